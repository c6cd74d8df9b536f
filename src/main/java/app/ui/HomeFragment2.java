/*
 * Runs a home dashboard screen: it builds its view tree, greets the logged-in user, lays out a
 * tile grid from stored JSON, fills an image slider from stored JSON, and turns each tile tap into
 * an Activity launch. Methods that touch views read binding, and only onCreateView assigns it, so
 * that method must run before the others. onViewCreated then sets up the grid and calls
 * courseViewModel.fetchCategories and dashboardViewModel.fetchSliderData(this, false). Tile taps
 * arrive in onTileClick, which stores the tapped title in currentTileTitle. showCounselling and
 * showFeed either open a screen or show a toast built from that title when their list is empty.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.adapters.TileAdapter;
import app.contracts.DashboardListener;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import app.callback.FeedView;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.form.GridSpacingDecoration;
import app.listeners.ClickDispatcher2;
import app.logging.Logger;
import app.ui.binding.PagerBinding;
import app.views.ViewLookup;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.TilesModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.paytm.pgsdk.e;
import com.razorpay.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the listener for the tile adapter and for the dashboard and feed callbacks, so those
 * objects call back into this one instance. Several of these callbacks have empty bodies and
 * ignore what they receive.
 */
public final class HomeFragment2 extends BaseFragment implements DashboardView, DashboardNavigator, TileAdapter.TileClickListener, DashboardListener, FeedView {
    /**
     * Passed to dpToPx as the grid spacing in onViewCreated, so the spacing is computed from 0 dp.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until onCreateView has found every required child view. If any lookup fails, it
     * is never assigned, because that method throws first.
     */
    public PagerBinding binding;

    /**
     * Created only when TILES_CONFIG holds a config. Without a config, no adapter is set on the
     * grid.
     */
    public TileAdapter adapter;
    public CourseViewModel courseViewModel;

    public SettingViewModel settingViewModel4;
    /**
     * Written at the start of onTileClick. showEmptyMessage calls toLowerCase on it, so a tile
     * must have been tapped before an empty list reaches that method.
     */
    public String currentTileTitle;

    public LinkedHashMap itemMap = new LinkedHashMap();

