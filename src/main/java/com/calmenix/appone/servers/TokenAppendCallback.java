package com.calmenix.appone.servers;

import android.content.Context;

import com.calmenix.appone.account.UserRepository;

import h.n;
import h.s.c.b_2;
import h.s.d.g_2;
import h.s.d.h_2;

import java.util.List;

/**
 * Receives the user's stored token list, adds this device's token once, and writes the list back.
 */
final class TokenAppendCallback extends h_2 implements b_2<List<String>, n> {
    final String token;
    final Context context;

    TokenAppendCallback(String token, Context context) {
        super(1);
        this.token = token;
        this.context = context;
    }

    @Override
    public n a(List<String> tokens) {
        this.addTokenIfAbsent(tokens);
        return n.a;
    }

    public final void addTokenIfAbsent(List<String> tokens) {
        g_2.b(tokens, "tokens");
        // A token already present causes no write.
        if (tokens.contains(this.token)) {
            return;
        }
        // Changes the list it was given, so that list must be mutable.
        tokens.add(token);
        UserRepository userRepository = new UserRepository(this.context);
        userRepository.updateRegistrationTokens(tokens);
    }
}
