/*
 * Builds the intro page of a subjective test. onCreateView inflates the layout and reads the
 * selected test from TestSubjectiveViewModel. It fills the question, mark and time texts, shows
 * the paper button only when the test has a PDF link, and wires that button to PdfViewerActivity.
 * Each onResume reports page 0 to the listener, if one was given.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.contracts.TestSubjectiveListener;
import app.form.AppUtils;

import com.appx.core.R;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

/** Introduction page of a subjective test: its questions, marks and time, and its question paper. */
public class TestSubjectiveIntroFragment extends BaseFragment {
    public TestSubjectiveListener listener;

    /**
     * Leaves listener null, so onResume then skips the callback.
     */
    public TestSubjectiveIntroFragment() {
    }

    public TestSubjectiveIntroFragment(TestSubjectiveListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_intro, container, false);
        TestSubjectiveModel test = new ViewModelProvider(this).get(TestSubjectiveViewModel.class).getSelectedTestSubjective();
        // With no selected test the layout is returned as inflated, with its texts unfilled and
        // the paper button in its layout state.
        if (test == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.subjective_intro_questions)).setText(getString(R.string.subjective_questions, test.getQuestions()));
        ((TextView) view.findViewById(R.id.subjective_intro_marks)).setText(getString(R.string.subjective_marks, test.getMarks()));
        ((TextView) view.findViewById(R.id.subjective_intro_time)).setText(getString(R.string.subjective_time, test.getTime()));
        View paper = view.findViewById(R.id.subjective_intro_paper);
        // Hidden when the link is null or empty; the click handler is still attached below, but a
        // gone view takes no taps.
        paper.setVisibility(AppUtils.isNullOrEmpty(test.getPdfUrl()) ? View.GONE : View.VISIBLE);
        // The lambda captures test, so the viewer opens the link and title of the test shown when
        // the view was built.
        paper.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
            intent.putExtra("url", test.getPdfUrl());
            intent.putExtra("title", test.getTitle());
            intent.putExtra("save_flag", "0");
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            // The same value 0 is sent on every resume of this page.
            listener.onFragmentResumed(0);
        }
    }
}
