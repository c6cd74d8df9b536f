/*
 * Robolectric tests of the purchase flows on a tall screen, backed by the purchase data set:
 * slider and linked courses, installments, extensions, coupons, Google Play billing, EMI requests,
 * My Zone, study passes, question reports and the payment pages. Each test signs in as user 7 with
 * a name, email and phone, then taps from home, a tile or a launched screen to a payment sheet.
 * Most flows end on Pay online and expect Transaction failed, as a toast or in a dialog. Others
 * check what the backend stored: orders, emiRequests, purchasedCourses and questionReports.
 * sheet() reads the newest dialog each time, so it must run after the tap that shows that dialog.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.form.SessionManager;
import app.ui.StudyPassHomeFragment;
import app.ui.StudyPassPurchasedFragment;
import app.ui.TestQuestionFragment;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StudyPassActivity;
import com.appx.core.activity.StudyPassPurchasedCoursesActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Config;

/** The purchase jobs: slider and linked courses, installments, EMI, My Purchases, My Zone, study passes. */
@Config(qualifiers = "w400dp-h3000dp")
public class PurchaseJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "purchase";
    }

    @Before
    public void signedIn() {
        // Besides the user id, the profile name, email and phone are set here; the EMI form later
        // shows all three.
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Ravi Learner");
        session.setEmail("ravi@example.com");
        session.setPhone("9000000007");
    }

    private static View sheet() {
        // Fetched anew on each call, because a tap may replace the sheet with a new dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    /** The texts of every row of a list, scrolled through from the top (rows taller than the screen show one at a time). */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Scrolls to each position from the last down to 0 and collects every visible text after
        // each scroll. Rows seen more than once are added again, which is harmless to callers that
        // only use contains and containsAll.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            settle();
            out.addAll(texts(list));
        }
        return out;
    }

    private MyPurchaseActivity myPurchases(MainActivity main) {
        // My Purchases is reached through the sheet that the main menu button opens.
        tap(main.findViewById(R.id.main_menu_button));
        tap(tappable(sheet(), "My Purchases"));
        return follow(main, MyPurchaseActivity.class);
    }

    @Test
    public void aHomeSliderOpensItsCourseWhoseDeclinedPaymentIsTold() {
        MainActivity home = launch(MainActivity.class, null);
        // The slider's first child holds its pages: page 0 opens a course, and page 1 opens the
        // linked courses.
        ViewGroup pages = (ViewGroup) first(root(home), SliderView.class).getChildAt(0);
        tap(pages.getChildAt(0));
        SliderCourseActivity course = follow(home, SliderCourseActivity.class);
        List<String> shown = texts(root(course));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "Linear equations step by step.", "₹ 500.00")));

        tap(course.findViewById(R.id.slider_buy_button));
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myPurchasesListsTheLearnersPurchases() {
        MyPurchaseActivity purchases = myPurchases(launch(MainActivity.class, null));
        List<String> shown = rows(first(root(purchases), RecyclerView.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "20 recorded classes", "Mechanics")));
        // A purchase that belongs to another user must not be listed.
        assertFalse(shown.toString(), shown.contains("Someone Else's Course"));
        onOneScreen(root(purchases), "Algebra Basics", "Mechanics");
    }

    @Test
    public void aBoughtCoursesNextInstallmentIsPaidFromMyPurchases() {
        MyPurchaseActivity purchases = myPurchases(launch(MainActivity.class, null));
        tap(tappable(root(purchases), "Pay EMI"));
        CourseInstallmentActivity installments = follow(purchases, CourseInstallmentActivity.class);
        List<String> shown = texts(root(installments));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "Installment No : 1", "Installment No : 2",
                "Validity : 2 months")));

        tap(tappable(root(installments), "Installment No : 2"));
        tap(installments.findViewById(R.id.installment_pay_button));
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        // The chosen installment number, 2, is saved to the sk_classapp preferences even though
        // the payment was declined.
        assertEquals("2", context().getSharedPreferences("sk_classapp", 0).getString("SELECTED_INSTALLMENTS", null));
    }

    @Test
    public void aPurchaseExtendedFromMyPurchasesIsDeclined() {
        MyPurchaseActivity purchases = myPurchases(launch(MainActivity.class, null));
        tap(tappable(root(purchases), "Extend the Purchase for 3 months"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).containsAll(List.of("Mechanics", "₹ 299.00")));
        tap(tappable(sheet(), "Pay online"));
        // Here the decline is shown inside the screen's own dialog, which stays open, rather than
        // as a toast.
        assertTrue(purchases.dialog.isShowing());
        assertTrue(texts(sheet()).contains("Transaction failed"));
    }

    @Test
    public void aFeaturedCoursesExplorePageLabelsItsCounts() {
        MainActivity main = launch(MainActivity.class, null);
        HomeJobsTest.later(1000);
        tap(tappable(main.findViewById(R.id.featured_list), "Algebra Basics"));
        List<String> shown = texts(root(follow(main, CourseExploreActivity.class)));
        // indexOfSubList requires each label to be followed directly by its count in the shown
        // order; for example, Files must come right before 5.
        for (List<String> count : List.of(List.of("Files", "5"), List.of("Tests", "2"), List.of("PDFs", "5"), List.of("Videos", "42"))) {
            assertTrue(shown.toString(), Collections.indexOfSubList(shown, count) >= 0);
        }
    }

    @Test
    public void anExplorePagesFeaturedCouponBuysTheCourseOnAPickedPlanWithItsAddOn() {
        // The backend's course record is changed in place to add one 12-month plan and one add-on,
        // and then set as the selected course before the explore screen starts from a bare intent.
        JsonObject course = backend.records("courses").get(0).getAsJsonObject();
        course.add("pricingPlans", JsonParser.parseString("[{\"id\": \"7\", \"price\": \"500\", \"validity\": \"12\"}]"));
        course.add("upSellModelList", JsonParser.parseString("[{\"id\": \"u1\", \"title\": \"Formula Sheet\", \"price\": \"200\", \"discountPrice\": \"100\"}]"));
        new CourseViewModel((Application) context()).setSelectedCourse(new Gson().fromJson(course, CourseModel.class));
        CourseExploreActivity explore = launch(CourseExploreActivity.class, new Intent(context(), CourseExploreActivity.class));
        tap(tappable(root(explore), "EXPLORE60"));
        tap(tappable(sheet(), "for 12 months"));
        // The first checkbox on the plan sheet ticks the add-on.
        tap(first(sheet(), CheckBox.class));
        tap(tappable(sheet(), "Buy Now"));
        // The featured coupon comes applied; a refused code drops it, and it applies again.
        for (String code : List.of("NOSUCH", "EXPLORE60")) {
            ((EditText) sheet().findViewById(R.id.coupon_edit_text)).setText(code);
            tap(tappable(sheet(), "Apply"));
            assertTrue(texts(sheet()).toString(), texts(sheet()).contains(code.equals("NOSUCH") ? "No coupon applied" : "Coupon applied - 60 off"));
        }
        tap(tappable(sheet(), "Pay online"));
        com.google.gson.JsonArray orders = backend.records("orders");
        // The last stored order is the one that this Pay online just placed.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The order asks for the coupon, the picked plan and the ticked add-on at its price.
        assertEquals(List.of("EXPLORE60", "7", "u1", "{\"u1\":100}"), List.of(order.get("couponCode").getAsString(),
                order.get("pricingPlanId").getAsString(), order.get("upsellItems").getAsString(), order.get("upsellPrices").getAsString()));
    }

    @Test
    public void aHomeSliderOpensTheLinkedCoursesWhoseOrderIsDeclined() {
        MainActivity home = launch(MainActivity.class, null);
        ViewGroup pages = (ViewGroup) first(root(home), SliderView.class).getChildAt(0);
        tap(pages.getChildAt(1));
        LinkedCourseActivity linked = follow(home, LinkedCourseActivity.class);
        List<String> shown = rows(linked.findViewById(R.id.linked_course_list));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "Mechanics")));

        // The Buy Now button is looked up inside the course's own row, so the tap buys that course
        // and no other.
        View algebraRow = tappable(root(linked), "Algebra Basics");
        tap(tappable(algebraRow, "Buy Now"));
        // The label Price must be followed directly by the amount.
        assertTrue(texts(sheet()).toString(), Collections.indexOfSubList(texts(sheet()), List.of("Price", "₹ 500.00")) >= 0);
        tap(tappable(sheet(), "Pay online"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    /** Types the code into the sheet's coupon field that "Apply coupon" opens, and applies it. */
    private static void applyCoupon(String code) {
        // Apply coupon has to be tapped first to open the sheet that holds the coupon field.
        tap(tappable(sheet(), "Apply coupon"));
        ((EditText) sheet().findViewById(R.id.coupon_edit_text)).setText(code);
        tap(tappable(sheet(), "Apply"));
    }

    @Test
    public void aDriveCourseIsOrderedWithACouponFromItsRowAndFromItsPage() {
        GoogleDriveCourseActivity drive = launch(GoogleDriveCourseActivity.class, new Intent(context(), GoogleDriveCourseActivity.class));
        tap(tappable(root(drive), "Mathematics"));
        View card = tappable(root(drive), "Trigonometry Drive");
        tap(tappable(card, "Buy Now"));
        // The sheet opened from a row shows no Price line.
        assertFalse(texts(sheet()).toString(), texts(sheet()).contains("Price"));
        applyCoupon("DRIVE50");
        // The applied code is kept in the screen's payment view model.
        assertEquals("DRIVE50", drive.paymentViewModel.getDiscount().getCouponCode());
        tap(tappable(sheet(), "Continue"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        // Tapping the card opens the course's page, where the same coupon path is taken a second
        // time.
        tap(card);
        tap(tappable(root(drive), "Buy Now"));
        applyCoupon("DRIVE50");
        List<String> applied = texts(sheet());
        assertTrue(applied.toString(), applied.contains("Discount applied - 50 off") && !applied.contains("Pay in installments"));
        // The toast record is cleared, so the next assertion can only pass on a toast from this
        // second order.
        ShadowToast.reset();
        tap(tappable(sheet(), "Continue"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeachersCourseAndDriveCourseAreOrderedWithTheirCoupons() {
        TeachersActivity teachers = launch(TeachersActivity.class, TileType.INSTANCE.getTileActivity(context(), "TEACHERS"));
        tap(tappable(root(teachers), "R. Mehta"));
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);
        tap(tappable(tappable(root(teacher), "Algebra Basics"), "Buy Now"));
        tap(tappable(sheet(), "Apply coupon"));
        ((EditText) sheet().findViewById(R.id.promocodeET)).setText("MEHTA100");
        tap(tappable(sheet(), "Validate"));
        assertEquals("MEHTA100", teacher.discountViewModel.getDiscount().getCouponCode());
        tap(tappable(sheet(), "Continue"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());

        View tab = withText(root(teacher), "Teachers");
        // Climbs from the tab's text to its TabView, which is the view that handles the tap.
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        tap(tappable(tappable(root(teacher), "Trigonometry Drive"), "Buy Now"));
        applyCoupon("DRIVE50");
        assertEquals("DRIVE50", teacher.discountViewModel.getDiscount().getCouponCode());
        ShadowToast.reset();
        tap(tappable(sheet(), "Continue"));
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCourseIsPaidThroughGooglePlayWhereTheAppSellsThere() {
        JsonObject configuration = backend.records("configuration").get(0).getAsJsonObject();
        // Google Play billing is switched on in the configuration, and the configuration is saved
        // to preferences with commit, which writes at once, before the courses screen is launched.
        configuration.getAsJsonObject("basic").addProperty("GOOGLE_PLAY_BILLING", "1");
        context().getSharedPreferences("sk_classapp", 0).edit().putString("CONFIGURATION_MODEL", configuration.toString()).commit();
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        tap(tappable(root(courses), "Algebra Basics"));
        tap(tappable(root(courses), "Buy Now"));
        Dialog payment = ShadowDialog.getLatestDialog();
        tap(tappable(sheet(), "Pay with Google Play"));
        // Paying through Google Play closes the payment dialog and records one purchased course.
        assertFalse(payment.isShowing());
        assertEquals(1, backend.records("purchasedCourses").size());
    }

    @Test
    public void anEmiRequestIsSentFromACoursesPage() {
        CourseActivity courses = launch(CourseActivity.class, TileType.INSTANCE.getTileActivity(context(), "PAID_COURSES"));
        tap(tappable(root(courses), "Algebra Basics"));
        tap(tappable(root(courses), "Request EMI"));
        EmiActivity emi = follow(courses, EmiActivity.class);
        assertTrue(texts(root(emi)).containsAll(List.of("Ravi Learner", "ravi@example.com", "9000000007")));
        tap(emi.findViewById(R.id.emi_submit));

        assertEquals(1, backend.records("emiRequests").size());
        // The request names item 21, and the submit finishes the EMI screen.
        assertEquals("21", backend.records("emiRequests").get(0).getAsJsonObject().get("itemid").getAsString());
        assertTrue(emi.isFinishing());
    }

    @Test
    public void myZoneShowsTheLearnersCoursesAndRecentClasses() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main.findViewById(R.id.nav_my_zone));
        List<String> shown = texts(root(main));
        assertTrue(shown.toString(), shown.containsAll(List.of("My Course", "My Recorded", "Algebra Basics")));
        // My Zone shows no Time Table entry.
        assertFalse(shown.toString(), shown.contains("Time Table"));

        tap(tappable(root(main), "My Recorded"));
        // My Recorded lists both lessons of the course.
        assertTrue(texts(root(main)).containsAll(List.of("Equations: lesson 1", "Equations: lesson 2")));
    }

    @Test
    public void aStudyPassOpensItsCategoriesAndCourses() {
        MainActivity main = launch(MainActivity.class, null);
        // The fragment is shown directly instead of through navigation, and settle lets its list
        // load.
        main.showFragment(new StudyPassHomeFragment());
        settle();
        assertTrue(texts(root(main)).containsAll(List.of("Mehta Study Pass", "Iyer Study Pass")));
        tap(tappable(root(main), "Mehta Study Pass"));

        StudyPassActivity pass = follow(main, StudyPassActivity.class);
        List<String> shown = texts(root(pass));
        assertTrue(shown.toString(), shown.containsAll(List.of("All Courses", "Mathematics", "Physics", "Algebra Basics")));
    }

    @Test
    public void aPurchasedStudyPassOpensItsCourses() {
        MainActivity main = launch(MainActivity.class, null);
        main.showFragment(new StudyPassPurchasedFragment());
        settle();
        List<String> passes = texts(root(main));
        assertTrue(passes.toString(), passes.contains("Mehta Study Pass"));
        // Only the purchased pass is listed.
        assertFalse(passes.toString(), passes.contains("Iyer Study Pass"));
        tap(tappable(root(main), "Mehta Study Pass"));

        List<String> shown = texts(root(follow(main, StudyPassPurchasedCoursesActivity.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("Algebra Basics", "Mechanics")));
    }

    @Test
    public void aQuestionOfTheSolutionsIsReported() {
        MainActivity main = launch(MainActivity.class, null);
        Gson gson = new Gson();
        // A question with two options, and a solution with the same id of 51, are built from JSON
        // instead of being loaded.
        TestQuestionModel question = gson.fromJson("{\"questionId\": \"51\", \"questionNumber\": 1, \"question\": \"2x = 4\", \"answer\": \"2\","
                + " \"testOptionModelArrayList\": [{\"optionNumber\": 1, \"option\": \"1\", \"optionImage\": \"\"}, {\"optionNumber\": 2, \"option\": \"2\", \"optionImage\": \"\"}]}", TestQuestionModel.class);
        TestQuestionSolutionModel solution = gson.fromJson("{\"id\": \"51\", \"solutionText\": \"x = 2\"}", TestQuestionSolutionModel.class);
        main.showFragment(new TestQuestionFragment(question, solution, List.of(question), 0, new ArrayList<>(List.of(solution))));
        settle();
        tap(main.findViewById(R.id.report_button));
        View dialog = sheet();
        // Choosing option c together with a comment stores the reason as Other: followed by the
        // comment.
        tap(dialog.findViewById(R.id.opt_c));
        ((EditText) dialog.findViewById(R.id.comment_et)).setText("The options repeat");
        tap(dialog.findViewById(R.id.feedback_submit_button));

        assertEquals(1, backend.records("questionReports").size());
        JsonObject report = backend.records("questionReports").get(0).getAsJsonObject();
        assertEquals("51", report.get("questionId").getAsString());
        assertEquals("Other: The options repeat", report.get("reason").getAsString());
    }

    @Test
    public void thePaymentCheckScreenShowsItsTitleAndMessage() {
        MainActivity main = launch(MainActivity.class, null);
        main.openCheckScreen("Payment pending", "We will confirm your purchase shortly.", 0);
        CheckActivity check = follow(main, CheckActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("We will confirm your purchase shortly.", Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals("Payment pending", Shadows.shadowOf(dialog).getTitle().toString());
        // The positive button closes the check screen.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(check.isFinishing());
    }

    @Test
    public void aPayLaterCheckoutShowsItsPage() {
        MainActivity main = launch(MainActivity.class, null);
        BharatXDataModel transaction = new Gson().fromJson("{\"redirectUrl\": \"https://paylater.example/checkout/9\"}", BharatXDataModel.class);
        // The transaction's redirectUrl must be the page that the WebView loads.
        main.openBharatXPayment(transaction);
        BharatXWebViewActivity page = follow(main, BharatXWebViewActivity.class);
        WebView web = first(root(page), WebView.class);
        assertEquals("https://paylater.example/checkout/9", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
