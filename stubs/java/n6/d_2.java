package n6;

/**
 * The shrunken build's name for MPAndroidChart's data-set interface (stand-in): c0() whether
 * values are drawn, P() whether icons are drawn.
 */
public interface d_2 {
    boolean c0();

    boolean P();
}
