/*
 * Stand-in for the Salesforce partner API (stubs/): Salesforce can't be reached from here, so this
 * stub answers login, getUserInfo, query and update in this JVM, from the org that
 * stubs/sforce-org.txt holds (read once, when the stand-in starts; updates stay in memory).
 */
package com.sforce.soap.partner;

import com.sforce.soap.partner.sobject.SObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis.AxisFault;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPHeaderElement;

public class SoapBindingStub extends org.apache.axis.client.Stub {
    /**
     * Accepts only SELECT fields FROM object WHERE (Field='text' AND ...) with the parentheses
     * required; other SOQL that the partner API would run throws MALFORMED_QUERY here.
     */
    private static final Pattern SELECT = Pattern.compile("(?is)select\\s+(.+?)\\s+from\\s+(\\w+)\\s+where\\s+\\((.*)\\)");
    // one Field='literal' of the where clause, \' and \\ escaped in the literal, then AND or the end
    private static final Pattern CONDITION = Pattern.compile("(?is)\\G\\s*(\\w+)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*(?:AND\\b|$)");

    // table name -> records, each a field -> value map with field names matched as Salesforce does, ignoring case
    private static final Map<String, List<Map<String, String>>> tables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final Map<String, Map<String, String>> sessions = Collections.synchronizedMap(new HashMap<>());

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                SoapBindingStub.class.getResourceAsStream("/sforce-org.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#"))
                    continue;
                String[] parts = line.split("\\|");
                Map<String, String> record = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    record.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
                }
                tables.computeIfAbsent(parts[0].trim(), t -> new ArrayList<>()).add(record);
            }
        } catch (Exception ex) {
            throw new ExceptionInInitializerError("Can not read the stand-in org sforce-org.txt: " + ex);
        }
    }

    SoapBindingStub(URL endpointURL) {
        super.cachedEndpoint = endpointURL;
    }

    public LoginResult login(String username, String password) throws RemoteException {
        Map<String, String> user;
        synchronized (tables) {
            user = find("User", "Username", username);
        }
        if (user == null || !user.get("Password").equals(password))
            throw new AxisFault("INVALID_LOGIN: Invalid username, password, security token; or user locked out.");
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, user);
        // Every login reports the same fixed server URL, where the partner API returns the org's
        // own instance URL, and sessions here never expire.
        return new LoginResult(sessionId, SforceServiceLocator.ADDRESS, userInfo(user));
    }

    public GetUserInfoResult getUserInfo() throws RemoteException {
        return userInfo(sessionUser());
    }

    public QueryResult query(String queryString) throws RemoteException {
        sessionUser();
        Matcher select = SELECT.matcher(queryString.trim());
        if (!select.matches())
            throw new AxisFault("MALFORMED_QUERY: " + queryString);
        Map<String, String> where = new LinkedHashMap<>();
        Matcher condition = CONDITION.matcher(select.group(3));
        int end = 0;
        while (end < select.group(3).length() && condition.find()) {
            where.put(condition.group(1), condition.group(2).replaceAll("\\\\(.)", "$1"));
            end = condition.end();
        }
        if (where.isEmpty() || end < select.group(3).length())
            throw new AxisFault("MALFORMED_QUERY: " + queryString);

        List<SObject> found = new ArrayList<>();
        synchronized (tables) {
            for (Map<String, String> record : tables.getOrDefault(select.group(2), Collections.emptyList())) {
                boolean matches = true;
                for (Map.Entry<String, String> cond : where.entrySet())
                    // SOQL compares text ignoring case
                    matches &= cond.getValue().equalsIgnoreCase(record.get(cond.getKey()));
                if (!matches)
                    continue;
                String[] fields = select.group(1).split(",");
                MessageElement[] values = new MessageElement[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    // A field the record lacks comes back as null instead of the INVALID_FIELD
                    // fault Salesforce raises.
                    values[i] = new MessageElement("", fields[i].trim(), (Object) record.get(fields[i].trim()));
                }
                SObject obj = new SObject();
                obj.setType(select.group(2));
                obj.setId(record.get("Id"));
                obj.set_any(values);
                found.add(obj);
            }
        }
        return new QueryResult(found.toArray(new SObject[0]));
    }

    public SaveResult[] update(SObject[] sObjects) throws RemoteException {
        sessionUser();
        SaveResult[] results = new SaveResult[sObjects.length];
        synchronized (tables) {
            for (int i = 0; i < sObjects.length; i++) {
                Map<String, String> record = find(sObjects[i].getType(), "Id", sObjects[i].getId());
                if (record != null)
                    for (MessageElement field : sObjects[i].get_any())
                        record.put(field.getName(), field.getValue());
                // An unknown id only gives success false, with no error details, and any field
                // name is stored unchecked, unlike Salesforce.
                results[i] = new SaveResult(record != null);
            }
        }
        return results;
    }

    private static Map<String, String> find(String table, String field, String value) {
        for (Map<String, String> record : tables.getOrDefault(table, Collections.emptyList()))
            if (value != null && value.equals(record.get(field)))
                return record;
        return null;
    }

    private static GetUserInfoResult userInfo(Map<String, String> user) {
        return new GetUserInfoResult(user.get("Id"), user.get("Name"));
    }

    // the user whose session login opened and the SessionHeader names, as every call but login needs
    private Map<String, String> sessionUser() throws AxisFault {
        SOAPHeaderElement header = getHeader(new SforceServiceLocator().getServiceName().getNamespaceURI(), "SessionHeader");
        Map<String, String> user = header == null || !(header.getObjectValue() instanceof SessionHeader) ? null
                : sessions.get(((SessionHeader) header.getObjectValue()).getSessionId());
        if (user == null)
            throw new AxisFault("INVALID_SESSION_ID: Invalid Session ID found in SessionHeader: Illegal Session");
        return user;
    }
}
