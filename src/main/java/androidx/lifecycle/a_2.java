package androidx.lifecycle;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.adapters.StudyAdapter3;
import app.ui.AllCourseFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestTitleFragment;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.VideoDownloadActivity;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.net.InetAddress;

/**
 * The program's delayed and background tasks, which the shrunken build placed under this name:
 * the kind picks the task and the target it runs on.
 */
public final class a_2 implements Runnable {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // The comment gate opens again after the delay.
                ((AllCommentsActivity) target).canComment = true;
                return;
            case 6: {
                // The chat dialog's input gets the focus and the keyboard once the dialog shows.
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                EditText input = (EditText) activity.chatDialogBinding.input;
                input.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            case 12:
                // The send gate opens again after the delay.
                ((VideoDownloadActivity) target).X = true;
                return;
            case 13:
                ((StudyAdapter3.StudyItemViewHolder) target).binding.labelView.setEnabled(true);
                return;
            case 14: {
                // Shows the loading row just appended to the list.
                AllCourseFragment fragment = (AllCourseFragment) target;
                fragment.paginatedAdapter.notifyItemInserted(fragment.paginatedAdapter.getItemCount() - 1);
                return;
            }
            case 17:
                ((TestTitleFragment) target).getRecyclerAdapter().currentTime = networkTime();
                return;
            case 18:
                ((QuizTestSeriesFragment) target).getRecyclerAdapter().currentTime = networkTime();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /** The current time from an NTP server, the device's clock when it cannot be reached. */
    private static long networkTime() {
        try {
            NTPUDPClient client = new NTPUDPClient();
            client.setDefaultTimeout(5000);
            try {
                TimeInfo info = client.getTime(InetAddress.getByName("pool.ntp.org"));
                info.computeDetails();
                long time = info.getMessage().getReceiveTimeStamp().getTime();
                return time;
            } finally {
                client.close();
            }
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
