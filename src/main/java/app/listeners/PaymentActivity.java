/*
 * Holds the payment, purchase-notification, referral-credit and sign-out logic shared by screens
 * hosted in this activity. attachBaseContext sets prefs and the locale first, and onCreate then
 * builds the view models, session and dialogs that the other methods read, so those methods must
 * not run earlier. The two payment starters build gateway options from the payment view model and
 * the session, then open Checkout. Gateway errors fan out to the hosted fragments, and a completed
 * purchase resets cached list versions, moves matching download expiries and posts a notification.
 * The pricing methods parse rupee strings back out of the item's views to chain coupon, credit and
 * surcharge amounts.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobile.client.R;
import com.appx.core.Appx;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import app.ui.binding.PostItemBinding;
import app.callback.MultiCallback;
import config.AppConfig;
import app.form.AppUtils;
import app.form.GoogleSignInHelper;
import app.form.LoadingDialog;
import app.form.SessionManager;
import app.callbacks.ActionCallback2;
import listeners.DynamicLinkListener;
import app.callbacks.SignOutListener;
import app.logging.Logger;
import app.notification.ApiVersionStore;
import app.notification.FirebaseTopicManager;
import app.notification.NotificationScheduler;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Checkout result listener and as the sign-out, dynamic-link and ActionCallback2
 * target for helpers that are given this activity.
 */
public class PaymentActivity extends AppCompatActivity implements SignOutListener, DynamicLinkListener, ActionCallback2, com.razorpay.PaymentResultListener {
    /**
     * Starting price in bindDiscount, so a discount with neither a flat price nor a percent leaves
     * the payable price at 0.
     */
    public static final int ZERO = 0;

    /**
     * App preferences holding the referral-credit keys, the stored configuration model and the
     * download list; attachBaseContext sets this field before onCreate runs.
     */
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public SharedPreferences sessionPrefs;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel paymentViewModel;
    /**
     * Permission launcher registered in onCreate; generateLink launches it when storage permission
     * is missing.
     */
    public ActivityResultLauncher<String> resultLauncher;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Link that generateLink could not create yet because storage permission was missing when it
     * was asked for.
     */
    public DynamicLinkModel pendingDynamicLink;

    @Override
    public void onOrderCreated(int postType, String orderId, int discountPercentage, int price, int selectedPosition) {

    }

    @Override
    public void onPurchaseComplete() {
        Toast.makeText(this, getResources().getString(2132018501), Toast.LENGTH_LONG).show();
        // The popped model must not be null, because showPurchaseNotification reads its id and
        // type right away.
        PurchaseNotificationModel internalModel = AppUtils.popPurchaseNotification(this);
        showPurchaseNotification(internalModel);
    }

    @Override
    public void onPaymentMessage(String message) {

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
    }

    /** The gateway declined the payment (the Checkout stand-in always does unless a test sets otherwise). */
    @Override
    public void onPaymentError(int code, String response) {
        // Drops the numeric code so that both error overloads share the single fragment fan-out
        // below.
        onPaymentError(response);
    }

