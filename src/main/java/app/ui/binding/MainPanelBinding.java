/*
 * Gathers the views of one of three screen layouts into twenty final fields, with names reused
 * across the layouts; each constructor only copies its arguments. Nothing in the object records
 * which constructor ran, so a reader must know the source layout before casting fields typed View
 * or Object. For example, pagerAdapter holds a TextView, a SharedPanelBinding or an ImageButton,
 * and playerView a TextView, a SharedLayoutBinding or a SwipeRefreshLayout.
 */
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

public final class MainPanelBinding {
   public final LinearLayout contentLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final View headerView;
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
    * Object rather than View because the second constructor stores a nested SharedPanelBinding
    * here.
    */
   public final Object pagerAdapter;
   public final TextView dropdown;
   /**
    * Object because the second constructor stores a nested SharedLayoutBinding here and the third
    * a SwipeRefreshLayout.
    */
   public final Object playerView;
   public final View footerView;
   /** Set by the subjective test result constructor only. */
   public LinearLayout root;
   /**
    * Non-final and left null by the second and third constructors, so read them only on a binding
    * from the first.
    */
   public TextView thumbnailView, section5MarksText;

   /**
    * The subjective test result layout, its views in id order: the attempt date, the marks and the
    * result date, the five section rows, the five section marks, the five section names and the
    * result PDF button. Fields are named as TestSubjectiveResultFragment reads them; the rows are
    * sideLayout, bottomLayout, listLayout, overlayLayout and toolbar, the marks firstButton,
    * secondButton, primaryButton, secondaryButton and section5MarksText, the names searchField,
    * iconView, thumbnailView, dropdown and pagerAdapter, and the PDF button playerView.
    */
   public MainPanelBinding(LinearLayout contentLayout, TextView attemptDate, TextView marks, TextView resultDate, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, TextView marks1, TextView marks2, TextView marks3, TextView marks4, TextView marks5, TextView name1, TextView name2, TextView name3, TextView name4, TextView name5, TextView resultPdf) {
      this.contentLayout = contentLayout;
      this.root = contentLayout;
      this.titleText = attemptDate;
      this.subtitleText = marks;
      this.headerView = resultDate;
      this.sideLayout = row1;
      this.bottomLayout = row2;
      this.listLayout = row3;
      this.overlayLayout = row4;
      this.toolbar = row5;
      this.firstButton = marks1;
      this.secondButton = marks2;
      this.primaryButton = marks3;
      this.secondaryButton = marks4;
      this.section5MarksText = marks5;
      this.searchField = name1;
      this.iconView = name2;
      this.thumbnailView = name3;
      this.dropdown = name4;
      this.pagerAdapter = name5;
      this.playerView = resultPdf;
      // This layout has nothing for these two final fields, and Java requires every final field to
      // be assigned in each constructor, so both are set to null; check for null before use.
      this.spinnerAdapter = null;
      this.footerView = null;
   }

   /**
    * Maps a layout with a YouTubePlayerView and a MaterialSpinner. iconView receives an EditText
    * and searchField and spinnerAdapter receive Buttons, all held through TextView fields;
    * pagerAdapter and playerView receive nested bindings.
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
    * Maps a layout with a SwipeRefreshLayout in playerView, a RecyclerView in footerView, a
    * NestedScrollView in primaryButton and an ImageButton in pagerAdapter; casts must follow these
    * types rather than the field names.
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
