/*
 * Handles clicks on the course payment views of VideoCourseDetailFragment and picks its action
 * from the type given at construction. Type 0 only reveals the footer panel of the payments
 * binding. Any other type closes the payment sheet, reads the course's installment amount and id,
 * and passes them with the search field text to the view model's initiatePayment.
 */
package app.ui;

import android.view.View;

import android.app.Dialog;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PostItemBinding;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;

public final class CoursePaymentClickListener implements View.OnClickListener {
   public final int type;
   public final VideoCourseDetailFragment fragment;

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         VideoCourseDetailFragment fragment = this.fragment;
         KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
         PostItemBinding binding = fragment.paymentsBinding;
         // paymentsBinding must be set before a click, because a null binding makes this branch
         // end in an exception and the panel stays hidden.
         if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
         }

         binding.footerPanel.setVisibility(View.VISIBLE);
         return;
      }
      default: {
         VideoCourseDetailFragment fragment = this.fragment;
         KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
         // The sheet is dismissed before any parsing, so it is already closed if a parse below
         // fails.
         Dialog dialog = fragment.paymentSheet;
         KotlinIntrinsics.checkNotNull(dialog);
         dialog.dismiss();
         BharatXViewModel viewModel = fragment.bharatXViewModel;
         CourseModel course = fragment.courseModel;
         KotlinIntrinsics.checkNotNull(course);
         String installmentAmount = course.getInstallmentAmount();
         KotlinIntrinsics.checkNotNullExpressionValue(installmentAmount, "courseModel!!.installmentAmount");
         // The amount must be a plain whole number: "1500" gives 1500L, while "1500.50" or an
         // empty string makes Long.parseLong throw NumberFormatException, and then no payment
         // starts.
         long amount = Long.parseLong(installmentAmount);
         int purchaseType = PurchaseType.Course.getKey();
         CourseModel sameCourse = fragment.courseModel;
         KotlinIntrinsics.checkNotNull(sameCourse);
         String id = sameCourse.getId();
         KotlinIntrinsics.checkNotNullExpressionValue(id, "courseModel!!.id");
         // The id is parsed the same way and must fit an int, for example "42" gives 42.
         int courseId = Integer.parseInt(id);
         PostItemBinding binding = fragment.paymentsBinding;
         if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
         }

         viewModel.initiatePayment(fragment, amount, purchaseType, courseId, binding.searchField.getText().toString());
         return;
      }
      }
   }

   public CoursePaymentClickListener(VideoCourseDetailFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
