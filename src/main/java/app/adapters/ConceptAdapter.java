/*
 * Shows a list of concept models in a RecyclerView, one card row each with a logo image and a
 * name. onCreateViewHolder inflates the row layout and stretches it to the parent's width, and the
 * holder looks up its three views once. onBindViewHolder then fills those views from the item at
 * the position and sets a click listener on the card. The list passed in is held by reference, so
 * the row count follows it, and the four filter strings are kept in public fields.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import com.appx.core.R;
import com.appx.core.model.AllConceptModel;

import java.util.List;

public final class ConceptAdapter extends RecyclerView.Adapter<ConceptAdapter.ConceptHolder> {
    public Context context;
    public String filterFour;
    public String filterOne;
    public String filterThree;
    public String filterTwo;
    public List<AllConceptModel> items;

    public final class ConceptHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView conceptLogo;
        public TextView conceptName;

        public ConceptHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(2131364023);
            this.conceptName = (TextView) view.findViewById(R.id.concept_name);
            this.conceptLogo = (ImageView) view.findViewById(R.id.concept_logo);
        }
    }

    public ConceptAdapter(Context context, List<AllConceptModel> list, String filterOne, String filterTwo, String filterThree, String filterFour) {
        this.context = context;
        this.items = list;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;
    }

    @Override
    public final void onBindViewHolder(ConceptHolder conceptHolder, int i) {
        // Items are read by position straight from the shared list, so a change to that list needs
        // a notify call before the next bind, or the position may be out of range.
        AllConceptModel allConceptModel = this.items.get(i);
        AppUtils.loadImage(this.context, conceptHolder.conceptLogo, allConceptModel.getConcept_logo());
        conceptHolder.conceptName.setText(allConceptModel.getConcept_name());
        // A new listener is made on every bind, so a recycled card acts on the model it shows now
        // and not on the one it showed before.
        conceptHolder.card.setOnClickListener(new ClickDispatcher3(this, allConceptModel, 27));
    }

    @Override
    public final ConceptHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_concept, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the full width and is as
        // tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
