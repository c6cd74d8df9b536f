/*
 * Exercises the controls around the video players and live classes: back buttons, share, the
 * teacher rating dialog, download buttons with the system save picker, the report options and the
 * live chat message dialogs. Before each test, a local HTTP server starts on a free loopback port
 * and serves fixed byte bodies, so the download links point at it. play stores a recorded class as
 * the selected video before launching a player. saveWhereTheUserPicks answers the create-document
 * request that the tap started with a content URI bound to an in-memory stream, then settles until
 * the saved toast appears. The saved bytes are compared with video(). The live-class tests build
 * their screens from intent extras and check dialogs through ShadowDialog and toasts through
 * ShadowToast.
 */
package com.appx.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.lifecycle.ViewModelProvider;

import app.form.AppUtils;
import app.form.SessionManager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The controls of the player and live-class screens: back bars, share, the teacher rating, the
 * download buttons and their save picker, the live classes' report options and message dialogs.
 */
public class PlayerControlsJobsTest extends AppTest {

    /** Serves the videos: /default.mp4 (4 KB of 1s) and /high.mp4 (8 KB of 2s). */
    private HttpServer files;

    @Override
    protected String dataName() {
        return "playercontrols";
    }

    @Before
    public void startFiles() throws Exception {
        // Port 0 lets the system pick a free port, which link reads back, so no fixed port is
        // needed; backlog 0 asks for the default queue length.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            // Any path containing "high" gets the 8192-byte body and anything else gets the
            // 4096-byte one; for example, /high.mp4 returns 8192 bytes of value 2.
            byte[] body = video(exchange.getRequestURI().getPath().contains("high"));
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // For HEAD the length is set as a header and -1 tells HttpServer that no body
                // follows, so a client can learn the size without downloading.
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
            }
            // The response stream is closed in both cases, which ends the exchange; the body is
            // written only for requests that are not HEAD.
            try (OutputStream out = exchange.getResponseBody()) {
                if (!"HEAD".equals(exchange.getRequestMethod())) {
                    out.write(body);
                }
            }
        });
        files.start();
        // The session is filled for every test, so the players run as user 7 with a token.
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setToken("token-ravi");
        session.setName("Ravi Learner");
    }

    @After
    public void stopFiles() {
        // stop(0) shuts the server down at once, freeing the port after each test.
        files.stop(0);
    }

    private static byte[] video(boolean high) {
        // The two sizes differ so that a download can be told apart by its length and fill byte;
        // the buttons show them as 4K and 8K.
        byte[] body = new byte[high ? 8192 : 4096];
        Arrays.fill(body, (byte) (high ? 2 : 1));
        return body;
    }

    private String link(String name) {
        // Builds the address from the port the server was given at startup.
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/" + name;
    }

    /** Opens a recorded-class player as its list does: the record saved as the selected one. */
    private <T extends Activity> T play(Class<T> type, String defaultLink, String highLink) {
        // Gson reads these keys against AllRecordModel's fields; ytFlag is a number and the other
        // keys are strings, so each key must match a field there.
        JsonObject record = new JsonObject();
        record.addProperty("id", "91");
        record.addProperty("courseId", "5");
        record.addProperty("title", "Profit and loss");
        record.addProperty("fileLink", "https://www.youtube.com/watch?v=Pr0f1tL0ss1");
        record.addProperty("embedUrl", "https://player.example.invalid/embed/91");
        record.addProperty("downloadLink", defaultLink);
        record.addProperty("downloadLink2", highLink);
        record.addProperty("quizTitleId", "0");
        record.addProperty("ytFlag", 1);
        ViewModelProvider.AndroidViewModelFactory.getInstance((Application) context()).create(VideoRecordViewModel.class)
                .setSelectedRecordVideo(new Gson().fromJson(record, AllRecordModel.class));
        return launch(type, new Intent(context(), type));
    }

    /** Answers the save picker the last tap opened with a new file, and waits for the video in it. */
    private static byte[] saveWhereTheUserPicks(Activity screen, String name) {
        // The tap must have started an activity for result: a create-document picker whose title
        // extra is the suggested file name, the record's title plus ".mp4".
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals(name, picker.getStringExtra(Intent.EXTRA_TITLE));
        // Spaces in the name become %20, so "Profit and loss.mp4" ends the URI as
        // Download%2FProfit%20and%20loss.mp4; writes to that URI land in saved once it is
        // registered.
        Uri target = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + name.replace(" ", "%20"));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        Shadows.shadowOf(screen.getContentResolver()).registerOutputStream(target, saved);
        // Clearing the toasts makes the loop wait for a new "Video saved" toast, not one left over
        // from an earlier download.
        ShadowToast.reset();
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(target));
        // The save is given up to ten settle rounds; if the toast has not appeared by then, the
        // assertion below fails with the last toast shown.
        for (int i = 0; i < 10 && !"Video saved".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
        }
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
        return saved.toByteArray();
    }

    private static View dialogRoot() {
        // Reads the newest dialog each time it is called, so after every tap it follows whichever
        // dialog opened last.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void webPageBarShowsItsTitleAndGoesBack() {
        Intent intent = new Intent(context(), WebViewActivity.class);
        intent.putExtra("url", "https://news.example.invalid/exams");
        intent.putExtra("title", "Exam news");
        WebViewActivity page = launch(WebViewActivity.class, intent);
        assertTrue(texts(root(page)).contains("Exam news"));
        // The back arrow finishes the page.
        tap(page.findViewById(R.id.web_view_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void interactiveLiveClassGoesBack() {
        LiveInteractiveActivity live = launch(LiveInteractiveActivity.class, new Intent(context(), LiveInteractiveActivity.class));
        tap(live.findViewById(R.id.live_interactive_back));
        assertTrue(live.isFinishing());
    }

    @Test
    public void youtubePlayerSharesTheVideosWatchLink() {
        Intent intent = new Intent(context(), YoutubePlayer2Activity.class);
        intent.putExtra("videoId", "https://www.youtube.com/watch?v=Rt0Pr0p0001");
        intent.putExtra("title", "Live: Ratio and Proportion");
        YoutubePlayer2Activity player = launch(YoutubePlayer2Activity.class, intent);
        tap(withText(root(player), "Share"));
        // The started activity is a chooser, and the send intent itself is read from its
        // EXTRA_INTENT.
        Intent share = Shadows.shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text puts the title in double quotes and the watch link followed by a
        // newline.
        assertTrue(text, text.contains("\"Live: Ratio and Proportion\""));
        assertTrue(text, text.contains("https://www.youtube.com/watch?v=Rt0Pr0p0001\n"));
    }

    @Test
    public void streamingPlayerRatesTheTeacher() {
        // Tiles with no folder course tile: the video is not a folder course's.
        AppUtils.getTilesPreferences(context()).edit()
                .putString("TILES_CONFIG", "{\"isActive\": 1, \"tiles\": [{\"type\": \"PAID_COURSES\"}]}").commit();
        StreamingActivity player = play(StreamingActivity.class, link("default.mp4"), "");
        // With an empty high-quality link, withText finds no "Download Video" button at all.
        assertEquals("no high-quality link, no download", null, withText(root(player), "Download Video"));
        tap(withText(root(player), "Rate this Teacher"));
        View rating = dialogRoot();
        assertTrue(texts(rating).contains("Rate this Teacher"));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(3);
        // The dialog's rating bar is set to 3 and Submit is tapped; the rating is sent as "3.0".
        tap(withText(rating, "Submit"));
        JsonObject sent = backend.records("teacherRatings").get(0).getAsJsonObject();
        assertEquals("3.0", sent.get("rating").getAsString());
        assertEquals("0", sent.get("folderWiseCourse").getAsString());
        // The rating dialog closes once the rating has been sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void streamingPlayerSavesTheHighQualityVideoWhereTheUserPicks() {
        StreamingActivity player = play(StreamingActivity.class, link("default.mp4"), link("high.mp4"));
        tap(withText(root(player), "Download Video"));
        View options = dialogRoot();
        List<String> shown = texts(options);
        assertTrue(shown.toString(), shown.containsAll(List.of("Profit and loss", "Download Video (High Quality)")));
        // When both links exist, the options list the high-quality entry and not the plain one.
        assertFalse(shown.toString(), shown.contains("Download Video"));
        tap(clickable(withText(options, "Download Video (High Quality)")));
        // The options dialog closes before the save picker is answered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertArrayEquals(video(true), saveWhereTheUserPicks(player, "Profit and loss.mp4"));
    }

    @Test
    public void videoDownloadScreenSavesTheHighQualityVideoWhereTheUserPicks() {
        VideoDownloadActivity screen = play(VideoDownloadActivity.class, link("default.mp4"), link("high.mp4"));
        List<String> shown = texts(root(screen));
        // This screen labels its two buttons by the sizes the server reports.
        assertTrue(shown.toString(), shown.containsAll(List.of("Download Video (4K)", "Download Video (8K)")));
        tap(withText(root(screen), "Download Video (8K)"));
        assertArrayEquals(video(true), saveWhereTheUserPicks(screen, "Profit and loss.mp4"));
    }

    @Test
    public void webPlayerDownloadButtonsShowTheirSizesAndSaveTheChosenQuality() {
        WebViewPlayerActivity player = play(WebViewPlayerActivity.class, link("default.mp4"), link("high.mp4"));
        // Pending work is run before the buttons' labels are read.
        settle();
        List<String> shown = texts(root(player));
        assertTrue(shown.toString(), shown.containsAll(List.of("Download Video (4K)", "Download Video (8K)")));

        tap(withText(root(player), "Download Video (4K)"));
        assertArrayEquals(video(false), saveWhereTheUserPicks(player, "Profit and loss.mp4"));

        // The first save ran without the storage permission; granting it before the second save
        // covers the path where the permission is held.
        Shadows.shadowOf(player.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(withText(root(player), "Download Video (8K)"));
        assertArrayEquals(video(true), saveWhereTheUserPicks(player, "Profit and loss.mp4"));
    }

    @Test
    public void youtubeRecordPlayerSavesTheVideoWhereTheUserPicks() {
        // With no high-quality link, the single Download Video button saves the default bytes.
        PlayerRecordYoutube2Activity player = play(PlayerRecordYoutube2Activity.class, link("default.mp4"), "");
        tap(withText(root(player), "Download Video"));
        assertArrayEquals(video(false), saveWhereTheUserPicks(player, "Profit and loss.mp4"));
    }

    private ExoLiveActivity streamLiveClass() {
        // The stream screen takes its source, title, chat id and chat status from these extras.
        Intent intent = new Intent(context(), ExoLiveActivity.class);
        intent.putExtra("url", "https://media.example.invalid/live-71-360.m3u8");
        intent.putExtra("title", "Live now: Mixtures and Alligations");
        intent.putExtra("chatID", "live-71");
        intent.putExtra("chat_status", "1");
        return launch(ExoLiveActivity.class, intent);
    }

    private LivePlayer1Activity youtubeLiveClass() {
        Intent intent = new Intent(context(), LivePlayer1Activity.class);
        intent.putExtra("url", "https://www.youtube.com/watch?v=Bo4tStr3am1");
        intent.putExtra("title", "Live on YouTube: Boats and Streams");
        intent.putExtra("classid", "live-72");
        intent.putExtra("chat_status", "1");
        return launch(LivePlayer1Activity.class, intent);
    }

    /** Report: submitting without a reason asks again; a picked reason is taken and the options close. */
    private static void report(Activity player, String taken) {
        // The report options stay open after Submit with no reason picked; after a reason is
        // picked, Submit shows the toast the caller expects and closes the options.
        tap(withText(root(player), "Report"));
        Dialog options = ShadowDialog.getLatestDialog();
        tap(withText(dialogRoot(), "Submit"));
        assertEquals("Something failed, please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(options.isShowing());
        tap(withText(dialogRoot(), "Audio is not clear"));
        tap(withText(dialogRoot(), "Submit"));
        assertEquals(taken, ShadowToast.getTextOfLatestToast());
        assertFalse(options.isShowing());
    }

    @Test
    public void streamLiveClassTakesAReportedProblem() {
        // The stream screen answers an accepted report with "Updated successfully".
        report(streamLiveClass(), "Updated successfully");
    }

    @Test
    public void streamLiveClassSendsFromTheMessageDialog() {
        ExoLiveActivity player = streamLiveClass();
        View inputBar = player.findViewById(R.id.live_chat_input_layout);
        tap(player.findViewById(R.id.live_chat_input));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the chat box opens the message dialog and hides the input bar under it.
        assertEquals(View.GONE, inputBar.getVisibility());
        // 200 ms of main-looper time lets the dialog's focus and keyboard requests run before they
        // are checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(dialog.findViewById(R.id.live_message_input).isFocused());
        InputMethodManager keyboard = (InputMethodManager) player.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue("the message box gets the keyboard", Shadows.shadowOf(keyboard).isSoftInputVisible());

        tap(dialog.findViewById(R.id.live_message_send));
        // An empty message is refused with a toast and the dialog stays open.
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.live_message_input)).setText("Is the ratio 3:2?");
        tap(dialog.findViewById(R.id.live_message_send));
        // After a send, the dialog closes, the message joins the chat list and the input bar shows
        // again.
        assertFalse(dialog.isShowing());
        assertNotNull(withText(player.findViewById(R.id.live_chat_list), "Is the ratio 3:2?"));
        assertEquals(View.VISIBLE, inputBar.getVisibility());
    }

    @Test
    public void youtubeLiveClassTakesAReportedProblem() {
        // The YouTube live screen answers the same report with "Server error".
        report(youtubeLiveClass(), "Server error");
    }

    @Test
    public void youtubeLiveClassChatsFromItsDialogAndSendBarAndFoldsItsList() {
        LivePlayer1Activity player = youtubeLiveClass();
        View chat = player.findViewById(R.id.live_player1_chat_list);
        View inputBar = player.findViewById(R.id.live_player1_chat_input_bar);

        ((EditText) player.findViewById(R.id.live_player1_chat_input)).setText("Speed upstream is 4 km/h?");
        // The send bar sends the text typed straight into the box, with no dialog.
        tap(player.findViewById(R.id.live_player1_chat_send_bar));
        assertNotNull(withText(chat, "Speed upstream is 4 km/h?"));

        // Three messages in a row, each from the dialog that tapping the box opens.
        for (String message : List.of("And downstream 8 km/h", "So the stream is 2 km/h", "Thanks")) {
            View box = player.findViewById(R.id.live_player1_chat_input);
            // The box must stay enabled after each round; otherwise the next tap would open no
            // dialog.
            assertTrue("the box takes taps", box.isEnabled());
            tap(box);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(message, dialog.isShowing());
            assertEquals(View.GONE, inputBar.getVisibility());
            ((EditText) dialog.findViewById(R.id.live_message_input)).setText(message);
            tap(dialog.findViewById(R.id.live_message_send));
            assertFalse(dialog.isShowing());
            assertEquals(View.VISIBLE, inputBar.getVisibility());
            assertNotNull(withText(chat, message));
        }

        // Each tap on the arrow toggles the chat list: the first hides it and the second shows it
        // again.
        tap(player.findViewById(R.id.live_player1_chat_arrow));
        assertEquals(View.GONE, chat.getVisibility());
        tap(player.findViewById(R.id.live_player1_chat_arrow));
        assertEquals(View.VISIBLE, chat.getVisibility());
    }
}
