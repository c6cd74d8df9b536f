package p3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy under its shrunken name: a is ALL. */
public final class l_2 {

    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private l_2() {
    }
}
