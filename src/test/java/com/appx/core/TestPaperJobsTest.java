/*
 * Drives the app's screens under Robolectric against a local JSON backend, covering a test's
 * papers: subjective tests and their PDF answers, terms before an attempt, optional sections,
 * subject lists, top scorers in a result, PDF note tabs, e-books, the paged PDF viewer and a
 * video's quiz. Before each test a small HTTP server for PDFs starts first, because its port must
 * be known before the data is read. Each FILES/ prefix in the data is then swapped for that
 * server's address, and the backend starts on the rewritten data. Most tests open a series, find a
 * row by its text, tap an action and follow the activity it starts. They then assert on the
 * visible texts, on intents and views, or on the records the backend keeps.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.form.SessionManager;
import app.ui.PdfNotesFragment;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TileType;
import com.google.gson.JsonObject;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import io.github.kexanie.library.MathView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/** The jobs of a test's papers: subjective tests, terms, sections, subjects, top scorers, PDFs. */
@Config(qualifiers = "w400dp-h3000dp")
public class TestPaperJobsTest extends AppTest {

    /** Serves the PDFs the data file links to (links starting FILES/): a one-page PDF naming the file. */
    private HttpServer files;

    /**
     * Names the same data set that startBackend reads itself as /backend/testpaper.json.
     */
    @Override
    protected String dataName() {
        return "testpaper";
    }

    /**
     * Replaces the inherited start so the PDF server is running before the data is loaded; fileUrl
     * reads that server's port.
     */
    @Before
    @Override
    public void startBackend() throws Exception {
        files = pdfServer();
        String text;
        try (InputStream in = AppTest.class.getResourceAsStream("/backend/testpaper.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("FILES/", fileUrl(""));
        // The backend kept in the inherited field is this one on the rewritten data, so later
        // records() calls and stop() act on it.
        backend = BackendServer.start(0, JsonParser.parseString(text).getAsJsonObject()).useAsAppBackend();
    }

    /**
     * Only the PDF server is stopped here; each test gets a new one from startBackend.
     */
    @After
    public void stopFiles() {
        files.stop(0);
    }

    private String fileUrl(String name) {
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/" + name;
    }


    /**
     * Climbs parents until the parent is a RecyclerView and returns that list row, so lookups stay
     * within one row. A view outside any list never meets that condition and ends in an exception
     * rather than a null.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Uses user 7; the top scorer test passes user 8 through the overload instead.
     */
    private TestSeriesActivity openSeries(String series) {
        return openSeries("7", series);
    }

    /**
     * The user is set before launch, so the series screen's requests are made for that user.
     * Tapping the series keeps the same activity, which then shows that series' tests, so callers
     * look up tests in the returned activity.
     */
    private TestSeriesActivity openSeries(String userId, String series) {
        SessionManager.getInstance().setUserId(userId);
        TestSeriesActivity activity = launch(TestSeriesActivity.class, TileType.INSTANCE.getTileActivity(context(), "TEST_SERIES"));
        tap(clickable(withText(root(activity), series)));
        return activity;
    }

    /** Lets the requests answer until the screen shows the text (lists that load in two steps). */
    private static View await(Activity activity, String text) {
        // At most ten settle rounds; if the text never shows, the final lookup returns null and
        // the caller's tap or assertion fails there.
        for (int i = 0; i < 10 && withText(root(activity), text) == null; i++) {
            settle();
        }
        return withText(root(activity), text);
    }

    private static void tapTest(Activity activity, String test, String action) {
        // Scoping the action text to the test's own row keeps an "Attempt" in another row from
        // being tapped.
        tap(clickable(withText(row(withText(root(activity), test)), action)));
    }

    /**
     * Page numbers count from 0, so page 1 is the second page of the subjective pager.
     */
    private static void showPage(TestSubjectiveActivity activity, int page) {
        ViewPager2 pager = activity.findViewById(R.id.test_subjective_pager);
        // Jumps without animation, and the settle that follows lets the page's views be built
        // before the caller looks them up.
        pager.setCurrentItem(page, false);
        settle();
    }

    // ----- one test per job -----

    @Test
    public void aSubjectiveTestIsListedAndItsAnswerUploaded() throws Exception {
        TestSeriesActivity series = openSeries("Essay Writing Series");
        await(series, "Essay on Rivers");
        List<String> shown = texts(root(series));
        assertTrue(shown.toString(), shown.containsAll(List.of("Grammar Test", "Subjective Tests", "Essay on Rivers", "Letter Writing", "20 Marks")));
        // The series shows its objective and subjective tests together, and this check expects one
        // subjective title of the data to be left out of the list.
        assertFalse(shown.contains("Precis Writing"));

        tap(clickable(withText(root(series), "Essay on Rivers")));
        TestSubjectiveActivity test = follow(series, TestSubjectiveActivity.class);
        assertTrue(texts(root(test)).containsAll(List.of("Essay on Rivers", "2 Questions", "60 Minutes", "Question Paper")));
        assertFalse(texts(root(test)).contains("Result"));

        showPage(test, 1);
        // The choose button sits on page 1; it starts a picker for a result, which the test
        // answers by hand with a temporary PDF's file URI.
        tap(withText(root(test), context().getString(R.string.choose_answer_pdf)));
        Intent picker = Shadows.shadowOf(test).peekNextStartedActivityForResult().intent;
        File answer = File.createTempFile("answer", ".pdf");
        Files.write(answer.toPath(), "%PDF-1.4 my essay".getBytes(StandardCharsets.US_ASCII));
        Shadows.shadowOf(test).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(answer)));
        settle();
        // Once the picked file is taken, its name shows on the page before submitting.
        assertTrue(texts(root(test)).contains(answer.getName()));
        tap(withText(root(test), context().getString(R.string.submit_answer)));

        // Index 1 is read, so the upload is expected to be the second subjectiveAttempts record
        // after one the data already holds. The file's bytes arrive Base64 encoded in pdfLink, and
        // the MIME decoder also accepts line breaks inside that text.
        JsonObject kept = backend.records("subjectiveAttempts").get(1).getAsJsonObject();
        assertEquals("71", kept.get("testId").getAsString());
        assertEquals("%PDF-1.4 my essay", new String(Base64.getMimeDecoder().decode(kept.get("pdfLink").getAsString()), StandardCharsets.US_ASCII));
        List<String> result = texts(root(test));
        // After a submit, the page shows the submitted message in place of the submit button.
        assertTrue(result.toString(), result.contains(context().getString(R.string.answer_submitted)));
        assertFalse(result.contains(context().getString(R.string.submit_answer)));
    }

