package app.callbacks;

import app.ui.MyCoursesFragment;

import com.appx.core.activity.CoreYoutubePlayer2Activity;

/**
 * Work posted to run later; {@code kind} selects it. Kind 6 lets the user comment again once the
 * comment cooldown is over; kind 7 runs after the pop-ups are loaded; kind 17 redraws the course
 * list after a page of courses was added.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((CoreYoutubePlayer2Activity) target).canComment = true;
                return;
            case 7:
                // The pop-ups are kept by the activity that asked for them; the callback that posted
                // this has nothing left to do once they are stored.
                return;
            case 17:
                ((MyCoursesFragment) target).courseAdapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
