/*
 * Client proxy that sends the three MMSessionID operations through Axis as SOAP 1.1,
 * document/literal wrapped requests. A static block describes each operation once in _operations,
 * and each public method passes its index there to invoke and casts the reply. The constructor
 * lists the five bean classes with their XML names. createCall copies the stub's cached settings
 * onto a fresh Call and registers those bean mappings in the service's registry on the stub's
 * first call only. A null endpoint makes every operation fail with NoEndPointException before any
 * Call is built.
 */
package com.melrovex.sfdcSessionID;

/**
 * MMSessionIDBindingStub java client stub for the axisservice, the counterpart of MMSessionIDBindingSkeleton
 */
public class MMSessionIDBindingStub extends org.apache.axis.client.Stub implements com.melrovex.sfdcSessionID.MMSessionIDPortType {
    /**
     * Four parallel vectors in which entry i of each belongs to the same bean class, so they must
     * always be added to together, in the same order.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();

    /**
     * Indexed by operation number: 0 is getMMSessionID, 1 is getClientSessionID and 2 is
     * setPassword, matching the indexes the public methods pass to invoke.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        // The array size must equal the number of operations _initOperationDesc1 fills in, here
        // three.
        _operations = new org.apache.axis.description.OperationDesc[3];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1() {
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        // getMMSessionID declares no parameter, so its wrapped request element is empty.
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getMMSessionID");
        oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionResult"));
        oper.setReturnClass(com.melrovex.sfdcSessionID.MMSessionResult.class);
        oper.setReturnQName(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "MMSessionResult"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("getClientSessionID");
        // The two false flags keep the request bean in the SOAP body rather than in a header.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionRequest"), com.melrovex.sfdcSessionID.ClientSessionRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionResult"));
        oper.setReturnClass(com.melrovex.sfdcSessionID.ClientSessionResult.class);
        oper.setReturnQName(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "ClientSessionResult"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[1] = oper;

        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("setPassword");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWRequest"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWRequest"), com.melrovex.sfdcSessionID.PWRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWResult"));
        oper.setReturnClass(com.melrovex.sfdcSessionID.PWResult.class);
        oper.setReturnQName(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", "PWResult"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[2] = oper;
    }

    public MMSessionIDBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Without a given service the stub makes its own Axis Service to hold the type mappings.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        super.cachedEndpoint = endpointURL;
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
        java.lang.Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
        java.lang.Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
        java.lang.Class[] beans = new java.lang.Class[]{MMSessionResult.class, ClientSessionRequest.class, ClientSessionResult.class, PWRequest.class, PWResult.class};
        for (int i = 0; i < beans.length; i++) {
            // The XML name is the class's simple name, so renaming a bean class changes the
            // element name it maps to and breaks the match with the server's schema.
            cachedSerQNames.add(new javax.xml.namespace.QName("urn:sfdcSessionID.melrovex.com", beans[i].getSimpleName()));
            cachedSerClasses.add(beans[i]);
            cachedSerFactories.add(beansf);
            cachedDeserFactories.add(beandf);
        }
    }

    /**
     * Each operation gets a fresh Call. Only the stub settings that were actually set, such as
     * username, timeout or properties, are copied onto it.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // the type mappings are registered in the service's registry with the first call
            synchronized (this) {
                // firstCall gives true once per stub. Holding the stub's lock makes a second
                // thread wait until the mappings are registered before it returns its Call.
                if (firstCall()) {
                    // A null encoding style means literal XML rather than SOAP encoding, matching
                    // the Use.LITERAL operations.
                    _call.setEncodingStyle(null);
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        _call.registerTypeMapping((java.lang.Class) cachedSerClasses.get(i), (javax.xml.namespace.QName) cachedSerQNames.get(i),
                                (java.lang.Class) cachedSerFactories.get(i), (java.lang.Class) cachedDeserFactories.get(i), false);
                    }
                }
            }
            return _call;
        } catch (java.lang.Throwable _t) {
            // Any failure while preparing the Call, unchecked ones included, reaches the caller as
            // an AxisFault, which is a RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    private java.lang.Object invoke(int operation, java.lang.Object[] params) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[operation]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        // No xsi:type attributes and no multi-ref elements are written, so each bean is serialized
        // inline as plain literal XML.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The wrapper element is named after the operation with an empty namespace, unlike the
        // parameter and return names set above.
        _call.setOperationName(new javax.xml.namespace.QName("", _operations[operation].getName()));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(params);
        // Axis can hand back a RemoteException as the result instead of throwing it. It is
        // rethrown so the caller sees the fault rather than a failing cast.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) _resp;
        }
        extractAttachments(_call);
        return _resp;
    }

    public com.melrovex.sfdcSessionID.MMSessionResult getMMSessionID() throws java.rmi.RemoteException {
        // The index must match the position set in _initOperationDesc1; a swap would send the
        // wrong operation and fail the cast.
        return (com.melrovex.sfdcSessionID.MMSessionResult) invoke(0, new java.lang.Object[]{});
    }

    public com.melrovex.sfdcSessionID.ClientSessionResult getClientSessionID(com.melrovex.sfdcSessionID.ClientSessionRequest paraClientSessionRequest) throws java.rmi.RemoteException {
        return (com.melrovex.sfdcSessionID.ClientSessionResult) invoke(1, new java.lang.Object[]{paraClientSessionRequest});
    }

    public com.melrovex.sfdcSessionID.PWResult setPassword(com.melrovex.sfdcSessionID.PWRequest paraPWRequest) throws java.rmi.RemoteException {
        return (com.melrovex.sfdcSessionID.PWResult) invoke(2, new java.lang.Object[]{paraPWRequest});
    }
}