    /**
     * A payment was declined: the failure handlers of the screens shown in this activity tell the
     * user; a screen without one gets the failure toast.
     */
    @Override
    public void onPaymentError(String message) {
        // Becomes true once any hosted fragment has handled the failure, so the fallback toast
        // appears only when none did.
        boolean told = false;
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The interfaces are tested in this order, so a fragment that implements more than one
            // gets only the first matching callback.
            if (fragment instanceof app.callbacks.CourseCallbacks) {
                ((app.callbacks.CourseCallbacks) fragment).onPaymentFailed();
            } else if (fragment instanceof app.contracts.ListActionListener) {
                ((app.contracts.ListActionListener) fragment).onPaymentFailed();
            } else if (fragment instanceof app.view.PaymentGatewayListener) {
                ((app.view.PaymentGatewayListener) fragment).onPaymentFailed();
            } else {
                // A fragment implementing none of the interfaces is skipped and does not count as
                // having told the user.
                continue;
            }
            told = true;
        }
        if (!told) {
            // Also covers an activity with no fragments at all: the toast is shown once.
            Toast.makeText(this, com.appx.core.R.string.transaction_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Needs a model id that parses as an int, because that value is both the notification id and
     * the PendingIntent request code. A None type stops right after the marketing notification is
     * removed. Every other type resets cached API versions, course types also update their stored
     * downloads, and a notification opening the purchased item is then posted now or after its
     * image loads.
     */
    public void showPurchaseNotification(PurchaseNotificationModel model) {
        // Runs before the None check, so even a None purchase clears the marketing notification
        // for that id.
        new NotificationScheduler(this).removeMarketingNotification(model.getId());
        if (model.getType() == PurchaseType.None) {
            return;
        }

        ApiVersionStore versionStore = new ApiVersionStore(this);

        // Resetting these version keys makes the matching lists reload; a type without a case here
        // resets nothing.
        switch (model.getType()) {
            case Course:
                versionStore.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
                versionStore.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
                break;
            case FolderCourse:
                versionStore.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
                break;
            case TestSeries:
                versionStore.resetVersion("PAID_TEST_SERIES_API_VERSION");
                break;
        }

        String id = model.getId();
        PurchaseType type = model.getType();

        // Only course purchases touch downloads, because downloads are matched to the purchase by
        // course id.
        if (type == PurchaseType.Course || type == PurchaseType.FolderCourse) {
            List<NewDownloadModel> downloadModels = new ViewModelProvider(this)
                    .get(NewDownloadViewModel.class)
                    .getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");

            if (!AppUtils.isListEmpty(downloadModels)) {
                for (NewDownloadModel downloadModel : downloadModels) {
                    // Downloads with a null or empty course id are skipped, and the rest match
                    // only when their course id equals the purchased id exactly.
                    if (!AppUtils.isNullOrEmpty(downloadModel.getCourseId()) &&
                            downloadModel.getCourseId().equals(id)) {
                        downloadModel.setExpiration(AppUtils.getValidityDate(null));
                    }
                }

                // The whole list is written back as JSON under the key it was read from, and
                // nothing is written when the list is empty or null.
                prefs
                        .edit()
                        .putString("VIDEO_DOWNLOAD_LIST",
                                new Gson().toJson(downloadModels))
                        .apply();
            }
        }

        // The big text and the collapsed content text use the same formatted string, so both views
        // show the same message.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "sk_classapp")
                .setSmallIcon(2131231477)
                .setContentTitle(model.getTitle() + " Purchased Successfully!")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(
                        getResources().getString(2132018227, model.getTitle())
                ))
                .setAutoCancel(true)
                .setContentText(getResources().getString(2132018227,
                        model.getTitle()));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels are required from Android 8.0; creating a channel that already exists is
        // allowed, so this runs for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("sk_classapp",
                    "demo_app", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("sk_classapp");
        }

        // Only types without a case below keep this intent and its flags; the two cases build
        // fresh intents that carry neither.
        Intent notificationIntent = new Intent();
        notificationIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FolderCourse has no case here, so its notification keeps the default intent above.
        switch (model.getType()) {
            case Course:
                notificationIntent = new Intent(this, MyCourseActivity.class);
                notificationIntent.putExtra("courseid", model.getId());
                notificationIntent.putExtra("testid", model.getTestId());
                notificationIntent.putExtra("isPurchased", "1");
                notificationIntent.putExtra("is_notification", true);
                break;
            case TestSeries:
                notificationIntent = new Intent(this, SliderTestSeriesActivity.class);
                notificationIntent.putExtra("is_notification", true);
                notificationIntent.putExtra("id", model.getId());
                break;
        }

        PendingIntent pendingIntent;
        // The request code is the purchase id, so pending intents for different purchases don't
        // replace each other's extras. Both branches are immutable, and below Android M the intent
        // is also one-shot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(model.getId()), notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        else {
            pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(model.getId()), notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(pendingIntent);

        // When there is an image URL, posting waits for NotificationImageTarget, which uses the
        // same int id once the load ends.
        if (!AppUtils.isNullOrEmpty(model.getImage())) {
            Glide.with(this).asBitmap()
                    .load(model.getImage())
                    .into(new NotificationImageTarget(builder, notificationManager, model));
        } else {
            notificationManager.notify(Integer.parseInt(model.getId()), builder.build());
        }
    }

    public DashboardViewModel dashboardViewModel;
    public SessionManager userSession;

    /**
     * With is_put_api_required, the current referral credits are cleared, marketing notifications
     * are scheduled and the loading dialog is shown first; the lead insert runs in both cases.
     */
    public void submitLeads(String plan_id, int plan_type, int status, boolean is_put_api_required) {
        if (is_put_api_required) {
            prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            new NotificationScheduler(this).scheduleMarketingNotifications();
            showLoadingDialog();
        }

        dashboardViewModel.insertLeads(this, plan_id, plan_type, status);
    }

