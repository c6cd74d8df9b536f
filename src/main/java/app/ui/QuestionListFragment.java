/*
 * Lists a test's questions grouped by section in a RecyclerView driven by TestSectionAdapter. The
 * constructor stores two section-keyed maps, a callback and per-section counts. onViewCreated
 * filters those maps into the parallel sectionTitles and questionCounts lists and the
 * rawQuestionsBySection and combinedBySection maps, then setupAdapter hands all of them to the
 * adapter. refresh redraws the sections after a solution-language change.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapters.TestSectionAdapter;
import app.callbacks.ActionCallback;

public class QuestionListFragment extends BaseFragment {
    public TestSectionAdapter adapter;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection;
    public ActionCallback listener;
    public QuestionListFragment self;
    /**
     * Lines up index by index with sectionTitles: entry i is the count for section i.
     */
    public ArrayList questionCounts;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> rawQuestionsBySection;
    public RecyclerView recyclerView;
    public ArrayList sectionTitles;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> rawQuestions;
    public LinkedHashMap<String, Integer> sectionCounts;

    /**
     * With this constructor the source maps stay null, so onViewCreated skips both filtering loops
     * and the adapter gets empty sections.
     */
    public QuestionListFragment() {
    }

    public final boolean shouldChangeSolutionLanguage() {
        // Reads the flag from BaseFragment's appPreferences; an absent key counts as false.
        return appPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    public final void setupAdapter() {
        // A new adapter is built on each call from the collections filled in onViewCreated, so
        // this must run after that filtering.
        this.adapter = new TestSectionAdapter(getContext(), this.self, this.sectionTitles, this.rawQuestionsBySection, this.combinedBySection, this.listener, this.questionCounts);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Redraws the sections after the solution-language switch; before the view exists there is
     * nothing to redraw.
     */
    public final void refresh() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    // Back at the top, with the open section's question list scrolled up and hidden.
    public void onResume() {
        super.onResume();
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.smoothScrollToPosition(0);
            // The cast assumes setupAdapter installed a TestSectionAdapter. Its holder may be
            // null, in which case only the outer list scrolls.
            TestSectionAdapter.SectionViewHolder sectionViewHolder = ((TestSectionAdapter) this.recyclerView.getAdapter()).holder;
            if (sectionViewHolder != null) {
                sectionViewHolder.questionList.smoothScrollToPosition(0);
                sectionViewHolder.questionList.setVisibility(View.GONE);
            }
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558904, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        this.recyclerView = (RecyclerView) view.findViewById(2131362872);
        this.sectionTitles = new ArrayList();
        this.questionCounts = new ArrayList();
        new LinkedHashMap();
        new LinkedHashMap();
        this.rawQuestionsBySection = new LinkedHashMap<>();
        this.combinedBySection = new LinkedHashMap<>();
        LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap = this.rawQuestions;
        boolean z = true;
        // Sections with a null key or an empty question list are dropped; for example, {"A": [q1],
        // "B": [], "C": [q2, q3]} gives titles [A, C]. LinkedHashMap iteration keeps the caller's
        // section order.
        if (!(linkedHashMap == null)) {
            for (Map.Entry next : linkedHashMap.entrySet()) {
                if (!(next.getKey() == null)) {
                    if (!((List) next.getValue()).isEmpty()) {
                        this.sectionTitles.add((String) next.getKey());
                        this.rawQuestionsBySection.put((String) next.getKey(), (List) next.getValue());
                        // The count is looked up in sectionCounts by the same key. A key missing
                        // there adds null, which keeps this list aligned with sectionTitles.
                        this.questionCounts.add((Integer) this.sectionCounts.get((String) next.getKey()));
                    }
                }
            }
        }
        LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap2 = this.combinedQuestions;
        if (linkedHashMap2 != null) {
            z = false;
        }
        // z is true only when combinedQuestions is null, and then the combined map stays empty.
        // Otherwise the same null-key and empty-list filter applies, without adding titles or
        // counts.
        if (!z) {
            for (Map.Entry next2 : linkedHashMap2.entrySet()) {
                if (!(next2.getKey() == null)) {
                    if (!((List) next2.getValue()).isEmpty()) {
                        this.combinedBySection.put((String) next2.getKey(), (List) next2.getValue());
                    }
                }
            }
        }
        setupAdapter();
    }

    public QuestionListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap, LinkedHashMap<String, List<TestQuestionCombinedModel>> linkedHashMap2, ActionCallback actionCallback, LinkedHashMap<String, Integer> linkedHashMap3) {
        this.rawQuestions = linkedHashMap;
        this.combinedQuestions = linkedHashMap2;
        this.listener = actionCallback;
        // sectionCounts is copied into a new LinkedHashMap, so later changes to the caller's map
        // do not reach this fragment. A null map here throws NullPointerException.
        this.sectionCounts = new LinkedHashMap<>(linkedHashMap3);
    }
}
