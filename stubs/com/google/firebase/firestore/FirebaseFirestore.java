// Stand-in for Cloud Firestore (not served here): an in-memory, process-wide document store with
// collections, nested subcollections, snapshot listeners and Tasks; only the members this app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every write and read is queued on the main thread's Handler, in call order. A write is applied
 * there, then each affected snapshot listener is called (on the main thread), then its Task
 * completes. Listeners get their first event (the current state) through the same queue.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    static final Object MISSING = new Object();

    private final Object lock = new Object();
    /** Full document path ("questions/abc/answers/xyz") -> fields as plain Java values. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    /** Bumped by clearPersistence, so writes queued before it are dropped. */
    private int generation;

    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        // This stub keeps one process-wide instance that needs no FirebaseApp. The real
        // getInstance returns the instance of the default FirebaseApp and throws
        // IllegalStateException when that app has not been initialized.
        return INSTANCE;
    }

    /** A collection by path: "users", or "questions/abc/answers" for a subcollection. */
    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    /** A document by path: "users/uid", or deeper ("a/b/c/d"). */
    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(this, checkPath(documentPath, false));
    }

    /**
     * Wipes every stored document and removes every snapshot listener, at once. Writes that were
     * queued but not yet applied fail with ABORTED. The returned Task is already complete.
     */
    @NonNull
    public Task<Void> clearPersistence() {
        // The real clearPersistence clears only the local cache and leaves server data alone, and
        // its Task fails with FAILED_PRECONDITION while the instance is running. This stub deletes
        // every stored document at any time, drops every listener without sending it an error
        // event, and returns a Task that has already succeeded.
        synchronized (lock) {
            documents.clear();
            for (Registration r : registrations) {
                r.removed = true;
            }
            registrations.clear();
            generation++;
        }
        return Tasks.forResult(null);
    }

    // ------------------------------------------------------------------ internals

    static String checkPath(String path, boolean collection) {
        String[] segments = path.split("/", -1);
        for (String s : segments) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static String autoId() {
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return sb.toString();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Turns the current fields (a private copy, null if absent) into the new fields (null deletes). */
    interface Mutation {
        @Nullable
        Map<String, Object> apply(@Nullable Map<String, Object> current) throws FirebaseFirestoreException;
    }

    Task<Void> write(final String path, final Mutation mutation) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        final int queuedIn;
        synchronized (lock) {
            queuedIn = generation;
        }
        // The real SDK applies a write to its local cache at once and completes the Task only when
        // the backend commits it, so the Task stays pending while offline. This stub applies the
        // write on a later main-thread turn, has no network step, and completes the Task right
        // after the listeners have run.
        post(() -> {
            List<Runnable> events;
            synchronized (lock) {
                if (queuedIn != generation) {
                    source.setException(new FirebaseFirestoreException(
                            "The write was dropped by clearPersistence()", FirebaseFirestoreException.Code.ABORTED));
                    return;
                }
                Map<String, Object> current = documents.get(path);
                Map<String, Object> next;
                try {
                    next = mutation.apply(current == null ? null : deepCopyMap(current));
                } catch (FirebaseFirestoreException e) {
                    source.setException(e);
                    return;
                }
                if (next == null) {
                    documents.remove(path);
                } else {
                    documents.put(path, next);
                }
                events = new ArrayList<>();
                for (Registration r : registrations) {
                    Runnable event = r.update();
                    if (event != null) {
                        events.add(event);
                    }
                }
            }
            for (Runnable event : events) {
                event.run();
            }
            source.setResult(null);
        });
        return source.getTask();
    }

    Task<DocumentSnapshot> readDocument(final DocumentReference ref) {
        final TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        post(() -> source.setResult(snapshotOf(ref)));
        return source.getTask();
    }

    Task<QuerySnapshot> readQuery(final Query query) {
        final TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        post(() -> {
            List<DocumentSnapshot> docs = runQuery(query);
            source.setResult(new QuerySnapshot(docs, diff(new ArrayList<>(), docs)));
        });
        return source.getTask();
    }

    ListenerRegistration listen(final DocumentReference ref, final EventListener<DocumentSnapshot> listener) {
        return register(new Registration() {
            private Map<String, Object> last;

            @Override
            Runnable update() {
                DocumentSnapshot snapshot = snapshotOf(ref);
                if (started && java.util.Objects.equals(last, snapshot.rawData())) {
                    return null;
                }
                started = true;
                last = snapshot.rawData();
                return () -> {
                    if (!removed) {
                        listener.onEvent(snapshot, null);
                    }
                };
            }
        });
    }

    ListenerRegistration listen(final Query query, final EventListener<QuerySnapshot> listener) {
        return register(new Registration() {
            private List<DocumentSnapshot> last = new ArrayList<>();

            @Override
            Runnable update() {
                List<DocumentSnapshot> docs = runQuery(query);
                List<DocumentChange> changes = diff(last, docs);
                if (started && changes.isEmpty()) {
                    return null;
                }
                started = true;
                last = docs;
                QuerySnapshot snapshot = new QuerySnapshot(docs, changes);
                return () -> {
                    if (!removed) {
                        listener.onEvent(snapshot, null);
                    }
                };
            }
        });
    }

    private ListenerRegistration register(final Registration registration) {
        synchronized (lock) {
            registrations.add(registration);
        }
        post(() -> {
            Runnable event;
            synchronized (lock) {
                event = registration.removed ? null : registration.update();
            }
            if (event != null) {
                event.run();
            }
        });
        return registration;
    }

    private abstract class Registration implements ListenerRegistration {
        volatile boolean removed;
        /** Whether the first event (the whole current state) was produced. */
        boolean started;

        /** Called under the lock: the event to deliver now, or null when nothing changed. */
        abstract Runnable update();

        @Override
        public void remove() {
            removed = true;
            synchronized (lock) {
                registrations.remove(this);
            }
        }
    }

    private DocumentSnapshot snapshotOf(DocumentReference ref) {
        synchronized (lock) {
            Map<String, Object> data = documents.get(ref.getPath());
            return new DocumentSnapshot(ref, data == null ? null : deepCopyMap(data));
        }
    }

    /** The documents directly in the query's collection that match it, ordered by id. */
    private List<DocumentSnapshot> runQuery(Query query) {
        synchronized (lock) {
            String prefix = query.collectionPath + "/";
            List<DocumentSnapshot> result = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
                String path = e.getKey();
                if (!path.startsWith(prefix)) {
                    break;
                }
                if (path.indexOf('/', prefix.length()) >= 0) {
                    continue; // in a subcollection
                }
                if (!query.matches(e.getValue())) {
                    continue;
                }
                if (query.limit >= 0 && result.size() >= query.limit) {
                    break;
                }
                result.add(new DocumentSnapshot(new DocumentReference(this, path), deepCopyMap(e.getValue())));
            }
            return result;
        }
    }

    /**
     * The changes that turn the old result into the new one: REMOVED first (in old order), then
     * ADDED and MODIFIED in new order; each index counts all earlier changes as applied.
     */
    private static List<DocumentChange> diff(List<DocumentSnapshot> oldDocs, List<DocumentSnapshot> newDocs) {
        Map<String, DocumentSnapshot> oldByPath = new HashMap<>();
        Map<String, DocumentSnapshot> newByPath = new HashMap<>();
        List<String> working = new ArrayList<>();
        for (DocumentSnapshot d : oldDocs) {
            oldByPath.put(d.getReference().getPath(), d);
            working.add(d.getReference().getPath());
        }
        for (DocumentSnapshot d : newDocs) {
            newByPath.put(d.getReference().getPath(), d);
        }
        List<DocumentChange> changes = new ArrayList<>();
        for (DocumentSnapshot d : oldDocs) {
            String path = d.getReference().getPath();
            if (!newByPath.containsKey(path)) {
                int index = working.indexOf(path);
                working.remove(index);
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, d, index, -1));
            }
        }
        for (int i = 0; i < newDocs.size(); i++) {
            DocumentSnapshot d = newDocs.get(i);
            String path = d.getReference().getPath();
            DocumentSnapshot old = oldByPath.get(path);
            if (old == null) {
                working.add(i, path);
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, d, -1, i));
            } else {
                int index = working.indexOf(path);
                if (index != i || !old.rawData().equals(d.rawData())) {
                    working.remove(index);
                    working.add(i, path);
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d, index, i));
                }
            }
        }
        return changes;
    }

    // ------------------------------------------------------------------ plain-value helpers

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object value) {
        if (value instanceof Map) {
            return deepCopyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(deepCopy(item));
            }
            return copy;
        }
        return value;
    }

    static Map<String, Object> deepCopyMap(Map<String, Object> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            copy.put(e.getKey(), deepCopy(e.getValue()));
        }
        return copy;
    }

    /** The value at a dotted field path, or MISSING. */
    @SuppressWarnings("unchecked")
    static Object lookupOrMissing(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String segment : fieldPath.split("\\.", -1)) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    static Object lookup(Map<String, Object> data, String fieldPath) {
        Object value = lookupOrMissing(data, fieldPath);
        return value == MISSING ? null : value;
    }
}
