package com.appx.core.activity;

/** Current affairs quizzes. */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {
}
