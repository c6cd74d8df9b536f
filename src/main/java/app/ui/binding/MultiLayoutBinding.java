/*
 * Holds the views of four different layouts under one set of fields, and each constructor records
 * its own variant: 0, 3, 2 and 1 in declaration order. Fields are declared as View, ViewGroup or
 * Object so that each layout's widgets fit, and the same field can hold a widget in one variant
 * and a nested binding in another. getRoot casts relativeRoot to RelativeLayout for every variant,
 * while getFirstLayout returns firstRoot for variant 1 and relativeRoot otherwise. Only the
 * variant 2 constructor also fills the role-named fields.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiLayoutBinding {
    /**
     * Fixed by the constructor that was called; both getters switch on it.
     */
    public final int variant;

    /**
     * Holds a RelativeLayout in variants 0, 1 and 2 and a LinearLayout in variant 3.
     */
    public final ViewGroup relativeRoot;

    public final View button;

    /**
     * Holds a ScriptContext in variants 0 and 1, a TextView in variant 3 and an ImageButton in
     * variant 2, so a reader has to cast it according to variant.
     */
    public final Object extraBinding;

    public final View firstRoot;

    public final ViewGroup frameRoot;

    public final View labelA;

    public final View labelB;

    public final ViewGroup recycler;

    /**
     * Holds a ListItemBinding in variant 0, a LinearLayout in variants 2 and 3, and an ImageView
     * in variant 1.
     */
    public final Object secondRoot;

    public final View sideLayout;

    public final View titleView;

    /**
     * Variant 2 (the image upload screen) also keeps its views by role: the preview layout and
     * image, the upload options (uploadLayout and optionsLayout are the same layout), the lock
     * icon, the two image buttons and the two buttons. Null for the other variants.
     */
    public Object previewLayout, previewImage, uploadLayout, optionsLayout, lockIcon, imageButton, backButton, actionButton, submitButton;

    public MultiLayoutBinding(RelativeLayout rootView, RelativeLayout frameRoot,
            Button button, ListItemBinding secondRoot,
            RecyclerView recycler, Button firstRoot, TextView titleView,
            ScriptContext extraBinding, TextView sideLayout, TextView labelA,
            TextView labelB) {
        this.variant = 0;
        this.relativeRoot = rootView;
        this.frameRoot = frameRoot;
        this.button = button;
        this.secondRoot = secondRoot;
        this.recycler = recycler;
        this.firstRoot = firstRoot;
        this.titleView = titleView;
        this.extraBinding = extraBinding;
        this.sideLayout = sideLayout;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    public MultiLayoutBinding(LinearLayout rootView, TextView titleView,
            LinearLayout frameRoot, ImageView button,
            ImageView firstRoot, LinearLayout secondRoot, TextView sideLayout,
            LinearLayout recycler, TextView labelA, TextView labelB,
            TextView extraBinding) {
        this.variant = 3;
        this.relativeRoot = rootView;
        this.titleView = titleView;
        this.frameRoot = frameRoot;
        this.button = button;
        this.firstRoot = firstRoot;
        this.secondRoot = secondRoot;
        this.sideLayout = sideLayout;
        this.recycler = recycler;
        this.labelA = labelA;
        this.labelB = labelB;
        this.extraBinding = extraBinding;
    }

    public MultiLayoutBinding(RelativeLayout rootView, LinearLayout secondRoot,
            LinearLayout recycler, ImageView titleView,
            LinearLayout sideLayout, ImageButton labelA, RelativeLayout frameRoot,
            ImageView labelB, Button button, ImageButton extraBinding,
            Button firstRoot) {
        this.variant = 2;
        this.relativeRoot = rootView;
        this.secondRoot = secondRoot;
        this.recycler = recycler;
        this.titleView = titleView;
        this.sideLayout = sideLayout;
        this.labelA = labelA;
        this.frameRoot = frameRoot;
        this.labelB = labelB;
        this.button = button;
        this.extraBinding = extraBinding;
        this.firstRoot = firstRoot;
        // Each role-named field refers to the same object as a general field. Because these are
        // separate fields, reassigning one of them later leaves the other unchanged.
        this.previewLayout = frameRoot;
        this.previewImage = labelB;
        this.uploadLayout = sideLayout;
        this.optionsLayout = sideLayout;
        this.lockIcon = titleView;
        this.imageButton = labelA;
        this.backButton = extraBinding;
        this.actionButton = button;
        this.submitButton = firstRoot;
    }

    /**
     * The variant 1 layout has a LinearLayout firstRoot separate from its RelativeLayout rootView,
     * which is why getFirstLayout returns firstRoot only for this variant.
     */
    public MultiLayoutBinding(LinearLayout firstRoot, ImageView secondRoot, TextView titleView,
            RelativeLayout rootView, LinearLayout sideLayout, RecyclerView recycler, Button button,
            EditText labelA, ImageView labelB, RelativeLayout frameRoot, ScriptContext extraBinding) {
        this.variant = 1;
        this.firstRoot = firstRoot;
        this.secondRoot = secondRoot;
        this.titleView = titleView;
        this.relativeRoot = rootView;
        this.sideLayout = sideLayout;
        this.recycler = recycler;
        this.button = button;
        this.labelA = labelA;
        this.labelB = labelB;
        this.frameRoot = frameRoot;
        this.extraBinding = extraBinding;
    }

    public RelativeLayout getRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) relativeRoot;
            default: return (RelativeLayout) relativeRoot;
        }
    }

    /**
     * For variant 1 this returns firstRoot. For variant 3 the default branch returns relativeRoot,
     * which that constructor filled with a LinearLayout.
     */
    public LinearLayout getFirstLayout() {
        switch (variant) {
            case 1: return (LinearLayout) firstRoot;
            default: return (LinearLayout) relativeRoot;
        }
    }
}
