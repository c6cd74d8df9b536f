/*
 * Maps a home tile's type string to the Intent that opens its screen, and exposes two fixed lists
 * of type strings: all types handled by the switch, and the folder course types. getTileActivity
 * is a single switch. Most cases return a bare Intent, some add extras that choose a mode of a
 * shared screen, and the folder filter cases store their filter in app preferences instead of an
 * extra. Null, unknown or mistyped types fall back to MainActivity, so the method never returns
 * null.
 */
package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import app.form.AppUtils;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.CurrentAffairsQuizActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderFreeCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The tile type strings the home screen knows, and the screen each one opens (the same screens as
 * the home tiles open, see ContentFragment.openSection). Used as a singleton through INSTANCE.
 */
public final class TileType {
    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance, so every caller shares the same two lists.
     */
    public static final TileType INSTANCE = new TileType();

    /** Tile types that open folder courses. */
    private final List<String> FOLDER_COURSES = Arrays.asList(
            "FOLDER_LEVEL_COURSES", "FOLDER_FREE_COURSE",
            "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE",
            "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX",
            "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT");

    /** Every tile type that opens a screen; tiles of other types are not shown. */
    private final List<String> ALL_TYPES = Arrays.asList(
            "PAID_COURSES", "CATEGORIZED_COURSES", "FEATURED_CLASSES", "FREE_COURSES", "TEST_SERIES",
            "DAILY_QUIZ", "STUDY_MATERIAL", "CURRENT_AFFAIRS", "JOB_ALERTS", "PREVIOUS_YEAR", "SHORTS",
            "NOTES", "BOOKS", "DISCUSSION", "BLOG", "E_BOOKS", "ZOOM_CLASSES", "ONLY_BOOKS",
            "PDF_TIMETABLE", "SYLLABUS", "TEACHERS", "TIMETABLE", "AUDIO", "PDF_DYNAMIC",
            "EXTERNAL_BOOK", "QUICK_LINKS", "CURRENT_AFFAIRS_BYTES", "NEW_BLOG", "FOLDER_LEVEL_COURSES",
            "FEED", "COUNSELLING", "FREE_PAID_COURSE", "INSTANT_DOUBTS", "QUIZ_SERIES", "QR_CODE",
            "PREVIOUS_YEAR_WITH_EXAMS", "MOCK_TEST_PDF", "CATEGORIZED_BOOKS", "OFFLINE_CENTRES",
            "PAID_COURSES_FILTER_ONE", "PAID_COURSES_FILTER_TWO", "PAID_COURSES_FILTER_THREE",
            "PAID_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO",
            "FOLDER_COURSES_FILTER_THREE", "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE",
            "FOLDER_COURSES_FILTER_SIX", "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT",
            "CURRENT_AFFAIRS_QUIZ", "FOLDER_FREE_COURSE", "LINKED_COURSES", "MARKET_NEWS",
            "STOCK_TRACKER");

    /**
     * Private, so no other instance can be made; callers go through INSTANCE.
     */
    private TileType() {
    }

    /**
     * Returns the list itself, built by Arrays.asList, so it is fixed-size: add or remove throws
     * UnsupportedOperationException, while set would change it for every caller. Its ten entries
     * are FOLDER_LEVEL_COURSES, FOLDER_FREE_COURSE and the eight filters; only the filters go
     * through folderFilter, and the other two open their own screens.
     */
    public List<String> getFOLDER_COURSES() {
        return FOLDER_COURSES;
    }

    /**
     * The same kind of fixed-size shared list. Each entry has its own case in getTileActivity and
     * each case label appears here, so a new type needs both a string here and a case below;
     * without the case it reaches MainActivity.
     */
    public List<String> getALL_TYPES() {
        return ALL_TYPES;
    }

