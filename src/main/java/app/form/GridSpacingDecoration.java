/*
 * Sets per-cell insets so that columns and rows are evenly spaced, with the outer edges getting
 * the full spacing as well.
 */
package app.form;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the cells of a grid with spanCount columns. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (negative) gets no offsets. A spanCount of zero or less
        // would divide by zero below, so it gets none either.
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // Left and right insets split spacing so that neighbouring insets add up to spacing. With
        // 3 columns and 30 px, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and
        // column 2 gets 10 and 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets top spacing. Every row's bottom inset makes the gap below it, so
        // rows end up spacing apart.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
