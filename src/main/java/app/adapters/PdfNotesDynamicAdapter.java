/*
 * Lists PDF note categories as single-text rows. Each bind shows the category name and routes a
 * tap through ClickDispatcher, kind 18, with this adapter and the category's model. openPdf starts
 * PDFDynamicCategoryActivity from the adapter's context, with the category under "category".
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;
import java.util.ArrayList;
import java.util.List;

/** PDF note categories; tapping one opens its notes. */
public class PdfNotesDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list in which every entry must be a PDFNotesDynamicDataModel, because onBindViewHolder
     * casts each one.
     */
    public List items = new ArrayList();
    public Context context;

    /** Opens the notes of a category, as PDFDynamicCategoryActivity reads "category". */
    public void openPdf(PDFNotesDynamicDataModel note) {
        Intent intent = new Intent(context, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", note.getCategory());
        context.startActivity(intent);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(com.appx.core.R.layout.item_pdf_note_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PDFNotesDynamicDataModel note = (PDFNotesDynamicDataModel) items.get(position);
        ((RowHolder) holder).text.setText(note.getCategory());
        // A new listener is made on each bind, so a recycled row stays tied to the category it
        // currently shows.
        holder.itemView.setOnClickListener(new app.listeners.ClickDispatcher(this, note, 18));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row: the category's name. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row view is cast, so the root of item_pdf_note_category must itself be a
            // TextView, or this throws ClassCastException.
            text = (TextView) itemView;
        }
    }
}
