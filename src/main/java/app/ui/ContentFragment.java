/*
 * Runs a home dashboard screen as a fragment. onCreateView binds the inflated layout into a
 * HomeSliderBinding. onViewCreated then fills each section (social links, sliders, course lists, a
 * tile grid, testimonials, helpline, notice and footer views), guided by static flag calls on e
 * and by stored preferences. Results arrive later through the implemented callbacks such as
 * showFolderCourses, showFeaturedCourses, showTestimonials and setupSliders. Each of these shows
 * or hides one section and attaches or refreshes an adapter. Taps come back through onTileClick,
 * onItemSelected and the course listener methods, which either store the chosen course in a view
 * model or go to openSection, the one place that maps a tile type string or numeric id to the
 * activity to start. The activity field and the view models are assigned in onViewCreated and read
 * by most other methods, so those methods depend on running after it.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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
import com.appx.core.activity.CurrentAffairsQuizActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderFreeCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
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
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.TilesModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.adapters.CourseAdapter;
import app.adapters.CourseAdapter4;
import app.adapters.GridAdapter;
import app.adapters.NewUICourseAdapter;
import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.adapters.SocialLinksAdapter;
import app.adapters.TestimonialsAdapter2;
import app.adapters.TileAdapter;
import app.callbacks.CourseCallback;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import app.callbacks.DiscountCallbacks;
import app.callback.FeedView;
import app.callbacks.PaymentCallback;
import app.callback.RefreshCallback;
import app.callback.SliderCallback;
import app.callback.SocialCallback;
import app.callback.TileCallback;
import app.collections.ListCopier;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.form.GridSpacingDecoration;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.runtime.KotlinIntrinsics;
import app.json.JsonParser;
import kotlin.Unit;
import app.layout.PoweredByBinding;
import app.logging.Logger;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.binding.CardLabelPair;
import app.ui.binding.HomeSliderBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.TestimonialsBinding;
import app.views.ViewBindings;
import app.widget.ButtonLayoutBinding;

/**
 * Implements every dashboard, adapter, payment and tile callback itself, so the view model, the
 * adapters and the payment flow all report back to this one fragment instance. Each callback
 * therefore works on the same binding, adapters and view models that onViewCreated set up.
 */
