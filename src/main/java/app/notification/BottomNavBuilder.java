/*
 * Fills a Material BottomNavigationView from BottomNavModel entries. It sorts them by position,
 * adds one to each position, inserts a Home entry at the front, and then adds one menu item per
 * entry. Each item gets an id chosen by type and an icon found by a resource name built from the
 * type. The caller's list is changed in place, and the menu is cleared first, so each call
 * rebuilds it from scratch.
 */
package app.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import com.appx.core.model.BottomNavModel;
import com.appx.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import java.util.Collections;
import compare.ComparisonUtils;
import app.compat.ColorCompat;
import app.form.AppUtils;
import app.logging.Logger;
import app.text.StringHelper;

public final class BottomNavBuilder {
    public final Context context;

    public BottomNavBuilder(Context context) {
        this.context = context;
    }

    /* Orders bottom navigation entries by position. */
    public static final class BottomNavComparator<T> implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object o, Object o1) {
            return ComparisonUtils.compareValues(((BottomNavModel) o).getPosition(), ((BottomNavModel) o1).getPosition());
        }
    }

    /**
     * The list must be modifiable. Calling this twice on the same list shifts the positions again
     * and adds a second Home entry.
     */
    public final void populateMenu(BottomNavigationView bottomNavigationView, List<BottomNavModel> list) {
        if (list.size() > 1) {
            Collections.sort(list, new BottomNavComparator());
        }
        Menu menu = bottomNavigationView.getMenu();
        menu.clear();
        // For example, positions 0, 1 and 2 become 1, 2 and 3.
        for (BottomNavModel t : list) {
            t.setPosition(t.getPosition() + 1);
        }
        // Home is inserted after the sort, so it is always the first item added. Every item is
        // added with the same order value, so the menu keeps the order in which items are added.
        list.add(0, new BottomNavModel(0, "Home", BottomNavType.HOME.getValue()));
        for (BottomNavModel t2 : list) {
            // Every type not matched below, including an unknown one, keeps this default, so
            // several items can end up with the same id.
            int i = 2131363052;
            if (!Objects.equals(t2.getType(), BottomNavType.HOME.getValue())) {
                if (Objects.equals(t2.getType(), BottomNavType.SHORTS.getValue())) {
                    i = 2131363059;
                } else if (Objects.equals(t2.getType(), BottomNavType.FEED.getValue())) {
                    i = 2131363047;
                } else if (Objects.equals(t2.getType(), BottomNavType.SPECIAL_CLASS.getValue())) {
                    i = 2131363060;
                } else if (Objects.equals(t2.getType(), BottomNavType.MY_COURSES.getValue())) {
                    i = 2131363055;
                } else if (Objects.equals(t2.getType(), BottomNavType.MY_PURCHASES.getValue())) {
                    i = 2131363058;
                } else if (Objects.equals(t2.getType(), BottomNavType.DOWNLOADS.getValue())) {
                    i = 2131363046;
                } else if (Objects.equals(t2.getType(), BottomNavType.FREE_COURSE.getValue())) {
                    i = 2131363049;
                } else if (Objects.equals(t2.getType(), BottomNavType.HELP.getValue())) {
                    i = 2131363051;
                } else if (Objects.equals(t2.getType(), BottomNavType.WHATSAPP_HELP.getValue())) {
                    i = 2131363063;
                } else if (Objects.equals(t2.getType(), BottomNavType.PROFILE.getValue())) {
                    i = 2131363057;
                } else if (Objects.equals(t2.getType(), BottomNavType.MY_ZONE.getValue())) {
                    i = 2131363064;
                } else if (Objects.equals(t2.getType(), BottomNavType.NOTIFICATIONS.getValue())) {
                    i = 2131363056;
                } else if (Objects.equals(t2.getType(), BottomNavType.SUBSCRIPTIONS.getValue())) {
                    i = 2131363061;
                } else if (Objects.equals(t2.getType(), BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    i = 2131363048;
                } else if (Objects.equals(t2.getType(), BottomNavType.HELP_CHAT.getValue())) {
                    i = 2131363042;
                } else if (Objects.equals(t2.getType(), BottomNavType.INSTANT_DOUBTS.getValue())) {
                    i = 2131363053;
                } else if (Objects.equals(t2.getType(), BottomNavType.TIMETABLE.getValue())) {
                    i = 2131363062;
                } else if (Objects.equals(t2.getType(), BottomNavType.MY_DOUBTS.getValue())) {
                    i = 2131363045;
                } else if (Objects.equals(t2.getType(), BottomNavType.CODE_LAB_LINK.getValue())) {
                    i = 2131363044;
                } else if (Objects.equals(t2.getType(), BottomNavType.CODE_LAB_HELP.getValue())) {
                    i = 2131363043;
                }
            }
            String title = t2.getTitle();
            String type = t2.getType();
            Drawable drawable;
            try {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the resource name independent of the device language. For
                // example, a type "Feed" gives the name ic_bottom_nav_feed.
                String lowerCase = type.toLowerCase(locale);
                String re = StringHelper.replace(lowerCase, " ", "_");
                Logger.debug("ic_bottom_nav_" + re);
                Context context = this.context;
                drawable = ColorCompat.DrawableLoader.getDrawable(context, AppUtils.getDrawableResId(context, "ic_bottom_nav_" + re));
                // A missing type-specific icon falls back to the home icon. If that is missing
                // too, the NullPointerException is caught below and the same home lookup is tried
                // again.
                if (drawable == null) {
                    Context context2 = this.context;
                    drawable = ColorCompat.DrawableLoader.getDrawable(context2, AppUtils.getDrawableResId(context2, "ic_bottom_nav_home"));
                    if (drawable == null) {
                        throw new NullPointerException();
                    }
                }
            } catch (Exception e) {
                Context context3 = this.context;
                drawable = ColorCompat.DrawableLoader.getDrawable(context3, AppUtils.getDrawableResId(context3, "ic_bottom_nav_home"));
                if (drawable == null) {
                    throw new NullPointerException();
                }
            }
            // A bottom navigation bar holds at most five items.
            if (menu.size() != 5) {
                // Only Home and the first four sorted entries are added. Later entries are skipped
                // without error, though their icons are still looked up.
                menu.add(0, i, 0, title).setIcon(drawable);
            }
        }
    }
}
