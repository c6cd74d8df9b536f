/*
 * Holds the child views of one of six layouts, with variant (0 to 5) telling which constructor
 * filled the ten generic slots. Each constructor puts its arguments into the slots in its own
 * order, so what a slot such as frame or body holds depends on the variant. bind finds the
 * required children of a LinearLayout root by id and builds variant 4. getRootLinearLayout returns
 * the container slot whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.razorpay.R;

import app.views.ViewFinder;

/** Shared view binding for several layouts; {@link #variant} tells which layout the fields hold. */
public final class ScreenBinding {
    /**
     * Set only by the constructor; check it before casting a View or Object slot.
     */
    public final int variant;

    /**
     * The one slot typed LinearLayout, because every variant stores one here; it is the first
     * constructor argument only in variants 1, 4 and 5.
     */
    public final LinearLayout container;

    public final View content;

    public final View iconView;

    public final View frame;

    public final View accessory;

    /**
     * Typed Object because variant 1 stores a nested ActionBarBinding here.
     */
    public final Object attachment;

    public final TextView label;

    public final View secondary;

    public final View body;

    /**
     * Typed Object because variant 1 stores a nested ToolbarBinding here.
     */
    public final Object trailing;

    /**
     * Variant 2: frame holds one CardView and content another, and three image views go to
     * accessory, attachment and secondary.
     */
    public ScreenBinding(@NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.variant = 2;
        this.frame = cardView;
        this.iconView = imageView;
        this.label = textView;
        this.accessory = imageView2;
        this.attachment = imageView3;
        this.secondary = imageView4;
        this.content = cardView2;
        this.container = linearLayout;
        this.body = textView2;
        this.trailing = textView3;
    }

    /**
     * Variant 1: body holds the RecyclerView and secondary its SwipeRefreshLayout.
     */
    public ScreenBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ActionBarBinding actionBarBinding, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView4, @NonNull ToolbarBinding toolbarBinding) {
        this.variant = 1;
        this.container = linearLayout;
        this.content = linearLayout2;
        this.label = textView;
        this.frame = textView2;
        this.accessory = textView3;
        this.attachment = actionBarBinding;
        this.body = recyclerView;
        this.secondary = swipeRefreshLayout;
        this.iconView = textView4;
        this.trailing = toolbarBinding;
    }

    /**
     * Variant 3: frame holds the RelativeLayout and attachment a CardView, and container takes the
     * last argument.
     */
    public ScreenBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout) {
        this.variant = 3;
        this.frame = relativeLayout;
        this.iconView = imageView;
        this.accessory = imageView2;
        this.attachment = cardView;
        this.label = textView;
        this.secondary = textView2;
        this.content = textView3;
        this.body = textView4;
        this.trailing = textView5;
        this.container = linearLayout;
    }

    /**
     * Variant 0: frame, accessory and attachment hold the RelativeLayout and two FrameLayouts,
     * body the RecyclerView and trailing an EditText.
     */
    public ScreenBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout3, @NonNull EditText editText) {
        this.variant = 0;
        this.frame = relativeLayout;
        this.accessory = frameLayout;
        this.attachment = frameLayout2;
        this.container = linearLayout;
        this.iconView = imageView;
        this.content = linearLayout2;
        this.label = textView;
        this.body = recyclerView;
        this.secondary = frameLayout3;
        this.trailing = editText;
    }

    /**
     * Variant 4, built by bind, which passes its root as both the first and fifth arguments.
     */
    public ScreenBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.variant = 4;
        this.container = linearLayout;
        this.label = textView;
        this.iconView = imageView;
        this.frame = textView2;
        this.content = linearLayout2;
        this.accessory = textView3;
        this.attachment = linearLayout3;
        this.secondary = textView4;
        this.body = textView5;
        this.trailing = textView6;
    }

    /**
     * Variant 5: the three text views go to label, secondary and body, and the other slots hold
     * layouts and images.
     */
    public ScreenBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout5) {
        this.variant = 5;
        this.container = linearLayout;
        this.content = linearLayout2;
        this.iconView = imageView;
        this.frame = linearLayout3;
        this.accessory = linearLayout4;
        this.attachment = imageView2;
        this.label = textView;
        this.secondary = textView2;
        this.body = textView3;
        this.trailing = linearLayout5;
    }

    /**
     * Looks up eight children in order and throws on the first missing one, naming it through id.
     * The root is cast to LinearLayout after the third lookup, so a root of another type throws
     * ClassCastException there once the first three children are found.
     */
    public static ScreenBinding bind(@NonNull View view) {
        int id = 2131362012;
        TextView textView = (TextView) ViewFinder.findView(view, id);
        if (textView != null) {
            id = R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findView(view, id);
            if (imageView != null) {
                id = 2131362985;
                TextView textView2 = (TextView) ViewFinder.findView(view, id);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = 2131363323;
                    TextView textView3 = (TextView) ViewFinder.findView(view, id);
                    if (textView3 != null) {
                        id = 2131363325;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.title;
                            TextView textView4 = (TextView) ViewFinder.findView(view, id);
                            if (textView4 != null) {
                                id = 2131364158;
                                TextView textView5 = (TextView) ViewFinder.findView(view, id);
                                if (textView5 != null) {
                                    id = 2131364172;
                                    TextView textView6 = (TextView) ViewFinder.findView(view, id);
                                    if (textView6 != null) {
                                        // The root fills both container and content.
                                        return new ScreenBinding(linearLayout, textView, imageView, textView2, linearLayout, textView3, linearLayout2, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public LinearLayout getRootLinearLayout() {
        // All branches return container, which every variant sets to a LinearLayout, so no cast is
        // needed and the result never fails.
        switch (this.variant) {
            case 1:
                return this.container;
            case 4:
                return this.container;
            default:
                return this.container;
        }
    }
}
