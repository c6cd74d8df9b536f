package callback;

import com.appx.core.model.StudyModel;
import java.util.List;

/** Notes screen: the notes of its subject have loaded. */
public interface NotesView {
    void showNotes(List<StudyModel> notes);
}
