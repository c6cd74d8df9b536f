/*
 * Gson TypeToken subclass that carries the generic type List<CustomQualityModel> for
 * deserialization.
 */
package app.listeners;

import com.appx.core.model.CustomQualityModel;

import java.util.List;

public final class CustomQualityListType extends com.google.gson.reflect.TypeToken<List<CustomQualityModel>> {
}
