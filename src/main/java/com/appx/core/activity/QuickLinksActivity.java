package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.QuickLinkAdapter;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.viewmodel.DashboardViewModel;

/** Quick links; a chosen link opens in the web view. */
public class QuickLinksActivity extends CustomAppCompatActivity {
    public QuickLinkAdapter quickLinkAdapter;
    public DashboardViewModel quickLinksViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickLinksViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /** Opens a quick link's image full screen. */
    public void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, FullImageViewActivity.class);
        intent.putExtra("image", link.getImage());
        startActivity(intent);
    }
}
