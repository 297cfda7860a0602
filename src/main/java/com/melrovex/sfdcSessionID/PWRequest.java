/*
 * A serializable bean holding setPassword's input: the record to change, the caller's MM session
 * from getMMSessionID, and the two new passwords.
 */
package com.melrovex.sfdcSessionID;

public class PWRequest implements java.io.Serializable {
    /**
     * Must name an existing record: a null or unknown id gives success false in PWResult.
     */
    private java.lang.String web2AnythingID;
    private java.lang.String mmServerURL;
    private java.lang.String mmSessionID;
    /**
     * An empty portal password is refused with success false. The value given here is what
     * getClientSessionID later accepts for that record's portal user.
     */
    private java.lang.String portalPassword;
    private java.lang.String clientSFPassword;

    public PWRequest() {
    }

    public java.lang.String getWeb2AnythingID() {
        return web2AnythingID;
    }

    public void setWeb2AnythingID(java.lang.String web2AnythingID) {
        this.web2AnythingID = web2AnythingID;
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

    public java.lang.String getPortalPassword() {
        return portalPassword;
    }

    public void setPortalPassword(java.lang.String portalPassword) {
        this.portalPassword = portalPassword;
    }

    public java.lang.String getClientSFPassword() {
        return clientSFPassword;
    }

    public void setClientSFPassword(java.lang.String clientSFPassword) {
        this.clientSFPassword = clientSFPassword;
    }
}
