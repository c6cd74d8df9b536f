/*
 * Holds the views of one screen in public final fields, set by one of two constructors that accept
 * different types under the same field names. Fields whose type differs between the constructors
 * are declared as Object or View, so a reader must cast each one to the type its constructor
 * supplied. The first constructor takes nested binding objects (a card-label pair, a powered-by
 * binding, social links, testimonials, a button layout) and a SliderView. The second takes plain
 * platform widgets such as an EditText, a FrameLayout and a Button. No method reads these fields;
 * the class only carries them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.widget.ButtonLayoutBinding;
import app.layout.PoweredByBinding;

public final class HomeSliderBinding {
    /**
     * Holds a g0_2 when built by the first constructor and a RelativeLayout when built by the
     * second, which is why it is typed Object.
     */
    public final Object fragment;

    public final ImageView iconView;

    public final LinearLayout sliderContainer, cardLayout, footerLayout, bannerLayout;

    /**
     * A CardLabelPair under the first constructor and an ImageView under the second.
     */
    public final Object logoView;

    public final TextView titleView, subtitleView, amountView, labelView, hintView;

    /**
     * A LinearLayout under the first constructor and a TextView under the second.
     */
    public final View overlayView;

    /**
     * A PoweredByBinding under the first constructor and an ImageView under the second.
     */
    public final Object sliderView;

    /**
     * A SocialLinksBinding under the first constructor and an EditText under the second.
     */
    public final Object inputField;

    /**
     * A TestimonialsBinding under the first constructor and a FrameLayout under the second.
     */
    public final Object frameView;

    /**
     * A ButtonLayoutBinding under the first constructor and a Button under the second.
     */
    public final Object actionButton;

    /**
     * These are typed View so both constructors fit: shadowView takes a SliderView or an
     * ImageView, dotView a RecyclerView or an ImageView, dividerLine a RecyclerView or a plain
     * View, and closeView a CardView or an ImageView.
     */
    public final View shadowView, dotView, dividerLine, closeView;

    public final RecyclerView listView;

    public final RelativeLayout headerLayout;

    /**
     * Each of the 23 parameters is stored unchanged. The argument order differs from the field
     * order and from the second constructor's order, so callers must match arguments by name.
     */
    public HomeSliderBinding(LinearLayout sliderContainer, androidx.fragment.app.g0_2 fragment, LinearLayout bannerLayout, RecyclerView listView, TextView titleView, LinearLayout cardLayout, TextView subtitleView, ImageView iconView, CardLabelPair logoView, RelativeLayout headerLayout, CardView closeView, LinearLayout footerLayout, RecyclerView dotView, TextView amountView, PoweredByBinding sliderView, SliderView shadowView, LinearLayout overlayView, SocialLinksBinding inputField, TestimonialsBinding frameView, ButtonLayoutBinding actionButton, RecyclerView dividerLine, TextView labelView, TextView hintView) {
        this.sliderContainer = sliderContainer;
        this.fragment = fragment;
        this.bannerLayout = bannerLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.cardLayout = cardLayout;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.headerLayout = headerLayout;
        this.closeView = closeView;
        this.footerLayout = footerLayout;
        this.dotView = dotView;
        this.amountView = amountView;
        this.sliderView = sliderView;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.inputField = inputField;
        this.frameView = frameView;
        this.actionButton = actionButton;
        this.dividerLine = dividerLine;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    /**
     * Also takes 23 parameters and stores each one unchanged, here as plain widgets. Five
     * parameters share a type that differs from the first constructor's, for example sliderView
     * and shadowView, which are both ImageView.
     */
    public HomeSliderBinding(RelativeLayout headerLayout, RelativeLayout fragment, ImageView iconView, TextView titleView, LinearLayout sliderContainer, ImageView logoView, EditText inputField, FrameLayout frameView, RecyclerView listView, ImageView closeView, ImageView dotView, LinearLayout bannerLayout, TextView subtitleView, LinearLayout cardLayout, TextView amountView, Button actionButton, LinearLayout footerLayout, View dividerLine, TextView labelView, TextView hintView, ImageView sliderView, ImageView shadowView, TextView overlayView) {
        this.headerLayout = headerLayout;
        this.fragment = fragment;
        this.iconView = iconView;
        this.titleView = titleView;
        this.sliderContainer = sliderContainer;
        this.logoView = logoView;
        this.inputField = inputField;
        this.frameView = frameView;
        this.listView = listView;
        this.closeView = closeView;
        this.dotView = dotView;
        this.bannerLayout = bannerLayout;
        this.subtitleView = subtitleView;
        this.cardLayout = cardLayout;
        this.amountView = amountView;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.dividerLine = dividerLine;
        this.labelView = labelView;
        this.hintView = hintView;
        this.sliderView = sliderView;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
    }
}
