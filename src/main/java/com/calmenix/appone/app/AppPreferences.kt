package com.calmenix.appone.app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file. Its callers reach it under several accessor names; every one of
 * them reads or writes the same SharedPreferences. A value never stored reads as the given default,
 * false for a boolean and 0 for an int.
 */
class AppPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun getStringValue(key: String, defaultValue: String?): String? = getString(key, defaultValue)

    fun loadString(key: String, defaultValue: String): String = getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun put(key: String, value: String?) = putString(key, value)

    fun getBoolean(key: String): Boolean? = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun getInteger(key: String): Int? = getInt(key)

    fun loadInt(key: String): Int = getInt(key)

    fun getIntValue(key: String): Int = getInt(key)

    fun saveThemeNumber(themeNumber: Int) = preferences.edit().putInt("ThemeNumber", themeNumber).apply()

    companion object {
        fun getInstance(context: Context) = AppPreferences(context)

        fun get(context: Context) = getInstance(context)

        fun prefs(context: Context) = getInstance(context)

        fun getPreferences(context: Context) = getInstance(context)
    }
}
