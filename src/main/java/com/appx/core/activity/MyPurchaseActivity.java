package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.activity.DispatchRunnable;
import app.ui.CourseFragment;
import app.ui.binding.PostItemBinding;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.CustomPaymentViewModel;

/** The user's purchases (CourseFragment). */
public class MyPurchaseActivity extends CustomAppCompatActivity {
    public Dialog bottomSheet;
    public PostItemBinding bottomSheetBinding;
    public CustomPaymentViewModel orderHolder;
    public PostItemBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderHolder = customPaymentViewModel;
        dialog = newFailedDialog();
        FragmentHost.show(this, savedInstanceState, new CourseFragment());
    }

    /** A declined payment (a validity extension) is told in the failed dialog ({@link #dialog}), shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new DispatchRunnable(this, 9));
    }
}
