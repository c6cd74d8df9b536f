package mediasource;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.Map;

/**
 * Picks the extractor that reads a progressive stream and feeds it (the program's name for the
 * player's progressive-media extractor): extract sets up reading from the input at a position,
 * getDurationUs tells how far the input has been read (-1 before any input).
 */
public interface ProgressiveExtractor {
    void extract(DataReader input, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output) throws IOException;

    long getDurationUs();
}
