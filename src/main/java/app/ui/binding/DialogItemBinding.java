/*
 * Binds the widgets of a dialog item layout, looking them up by ID after inflation and failing
 * fast if any is absent. Fields are typed Object so that the second constructor can store a
 * different set of widget types, a RelativeLayout root with image buttons, in the same slots, and
 * the no-argument constructor leaves them all null. getRoot() casts whatever rootView holds to
 * View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.razorpay.R;

import app.views.ViewFinder;

public final class DialogItemBinding {
    public Object rootView;
    public Object positiveButton;
    public Object negativeButton;
    public Object imageView;
    public Object accentCard;
    public Object primaryText;
    public Object secondaryText;
    public Object leftLayout;
    public Object rightLayout;
    public Object captionText;
    public Object actionButton;

    public DialogItemBinding(CardView root, Button positiveButton, Button negativeButton,
                             ImageView imageView, CardView accentCard, TextView primaryText,
                             TextView secondaryText, LinearLayout leftLayout, LinearLayout rightLayout,
                             TextView captionText, Button actionButton) {
        rootView = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.imageView = imageView;
        this.accentCard = accentCard;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.captionText = captionText;
        this.actionButton = actionButton;
    }

    /**
     * Inflates without attaching to parent, then looks up each required child in a fixed order;
     * the first missing one stops the chain and falls through to the throw below.
     */
    public static DialogItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131558730, parent, false);
        // id always holds the ID of the lookup in progress, so on failure the exception names the
        // view that was absent, e.g. if the image lookup returns null, id is R.id.image.
        int id = 2131362012;
        Button positive = (Button) ViewFinder.findChildViewById(v, 2131362012);
        if (positive != null) {
            id = 2131362270;
            Button negative = (Button) ViewFinder.findChildViewById(v, 2131362270);
            if (negative != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(v, R.id.image);
                if (image != null) {
                    // The inflated root itself must be a CardView; otherwise this cast throws
                    // ClassCastException rather than the missing-view exception.
                    CardView card = (CardView) v;
                    id = 2131362985;
                    TextView primary = (TextView) ViewFinder.findChildViewById(v, 2131362985);
                    if (primary != null) {
                        id = 2131363323;
                        TextView secondary = (TextView) ViewFinder.findChildViewById(v, 2131363323);
                        if (secondary != null) {
                            id = 2131363325;
                            LinearLayout left = (LinearLayout) ViewFinder.findChildViewById(v, 2131363325);
                            if (left != null) {
                                id = 2131363628;
                                LinearLayout right = (LinearLayout) ViewFinder.findChildViewById(v, 2131363628);
                                if (right != null) {
                                    id = R.id.title;
                                    TextView caption = (TextView) ViewFinder.findChildViewById(v, R.id.title);
                                    if (caption != null) {
                                        id = 2131364158;
                                        Button action = (Button) ViewFinder.findChildViewById(v, 2131364158);
                                        if (action != null) {
                                            // The root card is passed twice, so rootView and
                                            // accentCard refer to the same CardView.
                                            return new DialogItemBinding(card, positive, negative, image, card,
                                                    primary, secondary, left, right, caption, action);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID is not a known resource,
        // which would then replace the NullPointerException.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps by position onto differently named slots, e.g. firstButton goes to positiveButton and
     * secondImageButton to captionText, so callers must cast each field to the type this layout
     * supplied.
     */
    public DialogItemBinding(RelativeLayout root, LinearLayout firstLayout, LinearLayout secondLayout,
                             ImageView image, LinearLayout thirdLayout, ImageButton firstImageButton,
                             RelativeLayout innerLayout, ImageView secondImage, Button firstButton,
                             ImageButton secondImageButton, Button secondButton) {
        rootView = root;
        leftLayout = firstLayout;
        rightLayout = secondLayout;
        imageView = image;
        accentCard = thirdLayout;
        actionButton = firstImageButton;
        primaryText = innerLayout;
        secondaryText = secondImage;
        positiveButton = firstButton;
        captionText = secondImageButton;
        negativeButton = secondButton;
    }

    /**
     * Leaves every field null; getRoot() then returns null.
     */
    public DialogItemBinding() {}

    /** The root view of the bound layout. */
    public android.view.View getRoot() {
        return (android.view.View) rootView;
    }
}
