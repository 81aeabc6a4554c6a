/*
 * Holds one posted question with the poster's name, image, uid and token, a date string, a viewers
 * map and an optional open flag. The two constructors differ only in whether open is passed;
 * without it, open stays null. There are getters only, so nothing here changes a field after
 * construction.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public final class Question {
    /**
     * answerCount and show have no setter and no constructor parameter, so objects built by these
     * constructors keep 0 and false.
     */
    private int answerCount;
    private String dateAndTime;
    private String question;
    private boolean show;
    private String userHowAdded;
    private String userImage;
    private String userToken;
    private String userUid;
    private Map<String, ? extends Object> viewers;
    /**
     * Boxed, so it is null unless the eight-argument constructor sets it; callers that unbox it
     * must check for null first.
     */
    private Boolean open;

    public Question() {
        this.viewers = new HashMap<>();
    }

    /**
     * The viewers argument replaces the empty HashMap assigned just before it, so passing null
     * leaves viewers null.
     */
    public Question(String question, String userHowAdded, String userToken, String dateAndTime, String userUid, String userImage, Map<String, ? extends Object> viewers) {
        this.viewers = new HashMap<>();
        this.question = question;
        this.userHowAdded = userHowAdded;
        this.userToken = userToken;
        this.dateAndTime = dateAndTime;
        this.userUid = userUid;
        this.userImage = userImage;
        this.viewers = viewers;
    }

    public Question(String question, String userHowAdded, String userToken, String dateAndTime, String userUid, String userImage, Map<String, ? extends Object> viewers, Boolean open) {
        this.viewers = new HashMap<>();
        this.question = question;
        this.userHowAdded = userHowAdded;
        this.userToken = userToken;
        this.dateAndTime = dateAndTime;
        this.userUid = userUid;
        this.userImage = userImage;
        this.viewers = viewers;
        this.open = open;
    }

    public final int getAnswerCount() {
        return this.answerCount;
    }

    public final String getDateAndTime() {
        return this.dateAndTime;
    }

    public final Boolean getOpen() {
        return this.open;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final String getUserHowAdded() {
        return this.userHowAdded;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final String getUserToken() {
        return this.userToken;
    }

    public final String getUserUid() {
        return this.userUid;
    }

    /**
     * Returns the stored map itself through an unchecked cast, so writes through the result go
     * into this question's viewers.
     */
    public final Map<String, Object> getViewers() {
        return (Map<String, Object>) this.viewers;
    }
}
