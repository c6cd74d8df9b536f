package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PostItemBinding;
import com.appx.core.model.CourseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import java.util.ArrayList;
import java.util.List;

/** Live class player with chat, polls and quality choice. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public String chatMode = "1";
    public CourseModel course;
    public QuizQuestionsModel currentQuestion;
    public BindingViews.ChatLayoutViews dialogBinding;
    public Dialog messageDialog;
    public List messages = new ArrayList();
    public OptionBindingViews optionBinding;
    public app.databinding.IncludedRowBinding optionsBinding;
    public String selectedOption;
    public String liveQuiz;
    public Object defaultItem;
    public QuizLiveViewModel viewModel;
    public Object selectedItem;
    public String selectedQuality;
    public int selectedPosition;
    public final List<Object> items = new ArrayList<>();
    public final List<String> qualities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveQuiz = getIntent().getStringExtra("live_quiz_id");
        viewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public ChatLayoutViews chatLayout;
        public ControlsLayoutViews controlsLayout;
        public View editText;
        public LayoutViews layout;
        public View optionOne;
        public View optionTwo;

        public static final class ChatLayoutViews {
            public View chatInputLayout;
            public RecyclerView chatList;
            public View messageInput;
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

    /** Views of this screen that its listeners reach. */
    public static final class OptionBindingViews {
        public View firstOption;
        public View secondOption;
    }
    public Object getItemAt(int position) {
        return items.get(position);
    }

    public void selectItem(Object item) {
        selectedItem = item;
    }

    public String getQualityAt(int position) {
        return qualities.get(position);
    }

    public void selectQuality(String quality) {
        selectedQuality = quality;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    /** Sends a chat message of the live class. */
    public void sendMessage(String message) {
        messages.add(message);
    }

    /** The chat mode changed (chatMode is "1" for public chat, "2" for self chat). */
    public void onChatModeChanged() {
        messages.clear();
    }

    /** The header action: opens the course of the class. */
    public void onActionClick() {
        if (course != null) {
            purchaseCourse(course);
        }
    }

    /** The option panel is prepared before an option is applied. */
    public void prepareOption() {
        selectedOption = null;
    }

    /** Applies the selected option. */
    public void applyOption() {
        selectItem(selectedOption);
    }

    /** Opens the option panel. */
    public void openOption() {
        prepareOption();
    }
}
