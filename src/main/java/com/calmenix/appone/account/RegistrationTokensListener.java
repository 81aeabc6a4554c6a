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
        // toObject returns null for a missing document, which has no token list to extend, so
        // onComplete is not invoked.
        User user = snapshot.toObject(User.class);
        if (user == null) {
            return;
        }
        this.onComplete.invoke(user.getRegistrationTokens());
    }
}
