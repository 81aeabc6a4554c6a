package com.calmenix.appone.account;

import com.calmenix.appone.model.User;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RegistrationTokensListener implements OnSuccessListener<DocumentSnapshot> {
    final Function1<? super List<String>, Unit> onComplete;

    RegistrationTokensListener(Function1<? super List<String>, Unit> onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onSuccess(DocumentSnapshot snapshot) {
        // toObject returns null for a missing document. The exception then ends the listener and
        // onComplete is never invoked.
        User user = snapshot.toObject(User.class);
        if (user == null) {
            throw new NullPointerException();
        }
        this.onComplete.invoke(user.getRegistrationTokens());
    }
}
