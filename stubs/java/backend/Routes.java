package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: the table of the ApiService endpoints
 * that {@link BackendServer} answers. Each line is
 * {@code METHOD path collection shape tokens...}; the collection is a collection of the data file
 * (several joined by '+'), "-" where a special handler needs none.
 * <p>Shapes: list (data: the matching records, paged by start/limit), one (data: the first match,
 * 404 when none), raw (the first match without envelope), types (the matches under "types"),
 * sub.F (data: the first match's field F), exists (200 or 404), allowed (allowed "1" while no record matches),
 * rank (rank and total of the given marks among the matches), store (stores the posted fields:
 * updates the record with the same key, else adds one), storeone (store, answering the stored
 * record), delete (removes the records with the posted key), declined (payments: 402; with a collection,
 * the request is stored there first), and the
 * special handlers of {@link BackendServer}: signin, otpsend, otpverify, social, signup, password,
 * resetotp, otppassword, disable, coupon, quizattempt, testattempt.
 * <p>Tokens: {@code param=field} filters on a query parameter (a parameter that is absent, empty or
 * -1 doesn't filter, but then matches nothing where the field is written {@code !field}; a field
 * matches when equal, or when one of its comma-separated parts or array items is equal, ignoring
 * case; {@code param==field} takes -1 as a value too), {@code param~f|g} searches the fields for the text,
 * {@code field:value} keeps only records with that value, {@code posted>field} stores a posted
 * field under another name (else snake_case names are stored in camelCase), {@code #f,g} the key
 * fields of a store or delete, {@code @field} stores the time (India time; {@code @field:Zone} in that zone), {@code ^field} the marks field of a
 * rank, {@code nopage} turns paging off, {@code &coll} adds the records of collection coll that
 * the same filters match (unpaged), under its name beside "data". A path written
 * {@code path@source} answers the requests of that path whose posted "source" is that word
 * (lower case).
 */
final class Routes {
    static final int PAGE = 20;

    static final String[] TABLE = {
        // start-up and settings
        "GET get/configuration configuration one",
        "GET get/appsettings appSettings one",
        "GET get/cloningapps blockedApps list",
        // sign-in (against the users collection)
        "POST post/userLogin - signin",
        "GET get/sendotp - otpsend",
        "POST post/resend_otp_with_call - otpsend",
        "GET get/otpverify - otpverify",
        "POST post/social_login - social",
        "POST post/userSignup - signup",
        "GET get/checkemailforresetpassword - resetotp",
        "POST post/changesecurity - password",
        "POST post/changepasswordwithotpv3 - otppassword",
        "POST post/disableUserAccount - disable",
        // profile
        "GET get/get_user_dt users list userid=!id",
        "POST post/update_profilev3 users store userid>id #id",
        "POST post/update_profile users store userid>id #id",
        "POST post/upload_aadhar_image users store userid>id #id",
        "POST post/changename users store userid>id #id",
        "POST post/updatedevicetoken users store userid>id #id",
        "POST post/update_user_app_category users store userid>id #id",
        "GET get/app_categories appCategories list",
        // home
        "GET get/slider sliders list",
        "GET get/studypass_slider studyPassSliders list",
        "GET get/popupslider popups list",
        "GET get/quick_links quickLinks list nopage",
        "GET get/shorts shorts list",
        "GET get/getposts posts list courseid=courseId",
        "GET get/approved_testimonials testimonials list",
        "POST post/insert_testimonial testimonialSubmissions store @dateTime",
        "GET get/faqs faqs list course_id=courseId",
        "GET get/instructors faculty list course_id=courseId",
        "GET get/teacherlist teachers list",
        "GET get/teacherlistv2 teachers list",
        "GET get/search_teacher teachers list term~name",
        "GET get/getteacherbycourse teachers list courseid=courseIds",
        "GET get/counsellinglist counselling list",
        "GET get/examspecialv2 examSpecial list",
        "GET get/blogsv2 blogs list",
        "GET get/job_notifications jobNotifications list category=category",
        "GET get/getcombo combos list",
        "GET get/featured_discounts_by_courseid coupons list course_id=itemId isFeatured:1",
        "GET get/discount_coupon - coupon",
        // courses
        "GET get/courselist courses list exam_id=categories",
        "GET get/courselistnewv2 courses list exam_id=categories",
        "GET get/courselistsubscription courses list folder_wise_course=folderWiseCourse",
        "GET get/freecourselist courses list price:0",
        "GET get/freecourselistnew courses list price:0",
        "GET get/featuredcourselist courses list isFeatured:1",
        "GET get/featuredcourselistnewv2 courses list isFeatured:1",
        "GET get/course_by_id courses list id=id",
        "GET get/coursenew_by_idv2 courses list id=id",
        "GET get/folder_courses folderLevelCourses list parent_id==parentId",
        "GET get/get_sub_folder_courses courses list course_id=parentId",
        "GET get/course_by_teacher_id courses list teacher_id=teacherId",
        "GET get/coursecategories categories list",
        "GET get/course_multiple_categories categories list",
        "GET get/coursecategories_by_id categories list",
        "GET get/gdcoursecategories_by_id categories list",
        "GET get/coursesubcategories_by_exam subCategories types exam=exam",
        "GET get/gdcoursesubcategories_by_exam subCategories types exam=exam",
        "GET get/google_drive_course_list driveCourses list",
        "GET get/gdcourse_by_teacher_id driveCourses list teacher_id=teacherId",
        "POST get/search courses list keyword~courseName|courseDescription teacherId=teacherId examId=categories",
        "POST post/item_access_requests accessRequests store #userId,itemId,itemType",
        // what a user has bought (only what the data file holds: nothing here grants a purchase)
        "GET get/mycoursev2 purchasedCourses list userid=!userId exam_id=categories",
        "GET get/bharatstudy_mycourse_by_teacherid purchasedCourses list userid=!userId"
                + " bharatstudy_teacher_id=teacherId",
        "GET get/bharatstudy_mycourse_teacher_list purchasedTeachers list userid=!userId",
        "GET get/get_all_purchases purchases list userid=!userId",
        "GET get/purchasedtest_series purchasedTestSeries list userid=!userId",
        "GET get/purchasedlivecourseclassbytypev2 timetable list userid=!userId",
        // course contents: subjects, topics, concepts, videos, PDFs
        "GET get/allsubjectfrmlivecourseclass subjects list courseid=courseId",
        "GET get/alltopicfrmlivecourseclass topics list courseid=courseId subjectid=subjectId",
        "GET get/allconceptfrmlivecourseclass concepts list courseid=courseId subjectid=subjectId topicid=topicId",
        "GET get/livecourseclassbycoursesubtopconceptapiv3 videos list courseid=courseId subjectid=subjectId"
                + " topicid=topicId conceptid=conceptId",
        "GET get/recent_classesv2 videos list",
        "GET get/course_class_freecontentv2 videos list courseid=courseId freeFlag:1",
        "GET get/live_upcoming_course_classv2 videos list courseid=courseId live_status=liveStatus",
        "GET get/course_contents_by_live_status videos list courseid=courseId live_status=liveStatus",
        "GET get/upcomingcourse_class_by_courseidv2 videos list courseid=courseId",
        "GET get/recorded_upcoming_course_classv2 videos list courseid=courseId",
        "GET get/folder_contentsv2 videos+pdfs list course_id=courseId parent_id=parentId",
        "GET get/folder_contents videos+pdfs list course_id=courseId parent_id=parentId",
        "GET get/fetchVideoDetailsById videos one id=!id",
        "GET get/video_qualities_live_video videos sub.downloadLinks video_id=!id",
        "GET get/live_classv2 liveClasses list",
        "GET get/live_class liveClasses list exam=exam",
        "GET get/zoomclasses zoomClasses list",
        "GET get/zoomcategory offlineCenters list",
        "GET get/zoomcategory_courselist offlineCenterCourses list zoomcategory=offlineCenter",
        "GET get/telegram telegram list course_id=courseId item_type=itemType",
        // a course's chat rooms, made by its admins (the chat service's rooms; the messages stay on the device)
        "GET get/chat_rooms chatRooms list course_id=!courseId nopage",
        "POST post/watch_videov2 watchedVideos store #userId,courseId,liveCourseId",
        "POST post/update_video_views_watch_time watchTimes store #userId,courseId,videoId",
        "POST post/bulk_update_video_views_watch_time watchTimes store",
        "POST post/update_video_rating videoRatings store",
        "POST post/teacher_rating teacherRatings store",
        "POST post/user_sessions userSessions store",
        // free classes
        "GET get/youtubeclassbyexamandtypev2 freeClasses list examid=examId type=type",
        "GET get/youtubeclassstudyapi freeClassSubjects list examid=examId",
        "GET get/freeclassmaterialexamslist freeClassExams list",
        "GET get/examslist freeClassExams list",
        // test series, tests, questions, attempts
        "GET get/test_series testSeries list",
        "GET get/test_series_free testSeries list offerPrice:0",
        "GET get/test_series_live testSeries list isLive:1",
        "GET Test_Series/test_series_by_id testSeries one id=!id",
        "GET get/test_seriesbycourseid testSeries list courseid=courseId",
        "GET get/testseries_subjects testSeriesSubjects list testseries_id=testSeriesId",
        "GET get/test_titleV2 testTitles list testseriesid=testSeriesId subject_id=subjectId &testSubjectives",
        "GET get/test_titlebycourseidv2 testTitles list courseid=courseId",
        "GET get/test_title_by_id testTitles one id=!id",
        "GET get/get_test_termsv2 testTerms one testtitleid=!testTitleId",
        "GET Test_Series/test_section testSections list test_title_id=testTitleId",
        "GET Test_Series/test_attempt_with_urls testAttempts one test_id=!testId user_id=!userId",
        "GET get/testpaper testPapers raw test_id=!testId",
        "GET Test_Series/check_test_attempts testAttempts allowed test_id=!testId user_id=!userId",
        "POST Test_Series/end_test_attemptv4 testAttempts testattempt #testId,userId",
        "POST Test_Series/reattempt_test testAttempts delete #testId,userId",
        "POST Test_Series/report_question questionReports store",
        "GET Test_Series/get_test_rank_v2 testAttempts rank test_id=!testId ^score",
        "GET get/get_top_test_scorers topScorers list test_id=!testId",
        "POST post/postsubjectivetest subjectiveAttempts store #testId,userId @attemptDatetime",
        "GET get/getsubjectivetestattempt subjectiveAttempts list userid=!userId test_id=!testId",
        "POST post/offline_test offlineTests store",
        // quizzes
        "GET get/quizuniqueexams quizExams list",
        "GET get/quiztitles quizTitles list uniqueexam=exam",
        "GET get/quiztitlesbycourse quizTitles list courseid=courseId",
        "GET get/quiztitlebyid quizTitles list quiz_title_id=id",
        "GET get/quiz_test_series quizTestSeries list",
        "GET get/quizquestion quizQuestions list quizid=!quizId",
        "POST post/quizattempt - quizattempt",
        "GET get/get_quiz_rank quizAttempts rank quiz_id=!quizId ^score",
        "GET get/get_top_quiz_scorers topScorers list quiz_id=!quizId",
        // study material, notes, current affairs
        "GET get/studymaterialbytype pdfs list type=type",
        "GET get/pdfsection pdfs list type=type",
        "GET get/notes_list notes list category=category",
        "GET get/notes_unique_categories noteCategories list",
        "GET get/notes2_list pdfNotes list category=category",
        "GET get/notes2_unique_categories pdfNoteCategories list",
        "GET get/studymaterial_unique_categories studyMaterialCategories list",
        "GET get/exam_notes examNotes list",
        "GET get/audio_class audioClasses list",
        "GET get/currentaffairs currentAffairs list",
        "GET get/current_affairs_byte currentAffairBytes list language=language",
        // store
        "GET get/productlist products list",
        "GET get/product_by_id products list product_id=id",
        "GET get/product_by_teacher_id products list teacher_id=teacherId",
        "GET get/getallproductbycatandsubcat products list category=category subcategory=subCategory",
        "GET get/getallproductcategory productCategories list",
        "GET get/getallproductsubcatbycat productSubCategories list category=category",
        // doubts
        "GET doubt/get_doubt_exams doubtExams list",
        "GET doubt/get_doubt_list doubts list user_id=userId course_id=courseId",
        "POST doubt/add_doubt doubts store @datetime",
        "GET doubt/get_doubt_comments doubtComments list doubt_id=!doubtId",
        "POST doubt/add_doubt_comment doubtComments store @datetime",
        "POST doubt/remove_doubt doubts delete doubt_id>id #id",
        "POST doubt/remove_doubt_comment doubtComments delete comment_id>id #id",
        "GET get/livedoubt_examsubtopic doubtExams list",
        "GET get/user_live_doubts liveDoubts list user_id=!userId",
        "POST post/livedoubt_post liveDoubts store image>photo",
        // help and other forms
        "POST post/help helpRequests store reason>reasonSelect username>userName @dateTime:UTC",
        "GET get/userhelp helpRequests list user_id=!userId",
        "POST post/demo_leads leads store",
        "POST post/insertleadsdata leads store",
        "POST post/emi_request emiRequests store",
        "POST post/request_demo demoRequests store",
        "POST post/revisionclass revisionRequests store",
        "GET get/verify_pincode pincodes exists pincode=!pincode",
        "POST youtube/update_apiquota apiQuotas store #api",
        // QR codes: a known code answers its record (status and message), any other 404
        "POST post/qr_code_validation qrCodes raw code=!code",
        // payments, orders and anything that would grant an item: declined (an order request is kept in orders)
        "POST post/createorderv2 orders declined",
        "POST post/createOrderForStudyPass - declined",
        "POST post/purchaseapiv5 - declined",
        "POST generateChecksum.php - declined",
        "POST post/create_transaction transactions declined",
        "POST post/add_freecourse_in_purchases - declined",
        "POST post/submit_order - declined",
        "POST post/request_demo_verification - declined",
        "POST get/search@store products list keyword~title",
        "GET get/get_stock_companies stockCompanies list",
        // eligibility calculator: the courses open to the state and attempts given
        "POST get/eligible_items courses list state=eligibleStates attemptHistory=eligibleAttempts",
        // instant doubts: the photo of a question, stored as asked
        "POST post/doubtnut_ask instantDoubts store",
        "GET get/youtubeclasstopicapi freeClassTopics list examid=examId subjectid=subjectId",
        "GET get/youtubeclassbyexamsubtopconceptapiv2 freeClassVideos list examid=examId subjectid=subjectId topicid=topicId",
    };

    private Routes() {
    }

    /** The table by "METHOD path". */
    static Map<String, Route> all() {
        Map<String, Route> routes = new LinkedHashMap<>();
        for (String line : TABLE) {
            Route route = new Route(line);
            routes.put(route.method + " " + route.path, route);
        }
        return routes;
    }

    /** One line of the table. */
    static final class Route {
        final String method;
        final String path;
        final String collection;
        final String shape;
        final List<String[]> filters = new ArrayList<>();
        final List<String[]> searches = new ArrayList<>();
        final List<String[]> constants = new ArrayList<>();
        final Map<String, String> renames = new HashMap<>();
        final List<String> key = new ArrayList<>();
        final List<String> stamps = new ArrayList<>();
        final List<String> extras = new ArrayList<>();
        String marks;
        boolean paged = true;

        Route(String line) {
            String[] parts = line.trim().split("\\s+");
            method = parts[0];
            path = parts[1];
            collection = parts[2];
            shape = parts[3];
            for (String token : Arrays.asList(parts).subList(4, parts.length)) {
                if (token.equals("nopage")) {
                    paged = false;
                } else if (token.startsWith("&")) {
                    extras.add(token.substring(1));
                } else if (token.startsWith("#")) {
                    key.addAll(Arrays.asList(token.substring(1).split(",")));
                } else if (token.startsWith("@")) {
                    stamps.add(token.substring(1));
                } else if (token.startsWith("^")) {
                    marks = token.substring(1);
                } else if (token.contains("~")) {
                    searches.add(token.split("~", 2));
                } else if (token.contains(">")) {
                    String[] pair = token.split(">", 2);
                    renames.put(pair[0], pair[1]);
                } else if (token.contains("=")) {
                    filters.add(token.split("=", 2));
                } else if (token.contains(":")) {
                    constants.add(token.split(":", 2));
                } else {
                    throw new IllegalArgumentException("Bad token " + token + " in: " + line);
                }
            }
        }

        /** True when the record passes the constants, and the filters and searches that the params give. */
        boolean matches(JsonElement element, Map<String, String> params) {
            JsonObject record = element.isJsonObject() ? element.getAsJsonObject() : null;
            for (String[] constant : constants) {
                if (record == null || !fieldEquals(record.get(constant[0]), constant[1])) {
                    return false;
                }
            }
            for (String[] filter : filters) {
                boolean exact = filter[1].startsWith("=");
                String field = filter[1].substring(exact ? 1 : 0);
                boolean required = field.startsWith("!");
                String wanted = exact ? params.get(filter[0]) : given(params.get(filter[0]));
                if (wanted == null ? required
                        : record == null || !fieldEquals(record.get(field.substring(required ? 1 : 0)), wanted)) {
                    return false;
                }
            }
            for (String[] search : searches) {
                String wanted = given(params.get(search[0]));
                if (wanted != null && (record == null || !contains(record, search[1].split("\\|"), wanted))) {
                    return false;
                }
            }
            return true;
        }

        /** The posted fields as they are stored: renamed, snake_case to camelCase, stamped. */
        JsonObject storedFields(JsonObject posted) {
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> field : posted.entrySet()) {
                String name = renames.containsKey(field.getKey()) ? renames.get(field.getKey()) : camel(field.getKey());
                fields.add(name, field.getValue());
            }
            // Stamped in the zone the app reads each time in: India time (+05:30) unless the stamp names one.
            for (String stamp : stamps) {
                String[] zone = stamp.split(":", 2);
                fields.addProperty(zone[0], LocalDateTime.now(ZoneId.of(zone.length > 1 ? zone[1] : "Asia/Kolkata"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
            return fields;
        }

        /** The page [start, start+limit) of the list when paged and start is given (>= 0). */
        <T> List<T> page(List<T> list, Map<String, String> params) {
            int start = number(params.get("start"), -1);
            if (!paged || start < 0) {
                return list;
            }
            int limit = number(params.get("limit"), PAGE);
            return start >= list.size() ? new ArrayList<>() : list.subList(start, Math.min(list.size(), start + limit));
        }

        private static String given(String value) {
            return value == null || value.isEmpty() || value.equals("-1") ? null : value;
        }

        static boolean fieldEquals(JsonElement value, String wanted) {
            if (value == null || value.isJsonNull()) {
                return false;
            }
            if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (fieldEquals(item, wanted)) {
                        return true;
                    }
                }
                return false;
            }
            String text = Store.text(value);
            for (String part : text.split(",")) {
                if (part.trim().equalsIgnoreCase(wanted.trim())) {
                    return true;
                }
            }
            return text.equalsIgnoreCase(wanted);
        }

        private static boolean contains(JsonObject record, String[] fields, String wanted) {
            String needle = wanted.toLowerCase();
            for (String field : fields) {
                String text = Store.text(record.get(field));
                if (text != null && text.toLowerCase().contains(needle)) {
                    return true;
                }
            }
            return false;
        }

        static int number(String value, int fallback) {
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        static String camel(String name) {
            StringBuilder out = new StringBuilder();
            boolean upper = false;
            for (char c : name.toCharArray()) {
                if (c == '_' && out.length() > 0) {
                    upper = true;
                } else {
                    out.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            return out.toString();
        }
    }
}
