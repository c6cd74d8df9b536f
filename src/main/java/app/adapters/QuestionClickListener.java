package app.adapters;

import android.view.View;

import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;

import java.util.List;

/**
 * A tap on a QuestionAdapter row: hands the row's question, the list it belongs to and its
 * position to the adapter's listener. The translated question is used while the fragment shows
 * the translated language and the row has one.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final NewTestQuestionCombinedModel secondary;
    public final NewTestQuestionCombinedModel main;
    public final int position;

    public QuestionClickListener(QuestionAdapter adapter, NewTestQuestionCombinedModel secondary,
            NewTestQuestionCombinedModel main, int position) {
        this.adapter = adapter;
        this.secondary = secondary;
        this.main = main;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean translated = secondary != null && secondary.getQuestionModel() != null
                && adapter.fragment.isSecondaryEnabled();
        TestQuestionModel question = translated ? secondary.getQuestionModel() : main.getQuestionModel();
        List<TestQuestionModel> questions = adapter.toQuestionModels(translated ? adapter.secondaryQuestions : adapter.questions);
        adapter.listener.onQuestionSelected(question, questions, position);
    }
}
