/*
 * Serves two different buttons of VideoCourseDetailFragment with one class, picked by mode. Mode 0
 * pauses the owner's player, if any, and stores IS_VIDEO_PAUSED as true in its preferences. Every
 * other mode reads the coupon field and asks the owner's PaymentViewModel for a discount on the
 * course. Fields of the owner are read at click time, so they must be set before the button can be
 * pressed.
 */
package app.ui;

import com.appx.core.R;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.PostItemBinding;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;

public final class VideoPaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoCourseDetailFragment owner;

    public VideoPaymentClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int i) {
        this.mode = i;
        this.owner = videoCourseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                VideoCourseDetailFragment videoCourseDetailFragment = this.owner;
                int i = VideoCourseDetailFragment.defaultFlag;
                s2.o_2.m(videoCourseDetailFragment, "this$0");
                com.google.android.exoplayer2.SimpleExoPlayer player = videoCourseDetailFragment.player;
                // The pause flag below is written even when no player exists yet.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                videoCourseDetailFragment.appPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment2 = this.owner;
                int i2 = VideoCourseDetailFragment.defaultFlag;
                s2.o_2.m(videoCourseDetailFragment2, "this$0");
                PostItemBinding paymentsBinding = videoCourseDetailFragment2.paymentsBinding;
                if (paymentsBinding == null) {
                    s2.o_2.u("paymentsBinding");
                    throw null;
                }
                // z turns true when androidx.appcompat.widget.a_2.b on the coupon field returns 0;
                // then a coupon error toast is shown and no request is sent.
                if (androidx.appcompat.widget.a_2.b(paymentsBinding.searchField) == 0) {
                    z = true;
                }
                if (z) {
                    Toast.makeText(videoCourseDetailFragment2.context, videoCourseDetailFragment2.getResources().getString(R.string.couponerror), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = videoCourseDetailFragment2.paymentViewModel;
                // The owner's videoCourseDetailFragment field is passed to discount as its first
                // argument; when it is null, the code throws instead of sending.
                VideoCourseDetailFragment videoCourseDetailFragment3 = videoCourseDetailFragment2.videoCourseDetailFragment;
                if (videoCourseDetailFragment3 != null) {
                    PostItemBinding paymentsBinding2 = videoCourseDetailFragment2.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        s2.o_2.u("paymentsBinding");
                        throw null;
                    }
                    String couponCode = paymentsBinding2.searchField.getText().toString();
                    // The Course purchase type key is sent as a string, and the second field of
                    // the request is left as "".
                    String valueOf = String.valueOf(PurchaseType.Course.getKey());
                    CourseModel courseModel = videoCourseDetailFragment2.courseModel;
                    s2.o_2.i(courseModel);
                    paymentViewModel.discount(videoCourseDetailFragment3, new DiscountRequestModel(couponCode, "", valueOf, courseModel.getId()));
                    return;
                }
                s2.o_2.u("videoCourseDetailFragment");
                throw null;
        }
    }
}
