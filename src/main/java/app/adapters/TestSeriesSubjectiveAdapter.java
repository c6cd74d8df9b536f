/*
 * Lists the subjective tests of a test series. Each row shows the title, question, mark and time
 * values, the series logo, a lock state and a schedule state. Rows arrive through addItems, which
 * appends to the list and refreshes everything; a null entry gets view type 1 and an empty
 * placeholder row, while any other entry gets the full card. Binding compares each test's start
 * and end strings, parsed with the "yyyy-MM-dd HH:mm:ss" pattern, against a clock reading taken
 * once in the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.razorpay.R;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.callback.EmptyItemBinding;
import app.form.AppUtils;
import app.ui.binding.CardRowBinding;
import app.interfaces.ActionCallback3;

public final class TestSeriesSubjectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parses the API's date strings; the display format turns a parsed date into day, short month,
     * year and 12-hour time.
     */
    public final SimpleDateFormat apiDateFormat;
    public final SimpleDateFormat displayDateFormat;
    /**
     * Set only in the constructor, so every row is judged against the moment the adapter was
     * created, not the moment it is bound.
     */
    public Long currentTime;
    /**
     * May be null, in which case no logo is loaded.
     */
    public TestSeriesModel series;
    public List<TestSubjectiveModel> items;
    public final Context context;
    /**
     * Compared with "0" when deciding whether a row is locked; null never equals "0".
     */
    public final String purchaseFlag;
    public final ActionCallback3 listener;

    public TestSeriesSubjectiveAdapter(@NotNull Context context, @NotNull ActionCallback3 listener, TestSeriesModel series, String purchaseFlag) {
        this.apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
        this.currentTime = System.currentTimeMillis();
        this.items = new ArrayList();
        this.context = context;
        this.listener = listener;
        this.series = series;
        this.purchaseFlag = purchaseFlag;
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice.
     * notifyDataSetChanged rebinds every row.
     */
    public final void addItems(List<TestSubjectiveModel> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders, made for null entries, fall through with nothing to bind.
        if (holder instanceof SubjectiveViewHolder) {
            final SubjectiveViewHolder viewHolder = (SubjectiveViewHolder) holder;


            final TestSubjectiveModel item = this.items.get(position);
            if (this.series != null) {
                AppUtils.loadImage(this.context, viewHolder.binding.iconImage, this.series.getLogo());
            }

            ((TextView)viewHolder.binding.captionView).setText(item.getTitle());
            ((TextView) viewHolder.binding.mediaView).setText(item.getTitle());
            ((TextView) viewHolder.binding.mediaView).setVisibility(View.GONE);

            // The values go in through %s, so 20 questions and 50 marks show as "20 Questions" and
            // "50 Marks", and a null value prints "null".
            String text = String.format("%s Questions", item.getQuestions());
            ((TextView)viewHolder.binding.bodyText).setText(text);
            viewHolder.binding.titleView.setText(String.format("%s Marks", item.getMarks()));
            text = String.format("%s Minutes", item.getTime());
            ((TextView)viewHolder.binding.labelView).setText(text);

            viewHolder.binding.panelLayout.setOnClickListener(new ClickDispatcher(this, item, 12));

            String flag;
            int color;
            // Lock styling changes only when this call returns true; otherwise the row's lock
            // views are left as they are.
            if (com.paytm.pgsdk.e.q1()) {
                // A row is unlocked unless the item's free flag is "0" and purchaseFlag is
                // non-null and also "0". For example, a free flag of "0" with a purchaseFlag of
                // "1" unlocks the row, and so does a null purchaseFlag.
                if (!"0".equals(item.getFreeFlag()) || (flag = this.purchaseFlag) == null || !"0".equals(flag)) {
                    ImageView lockIcon = (ImageView)viewHolder.binding.footerView;
                    lockIcon.setVisibility(View.GONE);
                    ((CardView)viewHolder.binding.listView).setAlpha(1.0F);
                    viewHolder.binding.iconImage.setVisibility(View.VISIBLE);
                    color = this.context.getResources().getColor(2131099776);
                    viewHolder.binding.panelLayout.setBackgroundColor(color);
                } else {
                    // The locked look shows the lock icon, dims the card to 0.8 alpha, hides the
                    // series logo and changes the panel background.
                    ImageView lockIcon = (ImageView)viewHolder.binding.footerView;
                    lockIcon.setVisibility(View.VISIBLE);
                    ((CardView)viewHolder.binding.listView).setAlpha(0.8F);
                    viewHolder.binding.iconImage.setVisibility(View.GONE);
                    color = this.context.getResources().getColor(2131099996);
                    viewHolder.binding.panelLayout.setBackgroundColor(color);
                }
            }

            // An upcoming date that has already passed shows the normal panel. A future one hides
            // that panel and shows the content panel with a label and the date reformatted for
            // display.
            if (!AppUtils.isNullOrEmpty(item.getUpcomingDateTime())) {
                if (AppUtils.isDatePast(item.getUpcomingDateTime(), this.apiDateFormat)) {
                    viewHolder.binding.panelLayout.setVisibility(View.VISIBLE);
                    viewHolder.binding.contentPanel.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.panelLayout.setVisibility(View.GONE);
                    viewHolder.binding.contentPanel.setVisibility(View.VISIBLE);

                    try {
                        Date date = this.apiDateFormat.parse(item.getUpcomingDateTime());
                        String formattedDate = this.displayDateFormat.format(date);
                        String upcomingText = String.format("%s %s", this.context.getResources().getString(2132017817), formattedDate);
                        ((TextView)viewHolder.binding.nextButton).setText(upcomingText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The row counts as open when now lies within start and end inclusive, when start
            // equals end, or when start has passed and is later than end. For example, start 1000,
            // end 500 and now 2000 is open through the last clause.
            long startTime = AppUtils.parseTimeMillis(item.getDateTime(), this.apiDateFormat);
            long endTime = AppUtils.parseTimeMillis(item.getEndDateTime(), this.apiDateFormat);
            if ((this.currentTime >= startTime && this.currentTime <= endTime || startTime == endTime || this.currentTime >= startTime && startTime > endTime)) {
                viewHolder.binding.buttonView.setVisibility(View.GONE);
                viewHolder.binding.getRoot().setEnabled(true);
                viewHolder.binding.panelLayout.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(item.getDateTime())) {
                viewHolder.binding.buttonView.setVisibility(View.VISIBLE);
                viewHolder.binding.buttonView.setText(this.context.getResources().getString(2132018452));
                viewHolder.binding.getRoot().setEnabled(false);
                viewHolder.binding.panelLayout.setVisibility(View.GONE);
            } else if (AppUtils.isExpired(item.getEndDateTime()) && startTime <= endTime) {
                viewHolder.binding.buttonView.setVisibility(View.VISIBLE);
                viewHolder.binding.buttonView.setText(this.context.getResources().getString(2132018451));
                viewHolder.binding.getRoot().setEnabled(true);
                viewHolder.binding.panelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @androidx.annotation.NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context mContext = this.context;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // getItemViewType yields 0 for a real item; any other type gets the placeholder.
        if (viewType == 0) {
            View view = layoutInflater.inflate(2131558743, parent, false);
            // i is set to each id before its lookup so that the exception can name the view that
            // is missing.
            int i = 2131361920;
            LinearLayout container = (LinearLayout) l5.f_2.J(view, 2131361920);
            if (container != null) {
                i = R.id.image;
                ImageView image = (ImageView) l5.f_2.J(view, R.id.image);
                if (image != null) {
                    i = 2131362860;
                    ImageView icon = (ImageView) l5.f_2.J(view, 2131362860);
                    if (icon != null) {
                        i = 2131362876;
                        CardView list = (CardView) l5.f_2.J(view, 2131362876);
                        if (list != null) {
                            i = 2131362890;
                            TextView titleView = (TextView) l5.f_2.J(view, 2131362890);

                            if (titleView != null) {
                                i = 2131362970;
                                TextView first = (TextView) l5.f_2.J(view, 2131362970);

                                if (first != null) {
                                    i = 2131363026;
                                    TextView caption = (TextView) l5.f_2.J(view, 2131363026);
                                    if (caption != null) {
                                        i = 2131363378;
                                        TextView body = (TextView) l5.f_2.J(view, 2131363378);
                                        if (body != null) {
                                            i = 2131363777;
                                            TextView label = (TextView) l5.f_2.J(view, 2131363777);

                                            if (label != null) {
                                                i = 2131363916;
                                                TextView button = (TextView) l5.f_2.J(view, 2131363916);

                                                if (button != null) {
                                                    i = 2131364088;
                                                    LinearLayout panel = (LinearLayout) l5.f_2.J(view, 2131364088);
                                                    if (panel != null) {
                                                        i = 2131364090;
                                                        TextView next = (TextView) l5.f_2.J(view, 2131364090);
                                                        if (next != null) {
                                                            // The inflated root is cast to RelativeLayout and
                                                            // becomes the binding's root and the holder's
                                                            // itemView.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            CardRowBinding binding = new CardRowBinding(root, container, image, icon, list, titleView, first, caption, body, label, button, panel, next);
                                                            return new SubjectiveViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(layoutInflater, parent);
            return new PlaceholderViewHolder(emptyBinding);

        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries map to type 1, so onCreateViewHolder gives them the placeholder layout.
        return this.items.get(position) == null ? 1 : 0;
    }

    public static final class SubjectiveViewHolder extends RecyclerView.ViewHolder {
        public final CardRowBinding binding;

        public SubjectiveViewHolder(CardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the placeholder binding's root; it keeps no fields because binding never touches it.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(EmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
