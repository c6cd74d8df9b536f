package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.model.NewOrderModel;
import com.appx.core.viewmodel.PaymentViewModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * The cart: the items added to it with their total; an item can be removed, or bought through the
 * payment sheet (the item becomes {@link #cartItem}, then ClickDispatcher kind 17 opens the sheet).
 */
public class NewCartActivity extends CustomAppCompatActivity {
    public static final int REQUEST_FLAG = 0;
    /** The action of ClickDispatcher that opens the payment sheet of {@link #cartItem}. */
    static final int BUY = 17;

    public Dialog paymentDialog;
    public NewOrderModel cartItem;
    public PaymentViewModel discountViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = paymentViewModel;
        setContentView(R.layout.activity_cart);
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        showCart();
    }

    /** Shows the cart's items and the total of their prices. */
    void showCart() {
        List<NewOrderModel> cart = dashboardViewModel.getCart();
        BigDecimal total = BigDecimal.ZERO;
        for (NewOrderModel item : cart) {
            total = total.add(price(item));
        }
        ((TextView) findViewById(R.id.cart_total)).setText(getString(R.string.cart_total, total.toPlainString()));
        findViewById(R.id.empty_text).setVisibility(cart.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new CartAdapter(cart));
    }

    /** The price the item is bought at ("EMI - " prefixes dropped; 0 when it is no number). */
    static BigDecimal price(NewOrderModel item) {
        try {
            return new BigDecimal(String.valueOf(item.getDiscountPrice()).replace("EMI - ", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Rows of the cart: title, price, Remove and Buy. */
    final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<NewOrderModel> items;

        CartAdapter(List<NewOrderModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewOrderModel item = items.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.cart_item_price)).setText("₹ " + price(item).toPlainString());
            row.findViewById(R.id.cart_item_remove).setOnClickListener(v -> {
                dashboardViewModel.removeFromCart(holder.getAdapterPosition());
                showCart();
            });
            row.findViewById(R.id.cart_item_buy).setOnClickListener(v -> {
                cartItem = item;
                new ClickDispatcher(NewCartActivity.this, BUY).onClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
