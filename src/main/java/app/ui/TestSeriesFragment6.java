/*
 * Shows a list of test series in a swipe-refreshable RecyclerView and sends each purchase request
 * down one of three checkout paths. On view creation it gets a TestSeriesViewModel and a
 * PlayBillingHelper, then either fetches the list behind a progress indicator or shows the list
 * the view model already holds. The fragment passes itself to each fetch, and showTestSeries and
 * showError switch between the list and the error layout. The binding field is set only when a
 * payment sheet is opened and is read again by onDiscountApplied, so that callback relies on a
 * sheet having been opened first.
 */
package app.ui;

import com.appx.core.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.TestSeriesAdapter;
import app.form.AppUtils;
import app.callbacks.DiscountCallbacks;
import app.callbacks.MessageView;
import app.callbacks.PaymentCallback2;
import app.callbacks.SeriesDetailsCallback;
import app.listeners.PaymentActivity;
import app.notification.PlayBillingHelper;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment6 extends PaymentFragment implements SeriesDetailsCallback, TestSeriesAdapter.TestSeriesListener, DiscountCallbacks, MessageView {

    /**
     * Holds this same instance once onViewCreated runs, and is handed to fetch calls and to the
     * adapter.
     */
    public TestSeriesFragment6 fragment;
    public RecyclerView recyclerView;
    public LinearLayout errorLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Assigned only in the payment-sheet branch of onPurchaseRequested.
     */
    public PostItemBinding binding;
    public PlayBillingHelper presenter;
    public TestSeriesViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courses, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        recyclerView = view.findViewById(R.id.mrecycle);
        errorLayout = view.findViewById(R.id.errorsection);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must implement PaymentActivity, or this cast throws
        // ClassCastException.
        presenter = new PlayBillingHelper((PaymentActivity) requireActivity(), this);
        // With a study pass the list is always fetched again; without one the held list is shown
        // at once and a fetch starts only when that list is empty.
        if(AppUtils.hasStudyPass()) {
            showProgress();
            viewModel.fetchFreeTestSeries(fragment);
        } else {
            if(viewModel.getFreeTestSeries().isEmpty()) viewModel.fetchFreeTestSeries(fragment);
            // This may draw an empty list until a later showTestSeries call replaces it.
            showTestSeries(viewModel.getFreeTestSeries());
        }
        // showTestSeries and showError both stop the refresh spinner.
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchFreeTestSeries(fragment));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the view model on every resume, so returning from the payment form also
        // rebuilds the list; on first start this runs right after the draw in onViewCreated.
        showTestSeries(viewModel.getFreeTestSeries());
    }

    @Override
    public final void showError() {
        dismissProgress();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showMessage(String message) {
        // The context can be null once the fragment is detached, and then no toast is shown.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showErrorMessage(String error) {
        if (context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showLoading() {
        showProgress();
    }

    @Override
    public final void hideLoading() {
        dismissProgress();
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeriesModels) {
        dismissProgress();
        recyclerView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Keeps entries whose total test count parses to zero or more: "5" and "0" stay, "-1" is
        // dropped. A null or non-numeric value throws NumberFormatException.
        List<TestSeriesModel> dataList = new ArrayList<>();
        for (TestSeriesModel t : testSeriesModels) {
            if (Integer.parseInt(t.getTotalTestTitle()) >= 0) {
                dataList.add(t);
            }
        }
        // A new adapter and layout manager are built on each call, so scroll position is not kept.
        // The activity must implement PaymentCallback2.
        TestSeriesAdapter testSeriesAdapter = new TestSeriesAdapter(this, (PaymentCallback2) getActivity(), fragment, this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    /**
     * Quiz callbacks have no effect in this fragment.
     */
    @Override
    public final void onQuizListLoaded(List<QuizTestSeriesDataModel> quizList) {

    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel t) {
        // The hide-solution flag is reset to false before the selection is stored.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(t);
    }

    @Override
    public final void onQuizDataLoaded(QuizTestSeriesDataModel q) {

    }

    @Override
    public final void onDiscountApplied(DiscountModel couponModel) {
        dismissProgress();
        // Reuses the binding from the last opened payment sheet.
        applyCoupon(binding, couponModel);
    }

    @Override
    public final void onPurchaseRequested(TestSeriesModel t) {
        // The first check adds the item to the cart. The second stores order and payment details
        // and opens PaymentFormActivity. Otherwise an in-place payment sheet is inflated.
        if (com.paytm.pgsdk.e.n()) {
            dashboardViewModel.addToCart(new NewOrderModel(t.getId(), t.getTitle(), t.getLogo(), t.getOfferPrice(), t.getPrice(), t.getPriceKicker(), t.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.e.X0()) {
            AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(t.getTitle(), t.getId(), t.getLogo(), "", PurchaseType.TestSeries));
            // The id must be a numeric string, or parseInt throws.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(t.getId()), "0", PurchaseType.TestSeries.getKey(), t.getOfferPrice(), "0", "0", t.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(t.getPriceKicker(), t.getPriceWithoutGst(), t.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            binding = PostItemBinding.inflate(getLayoutInflater());
            // The host must be a PreviousYearsPaperActivity or a TestSeriesActivity. Any other
            // activity makes the TestSeriesActivity cast throw.
            new PaymentSheetHolder(context, presenter, preferenceHelper).bindTestSeriesPayment(binding, t, paymentViewModel, this, (getActivity() instanceof PreviousYearsPaperActivity) ? ((PreviousYearsPaperActivity) getActivity()) : ((TestSeriesActivity) getActivity()), bharatXViewModel, this);
        }
    }

    @Override
    public final void clearMyTestSeries() {
        // Sets the view model's my-test-series flag back to false.
        viewModel.setMyTestSeries(false);
    }

}
