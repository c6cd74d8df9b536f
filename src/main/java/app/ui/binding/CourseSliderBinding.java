/*
 * Gathers the views of one already built layout into final public fields so callers reach them
 * without lookups. Each public constructor fills only its own layout's slots and funnels them,
 * padded with nulls, into the private all-field constructor, which assigns every field once. Some
 * slots receive the same object twice, so two fields can name one view. Nothing here inflates a
 * layout or finds views by id, so callers must create the views first and pass them in the order
 * each constructor declares. An instance never changes after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holder for three layouts, each built by its own constructor: the course screen with slider, tabs
 * and pager (viewPager, also pager); the instructor's course list with its search box
 * (searchButton is also listLayout, resultsContainer also emptyLayout); and the live-video row.
 * Fields a layout has no view for stay null.
 */
public final class CourseSliderBinding {
    /**
     * Top view of whichever layout was bound. Every public constructor fills it from its first
     * argument, so it is null only if a caller passes null.
     */
    public final View root;
    /**
     * Set only by the course-screen constructor; null for the other two layouts.
     */
    public final g0_2 container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Null for the course-list and live-video layouts, because only the course-screen constructor
     * passes a pager.
     */
    public final ViewPager2 pager;
    public final FrameLayout frameContainer;
    public final CardView imageCard;
    public final ImageView imageView;
    public final SliderView slider;
    public final CardSliderViewPager testimonialSlider;
    public final RelativeLayout testimonialsLayout;
    public final View searchButton;
    public final View listLayout;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View although the course-list constructor requires a LinearLayout, so
     * callers must cast to reach LinearLayout methods.
     */
    public final View filterLayout;
    public final TextView priceText;
    public final ImageView instructorImage;
    public final TextView countText;
    public final TextView labelText;
    public final View resultsContainer;
    public final View emptyLayout;
    /**
     * Holds the EditText given to the course-list constructor but is typed View, so text access
     * needs a cast.
     */
    public final View searchInput;
    /**
     * Set only by the live-video constructor, where it is the same object as root; null for the
     * other two layouts.
     */
    public final RelativeLayout rootLayout;
    public final ImageView thumbnailView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final LinearLayout thirdLayout;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final LinearLayout fourthLayout;

    /**
     * Assigns all 32 fields strictly by position. Many neighbouring parameters share a type (View,
     * TextView, LinearLayout), so a shifted argument in a public constructor still compiles but
     * stores a view under the wrong name. Keep each call's argument order aligned with the field
     * order.
     */
    private CourseSliderBinding(View root, g0_2 container, TabLayout tabLayout, ViewPager2 viewPager, ViewPager2 pager, FrameLayout frameContainer, CardView imageCard, ImageView imageView, SliderView slider, CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout, View searchButton, View listLayout, RecyclerView recyclerView, View filterLayout, TextView priceText, ImageView instructorImage, TextView countText, TextView labelText, View resultsContainer, View emptyLayout, View searchInput, RelativeLayout rootLayout, ImageView thumbnailView, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, TextView dateText, LinearLayout thirdLayout, TextView secondTextView, TextView thirdTextView, LinearLayout fourthLayout) {
        this.root = root;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager = pager;
        this.frameContainer = frameContainer;
        this.imageCard = imageCard;
        this.imageView = imageView;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.searchButton = searchButton;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.filterLayout = filterLayout;
        this.priceText = priceText;
        this.instructorImage = instructorImage;
        this.countText = countText;
        this.labelText = labelText;
        this.resultsContainer = resultsContainer;
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.thumbnailView = thumbnailView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.thirdLayout = thirdLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthLayout = fourthLayout;
    }

    /**
     * Course screen: 11 slots are filled, viewPager counted twice, and the 21 slots from
     * searchButton to fourthLayout are null.
     */
    public CourseSliderBinding(NestedScrollView root, g0_2 container, TabLayout tabLayout, ViewPager2 viewPager, FrameLayout frameContainer, CardView imageCard, ImageView imageView, SliderView slider, CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout) {
        this(root, container, tabLayout, viewPager, viewPager, frameContainer, imageCard, imageView, slider, testimonialSlider, testimonialsLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Instructor course list: the ten course-screen slots before searchButton and the ten live-row
     * slots after searchInput are null. That leaves twelve filled slots, with the two duplicated
     * views each counted twice.
     */
    public CourseSliderBinding(ScrollView root, FrameLayout searchButton, RecyclerView recyclerView, LinearLayout filterLayout, TextView priceText, ImageView instructorImage, TextView countText, TextView labelText, FrameLayout resultsContainer, EditText searchInput) {
        this(root, null, null, null, null, null, null, null, null, null, null, searchButton, searchButton, recyclerView, filterLayout, priceText, instructorImage, countText, labelText, resultsContainer, resultsContainer, searchInput, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Live-video row: the 21 slots from container through searchInput are null, and the
     * RelativeLayout fills both root and rootLayout.
     */
    public CourseSliderBinding(RelativeLayout rootLayout, ImageView thumbnailView, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, TextView dateText, LinearLayout thirdLayout, TextView secondTextView, TextView thirdTextView, LinearLayout fourthLayout) {
        this(rootLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, rootLayout, thumbnailView, firstLayout, secondLayout, titleText, dateText, thirdLayout, secondTextView, thirdTextView, fourthLayout);
    }

    /**
     * Returns a plain View because the three roots have different classes (NestedScrollView,
     * ScrollView, RelativeLayout).
     */
    public View getRoot() {
        return root;
    }
}
