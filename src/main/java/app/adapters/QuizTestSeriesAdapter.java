/*
 * Lists quiz test series with one row layout for all entries and works in one of two modes fixed
 * by the constructor. The activity constructor stores a given list and sets mode to SEARCH, while
 * the callback constructor starts with an empty list and leaves mode empty. Each bind sets an
 * alternating background, the logo, the title and a count line. It also decides from the paid flag
 * and offer price whether extra buttons appear, and wires click listeners that receive this
 * adapter. handleClick then routes a chosen series to the callbacks or to the activity, depending
 * on the mode.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ActionClickListener3;
import app.logging.Logger;
import app.ui.binding.ListItemBinding3;

import app.callbacks.ActionCallback2;
import app.callbacks.PaymentCallback2;
import app.callbacks.SeriesActivity;
import app.callbacks.SeriesDetailsCallback;
import com.appx.core.model.QuizTestSeriesDataModel;

import java.util.ArrayList;
import java.util.List;

public final class QuizTestSeriesAdapter extends RecyclerView.Adapter {

    /**
     * In callback mode this starts empty and nothing in this class adds to it. In SEARCH mode it
     * is the caller's list, stored without copying.
     */
    public List<QuizTestSeriesDataModel> items;
    public SeriesDetailsCallback seriesCallback;
    public SeriesListener listener;
    public PaymentCallback2 paymentCallback;
    public ActionCallback2 actionCallback;
    public Activity activity;
    /**
     * handleClick acts only on an empty mode or "SEARCH", and any other value makes it do nothing.
     */
    public String mode = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses this one layout, and viewType is ignored.
        return new QuizSeriesHolder(ListItemBinding3.bind(layoutInflater.inflate(2131558742, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizSeriesHolder seriesHolder = (QuizSeriesHolder) holder;
        // This entry also drives showSecondCard below. isPaid "0" with offer "99" gives true, an
        // offer of "0" gives false, and isPaid "1" gives false without parsing the offer.
        QuizTestSeriesDataModel series = items.get(position);

        // getIsPaid must not be null. The offer price must be a number and is parsed only when the
        // series is unpaid ("0").
        boolean showSecondCard = series.getIsPaid().equals("0") && Double.parseDouble(series.getOfferPrice()) > 0;

        if(position % 2 == 0){
            ((LinearLayout) seriesHolder.binding.container).setBackgroundColor(seriesHolder.binding.getRootLayout().getResources().getColor(2131100889));
        }else{
            ((LinearLayout) seriesHolder.binding.container).setBackgroundColor(seriesHolder.binding.getRootLayout().getResources().getColor(2131099710));
        }

        AppUtils.loadImage(seriesHolder.binding.getRootLayout().getContext(), seriesHolder.binding.imageView, series.getLogo());
        seriesHolder.binding.titleText.setText(series.getTitle());

        ((LinearLayout) seriesHolder.binding.footerLayout).setVisibility(View.GONE);

        // The button shows and the row container is disabled only when both conditions hold.
        // e.j1() is evaluated first, so it runs on every bind.
        if(com.paytm.pgsdk.e.j1() && showSecondCard){
            ((Button) seriesHolder.binding.button).setVisibility(View.VISIBLE);
            ((LinearLayout) seriesHolder.binding.container).setEnabled(false);
        }else{
            ((Button) seriesHolder.binding.button).setVisibility(View.GONE);
            ((LinearLayout) seriesHolder.binding.container).setEnabled(true);
        }

        // All four counts must be non-null and non-empty before parsing. Otherwise the count text
        // is cleared.
        if(series.getFreetest() != null && series.getTotaltesttitle() != null && series.getFreetestpdf() != null && series.getPaidtestpdf() != null &&
                !series.getFreetest().isEmpty() && !series.getTotaltesttitle().isEmpty() && !series.getFreetestpdf().isEmpty() && !series.getPaidtestpdf().isEmpty()){
            // ft adds the two free counts, and pt adds the paid PDF count to the title total, so p
            // is pt minus the free sum. With 2 free tests, 1 free PDF, 3 paid PDFs and 10 titles,
            // ft = 3, pt = 13 and p = 10, which gives the four-part text.
            int ft = Integer.parseInt(series.getFreetest()) + Integer.parseInt(series.getFreetestpdf());
            int pt = Integer.parseInt(series.getPaidtestpdf()) + Integer.parseInt(series.getTotaltesttitle());

            int f;
            int p;
            p = pt - (Integer.parseInt(series.getFreetest()) + Integer.parseInt(series.getFreetestpdf()));
            f = ft;
            // When both values are zero the line is cleared, and when one is zero only the other
            // shows with its own label. A negative p, which happens when the free sum exceeds pt,
            // falls through to the last branch.
            if (ft == 0 && p == 0) {
                ((TextView) seriesHolder.binding.subtitleText).setText("");
            } else if(ft == 0){
                ((TextView) seriesHolder.binding.subtitleText).setText(String.format("%s %s", p, seriesHolder.binding.getRootLayout().getResources().getString(2132018204)));
            } else if(p == 0){
                ((TextView) seriesHolder.binding.subtitleText).setText(String.format("%s %s", ft, seriesHolder.binding.getRootLayout().getResources().getString(2132017689)));
            } else {
                ((TextView) seriesHolder.binding.subtitleText).setText(String.format("%s %s %s %s", f, seriesHolder.binding.getRootLayout().getResources().getString(2132017690), p, seriesHolder.binding.getRootLayout().getResources().getString(2132018204)));
            }
        } else {
            ((TextView) seriesHolder.binding.subtitleText).setText("");
        }

        ((LinearLayout) seriesHolder.binding.container).setOnClickListener(new ModelClickListener(this, showSecondCard, series, 0));
        ((Button) seriesHolder.binding.button).setOnClickListener(new ActionClickListener2(this, series, 9));
        ((LinearLayout) seriesHolder.binding.footerLayout).setOnClickListener(new ActionClickListener3(this, position, 4));
        ((Button) seriesHolder.binding.extraButton).setVisibility(showSecondCard ? View.VISIBLE : View.GONE);
        ((Button) seriesHolder.binding.extraButton).setOnClickListener(new ClickDispatcher(this, series, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The empty-mode branch uses seriesCallback and paymentCallback, which only the callback
     * constructor sets. SEARCH mode leaves them null and uses only the activity.
     */
    public final void handleClick(QuizTestSeriesDataModel dataModel){
        if (mode.isEmpty()) {
            seriesCallback.openTestSeries();
            seriesCallback.onQuizDataLoaded(dataModel);
            paymentCallback.setPaidStatus(dataModel.getIsPaid());
        } else if ("SEARCH".equals(mode)) {
            // The activity given to the SEARCH constructor must be a SeriesActivity, or this cast
            // throws.
            SeriesActivity activity = (SeriesActivity) this.activity;
            // The status is taken from the flag before it is rewritten. "true" gives status true
            // and is stored as "1", "0" gives false and stays "0", and any other value is stored
            // as "0".
            activity.setStatus(!"0".equals(dataModel.getIsPaid()));
            dataModel.setIsPaid("true".equals(dataModel.getIsPaid()) ? "1" : "0");
            activity.showQuizTestSeries(dataModel);
            Logger.debug("test series id: %s", dataModel.getId());
            activity.openTestSeries();
        }
    }

    /**
     * SEARCH mode sets no callbacks or listener, so handleClick never reaches them.
     */
    public QuizTestSeriesAdapter(Activity activity, List quizTestSeriesDataModelList) {
        this.items = quizTestSeriesDataModelList;
        this.activity = activity;
        this.mode = "SEARCH";
    }

    /**
     * Callback mode: mode stays empty and items starts as a new empty list.
     */
    public QuizTestSeriesAdapter(SeriesListener listener, SeriesDetailsCallback seriesCallback, PaymentCallback2 paymentCallback, ActionCallback2 actionCallback) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.seriesCallback = seriesCallback;
        this.paymentCallback = paymentCallback;
        this.actionCallback = actionCallback;
    }

    public static final class QuizSeriesHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding3 binding;

        public QuizSeriesHolder(ListItemBinding3 binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods, and the adapter only stores an instance of it in listener.
     */
    public interface SeriesListener {
    }
}
