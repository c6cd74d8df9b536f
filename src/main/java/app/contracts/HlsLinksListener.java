package app.contracts;

import com.appx.core.model.HlsQualityModel;
import java.util.List;

/** Receives the HLS qualities found for a video. */
public interface HlsLinksListener {
    void onHlsQualitiesLoaded(List<HlsQualityModel> qualities);
}
