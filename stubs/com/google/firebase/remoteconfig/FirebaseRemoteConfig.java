// Stand-in for Firebase Remote Config (not served here): no server; values come from the app's
// defaults XML resource and are kept in memory. Only the members this app calls. Tasks complete
// on the main thread.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** Values from the last setDefaults; they count as active at once. */
    private Map<String, String> defaults = new HashMap<>();
    /** Values from the last fetch, waiting for activate(); null when none is waiting. */
    private Map<String, String> fetched;
    /** Values made active by activate(); they take precedence over defaults. */
    private Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettings(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    @NonNull
    public FirebaseRemoteConfigInfo getInfo() {
        final FirebaseRemoteConfigSettings current;
        synchronized (this) {
            current = settings;
        }
        return () -> current;
    }

    /**
     * Replaces the defaults with the entries of an XML resource
     * ({@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}).
     * They are readable at once.
     */
    public void setDefaults(@XmlRes int resourceId) {
        Map<String, String> parsed = parseDefaults(resourceId);
        synchronized (this) {
            defaults = parsed;
        }
    }

    /** As setDefaults (applied at once); the Task completes on the main thread. */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        setDefaults(resourceId);
        return completeOnMain(null);
    }

    /**
     * There is no server: the fetch always succeeds and its values are the current defaults.
     * They become the active values on activate().
     */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            fetched = new HashMap<>(defaults);
        }
        return completeOnMain(null);
    }

    /** Makes the last fetched values active; true if there were fetched values not yet activated. */
    @NonNull
    public Task<Boolean> activate() {
        boolean changed;
        synchronized (this) {
            changed = fetched != null;
            if (changed) {
                activated = fetched;
                fetched = null;
            }
        }
        return completeOnMain(changed);
    }

    /** The active value, else the default, else "". */
    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** The value as a long; 0 when absent or not a whole number. */
    public long getLong(@NonNull String key) {
        String value = getString(key).trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static <T> Task<T> completeOnMain(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    private static Map<String, String> parseDefaults(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            StringBuilder key = null;
            StringBuilder value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(tag)) {
                        key = new StringBuilder();
                    } else if ("value".equals(tag)) {
                        value = new StringBuilder();
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag) && key != null) {
                        key.append(parser.getText());
                    } else if ("value".equals(tag) && value != null) {
                        value.append(parser.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            result.put(key.toString(), value.toString());
                        } else {
                            Log.w(TAG, "Defaults entry without key or value skipped");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read defaults resource " + resourceId + "; kept the entries read so far", e);
        } finally {
            parser.close();
        }
        return result;
    }
}
