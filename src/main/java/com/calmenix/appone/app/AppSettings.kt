package com.calmenix.appone.app

/**
 * Vowels of the Turkish harmony rules, read by the conjugation screen (ABDoTask).
 */
class AppSettings {
    /** The front high unrounded vowel. */
    fun a() = "i"

    /** The back mid rounded vowel. */
    fun b() = "o"

    /** The back high rounded vowel. */
    fun c() = "u"
}
