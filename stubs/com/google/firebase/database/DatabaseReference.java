// Stand-in for Firebase Realtime Database (not served here): a location in the process-wide
// in-memory tree, only the members this app calls. Writes apply at once; listeners and Tasks
// are called on the main thread.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DatabaseReference {

    private final FirebaseDatabase database;
    /** Path segments from the root; empty for the root. */
    private final List<String> path;

    DatabaseReference(@NonNull FirebaseDatabase database, @NonNull List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    /** The last path segment; null for the root. */
    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A location below this one; slash paths such as "a/b/c" are allowed. */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.splitPath(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A new child location with a unique, time-ordered 20-character key. Writes nothing. */
    @NonNull
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    /**
     * Replaces the value here (and everything beneath it). POJOs are stored as their plain
     * properties; null removes the location. The write applies at once; the Task completes on
     * the main thread after the listeners have been told.
     */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, FirebaseDatabase.toTreeValue(value));
        return database.write(writes);
    }

    /**
     * Writes several locations relative to this one at once (keys may be slash paths); other
     * children are kept. A null value removes that location.
     */
    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> target = new ArrayList<>(path);
            target.addAll(FirebaseDatabase.splitPath(e.getKey()));
            writes.put(target, FirebaseDatabase.toTreeValue(e.getValue()));
        }
        return database.write(writes);
    }

    /**
     * Reports every existing direct child through onChildAdded (in key order), then each later
     * addition, change and removal of a direct child. All calls come on the main thread.
     */
    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops the listener registered at this same location; pending calls are dropped. */
    public void removeEventListener(@NonNull ChildEventListener listener) {
        database.removeListener(path, listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference
                && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }

    // ---- push keys: 8 chars of milliseconds, 6 chars of a per-millisecond counter, 6 random
    // chars fixed per process. The alphabet is in ASCII order, so keys sort by creation time.

    private static final String ALPHABET =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final long COUNTER_LIMIT = 1L << 36; // 64^6
    private static final String PROCESS_SUFFIX = encode(new Random().nextLong() & (COUNTER_LIMIT - 1), 6);
    private static long lastTime = -1;
    private static long counter;

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now > lastTime) {
            lastTime = now;
            counter = 0;
        } else if (++counter >= COUNTER_LIMIT) {
            // keep keys increasing even if the clock stands still or goes back
            lastTime++;
            counter = 0;
        }
        return encode(lastTime, 8) + encode(counter, 6) + PROCESS_SUFFIX;
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = ALPHABET.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(chars);
    }
}
