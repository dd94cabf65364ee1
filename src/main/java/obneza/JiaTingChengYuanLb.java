/*
 * Activity that shows a person's family-member ListBean rows in a ListView. The rows come from
 * Singleton: getJt_info when the intent's "state" is "zc", otherwise getJt_SPinfo. The add button
 * opens addFamily and a row tap opens EditOrDelFamily, both for a result. When either returns
 * result code 1, the list is re-read from the same Singleton source and pushed to the adapter. A
 * pull-refresh path instead clears the list and fetches the rows over SOAP on an io thread, then
 * parses them on the main thread. The isResh flag blocks a second refresh while one is in flight.
 */
package obneza;

import Adapter.JiaTingChengYuanLbAdapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

public class JiaTingChengYuanLb extends AppCompatActivity {


    /**
     * These three fields stay null until ButterKnife.inject runs in onCreate, and they are cleared
     * by the injector's reset.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Comes from the intent in getViewUi. It picks the Singleton list in getViewUi and
     * onActivityResult, and is forwarded to both child screens.
     */
    String state = "";
    private ListView lv_yusuanList;
    private JiaTingChengYuanLbAdapter huaXiaoLieBiaoAdapter;
    private MyProgressDialog progressDialog;
    private int num = 1;
    /**
     * The rows behind the adapter. They are assigned from Singleton in getViewUi and
     * onActivityResult, and onNext appends parsed SOAP rows to them.
     */
    private List<ListBean> list = null;
    public ListBean personInformation;
    /**
     * Optional extra. When present, its getBtnAdd flag can hide the add button, and it is
     * forwarded to EditOrDelFamily.
     */
    private Information info1;
    /**
     * Set when onRefresh starts a request and cleared by init1 after either onNext or onError, so
     * refreshes cannot overlap.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jiatingchengyuanlb_layout);
        // Must follow setContentView so the bound views exist, and must precede init, which writes
        // to tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The ID of this record is sent as UserID in the SOAP request and is passed on to both
        // child screens.
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        tvMainTitle.setText("家庭成员");
        btn_add_HuaXiao.setText("添加");
        lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);
        if (getIntent().getSerializableExtra("info1") != null) {
            info1 = (Information) getIntent().getSerializableExtra("info1");
        }
        // The add button stays visible only when "edit" equals "编辑" and btnAdd does not hide it.
        // INVISIBLE keeps the button's layout space.
        if (getIntent().getStringExtra("edit").equals("编辑")) {
            btnAdd();
        }else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        getViewUi();
    }

    /**
     * Hides the add button when there is no info1 or its getBtnAdd value is "0". Any other value,
     * for example "1", leaves it visible.
     */
    private void btnAdd() {
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        } else {
            if (info1.getBtnAdd().equals("0")) {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The first call reads "state", loads the list and creates the adapter and row listener. Later
     * calls only push the current list. On the "zc" path no empty list is substituted.
     */
    private void getViewUi() {
        if (huaXiaoLieBiaoAdapter == null) {
            state = getIntent().getStringExtra("state");
            if (state != null&&state.equals("zc")){
                Singleton.getInstance();
                list = Singleton.getJt_info();
            }else {
                Singleton.getInstance();
                list = Singleton.getJt_SPinfo();
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
            }
            huaXiaoLieBiaoAdapter = new JiaTingChengYuanLbAdapter(this, list);
            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        } else {
            huaXiaoLieBiaoAdapter.updateListView(list);
        }
    }

    /*请求数据*/
    private void getResult() {
        // The dialog is kept in a field so whichever callback ends the stream can dismiss it
        // through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "YYXXB_Archive_FamilySearch";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/YYXXB_Archive_FamilySearch";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("UserID", personInformation.getID());
                    // A VER10 envelope with dotNet set to true, which makes ksoap2 serialize the
                    // request in the form .NET web services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP timeout is given in milliseconds, so this is 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // A transport failure becomes an "error" exception. The return stops the
                        // code from reading a response that was never filled in.
                        subscriber.onError(new Exception("error", e));
                        return;
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty element as "anyType{}", so an empty reply is
                        // reported as the "无数据" error rather than as zero rows.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted, so onNext still has to pull out the
                            // YYXXB_Archive_FamilySearchResult property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message survives unchanged. Every other failure, including
                    // a null message, becomes a plain "error".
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
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // The error message chooses one of three toasts: maintenance, "无数据" (shown
                        // as "暂无数据"), or a generic failure.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JiaTingChengYuanLb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            if ("无数据".equals(e.getMessage())) {
                                Toast.makeText(JiaTingChengYuanLb.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(JiaTingChengYuanLb.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Clears isResh even on failure, so the user can pull to refresh again.
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property is one family-member row. Every field goes through
                        // getDataOne, so a DanWei of "anyType{}" is stored as "".
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("YYXXB_Archive_FamilySearchResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soapObject2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setID(getDataOne(soapObject2.getProperty("ID").toString()));
                            lb.setUserID(getDataOne(soapObject2.getProperty("UserID").toString()));
                            lb.setOp_time(getDataOne(soapObject2.getProperty("op_time").toString()));
                            lb.setGuanXi(getDataOne(soapObject2.getProperty("GuanXi").toString()));
                            lb.setXingMing(getDataOne(soapObject2.getProperty("XingMing").toString()));
                            lb.setNianLing(getDataOne(soapObject2.getProperty("NianLing").toString()));
                            lb.setDanWei(getDataOne(soapObject2.getProperty("DanWei").toString()));
                            lb.setZhiWu(getDataOne(soapObject2.getProperty("ZhiWu").toString()));
                            lb.setLianXiDianHuan(getDataOne(soapObject2.getProperty("LianXiDianHuan").toString()));
                            // The rows are appended, not replaced. onRefresh empties list first,
                            // so after a refresh it holds only this response.
                            list.add(lb);
                        }
                        if (huaXiaoLieBiaoAdapter == null) {
                            huaXiaoLieBiaoAdapter = new JiaTingChengYuanLbAdapter(JiaTingChengYuanLb.this, list);
                            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        } else {
                            huaXiaoLieBiaoAdapter.updateListView(list);
                        }
                        init1();
                    }
                });
    }

    /**
     * Maps ksoap2's empty marker to an empty string and returns any other text unchanged:
     * "anyType{}" becomes "" and "Li" stays "Li".
     */
    private String getDataOne(String str) {
        if (str.equals("anyType{}")) {
            return "";
        } else {
            return str;
        }
    }

    private String getTime() {
        // The pattern gives month-day and 24-hour time, for example 09-15 18:30.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * Nulling the field makes a second call a no-op, so the dialog is dismissed only once even
     * when both onNext and onCompleted run.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Back finishes the activity. Add opens addFamily with the person and state, using request
        // code 0, which is the same code the row tap uses.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(JiaTingChengYuanLb.this, addFamily.class);
                intent.putExtra("personInformation", personInformation);
                intent.putExtra("state", state);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Pull-to-refresh callbacks. onRefresh runs only when neither refresh flag is set, and
     * onLoadMore does nothing.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                // Emptying the list and the adapter first leaves the screen blank while the
                // request runs. A null list is left as is.
                if (list != null) {
                    list.clear();
                    if (huaXiaoLieBiaoAdapter != null) {
                        huaXiaoLieBiaoAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * Resets the refresh guard after a request finishes. Only isResh is touched.
     */
    private void init1() {
        if (isResh) {
            isResh = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from addFamily or EditOrDelFamily means the Singleton data changed. The
        // list is re-read with the same "zc" rule used in getViewUi. Any other code leaves the
        // list as it is.
        if (resultCode == 1) {
            list = null;
            if (state != null&&state.equals("zc")) {
                Singleton.getInstance();
                list = Singleton.getJt_info();
            }else {
                Singleton.getInstance();
                list = Singleton.getJt_SPinfo();
            }
            if (huaXiaoLieBiaoAdapter != null) {
                huaXiaoLieBiaoAdapter.updateListView(list);
            }
        }
    }

    /**
     * Opens EditOrDelFamily for the tapped row. It passes the row object and its position along
     * with state, edit, personInformation and, when set, info1.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent111 = new Intent(JiaTingChengYuanLb.this, EditOrDelFamily.class);
            // position indexes list directly, which relies on the adapter showing list in the same
            // order.
            intent111.putExtra("info", (Serializable) list.get(position));
            if (info1 != null) {
                intent111.putExtra("info1", info1);
            }
            intent111.putExtra("state", state);
            intent111.putExtra("pos", position);
            intent111.putExtra("edit", getIntent().getStringExtra("edit"));
            intent111.putExtra("personInformation", personInformation);
            startActivityForResult(intent111, 0);

        }
    }

}
