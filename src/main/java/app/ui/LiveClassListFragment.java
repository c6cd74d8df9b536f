/*
 * Shows a paged list of live classes fetched through NavigationLiveClassViewModel, which calls
 * back into the LiveView methods here. onViewCreated binds the views, requests the first page at
 * offset 0 and installs the refresh and scroll listeners. When scrolling reaches the third item
 * from the end, the next page is requested, using the view model's current list size as the
 * offset. loadingMore blocks further requests until showLiveClasses resets it. setLoading shows or
 * dismisses a non-cancelable progress dialog.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.NavigationLiveClassAdapter;
import app.callback.MultiCallback;
import app.form.AppUtils;
import app.listener.LiveView;
import app.logging.Logger;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

public final class LiveClassListFragment extends BaseFragment implements LiveView {
   public NavigationLiveClassAdapter adapter;
   public LinearLayout contentLayout;
   public RecyclerView recyclerView;
   public SwipeRefreshLayout swipeRefresh;
   public TextView titleView;
   public LinearLayout emptyLayout;
   public ProgressDialog progressDialog;
   public String title;
   public RelativeLayout emptyStateLayout;
   public LiveClassListFragment self;
   public NavigationLiveClassViewModel viewModel;
   /**
    * Set when a next-page request is sent and cleared at the start of showLiveClasses. While it is
    * true, scrolling sends no further requests.
    */
   public boolean loadingMore = false;

   /**
    * The title is kept until onViewCreated, which hides the title view when AppUtils.isNullOrEmpty
    * reports it.
    */
   public LiveClassListFragment(String title) {
      this.title = title;
   }

   @Override
   public final void showLiveClasses(List<NavigationLiveClassDataModel> list) {
      // Cleared before the activity check, so paging is not left blocked when the fragment is no
      // longer attached.
      this.loadingMore = false;
      if (this.getActivity() != null) {
         this.contentLayout.setVisibility(View.GONE);
         this.swipeRefresh.setRefreshing(false);
         // Whether the list or the empty state is shown is decided by the view model, not by the
         // size of list.
         if (this.viewModel.isLiveClassPresent()) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.emptyStateLayout.setVisibility(View.GONE);
            // Each call builds a new adapter around list, which replaces the previous adapter on
            // the RecyclerView.
            this.adapter = new NavigationLiveClassAdapter(list, this.getActivity());
            list.size();

            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
         } else {
            this.emptyStateLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public final void showEmptyState() {
      this.swipeRefresh.setRefreshing(false);
      this.emptyLayout.setVisibility(View.GONE);
      this.contentLayout.setVisibility(View.VISIBLE);
   }

   @Override
   public final void setLoading(boolean isLoading) {
      Logger.debug("loadingData : " + isLoading);
      if (isLoading) {
         // Each true call creates and shows a new dialog, and a false call dismisses only the most
         // recently created one.
         this.progressDialog = new ProgressDialog(this.getActivity());
         this.progressDialog.setMessage(this.getActivity().getResources().getString(2132017826));
         this.progressDialog.setCancelable(false);
         this.progressDialog.show();
      } else if (this.progressDialog != null) {
         this.progressDialog.dismiss();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(2131558847, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.self = this;
      LinearLayout clear = (LinearLayout)view.findViewById(2131362801);
      this.recyclerView = (RecyclerView)view.findViewById(2131362832);
      this.emptyLayout = (LinearLayout)view.findViewById(2131362831);
      this.contentLayout = (LinearLayout)view.findViewById(2131363104);
      this.titleView = (TextView)view.findViewById(com.razorpay.R.id.title);
      this.emptyStateLayout = (RelativeLayout)view.findViewById(2131363101);
      this.swipeRefresh = (SwipeRefreshLayout)view.findViewById(2131362834);
      this.getContext();
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      this.viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
      if (AppUtils.isNullOrEmpty(this.title)) {
         this.titleView.setVisibility(View.GONE);
      } else {
         this.titleView.setVisibility(View.VISIBLE);
         this.titleView.setText(this.title);
      }

      // The first request uses offset 0; later pages pass the number of classes already held.
      this.viewModel.fetchNavigationLiveClasses(this, 0);
      this.swipeRefresh.setOnRefreshListener(new MultiCallback(this, 22));
      this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisible = -1;
            boolean isLoadVisible = false;
            // With no items nothing is loaded, and lastVisible stays -1.
            if (totalItemCount != 0) {
               RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
               // onViewCreated installs a LinearLayoutManager, so this cast holds.
               Objects.requireNonNull(layoutManager);
               lastVisible = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
               // Triggers only when the last visible position equals itemCount - 3 exactly, e.g. 17 for 20 items. A
               // result of -1 never triggers.
               if (lastVisible != -1 && lastVisible == recyclerView.getAdapter().getItemCount() - 3) {
                  isLoadVisible = true;
               }
            }

            if (isLoadVisible) {
               LiveClassListFragment fragment = LiveClassListFragment.this;
               if (!fragment.loadingMore) {
                  fragment.loadingMore = true;
                  NavigationLiveClassViewModel model = fragment.viewModel;
                  LiveClassListFragment callback = fragment.self;
                  // The offset is the view model's list size. For example, with 20 classes loaded
                  // the call is fetchNavigationLiveClasses(callback, 20).
                  totalItemCount = model.getLiveClassesList().size();
                  model.fetchNavigationLiveClasses(callback, totalItemCount);
                  fragment.adapter.notifyDataSetChanged();
               }
            }

         }

         @Override
         public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
         }
      });
   }
}
