/*
 * Pages through short items in a ViewPager2 and fetches more as the user nears the end.
 * onCreateView builds a PaymentSheetHolder whose extra is an EmptyStateBinding and whose
 * extraSecond is the pager. onViewCreated takes a ShortsViewModel scoped to this fragment, makes
 * sure the application holds a DataRepository, attaches a ShortsAdapter, registers the page
 * callback and calls getShorts with 0. Every batch comes back through showShorts, which fills or
 * appends to the adapter. binding, shortsAdapter, shortsViewModel and viewPagerCallback are
 * checked before each use, and a null one ends in throw null, a NullPointerException, so
 * onViewCreated must run before the callbacks and onDestroy.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ShortsAdapter;
import app.callbacks.ShortsCallback;
import app.data.DataRepository;
import app.form.AppUtils;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.EmptyStateBinding;

import com.appx.core.Appx;
import com.appx.core.model.ShortsDataModel;
import com.appx.core.viewmodel.ShortsViewModel;

import java.util.LinkedHashMap;
import java.util.List;

public final class ShortsFragment extends BaseFragment implements ShortsCallback {

    public PaymentSheetHolder binding;
    public ShortsAdapter shortsAdapter;
    public ShortsViewModel shortsViewModel;
    /**
     * Raw map cleared in onDestroyView; nothing else in this class reads or writes it.
     */
    public LinkedHashMap cache=new LinkedHashMap();
    public DataRepository repository;
    public ViewPager2.OnPageChangeCallback viewPagerCallback;


    /**
     * The empty-adapter test separates the first batch from later ones. For the first batch, a
     * non-empty list replaces the adapter's contents and shows the pager, while an empty one shows
     * "No Shorts" instead. Later batches are appended only when non-empty, and visibility is left
     * as is.
     */
    @Override
    public  void showShorts(List<ShortsDataModel> data) {
        ShortsAdapter shortsAdapter = this.shortsAdapter;
        if (shortsAdapter == null) {
            s2.o_2.u("shortsAdapter");
            throw null;
        }
        if (shortsAdapter.getItemCount() == 0){
            if (!AppUtils.isListEmpty(data)){
                PaymentSheetHolder binding = this.binding;
                if (binding == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((ViewPager2) binding.extraSecond).setVisibility(View.VISIBLE);
                EmptyStateBinding emptyState = (EmptyStateBinding) binding.extra;
                emptyState.getRoot().setVisibility(View.GONE);
                s2.o_2.i(data);
                shortsAdapter.shortsList.clear();
                shortsAdapter.shortsList.addAll(data);
                shortsAdapter.notifyDataSetChanged();
            }else{
                PaymentSheetHolder binding = this.binding;
                if (binding == null) {
                    s2.o_2.u("binding");
                    throw null;
                }
                ((ViewPager2) binding.extraSecond).setVisibility(View.GONE);
                EmptyStateBinding emptyState = (EmptyStateBinding) binding.extra;
                emptyState.getRoot().setVisibility(View.VISIBLE);
                TextView emptyText = (TextView) emptyState.titleText;
                emptyText.setText("No Shorts");
            }
        }else {
            if (!AppUtils.isListEmpty(data)) {
                s2.o_2.i(data);
                shortsAdapter.shortsList.addAll(data);
                shortsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        s2.o_2.m(inflater, "inflater");
        View rootView = inflater.inflate(2131558888,null,false);
        int binding_shorts_content = 2131363088;
        View extra = l5.f_2.J(rootView,binding_shorts_content);
        if (extra != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(extra);
            int binding_shorts_viewPager = 2131363219;
            ViewPager2  extraSecond = (ViewPager2) l5.f_2.J(rootView,binding_shorts_viewPager);
            if (extraSecond != null) {
                // The empty-state binding and the ViewPager2 go into extra and extraSecond, the
                // two fields showShorts toggles.
                PaymentSheetHolder binding = (this.binding=new PaymentSheetHolder((LinearLayout) rootView,emptyState,extraSecond,8));
                LinearLayout root = binding.asLinearLayout();
                s2.o_2.l(root, "binding.root");
                return root;
            }
            // Reached only when the pager is missing, so the exception names the pager's id
            // instead of the content's.
            binding_shorts_content=binding_shorts_viewPager;
        }
        String missingId = rootView.getResources().getResourceName(binding_shorts_content);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView. binding still holds the last view's holder because nothing in
        // this class resets it, so the callback can be unregistered from that pager.
        super.onDestroy();
        PaymentSheetHolder binding = this.binding;
        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ViewPager2 mViewPager = (ViewPager2) binding.extraSecond;
        ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback;
        if (callback == null) {
            s2.o_2.u("viewPagerCallback");
            throw null;
        }
        mViewPager.unregisterOnPageChangeCallback(callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        s2.o_2.m(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        shortsViewModel = viewModelProvider.get(ShortsViewModel.class);

        Context requireContext = requireContext();

        // The application context must be an Appx, or this cast throws ClassCastException.
        Appx applicationInstance = (Appx) requireContext.getApplicationContext();
        DataRepository repository = applicationInstance.dataRepository;
        // The repository is created once and stored on the application, so later fragments reuse
        // the same instance.
        if (repository == null) {
             repository = new DataRepository(applicationInstance);
             applicationInstance.dataRepository = repository;
        }

        this.repository= repository;
        // The adapter is given this fragment and set on the pager before the first request, so
        // showShorts finds shortsAdapter already set.
        ShortsAdapter shortsAdapter = this.shortsAdapter=new ShortsAdapter(this);
        PaymentSheetHolder binding = this.binding;
        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ViewPager2 mViewPager = (ViewPager2) binding.extraSecond;
        mViewPager.setAdapter(shortsAdapter);
        // Requests the next page when the second-to-last short is shown
        ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                ShortsAdapter it1 = ShortsFragment.this.shortsAdapter;
                if (it1 == null) {
                    s2.o_2.u("shortsAdapter");
                    throw null;
                }
                ShortsAdapter adapter=it1;
                // Example: with 10 shorts, selecting index 8 calls getShorts with 9. When the
                // appended batch arrives, the count grows and the trigger moves further along.
                if (position ==adapter.getItemCount() - 2) {
                    ShortsViewModel it = ShortsFragment.this.shortsViewModel;
                    if (it == null) {
                        s2.o_2.u("shortsViewModel");
                        throw null;
                    }
                    it.getShorts(adapter.getItemCount() - 1,ShortsFragment.this);
                }
            }
        };
        mViewPager.registerOnPageChangeCallback(callback);
        ShortsViewModel viewModel = shortsViewModel;
        if (viewModel == null) {
            s2.o_2.u("shortsViewModel");
            throw null;
        }
        // The first request passes 0. Its result arrives in showShorts while the adapter is still
        // empty.
        viewModel.getShorts(0,this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

}
