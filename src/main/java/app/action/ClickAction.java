package app.action;

/** An action run when its view is tapped. */
public interface ClickAction {
    void perform();
}
