/*
 * Performs one small UI, startup or list action on a stored target object, chosen by an integer
 * kind fixed at construction. The run method casts target to the type the chosen kind expects, so
 * kind and target must be paired correctly or the cast throws ClassCastException. The largest
 * branches are kind 8 and kind 11. Kind 8 may schedule a random course notification. Kind 11
 * applies remote or default config and sends a splash screen to sign-in, to a notification's
 * target or to the main screen. It also resets stored session times and finishes the activity.
 * Kinds 17 and 18 page more rows into a list adapter after removing its last row, kind 19 fetches
 * network time, and every unmatched kind notifies all registered listeners.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.RandomNotificationModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import app.notification.NotificationScheduler;
import notification.StringListType;
import app.form.AppUtils;
import app.ui.AllCourseFragment;
import app.ui.TestSeriesFragment3;
import app.ui.MyCoursesFragment;
import ui.TestSeriesSubjectiveFragment;
import app.ui.CourseTabsFragment2;

import app.adapters.TestSeriesSubjectiveAdapter;
import app.adapters.TestPdfAdapter;

import app.listeners.SplashFetchFailureListener;
import app.listeners.SplashResultCallback;

import app.callbacks.ScrollRunnable;

import data.NotificationData;

import events.ListenerRegistry;


import h8.v_2;

import java.lang.reflect.Type;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;


import app.callback.CallbackHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Runs one of several small actions against {@code target}, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the branch in run; values 0 to 22 have their own case, and every other value,
	 * negative ones included, falls to the listener branch.
	 */
	public final int kind;
	/**
	 * The object the chosen branch acts on; its runtime type must match the type that branch casts
	 * to.
	 */
	public final Object target;
	
	@Override
	@SuppressWarnings({"deprecation"}) 
    public final void run() {
		
        // Each case ends with return except kind 20, which breaks out of the switch; both leave
        // run with nothing more to do.
        switch(kind) {
        	// Makes the activity rebuild its options menu the next time the menu is prepared.
        	case 0: {((ComponentActivity)target).invalidateOptionsMenu();return;}
        	case 1: {((Toolbar)target).invalidate();return;}
        	case 2: {
        		// The emoji font loader's job: fetch the font, build the emoji metadata and tell the
        		// loader's callback (emoji2's FontRequestMetadataLoader.createMetadata).
        		androidx.emoji2.text.FontLoaderJob.createMetadata(target);
        		return; 
        		}
        	// Writes the app's ART profile through the profile installer library, which does disk
        	// I/O on the calling thread.
        	case 3: {ProfileInstaller.writeProfile((Context)target);return;}
        	case 4: {Collections.emptyList();((CallbackHolder)target).callback.invoke();return;}
        	case 5: { Activity z = (BharatXWebViewActivity)target;
        		// Throws NullPointerException when target is null, before finish is reached.
        		Intrinsics.checkNotNullParameter(z, "this$0");
        		z.finish();
        		return;
        		}
        	case 6: {((ExampurStyleCourseActivity)target).dialog.show(); return;} 
        	case 7: { ExoLiveActivity z=(ExoLiveActivity)target;
        		EditText c=(EditText)z.binding.editText; 
        		// The string is the value of Context.INPUT_METHOD_SERVICE. The keyboard is forced
        		// open, then shown for the field, then focus moves to the field so typed text
        		// lands in it.
        		InputMethodManager i=(InputMethodManager)z.getSystemService("input_method");
				i.toggleSoftInputFromWindow(c.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
				i.showSoftInput(c, InputMethodManager.SHOW_IMPLICIT);
				c.requestFocus(); 
				return; 
				}
        	case 8: { MainActivity z=(MainActivity)target;
	            NotificationScheduler notificationScheduler = new NotificationScheduler(z);
	            // Nothing is scheduled unless the e.y1 check passes and the basic config flag
	            // equals "1"; when y1 is false, getBasic is never called.
	            if (com.paytm.pgsdk.e.y1() ? Intrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getENABLE_RANDOM_NOTIFICATION()) : false) {
	                // Random notifications are only considered when no marketing notifications are
	                // pending.
	                if (AppUtils.isListEmpty(notificationScheduler.getMarketingNotifications())) {
	                    RandomNotificationModel model = (RandomNotificationModel) new Gson().fromJson(
	                            notificationScheduler.preferences.getString("RANDOM_NOTIFICATION", null),
	                            RandomNotificationModel.class);
	                    // A stored RANDOM_NOTIFICATION value means one is already set up; only a
	                    // missing value, which Gson turns into a null model, leads to scheduling a
	                    // new one.
	                    if (model == null) {
	                        // Folder-course tiles switch the source to the cached folder courses
	                        // of the activity-scoped view model; otherwise the course view model's
	                        // full list is used.
	                        if (AppUtils.hasFolderCourseTiles(AppUtils.getTilesPreferences(z))) {
	                            FolderCourseViewModel viewModel =
	                                    new ViewModelProvider(z)
	                                            .get(FolderCourseViewModel.class);
	                            if (!AppUtils.isListEmpty(viewModel.getCachedFolderCourses())) {
	                                RandomNotificationModel model1 =
	                                        notificationScheduler.pickRandomCourse(
	                                                viewModel.getCachedFolderCourses());
	                                long futureTime =
	                                        notificationScheduler.parseNotificationTime(
	                                                com.paytm.pgsdk.e.H0());
	                                // The time parsed from e.H0 must still lie in the future; a
	                                // time already passed, or a null pick, schedules nothing.
	                                if (model1 != null && System.currentTimeMillis() < futureTime) {
	                                    model1.setNotifyWhen(futureTime);
	                                    notificationScheduler.scheduleRandomNotification(model1);
	                                }
	                            }
	                        } else if (!AppUtils.isListEmpty(z.courseViewModel.getAllCourse())) {
	                            RandomNotificationModel model1 =
	                                    notificationScheduler.pickRandomCourse(z.courseViewModel.getAllCourse());
	                            long futureTime =
	                                    notificationScheduler.parseNotificationTime(
	                                            com.paytm.pgsdk.e.H0());
	                            // Same future-time and null checks as the folder-course branch.
	                            if (model1 != null && System.currentTimeMillis() < futureTime) {
	                                model1.setNotifyWhen(futureTime);
	                                notificationScheduler.scheduleRandomNotification(model1);
	                            }
	                        }
	                    }
	                }
	            }
	            return;
	            }
        	case 9: { ((MyPurchaseActivity)target).dialog.show();return;}
        	case 10: { ((PreviousYearsPaperActivity)target).dialog.show();return;}
        	case 11: { SplashActivity z=(SplashActivity)target;
        		// When the stored flag is set, remote config is fetched and activated with a
        		// minimum fetch interval of 3600 seconds, so values under an hour old are reused;
        		// success and failure go to the splash listeners. Otherwise defaults are applied
        		// at once.
        		if(z.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT",false)) {
        			config.PreferenceStore remoteConfig = config.PreferenceStore.getInstance();
        			FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        			settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        			FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        			// Applies the settings on the remote config executor before the fetch is
        			// started.
        			com.google.android.gms.tasks.Tasks.call(remoteConfig.executor, new com.appx.core.viewmodel.ConfigCallable(remoteConfig, settings, 1));
        			remoteConfig.fetchAndActivate().addOnSuccessListener(new SplashResultCallback(z, remoteConfig, 0)).addOnFailureListener(new SplashFetchFailureListener(z));
        		} else z.applyDefaultConfig(); 
        		boolean loggedIn=!z.loginManager.isLoggedOut();
        		// A logged-out user gets a fresh session start time, committed synchronously,
        		// before being sent to a sign-in or opening screen.
        		if(!loggedIn) {
        			z.editor.putString("USER_START_SESSION",String.valueOf(System.currentTimeMillis()));
        			dm.a_2.b("run: New User Session Starting at %s",Long.valueOf(System.currentTimeMillis()));
        			z.editor.commit();
        			// If e.o0 is false the opening screen is shown; if true, e.r0 chooses the OTP
        			// sign-in screen, told it came from SignInActivity, over the plain sign-in
        			// screen.
        			Intent k = com.paytm.pgsdk.e.o0() ? com.paytm.pgsdk.e.r0() ? new Intent(z, OTPSignInActivity.class).putExtra("activity", "SignInActivity") : new Intent(z, SignInActivity.class) : new Intent(z, OpeningActivity.class);
        			z.startActivity(k); 
        		} else {
        			// An itemid extra marks a launch from a notification; its extras are copied
        			// into a NotificationData, which is stored and then used to choose the screen
        			// to open.
        			if(z.getIntent() != null && z.getIntent().hasExtra("itemid")) { 
        				NotificationData notification = new NotificationData();
        				if(z.getIntent().hasExtra("notification_id")) notification.notificationId = z.getIntent().getIntExtra("notification_id",-1);
        				if(z.getIntent().hasExtra("title")) notification.title = z.decodeText(z.getIntent().getStringExtra("title"));
        				if(z.getIntent().hasExtra("body")) notification.body = z.decodeText(z.getIntent().getStringExtra("body"));
        				// Runs after the body line, so a textmsg extra replaces any decoded body.
        				if(z.getIntent().hasExtra("textmsg")) notification.body = z.getIntent().getStringExtra("textmsg");
        				if(z.getIntent().hasExtra("itemtype")) notification.itemType = z.getIntent().getStringExtra("itemtype");
        				if(z.getIntent().hasExtra("itemid")) notification.itemId = z.getIntent().getStringExtra("itemid");
        				if(z.getIntent().hasExtra("url")) notification.url = z.getIntent().getStringExtra("url");
        				if(z.getIntent().hasExtra("image")) notification.image = z.getIntent().getStringExtra("image");
        				if(z.getIntent().hasExtra("tile_type")) notification.tileType = z.getIntent().getStringExtra("tile_type");
        				// An empty notification_title falls back to the title when itemType is "0"
        				// and to a fixed string otherwise; a non-empty one is decoded like title
        				// and body.
        				if(z.getIntent().hasExtra("notification_title")) {
        					// A missing itemType is treated as not "0".
        					if(AppUtils.isNullOrEmpty(z.getIntent().getStringExtra("notification_title"))) notification.notificationTitle = "0".equals(notification.itemType) ? notification.title : "Example Academy";
        					else notification.notificationTitle = z.decodeText(z.getIntent().getStringExtra("notification_title"));
        				}
        				// Only the exact string "1" gives true; any other value, null included,
        				// gives false.
        				if(z.getIntent().hasExtra("ongoing")) notification.ongoing = Objects.equals(z.getIntent().getStringExtra("ongoing"),"1")?true:false;
        				if(z.getIntent().hasExtra("show_buy")) notification.showBuy = Objects.equals(z.getIntent().getStringExtra("show_buy"),"1")?true:false;
        				if(z.getIntent().hasExtra("phone_number")) notification.phoneNumber = z.getIntent().getStringExtra("phone_number");
        				if(z.getIntent().hasExtra("topic_url")) notification.topicUrl = z.getIntent().getStringExtra("topic_url");
        				// Seconds are converted to milliseconds, for example "30" gives 30000. A
        				// missing or non-numeric value leaves dismissAfter unset.
        				if(z.getIntent().hasExtra("dismiss_after")) try { notification.dismissAfter = Long.parseLong(z.getIntent().getStringExtra("dismiss_after")) * 1000; } catch (NumberFormatException unused) {}
        				// Topic notifications are only kept when the topic slug is subscribed
        				if(!AppUtils.isNullOrEmpty(notification.topicUrl) && AppUtils.countOccurrences(notification.topicUrl, '/')==2) { 
        					// The slug is the third segment: for "/topics/news" split gives "",
        					// "topics" and "news", so the slug is "news". URLs without exactly two
        					// slashes skip this filter and are stored.
        					String slug=notification.topicUrl.split("/")[2];
	                        SharedPreferences preferences = AppUtils.getAppPreferences(z);
	                        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(context)");
	                        Type type = new StringListType().getType();
	                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>>() {}.type");
	                        // A missing or empty FIREBASE_SLUGS list becomes a new ArrayList, and
	                        // one fixed slug is always appended, so a topic matching that slug is
	                        // always kept.
	                        List list = (List) new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
	                        if (AppUtils.isListEmpty((List<?>) list)) list = new ArrayList();
	                        Intrinsics.checkNotNull(list);
	                        list.add("com.sk.class.app-all");
	                        if(list.contains(slug)) z.notificationViewModel.addNotifications(notification);
        				} else z.notificationViewModel.addNotifications(notification);   
        				Intent k; 
        				// A missing or non-numeric itemType, and types with no case of their own,
        				// open MainActivity.
        				switch(parseItemType(notification.itemType)) {
            				case 1: {
            					k=new Intent(z,SliderCourseActivity.class); 
            					k.putExtra("type",notification.itemType); 
            					k.putExtra("id",notification.itemId); 
            					k.putExtra("url",notification.url); 
            					k.putExtra("is_notification",true); 
            					break;
            					}
            				case 2: {k=new Intent(z,SliderTestSeriesActivity.class);k.putExtra("type",notification.itemType);k.putExtra("id",notification.itemId);k.putExtra("is_notification",true);break;}
            				case 3: {k=new Intent(z,YoutubePlayer2Activity.class);k.putExtra("title",notification.title);k.putExtra("url",notification.url);k.putExtra("is_notification",true);break;}
            				case 4: {k=new Intent(z,WebViewActivity.class); k.putExtra("url",notification.url);k.putExtra("is_notification",true);break;}
            				case 7: {k=new Intent(z,FolderNewCourseDetailActivity.class); k.putExtra("type",notification.itemType);k.putExtra("id",notification.itemId);k.putExtra("is_notification",true);break;}
            				// TileType maps the tile_type extra to an intent for that tile's
            				// screen.
            				case 8: {k=TileType.INSTANCE.getTileActivity(z,notification.tileType);break;}
            				case 10: {k=new Intent(z,TimeTableVideoActivity.class);k.putExtra("is_notification",true);break;} 
            				default: k = new Intent(z,MainActivity.class); break;	
        				}
        				// The chosen screen opens whether or not the topic filter stored the
        				// notification.
        				z.startActivity(k);
        			} else {
        				Intent k=new Intent(z,MainActivity.class); 
        				z.startActivity(k);
        			}
    				// If either session timestamp is missing, a new start time is written;
    				// otherwise both stored values are parsed as longs and the start is reset to
    				// now. On both paths the start time is overwritten.
    				if(z.sharedPreferences.getString("USER_END_SESSION",null) == null || z.sharedPreferences.getString("USER_START_SESSION",null) == null) {
    					z.editor.putString("USER_START_SESSION",String.valueOf(System.currentTimeMillis()));
    					dm.a_2.b("run: No End Session. Starting new session at %s",Long.valueOf(System.currentTimeMillis()));
    				} else {
    					long sessionTime=Long.parseLong(z.sharedPreferences.getString("USER_END_SESSION","0")) - Long.parseLong(z.sharedPreferences.getString("USER_START_SESSION","0"));
    					String.valueOf(TimeUnit.MILLISECONDS.toSeconds(sessionTime));
    					z.editor.putString("USER_START_SESSION",String.valueOf(System.currentTimeMillis()));
    					dm.a_2.b("run: Starting new session for existing user at %s",Long.valueOf(System.currentTimeMillis()));
    				} 
    				// commit writes synchronously, so the stored times are in place before the
    				// activity finishes.
    				z.editor.commit();
        		} 
        		// The splash activity finishes on every path, after starting whichever screen was
        		// chosen.
        		z.finish();
        		return;
        	}
        	case 12: {((StreamingActivity)target).canComment=true; return;} 
        	case 13: {
        		TestSeriesActivity z=(TestSeriesActivity)target;
        		FragmentManager r=z.getSupportFragmentManager();
        	    z.fragmentTransaction=r.beginTransaction();
	        	z.fragmentTransaction.replace(R.id.main_container,z.testSeriesFragment,"TEST_SERIES");
	        	// commitAllowingStateLoss lets the replace run even after the activity saved its
	        	// state, at the cost that it can be lost if the activity is later restored.
	        	z.fragmentTransaction.commitAllowingStateLoss();
	        	return;
        	}
        	case 14: {
        		WebViewPlayerActivity z=(WebViewPlayerActivity)target;
        		Intrinsics.checkNotNullParameter(z, "this$0");
        		z.commentAllowed=true;
        		return;
        	}
        	// Reports a removal at the index equal to the current count, one past the last
        	// remaining row.
        	case 15: {((AllCourseFragment)target).paginatedAdapter.notifyItemRemoved(((AllCourseFragment)target).paginatedAdapter.getItemCount());return;}
        	case 16: { CourseTabsFragment2 z=(CourseTabsFragment2)target;
        		z.binding.pagerView.setAdapter(CourseTabsFragment2.pagerAdapter);
        		// Keeps every other page alive: 4 pages give a limit of 3, while 0 or 1 pages give
        		// 1, the smallest value allowed.
        		int limit = CourseTabsFragment2.pagerAdapter.getCount()>1?CourseTabsFragment2.pagerAdapter.getCount()-1:1;
        		z.binding.pagerView.setOffscreenPageLimit(limit);
        		z.binding.tabLayout.setupWithViewPager(z.binding.pagerView);
        		return;
        		}
        	// Requires at least one row, since remove(-1) throws IndexOutOfBoundsException on an
        	// empty list. The last row is taken from items directly, with no removal notice here.
        	case 17: {MyCoursesFragment z=(MyCoursesFragment)target;   z.courseAdapter.items.remove(z.courseAdapter.getItemCount()-1);
    	        ((RecyclerView)z.binding.tabView).post(new ScrollRunnable(z,17)); 
    	        z.loadingMore = false; 
    			// Pages in steps of 10: with 20 rows shown and 45 courses, courses 20 to 29 are
    			// added; with 25 courses, courses 20 to 24. When the size equals the count plus
    			// 10, the else branch adds the same ten.
    			int l = z.courseAdapter.getItemCount()+10; 
    			if (z.courses.size() > l) {dm.a_2.b("Adding 10 more");z.courseAdapter.addItems(z.courses.subList( z.courseAdapter.getItemCount(), l));} 
    			else {dm.a_2.b("Final add %s", z.courses.size());z.courseAdapter.addItems(z.courses.subList( z.courseAdapter.getItemCount(), z.courses.size()));} 
    			return;
    			}
        	case 18: {
        		TestSeriesFragment3 z=(TestSeriesFragment3)target;
        		Intrinsics.checkNotNullParameter(z, "this$0"); 
        		TestPdfAdapter adapter = z.recyclerAdapter;
        		// A null field throws UninitializedPropertyAccessException naming it, as Kotlin
        		// does for an unset lateinit property.
        		if(adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter"); throw null;}
        		adapter.items.remove(adapter.getItemCount() - 1);
        		// After removal the count equals the removed row's former index: 16 rows become
        		// 15, and index 15 is reported removed.
        		adapter.notifyItemRemoved(adapter.getItemCount());
        		z.loadingMore = false;
        		adapter = z.recyclerAdapter;
        		if(adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter"); throw null;}
        		// Pages in steps of 15: with 15 rows shown and 40 entries, entries 15 to 29 are
        		// built and added; with 20 entries, entries 15 to 19.
        		int itemCount = adapter.getItemCount() + 15;
        		List list = z.recyclerList;
        		if(list == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerList"); throw null;}
        		if(list.size() > itemCount) {
        			adapter = z.recyclerAdapter;
        			if(adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter"); throw null;}
        			List list2 = z.recyclerList;
        			if(list2 == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerList"); throw null;}
        			// buildItems turns the raw sublist into adapter items before they are
        			// appended.
        			adapter.addItems(z.buildItems(list2.subList(adapter.getItemCount(), itemCount)));
        		} else {
        			adapter = z.recyclerAdapter;
        			if(adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter"); throw null;}
        			List list3 = z.recyclerList;
        			if(list3 == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerList"); throw null;}
        			int itemCount2 = adapter.getItemCount();
        			List list4 = z.recyclerList;
        			if(list4 == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerList"); throw null;}
            		adapter.addItems(z.buildItems(list3.subList(itemCount2, list4.size())));
        		}
        		return;
        		}
        	case 19: {
        		TestSeriesSubjectiveFragment z=(TestSeriesSubjectiveFragment)target;  
        		Intrinsics.checkNotNullParameter(z, "this$0");
        		TestSeriesSubjectiveAdapter adapter=z.recyclerAdapter;
        		if(adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter"); throw null;}
        		// Current time from an NTP server, 0 when it cannot be reached
        		long time;
                // Blocking NTP query with a 5000 ms timeout. On Android, a network call on the
                // main thread throws NetworkOnMainThreadException; that, a timeout, a DNS failure
                // or any other exception gives 0.
                org.apache.commons.net.ntp.NTPUDPClient ntpUDPClient = new org.apache.commons.net.ntp.NTPUDPClient();
        		try { 
                    ntpUDPClient.setDefaultTimeout(5000);
                    org.apache.commons.net.ntp.TimeInfo timeInfo = ntpUDPClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    timeInfo.computeDetails();
                    // The server's receive timestamp, in milliseconds since the Unix epoch.
                    time = timeInfo.getMessage().getReceiveTimeStamp().getTime();
        		} catch (Exception unused) {time = 0;} finally {ntpUDPClient.close();}
                adapter.currentTime=time;
                return; 
                }
        	case 20: {((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer)target).seekTo(0.0f);break;}
        	case 21: {((v_2)target).z();return;}
        	// Sends an empty message with a what value of 2 to the wrapped handler.
        	case 22: {((com.google.android.exoplayer2.util.HandlerWrapper)target).sendEmptyMessage(2);return;}
        	default: {
        		ListenerRegistry z=(ListenerRegistry)target;
        		Intrinsics.checkNotNullParameter(z, "this$0");
	        	// Calls onEvent on each listener in the order the list's iterator returns them.
	        	Iterator<ListenerRegistry.Listener> it = z.listeners.iterator();
	        	while(it.hasNext()) { ListenerRegistry.Listener r = it.next(); r.onEvent(); }
	        	return;
        	}
        	 
        }
    }	
	
	/**
	 * Only stores the arguments; target is first matched against kind when run casts it. Note that
	 * the target comes first and the kind second.
	 */
	public DispatchRunnable(Object r,int k) {kind=k;target=r;}

	/**
	 * Turns itemType into an int, returning -1 for null, empty or non-numeric text, so such
	 * notifications take the default MainActivity route.
	 */
	private static int parseItemType(String s) {
		try { return Integer.parseInt(s); } catch (NumberFormatException e) { return -1; }
	}
}
