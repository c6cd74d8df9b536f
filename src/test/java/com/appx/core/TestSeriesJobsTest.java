/*
 * Runs the test series jobs against a local backend seeded with the testseries data, on a tall
 * screen so lists lay out whole. They start from the TEST_SERIES tile and a few related tiles, the
 * home slider and a bought course. Helpers set the session user and open a tile, open a series
 * within that same screen, find a test's list row and tap an action in it, then start, answer and
 * submit in the test screen. Assertions read the visible texts, the latest dialog or toast, the
 * next started activity, and the records the backend keeps under testAttempts, purchasedTestSeries
 * and offlineTests. User 7 starts with no kept attempt of Algebra Test 1, while user 8 has one and
 * is sent to its result instead.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;

import app.ui.TestResultFragment;

import backend.BackendServer;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.model.TileType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** The test series jobs, from the screen a home tile starts. A tall screen shows whole lists. */
@Config(qualifiers = "w400dp-h3000dp")
public class TestSeriesJobsTest extends AppTest {

    /**
     * Names the data set loaded for each test; the spaced answer test reads the same
     * testseries.json resource itself to edit it.
     */
    @Override
    protected String dataName() {
        return "testseries";
    }

    /**
     * The view models of a test keep their state in the preferences of the application they were
     * made with; AndroidViewModelFactory keeps the first test's application in a static field, so
     * it is dropped before each test.
     */

    /** The list row that holds the view. */
    private static View row(View view) {
        // Stops at the first ancestor whose parent is a RecyclerView, so texts and taps stay
        // within one list row. A view outside any list ends in an exception rather than a null.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private <T extends Activity> T openTile(String userId, String tile, Class<T> type) {
        // The user is set before launch, because the tile's screen loads its data for the
        // session's user; TileType turns the tile name into the intent to launch.
        SessionManager.getInstance().setUserId(userId);
        return launch(type, TileType.INSTANCE.getTileActivity(context(), tile));
    }

    private TestSeriesActivity openSeries(String userId, String series) {
        // Tapping a series keeps the same activity, which then lists that series' tests, so
        // callers keep using the returned activity.
        TestSeriesActivity activity = openTile(userId, "TEST_SERIES", TestSeriesActivity.class);
        tap(clickable(withText(root(activity), series)));
        return activity;
    }

    /** Taps the action of a test's row ("Attempt", "View Result", "Reattempt"). */
    private static void tapTest(Activity activity, String test, String action) {
        // Scoping the action text to the test's row keeps the same label in other rows from being
        // hit.
        tap(clickable(withText(row(withText(root(activity), test)), action)));
    }

    /** Starts a fresh attempt from its terms. */
    private static TestActivity start(TestActivity test) {
        // The test screen opens on the terms. The start button switches that same activity to the
        // first question, so the caller's reference stays valid.
        tap(test.findViewById(R.id.test_start_button));
        return test;
    }

    /** Picks option {@code number} (from 1) of the question shown. */
    private static void pick(TestActivity test, int number) {
        // getChildAt counts laid-out rows from 0, so number 2 is the second row. The option must
        // be on screen, which the tall screen gives for these short lists.
        RecyclerView options = test.findViewById(R.id.test_option_list);
        tap(options.getChildAt(number - 1).findViewById(R.id.optionLayout));
    }

