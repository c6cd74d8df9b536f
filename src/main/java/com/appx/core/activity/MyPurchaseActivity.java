package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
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
        FragmentHost.show(this, savedInstanceState, new CourseFragment());
    }
}
