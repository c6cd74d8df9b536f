/*
 * Plays one live class from the YouTube address in the intent and keeps the playback state that
 * this screen's listener classes and progress task read through its public fields. onCreate binds
 * every view, attaches the listeners (each gets this activity and a mode number), sets up the
 * filtered chat and only then starts the player fragment. Until the player callback runs, the
 * player fields are null, so pause, the progress task and getPlayerController all depend on that
 * callback having run. onDestroy clears youtubePlayer and every pending post on the main-thread
 * handler.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LiveChatAdapter;
import app.form.AppUtils;
import app.form.PlayerConfig;
import app.listeners.LivePlayerClickListener2;
import app.listeners.LivePlayerClickListener3;
import app.listeners.LivePlayerProgressTask;
import app.listeners.YouTubePlayerClickListener;
import com.appx.core.R;
import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live class in the embedded YouTube player: "title" and the class's thumbnail ("image") show at
 * once, the video ("url") plays once the player is initialised; the seek, full-screen and chat
 * controls act on it, and where "chat_status" is "1" the class chat (under "classid") shows.
 */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    /**
     * Set in the player callback to the same player as youTubePlayer and youtubePlayer, but unlike
     * youtubePlayer it is not cleared in onDestroy.
     */
    public com.google.android.youtube.player.a_2 Q;
    public static final int w0 = 0;
    public LivePlayer2Activity appCompatActivity;
    public LivePlayer2Activity d0_3;
    public BindingViews binding;
    public Object chatListener;
    /**
     * Read only by onChatModeChanged: "2" keeps the user's own messages, and any other value, "1"
     * included, keeps them all. Set it before calling that method.
     */
    public String chatMode = "1";
    public FirebaseViewModel chatViewModel;
    public PlaybackViews playback;
    /**
     * Runs the progress task on the main thread. onDestroy removes everything posted here.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These three strings start as "0" and are replaced together by updateTimeParts.
     */
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";
    public boolean isFullScreen;
    public OptionBindingViews optionBinding;
    public app.databinding.IncludedRowBinding s0;
    public TabsViews tabs;
    /**
     * youtubePlayer is the only one of these player fields that onDestroy nulls, and the one
     * getPlayerController hands out.
     */
    public com.google.android.youtube.player.a_2 youTubePlayer;
    public com.google.android.youtube.player.a_2 youtubePlayer;
    public int selectedPosition;
    /**
     * The chat adapter is given this very list, so onChatModeChanged refills it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    public List<LiveChatModel> messages = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    /**
     * The "classid" extra. It stays null when chat is off.
     */
    public String chatNode;
    public YouTubePlayerSupportFragmentX playerFragment;
    /**
     * The container's height before any full-screen change. It is restored as-is by
     * updateScreenMode, even if it is MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    private int playerHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCompatActivity = this;
        d0_3 = this;
        // Created before the chat set-up, because onChatModeChanged reads chats from it.
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        setContentView(R.layout.activity_live_player2);
        binding = new BindingViews();
        binding.titleText = findViewById(R.id.live_player2_title);
        binding.descriptionText = findViewById(R.id.live_player2_description);
        binding.headerLayout = findViewById(R.id.live_player2_header);
        binding.chatLayout = findViewById(R.id.live_player2_chat);
        binding.chatButton = findViewById(R.id.live_player2_chat_button);
        binding.fullscreenButton = findViewById(R.id.live_player2_fullscreen);
        binding.minimizeButton = findViewById(R.id.live_player2_minimize);
        binding.settingsButton = findViewById(R.id.live_player2_settings);
        binding.playerContainer = findViewById(R.id.live_player2_container);
        binding.portraitLayout = findViewById(R.id.live_player2_portrait);
        binding.landscapeLayout = findViewById(R.id.live_player2_landscape);
        binding.progressBar = findViewById(R.id.live_player2_progress);
        binding.timeText = findViewById(R.id.live_player2_time);
        binding.overlayLayout = new BindingViews.OverlayLayoutViews();
        binding.overlayLayout.overlayContainer = findViewById(R.id.live_player2_overlay);
        binding.playerLayout = new BindingViews.PlayerLayoutViews();
        binding.playerLayout.playerContainer = findViewById(R.id.live_player2_frame);
        binding.playerLayout.controlsLayout = new BindingViews.PlayerLayoutViews.ControlsLayoutViews();
        // The controls' full-screen button is the same view as binding.fullscreenButton, not a
        // separate one.
        binding.playerLayout.controlsLayout.fullScreenButton = binding.fullscreenButton;
        binding.chatBinding = new BindingViews.ChatBindingViews();
        binding.chatBinding.headerBinding = new BindingViews.ChatBindingViews.HeaderBindingViews();
        binding.chatBinding.headerBinding.arrowIcon = findViewById(R.id.live_player2_chat_arrow);
        binding.chatBinding.headerBinding.messageList = findViewById(R.id.live_player2_chat_list);
        playback = new PlaybackViews();
        playback.playButton = findViewById(R.id.live_player2_play);
        playback.pauseButton = findViewById(R.id.live_player2_pause);
        // Read here, before any listener can resize the container for full screen.
        playerHeight = binding.playerContainer.getLayoutParams().height;

        binding.titleText.setText(getIntent().getStringExtra("title"));
        binding.descriptionText.setVisibility(View.GONE);
        binding.settingsButton.setVisibility(View.GONE);
        AppUtils.loadImage(this, findViewById(R.id.live_player2_thumbnail), getIntent().getStringExtra("image"));
        // Listener classes are shared across buttons, and the number picks the action:
        // LivePlayerClickListener2 uses 0 for forward, 1 for full screen and 2 for chat, and
        // YouTubePlayerClickListener uses 0 for rewind, 1 for minimise and 3 for the overlay.
        findViewById(R.id.live_player2_rewind).setOnClickListener(new YouTubePlayerClickListener(this, 0));
        findViewById(R.id.live_player2_forward).setOnClickListener(new LivePlayerClickListener2(this, 0));
        binding.fullscreenButton.setOnClickListener(new LivePlayerClickListener2(this, 1));
        binding.minimizeButton.setOnClickListener(new YouTubePlayerClickListener(this, 1));
        playback.playButton.setOnClickListener(new LivePlayerClickListener3(this, 0));
        // Pause undoes what play (LivePlayerClickListener3 mode 0) did.
        playback.pauseButton.setOnClickListener(v -> {
            // Q is null until the player callback, so a tap before then leaves both buttons
            // unchanged.
            if (Q != null) {
                Q.pause();
                playback.pauseButton.setVisibility(View.GONE);
                playback.playButton.setVisibility(View.VISIBLE);
            }
        });
        binding.overlayLayout.overlayContainer.setOnClickListener(new YouTubePlayerClickListener(this, 3));

        // The constant is compared first, so a missing extra (null) counts as chat off. Any value
        // other than "1" hides the chat button, and chatAdapter is then never created.
        if ("1".equals(getIntent().getStringExtra("chat_status"))) {
            chatNode = getIntent().getStringExtra("classid");
            binding.chatLayout.setVisibility(View.VISIBLE);
            chatAdapter = new LiveChatAdapter(this, messages);
            RecyclerView list = (RecyclerView) binding.chatBinding.headerBinding.messageList;
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(chatAdapter);
            // The arrow and the chat button attach the same listener kind, so both perform the
            // same action.
            binding.chatBinding.headerBinding.arrowIcon.setOnClickListener(new LivePlayerClickListener2(this, 2));
            binding.chatButton.setOnClickListener(new LivePlayerClickListener2(this, 2));
            // First fill with the default mode "1", so every message is listed.
            onChatModeChanged();
        } else {
            binding.chatButton.setVisibility(View.GONE);
        }

        String youtubeId = AppUtils.extractYoutubeId(getIntent().getStringExtra("url"));
        playerFragment = new YouTubePlayerSupportFragmentX();
        // commitNow adds the fragment at once, so it is attached before the next line hands it the
        // key and callback.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_player2_frame, playerFragment).commitNow();
        playerFragment.U(PlayerConfig.API_KEY, new com.google.android.youtube.player.a_2.b_2() {
            @Override
            public void P2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
                // The chained assignment stores one player in all three fields.
                Q = youTubePlayer = youtubePlayer = player;
                ((com.google.android.youtube.player.internal.k_2) player).b(youtubeId);
                // Posted once and only after the player is set, so the task never starts with null
                // player fields.
                handler.post(new LivePlayerProgressTask(LivePlayer2Activity.this));
            }

            @Override
            public void l5(com.google.android.youtube.player.a_2.f_2 provider, jc.b_2 result) {
                // On this path the player fields stay null: pause does nothing and
                // getPlayerController returns null.
                Toast.makeText(LivePlayer2Activity.this, R.string.youtube_player_unavailable, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        youtubePlayer = null;
        // A null token removes every pending callback and message, so the progress task cannot run
        // on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public ChatBindingViews chatBinding;
        public ImageView chatButton;
        public View chatLayout;
        public TextView descriptionText;
        public ImageView fullscreenButton;
        public View headerLayout;
        public View landscapeLayout;
        public ImageView minimizeButton;
        public OverlayLayoutViews overlayLayout;
        public View playerContainer;
        public PlayerLayoutViews playerLayout;
        public View portraitLayout;
        public ProgressBar progressBar;
        public ImageView settingsButton;
        public TextView timeText;
        public TextView titleText;

        public static final class ChatBindingViews {
            public HeaderBindingViews headerBinding;

            public static final class HeaderBindingViews {
                public View arrowIcon;
                public View messageList;
            }
        }

        public static final class OverlayLayoutViews {
            public View overlayContainer;
        }

        public static final class PlayerLayoutViews {
            public ControlsLayoutViews controlsLayout;
            public View playerContainer;

            public static final class ControlsLayoutViews {
                public View fullScreenButton;
            }
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class PlaybackViews {
        public View pauseButton;
        public View playButton;
    }

    /** Views of this screen that its listeners reach. */
    public static final class OptionBindingViews {
        public View firstOption;
        public View secondOption;
    }

    /** Views of this screen that its listeners reach. */
    public static final class TabsViews {
        public View firstTab;
        public View secondTab;
    }
    /**
     * Only stores the position; onListItemClick routes list taps here.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
    }

    public void onListItemClick(int position) {
        selectPosition(position);
    }

    /** Lists the class chat: everyone's messages ("1"), or only the user's own (self chat, "2"). */
    public void onChatModeChanged() {
        // Needs the chat set-up from onCreate, since chatAdapter exists only when "chat_status" is
        // "1". The list is rebuilt from scratch on each call, so repeated calls never duplicate
        // messages.
        messages.clear();
        for (LiveChatModel message : chatViewModel.getLiveChats(chatNode)) {
            // In mode "1" the negated test is true, so every message is added. In mode "2" a
            // message is added only when its user id equals the logged-in user's id.
            if (!"2".equals(chatMode) || loginManager.getUserId().equals(message.getUserId())) {
                messages.add(message);
            }
        }
        chatAdapter.notifyDataSetChanged();
    }

    /** Splits a playback position in seconds into hours, minutes and two-digit seconds. */
    public void updateTimeParts(int position) {
        // Example for 3725 seconds: hours 3725/3600 gives "1", minutes (3725%3600)/60 = 125/60
        // gives "02", and seconds 3725%60 gives "05". Hours are not zero-padded, so 36000 gives
        // "10".
        hours = String.valueOf(position / 3600);
        // Locale.US keeps the padded digits ASCII whatever the device locale.
        minutes = String.format(Locale.US, "%02d", (position % 3600) / 60);
        seconds = String.format(Locale.US, "%02d", position % 60);
    }

    /**
     * Applies the full-screen flag: full screen turns the window to landscape (the full-screen
     * button lays the screen out for it); leaving it brings the portrait layout back.
     */
    public void updateScreenMode() {
        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE and -1 is
        // SCREEN_ORIENTATION_UNSPECIFIED, which lets the device choose again.
        setRequestedOrientation(isFullScreen ? 6 : -1);
        // Only leaving full screen is undone here: system bars, the saved height, backgrounds,
        // black text, and the portrait layout back in place of the landscape one.
        if (!isFullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
            params.height = playerHeight;
            binding.playerContainer.setLayoutParams(params);
            binding.headerLayout.setBackground(null);
            binding.chatLayout.setBackground(null);
            binding.titleText.setTextColor(getResources().getColor(R.color.black));
            binding.descriptionText.setTextColor(getResources().getColor(R.color.black));
            binding.portraitLayout.setVisibility(View.VISIBLE);
            binding.landscapeLayout.setVisibility(View.GONE);
        }
    }

    /** The player that the controls act on. */
    public com.google.android.youtube.player.a_2 getPlayerController() {
        // Null before the player callback and again after onDestroy, so callers have to check.
        return youtubePlayer;
    }
}
