package app.callbacks;

/** Host of the downloaded PDFs screen. */
public interface DownloadFragmentListener {
}
