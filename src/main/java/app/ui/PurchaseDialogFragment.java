package app.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;

/** Reports a problem with a question's solution. */
public class PurchaseDialogFragment extends BaseFragment {
    public static final int START_INDEX = 0;
    public String questionTag;
    public TestViewModel reportService;
    public TestQuestionSolutionModel solution;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportService = new ViewModelProvider(this).get(TestViewModel.class);
    }
}
