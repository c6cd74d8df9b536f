/*
 * Lets one class serve four unrelated layouts. Each public constructor takes one layout's views
 * with their concrete widget types and forwards them to the private constructor, putting null in
 * every slot that layout lacks. Several fields are widened to View so that differently typed
 * widgets fit one slot. Some slots are shared between layouts: recyclerView and swipeRefreshLayout
 * serve both lists, actionButton serves the recorded-videos list and the course card, and nameText
 * serves both cards. So a reader must know which constructor built the holder before trusting a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.chip.Chip;

/**
 * Holder for four layouts, each built by its own constructor: the test-series list, the recorded
 * videos list, a course card and a help-request card. Fields a layout has no view for stay null.
 */
public final class ItemCourseListBinding {
    public final View root;
    public final TextView headerText;
    public final View emptyLayout;
    public final View noDataLayout;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final View swipeRefreshLayout;
    public final View actionButton;
    public final TextView messageText;
    public final TextView statusText;
    public final View titleText;
    /**
     * Holds the course card's Chip as a plain View; cast it back to Chip before using chip
     * methods.
     */
    public final View categoryChip;
    public final View cardView;
    public final ImageView courseImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView issueText;
    public final ImageView photoImage;
    public final View queryText;
    public final TextView responseText;

    /**
     * The only place the fields are assigned. Argument positions must line up with field order,
     * since many slots share a type and a null shifted by one still compiles.
     */
    private ItemCourseListBinding(View root, TextView headerText, View emptyLayout, View noDataLayout, TextView footerText, RecyclerView recyclerView, View swipeRefreshLayout, View actionButton, TextView messageText, TextView statusText, View titleText, View categoryChip, View cardView, ImageView courseImage, TextView nameText, TextView priceText, TextView dateText, TextView issueText, ImageView photoImage, View queryText, TextView responseText) {
        this.root = root;
        this.headerText = headerText;
        this.emptyLayout = emptyLayout;
        this.noDataLayout = noDataLayout;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.categoryChip = categoryChip;
        this.cardView = cardView;
        this.courseImage = courseImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.issueText = issueText;
        this.photoImage = photoImage;
        this.queryText = queryText;
        this.responseText = responseText;
    }

    /**
     * Test-series list: fills root, headerText, emptyLayout, noDataLayout, footerText,
     * recyclerView and swipeRefreshLayout, and leaves the other fourteen slots null.
     */
    public ItemCourseListBinding(LinearLayout root, TextView headerText, LinearLayout emptyLayout, LinearLayout noDataLayout, TextView footerText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this(root, headerText, emptyLayout, noDataLayout, footerText, recyclerView, swipeRefreshLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Recorded-videos list: the parameter order, with actionButton before recyclerView and
     * titleText last, differs from the slot order, so the forwarding call rearranges them. The
     * header, empty, no-data and footer slots stay null.
     */
    public ItemCourseListBinding(RelativeLayout root, Button actionButton, TextView messageText, TextView statusText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView titleText) {
        this(root, null, null, null, null, recyclerView, swipeRefreshLayout, actionButton, messageText, statusText, titleText, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Course card: fills categoryChip, cardView, courseImage, nameText, actionButton and
     * priceText, and leaves every list slot null.
     */
    public ItemCourseListBinding(CardView root, Chip categoryChip, CardView cardView, ImageView courseImage, TextView nameText, Button actionButton, TextView priceText) {
        this(root, null, null, null, null, null, null, actionButton, null, null, null, categoryChip, cardView, courseImage, nameText, priceText, null, null, null, null, null);
    }

    /**
     * Help-request card: queryText arrives as a TextView but is stored in a View field, so it must
     * be cast back before its text can be read. nameText goes into the slot the course card also
     * uses.
     */
    public ItemCourseListBinding(CardView root, TextView dateText, TextView issueText, ImageView photoImage, TextView nameText, TextView queryText, TextView responseText) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, nameText, null, dateText, issueText, photoImage, queryText, responseText);
    }

    public View getRoot() {
        return root;
    }
}
