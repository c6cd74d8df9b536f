/*
 * Binds FeaturedDiscountDataModel coupons into cards of a single layout that show the discount,
 * the coupon code and the expiry date. Each card's container forwards clicks through a
 * ViewClickDispatcher built with the adapter, the coupon and action code 13. The FacultyView
 * listener and the coupon list are both supplied at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.ViewProviderFactory;
import app.callbacks.FacultyView;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;
import java.util.Objects;

public final class FeaturedDiscountAdapter extends RecyclerView.Adapter {
    public final FacultyView listener;
    /**
     * Read by position on every bind and for the item count, so it must not change without a
     * matching notify call.
     */
    public final List<FeaturedDiscountDataModel> adapterList;

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final ViewProviderFactory binding;

        /**
         * id always holds the view currently being looked up, so the exception names the first
         * missing child. The root is cast to CardView only after all four lookups succeed, which
         * means the inflated layout's root must be a CardView.
         */
        public CouponViewHolder(View view) {
            super(view);
            int id = 2131362185;
            TextView textView1 = (TextView) l5.f_2.J(view, 2131362185);
            if (textView1 != null) {
                id = 2131362406;
                TextView textView2 = (TextView) l5.f_2.J(view, 2131362406);
                if (textView2 != null) {
                    id = 2131362801;
                    RelativeLayout container = (RelativeLayout) l5.f_2.J(view, 2131362801);
                    if (container != null) {
                        id = 2131363133;
                        TextView textView3 = (TextView) l5.f_2.J(view, 2131363133);
                        if (textView3 != null) {
                            this.binding = new ViewProviderFactory((CardView) view, textView1, textView2, container, textView3, 9);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public FeaturedDiscountAdapter(FacultyView listener, List<FeaturedDiscountDataModel> adapterList) {
        this.listener = listener;
        this.adapterList = adapterList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one layout, so viewType is ignored.
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131559067, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CouponViewHolder.
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        FeaturedDiscountDataModel featuredDiscountDataModel = this.adapterList.get(position);
        // Discount text: if AppUtils.isNullOrEmpty reports percentOff as empty, or percentOff is
        // exactly "0", the flat amount is shown instead. For example, percentOff "0" with
        // flatPrice 150 gives "₹ 150 off", while percentOff "20" gives "Flat 20% off". The string
        // match is exact, so "0.0" counts as a percentage.
        ViewProviderFactory binding = couponViewHolder.binding;
        ((TextView) binding.fifth).setText(AppUtils.isNullOrEmpty(featuredDiscountDataModel.getPercentOff()) || Objects.equals(featuredDiscountDataModel.getPercentOff(), "0") ? "₹ " + featuredDiscountDataModel.getFlatPrice() + " off" : "Flat " + featuredDiscountDataModel.getPercentOff() + "% off");
        ((TextView) binding.second).setText(featuredDiscountDataModel.getCouponCode());
        ((TextView) binding.third).setText("Coupon Expires on : " + AppUtils.formatShortDate(featuredDiscountDataModel.getExpiryDate()));
        ((RelativeLayout) binding.fourth).setOnClickListener(new ViewClickDispatcher(this, featuredDiscountDataModel, 13));
    }

    @Override
    public int getItemCount() {
        return this.adapterList.size();
    }
}
