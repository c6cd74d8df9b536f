package com.paytm.pgsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.Appx;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The program's static holder of its configuration and feature flags (the name comes from the
 * shrunken build; it has nothing to do with a payment SDK).
 *
 * The settings are those the program keeps from its configuration call: the JSON stored in the
 * app preferences ("sk_classapp") under CONFIGURATION_MODEL. Besides the flat keys read through
 * ConfigurationModel, that JSON carries the groups read here: "basic", "course", "quiz", "test",
 * "studyMaterial", "social" and "jobAlerts", each an object of text values ("1" = on).
 * y1() tells whether a configuration is stored; y() gives it (never null, nor its groups).
 * Each other accessor reads one setting; an absent setting is off, gives the default text, or,
 * where it would lift a purchase check, leaves the check in force.
 * e(boolean) and h(boolean) are the argument and state checks that the shrunken build merged
 * into this class.
 */
public final class e {

    /** Preferences key of the stored configuration JSON. */
    public static final String KEY = "CONFIGURATION_MODEL";

    private static String lastJson;
    private static Config lastConfig;

    private e() {
    }

    /** The stored configuration, or null when there is none (or no application context yet). */
    private static synchronized Config stored() {
        Context context = Appx.instance;
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("sk_classapp", Context.MODE_PRIVATE);
        String json = preferences.getString(KEY, null);
        if (json == null || json.isEmpty()) {
            lastJson = null;
            lastConfig = null;
            return null;
        }
        if (!json.equals(lastJson)) {
            Config config;
            try {
                config = new Gson().fromJson(json, Config.class);
            } catch (JsonParseException ex) {
                config = null;
            }
            lastJson = json;
            lastConfig = config;
        }
        return lastConfig;
    }

    /** True when a configuration is stored. */
    public static boolean y1() {
        return stored() != null;
    }

    /** The stored configuration; an empty one when none is stored. */
    public static Config y() {
        Config config = stored();
        return config != null ? config : new Config();
    }

    private static boolean on(String value) {
        return "1".equals(value);
    }

    /** Off only when the setting says "0": for settings that keep a check in force. */
    private static boolean notOff(String value) {
        return !"0".equals(value);
    }

