/*
 * The combo offers screen must implement showCombos to display the loaded combos.
 */
package app.callbacks;

import com.appx.core.model.ComboModel;
import java.util.List;

/** Combo offers screen. */
public interface ComboListener {
    void showCombos(List<ComboModel> combos);
}
