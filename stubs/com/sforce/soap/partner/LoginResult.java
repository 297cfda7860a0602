/*
 * Stand-in for the Salesforce partner API (stubs/): the session that login opened.
 */
package com.sforce.soap.partner;

public class LoginResult {
    private final String sessionId;
    private final String serverUrl;
    private final GetUserInfoResult userInfo;

    LoginResult(String sessionId, String serverUrl, GetUserInfoResult userInfo) {
        this.sessionId = sessionId;
        this.serverUrl = serverUrl;
        this.userInfo = userInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Derived from userInfo here; the partner API stores userId itself.
     */
    public String getUserId() {
        return userInfo.getUserId();
    }

    public GetUserInfoResult getUserInfo() {
        return userInfo;
    }
}
