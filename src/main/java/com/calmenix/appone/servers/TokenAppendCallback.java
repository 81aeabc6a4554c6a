/*
 * Callback run with the signed-in user's list of registration tokens. If this device's token is
 * absent, it is appended and the whole list is written back through UserRepository; otherwise
 * nothing is written.
 */
package com.calmenix.appone.servers;

import android.content.Context;

import com.calmenix.appone.account.UserRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TokenAppendCallback extends Lambda<Unit> implements Function1<List<String>, Unit> {
    final String token;
    final Context context;

    TokenAppendCallback(String token, Context context) {
        // Arity 1, matching the single list argument of invoke.
        super(1);
        this.token = token;
        this.context = context;
    }

    @Override
    public Unit invoke(List<String> tokens) {
        this.addTokenIfAbsent(tokens);
        return Unit.INSTANCE;
    }

    public final void addTokenIfAbsent(List<String> tokens) {
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        if (tokens.contains(this.token)) {
            return;
        }
        // The list passed in is modified in place, so it must be mutable; a read-only list throws
        // UnsupportedOperationException here.
        tokens.add(token);
        UserRepository userRepository = new UserRepository(this.context);
        userRepository.updateRegistrationTokens(tokens);
    }
}
