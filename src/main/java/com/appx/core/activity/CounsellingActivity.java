package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.viewmodel.CounsellingViewModel;

/** Counselling sessions the user can book and pay for. */
public class CounsellingActivity extends CustomAppCompatActivity {
    public int courseId;
    public Dialog failedDialog;
    public int itemId;
    public int itemType;
    public int paymentItemId;
    public int paymentItemType;
    public Dialog paymentDialog;
    public Dialog paymentSheet;
    public CounsellingDataModel selectedModel;
    public CounsellingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
    }
}
