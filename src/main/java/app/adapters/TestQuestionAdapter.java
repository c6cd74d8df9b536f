/*
 * Lists test questions with a number badge, rendering each question in either a MathView or a web
 * view. The constructor used sets one of two modes. With an attempt type, it shows plain question
 * models that all share that type's badge color; without one, it shows combined models that each
 * carry their own type. In both modes an optional parallel list holds the same questions in
 * another language, used when the host fragment asks for it. Each row's option button gets a click
 * listener holding the question, its position and its alternate.
 */
package app.adapters;

import com.appx.core.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AttemptType;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;

import app.ui.QuestionListFragment;
import app.callbacks.ActionCallback;
import app.form.AppUtils;
import app.listeners.QuestionLongClickListener;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class TestQuestionAdapter extends RecyclerView.Adapter {
    public ActionCallback listener;
    public Context context;
    /**
     * Non-null only after the first constructor; getItemCount and onBindViewHolder use it to pick
     * the mode.
     */
    public AttemptType attemptType;
    public List<TestQuestionCombinedModel> combinedQuestions;
    public List<TestQuestionModel> questions;
    /**
     * altQuestions and altCombinedQuestions are read at the same index as the primary list, so
     * when present they need at least as many entries.
     */
    public List<TestQuestionModel> altQuestions;
    public List<TestQuestionCombinedModel> altCombinedQuestions;
    public QuestionListFragment quizHost;

    public TestQuestionAdapter(Context context, QuestionListFragment quizHost, AttemptType attemptType, ActionCallback actionCallback, List<TestQuestionModel> questions, List<TestQuestionModel> altQuestions) {
        this.context = context;
        this.attemptType = attemptType;
        this.listener = actionCallback;
        this.quizHost = quizHost;
        this.questions = questions;
        this.altQuestions = altQuestions;
    }

    /**
     * attemptType stays null here, which selects the combined mode everywhere else in the adapter.
     */
    public TestQuestionAdapter(Context context, QuestionListFragment quizHost, ActionCallback actionCallback, List<TestQuestionCombinedModel> combinedQuestions, List<TestQuestionCombinedModel> altCombinedQuestions) {
        this.context = context;
        this.listener = actionCallback;
        this.quizHost = quizHost;
        this.combinedQuestions = combinedQuestions;
        this.altCombinedQuestions = altCombinedQuestions;
    }

    /**
     * Keeps the order of the input, and an empty list gives an empty result.
     */
    public final List<TestQuestionModel> extractQuestions(List<TestQuestionCombinedModel> combinedQuestions) {
        List<TestQuestionModel> combinedQuestion = new ArrayList<>();
        for (TestQuestionCombinedModel combinedQuestion2 : combinedQuestions) {
            combinedQuestion.add(combinedQuestion2.getQuestionModel());
        }
        return combinedQuestion;
    }

    @Override
    public int getItemCount() {
        // The mode is chosen by attemptType, not by which list is set; a missing list in the
        // chosen mode gives zero rows.
        if (this.attemptType != null) {
            if (this.questions != null) {
                return this.questions.size();
            }
            return 0;
        } else if (this.combinedQuestions != null) {
            return this.combinedQuestions.size();
        } else {
            return 0;
        }
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        public AdvancedWebView webView;
        public MathView mathView;
        public Button optionButton;

        public QuestionViewHolder(View view) {
            super(view);
            this.number = view.findViewById(R.id.qnum);
            this.webView = view.findViewById(R.id.qdes);
            this.mathView = view.findViewById(R.id.math_view);
            this.optionButton = view.findViewById(R.id.button2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycler_row_test_question, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        TestQuestionModel testQuestionModel = null;
        TestQuestionCombinedModel altCombinedModel = null;
        if (this.attemptType != null) {
            TestQuestionModel questionModel = this.questions.get(i);
            if (altQuestions != null) {
                testQuestionModel = this.altQuestions.get(i);
            }
            questionViewHolder.webView.c(context.getResources().getString(R.string.html_background));
            questionViewHolder.webView.setOnLongClickListener(QuestionLongClickListener.INSTANCE);
            String question = questionModel.getQuestion();

            // When the host asks for the other language, the alternate list must be present;
            // otherwise testQuestionModel is still null and this call throws.
            if (this.quizHost.shouldChangeSolutionLanguage())
                question = testQuestionModel.getQuestion();

            // Null or empty text leaves only the blank web view showing.
            if (!AppUtils.isNullOrEmpty(question)) {
                // Example: "<math>x^2</math>" contains "</math>" and goes to the MathView, while
                // "What is 2+2?" goes to the web view. Both views' visibility is set on every bind
                // because holders are recycled.
                if (question.contains("</math>")) {
                    questionViewHolder.webView.setVisibility(View.GONE);
                    questionViewHolder.mathView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setText(question);
                } else {
                    questionViewHolder.webView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setVisibility(View.GONE);
                    questionViewHolder.webView.c(question);
                }
            } else {
                questionViewHolder.webView.setVisibility(View.VISIBLE);
                questionViewHolder.mathView.setVisibility(View.GONE);
            }

            questionViewHolder.number.setText(String.valueOf(questionModel.getQuestionNumber()));
            // Enum values missing from this switch leave the badge tint unchanged.
            switch (this.attemptType) {
                case correct:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.green));
                    break;
                case wrong:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.red));
                    break;
                case unattempted:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.colorAccent));
                    break;
            }
            // testQuestionModel is null here when no alternate list was given.
            questionViewHolder.optionButton.setOnClickListener(new ActionClickListener(this, questionModel, i, testQuestionModel, 0));
        } else {
            TestQuestionCombinedModel combinedModel = this.combinedQuestions.get(i);
            if (altCombinedQuestions != null) {
                altCombinedModel = this.altCombinedQuestions.get(i);
            }
            questionViewHolder.webView.c(context.getResources().getString(R.string.html_background));
            String question = combinedModel.getQuestionModel().getQuestion();

            // Same rule as the plain mode: the alternate combined list is required whenever the
            // other language is requested.
            if (this.quizHost.shouldChangeSolutionLanguage())
                question = altCombinedModel.getQuestionModel().getQuestion();

            if (!AppUtils.isNullOrEmpty(question)) {
                if (question.contains("</math>")) {
                    questionViewHolder.webView.setVisibility(View.GONE);
                    questionViewHolder.mathView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setText(question);
                } else {
                    questionViewHolder.webView.setVisibility(View.VISIBLE);
                    questionViewHolder.mathView.setVisibility(View.GONE);
                    questionViewHolder.webView.c(question);
                }
            } else {
                questionViewHolder.webView.setVisibility(View.VISIBLE);
                questionViewHolder.mathView.setVisibility(View.GONE);
            }

            questionViewHolder.number.setText(String.valueOf(combinedModel.getQuestionModel().getQuestionNumber()));
            // Each row's own type chooses the badge color here, so rows in one list can differ.
            switch (combinedModel.getType()) {
                case correct:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.green));
                    break;
                case wrong:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.red));
                    break;
                case unattempted:
                    questionViewHolder.number.setBackgroundTintList(d0.a_2.c(this.context, R.color.colorAccent));
                    break;
            }
            questionViewHolder.optionButton.setOnClickListener(new TestQuestionClickListener(this, combinedModel, i, altCombinedModel));
        }

        // The touch listener receives the holder and is set in both modes.
        questionViewHolder.webView.setOnTouchListener(new HolderTouchListener(questionViewHolder));
    }
}
