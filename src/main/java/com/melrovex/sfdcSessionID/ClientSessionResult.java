/*
 * A serializable bean returned by getClientSessionID, which Axis fills through its setters from
 * the ClientSessionResult element. Every field is a plain String and is null when the reply leaves
 * it out.
 */
package com.melrovex.sfdcSessionID;

public class ClientSessionResult implements java.io.Serializable {
    /**
     * Null, like clientSFUsername, when the Salesforce login behind the portal user fails, while
     * web2AnythingID is still set; aClientLoginThatFailsGivesNoSessionButTheRecord checks this.
     */
    private java.lang.String clientSessionID;
    private java.lang.String clientSessionServerURL;
    private java.lang.String clientSFUsername;
    private java.lang.String clientUserfullname;
    private java.lang.String clientUserID;
    /**
     * Id of the record the portal username resolved to; in the tests the portal user globex gives
     * a00000000000002AAA.
     */
    private java.lang.String web2AnythingID;

    public ClientSessionResult() {
    }

    public java.lang.String getClientSessionID() {
        return clientSessionID;
    }

    public void setClientSessionID(java.lang.String clientSessionID) {
        this.clientSessionID = clientSessionID;
    }

    public java.lang.String getClientSessionServerURL() {
        return clientSessionServerURL;
    }

    public void setClientSessionServerURL(java.lang.String clientSessionServerURL) {
        this.clientSessionServerURL = clientSessionServerURL;
    }

    public java.lang.String getClientSFUsername() {
        return clientSFUsername;
    }

    public void setClientSFUsername(java.lang.String clientSFUsername) {
        this.clientSFUsername = clientSFUsername;
    }

    public java.lang.String getClientUserfullname() {
        return clientUserfullname;
    }

    public void setClientUserfullname(java.lang.String clientUserfullname) {
        this.clientUserfullname = clientUserfullname;
    }

    public java.lang.String getClientUserID() {
        return clientUserID;
    }

    public void setClientUserID(java.lang.String clientUserID) {
        this.clientUserID = clientUserID;
    }

    public java.lang.String getWeb2AnythingID() {
        return web2AnythingID;
    }

    public void setWeb2AnythingID(java.lang.String web2AnythingID) {
        this.web2AnythingID = web2AnythingID;
    }
}
