/*
 * Tells DiffUtil how to match TestSeriesSubjectDataModel rows. Two rows are the same item when
 * s2.o_2.e accepts their subject ids, and unchanged when it accepts the two models themselves.
 * DiffUtil asks about contents only for pairs already judged to be the same item.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.TestSeriesSubjectDataModel;

public final class TestSeriesSubjectDiffCallback extends DiffUtil.ItemCallback
{
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel old = (TestSeriesSubjectDataModel)oldItem;
        TestSeriesSubjectDataModel new_ = (TestSeriesSubjectDataModel)newItem;
        return s2.o_2.e(old, new_);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestSeriesSubjectDataModel old = (TestSeriesSubjectDataModel)oldItem;
        TestSeriesSubjectDataModel new_ = (TestSeriesSubjectDataModel)newItem;
        return s2.o_2.e(old.getSubjectid(), new_.getSubjectid());
    }
}
