/*
 * Holds one immutable row of the how_Is_Liked table; with no setters, Room fills it through the
 * five-argument constructor, matching parameters to fields by name.
 */
package com.calmenix.appone.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One like of a sentence, kept under its Firestore key; sentenceId is the id of the liked
 * Sentence.
 */
@Entity(tableName = "how_Is_Liked")
public class HowIsLiked {

    @PrimaryKey
    @NonNull
    private final String id;
    private final String howIsLiked;
    private final String comment;
    private final String token;
    /**
     * No foreign key ties this to sentences, so rows stay after their sentence is deleted unless
     * deleteHowIsLiked removes them.
     */
    private final String sentenceId;

    public HowIsLiked(@NonNull String id, String howIsLiked, String comment, String token,
                      String sentenceId) {
        this.id = id;
        this.howIsLiked = howIsLiked;
        this.comment = comment;
        this.token = token;
        this.sentenceId = sentenceId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getHowIsLiked() {
        return howIsLiked;
    }

    public String getComment() {
        return comment;
    }

    public String getToken() {
        return token;
    }

    public String getSentenceId() {
        return sentenceId;
    }
}
