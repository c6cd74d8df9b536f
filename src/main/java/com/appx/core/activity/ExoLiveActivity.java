/*
 * Runs a live class screen. One ExoPlayer plays a stream address, and a quality spinner switches
 * among the streams in the "mainModel" extra. A live-quiz panel follows the quiz view model's
 * current question, and an optional chat panel lists messages read from the chat view model.
 * onCreate wires these in a fixed order: views into BindingViews, the player, the qualities, the
 * quiz observers, the special-class course, and then, only when chat is on, the chat adapter and
 * message dialog. The chat methods depend on chatAdapter, chatNode and messageDialog, which are
 * set only in that chat branch.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LiveChatAdapter;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import androidx.activity.DispatchRunnable;
import androidx.activity.g_2;
import app.listeners.ActivityCallbackHandler;
import app.listeners.DialogDismissListener2;
import app.listeners.ExoLiveClickListener;
import app.listeners.ExoLiveClickListener2;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.utils.LiveQuizPanel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live class player: plays the class's stream ("url") with ExoPlayer, shows its "title", lets the
 * user switch between the streams of "mainModel" by quality, and, where "chat_status" is "1",
 * holds the class chat (kept under "chatID", else "liveCourseID"): a tap on its message box opens
 * the message dialog over the player. A special class ("specialCourseModel") shows its course with
 * its details and buy buttons. Report opens the report options. A class with a live quiz
 * ("live_quiz_id") offers its current question, whose picked option Submit sends.
 */
