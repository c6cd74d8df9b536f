package callback;

/** Notes screen. */
public interface NotesView {
}
