/*
 * Drives the paid study-material, PDF-note, quiz and test-series screens, the PDF viewer, the test
 * runner, a teacher's demo request and the help chat, against the "studyscreens" data set as user
 * 7. Paid items go through a payment sheet found with `sheet()`. There the tests apply coupons and
 * pick a pay option. Every payment ends declined, so the checks read dialog states, toasts,
 * preference values and which screens start. The test-runner cases also advance the main looper's
 * clock to check the timer, and scroll the question strip to check marks on recycled rows.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TileType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The actions that study, PDF, test and teacher screens take through the first commit's listeners:
 * the study item's payment sheet, the PDF viewer's buttons, the declined-payment dialogs, a
 * course's test series, the test's start, timer and review mark, the teacher's demo request, the
 * help chat's pictures.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class StudyScreensJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "studyscreens";
    }

    /**
     * Runs before each test. The help chat test relies on user id 7 here to match its HELP_CHAT_7
     * key.
     */
    @Before
    public void signedIn() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Ravi Learner");
        session.setEmail("ravi@example.com");
        session.setPhone("9000000007");
    }

    /**
     * The same "sk_classapp" preferences the app reads its configuration and prices from.
     */
    private static SharedPreferences prefs() {
        return context().getSharedPreferences("sk_classapp", 0);
    }

    private <T extends Activity> T openTile(String type, Class<T> expected) {
        return launch(expected, TileType.INSTANCE.getTileActivity(context(), type));
    }

    /**
     * Whichever dialog opened last, as a view tree to search. Callers must have just opened the
     * sheet.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    @Test
    public void aPaidStudyItemsSheetAppliesItsCouponAndPaysOnlineInInstallmentsOrThroughGooglePlay() {
        // Turns on Google Play billing, so the sheet offers that option, and turns on the e-book
        // and web-store sections of study material.
        prefs().edit().putString("CONFIGURATION_MODEL", "{\"basic\": {\"GOOGLE_PLAY_BILLING\": \"1\"},"
                + " \"studyMaterial\": {\"EBOOKS_IN_STUDY_MATERIAL\": \"1\", \"WEB_STORE_IN_STUDY_MATERIAL\": \"1\"}}").commit();
        StudyMaterialActivity study = openTile("STUDY_MATERIAL", StudyMaterialActivity.class);
        assertFalse("no web store items (type 4), no Web Store tab", texts(root(study)).contains("Web Store"));
        tap(tappable(root(study), "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> shown = texts(sheet());
        assertTrue(shown.toString(), shown.containsAll(List.of("Physics E-Book", "Pay online", "Pay in installments", "Pay with Google Play")));
        // The coupon footer stays hidden until "Apply coupon" is tapped.
        assertEquals(View.GONE, study.paymentsBinding.footerPanel.getVisibility());
        tap(tappable(sheet(), "Apply coupon"));
        assertEquals(View.VISIBLE, study.paymentsBinding.footerPanel.getVisibility());
        // An empty coupon code is refused with a toast.
        tap(tappable(sheet(), "Apply"));
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
        study.paymentsBinding.searchField.setText("BOOK50");
        tap(tappable(sheet(), "Apply"));
        // BOOK50 is a code this data set accepts for the e-book.
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Coupon applied - 50 off"));

        // Seeds PRICE_WITHOUT_GST so the test can see the online payment path clear it.
        prefs().edit().putString("PRICE_WITHOUT_GST", "212").commit();
        tap(tappable(sheet(), "Pay online"));
        assertFalse(sheet.isShowing());
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // After the declined online payment the key is gone, so that path removes it.
        assertNull(prefs().getString("PRICE_WITHOUT_GST", null));

        tap(tappable(root(study), "Buy Now"));
        sheet = ShadowDialog.getLatestDialog();
        tap(tappable(sheet(), "Pay in installments"));
        assertFalse(sheet.isShowing());
        assertPayLaterDeclined(study);
        // After the installments decline, the helper checks the pay-later values for this item.
        assertPaidLaterFor("2", "26");

        tap(tappable(root(study), "Buy Now"));
        sheet = ShadowDialog.getLatestDialog();
        // Google Play is the last option tried. Choosing it closes the sheet.
        tap(tappable(sheet(), "Pay with Google Play"));
        assertFalse(sheet.isShowing());
    }

    /** The pay-later request ran behind its progress dialog, which the decline closed; its page did not open. */
    private static void assertPayLaterDeclined(Activity screen) {
        // The latest dialog is still the pay-later request's progress dialog, closed by the
        // decline. No new screen was started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPaidPdfNoteTakesACouponFromItsCouponPanelAndIsPaidInInstallments() {
        PDFNotesDynamicActivity notes = openTile("PDF_DYNAMIC", PDFNotesDynamicActivity.class);
        tap(tappable(root(notes), "Buy Now"));
        // On this screen the coupon panel is notes.loadingView, hidden until "Apply coupon" is
        // tapped.
        assertEquals(View.GONE, notes.loadingView.getVisibility());
        tap(tappable(sheet(), "Apply coupon"));
        assertEquals(View.VISIBLE, notes.loadingView.getVisibility());
        // notes.V is the coupon input on this screen.
        notes.V.setText("NOTES20");
        tap(tappable(sheet(), "Apply"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Coupon applied - 20 off"));
        tap(tappable(sheet(), "Pay in installments"));
        assertPayLaterDeclined(notes);
        assertPaidLaterFor("4", "32");
    }

    @Test
    public void aQuizSeriesIsPaidInInstallmentsFromItsSheet() {
        QuizTestSeriesActivity list = openTile("QUIZ_SERIES", QuizTestSeriesActivity.class);
        tap(tappable(root(list), "Buy Now"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet names the series being bought.
        assertTrue(texts(sheet()).contains("Weekly Physics Quizzes"));
        tap(tappable(sheet(), "Pay in installments"));
        assertFalse(sheet.isShowing());
        assertPayLaterDeclined(list);
    }

    @Test
    public void aShownPdfIsDownloadedFromItsShareButtonAndOpensInPages() throws IOException {
        // pdfServer serves the PDF over HTTP on the loopback address, so the viewer downloads a
        // real file.
        HttpServer files = pdfServer();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/optics.pdf";
            Intent open = new Intent(context(), PdfViewerActivity.class);
            open.putExtra("url", url);
            open.putExtra("title", "Optics");
            // A save_flag of "1" is passed with the URL and title.
            open.putExtra("save_flag", "1");
            PdfViewerActivity viewer = launch(PdfViewerActivity.class, open);
            // Settles up to ten times until the floating button appears, which signals that the
            // viewer has finished loading.
            for (int i = 0; i < 10 && viewer.binding.extendedFab.getVisibility() != View.VISIBLE; i++) {
                settle();
            }
            tap(viewer.binding.shareButton);
            assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
            // The share button starts a download first, toasting and setting isDownloadClicked.
            assertTrue(viewer.isDownloadClicked);

            tap(withText(root(viewer), "Page view"));
            Intent pages = Shadows.shadowOf(viewer).getNextStartedActivity();
            assertEquals(NewPDFViewerActivity.class.getName(), pages.getComponent().getClassName());
            // "Page view" hands the same URL to NewPDFViewerActivity.
            assertEquals(url, pages.getStringExtra("url"));
        } finally {
            // Stops the server even if an assertion failed, with no delay, so the port is
            // released.
            files.stop(0);
        }
    }

    @Test
    public void aTestStartsUnderItsLoadingDialogItsTimerPausesAndAQuestionIsMarkedForReview() {
        TestSeriesActivity series = openTile("TEST_SERIES", TestSeriesActivity.class);
        tap(tappable(root(series), "Algebra Mock Series"));
        // Taps the series row, then the Attempt button inside the row that shows "Algebra Test 1".
        tap(tappable(row(withText(root(series), "Algebra Test 1")), "Attempt"));
        TestActivity test = follow(series, TestActivity.class);
        // Before start, the question content is hidden.
        assertEquals(View.GONE, test.contentLayout.getVisibility());
        tap(test.findViewById(R.id.test_start_button));
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Test...", Shadows.shadowOf(loading).getMessage().toString());
        // The loading dialog is already closed once the start finishes, and the content shows.
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, test.contentLayout.getVisibility());
        // The test has two questions and a 30-minute timer.
        assertTrue(texts(root(test)).toString(), texts(root(test)).containsAll(List.of("Question 1 of 2", "30:00")));

        // Moves the looper clock 5 seconds, so the timer ticks from 30:00 to 29:55.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(texts(root(test)).contains("29:55"));
        // The first tap pauses the timer, so 5 more seconds leave 29:55. The second tap resumes
        // it, so the next 5 seconds reach 29:50.
        tap(test.timerButton);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(texts(root(test)).contains("29:55"));
        tap(test.timerButton);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(texts(root(test)).contains("29:50"));

        RecyclerView strip = test.findViewById(R.id.test_nav_list);
        assertFalse("no mark on an unvisited question", strip.getChildAt(1).findViewById(R.id.status_icon).isShown());
        tap(((RecyclerView) test.findViewById(R.id.test_option_list)).getChildAt(0).findViewById(R.id.optionLayout));
        // Answering question 1 alone does not mark it.
        assertFalse("no mark on an answered question", strip.getChildAt(0).findViewById(R.id.status_icon).isShown());
        tap(test.reviewButton);
        assertTrue("the mark shows", strip.getChildAt(0).findViewById(R.id.status_icon).isShown()
                && strip.getChildAt(0).findViewById(R.id.status_icon).getWidth() > 0);
        tap(withText(root(test), "Next"));
        // Visiting question 2 without marking leaves it unmarked.
        assertFalse("no mark on a seen question", strip.getChildAt(1).findViewById(R.id.status_icon).isShown());
        tap(withText(root(test), "Previous"));
        assertEquals(View.VISIBLE, strip.getChildAt(0).findViewById(R.id.status_icon).getVisibility());
        // A second review tap on question 1 clears its mark again.
        tap(test.reviewButton);
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.status_icon).getVisibility());
    }

    @Test
    public void aLongStripsRecycledRowsShowTheMarkOnlyOnMarkedQuestions() throws IOException {
        JsonObject data = new JsonObject();
        // Copies the series, titles and papers from the running backend into a new data set.
        for (String name : List.of("testSeries", "testTitles", "testPapers")) {
            data.add(name, backend.records(name));
        }
        JsonArray questions = data.getAsJsonArray("testPapers").get(0).getAsJsonObject().getAsJsonArray("testSectionModelArrayList")
                .get(0).getAsJsonObject().getAsJsonArray("testQuestionModelArrayList");
        // Appends questions 3 to 24 as deep copies of question 2, each with its own id (103 to
        // 124) and number, giving 24 questions.
        for (int n = 3; n <= 24; n++) {
            JsonObject question = questions.get(1).getAsJsonObject().deepCopy();
            question.addProperty("questionId", String.valueOf(100 + n));
            question.addProperty("questionNumber", n);
            questions.add(question);
        }
        // Restarts the backend on the extended data and points the app at it.
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();
        TestSeriesActivity series = openTile("TEST_SERIES", TestSeriesActivity.class);
        tap(tappable(root(series), "Algebra Mock Series"));
        tap(tappable(row(withText(root(series), "Algebra Test 1")), "Attempt"));
        TestActivity test = follow(series, TestActivity.class);
        tap(test.findViewById(R.id.test_start_button));
        assertTrue(texts(root(test)).contains("Question 1 of 24"));
        // Marks question 1, then moves to and marks questions 2, 3 and 4, so positions 0 to 3 are
        // marked.
        tap(test.reviewButton);
        for (int n = 2; n <= 4; n++) {
            tap(withText(root(test), "Next"));
            tap(test.reviewButton);
        }

        RecyclerView strip = test.findViewById(R.id.test_nav_list);
        View firstRow = strip.getChildAt(0);
        // The number colour a freshly inflated row has. It is not white, so a row left with
        // another row's recolouring would be caught.
        int layoutColour = ((TextView) LayoutInflater.from(test).inflate(R.layout.item_test_nav, strip, false)
                .findViewById(R.id.number_text)).getCurrentTextColor();
        assertNotEquals(Color.WHITE, layoutColour);
        // Scrolls far right and then back far left, so rows are recycled in both directions.
        for (int dx : new int[] {100_000, -100_000}) {
            strip.scrollBy(dx, 0);
            settle();
            for (int i = 0; i < strip.getChildCount(); i++) {
                View row = strip.getChildAt(i);
                int position = strip.getChildAdapterPosition(row);
                // Every row on screen shows the mark exactly when its position is below 4, i.e.
                // questions 1 to 4.
                assertEquals("mark of question " + (position + 1), position < 4, row.findViewById(R.id.status_icon).isShown());
                if (position >= 4) {
                    // Unmarked rows keep the layout's number colour.
                    assertEquals("colour of question " + (position + 1), layoutColour,
                            ((TextView) row.findViewById(R.id.number_text)).getCurrentTextColor());
                }
            }
            if (dx > 0) {
                // The view that held question 1 now shows a later question, which proves rows were
                // reused.
                assertTrue("question 1's row now shows a later question", strip.getChildAdapterPosition(firstRow) > 3);
            }
        }
        // Back at the start, the first row shows question 1 again.
        assertEquals(0, strip.getChildAdapterPosition(strip.getChildAt(0)));
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Climbs until the parent is a RecyclerView, so the view returned is the list row itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aTeachersPageTakesADemoRequestWithATenDigitNumber() {
        TeachersActivity teachers = openTile("TEACHERS", TeachersActivity.class);
        tap(tappable(root(teachers), "R. Mehta"));
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);
        tap(teacher.findViewById(R.id.teacher_request_demo));
        Dialog request = ShadowDialog.getLatestDialog();
        EditText number = request.findViewById(R.id.promo_edit_text);
        // cancel_button is the dialog's send action here, despite its id.
        View send = request.findViewById(R.id.cancel_button);
        tap(send);
        // Each send checks the number: empty asks for one, five digits asks for ten and keeps the
        // dialog open, ten digits submits and closes it.
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        number.setText("90000");
        tap(send);
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
        assertTrue(request.isShowing());
        number.setText("9000000007");
        tap(send);
        assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(request.isShowing());

        // A second request opens a new dialog, which Cancel closes without sending.
        tap(teacher.findViewById(R.id.teacher_request_demo));
        request = ShadowDialog.getLatestDialog();
        assertTrue(request.isShowing());
        tap(tappable(request.getWindow().getDecorView(), "Cancel"));
        assertFalse(request.isShowing());
    }

    @Test
    public void theHelpChatShowsTheLearnersPicture() {
        // The picture is served by the backend, so the chat row can load it.
        String picture = backend.getBaseUrl() + "files/score-card.png";
        // Two stored messages from user 7: the first has a picture URL, the second an empty image.
        prefs().edit().putString("HELP_CHAT_7", "[{\"userId\": \"7\", \"userName\": \"Ravi Learner\", \"userComment\": \"My score card\","
                + " \"userFlag\": \"0\", \"postedAt\": 1700000000000, \"readStatus\": \"0\", \"image\": \"" + picture + "\"},"
                + " {\"userId\": \"7\", \"userName\": \"Ravi Learner\", \"userComment\": \"Thanks\", \"userFlag\": \"0\","
                + " \"postedAt\": 1700000100000, \"readStatus\": \"0\", \"image\": \"\"}]").commit();
        AdminUserChatActivity chat = launch(AdminUserChatActivity.class, new Intent(context(), AdminUserChatActivity.class));
        View card = row(withText(root(chat), "Ravi Learner: My score card"));
        ImageView shown = first(card, ImageView.class);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The tag sits under Glide's custom-view-target id, which shows an image load was started
        // into the view.
        assertNotNull(shown.getTag(R.id.glide_custom_view_target_tag));
        // The message with an empty image hides its picture view.
        assertEquals(View.GONE, first(row(withText(root(chat), "Ravi Learner: Thanks")), ImageView.class).getVisibility());
    }

    /** The failed dialog that tells a declined payment. */
    private static void assertDeclineTold() {
        // The latest dialog must still be showing and say "Transaction failed".
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        assertTrue(texts(told.getWindow().getDecorView()).contains("Transaction failed"));
    }

    @Test
    public void anOfflineCentresPaidCourseOpensItsTestSeriesWhoseDeclinedPaymentIsTold() {
        OfflineCenterActivity centres = openTile("OFFLINE_CENTRES", OfflineCenterActivity.class);
        tap(tappable(root(centres), "Indiranagar"));
        OfflineCenterCoursesActivity courses = follow(centres, OfflineCenterCoursesActivity.class);
        tap(tappable(root(courses), "View Course"));
        TestSeriesActivity series = follow(courses, TestSeriesActivity.class);
        // The course opens its test series through a fragment tagged TEST_SERIES.
        assertNotNull(series.getSupportFragmentManager().findFragmentByTag("TEST_SERIES"));
        assertTrue(texts(root(series)).toString(), texts(root(series)).contains("Batch Mock Series"));

        tap(tappable(root(series), "Batch Mock Series"));
        NewTestTitleActivity tests = follow(series, NewTestTitleActivity.class);
        // Buy Now is searched only inside the purchase layout and pressed with touch instead of
        // tap.
        touch(tests, withText(tests.findViewById(R.id.item_purchase_layout), "Buy Now"));
        tap(tappable(sheet(), "Pay online"));
        // Pay online ends declined, and the failed dialog stays up to report it.
        assertDeclineTold();
    }
}
