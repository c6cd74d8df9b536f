/*
 * Routes a row tap by kind. Kind 0 takes the exam category from a course category item and passes
 * it to the course category adapter's detail callback. Every other kind hands a quiz question and
 * its position to the QuizFragment behind a quiz navigator adapter, which makes it the current
 * question. The adapter and payload are stored untyped, so each kind must be paired with the
 * matching adapter and model, or the casts fail only when the view is clicked.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizFragment;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.QuizQuestionsModel;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the category branch; any other value, including a negative one, takes the
     * quiz branch.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object payload;
    public final int position;

    public CategoryClickListener(RecyclerView.Adapter target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) payload;
                courseCategoryAdapter.detailCallback.openCategory(courseCategoryItem.getExamCategory());
                return;
            // Any other kind needs a QuizNavigatorAdapter whose listener is a QuizFragment, plus
            // the tapped question's index.
            default:
                QuizNavigatorAdapter quizResponseAdapter = (QuizNavigatorAdapter) target;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) payload;
                int index = position;
                ((QuizFragment) quizResponseAdapter.listener).setCurrentQuestion(quizQuestionsModel, index);
                return;
        }
    }
}
