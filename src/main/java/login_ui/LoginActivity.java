/*
 * Runs a login screen that checks credentials against a SOAP web service and opens MainActivity on
 * success. Without a 'bs' intent extra, onCreate first goes through permissions and the update
 * check (chechVersion, onRequestPermissionsResult, updata). With that extra, it skips them. Every
 * path ends in SaveUser, which prefills stored credentials, and isFirstLogin, which sets up the
 * views and the keyboard-aware layout. Login runs the SOAP call on an RxJava io thread, parses the
 * reply into the shared list field and delivers "0" on the main thread to getLogin. getLogin
 * checks the account state, forwards the data and stores the credentials in the 'user' preferences
 * that SaveUser reads back.
 */
package login_ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.belrivia.wyp.oa.MD5Utils;
import com.belrivia.wyp.oa.MainActivity;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.UpdateManager;

import java.io.File;
import java.io.FileInputStream;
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

public class LoginActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult does not check it and
     * looks only at the first grant result.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The whole array is requested together whenever external-storage read is missing. Only the
     * result for the first entry decides whether updata runs.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
            "android.permission.CAMERA",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.CALL_PHONE",
            "android.permission.READ_CONTACTS"
    };
    /**
     * Status bar alpha and colour handed to StatusBarUtil in onCreate.
     */
    private int mAlpha;
    private int mColor;
    private MyProgressDialog progressDialog;

    @InjectView(R.id.password)
    EditText etLoginPwd;
    private SimpleArrayMap<String, String> map;

    @InjectView(R.id.loginbutton)
    Button loginbutton;
    @InjectView(R.id.username)
    EditText etLoginUserName;
    /**
     * Full display height in pixels, measured once in isFirstLogin. The layout listener uses it as
     * the reference for keyboard detection.
     */
    private int screenHeigh;
    /**
     * Container that slides up while the keyboard is open. It is assigned in isFirstLogin, before
     * the layout listener that uses it is registered.
     */
    private LinearLayout Login_Build;

    String nameSpace = "http://tempuri.org/";
    /**
     * Value of the 'tuisong' extra, read in isFirstLogin. When it equals "true", dialogControl
     * calls Login without its own field checks, and getLogin passes extra intent data on to
     * MainActivity.
     */
    private String tuisong = "";
    //调用的方法名称
    String methodName = "GetYYXXB";
    String endPoint = Path.get_oaPath();
    @InjectView(R.id.User_Clear)
    ImageView User_Clear;
    @InjectView(R.id.PWD_Clear)
    ImageView PWD_Clear;
    @InjectView(R.id.Pwd_Visable)
    ImageView Pwd_Visable;
    /**
     * Whether the password is currently shown as plain text. The Pwd_Visable click toggles it.
     */
    private boolean isVisable = false;
    /**
     * Holds at most one parsed login result. Login clears and refills it on the io thread, and
     * getLogin reads index 0 on the main thread after onNext.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Callback handed to UpdateManager.checkUpdate in updata. Its only working method is
     * getPosition.
     */
    private UpdateManager.IDialogControl dialogControl = new UpdateManager.IDialogControl() {
        @Override
        public void onShowDialog() {

        }


        // Always dismisses the dialog updata created first. Only position 1 goes on to an
        // automatic login attempt.
        @Override
        public void getPosition(int position) {
            cancelP();
            if (position == 1) {
                if (tuisong != null && tuisong.equals("true")) {

                    // With tuisong "true", Login runs at once; Login still refuses empty fields
                    // itself.
                    Login();
                } else {
                    // The username is not trimmed here, but Login repeats both checks with trim.
                    // Whitespace-only input therefore still ends at the empty-field toast. The
                    // 'bs' test keeps this path off screens opened with that extra.
                    if (!etLoginUserName.getText().toString().equals("") &&
                            !etLoginPwd.getText().toString().trim().equals("")
                            && getIntent().getStringExtra("bs") == null) {

                        Login();
                    }
                }
            }

        }
    };
    /**
     * Set by getVersonName. versionCode stays -1 until then, and IsCommon compares the stored code
     * against it.
     */
    private String versionName = "";
    private int versionCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the injector finds the layout's views. It also attaches
        // the click listeners.
        ButterKnife.inject(this);
        //修改状态栏
        mAlpha = 0;    //完全透明
        mColor = 0xFFFFFFFF;  //白色
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Without 'bs', chechVersion later calls SaveUser and isFirstLogin itself. With 'bs', they
        // run at once, and no update check happens, so dialogControl never starts an automatic
        // login.
        if (getIntent().getStringExtra("bs") == null) {
            chechVersion();
        } else {
            isfirst = SaveUser();
            isFirstLogin();

        }
    }

    private void isFirstLogin() {

        etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//默认不显示密码
        // Filled into an empty map each time this setup runs.
        map = new SimpleArrayMap<>();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Logger.d("message");
        // Runs before the views below are measured, so versionName is ready for getLogin and the
        // version label is set during setup.
        getVersonName();
        // Read here, so tuisong stays empty until setup runs. Both readers also guard against
        // null, since the extra may be absent.
        tuisong = getIntent().getStringExtra("tuisong");
        Login_Build = (LinearLayout) findViewById(R.id.Login_Build);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // heightPixels is taken once. Later visible-frame heights are compared against this value
        // rather than remeasured.
        screenHeigh = dm.heightPixels;
        RelativeLayout genbujugenbuju = (RelativeLayout) findViewById(R.id.OA_g);
        // The listener fires on every layout pass of the root layout, including those caused by
        // the soft keyboard opening or closing.
        genbujugenbuju.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);

        //显示软键盘
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etLoginUserName, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Seeds the 'HWnum' counter in the 'JB' preferences with 0 the first time. An existing value,
     * including 0, is left unchanged.
     */
    private void initHwNumber() {
        SharedPreferences sp = getSharedPreferences("JB", MODE_PRIVATE);
        int num = sp.getInt("HWnum", -1);
        if (num == -1) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("HWnum", 0);
            // commit writes synchronously, so the seeded value is stored before the method
            // returns.
            edit.commit();
        }

    }

    /**
     * Single handler for the four bound views, chosen by view id. ButterKnife's debouncing wrapper
     * delivers each click here.
     */
    @OnClick({R.id.User_Clear, R.id.Pwd_Visable, R.id.loginbutton, R.id.PWD_Clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.User_Clear:
                etLoginUserName.setText("");
                break;
            case R.id.PWD_Clear:
                etLoginPwd.setText("");
                break;
            case R.id.Pwd_Visable:
                // The flag flips before the test, so the first tap shows the password and the
                // second tap masks it again.
                isVisable = !isVisable;
                if (isVisable) {//密码可见
                    Pwd_Visable.setImageResource(R.mipmap.kandejian);
                    // HideReturnsTransformationMethod displays the typed characters, replacing the
                    // masking method set during setup.
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {

                    Pwd_Visable.setImageResource(R.mipmap.kanbujian);
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//默认不显示密码
                }
                break;
            case R.id.loginbutton:
                Login();
                break;
        }
    }

    /**
     * Validates the fields, then performs the SOAP login off the main thread. The progress dialog
     * is created before validation, so each outcome (empty fields, error, success) goes through
     * cancelP to dismiss it.
     */
    private void Login() {
        progressDialog = new MyProgressDialog(this, false, "");
        // Both fields are trimmed here, so input made only of spaces counts as empty.
        if (!etLoginUserName.getText().toString().trim().equals("") && !etLoginPwd.getText().toString().trim().equals("")) {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // Exceptions from building the request or parsing the reply land in the outer
                    // catch. There they become an 'error' failure unless their message is the
                    // maintenance text.
                    try {
                        String nameSpace = "http://tempuri.org/";
                        //调用的方法名称
                        String methodName = "YYXXB_Login";
                        //EndPoint
                        String endPoint = Path.get_oaPath();
                        //SOAP Action
                        String soapAction = "http://tempuri.org/YYXXB_Login";
                        //创建SoapObject对象
                        SoapObject rpc = new SoapObject(nameSpace, methodName);

                        //添加一个叫loginName的属性
                        rpc.addProperty("loginName", etLoginUserName.getText().toString().trim());
                        //添加一个Pwd的属性
                        rpc.addProperty("Pwd", MD5Utils.md5Password(etLoginPwd.getText().toString().trim()));
                        // SOAP 1.0 envelope with ksoap2's dotNet flag set, so the request is
                        // encoded in the style .NET web services expect.
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                SoapEnvelope.VER10);
                        envelope.dotNet = true;
                        //设置envelope的bodyOut属性值
                        envelope.setOutputSoapObject(rpc);

                        // 10000 ms timeout. A transport failure ends the stream with a generic
                        // 'error' and returns before any parsing.
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                        ht.debug = true;
                        try {
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                            return;
                        }

                        Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
                        // A null response is treated as rejected credentials. It is reported with
                        // the wrong-credentials message, which onError matches to choose its
                        // toast.
                        if (envelope.getResponse() != null) {

                            // The result element's children are then read one by one by property
                            // name.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;  //由于是返回多个值
                            SoapObject soapResult = (SoapObject) soapResponse.getProperty("YYXXB_LoginResult");
                            ListBean listBean = new ListBean();
                            // These four fields are copied without the 'anyType{}' test. If an
                            // element is empty, its printed text is stored as is.
                            listBean.setID(soapResult.getProperty("ID").toString());
                            listBean.setLoginName(soapResult.getProperty("LoginName").toString());
                            listBean.setLoginPwd(soapResult.getProperty("LoginPwd").toString());
                            listBean.setDepartID(soapResult.getProperty("DepartID").toString());
                            // An empty element prints as 'anyType{}'. Each checked field maps that
                            // text to an empty string.
                            if (soapResult.getProperty("Name").toString().equals("anyType{}")) {
                                listBean.setName("");
                            } else
                                listBean.setName(soapResult.getProperty("Name").toString());
                            if (soapResult.getProperty("Sex").toString().equals("anyType{}")) {
                                listBean.setSex("");
                            } else
                                listBean.setSex(soapResult.getProperty("Sex").toString());
                            if (soapResult.getProperty("DepartPath").toString().equals("anyType{}")) {
                                listBean.setDepartPath("");
                            } else
                                listBean.setDepartPath(soapResult.getProperty("DepartPath").toString());
                            listBean.setEduID(soapResult.getProperty("EduID").toString());
                            listBean.setLastTimeDate(soapResult.getProperty("LastTimeDate").toString());
                            listBean.setQXDM(soapResult.getProperty("QXDM").toString());

                            if (soapResult.getProperty("SignImgUrl").toString().equals("anyType{}")) {
                                listBean.setSignImgUrl("");
                            } else
                                listBean.setSignImgUrl(soapResult.getProperty("SignImgUrl").toString());
                            listBean.setState(soapResult.getProperty("State").toString());
                            if (soapResult.getProperty("DepartName").toString().equals("anyType{}")) {
                                listBean.setDepartName("");
                            } else
                                listBean.setDepartName(soapResult.getProperty("DepartName").toString());
                            if (soapResult.getProperty("ParentID").toString().equals("anyType{}")) {
                                listBean.setParentID("");
                            } else
                                listBean.setParentID(soapResult.getProperty("ParentID").toString());
                            if (soapResult.getProperty("OrderIndex").toString().equals("anyType{}")) {
                                listBean.setOrderIndex("");
                            } else
                                listBean.setOrderIndex(soapResult.getProperty("OrderIndex").toString());
                            if (soapResult.getProperty("QXName").toString().equals("anyType{}")) {
                                listBean.setQXName("");
                            } else
                                listBean.setQXName(soapResult.getProperty("QXName").toString());
                            if (soapResult.getProperty("UseQXMenu").toString().equals("anyType{}")) {
                                listBean.setUseQXMenu("");
                            } else
                                listBean.setUseQXMenu(soapResult.getProperty("UseQXMenu").toString());
                            if (soapResult.getProperty("ZhiWu").toString().equals("anyType{}")) {
                                listBean.setZhiWu("");
                            } else
                                listBean.setZhiWu(soapResult.getProperty("ZhiWu").toString());
                            if (soapResult.getProperty("GangWei").toString().equals("anyType{}")) {
                                listBean.setGangWei("");
                            } else
                                listBean.setGangWei(soapResult.getProperty("GangWei").toString());
                            if (soapResult.getProperty("ZhiWuName").toString().equals("anyType{}")) {
                                listBean.setZhiWuName("");
                            } else
                                listBean.setZhiWuName(soapResult.getProperty("ZhiWuName").toString());
                            if (soapResult.getProperty("GangWeiName").toString().equals("anyType{}")) {
                                listBean.setGangWeiName("");
                            } else {
                                listBean.setGangWeiName(soapResult.getProperty("GangWeiName").toString());
                            }
                            if (soapResult.getProperty("tel").toString().equals("anyType{}")) {
                                listBean.setTel("");
                            } else {
                                listBean.setTel(soapResult.getProperty("tel").toString());
                            }
                            // CunJia falls back to "0" rather than "" when its element is empty.
                            if (soapResult.getProperty("CunJia").toString().equals("anyType{}")) {
                                listBean.setCunJia("0");
                            } else {
                                listBean.setCunJia(soapResult.getProperty("CunJia").toString());
                            }
                            // List of menu rights. When it is empty it prints as 'anyType{}', the
                            // loop is skipped and list_inf stays empty.
                            final SoapObject soap2 = (SoapObject) soapResult.getProperty("ListUserMenu");
                            List<Information> list_inf = new ArrayList<>();
                            if (!soap2.toString().equals("anyType{}") ){
                                // Each child is one menu entry. setData copies its fields into a
                                // new Information.
                                for (int j = 0; j < soap2.getPropertyCount(); j++) {
                                    Information inf = new Information();
                                    SoapObject soap3 = (SoapObject) soap2.getProperty(j);
                                    Log.e("warn", soap3.toString());
                                    setData(soap3, inf);
                                    list_inf.add(inf);
                                }
                            }
                            // setList_inf is called only with a non-empty list, so a user without
                            // menu entries keeps whatever ListBean holds by default.
                            if (list_inf.size() > 0) {
                                listBean.setList_inf(list_inf);
                            }
                            // Clearing before adding keeps exactly one entry, so getLogin's index
                            // 0 is always this login's data.
                            list.clear();
                            list.add(listBean);
                            // "0" is the success code getLogin tests for. onCompleted follows, but
                            // the subscriber's onCompleted does nothing.
                            subscriber.onNext("0");
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception("用户名或密码错误"));
                        }

                    } catch (Exception e) {
                        // Only the maintenance message survives unchanged. Every other failure,
                        // including missing or mistyped properties, is reduced to 'error'.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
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
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(LoginActivity.this, "登陆失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else if (e.getMessage() != null && e.getMessage().equals("用户名或密码错误")) {
                                Toast.makeText(LoginActivity.this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onNext(String s) {

                            // Dismisses the dialog before getLogin possibly opens MainActivity and
                            // finishes this screen.
                            cancelP();
                            getLogin(s);

                        }
                    });
        } else {
            // The dialog created at the top is dismissed here as well, since no request starts.
            cancelP();
            Toast.makeText(getApplicationContext(), "用户名或者密码不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps null and the empty-element text 'anyType{}' to "" and returns any other text unchanged.
     * For example, "anyType{}" becomes "" and "abc" stays "abc".
     */
    private String nullToEmpty(String str) {
        if (str == null) {
            str = "";
        } else if (str.equals("anyType{}")) {
            str = "";

        }
        return str;
    }

    /**
     * Acts only on the success code "0" and ignores any other code without feedback.
     * onActivityResult also calls it with the 's' extra from a returned result.
     */
    private void getLogin(String s) {
        if (s.equals("0")) {

            // Only an account whose State equals "是" may proceed. Any other state shows the
            // disabled-account toast and keeps this screen open.
            if (list.size() > 0 && list.get(0).getState().equals("是")) {
                Intent intent1 = new Intent(LoginActivity.this, MainActivity.class);
                // The same ListBean is put under two extra keys, so MainActivity can read it under
                // either name.
                intent1.putExtra("personInformation", list.get(0));
                intent1.putExtra("personInformation1", list.get(0));
                intent1.putExtra("use", list.get(0).getLoginName());
                // 'myValue' and 'TargetID' are copied from this screen's intent only when tuisong
                // is "true".
                if (tuisong != null && tuisong.equals("true")) {
                    intent1.putExtra("myValue", getIntent().getStringExtra("myValue"));
                    intent1.putExtra("TargetID", getIntent().getStringExtra("TargetID"));
                    intent1.putExtra("tuisong", tuisong);
                }
                // The password passed on is the trimmed text from the field, the same value stored
                // below.
                intent1.putExtra("versionName", versionName);
                intent1.putExtra("Password", etLoginPwd.getText().toString().trim());
                startActivity(intent1);
                //用于存储 用户的信息
                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // 'use' and 'pwd' are the keys SaveUser reads on the next start to prefill the
                // fields, and IsCommon compares against them.
                edit.putString("use", list.get(0).getLoginName());
                edit.putString("pwd", etLoginPwd.getText().toString().trim());
                edit.putString("UserName", nullToEmpty(list.get(0).getName()));
                edit.putString("UserID", nullToEmpty(list.get(0).getID()));
                edit.putString("updata", "0");
                // commit writes synchronously, so the values are stored before finish closes this
                // screen.
                edit.commit();
                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
                // Finishing after startActivity removes the login screen from the back stack, so
                // Back from MainActivity does not return here.
                finish();
            } else {
                Toast.makeText(this, "账号已停用", Toast.LENGTH_SHORT).show();
            }

        }


    }


    /**
     * Copies one menu entry's properties into inf, mapping 'anyType{}' to "" for each one.
     * MenuGroup alone goes through GongGongLei.getDataReal.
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
     * Nulling the field after dismiss turns a second call into a no-op. This matters because
     * getPosition and Login's handlers may both call it.
     */
    private void cancelP() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Detects the keyboard from the visible-frame height. For example, screenHeigh 1920 and a
     * visible frame of 1000 give displayHight 920, which is above 1920 / 3 = 640. The keyboard
     * then counts as open, and Login_Build moves up by 920 - 920*2/3 = 920 - 613 = 307 px over 800
     * ms.
     */
    ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        /**
         * 当键盘弹出和隐藏的时候会 调用此方法。
         */
        @Override
        public void onGlobalLayout() {
            final Rect r = new Rect();
            //获取当前界面可视部分
            LoginActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //计算屏幕高度与可见部分高度之差
            int displayHight = screenHeigh - (r.bottom - r.top);
            //高度差超过屏幕的三分之一时视为键盘弹出
            boolean iskeyboard = displayHight > screenHeigh / 3 ? true : false;
            int JPheight = r.bottom - r.top;//表示当前可见界面的距离
            int KJheight = Login_Build.getHeight();
            int heigh = JPheight - KJheight;

            if (iskeyboard) {
                /**
                 * 如果是键盘弹出的请求；
                 *
                 */
                Login_Build.animate().translationY(-(displayHight - displayHight * 2 / 3)).setDuration(800).start();
            } else {

                // translationY(0) returns the container to its laid-out position, using the
                // default animation duration.
                Login_Build.animate().translationY(0).start();

            }


        }
    };
    /**
     * Set by SaveUser: true when stored credentials were found and filled in. Until SaveUser runs
     * it keeps the default true. IsCommon reads it.
     */
    boolean isfirst = true;

    /**
     * Prefills both fields from the 'user' preferences written by getLogin. "0" is the default for
     * a missing entry, so a stored username or password of exactly "0" also counts as not saved
     * and returns false.
     */
    private boolean SaveUser() {
        boolean hasSaved = false;
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        String use = user.getString("use", "0");
        String pwd = user.getString("pwd", "0");
        if (!use.equals("0") && !pwd.equals("0")) {
            etLoginUserName.setText(use);
            etLoginPwd.setText(pwd);
            hasSaved = true;
        }
        return hasSaved;
    }

    /**
     * Reads this package's versionName and versionCode into the fields and shows the name,
     * prefixed with "版本号V ", in the Login_versonName label. If the lookup throws, the fields keep
     * "" and -1.
     */
    private void getVersonName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            String AppName = (String) packageManager.getApplicationLabel(applicationInfo);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            TextView tv = (TextView) findViewById(R.id.Login_versonName);
            tv.setText("版本号V " + versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears focus
     * from both fields, then normal dispatch follows. Other actions go to the window first and
     * fall back to onTouchEvent, the same order Activity uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for a
                    // focused EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    etLoginUserName.clearFocus();
                    etLoginPwd.clearFocus();
                }
            }
            handled = super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                handled = true;
            } else {
                handled = onTouchEvent(ev);
            }
        }
        return handled;
    }

    /**
     * True only when the focused view is an EditText and the touch is not strictly inside its
     * window bounds. For example, a field at left 40, top 300, 600 wide and 120 high spans x
     * 40..640 and y 300..420. A tap at (50, 500) returns true, and so does one exactly at x 40,
     * since the edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean shouldHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }
        return shouldHide;
    }


    /**
     * From API 23 on, only external-storage read is checked. If it is missing, the full array is
     * requested and onRequestPermissionsResult continues the flow; otherwise updata runs at once.
     * Below 23, permissions are granted at install, so updata runs directly.
     */
    private void chechVersion() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Check if we have read permission
            int permission0 = ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_EXTERNAL_STORAGE");

            if (permission0 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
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
        // 接收用户反馈回来的参数  requestCode确定是哪个，PackageManager的int值反馈
        // 然后再进行逻辑处理 如果用户允许，或者用户拒绝
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updata();
        } else {
            Toast.makeText(this, "您拒绝了该权限，可能会导致应用内部出现问题，请尽快授权", Toast.LENGTH_SHORT).show();
            isfirst = SaveUser();
            isFirstLogin();
        }


    }

    /**
     * Creates the progress dialog that dialogControl.getPosition dismisses, starts the update
     * check, then prefills and sets up the screen as soon as checkUpdate returns.
     */
    private void updata() {
        progressDialog = new MyProgressDialog(this, false, "");
        UpdateManager um = new UpdateManager(this);
        um.checkUpdate(dialogControl);
        isfirst = SaveUser();
        isFirstLogin();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 1001, data must carry the 's' code. getLogin treats that code like a
        // login result.
        if (resultCode == 1001) {
            getLogin(data.getStringExtra("s"));

        }
    }

    // 首次登录或版本升级时记录版本号并返回true
    private boolean IsCommon() {
        // When nothing was prefilled (isfirst false), the current versionCode is recorded and the
        // result is true.
        boolean result = false;
        try {
            if (!isfirst) {
                printLogMsg();
                result = true;
            } else {
                String verCode = loadFromSDFile();
                Log.e("warn", verCode + "verCode" + versionCode);

                if (verCode.equals("")) {
                    printLogMsg();
                    result = true;
                } else {
                    // A stored code lower than the installed one, such as "12" against 13, is
                    // rewritten and counts as true. Otherwise the result is true only when saved
                    // credentials exist and the typed username differs from the saved one.
                    // Unparsable file text throws and yields false.
                    if (Integer.parseInt(verCode) < versionCode) {

                        printLogMsg();
                        result = true;
                    } else {
                        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
                        String use = user.getString("use", "0");
                        String pwd = user.getString("pwd", "0");
                        if (use.equals("0") || pwd.equals("0")) {
                            result = false;
                        } else if (etLoginUserName.getText().toString().equals(use)) {
                            result = false;
                        } else {
                            result = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            result = false;
        }
        return result;

    }

    /**
     * Records versionCode as decimal text in updataV.txt at the external storage root, the file
     * loadFromSDFile reads back.
     */
    private void printLogMsg() {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/";
        String fileName = "updataV.txt";
        String strcontent = versionCode + "";
        writeTxtToFile(strcontent, filePath, fileName);

    }

    /**
     * makeFilePath runs first and deletes any existing file. The seek to the end therefore lands
     * at 0, and the new content replaces the old value instead of extending it. Mode 'rwd' writes
     * the content synchronously to the device.
     */
    public void writeTxtToFile(String strcontent, String filePath, String fileName) {
        //生成文件夹之后，再生成文件，不然会出错
        makeFilePath(filePath, fileName);

        String strFilePath = filePath + fileName;
        String strContent = strcontent;
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.e("warn", "Create the file:" + strFilePath);
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            Log.e("warn", "Error on write File:" + e);
        }
    }


    //生成文件
    public File makeFilePath(String filePath, String fileName) {
        // Ensures the directory exists, then leaves an empty file at the path, deleting an
        // existing one first. Exceptions are only printed, so the returned File may point to
        // nothing.
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    //生成文件夹
    public static void makeRootDirectory(String filePath) {
        // mkdir creates only the last path segment, so the parent directory must already exist.
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    /**
     * Returns the whole file decoded as UTF-8, or "" when the file is missing or reading throws.
     * The buffer is sized to the file length, so after printLogMsg with versionCode 13 the result
     * is "13".
     */
    private String loadFromSDFile() {
        String result = "";
        String fname = "/updataV.txt";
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
                Log.e("warn", "没有找到指定文件");
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
