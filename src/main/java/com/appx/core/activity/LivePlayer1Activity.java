/*
 * Plays a live class in an embedded YouTube player and, depending on intent extras, adds a live
 * quiz panel and a class chat. onCreate extracts the video id from the url and loads it once the
 * player is ready. It also observes the quiz view model, showing each current question and hiding
 * the panel on completion, and builds nested view holders for the chat and player sections. When
 * chat is on, messages are read and sent through FirebaseViewModel under the class id.
 * onChatModeChanged rebuilds the local list from them.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LiveChatAdapter2;
import app.databinding.IncludedRowBinding;
import app.form.AppUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityCallbackHandler;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.LivePlayerClickListener;
import app.listeners.LivePlayerDialogListener;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.utils.LiveQuizPanel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live YouTube class: plays "url" (a YouTube link) and shows its "title"; where "chat_status" is
 * "1" it holds the class chat, kept under "classid": a tap on its message box opens the message
 * dialog, the arrow folds the chat list away. Report opens the report options. A class with a live
 * quiz ("live_quiz_id") shows its current question, whose picked option Submit sends.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    public LivePlayer1Activity activity;
    public BindingViews binding;
    public Dialog chatDialog;
    public ChatDialogBindingViews chatDialogBinding;
    /**
     * Starts as "1", which onChatModeChanged treats as showing every message; only "2" filters.
     */
    public String chatMode = "1";
    public QuizQuestionsModel currentQuestion;
    public String liveQuiz;
    /**
     * Backing list of chatAdapter; onChatModeChanged clears and refills it in place, so the
     * adapter always holds this same list instance.
     */
    public List<LiveChatModel> messages = new ArrayList<>();
    public IncludedRowBinding optionsBinding;
    public String selectedOption;
    public TabsViews tabs;
    public QuizLiveViewModel viewModel;
    public int selectedPosition;
    public FirebaseViewModel chatViewModel;
    public LiveChatAdapter2 chatAdapter;
    /**
     * Set from the "classid" extra only when chat is enabled; otherwise it stays null.
     */
    public String chatNode;
    public YouTubePlayerView playerView;
    public LiveQuizPanel quizPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Null when the extra is absent; it is still passed to getLiveQuestions below.
        liveQuiz = getIntent().getStringExtra("live_quiz_id");
        viewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        setContentView(R.layout.activity_live_player1);
        ((TextView) findViewById(R.id.live_player1_title)).setText(getIntent().getStringExtra("title"));
        // The id is extracted before the player is set up so the ready listener can capture it as
        // an effectively final local; onReady loads nothing when it is null or empty.
        String youtubeId = AppUtils.extractYoutubeId(getIntent().getStringExtra("url"));
        playerView = findViewById(R.id.live_player1_youtube);
        // Registering the player view as a lifecycle observer lets the library's player follow
        // this activity's lifecycle events.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                if (!AppUtils.isNullOrEmpty(youtubeId)) {
                    // Playback starts at 0 seconds.
                    player.loadVideo(youtubeId, 0f);
                }
            }
        });

        findViewById(R.id.live_player1_report).setOnClickListener(v -> openReport());
        quizPanel = new LiveQuizPanel(this);
        // Submit does nothing until the panel reports a picked option; the pick is stored in
        // selectedOption before a g_2 built with this activity and 13 is run.
        findViewById(R.id.live_quiz_submit).setOnClickListener(v -> {
            selectedOption = quizPanel.picked();
            if (selectedOption != null) {
                new g_2(this, 13).run();
            }
        });
        // Each new question replaces currentQuestion, is drawn by the panel and makes the panel
        // visible again, even after an earlier completion hid it.
        viewModel.getCurrentQuestion().observe(this, question -> {
            currentQuestion = question;
            quizPanel.show(question);
            quizPanel.view.setVisibility(View.VISIBLE);
        });
        // Only a true completion hides the panel; false leaves it as it is.
        viewModel.isQuizComplete().observe(this, complete -> {
            if (complete) {
                quizPanel.view.setVisibility(View.GONE);
            }
        });
        // The questions are requested after both observers are registered, and their results
        // arrive through those observers.
        viewModel.getLiveQuestions(liveQuiz);
        binding = new BindingViews();
        BindingViews.ChatLayoutViews chat = binding.chatLayout = new BindingViews.ChatLayoutViews();
        chat.chatList = findViewById(R.id.live_player1_chat_list);
        // extraContent and inputContainer are aliases of chatList and inputBar, so holders reached
        // by either name refer to the same views.
        chat.extraContent = chat.chatList;
        chat.inputBar = findViewById(R.id.live_player1_chat_input_bar);
        chat.inputContainer = chat.inputBar;
        chat.messageInput = findViewById(R.id.live_player1_chat_input);
        chat.sendBar = new BindingViews.ChatLayoutViews.SendBarViews();
        chat.sendBar.icon = findViewById(R.id.live_player1_chat_send);
        chat.toggleLabel = findViewById(R.id.live_player1_chat_toggle);
        binding.playerLayout = new BindingViews.PlayerLayoutViews();
        binding.playerLayout.sectionLayout = new BindingViews.PlayerLayoutViews.SectionLayoutViews();
        binding.playerLayout.sectionLayout.sectionArrow = findViewById(R.id.live_player1_chat_arrow);
        // sectionList is the same RecyclerView as the chat list, so the arrow's section and the
        // chat share one view.
        binding.playerLayout.sectionLayout.sectionList = chat.chatList;
        // Everything below is set up only when chat_status is "1"; without it chatNode,
        // chatAdapter, chatDialog and chatDialogBinding stay null.
        if ("1".equals(getIntent().getStringExtra("chat_status"))) {
            chatNode = getIntent().getStringExtra("classid");
            findViewById(R.id.live_player1_chat).setVisibility(View.VISIBLE);
            chatAdapter = new LiveChatAdapter2(this, messages);
            chat.chatList.setLayoutManager(new LinearLayoutManager(this));
            chat.chatList.setAdapter(chatAdapter);
            // Spinner positions follow this list, "Public Chat" first and "Self Chat" second, and
            // the same list is handed to the selection listener.
            List<String> modes = Arrays.asList("Public Chat", "Self Chat");
            MaterialSpinner modeSpinner = findViewById(R.id.live_player1_chat_mode);
            modeSpinner.setItems(modes);
            modeSpinner.setOnItemSelectedListener(new ActivityCallbackHandler(this, modes, 2));
            chat.toggleLabel.setOnClickListener(new LivePlayerDialogListener(this, 1));
            chat.sendBar.icon.setOnClickListener(new LivePlayerClickListener(this, 0));
            findViewById(R.id.live_player1_chat_send_bar).setOnClickListener(new LivePlayerClickListener(this, 1));
            binding.playerLayout.sectionLayout.sectionArrow.setOnClickListener(new c_2(this, 16));
            chatDialog = new Dialog(this);
            chatDialog.setContentView(R.layout.dialog_live_message);
            chatDialogBinding = new ChatDialogBindingViews();
            chatDialogBinding.input = chatDialog.findViewById(R.id.live_message_input);
            chatDialogBinding.button = chatDialog.findViewById(R.id.live_message_send);
            chatDialog.setOnDismissListener(new DialogDismissListener(this, 1));
            chat.messageInput.setOnClickListener(new LivePlayerDialogListener(this, 0));
            // Fills the list once at start from the chats already held for this node.
            onChatModeChanged();
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public ChatLayoutViews chatLayout;
        public PlayerLayoutViews playerLayout;

        public static final class ChatLayoutViews {
            public RecyclerView chatList;
            public View extraContent;
            public View inputBar;
            public View inputContainer;
            public EditText messageInput;
            public SendBarViews sendBar;
            public TextView toggleLabel;

            public static final class SendBarViews {
                public View icon;
            }
        }

        public static final class PlayerLayoutViews {
            public SectionLayoutViews sectionLayout;

            public static final class SectionLayoutViews {
                public View sectionArrow;
                public View sectionList;
            }
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class ChatDialogBindingViews {
        public View button;
        public View input;
    }

    /** Views of this screen that its listeners reach. */
    public static final class TabsViews {
        public View firstTab;
        public View secondTab;
    }
    /** The report options: a reason is picked, then submitted. */
    public void openReport() {
        Dialog report = new Dialog(this);
        report.setCancelable(true);
        report.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsBinding = IncludedRowBinding.inflate(getLayoutInflater());
        report.setContentView(optionsBinding.getRoot());
        tabs = new TabsViews();
        tabs.firstTab = optionsBinding.firstOption;
        tabs.secondTab = optionsBinding.secondOption;
        // One flag shared by the options and the submit button: whether a reason was picked.
        Boolean[] picked = {false};
        // Both options get an empty string and the shared picked array; a Boolean itself cannot be
        // changed, so the one-element array lets a change made by one listener be seen by the
        // others.
        optionsBinding.firstOption.setOnClickListener(new ClickDispatchListener(this, "", picked, 5));
        optionsBinding.secondOption.setOnClickListener(new CourseClickHandler(this, "", picked, 7));
        // The submit listener receives the report dialog along with the shared flag.
        optionsBinding.submitButton.setOnClickListener(new ActionClickListener2(this, picked, report, 7));
        report.show();
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Delegates to selectPosition, so list clicks and direct calls set the same field.
     */
    public void onListItemClick(int position) {
        selectPosition(position);
    }

    /** Sends a chat message of the live class, and shows it. */
    public void sendMessage(String message) {
        // The message carries the user's id and name and the current time in milliseconds, and is
        // sent under chatNode, which is set only when chat is enabled.
        chatViewModel.sendLiveChat(chatNode, new LiveChatModel(loginManager.getUserId(), loginManager.getName(),
                message, System.currentTimeMillis()));
        // The list is rebuilt right after sending, from getLiveChats.
        onChatModeChanged();
    }

    /** Lists the class chat: everyone's messages ("1"), or only the user's own (self chat, "2"). */
    public void onChatModeChanged() {
        // Clearing first means each call rebuilds the list from scratch rather than appending
        // duplicates.
        messages.clear();
        for (LiveChatModel message : chatViewModel.getLiveChats(chatNode)) {
            // In self mode ("2") a message stays only if its user id equals the logged-in user's;
            // any other value keeps every message. Example: with chatMode "2" and messages from
            // users A, B, A while A is logged in, two messages remain.
            if (!"2".equals(chatMode) || loginManager.getUserId().equals(message.getUserId())) {
                messages.add(message);
            }
        }
        // The whole list is refreshed, since a mode change can remove items as well as add them.
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the last message; with no messages the position passed is -1.
        binding.chatLayout.chatList.scrollToPosition(messages.size() - 1);
    }
}
