/*
 * Describes an app user with name, phone, email, picture path, a chat flag, provider entries,
 * registration tokens and a permission string. Fields start with fixed defaults: the no-arg
 * constructor keeps them, and the eight-argument constructor replaces them all at once. Setters
 * then change single fields. It implements Serializable, so an instance can be written out whole,
 * as long as each list element is itself serializable.
 */
package com.calmenix.appone.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class User implements Serializable {
    private List<Object> providers = new ArrayList();
    private List<String> registrationTokens = new ArrayList();
    private boolean userChatIsEnable;
    /**
     * Email and phone default to the text "not_set", name to "App user" and permissions to
     * "viewer". Code that tests for an unset value must compare with these strings, not with null.
     */
    private String userEmail = "not_set";
    private String userName = "App user";
    private String userPermissions = "viewer";
    private String userPhone = "not_set";
    /**
     * Default picture path, used until a constructor or setter replaces it.
     */
    private String userProfilePicturePath = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET/o/image%2Fic_launcher.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    public User() {
    }

    /**
     * Overwrites every default, so a null argument stores null rather than keeping the default
     * text or empty list.
     */
    public User(String name, String phone, String email, String proPicture, boolean userChatIsEnable, List<Object> providers, List<String> regTokens, String userPermission) {
        this.userName = name;
        this.userPhone = phone;
        this.userEmail = email;
        this.userProfilePicturePath = proPicture;
        this.userChatIsEnable = userChatIsEnable;
        this.providers = providers;
        this.registrationTokens = regTokens;
        this.userPermissions = userPermission;
    }

    /**
     * The list is returned, not copied, so edits through it change this user's providers.
     */
    public final List<Object> getProviders() {
        return this.providers;
    }

    public final List<String> getRegistrationTokens() {
        return this.registrationTokens;
    }

    public final boolean getUserChatIsEnable() {
        return this.userChatIsEnable;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPermissions() {
        return this.userPermissions;
    }

    public final String getUserPhone() {
        return this.userPhone;
    }

    public final String getUserProfilePicturePath() {
        return this.userProfilePicturePath;
    }

    public final void setProviders(List<Object> providers) {
        this.providers = providers;
    }

    public final void setRegistrationTokens(List<String> registrationTokens) {
        this.registrationTokens = registrationTokens;
    }

    public final void setUserChatIsEnable(boolean userChatIsEnable) {
        this.userChatIsEnable = userChatIsEnable;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserPermissions(String userPermissions) {
        this.userPermissions = userPermissions;
    }

    public final void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public final void setUserProfilePicturePath(String userProfilePicturePath) {
        this.userProfilePicturePath = userProfilePicturePath;
    }
}
