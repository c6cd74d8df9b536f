/*
 * Holds the views of several card and tab layouts in one class, with kind recording which
 * constructor ran (0 to 5). Each constructor spreads its views over the same root, icon, panel,
 * first, second, button and tag fields in its own order. As a result, one field can hold a
 * TextView for one kind and a Button or a layout for another. The two getters cast root to a fixed
 * type whatever the kind, so callers must use the getter that matches the constructor they used.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CardLayoutHolder {
    public final int kind;
    public final ViewGroup root;
    public final View icon, panel, first,
            second, button;
    public final Object tag;

    /**
     * Kind 0 stores each argument in the field of the same name.
     */
    public CardLayoutHolder(RelativeLayout root,
                               TextView first, ImageView icon,
                               TextView second, RecyclerView panel,
                               Button button, ScriptContext tag) {
        kind = 0;
        this.root = root;
        this.first = first;
        this.icon = icon;
        this.second = second;
        this.panel = panel;
        this.button = button;
        this.tag = tag;
    }

    /**
     * Kind 1: button holds the Button passed as icon, icon holds the LinearLayout passed as
     * button, first holds the TextView passed as panel, and panel holds the LinearLayout passed as
     * first.
     */
    public CardLayoutHolder(RelativeLayout root,
                               Button icon, TextView panel,
                               TextView second, LinearLayout button,
                               ScriptContext tag, LinearLayout first) {
        kind = 1;
        this.root = root;
        this.button = icon;
        this.first = panel;
        this.second = second;
        this.icon = button;
        this.tag = tag;
        this.panel = first;
    }

    /**
     * Returns root as RelativeLayout for every kind; kinds 0, 1 and 2 store one, while kinds 3 and
     * 4 have a CardView root and kind 5 a LinearLayout, for which the cast throws
     * ClassCastException.
     */
    public RelativeLayout getRelativeLayout() {
        if (kind == 1) {
            return (RelativeLayout) root;
        } else {
            return (RelativeLayout) root;
        }
    }

    /**
     * Kind 3: panel holds the inner CardView, button the CircularImageView and tag the TextView
     * passed as first.
     */
    public CardLayoutHolder(CardView root,
                               LinearLayout icon, TextView panel,
                               CardView second, TextView button,
                               CircularImageView tag, TextView first) {
        kind = 3;
        this.root = root;
        this.icon = icon;
        this.first = panel;
        this.panel = second;
        this.second = button;
        this.button = tag;
        this.tag = first;
    }

    /**
     * Kind 4: panel holds the Chip, tag the inner CardView and icon the ImageView.
     */
    public CardLayoutHolder(CardView container,
                            Chip spacer,
                            CardView content,
                            TextView audio,
                            ImageView sixth,
                            TextView first,
                            Button second) {
        kind = 4;
        root = container;
        panel = spacer;
        tag = content;
        this.first = audio;
        icon = sixth;
        this.second = first;
        button = second;
    }

    /**
     * Kind 2: the two FloatingActionButtons go to first and tag, the TabLayout to second, the
     * ViewPager to panel and the ImageView to icon.
     */
    public CardLayoutHolder(RelativeLayout root,
                            FloatingActionButton icon,
                            TabLayout first,
                            ViewPager second,
                            RelativeLayout button,
                            ImageView tag,
                            FloatingActionButton panel) {
        kind = 2;
        this.root = root;
        this.first = icon;
        this.second = first;
        this.panel = second;
        this.button = button;
        this.icon = tag;
        this.tag = panel;
    }

    /**
     * Returns root as CardView for every kind; only kinds 3 and 4 store a CardView there.
     */
    public CardView getCardView() {
        if (kind == 3) {
            return (CardView) root;
        } else {
            return (CardView) root;
        }
    }

    /**
     * Kind 5: icon holds the ImageView, panel the first inner LinearLayout and tag the last one.
     */
    public CardLayoutHolder(LinearLayout container,
                            ImageView spacer,
                            LinearLayout image,
                            TextView title,
                            TextView first,
                            TextView footer,
                            LinearLayout second) {
        kind = 5;
        root = container;
        icon = spacer;
        this.panel = image;
        this.first = title;
        this.second = first;
        button = footer;
        tag = second;
    }
}
