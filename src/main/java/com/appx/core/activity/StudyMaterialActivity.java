package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import app.ui.StudyMaterialFragment4;
import com.appx.core.R;
import com.appx.core.model.StudyModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

/** Study material (books, e-books); "title", "isBook", "isEBook", "onlyBook", "categorizedBook", "id" and "is_notification" arrive as extras. */
public class StudyMaterialActivity extends CustomAppCompatActivity {
    public BharatXViewModel F;
    public Dialog R;
    public B0Views b0;
    public Dialog paymentDialog;
    public StudyMaterialViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = bharatXViewModel;
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        FragmentHost.show(this, savedInstanceState, new StudyMaterialFragment4());
    }


    /** Views of this screen that its listeners reach. */
    public static final class B0Views {
        public EditText i;
    }
    /** Starts the checkout of a paid study item at its price. */
    public void buyStudyMaterial(int itemId, String title, StudyModel item) {
        startPayment(itemId, 2, title, item.getPrice());
    }

    /** Same as buyStudyMaterial. */
    public void onPaidStudyItemClick(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }

    /** Same as buyStudyMaterial. */
    public void startStudyPurchase(int itemId, String title, StudyModel item) {
        buyStudyMaterial(itemId, title, item);
    }
}
