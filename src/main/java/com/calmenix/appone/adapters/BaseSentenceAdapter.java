package com.calmenix.appone.adapters;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.newstyle.DocumentChangeTypeMap;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over the documents of a Firestore query. While it listens, its rows
 * follow the query in order: an added document is inserted at its new index, a modified one
 * replaced or moved, a removed one taken out. After each change the subclass hook
 * onDocumentChanged runs with the change's type and document.
 */
public abstract class BaseSentenceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements EventListener<QuerySnapshot> {

    /**
     * The list the sentences screen spreads its native ads into.
     */
    public static ArrayList<Object> items = new ArrayList<>();

    /**
     * The rows: DocumentSnapshots, and in the sentences list the native ads mixed in.
     */
    protected final ArrayList<Object> list = new ArrayList<>();

    private Query query;
    private ListenerRegistration registration;

    public BaseSentenceAdapter(Query query) {
        this.query = query;
    }

    public void startListening() {
        if (query != null && registration == null) {
            registration = query.addSnapshotListener(this);
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        list.clear();
        notifyDataSetChanged();
    }

    public void setQuery(Query query) {
        stopListening();
        this.query = query;
        startListening();
    }

    @Override
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
        if (e != null) {
            Log.w("BaseSentenceAdapter", "onEvent:error", e);
            return;
        }
        for (DocumentChange change : snapshots.getDocumentChanges()) {
            int oldIndex = change.getOldIndex();
            int newIndex = change.getNewIndex();
            switch (DocumentChangeTypeMap.$SwitchMap$com$google$firebase$firestore$DocumentChange$Type[change.getType().ordinal()]) {
                case 1:
                    list.add(newIndex, change.getDocument());
                    notifyItemInserted(newIndex);
                    break;
                case 2:
                    if (oldIndex == newIndex) {
                        list.set(oldIndex, change.getDocument());
                        notifyItemChanged(oldIndex);
                    } else {
                        list.remove(oldIndex);
                        list.add(newIndex, change.getDocument());
                        notifyItemMoved(oldIndex, newIndex);
                    }
                    break;
                case 3:
                    list.remove(oldIndex);
                    notifyItemRemoved(oldIndex);
                    break;
            }
            onDocumentChanged(change.getType(), change.getDocument());
        }
    }

    /**
     * Called after the rows took in one change.
     */
    protected void onDocumentChanged(DocumentChange.Type type, DocumentSnapshot snapshot) {
    }

    public DocumentSnapshot getSnapshot(int position) {
        return (DocumentSnapshot) list.get(position);
    }

    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
