/*
 * Shows the questions of one attempt type as a tapped list and opens a question's full solution.
 * createPager stores the four lists and should run before onCreateView, which hands the questions
 * and their translations to a QuestionAdapter inside a plain RecyclerView. A tap comes back
 * through onQuestionSelected. That method reads CHANGE_SOLUTION_LANGUAGE at that moment, looks the
 * question up by id in the matching solution list and replaces the screen with
 * TestQuestionFragment. refresh only redraws the adapter after the flag changes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuestionAdapter;
import app.callbacks.ActionCallback;
import app.navigation.FragmentNavigator;

import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One solution tab of a test result: the questions of one attempt type as a list (QuestionAdapter).
 * A tap opens that question's full solution. With CHANGE_SOLUTION_LANGUAGE set, the translated
 * questions and solutions are shown.
 */
public class SolutionPagerFactory extends PaymentFragment implements ActionCallback {
    /**
     * Starting as empty lists lets onCreateView and onQuestionSelected run without null checks
     * even when createPager was never called.
     */
    public List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> translatedQuestions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> translatedSolutions = new ArrayList<>();
    public QuestionAdapter adapter;

    /** Fills this tab with its questions and the test's solutions and returns it. */
    public SolutionPagerFactory createPager(List<NewTestQuestionCombinedModel> questions,
            List<NewTestQuestionCombinedModel> translatedQuestions,
            ArrayList<TestQuestionSolutionModel> solutions,
            ArrayList<TestQuestionSolutionModel> translatedSolutions) {
        // Each null argument becomes a new empty list, so a tab with no data shows an empty list
        // instead of failing.
        this.questions = questions != null ? questions : new ArrayList<>();
        this.translatedQuestions = translatedQuestions != null ? translatedQuestions : new ArrayList<>();
        this.solutions = solutions != null ? solutions : new ArrayList<>();
        this.translatedSolutions = translatedSolutions != null ? translatedSolutions : new ArrayList<>();
        // Returning this lets a caller create, fill and hand on the tab in one expression.
        return this;
    }

    /** True when the user chose the solution language switch. */
    public boolean isSecondaryEnabled() {
        // Without appPreferences this answers false, so the untranslated solutions are used.
        return appPreferences != null && appPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    /** Redraws the list after the language switch. */
    public void refresh() {
        // Before onCreateView the adapter is still null, and a refresh then does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The fragment is passed in both places: as the fragment and as the ActionCallback whose
        // onQuestionSelected handles taps.
        adapter = new QuestionAdapter(this, this);
        // Whatever createPager stored before this point is what the list shows.
        adapter.addQuestions(questions, translatedQuestions);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onQuestionSelected(TestQuestionModel question, List<TestQuestionModel> questionList, int position) {
        // Chosen at each tap, so a language switch takes effect on the next tap even without
        // refresh.
        ArrayList<TestQuestionSolutionModel> shown = isSecondaryEnabled() ? translatedSolutions : solutions;
        TestQuestionSolutionModel solution = null;
        // Linear search where the first candidate whose id equals the question id wins; candidates
        // with a null id are skipped. If nothing matches, solution stays null and is still passed
        // on.
        for (TestQuestionSolutionModel candidate : shown) {
            if (candidate.getId() != null && candidate.getId().equals(question.getQuestionId())) {
                solution = candidate;
                break;
            }
        }
        // The whole chosen solution list, the question list and the tapped position are passed
        // along with the single match.
        FragmentNavigator.replaceFragment(getContext(), 2131363845,
                new TestQuestionFragment(question, solution, questionList, position, shown), "FullSolutionFragment");
    }
}
