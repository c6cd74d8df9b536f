/*
 * Shows the user's live-class timetable in a list with swipe to refresh. onCreateView checks each
 * required child view, builds the binding and both view models, and calls checkBlockList with this
 * fragment as the callback. Each onResume requests the timetable again, and the result arrives in
 * showTimeTable. onPaymentMessage instead shows a message in the action bar area and hides both
 * the list and the empty layout. onRecordSelected and selectLiveVideo store the chosen item on
 * liveUpcomingViewModel.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.LiveVideoCallbackContract;
import app.callbacks.TimeTableCallbackContract;
import app.callbacks.ClickHandler;
import app.adapters.LiveVideoAdapter2;
import java.util.List;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.CaBinding;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TimeTableViewModel;

public class TimeTableFragment extends BaseFragment implements TimeTableCallbackContract, LiveVideoCallbackContract {

    public CaBinding binding;
    public TimeTableViewModel timeTableViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    /**
     * Same object as this; passed as the callback to the view models and to each adapter.
     */
    public TimeTableFragment self;
    public FragmentActivity activity;
    /**
     * One Dialog per created view, shared with every adapter that showTimeTable builds.
     */
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching, so the root's layout params are resolved
        // but the fragment manager still adds the view.
        View view = inflater.inflate(2131558914, container, false);
        // i holds the id being checked, so a break leaves it at the missing view's id for the
        // exception below.
        int i = 2131363101;
        missingView:
        {
            RelativeLayout emptyLayout = (RelativeLayout) l5.f_2.J(view, i);
            if (emptyLayout == null) break missingView;
            i = 2131363102;
            ImageView imageView = (ImageView) l5.f_2.J(view, i);
            if (imageView == null) break missingView;
            i = 2131363103;
            View actionBarView = l5.f_2.J(view, i);
            if (actionBarView == null) break missingView;
            // The action bar child is bound as soon as it is found; a later missing view still
            // ends in the exception.
            ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBarView);
            i = 2131363993;
            RecyclerView timeTableList = (RecyclerView) l5.f_2.J(view, i);
            if (timeTableList == null) break missingView;
            i = 2131363994;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) l5.f_2.J(view, i);
            if (refreshLayout == null) break missingView;

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            binding = new CaBinding((LinearLayout) view, emptyLayout, imageView, actionBarBinding, timeTableList, refreshLayout);
            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
            // showTimeTable and canTakeScreenshot read activity, so both depend on onCreateView
            // having run.
            activity = getActivity();
            self = this;
            loadingDialog = new Dialog(activity);

            ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new ClickHandler(this, 27));

            // The block-list check starts once, when the view is created, not on every resume.
            liveUpcomingViewModel.checkBlockList(self);

            // Returns the same root that CaBinding wraps, so later binding lookups point into the
            // displayed view.
            return binding.getRoot();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume reloads the timetable each time the fragment comes back to the
        // foreground, not only on first creation.
        timeTableViewModel.fetchTimeTable(self);
    }


    /** The user's purchased live classes; none shows the empty layout. */
    @Override
    public void showTimeTable(List<LiveVideoModel> classes) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((RecyclerView) binding.timeTableList).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.timeTableList).setAdapter(new LiveVideoAdapter2(activity, self, classes, loadingDialog));
        ((RecyclerView) binding.timeTableList).setVisibility(classes.isEmpty() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.emptyLayout).setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void selectLiveVideo(LiveVideoModel liveVideoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
    

    @Override
    public boolean canTakeScreenshot() {
        // True only when the ACTIVATE_SCREENSHOT preference is false or absent and the window
        // lacks FLAG_SECURE. Example: preference false with FLAG_SECURE clear gives true; setting
        // either one gives false.
        int flags = activity.getWindow().getAttributes().flags;
        return !appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onPaymentMessage(String message) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((LinearLayout) ((ActionBarBinding) binding.actionBarBinding).messageLayout).setVisibility(View.VISIBLE);
        ((TextView) ((ActionBarBinding) binding.actionBarBinding).messageText).setText(message);
        ((RecyclerView) binding.timeTableList).setVisibility(View.GONE);
        ((RelativeLayout) binding.emptyLayout).setVisibility(View.GONE);
    }
}
