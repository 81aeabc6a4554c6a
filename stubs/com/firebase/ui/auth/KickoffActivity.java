// Stand-in for FirebaseUI Auth's KickoffActivity (sign-in UI, not served here): a plain sign-in
// screen built in code. Confirming a name and an e-mail signs that user in on this device
// (com.google.firebase.auth.StandInUserStore) and finishes with RESULT_OK and an IdpResponse;
// Back finishes with RESULT_CANCELED and no data. The app's manifest must declare it.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.auth.StandInUserStore;

public class KickoffActivity extends Activity {

    /** Theme set by AuthUI.SignInIntentBuilder.setTheme; 0 keeps the manifest's theme. */
    static final String EXTRA_THEME = "com.firebase.ui.auth.stand_in.THEME";

    /** View tags, so tests can find the fields with findViewWithTag. */
    public static final String TAG_NAME = "stand_in_sign_in_name";
    public static final String TAG_EMAIL = "stand_in_sign_in_email";
    public static final String TAG_SIGN_IN = "stand_in_sign_in_button";

    private EditText nameField;
    private EditText emailField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        // Anything but a confirmed sign-in (Back, the task being closed) reports a cancel.
        setResult(RESULT_CANCELED);
        setTitle("Sign in");

        int pad = dp(16);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);

        TextView note = new TextView(this);
        note.setText("Stand-in sign-in: this build has no Firebase sign-in service. "
                + "Enter a name and an e-mail to sign in on this device only.");
        note.setPadding(0, 0, 0, pad);
        column.addView(note, wrapHeight());

        nameField = new EditText(this);
        nameField.setId(View.generateViewId());
        nameField.setTag(TAG_NAME);
        nameField.setHint("Name");
        nameField.setSingleLine(true);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        column.addView(nameField, wrapHeight());

        emailField = new EditText(this);
        emailField.setId(View.generateViewId());
        emailField.setTag(TAG_EMAIL);
        emailField.setHint("E-mail");
        emailField.setSingleLine(true);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        column.addView(emailField, wrapHeight());

        Button signIn = new Button(this);
        signIn.setTag(TAG_SIGN_IN);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        column.addView(signIn, wrapHeight());

        ScrollView scroll = new ScrollView(this);
        scroll.addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    private void confirm() {
        String email = emailField.getText().toString().trim();
        if (email.isEmpty()) {
            emailField.setError("Enter your e-mail");
            emailField.requestFocus();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("Enter a valid e-mail");
            emailField.requestFocus();
            return;
        }
        StandInUserStore.signIn(getApplicationContext(), nameField.getText().toString(), email);
        setResult(RESULT_OK, IdpResponse.successIntent());
        finish();
    }

    private LinearLayout.LayoutParams wrapHeight() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
