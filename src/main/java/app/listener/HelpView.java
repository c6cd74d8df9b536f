package app.listener;

/** Help screen. */
public interface HelpView {
}
