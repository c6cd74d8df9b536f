package com.google.android.material.datepicker;

import android.content.Context;

/**
 * The shrunken build's name for Material's calendar item style factory: a(context, styleRes) is
 * CalendarItemStyle.create, which Material keeps inside its date-picker package (so this class
 * stands in that package and hands on).
 */
public final class b_2 {
    private b_2() {
    }

    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
