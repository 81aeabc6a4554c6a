package com.calmenix.appone.model

/** One row of the `verbs` table. */
class Verb(val id: Int, val turkish: String, val arabic: String, val english: String)
