/*
 * Stand-in for the Salesforce partner API (stubs/): the logged-in user.
 */
package com.sforce.soap.partner;

public class GetUserInfoResult {
    private final String userId;
    private final String userFullName;

    GetUserInfoResult(String userId, String userFullName) {
        this.userId = userId;
        this.userFullName = userFullName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserFullName() {
        return userFullName;
    }
}