    /**
     * Signs out of Google (when that flag is set) and of Firebase, then unsubscribes topics,
     * clears the session and dashboard data, deletes cached files and downloads, and queues a
     * delayed task. Each sign-out is wrapped separately, so a failure in one does not stop the
     * local cleanup.
     */
    @Override
    public void logout() {
        SharedPreferences sharedPreferences = prefs;

        // Google sign-out runs only for users who signed in with Google, as recorded in prefs.
        if (sharedPreferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            try {
                Context context = getApplicationContext();
                GoogleSignInHelper instance;
                // Creates the shared helper lazily under the class lock, so that concurrent
                // callers end up with one instance.
                synchronized (GoogleSignInHelper.class) {
                    if (GoogleSignInHelper.instance == null) {
                        GoogleSignInHelper.instance = new GoogleSignInHelper();
                    }
                    instance = GoogleSignInHelper.instance;
                }

                GoogleSignInOptions options = instance
                        .getSignInOptions(getApplicationContext());
                if (options == null) {
                    // A null options object becomes an exception that the catch below only logs,
                    // which skips the Google sign-out.
                    throw new NullPointerException("null reference");
                }
                com.google.android.gms.auth.api.signin.GoogleSignInClient client = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(context, options);
                // The Activity overload of addOnCompleteListener removes the listener when this
                // activity stops.
                client
                        .signOut()
                        .addOnCompleteListener(this, new GoogleSignOutListener(this));
            } catch (Exception e) {
                Logger.debug("Google SignOut error: %s", e.getMessage().toString());
            }
        }

        try {
            // Firebase sign-out runs whatever happened with Google, inside its own try block.
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            Logger.debug("FirebaseAuth SignOut error: %s", e.getMessage().toString());
        }

        new FirebaseTopicManager(this)
                .unsubscribeAll();

        userSession.clearSession();
        dashboardViewModel.clearData();

        final String SCA_ROOT_DIR = AppUtils.getScaDirectory(this);

        File dir = new File(SCA_ROOT_DIR);
        // Deletes only the direct children of the root directory; File.delete fails on a non-empty
        // subdirectory, so nested contents stay.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null)
                for (String child : children) {
                    new File(dir, child).delete();
                }
        }

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // in this lifecycle callback.
        Handler handler = new Handler();

        // The download manager deletes every download and its file, then forgets them all
        oi.e appClient = Appx.client;
        appClient.deleteAll();

        oi.e sameClient = Appx.client;
        sameClient.removeAll();

        // Queued for 500 ms later, so removeUserListeners below always runs before it.
        handler.postDelayed(new androidx.activity.g_2(this, 8), 500L);

