/*
 * Maps a model object to one of its fields, with kind picking the model type: a quality model's
 * quality, a teacher's name, or an HLS quality model's resolution. The three shared constants each
 * fix one kind and hold no other state. The interface is raw, so apply takes and returns Object.
 * The caller must pass the type its kind expects, or a ClassCastException follows.
 */
package app.listeners;

import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.TeacherModel;

import java.util.function.Function;

public final class PropertySelector implements Function {

    public static final PropertySelector TEACHER_NAME = new PropertySelector(1);

    /**
     * 0 reads CustomQualityModel and 1 reads TeacherModel; every other value, including 2, reads
     * HlsQualityModel.
     */
    public final int kind;

    public static final PropertySelector QUALITY_LABEL = new PropertySelector(0);

    @Override
    public final Object apply(Object paramObject) {
        switch (kind) {
            case 0: {
                return ((CustomQualityModel) paramObject).getQuality();
            }
            case 1: {
                TeacherModel teacher = (TeacherModel) paramObject;
                return teacher.getName();
            }
            default: {
                return ((HlsQualityModel) paramObject).getRes();
            }
        }
    }

    @Override
    public final Function andThen(Function param1) {
        switch (kind) {
            case 0: {
                return Function.super.andThen(param1);
            }
            case 1: {
                return Function.super.andThen(param1);
            }
            default: {
                return Function.super.andThen(param1);
            }
        }
    }

    public PropertySelector(int kind) {
        this.kind = kind;
    }

    public static final PropertySelector HLS_RESOLUTION = new PropertySelector(2);

    @Override
    public final Function compose(Function param1) {
        switch (kind) {
            case 0: {
                return Function.super.compose(param1);
            }
            case 1: {
                return Function.super.compose(param1);
            }
            default: {
                return Function.super.compose(param1);
            }
        }
    }
}
