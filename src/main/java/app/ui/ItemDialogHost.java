/*
 * Lists the quizzes of one exam, named in the arguments, through a QuizListAdapter, and opens a
 * tapped quiz as a QuizFragment. The views are built in code in onCreateView. onViewCreated reads
 * the exam, attaches the adapter and asks QuizMainViewModel for titles, which come back through
 * onTitlesLoaded to showQuizList. The remaining callbacks save the chosen quiz, record an attempt
 * and open a quiz.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.List;

import app.adapters.QuizListAdapter;
import app.listeners.QuizExamListener;
import app.navigation.FragmentNavigator;

/**
 * One tab of the quiz exams screen: the quizzes of one exam ("Latest" for the newest of all). A
 * tapped quiz opens in the host activity's container.
 */
public class ItemDialogHost extends BaseFragment implements QuizExamListener, QuizListAdapter.QuizClickListener {
    public String exam;
    public QuizListAdapter adapter;
    public RecyclerView list;
    public TextView emptyText;

    /**
     * The exam goes in the arguments so that it survives the system recreating the fragment.
     */
    public static ItemDialogHost newInstance(String exam) {
        ItemDialogHost fragment = new ItemDialogHost();
        Bundle args = new Bundle();
        args.putString("exam", exam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        list = new RecyclerView(inflater.getContext());
        emptyText = new TextView(inflater.getContext());
        emptyText.setText("No Quizzes");
        emptyText.setVisibility(View.GONE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the frame and the empty
        // text takes its own size at the top left.
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        root.addView(emptyText, new FrameLayout.LayoutParams(-2, -2));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        exam = getArguments() == null ? null : getArguments().getString("exam");
        adapter = new QuizListAdapter(this, this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The "Latest" tab asks with a null exam and every other tab with its own name, and a
        // missing argument also gives null.
        new ViewModelProvider(this).get(QuizMainViewModel.class).getQuizTitles("Latest".equals(exam) ? null : exam, this);
    }

    @Override
    public void showQuizList(List<? extends QuizTitleModel> titles) {
        // The items are cleared first so a second answer replaces the list instead of being
        // appended to it.
        adapter.items.clear();
        adapter.addItems((List) titles);
        emptyText.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTitlesLoaded(List<? extends QuizTitleModel> titles) {
        showQuizList(titles);
    }

    @Override
    public void saveCurrentQuiz(QuizTitleModel quiz) {
        // The quiz is stored as JSON under "CURRENT_QUIZ_MODEL", a single entry that each save
        // overwrites.
        appPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quiz)).apply();
    }

    @Override
    public void onQuizAttempted(QuizTitleModel quiz) {
        // Integer.parseInt throws NumberFormatException when the quiz id is not a plain integer.
        submitLead("Attempted", 5, Integer.parseInt(quiz.getId()));
    }

    @Override
    public void onQuizSelected(QuizTitleModel quiz) {
        // Shown in the host activity's R.id.container under the tag "QuizFragment", and the same
        // container id is also given to the QuizFragment.
        FragmentNavigator.showFragment(getContext(), R.id.container,
                new QuizFragment(quiz, R.id.container, true), "QuizFragment");
    }
}
