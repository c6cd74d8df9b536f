/*
 * Binds StudyModel items in two layouts: items with an image get a card built from
 * DialogItemBinding, and the rest get a plain row built from ItemRowBinding2. Both show the price,
 * a struck-through MRP when it is higher than the price, a free or purchased state, a buy button
 * labelled by e.q(), and a demo control when a demo PDF exists. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Clicks go to
 * listener objects built from the holder, the model and a small integer code.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.e;

import app.logging.Logger;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.listeners.ClickDispatcher3;
import app.ui.binding.DialogItemBinding;
import app.ui.binding.ItemRowBinding2;

import java.util.List;

public final class StudyAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide, for string, color and dimension resources, and for converting dp to pixels.
     */
    public final Context context;
    /**
     * Applied only to the plain rows, through setSelected on the title view; card rows ignore it.
     */
    public final boolean highlightSelected;
    /**
     * Kept as passed in and read by position for the count, the view type and binding.
     */
    public final List<StudyModel> studies;

    public StudyAdapter3(Context context, List<StudyModel> list, boolean highlightSelected) {
        this.context = context;
        this.studies = list;
        this.highlightSelected = highlightSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Computed by the same image rule as onCreateViewHolder, so each cast below matches the
        // holder that was created.
        int itemViewType = getItemViewType(i);
        // Logs every bound item's toString at debug level.
        Logger.debug(this.studies.get(i).toString());
        if (itemViewType == 1) {
            VideoViewHolder videoviewholder = (VideoViewHolder) holder;
            StudyModel studyModel = this.studies.get(i);
            ((TextView) videoviewholder.binding.captionText).setText(studyModel.getTitle());
            Glide.with(this.context).load(studyModel.getImage()).diskCacheStrategy(p3.l_2.a).into((ImageView) videoviewholder.binding.imageView);
            // A null, empty or "0" price hides the price text; otherwise it reads "₹ " plus the
            // price, e.g. "₹ 499".
            if (AppUtils.isNullOrEmpty(studyModel.getPrice()) || studyModel.getPrice().equals("0")) {
                ((TextView) videoviewholder.binding.secondaryText).setVisibility(View.GONE);
            } else {
                ((TextView) videoviewholder.binding.secondaryText).setVisibility(View.VISIBLE);
                ((TextView) videoviewholder.binding.secondaryText).setText(android.support.v4.media.b_2.l("\u20b9 ").append(studyModel.getPrice()).toString());
                // Price and MRP must be integer strings here, as Integer.parseInt is applied. The
                // MRP is shown only when both are positive and MRP exceeds price: MRP "999" with
                // price "499" is shown, while MRP "499" with price "499" is hidden.
                if (AppUtils.isNullOrEmpty(studyModel.getMrp()) || AppUtils.isNullOrEmpty(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= Integer.parseInt(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= 0 || Integer.parseInt(studyModel.getPrice()) <= 0) {
                    ((TextView) videoviewholder.binding.primaryText).setVisibility(View.GONE);
                } else {
                    ((TextView) videoviewholder.binding.primaryText).setVisibility(View.VISIBLE);
                    // The text is set with the SPANNABLE buffer type so getText can be cast to
                    // Spannable; the span covers the whole text with flag 33,
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    StrikethroughSpan strikethroughspan = new StrikethroughSpan();
                    ((TextView) videoviewholder.binding.primaryText).setText(String.format("%s %s", this.context.getResources().getString(2132018313), studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) ((TextView) videoviewholder.binding.primaryText).getText()).setSpan(strikethroughspan, 0, ((TextView) videoviewholder.binding.primaryText).getText().toString().length(), 33);
                }
            }
            // A free or purchased item shows the action button instead of the buy button;
            // "1".equals tolerates a null status.
            if ("1".equals(studyModel.getFreeStatus())) {
                ((Button) videoviewholder.binding.positiveButton).setVisibility(View.GONE);
                ((Button) videoviewholder.binding.actionButton).setVisibility(View.VISIBLE);
            } else if ("1".equals(studyModel.getPurchasedStatus())) {
                ((Button) videoviewholder.binding.positiveButton).setVisibility(View.GONE);
                ((Button) videoviewholder.binding.actionButton).setVisibility(View.VISIBLE);
            } else {
                ((Button) videoviewholder.binding.positiveButton).setVisibility(View.VISIBLE);
                ((Button) videoviewholder.binding.actionButton).setVisibility(View.GONE);
            }
            ((Button) videoviewholder.binding.actionButton).setOnClickListener(new ActionClickListener3(videoviewholder, studyModel, 2));
            ((CardView) videoviewholder.binding.rootView).getContext();
            ((Button) videoviewholder.binding.positiveButton).setText(e.q());
            // Only an "add to cart" label, compared ignoring case, widens the card's buy button to
            // 150 dp.
            if (e.q().equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = ((Button) videoviewholder.binding.positiveButton).getLayoutParams();
                layoutParams.width = DateFormatUtils.dpToPixels(((CardView) videoviewholder.binding.rootView).getContext(), 150);
                ((Button) videoviewholder.binding.positiveButton).setLayoutParams(layoutParams);
            }
            ((Button) videoviewholder.binding.positiveButton).setEnabled(true);
            ((Button) videoviewholder.binding.positiveButton).setOnClickListener(new ClickDispatcher(videoviewholder, studyModel, 3));
            ((Button) videoviewholder.binding.negativeButton).setVisibility(AppUtils.isNullOrEmpty(studyModel.getDemoPdf()) ? View.GONE : View.VISIBLE);
            ((Button) videoviewholder.binding.negativeButton).setOnClickListener(new ClickActionListener(videoviewholder, studyModel, 0));
            // Ends the card branch so the row code below is skipped.
            return;
        } else if (itemViewType == 0) {
            StudyItemViewHolder studyItemViewHolder = (StudyItemViewHolder) holder;
            StudyModel studyModel2 = this.studies.get(i);
            // Alternate row backgrounds
            int i2 = i % 2;
            // Positions 0, 2, 4… take the first color and 1, 3, 5… the second; positions are never
            // negative, so no other remainder occurs.
            if (i2 == 0) {
                studyItemViewHolder.binding.iconLayout.setBackgroundColor(this.context.getResources().getColor(2131100889));
            } else if (i2 == 1) {
                studyItemViewHolder.binding.iconLayout.setBackgroundColor(this.context.getResources().getColor(2131099710));
            }
            studyItemViewHolder.binding.valueView.setText(studyModel2.getTitle());
            // Applies the constructor flag to the row's title.
            studyItemViewHolder.binding.valueView.setSelected(this.highlightSelected);
            // A non-null free status is parsed as an integer, so it must hold digits; the null
            // case is handled by the else branch.
            if (studyModel2.getFreeStatus() != null) {
                // The row counts as free when the free status is 1, the purchased status is 1, or
                // the price parses to 0. Thanks to short-circuiting, the purchased status is
                // parsed only when the free status is not 1. For example, free "0", purchased "0"
                // and price "0" still give the free label.
                if (Integer.parseInt(studyModel2.getFreeStatus()) == 1 || Integer.parseInt(studyModel2.getPurchasedStatus()) == 1 || (!AppUtils.isNullOrEmpty(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getPrice()) == 0)) {
                    // Free rows show a string resource as the label, route label taps to
                    // ClickDispatcher3 with code 29, and hide the buy button.
                    studyItemViewHolder.binding.labelView.setText(this.context.getResources().getString(2132018571));
                    studyItemViewHolder.binding.labelView.setOnClickListener(new ClickDispatcher3(studyItemViewHolder, studyModel2, 29));
                    studyItemViewHolder.binding.subtitleView.setVisibility(View.GONE);
                } else {
                    String price = studyModel2.getPrice();
                    // The label joins a currency string resource and the price with a space, e.g.
                    // "<symbol> 499".
                    studyItemViewHolder.binding.labelView.setText(String.format("%s %s", AppUtils.getStringResource(2132018313), price));
                    studyItemViewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
                    // The same MRP rule as the card layout; when it fails, both the MRP text and
                    // its footer are hidden.
                    if (AppUtils.isNullOrEmpty(studyModel2.getMrp()) || AppUtils.isNullOrEmpty(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= Integer.parseInt(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= 0 || Integer.parseInt(studyModel2.getPrice()) <= 0) {
                        studyItemViewHolder.binding.titleView.setVisibility(View.GONE);
                        studyItemViewHolder.binding.footerLayout.setVisibility(View.GONE);
                    } else {
                        studyItemViewHolder.binding.titleView.setVisibility(View.VISIBLE);
                        studyItemViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughspan2 = new StrikethroughSpan();
                        // The "MRP : " prefix is six characters, so the span starting at index 6
                        // strikes only the currency symbol and the number.
                        studyItemViewHolder.binding.titleView.setText(String.format("MRP : %s %s", this.context.getResources().getString(2132018313), studyModel2.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) studyItemViewHolder.binding.titleView.getText()).setSpan(strikethroughspan2, 6, studyItemViewHolder.binding.titleView.getText().toString().length(), 33);
                    }
                }
            } else {
                // A null free status is treated as free, with the same click as a free row.
                studyItemViewHolder.binding.labelView.setText(this.context.getResources().getString(2132018571));
                studyItemViewHolder.binding.labelView.setOnClickListener(new ClickDispatcher3(studyItemViewHolder, studyModel2, 29));
                studyItemViewHolder.binding.subtitleView.setVisibility(View.GONE);
            }
            studyItemViewHolder.binding.rootLayout.getContext();
            // The buy label comes from e.q(), as on the card layout.
            studyItemViewHolder.binding.subtitleView.setText(e.q());
            // Rows widen the buy button to 100 dp, against 150 dp on cards.
            if (e.q().equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams2 = studyItemViewHolder.binding.subtitleView.getLayoutParams();
                layoutParams2.width = DateFormatUtils.dpToPixels(studyItemViewHolder.binding.rootLayout.getContext(), 100);
                studyItemViewHolder.binding.subtitleView.setLayoutParams(layoutParams2);
            }
            studyItemViewHolder.binding.subtitleView.setEnabled(true);
            // Buy taps on rows use ActionClickListener3 with code 1; cards use it with code 2 for
            // their action button.
            studyItemViewHolder.binding.subtitleView.setOnClickListener(new ActionClickListener3(studyItemViewHolder, studyModel2, 1));
            // The demo layout appears only when the model has a non-empty demo PDF, and its taps
            // go to ClickDispatcher with code 2.
            studyItemViewHolder.binding.contentLayout.setVisibility(AppUtils.isNullOrEmpty(studyModel2.getDemoPdf()) ? View.GONE : View.VISIBLE);
            studyItemViewHolder.binding.contentLayout.setOnClickListener(new ClickDispatcher(studyItemViewHolder, studyModel2, 2));
            // The buy button is moved only when it and the demo layout are both visible.
            if (studyItemViewHolder.binding.contentLayout.getVisibility() != View.VISIBLE || studyItemViewHolder.binding.subtitleView.getVisibility() != View.VISIBLE) {
                return;
            }
            // Both buttons visible: place the buy button below the action row
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.context.getResources().getDimensionPixelSize(2131165426), this.context.getResources().getDimensionPixelSize(2131165397));
            // Rule 20 is ALIGN_PARENT_START and rule 3 is BELOW, so the button sits at the start
            // edge under the action layout.
            layoutParams3.addRule(20);
            layoutParams3.addRule(3, studyItemViewHolder.binding.actionLayout.getId());
            layoutParams3.topMargin = this.context.getResources().getDimensionPixelSize(2131165416);
            // These new params replace the button's earlier params, including the 100 dp width set
            // for "add to cart".
            studyItemViewHolder.binding.subtitleView.setLayoutParams(layoutParams3);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Any type other than 1, including 0 and unexpected values, gets the plain row holder.
        if (viewType != 1) {
            if (viewType == 0) {
                return new StudyItemViewHolder(ItemRowBinding2.inflate(from, parent));
            }
            return new StudyItemViewHolder(ItemRowBinding2.inflate(from, parent));
        }
        // Type 1, meaning an item with an image, gets the card holder.
        return new VideoViewHolder(DialogItemBinding.inflate(from, parent));
    }

    @Override
    public final int getItemCount() {
        return this.studies.size();
    }

    // Items with an image use the card layout
    @Override
    public final int getItemViewType(int i) {
        return AppUtils.isNullOrEmpty(this.studies.get(i).getImage()) ? 0 : 1;
    }

    public final class StudyItemViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final StudyAdapter3 adapter = StudyAdapter3.this;
        public static final int viewType = 0;
        /**
         * The row's root layout becomes itemView, and the bind code reaches every child view
         * through this binding.
         */
        public final ItemRowBinding2 binding;

        public StudyItemViewHolder(ItemRowBinding2 binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final StudyAdapter3 adapter = StudyAdapter3.this;
        public static final int viewType = 0;
        public final DialogItemBinding binding;

        public VideoViewHolder(DialogItemBinding binding) {
            // The card view at the binding's root becomes itemView.
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }
}
