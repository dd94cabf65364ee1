/*
 * Multi-select screen that fetches a user list from a SOAP web service, shows it with check states
 * and returns the chosen IDs and names to the caller. getUserZhengJian runs the request on an
 * RxJava io thread and delivers the parsed rows on the main thread, where they fill list and the
 * adapter. Toggles arrive through dialogControl, which flips a row's isCheck string and refreshes
 * the adapter. onClick joins the checked rows into comma-separated result strings. IDs passed in
 * the 'id' extra start out checked, and onDestroy unsubscribes so a late response is not delivered
 * to a finished activity.
 */
package braberex;

import Adapter.DuoXuanCaiDanAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class RenYuanLiZhiJiaoJieZhengJianFanHuan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back_)
    Button iv_title_back_;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.DX_mListView)
    ListView FX_mListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private MyProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel the pending request.
     */
    private Subscription subscription;

    /**
     * IDs from the 'id' extra, used only to pre-check matching rows. It stays null when the extra
     * is absent, and then no row starts checked.
     */
    String[] arr = null;
    DuoXuanCaiDanAdapter mAdapter = null;
    ListBean person;
    /**
     * Rows shown in the list. isCheck holds the strings 'true' or 'false' rather than a boolean,
     * and after every change the adapter is refreshed with this same list.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Callback given to the adapter: getPosition toggles the row at that position, and
     * onShowDialog does nothing here.
     */
    private DuoXuanCaiDanAdapter.IDialogControl dialogControl = new DuoXuanCaiDanAdapter.IDialogControl() {
        @Override
        public void getPosition(int position) {
            // equals is called on the stored value, so every row needs isCheck set; onNext does
            // this by starting each row at 'false'.
            if (list.get(position).getIsCheck().equals("true")) {
                list.get(position).setIsCheck("false");
                mAdapter.updateListView(list);
            } else {
                list.get(position).setIsCheck("true");
                mAdapter.updateListView(list);
            }

        }
        @Override
        public void onShowDialog(){}

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duoxuan_layout);
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps the main-thread subscriber from receiving a result after the
        // activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void init() {
        tvMainTitle.setText("分享");
        btn_add_HuaXiao.setText("确认分享");
        // person only gates the confirm button: without a 'person' extra, pressing it does
        // nothing.
        if (getIntent().getSerializableExtra("person") != null)
            person = (ListBean) getIntent().getSerializableExtra("person");
        String string=getIntent().getStringExtra("id");
        if (string != null) {
            // Either branch gives an array of trimmed-free raw tokens; for example '3,7' becomes
            // ['3','7'] and '5' becomes ['5'].
            if (string.contains(",")) {
                arr = string.split(",");
            } else {
                arr = new String[1];
                arr[0] = string;
            }
        }
        getUserZhengJian();
    }

    @OnClick({R.id.iv_title_back_, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back_:
                this.finish();
                break;
            case R.id.btn_add_HuaXiao://确定
                // Checked rows are joined in list order, with names lined up with IDs by position.
                // For example, checked rows with IDs 'a','b' and names 'X','Y' give id 'a,b' and
                // name 'X,Y'.
                if (person != null) {
                    boolean isS = false;
                    String id = "";
                    String ZJname = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsCheck().equals("true")) {
                            isS = true;
                            if (id.equals("")) {
                                id = list.get(i).getID();
                            } else {
                                id += "," + list.get(i).getID();
                            }
                            if (ZJname.equals("")) {
                                ZJname = list.get(i).getUserName();
                            } else {
                                ZJname += "," + list.get(i).getUserName();
                            }

                        }
                    }

                    // With nothing checked the screen stays open and shows a toast; otherwise
                    // result code 100 carries both strings back.
                    if (!isS) {
                        Toast.makeText(RenYuanLiZhiJiaoJieZhengJianFanHuan.this, "请选择证件", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent=new Intent();
                    intent.putExtra("id",id);
                    intent.putExtra("name",ZJname);
                    setResult(100,intent);
                    finish();

                }
                break;
        }
    }

    //获取用户列表
    private void getUserZhengJian() {

        // Dismissed through GongGongLei.cancelPD in both onError and onNext.
        progressDialog = new MyProgressDialog(RenYuanLiZhiJiaoJieZhengJianFanHuan.this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    final String Namespace = "http://tempuri.org/";
                    final String MethodName = "GetV_USER_DEPARTMENTinfo";
                    final String EndPoint = Path.get_oaPath();
                    final String ACTION = Namespace + MethodName;
                    SoapObject Request = new SoapObject(Namespace, MethodName);
                    // 100 is ksoap2's SoapEnvelope.VER10 value. dotNet = true makes ksoap2 encode
                    // the request the way a .NET web service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            100);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(Request);
                    // The second argument is the transport timeout in milliseconds, here 20
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(EndPoint, 20000);
                    ht.debug = true;
                    try {
                        ht.call(ACTION, envelope);

                    } catch (Exception ex) {
                        subscriber.onError(new Exception(ex.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // An empty result prints as 'anyType{}' and is reported as the '暂无数据'
                        // error instead of an empty list.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("暂无数据"));
                        } else {
                            // The whole body is passed on, not getResponse(), so onNext unwraps
                            // the GetV_USER_DEPARTMENTinfoResult property itself.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }

                    } else {
                        subscriber.onError(new Exception("暂无数据"));
                    }

                } catch (Exception e) {
                    // Both branches pass the exception on with its message, which the subscriber
                    // shows as a toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else
                        subscriber.onError(new Exception(e.getMessage()));
                }

            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress dialog is closed and the message toasted; list and
                        // the adapter stay unchanged.
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(RenYuanLiZhiJiaoJieZhengJianFanHuan.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("warn", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(SoapObject Result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child of the result object is one user record, and each field is
                        // read by name through GongGongLei.getDataReal.
                        final SoapObject soapResponse = (SoapObject) Result.getProperty("GetV_USER_DEPARTMENTinfoResult");
                        for (int i = 0; i < soapResponse.getPropertyCount(); i++) {
                            SoapObject soap = (SoapObject) soapResponse.getProperty(i);
                            ListBean bean = new ListBean();
                            bean.setID(GongGongLei.getDataReal(soap, "ID"));
                            bean.setUserName(GongGongLei.getDataReal(soap, "UserName"));
                            bean.setLoginName(GongGongLei.getDataReal(soap, "LoginName"));
                            bean.setLoginPwd(GongGongLei.getDataReal(soap, "LoginPwd"));
                            bean.setDepartID(GongGongLei.getDataReal(soap, "DepartID"));
                            bean.setSex(GongGongLei.getDataReal(soap, "Sex"));
                            bean.setQXDM(GongGongLei.getDataReal(soap, "QXDM"));
                            bean.setDepartName(GongGongLei.getDataReal(soap, "DepartName"));
                            bean.setParentID(GongGongLei.getDataReal(soap, "ParentID"));
                            //默认全部都为不选中状态
                            bean.setIsCheck("false");
                            //已传入的ID默认选中
                            if (arr != null){
                                // A row is checked as soon as its ID exactly equals one entry of
                                // arr, and the loop stops at the first match. Comparison is plain
                                // string equality, so ' 7' does not match '7'.
                                for (int j = 0; j < arr.length; j++) {
                                    if (arr[j].equals(bean.getID())){
                                        bean.setIsCheck("true");
                                        break;
                                    }
                                }
                            }


                            // Rows are appended after whatever list already holds.
                            list.add(bean);

                        }

                        // The adapter is created on the first result and then reused, refreshed
                        // with the same list.
                        if (mAdapter != null) {
                            mAdapter.updateListView(list);

                        } else {
                            mAdapter = new DuoXuanCaiDanAdapter(list,RenYuanLiZhiJiaoJieZhengJianFanHuan.this, dialogControl);
                            FX_mListView.setAdapter(mAdapter);
                        }
                    }
                });

    }

    /**
     * 成功回调
     */
    private void CZSuccessDialog(final String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RenYuanLiZhiJiaoJieZhengJianFanHuan.this);
        builder.setTitle("提示");
        builder.setMessage(string);
        // Not cancelable, so closing goes through the button, which sets result code 1 with an
        // empty Intent and finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                RenYuanLiZhiJiaoJieZhengJianFanHuan.this.setResult(1, intent);
                RenYuanLiZhiJiaoJieZhengJianFanHuan.this.finish();
            }
        });
        builder.show();
    }

}
