/*
 * Text view set in an Assistant font from the app assets, picked by constructor. The constructor
 * that takes attributes, which XML inflation uses, applies SemiBold; the context-only constructor
 * applies Light instead. Each instance loads its typeface from assets when it is constructed.
 */
package com.calmenix.appone.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AssistantSemiBoldTextView extends AppCompatTextView {
    private static String lightFontPath;
    private static String semiBoldFontPath;

    static {
        lightFontPath = "fonts/Assistant-Light.ttf";
        semiBoldFontPath = "fonts/Assistant-SemiBold.ttf";
    }

    public AssistantSemiBoldTextView(Context context, AttributeSet attr) {
        super(context, attr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), semiBoldFontPath));
    }

    public AssistantSemiBoldTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), lightFontPath));
    }
}
