/*
 * Tests the reading screens (study material, notes, PDFs and their downloads, current affairs, job
 * alerts, blogs, feed, audio, quick links) and the rules they keep on prices, save flags, failed
 * loads and empty data. Two local servers back them: a loopback HTTP host that generates PDFs on
 * request, and the app backend loaded from a JSON data file whose FILES/ links are rewritten to
 * that host's port. The file host must be running before serve is called, since serve reads its
 * port. Most tests resolve a tile type to its intent, launch it, tap a row and inspect either the
 * next started intent or fields of the opened viewer.
 */
package com.appx.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.TileType;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** The reading jobs: study material, notes, PDFs (open, download, downloaded list), news, blogs, feed, media. */
public class ReadingJobsTest extends AppTest {

    /** Serves the PDFs and images the data file links to (links starting FILES/). */
    private HttpServer files;

    @Override
    protected String dataName() {
        // Names the backend data file the tests use unless a test calls serve with another.
        return "reading";
    }

    /**
     * Replaces the base class's backend start so that the file host exists before the backend's
     * links are rewritten to it.
     */
    @Before
    @Override
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port on the loopback address; the chosen port is
        // read back from getAddress().
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            // The request path without its leading slash is the file name, e.g. "/optics.pdf"
            // gives "optics.pdf".
            String name = exchange.getRequestURI().getPath().substring(1);
            // Only "missing.pdf" gets an empty body; pdf never returns an empty array, so an empty
            // body always means a file that is not served.
            byte[] body = name.equals("missing.pdf") ? new byte[0] : pdf(name);
            // An empty body answers 404 with length -1, meaning no body follows; any other answers
            // 200 with the exact byte count.
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        files.start();
        // Must come after files.start(), because serve builds URLs from the file host's port.
        serve(dataName());
    }

    /** (Re)starts the backend with a data file of src/test/resources/backend, its FILES/ links pointing at the file host. */
    private void serve(String data) throws Exception {
        // Stops any backend already running, so a test can call serve again to swap in another
        // data file, as emptyListsShowTheirEmptyStates does.
        if (backend != null) {
            backend.stop();
        }
        String text;
        try (InputStream in = AppTest.class.getResourceAsStream("/backend/" + data + ".json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("FILES/", "http://127.0.0.1:" + files.getAddress().getPort() + "/");
        // A new server on a free port is built from the rewritten JSON and assigned to the shared
        // backend field.
        backend = BackendServer.start(0, JsonParser.parseString(text).getAsJsonObject()).useAsAppBackend();
    }

    @After
    @Override
    public void stopBackend() {
        try {
            super.stopBackend();
        } catch (RuntimeException stoppedByTheTest) {
            // currentAffairsTellWhenTheServerCannotBeReached stops it first
        }
        // The file host is stopped even when stopping the backend threw, with no delay for open
        // exchanges.
        files.stop(0);
    }

    /** A one-page PDF naming the file; "tiny.pdf" is under 1 KB, the others over. */
    private static byte[] pdf(String name) {
        // Builds a minimal one-page PDF: catalog, page tree and one 200 by 200 page; the name sits
        // in a comment line so each file's bytes differ.
        StringBuilder text = new StringBuilder("%PDF-1.4\n% ").append(name).append('\n')
                .append("1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n")
                .append("2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n")
                .append("3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>> endobj\n")
                .append("trailer <</Root 1 0 R>>\n");
        // Appends padding lines until the text reaches 2048 characters, so every file but
        // "tiny.pdf" is over 1 KB; "tiny.pdf" keeps only its short header lines.
        while (!name.equals("tiny.pdf") && text.length() < 2048) {
            text.append("% padding of ").append(name).append('\n');
        }
        // The output is deterministic, so a test can call pdf with the same name again and compare
        // the viewer's file against it byte for byte.
        return text.append("%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII);
    }

    private String fileUrl(String name) {
        // Matches the form the FILES/ links are rewritten to, so extras carrying a served file's
        // URL compare equal.
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/" + name;
    }

    /** Starts the screen a home tile of this type opens, with the intent the tile gives. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openTile(String type, Class<T> expected) {
        Intent intent = TileType.INSTANCE.getTileActivity(context(), type);
        // Fails here when the tile type maps to a different screen, before the screen is launched.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** The app's start: the launcher loads the configuration the screens read. */
    private void startApp() {
        launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Settles up to 20 rounds, stopping as soon as "CONFIGURATION_MODEL" is in the
        // "sk_classapp" preferences; when it never appears the loop just ends without failing.
        for (int i = 0; i < 20 && !context().getSharedPreferences("sk_classapp", 0).contains("CONFIGURATION_MODEL"); i++) {
            settle();
        }
    }

    /** Clicks the row that shows the text, as a user taps a list item. */
    private static void tapRow(Activity activity, String text) {
        View view = withText(root(activity), text);
        assertNotNull(text + " not in " + texts(root(activity)), view);
        // Climbs from the text view to the nearest ancestor with a click listener; when none has
        // one, the topmost View reached is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static Intent next(Activity activity) {
        // Returns the next intent the activity started, or null when it started none, which
        // paidStudyItemOffersCheckoutAndNeverOpens relies on.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    // ----- one test per job -----

    @Test
    public void eBooksTileOpensTheEBooksTab() {
        StudyMaterialActivity screen = openTile("E_BOOKS", StudyMaterialActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The e-books are on the pager's second page, index 1; settling lets that page bind its
        // list before the texts are read.
        pager.setCurrentItem(1);
        settle();
        assertTrue(texts(root(screen)).toString(), texts(root(screen)).contains("Mechanics Guide"));
    }

    @Test
    public void notesListOpensANote() {
        NoteActivity screen = openTile("NOTES", NoteActivity.class);
        tap(withText(root(screen), "Free"));
        Intent viewer = next(screen);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The note opens in the PDF viewer with the served file's URL and the note title as
        // extras.
        assertEquals(fileUrl("periodic.pdf"), viewer.getStringExtra("url"));
        assertEquals("Periodic Table Notes", viewer.getStringExtra("title"));
    }

    @Test
    public void pdfNotesListOpensANote() {
        PDFNotesDynamicActivity screen = openTile("PDF_DYNAMIC", PDFNotesDynamicActivity.class);
        assertNotNull(withText(root(screen), "Cell Biology Notes"));
        tapRow(screen, "View");
        Intent viewer = next(screen);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(fileUrl("cells.pdf"), viewer.getStringExtra("url"));
    }

    @Test
    public void currentAffairsListsMonthlyEntries() {
        CurrentAffairsActivity screen = openTile("CURRENT_AFFAIRS", CurrentAffairsActivity.class);
        List<String> shown = texts(root(screen));
        assertTrue(shown.toString(), shown.containsAll(List.of("Monsoon arrives early", "Budget highlights")));
        // Only monthly entries are listed, so the weekly digest must be absent.
        assertFalse(shown.contains("Weekly digest"));
        tapRow(screen, "Monsoon arrives early");
        Intent viewer = next(screen);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(fileUrl("monsoon.pdf"), viewer.getStringExtra("url"));
    }

    @Test
    public void currentAffairsBytesPageThroughTheUsersLanguage() {
        CurrentAffairsByteActivity screen = openTile("CURRENT_AFFAIRS_BYTES", CurrentAffairsByteActivity.class);
        ViewPager pager = screen.findViewById(R.id.current_affairs_bytes_view);
        // Only the bytes in the user's language are paged, which in this data is 2 pages.
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void jobAlertsShowATabPerCategoryAndOpenAnAlert() {
        // Job alerts read the configuration the launcher saves, so the app is started first.
        startApp();
        JobAlertActivity screen = openTile("JOB_ALERTS", JobAlertActivity.class);
        List<String> shown = texts(root(screen));
        assertTrue(shown.toString(), shown.containsAll(List.of("Vacancy", "Results", "Lab assistant posts announced")));
        tapRow(screen, "Lab assistant posts announced");
        // The alert's link loads in a WebView inside the same screen rather than in a new
        // activity.
        assertEquals("https://jobs.example/lab", Shadows.shadowOf(first(root(screen), WebView.class)).getLastLoadedUrl());
        screen.getOnBackPressedDispatcher().onBackPressed();
        settle();
        // After back, the screen must show exactly the texts it showed before the alert was
        // opened.
        assertEquals(shown, texts(root(screen)));
    }

    @Test
    public void blogTilesListBlogsAndOpenOne() {
        NewBlogActivity newBlogs = openTile("NEW_BLOG", NewBlogActivity.class);
        assertNotNull(withText(root(newBlogs), "How to revise"));
        // The same blog must appear through both the NEW_BLOG and the BLOG tiles.
        BlogActivity blogs = openTile("BLOG", BlogActivity.class);
        tapRow(blogs, "How to revise");
        Intent page = next(blogs);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://blog.example/revise", page.getStringExtra("url"));
    }

    @Test
    public void marketNewsOpensTheNewsPage() {
        WebViewActivity screen = openTile("MARKET_NEWS", WebViewActivity.class);
        WebView web = first(root(screen), WebView.class);
        assertEquals("https://marketnews.example/", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedPostOpensItsLink() {
        FeedActivity screen = openTile("FEED", FeedActivity.class);
        tapRow(screen, "Exam tips for finals");
        Intent page = next(screen);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://tips.example/finals", page.getStringExtra("url"));
    }

    @Test
    public void feedPostWithAnUnreadableDateIsListedWithoutItsTime() throws Exception {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        // Copies the four collections the feed needs from the running backend into new data.
        for (String name : List.of("configuration", "appSettings", "users", "posts")) {
            data.add(name, backend.records(name));
        }
        // Gives the first post an addedOn value in a form the feed does not read as its date.
        data.getAsJsonArray("posts").get(0).getAsJsonObject().addProperty("addedOn", "2024-05-01T09:00:00");
        backend.stop();
        // The backend is restarted with the edited data before the screen loads, since the screen
        // fetches when launched.
        backend = BackendServer.start(0, data).useAsAppBackend();
        FeedActivity screen = openTile("FEED", FeedActivity.class);

        // The post's row must hold only its title, with no time text beside it.
        assertEquals(List.of("Exam tips for finals"), texts(clickable(withText(root(screen), "Exam tips for finals"))));
    }

    @Test
    public void audioLectureOpensThePlayer() {
        AudioActivity screen = openTile("AUDIO", AudioActivity.class);
        assertNotNull(texts(root(screen)).toString(), withText(root(screen), "Poetry recitation"));
        // The play icon starts the streaming screen.
        tap(screen.findViewById(R.id.icon_view2));
        assertEquals(StreamingActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void quickLinkOpensItsImage() {
        QuickLinksActivity screen = openTile("QUICK_LINKS", QuickLinksActivity.class);
        tapRow(screen, "Results portal");
        Intent image = next(screen);
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        // A quick link opens its image full screen, the image URL passed in the "image" extra.
        assertEquals(fileUrl("results.png"), image.getStringExtra("image"));
    }

    @Test
    public void studyMaterialShowsItsSectionsAndOpensAFreePdfInTheViewer() throws Exception {
        StudyMaterialActivity list = openTile("STUDY_MATERIAL", StudyMaterialActivity.class);
        List<String> shown = texts(root(list));
        assertTrue(shown.toString(), shown.containsAll(List.of("Notes", "E-Books", "Optics Notes")));
        tap(withText(root(list), "Free"));
        PdfViewerActivity viewer = follow(list, PdfViewerActivity.class);
        // The viewer's file must equal the bytes the host served, and the download button must be
        // offered for this free item.
        assertArrayEquals(pdf("optics.pdf"), Files.readAllBytes(viewer.pdfFile.toPath()));
        assertEquals(View.VISIBLE, viewer.binding.downloadButton.getVisibility());
    }

    /** Opens the PDF viewer as a list row does. */
    private PdfViewerActivity openPdf(String name, String saveFlag) {
        Intent open = new Intent(context(), PdfViewerActivity.class);
        open.putExtra("url", fileUrl(name));
        open.putExtra("title", name);
        open.putExtra("save_flag", saveFlag);
        return launch(PdfViewerActivity.class, open);
    }

    @Test
    public void downloadedPdfIsListedStoredEncryptedOpensDecryptedAndIsDeleted() throws Exception {
        // Save flag "1" allows downloading, as downloadIsOfferedOnlyWhereTheSaveFlagAllowsIt
        // checks.
        PdfViewerActivity viewer = openPdf("optics.pdf", "1");
        tap(viewer.binding.downloadButton);
        DownloadsActivity downloads = follow(viewer, DownloadsActivity.class);
        assertTrue(texts(root(downloads)).toString(), texts(root(downloads)).containsAll(List.of("optics.pdf", "Done")));

        tapRow(downloads, "Play");
        PdfViewerActivity offline = follow(downloads, PdfViewerActivity.class);
        // In the offline viewer, url is the local path of the stored download.
        byte[] stored = Files.readAllBytes(Paths.get(offline.url));
        // The stored copy must not begin with the PDF header, showing it is kept encrypted, while
        // the viewer's file must equal the original bytes.
        assertFalse(new String(stored, StandardCharsets.US_ASCII).startsWith("%PDF"));
        assertArrayEquals(pdf("optics.pdf"), Files.readAllBytes(offline.pdfFile.toPath()));

        EditText search = downloads.findViewById(R.id.search_input);
        // "thermo" matches nothing, so the no-match message shows instead of the list or the
        // empty-downloads message.
        search.setText("thermo");
        settle();
        List<String> noMatch = texts(root(downloads));
        assertTrue(noMatch.toString(), noMatch.contains("No matching PDFs"));
        assertFalse(noMatch.toString(), noMatch.contains("optics.pdf") || noMatch.contains("No downloaded PDFs"));
        // "opt" matches the stored file name, so the row returns and neither message shows.
        search.setText("opt");
        settle();
        List<String> match = texts(root(downloads));
        assertTrue(match.toString(), match.contains("optics.pdf"));
        assertFalse(match.toString(), match.contains("No matching PDFs") || match.contains("No downloaded PDFs"));
        // The row is the name's parent; its spinner opens a confirm dialog whose positive button
        // deletes both the row and the stored file.
        View row = (View) withText(root(downloads), "optics.pdf").getParent();
        tap(row.findViewById(R.id.spinner));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(texts(root(downloads)).toString(), texts(root(downloads)).contains("optics.pdf"));
        assertFalse(Files.exists(Paths.get(offline.url)));
    }

    // ----- rules the jobs rest on -----

    @Test
    public void paidStudyItemOffersCheckoutAndNeverOpens() {
        StudyMaterialActivity screen = openTile("STUDY_MATERIAL", StudyMaterialActivity.class);
        // The paid item shows its price and its MRP.
        assertNotNull(withText(root(screen), "₹ 99"));
        assertNotNull(withText(root(screen), "MRP : ₹ 199"));
        tap(withText(root(screen), "Buy Now"));
        // Buy Now must start no activity and record no purchase.
        assertNull(next(screen));
        assertEquals(0, backend.records("purchases").size());
    }

    @Test
    public void downloadIsOfferedOnlyWhereTheSaveFlagAllowsIt() {
        // Flag "2" hides the download button; flag "0" shows it, as "1" does elsewhere.
        assertEquals(View.GONE, openPdf("optics.pdf", "2").binding.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, openPdf("optics.pdf", "0").binding.downloadButton.getVisibility());
    }

    @Test
    public void pdfThatCannotBeLoadedOpensItsLinkInTheBrowser() {
        PdfViewerActivity missing = openPdf("missing.pdf", "1");
        // A 404 makes the viewer open the same link in the web view screen and leave pdfFile
        // unset.
        Intent web = next(missing);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(fileUrl("missing.pdf"), web.getStringExtra("url"));
        assertNull(missing.pdfFile);
    }

    @Test
    public void downloadsRefuseRepeatsAndDropFilesUnderOneKilobyte() {
        // "tiny.pdf" is under 1 KB, so its download is dropped with a failure toast and the list
        // shows its empty message.
        PdfViewerActivity viewer = openPdf("tiny.pdf", "1");
        tap(viewer.binding.downloadButton);
        DownloadsActivity downloads = follow(viewer, DownloadsActivity.class);
        assertEquals(context().getString(R.string.pdf_download_failed), ShadowToast.getTextOfLatestToast());
        List<String> shown = texts(root(downloads));
        assertFalse(shown.toString(), shown.contains("tiny.pdf"));
        assertTrue(shown.toString(), shown.contains("No downloaded PDFs"));

        viewer = openPdf("optics.pdf", "1");
        tap(viewer.binding.downloadButton);
        follow(viewer, DownloadsActivity.class);
        // The same file is downloaded a second time; the repeat is refused with the
        // already-downloading toast.
        viewer = openPdf("optics.pdf", "1");
        tap(viewer.binding.downloadButton);
        follow(viewer, DownloadsActivity.class);
        assertEquals(context().getString(R.string.pdf_already_downloading), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currentAffairsTellWhenTheServerCannotBeReached() {
        // The backend is stopped before the screen loads; stopBackend later absorbs the exception
        // stopping it again throws.
        backend.stop();
        CurrentAffairsActivity screen = openTile("CURRENT_AFFAIRS", CurrentAffairsActivity.class);
        assertNotNull(texts(root(screen)).toString(), withText(root(screen), context().getString(R.string.internet_connection_error)));
    }

    @Test
    public void emptyListsShowTheirEmptyStates() throws Exception {
        // Swaps in the empty data set, then starts the app because job alerts need the saved
        // configuration.
        serve("reading-empty");
        startApp();
        assertTrue(texts(root(openTile("JOB_ALERTS", JobAlertActivity.class))).contains("Vacancy is empty"));
        assertTrue(texts(root(openTile("BLOG", BlogActivity.class))).contains("No Blogs"));
        assertTrue(texts(root(openTile("SHORTS", ShortsActivity.class))).contains("No Shorts"));
        assertTrue(texts(root(openTile("CURRENT_AFFAIRS", CurrentAffairsActivity.class)))
                .contains(context().getString(R.string.failed_to_load_ca)));
        List<String> study = texts(root(openTile("STUDY_MATERIAL", StudyMaterialActivity.class)));
        // With no data the study material tabs must not appear at all.
        assertFalse(study.toString(), study.contains("Notes") || study.contains("E-Books"));
        // Notes and feed are checked through the visibility of a view by id rather than through a
        // message text.
        assertEquals(View.VISIBLE, openTile("PDF_DYNAMIC", PDFNotesDynamicActivity.class)
                .findViewById(R.id.category_empty).getVisibility());
        assertEquals(View.VISIBLE, openTile("FEED", FeedActivity.class).findViewById(R.id.feed_layout).getVisibility());
    }
}
