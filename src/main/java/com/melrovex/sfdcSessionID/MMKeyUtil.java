/*
 * Loads an AES secret key once, when the class is initialized, from a JCEKS keystore on the class
 * path, and uses it to turn strings into salted Base64 ciphertext and back, with MD5 digest and
 * Base64 helpers alongside. Encryption converts the text to bytes, encrypts it with the SunJCE
 * provider and Base64-encodes the result, and EncryptionSaltUtil then prepends four random
 * letters. Decryption strips four characters, Base64-decodes, decrypts and rebuilds the string.
 * Errors inside these methods are printed and give null instead of an exception. The key is
 * static, so every instance shares it.
 */
package com.melrovex.sfdcSessionID;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Base64;

public class MMKeyUtil {
    /**
     * These settings are shared by the key loading and by both cipher paths.
     */
    private static String storeType = "JCEKS";
    private static String jceProvider = "SunJCE";
    /**
     * No mode or padding is named here, so the provider's defaults apply, and encryption and
     * decryption must keep using the same string.
     */
    private static String algorithm = "AES";
    /**
     * Stays null if the static block fails, and doEncrypt returns null when it finds it null.
     */
    private static SecretKey theKey = null;


    static {
        if (theKey == null) {
            char[] password = "KEYSTORE_PASSWORD".toCharArray();
            String alias = "modelmet";

            try {
                KeyStore keystore = KeyStore.getInstance(storeType, jceProvider);
                // The name has no leading slash, so it resolves relative to this class's package.
                // A missing resource gives null, which makes is.close() throw, so theKey stays
                // null through the catch.
                InputStream is = MMKeyUtil.class.getResourceAsStream("ModelMetrics.keystore");
                keystore.load(is, password);
                is.close();
                KeyStore.PasswordProtection pw = new KeyStore.PasswordProtection(password);
                // The keystore password also unlocks the entry. An unknown alias returns null, and
                // the resulting NullPointerException is caught below.
                KeyStore.SecretKeyEntry secretkeyEntry = (KeyStore.SecretKeyEntry) keystore.getEntry(alias, pw);
                theKey = secretkeyEntry.getSecretKey();
            } catch (Exception ex) {
                // Only prints, so the class still loads and later encryption calls see a null key.
                System.out.println("Error in getting secret key " + ex.getMessage());
            }
        }
    }


    public String doMD5(String val) {
        return doMD5(val, null);
    }

    /**
     * A null charset means the platform default. Null or empty input returns null. The 16-byte MD5
     * digest is Base64-encoded to 24 characters, and its last two are "=" padding, since
     * ceil(16/3)=6 groups of 4.
     */
    public String doMD5(String val, String charset) {
        String retVal = null;
        byte[] toBeMD5 = string2ByteArray(val, charset);
        if (toBeMD5 == null) {
            System.out.println("String to be md5 can not be null or empty");
            return retVal;
        }

        MessageDigest md = null;
        Base64 base64Tool = new Base64();
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(toBeMD5);
            byte[] digestMD5 = md.digest();
            md.reset();
            digestMD5 = base64Tool.encode(digestMD5);
            StringBuffer sb = new StringBuffer();
            // Base64 output is ASCII, so casting each byte to char gives the text directly.
            for (int i = 0; i < digestMD5.length; i++) {
                sb.append((char) digestMD5[i]);
            }
            retVal = sb.toString();
        } catch (Exception ex) {
            System.out.println("can not create MD5 digest");
            retVal = null;
        }

