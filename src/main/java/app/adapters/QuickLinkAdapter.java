/*
 * Lists quick-link entries as cards, each showing a title, an image loaded from the item's image
 * value, and two click targets (the card and its button). The adapter starts with an empty raw
 * ArrayList exposed through the public items field, and every entry must be a QuickLinkDataModel
 * because binding casts each one. onCreateViewHolder looks up the layout's children and throws
 * with the name of the first missing one.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuickLinkDataModel;
import com.razorpay.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.form.AppUtils;
import app.logging.Logger;
import app.ui.binding.OptionItemBinding;

public final class QuickLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored from the constructor; QuickLinkListener, declared below, has no methods.
     */
    public QuickLinkListener listener;
    public ArrayList items;

    public QuickLinkAdapter(@NotNull QuickLinkListener quickLinkListener) {
        this.listener = quickLinkListener;
        // Starts empty, so no rows show until entries are added to this field and the adapter is
        // notified.
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast fails with ClassCastException if anything other than a QuickLinkDataModel was
        // put into items.
        final QuickLinkDataModel item = (QuickLinkDataModel) this.items.get(position);
        Logger.debug("");
        ((TextView) viewHolder.binding.title).setText(item.getTitle());
        AppUtils.loadImage(viewHolder.binding.getRoot().getContext(), (ImageView) viewHolder.binding.image, item.getImage());
        ((CardView) viewHolder.binding.cardView).setOnClickListener(new ClickActionListener(this, item, 1));
        ((Button) viewHolder.binding.button).setOnClickListener(new ActionClickListener2(this, item, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflated layout's root is itself the card, so it needs no lookup.
        View view = android.support.v4.media.b_2.d(parent, 2131559086, parent, false);
        // i is set to each id before its lookup so that the exception below can name the view that
        // is missing.
        int i = 2131362693;
        RelativeLayout layout = (RelativeLayout) l5.f_2.J(view, 2131362693);

        if (layout != null) {
            i = R.id.image;
            ImageView image = (ImageView) l5.f_2.J(view, R.id.image);

            if (image != null) {
                CardView cardView = (CardView) view;
                i = R.id.title;
                TextView title = (TextView) l5.f_2.J(view, R.id.title);

                if (title != null) {
                    i = 2131364158;
                    Button button = (Button) l5.f_2.J(view, 2131364158);

                    if (button != null) {
                        // The root CardView is passed twice, once as the binding root and once as
                        // the card whose clicks are handled in binding.
                        OptionItemBinding binding = new OptionItemBinding(cardView, layout, image, cardView, title, button);
                        return new ViewHolder(binding);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return (AppUtils.isListEmpty(this.items)) ? 0 : this.items.size();
    }

    public interface QuickLinkListener {
    }

    /**
     * As a static class, the holder keeps no reference to the adapter.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public OptionItemBinding binding;

        public ViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
