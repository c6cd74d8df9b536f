/*
 * Holds a static nested Helper that only keeps a reference to a HomeFragment4 instance.
 */
package app.ui;

public final class HomeFragment4 {
    public static final class Helper {
        public final HomeFragment4 owner;

        public Helper(HomeFragment4 homeFragment) {
            this.owner = homeFragment;
        }
    }
}
