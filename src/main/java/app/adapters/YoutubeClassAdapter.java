/*
 * Lists class recordings and study material in a RecyclerView with two row kinds. Items whose
 * material type is PDF become simple title rows, and all other items become class rows with a
 * title, a concept, a thumbnail and up to two PDF buttons. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder repeats the same test to
 * cast and fill it, so all three must agree. The two static helpers open the PDF viewer activity
 * for either of an item's two PDF links through the adapter's activity.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.YoutubeClassListener;
import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.listeners.ViewClickDispatcher;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.razorpay.R;

import java.util.List;
import java.util.Objects;

public final class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Dialog dialog;
    public final List<AllRecordYoutubeClassModel> items;
    public YoutubeClassListener listener;

    public YoutubeClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> list, YoutubeClassListener youtubeClassListener) {
        this.activity = activity;
        this.items = list;
        this.listener = youtubeClassListener;
        this.dialog = new Dialog(activity);
    }

    /**
     * Builds an intent for the PDF viewer carrying the second PDF link as "url", plus the item's
     * title and save flag, and starts it from the adapter's activity. requireNonNull makes a null
     * adapter fail at once with a NullPointerException.
     */
    public static void openPdfLink2(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Objects.requireNonNull(youtubeClassAdapter);
        Intent intent = new Intent(youtubeClassAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdfLink2());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        youtubeClassAdapter.activity.startActivity(intent);
    }

    /**
     * Same extras as openPdfLink2, except that "url" carries getPdf_link().
     */
    public static void openPdf(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Objects.requireNonNull(youtubeClassAdapter);
        Intent intent = new Intent(youtubeClassAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdf_link());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        youtubeClassAdapter.activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again from the item instead of from the holder, so an item's
        // material type must not change between creation and binding, or the cast below throws.
        if (getItemViewType(position) == HeaderViewHolder.HEADER_VIEW_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            AllRecordYoutubeClassModel allRecordYoutubeClassModel = this.items.get(position);
            headerViewHolder.titleText.setText(allRecordYoutubeClassModel.getTitle());
            headerViewHolder.layout.setOnClickListener(new ClickDispatcher(headerViewHolder, allRecordYoutubeClassModel, 15));
        } else if (getItemViewType(position) == 1) {
            ClassViewHolder classViewHolder = (ClassViewHolder) holder;
            AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = this.items.get(position);
            classViewHolder.titleText.setText(allRecordYoutubeClassModel2.getTitle());
            classViewHolder.conceptText.setText(allRecordYoutubeClassModel2.getConcept());
            // A non-empty thumbnail URL is loaded directly. Otherwise the thumbnail is loaded from
            // the item's file link instead.
            if (!AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getThumbnail())) {
                AppUtils.loadImage(YoutubeClassAdapter.this.activity, classViewHolder.thumbnail, allRecordYoutubeClassModel2.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(YoutubeClassAdapter.this.activity, classViewHolder.thumbnail, allRecordYoutubeClassModel2.getFile_link());
            }
            // There are two separate tap targets. The outer container's listener gets the item,
            // while the content layout's listener gets only the holder.
            classViewHolder.container.setOnClickListener(new RecordClickListener5(classViewHolder, allRecordYoutubeClassModel2, 0));
            classViewHolder.contentLayout.setOnClickListener(new MultiActionClickListener(classViewHolder, 11));
            // The four branches cover every empty/non-empty pair of the two links. Each branch
            // sets both button visibilities because a recycled row may still carry the previous
            // item's state.
            if (AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdf_link()) && AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdfLink2())) {
                classViewHolder.pdfButton.setVisibility(View.GONE);
                classViewHolder.pdfLink2Button.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdf_link()) && AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdfLink2())) {
                classViewHolder.pdfButton.setVisibility(View.VISIBLE);
                classViewHolder.pdfLink2Button.setVisibility(View.GONE);
                classViewHolder.pdfButton.setOnClickListener(new ClickDispatcher(classViewHolder, allRecordYoutubeClassModel2, 14));
            } else if (AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdf_link()) && !AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdfLink2())) {
                classViewHolder.pdfButton.setVisibility(View.VISIBLE);
                classViewHolder.pdfLink2Button.setVisibility(View.GONE);
                classViewHolder.pdfButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(classViewHolder, allRecordYoutubeClassModel2, 15));
            } else if (!AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdf_link()) && !AppUtils.isNullOrEmpty(allRecordYoutubeClassModel2.getPdfLink2())) {
                classViewHolder.pdfButton.setVisibility(View.VISIBLE);
                classViewHolder.pdfLink2Button.setVisibility(View.VISIBLE);
                classViewHolder.pdfButton.setOnClickListener(new RecordClickListener5(classViewHolder, allRecordYoutubeClassModel2, 1));
                classViewHolder.pdfLink2Button.setOnClickListener(new ViewClickDispatcher(classViewHolder, allRecordYoutubeClassModel2, 21));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 0 inflates the header holder's layout, and any other value inflates the class
        // row's layout.
        return viewType == HeaderViewHolder.HEADER_VIEW_TYPE ? new HeaderViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131559073, viewGroup, false)) : new ClassViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131559154, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, so "pdf" or "Pdf" also produce a header row.
        // getMaterial_type() must not be null, because equalsIgnoreCase is called on it.
        return this.items.get(position).getMaterial_type().equalsIgnoreCase("PDF") ? HeaderViewHolder.HEADER_VIEW_TYPE : 1;
    }

    public final class ClassViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;
        public TextView conceptText;
        public LinearLayout container;
        public LinearLayout contentLayout;
        public Button pdfButton;
        public Button pdfLink2Button;
        public ImageView thumbnail;
        public TextView titleText;

        /**
         * Each findViewById returns null if the inflated layout lacks that ID, and that only
         * surfaces when onBindViewHolder uses the field.
         */
        public ClassViewHolder(@NonNull View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(2131364273);
            this.conceptText = (TextView) view.findViewById(2131364270);
            this.contentLayout = (LinearLayout) view.findViewById(2131362801);
            this.thumbnail = (ImageView) view.findViewById(R.id.icon);
            this.container = (LinearLayout) view.findViewById(2131364276);
            this.pdfButton = (Button) view.findViewById(2131364191);
            this.pdfLink2Button = (Button) view.findViewById(2131364179);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;
        /**
         * Shared by getItemViewType, onCreateViewHolder and onBindViewHolder, while class rows use
         * the literal 1; changing it means keeping 1 distinct.
         */
        public static final int HEADER_VIEW_TYPE = 0;
        public LinearLayout layout;
        public TextView titleText;

        public HeaderViewHolder(@NonNull View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(2131363026);
            ImageView imageView = (ImageView) view.findViewById(R.id.icon);
            this.layout = (LinearLayout) view.findViewById(2131362732);
        }
    }
}
