/*
 * Builds request signatures. Sorted "name=value" parameter strings are each prefixed with ":" and
 * appended to the custom base URL and URI, followed by ":token=" with the token and ":key=" with
 * the app key. The whole string is then hashed by digest: MD5, then SHA-1 hex of that, then MD5
 * again.
 */
package com.tordetor.tordetor.utils;

import com.tordetor.tordetor.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SignUtils {

    public static String signWithArray(String uri, String phone, String... others) {
        // Sorting is lexicographic and happens in place on the caller's array, so argument order
        // does not matter: "b=2","a=1" becomes ":a=1:b=2".
        Arrays.sort(others);
        String params = "";
        for (int i = 0; i < others.length; i++) {
            params += ":" + others[i];
        }
        String base = ApiEndpoints.customBaseUrl + uri + params + ":token=" + phone + ":key=" + ApiEndpoints.appKey;

        return digest(base);
    }

    public static String signWithSet(String uri, String token, Set<String> set) {
        Object[] array = set.toArray();
        Arrays.sort(array);
        String params = "";
        for (int i = 0; i < array.length; i++) {
            params += ":" + array[i];
        }
        String base = ApiEndpoints.customBaseUrl + uri + params + ":token=" + token + ":key=" + ApiEndpoints.appKey;
        return digest(base);
    }

    public static String signUserParams(String uri, String mobile, String userType, long times,String types) {
        List<String> params = new ArrayList<>();
        params.add("mobile=" + mobile);
        params.add("user_type=" + userType);
        params.add("times=" + times);
        params.add("types=" + types);
        Collections.sort(params);
        String string = "";
        for (String param : params) {
            string += ":" + param;
        }
        // The token segment is left empty here, so the base ends with ":token=:key=" plus the app
        // key.
        String base = ApiEndpoints.customBaseUrl + uri + string + ":token=:key=" + ApiEndpoints.appKey;

        return digest(base);
    }

    public static String digest(String string) {
        String ret = Md5Util.md5(string);
        ret = HashUtils.sha1Hex(ret);
        ret = Md5Util.md5(ret);
        return ret;
    }
}
