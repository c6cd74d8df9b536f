package app.interfaces;

/** Top scorers screen. */
public interface TopScorersCallback {
}
