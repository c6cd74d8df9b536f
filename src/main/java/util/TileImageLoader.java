package util;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.form.AppUtils;

import com.appx.core.model.Tile;

import java.util.Locale;

/**
 * Artwork of the home tiles. Each tile design (styleKey "t1" ... "t11") has its own drawables,
 * named after the design and the tile type: "t6_paid_courses" for the icon of a PAID_COURSES
 * tile in design t6, "t6_paid_courses_bg" for its card background. A design without its own
 * icon shows the type's placeholder ("tile_paid_courses"); a background that does not exist
 * leaves the card as it is.
 */
public final class TileImageLoader {

    private TileImageLoader() {
    }

    private static int drawable(Context context, Tile tile, String styleKey, String suffix) {
        if (tile.getType() == null) {
            return 0;
        }
        String name = styleKey + "_" + tile.getType().toLowerCase(Locale.ROOT) + suffix;
        return AppUtils.getDrawableResId(context, name);
    }

    public static void loadImage(ImageView imageView, Context context, Tile tile, String styleKey) {
        int id = drawable(context, tile, styleKey, "");
        if (id == 0) {
            id = drawable(context, tile, "tile", "");
        }
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }

    public static void applyStyle(CardView card, Context context, Tile tile, String styleKey) {
        int id = drawable(context, tile, styleKey, "_bg");
        if (id != 0) {
            card.setBackgroundResource(id);
        }
    }
}
