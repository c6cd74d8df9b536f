/*
 * Shows quiz exams as tabs in a ViewPager linked to a TabLayout, with one page per exam plus a
 * leading Latest page. onCreateView builds the TabLayoutBinding. onViewCreated sets the title,
 * links the tabs to the pager and asks QuizMainViewModel for exams, with this fragment as the
 * listener. showQuizExams switches between the content and the empty-state view and, when there
 * are exams, fills a TitledFragmentAdapter. Every page fragment it creates goes into tabFragments
 * so that onDestroy can remove each one from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TitledFragmentAdapter;
import app.ui.binding.EmptyStateBinding;
import app.form.AppUtils;
import app.listeners.QuizExamListener;
import app.logging.Logger;
import app.ui.binding.TabLayoutBinding;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class QuizExamFragment extends BaseFragment implements QuizExamListener {

    public TabLayoutBinding binding;
    /**
     * Grows by one entry per created page on each showQuizExams call and is never cleared here, so
     * onDestroy removes every page ever added.
     */
    public final ArrayList<ItemDialogHost> tabFragments = new ArrayList<>();
    /**
     * Set only by the one-argument constructor; when AppUtils.isNullOrEmpty reports it empty, the
     * title reads Daily Quiz.
     */
    public String examName;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(2131558873, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = 2131362879;
        LinearLayout contentLayout = (LinearLayout) l5.f_2.J(view, 2131362879);
        if (contentLayout != null) {
            id = 2131363090;
            View emptyView = l5.f_2.J(view, 2131363090);
            if (emptyView != null) {
                // The included empty-state child is wrapped in its own binding, which later
                // becomes pagerHelper.
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
                id = 2131363385;
                TextView titleView = (TextView) l5.f_2.J(view, 2131363385);
                if (titleView != null) {
                    id = 2131363388;
                    ViewPager viewPager = (ViewPager) l5.f_2.J(view, 2131363388);
                    if (viewPager != null) {
                        id = 2131363394;
                        TabLayout tabLayout = (TabLayout) l5.f_2.J(view, 2131363394);
                        if (tabLayout != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new TabLayoutBinding(root, contentLayout, emptyStateBinding, titleView, viewPager, tabLayout);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each page is removed in its own transaction; commitAllowingStateLoss lets the commit
        // proceed even though state may already have been saved by this point in teardown.
        for (ItemDialogHost item : this.tabFragments) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(item);

            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final QuizMainViewModel quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.binding.titleView.setText(AppUtils.isNullOrEmpty(this.examName) ? "Daily Quiz" : this.examName);

        // Linking before any adapter exists lets the tabs appear once showQuizExams sets the pager
        // adapter.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);

        quizMainViewModel.getQuizExams(this);
    }

    @Override
    public final void showQuizExams(final List<? extends QuizExam> exams) {

        boolean isEmpty = AppUtils.isListEmpty(exams);

        // The content and empty-state views are always set opposite to each other; the empty
        // message is set even when exams exist and simply stays hidden then.
        this.binding.contentLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        this.binding.pagerHelper.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) this.binding.pagerHelper.messageView).setText(AppUtils.getStringResource(2132018067));

        // isAdded guards getChildFragmentManager, which throws when the fragment is not attached.
        if (!AppUtils.isListEmpty(exams) && this.isAdded()) {
            final TitledFragmentAdapter TitledFragmentAdapter = new TitledFragmentAdapter(getChildFragmentManager());

            // Latest always takes the first tab, so the page count is the number of exams plus
            // one.
            final ItemDialogHost latestFragment = ItemDialogHost.newInstance("Latest");
            TitledFragmentAdapter.addFragment(latestFragment, "Latest");
            this.tabFragments.add(latestFragment);

            for (QuizExam exam : exams) {
                final ItemDialogHost examsFragment = ItemDialogHost.newInstance(exam.getExam());
                Logger.debug(exam.getExam());
                TitledFragmentAdapter.addFragment(examsFragment, exam.getExam());
                this.tabFragments.add(examsFragment);
            }
            // With three pages or fewer, for example Latest plus two exams, the tabs share the
            // width in fixed mode; from four pages on, they scroll.
            if (TitledFragmentAdapter.getCount() <= 3) {
                this.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // The offscreen limit equals the page count, so pages stay created once loaded instead
            // of being torn down as the user swipes.
            this.binding.viewPager.setOffscreenPageLimit(TitledFragmentAdapter.getCount());
            this.binding.viewPager.setAdapter(TitledFragmentAdapter);
        }
    }

    @Override
    public final void showQuizList(List<? extends QuizTitleModel> titles) {

    }

    @Override
    public final void onQuizAttempted(QuizTitleModel quizTitleModel) {

    }

    @Override
    public final void onTitlesLoaded(List<? extends QuizTitleModel> list) {

    }

    @Override
    public final void saveCurrentQuiz(QuizTitleModel quiz) {

    }

    /**
     * This constructor leaves examName null, which gives the Daily Quiz title; Android uses the
     * no-argument constructor when it recreates a fragment.
     */
    public QuizExamFragment() {
    }

    public QuizExamFragment(String name) {
        this.examName = name;
    }
}
