/*
 * Dispatches clicks for three adapters through one listener type, with action deciding how target,
 * flag and data are cast. Action 0 handles a quiz test series row, action 1 a record's secondary
 * PDF, and any other value a test series row. The four-argument constructor takes the action
 * explicitly, while the three-argument one always builds action 1 for a RecordAdapter. A target or
 * data object that does not match its action throws ClassCastException on click.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;
import app.ui.QuizTestSeriesFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.Objects;

public final class ModelClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter target;

    public final int action;
    public final Object data;

    /**
     * Its meaning depends on action: for 1 it marks the PDF as locked, and for the other actions
     * it is half of the condition that leads to the purchase path.
     */
    public final boolean flag;


    public ModelClickListener(RecyclerView.Adapter target, boolean flag, Object data, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) this.target;
                boolean quizFlag = this.flag;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.data;
                Objects.requireNonNull(quizTestSeriesAdapter);
                // The purchase sheet is shown only when both the check and the flag hold. The
                // adapter's listener is cast to QuizTestSeriesFragment, so any other listener type
                // throws here.
                if (com.paytm.pgsdk.e.j1() && quizFlag) {
                    ((QuizTestSeriesFragment) quizTestSeriesAdapter.listener).showPurchaseSheet(quizTestSeriesDataModel);
                } else {
                    // Any click that does not go to the purchase sheet is handed to the adapter's
                    // ordinary item handling.
                    quizTestSeriesAdapter.handleClick(quizTestSeriesDataModel);
                }
                return;
            case 1:
                boolean locked = this.flag;
                RecordAdapter recordAdapter = (RecordAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                s2.o_2.m(recordAdapter, "this$0");
                s2.o_2.m(allRecordModel, "$video");
                // A locked record never opens its PDF; the toast is the only effect.
                if (locked) {
                    Toast.makeText(recordAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    recordAdapter.openSecondaryPdf(allRecordModel);
                }
                return;
            default:
                // This case mirrors case 0 for plain test series, but the purchase request goes
                // through the adapter's listener interface, so no fragment cast is needed.
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.target;
                boolean seriesFlag = this.flag;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.data;
                Objects.requireNonNull(testSeriesAdapter);
                Logger.debug("jd");
                if (com.paytm.pgsdk.e.j1() && seriesFlag) {
                    testSeriesAdapter.listener.onPurchaseRequested(testSeriesModel);
                } else {
                    testSeriesAdapter.handleItemClick(testSeriesModel);
                }
                return;
        }
    }

    /**
     * Putting the boolean first is what distinguishes this overload from the four-argument
     * constructor.
     */
    public ModelClickListener(boolean flag, RecordAdapter recordAdapter, AllRecordModel allRecordModel) {
        this.action = 1;
        this.flag = flag;
        this.target = recordAdapter;
        this.data = allRecordModel;
    }
}
