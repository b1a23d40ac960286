/*
 * Checks sha1Hex against the SHA-1 of "abc"; its bytes include 0x06, so a lost leading zero would
 * show.
 */
package com.tordetor.tordetor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashUtilsTest {

    @Test
    public void sha1HexPadsEachByteToTwoDigits() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtils.sha1Hex("abc"));
    }
}
