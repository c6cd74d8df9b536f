package app.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;

/**
 * What the report listeners of a question's solution page reach (MultiActionClickListener kind 0,
 * the option listeners, ActionClickListener5): the page itself is TestQuestionFragment.
 */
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
