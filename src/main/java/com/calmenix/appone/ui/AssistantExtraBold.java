/*
 * Text view drawn in the Assistant ExtraBold font from the app assets. Each constructor loads the
 * typeface itself, so the font applies whether the view is built in code or inflated from XML, and
 * every new instance reads the asset again.
 */
package com.calmenix.appone.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AssistantExtraBold extends AppCompatTextView {
    private static String fontPath;


    static {
        fontPath = "fonts/Assistant-ExtraBold.ttf";
    }

    public AssistantExtraBold(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
    }

    public AssistantExtraBold(Context context, AttributeSet attr) {
        super(context, attr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
    }
}
