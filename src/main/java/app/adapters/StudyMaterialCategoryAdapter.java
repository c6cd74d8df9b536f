/*
 * Shows study material categories on the main screen as cards, each with the category name and a
 * button. The categories and MainActivity are supplied at construction, and the list's size is the
 * item count. During binding, the card and the button each get a separate handler built from this
 * adapter and the row's category. openCategory starts PDFDynamicCategoryActivity for a given
 * category.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class StudyMaterialCategoryAdapter extends RecyclerView.Adapter<StudyMaterialCategoryAdapter.CategoryViewHolder> {

    public final MainActivity activity;

    /**
     * Stored as passed in and never copied, so changes made by the caller need a notify call
     * before the rows reflect them.
     */
    public final List<StudyMaterialUniqueCategoryData> categories;


    public StudyMaterialCategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity mainActivity) {
        s2.o_2.m(list, "list");
        s2.o_2.m(mainActivity, "activity");
        this.categories = list;
        this.activity = mainActivity;
    }

    /**
     * The category name is the only extra, sent under the key "category", so the target screen has
     * only that name to work from.
     */
    public final void openCategory(StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData) {
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", studyMaterialUniqueCategoryData.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        // Each bind replaces both listeners, so a recycled card always acts on the category at its
        // current position.
        StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = this.categories.get(position);
        ((TextView) categoryViewHolder.binding.button).setText(studyMaterialUniqueCategoryData.getCategory());
        ((TextView) categoryViewHolder.binding.button).setSelected(true);
        ((CardView) categoryViewHolder.binding.image).setOnClickListener(new ActionClickListener3(this, studyMaterialUniqueCategoryData, 6));
        ((Button) categoryViewHolder.binding.extra).setOnClickListener(new ClickDispatcher(this, studyMaterialUniqueCategoryData, 9));
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        s2.o_2.m(viewGroup, "parent");
        return new CategoryViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558935, viewGroup, false, "from(parent.context)\n   …rial_item, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;

        /**
         * The whole row view is handed to CardItemBinding.bind, which produces the views this
         * holder exposes.
         */
        public CategoryViewHolder(View view) {
            super(view);
            this.binding = CardItemBinding.bind(view);
        }

    }
}
