/*
 * Collects one layout's views into 17 final fields. For the course list, inflate and bind look the
 * views up by id and refuse to build an instance if any is absent. The two public constructors
 * instead take views the caller already holds. Every route ends in the positional private
 * constructor. The list route copies swipeRefresh into swipeRefreshLayout and leaves the nine
 * question slots null, while the question route leaves the seven list slots null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.views.ViewFinder;
import com.appx.core.R;
import io.github.kexanie.library.MathView;

/**
 * The course list screen (inflate: R.layout.fragment_course_list; swipeRefresh is also
 * swipeRefreshLayout), or a quiz-question row built by its constructor. Fields a layout has no view
 * for stay null.
 */
public final class FragmentCourseListBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Typed View, so a view of any class with this id satisfies bind.
     */
    public final View emptyView;
    public final View headerView;
    public final LinearLayout loadingLayout;
    public final View noDataLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MathView optionText;
    public final ImageView optionImage;
    public final MathView questionText;
    public final ImageView questionImage;
    public final MathView solutionHeading;
    public final ImageView solutionImage;
    public final LinearLayout solutionLayout;
    public final MathView solutionText;
    public final Button solutionVideoButton;

    /**
     * Positional assignment. Three pairs of neighbouring parameters share a type (two
     * SwipeRefreshLayouts, several Views, MathViews), so an argument swap compiles and misroutes
     * views.
     */
    private FragmentCourseListBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View emptyView, View headerView, LinearLayout loadingLayout, View noDataLayout, SwipeRefreshLayout swipeRefreshLayout, MathView optionText, ImageView optionImage, MathView questionText, ImageView questionImage, MathView solutionHeading, ImageView solutionImage, LinearLayout solutionLayout, MathView solutionText, Button solutionVideoButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.loadingLayout = loadingLayout;
        this.noDataLayout = noDataLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.optionText = optionText;
        this.optionImage = optionImage;
        this.questionText = questionText;
        this.questionImage = questionImage;
        this.solutionHeading = solutionHeading;
        this.solutionImage = solutionImage;
        this.solutionLayout = solutionLayout;
        this.solutionText = solutionText;
        this.solutionVideoButton = solutionVideoButton;
    }

    /**
     * Public, so a caller holding the views can skip bind's id checks. The swipe layout is passed
     * on twice, and the question slots are null.
     */
    public FragmentCourseListBinding(View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View emptyView, View headerView, LinearLayout loadingLayout, View noDataLayout) {
        this(root, recyclerView, swipeRefresh, emptyView, headerView, loadingLayout, noDataLayout, swipeRefresh, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Question row: the LinearLayout is root, the seven list slots stay null, and the MathView
     * fields carry the question, option and solution content.
     */
    public FragmentCourseListBinding(LinearLayout root, MathView optionText, ImageView optionImage, MathView questionText, ImageView questionImage, MathView solutionHeading, ImageView solutionImage, LinearLayout solutionLayout, MathView solutionText, Button solutionVideoButton) {
        this(root, null, null, null, null, null, null, null, optionText, optionImage, questionText, questionImage, solutionHeading, solutionImage, solutionLayout, solutionText, solutionVideoButton);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, before the id checks in bind.
     */
    public static FragmentCourseListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_course_list, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static FragmentCourseListBinding bind(View rootView) {
        // Reassigned before each lookup, so at the throw it always holds the id that failed and
        // never its initial 0.
        int id = 0;
        // Lookups run in field order, and the first null breaks to the throw, so later ids are not
        // checked. For example, if headerView is absent, recyclerView, swipeRefresh and emptyView
        // are found, the message names the headerView id, and loadingLayout is never looked up.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.emptyView;
            View emptyView = ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.headerView;
            View headerView = ViewFinder.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewFinder.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.noDataLayout;
            View noDataLayout = ViewFinder.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. rootView itself becomes root without any
            // type check.
            return new FragmentCourseListBinding(rootView, recyclerView, swipeRefresh, emptyView, headerView, loadingLayout, noDataLayout);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
