package pdf;

/** The PDF viewer's loading (AndroidPdfViewer, a stand-in here, see com.github.barteksc.pdfviewer.PDFView). */
public final class PdfLoader {
    private PdfLoader() {
    }

    /** Told once the document has loaded: refreshButtons() shows the screen's actions. */
    public interface LoadListener {
        void refreshButtons();
    }
}
