package listeners;

/** Slider panel of the home screen. */
public interface SliderCallbacks {
    void onAuxClick();

    void onDismissed();

    void onEmptyAction();

    void onLoadComplete();

    void refresh();

    void onRefresh();

    void onPageSelected();
}
