/*
 * Checks a coupon code for a teacher's course. The trimmed text of the activity's coupon field is
 * sent to its discount view model, and the result is left to that view model.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;

/** "Check" on a teacher course's purchase sheet sends the typed coupon for the course. */
public final class PurchaseClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final String courseId;

    public PurchaseClickListener(TeacherDetailsActivity activity, int courseId) {
        this.activity = activity;
        // Kept as a string because DiscountRequestModel takes its ids as strings. For example, 7
        // becomes "7".
        this.courseId = String.valueOf(courseId);
    }

    @Override
    public void onClick(View view) {
        String code = activity.discountCodeInput.getText().toString().trim();
        // The text is trimmed first, so a field holding only spaces also counts as empty.
        if (code.isEmpty()) {
            Toast.makeText(activity, "Enter a coupon code", Toast.LENGTH_SHORT).show();
            return;
        }
        // The item type is always the course key, whatever was bought.
        activity.discountViewModel.discount(activity,
                new DiscountRequestModel(code, "", String.valueOf(PurchaseType.Course.getKey()), courseId));
    }
}
