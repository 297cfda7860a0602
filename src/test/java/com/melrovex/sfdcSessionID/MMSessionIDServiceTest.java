/*
 * Starts the webapp once for the whole class in an embedded Jetty and calls it over real SOAP
 * through the locator's binding stub. The tests check that the operations make the round trip and
 * that a server fault arrives as a RemoteException carrying its message.
 */
package com.melrovex.sfdcSessionID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.net.URL;
import java.rmi.RemoteException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The webapp as it ships, in Jetty on a free loopback port, called through MMSessionIDServiceLocator.
 */
public class MMSessionIDServiceTest {
    private static Server server;
    private static MMSessionIDPortType port;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back after start.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // The webapp's class loader asks the test classpath first, so server and client code use
        // the same classes.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        int localPort = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        // Both tests share this one proxy and the one running server.
        port = new MMSessionIDServiceLocator().getMMSessionIDService(
                new URL("http://127.0.0.1:" + localPort + "/services/MMSessionIDService"));
    }

    @AfterClass
    public static void stopService() throws Exception {
        server.stop();
    }

    @Test
    public void theThreeOperationsAnswerOverSoap() throws Exception {
        MMSessionResult mmSession = port.getMMSessionID();
        assertNotNull(mmSession.getMmSessionID());
        assertEquals("mm.integration@melrovex.example", mmSession.getMmSFUsername());

        assertTrue(port.setPassword(MMSessionIDBindingImplTest.pwRequest(mmSession, "a00000000000002AAA", "soap-portal-pw", "Globex-Adm1n")).isSuccess());
        ClientSessionRequest request = MMSessionIDBindingImplTest.clientRequest("globex", "soap-portal-pw");
        // Unlike the direct tests, this request also carries the MM session.
        request.setMmServerURL(mmSession.getMmServerURL());
        request.setMmSessionID(mmSession.getMmSessionID());
        ClientSessionResult client = port.getClientSessionID(request);
        assertNotNull(client.getClientSessionID());
        assertEquals("admin@globex.example", client.getClientSFUsername());
        assertEquals("a00000000000002AAA", client.getWeb2AnythingID());
    }

    @Test
    public void aFaultReachesTheClientAsRemoteException() {
        try {
            // An empty portal username is refused on the server, and the fault text must survive
            // the SOAP round trip into the exception message.
            port.getClientSessionID(MMSessionIDBindingImplTest.clientRequest("", "pw"));
            fail("an empty portal username was accepted");
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage().contains("Portal username or password can not be null or empty"));
        }
    }
}
