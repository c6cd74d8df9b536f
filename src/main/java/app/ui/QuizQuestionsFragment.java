/*
 * Displays quiz questions in a RecyclerView. The list constructor stores the questions and saves a
 * copy in the arguments under "questions". onCreateView reads them back from there when the field
 * is null, as after the no-argument constructor. onCreateView builds an EmptyItemBinding from the
 * inflated layout and its rv_listitems view. onViewCreated then attaches a linear layout manager
 * and a QuizQuestionsAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuizQuestionsAdapter;
import app.callback.EmptyItemBinding;
import com.appx.core.R;
import com.appx.core.model.QuizQuestionsModel;

import java.util.List;

public class QuizQuestionsFragment extends BaseFragment {
    public List<QuizQuestionsModel> questions;
    public EmptyItemBinding binding;

    /**
     * Used when the framework recreates the fragment. questions is then read back from the
     * arguments that the list constructor set.
     */
    public QuizQuestionsFragment() {
    }

    public QuizQuestionsFragment(List<QuizQuestionsModel> questions) {
        this.questions = questions;
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value, which the
        // List type alone does not guarantee.
        args.putSerializable("questions", new java.util.ArrayList<>(questions));
        setArguments(args);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fills the field only while it is still null, so a list passed to the constructor takes
        // precedence over the arguments.
        if (questions == null && getArguments() != null) {
            questions = (List<QuizQuestionsModel>) getArguments().getSerializable("questions");
        }
        View root = inflater.inflate(R.layout.empty_item, null, false);
        int i = R.id.rv_listitems;
        RecyclerView recyclerView = (RecyclerView) l5.f_2.J(root, i);
        // A layout without rv_listitems fails here, with the resource name in the message.
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, so empty_item must have one as its outer view.
        LinearLayout layout = (LinearLayout) root;
        binding = new EmptyItemBinding(layout, recyclerView, 2);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives whichever list was kept in onCreateView.
        QuizQuestionsAdapter adapter = new QuizQuestionsAdapter(getActivity(), questions);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        ((RecyclerView) binding.contentView).setLayoutManager(mLayoutManager);
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        ((RecyclerView) binding.contentView).setAdapter(adapter);
    }
}
