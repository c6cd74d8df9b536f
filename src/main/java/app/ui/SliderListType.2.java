package app.ui;

import com.appx.core.model.SliderModel;

import java.util.List;

/**
 * Exists only so getType() can return the full List<SliderModel> type.
 */
class SliderListType extends mf.a_2<List<SliderModel>> {
    public SliderListType() {}
}
