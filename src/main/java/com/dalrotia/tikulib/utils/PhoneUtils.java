/*
 * Validates an 11-digit phone number string: a leading 1, a second digit from 1 to 9, then nine
 * more digits.
 */
package com.dalrotia.tikulib.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    public static final String PHONE_PATTERN = "^1([1-9])\\d{9}$";

    /**
     * 号码合法化校验
     */
    public static boolean isValidPhone(String phone){
        boolean isValid = false;
        if(phone!=null&&phone.length()>0&& Pattern.matches(PHONE_PATTERN,phone)){
            isValid=true;
        }
        return isValid;
    }
}
