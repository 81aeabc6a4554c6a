/*
 * Runs the inherited authentication splash flow first, then shows the splash layout as this
 * screen's content.
 */
package com.calmenix.appone.splash;

import android.os.Bundle;

import com.calmenix.appone.R;

public final class SplashActivity extends BaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seplash);
    }
}
