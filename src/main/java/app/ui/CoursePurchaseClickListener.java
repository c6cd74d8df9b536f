/*
 * Turns clicks on course-detail controls into purchase steps for one CourseDetailFragment3, and
 * the action code fixed at construction picks the step. Code 0 logs a buy-now event and opens plan
 * choice, 1 closes the OTP dialog, and 2 closes the payment sheet and calls the payment API. Any
 * other code submits the typed discount code. Every branch reads the owner's fields, so its views
 * and view models must already be set when the click arrives.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;

import app.form.AppUtils;

import java.util.Objects;

public class CoursePurchaseClickListener implements View.OnClickListener {
    public final CourseDetailFragment3 owner;

    /**
     * Picks the branch in onClick: 0, 1 or 2, with every other value falling to the discount
     * branch.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                CourseDetailFragment3 fragment = owner;
                int option = CourseDetailFragment3.NO_OPTION;
                Objects.requireNonNull(fragment);
                // flag is true when any of the three string resources is null or empty. The logger
                // is built only when all three are present, so a missing one skips the event while
                // the rest of the click still runs.
                boolean flag =
                        AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627))
                                || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) ||
                                AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628));
                com.facebook.appevents.AppEventsLogger logger = null;
                if (!flag) {
                    Appx app = Appx.instance;
                    logger = com.facebook.appevents.AppEventsLogger.newLogger(app);
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", fragment.course.getCourseName());
                if (logger != null) {
                    logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }

                // A course with no pricing plans goes straight to selectPricePlan with "-1".
                // Otherwise the plan list is shown for the user to pick.
                if (AppUtils.isListEmpty(fragment.course.getPricingPlans())) {
                    fragment.selectPricePlan("-1");
                } else {
                    fragment.showPricingPlans();
                }

                return;
            }
            case 1: {
                owner.otpDialog.dismiss();
                return;
            }
            case 2: {
                CourseDetailFragment3 fragment = owner;
                // The sheet is dismissed before the API call. The 0 argument and both selection
                // flags are passed as the owner holds them at click time.
                fragment.paymentSheet.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.thisFragment, fragment.course, 0, fragment.studyMaterialSelected, fragment.bookSelected);
                return;
            }
            default: {
                CourseDetailFragment3 fragment = owner;
                // When this check on the search field returns true, a toast is shown and no
                // request goes out. Otherwise the field text is sent as the discount code, with an
                // empty second field, the Course purchase-type key and the course id.
                if (androidx.appcompat.widget.b_2.l(fragment.paymentBinding.searchField)) {
                    Toast.makeText(
                                    fragment.activity,
                                    fragment.getActivity().getResources().getString(2132017398),
                                    0)
                            .show();
                } else {
                    fragment.paymentViewModel
                            .discount(fragment.thisFragment, new DiscountRequestModel(fragment.paymentBinding.searchField.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), fragment.course.getId()));
                }

                return;
            }
        }
    }

    public CoursePurchaseClickListener(CourseDetailFragment3 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
