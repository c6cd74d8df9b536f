/*
 * Handles a tap on a test question row. It reports the tapped question, the adapter's full
 * question list and the row position to the adapter's listener. When the quiz host says the
 * solution language should change, the alternate-language question and list are reported instead.
 * With no listener, the tap is only logged.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.TestQuestionCombinedModel;

import app.logging.Logger;

public final class TestQuestionClickListener implements View.OnClickListener {
    public final TestQuestionAdapter presenter;
    public final TestQuestionCombinedModel question;
    public final int index;
    public final TestQuestionCombinedModel optionQuestion;

    /**
     * optionQuestion is used only together with altCombinedQuestions, and question only together
     * with combinedQuestions. index is passed on unchanged.
     */
    public TestQuestionClickListener(TestQuestionAdapter testQuestionAdapter, TestQuestionCombinedModel testQuestionCombinedModel, int index, TestQuestionCombinedModel testQuestionCombinedModel2) {
        this.presenter = testQuestionAdapter;
        this.question = testQuestionCombinedModel;
        this.index = index;
        this.optionQuestion = testQuestionCombinedModel2;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionAdapter testQuestionAdapter = this.presenter;
        TestQuestionCombinedModel testQuestionCombinedModel = this.question;
        int position = this.index;
        TestQuestionCombinedModel testQuestionCombinedModel2 = this.optionQuestion;
        testQuestionAdapter.getClass();
        Logger.debug("Test : " + testQuestionCombinedModel.toString() + " " + position);
        if (testQuestionAdapter.listener != null) {
            // The language check runs at tap time, so switching the language after the row was
            // bound changes what the tap reports.
            if (testQuestionAdapter.quizHost.shouldChangeSolutionLanguage()) {
                testQuestionAdapter.listener.onQuestionSelected(testQuestionCombinedModel2.getQuestionModel(), testQuestionAdapter.extractQuestions(testQuestionAdapter.altCombinedQuestions), position);
            } else {
                testQuestionAdapter.listener.onQuestionSelected(testQuestionCombinedModel.getQuestionModel(), testQuestionAdapter.extractQuestions(testQuestionAdapter.combinedQuestions), position);
            }
        }
    }
}
