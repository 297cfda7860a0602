/*
 * Unit tests pinning down MMKeyUtil's encryption, MD5 and Base64 helpers and EncryptionSaltUtil's
 * salting, each running on a utility built with no setup.
 */
package com.melrovex.sfdcSessionID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MMKeyUtilTest {
    private final MMKeyUtil keyUtil = new MMKeyUtil();

    @Test
    public void encryptsWithTheShippedKeyAndDecryptsBehindTheSalt() {
        String first = keyUtil.doEncrypt("howdoyouthinkofitas");
        String second = keyUtil.doEncrypt("howdoyouthinkofitas");
        // Encryption puts four salt characters in front, so only the text from index 4 on is
        // compared, and decryption must strip them.
        assertEquals(first.substring(4), second.substring(4));
        assertEquals("howdoyouthinkofitas", keyUtil.doDecrypt(first));
        assertEquals("howdoyouthinkofitas", keyUtil.doDecrypt(second));
    }

    @Test
    public void emptyValuesGiveNull() {
        // An empty or null value gives null rather than an exception.
        assertNull(keyUtil.doEncrypt(""));
        assertNull(keyUtil.doDecrypt(null));
        assertNull(keyUtil.doMD5(""));
    }

    @Test
    public void md5IsTheUnsaltedBase64Digest() {
        // RFC 1321: MD5("abc") = 900150983cd24fb0d6963f7d28e17f72
        assertEquals("kAFQmDzST7DWlj99KOF/cg==", keyUtil.doMD5("abc"));
        // MD5 takes no salt, so the same input always gives the same digest.
        assertEquals(keyUtil.doMD5("portal-pw"), keyUtil.doMD5("portal-pw"));
    }

    @Test
    public void base64EncodesAndDecodes() {
        assertEquals("YWJj", keyUtil.encodeBase64("abc"));
        assertEquals("abc", keyUtil.decodeBase64("YWJj"));
    }

    @Test
    public void saltIsFourLettersInFrontAndRemoved() {
        EncryptionSaltUtil saltUtil = new EncryptionSaltUtil();
        String salted = saltUtil.addSalt("orginal", 4);
        // Seven characters plus four salt letters give a length of 11, and removeSalt with the
        // same count restores the input.
        assertEquals(11, salted.length());
        assertEquals("orginal", salted.substring(4));
        assertTrue(salted.substring(0, 4).matches("[A-Za-z]{4}"));
        assertEquals("orginal", saltUtil.removeSalt(salted, 4));
    }
}
