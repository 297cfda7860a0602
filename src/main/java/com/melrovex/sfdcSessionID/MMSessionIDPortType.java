/*
 * Declares the service's remote operations: its own session, a client session found through a
 * portal login, and password updates.
 */
package com.melrovex.sfdcSessionID;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MMSessionIDPortType extends Remote {

    public MMSessionResult getMMSessionID() throws RemoteException;

    public ClientSessionResult getClientSessionID(ClientSessionRequest paraClientSessionRequest) throws RemoteException;
    public PWResult setPassword(PWRequest paraPWRequest) throws RemoteException;
}
