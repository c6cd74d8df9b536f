/*
 * Shows one instructor's courses and lets the user search among them. The instructor id comes from
 * the Teacher_ID argument read in onViewCreated, and each onResume asks CourseViewModel for that
 * instructor's courses and selected instructor, passing this fragment as the callback.
 * showCourseList and showSearchResults both build a fresh CourseAdapter4 on courseList, while
 * showError and an empty search result hide the list. search sends the typed text together with
 * teacherId through SearchViewModel, and onDestroyView blanks the CURRENT_INSTRUCTOR preference.
 * Most of the other interface callbacks have empty bodies.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.b_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CourseAdapter4;
import app.callbacks.CourseCallback;
import app.callbacks.CourseDetailView2;
import app.callbacks.CourseListListener;
import app.callbacks.DiscountCallbacks;
import app.callbacks.SeriesActivity;
import app.form.AppUtils;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiEditorActionListener;
import app.logging.Logger;
import app.ui.binding.CourseSliderBinding;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.SearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorCoursesFragment extends BaseFragment implements
        CourseDetailView2, DiscountCallbacks,
        CourseCallback, CourseListListener, SeriesActivity {

    /**
     * Set from getActivity in onViewCreated and used as the context for toasts.
     */
    public FragmentActivity activity;

    public CircleImageView avatarView;
    public TextView nameView;
    public TextView countView;
    public TextView priceView;
    /**
     * Looked up in onViewCreated using the same id as the binding's RecyclerView, and reused by
     * both list-showing methods.
     */
    public RecyclerView courseList;

    /**
     * Read from the Teacher_ID argument; it scopes both the course request in onResume and every
     * search request.
     */
    public String teacherId;

    /**
     * Serves the instructor's course list, the selected instructor and the selected course.
     */
    public CourseViewModel courseViewModel25;
    /**
     * Replaced with a new instance each time a list is shown.
     */
    public CourseAdapter4 courseAdapter;
    public SearchViewModel searchViewModel;
    public CourseSliderBinding binding;

    /* ================= SEARCH ================= */

    public final void search() {
        // When b_2.l returns false for the input, the text is sent as a Dashboard search limited
        // to teacherId, with three empty strings and 0 in the other slots; otherwise only a short
        // toast appears and no request is made.
        if (!b_2.l((EditText) binding.searchInput)) {
            SearchRequestModel model =
                    new SearchRequestModel(
                            ((EditText) binding.searchInput).getText().toString(),
                            "Dashboard",
                            "",
                            "",
                            "",
                            0,
                            teacherId
                    );
            Logger.debug(model.toString());
            searchViewModel.search(this, model, true);
        } else {
            Toast.makeText(
                    activity,
                    getResources().getString(2132018176),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }


    @Override
    public final void onDestroyView() {
        // Blanks CURRENT_INSTRUCTOR with apply, which writes asynchronously, before the base class
        // tears down the view.
        AppUtils.getAppPreferences(getContext())
                .edit()
                .putString("CURRENT_INSTRUCTOR", "")
                .apply();
        super.onDestroyView();
    }

    @Override
    public final void showCourseList(List<CourseModel> list) {
        // Reconfigures courseList on every call: a fresh layout manager, fixed size, nested
        // scrolling turned off inside the ScrollView root, and a cache of 20 item views; a new
        // adapter replaces any earlier one.
        courseList.setVisibility(View.VISIBLE);
        courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        courseList.setHasFixedSize(true);
        courseList.setNestedScrollingEnabled(false);
        courseList.setItemViewCacheSize(20);

        courseAdapter = new CourseAdapter4(getActivity(), this, list, false);
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void hideCourseList() {
        // Within this class, showCourseList and showSearchResults with a non-empty list make the
        // list visible again.
        courseList.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates without a parent and checks each view in order, updating id first so the
        // exception names the first missing view; the root must be a ScrollView for the binding
        // cast.
        View root = inflater.inflate(2131558828, null, false);

        int id = 2131362104;
        FrameLayout frameLayout = (FrameLayout) l5.f_2.J(root, 2131362104);
        if (frameLayout != null) {
            id = 2131362220;
            RecyclerView recyclerView = (RecyclerView) l5.f_2.J(root, 2131362220);
            if (recyclerView != null) {
                id = 2131362221;
                LinearLayout filterLayout = (LinearLayout) l5.f_2.J(root, 2131362221);
                if (filterLayout != null) {
                    id = 2131362525;
                    TextView priceText = (TextView) l5.f_2.J(root, 2131362525);
                    if (priceText != null) {
                        id = 2131362668;
                        ImageView imageView = (ImageView) l5.f_2.J(root, 2131362668);
                        if (imageView != null) {
                            id = 2131362674;
                            TextView countText = (TextView) l5.f_2.J(root, 2131362674);
                            if (countText != null) {
                                id = 2131363026;
                                // Checked only for presence and left out of the binding;
                                // onViewCreated fetches this view again with findViewById.
                                if ((TextView) l5.f_2.J(root, 2131363026) != null) {
                                    id = 2131363028;
                                    if ((LinearLayout) l5.f_2.J(root, 2131363028) != null) {
                                        id = 2131363264;
                                        // Also checked only for presence; onViewCreated later
                                        // fetches it as avatarView.
                                        if ((CircleImageView) l5.f_2.J(root, 2131363264) != null) {
                                            id = 2131363273;
                                            TextView labelText = (TextView) l5.f_2.J(root, 2131363273);
                                            if (labelText != null) {
                                                id = 2131363539;
                                                FrameLayout searchLayout = (FrameLayout) l5.f_2.J(root, 2131363539);
                                                if (searchLayout != null) {
                                                    id = 2131363556;
                                                    EditText searchInput = (EditText) l5.f_2.J(root, 2131363556);
                                                    if (searchInput != null) {
                                                        binding = new CourseSliderBinding(
                                                                (ScrollView) root,
                                                                frameLayout,
                                                                recyclerView,
                                                                filterLayout,
                                                                priceText,
                                                                imageView,
                                                                countText,
                                                                labelText,
                                                                searchLayout,
                                                                searchInput
                                                        );
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        + root.getResources().getResourceName(id)
        );
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests the instructor's courses
        // again; teacherId is already set because onViewCreated runs before onResume.
        courseViewModel25.getInstructorCourses(this, teacherId);
        courseViewModel25.getSelectedInstructor(this);
    }

    @Override
    public final void selectCourse(CourseModel course) {
        // Hands the chosen course to the view model, with no other handling here.
        courseViewModel25.setSelectedCourse(course);
    }

    @Override
    public final void showSearchResults(List<CourseModel> list) {
        ((FrameLayout) binding.searchButton).setVisibility(View.GONE);
        ((FrameLayout) binding.resultsContainer).setVisibility(View.VISIBLE);

        // An empty list, as judged by AppUtils.isListEmpty, shows No Results Found and hides
        // courseList; otherwise the list is set up the same way as in showCourseList.
        if (AppUtils.isListEmpty(list)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseList.setVisibility(View.GONE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            courseList.setLayoutManager(new LinearLayoutManager(getContext()));
            courseList.setHasFixedSize(true);
            courseList.setNestedScrollingEnabled(false);
            courseList.setItemViewCacheSize(20);

            courseAdapter = new CourseAdapter4(getActivity(), this, list, false);
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showError(String msg) {
        ((FrameLayout) binding.searchButton).setVisibility(View.GONE);
        ((FrameLayout) binding.resultsContainer).setVisibility(View.VISIBLE);
        // Swaps the same two containers as a search result does, then shows msg and hides the
        // list.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        courseList.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // After super, this reads the argument and view models, hides the filter layout and wires
        // the search button, the input's editor action and the results container to shared
        // listener classes that receive this fragment.
        super.onViewCreated(v, savedInstanceState);

        // Throws if the fragment has no arguments bundle; a missing Teacher_ID key leaves
        // teacherId null, and that null then reaches both the course request and the search
        // request.
        teacherId = getArguments().getString("Teacher_ID");
        activity = getActivity();

        courseList = (RecyclerView) v.findViewById(2131362220);

        courseViewModel25 =
                new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel =
                new ViewModelProvider(this).get(SearchViewModel.class);

        // These views are looked up by id here rather than taken from the binding.
        nameView = (TextView) v.findViewById(2131363026);
        avatarView = (CircleImageView) v.findViewById(2131363264);
        countView = (TextView) v.findViewById(2131362674);
        TextView show_all_purchase =
                (TextView) v.findViewById(2131362370);
        priceView = (TextView) v.findViewById(2131362525);

        getContext()
                .getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit();

        ((LinearLayout) binding.filterLayout).setVisibility(View.GONE);

        ((FrameLayout) binding.searchButton)
                .setOnClickListener(
                        new MultiActionClickListener(this, 27)
                );

        ((EditText) binding.searchInput)
                .setOnEditorActionListener(
                        new MultiEditorActionListener(this, 1)
                );

        ((FrameLayout) binding.resultsContainer)
                .setOnClickListener(
                        new ClickDispatcher(this, 2)
                );
    }


    /**
     * This callback and the ones below it up to setStatus, apart from the lifecycle overrides,
     * have empty bodies, so anything delivered through them does not change this screen.
     */
    @Override
    public final void showCourse(CourseModel courseModel) {
    }

    @Override
    public final void showCourses(List<CourseModel> list) {
    }

    @Override
    public final void setStudyMaterials(List<StudyModel> list) {
    }

    @Override
    public final void setAllRecords(List<AllRecordModel> list) {
    }

    @Override
    public final void setYoutubeClasses(List<AllRecordYoutubeClassModel> list) {
    }

    @Override
    public final void setPdfNotes(List<PDFNotesDynamicListDataModel> list) {
    }


    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void setTestSeries(List<TestSeriesModel> list) {
    }

    @Override
    public final void showTestSeries(TestSeriesModel testSeriesModel) {
    }


    @Override
    public final void setCourseList(List<CourseModel> list) {
    }

    @Override
    public final void setProducts(List<ProductDataItem> list) {
    }


    /**
     * A discount result is not shown on this screen.
     */
    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
    }


    /**
     * No loading state is shown; the list appears only when showCourseList or showSearchResults
     * runs.
     */
    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Nothing is released here; the instructor preference is cleared in onDestroyView instead.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onCancel() {
    }

    /**
     * The flag is ignored.
     */
    @Override
    public final void setStatus(boolean b) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
