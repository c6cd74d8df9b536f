/*
 * Holds the views of a panel that exists in four layouts, with one constructor per layout, and
 * each constructor records a variant number from 0 to 3. Where the layouts put unrelated widgets
 * in the same slot, the field is typed View. Where a slot can hold a nested binding or another
 * non-widget holder, it is typed Object, so readers must cast according to variant. titleView,
 * listPanel, chipPanel and rootLayout take the same type in every layout. getRootLayout and
 * getBody both return rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;

public final class MixedPanelBinding {
    /**
     * Variants 0, 1 and 2 pass an ImageView here while variant 3 passes a different type, hence
     * Object.
     */
    public final Object headerHolder;
    public final View gridPanel;
    public final View summaryView;
    public final LinearLayout listPanel;
    public final LinearLayout rootLayout;
    public final View loaderView;
    /**
     * Object: an ImageButton in variant 0, a HomeSocialBinding in variant 3 and a TextView in
     * variants 1 and 2.
     */
    public final Object spinnerHolder;
    public final View hintView;
    public final TextView titleView;
    public final View captionView;
    /**
     * Object: a MaterialSpinner in variant 0, a PaymentSheetHolder in variant 3, a LinearLayout in
     * variant 2 and a TextView in variant 1.
     */
    public final Object sliderHolder;
    /**
     * Object: an IncludedLayoutBinding in variant 0, a RecyclerView in variant 3 and a TextView in
     * variants 1 and 2.
     */
    public final Object playerHolder;
    public final View webPanel;
    public final LinearLayout chipPanel;
    // Which of the four layouts filled the shared fields
    public final int variant;

    /**
     * Variant 0 layout, with a YouTubePlayerView stored in webPanel and a RecyclerView in
     * loaderView.
     */
    public MixedPanelBinding(LinearLayout rootLayout, ImageView headerHolder, ImageView gridPanel, FrameLayout summaryView, LinearLayout listPanel, RecyclerView loaderView, TextView titleView, ImageButton spinnerHolder, LinearLayout chipPanel, TextView captionView, MaterialSpinner sliderHolder, TextView hintView, IncludedLayoutBinding playerHolder, YouTubePlayerView webPanel) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.headerHolder = headerHolder;
        this.gridPanel = gridPanel;
        this.summaryView = summaryView;
        this.listPanel = listPanel;
        this.loaderView = loaderView;
        this.titleView = titleView;
        this.spinnerHolder = spinnerHolder;
        this.chipPanel = chipPanel;
        this.captionView = captionView;
        this.sliderHolder = sliderHolder;
        this.hintView = hintView;
        this.playerHolder = playerHolder;
        this.webPanel = webPanel;
    }

    /**
     * Variant 3 layout, with a SliderView in hintView and RecyclerViews in loaderView, captionView
     * and playerHolder.
     */
    public MixedPanelBinding(LinearLayout rootLayout, androidx.fragment.app.g0_2 headerHolder, LinearLayout listPanel, RecyclerView loaderView, Button gridPanel, RelativeLayout summaryView, LinearLayout chipPanel, RecyclerView captionView, SliderView hintView, HomeSocialBinding spinnerHolder, PaymentSheetHolder sliderHolder, RecyclerView playerHolder, TextView titleView, LinearLayout webPanel) {
        variant = 3;
        this.rootLayout = rootLayout;
        this.headerHolder = headerHolder;
        this.listPanel = listPanel;
        this.loaderView = loaderView;
        this.gridPanel = gridPanel;
        this.summaryView = summaryView;
        this.chipPanel = chipPanel;
        this.captionView = captionView;
        this.hintView = hintView;
        this.spinnerHolder = spinnerHolder;
        this.sliderHolder = sliderHolder;
        this.playerHolder = playerHolder;
        this.titleView = titleView;
        this.webPanel = webPanel;
    }

    /**
     * Variant 2 layout: summaryView is the first argument, a RelativeLayout, and rootLayout comes
     * third.
     */
    public MixedPanelBinding(RelativeLayout summaryView, TextView titleView, LinearLayout rootLayout, ImageView headerHolder, ImageView gridPanel, LinearLayout listPanel, LinearLayout chipPanel, TextView captionView, LinearLayout loaderView, TextView hintView, TextView spinnerHolder, LinearLayout sliderHolder, TextView playerHolder, TextView webPanel) {
        variant = 2;
        this.summaryView = summaryView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.headerHolder = headerHolder;
        this.gridPanel = gridPanel;
        this.listPanel = listPanel;
        this.chipPanel = chipPanel;
        this.captionView = captionView;
        this.loaderView = loaderView;
        this.hintView = hintView;
        this.spinnerHolder = spinnerHolder;
        this.sliderHolder = sliderHolder;
        this.playerHolder = playerHolder;
        this.webPanel = webPanel;
    }

    /**
     * Variant 1 layout, with a ProgressBar in loaderView and TextViews in three of the four Object
     * slots.
     */
    public MixedPanelBinding(LinearLayout rootLayout, LinearLayout listPanel, TextView titleView, LinearLayout chipPanel, TextView captionView, TextView hintView, ImageView headerHolder, LinearLayout gridPanel, TextView summaryView, ProgressBar loaderView, TextView spinnerHolder, TextView sliderHolder, TextView playerHolder, TextView webPanel) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.listPanel = listPanel;
        this.titleView = titleView;
        this.chipPanel = chipPanel;
        this.captionView = captionView;
        this.hintView = hintView;
        this.headerHolder = headerHolder;
        this.gridPanel = gridPanel;
        this.summaryView = summaryView;
        this.loaderView = loaderView;
        this.spinnerHolder = spinnerHolder;
        this.sliderHolder = sliderHolder;
        this.playerHolder = playerHolder;
        this.webPanel = webPanel;
    }

    /**
     * Every branch returns rootLayout, so the result is the same for all four variants.
     */
    public final LinearLayout getRootLayout() {
        switch (variant) {
            case 0: return this.rootLayout;
            case 1: return this.rootLayout;
            default: return this.rootLayout;
        }
    }

    /** The root view, as getRootLayout. */
    public final LinearLayout getBody() {
        return getRootLayout();
    }
}
