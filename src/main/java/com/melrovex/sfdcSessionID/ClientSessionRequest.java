/*
 * A serializable bean with a no-argument constructor and getter/setter pairs. The Axis client stub
 * maps it to and from the ClientSessionRequest element of getClientSessionID. It carries a portal
 * login plus an optional MM server URL and session id.
 */
package com.melrovex.sfdcSessionID;

public class ClientSessionRequest implements java.io.Serializable {
    /**
     * These two may stay null: the binding tests log portal users in with only the portal username
     * and password set.
     */
    private java.lang.String mmServerURL;
    private java.lang.String mmSessionID;
    private java.lang.String portalUsername;
    private java.lang.String portalPassword;

    public ClientSessionRequest() {
    }

    public java.lang.String getMmServerURL() {
        return mmServerURL;
    }

    public void setMmServerURL(java.lang.String mmServerURL) {
        this.mmServerURL = mmServerURL;
    }

    public java.lang.String getMmSessionID() {
        return mmSessionID;
    }

    public void setMmSessionID(java.lang.String mmSessionID) {
        this.mmSessionID = mmSessionID;
    }

    public java.lang.String getPortalUsername() {
        return portalUsername;
    }

    public void setPortalUsername(java.lang.String portalUsername) {
        this.portalUsername = portalUsername;
    }

    public java.lang.String getPortalPassword() {
        return portalPassword;
    }

    public void setPortalPassword(java.lang.String portalPassword) {
        this.portalPassword = portalPassword;
    }
}
