/*
 * Robolectric tests that drive the app through its screens from a signed-in home, against a
 * backend server holding test data, and check both what the screens show and which records the
 * backend stores after each action. signedInHome fills the session and launches the home, while
 * myCourse and courseTab walk from there to a purchased course and one of its tabs; field and
 * picture supply form fields and a decodable image. The gallery tests grant the media permission,
 * capture the picker intent and answer it, and the cropping tests also run the cropper activity
 * and pass its result back.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import app.form.SessionManager;

import backend.BackendServer;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.service.AppMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.VideoDoubtsUserActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.EligibilityCalculatorResultActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.UploadImageActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class AccountFormsJobsTest extends AppTest {

    /**
     * Supplies the running test's method name, which dataName reads.
     */
    @Rule
    public TestName test = new TestName();

    /**
     * Splits the tests by name prefix: both testimonial tests get accountforms-home, and every
     * other test here gets accountforms.
     */
    @Override
    protected String dataName() {
        return test.getMethodName().startsWith("testimonial") ? "accountforms-home" : "accountforms";
    }

    private MainActivity signedInHome() {
        // The session singleton is filled before MainActivity launches, so the home starts as a
        // signed-in user with id 7.
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setEmail("asha@example.com");
        session.setPhone("9000000007");
        return launch(MainActivity.class, null);
    }

    @Test
    public void pushMessageIsNotifiedListedAndItsTapOpensItsItem() {
        // home is kept so that its notification list can be opened after the tap has been
        // followed.
        MainActivity home = signedInHome();
        AppMessagingService service = Robolectric.buildService(AppMessagingService.class).create().get();
        // The title arrives percent-encoded, and the assertion below expects it decoded, with %20
        // turned into a space.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").setMessageId("m1")
                .addData("title", "Exam%20schedule").addData("body", "The dates are out.")
                .addData("itemtype", "4").addData("itemid", "0").addData("url", "https://example.com/schedule").build());

        NotificationManager manager = (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Reads the first notification posted; this test posts only one.
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Exam schedule", Shadows.shadowOf(shown).getContentTitle().toString());
        // The saved intent of the notification's PendingIntent is launched in SplashActivity, as a
        // tap would deliver it.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        SplashActivity splash = launch(SplashActivity.class, tap);

        // With item type 4 and a url in the data, the splash screen is expected to forward to
        // WebViewActivity, passing that url as the url extra.
        Intent opened = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/schedule", opened.getStringExtra("url"));
        // The same message must also be listed on the home's notification screen.
        tap(home.findViewById(R.id.notification_button));
        assertTrue(texts(home.getWindow().getDecorView()).contains("Exam schedule"));
    }

    @Test
    public void pushMessageWithAnItemIdButNoItemTypeOpensTheHome() {
        signedInHome();
        AppMessagingService service = Robolectric.buildService(AppMessagingService.class).create().get();
        // An item id without an item type is expected to send the tap through the splash screen to
        // MainActivity.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").setMessageId("m2")
                .addData("title", "New batch").addData("body", "Enrol today.").addData("itemid", "13")
                .addData("notification_title", "").build());

        NotificationManager manager = (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        SplashActivity splash = launch(SplashActivity.class, tap);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** My Courses, then the purchased course. */
    private MyCourseActivity myCourse() {
        MainActivity main = signedInHome();
        tap(main.findViewById(R.id.nav_my_courses));
        tap(clickable(withText(main.getWindow().getDecorView(), "Mechanics")));
        return follow(main, MyCourseActivity.class);
    }

    /** My Courses, then the purchased course, then the course tab with the given title. */
    private MyCourseActivity courseTab(String title) {
        // The tab is opened by clicking the parent of its title text, the view that holds the
        // label.
        MyCourseActivity course = myCourse();
        ((View) withText(course.getWindow().getDecorView(), title).getParent()).performClick();
        settle();
        return course;
    }

    @Test
    public void telegramTabOfAPurchasedCourseListsTheCoursesGroupsAndATapOnOneOpensIt() {
        MyCourseActivity course = courseTab("Telegram");
        List<String> shown = texts(course.getWindow().getDecorView());
        // Only the course's own group is expected; the group of another subject must not appear.
        assertTrue(shown.toString(), shown.contains("Mechanics doubt room"));
        assertTrue(shown.toString(), !shown.contains("Algebra room"));

        // The messenger package is installed in the shadow package manager before the tap, and the
        // tap is then expected to start a tg resolve URI for the group.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        Shadows.shadowOf(context().getPackageManager()).installPackage(telegram);
        tap(clickable(withText(course.getWindow().getDecorView(), "Mechanics doubt room")));
        assertEquals("tg://resolve?domain=mechanics", Shadows.shadowOf(course).getNextStartedActivity().getDataString());
    }

    /** The field whose hint is the given text. */
    private static EditText field(View root, String hint) {
        // String.valueOf turns a missing hint into the text null, so a field without a hint never
        // matches a real hint.
        return first(root, EditText.class, field -> hint.equals(String.valueOf(field.getHint())));
    }

    @Test
    public void requestFormOfACourseIsFilledAndStored() {
        MyCourseActivity course = myCourse();
        // The request form opens within the course screen's own window, where the four fields are
        // found by their hints.
        tap(course.findViewById(R.id.whatsAppFeb));
        View form = course.getWindow().getDecorView();
        field(form, "Exam").setText("JEE");
        field(form, "Subject").setText("Physics");
        field(form, "Topic").setText("Friction");
        field(form, "Comment").setText("Please add a revision class.");
        tap(clickable(withText(form, "Submit")));

        // The stored records are checked as one string: each entered text must appear, along with
        // 13, the value the live doubt test reads as courseId.
        String stored = backend.records("revisionRequests").toString();
        assertTrue(stored, stored.contains("JEE") && stored.contains("Physics") && stored.contains("Friction")
                && stored.contains("Please add a revision class.") && stored.contains("13"));
    }

    @Test
    public void eligibilityCalculatorOfTheMenuListsTheCoursesTheAnswersAllow() {
        MainActivity main = signedInHome();
        tap(main.findViewById(R.id.main_menu_button));
        // The menu opens a dialog, so the item is looked up in the latest dialog's window and not
        // in the activity.
        tap(clickable(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Eligibility Calculator")));
        EligibilityCalculatorActivity form = follow(main, EligibilityCalculatorActivity.class);

        // Each step is filled and then confirmed with Next, in order: state, then date of birth,
        // then the attempts choice before the check.
        form.stateInput.setText("Kerala");
        tap(withText(form.getWindow().getDecorView(), "Next"));
        form.dobText.setText("01-01-2000");
        tap(withText(form.getWindow().getDecorView(), "Next"));
        tap(withText(form.getWindow().getDecorView(), "1 to 2 attempts"));
        tap(withText(form.getWindow().getDecorView(), "Check eligibility"));

        List<String> shown = texts(follow(form, EligibilityCalculatorResultActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Kerala Police Constable"));
        // The result keeps only the exams the answers allow: the Kerala exam is listed, but
        // neither the Goa exam nor the course Mechanics is.
        assertTrue(shown.toString(), !shown.contains("Goa Clerk Exam") && !shown.contains("Mechanics"));
    }

    @Test
    public void instantDoubtsTileUploadsThePhotoChosenFromTheGallery() throws Exception {
        MainActivity main = signedInHome();
        tap(clickable(withText(main.getWindow().getDecorView(), "Instant Doubts")));
        UploadImageActivity screen = follow(main, UploadImageActivity.class);
        // The permission is granted before the gallery choice is tapped, so that a picker intent
        // is started.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        View root = screen.getWindow().getDecorView();

        tap(withText(root, "Choose from gallery"));
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(context().getCacheDir(), "question.jpg");
        // The file holds four bytes, not a decodable picture; the stored imageUrl is still
        // expected to end in .png, although the file is named .jpg.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        Shadows.shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        settle();
        tap(withText(root, "Upload"));

        // The upload must create exactly one record.
        assertEquals(1, backend.records("instantDoubts").size());
        assertTrue(backend.records("instantDoubts").get(0).getAsJsonObject().get("imageUrl").getAsString().endsWith(".png"));
    }

    /** A small real picture in the app's cache, as a gallery hands it over. */
    private static android.net.Uri picture(String name) throws Exception {
        // Unlike that four-byte file, this writes a real 8 by 8 PNG, for which quality 100 has no
        // effect; try-with-resources closes the stream before the Uri is returned.
        java.io.File file = new java.io.File(context().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    @Test
    public void aadhaarOfTheProfileUploadsTheCroppedCardPhoto() throws Exception {
        MainActivity main = signedInHome();
        tap(main.findViewById(R.id.nav_profile));
        app.ui.ProfileFragment profile = null;
        // The loop keeps the last ProfileFragment among the fragments; if none is found, profile
        // stays null and the tap below throws.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            profile = fragment instanceof app.ui.ProfileFragment ? (app.ui.ProfileFragment) fragment : profile;
        }
        tap(profile.binding.uploadAadhaar);
        AadharActivity screen = follow(main, AadharActivity.class);
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);

        tap(withText(screen.getWindow().getDecorView(), "Choose from gallery"));
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picture("card.png")));
        settle();
        // Picking the image starts a crop request, so the cropper is launched with it and its
        // result code and intent are handed back to the screen as the crop result.
        Intent crop = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        com.theartofdev.edmodo.cropper.CropImageActivity cropper = launch(com.theartofdev.edmodo.cropper.CropImageActivity.class, crop);
        Shadows.shadowOf(screen).receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        settle();
        tap(withText(screen.getWindow().getDecorView(), "Upload"));

        // Success means the first users record gets a non-empty aadharImage and the screen
        // finishes.
        assertTrue(backend.records("users").get(0).getAsJsonObject().get("aadharImage").getAsString().length() > 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoDoubtsTabOpensTheUsersDoubtsWithTheirState() {
        MyCourseActivity course = courseTab("Video Doubts");
        tap(withText(course.getWindow().getDecorView(), "My video doubts"));

        List<String> shown = texts(follow(course, VideoDoubtsUserActivity.class).getWindow().getDecorView());
        // The list is expected to show the grass question with its Answered state and to leave out
        // the inertia question.
        assertTrue(shown.toString(), shown.containsAll(List.of("Why does a ball slow down on grass?", "Answered")));
        assertTrue(shown.toString(), !shown.contains("What is inertia?"));
    }

    @Test
    public void doubtAskedAfterALiveClassIsPostedWithItsPhotoForThatClass() throws Exception {
        MyCourseActivity course = courseTab("Live");
        tap(clickable(withText(course.getWindow().getDecorView(), "Live now: Friction")));
        // Opening the live class starts an activity; reading it here takes it off the queue of
        // started activities, so later checks see only what follows.
        Shadows.shadowOf(course).getNextStartedActivity();
        ((View) withText(course.getWindow().getDecorView(), "Video Doubts").getParent()).performClick();
        settle();
        // The permission is granted before the image button is tapped.
        Shadows.shadowOf(course.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        View page = course.getWindow().getDecorView();

        tap(page.findViewById(R.id.doubts_image_button));
        Intent picker = Shadows.shadowOf(course).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(course).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picture("question.png")));
        settle();
        Intent crop = Shadows.shadowOf(course).getNextStartedActivityForResult().intent;
        com.theartofdev.edmodo.cropper.CropImageActivity cropper = launch(com.theartofdev.edmodo.cropper.CropImageActivity.class, crop);
        Shadows.shadowOf(course).receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        settle();
        tap(withText(page, "Ask this doubt"));
        CourseLiveDoubtsActivity ask = follow(course, CourseLiveDoubtsActivity.class);
        ((android.widget.EditText) ask.findViewById(R.id.live_doubt_text)).setText("Why is friction higher on rough floors?");
        tap(withText(ask.getWindow().getDecorView(), "Post doubt"));

        // The posted doubt is expected as the third liveDoubts record, carrying the typed text,
        // course 13, class 131 and a non-empty photo.
        com.google.gson.JsonObject posted = backend.records("liveDoubts").get(2).getAsJsonObject();
        assertEquals("Why is friction higher on rough floors?", posted.get("doubt").getAsString());
        assertEquals("13", posted.get("courseId").getAsString());
        assertEquals("131", posted.get("videoId").getAsString());
        assertTrue(posted.get("photo").getAsString().length() > 0);
        // Posting the doubt also finishes the doubt screen.
        assertTrue(ask.isFinishing());
    }

    @Test
    public void paymentFormOfATestSeriesChecksTheAddressThenOffersThePaymentWhichIsDeclined() {
        MainActivity main = signedInHome();
        tap(clickable(withText(main.getWindow().getDecorView(), "Mock Tests")));
        com.appx.core.activity.TestSeriesActivity series = follow(main, com.appx.core.activity.TestSeriesActivity.class);
        tap(clickable(withText(series.getWindow().getDecorView(), "Buy Now")));
        PaymentFormActivity form = follow(series, PaymentFormActivity.class);
        View root = form.getWindow().getDecorView();
        assertTrue(texts(root).contains("Physics Grand Tests"));

        form.binding.nameInput.setText("Asha Verma");
        // A five-digit phone number is rejected with a toast before any payment is offered.
        form.binding.phoneInput.setText("12345");
        tap(withText(root, "Proceed to pay"));
        assertEquals("Invalid Phone Number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        form.binding.phoneInput.setText("9000000007");
        form.binding.addressInput.setText("12 Lake Road");
        form.binding.cityInput.setText("Kochi");
        // Only with a ten-digit phone number and a full address does the payment sheet appear,
        // repeating the series title.
        form.binding.countrySpinner.setSelection(12);
        form.binding.pincodeInput.setText("682001");
        tap(withText(root, "Proceed to pay"));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Physics Grand Tests"));
        tap(clickable(withText(sheet, "Pay online")));
        // Paying online records no purchase, so purchasedTestSeries stays empty.
        assertEquals(0, backend.records("purchasedTestSeries").size());
    }

    @Test
    public void testimonialOfTheHomeOpensInFull() {
        MainActivity main = signedInHome();
        // A tap on the home testimonial opens it in full, with its text and a rating of 4.
        tap(clickable(withText(main.getWindow().getDecorView(), "Ravi")));

        ApprovedTestimonialsActivity screen = follow(main, ApprovedTestimonialsActivity.class);
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(List.of("Ravi", "Clear explanations and good practice tests.")));
        assertEquals(4f, ((android.widget.RatingBar) screen.findViewById(R.id.testimonial_rating)).getRating(), 0f);
    }

    @Test
    public void testimonialWithAnEmptyRatingIsListedOnTheHome() throws Exception {
        // The running backend's seven collections are copied, and the first testimonial's rating
        // is set empty. A server holding only this data then replaces the backend before the home
        // launches, so the home loads the changed testimonial.
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        for (String name : List.of("configuration", "appSettings", "users", "sliders", "categories", "courses", "testimonials")) {
            data.add(name, backend.records(name));
        }
        data.getAsJsonArray("testimonials").get(0).getAsJsonObject().addProperty("rating", "");
        backend.stop();
        backend = BackendServer.start(0, data).useAsAppBackend();
        MainActivity main = signedInHome();

        // The testimonial must still be listed despite its empty rating.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Ravi"));
    }
}
