package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import app.form.SessionManager;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.service.AppMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class AccountFormsJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "accountforms";
    }

    private MainActivity signedInHome() {
        SessionManager session = SessionManager.getInstance();
        session.setUserId("7");
        session.setName("Asha Verma");
        session.setEmail("asha@example.com");
        session.setPhone("9000000007");
        return launch(MainActivity.class, null);
    }

    @Test
    public void pushMessageIsNotifiedListedAndItsTapOpensItsItem() {
        MainActivity home = signedInHome();
        AppMessagingService service = Robolectric.buildService(AppMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").setMessageId("m1")
                .addData("title", "Exam%20schedule").addData("body", "The dates are out.")
                .addData("itemtype", "4").addData("itemid", "0").addData("url", "https://example.com/schedule").build());

        NotificationManager manager = (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Exam schedule", Shadows.shadowOf(shown).getContentTitle().toString());
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        SplashActivity splash = launch(SplashActivity.class, tap);

        Intent opened = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/schedule", opened.getStringExtra("url"));
        tap(home.findViewById(R.id.notification_button));
        assertTrue(texts(home.getWindow().getDecorView()).contains("Exam schedule"));
    }
}