    /**
     * Returns the first kept attempt whose user and test ids match as strings, or null when none
     * does. Tests use the null case to prove that nothing was stored.
     */
    private JsonObject attemptOf(String userId, String testId) {
        for (JsonElement attempt : backend.records("testAttempts")) {
            JsonObject record = attempt.getAsJsonObject();
            if (userId.equals(record.get("userId").getAsString()) && testId.equals(record.get("testId").getAsString())) {
                return record;
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        // Reads the most recent dialog, so a call made after a second dialog opens sees only the
        // newer one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return texts(dialog.getWindow().getDecorView());
    }

    // ----- one test per job -----

    @Test
    public void testSeriesTileListsTheSeries() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        List<String> shown = texts(root(series));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Mock Series", "Physics Grand Tests", "Offline Mock Drive")));
        // No live and no bought series: All Test Series is the one page, without a tab strip.
        assertEquals(View.GONE, series.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void openingASeriesListsItsTests() {
        // A series shows only its own tests, with their marks and minutes.
        List<String> shown = texts(root(openSeries("7", "Algebra Mock Series")));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Test 1", "Algebra Test 2", "8 Marks", "30 Mins")));
        assertFalse(shown.contains("Physics Grand Test 1"));
    }

    @Test
    public void aSeriesOfTwentyTestsShowsTheLastFiveOnceScrolledToItsEnd() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        // Finds the first list with more than five items, the series list, and scrolls it to its
        // end so the last series is laid out and can be tapped.
        RecyclerView list = first(root(series), RecyclerView.class, rows -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 5);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        tap(clickable(withText(root(series), "Daily Drill Series")));
        // Opening the series shows its first fifteen drills only.
        assertTrue(texts(root(series)).toString(), texts(root(series)).contains("Drill 15"));
        assertFalse(texts(root(series)).contains("Drill 16"));

        ViewGroup tests = series.findViewById(R.id.test_title_scroll);
        // Scrolls so the bottom of the content meets the bottom of the view; for instance, content
        // whose bottom is at 3500 in a 2900-high view scrolls to 600.
        tests.scrollTo(0, tests.getChildAt(0).getBottom() - tests.getHeight());
        // The window reports the scroll when it draws its next frame, which Robolectric does not draw.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(tests.getViewTreeObserver(), "dispatchOnScrollChanged");
        HomeJobsTest.later(1000); // the next page is added a second later
        List<String> shown = texts(root(series));
        // The rest of the series, drills 16 to 20, is appended after the scroll is reported.
        assertTrue(shown.toString(), shown.containsAll(List.of("Drill 16", "Drill 20")));
    }

    @Test
    public void takingATestStoresTheScoredAttemptAndShowsTheResult() {
        TestSeriesActivity series = openSeries("7", "Algebra Mock Series");
        tapTest(series, "Algebra Test 1", "Attempt");
        TestActivity test = start(follow(series, TestActivity.class));
        assertTrue(texts(root(test)).contains("Question 1 of 2"));
        // Option 2 is picked on both questions. The stored score is 3, and the attempt test below
        // gets 4 for option 2 on question 1 alone, so option 2 on question 2 costs 1 mark.
        pick(test, 2);
        tap(withText(root(test), "Next"));
        assertTrue(texts(root(test)).contains("Question 2 of 2"));
        pick(test, 2);
        tap(withText(root(test), "Submit"));

        // The backend keeps the score as text; Algebra Test 1 has the id 51.
        assertEquals("3", attemptOf("7", "51").get("score").getAsString());
        List<String> result = texts(root(follow(test, TestResultActivity.class)));
        // The result shows the score out of the total marks and the attempted count out of the
        // question count.
        assertTrue(result.toString(), result.containsAll(List.of("3.0/8", "2 / 2")));
    }

    @Test
    public void aKeptAttemptOpensItsResultWithRankAndSolutions() {
        TestSeriesActivity series = openSeries("8", "Algebra Mock Series");
        tapTest(series, "Algebra Test 1", "Attempt");
        // User 8's kept attempt turns Attempt into a dialog instead of a new attempt.
        assertTrue(dialogTexts().contains("You have already attempted this test"));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View Result"));
        TestResultActivity result = follow(follow(series, TestActivity.class), TestResultActivity.class);
        List<String> shown = texts(root(result));
        assertTrue(shown.toString(), shown.containsAll(List.of("8.0/8", "1 / 1", "Correct", "Wrong", "Unattempted")));

        // The scored fragment sits in test_question_container, and its correctFragment view is a
        // list whose first row opens question 1.
        TestResultFragment scored = (TestResultFragment) result.getSupportFragmentManager()
                .findFragmentById(R.id.test_question_container);
        RecyclerView correct = (RecyclerView) scored.correctFragment.getView();
        tap(correct.getChildAt(0));
        assertTrue(texts(root(result)).contains("Question 1"));
    }

    @Test
    public void aSolutionWhoseAnswerIsSpacedOpensWithItsAnswersMarked() throws Exception {
        JsonObject data;
        try (Reader reader = new InputStreamReader(AppTest.class.getResourceAsStream("/backend/testseries.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Takes the first question of the first section of the first kept attempt, the one user 8
        // opens below.
        JsonObject question = data.getAsJsonArray("testAttempts").get(0).getAsJsonObject().getAsJsonArray("testSectionModelArrayList")
                .get(0).getAsJsonObject().getAsJsonArray("testQuestionModelArrayList").get(0).getAsJsonObject();
        // The answer lists two options with a space after the comma, and option 3 (index 2) is
        // marked selected. Both options 2 and 3 must come out marked correct, which needs the
        // spaced list read as options 2 and 3.
        question.addProperty("answer", "2, 3");
        question.getAsJsonArray("testOptionModelArrayList").get(2).getAsJsonObject().addProperty("selected", true);
        // The backend is restarted on the edited data, and the field now points to the new
        // instance.
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();

        TestSeriesActivity series = openSeries("8", "Algebra Mock Series");
        tapTest(series, "Algebra Test 1", "Attempt");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View Result"));
        TestResultActivity result = follow(follow(series, TestActivity.class), TestResultActivity.class);
        TestResultFragment scored = (TestResultFragment) result.getSupportFragmentManager()
                .findFragmentById(R.id.test_question_container);
        tap(((RecyclerView) scored.correctFragment.getView()).getChildAt(0));
        assertTrue(texts(root(result)).contains("Question 1"));
        RecyclerView options = result.findViewById(R.id.options_list);
        for (int option : List.of(2, 3)) {
            View marked = options.getChildAt(option - 1).findViewById(R.id.optionLayout);
            // Shadows tell which drawable a background was created from; each expected answer row
            // must use the correct option background.
            assertEquals(R.drawable.bg_option_correct, Shadows.shadowOf(marked.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void buyingAPaidSeriesIsDeclined() {
        TestSeriesActivity series = openSeries("7", "Physics Grand Tests");
        tapTest(series, "Physics Grand Test 1", "Attempt");
        // A paid series blocks Attempt with a toast and starts no activity.
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(series).getNextStartedActivity());

        // The Buy Now in the screen's item_purchase_layout opens the purchase sheet.
        touch(series, withText(series.findViewById(R.id.item_purchase_layout), "Buy Now"));
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(List.of("Physics Grand Tests", "Pay online")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A refused code shows no coupon; the series' own one lowers the total.
        View entry = sheet.getWindow().getDecorView();
        // The same sheet is used for both codes: an unknown code leaves no coupon applied, and the
        // series' own code takes 50 off.
        for (String code : List.of("NOSUCH", "GRAND50")) {
            tap(clickable(withText(entry, "Apply coupon")));
            ((EditText) entry.findViewById(R.id.coupon_edit_text)).setText(code);
            tap(clickable(withText(entry, "Apply")));
            assertTrue(dialogTexts().toString(), dialogTexts().contains(code.equals("NOSUCH") ? "No coupon applied" : "Coupon applied - 50 off"));
        }
        // The bill then shows the 50 discount as a minus line.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("- \u20B9 50.00"));
        tap(clickable(withText(sheet.getWindow().getDecorView(), "Pay online")));

        // The declined payment shows a failure dialog and closes the sheet. No purchase is stored,
        // so Attempt stays blocked afterwards.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Transaction failed"));
        assertFalse(sheet.isShowing());
        assertEquals(0, backend.records("purchasedTestSeries").size());
        tapTest(series, "Physics Grand Test 1", "Attempt");
        assertNull(Shadows.shadowOf(series).getNextStartedActivity());
    }

    @Test
    public void buyingAPaidSeriesFromTheListShowsItsBillAndIsDeclined() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        tap(withText(row(withText(root(series), "Physics Grand Tests")), "Buy Now"));
        List<String> bill = dialogTexts();
        // indexOfSubList needs these eight texts side by side in this order: a price of 423, plus
        // 76 GST, plus a 10 fee, gives the 509 total.
        assertTrue(bill.toString(), Collections.indexOfSubList(bill,
                List.of("Price", "₹ 423.00", "GST", "+ ₹ 76.00", "Fee", "+ ₹ 10.00", "Total", "₹ 509.00")) >= 0);
        tap(clickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay online")));

        assertTrue(dialogTexts().toString(), dialogTexts().contains("Transaction failed"));
        assertEquals(0, backend.records("purchasedTestSeries").size());
    }

    @Test
    public void offlineTestFormIsSent() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        // For the offline series, Buy Now opens the offline form instead of a payment sheet.
        tap(withText(row(withText(root(series), "Offline Mock Drive")), "Buy Now"));
        OfflineTestFormActivity form = follow(series, OfflineTestFormActivity.class);
        fillOfflineForm(form);
        tap(withText(root(form), "Submit"));

        // A sent form shows a toast, finishes the form, and stores exactly one offlineTests
        // record.
        assertEquals("Posted Successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonArray sent = backend.records("offlineTests");
        assertEquals(1, sent.size());
        JsonObject entry = sent.get(0).getAsJsonObject();
        // The record carries the series id, the text typed into R.id.gender as fullName, the date
        // picked for dob, and the tehsil chosen from its spinner.
        assertEquals("7", entry.get("testSeriesID").getAsString());
        assertEquals("Ravi Learner", entry.get("fullName").getAsString());
        assertEquals("5-1-2001", entry.get("dob").getAsString());
        assertEquals("Southport City", entry.get("tehsil").getAsString());
    }

    /**
     * Sets the text directly, with no key events, so any checks happen when the form is submitted.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Selects by position from 0, and settles so any work the selection posts runs before the next
     * step.
     */
    private static void choose(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        settle();
    }

    /**
     * The values go in by id as the ids stand: the name into R.id.gender, one mobile number into
     * both maritalStatus and category, the email into fatherName. The refusal test shows those two
     * numbers must match and that the email is read from fatherName.
     */
    private static void fillOfflineForm(OfflineTestFormActivity form) {
        type(form, R.id.gender, "Ravi Learner");
        type(form, R.id.maritalStatus, "9000000007");
        type(form, R.id.category, "9000000007");
        type(form, R.id.fatherName, "ravi@example.com");
        type(form, R.id.caste, "Mohan Learner");
        type(form, R.id.age, "12 Lake Road");
        tap(form.findViewById(R.id.dob));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so (2001, 0, 5) is 5 January 2001, which the
        // record keeps as "5-1-2001".
        picker.updateDate(2001, 0, 5);
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        choose(form, R.id.exam, 1);
        choose(form, R.id.language1, 1);
        choose(form, R.id.language2, 2);
        choose(form, R.id.examCenter, 1);
        choose(form, R.id.district, 2);
        choose(form, R.id.tehsil, 1);
        tap(form.findViewById(R.id.radioMale));
        // Position 1 of the option spinner is a valid choice; the refusal test shows position 0 is
        // refused as an invalid option.
        choose(form, R.id.option, 1);
    }

    @Test
    public void previousYearTileListsTheFreeSeries() {
        // The previous year tile lists the free series only, and a series opens its tests in the
        // same screen.
        PreviousYearsPaperActivity papers = openTile("7", "PREVIOUS_YEAR", PreviousYearsPaperActivity.class);
        List<String> shown = texts(root(papers));
        assertTrue(shown.toString(), shown.contains("Algebra Mock Series"));
        assertFalse(shown.contains("Physics Grand Tests"));
        tap(clickable(withText(root(papers), "Algebra Mock Series")));
        assertTrue(texts(root(papers)).contains("Algebra Test 1"));
    }

    @Test
    public void mockTestPdfTileListsTheMockPapers() {
        // The mock test PDF tile lists only papers of that kind, leaving out notes.
        List<String> shown = texts(root(openTile("7", "MOCK_TEST_PDF", MockTestPDFActivity.class)));
        assertTrue(shown.toString(), shown.contains("Mock Paper 2023"));
        assertFalse(shown.contains("Chemistry Notes"));
    }

    @Test
    public void previousYearWithExamsTileListsTheExams() {
        // The tile opens YoutubeClassActivity2, which lists the exams of a category and leaves out
        // one other exam.
        List<String> shown = texts(root(openTile("7", "PREVIOUS_YEAR_WITH_EXAMS", YoutubeClassActivity2.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("School", "Board Exam 2022")));
        assertFalse(shown.contains("Entrance 2021"));
    }

    @Test
    public void aHomeSliderOpensItsTestSeries() {
        SessionManager.getInstance().setUserId("7");
        MainActivity home = launch(MainActivity.class, null);
        // The slider's first child holds its pages; tapping the first page opens that slide's test
        // series.
        ViewGroup pages = (ViewGroup) first(root(home), SliderView.class).getChildAt(0);
        tap(pages.getChildAt(0));

        SliderTestSeriesActivity series = follow(home, SliderTestSeriesActivity.class);
        List<String> shown = texts(root(series));
        assertTrue(shown.toString(), shown.containsAll(List.of("Locked Olympiad", "Future Olympiad")));
        assertFalse(shown.contains("Algebra Test 1"));
    }

    @Test
    public void theTestTabOfABoughtCourseOpensItsSeriesTests() {
        SessionManager.getInstance().setUserId("7");
        Intent intent = new Intent(context(), MyCourseActivity.class);
        // The course screen reads these extras as strings, the purchase flag included.
        intent.putExtra("courseid", "30");
        intent.putExtra("testid", "1");
        intent.putExtra("isPurchased", "1");
        MyCourseActivity course = launch(MyCourseActivity.class, intent);
        assertTrue(texts(root(course)).contains("Test"));
        tap(clickable(withText(root(course), "Olympiad Series")));

        NewTestTitleActivity tests = follow(course, NewTestTitleActivity.class);
        List<String> shown = texts(root(tests));
        assertTrue(shown.toString(), shown.containsAll(List.of("Locked Olympiad", "Future Olympiad")));
        assertFalse(shown.contains("Algebra Test 1"));
        // In a bought course even the paid test opens the test screen.
        tapTest(tests, "Paid Olympiad", "Attempt");
        assertEquals(TestActivity.class.getName(), Shadows.shadowOf(tests).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first view under root of the given type. */
    // ----- the rules the jobs rest on -----

    @Test
    public void theListKeepsSeriesWithTestsAndOffersBuyingOnlyPricedOnes() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        // A series with no tests is left out of the list.
        assertFalse(texts(root(series)).contains("Empty Shell Series"));
        // The first two texts of a row are the title and its count of free tests; a paid series'
        // row adds Buy Now and a paid count, while a free one has no Buy Now.
        assertEquals(List.of("Algebra Mock Series", "4 Free Tests"),
                texts(row(withText(root(series), "Algebra Mock Series"))).subList(0, 2));
        assertTrue(texts(row(withText(root(series), "Physics Grand Tests"))).containsAll(List.of("Buy Now", "1 Paid Tests")));
        assertFalse(texts(row(withText(root(series), "Algebra Mock Series"))).contains("Buy Now"));

        tap(clickable(withText(root(series), "Geometry Starter")));
        // A series whose tests do not show on opening leaves the screen reading "No data found".
        assertTrue(texts(root(series)).contains("No data found"));
    }

    @Test
    public void aMultiAnswerQuestionCountsOnlyWhenEveryAnswerIsPicked() {
        TestSeriesActivity series = openSeries("7", "Algebra Mock Series");
        tapTest(series, "Algebra Test 2", "Attempt");
        TestActivity test = start(follow(series, TestActivity.class));
        // Only option 1 is picked on a question with more than one answer, so it counts as wrong.
        // The score of -1 shows as "-1.0/8" with a 0.0% share.
        pick(test, 1);
        tap(withText(root(test), "Submit"));

        assertEquals("-1", attemptOf("7", "52").get("score").getAsString());
        List<String> result = texts(root(follow(test, TestResultActivity.class)));
        assertTrue(result.toString(), result.containsAll(List.of("-1.0/8", "0", "1", "0.0%")));
    }

    @Test
    public void aTestIsAttemptedOnceAndThenOpensItsResult() {
        TestSeriesActivity series = openSeries("7", "Algebra Mock Series");
        tapTest(series, "Algebra Test 1", "Attempt");
        TestActivity test = start(follow(series, TestActivity.class));
        pick(test, 2);
        tap(withText(root(test), "Submit"));
        follow(test, TestResultActivity.class);

        // Opening the series again reloads its rows, which now offer View Result and Reattempt for
        // the submitted test.
        TestSeriesActivity again = openSeries("7", "Algebra Mock Series");
        assertTrue(texts(row(withText(root(again), "Algebra Test 1"))).containsAll(List.of("View Result", "Reattempt")));
        tapTest(again, "Algebra Test 1", "Reattempt");
        // Reattempt is refused with the already attempted dialog and starts nothing.
        assertTrue(dialogTexts().contains("You have already attempted this test"));
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        tapTest(again, "Algebra Test 1", "View Result");
        List<String> result = texts(root(follow(follow(again, TestActivity.class), TestResultActivity.class)));
        // The kept score of 4 comes from option 2 on question 1 alone.
        assertTrue(result.toString(), result.contains("4.0/8"));
        assertEquals("4", attemptOf("7", "51").get("score").getAsString());
    }

    @Test
    public void aTestWithoutItsPaperDoesNotOpen() {
        TestSeriesActivity series = openSeries("7", "Algebra Mock Series");
        // A test with no paper link is stopped on the series screen with a toast.
        tapTest(series, "Algebra Test 4", "Attempt");
        assertEquals("Test link is not available", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(series).getNextStartedActivity());

        tapTest(series, "Algebra Test 3", "Attempt");
        // A test whose paper cannot be loaded opens, shows a toast and finishes itself.
        TestActivity test = follow(series, TestActivity.class);
        assertEquals("The test could not be loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(test.isFinishing());
    }

    @Test
    public void aSubmitTheServerMissesKeepsTheTestOpen() {
        TestSeriesActivity series = openSeries("7", "Algebra Mock Series");
        tapTest(series, "Algebra Test 1", "Attempt");
        TestActivity test = start(follow(series, TestActivity.class));
        pick(test, 2);
        // With the backend stopped before Submit, the submit fails: a toast shows, the test stays
        // open with its button enabled, and no attempt is stored.
        backend.stop();
        tap(withText(root(test), "Submit"));

        assertEquals(context().getString(R.string.test_not_submitted), ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());
        assertTrue(test.findViewById(R.id.test_submit_button).isEnabled());
        assertNull(attemptOf("7", "51"));
    }

    @Test
    public void theSeriesListTellsWhenTheServerCannotBeReached() {
        // With the backend stopped before launch, the list shows "No data found" and no series.
        backend.stop();
        List<String> shown = texts(root(openTile("7", "TEST_SERIES", TestSeriesActivity.class)));
        assertTrue(shown.toString(), shown.contains("No data found"));
        assertFalse(shown.contains("Algebra Mock Series"));
    }

    @Test
    public void aPasswordProtectedTestOpensOnlyWithItsPassword() {
        TestSeriesActivity series = openSeries("7", "Olympiad Series");
        tapTest(series, "Locked Olympiad", "Attempt");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.test_password_input);
        View submit = dialog.findViewById(R.id.sign_in_otp_submit_button);
        // An empty password and a wrong one each give their own toast and start nothing; only the
        // right one closes the dialog and starts the test.
        tap(submit);
        assertEquals("Please enter the password to attempt the test", ShadowToast.getTextOfLatestToast());
        password.setText("olives");
        tap(submit);
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(series).getNextStartedActivity());

        password.setText("olive");
        tap(submit);
        assertFalse(dialog.isShowing());
        assertEquals(TestActivity.class.getName(),
                Shadows.shadowOf(series).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTestOutsideItsWindowCannotBeAttempted() {
        TestSeriesActivity series = openSeries("7", "Olympiad Series");
        // A test not yet open shows Coming Soon, and an ended one shows Expired with View Result;
        // neither offers Attempt.
        List<String> upcoming = texts(row(withText(root(series), "Future Olympiad")));
        assertTrue(upcoming.toString(), upcoming.contains("Coming Soon"));
        assertFalse(upcoming.contains("Attempt"));
        List<String> ended = texts(row(withText(root(series), "Past Olympiad")));
        assertTrue(ended.toString(), ended.containsAll(List.of("Expired", "View Result")));
        assertFalse(ended.contains("Attempt"));
    }

    @Test
    public void theOfflineFormRefusesIncompleteEntries() {
        TestSeriesActivity series = openTile("7", "TEST_SERIES", TestSeriesActivity.class);
        tap(withText(row(withText(root(series), "Offline Mock Drive")), "Buy Now"));
        OfflineTestFormActivity form = follow(series, OfflineTestFormActivity.class);
        // Submitting the empty form fails on the name first. Each step below clears one error so
        // the next one shows: the mismatched mobile number, then the email, then the option
        // spinner at position 0.
        tap(withText(root(form), "Submit"));
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());

        fillOfflineForm(form);
        type(form, R.id.category, "9000000070");
        tap(withText(root(form), "Submit"));
        assertEquals("Mobile number doesn't match", ShadowToast.getTextOfLatestToast());

        type(form, R.id.category, "9000000007");
        type(form, R.id.fatherName, "ravi@");
        tap(withText(root(form), "Submit"));
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());

        type(form, R.id.fatherName, "ravi@example.com");
        choose(form, R.id.option, 0);
        tap(withText(root(form), "Submit"));
        assertEquals("Invalid Option", ShadowToast.getTextOfLatestToast());
        // No refused submit stores a record or closes the form.
        assertEquals(0, backend.records("offlineTests").size());
        assertFalse(form.isFinishing());
    }
}