        return retVal;
    }

    /**
     * Appends each byte as its signed decimal number with no separator, so {72, -1} becomes
     * "72-1".
     */
    private String byteArray2String(byte[] byteArray, String charset) {
        // non charset version
        StringBuffer sb = new StringBuffer();
        if (byteArray != null) {
            for (int i = 0; i < byteArray.length; i++) {
                sb.append(byteArray[i]);
            }
        }
        return sb.toString();

    }

    /**
     * Returns null for null or empty input or an unsupported charset, and callers treat null as a
     * failure.
     */
    private byte[] string2ByteArray(String val, String charset) {
        byte[] retVal = null;
        if (val == null || val.length() == 0) {
            return retVal;
        }
        if (charset == null) {
            retVal = val.getBytes();
        } else {
            try {
                retVal = val.getBytes(charset);
            } catch (Exception ex) {
                System.out.println("Given charset is not supported");
                retVal = null;
            }
        }
        return retVal;
    }

    public String doEncrypt(String val) {
        return doEncrypt(val, null);
    }

    /**
     * The result is four random letters followed by Base64 ciphertext, so a 44-character Base64
     * body yields 48 characters. Any failure returns null.
     */
    public String doEncrypt(String val, String charset) {
        String retVal = null;
        EncryptionSaltUtil saltUtil = new EncryptionSaltUtil();
        if (val == null || val.length() == 0) {
            System.out.println("Value to be encrypted is empty");
            return retVal;
        }
        byte[] valTobeEncrypted = null;
        if (charset == null) {
            valTobeEncrypted = val.getBytes();
        } else {
            try {
                valTobeEncrypted = val.getBytes(charset);
            } catch (Exception ex) {
                System.out.println("Given charset is not supported");
                return retVal;
            }
        }
        Base64 base64Tool = new Base64();
        try {
            // The key is checked only after the charset conversion has succeeded.
            if (theKey == null) {
                System.out.println("secret is not avaliable");
                return retVal;
            }
            Cipher mycipher = Cipher.getInstance(algorithm, jceProvider);
            mycipher.init(Cipher.ENCRYPT_MODE, theKey);

            byte[] encryptedVal = mycipher.doFinal(valTobeEncrypted);
            encryptedVal = base64Tool.encode(encryptedVal);

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < encryptedVal.length; i++) {
                sb.append((char) encryptedVal[i]);
            }
            retVal = sb.toString();
            // The salt length of 4 must match the 4 that doDecrypt strips, or the Base64 decoding
            // will misalign.
            retVal = saltUtil.addSalt(retVal, 4);
            return retVal;
        } catch (Exception ex) {
            System.out.println("There is error during decrytion " + ex.getMessage());
            return retVal;
        }
    }

    public String doDecrypt(String val) {
        return doDecrypt(val, null);
    }

    /**
     * Steps run in the reverse order of doEncrypt: strip the salt, Base64-decode, then decrypt.
     * The charset is used both for the Base64 text and for decoding the plaintext.
     */
    public String doDecrypt(String val, String charset) {
        String retVal = null;
        EncryptionSaltUtil saltUtil = new EncryptionSaltUtil();
        if (val == null || val.length() == 0) {
            System.out.println("Value to be decrypted is empty");
            return retVal;
        }
        // This runs outside the try, so input shorter than four characters throws
        // StringIndexOutOfBoundsException to the caller instead of returning null.
        val = saltUtil.removeSalt(val, 4);
        byte[] valTobeDecrypted = null;
        if (charset == null) {
            valTobeDecrypted = val.getBytes();
        } else {
            try {
                valTobeDecrypted = val.getBytes(charset);
            } catch (Exception ex) {
                System.out.println("Given charset is not supported");
                return retVal;
            }
        }
        Base64 base64Tool = new Base64();
        try {
            Cipher mycipher = Cipher.getInstance(algorithm, jceProvider);
            mycipher.init(Cipher.DECRYPT_MODE, theKey);
            valTobeDecrypted = base64Tool.decode(valTobeDecrypted);
            byte[] decryptedVal = mycipher.doFinal(valTobeDecrypted);
            // The charset must match the one given to doEncrypt to get the same text back.
            retVal = (charset == null) ? new String(decryptedVal) : new String(decryptedVal, charset);
            return retVal;
        } catch (Exception ex) {
            System.out.println("There is error during decrytion " + ex.getMessage());
            return retVal;
        }
    }

    /**
     * Round trip: the printed ciphertext changes each run because of the random salt, while the
     * decrypted line matches the original.
     */
    public static void main(String[] args) {
        MMKeyUtil tool = new MMKeyUtil();
        String original = "howdoyouthinkofitas";
        String encrypted = tool.doEncrypt(original);
        System.out.println(encrypted);
        System.out.println(tool.doDecrypt(encrypted));
    }

    /**
     * Decoded bytes are cast straight to char. Because of sign extension, bytes 0x80 to 0xFF
     * become U+FF80 to U+FFFF rather than Latin-1 characters.
     */
    public String decodeBase64(String val) {
        Base64 mytool = new Base64();
        StringBuffer sb = new StringBuffer();
        byte[] decodedVal = mytool.decode(val.getBytes());
        for (int i = 0; i < decodedVal.length; i++) {
            sb.append((char) decodedVal[i]);
        }
        return sb.toString();
    }

    public String encodeBase64(String val) {
        Base64 mytool = new Base64();
        StringBuffer sb = new StringBuffer();
        // Input bytes use the platform default charset, and the encoded output is ASCII.
        byte[] encodedVal = mytool.encode(val.getBytes());
        for (int i = 0; i < encodedVal.length; i++) {
            sb.append((char) encodedVal[i]);
        }
        return sb.toString();
    }


}
