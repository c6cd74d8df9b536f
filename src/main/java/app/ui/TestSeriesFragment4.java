/*
 * Lists the user's test series and starts a purchase for a chosen one. onViewCreated finds the
 * views, then creates a PlayBillingHelper and a fragment-scoped TestSeriesViewModel. It then
 * either fetches from the view model or draws the cached list right away. showTestSeries draws
 * whatever list it gets and drops series that have no tests, while showError and the empty layout
 * cover the other outcomes. onPurchaseRequested takes one of three purchase paths. The
 * payment-sheet path stores dialogBinding, which onDiscountApplied later uses to apply a coupon.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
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

import app.adapters.TestSeriesAdapter;
import app.form.AppUtils;
import app.callbacks.ClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentActivity;
import app.notification.PlayBillingHelper;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.PostItemBinding;

public class TestSeriesFragment4 extends BaseFragment implements
        app.callbacks.SeriesDetailsCallback,
        TestSeriesAdapter.TestSeriesListener,
        app.callbacks.DiscountCallbacks,
        app.callbacks.MessageView {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public TestSeriesFragment7 listener;
    public TextView actionText;
    /**
     * Set to this in onViewCreated, then passed to the adapter and used as the fetch callback.
     */
    public TestSeriesFragment4 fragment;
    /**
     * Assigned only in the payment-sheet branch of onPurchaseRequested. onDiscountApplied reads
     * it, so a discount result needs that branch to have run first.
     */
    public PostItemBinding dialogBinding;
    public LinearLayout emptyLayout;
    public LinearLayout errorLayout;
    public TestSeriesAdapter testSeriesAdapter;
    public RecyclerView recyclerView;
    public PlayBillingHelper presenter;
    public SwipeRefreshLayout swipeRefresh;
    public TestSeriesViewModel viewModel;

    @Override
    public final void showToast(String message) {
        // When context is null the message is dropped without any toast.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showError() {
        // Stops both progress and the swipe spinner, shows the error layout, and hides the list
        // and the empty layout.
        dismissProgress();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel model) {
        // Solutions are unhidden before the series is stored as the selected one in the view
        // model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public final void onQuizListLoaded(List<QuizTestSeriesDataModel> list) {

    }

    public TestSeriesFragment4() {
    }

    public TestSeriesFragment4(TestSeriesFragment7 listener) {
        this.listener = listener;
    }

    @Override
    public final void onQuizDataLoaded(QuizTestSeriesDataModel model) {

    }

    @Override
    public final void onRequestDone() {
        dismissProgress();
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        dismissProgress();
        applyCoupon(dialogBinding, discountModel);
    }

    @Override
    public final void onRefreshRequested() {
        showProgress();
    }

    @Override
    public final void showMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeries) {
        // Progress and the swipe spinner are stopped first, even when nothing is listed.
        onRequestDone();
        errorLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // The view model decides the branch. When isMyTestSeriesPresent is false, the list passed
        // in is ignored and the empty layout is shown.
        if (viewModel.isMyTestSeriesPresent()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // Only series with at least one test title or test pdf are listed
            ArrayList<TestSeriesModel> testSeriesModels = new ArrayList<>();
            for (TestSeriesModel model : testSeries) {
                // Counts are strings parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException, while a null count adds zero. For example, titles "3"
                // with pdf null gives 3 and the series is kept; "0" with "0" gives 0 and it is
                // dropped.
                int int1 = 0;
                if(model.getTotalTestTitle() != null) {
                    int1 = 0 + Integer.parseInt(model.getTotalTestTitle());
                }
                if (model.getTotaltestpdf() != null) {
                    int1 += Integer.parseInt(model.getTotaltestpdf());

                }
                if (int1 > 0) {
                    testSeriesModels.add(model);
                }
            }
            // The host activity must implement PaymentCallback2, or this cast throws
            // ClassCastException. A new adapter is built on every call.
            testSeriesAdapter = new TestSeriesAdapter(TestSeriesFragment4.this, (app.callbacks.PaymentCallback2) getActivity(), fragment, TestSeriesFragment4.this, testSeriesModels);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            recyclerView.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPurchasedChanged() {
        // Only sets the flag in the view model; the list is drawn again from the view model on the
        // next showTestSeries, such as the one in onResume.
        viewModel.setMyTestSeries(true);
    }

    @Override
    public final void onPurchaseRequested(TestSeriesModel model) {
        // Three exclusive paths, tested in order. If e.n() is true, the series is added to the
        // cart. Otherwise, if e.X0() is true, a purchase notice is saved and PaymentFormActivity
        // opens. Otherwise a payment sheet is built in place.
        if (com.paytm.pgsdk.e.n()) {
            dashboardViewModel.addToCart(new NewOrderModel(model.getId(), model.getTitle(), model.getLogo(), model.getOfferPrice(), model.getPrice(), model.getPriceKicker(), model.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.e.X0()) {
            AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(model.getTitle(), model.getId(), model.getLogo(), "", PurchaseType.TestSeries));
            // The series id must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException before the activity starts.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.TestSeries.getKey(), model.getOfferPrice(), "0", "0", model.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            dialogBinding = PostItemBinding.inflate(getLayoutInflater());
            // The host activity must be a TestSeriesActivity for this cast. dialogBinding is kept
            // for a later onDiscountApplied.
            new PaymentSheetHolder(context, presenter, preferenceHelper).bindTestSeriesPayment(dialogBinding, model, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558846, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        fragment = this;
        this.recyclerView = view.findViewById(R.id.recyclerView);
        errorLayout = view.findViewById(R.id.errorLayout);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        actionText = view.findViewById(R.id.actionText);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // requireActivity() must implement PaymentActivity, or the cast throws ClassCastException.
        presenter = new PlayBillingHelper((PaymentActivity) requireActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a study pass, the list is always fetched and progress is shown. Without one, the
        // fetch runs only when the cached list is empty, and the cached list is drawn at once. So
        // an empty list can be drawn before any fetch returns.
        if (AppUtils.hasStudyPass()) {
            showProgress();
            viewModel.fetchMyTestSeries(fragment);
        } else {
            if (viewModel.getMyTestSeries().isEmpty()) {
                viewModel.fetchMyTestSeries(fragment);
            }
            showTestSeries(viewModel.getMyTestSeries());
        }
        swipeRefresh.setOnRefreshListener(new ClickHandler(this, 22));
        actionText.setOnClickListener(new MultiActionClickListener(this, 29));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Draws the list again from the view model on every resume. viewModel is set in
        // onViewCreated, which runs before onResume.
        showTestSeries(viewModel.getMyTestSeries());
    }
}
