/*
 * Shows a course's quizzes either as a list or as an empty-state message. onCreateView inflates
 * the layout and wraps the empty-state view and the RecyclerView in a holder. onViewCreated reads
 * the "courseid" argument and passes it, with the fragment itself as listener, to
 * CourseQuizViewModel.getCourseQuiz. showQuizList then chooses which of the two views is visible.
 * Quiz attempts go to submitLead, and the chosen quiz is kept as a string in preferences.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.CourseQuizViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapters.QuizListAdapter;
import app.form.AppUtils;
import app.listeners.CourseQuizListener;
import app.listeners.QuizExamListener;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.EmptyStateBinding;
import kotlin.NotImplementedError;

public final class CourseQuizFragment extends BaseFragment implements CourseQuizListener, QuizExamListener, QuizListAdapter.QuizClickListener {
    /**
     * Replaced by a new adapter on every non-empty list.
     */
    public QuizListAdapter quizAdapter;

    /**
     * Set in onCreateView. Its extra slot holds the EmptyStateBinding and extraSecond the
     * RecyclerView, so the casts in showQuizList depend on that constructor order.
     */
    public PaymentSheetHolder binding;

    public String courseId;

    /**
     * Emptied in onDestroyView when the view is torn down.
     */
    public LinkedHashMap cache = new LinkedHashMap();


    public CourseQuizFragment() {
    }

    @Override
    public void showQuizList(List<? extends QuizTitleModel> list) {
        // An empty list shows the empty-state view with "No Quizzes" and hides the list. Any other
        // list does the reverse.
        if(AppUtils.isListEmpty(list)) {
            ((EmptyStateBinding) binding.extra).getRoot().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.extraSecond).setVisibility(View.GONE);
            ((TextView) ((EmptyStateBinding) binding.extra).messageText).setText("No Quizzes");
        } else {
            ((EmptyStateBinding) binding.extra).getRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.extraSecond).setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are set on each call, so a repeated call replaces
            // the shown quizzes instead of appending to them.
            this.quizAdapter = new QuizListAdapter(this, this);
            // The raw cast lets the wildcard-typed list be passed to addItems.
            quizAdapter.addItems((List)list);
            ((RecyclerView) binding.extraSecond).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.extraSecond).setAdapter(quizAdapter);
        }
    }

    @Override
    public void onTitlesLoaded(List<? extends QuizTitleModel> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onExamsLoaded(List<? extends QuizExam> list) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onQuizSelected(QuizTitleModel quizTitleModel) {
        // Do nothing
    }

    @Override
    public void onQuizAttempted(QuizTitleModel quizTitleModel) {
        // The quiz id must be a decimal integer string, for example "12" gives 12. Any other text
        // makes parseInt throw NumberFormatException before submitLead is reached.
        submitLead("Attempted", 5, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quizTitleModel) {
        // The string built from the model is stored under CURRENT_QUIZ_MODEL, replacing any
        // earlier one. apply() writes it to disk asynchronously.
        String json = new gf.j_2().h(quizTitleModel);
        appPreferences.edit().putString("CURRENT_QUIZ_MODEL", json).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params come from the container. The root must be
        // a LinearLayout for the cast below.
        View view = inflater.inflate(2131558794, null, false);
        // Bind the required child views; a missing one fails with its resource name
        int missingId = 2131363090;
        View emptyView = l5.f_2.J(view, 2131363090);
        if (emptyView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
            RecyclerView recyclerView = (RecyclerView) l5.f_2.J(view, 2131363387);
            if (recyclerView != null) {
                this.binding = new PaymentSheetHolder((LinearLayout) view, emptyState, recyclerView, 6);
                return this.binding.asLinearLayout();
            }
            missingId = 2131363387;
        }
        // Reached only when a lookup returned null. getResourceName gives the id's
        // "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. String.valueOf
        // turns a missing "courseid" into the text "null" rather than a null reference.
        this.courseId = String.valueOf(requireArguments().getString("courseid"));
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        CourseQuizViewModel viewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        viewModel.getCourseQuiz(this, this.courseId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
