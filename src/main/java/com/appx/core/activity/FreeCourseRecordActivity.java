package com.appx.core.activity;

/** Recorded classes of a free course topic ("examid", "subjectid", "topicid"). */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {
}
