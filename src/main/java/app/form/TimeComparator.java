package app.form;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/** Orders entries by the time of day their text holds, read with the given format. */
public final class TimeComparator implements Comparator<Object> {
    public final SimpleDateFormat format;

    public TimeComparator(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            return format.parse(String.valueOf(first)).compareTo(format.parse(String.valueOf(second)));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
