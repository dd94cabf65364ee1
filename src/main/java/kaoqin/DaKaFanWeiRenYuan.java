/*
 * An activity that lists the people assigned to one punch-in range, identified by the "fw_id"
 * extra, and lets the user add or remove them. getResult runs a ksoap2 call on an IO thread and
 * delivers the response on the main thread, where each row becomes a ListBean appended to the
 * shared list behind the adapter. Deleting a row goes through an adapter callback that records
 * pos, a confirmation dialog, and then CZ_, which posts to a background thread and returns its
 * result through handler_. Refresh, deletion and a successful return from the add screen each
 * clear the list before calling getResult, because getResult only appends.
 */
package kaoqin;

import Adapter.DaKaFanWeiRenYuanAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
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

import alvevo.StreamTool;

public class DaKaFanWeiRenYuan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.fwry_mListView)
    XListView _mListView;
    /**
     * Comes from the "info" extra and stays null if that extra is absent; it is also passed to the
     * adapter.
     */
    Information info;
    private ListBean person;
    /**
     * This is the one backing list handed to the adapter, so clearing or filling it changes what
     * the adapter shows once updateListView is called.
     */
    private List<ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dakafanweirenyuan_layout);
        ButterKnife.inject(this);
        init();
    }


    private MyProgressDialog progressDialog;
    private void init() {
        tvMainTitle.setText("");
        tvMainTitle.setText(GongGongLei.getData(getIntent().getStringExtra("fw_name")));
        if (getIntent().getSerializableExtra("person")!=null) {
            person = (ListBean)getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info")!=null) {
            info = (Information)getIntent().getSerializableExtra("info");
            // getBtnEdit must be "1" for the add button to show. Any other value hides the button,
            // but it still keeps its space in the layout. If no info extra was passed, the button
            // keeps its layout text.
            if (info.getBtnEdit().equals("1")){
                btn_add_HuaXiao.setText("添加");
            }else{
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
        // First load runs right after the views are bound, so getResult can use the injected list
        // view.
        getResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The selection screen gets the same person, range name and range id.
                // onActivityResult reloads only if that screen returns result code 1.
                Intent intent = new Intent(this,DaKaFanWeiXuanZeRenYuan.class);
                intent.putExtra("person",person);
                intent.putExtra("fw_name",GongGongLei.getData(getIntent().getStringExtra("fw_name")));
                intent.putExtra("fw_id",getIntent().getStringExtra("fw_id"));
                startActivityForResult(intent,0);
                break;
        }
    }

    /**
     * Index into list of the row picked for deletion. The adapter callback sets it before
     * setBuilder, and readSoap_SC reads it later, so it must still point at the same row when CZ_
     * runs.
     */
    int pos = -1;
    String cz = "";
    /**
     * Fetches the people of the current range and appends them to list. Both onNext and onError
     * dismiss the progress dialog and end any pull animation through init1.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DAKA_FANWEI_List";
                    String soapAction = "http://tempuri.org/Get_V_DAKA_FANWEI_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("FWID", getIntent().getStringExtra("fw_id"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode the request for an ASP.NET service. The
                    // transport waits up to 10000 ms.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex result as "anyType{}". That case is
                        // treated as no data, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body, so onNext still has to unwrap the
                            // named result property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the special message survives. Every other failure collapses to "error"
                    // so that onError shows the generic toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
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
                        // Passing "0" ends the animation without advancing num. If nothing has
                        // been loaded yet, pull-to-load is also switched off.
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DaKaFanWeiRenYuan.this, "暂无人员数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DaKaFanWeiRenYuan.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DaKaFanWeiRenYuan.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        if (list.size() == 0) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property is one person. For example, a result with 3 children
                        // appends 3 ListBeans, in server order.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DAKA_FANWEI_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list view's listeners are set up only on the first
                        // successful load. Later loads just push the grown list to the existing
                        // adapter.
                        if (adapter == null) {
                            adapter = new DaKaFanWeiRenYuanAdapter(DaKaFanWeiRenYuan.this, list, MSC_PhotoControl, info);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(false);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        init1("1");
                    }
                });
    }

    /**
     * isResh marks a pull-to-refresh in progress and isupResh a load-more. Each blocks the other
     * from starting until init1 clears it. num is reset to 1 by refresh and deletion and raised by
     * onLoadMore and init1.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private int num = 1;

    /**
     * Stops whichever animation is running and clears its flag. For example, onLoadMore with num 1
     * raises it to 2, and a successful load then calls init1("1"), which makes it 3. A failed load
     * leaves it at 2.
     */
    private void init1(String result) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Builds a confirmation dialog naming list.get(pos) and the range, so pos must be a valid
     * index. The tel_nei row is hidden because it is not used here. Confirm dismisses the dialog
     * before starting CZ_. Cancel only dismisses it.
     */
    private void setBuilder(String message) {
        builder = new android.support.v7.app.AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        tel_nei.setVisibility(View.GONE);
        street_show.setText(list.get(pos).getName());
        street_name.setText("确定要将“" + list.get(pos).getName() + "”从“" + GongGongLei.getData(getIntent().getStringExtra("fw_name")) + "”范围中删除吗?");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    private android.support.v7.app.AlertDialog builder;
    private DaKaFanWeiRenYuanAdapter adapter;
    /**
     * The adapter calls getPosition for taps inside a row. Only the delete view is handled: it
     * records the row index and opens the confirmation dialog. onShowDialog does nothing.
     */
    private DaKaFanWeiRenYuanAdapter.viewControl MSC_PhotoControl = new DaKaFanWeiRenYuanAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            switch (view.getId()) {
                case R.id.DKRY_Delete:
                    pos = position;
                    setBuilder("确定删除么?");
                    break;
            }
        }
    };

    /**
     * The delete request goes through QueryXmll off the main thread. Its result string is posted
     * to handler_ so that the UI work runs on the main thread.
     */
    private void CZ_() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soapXml = readSoap_SC();
                String resultCode = QueryXmll.queryAddressByPhone(soapXml, DaKaFanWeiRenYuan.this, "打卡范围人员删除");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }


    /**
     * Created as a field, so it binds to the main thread's looper. A "成功" result resets paging,
     * empties the visible list and reloads. Any other result is shown as a toast.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("成功")) {
                Toast.makeText(DaKaFanWeiRenYuan.this, "操作成功", Toast.LENGTH_SHORT).show();
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                getResult();
            } else {
                Toast.makeText(DaKaFanWeiRenYuan.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }

    /**
     * Callbacks from the list view's pull gestures. Each one is ignored while either kind of load
     * is already running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (isResh != true && !isupResh) {
                // The list is emptied before reloading because getResult appends to it.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (isupResh != true && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first load counts as page 1, so the first load-more asks from page 2 on.
                if (num == 1) {
                    num++;
                }
                getResult();
                // Setting the flag after getResult is still in time, because the results are
                // posted to the main thread, which is busy running this method.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Reads the delete request template from assets. Every "$string1" in it is replaced with the
     * ID of the row at pos. The $ is escaped because replaceAll treats its first argument as a
     * regular expression.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("dakafanweirenyuanshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Formats the current time as month-day hour:minute, which is shown as the list's last refresh
     * time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }


    /**
     * Setting the field to null after dismissing it makes a second call harmless, because both
     * result paths and the delete handler call this method.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one response row into lb, passing each through
     * GongGongLei.getData.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setFW_ID(GongGongLei.getData(soap2.getProperty("FW_ID")));
        lb.setFW_Name(GongGongLei.getData(soap2.getProperty("FW_Name")));
        lb.setFW_BD_X(GongGongLei.getData(soap2.getProperty("FW_BD_X")));
        lb.setFW_BD_radius(GongGongLei.getData(soap2.getProperty("FW_BD_radius")));
        lb.setFW_BD_Y(GongGongLei.getData(soap2.getProperty("FW_BD_Y")));
        lb.setFW_JW_X(GongGongLei.getData(soap2.getProperty("FW_JW_X")));
        lb.setFW_JW_Y(GongGongLei.getData(soap2.getProperty("FW_JW_Y")));
        lb.setFW_JW_radius(GongGongLei.getData(soap2.getProperty("FW_JW_radius")));
        lb.setFW_Date(GongGongLei.getData(soap2.getProperty("FW_Date")));
        lb.setFW_RY(GongGongLei.getData(soap2.getProperty("FW_RY")));
        lb.setDaKa_SBSJ(GongGongLei.getData(soap2.getProperty("DaKa_SBSJ")));
        lb.setDaKa_XBSJ(GongGongLei.getData(soap2.getProperty("DaKa_XBSJ")));
        lb.setYYXXB_ID(GongGongLei.getData(soap2.getProperty("YYXXB_ID")));
        lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the selection screen triggers a reload, whatever the request
        // code. The list is cleared first because getResult appends.
        if (resultCode == 1) {
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            getResult();
        }
    }
}
