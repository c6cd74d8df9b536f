package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Groups twenty views from three different layouts. Nothing records which constructor ran, so
 * callers must know which layout they bound before casting a field.
 */
public final class MainPanelBinding {
   public final LinearLayout contentLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final LinearLayout headerView;
   public final View sideLayout;
   public final LinearLayout bottomLayout;
   public final View listLayout;
   public final LinearLayout overlayLayout;
   public final View toolbar;
   public final View firstButton;
   public final View secondButton;
   public final View primaryButton;
   public final View secondaryButton;
   public final TextView searchField;
   public final TextView spinnerAdapter;
   public final TextView iconView;
   /**
    * Declared Object because the second constructor stores a SharedPanelBinding here and the third
    * an ImageButton.
    */
   public final Object pagerAdapter;
   public final TextView dropdown;
   /**
    * Object for the same reason: the second constructor stores a SharedLayoutBinding here and the
    * third a SwipeRefreshLayout.
    */
   public final Object playerView;
   public final View footerView;

   /**
    * Every argument is a LinearLayout or TextView, so fields such as firstButton and playerView
    * hold those types here.
    */
   public MainPanelBinding(LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView toolbar, LinearLayout headerView, LinearLayout bottomLayout, LinearLayout overlayLayout, LinearLayout firstButton, LinearLayout secondButton, TextView primaryButton, TextView secondaryButton, TextView searchField, TextView spinnerAdapter, TextView iconView, TextView pagerAdapter, TextView sideLayout, TextView listLayout, TextView dropdown, TextView playerView, TextView footerView) {
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
      this.headerView = headerView;
      this.bottomLayout = bottomLayout;
      this.overlayLayout = overlayLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.searchField = searchField;
      this.spinnerAdapter = spinnerAdapter;
      this.iconView = iconView;
      this.pagerAdapter = pagerAdapter;
      this.sideLayout = sideLayout;
      this.listLayout = listLayout;
      this.dropdown = dropdown;
      this.playerView = playerView;
      this.footerView = footerView;
   }

   /**
    * Here searchField and spinnerAdapter receive Buttons, iconView an EditText, dropdown a
    * MaterialSpinner and footerView a YouTubePlayerView.
    */
   public MainPanelBinding(FrameLayout toolbar, Button secondButton, LinearLayout contentLayout, EditText iconView, SharedPanelBinding pagerAdapter, Button primaryButton, Button secondaryButton, LinearLayout headerView, ImageView sideLayout, ImageView listLayout, FrameLayout firstButton, LinearLayout bottomLayout, Button searchField, Button spinnerAdapter, MaterialSpinner dropdown, TextView titleText, LinearLayout overlayLayout, TextView subtitleText, SharedLayoutBinding playerView, YouTubePlayerView footerView) {
      this.toolbar = toolbar;
      this.secondButton = secondButton;
      this.contentLayout = contentLayout;
      this.iconView = iconView;
      this.pagerAdapter = pagerAdapter;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.headerView = headerView;
      this.sideLayout = sideLayout;
      this.listLayout = listLayout;
      this.firstButton = firstButton;
      this.bottomLayout = bottomLayout;
      this.searchField = searchField;
      this.spinnerAdapter = spinnerAdapter;
      this.dropdown = dropdown;
      this.titleText = titleText;
      this.overlayLayout = overlayLayout;
      this.subtitleText = subtitleText;
      this.playerView = playerView;
      this.footerView = footerView;
   }

   /**
    * Here primaryButton is a NestedScrollView, secondaryButton a RelativeLayout and footerView a
    * RecyclerView. The overload is chosen from the argument types, so a changed cast at a call
    * site can switch overloads.
    */
   public MainPanelBinding(RelativeLayout toolbar, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView firstButton, LinearLayout headerView, TextView secondButton, NestedScrollView primaryButton, ImageView sideLayout, RelativeLayout secondaryButton, TextView searchField, LinearLayout bottomLayout, TextView spinnerAdapter, ImageView listLayout, TextView iconView, ImageButton pagerAdapter, LinearLayout overlayLayout, TextView dropdown, SwipeRefreshLayout playerView, RecyclerView footerView) {
      this.toolbar = toolbar;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.firstButton = firstButton;
      this.headerView = headerView;
      this.secondButton = secondButton;
      this.primaryButton = primaryButton;
      this.sideLayout = sideLayout;
      this.secondaryButton = secondaryButton;
      this.searchField = searchField;
      this.bottomLayout = bottomLayout;
      this.spinnerAdapter = spinnerAdapter;
      this.listLayout = listLayout;
      this.iconView = iconView;
      this.pagerAdapter = pagerAdapter;
      this.overlayLayout = overlayLayout;
      this.dropdown = dropdown;
      this.playerView = playerView;
      this.footerView = footerView;
   }
}
