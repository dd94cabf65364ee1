/*
 * Shows a pull-to-refresh list of range records (id, name, position, radius and schedule fields)
 * fetched from a SOAP web service, and lets the user filter, reload, enable or disable them and
 * open related screens. getResult builds the request from the filter popup's name and state fields
 * and runs it on an RxJava io thread. On the main thread it parses each returned record into the
 * shared list, pushes that list to the adapter, and init1 then clears the refresh/load flags.
 * Toggling goes from setBuilder's confirm dialog to submitInBackground, which posts a SOAP string
 * built from an asset on a plain thread and reports back through handler_. Every full reload
 * resets num to 1 and clears list before calling getResult, because parsing appends instead of
 * replacing.
 */
package kaoqin;

import Adapter.SheDingDaKaFanWeiAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class SheDingDaKaFanWei extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)//返回
            Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)//头标题
            TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加
    @InjectView(R.id.DKFW_XListView)
    XListView _mListView;
    @InjectView(R.id.DKFW_sx)
    TextView DKFW_sx;
    /**
     * Menu data from the launching intent: its menu name becomes the title, its add flag controls
     * the add button, and it is passed on to every child screen opened from here.
     */
    private Information info;
    /**
     * Taken from the caller's extras and only passed on to child screens; stays null when the
     * extra is absent.
     */
    private ListBean person;
    /**
     * Filter popup built once by popWindowSearch and shown again on later taps.
     */
    private PopupWindow popupWindow;
    private MyProgressDialog progressDialog;
    /**
     * The one backing list shared with the adapter; onNext appends to it, so a fresh load must
     * clear it first.
     */
    private List<ListBean> list = new ArrayList<>();
    private SheDingDaKaFanWeiAdapter adapter;
    //搜索下拉控件
    private EditText DKSD_name;
    private Button DKSD_Btn;
    /**
     * Name filter sent as the Name property; it stays empty until the filter popup exists, then
     * copies the popup's text field on each request.
     */
    private String Daka_fw = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shedingdakafanwei_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the caller's extras before the first load; the add button stays invisible unless
     * info's add flag equals "1".
     */
    private void init() {
        tvMainTitle.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        //取intent值
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            if (info.getBtnAdd().equals("1")) {//增加权限
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }

        } else {
            tvMainTitle.setText("");
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        ShuaXinDATA();
    }
    /**
     * Starts again from page one: it empties both list and the adapter's view of it before
     * fetching, so the response is not appended to old rows.
     */
    private void ShuaXinDATA() {
        num=1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult("1");
    }

    /**
     * Fetches the whole filtered list. The emitter runs on Schedulers.io() and the subscriber on
     * the main thread, so list and the views are changed only in onNext or onError.
     */
    private void getResult(final String searchType) {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //指定 webservice 的命名空间
                    String nameSpace = "http://tempuri.org/";
                    //指定 WebService 的调用路径和调用方法名,就是 wsdl 文档的访问地址
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_DAKA_FANWEI_KHD_List_SJ";
                    String soapAction = "http://tempuri.org/Get_DAKA_FANWEI_KHD_List_SJ";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Before the filter popup is first opened, DKSD_name is null and Daka_fw keeps
                    // its last value, which starts empty.
                    if (DKSD_name != null) {
                        Daka_fw = DKSD_name.getText().toString();
                    }
                    rpc.addProperty("Name", Daka_fw);
                    // Choosing "全部" in the state dropdown, or never opening the popup, sends an
                    // empty State; "是" or "否" is sent as shown.
                    if (dkfew_sfty != null) {
                        if (dkfew_sfty.getText().toString().equals("全部")) {
                            rpc.addProperty("State", "");
                        } else {
                            rpc.addProperty("State", dkfew_sfty.getText().toString());
                        }
                    } else {
                        rpc.addProperty("State", "");
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10
                    );
                    // dotNet makes ksoap2 encode the call in the form .NET services expect; the
                    // 10000 ms passed to the transport is its timeout.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A response that prints as "anyType{}" is an empty result and is reported as
                    // the "无数据" error, not as an empty list.
                    if (envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // bodyIn is the whole response body; onNext reads the
                            // Get_DAKA_FANWEI_KHD_List_SJResult property from it.
                            SoapObject body = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(body);
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is kept as it is; every other failure becomes
                    // "error", so onError can tell the two apart.
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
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
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())){
                            Toast.makeText(SheDingDaKaFanWei.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(SheDingDaKaFanWei.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(SheDingDaKaFanWei.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded, pull-up loading is turned off so an empty list
                        // offers no further page.
                        if (list.size()==0){
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        //解析出记录条数 条目 并添加集合
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_DAKA_FANWEI_KHD_List_SJResult");
                        int propertyCount = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap,lb);
                            list.add(lb);
                        }
                        // The adapter and the XListView listeners are set up only on the first
                        // successful load; later loads hand the same list to updateListView.
                        if (adapter == null) {
                            adapter = new SheDingDaKaFanWeiAdapter(SheDingDaKaFanWei.this, list, MSC_PhotoControl,info);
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
                        if (list.size()<20){
                            _mListView.setPullLoadEnable(false);
                        }else {
                            _mListView.setPullLoadEnable(false);
                        }
                        // Flag "1" lets init1 advance num after a successful load-more.
                        init1("1");
                    }

                });
    }
    /**
     * Ends whichever gesture started the request. For example, onLoadMore sets isupResh and moves
     * num from 1 to 2; a successful load then passes "1" and leaves num at 3, while a failed one
     * passes "0" and leaves num at 2.
     */
    private void init1(String flag) {
        if (isResh) {
            _mListView.stopRefresh();//停止刷新
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")){
                num++;
            }
        }
    }

    /**
     * 弹框
     *
     * @param message
     */
    private AlertDialog builder;

    /**
     * Shows a confirm dialog whose only text is message. The same string goes to
     * submitInBackground, which compares it exactly to pick the SOAP operation, so the prompt
     * texts and those checks must change together.
     */
    private void setBuilder(String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(
                R.layout.dituxuanjielu_layout, null);

        builder.setView(view);
        final TextView street_name = (TextView) view.findViewById(R.id.street_name);
        final TextView street_show = (TextView) view.findViewById(R.id.street_show);
        final TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);//取消
        Button _sure = (Button) view.findViewById(R.id.street_sure);//确定
        // The shared layout's name and phone rows are hidden, so only street_show carries the
        // prompt.
        street_name.setVisibility(View.GONE);//名字
        tel_nei.setVisibility(View.GONE);//电话内容


        street_show.setText(message);//提示内容
        _sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                builder.dismiss();
                submitInBackground(message);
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

    /**
     * Called by the adapter for buttons inside a row, with the tapped view and the row's index in
     * list.
     */
    private final SheDingDaKaFanWeiAdapter.viewControl MSC_PhotoControl = new SheDingDaKaFanWeiAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View position, int ints) {
            switch (position.getId()) {
                // Stores the row in pos for readSoap_SC or readSoap_QY; a row whose ISDELETE is
                // "是" gets the enable prompt, and any other value gets the disable prompt.
                case R.id.DKFW2_Delete:
                    pos=ints;
                   if (list.get(ints).getISDELETE().equals("是")){
                       setBuilder("确定启用么?");
                   }else {
                       setBuilder("确定停用么?");
                   }
                    break;
                case R.id.DKFW2_per:
                    // Opens the people screen for this range with its id and name; it is started
                    // for a result, so result code 1 makes onActivityResult reload the list.
                    Intent intent=new Intent(SheDingDaKaFanWei.this,DaKaFanWeiRenYuan.class);
                    intent.putExtra("person",person);
                    intent.putExtra("fw_id",list.get(ints).getFW_ID());
                    intent.putExtra("fw_name",list.get(ints).getFW_Name());
                    intent.putExtra("info",info);
                    startActivityForResult(intent,0);
                    break;
                case R.id.DKFW2_map:
                    Intent intent1=new Intent(SheDingDaKaFanWei.this, DaKaFanWeiDiTuXianShi.class);
                    // The map screen is started without waiting for a result, so nothing done
                    // there reloads this list.
                    intent1.putExtra("info", (Serializable) list.get(ints));
                    startActivity(intent1);
                    break;
            }
        }
    };
    /**
     * Row index for the pending toggle; it is -1 until a row's delete/enable button is tapped.
     */
    int pos=-1;
    /**
     * Prompt of the last submitted operation; written on the worker thread.
     */
    String cz="";
    /**
     * Created during construction on the main thread, so handleMessage runs there. It gets the
     * service's reply string, reloads from page one when the reply is "成功", and otherwise shows
     * the reply as a toast.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // 此处可以更新UI
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("成功")) {
                Toast.makeText(SheDingDaKaFanWei.this, "操作成功", Toast.LENGTH_SHORT).show();
                num=1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
                getResult("1");
            } else {
                Toast.makeText(SheDingDaKaFanWei.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Runs the blocking SOAP post on a new thread and hands the reply to handler_, so UI work
     * stays on the main thread; an operation that matches neither prompt posts an empty result.
     */
    private void submitInBackground(final String operation) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            public void run() {
                super.run();
                // 此处执行耗时操作
                String result = "";
                cz=operation;
                String soap = "";
                if (operation.equals("确定停用么?")) {
                    soap = readSoap_SC();
                    result = QueryXmll.queryAddressByPhone(soap,SheDingDaKaFanWei.this,"打卡范围删除");
                }else if (operation.equals("确定启用么?")) {
                    soap = readSoap_QY();
                    result = QueryXmll.queryAddressByPhone(soap,SheDingDaKaFanWei.this,"打卡范围启用");
                }
                Message msg = Message.obtain();
                msg.obj = result;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Loads the disable request template from assets and puts the selected row's FW_ID in place of
     * each $string1; pos must already hold that row's index.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        InputStream in;
        try {
            in = getApplicationContext().getResources().getAssets().open("dakafanweishanchu1.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1",list.get(pos).getFW_ID());
        Log.e("warn",
                reSoap.toString());
        return reSoap;
    }

    /**
     * Same as readSoap_SC, but with the enable template.
     */
    private String readSoap_QY() {
        byte[] bytes = null;
        InputStream in;
        try {
            in = getApplicationContext().getResources().getAssets().open("dakafanweiqiyong.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1",list.get(pos).getFW_ID());
        Log.e("warn",
                reSoap.toString());
        return reSoap;
    }

    /**
     * Parses a yyyy-MM-dd string as midnight in the default time zone and returns epoch
     * milliseconds; throws ParseException when the text does not start with that pattern.
     */
    public long dateToMillis(String dateTime) throws ParseException {
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateTime));
        return calendar.getTimeInMillis();
    }

    /**
     * True while a pull-down refresh is running; isupResh does the same for load-more. Both keep
     * requests from overlapping, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page counter: reset to 1 on every full reload and advanced by onLoadMore and init1.
     */
    private int num = 1;

    /**
     * Handles XListView gestures; each one is ignored while another is still running.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (isResh || isupResh) {
                return;
            }
            // A refresh clears list before fetching, because onNext only appends.
            num=1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh =true;
            getResult("1");
        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
                if (isupResh || isResh) {
                    return;
                }
                if (list==null){
                    list=new ArrayList<ListBean>();
                }
            // On the first load-more, num goes from 1 to 2 before the request.
            if (num==1){
                num++;
            }
            getResult("1");
            // The flag is set after getResult returns, but the response arrives later on the main
            // thread, so init1 still sees it.
            isupResh = true;
            Log.e("warn","sadasdasdasdsad");
        }
    }

    /**
     * Nulls the dialog after dismissing it, so a second call from onError, onNext or handler_ does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Month-day hour:minute stamp shown as the list's last refresh time.
     */
    private String getTime() {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return df.format(new Date());
    }
    /**
     * Today's date as yyyy-MM-dd in the default time zone.
     */
    private String getTime1() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return df.format(new Date());
    }
    /**
     * Copies each named scalar property into lb through GongGongLei.getData. If the record has a
     * nested DaKa_FanWeiList that is not empty, each child becomes an Information with ID, project
     * and department fields.
     */
    private void setData(SoapObject soap, ListBean lb) {
        Log.e("warn",soap.toString());
        lb.setFW_ID(GongGongLei.getData(soap.getProperty("FW_ID")));
        lb.setFW_Name(GongGongLei.getData(soap.getProperty("FW_Name")));
        lb.setFW_BD_X(GongGongLei.getData(soap.getProperty("FW_BD_X")));
        lb.setFW_BD_radius(GongGongLei.getData(soap.getProperty("FW_BD_radius")));
        lb.setFW_BD_Y(GongGongLei.getData(soap.getProperty("FW_BD_Y")));
        lb.setFW_JW_X(GongGongLei.getData(soap.getProperty("FW_JW_X")));
        lb.setFW_JW_Y(GongGongLei.getData(soap.getProperty("FW_JW_Y")));
        lb.setFW_JW_radius(GongGongLei.getData(soap.getProperty("FW_JW_radius")));
        lb.setFW_Date(GongGongLei.getData(soap.getProperty("FW_Date")));
        lb.setFW_RY(GongGongLei.getData(soap.getProperty("FW_RY")));
        lb.setDaKa_SBSJ(GongGongLei.getData(soap.getProperty("DaKa_SBSJ")));
        lb.setDaKa_XBSJ(GongGongLei.getData(soap.getProperty("DaKa_XBSJ")));
        lb.setISCunJia(GongGongLei.getData(soap.getProperty("ISCunJia")));
        lb.setIsBuZhu(GongGongLei.getData(soap.getProperty("IsBuZhu")));
        lb.setSl(GongGongLei.getData(soap.getProperty("sl")));
        lb.setISDELETE(GongGongLei.getData(soap.getProperty("ISDELETE")));

        // Checking the printed record first avoids asking getProperty for a name the record lacks;
        // "anyType{}" marks an empty nested list, and then lb's list is not set.
        if (soap.toString().contains("DaKa_FanWeiList")){
            if (!soap.getProperty("DaKa_FanWeiList").toString().equals("anyType{}")){
                SoapObject fanWeiList= (SoapObject) soap.getProperty("DaKa_FanWeiList");
                List<Information> list_inf=new ArrayList<>();
                for (int i=0;i<fanWeiList.getPropertyCount();i++){
                    SoapObject fanWei= (SoapObject) fanWeiList.getProperty(i);
                    Information inf=new Information();
                    inf.setID(GongGongLei.getDataReal(fanWei,"ID"));
                    inf.setProject_ID(GongGongLei.getDataReal(fanWei,"Project_ID"));
                    inf.setProjectName(GongGongLei.getDataReal(fanWei,"ProjectName"));
                    inf.setDepartName(GongGongLei.getDataReal(fanWei,"DepartName"));
                    list_inf.add(inf);
                }
                lb.setList_inf(list_inf);
            }
        }
    }
    /**
     * The view injector binds this to the back button, the add button and the filter text.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.DKFW_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:// 返回
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent=new Intent(this,addDakaFanWei.class);
                intent.putExtra("personInformation1", person);
                // Passes on the raw info extra instead of the field; it is started for a result,
                // so a save that returns result code 1 reloads the list.
                intent.putExtra("info",getIntent().getSerializableExtra("info"));
                intent.putExtra("Message","添加");
                startActivityForResult(intent,0);
                break;
            case R.id.DKFW_sx:
                // The filter popup is built only once; later taps show the same instance again, so
                // entered filters persist.
                if (popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else {
                    popWindowSearch();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult("1");
        }
    }
    /**
     * 筛选弹框
     */
    TextView dkfew_sfty;//是否停用/启用
    /**
     * Anchor icon for the state dropdown; null until popWindowSearch runs.
     */
    ImageView xiala_sfty;
    /**
     * Inflates the filter popup, stores its fields so getResult can read them, and dims the
     * activity while it shows; the dismiss listener restores full opacity.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.dakafanweishuaixuan_layout, null);
        RelativeLayout dkfew_sftyRL = (RelativeLayout) addview.findViewById(R.id.dkfew_sftyRL);
        dkfew_sftyRL.setVisibility(View.VISIBLE);
        dkfew_sfty = (TextView) addview.findViewById(R.id.dkfew_sfty);
        DKSD_name = (EditText) addview.findViewById(R.id.DKSD_name);
        DKSD_Btn = (Button) addview.findViewById(R.id.DKSD_Btn);
        xiala_sfty = (ImageView) addview.findViewById(R.id.xiala_sfty);

        // The name field has no case in TimeClick's switch, so this listener does nothing for it.
        DKSD_name.setOnClickListener(new TimeClick());
        DKSD_Btn.setOnClickListener(new TimeClick());
        dkfew_sftyRL.setOnClickListener(new TimeClick());

        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
// 设置点击窗口外边窗口消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
// 这里如果返回true的话，touch事件将被拦截
// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("sampleuser", "onTouch : ");
                return false;//这里如果返回true的话，touch事件将被拦截

            }
        });

// 设置pop窗口消失之后恢复背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);//在dismiss中恢复透明度
                closePopwindow();//关闭pop
            }
        });
// 设置好参数之后再show
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the activity window's alpha: 0.75 while a popup is up, 1 to restore it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private PopupMenuView mPopupMenuView1;

    /**
     * Builds the state dropdown with its three options and shows it under xiala_sfty; TimeClick
     * shows this same instance again on later taps.
     */
    private void setZBTYPE_Meau1() {
        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
        mPopupMenuView1.setMenuItems(getZBTYPE_item1());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(xiala_sfty);
        setBackgroundAlpha(0.75f);
    }

    /**
     * Titles are copied as they are into dkfew_sfty, and getResult maps "全部" to an empty State, so
     * these strings must match that check.
     */
    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    //        选项
    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener {
        /**
         * Only shows the chosen title; the filter takes effect at the next search tap.
         */
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            dkfew_sfty.setText(menu.getTitle());
            return true;
        }
    }

    /**
     * Handles taps inside the filter popup: the state row opens the dropdown, and the search
     * button reloads from page one with the current filters, then closes the popup.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dkfew_sftyRL:
                    if (mPopupMenuView1 != null) {
                        mPopupMenuView1.show(xiala_sfty);
                        setBackgroundAlpha(0.75f);
                    } else {
                        setZBTYPE_Meau1();
                    }
                    break;
                case R.id.DKSD_Btn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    // getResult reads DKSD_name and dkfew_sfty when the request runs; closing the
                    // popup only hides it, so those views keep their values for later loads.
                    getResult("2");
                    closePopwindow();
                    break;

            }
        }
    }
    /**
     * Positions are offset by one from list: position 1 opens list.get(0). It is started for a
     * result, so a detail screen returning code 1 reloads the list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(SheDingDaKaFanWei.this, DaKaFanWeiItemXQ.class);
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            startActivityForResult(intent111,0);
        }
    }
}
