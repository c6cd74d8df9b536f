/*
 * Shows the subjects of one recorded course and walks subject, topic and concept levels through a
 * RecordedViewModel. onViewCreated requests the subjects with getCourseSubjects, passing this
 * fragment as the RecordedCourseView, and each swipe repeats that request. The results arrive
 * through showCourseSubjects, onPaymentMessage, setRefreshing, handleTopics and handleConcepts. A
 * level holding exactly one entry is skipped: one topic leads to getAllConcepts, and one concept
 * opens the record screen. Several entries open the topic or concept picker instead. For a course
 * whose isPurchased argument is "0", a demo lead is posted as well.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CourseAdapter7;
import app.contracts.RecordedCourseView;
import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;

import java.util.List;

public class RecordedCourseFragment extends BaseFragment implements RecordedCourseView, CourseAdapter7.CourseClickListener {
    public RecyclerView recyclerView;
    public CourseAdapter7 adapter;
    public TextView messageText;
    public TextView loadingText;
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleText;
    public FragmentActivity activity;
    public String courseId;
    public RecordedViewModel viewModel;
    public Resources resources;
    public String subjectId;
    public String topicId;
    public String conceptId;
    /**
     * Read from the arguments as a string and compared with "0" in onViewCreated; it is also
     * forwarded unchanged to every screen this fragment opens.
     */
    public String isPurchased;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        View root = inflater.inflate(R.layout.frag_notes, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        resources = activity.getResources();

        recyclerView = view.findViewById(R.id.rv_videos);
        recyclerView.setHasFixedSize(true);
        messageText = view.findViewById(R.id.tv_message);
        loadingText = view.findViewById(R.id.tv_loading);
        titleText = view.findViewById(com.razorpay.R.id.title);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

        // When com.paytm.pgsdk.e.f0 returns true the list is a single column; otherwise it is a
        // three-column grid.
        if (com.paytm.pgsdk.e.f0()) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(mLayoutManager);
        } else {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(mLayoutManager);
        }

        titleText.setVisibility(View.VISIBLE);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        loadingText.setText(getActivity().getResources().getString(R.string.loading_url));
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        // Until a callback arrives, only the loading label is visible; the title, list and message
        // are hidden.
        loadingText.setVisibility(View.VISIBLE);
        viewModel.getCourseSubjects(courseId, this);

        // Each swipe repeats the same subjects request. In this file the spinner is stopped only
        // by onPaymentMessage and setRefreshing; showCourseSubjects leaves it as it is.
        swipeRefresh.setOnRefreshListener(() -> viewModel.getCourseSubjects(courseId, this));

        // Posts the demo lead only when isPurchased is exactly "0", once per view creation and not
        // on refresh.
        if (isPurchased.equals("0")){
            dashboardViewModel.postDemoLeads(courseId, "1", "2");
        }
    }

    @Override
    public final void onPaymentMessage(String message) {
        // Stops the spinner and replaces the list or loading label with the given message.
        swipeRefresh.setRefreshing(false);
        messageText.setText(message);
        loadingText.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showCourseSubjects(List<MyCourseStudyModel> courseSubjects) {
        // When AppUtils.isListEmpty reports true, loadingText is reused to show the no-data
        // string.
        if (!AppUtils.isListEmpty(courseSubjects)) {
            adapter = new CourseAdapter7(getActivity(), courseSubjects, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            loadingText.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            loadingText.setText(resources.getString(R.string.no_data_found));
            loadingText.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showRecords(List<AllRecordModel> records) {

    }

    @Override
    public final void showEmptyRecords(java.util.List<AllRecordModel> records) {

    }

    @Override
    public final void handleTopics(List<AllTopicModel> data) {
        try {
            if (!AppUtils.isListEmpty(data)) {
                // With one topic the topic screen is skipped. Its id is stored for openConcept and
                // openRecord, and the concepts of that topic are requested.
                if (data.size() == 1) {
                    topicId = data.get(0).getTopicid();
                    viewModel.getAllConcepts(courseId, subjectId, data.get(0).getTopicid(), this);
                } else {
                    openTopic();
                }
            } else {
                openTopic();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openTopic();
        }
    }

    @Override
    public final void handleConcepts(List<AllConceptModel> data) {
        // Set before the branches, so openRecord sends the only concept's id, or null for an empty
        // list. With several concepts the first id is stored, but openConcept does not send it.
        conceptId = AppUtils.isListEmpty(data) ? null : data.get(0).getConceptid();
        try {
            if (!AppUtils.isListEmpty(data)) {
                if (data.size() == 1) {
                    openRecord();
                } else {
                    openConcept();
                }
            } else {
                // An empty concept list opens the record screen directly with conceptId null.
                // Example: 0 concepts opens openRecord, 1 opens openRecord with that id, and 3
                // opens openConcept.
                openRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception falls back to the record screen, with whatever conceptId was set
            // above.
            openRecord();
        }
    }

    /**
     * openTopic sends no topic id. openConcept and openRecord send whatever topicId field
     * handleTopics last stored, and openRecord the conceptId of a topic's only concept.
     */
    public final void openTopic() {
        Intent in = new Intent(activity, PaidCourseTopicActivity.class);
        in.putExtra("courseid", courseId);
        in.putExtra("subjectid", subjectId);
        in.putExtra("isPurchased", isPurchased);
        activity.startActivity(in);
    }

    public final void openConcept() {
        Intent in = new Intent(activity, PaidCourseConceptActivity.class);
        in.putExtra("courseid", courseId);
        in.putExtra("subjectid", subjectId);
        in.putExtra("topicid", topicId);
        in.putExtra("isPurchased", isPurchased);
        activity.startActivity(in);
    }

    public final void openRecord() {
        Intent in = new Intent(activity, PaidCourseRecordActivity.class);
        in.putExtra("courseid", courseId);
        in.putExtra("subjectid", subjectId);
        in.putExtra("topicid", topicId);
        in.putExtra("conceptid", conceptId);
        in.putExtra("isPurchased", isPurchased);
        activity.startActivity(in);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // Sets the swipe spinner state through the RecordedCourseView contract.
        swipeRefresh.setRefreshing(refreshing);
    }
}
