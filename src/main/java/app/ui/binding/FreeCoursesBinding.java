/*
 * Wraps the views of one of three layouts in twelve fields, each public constructor filling its
 * own subset through the private positional constructor. Only the pop-up route does lookups:
 * inflate inflates the dialog, and bind requires four children and throws before any instance
 * exists if one is absent. Every field is typed as a plain View, so callers cast to the widget
 * class they expect.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.views.ViewFinder;
import com.appx.core.R;

/**
 * Holder for three layouts, each built by its own constructor: the free-courses tabs screen, a chat
 * room card, and (from inflate) the pop-up dialog R.layout.popup_dialog. Fields a layout has no view
 * for stay null.
 */
public final class FreeCoursesBinding {
    public final View root;
    /**
     * Set only by the chat-room card constructor, where it is the same object as root; null for
     * the other two layouts.
     */
    public final View rootView;
    public final View container;
    public final View titleView;
    public final View tabLayout;
    public final View viewPager;
    public final View placeholderLayout;
    public final View imageView;
    public final View titleText;
    public final View subtitleText;
    public final View actionCard;
    public final View closeButton;

    /**
     * All twelve parameters share the View type, so any reordering compiles. A swapped argument
     * shows up only at runtime, as a failed cast or the wrong view.
     */
    private FreeCoursesBinding(View root, View rootView, View container, View titleView, View tabLayout, View viewPager, View placeholderLayout, View imageView, View titleText, View subtitleText, View actionCard, View closeButton) {
        this.root = root;
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.placeholderLayout = placeholderLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionCard = actionCard;
        this.closeButton = closeButton;
    }

    /**
     * Free-courses tabs screen: the five views fill their slots, and rootView and every card or
     * pop-up slot stay null.
     */
    public FreeCoursesBinding(ConstraintLayout root, FrameLayout container, TextView titleView, TabLayout tabLayout, ViewPager viewPager) {
        this(root, null, container, titleView, tabLayout, viewPager, null, null, null, null, null, null);
    }

    /**
     * Chat-room card: the CardView fills both root and rootView, and the tabs and pop-up slots
     * stay null.
     */
    public FreeCoursesBinding(CardView root, LinearLayout placeholderLayout, ImageView imageView, TextView titleText, TextView subtitleText, int variant) {
        this(root, root, null, null, null, null, placeholderLayout, imageView, titleText, subtitleText, null, null);
    }

    /**
     * Pop-up dialog: root may be any View, and subtitleText stays null here even though the chat
     * card sets it.
     */
    public FreeCoursesBinding(View root, CardView actionCard, ImageView closeButton, ImageView imageView, TextView titleText) {
        this(root, null, null, null, null, null, null, imageView, titleText, null, actionCard, closeButton);
    }

    public View getRoot() {
        return root;
    }

    public static FreeCoursesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.popup_dialog, null, false));
    }

    /** Looks up the views by id; throws, naming the id, if one is missing. */
    public static FreeCoursesBinding bind(View rootView) {
        // Reassigned before each lookup, so the exception names the id that failed.
        int id = 0;
        // Checks actionCard, closeButton, imageView and titleText in that order; the first null
        // breaks to the throw, and later ids are skipped.
        missingId: {
            id = R.id.actionCard;
            CardView actionCard = ViewFinder.findChildViewById(rootView, id);
            if (actionCard == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewFinder.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewFinder.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all four views were found. Passing rootView as a plain View
            // selects the pop-up constructor, the one overload whose first parameter is View.
            return new FreeCoursesBinding(rootView, actionCard, closeButton, imageView, titleText);
        }
        // getResourceName supplies the id's resource name for the message instead of its number.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
