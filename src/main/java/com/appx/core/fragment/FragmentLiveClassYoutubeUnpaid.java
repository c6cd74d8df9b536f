/*
 * Shows the name and price of the course selected in the activity's CourseViewModel and wires a
 * buy button to UnpaidPaymentClickListener.
 */
package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.UnpaidPaymentClickListener;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/**
 * Live YouTube class of a course the user has not bought: the course selected in CourseViewModel,
 * its price and a buy button (UnpaidPaymentClickListener) that pays for it.
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel course;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the activity, so this reads the course the host selected; it
        // is read once, in onCreate, before the view exists.
        course = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_class_youtube_unpaid, container, false);
        // With no selected course the text views keep their layout values, but the buy button is
        // still wired. The price follows a rupee sign and a space, so 499 shows as "₹ 499".
        if (course != null) {
            ((TextView) view.findViewById(R.id.unpaid_course_name)).setText(course.getCourseName());
            ((TextView) view.findViewById(R.id.unpaid_course_price)).setText("₹ " + course.getPrice());
        }
        view.findViewById(R.id.unpaid_course_buy).setOnClickListener(new UnpaidPaymentClickListener(this));
        return view;
    }
}
