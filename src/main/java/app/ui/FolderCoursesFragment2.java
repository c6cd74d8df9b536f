/*
 * Shows a course either as a folder contents list or, for a free combo course, as a sub-course
 * list, under the course title, and acts as the callback target for its view models and adapters.
 * onCreateView binds the layout. onViewCreated gets four view models, reads the selected course,
 * picks the visible list and starts the matching load. Results come back through
 * onSubCoursesLoaded, onContentsLoaded and onParentFoldersFetched, which fill an adapter, show the
 * empty state or start another load; parentId and folderId carry the folder position between these
 * callbacks and fetchFolderContents. Item and test actions start other activities.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentAdapter;
import app.adapters.ContentAdapter.ContentActions;
import app.adapters.CourseListAdapter2;
import app.adapters.CourseListAdapter2.CourseSelectionListener;
import app.ui.binding.EmptyStateBinding;
import app.form.AppUtils;
import app.form.SessionManager;
import app.interfaces.FolderCoursesCallbacks;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import app.interfaces.PlaybackCallbacks;
import app.listeners.RecordActionClickListener;
import app.ui.binding.DialogTestInfoBinding;
import app.ui.binding.ViewProviderFactory;
import app.views.ViewUtils;

import com.appx.core.R;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseContentsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class FolderCoursesFragment2 extends BaseFragment implements FolderCoursesCallbacks, ContentActions, LiveVideoPresenter, PlaybackCallbacks, CourseSelectionListener {

    public CourseModel currentCourse;
    public ContentAdapter contentsAdapter;
    public CourseListAdapter2 subCourseAdapter;
    /**
     * While this is null, a non-empty contents result is not shown but drilled into; it becomes
     * non-null after the first non-empty result or any empty one.
     */
    public String parentId;
    /**
     * The first load starts from folder -1; this is replaced by the id of the first folder found
     * in a result.
     */
    public String folderId = "-1";
    /**
     * Only the first contents load uses index 0; later loads through fetchFolderContents pass -1.
     */
    private static final int INITIAL_INDEX = 0;
    public LinkedHashMap<String, Object> cachedItems = new LinkedHashMap<>();

    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set in onCreateView. From its use below, fifth is the contents list, fourth the sub-course
     * list, third the empty state and title the heading.
     */
    public ViewProviderFactory binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(2131558815, null, false);
        // Id of the child view looked up last, reported if it is missing
        int missingId = 2131363088;
        // The lookups are nested, and missingId is updated before each, so the exception names the
        // first required child that is missing.
        View emptyView = ViewUtils.findChildViewById(view, 2131363088);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            missingId = 2131363430;
            RecyclerView firstRecycler = (RecyclerView) ViewUtils.findChildViewById(view, 2131363430);
            if (firstRecycler != null) {
                missingId = 2131363761;
                RecyclerView secondRecycler = (RecyclerView) ViewUtils.findChildViewById(view, 2131363761);
                if (secondRecycler != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewUtils.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The binding is built and its root returned only when all four children
                        // are found.
                        this.binding = new ViewProviderFactory((LinearLayout) view, emptyStateBinding, firstRecycler, secondRecycler, titleView);
                        return this.binding.getLinearLayout();
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // A course must already be selected in the view model; a null course fails on the next
        // line.
        currentCourse = folderCourseViewModel.getSelectedCourse();
        ((TextView) binding.title).setText(currentCourse.getCourseName());

        final Dialog dialog = new Dialog(mContext);
        // isPaid is a numeric string: 1 marks a paid course, and parseInt throws on anything
        // non-numeric.
        boolean isPaidCourse = Integer.parseInt(currentCourse.getIsPaid()) == 1;

        contentsAdapter = new ContentAdapter(this, dialog, mContext, isPaidCourse, this, requireActivity());
        ((RecyclerView) binding.fifth).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) binding.fifth).setAdapter(contentsAdapter);

        subCourseAdapter = new CourseListAdapter2(this);
        ((RecyclerView) binding.fourth).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) binding.fourth).setAdapter(subCourseAdapter);

        // Example: isPaid "0" with isCombo 1 shows only the sub-course list and loads sub-courses;
        // a paid course, or a free course that is not a combo, shows the contents list and loads
        // folder -1 at index 0.
        if (currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
            ((RecyclerView) binding.fifth).setVisibility(View.GONE);
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(currentCourse.getId(), this);
        } else {
            ((RecyclerView) binding.fifth).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.fourth).setVisibility(View.GONE);
            folderCourseViewModel.getFolderCoursesContentsV2(this, INITIAL_INDEX, currentCourse.getId(), folderId);
        }

        if (currentCourse.getIsPaid().equals("0")) {
            // This runs for every free course, whichever list was chosen above, with the course id
            // and two fixed codes.
            dashboardViewModel.postDemoLeads(currentCourse.getId(), "10", "2");
        }
    }

    @Override
    public void onSubCoursesLoaded(@NonNull final List<? extends CourseModel> subCourses) {
        // The sub-course list is made visible in both branches; only the empty state with its
        // message depends on the list being empty.
        if (!AppUtils.isListEmpty(subCourses)) {
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.third).getRoot().setVisibility(View.GONE);
            // The unchecked cast lets the wildcard list go to the adapter's differ, which compares
            // it against the current list off the main thread.
            subCourseAdapter.differ.submitList((List<CourseModel>) subCourses);
        } else {
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.third).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.third).messageText).setText("No Sub Courses");
        }
    }

    @Override
    public void onSubCourseVisibilityChanged(final boolean isLoading) {
        // The view model reports loading state here, and it drives the progress indicator.
        if (isLoading) showProgress();
        else dismissProgress();
    }

    @Override
    public void onContentsLoaded(@NonNull List<? extends AllRecordModel> contents, @NonNull final String parentId) {
        // This is a two-step drill-down. The first non-empty result arrives with parentId null, so
        // it is not shown; its first item's id becomes folderId and a second load starts. Example:
        // the top level returns folders [A, B]; folderId becomes A's id, parentId becomes A's
        // parent id, and the next result, A's contents, is listed.
        if (!AppUtils.isListEmpty(contents)) {
            if (this.parentId == null) {
                folderId = contents.get(0).getId();
                fetchFolderContents();
            } else {
                ((RecyclerView) binding.fifth).setVisibility(View.VISIBLE);
                ((EmptyStateBinding) binding.third).getRoot().setVisibility(View.GONE);
                // The adapter's list is replaced by a copy and redrawn as a whole, with no
                // diffing.
                contentsAdapter.items = new ArrayList<>(contents);
                contentsAdapter.notifyDataSetChanged();
            }
            // Set in both branches so that the result of the load started above is displayed
            // rather than drilled into again.
            this.parentId = contents.get(0).getParentId();
        } else {
            // On an empty result, parentId takes the id sent with the callback, so the next
            // non-empty result is shown instead of drilled into.
            this.parentId = parentId;
            ((EmptyStateBinding) binding.third).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.third).messageText).setText("No Contents");
            ((RecyclerView) binding.fifth).setVisibility(View.GONE);
        }
    }

    @Override
    public void onContentsUpdated(@NonNull final List<FolderCourseContentsModel> contents, @NonNull final String parentId) {

    }

    @Override
    public void onParentFoldersFetched(@NonNull final List<FolderCourseContentsModel> parentContents) {
        // A non-empty result moves to its first folder and loads it. An empty one clears parentId,
        // so the next non-empty contents result is drilled into again.
        if (!AppUtils.isListEmpty(parentContents)) {
            folderId = parentContents.get(0).getId();
            fetchFolderContents();
        } else if (parentId != null) {
            parentId = null;
        }
    }

    @Override
    public void onCourseSelected(@NonNull final CourseModel course) {
        // The course is stored before the new screen starts, and the current folderId goes with it
        // as an extra.
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireActivity(), FolderCoursesContentsActivity.class).putExtra("currentFolderId", folderId));
    }

    @Override
    public void onRecordSelected(@NonNull final AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onRecordAction(@NonNull final AllRecordModel allRecordModel) {
        // Opens the record as a folder. Its id is both the folder to show and the id to go back
        // to, and the parent folder is -1.
        startActivity(new Intent(requireActivity(), FolderCoursesContentsActivity.class)
                .putExtra("currentFolderId", allRecordModel.getId())
                .putExtra("goBackId", allRecordModel.getId())
                .putExtra("parentFolderId", "-1"));
    }

    @Override
    public void playMedia(@NonNull final String videoId, @NonNull final HlsLinksListener listener) {
        videoRecordViewModel.getHlsLinks(videoId, listener, this);
    }

    public void fetchFolderContents() {
        // The result arrives in onContentsLoaded; index -1 sets these loads apart from the first
        // one at index 0.
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, currentCourse.getId(), folderId);
    }

    @Override
    public TestPaperModel getTestPaper(final String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public void openQuizAttempt(@NonNull final QuizTitleModel quizTitleModel) {
        startActivity(new Intent(requireActivity(), VideoQuizAttemptActivity.class)
                .putExtra("quizTitleModel", quizTitleModel));
    }

    // Blocks playback with a message when screenshots are not allowed but the window is not secured
    @Override
    public boolean isPlayRestricted() {
        // Example: with ACTIVATE_SCREENSHOT false and FLAG_SECURE clear, the mask gives 0, so a
        // toast is shown and true is returned; if either is set, playback may go ahead.
        int flag = requireActivity().getWindow().getAttributes().flags;
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flag & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            Toast.makeText(getActivity(), AppUtils.getStringResource(R.string.recording_error), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public boolean isQuizAvailable(@NonNull final String titleId) {
        return videoQuizViewModel.isTestPaperPresent(titleId);
    }

    @Override
    public void clearPlayback(@NonNull final String titleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, titleId);
    }

    @Override
    public void setPlaybackFlag(@NonNull final String videoId, boolean bool) {
        videoQuizViewModel.fetchTestByTitleId(this, videoId, bool);
    }

    @Override
    public void fetchVideoDetails(@NonNull final LiveQualityCallback listener, @NonNull final String courseId, @NonNull final String ytFlag, @NonNull final String videoId) {
        videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    @Override
    public void updateVideoViews(@NonNull final String videoId, int timeline) {
        videoRecordViewModel.updateVideoViews(this, videoId, timeline);
    }

    /**
     * Picks the screen for a test: a web page for any uiType other than DEFAULT, the section
     * screen when the selector flag is "1" and test mode is 1, and otherwise the test screen.
     */
    @Override
    public void onTestTitleSelected(final TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // Any progress indicator is closed before a screen is started.
        dismissProgress();

        Intent intent;
        // Calling equals on the literal keeps a null uiType from throwing; null counts as not
        // DEFAULT and goes to the web page.
        if (!"DEFAULT".equals(testTitleModel.getUiType())) {
            // The web page receives the test series id, test id, uiType and the session's user id
            // and token as query parameters.
            String link = "https://testseries.platform.example/test-attempt?testSeriesId=" +
                    testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" +
                    testTitleModel.getUiType() +
                    "&userId=" + SessionManager.getInstance().getUserId() +
                    "&token=" + SessionManager.getInstance().getToken() +
                    "&baseUrl=https://api.platform.example/";

            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else {
            if ("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(getActivity(), TestSectionActivity.class);
                navigateToTestSection(intent);
                // This returns early because navigateToTestSection has already started the
                // activity.
                return;
            }
            intent = new Intent(getActivity(), TestActivity.class);
            if (isDeepLink()) {
                intent.putExtra("isdeeplink", true);
            }
        }
        startActivity(intent);
    }

    @Override
    public void onTestTitleClicked(final TestTitleModel testTitleModel, boolean isCombo) {
        // The course's numeric isPaid is sent as "1" for 1 and "0" for any other number, together
        // with the combo flag.
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0", isCombo);
    }

    @Override
    public void showTestOptionsDialog(final TestTitleModel testTitleModel, boolean isCombo) {
        // A title-less dialog with a transparent window background; its action text gets a
        // RecordActionClickListener of kind 2, which holds the title, this fragment, the combo
        // flag and the dialog.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogTestInfoBinding binder = DialogTestInfoBinding.inflate(getLayoutInflater());
        dialog.setContentView((RelativeLayout) binder.root);

        ((TextView) binder.actionText).setOnClickListener(new RecordActionClickListener(testTitleModel, this, isCombo, dialog, 2));
        dialog.show();
    }

    private boolean isDeepLink() {
        // The flag is stored as a string; anything but exactly "true", including the "false"
        // default for a missing key, means not a deep link.
        return "true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false"));
    }

    private void navigateToTestSection(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so cachedItems is emptied together with the view.
        cachedItems.clear();
    }
}
