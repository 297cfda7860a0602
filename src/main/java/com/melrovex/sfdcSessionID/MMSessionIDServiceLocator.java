package com.melrovex.sfdcSessionID;

public class MMSessionIDServiceLocator extends org.apache.axis.client.Service implements MMSessionIDService {

    public MMSessionIDServiceLocator() {
    }


    public MMSessionIDServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public MMSessionIDServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for MMSessionIDService
    private java.lang.String MMSessionIDService_address = "http://localhost/";

    public java.lang.String getMMSessionIDServiceAddress() {
        return MMSessionIDService_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String MMSessionIDServiceWSDDServiceName = "MMSessionIDService";

    public java.lang.String getMMSessionIDServiceWSDDServiceName() {
        return MMSessionIDServiceWSDDServiceName;
    }

    public void setMMSessionIDServiceWSDDServiceName(java.lang.String name) {
        MMSessionIDServiceWSDDServiceName = name;
    }

    public MMSessionIDPortType getMMSessionIDService() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(MMSessionIDService_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getMMSessionIDService(endpoint);
    }

    public MMSessionIDPortType getMMSessionIDService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            MMSessionIDBindingStub _stub = new MMSessionIDBindingStub(portAddress, this);
            _stub.setPortName(getMMSessionIDServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setMMSessionIDServiceEndpointAddress(java.lang.String address) {
        MMSessionIDService_address = address;
    }


    // Use to get a proxy class for MMSessionIDService
    /**
     * Returns a stub for this port.
     * @param serviceEndpointInterface the proxy interface to be returned on the created stub
     * @return :a functional stub instance to make calls on the corresponding "port" type PortType
     * @exception javax.xml.rpc.ServiceException
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {

        try {
            if (MMSessionIDPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                MMSessionIDBindingStub _stub = new MMSessionIDBindingStub(new java.net.URL(MMSessionIDService_address), this);
                _stub.setPortName(getMMSessionIDServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * Returns a stub for this port.
     * @param portName :the qualified namespace portion of the port's WSDL name
     * @param serviceEndpointInterface the proxy interface to be returned on the created stub
     * @return :a functional stub instance to make calls on the corresponding "port" type PortType
     * @exception javax.xml.rpc.ServiceException
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        if ("MMSessionIDService".equals(inputPortName)) {
            return getMMSessionIDService();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionIDService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionIDService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
if ("MMSessionIDService".equals(portName)) {
            setMMSessionIDServiceEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
