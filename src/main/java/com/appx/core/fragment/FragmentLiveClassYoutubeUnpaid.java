package com.appx.core.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/**
 * Live YouTube class of a course the user has not bought: its buy button
 * (UnpaidPaymentClickListener) pays for course, the course selected in CourseViewModel.
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel course;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
    }
}
