/*
 * Stand-in for the Salesforce partner API (stubs/): the outcome of saving one record.
 */
package com.sforce.soap.partner;

public class SaveResult {
    private final String id;
    private final boolean success;

    SaveResult(String id, boolean success) {
        this.id = id;
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }
}
