package com.appx.core.activity;

/** Topics of a free course subject ("examid", "subjectid"). */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {

    /** Reloads the topics shown. */
    public void loadTopics() {
        recreate();
    }
}
