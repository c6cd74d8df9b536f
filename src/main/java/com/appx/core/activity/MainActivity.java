package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appx.core.R;
import com.appx.core.model.BottomNavModel;
import com.appx.core.model.BottomNavType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TilesModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.callback.ResultCallback;
import app.form.AppUtils;
import app.form.SessionManager;
import app.navigation.BottomNavHost;
import app.navigation.BottomNavListener;
import app.notification.BottomNavBuilder;
import app.ui.ContentFragment;
import app.ui.HomeFragment2;
import app.ui.binding.FreeCoursesBinding;
import app.ui.binding.PostItemBinding;

/**
 * The main screen: the content frame (R.id.content) that the tab screens are shown in, and the
 * bottom navigation below it. BottomNavBuilder fills the bar and BottomNavListener handles its
 * selections; the home tab shows HomeFragment2 when an active tiles configuration is stored, and
 * ContentFragment otherwise (the same choice QuizResultFragment.openHome makes).
 */
public class MainActivity extends CustomAppCompatActivity implements app.adapters.NavDrawerAdapter.NavDrawerListener {

    public BottomNavigationView bottomNavigationView;
    public BottomNavHost bottomNavHost;
    public Fragment currentFragment;
    public FragmentTransaction fragmentTransaction;
    /** The main menu sheet, opened from the home screen's menu button. */
    public MainMenu navigationMenu;
    public MainMenu navigationHelper;
    public Dialog alertDialog;
    public Dialog bottomSheet;
    public PostItemBinding bottomSheetBinding;
    public Dialog paymentDialog;
    public Dialog popUpDialog;
    public View ivNotificationUnread;
    public int itemId;
    public int itemType;
    public int paymentMode;
    public ArrayList<GridModel> tiles = new ArrayList<>();
    /** The add-ons picked in a course's add-on sheet: id to price. */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public PaymentViewModel priceHelper;
    public SessionManager sharedPref;
    public DashboardViewModel userViewModel;
    public DashboardViewModel appConfig;
    public AppUpdateManager appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        priceHelper = paymentViewModel;
        sharedPref = userSession;
        userViewModel = dashboardViewModel;
        appConfig = dashboardViewModel;
        navigationMenu = new MainMenu();
        navigationHelper = navigationMenu;

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        new BottomNavBuilder(this).populateMenu(bottomNavigationView, defaultBottomNav());
        bottomNavHost = new BottomNavHost(bottomNavigationView);
        bottomNavHost.navigationListener = new ResultCallback(this, 0);
        bottomNavHost.attach(new BottomNavListener(bottomNavHost));
        findViewById(R.id.main_menu_button).setOnClickListener(view -> showMainMenu());
        findViewById(R.id.notification_button).setOnClickListener(new app.listeners.MainActivityClickListener(this, 0));
        findViewById(R.id.main_cart_button).setOnClickListener(new app.listeners.MainActivityCartClickListener(this, 0));
        ivNotificationUnread = findViewById(R.id.notification_unread);
        if (savedInstanceState == null) {
            dashboardViewModel.fetchConfiguration(this::onConfigurationLoaded);
        }
        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
    }

    /** Watches a flexible update's download (InstallStateUpdateListener). */
    private final app.listeners.InstallStateUpdateListener installStateListener = new app.listeners.InstallStateUpdateListener(this);

    /** An update downloaded while the app was away is installed on return (g_2 kind 14). */
    @Override
    public void onResume() {
        super.onResume();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.g_2(this, 14));
    }

    @Override
    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    /** The in-app update, when the configuration allows it: a flexible update starts if Play offers one. */
    private void checkForUpdate() {
        if (com.paytm.pgsdk.e.Z()) {
            app.listeners.MainActivityUpdateListener check = new app.listeners.MainActivityUpdateListener(this, 2);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(check).addOnFailureListener(check);
        }
    }

    /**
     * The configuration call ended (the stored configuration is the new one, or the last one
     * when the call failed): the home screen is shown with it.
     */
    private void onConfigurationLoaded() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        TilesModel tilesModel = new Gson().fromJson(sessionPrefs.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && !AppUtils.isListEmpty(tilesModel.getBottomNav())) {
            new BottomNavBuilder(this).populateMenu(bottomNavigationView, tilesModel.getBottomNav());
        }
        showHome();
        findViewById(R.id.main_cart_button).setVisibility(com.paytm.pgsdk.e.n() ? View.VISIBLE : View.GONE);
        new app.listeners.MainActivityRunnable(this, 0).run();
        // The marketing notice of a course not yet bought, when the configuration asks for one.
        new androidx.activity.DispatchRunnable(this, 8).run();
        // One of the pop-ups, when there are any.
        new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.QuizMainViewModel.class).getPopups(this, this::showPopup);
        checkForUpdate();
        // The main menu opens only when the stored tiles configuration has menu entries.
        navigationMenu.setLocked(!new app.notification.TilesConfigReader(this).hasNavDrawer(sessionPrefs));
    }

    /** The entries of the bar until the tiles configuration gives its own; BottomNavBuilder adds Home first. */
    private static List<BottomNavModel> defaultBottomNav() {
        List<BottomNavModel> list = new ArrayList<>();
        list.add(new BottomNavModel(1, "My Courses", BottomNavType.MY_COURSES.getValue()));
        list.add(new BottomNavModel(2, "Downloads", BottomNavType.DOWNLOADS.getValue()));
        list.add(new BottomNavModel(3, "Profile", BottomNavType.PROFILE.getValue()));
        return list;
    }

    /** Shows the home screen in the content frame. */
    public void showHome() {
        TilesModel tilesModel = new Gson().fromJson(sessionPrefs.getString("TILES_CONFIG", null), TilesModel.class);
        currentFragment = tilesModel != null && tilesModel.isActive() == 1 ? new HomeFragment2() : new ContentFragment();
        showContent(currentFragment, "HomeFragment");
    }

    private void showContent(Fragment fragment, String tag) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.commit();
    }

    private void check(MenuItem item) {
        bottomNavigationView.getMenu().findItem(item.getItemId()).setChecked(true);
    }

    // Bottom navigation items that BottomNavListener hands back to this screen.

    public void openBottomNavHome(MenuItem item) {
        check(item);
        showHome();
    }

    public void openBottomNavMyCourses(MenuItem item) {
        check(item);
        currentFragment = new app.ui.MyCoursesFragment();
        showContent(currentFragment, "MyCoursesFragment");
    }

    public void openBottomNavDownloads(MenuItem item) {
        check(item);
        currentFragment = new app.ui.DownloadsFragment();
        showContent(currentFragment, "DownloadsFragment");
    }

    public void openBottomNavTab(MenuItem item) {
        check(item);
        currentFragment = new app.ui.DashboardPagerFragment();
        showContent(currentFragment, "MyZone");
    }

    public void openBottomNavScreen(MenuItem item) {
        check(item);
        currentFragment = new app.ui.SubscriptionCoursesFragment();
        showContent(currentFragment, "Subscriptions");
    }

    /** Shows a screen in the content frame, keeping the current one on the back stack. */
    @Override
    public void showFragment(Fragment fragment) {
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /** Reloads the home screen; refresh, reload, refreshHome and reloadMain are the same action. */
    public void refresh() {
        showHome();
    }

    public void reload() {
        refresh();
    }

    public void refreshHome() {
        refresh();
    }

    public void reloadMain() {
        refresh();
    }

    /** The home screen found no course categories: the home screen without categories is shown. */
    public void onCategoriesEmpty() {
        currentFragment = new ContentFragment();
        showContent(currentFragment, "HomeFragment");
    }

    /** Opens the main menu; showMainMenu and openDrawer are the same action. */
    public void showMainMenu() {
        navigationMenu.open();
    }

    public void openDrawer() {
        showMainMenu();
    }

    /** The menu entries changed: the options menu is rebuilt. */
    public void refreshMainMenu() {
        invalidateOptionsMenu();
    }

    /** A menu entry without a screen of its own: the main menu closes. */
    public void handleMenuAction(String action) {
        navigationMenu.close();
    }

    // Main menu entries.

    private void open(Class<?> screen) {
        navigationMenu.close();
        startActivity(new Intent(this, screen));
    }

    public void openHome(LinearLayout item) {
        navigationMenu.close();
        showHome();
    }

    public void openAppTutorial(LinearLayout item) {
        open(AppTutorialActivity.class);
    }

    public void openPreference(LinearLayout item) {
        open(PreferenceCategoryActivity.class);
    }

    public void openDownloads(LinearLayout item) {
        open(DownloadsActivity.class);
    }

    public void openEligibilityCalculator(LinearLayout item) {
        open(EligibilityCalculatorActivity.class);
    }

    public void openFeed(LinearLayout item) {
        open(FeedActivity.class);
    }

    public void openHelp(LinearLayout item) {
        open(MyHelpActivity.class);
    }

    public void openHelpChat(LinearLayout item) {
        open(AdminUserChatActivity.class);
    }

    public void openMyBooks(LinearLayout item) {
        navigationMenu.close();
        Intent intent = new Intent(this, StudyMaterialActivity.class);
        intent.putExtra("isBook", true);
        startActivity(intent);
    }

    public void openMyDoubts(LinearLayout item) {
        navigationMenu.close();
        Intent intent = new Intent(this, DoubtActivity.class);
        intent.putExtra("isMyDoubt", true);
        startActivity(intent);
    }

    public void openMyPurchase(LinearLayout item) {
        open(MyPurchaseActivity.class);
    }

    /** The user's time table: the classes of their courses, as the bottom navigation's Timetable tab shows them. */
    public void openMytimetable(LinearLayout item) {
        open(TimeTableVideoActivity.class);
    }

    /** The result of the selected test's kept attempt; without one there is nothing to report. */
    public void openStudentProgressReport(LinearLayout item) {
        com.appx.core.viewmodel.TestSeriesViewModel tests = new androidx.lifecycle.ViewModelProvider(this)
                .get(com.appx.core.viewmodel.TestSeriesViewModel.class);
        if (tests.getTestAttemptPresent(tests.getSelectedTestTitle()) == null) {
            navigationMenu.close();
            android.widget.Toast.makeText(this, R.string.no_data_found, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        open(TestResultActivity.class);
    }

    public void openReferAndEarn(LinearLayout item) {
        open(ReferralActivity.class);
    }

    public void openSettings(LinearLayout item) {
        open(SettingActivity.class);
    }

    public void openSyllabus(LinearLayout item) {
        open(SyllabusActivity.class);
    }

    public void openTestimonials(LinearLayout item) {
        open(TestimonialActivity.class);
    }

    /** Rating: Play's in-app review flow (ActivityCallbackHandler); without one, the store page. */
    public void rateApp(LinearLayout item) {
        navigationMenu.close();
        app.review.ReviewLauncher reviewManager = new app.review.ReviewLauncher(this);
        app.tasks.PendingTask<com.google.android.play.core.review.ReviewInfo> request = reviewManager.requestReviewFlow();
        request.listeners.add(new app.tasks.TaskListenerEntry(app.tasks.TaskExecutors.DEFAULT,
                new app.listeners.ActivityCallbackHandler(this, reviewManager, 4)));
        request.flushListeners();
    }

    public void shareApp(LinearLayout item) {
        navigationMenu.close();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, null));
    }

    public void LogOut(LinearLayout item) {
        navigationMenu.close();
        logout();
    }

    /** Opens a page outside the app; an empty address does nothing. */
    public void openSocialPage(String url) {
        if (!AppUtils.isNullOrEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // Course purchase entries of the home screen's lists.

    public void openCheckout(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    public void openPricingPlans(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    public void openPricingPlans(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    public void showPricingPlans(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    public void openCoursePricing(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    public void openCoursePurchase(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Opens a course's details: unpaid courses show their purchase page. */
    public void openCourseDetail(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        showFragment(new app.ui.CourseDetailFragment3());
    }

    /**
     * A course's checkout from the main screen's lists: the sheet of its add-ons (its Buy Now pays
     * with those picked, ViewClickDispatcher kind 4), else the offer of its study material or its
     * book (Skip buys the course alone, Add to order with the item), else the payment sheet.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upSellDialog = showUpsellSheet(course, upSellSelectedItems = new ArrayMap<>(), new app.listeners.ViewClickDispatcher(this, course, 4));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new app.listeners.CourseClickHandler(sheet, this, course, 9),
                    sheet -> new app.listeners.ActionClickListener2(this, sheet, course, 8));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new app.listeners.CourseActionClickListener(this, sheet, course, 9),
                    sheet -> new app.listeners.ClickDispatchListener(sheet, this, course, 7));
        } else {
            showPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(),
                    this, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    /**
     * The payment sheet of an item: Pay online creates its order (PaymentOptionClickListener kind
     * 2), Apply coupon opens the coupon row (MainActivityCartClickListener kind 3) and Apply checks
     * the typed coupon (DiscountApplyClickListener); closing the sheet forgets the kept price
     * without GST (DismissCleanupListener kind 2).
     */
    @Override
    public void showPaymentDialog(int itemId, int itemType, String itemName, String price, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        this.itemId = itemId;
        this.itemType = itemType;
        BottomSheetDialog sheet = newPaymentSheet(details, itemName, Double.parseDouble(price.replace("EMI - ", "")));
        paymentOptionsDialog = paymentDialog = sheet;
        bottomSheetBinding = paymentBinding;
        paymentBinding.bottomPanel.setVisibility(View.GONE);
        paymentBinding.chipPanel.setOnClickListener(new app.listeners.PaymentOptionClickListener(this, itemId, itemType, itemName, price,
                activity, isStudyMaterialSelected, isBookSelected, 2));
        paymentBinding.titleView.setOnClickListener(new app.listeners.MainActivityCartClickListener(this, 3));
        ((View) paymentBinding.optionPanel).setOnClickListener(new app.listeners.DiscountApplyClickListener(this, itemType, itemId, 3));
        sheet.setOnDismissListener(new app.listeners.DismissCleanupListener(this, 2));
        sheet.show();
    }

    /**
     * One of the start's pop-ups, picked at random, when it has a title and a picture: its card
     * opens what it offers (ClickDispatcher3 kind 3), its close button closes it
     * (MainActivityClickListener kind 4).
     */
    public void showPopup(ArrayList<PopUpModel> popUps) {
        PopUpModel popUp = popUps.get(new Random().nextInt(popUps.size()));
        if (isFinishing() || AppUtils.isNullOrEmpty(popUp.getTitle()) || AppUtils.isNullOrEmpty(popUp.getImageLink())) {
            return;
        }
        FreeCoursesBinding popUpBinding = FreeCoursesBinding.inflate(getLayoutInflater());
        popUpDialog = dialog = new Dialog(this);
        popUpDialog.setContentView(popUpBinding.root);
        ((TextView) popUpBinding.titleText).setText(popUp.getTitle());
        com.bumptech.glide.Glide.with(this).load(popUp.getImageLink()).into((ImageView) popUpBinding.imageView);
        popUpBinding.actionCard.setOnClickListener(new app.listeners.ClickDispatcher3(this, popUp, 3));
        popUpBinding.closeButton.setOnClickListener(new app.listeners.MainActivityClickListener(this, 4));
        popUpDialog.show();
    }

    // In-app update and review results.

    public void onUpdateDownloaded() {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    public void onUpdateFailure() {
    }

    public void onUpdateCheckFailed() {
    }

    public void onReviewUnavailable() {
        openSocialPage("market://details?id=" + getPackageName());
    }

    /** The kind of MainActivityClickListener that closes the main menu (its default case). */
    static final int CLOSE = 5;

    /**
     * The main menu: a sheet holding the menu's entries (the navDrawer entries of the stored
     * tiles configuration, by position; NavDrawerAdapter hands a tapped entry back to this
     * screen), with Preferences, Change password and Close above them and the Facebook and
     * Telegram pages below. Opening it twice shows it once; close does nothing when it is not
     * showing.
     */
    public final class MainMenu {
        public boolean locked;
        private Dialog sheet;
        private app.adapters.NavDrawerAdapter entries;

        public void open() {
            if (locked) {
                return;
            }
            if (sheet == null) {
                sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(MainActivity.this);
                View content = getLayoutInflater().inflate(R.layout.main_menu_sheet, null);
                androidx.recyclerview.widget.RecyclerView list = content.findViewById(R.id.main_menu_list);
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(MainActivity.this));
                entries = new app.adapters.NavDrawerAdapter(MainActivity.this);
                list.setAdapter(entries);
                content.findViewById(R.id.main_menu_preferences).setOnClickListener(new app.listeners.MainMenuClickListener(MainActivity.this, 0));
                content.findViewById(R.id.main_menu_password).setOnClickListener(new app.listeners.MainMenuClickListener(MainActivity.this, 3));
                content.findViewById(R.id.main_menu_close).setOnClickListener(new app.listeners.MainActivityClickListener(MainActivity.this, CLOSE));
                content.findViewById(R.id.main_menu_facebook).setOnClickListener(new app.listeners.MainActivityClickListener(MainActivity.this, 1));
                content.findViewById(R.id.main_menu_telegram).setOnClickListener(new app.listeners.MainActivityCartClickListener(MainActivity.this, 1));
                sheet.setContentView(content);
                // Change password closes the menu as the dialog it leaves (MainMenuClickListener kind 3).
                alertDialog = sheet;
            }
            TilesModel tilesModel = new Gson().fromJson(sessionPrefs.getString("TILES_CONFIG", null), TilesModel.class);
            List<com.appx.core.model.NavDrawerModel> items = new ArrayList<>();
            if (tilesModel != null && tilesModel.getNavDrawer() != null) {
                items.addAll(tilesModel.getNavDrawer());
                items.sort(new app.notification.NavDrawerComparator<>());
            }
            entries.differ.submitList(items);
            if (!sheet.isShowing()) {
                sheet.show();
            }
        }

        public void close() {
            if (sheet != null && sheet.isShowing()) {
                sheet.dismiss();
            }
        }

        /** Sets the lock (on a new configuration, or as an entry shows its page in the content): the sheet closes. */
        public void setLocked(boolean locked) {
            this.locked = locked;
            close();
        }
    }
}
