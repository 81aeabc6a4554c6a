/*
 * Holds one sign-in provider entry as a plain bean with getters only. @Keep keeps the class and
 * its members through code shrinking, so names read by reflection stay as written.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

/**
 * One sign-in provider of a user, as stored in the user's document.
 */
@Keep
public class ProviderData {
    private String providerId;
    private String photoUrl;
    private String primaryContact;
    private String displayName;
    private String uid;
    private String secondaryContact;
    /**
     * A boxed Boolean, so an unknown verification state stays null instead of turning into false.
     */
    private Boolean emailVerified;

    /**
     * Leaves every field null, including emailVerified.
     */
    public ProviderData() {
    }

    public ProviderData(String providerId, String photoUrl, String primaryContact, String displayName, String uid, String secondaryContact, Boolean emailVerified) {
        this.providerId = providerId;
        this.photoUrl = photoUrl;
        this.primaryContact = primaryContact;
        this.displayName = displayName;
        this.uid = uid;
        this.secondaryContact = secondaryContact;
        this.emailVerified = emailVerified;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getSecondaryContact() {
        return secondaryContact;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }
}
