package com.appx.core.activity;

import android.os.Bundle;
import app.ui.QuizExamFragment;
import com.appx.core.utils.FragmentHost;

/** Current affairs quizzes: the quiz exams screen under the tile's title ("title"). */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new QuizExamFragment(getIntent().getStringExtra("title")));
    }
}
