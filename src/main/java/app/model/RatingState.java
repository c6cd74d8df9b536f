package app.model;

/** The rating picked in a rating dialog, shared by its bar and its submit button. */
public final class RatingState {
    public int value;
}
