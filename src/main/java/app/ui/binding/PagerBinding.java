/*
 * Holds nine views of one of six pager or list layouts, plus a variant code from 0 to 5 that each
 * constructor sets once while copying its arguments. Only rootLayout, titleText and subtitleText
 * have concrete types. The other six fields are typed View or Object and receive different widgets
 * per variant, so callers cast by variant. getRootLayout returns rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

public final class PagerBinding {
   public final View bannerLayout;
   public final View frameView;
   public final View tabView;
   public final View viewPager;
   /**
    * Object so that variants 2 and 5 can store a g0_2 here; variants 0, 3 and 4 store an ImageView
    * and variant 1 a TextView.
    */
   public final Object payload;
   /**
    * Object so that variant 0 can store a SharedLayoutBinding; the others store a TextView,
    * SliderView, RecyclerView, EditText or LinearLayout.
    */
   public final Object sliderAdapter;
   public final LinearLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final int variant;

   public PagerBinding(
      LinearLayout rootLayout,
      TextView titleText,
      TextView subtitleText,
      TextView frameView,
      TextView payload,
      TextView bannerLayout,
      TextView tabView,
      TextView viewPager,
      TextView sliderAdapter
   ) {
      this.variant = 1;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.frameView = frameView;
      this.payload = payload;
      this.bannerLayout = bannerLayout;
      this.tabView = tabView;
      this.viewPager = viewPager;
      this.sliderAdapter = sliderAdapter;
   }

   /**
    * All branches return the same field, so the switch does not change the result; for variant 3
    * that field is the seventh argument, because its first is a ConstraintLayout.
    */
   public final LinearLayout getRootLayout() {
      switch (this.variant) {
         case 0:
            return this.rootLayout;
         case 2:
            return this.rootLayout;
         case 4:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }

   public PagerBinding(
      LinearLayout rootLayout,
      FrameLayout frameView,
      ImageView payload,
      RelativeLayout bannerLayout,
      TextView titleText,
      TabLayout tabView,
      ViewPager viewPager,
      TextView subtitleText,
      SharedLayoutBinding sliderAdapter
   ) {
      this.variant = 0;
      this.rootLayout = rootLayout;
      this.frameView = frameView;
      this.payload = payload;
      this.bannerLayout = bannerLayout;
      this.titleText = titleText;
      this.tabView = tabView;
      this.viewPager = viewPager;
      this.subtitleText = subtitleText;
      this.sliderAdapter = sliderAdapter;
   }

   public PagerBinding(
      LinearLayout rootLayout,
      g0_2 payload,
      FrameLayout frameView,
      RecyclerView tabView,
      RelativeLayout bannerLayout,
      RecyclerView viewPager,
      SliderView sliderAdapter,
      TextView titleText,
      TextView subtitleText
   ) {
      this.variant = 2;
      this.rootLayout = rootLayout;
      this.payload = payload;
      this.frameView = frameView;
      this.tabView = tabView;
      this.bannerLayout = bannerLayout;
      this.viewPager = viewPager;
      this.sliderAdapter = sliderAdapter;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Takes the same kinds of views as variant 2 but in other slots: variant 2 puts RecyclerViews
    * in tabView and viewPager and the SliderView in sliderAdapter, while this one puts the
    * SliderView in viewPager and a RecyclerView in sliderAdapter.
    */
   public PagerBinding(
      LinearLayout rootLayout,
      g0_2 payload,
      RelativeLayout bannerLayout,
      NestedScrollView tabView,
      FrameLayout frameView,
      SliderView viewPager,
      RecyclerView sliderAdapter,
      TextView titleText,
      TextView subtitleText
   ) {
      this.variant = 5;
      this.rootLayout = rootLayout;
      this.payload = payload;
      this.bannerLayout = bannerLayout;
      this.tabView = tabView;
      this.frameView = frameView;
      this.viewPager = viewPager;
      this.sliderAdapter = sliderAdapter;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Variant 4: subtitleText is a SwitchCompat, a TextView subclass, so a cast is needed to read
    * its checked state.
    */
   public PagerBinding(
      LinearLayout rootLayout,
      LinearLayout bannerLayout,
      SwitchCompat subtitleText,
      TextView titleText,
      LinearLayout tabView,
      RecyclerView viewPager,
      FrameLayout frameView,
      ImageView payload,
      EditText sliderAdapter
   ) {
      this.variant = 4;
      this.rootLayout = rootLayout;
      this.bannerLayout = bannerLayout;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.tabView = tabView;
      this.viewPager = viewPager;
      this.frameView = frameView;
      this.payload = payload;
      this.sliderAdapter = sliderAdapter;
   }

   /**
    * Variant 3 puts a RecyclerView in tabView and a SwipeRefreshLayout in viewPager, and frameView
    * and bannerLayout are both ConstraintLayouts.
    */
   public PagerBinding(
      ConstraintLayout frameView,
      TextView titleText,
      ConstraintLayout bannerLayout,
      RecyclerView tabView,
      SwipeRefreshLayout viewPager,
      ImageView payload,
      LinearLayout rootLayout,
      LinearLayout sliderAdapter,
      TextView subtitleText
   ) {
      this.variant = 3;
      this.frameView = frameView;
      this.titleText = titleText;
      this.bannerLayout = bannerLayout;
      this.tabView = tabView;
      this.viewPager = viewPager;
      this.payload = payload;
      this.rootLayout = rootLayout;
      this.sliderAdapter = sliderAdapter;
      this.subtitleText = subtitleText;
   }
}
