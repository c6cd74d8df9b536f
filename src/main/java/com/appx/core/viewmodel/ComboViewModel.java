/*
 * Fetches combos, keeps them in the preferences under COMBO_LIST and shows them; when the request
 * fails the screen gets the last kept list instead, the one getCombo returns.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.ComboModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ComboListener;

/** Combos (bundles of courses): fetched for the combo screen and kept for its redraws. */
public class ComboViewModel extends BaseViewModel {
    static final String COMBOS = "COMBO_LIST";

    public ComboViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchCombos(ComboListener listener) {
        enqueue(listener, getApi().getComboData(-1, getUserId()), body -> {
            // A null body or null data becomes an empty list, which is saved too, so an empty
            // reply replaces the kept combos.
            List<ComboModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(COMBOS, list);
            listener.showCombos(list);
        }, () -> listener.showCombos(getCombo()));
    }

    public List<ComboModel> getCombo() {
        return loadList(COMBOS, ComboModel.class);
    }
}
