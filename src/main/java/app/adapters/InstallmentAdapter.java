/*
 * Lists a course's installments, binding each CourseInstallationModel to a card. The card shows
 * the installment number, a price in Indian-locale currency, and either an expiry date for paid
 * rows or a validity in months for unpaid ones. Highlighting depends on the activity's
 * selectedInstallments list, which is read on every bind. The activity therefore owns selection
 * state, and a card reflects a change only when it is rebound. Each card's click is handed to a
 * CourseClickHandler, with action 10, the model, this adapter and the binding.
 */
package app.adapters;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.form.AppUtils;
import app.listeners.CourseClickHandler;
import app.ui.binding.ItemCardBinding;

public final class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder> {
    /**
     * Owner of selectedInstallments, which must be set before the first bind or binding throws.
     */
    public final CourseInstallmentActivity activity;
    /**
     * Kept as given, not copied. Its size is the item count.
     */
    public final List<CourseInstallationModel> installments;

    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        /**
         * Finds the five child views in turn and updates i before each lookup, so the exception
         * names the first view that is missing. The root view is passed as both card and card
         * container.
         */
        public InstallmentViewHolder(View view) {
            super(view);
            int i = 2131362806;
            ImageView imageView = (ImageView) l5.f_2.J(view, 2131362806);
            if (imageView != null) {
                i = 2131363083;
                TextView textView = (TextView) l5.f_2.J(view, 2131363083);
                if (textView != null) {
                    i = 2131363323;
                    TextView textView2 = (TextView) l5.f_2.J(view, 2131363323);
                    if (textView2 != null) {
                        i = 2131363726;
                        FrameLayout frameLayout = (FrameLayout) l5.f_2.J(view, 2131363726);
                        if (frameLayout != null) {
                            i = R.id.title;
                            TextView textView3 = (TextView) l5.f_2.J(view, R.id.title);
                            if (textView3 != null) {
                                this.binding = new ItemCardBinding((CardView) view, (CardView) view, imageView, textView, textView2, frameLayout, textView3);
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
    }

    /**
     * Takes the list first and the activity second. The activity is checked, while the list is
     * stored as given.
     */
    public InstallmentAdapter(List<CourseInstallationModel> list, CourseInstallmentActivity courseInstallmentActivity) {
        s2.o_2.m(courseInstallmentActivity, "activity");
        this.installments = list;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Restores the unselected look: no background on the icon frame, full opacity on both texts,
     * the third line and the header image, and the same card colour that paid rows get.
     */
    public final void clearHighlight(ItemCardBinding itemCardBinding) {
        ((FrameLayout) itemCardBinding.iconView).setBackground(null);
        TextView textView = ((TextView) itemCardBinding.timeView);
        textView.setAlpha(1.0f);
        ((TextView) itemCardBinding.body).setAlpha(1.0f);
        itemCardBinding.container.setAlpha(1.0f);
        ((ImageView) itemCardBinding.header).setAlpha(1.0f);
        ((CardView) itemCardBinding.card).setCardBackgroundColor(d0.a_2.b(itemCardBinding.getCardRoot().getContext(), 2131100889));
    }

    /**
     * Differs from clearHighlight only in the icon-frame drawable and the card colour. The
     * drawable is resolved against a new theme made from the card's resources on every call.
     */
    public final void highlightItem(ItemCardBinding itemCardBinding) {
        FrameLayout frameLayout = ((FrameLayout) itemCardBinding.iconView);
        Resources resources = itemCardBinding.getCardRoot().getResources();
        Resources.Theme newTheme = itemCardBinding.getCardRoot().getResources().newTheme();
        ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
        frameLayout.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, 2131231691, newTheme));
        TextView textView = ((TextView) itemCardBinding.timeView);
        textView.setAlpha(1.0f);
        ((TextView) itemCardBinding.body).setAlpha(1.0f);
        itemCardBinding.container.setAlpha(1.0f);
        ((ImageView) itemCardBinding.header).setAlpha(1.0f);
        ((CardView) itemCardBinding.card).setCardBackgroundColor(d0.a_2.b(itemCardBinding.getCardRoot().getContext(), 2131099724));
    }

    @Override
    public void onBindViewHolder(InstallmentViewHolder installmentViewHolder, int i) {
        CourseInstallationModel courseInstallationModel = (CourseInstallationModel) this.installments.get(i);
        ItemCardBinding itemCardBinding = installmentViewHolder.binding;
        ((TextView) itemCardBinding.timeView).setText("Installment No : " + courseInstallationModel.getInsNo());
        ((TextView) itemCardBinding.body).setText("Price : " + NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(courseInstallationModel.getInsPrice()));
        // Paid rows show the expiry date when there is one. Unpaid rows show validity, and
        // parseInt throws if validity is not a number. For example, "3" gives "Validity : 3
        // months" and "1" gives "Validity : 1 month". The line is hidden when the field it would
        // show is empty.
        if (courseInstallationModel.getInsIspaid() == 1) {
            if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsExpiryDate())) {
                itemCardBinding.container.setVisibility(View.VISIBLE);
                itemCardBinding.container.setText("Expiry Date : " + AppUtils.formatShortDate(courseInstallationModel.getInsExpiryDate()));
            } else {
                itemCardBinding.container.setVisibility(View.GONE);
            }
        } else if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsValidity())) {
            itemCardBinding.container.setVisibility(View.VISIBLE);
            itemCardBinding.container.setText("Validity : " + courseInstallationModel.getInsValidity() + ' ' + (Integer.parseInt(courseInstallationModel.getInsValidity()) > 1 ? "months" : "month"));
        } else {
            itemCardBinding.container.setVisibility(View.GONE);
        }
        // A selected installment is highlighted. An unselected one is reset only when it can be
        // selected, so an unselected, non-selectable row gets no reset here.
        ArrayList<CourseInstallationModel> arrayList = this.activity.selectedInstallments;
        if (arrayList == null) {
            s2.o_2.u("selectedInstallments");
            throw null;
        } else if (arrayList.contains(courseInstallationModel)) {
            highlightItem(itemCardBinding);
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            clearHighlight(itemCardBinding);
        }
        // This runs after the highlight, so a paid or selectable row ends with the plain card
        // colour and full opacity even when it is selected. The icon-frame background set by
        // highlightItem stays.
        if (courseInstallationModel.getInsIspaid() == 1) {
            Glide.with(itemCardBinding.getCardRoot().getContext()).load(2131231934).into(((ImageView) itemCardBinding.header));
            TextView textView = ((TextView) itemCardBinding.timeView);
            textView.setAlpha(1.0f);
            ((TextView) itemCardBinding.body).setAlpha(1.0f);
            itemCardBinding.container.setAlpha(1.0f);
            ((ImageView) itemCardBinding.header).setAlpha(1.0f);
            ((CardView) itemCardBinding.card).setCardBackgroundColor(d0.a_2.b(itemCardBinding.getCardRoot().getContext(), 2131100889));
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            TextView textView2 = ((TextView) itemCardBinding.timeView);
            textView2.setAlpha(1.0f);
            ((TextView) itemCardBinding.body).setAlpha(1.0f);
            itemCardBinding.container.setAlpha(1.0f);
            ((ImageView) itemCardBinding.header).setAlpha(1.0f);
            ((CardView) itemCardBinding.card).setCardBackgroundColor(d0.a_2.b(itemCardBinding.getCardRoot().getContext(), 2131100889));
        }
        // A new handler is created on each bind, so it always holds the model for the current
        // position.
        itemCardBinding.getCardRoot().setOnClickListener(new CourseClickHandler(courseInstallationModel, this, itemCardBinding, 10));
    }

    @Override
    public InstallmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        s2.o_2.m(viewGroup, "parent");
        View view = androidx.appcompat.widget.b_2.a(viewGroup, 2131558635, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)");
        return new InstallmentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.installments.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so a recycled holder only ever
        // comes back to the same position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they shift whenever the list changes order.
        return (long) i;
    }
}
