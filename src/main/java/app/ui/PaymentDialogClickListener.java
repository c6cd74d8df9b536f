/*
 * Closes one of CourseDetailFragment's dialogs on tap. Kind 0 closes spareDialog only. Any other
 * kind closes bottomSheet and then calls callPaymentApi for selectedCourse.
 */
package app.ui;

import android.view.View;

public final class PaymentDialogClickListener implements View.OnClickListener {

    public final CourseDetailFragment fragment;
    public final int kind;


    public PaymentDialogClickListener(CourseDetailFragment frag,int kind){
        this.kind=kind;
        this.fragment=frag;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                CourseDetailFragment this_de=this.fragment;
                this_de.spareDialog.dismiss();
                break;
            default:
                CourseDetailFragment this_like=this.fragment;
                this_like.bottomSheet.dismiss();
                // The sheet is dismissed before the payment call, so it is gone whatever the call
                // does.
                this_like.paymentViewModel.callPaymentApi(this_like.selfRef,this_like.selectedCourse,0,0,0);
                break;
        }

    }
}
