/*
 * Shows PDF notes in two row layouts chosen per entry: entries whose image passes the
 * isNullOrEmpty check get the card row, and the rest get the plain row. Items only grow through
 * appendItems, which reports the inserted range. On bind, both layouts apply the same pricing
 * rules to the entry's free status, purchased status, MRP and price strings. These rules decide
 * which price texts and buttons are shown, and each control gets a listener built from this
 * adapter and the entry.
 */
package app.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.ScreenBinding;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import app.listeners.ButtonClickListener;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Raw list of PDFNotesDynamicListDataModel entries that starts empty. Every read casts the
     * entry back to that type.
     */
    public final ArrayList items;

    public PdfNotesAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * The old count is read before addAll so that it becomes the start of the inserted range. With
     * 10 items and a list of 5, rows 10 to 14 are reported, and an empty list reports a range of
     * zero.
     */
    public final void appendItems(List<PDFNotesDynamicListDataModel> list) {
        int itemCount = getItemCount();
        items.addAll(list);
        int size = list.size();
        notifyItemRangeInserted(itemCount, size);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PdfItemHolder) {
            PdfItemHolder itemHolder = (PdfItemHolder) holder;
            PDFNotesDynamicListDataModel modelClass = (PDFNotesDynamicListDataModel) items.get(i);
            // A position is never negative, so the remainder is 0 or 1 and the rows alternate
            // between the two background colours.
            int i2 = i % 2;
            if (i2 == 0) {
                ((LinearLayout) itemHolder.binding.content).setBackgroundColor(context.getResources().getColor(2131100889));
            } else if (i2 == 1) {
                ((LinearLayout) itemHolder.binding.content).setBackgroundColor(context.getResources().getColor(2131099710));
            }
            ((TextView) itemHolder.binding.secondary).setText(modelClass.getTitle());
            ((TextView) itemHolder.binding.secondary).setSelected(true);
            ((TextView) itemHolder.binding.frame).setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(modelClass.getImage())) {
                Glide.with(itemHolder.binding.getRootLinearLayout().getContext()).load(modelClass.getImage()).into((ImageView) itemHolder.binding.iconView);
            }

            // An empty free status hides the label (see the else branch below). Otherwise the
            // statuses go through Integer.parseInt, which throws on non-numeric text. The
            // purchased status has no empty check and is parsed only when the free status is not
            // 1.
            if (!AppUtils.isNullOrEmpty(modelClass.getFreeStatus())) {
                if (Integer.parseInt(modelClass.getFreeStatus()) == 1 || Integer.parseInt(modelClass.getPurchasedStatus()) == 1) {
                    itemHolder.binding.label.setVisibility(View.GONE);
                } else {
                    // The struck-out MRP shows only when both strings are non-empty, both are
                    // positive and the MRP is above the price. MRP "500" with price "299" shows
                    // it, while "299" with "299" hides the attachment.
                    if (!AppUtils.isNullOrEmpty(modelClass.getMrp()) && !AppUtils.isNullOrEmpty(modelClass.getPrice()) && Integer.parseInt(modelClass.getMrp()) > Integer.parseInt(modelClass.getPrice()) && Integer.parseInt(modelClass.getMrp()) > 0 && Integer.parseInt(modelClass.getPrice()) > 0) {
                        ((LinearLayout) itemHolder.binding.attachment).setVisibility(View.VISIBLE);
                        ((TextView) itemHolder.binding.frame).setVisibility(View.VISIBLE);
                        // The text below is set with BufferType.SPANNABLE, which is what lets
                        // getText be cast to Spannable for the span.
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        ((TextView) itemHolder.binding.frame).setText(String.format("Price : %s %s", context.getResources().getString(2132018313), modelClass.getMrp()), TextView.BufferType.SPANNABLE);
                        // Strike through the MRP, leaving the leading "Price " label untouched
                        ((Spannable) ((TextView) itemHolder.binding.frame).getText()).setSpan(strikethroughSpan, 6, ((TextView) itemHolder.binding.frame).getText().length(), 33);
                    } else {
                        ((LinearLayout) itemHolder.binding.attachment).setVisibility(View.GONE);
                    }
                    ((LinearLayout) itemHolder.binding.attachment).setVisibility(View.VISIBLE);
                    ((TextView) itemHolder.binding.accessory).setText(context.getResources().getString(2132018313) + " " + modelClass.getPrice());
                    // Only the exact string "0" counts as free here: it hides the label and shows
                    // the body text. "0.0" or "00" leave the label visible.
                    itemHolder.binding.label.setVisibility("0".equals(modelClass.getPrice()) ? View.GONE : View.VISIBLE);
                    ((TextView) itemHolder.binding.body).setVisibility("0".equals(modelClass.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                itemHolder.binding.label.setVisibility(View.GONE);
            }

            itemHolder.binding.getRootLinearLayout().getContext();
            itemHolder.binding.label.setText(com.paytm.pgsdk.e.q());
            itemHolder.binding.label.setEnabled(true);
            // Listeners are rebuilt on every bind so that a recycled row acts on the entry it now
            // shows.
            itemHolder.binding.label.setOnClickListener(new PdfNotesClickListener(this, modelClass, 0));
            ((TextView) itemHolder.binding.trailing).setVisibility(AppUtils.isNullOrEmpty(modelClass.getDemoPdf()) ? View.GONE : View.VISIBLE);
            ((TextView) itemHolder.binding.body).setOnClickListener(new ButtonClickListener(this, modelClass, 0));
            ((TextView) itemHolder.binding.trailing).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, modelClass, 29));
            // Returning here keeps an item-row holder out of the card branch below.
            return;
        }
        // The card row applies the same rules to its own views: positiveButton takes the label's
        // role, actionButton the body's, leftLayout the attachment's, primaryText the struck MRP
        // and secondaryText the price.
        if (holder instanceof PdfCardHolder) {
            PdfCardHolder cardHolder = (PdfCardHolder) holder;
            PDFNotesDynamicListDataModel modelClass2 = (PDFNotesDynamicListDataModel) items.get(i);
            ((TextView) cardHolder.binding.captionText).setText(modelClass2.getTitle());
            ((TextView) cardHolder.binding.captionText).setSelected(true);
            ((TextView) cardHolder.binding.primaryText).setVisibility(View.GONE);

            // The image is loaded without a check because getItemViewType gives this layout only
            // to entries whose image passes the isNullOrEmpty check.
            Glide.with(((CardView) cardHolder.binding.accentCard).getContext()).load(modelClass2.getImage()).into((ImageView) cardHolder.binding.imageView);

            if (!AppUtils.isNullOrEmpty(modelClass2.getFreeStatus())) {
                // Free or purchased entries hide the positive button and price block and show the
                // action button. An entry with an empty free status, handled in the else branch
                // below, gets the same result.
                if (Integer.parseInt(modelClass2.getFreeStatus()) == 1 || Integer.parseInt(modelClass2.getPurchasedStatus()) == 1) {
                    ((Button) cardHolder.binding.positiveButton).setVisibility(View.GONE);
                    ((Button) cardHolder.binding.actionButton).setVisibility(View.VISIBLE);
                    ((LinearLayout) cardHolder.binding.leftLayout).setVisibility(View.GONE);
                } else {
                    if (!AppUtils.isNullOrEmpty(modelClass2.getMrp()) && !AppUtils.isNullOrEmpty(modelClass2.getPrice()) && Integer.parseInt(modelClass2.getMrp()) > Integer.parseInt(modelClass2.getPrice()) && Integer.parseInt(modelClass2.getMrp()) > 0 && Integer.parseInt(modelClass2.getPrice()) > 0) {
                        ((LinearLayout) cardHolder.binding.leftLayout).setVisibility(View.VISIBLE);
                        ((TextView) cardHolder.binding.primaryText).setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();
                        ((TextView) cardHolder.binding.primaryText).setText(String.format("Price : %s %s", context.getResources().getString(2132018313), modelClass2.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) ((TextView) cardHolder.binding.primaryText).getText()).setSpan(strikethroughSpan2, 6, ((TextView) cardHolder.binding.primaryText).getText().length(), 33);
                    } else {
                        ((LinearLayout) cardHolder.binding.leftLayout).setVisibility(View.GONE);
                    }

                    ((LinearLayout) cardHolder.binding.leftLayout).setVisibility(View.VISIBLE);
                    ((TextView) cardHolder.binding.secondaryText).setText(context.getResources().getString(2132018313) + " " + modelClass2.getPrice());
                    ((Button) cardHolder.binding.positiveButton).setVisibility("0".equals(modelClass2.getPrice()) ? View.GONE : View.VISIBLE);
                    ((Button) cardHolder.binding.actionButton).setVisibility("0".equals(modelClass2.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                ((Button) cardHolder.binding.positiveButton).setVisibility(View.GONE);
                ((Button) cardHolder.binding.actionButton).setVisibility(View.VISIBLE);
                ((LinearLayout) cardHolder.binding.leftLayout).setVisibility(View.GONE);
            }
            ((CardView) cardHolder.binding.accentCard).getContext();
            ((Button) cardHolder.binding.positiveButton).setText(com.paytm.pgsdk.e.q());
            ((Button) cardHolder.binding.positiveButton).setEnabled(true);
            ((Button) cardHolder.binding.positiveButton).setOnClickListener(new ClickDispatcher3(this, modelClass2, 26));
            ((Button) cardHolder.binding.negativeButton).setVisibility(AppUtils.isNullOrEmpty(modelClass2.getDemoPdf()) ? View.GONE : View.VISIBLE);
            ((Button) cardHolder.binding.actionButton).setOnClickListener(new PdfNotesClickListener(this, modelClass2, 1));
            ((Button) cardHolder.binding.negativeButton).setOnClickListener(new ButtonClickListener(this, modelClass2, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 comes from getItemViewType for entries with an image, and any other value
        // gets the plain row.
        if (i == 1) {
            return new PdfCardHolder(DialogItemBinding.inflate(inflater, parent));
        }
        // The row is inflated with attachToRoot set to false so that RecyclerView can attach it
        // itself.
        return new PdfItemHolder(ScreenBinding.bind(inflater.inflate(2131558957, parent, false)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Items with an image use the card layout (type 1)
    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder maps these two values to the plain and card holders, so this method
        // and that one must agree on them.
        return AppUtils.isNullOrEmpty(((PDFNotesDynamicListDataModel) items.get(position)).getImage()) ? 0 : 1;
    }

    /**
     * Holder for the card row; the binding's root CardView is passed up as the item view.
     */
    public static final class PdfCardHolder extends RecyclerView.ViewHolder {
        public final DialogItemBinding binding;

        public PdfCardHolder(DialogItemBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holder for the plain row, whose item view is the binding's root LinearLayout.
     */
    public static final class PdfItemHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public PdfItemHolder(ScreenBinding binding) {
            super(binding.getRootLinearLayout());
            this.binding = binding;
        }
    }
}
