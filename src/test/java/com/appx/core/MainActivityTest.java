/*
 * A smoke test that builds MainActivity through its full lifecycle, with no AppTest base, data set
 * or signed-in session, and checks that its content frame and bottom navigation exist.
 */
package com.appx.core;

import static org.junit.Assert.assertNotNull;

import com.appx.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsContentFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.content));
        assertNotNull(activity.bottomNavigationView);
    }
}
