/*
 * Lists the PDFs of a test series. Each row shows the series logo, the PDF title, its question
 * count, marks and time, and a tap goes to ActionClickListener2 with the adapter, the item and
 * code 13. When e.q1() returns true, items whose free flag is "0" are drawn locked unless a course
 * key other than "0" is set. Null entries in the list are rendered as placeholder rows. addItems
 * appends to the list and redraws every row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.razorpay.R;

import f3.TestPdfListener;
import app.form.AppUtils;
import app.views.ViewFinder;
import app.ui.binding.ScreenBinding;

import java.util.ArrayList;
import java.util.List;

public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String courseKey;
    /**
     * Starts empty and grows through addItems; a null entry stands for a placeholder row.
     */
    public List<TestPdfModel> items = new ArrayList();
    public TestPdfListener listener;
    /**
     * May be null, in which case no logo is loaded into rows.
     */
    public TestSeriesModel testSeries;

    public TestPdfAdapter(Context context, TestPdfListener listener, TestSeriesModel testSeriesModel, String courseKey) {
        this.context = context;
        this.listener = listener;
        this.testSeries = testSeriesModel;
        this.courseKey = courseKey;
    }

    /**
     * Appends without removing or deduplicating, then notifyDataSetChanged rebinds all rows rather
     * than only the new ones.
     */
    public final void addItems(List<TestPdfModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Becomes true only when courseKey is non-null.
        boolean hasCourseKey = false;
        // Placeholder holders fail this check, so nothing is bound for null entries.
        if (holder instanceof TestPdfViewHolder) {
            TestPdfViewHolder testpdfviewholder = (TestPdfViewHolder) holder;
            TestPdfModel testPdfModel = this.items.get(i);
            TestSeriesModel testSeriesModel = this.testSeries;
            if (testSeriesModel != null) {
                // Every row shows the same series logo, not an image of its own.
                AppUtils.loadImage(this.context, (ImageView) testpdfviewholder.binding.iconView, testSeriesModel.getLogo());
            }
            ((TextView) testpdfviewholder.binding.secondary).setText(testPdfModel.getTitle());
            ((TextView) testpdfviewholder.binding.content).setText(testPdfModel.getTitle());
            ((TextView) testpdfviewholder.binding.content).setVisibility(View.GONE);
            ((TextView) testpdfviewholder.binding.trailing).setText(String.format("%s Questions", testPdfModel.getQuestions()));
            // Counts are wrapped in unit words, e.g. marks "50" gives "50 Marks"; questions and
            // time follow the same pattern.
            testpdfviewholder.binding.label.setText(String.format("%s Marks", testPdfModel.getMarks()));
            ((TextView) testpdfviewholder.binding.body).setText(String.format("%s Minutes", testPdfModel.getTime()));
            testpdfviewholder.binding.container.setOnClickListener(new ActionClickListener2(this, testPdfModel, 13));
            // When this returns false, binding stops here and the lock and unlock styling below is
            // not applied.
            if (!com.paytm.pgsdk.e.q1()) {
                return;
            }
            // Non-free items are shown locked when no key is set or the key is "0"
            if ("0".equals(testPdfModel.getFreeFlag())) {
                // For example, a key of "12" unlocks a non-free item, while a null key or a key of
                // "0" keeps it locked.
                if (this.courseKey != null) {
                    hasCourseKey = true;
                }
                if (!hasCourseKey || "0".equals(this.courseKey)) {
                    ((ImageView) testpdfviewholder.binding.accessory).setVisibility(View.VISIBLE);
                    ((CardView) testpdfviewholder.binding.attachment).setAlpha(0.8f);
                    ((ImageView) testpdfviewholder.binding.iconView).setVisibility(View.GONE);
                    // Locked style: lock accessory visible, card faded to 0.8 alpha, logo hidden,
                    // background set to a color resource.
                    testpdfviewholder.binding.container.setBackgroundColor(this.context.getResources().getColor(2131099996));
                    return;
                }
            }
            ((ImageView) testpdfviewholder.binding.accessory).setVisibility(View.GONE);
            ((CardView) testpdfviewholder.binding.attachment).setAlpha(1.0f);
            ((ImageView) testpdfviewholder.binding.iconView).setVisibility(View.VISIBLE);
            // Unlocked style reverses each locked setting, so a recycled row does not keep a lock
            // from an earlier bind.
            testpdfviewholder.binding.container.setBackgroundColor(this.context.getResources().getColor(2131099776));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the PDF row and any other type inflates the placeholder layout, each
        // without attaching to the parent.
        return i == 0 ? new TestPdfViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558740, viewGroup, false)) : new PlaceholderViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558954, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Null entries are shown as placeholder rows
    @Override
    public final int getItemViewType(int i) {
        // Item view types are 0 for a PDF and 1 for a null placeholder, matching
        // onCreateViewHolder.
        return this.items.get(i) == null ? 1 : 0;
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public TestPdfViewHolder(View view) {
            super(view);
            // i tracks the ID being looked up, so the exception names the first missing view.
            int i = R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
            if (imageView != null) {
                i = 2131362860;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                if (imageView2 != null) {
                    i = 2131362876;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(view, 2131362876);
                    if (cardView != null) {
                        i = 2131362890;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362890);
                        if (textView != null) {
                            i = 2131362970;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131362970);
                            if (textView2 != null) {
                                i = 2131363026;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131363026);
                                if (textView3 != null) {
                                    i = 2131363378;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131363378);
                                    if (textView4 != null) {
                                        i = 2131363777;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(view, 2131363777);
                                        if (textView5 != null) {
                                            i = 2131364178;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364178);
                                            if (linearLayout != null) {
                                                // The root must be a RelativeLayout, as the cast
                                                // here requires.
                                                this.binding = new ScreenBinding((RelativeLayout) view, imageView, imageView2, cardView, textView, textView2, textView3, textView4, textView5, linearLayout);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the nine required child views is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
