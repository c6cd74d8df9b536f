/*
 * Both methods are abstract: a screen must show the materials or an error.
 */
package app.callbacks;

import com.appx.core.model.StudyModel;
import java.util.List;

/** Study material screens. */
public interface StudyMaterialCallback {
    void showStudyMaterials(List<StudyModel> materials);

    void showError();
}
