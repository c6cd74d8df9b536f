package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** A teacher course's payment sheet with its coupon entry. */
public class PaymentDialogFragment extends BaseFragment {
    public Dialog bottomSheet;
    public Button cancelButton;
    public Button confirmButton;
    public EditText couponEditText;
    public LinearLayout emptyLayout;
    public View hintView;
    public boolean isFromTeacherDetails;
    public LinearLayout loadingLayout;
    public FragmentActivity mainActivity;
    public TextView messageView;
    public PaymentViewModel paymentViewModel3;
    public EditText promoEditText;
    public LinearLayout resultLayout;
    public TeacherPaidCourseModel selectedCourse;
    public PaymentDialogFragment selfRef;
    public Dialog spareDialog;
    public ImageView statusIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = getActivity();
        paymentViewModel3 = paymentViewModel;
        selfRef = this;
    }
}
