package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.notification.PlayBillingHelper;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.PostItemBinding;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** A course's page with its demo video, demo request, coupon and purchase sheets. */
public class CoursePlayerFragment extends BaseFragment {
    public FragmentActivity activity;
    public Dialog couponDialog;
    public CourseModel course;
    public CourseModel courseModel;
    public CourseViewModel courseViewModel22;
    public CourseViewModel viewModel;
    public DemoBindingViews demoBinding;
    public Dialog demoDialog;
    public CoursePlayerFragment demoListener;
    public CoursePlayerFragment thisFragment;
    public ImageView fullScreenIcon;
    public boolean isFullScreen;
    public ItemCardBinding otpBinding;
    public PostItemBinding paymentBinding;
    public Dialog paymentDialog;
    public PlayBillingHelper paymentHelper;
    public Dialog paymentSheet;
    public PlayerBindingViews playerBinding;
    public SharedPreferences prefs;
    public ArrayMap<String, String> upSellPrices = new ArrayMap<>();
    public Dialog upSellSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        courseViewModel22 = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel = courseViewModel22;
        demoListener = this;
        thisFragment = this;
        prefs = appPreferences;
    }


    /** Views of this screen that its listeners reach. */
    public static final class DemoBindingViews {
        public android.view.View phoneInput;
    }

    /** Views of this screen that its listeners reach. */
    public static final class PlayerBindingViews {
        public com.google.android.exoplayer2.ui.PlayerView playerView;
        public android.view.View playerContainer;
    }
    /** Starts the checkout of the course shown. */
    public void handlePurchase() {
        if (courseModel != null && getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).purchaseCourse(courseModel);
        }
    }

    /** Shows the coupon dialog, if it was built. */
    public void showCouponDialog() {
        if (couponDialog != null) {
            couponDialog.show();
        }
    }
}
