package app.ui;

import com.appx.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the element type so Gson can read the slider JSON list.
 * Exists only so getType() can return the full List<SliderModel> type.
 */
public final class SliderListType extends TypeToken<List<? extends SliderModel>> {
    public SliderListType() {}
}
