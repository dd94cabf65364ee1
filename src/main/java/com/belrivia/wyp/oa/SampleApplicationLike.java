/*
 * Runs as the application delegate that the Tinker loader constructs in place of a plain
 * Application. When the base context is attached, it installs MultiDex and then Tinker through
 * Beta. In onCreate it installs the crash-saving handler, and only when Path reports one fixed
 * server address does it configure Beta patching and call Bugly.init. After that it always
 * initialises xUtils, JPush, NetworkManager and the X5 web core. The constructor stores the
 * application in a static field that getInstance hands out. The crash callback copies device and
 * user details into the "error" preferences as well as into Bugly's report.
 */
package com.belrivia.wyp.oa;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import bean.ExceptionError;
import bean.Path;

import cn.jpush.android.api.JPushInterface;

import com.lanvibex.networklib.NetworkManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.x;

public class SampleApplicationLike extends DefaultApplicationLike {
    public static final String TAG = "Tinker.SampleApplicationLike";
    /**
     * The pattern uses underscores and hyphens only, so 14:05:09 is rendered as 14-05-09 in the
     * time part. It is read only inside the crash callback.
     */
    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

    /**
     * The static application reference is set here, when the loader builds the delegate, so
     * getInstance already works before onCreate runs.
     */
    public SampleApplicationLike(Application application, int tinkerFlags,
                                 boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                                 long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);

