/*
 * Once init has installed the shared instance as the default handler, a crash on any thread goes
 * through uncaughtException. That method opens the private "error" preferences and stores app,
 * device and logged-in user details there. It then stores the full stack trace with a "BS" flag of
 * "1", schedules LoginActivity to open one second later, and kills the process. Both writes use
 * commit, so the data reaches storage before the kill.
 */
package bean;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import login_ui.LoginActivity;

/**
 * Process-wide crash handler: once init has run, an uncaught exception on any thread is recorded
 * in the "error" preferences, the app's restart at LoginActivity is scheduled, and then the
 * process is killed.
 */
public class ExceptionError implements Thread.UncaughtExceptionHandler {
    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * CrashHandler实例
     */
    private static ExceptionError INSTANCE = new ExceptionError();
    //用于格式化日期
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
    /**
     * 程序的Context对象
     */
    private Context mContext;
    /**
     * 用来存储设备信息和异常信息
     */
    private Map<String, String> infos = new HashMap<>();

    /**
     * 保证只有一个CrashHandler实例
     */
    private ExceptionError() {

    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static ExceptionError getInstance() {
        // Returns the one instance created eagerly when the class loads, so every caller shares
        // the same context and handler state.
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Stored before the handler is installed on the next lines, so by the time a crash reaches
        // uncaughtException the context is already set.
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置此类为uncaughtexception 的默认处理类
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当 UncaughtException 发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Both helpers below write into this same preferences file, so device info and trace share
        // one set of keys; a later crash overwrites each key rather than adding a new record.
        SharedPreferences error = mContext.getSharedPreferences("error", Context.MODE_PRIVATE);//SharedPreferences此文件只能被本应用的内部组件访问
        //收集设备信息
        collectDeviceInfo(mContext,error);
        //保存错误日志到SharedPreferences中
        saveCrashInfo2File(ex,error);
        // The alarm is registered with the system service before the kill, so it still fires once
        // this process is gone; the restart must be scheduled first because killProcess ends the
        // process.
        restart();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    private  static final String PATH=Environment.getExternalStorageDirectory().getPath()+"/crash_log/";
    private static final String FILE_NAME="crash";
    //log日志的后缀名
    private static final String FILE_NAME_SUFFIX=".trace";
    /**
     * 将异常信息保存到SD卡
     * @param ex
     */
    private void dumpExceptionToSDCard(Throwable ex){
        if(Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            File dir=new File(PATH);
            if(!dir.exists()){
                dir.mkdirs();
            }
            //获取当前系统时间，作为log日志的文件名
            long current=System.currentTimeMillis();
            String time=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(current));
            File file=new File(PATH+FILE_NAME+time+FILE_NAME_SUFFIX);
            try{
                //将log日志写到文件中
                PrintWriter pw=new PrintWriter(new BufferedWriter(new FileWriter(file)));
                //先输出当前手机应用的版本以及手机型号
                PackageManager pm=mContext.getPackageManager();
                PackageInfo pi=pm.getPackageInfo(mContext.getPackageName(),PackageManager.GET_ACTIVITIES);
                pw.println("发生异常时间："+time);
                pw.println("应用版本："+pi.versionName);
                pw.println("应用版本号："+pi.versionCode);
                pw.println("android版本号："+Build.VERSION.RELEASE);
                pw.println("android版本号API："+Build.VERSION.SDK_INT);
                pw.println("手机制造商:"+Build.MANUFACTURER);
                pw.println("手机型号："+Build.MODEL);
                ex.printStackTrace(pw);
                pw.close();
            }catch(Exception e){

            }

        }


    }
    /**
     * 将错误信息输出到日志
     * @param ex
     */
    private void uploadExceptionToServer(Throwable ex){
        Error error=new Error(ex.getMessage());//错误信息
        Log.e("warn",ex.getCause().toString()+"error1111111111111111111");

    }
    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx, SharedPreferences error) {
        SharedPreferences.Editor edit = error.edit();
        // Login details are copied from the separate "user" preferences; a missing key is stored
        // as the text "0", and the source key for LoginName is "use".
        SharedPreferences user = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);//SharedPreferences此文件只能被本应用的内部组件访问

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            ApplicationInfo applicationInfo = pm.getApplicationInfo(mContext.getPackageName(), 0);
            String applicationName = (String) pm
                    .getApplicationLabel(applicationInfo);
            // If the package lookup above fails it throws NameNotFoundException, which skips every
            // put below and only logs, leaving the previous crash's device details in place.
            if (pi != null) {
                edit.putString("time", formatter.format(new Date()));
                edit.putString("versionName", pi.versionName);
                // Both "Build.VERSION" and "Build.VERSION.RELEASE" receive the release string, not
                // the SDK level.
                edit.putString("Build.VERSION", Build.VERSION.RELEASE);
                edit.putString("Build.VERSION.RELEASE", Build.VERSION.RELEASE);
                edit.putString("Build.MODEL", Build.MODEL);
                edit.putString("applicationName", applicationName);
                edit.putString("LoginName", user.getString("use", "0"));
                edit.putString("UserName", user.getString("UserName", "0"));
                edit.putString("UserID", user.getString("UserID", "0"));
                // commit writes synchronously, which matters because the process is killed right
                // after these calls; apply would only queue the write.
                edit.commit();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("warn", "an error occured when collect package info", e);
        }
    }

    /**
     * 保存错误信息到SharedPreferences中
     *
     * @return 始终返回null
     */
    private String saveCrashInfo2File(Throwable ex, SharedPreferences error) {
        // Builds one text block from the full trace of ex, followed by each cause's own trace in
        // turn. For an exception with one cause, the cause's frames therefore appear twice: once
        // in the "Caused by" part and once on their own.
        SharedPreferences.Editor edit = error.edit();
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
            // The key is spelled "erorr"; any reader of this preference must use that exact
            // spelling.
            edit.putString("erorr", result);
        // Written alongside the trace on every crash; nothing in this class ever clears it.
        edit.putString("BS", "1");
            edit.commit();
        Log.e("warn", result);
        // Always null; the trace is available only through the preferences and the log.
        return null;
    }

    private void restart() {
        // Built on the application context, so the intent does not depend on whichever Activity
        // was showing at the crash.
        Intent intent = new Intent(mContext.getApplicationContext(), LoginActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(mContext.getApplicationContext(),0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake a sleeping device; the alarm fires about one
        // second after the crash, after this process has been killed.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
    }


}
