/*
 * Implements the session service's three operations against the Salesforce partner SOAP API
 * through Axis stubs. Each operation gets a logged-in stub from loginWithSessionID or
 * loginWithCredential, which return the stub plus an optional MMSessionResult. A credential login
 * made for the service itself caches its session ID and server URL in static fields.
 * loginWithSessionID accepts only that cached URL, so session-based logins fail until one such
 * login has run. The service's own encrypted username and password come from a properties resource
 * read by getMMSFCredential.
 */
package com.melrovex.sfdcSessionID;

import com.sforce.soap.partner.GetUserInfoResult;
import com.sforce.soap.partner.LoginResult;
import com.sforce.soap.partner.QueryResult;
import com.sforce.soap.partner.SaveResult;
import com.sforce.soap.partner.SessionHeader;
import com.sforce.soap.partner.SforceServiceLocator;
import com.sforce.soap.partner.SoapBindingStub;
import com.sforce.soap.partner.sobject.SObject;

import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Properties;

import org.apache.axis.message.MessageElement;

public class MMSessionIDImpl {
	/**
	 * Session from the service's own login, shared by every instance; written under the class lock
	 * only by loginWithCredential with isClient false.
	 */
	private static String mmSessionID = null;
	/**
	 * Server URL from that same login; loginWithSessionID refuses any other URL, so while this is
	 * null every session-based login throws.
	 */
	private static String mmServerURL = null;

	/**
	 * Writes new passwords to one web2anything__c record: the portal password through doMD5 into
	 * Password__c, the client password through doEncrypt into SFAdmin_Pass__c, and a blank
	 * password leaves its field out. Returns success false for a blank record ID, two blank
	 * passwords or a failed update, but lets a RemoteException from the login reach the caller.
	 */
	public PWResult setPassword(PWRequest paraPWRequest) throws RemoteException {
		PWResult theResult = new PWResult();
		boolean portalPWUpdate = true;
		boolean clientPWUpdate = true;
		String web2anythingID = paraPWRequest.getWeb2AnythingID();
		String serverURL = paraPWRequest.getMmServerURL();
		String sessionID = paraPWRequest.getMmSessionID();
		String portalPass = paraPWRequest.getPortalPassword();
		String clientSFPass = paraPWRequest.getClientSFPassword();

		if (web2anythingID == null || web2anythingID.length() == 0) {
			System.out.println("web2anything ID can not be null");
			theResult.setSuccess(false);
			return theResult;
		}

		if (portalPass == null || portalPass.length() == 0)
			portalPWUpdate = false;
		if (clientSFPass == null || clientSFPass.length() == 0)
			clientPWUpdate = false;
		if (!portalPWUpdate && !clientPWUpdate) {
			// both portal password and client sf password can not be null
			System.out.println("two passwords are both null");
			theResult.setSuccess(false);
			return theResult;
		}

		// now we need encrypt the password
		MMKeyUtil keyUtil = new MMKeyUtil();
    MessageElement[] mes = null;

    if (portalPWUpdate && clientPWUpdate) {
    	// both password for portal and client salesforce need to be updated
    	portalPass = keyUtil.doMD5(portalPass);
    	clientSFPass = keyUtil.doEncrypt(clientSFPass);
      mes = new MessageElement[2];
      try {
        mes[0] = new MessageElement("", "SFAdmin_Pass__c");
      	mes[0].setObjectValue(clientSFPass);
        mes[1] = new MessageElement("", "Password__c");
      	mes[1].setObjectValue(portalPass);
      }
      catch (Exception ex) {
      	System.out.println("Error in creating Message Elements");
        theResult.setSuccess(false);
        return theResult;
      }
    }
    else if (portalPWUpdate) {
    	// Only need to update portal password
    	portalPass = keyUtil.doMD5(portalPass);
      mes = new MessageElement[1];
      try {
        mes[0] = new MessageElement("", "Password__c");
      	mes[0].setObjectValue(portalPass);
      }
      catch (Exception ex) {
      	System.out.println("Error in creating Message Element");
        theResult.setSuccess(false);
        return theResult;
      }
    }
    else if (clientPWUpdate) {
    	// Only need to update client password
    	clientSFPass = keyUtil.doEncrypt(clientSFPass);
      mes = new MessageElement[1];
      try {
        mes[0] = new MessageElement("", "SFAdmin_Pass__c");
      	mes[0].setObjectValue(clientSFPass);
      }
      catch (Exception ex) {
      	System.out.println("Error in creating Message Element");
        theResult.setSuccess(false);
        return theResult;
      }
    }

	  // The update carries only the fields placed in mes, so a one-element update names just one
	  // password field.
	  SObject web2anythingObj = new SObject();
    web2anythingObj.setId(web2anythingID);
	  web2anythingObj.setType("web2anything__c");
	  web2anythingObj.set_any(mes);

    Object[] retObj = null;
    SoapBindingStub myStub = null;

    // the first thing we need to do is log in, with the caller's own session only
		retObj = loginWithSessionID(serverURL, sessionID, false);

		// now we have already logged in
	  myStub = (SoapBindingStub)retObj[0];
	  SaveResult[] sr = null;
	  try {
      sr = myStub.update(new SObject[] { web2anythingObj });
	  }
	  catch (Exception ex) {
	  	theResult.setSuccess(false);
	  	return theResult;
	  }
	  // Exactly one save result, for the one record sent, must report success.
	  if (sr.length == 1 && sr[0].isSuccess())
	  	theResult.setSuccess(true);
	  else
	  	theResult.setSuccess(false);
	  return theResult;
	}


