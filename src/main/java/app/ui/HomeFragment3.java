/*
 * Builds a home screen that binds its child views by hand and fills them from several view models:
 * social links, an image slider, featured courses, recent videos, a two-column tile grid and
 * testimonials. onCreateView creates the binding every later method reads, and the Fragment
 * lifecycle runs it before onViewCreated. onViewCreated wires the adapters and starts the
 * requests, passing the fragment itself as callback. Results arrive in methods such as
 * showCourses, showRecentVideos and showTestimonials, which show or hide their section depending
 * on whether the list is empty. Taps on grid tiles reach onItemSelected, which maps a tile number
 * to the screen it starts.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDoubtActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.adapters.CourseAdapter;
import app.adapters.GridAdapter;
import app.adapters.NewUICourseAdapter;
import app.adapters.RecordAdapter;
import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.adapters.SocialLinksAdapter;
import app.adapters.TestimonialsAdapter2;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.binding.HomeSocialBinding;
import app.ui.binding.MixedPanelBinding;
import app.ui.binding.PaymentSheetHolder;
import app.collections.ListCopier;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.json.JsonConverter;
import kotlin.UninitializedPropertyAccessException;
import listeners.CounsellingCallback;
import app.callbacks.CourseCallbacks;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import app.callbacks.DiscountCallbacks;
import app.callback.FeedView;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import listeners.QuizCallback;
import listeners.SliderCallbacks;
import listeners.TestimonialsCallback;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.form.GridSpacingDecoration;
import app.views.ViewLookup;

/**
 * Implements many callback interfaces so one instance can be handed to the view models and
 * adapters as the listener for each role. Several of these methods have empty bodies, so the
 * events they stand for are accepted and cause no change on this screen.
 */
