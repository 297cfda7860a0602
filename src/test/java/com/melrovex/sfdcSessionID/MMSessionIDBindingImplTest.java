/*
 * Calls MMSessionIDBindingImpl directly, without SOAP, against the in-memory test org of the
 * Salesforce stub classes. Each test that logs globex in first sets that record's portal password
 * to a value of its own, so no test depends on the order in which tests run. The two static
 * helpers build requests and are shared with MMSessionIDServiceTest.
 */
package com.melrovex.sfdcSessionID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import org.junit.Test;

/**
 * The three operations as the host calls them, against the org of the Salesforce stand-in (stubs/sforce-org.txt).
 */
public class MMSessionIDBindingImplTest {
    /**
     * Id of the globex record in the test org, the record every setPassword call here changes.
     */
    private static final String GLOBEX_RECORD = "a00000000000002AAA";
    private final MMSessionIDPortType service = new MMSessionIDBindingImpl();

    // setPassword runs on the caller's MM session, as getMMSessionID hands it out
    static PWRequest pwRequest(MMSessionResult session, String id, String portalPassword, String clientSFPassword) {
        PWRequest request = new PWRequest();
        // A null session leaves both MM fields null, which setPassword must refuse.
        request.setMmServerURL(session == null ? null : session.getMmServerURL());
        request.setMmSessionID(session == null ? null : session.getMmSessionID());
        request.setWeb2AnythingID(id);
        request.setPortalPassword(portalPassword);
        request.setClientSFPassword(clientSFPassword);
        return request;
    }

    static ClientSessionRequest clientRequest(String portalUsername, String portalPassword) {
        ClientSessionRequest request = new ClientSessionRequest();
        request.setPortalUsername(portalUsername);
        request.setPortalPassword(portalPassword);
        return request;
    }

    @Test
    public void getMMSessionIDLogsInWithTheStoredAccountAndReusesTheSession() throws Exception {
        // No input is needed: the service logs in with its stored account, whose user fields come
        // from the test org.
        MMSessionResult first = service.getMMSessionID();
        assertNotNull(first.getMmSessionID());
        assertEquals("mm.integration@melrovex.example", first.getMmSFUsername());
        assertEquals("MM Integration", first.getMmUserfullname());
        assertEquals("005000000000001AAA", first.getMmUserID());

        MMSessionResult second = service.getMMSessionID();
        // A second call hands back the same session and server URL instead of opening a new login.
        assertEquals(first.getMmSessionID(), second.getMmSessionID());
        assertEquals(first.getMmServerURL(), second.getMmServerURL());
        assertEquals("mm.integration@melrovex.example", second.getMmSFUsername());
    }

    @Test
    public void aPortalUserLogsInWithThePasswordThatSetPasswordStored() throws Exception {
        // The client Salesforce password given here fits the globex user, so the later client
        // login opens a session; compare aClientLoginThatFailsGivesNoSessionButTheRecord.
        assertTrue(service.setPassword(pwRequest(service.getMMSessionID(), GLOBEX_RECORD, "new-portal-pw", "Globex-Adm1n")).isSuccess());

        ClientSessionResult result = service.getClientSessionID(clientRequest("globex", "new-portal-pw"));
        assertNotNull(result.getClientSessionID());
        assertEquals("admin@globex.example", result.getClientSFUsername());
        assertEquals("Globex Admin", result.getClientUserfullname());
        assertEquals("005000000000003AAA", result.getClientUserID());
        assertEquals(GLOBEX_RECORD, result.getWeb2AnythingID());
    }

    @Test
    public void aWrongOrEmptyPortalPasswordIsRefused() {
        // A wrong and an empty portal password must both end in a RemoteException, not in a result
        // with null fields.
        for (String password : new String[]{"not-the-password", ""}) {
            try {
                service.getClientSessionID(clientRequest("acme", password));
                fail("portal password '" + password + "' was accepted");
            } catch (RemoteException expected) {
            }
        }
    }

    @Test
    public void setPasswordNeedsAnExistingRecordAndAPassword() throws Exception {
        MMSessionResult session = service.getMMSessionID();
        // Three refusals, each giving success false rather than a fault: no record id, an empty
        // portal password, and an id no record has.
        assertFalse(service.setPassword(pwRequest(session, null, "pw", "pw")).isSuccess());
        assertFalse(service.setPassword(pwRequest(session, GLOBEX_RECORD, "", null)).isSuccess());
        assertFalse(service.setPassword(pwRequest(session, "a00000000000009AAA", "pw", null)).isSuccess());
    }

    @Test
    public void setPasswordRunsOnlyOnTheCallersSessionAtTheServiceOwnServer() throws Exception {
        MMSessionResult session = service.getMMSessionID();
        // A server URL other than the service's own, here port 9 on localhost, must count as a
        // foreign session.
        session.setMmServerURL("http://localhost:9/services/Soap/u/8.0");
        // Null stands for a caller with no MM session at all. Both cases must throw rather than
        // return success false.
        for (MMSessionResult caller : new MMSessionResult[]{null, session}) {
            try {
                service.setPassword(pwRequest(caller, GLOBEX_RECORD, "pw", null));
                fail("setPassword ran without the caller's session at the service's own server");
            } catch (RemoteException expected) {
            }
        }
    }

    @Test
    public void aClientLoginThatFailsGivesNoSessionButTheRecord() throws Exception {
        // setPassword succeeds even though the stored Salesforce password does not fit the globex
        // user, so the mismatch only shows up at the client login.
        assertTrue(service.setPassword(pwRequest(service.getMMSessionID(), GLOBEX_RECORD, "portal-pw-2", "not-globex-password")).isSuccess());

        ClientSessionResult result = service.getClientSessionID(clientRequest("globex", "portal-pw-2"));
        // The failed Salesforce login gives null session fields instead of a fault, while the
        // record id still comes back.
        assertNull(result.getClientSessionID());
        assertNull(result.getClientSFUsername());
        assertEquals(GLOBEX_RECORD, result.getWeb2AnythingID());
    }
}
