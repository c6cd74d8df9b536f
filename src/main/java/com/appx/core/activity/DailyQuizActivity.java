/*
 * Hosts the quiz exams fragment, built without a title, through FragmentHost with the saved state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.QuizExamFragment;
import com.appx.core.utils.FragmentHost;

/** Daily quizzes. */
public class DailyQuizActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new QuizExamFragment());
    }
}
