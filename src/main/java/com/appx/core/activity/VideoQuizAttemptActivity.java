package com.appx.core.activity;

/** Attempt of the quiz of a video ("quizTitleModel"). */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {
}
