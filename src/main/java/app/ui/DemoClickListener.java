/*
 * Handles clicks on CourseDetailFragment3's demo and coupon views, using the type given at
 * construction. Type 0 opens the coupon dialog, 1 opens the course demo PDF in PdfViewerActivity,
 * 2 submits the entered OTP for demo verification, and any other value reveals the payment footer
 * panel.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.logging.Logger;

import com.appx.core.activity.PdfViewerActivity;

import in.aabhasjindal.otptextview.OtpTextView;

public final class DemoClickListener implements View.OnClickListener {
   public final int type;
   public final CourseDetailFragment3 fragment;

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         this.fragment.showCouponDialog();
         return;
      case 1: {
         CourseDetailFragment3 fragment = this.fragment;
         Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
         intent.putExtra("url", fragment.course.getCourseDemoPdf());
         fragment.getActivity().startActivity(intent);
         return;
      }
      case 2: {
         CourseDetailFragment3 fragment = this.fragment;
         // The OTP is read from otpBinding's titleView when the click happens, and is sent to the
         // course view model together with the course id.
         fragment.courseViewModel.requestDemoVerification(fragment.thisFragment, fragment.course.getId(), ((OtpTextView)fragment.otpBinding.titleView).getOTP(), fragment.activity);
         return;
      }
      default: {
         CourseDetailFragment3 fragment = this.fragment;
         Logger.debug("Apply Coupon");
         fragment.paymentBinding.footerPanel.setVisibility(View.VISIBLE);
      }
      }
   }

   public DemoClickListener(CourseDetailFragment3 fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
