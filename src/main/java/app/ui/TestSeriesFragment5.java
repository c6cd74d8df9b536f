package app.ui;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;

/** Quiz test series with their purchase sheet. */
public class TestSeriesFragment5 extends BaseFragment {

    /** Starts the checkout of a quiz test series. */
    public void showPurchaseSheet(QuizTestSeriesDataModel series) {
        if (getActivity() instanceof CustomAppCompatActivity) {
            ((CustomAppCompatActivity) getActivity()).startPayment(Integer.parseInt(series.getId()),
                    PurchaseType.TestSeries.getKey(), series.getTitle(), series.getOfferPrice());
        }
    }
}
