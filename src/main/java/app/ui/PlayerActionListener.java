/*
 * Handles four kinds of click on CourseDetailFragment3, picked by the action code fixed at
 * construction. Code 0 toggles the player between inline and fullscreen. Code 1 opens EmiActivity
 * for the course. Code 2 checks the coupon input and sends a demo request. Any other code closes
 * the payment sheet and starts a payment for the installment amount. Each branch reads and writes
 * the host fragment's fields directly, so those fields must already be bound when a click arrives.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.model.PurchaseType;

public final class PlayerActionListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment3 host;

    public  PlayerActionListener(CourseDetailFragment3 fragment, int actionType) {
        this.action = actionType;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CourseDetailFragment3 fragment = this.host;
                // Toggle between the inline portrait player and fullscreen landscape
                if (fragment.isFullScreen) {
                    // Leaving fullscreen: shows the action bar again, clears the system UI flags
                    // with 0 and sets a requested orientation. It then gives the player full width
                    // and a fixed height taken from a dimension resource.
                    ImageView icon = fragment.playerPoster;
                    Context context = fragment.getContext();
                    icon.setImageDrawable(d0.a_2.c_2.b(context, 2131231014));
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().show();
                    }
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    fragment.getActivity().setRequestedOrientation(-1);
                    fragment.binding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = fragment.getResources().getDimensionPixelSize(2131166057);
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    // The container gets the same height as the player view, and requestLayout
                    // makes the new height take effect. The other branch runs the same pair with
                    // MATCH_PARENT.
                    fragment.binding.playerContainer.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(2131166057);
                    fragment.binding.playerContainer.requestLayout();
                    // isFullScreen is the only record of the current mode, so each branch must
                    // flip it, or the next click would repeat the same change.
                    fragment.isFullScreen = false;
                } else {
                    // Entering fullscreen: hides the action bar, sets system UI flags and a
                    // requested orientation, and stretches both the player and its container to
                    // MATCH_PARENT (-1) in each dimension.
                    ImageView icon = fragment.playerPoster;
                    Context context = fragment.getContext();
                    icon.setImageDrawable(d0.a_2.c_2.b(context, 2131231048));
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().hide();
                    }
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                    fragment.getActivity().setRequestedOrientation(6);
                    fragment.binding.playerView.setResizeMode(2);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    fragment.binding.playerView.setLayoutParams(layoutParams);
                    fragment.binding.playerContainer.getLayoutParams().height = -1;
                    fragment.binding.playerContainer.requestLayout();
                    fragment.isFullScreen = true;
                }
                return;
            }
            case 1: {
                CourseDetailFragment3 fragment = this.host;
                Intent intent = new Intent(fragment.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", fragment.course.getId());
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                CourseDetailFragment3 fragment = this.host;
                // The coupon input has three outcomes. When the first check passes, one message
                // resource is shown. The demo request goes out only when the second check returns
                // 10. Anything else shows a different message resource.
                if (androidx.appcompat.widget.b_2.l(fragment.couponBinding.couponInput)) {
                    androidx.fragment.app.FragmentActivity activity = fragment.activity;
                    androidx.appcompat.widget.b_2.h(activity, 2132018181, activity, 1);
                } else if (androidx.appcompat.widget.a_2.b(fragment.couponBinding.couponInput) == 10) {
                    // The dialog is closed first, and the request then carries the course ID and
                    // the text read straight from the EditText.
                    fragment.couponDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment.thisFragment, fragment.course.getId(), (fragment.couponBinding.couponInput).getText().toString());
                } else {
                    androidx.fragment.app.FragmentActivity activity = fragment.activity;
                    androidx.appcompat.widget.b_2.h(activity, 2132018167, activity, 1);
                }
                return;
            }
            default: {
                CourseDetailFragment3 fragment = this.host;
                // Long.parseLong and Integer.parseInt throw NumberFormatException on non-numeric
                // text. The installment amount must therefore be a whole-number string such as
                // "1500", not "1500.00", and the course ID must fit in an int.
                fragment.paymentSheet.dismiss();
                fragment.paymentViewModel.initiatePayment(fragment, Long.parseLong(fragment.course.getInstallmentAmount()), PurchaseType.Course.getKey(),
                        Integer.parseInt(fragment.course.getId()), fragment.paymentBinding.searchField.getText().toString());
                return;
            }
        }
    }
}
