package app.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.DownloadAdapter;
import app.callbacks.DownloadFragmentListener;
import com.appx.core.viewmodel.NewDownloadViewModel;
import java.util.ArrayList;
import java.util.List;

/** The downloaded videos tab of DownloadsFragment. */
public class DownloadFragment extends BaseFragment {
    public DownloadAdapter downloadAdapter;
    public oi.e downloadManager;
    public List downloads = new ArrayList();
    public NewDownloadViewModel viewModel;

    public DownloadFragment() {
    }

    /** Built by the downloads screen, which hosts this tab; the host is not kept. */
    public DownloadFragment(DownloadFragmentListener listener) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }
}
