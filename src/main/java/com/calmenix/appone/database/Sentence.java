/*
 * Maps one immutable row of the sentences table. Fields in camelCase take their snake-case column
 * names from @ColumnInfo, and Room builds each instance through the eleven-argument constructor,
 * so changes go through the update queries of SentenceDao.
 */
package com.calmenix.appone.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sentence cached from Firestore. is_he_liked = 1 marks it seen on this device, favorite = 1
 * puts it on the favourites list, and media_urls holds its speech URL or the text "null".
 */
@Entity(tableName = "sentences")
public class Sentence {

    @PrimaryKey
    @NonNull
    private final String id;
    private final String sentence;
    private final String translate;
    @ColumnInfo(name = "how_added")
    private final String howAdded;
    /**
     * getSentencesByLanguage lists only rows where this is 1; updateFlags writes it together with
     * childrenCount.
     */
    @ColumnInfo(name = "is_show")
    private final int isShow;
    @ColumnInfo(name = "data_Insert")
    private final String dataInsert;
    private final int childrenCount;
    /**
     * Written by SentenceDao.updateIsShow.
     */
    @ColumnInfo(name = "is_he_liked")
    private final int isHeLiked;
    private final int favorite;
    /**
     * Written by SentenceDao.updateTranslation.
     */
    @ColumnInfo(name = "media_urls")
    private final String mediaUrls;
    /**
     * Matched with LIKE in getSentencesByLanguage, so a % or _ in the argument acts as a wildcard.
     */
    private final String lang;

    /**
     * Room maps columns to these parameters by name, so renaming one here without the field breaks
     * the mapping.
     */
    public Sentence(@NonNull String id, String sentence, String translate, String howAdded, int isShow,
                    String dataInsert, int childrenCount, int isHeLiked, int favorite,
                    String mediaUrls, String lang) {
        this.id = id;
        this.sentence = sentence;
        this.translate = translate;
        this.howAdded = howAdded;
        this.isShow = isShow;
        this.dataInsert = dataInsert;
        this.childrenCount = childrenCount;
        this.isHeLiked = isHeLiked;
        this.favorite = favorite;
        this.mediaUrls = mediaUrls;
        this.lang = lang;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslate() {
        return translate;
    }

    public String getHowAdded() {
        return howAdded;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getDataInsert() {
        return dataInsert;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public int getIsHeLiked() {
        return isHeLiked;
    }

    public int getFavorite() {
        return favorite;
    }

    public String getMediaUrls() {
        return mediaUrls;
    }

    public String getLang() {
        return lang;
    }
}
