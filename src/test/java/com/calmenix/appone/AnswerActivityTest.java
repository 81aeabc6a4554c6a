/*
 * Robolectric tests of AnswerActivity backed by Firestore. Each test starts from
 * TestSupport.freshStart, asks one question as a first user, keeps that question's answers
 * subcollection, and then signs in a second user, so most tests act as someone other than the
 * asker. The open helper starts the activity with the question's id, and the other helpers read
 * the latest dialog message, read the stored answers straight from Firestore, and lay out the list
 * so that its rows exist. Together the tests cover answering once and then editing, live list
 * updates across a pause, a deleted question, the owner's view, and reporting.
 */
package com.calmenix.appone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenix.appone.adapters.BaseSentenceAdapter;
import com.calmenix.appone.model.Answer;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    /**
     * The activity must show this stored text unchanged, because it is compared with the question
     * TextView.
     */
    private static final String QUESTION = "\"Günaydın\" ne zaman söylenir?";
    private DocumentReference question;
    private CollectionReference answers;

    @Before
    public void setUp() {
        TestSupport.freshStart();
        TestSupport.signIn("Ali Kaya", "ali@example.com");
        // QuestionActivityTest.ask returns the new question's DocumentReference, and its answers
        // subcollection is where the activity is expected to write.
        question = QuestionActivityTest.ask(QUESTION, FirebaseAuth.getInstance().getCurrentUser().getUid(), true);
        answers = question.collection("answers");
        // Signing in again means every test after setUp runs as the non-owner unless it switches
        // back, as theOwnerGetsNoAnswerBox does.
        TestSupport.signIn("Ayse Yilmaz", "ayse@example.com");
    }

    private ActivityController<AnswerActivity> open() {
        // The activity finds its question only through the "question_id" extra, which holds the
        // Firestore document id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("question_id", question.getId());
        ActivityController<AnswerActivity> controller = Robolectric.buildActivity(AnswerActivity.class, intent).setup();
        TestSupport.idle();
        return controller;
    }

    private static String text(AnswerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Outcomes are reported in a custom AlertDialog, so comparing its tx_message_dialog text with
     * a string resource tells success from refusal.
     */
    private static String message() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tx_message_dialog)).getText().toString();
    }

    /**
     * This reads Firestore directly, so the assertions check what was written and not what the
     * list shows; getResult throws if the task has not completed.
     */
    private List<DocumentSnapshot> storedAnswers() {
        Task<QuerySnapshot> read = answers.get();
        TestSupport.idle();
        return read.getResult().getDocuments();
    }

    /**
     * Under Robolectric a RecyclerView creates no child rows until it is measured and laid out, so
     * without this getChildAt(0) would return null.
     */
    private static RecyclerView laidOutList(AnswerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void answeringThenEditingOnlyThroughTheEditButton() {
        AnswerActivity activity = open().get();
        assertEquals(QUESTION, text(activity, R.id.question));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView8).getVisibility());
        EditText box = activity.findViewById(R.id.editText_answer);
        box.setText("Sabah, öğleden önce.");
        activity.findViewById(R.id.send_answer).performClick();
        TestSupport.idle();

        assertEquals(activity.getString(R.string.message_add_answer_successful), message());
        // A successful send clears the input box.
        assertEquals("", box.getText().toString());
        assertEquals("Sabah, öğleden önce.", storedAnswers().get(0).get("answer"));
        View row = laidOutList(activity).getChildAt(0);
        assertEquals("Sabah, öğleden önce.", ((TextView) row.findViewById(R.id.answer)).getText().toString());

        // The same user sending a second new answer is refused with can_not_add_new_answer, and
        // the stored count stays at 1.
        box.setText("İkinci cevap");
        activity.findViewById(R.id.send_answer).performClick();
        TestSupport.idle();
        assertEquals(activity.getString(R.string.can_not_add_new_answer), message());
        assertEquals(1, storedAnswers().size());

        // The row's edit button copies the existing answer into the box, so the next send updates
        // that document instead of adding one.
        row.findViewById(R.id.edit_answer).performClick();
        assertEquals("Sabah, öğleden önce.", box.getText().toString());
        box.setText("Sabahları, öğlene kadar.");
        activity.findViewById(R.id.send_answer).performClick();
        TestSupport.idle();
        assertEquals(activity.getString(R.string.update_answer_successful), message());
        assertEquals("Sabahları, öğlene kadar.", storedAnswers().get(0).get("answer"));
    }

    @Test
    public void theListKeepsUpdatingAfterAPauseAndShowsNoEditButtonOnOthersAnswers() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // This answer is stored under the signed-in user's uid before the screen opens, so it is
        // expected to show an edit button.
        answers.document().set(new Answer("Sabah", "Ayse", "t", "2024-05-01/10:00:00", uid, null, question.getId()));
        ActivityController<AnswerActivity> controller = open();
        // The second answer is written after pause and resume, so the count of 2 shows that the
        // list still receives changes after the activity has been paused.
        controller.pause().resume();
        answers.document().set(new Answer("صباحًا", "Omar", "t", "2024-05-01/11:00:00", "omar", null, question.getId()));
        TestSupport.idle();

        RecyclerView list = laidOutList(controller.get());
        assertEquals(2, list.getAdapter().getItemCount());
        // one holder bound first to this user's answer, then recycled for Omar's
        BaseSentenceAdapter adapter = (BaseSentenceAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // The test does not rely on the order of the snapshots: it picks whichever position
        // carries the current uid in userUid.
        int own = uid.equals(adapter.getSnapshot(0).get("userUid")) ? 0 : 1;
        adapter.bindViewHolder(holder, own);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.edit_answer).getVisibility());
        // Rebinding the same holder must also hide the button again, so binding has to set the
        // visibility both ways.
        adapter.bindViewHolder(holder, 1 - own);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.edit_answer).getVisibility());
    }

    @Test
    public void theScreenStaysWhenItsQuestionIsDeleted() {
        AnswerActivity activity = open().get();
        // Deleting the question must neither close the screen nor clear the question text that is
        // already shown.
        question.delete();
        TestSupport.idle();
        assertEquals(QUESTION, text(activity, R.id.question));
    }

    @Test
    public void theOwnerGetsNoAnswerBox() {
        // Switching back to the asker shows the owner's view, with the answer box and send button
        // hidden and the can_add_answer text shown.
        TestSupport.signIn("Ali Kaya", "ali@example.com");
        AnswerActivity activity = open().get();
        assertEquals(View.GONE, activity.findViewById(R.id.editText_answer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.send_answer).getVisibility());
        assertEquals(activity.getString(R.string.can_add_answer), text(activity, R.id.text_answer_cloes));
    }

    @Test
    public void theToolbarButtonReportsTheQuestion() {
        AnswerActivity activity = open().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, which is how the toolbar's icon
        // button is reached here.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.report).performClick();
        TestSupport.idle();

        // A successful report dismisses the dialog and then shows report_message_successful.
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.report_message_successful), message());
        // The report is stored at report_question/<question id> with the question text, its id and
        // the reporter's uid.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().document("report_question/" + question.getId()).get();
        TestSupport.idle();
        assertEquals(QUESTION, read.getResult().get("question"));
        assertEquals(question.getId(), read.getResult().get("questionId"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), read.getResult().get("userUid"));
    }
}
