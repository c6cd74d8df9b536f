package com.appx.core.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import app.listeners.ClickRouter;
import app.ui.WebViewFragment;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.FragmentHost;

/**
 * Counselling page opened in a web view; its address arrives as "url" and the session's id as
 * "id". Its Register action asks for confirmation (ClickRouter kind 6), then registers the user.
 */
public class CounsellingWebViewActivity extends CustomAppCompatActivity {
    static final int MENU_REGISTER = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, WebViewFragment.newInstance(getIntent().getStringExtra("url")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_REGISTER, Menu.NONE, "Register").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_REGISTER) {
            new ClickRouter(this, 6).onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registration confirmed: the backend records it as a lead on the counselling session (item
     * type Counselling). Without a session id there is nothing to register for.
     */
    public void register() {
        String id = getIntent().getStringExtra("id");
        int itemId;
        try {
            itemId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "This session can't be registered for", Toast.LENGTH_SHORT).show();
            return;
        }
        submitLeads("Registered", PurchaseType.Counselling.getKey(), itemId, false);
        Toast.makeText(this, "Registration sent", Toast.LENGTH_SHORT).show();
    }
}
