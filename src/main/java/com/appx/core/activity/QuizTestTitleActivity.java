package com.appx.core.activity;

import android.app.Dialog;

/** Quizzes of a quiz test series. */
public class QuizTestTitleActivity extends CustomAppCompatActivity {
    public Dialog failedDialog;
}
