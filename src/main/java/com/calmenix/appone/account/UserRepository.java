/*
 * Keeps the signed-in user's Firestore document at users/<uid>. initCurrentUser creates that
 * document on first sign-in from the Firebase Auth profile and its provider entries, then records
 * the name and uid in AppPreferences. The Firestore instance is created lazily through
 * FirestoreProvider. Every document call works out the path from the current Auth user at the
 * moment of the call. fetchRegistrationTokens and updateRegistrationTokens read and overwrite the
 * token list kept on that same document, and all results arrive asynchronously through Task
 * listener callbacks.
 */
package com.calmenix.appone.account;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.calmenix.appone.app.AppPreferences;
import com.calmenix.appone.model.ProviderData;
import com.calmenix.appone.model.User;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserRepository {
    /**
     * Returned by getPhotoUrl. It is the photo stored on every newly created user document, and it
     * replaces a missing photo on a provider entry.
     */
    private String defaultPhotoUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/image%2Fic_launcher.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    /**
     * Resolved on the first getFirestore call, which the constructor triggers, and reused
     * afterwards.
     */
    private final Lazy firestoreLazy = LazyKt.lazy(FirestoreProvider.INSTANCE);
    private Context context;

    private final FirebaseFirestore getFirestore() {
        Lazy lazy = this.firestoreLazy;
        return (FirebaseFirestore) lazy.getValue();
    }

    public final Context getContext() {
        return this.context;
    }

    public UserRepository(Context context) {
        this.context = context;
        // Reading the collection here forces the lazy Firestore instance to be created while the
        // repository is constructed; the returned reference is not kept.
        getFirestore().collection("users");
    }

    /**
     * Builds the path from the current Auth user on each call. With no signed-in user the uid is
     * null, and StringBuilder appends it as the text null, giving users/null.
     */
    private final DocumentReference currentUserDocument() {
        StringBuilder sb = new StringBuilder().append("users/");
        FirebaseAuth instance = FirebaseAuth.getInstance();
        FirebaseUser currentUser = instance.getCurrentUser();
        String uid = currentUser != null ? currentUser.getUid() : null;
        return getFirestore().document(sb.append(uid).toString());
    }

    /**
     * Creates the current user's document on first sign-in and leaves an existing one untouched.
     * onComplete runs once either way, and also when the read or the write fails, so the caller
     * never waits forever; a document that could not be made is tried again at the next sign-in.
     */
    public final void initCurrentUser(final Function0<Unit> onComplete) {
        // Shared by the read and the write, so a failure at either step still releases the caller
        // through onComplete.
        final OnFailureListener failed = new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                Log.e("initCurrentUser", String.valueOf(e.getMessage()));
                onComplete.invoke();
            }
        };
        currentUserDocument().get().addOnFailureListener(failed).addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public final void onSuccess(DocumentSnapshot snapshot) {
                // Only a missing document is built and written; an existing one goes straight to
                // the else branch.
                if (!snapshot.exists()) {
                    final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    String displayName = currentUser != null ? currentUser.getDisplayName() : null;
                    // Spaces become underscores, for example "Ann Lee" becomes "Ann_Lee". A null
                    // display name stays null here; it is replaced for the document below but is
                    // stored as null in preferences.
                    final String userName = displayName != null ? displayName.replace(" ", "_") : null;
                    ArrayList<Object> providers = new ArrayList<>();
                    try {
                        List<? extends UserInfo> providerData = currentUser != null ? currentUser.getProviderData() : null;
                        // Thrown into the outer catch, which logs it, so a user with no provider
                        // data is saved with an empty providers list.
                        if (providerData == null) {
                            throw new NullPointerException();
                        }
                        // Use the second provider entry when present, otherwise the first
                        if (providerData.size() > 1) {
                            // Missing phone and email become the text "null" in this branch. The
                            // single-entry branch below uses "NULL" instead.
                            try {
                                UserInfo info = currentUser.getProviderData().get(1);
                                String providerId = info.getProviderId();
                                Uri photo = info.getPhotoUrl();
                                String photoUrl = photo != null ? photo.toString() : null;
                                if (photoUrl == null) {
                                    photoUrl = UserRepository.this.getPhotoUrl();
                                }
                                String primaryContact = info.getPhoneNumber();
                                String providerName = info.getDisplayName();
                                String uid = info.getUid();
                                String secondaryContact = info.getEmail();
                                Boolean emailVerified = info.isEmailVerified();
                                // Only one entry is added, so providers holds at most one item. An
                                // exception while reading it is logged and leaves the list empty.
                                providers.add(new ProviderData(
                                        providerId,
                                        photoUrl,
                                        primaryContact != null ? primaryContact : "null",
                                        providerName != null ? providerName : "App User",
                                        uid,
                                        secondaryContact != null ? secondaryContact : "null",
                                        emailVerified));
                            } catch (Exception e) {
                                Log.e("provider-Exception", String.valueOf(e.getMessage()));
                            }
                        } else {
                            try {
                                UserInfo info = currentUser.getProviderData().get(0);
                                String providerId = info.getProviderId();
                                Uri photo = info.getPhotoUrl();
                                String photoUrl = photo != null ? photo.toString() : null;
                                if (photoUrl == null) {
                                    photoUrl = UserRepository.this.getPhotoUrl();
                                }
                                String primaryContact = info.getPhoneNumber();
                                String providerName = info.getDisplayName();
                                String uid = info.getUid();
                                String secondaryContact = info.getEmail();
                                Boolean emailVerified = info.isEmailVerified();
                                // Same fields as above, except that the missing phone and email
                                // placeholders are "NULL".
                                providers.add(new ProviderData(
                                        providerId,
                                        photoUrl,
                                        primaryContact != null ? primaryContact : "NULL",
                                        providerName != null ? providerName : "App User",
                                        uid,
                                        secondaryContact != null ? secondaryContact : "NULL",
                                        emailVerified));
                            } catch (Exception e) {
                                Log.e("provider-Exception", String.valueOf(e.getMessage()));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("initCurrentUser", String.valueOf(e.getMessage()));
                    }
                    // The document name falls back to "App user", which differs from the provider
                    // entry fallback "App User".
                    String name = userName == null ? "App user" : userName;
                    String primaryContact = currentUser != null ? currentUser.getPhoneNumber() : null;
                    if (primaryContact == null) {
                        primaryContact = "not_set";
                    }
                    String secondaryContact = currentUser != null ? currentUser.getEmail() : null;
                    if (secondaryContact == null) {
                        secondaryContact = "not_set";
                    }
                    // The default photo is used whatever the provider entry carried, so a provider
                    // photo appears only inside the providers list.
                    String photoUrl = UserRepository.this.getPhotoUrl();
                    ArrayList<String> registrationTokens = new ArrayList<>();
                    // Starts with an empty registration token list, false in the fifth argument
                    // and "viewer" as the last argument.
                    User user = new User(name, primaryContact, secondaryContact, photoUrl, false, providers, registrationTokens, "viewer");
                    try {
                        // Preferences are written only after the write succeeds. A failed write
                        // goes through the shared failure listener instead.
                        currentUserDocument().set(user).addOnFailureListener(failed).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public final void onSuccess(Void result) {
                                // user_name is written before the null check below, so it is
                                // stored even when that check throws.
                                AppPreferences.Companion.getInstance(UserRepository.this.getContext()).putString("user_name", userName);
                                AppPreferences preferences = AppPreferences.Companion.getInstance(UserRepository.this.getContext());
                                if (currentUser == null) {
                                    throw new NullPointerException();
                                }
                                preferences.putString("user_uid", currentUser.getUid());
                                onComplete.invoke();
                            }
                        });
                    } catch (Exception e) {
                        // Only Firestore failures are logged; anything else propagates
                        if (!(e instanceof FirebaseFirestoreException)) {
                            // Anything that is not a FirebaseFirestoreException leaves onSuccess
                            // uncaught, and onComplete is not invoked for it.
                            throw e;
                        }
                        Log.e("initCurrentUser", String.valueOf(e.getMessage()));
                    }
                } else {
                    // An existing document leaves preferences untouched and completes at once.
                    onComplete.invoke();
                }
            }
        });
    }

    /**
     * onComplete runs only on a successful read of an existing document. When nobody is signed in,
     * the document is missing or the read fails, it is never called, because no failure listener
     * is attached.
     */
    public final void fetchRegistrationTokens(Function1<? super List<String>, Unit> onComplete) {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        if (instance.getCurrentUser() != null) {
            currentUserDocument().get().addOnSuccessListener(new RegistrationTokensListener(onComplete));
        }
    }

    public final void updateRegistrationTokens(List<String> registrationTokens) {
        // Replaces the whole field with the given list rather than appending, so callers pass the
        // complete list, for example one read through fetchRegistrationTokens and then extended.
        currentUserDocument().update(MapsKt.mapOf(TuplesKt.to("registrationTokens", registrationTokens)));
    }

    public final String getPhotoUrl() {
        return this.defaultPhotoUrl;
    }
}
