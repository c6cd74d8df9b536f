package f3;

import com.appx.core.model.InstructorDataItem;
import java.util.List;

/** Instructors of the home screen. */
public interface InstructorView {
    void showInstructors(List<InstructorDataItem> instructors);
}
