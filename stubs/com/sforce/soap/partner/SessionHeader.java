/*
 * Stand-in for the Salesforce partner API (stubs/): the session id that SoapBindingStub checks.
 */
package com.sforce.soap.partner;

public class SessionHeader {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
