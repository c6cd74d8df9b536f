package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.OptionsBinding;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import java.util.ArrayList;
import java.util.List;

/** Live class player (first layout) with chat and polls. */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    public LivePlayer1Activity activity;
    public BindingViews binding;
    public Dialog chatDialog;
    public ChatDialogBindingViews chatDialogBinding;
    public String chatMode = "1";
    public QuizQuestionsModel currentQuestion;
    public String liveQuiz;
    public List messages = new ArrayList();
    public OptionsBinding optionsBinding;
    public String selectedOption;
    public TabsViews tabs;
    public QuizLiveViewModel viewModel;
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        liveQuiz = getIntent().getStringExtra("live_quiz_id");
        viewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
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
            public android.widget.EditText messageInput;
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
    public void selectPosition(int position) {
        selectedPosition = position;
    }

    public void onListItemClick(int position) {
        selectPosition(position);
    }

    /** Sends a chat message of the live class. */
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** The chat mode changed (chatMode is "1" for public chat, "2" for self chat). */
    public void onChatModeChanged() {
        messages.clear();
    }
}
