/*
 * Returns the MD5 digest of a string as hex through HashUtils. The checked
 * NoSuchAlgorithmException is rethrown unchecked as IllegalStateException.
 */
package com.tordetor.tordetor.utils;

import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String str) {
        try {
            return HashUtils.toHex(HashUtils.digest(str, "MD5"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
