/*
 * Robolectric tests that drive the quiz screens through the helpers inherited from AppTest and
 * check what the backend in the inherited backend field records. Most tests start the home screen,
 * open a screen from a tile type, and tap rows, options and buttons. They then check the shown
 * texts, the option backgrounds, the started intents and the stored attempt records. The private
 * helpers find list rows, submit through the confirm dialog, and collect MathView texts, including
 * those of rows bound straight from an adapter. The user id set before each test is the one
 * asserted in the stored attempt.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.CurrentAffairsQuizActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TileType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.kexanie.library.MathView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizJobsTest extends AppTest {

    /**
     * Names this class's data set; it is the same name as the /backend/quiz.json resource that the
     * half-past-noon test reads and extends.
     */
    @Override
    protected String dataName() {
        return "quiz";
    }

    /** Forgets the session and view-model factory of an earlier test's application, then signs in. */
    @Before
    public void signIn() {
        // Sets only the user id, "7"; quizAttemptIsScoredAndStored expects this value in the
        // stored attempt's userId field.
        SessionManager.getInstance().setUserId("7");
    }

    /** Starts the app (it loads the configuration and shows the home tiles). */
    private MainActivity startApp() {
        return launch(MainActivity.class, new Intent(context(), MainActivity.class));
    }

    /**
     * Builds the launch intent from TileType's mapping of the tile type string, so the test fails
     * if that mapping opens a different class than the one expected.
     */
    private <T extends Activity> T openTile(String type, Class<T> screen) {
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }

    /** The list row (or tile) that shows the text. */
    private static View row(Activity activity, String text) {
        View view = withText(root(activity), text);
        assertNotNull(text + " not shown", view);
        // Climbs from the matched text view to the child whose parent is the RecyclerView, so the
        // text must sit inside a RecyclerView row; otherwise the climb runs out of parents and
        // throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the first quiz of that title in the daily quiz screen. */
    private DailyQuizActivity openQuiz(String title) {
        startApp();
        DailyQuizActivity activity = openTile("DAILY_QUIZ", DailyQuizActivity.class);
        tap(row(activity, title));
        return activity;
    }

    /**
     * Taps the submit button and then the positive button of the newest alert dialog, so the
     * confirm dialog must be open after the first tap.
     */
    private static void submit(Activity activity) {
        tap(activity.findViewById(R.id.sign_in_otp_submit_button));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static int backgroundOf(Activity activity, int id) {
        // Returns the resource id the background drawable was created from; tests compare it with
        // R.drawable ids rather than with drawable objects.
        return Shadows.shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The texts of the MathViews (question, options, solutions) under a view. */
    private static List<String> maths(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof MathView) {
            out.add(((MathView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(maths(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** What each row of a list shows, bound as the list binds it (rows of MathViews have no height here). */
    @SuppressWarnings("unchecked")
    private static List<String> boundRows(RecyclerView list) {
        // Each holder is created and bound directly through the adapter at every position, never
        // attached to the list, so rows come out in adapter order whether or not the list laid
        // them out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(maths(holder.itemView));
        }
        return out;
    }

    @Test
    public void dailyQuizTileListsQuizzesByExam() {
        MainActivity home = startApp();
        tap(row(home, "Daily Quiz"));
        DailyQuizActivity activity = follow(home, DailyQuizActivity.class);
        List<String> shown = texts(root(activity));
        assertTrue(shown.toString(), shown.containsAll(List.of("Latest", "Mathematics", "Science", "Algebra Basics", "Cells and Atoms")));
    }

    @Test
    public void quizAttemptIsScoredAndStored() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        // The first question of Algebra Basics is shown right after the row is tapped, with no
        // start step.
        assertEquals("2 + 2 = ?", ((MathView) activity.findViewById(R.id.question_text)).getText());
        // Skip on question 1, choose option 2 on question 2, go to question 3 and choose option 2,
        // then back to question 2.
        tap(activity.findViewById(R.id.skip_button));
        tap(activity.findViewById(R.id.quiz_next_button));
        tap(activity.findViewById(R.id.option_layout2));
        tap(activity.findViewById(R.id.quiz_next_button));
        tap(activity.findViewById(R.id.option_layout2));
        tap(activity.findViewById(R.id.quiz_previous_button));
        assertTrue(texts(root(activity)).contains("Question 2 / "));
        // Child index 2 is the third navigator cell, which jumps to question 3 before submitting.
        tap(((RecyclerView) activity.findViewById(R.id.question_navigator)).getChildAt(2));
        assertTrue(texts(root(activity)).contains("Question 3 / "));
        submit(activity);

        // marks from the title: right +1, wrong -1, skipped 0
        List<String> result = texts(root(activity));
        assertTrue(result.toString(), result.containsAll(List.of("0/3", "33%")));
        // Index 1 is the second stored record; the trace gives qid 101 option "0" (skipped), and
        // 102 and 103 option "2", with stored score "1".
        JsonObject attempt = backend.records("quizAttempts").get(1).getAsJsonObject();
        assertEquals("7", attempt.get("userId").getAsString());
        assertEquals("[{\"qid\":\"101\",\"option\":\"0\"},{\"qid\":\"102\",\"option\":\"2\"},{\"qid\":\"103\",\"option\":\"2\"}]",
                attempt.get("answer").getAsString());
        assertEquals("1", attempt.get("score").getAsString());
    }

    @Test
    public void aSkippedQuestionOpensAgainFromTheNextOne() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        // Skipping then going forward and back must show question 1 again, with option 1 still on
        // the unselected background od.
        tap(activity.findViewById(R.id.skip_button));
        tap(activity.findViewById(R.id.quiz_next_button));
        tap(activity.findViewById(R.id.quiz_previous_button));
        assertTrue(texts(root(activity)).contains("Question 1 / "));
        assertEquals("2 + 2 = ?", ((MathView) activity.findViewById(R.id.question_text)).getText());
        assertEquals(R.drawable.od, backgroundOf(activity, R.id.option_layout1));
    }

    @Test
    public void solutionsAfterResult() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        tap(activity.findViewById(R.id.option_layout1));
        submit(activity);
        // The tapped view is the clickable one found from the "Solutions" text, which may be an
        // ancestor.
        tap(clickable(withText(root(activity), "Solutions")));
        List<String> rows = boundRows(activity.findViewById(R.id.rv_listitems));
        // Each question binds four MathView texts: numbered question, right answer, the "Solution"
        // label and the explanation.
        assertEquals(List.of("1) 2 + 2 = ?", "4", "Solution", "Two and two make four.",
                "2) 3 x 3 = ?", "9", "Solution", "Three threes are nine.",
                "3) 10 - 4 = ?", "6", "Solution", "Ten take away four is six."), rows);
    }

    @Test
    public void topScorersAfterResult() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        submit(activity);
        // The top scorer's name stays hidden until item_purchase_layout is tapped on the result
        // screen.
        assertNull(withText(root(activity), "Ravi Top"));
        tap(activity.findViewById(R.id.item_purchase_layout));
        assertNotNull(withText(root(activity), "Ravi Top"));
    }

    @Test
    public void solutionsFlagMarksTheRightAnswer() {
        // Algebra Basics has solutions on: choosing wrong option 1 marks option 2 as rd and option
        // 1 as wr, and shows the explanation.
        DailyQuizActivity withSolutions = openQuiz("Algebra Basics");
        tap(withSolutions.findViewById(R.id.option_layout1));
        assertEquals(R.drawable.rd, backgroundOf(withSolutions, R.id.option_layout2));
        assertEquals(R.drawable.wr, backgroundOf(withSolutions, R.id.option_layout1));
        assertEquals(View.VISIBLE, withSolutions.findViewById(R.id.explanation_view).getVisibility());

        // Cells and Atoms has solutions off: the chosen option gets ud, the others keep od, and
        // the explanation stays gone.
        DailyQuizActivity withoutSolutions = openQuiz("Cells and Atoms");
        tap(withoutSolutions.findViewById(R.id.option_layout1));
        assertEquals(R.drawable.ud, backgroundOf(withoutSolutions, R.id.option_layout1));
        assertEquals(R.drawable.od, backgroundOf(withoutSolutions, R.id.option_layout2));
        assertEquals(View.GONE, withoutSolutions.findViewById(R.id.explanation_view).getVisibility());
    }

    @Test
    public void emptyQuizListsAndServerError() {
        startApp();
        DailyQuizActivity activity = openTile("DAILY_QUIZ", DailyQuizActivity.class);
        assertTrue(texts(root(activity)).contains("No Quizzes"));

        // Points the following screen's requests at the base URL plus "missing/"; the second
        // screen must then hide the exam container and show the no-quiz string.
        System.setProperty(backend.BASE_URL_PROPERTY, backend.getBaseUrl() + "missing/");
        DailyQuizActivity failed = openTile("DAILY_QUIZ", DailyQuizActivity.class);
        assertEquals(View.GONE, failed.findViewById(R.id.quiz_exam_container).getVisibility());
        assertNotNull(withText(root(failed), context().getString(R.string.no_quiz_available)));
    }

    @Test
    public void quizSeriesListOpensItsFreeTitles() {
        startApp();
        QuizTestSeriesActivity list = openTile("QUIZ_SERIES", QuizTestSeriesActivity.class);
        tap(row(list, "Weekly Maths Quizzes"));
        QuizTestTitleActivity titles = follow(list, QuizTestTitleActivity.class);
        List<String> shown = texts(root(titles));
        assertTrue(shown.toString(), shown.contains("Sunday Quiz 1"));
        assertFalse(shown.toString(), shown.contains("Sunday Quiz 2"));

        View attempt = withText(row(titles, "Sunday Quiz 1"), "Attempt");
        // Climbs from the "Attempt" text to the nearest ancestor with a click listener, since the
        // label itself may not be clickable.
        while (!attempt.hasOnClickListeners()) {
            attempt = (View) attempt.getParent();
        }
        tap(attempt);
        Intent test = Shadows.shadowOf(titles).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        // The started TestActivity intent must carry isQuizTestSeries true.
        assertTrue(test.getBooleanExtra("isQuizTestSeries", false));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void quizzesOutsideTheirTimeAreClosed() {
        startApp();
        DailyQuizActivity activity = openTile("DAILY_QUIZ", DailyQuizActivity.class);
        View upcoming = row(activity, "Future Quiz");
        assertTrue(texts(upcoming).toString(), texts(upcoming).contains(context().getString(R.string.starts_on) + " 2099-01-01 10:00:00 GMT"));
        assertFalse(upcoming.isEnabled());
        View expired = row(activity, "Old Quiz");
        assertTrue(texts(expired).toString(), texts(expired).contains(context().getString(R.string.expired_label)));
        assertFalse(expired.isEnabled());
        assertTrue(row(activity, "Algebra Basics").isEnabled());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aQuizThatEndedAtHalfPastNoonIsExpired() throws Exception {
        JsonObject data;
        try (Reader reader = new InputStreamReader(AppTest.class.getResourceAsStream("/backend/quiz.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Adds a Science title whose end time has passed, with zero time and one question, to the
        // loaded data before the backend is restarted.
        data.getAsJsonArray("quizTitles").add(JsonParser.parseString("{\"id\": \"15\", \"courseId\": \"6\", \"title\": \"Morning Quiz\","
                + " \"exam\": \"Science\", \"time\": \"0\", \"marks\": \"1\", \"totalquestion\": \"1\", \"dateTimeStart\": \"2020-06-01 09:00:00 GMT\","
                + " \"dateTimeEnd\": \"2020-06-01 12:30:00 GMT\", \"checkattempt\": \"0\", \"showSolutions\": \"0\", \"showExplanation\": \"0\","
                + " \"showSolutionsVideo\": \"0\", \"quizSolutionsVideo\": \"\"}"));
        backend.stop();
        // Replaces the running backend with one that serves the edited data, so it must stop first
        // and the app must start afterwards.
        backend = BackendServer.start(0, data).useAsAppBackend();
        startApp();
        View morning = row(openTile("DAILY_QUIZ", DailyQuizActivity.class), "Morning Quiz");
        assertTrue(texts(morning).toString(), texts(morning).contains(context().getString(R.string.expired_label)));
        assertFalse(morning.isEnabled());
    }

    @Test
    public void resultIsSharedWithTheScoreThenClosed() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        tap(activity.findViewById(R.id.option_layout2));
        submit(activity);
        // Without the storage permission the first share tap only starts the permission-request
        // activity.
        tap(activity.findViewById(R.id.quiz_result_layout_6));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.quiz_result_layout_6));
        // After the grant, the share text is read from the intent nested in the started one's
        // EXTRA_INTENT; choosing option 2 on question 1 gives " 1/3 ".
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(" 1/3 ") && text.contains("\"Mathematics\""));

        // Tapping quiz_result_layout_2 must finish the activity.
        tap(activity.findViewById(R.id.quiz_result_layout_2));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void buyingAQuizSeriesIsDeclined() {
        startApp();
        QuizTestSeriesActivity list = openTile("QUIZ_SERIES", QuizTestSeriesActivity.class);
        tap(withText(row(list, "Monthly Science Quizzes"), "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Monthly Science Quizzes"));
        // Tapping chip_panel must close the sheet without starting an activity, leaving the row's
        // "Buy Now" in place.
        tap(sheet.findViewById(R.id.chip_panel));

        assertFalse(sheet.isShowing());
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        assertNotNull(withText(row(list, "Monthly Science Quizzes"), "Buy Now"));

        tap(row(list, "Monthly Science Quizzes"));
        QuizTestTitleActivity page = follow(list, QuizTestTitleActivity.class);
        tap(clickable(withText(root(page), "Buy Now")));
        // Paying online from the title page must end in a dialog showing "Transaction failed".
        tap(clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay online")));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Transaction failed"));
    }

    @Test
    public void timeUpSubmitsTheAnswersGiven() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        tap(activity.findViewById(R.id.option_layout2));
        // Advancing the main looper 300 seconds runs the quiz timer out, which opens the
        // quiz-ended dialog.
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        Dialog ended = ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.quiz_ended), ((TextView) ended.findViewById(R.id.validity_time)).getText().toString());
        tap(ended.findViewById(R.id.continue_to_home));

        // Only question 1 was answered, with option 2, so the result shows 1/3 and the stored
        // score is "1".
        assertTrue(texts(root(activity)).contains("1/3"));
        assertEquals("1", backend.records("quizAttempts").get(1).getAsJsonObject().get("score").getAsString());
    }

    @Test
    public void clearedAnswerIsNotSubmitted() {
        DailyQuizActivity activity = openQuiz("Algebra Basics");
        tap(activity.findViewById(R.id.option_layout1));
        // Clearing resets option 1 to od, shows the skip button again, and leaves an empty answer
        // list "[]" in the stored attempt.
        tap(activity.findViewById(R.id.clear_attempt));
        assertEquals(R.drawable.od, backgroundOf(activity, R.id.option_layout1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skip_button).getVisibility());
        submit(activity);

        assertTrue(texts(root(activity)).contains("0/3"));
        assertEquals("[]", backend.records("quizAttempts").get(1).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void currentAffairsQuizTile() {
        startApp();
        CurrentAffairsQuizActivity activity = openTile("CURRENT_AFFAIRS_QUIZ", CurrentAffairsQuizActivity.class);
        assertNotNull(withText(root(activity), "Algebra Basics"));
    }

    @Test
    public void courseQuizTab() {
        startApp();
        Intent intent = new Intent(context(), MyCourseActivity.class);
        // Opens course "5" as purchased; its Quiz tab must list Algebra Basics but not Cells and
        // Atoms.
        intent.putExtra("courseid", "5");
        intent.putExtra("isPurchased", "1");
        MyCourseActivity activity = launch(MyCourseActivity.class, intent);
        // Taps the parent of the "Quiz" label, which is the tab that takes the click.
        tap((View) withText(root(activity), "Quiz").getParent());
        List<String> shown = texts(root(activity));
        assertTrue(shown.toString(), shown.contains("Algebra Basics"));
        assertFalse(shown.toString(), shown.contains("Cells and Atoms"));
    }
}
