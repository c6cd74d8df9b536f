/*
 * Lists quiz titles with a trailing progress row for paging: a null entry becomes the progress
 * view, and removeLoadingItem drops the last entry once loading ends. Binding a quiz fills in its
 * texts and shows the solutions-video button only when that option is on and a video value is set.
 * It then compares the quiz's start and end times with the current clock to enable the row or show
 * a not-started or expired message. Each row also shows a count computed from the quiz id and the
 * days elapsed since a fixed date.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.EmptyItemBinding;
import app.listeners.QuizExamListener;
import app.form.AppUtils;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseActionClickListener;
import app.ui.binding.ListItemBinding3;
import com.appx.core.model.QuizTitleModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final ArrayList<QuizTitleModel> items;
    public final QuizClickListener listener;
    /**
     * Parses the start and end strings, including a zone; SimpleDateFormat is not thread-safe, and
     * here it is used only from onBindViewHolder.
     */
    public final SimpleDateFormat dateFormat;
    public final QuizExamListener host;
    
    public QuizListAdapter(final QuizExamListener host, final QuizClickListener listener) {
        this.host = host;
        this.listener = listener;
        this.items = new ArrayList<QuizTitleModel>();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Null entries are the paging progress row (type 1); quiz rows are type 0.
        return (this.items.get(n) == null) ? 1 : 0;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int n) {
        if (n == 0) {
            n = 2131559089;
            return new QuizViewHolder(android.support.v4.media.b_2.d(viewGroup, n, viewGroup, false));
        }
        n = 2131559096;
        return new ProgressViewHolder(android.support.v4.media.b_2.d(viewGroup, n, viewGroup, false));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (viewHolder instanceof QuizViewHolder) {
            final QuizViewHolder quizViewHolder = (QuizViewHolder)viewHolder;
            final QuizTitleModel quizTitleModel = this.items.get(n);
            ((TextView)quizViewHolder.binding.actionText).setText((CharSequence)quizTitleModel.getTitle());
            ((TextView)quizViewHolder.binding.infoText).setText((CharSequence)quizTitleModel.getTotalquestion());
            ((TextView)quizViewHolder.binding.closeButton).setVisibility((quizTitleModel.getShowSolutionsVideo().equals("1") && !AppUtils.isNullOrEmpty(quizTitleModel.getQuizSolutionsVideo()) && !quizTitleModel.getQuizSolutionsVideo().equalsIgnoreCase("0")) ? View.VISIBLE : View.GONE);
            ((TextView)quizViewHolder.binding.closeButton).setOnClickListener((View.OnClickListener)new ActionClickListener3(quizViewHolder, quizTitleModel,4));
            // Both times go through dateFormat, so their strings must match its pattern to compare
            // correctly.
            final long parseTimeMillis = AppUtils.parseTimeMillis(quizTitleModel.getDateTimeStart(), this.dateFormat);
            final long parseTimeMillis2 = AppUtils.parseTimeMillis(quizTitleModel.getDateTimeEnd(), this.dateFormat);
            final long currentTimeMillis = System.currentTimeMillis();
            // The row is open when now lies between start and end, when the two times are equal,
            // or when it has started and the end is before the start. For example, start 10:00,
            // end 09:00 and now 11:00 counts as open.
            if ((currentTimeMillis >= parseTimeMillis && currentTimeMillis <= parseTimeMillis2) || parseTimeMillis == parseTimeMillis2 || (currentTimeMillis >= parseTimeMillis && parseTimeMillis > parseTimeMillis2)) {
                ((TextView)quizViewHolder.binding.detailText).setVisibility(View.GONE);
                quizViewHolder.itemView.setEnabled(true);
                ((LinearLayout)quizViewHolder.binding.container).setVisibility(View.VISIBLE);
            }
            else if (AppUtils.isFutureDate(quizTitleModel.getDateTimeStart())) {
                ((TextView)quizViewHolder.binding.detailText).setVisibility(View.VISIBLE);
                ((TextView)quizViewHolder.binding.detailText).setText((CharSequence)(AppUtils.getStringResource(2132018247) + " " + quizTitleModel.getDateTimeStart()));
                // Future start: show a prefix string plus the start time, disable the row and hide
                // its container.
                quizViewHolder.itemView.setEnabled(false);
                ((LinearLayout)quizViewHolder.binding.container).setVisibility(View.GONE);
            }
            else if (AppUtils.isExpired(quizTitleModel.getDateTimeEnd()) && parseTimeMillis <= parseTimeMillis2) {
                ((TextView)quizViewHolder.binding.detailText).setVisibility(View.VISIBLE);
                ((TextView)quizViewHolder.binding.detailText).setText((CharSequence)AppUtils.getStringResource(2132018451));
                // Expired only when the start is not after the end, so an inverted range never
                // reads as ended here.
                quizViewHolder.itemView.setEnabled(false);
                ((LinearLayout)quizViewHolder.binding.container).setVisibility(View.GONE);
            }
            quizViewHolder.itemView.setOnClickListener((View.OnClickListener)new CourseActionClickListener(this, quizTitleModel, quizViewHolder, 16));
            quizViewHolder.binding.subtitleText.setOnClickListener((View.OnClickListener)new ClickDispatchListener(this, quizTitleModel, quizViewHolder, 14));
            // Displayed count grows with the days passed since a fixed start date
            Date time = Calendar.getInstance().getTime();
            try {
                // The pattern matches the literal; if parsing did fail, time would stay at now and
                // the day count would be zero.
                time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            }
            catch (ParseException exception) {
                exception.printStackTrace();
            }
            long n2;
            // The multiplier depends on whether the adapter position is even or odd, so the same
            // quiz can show a different count after it moves.
            if (n % 2 == 0) {
                n2 = 2245L;
            }
            else {
                n2 = 2276L;
            }
            // Example: 40 days at an odd position gives 40 × 2276 = 91040, so a quiz with id 7
            // shows 91047. 100 days at an even position gives 224500, which is at least 100000, so
            // the fixed string resource is shown instead.
            final long value = AppUtils.daysBetween(time, Calendar.getInstance().getTime()) * n2;
            // Long.parseLong throws NumberFormatException when the id is not numeric.
            final long value2 = Long.parseLong(quizTitleModel.getId());
            final long n3 = value2 + value;
            if (value >= 100000L) {
                quizViewHolder.binding.titleText.setText(2132018562);
            }
            else {
                quizViewHolder.binding.titleText.setText((CharSequence)String.valueOf(n3));
            }
        }
    }
    
    public final void addItems(final List<QuizTitleModel> list) {
        // Appends the new entries and redraws the whole list rather than only the inserted range.
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }
    
    public final void removeLoadingItem() {
        // Precondition: the list is non-empty and ends with the placeholder; on an empty list,
        // remove(-1) throws.
        this.items.remove(this.items.size() - 1);
        // After removal the size equals the removed row's index.
        this.notifyItemRemoved(this.items.size());
    }
    
    public interface QuizClickListener {
        void onQuizSelected(final QuizTitleModel p0);
    }
    
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressViewHolder(final View view) {
            super(view);
            EmptyItemBinding.bind(view);
        }
    }
    
    public static final class QuizViewHolder extends RecyclerView.ViewHolder
    {
        public final ListItemBinding3 binding;
        
        public QuizViewHolder(final View view) {
            super(view);
            this.binding = ListItemBinding3.bindCompact(view);
        }
    }
}
