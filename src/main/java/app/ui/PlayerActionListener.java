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

/**
 * Action 0 toggles fullscreen, and 1 opens the EMI screen for the course. Action 2 checks the demo
 * phone number, and any other value starts the installment payment.
 */
public final class PlayerActionListener implements View.OnClickListener {
    public final int action;
    public final CoursePlayerFragment host;

    public  PlayerActionListener(CoursePlayerFragment fragment, int actionType) {
        this.action = actionType;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CoursePlayerFragment fragment = this.host;
                // Toggle between the inline portrait player and fullscreen landscape
                if (fragment.isFullScreen) {
                    ImageView icon = fragment.fullScreenIcon;
                    Context context = fragment.getContext();
                    icon.setImageDrawable(d0.a_2.c_2.b(context, 2131231014));
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().show();
                    }
                    // A flag value of 0 clears the system UI flags set by the fullscreen branch.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    // Undoes the orientation request made when entering fullscreen.
                    fragment.getActivity().setRequestedOrientation(-1);
                    fragment.playerBinding.playerView.setResizeMode(0);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.playerBinding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    // The same dimension is applied to both the player view and its container so
                    // their heights match.
                    layoutParams.height = fragment.getResources().getDimensionPixelSize(2131166057);
                    fragment.playerBinding.playerView.setLayoutParams(layoutParams);
                    fragment.playerBinding.playerContainer.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(2131166057);
                    fragment.playerBinding.playerContainer.requestLayout();
                    // Each branch sets the opposite state, so repeated taps alternate between the
                    // two layouts.
                    fragment.isFullScreen = false;
                } else {
                    ImageView icon = fragment.fullScreenIcon;
                    Context context = fragment.getContext();
                    icon.setImageDrawable(d0.a_2.c_2.b(context, 2131231048));
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().hide();
                    }
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                    fragment.getActivity().setRequestedOrientation(6);
                    fragment.playerBinding.playerView.setResizeMode(2);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.playerBinding.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    fragment.playerBinding.playerView.setLayoutParams(layoutParams);
                    fragment.playerBinding.playerContainer.getLayoutParams().height = -1;
                    fragment.playerBinding.playerContainer.requestLayout();
                    fragment.isFullScreen = true;
                }
                return;
            }
            case 1: {
                CoursePlayerFragment fragment = this.host;
                Intent intent = new Intent(fragment.getActivity(), EmiActivity.class);
                intent.putExtra("itemId", fragment.courseModel.getId());
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                CoursePlayerFragment fragment = this.host;
                // The dialog is dismissed and the demo requested only when the second check
                // returns 10. The other two paths leave the dialog open.
                if (androidx.appcompat.widget.b_2.l((EditText) fragment.demoBinding.phoneInput)) {
                    androidx.fragment.app.FragmentActivity activity = fragment.activity;
                    androidx.appcompat.widget.b_2.h(activity, 2132018181, activity, 1);
                } else if (androidx.appcompat.widget.a_2.b((EditText) fragment.demoBinding.phoneInput) == 10) {
                    fragment.demoDialog.dismiss();
                    // The dialog is dismissed before the request starts.
                    fragment.viewModel.requestDemo(fragment.demoListener, fragment.courseModel.getId(), ((EditText) fragment.demoBinding.phoneInput).getText().toString());
                } else {
                    androidx.fragment.app.FragmentActivity activity = fragment.activity;
                    androidx.appcompat.widget.b_2.h(activity, 2132018167, activity, 1);
                }
                return;
            }
            default: {
                CoursePlayerFragment fragment = this.host;
                // The dialog closes before parsing. A non-numeric installment amount or course id
                // makes parseLong or parseInt throw after the dialog is already gone.
                fragment.paymentDialog.dismiss();
                fragment.paymentViewModel.initiatePayment(fragment, Long.parseLong(fragment.courseModel.getInstallmentAmount()), PurchaseType.Course.getKey(),
                        Integer.parseInt(fragment.courseModel.getId()), fragment.paymentBinding.searchField.getText().toString());
                return;
            }
        }
    }
}