public final class ContentFragment extends BaseFragment implements DashboardView, DashboardNavigator,
        NewUICourseAdapter.CourseListener, CourseAdapter.CourseActionListener, SliderCallback,
        DiscountCallbacks, RefreshCallback, SocialCallback, FeedView, TileAdapter.TileClickListener,
        GridAdapter.GridListener, PaymentCallback, CourseCallback, TileCallback {
    public static final Companion Companion = new Companion();
    /**
     * Assigned only at the end of onCreateView, once every required child view has been found.
     * onViewCreated and all show* and setup* callbacks read views through it, so none of them may
     * run before onCreateView has returned.
     */
    public HomeSliderBinding binding;
    /**
     * Set from requireActivity() at the start of onViewCreated. openMainMenu and startPayment cast
     * it to MainActivity, so those two calls need the fragment to be hosted by that activity, or
     * the cast fails with a ClassCastException.
     */
    public FragmentActivity activity;
    /**
     * Scoped to this fragment through ViewModelProvider(this). The course buttons store the tapped
     * course here before starting the folder course screens.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Receives the selected course from selectCourse, and is asked in onViewCreated to fetch
     * categories.
     */
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * The edited copy of totalTiles that setupTiles trims to ten entries, shows in the grid and
     * saves as JSON under HOME_TILES.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * Static, so one value is shared by every instance and outlives any single view. onViewCreated
     * points it at this instance's Helper. onDestroyView clears it only if it still holds that
     * same Helper, so tearing down an older view cannot wipe the Helper a newer view has just
     * installed.
     */
    public static Helper observer;
    /**
     * This view's own Helper. It lets onDestroyView tell whether the shared static observer still
     * belongs to this instance.
     */
    private Helper ownObserver;
    /**
     * Built in onViewCreated next to folderCourseAdapter. Only one of the two is attached to the
     * course list, chosen by e.n0(). showFolderCourses checks e.n0() again so that it updates the
     * same adapter that was attached.
     */
    public NewUICourseAdapter folderNewCourseAdapter;
    /**
     * The adapter used when e.n0() is false; see folderNewCourseAdapter for how the choice is kept
     * consistent.
     */
    public CourseAdapter folderCourseAdapter;
    /**
     * The full default tile list that setupTiles builds before copying it into tileItems. It keeps
     * all the entries after tileItems has been trimmed.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Replaced with a new CourseAdapter4 on every non-empty showFeaturedCourses call, not updated
     * in place.
     */
    public CourseAdapter4 courseAdapter;
    /**
     * Filled in onViewCreated from dashboardViewModel, and only when the social section is
     * enabled. Otherwise it stays unassigned.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Created in the constructor and emptied in onDestroyView. Because it is non-null from
     * construction, the clear never hits a missing map.
     */
    public LinkedHashMap viewCache;
    
    @Override
    public void openMainMenu() {
        if (activity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
        ((MainActivity) activity).showMainMenu();
    }
  
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
        if (observer == ownObserver) {
            observer = null;
        }
        ownObserver = null;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the root is returned detached and the
        // fragment framework attaches it itself. Without a parent, the layout_* attributes on the
        // layout's root element are not applied.
        View view = inflater.inflate(2131558841, null, false);
        // Always holds the id of the lookup in progress, so whichever break fires, the message
        // after the block names the right missing view.
        int missingId;
        // Binds every required child view; a missing one ends the block and reports its id
        bind:
        {
            // Each step writes missingId before its lookup and then breaks on null. When you add a
            // view, keep this write-then-look-up order, or a failure will report the previous
            // view's id.
            missingId = 2131362047;
            View sliderContainer = ViewBindings.findChildViewById(view, 2131362047);
            if (sliderContainer == null) {
                break bind;
            }
            // The slider container is wrapped by g0_2.b right away. binding.fragment later holds
            // this wrapper, and setupSliders reaches the card slider and its layout through its w
            // and x fields.
            androidx.fragment.app.g0_2 sliderBinding = androidx.fragment.app.g0_2.b(sliderContainer);
            missingId = 2131362567;
            LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362567);
            if (bannerLayout == null) {
                break bind;
            }
            missingId = 2131362568;
            RecyclerView courseList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362568);
            if (courseList == null) {
                break bind;
            }
            missingId = 2131362569;
            TextView courseTitle = (TextView) ViewBindings.findChildViewById(view, 2131362569);
            if (courseTitle == null) {
                break bind;
            }
            missingId = 2131362683;
            LinearLayout helplineLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362683);
            if (helplineLayout == null) {
                break bind;
            }
            missingId = 2131362684;
            TextView helplineText = (TextView) ViewBindings.findChildViewById(view, 2131362684);
            if (helplineText == null) {
                break bind;
            }
            // This id comes from another library's R class instead of a numeric literal. The
            // lookup still uses it exactly as it uses the other ids.
            missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView == null) {
                break bind;
            }
            missingId = 2131362733;
            View noticeView = ViewBindings.findChildViewById(view, 2131362733);
            if (noticeView == null) {
                break bind;
            }
            // This lookup searches inside noticeView, not the root. A miss throws at once with the
            // inner id, because missingId still names noticeView itself and would give a
            // misleading message.
            TextView noticeText = (TextView) ViewBindings.findChildViewById(noticeView, com.razorpay.R.id.info);
            if (noticeText == null) {
                String resourceName = noticeView.getResources().getResourceName(com.razorpay.R.id.info);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The notice container is cast to CardView here. If the layout ever used another view
            // type at that id, this line would fail with ClassCastException, not with the
            // missing-view message.
            CardLabelPair noticeBinding = new CardLabelPair((CardView) noticeView, noticeText);
            missingId = 2131362798;
            RelativeLayout sliderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362798);
            if (sliderLayout == null) {
                break bind;
            }
            missingId = 2131362881;
            CardView mainTileCard = (CardView) ViewBindings.findChildViewById(view, 2131362881);
            if (mainTileCard == null) {
                break bind;
            }
            missingId = 2131363110;
            LinearLayout featuredLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363110);
            if (featuredLayout == null) {
                break bind;
            }
            missingId = 2131363111;
            RecyclerView featuredList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363111);
            if (featuredList == null) {
                break bind;
            }
            missingId = 2131363112;
            TextView featuredTitle = (TextView) ViewBindings.findChildViewById(view, 2131363112);
            if (featuredTitle == null) {
                break bind;
            }
            missingId = 2131363298;
            View poweredByView = ViewBindings.findChildViewById(view, 2131363298);
            if (poweredByView == null) {
                break bind;
            }
            // The powered-by container is cast to LinearLayout and wrapped at once. The constant 2
            // is passed through unchanged to PoweredByBinding.
            PoweredByBinding poweredByBinding = new PoweredByBinding((LinearLayout) poweredByView, 2);
            missingId = 2131363656;
            SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, 2131363656);
            if (sliderView == null) {
                break bind;
            }
            missingId = 2131363657;
            LinearLayout sliderSection = (LinearLayout) ViewBindings.findChildViewById(view, 2131363657);
            if (sliderSection == null) {
                break bind;
            }
            missingId = 2131363668;
            View socialView = ViewBindings.findChildViewById(view, 2131363668);
            if (socialView == null) {
                break bind;
            }
            // Stays null unless every lookup in the inner socialBind block succeeds. The check
            // after that block uses this null to tell that an inner view was missing.
            SocialLinksBinding socialBinding = null;
            // Tracks the inner lookup in progress, in the same way missingId does for the outer
            // views, so an inner failure names the right child of socialView.
            int missingSocialId;
            socialBind:
            {
                missingSocialId = 2131362496;
                ImageView facebookIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131362496);
                if (facebookIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131362570;
                // This child must be present for the binding to be built, but the view it returns
                // is not kept or passed on.
                if ((TextView) ViewBindings.findChildViewById(socialView, 2131362570) == null) {
                    break socialBind;
                }
                missingSocialId = 2131362746;
                ImageView twitterIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131362746);
                if (twitterIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131362818;
                ImageView mailIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131362818);
                if (mailIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131363666;
                ImageView linkedinIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131363666);
                if (linkedinIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131363667;
                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(socialView, 2131363667);
                if (emptyLayout == null) {
                    break socialBind;
                }
                // The social root is cast once and then passed twice to SocialLinksBinding, as its
                // first and its seventh argument.
                LinearLayout socialRoot = (LinearLayout) socialView;
                missingSocialId = 2131363670;
                RecyclerView socialLinksList = (RecyclerView) ViewBindings.findChildViewById(socialView, 2131363670);
                if (socialLinksList == null) {
                    break socialBind;
                }
                missingSocialId = 2131363832;
                ImageView youtubeIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131363832);
                if (youtubeIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131363834;
                ImageView whatsappIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131363834);
                if (whatsappIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131364069;
                ImageView telegramIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131364069);
                if (telegramIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131364206;
                ImageView pinterestIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131364206);
                if (pinterestIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131364220;
                ImageView threadsIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131364220);
                if (threadsIcon == null) {
                    break socialBind;
                }
                missingSocialId = 2131364243;
                ImageView instagramIcon = (ImageView) ViewBindings.findChildViewById(socialView, 2131364243);
                if (instagramIcon == null) {
                    break socialBind;
                }
                // Built only after all the inner lookups above have succeeded. Reaching this line
                // is the one way socialBinding becomes non-null.
                socialBinding = new SocialLinksBinding(socialRoot, facebookIcon, twitterIcon, mailIcon, linkedinIcon,
                        emptyLayout, socialRoot, socialLinksList, youtubeIcon, whatsappIcon, telegramIcon,
                        pinterestIcon, threadsIcon, instagramIcon);
            }
            // Null here means the inner block exited through a break, so missingSocialId names the
            // absent child. The exception is thrown directly, because the outer missingId still
            // points at socialView, which was found.
            if (socialBinding == null) {
                String resourceName = socialView.getResources().getResourceName(missingSocialId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            missingId = 2131363932;
            View testimonialsView = ViewBindings.findChildViewById(view, 2131363932);
            if (testimonialsView == null) {
                break bind;
            }
            // Any checks on the testimonials children happen inside TestimonialsBinding.bind. This
            // method adds no null check for them.
            TestimonialsBinding testimonialsBinding = TestimonialsBinding.bind(testimonialsView);
            missingId = 2131363933;
            View buttonView = ViewBindings.findChildViewById(view, 2131363933);
            if (buttonView == null) {
                break bind;
            }
            // Looked up inside buttonView. A miss throws at once with the inner id, for the same
            // reason as the notice text above.
            Button actionButton = (Button) ViewBindings.findChildViewById(buttonView, 2131364233);
            if (actionButton == null) {
                String resourceName = buttonView.getResources().getResourceName(2131364233);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The button container is cast to LinearLayout. The constant 6 is passed through to
            // ButtonLayoutBinding unchanged.
            ButtonLayoutBinding buttonBinding = new ButtonLayoutBinding((LinearLayout) buttonView, actionButton, 6);
            missingId = 2131363983;
            RecyclerView tilesList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363983);
            if (tilesList == null) {
                break bind;
            }
            missingId = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView == null) {
                break bind;
            }
            missingId = 2131364218;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131364218);
            if (nameView == null) {
                break bind;
            }
            // The inflated root must be a LinearLayout. This cast and the return below both depend
            // on it.
            LinearLayout rootLayout = (LinearLayout) view;
            // The arguments are positional. Later code reads them through HomeSliderBinding fields
            // whose names do not match these locals: its casts treat shadowView as the SliderView,
            // dividerLine as the tile grid, dotView as the featured list, frameView as the
            // testimonials binding, inputField as the social binding and closeView as the main
            // tile card.
            binding = new HomeSliderBinding(rootLayout, sliderBinding, bannerLayout, courseList, courseTitle,
                    helplineLayout, helplineText, imageView, noticeBinding, sliderLayout, mainTileCard,
                    featuredLayout, featuredList, featuredTitle, poweredByBinding, sliderView, sliderSection,
                    socialBinding, testimonialsBinding, buttonBinding, tilesList, titleView, nameView);
            KotlinIntrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
            return rootLayout;
        }
        // Reached only after one of the outer breaks fires. missingId then holds the id of the
        // first required view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void startPayment(CustomOrderModel orderModel) {
        KotlinIntrinsics.checkNotNullParameter(orderModel, "orderModel");
        if (activity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
        ((MainActivity) activity).initiatePayment(requireActivity(), orderModel.getItemId(), orderModel.getItemType(),
                orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()),
                Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }
    
    @Override
    public final void showCounselling(List<CounsellingDataModel> list) {
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Sessions");
        } else {
            this.startActivity(new Intent(this.getContext(), CounsellingActivity.class));
        }
    }
    
    @Override
    public final void showFeed(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyMessage("Posts");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }
    
    /**
     * Builds the toast text from the StringBuilder returned by b_2.l and the lower-cased type. For
     * example, "Sessions" is lower-cased with the device's default locale to "sessions" and
     * appended. Lower-casing depends on the locale, so the same type can come out differently on
     * devices with different default locales.
     */
    public final void showEmptyMessage(String feedType) {
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
        StringBuilder message = android.support.v4.media.b_2.l("No ");
        Locale locale = Locale.getDefault();
        KotlinIntrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCaseType = feedType.toLowerCase(locale);
        KotlinIntrinsics.checkNotNullExpressionValue(lowerCaseType, "this as java.lang.String).toLowerCase(locale)");
        Toast.makeText(fragmentActivity, message.append(lowerCaseType).toString(), Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        dismissProgress();
        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
    }
    
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> data) {
        if (!AppUtils.isListEmpty(data)) {
            ((TestimonialsBinding) binding.frameView).asRelativeLayout().setVisibility(View.VISIBLE);
            TestimonialsAdapter2 adapter2 = new TestimonialsAdapter2();
            ((CardSliderViewPager) ((TestimonialsBinding) binding.frameView).extraSecond).setAdapter(adapter2);
            KotlinIntrinsics.checkNotNull(data);
            adapter2.setTestimonials(data);
        } else {
            ((TestimonialsBinding) binding.frameView).asRelativeLayout().setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void setupSliders() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        ((SliderView) binding.shadowView).setVisibility(com.paytm.pgsdk.e.t() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) ((androidx.fragment.app.g0_2) binding.fragment).w)
                .setVisibility(com.paytm.pgsdk.e.t() ? View.VISIBLE : View.GONE);
        // Visibility is set before this check, so an empty list still leaves the chosen widget
        // visible, just without a new adapter.
        if (!AppUtils.isListEmpty(sliderData)) {
            // The same e.t() result that chose the visible widget above is read again here, so the
            // adapter always goes to the widget that was made visible.
            if (com.paytm.pgsdk.e.t()) {
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                ((CardSliderViewPager) ((androidx.fragment.app.g0_2) binding.fragment).x).setAdapter(sliderAdapter2);
            } else {
                // The classic SliderView path needs the activity for its adapter, and gets its
                // indicator style, transition, colours and scroll time set before f() is called.
                // The scroll time comes from e.c1().
                FragmentActivity fragmentActivity = activity;
                if (fragmentActivity == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
                }
                SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
                ((SliderView) binding.shadowView).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.shadowView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.shadowView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.shadowView).setAutoCycleDirection(2);
                ((SliderView) binding.shadowView).setIndicatorSelectedColor(-1);
                ((SliderView) binding.shadowView).setIndicatorUnselectedColor(-7829368);
                ((SliderView) binding.shadowView).setScrollTimeInSec(com.paytm.pgsdk.e.c1());
                ((SliderView) binding.shadowView).f();
            }
        }
    }
    
    @Override
    public final void showFolderCourses(List<? extends CourseModel> data) {
        if (!AppUtils.isListEmpty(data)) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            if (com.paytm.pgsdk.e.n0()) {
                NewUICourseAdapter newCourseAdapter = folderNewCourseAdapter;
                if (folderNewCourseAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
                }
            
                KotlinIntrinsics.checkNotNull(data);
                newCourseAdapter.courses = ListCopier.asMutableList(data);
                newCourseAdapter.notifyDataSetChanged();
            } else {
                CourseAdapter adapter = folderCourseAdapter;
                if (folderCourseAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
                }
            
                KotlinIntrinsics.checkNotNull(data);
                adapter.courses = ListCopier.asMutableList(data);
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void showCourseList(List<CourseModel> list) {
    }
    
    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }
    
    @Override
    public final void showPopularCourses(List<CourseModel> list) {
    }
    
    @Override
    public final void showFeaturedCourses(List<? extends CourseModel> featuredCourses) {
        KotlinIntrinsics.checkNotNullParameter(featuredCourses, "featuredCourses");
        if (this.isAdded()) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                courseAdapter = new CourseAdapter4(this.requireActivity(), this, (List) featuredCourses, this, false);
                ((RecyclerView) binding.dotView).setLayoutManager(new LinearLayoutManager(this.requireContext()));
                RecyclerView dotView = (RecyclerView) binding.dotView;
                CourseAdapter4 adapter = courseAdapter;
                if (courseAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                }
            
                dotView.setAdapter(adapter);
            } else {
                binding.footerLayout.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public final void onBuyClicked(CourseModel course) {
        FolderCourseViewModel viewModel = folderCourseViewModel;
        if (folderCourseViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }
      
        viewModel.setSelectedCourse(course);
        if (activity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }
    
    @Override
    public final void onEnrollClicked(CourseModel course) {
        FolderCourseViewModel viewModel = folderCourseViewModel;
        if (folderCourseViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }
      
        viewModel.setSelectedCourse(course);
        if (activity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }
    
    @Override
    public final void onDetailsClicked(CourseModel course) {
        FolderCourseViewModel viewModel = folderCourseViewModel;
        if (folderCourseViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        }
      
        viewModel.setSelectedCourse(course);
        if (com.paytm.pgsdk.e.n0()) {
            if (activity == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
            }
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            if (activity == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
            }
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }
    
    @Override
    public final void onShareClicked(CourseModel course) {
    }
    
    public final void setupTiles() {
        // Builds the default tile grid when no usable tile configuration is stored. Every
        // GridModel takes a title, two resource ids, 0, and a numeric id that openSection matches
        // against. tileItems is then filled from totalTiles, and slots 0 to 9 are overwritten with
        // chosen tiles. The list is trimmed to ten, saved under HOME_TILES and shown in a
        // two-column grid. Both lists are recreated on each call, so repeated calls start from
        // scratch.
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();
        ArrayList<GridModel> tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        // The last argument is the tile id. For example, id 1 here reaches the PAID_COURSES branch
        // of openSection through onItemSelected. Several titles repeat with different ids, such as
        // "Paid Courses" with 1 and 16, so the id, not the title, decides where a tap leads.
        tiles.add(new GridModel("Paid Courses", 2131231488, 2131231825, 0, 1));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Paid Courses", 2131231488, 2131231825, 0, 16));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Embeds", 2131231298, 2131231962, 0, 3));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Free Classes", 2131231339, 2131231962, 0, 2));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Test Series", 2131231634, 2131231931, 0, 4));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Daily Quiz", 2131231255, 2131230978, 0, 7));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Study Material", 2131231599, 2131231919, 0, 5));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Current Affairs", 2131231239, 2131230972, 0, 6));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Job Alerts", 2131231387, 2131231693, 0, 13));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Previous Year", 2131231530, 2131231846, 0, 11));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Notes", 2131231470, 2131231796, 0, 15));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Books", 2131231158, 2131231931, 0, 12));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Discussion", 2131231267, 2131230994, 0, 14));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Blog", 2131231150, 2131230972, 0, 10));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("E-Books", 2131231276, 2131231007, 0, 17));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("QR Code", 2131231539, 2131230972, 0, 18));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Store", 2131231539, 2131230972, 0, 19));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Previous Year", 2131231530, 2131231846, 0, 20));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("My TimeTable", 2131231650, 2131231938, 0, 9));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Mock Test PDF", 2131231426, 2131231846, 0, 22));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Syllabus", 2131231611, 2131231921, 0, 21));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Telegram Group", 2131231627, 2131231846, 0, 23));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Pen Drive Courses", 2131231518, 2131231836, 0, 24));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Google Drive Courses", 2131231355, 2131231115, 0, 25));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Teachers", 2131231620, 2131231927, 0, 26));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Teachers", 2131231620, 2131231927, 0, 27));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Timetable", 2131231511, 2131231835, 0, 28));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Live Events", 2131231680, 2131231680, 0, 30));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Free Weekly Tests", 2131231551, 2131230978, 0, 8));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Audio", 2131231142, 2131230869, 0, 33));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Telegram", 2131231530, 2131231530, 0, 34));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Docs & Ebooks", 2131231501, 2131231834, 0, 35));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("", 2131231403, 2131231697, 0, 36));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("", 2131231404, 2131231698, 0, 41));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("", 2131231405, 2131231699, 0, 49));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("", 2131231406, 2131231700, 0, 50));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Books", 2131231539, 2131230972, 0, 16));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Affiliate Store", 2131231276, 2131231919, 0, 39));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Links", 2131231540, 2131231854, 0, 40));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Bytes", 2131231239, 2131230909, 0, 42));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Posts", 2131231307, 2131231846, 0, 43));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Offline Centres", 2131231478, 2131231968, 0, 44));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Sessions", 2131231227, 2131230960, 0, 45));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("REDIRECT", 2131231557, 2131231858, 0, 46));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Instant Doubts", 2131231380, 2131231692, 0, 47));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Special Class", 2131231593, 2131231916, 0, 48));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231318, 2131231107, 0, 52));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Video Doubts", 2131231675, 2131231948, 0, 51));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231403, 2131231697, 0, 53));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231404, 2131231698, 0, 54));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231405, 2131231699, 0, 56));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231406, 2131231700, 0, 57));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231407, 2131231701, 0, 59));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231408, 2131231702, 0, 64));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231409, 2131231703, 0, 65));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Courses", 2131231410, 2131231704, 0, 66));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Folder Level Courses", 2131231322, 2131231109, 0, 58));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Shorts", 2131231573, 2131231909, 0, 60));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Current Affairs", 2131231247, 2131230973, 0, 61));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Blogs", 2131231460, 2131231785, 0, 55));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Folder Free Courses", 2131231321, 2131231108, 0, 62));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Linked Courses", 2131231401, 2131231696, 0, 63));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Market News", 2131231421, 2131231719, 0, 67));
        tiles = totalTiles;
        if (totalTiles == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("totalTiles");
        }
      
        tiles.add(new GridModel("Stock Tracker", 2131231598, 2131231918, 0, 68));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        // Copies the 64 entries of totalTiles, in order, so tileItems starts at size 64. The set
        // calls below then replace slots by index, and cannot add entries.
        tiles.addAll(totalTiles);
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        // These set calls replace slots 0 to 9 in a mixed order. Afterwards the first ten are, in
        // order, ids 52, 3, 4, 30, 19, 35, 39, 40, 45 and 43, titled Courses, Embeds, Test Series,
        // Live Events, Store, Docs & Ebooks, Affiliate Store, Links, Sessions and Posts. Some
        // replacements use other resource ids than the totalTiles entry with the same id.
        tiles.set(1, new GridModel("Embeds", 2131231298, 2131231095, 0, 3));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(2, new GridModel("Test Series", 2131231634, 2131231931, 0, 4));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(4, new GridModel("Store", 2131231158, 2131231813, 0, 19));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(3, new GridModel("Live Events", 2131231680, 2131231968, 0, 30));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(5, new GridModel("Docs & Ebooks", 2131231501, 2131231834, 0, 35));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(6, new GridModel("Affiliate Store", 2131231287, 2131231092, 0, 39));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(7, new GridModel("Links", 2131231540, 2131231854, 0, 40));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(9, new GridModel("Posts", 2131231307, 2131231097, 0, 43));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(8, new GridModel("Sessions", 2131231227, 2131230960, 0, 45));
        tiles = tileItems;
        if (tileItems == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
        }
      
        tiles.set(0, new GridModel("Courses", 2131231318, 2131231107, 0, 52));
        
        // Only the first ten default tiles are shown
        while (true) {
            tiles = tileItems;
            if (tileItems == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
            }
          
            if (tiles.size() <= 10) {
                ((RecyclerView) binding.dividerLine).setLayoutManager(new GridLayoutManager(this.context, 2));
                ((RecyclerView) binding.dividerLine).addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.getSpacing(this.context, 0)));
                ((RecyclerView) binding.dividerLine).setHasFixedSize(true);
                // Saves the trimmed list as JSON under HOME_TILES before building the adapter. The
                // same key is written on the configured-tiles path, so the key always reflects the
                // path that was taken last.
                appPreferences.edit().putString("HOME_TILES", (new JsonParser()).toJson(tileItems)).apply();
                ArrayList<GridModel> items = tileItems;
                if (tileItems == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
                }
              
                GridAdapter adapter = new GridAdapter(context, items, this);
                ((RecyclerView) binding.dividerLine).setAdapter(adapter);
                return;
            }
            
            tiles = tileItems;
            if (tileItems == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tileItems");
            }
          
            tiles.remove(10);
        }
    }
    
    @Override
    public void refreshHome() {
        // Only shows the progress indicator. dismissProgress is called from other callbacks, such
        // as onPaymentRequested.
        showProgress();
    }
    
    @Override
    public void onSliderTapped() {
    }
    
    @Override
    public void onItemSelected(int id) {
        this.openSection("", "", id);
    }
    
    @Override
    public void onLinkSelected(String link) {
    }
    
    @Override
    public void onHomeRefresh() {
    }
    
    @Override
    public void onSocialsHidden() {
    }
    
    @Override
    public void onBannerClosed() {
    }
    
    @Override
    public void openFeedItem(FeedDataModel feed) {
    }
    
    @Override
    public void onTileClick(String type, String title) {
        KotlinIntrinsics.checkNotNullParameter(type, "type");
        KotlinIntrinsics.checkNotNullParameter(title, "title");
        openSection(type, title, -1);
    }
    
    @Override
    public void onTilesUpdated() {
    }
    
    @Override
    public void selectCourse(CourseModel course) {
        CourseViewModel viewModel = courseViewModel;
        if (courseViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        }
      
        viewModel.setSelectedCourse(course);
    }
    
    @Override
    public void onPaymentRequested() {
        dismissProgress();
    }
    
    /**
     * Maps a tile to the activity to start. A branch matches when type equals its constant or when
     * id equals its number. The branches are separate if statements, not else-if, so when more
     * than one matches, the one furthest down wins. Each matching branch replaces intent
     * completely, dropping extras set by earlier branches.
     */
    public final void openSection(String type, String title, int id) {
        try {
            Intent intent = new Intent();
            // Starts as an empty Intent. If no branch matches (for example type "" with id 29),
            // that empty Intent is what gets started below, and any exception from starting it
            // lands in the catch.
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES") || id == 1) {
                // e.P() picks between two course screens for this one tile type. No other branch
                // reads this flag.
                if (com.paytm.pgsdk.e.P()) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(this.context, CourseActivity.class);
                }
            }
            
            // Id 16 is given both to a second "Paid Courses" tile and to a "Books" tile in
            // setupTiles, so either tile tapped by id lands here.
            if (KotlinIntrinsics.areEqual(type, "CATEGORIZED_COURSES") || id == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            
            // Like most branches, this one copies the title into the "title" extra after passing
            // it through AppUtils.collapseWhitespace. The target activity reads that extra, not
            // the tile's own text.
            if (KotlinIntrinsics.areEqual(type, "FEATURED_CLASSES") || id == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FREE_COURSES") || id == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "TEST_SERIES") || id == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "DAILY_QUIZ") || id == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "STUDY_MATERIAL") || id == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "CURRENT_AFFAIRS") || id == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "JOB_ALERTS") || id == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "PREVIOUS_YEAR") || id == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "SHORTS") || id == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "NOTES") || id == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // BOOKS and E_BOOKS (below) both open StudyMaterialActivity. They differ only in the
            // extras they add, and E_BOOKS adds isEBook true.
            if (KotlinIntrinsics.areEqual(type, "BOOKS") || id == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // The only branch that sets isMyDoubt, fixed to false. It passes no title.
            if (KotlinIntrinsics.areEqual(type, "DISCUSSION") || id == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            
            if (KotlinIntrinsics.areEqual(type, "BLOG") || id == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "E_BOOKS") || id == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "ZOOM_CLASSES") || id == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // ONLY_BOOKS and CATEGORIZED_BOOKS further down also share StudyMaterialActivity. They
            // differ only in the categorizedBook and onlyBook flags.
            if (KotlinIntrinsics.areEqual(type, "ONLY_BOOKS") || id == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "PDF_TIMETABLE") || id == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "SYLLABUS") || id == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "TEACHERS") || id == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "TIMETABLE") || id == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "AUDIO") || id == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "PDF_DYNAMIC") || id == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "EXTERNAL_BOOK") || id == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "QUICK_LINKS") || id == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "CURRENT_AFFAIRS_BYTES") || id == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "NEW_BLOG") || id == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_LEVEL_COURSES") || id == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // The feed and counselling screens get no extras, so any title from the tile is not
            // passed on.
            if (KotlinIntrinsics.areEqual(type, "FEED") || id == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            
            if (KotlinIntrinsics.areEqual(type, "COUNSELLING") || id == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            
            // Reuses CourseActivity with is_paid_free_course set to true. The PAID_COURSES branch
            // opens the same class without that flag.
            if (KotlinIntrinsics.areEqual(type, "FREE_PAID_COURSE") || id == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            
            if (KotlinIntrinsics.areEqual(type, "INSTANT_DOUBTS") || id == 47) {
                intent = new Intent(context, UploadImageActivity.class);
            }
            
            if (KotlinIntrinsics.areEqual(type, "QUIZ_SERIES") || id == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "QR_CODE") || id == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }
            
            if (KotlinIntrinsics.areEqual(type, "PREVIOUS_YEAR_WITH_EXAMS") || id == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            
            if (KotlinIntrinsics.areEqual(type, "MOCK_TEST_PDF") || id == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "CATEGORIZED_BOOKS") || id == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "OFFLINE_CENTRES") || id == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // The filter branches for ids 36, 41, 49 and 50 all open CourseActivity. Each one
            // sends a different value from an e.* call under the "filter" extra.
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || id == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("filter", com.paytm.pgsdk.e.t0());
            }
            
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || id == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("filter", com.paytm.pgsdk.e.t0());
            }
            
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES_FILTER_TWO") || id == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("filter", com.paytm.pgsdk.e.v0());
            }
            
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES_FILTER_THREE") || id == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("filter", com.paytm.pgsdk.e.u0());
            }
            
            if (KotlinIntrinsics.areEqual(type, "PAID_COURSES_FILTER_FOUR") || id == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("filter", com.paytm.pgsdk.e.s0());
            }
            
            // The folder filter branches do not use an extra. Each writes its own e.* value to
            // NEW_COURSE_FILTER in appPreferences before building the Intent.
            // FolderCoursesActivity is started afterwards. apply() writes to disk in the
            // background, but the in-memory value is visible at once.
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_ONE") || id == 53) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.T()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_TWO") || id == 54) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.X()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_THREE") || id == 56) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.W()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FOUR") || id == 57) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.S()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FIVE") || id == 59) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.R()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SIX") || id == 64) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.V()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SEVEN") || id == 65) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.U()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_COURSES_FILTER_EIGHT") || id == 66) {
                appPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.e.Q()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // Matches on id 52 only, with no type string. The default "Courses" tile from
            // setupTiles uses this id.
            if (id == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "CURRENT_AFFAIRS_QUIZ") || id == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "FOLDER_FREE_COURSE") || id == 62) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            if (KotlinIntrinsics.areEqual(type, "LINKED_COURSES") || id == 63) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // Opens the generic WebViewActivity with a fixed "url" extra, not a dedicated screen.
            if (KotlinIntrinsics.areEqual(type, "MARKET_NEWS") || id == 67) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
                intent.putExtra("url", "https://marketnews.example/");
            }
            
            if (KotlinIntrinsics.areEqual(type, "STOCK_TRACKER") || id == 68) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.collapseWhitespace(title));
            }
            
            // Started through the context field, not the fragment's own startActivity.
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception while building or starting the Intent is logged here instead of
            // crashing the home screen. The tap then does nothing visible.
            Logger.logThrowable(e);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        androidx.appcompat.widget.b_2.g(appPreferences, "NEW_COURSE_FILTER");
        androidx.appcompat.widget.b_2.g(appPreferences, "SELECTED_STUDYPASS");
        // With a stored user name, the greeting is the resource string, a space, the name and "!".
        // For example, greeting G and name N give "G N!". Without a name, a different resource
        // string is shown alone.
        if (!AppUtils.isNullOrEmpty(preferenceHelper.getUserName())) {
            // The name is title-cased before the markup step below.
            String userName = AppUtils.toTitleCase(preferenceHelper.getUserName());
            String greeting = this.getResources().getString(2132017726);
            KotlinIntrinsics.checkNotNullExpressionValue(greeting, "resources.getString(R.string.hello_)");
            TextView hintView = binding.hintView;
            // %s on the Spanned from Html.fromHtml uses its toString, so markup in the name is
            // dropped while entities such as &amp; come out as &.
            String text = String.format("%s %s!", Arrays.copyOf(new Object[]{greeting, Html.fromHtml(userName)}, 2));
            KotlinIntrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            hintView.setText(text);
        } else {
            binding.hintView.setText(this.getResources().getString(2132017727));
        }
    
        (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.g_2(this, 25), 1000L);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = requireActivity();
        KotlinIntrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        // Must come first, because the null guards on activity throughout this class expect it to
        // be assigned here.
        activity = fragmentActivity;
        // ViewModelProvider(this) scopes each view model to this fragment, not to the activity, so
        // other fragments do not share these instances.
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // The social section is hidden unless e.y1() is true and SHOW_SOCIALS_IN_HOME equals "1".
        // Because || short-circuits, e.y() is called only when e.y1() is true.
        if (!com.paytm.pgsdk.e.y1() || !KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getSHOW_SOCIALS_IN_HOME())) {
            ((LinearLayout) ((SocialLinksBinding) binding.inputField).container).setVisibility(View.GONE);
        } else {
            List<SocialLinksModel> links = dashboardViewModel.getSocialLinks();
            KotlinIntrinsics.checkNotNullExpressionValue(links, "dashboardViewModel.socialLinks");
            this.socialLinks = links;
            // A non-empty link list shows the RecyclerView, hides the empty layout and feeds the
            // links to a SocialLinksAdapter through its differ.
            if (!AppUtils.isListEmpty(links)) {
                ((RecyclerView) ((SocialLinksBinding) binding.inputField).socialLinksList).setVisibility(View.VISIBLE);
                ((LinearLayout) ((SocialLinksBinding) binding.inputField).emptyLayout).setVisibility(View.GONE);
                ((LinearLayout) ((SocialLinksBinding) binding.inputField).container).setVisibility(View.VISIBLE);
                SocialLinksAdapter linksAdapter = new SocialLinksAdapter(true);
                RecyclerView linksList = (RecyclerView) ((SocialLinksBinding) binding.inputField).socialLinksList;
                // Lays the links out in a grid five columns wide.
                linksList.setLayoutManager(new GridLayoutManager(this.requireContext(), 5));
                ((RecyclerView) ((SocialLinksBinding) binding.inputField).socialLinksList).setAdapter(linksAdapter);
                List<SocialLinksModel> currentLinks = this.socialLinks;
                if (currentLinks == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("socialLinks");
                }
                linksAdapter.differ.submitList(currentLinks);
            } else {
                // With no links, the list, the container and every icon are hidden. Click
                // listeners are still attached to the icons, each listener class paired with an
                // index from 1 to 3.
                SocialLinksBinding socialBinding = (SocialLinksBinding) binding.inputField;
                ((RecyclerView) socialBinding.socialLinksList).setVisibility(View.GONE);
                ((LinearLayout) socialBinding.container).setVisibility(View.GONE);
                ((ImageView) socialBinding.facebookIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.twitterIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.youtubeIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.instagramIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.telegramIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.linkedinIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.whatsappIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.threadsIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.pinterestIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.mailIcon).setVisibility(View.GONE);
                ((ImageView) socialBinding.facebookIcon).setOnClickListener(new SettingsClickListener(this, 1));
                ((ImageView) socialBinding.twitterIcon).setOnClickListener(new SupportClickListener(this, 1));
                ((ImageView) socialBinding.instagramIcon).setOnClickListener(new ItemClickListener(this, 1));
                ((ImageView) socialBinding.youtubeIcon).setOnClickListener(new ActionClickListener2(this, 1));
                ((ImageView) socialBinding.telegramIcon).setOnClickListener(new SettingsClickListener(this, 2));
                ((ImageView) socialBinding.linkedinIcon).setOnClickListener(new SupportClickListener(this, 2));
                ((ImageView) socialBinding.threadsIcon).setOnClickListener(new ItemClickListener(this, 2));
                ((ImageView) socialBinding.pinterestIcon).setOnClickListener(new ActionClickListener2(this, 2));
                ((ImageView) socialBinding.mailIcon).setOnClickListener(new SettingsClickListener(this, 3));
                ((ImageView) socialBinding.whatsappIcon).setOnClickListener(new SupportClickListener(this, 3));
            }
        }
    
        // Asks dashboardViewModel for slider data unless e.y1() is true and HIDE_SLIDER equals
        // "1". In that case the slider section is hidden and nothing is fetched.
        if (!com.paytm.pgsdk.e.y1() || !KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getHIDE_SLIDER())) {
            dashboardViewModel.fetchSliderData(this, false);
        } else {
            ((LinearLayout) binding.overlayView).setVisibility(View.GONE);
        }
    
        CourseViewModel viewModel = courseViewModel;
        if (courseViewModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        }
        viewModel.fetchCategories();
        // The header is hidden but still gets a listener, so showing it again elsewhere would make
        // it respond to taps at once.
        binding.headerLayout.setVisibility(View.GONE);
        binding.headerLayout.setOnClickListener(new SettingsClickListener(this, 0));
        FragmentActivity currentActivity = activity;
        if (activity == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("activity");
        }
    
        // Both course adapters are created on every view creation. Only the one chosen by e.n0()
        // below is attached to listView.
        folderNewCourseAdapter = new NewUICourseAdapter(currentActivity, this, true, this);
        folderCourseAdapter = new CourseAdapter(this, true);
        RecyclerView listView;
        if (com.paytm.pgsdk.e.n0()) {
            listView = binding.listView;
            listView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            listView = binding.listView;
            NewUICourseAdapter newCourseAdapter = folderNewCourseAdapter;
            if (folderNewCourseAdapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("folderNewCourseAdapter");
            }
        
            listView.setAdapter(newCourseAdapter);
        } else {
            listView = binding.listView;
            listView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            listView = binding.listView;
            CourseAdapter adapter = folderCourseAdapter;
            if (folderCourseAdapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseAdapter");
            }
        
            listView.setAdapter(adapter);
        }
    
        SharedPreferences tilesPreferences = this.tilesSharedPreferences;
        KotlinIntrinsics.checkNotNullExpressionValue(tilesPreferences, "tilesSharedPreferences");
        // Reads TILES_CONFIG from the tile preferences. A missing key passes null to fromJson.
        // tilesResult records whether a configuration object was obtained. When it is null,
        // setupTiles runs below.
        TilesModel tileData = (new JsonParser()).fromJson(tilesPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        Unit tilesResult;
        if (tileData != null) {
            // The stored tiles are used only when the configuration is active (isActive equals 1)
            // and its tile list is not empty. The tile span and theme strings are parsed with
            // Integer.parseInt, so non-numeric values throw NumberFormatException. An inactive or
            // empty configuration falls back to setupTiles.
            if (tileData.isActive() == 1 && !AppUtils.isListEmpty(tileData.getTiles())) {
                ((RecyclerView) binding.dividerLine).setLayoutManager(new GridLayoutManager(this.context, Integer.parseInt(tileData.getTileSpan())));
                ((RecyclerView) binding.dividerLine).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tileData.getTileSpan()), DateFormatUtils.getSpacing(this.context, 0)));
                ((RecyclerView) binding.dividerLine).setHasFixedSize(true);
                // The unfiltered configured tiles are saved under HOME_TILES. The grid receives
                // only what AppUtils.filterTilesByType returns.
                appPreferences.edit().putString("HOME_TILES", (new JsonParser()).toJson(tileData.getTiles())).apply();
                int theme = Integer.parseInt(tileData.getTheme());
                TileAdapter tileAdapter = new TileAdapter(theme, this);
                ((RecyclerView) binding.dividerLine).setAdapter(tileAdapter);
                tileAdapter.differ.submitList(AppUtils.filterTilesByType(tileData.getTiles()));
            } else {
                this.setupTiles();
            }
            tilesResult = Unit.INSTANCE;
        } else {
            tilesResult = null;
        }
    
        // Covers the case where no configuration could be read. Between this check and the else
        // branch above, setupTiles runs on every path except an active, non-empty configuration.
        if (tilesResult == null) {
            this.setupTiles();
        }
    
        // Runs at once with whatever slider data dashboardViewModel already holds, apart from the
        // fetch requested above.
        this.setupSliders();
        // Testimonials are requested only when e.Z0() is true. Otherwise the section is hidden and
        // showTestimonials is not expected.
        if (com.paytm.pgsdk.e.Z0()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            ((TestimonialsBinding) binding.frameView).asRelativeLayout().setVisibility(View.GONE);
        }
    
        // Creates this view's Helper and publishes it in the static observer field. onDestroyView
        // releases it only if no later view has replaced it.
        ownObserver = new Helper(this);
        observer = ownObserver;
        // The helpline card follows the same y1-plus-flag pattern as the social section, using
        // HELPLINE_IN_HOME. When shown, its text view is set to an empty string.
        if (!com.paytm.pgsdk.e.y1() || !KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getHELPLINE_IN_HOME())) {
            binding.cardLayout.setVisibility(View.GONE);
        } else {
            binding.cardLayout.setVisibility(View.VISIBLE);
            binding.subtitleView.setText("");
        }
    
        // The notice card is shown only when e.a0() returns a non-empty string, and that string
        // becomes its label.
        if (!AppUtils.isNullOrEmpty(com.paytm.pgsdk.e.a0())) {
            ((CardLabelPair) binding.logoView).card.setVisibility(View.VISIBLE);
            ((CardLabelPair) binding.logoView).label.setText(com.paytm.pgsdk.e.a0());
        } else {
            ((CardLabelPair) binding.logoView).card.setVisibility(View.GONE);
        }
    
        ((LinearLayout) ((PoweredByBinding) binding.sliderView).root).setVisibility((com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getPOWERED_BY_APPX())) ? View.VISIBLE : View.GONE);
        ((CardView) binding.closeView).setVisibility((com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getMAIN_TILE_IN_HOME())) ? View.VISIBLE : View.GONE);
        ((ButtonLayoutBinding) binding.actionButton).getRoot().setVisibility(View.GONE);
        ((CardView) binding.closeView).setOnClickListener(new SupportClickListener(this, 0));
        ((ButtonLayoutBinding) binding.actionButton).getRoot().setOnClickListener(new ItemClickListener(this, 0));
        ((Button) ((ButtonLayoutBinding) binding.actionButton).button).setOnClickListener(new ActionClickListener2(this, 0));
    }
    
    /**
     * Creates viewCache at construction, so onDestroyView can clear it without a null check.
     */
    public ContentFragment() {
        viewCache = new LinkedHashMap<>();
    }
    
    /**
     * Holds no members. The static Companion field at the top of the class points to an instance
     * of it.
     */
    public static final class Companion {
    }
}
