/*
 * Implements the service port by creating a new MMSessionIDImpl for each call and returning its
 * result unchanged, so nothing is kept in this class between requests.
 */
package com.melrovex.sfdcSessionID;

import java.rmi.RemoteException;

/**
 * A basic implementation of a jax-rpc service endpoint interface.
 */
public class MMSessionIDBindingImpl implements com.melrovex.sfdcSessionID.MMSessionIDPortType {
    public com.melrovex.sfdcSessionID.MMSessionResult getMMSessionID() throws RemoteException {

        // A new instance per call, so anything it holds lasts only for this request.
        MMSessionIDImpl implObj = new MMSessionIDImpl();
        return implObj.getMMSessionID();
    }

    public com.melrovex.sfdcSessionID.ClientSessionResult getClientSessionID(com.melrovex.sfdcSessionID.ClientSessionRequest paraClientSessionRequest) throws RemoteException {
        MMSessionIDImpl implObj = new MMSessionIDImpl();
        return implObj.getClientSessionID(paraClientSessionRequest);

    }

    public com.melrovex.sfdcSessionID.PWResult setPassword(com.melrovex.sfdcSessionID.PWRequest paraPWRequest) throws RemoteException {
        MMSessionIDImpl implObj = new MMSessionIDImpl();
        return implObj.setPassword(paraPWRequest);
    }

}
