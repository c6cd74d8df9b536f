/*
 * Opens the people-facing screens (teachers, help requests, testimonials, discussion doubts,
 * counselling and offline centres) and checks both the texts they show and the records the backend
 * stores. Before each test, signIn puts user 7 and a token into the SessionManager singleton.
 * Screens are opened through the intent TileType gives for a tile type, through MainActivity's
 * open methods followed by follow, or by launching them directly. Form tests fill fields by id,
 * tap Submit or Post, and then read the latest toast through ShadowToast and the stored records
 * through backend.records. The 3000dp-high configuration gives lists room to lay out more rows at
 * once.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import app.form.SessionManager;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyHelpActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.model.TileType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w400dp-h3000dp")
public class PeopleJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "people";
    }

    @Before
    public void signIn() {
        // Both the id and the token are set before any screen starts; stored records are later
        // checked for userId "7".
        SessionManager.getInstance().setUserId("7");
        SessionManager.getInstance().setToken("session-of-7");
    }

    private <T extends Activity> T openTile(String type, Class<T> screen) {
        // TileType supplies the intent that a home tile of this type starts, and the expected
        // screen class is launched with it, as the tile would do.
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }

    /** Taps the row that shows the text, as a finger on it does (the nearest clickable holder). */
    private static void tapRow(Activity activity, String text) {
        // Climbs from the text view to the first ancestor with a click listener. For example, a
        // teacher's name sits inside a row: the name view has no listener, so the row that has one
        // is tapped.
        View view = withText(root(activity), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void teacherShowsTheirCourses() {
        TeachersActivity teachers = openTile("TEACHERS", TeachersActivity.class);
        assertTrue(texts(root(teachers)).containsAll(List.of("R. Mehta", "S. Iyer")));
        tapRow(teachers, "R. Mehta");
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);
        List<String> shown = texts(root(teacher));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "Geometry Drills")));
        assertFalse(shown.contains("Organic Chemistry"));
    }

    private MyHelpActivity openMyHelp() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // openHelp takes a View, and null is passed because no view was tapped; follow then picks
        // up the MyHelpActivity that it started.
        main.openHelp(null);
        return follow(main, MyHelpActivity.class);
    }

    private static void fillHelpForm(Activity form, String email) {
        // The email is typed into R.id.course_detail_video_title_text, the field this form reads
        // it from.
        type(form, R.id.help_name, "Neha Reader");
        type(form, R.id.course_detail_video_title_text, email);
        type(form, R.id.mobile, "9000000007");
        type(form, R.id.doubt_subject, "The video of lesson 3 does not play");
        ((Spinner) form.findViewById(R.id.doubt_type)).setSelection(1);
        // settle runs the pending work after the spinner selection, so the form has the chosen
        // issue type before Submit is tapped.
        settle();
    }

    @Test
    public void helpRequestIsStoredAndListed() {
        MyHelpActivity help = openMyHelp();
        List<String> shown = texts(root(help));
        // The data set holds requests for more than one user: one of user 7's issues is listed and
        // another issue is not, and the time is shown in the indiaTimeNow format.
        assertTrue(shown.contains("Issue : Paid twice for one course"));
        assertTrue(shown.toString(), shown.contains("02 May 06:00 PM"));
        assertFalse(shown.contains("Issue : Cannot sign in"));

        tap(help.findViewById(R.id.fab));
        fillHelpForm(help, "neha@example.com");
        // The time is taken just before Submit. The list shows minutes only, so the check below
        // also accepts the time after reopening, in case the minute turns over in between.
        String sentAt = indiaTimeNow();
        tapRow(help, "Submit");
        assertEquals(context().getString(R.string.request_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(help.isFinishing());
        // Index 2 is the third record, because two requests exist before this one (the refusal
        // test below also counts 2).
        JsonObject stored = backend.records("helpRequests").get(2).getAsJsonObject();
        assertEquals("7", stored.get("userId").getAsString());
        assertEquals("The video of lesson 3 does not play", stored.get("issue").getAsString());

        MyHelpActivity again = launch(MyHelpActivity.class, new Intent(context(), MyHelpActivity.class));
        List<String> listed = texts(root(again));
        assertTrue(listed.contains("Issue : The video of lesson 3 does not play"));
        assertTrue(listed.toString(), listed.contains(sentAt) || listed.contains(indiaTimeNow()));
    }

    /** The time as the help list shows it, in India time. */
    private static String indiaTimeNow() {
        // Produces day, short month and 12-hour time with AM/PM, such as "02 May 06:00 PM", in the
        // Asia/Kolkata zone whatever the machine's own zone is.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd MMM hh:mm aa");
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new java.util.Date());
    }

    @Test
    public void helpFormRefusesIncompleteOrMalformedRequests() {
        MyHelpActivity help = launch(MyHelpActivity.class, new Intent(context(), MyHelpActivity.class));
        tap(help.findViewById(R.id.fab));
        // An empty form gives the fill-all-fields toast; a filled form with a malformed email
        // gives the valid-email toast.
        tapRow(help, "Submit");
        assertEquals(context().getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        fillHelpForm(help, "neha-at-example");
        tapRow(help, "Submit");
        assertEquals(context().getString(R.string.enter_valid_email_address), ShadowToast.getTextOfLatestToast());
        // Neither attempt stores anything and the form stays open: the count stays at the two
        // requests that were there before.
        assertEquals(2, backend.records("helpRequests").size());
        assertFalse(help.isFinishing());
    }

    @Test
    public void testimonialIsStored() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Like openHelp, openTestimonials is given null as its view.
        main.openTestimonials(null);
        TestimonialActivity form = follow(main, TestimonialActivity.class);
        type(form, R.id.review_input, "The mock tests were close to the real exam.");
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(4);
        tap(withText(root(form), "Submit"));
        assertEquals(context().getString(R.string.testimonial_sent), ShadowToast.getTextOfLatestToast());
        // The rating of 4 set on the bar is stored as the string "4", together with the user id
        // and the review text.
        JsonObject stored = backend.records("testimonialSubmissions").get(0).getAsJsonObject();
        assertEquals("7", stored.get("userId").getAsString());
        assertEquals("4", stored.get("rating").getAsString());
        assertEquals("The mock tests were close to the real exam.", stored.get("testimonial").getAsString());
    }

    @Test
    public void testimonialNeedsAReviewAndARating() {
        TestimonialActivity form = launch(TestimonialActivity.class, new Intent(context(), TestimonialActivity.class));
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(5);
        // Each missing part is refused with its own toast: first a rating with no review, then a
        // review with the rating set back to 0.
        tap(withText(root(form), "Submit"));
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(0);
        type(form, R.id.review_input, "Good");
        tap(withText(root(form), "Submit"));
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt stores a submission.
        assertEquals(0, backend.records("testimonialSubmissions").size());
    }

    @Test
    public void discussionDoubtIsStoredShownAndCommented() {
        DoubtActivity doubts = openTile("DISCUSSION", DoubtActivity.class);
        assertTrue(texts(root(doubts)).containsAll(List.of("Why is the derivative of x squared 2x?",
                "How do I balance redox equations?")));
        type(doubts, R.id.post_input, "What is a limiting reagent?");
        tap(withText(root(doubts), "Post"));
        // Index 2 again: two doubts exist before this post, so the new one is the third record.
        JsonObject stored = backend.records("doubts").get(2).getAsJsonObject();
        assertEquals("7", stored.get("userId").getAsString());
        assertTrue(texts(root(doubts)).contains("What is a limiting reagent?"));

        tapRow(doubts, "Why is the derivative of x squared 2x?");
        // Tapping a doubt opens a second DoubtActivity that shows that doubt's thread and its
        // comments.
        DoubtActivity thread = follow(doubts, DoubtActivity.class);
        assertTrue(texts(root(thread)).contains("Use the power rule."));
        type(thread, R.id.post_input, "Thanks, that helped.");
        tap(withText(root(thread), "Post"));
        assertTrue(texts(root(thread)).contains("Thanks, that helped."));
        // The new comment is the second stored comment (one exists before it) and carries doubtId
        // "1", the tapped doubt's id.
        assertEquals("1", backend.records("doubtComments").get(1).getAsJsonObject().get("doubtId").getAsString());
    }

    @Test
    public void myDoubtsShowOnlyOwnAndEmptyPostsAreRefused() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // openMyDoubts opens DoubtActivity as well, but this list holds only user 7's own doubt.
        main.openMyDoubts(null);
        DoubtActivity mine = follow(main, DoubtActivity.class);
        List<String> shown = texts(root(mine));
        assertTrue(shown.contains("How do I balance redox equations?"));
        assertFalse(shown.contains("Why is the derivative of x squared 2x?"));
        // A post made only of spaces counts as empty: it is refused with a toast and the count
        // stays at 2.
        type(mine, R.id.post_input, "   ");
        tap(withText(root(mine), "Post"));
        assertEquals(context().getString(R.string.enter_your_doubt), ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.records("doubts").size());
    }

    @Test
    public void counsellingRegistersFreeSessionsAndDeclinesPaidOnesPaidAtOnceOrLater() {
        CounsellingActivity counselling = openTile("COUNSELLING", CounsellingActivity.class);
        List<String> shown = texts(root(counselling));
        // The free session shows "View" and the paid one shows its price on its button.
        assertTrue(shown.containsAll(List.of("Career guidance call", "View", "One-to-one exam strategy", "Buy for ₹ 499")));
        tap(withText(root(counselling), "View"));
        // View starts CounsellingWebViewActivity with the session's registration address in the
        // "url" extra.
        Intent registration = Shadows.shadowOf(counselling).getNextStartedActivity();
        assertEquals(CounsellingWebViewActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("https://counselling.example/register/1", registration.getStringExtra("url"));

        tap(withText(root(counselling), "Buy for ₹ 499"));
        assertTrue(counselling.paymentSheet.isShowing());
        // Tapping chipPanel closes the payment sheet and shows the failed dialog; nothing is
        // stored in purchases and no screen is started.
        tap(counselling.paymentsBinding.chipPanel);
        assertFalse(counselling.paymentSheet.isShowing());
        assertTrue(counselling.failedDialog.isShowing());
        assertTrue(texts(counselling.failedDialog.getWindow().getDecorView()).contains("Transaction failed"));
        assertEquals(0, backend.records("purchases").size());
        assertNull(Shadows.shadowOf(counselling).getNextStartedActivity());

        tap(withText(root(counselling), "Buy for ₹ 499"));
        // A second purchase goes through headerPanel; assertPaidLaterFor, from the base class,
        // checks the outcome for the arguments "12" and "2".
        tap(counselling.paymentsBinding.headerPanel);
        assertPaidLaterFor("12", "2");
    }

    @Test
    public void offlineCentreShowsItsCourses() {
        OfflineCenterActivity centres = openTile("OFFLINE_CENTRES", OfflineCenterActivity.class);
        assertTrue(texts(root(centres)).containsAll(List.of("Jayanagar", "Indiranagar")));
        // Each centre lists only its own courses: Indiranagar shows the evening physics batch and
        // not the weekend maths batch.
        tapRow(centres, "Indiranagar");
        OfflineCenterCoursesActivity courses = follow(centres, OfflineCenterCoursesActivity.class);
        List<String> shown = texts(root(courses));
        assertTrue(shown.contains("Evening Physics Batch"));
        assertFalse(shown.contains("Weekend Maths Batch"));
    }
}
