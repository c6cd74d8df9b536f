/*
 * Opens EmiActivity from the store screen's purchase sheet, passing the item through the intent.
 * The item id is turned into a string once, at construction, and every tap sends that same stored
 * value.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.StoreActivity;

/** Opens the instalment (EMI) screen for the store item on the purchase sheet. */
public final class EmiClickListener implements View.OnClickListener {
    public final StoreActivity activity;
    public final int itemType;
    public final String itemId;
    public final int kind;

    public EmiClickListener(StoreActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        // With this conversion the "itemId" extra holds a String and "itemType" holds an int. For
        // example, 42 goes out as "42", so the receiving screen must read it with the String
        // getter.
        this.itemId = String.valueOf(itemId);
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EmiActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("itemType", itemType);
        activity.startActivity(intent);
    }
}
