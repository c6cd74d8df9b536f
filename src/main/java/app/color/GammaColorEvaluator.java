/*
 * Animation evaluator for colors packed as ARGB ints. The red, green and blue channels are raised
 * to the power 2.2 before interpolation and back by 1/2.2 afterwards, while alpha is interpolated
 * directly. One shared INSTANCE can serve every caller, because the evaluator holds no state.
 */
package app.color;

import app.text.StringUtils;

import android.animation.TypeEvaluator;

// Blends two ARGB colors in gamma-decoded (linear) space.
public final class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startValue2 = ((Integer) startValue).intValue();
        int endValue2 = ((Integer) endValue).intValue();
        // Each channel is shifted out and scaled to 0 to 1 by dividing by 255. Example: red 128
        // becomes 0.502, and the gamma step turns that into 0.502^2.2, about 0.22.
        float startA = ((float) ((startValue2 >> 24) & 255)) / ((float) 255);
        double gamma = 2.2d;
        float startR = (float) Math.pow((double) (((float) ((startValue2 >> 16) & 255)) / ((float) 255)), gamma);
        float startG = (float) Math.pow((double) (((float) ((startValue2 >> 8) & 255)) / ((float) 255)), gamma);
        float startB = (float) Math.pow((double) (((float) (startValue2 & 255)) / ((float) 255)), gamma);
        float endA = ((float) ((endValue2 >> 24) & 255)) / ((float) 255);
        float endR = (float) Math.pow((double) (((float) ((endValue2 >> 16) & 255)) / ((float) 255)), gamma);
        float endG = (float) Math.pow((double) (((float) ((endValue2 >> 8) & 255)) / ((float) 255)), gamma);
        float endB = (float) Math.pow((double) (((float) (endValue2 & 255)) / ((float) 255)), gamma);
        // Alpha is interpolated on its linear 0 to 1 scale; only the color channels pass through
        // the gamma curve.
        float a = StringUtils.lerp(endA, startA, fraction, startA);
        float r = StringUtils.lerp(endR, startR, fraction, startR);
        float g = StringUtils.lerp(endG, startG, fraction, startG);
        float b = StringUtils.lerp(endB, startB, fraction, startB);
        // Each color is converted back with exponent 1/2.2, scaled by 255, rounded and repacked as
        // A<<24 | R<<16 | G<<8 | B. Example: a blended linear red of 0.5 maps to 0.5^(1/2.2),
        // about 0.73, giving 186.
        return Integer.valueOf((Math.round(a * ((float) 255)) << 24) | (Math.round(((float) Math.pow((double) r, 1.0d / gamma)) * ((float) 255)) << 16) | (Math.round(((float) Math.pow((double) g, 1.0d / gamma)) * ((float) 255)) << 8) | Math.round(((float) Math.pow((double) b, 1.0d / gamma)) * ((float) 255)));
    }
}
