/*
 * Reads the QuizTitleModel serialized under "quizTitleModel" and passes it, with
 * savedInstanceState, to FragmentHost to show a QuizFragment built for R.id.container with the
 * flag true.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.QuizFragment;
import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.FragmentHost;

/** Attempt of the quiz of a video ("quizTitleModel"): the quiz's QuizFragment. */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizTitleModel quiz = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        FragmentHost.show(this, savedInstanceState, new QuizFragment(quiz, R.id.container, true));
    }
}
