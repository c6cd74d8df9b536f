/*
 * A BaseFragment screen whose result launchers, view binding, doubt and photo and audio paths are
 * public fields, none of them set in this class. openRecord starts StreamingActivity with a
 * record's link and title.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.binding.HomeSliderBinding;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;

/** Asks a doubt with a photo or an audio clip attached. */
public class AudioFilePickerFragment extends BaseFragment {
    public ActivityResultLauncher<Intent> audioLauncher;
    public HomeSliderBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public DoubtListDataModel doubt;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public String imagePath;
    public Uri pendingAudio;
    public Uri selectedAudioUri;
    public ActivityResultLauncher<String> storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;

    /** Plays the recorded answer of a doubt. */
    public void openRecord(AllRecordModel record) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        Intent intent = new Intent(requireActivity(), StreamingActivity.class);
        // No null check: a null link or title is put as a null extra.
        intent.putExtra("url", record.getFileLink());
        intent.putExtra("title", record.getTitle());
        startActivity(intent);
    }
}
