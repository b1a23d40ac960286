/*
 * Checks three validators with passing and failing samples. Phones need eleven digits starting
 * with 1 and then 3 to 9, and null fails. Emails need a name without spaces, an @ and a dotted
 * domain. ID numbers need 18 characters, a real birth date and a matching check character in
 * either case of X.
 */
package com.tordetor.tordetor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    @Test
    public void phoneNeedsElevenDigitsStartingWithOneAndThreeToNine() {
        assertTrue(StringValidator.isValidPhone("13800138000"));
        assertFalse(StringValidator.isValidPhone("12800138000"));
        assertFalse(StringValidator.isValidPhone("1380013800"));
        assertFalse(StringValidator.isValidPhone("1380013800a"));
        assertFalse(StringValidator.isValidPhone(null));
    }

    @Test
    public void emailNeedsNameAtDomainWithSuffix() {
        assertTrue(EmailValidator.isValid("li.ming@example.com.cn"));
        assertFalse(EmailValidator.isValid("li.ming@example"));
        assertFalse(EmailValidator.isValid("li ming@example.com"));
        // isValidEmail is a second entry point, tested here with an empty name.
        assertFalse(EmailValidator.isValidEmail("@example.com"));
    }

    @Test
    public void idCardNeedsRealBirthDateAndCheckCharacter() {
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002X"));
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002x"));
        // The same number with 1 in place of the X check character must fail.
        assertFalse(IdCardValidator.isValidIdCard("110105194912310021"));
        // Month 13 makes the birth date impossible.
        assertFalse(IdCardValidator.isValidIdCard("110105194913310026"));
        assertFalse(IdCardValidator.isValidIdCard("11010519491231002"));
    }
}
