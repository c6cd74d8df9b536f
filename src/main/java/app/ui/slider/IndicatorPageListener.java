/*
 * Updates a CardSliderIndicator when a ViewPager2 page is selected. onPageSelected compares the
 * new position with the one stored in the indicator's w, records a direction in x and shifts the
 * IntRange held in y. It then gives the child at the new position the selected drawable and every
 * other child the default drawable, and finally stores the position in w for the next call. Scroll
 * callbacks do nothing.
 */
package app.ui.slider;

import android.graphics.drawable.Drawable;

import com.github.islamkhsh.CardSliderIndicator;

import androidx.viewpager2.widget.ViewPager2;

import s2.o_2;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public final CardSliderIndicator indicator;

    @Override
    public final void onPageSelected(final int secondPosition) {
        // When the position equals w, x keeps its previous direction.
        if (secondPosition > this.indicator.w) {
            this.indicator.x = CardSliderIndicator.c_2.TO_END;
        } else if (secondPosition < this.indicator.w) {
            this.indicator.x = CardSliderIndicator.c_2.TO_START;
        }
        if (secondPosition == 0) {
            // until excludes its end, so with D = 5, selecting position 0 resets y to 0..4.
            this.indicator.y = kotlin.ranges.RangesKt.until(0, this.indicator.D);
        } else {
            // shift the visible range one step toward the movement direction
            if (secondPosition == indicator.y.getFirst() && indicator.x == CardSliderIndicator.c_2.TO_START) {
                // Shifting y stops once y's first reaches 0.
                if (indicator.y.getFirst() > 0) {
                    // until drops the old last, so the range moves down by one: with y = 2..6 and
                    // position 2, y becomes 1..5.
                    indicator.y = kotlin.ranges.RangesKt.until(indicator.y.getFirst() - 1, indicator.y.getLast());
                }
            } else if (secondPosition == indicator.y.getLast() && indicator.x == CardSliderIndicator.c_2.TO_END) {
                // Shifting y stops once y's last reaches the last child index.
                if (indicator.y.getLast() < indicator.getChildCount() - 1) {
                    // Both ends move up by one: with y = 1..5, position 5 and eight children, y
                    // becomes 2..6.
                    indicator.y = new kotlin.ranges.IntRange(indicator.y.getFirst() + 1, indicator.y.getLast() + 1);
                }
            }
        }
        // Every child is redrawn on each selection, so no earlier highlight is left behind.
        for (int i = 0; i < this.indicator.getChildCount(); i++) {
            if (i == secondPosition) {
                CardSliderIndicator target = this.indicator;
                Drawable selectedIndicator = this.indicator.getSelectedIndicator();
                if (selectedIndicator == null) {
                    o_2.t();
                    throw null;
                }
                CardSliderIndicator.a(target, i, selectedIndicator);
            } else {
                CardSliderIndicator target = this.indicator;
                Drawable defaultIndicator = this.indicator.getDefaultIndicator();
                if (defaultIndicator == null) {
                    o_2.t();
                    throw null;
                }
                CardSliderIndicator.a(target, i, defaultIndicator);
            }
        }
        // Stored last, so the comparisons above see the previous position.
        this.indicator.w = secondPosition;
    }

    public IndicatorPageListener(CardSliderIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {}
}
