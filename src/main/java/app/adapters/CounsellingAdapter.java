/*
 * Lists counselling entries in a RecyclerView for CounsellingActivity, showing each entry's title
 * and one action button. The adapter starts with an empty items list, so nothing shows until the
 * caller fills the list and notifies the adapter. onCreateViewHolder inflates a row and the holder
 * looks up the button and title views, throwing if either is absent. onBindViewHolder then sets
 * the button's label and click handler from the entry's price: free entries get a View action and
 * priced ones a buy action bound to this adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.PaymentSheetHolder;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import com.razorpay.R;

import java.util.ArrayList;

public final class CounsellingAdapter extends RecyclerView.Adapter<CounsellingAdapter.CounsellingViewHolder> {

    public final CounsellingActivity activity;

    /**
     * The adapter reads this list by position and never copies it, so any change made by the
     * activity must be followed by a RecyclerView notify call before the rows reflect it.
     */
    public final ArrayList<CounsellingDataModel> items;


    public CounsellingAdapter(CounsellingActivity counsellingActivity) {
        s2.o_2.m(counsellingActivity, "activity");
        this.activity = counsellingActivity;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(CounsellingViewHolder counsellingViewHolder, int position) {
        Object obj = this.items.get(position);
        s2.o_2.l(obj, "list[position]");
        CounsellingDataModel counsellingDataModel = (CounsellingDataModel) obj;
        PaymentSheetHolder paymentSheetHolder = counsellingViewHolder.binding;
        ((TextView) paymentSheetHolder.extraSecond).setText(counsellingDataModel.getCTitle());
        // Free items can be viewed directly, priced ones offer a purchase
        if (AppUtils.isNullOrEmpty(counsellingDataModel.getCPrice()) || s2.o_2.e("0", counsellingDataModel.getCPrice()) || s2.o_2.e("-1", counsellingDataModel.getCPrice())) {
            ((Button) paymentSheetHolder.extra).setText("View");
            ((Button) paymentSheetHolder.extra).setOnClickListener(new ViewClickDispatcher(paymentSheetHolder, counsellingDataModel, 8));
            // Returning here keeps the buy label and listener below from overwriting the free
            // case. Each bind sets both the text and the listener, so a recycled row never keeps
            // the other case's handler. For example, a price of "", "0" or "-1" shows "View",
            // while a price of "499" shows "Buy for ₹ 499".
            return;
        }
        ((Button) paymentSheetHolder.extra).setText(android.support.v4.media.b_2.l("Buy for ₹ ").append(counsellingDataModel.getCPrice()).toString());
        ((Button) paymentSheetHolder.extra).setOnClickListener(new ClickDispatcher3(this, counsellingDataModel, 7));
    }

    @Override
    public final CounsellingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        s2.o_2.m(viewGroup, "parent");
        return new CounsellingViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558631, viewGroup, false, "from(parent.context)\n   …data_item, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {

        public final PaymentSheetHolder binding;

        /**
         * viewId is updated before each lookup so the exception names the view that was actually
         * absent. For example, if the button is found but the title is not, viewId already holds
         * R.id.title and the message reports the title.
         */
        public CounsellingViewHolder(View view) {
            super(view);
            int viewId = 2131362012;
            Button button = (Button) l5.f_2.J(view, 2131362012);
            if (button != null) {
                viewId = R.id.title;
                TextView textView = (TextView) l5.f_2.J(view, R.id.title);
                if (textView != null) {
                    // The row's root is cast to CardView, so the inflated layout must have a
                    // CardView at its root or this line throws ClassCastException.
                    this.binding = new PaymentSheetHolder((CardView) view, button, textView, 3);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
        }
    }
}
