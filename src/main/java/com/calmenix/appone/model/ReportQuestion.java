/*
 * Records a report against a question: the question text and id, who reported it, the report time
 * as a string and a user uid.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

@Keep
public final class ReportQuestion {
    private String dateAndTimeReported;
    private String question;
    private String questionId;
    private String userHowReported;
    private String userUid;

    public ReportQuestion() {
    }

    /**
     * All five fields are set only here. With no setters, a report built this way cannot change,
     * and the no-arg form leaves every field null.
     */
    public ReportQuestion(String question, String questionId, String userHowReported, String dateAndTimeReported, String userUid) {
        this.question = question;
        this.questionId = questionId;
        this.userHowReported = userHowReported;
        this.dateAndTimeReported = dateAndTimeReported;
        this.userUid = userUid;
    }

    public final String getDateAndTimeReported() {
        return this.dateAndTimeReported;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getUserHowReported() {
        return this.userHowReported;
    }

    public final String getUserUid() {
        return this.userUid;
    }
}
