package pdf;

/** Told when the PDF viewer (a stand-in here) cannot load a document. */
public interface ErrorListener {
    void onError(Throwable error);
}
