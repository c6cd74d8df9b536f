package app.callback;

/** Slider and banner of the content home screen. */
public interface SliderCallback {
    void onSliderTapped();

    void onLinkSelected(String link);

    void onBannerClosed();
}
