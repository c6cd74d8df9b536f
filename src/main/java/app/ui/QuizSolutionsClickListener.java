/*
 * Handles two clicks on QuizResultFragment, chosen by the action passed to the constructor. Action
 * 0 opens home and starts TestSeriesActivity. Any other action parses the current quiz data from
 * preferences and, if it holds questions, replaces the owner's container with a
 * QuizQuestionsFragment that shows them.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TestSeriesActivity;

import java.util.List;

import app.json.JsonParser;
import app.navigation.FragmentNavigator;

public final class QuizSolutionsClickListener implements View.OnClickListener {
    public final int action;
    public final QuizResultFragment owner;

    public void onClick(View view) {
        switch (action) {
            case 0: {
                QuizResultFragment quizResultFragment = this.owner;
                quizResultFragment.openHome();
                quizResultFragment.startActivity(new Intent(quizResultFragment.context, TestSeriesActivity.class));
                return;
            }
            default: {
                QuizResultFragment quizResultFragment2 = this.owner;
                String json = quizResultFragment2.appPreferences.getString("CURRENT_QUIZ_DATA", "");
                // The stored JSON is parsed with the type from SolutionListToken; a null or empty
                // result leads to a toast instead of navigation.
                List solutionlist = (List) new JsonParser().fromJson(json, new SolutionListToken().getType());
                if (solutionlist == null || solutionlist.isEmpty()) {
                    Toast.makeText(quizResultFragment2.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new fragment goes into containerId, tagged with QuizQuestionsFragment's
                // simple class name.
                FragmentNavigator.replaceFragment(quizResultFragment2.context, quizResultFragment2.containerId, new QuizQuestionsFragment(solutionlist), QuizQuestionsFragment.class.getSimpleName());
                return;
            }
        }
    }

    public QuizSolutionsClickListener(QuizResultFragment quizResultFragment, int i) {
        this.action = i;
        this.owner = quizResultFragment;
    }
}
