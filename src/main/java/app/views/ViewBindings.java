package app.views;

/** The child-view lookup of {@link ViewFinder} under the name some callers use. */
public final class ViewBindings extends ViewFinder {
}
