/*
 * Stand-in for the Salesforce partner API (stubs/): the records a query found.
 */
package com.sforce.soap.partner;

import com.sforce.soap.partner.sobject.SObject;

public class QueryResult {
    private final SObject[] records;

    QueryResult(SObject[] records) {
        this.records = records;
    }

    public int getSize() {
        return records.length;
    }

    public SObject[] getRecords() {
        return records;
    }
}