        dashboardViewModel.removeUserListeners();
    }

    /**
     * Subtracts the used credits from the available credits and stores the result as the new
     * total. For example, an available "120" and a used "45.5" give 120 - 45 = 75, stored as "75".
     * The total goes through parseInt, so it must be an integer string, while the used amount is
     * truncated toward zero; both keys default to "0".
     */
    public void updateReferralCredits() {
        String totalCredits = prefs.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        String usedCredits = prefs.getString("CURRENT_REFERRAL_CREDITS", "0");

        int remainingCredits = Integer.parseInt(totalCredits) - (int) Double.parseDouble(usedCredits);

        Logger.debug("Total Credits - %s | Used Credits - %s | Remaining Credits - %s",
                totalCredits, usedCredits, remainingCredits);

        // The used-credits key is removed so the same credits cannot be subtracted twice.
        prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        prefs.edit().putString("AVAILABLE_REFERRAL_CREDITS",
                String.valueOf(remainingCredits)).apply();
    }

    /**
     * Fills the pricing area of a post item for the applied coupon, or resets it when the model is
     * null. For a coupon it shows the discount and the rounded base price, then lets
     * updatePriceSummary compute the final amount. It also offers referral credits capped so that
     * at least 10 stays payable, and attaches a checkbox listener that carries the capped credits.
     */
    public void bindDiscount(PostItemBinding binding, DiscountModel model) {
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        progressBar.setVisibility(View.GONE);
        double price = ZERO;

        // With no coupon, the body and footer are hidden, and extraPanel stays visible only while
        // the info or side panel is visible.
        if (model == null) {
            binding.footerPanel.setVisibility(View.GONE);
            binding.actionPanel.setVisibility(View.VISIBLE);

            binding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231219, getTheme()));
            binding.subtitleView.setTextColor(getResources().getColor(2131100785));
            binding.subtitleView.setText(getResources().getString(2132017780));

            binding.bodyPanel.setVisibility(View.GONE);
            ((LinearLayout) binding.extraPanel).setVisibility(((LinearLayout) binding.infoPanel).getVisibility() == View.VISIBLE ||
                    binding.sidePanel.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            ((CheckBox) binding.selectBox).setChecked(false);

            // The checkbox was unchecked just above so that credits from an earlier binding are
            // not left applied before the new listener is attached.
            binding.titleView.setVisibility(View.GONE);

            // Credits are stored as a string and parsed as a double; a missing key counts as 0.
            double totalCredits = Double.parseDouble(prefs.getString("AVAILABLE_REFERRAL_CREDITS", "0"));

            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so a missing configuration model turns the
            // credit offer off below.
            ConfigurationModel configModel =
                    gson.fromJson(prefs.getString("CONFIGURATION_MODEL", null),
                            ConfigurationModel.class);

            double payablePrice;

            binding.footerPanel.setVisibility(View.GONE);
            binding.actionPanel.setVisibility(View.VISIBLE);

            binding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131231211, getTheme()));
            binding.subtitleView.setTextColor(getResources().getColor(2131100821));
            binding.subtitleView.setText(String.format("%s - %s", getResources().getString(2132017399),
                    model.getCouponMessage()));

            // A non-empty flat price other than "0" takes this branch; otherwise a percent is
            // checked next, and with neither, payablePrice stays at the starting 0.
            if (!AppUtils.isNullOrEmpty(model.getFlatPrice()) && !model.getFlatPrice().equals("0")) {

                binding.bodyPanel.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.extraPanel).setVisibility(View.VISIBLE);

                // The base price is read back from dateView with the rupee sign stripped, so that
                // view must hold a plain number here.
                String getPriceFromPostItem = ((TextView) binding.dateView).getText().toString().replace("\u20b9", "").trim();

                double couponPrice = model.discountOn(Double.parseDouble(getPriceFromPostItem));

                if (model.isCappedOn(Double.parseDouble(getPriceFromPostItem))) {
                    binding.subtitleView.setText(String.format("%s - %s", getResources().getString(2132017399), "Flat " + model.getMaxDiscount() + "/- Off"));
                }

                binding.labelView.setText("- " + AppUtils.formatRupee(couponPrice));

                price = Double.parseDouble(getPriceFromPostItem);
                // The base price is rounded up, so a shown ₹499.5 gives 500, and this value
                // becomes payablePrice even though the coupon discount is shown separately.
                price = Math.ceil(price);

                ((TextView) binding.hintView).setText(AppUtils.formatRupee(price));

                // Overwrites hintView, which was just set, with the price minus the discount plus
                // any surcharge.
                updatePriceSummary(binding);
                payablePrice = price;

                Logger.debug("Total Price - %s", price);

            } else if (!AppUtils.isNullOrEmpty(model.getPercentOff()) && !model.getPercentOff().equals("0")) {
                binding.bodyPanel.setVisibility(View.VISIBLE);
                ((LinearLayout) binding.extraPanel).setVisibility(View.VISIBLE);

                String getPriceFromPostItem = ((TextView) binding.dateView).getText().toString().replace("\u20b9", "").trim();

                // Same steps as the flat branch; the discount is computed on the unrounded price,
                // and the price is rounded afterwards.
                price = Double.parseDouble(getPriceFromPostItem);

                double percentOff = model.discountOn(price);

                if (model.isCappedOn(price)) {
                    binding.subtitleView.setText(String.format("%s - %s", getResources().getString(2132017399), "Flat " + model.getMaxDiscount() + "/- Off"));
                }

                binding.labelView.setText("- " + AppUtils.formatRupee(percentOff));
                price = Math.ceil(price);
                ((TextView) binding.hintView).setText(AppUtils.formatRupee(price));

                updatePriceSummary(binding);

                payablePrice = price;

                Logger.debug("Total Price - %s", price);
            } else {
                payablePrice = price;
            }

            // Credits are offered only when a configuration model is stored and its refer-and-earn
            // flag is set; "1" enables them, and any other value turns them off.
            if (!Objects.equals(totalCredits, 0) && configModel != null &&
                    !AppUtils.isNullOrEmpty(configModel.getEnableReferEarn())) {
                if (configModel.getEnableReferEarn().equals("1")) {
                    // Keep at least 10 payable after credits
                    if (payablePrice - totalCredits < 10) {
                        totalCredits = payablePrice - 10;
                    }

                    // Non-positive credits also remove any stored current-credit choice, so
                    // nothing is applied at checkout.
                    if (totalCredits <= 0) {
                        prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        ((CheckBox) binding.selectBox).setVisibility(View.GONE);
                    } else {
                        ((CheckBox) binding.selectBox).setVisibility(View.VISIBLE);
                        ((CheckBox) binding.selectBox).setText("Use Credits : \u20b9 " + totalCredits);
                    }
                } else {
                    // Zeroed credits are what the checkbox listener receives when the flag is not
                    // "1".
                    totalCredits = 0;
                    prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    ((CheckBox) binding.selectBox).setVisibility(View.GONE);
                }
            } else {
                // Zeroed credits are also what the listener receives when there is no
                // configuration or flag.
                totalCredits = 0;
                prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                ((CheckBox) binding.selectBox).setVisibility(View.GONE);
            }

            ((CheckBox) binding.selectBox).setOnCheckedChangeListener(new ReferralCheckListener(this, totalCredits, binding));
        }
    }

    /**
     * Takes the dateView price minus the labelView discount and, when infoPanel is visible, adds a
     * rounded-up kicker percentage of that result. For example, 500 with a 100 discount gives 400,
     * and a kicker of "18" adds ceil(72.0) = 72, showing 472. Both texts must be plain numbers
     * once their prefixes are stripped.
     */
    public void updatePriceSummary(PostItemBinding binding) {
        double price = Double.parseDouble(((TextView) binding.dateView).getText().toString().replace("\u20b9", "").trim());

        double discountPrice = Double.parseDouble(binding.labelView.getText().toString().replace("- \u20b9", "").trim());

        Logger.debug("calculatedPrice : " + price);
        Logger.debug("calculatedDiscount : " + discountPrice);

        price -= discountPrice;

        if (((LinearLayout) binding.infoPanel).getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getAppPreferences(binding.titleView.getContext());
            Gson gson = new Gson();
            PaymentDetailsModel paymentDetailsModel = gson.fromJson(preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);

            ((LinearLayout) binding.infoPanel).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.extraPanel).setVisibility(View.VISIBLE);
            Logger.debug("price : " + price);
            // This branch needs a stored payment detail model with a numeric kicker, because its
            // value is divided by 100 to give the rate.
            double pricePercentage = Math.ceil((Double.parseDouble(paymentDetailsModel.getKicker()) / 100) * price);
            binding.priceView.setText("+ " + AppUtils.formatRupee(pricePercentage));
            price += pricePercentage;
        }

        ((TextView) binding.hintView).setText(AppUtils.formatRupee(price));
    }

    /**
     * Opens Checkout for the current order id with the caller's notes. The description gets
     * "&&state=" plus the state from the default shared preferences, which are not the app prefs
     * field. The amount is passed through unchanged, and any failure, including from open, is only
     * logged.
     */
    public void startPayment(final Activity activity, String description, double price, JSONObject notes) {
        final Checkout co = new Checkout();
        co.setImage(2131230861);

        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Demo Academy");
            options.put("description", description + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", price);

            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes",notes);

            co.open(activity, options);
            Logger.debug(options.toString());
        } catch (Exception e) {
            Logger.debug(getResources().getString(2132017557), e);
        }
    }

    /**
     * Builds the notes from the session and from the stored order choices, then opens Checkout
     * with the same options as startPayment. A JSONException while building the notes only prints
     * a trace, so the notes filled so far are still sent.
     */
    public void startCoursePayment(final Activity activity, int itemid, int item_type, String description, double price, int select_study_pass, int book) {
        final Checkout co = new Checkout();
        co.setImage(2131230861);

        JSONObject notes = new JSONObject();
        Map<String, String> choices = PaymentViewModel.orderChoices(prefs);
        String use_credits = choices.get("refer_credits");

        try {
            notes.put("user_id", userSession.getUserId());
            notes.put("item_type",item_type);
            notes.put("item_id",itemid);
            notes.put("amount",price);

            AppUtils.hasStudyPass();
            notes.put("base_url", "https://api.example/");

            notes.put("is_studymaterial_selected",select_study_pass);
            notes.put("is_book_selected",book);
            notes.put("upsell_items", choices.get("upsell_items"));
            notes.put("upsell_prices", choices.get("upsell_prices"));
            notes.put("installment_no", choices.get("installment_no"));
            notes.put("pricing_plan_id", choices.get("pricing_plan_id"));

            // The coupon code is sent only when a discount has been applied in the payment view
            // model.
            if (paymentViewModel.getDiscount() != null) {
                notes.put("coupon_code", paymentViewModel.getDiscount().getCouponCode());
            }

            // Credits are sent only when the stored choices contain a non-empty credit value.
            if (!AppUtils.isNullOrEmpty(use_credits)) {
                notes.put("refer_credits", use_credits);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject options = new JSONObject();
            options.put("order_id", paymentViewModel.getRazorPayOrderId());
            options.put("name", "Demo Academy");
            options.put("description", description + "&&state=" + PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("state", ""));
            options.put("currency", "INR");
            options.put("amount", price);

            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("payment_capture", 1);
            options.put("notes",notes);

            co.open(activity, options);

            Logger.debug(options.toString());
        } catch (Exception e) {
            Logger.debug(getResources().getString(2132017557), e);
        }
    }

    /**
     * Called from onPause, onStop and onDestroy; the null and isShowing checks make repeated calls
     * harmless.
     */
    @Override
    public void dismissProgress() {
        // Also dismisses the dialog once the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void openLink(String link) {
        // Shares text built from the link through AppUtils.
        AppUtils.shareImage(this, AppUtils.buildShareText(link));
    }

    @Override
    public void generateLink(DynamicLinkModel dynamicLinkModel) {
        // With storage permission the link is generated now; otherwise the model is kept in
        // pendingDynamicLink while permission is requested.
        if (AppUtils.hasStoragePermission(this))
            dynamicLinksViewModel.generateDynamicLink(this, dynamicLinkModel);
        else {
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.requestStoragePermission(resultLauncher);
        }
    }

    @Override
    public void showProgress() {
        // Skipped while finishing; each call creates a new dialog and replaces the reference that
        // dismissProgress uses.
        if (!isFinishing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    public LoadingDialog loadingDialog;

    /**
     * Needs the loadingDialog built in onCreate; the dialog appears 200 ms later on the main
     * thread and cannot be cancelled by the user.
     */
    public void showLoadingDialog() {
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        (new Handler(Looper.getMainLooper())).postDelayed(() -> loadingDialog.show(), 200);
    }

    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // finish() after super ends this activity even if super only popped a fragment.
        super.onBackPressed();
        finish();
    }

    public BharatXViewModel bharatXViewModel;

    @Override
    public void openCheckScreen(String title, String message, int status) {
        Intent intent = new Intent(this, CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", status);
        // Clearing the task makes the check screen the only activity left in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        prefs = AppUtils.getAppPreferences(newBase);
        String languageCode = prefs.getString("LANGUAGE", "en");
        Locale myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.debug("Language : " + languageCode);
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            Configuration newConfig = new Configuration(config);
            newConfig.locale = locale;
            newBase.getResources().updateConfiguration(newConfig, newBase.getResources().getDisplayMetrics());
        } else {
            Checkout.preload(newBase);
            Resources res = newBase.getResources();
            Configuration config = res.getConfiguration();
            config.locale = myLocale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void openBharatXPayment(BharatXDataModel model) {
        // The transaction model is saved as JSON before the web view opens at the model's redirect
        // URL.
        prefs.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(model)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", model.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window when secure mode is
        // on.
        if (AppConfig.SECURE_MODE)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        userSession = new SessionManager(this);
        prefs = AppUtils.getAppPreferences(this);
        sessionPrefs = AppUtils.getTilesPreferences(this);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        loadingDialog = new LoadingDialog(this, this);

        // Registration has to happen during creation, before the activity is started, which is why
        // it is done here rather than on demand in generateLink.
        resultLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new MultiCallback(this, 3)
        );

        Logger.debug(getLocalClassName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing in each stop, pause and destroy callback keeps a dialog from outliving the
        // window.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // There is no break, so home finishes and still falls through to super, whose result
            // is returned.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void buyCourse(String courseId) {
        // Free purchase of the course is delegated to the course view model with this activity as
        // context.
        courseViewModel.buyCourseForFree(this, courseId);
    }

}
