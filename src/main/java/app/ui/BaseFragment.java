package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.google.gson.Gson;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.form.SessionManager;
import app.listeners.PaymentActivity;
import app.ui.binding.PostItemBinding;
import app.callbacks.SignOutListener;
import listeners.DynamicLinkListener;

/**
 * Base of the app's screens shown as fragments: the context, preferences, signed-in user and the
 * payment view models they share, and the progress dialog. The context and user are set when the
 * fragment attaches, the view models in onCreate.
 */
public class BaseFragment extends Fragment implements ActionCallback2, SignOutListener, DynamicLinkListener {
    /**
     * Class markers that listeners read through the screen's class name (for example
     * CaFragment.INIT_MARKER) before they use the screen; their value is not used.
     */
    public static final int NO_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int MODE_NONE = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_SELECTION = 0;
    public static final int REQUEST_CODE = 0;
    public static final int index = 0;
    public static final int initFlag = 0;
    public static final int initialIndex = 0;
    public static final int initialPosition = 0;
    public static final int defaultFlag = 0;

    public Context context;
    public Context mContext;
    public Context ctx;
    public Context fragmentContext;
    public Context baseContext;
    public SharedPreferences appPreferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences tilesSharedPreferences;
    public SessionManager loginManager;
    public SessionManager preferenceHelper;
    public SessionManager sessionManager;
    public DashboardViewModel dashboardViewModel;
    public PaymentViewModel paymentViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public BharatXViewModel purchaseViewModel;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.ctx = context;
        this.fragmentContext = context;
        this.baseContext = context;
        appPreferences = AppUtils.getAppPreferences(context);
        sharedPreferences = appPreferences;
        tilesSharedPreferences = AppUtils.getTilesPreferences(context);
        loginManager = new SessionManager(context);
        preferenceHelper = loginManager;
        sessionManager = loginManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        purchaseViewModel = bharatXViewModel;
    }

    /** Shows a modal "please wait" dialog; a second call replaces the first. */
    @Override
    public void showProgress() {
        if (getActivity() == null || requireActivity().isFinishing()) {
            return;
        }
        dismissProgress();
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Opens the result screen (CheckActivity) over a fresh task. */
    @Override
    public void openCheckScreen(String title, String message, int type) {
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        requireActivity().startActivity(intent);
    }

    /** Builds and shares an item's link through the hosting PaymentActivity. */
    @Override
    public void generateLink(DynamicLinkModel dynamicLink) {
        if (getActivity() instanceof ActionCallback2) {
            ((ActionCallback2) getActivity()).generateLink(dynamicLink);
        }
    }

    /** Shares the app's text for an item's title with the app logo. */
    @Override
    public void openLink(String text) {
        AppUtils.shareImage(requireContext(), AppUtils.buildShareText(text));
    }

    /** Enrols the user in a free course through the hosting PaymentActivity. */
    @Override
    public void buyCourse(String courseId) {
        if (getActivity() instanceof ActionCallback2) {
            ((ActionCallback2) getActivity()).buyCourse(courseId);
        }
    }

    /** Tells the user and shows the stored purchase notification through the hosting activity. */
    @Override
    public void onPurchaseComplete() {
        Toast.makeText(context, getResources().getString(R.string.purchase_success), Toast.LENGTH_LONG).show();
        if (getActivity() instanceof PaymentActivity) {
            ((PaymentActivity) getActivity()).showPurchaseNotification(AppUtils.popPurchaseNotification(context));
        }
    }

    /** Keeps the pay-later transaction and opens its page. */
    @Override
    public void openBharatXPayment(BharatXDataModel transaction) {
        appPreferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(transaction)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", transaction.getRedirectUrl());
        startActivity(intent);
    }

    /** Shows a coupon's discount on a payment sheet, as the hosting PaymentActivity does. */
    public void applyCoupon(PostItemBinding binding, DiscountModel discount) {
        if (getActivity() instanceof PaymentActivity) {
            ((PaymentActivity) getActivity()).bindDiscount(binding, discount);
        }
    }

    /** Same as applyCoupon. */
    public void applyDiscount(PostItemBinding binding, DiscountModel discount) {
        applyCoupon(binding, discount);
    }

    /** Posts a lead (a plan looked at or attempted) through the hosting PaymentActivity. */
    public void submitLead(String planId, int planType, int status) {
        if (getActivity() instanceof PaymentActivity) {
            ((PaymentActivity) getActivity()).submitLeads(planId, planType, status, false);
        }
    }

    /** The session expired: the hosting activity signs the user out. */
    public void handleUnauthorized() {
        if (getActivity() instanceof SignOutListener) {
            ((SignOutListener) getActivity()).logout();
        }
    }

    /** Same as handleUnauthorized (the name the screens call on a 401). */
    public void notifyPaymentCancelled() {
        handleUnauthorized();
    }

    /** Same as handleUnauthorized. */
    public void onUnauthorized() {
        handleUnauthorized();
    }

    /** Same as handleUnauthorized. */
    public void logout() {
        handleUnauthorized();
    }

    /** Back was pressed on this screen: the host handles it. */
    public void onBackPressed() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        dismissProgress();
        super.onDestroyView();
    }
}
