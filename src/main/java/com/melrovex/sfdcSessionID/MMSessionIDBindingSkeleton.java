/*
 * Axis server skeleton that describes the three service operations to the Axis runtime and
 * forwards each call to a port implementation. A static block builds one OperationDesc for each
 * operation, with its parameter, return type QName, element name and empty SOAP action, and
 * registers it in a flat collection and in a map from name to list. The no-argument constructor
 * binds MMSessionIDBindingImpl, and the other constructor accepts any implementation of the port.
 * Each operation method passes its argument, its result and any RemoteException through unchanged.
 */
package com.melrovex.sfdcSessionID;

/**
 * MMSessionIDBindingSkeleton java skeleton for the axis service
 */
public class MMSessionIDBindingSkeleton implements com.melrovex.sfdcSessionID.MMSessionIDPortType, org.apache.axis.wsdl.Skeleton {
    /**
     * Set only by a constructor and used by all three operation methods without a null check.
     */
    private com.melrovex.sfdcSessionID.MMSessionIDPortType impl;
    /**
     * Maps an operation name to a list of descriptors, so several descriptors could share one
     * name. It is filled only in the static block.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    /**
     * Holds every descriptor in registration order, one entry per operation.
     */
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
     * Returns List of OperationDesc objects with this name
     */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // Returns null for a name that was never registered.
        return (java.util.List) _myOperations.get(methodName);
    }

    /**
     * Returns Collection of OperationDescs
     */
    public static java.util.Collection getOperationDescs() {
        return _myOperationsList;
    }

    static {
        org.apache.axis.description.OperationDesc _oper;
        org.apache.axis.description.ParameterDesc[] _params;
        // getMMSessionID takes no arguments, so its parameter array is empty.
        _params = new org.apache.axis.description.ParameterDesc[]{
        };
        _oper = new org.apache.axis.description.OperationDesc("getMMSessionID", _params, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionResult"));
        _oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionResult"));
        // The element QName has an empty namespace, unlike the return type, which uses the service
        // namespace.
        _oper.setElementQName(new javax.xml.namespace.QName("", "getMMSessionID"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // Creates the list on the first registration of a name. Each name here is registered once,
        // so each list ends up with a single descriptor.
        if (_myOperations.get("getMMSessionID") == null) {
            _myOperations.put("getMMSessionID", new java.util.ArrayList());
        }
        ((java.util.List) _myOperations.get("getMMSessionID")).add(_oper);
        // A single IN parameter bound to ClientSessionRequest; the two false flags mean it is
        // carried in neither the request nor the response header.
        _params = new org.apache.axis.description.ParameterDesc[]{
                new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionRequest"), ClientSessionRequest.class, false, false),
        };
        _oper = new org.apache.axis.description.OperationDesc("getClientSessionID", _params, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionResult"));
        _oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionResult"));
        _oper.setElementQName(new javax.xml.namespace.QName("", "getClientSessionID"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("getClientSessionID") == null) {
            _myOperations.put("getClientSessionID", new java.util.ArrayList());
        }
        ((java.util.List) _myOperations.get("getClientSessionID")).add(_oper);
        // setPassword follows the same pattern, with one IN parameter of type PWRequest.
        _params = new org.apache.axis.description.ParameterDesc[]{
                new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWRequest"), PWRequest.class, false, false),
        };
        _oper = new org.apache.axis.description.OperationDesc("setPassword", _params, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWResult"));
        _oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWResult"));
        _oper.setElementQName(new javax.xml.namespace.QName("", "setPassword"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("setPassword") == null) {
            _myOperations.put("setPassword", new java.util.ArrayList());
        }
        ((java.util.List) _myOperations.get("setPassword")).add(_oper);
    }

    /**
     * Binds the service implementation directly, so creating the skeleton without arguments gives
     * the working service.
     */
    public MMSessionIDBindingSkeleton() {
        this.impl = new com.melrovex.sfdcSessionID.MMSessionIDBindingImpl();
    }

    public MMSessionIDBindingSkeleton(com.melrovex.sfdcSessionID.MMSessionIDPortType impl) {
        this.impl = impl;
    }

    /**
     * Each operation delegates to impl.
     */
    public com.melrovex.sfdcSessionID.MMSessionResult getMMSessionID() throws java.rmi.RemoteException {
        com.melrovex.sfdcSessionID.MMSessionResult ret = impl.getMMSessionID();
        return ret;
    }

    public com.melrovex.sfdcSessionID.ClientSessionResult getClientSessionID(com.melrovex.sfdcSessionID.ClientSessionRequest paraClientSessionRequest) throws java.rmi.RemoteException {
        com.melrovex.sfdcSessionID.ClientSessionResult ret = impl.getClientSessionID(paraClientSessionRequest);
        return ret;
    }

    public com.melrovex.sfdcSessionID.PWResult setPassword(com.melrovex.sfdcSessionID.PWRequest paraPWRequest) throws java.rmi.RemoteException {
        com.melrovex.sfdcSessionID.PWResult ret = impl.setPassword(paraPWRequest);
        return ret;
    }

}
