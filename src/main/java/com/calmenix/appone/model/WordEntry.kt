package com.calmenix.appone.model

/** One word of a vocabulary table (or of NumberProvider); `tag` is the table it comes from. */
class WordEntry(val id: Int, val tr: String, val ar: String, val en: String, var favorite: Int, val tag: String) {
    val turkish get() = tr
    val arabic get() = ar
    val english get() = en
    val tableName get() = tag
}
