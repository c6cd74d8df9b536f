/*
 * Binds the children of an inflated card layout, and also holds the views of several other layouts
 * in the same fields under a kind number. bind looks up four required children one after another
 * and stops at the first missing one, throwing an exception that names it. The other constructors
 * place their views in the shared fields in orders of their own, so a field's name does not tell
 * which view it holds. Callers must know which constructor built an instance before reading its
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.views.ViewBindings;

public final class CardItemBinding {
    /**
     * Records which constructor built the instance: 5 from bind, 1 to 4 from the fixed-kind
     * constructors, or the caller's value for the general constructor.
     */
    public final int kind;
    public final View root, image, subtitle, button;
    public final Object extra;
    public final TextView title;

    public static CardItemBinding bind(View view) {
        // idCache is updated before each lookup, so when a lookup returns null the error below
        // names the view that was missing, such as the image lookup's ID if only the image is
        // absent.
        int idCache = 2131362276;
        final TextView title = (TextView) ViewBindings.findChildViewById(view,
                2131362276);
        if (title != null) {
            // The root is cast to CardView only after the first child is found; a root that is not
            // a CardView fails here with ClassCastException.
            final CardView root = (CardView) view;
            idCache = 2131363977;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(view,
                    2131363977);
            if (image != null) {
                // This R is the imported com.razorpay.R, so the ID is taken from that class's
                // resources.
                idCache = R.id.title;
                final TextView subtitle = (TextView) ViewBindings.findChildViewById(view,
                        R.id.title);
                if (subtitle != null) {
                    idCache = 2131364162;
                    final Button button = (Button) ViewBindings.findChildViewById(view,
                            2131364162);
                    if (button != null) {
                        // Arguments are stored by position: the card fills both root and image,
                        // the ImageView goes to subtitle, the second TextView to button and the
                        // Button to extra.
                        return new CardItemBinding(root,
                                title,
                                root,
                                image,
                                subtitle,
                                button,
                                5);
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the saved ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(idCache);
        throw new NullPointerException("Missing required view with ID: ".
                concat(resourceName));
    }

    /**
     * Stores each argument in the field of the same name; this is the only constructor whose kind
     * comes from the caller.
     */
    public CardItemBinding(ViewGroup root,
                            TextView title, FrameLayout image,
                            View subtitle, View button, Object extra, int kind) {
        this.kind = kind;
        this.root = root;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.button = button;
        this.extra = extra;
    }

    /**
     * Casts root to LinearLayout for every kind, so it throws ClassCastException for an instance
     * from bind, whose root is a CardView.
     */
    public LinearLayout getLayout() {
        if (kind == 2) {
            return (LinearLayout) root;
        } else {
            return (LinearLayout) root;
        }
    }

    /**
     * Kind 4: the LinearLayout becomes root, the outer SwipeRefreshLayout goes to image, the
     * ImageView to subtitle, the RecyclerView to button and the second SwipeRefreshLayout to
     * extra.
     */
    public CardItemBinding(SwipeRefreshLayout swipeRefreshLayout,
                                 ImageView agree,
                                 TextView title,
                                 LinearLayout counter,
                                 RecyclerView comment,
                                 SwipeRefreshLayout swipe) {
        kind = 4;
        image = swipeRefreshLayout;
        subtitle = agree;
        this.title = title;
        root = counter;
        button = comment;
        extra = swipe;
    }

    /**
     * Kind 1: the CircleImageView goes to image and the plain ImageView to button.
     */
    public CardItemBinding(LinearLayout container,
                                 CircleImageView avatar,
                                 TextView name,
                                 TextView pager,
                                 ImageView image, ScriptContext extra) {
        kind = 1;
        root = container;
        this.image = avatar;
        title = name;
        subtitle = pager;
        button = image;
        this.extra = extra;
    }

    /**
     * Kind 2: the RatingBar goes to image, the Button to subtitle, the EditText to button and the
     * TextView to title.
     */
    public CardItemBinding(LinearLayout container,
                                 RatingBar pager,
                                 Button nav,
                                 EditText header,
                                 TextView extra, ScriptContext footer) {
        kind = 2;
        root = container;
        image = pager;
        subtitle = nav;
        button = header;
        title = extra;
        this.extra = footer;
    }

    /**
     * Kind 3: root is the ImageView rather than a layout, the FrameLayout goes to button and the
     * RecyclerView to extra.
     */
    public CardItemBinding(FrameLayout context,
                                 ImageView photo,
                                 RelativeLayout action,
                                 TextView title,
                                 ProgressBar subtitle, RecyclerView button) {
        kind = 3;
        this.button = context;
        root = photo;
        image = action;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = button;
    }
}
