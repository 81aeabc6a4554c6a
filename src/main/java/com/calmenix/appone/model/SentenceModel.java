/*
 * Holds a sentence and its translation with who added it, the adder's token, an insert date
 * string, an int show flag and a map of likes. It has a public no-arg constructor and a getter and
 * setter for every field, the shape Firestore's class mapper needs.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
@Keep
public class SentenceModel {
    private int isShow;
    private String mDataInsert;
    private String mHowAdded;
    /**
     * Starts as an empty map, so a no-arg instance returns an empty map here. The seven-argument
     * constructor and the setter replace it with whatever map is passed, null included.
     */
    private Map<String, Object> mHowIsLiked = new HashMap();
    private String mHowAdeddedToken;
    private String mSentence;
    private String mTranslateSentence;

    public SentenceModel() {
    }

    public SentenceModel(String sentence, String translateSentence, String howAdded, int show, String dataInsert, Map<String, Object> howIsLiked, String howAdedToken) {
        this.mSentence = sentence;
        this.mTranslateSentence = translateSentence;
        this.mHowAdded = howAdded;
        this.isShow = show;
        this.mDataInsert = dataInsert;
        this.mHowIsLiked = howIsLiked;
        this.mHowAdeddedToken = howAdedToken;
    }

    public int getIsShow() {
        return this.isShow;
    }

    /**
     * Getter names such as getmDataInsert set the mapped property name, so renaming one changes
     * which stored field it reads and writes.
     */
    public String getmDataInsert() {
        return this.mDataInsert;
    }

    public String getmHowAdded() {
        return this.mHowAdded;
    }

    public String getmHowAdeddedToken() {
        return this.mHowAdeddedToken;
    }

    public Map<String, Object> getmHowIsLiked() {
        return this.mHowIsLiked;
    }

    public String getmSentence() {
        return this.mSentence;
    }

    public String getmTranslateSentence() {
        return this.mTranslateSentence;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setmDataInsert(String mDataInsert) {
        this.mDataInsert = mDataInsert;
    }

    public void setmHowAdded(String mHowAdded) {
        this.mHowAdded = mHowAdded;
    }

    public void setmHowAdeddedToken(String mHowAdeddedToken) {
        this.mHowAdeddedToken = mHowAdeddedToken;
    }

    public void setmHowIsLiked(Map<String, Object> mHowIsLiked) {
        this.mHowIsLiked = mHowIsLiked;
    }

    public void setmSentence(String mSentence) {
        this.mSentence = mSentence;
    }

    public void setmTranslateSentence(String mTranslateSentence) {
        this.mTranslateSentence = mTranslateSentence;
    }
}
