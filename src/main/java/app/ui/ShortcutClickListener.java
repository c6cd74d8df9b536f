/*
 * Opens one of two activities when a shortcut view in a ContentFragment is clicked, choosing which
 * by the kind given at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.StudyMaterialActivity;

import java.util.Objects;

// Kind 0 opens the featured videos screen, any other kind opens the e-book list.
public final class ShortcutClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentFragment owner;
    public ShortcutClickListener(ContentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Fragment fragment = owner;
                int i = ContentFragment.index;
                // A null owner fails here with NullPointerException before any intent is built.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getActivity(), NavigationLiveClassActivity.class);
                // The title extra is a fixed English string, not a string resource.
                intent.putExtra("title", "Featured Videos");
                // Starting from the fragment requires it to be attached to an activity;
                // getActivity supplies the context for the intent.
                fragment.startActivity(intent);
                return;
            }
            default: {
                Fragment fragment = owner;
                int i = ContentFragment.index;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getActivity(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                fragment.startActivity(intent);
            }
        }
    }
}
