/*
 * A fragment whose only work is to get its StudyMaterialViewModel in onCreate, scoped to itself
 * through ViewModelProvider(this).
 */
package fragments;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import com.appx.core.viewmodel.StudyMaterialViewModel;

/** Study material of type 11. */
public class StudyMaterialFragment extends BaseFragment {
    public StudyMaterialViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
    }
}
