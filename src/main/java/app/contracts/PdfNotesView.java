/*
 * The three abstract methods carry the study list, the notes and the loading state.
 * onPaymentMessage is optional and is ignored unless overridden.
 */
package app.contracts;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import java.util.List;

/** PDF notes screen. */
public interface PdfNotesView {
    void showStudyList(List<StudyModel> studyList);

    void showNotes(List<PDFNotesDynamicListDataModel> notes);

    void setLoading(boolean loading);

    default void onPaymentMessage(String message) {
    }
}
