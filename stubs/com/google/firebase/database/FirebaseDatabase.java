// Stand-in for Firebase Realtime Database (not served here): in-memory tree, only the members
// this app calls. One process-wide tree; writes apply at once on the calling thread, listener
// calls and Task completions are posted to the main thread in write order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /**
     * The whole tree. Nodes are null, String, Long, Double, Boolean or a TreeMap ordered by
     * KEY_ORDER; a node is never modified once it is in the tree (writes copy the path to the
     * changed location), so snapshots can share it. Empty maps are never stored.
     */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root location. Setting it to null clears the whole tree. */
    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    // ---------------------------------------------------------------- internals

    private static final class Registration {
        final List<String> path;
        final ChildEventListener listener;
        volatile boolean active = true;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private static final int ADDED = 0;
    private static final int CHANGED = 1;
    private static final int REMOVED = 2;

    private static final class Event {
        final int type;
        final DataSnapshot snapshot;
        final String previousChildName;

        Event(int type, DataSnapshot snapshot, String previousChildName) {
            this.type = type;
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }
    }

    /** Applies the writes (absolute path to tree value, null = remove) in order, as one change. */
    synchronized Task<Void> write(Map<List<String>, Object> writes) {
        Object oldRoot = root;
        Object newRoot = oldRoot;
        for (Map.Entry<List<String>, Object> e : writes.entrySet()) {
            newRoot = setAt(newRoot, e.getKey(), 0, e.getValue());
        }
        root = newRoot;
        for (Registration reg : registrations) {
            List<Event> events = diff(nodeAt(oldRoot, reg.path), nodeAt(newRoot, reg.path));
            if (!events.isEmpty()) {
                postEvents(reg, events);
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        mainHandler().post(() -> source.setResult(null));
        return source.getTask();
    }

    synchronized void addListener(List<String> path, ChildEventListener listener) {
        Registration reg = new Registration(path, listener);
        registrations.add(reg);
        List<Event> events = diff(null, nodeAt(root, path));
        if (!events.isEmpty()) {
            postEvents(reg, events);
        }
    }

    synchronized void removeListener(List<String> path, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration reg = registrations.get(i);
            if (reg.listener == listener && reg.path.equals(path)) {
                reg.active = false;
                registrations.remove(i);
            }
        }
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static void postEvents(Registration reg, List<Event> events) {
        mainHandler().post(() -> {
            for (Event event : events) {
                if (!reg.active) {
                    return;
                }
                switch (event.type) {
                    case ADDED:
                        reg.listener.onChildAdded(event.snapshot, event.previousChildName);
                        break;
                    case CHANGED:
                        reg.listener.onChildChanged(event.snapshot, event.previousChildName);
                        break;
                    default:
                        reg.listener.onChildRemoved(event.snapshot);
                        break;
                }
            }
        });
    }

    /** Direct-child events from oldNode to newNode: removals first, then additions and changes in key order. */
    private static List<Event> diff(Object oldNode, Object newNode) {
        List<Event> events = new ArrayList<>();
        if (oldNode == newNode) {
            return events;
        }
        Map<?, ?> oldChildren = oldNode instanceof Map ? (Map<?, ?>) oldNode : Collections.emptyMap();
        Map<?, ?> newChildren = newNode instanceof Map ? (Map<?, ?>) newNode : Collections.emptyMap();
        for (Map.Entry<?, ?> e : oldChildren.entrySet()) {
            if (!newChildren.containsKey(e.getKey())) {
                events.add(new Event(REMOVED, new DataSnapshot((String) e.getKey(), e.getValue()), null));
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> e : newChildren.entrySet()) {
            String key = (String) e.getKey();
            Object before = oldChildren.get(key);
            if (before == null) {
                events.add(new Event(ADDED, new DataSnapshot(key, e.getValue()), previous));
            } else if (before != e.getValue() && !before.equals(e.getValue())) {
                events.add(new Event(CHANGED, new DataSnapshot(key, e.getValue()), previous));
            }
            previous = key;
        }
        return events;
    }

    private static Object nodeAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** A copy of node with value at path (null removes); untouched subtrees are shared. */
    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        String segment = path.get(index);
        Object child = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        Object newChild = setAt(child, path, index + 1, value);
        if (newChild == child) {
            return node; // nothing changed below (e.g. removing a location that does not exist)
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) e.getKey(), e.getValue());
            }
        }
        if (newChild == null) {
            copy.remove(segment);
        } else {
            copy.put(segment, newChild);
        }
        return copy.isEmpty() ? null : copy;
    }

    // ---------------------------------------------------------------- values and keys

    /** Converts a value handed to setValue/updateChildren into a tree value (null = remove). */
    static Object toTreeValue(Object value) {
        if (value == null) {
            return null;
        }
        Object plain;
        try {
            plain = CustomClassMapper.convertToPlainJavaTypes(value);
        } catch (DatabaseException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + ": " + e.getMessage(), e);
        }
        return normalize(plain);
    }

    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new DatabaseException("Invalid number: " + d);
            }
            // the database keeps whole numbers as Long
            if (d == Math.rint(d) && Math.abs(d) <= (double) (1L << 53)) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                put(node, String.valueOf(i++), item);
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                put(node, String.valueOf(i), Array.get(value, i));
            }
        } else {
            throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object child = normalize(value);
        if (child != null) {
            node.put(key, child);
        }
    }

    /** Path segments of a slash path; empty segments are skipped. */
    static List<String> splitPath(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : Objects.requireNonNull(path, "path").split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return segments;
    }

    /** The key as a 32-bit integer when it is written like one ("0", "17", "-3"), else null. */
    private static Integer intKey(String key) {
        int n = key.length();
        if (n == 0 || n > 11) {
            return null;
        }
        int start = key.charAt(0) == '-' ? 1 : 0;
        if (start == n || (key.charAt(start) == '0' && (n - start > 1 || start == 1))) {
            return null;
        }
        for (int i = start; i < n; i++) {
            char c = key.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    /** The key as an array index (non-negative integer key), else -1. */
    static int arrayIndex(String key) {
        Integer i = intKey(key);
        return i != null && i >= 0 ? i : -1;
    }

    /** Database key order: integer-like keys first, numerically; then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };
}
