/*
 * Declares the factory for the session port, which exposes its default address and returns a port
 * stub at that address or a given URL.
 */
package com.melrovex.sfdcSessionID;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface MMSessionIDService extends Service {
    public java.lang.String getMMSessionIDServiceAddress();

    public MMSessionIDPortType getMMSessionIDService() throws ServiceException;

    public MMSessionIDPortType getMMSessionIDService(URL portAddress) throws ServiceException;
}
