/*
 * Runnable posted with a delay; it stops whatever animation is running on its view.
 */
package com.calmenix.appone.newstyle;

import android.view.View;

final class ClearBackAnimation implements Runnable {

    final View view;

    @Override
    public final void run() {
        this.view.clearAnimation();
    }

    ClearBackAnimation(View view) {
        this.view = view;
    }
}
