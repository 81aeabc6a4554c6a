/*
 * Holds like, comment and token strings for one sentence, plus a sentence id and its own id, with
 * a setter for every field. Each constructor takes one more field than the one before it.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

@Keep
public final class SentenceInfo {
    private String id;
    private String mComment;
    private String mHowIsLiked;
    private String sentenceId;
    private String token;

    /**
     * These three defaults are the four-letter text "null", not Java null, so checks on these
     * fields must compare with that string. id and sentenceId stay Java null.
     */
    public SentenceInfo() {
        this.mHowIsLiked = "null";
        this.mComment = "null";
        this.token = "null";
    }

    /**
     * The defaults are written first and then overwritten, so a Java null argument is stored as
     * null rather than as the text "null".
     */
    public SentenceInfo(String mHowIsLiked, String mComment, String token) {
        this.mHowIsLiked = "null";
        this.mComment = "null";
        this.token = "null";
        this.mHowIsLiked = mHowIsLiked;
        this.mComment = mComment;
        this.token = token;
    }

    public SentenceInfo(String mHowIsLiked, String mComment, String token, String sentenceId) {
        this.mHowIsLiked = "null";
        this.mComment = "null";
        this.token = "null";
        this.mHowIsLiked = mHowIsLiked;
        this.mComment = mComment;
        this.token = token;
        this.sentenceId = sentenceId;
    }

    /**
     * Only this form sets id; the others leave it null until setId is called.
     */
    public SentenceInfo(String mHowIsLiked, String mComment, String token, String sentenceId, String id) {
        this.mHowIsLiked = "null";
        this.mComment = "null";
        this.token = "null";
        this.mHowIsLiked = mHowIsLiked;
        this.mComment = mComment;
        this.token = token;
        this.sentenceId = sentenceId;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMComment() {
        return this.mComment;
    }

    public final String getMHowIsLiked() {
        return this.mHowIsLiked;
    }

    public final String getSentenceId() {
        return this.sentenceId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMComment(String mComment) {
        this.mComment = mComment;
    }

    public final void setMHowIsLiked(String mHowIsLiked) {
        this.mHowIsLiked = mHowIsLiked;
    }

    public final void setSentenceId(String sentenceId) {
        this.sentenceId = sentenceId;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
