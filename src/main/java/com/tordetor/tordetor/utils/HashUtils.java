package com.tordetor.tordetor.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Computes the digest of the input string with the given algorithm
     * @param str input string
     * @param algorithm can be "MD5", "SHA-512" or others
     * @return the digest bytes, length may vary for different algorithms
     */
    public static byte[] digest(String str, String algorithm) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        // getBytes() uses the platform default charset, so non-ASCII input gives the same digest
        // only where that charset matches.
        digest.update(str.getBytes());
        return digest.digest();
    }

    public static byte[] sha1(String str) throws NoSuchAlgorithmException {
        return digest(str, "SHA1");
    }

    public static String toHex(byte[] digest){
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < digest.length; i++) {

            // Masks the signed byte to 0..255, so -1 becomes 255 and prints as "ff".
            int result = digest[i] & 0xff;
            // Pads single-digit values, so 10 becomes "0a". The output is always two characters
            // per byte, 40 for SHA-1.
            if (result < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(result));
        }
        return sb.toString();
    }


    public static String sha1Hex(String str){
        // Returns null if SHA1 is unavailable; the exception is only printed.
        String digest = null;
        try {
            digest = toHex(sha1(str));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    public static String hash(String str) {
        return sha1Hex(str);
    }
}
