/*
 * Lists free courses. onViewCreated looks up the views, creates a fragment-scoped CourseViewModel
 * and asks it for the free course list, passing this fragment as the CourseCallback. The view
 * model then drives the screen through showLoading and showCourses, which switch between
 * loadingView, emptyView and the list. selectCourse hands a chosen course back to the same view
 * model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CourseAdapter5;
import app.callback.MultiCallback;
import app.callbacks.CourseCallback;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

public class FreeCourseListFragment extends BaseFragment implements CourseCallback {
  public CourseAdapter5 adapter;
  
  public RecyclerView courseList;
  
  public TextView titleView;
 public SwipeRefreshLayout refreshLayout;
  public FreeCourseListFragment fragment;
 public CourseViewModel viewModel;
 public LinearLayout emptyView;
 public LinearLayout loadingView;

  @Override
   public final void showLoading() {

     // Also stops any pull-to-refresh spinner, since loadingView takes over as the progress
     // indicator.
     this.refreshLayout.setRefreshing(false);
     this.courseList.setVisibility(View.GONE);
     this.emptyView.setVisibility(View.GONE);
     this.loadingView.setVisibility(View.VISIBLE);}

  @Override
    public final void showCourses (List<CourseModel> courses) {
     this.loadingView.setVisibility(View.GONE);
     this.refreshLayout.setRefreshing(false);
     // A null list throws here. Each non-empty result builds a new CourseAdapter5 and a new
     // vertical layout manager (orientation 1), replacing whatever the previous load set up.
     if (courses.size() > 0) {
       this.courseList.setVisibility(View.VISIBLE);
       this.emptyView.setVisibility(View.GONE);
       FragmentActivity activity = getActivity();
       this.adapter= new CourseAdapter5(activity, courses);
       this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
       this.courseList.setAdapter(this.adapter);
       this.adapter.notifyDataSetChanged();
     } else {
       this.emptyView.setVisibility(View.VISIBLE);
       this.courseList.setVisibility(View.GONE);
     }
    }

  @Override
    public final void onCoursesUpdated (List<CourseModel> courses) {}

  @Override
 public final void  refreshHost(){
     // Does nothing unless the host is MainActivity.
     if (getActivity() instanceof MainActivity)
       ((MainActivity)getActivity()).refresh();
 }

  @Override
 public final void onViewCreated(View paramView, Bundle paramBundle) {

   super.onViewCreated(paramView, paramBundle);
   this.fragment = this;
   // These fields are used later without null checks, so each id must exist in the layout inflated
   // in onCreateView.
   this.courseList = paramView.findViewById(2131362216);
   this.loadingView = paramView.findViewById(2131363104);
   this.refreshLayout = paramView.findViewById(2131362222);
   this.emptyView = paramView.findViewById(2131363087);
   TextView textView = paramView.findViewById(2131361982);
   this.titleView = paramView.findViewById(com.razorpay.R.id.title);
   this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
   // Starts the load; the results arrive through this fragment's callback methods.
   this.viewModel.fetchFreeCourseList(this.fragment);
   // Pull-to-refresh is handled by MultiCallback, which gets this fragment.
   this.refreshLayout.setOnRefreshListener(new MultiCallback(this, 12));
   this.titleView.setText("Free Paid Course");
 }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    return paramLayoutInflater.inflate(2131558792, paramViewGroup, false);
  }

  @Override
public final void onResume() {
    super.onResume();
  }

  @Override
   public final void selectCourse(CourseModel course) {
     // Stores the selection in this fragment's own view model instance.
     this.viewModel.setSelectedCourse(course);
   }
}
