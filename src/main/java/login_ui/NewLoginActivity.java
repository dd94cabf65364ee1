/*
 * Runs the login screen: it restores remembered credentials, checks for an app update, sends the
 * user name and an MD5 form of the password to a SOAP login service and, on success, opens the
 * main screen with the returned user record. onCreate either starts the permission and update path
 * (chechVersion, then updata or onRequestPermissionsResult) or, when the intent carries "bs", goes
 * straight to SaveUser and isFirstLogin. The update manager callback, the login button and
 * onActivityResult all lead to Login or getLogin, which share the list field holding the one
 * parsed user. Login does the network call on an io thread and hands the result back on the main
 * thread, where getLogin saves or blanks the stored credentials and closes the screen.
 */
package login_ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.belrivia.wyp.oa.ActivityCollector;
import com.belrivia.wyp.oa.MD5Utils;
import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.UpdateManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class NewLoginActivity extends AppCompatActivity {


    /**
     * 请求状态码
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested as one batch when READ_EXTERNAL_STORAGE is not yet granted;
     * onRequestPermissionsResult looks only at the first result, which belongs to
     * READ_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.CAMERA,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_SETTINGS
    };
    @InjectView(R.id.loginbutton)
    Button loginbutton;
    @InjectView(R.id.username)
    EditText etLoginUserName;
    @InjectView(R.id.password)
    EditText etLoginPwd;
    @InjectView(R.id.User_Clear)
    ImageView User_Clear;
    @InjectView(R.id.PWD_Clear)
    ImageView PWD_Clear;
    @InjectView(R.id.Pwd_Visable)
    ImageView Pwd_Visable;
    @InjectView(R.id.login_bj)
    ImageView login_bj;
    @InjectView(R.id.Login_RemberPwd)
    CheckBox Login_RemberPwd;
    @InjectView(R.id.Login_ZDLogin)
    CheckBox Login_ZDLogin;
    @InjectView(R.id.Login_versonName1)
    TextView Login_versonName1;
    /**
     * Login declares its own locals with these same names, so the SOAP login request is built from
     * those locals rather than from these fields.
     */
    String nameSpace = "http://tempuri.org/";
    /**
     * Replaced by the intent's "tuisong" extra in isFirstLogin, which may be null; every check
     * below tests for null before comparing with "true".
     */
    private String tuisong = "";
    String methodName = "GetYYXXB";

    String endPoint = Path.get_oaPath();
    Bitmap bitmap = null;
    /**
     * Whether the password is currently shown as plain text; starts false to match the masking set
     * in isFirstLogin and is flipped by each tap on the visibility icon.
     */
    private boolean isVisable = false;
    private LinearLayout Login_Build;
    /**
     * Full display height in pixels, stored in isFirstLogin before the layout listener is
     * registered, because the keyboard test in that listener compares against it.
     */
    private int screenHeigh;//屏幕的高度
    /**
     * Created in updata and in Login and released through cancelP, which also nulls it so a later
     * call does nothing.
     */
    private MyProgressDialog progressDialog;
    /**
     * Holds the user parsed by the last successful login; getLogin reads element 0 of it.
     */
    private java.util.List<ListBean> list = new ArrayList<>();
    /**
     * Handed to UpdateManager.checkUpdate; its getPosition callback dismisses the progress dialog
     * and, only for position 1, may start an automatic login.
     */
    private UpdateManager.IDialogControl dialogControl = new UpdateManager.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(int position) {
            cancelP();
            // Two routes to an automatic login: when tuisong is "true", both checkboxes being
            // checked is enough; otherwise both fields must be non-empty, both boxes checked and
            // the intent must have no "bs" extra.
            if (position == 1) {
                if (tuisong != null && tuisong.equals("true")) {
                    if (Login_ZDLogin.isChecked() && Login_RemberPwd.isChecked()) {
                        Login();
                    }
                } else {
                    // Only the password is trimmed here, so a user name of only spaces passes this
                    // check, but Login trims it and shows the empty-field toast instead of calling
                    // the service.
                    if (!(etLoginUserName.getText().toString().equals("") || etLoginPwd.getText()
                            .toString().trim().equals(""))) {
                        if (Login_ZDLogin.isChecked() && Login_RemberPwd.isChecked() && getIntent()
                                .getStringExtra("bs") == null) {
                            Login();
                        }
                    }
                }
            }
        }
    };
    private SimpleArrayMap<String, String> map;
    /**
     * Both filled by getVersonName at the end of onCreate; versionCode stays -1 if the package
     * lookup fails.
     */
    private String versionName = "";
    private int versionCode = -1;
    /**
     * Treats a visible frame that has shrunk by more than a third of the screen as an open soft
     * keyboard and slides the login block up; otherwise it animates the block back to its resting
     * place.
     */
    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visibleFrame = new Rect();
            NewLoginActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            // Example: screenHeigh 1920 and a visible frame 1000 tall give heightDifference 920,
            // which exceeds 1920 / 3 = 640, so the block moves up by 920 - 920 * 2 / 3 = 920 - 613
            // = 307 pixels over 800 ms.
            int heightDifference = screenHeigh - (visibleFrame.bottom - visibleFrame.top);

            boolean isKeyboardShowing = false;
            if (heightDifference > screenHeigh / 3) {
                isKeyboardShowing = true;
            }

            //获取屏幕的高度
            int JPheight = visibleFrame.bottom - visibleFrame.top;

            //获取控件的高度
            int KJheight = Login_Build.getHeight();

            int diff = JPheight - KJheight;
            if (isKeyboardShowing) {
                Login_Build.animate().translationY(-(heightDifference - heightDifference * 2 / 3))
                        .setDuration(800).start();
            } else {
                // Any difference of a third of the screen or less, including 0 when nothing covers
                // the window, returns the block to translation 0.
                Login_Build.animate().translationY(0).start();
            }
        }
    };
    /**
     * Latest version code reported by the update manager, kept as text and parsed in Denglu.
     */
    String code;
    /**
     * Result of SaveUser: false when no saved user name and password were found.
     */
    boolean isfirst = true;
    /**
     * Set only in updata, so on the "bs" path or after a refused permission Denglu finds it null
     * and logs in directly.
     */
    UpdateManager um = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_newlogin_layout);
        // Must follow setContentView, because the injector looks the views up by id in the layout
        // just set.
        ButterKnife.inject(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // If decoding fails the exception is dropped and the image view keeps whatever the layout
        // gives it.
        try {
            bitmap = readBitMap(this, R.mipmap.denglubeijing);
            login_bj.setImageBitmap(bitmap);

        } catch (Exception e) {
        }
        // Tags "1" and "2" let a shared checked-change handler tell the two boxes apart by parsing
        // the tag as an int.
        Login_RemberPwd.setTag("1");
        Login_ZDLogin.setTag("2");
        // Without "bs" the permission and update path runs and reaches SaveUser and isFirstLogin
        // later; with "bs" the other tracked activities are closed and saved credentials are
        // restored at once, with no update check and so no automatic login from dialogControl.
        if (getIntent().getStringExtra("bs") == null) {
            chechVersion();
        } else {
            ActivityCollector.removeAllActivity();
            isfirst = SaveUser();
            isFirstLogin();
        }

        // Runs on both branches and does not wait for the permission result, so the version label
        // is set even while the request dialog is still showing.
        getVersonName();
    }


    private void isFirstLogin() {
        // The password starts masked, matching isVisable's initial false.
        etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        map = new SimpleArrayMap<String, String>();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Logger.d("message");

        // Read here rather than in onCreate, so both the permission path and the "bs" path pick it
        // up.
        tuisong = getIntent().getStringExtra("tuisong");
        Login_Build = (LinearLayout) findViewById(R.id.Login_Build);
        //获取屏幕的高度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Set before the listener below is registered, so the first keyboard check never compares
        // against a zero height.
        screenHeigh = dm.heightPixels;
        RelativeLayout genbujugenbuju = (RelativeLayout) findViewById(R.id.OA_newg);
        genbujugenbuju.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);

        //弹出软键盘
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline to
        // show it.
        inputManager.showSoftInput(etLoginUserName, InputMethodManager.SHOW_IMPLICIT);
    }

    //初始化货位数量
    private void JB() {
        // Seeds HWnum with 0 in the "JB" preferences only when it has never been written; -1 is
        // the not-yet-set marker, so an existing value, including 0, is kept.
        SharedPreferences sp = getSharedPreferences("JB", Context.MODE_PRIVATE);
        int num = sp.getInt("HWnum", -1);
        if (num == -1) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("HWnum", 0);
            edit.commit();
        }
    }


    @OnClick({R.id.User_Clear, R.id.PWD_Clear, R.id.Pwd_Visable, R.id.loginbutton})
    public void onClick(View view) {
        // Shared handler for the four views wired by the view injector; the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.User_Clear:
                etLoginUserName.setText("");
                break;
            case R.id.PWD_Clear:
                etLoginPwd.setText("");
                break;
            case R.id.Pwd_Visable:
                // Each tap toggles between plain and masked display and swaps the eye icon to
                // match.
                isVisable = !isVisable;
                if (isVisable) {
                    Pwd_Visable.setImageResource(R.mipmap.kandejian);
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    Pwd_Visable.setImageResource(R.mipmap.kanbujian);
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());

                }
                break;
            case R.id.loginbutton:
                // Goes through Denglu, which may ask to install a downloaded update instead of
                // logging in.
                Denglu();
                break;
        }
    }

    /**
     * 登陆方法，
     */
    private void Login() {
        // Clears the previous user first, so a failed attempt leaves list empty.
        list.clear();

        // Each outcome below, whether empty input, onError or onNext, calls cancelP to dismiss
        // this dialog.
        progressDialog = new MyProgressDialog(NewLoginActivity.this, false, "");
        // Both values are trimmed, so input made only of spaces counts as empty.
        if (etLoginUserName.getText().toString().trim().equals("") || etLoginPwd.getText()
                .toString().trim().equals("")) {
            cancelP();
            Toast.makeText(getApplicationContext(), "用户名或者密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Captured as final locals because the anonymous OnSubscribe reads them later on an io
            // thread.
            final String loginName = etLoginUserName.getText().toString().trim();
            final String loginPwd = etLoginPwd.getText().toString().trim();
            // Filled on the io thread and copied into list only in onNext on the main thread, so
            // list is not touched off the main thread.
            final List<ListBean> result = new ArrayList<>();
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    try {
                        String nameSpace = "http://tempuri.org/";
                        String methodName = "YYXXB_Login";
                        String endPoint = Path.get_oaPath();
                        String soapAction = "http://tempuri.org/YYXXB_Login";

                        SoapObject rpc = new SoapObject(nameSpace, methodName);
                        rpc.addProperty("loginName", loginName);
                        // The password is sent as the output of MD5Utils.md5Password, not as the
                        // typed text.
                        rpc.addProperty("Pwd", MD5Utils.md5Password(loginPwd));
                        // A SOAP 1.0 envelope with dotNet set, which makes ksoap2 encode the
                        // request the way .NET web services expect.
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                        envelope.dotNet = true;
                        envelope.setOutputSoapObject(rpc);
                        // HTTP timeout of 20 000 ms, that is 20 seconds.
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 1000 * 20);
                        ht.debug = true;
                        try {
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            Log.e("warn", e.getMessage() + "282");
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                        }
                        // 响应中含有密码字段，只记录是否有响应
                        Log.e("warn", (envelope.getResponse() != null) + "envelope.getResponse()");
                        // A null response is reported to the user as a wrong user name or
                        // password.
                        if (envelope.getResponse() != null) {
                            // The result object is read from bodyIn, and each field below is
                            // copied into ListBean as text.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            SoapObject soapResult = (SoapObject) soapResponse.getProperty
                                    ("YYXXB_LoginResult");
                            ListBean listBean = new ListBean();
                            listBean.setID(soapResult.getProperty("ID").toString());
                            listBean.setLoginName(soapResult.getProperty("LoginName").toString());
                            listBean.setLoginPwd(soapResult.getProperty("LoginPwd").toString());
                            listBean.setDepartID(soapResult.getProperty("DepartID").toString());
                            // ksoap2 renders an empty element as "anyType{}"; for most optional
                            // fields that marker becomes an empty string.
                            if (soapResult.getProperty("Name").toString().equals("anyType{}")) {
                                listBean.setName("");
                            } else {
                                listBean.setName(soapResult.getProperty("Name").toString());
                            }
                            if (soapResult.getProperty("Sex").toString().equals("anyType{}")) {
                                listBean.setSex("");
                            } else {
                                listBean.setSex(soapResult.getProperty("Sex").toString());
                            }
                            if (soapResult.getProperty("DepartPath").toString().equals
                                    ("anyType{}")) {
                                listBean.setDepartPath("");
                            } else {
                                listBean.setDepartPath(soapResult.getProperty("DepartPath")
                                        .toString());
                            }
                            // EduID, LastTimeDate, QXDM and State are copied as received, without
                            // the empty-marker check.
                            listBean.setEduID(soapResult.getProperty("EduID").toString());
                            listBean.setLastTimeDate(soapResult.getProperty("LastTimeDate")
                                    .toString());
                            listBean.setQXDM(soapResult.getProperty("QXDM").toString());
                            if (soapResult.getProperty("SignImgUrl").toString().equals
                                    ("anyType{}")) {
                                listBean.setSignImgUrl("");
                            } else {
                                listBean.setSignImgUrl(soapResult.getProperty("SignImgUrl")
                                        .toString());
                            }
                            listBean.setState(soapResult.getProperty("State").toString());
                            if (soapResult.getProperty("DepartName").toString().equals
                                    ("anyType{}")) {
                                listBean.setDepartName("");
                            } else {
                                listBean.setDepartName(soapResult.getProperty("DepartName")
                                        .toString());
                            }
                            if (soapResult.getProperty("ParentID").toString().equals
                                    ("anyType{}")) {
                                listBean.setParentID("");
                            } else {
                                listBean.setParentID(soapResult.getProperty("ParentID")
                                        .toString());
                            }
                            if (soapResult.getProperty("OrderIndex").toString().equals
                                    ("anyType{}")) {
                                listBean.setOrderIndex("");
                            } else {
                                listBean.setOrderIndex(soapResult.getProperty("OrderIndex")
                                        .toString());
                            }
                            if (soapResult.getProperty("QXName").toString().equals
                                    ("anyType{}")) {
                                listBean.setQXName("");
                            } else {
                                listBean.setQXName(soapResult.getProperty("QXName")
                                        .toString());
                            }
                            if (soapResult.getProperty("UseQXMenu").toString().equals
                                    ("anyType{}")) {
                                listBean.setUseQXMenu("");
                            } else {
                                listBean.setUseQXMenu(soapResult.getProperty("UseQXMenu")
                                        .toString());
                            }
                            if (soapResult.getProperty("ZhiWu").toString().equals
                                    ("anyType{}")) {
                                listBean.setZhiWu("");
                            } else {
                                listBean.setZhiWu(soapResult.getProperty("ZhiWu")
                                        .toString());
                            }
                            if (soapResult.getProperty("GangWei").toString().equals
                                    ("anyType{}")) {
                                listBean.setGangWei("");
                            } else {
                                listBean.setGangWei(soapResult.getProperty("GangWei")
                                        .toString());
                            }
                            if (soapResult.getProperty("ZhiWuName").toString().equals
                                    ("anyType{}")) {
                                listBean.setZhiWuName("");
                            } else {
                                listBean.setZhiWuName(soapResult.getProperty("ZhiWuName")
                                        .toString());
                            }
                            if (soapResult.getProperty("GangWeiName").toString().equals
                                    ("anyType{}")) {
                                listBean.setGangWeiName("");
                            } else {
                                listBean.setGangWeiName(soapResult.getProperty("GangWeiName")
                                        .toString());
                            }
                            if (soapResult.getProperty("tel").toString().equals
                                    ("anyType{}")) {
                                listBean.setTel("");
                            } else {
                                listBean.setTel(soapResult.getProperty("tel")
                                        .toString());
                            }
                            // CunJia is the one field whose empty form becomes "0" instead of an
                            // empty string.
                            if (soapResult.getProperty("CunJia").toString().equals
                                    ("anyType{}")) {
                                listBean.setCunJia("0");
                            } else {
                                listBean.setCunJia(soapResult.getProperty("CunJia")
                                        .toString());
                            }
                            if (soapResult.getProperty("RuZhiDate").toString().equals
                                    ("anyType{}")) {
                                listBean.setRuZhiDate("");
                            } else {
                                listBean.setRuZhiDate(soapResult.getProperty("RuZhiDate")
                                        .toString());
                            }

                            // User_Type goes through GongGongLei.getDataReal instead of the inline
                            // marker check.
                            listBean.setUser_Type(GongGongLei.getDataReal(soapResult,
                                    "User_Type"));
                            SoapObject soap2 = (SoapObject) soapResult.getProperty
                                    ("ListUserMenu");
                            List<Information> list_inf = new ArrayList<>();
                            // An empty ListUserMenu yields no entries; otherwise each child
                            // element becomes one Information filled by setData.
                            if (!soap2.toString().equals("anyType{}")) {
                                for (int j = 0; j < soap2.getPropertyCount(); j++) {
                                    Information inf = new Information();
                                    SoapObject soap3 = (SoapObject) soap2.getProperty(j);
                                    Log.e("warn", soap3.toString());
                                    setData(soap3, inf);
                                    list_inf.add(inf);
                                }
                            }
                            // The menu list is set only when it has entries, so a user without
                            // menus leaves listBean's own default in place.
                            if (list_inf.size() > 0) {
                                listBean.setList_inf(list_inf);
                            }

                            // The user is added to result before onNext, so the main-thread
                            // handler finds it when copying result into list.
                            result.add(listBean);
                            // "0" is the status value getLogin treats as a completed login.
                            subscriber.onNext("0");

                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception("用户名或密码错误"));
                        }
                    } catch (Exception e) {
                        // Any exception while building the request or parsing the reply, such as a
                        // missing property, ends the stream through onError with the original
                        // message.
                        Log.e("warn", e.getMessage() + "409");
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelP();
                            // Only the exact wrong-credentials message gets its own toast; every
                            // other failure, including one with a null message, shows the generic
                            // toast.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(NewLoginActivity.this, "登陆失败,请联系管理员", Toast
                                        .LENGTH_SHORT).show();
                            } else if (e.getMessage() != null && e.getMessage().equals
                                    ("用户名或密码错误")) {
                                Toast.makeText(NewLoginActivity.this, "用户名或密码错误", Toast
                                        .LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(NewLoginActivity.this, "登陆失败,请联系管理员", Toast
                                        .LENGTH_SHORT).show();
                            }
                            Log.e("warn", e.getMessage() + "错误信息");
                        }

                        @Override
                        public void onNext(String s) {
                            // Copies the parsed user into list before getLogin reads list.get(0).
                            list.clear();
                            list.addAll(result);
                            cancelP();
                            getLogin(s);
                        }
                    });
        }
    }

    private String Ins(String value) {
        // Normalises a value before it is stored: null and the empty marker "anyType{}" both
        // become "", and any other value, for example "abc", is returned unchanged.
        if (value == null) {
            value = "";
        } else if (value.equals("anyType{}")) {
            value = "";
        }
        return value;
    }

    private void getLogin(String s) {

        // Acts only on status "0"; any other status is ignored without a message.
        if (s.equals("0")) {
            // Proceeds only when the user's State is exactly "是"; otherwise a toast is shown and
            // the login screen stays open.
            if (list.size() > 0 && list.get(0).getState().equals("是")) {
                //打开OA主页
                Intent intent1 = new Intent(NewLoginActivity.this, NewMainActivity.class);
                // The same user object is passed under two extra names for the main screen.
                intent1.putExtra("personInformation", list.get(0));
                intent1.putExtra("personInformation1", list.get(0));

                intent1.putExtra("use", list.get(0).getLoginName());
                // The tuisong extras from this screen's own intent are forwarded only when tuisong
                // is "true".
                if (tuisong != null && tuisong.equals("true")) {
                    intent1.putExtra("myValue", getIntent().getStringExtra("myValue"));
                    intent1.putExtra("TargetID", getIntent().getStringExtra("TargetID"));
                    intent1.putExtra("tuisong", tuisong);
                }
                intent1.putExtra("versionName", versionName);
                intent1.putExtra("Password", etLoginPwd.getText().toString().trim());
                startActivity(intent1);
                //记住密码
                SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                // Writes the "user" preferences that SaveUser reads on the next launch.
                SharedPreferences.Editor edit = sp.edit();

                // With remember checked, name, password and ids are stored and remberpwd becomes
                // "true"; zdlogin records the auto-login box in both branches.
                if (Login_RemberPwd.isChecked()) {
                    edit.putString("use", list.get(0).getLoginName());
                    edit.putString("pwd", etLoginPwd.getText().toString().trim());
                    edit.putString("UserName", Ins(list.get(0).getName()));
                    edit.putString("UserID", Ins(list.get(0).getID()));
                    edit.putString("updata", "0");
                    edit.putString("remberpwd", "true");
                    edit.putString("zdlogin", "" + Login_ZDLogin.isChecked());
                } else {
                    // Blanked values are "" rather than the "0" default, so SaveUser later counts
                    // them as saved and fills both fields with empty text.
                    edit.putString("use", "");
                    edit.putString("pwd", "");
                    edit.putString("UserName", "");
                    edit.putString("UserID", "");
                    edit.putString("updata", "");
                    edit.putString("remberpwd", "false");
                    edit.putString("zdlogin", "" + Login_ZDLogin.isChecked());
                }

                // commit writes synchronously, so the values are on disk before the activity
                // finishes.
                edit.commit();

                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
                // Finishing after startActivity removes the login screen from the back stack.
                finish();

            } else {
                Toast.makeText(this, "账号已停用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles only tag 1, the remember box: unchecking it calls RemmberPwdorZdLogin; tag 2 matches
     * no case. Integer.parseInt requires every box routed here to carry a numeric tag.
     */
    private class oncheckchange implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (Integer.parseInt(buttonView.getTag().toString())) {
                case 1:
                    if (!isChecked) {

                        RemmberPwdorZdLogin();
                    }
                    break;

            }
        }
    }

    /**
     * Stores the same values getLogin saves when the remember box is checked; it reads
     * list.get(0), so it needs a user from a completed login.
     */
    private void RemmberPwdorZdLogin() {
        //记住密码
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        edit.putString("use", list.get(0).getLoginName());
        edit.putString("pwd", etLoginPwd.getText().toString().trim());
        edit.putString("UserName", Ins(list.get(0).getName()));
        edit.putString("UserID", Ins(list.get(0).getID()));
        edit.putString("updata", "0");
        edit.putString("remberpwd", "true");
        edit.putString("zdlogin", "" + Login_ZDLogin.isChecked());
        edit.commit();
    }

    /**
     * Copies one menu entry into inf, turning each "anyType{}" value into ""; MenuGroup alone goes
     * through GongGongLei.getDataReal. A missing property throws, and Login's catch turns that
     * into onError.
     */
    private void setData(SoapObject soap, Information inf) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            inf.setID("");
        } else {
            inf.setID(soap.getProperty("ID").toString());
        }
        if (soap.getProperty("MenuID").toString().equals("anyType{}")) {
            inf.setMenuID("");
        } else {
            inf.setMenuID(soap.getProperty("MenuID").toString());
        }
        inf.setMenuGroup(GongGongLei.getDataReal(soap, "MenuGroup"));
        if (soap.getProperty("UserID").toString().equals("anyType{}")) {
            inf.setUserID("");
        } else {
            inf.setUserID(soap.getProperty("UserID").toString());
        }
        if (soap.getProperty("btnView").toString().equals("anyType{}")) {
            inf.setBtnView("");
        } else {
            inf.setBtnView(soap.getProperty("btnView").toString());
        }
        if (soap.getProperty("btnAdd").toString().equals("anyType{}")) {
            inf.setBtnAdd("");
        } else {
            inf.setBtnAdd(soap.getProperty("btnAdd").toString());
        }
        if (soap.getProperty("btnEdit").toString().equals("anyType{}")) {
            inf.setBtnEdit("");
        } else {
            inf.setBtnEdit(soap.getProperty("btnEdit").toString());
        }
        if (soap.getProperty("btnDel").toString().equals("anyType{}")) {
            inf.setBtnDel("");
        } else {
            inf.setBtnDel(soap.getProperty("btnDel").toString());
        }
        if (soap.getProperty("btnExport").toString().equals("anyType{}")) {
            inf.setBtnExport("");
        } else {
            inf.setBtnExport(soap.getProperty("btnExport").toString());
        }
        if (soap.getProperty("btnPrint").toString().equals("anyType{}")) {
            inf.setBtnPrint("");
        } else {
            inf.setBtnPrint(soap.getProperty("btnPrint").toString());
        }
        if (soap.getProperty("MenuName").toString().equals("anyType{}")) {
            inf.setMenuName("");
        } else {
            inf.setMenuName(soap.getProperty("MenuName").toString());
        }
        if (soap.getProperty("ParentID").toString().equals("anyType{}")) {
            inf.setParentID("");
        } else {
            inf.setParentID(soap.getProperty("ParentID").toString());
        }
        if (soap.getProperty("MenuLink").toString().equals("anyType{}")) {
            inf.setMenuLink("");
        } else {
            inf.setMenuLink(soap.getProperty("MenuLink").toString());
        }
        if (soap.getProperty("Flag").toString().equals("anyType{}")) {
            inf.setFlag("");
        } else {
            inf.setFlag(soap.getProperty("Flag").toString());
        }
        if (soap.getProperty("MenuOrder").toString().equals("anyType{}")) {
            inf.setMenuOrder("");
        } else {
            inf.setMenuOrder(soap.getProperty("MenuOrder").toString());
        }
    }

    /**
     * Nulling the field after dismissing makes a second call do nothing, which matters because
     * dialogControl and Login's callbacks can both reach this.
     */
    private void cancelP() {
        if (progressDialog != null) {
            progressDialog.dismiss();// 关闭进度条
            progressDialog = null;
        }
    }


    /**
     * 读取保存的用户和密码
     */
    private boolean SaveUser() {


        // Restores the checkboxes and text fields from the "user" preferences and returns whether
        // credentials were found; "0" is the default that marks a key as never written.
        boolean hasSaved = true;
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);

        String user = sp.getString("use", "0");
        String pwd = sp.getString("pwd", "0");
        String remberpwd = sp.getString("remberpwd", "0");
        String zdlogin = sp.getString("zdlogin", "0");
        // Only the exact text "true" checks a box; any other stored value, including the "0"
        // default, unchecks it.
        if (remberpwd.equals("true")) {
            Login_RemberPwd.setChecked(true);
        } else {
            Login_RemberPwd.setChecked(false);
        }

        if (zdlogin.equals("true")) {
            Login_ZDLogin.setChecked(true);
        } else {
            Login_ZDLogin.setChecked(false);
        }
        // Example: use "abc" with pwd "0" counts as not saved, while use "" with pwd "" counts as
        // saved and fills the fields with empty text.
        if (!user.equals("0") && !pwd.equals("0")) {

            etLoginUserName.setText(user);
            etLoginPwd.setText(pwd);


        } else {
            // With nothing saved both boxes start checked, overriding what the lines above set.
            Login_RemberPwd.setChecked(true);
            Login_ZDLogin.setChecked(true);
            hasSaved = false;
        }

        return hasSaved;
    }

    private void getVersonName() {


        //获取当前版本名称
        PackageManager packageManager = getPackageManager();
        // versionName is shown on the label and later passed to the main screen; versionCode feeds
        // the stored-version comparison. A failed lookup leaves both at their defaults and the
        // label untouched.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(),
                    0);
            String applicationLabel = (String) packageManager.getApplicationLabel(applicationInfo);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

            TextView tv = (TextView) findViewById(R.id.Login_versonName1);
            // The two leading newlines push the version text down inside the label.
            tv.setText("\n\n版本号V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        // On a press outside the focused EditText the keyboard is hidden and both fields lose
        // focus before the touch is dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager im = (InputMethodManager) this.getSystemService
                        (INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    etLoginUserName.clearFocus();
                    etLoginPwd.clearFocus();
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else {

            // Other actions go straight to the window and fall back to onTouchEvent when nothing
            // there consumes them, which is what Activity's own dispatch does for events other
            // than a press.
            dispatchTouchEvent = getWindow().superDispatchTouchEvent(ev)
                    ? true : onTouchEvent(ev);
        }
        return dispatchTouchEvent;

    }

    /**
     * Returns true only when v is an EditText and the press lies strictly outside its on-window
     * bounds; a null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Example: a field at left 100, top 400, 500 by 120 covers x 100 to 600 and y 400 to
            // 520; a press at (300, 450) returns false, one at (50, 450) returns true, and one
            // exactly on the edge at x 100 also returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证版本
     */
    private void chechVersion() {
        // From API 23 permissions are granted at runtime: if READ_EXTERNAL_STORAGE is missing the
        // whole PERMISSIONS_STORAGE batch is requested and the flow resumes in
        // onRequestPermissionsResult; otherwise, and on older systems, updata runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                updata();
            }
        } else {
            updata();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granting the first permission starts the update check; refusing it skips the check but
        // still restores credentials and prepares the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updata();
        } else {
            isfirst = SaveUser();
            isFirstLogin();
        }
    }

    private void updata() {

        // The progress dialog is created before checkUpdate, so dialogControl.getPosition can
        // dismiss it through cancelP.
        progressDialog = new MyProgressDialog(NewLoginActivity.this, false, "");
        um = new UpdateManager(NewLoginActivity.this);
        um.checkUpdate(this.dialogControl);
        // SaveUser and isFirstLogin run as soon as checkUpdate returns, without waiting for its
        // dialog.
        isfirst = SaveUser();
        isFirstLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 carries a login status in the "s" extra, handled exactly as a status
        // from Login.
        if (resultCode == 1001) {
            getLogin(data.getStringExtra("s"));
        }
    }

    private boolean IsCommon() {
        boolean result = false;
        try {
            // Returns true and records the current versionCode when this is a first run, no
            // version was recorded, or the recorded one is older; any exception gives false.
            result = true;
            if (!isfirst) {
                //首次登陆
                printLogMsg();
            } else {
                String verCode = loadFromSDFile();
                Log.e("warn", verCode + "verCode" + versionCode);
                if (verCode.equals("")) {
                    printLogMsg();

                } else {
                    // Example: recorded "12" with versionCode 13 rewrites the file as "13" and
                    // returns true; recorded "13" falls to the credential check below.
                    if (Integer.parseInt(verCode) < versionCode) {

                        printLogMsg();
                    } else {
                        //读取保存的用户和密码
                        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);

                        String user = sp.getString("use", "0");
                        String pwd = sp.getString("pwd", "0");
                        // With an up-to-date record the result is false when no credentials are
                        // saved or the user field already shows the saved name, and true
                        // otherwise.
                        if (user.equals("0") || pwd.equals("0") || etLoginUserName.getText()
                                .toString().equals(user)) {
                            result = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    private void printLogMsg() {
        // Writes versionCode as decimal text to updataV.txt at the root of external storage, the
        // file loadFromSDFile reads back.
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/";
        String fileName = "updataV.txt";
        String strContent = versionCode + "";
        writeTxtToFile(strContent, filePath, fileName);

    }

    public void writeTxtToFile(String strcontent, String filePath, String fileName) {
        //生成文件夹之后，再生成文件，不然会出错
        makeFilePath(filePath, fileName);

        // makeFilePath has already deleted and recreated the file, so the append position from
        // seek(file.length()) is 0 and the file ends up holding only strcontent.
        String strFilePath = filePath + fileName;
        String strContent = strcontent;
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.e("warn", "Create the file:" + strFilePath);
                file.createNewFile();
            }
            // Mode "rwd" writes file content through to storage on every write call.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            Log.e("warn", "Error on write File:" + e);
        }
    }

    /**
     * 生成文件
     */
    public File makeFilePath(String filePath, String fileName) {
        // Makes sure the directory exists and leaves an empty file at filePath plus fileName,
        // replacing any earlier one; a failure is only printed and the File object is still
        // returned.
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                //先删除，再创建
                file.delete();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 生成文件夹
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the final path segment, not missing parent directories.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    private String loadFromSDFile() {
        String fname = "/updataV.txt";
        String result = "";
        // Reads the whole of updataV.txt as UTF-8 text; a missing file or a read error yields an
        // empty string, which IsCommon treats as no recorded version.
        try {
            File f = new File(Environment.getExternalStorageDirectory().getPath() + fname);
            if (f.exists()) {
                int length = (int) f.length();
                byte[] buff = new byte[length];
                FileInputStream fin = new FileInputStream(f);
                fin.read(buff);
                fin.close();
                result = new String(buff, "UTF-8");
            } else {
                result = "";
                Log.e("warn", "没有找到指定文件");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Recycles the background decoded in onCreate and drops the reference so its pixel memory
        // can be released.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4, so a 1080 by 1920 image takes about 4.1
        // MB instead of 8.3 MB.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取本地安装包版本
     */
    private int getApkInfo(String path) {

        // Returns the version code of an APK file on disk, or 0 when the file is missing or not a
        // readable package.
        PackageManager pm = this.getPackageManager();
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        int versionCode = 0;
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;

            // Pointing sourceDir and publicSourceDir at the archive lets the package manager load
            // the label from the file itself.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            String appName = pm.getApplicationLabel(appInfo).toString();

            versionCode = pkgInfo.versionCode;
            Log.e("warn", versionCode + "versionCode");
        }
        return versionCode;
    }

    /**
     * 获取当前应用程序版本
     */
    private int getVersionCode() {

        // Looks up the installed version code by the app's fixed package name; 0 if the lookup
        // fails.
        int versionCode = 0;
        try {
            PackageManager pm = getPackageManager();

            PackageInfo info = pm.getPackageInfo("com.belrivia.wyp.oa", 0);

            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    private void Denglu() {
        try {

            // Offers installation only when the update manager reports a code above the installed
            // one, the downloaded APK named after that code reads as that same version, and
            // getDOWNtYPE is "yes"; every other case logs in directly.
            int currentCode = getVersionCode();

            if (um != null) {
                code = um.getCode();
                if (code != null && !code.equals("")) {
                    int co = Integer.parseInt(code);

                    if (co > currentCode) {

                        int ccCode = getApkInfo(Environment.getExternalStorageDirectory()
                                + "/download/qipeng_oa" + co + ".apk");
                        // Example: installed 12 and reported "13" with a downloaded file that
                        // reads as 13 and "yes" shows the install dialog; a file that reads as 0
                        // because it is absent logs in.
                        if (ccCode == co) {
                            if (um.getDOWNtYPE() != null && um.getDOWNtYPE().equals("yes")) {
                                //已下载最新版本，提示安装
                                showInstallNoticeDialog();
                            } else {
                                Login();
                            }

                        } else {
                            Login();
                        }
                    } else {
                        Login();
                    }
                } else {
                    Login();
                }
            } else {
                Login();
            }

        } catch (Exception e) {

            // Any exception, such as a non-numeric code from Integer.parseInt, also falls back to
            // a direct login.
            Login();
        }
    }

    /**
     * 询问是否安装软件
     */
    private void showInstallNoticeDialog() {
        // The dialog cannot be cancelled and its only button hands off to um.installApk, so it
        // offers no route back to login.
        AlertDialog.Builder builder = new AlertDialog.Builder(NewLoginActivity.this);
        builder.setCancelable(false);
        builder.setTitle("软件安装").setMessage("检测到新版本，请立即安装");

        builder.setPositiveButton("安装", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                um.installApk();
            }
        });

        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    private void YSXY() {
        // Shows a custom dialog whose text has characters 6 to 15 coloured green and clickable to
        // open YinSiActivity; agreeing records the choice and continues with chechVersion,
        // refusing closes the activity.
        String str = "请阅读并确认《示例OA隐私政策》,我们将按照政策内容使用和保护您的信息。";
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        spannable.setSpan(new ForegroundColorSpan(Color.GREEN), 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        View view = LayoutInflater.from(this).inflate(R.layout.yinsixieyidialog_layout, null);
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.setCancelable(false);
        // Showing first lets AlertDialog build its own window content, which setContentView then
        // replaces with the custom layout.
        builder.show();
        Window window = builder.getWindow();

        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the custom layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView ys_tv1 = (TextView) view.findViewById(R.id.ys_tv1);

        // Uses the same range as the colour span, so exactly the coloured characters respond to
        // taps.
        spannable.setSpan(clickableSpan, 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        ys_tv1.setMovementMethod(LinkMovementMethod.getInstance());
        ys_tv1.setText(spannable);
        Button ys_agreeBtn = (Button) view.findViewById(R.id.ys_agreeBtn);
        Button ys_objectBtn = (Button) view.findViewById(R.id.ys_objectBtn);
        ys_agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                YSState();
                chechVersion();
            }
        });
        ys_objectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                finish();
            }
        });

    }

    /**
     * 隐私政策
     */
    private void YSState() {
        // Stores "yes" under isRead in the "YSZC" preferences, the exact value isReadYSZC tests
        // for.
        SharedPreferences sp = getSharedPreferences("YSZC", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("isRead", "yes");
        edit.commit();

    }

    ClickableSpan clickableSpan = new ClickableSpan() {
        // Overriding without calling super keeps ClickableSpan from applying its link colour and
        // underline, so the green from the ForegroundColorSpan stays.
        @Override
        public void updateDrawState(TextPaint ds) {
            Log.e("warn", "1111111111111111111111");
        }

        @Override
        public void onClick(View widget) {
            Log.e("warn", "--------------");
            Intent intent = new Intent(NewLoginActivity.this, YinSiActivity.class);
            startActivity(intent);

        }
    };

    private void isReadYSZC() {
        SharedPreferences sp = getSharedPreferences("YSZC", MODE_PRIVATE);
        String str = sp.getString("isRead", "");
        Log.e("warn", str + "aaaaaaaaaaaaaaaaaa");
        // Shows the policy dialog until "yes" has been stored; after that it goes straight to
        // chechVersion.
        if (!str.equals("yes")) {
            YSXY();
        } else {
            chechVersion();
        }
    }
}
