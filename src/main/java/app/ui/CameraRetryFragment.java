/*
 * Shows a list of doubts with a box for posting a new one, both driven by a DoubtViewModel that
 * calls back into this fragment. onViewCreated reads the isMyDoubt flag, wires the post button and
 * asks for the doubts, and the view model answers through showDoubts or onPostFailed. A tapped row
 * comes back through onDoubtClicked, which opens DoubtActivity for that doubt.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.DoubtViewModel;

import java.util.List;

import app.adapters.DoubtListAdapter;

/**
 * Doubts as a tab (the bottom navigation's My Doubts, a course's doubt tabs): all doubts, or the
 * user's own when the first flag is set, with the box that asks one; a doubt opens its comments.
 */
public class CameraRetryFragment extends BaseFragment implements DoubtViewModel.DoubtsListener, DoubtListAdapter.DoubtListener {
    /**
     * Chooses between all doubts and the user's own, and is passed unchanged to both getDoubts and
     * postDoubt.
     */
    public boolean isMyDoubt;
    public DoubtViewModel viewModel;

    /** This screen with its two doubt flags as arguments (the first: only the user's own doubts). */
    public CameraRetryFragment newInstance(boolean isMyDoubt, boolean inCourse) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyDoubt", isMyDoubt);
        bundle.putBoolean("inCourse", inCourse);
        setArguments(bundle);
        // The field is set at once as well as in the arguments. After the system recreates the
        // fragment only the arguments remain, and onViewCreated reads the flag back from them.
        this.isMyDoubt = isMyDoubt;
        return this;
    }

    /** Same as newInstance. */
    public CameraRetryFragment withDoubtMode(boolean isMyDoubt, boolean inCourse) {
        return newInstance(isMyDoubt, inCourse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_doubts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The field serves as the default, so a fragment without this argument keeps whatever
            // the field already held.
            isMyDoubt = getArguments().getBoolean("isMyDoubt", isMyDoubt);
        }
        viewModel = new ViewModelProvider(this).get(DoubtViewModel.class);
        ((RecyclerView) view.findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(getContext()));
        EditText input = view.findViewById(R.id.post_input);
        input.setHint(R.string.ask_a_doubt);
        view.findViewById(R.id.post_button).setOnClickListener(v -> {
            // Trimmed so that input of only spaces counts as empty and gets the toast instead of a
            // post.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(getContext(), R.string.enter_your_doubt, Toast.LENGTH_SHORT).show();
                return;
            }
            // The box is cleared before the request is sent, and a failed post is reported only
            // through onPostFailed's toast.
            input.setText("");
            viewModel.postDoubt(this, text, isMyDoubt);
        });
        viewModel.getDoubts(this, isMyDoubt);
    }

    @Override
    public void showDoubts(List<DoubtListDataModel> doubts) {
        // The view model can answer after the view is gone, and without this check findViewById
        // would be called on null.
        if (getView() == null) {
            return;
        }
        // A fresh adapter replaces the old one on each call, and an empty list both shows the
        // empty text and sets an empty adapter.
        getView().findViewById(R.id.empty_text).setVisibility(doubts.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) getView().findViewById(R.id.list)).setAdapter(new DoubtListAdapter(doubts, this));
    }

    @Override
    public void onPostFailed() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.something_failed_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDoubtClicked(DoubtListDataModel doubt) {
        Intent intent = new Intent(getContext(), DoubtActivity.class);
        intent.putExtra("doubt_id", doubt.getId());
        intent.putExtra("doubt", doubt.getDoubt());
        startActivity(intent);
    }
}
