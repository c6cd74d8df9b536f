/*
 * Holds the child views of one of ten layouts in one class, with variant (0 to 9) recording which
 * constructor filled the generic slots. Each constructor puts its eight arguments into the shared
 * fields in its own order, so what a slot such as label or content holds depends on the variant.
 * bind, inflateList and inflatePlayer find the required children by id and build variants 7, 0 and
 * 1. The typed getters switch on variant to pick the slot that holds the requested root type, and
 * variants 5, 6 and 9 also copy slots into role-named fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.EmptyItemBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.razorpay.R;

import app.views.ViewFinder;

/** Shared view binding for several layouts; {@link #variant} tells which layout the fields hold. */
public final class ListItemBinding {
    /**
     * Set once by the constructor; code reading a View or Object slot must check it to know what
     * the slot holds.
     */
    public final int variant;

    /**
     * A LinearLayout in variants 0 to 6, a FrameLayout in 7, a CardView in 8 and a
     * ConstraintLayout in 9.
     */
    public final ViewGroup layout;

    /**
     * A RelativeLayout only in variants 1, 4 and 7; elsewhere it holds a LinearLayout,
     * ConstraintLayout, CardView or ImageView.
     */
    public final View container;

    public final TextView label;

    public final View content;

    /**
     * Typed Object because variant 1 stores a nested EmptyItemBinding here rather than a view.
     */
    public final Object auxiliary;

    public final View detail;

    public final View secondary;

    /**
     * Typed Object because variants 0 and 1 store a nested ToolbarBinding here.
     */
    public final Object trailing;

    /**
     * Variant 9 (the free classes list) also keeps its views by role: the list, the refresh
     * layout, the no-data layout and text, and the info text. Null for the other variants.
     */
    public Object recyclerView, swipeRefreshLayout, noDataLayout, noDataText, infoText;

    /**
     * Variants 5 (study materials) and 6 (subjective test) also name the fields by role: label is
     * primaryText, secondary secondaryView, content imageView, auxiliary leadingView, layout
     * rootLayout, trailing trailingView, detail footerView and container contentView. Null for
     * the other variants.
     */
    public TextView primaryText;
    public Object secondaryView, imageView, leadingView, rootLayout, trailingView, footerView, contentView;

    /**
     * Only the variant 5 and 6 constructors call this, as their last step; called before the slots
     * were assigned, it would copy nulls.
     */
    private void setRoleNames() {
        this.primaryText = label;
        this.secondaryView = secondary;
        this.imageView = content;
        this.leadingView = auxiliary;
        this.rootLayout = layout;
        this.trailingView = trailing;
        this.footerView = detail;
        this.contentView = container;
    }

