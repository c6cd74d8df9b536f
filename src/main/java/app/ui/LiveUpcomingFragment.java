/*
 * Shows a course's live classes and upcoming classes in two lists, or an empty-state panel when
 * there are neither. onCreateView checks seven child views one by one and builds ItemBinding.
 * onViewCreated reads the course id, purchase flag and folder flag from the arguments, then
 * creates the view models and a loading Dialog. It prepares both recycler views and asks
 * LiveUpcomingViewModel for data, with this fragment as the callback. populateTabs then builds new
 * adapters for whichever lists have entries. The record and live selection callbacks only forward
 * the chosen model to the same view model.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveDateAdapter;
import app.adapters.LiveVideoAdapter3;
import app.callbacks.CourseTabsView;
import app.callbacks.LiveActionsHost;
import app.callbacks.LiveVideoCallbackContract;
import app.ui.binding.ItemBinding;
import app.views.ViewLookup;

import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;

/**
 * One instance serves as the tab view, the live-actions host and the live-video callback, so data
 * requests and adapter callbacks all come back here.
 */
public class LiveUpcomingFragment extends BaseFragment implements CourseTabsView, LiveActionsHost, LiveVideoCallbackContract {
    public ItemBinding binding;
    public FragmentActivity activity;
    /**
     * Always equal to this after onViewCreated; it is null before that, so populateTabs must not
     * run earlier.
     */
    public LiveUpcomingFragment liveFragment;
    public LiveVideoAdapter3 liveVideoAdapter;
    public LiveDateAdapter upcomingAdapter;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public String courseId;
    public String isPurchased;
    /**
     * Created once and handed to every LiveVideoAdapter3 built in populateTabs.
     */
    public Dialog loadingDialog;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Overwritten from the "isFolderCourse" argument in onViewCreated; a missing key yields false.
     */
    public boolean isFolderCourse = false;

