/*
 * Declares the HTTP endpoints the app calls on its backend as Retrofit method bindings. Each
 * method turns a fixed relative path, or a caller-supplied @Url, plus its annotated arguments into
 * one request, and returns a Call typed to the model the response body is parsed into. GET methods
 * put their arguments in the query string, form POSTs send them as a URL-encoded body, and @Body
 * methods hand an object to the Retrofit instance's converter. The interface keeps no state and
 * its methods do not depend on one another, so calls can be made in any order. Several paths are
 * bound more than once with different argument sets or result models, so the method chosen decides
 * what is sent and how the reply is read.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DeviceTokenResponse;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDetailsResponseModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;

import okhttp3.ResponseBody;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.Call;

/**
 * Each method returns the app.api.Call type imported above, not retrofit2.Call, so the Retrofit
 * instance that creates this interface must register a call adapter producing that type. Adding an
 * endpoint means adding one annotated abstract signature, because no method here has a body.
 */
public interface ApiService {

    // ===================== APP INITIALIZATION ===================== //

    @GET("get/appsettings")
    Call<TilesResponse> tiles();

    /**
     * Takes no arguments, so the request carries only the path and whatever headers the client
     * adds; the response is parsed as DynamicTilesModel rather than the TilesResponse used for the
     * settings path above.
     */
    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicAction();

    /**
     * Reads configuration as ConfigurationResponseModel, while post_configuration below sends a
     * different type, ConfigurationModel. A value read here therefore cannot be posted back
     * directly and needs explicit mapping between the two models.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> get_configuration();

    /**
     * The ConfigurationModel is serialized whole by the instance's converter into the request
     * body, and only a status model comes back; fields the converter leaves out never reach the
     * server.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> post_configuration(@Body ConfigurationModel requestBody);

    /**
     * A no-argument GET whose list content is decided by the server alone; the result is parsed as
     * BlockedAppResponse.
     */
    @GET("get/cloningapps")
    Call<BlockedAppResponse> get_cloning_app();

    // ===================== AUTH ===================== //

    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> signIn(@Field("email") String email,
                                @Field("password") String password,
                                @Field("devicetoken") String devicetoken,
                                @Field("mydeviceid") String mydeviceid);

    /**
     * otpVerify and otpVerifyShort hit the same get/otpverify path. This variant adds device_id
     * and devicetoken, and Retrofit drops any query parameter whose value is null, so passing null
     * for both produces the same URL as the short form.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerify(@Query("useremail") String useremail,
                                      @Query("otp") String otp,
                                      @Query("device_id") String device_id,
                                      @Query("devicetoken") String devicetoken);

    /**
     * Sends only useremail and otp; use this binding when no device identity should be attached to
     * the verification.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerifyShort(@Query("useremail") String useremail,
                                               @Query("otp") String otp);

    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap() Map<String, String> map);

    /**
     * The number argument goes out under the key phone; when device_id is null only phone is sent.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> otpSend(@Query("phone") String number, @Query("device_id") String device_id);

    /**
     * Form POST with mobile and type; the values accepted for type are defined by the server, not
     * by this declaration.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * The second argument is sent as uid and the third as mydeviceid. phone and email may be null
     * for a sign-in that supplies neither, and each null field is then omitted from the form
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialSignIn(@Field("name") String name, @Field("uid") String id ,
                                               @Field("mydeviceid") String deviceid , @Field("devicetoken") String devicetoken,
                                               @Field("phone") String phone , @Field("email") String email);

    /**
     * A GET, so the email travels in the request URL's query string rather than in a body.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String useremail);

    /**
     * POST with neither body nor parameters, so nothing in this call names the account it acts on.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    // ===================== USER PROFILE ===================== //

    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> update_profile(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> update_profile1(@FieldMap HashMap<String, String> map);

    /** The user's Aadhaar card photo (Base64 JPEG) for review. */
    @FormUrlEncoded
    @POST("post/upload_aadhar_image")
    Call<StatusResponseModel> uploadAadharImage(@Field("userid") String userId, @Field("aadhar_image") String image);

    /**
     * The Integer argument is sent as userid. A null Integer is omitted from the query entirely
     * rather than sent as the text null.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDt(@Query("userid") Integer useremail);

    /**
     * The first argument is posted as userid alongside name, whatever string the caller holds in
     * it.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateName(@Field("userid") String useremail, @Field("name") String name);

    /**
     * Sends useremail, newpassword and otp together in one form body. All three are plain strings,
     * so any format check must happen before the call or on the server.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordwithOtp(@Field("useremail") String useremail
            , @Field("newpassword") String newpassword, @Field("otp") String otp);

    /**
     * The first argument is posted as userid. newpassword, currentpassword and confirmpassword are
     * sent as three separate fields, and this declaration does not enforce that the new and
     * confirm values match.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(@Field("userid") String useremail,
                                          @Field("newpassword") String newpassword,
                                          @Field("currentpassword") String currentpassword,
                                          @Field("confirmpassword") String confirmpassword);

    /**
     * Posts the first argument as userid together with devicetoken, and parses the reply as
     * DeviceTokenResponse.
     */
    @FormUrlEncoded
    @POST("post/updatedevicetoken")
    Call<DeviceTokenResponse> updateDeviceToken(@Field("userid") String useremail,
                                                   @Field("devicetoken") String devicetoken);

