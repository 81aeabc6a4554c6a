/*
 * Holds one answer to a question as text, with user fields (name, image, uid, token) and a date
 * kept as a plain string. Three constructors take six, seven or eight values, each adding one
 * field to the form before it, and any field a shorter form skips stays null. After construction
 * only the answer text, question id and added-by id can change; the other five fields keep their
 * constructor values.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

@Keep
public final class Answer {
    private String answer;
    private String userHowAddedId;
    private String questionId;
    private String userToken;
    private String dateAndTime;
    private String userHowAnswer;
    private String userImage;
    private String userUid;

    public Answer() {
    }

    public Answer(String answer, String userHowAnswer, String userToken, String dateAndTime, String userUid, String userImage) {
        this.answer = answer;
        this.userHowAnswer = userHowAnswer;
        this.userToken = userToken;
        this.dateAndTime = dateAndTime;
        this.userUid = userUid;
        this.userImage = userImage;
    }

    /**
     * Sets the question id but not userHowAddedId, which stays null until setUserHowAddedId is
     * called.
     */
    public Answer(String answer, String userHowAnswer, String userToken, String dateAndTime, String userUid, String userImage, String questionId) {
        this.answer = answer;
        this.userHowAnswer = userHowAnswer;
        this.userToken = userToken;
        this.dateAndTime = dateAndTime;
        this.userUid = userUid;
        this.userImage = userImage;

        this.questionId = questionId;
    }

    public Answer(String answer, String userHowAnswer, String userToken, String dateAndTime, String userUid, String userImage, String questionId, String userHowAddedId) {
        this.answer = answer;
        this.userHowAnswer = userHowAnswer;
        this.userToken = userToken;
        this.dateAndTime = dateAndTime;
        this.userUid = userUid;
        this.userImage = userImage;

        this.questionId = questionId;
        this.userHowAddedId = userHowAddedId;
    }

    public final String getAnswer() {
        return answer;
    }

    public final String getDateAndTime() {
        return dateAndTime;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final String getUserHowAddedId() {
        return userHowAddedId;
    }

    public final String getUserHowAnswer() {
        return userHowAnswer;
    }

    public final String getUserImage() {
        return userImage;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final String getUserUid() {
        return userUid;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final void setUserHowAddedId(String userHowAddedId) {
        this.userHowAddedId = userHowAddedId;
    }
}
