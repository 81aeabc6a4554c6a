package com.calmenix.appone.model

/** One vocabulary category: its title, its picture and its tag, which names its table. */
class CollectionItem(val title: String, val img: Int, val tag: String)
