/*
 * Shows the live test series list in a RecyclerView and starts a purchase for a chosen series.
 * onViewCreated creates the view model, the billing helper and the pull-to-refresh listener, then
 * either fetches behind a progress dialog or draws the cached list. onResume redraws from the
 * cache each time. showTestSeries and showEmptyState switch between the list and emptyView and
 * stop the refresh spinner. onPurchaseRequested picks one of three purchase paths, and the last
 * one keeps its sheet binding in dialogBinding so that onDiscountApplied can update that same
 * sheet.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.TestSeriesAdapter;
import app.callbacks.DiscountCallbacks;
import app.callbacks.MessageView;
import app.callbacks.PaymentCallback;
import app.callbacks.SeriesDetailsCallback;
import app.form.AppUtils;
import app.listeners.PaymentActivity;
import app.logging.Logger;
import app.notification.PlayBillingHelper;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.PaymentFormActivity;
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

public class LiveTestSeriesFragment extends BaseFragment
        implements SeriesDetailsCallback, TestSeriesAdapter.TestSeriesListener, DiscountCallbacks, MessageView {

    public TestSeriesViewModel testSeriesViewModel;
    public PlayBillingHelper checkoutHelper;
    /**
     * Set to this fragment in onViewCreated and null before that; it is passed to the adapter and
     * to each fetch, so those calls must come after onViewCreated.
     */
    public LiveTestSeriesFragment host;
    public RecyclerView recyclerView;
    /**
     * Binding of the purchase sheet most recently opened by onPurchaseRequested; it stays null
     * until the sheet path runs once.
     */
    public PostItemBinding dialogBinding;
    public LinearLayout emptyView;
    public SwipeRefreshLayout swipeRefresh;

    public LiveTestSeriesFragment() {
        // Required empty public constructor
    }


    @Override
    public void showTestSeries(List<TestSeriesModel> courses) {
        dismissProgress();
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // A new list and a new adapter are built on every call, so each result replaces the whole
        // list instead of updating it.
        ArrayList<TestSeriesModel> data = new ArrayList<>();
        // Keep only series that contain at least one test or PDF
        for (TestSeriesModel series : courses) {
            int totalItem = 0;
            if (series.getTotalTestTitle() != null)
                totalItem += Integer.parseInt(series.getTotalTestTitle());
            if (series.getTotaltestpdf() != null)
                totalItem += Integer.parseInt(series.getTotaltestpdf());
            if (totalItem > 0)
                data.add(series);
        }
        Logger.debug("Size : " + data.size());
        // The host activity must implement PaymentCallback2, or this cast throws
        // ClassCastException.
        TestSeriesAdapter courseAdapter = new TestSeriesAdapter(this, (app.callbacks.PaymentCallback2) getActivity(), host, this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        dismissProgress();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quiz) {

    }

    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quiz) {

    }

    @Override
    public void refresh() {
        // Only shows the progress dialog; no fetch starts here.
        showProgress();
    }

    @Override
    public void showAllTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // Writes into the sheet held in dialogBinding, which onPurchaseRequested must have set
        // first.
        dismissProgress();
        applyDiscount(dialogBinding, discountModel);
    }

    @Override
    public void onPurchaseRequested(TestSeriesModel testSeries) {
        // The branches are tried in order: the cart path when com.paytm.pgsdk.e.n() is true, else
        // the payment form when com.paytm.pgsdk.e.X0() is true, else the in-app payment sheet.
        if (com.paytm.pgsdk.e.n()) {
            dashboardViewModel.addToCart(new NewOrderModel(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(),
                    testSeries.getPrice(), testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.e.X0()) {
            AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(testSeries.getTitle(), testSeries.getId(), testSeries.getLogo(), "", PurchaseType.TestSeries));
            // getId() must parse as an int, or Integer.parseInt throws NumberFormatException. The
            // order model and payment details are stored on customPaymentViewModel before the
            // activity starts, because the Intent carries no extras.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(testSeries.getId()), "0", PurchaseType.TestSeries.getKey(), testSeries.getOfferPrice(), "0", "0", testSeries.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), testSeries.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // Each request inflates a fresh binding and replaces any earlier one, so a later
            // discount reaches only this newest sheet.
            dialogBinding = PostItemBinding.inflate(getLayoutInflater());
            // The host activity must be a TestSeriesActivity for this cast.
            new PaymentSheetHolder(context, this.checkoutHelper, sessionManager).bindTestSeriesPayment(dialogBinding, testSeries, paymentViewModel, this, ((TestSeriesActivity) getActivity()), purchaseViewModel, this);
        }
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // When context is null, the message is dropped without a toast.
        if (context != null)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(2131558839, container, false);

        recyclerView = root.findViewById(2131363896);
        emptyView = root.findViewById(2131363104);
        swipeRefresh = root.findViewById(2131363898);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, which sets testSeriesViewModel. It draws the cached list again
        // without fetching.
        showTestSeries(testSeriesViewModel.getLiveTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = this;

        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // activity must implement PaymentActivity.
        checkoutHelper = new PlayBillingHelper((PaymentActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass, the list is always fetched behind a progress dialog. Otherwise a
        // fetch starts only when the cache is empty, and the cached list, which may be empty, is
        // drawn at once.
        if (AppUtils.hasStudyPass()) {
            showProgress();
            testSeriesViewModel.fetchLiveTestSeries(host);
        } else {
            if (testSeriesViewModel.getLiveTestSeries().isEmpty())
                testSeriesViewModel.fetchLiveTestSeries(host);
            showTestSeries(testSeriesViewModel.getLiveTestSeries());
        }

        // A pull refetches without a progress dialog. In this class the spinner is stopped only in
        // showTestSeries and showEmptyState.
        swipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchLiveTestSeries(host));
    }
}
