package com.calmenix.appone.app

/**
 * Keys of the values that several screens share in AppPreferences.
 */
class AppKeys {
    companion object KeyHolder {
        /** The key under which the chosen language code ("ar", "en", ...) is stored. */
        fun getLanguageKey() = "lang"

        fun get() = getLanguageKey()
    }
}
