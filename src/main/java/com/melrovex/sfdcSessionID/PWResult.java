/*
 * setPassword's outcome: refused input gives false, while a missing or foreign MM session throws
 * instead.
 */
package com.melrovex.sfdcSessionID;

public class PWResult implements java.io.Serializable {
    private boolean success;

    public PWResult() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
