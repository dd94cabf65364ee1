package com.belrivia.wyp.oa;

import Adapter.ZhuYe_GridViewAdapter;

import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import login_ui.LoginActivity;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import lorretix.JPushHistory;

import utils.CommonUtils;
import utils.JPushutils;
import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class NewMainActivity extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//主界面标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.iv_title_back_)
    ImageView iv_title_back_;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    LinearLayout xiangMuFK;
    @InjectView(R.id._mGridview1)
    LinearLayout _mGridview;
    private int _mGridview1Hei = 0;
    private Fragment meFragment;
    private Fragment txlFragment;
    private ZhuYe_GridViewAdapter Adapter;

    public ListBean personInformation;
    public ListBean personInformation1;
    @InjectView(R.id.top_main)
    RelativeLayout top_main;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.main_YY1)
    LinearLayout main_YY;
    @InjectView(R.id.main_YY_iv1)
    ImageView main_YY_iv;
    @InjectView(R.id.main_YY_tv1)
    TextView main_YY_tv;
    @InjectView(R.id.main_TXL1)
    LinearLayout main_TXL;
    @InjectView(R.id.main_TXL_iv1)
    ImageView main_TXL_iv;
    @InjectView(R.id.main_TXL_tv1)
    TextView main_TXL_tv;
    @InjectView(R.id.main_Me1)
    LinearLayout main_Me;
    @InjectView(R.id.main_Me_IV1)
    ImageView main_Me_IV;
    @InjectView(R.id.main_Me_tv1)
    TextView main_Me_tv;
    private NewYingYongFragment yyFragment;
    private int bottomMeauInt = 0;
    @InjectView(R.id.bottomMeau)
    LinearLayout bottomMeau;

    private MyReceiver mReceiver;
    private MyProgressDialog progressDialog;
    private List<Information> list_xtsz = new ArrayList<>();
    public List<Information> list = null;
    private Information info_rydw;
    private List<Information> list_k;
    private Badge badge;

    public static boolean isActive = false;
    private static final int MSG_SET_ALIAS = 1001;// 别名的handler
    private ImageView SY_badge;   //信息提示
    private TextView SY_badge_tv;   //信息提示文本 有信息显示数
    MainActivity.OnMyclikListener myListener;
    String alias_app = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mainlayout);
        ButterKnife.inject(this);
        init();
        ActivityCollector.addActivity(this, getClass());
        JPushInterface.resumePush(getApplicationContext());
        JPushInterface.clearAllNotifications(this);//程序启动时 清除所有通知消息
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
        Log.e("warn",personInformation.getList_inf().size()+"personInformation.getList_inf().size()");
        SingletonManager.addSingleton(personInformation);
        iv_title_back_.setVisibility(View.GONE);
        btn_add_HuaXiao.setVisibility(View.GONE);
        list_k = personInformation1.getList_inf();
        btn_add_HuaXiao.setText("");

        JPushutils.getAlias(this);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottomMeau.measure(0, 0);
        bottomMeauInt = bottomMeau.getMeasuredHeight();
        YYClick();
        getDLRZ();//登录认证
        getTZZXResult();
        if (Path.isZhengShi()) {    //设置别名 正式版才加别名
            setAlais();
        }

        ZhuCeReceiver(); //收到推送 重新查询通知消息数量

    }

    private void init() {
        if (meFragment == null) {
            meFragment = new MeFragment();
        }

        if (yyFragment == null) {
            yyFragment = new NewYingYongFragment();

        }
        if (txlFragment == null) {
            txlFragment = new TongXunLuFragment();
        }

    }

    private void YYClick() {//应用
        if (SY_badge != null && SY_badge_tv != null && badge != null) {
            SY_badge.setVisibility(View.VISIBLE);
            badge.setBadgeNumber(propertyCount1);
        }
        if (list_xtsz.size() > 0) {
            CX_iv.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
        } else {
            CX_iv.setVisibility(View.INVISIBLE);
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        tvMainTitle.setText("应用");
        main_YY_iv.setImageResource(R.mipmap.yingyongclick);
        main_YY_tv.setTextColor(getResources().getColor(R.color.blue3));
        main_TXL_iv.setImageResource(R.mipmap.tongxunlu1);
        main_TXL_tv.setTextColor(getResources().getColor(R.color.gray2));
        main_Me_IV.setImageResource(R.mipmap.wo);
        main_Me_tv.setTextColor(getResources().getColor(R.color.gray2));
        Bundle bundle = new Bundle();

        bundle.putSerializable("personInformation", personInformation);
        if (getIntent().getStringExtra("tuisong") != null) {
            bundle.putString("tuisong", getIntent().getStringExtra("tuisong"));
        }
        bundle.putString("Password", getIntent().getStringExtra("Password"));
        bundle.putSerializable("personInformation1", personInformation1);
        bundle.putInt("bottomMeauInt", bottomMeauInt);

        switchFragment(txlFragment, meFragment, yyFragment, "yyFragment", bundle);

    }

    private void TXLClick() {
        if (SY_badge != null && SY_badge_tv != null && badge != null) {
            SY_badge.setVisibility(View.GONE);
            badge.setBadgeNumber(0);
        }
        CX_iv.setVisibility(View.INVISIBLE);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("通讯录");
        main_YY_iv.setImageResource(R.mipmap.yingyong);
        main_YY_tv.setTextColor(getResources().getColor(R.color.gray2));
        main_TXL_iv.setImageResource(R.mipmap.tongxunluclcik);
        main_TXL_tv.setTextColor(getResources().getColor(R.color.blue3));
        main_Me_IV.setImageResource(R.mipmap.wo);
        main_Me_tv.setTextColor(getResources().getColor(R.color.gray2));
        getFragmentManager().beginTransaction().remove(txlFragment).commit();
        txlFragment = null;
        txlFragment = new TongXunLuFragment();
        switchFragment(meFragment, yyFragment, txlFragment, "txlFragment", null);
    }

    private void MeClick() {
        if (SY_badge != null && SY_badge_tv != null && badge != null) {
            SY_badge.setVisibility(View.GONE);

            badge.setBadgeNumber(0);
        }
        CX_iv.setVisibility(View.INVISIBLE);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("个人中心");
        main_YY_iv.setImageResource(R.mipmap.yingyong);
        main_YY_tv.setTextColor(getResources().getColor(R.color.gray2));
        main_TXL_iv.setImageResource(R.mipmap.tongxunlu1);
        main_TXL_tv.setTextColor(getResources().getColor(R.color.gray2));
        main_Me_IV.setImageResource(R.mipmap.woclick);
        main_Me_tv.setTextColor(getResources().getColor(R.color.blue3));
        Bundle bundle = new Bundle();
        bundle.putString("Password", getIntent().getStringExtra("Password"));
        bundle.putSerializable("personInformation1", personInformation);
        bundle.putString("Message", "修改密码");
        if (yyFragment.getGRZLPOWER() != null) {
            bundle.putSerializable("GRZLPOWER", yyFragment.getGRZLPOWER());
        }
        switchFragment(yyFragment, txlFragment, meFragment, "meFragment", bundle);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (meFragment == null && fragment instanceof MeFragment) {
            this.meFragment = fragment;
        }

        if (txlFragment == null && fragment instanceof TongXunLuFragment) {
            this.txlFragment = fragment;
        }
        if (yyFragment == null && fragment instanceof NewYingYongFragment) {
            this.yyFragment = (NewYingYongFragment) fragment;
        }

    }

    /**
     * 切换Fragment
     */
    public void switchFragment(Fragment from, Fragment from1, Fragment to, String tag,
                               Bundle bundle) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();// 开启一个事务
        if (!to.isAdded()) {    //判断manager中有无此fragment 无则添加一个 有则显示
            if (from.isAdded()) {  //隐藏上一次显示的fragment
                transaction.hide(from);
            }
            if (from1.isAdded()) {
                transaction.hide(from1);
            }
            if (bundle != null) { //如果传递信息
                to.setArguments(bundle);
            }
            transaction.add(R.id._mGridview1, to, tag).commitAllowingStateLoss();  // 添加成功
        } else { // 已经添加过 显示就OK
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (from1.isAdded()) {
                transaction.hide(from1);
            }
            transaction.show(to).commitAllowingStateLoss();
        }

    }

    private void ZhuCeReceiver() {//注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
        mReceiver = new MyReceiver();
        registerReceiver(mReceiver, filter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 是否退出应用
            tuichu1();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void tuichu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否退出应用");

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int i) {
                        JPushInterface.stopPush(getApplicationContext());
                        Intent intent = new Intent(NewMainActivity.this, LoginActivity.class);
                        intent.putExtra("bs", "切换账号");
                        startActivity(intent);
                        finish();
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int i) {

                        dialogInterface.dismiss();
                    }
                });

        builder.show();
    }

    private void tuichu1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否退出应用");

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int i) {
                        finish();
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialogInterface,
                            int i) {

                        dialogInterface.dismiss();
                    }
                });

        builder.show();
    }

    @OnClick({R.id.iv_title_back, R.id.main_YY1, R.id.main_TXL1, R.id.main_Me1, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_YY1:
                YYClick();
                break;
            case R.id.main_TXL1:
                TXLClick();
                break;
            case R.id.main_Me1:
                MeClick();
                break;
            case R.id.iv_title_back: //信息广播
                Intent intent = new Intent(this, JPushHistory.class);
                intent.putExtra("personInformation", personInformation);
                intent.putExtra("info", yyFragment.getInfo());
                if (yyFragment.getinfo_lb() != null) {
                    intent.putExtra("info_lb", yyFragment.getinfo_lb());
                }
                intent.putExtra("powe1", yyFragment.getPowe1());
                intent.putExtra("powe2", yyFragment.getPowe2());
                startActivityForResult(intent, 0);
                Log.e("warn", yyFragment.getPowe1() + ":" + yyFragment.getPowe2());
                break;
        }
    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.e("warn",code+"code别名"+alias);
            switch (code) {
                case 0:
                    Log.e("warn", "别名设置成功");
                    SharedPreferences sp = getSharedPreferences("alias", MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("key", "1");
                    ed.putString("user", alias);
                    ed.commit();
                    break;

                case 6002:
                    Log.e("warn", "设置别名失败"+alias_app);
                    if (mHandler != null && alias.equals(alias_app)) {    //判断之前设置的别名中有吗 则重试
                        mHandler.sendMessageDelayed(
                                mHandler.obtainMessage(MSG_SET_ALIAS, alias),
                                1000 * 60);        //设置别名 60秒
                    }
                    break;

                default:
                    Log.e("warn", "设置别名失败" );

                    SharedPreferences sp1 = getSharedPreferences("alias", MODE_PRIVATE);
                    SharedPreferences.Editor ed1 = sp1.edit();
                    ed1.putString("key", "0");
                    ed1.putString("user", "");
                    ed1.commit();
            }

        }

    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("warn", "" + (String) msg.obj);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj, null, mAliasCallback);
                    break;
                default:
            }
        }
    };

    private void setAlais() {     //设置别名
        SharedPreferences sp = getSharedPreferences("alias", MODE_PRIVATE);
        String value = sp.getString("key", "0");
        String user = sp.getString("user", "0");
        alias_app = getIntent().getStringExtra("use");
        Log.e("warn", "设置别名" + alias_app);
        if (value.equals("1") && alias_app.equals(user)) {
            Log.e("warn", "已有推送");

        } else {
            if (!TextUtils.isEmpty(alias_app)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias_app));
            } else {
                Log.e("warn", "别名设置失败");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        mHandler = null;
        Singleton.getInstance();
        Singleton.setJDGLNull();
        ActivityCollector.removeAllActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 11 || resultCode == 22 || resultCode == 33 || resultCode == 44 || resultCode == 66) {
        } else if (resultCode == 55) {  //通知信息列表点击返回后   重新 获得数量
            getTZZXResult();
        }
    }

    @Override
    protected void onResume() {
        if (!isActive) {
            JPushInterface.clearAllNotifications(this);
            isActive = true;// 必须设置为true

            android.util.Log.i("ACTIVITY", "程序从后台唤醒");
        }
        super.onResume();
    }

    @Override
    protected void onStop() { //后台

        if (!isAppOnForeground()) {
            isActive = false;
            android.util.Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }

    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    private void JB() {     //清除角标
        SharedPreferences sp = getSharedPreferences("JB", MODE_PRIVATE);
        setBadgeNumber(this, 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("HWnum", 0);
        edit.commit();
    }

    public void setBadgeNumber(Context context, int number) {

        if (number < 0) {
            number = 0;
        }
        try {
            Log.e("warn", number + "number");
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            String launchClassName = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName();
            bundle.putString("class", launchClassName);
            bundle.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDLRZ() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap();
                String resultCode = QueryXml.queryAddressByPhone(str, NewMainActivity.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);

            }
        }.start();

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultCode = (String) msg.obj;
            Log.e("warn", resultCode + "rescode");

        }
    };

    private String readSoap() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("dlrz.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", personInformation.getID()).replaceAll("\\$string2", "Android登录系统");
        reSoap = reSoap.replaceAll("\\$string3", getIntent().getStringExtra("versionName"));
        Log.e("warn", reSoap);
        return reSoap;
    }

    private int propertyCount1 = 0;

    private void getTZZXResult() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String WSDL_NAMESPACE = "http://tempuri.org/";  //固定的
                    String URL = Path.get_oaPath();
                    String methodName = "Get_MessageCount";
                    String SOAP_ACTION = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(WSDL_NAMESPACE, methodName);
                    rpc.addProperty("userid", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(URL, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse().toString() + "envelope.getResponse().toString()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(com.belrivia.wyp.oa.NewMainActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                        if (SY_badge_tv == null) {
                            SY_badge = (ImageView) findViewById(R.id.SY_badge);
                            SY_badge.setVisibility(View.VISIBLE);
                            SY_badge_tv = (TextView) findViewById(R.id.SY_badge_tv);
                            SY_badge_tv.setVisibility(View.VISIBLE);
                            SY_badge_tv.setClickable(false);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        cancelPD();
                        propertyCount1 = Integer.parseInt(s);
                        if (SY_badge_tv == null) {
                            SY_badge = (ImageView) findViewById(R.id.SY_badge);
                            SY_badge.setImageResource(R.mipmap.xiaoxi1);
                            SY_badge.setVisibility(View.VISIBLE);

                            SY_badge_tv = (TextView) findViewById(R.id.SY_badge_tv);
                            SY_badge_tv.setVisibility(View.VISIBLE);
                            SY_badge_tv.setClickable(false);
                        }

                        if (badge == null) {
                            badge = new QBadgeView(NewMainActivity.this).bindTarget(SY_badge_tv);

                            badge.setBadgeTextSize(10, true);
                        }
                        if (yyFragment.isHidden()) {
                            badge.setBadgeNumber(0);
                        } else {
                            badge.setBadgeNumber(propertyCount1);
                        }



                    }
                });
    }

    public void setOnclikListener(MainActivity.OnMyclikListener onMyListener) {
        this.myListener = onMyListener;
    }

    interface OnMyclikListener {
        void callBack(String state);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isAppOnForeground(this)) {
            myListener.callBack("1");
            getTZZXResult();
        }
    }

    public boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext()
                .getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    private void sendMsg(String msg) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String WSDL_NAMESPACE = "http://tempuri.org/"; //固定的
                    String URL = Path.get_oaPath();
                    String methodName = "AppError_WriteLog";
                    String SOAP_ACTION = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(WSDL_NAMESPACE, methodName);
                    rpc.addProperty("msg", msg);
                    Log.e("warn",msg);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(URL, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {

                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();

                    }

                    @Override
                    public void onNext(String s) {
                        cancelPD();
                        Log.e("warn", "状态:" + s);
                        if (s.equals("成功")) {
                            SharedPreferences sp = getSharedPreferences("error", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("BS", "0");
                            editor.commit();
                        }
                    }
                });
    }

    private PopupMenuView mPopupMenuView1;

    private void setZBTYPE_Meau1() {        //创建下拉框
        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(CX_iv);
        setBackgroundAlpha(0.75f);

    }

    private class OnOptionMenuClickListener1 implements
            OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CommonUtils commonUtils = yyFragment.commonUtils(info_rydw);
            commonUtils.MeauItemClick(list_xtsz.get(position).getMenuID());

            return true;
        }
    }

    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_xtsz.size(); i++) {
            list_yw.add(new OptionMenu(list_xtsz.get(i).getMenuName()));
        }
        return list_yw;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent arg1) {
            String localAddr = arg1.getStringExtra("index");
            getTZZXResult();
        }
    }


    private void getDeviceAlias() {
        String str = "YOUR_APP_KEY:YOUR_MASTER_SECRET";
        String result = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        String authorization = "Basic " + result;
        HttpGetData(authorization);

    }

    public void HttpGetData(final String authorization) {
        new Thread() {
            @Override
            public void run() {
                super.run();

                //在子线程中进行耗时请求
                try {
                    URL url = new URL("https://bjapi.push.jiguang.cn/v3/aliases/demo");

                    //设置超时间为10秒
                    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                    urlConn.setConnectTimeout(10 * 1000);
                    urlConn.setReadTimeout(10 * 1000);
                    urlConn.setUseCaches(false);
                    urlConn.setRequestMethod("GET");
                    urlConn.addRequestProperty("Authorization", authorization);
                    urlConn.connect();
                    //判断请求Get是否成功
                    if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Log.e("warn", "Get方式请求成功，result--------------->");
                        //获取返回的数据
                        String result = streamToString(urlConn.getInputStream());

                        Log.e("warn", "Get方式请求成功，result--->" + result);

                    } else {
                        Log.e("warn", "Get方式请求失败" + urlConn.getResponseCode() + ":" + urlConn.getResponseMessage());
                    }
                    urlConn.disconnect();

                } catch (Exception e) {
                    Log.e("warn", e.getMessage().toString() + "----940");

                }

            }
        }.start();
    }

    /**
     * 流转换为字符串
     *
     * @param is 从网络获取的字节流
     * @return 字节流转换后的数据
     */
    public String streamToString(InputStream is) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            byte[] byteArray = baos.toByteArray();
            return new String(byteArray);
        } catch (Exception e) {
            Log.e("warn", e.toString());
            return null;
        }
    }
}