public final class HomeFragment3 extends BaseFragment implements DashboardView, DashboardNavigator, SliderCallbacks, FeedView, NewUICourseAdapter.NewCourseActionListener, CourseAdapter.CourseActionListener, CourseCallbacks, DiscountCallbacks, TestimonialsCallback, CounsellingCallback, RecordAdapter.OnRecordActionListener, LiveVideoPresenter, GridAdapter.GridListener, QuizCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in onCreateView and read by onViewCreated, setupSliders and every callback that
     * touches the screen. Any of these reached before onCreateView has run would find it null.
     */
    public MixedPanelBinding binding;
    /**
     * Tiles actually shown in the home grid. It starts as a copy of totalTiles, then its first ten
     * slots are overwritten and the rest is cut off in onViewCreated.
     */
    public ArrayList<GridModel> items;
    /**
     * Full catalogue of tiles built in onViewCreated. The last constructor argument of each entry
     * matches a case label in onItemSelected. Only the first ten entries copied into items are
     * ever displayed, and those ten are replaced anyway.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Taken from the dashboard view model in setupSliders and handed to whichever of the two
     * slider adapters that method picks.
     */
    public List<? extends SliderModel> sliderList;
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;
    /**
     * Only one of courseAdapter and newUICourseAdapter is created, picked by e.n0() in
     * onViewCreated. The other stays null, so showCourses has to make the same choice or it would
     * dereference null.
     */
    public CourseAdapter courseAdapter;
    public NewUICourseAdapter newUICourseAdapter;
    /**
     * Replaced by a new adapter on each showRecentVideos call that receives a non-empty list.
     */
    public RecordAdapter recentVideosAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Host activity, set at the start of onViewCreated. showNoItemsToast, the course click
     * handlers, placeOrder and refreshMain read it. The last two cast it to MainActivity, which
     * throws ClassCastException if the fragment is hosted by any other activity.
     */
    public FragmentActivity activity;

    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void fetchVideoDetails(final LiveQualityCallback callback, String videoId, String videoTitle, String videoType) {
        // Adds the signed-in user's id from loginManager to the request and passes the caller's
        // callback through unchanged.
        this.videoRecordViewModel.getVideoDetailsById(callback, videoId, videoTitle, videoType, this.loginManager.getUserId());
    }

    @Override
    public void onAuxClick() {}

    @Override
    public void onEmptyAction() {

    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Emptied after the superclass has torn down the view, so a view created later for this
        // same fragment instance starts with an empty cache.
        viewCache.clear();
    }

    @Override
    public void showQualityOptions(String videoId, HlsLinksListener callback) {
        // Hands the caller's listener and this fragment to the view model together, so it receives
        // both the link listener and this presenter.
        this.videoRecordViewModel.getHlsLinks(videoId,callback, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored first because the adapters built below and several callbacks read this field.
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        this.activity = requireActivity();

        // Every provider here uses this fragment as owner, so asking again for the same class
        // returns the same instance for as long as the fragment lives, including across view
        // recreation.
        final SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        final CounsellingViewModel cousellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

        final FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // If the view model has social links, they are shown as a list and the fixed icon row is
        // hidden.
        if (!AppUtils.isListEmpty(this.dashboardViewModel.getSocialLinks())) {
            ((HomeSocialBinding) this.binding.spinnerHolder).iconsLayout.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).linksList.setVisibility(View.VISIBLE);
            ((HomeSocialBinding) this.binding.spinnerHolder).root.setVisibility(View.VISIBLE);
            // Built with false as its only argument. The links are handed over through submitList
            // on the adapter's differ field rather than through a setter, so later updates should
            // go the same way.
            final SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            androidx.appcompat.widget.a_2.q(0, false, ((HomeSocialBinding) this.binding.spinnerHolder).linksList);
            ((HomeSocialBinding) this.binding.spinnerHolder).linksList.setAdapter(socialLinksAdapter);
            // Receives the same list that the emptiness check above just read from the view model.
            socialLinksAdapter.differ.submitList(this.dashboardViewModel.getSocialLinks());
        } else {
            ((HomeSocialBinding) this.binding.spinnerHolder).linksList.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).root.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).firstIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).secondIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).fifthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).tenthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).seventhIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).fourthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).sixthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).ninthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).eighthIcon.setVisibility(View.GONE);
            ((HomeSocialBinding) this.binding.spinnerHolder).thirdIcon.setVisibility(View.GONE);
            // each listener dispatches on the index it is created with
            ((HomeSocialBinding) this.binding.spinnerHolder).firstIcon.setOnClickListener(new ActionClickListener(this, 0));
            ((HomeSocialBinding) this.binding.spinnerHolder).secondIcon.setOnClickListener(new SocialLinkClickListener(this, 0));
            ((HomeSocialBinding) this.binding.spinnerHolder).tenthIcon.setOnClickListener(new SocialPageClickListener(this, 0));
            ((HomeSocialBinding) this.binding.spinnerHolder).fifthIcon.setOnClickListener(new OwnerClickListener(this, 1));
            ((HomeSocialBinding) this.binding.spinnerHolder).seventhIcon.setOnClickListener(new ActionClickListener(this, 1));
            ((HomeSocialBinding) this.binding.spinnerHolder).fourthIcon.setOnClickListener(new SocialLinkClickListener(this, 1));
            ((HomeSocialBinding) this.binding.spinnerHolder).ninthIcon.setOnClickListener(new SocialPageClickListener(this, 1));
            ((HomeSocialBinding) this.binding.spinnerHolder).eighthIcon.setOnClickListener(new OwnerClickListener(this, 2));
            ((HomeSocialBinding) this.binding.spinnerHolder).thirdIcon.setOnClickListener(new ActionClickListener(this, 2));
            ((HomeSocialBinding) this.binding.spinnerHolder).sixthIcon.setOnClickListener(new SocialLinkClickListener(this, 2));
        }
        // Passes this fragment and false. setupSliders, called further down in this method, reads
        // whatever slider data the view model holds at that moment.
        this.dashboardViewModel.fetchSliderData(this, false);

        // Passes this fragment as the callback with -1 as the second argument. showRecentVideos
        // shows the recent strip only for a non-empty list and hides it otherwise.
        this.recordedViewModel.getRecentClasses(this, -1);

        this.binding.summaryView.setVisibility(View.GONE);
        // The same e.n0() check is repeated in showCourses and onDetailsClicked. All three must
        // agree, because only the adapter created in the chosen branch exists. Both branches use a
        // vertical LinearLayoutManager on the same RecyclerView; they differ only in the adapter.
        if (com.paytm.pgsdk.e.n0()) {
            this.newUICourseAdapter = new NewUICourseAdapter(this.activity, this, true, this);
            ((RecyclerView) this.binding.loaderView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) this.binding.loaderView).setAdapter(this.newUICourseAdapter);
        } else {
            // Receives this fragment as listener and true. showCourses later clears its course
            // list and refills it.
            this.courseAdapter = new CourseAdapter(this, true);
            ((RecyclerView) this.binding.loaderView).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) this.binding.loaderView).setAdapter(this.courseAdapter);
        }

        // showCourses uses the adapter created just above, so this step must come after the
        // adapter is set up. Cached courses are shown at once; the list is then always requested
        // again, and showCourses replaces what is shown.
        if (!AppUtils.isListEmpty(this.folderCourseViewModel.getFeaturedFolderCourses())) {
            this.showCourses(this.folderCourseViewModel.getFeaturedFolderCourses());
        }
        this.folderCourseViewModel.getFeaturedFolderCourses(this);

        // Both lists are rebuilt from scratch on every onViewCreated call, so a recreated view
        // never keeps tiles added by an earlier pass.
        this.totalTiles = new ArrayList<>();
        this.items = new ArrayList<>();

        // Each GridModel gets a title, two resource numbers, 0, and the tile number that
        // onItemSelected switches on. The title is not used for the dispatch; only the tile number
        // decides which screen opens.
        this.totalTiles.add(new GridModel("Paid Courses", 2131231488, 2131231825, 0, 1));

        // Tile numbers may repeat. 16 appears here and again under Books further down, and both
        // entries would open CategorizedCourseActivity, whatever their titles say.
        this.totalTiles.add(new GridModel("Paid Courses", 2131231488, 2131231825, 0, 16));

        this.totalTiles.add(new GridModel("Embeds", 2131231298, 2131231962, 0, 3));
        this.totalTiles.add(new GridModel("Free Classes", 2131231339, 2131231962, 0, 2));

        this.totalTiles.add(new GridModel("Test Series", 2131231634, 2131231931, 0, 4));
        this.totalTiles.add(new GridModel("Daily Quiz", 2131231255, 2131230978, 0, 7));

        this.totalTiles.add(new GridModel("Study Material", 2131231599, 2131231919, 0, 5));
        this.totalTiles.add(new GridModel("Current Affairs", 2131231239, 2131230972, 0, 6));

        this.totalTiles.add(new GridModel("Job Alerts", 2131231387, 2131231693, 0, 13));
        this.totalTiles.add(new GridModel("Previous Year", 2131231530, 2131231846, 0, 11));
        this.totalTiles.add(new GridModel("Notes", 2131231470, 2131231796, 0, 15));

        this.totalTiles.add(new GridModel("Books", 2131231158, 2131231931, 0, 12));
        this.totalTiles.add(new GridModel("Discussion", 2131231267, 2131230994, 0, 14));
        this.totalTiles.add(new GridModel("Blog", 2131231150, 2131230972, 0, 10));

        this.totalTiles.add(new GridModel("E-Books", 2131231276, 2131231007, 0, 17));

        this.totalTiles.add(new GridModel("QR Code", 2131231539, 2131230972, 0, 18));
        this.totalTiles.add(new GridModel("Store", 2131231539, 2131230972, 0, 19));

        this.totalTiles.add(new GridModel("Previous Year", 2131231530, 2131231846, 0, 20));
        this.totalTiles.add(new GridModel("My TimeTable", 2131231650, 2131231938, 0, 9));
        this.totalTiles.add(new GridModel("Mock Test PDF", 2131231426, 2131231846, 0, 22));
        this.totalTiles.add(new GridModel("Syllabus", 2131231611, 2131231921, 0, 21));
        this.totalTiles.add(new GridModel("Telegram Group", 2131231627, 2131231846, 0, 23));
        this.totalTiles.add(new GridModel("Pen Drive Courses", 2131231518, 2131231836, 0, 24));
        this.totalTiles.add(new GridModel("Google Drive Courses", 2131231355, 2131231115, 0, 25));
        this.totalTiles.add(new GridModel("Teachers", 2131231620, 2131231927, 0, 26));
        this.totalTiles.add(new GridModel("Teachers", 2131231620, 2131231927, 0, 27));
        this.totalTiles.add(new GridModel("Timetable", 2131231511, 2131231835, 0, 28));
        this.totalTiles.add(new GridModel("Live Events", 2131231680, 2131231680, 0, 30));
        this.totalTiles.add(new GridModel("Free Weekly Tests", 2131231551, 2131230978, 0, 8));
        this.totalTiles.add(new GridModel("Audio", 2131231142, 2131230869, 0, 33));

        this.totalTiles.add(new GridModel("Telegram", 2131231530, 2131231530, 0, 34));
        this.totalTiles.add(new GridModel("Docs & Ebooks", 2131231501, 2131231834, 0, 35));
        // These four entries have empty titles. Their tile numbers 36, 41, 49 and 50 each open
        // CourseActivity in onItemSelected, with a filter extra from a different e call.
        this.totalTiles.add(new GridModel("", 2131231403, 2131231697, 0, 36));
        this.totalTiles.add(new GridModel("", 2131231404, 2131231698, 0, 41));
        this.totalTiles.add(new GridModel("", 2131231405, 2131231699, 0, 49));
        this.totalTiles.add(new GridModel("", 2131231406, 2131231700, 0, 50));

        this.totalTiles.add(new GridModel("Books", 2131231539, 2131230972, 0, 16));
        this.totalTiles.add(new GridModel("Affiliate Store", 2131231276, 2131231919, 0, 39));
        this.totalTiles.add(new GridModel("Links", 2131231540, 2131231854, 0, 40));
        this.totalTiles.add(new GridModel("Bytes", 2131231239, 2131230909, 0, 42));
        this.totalTiles.add(new GridModel("Posts", 2131231307, 2131231846, 0, 43));
        this.totalTiles.add(new GridModel("Offline Centres", 2131231478, 2131231968, 0, 44));
        this.totalTiles.add(new GridModel("Sessions", 2131231227, 2131230960, 0, 45));
        this.totalTiles.add(new GridModel("REDIRECT", 2131231557, 2131231858, 0, 46));
        this.totalTiles.add(new GridModel("Instant Doubts", 2131231380, 2131231692, 0, 47));
        this.totalTiles.add(new GridModel("Special Class", 2131231593, 2131231916, 0, 48));

        // Tiles 52, 53, 54, 56, 57 and 59 all lead to FolderCoursesActivity. All but 52 first
        // store a value under NEW_COURSE_FILTER, while 58 goes to FolderLevelCoursesActivity
        // instead.
        this.totalTiles.add(new GridModel("Courses", 2131231318, 2131231107, 0, 52));

        this.totalTiles.add(new GridModel("Video Doubts", 2131231675, 2131231948, 0, 51));
        this.totalTiles.add(new GridModel("Courses", 2131231403, 2131231697, 0, 53));
        this.totalTiles.add(new GridModel("Courses", 2131231404, 2131231698, 0, 54));
        this.totalTiles.add(new GridModel("Courses", 2131231405, 2131231699, 0, 56));
        this.totalTiles.add(new GridModel("Courses", 2131231406, 2131231700, 0, 57));
        this.totalTiles.add(new GridModel("Courses", 2131231407, 2131231701, 0, 59));
        this.totalTiles.add(new GridModel("Folder Level Courses", 2131231322, 2131231109, 0, 58));

        this.totalTiles.add(new GridModel("Shorts", 2131231573, 2131231909, 0, 60));

        // items starts as a full copy of totalTiles, 55 entries, so every set call below hits a
        // valid index. If totalTiles held fewer than ten entries, one of those calls would throw
        // IndexOutOfBoundsException.
        this.items.addAll(this.totalTiles);
        // The ten set calls replace positions 0 to 9, each exactly once, so their order does not
        // matter. The final grid reads Courses, Embeds, Test Series, Live Events, Store, Docs &
        // Ebooks, Affiliate Store, Links, Sessions, Posts.
        this.items.set(1, new GridModel("Embeds", 2131231298, 2131231095, 0, 3));
        this.items.set(2, new GridModel("Test Series", 2131231634, 2131231931, 0, 4));
        // This Store entry keeps tile number 19, which onItemSelected sends to
        // StudyMaterialActivity with isBook and onlyBook set to true and categorizedBook set to
        // false.
        this.items.set(4, new GridModel("Store", 2131231158, 2131231813, 0, 19));

        // Tile 30 is routed by onItemSelected to ZoomRecordActivity.
        this.items.set(3, new GridModel("Live Events", 2131231680, 2131231968, 0, 30));
        this.items.set(5, new GridModel("Docs & Ebooks", 2131231501, 2131231834, 0, 35));
        this.items.set(6, new GridModel("Affiliate Store", 2131231287, 2131231092, 0, 39));
        this.items.set(7, new GridModel("Links", 2131231540, 2131231854, 0, 40));
        this.items.set(9, new GridModel("Posts", 2131231307, 2131231097, 0, 43));
        this.items.set(8, new GridModel("Sessions", 2131231227, 2131230960, 0, 45));
        // Tile 52 at the top slot opens FolderCoursesActivity without writing NEW_COURSE_FILTER,
        // unlike its neighbouring numbers.
        this.items.set(0, new GridModel("Courses", 2131231318, 2131231107, 0, 52));

        // only the first ten tiles are shown on the home grid
        while (this.items.size() > 10) {
            // Removing at index 10 each time shifts the tail left. With 55 entries the loop runs
            // 45 times and keeps indices 0 to 9, while a list of ten or fewer entries is left as
            // it is.
            this.items.remove(10);
        }
        ((RecyclerView) this.binding.playerHolder).setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        ((RecyclerView) this.binding.playerHolder).addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.dpToPx(this.context, 0)));
        ((RecyclerView) this.binding.playerHolder).setHasFixedSize(true);
        // The trimmed ten-tile list is saved as JSON under HOME_TILES before the adapter is
        // attached. apply writes to disk in the background, but later reads of the preferences in
        // this process see the new value at once.
        this.appPreferences.edit().putString("HOME_TILES", new JsonConverter().toJson(this.items)).apply();
        // The adapter gets the same items list object that was just saved, with this fragment as
        // its GridListener.
        final GridAdapter adapter = new GridAdapter(this.getContext(), this.items, this);
        ((RecyclerView) this.binding.playerHolder).setAdapter(adapter);

        // Runs after the social area, courses and grid are wired. It reads only the slider list
        // the dashboard view model already holds.
        setupSliders();
        // When e.Z0() is false, the testimonials holder is hidden and no request is made.
        // Otherwise this fragment is passed as callback, and showTestimonials decides visibility
        // from the list it receives.
        if (com.paytm.pgsdk.e.Z0()) {
            this.dashboardViewModel.getTestimonials(this);
        } else {
            ((PaymentSheetHolder) this.binding.sliderHolder).asRelativeLayout().setVisibility(View.GONE);
        }
        this.binding.gridPanel.setOnClickListener(new OwnerClickListener(this, 0));
    }

    @Override
    public void setupSliders() {
        // Read fresh on every call, so calling setupSliders again picks up new slider data and
        // attaches a new adapter built from it.
        this.sliderList = this.dashboardViewModel.getSliderData();
        // e.t() picks exactly one of the two sliders. When true, the card pager inside
        // headerHolder is shown and hintView hidden; when false, the reverse. Only the shown
        // slider gets an adapter below.
        this.binding.hintView.setVisibility(com.paytm.pgsdk.e.t() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) ((androidx.fragment.app.g0_2) this.binding.headerHolder).w).setVisibility(com.paytm.pgsdk.e.t() ? View.VISIBLE : View.GONE);

        if (com.paytm.pgsdk.e.t()) {
            // SliderAdapter2 takes the list directly. No auto-cycling or indicator settings are
            // applied to this pager here.
            final SliderAdapter2 sliderAdapter2 = new SliderAdapter2(this.sliderList);
            ((CardSliderViewPager) ((androidx.fragment.app.g0_2) this.binding.headerHolder).x).setAdapter(sliderAdapter2);
        } else {
            // The raw List cast drops the wildcard type so the list fits this adapter's
            // constructor. The activity field must already be set, which onViewCreated does before
            // calling this method.
            final SliderAdapter sliderAdapter = new SliderAdapter(this.activity, (List) this.sliderList, false);
            ((SliderView) this.binding.hintView).setSliderAdapter(sliderAdapter);
            ((SliderView) this.binding.hintView).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) this.binding.hintView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) this.binding.hintView).setAutoCycleDirection(2);
            ((SliderView) this.binding.hintView).setIndicatorSelectedColor(Color.WHITE);
            ((SliderView) this.binding.hintView).setIndicatorUnselectedColor(Color.GRAY);
            ((SliderView) this.binding.hintView).setScrollTimeInSec(10);
            ((SliderView) this.binding.hintView).startAutoCycle();
        }
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the layout's root is handed back
        // unattached and becomes the fragment's view through the return value.
        View view = inflater.inflate(2131558913, null, false);
        // i holds the id of the view currently being looked up. Each step sets it before its
        // lookup, so when a lookup returns null the exception at the end names that exact id.
        int i = 2131362047;
        String missingId;

        // Required children are looked up one after another, and each nested level runs only if
        // the view before it was found. The first missing view ends the chain, and nothing after
        // it is looked up.
        View viewBinding = ViewLookup.findChild(view, 2131362047);
        if (viewBinding != null) {
            // The result of g0_2.b on this child goes into the binding as headerHolder.
            // setupSliders later reads its w and x fields.
            androidx.fragment.app.g0_2 viewBinding2 = androidx.fragment.app.g0_2.b(viewBinding);
            i = 2131362215;
            LinearLayout viewBinding3 = (LinearLayout) ViewLookup.findChild(view, 2131362215);
            if (viewBinding3 != null) {
                i = 2131362220;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(view, 2131362220);
                if (recyclerView != null) {
                    i = 2131362642;
                    Button button = (Button) ViewLookup.findChild(view, 2131362642);
                    if (button != null) {
                        i = 2131362798;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChild(view, 2131362798);
                        if (relativeLayout != null) {
                            i = 2131363417;
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(view, 2131363417);
                            if (linearLayout != null) {
                                i = 2131363418;
                                RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChild(view, 2131363418);
                                if (recyclerView2 != null) {
                                    i = 2131363656;
                                    SliderView sliderView = (SliderView) ViewLookup.findChild(view, 2131363656);
                                    if (sliderView != null) {
                                        i = 2131363668;
                                        View viewBinding6 = ViewLookup.findChild(view, 2131363668);
                                        if (viewBinding6 != null) {
                                            // i2 plays the same role as i, but for children
                                            // searched inside viewBinding6 rather than in the
                                            // root, so a failure in this inner group names the
                                            // inner id.
                                            int i2 = 2131362496;
                                            ImageView imageView = (ImageView) ViewLookup.findChild(viewBinding6, 2131362496);
                                            if (imageView != null) {
                                                i2 = 2131362570;
                                                // This child must exist but is not kept. If it is
                                                // missing, the lookup still raises the exception.
                                                if (ViewLookup.findChild(viewBinding6, 2131362570) != null) {
                                                    i2 = 2131362746;
                                                    ImageView imageView2 = (ImageView) ViewLookup.findChild(viewBinding6, 2131362746);
                                                    if (imageView2 != null) {
                                                        i2 = 2131362818;
                                                        ImageView imageView3 = (ImageView) ViewLookup.findChild(viewBinding6, 2131362818);
                                                        if (imageView3 != null) {
                                                            i2 = 2131363666;
                                                            ImageView imageView4 = (ImageView) ViewLookup.findChild(viewBinding6, 2131363666);
                                                            if (imageView4 != null) {
                                                                i2 = 2131363667;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChild(viewBinding6, 2131363667);
                                                                if (linearLayout2 != null) {
                                                                    // viewBinding6 itself is cast to LinearLayout and
                                                                    // becomes the root of the social binding. That view
                                                                    // must therefore be a LinearLayout, or the cast
                                                                    // throws ClassCastException.
                                                                    LinearLayout linearLayout3 = (LinearLayout) viewBinding6;
                                                                    i2 = 2131363670;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewLookup.findChild(viewBinding6, 2131363670);
                                                                    if (recyclerView3 != null) {
                                                                        i2 = 2131363832;
                                                                        ImageView imageView5 = (ImageView) ViewLookup.findChild(viewBinding6, 2131363832);
                                                                        if (imageView5 != null) {
                                                                            i2 = 2131363834;
                                                                            ImageView imageView6 = (ImageView) ViewLookup.findChild(viewBinding6, 2131363834);
                                                                            if (imageView6 != null) {
                                                                                i2 = 2131364069;
                                                                                ImageView imageView7 = (ImageView) ViewLookup.findChild(viewBinding6, 2131364069);
                                                                                if (imageView7 != null) {
                                                                                    i2 = 2131364206;
                                                                                    ImageView imageView8 = (ImageView) ViewLookup.findChild(viewBinding6, 2131364206);
                                                                                    if (imageView8 != null) {
                                                                                        i2 = 2131364220;
                                                                                        ImageView imageView9 = (ImageView) ViewLookup.findChild(viewBinding6, 2131364220);
                                                                                        if (imageView9 != null) {
                                                                                            i2 = 2131364243;
                                                                                            ImageView imageView10 = (ImageView) ViewLookup.findChild(viewBinding6, 2131364243);
                                                                                            if (imageView10 != null) {
                                                                                                // Collects the inner root and its found children.
                                                                                                // The argument order decides which field of
                                                                                                // HomeSocialBinding holds each view, so reordering
                                                                                                // them changes what onViewCreated's icon and list
                                                                                                // fields point at.
                                                                                                final HomeSocialBinding viewBinding7 = new HomeSocialBinding(linearLayout3, imageView, imageView2, imageView3, imageView4, linearLayout2, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10);
                                                                                                // Lookups return to the root view here. From this
                                                                                                // point i is set only on failure, in the else
                                                                                                // branches below, instead of before each lookup.
                                                                                                View viewBinding8 = ViewLookup.findChild(view, 2131363932);
                                                                                                if (viewBinding8 != null) {
                                                                                                    PaymentSheetHolder viewBinding9 = PaymentSheetHolder.bind(viewBinding8);
                                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewLookup.findChild(view, 2131363983);
                                                                                                    if (recyclerView4 != null) {
                                                                                                        TextView textView2 = (TextView) ViewLookup.findChild(view, 2131364128);
                                                                                                        if (textView2 != null) {
                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChild(view, 2131364205);
                                                                                                            if (linearLayout4 != null) {
                                                                                                                // All fourteen parts are in hand. The argument order
                                                                                                                // maps them onto the binding fields read elsewhere;
                                                                                                                // for example, spinnerHolder is cast to
                                                                                                                // HomeSocialBinding and sliderHolder to
                                                                                                                // PaymentSheetHolder in later methods.
                                                                                                                this.binding = new MixedPanelBinding((LinearLayout) view, viewBinding2, viewBinding3, recyclerView, button, relativeLayout, linearLayout, recyclerView2, sliderView, viewBinding7, viewBinding9, recyclerView4, textView2, linearLayout4);
                                                                                                                // Reaching this return means every required view was
                                                                                                                // found. The body returned here is the view the
                                                                                                                // fragment displays.
                                                                                                                LinearLayout body = this.binding.getBody();
                                                                                                                return body;
                                                                                                            }
                                                                                                            // Reached only when linearLayout4 was null. Control
                                                                                                            // then falls through to the shared throw with this
                                                                                                            // id.
                                                                                                            i = 2131364205;
                                                                                                        } else {
                                                                                                            i = 2131364128;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = 2131363983;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = 2131363932;
                                                                                                }
                                                                                                // Turns the numeric id into its resource name so the
                                                                                                // message names the view. The NullPointerException
                                                                                                // aborts view creation.
                                                                                                missingId = view.getResources().getResourceName(i);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

                                                                                            }
                                                                                        }

                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }
                                                }


                                            }
                                            // Reached from any failed lookup inside the inner
                                            // group, with i2 still holding the id of that lookup.
                                            i = i2;
                                            missingId = viewBinding6.getResources().getResourceName(i);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

                                        }

                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed outer lookup before the inner group, with i set just before the
        // lookup that returned null.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public  void onItemSelected(final int i) {
        // Declared once and reused by the cases that add extras. Cases without extras build their
        // intent inline.
        Intent intent = null;
        // A tile number with no case, such as 0, 29 or 38, matches nothing and the method does
        // nothing. Every other case except the last returns right after starting its screen.
        switch (i) {
            case 1:
                // Tile 1 opens one of two course screens, picked by e.P().
                if (com.paytm.pgsdk.e.P()) {
                    this.startActivity(new Intent(this.getContext(), (Class) ExampurStyleCourseActivity.class));
                    return;
                }
                this.startActivity(new Intent(this.getContext(), (Class) CourseActivity.class));
                return;
            case 53:
                // apply updates the in-memory preferences before returning, so the value under
                // NEW_COURSE_FILTER is already readable in this process when FolderCoursesActivity
                // starts. Tiles 53, 54, 56, 57 and 59 differ only in which e call supplies that
                // value.
                this.appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.T()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 54:
                this.appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.X()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 56:
                this.appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.W()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 57:
                this.appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.S()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 58:
                this.startActivity(new Intent(this.getContext(), (Class)FolderLevelCoursesActivity.class));
                return;
            case 59:
                this.appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.R()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 60:
                this.startActivity(new Intent(this.getContext(), (Class)ShortsActivity.class));
                return;
            // Tile 52 starts the same screen without touching NEW_COURSE_FILTER, so whatever value
            // an earlier tile stored there stays in place.
            case 52:
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                return;
            case 51:
                this.startActivity(new Intent(this.getContext(), (Class)VideoDoubtActivity.class));
                return;
            case 47:
                this.startActivity(new Intent(this.getContext(), (Class)UploadImageActivity.class));
                return;
            case 50:
                // Tiles 50, 49, 41 and 36 all open CourseActivity, each with a filter extra from a
                // different e call.
                intent = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.e.s0());
                this.startActivity(intent);
                return;
            case 49:
                intent = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.e.u0());
                this.startActivity(intent);
                return;
            case 48:
                this.startActivity(new Intent(this.getContext(), (Class)SpecialClassActivity.class));
                return;
            case 46:
                final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent2.putExtra("url", "");
                this.startActivity(intent2);
                return;
            case 45:
                this.startActivity(new Intent(this.getContext(), (Class)CounsellingActivity.class));
                return;
            case 44:
                this.startActivity(new Intent(this.getContext(), (Class)OfflineCenterActivity.class));
                return;
            case 43:
                this.startActivity(new Intent(this.getContext(), (Class)FeedActivity.class));
                return;
            case 42:
                this.startActivity(new Intent(this.getContext(), (Class)CurrentAffairsByteActivity.class));
                return;
            case 41:
                intent = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.e.v0());
                this.startActivity(intent);
                return;
            case 40:
                this.startActivity(new Intent(this.getContext(), (Class)QuickLinksActivity.class));
                return;
            case 39:
                this.startActivity(new Intent(this.getContext(), (Class)ExternalBookActivity.class));
                return;
            // Tiles 37 and 19 open StudyMaterialActivity with the same three keys but opposite
            // categorizedBook and onlyBook values. Tiles 12 and 5 open it with no extras, and tile
            // 17 sets only isEBook.
            case 37:
                intent = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                this.startActivity(intent);
                return;
            case 13:
                this.startActivity(new Intent(this.getContext(), (Class)JobAlertActivity.class));
                return;
            case 12:
                this.startActivity(new Intent(this.getContext(), (Class)StudyMaterialActivity.class));
                return;
            case 11:
                this.startActivity(new Intent(this.getContext(), (Class)PreviousYearsPaperActivity.class));
                return;
            case 10:
                this.startActivity(new Intent(this.getContext(), (Class)BlogActivity.class));
                return;
            // Tiles 9 and 31 share one case and open the same screen.
            case 9:
            case 31:
                this.startActivity(new Intent(this.getContext(), (Class)TimeTableVideoActivity.class));
                return;
            case 8:
                this.startActivity(new Intent(this.getContext(), (Class)QuizTestSeriesActivity.class));
                return;
            case 7:
                this.startActivity(new Intent(this.getContext(), (Class)DailyQuizActivity.class));
                return;
            case 6:
                this.startActivity(new Intent(this.getContext(), (Class)CurrentAffairsActivity.class));
                return;
            case 5:
                this.startActivity(new Intent(this.getContext(), (Class)StudyMaterialActivity.class));
                return;
            case 4:
                this.startActivity(new Intent(this.getContext(), (Class)TestSeriesActivity.class));
                return;
            case 3:
                this.startActivity(new Intent(this.getContext(), (Class)NavigationLiveClassActivity.class));
                return;
            case 2:
                this.startActivity(new Intent(this.getContext(), (Class)FreeClassActivity.class));
                return;
            case 34:
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                return;
            case 33:
                this.startActivity(new Intent(this.getContext() , (Class) AudioActivity.class));
                return;
            case 32:
                intent = new Intent(this.getContext(), (Class)CourseActivity.class);
                // Tile 32 marks the course screen with is_paid_free_course instead of a filter
                // extra.
                intent.putExtra("is_paid_free_course", true);
                this.startActivity(intent);
                return;
            case 35:
                this.startActivity(new Intent(this.getContext(), (Class)PDFNotesDynamicActivity.class));
                return;
            case 30:
                this.startActivity(new Intent(this.getContext(), (Class)ZoomRecordActivity.class));
                return;
            case 28:
                this.startActivity(new Intent(this.getContext(), (Class)TableActivity.class));
                return;
            case 27:
                // Tile 27 opens the same test series screen as tile 4, with CTET set to true.
                intent = new Intent(this.getContext(), (Class)TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                this.startActivity(intent);
                return;
            case 26:
                this.startActivity(new Intent(this.getContext(), (Class)TeachersActivity.class));
                return;
            case 25:
                this.startActivity(new Intent(this.getContext(), (Class)GoogleDriveCourseActivity.class));
                return;
            case 24:
                this.startActivity(new Intent(this.getContext(), (Class)HomeStoreActivity.class));
                return;
            case 23:
                AppUtils.openTelegram("", this.context);
                return;
            case 22:
                this.startActivity(new Intent(this.getContext(), (Class)MockTestPDFActivity.class));
                return;
            case 21:
                this.startActivity(new Intent(this.getContext(), (Class)SyllabusActivity.class));
                return;
            case 20:
                this.startActivity(new Intent(this.getContext(), (Class)YoutubeClassActivity2.class));
                return;
            case 19:
                intent = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                this.startActivity(intent);
                return;
            case 18:
                this.startActivity(new Intent(this.getContext(), (Class)QRScannerActivity.class));
                return;
            case 17:
                intent = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                this.startActivity(intent);
                return;
            case 36:
                intent = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.e.t0());
                this.startActivity(intent);
                return;
            case 16:
                this.startActivity(new Intent(this.getContext(), (Class)CategorizedCourseActivity.class));
                return;
            case 15:
                this.startActivity(new Intent(this.getContext(), (Class)NoteActivity.class));
                return;
            // The last case has no return. It is the end of the switch, so control simply leaves
            // the method after starting DoubtActivity.
            case 14:
                intent = new Intent(this.getContext(), (Class)DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                this.startActivity(intent);
        }

    }

    @Override
    public void showCourses(final List<? extends CourseModel> data) {
        // An empty list hides the whole course panel without touching the adapter, so the rows it
        // held stay in it, just out of sight.
        if (!AppUtils.isListEmpty(data)) {
            this.binding.listPanel.setVisibility(View.VISIBLE);
            if (com.paytm.pgsdk.e.n0()) {
                // Either adapter has its list replaced and is then fully redrawn.
                this.newUICourseAdapter.courseList = (List) data;
                this.newUICourseAdapter.notifyDataSetChanged();
            } else {
                // Without this clear, the cached list shown first and the fresh list delivered
                // later would both appear, one after the other.
                this.courseAdapter.courses.clear();
                this.courseAdapter.addCourses(data);
            }
        } else {
            this.binding.listPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void openFeedItem(final FeedDataModel feedDataModel) {
    }

    @Override
    public void showFeed(final List<FeedDataModel> list) {
        // An empty result shows only a short toast, and any non-empty result opens FeedActivity.
        // The list itself is not passed to the new screen.
        if (AppUtils.isListEmpty(list)) {
            this.showNoItemsToast("Posts");
        } else {
            this.startActivity(new Intent(this.context, (Class)FeedActivity.class));
        }
    }

    @Override
    public void showCounselling(@NonNull final List<CounsellingDataModel> list) {
        // Same pattern as showFeed: "Sessions" becomes the lowercase word in the toast, and a
        // non-empty list opens CounsellingActivity without passing the list on.
        if (AppUtils.isListEmpty(list)) {
            this.showNoItemsToast("Sessions");
        } else {
            this.startActivity(new Intent(this.getContext(), (Class)CounsellingActivity.class));
        }
    }

    @Override
    public void onBuyClicked(final CourseModel course) {
        // The course is set on the view model before the screen starts. onBuyClicked and
        // onEnrollClicked take identical steps and open the same activity.
        this.folderCourseViewModel.setSelectedCourse(course);
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onEnrollClicked(final CourseModel course) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        folderCourseViewModel.setSelectedCourse(course);
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onDetailsClicked(final CourseModel course) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        folderCourseViewModel.setSelectedCourse(course);
        // Uses the same e.n0() check that chose the adapter, so taps from the new-style adapter
        // lead to FolderCourseExploreActivity and those from the other lead to
        // FolderCourseDetailActivity.
        if (com.paytm.pgsdk.e.n0()) {
            this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseExploreActivity.class));
            return;
        }
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseDetailActivity.class));
    }

    @Override
    public void onShareClicked(final CourseModel courseModel) {
    }

    @Override
    public void showTestimonials(final List<TestimonialsDataModel> testimonials) {
        // A fresh adapter is created and attached on each non-empty result, and the list is given
        // to it after it is attached. An empty list hides the holder and leaves any earlier
        // adapter in place.
        if (!AppUtils.isListEmpty(testimonials)) {
            ((PaymentSheetHolder) this.binding.sliderHolder).asRelativeLayout().setVisibility(View.VISIBLE);
            final TestimonialsAdapter2 testimonialsAdapter2 = new TestimonialsAdapter2();
            ((CardSliderViewPager) ((PaymentSheetHolder) this.binding.sliderHolder).extraSecond).setAdapter(testimonialsAdapter2);
            testimonialsAdapter2.setTestimonials((List)testimonials);
        } else {
            ((PaymentSheetHolder) this.binding.sliderHolder).asRelativeLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDiscountApplied(final DiscountModel discountModel) {
        // Progress is dismissed before the throw, so the indicator does not stay up when the
        // exception leaves this method.
        this.dismissProgress();
        // the payments binding is never set up in this fragment
        throw new UninitializedPropertyAccessException("paymentsBinding");
    }

    /**
     * Converts the order's text fields before starting payment. The price must parse as a double
     * and both selection flags as ints, so "499" becomes 499.0 and "1" becomes 1. An empty or
     * non-numeric string throws NumberFormatException, and the host must be MainActivity.
     */
    @Override
    public void placeOrder(final CustomOrderModel customOrderModel) {
        ((MainActivity)this.activity).initiatePayment(this.requireActivity(), customOrderModel.getItemId(), customOrderModel.getItemType(), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice()), Integer.parseInt(customOrderModel.isStudyMaterialSelected()), Integer.parseInt(customOrderModel.isBookSelected()));
    }

    @Override
    public void onResume() {
        super.onResume();
        androidx.appcompat.widget.b_2.g(this.appPreferences, "SELECTED_STUDYPASS");
        // The greeting is rebuilt on every resume, so a name changed elsewhere appears when the
        // user comes back. With a stored name, "%s %s!" joins a greeting string and the name
        // returned by AppUtils.capitalizeWords; otherwise a second string resource is shown on its
        // own.
        if (!AppUtils.isNullOrEmpty(this.preferenceHelper.getUserName())) {
            this.binding.titleView.setText((CharSequence)String.format("%s %s!", this.getResources().getString(2132017726), AppUtils.capitalizeWords(this.preferenceHelper.getUserName())));
        } else {
            this.binding.titleView.setText((CharSequence)this.getResources().getString(2132017727));
        }
    }

    @Override
    public void refresh() {
        // refresh shows the progress indicator and onRefresh dismisses it, so the two are meant to
        // be called in that order.
        this.showProgress();
    }

    @Override
    public void onRefresh() {
        this.dismissProgress();
    }

    @Override
    public void showCategories(@NonNull final List<CourseCategoryItem> list) {
    }

    @Override
    public void onSearchFilter(final String s) {
    }


    @Override
    public void onPageSelected() {
    }

    @Override
    public void showRecentVideos(@NonNull final List<? extends AllRecordModel> list) {
        // An empty list hides the chip panel. Otherwise each call builds a new RecordAdapter with
        // a new Dialog made from the context.
        if (!AppUtils.isListEmpty(list)) {
            this.binding.chipPanel.setVisibility(View.VISIBLE);
            // The layout manager uses 3 spans with orientation 0, which is
            // RecyclerView.HORIZONTAL, so items fill three rows and scroll sideways.
            this.recentVideosAdapter = new RecordAdapter(this, new Dialog(this.context), this.context, this, this.requireActivity());
            ((RecyclerView) this.binding.captionView).setLayoutManager(new GridLayoutManager(this.context, 3, 0, false));
            ((RecyclerView) this.binding.captionView).setAdapter(this.recentVideosAdapter);
            // The adapter's list is assigned before notifyDataSetChanged redraws everything. The
            // result of ListCopier.asMutableList is cast to ArrayList, so it has to be one.
            this.recentVideosAdapter.items = (ArrayList) ListCopier.asMutableList(list);
            this.recentVideosAdapter.notifyDataSetChanged();
        } else {
            this.binding.chipPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStreamRequested(@NonNull final AllRecordModel allRecordModel) {
        // Only records the chosen video on the view model; no screen is started here.
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void updateVideoViews(final String videoId, final int n) {
        this.videoRecordViewModel.updateVideoViews(this, videoId, n);
    }


    public void showNoItemsToast(final String s) {
        // The argument is lowercased with the default locale and appended after the builder
        // returned by l("No "). For "Posts", the appended word is "posts".
        StringBuilder builder = android.support.v4.media.b_2.l("No ");
        // Uses the host activity as context, so onViewCreated must have run first to set it.
        Toast.makeText((Context)this.activity, (CharSequence)builder.append(s.toLowerCase(Locale.getDefault())).toString(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean isStreamingAllowed() {
        int i = requireActivity().getWindow().getAttributes().flags;
        // Streaming is allowed only when both conditions hold: the ACTIVATE_SCREENSHOT preference
        // is false, which is also the default when it is missing, and the window lacks
        // FLAG_SECURE. With flags 0x2000, the FLAG_SECURE bit, the mask is non-zero and the method
        // returns false whatever the preference says.
        return !appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (i & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Calls refreshHome on the host. Under any host other than MainActivity the cast throws
     * ClassCastException.
     */
    @Override
    public void refreshMain() {
        ((MainActivity)this.activity).refreshHome();
    }

}
