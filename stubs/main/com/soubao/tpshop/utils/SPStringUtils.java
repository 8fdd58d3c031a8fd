package com.soubao.tpshop.utils;

/**
 * Stand-in for the string helper of the maker's own library, which is not fetched.
 */
public class SPStringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