    @Test
    public void theTermsShowBeforeAFreshAttempt() {
        TestSeriesActivity series = openSeries("Essay Writing Series");
        tapTest(series, "Grammar Test", "Attempt");
        TestActivity test = follow(series, TestActivity.class);
        List<String> shown = texts(root(test));
        assertTrue(shown.toString(), shown.containsAll(List.of("Grammar Test", "Time: 20 minutes", "Marks: 4", "Start Test")));
        // A fresh attempt shows the terms first and no question until Start Test is tapped.
        assertFalse(shown.contains("Question 1 of 1"));
        WebView terms = test.findViewById(R.id.termsWebView);
        // The terms come as a web view loading the URL the data gives for this test.
        assertEquals("https://terms.example/grammar.html", Shadows.shadowOf(terms).getLastLoadedUrl());

        tap(withText(root(test), "Start Test"));
        assertTrue(texts(root(test)).contains("Question 1 of 1"));
        assertFalse(texts(root(test)).contains("Start Test"));
    }

    @Test
    public void theTermsAddUpATimeGivenBySections() throws Exception {
        // The data is read again here without the FILES/ rewrite, since this test only opens a
        // test's terms.
        JsonObject data;
        try (InputStream in = AppTest.class.getResourceAsStream("/backend/testpaper.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The first test title's time becomes a sum of section times; the terms are expected to
        // add it up, 30 + 45 giving "Time: 75 minutes".
        data.getAsJsonArray("testTitles").get(0).getAsJsonObject().addProperty("time", "30 + 45");
        // The running backend stops before a new one serves the edited data and takes its place in
        // the field.
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();
        TestSeriesActivity series = openSeries("Essay Writing Series");
        tapTest(series, "Grammar Test", "Attempt");
        List<String> shown = texts(root(follow(series, TestActivity.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("Grammar Test", "Time: 75 minutes", "Start Test")));
    }

    @Test
    public void aTestWithOptionalSectionsOpensItsSectionsFirst() {
        TestSeriesActivity series = openSeries("Essay Writing Series");
        tapTest(series, "Sectioned Test", "Attempt");
        TestSectionActivity sections = follow(series, TestSectionActivity.class);
        assertTrue(texts(root(sections)).containsAll(List.of("Sectioned Test", "Reading", "Writing")));
        // Tapping a section adds it to the screen's selectedSections. Start Test then finishes the
        // section screen and starts the test screen with the choice.
        tap(clickable(withText(root(sections), "Writing")));
        assertTrue(sections.selectedSections.contains("Writing"));
        tap(withText(root(sections), "Start Test"));
        assertTrue(sections.isFinishing());
        follow(sections, TestActivity.class);
    }

    @Test
    public void aCourseSeriesWithSubjectsListsThemAndASubjectOpensItsTests() {
        SessionManager.getInstance().setUserId("7");
        // The course screen reads these extras as strings, the purchase flag included.
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "30");
        intent.putExtra("testid", "1");
        intent.putExtra("isPurchased", "1");
        MyCourseActivity course = launch(MyCourseActivity.class, intent);
        tap(clickable(withText(root(course), "Olympiad Series")));

        TestSeriesSubjectActivity subjects = follow(course, TestSeriesSubjectActivity.class);
        // The subject list loads in two steps, so the test waits for its second subject before
        // checking both.
        await(subjects, "Physics");
        assertTrue(texts(root(subjects)).containsAll(List.of("Algebra", "Physics")));
        tap(clickable(withText(root(subjects), "Physics")));
        List<String> tests = texts(root(follow(subjects, NewTestTitleActivity.class)));
        assertTrue(tests.toString(), tests.contains("Physics Olympiad"));
        // A subject opens only its own tests: Physics lists the physics paper and not the algebra
        // one.
        assertFalse(tests.contains("Algebra Olympiad"));
    }

    @Test
    public void theResultListsTheTopScorersOfTheTest() {
        // The configuration is stored as JSON text in the app's shared preferences before anything
        // launches. Its test section sets TOP_SCORERS_IN_RESULT to "1", which this test expects to
        // make the result list the test's top scorers.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", "{\"test\": {\"TOP_SCORERS_IN_RESULT\": \"1\"}}").commit();
        // User 8 has a kept attempt, so Attempt raises a dialog whose View Result leads through
        // the test screen to the result.
        TestSeriesActivity series = openSeries("8", "Essay Writing Series");
        tapTest(series, "Grammar Test", "Attempt");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View Result"));
        TestResultActivity result = follow(follow(series, TestActivity.class), TestResultActivity.class);
        View tab = withText(root(result), context().getString(R.string.tab_feedback));
        // Climbs from the tab's text to its TabView, the view that takes the tap and selects the
        // feedback tab.
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        List<String> shown = texts(root(result));
        assertTrue(shown.toString(), shown.contains("Mina Rival"));
        // Only the top scorers of this test show; a topper of another test in the data must not.
        assertFalse(shown.contains("Wrong Test Topper"));
    }

    @Test
    public void pdfNotesShowATabPerCategory() {
        PDFNotesDynamicActivity notes = launch(PDFNotesDynamicActivity.class, TileType.INSTANCE.getTileActivity(context(), "PDF_DYNAMIC"));
        assertTrue(texts(root(notes)).containsAll(List.of("Biology", "Physics")));
        // Each fragment the manager holds is checked, and the final count of 2 rules out any extra
        // page. Each page must show its own category's note and not the other's.
        for (androidx.fragment.app.Fragment page : notes.getSupportFragmentManager().getFragments()) {
            List<String> shown = texts(page.getView());
            // A page's filter holds its category name, which picks the expected and the unexpected
            // note.
            String category = ((PdfNotesFragment) page).filter;
            assertTrue(category + shown, shown.contains(category.equals("Biology") ? "Cell Notes" : "Wave Notes"));
            assertFalse(category + shown, shown.contains(category.equals("Biology") ? "Wave Notes" : "Cell Notes"));
        }
        assertEquals(2, notes.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void eBooksAreListedAndAFreeOneStaysOpenInTheViewer() {
        StudyMaterialActivity study = launch(StudyMaterialActivity.class, TileType.INSTANCE.getTileActivity(context(), "STUDY_MATERIAL"));
        List<String> shown = texts(root(study));
        assertTrue(shown.toString(), shown.containsAll(List.of("Notes", "E-Books", "Optics E-Book", "Algebra E-Book")));
        // The Free label is found inside the Optics row, so the other e-book's label is not used.
        View free = withText(row(withText(root(study), "Optics E-Book")), "Free");
        tap(clickable(free));
        Intent viewer = Shadows.shadowOf(study).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the file server's address for the book, from the rewritten FILES/ link.
        assertEquals(fileUrl("optics.pdf"), viewer.getStringExtra("url"));
        // Three seconds of main looper time pass; the Free control is expected to be enabled again
        // after that.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(clickable(free).isEnabled());
    }

    @Test
    public void thePagedViewerShowsThePdf() {
        Intent open = new Intent(context(), PdfViewerActivity.class);
        open.putExtra("url", fileUrl("optics.pdf"));
        open.putExtra("title", "Optics");
        // With save_flag "1", the paged viewer is expected to show both the save and offline
        // buttons.
        open.putExtra("save_flag", "1");
        PdfViewerActivity viewer = launch(PdfViewerActivity.class, open);
        tap(viewer.binding.openButton);
        NewPDFViewerActivity paged = follow(viewer, NewPDFViewerActivity.class);
        // Waits at most ten settle rounds while the progress bar is visible, that is, while the
        // PDF is still loading.
        for (int i = 0; i < 10 && paged.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            settle();
        }
        // The pager field is cast to ViewPager; a set adapter means the PDF's pages were handed to
        // it.
        assertNotNull(((ViewPager) paged.binding.pdfPager).getAdapter());
        assertEquals(View.GONE, paged.binding.loadingImage.getVisibility());
        assertEquals(View.VISIBLE, paged.binding.saveFab.getVisibility());
        assertEquals(View.VISIBLE, paged.binding.offlineFab.getVisibility());
    }

    @Test
    public void aVideosQuizOpensForItsAttempt() {
        SessionManager.getInstance().setUserId("7");
        // The quiz title is built by Gson from JSON whose fields are all strings and passed in the
        // quizTitleModel extra.
        Intent intent = new Intent(context(), VideoQuizAttemptActivity.class).putExtra("quizTitleModel", new com.google.gson.Gson().fromJson(
                "{\"id\": \"91\", \"title\": \"Parts of Speech\", \"exam\": \"English\", \"time\": \"120\", \"marks\": \"2\","
                        + " \"totalquestion\": \"2\", \"showSolutions\": \"1\"}", QuizTitleModel.class));
        VideoQuizAttemptActivity quiz = launch(VideoQuizAttemptActivity.class, intent);
        assertTrue(texts(root(quiz)).contains("Question 1 / "));
        // The question text goes into a MathView, so it is read from that view and not from the
        // screen's plain texts.
        assertEquals("Which word is a noun?", ((MathView) quiz.findViewById(R.id.question_text)).getText());
    }

    // ----- rules -----

    @Test
    public void aCheckedSubjectiveAttemptShowsItsMarksBySection() {
        TestSeriesActivity series = openSeries("Essay Writing Series");
        // The series list loads in two steps, so the test waits for the checked test's title
        // before tapping it.
        tap(clickable(await(series, "Letter Writing")));
        TestSubjectiveActivity test = follow(series, TestSubjectiveActivity.class);
        showPage(test, 1);
        // The second page shows the answer as already submitted for this checked attempt.
        assertTrue(texts(root(test)).contains(context().getString(R.string.answer_submitted)));
        showPage(test, 2);
        List<String> shown = texts(root(test));
        // The third page lists the total, the submission and check dates, and each section's name
        // with its marks, Format 3 and Content 5 adding to 8.
        assertTrue(shown.toString(), shown.containsAll(List.of("8", "01 Mar 2024", "05 Mar 2024", "Format", "3", "Content", "5")));
        assertNotNull(withText(root(test), context().getString(R.string.result_pdf)));
    }
}
