/*
 * Drives QuestionActivity against the in-memory Firestore and signed-in user that setUp prepares.
 * The ask helper writes a question into the same "question_and_answer_ar" collection the activity
 * reads, then sets its "show" flag. The tests check three things. Only shown questions reach the
 * count and the list, and opening the list records the current user as a viewer. Tapping a row
 * starts AnswerActivity for that document. The add dialog keeps its button disabled for short text
 * and writes the question with the user's uid.
 */
package com.calmenix.appone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.model.Question;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * Used to read back what the add dialog wrote; taken in setUp so it belongs to the FirebaseApp
     * that freshStart has just re-created.
     */
    private CollectionReference questions;

    @Before
    public void setUp() {
        // freshStart must run first: it resets FirebaseApp and empties the stores, so the sign-in
        // and the collection handle below are made on the new instance.
        TestSupport.freshStart();
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
        questions = FirebaseFirestore.getInstance().collection("question_and_answer_ar");
    }

    /** A question as the add dialog writes it, then shown (or not) as a moderator sets it. */
    static DocumentReference ask(String text, String userUid, boolean shown) {
        DocumentReference doc = FirebaseFirestore.getInstance().collection("question_and_answer_ar").document();
        // The question is stored through the Question constructor first; the "show" flag is then
        // written by a separate update, as a moderator's change would arrive later.
        doc.set(new Question(text, "Ali", "token", "2024-05-01/10:00:00", userUid, null, new HashMap<String, Object>(), true));
        doc.update(Collections.singletonMap("show", (Object) shown));
        // Idling lets the write tasks and any snapshot listeners deliver before the caller asserts
        // on the screen or the store.
        TestSupport.idle();
        return doc;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String label(QuestionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsShownQuestionsWithTheCountAndRecordsTheViewer() {
        // setup() already reaches the resumed state; the extra pause and resume put the screen
        // through a return to the foreground before any question exists.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().pause().resume().get();
        TestSupport.idle();
        // The count text has two spaces between the number and the word, as the activity formats
        // it, and with no documents the empty placeholder is shown.
        assertEquals("0  questions", label(activity, R.id.questions_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_is_empty).getVisibility());

        // Both questions are written while the activity is open, so the count changes through its
        // live query; one shown and one hidden give "1", which shows that hidden questions are
        // filtered out.
        DocumentReference shown = ask("Türkçede \"merhaba\" ne demek?", "other", true);
        ask("Bu soru henüz onaylanmadı mı?", "other", false);

        assertEquals("1  questions", label(activity, R.id.questions_number));
        assertEquals(View.GONE, activity.findViewById(R.id.list_is_empty).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no rows until it is measured and laid out, so without these calls
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TestSupport.idle();
        View row = list.getChildAt(0);
        assertEquals("Türkçede \"merhaba\" ne demek?", ((TextView) row.findViewById(R.id.question)).getText().toString());
        // The single viewer is the signed-in user, added while the shown question is displayed;
        // the read-back below confirms it.
        assertEquals("1 viewers", ((TextView) row.findViewById(R.id.viewers)).getText().toString());

        // Reading the document back confirms that the viewer entry was stored and not only shown:
        // the map holds just the current uid mapped to true, and the question text is left as it
        // was.
        Task<DocumentSnapshot> read = shown.get();
        TestSupport.idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(Collections.singletonMap(uid, true), read.getResult().get("viewers"));
        assertEquals("Türkçede \"merhaba\" ne demek?", read.getResult().get("question"));
    }

    @Test
    public void aRowOpensItsAnswers() {
        DocumentReference doc = ask("Saat kaç, nasıl sorulur?", "other", true);
        // The question exists before the activity starts, so the first load already contains it.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Robolectric records the intent the click starts, and getNextStartedActivity reads it
        // back.
        list.getChildAt(0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), started.getComponent().getClassName());
        // The row passes the Firestore document id, not the question text, under the "question_id"
        // extra.
        assertEquals(doc.getId(), started.getStringExtra("question_id"));
    }

    @Test
    public void theDialogAsksForTenCharactersAndWritesTheQuestionWithTheUid() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // ShadowAlertDialog keeps the most recently shown dialog, which gives the test access to
        // the dialog's views.
        activity.findViewById(R.id.add_question).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = dialog.findViewById(R.id.editText_question);
        View ask = dialog.findViewById(R.id.ask_sentence);

        // "  kısa     " is 11 characters with its spaces but only 4 once trimmed, so the disabled
        // button shows that the ten-character rule counts the trimmed text.
        text.setText("  kısa     ");
        assertFalse(ask.isEnabled());
        // This text has 26 characters, well above ten, so the button is enabled.
        text.setText("Hangi fiil \"gitmek\" demek?");
        assertTrue(ask.isEnabled());
        ask.performClick();
        // Idling lets the write complete, so the add dialog is dismissed and the confirmation
        // dialog is shown.
        TestSupport.idle();

        assertFalse(dialog.isShowing());
        // The latest dialog is now the confirmation, not the dismissed add dialog.
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tx_message_dialog);
        assertEquals(activity.getString(R.string.message_add_questions_successful), message.getText().toString());
        Task<QuerySnapshot> read = questions.get();
        TestSupport.idle();
        // get(0) is unambiguous because freshStart emptied the collection and this test adds only
        // one question.
        DocumentSnapshot written = read.getResult().getDocuments().get(0);
        assertEquals("Hangi fiil \"gitmek\" demek?", written.get("question"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), written.get("userUid"));
        // A new question is stored with "open" set to true.
        assertEquals(true, written.get("open"));
    }
}
