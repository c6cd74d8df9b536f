package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.PaymentActivity;
import app.adapters.QuizTestSeriesAdapter;
import app.ui.binding.FeedBinding;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.PostItemBinding;
import app.callback.MultiCallback;

import com.appx.core.R;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.runtime.KotlinIntrinsics;

import app.callbacks.DiscountCallbacks;
import app.callbacks.MessageView;
import app.callbacks.SeriesDetailsCallback;
import listeners.TestSeriesPaymentCallback;

import payments.InstallmentClickListener;
import app.notification.NotificationScheduler;
import app.notification.PaymentClickListener;
import app.notification.PlayBillingHelper;

import app.form.AppUtils;

import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import payment.PurchaseClickListener;

/**
 * Lists quiz test series and opens a purchase bottom sheet for a chosen one. The host activity
 * must be a PaymentActivity and a TestSeriesPaymentCallback.
 */
public class QuizTestSeriesFragment extends BaseFragment implements SeriesDetailsCallback,
        QuizTestSeriesAdapter.SeriesListener, DiscountCallbacks, MessageView {
    public FeedBinding binding;
    public QuizTestSeriesAdapter testSeriesAdapter;
    public TestSeriesViewModel testSeriesViewModel;
    public PostItemBinding bottomSheetBinding;
    public static final int NO_SELECTION = 0;
    public String title;
    public PlayBillingHelper paymentHandler;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onDismissRequested() {
        dismissProgress();
    }

    @Override
    public final void onRetry() {
        showProgress();
    }

    @Override
    public final void showAllTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {

    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> list) {

    }

    /**
     * The hide-solution flag is cleared before the selected series is stored.
     */
    @Override
    public final void onQuizDataLoaded(QuizTestSeriesDataModel testSeriesModel) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(testSeriesModel);
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountEntity) {
        // Progress is hidden before the coupon is applied to the sheet that showPurchaseSheet last
        // built.
        dismissProgress();
        applyCoupon(bottomSheetBinding, discountEntity);
    }

    /**
     * Each call inflates a new sheet, replaces bottomSheetBinding and records a marketing
     * notification before the dialog opens.
     */
    public final void showPurchaseSheet(QuizTestSeriesDataModel testSeriesModel) {
        PaymentSheetHolder bnd = new PaymentSheetHolder(context, paymentHandler, preferenceHelper);
        bottomSheetBinding = PostItemBinding.inflate(getLayoutInflater());
        PostItemBinding sheetBinding = bottomSheetBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        // Throws ClassCastException unless the host is a QuizTestSeriesActivity.
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) getActivity();
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;

        // Record a marketing notification for the viewed test series
        NotificationScheduler scheduler = new NotificationScheduler((Context) bnd.context);
        scheduler.addNotification(new MarketingNotification(testSeriesModel.getTitle(), testSeriesModel.getId(),
                testSeriesModel.getLogo(), PurchaseType.TestSeries, scheduler.getTime(0L), 0, false));
        // Clears any discount left from an earlier sheet so it is not applied to this purchase.
        paymentViewModel.resetDiscountModel();

        BottomSheetDialog dialog = new BottomSheetDialog((Context) bnd.context);
        dialog.setContentView(sheetBinding.getRoot());
        PaymentDetailsModel paymentDetails = new PaymentDetailsModel(testSeriesModel.getPriceKicker(),
                testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo());
        // A null or non-numeric offer price throws here, before the dialog is shown.
        AppUtils.setPaymentDetails(sheetBinding, paymentDetails, testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getOfferPrice()));
        // The coupon entry is offered only while discounts are enabled.
        if (paymentViewModel.isDiscountEnabled()) {
            sheetBinding.couponView.setVisibility(View.VISIBLE);
        } else {
            sheetBinding.couponView.setVisibility(View.GONE);
        }
        sheetBinding.couponView.setOnClickListener(new SheetClickListener(sheetBinding, 8));
        sheetBinding.payLayout.setOnClickListener(
                new PaymentClickListener(sheetBinding, bnd, paymentViewModel, this, testSeriesModel));
        sheetBinding.buyLayout.setOnClickListener(
                new PurchaseClickListener(dialog, activity, testSeriesModel, paymentViewModel, 2));
        sheetBinding.buyLayout.setVisibility(View.VISIBLE);

        // The installment option is offered only for a real installment amount
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // null, "", "-1" and "0" hide the option. Any other string shows it, including "0.0".
        sheetBinding.installmentView.setVisibility(!AppUtils.isNullOrEmpty(installmentAmount)
                && !KotlinIntrinsics.areEqual(installmentAmount, "-1")
                && !KotlinIntrinsics.areEqual(installmentAmount, "0") ? View.VISIBLE : View.GONE);
        sheetBinding.installmentView.setOnClickListener(
                new InstallmentClickListener(dialog, bharatXViewModel, this, testSeriesModel, sheetBinding, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void showErrorMessage(String msg) {
        // A detached fragment has a null context, so the message is dropped.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showMessage(String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root of the layout are not applied.
        View view = inflater.inflate(R.layout.feed, null, false);
        // id always holds the last id looked up, so the exception names the first required view
        // that is missing.
        int id = R.id.noDataLayout;
        LinearLayout emptyView = (LinearLayout) ViewFinder.findChildView(view, id);
        if (emptyView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, id);
            if (recyclerView != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(view, id);
                if (swipeRefresh != null) {
                    // This id comes from com.razorpay.R, and the layout must hold a TextView under
                    // it.
                    id = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildView(view, id);
                    if (titleView != null) {
                        binding = new FeedBinding((RelativeLayout) view,
                                emptyView,
                                recyclerView,
                                swipeRefresh,
                                titleView);
                        return view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title falls back to the default heading.
        binding.titleView.setText(AppUtils.isNullOrEmpty(this.title) ? "Free Weekly Tests" : this.title);

        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        paymentHandler = new PlayBillingHelper((PaymentActivity) requireActivity(), this);
        testSeriesAdapter = new QuizTestSeriesAdapter(this, this, (TestSeriesPaymentCallback) getActivity(), this);
        // 1 is vertical orientation, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        binding.recyclerView.setAdapter(testSeriesAdapter);
        // Results arrive through showTestSeries, or showResults when there is nothing to show.
        testSeriesViewModel.fetchQuizTestSeries(this);
        binding.swipeRefresh.setOnRefreshListener(new MultiCallback(QuizTestSeriesFragment.this, 25));
    }

    @Override
    public final void onQuizListLoaded(List<QuizTestSeriesDataModel> testSeriesDataModelList) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        ArrayList<QuizTestSeriesDataModel> lst = new ArrayList<>();
        for (QuizTestSeriesDataModel quiz : testSeriesDataModelList) {
            // Keeps entries whose count is zero or more, so "0" stays and "-1" is dropped. A null
            // or non-numeric count throws NumberFormatException.
            if (Integer.parseInt(quiz.getTotaltesttitle()) >= 0) {
                lst.add(quiz);
            }
        }
        // Replaces the whole list rather than merging it.
        testSeriesAdapter.items = lst;
        testSeriesAdapter.refreshItems();
    }

    @Override
    public final void showResults() {
        // Stops the refresh spinner and switches to the empty state.
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The framework recreates fragments through this constructor. title then stays null and the
     * default heading is used.
     */
    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String title) {
        this.title = title;
    }
}