    private static String text(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static int number(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    // ----- checks merged into this class by the shrunken build -----

    /** Argument check. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** State check. */
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // ----- settings -----

    /** Aadhaar section in the profile and the user details it needs. */
    public static boolean K() {
        return on(y().getBasic().AADHAR_IN_PROFILE);
    }

    /** District field (required) on the sign-up with extra fields. */
    public static boolean H() {
        return on(y().getBasic().DISTRICT_IN_EXTRA_FIELDS_SIGN_UP);
    }

    /** District field on the sign-up. */
    public static boolean I() {
        return on(y().getBasic().DISTRICT_IN_SIGN_UP);
    }

    /** State selection on the sign-up. */
    public static boolean d1() {
        return on(y().getBasic().STATE_IN_SIGN_UP);
    }

    /** Passwords must match the strong pattern. */
    public static boolean o() {
        return on(y().getBasic().STRONG_PASSWORD);
    }

    /** A logged-out user goes straight to sign-in (else to the opening screen). */
    public static boolean o0() {
        return on(y().getBasic().SIGN_IN_ON_START);
    }

    /** Sign-in by OTP. */
    public static boolean r0() {
        return on(y().getBasic().OTP_SIGN_IN);
    }

    /** In-app update check. */
    public static boolean Z() {
        return on(y().getBasic().IN_APP_UPDATE);
    }

    /** Testimonials on the home screen. */
    public static boolean Z0() {
        return on(y().getBasic().TESTIMONIALS_IN_HOME);
    }

    /** Notice text on the home screen (null: no notice). */
    public static String a0() {
        return y().getBasic().HOME_NOTICE;
    }

    /** Slider scroll time in seconds. */
    public static int c1() {
        return number(y().getBasic().SLIDER_SCROLL_TIME, 3);
    }

    /** Card slider on the home screen instead of the image slider. */
    public static boolean t() {
        return on(y().getBasic().CARD_SLIDER_IN_HOME);
    }

    /** Titles scroll on one line (marquee). */
    public static boolean h1() {
        return on(y().getBasic().MARQUEE_TITLES);
    }

    /** Purchases go through the cart. */
    public static boolean n() {
        return on(y().getBasic().CART_ENABLED);
    }

    /** Purchases open the full-screen payment form instead of the bottom sheet. */
    public static boolean X0() {
        return on(y().getBasic().PAYMENT_FORM_SCREEN);
    }

    /** Code editor page address (null: the caller's own). */
    public static String w() {
        return y().getBasic().CODE_EDITOR_URL;
    }

    /** Code fixer page address (null: the caller's own). */
    public static String v() {
        return y().getBasic().CODE_FIXER_URL;
    }

    /** Time of day of the random course notification ("HH:mm"; empty: none). */
    public static String H0() {
        return text(y().getBasic().RANDOM_NOTIFICATION_TIME, "");
    }

    /** Minutes after which a marketing notification is due. */
    public static String j0() {
        return text(y().getBasic().MARKETING_NOTIFICATION_DELAY_MINUTES, "0");
    }

    /** Number of times a marketing notification is given. */
    public static String k0() {
        return text(y().getBasic().MARKETING_NOTIFICATION_COUNT, "0");
    }

    /** PDF download button hidden. */
    public static boolean N0() {
        return on(y().getBasic().DISABLE_PDF_DOWNLOAD);
    }

    /** Courses are shared as links. */
    public static boolean A() {
        return on(y().getCourse().SHARE_COURSE);
    }

    /** Address of the course web tab. */
    public static String C() {
        return y().getCourse().COURSE_WEB_TAB_URL;
    }

    /** Records play without the live-status check. */
    public static boolean C0() {
        return on(y().getCourse().PLAY_RECORDS_WHEN_NOT_LIVE);
    }

    /** Records and PDFs check the purchase (in force unless the setting says "0"). */
    public static boolean q1() {
        return notOff(y().getCourse().PURCHASE_CHECK_ON_RECORDS);
    }

    /** Course detail shows the bundled banner instead of the course thumbnail. */
    public static boolean G() {
        return on(y().getCourse().COURSE_DETAIL_BANNER);
    }

    /** Demo tab first and the extra pay button on free courses. */
    public static boolean L() {
        return on(y().getCourse().DEMO_TAB_FIRST);
    }

    /** Faculties on the course detail. */
    public static boolean M() {
        return on(y().getCourse().FACULTY_IN_COURSE_DETAIL);
    }

    /** Courses open the explore screen. */
    public static boolean M0() {
        return on(y().getCourse().COURSE_EXPLORE_SCREEN);
    }

    /** Folder courses open the explore screen. */
    public static boolean S0() {
        return on(y().getCourse().FOLDER_COURSE_EXPLORE_SCREEN);
    }

    /** Paid courses open the explore-style course screen. */
    public static boolean P() {
        return on(y().getCourse().EXPLORE_STYLE_COURSES);
    }

    /** Video quality is picked without asking. */
    public static boolean O() {
        return on(y().getCourse().AUTO_SELECT_VIDEO_QUALITY);
    }

    /** Date and time on recorded classes. */
    public static boolean R0() {
        return on(y().getCourse().SHOW_DATE_IN_RECORDED);
    }

    /** Recorded classes not yet due are left out. */
    public static boolean Y() {
        return on(y().getCourse().HIDE_FUTURE_RECORDINGS);
    }

    /** EMI text on course rows. */
    public static boolean b1() {
        return on(y().getCourse().SHOW_EMI_TEXT);
    }

    /** Subjects in a grid. */
    public static boolean f0() {
        return on(y().getCourse().GRID_LAYOUT_IN_SUBJECTS);
    }

    /** Doubts and my-course tabs in the course categories. */
    public static boolean i1() {
        return on(y().getCourse().DOUBTS_TAB_IN_CATEGORY);
    }

    /** Folder courses load page by page. */
    public static boolean n0() {
        return on(y().getCourse().FOLDER_COURSES_PAGINATION);
    }

    /** Text of the buy button. */
    public static String q() {
        return text(y().getCourse().BUY_BUTTON_TEXT, "Buy Now");
    }

    /** One tab for each VOD course. */
    public static boolean s1() {
        return on(y().getCourse().VOD_TABS);
    }

    /** Title of the VOD tabs (a number follows). */
    public static String t1() {
        return text(y().getCourse().VOD_TAB_TITLE, "VOD");
    }

    /** Title of the recorded tab. */
    public static String L0() {
        return text(y().getCourse().RECORDED_TAB_TITLE, "Recorded");
    }

    /** Title of the live and upcoming tab. */
    public static String i0() {
        return text(y().getCourse().LIVE_TAB_TITLE, "Live & Upcoming");
    }

    /** Title of the test tab. */
    public static String k1() {
        return text(y().getCourse().TEST_TAB_TITLE, "Test");
    }

    /** Chat-room button on the course tabs. */
    public static boolean u() {
        return on(y().getCourse().CHAT_ROOM_BUTTON);
    }

    /** Filter of the folder course tile one. */
    public static String T() {
        return y().getCourse().FOLDER_COURSES_FILTER_ONE;
    }

    /** Filter of the folder course tile two. */
    public static String X() {
        return y().getCourse().FOLDER_COURSES_FILTER_TWO;
    }

    /** Filter of the folder course tile three. */
    public static String W() {
        return y().getCourse().FOLDER_COURSES_FILTER_THREE;
    }

    /** Filter of the folder course tile four. */
    public static String S() {
        return y().getCourse().FOLDER_COURSES_FILTER_FOUR;
    }

    /** Filter of the folder course tile five. */
    public static String R() {
        return y().getCourse().FOLDER_COURSES_FILTER_FIVE;
    }

    /** Filter of the folder course tile six. */
    public static String V() {
        return y().getCourse().FOLDER_COURSES_FILTER_SIX;
    }

    /** Filter of the folder course tile seven. */
    public static String U() {
        return y().getCourse().FOLDER_COURSES_FILTER_SEVEN;
    }

    /** Filter of the folder course tile eight. */
    public static String Q() {
        return y().getCourse().FOLDER_COURSES_FILTER_EIGHT;
    }

    /** Filter of the paid course tile one. */
    public static String t0() {
        return y().getCourse().PAID_COURSES_FILTER_ONE;
    }

    /** Filter of the paid course tile two. */
    public static String v0() {
        return y().getCourse().PAID_COURSES_FILTER_TWO;
    }

    /** Filter of the paid course tile three. */
    public static String u0() {
        return y().getCourse().PAID_COURSES_FILTER_THREE;
    }

    /** Filter of the paid course tile four. */
    public static String s0() {
        return y().getCourse().PAID_COURSES_FILTER_FOUR;
    }

    /** A quiz goes to the next question by itself after an answer. */
    public static boolean F0() {
        return on(y().getQuiz().AUTO_NEXT_QUESTION);
    }

    /** Quiz marks come from the quiz title (else one per question). */
    public static boolean G0() {
        return on(y().getQuiz().QUIZ_MARKS_FROM_TITLE);
    }

    /** Previous button and question navigator in quizzes. */
    public static boolean Y0() {
        return on(y().getQuiz().SHOW_PREVIOUS_BUTTON);
    }

    /** Extra tab in the test series. */
    public static boolean N() {
        return on(y().getTest().EXTRA_TEST_SERIES_TAB);
    }

    /** Test series purchases open the purchase sheet. */
    public static boolean j1() {
        return on(y().getTest().TEST_SERIES_PURCHASE_SHEET);
    }

    /** Test series are shared as links. */
    public static boolean l1() {
        return on(y().getTest().SHARE_TEST_SERIES);
    }

    /** Top scorers tab in the test result. */
    public static boolean m1() {
        return on(y().getTest().TOP_SCORERS_IN_RESULT);
    }

    /** Solutions tab in the test result. */
    public static boolean x() {
        return on(y().getTest().SOLUTIONS_TAB_IN_RESULT);
    }

    /** Test pages use a wide viewport. */
    public static boolean x1() {
        return on(y().getTest().WIDE_VIEWPORT_IN_TEST);
    }

    /** Products are shared as links. */
    public static boolean p() {
        return on(y().getStudyMaterial().SHARE_PRODUCT);
    }

    /** Web store in the study material. */
    public static boolean v1() {
        return on(y().getStudyMaterial().WEB_STORE_IN_STUDY_MATERIAL);
    }

    /** Study material lists are loaded as PDFs by type. */
    public static boolean y0() {
        return on(y().getStudyMaterial().PDF_BY_TYPE);
    }

    /** Title of the e-books tab. */
    public static String J() {
        return text(y().getStudyMaterial().EBOOKS_TAB_TITLE, "E-Books");
    }

    /** Title of the store tab. */
    public static String e1() {
        return text(y().getStudyMaterial().STORE_TAB_TITLE, "Store");
    }

    /** Title of the web store tab. */
    public static String w1() {
        return text(y().getStudyMaterial().WEB_STORE_TAB_TITLE, "Web Store");
    }

    /** Title of the notes tab. */
    public static String p0() {
        return text(y().getStudyMaterial().NOTES_TAB_TITLE, "Notes");
    }

    /** Title of the syllabus tab. */
    public static String g1() {
        return text(y().getStudyMaterial().SYLLABUS_TAB_TITLE, "Syllabus");
    }

    /** Vacancy tab in job alerts. */
    public static boolean W0() {
        return on(y().getJobAlerts().JOB_ALERT_VACANCY_TAB);
    }

    /** Results tab in job alerts. */
    public static boolean U0() {
        return on(y().getJobAlerts().JOB_ALERT_RESULT_TAB);
    }

    /** Admit card tab in job alerts. */
    public static boolean T0() {
        return on(y().getJobAlerts().JOB_ALERT_ADMIT_CARD_TAB);
    }

    /** Syllabus tab in job alerts. */
    public static boolean V0() {
        return on(y().getJobAlerts().JOB_ALERT_SYLLABUS_TAB);
    }

    /** Position of the vacancy tab (-1: where added). */
    public static int e0() {
        return number(y().getJobAlerts().JOB_ALERT_VACANCY_POSITION, -1);
    }

    /** Position of the results tab (-1: where added). */
    public static int c0() {
        return number(y().getJobAlerts().JOB_ALERT_RESULT_POSITION, -1);
    }

    /** Position of the admit card tab (-1: where added). */
    public static int b0() {
        return number(y().getJobAlerts().JOB_ALERT_ADMIT_CARD_POSITION, -1);
    }

    /** Position of the syllabus tab (-1: where added). */
    public static int d0() {
        return number(y().getJobAlerts().JOB_ALERT_SYLLABUS_POSITION, -1);
    }

    /** The stored configuration's groups (each never null). */
    public static class Config {
        private Basic basic;
        private Course course;
        private Quiz quiz;
        private Test test;
        private StudyMaterial studyMaterial;
        private Social social;
        private JobAlerts jobAlerts;

        public Basic getBasic() {
            if (basic == null) {
                basic = new Basic();
            }
            return basic;
        }

        public Course getCourse() {
            if (course == null) {
                course = new Course();
            }
            return course;
        }

        public Quiz getQuiz() {
            if (quiz == null) {
                quiz = new Quiz();
            }
            return quiz;
        }

        public Test getTest() {
            if (test == null) {
                test = new Test();
            }
            return test;
        }

        public StudyMaterial getStudyMaterial() {
            if (studyMaterial == null) {
                studyMaterial = new StudyMaterial();
            }
            return studyMaterial;
        }

        public Social getSocial() {
            if (social == null) {
                social = new Social();
            }
            return social;
        }

        public JobAlerts getJobAlerts() {
            if (jobAlerts == null) {
                jobAlerts = new JobAlerts();
            }
            return jobAlerts;
        }
    }

    /** Settings of the group "basic": each value is the server's text, "1" meaning on. */
    public static class Basic {
        public String AADHAR_IN_PROFILE;
        public String CARD_SLIDER_IN_HOME;
        public String CART_ENABLED;
        public String CODE_EDITOR_URL;
        public String CODE_FIXER_URL;
        public String DISABLE_ONLINE_PAY;
        public String DISABLE_PDF_DOWNLOAD;
        public String DISTRICT_IN_EXTRA_FIELDS_SIGN_UP;
        public String DISTRICT_IN_SIGN_UP;
        public String ENABLE_RANDOM_NOTIFICATION;
        public String ENABLE_TRENDING;
        public String FEATURED_FOLDER_COURSES_IN_HOME;
        public String FEATURED_NORMAL_COURSES_IN_HOME;
        public String GOOGLE_PLAY_BILLING;
        public String HELPLINE_IN_HOME;
        public String HIDE_SLIDER;
        public String HIDE_TIME_FROM_FEED;
        public String HIDE_UPDATE_PROFILE;
        public String HOME_NOTICE;
        public String IN_APP_UPDATE;
        public String MAIN_TILE_IN_HOME;
        public String MARKETING_NOTIFICATIONS;
        public String MARKETING_NOTIFICATION_COUNT;
        public String MARKETING_NOTIFICATION_DELAY_MINUTES;
        public String MARQUEE_TITLES;
        public String MY_COURSE_IN_MY_ZONE;
        public String OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
        public String OTP_MANUAL_ENTRY_ENABLED;
        public String OTP_SIGN_IN;
        public String PAYMENT_FORM_SCREEN;
        public String PDF_IN_DOWNLOADS;
        public String POWERED_BY_APPX;
        public String RANDOM_NOTIFICATION_TIME;
        public String RECENT_CLASSES_IN_MY_ZONE;
        public String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        public String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        public String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        public String SHOW_SOCIALS_IN_HOME;
        public String SIGNUP_NOTIFICATIONS;
        public String SIGN_IN_ON_START;
        public String SLIDER_SCROLL_TIME;
        public String STATE_IN_SIGN_UP;
        public String STRONG_PASSWORD;
        public String TESTIMONIALS_IN_HOME;
        public String TIMETABLE_IN_MY_ZONE;
        public String VIDEOS_IN_DOWNLOADS;
        public String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;

        public String getAADHAR_IN_PROFILE() { return AADHAR_IN_PROFILE; }
        public String getCARD_SLIDER_IN_HOME() { return CARD_SLIDER_IN_HOME; }
        public String getCART_ENABLED() { return CART_ENABLED; }
        public String getCODE_EDITOR_URL() { return CODE_EDITOR_URL; }
        public String getCODE_FIXER_URL() { return CODE_FIXER_URL; }
        public String getDISABLE_ONLINE_PAY() { return DISABLE_ONLINE_PAY; }
        public String getDISABLE_PDF_DOWNLOAD() { return DISABLE_PDF_DOWNLOAD; }
        public String getDISTRICT_IN_EXTRA_FIELDS_SIGN_UP() { return DISTRICT_IN_EXTRA_FIELDS_SIGN_UP; }
        public String getDISTRICT_IN_SIGN_UP() { return DISTRICT_IN_SIGN_UP; }
        public String getENABLE_RANDOM_NOTIFICATION() { return ENABLE_RANDOM_NOTIFICATION; }
        public String getENABLE_TRENDING() { return ENABLE_TRENDING; }
        public String getFEATURED_FOLDER_COURSES_IN_HOME() { return FEATURED_FOLDER_COURSES_IN_HOME; }
        public String getFEATURED_NORMAL_COURSES_IN_HOME() { return FEATURED_NORMAL_COURSES_IN_HOME; }
        public String getGOOGLE_PLAY_BILLING() { return GOOGLE_PLAY_BILLING; }
        public String getHELPLINE_IN_HOME() { return HELPLINE_IN_HOME; }
        public String getHIDE_SLIDER() { return HIDE_SLIDER; }
        public String getHIDE_TIME_FROM_FEED() { return HIDE_TIME_FROM_FEED; }
        public String getHIDE_UPDATE_PROFILE() { return HIDE_UPDATE_PROFILE; }
        public String getHOME_NOTICE() { return HOME_NOTICE; }
        public String getIN_APP_UPDATE() { return IN_APP_UPDATE; }
        public String getMAIN_TILE_IN_HOME() { return MAIN_TILE_IN_HOME; }
        public String getMARKETING_NOTIFICATIONS() { return MARKETING_NOTIFICATIONS; }
        public String getMARKETING_NOTIFICATION_COUNT() { return MARKETING_NOTIFICATION_COUNT; }
        public String getMARKETING_NOTIFICATION_DELAY_MINUTES() { return MARKETING_NOTIFICATION_DELAY_MINUTES; }
        public String getMARQUEE_TITLES() { return MARQUEE_TITLES; }
        public String getMY_COURSE_IN_MY_ZONE() { return MY_COURSE_IN_MY_ZONE; }
        public String getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR() { return OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR; }
        public String getOTP_MANUAL_ENTRY_ENABLED() { return OTP_MANUAL_ENTRY_ENABLED; }
        public String getOTP_SIGN_IN() { return OTP_SIGN_IN; }
        public String getPAYMENT_FORM_SCREEN() { return PAYMENT_FORM_SCREEN; }
        public String getPDF_IN_DOWNLOADS() { return PDF_IN_DOWNLOADS; }
        public String getPOWERED_BY_APPX() { return POWERED_BY_APPX; }
        public String getRANDOM_NOTIFICATION_TIME() { return RANDOM_NOTIFICATION_TIME; }
        public String getRECENT_CLASSES_IN_MY_ZONE() { return RECENT_CLASSES_IN_MY_ZONE; }
        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() { return SEPARATE_PURCHASES_IN_MY_PURCHASES; }
        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() { return SHOW_EXPIRY_DATE_IN_MY_PURCHASES; }
        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() { return SHOW_PURCHASE_DATE_IN_MY_PURCHASES; }
        public String getSHOW_SOCIALS_IN_HOME() { return SHOW_SOCIALS_IN_HOME; }
        public String getSIGNUP_NOTIFICATIONS() { return SIGNUP_NOTIFICATIONS; }
        public String getSIGN_IN_ON_START() { return SIGN_IN_ON_START; }
        public String getSLIDER_SCROLL_TIME() { return SLIDER_SCROLL_TIME; }
        public String getSTATE_IN_SIGN_UP() { return STATE_IN_SIGN_UP; }
        public String getSTRONG_PASSWORD() { return STRONG_PASSWORD; }
        public String getTESTIMONIALS_IN_HOME() { return TESTIMONIALS_IN_HOME; }
        public String getTIMETABLE_IN_MY_ZONE() { return TIMETABLE_IN_MY_ZONE; }
        public String getVIDEOS_IN_DOWNLOADS() { return VIDEOS_IN_DOWNLOADS; }
        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() { return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT; }
    }

    /** Settings of the group "course": each value is the server's text, "1" meaning on. */
    public static class Course {
        public String ALL_DOUBTS_IN_FOLDER_COURSE;
        public String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        public String AUTO_SELECT_VIDEO_QUALITY;
        public String BUY_BUTTON_TEXT;
        public String CHAT_CHARACTER_LIMIT;
        public String CHAT_ROOM_BUTTON;
        public String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        public String COURSE_DEMO_PDF_ENABLED;
        public String COURSE_DETAIL_BANNER;
        public String COURSE_EXPLORE_SCREEN;
        public String COURSE_WEB_TAB;
        public String COURSE_WEB_TAB_URL;
        public String DEMO_TAB_FIRST;
        public String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        public String DOUBTS_TAB_IN_CATEGORY;
        public String DYNAMIC_COURSES;
        public String EXPLORE_STYLE_COURSES;
        public String FACULTY_IN_COURSE_DETAIL;
        public String FIT_WIDTH_IN_VIDEOS;
        public String FOLDER_COURSES_FILTER_EIGHT;
        public String FOLDER_COURSES_FILTER_FIVE;
        public String FOLDER_COURSES_FILTER_FOUR;
        public String FOLDER_COURSES_FILTER_ONE;
        public String FOLDER_COURSES_FILTER_SEVEN;
        public String FOLDER_COURSES_FILTER_SIX;
        public String FOLDER_COURSES_FILTER_THREE;
        public String FOLDER_COURSES_FILTER_TWO;
        public String FOLDER_COURSES_PAGINATION;
        public String FOLDER_COURSE_EXPLORE_SCREEN;
        public String GRID_LAYOUT_IN_SUBJECTS;
        public String HIDE_COUNT_IN_FOLDER_COURSES;
        public String HIDE_FUTURE_RECORDINGS;
        public String LIVE_TAB_ENABLED;
        public String LIVE_TAB_ENABLED_IN_FOLDER;
        public String LIVE_TAB_TITLE;
        public String MY_DOUBTS_IN_FOLDER_COURSE;
        public String PAID_COURSES_FILTER_FOUR;
        public String PAID_COURSES_FILTER_ONE;
        public String PAID_COURSES_FILTER_THREE;
        public String PAID_COURSES_FILTER_TWO;
        public String PLAY_RECORDS_WHEN_NOT_LIVE;
        public String PURCHASE_CHECK_ON_RECORDS;
        public String QUIZ_IN_PURCHASED_COURSE;
        public String RECORDED_FIRST_IN_FOLDER;
        public String RECORDED_TAB_TITLE;
        public String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        public String SHARE_COURSE;
        public String SHOW_DATE_IN_RECORDED;
        public String SHOW_EMI_TEXT;
        public String SHOW_FEED_IN_COURSE;
        public String SHOW_LIVE_IN_FREE_COURSES;
        public String SHOW_REQUEST_FORM_IN_MY_COURSES;
        public String TELEGRAM_TAB_IN_FOLDER_COURSE;
        public String TELEGRAM_TAB_IN_MY_COURSE;
        public String TEST_TAB_TITLE;
        public String VIDEO_QUIZ_ENABLED;
        public String VOD_TABS;
        public String VOD_TAB_TITLE;

        public String getALL_DOUBTS_IN_FOLDER_COURSE() { return ALL_DOUBTS_IN_FOLDER_COURSE; }
        public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() { return ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT; }
        public String getAUTO_SELECT_VIDEO_QUALITY() { return AUTO_SELECT_VIDEO_QUALITY; }
        public String getBUY_BUTTON_TEXT() { return BUY_BUTTON_TEXT; }
        public String getCHAT_CHARACTER_LIMIT() { return CHAT_CHARACTER_LIMIT; }
        public String getCHAT_ROOM_BUTTON() { return CHAT_ROOM_BUTTON; }
        public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() { return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES; }
        public String getCOURSE_DEMO_PDF_ENABLED() { return COURSE_DEMO_PDF_ENABLED; }
        public String getCOURSE_DETAIL_BANNER() { return COURSE_DETAIL_BANNER; }
        public String getCOURSE_EXPLORE_SCREEN() { return COURSE_EXPLORE_SCREEN; }
        public String getCOURSE_WEB_TAB() { return COURSE_WEB_TAB; }
        public String getCOURSE_WEB_TAB_URL() { return COURSE_WEB_TAB_URL; }
        public String getDEMO_TAB_FIRST() { return DEMO_TAB_FIRST; }
        public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() { return DOUBTS_IN_PURCHASED_COURSE_FRAGMENT; }
        public String getDOUBTS_TAB_IN_CATEGORY() { return DOUBTS_TAB_IN_CATEGORY; }
        public String getDYNAMIC_COURSES() { return DYNAMIC_COURSES; }
        public String getEXPLORE_STYLE_COURSES() { return EXPLORE_STYLE_COURSES; }
        public String getFACULTY_IN_COURSE_DETAIL() { return FACULTY_IN_COURSE_DETAIL; }
        public String getFIT_WIDTH_IN_VIDEOS() { return FIT_WIDTH_IN_VIDEOS; }
        public String getHIDE_COUNT_IN_FOLDER_COURSES() { return HIDE_COUNT_IN_FOLDER_COURSES; }
        public String getFOLDER_COURSES_FILTER_EIGHT() { return FOLDER_COURSES_FILTER_EIGHT; }
        public String getFOLDER_COURSES_FILTER_FIVE() { return FOLDER_COURSES_FILTER_FIVE; }
        public String getFOLDER_COURSES_FILTER_FOUR() { return FOLDER_COURSES_FILTER_FOUR; }
        public String getFOLDER_COURSES_FILTER_ONE() { return FOLDER_COURSES_FILTER_ONE; }
        public String getFOLDER_COURSES_FILTER_SEVEN() { return FOLDER_COURSES_FILTER_SEVEN; }
        public String getFOLDER_COURSES_FILTER_SIX() { return FOLDER_COURSES_FILTER_SIX; }
        public String getFOLDER_COURSES_FILTER_THREE() { return FOLDER_COURSES_FILTER_THREE; }
        public String getFOLDER_COURSES_FILTER_TWO() { return FOLDER_COURSES_FILTER_TWO; }
        public String getFOLDER_COURSES_PAGINATION() { return FOLDER_COURSES_PAGINATION; }
        public String getFOLDER_COURSE_EXPLORE_SCREEN() { return FOLDER_COURSE_EXPLORE_SCREEN; }
        public String getGRID_LAYOUT_IN_SUBJECTS() { return GRID_LAYOUT_IN_SUBJECTS; }
        public String getHIDE_FUTURE_RECORDINGS() { return HIDE_FUTURE_RECORDINGS; }
        public String getLIVE_TAB_ENABLED() { return LIVE_TAB_ENABLED; }
        public String getLIVE_TAB_ENABLED_IN_FOLDER() { return LIVE_TAB_ENABLED_IN_FOLDER; }
        public String getLIVE_TAB_TITLE() { return LIVE_TAB_TITLE; }
        public String getMY_DOUBTS_IN_FOLDER_COURSE() { return MY_DOUBTS_IN_FOLDER_COURSE; }
        public String getPAID_COURSES_FILTER_FOUR() { return PAID_COURSES_FILTER_FOUR; }
        public String getPAID_COURSES_FILTER_ONE() { return PAID_COURSES_FILTER_ONE; }
        public String getPAID_COURSES_FILTER_THREE() { return PAID_COURSES_FILTER_THREE; }
        public String getPAID_COURSES_FILTER_TWO() { return PAID_COURSES_FILTER_TWO; }
        public String getPLAY_RECORDS_WHEN_NOT_LIVE() { return PLAY_RECORDS_WHEN_NOT_LIVE; }
        public String getPURCHASE_CHECK_ON_RECORDS() { return PURCHASE_CHECK_ON_RECORDS; }
        public String getQUIZ_IN_PURCHASED_COURSE() { return QUIZ_IN_PURCHASED_COURSE; }
        public String getRECORDED_FIRST_IN_FOLDER() { return RECORDED_FIRST_IN_FOLDER; }
        public String getRECORDED_TAB_TITLE() { return RECORDED_TAB_TITLE; }
        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() { return REDIRECT_FREE_VIDEOS_TO_YOUTUBE; }
        public String getSHARE_COURSE() { return SHARE_COURSE; }
        public String getSHOW_DATE_IN_RECORDED() { return SHOW_DATE_IN_RECORDED; }
        public String getSHOW_EMI_TEXT() { return SHOW_EMI_TEXT; }
        public String getSHOW_FEED_IN_COURSE() { return SHOW_FEED_IN_COURSE; }
        public String getSHOW_LIVE_IN_FREE_COURSES() { return SHOW_LIVE_IN_FREE_COURSES; }
        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() { return SHOW_REQUEST_FORM_IN_MY_COURSES; }
        public String getTELEGRAM_TAB_IN_FOLDER_COURSE() { return TELEGRAM_TAB_IN_FOLDER_COURSE; }
        public String getTELEGRAM_TAB_IN_MY_COURSE() { return TELEGRAM_TAB_IN_MY_COURSE; }
        public String getTEST_TAB_TITLE() { return TEST_TAB_TITLE; }
        public String getVIDEO_QUIZ_ENABLED() { return VIDEO_QUIZ_ENABLED; }
        public String getVOD_TABS() { return VOD_TABS; }
        public String getVOD_TAB_TITLE() { return VOD_TAB_TITLE; }
    }

    /** Settings of the group "quiz": each value is the server's text, "1" meaning on. */
    public static class Quiz {
        public String AUTO_NEXT_QUESTION;
        public String MANDATORY_QUIZ_SELECTION;
        public String QUIZ_MARKS_FROM_TITLE;
        public String QUIZ_RANK_ENABLED;
        public String QUIZ_SHOW_ACCURACY;
        public String QUIZ_SOLUTIONS_ENABLED;
        public String QUIZ_TOP_SCORER;
        public String SHOW_CLEAR_ATTEMPT;
        public String SHOW_PREVIOUS_BUTTON;
        public String SHOW_QUIZ_SKIP_BUTTON;

        public String getAUTO_NEXT_QUESTION() { return AUTO_NEXT_QUESTION; }
        public String getMANDATORY_QUIZ_SELECTION() { return MANDATORY_QUIZ_SELECTION; }
        public String getQUIZ_MARKS_FROM_TITLE() { return QUIZ_MARKS_FROM_TITLE; }
        public String getQUIZ_RANK_ENABLED() { return QUIZ_RANK_ENABLED; }
        public String getQUIZ_SHOW_ACCURACY() { return QUIZ_SHOW_ACCURACY; }
        public String getQUIZ_SOLUTIONS_ENABLED() { return QUIZ_SOLUTIONS_ENABLED; }
        public String getQUIZ_TOP_SCORER() { return QUIZ_TOP_SCORER; }
        public String getSHOW_CLEAR_ATTEMPT() { return SHOW_CLEAR_ATTEMPT; }
        public String getSHOW_PREVIOUS_BUTTON() { return SHOW_PREVIOUS_BUTTON; }
        public String getSHOW_QUIZ_SKIP_BUTTON() { return SHOW_QUIZ_SKIP_BUTTON; }
    }

    /** Settings of the group "test": each value is the server's text, "1" meaning on. */
    public static class Test {
        public String APLHABETIC_TEST_OPTIONS;
        public String APP_DETAILS_IN_RESULT;
        public String EXTRA_TEST_SERIES_TAB;
        public String HIDE_TEST_BUTTONS_ON_LOCK;
        public String PHOTO_IN_TOP_SCORERS;
        public String PREVIOUS_YEAR_IN_TEST_SERIES;
        public String SHARE_TEST_SERIES;
        public String SHOW_REPORT_IN_FULL_SOLUTION;
        public String SHOW_TEST_RESULT_SHARE;
        public String SHOW_TEST_SERIES_PRICE;
        public String SOLUTIONS_TAB_IN_RESULT;
        public String TELEGRAM_IN_TEST_SERIES;
        public String TEST_SERIES_PURCHASE_SHEET;
        public String TOP_SCORERS_IN_RESULT;
        public String WIDE_VIEWPORT_IN_TEST;

        public String getAPLHABETIC_TEST_OPTIONS() { return APLHABETIC_TEST_OPTIONS; }
        public String getAPP_DETAILS_IN_RESULT() { return APP_DETAILS_IN_RESULT; }
        public String getEXTRA_TEST_SERIES_TAB() { return EXTRA_TEST_SERIES_TAB; }
        public String getHIDE_TEST_BUTTONS_ON_LOCK() { return HIDE_TEST_BUTTONS_ON_LOCK; }
        public String getPHOTO_IN_TOP_SCORERS() { return PHOTO_IN_TOP_SCORERS; }
        public String getPREVIOUS_YEAR_IN_TEST_SERIES() { return PREVIOUS_YEAR_IN_TEST_SERIES; }
        public String getSHARE_TEST_SERIES() { return SHARE_TEST_SERIES; }
        public String getSHOW_REPORT_IN_FULL_SOLUTION() { return SHOW_REPORT_IN_FULL_SOLUTION; }
        public String getSHOW_TEST_RESULT_SHARE() { return SHOW_TEST_RESULT_SHARE; }
        public String getSHOW_TEST_SERIES_PRICE() { return SHOW_TEST_SERIES_PRICE; }
        public String getSOLUTIONS_TAB_IN_RESULT() { return SOLUTIONS_TAB_IN_RESULT; }
        public String getTELEGRAM_IN_TEST_SERIES() { return TELEGRAM_IN_TEST_SERIES; }
        public String getTEST_SERIES_PURCHASE_SHEET() { return TEST_SERIES_PURCHASE_SHEET; }
        public String getTOP_SCORERS_IN_RESULT() { return TOP_SCORERS_IN_RESULT; }
        public String getWIDE_VIEWPORT_IN_TEST() { return WIDE_VIEWPORT_IN_TEST; }
    }

    /** Settings of the group "studyMaterial": each value is the server's text, "1" meaning on. */
    public static class StudyMaterial {
        public String EBOOKS_IN_STUDY_MATERIAL;
        public String EBOOKS_TAB_TITLE;
        public String EXTRA_FIELDS_IN_BOOK_ORDER;
        public String GRID_LAYOUT_IN_STORE;
        public String NOTES_IN_STUDY_MATERIAL;
        public String NOTES_TAB_TITLE;
        public String PDF_BY_TYPE;
        public String SHARE_PRODUCT;
        public String STORE_IN_STUDY_MATERIAL;
        public String STORE_TAB_TITLE;
        public String STUDY_MATERIAL_SYLLABUS;
        public String SYLLABUS_TAB_TITLE;
        public String WEB_STORE_IN_STUDY_MATERIAL;
        public String WEB_STORE_TAB_TITLE;

        public String getEBOOKS_IN_STUDY_MATERIAL() { return EBOOKS_IN_STUDY_MATERIAL; }
        public String getEBOOKS_TAB_TITLE() { return EBOOKS_TAB_TITLE; }
        public String getEXTRA_FIELDS_IN_BOOK_ORDER() { return EXTRA_FIELDS_IN_BOOK_ORDER; }
        public String getGRID_LAYOUT_IN_STORE() { return GRID_LAYOUT_IN_STORE; }
        public String getNOTES_IN_STUDY_MATERIAL() { return NOTES_IN_STUDY_MATERIAL; }
        public String getNOTES_TAB_TITLE() { return NOTES_TAB_TITLE; }
        public String getPDF_BY_TYPE() { return PDF_BY_TYPE; }
        public String getSHARE_PRODUCT() { return SHARE_PRODUCT; }
        public String getSTORE_IN_STUDY_MATERIAL() { return STORE_IN_STUDY_MATERIAL; }
        public String getSTORE_TAB_TITLE() { return STORE_TAB_TITLE; }
        public String getSTUDY_MATERIAL_SYLLABUS() { return STUDY_MATERIAL_SYLLABUS; }
        public String getSYLLABUS_TAB_TITLE() { return SYLLABUS_TAB_TITLE; }
        public String getWEB_STORE_IN_STUDY_MATERIAL() { return WEB_STORE_IN_STUDY_MATERIAL; }
        public String getWEB_STORE_TAB_TITLE() { return WEB_STORE_TAB_TITLE; }
    }

    /** Settings of the group "social": each value is the server's text, "1" meaning on. */
    public static class Social {
        public String CALL_US_IN_HELP_FRAGMENT;
        public String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        public String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

        public String getCALL_US_IN_HELP_FRAGMENT() { return CALL_US_IN_HELP_FRAGMENT; }
        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() { return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT; }
        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() { return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT; }
    }

    /** Settings of the group "jobAlerts": each value is the server's text, "1" meaning on. */
    public static class JobAlerts {
        public String JOB_ALERT_ADMIT_CARD_POSITION;
        public String JOB_ALERT_ADMIT_CARD_TAB;
        public String JOB_ALERT_ADMIT_CARD_TITLE;
        public String JOB_ALERT_RESULT_POSITION;
        public String JOB_ALERT_RESULT_TAB;
        public String JOB_ALERT_RESULT_TITLE;
        public String JOB_ALERT_REVERSE_TAB;
        public String JOB_ALERT_SYLLABUS_POSITION;
        public String JOB_ALERT_SYLLABUS_TAB;
        public String JOB_ALERT_SYLLABUS_TITLE;
        public String JOB_ALERT_VACANCY_POSITION;
        public String JOB_ALERT_VACANCY_TAB;
        public String JOB_ALERT_VACANCY_TITLE;

        public String getJOB_ALERT_ADMIT_CARD_POSITION() { return JOB_ALERT_ADMIT_CARD_POSITION; }
        public String getJOB_ALERT_ADMIT_CARD_TAB() { return JOB_ALERT_ADMIT_CARD_TAB; }
        public String getJOB_ALERT_ADMIT_CARD_TITLE() { return JOB_ALERT_ADMIT_CARD_TITLE; }
        public String getJOB_ALERT_RESULT_POSITION() { return JOB_ALERT_RESULT_POSITION; }
        public String getJOB_ALERT_RESULT_TAB() { return JOB_ALERT_RESULT_TAB; }
        public String getJOB_ALERT_RESULT_TITLE() { return JOB_ALERT_RESULT_TITLE; }
        public String getJOB_ALERT_REVERSE_TAB() { return JOB_ALERT_REVERSE_TAB; }
        public String getJOB_ALERT_SYLLABUS_POSITION() { return JOB_ALERT_SYLLABUS_POSITION; }
        public String getJOB_ALERT_SYLLABUS_TAB() { return JOB_ALERT_SYLLABUS_TAB; }
        public String getJOB_ALERT_SYLLABUS_TITLE() { return JOB_ALERT_SYLLABUS_TITLE; }
        public String getJOB_ALERT_VACANCY_POSITION() { return JOB_ALERT_VACANCY_POSITION; }
        public String getJOB_ALERT_VACANCY_TAB() { return JOB_ALERT_VACANCY_TAB; }
        public String getJOB_ALERT_VACANCY_TITLE() { return JOB_ALERT_VACANCY_TITLE; }
    }
}
