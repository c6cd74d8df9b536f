/*
 * Holds the views of one card row whose layout comes in four shapes. Each shape has its own
 * constructor, and that constructor stamps a fixed variant number from 0 to 3. The constructors
 * take their views in different orders and types, so every field uses the narrowest class that all
 * four shapes share. That is TextView where each shape passes a TextView, Button or EditText, and
 * plain View where the shapes pass unrelated widgets. Callers choose a constructor by its argument
 * types, and getRoot hands back the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// ── Binding class ──────────────────────────────────────────────────────────

public final class CardRowBinding {
    // Which of the four layouts filled the shared fields
    public final int variant;
    /**
     * Typed LinearLayout because every constructor passes a LinearLayout here; contentPanel
     * follows the same rule.
     */
    public final LinearLayout panelLayout;
    public final TextView titleView;
    /**
     * Plain View because variant 3 passes an ImageButton here while the other three pass a
     * TextView, so calling text methods needs a cast that depends on variant.
     */
    public final View captionView;
    public final TextView buttonView;
    public final ImageView iconImage;
    public final View mediaView;
    public final LinearLayout contentPanel;
    public final View container;
    public final View footerView;
    public final View labelView;
    /**
     * Holds a RecyclerView, CardView, ImageButton or EditText depending on the constructor, so
     * only View methods apply without a cast.
     */
    public final View listView;
    public final TextView bodyText;
    public final TextView nextButton;

    /**
     * Variant 2: container arrives as an ImageView and footerView as a LinearLayout, unlike the
     * other three shapes.
     */
    public CardRowBinding(LinearLayout panelLayout, TextView titleView, TextView captionView, Button buttonView,
            ImageView iconImage, TextView mediaView, LinearLayout contentPanel, ImageView container,
            LinearLayout footerView, TextView labelView, RecyclerView listView, TextView bodyText,
            Button nextButton) {
        this.variant = 2;
        this.panelLayout = panelLayout;
        this.titleView = titleView;
        this.captionView = captionView;
        this.buttonView = buttonView;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.contentPanel = contentPanel;
        this.container = container;
        this.footerView = footerView;
        this.labelView = labelView;
        this.listView = listView;
        this.bodyText = bodyText;
        this.nextButton = nextButton;
    }

    /**
     * Both branches cast container to RelativeLayout, so the result does not depend on variant;
     * variants 1 and 3 pass a RelativeLayout as container in their constructors.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 1:
                return (RelativeLayout) container;
            default:
                return (RelativeLayout) container;
        }
    }

    /**
     * Variant 1: the shape with a CardView in listView and an ImageView in footerView.
     */
    public CardRowBinding(RelativeLayout container, LinearLayout panelLayout, ImageView iconImage,
            ImageView footerView, CardView listView, TextView titleView, TextView captionView, TextView mediaView,
            TextView labelView, TextView bodyText, TextView buttonView, LinearLayout contentPanel,
            TextView nextButton) {
        this.variant = 1;
        this.container = container;
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.footerView = footerView;
        this.listView = listView;
        this.titleView = titleView;
        this.captionView = captionView;
        this.mediaView = mediaView;
        this.labelView = labelView;
        this.bodyText = bodyText;
        this.buttonView = buttonView;
        this.contentPanel = contentPanel;
        this.nextButton = nextButton;
    }

    /**
     * Variant 3: mediaView is a RelativeLayout, and captionView and listView are both
     * ImageButtons.
     */
    public CardRowBinding(RelativeLayout container, LinearLayout panelLayout, TextView titleView,
            LinearLayout contentPanel, ImageView iconImage, Button buttonView, LinearLayout footerView,
            ImageButton captionView, RelativeLayout mediaView, ImageView labelView, Button nextButton,
            ImageButton listView, Button bodyText) {
        this.variant = 3;
        this.container = container;
        this.panelLayout = panelLayout;
        this.titleView = titleView;
        this.contentPanel = contentPanel;
        this.iconImage = iconImage;
        this.buttonView = buttonView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.mediaView = mediaView;
        this.labelView = labelView;
        this.nextButton = nextButton;
        this.listView = listView;
        this.bodyText = bodyText;
    }

    /**
     * Variant 0: the container is a ConstraintLayout, and both listView and bodyText are EditText
     * fields.
     */
    public CardRowBinding(ConstraintLayout container, LinearLayout panelLayout, TextView titleView,
            LinearLayout contentPanel, EditText listView, ImageView iconImage, EditText bodyText,
            TextView captionView, LinearLayout footerView, TextView mediaView, Button buttonView,
            TextView labelView, Button nextButton) {
        this.variant = 0;
        this.container = container;
        this.panelLayout = panelLayout;
        this.titleView = titleView;
        this.contentPanel = contentPanel;
        this.listView = listView;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.captionView = captionView;
        this.footerView = footerView;
        this.mediaView = mediaView;
        this.buttonView = buttonView;
        this.labelView = labelView;
        this.nextButton = nextButton;
    }
}
