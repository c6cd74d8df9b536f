/*
 * Shows free exams grouped by category in a list, or an empty state when none qualify.
 * onCreateView binds the list, the empty layout and the title. onViewCreated sets the title and
 * then either requests free courses from FreeCoursesViewModel with this fragment as the callback,
 * or shows the cached list at once. onResume requests the courses again. Results arrive in
 * showExams, which builds SectionModel sections for a SectionAdapter; the other two callbacks do
 * nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SectionAdapter;
import app.callbacks.ExamListView;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.binding.ActionBarBinding;
import com.appx.core.R;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import l5.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExamListFragment extends BaseFragment implements ExamListView {
    public ActionBarBinding binding;
    public FreeCoursesViewModel viewModel;
    /**
     * Null after the no-argument constructor, in which case onViewCreated shows "Select Exam".
     */
    public String examTitle;

    public ExamListFragment() {}

    public ExamListFragment(String title) {
        examTitle = title;
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> list) {}

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {}

    /**
     * Entries whose total video count is "0", in any letter case, are skipped. The rest are
     * grouped by category, and the LinkedHashMap keeps the sections in first-seen order. For
     * example, categories A, B, A with non-zero counts give section A with two exams and then B
     * with one. getTotalvideos must not return null.
     */
    @Override
    public void showExams(List<? extends YoutubeClassExamListModel> list) {

        if (!AppUtils.isListEmpty(list)) {
            Map<String, ArrayList<YoutubeClassExamListModel>> linkedHashMap = new LinkedHashMap<>();
            ArrayList<SectionModel> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!linkedHashMap.containsKey(list.get(i).getExam_category())) {
                        linkedHashMap.put(list.get(i).getExam_category(), new ArrayList<>());
                    }
                    Objects.requireNonNull(linkedHashMap.get(list.get(i).getExam_category())).add(list.get(i));
                }
                // Distinct exam names are collected only to decide between the list and the empty
                // state, and to log their count.
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList2.contains(list.get(i).getExam_name())) {
                    arrayList2.add(list.get(i).getExam_name());
                }
            }
            Logger.debug("Exam Title Size : %s", arrayList2.size());
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : linkedHashMap.entrySet()) {
                arrayList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            // A new adapter is set on each call, so repeated results replace the list rather than
            // add to it, even when the empty state follows.
            SectionAdapter sectionAdapter = new SectionAdapter(context, arrayList);
            ((RecyclerView) binding.recyclerView).setAdapter(sectionAdapter);
            // Empty exactly when every entry was skipped, because each kept entry adds its name if
            // that name is not already present.
            if (arrayList2.isEmpty()) {
                showEmptyState();
            } else {
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
                ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_exam_list, container, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) f_2.J(root, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.rl_empty_layout;
            LinearLayout linearLayout = (LinearLayout) f_2.J(root, R.id.rl_empty_layout);
            if (linearLayout != null) {
                id = R.id.title;
                TextView textView = (TextView) f_2.J(root, R.id.title);
                if (textView != null) {
                    // Built only once all three ids returned non-null results.
                    binding = new ActionBarBinding((NestedScrollView) root, recyclerView, linearLayout, textView, 4);
                    return root;
                }
            }
        }
        // id holds the last id checked, so the exception names the first view that was null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.titleView).setText(AppUtils.isNullOrEmpty(examTitle) ? "Select Exam" : examTitle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        // A request is made only when the view model has no cached courses; otherwise the cache is
        // shown without a new request.
        if (AppUtils.isListEmpty(viewModel.getCachedFreeCourses())) {
            viewModel.getFreeCourses(this);
        } else {
            showExams(viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume. On first display it can follow the request made in onViewCreated,
        // so showExams may run more than once.
        viewModel.getFreeCourses(this);
    }
}
