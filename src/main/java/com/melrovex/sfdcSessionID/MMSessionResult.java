/*
 * A serializable bean returned by getMMSessionID for the service's stored Salesforce account. It
 * holds that session's id and server URL plus the account's username, full name and user id, which
 * Axis fills through the setters.
 */
package com.melrovex.sfdcSessionID;

public class MMSessionResult implements java.io.Serializable {
    /**
     * Repeated getMMSessionID calls give the same id and server URL. setPassword expects both
     * copied into its PWRequest and answers a null pair or another server URL with a
     * RemoteException.
     */
    private java.lang.String mmSessionID;
    private java.lang.String mmServerURL;
    private java.lang.String mmSFUsername;
    private java.lang.String mmUserfullname;
    private java.lang.String mmUserID;

    public MMSessionResult() {
    }

    public java.lang.String getMmSessionID() {
        return mmSessionID;
    }

    public void setMmSessionID(java.lang.String mmSessionID) {
        this.mmSessionID = mmSessionID;
    }

    public java.lang.String getMmServerURL() {
        return mmServerURL;
    }

    public void setMmServerURL(java.lang.String mmServerURL) {
        this.mmServerURL = mmServerURL;
    }

    public java.lang.String getMmSFUsername() {
        return mmSFUsername;
    }

    public void setMmSFUsername(java.lang.String mmSFUsername) {
        this.mmSFUsername = mmSFUsername;
    }

    public java.lang.String getMmUserfullname() {
        return mmUserfullname;
    }

    public void setMmUserfullname(java.lang.String mmUserfullname) {
        this.mmUserfullname = mmUserfullname;
    }

    public java.lang.String getMmUserID() {
        return mmUserID;
    }

    public void setMmUserID(java.lang.String mmUserID) {
        this.mmUserID = mmUserID;
    }
}