    @Override
    public final void setEmptyState(boolean show) {
        // true shows only the empty container and hides both lists and their labels; false does
        // the reverse. The title label pairs with the header list, and the icon label pairs with
        // the extra list.
        if (show) {
            ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
            ((TextView) binding.title).setVisibility(View.GONE);
            ((RecyclerView) binding.header).setVisibility(View.GONE);
            ((TextView) binding.icon).setVisibility(View.GONE);
            ((RecyclerView) binding.extra).setVisibility(View.GONE);
        } else {
            ((TextView) binding.title).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.header).setVisibility(View.VISIBLE);
            ((TextView) binding.icon).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.extra).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.container).setVisibility(View.GONE);
        }
    }


    @Override
    public final void populateTabs(UpcomingLiveModel upcoming) {
        // The empty check runs first. The three branches below cover every other combination of
        // counts, so any non-empty model ends with a layout. For example, 2 live and 0 upcoming
        // takes the second branch: the header list and title are shown, and the extra list and
        // icon are hidden.
        if (upcoming.getLive().size() == 0 && upcoming.getUpcoming().size() == 0) {
            setEmptyState(true);
            return;
        }

        // Only upcoming, no live
        if (upcoming.getUpcoming().size() > 0 && upcoming.getLive().size() == 0) {
            // Each call builds a new adapter and replaces the previous one, so repeated results do
            // not add to old data.
            upcomingAdapter = new LiveDateAdapter(activity, upcoming.getUpcoming());
            ((TextView) binding.icon).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.extra).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.extra).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.header).setVisibility(View.GONE);
            ((TextView) binding.title).setVisibility(View.GONE);
            ((LinearLayout) binding.container).setVisibility(View.GONE);

            // Only live, no upcoming
        } else if (upcoming.getUpcoming().size() == 0 && upcoming.getLive().size() > 0) {
            // liveFragment fills two listener parameters of the adapter, alongside the shared
            // loading dialog and the purchase flag string.
            liveVideoAdapter = new LiveVideoAdapter3(
                    activity,
                    liveFragment,
                    liveFragment,
                    upcoming.getLive(),
                    loadingDialog,
                    isPurchased
            );
            ((TextView) binding.title).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.header).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.header).setAdapter(liveVideoAdapter);
            ((RecyclerView) binding.extra).setVisibility(View.GONE);
            ((TextView) binding.icon).setVisibility(View.GONE);
            ((LinearLayout) binding.container).setVisibility(View.GONE);

            // Both live and upcoming
        } else if (upcoming.getUpcoming().size() > 0 && upcoming.getLive().size() > 0) {
            liveVideoAdapter = new LiveVideoAdapter3(
                    activity,
                    liveFragment,
                    liveFragment,
                    upcoming.getLive(),
                    loadingDialog,
                    isPurchased
            );
            ((RecyclerView) binding.header).setAdapter(liveVideoAdapter);
            // In the mixed case, live entries go to the header list and upcoming entries go to the
            // extra list, and all four list views are made visible.
            upcomingAdapter = new LiveDateAdapter(activity, upcoming.getUpcoming());
            ((RecyclerView) binding.extra).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.header).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.extra).setVisibility(View.VISIBLE);
            ((TextView) binding.title).setVisibility(View.VISIBLE);
            ((TextView) binding.icon).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.container).setVisibility(View.GONE);
        }
    }


    @Override
    public final boolean canTakeScreenshot() {
        // Requires activity to be set, which onViewCreated does.
        Window window = this.activity.getWindow();
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        int securityFlags =
                window.getAttributes().flags & 8192;
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the
        // window does not carry the secure flag. For example, flags of 0x2000 give a masked value
        // of 8192, which makes the result false.
        return !appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                securityFlags != 8192;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_, null, false);
        // id always holds the view currently being looked up, so the exception message names the
        // first missing child.
        int id = R.id.btnWhatsapp;
        TextView textView = (TextView) ViewLookup.findChildViewById(view, R.id.btnWhatsapp);
        if (textView != null) {
            id = R.id.deleteItem;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.deleteItem);
            if (recyclerView != null) {
                id = R.id.editItem;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.editItem);
                if (imageView != null) {
                    id = R.id.edititemDis;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(view, R.id.edititemDis);
                    if (textView2 != null) {
                        id = R.id.itemCount;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.itemCount);
                        if (linearLayout != null) {
                            id = R.id.listItem;
                            TextView textView3 = (TextView) ViewLookup.findChildViewById(view, R.id.listItem);
                            if (textView3 != null) {
                                id = R.id.mainItem;
                                RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(view, R.id.mainItem);
                                if (recyclerView2 != null) {
                                    // The root is a NestedScrollView, and the binding keeps all
                                    // seven children found above.
                                    this.binding = new ItemBinding((NestedScrollView) view, textView, recyclerView, imageView, textView2, linearLayout, textView3, recyclerView2);
                                    return (NestedScrollView) view;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; later views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.liveFragment = this;
        // getArguments must be non-null here. A missing string key yields null for courseId or
        // isPurchased.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        // The dialog is built from the fragment's context and is only passed on to the adapters.
        this.loadingDialog = new Dialog(this.context);
        this.liveUpcomingViewModel =
                (LiveUpcomingViewModel) new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        this.vimeoVideoViewModel =
                (VimeoVideoViewModel) new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        ((RecyclerView) binding.header).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) binding.header).setHasFixedSize(true);
        ((RecyclerView) binding.extra).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) binding.extra).setHasFixedSize(true);

        // Folder courses load through getNewCourseLive and others through getLiveUpcomingClass;
        // both pass the course id and this fragment as the callback.
        if (this.isFolderCourse) {
            this.liveUpcomingViewModel.getNewCourseLive(this.courseId, this);
        } else {
            this.liveUpcomingViewModel.getLiveUpcomingClass(this.courseId, this);
        }
        // The block-list check is requested after the data request, again with this fragment as
        // the receiver.
        this.liveUpcomingViewModel.checkBlockList(this.liveFragment);
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        // Only stores the chosen recording on the view model; nothing is shown from here.
        this.liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void selectLiveVideo(LiveVideoModel live) {
        // Only stores the chosen live video on the view model.
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(live);
    }


}
