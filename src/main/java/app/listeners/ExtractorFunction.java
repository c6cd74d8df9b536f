/*
 * Implements java.util.function.Function with behavior picked by an int kind. Kind 0 casts its
 * argument to CustomQualityModel and returns getUrl(). Any other kind casts to DoubtExamDataModel
 * and returns getExamName(). The two constants cover both kinds, and andThen and compose defer to
 * the interface defaults for either kind.
 */
package app.listeners;

import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.DoubtExamDataModel;

import java.util.function.Function;

import app.ui.AppConstants;

public final class ExtractorFunction implements Function {

    public static final ExtractorFunction URL_FUNCTION = new ExtractorFunction(0);
    public static final ExtractorFunction EXAM_NAME_FUNCTION = new ExtractorFunction(1);

    public final int kind;

    public ExtractorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // An argument of the wrong model type for the kind throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                CustomQualityModel model = (CustomQualityModel) arg;
                return model.getUrl();
            }
            default: {
                DoubtExamDataModel model = (DoubtExamDataModel) arg;
                int index = AppConstants.DEFAULT_VALUE;
                return model.getExamName();
            }
        }
    }

    @Override
    public Function andThen(Function function) {
        switch (kind) {
            case 0: return Function.super.andThen(function);
            default: return Function.super.andThen(function);
        }
    }

    @Override
    public Function compose(Function function) {
        switch (kind) {
            case 0: return Function.super.compose(function);
            default: return Function.super.compose(function);
        }
    }

}
