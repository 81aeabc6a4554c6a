/*
 * Supplies the shared Firestore instance as a zero-argument function object, exposed through the
 * single INSTANCE, so UserRepository can create Firestore lazily on first use.
 */
package com.calmenix.appone.account;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirestoreProvider extends Lambda<FirebaseFirestore> implements Function0<FirebaseFirestore> {
    public static final FirestoreProvider INSTANCE = new FirestoreProvider();

    FirestoreProvider() {
        super(0);
    }

    @Override
    public final FirebaseFirestore invoke() {
        return FirebaseFirestore.getInstance();
    }
}