        mContext = application;
    }

    /**
     * Stays null until the constructor has run once, and it is overwritten if the constructor runs
     * again.
     */
    private static Application mContext;

    //实现全局变量，获取主应用的单例对象。
    public static Application getInstance() {
        // Callers get the Application instance itself, not an activity context.
        return mContext;
    }

    /**
     * Crash-saving setup comes first so that failures in the later SDK initialisations are also
     * captured.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 崩溃时保存错误信息并重启（Tinker 已在 onBaseContextAttached 中安装）
        ExceptionError.getInstance().init(getApplication());
        /**** Beta高级设置 *****/

        /**
         * 仅在正式服务器地址下开启热更新和崩溃上报
         */
        if(Path.get_oaPath().equals("http://oa-server.example:20001/OAService.asmx")){
            // These Beta flags are assigned before CrashReport_initCrashReport runs Bugly.init,
            // because Bugly reads them at init. Outside this branch the flags keep their defaults
            // and Bugly is never initialised.
            Beta.enableHotfix = true;
        /**
         * 自动下载补丁
         */
            Beta.canAutoDownloadPatch = true;
        /**
         * 指定是否自动合成补丁
         *
         */
            Beta.canAutoPatch = true;
        /**
         * 指定是否提示用户重启
         *
         */
            Beta.canNotifyUserRestart = false;
        /**
         * 补丁回调接口,可以监听补丁接收,下载,合成的回调
         */
            Beta.betaPatchListener = new BetaPatchListener() {
                // The receive and progress callbacks are empty, so only download and apply
                // outcomes produce log lines.
                @Override
                public void onPatchReceived(String patchFile) {
                }

                @Override
                public void onDownloadReceived(long savedLength, long totalLength) {
                }

                @Override
                public void onDownloadSuccess(String msg) {
                    Log.e("warn","补丁下载成功");
                }

                @Override
                public void onDownloadFailure(String msg) {
                    Log.e("warn","补丁下载失败");
                }

                @Override
                public void onApplySuccess(String msg) {
                    Log.e("warn","补丁应用成功");
                }

                @Override
                public void onApplyFailure(String msg) {
                    Log.e("warn","补丁应用失败");
                }

                // A patch rollback is ignored.
                @Override
                public void onPatchRollback() {

                }
            };
            // Crash reporting is initialised only inside this server-address branch.
            CrashReport_initCrashReport();

        }
        x.Ext.init(getApplication());
        // JPush debug logging is switched on in every build, whatever the server address.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplication());
        // NetworkManager receives the same Application object that the constructor stored.
        NetworkManager.getDefault().init(mContext);

        /* tbs 内核下载*/
        QbSdk.setDownloadWithoutWifi(true);
        /*tbs 内核初始化*/
        QbSdk.initX5Environment(getApplication(), cb);

    }



    /**
     * Builds the Bugly strategy and then initialises Bugly. Any exception, including a package
     * lookup failure, is silently dropped, and in that case Bugly stays uninitialised.
     */
    private void CrashReport_initCrashReport(){
        try {

            PackageManager manager = getApplication().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getApplication().getPackageName(), 0);
            // 获取当前进程名
            String processName = getProcessName(android.os.Process.myPid());
            // 获取当前包名
            String packageName = getApplication().getPackageName();
            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplication());
            // Only the main process uploads reports, which is the process whose name equals the
            // package name. A null name, meaning /proc could not be read, is treated as the main
            // process too.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // 设置自定义版本号
            strategy.setAppVersion(packageInfo.versionName);
            // The package name reported to Bugly is a fixed string rather than the value returned
            // by getPackageName.
            strategy.setAppPackageName("com.belrivia.wyp.oa");
            // The editor is created once here and reused by every crash the callback handles. The
            // "user" preferences are read at crash time, so they reflect the latest login.
            SharedPreferences sharedPreferences = getApplication().getSharedPreferences("error", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            SharedPreferences sp_use = getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                // 返回自定义参数，并把崩溃信息保存到本地。
                @Override
                public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                              String errorMessage, String errorStack) {
                    // A LinkedHashMap keeps the keys in the order they are put, and that order is
                    // the order passed to Bugly.
                    LinkedHashMap<String,String> map = new LinkedHashMap<>();


                    String time = formatter.format(new Date());//时间
                    String Build_VERSION = android.os.Build.VERSION.RELEASE;//Android版本
                    String versionName = packageInfo.versionName;
                    // This reads the same value as Build_VERSION, and it is stored under a second
                    // key.
                    String RELEASE = Build.VERSION.RELEASE;
                    String MODEL = Build.MODEL;//手机型号
                    // If nobody has logged in, the three user fields fall back to "0".
                    String LoginName = sp_use.getString("use","0");
                    String userName = sp_use.getString("UserName","0");
                    String userID = sp_use.getString("UserID","0");
                    map.put("time", time);
                    map.put("versionName",versionName);
                    map.put("Build.VERSION",Build_VERSION);
                    map.put("Build.VERSION.RELEASE", RELEASE);
                    map.put("Build.MODEL", MODEL);
                    map.put("LoginName", LoginName);
                    map.put("UserName", userName);
                    map.put("UserID",userID);
                    edit.putString("time", time);
                    edit.putString("versionName",versionName);
                    edit.putString("Build.VERSION",Build_VERSION);
                    edit.putString("Build.VERSION.RELEASE", RELEASE);
                    edit.putString("Build.MODEL", MODEL);
                    edit.putString("applicationName","示例OA");
                    edit.putString("LoginName",LoginName);
                    edit.putString("UserName",userName);
                    edit.putString("UserID",userID);
                    // The three error parts are joined without separators. Readers must use the
                    // key "erorr" exactly as written.
                    edit.putString("erorr", errorType+errorMessage+errorStack);
                    // Each crash write sets "BS" to "1" alongside the details.
                    edit.putString("BS","1");
                    // commit writes synchronously, so the data reaches disk before the crashing
                    // process can die. apply would only queue the write.
                    edit.commit();
                    // Bugly attaches the returned map to the report as custom parameters.
                    return map;
                }

                // 附加数据。
                @Override
                public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                               String errorMessage, String errorStack) {
                    try {
                        // The extra data is a fixed string, whatever the crash. If encoding fails,
                        // null is returned and no extra data is attached.
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }

            });
            // 初始化Bugly
            String appId = "YOUR_BUGLY_APP_ID";

            Bugly.init(getApplication(), appId, false, strategy);
        } catch (Exception e) {
        }
    }
    /**
     * Bugly来获取当前进程的名字
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        // cmdline holds the process name followed by a NUL byte. readLine returns the whole
        // content, and trim strips the NUL because it is below space, so
        // "com.belrivia.wyp.oa:remote\0" becomes "com.belrivia.wyp.oa:remote".
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any read failure is printed and falls through to return null once the reader is
            // closed.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * install multiDex before install tinker
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        // MultiDex must be installed before Tinker, so that classes in secondary dex files can be
        // loaded while Tinker is set up.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        // 安装tinker
         Beta.installTinker(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        // Delegates to the real Application, because this class is not an Application itself.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases Beta state after the base teardown. Android calls onTerminate only in emulated
        // processes, not on production devices.
        Beta.unInit();
    }

    /**
     * 关闭隐藏API警告对话框
     */
    private void disableAPIDialog(){
        // Returns early below API 28, and the reflected field is only looked up from API 28 on.
        if (Build.VERSION.SDK_INT < 28) return;
        try {
            // The field is reached by reflection on the current ActivityThread, and any lookup or
            // access failure is printed and ignored.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread= currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static ExampleApplication sInstance;
    private static final String TAG1 = "JPush";

    /*tbs内核*/
    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

        // This callback only logs the outcome. The field initialiser runs before the constructor
        // body, so cb is already set when onCreate passes it.
        @Override
        public void onViewInitFinished(boolean arg0) {
            // 非X5内核时arg0为false，表示正在使用系统WebView
            Log.e("warn"," onViewInitFinished is " +arg0);
        }

        @Override
        public void onCoreInitFinished() {
            Log.e("APPAplication"," onCoreInitFinished");

        }
    };
}
