/*
 * Stand-in for the Salesforce partner API (stubs/): the outcome of saving one record.
 */
package com.sforce.soap.partner;

public class SaveResult {
    private final boolean success;

    SaveResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
