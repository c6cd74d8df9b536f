package com.appx.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;

/** Test attempt screen: sections, questions and the timer. */
public class TestActivity extends CustomAppCompatActivity {
    public View collapsedView;
    public LinearLayout contentLayout;
    public CountDownTimer countDownTimer;
    public TestQuestionModel currentQuestion;
    public boolean isTimerRunning;
    public boolean isQuiz;
    public ImageView reviewButton;
    public TabLayout sectionTabs;
    public List<Integer> tabPositions = new ArrayList<>();
    public TestViewModel testViewModel;
    public ImageView timerButton;
    public int questionState;
    public String currentSectionId;
    public String currentQuestionId;
    public int currentQuestionNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }

    /** Moves to a question of a section (number counts from 1). */
    public void goToQuestion(String sectionId, String questionId, int number) {
        currentSectionId = sectionId;
        currentQuestionId = questionId;
        currentQuestionNumber = number;
    }

    /** Same as goToQuestion. */
    public void jumpToQuestion(String sectionId, String questionId, int number) {
        goToQuestion(sectionId, questionId, number);
    }

    /** Reloads the sections of the test. */
    public void refreshTests() {
        testViewModel.fetchTestSection(this);
    }

    /** State of the current question: 1 seen, 2 answered. */
    public void setQuestionState(int state) {
        questionState = state;
    }

    /** Restarts the timer after a pause. */
    public void startTimer() {
        isTimerRunning = true;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
