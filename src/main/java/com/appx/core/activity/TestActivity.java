package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.TestNavAdapter;
import app.adapters.TestOptionAdapter;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickRouter;
import app.listeners.MultiActionClickListener;
import app.listeners.TestActivityFragmentRemover;
import app.ui.TestTermsFragment;
import com.appx.core.R;
import com.appx.core.model.TestNavModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import im.delight.android.webview.AdvancedWebView;
import java.util.ArrayList;
import java.util.List;

/**
 * Test attempt screen of the selected test: its questions by section, the options of the question
 * shown (TestOptionAdapter), the question strip (TestNavAdapter), Previous, Next and Submit, the
 * time left (paused and resumed by its button) and the review mark of the question shown. A test
 * whose attempt is already completed opens its result instead. Submitting sends the attempt and
 * opens the result.
 */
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

    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleModel testTitle;
    public TestPaperModel testPaper;
    /** Every question of the paper in order, with its strip entry at the same index. */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public List<TestNavModel> navItems = new ArrayList<>();
    public TestOptionAdapter optionAdapter;
    public TestNavAdapter navAdapter;
    public TextView questionNumberText;
    public AdvancedWebView questionView;
    public Button previousButton;
    public Button nextButton;
    public Button submitButton;
    public Button startButton;
    /** True while the terms are shown over the test. */
    public boolean termsShown;
    /** The test's time left, from its title's time in minutes (0: the test is not timed). */
    public long timeLeftMillis;
    public TextView timerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitle = testViewModel.getSelectedTestTitle();
        TestPaperModel attempt = testSeriesViewModel.getTestAttemptPresent(testTitle);
        if (attempt != null && attempt.isCompleted()) {
            startActivity(new Intent(this, TestResultActivity.class));
            finish();
            return;
        }
        contentLayout = findViewById(R.id.test_content_layout);
        sectionTabs = findViewById(R.id.test_section_tabs);
        questionNumberText = findViewById(R.id.test_question_number);
        questionView = findViewById(R.id.test_question_text);
        previousButton = findViewById(R.id.test_previous_button);
        nextButton = findViewById(R.id.test_next_button);
        submitButton = findViewById(R.id.test_submit_button);
        timerButton = findViewById(R.id.test_timer_button);
        timerText = findViewById(R.id.test_timer_text);
        reviewButton = findViewById(R.id.test_review_button);
        timerButton.setOnClickListener(new ClickRouter(this, 27));
        reviewButton.setOnClickListener(new MultiActionClickListener(this, 2));
        try {
            timeLeftMillis = Long.parseLong(testTitle.getTime().trim()) * 60_000L;
        } catch (RuntimeException notTimed) {
            timeLeftMillis = 0;
        }
        timerButton.setVisibility(timeLeftMillis > 0 ? View.VISIBLE : View.GONE);
        timerText.setVisibility(timeLeftMillis > 0 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.test_name_text)).setText(testTitle.getTitle());

        optionAdapter = new TestOptionAdapter(this);
        optionAdapter.translatedOptions = null;
        RecyclerView optionList = findViewById(R.id.test_option_list);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(optionAdapter);
        navAdapter = new TestNavAdapter(navItems, this);
        RecyclerView navList = findViewById(R.id.test_nav_list);
        navList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navList.setAdapter(navAdapter);

        previousButton.setOnClickListener(v -> showQuestion(currentQuestionNumber - 1));
        nextButton.setOnClickListener(v -> showQuestion(currentQuestionNumber + 1));
        submitButton.setOnClickListener(v -> submitTest());
        contentLayout.setVisibility(View.GONE);
        if (testSeriesViewModel.getTestMode() == 1 && savedInstanceState == null) {
            showTerms();
        }
        showProgress();
        testViewModel.fetchTestPaper(this::showPaper, () -> {
            dismissProgress();
            Toast.makeText(this, R.string.test_not_loaded, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /** Lays the paper out: one tab per section, one strip entry per question; shows question 1. */
    public void showPaper(TestPaperModel paper) {
        dismissProgress();
        testPaper = paper;
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            tabPositions.add(questions.size());
            sectionTabs.addTab(sectionTabs.newTab().setText(section.getSectionTitle()));
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                questions.add(question);
                navItems.add(new TestNavModel(section.getSectionId(), question.getQuestionId(), question.getQuestion(), 0));
            }
        }
        sectionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int first = tabPositions.get(tab.getPosition()) + 1;
                if (!questions.isEmpty() && sectionOf(currentQuestionNumber) != tab.getPosition()) {
                    showQuestion(first);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!questions.isEmpty()) {
            showQuestion(1);
        }
        if (!termsShown) {
            showTest();
        }
    }

    /** The test is shown (once its paper is in and its terms are gone) and its time starts. */
    private void showTest() {
        if (testPaper == null || termsShown) {
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);
        if (timeLeftMillis > 0 && countDownTimer == null) {
            startTimer();
        }
    }

    /**
     * A fresh attempt shows the test's terms first (TestTermsFragment); "Start Test" (ClickDispatcher2
     * kind 1) loads the test's sections under "Loading Test...", and once they are in the terms go.
     */
    private void showTerms() {
        termsShown = true;
        startButton = findViewById(R.id.test_start_button);
        startButton.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(new ClickDispatcher2(this, 1));
        testViewModel.sections.observe(this, sections -> {
            if (!termsShown) {
                return;
            }
            dismissProgress();
            new TestActivityFragmentRemover(this).run();
            termsShown = false;
            startButton.setVisibility(View.GONE);
            showTest();
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.test_question_container, new TestTermsFragment()).commit();
    }

    /** The section (tab) index of a question number. */
    private int sectionOf(int number) {
        int section = 0;
        for (int i = 0; i < tabPositions.size(); i++) {
            if (tabPositions.get(i) < number) {
                section = i;
            }
        }
        return section;
    }

    /** Shows question {@code number} (from 1); the question left gets its answered or seen state. */
    public void showQuestion(int number) {
        if (number < 1 || number > questions.size()) {
            return;
        }
        // The question left gets its answered or seen state, unless it is marked for review.
        if (currentQuestion != null && navItems.get(currentQuestionNumber - 1).getState() != 3) {
            setQuestionState(isAnswered(currentQuestion) ? 2 : 1);
        }
        currentQuestionNumber = number;
        currentQuestion = questions.get(number - 1);
        reviewButton.setImageResource(navItems.get(number - 1).getState() == 3 ? R.drawable.ic_review_marked : R.drawable.ic_review_unmarked);
        currentQuestionId = currentQuestion.getQuestionId();
        currentSectionId = navItems.get(number - 1).getSectionId();
        questionNumberText.setText(getString(R.string.test_question_of, number, questions.size()));
        questionView.c(currentQuestion.getQuestion());
        optionAdapter.question = currentQuestion;
        optionAdapter.options = currentQuestion.getTestOptionModelArrayList();
        optionAdapter.selectedIndex = -1;
        optionAdapter.notifyDataSetChanged();
        previousButton.setVisibility(number > 1 ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(number < questions.size() ? View.VISIBLE : View.INVISIBLE);
        int section = sectionOf(number);
        if (sectionTabs.getSelectedTabPosition() != section && sectionTabs.getTabAt(section) != null) {
            sectionTabs.getTabAt(section).select();
        }
    }

    private static boolean isAnswered(TestQuestionModel question) {
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            if (option.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /** Sends the attempt; once the backend keeps it the result opens. */
    public void submitTest() {
        if (testPaper == null) {
            return;
        }
        submitButton.setEnabled(false);
        showProgress();
        testViewModel.submitTest(testPaper, () -> {
            dismissProgress();
            startActivity(new Intent(this, TestResultActivity.class));
            finish();
        }, () -> {
            dismissProgress();
            submitButton.setEnabled(true);
            Toast.makeText(this, R.string.test_not_submitted, Toast.LENGTH_SHORT).show();
        });
    }

    /** Moves to a question of a section (number counts from 1). */
    public void goToQuestion(String sectionId, String questionId, int number) {
        showQuestion(number);
    }

    /** Same as goToQuestion. */
    public void jumpToQuestion(String sectionId, String questionId, int number) {
        goToQuestion(sectionId, questionId, number);
    }

    /** Reloads the sections of the test. */
    public void refreshTests() {
        testViewModel.fetchTestSection(this);
    }

    /** State of the current question in the strip: 1 seen, 2 answered, 3 marked for review. */
    public void setQuestionState(int state) {
        questionState = state;
        if (currentQuestionNumber >= 1 && currentQuestionNumber <= navItems.size()) {
            navItems.get(currentQuestionNumber - 1).setState(state);
            navAdapter.notifyItemChanged(currentQuestionNumber - 1);
        }
    }

    /** Starts (or, after a pause, restarts) the count-down of the time left, shown as mm:ss. */
    public void startTimer() {
        isTimerRunning = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        showTimeLeft();
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                showTimeLeft();
            }

            @Override
            public void onFinish() {
                timeLeftMillis = 0;
                isTimerRunning = false;
                showTimeLeft();
            }
        }.start();
    }

    private void showTimeLeft() {
        long seconds = (timeLeftMillis + 999) / 1000;
        timerText.setText(getString(R.string.test_time_left, seconds / 60, seconds % 60));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
