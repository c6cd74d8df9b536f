package app.contracts;

/** Host of recorded videos that fetches a video's details. */
public interface VideoDetailsCallback extends LiveVideoPresenter {
}
