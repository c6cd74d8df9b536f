package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.activity.g_2;
import app.listener.TestSeriesListener;
import app.ui.QuizTestSeriesFragment;
import com.appx.core.utils.FragmentHost;

/**
 * Quizzes of a quiz test series: the titles screen of QuizTestSeriesFragment (shown with
 * arguments) for the series picked in the list, which the list keeps as the selected one.
 */
public class QuizTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public Dialog failedDialog;
    /** Whether the series shown is paid, as its list reports it. */
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizTestSeriesFragment fragment = new QuizTestSeriesFragment();
        Bundle extras = getIntent().getExtras();
        fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
        FragmentHost.show(this, savedInstanceState, fragment);
        failedDialog = newFailedDialog();
    }

    /** A declined payment is told in the failed dialog, shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new g_2(this, 16));
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
