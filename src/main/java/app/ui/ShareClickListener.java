/*
 * Handles two click targets on a QuizResultFragment, picked by the type given to the constructor:
 * 0 dismisses the fragment's dialog, and any other value shares the quiz score.
 */
package app.ui;

import android.view.View;

import app.form.AppUtils;
import com.appx.core.R;

public final class ShareClickListener implements View.OnClickListener {
    public final int type;
    public final QuizResultFragment fragment;

    public ShareClickListener(QuizResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                fragment.dialog.dismiss();
                return;
            default: {
                QuizResultFragment fragment = this.fragment;
                // When d0.a_2.a returns 0 for WRITE_EXTERNAL_STORAGE, the text is built from
                // correct count over total marks, e.g. "7/10", plus the exam name in quotes, and
                // is shared as an image. Any other result calls c0.b_2.d with request code 9, and
                // nothing is shared on this click.
                if ((d0.a_2.a(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
                    String sb3 = fragment.activity.getResources().getString(R.string.max_score) + "\n" + fragment.activity.getResources().getString(R.string.achieved_score) + " " + fragment.correctCount + "/" + fragment.totalMarks + " " + fragment.activity.getResources().getString(R.string.in_the_test) + " \"" + fragment.examName + "\" " + fragment.activity.getResources().getString(R.string.conducted_by_orgname, "Example Academy") + "\n" + fragment.activity.getResources().getString(R.string.download_app);
                    AppUtils.shareImage(fragment.activity, sb3);
                } else {
                    c0.b_2.d(fragment.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
        }
    }
}
