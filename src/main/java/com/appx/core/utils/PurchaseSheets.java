package com.appx.core.utils;

import android.app.Activity;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CourseUpSellAdapter;
import app.form.AppUtils;
import app.ui.binding.BookSheetBinding;
import app.ui.binding.CardBinding;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Map;
import java.util.function.Function;

/**
 * The sheets a course's checkout goes through on the screens that sell from their own list: its
 * add-ons, and its study material or book (as the course detail page shows them).
 */
public final class PurchaseSheets {

    private PurchaseSheets() {
    }

    /**
     * Shows the course's add-ons: each one ticked goes into chosen (its id and discount price) and
     * the total; the sheet's Buy Now takes pay.
     */
    public static BottomSheetDialog upsell(Activity activity, CourseModel course, Map<String, String> chosen,
                                           View.OnClickListener pay) {
        CardBinding binding = CardBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetStyle);
        sheet.setContentView(binding.getRoot());
        binding.titleView.setText("Total Price : ₹ " + course.getPrice());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter((item, checked, model) -> {
            if (checked) {
                chosen.put(item.getId(), item.getDiscountPrice());
            } else {
                chosen.remove(item.getId());
            }
            binding.titleView.setText("Total Price : ₹ " + AppUtils.sumPriceWithAddOns(model, chosen));
        }, course, new ArrayMap<>());
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.listView).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        binding.iconView.setOnClickListener(pay);
        sheet.show();
        return sheet;
    }

    /** Shows a course's study material or book: Order book takes order, Continue (without it) takes without. */
    public static BottomSheetDialog book(Activity activity, CourseUpSellModel item,
                                         Function<BottomSheetDialog, View.OnClickListener> order,
                                         Function<BottomSheetDialog, View.OnClickListener> without) {
        return book(activity, item.getTitle(), item.getPrice(), item.getDiscountPrice(), order, without);
    }

    /** The same sheet for an item given by its title and prices (the discount price may be null). */
    public static BottomSheetDialog book(Activity activity, String title, String price, String discountPrice,
                                         Function<BottomSheetDialog, View.OnClickListener> order,
                                         Function<BottomSheetDialog, View.OnClickListener> without) {
        BookSheetBinding binding = BookSheetBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetStyle);
        sheet.setContentView(binding.getRoot());
        binding.titleText.setText(title);
        binding.priceText.setText("₹ " + price);
        binding.discountPriceText.setText(discountPrice == null ? "" : "₹ " + discountPrice);
        binding.discountPriceText.setVisibility(discountPrice == null ? View.GONE : View.VISIBLE);
        binding.primaryButton.setOnClickListener(order.apply(sheet));
        binding.secondaryButton.setOnClickListener(without.apply(sheet));
        sheet.show();
        return sheet;
    }
}
