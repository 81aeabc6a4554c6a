package com.calmenix.appone.app

/**
 * Vowels of the Turkish harmony rules, read by the conjugation screen (ABDoTask).
 */
class AppSettings {
    /** The front high unrounded vowel. */
    fun frontHighUnrounded() = "i"

    /** The back mid rounded vowel. */
    fun backMidRounded() = "o"

    /** The back high rounded vowel. */
    fun backHighRounded() = "u"
}