    /** The screen a tile of this type opens; an unknown or empty type opens the main screen. */
    public Intent getTileActivity(Context context, String type) {
        // Checked first because a switch on a null String throws NullPointerException; null gets
        // the same MainActivity result as the default case.
        if (type == null) {
            return new Intent(context, MainActivity.class);
        }
        // Declared once outside the switch because all case labels share one scope; only the cases
        // that add extras assign it.
        Intent intent;
        // Matching is exact and case-sensitive, so paid_courses in lower case, or a value with a
        // leading space, reaches default.
        switch (type) {
            case "PAID_COURSES":
                // The target class depends on the boolean result of this static call at the time
                // the Intent is built, not when it is started: true picks the alternative style
                // screen, false picks CourseActivity.
                return new Intent(context, com.paytm.pgsdk.e.P() ? ExampurStyleCourseActivity.class : CourseActivity.class);
            case "CATEGORIZED_COURSES":
                return new Intent(context, CategorizedCourseActivity.class);
            case "FEATURED_CLASSES":
                return new Intent(context, NavigationLiveClassActivity.class);
            case "FREE_COURSES":
                return new Intent(context, FreeClassActivity.class);
            case "TEST_SERIES":
                return new Intent(context, TestSeriesActivity.class);
            case "DAILY_QUIZ":
                return new Intent(context, DailyQuizActivity.class);
            // STUDY_MATERIAL and BOOKS share one label and open StudyMaterialActivity with no
            // extras, unlike E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS below, which open the same
            // activity with flags.
            case "STUDY_MATERIAL":
            case "BOOKS":
                return new Intent(context, StudyMaterialActivity.class);
            case "CURRENT_AFFAIRS":
                return new Intent(context, CurrentAffairsActivity.class);
            case "JOB_ALERTS":
                return new Intent(context, JobAlertActivity.class);
            case "PREVIOUS_YEAR":
                return new Intent(context, PreviousYearsPaperActivity.class);
            case "SHORTS":
                return new Intent(context, ShortsActivity.class);
            case "NOTES":
                return new Intent(context, NoteActivity.class);
            case "DISCUSSION":
                intent = new Intent(context, DoubtActivity.class);
                // The flag is set explicitly, so the receiver finds the key present with the value
                // false.
                intent.putExtra("isMyDoubt", false);
                return intent;
            case "BLOG":
                return new Intent(context, BlogActivity.class);
            case "E_BOOKS":
                intent = new Intent(context, StudyMaterialActivity.class);
                // Only isEBook is put, leaving absent the book keys that the ONLY_BOOKS and
                // CATEGORIZED_BOOKS case sets.
                intent.putExtra("isEBook", true);
                return intent;
            case "ZOOM_CLASSES":
                return new Intent(context, ZoomRecordActivity.class);
            case "ONLY_BOOKS":
            case "CATEGORIZED_BOOKS":
                intent = new Intent(context, StudyMaterialActivity.class);
                // Both labels set isBook to true, then exactly one of the next two flags is true:
                // CATEGORIZED_BOOKS gives categorizedBook true and onlyBook false, and ONLY_BOOKS
                // gives the reverse.
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", type.equals("CATEGORIZED_BOOKS"));
                intent.putExtra("onlyBook", type.equals("ONLY_BOOKS"));
                return intent;
            case "PDF_TIMETABLE":
                return new Intent(context, TableActivity.class);
            case "SYLLABUS":
                return new Intent(context, SyllabusActivity.class);
            case "TEACHERS":
                return new Intent(context, TeachersActivity.class);
            case "TIMETABLE":
                return new Intent(context, TimeTableVideoActivity.class);
            case "AUDIO":
                return new Intent(context, AudioActivity.class);
            case "PDF_DYNAMIC":
                return new Intent(context, PDFNotesDynamicActivity.class);
            case "EXTERNAL_BOOK":
                return new Intent(context, ExternalBookActivity.class);
            case "QUICK_LINKS":
                return new Intent(context, QuickLinksActivity.class);
            case "CURRENT_AFFAIRS_BYTES":
                return new Intent(context, CurrentAffairsByteActivity.class);
            case "NEW_BLOG":
                return new Intent(context, NewBlogActivity.class);
            case "FOLDER_LEVEL_COURSES":
                return new Intent(context, FolderLevelCoursesActivity.class);
            case "FEED":
                return new Intent(context, FeedActivity.class);
            case "COUNSELLING":
                return new Intent(context, CounsellingActivity.class);
            case "FREE_PAID_COURSE":
                intent = new Intent(context, CourseActivity.class);
                // The same CourseActivity as the plain course case, marked with
                // is_paid_free_course true; no filter extra is set.
                intent.putExtra("is_paid_free_course", true);
                return intent;
            case "INSTANT_DOUBTS":
                return new Intent(context, UploadImageActivity.class);
            case "QUIZ_SERIES":
                return new Intent(context, QuizTestSeriesActivity.class);
            case "QR_CODE":
                return new Intent(context, QRScannerActivity.class);
            case "PREVIOUS_YEAR_WITH_EXAMS":
                return new Intent(context, YoutubeClassActivity2.class);
            case "MOCK_TEST_PDF":
                return new Intent(context, MockTestPDFActivity.class);
            case "OFFLINE_CENTRES":
                return new Intent(context, OfflineCenterActivity.class);
            // All four paid filter cases go to CourseActivity through courseFilter, each passing
            // the string returned by a different static call at the time the Intent is built.
            case "PAID_COURSES_FILTER_ONE":
                return courseFilter(context, com.paytm.pgsdk.e.t0());
            case "PAID_COURSES_FILTER_TWO":
                return courseFilter(context, com.paytm.pgsdk.e.v0());
            case "PAID_COURSES_FILTER_THREE":
                return courseFilter(context, com.paytm.pgsdk.e.u0());
            case "PAID_COURSES_FILTER_FOUR":
                return courseFilter(context, com.paytm.pgsdk.e.s0());
            // The eight folder filter cases each pass a different static call's string to
            // folderFilter, which writes a preference as a side effect of building the Intent.
            case "FOLDER_COURSES_FILTER_ONE":
                return folderFilter(context, com.paytm.pgsdk.e.T());
            case "FOLDER_COURSES_FILTER_TWO":
                return folderFilter(context, com.paytm.pgsdk.e.X());
            case "FOLDER_COURSES_FILTER_THREE":
                return folderFilter(context, com.paytm.pgsdk.e.W());
            case "FOLDER_COURSES_FILTER_FOUR":
                return folderFilter(context, com.paytm.pgsdk.e.S());
            case "FOLDER_COURSES_FILTER_FIVE":
                return folderFilter(context, com.paytm.pgsdk.e.R());
            case "FOLDER_COURSES_FILTER_SIX":
                return folderFilter(context, com.paytm.pgsdk.e.V());
            case "FOLDER_COURSES_FILTER_SEVEN":
                return folderFilter(context, com.paytm.pgsdk.e.U());
            case "FOLDER_COURSES_FILTER_EIGHT":
                return folderFilter(context, com.paytm.pgsdk.e.Q());
            case "CURRENT_AFFAIRS_QUIZ":
                return new Intent(context, CurrentAffairsQuizActivity.class);
            case "FOLDER_FREE_COURSE":
                return new Intent(context, FolderFreeCourseActivity.class);
            case "LINKED_COURSES":
                return new Intent(context, LinkedCourseActivity.class);
            // Opens the general web view screen on a fixed address passed in the url extra, rather
            // than a screen of its own.
            case "MARKET_NEWS":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://marketnews.example/");
                return intent;
            case "STOCK_TRACKER":
                return new Intent(context, StockTrackerActivity.class);
            // Returning an Intent here instead of null lets callers start the result without a
            // null check.
            default:
                return new Intent(context, MainActivity.class);
        }
    }

    /**
     * Shared by the four paid filter cases; the filter travels only in the filter extra, so
     * nothing outside the returned Intent changes.
     */
    private static Intent courseFilter(Context context, String filter) {
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("filter", filter);
        return intent;
    }

    /** Folder course screens read their filter from the NEW_COURSE_FILTER preference. */
    private static Intent folderFilter(Context context, String filter) {
        // The write is made when the Intent is built, not when it is started, so building one for
        // a folder filter type overwrites NEW_COURSE_FILTER even if the screen never opens, and
        // the last one built wins.
        AppUtils.getAppPreferences(context).edit().putString("NEW_COURSE_FILTER", filter).apply();
        // No extras are added; all eight folder filter types share this target and differ only in
        // the stored preference.
        return new Intent(context, FolderCoursesActivity.class);
    }
}
