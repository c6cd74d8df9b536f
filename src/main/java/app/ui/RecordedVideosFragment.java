/*
 * Lists the free recorded videos of one course and starts playback of a chosen record.
 * onCreateView reads the course arguments and builds an ItemCourseListBinding from six required
 * children. onViewCreated shows a status text in place of the list, gets three fragment-scoped
 * view models and asks RecordedViewModel for the free content, with the fragment as the receiver.
 * The reply comes back through showRecords or onPaymentMessage, which choose between the list, the
 * status text and the message text. RecordsAdapter then calls back into the fetch methods,
 * saveRecord and playVideo, which pass the work to the video view models and finally open
 * StreamingActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.RecordsAdapter;
import app.callback.MultiCallback;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.logging.Logger;
import app.ui.binding.ItemCourseListBinding;

public class RecordedVideosFragment extends BaseFragment implements app.contracts.RecordPlaybackCallback, app.contracts.VideoDetailsCallback, RecordsAdapter.PlaybackHost, app.contracts.RecordsView, app.contracts.VideoLinksCallback {
    public FragmentActivity activity;
    /**
     * Set in onAttach and cleared in onDetach. The Dialog and the StreamingActivity intent are
     * both built from it, so both need the fragment to be attached.
     */
    public Context context;
    public String courseId;
    /**
     * Read in onCreateView and forwarded to both getFreeContent and getVideoDetailsById.
     * getBoolean gives false when the key is absent, and the value is autoboxed into this Boolean.
     */
    public Boolean isFolderCourse;
    /**
     * Created in onViewCreated and handed to each RecordsAdapter; this class only creates it.
     */
    public Dialog progressDialog6;
    public ItemCourseListBinding binding;

    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public RecordedViewModel recordedViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null. The arguments are read here, before the view exists, so
        // they are ready when onViewCreated sends the request.
        courseId = getArguments().getString("courseid");
        getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");

        View view = getLayoutInflater().inflate(2131558658, container, false);
        // Each child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362564;
        Button button = (Button) l5.f_2.J(view, 2131362564);
        if (button != null) {
            missingId = 2131363091;
            TextView text1 = (TextView) l5.f_2.J(view, 2131363091);
            if (text1 != null) {
                missingId = 2131363096;
                TextView text2 = (TextView) l5.f_2.J(view, 2131363096);
                if (text2 != null) {
                    missingId = 2131363438;
                    RecyclerView list = (RecyclerView) l5.f_2.J(view, 2131363438);
                    if (list != null) {
                        missingId = 2131363784;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) l5.f_2.J(view, 2131363784);
                        if (refreshLayout != null) {
                            // The id of this last child comes from the payment library's generated
                            // R class, not from a numeric literal.
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) l5.f_2.J(view, com.razorpay.R.id.title);
                            if (title != null) {
                                // The inflated root is cast straight to RelativeLayout, stored in
                                // the binding and also returned.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new ItemCourseListBinding(root, button, text1, text2, list, refreshLayout, title);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. missingId holds the id of that lookup, so the message
        // names the view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

        // All three view models are scoped to this fragment, so they are not shared with the
        // activity or with sibling fragments.
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(getActivity(), 3));

        progressDialog6 = new Dialog(context);
        // Until the data arrives, only the status text is visible; the title, list and message
        // text are hidden.
        binding.statusText.setText(getActivity().getResources().getString(2132018196));
        ((TextView) binding.titleText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        binding.messageText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.VISIBLE);

        // The request is sent before the refresh listener and the action button are set up. The
        // reply arrives in showRecords or onPaymentMessage on this fragment.
        recordedViewModel.getFreeContent(courseId, this, isFolderCourse);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new MultiCallback(this, 16));
        // The action button is shown only when AppUtils reports no selected study pass.
        StudyPassDataModel selectedStudyPass = AppUtils.getSelectedStudyPass();
        ((Button) binding.actionButton).setVisibility(selectedStudyPass == null ? View.VISIBLE : View.GONE);

        ((Button) binding.actionButton).setOnClickListener(new CourseTabsClickListener(this, 23));
    }

    @Override
    public final void showRecords(List<AllRecordModel> allRecordModels) {
        // A list that AppUtils.isListEmpty reports as empty falls through to the status message at
        // the end instead of the list.
        if (!AppUtils.isListEmpty(allRecordModels)) {
            List<AllRecordModel> records;
            // Filtering happens only when e.Y() returns true; otherwise the list is used as given.
            // For example, three records of which AppUtils.isPastDateTime rejects one leave two
            // records in the adapter.
            if (com.paytm.pgsdk.e.Y()) {
                // Only records whose date and time pass the check are shown
                ArrayList<AllRecordModel> filtered = new ArrayList<>();
                for (AllRecordModel model : allRecordModels) {
                    Logger.debug(model.toString());
                    if (AppUtils.isPastDateTime(model.getDateAndTime())) {
                        filtered.add(model);
                    }
                }
                records = filtered;
            } else {
                records = allRecordModels;
            }
            // The fragment is passed twice, once for each callback type the adapter takes. A new
            // adapter replaces any earlier one on every reply.
            RecordsAdapter recordAdapter4 = new RecordsAdapter(activity, records, progressDialog6, "0", this, this);
            ((RecyclerView) binding.recyclerView).setAdapter(recordAdapter4);
            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
            recordAdapter4.notifyDataSetChanged();
            binding.statusText.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            return;
        }
        // Empty result: the status text changes to another message and stays the only visible
        // content.
        binding.statusText.setText(getResources().getString(2132018045));
        binding.statusText.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * Needs a non-empty list. Only the URL of the first Progressive is used, and an empty list
     * throws IndexOutOfBoundsException before anything is saved or started.
     */
    @Override
    public final void playVideo(AllRecordModel allRecordModel, List<Progressive> list) {
        Logger.debug(list.toString());
        allRecordModel.setCurrentUrl(list.get(0).getUrl());
        // The record goes to VideoRecordViewModel before the activity starts; the intent itself
        // carries no extras.
        saveRecord(allRecordModel);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public final void saveRecord(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void fetchMediaLinks(String vimeoUrl, app.contracts.HlsLinksListener hlsLinksListener) {
        videoRecordViewModel.getHlsLinks(vimeoUrl, hlsLinksListener, this);

    }

    @Override
    public final void fetchVimeoLinks(AllRecordModel allRecordModel) {
        vimeoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false (its default) and the
     * activity window lacks FLAG_SECURE; if either is set, it returns false. It uses the activity
     * field, so it needs onViewCreated to have run.
     */
    @Override
    public final boolean isNetworkDown() {
        Window window = activity.getWindow();
        boolean activateScreenshot = appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        return !activateScreenshot && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public final void setRefreshing2(boolean refreshing) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(refreshing);
    }

    /**
     * Stops the swipe spinner and shows the given message as the only visible content, hiding the
     * status text, title and list.
     */
    @Override
    public final void onPaymentMessage(String message) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        binding.messageText.setText(message);
        binding.statusText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        ((TextView) binding.titleText).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final boolean hasQuiz(String str) {
        return false;
    }

    @Override
    public final void setPlaybackFlag(String str, boolean z) {

    }

    @Override
    public final TestPaperModel getQuizPaper(String testId) {
        return null;
    }

    /**
     * Passes the caller's arguments through unchanged and adds isFolderCourse taken from the
     * fragment arguments.
     */
    @Override
    public final void fetchVideoDetails(app.contracts.LiveQualityCallback liveQualityCallback, String allRecordModel, String str, String hash) {
        videoRecordViewModel.getVideoDetailsById(liveQualityCallback, allRecordModel, str, hash, isFolderCourse);

    }

    @Override
    public final void resetQuiz(String str) {

    }

    @Override
    public final void onDownloadProgress(String str, int i) {

    }

    @Override
    public final void onFolderRecords(List<AllRecordModel> list) {

    }

    @Override
    public final void onTestTitleClicked(TestTitleModel testTitleModel) {

    }

    @Override
    public final void onTopicsLoaded(List<AllTopicModel> list) {

    }

    @Override
    public final void onTestTitleChecked(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public final void onQuizSelected(QuizTitleModel quizTitleModel) {

    }

    @Override
    public final void onLoadingChanged(boolean z) {

    }

    @Override
    public final void onStudyModelsLoaded(List<MyCourseStudyModel> myCourseStudyModels) {

    }

    @Override
    public final void onTestTitleSelected(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public final void onConceptsLoaded(List<AllConceptModel> list) {

    }
}
