/*
 * Robolectric tests that drive the recorded-class players, their comments and downloads, shorts,
 * quick-link images and doubt videos through the app's own screens. Before each test a loopback
 * HTTP server is started first, and its real port is written into the players data, so every
 * FILES/ link in that data points at it. Only then does the backend start on that data. Each test
 * opens a screen by tile or by course, taps through it, and asserts on the texts shown, on player
 * state or on the records the backend stored. The volatile held latch is shared between a test
 * thread and the server's handler thread, and it can stall one video mid-body.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.RecordsAdapter;
import app.adapters.ShortsAdapter;
import app.adapters.VideoPreparedListener;
import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.TileType;
import com.appx.core.view.WebViewPlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The players of recorded classes, their comments and downloads, shorts, full-screen images and doubt videos. */
public class PlayerJobsTest extends AppTest {

    /** Serves the videos the data file links to (links starting FILES/). */
    private HttpServer files;
    /** When set, the next video is sent in part and the rest only once it is counted down. */
    private volatile CountDownLatch held;

    @Override
    protected String dataName() {
        return "players";
    }

    @Before
    @Override
    public void startBackend() throws Exception {
        // Binding to the loopback address with port 0 lets the system pick a free port, and a
        // backlog of 0 asks for the system default; the chosen port is read back from getAddress
        // when the links are rewritten.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            // The size is fixed before held is cleared: 65536 bytes while a latch is waiting and
            // 4096 otherwise. A held body therefore has 65536 - 16384 = 49152 bytes still to send
            // after the pause; a HEAD made while held is set also reports 65536.
            byte[] body = new byte[held == null ? 4096 : 65536];
            Arrays.fill(body, (byte) 7);
            // A HEAD reply carries no body, so the length it advertises has to be set as a header
            // by hand.
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            }
            // In HttpServer a length of -1 means no body is sent, while a positive length fixes
            // the body size for a GET.
            exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!"HEAD".equals(exchange.getRequestMethod())) {
                    // The latch is read and cleared at once, so only the first GET after it is set
                    // gets held; any later request, such as a resumed download, receives the plain
                    // 4096-byte body.
                    CountDownLatch hold = held;
                    held = null;
                    if (hold != null) {
                        out.write(body, 0, 16384);
                        out.flush();
                        // The wait is capped at 5 s, so the rest of the body is still sent even if
                        // no test counts the latch down.
                        hold.await(5, TimeUnit.SECONDS);
                        out.write(body, 16384, body.length - 16384);
                    } else {
                        out.write(body);
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and try-with-resources still closes the response
                // stream.
                Thread.currentThread().interrupt();
            }
        });
        files.start();
        String text;
        try (InputStream in = AppTest.class.getResourceAsStream("/backend/players.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("FILES/", "http://127.0.0.1:" + files.getAddress().getPort() + "/");
        // Runs after the file server has started, because the rewritten links need its port; the
        // backend itself also takes a free port.
        backend = BackendServer.start(0, JsonParser.parseString(text).getAsJsonObject()).useAsAppBackend();
    }

    @After
    public void stopFiles() {
        // Stops the server with no grace delay, so a handler still waiting on a latch does not
        // hold up teardown.
        files.stop(0);
    }

    @Before
    public void signIn() {
        // The session is set up before each test, so the screens below act as user 7 with a token.
        SessionManager.getInstance().setUserId("7");
        SessionManager.getInstance().setToken("token-ravi");
    }


    /** Lets the downloads run until the list shows the text (at most 10 s). */
    private static void awaitText(View list, String text) {
        // At most 20 settle rounds, and the loop stops as soon as the text appears. It returns
        // quietly if the text never appears, which is why callers assert afterwards.
        for (int i = 0; i < 20 && !texts(list).contains(text); i++) {
            settle();
        }
    }

    private <T extends Activity> T fromTile(String tile, Class<T> type) {
        // The tile key, such as SHORTS or QUICK_LINKS, is turned into the Intent that launches the
        // screen.
        return launch(type, TileType.INSTANCE.getTileActivity(context(), tile));
    }

    private PaidCourseRecordActivity recordedVideos() {
        Intent intent = new Intent(context(), MyCourseActivity.class);
        // Course 5 is opened as not purchased, and its Arithmetic entry leads on to the
        // recorded-videos list.
        intent.putExtra("courseid", "5");
        intent.putExtra("isPurchased", "0");
        MyCourseActivity course = launch(MyCourseActivity.class, intent);
        tap(tappable(root(course), "Arithmetic"));
        return follow(course, PaidCourseRecordActivity.class);
    }

    @Test
    public void pageLinkRecordPlaysInTheWebPlayerWhoseCommentsAreKeptAndListedWithAllComments() {
        PaidCourseRecordActivity records = recordedVideos();
        tap(tappable(root(records), "Ratios on the web player"));
        WebViewPlayerActivity player = follow(records, WebViewPlayerActivity.class);
        // The WebView is reached through the player view's public field, so that its shadow can
        // report the last URL it loaded.
        WebView page = ((WebViewPlayerView) player.findViewById(R.id.web_player_view)).webView;
        assertEquals("https://player.example.invalid/embed/71", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(texts(root(player)).contains("Ratios on the web player"));

        ((EditText) player.findViewById(R.id.web_player_comment_input)).setText("Is 3:4 the same as 6:8?");
        tap(player.findViewById(R.id.web_player_send));
        assertTrue(texts(root(player)).contains("Is 3:4 the same as 6:8?"));

        tap(tappable(root(player), "All comments"));
        AllCommentsActivity all = follow(player, AllCommentsActivity.class);
        List<String> shown = texts(root(all));
        assertTrue(shown.toString(), shown.containsAll(List.of("Ratios on the web player", "Is 3:4 the same as 6:8?")));
        ((EditText) all.findViewById(R.id.all_comments_input)).setText("Yes, both are 0.75");
        tap(tappable(root(all), "Send"));
        assertTrue(texts(root(all)).contains("Yes, both are 0.75"));
        // A fresh launch with the same intent reloads the comments. A count of 2 shows that both
        // comments, the one from the player and the one from All comments, were kept.
        assertEquals(2, launch(AllCommentsActivity.class, all.getIntent()).commentsList.size());
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void recordWithoutAQuizIsListedWithoutAQuizButton() throws Exception {
        JsonObject data = new JsonObject();
        // The current records of these collections are copied into a new data set, so the
        // restarted backend keeps the course, the session and the purchases.
        for (String name : List.of("users", "sessions", "courses", "subjects", "topics", "concepts", "videos", "purchasedCourses")) {
            data.add(name, backend.records(name));
        }
        // A deep copy keeps the first video's record unchanged; the copy loses quizTitleId and
        // gets its own id and title.
        JsonObject record = data.getAsJsonArray("videos").get(0).getAsJsonObject().deepCopy();
        record.remove("quizTitleId");
        record.addProperty("id", "73");
        record.addProperty("title", "Percentages, no quiz");
        data.getAsJsonArray("videos").add(record);
        // The old backend is stopped before a new one takes its place as the app's backend.
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();
        View row = withText(root(recordedVideos()), "Percentages, no quiz");
        assertNotNull("the record is listed", row);
        // Climbs from the title text to the row that is a direct child of the RecyclerView, since
        // only that row has a ViewHolder.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecordsAdapter.ItemViewHolder holder = (RecordsAdapter.ItemViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        assertEquals(View.GONE, holder.binding.quizButton.getVisibility());
    }

    @Test
    public void youtubeRecordsFirstPlayerDownloadsTheVideoWhichIsListedFinishedAndPlays() {
        PaidCourseRecordActivity records = recordedVideos();
        tap(tappable(root(records), "Averages with the teacher"));
        // The player-choice dialog appears first, and player1 leads to the download screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.player_choice_player1));
        VideoDownloadActivity screen = follow(records, VideoDownloadActivity.class);
        List<String> shown = texts(root(screen));
        assertTrue(shown.toString(), shown.containsAll(List.of("Averages with the teacher", "Download Video (4K)")));
        // Only the 4K download is offered here; the high-quality button stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.video_download_high).getVisibility());

        tap(tappable(root(screen), "Rate this Teacher"));
        View rating = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        tap(tappable(rating, "Submit"));
        // The rating of 4 set on the RatingBar is stored by the backend as the text 4.0.
        assertEquals("4.0", backend.records("teacherRatings").get(0).getAsJsonObject().get("rating").getAsString());

        tap(tappable(root(screen), "Download Video (4K)"));
        DownloadsActivity downloads = follow(screen, DownloadsActivity.class);
        RecyclerView list = downloads.findViewById(R.id.download_list);
        awaitText(list, "Done");
        View row = list.getChildAt(0);
        shown = texts(row);
        assertTrue(shown.toString(), shown.containsAll(List.of("Averages with the teacher", "Done", "Open")));
        assertEquals("a finished row shows no progress", View.GONE, row.findViewById(R.id.row_download_progress).getVisibility());

        tap(tappable(row, "Open"));
        CustomExoPlayerActivity player = follow(downloads, CustomExoPlayerActivity.class);
        assertTrue(texts(root(player)).contains("Averages with the teacher"));
        // The item being played must be the model's own URL.
        assertEquals(player.model.getUrl(), player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        tap(player.fullScreenBtn);
        assertTrue(player.isFullScreen);
        tap(player.fullScreenBtn);
        assertFalse(player.isFullScreen);
    }

    @Test
    public void videoPausedWhileDownloadingResumesAndEndsAtAHundredPercent() {
        // The latch is set before the download starts, so its GET stops after 16384 bytes and the
        // Pause tap lands mid-download.
        CountDownLatch hold = new CountDownLatch(1);
        held = hold;
        PaidCourseRecordActivity records = recordedVideos();
        tap(tappable(root(records), "Averages with the teacher"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.player_choice_player1));
        VideoDownloadActivity screen = follow(records, VideoDownloadActivity.class);
        tap(tappable(root(screen), "Download Video (64K)"));
        DownloadsActivity downloads = follow(screen, DownloadsActivity.class);
        RecyclerView list = downloads.findViewById(R.id.download_list);
        tap(tappable(list.getChildAt(0), "Pause"));
        // Releases the server so that the stalled response finishes after the pause has been
        // recorded.
        hold.countDown();
        settle();
        assertTrue(texts(list).toString(), texts(list).contains("Paused"));

        // Download on a paused row resumes it, and its later request is served whole.
        tap(tappable(list.getChildAt(0), "Download"));
        awaitText(list, "Done");
        assertTrue(texts(list).toString(), texts(list).contains("Done"));
        assertEquals("100%", ((TextView) list.getChildAt(0).findViewById(R.id.row_download_text_3)).getText().toString());
    }

    @Test
    public void shortsTileShowsAPlayerPagePerShort() {
        ShortsActivity shorts = fromTile("SHORTS", ShortsActivity.class);
        ViewPager2 pager = shorts.findViewById(R.id.shorts_pager);
        // The data holds two shorts, and each one gets exactly one page.
        assertEquals("each short once", 2, pager.getAdapter().getItemCount());
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        ShortsAdapter.ShortHolder first = (ShortsAdapter.ShortHolder) pages.findViewHolderForAdapterPosition(0);
        // The view bound as third is cast to VideoView, so its shadow can report the path and
        // listener that were set.
        ShadowVideoView video = Shadows.shadowOf((VideoView) first.binding.third);
        assertEquals("https://media.example.invalid/shorts/1.mp4", video.getVideoPath());
        assertTrue(video.getOnPreparedListener() instanceof VideoPreparedListener);
    }

    @Test
    public void quickLinkOpensItsImageFullScreen() {
        QuickLinksActivity links = fromTile("QUICK_LINKS", QuickLinksActivity.class);
        tap(tappable(root(links), "Exam calendar"));
        FullImageViewActivity image = follow(links, FullImageViewActivity.class);
        assertEquals("https://media.example.invalid/calendar.png", image.image);
        assertEquals(View.VISIBLE, image.imageView.getVisibility());
    }

    @Test
    public void videoDoubtsTabPlaysTheAnswerVideoFullScreen() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.nav_my_courses));
        tap(tappable(root(main), "Quant Mastery"));
        MyCourseActivity course = follow(main, MyCourseActivity.class);
        tap(tappable(root(course), "Video Doubts"));
        // Of the tab host's child fragments, the first DoubtsFragment2 is taken, and its title
        // view opens the answer video.
        tap(course.courseTabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.ui.DoubtsFragment2).map(f -> ((app.ui.DoubtsFragment2) f).binding.titleView)
                .findFirst().get());
        VideoDoubtPlayerActivity player = follow(course, VideoDoubtPlayerActivity.class);
        assertEquals("https://www.youtube.com/embed/aZaE3wJ641w", Shadows.shadowOf(player.playerView.webView).getLastLoadedUrl());
        tap(player.findViewById(R.id.video_doubt_fullscreen));
        assertTrue(player.isFullScreen);
    }

    @Test
    public void commentJustPostedOnADoubtShowsAsJustPostedWhateverTheMachinesZone() {
        TimeZone zone = TimeZone.getDefault();
        // With the default zone forced to UTC, a just-posted comment must still read as recent;
        // the finally block restores the zone for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            DoubtActivity doubts = fromTile("DISCUSSION", DoubtActivity.class);
            tap(tappable(root(doubts), "How do I average speeds?"));
            DoubtActivity doubt = follow(doubts, DoubtActivity.class);
            ((EditText) doubt.findViewById(R.id.post_input)).setText("Use the harmonic mean");
            tap(doubt.findViewById(R.id.post_button));
            List<String> shown = texts(root(doubt));
            assertTrue(shown.toString(), shown.contains("Use the harmonic mean"));
            // Any of the three recent-time forms is accepted, because a few seconds may pass
            // between posting and reading.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.equals("Just Now") || t.endsWith("secs ago") || t.endsWith("sec ago")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
