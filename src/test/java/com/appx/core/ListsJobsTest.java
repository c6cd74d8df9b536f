/*
 * Checks list screens against the "lists" data: job alerts that open PDFs or pages, the cart from
 * the main screen, the book-store search, the book order form with its pincode check and payments,
 * and the free-course chain from exam to class to player. Screens opened from tiles are launched
 * directly with the intent TileType builds, so no tap on the home is needed; startApp runs first
 * where a test needs the stored configuration. Rows are tapped through tapRow, which climbs to the
 * nearest view with a click listener. Each started activity is then taken with follow or read from
 * Robolectric's queue of started intents.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.ui.WebViewFragment;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.TileType;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ListsJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "lists";
    }

    /** Starts the app as its launcher does and waits until it holds the configuration. */
    private MainActivity startApp() {
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        // Settles up to 20 times, until the "sk_classapp" preferences hold CONFIGURATION_MODEL.
        // After 20 rounds it returns anyway without failing, leaving a later assertion to show the
        // gap.
        for (int i = 0; i < 20 && !context().getSharedPreferences("sk_classapp", 0).contains("CONFIGURATION_MODEL"); i++) {
            settle();
        }
        return main;
    }

    private <T extends Activity> T openTile(String type, Class<T> screen) {
        // Launches the screen with the intent TileType gives for the tile type, as a tile tap
        // would.
        return launch(screen, TileType.INSTANCE.getTileActivity(context(), type));
    }

    /** Taps the row that shows the text, as a finger on the text does (the nearest holder that takes taps). */
    private static void tapRow(Activity activity, String text) {
        View view = withText(root(activity), text);
        // Fails with the missing text named, rather than with a null dereference in the climb
        // below.
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    @Test
    public void jobAlertRowsOpenTheirLink() {
        startApp();
        JobAlertActivity alerts = openTile("JOB_ALERTS", JobAlertActivity.class);
        List<String> shown = texts(root(alerts));
        assertTrue(shown.toString(), shown.containsAll(List.of("Lab assistant posts announced", "Clerk admit cards out")));
        // The third alert in the data must not be listed.
        assertFalse(shown.contains("Teacher eligibility results out"));

        tapRow(alerts, "Clerk admit cards out");
        // The admit-card row starts PdfViewerActivity with its link in the "url" extra.
        Intent pdf = Shadows.shadowOf(alerts).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://jobs.example/admit.pdf", pdf.getStringExtra("url"));

        tapRow(alerts, "Lab assistant posts announced");
        // The other row opens its link in a WebViewFragment inside the alerts screen rather than
        // starting an activity.
        assertTrue(alerts.getSupportFragmentManager().findFragmentById(R.id.job_notification_container) instanceof WebViewFragment);
    }

    @Test
    public void cartOpensFromTheMainScreen() {
        MainActivity main = startApp();
        tap(withText(root(main), "Cart"));
        follow(main, NewCartActivity.class);
    }

    @Test
    public void storeSearchFindsBooksByTheirTitle() {
        StudyMaterialActivity books = openTile("ONLY_BOOKS", StudyMaterialActivity.class);
        tap(withText(root(books), "Search books"));
        StoreSearchActivity search = follow(books, StoreSearchActivity.class);
        EditText input = search.findViewById(R.id.store_search_input);
        input.setText("physics");
        // Fires the search action on the field, as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        List<String> found = new java.util.ArrayList<>();
        // Reads the adapter's products directly, so both the exact results and their order are
        // checked: the two physics titles, in that order.
        for (ProductDataItem product : search.adapter.products) {
            found.add(product.getTitle());
        }
        assertEquals(List.of("Physics Primer", "Physics Lab Manual"), found);

        tapRow(search, "Physics Primer");
        StoreActivity order = follow(search, StoreActivity.class);
        // The order screen gets the chosen product as a serializable "data" extra; its id "12"
        // ties it to the Physics Primer row.
        assertEquals("12", ((ProductDataItem) order.getIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void bookOrderFormChecksThePincodeAndTheDeclinedPaymentAtOnceOrLater() {
        Intent intent = new Intent(context(), BookOrderDetailActivity.class);
        // The order form reads these extras: item id 41, item type 1, a book selected, the course
        // name that the payment sheet shows, and the amount.
        intent.putExtra("id", 41);
        intent.putExtra("itemType", 1);
        intent.putExtra("isBookSelected", 1);
        intent.putExtra("courseName", "Banking Foundation");
        intent.putExtra("amount", "1200");
        BookOrderDetailActivity order = launch(BookOrderDetailActivity.class, intent);
        ((EditText) order.findViewById(R.id.store_address_input)).setText("110001");
        tap(withText(root(order), "Check pincode"));
        // 110001 is refused and 560001 accepted, so the same field is filled again before the
        // second check.
        assertTrue(texts(root(order)).contains("Delivery is not available at 110001"));
        ((EditText) order.findViewById(R.id.store_address_input)).setText("560001");
        tap(withText(root(order), "Check pincode"));
        assertTrue(texts(root(order)).contains("Delivery available at 560001"));

        tap(withText(root(order), "Submit"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, "Banking Foundation"));
        View pay = withText(sheet, "Pay online");
        // Climbs from the label to the nearest view with a click listener, as tapRow does.
        while (!pay.hasOnClickListeners()) {
            pay = (View) pay.getParent();
        }
        tap(pay);
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        // An EMI amount is offered in installments too.
        intent.putExtra("amount", "EMI - 400");
        // The same intent is reused with only the amount changed to "EMI - 400", which launches a
        // fresh form; the pincode is checked again before Submit.
        order = launch(BookOrderDetailActivity.class, intent);
        ((EditText) order.findViewById(R.id.store_address_input)).setText("560001");
        tap(withText(root(order), "Check pincode"));
        tap(withText(root(order), "Submit"));
        tap(tappable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay in installments"));
        // The arguments "1" and "41" match the itemType and id put in the intent.
        assertPaidLaterFor("1", "41");
    }

    @Test
    public void freeCourseSubjectTopicAndClassRowsOpenInTurnAndTheClassPlaysInTheChosenPlayer() {
        startApp();
        Intent intent = new Intent(context(), FreeCourseActivity.class);
        // Exam 11, named Bank Clerk, must list Quantitative Aptitude and Reasoning but not General
        // Awareness.
        intent.putExtra("examid", "11");
        intent.putExtra("examName", "Bank Clerk");
        FreeCourseActivity exam = launch(FreeCourseActivity.class, intent);
        List<String> shown = texts(root(exam));
        assertTrue(shown.toString(), shown.containsAll(List.of("Quantitative Aptitude", "Reasoning")));
        assertFalse(shown.contains("General Awareness"));

        tapRow(exam, "Reasoning");
        FreeCourseTopicActivity topics = follow(exam, FreeCourseTopicActivity.class);
        // The topics screen gets the tapped subject's id as a string extra: "6" for Reasoning.
        assertEquals("6", topics.getIntent().getStringExtra("subjectid"));

        tapRow(topics, "Seating arrangement");
        FreeCourseRecordActivity classes = follow(topics, FreeCourseRecordActivity.class);
        shown = texts(root(classes));
        assertTrue(shown.toString(), shown.containsAll(List.of("Circular seating", "Linear seating")));
        // Only the chosen topic's classes are listed, so a class from another topic must be
        // absent.
        assertFalse(shown.contains("All and some"));
        tapRow(classes, "Linear seating");
        // Tapping a class asks for a player in a dialog; choosing "Player 2" starts
        // YoutubePlayer2Activity.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Player 2"));
        Intent player = Shadows.shadowOf(classes).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        // The "videoId" extra carries the full watch link rather than a bare id.
        assertEquals("https://www.youtube.com/watch?v=Se4t1ng0002", player.getStringExtra("videoId"));
    }
}
