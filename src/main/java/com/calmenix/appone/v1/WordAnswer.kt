package com.calmenix.appone.v1

/**
 * One entry of the Realtime Database node answer_root: the word asked, the answer given, the
 * token of the device that answered and whether the answer was right.
 */
class WordAnswer(private val word: String, private val answer: String, private val token: String, private val isTrue: Boolean) {

    fun translation() = word

    fun answer() = answer

    fun isTrue() = isTrue

    /** The entry with the field names it has under answer_root, for copying it elsewhere. */
    fun toMap(): Map<String, Any> = mapOf("word" to word, "answer" to answer, "token" to token, "is_true" to isTrue)
}
