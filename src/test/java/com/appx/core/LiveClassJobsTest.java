/*
 * Drives a course's live classes end to end through the AppTest base: a signed-in user opens
 * course "5", taps a class and follows into the stream player, the YouTube player or the help
 * chat. course() launches the course screen. openStream and openYoutube tap a class and follow the
 * player that starts; for streams they first pick a quality in the dialog that opens. pick, send
 * and answer then work the player's controls. Results are read twice: texts shows what the screen
 * displays, and backend.records shows what the backend kept, so each check covers both the UI and
 * the stored data.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.form.SessionManager;

import com.google.gson.JsonObject;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Live classes of a course (the stream player, the YouTube player, their chats) and the help chat. */
public class LiveClassJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "liveclass";
    }

    /**
     * Runs before every test. The user id must be "7" because answer compares it with the stored
     * attempt's userId, and the name set here is the sender name the chat tests expect to see
     * beside a message.
     */
    @Before
    public void signIn() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setToken("token-ravi");
        session.setName("Ravi Learner");
    }


    private MyCourseActivity course() {
        // Each call builds a fresh course screen, so a test can open a second player (as the chat
        // and quiz tests do) without navigating back through the first one.
        Intent intent = new Intent(context(), MyCourseActivity.class);
        intent.putExtra("courseid", "5");
        // "1" marks the course as purchased, so tapping a live class opens its player instead of
        // being refused.
        intent.putExtra("isPurchased", "1");
        return launch(MyCourseActivity.class, intent);
    }

    private ExoLiveActivity openStream(String quality) {
        // Default class for tests that only care about the stream's quality.
        return openStream("Live now: Mixtures and Alligations", quality);
    }

    private ExoLiveActivity openStream(String title, String quality) {
        MyCourseActivity course = course();
        tap(tappable(root(course), title));
        // Tapping a stream class opens a quality dialog. The quality is tapped in the most
        // recently shown dialog, so no other dialog may open between these two taps.
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), quality));
        return follow(course, ExoLiveActivity.class);
    }

    private static String playing(ExoLiveActivity player) {
        // Reads the URI of the player's current media item rather than the intent extra, so it
        // reflects a stream reloaded after a quality switch.
        return player.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** Picks an entry of a spinner's drop-down as a user does. */
    private static void pick(MaterialSpinner spinner, String item) {
        // The drop-down is expanded first so its list view and adapter exist before the entries
        // are searched.
        spinner.expand();
        ListView list = spinner.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are matched on their string form, so the quality labels compare as plain
            // text.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Position and id are both i; settle then lets the selection's posted work run
                // before the caller checks the player.
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        // An absent entry fails the test with the entry's name rather than leaving the spinner
        // unchanged.
        throw new AssertionError(item + " is not offered");
    }

    private static void send(View root, int input, int button, String text) {
        ((EditText) root.findViewById(input)).setText(text);
        tap(root.findViewById(button));
    }

    @Test
    public void liveClassPlaysTheChosenQualityAndSwitchesToAnother() {
        ExoLiveActivity player = openStream("720p");
        assertTrue(texts(root(player)).contains("Live now: Mixtures and Alligations"));
        // The 720p choice from the dialog decides which stream the player loads first.
        assertEquals("https://media.example.invalid/live-71-720.m3u8", playing(player));

        // Switching quality in the spinner must reload the same class's stream in the new quality.
        pick(player.qualitySpinner, "360p");
        assertEquals("https://media.example.invalid/live-71-360.m3u8", playing(player));
    }

    @Test
    public void messagesSentInTheLiveChatShowInTheChatAndStayForTheNextVisit() {
        ExoLiveActivity player = openStream("360p");
        send(root(player), R.id.live_chat_input, R.id.live_chat_send, "Is the ratio 3:2?");
        send(root(player), R.id.live_chat_input, R.id.live_chat_send, "Or is it 2:3?");
        List<String> shown = texts(root(player));
        assertTrue(shown.contains("Ravi Learner"));
        View chat = player.findViewById(R.id.live_chat_list);
        for (String message : List.of("Is the ratio 3:2?", "Or is it 2:3?")) {
            // Each message must be present in the chat list as its own text view.
            View text = withText(chat, message);
            assertNotNull(message + " not shown", text);
            // The text's parent is taken as the message row. Its bounds are compared with the
            // list's height so the row is laid out inside the visible part of the list, not
            // scrolled off or clipped.
            View row = (View) text.getParent();
            assertTrue(message + " at " + row.getTop() + ".." + row.getBottom() + " of " + chat.getHeight(),
                    row.getTop() >= 0 && row.getBottom() <= chat.getHeight());
        }

        // Opening the same class again in another quality starts a new player, and the first
        // message still shows there, so the chat outlives the activity that sent it.
        assertTrue(texts(root(openStream("720p"))).contains("Is the ratio 3:2?"));
    }

    private LivePlayer1Activity openYoutube(String title) {
        // YouTube classes open their player straight from the tap, with no quality dialog.
        MyCourseActivity course = course();
        tap(tappable(root(course), title));
        return follow(course, LivePlayer1Activity.class);
    }

    /** Picks an option of the live quiz, submits it, and checks the attempt the backend keeps. */
    private void answer(Activity player, String option, String stored) {
        // Options are tapped by their text, and Submit is found as a tappable view with that
        // label.
        tap(withText(root(player), option));
        tap(tappable(root(player), "Submit"));
        JsonObject attempt = backend.records("quizAttempts").get(0).getAsJsonObject();
        // The user id, quiz id and answer JSON are joined with spaces, so one assertion shows all
        // three fields when it fails.
        assertEquals("7 31 " + stored, attempt.get("userId").getAsString() + " " + attempt.get("quizId").getAsString()
                + " " + attempt.get("answer").getAsString());
    }

    @Test
    public void liveQuizOfAStreamedClassTakesThePickedOptionsAndAClassWithoutOneHasNone() {
        ExoLiveActivity player = openStream("Live now: Profit and Loss", "360p");
        // The quiz stays hidden until Live Quiz is tapped. The panel then lists the question, the
        // three options and Submit, in that order.
        tap(tappable(root(player), "Live Quiz"));
        assertEquals(List.of("Bought at 80, sold at 100: the profit is", "20%", "25%", "80%", "Submit"),
                texts(player.findViewById(R.id.live_quiz_panel)));
        answer(player, "25%", "[{\"qid\":\"311\",\"option\":\"2\"}]");
        // After the first submit, the player's current question has moved on to the second one.
        assertEquals("A does a job in 6 days, B in 3: together they take", player.currentQuestion.getQuestion());
        // "2 days" is the first option of question 312, so it is appended as option "1" after the
        // entry kept from question 311.
        answer(player, "2 days", "[{\"qid\":\"311\",\"option\":\"2\"},{\"qid\":\"312\",\"option\":\"1\"}]");
        // Once the last question is answered, neither the quiz button nor Submit remains on
        // screen.
        assertFalse(texts(root(player)).contains("Live Quiz") || texts(root(player)).contains("Submit"));

        // The default stream class carries no quiz, so its player shows no Live Quiz button.
        assertFalse(texts(root(openStream("360p"))).contains("Live Quiz"));
    }

    @Test
    public void liveQuizOfAYoutubeClassShowsItsQuestionAndAClassWithoutOneHasNone() {
        LivePlayer1Activity player = openYoutube("Live on YouTube: Time and Work");
        // Unlike the stream player, the YouTube player shows the question and its options without
        // a Live Quiz tap.
        assertTrue(texts(root(player)).containsAll(List.of("Bought at 80, sold at 100: the profit is", "80%")));
        // "80%" is the third option, so it is stored as option "3".
        answer(player, "80%", "[{\"qid\":\"311\",\"option\":\"3\"}]");

        // A YouTube class without a quiz shows no Submit button.
        assertFalse(texts(root(openYoutube("Live on YouTube: Boats and Streams"))).contains("Submit"));
    }

    @Test
    public void youtubeLiveClassShowsItsTitleAndItsChatWhichCanBeHidden() {
        LivePlayer1Activity player = openYoutube("Live on YouTube: Boats and Streams");
        assertTrue(texts(root(player)).contains("Live on YouTube: Boats and Streams"));

        send(root(player), R.id.live_player1_chat_input, R.id.live_player1_chat_send, "Speed upstream is 4 km/h?");
        assertTrue(texts(root(player)).contains("Speed upstream is 4 km/h?"));

        // Hiding the chat removes its messages from the shown texts and swaps the toggle's label
        // to Show Chat.
        tap(withText(root(player), "Hide Chat"));
        assertFalse(texts(root(player)).contains("Speed upstream is 4 km/h?"));
        assertTrue(texts(root(player)).contains("Show Chat"));
    }

    @Test
    public void helpChatFromTheMenuShowsTheUsersMessage() {
        MainActivity home = launch(MainActivity.class, null);
        // The help chat is reached through the menu dialog that the main menu button opens.
        tap(home.findViewById(R.id.main_menu_button));
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Help Chat"));
        AdminUserChatActivity chat = follow(home, AdminUserChatActivity.class);

        send(root(chat), R.id.admin_chat_input, R.id.admin_chat_send, "My test result is missing");
        // The help chat puts the sender's session name and ": " in front of each message.
        assertTrue(texts(root(chat)).contains("Ravi Learner: My test result is missing"));
    }

    /** Nothing in the app starts this player yet; it is opened as its siblings are, with the class's extras. */
    @Test
    public void embeddedYoutubeLivePlayerGoesFullScreenAndBack() {
        // This player reads its title and video URL from these two extras.
        Intent intent = new Intent(context(), LivePlayer2Activity.class);
        intent.putExtra("title", "Live on YouTube: Boats and Streams");
        intent.putExtra("url", "https://www.youtube.com/watch?v=Bo4tStr3am1");
        LivePlayer2Activity player = launch(LivePlayer2Activity.class, intent);
        assertTrue(texts(root(player)).contains("Live on YouTube: Boats and Streams"));
        // In the test environment the activity reports by toast that the YouTube player is
        // unavailable, yet it still shows the title and stays usable.
        assertEquals("The YouTube player is not available on this device", ShadowToast.getTextOfLatestToast());

        tap(player.binding.fullscreenButton);
        assertEquals(View.GONE, player.binding.portraitLayout.getVisibility());
        assertEquals(View.VISIBLE, player.binding.landscapeLayout.getVisibility());
        tap(player.binding.minimizeButton);
        assertEquals(View.VISIBLE, player.binding.portraitLayout.getVisibility());
        assertEquals(View.GONE, player.binding.landscapeLayout.getVisibility());
    }
}
