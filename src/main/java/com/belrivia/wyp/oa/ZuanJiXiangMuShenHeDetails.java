/*
 * Shows one record passed in through the item extra, loads its attachment list from a SOAP service
 * and lets the user submit a pass (合格) or fail (不合格) result. onCreate injects the views, then init
 * fills the fields from the extras and starts getFileLBE. getFileLBE runs the SOAP call on an io
 * thread and builds the attachment lists on the main thread, and setFileView then binds them to
 * the grid. The sb extra chooses between two layouts, two service methods and the list the grid
 * shows. A button press sets STATE and asks for confirmation; submitInBackground sends the filled
 * request template on a plain thread and reports back through hanmsg on the main thread.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerDetailsAdapter;
import Adapter.ZuanKongShenPiDetailsAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.InputStream;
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

import alvevo.StreamTool;

public class ZuanJiXiangMuShenHeDetails extends AppCompatActivity {
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJSH_PASS)
    Button ZJSH_PASS;
    @InjectView(R.id.ZJSH_object)
    Button ZJSH_object;
    @InjectView(R.id.ZJSH_SHLL1)
    LinearLayout ZJSH_SHLL1;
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
    MyGridView ZJSH_detailsListView;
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
    @InjectView(R.id.ZJ_ZuanKongTimeRL)
    RelativeLayout ZJ_ZuanKongTimeRL;
    @InjectView(R.id.ZJ_ZuanKongUserTime)
    TextView ZJ_ZuanKongUserTime;
    @InjectView(R.id.ZJ_ZuanKongFZR1)
    TextView ZJ_ZuanKongFZR;
    @InjectView(R.id.ZJSH_SHLL)
    LinearLayout ZJSH_SHLL;
    @InjectView(R.id.ZJSH_Time)
    TextView ZJSH_Time;
    @InjectView(R.id.ZJSH_state)
    TextView ZJSH_state;
    @InjectView(R.id.ZJSH_Per)
    TextView ZJSH_Per;
    @InjectView(R.id.ZJ_deepKong_iv)
    ImageView ZJ_deepKong_iv;
    @InjectView(R.id.ZJ_deepKong)
    TextView ZJ_ZuanKongDeep;
    /**
     * Created on the first setFileView call and reused after that. It stays null when the
     * attachment load fails, because onError never reaches setFileView.
     */
    ZuanKongShenPiDetailsAdapter mAdapter;
    RelativeLayout ZJ_deepKongRL;
    /**
     * Stays -1 until init reads the sb extra, which happens only when item is present. Only the
     * value 1 is tested. It selects the reduced layout, the _SH_List service method, Kong_ID as
     * the request key and list_getfile as the grid's data; any other value takes the full path.
     */
    int sb = -1;
    /**
     * Read from the person extra; its ID fills $string5 in readSoap.
     */
    private ListBean person;
    private ListBean item;
    /**
     * Not read here beyond being handed to the attachment adapter.
     */
    private Information info;
    /**
     * Shared by the attachment load and the submit. Each of them assigns a new dialog; CancelPD,
     * or a call to GongGongLei.cancelPD, later receives it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Holds only entries whose FileName contains (外). When sb is 1 it is the grid's data.
     * Otherwise it only feeds the elapsed-time calculation in onNext.
     */
    private List<Photo> list_getfile = new ArrayList<Photo>();//附件列表
    private ZuanJiManagerDetailsAdapter.SC_PhotoControl SC_PhotoControl = new ZuanJiManagerDetailsAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View item, int position) {

        }
    };
    private String name = "";
    private String id = "";
    private boolean isSHua = false;
    /**
     * This is set by the button that was pressed and is substituted as $string4 in readSoap, so it
     * must be set before submitInBackground runs.
     */
    private String STATE = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanagerdetails_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Each extra is read only when present, so a missing extra leaves its field null. Without
     * item, the screen shows only the emptied title and no load starts.
     */
    private void init() {
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
            sb = getIntent().getIntExtra("sb", -1);
            tvMainTitle.setText(item.getXMName());
            // Any sb other than 1 shows the record's values in the visible rows and locks
            // ZJ_ZuanKongBZ against editing.
            if (sb != 1) {
                ZJ_ZuanKongJD.setText(item.getStateName());
                ZJ_ZuanKongBZ.setText(item.getKongBz());
                ZJ_ZuanKongBZ.setEnabled(false);
                ZJ_ZuanKongSB.setText(item.getSheBeiName());
                ZJ_ZuanKongRY.setText(item.getJoinUserName());
                ZJ_ZuanKongFZR.setText(item.getKongUserName());
                // An empty SH_State leaves the earlier review block at its layout visibility. A
                // non-empty one shows that block with its time, state and user name.
                if (!item.getSH_State().equals("")) {
                    ZJSH_SHLL.setVisibility(View.VISIBLE);
                    ZJSH_Time.setText(item.getSH_Time());
                    ZJSH_state.setText(item.getSH_State());
                    ZJSH_Per.setText(item.getSH_UserName());
                }
            } else {
                // These two rows and the label are not injected fields, so they are found with
                // findViewById. The sb 1 layout hides them together with the SB and RY rows and
                // ZJ_ZuanKongBZ, and shows ZJSH_SHLL1 instead.
                RelativeLayout ZJ_ZuanKongFZRRL = (RelativeLayout) findViewById(R.id.ZJ_ZuanKongFZRRL);
                ZJ_ZuanKongFZRRL.setVisibility(View.GONE);
                RelativeLayout ZJ_ZuanKongJinDuRL = (RelativeLayout) findViewById(R.id.ZJ_ZuanKongJinDuRL);
                ZJ_ZuanKongJinDuRL.setVisibility(View.GONE);
                ZJ_ZuanKongSBRL.setVisibility(View.GONE);
                ZJ_ZuanKongRYRL.setVisibility(View.GONE);
                ZJ_ZuanKongBZ.setVisibility(View.GONE);
                TextView ZJ_ZuanKongBZTV = (TextView) findViewById(R.id.ZJ_ZuanKongBZTV);
                ZJ_ZuanKongBZTV.setVisibility(View.GONE);
                ZJSH_SHLL1.setVisibility(View.VISIBLE);

            }
            // A non-empty KongDeep is shown with 米 appended, so "12.5" becomes "12.5米". An empty
            // one leaves the view's text unchanged.
            if (!item.getKongDeep().equals("")) {
                ZJ_ZuanKongDeep.setText(item.getKongDeep() + "米");
            }
            ZJ_ZuanKongBH.setText(item.getKongName());
            // The load starts only once item is known, because its request key comes from item.
            getFileLBE();
        }
        // These lines run whatever the extras are. They leave the screen view-only: the add-file
        // button is gone, the two rows can't be clicked, ZJ_ZuanKongBZ is disabled, and
        // btn_add_HuaXiao is invisible but still takes up space.
        ZJ_detailsaddfile.setVisibility(View.GONE);
        isEnable(false);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }

    /**
     * Passing true would make the two rows clickable and the text box editable again. init, the
     * only caller of this private method, passes false.
     */
    private void isEnable(boolean b) {
        ZJ_ZuanKongSBRL.setClickable(b);
        ZJ_ZuanKongRYRL.setClickable(b);
        ZJ_ZuanKongBZ.setEnabled(b);
    }

    /**
     * Reached through the injector's debounced listeners for these three ids. Both approval
     * buttons are made unclickable before the dialog opens, so a second press cannot queue a
     * second submit. Every way out of the dialog, and the handler after a submit, makes them
     * clickable again.
     */
    @OnClick({R.id.iv_title_back, R.id.ZJSH_PASS, R.id.ZJSH_object})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:  //返回
                finish();
                break;
            case R.id.ZJSH_PASS:
                STATE = "合格";
                setClick(false);
                _dialog("确定要审批合格么?");
                break;
            case R.id.ZJSH_object://否定
                STATE = "不合格";
                setClick(false);
                _dialog("确定要审批不合格么?");
                break;
        }
    }

    private void setClick(boolean b) {
        ZJSH_PASS.setClickable(b);
        ZJSH_object.setClickable(b);
    }

    /**
     * Built on the main thread, so handleMessage runs there and may touch views. It gets the
     * submit outcome from submitInBackground. what 1 carries the service's result string in obj;
     * what 0 means an exception was thrown before any result existed. Each message first dismisses
     * the progress dialog and re-enables both buttons.
     */
    private Handler hanmsg = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CancelPD();
            setClick(true);
            int i = msg.what;
            // obj is null for what 0, which is why str is dereferenced only in the what 1 branch.
            String str = (String) msg.obj;
            if (i == 1) {
                // Only the exact text 操作成功 counts as success. It sends the SendDownXMLBroadCast
                // action with index 钻孔审批, returns result code 1 to the caller and closes the
                // screen. Any other string is shown as a toast and the screen stays open.
                if (str.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast"); //设置广播类型
                    fanhui_intent.putExtra("index", "钻孔审批");
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    setResult(1, intent2);
                    finish();
                } else {
                    Toast.makeText(ZuanJiXiangMuShenHeDetails.this, str, Toast.LENGTH_SHORT).show();
                }
            } else if (i == 0) {
                Toast.makeText(ZuanJiXiangMuShenHeDetails.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Every returned attachment when sb is not 1; in that mode it is the grid's data.
     */
    private List<Photo> list = new ArrayList<>();

    /**
     * 设置附件
     */
    private void setFileView() {
        // Called at the end of onNext, after both lists are complete. The first call builds the
        // adapter over the list that sb selects and attaches the item click handler. Later calls
        // pass that same list object again through updateListView.
        if (mAdapter == null) {
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            if (sb == 1) {
                mAdapter = new ZuanKongShenPiDetailsAdapter(ZuanJiXiangMuShenHeDetails.this, list_getfile, info, sb);
            } else {
                mAdapter = new ZuanKongShenPiDetailsAdapter(ZuanJiXiangMuShenHeDetails.this, list, info, sb);
            }
            ZJSH_detailsListView.setAdapter(mAdapter);
            Log.e("warn", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            ZJSH_detailsListView.setOnItemClickListener(new itemOnclick());
        } else {
            if (sb == 1) {
                mAdapter.updateListView(list_getfile);
            } else {
                mAdapter.updateListView(list);
            }
        }
    }

    /**
     * position indexes the same list the adapter was given for the current sb value. The choice
     * here and the one in setFileView must therefore stay in step, or a tap opens the wrong file
     * or runs past the end of the list.
     */
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (sb == 1) {
                openFile(list_getfile.get(position).getFileUrl());
            } else {
                openFile(list.get(position).getFileUrl());
            }
        }
    }

    /**
     * Images go to ImageShowActivity as a one-element list. Other URLs that GongGongLei.fileStyle
     * accepts are opened with a VIEW intent, which first tries two explicitly named app components
     * in turn. startActivity throws when such a component is not installed, and that moves control
     * on to the next try. A URL that matches neither check is ignored.
     */
    private void openFile(String s) {
        ArrayList<String> file_list = new ArrayList<String>();
        if (GongGongLei.ImageUrl(s)) {

            file_list.add(s);
            imageBrower1(file_list, 0);

        } else if (GongGongLei.fileStyle(s)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(s));
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(s));
                    intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception e2) {
                    // The last try names no component, so any app registered for this URI can open
                    // it.
                    Uri uri = Uri.parse(s);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        }
    }

    /**
     * picindex chooses which entry of urls2 is shown first; type 0 is passed through to
     * ImageShowActivity.
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Setting the field to null after dismiss makes a second call do nothing, so the handler can
     * call it whether or not a dialog exists.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 确定模版
     */
    private void _dialog(String str) {
        // Confirming starts the submit. Cancelling, or dismissing with the back key since
        // setCancelable is true, only re-enables the buttons. STATE keeps the last chosen value
        // until the next press overwrites it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ZuanJiXiangMuShenHeDetails.this);
        builder.setMessage(str);
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                submitInBackground();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setClick(true);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                setClick(true);
            }
        });
        builder.show();
    }

    /**
     * 提交审批结果
     */
    private void submitInBackground() {
        // The progress dialog is created on the main thread before the worker starts. The worker
        // builds the request with readSoap, hands it to QueryXmll.queryAddressByPhone and posts
        // the returned string as what 1. Any Exception, including one thrown by readSoap, is
        // posted as what 0 with no obj.
        progressDialog = new MyProgressDialog(ZuanJiXiangMuShenHeDetails.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String str = readSoap();
                    String result_code = QueryXmll.queryAddressByPhone(str, ZuanJiXiangMuShenHeDetails.this, "钻孔审批");
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = result_code;
                    hanmsg.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    hanmsg.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * Reads the zuankongshenpi.xml asset and replaces the placeholders $string1 to $string5 with
     * the item's ID, Kong_ID and KongStateIndex, then STATE, then the person's ID. replaceAll
     * treats each pattern as a regular expression, hence the escaped dollar sign, and it replaces
     * every occurrence. It needs both item and person from init.
     */
    private String readSoap() {
        InputStream in;
        byte[] bt = null;
        try {
            AssetManager am = getApplicationContext().getResources().getAssets();
            in = am.open("zuankongshenpi.xml");
            bt = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bytes are decoded with the platform default charset.
        String SOAP = new String(bt);
        SOAP = SOAP.replaceAll("\\$string1", item.getID());
        SOAP = SOAP.replaceAll("\\$string2", item.getKong_ID());
        SOAP = SOAP.replaceAll("\\$string3", item.getKongStateIndex());//开始的state
        SOAP = SOAP.replaceAll("\\$string4", STATE);//state
        SOAP = SOAP.replaceAll("\\$string5", person.getID());
        Log.e("warn", SOAP);
        return SOAP;
    }

    /**
     * 获取附件库
     */
    private void getFileLBE() {
        // When sb is 1 it calls KanCha_XiangMu_Kong_File_SH_List keyed by the item's Kong_ID; any
        // other value calls V_KanCha_XiangMu_Kong_File_List keyed by the item's ID, both sent as
        // kong_id. The SOAP work runs on Schedulers.io and the subscriber runs on the main thread,
        // so only the subscriber touches views. A success emits one onNext and never calls
        // onCompleted, which is why onNext dismisses the dialog itself.
        progressDialog = new MyProgressDialog(ZuanJiXiangMuShenHeDetails.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "";
                    String methodName = "";
                    if (sb == 1) {
                        methodName = "KanCha_XiangMu_Kong_File_SH_List";
                        soapAction = "http://tempuri.org/KanCha_XiangMu_Kong_File_SH_List";
                    } else {
                        methodName = "V_KanCha_XiangMu_Kong_File_List";
                        soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_File_List";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if (sb == 1) {
                        rpc.addProperty("kong_id", item.getKong_ID());
                    } else {
                        rpc.addProperty("kong_id", item.getID());
                    }
                    // dotNet makes ksoap2 write parameters in the form .NET web services expect,
                    // and the 10000 passed to HttpTransportSE is the timeout in milliseconds.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        SoapObject result = null;
                        // ksoap2 renders an empty result as anyType{}. It is treated like a null
                        // response, as having no data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // onNext receives bodyIn, the whole response body rather than
                            // getResponse, so the subscriber first unwraps the <method>Result
                            // property.
                            result = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(result);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only an exception whose message is exactly 服务器维护中 keeps its message. Every
                    // other one becomes a generic error.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure hides the file-type row and the duration row and skips setFileView,
                // so the grid gets no adapter.
                GongGongLei.cancelPD(progressDialog);
                if (e.getMessage() == null || e.getMessage().equals("无数据")) {
                } else if (e.getMessage().equals("服务器维护中")) {
                }
                ZJ_FileType_addRl.setVisibility(View.GONE);
                ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                ZJ_FileType_addRl.setVisibility(View.GONE);
                SoapObject get_info_listResult;
                // The property name mirrors the method chosen for the request. A change to either
                // sb branch of the call must be matched here.
                if (sb == 1) {
                    get_info_listResult = (SoapObject) result.getProperty("KanCha_XiangMu_Kong_File_SH_ListResult");
                } else {
                    get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_File_ListResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child is one attachment row, and every field passes through
                // GongGongLei.getData before it is stored.
                for (int k = 0; k < propertyCount1; k++) {
                    Photo lb = new Photo();
                    SoapObject map = (SoapObject) get_info_listResult.getProperty(k);
                    Log.e("warn", map.toString());
                    lb.setID(GongGongLei.getData(map.getProperty("ID")));
                    lb.setKong_ID(GongGongLei.getData(map.getProperty("Kong_ID")));
                    lb.setFileName(GongGongLei.getData(map.getProperty("FileName")));
                    // When sb is 1, rows whose FileName lacks (外) are dropped entirely. Other
                    // modes keep every row in list, also set StateName, and add the (外) rows to
                    // list_getfile too, so both lists share those Photo objects.
                    if (sb == 1) {
                        if (GongGongLei.getData(map.getProperty("FileName")).contains("(外)")) {
                            lb.setFileUrl(GongGongLei.getData(map.getProperty("FileUrl")));
                            lb.setFileType(GongGongLei.getData(map.getProperty("FileType")));
                            lb.setOp_time(GongGongLei.getData(map.getProperty("op_time")));
                            lb.setOp_user(GongGongLei.getData(map.getProperty("op_user")));
                            list_getfile.add(lb);
                        } else {
                            continue;
                        }
                    } else {
                        lb.setFileUrl(GongGongLei.getData(map.getProperty("FileUrl")));
                        lb.setFileType(GongGongLei.getData(map.getProperty("FileType")));
                        lb.setOp_time(GongGongLei.getData(map.getProperty("op_time")));
                        lb.setOp_user(GongGongLei.getData(map.getProperty("op_user")));
                        lb.setStateName(GongGongLei.getData(map.getProperty("StateName")));
                        list.add(lb);
                        if (GongGongLei.getData(map.getProperty("FileName")).contains("(外)")) {
                            list_getfile.add(lb);
                        }
                    }
                }
                // The elapsed time needs at least two "(外)" files. It is the span between the
                // earliest and latest op_time. A value of 0 marks min or max as not yet set. A
                // parse failure stops the loop and leaves no duration shown. The duration row stays
                // hidden unless a non-empty span is shown.
                ZJ_ZuanKongTimeRL.setVisibility(View.GONE);
                if (list_getfile.size() > 1) {
                    // onNext hid this row first; it reappears only when there are two or more (外)
                    // entries.
                    ZJ_FileType_addRl.setVisibility(View.VISIBLE);
                    long max = 0;
                    long min = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        for (int i = 0; i < list_getfile.size(); i++) {
                            if (min == 0) {
                                min = sdf.parse(list_getfile.get(i).getOp_time()).getTime();
                            } else {
                                long time = sdf.parse(list_getfile.get(i).getOp_time()).getTime();
                                if (min > time) {
                                    min = time;
                                }
                            }
                            if (max == 0) {
                                max = sdf.parse(list_getfile.get(i).getOp_time()).getTime();
                            } else {
                                long time = sdf.parse(list_getfile.get(i).getOp_time()).getTime();
                                if (max < time) {
                                    max = time;
                                }
                            }
                        }
                    } catch (Exception e) {//ParseException
                        max = min;
                    }
                    // For example, a span of 90061000 ms gives 1天1小时1分钟1秒.
                    long jg_time = max - min;
                    if (jg_time > 0) {
                        // Zero parts are left out, so 3600000 ms gives just 1小时. A span that is
                        // positive but under one second gives an empty string, which the check
                        // below catches.
                        String OKstr = getDayformatDuring(jg_time) + getHourformatDuring(jg_time) + getMinutesormatDuring(jg_time) + getSecondsormatDuring(jg_time);
                        if (!OKstr.equals("")) {
                            ZJ_ZuanKongTimeRL.setVisibility(View.VISIBLE);
                            ZJ_ZuanKongUserTime.setText(OKstr);
                        }
                    }
                }
                // Runs after both lists are complete, so the adapter sees the final data.
                setFileView();
            }
        });
    }

    /**
     * @param mss 要转换的毫秒数
     * @return 该毫秒数转换为天 小时 分钟 秒后的格式
     */
    public String getDayformatDuring(long mss) {
        // Counts whole days only and returns an empty string below one day. The divisor 86400000
        // fits in an int, so the int product cannot overflow before it is widened to long.
        long days = mss / (1000 * 60 * 60 * 24);
        String des = "";
        if (days > 0) {
            des = days + "天";
        }
        return des;
    }

    public String getHourformatDuring(long mss) {
        // Hours left after whole days are removed, from 0 to 23. An hour count of 0 gives an empty
        // string.
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        String des = "";
        if (hours > 0) {
            des = hours + "小时";
        }
        return des;
    }

    public String getMinutesormatDuring(long mss) {
        // Minutes within the current hour, from 0 to 59. Taking mss modulo 3600000 already removes
        // days as well.
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        String des = "";
        if (minutes > 0) {
            des = minutes + "分钟";
        }
        return des;
    }

    public String getSecondsormatDuring(long mss) {
        // Seconds within the current minute, with milliseconds cut off, so 1999 ms gives 1秒.
        long seconds = (mss % (1000 * 60)) / 1000;
        String des = "";
        if (seconds > 0) {
            des = seconds + "秒";
        }
        return des;
    }
}
