/*
 * Shows one person's profile and lets the phone, sex and inner-line phone be edited and sent back.
 * onCreate binds the views, then init reads the ListBean passed under "lb", whose ID keys every
 * request. init starts getResult, whose success fills the fields and then starts getNJLB and
 * getCJLB, and it also starts getQingJiaTongJiResult. Each request builds a ksoap2 envelope on an
 * io thread and delivers its result on the main thread, where the subscriber updates the views.
 * listBean and list_qj are shared state that later clicks read. Editing runs onClick, then isPass,
 * then the XG dialog, then YYXXB_Upate_Tel, which finishes the activity on the reply "操作成功".
 */
package obneza;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QingJia;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.SingletonManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * Expects a Serializable ListBean under the "lb" extra. The optional extras "Location",
 * "GRZLPOWER", "into" and "NianJiaId" control whether editing is offered and what is forwarded or
 * marked.
 */
public class ObneZaDengJiBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)     Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)      TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)   Button btn_add_HuaXiao;         //修改按钮
    @InjectView(R.id.MS_JBXX)           RelativeLayout MS_JBXX;         //基本信息
    @InjectView(R.id.GRZL_Name)         TextView GRZL_Name;             //员工姓名
    @InjectView(R.id.GRZL_XINGBie)      TextView GRZL_XINGBie;          //员工性别
    @InjectView(R.id.GRZL_phone)        TextView GRZL_phone;            //手机号码
    @InjectView(R.id.GRZL_Department)   TextView GRZL_Department;       //所在部门
    @InjectView(R.id.GRZL_ZHIWU)        TextView GRZL_ZHIWU;            //所在职务
    @InjectView(R.id.GRZL_GW)           TextView GRZL_GW;               //所在岗位
    @InjectView(R.id.GRZL_CJ)           TextView GRZL_CJ;               //存假天数
    @InjectView(R.id.nei_phone)         TextView nei_phone;             //内线电话
    @InjectView(R.id.meaupop)           TextView meaupop;               //弹出菜单位置
    @InjectView(R.id.GRZL_NJ)           TextView GRZL_NJ;               //年假
    @InjectView(R.id.GRZL_NJ_RL)        RelativeLayout GRZL_NJ_RL;      //年假布局
    @InjectView(R.id.GRZL_NJ_hx)        TextView GRZL_NJ_hx;            //年假横线
    @InjectView(R.id.dangan_bj)         TextView dangan_bj;             //档案编辑
    @InjectView(R.id.xiala_details)     ImageView xiala_details;        //下拉箭头
    @InjectView(R.id.Cunjiarl)          RelativeLayout Cunjiarl;        //存假布局
    @InjectView(R.id.GRZL_QingJia)      TextView GRZL_QingJia;          //请假统计

    /**
     * Created by getResult and by YYXXB_Upate_Tel, then dismissed and nulled by cancelPD or
     * cancel. Both helpers check for null first, so a later callback that calls them again does
     * nothing.
     */
    private MyProgressDialog progressDialog;

    /**
     * Its getID value is sent as the user id in all five SOAP requests of this screen.
     */
    private ListBean personInformation;// 请假列表传输过来的人员信息
    /**
     * Stays null until getResult's onNext builds it. While it is null the dangan_bj click does
     * nothing, and dangan_ck forwards whatever it holds.
     */
    private ListBean listBean;
    private PopupMenuView mPopupMenuView3;

    /**
     * Non-null only when there is no "Location" extra and a "GRZLPOWER" extra is present. It is
     * forwarded to GeRenXinXiLb under "info1".
     */
    Information info1=null;

    //是否展开
    boolean isOpen = false;
    private boolean isXG = false;


    /**
     * Rebuilt by getQingJiaTongJiResult with one QingJia per JSON object, and read by QingJiaNum.
     */
    List<QingJia> list_qj = new ArrayList<QingJia>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: setContentView must come before ButterKnife.inject, and inject before
        // init, because init writes to the injected views.
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.mianshidengjibiao_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("档案");
        //请假列表人员信息，登记表传输过来的人员信息
        personInformation = (ListBean) getIntent().getSerializableExtra("lb");
        // A non-null "Location" extra makes the screen view-only. The edit button is hidden and
        // info1 stays null, while dangan_bj keeps the visibility the layout gives it.
        if (getIntent().getStringExtra("Location") != null) {
            info1 = null;
            //屏蔽修改按钮
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        } else {
            // Both branches below overwrite this value, so info1 ends up as the GRZLPOWER extra or
            // null. The GRZLPOWER case is also the only one that shows dangan_bj.
            info1 = SingletonManager.getSingleton1();
            if (getIntent().getSerializableExtra("GRZLPOWER")!=null){
                //是修改权限传过来的
                info1 = (Information) getIntent().getSerializableExtra("GRZLPOWER");
                dangan_bj.setVisibility(View.VISIBLE);
            }else {
                info1 = null;
                dangan_bj.setVisibility(View.GONE);
            }
        }

        // The "修改" label is the starting state of the edit toggle in onClick.
        btn_add_HuaXiao.setText("修改");
        tvMainTitle.setText("个人资料");
        //让文本框不可编辑
        setEnable(false);

        // These two requests run at the same time on io threads. Their callbacks may arrive in
        // either order, and each writes different views.
        getResult();
        getQingJiaTongJiResult();
    }

    /**
     * 设置文本框是否可编辑
     */
    private void setEnable(boolean b) {
        // Only these three views change state. They match the three values that YYXXB_Upate_Tel
        // sends, besides the user id.
        GRZL_phone.setEnabled(b);
        nei_phone.setEnabled(b);
        GRZL_XINGBie.setEnabled(b);
    }

    private Information getBtnView(List<Information> list) {
        // Scans the list in order and returns the first Information whose getMenuID() equals
        // "818". It returns null when no entry matches or the list is empty.
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getMenuID().equals("818")) {
                return list.get(j);
            }
        }

        return null;

    }

    /**
     * One handler serves all six views that the injector wires, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({
            R.id.iv_title_back,                 //关闭
            R.id.GRZL_XINGBie,                 //性别
            R.id.btn_add_HuaXiao,               //修改
            R.id.xiala_details,                 //下拉展开
            R.id.dangan_bj,                     //档案编辑
            R.id.dangan_ck                      //档案查看

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: // 回退操作

                finish();

                break;

            case R.id.btn_add_HuaXiao:
                // The label doubles as a mode flag. "修改" enters editing and relabels the button
                // "确定"; any other label checks the phone, then asks for confirmation before sending.
                if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                    // The toast lists the three editable fields: sex, phone and inner-line phone.
                    Toast.makeText(this, "只可以修改性别,电话,内线电话", Toast.LENGTH_SHORT).show();
                    btn_add_HuaXiao.setText("确定");
                    //修改按钮设置
                    setEnable(true);

                } else if (isPass()) {
                    // The label is not reset here. An empty phone, a cancelled dialog or a failed
                    // send all leave the screen in edit mode for another try.
                    XG();

                }
                break;
            case R.id.GRZL_XINGBie:
                //性别下拉列表
                if (mPopupMenuView3!=null){
                    mPopupMenuView3.show(meaupop);
                    setBackgroundAlpha(0.75f);
                }else {
                    setZBTYPE_Meau1();
                }
                break;

            case R.id.xiala_details:
                // Switches GRZL_QingJia between its collapsed and expanded text and flips the
                // arrow icon.
                QingJiaNum();
                break;
            case R.id.dangan_ck:
                //档案查看
                Intent intent = new Intent(ObneZaDengJiBiao.this, PersonalDocument.class);
                intent.putExtra("personInformation", personInformation);
                intent.putExtra("listBean", listBean);
                startActivityForResult(intent, 0);
                break;
            case R.id.dangan_bj:
                //档案编辑
                if (listBean!=null){
                    Intent intent1 = new Intent(ObneZaDengJiBiao.this, GeRenXinXiLb.class);
                    intent1.putExtra("personInformation", personInformation);
                    intent1.putExtra("listBean", listBean);
                    intent1.putExtra("info1", info1);
                    // The "into" extra received by this screen is passed on unchanged.
                    intent1.putExtra("into",getIntent().getStringExtra("into"));
                    startActivityForResult(intent1, 0);
                }


                break;

        }
    }

    private void QingJiaNum() {
        // Expanding joins every entry as type + num + "天", separated by newlines. For example,
        // entries (A, 2) and (B, 3) give "A2天\nB3天". With exactly one entry the expanded text is
        // left as is. With an empty list neither branch changes the text, and only the icon flips.
        isOpen = !isOpen;
        if (isOpen) {
            xiala_details.setImageResource(R.mipmap.xialashouhui);
            if (list_qj.size()>1){
                String res = "";
                for (int i = 0; i < list_qj.size(); i++) {
                    if (i == list_qj.size() - 1) {
                        res = res + list_qj.get(i).getQJType() + list_qj.get(i).getQJNum() + "天";
                    } else {
                        res = res + list_qj.get(i).getQJType() + list_qj.get(i).getQJNum() + "天" + "\n";
                    }
                }
                GRZL_QingJia.setText(res);
            }

        } else {
            xiala_details.setImageResource(R.mipmap.xialazhankai);
            if (list_qj.size()>0){
                GRZL_QingJia.setText(list_qj.get(0).getQJType() + list_qj.get(0).getQJNum() + "天");
            }
        }
        
    }

    /**
     * 判断是否符合修改要求
     */
    private boolean isPass() {
        // Only an empty phone blocks the send. Any non-empty text passes, including spaces,
        // because no format is checked.
        boolean flag = false;
        if (GRZL_phone.getText().toString().equals("")) {
            // 电话没填写
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private void getResult() {
        // This dialog is only constructed here. On error cancelPD dismisses it. On success the
        // cancel() calls in the getNJLB and getCJLB callbacks, started from onNext, dismiss it.
        progressDialog = new MyProgressDialog(ObneZaDengJiBiao.this, false, "");
        // Calls Get_V_YYXXBInfo_WithID for the person. A null response, or the literal "anyType{}"
        // that ksoap2 gives for an empty element, is reported as "无数据".
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_YYXXBInfo_WithID";
                    String soapAction = "http://tempuri.org/Get_V_YYXXBInfo_WithID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("userID", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet=true makes ksoap2 encode the parameters the way ASP.NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Uses a fixed 10000 ms timeout, while getQingJiaTongJiResult uses
                    // Path.get_TimeOut().
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body, and onNext unwraps the
                            // Get_V_YYXXBInfo_WithIDResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Either branch wraps only the message in a new Exception, so onError sees
                    // just the text.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                        subscriber.onError(new Exception(e.getMessage()));
                    } else {

                        subscriber.onError(new Exception(e.getMessage()));

                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Error text picks the toast. "服务器维护中" asks the user to contact an
                        // administrator, "无数据" shows "暂无数据", and any other text is shown after the
                        // failure prefix.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                            Toast.makeText(ObneZaDengJiBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ObneZaDengJiBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ObneZaDengJiBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Checked properties have "anyType{}" replaced by "", except CunJia, which
                        // becomes "0". ID, LoginName, LoginPwd, DepartID, EduID, LastTimeDate,
                        // QXDM and State are copied as text without that check.
                        SoapObject soapResult = (SoapObject) result.getProperty("Get_V_YYXXBInfo_WithIDResult");
                        listBean = new ListBean();
                        listBean.setID(soapResult.getProperty("ID").toString());
                        listBean.setLoginName(soapResult.getProperty("LoginName").toString());
                        listBean.setLoginPwd(soapResult.getProperty("LoginPwd").toString());
                        listBean.setDepartID(soapResult.getProperty("DepartID").toString());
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
                        listBean.setEduID(soapResult.getProperty("EduID").toString());
                        listBean.setLastTimeDate(soapResult.getProperty("LastTimeDate").toString());
                        listBean.setQXDM(soapResult.getProperty("QXDM").toString());
                        if (soapResult.getProperty("SignImgUrl").toString().equals("anyType{}")) {
                            listBean.setSignImgUrl("");
                        } else {
                            listBean.setSignImgUrl(soapResult.getProperty("SignImgUrl").toString());
                        }
                        listBean.setState(soapResult.getProperty("State").toString());
                        if (soapResult.getProperty("DepartName").toString().equals("anyType{}")) {
                            listBean.setDepartName("");
                        } else {
                            listBean.setDepartName(soapResult.getProperty("DepartName").toString());
                        }
                        if (soapResult.getProperty("ParentID").toString().equals("anyType{}")) {
                            listBean.setParentID("");
                        } else {
                            listBean.setParentID(soapResult.getProperty("ParentID").toString());
                        }
                        if (soapResult.getProperty("OrderIndex").toString().equals("anyType{}")) {
                            listBean.setOrderIndex("");
                        } else {
                            listBean.setOrderIndex(soapResult.getProperty("OrderIndex").toString());
                        }
                        if (soapResult.getProperty("QXName").toString().equals("anyType{}")) {
                            listBean.setQXName("");
                        } else {
                            listBean.setQXName(soapResult.getProperty("QXName").toString());
                        }
                        if (soapResult.getProperty("UseQXMenu").toString().equals("anyType{}")) {
                            listBean.setUseQXMenu("");
                        } else {
                            listBean.setUseQXMenu(soapResult.getProperty("UseQXMenu").toString());
                        }
                        if (soapResult.getProperty("ZhiWu").toString().equals("anyType{}")) {
                            listBean.setZhiWu("");
                        } else {
                            listBean.setZhiWu(soapResult.getProperty("ZhiWu").toString());
                        }
                        if (soapResult.getProperty("GangWei").toString().equals("anyType{}")) {
                            listBean.setGangWei("");
                        } else {
                            listBean.setGangWei(soapResult.getProperty("GangWei").toString());
                        }
                        // ZhiWuName and tel_nei go through GongGongLei helpers instead of the
                        // inline "anyType{}" check.
                        listBean.setZhiWuName(GongGongLei.getDataReal(soapResult, "ZhiWuName"));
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
                        if (soapResult.getProperty("CunJia").toString().equals("anyType{}")) {
                            listBean.setCunJia("0");
                        } else {
                            listBean.setCunJia(soapResult.getProperty("CunJia").toString());
                        }
                        listBean.setTel_nei(GongGongLei.getData(soapResult.getProperty("tel_nei").toString()));


                        // The two list requests start only after this record loads. A failed
                        // getResult therefore leaves GRZL_NJ and GRZL_CJ unrequested.
                        init1(listBean);
                        getNJLB();
                        getCJLB();

                    }
                });
    }

    private void init1(ListBean lb) {
        // Copies seven listBean values into the text views. GRZL_CJ, GRZL_NJ and GRZL_QingJia are
        // filled by their own requests.
        GRZL_Name.setText(lb.getName());
        GRZL_XINGBie.setText(lb.getSex());
        GRZL_phone.setText(lb.getTel());
        GRZL_Department.setText(lb.getDepartName());
        GRZL_ZHIWU.setText(lb.getZhiWuName());
        GRZL_GW.setText(lb.getGangWeiName());
        nei_phone.setText(lb.getTel_nei());
    }

    private void cancelPD() {
        // Nulling the field after dismiss turns a repeat call into a no-op.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void XG() {
        // Asks for confirmation, and only the positive button starts YYXXB_Upate_Tel. The edited
        // values stay on screen either way.
        AlertDialog.Builder builder = new AlertDialog.Builder(ObneZaDengJiBiao.this);
        builder.setMessage("确定修改么");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                YYXXB_Upate_Tel();
                dialogInterface.dismiss();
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
     * 设置性别下拉菜单
     */
    private void setZBTYPE_Meau1() {
        //初始化性别菜单
        mPopupMenuView3 = new PopupMenuView(ObneZaDengJiBiao.this);
        // The items come from getYW_List, and the popup is anchored to the meaupop view when
        // shown.
        mPopupMenuView3.setOnMenuClickListener(new ObneZaDengJiBiao.OnOptionMenuClickListener3());
        mPopupMenuView3.setMenuItems(getYW_List());
        mPopupMenuView3.setSites(3, 1, 0, 2);
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        // Restoring alpha in the dismiss listener covers every way the menu closes, so the window
        // is not left dimmed.
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //防止半透明背景恢复不了
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView3.show(meaupop);
        //设置背景为半透明
        setBackgroundAlpha(0.75f);
    }
    /**
     * 性别菜单点击事件
     */
    private class OnOptionMenuClickListener3
            implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Writes the chosen title straight into GRZL_XINGBie. The value reaches the server
            // only when the edit is confirmed.
            GRZL_XINGBie.setText(menu.getTitle());

            return true;
        }
    }

    private List<OptionMenu> getYW_List() {
        // Two fixed options, whose titles are the exact strings later sent as "sex".
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("男"));
        list_yw.add(new OptionMenu("女"));
        return list_yw;
    }

    //设置窗口背景透明度
    public void setBackgroundAlpha(float al) {
        // Sets alpha on the whole activity window, which dims everything behind the popup; 1f
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    //修改电话号码、性别和内线电话
    private void YYXXB_Upate_Tel() {
        progressDialog = new MyProgressDialog(ObneZaDengJiBiao.this, false, "");
        // Sends userid, tel, sex and tel_nei, taking the last three from the current text of the
        // editable views.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_Upate_Tel";
                    String soapAction = "http://tempuri.org/YYXXB_Upate_Tel";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", personInformation.getID()); //用户ID
                    rpc.addProperty("tel", GRZL_phone.getText().toString()); //电话
                    rpc.addProperty("sex", GRZL_XINGBie.getText().toString()); //性别
                    rpc.addProperty("tel_nei", nei_phone.getText().toString()); //内线电话
                    Log.e("warn", personInformation.getID() + ":" + GRZL_phone.getText().toString() + ":" + GRZL_XINGBie.getText().toString() + ":" + nei_phone.getText().toString());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Transport errors become the fixed text "error", so onError shows the
                        // generic failure toast.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The server's reply text itself is the value that onNext receives.
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ObneZaDengJiBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ObneZaDengJiBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ObneZaDengJiBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        // The reply is shown as a toast unchanged. Only the exact text "操作成功"
                        // closes the screen, and any other reply keeps edit mode open.
                        cancelPD();
                        Toast.makeText(ObneZaDengJiBiao.this, result, Toast.LENGTH_SHORT).show();
                        if (result.equals("操作成功")) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 from a child screen reloads the record. getResult's onNext then
        // repeats getNJLB and getCJLB, but getQingJiaTongJiResult is not repeated.
        if (resultCode == 1) {
            getResult();
        }
    }

    //获取年假列表

    private void getNJLB() {
        // Fetches NianJia_List into GRZL_NJ as one line per row: NianJia_Days + "天 截止日期:" +
        // End_Date. For example, rows (5, X) and (3, Y) give "5天 截止日期:X\n3天 截止日期:Y". An empty
        // reply sets "0天", and other errors are only logged.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    String methodName = "NianJia_List";
                    String soapAction = "http://tempuri.org/NianJia_List";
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
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无年假"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无年假"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", "" + e.getMessage());
                        if ("无年假".equals(e.getMessage())){
                            GRZL_NJ.setText("0天");
                        }

                        cancel();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // cancel() here and in getCJLB dismisses the dialog from getResult,
                        // whichever callback runs first.
                        cancel();
                        SoapObject soapObject = (SoapObject) result.getProperty("NianJia_ListResult");
                        String str = "";
                        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soapObject.getProperty(i);
                            lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                            lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
                            lb.setNianJia_DaysAll(GongGongLei.getDataReal(soap2, "NianJia_DaysAll"));
                            lb.setNianJia_Days(GongGongLei.getDataReal(soap2, "NianJia_Days"));
                            lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                            lb.setEnd_Date(GongGongLei.getDataReal(soap2, "End_Date"));
                            // Marks the row whose ID equals the "NianJiaId" extra. Each ListBean
                            // only feeds the text and is not kept.
                            if (lb.getID().equals(getIntent().getStringExtra("NianJiaId"))) {
                                lb.setCheck("true");
                            } else {
                                lb.setCheck("false");
                            }

                            // Checking str for empty avoids a leading newline before the first
                            // row.
                            if (str.equals("")){
                                str = lb.getNianJia_Days()+"天 截止日期:"+lb.getEnd_Date();
                            }else {
                                str = str +"\n"+ lb.getNianJia_Days()+"天 截止日期:"+lb.getEnd_Date();
                            }
                        }
                        Log.e("warn",str);
                        GRZL_NJ.setText(str);
                    }
                });
    }

    //获取存假列表

    private void getCJLB() {
        // Fetches User_CunJia_Search into GRZL_CJ in the same line format as getNJLB, using
        // CunJia_Days and End_Date.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    String methodName = "User_CunJia_Search";
                    String soapAction = "http://tempuri.org/User_CunJia_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("Userid", personInformation.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无存假"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无存假"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        if (e.getMessage().toString().equals("无存假")){

                            GRZL_CJ.setText("0天");
                            // "无存假" sets "0天" and hides the Cunjiarl row. Other errors only log
                            // and leave the row's visibility unchanged.
                            Cunjiarl.setVisibility(View.GONE);
                        }

                        cancel();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancel();
                        // Any successful reply shows the row, even if the result holds no entries.
                        Cunjiarl.setVisibility(View.VISIBLE);
                        SoapObject soapObject = (SoapObject) result.getProperty("User_CunJia_SearchResult");
                        String str = "";
                        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soapObject.getProperty(i);
                            lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                            lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
                            lb.setCunJia_Year(GongGongLei.getDataReal(soap2, "CunJia_Year"));
                            lb.setCunJia_Days(GongGongLei.getDataReal(soap2, "CunJia_Days"));
                            lb.setEnd_Date(GongGongLei.getDataReal(soap2, "End_Date"));
                            lb.setIsJieSuan(GongGongLei.getDataReal(soap2, "IsJieSuan"));
                            lb.setIsEnable(GongGongLei.getDataReal(soap2, "IsEnable"));

                            if (str.equals("")){
                                str = lb.getCunJia_Days()+"天 截止日期:"+lb.getEnd_Date();
                            }else {
                                str = str +"\n"+ lb.getCunJia_Days()+"天 截止日期:"+lb.getEnd_Date();
                            }
                        }
                        Log.e("warn",str);
                        GRZL_CJ.setText(str);
                    }
                });
    }
    /**
     * Same logic as cancelPD, and called from the getNJLB and getCJLB callbacks.
     */
    private void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void getQingJiaTongJiResult() {
        // Fetches QingJia_TongJi_User for the user and treats the reply string as a JSON array of
        // objects.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    String methodName = "QingJia_TongJi_User";
                    String soapAction = "http://tempuri.org/QingJia_TongJi_User";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                        subscriber.onError(new Exception(e.getMessage()));
                    } else {

                        subscriber.onError(new Exception(e.getMessage()));

                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // An empty reply shows "0天", and any other failure is only logged.
                        cancelPD();
                        if ("无数据".equals(e.getMessage())) {
                            GRZL_QingJia.setText("0天");
                        }
                        Log.e("warn",""+e.getMessage());
                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            // list_qj is cleared only after the JSON array parses, so a reply that
                            // fails to parse keeps the previous list.
                            list_qj.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                QingJia qj = new QingJia();
                                // Each key overwrites the type and num, so an object with several
                                // keys keeps only the last one iterated. For example, {"A":"2"}
                                // yields type A with num "2".
                                Iterator<String> iterators = jsonObject.keys();
                                while (iterators.hasNext()) {
                                    String key = "" + iterators.next();
                                    Log.e("warn", key);
                                    qj.setQJType(key);
                                    String teamsInfo = jsonObject.optString(key);
                                    qj.setQJNum(teamsInfo);
                                }
                                // Shows only the first entry, the collapsed text that QingJiaNum
                                // restores.
                                if (i==0){
                                    GRZL_QingJia.setText(qj.getQJType() + qj.getQJNum() +"天");
                                }
                                list_qj.add(qj);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