    /**
     * Variant 8: layout holds the outer CardView that getCardView returns for this variant.
     */
    public ListItemBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull TextView textView4) {
        this.variant = 8;
        this.layout = cardView;
        this.container = cardView2;
        this.label = textView;
        this.secondary = textView2;
        this.content = imageView;
        this.detail = textView3;
        this.auxiliary = imageView2;
        this.trailing = textView4;
    }

    /**
     * Variant 9: the role fields share views with the slots, so label and infoText are one
     * TextView, as are detail and noDataText.
     */
    public ListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.variant = 9;
        this.layout = constraintLayout;
        this.content = recyclerView;
        this.label = textView;
        this.secondary = textView2;
        this.container = imageView;
        this.trailing = relativeLayout;
        this.detail = textView3;
        this.auxiliary = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noDataLayout = relativeLayout;
        this.noDataText = textView3;
        this.infoText = textView;
    }

    /**
     * Variant 4: the root RelativeLayout goes into container, so getContentRelativeLayout returns
     * it, while layout holds an inner LinearLayout.
     */
    public ListItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.variant = 4;
        this.container = relativeLayout;
        this.secondary = nestedScrollView;
        this.detail = imageView;
        this.trailing = relativeLayout2;
        this.label = textView;
        this.layout = linearLayout;
        this.auxiliary = swipeRefreshLayout;
        this.content = recyclerView;
    }

    /**
     * Variant 1, built by inflatePlayer: the spinner sits in detail, and trailing and auxiliary
     * hold nested bindings rather than views.
     */
    public ListItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull PlayerView playerView, @NonNull TextView textView, @NonNull MaterialSpinner materialSpinner, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull ToolbarBinding toolbarBinding, @NonNull EmptyItemBinding emptyItemBinding) {
        this.variant = 1;
        this.container = relativeLayout;
        this.content = playerView;
        this.label = textView;
        this.detail = materialSpinner;
        this.secondary = textView2;
        this.layout = linearLayout;
        this.trailing = toolbarBinding;
        this.auxiliary = emptyItemBinding;
    }

    /**
     * Variant 6: content holds an EditText, and the role fields are filled once every slot is set.
     */
    public ListItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4) {
        this.variant = 6;
        this.layout = linearLayout;
        this.label = textView;
        this.content = editText;
        this.secondary = textView2;
        this.container = linearLayout2;
        this.detail = textView3;
        this.auxiliary = linearLayout3;
        this.trailing = textView4;
        setRoleNames();
    }

    /**
     * Variant 5: the ConstraintLayout is in container, which is why getConstraintLayout reads
     * container for this variant.
     */
    public ListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull LinearLayout linearLayout) {
        this.variant = 5;
        this.container = constraintLayout;
        this.content = recyclerView;
        this.label = textView;
        this.secondary = textView2;
        this.auxiliary = swipeRefreshLayout;
        this.trailing = imageView;
        this.detail = textView3;
        this.layout = linearLayout;
        setRoleNames();
    }

    /**
     * Variant 7, built by bind, with the FrameLayout root in layout.
     */
    public ListItemBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.variant = 7;
        this.layout = frameLayout;
        this.label = textView;
        this.container = relativeLayout;
        this.secondary = textView2;
        this.content = imageView;
        this.detail = textView3;
        this.auxiliary = textView4;
        this.trailing = textView5;
    }

    /**
     * Variant 0, built by inflateList, with the toolbar's own binding in trailing.
     */
    public ListItemBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.layout = linearLayout;
        this.content = recyclerView;
        this.label = textView;
        this.secondary = textView2;
        this.auxiliary = swipeRefreshLayout;
        this.container = linearLayout2;
        this.detail = textView3;
        this.trailing = toolbarBinding;
    }

    /**
     * Variant 2: layout holds a LinearLayout, trailing an EditText and content the RecyclerView.
     */
    public ListItemBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull EditText editText, @NonNull RecyclerView recyclerView) {
        this.variant = 2;
        this.layout = linearLayout;
        this.secondary = frameLayout;
        this.detail = imageView;
        this.container = linearLayout2;
        this.label = textView;
        this.auxiliary = frameLayout2;
        this.trailing = editText;
        this.content = recyclerView;
    }

    /**
     * Variant 3: the first CardView goes to content, not layout, so getCardView reads content for
     * this variant.
     */
    public ListItemBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CardView cardView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull Button button) {
        this.variant = 3;
        this.content = cardView;
        this.secondary = cardView2;
        this.layout = linearLayout;
        this.detail = imageView;
        this.auxiliary = cardView3;
        this.container = linearLayout2;
        this.label = textView;
        this.trailing = button;
    }

    /**
     * Checks the seven required children in order and throws on the first missing one, naming it
     * by resource name because id holds the last id tried. The root is cast to FrameLayout only
     * once all seven are found.
     */
    public static ListItemBinding bind(@NonNull View view) {
        int id = 2131362647;
        TextView textView = (TextView) ViewFinder.findView(view, id);
        if (textView != null) {
            id = 2131362879;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view, id);
            if (relativeLayout != null) {
                id = 2131363206;
                TextView textView2 = (TextView) ViewFinder.findView(view, id);
                if (textView2 != null) {
                    id = 2131363214;
                    ImageView imageView = (ImageView) ViewFinder.findView(view, id);
                    if (imageView != null) {
                        id = 2131363495;
                        TextView textView3 = (TextView) ViewFinder.findView(view, id);
                        if (textView3 != null) {
                            id = 2131363531;
                            TextView textView4 = (TextView) ViewFinder.findView(view, id);
                            if (textView4 != null) {
                                id = 2131364242;
                                TextView textView5 = (TextView) ViewFinder.findView(view, id);
                                if (textView5 != null) {
                                    return new ListItemBinding((FrameLayout) view, textView, relativeLayout, textView2, imageView, textView3, textView4, textView5);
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
    public static ListItemBinding inflateList(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        View root = layoutInflater.inflate(2131558438, (ViewGroup) null, false);
        int id = 2131362372;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(root, id);
        if (recyclerView != null) {
            id = 2131362382;
            TextView textView = (TextView) ViewFinder.findView(root, id);
            if (textView != null) {
                id = 2131362383;
                TextView textView2 = (TextView) ViewFinder.findView(root, id);
                if (textView2 != null) {
                    id = 2131362384;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(root, id);
                    if (swipeRefreshLayout != null) {
                        id = 2131363104;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(root, id);
                        if (linearLayout != null) {
                            id = R.id.title;
                            TextView textView3 = (TextView) ViewFinder.findView(root, id);
                            if (textView3 != null) {
                                id = com.amplifyframework.storage.s3.R.id.toolbar;
                                View toolbarView = ViewFinder.findView(root, id);
                                if (toolbarView != null) {
                                    // The toolbar child is wrapped in its own binding before being
                                    // stored, which is why trailing is typed Object.
                                    return new ListItemBinding((LinearLayout) root, recyclerView, textView, textView2, swipeRefreshLayout, linearLayout, textView3, ToolbarBinding.bind(toolbarView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListItemBinding inflatePlayer(@NonNull LayoutInflater layoutInflater) {
        // Builds variant 1 the same way; ToolbarBinding.bind runs before the empty view is looked
        // up, so any failure inside it comes before a missing empty view would be reported.
        View root = layoutInflater.inflate(2131558480, (ViewGroup) null, false);
        int id = 2131363285;
        PlayerView playerView = (PlayerView) ViewFinder.findView(root, id);
        if (playerView != null) {
            id = 2131363486;
            TextView textView = (TextView) ViewFinder.findView(root, id);
            if (textView != null) {
                id = 2131363699;
                MaterialSpinner materialSpinner = (MaterialSpinner) ViewFinder.findView(root, id);
                if (materialSpinner != null) {
                    id = 2131363987;
                    TextView textView2 = (TextView) ViewFinder.findView(root, id);
                    if (textView2 != null) {
                        id = 2131363988;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(root, id);
                        if (linearLayout != null) {
                            id = com.amplifyframework.storage.s3.R.id.toolbar;
                            View toolbarView = ViewFinder.findView(root, id);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                id = 2131364205;
                                View emptyView = ViewFinder.findView(root, id);
                                if (emptyView != null) {
                                    return new ListItemBinding((RelativeLayout) root, playerView, textView, materialSpinner, textView2, linearLayout, toolbarBinding, EmptyItemBinding.bind(emptyView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public CardView getCardView() {
        // Variant 3 keeps its card in content and variant 8 in layout; any other variant fails the
        // cast with ClassCastException.
        switch (this.variant) {
            case 3:
                return (CardView) this.content;
            default:
                return (CardView) this.layout;
        }
    }

    @NonNull
    public ConstraintLayout getConstraintLayout() {
        // Variant 5 keeps its ConstraintLayout in container and variant 9 in layout; other
        // variants fail the cast.
        switch (this.variant) {
            case 5:
                return (ConstraintLayout) this.container;
            default:
                return (ConstraintLayout) this.layout;
        }
    }

    @NonNull
    public RelativeLayout getContentRelativeLayout() {
        // Both branches return container; the cast succeeds only for variants 1, 4 and 7.
        switch (this.variant) {
            case 1:
                return (RelativeLayout) this.container;
            default:
                return (RelativeLayout) this.container;
        }
    }

    @NonNull
    public LinearLayout getRootLinearLayout() {
        // Every branch returns layout, so the cast succeeds for variants 0 to 6 and throws for 7,
        // 8 and 9.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.layout;
            case 2:
                return (LinearLayout) this.layout;
            default:
                return (LinearLayout) this.layout;
        }
    }
}
