package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served
 * here): a layout that shows a PDF file's pages, each drawn by Android's PdfRenderer (see
 * PDFPagerAdapter). As in the library, {@code fromFile(file)} gives a Configurator whose
 * {@code onLoad}, {@code onError} and {@code onRender} take the listeners (under the names the
 * code uses: pdf.PdfLoader.LoadListener, pdf.ErrorListener, w5.c_2) and whose {@code load()}
 * shows the file: a file that is not a PDF (no %PDF- header) goes to the error listener.
 */
public class PDFView extends RelativeLayout {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file shown (null before a load). */
    public File getFile() {
        return file;
    }

    /** The library's loading configuration of one document. */
    public final class Configurator {
        private final File source;
        private pdf.PdfLoader.LoadListener onLoad;
        private pdf.ErrorListener onError;
        private w5.c_2 onRender;

        Configurator(File source) {
            this.source = source;
        }

        public Configurator onLoad(pdf.PdfLoader.LoadListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(pdf.ErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onRender(w5.c_2 listener) {
            onRender = listener;
            return this;
        }

        public void load() {
            try (InputStream in = new FileInputStream(source)) {
                byte[] head = new byte[5];
                if (in.read(head) != head.length || !"%PDF-".equals(new String(head, StandardCharsets.US_ASCII))) {
                    throw new IOException("Not a PDF file: " + source);
                }
            } catch (IOException e) {
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            file = source;
            removeAllViews();
            VerticalPdfViewPager pages = new VerticalPdfViewPager(getContext());
            pages.setAdapter(new PDFPagerAdapter(getContext(), source.getPath()));
            addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (onLoad != null) {
                onLoad.refreshButtons();
            }
            if (onRender != null) {
                onRender.b();
            }
        }
    }
}
