package app.listeners;

import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/** Study pass home: its sliders and the passes of a stack. */
public interface StudyPassHomeCallback {
    void showSliders(List<SliderModel> sliders);

    void showStackList(ArrayList<StudyPassDataModel> stackList);
}
