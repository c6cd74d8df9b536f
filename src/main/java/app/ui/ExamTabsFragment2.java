/*
 * Builds a tabbed pager of job-alert categories. onCreateView binds a title, a ViewPager and a
 * TabLayout into a holder. onViewCreated sets the title, then builds up to four category tabs.
 * Their presence, titles, positions and order come from static calls on e. It fills a
 * TitledFragmentAdapter with a JobNotificationFragment for each category, or a
 * StudyMaterialFragment5 for category -1. Every child fragment created is recorded in fragments so
 * onDestroy can remove it from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.adapters.TitledFragmentAdapter;
import app.form.AppUtils;
import app.ui.binding.PagerTabsHolder;

public class ExamTabsFragment2 extends BaseFragment {
    public PagerTabsHolder binding;

    /**
     * Set only by the one-argument constructor. A fragment recreated by the system goes through
     * the no-argument one, so null here shows "Job Alerts".
     */
    public String title;

    /**
     * Appended to in onViewCreated and never cleared, so after the view is made again it also
     * holds earlier tab fragments. onDestroy removes all of them.
     */
    public final ArrayList fragments = new ArrayList();

    /**
     * Tab order for the pager; rebuilt from scratch in onViewCreated.
     */
    public final ArrayList exams;

    public ExamTabsFragment2() {
        this.exams = new ArrayList();
    }

    public ExamTabsFragment2(String title) {
        this.exams = new ArrayList();
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a ConstraintLayout for the cast further
        // down.
        View view = inflater.inflate(2131558830, null, false);
        // Bind the required child views; a missing one fails with its resource name
        int missingId = 2131362780;
        TextView titleView = (TextView) l5.f_2.J(view, 2131362780);
        if (titleView != null) {
            missingId = 2131362781;
            ViewPager pager = (ViewPager) l5.f_2.J(view, 2131362781);
            if (pager != null) {
                missingId = 2131362783;
                TabLayout tabs = (TabLayout) l5.f_2.J(view, 2131362783);
                if (tabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new PagerTabsHolder(root, titleView, pager, tabs);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove every tab fragment from the child fragment manager
        Iterator it = this.fragments.iterator();
        while (it.hasNext()) {
            Fragment ref = (Fragment) it.next();
            // Each removal is committed in its own transaction. commitAllowingStateLoss lets the
            // commit run even after the state has been saved, which can already be the case in
            // onDestroy.
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(ref);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.title.setText(AppUtils.isNullOrEmpty(title) ? "Job Alerts" : title);

        // When e.y1() is false, the fixed default titles are used. Categories 1, 2 and 3 go to
        // JobNotificationFragment, and -1 goes to the e-books list.
        QuizExam obj = new QuizExam(!e.y1() ? "Vacancy" : e.y().getJobAlerts().getJOB_ALERT_VACANCY_TITLE(), 1);
        // Each QuizExam pairs a tab title with its category. These same instances are the ones
        // found by the remove calls below.
        QuizExam obj2 = new QuizExam(!e.y1() ? "Results" : e.y().getJobAlerts().getJOB_ALERT_RESULT_TITLE(), 2);
        QuizExam obj3 = new QuizExam(!e.y1() ? "Admit Card" : e.y().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE(), 3);
        QuizExam obj4 = new QuizExam(!e.y1() ? "Syllabus" : e.y().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE(), -1);

        // The view is made again on Back from an alert: the tabs are listed afresh.
        this.exams.clear();
        // Each category is added only when its flag is true, starting in the fixed order Vacancy,
        // Results, Admit Card, then the -1 tab.
        if(e.W0()) this.exams.add(obj);
        if(e.U0()) this.exams.add(obj2);
        if(e.T0()) this.exams.add(obj3);
        if(e.V0()) this.exams.add(obj4);

        // Move tabs to their configured positions
        if(e.W0() && e.e0() > -1) {
            // Removing before inserting moves the tab. For [Vacancy, Results, Admit Card] with
            // e.e0() == 2, the result is [Results, Admit Card, Vacancy]. An index beyond
            // the size after removal puts the tab last. Later moves can
            // shift tabs that were already placed.
            this.exams.remove(obj);
            this.exams.add(Math.min(e.e0(), this.exams.size()), obj);
        }

        if(e.U0() && e.c0() > -1) {
            this.exams.remove(obj2);
            this.exams.add(Math.min(e.c0(), this.exams.size()), obj2);
        }

        if(e.T0() && e.b0() > -1) {
            this.exams.remove(obj3);
            this.exams.add(Math.min(e.b0(), this.exams.size()), obj3);
        }

        // For [Vacancy, Results, Syllabus] with e.d0() returning 0, removal gives [Vacancy,
        // Results] and insertion at min(0, 2) = 0 gives [Syllabus, Vacancy, Results].
        if(e.V0() && e.d0() > -1) {
            this.exams.remove(obj4);
            this.exams.add(Math.min(e.d0(), this.exams.size()), obj4);
        }

        // Reversal runs after all moves, so it flips the configured order: [Vacancy, Results,
        // Admit Card] becomes [Admit Card, Results, Vacancy]. It happens only when e.y1() is true
        // and the setting is exactly "1".
        if(e.y1() ? "1".equals(e.y().getJobAlerts().getJOB_ALERT_REVERSE_TAB()) : false) {
            Collections.reverse(this.exams);
        }

        // Linked before the adapter is set. The TabLayout follows adapter changes on the pager and
        // takes its tab labels from the page titles once setAdapter runs.
        binding.tabs.setupWithViewPager(binding.pager);
        // This local shadows the field but refers to the same list.
        ArrayList<? extends QuizExam> exams = this.exams;
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager());
        Iterator it = exams.iterator();
        while (it.hasNext()) {
            QuizExam exam = (QuizExam) it.next();
            // A category of -1 is shown with the e-books list (StudyMaterialFragment5)
            if (exam.getCategory() != -1) {
                int category = exam.getCategory();
                String title = exam.getExam();
                // notificationType receives the category (1, 2 or 3) and title receives the tab
                // label, both assigned straight onto the new instance.
                JobNotificationFragment frag = new JobNotificationFragment();
                frag.notificationType = category;
                frag.title = title;
                adapter.addFragment(frag, exam.getExam());
                this.fragments.add(frag);
            } else {
                Fragment frag2 = new StudyMaterialFragment5(false);
                adapter.addFragment(frag2, exam.getExam());
                this.fragments.add(frag2);
            }
        }
        // A single tab hides the tab strip. An empty list leaves it visible.
        if(exams.size() == 1) binding.tabs.setVisibility(View.GONE);
        else binding.tabs.setVisibility(View.VISIBLE);
        // Up to three tabs share the width in fixed mode. Four make the strip scrollable.
        if (adapter.getCount() <= 3)
          binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        else
          binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // With the limit equal to the page count, each page stays alive once created, so switching
        // tabs does not rebuild it.
        binding.pager.setOffscreenPageLimit(exams.size());
        binding.pager.setAdapter(adapter);
    }
}
