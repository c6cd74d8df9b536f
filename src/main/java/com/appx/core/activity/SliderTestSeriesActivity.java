package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import app.ui.TestTitleFragment;
import com.appx.core.R;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.TestSeriesViewModel;

/**
 * Test series page opened from a slider or a notification ("id", "type", "is_notification"): the
 * series named by "id" is loaded, selected and its tests shown.
 */
public class SliderTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    /** Whether the series shown is paid, as its record reports it. */
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState != null) {
            return;
        }
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.fetchTestSeriesById(this, getIntent().getStringExtra("id"), series -> {
            viewModel.setSelectedTestSeries(series);
            setPaidStatus(series.isPaid());
            FragmentHost.show(this, null, new TestTitleFragment());
        }, () -> {
            Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
