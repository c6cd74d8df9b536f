/*
 * Shows a quiz's title and a list of its top scorers. The two-argument constructor keeps the quiz
 * and scorers both in fields and in the arguments bundle. onCreateView restores them from the
 * bundle when the quiz field is empty, as after recreation through the no-argument constructor,
 * then inflates the layout and checks for its title and list views. onViewCreated then fills the
 * title and attaches the scorer adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TopScorerItem;

import java.util.List;

import app.adapters.TopScorerAdapter;
import app.ui.binding.PaymentSheetHolder;
import app.views.ViewLookup;

public class QuizLeaderboardFragment extends Fragment {
    public QuizTitleModel quiz;
    public List<TopScorerItem> scorers;
    public PaymentSheetHolder binding;

    /**
     * No-argument constructor for recreation; quiz and scorers are set by the two-argument one,
     * which also keeps them in the arguments, and onViewCreated needs a non-null quiz.
     */
    public QuizLeaderboardFragment() {
    }

    public TopScorerAdapter adapter;

    public QuizLeaderboardFragment(QuizTitleModel quiz, List<TopScorerItem> scorers) {
        this.quiz = quiz;
        this.scorers = scorers;
        Bundle args = new Bundle();
        args.putSerializable("quiz", quiz);
        // The scorers are copied into a serializable ArrayList before being stored; a null list
        // would throw here.
        args.putSerializable("scorers", new java.util.ArrayList<>(scorers));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the quiz field is tested, and the scorers are restored together with it.
        if (quiz == null && getArguments() != null) {
            quiz = (QuizTitleModel) getArguments().getSerializable("quiz");
            scorers = (List<TopScorerItem>) getArguments().getSerializable("scorers");
        }
        View view = inflater.inflate(2131558880, container, false);
        int missingId = 2131363385;
        TextView titleView = (TextView) ViewLookup.findChildViewById(view, 2131363385);
        if (titleView != null) {
            missingId = 2131364014;
            RecyclerView listView = (RecyclerView) ViewLookup.findChildViewById(view, 2131364014);
            if (listView != null) {
                // The root is cast to LinearLayout; extra holds the title view and extraSecond the
                // list, as read in onViewCreated.
                binding = new PaymentSheetHolder((LinearLayout) view, titleView, listView, 7);
                return binding.asLinearLayout();
            }
        }
        // missingId is the id of the first view not found; for example, it is the list's id when
        // the title exists but the list does not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.extra).setText(quiz.getExam());
        // Built only after the view exists, so the list view can receive it at once.
        adapter = new TopScorerAdapter(getContext(), scorers);
        ((RecyclerView) binding.extraSecond).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.extraSecond).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.extraSecond).setAdapter(adapter);
    }

}
