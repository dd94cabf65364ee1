/*
 * Shows one user's details from a SOAP web service and lets an operator run account actions on
 * that user from a popup menu. onCreate injects the views, and init then reads the intent extras:
 * person_ is the user shown, per is the operator, and info_rydw decides whether the menu offers
 * the archive view. getInformation runs a lookup on an io thread and fills the text views on the
 * main thread. A menu choice goes through a confirm dialog to setYHGLo, which sends the matching
 * SOAP call and runs getInformation again when the reply is 操作成功. Both requests share one
 * progressDialog field, which CancelPD dismisses and clears.
 */
package ixrano;

import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.MD5Utils;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import obneza.ObneZaDengJiBiao;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class YongHuGuanLixQ extends AppCompatActivity{
    /**
     * The view injector fills these fields when ButterKnife.inject runs, and they stay null until
     * then, so code that touches them must run after the inject call in onCreate.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.YHGLXQ_Name)
    TextView YHGLXQ_Name;
    @InjectView(R.id.YHGLXQ_UserVisable)
    TextView YHGLXQ_UserVisable;
    @InjectView(R.id.YHGLXQ_TXLVisable)
    TextView YHGLXQ_TXLVisable;
    @InjectView(R.id.YHGLXQ_KQVisable)
    TextView YHGLXQ_KQVisable;
    @InjectView(R.id.YHGLXQ_QDVisable)
    TextView YHGLXQ_QDVisable;
    @InjectView(R.id.YHGLXQ_User)
    TextView YHGLXQ_User;
    @InjectView(R.id.YHGLXQ_Sex)
    TextView YHGLXQ_Sex;
    @InjectView(R.id.YHGLXQ_DKJGH)
    TextView YHGLXQ_DKJGH;
    @InjectView(R.id.YHGLXQ_QTGH)
    TextView YHGLXQ_QTGH;
    @InjectView(R.id.YHGLXQ_GHTW)
    TextView YHGLXQ_GHTW;
    @InjectView(R.id.YHGLXQ_WQGH)
    TextView YHGLXQ_WQGH;
    @InjectView(R.id.YHGLXQ_gangwei)
    TextView YHGLXQ_gangwei;
    @InjectView(R.id.YHGLXQ_QXDM)
    TextView YHGLXQ_QXDM;
    @InjectView(R.id.YHGLXQ_TEL)
    TextView YHGLXQ_TEL;
    @InjectView(R.id.YHGLXQ_ZHIWU)
    TextView YHGLXQ_ZHIWU;
    @InjectView(R.id.YHGLXQ_Department)
    TextView YHGLXQ_Department;
    @InjectView(R.id.YHGLXQ_ChuChaiBuZhu)
    TextView YHGLXQ_ChuChaiBuZhu;
    @InjectView(R.id.YHGLXQ_IMEI)
    TextView YHGLXQ_IMEI;
    @InjectView(R.id.YHGLXQ_LiZhiDate)
    TextView YHGLXQ_LiZhiDate;
    @InjectView(R.id.YHGLXQ_RuZhiDate)
    TextView YHGLXQ_RuZhiDate;
    @InjectView(R.id.YHGLXQ_SFZZ)
    TextView YHGLXQ_SFZZ;
    @InjectView(R.id.YHGLXQ_ZZSJ)
    TextView YHGLXQ_ZZSJ;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * The operator's record, taken from the "person" extra. setYHGLo reads only its ID, sending it
     * as the opUser, opuser or op_user parameter.
     */
    private ListBean per;
    private Information info;
    /**
     * The user being viewed, taken from the "userid" extra. Its ID keys both getInformation and
     * setYHGLo, and its IMEI is sent with the IMEI reset.
     */
    private ListBean person_;
    /**
     * Holds the progress dialog opened most recently; getInformation and setYHGLo both assign it,
     * and CancelPD clears it.
     */
    private MyProgressDialog progressDialog;

    /**
     * Non-null only when the "info_rydw" extra was passed, in which case getZBTYPE_item1 adds the
     * 查看档案 entry to the menu.
     */
    Information info_rydw;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, since injection looks the ids up in
        // the content view. init must come after injection because it writes to the injected
        // views.
        setContentView(R.layout.yonghuguanlixq_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent extras into fields and then starts the first lookup. Each extra is checked
     * for null here, but getInformation reads person_'s ID, so the lookup relies on the "userid"
     * extra.
     */
    private void init(){
        // CX_iv shows the settings icon and serves as the popup anchor; the action button beside
        // it has its text cleared.
        CX_iv.setImageResource(R.mipmap.shezhi);

        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        if(getIntent().getSerializableExtra("info")!=null){
            info = (Information) getIntent().getSerializableExtra("info");
        }else{
            // The fixed title 用户管理 is used only when no "info" extra came; a "userid" extra below
            // overwrites any title set here.
            tvMainTitle.setText("用户管理");
        }
        if(getIntent().getSerializableExtra("person")!=null){
            per = (ListBean) getIntent().getSerializableExtra("person");
        }
        if(getIntent().getSerializableExtra("userid")!=null){
            person_ = (ListBean) getIntent().getSerializableExtra("userid");
            // The title combines the user's name, passed through GongGongLei.getData, with the raw
            // post name in parentheses: name A and post B give A(B).
            tvMainTitle.setText(GongGongLei.getData(person_.getName())+"("+person_.getGangWeiName()+")");
        }
        if(getIntent().getSerializableExtra("info_rydw")!=null){
            info_rydw = (Information) getIntent().getSerializableExtra("info_rydw");
            Log.e("warb","819++");
        }
        // Runs after all extras are read, so the request sees person_.
        getInformation();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://操作
                // The menu is built on the first click and reused afterwards, so its item list
                // reflects info_rydw as it stood at that moment. Showing the menu dims the window
                // to 0.75 until the dismiss listener restores 1.0.
                if(mPopupMenuView1!=null){
                    mPopupMenuView1.show(CX_iv);
                    setBackgroundAlpha(0.75f);
                }else{
                    setZBTYPE_Meau1();
                }
                break;
        }
    }

    private PopupMenuView mPopupMenuView1;
    /**
     * Creates the popup, registers the item listener and the dismiss listener, then shows it for
     * the first time at CX_iv. Because the instance is reused, this one dismiss listener undoes
     * the dimming for every later show as well.
     */
    private void setZBTYPE_Meau1() {
        mPopupMenuView1 = new PopupMenuView(this);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView1.show(CX_iv);
        setBackgroundAlpha(0.75f);
    }
    /**
     * Menu titles double as action keys: OnOptionMenuClickListener1 and setYHGLo compare them by
     * exact string, so renaming an entry here needs the same change in both places.
     */
    private List<OptionMenu> getZBTYPE_item1() {

        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("一键离职"));
        list_yw.add(new OptionMenu("启用手机签到"));
        list_yw.add(new OptionMenu("停用手机签到"));
        list_yw.add(new OptionMenu("重置IMEI"));
        list_yw.add(new OptionMenu("账号启用"));
        list_yw.add(new OptionMenu("账号停用"));
        list_yw.add(new OptionMenu("重置密码"));

        // The eighth entry, 查看档案, appears only when an info_rydw extra was passed.
        if(info_rydw!=null){
            list_yw.add(new OptionMenu("查看档案"));
        }
        return list_yw;
    }
    /**
     * Show Confirm Dialog
     * @param option the menu option to confirm
     * */
    private void showConfirmDialog(final String option) {
        // Asks 是否<option>? with the buttons 确定 and 取消. Only 确定 sends a request, passing the same
        // menu title on to setYHGLo; 取消 just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否" + option + "?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setYHGLo(option);
            }

        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // 查看档案 opens ObneZaDengJiBiao directly, with person_ as the "lb" extra and no
            // confirmation; every other title goes through the confirm dialog.
            if(menu.getTitle().toString().equals("查看档案")){
                Intent intent = new Intent(YongHuGuanLixQ.this,ObneZaDengJiBiao.class);
                intent.putExtra("lb",person_);
                intent.putExtra("Location","Location");
                intent.putExtra("into","用户管理");
                startActivity(intent);
            }else{
                showConfirmDialog(menu.getTitle().toString());
            }
            return true;
        }
    }
    /**
     * Sets the alpha of the whole window: 0.75 dims the activity while the menu is shown, and 1.0
     * restores it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    /**
     * Sends one account action for person_ on an io thread and reports the reply on the main
     * thread. option picks both the service method and its parameters. For example, 账号停用 calls
     * UserDeleteState with userid, state 否 and opuser set to per's ID, while 账号启用 calls the same
     * method with state 是.
     */
    private void setYHGLo(final String option){
        progressDialog=new MyProgressDialog(YongHuGuanLixQ.this,false,"");
        final Observable o = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint =Path.get_oaPath();
                    String methodName = "";
                    String soapAction = "";
                    // Paired options share one method and differ only in the state value set
                    // below: both phone sign-in options use YYXXB_SignPhone, and both account
                    // options use UserDeleteState.
                    if(option.equals("停用手机签到")){
                        methodName="YYXXB_SignPhone";
                        soapAction="http://tempuri.org/YYXXB_SignPhone";
                    }else if(option.equals("启用手机签到")){
                        methodName="YYXXB_SignPhone";
                        soapAction="http://tempuri.org/YYXXB_SignPhone";
                    }else if(option.equals("重置IMEI")){
                        methodName="YYXXB_IMEI_Reset";
                        soapAction="http://tempuri.org/YYXXB_IMEI_Reset";
                    }else if(option.equals("账号启用")){
                        methodName="UserDeleteState";
                        soapAction="http://tempuri.org/UserDeleteState";
                    }else if(option.equals("账号停用")){
                        methodName="UserDeleteState";
                        soapAction="http://tempuri.org/UserDeleteState";
                    }else if(option.equals("重置密码")){
                        methodName="UserPassWordReSet";
                        soapAction="http://tempuri.org/UserPassWordReSet";
                    }else if(option.equals("一键离职")){
                        methodName="YYXXB_Set_LiZhi";
                        soapAction="http://tempuri.org/YYXXB_Set_LiZhi";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //2.根据WebService中的参数去设定
                    if(option.equals("停用手机签到")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("state", "否");
                        rpc.addProperty("opUser", per.getID());
                    }else if(option.equals("启用手机签到")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("state", "是");
                        rpc.addProperty("opUser", per.getID());
                    }else if(option.equals("重置IMEI")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("imei", person_.getIMEI());
                        rpc.addProperty("opUser", per.getID());
                    }else if(option.equals("账号启用")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("state", "是");
                        rpc.addProperty("opuser", per.getID());
                    }else if(option.equals("账号停用")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("state", "否");
                        rpc.addProperty("opuser", per.getID());
                    }else if(option.equals("重置密码")){
                        rpc.addProperty("userid", person_.getID());
                        // The password reset sends the value MD5Utils.md5Password gives for a
                        // fixed default, not any user input.
                        rpc.addProperty("pwd", MD5Utils.md5Password("123"));
                        rpc.addProperty("opuser", per.getID());
                    }else if(option.equals("一键离职")){
                        rpc.addProperty("userid", person_.getID());
                        rpc.addProperty("op_user", per.getID());
                    }
                    Log.e("warn",option+"str");
                    // Builds a SOAP 1.0 envelope with ksoap2's dotNet flag set for a .NET-style
                    // service; the transport times out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A reply of anyType{} is how ksoap2 prints an empty element, so it is
                    // reported as error1, the same as no reply at all. Any other text is emitted
                    // once, and then the stream completes.
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error1"));
                        }else{
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error1"));
                    }
                }catch (Exception e){
                    // Only the message 服务器维护中 is passed through. Every other failure becomes
                    // "error", which the subscriber shows as a plain failure toast.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });

        // subscribeOn runs the SOAP call on an io thread, and observeOn moves the callbacks to the
        // main thread, where the toasts and view updates take place.
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }
            @Override
            public void onError(Throwable e) {
                CancelPD();
                if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                    Toast.makeText(YongHuGuanLixQ.this, "操作失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(YongHuGuanLixQ.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onNext(String result) {
                // onNext and then onCompleted both call CancelPD: the first call dismisses and
                // nulls the dialog, so the second finds null and does nothing.
                CancelPD();
                Log.e("warn",result+"result");
                // Only the exact reply 操作成功 counts as success; it triggers a fresh getInformation
                // so the shown fields reflect the change. Any other reply text is shown to the
                // operator as received.
                if(result.equals("操作成功")){
                    Toast.makeText(YongHuGuanLixQ.this, "操作成功", Toast.LENGTH_SHORT).show();
                    getInformation();
                    //刷新用户，请求Webservice开始
                }else {
                    Toast.makeText(YongHuGuanLixQ.this, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Dismisses and forgets the current progress dialog; calling it again with no dialog open does
     * nothing.
     */
    private void CancelPD(){
        if(progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    /**
     * Loads person_'s record with Get_V_YYXXBInfo_WithID and fills the detail views. Unlike
     * setYHGLo, it emits the whole response body rather than its string form, because the fields
     * are read one by one as properties.
     */
    private void getInformation(){
        progressDialog=new MyProgressDialog(YongHuGuanLixQ.this,false,"");
        Observable o = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint =Path.get_oaPath();
                    String methodName = "Get_V_YYXXBInfo_WithID";
                    String soapAction = "http://tempuri.org/Get_V_YYXXBInfo_WithID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //2.根据WebService中的参数去设定
                    rpc.addProperty("userID", person_.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error1"));
                        }else{
                            // bodyIn holds the response element, whose child
                            // Get_V_YYXXBInfo_WithIDResult carries the record; onNext unwraps that
                            // child.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error1"));
                    }
                }catch (Exception e){
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }
                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // The maintenance message asks the operator to contact an administrator.
                        // error1, meaning an empty or missing reply, shows 暂无人员信息, and anything
                        // else shows a generic failure.
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(YongHuGuanLixQ.this, "操作失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else
                        if(e.getMessage()!=null&&e.getMessage().equals("error1")){
                            Toast.makeText(YongHuGuanLixQ.this, "暂无人员信息", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(YongHuGuanLixQ.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // Each field is read by property name from the result object and passed
                        // through GongGongLei.getData before display, so the names here must match
                        // the server's field names exactly.
                        SoapObject soapResponse = (SoapObject) result.getProperty("Get_V_YYXXBInfo_WithIDResult");
                        YHGLXQ_Name.setText(GongGongLei.getData(soapResponse.getProperty("Name")));
                        YHGLXQ_User.setText(GongGongLei.getData(soapResponse.getProperty("LoginName")));
                        YHGLXQ_Sex.setText(GongGongLei.getData(soapResponse.getProperty("Sex")));
                        YHGLXQ_UserVisable.setText(GongGongLei.getData(soapResponse.getProperty("State")));
                        YHGLXQ_QDVisable.setText(GongGongLei.getData(soapResponse.getProperty("btnAdd")));
                        YHGLXQ_DKJGH.setText(GongGongLei.getData(soapResponse.getProperty("GongHao_DKJ")));
                        YHGLXQ_QTGH.setText(GongGongLei.getData(soapResponse.getProperty("GongHao_QT")));
                        YHGLXQ_GHTW.setText(GongGongLei.getData(soapResponse.getProperty("GongHao_TW")));
                        YHGLXQ_WQGH.setText(GongGongLei.getData(soapResponse.getProperty("GongHao_WQ")));
                        YHGLXQ_gangwei.setText(GongGongLei.getData(soapResponse.getProperty("GangWeiName")));
                        YHGLXQ_TEL.setText(GongGongLei.getData(soapResponse.getProperty("tel")));
                        YHGLXQ_Department.setText(GongGongLei.getData(soapResponse.getProperty("DepartName")));
                        YHGLXQ_ChuChaiBuZhu.setText(GongGongLei.getData(soapResponse.getProperty("ChuChaiBuZhu")));
                        YHGLXQ_IMEI.setText(GongGongLei.getData(soapResponse.getProperty("IMEI")));
                        YHGLXQ_RuZhiDate.setText(GongGongLei.getData(soapResponse.getProperty("RuZhiDate")));
                        YHGLXQ_LiZhiDate.setText(GongGongLei.getData(soapResponse.getProperty("LiZhiDate")));
                        YHGLXQ_TXLVisable.setText(GongGongLei.getData(soapResponse.getProperty("View_TongXunLv")));
                        YHGLXQ_KQVisable.setText(GongGongLei.getData(soapResponse.getProperty("ExportKaoQin")));
                        // The last two fields use getDataReal, which is handed the object and the
                        // property name rather than an already-fetched value.
                        YHGLXQ_SFZZ.setText(GongGongLei.getDataReal(soapResponse,"ShiFouZhuanZheng"));
                        YHGLXQ_ZZSJ.setText(GongGongLei.getDataReal(soapResponse,"ZhuanZhengDate"));
                    }
                });
    }
}
