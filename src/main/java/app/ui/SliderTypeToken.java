/*
 * Captures the type List<SliderModel> for parsing the stored slider list.
 */
package app.ui;

import com.appx.core.model.SliderModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class SliderTypeToken extends TypeToken<List<SliderModel>> {}
