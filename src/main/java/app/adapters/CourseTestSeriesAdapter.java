/*
 * Lists course test series from a mutable items list that callers fill, binding each row's logo,
 * title, a summary of free and paid test counts, and two click handlers. The counts come from four
 * numeric strings on the model that are summed into a free total and a paid total and formatted
 * with string resources. The result of e.l1() decides whether extraLayout is visible. The click
 * handlers are rebuilt on every bind with the adapter and that row's model.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.ui.binding.ListItemBinding3;
import app.compat.ColorCompat;
import app.runtime.KotlinIntrinsics;
import com.appx.core.R;
import com.appx.core.model.CourseTestSeriesDataModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class CourseTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and nothing in this class adds to it, so callers fill it and then notify the
     * adapter.
     */
    public final ArrayList<CourseTestSeriesDataModel> items;
    public ActionCallback2 dynamicLinkListener;
    public CourseTestSeriesListener adapterListener;

    public interface CourseTestSeriesListener {
        void onCourseClick(CourseTestSeriesDataModel model);
    }

    public final class CourseTestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding3 binding;

        public CourseTestSeriesViewHolder(View itemView) {
            super(itemView);
            this.binding = ListItemBinding3.bind(itemView);
        }

    }

    /**
     * Both listeners must be non-null; checkNotNullParameter rejects null before any field is set.
     */
    public CourseTestSeriesAdapter(ActionCallback2 callback2, CourseTestSeriesListener adapterListener) {
        KotlinIntrinsics.checkNotNullParameter(callback2, "dynamicLinkListener");
        KotlinIntrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        this.dynamicLinkListener = callback2;
        this.adapterListener = adapterListener;
        this.items = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseTestSeriesViewHolder viewHolder = (CourseTestSeriesViewHolder) holder;
        Object fromAdapterList = this.items.get(position);
        // Rejects a null element at this position before the cast below.
        KotlinIntrinsics.checkNotNullExpressionValue(fromAdapterList, "adapterList[position]");
        CourseTestSeriesDataModel dataModel = (CourseTestSeriesDataModel) fromAdapterList;
        ListItemBinding3 listItemBinding3 = viewHolder.binding;

        if (position % 2 == 0) {
            ((LinearLayout) listItemBinding3.container).setBackgroundColor(ColorCompat.getColor(listItemBinding3.getRootLayout().getContext(), R.color.color_f4f4f4));
        } else {
            ((LinearLayout) listItemBinding3.container).setBackgroundColor(ColorCompat.getColor(listItemBinding3.getRootLayout().getContext(), R.color.color_f4f4f4));
        }
        AppUtils.loadImage(listItemBinding3.getRootLayout().getContext(), listItemBinding3.imageView, dataModel.getLogo());
        ((TextView) listItemBinding3.titleText).setText(dataModel.getTitle());
        // Counts are shown only when all four strings are non-null and non-empty. Otherwise
        // actionText is cleared.
        if (!AppUtils.isNullOrEmpty(dataModel.getFreetest()) && !AppUtils.isNullOrEmpty(dataModel.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(dataModel.getFreetestpdf()) && !AppUtils.isNullOrEmpty(dataModel.getPaidtestpdf())) {
            // freeTotal is free tests plus free PDFs, and paidTotal is overall tests plus paid
            // PDFs minus freeTotal. For freetest "2", freetestpdf "1", totaltesttitle "10" and
            // paidtestpdf "3": freeTotal = 3 and paidTotal = 10 + 3 − 3 = 10, so the last branch
            // shows "3 <free> 10 <paid_test>". Any non-numeric string makes parseInt throw
            // NumberFormatException.
            int freeTotal = Integer.parseInt(dataModel.getFreetest()) + Integer.parseInt(dataModel.getFreetestpdf());
            int paidTotal = Integer.parseInt(dataModel.getTotaltesttitle()) + Integer.parseInt(dataModel.getPaidtestpdf()) - (Integer.parseInt(dataModel.getFreetest()) + Integer.parseInt(dataModel.getFreetestpdf()) );
            // Only nonzero totals are shown. Both zero clears the text, and when one is zero only
            // the other total is shown with its own label.
            if (freeTotal == 0 && paidTotal == 0) {
                ((TextView) listItemBinding3.actionText).setText("");
            } else if (freeTotal == 0) {
                TextView textView = (TextView) listItemBinding3.actionText;
                String getString = listItemBinding3.getRootLayout().getContext().getResources().getString(R.string.paid_test);
                // Arrays.copyOf with length 2 passes the same two values as varargs, giving for
                // example "10 <paid_test>".
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(paidTotal), getString}, 2));
                KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
            } else if (paidTotal == 0) {
                TextView textView2 = (TextView) listItemBinding3.actionText;
                String getString2 = listItemBinding3.getRootLayout().getContext().getResources().getString(R.string.free_test);
                String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(freeTotal), getString2}, 2));
                KotlinIntrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView2.setText(format2);
            } else {
                TextView textView3 = (TextView) listItemBinding3.actionText;
                String getString3 = listItemBinding3.getRootLayout().getContext().getResources().getString(R.string.free);
                String getString4 = listItemBinding3.getRootLayout().getContext().getResources().getString(R.string.paid_test);
                String format3 = String.format("%s %s %s %s", Arrays.copyOf(new Object[]{String.valueOf(freeTotal), getString3, String.valueOf(paidTotal), getString4}, 4));
                KotlinIntrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
            }
        } else {
            ((TextView) listItemBinding3.actionText).setText("");
        }

        // extraLayout visibility is set on every bind, since a recycled holder may still show the
        // previous row's state.
        if (com.paytm.pgsdk.e.l1()) {
            ((LinearLayout) listItemBinding3.extraLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) listItemBinding3.extraLayout).setVisibility(View.GONE);
        }
        ((LinearLayout) listItemBinding3.container).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, dataModel, 5));
        ((LinearLayout) listItemBinding3.extraLayout).setOnClickListener(new ClickDispatcher3(this, dataModel, 10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // The inflated list_item_test_series view must contain what ListItemBinding3.bind expects.
        return new CourseTestSeriesViewHolder(androidx.appcompat.widget.b_2.a(parent, R.layout.list_item_test_series, parent, false, "from(parent.context)\n   \u2026st_series, parent, false)"));
    }
}
