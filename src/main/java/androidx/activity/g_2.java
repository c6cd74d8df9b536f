/*
 * Packs a target object and an integer type into one Runnable, so a single class can stand in for
 * many small callbacks. run() switches on the type, casts the target to the class that case
 * expects, and performs one short action on it. The actions include showing failure dialogs,
 * re-enabling list rows, building an ExoPlayer for a local file, paging more items into list
 * adapters, rebuilding course tabs and reading network time. The instance keeps no state beyond
 * its two final fields. A target of the wrong class for its type fails with ClassCastException.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.Exo2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.ui.AllCourseFragment;
import app.ui.TestSeriesFragment3;
import app.ui.HomeFragment4;
import app.ui.MyCoursesFragment;
import app.ui.TestTitleFragment;
import app.ui.CourseTabsFragment2;
import app.ui.CourseListFragment2;
import app.ui.CourseListFragment;
import app.ui.binding.ListItemBinding;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.callback.CallbackHolder;
import app.callback.CallbackRegistry;
import app.callback.CourseScreen;
import app.callback.SpeedSelectListener;

import app.runtime.KotlinIntrinsics;
import androidx.collection.ArrayMap;

import app.listeners.PaymentActivity;
import app.listeners.MainActivityUpdateListener;

import app.adapters.CaAdapter;
import app.adapters.CaAdapter2;
import app.adapters.StudyAdapter;
import app.adapters.StudyAdapter3;
import app.adapters.TestSeriesSubjectiveAdapter;
import app.adapters.TestTitleAdapter;
import app.adapters.CourseAdapter5;
import app.adapters.CourseListAdapter3;

import app.form.AppUtils;
import app.logging.Logger;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class g_2 implements Runnable {
    /**
     * Selects which case of run() executes.
     */
    public final int v;
    /**
     * Target of the action; each case casts it to the class it needs.
     */
    public final Object w;

    public g_2(Object target, int type) {
        this.v = type;
        this.w = target;
    }

    @Override
    public final void run() {
        switch (this.v) {
            case 0:
                // Back-press fallback for the dialog class below: hands the dialog to its static
                // helper, which runs the platform Dialog back handling.
                h_2.a((h_2) this.w);
                return;
            
            case 1:
                Context context = (Context) this.w;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0 and max 1 with an unbounded queue: the executor still starts one
                // worker when it has none, so the task runs on a background thread, and with a
                // zero keep-alive that thread ends once idle. A new executor is made on every run.
                Executor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, new LinkedBlockingQueue<Runnable>());
                ((ThreadPoolExecutor) threadPoolExecutor).execute(new DispatchRunnable(context, 3)
                );
                return;
            
            case 2:
                androidx.room.c_2 tracker = (androidx.room.c_2) this.w;
                // Locks are taken tracker first, then its h object. b is reset to all false and d
                // is set to true inside the inner lock, so both change together for any code
                // holding h's lock.
                synchronized (tracker) {
                    tracker.f = false;
                    androidx.room.c_2.b_2 tableState = tracker.h;
                    synchronized (tableState) {
                        Arrays.fill(tableState.b, false);
                        tableState.d = true;
                    }
                }
                return;

            case 3:
                // Runs the callback stored in the holder on whichever thread runs this Runnable.
                CallbackRegistry.Callback callback = ((CallbackHolder) this.w).callback;
                Collections.emptyList();
                callback.invoke();
                return;

            case 4:
                ((CourseScreen) this.w).callback.invoke();
                return;
            
            case 5:
                AWSS3StorageRemoveOperation.a((AWSS3StorageRemoveOperation) this.w);
                return;
            
            case 6:
                CounsellingActivity counsellingActivity = (CounsellingActivity) this.w;
                // this$0 must be non-null. If failedDialog was never assigned, throwUninitialized
                // is called with the field name.
                KotlinIntrinsics.checkParameter(counsellingActivity, "this$0");
                Dialog dialog = counsellingActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("failedDialog");
                    throw null;
                }

            case 7:
                ((CourseActivity) this.w).dialog.show();
                return;

            case 8:
                PaymentActivity paymentActivity = (PaymentActivity) this.w;
                Intent intent;
                // A null target ends with a NullPointerException from throw null before any intent
                // is built.
                if (paymentActivity == null) {
                    throw null;
                }
                // When e.o0() is true, e.r0() chooses between two screens. One is the OTP sign-in
                // screen, which is told the caller is SignInActivity through the activity extra;
                // the other is the plain sign-in screen. When e.o0() is false, the opening screen
                // is used.
                if (com.paytm.pgsdk.e.o0()) {
                    if (com.paytm.pgsdk.e.r0()) {
                        intent = new Intent(paymentActivity.getApplicationContext(), OTPSignInActivity.class);
                        intent.putExtra("activity", "SignInActivity");
                    } else {
                        intent = new Intent(paymentActivity.getApplicationContext(), SignInActivity.class);
                    }
                } else {
                    intent = new Intent(paymentActivity.getApplicationContext(), OpeningActivity.class);
                }
                intent.setFlags(268468224);
                // The new screen is started from the payment activity, which then finishes itself.
                paymentActivity.startActivity(intent);
                paymentActivity.finish();
                return;

            case 9:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) this.w;
                // Of the four layouts, only the result layout stays visible.
                eligibilityCalculatorActivity.inputLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.progressLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.resultLayout.setVisibility(View.VISIBLE);
                eligibilityCalculatorActivity.errorLayout.setVisibility(View.GONE);
                return;

            case 10:
                ((ExampurStyleCourseActivity) this.w).isProcessing = false;
                return;
            
            case 11:
                Exo2Activity exo2Activity = (Exo2Activity) this.w;
                KotlinIntrinsics.checkParameter(exo2Activity, "this$0");
                // Any Exception thrown while building the player or its source finishes the
                // activity, including a null playbackProperties caught by requireNonNull. The
                // speed spinner below is still set up afterwards.
                try {
                    // A new player replaces whatever the player field held before.
                    exo2Activity.player = new SimpleExoPlayer.Builder(exo2Activity).build();
                    ListItemBinding listItemBinding = exo2Activity.binding;
                    if (listItemBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((PlayerView) listItemBinding.imageView).setUseController(true);
                    ListItemBinding listItemBinding2 = exo2Activity.binding;
                    if (listItemBinding2 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((PlayerView) listItemBinding2.imageView).requestFocus();
                    ListItemBinding listItemBinding3 = exo2Activity.binding;
                    if (listItemBinding3 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((PlayerView) listItemBinding3.imageView).setPlayer(exo2Activity.player);
                    // The data source factory is given the activity as context and a fixed user
                    // agent string.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(exo2Activity, "Sample Academy");
                    String path = exo2Activity.path;
                    if (path == null) {
                        KotlinIntrinsics.throwUninitialized("path");
                        throw null;
                    }
                    File file = new File(path);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    // The lambda returns a new BundledExtractorsAdapter over the shared
                    // extractorsFactory each time the source asks for an extractor.
                    ProgressiveMediaExtractor.Factory loadErrorHandler = () -> new BundledExtractorsAdapter(
                            extractorsFactory);
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                    MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                    // The media item points at the local file through a file Uri built from path.
                    mediaItemBuilder.setUri(Uri.fromFile(file));
                    MediaItem mediaItem = mediaItemBuilder.build();
                    Objects.requireNonNull(mediaItem.playbackProperties);
                    Object tag = mediaItem.playbackProperties.tag;
                    DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
                    // The source uses the DRM manager and the load error policy created above. The
                    // byte count sets how much is loaded between checks on whether to keep
                    // loading.
                    ProgressiveMediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(
                            dataSourceFactory,
                            loadErrorHandler).setDrmSessionManager(
                            drmSessionManager).setLoadErrorHandlingPolicy(
                            loadErrorPolicy).setContinueLoadingCheckIntervalBytes(
                            1048576).createMediaSource(mediaItem);
                    SimpleExoPlayer exoPlayer = exo2Activity.player;
                    KotlinIntrinsics.checkNotNull(exoPlayer);
                    // The source is set before prepare(). setPlayWhenReady(true) starts playback
                    // as soon as the player is ready, and the activity is added as the event
                    // listener last.
                    exoPlayer.setMediaSource(mediaSource);
                    SimpleExoPlayer exoPlayer2 = exo2Activity.player;
                    KotlinIntrinsics.checkNotNull(exoPlayer2);
                    exoPlayer2.prepare();
                    SimpleExoPlayer exoPlayer3 = exo2Activity.player;
                    KotlinIntrinsics.checkNotNull(exoPlayer3);
                    exoPlayer3.setPlayWhenReady(true);
                    SimpleExoPlayer exoPlayer4 = exo2Activity.player;
                    KotlinIntrinsics.checkNotNull(exoPlayer4);
                    exoPlayer4.addListener(exo2Activity);
                } catch (Exception e) {
                    exo2Activity.finish();
                }
                // The spinner is filled even when player setup failed and finish() was called
                // above.
                List<String> speeds = AppUtils.getSpeedOptions();
                ListItemBinding listItemBinding4 = exo2Activity.binding;
                if (listItemBinding4 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialSpinner) listItemBinding4.footerView).setItems(speeds);
                ListItemBinding listItemBinding5 = exo2Activity.binding;
                if (listItemBinding5 != null) {
                    ((MaterialSpinner) listItemBinding5.footerView).setOnItemSelectedListener(new SpeedSelectListener(speeds, exo2Activity, 1));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }

            case 12:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.w;
                // Submits the chosen option for the current question of the live quiz.
                // currentQuestion must be set, or getId() throws NullPointerException.
                exoLiveActivity.viewModel.submitAnswer(
                        exoLiveActivity.liveQuiz,
                        exoLiveActivity.selectedOption,
                        exoLiveActivity.currentQuestion.getId()
                );
                return;
            
            case 13:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.w;
                // Same submission as the previous case, on the other live player activity.
                livePlayer1Activity.viewModel.submitAnswer(
                        livePlayer1Activity.liveQuiz,
                        livePlayer1Activity.selectedOption,
                        livePlayer1Activity.currentQuestion.getId()
                );

                return;
            
            case 14:
                MainActivity mainActivity = (MainActivity) this.w;
                // Nothing happens unless the update manager exists and e.Z() is true. Then update
                // info is requested asynchronously and MainActivityUpdateListener handles it on
                // success; no failure listener is attached.
                if (mainActivity.appUpdateManager != null) {
                    if (com.paytm.pgsdk.e.Z()) {
                        mainActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityUpdateListener(mainActivity, 1));
                        return;
                    }
                    return;
                }
                return;

            case 15:
                NewTestTitleActivity newTestTitleActivity = (NewTestTitleActivity) this.w;
                // Same pattern as the counselling case: show failedDialog, or report the field as
                // uninitialized.
                KotlinIntrinsics.checkParameter(newTestTitleActivity, "this$0");
                Dialog dialog2 = newTestTitleActivity.failedDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("failedDialog");
                    throw null;
                }

            case 16:
                QuizTestTitleActivity quizTestTitleActivity = (QuizTestTitleActivity) this.w;
                KotlinIntrinsics.checkParameter(quizTestTitleActivity, "this$0");
                Dialog dialog3 = quizTestTitleActivity.failedDialog;
                if (dialog3 != null) {
                    dialog3.show();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("failedDialog");
                    throw null;
                }

            case 17:
                ((TestSeriesActivity) this.w).dialog.show();
                return;

            case 18:
                ((CaAdapter2.CaViewHolder) this.w).firstLayout.setEnabled(true);
                return;

            case 19:
                ((Button) ((StudyAdapter.ViewHolder) this.w).binding.sixth)
                        .setEnabled(true);
                return;

            case 20:
                ((CaAdapter.CaViewHolder) this.w).rowLayout.setEnabled(true);
                return;

            case 21:
                ((StudyAdapter3.StudyItemViewHolder) this.w).binding.labelView.setEnabled(true);
                return;

            case 22:
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.w;
                // paginatedAdapter must be set. The adapter's course list is edited directly,
                // through its courses field.
                CourseListAdapter3 courseListAdapter3 = allCourseFragment.paginatedAdapter;
                // The entry at getItemCount() - 1 is removed before getItemCount() is read again. The ranges below start
                // from the shortened length.
                courseListAdapter3.courses.remove(courseListAdapter3.getItemCount() - 1);
                RecyclerView recyclerView = (RecyclerView) allCourseFragment.binding.recyclerView;
                // post queues the DispatchRunnable, so it runs later rather than before the page
                // below is added.
                recyclerView.post(new DispatchRunnable(allCourseFragment, 15));
                // Resetting loadingMore lets the fragment ask for the next page again.
                allCourseFragment.loadingMore = Boolean.FALSE;
                CourseListAdapter3 courseAdapter = allCourseFragment.paginatedAdapter;
                // Pages hold 10 items. For example, with getItemCount() at 20 after the removal, limit is 30.
                // A list of 45 adds items 20 to 29, and a list of 25 adds items 20 to 24.
                int limit = courseAdapter.getItemCount() + 10;
                // The test is strict, so a list of exactly limit items takes the else branch,
                // which covers the same range. subList throws if getItemCount() ever exceeds the list size.
                if (allCourseFragment.courses.size() > limit) {
                    Logger.debug("Adding 10 more");
                    courseAdapter.addCourses(allCourseFragment.courses.subList(
                            courseAdapter.getItemCount(),
                            limit
                    ));
                } else {
                    // We have to fill what's left
                    Logger.debug(
                        "Final add %s",
                        allCourseFragment.courses.size()
                    );
                    courseAdapter.addCourses(allCourseFragment.courses.subList(
                            courseAdapter.getItemCount(),
                            allCourseFragment.courses.size()
                    ));
                }
                return;

            case 23:
                // The position passed equals the current item count, one past the last remaining
                // index, which matches an entry already taken off the end. On a list of 8 it
                // notifies position 8.
                CourseListFragment2 courseListFragment2 = (CourseListFragment2) this.w;
                CourseListAdapter3 listAdapter = courseListFragment2.courseAdapter;
                listAdapter.notifyItemRemoved(listAdapter.getItemCount());
                return;

            case 24:
                CourseTabsFragment2 courseTabsFragment2 = (CourseTabsFragment2) this.w;
                // Walks the cached categories and adds a tab for each new one. "For All" and "My
                // Courses" are skipped in any letter case. A title already in tabTitles is skipped
                // by an exact, case-sensitive match, and a category with an empty course list gets
                // no tab. Because each added title goes into tabTitles, a category repeated in the
                // cache gets one tab. A null exam category throws at equalsIgnoreCase.
                Iterator<CourseCategoryItem> iterator = courseTabsFragment2.courseViewModel23.getCourseCategoriesFromCache().iterator();
                while (iterator.hasNext()) {
                    CourseCategoryItem item = iterator.next();
                    if (item.getExamCategory().equalsIgnoreCase("For All")) continue;
                    if (item.getExamCategory().equalsIgnoreCase("My Courses")) continue;
                    if (!courseTabsFragment2.tabTitles.contains(item.getExamCategory())) {
                        if (AppUtils.isListEmpty(courseTabsFragment2.courseViewModel23.getCategoryCourses(item.getExamCategory()))) continue;
                        ArrayMap fragmentMap = courseTabsFragment2.fragmentsByTitle;
                        String exam_category = item.getExamCategory();
                        String exam_category2 = item.getExamCategory();
                        // The map key and the CourseListFragment argument both come from the
                        // category name, so fragmentsByTitle and tabTitles hold the same string.
                        fragmentMap.put(
                                exam_category,
                                new CourseListFragment(exam_category2)
                        );
                        courseTabsFragment2.tabTitles.add(item.getExamCategory());
                    }
                }
                // The static pager adapter is told of the new tabs before DispatchRunnable 16
                // runs. Its run() is called directly on this thread, unlike the post in case 22.
                CourseTabsFragment2.pagerAdapter.notifyDataSetChanged();
                new DispatchRunnable(courseTabsFragment2, 16).run();

                return;

            case 25:
                app.ui.ContentFragment homeFragment4 = (app.ui.ContentFragment) this.w;
                KotlinIntrinsics.checkParameter(homeFragment4, "this$0");
                // Each of the two blocks runs only when e.y1() is true and its config flag equals
                // "1". Inside a block, cached featured courses are shown at once if that list is
                // non-empty. A fresh fetch is then always started with the fragment as callback,
                // so the cached list shows first and the fetched one can follow.
                if ((com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual(
                        "1", com.paytm.pgsdk.e.y().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME()) : false)) {
                    FolderCourseViewModel folderCourseViewModel = homeFragment4.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        KotlinIntrinsics.throwUninitialized("folderCourseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = homeFragment4.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            KotlinIntrinsics.throwUninitialized("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment4.showFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = homeFragment4.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        KotlinIntrinsics.throwUninitialized("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel3.getFeaturedFolderCourses(homeFragment4);
                }
                // Same steps for normal courses; here the list is also checked as non-null before
                // showFeaturedCourses.
                if ((com.paytm.pgsdk.e.y1() ?
                        KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME()) : false)) {
                    CourseViewModel courseViewModel = homeFragment4.courseViewModel;
                    if (courseViewModel == null) {
                        KotlinIntrinsics.throwUninitialized("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = homeFragment4.courseViewModel;
                        if (courseViewModel2 == null) {
                            KotlinIntrinsics.throwUninitialized("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        KotlinIntrinsics.checkExpression(featuredNormalCourses, "courseViewModel.featuredNormalCourses");
                        homeFragment4.showFeaturedCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = homeFragment4.courseViewModel;
                    if (courseViewModel3 == null) {
                        KotlinIntrinsics.throwUninitialized("courseViewModel");
                        throw null;
                    }
                    courseViewModel3.getFeaturedNormalCourses(homeFragment4);
                }
                return;

            case 26:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.w;
                CourseAdapter5 myCoursesAdapter = myCoursesFragment.courseAdapter;
                // Notifies the last position as inserted, so the new item must already be
                // appended. With 5 items position 4 is notified; on an empty adapter the position
                // passed is -1.
                int itemCount = myCoursesAdapter.getItemCount();
                myCoursesAdapter.notifyItemInserted(itemCount - 1);
                return;

            case 27:
                ui.TestSeriesSubjectiveFragment testSeriesFragment3 = (ui.TestSeriesSubjectiveFragment) this.w;
                KotlinIntrinsics.checkParameter(testSeriesFragment3, "this$0");
                // The adapter is checked before the network call, so a missing adapter fails
                // without any network traffic.
                TestSeriesSubjectiveAdapter testSeriesSubjectiveAdapter = testSeriesFragment3.recyclerAdapter;
                if (testSeriesSubjectiveAdapter == null) {
                    KotlinIntrinsics.throwUninitialized("recyclerAdapter");
                    throw null;
                }
                // Current time from an NTP server, 0 when it cannot be reached
                long networkTime = 0;
                NTPUDPClient ntpClient = new NTPUDPClient();
                try {
                    // The 5000 ms default timeout bounds the wait for the reply, and lookup or
                    // receive failures land in the catch. The call blocks the thread that runs
                    // this case.
                    ntpClient.setDefaultTimeout(5000);
                    InetAddress serverAddress = InetAddress.getByName("pool.ntp.org");
                    TimeInfo response = ntpClient.getTime(serverAddress);
                    response.computeDetails();
                    // The timestamp is taken from the response message after computeDetails(). The
                    // client is closed whether or not this succeeds.
                    networkTime = response.getMessage().getReceiveTimeStamp().getTime() * 1;
                } catch (Exception e) {
                    networkTime = 0L;
                } finally {
                    ntpClient.close();
                }

                // The adapter gets the server time in milliseconds, or 0 on any failure.
                testSeriesSubjectiveAdapter.currentTime = networkTime;
                return;

            case 28:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.w;
                KotlinIntrinsics.checkParameter(testTitleFragment, "this$0");
                TestTitleAdapter testTitleAdapter = testTitleFragment.recyclerAdapter;
                if (testTitleAdapter == null) {
                    KotlinIntrinsics.throwUninitialized("recyclerAdapter");
                    throw null;
                }
                // The entry at getItemCount() - 1 is removed first, and the later getItemCount()
                // reads see the shortened length.
                testTitleAdapter.items.remove(testTitleAdapter.getItemCount() - 1);
                // After the removal, the count equals the removed entry's old index. With 31
                // items, index 30 is removed and position 30 is notified.
                testTitleAdapter.notifyItemRemoved(testTitleAdapter.getItemCount());
                // Clearing isLoading lets the fragment start the next page load.
                testTitleFragment.isLoading = false;
                TestTitleAdapter testTitleAdapter2 = testTitleFragment.recyclerAdapter;
                if (testTitleAdapter2 == null) {
                    KotlinIntrinsics.throwUninitialized("recyclerAdapter");
                    throw null;
                }
                // Pages hold 15 tests. For example, with getItemCount() at 30, end is 45. A list of
                // 50 adds items 30 to 44, and a list of 40 adds items 30 to 39. Both ranges pass
                // through toTestTitleList before they reach the adapter.
                int end = testTitleAdapter2.getItemCount() + 15;
                List list = testTitleFragment.recyclerList;
                if (list == null) {
                    KotlinIntrinsics.throwUninitialized("recyclerList");
                    throw null;
                }
                // If there is enough tests to show more
                if (list.size() > end) {
                    TestTitleAdapter testTitleAdapter3 = testTitleFragment.recyclerAdapter;
                    if (testTitleAdapter3 == null) {
                        KotlinIntrinsics.throwUninitialized("recyclerAdapter");
                        throw null;
                    }
                    List list1 = testTitleFragment.recyclerList;
                    if (list1 == null) {
                        KotlinIntrinsics.throwUninitialized("recyclerList");
                        throw null;
                    }
                    testTitleAdapter3.addItems(testTitleFragment.toTestTitleList(list1.subList(
                            testTitleAdapter3.getItemCount(),
                            end
                    )));
                } else {
                    TestTitleAdapter testTitleAdapter4 = testTitleFragment.recyclerAdapter;
                    if (testTitleAdapter4 == null) {
                        KotlinIntrinsics.throwUninitialized("recyclerAdapter");
                        throw null;
                    }
                    List list1 = testTitleFragment.recyclerList;
                    if (list1 == null) {
                        KotlinIntrinsics.throwUninitialized("recyclerList");
                        throw null;
                    }
                    // start is read after the removal above, so it equals the number of tests
                    // already shown.
                    int start = testTitleAdapter4.getItemCount();
                    List list2 = testTitleFragment.recyclerList;
                    if (list2 == null) {
                        KotlinIntrinsics.throwUninitialized("recyclerList");
                        throw null;
                    }
                    testTitleAdapter4.addItems(testTitleFragment.toTestTitleList(list1.subList(
                            start,
                            list2.size()
                    )));
                }
                return;

            default:
                // Any type other than 0 to 28, including negative values, reaches this branch.
                b0 player = (b0) this.w;
                player.e();
                return;
        }
    }
}