    /**
     * The JsonObject becomes the raw JSON body as built by the caller, so its keys and structure
     * are not checked at this layer.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> demoLeads(@Body JsonObject con);

    /**
     * Sends a single pincode query parameter; a null pincode drops the parameter and the server
     * receives the bare path.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    // ===================== HOME / DASHBOARD ===================== //

    @GET("get/slider")
    Call<SliderResponse> getslider(@Query("start") String start, @Query("userid") int user_id);

    /**
     * The int argument is sent as start, not as a user id. Because it is primitive it is always
     * present, so passing 0 gives ?start=0.
     */
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int user_id);

    /**
     * The int is sent as start and the string as userid; a null userid leaves only start in the
     * query.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpAds(@Query("start") int value, @Query("userid") String user_id);

    /**
     * start is taken as a String, so whatever text the caller passes is sent unchanged.
     */
    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * Arguments map by position to query keys, not by their Java names. The first int goes to
     * start, the second to courseid, the third to userid, and the string to folder_wise_course.
     * For example, getTestTitle(0, 12, 7, "1") requests
     * ?start=0&courseid=12&userid=7&folder_wise_course=1.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitle(
            @Query("start") int userid, @Query("courseid") int user_id, @Query("userid") int test_id, @Query("folder_wise_course") String course);

    @GET("get/getposts")
    Call<FeedResponseModel> getFeed(@QueryMap Map<String, String> map);

    @GET
    Call<FeedResponseModel> getFeedByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A versioned live-class list that takes only start; getLiveClass below uses the unversioned
     * path and adds an exam filter.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassV2(@Query("start") int rq);

    /**
     * Recent classes come back as AllRecordResponse, the same model many content endpoints below
     * use, so one parser serves all of them.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> recent_classesv2(@QueryMap Map<String, String> params);

    /**
     * start is passed as a String and sent exactly as given.
     */
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    /**
     * Takes a single string start; the response is parsed as NewBlogsResponseModel.
     */
    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * Both start and category are primitive ints and so are always sent; this method cannot omit
     * the category filter.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    /**
     * A no-argument GET; the reply is parsed as CounsellingResponseModel.
     */
    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    // ===================== LIVE CLASSES ===================== //

    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClass(@Query("start") int rq, @Query("exam") String exam);

    /**
     * The query start=-1 is written into the path string itself, and Retrofit keeps a static query
     * in a relative URL. This method therefore always sends that value and cannot page.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> get_live_course_class_all();

    /**
     * The int argument is always sent as start; the reply is parsed as ZoomResponseModel.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int rq);

    /**
     * The response of this path is parsed as OfflineCentersResponse. The method below queries
     * get/zoomcategory_courselist with a zoomcategory string.
     */
    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getOfflineCenters();

    /**
     * A single zoomcategory query parameter; a null value drops it from the URL.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourses(@Query("zoomcategory") String zoomCategory);

    /**
     * Mixes a String userid with boxed Integer courseid and time. A null Integer drops that field
     * from the form, while a non-null String is sent as given.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimeTable(@Field("userid") String userid,
                                                                     @Field("courseid") Integer courseid,
                                                                     @Field("time") Integer time);

    /**
     * Parameters come only from the map, so the caller chooses every key; the reply is parsed as
     * LiveMyCourseResponse.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClassByCourseIdV2(@QueryMap Map<String, String> params);

    /**
     * All query keys come from the map, which must hold no null values; the result is
     * LiveUpcomingRecordedResponse.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourseClass(@QueryMap Map<String, String> params);

    /**
     * Purchased live classes by type are parsed as TimeTableResponse, and all filters come from
     * the map.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> get_purchased_live_course_class_by_typev2(@QueryMap Map<String, String> params);

    /**
     * The caller supplies the whole route, and the map's entries are appended to it as query
     * parameters; the result is LiveUpcomingResponse.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveClassesByCourseStatus(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Free course content parsed as AllRecordResponse, with every query key taken from the map.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> get_course_class_freecontentv2(@QueryMap Map<String, String> params);

    /**
     * postWatchVideo and canviewvideo use the same five keys (user_id, course_id, live_course_id,
     * ytFlag, folder_wise_course), one as a form POST and one as a GET query, so both can be built
     * from the same values.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String user_id,
                                                   @Field("course_id") String course_id,
                                                   @Field("live_course_id") String live_course_id,
                                                   @Field("ytFlag") String ytFlag,
                                                   @Field("folder_wise_course") String folder_wise_course);

    /**
     * All five arguments are Strings, and any null one is omitted from the URL; the reply is
     * parsed as VideoRestrictionResponseModel.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canviewvideo(@Query("user_id") String user_id,
                                                        @Query("course_id") String course_id,
                                                        @Query("live_course_id") String live_course_id,
                                                        @Query("ytFlag") String ytFlag,
                                                        @Query("folder_wise_course") String folder_wise_course);

    /**
     * Sends seven String fields. watch_time and current_position are Strings, so the caller
     * decides their unit and formatting; String.valueOf(125), for example, sends 125.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> update_video_views_watch_time(@Field("user_id") String user_id,
                                                          @Field("course_id") String course_id,
                                                          @Field("video_id") String video_id,
                                                          @Field("ytFlag") String ytFlag,
                                                          @Field("watch_time") String watch_time,
                                                          @Field("current_position") String current_position,
                                                          @Field("folder_wise_course") String folder_wise_course);

    /**
     * Takes only video_id; the reply is parsed as QualityResponseModel.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> video_qualities_live_video(@Query("video_id") String video_id);

    @GET
    Call<QualityResponseModel> get_video_qualities(@Url String url, @Query("video_id") String video_id);

    /**
     * start is primitive and always sent. user_id, course_id and folder_wise_course are dropped
     * when null, and all four follow the caller-supplied URL.
     */
    @GET
    Call<CourseTestSeriesResponseModel> course_testseries(@Url String url, @Query("start") int start, @Query("userid") String user_id, @Query("courseid") String course_id, @Query("folder_wise_course") String folder_wise_course);

    /**
     * Returns the body as an untyped JsonElement, so an object, array or primitive all parse, and
     * the caller must inspect the shape itself.
     */
    @GET
    Call<JsonElement> getRawResponse(@Url String url);

    /**
     * Declares JsonObject rather than JsonElement, so only a body that is a JSON object can be
     * returned as this type.
     */
    @GET
    Call<JsonObject> getBodyByUrl(@Url String url);

    /**
     * media_id is appended to the caller's URL, and the reply is parsed as CustomResponse.
     */
    @GET
    Call<CustomResponse> getMediaCustom(@Url String url, @Query("media_id") String media_id);

    // ===================== COURSES / FOLDER ===================== //

    @GET("get/mycoursev2")
    Call<CourseResponseModel> mycoursev2(@Query("userid") String user_id);

    /**
     * Takes a string start, unlike freecourselist below, which sends no parameters.
     */
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> freecourselistnew(@Query("start") String start);

    /**
     * This method and course_by_id share the path get/course_by_id. This one forwards an arbitrary
     * map and parses SliderCourseResponse; course_by_id sends only id and parses
     * CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> params);

    /**
     * Sends only the id query parameter; a null id produces the bare path.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> course_by_id(@Query("id") String id);

    /**
     * All query keys come from the map; the reply is parsed as FeaturedDiscountsResponseModel.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> featured_discounts_by_courseid(@QueryMap Map<String, String> map);

    /**
     * Sends a single parent_id and returns the folder-level course model.
     */
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(
            @Query("parent_id") String parent_id);

    /**
     * Parent folder contents use FolderCourseContentsResponseModel, the same model as
     * getFolderContent, with all parameters taken from the map.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderCourseContents(
            @QueryMap Map<String, String> params);

    /**
     * The argument is sent under current_folder_id, even though its Java name is parent_id.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(
            @Query("current_folder_id") String parent_id);

    /**
     * Sub-folder courses are parsed into the common CourseResponseModel, with every key taken from
     * the map.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> get_sub_folder_courses(@QueryMap Map<String, String> params);

    /**
     * Takes a single string start; the reply is parsed as CourseResponseModel.
     */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> featuredcourselist(@Query("start") String start);

    /**
     * A no-argument GET returning GoogleDriveCourseListResponse.
     */
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    /**
     * Takes a single string start; the reply is parsed as CourseResponseModel.
     */
    @GET("get/linked_course_list")
    Call<CourseResponseModel> getlinked_course_list(@Query("start") String start);

    /**
     * Three methods share get/courselist. This one sends endpoint and parses
     * TeacherPaidCourseResponseModel; getCourseList sends nothing; courseListByExam sends an int
     * exam_id. The last two parse CourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> courseList(@Query("endpoint") String endpoint);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();

    /**
     * exam_id is a primitive int and always present, so this method cannot request the unfiltered
     * list; getCourseList does that.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> courseListByExam(@Query("exam_id") int examId);

    /**
     * Takes no start parameter, unlike freecourselistnew.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> freecourselist();

    /**
     * coursecategories and get_course_multiple_categories hit different paths but both parse
     * CourseCategoriesModel.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> coursecategories();

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> get_course_multiple_categories();

    /**
     * Takes no arguments, so the request carries only the path; the reply is parsed as
     * CourseCategoriesModel.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * Same shape as getCourseCategoriesById on the gd-prefixed path, also taking no arguments.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCategoriesById();

    /**
     * The argument is sent under the key exam.
     */
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("exam") String id);

    /**
     * Same as getSubCategories on the gd-prefixed path, with the argument sent as exam.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdSubCategories(@Query("exam") String id);

    /**
     * The caller's URL alone chooses the route and any query; the reply is parsed as
     * CourseCategoriesModel.
     */
    @GET
    Call<CourseCategoriesModel> getCategoriesByLang(@Url String url);

    /**
     * A POST to a path that begins with get/. The HTTP verb comes from the annotation, not the
     * path, and the model is sent as a converter-serialized body.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> post_eligible_items(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * postSearch and search_general both POST a SearchRequestModel to get/search, but parse the
     * reply into StoreSearchResponseModel and SearchResponseModel respectively.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> postSearch(@Body SearchRequestModel searchRequestModel);

    /**
     * The ItemAccessRequestModel becomes the JSON body; only a status comes back.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel itemAccessRequestModel);

    // ===================== YOUTUBE CLASSES ===================== //

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> get_youtubeclassbyexamsubtopconceptapiv2(
            @QueryMap Map<String, String> params);

    /**
     * Topic listing with every query key taken from the map.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> get_youtubeclasstopicapi(@QueryMap Map<String, String> params);

    /**
     * Classes by exam and type, parameters from the map, parsed as YoutubeClassResponse.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> get_youtubeclassbyexamandtypev2(@QueryMap Map<String, String> params);

    /**
     * Study listing parsed as YoutubeClassStudyResponse; the map must not contain null values.
     */
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> get_youtubeclassstudyapi(@QueryMap Map<String, String> params);

    /**
     * Uses the same AllRecordYoutubeClassResponse model as
     * get_youtubeclassbyexamsubtopconceptapiv2, on the free-material path.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> get_freeclassmaterialbyexamsubtopapiv2(
            @QueryMap Map<String, String> params);

    /**
     * Free-material topics share AllTopicYoutubeResponse with get_youtubeclasstopicapi.
     */
    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> get_freeclassmaterialtopicapi(@QueryMap Map<String, String> params);

    /**
     * Live and upcoming free classes, parameters from the map.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> get_live_upcoming_free_course_class(@QueryMap Map<String, String> params);

    /**
     * get_freeclassmaterialexamslist and get_examslist take no arguments and both parse
     * YoutubeClassExamListResponse.
     */
    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> get_freeclassmaterialexamslist();

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> get_examslist();

    /**
     * start and courseid are sent as strings. getRecordedUpcomingCourseClass below sends the same
     * two keys to a caller-supplied route.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> get_recorded_upcoming_course_classv2(
            @Query("start") String start, @Query("courseid") String courseid);

    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClass(
            @Url String url, @Query("start") String start, @Query("courseid") String courseid);

    /**
     * The relative path search is resolved against the base URL of the Retrofit instance that
     * creates this interface, so which server answers depends on that instance. maxResults is a
     * primitive int and always sent.
     */
    @GET("search")
    Call<YoutubeDataApiModel> youtubeSearch(@Query("part") String part,
                                            @Query("key") String key,
                                            @Query("channelId") String channelId,
                                            @Query("order") String order,
                                            @Query("maxResults") int maxResults);

    /**
     * Identical to youtubeSearch except for pageToken; a null pageToken is dropped, which makes
     * the request the same as youtubeSearch.
     */
    @GET("search")
    Call<YoutubeDataApiModel> youtubeSearchWithPageToken(@Query("part") String part,
                                                         @Query("key") String key,
                                                         @Query("channelId") String channelId,
                                                         @Query("order") String order,
                                                         @Query("pageToken") String pageToken,
                                                         @Query("maxResults") int maxResults);

    /**
     * The only youtube/-prefixed GET; start is sent as a string.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomApiKeys(@Query("start") String start);

    /**
     * Posts api and quota as form strings, so any numeric quota must already be converted to text.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(@Field("api") String api, @Field("quota") String quota);

    // ===================== STUDY MATERIAL / NOTES ===================== //

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> studyMaterialByType(@QueryMap Map<String, String> map);

    /**
     * Uses the same MaterialResponse model as studyMaterialByType on the pdfsection path, with
     * parameters from the map.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> get_pdfsection(@QueryMap Map<String, String> map);

    /**
     * start is always sent; category is dropped when null.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> notes_list(@Query("start") int start, @Query("category") String category);

    /**
     * A no-argument GET returning NoteCategoryResponseModel.
     */
    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> notes_unique();

    /**
     * Only start, always present because it is a primitive.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> get_audio_class(@Query("start") int start);

    /**
     * Exam notes are parsed as CaResponse, the same model get_ca uses.
     */
    @GET("get/exam_notes")
    Call<CaResponse> get_exam_notes(@Query("start") String rq);

    /**
     * The int is always sent as start, and category is dropped when null.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> notesTwoList(@Query("start") int rq, @Query("category") String category);

    /**
     * A no-argument GET for the second set of note categories.
     */
    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> notesTwoCategories();

    /**
     * A no-argument GET returning StudyMaterialUniqueCategoryResponse.
     */
    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategory();

    /**
     * Sends item_type, item_id and folder_courses as form strings; a null one is omitted.
     */
    @FormUrlEncoded
    @POST("post/add_freecourse_in_purchases")
    Call<CustomResponse> add_freecourse_in_purchases(@Field("item_type") String itemType,
                                                        @Field("item_id") String itemId,
                                                        @Field("folder_courses") String folderCourses);

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> getPdfBytes(@Body JsonObject body);

    /**
     * Declares Object as the result, so the concrete Java type returned is whatever the registered
     * converter produces for the body.
     */
    @GET
    Call<Object> getObject(@Url String url);

    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> authorizePartener(@Url String url, @Header("X-Partner-Id") String xPartnerId, @Query("id") String id);

    /**
     * DRM link lookup with every query key taken from the map.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> get_mpd_drm_links(@QueryMap Map<String, String> params);

    /**
     * Same model as get_mpd_drm_links, but the caller chooses the route.
     */
    @GET
    Call<MpdDrmLinksResponse> get_mpd_drm_links_by_url(@Url String url, @QueryMap Map<String, String> params);

    // ===================== BOOKS / PRODUCTS ===================== //

    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getAllProductBycatAndSubcat(@Query("category") String category, @Query("subcategory") String subcategory);

    /**
     * The int argument is always sent as start.
     */
    @GET("get/productlist")
    Call<ProductResponse> productList(@Query("start") int part);

    /**
     * The argument is sent as teacher_id; the reply is parsed as ProductResponse, the same model
     * productList uses.
     */
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> product_by_teacher_id(@Query("teacher_id") String query);

    /**
     * Sends a single product_id; the result is ProductByIdResponse.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> product_by_id(@Query("product_id") String productid);

    /**
     * A no-argument GET returning CategorizedBookResponseModel.
     */
    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedProduct();

    /**
     * Sends a single category.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getAllProductSubCatByCat(@Query("category") String category);

    /**
     * The first int is always sent as start, and the string is sent as userid.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> app_categories(@Query("start") int probkem, @Query("userid") String userId);

    /**
     * Posts userid and app_category as form fields.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> update_user_app_category(@Field("userid") String user_id, @Field("app_category") String app_category);

    // ===================== PAYMENT / ORDER ===================== //

    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(@Field("userid") String userid,
                                            @Field("itemid") int itemid,
                                            @Field("itemtype") int itemtype,
                                            @Field("coupon_code") String coupon_code,
                                            @Field("refer_credits") String refer_credits,
                                            @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                            @Field("is_book_selected") String is_book_selected,
                                            @Field("upsell_items") String upsell_items,
                                            @Field("upsell_prices") String upsell_prices,
                                            @Field("installment_no") String installment_no,
                                            @Field("pricing_plan_id") String pricing_plan_id,
                                            @Field("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * itemid and itemtype are primitive ints and always sent, while remarks is omitted when null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> addLeadInDb(@Field("userid") String userid,
                                         @Field("itemid") int itemid,
                                         @Field("itemtype") int itemtype,
                                         @Field("remarks") String remarks);

    /**
     * userid, itemid and itemtype are boxed Integers here, so a null one is left out of the form;
     * createOrder declares them as ints that are always present. amount is a String, so "499.00"
     * and "499" are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseapiv5(@Field("userid") Integer userid,
                                        @Field("itemid") Integer itemid,
                                        @Field("transactionid") String transactionid,
                                        @Field("itemtype") Integer itemtype,
                                        @Field("amount") String amount,
                                        @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                        @Field("is_book_selected") String is_book_selected,
                                        @Field("pricing_plan_id") String pricingPlanId);

    /**
     * The relative path ends in .php and is resolved against the instance's base URL. The eight
     * field keys are sent with exactly these uppercase names, and each null value is omitted.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(@Field("MID") String mid,
                                    @Field("ORDER_ID") String orderId,
                                    @Field("CUST_ID") String custId,
                                    @Field("CHANNEL_ID") String channelId,
                                    @Field("TXN_AMOUNT") String txnAmount,
                                    @Field("WEBSITE") String website,
                                    @Field("CALLBACK_URL") String callbackUrl,
                                    @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    /**
     * Sends only userid; the reply is parsed as MyPurchaseResponse.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getALlPurchases(@Query("userid") String user_id);

    /**
     * purchase_id is a primitive int and always sent. The other fifteen fields are Strings, so
     * numbers such as quantity and pincode must be converted to text first, and a null one is left
     * out.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchase_id,
                                             @Field("user_id") String user_id,
                                             @Field("product_id") String product_id,
                                             @Field("email") String email,
                                             @Field("phone") String phone,
                                             @Field("city") String city,
                                             @Field("landmark") String landmark,
                                             @Field("state") String state,
                                             @Field("address") String address,
                                             @Field("pincode") String pincode,
                                             @Field("color") String color,
                                             @Field("size") String size,
                                             @Field("quantity") String quantity,
                                             @Field("phone_number_2") String phone_number_2,
                                             @Field("care_of") String care_of,
                                             @Field("post_office") String post_office);

    /**
     * Sends five string query parameters; any null one, such as pricing_plan_id, is dropped from
     * the URL.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String coupon_code,
                                                     @Query("user_id") String user_id, @Query("item_type") String item_type,
                                                     @Query("item_id") String item_id, @Query("pricing_plan_id") String pricingPlanId);

    /**
     * start is always sent; user_id is dropped when null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getComboData(@Query("start") int start, @Query("user_id") String userId);

    /**
     * Same start/userid shape and SliderResponse model as getslider, on the studypass_slider path.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> studyPassSlider(@Query("start") String start, @Query("userid") int user_id);

    /**
     * Six form strings describing the requester and the item.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> postEMIRequest(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * Sends userid, itemid and itemtype with phone. postRequestDemoVerification reuses those three
     * keys and adds democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> postRequestDemo(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("phone") String phone);

    /**
     * Only democode differs from the request above; all values are strings and are omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> postRequestDemoVerification(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("democode") String democode);

    /**
     * Sends a single userid; the result is DemoRequestResponseModel.
     */
    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourse(@Query("userid") String userid);

    /**
     * Has the same field set as createOrder minus refer_credits and bharatstudy_teacher_id, posted
     * to createOrderForStudyPass, and returns the same RazorPayOrderModel.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(@Field("userid") String userid,
                                                        @Field("itemid") int itemid,
                                                        @Field("itemtype") int itemtype,
                                                        @Field("coupon_code") String coupon_code,
                                                        @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                                        @Field("is_book_selected") String is_book_selected,
                                                        @Field("upsell_items") String upsell_items,
                                                        @Field("upsell_prices") String upsell_prices,
                                                        @Field("installment_no") String installment_no,
                                                        @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Posts to the same createorderv2 path as createOrder. It drops upsell_items, upsell_prices,
     * installment_no and bharatstudy_teacher_id and adds is_extended, so the server sees a
     * different field set for the same path.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderWithIsExtended(@Field("userid") String userid,
                                                          @Field("itemid") int itemid,
                                                          @Field("itemtype") int itemtype,
                                                          @Field("coupon_code") String coupon_code,
                                                          @Field("refer_credits") String refer_credits,
                                                          @Field("is_studymaterial_selected") String is_studymaterial_selected,
                                                          @Field("is_book_selected") String is_book_selected,
                                                          @Field("is_extended") String isExtended,
                                                          @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Stock companies lookup with every query key taken from the map.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockTracker(@QueryMap Map<String, String> params);

    /**
     * amount is a boxed Long, so null omits it and 49900L is sent as 49900. item_type and item_id
     * are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> postCreateTransaction(@Field("amount") Long amount,
                                                        @Field("email") String email,
                                                        @Field("name") String name,
                                                        @Field("phone") String phone,
                                                        @Field("item_type") int itemType,
                                                        @Field("item_id") int itemId,
                                                        @Field("teacher_id") String teacher_id,
                                                        @Field("coupon_code") String coupon_code,
                                                        @Field("client") String client);

    // ===================== BHARAT STUDY / TEACHER ===================== //

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getteacherlist(@Query("userid") String userid);

    /**
     * Sends userid and bharatstudy_teacher_id as two string queries.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getCourseByTeacherId(@Query("userid") String userid , @Query("bharatstudy_teacher_id") String bharatstudy_teacher_id);

    /**
     * The caller chooses the route, and bharatstudy_teacher_id is appended to it.
     */
    @GET
    Call<CourseResponseModel> getTeacherCoursesByUrl(@Url String url, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * teacherlist and teacherlistv2 both take a string start but parse into
     * InstructorResponseModel and StudyPassResponse respectively.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> teacherlist(@Query("start") String start);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> teacherlistv2(@Query("start") String start);

    /**
     * The whole request, including any query, comes from the caller's URL.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * get_course_by_teacher_id and courseListByTeacherId both send teacher_id to
     * get/course_by_teacher_id, but parse TeacherPaidCourseResponseModel and CourseResponseModel
     * respectively.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> get_course_by_teacher_id(@Query("teacher_id") String query);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> courseListByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * The gd-prefixed counterpart, returning GoogleDriveCourseListResponse.
     */
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> get_gdcourse_by_teacher_id(@Query("teacher_id") String teacherId);

    /**
     * courseid is a primitive int and always sent.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int course_id);

    /**
     * The text is sent under the key term.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String text);

    // ===================== TEST SERIES ===================== //

    @GET("get/test_series")
    Call<TestSeriesResponseModel> testSeries(@Query("start") int id);

    /**
     * Free test series use the same TestSeriesResponseModel as testSeries, paged by start.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getTestSeriesFree(@Query("start") int start);

    /**
     * The int is always sent as userid.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int user_id);

    /**
     * The argument is always sent as start, whatever its Java name.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> test_series_live(@Query("start") int page);

    /**
     * The caller's route plus start and bharatstudy_teacher_id; a null teacher id is dropped.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeries(@Url String url, @Query("start") int page,
                                                   @Query("bharatstudy_teacher_id") String teacher_id);

    /**
     * Like getTestSeries, but sends userid instead of start.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUser(@Url String url, @Query("userid") int user_id,
                                                         @Query("bharatstudy_teacher_id") String teacher_id);

    /**
     * Uses the Test_Series/ prefix rather than get/; id is always sent and folder_wise_course is
     * dropped when null.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> test_series_by_id(@Query("id") int id,
                                                           @Query("folder_wise_course") String course);

    /**
     * The caller-routed form of test_series_by_id, adding bharatstudy_teacher_id.
     */
    @GET
    Call<TestSeriesByIdResponseModel> get_test_series_by_id(@Url String url, @Query("id") int id,
                                                               @Query("folder_wise_course") String course,
                                                               @Query("bharatstudy_teacher_id") String teacher_id);

    /**
     * Has the same four keys as course_testseries, on a fixed path.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(@Query("start") int start,
                                                               @Query("userid") String user_id,
                                                               @Query("courseid") String course_id,
                                                               @Query("folder_wise_course") String course);

    /**
     * The caller's route plus an always-present start.
     */
    @GET
    Call<TestSeriesResponseModel> test_series(@Url String url, @Query("start") int page);

    /**
     * Has the same query keys as getTestSeries; only the method name differs.
     */
    @GET
    Call<TestSeriesResponseModel> get_blog_test_series( @Url String url, @Query("start") int start,
                                                           @Query("bharatstudy_teacher_id") String teacher_id );

    /**
     * Carries the fixed authorize: false header, and the body must be a JSON array, because it is
     * parsed into a List.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> get_test_solution(@Url String url);

    /**
     * Also uses the authorize: false header and a List result, so a non-array body fails
     * conversion.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> get_aptitude(@Url String url);

    /**
     * The third caller-routed method with the authorize: false header; this one parses a single
     * TestPaperModel.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> get_testpaper_unauthorized(@Url String url);

    /**
     * test_id and user_id are appended to the caller's URL.
     */
    @GET
    Call<TestAttemptServerResponseModel> get_test_attempt_server(@Url String url, @Query("test_id")String testId, @Query("user_id")String userId);

    /**
     * Sends the same test_id and user_id keys on the fixed Test_Series path.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> get_test_attempt_with_urls(@Query("test_id")String testId, @Query("user_id")String userId);

    /**
     * The UpdateTestAttemptRequestModel is serialized as the JSON body, and the reply reuses
     * TestAttemptServerResponseModel.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> end_test_attempt(@Body UpdateTestAttemptRequestModel model);

    /**
     * test_id is a primitive int and always sent; user_id is dropped when null.
     */
    @GET
    Call<AttemptTestModel> attempt_test(@Url String url, @Query("test_id") int test_id,
                                           @Query("user_id") String user_id);

    /**
     * The fixed-path counterpart of attempt_test, with the same two keys.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> get_check_test_attempts(@Query("test_id") int test_id ,
                                                   @Query("user_id") String user_id);

    /**
     * The caller chooses the route; test_title_id is always sent.
     */
    @GET
    Call<TestSectionResponseModel> get_test_section(@Url String url, @Query("test_title_id") int test_title_id);

    /**
     * The same query key on the fixed Test_Series path.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> test_section(@Query("test_title_id") int test_title_id);

    /**
     * marks is a double and is sent as its decimal string, so 72.5 goes out as 72.5 and 80 as
     * 80.0; test_id is always present.
     */
    @GET("Test_Series/get_test_rank_v2")
    Call<RankResponse> get_test_rank_v2(@Query("test_id") int test_id ,
                                           @Query("user_id") String user_id
        , @Query("marks") double marks
        , @Query("test_series_id") String test_series_id);

    /**
     * reattempt_test and post_reattempt_test send the same ReattemptTestModel body, one to a
     * caller route and one to the fixed Test_Series path.
     */
    @POST
    Call<StatusResponseModel> reattempt_test(@Url String url, @Body ReattemptTestModel body);

    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> post_reattempt_test(@Body ReattemptTestModel body);

    /**
     * The report is sent as a JSON body; only a status comes back.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel body);

    /**
     * Sends userid and test_id as strings.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getsubjectivetestattempt(@Query("userid") String userid, @Query("test_id") String test_id);

    /**
     * The subjective answers travel as a JSON body built by the converter.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel body);

    /**
     * Form POST built wholly from the map, which must hold no null keys or values.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> offline_test(@FieldMap Map<String, String> map);

    // ===================== TEST TERMS ===================== //

    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> get_test_terms(@Query("testtitleid") Integer testTitle);

    /**
     * The caller chooses the route, and testtitleid is a boxed Integer that is dropped when null.
     */
    @GET
    Call<TestTermsResponse> get_test_terms_by_url(@Url String url, @Query("testtitleid") Integer testtitleid);

    // ===================== TEST TITLES ===================== //

    @GET
    Call<TestTitleResponseModel> test_title(@Url String url, @Query("start") int start,
                                               @Query("testseriesid") int user_id,
                                               @Query("userid") int test_id, @Query("subject_id") int subject_id, @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);
    /**
     * Arguments map by position: start, then testseriesid, then userid, then subject_id, all
     * primitive ints and always sent; test_title(...) adds a caller route and a teacher id.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> test_title_v2(@Query("start") int start,
                                               @Query("testseriesid") int user_id,
                                               @Query("userid") int test_id,
                                               @Query("subject_id") int subject_id);
    /**
     * The first argument is sent as id, the second as userid.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> test_title_by_id(@Query("id") String start,
                                                         @Query("userid") String user_id);

    /**
     * The caller routes this request; the ints go to start, courseid and userid in that order,
     * followed by folder_wise_course.
     */
    @GET
    Call<TestTitleResponseModel> test_title_by_course_id(@Url String url, @Query("start") int start, @Query("courseid") int user_id,
                                                            @Query("userid") int test_id, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * test_id is always sent.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> get_top_test_scorers(@Query("test_id") int test_id);

    // ===================== TEST SERIES SUBJECT ===================== //

    @GET
    Call<TestSeriesSubjectResponseModel> test_series_subject(@Url String url, @Query("testseries_id") String id,
                                                                @Query("bharatstudy_teacher_id") String bharatstudyTeacherId);

    /**
     * The fixed-path form of test_series_subject, without the teacher id.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> get_testseries_subjects(@Query("testseries_id") String id);

    // ===================== QUIZ ===================== //

    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> quizQuestion(@Query("start") int start, @Query("quizid") int userId);

    /**
     * marks and max_marks are ints and always sent, unlike the double marks used for test ranks.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> get_quiz_rank(@Query("quiz_id") int quiz_id ,
                                           @Query("user_id") String user_id
        , @Query("marks") int marks
        , @Query("max_marks") int max_marks);

    /**
     * A no-argument GET returning QuizExamsResponse.
     */
    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> quizUniqueExams();

    /**
     * start is always sent; userid and uniqueexam are dropped when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> quizTitles(@Query("start") int start, @Query("userid") String user_id, @Query("uniqueexam") String uniqueexam);

    /**
     * Sends courseid and userid.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> quizTitlesByCourse(@Query("courseid") String course_id, @Query("userid") String user_id);

    /**
     * quiz_id is always sent.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> get_top_quiz_scorers(@Query("quiz_id") int quiz_id);

    /**
     * Sends only start; quiz_test_series_by_url sends the same key to a caller route.
     */
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> quiz_test_series(@Query("start") int start);

    @GET
    Call<QuizTestSeriesResponseModel> quiz_test_series_by_url(@Url String url, @Query("start") int start);

    /**
     * Sends quiz_title_id and userid, and parses QuizTitleByIdResponse.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> quiz_test_series_by_id(@Query("quiz_title_id") String id, @Query("userid") String userid);

    /**
     * All answers go in the single answer field as one string, so the caller must encode them
     * before the call.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> quizAttempt(@Field("userid") String userid, @Field("quizid") String quizid, @Field("answer") String answer);

    // ===================== STUDY PASS ===================== //

    @GET("get/instructors")
    Call<FacultyResponseModel> get_instructors(@QueryMap Map<String, String> map);

    // ===================== TELEGRAM / QR ===================== //

    @GET("get/telegram")
    Call<TelegramResponse> get_telegram(@Query("course_id") String course_id , @Query("item_type") String item_type);

    /**
     * The caller-routed form of get_telegram, with the same two keys.
     */
    @GET
    Call<TelegramResponse> get_telegram_by_url(@Url String url, @Query("course_id") String course_id , @Query("item_type") String item_type);

    /**
     * Posts user_id and code as form fields.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> qr_code_validation(@Field("user_id") String user_id , @Field("code") String code);

    // ===================== CURRENT AFFAIRS (CA) ===================== //

    @GET("get/currentaffairs")
    Call<CaResponse> get_ca(@Query("start") String rq);

    /**
     * start is always sent; language is dropped when null.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> get_ca_bytes(@Query("start") int rq, @Query("language") String language);

    // ===================== RANK ===================== //

    @GET
    Call<RankResponse> get_test_rank(@Url String url ,
                                           @Query("test_id") int test_id ,
                                           @Query("user_id") String user_id
                                           , @Query("marks") double marks
                                           , @Query("test_series_id") String test_series_id);

    // ===================== DOUBTS ===================== //

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> get_doubt_exams(@Query("start") String start);

    /**
     * Sends ten string form fields. image and audio are plain strings, so any media must be turned
     * into text before the call, and a null one is omitted.
     */
    @POST("doubt/add_doubt")
    @FormUrlEncoded
    Call<CustomResponse> add_doubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("course_id") String course_id,
            @Field("teacher_id") String teacher_id,
            @Field("image") String image,
            @Field("teacher_name") String teacher_name,
            @Field("audio") String audio ,
            @Field("folder_wise_course") String folder_wise_course);

    /**
     * start, user_id and course_id are all strings and dropped when null.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> get_doubt_list(@Query("start") String rq ,
                                                   @Query("user_id") String userId ,
                                                   @Query("course_id") String course_id);

    /**
     * Pages comments with start for a single doubt_id.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> get_doubt_comments(@Query("start") String rq ,
                                                   @Query("doubt_id") String doubt_id);

    /**
     * Sends six form fields; as with add_doubt, image and audio are strings.
     */
    @POST("doubt/add_doubt_comment")
    @FormUrlEncoded
    Call<CustomResponse> add_doubt_comment(
           @Field("doubt_id") String doubtId,
           @Field("comment") String comment,
           @Field("user_id") String userId,
           @Field("user_name") String userName,
           @Field("image") String image,
           @Field("audio") String audio);

    /**
     * Needs only doubt_id.
     */
    @POST("doubt/remove_doubt")
    @FormUrlEncoded
    Call<CustomResponse> remove_doubt(@Field("doubt_id") String doubt_id);

    /**
     * Needs only comment_id.
     */
    @POST("doubt/remove_doubt_comment")
    @FormUrlEncoded
    Call<CustomResponse> remove_doubt_comment(@Field("comment_id") String comment_id);

    // ===================== INSTANT DOUBTS ===================== //

    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> doubtnut_ask(@Field("image_url") String comment);

    /**
     * Sends parent_id and question_id as form fields.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> doubtnut_view_answer(@Field("parent_id") String parent_id , @Field("question_id") String question_id);


    /**
     * The second Java parameter is sent as view_id; engage_time and video_time are strings.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> doubtnut_update_views(@Field("view_id") String parent_id,
                                                                        @Field("engage_time") String engage_time,
                                                                        @Field("video_time") String video_time);

    // ===================== GENERAL ===================== //

    @POST("get/search")
    Call<SearchResponseModel> search_general(@Body SearchRequestModel searchRequestModel);

    /**
     * A no-argument GET returning CustomResponse.
     */
    @GET("get/sociallinkurl")
    Call<CustomResponse> get_social_link_url();

    /**
     * Hits get/mycoursev2 like mycoursev2 but adds exam_id, a primitive int that is always sent.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getCourseByExam(@Query("userid") String user_id , @Query("exam_id") int examId);

    /**
     * Takes a single string start.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> get_approved_testimonials(@Query("start") String start);

    /**
     * rating is a primitive int and always sent; testimonial is dropped when null.
     */
    @POST("post/insert_testimonial")
    @FormUrlEncoded
    Call<CustomResponse> insert_testimonial(@Field("user_id") String user_id,
                                               @Field("rating") int ratings,
                                               @Field("testimonial") String testimonial);

    /**
     * All query keys come from the map.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> get_faqs(@QueryMap Map<String,String> map);

    /**
     * The form model is sent as a JSON body, not form-encoded.
     */
    @POST("post/revisionclass")
    Call<GenericModel> revisionclass(@Body RequestFormPostModel body);

    /**
     * A no-argument GET returning DeletedDisabledItemsResponseModel.
     */
    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * duration is a String, so the caller fixes its unit and format.
     */
    @POST("post/user_sessions")
    @FormUrlEncoded
    Call<UserSessionModel> postUserSession(@Field("user_id") String user_id,
                                              @Field("duration") String duration);

    /**
     * Both start and user_id are primitive ints and always sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> get_user_help(@Query("start") int start, @Query("user_id") int user_id);

    /**
     * Sends six form strings; photo is text, so any image must be turned into text before the
     * call.
     */
    @POST("post/help")
    @FormUrlEncoded
    Call<HelpResponseModel> post_help(@Field("email") String email,
                                         @Field("reason") String reason,
                                         @Field("phone") String phone,
                                         @Field("issue") String issue,
                                         @Field("username") String username,
                                         @Field("photo") String photo);

    // ===================== LIVE DOUBT ===================== //

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> live_doubt_topic_by_exam_sub(@Query("subject_id") String query);

    /**
     * The argument is sent under exam_id.
     */
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubByExam(@Query("exam_id") String id);

    /**
     * A no-argument GET returning the exam, subject and topic structure.
     */
    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubTop();

    /**
     * Sends a single user_id.
     */
    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> user_live_doubts(@Query("user_id") String userId);

    /**
     * postLiveDoubt and postLiveDoubtDelete both send a caller-built JsonObject body to different
     * paths and parse CustomResponse.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtDelete(@Body JsonObject body);

    // ===================== HLS ===================== //

    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String query);

    // ===================== VIMEO ===================== //

    @GET("config")
    Call<VimeoVideoRequestResponse> vimeo_request();

    /**
     * The caller chooses the route, and the map supplies the query.
     */
    @GET
    Call<VideoDetailsResponseModel> video_details(@Url String url, @QueryMap Map<String,String> map);

    /**
     * The fixed-path lookup by id, with parameters from the map.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> fetchVideoDetailsById(@QueryMap Map<String, String> params);

    /**
     * Sends a caller-built JsonObject to the bulk watch-time path.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> postVideoCompletionStatusApi(@Body JsonObject body);

    /**
     * The token request model is serialized as the JSON body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> post_generate_browserstream_token(@Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    /**
     * The rating is sent as a caller-built JSON body.
     */
    @POST("post/update_video_rating")
    Call<CustomResponse>  postVideoRatings(@Body JsonObject body);

    /**
     * Uses the same JsonObject-body pattern for teacher ratings.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRatings(@Body JsonObject body);

    // ===================== NEW FOLDER LEVEL COURSE LIST   ===================== //

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> courseListSubscription(@Query("folder_wise_course") String user_id);

    /**
     * The first argument is sent as start and the second as exam_id.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> courseListNew(@Query("start") String user_id, @Query("exam_id")String examId);

    /**
     * A no-argument GET returning FolderCourseResponseModel.
     */
    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> featuredcourselistnewv2();

    /**
     * The argument is sent as id.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> course_by_idv2( @Query("id")String user_id);

    /**
     * Folder contents use the same FolderCourseContentsResponseModel as
     * getParentFolderCourseContents.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContent(@QueryMap Map<String, String> map);

    /**
     * The caller chooses the route for the same folder contents model.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentByUrl(@Url String url, @QueryMap Map<String, String> map);

    /**
     * get_special_classes and get_special_classes_csv return AllConceptsResponse, the first on a
     * fixed path and the second on a caller route.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> get_special_classes(@QueryMap Map<String, String> map);

    @GET
    Call<AllConceptsResponse> get_special_classes_csv(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Topics are parsed as AllTopicResponse; get_regular_classes_reg is the caller-routed form.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> get_regular_classes(@QueryMap Map<String,String> map);

    /**
     * Subjects are parsed as MyCourseStudyResponse, shared with get_all_subject_through_course.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> get_allsubjectfrmlivecourseclass(@QueryMap Map<String,String> map);

    /**
     * The caller chooses the route, and the map supplies the query.
     */
    @GET
    Call<MyCourseStudyResponse> get_all_subject_through_course(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The fixed-path form of the live and upcoming listing, which also shares LiveUpcomingResponse
     * with the two methods below.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> get_live_upcoming_course_class(@QueryMap Map<String,String> map);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClassByUrl(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Course contents by live status are parsed into the same LiveUpcomingResponse.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> get_course_contents_by_live_status(@QueryMap Map<String, String> map);

    /**
     * get_course_contents_by_date and get_course_contents have identical signatures, so only the
     * URL the caller passes tells them apart.
     */
    @GET
    Call<AllRecordResponse> get_course_contents_by_date(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Call<AllRecordResponse> get_course_contents(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The fixed-path folder contents form parsed as AllRecordResponse.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> get_folder_contentsv2(@QueryMap Map<String, String> map);

    /**
     * The caller-routed form of get_regular_classes.
     */
    @GET
    Call<AllTopicResponse> get_regular_classes_reg(@Url String url,@QueryMap Map<String,String> map);

    /**
     * Course content by subject, topic and concept, parsed as AllRecordResponse.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> get_content_in_normal_course(@QueryMap Map<String,String> map);

    @GET
    Call<AllRecordResponse> get_folder_recorded_classes(@Url String route , @QueryMap Map<String,String> map);
}