	/**
	 * Finds the web2anything__c record whose username and doMD5 of the password match the portal
	 * login. It then logs in as the client user stored on that record and returns that session.
	 * The lookup session comes from the request's session, then the cached service session, then a
	 * fresh login with the stored credential.
	 */
	public ClientSessionResult getClientSessionID(ClientSessionRequest paraClientSessionRequest) throws RemoteException {
		ClientSessionResult clientSessionResult = new ClientSessionResult();
		String serverURL = paraClientSessionRequest.getMmServerURL();
		String sessionID = paraClientSessionRequest.getMmSessionID();
		String portalUn = paraClientSessionRequest.getPortalUsername();
		String portalPw = paraClientSessionRequest.getPortalPassword();
		if (portalUn == null || portalUn.length() == 0 || portalPw == null || portalPw.length() == 0) {
			System.out.println("Portal username or password can not be null or empty");
			throw new RemoteException("Portal username or password can not be null or empty");
		}

		Object[] retObj = null;
    SoapBindingStub myStub = null;

    // the first thing we need to do is log in: given session, cached session, then stored credential
		try {
  		retObj = loginWithSessionID(serverURL, sessionID, false);
		} catch (RemoteException ex2) {
		}

    if (retObj == null) {
      try {
        retObj = loginWithSessionID(mmServerURL, mmSessionID, false);
      }
      catch (RemoteException ex3){
      }
    }

    if (retObj == null) {
      String[] mmCredential = getMMSFCredential();
      if (mmCredential == null) {
        System.out.println("Can not log in");
        throw new RemoteException("can not log in");
      }
      // With isClient false this also refreshes the static cache, so the cached-session step can
      // succeed on later calls.
      retObj = loginWithCredential(mmCredential[0], mmCredential[1], false, false);
    }

	  myStub = (SoapBindingStub)retObj[0];
	  MMKeyUtil theKeyUtil = new MMKeyUtil();
    String myPortalPW = theKeyUtil.doMD5(portalPw);
    // escape the username so it can not break out of the SOQL string literal
    String safePortalUn = portalUn.replace("\\", "\\\\").replace("'", "\\'");
    String queryString = new StringBuffer("select ID, SFAdmin_User__c, SFAdmin_Pass__c from web2anything__c where (Username__c='")
    .append(safePortalUn)
    .append("' AND ")
    .append("Password__c='")
    .append(myPortalPW)
    .append("')").toString();
	  QueryResult qr = myStub.query(queryString);
	  // Zero matches and several matches are both treated as a wrong username or password.
	  if ( (qr == null) || (qr.getSize() != 1) )
	  	throw new RemoteException("You have entered an username or password incorrectly, please try again");

	  String clientSfUN = null;
	  String clientSfPw = null;
	  String web2anythingID = null;
	  SObject[] theObjs = qr.getRecords();
    MessageElement[] theME = theObjs[0].get_any();
    // Partner API fields arrive as untyped elements, so they are matched by name ignoring case; a
    // field absent from the record leaves its variable null.
    for (int i = 0; i < theME.length; i++) {
      if (theME[i].getName().equalsIgnoreCase("SFAdmin_User__C")) {
    	  clientSfUN = theME[i].getValue();
      }
      if (theME[i].getName().equalsIgnoreCase("SFAdmin_Pass__C")) {
          clientSfPw = theME[i].getValue();
      }
      if (theME[i].getName().equalsIgnoreCase("ID")) {
          web2anythingID = theME[i].getValue();
      }
    }
    // A record without stored client credentials yields a result with every field unset, the
    // web2anything ID included.
    if (clientSfUN == null || clientSfUN.length() <= 0 || clientSfPw == null || clientSfPw.length() <= 0) {
    	return clientSessionResult;
    }
	  clientSfPw = theKeyUtil.doDecrypt(clientSfPw);
	  retObj = null;
	  try {
      // isClient true keeps the client's session out of the static cache, which holds only the
      // service's own session.
      retObj = loginWithCredential(clientSfUN, clientSfPw, true, true);
      MMSessionResult mmresult = (MMSessionResult)retObj[1];
      clientSessionResult.setClientSessionID(mmresult.getMmSessionID());
      clientSessionResult.setClientSessionServerURL(mmresult.getMmServerURL());
      clientSessionResult.setClientSFUsername(mmresult.getMmSFUsername());
      clientSessionResult.setClientUserfullname(mmresult.getMmUserfullname());
      clientSessionResult.setClientUserID(mmresult.getMmUserID());
      clientSessionResult.setWeb2AnythingID(web2anythingID);
	  }
    catch (Exception ex) {
	    clientSessionResult.setClientSessionID(null);
	    clientSessionResult.setClientSessionServerURL(null);
	    clientSessionResult.setClientSFUsername(null);
	    clientSessionResult.setClientUserfullname(null);
	    clientSessionResult.setClientUserID(null);
	    clientSessionResult.setWeb2AnythingID(web2anythingID);
	  }

		return clientSessionResult;
	}

