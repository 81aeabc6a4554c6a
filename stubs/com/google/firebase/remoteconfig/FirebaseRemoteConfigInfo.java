// Stand-in for Firebase Remote Config (not served here): info about the config instance, only
// the member this app calls (getConfigSettings()).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigInfo {

    /** The settings last passed to setConfigSettings (default settings before that). */
    @NonNull
    FirebaseRemoteConfigSettings getConfigSettings();
}
