/*
 * Raw Comparator that orders NavDrawerModel entries by position through
 * ComparisonUtils.compareValues; an argument of any other type throws ClassCastException.
 */
package app.notification;

import com.appx.core.model.NavDrawerModel;

import java.util.Comparator;

import compare.ComparisonUtils;

public final class NavDrawerComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compareValues(((NavDrawerModel) o).getPosition(), ((NavDrawerModel) o1).getPosition());
    }
}
