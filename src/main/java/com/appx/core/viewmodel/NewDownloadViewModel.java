/*
 * Keeps download records in lists stored under a key the caller chooses, plus one separate
 * latest-PDF record. Each change loads the whole list for the key, edits it, and saves it back.
 * Records are matched by their download link, and a null url matches none.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.NewDownloadModel;

import java.util.Iterator;
import java.util.List;

/**
 * The device's download lists (kept in the preferences under the list's key) and the PDF that a
 * screen asked to download before opening the downloads screen.
 */
public class NewDownloadViewModel extends BaseViewModel {
    /**
     * Holds one record, which each set call replaces.
     */
    static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD_MODEL";

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        save(LATEST_PDF, model);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return load(LATEST_PDF, NewDownloadModel.class);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        return loadList(key, NewDownloadModel.class);
    }

    /**
     * Duplicates are not checked here, so the same link can be added twice unless the caller
     * checks isDownloadAlreadyPresentUsingURL first.
     */
    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(model);
        save(key, list);
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        // Returns the first record whose link matches.
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        // The Iterator removes every record with the link while looping, which a for-each removal
        // would not allow.
        for (Iterator<NewDownloadModel> it = list.iterator(); it.hasNext(); ) {
            if (url != null && url.equals(it.next().getDownloadLink())) {
                it.remove();
            }
        }
        // The list is saved back even when nothing matched.
        save(key, list);
    }

    /** Marks the download of {@code url} as stored encrypted. */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) {
                // Every record with that link is marked, not only the first.
                model.setEncryption("1");
            }
        }
        save(key, list);
    }
}
