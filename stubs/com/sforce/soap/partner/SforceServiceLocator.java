/*
 * Stand-in for the Salesforce partner API (stubs/): Salesforce can't be reached from here.
 * Hands out SoapBindingStubs that answer from the org in stubs/sforce-org.txt.
 */
package com.sforce.soap.partner;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

public class SforceServiceLocator {
    // the stand-in's org answers in this JVM: nothing is ever sent to this address
    static final String ADDRESS = "http://localhost/services/Soap/u/8.0";

    public SoapBindingStub getSoap() throws ServiceException {
        try {
            return getSoap(new URL(ADDRESS));
        } catch (MalformedURLException ex) {
            throw new ServiceException(ex);
        }
    }

    public SoapBindingStub getSoap(URL portAddress) {
        return new SoapBindingStub(portAddress);
    }

    public QName getServiceName() {
        return new QName("urn:partner.soap.sforce.com", "SforceService");
    }
}
