/*
 * Shows a paged feed in a RecyclerView and opens the screen that matches each item's type when the
 * adapter calls back through openFeedItem. onCreateView builds the binding. onViewCreated then
 * creates the two view models, reads the course arguments and asks FeedViewModel for the first
 * page at offset 0. Each later page starts in the scroll listener, which appends a null
 * placeholder and sets isLoadingMore. showFeed removes that placeholder, appends the new items and
 * clears the flag, so the listener starts no second page request until showFeed has run.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.FeedAdapter;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.callback.FeedView;
import app.ui.binding.FeedBinding;
import app.views.ViewUtils;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.List;

public class FeedFragment extends BaseFragment implements FeedView {
  /**
   * Set in onCreateView; every later method reaches the views through it.
   */
  public FeedBinding binding;

  /**
   * Holds this same instance, assigned in onViewCreated just before it is passed to the
   * FeedAdapter constructor.
   */
  public FeedFragment self;

  /**
   * Captured in onViewCreated; openFeedItem builds and starts its intents from it.
   */
  public FragmentActivity hostActivity;

  /**
   * Read from the "courseid" argument. When it is null or empty, feed requests send "-1" and pass
   * true as their third argument.
   */
  public String courseId;

  public FeedAdapter adapter;

  public FeedViewModel feedViewModel;

  public VideoRecordViewModel videoRecordViewModel;

  /**
   * True from the moment the scroll listener appends a placeholder until showFeed removes it. It
   * blocks a second placeholder and request while a page is loading.
   */
  public boolean isLoadingMore = false;
  /**
   * Read from the "isFolderCourse" argument and forwarded unchanged with every feed request; stays
   * false when the arguments are missing.
   */
  public boolean isFolderCourse = false;

  @Override
  public final void openFeedItem(FeedDataModel paramFeedDataModel) {
    Intent intent;
    // The item type is a numeric string, and Integer.parseInt throws NumberFormatException for
    // anything else. A non-numeric type therefore fails before any intent is built.
    if (Integer.parseInt(paramFeedDataModel.getItemType()) == 1) {
      intent = new Intent(this.hostActivity, SliderCourseActivity.class);
    } else if (Integer.parseInt(paramFeedDataModel.getItemType()) == 3) {
      intent = new Intent(this.hostActivity, SliderTestSeriesActivity.class);
    } else if (Integer.parseInt(paramFeedDataModel.getItemType()) == 2) {
      intent = new Intent(this.hostActivity, StudyMaterialActivity.class);
    } else {
      // Type 5 opens a URL. A YouTube link goes straight to an ACTION_VIEW intent when the app
      // named by the string resource can be launched; otherwise it falls back to WebViewActivity
      // like any other URL.
      if (Integer.parseInt(paramFeedDataModel.getItemType()) == 5) {
        if (AppUtils.isYoutubeUrl(paramFeedDataModel.getUrl())) {
          if (AppUtils.isAppLaunchable(this.context, AppUtils.getStringResource(2132018620))) {
            this.hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paramFeedDataModel.getUrl())));
            // Returning here skips the shared extras below, because the VIEW intent carries only
            // the URL.
            return;
          } 
          intent = new Intent(this.hostActivity, WebViewActivity.class);
        } else {
          intent = new Intent(this.hostActivity, WebViewActivity.class);
        } 
      } else if (Integer.parseInt(paramFeedDataModel.getItemType()) == 6) {
        // Type 6 stores the chosen video in the fragment-scoped VideoRecordViewModel before
        // StreamingActivity starts.
        AllRecordModel allRecordModel = new AllRecordModel(paramFeedDataModel.getId(), paramFeedDataModel.getTitle(), paramFeedDataModel.getVideoUrl());
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        intent = new Intent(this.hostActivity, StreamingActivity.class);
        intent.putExtra("hide_download_buttons", true);

      } else if (Integer.parseInt(paramFeedDataModel.getItemType()) == 10) {
        intent = new Intent(this.hostActivity, FolderNewCourseDetailActivity.class);
      } else {
        // Any other type, such as 4 or 7, leaves intent null, so the tap does nothing.
        intent = null;
      }
    }
    if (intent != null) {
      // Type is passed on as the original string, not the parsed int.
      intent.putExtra("type", paramFeedDataModel.getItemType());
      intent.putExtra("id", paramFeedDataModel.getItemId());
      intent.putExtra("url", paramFeedDataModel.getUrl());
      intent.putExtra("is_notification", false);
      this.hostActivity.startActivity(intent);
    }
  }

 @Override
 public final void onPaymentMessage(String s) {
   this.binding.emptyView.setVisibility(View.VISIBLE);
   this.binding.recyclerView.setVisibility(View.GONE);
   this.binding.errorText.setText(s);
 }

  @Override
  public final void showFeed(List<FeedDataModel> list) {
    this.binding.refreshLayout.setRefreshing(false);
   // Only an empty result on an empty adapter shows emptyView. An empty later page still takes the
   // else branch, which drops the placeholder and appends nothing.
   if (AppUtils.isListEmpty(list) && this.adapter.getItemCount() == 0) {
     this.binding.recyclerView.setVisibility(View.GONE);
     this.binding.emptyView.setVisibility(View.VISIBLE);
   } else {
     this.binding.recyclerView.setVisibility(View.VISIBLE);
     this.binding.emptyView.setVisibility(View.GONE);
     if (this.adapter.getItemCount() != 0) {
       // drop the loading placeholder added when the next page was requested
       FeedAdapter feedAdapter1 = this.adapter;
       // The placeholder is the last entry. With 20 items plus the null at index 20, removal
       // leaves 20, so notifyItemRemoved(getItemCount()) reports position 20, the one just
       // removed.
       feedAdapter1.items.remove(feedAdapter1.getItemCount() - 1);
       FeedAdapter feedAdapter2 = this.adapter;
       feedAdapter2.notifyItemRemoved(feedAdapter2.getItemCount());
       this.isLoadingMore = false;
     }
     FeedAdapter feedAdapter = this.adapter;
     feedAdapter.items.addAll(list);
     feedAdapter.notifyDataSetChanged();
   }
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = paramLayoutInflater.inflate(2131558765, paramViewGroup, false);
    // i tracks the id being looked up, for the error message below
    int i = 2131362529;
    TextView textView = (TextView)ViewUtils.findChildViewById(view, 2131362529);
    if (textView != null) {
      i = 2131362530;
      LinearLayout linearLayout = (LinearLayout)ViewUtils.findChildViewById(view, 2131362530);
      if (linearLayout != null) {
        i = 2131362531;
        RecyclerView recyclerView = (RecyclerView)ViewUtils.findChildViewById(view, 2131362531);
        if (recyclerView != null) {
          i = 2131363784;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewUtils.findChildViewById(view, 2131363784);
          if (swipeRefreshLayout != null) {
            FeedBinding feedBinding = new FeedBinding((RelativeLayout)view, textView, linearLayout, recyclerView, swipeRefreshLayout);
            this.binding = feedBinding;
            return view;
          } 
        } 
      } 
    } 

    // Reached when any lookup returns null; no binding is stored, and the message carries the
    // resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    // Both view models are scoped to this fragment, not to the host activity.
    this.feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
    this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    this.self = this;
    this.hostActivity = getActivity();
    // If getArguments() returns null, the NullPointerException is caught and printed. courseId
    // then stays null and isFolderCourse false, so the feed loads with "-1".
    try {
      this.courseId = getArguments().getString("courseid");
      this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    this.adapter = new FeedAdapter(self);
    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.binding.recyclerView.setAdapter(this.adapter);
    this.feedViewModel.getFeed(AppUtils.isNullOrEmpty(this.courseId) ? "-1" : this.courseId, this, AppUtils.isNullOrEmpty(this.courseId), 0, this.isFolderCourse);
    this.binding.refreshLayout.setOnRefreshListener(new ClickHandler(this, 17));
    this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public final void onScrolled(RecyclerView param1RecyclerView, int param1Int1, int param1Int2) {
            // near the end: add a loading placeholder and request the next page
            if (AppUtils.isNearBottom(FeedFragment.this.binding.recyclerView) && !FeedFragment.this.isLoadingMore) {
              // This null entry is the placeholder that showFeed later removes as the last item.
              FeedFragment.this.adapter.items.add(null);
              FeedFragment.this.adapter.notifyItemInserted(FeedFragment.this.adapter.getItemCount() - 1);
              FeedFragment.this.isLoadingMore = true;
              // The offset is the count of real items: with 20 loaded, adding the placeholder
              // makes 21 and 20 is sent.
              FeedFragment.this.feedViewModel.getFeed(AppUtils.isNullOrEmpty(FeedFragment.this.courseId) ? "-1" : FeedFragment.this.courseId, FeedFragment.this, AppUtils.isNullOrEmpty(FeedFragment.this.courseId), FeedFragment.this.adapter.getItemCount() - 1, FeedFragment.this.isFolderCourse);
            } 
          }
        });
  }
}
