/*
 * Binds test series rows with a title, logo, test counts, buy controls, an optional price footer
 * and four click handlers, and handles a row tap in handleItemClick. The five-argument constructor
 * leaves mode empty and stores the listener, payment, presenter and dynamic-link callbacks. The
 * (Activity, List) constructor sets mode to "SEARCH" and stores only the activity. handleItemClick
 * uses the presenter and payment callback in the empty mode and the activity, cast to
 * SeriesActivity, in SEARCH mode, so each mode relies on the fields its own constructor filled.
 */
package app.adapters;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback2;
import app.callbacks.PaymentCallback2;
import app.callbacks.SeriesActivity;
import app.callbacks.SeriesDetailsCallback;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.binding.ListItemBinding3;
import app.runtime.KotlinIntrinsics;
import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface TestSeriesListener {
        void onPurchaseRequested(TestSeriesModel testSeriesModel);
    }

    public Activity activity;
    public TestSeriesListener listener;
    public final List<TestSeriesModel> modelList;
    /**
     * Stays empty with the callback constructor; the Activity constructor sets it to "SEARCH".
     */
    public String mode = "";
    public PaymentCallback2 paymentListener;
    public SeriesDetailsCallback presenter;
    public ActionCallback2 dynamicLinkListener;

    public TestSeriesAdapter(TestSeriesListener listener, PaymentCallback2 paymentListener, SeriesDetailsCallback presenter, ActionCallback2 dynamicLinkListener, List<TestSeriesModel> modelList) {
        this.listener = listener;
        this.modelList = modelList;
        this.paymentListener = paymentListener;
        this.presenter = presenter;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesViewHolder(android.support.v4.media.b_2.d(parent, R.layout.list_item_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;
        TestSeriesModel model = modelList.get(position);
        Logger.debug("ui");

        // Buy controls are shown only when isPaid() is "0" and the offer price is above zero.
        boolean canShowLabel = model.isPaid().equals("0") && Double.parseDouble(model.getOfferPrice()) > 0;
        
        viewHolder.binding.titleText.setText(model.getTitle());
        // All four counts must be present and non-empty. Otherwise this bind clears actionText.
        if (model.getFreeTest() != null && model.getTotalTestTitle() != null && model.getFreeTestpdf() != null
                && model.getPaidTestpdf() != null && !model.getFreeTest().isEmpty()
                && !model.getTotalTestTitle().isEmpty() && !model.getFreeTestpdf().isEmpty()
                && !model.getPaidTestpdf().isEmpty()) {
            // Same totals as in the course list: free tests plus free PDFs, and overall tests plus
            // paid PDFs minus that free total. Nonzero totals are shown with their labels and both
            // zero clears the text. Non-numeric strings make parseInt throw NumberFormatException.
            int freeTotal = Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf());
            int paidTotal = Integer.parseInt(model.getTotalTestTitle()) + Integer.parseInt(model.getPaidTestpdf())
                    - (Integer.parseInt(model.getFreeTest()) + Integer.parseInt(model.getFreeTestpdf()));
            if (freeTotal == 0 && paidTotal == 0) {
                ((TextView) viewHolder.binding.actionText).setText("");
            } else if (freeTotal == 0) {
                ((TextView) viewHolder.binding.actionText).setText(String.format("%s %s", paidTotal, viewHolder.itemView.getResources().getString(R.string.paid_test)));
            } else if (paidTotal == 0) {
                ((TextView) viewHolder.binding.actionText).setText(String.format("%s %s", freeTotal, viewHolder.itemView.getResources().getString(R.string.free_test)));
            } else {
                ((TextView) viewHolder.binding.actionText).setText(String.format("%s %s %s %s", freeTotal, viewHolder.itemView.getResources().getString(R.string.free), paidTotal, viewHolder.itemView.getResources().getString(R.string.paid_test)));
            }
        } else {
            ((TextView) viewHolder.binding.actionText).setText("");
        }
        AppUtils.loadImage(viewHolder.itemView.getContext(), viewHolder.binding.imageView, model.getLogo());

        ((Button) viewHolder.binding.button).setVisibility(canShowLabel ? View.VISIBLE : View.GONE);
        viewHolder.binding.getRootLayout().getContext();
        ((Button) viewHolder.binding.button).setText(com.paytm.pgsdk.e.q());
        ((Button) viewHolder.binding.button).setEnabled(true);

        // When e.j1() is true and the row is buyable, extraButton shows and the container is
        // disabled. Otherwise extraButton hides and the container is re-enabled, which a recycled
        // holder needs.
        if (com.paytm.pgsdk.e.j1() && canShowLabel) {
            ((Button) viewHolder.binding.extraButton).setVisibility(View.VISIBLE);
            ((LinearLayout) viewHolder.binding.container).setEnabled(false);
        } else {
            ((Button) viewHolder.binding.extraButton).setVisibility(View.GONE);
            ((LinearLayout) viewHolder.binding.container).setEnabled(true);
        }
        // The price footer needs e.y1() to be true and the test config's SHOW_TEST_SERIES_PRICE to
        // equal "1"; when e.y1() is false the config is not read.
        boolean showPrice = com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getTest().getSHOW_TEST_SERIES_PRICE()) : false;
        if (showPrice && "0".equals(model.isPaid()) && Double.parseDouble(model.getOfferPrice()) > 0) {
            ((LinearLayout) viewHolder.binding.footerLayout).setVisibility(View.VISIBLE);
            viewHolder.binding.subtitleText.setText(String.format("%s %s", AppUtils.getStringResource(R.string.price), model.getOfferPrice()));
            // The struck-through original price shows only when the price exceeds the offer price,
            // for example price "500" over offer "400". Equal prices hide it, and both values must
            // parse as doubles.
            if (Double.parseDouble(model.getPrice()) > Double.parseDouble(model.getOfferPrice())) {
                ((TextView) viewHolder.binding.infoText).setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                ((TextView) viewHolder.binding.infoText).setText(String.format("%s %s", AppUtils.getStringResource(R.string.price), AppUtils.resolvePriceWithoutGst(model.getPrice(), model.getPriceWithoutGst(), true)), TextView.BufferType.SPANNABLE);
                Spannable spannable = (Spannable) ((TextView) viewHolder.binding.infoText).getText();
                spannable.setSpan(strikethroughSpan, 0, ((TextView) viewHolder.binding.infoText).getText().toString().length(), 33);
            } else {
                ((TextView) viewHolder.binding.infoText).setVisibility(View.GONE);
            }
        } else {
            ((LinearLayout) viewHolder.binding.footerLayout).setVisibility(View.GONE);
        }
        ((Button) viewHolder.binding.extraButton).setOnClickListener(new ClickDispatcher(this, model, 11));
        ((LinearLayout) viewHolder.binding.container).setOnClickListener(new ModelClickListener(this, canShowLabel, model, 2));
        ((LinearLayout) viewHolder.binding.extraLayout).setOnClickListener(new ActionClickListener2(this, model, 14));
        ((Button) viewHolder.binding.button).setOnClickListener(new ActionClickListener3(this, model, 8));
        // Even positions use color_f4f4f4 and odd ones button_register.
        if (position % 2 == 0) {
            ((LinearLayout) viewHolder.binding.container).setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.color_f4f4f4));
        } else {
            ((LinearLayout) viewHolder.binding.container).setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.button_register));
        }
    }

    /**
     * With this constructor, listener, paymentListener, presenter and dynamicLinkListener stay
     * null; mode is "SEARCH", so handleItemClick uses only the activity.
     */
    public TestSeriesAdapter(Activity activity, List modelList) {
        this.modelList = modelList;
        this.activity = activity;
        mode = "SEARCH";
    }

    /**
     * In SEARCH mode the activity must be a SeriesActivity. Status is true unless isPaid is
     * exactly "0". When mode is neither empty nor "SEARCH", nothing happens.
     */
    public final void handleItemClick(final TestSeriesModel model) {
        if (mode.isEmpty()) {
            presenter.showAllTestSeries();
            presenter.onTestSeriesSelected(model);
            paymentListener.setPaidStatus(model.isPaid());
        } else if ("SEARCH".equals(mode)) {
            ((SeriesActivity) this.activity).setStatus(!"0".equals(model.isPaid()));
            // setStatus above has already read the original value. Here exactly "true" becomes "1"
            // and any other value becomes "0" before the model goes to showTestSeries.
            model.setPaid("true".equals(model.isPaid()) ? "1" : "0");
            ((SeriesActivity) this.activity).showTestSeries(model);
            Logger.debug("test series id: %s", model.getId());
            ((SeriesActivity) this.activity).openTestSeries();
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding3 binding;

        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            binding = ListItemBinding3.bind(itemView);
            // extraLayout visibility is decided once, when the holder is created: hidden when
            // there is a study pass, otherwise shown only if e.l1() is true. onBindViewHolder does
            // not change it.
            if (AppUtils.hasStudyPass()) {
                ((LinearLayout) binding.extraLayout).setVisibility(View.GONE);
            } else if (com.paytm.pgsdk.e.l1()) {
                ((LinearLayout) binding.extraLayout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binding.extraLayout).setVisibility(View.GONE);
            }
        }
    }
}
