package app.ui;

import android.app.Dialog;
import app.ui.binding.PostItemBinding;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;

/** Purchase page of a course with its payment sheet. */
public class CoursePurchaseFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public int bookSelected;
    public int studyMaterialSelected;
    public Dialog paymentsDialog;
    public PostItemBinding paymentsBinding;

    /** Starts the checkout of a course with the chosen add-ons. */
    public void openPaymentSheet(CourseModel course) {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(),
                    course.getCourseName(), course.getPrice(), requireActivity(), bookSelected, studyMaterialSelected, null);
        }
    }
}
