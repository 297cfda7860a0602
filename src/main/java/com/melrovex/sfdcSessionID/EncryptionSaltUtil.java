package com.melrovex.sfdcSessionID;

import java.util.Random;

/**
 * <p/>
 * This class is an intern helper class ..add random alphabetic characters and remove it ..
 *
 */
public class EncryptionSaltUtil {


    /**
     * a new salt of saltLength
     *
     * @param saltLength
     * @return the new salt
     */

    private String createSalt(int saltLength) {
        Random rands = new Random();
        StringBuffer sb = new StringBuffer(saltLength);
        for (int i = 0; i < saltLength; i++) {
            int val = rands.nextInt(52);
            if (val <= 25) {
                char chval = (char) (65 + val);
                sb.append(chval);
            } else {
                char chval = (char) (97 + val - 26);
                sb.append(chval);
            }
        }
        return sb.toString();
    }


    public String addSalt(String strValWithoutSalt, int saltLength) {
        String salt = createSalt(saltLength);
        StringBuffer sb = new StringBuffer(salt);
        sb.append(strValWithoutSalt);
        return sb.toString();
    }

    public String removeSalt(String strValWithSalt, int saltLength) {
        // assumption is that it is the front end of the string
        return strValWithSalt.substring(saltLength);
    }


    public static void main(String[] ps) {
        EncryptionSaltUtil salt = new EncryptionSaltUtil();
        String valwithSalt = salt.addSalt("orginal", 4);
        String valwithoutSalt = salt.removeSalt(valwithSalt, 4);
        System.out.println(valwithSalt);
        System.out.println(valwithoutSalt);
    }
}
