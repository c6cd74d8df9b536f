/*
 * Checks how classes are reached from the home tiles and from a course, and how recorded videos
 * play. TileType turns each tile name into an intent; fromTile checks that intent's target and
 * launches it. Course "5" is opened as purchased or not to test the lock on paid videos, the
 * quality dialog and StreamingActivity. StreamingActivity's comments are kept in the app
 * preferences under a key for each video. Tests share the session from signIn and the preferences
 * file "sk_classapp", which one test fills before launch to change the course screen's first tab.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import app.config.Constants;
import app.form.AppUtils;
import app.form.SessionManager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.TileType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Live and recorded classes: the tiles' class lists, a course's recorded videos, the player. */
public class LiveVideoJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "livevideo";
    }

    /**
     * The view models' factory is a static singleton holding the application it was first made
     * with; a test's view models must use that test's application (and its preferences).
     */
    @Before
    public void signIn() {
        // Only the user id and token are set here; these tests never read the user's name.
        SessionManager.getInstance().setUserId("7");
        SessionManager.getInstance().setToken("token-ravi");
    }

    private <T extends Activity> T fromTile(String tile, Class<T> type) {
        // The tile's own intent is used unchanged, so any extras TileType adds reach the launched
        // activity.
        Intent intent = TileType.INSTANCE.getTileActivity(context(), tile);
        // Fails early with both class names if a tile maps to a different screen than the test
        // expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }


    @Test
    public void zoomClassesTileListsTheRecordings() {
        List<String> shown = texts(root(fromTile("ZOOM_CLASSES", ZoomRecordActivity.class)));
        assertTrue(shown.contains("Doubt Session: Fractions"));
        // The Zoom list shows each recording's time behind a "Scheduled on" prefix.
        assertTrue(shown.contains("Scheduled on 2024-06-08 18:00:00"));
    }

    @Test
    public void timetableTileShowsTheUsersPurchasedLiveClasses() {
        List<String> shown = texts(root(fromTile("TIMETABLE", TimeTableVideoActivity.class)));
        assertTrue(shown.contains("Algebra Live: Quadratic Equations"));
        // The timetable lists only the signed-in user's purchased classes; another user's class is
        // left out.
        assertFalse(shown.contains("Someone else's class"));
    }

    @Test
    public void freeClassesTileOpensAnExamsLiveClasses() {
        FreeClassActivity exams = fromTile("FREE_COURSES", FreeClassActivity.class);
        List<String> shown = texts(root(exams));
        assertTrue(shown.contains("Bank Clerk"));
        assertFalse("an exam without videos is left out", shown.contains("Railway Group D"));

        tap(tappable(root(exams), "Bank Clerk"));
        FreeCourseActivity exam = follow(exams, FreeCourseActivity.class);
        assertTrue(texts(root(exam)).contains("Free Live: Simplification Tricks"));
        // The details button opens the PDF viewer with the save flag of the class itself rather
        // than a fixed value.
        tap(exam.findViewById(R.id.videoDetails));
        assertEquals("the class's own save flag", "1", follow(exam, PdfViewerActivity.class).saveFlag);
    }

    @Test
    public void youtubeClassesTileOpensTheExamsClasses() {
        YoutubeClassActivity2 exams = fromTile("PREVIOUS_YEAR_WITH_EXAMS", YoutubeClassActivity2.class);
        // The exam's entry is labelled by its lesson count, and that label is what gets tapped.
        assertTrue(texts(root(exams)).contains("2 lessons"));

        tap(tappable(root(exams), "2 lessons"));
        FreeCourseActivity exam = follow(exams, FreeCourseActivity.class);
        // The exam's id travels to the course screen as the "examid" string extra.
        assertEquals("11", exam.getIntent().getStringExtra("examid"));
        assertTrue(texts(root(exam)).contains("Bank Clerk"));
    }

    @Test
    public void featuredClassesTileListsTheLiveClassesOfItsTitle() {
        Intent intent = TileType.INSTANCE.getTileActivity(context(), "FEATURED_CLASSES");
        // The featured-classes screen filters by this title, so a class under another title
        // ("Reading Comprehension") is left out.
        intent.putExtra("title", "Quant");
        NavigationLiveClassActivity classes = launch(NavigationLiveClassActivity.class, intent);
        List<String> shown = texts(root(classes));
        assertTrue(shown.contains("Live: Ratio and Proportion"));
        assertFalse(shown.contains("Live: Reading Comprehension"));

        tap(tappable(root(classes), "Join"));
        YoutubePlayer2Activity player = follow(classes, YoutubePlayer2Activity.class);
        // Join opens the player on the class's YouTube video id.
        assertEquals("Rt0Pr0p0001", player.videoId);
        assertTrue(texts(root(player)).contains("Live: Ratio and Proportion"));
    }

    @Test
    public void recordedYoutubeVideoOpensTheYoutubePlayerWhichKeepsItsThumbnailWhenItCannotStart() {
        PaidCourseRecordActivity records = openRecordedVideos("0");
        // The last record is scrolled into view and settled so its row is laid out before it is
        // looked up and tapped.
        records.recyclerView.scrollToPosition(records.records.size() - 1);
        settle();
        tap(tappable(root(records), "Percentages on the board"));
        // The player-choice dialog decides which YouTube player opens, here
        // PlayerRecordYoutube2Activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.player_choice_player2));
        PlayerRecordYoutube2Activity player = follow(records, PlayerRecordYoutube2Activity.class);
        // When the video cannot start, the player stays open and keeps its thumbnail visible
        // instead of finishing.
        assertFalse(player.isFinishing());
        assertTrue(texts(root(player)).contains("Percentages on the board"));
        assertEquals(View.VISIBLE, player.thumbnail.getVisibility());
    }

    private PaidCourseRecordActivity openRecordedVideos(String isPurchased) {
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "5");
        // "0" opens the course as not purchased, which locks its paid videos; "1" unlocks them.
        intent.putExtra("isPurchased", isPurchased);
        MyCourseActivity course = launch(MyCourseActivity.class, intent);
        // Recorded videos are listed under their subject, so "Arithmetic" is tapped to reach them.
        tap(tappable(root(course), "Arithmetic"));
        return follow(course, PaidCourseRecordActivity.class);
    }

    @Test
    public void courseTabsShowTheLiveAndTheUpcomingClasses() {
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "5");
        intent.putExtra("isPurchased", "0");
        // Even an unpurchased course shows the Live & Upcoming tab with both the live and the
        // upcoming class.
        List<String> shown = texts(root(launch(MyCourseActivity.class, intent)));
        assertTrue(shown.contains("Live & Upcoming"));
        assertTrue(shown.contains("Live now: Profit and Loss"));
        assertTrue(shown.contains("Upcoming: Time and Work"));
    }

    @Test
    public void liveClassOfACourseOpensTheLivePlayerOnItsStream() {
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "5");
        intent.putExtra("isPurchased", "1");
        MyCourseActivity course = launch(MyCourseActivity.class, intent);
        tap(tappable(root(course), "Live now: Profit and Loss"));
        // The started intent is read without following it, so the url and title extras are checked
        // as sent.
        Intent player = Shadows.shadowOf(course).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://media.example.invalid/live-63.m3u8", player.getStringExtra("url"));
        assertEquals("Live now: Profit and Loss", player.getStringExtra("title"));
    }

    @Test
    public void unpaidCourseOpensOnItsDemoTabWithTheFreeVideos() {
        // The configuration is written before launch, and commit writes synchronously, so the
        // course screen sees DEMO_TAB_FIRST "1" when it is created.
        context().getSharedPreferences("sk_classapp", 0).edit()
                .putString("CONFIGURATION_MODEL", "{\"course\": {\"DEMO_TAB_FIRST\": \"1\"}}").commit();
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "5");
        intent.putExtra("isPurchased", "0");
        List<String> shown = texts(root(launch(MyCourseActivity.class, intent)));
        assertTrue(shown.toString(), shown.contains("Demo"));
        assertTrue(shown.toString(), shown.contains("Percentages: the basics"));
        // The demo tab lists only the free video; the paid one stays off it.
        assertFalse(shown.toString(), shown.contains("Successive percentage change"));
    }

    @Test
    public void recordedVideoOfAnUnpaidCourseIsLockedAndAFreeOnePlaysInTheChosenQuality() {
        PaidCourseRecordActivity records = openRecordedVideos("0");

        tap(tappable(root(records), "Successive percentage change"));
        // A paid video in an unpaid course gives a toast and starts nothing, which the assertNull
        // on the next started activity confirms.
        assertEquals("You have to purchase the course to view this video", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(records).getNextStartedActivity());

        tap(tappable(root(records), "Percentages: the basics"));
        Dialog qualities = ShadowDialog.getLatestDialog();
        tap(tappable(qualities.getWindow().getDecorView(), "720p"));
        StreamingActivity player = follow(records, StreamingActivity.class);
        // The chosen 720p decides the URL that plays. The player still offers every quality the
        // dialog listed, in the dialog's order.
        assertEquals("https://media.example.invalid/61-720.mp4", player.currentUrl);
        assertEquals(List.of("360p", "720p"), player.qualities);
        assertTrue(texts(root(player)).contains("Percentages: the basics"));
    }

    private StreamingActivity playFreeVideo() {
        PaidCourseRecordActivity records = openRecordedVideos("0");
        tap(tappable(root(records), "Percentages: the basics"));
        // Always starts the free video in 360p, so the comment tests work on the same video and
        // the same preference key.
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "360p"));
        return follow(records, StreamingActivity.class);
    }

    private static void comment(StreamingActivity player, String text) {
        // The comment is typed straight into the binding's input, and the dialog's OK button
        // submits it.
        player.binding.commentInput.setText(text);
        tap(tappable(root(player), "OK"));
    }

    @Test
    public void commentOnAVideoIsKeptOnTheDeviceAndShownAtTheTop() {
        StreamingActivity player = playFreeVideo();
        comment(player, "Is 20% of 50 equal to 10?");
        assertTrue(texts(root(player)).contains("Is 20% of 50 equal to 10?"));
        // Comments are saved in the app preferences under a key for each video, so the comment is
        // still there after the player closes.
        assertTrue(AppUtils.getAppPreferences(context()).getString("RECORDED_COMMENTS_61", "").contains("Is 20% of 50 equal to 10?"));
    }

    @Test
    public void emptyCommentIsRefusedAndANextCommentWaitsForTheCooldown() {
        StreamingActivity player = playFreeVideo();
        // An empty comment is refused with a toast, and this refusal does not start the cooldown:
        // the next comment is accepted.
        comment(player, "");
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        comment(player, "First question");
        comment(player, "Second question");
        // The second comment comes inside the cooldown. It is refused with a toast and never
        // stored.
        assertEquals("Please wait 5 seconds before commenting again", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.getAppPreferences(context()).getString("RECORDED_COMMENTS_61", "").contains("Second question"));

        // Advancing the main looper's clock by the full comment interval ends the cooldown, so the
        // same text is then accepted and stored.
        ShadowLooper.idleMainLooper(Constants.COMMENT_INTERVAL_MS, TimeUnit.MILLISECONDS);
        comment(player, "Second question");
        assertTrue(AppUtils.getAppPreferences(context()).getString("RECORDED_COMMENTS_61", "").contains("Second question"));
    }

    @Test
    public void purchasedCourseOpensItsPaidVideo() {
        PaidCourseRecordActivity records = openRecordedVideos("1");
        tap(tappable(root(records), "Successive percentage change"));
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "360p"));
        // With the course purchased, the paid video skips the lock toast and plays in the chosen
        // 360p.
        assertEquals("https://media.example.invalid/62-360.mp4", follow(records, StreamingActivity.class).currentUrl);
    }
}
