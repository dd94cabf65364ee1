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
import android.text.TextUtils;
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

import com.jaeger.library.StatusBarUtil;

import java.io.InputStream;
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

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class MainActivity extends BaseActivity {
    @InjectView(R.id.iv_title_back_)
    ImageView iv_title_back_;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Source of the popup menu items; it is read only when the popup is first built.
     */
    private List<Information> list_xtsz=new ArrayList<>();
    LinearLayout xiangMuFK;
    @InjectView(R.id._mGridview)
    LinearLayout _mGridview;
    public List<Information> list = null;
    private ZhuYe_GridViewAdapter Adapter;
    public ListBean personInformation, personInformation1;
    @InjectView(R.id.top_main)
    RelativeLayout top_main;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;


    /**
     * 主UI
     */
    @InjectView(R.id.main_YY)
    LinearLayout main_YY;
    @InjectView(R.id.main_YY_iv)
    ImageView main_YY_iv;
    @InjectView(R.id.main_YY_tv)
    TextView main_YY_tv;

    @InjectView(R.id.main_TXL)
    LinearLayout main_TXL;
    @InjectView(R.id.main_TXL_iv)
    ImageView main_TXL_iv;
    @InjectView(R.id.main_TXL_tv)
    TextView main_TXL_tv;

    @InjectView(R.id.main_Me)
    LinearLayout main_Me;
    @InjectView(R.id.main_Me_IV)
    ImageView main_Me_IV;
    @InjectView(R.id.main_Me_tv)
    TextView main_Me_tv;


    private Fragment meFragment, txlFragment;
    private YingYongFragment yyFragment;
    /**
     * The "what" value for alias requests sent to mHandler, including the delayed retries.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private MyProgressDialog progressDialog;
    /**
     * This is static, so every MainActivity instance shares it. It starts false, so the first
     * onResume also clears notifications.
     */
    public static boolean isActive = false;


    private MyReceiver mReceiver;
    private PopupMenuView mPopupMenuView1;

    // 状态栏透明值(0-255)
    private int mAlpha;
    // 状态栏颜色
    private int mColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 强制竖屏
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);
        // init() runs after super.onCreate, so fragments the FragmentManager restored have already
        // been captured in onAttachFragment. It creates an instance only for fields that are still
        // null.
        init();
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Views are bound only here, after setContentView. Everything below that touches the
        // injected views, including YYClick, must stay after this call.
        ButterKnife.inject(this);
        ActivityCollector.addActivity(this, getClass());
        JPushInterface.resumePush(getApplicationContext());
        JPushInterface.clearAllNotifications(this);
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // The "personInformation" extra is required. This line and getTZZXResult dereference it,
        // so launching without it crashes in onCreate.
        Log.e("warn", personInformation.getList_inf().size() + "personInformation.getList_inf().size()");
        SingletonManager.addSingleton(personInformation);
        iv_title_back_.setVisibility(View.GONE);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // The "personInformation1" extra must be present as well.
        list_k = personInformation1.getList_inf();
        // The 应用 tab is shown first, so yyFragment is the first fragment added to the container.
        YYClick();
        getDLRZ();
        getTZZXResult();
        setAlais();

        ZhuCeReceiver();
        /**
         * 上传错误信息
         */
        if (Path.isZhengShi()) {
            SharedPreferences sp = getSharedPreferences("error", Context.MODE_PRIVATE);
            // BS "1" marks an unsent report. It stays "1" until sendMsg gets "成功" back, so a
            // failed upload is retried on the next onCreate. Missing keys show as "0" in the
            // message.
            if (sp.getString("BS", "0").equals("1")) {
                String errorMsg = "时间:" + sp.getString("time", "0") +
                        ",登录人账号:" + sp.getString("LoginName", "0") +
                        ",登录人:" + sp.getString("UserName", "0") +
                        ",登录人id:" + sp.getString("UserID", "0") +
                        ",应用名称:" + sp.getString("applicationName", "0") +
                        ",应用版本:" + sp.getString("versionName", "0") +
                        ",手机型号:" + sp.getString("Build.MODEL", "0") +
                        ",android版本号" + sp.getString("Build.VERSION.RELEASE", "0") +
                        ",错误信息:" + sp.getString("erorr", "0");
                sendMsg(errorMsg);
            }
        }

    }


    private void init() {
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        if (yyFragment == null) {
            yyFragment = new YingYongFragment();
        }
        if (txlFragment == null) {
            txlFragment = new TongXunLuFragment();
        }
    }

    @OnClick({R.id.main_YY, R.id.main_TXL, R.id.main_Me, R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_YY:
                YYClick();
                break;
            case R.id.main_TXL:
                TXLClick();
                break;
            case R.id.main_Me:
                MeClick();
                break;
            case R.id.iv_title_back:
                Intent intent = new Intent(MainActivity.this, JPushHistory.class);
                intent.putExtra("personInformation", personInformation);
                // The result comes back to onActivityResult, which looks only at the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_add_HuaXiao:
                if (mPopupMenuView1 != null) {
                    mPopupMenuView1.show(CX_iv);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau1();
                }
                break;

        }

    }




    private ImageView SY_badge;
    private TextView SY_badge_tv;
    /**
     * SY_badge and SY_badge_tv are looked up on the first getTZZXResult result or error. badge is
     * created only on the first successful one.
     */
    private Badge badge;


    private void YYClick() {
        // The badge objects exist only after the first getTZZXResult result. Until then, tab
        // switches leave them alone. The 应用 tab shows the last count.
        if (SY_badge != null && SY_badge_tv != null && badge != null) {
            SY_badge.setVisibility(View.VISIBLE);
            badge.setBadgeNumber(propertyCount1);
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
        // "tuisong" is forwarded only when the launching intent carried it.
        if (getIntent().getStringExtra("tuisong") != null) {
            bundle.putString("tuisong", getIntent().getStringExtra("tuisong"));
        }

        bundle.putSerializable("personInformation1", personInformation1);
        switchFragment(txlFragment, meFragment, yyFragment, "yyFragment", bundle);
    }

    private void TXLClick() {
        // Leaving the 应用 tab hides the badge and sets it to 0. propertyCount1 keeps the real count
        // for YYClick.
        if (SY_badge != null && SY_badge_tv != null && badge != null) {
            SY_badge.setVisibility(View.GONE);
            badge.setBadgeNumber(0);
        }
        tvMainTitle.setText("通讯录");
        main_YY_iv.setImageResource(R.mipmap.yingyong);
        main_YY_tv.setTextColor(getResources().getColor(R.color.gray2));

        main_TXL_iv.setImageResource(R.mipmap.tongxunluclcik);
        main_TXL_tv.setTextColor(getResources().getColor(R.color.blue3));

        main_Me_IV.setImageResource(R.mipmap.wo);
        main_Me_tv.setTextColor(getResources().getColor(R.color.gray2));
        // The contacts fragment is removed and a fresh instance added on every visit, so it
        // reloads each time and gets no arguments. The removal and the add are two separate
        // transactions.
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
        // GRZLPOWER is passed only when YingYongFragment already holds it. Otherwise MeFragment
        // gets no such argument.
        if (yyFragment.getGRZLPOWER() != null) {
            bundle.putSerializable("GRZLPOWER", yyFragment.getGRZLPOWER());
        }
        switchFragment(yyFragment, txlFragment, meFragment, "meFragment", bundle);

    }

    /**
     * This is also called while super.onCreate restores saved fragments, before init(). Taking the
     * restored instances here keeps init() from adding a second copy of each tab.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (meFragment == null && fragment instanceof MeFragment) {
            meFragment = fragment;
        }

        if (txlFragment == null && fragment instanceof TongXunLuFragment) {
            txlFragment = fragment;
        }

        if (yyFragment == null && fragment instanceof YingYongFragment) {
            yyFragment = (YingYongFragment) fragment;
        }
    }

    /**
     * Hides both other tabs and shows or adds the target in _mGridview under the given tag.
     * Arguments are set only on the first add. On later calls the bundle is ignored, so a tab
     * keeps the arguments it was first created with.
     */
    public void switchFragment(Fragment from, Fragment from1, Fragment to, String tag, Bundle bundle) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!to.isAdded()) {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (from1.isAdded()) {
                transaction.hide(from1);
            }
            if (bundle != null)
                to.setArguments(bundle);
            // commitAllowingStateLoss lets the switch run even after onSaveInstanceState. Such a
            // change can be lost if the activity is then restored.
            transaction.add(R.id._mGridview, to, tag).commitAllowingStateLoss();
        } else {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (from1.isAdded()) {
                transaction.hide(from1);
            }
            transaction.show(to).commitAllowingStateLoss();
        }
    }

    private void ZhuCeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(MyReceiver.ACTION);
        mReceiver = new MyReceiver();
        registerReceiver(mReceiver, filter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                tuichu1();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void tuichu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否退出应用");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //停止接收推送
                JPushInterface.stopPush(getApplicationContext());
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("bs", "切换账号");
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Back-press confirmation. 确定 only finishes this activity.
     */
    private void tuichu1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否退出应用");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Dismisses once and clears the field, so later calls do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private List<Information> list_k;

    private List<Information> ChuLiShuJu(ListBean listBean) {
        List<Information> list = personInformation.getList_inf();
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParentID().equals("0") || list.get(i).getBtnView().equals("0")) {
                    list.remove(i);
                    i--;
                }
            }
        return list;
    }

    private List<Information> getBtnView() {
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getMenuID().equals("201")) {//计划任务
                list.get(j).setImageResours(R.mipmap.jihuarenwu);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("203")) {//项目化消
                list.get(j).setImageResours(R.mipmap.xiangmuhuaxiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("301")) {//生成图表
                list.get(j).setImageResours(R.mipmap.torvano);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("501")) {//项目信息列表
                list.get(j).setImageResours(R.mipmap.xiangmuxinxiliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("502")) {//项目信息采集
                list.get(j).setImageResours(R.mipmap.xiangmuxinxicaiji);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("503")) {//项目信息审核
                list.get(j).setImageResours(R.mipmap.xiangmuxinxishenhe);
            } else if (list.get(j).getMenuID().equals("504")) {//项目信息反馈
                list.get(j).setImageResours(R.mipmap.xiangmuxinxifankui);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("505")) {//项目信息初审
                list.get(j).setImageResours(R.mipmap.xiangmuxinxichushen);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("603")) {//借款单审核
                list.get(j).setImageResours(R.mipmap.jiekuandanshenhe);
            } else if (list.get(j).getMenuID().equals("606")) {//报销单审核
                list.get(j).setImageResours(R.mipmap.baoxiaodanshenhe);
            } else if (list.get(j).getMenuID().equals("609")) {//付款单审核
                list.get(j).setImageResours(R.mipmap.fukuandanshenhe);
            } else if (list.get(j).getMenuID().equals("602")) {//发起借款单
                list.get(j).setImageResours(R.mipmap.jiekuandan);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("605")) {//发起报销单
                list.get(j).setImageResours(R.mipmap.baoxiaodan);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("608")) {//发起付款单
                list.get(j).setImageResours(R.mipmap.fukuandan);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("601")) {//借款单列表
                list.get(j).setImageResours(R.mipmap.jiekuandanliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("604")) {//报销单列表
                list.get(j).setImageResours(R.mipmap.baoxiaodanliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("607")) {//付款单列表
                list.get(j).setImageResours(R.mipmap.fukuandanliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("202")) {//工作量列表
                list.get(j).setImageResours(R.mipmap.gongzuoliangliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("401")) {//项目管理列表
                list.get(j).setImageResours(R.mipmap.lornetra);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("801")) {//请假申请
                list.get(j).setImageResours(R.mipmap.qingjiadan);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("802")) {//请假审批
                list.get(j).setImageResours(R.mipmap.qingjiadanshenpi);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("803")) {//请假列表
                list.get(j).setImageResours(R.mipmap.qingjiadanliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("804")) {//因公外出申请
                list.get(j).setImageResours(R.mipmap.yingongwaichudan);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("805")) {//因公外出审批
                list.get(j).setImageResours(R.mipmap.yingongwaichudanshenpi);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("806")) {//因公外出列表
                list.get(j).setImageResours(R.mipmap.yingongwaichudanliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("809")) {//未打卡说明列表
                list.get(j).setImageResours(R.mipmap.weidakashuomingliebiao);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("807")) {//未打卡说明提交
                list.get(j).setImageResours(R.mipmap.weidakashuoming);
                list.get(j).setBadge("0");
            } else if (list.get(j).getMenuID().equals("808")) {//未打卡说明审核
                list.get(j).setImageResours(R.mipmap.weidakashuomingshenpi);
                list.get(j).setBadge("0");
            } else {
                list.remove(j);
                j--;
            }
        }
        return list;
    }


    /**
     * Any broadcast carrying ACTION refreshes the message count.
     */
    public class MyReceiver extends BroadcastReceiver {
        public static final String ACTION = "com.neter.broadcast.receiver.SendDownXMLBroadCast";

        public MyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String next = intent.getStringExtra("index");
            Log.e("warn", "1111111111111111111111111111111111");
            getTZZXResult();
        }
    }

    private void setAlais() {
        SharedPreferences sp = getSharedPreferences("alias", MODE_PRIVATE);
        String key = sp.getString("key", "0");
        String user = sp.getString("user", "0");
        final String alias = getIntent().getStringExtra("use");
        // Alias registration is skipped when an earlier success was stored (key "1") for the same
        // user name passed in "use". A different name triggers a new attempt.
        if (key.equals("1") && alias != null && alias.equals(user)) {

        } else {
            // A null or empty "use" extra cannot become an alias. The user only gets a toast, and
            // nothing is retried.
            if (TextUtils.isEmpty(alias)) {
                Toast.makeText(this, "别名设置失败", Toast.LENGTH_SHORT).show();
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in ZhuCeReceiver, called from onCreate.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        ActivityCollector.removeAllActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 55 from the started activities triggers a count refresh.
        if (resultCode == 11) {
        } else if (resultCode == 22) {
        } else if (resultCode == 33) {
        } else if (resultCode == 44) {
        } else if (resultCode == 66) {
        } else if (resultCode == 55) {
            getTZZXResult();
        }
    }

    // 从后台回到前台时清除通知
    @Override
    protected void onResume() {
        // Notifications are cleared only on a background-to-foreground transition, tracked by
        // isActive.
        if (!isActive) {
            JPushInterface.clearAllNotifications(this);
            isActive = true;
            Log.i("ACTIVITY", "程序从后台唤醒");
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // isActive is reset only when the app's process is no longer the foreground process.
        // Moving to another of the app's own activities keeps it true.
        if (!isAppOnForeground()) {
            isActive = false;
            Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }

    // 判断当前应用程序处于前台
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true only when a running process named after this package has
        // IMPORTANCE_FOREGROUND. A null process list counts as background.
        String packageName = getApplicationContext().getPackageName();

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


    /**
     * The popup is built on the first press and reused after that. Its items are list_xtsz's menu
     * names at build time.
     */
    private void setZBTYPE_Meau1() {
        mPopupMenuView1 = new PopupMenuView(MainActivity.this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());

        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        //设置窗口退出时背景恢复透明
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing restores full window opacity; showing the popup dims it to 0.75.
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(CX_iv);
        setBackgroundAlpha(0.75f);
    }


    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_xtsz.size(); i++) {
            list_yw.add(new OptionMenu(list_xtsz.get(i).getMenuName()));

        }
        return list_yw;
    }

    /**
     * The alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {


            return true;
        }
    }

    /**
     * 记录 getDLRZ 的返回结果
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultCode = (String) msg.obj;
            Log.e("warn", resultCode + "rescode");
        }
    };
    /**
     * Last message count received. YYClick shows it again when the 应用 tab returns.
     */
    private int propertyCount1 = 0;

    /**
     * Fetches the message count for personInformation's ID and shows it as the badge on the 应用
     * tab. The SOAP call runs on the io scheduler with a 10000 ms timeout, and results arrive on
     * the main thread.
     */
    private void getTZZXResult() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_MessageCount";
                    String soapAction = "http://tempuri.org/Get_MessageCount";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString() + "envelope.getResponse().toString()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty response as "anyType{}", so an empty reply is
                        // treated as an error rather than as a count.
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
                    // Only the "服务器维护中" message survives to onError. Every other failure is
                    // reduced to "error".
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
                        // Only the maintenance case shows a toast. Other failures leave the badge
                        // number as it was.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(MainActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                        }
                        // Even on failure, the badge views are looked up and made visible once, so
                        // later results and tab switches can use them.
                        if (SY_badge_tv == null) {
                            SY_badge = (ImageView) findViewById(R.id.SY_badge);
                            SY_badge.setVisibility(View.VISIBLE);
                            SY_badge_tv = (TextView) findViewById(R.id.SY_badge_tv);
                            SY_badge_tv.setVisibility(View.VISIBLE);
                            SY_badge_tv.setClickable(false);
                        }

                    }

                    @Override
                    public void onNext(String result) {
                        cancelPD();
                        // The response must be a decimal integer; anything else throws here.
                        propertyCount1 = Integer.parseInt(result);
                        if (SY_badge_tv == null) {
                            SY_badge = (ImageView) findViewById(R.id.SY_badge);
                            SY_badge.setVisibility(View.VISIBLE);
                            SY_badge_tv = (TextView) findViewById(R.id.SY_badge_tv);
                            SY_badge_tv.setVisibility(View.VISIBLE);
                            SY_badge_tv.setClickable(false);

                        }
                        // The badge is created once and stays bound to SY_badge_tv.
                        if (badge == null) {
                            badge = new QBadgeView(MainActivity.this).bindTarget(SY_badge_tv);
                            badge.setBadgeTextSize(10, true);
                        }
                        // While the 应用 tab is hidden, the count is stored but shown as 0. YYClick
                        // shows it later.
                        if (yyFragment.isHidden()) {
                            badge.setBadgeNumber(0);
                        } else {
                            badge.setBadgeNumber(propertyCount1);
                        }


                    }
                });

    }


    /**
     * Receives the JPush alias result. Code 0 stores key "1" and the alias so setAlais can skip
     * the call next time. 6002 reposts the request after 1000 * 60 = 60000 ms. Any other code is
     * dropped without a retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "别名设置成功";
                    Log.e("warn", logs);
                    JPushInterface.resumePush(getApplicationContext());
                    SharedPreferences sp = getSharedPreferences("alias", MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("key", "1");
                    ed.putString("user", alias);
                    ed.commit();
                    break;
                case 6002:
                    // 设置超时, 一分钟后重试
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
            }
        }
    };

    /**
     * Bound to the thread that constructed the activity, so the alias call and its delayed retries
     * run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
              default:
            }
        }
    };






    OnMyclikListener myListener;

    interface OnMyclikListener {
        public void callBack(String value);
    }

    public void setOnclikListener(OnMyclikListener onMyclikListener) {
        this.myListener = onMyclikListener;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // myListener must have been set through setOnclikListener before onStart runs in the
        // foreground. It receives "1", then the count is refreshed.
        if (isAppOnForeground(this)) {
            myListener.callBack("1");
            getTZZXResult();
        }
    }

    /**
     * Same test as isAppOnForeground(), but for the given context's package.
     */
    public boolean isAppOnForeground(Context context) {
        boolean isOnTop = false;
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return isOnTop;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isOnTop = true;
                break;
            }
        }
        return isOnTop;
    }


    /**
     * 发送错误信息
     */
    private void sendMsg(final String msg) {
        // Uploads a crash report through AppError_WriteLog. Only a reply of exactly "成功" clears
        // the BS flag. Failures and other replies leave it set for the next launch.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "AppError_WriteLog";
                    String soapAction = "http://tempuri.org/AppError_WriteLog";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("msg", msg);
                    Log.e("warn", msg);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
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
                    public void onNext(String result) {
                        cancelPD();
                        Log.e("warn", "状态:" + result);
                        if (result.equals("成功")) {
                            SharedPreferences sp = getSharedPreferences("error", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("BS", "0");
                            editor.commit();
                        }

                    }
                });

    }

    private void JB() {
        SharedPreferences sp = getSharedPreferences("JB", MODE_PRIVATE);
        //设置为0就是清空角标
        setBadgeNumber(this, 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("HWnum", 0);
        edit.commit();
    }

    //华为设置角标方法
    public void setBadgeNumber(Context context, int number) {
        if (number < 0) {
            number = 0;
        }
        try {
            Log.e("warn", number + "number");
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            final String className = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName();
            extra.putString("class", className);
            extra.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在后台线程提交 dlrz.xml 请求
     */

    private void getDLRZ() {
        // Reads and fills the dlrz.xml template off the main thread, then passes QueryXml's result
        // to handler, which only logs it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap();
                String resultCode = QueryXml.queryAddressByPhone(str, MainActivity.this);
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();

    }

    /**
     * 此方法拿到的是soap文档的String型字符串
     *
     * @return
     */
    private String readSoap() {
        // The dlrz.xml asset must exist. If it cannot be read, bytes stays null and the String
        // constructor below throws.
        byte[] bytes = null;
        try {
            InputStream in = MainActivity.this.getApplicationContext().getResources().getAssets().open("dlrz.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset.
        String reSoap = new String(bytes);
        // "\\$" escapes the regex anchor so the literal placeholders $string1 to $string3 match.
        // The replacements are parsed too: a "$" or "\" in the ID or version name is taken as a
        // group reference or escape.
        reSoap = reSoap.replaceAll("\\$string1", personInformation.getID()).replaceAll("\\$string2", "Android登录系统");
        // The "versionName" extra must be present, because replaceAll rejects a null replacement.
        reSoap = reSoap.replaceAll("\\$string3", getIntent().getStringExtra("versionName"));
        Log.e("warn", reSoap);
        return reSoap;
    }
}