    /**
     * Reads whatever list is stored under SLIDER_LIST when called, sets visibility on both slider
     * containers, then wires an adapter into only one of them.
     */
    @Override
    public final void setupSliders() {
        // Gson returns null when the key is absent, because the stored string is null.
        // SliderListType supplies the element type, so Gson builds SliderModel entries instead of
        // plain maps.
        List sliders = new Gson().fromJson(appPreferences.getString("SLIDER_LIST", null), new SliderListType().getType());
        ((SliderView) binding.sliderAdapter).setVisibility(e.t() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) ((g0_2) binding.payload).w).setVisibility(e.t() ? View.VISIBLE : View.GONE);
        // Visibility is set above even when no list was stored, so the selected container is shown
        // but stays empty.
        if (sliders != null) {
            // When e.t() returns true, the CardSliderViewPager held in payload field x gets a
            // SliderAdapter2. When it returns false, the SliderView gets a SliderAdapter instead.
            if (e.t()) {
                CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ((g0_2) binding.payload).x;
                cardSliderViewPager.setAdapter(new SliderAdapter2(sliders));
            } else {
                // Example: with e.t() false, the SliderView gets a worm indicator and a simple
                // transform, and startAutoCycle advances it every 10 seconds, as set by
                // setScrollTimeInSec.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliders, false);
                ((SliderView) binding.sliderAdapter).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.sliderAdapter).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.sliderAdapter).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.sliderAdapter).setAutoCycleDirection(2);
                ((SliderView) binding.sliderAdapter).setIndicatorSelectedColor(-1);
                ((SliderView) binding.sliderAdapter).setIndicatorUnselectedColor(-7829368);
                ((SliderView) binding.sliderAdapter).setScrollTimeInSec(10);
                ((SliderView) binding.sliderAdapter).startAutoCycle();
            }
        }
    }

    /**
     * The body is empty, so a category list delivered here changes nothing on this screen.
     */
    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }

    /**
     * A non-empty list only triggers the launch; the list itself is not passed to
     * CounsellingActivity.
     */
    @Override
    public final void showCounselling(List<CounsellingDataModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        } else {
            // For a null or empty list, the user sees a short toast instead of an empty screen.
            showEmptyMessage();
        }
    }

    /**
     * Shows a short toast naming the last tapped tile. It depends on currentTileTitle having been
     * set by onTileClick.
     */
    public final void showEmptyMessage() {
        FragmentActivity activity = getActivity();
        // The message starts from the StringBuilder returned by b_2.l with "No ", and the tile
        // title is appended after it.
        StringBuilder sb = android.support.v4.media.b_2.l("No ");
        String str = currentTileTitle;
        // Locale.ROOT keeps the lowercasing independent of the device language. Example: the title
        // "Job Alerts" is appended as "job alerts".
        String lowerCase = str.toLowerCase(Locale.ROOT);
        sb.append(lowerCase);
        Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void openFeedItem(FeedDataModel feedDataModel) {
    }

    /**
     * Mirrors showCounselling. An empty list gives the toast, and a non-empty one opens
     * FeedActivity without passing the list along.
     */
    @Override
    public final void showFeed(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage();
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * The body is empty, so completion of a load causes no view change here.
     */
    @Override
    public final void onLoadComplete() {
    }

    /**
     * The body is empty, so a retry request is ignored on this screen.
     */
    @Override
    public final void onRetry() {
    }

    /**
     * The body is empty, so the error text passed in is not shown.
     */
    @Override
    public final void showErrorMessage(String str) {
    }

    @Override
    public final void hideProgress() {
        // Hands progress hiding to dismissProgress.
        dismissProgress();
    }

    /**
     * Inflates the layout and binds each required child by id, in a fixed order. It either returns
     * the root or throws naming the first missing child.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached; the fragment returns the root
        // and the framework adds it.
        View view = inflater.inflate(2131558825, null, false);
        // id of the child currently looked up, reported if it is missing
        int missingId = 2131362047;
        View payloadView = ViewLookup.findChildViewById(view, 2131362047);
        // Each nested check updates missingId before its lookup. When a lookup returns null,
        // control falls through to the throw, with missingId naming that child.
        if (payloadView != null) {
            // The payload child is passed to g0_2.b. setupSliders later reads fields w and x from
            // the result.
            g0_2 payload = g0_2.b(payloadView);
            missingId = 2131362519;
            FrameLayout frameView = (FrameLayout) ViewLookup.findChildViewById(view, 2131362519);
            if (frameView != null) {
                missingId = 2131362524;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131362524);
                if (recyclerView != null) {
                    missingId = 2131362798;
                    RelativeLayout bannerLayout = (RelativeLayout) ViewLookup.findChildViewById(view, 2131362798);
                    if (bannerLayout != null) {
                        missingId = 2131363437;
                        RecyclerView tilesView = (RecyclerView) ViewLookup.findChildViewById(view, 2131363437);
                        if (tilesView != null) {
                            missingId = 2131363656;
                            SliderView sliderView = (SliderView) ViewLookup.findChildViewById(view, 2131363656);
                            if (sliderView != null) {
                                missingId = R.id.title;
                                TextView titleView = (TextView) ViewLookup.findChildViewById(view, R.id.title);
                                if (titleView != null) {
                                    missingId = 2131364128;
                                    TextView subtitleView = (TextView) ViewLookup.findChildViewById(view, 2131364128);
                                    if (subtitleView != null) {
                                        // The root is cast to LinearLayout, so the layout's top
                                        // element must be a LinearLayout or this cast throws.
                                        binding = new PagerBinding((LinearLayout) view, payload, frameView, recyclerView,
                                                bannerLayout, tilesView, sliderView, titleView, subtitleView);
                                        LinearLayout root = binding.getRootLayout();
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name, so the exception text names the missing
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rewrites the greeting on each resume. Because onResume follows onViewCreated, this text
     * replaces the one set there.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Passes appPreferences and the SELECTED_STUDYPASS key to b_2.g; the result is not used
        // here.
        androidx.appcompat.widget.b_2.g(appPreferences, "SELECTED_STUDYPASS");
        // A null or empty name gets the fallback string resource and returns early. This avoids
        // the substring calls below, which would fail on an empty name.
        if (AppUtils.isNullOrEmpty(loginManager.getName())) {
            binding.subtitleText.setText(getResources().getString(2132017727));
            return;
        }
        TextView textView = binding.subtitleText;
        String string = getResources().getString(2132017726);
        String loginName = loginManager.getName();
        // The first character is uppercased and the rest lowercased. A one-character name gives an
        // empty rest, which is harmless.
        String substring = loginName.substring(0, 1);
        Locale locale = Locale.ROOT;
        String upperCase = substring.toUpperCase(locale);
        String substring2 = loginManager.getName().substring(1);
        String lowerCase = substring2.toLowerCase(locale);
        // Example: greeting text G and stored name "aLEX" produce "G Alex !". Arrays.copyOf only
        // supplies the three format arguments.
        textView.setText(String.format("%s %s%s !", Arrays.copyOf(new Object[]{string, upperCase, lowerCase}, 3)));
    }

    /**
     * Creates the view models, sets the greeting, hides the banner and frame, builds the tile grid
     * from TILES_CONFIG if present, and then requests categories and slider data.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each ViewModelProvider is scoped to this fragment, so the view models survive view
        // recreation while the fragment lives.
        courseViewModel = (CourseViewModel) new ViewModelProvider(HomeFragment2.this).get(CourseViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(HomeFragment2.this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(HomeFragment2.this).get(FeedViewModel.class);
        settingViewModel4 = (SettingViewModel) new ViewModelProvider(HomeFragment2.this).get(SettingViewModel.class);
        // Same fallback rule as onResume. Here the name is capitalised, passed through
        // Html.fromHtml and formatted with a comma.
        if (AppUtils.isNullOrEmpty(loginManager.getName())) {
            binding.subtitleText.setText(getResources().getString(2132017727));
        } else {
            String name = loginManager.getName();
            String substring = name.substring(0, 1);
            Locale locale = Locale.ROOT;
            String upperCase = substring.toUpperCase(locale);
            String substring2 = name.substring(1);
            String lowerCase = substring2.toLowerCase(locale);
            StringBuilder sb = new StringBuilder();
            sb.append(upperCase);
            sb.append(lowerCase);
            String nameFinal2 = sb.toString();
            String string = getResources().getString(2132017726);
            TextView textView = binding.subtitleText;
            // Example: greeting G and name "aLEX" give "G, Alex!". Html.fromHtml parses any markup
            // in the name, and %s writes the resulting text.
            textView.setText(String.format("%s, %s!", Arrays.copyOf(new Object[]{string, Html.fromHtml(nameFinal2)}, 2)));
        }
        // Both views start hidden, and nothing in this class shows them again.
        binding.bannerLayout.setVisibility(View.GONE);
        binding.frameView.setVisibility(View.GONE);
        // Banner taps go to ClickDispatcher2 with this fragment and the code 22.
        binding.bannerLayout.setOnClickListener(new ClickDispatcher2(this, 22));
        SharedPreferences sharedPreferences4 = tilesSharedPreferences;
        // Gson returns null when TILES_CONFIG is missing. In that case the grid gets no layout
        // manager or adapter, but the fetches below still run.
        TilesModel tilesModel = new Gson().fromJson(sharedPreferences4.getString("TILES_CONFIG", null), TilesModel.class);
        // tileSpan and theme must be numeric strings, or Integer.parseInt throws. Example:
        // tileSpan "3" gives a three-column grid.
        if (tilesModel != null) {
            ((RecyclerView) binding.viewPager).setLayoutManager(new GridLayoutManager(getContext(), Integer.parseInt(tilesModel.getTileSpan())));
            ((RecyclerView) binding.viewPager).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DateFormatUtils.dpToPx(context, DEFAULT_VALUE)));
            ((RecyclerView) binding.viewPager).setHasFixedSize(true);
            // The full, unfiltered tile list is saved as JSON under HOME_TILES in appPreferences,
            // while the grid shows only the filtered list.
            appPreferences.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
            // The parsed theme number and this fragment, as the click listener, configure the
            // adapter.
            adapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
            ((RecyclerView) binding.viewPager).setAdapter(adapter);

            // Tiles go through AppUtils.filterTilesByType before the adapter's differ receives
            // them.
            adapter.differ.submitList(AppUtils.filterTilesByType(tilesModel.getTiles()));
        }

        // These two requests run on every view creation, whether or not tiles were configured.
        courseViewModel.fetchCategories();
        dashboardViewModel.fetchSliderData(this, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // itemMap lives on the fragment, not the view, so clearing it here makes a recreated view
        // start with an empty map.
        itemMap.clear();
    }

    /**
     * Maps a tile type string to a target Activity, adds extras for some types, and starts it
     * through context.startActivity.
     */
    @Override
    public final void onTileClick(String tileType, String tileTitle) {
        try {
            Intent intent = new Intent();
            // Recorded before the switch, so a later empty-list toast can name this tile.
            currentTileTitle = tileTitle;
            // A String switch matches exactly and is case sensitive. A null tileType throws a
            // NullPointerException, which the catch below logs.
            switch (tileType) {
                case "AUDIO":
                    intent = new Intent(getContext(), AudioActivity.class);
                    // replaceAll collapses each run of whitespace into a single space. Example:
                    // "Job\n  Alerts" becomes "Job Alerts".
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "BLOG":
                    intent = new Intent(getContext(), BlogActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    // The three flags separate this case from ONLY_BOOKS: categorizedBook is true
                    // and onlyBook is false here, and the reverse holds there.
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_COURSES":
                    intent = new Intent(context, CategorizedCourseActivity.class);
                    break;
                case "COUNSELLING":
                    intent = new Intent(getContext(), CounsellingActivity.class);
                    break;
                case "CURRENT_AFFAIRS":
                    intent = new Intent(context, CurrentAffairsActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "CURRENT_AFFAIRS_QUIZ":
                    intent = new Intent(getContext(), com.appx.core.activity.CurrentAffairsQuizActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "CURRENT_AFFAIRS_BYTES":
                    intent = new Intent(getContext(), CurrentAffairsByteActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "DAILY_QUIZ":
                    intent = new Intent(getContext(), DailyQuizActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "DISCUSSION":
                    intent = new Intent(getContext(), DoubtActivity.class);
                    // isMyDoubt false is passed with no title for this type.
                    intent.putExtra("isMyDoubt", false);
                    break;
                case "E_BOOKS":
                    intent = new Intent(context, StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "EXTERNAL_BOOK":
                    intent = new Intent(getContext(), ExternalBookActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "FEATURED_CLASSES":
                    intent = new Intent(getContext(), NavigationLiveClassActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "FEED":
                    intent = new Intent(context, FeedActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_FIVE":
                    // The five FOLDER_COURSES_FILTER cases pass the filter through
                    // NEW_COURSE_FILTER in appPreferences, not as an extra. apply updates the
                    // in-memory value before the Activity starts.
                    appPreferences.edit().putString("NEW_COURSE_FILTER", e.R()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_FOUR":
                    appPreferences.edit().putString("NEW_COURSE_FILTER", e.S()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_ONE":
                    appPreferences.edit().putString("NEW_COURSE_FILTER", e.T()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_THREE":
                    appPreferences.edit().putString("NEW_COURSE_FILTER", e.W()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_TWO":
                    appPreferences.edit().putString("NEW_COURSE_FILTER", e.X()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    break;
                case "FOLDER_LEVEL_COURSES":
                    intent = new Intent(getContext(), FolderLevelCoursesActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "FREE_COURSES":
                    intent = new Intent(context, FreeClassActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "FREE_PAID_COURSE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    break;
                case "INSTANT_DOUBTS":
                    intent = new Intent(getContext(), UploadImageActivity.class);
                    break;
                case "JOB_ALERTS":
                    intent = new Intent(getContext(), JobAlertActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "MOCK_TEST_PDF":
                    intent = new Intent(getContext(), MockTestPDFActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "NEW_BLOG":
                    intent = new Intent(getContext(), NewBlogActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "NOTES":
                    intent = new Intent(getContext(), NoteActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "OFFLINE_CENTRES":
                    intent = new Intent(getContext(), OfflineCenterActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "ONLY_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "PAID_COURSES":
                    // The target depends on e.P(): true selects ExampurStyleCourseActivity, and
                    // false selects CourseActivity.
                    if (e.P()) {
                        intent = new Intent(context, ExampurStyleCourseActivity.class);
                        break;
                    } else {
                        intent = new Intent(context, CourseActivity.class);
                        break;
                    }
                case "PAID_COURSES_FILTER_FOUR":
                    intent = new Intent(getContext(), CourseActivity.class);
                    // The four PAID_COURSES_FILTER cases all open CourseActivity and differ only
                    // in the "filter" extra.
                    intent.putExtra("filter", e.s0());
                    break;
                case "PAID_COURSES_FILTER_ONE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", e.t0());
                    break;
                case "PAID_COURSES_FILTER_THREE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", e.u0());
                    break;
                case "PAID_COURSES_FILTER_TWO":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", e.v0());
                    break;
                case "PDF_DYNAMIC":
                    intent = new Intent(context, PDFNotesDynamicActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "PDF_TIMETABLE":
                    intent = new Intent(getContext(), TableActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "PREVIOUS_YEAR":
                    intent = new Intent(context, PreviousYearsPaperActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "PREVIOUS_YEAR_WITH_EXAMS":
                    intent = new Intent(getContext(), YoutubeClassActivity2.class);
                    break;
                case "QR_CODE":
                    intent = new Intent(getContext(), QRScannerActivity.class);
                    break;
                case "QUICK_LINKS":
                    intent = new Intent(getContext(), QuickLinksActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "QUIZ_SERIES":
                    intent = new Intent(getContext(), QuizTestSeriesActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "SHORTS":
                    intent = new Intent(context, ShortsActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "STUDY_MATERIAL":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "SYLLABUS":
                    intent = new Intent(context, SyllabusActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "TEACHERS":
                    intent = new Intent(getContext(), TeachersActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "TEST_SERIES":
                    intent = new Intent(context, TestSeriesActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "TIMETABLE":
                    intent = new Intent(getContext(), TimeTableVideoActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                case "ZOOM_CLASSES":
                    intent = new Intent(getContext(), ZoomRecordActivity.class);
                    intent.putExtra("title", tileTitle.replaceAll("\\s+", " "));
                    break;
                // An unknown type keeps the bare Intent with no target component.
                default:
                    break;
            }
            // The launch goes through the context field rather than the fragment's own
            // startActivity.
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, from a null type to a launch error, is logged and not rethrown, so a
            // bad tile leaves the user on this screen.
            Logger.logThrowable(e);
        }
    }

}
