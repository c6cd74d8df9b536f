/*
 * Loads the study materials of type "5" and shows them in a list inside a pull-to-refresh wrapper.
 * onCreateView binds the seven child views. onViewCreated creates a fragment-scoped
 * StudyMaterialViewModel and makes the request with this fragment as the callback. The view model
 * answers through showStudyMaterials or showError, and each of them stops the refresh spinner and
 * sets which views are shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StudyAdapter3;
import app.callback.MultiCallback;
import app.form.AppUtils;
import app.callbacks.StudyMaterialCallback;
import app.ui.binding.ListItemBinding;
import app.views.ViewUtils;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment7 extends BaseFragment implements StudyMaterialCallback {
  public ListItemBinding binding;

  public StudyMaterialViewModel viewModel;

  @Override
  public final void showError() {
    ((SwipeRefreshLayout)this.binding.leadingView).setRefreshing(false);
    // On error only primaryText stays visible, showing a fixed string resource rather than any
    // detail of the failure.
    this.binding.primaryText.setText(AppUtils.getStringResource(2132018045));
    this.binding.primaryText.setVisibility(View.VISIBLE);
    ((TextView)this.binding.secondaryView).setVisibility(View.GONE);
    ((LinearLayout)this.binding.rootLayout).setVisibility(View.GONE);
    ((RecyclerView)this.binding.imageView).setVisibility(View.GONE);
  }

  @Override
  public final void showStudyMaterials(List<StudyModel> paramList) {
    ((SwipeRefreshLayout)this.binding.leadingView).setRefreshing(false);
    // A new adapter is built for every result, so each load or refresh replaces the previous list
    // outright instead of appending to it.
    StudyAdapter3 studyAdapter3 = new StudyAdapter3(getActivity(), paramList, false);
    ((RecyclerView)this.binding.imageView).setHasFixedSize(true);
    ((RecyclerView)this.binding.imageView).setLayoutManager(new LinearLayoutManager(getActivity()));
    ((RecyclerView)this.binding.imageView).setAdapter(studyAdapter3);
    studyAdapter3.notifyDataSetChanged();
    // Both text views are hidden on every successful load, including an empty one.
    this.binding.primaryText.setVisibility(View.GONE);
    ((TextView)this.binding.secondaryView).setVisibility(View.GONE);
    ((RecyclerView)this.binding.imageView).setVisibility(View.VISIBLE);
    // An empty list still leaves the RecyclerView visible; rootLayout is shown in addition.
    // A non-empty list hides rootLayout again.
    if (paramList.isEmpty())
      ((LinearLayout)this.binding.rootLayout).setVisibility(View.VISIBLE);
    else
      ((LinearLayout)this.binding.rootLayout).setVisibility(View.GONE);
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = paramLayoutInflater.inflate(2131558898, null, false);
    // i tracks the id being looked up, for the error message below
    int i = 2131362372;
    RecyclerView recyclerView = (RecyclerView)ViewUtils.findChildViewById(view, 2131362372);
    if (recyclerView != null) {
      i = 2131362382;
      TextView textView = (TextView)ViewUtils.findChildViewById(view, 2131362382);
      if (textView != null) {
        i = 2131362383;
        TextView textView2 = (TextView)ViewUtils.findChildViewById(view, 2131362383);
        if (textView2 != null) {
          i = 2131362384;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewUtils.findChildViewById(view, 2131362384);
          if (swipeRefreshLayout != null) {
            i = 2131363086;
            ImageView imageView = (ImageView)ViewUtils.findChildViewById(view, 2131363086);
            if (imageView != null) {
              i = 2131363097;
              TextView textView1 = (TextView)ViewUtils.findChildViewById(view, 2131363097);
              if (textView1 != null) {
                i = 2131363098;
                LinearLayout linearLayout = (LinearLayout)ViewUtils.findChildViewById(view, 2131363098);
                if (linearLayout != null) {
                  // The binding's field names do not match the views they hold: the methods above
                  // cast leadingView to SwipeRefreshLayout, imageView to RecyclerView and
                  // rootLayout to LinearLayout.
                  ListItemBinding listItemBinding = new ListItemBinding((ConstraintLayout)view, recyclerView, textView, textView2, swipeRefreshLayout, imageView, textView1, linearLayout);
                  this.binding = listItemBinding;
                  return listItemBinding.getConstraintLayout();
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Thrown with the resource name of the first of the seven views that is missing; no binding is
    // stored in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
    // The type goes as the string "5", and this fragment receives the answer as
    // StudyMaterialCallback.
    this.viewModel.getStudyMaterialsByType(String.valueOf(5), this);
    ((SwipeRefreshLayout)this.binding.leadingView).setOnRefreshListener(new MultiCallback(this, 27));
  }
}
