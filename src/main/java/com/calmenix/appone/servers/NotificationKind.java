/*
 * Fixed pairs of a notification channel id and a display title, one for word-of-day notifications
 * and one for newly added sentences; both values are set once in the constructor.
 */
package com.calmenix.appone.servers;

public enum NotificationKind {
    NOTIFICATION_ADDED_NEW("com.example.appone", "word of day"),
    NOTIFICATION_ADDED_NEW_SENTENCE("com.example.appone.sentences", "new sentence added");

    private String channelId;
    private String title;

    NotificationKind(String channelId, String title) {
        this.channelId = channelId;
        this.title = title;
    }


    public final String getChannelId() {
        return this.channelId;
    }

    public final String getTitle() {
        return this.title;
    }


}