	/**
	 * Returns the service's own session, reusing the cached one if the API still accepts it,
	 * otherwise logging in with the stored credential. The credential is read first either way, so
	 * an unreadable or blank properties resource makes this throw even while the cached session is
	 * valid.
	 */
	public MMSessionResult getMMSessionID() throws RemoteException {
		String[] mmCredential = getMMSFCredential();
	    if (mmCredential == null) {
	      System.out.println("Can not log in");
	      throw new RemoteException("can not log in");
	    }

	    Object[] retObjs = null;

	    // First we try to use existing mmSessionID
	    try {
	      retObjs = loginWithSessionID(mmServerURL, mmSessionID, true);
	    }
	    catch (RemoteException ex) {
	    }
	    if (retObjs != null) {  // this means we find it.
	    	MMSessionResult theResult = (MMSessionResult)retObjs[1];
	    	// loginWithSessionID does not know the username, so it is filled in from the stored
	    	// credential.
	    	theResult.setMmSFUsername(mmCredential[0]);
	    	return theResult;
	    }
	    else {
	    	retObjs = loginWithCredential(mmCredential[0], mmCredential[1], true, false);
	    	return (MMSessionResult)retObjs[1];
	    }
	}

	/**
	 * Proves a session is live by calling getUserInfo with it at serverURL. Returns the stub in
	 * element 0 and, if needResult, an MMSessionResult in element 1 without a username. Any
	 * failure becomes a RemoteException, never a null return.
	 */
	protected Object[] loginWithSessionID(String serverURL, String sessionID, boolean needResult) throws RemoteException {
	    Object[] retVal = null;
	    SforceServiceLocator srvLocator = null;
	    SoapBindingStub myStub = null;
	    GetUserInfoResult userInfo = null;

	    if ((serverURL == null) || (sessionID == null))
	      throw new RemoteException("Can not login with empty SessionID");
	    // only the server that the service's own login named: a caller's URL is not followed
	    if (!serverURL.equals(mmServerURL))
	      throw new RemoteException("Can not login with SessionID");
	    srvLocator = new SforceServiceLocator();
	    try {
	      // The stub targets the given URL and sends the session in a SessionHeader on each call;
	      // getUserInfo is the call that confirms the API accepts it.
	      myStub = (SoapBindingStub)srvLocator.getSoap(new URL(serverURL));
	      SessionHeader sh = new SessionHeader();
	      sh.setSessionId(sessionID);
	      myStub.setHeader(srvLocator.getServiceName().getNamespaceURI(), "SessionHeader", sh);
	      userInfo = myStub.getUserInfo();
	    }
	    catch (Exception ex) {
	      throw new RemoteException("Can not login with SessionID");
	    }

	    if (needResult) {
	      retVal = new Object[2];
	      MMSessionResult result = new MMSessionResult();
	      result.setMmServerURL(serverURL);
	      result.setMmSessionID(sessionID);
	      result.setMmUserfullname(userInfo.getUserFullName());
	      result.setMmUserID(userInfo.getUserId());
	      retVal[0] = myStub;
	      retVal[1] = result;
	    }
	    else {
	      retVal = new Object[1];
	      retVal[0] = myStub;
	    }
	    return retVal;
	  }

