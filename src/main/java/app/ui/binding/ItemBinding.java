/*
 * Holds the views of one of twelve layouts (kinds 0 to 11), or the date picker's day styles (kind
 * 12), in eight untyped slots whose contents depend on which constructor ran. Each constructor has
 * its own parameter types, sets kind to a fixed number and fills every slot. Kinds 7, 10 and 11
 * also copy some slots into role-named fields. Callers read a slot and cast it to the type that
 * kind stored, as getRoot and getRelativeRoot do for owner and value.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.webkit.WebView;
import android.widget.Button;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;

import io.github.kexanie.library.MathView;

public final class ItemBinding {

    // Which of the layouts (or the calendar style) this instance holds
    public final int kind;
    /**
     * These eight slots, value through registry, are filled by every constructor, but their
     * runtime type varies by kind: value is a RelativeLayout for kind 0, an ImageView for kind 9
     * and a NestedScrollView for kind 7, so a cast must match the kind.
     */
    public final Object value;
    public final Object graph;
    public final Object owner;
    public final Object className;
    public final Object layout;
    public final Object errors;
    public final Object events;
    public final Object registry;
    // Kind 7 (the live and upcoming lists) also keeps its views by role: the empty-state
    // container, the live heading and list (title, header), the upcoming heading and list (icon,
    // extra). Null for the other kinds.
    public Object container, title, header, icon, extra;
    // Kind 11 (the free classes list) likewise: the list, the refresh layout, the empty-state
    // layout and message, and the heading text. Null for the other kinds.
    public Object recyclerView, refreshLayout, emptyLayout, messageText, headerText;
    // Kind 10 (the dashboard) likewise: the category grid (header), the card slider (icon), the
    // image slider (extra), the layout shown instead of the grid (primaryView), the image slider's
    // row (footer) and the greeting (secondaryView); header, icon and extra as for kind 7.
    public Object primaryView, footer, secondaryView;

    /**
     * Kind 9 keeps a LinearLayout in owner, so getRoot works for it; its value is an ImageView, so
     * getRelativeRoot does not.
     */
    public ItemBinding(LinearLayout owner, ImageView value, LinearLayout className, LinearLayout layout,
            ImageView errors, TextView events, TextView graph, TextView registry) {
        this.kind = 9;
        this.owner = owner;
        this.value = value;
        this.className = className;
        this.layout = layout;
        this.errors = errors;
        this.events = events;
        this.graph = graph;
        this.registry = registry;
    }

    /**
     * Every case, default included, returns owner cast to LinearLayout, so kind never changes the
     * result. The cast holds for kinds 0, 1, 2, 4, 5, 6, 7, 9 and 10, whose constructors take a
     * LinearLayout owner. It throws ClassCastException for kind 3 (FrameLayout), kind 8 (CardView)
     * and kind 11 (ConstraintLayout).
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 1:
                return (LinearLayout) owner;
            case 4:
                return (LinearLayout) owner;
            case 5:
                return (LinearLayout) owner;
            case 6:
                return (LinearLayout) owner;
            case 9:
                return (LinearLayout) owner;
            default:
                return (LinearLayout) owner;
        }
    }

    /**
     * Both cases and the default return value cast to RelativeLayout. The cast holds for kinds 0,
     * 2, 3, 4, 5, 6, 10 and 11, which pass a RelativeLayout as value, and fails for kind 7
     * (NestedScrollView), kind 8 (CardView) and kind 9 (ImageView).
     */
    public final RelativeLayout getRelativeRoot() {
        switch (kind) {
            case 0:
                return (RelativeLayout) value;
            case 2:
                return (RelativeLayout) value;
            default:
                return (RelativeLayout) value;
        }
    }

    /**
     * Kind 8 keeps CardViews in value, owner and layout, so neither getRoot nor getRelativeRoot
     * can cast them; read its slots directly.
     */
    public ItemBinding(CardView value, CardView owner, TextView events, TextView graph, ImageView className,
            CardView layout, TextView registry, Button errors) {
        this.kind = 8;
        this.value = value;
        this.owner = owner;
        this.events = events;
        this.graph = graph;
        this.className = className;
        this.layout = layout;
        this.registry = registry;
        this.errors = errors;
    }

    public ItemBinding(LinearLayout owner, TextView events, LinearLayout className, MaterialSpinner value,
            TextView graph, MathView layout, ScriptContext registry, PlayerView errors) {
        this.kind = 1;
        this.owner = owner;
        this.events = events;
        this.className = className;
        this.value = value;
        this.graph = graph;
        this.layout = layout;
        this.registry = registry;
        this.errors = errors;
    }

    /**
     * Kind 10 is the only constructor taking the androidx.fragment.app.g0_2 argument, which lands
     * in errors and, through the alias below, in icon.
     */
    public ItemBinding(LinearLayout owner, androidx.fragment.app.g0_2 errors, RecyclerView layout,
            RelativeLayout value, LinearLayout className, SliderView registry, TextView events, TextView graph) {
        this.kind = 10;
        this.owner = owner;
        this.errors = errors;
        this.layout = layout;
        this.value = value;
        this.className = className;
        this.registry = registry;
        this.events = events;
        this.graph = graph;
        // The role fields point at the same objects as the slots, so header and layout are one
        // RecyclerView, and secondaryView and graph are one TextView. Role fields are not final,
        // so reassigning one leaves its slot unchanged.
        this.header = layout;
        this.icon = errors;
        this.extra = registry;
        this.primaryView = value;
        this.footer = className;
        this.secondaryView = graph;
    }

    /**
     * Kind 3's owner is a FrameLayout, so getRoot fails for it, while its value is a
     * RelativeLayout that getRelativeRoot can return.
     */
    public ItemBinding(RelativeLayout value, FrameLayout owner, Button errors, FrameLayout className,
            PageIndicatorView layout, RelativeLayout events, FrameLayout graph, ViewPager registry) {
        this.kind = 3;
        this.value = value;
        this.owner = owner;
        this.errors = errors;
        this.className = className;
        this.layout = layout;
        this.events = events;
        this.graph = graph;
        this.registry = registry;
    }

    public ItemBinding(RelativeLayout value, LinearLayout owner, RecyclerView layout, LinearLayout className,
            Button errors, TextView events, ScriptContext registry, TextView graph) {
        this.kind = 0;
        this.value = value;
        this.owner = owner;
        this.layout = layout;
        this.className = className;
        this.errors = errors;
        this.events = events;
        this.registry = registry;
        this.graph = graph;
    }

    public ItemBinding(NestedScrollView value, TextView events, RecyclerView layout, ImageView className,
            TextView graph, LinearLayout owner, TextView errors, RecyclerView registry) {
        this.kind = 7;
        this.value = value;
        this.events = events;
        this.layout = layout;
        this.className = className;
        this.graph = graph;
        this.owner = owner;
        this.errors = errors;
        this.registry = registry;
        // Here icon receives the errors TextView, not an image, and extra receives the registry
        // RecyclerView.
        this.container = owner;
        this.title = events;
        this.header = layout;
        this.icon = errors;
        this.extra = registry;
    }

    public ItemBinding(LinearLayout owner, ImageView className, ImageView layout, RelativeLayout value,
            Button errors, TextView events, ScriptContext registry, WebView graph) {
        this.kind = 5;
        this.owner = owner;
        this.className = className;
        this.layout = layout;
        this.value = value;
        this.errors = errors;
        this.events = events;
        this.registry = registry;
        this.graph = graph;
    }

    public ItemBinding(LinearLayout owner, CircularImageView className, ImageView layout, TextView events,
            RatingBar errors, TextView graph, RelativeLayout value, ImageView registry) {
        this.kind = 6;
        this.owner = owner;
        this.className = className;
        this.layout = layout;
        this.events = events;
        this.errors = errors;
        this.graph = graph;
        this.value = value;
        this.registry = registry;
    }

    public ItemBinding(RelativeLayout value, FrameLayout className, FloatingActionButton errors, TextView events,
            LinearLayout owner, TextView graph, RecyclerView layout, ScriptContext registry) {
        this.kind = 2;
        this.value = value;
        this.className = className;
        this.errors = errors;
        this.events = events;
        this.owner = owner;
        this.graph = graph;
        this.layout = layout;
        this.registry = registry;
    }

    public ItemBinding(ConstraintLayout owner, RecyclerView layout, TextView events, TextView graph,
            SwipeRefreshLayout className, ImageView errors, RelativeLayout value, TextView registry) {
        this.kind = 11;
        this.owner = owner;
        this.layout = layout;
        this.events = events;
        this.graph = graph;
        this.className = className;
        this.errors = errors;
        this.value = value;
        this.registry = registry;
        // refreshLayout aliases the SwipeRefreshLayout passed as className, and emptyLayout
        // aliases the RelativeLayout in value. owner is a ConstraintLayout, so getRoot does not
        // apply to this kind.
        this.recyclerView = layout;
        this.refreshLayout = className;
        this.emptyLayout = value;
        this.messageText = registry;
        this.headerText = events;
    }

    public ItemBinding(LinearLayout owner, RelativeLayout value, ImageView className, ProgressBar errors,
            RecyclerView layout, SwipeRefreshLayout graph, TextView events, ScriptContext registry) {
        this.kind = 4;
        this.owner = owner;
        this.value = value;
        this.className = className;
        this.errors = errors;
        this.layout = layout;
        this.graph = graph;
        this.events = events;
        this.registry = registry;
    }

    // Reads the date picker's item styles from the theme
    public ItemBinding(Context context) {
        // Kind 12 holds no views: seven slots take whatever b_2.a returns for a style resource,
        // and registry takes a Paint.
        this.kind = 12;
        // The style comes from the materialCalendarStyle attribute, named after MaterialCalendar;
        // the indices read below are positions in the MaterialCalendar attribute array.
        TypedArray a = context.obtainStyledAttributes(com.google.android.material.resources.MaterialAttributes.resolveOrThrow(context, com.google.android.material.R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);

        // getResourceId falls back to 0 when the resolved style leaves that attribute unset. Each
        // id is passed to b_2.a with the context, in whatever order the slots are filled.
        this.value = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(3, 0));
        this.graph = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(1, 0));
        this.owner = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(2, 0));
        this.className = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(4, 0));
        // Index 6 is read as a ColorStateList, not as a style id; only its default colour is kept,
        // and it ends up in the Paint.
        ColorStateList background = com.google.android.material.resources.MaterialResources.getColorStateList(context, a, 6);
        this.layout = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(8, 0));
        this.errors = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(7, 0));
        this.events = com.google.android.material.datepicker.b_2.a(context, a.getResourceId(9, 0));
        // Only this constructor stores a Paint in registry; the layout kinds store views there.
        this.registry = new Paint();
        ((Paint) this.registry).setColor(background.getDefaultColor());
        // recycle hands the TypedArray back for reuse, so it has to come after the last read from
        // it.
        a.recycle();
    }

}
