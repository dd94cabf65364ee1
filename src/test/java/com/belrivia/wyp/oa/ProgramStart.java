package com.belrivia.wyp.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.liulishuo.filedownloader.services.FileDownloadService;

import oaserver.OaMail;
import oaserver.OaServer;

/**
 * Starts the program under Robolectric from its manifest (README: "Start"), against the OA server
 * stand-in and the mail stand-in, which bean.Path and its mail settings then point at: the
 * Application, with the host's part that Robolectric leaves out (FileDownloader's service, which the
 * rules reader binds), then the manifest's MAIN/LAUNCHER activity (the splash screen), whose privacy
 * dialog is agreed to; after its countdown the next screen (login) is started and shown. It is left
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
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " with "
                + SampleApplicationLike.getInstance().getClass().getName() + " against " + bean.Path.get_oaPath());
        support.JobSupport.host(FileDownloadService.SeparateProcessService.class);
        System.out.println("Hosting " + FileDownloadService.SeparateProcessService.class.getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        System.out.println("Launcher " + splash.getClass().getName());
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.ys_agreeBtn) != null) {
            System.out.println("Privacy dialog: agreed");
            privacy.findViewById(R.id.ys_agreeBtn).performClick();
        }
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(25);
        }
        System.out.println("Next activity " + (next == null ? "(none)" : next.getComponent().getClassName()));
        if (next != null) {
            Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("Showing " + login.getClass().getName() + " (seeded users: admin, lisi, zhangsan,"
                    + " wangwu, qianqi; password 123456)");
        }
    }
}
