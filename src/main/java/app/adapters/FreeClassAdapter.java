/*
 * Shows free classes in two row styles, chosen per item by live status: a video row for live
 * classes and a card row for all others. getItemViewType maps each item to 0 or 1,
 * onCreateViewHolder inflates folder_item or item_card for that type, and onBindViewHolder checks
 * the holder's class to fill the matching binding. Both row styles alternate a light background by
 * position and load either the thumbnail or an image from the file link. The video row also
 * attaches click listeners and shows a PDF button only when the class has a PDF link.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FreeClassListener;
import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.HolderClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.ItemCardBinding;

import com.appx.core.model.FreeClassModel;
import com.razorpay.R;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binds the folder_item layout used for live classes (view type 0).
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            int id = R.id.icon;
            // Lookups run in a fixed order with id set before each one, so the
            // NullPointerException below names the first required view that is missing.
            ImageView imageView = (ImageView) l5.f_2.J(view, R.id.icon);
            if (imageView != null) {
                id = R.id.itemFilename;
                TextView textView = (TextView) l5.f_2.J(view, R.id.itemFilename);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.itemSubFilename;
                    TextView textView2 = (TextView) l5.f_2.J(view, R.id.itemSubFilename);
                    if (textView2 != null) {
                        id = R.id.teacherImage;
                        ImageView imageView2 = (ImageView) l5.f_2.J(view, R.id.teacherImage);
                        if (imageView2 != null) {
                            id = R.id.teacherName;
                            TextView textView3 = (TextView) l5.f_2.J(view, R.id.teacherName);
                            if (textView3 != null) {
                                id = R.id.textlayout1;
                                LinearLayout linearLayout2 = (LinearLayout) l5.f_2.J(view, R.id.textlayout1);
                                if (linearLayout2 != null) {
                                    id = R.id.videoDetails;
                                    TextView textView4 = (TextView) l5.f_2.J(view, R.id.videoDetails);
                                    if (textView4 != null) {
                                        // The root LinearLayout is passed in two argument slots of
                                        // the binding.
                                        this.binding = new FolderItemBinding(linearLayout, imageView, textView, linearLayout, textView2, imageView2, textView3, linearLayout2, textView4);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Binds the item_card layout used for every non-live class (view type 1);
     * ItemCardBinding.bindIcon does the view lookups.
     */
    public static final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            this.binding = ItemCardBinding.bindIcon(view);
        }
    }

    public Activity activity;

    public FreeClassListener listener;

    public List<FreeClassModel> models;

    public FreeClassAdapter(Activity activity, List<FreeClassModel> list, FreeClassListener freeClassListener) {
        this.activity = activity;
        this.models = list;
        this.listener = freeClassListener;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    // Live classes (status "1") use the video row, everything else the card row.
    @Override
    public int getItemViewType(int position) {
        // getLive_status() must be non-null because equals is called on it. Example: "1" gives
        // type 0 and a VideoViewHolder, while "0" or any other value gives type 1 and a
        // PdfViewHolder.
        return this.models.get(position).getLive_status().equals("1") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeClassModel freeClassModel = this.models.get(position);
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ((TextView) videoViewHolder.binding.titleView).setText(freeClassModel.getTitle());
            // position is never negative, so parity is 0 or 1 and one branch always runs: row 4
            // gets #FCFCFC and row 5 gets #F5F5F5. Setting a color on every bind overwrites the
            // color a recycled row had before.
            int parity = position % 2;
            if (parity == 0) {
                ((LinearLayout) videoViewHolder.binding.rowLayout).setBackgroundColor(Color.parseColor("#FCFCFC"));
            } else if (parity == 1) {
                ((LinearLayout) videoViewHolder.binding.rowLayout).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
            // When there is no thumbnail, the image is loaded from the class's file link through
            // loadVideoThumbnail; otherwise the thumbnail URL is loaded.
            if (AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
                AppUtils.loadVideoThumbnail(videoViewHolder.binding.getRoot().getContext(), videoViewHolder.binding.thumbnailView, freeClassModel.getFile_link());
            } else {
                AppUtils.loadImage(videoViewHolder.binding.getRoot().getContext(), videoViewHolder.binding.thumbnailView, freeClassModel.getThumbnail());
            }
            ((TextView) videoViewHolder.binding.labelView).setVisibility(View.VISIBLE);
            ((LinearLayout) videoViewHolder.binding.contentLayout).setOnClickListener(new ClickDispatcher(this, freeClassModel, 12));
            ((LinearLayout) videoViewHolder.binding.rowLayout).setOnClickListener(new HolderClickDispatcher(videoViewHolder, 11));
            // The null test comes first, so the later calls never run on null. A link that is
            // null, empty or "0" in any letter case hides the PDF button; any other value shows
            // the button with a listener for this class.
            if (freeClassModel.getPdf_link() == null || freeClassModel.getPdf_link().equalsIgnoreCase("0") || freeClassModel.getPdf_link().isEmpty()) {
                videoViewHolder.binding.pdfButton.setVisibility(View.GONE);
                return;
            } else {
                videoViewHolder.binding.pdfButton.setVisibility(View.VISIBLE);
                videoViewHolder.binding.pdfButton.setOnClickListener(new ClickDispatcher3(this, freeClassModel, 16));
                return;
            }
        }
        // Any holder that is not a VideoViewHolder is treated as a PdfViewHolder, which matches
        // the two types onCreateViewHolder creates.
        PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
        ((TextView) pdfViewHolder.binding.timeView).setText(freeClassModel.getTitle());
        int parity = position % 2;
        if (parity == 0) {
            ((LinearLayout) pdfViewHolder.binding.body).setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (parity == 1) {
            ((LinearLayout) pdfViewHolder.binding.body).setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        if (AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
            AppUtils.loadVideoThumbnail(pdfViewHolder.binding.getLinearRoot().getContext(), (ImageView) pdfViewHolder.binding.card, freeClassModel.getFile_link());
        } else {
            AppUtils.loadImage(pdfViewHolder.binding.getLinearRoot().getContext(), (ImageView) pdfViewHolder.binding.card, freeClassModel.getThumbnail());
        }
        // Joins the ends_at string and the class's date and time, with one space between them.
        pdfViewHolder.binding.container.setText(String.format("%s %s", this.activity.getResources().getString(R.string.ends_at), freeClassModel.getDate_and_time()));
        ((TextView) pdfViewHolder.binding.titleView).setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only live classes get viewType 0 from getItemViewType; every other value gets the card
        // layout.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.folder_item, viewGroup, false);
            return new VideoViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(this.activity).inflate(R.layout.item_card, viewGroup, false);
        return new PdfViewHolder(inflate2);
    }
}
