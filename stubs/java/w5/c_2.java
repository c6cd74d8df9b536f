package w5;

/**
 * The shrunken build's name for AndroidPdfViewer's load-complete listener (the PDF view is a
 * stand-in here, see com.github.barteksc.pdfviewer.PDFView): b() runs once the document shows.
 */
public interface c_2 {
    void b();
}
