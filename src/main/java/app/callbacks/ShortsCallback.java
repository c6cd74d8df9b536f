/*
 * The shorts screen must implement showShorts to display the loaded shorts.
 */
package app.callbacks;

import com.appx.core.model.ShortsDataModel;
import java.util.List;

/** Shorts screen. */
public interface ShortsCallback {
    void showShorts(List<ShortsDataModel> shorts);
}
