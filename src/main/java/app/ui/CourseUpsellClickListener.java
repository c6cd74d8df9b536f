/*
 * Handles clicks on CourseDetailFragment3's coupon, payment and upsell views, choosing the action
 * from the type set at construction.
 */
package app.ui;

import android.view.View;

import app.json.JsonConverter;

public final class CourseUpsellClickListener implements View.OnClickListener {
   public final int type;
   public final CourseDetailFragment3 fragment;

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         this.fragment.showCouponDialog();
         return;
      case 1:
         this.fragment.couponDialog.dismiss();
         return;
      case 2:
         this.fragment.paymentHelper.startPurchase();
         this.fragment.paymentSheet.dismiss();
         return;
      default:
         if (this.fragment.upSellSheet.isShowing()) {
            this.fragment.upSellSheet.dismiss();
         }

         this.fragment.prefs.edit().putString("COURSE_UPSELL_ITEMS", (new JsonConverter()).toJson(this.fragment.upSellPrices)).apply();
      }

      // Types 0 to 2 return early, so only the default branch gets here. The upsell choices are
      // therefore saved as JSON under COURSE_UPSELL_ITEMS before handlePurchase runs.
      this.fragment.handlePurchase();
   }

   public CourseUpsellClickListener(CourseDetailFragment3 fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
