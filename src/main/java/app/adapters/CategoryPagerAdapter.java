/*
 * Supplies a pager with one PdfNotesFragment per entry of notes, each built from that entry's
 * category. The page count is the size of notes, and the categories list is kept alongside but
 * does not affect paging here.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.PdfNotesFragment;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    public CategoryPagerAdapter(FragmentManager fm, List notes, List categories) {
        super(fm);
        this.notes = notes;
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new fragment, so position must be below notes.size().
        return new PdfNotesFragment(notes.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        return notes.size();
    }
}
