/*
 * Runs one of two deferred actions against a MainActivity, chosen by the index fixed at
 * construction. Index 0 may ask the activity's user view model to fetch user details, and any
 * other index only checks that the activity reference is non-null.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.ConfigurationModel;

import java.util.Objects;

import app.form.AppUtils;

public final class MainActivityRunnable implements java.lang.Runnable {

    public final int index; public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int id) {
        this.index=id;
        this.activity=mainActivity;
    }

    @Override
    public void run() {
        switch (index){
            case 0:
                MainActivity mainActivity = this.activity;
                // Because && binds tighter than ||, the flag-check call on its own is enough to
                // load details, even when the configuration model is null.
                ConfigurationModel configurationModel = mainActivity.userViewModel.getConfigurationModel();
                // Load user details when refer-and-earn is enabled, or when the flag check requires it
                if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())
                        && configurationModel.getEnableReferEarn().equals("1") || com.paytm.pgsdk.e.K()) {
                    mainActivity.userViewModel.getUserDetails();
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Objects.requireNonNull(mainActivity2);
                return;
        }
    }
}