	/**
	 * Logs in with a username and password and returns the same array shape as loginWithSessionID,
	 * with the username also set in the result.
	 */
	protected Object[] loginWithCredential(String username, String password, boolean needResult, boolean isClient) throws RemoteException {
	    Object[] retVal = null;
	    SforceServiceLocator srvLocator = null;
	    SoapBindingStub myStub = null;
	    LoginResult lr = null;

	    if ((username == null) || (password == null)) {
	        System.out.println("Can not login with empty username or password");
	        throw new RemoteException("Can not login with empty username or password");
	    }
	    try {
	        srvLocator = new SforceServiceLocator();
	        myStub = (SoapBindingStub)srvLocator.getSoap();
	        lr = myStub.login(username, password);

	        // Later calls on this stub go to the server URL that the login returned and carry its
	        // session ID in the header.
	        myStub._setProperty("javax.xml.rpc.service.endpoint.address", lr.getServerUrl());
	        SessionHeader sh = new SessionHeader();
	        sh.setSessionId(lr.getSessionId());
	        myStub.setHeader(srvLocator.getServiceName().getNamespaceURI(), "SessionHeader", sh);
	    }
	    catch (Exception ex) {
	      System.out.println("can not login in");
	      throw new RemoteException("can not login in");
	    }

	    // Only the service's own logins refresh the cache, and both writes happen under the class
	    // lock.
	    if (!isClient) {
	      synchronized (MMSessionIDImpl.class) {
	        mmSessionID = lr.getSessionId();
	        mmServerURL = lr.getServerUrl();
	      }
	    }

	    if (needResult) {
	      retVal = new Object[2];
	      MMSessionResult result = new MMSessionResult();
	      result.setMmServerURL(lr.getServerUrl());
	      result.setMmSessionID(lr.getSessionId());
	      result.setMmSFUsername(username);
	      result.setMmUserfullname(lr.getUserInfo().getUserFullName());
	      result.setMmUserID(lr.getUserId());
	      retVal[0] = myStub;
	      retVal[1] = result;
	    }
	    else {
	      retVal = new Object[1];
	      retVal[0] = myStub;
	    }
	    return retVal;
	 }

  	/**
  	 * Reads username and password from MMSession.properties, decrypts both with doDecrypt, and
  	 * returns them as [username, password]. A missing resource, a load error or a blank value
  	 * returns null instead of throwing.
  	 */
  	private String[] getMMSFCredential() {
	    String[] retVal = null;
	    InputStream propStream = null;
	    Properties prop = null;
	    String username = null;
	    String password = null;

	    try {
	      // A relative resource name resolves against this class's package; if the resource is
	      // absent, the null stream makes load throw, and the catch turns that into null.
	      propStream = getClass().getResourceAsStream("MMSession.properties");
	      prop = new Properties();
	      prop.load(propStream);
	      propStream.close();
	    }
	    catch (Exception ex) {
	      System.out.println("Can not load MM session configuration file" + ex.getMessage());
	      return null;
	    }

	    username = prop.getProperty("username");
	    password = prop.getProperty("password");

	    if ((username == null) || (username.length() == 0) || (password == null) || (password.length() == 0)) {
	      System.out.println("MM SFDC username or password can not be null");
	      return null;
	    }

	    // now decrypt the username and password
	    MMKeyUtil theKeyUtil = new MMKeyUtil();
	    username = theKeyUtil.doDecrypt(username);
	    password = theKeyUtil.doDecrypt(password);

	    retVal = new String[2];
	    retVal[0] = username;
	    retVal[1] = password;

	    return retVal;
	  }

  	public static void main(String[] args){
    	MMSessionIDImpl impl = new MMSessionIDImpl();
    	String[] credential = impl.getMMSFCredential();
    	System.out.println(credential[0]);
    	System.out.println(credential[1]);
    }
}
