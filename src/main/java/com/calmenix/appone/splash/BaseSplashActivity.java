/*
 * Passes onCreate straight through, adding nothing to the authentication splash behaviour.
 */
package com.calmenix.appone.splash;

import android.os.Bundle;

/**
 * Splash Basic Activity
 */
public class BaseSplashActivity extends AuthSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
