/*
 * Declares InstructorDataItem as the type argument for mf.a_2 and adds nothing else.
 */
package app.adapters;

import com.appx.core.model.InstructorDataItem;

class InstructorItemAdapter extends mf.a_2<InstructorDataItem> {
    public InstructorItemAdapter() {}
}
