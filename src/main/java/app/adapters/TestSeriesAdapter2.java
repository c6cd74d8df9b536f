/*
 * Shows test series on the main screen as cards, each with a logo, a title and a view button. In
 * this adapter the child view lookups happen in onCreateViewHolder, and the holder only keeps the
 * finished ExplainBinding. onBindViewHolder loads the logo through AppUtils and binds a card
 * handler and a button handler, each built from this adapter and the row's model.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.ui.binding.ExplainBinding;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.TestSeriesModel;
import com.razorpay.R;

import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesAdapter2.TestSeriesViewHolder> {

    public final MainActivity activity;

    public final List<TestSeriesModel> seriesList;

    /**
     * TestSeriesListener declares no methods, so this field carries no callbacks of its own.
     */
    public final TestSeriesListener listener;

    public TestSeriesAdapter2(List<TestSeriesModel> seriesList, MainActivity activity, TestSeriesListener listener) {

        this.seriesList = seriesList;
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public TestSeriesAdapter2.TestSeriesViewHolder onCreateViewHolder(ViewGroup parent1, int position) {

        View view = LayoutInflater.from(parent1.getContext()).inflate(2131558936, parent1, false);
        CardView cardView = (CardView) view;
        // viewId follows each lookup so the exception names the first view that is missing. For
        // example, if the logo is found but the title is not, the message reports R.id.title.
        int viewId = 2131363977;
        ImageView imageView = (ImageView) l5.f_2.J(view, 2131363977);
        if (imageView != null) {
            viewId = R.id.title;
            TextView textView = (TextView) l5.f_2.J(view, R.id.title);
            if (textView != null) {
                viewId = 2131364162;
                Button button = (Button) l5.f_2.J(view, 2131364162);
                if (button != null) {
                    // The root CardView is passed as both the first and the second constructor
                    // argument.
                    ExplainBinding binding = new ExplainBinding(cardView, cardView, imageView, textView, button);
                    return new TestSeriesViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(TestSeriesAdapter2.TestSeriesViewHolder holder, int position) {

        // Each bind replaces the logo, the title and both listeners, so a recycled card never
        // keeps an earlier model's image or handlers.
        final TestSeriesModel testSeriesModel = seriesList.get(position);
        AppUtils.loadImage(activity, holder.binding.logoView, testSeriesModel.getLogo());
        holder.binding.titleView.setText(testSeriesModel.getTitle());
        holder.binding.titleView.setSelected(true);
        holder.binding.card.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, testSeriesModel, 21));
        holder.binding.viewButton.setOnClickListener(new ClickDispatcher3(this, testSeriesModel, 19));
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    public interface TestSeriesListener {


    }

    /**
     * The holder is created only once onCreateViewHolder has built a complete binding, so its
     * binding is set from the start.
     */
    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public ExplainBinding binding;

        public TestSeriesViewHolder(ExplainBinding binding) {
            super(binding.root);
            this.binding = binding;
        }


    }

}
