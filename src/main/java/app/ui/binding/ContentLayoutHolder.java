/*
 * Holds the views of six layouts (kind 0 to 5) in shared fields: a container, six view slots, and
 * title and extra slots typed Object so that they can hold a binding or other object. Every
 * constructor sets container, but the other arguments are spread over the fields in orders that
 * differ between kinds. getRootLayout and getCardView cast container to a fixed type whatever the
 * kind. Only the kinds whose container has that type can use each getter: kinds 1 and 2 for the
 * LinearLayout getter, and kinds 4 and 5 for the CardView getter.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularimageview.CircularImageView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import io.github.kexanie.library.MathView;

import app.ui.binding.EmptyStateBinding;

public final class ContentLayoutHolder {
    public final int kind;
    public final ViewGroup container;
    public final Object title;
    public final View subtitle, body,
            action, image;
    public final Object extra;
    public final View pager;

    /**
     * Kind 1 stores each argument in the field of the same name; title here is an
     * EmptyStateBinding, not a view.
     */
    public ContentLayoutHolder(LinearLayout container,
                               RecyclerView action,
                               EmptyStateBinding title,
                               ProgressBar subtitle,
                               ImageView pager,
                               RecyclerView body,
                               EditText image, ScriptContext extra) {
        kind = 1;
        this.container = container;
        this.action = action;
        this.title = title;
        this.subtitle = subtitle;
        this.pager = pager;
        this.body = body;
        this.image = image;
        this.extra = extra;
    }

    /**
     * Returns container as LinearLayout for every kind; kind 0 has a ConstraintLayout, kind 3 a
     * RelativeLayout and kinds 4 and 5 a CardView there, for which the cast throws
     * ClassCastException.
     */
    public LinearLayout getRootLayout() {
        if (kind == 1) {
            return (LinearLayout) container;
        } else {
            return (LinearLayout) container;
        }
    }

    /**
     * Kind 0: the Button goes to action, the EditText passed as body to image, the ImageView to
     * pager, the TextView passed as pager to subtitle, the TextView passed as action to body, and
     * the second EditText to extra.
     */
    public ContentLayoutHolder(ConstraintLayout container,
                               Button subtitle,
                               TextView title,
                               EditText body,
                               ImageView image,
                               EditText extra, TextView pager, TextView action) {
        kind = 0;
        this.container = container;
        this.action = subtitle;
        this.title = title;
        this.image = body;
        this.pager = image;
        this.extra = extra;
        this.subtitle = pager;
        this.body = action;
    }

    /**
     * Kind 4: the Button goes to action, the TextView passed as pager to title, the
     * AdvancedWebView to body, the MathView to image, the TextView passed as body to subtitle, the
     * inner CardView to extra and the View passed as extra to pager.
     */
    public ContentLayoutHolder(CardView container,
                               Button title,
                               TextView pager,
                               AdvancedWebView image,
                               MathView action,
                               TextView body,
                               CardView subtitle, View extra) {
        kind = 4;
        this.container = container;
        this.action = title;
        this.title = pager;
        this.body = image;
        this.image = action;
        this.subtitle = body;
        this.extra = subtitle;
        this.pager = extra;
    }

    /**
     * Returns container as CardView for every kind; only kinds 4 and 5 store a CardView there.
     */
    public CardView getCardView() {
        if (kind == 4) {
            return (CardView) container;
        } else {
            return (CardView) container;
        }
    }

    /**
     * Kind 3 stores each argument in the field of the same name; here extra holds a RecyclerView
     * and image a SwipeRefreshLayout.
     */
    public ContentLayoutHolder(RelativeLayout container,
                               NestedScrollView action,
                               ImageView pager,
                               RelativeLayout subtitle,
                               TextView title,
                               LinearLayout body,
                               SwipeRefreshLayout image, RecyclerView extra) {
        kind = 3;
        this.container = container;
        this.action = action;
        this.pager = pager;
        this.subtitle = subtitle;
        this.title = title;
        this.body = body;
        this.image = image;
        this.extra = extra;
    }

    /**
     * Kind 5 stores each argument in the field of the same name; extra holds a second ImageView.
     */
    public ContentLayoutHolder(CardView container,
                               CircularImageView action,
                               ImageView pager,
                               TextView title,
                               RatingBar body,
                               TextView subtitle,
                               FrameLayout image, ImageView extra) {
        kind = 5;
        this.container = container;
        this.action = action;
        this.pager = pager;
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.image = image;
        this.extra = extra;
    }

    /**
     * Kind 2 stores each argument in the field of the same name; image holds the VerticalTabLayout
     * and pager the ViewPager2.
     */
    public ContentLayoutHolder(LinearLayout container,
                               TextView title,
                               TextView subtitle,
                               TextView body,
                               TextView action,
                               VerticalTabLayout image,
                               ScriptContext extra, ViewPager2 pager) {
        kind = 2;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.action = action;
        this.image = image;
        this.extra = extra;
        this.pager = pager;
    }
}
