/*
 * Hosts the current affairs fragment and keeps public maps of pop-up fields keyed by an integer,
 * next to a count and a model list. When the server refuses the session, onUnauthorized signs the
 * user out through logout.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CurrentAffairsFragment;
import com.appx.core.model.PopUpModel;
import com.appx.core.utils.FragmentHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Current affairs screen with its pop-up notices. */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
    public int popUpCount;
    public Map<Integer, String> popUpImageLinks = new HashMap<>();
    public Map<Integer, String> popUpItemIds = new HashMap<>();
    public Map<Integer, String> popUpTitles = new HashMap<>();
    public Map<Integer, String> popUpTypeFlags = new HashMap<>();
    public Map<Integer, String> popUpUrls = new HashMap<>();
    public ArrayList<PopUpModel> popUpModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new CurrentAffairsFragment());
    }

    /** Called when the server refuses the session: the user is signed out. */
    public void onUnauthorized() {
        // Logging out ends the session and takes the user away from this screen's content.
        logout();
    }
}
