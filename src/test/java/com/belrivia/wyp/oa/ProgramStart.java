package com.belrivia.wyp.oa;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oaserver.OaMail;
import oaserver.OaServer;

/**
 * Starts the program under Robolectric from its manifest (README: "Start"), against the OA server
 * stand-in and the mail stand-in, which bean.Path and its mail settings then point at. It is left
 * out of the test run and started by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    /** Before the Application is created, so that it already sees the servers. */
    @BeforeClass
    public static void servers() throws Exception {
        OaServer.start();
        OaMail.start("zhangsan");
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " with "
                + SampleApplicationLike.getInstance().getClass().getName() + " against " + bean.Path.get_oaPath());
    }
}
