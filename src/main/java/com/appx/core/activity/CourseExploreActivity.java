package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;
import app.ui.VideoCourseDetailFragment;
import com.appx.core.utils.FragmentHost;

/** Explore screen of a course with its purchase. */
public class CourseExploreActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new VideoCourseDetailFragment());
    }

    /** A payment did not go through: the user is told. */
    public void handlePaymentFailure() {
        Toast.makeText(this, "Payment failed", Toast.LENGTH_SHORT).show();
    }

    /** Checkout of a course at a price in rupees. */
    public void startCoursePayment(int itemId, int itemType, String itemName, String price,
                                   int isStudyMaterialSelected, int isBookSelected) {
        startPayment(itemId, itemType, itemName, price, this, isBookSelected, isStudyMaterialSelected, null);
    }
}
