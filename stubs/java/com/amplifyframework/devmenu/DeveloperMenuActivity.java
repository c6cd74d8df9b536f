package com.amplifyframework.devmenu;

import android.app.Activity;

/** Stand-in for Amplify's developer menu screen (com.amplifyframework:core, not served here): an empty screen. */
public class DeveloperMenuActivity extends Activity {
}
