/*
 * Shows the result of a subjective test: marks obtained, attempt and result dates, up to five
 * section rows with their marks and, when a link exists, a control for the result PDF.
 * onCreateView inflates the layout, binds each required child through requireChild, reads the
 * result from the view model and fills every view in one pass; nothing refreshes them later.
 * onResume reports to a TestSubjectiveListener, either the one given to the constructor or the
 * host activity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.ActionClickListener2;
import app.form.AppUtils;
import app.contracts.TestSubjectiveListener;
import app.ui.binding.MainPanelBinding;
import app.views.ViewLookup;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends BaseFragment {
    public TestSubjectiveListener navigator;
    public MainPanelBinding binding;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;

    /**
     * The framework recreates fragments through this constructor, which leaves navigator null
     * until onResume takes it from the host.
     */
    public TestSubjectiveResultFragment() {
    }

    public TestSubjectiveResultFragment(TestSubjectiveListener navigator) {
        this.navigator = navigator;
    }

    /**
     * Finds a child by id under root and throws NullPointerException naming the id's resource
     * entry when it is absent, so a layout that lacks any bound view fails at inflation.
     */
    private static View requireChild(View root, int id) {
        View child = ViewLookup.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558910, container, false);
        // Children are looked up in order; the first missing one aborts inflation.
        binding = new MainPanelBinding((LinearLayout) view,
                (TextView) requireChild(view, 2131361930),
                (TextView) requireChild(view, 2131362891),
                (TextView) requireChild(view, 2131363488),
                (LinearLayout) requireChild(view, 2131363563),
                (LinearLayout) requireChild(view, 2131363564),
                (LinearLayout) requireChild(view, 2131363565),
                (LinearLayout) requireChild(view, 2131363566),
                (LinearLayout) requireChild(view, 2131363567),
                (TextView) requireChild(view, 2131363568),
                (TextView) requireChild(view, 2131363569),
                (TextView) requireChild(view, 2131363570),
                (TextView) requireChild(view, 2131363571),
                (TextView) requireChild(view, 2131363572),
                (TextView) requireChild(view, 2131363573),
                (TextView) requireChild(view, 2131363574),
                (TextView) requireChild(view, 2131363575),
                (TextView) requireChild(view, 2131363576),
                (TextView) requireChild(view, 2131363577),
                (TextView) requireChild(view, 2131364180));
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity, or this cast throws.
        activity = (TestSubjectiveActivity) getActivity();

        TestSubjectiveResultModel result = this.viewModel.getTestSubjectiveResult();

        // Both datetimes are parsed with the first pattern and shown with the second, as day,
        // short month name and year; in SimpleDateFormat, hh in the input pattern is the 12-hour
        // field.
        DateFormat dt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DateFormat dtt = new SimpleDateFormat("dd MMM yyyy");
        Date resultDate;
        Date attemptDate;
        // Both labels start empty, and formatting runs only after both parses succeed, so if
        // either datetime fails to parse, both date labels stay empty.
        String attemptDateStr = "";
        String resultDateStr = "";
        try {
            attemptDate = dt.parse(result.getAttemptDatetime());
            resultDate = dt.parse(result.getResultDatetime());

             attemptDateStr = dtt.format(attemptDate);
             resultDateStr = dtt.format(resultDate);
        } catch (ParseException e) {
            // A parse failure is only logged, and the view is still built with empty date labels.
            e.printStackTrace();
        }

        this.binding.subtitleText.setText(result.getMarksObtained());
        this.binding.titleText.setText(attemptDateStr);
        ((TextView) this.binding.headerView).setText(resultDateStr);

        // Each of the five section rows is shown only when AppUtils.isNullOrEmpty is false for
        // both its name and its marks; otherwise the whole row is GONE and takes no layout space.
        if (!AppUtils.isNullOrEmpty(result.getSection1Name()) && !AppUtils.isNullOrEmpty(result.getSection1Marks())) {
            this.binding.sideLayout.setVisibility(View.VISIBLE);
            ((TextView) this.binding.searchField).setText(result.getSection1Name());
            ((TextView) this.binding.firstButton).setText(result.getSection1Marks());
        } else {
            this.binding.sideLayout.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(result.getSection2Name()) && !AppUtils.isNullOrEmpty(result.getSection2Marks())) {
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            ((TextView) this.binding.iconView).setText(result.getSection2Name());
            ((TextView) this.binding.secondButton).setText(result.getSection2Marks());
        } else {
            this.binding.bottomLayout.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(result.getSection3Name()) && !AppUtils.isNullOrEmpty(result.getSection3Marks())) {
            this.binding.listLayout.setVisibility(View.VISIBLE);
            ((TextView) this.binding.thumbnailView).setText(result.getSection3Name());
            ((TextView) this.binding.primaryButton).setText(result.getSection3Marks());
        } else {
            this.binding.listLayout.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(result.getSection4Name()) && !AppUtils.isNullOrEmpty(result.getSection4Marks())) {
            ((LinearLayout) this.binding.overlayLayout).setVisibility(View.VISIBLE);
            this.binding.dropdown.setText(result.getSection4Name());
            ((TextView) this.binding.secondaryButton).setText(result.getSection4Marks());
        } else {
            ((LinearLayout) this.binding.overlayLayout).setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(result.getSection5Name()) && !AppUtils.isNullOrEmpty(result.getSection5Marks())) {
            ((LinearLayout) this.binding.toolbar).setVisibility(View.VISIBLE);
            ((TextView) this.binding.pagerAdapter).setText(result.getSection5Name());
            this.binding.section5MarksText.setText(result.getSection5Marks());
        } else {
            ((LinearLayout) this.binding.toolbar).setVisibility(View.GONE);
        }

        // With no PDF link the control is hidden and gets no click listener; otherwise its click
        // goes to an ActionClickListener2 that holds this fragment and the result.
        if (AppUtils.isNullOrEmpty(result.getResultPdfLink())) {
            ((TextView) this.binding.playerView).setVisibility(View.GONE);
        } else {
            ((TextView) this.binding.playerView).setVisibility(View.VISIBLE);
            ((TextView) this.binding.playerView).setOnClickListener(new ActionClickListener2(this, result, 24));
        }

        // The binding root is returned, so the fragment's view is the inflated LinearLayout
        // itself.
        return this.binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-argument constructor leaves navigator null, so the host is used when it listens.
        if (this.navigator == null && getActivity() instanceof TestSubjectiveListener) {
            this.navigator = (TestSubjectiveListener) getActivity();
        }
        if (this.navigator != null) {
            // This runs on every resume, not only the first, so the listener hears about each
            // return to this page.
            this.navigator.onFragmentResumed(2);
        }
    }
}
