/*
 * Shared static array of six string keys, assignable from anywhere.
 */
package com.calmenix.appone.model;

public class LanguageKeys {
    public static String[] keys = new String[]{"id", "tr", "ar", "en", "Favorites", "tag"};
}
