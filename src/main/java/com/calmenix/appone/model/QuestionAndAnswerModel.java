/*
 * Groups one Question with its answers and a list of viewer strings, exposed through getters only.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class QuestionAndAnswerModel {
    private List<Answer> answerList;
    private Question question;
    private List<String> viewer;

    public QuestionAndAnswerModel() {
        this.answerList = new ArrayList<>();
        this.viewer = new ArrayList<>();
    }

    /**
     * The arguments replace the empty lists created first, so a null argument gives a null getter
     * result. The lists are stored, not copied, so the caller's later changes show through the
     * getters.
     */
    public QuestionAndAnswerModel(Question question, List<Answer> answerList, List<String> viewer) {
        this.answerList = new ArrayList<>();
        this.viewer = new ArrayList<>();
        this.question = question;
        this.answerList = answerList;
        this.viewer = viewer;
    }

    public final List<Answer> getAnswerList() {
        return this.answerList;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public final List<String> getViewer() {
        return this.viewer;
    }
}
