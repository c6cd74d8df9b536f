package notification;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of a list of strings. */
public final class StringListType extends TypeToken<List<String>> {
}
