package com.belrivia.wyp.oa;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvibex.networklib.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void manifestApplicationHandsOverToItsDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ExampleApplication);
        assertSame(app, SampleApplicationLike.getInstance());
        assertSame(app, NetworkManager.getDefault().getApplication());
    }
}