public class ExoLiveActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    /**
     * Starts as public chat, meaning every message is listed. When it is "2", onChatModeChanged
     * keeps only the user's own messages.
     */
    public String chatMode = "1";
    public CourseModel course;
    public QuizQuestionsModel currentQuestion;
    public BindingViews.ChatLayoutViews dialogBinding;
    public Dialog messageDialog;
    /**
     * Shared with chatAdapter and rebuilt in place by onChatModeChanged, so the adapter always
     * sees the current list object.
     */
    public List<LiveChatModel> messages = new ArrayList<>();
    public app.databinding.IncludedRowBinding optionsBinding;
    public String selectedOption;
    public String liveQuiz;
    public Object defaultItem;
    public QuizLiveViewModel viewModel;
    public Object selectedItem;
    public String selectedQuality;
    public int selectedPosition;
    public final List<Object> items = new ArrayList<>();
    /**
     * Filled in the same order as streams, so spinner index i names the quality of stream i.
     */
    public final List<String> qualities = new ArrayList<>();
    public List<LiveStreamModel> streams = new ArrayList<>();
    public FirebaseViewModel chatViewModel;
    public LiveChatAdapter chatAdapter;
    public String chatNode;
    public SimpleExoPlayer player;
    public String currentUrl;
    public MaterialSpinner qualitySpinner;
    public LiveQuizPanel quizPanel;
    public View quizButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; it is still passed unchanged to getLiveQuestions below.
        liveQuiz = getIntent().getStringExtra("live_quiz_id");
        viewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        setContentView(R.layout.activity_exo_live);
        binding = new BindingViews();
        binding.chatLayout = new BindingViews.ChatLayoutViews();
        binding.chatLayout.chatList = findViewById(R.id.live_chat_list);
        binding.chatLayout.chatInputLayout = findViewById(R.id.live_chat_input_layout);
        binding.chatLayout.messageInput = findViewById(R.id.live_chat_input);
        binding.controlsLayout = new BindingViews.ControlsLayoutViews();
        binding.controlsLayout.chatView = findViewById(R.id.live_chat_view);
        binding.layout = new BindingViews.LayoutViews();
        binding.layout.panel = new BindingViews.LayoutViews.PanelViews();
        binding.layout.panel.arrow = findViewById(R.id.live_chat_arrow);
        // The panel's list and the chat list are the same RecyclerView.
        binding.layout.panel.list = binding.chatLayout.chatList;

        ((TextView) findViewById(R.id.live_player_title)).setText(getIntent().getStringExtra("title"));
        // The player must exist before it is attached to the view and before play() gives it
        // media.
        player = new SimpleExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.live_player_view)).setPlayer(player);

        LiveVideoModel model = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        // Without the model or its links, streams stays the empty list, and no qualities are
        // offered.
        if (model != null && model.getLiveStreamLinks() != null) {
            streams = model.getLiveStreamLinks();
        }
        for (LiveStreamModel stream : streams) {
            qualities.add(stream.getQuality());
        }
        qualitySpinner = findViewById(R.id.live_player_quality);
        // With no qualities the spinner is hidden, but it still gets its listener and the index
        // lookup below.
        if (qualities.isEmpty()) {
            qualitySpinner.setVisibility(View.GONE);
        } else {
            qualitySpinner.setItems(qualities);
        }
        qualitySpinner.setOnItemSelectedListener(new CallbackDispatcher(this, 0));
        // indexOf returns -1 for a null or unknown "quality", which leaves the spinner on its
        // default. For example, with qualities ["360p", "720p"] and "720p" passed in, index 1 is
        // selected.
        int shown = qualities.indexOf(getIntent().getStringExtra("quality"));
        if (shown >= 0) {
            qualitySpinner.setSelectedIndex(shown);
        }
        // Starts on the "url" extra rather than the stream of the selected quality; a null or
        // empty url leaves the player idle.
        play(getIntent().getStringExtra("url"));
        findViewById(R.id.live_player_report).setOnClickListener(new ExoLiveClickListener2(this, 2));
        quizPanel = new LiveQuizPanel(this);
        quizButton = findViewById(R.id.live_quiz_open);
        quizButton.setOnClickListener(new ExoLiveClickListener2(this, 3));
        findViewById(R.id.live_quiz_submit).setOnClickListener(new ExoLiveClickListener2(this, 1));
        // Each new question replaces currentQuestion and refreshes the panel. The open button is
        // shown only while the panel is hidden, so only one of the two is visible at a time.
        viewModel.getCurrentQuestion().observe(this, question -> {
            currentQuestion = question;
            quizPanel.show(question);
            quizButton.setVisibility(quizPanel.view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // Once the quiz is complete, both the panel and its open button are hidden, whatever
        // question was last shown.
        viewModel.isQuizComplete().observe(this, complete -> {
            if (complete) {
                quizButton.setVisibility(View.GONE);
                quizPanel.view.setVisibility(View.GONE);
            }
        });
        viewModel.getLiveQuestions(liveQuiz);

        // The course is read only for special classes, so course stays null otherwise and the
        // course views keep their layout visibility.
        if (getIntent().getBooleanExtra("specialClass", false)) {
            course = (CourseModel) getIntent().getSerializableExtra("specialCourseModel");
        }
        if (course != null) {
            findViewById(R.id.live_player_course).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.live_player_course_name)).setText(course.getCourseName());
            findViewById(R.id.live_player_view_course).setOnClickListener(new ExoLiveClickListener2(this, 4));
            findViewById(R.id.live_player_buy).setOnClickListener(new ExoLiveClickListener(this, 0));
        }

        // Chat is set up only when "chat_status" is exactly "1". In every other case chatAdapter,
        // chatNode and messageDialog stay null.
        if ("1".equals(getIntent().getStringExtra("chat_status"))) {
            String chatId = getIntent().getStringExtra("chatID");
            // A non-empty "chatID" wins; a null or empty one falls back to "liveCourseID".
            chatNode = AppUtils.isNullOrEmpty(chatId) ? getIntent().getStringExtra("liveCourseID") : chatId;
            binding.controlsLayout.chatView.setVisibility(View.VISIBLE);
            chatAdapter = new LiveChatAdapter(this, messages);
            binding.chatLayout.chatList.setLayoutManager(new LinearLayoutManager(this));
            binding.chatLayout.chatList.setAdapter(chatAdapter);
            List<String> modes = Arrays.asList("Public Chat", "Self Chat");
            MaterialSpinner modeSpinner = findViewById(R.id.live_chat_mode);
            modeSpinner.setItems(modes);
            modeSpinner.setOnItemSelectedListener(new ActivityCallbackHandler(this, modes, 1));
            binding.layout.panel.arrow.setOnClickListener(new ExoLiveClickListener2(this, 0));
            findViewById(R.id.live_chat_send).setOnClickListener(new ExoLiveClickListener(this, 1));
            // One dialog is built here and reused by every later openMessageDialog call.
            messageDialog = new Dialog(this);
            messageDialog.setContentView(R.layout.dialog_live_message);
            dialogBinding = new BindingViews.ChatLayoutViews();
            dialogBinding.messageInput = messageDialog.findViewById(R.id.live_message_input);
            // Points the shared editText at the dialog's box, not at the inline input.
            binding.editText = dialogBinding.messageInput;
            messageDialog.findViewById(R.id.live_message_send).setOnClickListener(new ExoLiveClickListener(this, 2));
            messageDialog.setOnDismissListener(new DialogDismissListener2(this, 0));
            binding.chatLayout.messageInput.setOnClickListener(v -> openMessageDialog());
            // Fills the list once at start, using the initial public mode.
            onChatModeChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources before the activity is torn down.
        player.release();
        super.onDestroy();
    }

    /** Opens the message dialog at the bottom in place of the chat's input, and gives its box the keyboard. */
    public void openMessageDialog() {
        // Full width (MATCH_PARENT), wrap-content height, pinned to the bottom (Gravity.BOTTOM is
        // 80).
        messageDialog.getWindow().setLayout(-1, -2);
        messageDialog.getWindow().setGravity(80);
        // Hides the inline input so only the dialog's box is visible while the dialog is open.
        binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
        messageDialog.show();
        // Deferred 200 ms so that it runs after show() has put the dialog on screen.
        dialogBinding.messageInput.postDelayed(new DispatchRunnable(this, 7), 200);
    }

    /** Plays a stream address. */
    public void play(String url) {
        // Recorded even when empty, so currentUrl always holds the last address requested.
        currentUrl = url;
        // A null or empty address leaves whatever media the player already had.
        if (!AppUtils.isNullOrEmpty(url)) {
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public ChatLayoutViews chatLayout;
        public ControlsLayoutViews controlsLayout;
        public View editText;
        public LayoutViews layout;

        public static final class ChatLayoutViews {
            public View chatInputLayout;
            public RecyclerView chatList;
            public EditText messageInput;
        }

        public static final class ControlsLayoutViews {
            public View chatView;
        }

        public static final class LayoutViews {
            public PanelViews panel;

            public static final class PanelViews {
                public View arrow;
                public View list;
            }
        }
    }

    public Object getItemAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside items.
        return items.get(position);
    }

    public void selectItem(Object item) {
        selectedItem = item;
    }

    public String getQualityAt(int position) {
        // The position indexes qualities, which follows the order of streams.
        return qualities.get(position);
    }

    /** Plays the stream of this quality. */
    public void selectQuality(String quality) {
        // The first stream with a matching quality is played. If none matches, selectedQuality
        // still changes but the current stream keeps playing.
        selectedQuality = quality;
        for (LiveStreamModel stream : streams) {
            if (stream.getQuality().equals(quality)) {
                play(stream.getPath());
                return;
            }
        }
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    /** Sends a chat message of the live class, and shows it. */
    public void sendMessage(String message) {
        // The message is stamped with the user's id and name and the current time in milliseconds.
        chatViewModel.sendLiveChat(chatNode, new LiveChatModel(loginManager.getUserId(), loginManager.getName(),
                message, System.currentTimeMillis()));
        // Re-lists the chat so the view reflects what getLiveChats now returns.
        onChatModeChanged();
    }

    /** Lists the class chat: everyone's messages ("1"), or only the user's own (self chat, "2"). */
    public void onChatModeChanged() {
        messages.clear();
        for (LiveChatModel message : chatViewModel.getLiveChats(chatNode)) {
            // In self-chat mode, a message is kept only when its user id equals the logged-in
            // user's. For example, with mode "2" and messages from another user and from this
            // user, only this user's message stays.
            if (!"2".equals(chatMode) || loginManager.getUserId().equals(message.getUserId())) {
                messages.add(message);
            }
        }
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the newest message, which is the last one in the list.
        binding.chatLayout.chatList.scrollToPosition(messages.size() - 1);
    }

    /** The header action: buys the course of the class. */
    public void onActionClick() {
        if (course != null) {
            purchaseCourse(course, "-1");
        }
    }

    /** Takes the option picked in the live quiz panel (Submit). */
    public void prepareOption() {
        // Null when nothing is picked, and applyOption then does nothing.
        selectedOption = quizPanel.picked();
    }

    /** Sends the picked option as the answer to the current question. */
    public void applyOption() {
        if (selectedOption != null) {
            new g_2(this, 12).run();
        }
    }

    /** Opens the live quiz panel on the current question. */
    public void openOption() {
        // Hides the open button while the panel is showing, matching the rule the question
        // observer applies.
        quizButton.setVisibility(View.GONE);
        quizPanel.view.setVisibility(View.VISIBLE);
    }
}
