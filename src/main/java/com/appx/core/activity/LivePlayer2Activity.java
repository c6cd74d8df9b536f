package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.FirebaseViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Live class player (YouTube layout) with chat and polls. */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    public com.google.android.youtube.player.a_2 Q;
    public static final int w0 = 0;
    public LivePlayer2Activity appCompatActivity;
    public LivePlayer2Activity d0_3;
    public BindingViews binding;
    public Object chatListener;
    public String chatMode = "1";
    public FirebaseViewModel chatViewModel;
    public E0Views e0;
    public Handler handler = new Handler(Looper.getMainLooper());
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";
    public boolean isFullScreen;
    public OptionBindingViews optionBinding;
    public app.databinding.IncludedRowBinding s0;
    public TabsViews tabs;
    public com.google.android.youtube.player.a_2 youTubePlayer;
    public com.google.android.youtube.player.a_2 youtubePlayer;
    public int selectedPosition;
    public List messages = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCompatActivity = this;
        d0_3 = this;
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public ChatBindingViews chatBinding;
        public ImageView chatButton;
        public View chatLayout;
        public TextView descriptionText;
        public ImageView fullscreenButton;
        public View headerLayout;
        public View landscapeLayout;
        public ImageView minimizeButton;
        public OverlayLayoutViews overlayLayout;
        public View playerContainer;
        public PlayerLayoutViews playerLayout;
        public View portraitLayout;
        public ProgressBar progressBar;
        public ImageView settingsButton;
        public TextView timeText;
        public TextView titleText;

        public static final class ChatBindingViews {
            public HeaderBindingViews headerBinding;

            public static final class HeaderBindingViews {
                public View arrowIcon;
                public View messageList;
            }
        }

        public static final class OverlayLayoutViews {
            public View overlayContainer;
        }

        public static final class PlayerLayoutViews {
            public ControlsLayoutViews controlsLayout;
            public View playerContainer;

            public static final class ControlsLayoutViews {
                public View fullScreenButton;
            }
        }
    }

    /** Views of this screen that its listeners reach. */
    public static final class E0Views {
        public View k;
        public View l;
    }

    /** Views of this screen that its listeners reach. */
    public static final class OptionBindingViews {
        public View firstOption;
        public View secondOption;
    }

    /** Views of this screen that its listeners reach. */
    public static final class TabsViews {
        public View firstTab;
        public View secondTab;
    }
    public void selectPosition(int position) {
        selectedPosition = position;
    }

    public void onListItemClick(int position) {
        selectPosition(position);
    }

    /** The chat mode changed (chatMode is "1" for public chat, "2" for self chat). */
    public void onChatModeChanged() {
        messages.clear();
    }

    /** Splits a playback position in seconds into hours, minutes and two-digit seconds. */
    public void updateTimeParts(int position) {
        hours = String.valueOf(position / 3600);
        minutes = String.format(Locale.US, "%02d", (position % 3600) / 60);
        seconds = String.format(Locale.US, "%02d", position % 60);
    }

    /** Applies the full-screen flag to the window. */
    public void updateScreenMode() {
        setRequestedOrientation(isFullScreen ? 6 : -1);
    }

    /** The player that the controls act on. */
    public com.google.android.youtube.player.a_2 getPlayerController() {
        return youtubePlayer;
    }
}
