/*
 * Shows a read-only view of one record passed in the launching intent and lists the files attached
 * to it. onCreate inflates the layout and binds the views before init, because init fills those
 * views from the intent's item and info extras, locks editing and then calls getFileLBE.
 * getFileLBE makes a SOAP request on an IO thread and, back on the main thread, turns the reply
 * into Photo objects in list_getfile. The grid adapter shows that list and the item click handler
 * reads it by position. It also measures the time between the earliest and latest op_time of files
 * whose name contains (外) and shows it in the duration row.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerDetailsAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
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

public class ZuanJiGzlDetails extends AppCompatActivity {
    ZuanJiManagerDetailsAdapter mAdapter;
    /**
     * Every file parsed from the service reply is appended here. The same list backs the grid
     * adapter and is indexed by the click handler, so grid positions and list indexes line up.
     */
    private List<Photo> list_getfile = new ArrayList<>();
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    /**
     * Set only from the intent's item extra. getFileLBE reads its ID for the request, so without
     * it the request fails inside its try block and ends in onError.
     */
    private ListBean item;
    /**
     * Handed unchanged to the grid adapter when it is first built; it stays null if the intent
     * carries no info extra.
     */
    private Information info;
    private MyProgressDialog progressDialog;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJ_ZuanKongBH)
    TextView ZJ_ZuanKongBH;
    @InjectView(R.id.ZJ_ZuanKongJD)
    TextView ZJ_ZuanKongJD;
    @InjectView(R.id.ZJ_ZuanKongSB)
    TextView ZJ_ZuanKongSB;
    @InjectView(R.id.ZJ_ZuanKongRY)
    TextView ZJ_ZuanKongRY;
    @InjectView(R.id.ZJ_ZuanKongBZ)
    EditText ZJ_ZuanKongBZ;
    @InjectView(R.id.ZJ_detailsListView)
    MyGridView _mListView;
    @InjectView(R.id.ZJ_ZuanKongDev_iv)
    ImageView ZJ_ZuanKongDev_iv;
    @InjectView(R.id.ZJ_ZuanRenYuan_iv)
    ImageView ZJ_ZuanRenYuan_iv;
    @InjectView(R.id.ZJ_detailsaddfile)
    Button ZJ_detailsaddfile;
    @InjectView(R.id.ZJ_FileType_addRl)
    LinearLayout ZJ_FileType_addRl;

    @InjectView(R.id.ZJ_ZuanKongSBRL)
    RelativeLayout ZJ_ZuanKongSBRL;
    @InjectView(R.id.ZJ_ZuanKongRYRL)
    RelativeLayout ZJ_ZuanKongRYRL;


    @InjectView(R.id.ZJ_deepKongRL)
    RelativeLayout ZJ_deepKongRL;//钻孔深度
    @InjectView(R.id.ZJ_deepKong_iv)
    ImageView ZJ_deepKong_iv;

    @InjectView(R.id.ZJ_deepKong)
    TextView ZJ_ZuanKongDeep;

    @InjectView(R.id.ZJ_ZuanKongFZR1)
    TextView ZJ_ZuanKongFZR1;

    @InjectView(R.id.ZJ_ZuanKongTimeRL)
    RelativeLayout ZJ_ZuanKongTimeRL;
    @InjectView(R.id.ZJ_ZuanKongUserTime)
    TextView ZJ_ZuanKongUserTime;

    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanagerdetails_layout);
        // Views must be bound here before init runs, since init writes to them straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The add button and the title are reset before the intent is read, so an intent without
        // an item leaves the title empty.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getXMName());
            ZJ_ZuanKongBH.setText(item.getKongName());
            ZJ_ZuanKongJD.setText(item.getStateName());
            ZJ_ZuanKongBZ.setText(item.getKongBz());
            ZJ_ZuanKongBZ.setEnabled(false);

            ZJ_ZuanKongSB.setText(item.getSheBeiName());
            ZJ_ZuanKongRY.setText(item.getJoinUserName());
            ZJ_ZuanKongFZR1.setText(item.getKongUserName());
            // Only a non-empty depth is shown, with 米 appended; for example, 12.5 becomes 12.5米.
            // An empty depth leaves the view as the layout set it.
            if (!item.getKongDeep().equals("")) {
                ZJ_ZuanKongDeep.setText(item.getKongDeep() + "米");
            }
        }

        // Passing false turns off clicks on the two selection rows and editing of the memo field.
        // The add-file button is hidden as well, so the screen can only be viewed.
        isEnable(false);
        ZJ_detailsaddfile.setVisibility(View.GONE);
        getFileLBE();
    }

    /**
     * One switch for the parts of the form a user could change; true turns them back on.
     */
    private void isEnable(boolean flag) {
        ZJ_ZuanKongSBRL.setClickable(flag);
        ZJ_ZuanKongRYRL.setClickable(flag);
        ZJ_ZuanKongBZ.setEnabled(flag);
    }

    private ZuanJiManagerDetailsAdapter.SC_PhotoControl SC_PhotoControl = new ZuanJiManagerDetailsAdapter.SC_PhotoControl() {


        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View v, int position) {

        }
    };


    /**
     * Only the back button is bound to this handler, so the switch has a single case, which closes
     * the screen.
     */
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * The first call builds the adapter and attaches the click handler. Later calls hand the same
     * list to updateListView instead of making a new adapter.
     */
    private void setFileView() {
        if (mAdapter == null) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            mAdapter = new ZuanJiManagerDetailsAdapter(this, list_getfile, null, info);
            _mListView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            _mListView.setOnItemClickListener(new itemOnclick());
        } else {
            mAdapter.updateListView(list_getfile);
        }

    }

    /**
     * The position i is used directly as an index into list_getfile, which holds the adapter's
     * data in the same order.
     */
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            openFile(list_getfile.get(i).getFileUrl());
        }
    }

    private void openFile(String path) {
        // 图片用内置浏览页打开，其他文件依次尝试UC浏览器、QQ浏览器、系统默认方式
        ArrayList<String> file_list = new ArrayList<>();
        // Images go to the in-app viewer as a one-item list shown at index 0. Paths that match
        // neither check are ignored.
        if (GongGongLei.ImageUrl(path)) {
            file_list.add(path);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(path)) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(path);
                intent.setData(uri);
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                // startActivity throws when no activity matches the named class, and that is what
                // moves control to the next fallback. The last, unnamed view intent has no catch
                // of its own.
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(path);
                    intent.setData(uri);
                    intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception e2) {
                    Uri uri3 = Uri.parse(path);
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, uri3);
                    startActivity(intent3);
                }
            }
        }
    }

    /**
     * Opens ImageShowActivity with the list of image addresses, the index to show first and a type
     * flag of 0, under the extra keys that activity reads.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Setting the field to null after dismiss makes a second call do nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void getFileLBE() {
        // The dialog is created before the request starts and is closed through
        // GongGongLei.cancelPD on both the success and the error path.
        progressDialog = new MyProgressDialog(this, false, "");
        // The request body runs on an IO thread and the subscriber methods run on the main thread,
        // so only the subscriber touches views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                SoapObject soapResponse = null;
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_KanCha_XiangMu_Kong_File_List";
                    String soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_File_List";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("kong_id", item.getID());

                    // 生成调用Webservice方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;// 是.net开发的WebService，设置為true
                    envelope.setOutputSoapObject(rpc);
                    //用于接收WSDL地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 使用call方法调用WebService方法
                    try {
                        // A failed call is reported as a plain error and returns at once, so the
                        // response is never read.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    if (envelope.getResponse() != null) {
                        // anyType{} is how an empty result prints, so it is treated the same as no
                        // response at all.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 设置WebService返回值
                            soapResponse = (SoapObject) envelope.bodyIn;//获取到服务器返回值
                            // Only onNext is emitted on success, never onCompleted, so the
                            // subscriber's onNext is what closes the dialog.
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the server-maintenance message is passed on as it is. Every other
                    // failure, including a missing item, becomes a generic error, and the
                    // subscriber does not read the message.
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
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // On any error, both the file section and the duration row are hidden.
                        ZJ_FileType_addRl.setVisibility(View.GONE);
                        ZJ_ZuanKongTimeRL.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Both rows are shown before parsing; the duration row may be hidden again
                        // below once the tagged files are counted.
                        ZJ_FileType_addRl.setVisibility(View.VISIBLE);
                        ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                        // 调用getProperty 显示被调用Web Service的运行结果
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_File_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        List<Photo> list_f = new ArrayList<>();
                        for (int i = 0; i < propertyCount1; i++) {
                            Photo lb = new Photo();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                            lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                            lb.setFileType(GongGongLei.getData(soap2.getProperty("FileType")));
                            lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));

                            // Files whose name contains (外) are also collected for the duration.
                            // Every file, tagged or not, goes into the grid list.
                            if (lb.getFileName().contains("(外)")) {
                                list_f.add(lb);
                            }

                            // Items are appended to whatever the list already holds.
                            list_getfile.add(lb);
                        }
                        setFileView();

                        //计算外部钻孔施工总时间
                        if (list_f.size() > 1) {
                            // Zero marks an extreme that has not been set yet. The first parsed
                            // time fills both, and later times only lower the minimum or raise the
                            // maximum. Each op_time must match yyyy-MM-dd HH:mm:ss; a parse
                            // failure ends the loop and keeps the extremes found so far.
                            long time_min = 0;
                            long time_max = 0;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                for (int i = 0; i < list_f.size(); i++) {
                                    //时间最小最大
                                    if (time_min == 0) {
                                        time_min = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long time = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (time_min > time) {
                                            time_min = time;
                                        }
                                    }
                                    if (time_max == 0) {
                                        time_max = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                    } else {
                                        long time = sdf.parse(list_f.get(i).getOp_time()).getTime();
                                        if (time_max < time) {
                                            time_max = time;
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                            // For example, a span of 90061000 ms gives 1天, 1小时, 1分钟 and 1秒, joined
                            // as 1天1小时1分钟1秒. A span of 0 or less leaves the row as onNext set it.
                            long jg_time = time_max - time_min;
                            if (jg_time > 0) {
                                String str = getDayformatDuring(jg_time) + getHourformatDuring(jg_time) + getMinutesormatDuring(jg_time) + getSecondsormatDuring(jg_time);
                                // The string is empty only when the span is under one second, for
                                // example 500 ms, since each helper drops a zero part.
                                if (str.equals("")) {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                                } else {
                                    ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                                    ZJ_ZuanKongUserTime.setText(str);
                                }

                            }
                        } else {
                            // With zero or one tagged file there is no span to show.
                            ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Whole days in the span: 90061000 ms gives 1, while 3000 ms gives 0 and so returns an empty
     * string.
     */
    public String getDayformatDuring(long mss) {

        long days = mss / (1000 * 60 * 60 * 24);
        String des = "";
        if (days > 0) {
            des = days + "天";
        }
        return des;
    }

    public String getHourformatDuring(long mss) {
        // Hours left after whole days: 90061000 % 86400000 is 3661000, and divided by 3600000 that
        // gives 1.
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String des = "";
        if (hours > 0) {
            des = hours + "小时";
        }
        return des;
    }

    public String getMinutesormatDuring(long mss) {
        // Minutes left after whole hours: 90061000 % 3600000 is 61000, and divided by 60000 that
        // gives 1.
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String des = "";
        if (minutes > 0) {
            des = minutes + "分钟";
        }
        return des;
    }

    public String getSecondsormatDuring(long mss) {
        // Seconds left after whole minutes, with the milliseconds dropped: 61500 % 60000 is 1500,
        // and divided by 1000 that gives 1.
        long seconds = (mss % (1000 * 60)) / 1000;
        String des = "";
        if (seconds > 0) {
            des = seconds + "秒";
        }
        return des;
    }
}
