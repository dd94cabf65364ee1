/*
 * Shows the signed-in user's push message history in a pull-to-refresh list and marks messages as
 * read through SOAP calls. getResult fetches the messages on an RxJava IO thread, parses each one
 * into a ListBean with setData, and fills the adapter on the main thread. Tapping a row, or the
 * adapter's callback, runs ISREAD, which posts a filled-in asset template from a plain thread;
 * handler then either opens the detail screen or reloads the list. The mark-all button asks for
 * confirmation, sends a second template and lets handler1 clear the list. The flags isResh,
 * isupResh and isWhere, together with pos, are state shared between these paths and must be set
 * before a request starts.
 */
package lorretix;

import Adapter.JPushHistoryAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.ActivityCollector;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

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

import alvevo.QueryXml;
import alvevo.StreamTool;

public class JPushHistory extends AppCompatActivity {
    /**
     * True while a pull-to-refresh load is running; onRefresh ignores new pulls while it is set,
     * and init1 stops the refresh animation and clears the flag when the load ends.
     */
    private  boolean isResh=false;
    /**
     * Marks a load-more in progress and blocks further load-more events until init1 resets it.
     */
    private boolean isupResh=false;
    @InjectView(R.id.TS_view)
    XListView XMXXCJ_XListView;
    /**
     * Rows of the current message list, filled by getResult and shared with the adapter; every
     * reload clears it first so that old rows are not kept alongside new ones.
     */
    private List<ListBean> list=new ArrayList<>();
    /**
     * Only one progress dialog is tracked at a time; each request creates a new one, and cancelPD
     * dismisses it and drops the reference.
     */
    private MyProgressDialog progressDialog;
    private JPushHistoryAdapter adapter;
    /**
     * Callback the adapter uses to report actions taken on a row.
     */
    private JPushHistoryAdapter.IDialogControl dialogControl = new JPushHistoryAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(String label,int position) {
            // For the 回调 label the row is marked read with isWhere false, so after success handler
            // reloads the list instead of opening the detail screen.
            if (label.equals("回调")) {

                isWhere=false;
                ISREAD(position);
            }

        }

    };
    @InjectView(R.id.lorretix_ll)
    LinearLayout lorretix_ll;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.xmxx_sh)
    Button xmxx_sh;
    @InjectView(R.id.jkd_sh)
    Button jkd_sh;
    @InjectView(R.id.bxd_sh)
    Button bxd_sh;
    @InjectView(R.id.fkd_sh)
    Button fkd_sh;
    /**
     * Decides what handler does after a successful mark-read: true opens the detail screen for the
     * row at pos, and false reloads the list.
     */
    boolean isWhere=false;
    Information info;
    private ListBean person;
    /**
     * List index of the last tapped row. It is set before ISREAD runs so that handler can pass
     * that row on to the detail screen.
     */
    int pos=0;
    private BrabeRexDanFragment bxd;
    private JieKuanDanFragment jkd;
    private FuKuanDanFragment fkd;
    private AlveVoShenHeFragment cjsh;
    /**
     * Portrait orientation is forced before the layout is set. ButterKnife.inject must run after
     * setContentView because the views it binds exist only once the layout is inflated, and init
     * then uses those fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lorretix_layout);
        ButterKnife.inject(this);
        ActivityCollector.addActivity(this,getClass());
        init();
    }

    private void init() {
        tvMainTitle.setText("通知中心");
        btn_add_HuaXiao.setText("全部已读");
        // Both values come from the launching intent. person supplies the user ID that getResult
        // and readSoap1 send, so it must be set before getResult runs.
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation");
        getResult();
    }

    /**
     * Back has two branches. When the launching intent carries tuisong1, it sends a broadcast with
     * index 通知中心; otherwise it returns result code 55 to the caller. Either way it then finishes.
     * Mark-all asks for confirmation only when at least one row is loaded.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                if(getIntent().getStringExtra("tuisong1")!=null){
                    Intent fanhui_intent=new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index","通知中心");
                    sendBroadcast(fanhui_intent);
                }else{
                    Intent intent=new Intent();
                    setResult(55,intent);
                }
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (list.size()>0){
                    ALLRead();
                }

                break;
        }
    }
    /**
     * Repeats the back button's branch from onClick, so the hardware back key sends the same
     * broadcast or result 55 before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(getIntent().getStringExtra("tuisong1")!=null){
                Intent fanhui_intent=new Intent();
                fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                fanhui_intent.putExtra("index","通知中心");
                sendBroadcast(fanhui_intent);
            }else{
                Intent intent=new Intent();
                setResult(55,intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    // 加载数据
    private void getResult() {
        // Clearing first keeps a reload from adding rows on top of the previous ones.
        list.clear();
        progressDialog=new MyProgressDialog(JPushHistory.this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // 正常获取数据
                try {

                    // The request calls the Get_Message operation in the tempuri namespace and
                    // passes the user's ID as userid.
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Message";
                    String soapAction = "http://tempuri.org/Get_Message";
                    SoapObject rpc = new SoapObject(nameSpace,methodName);
                    rpc.addProperty("userid", person.getID());
                            /*
                                生成调用WebService方法的SOAP请求信息.该信息由SoapSerializationEnvelope对象描述
                             */
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 生成调用WebService方法的HTTP请求信息
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse().toString());
                    if(envelope.getResponse()!=null){
                        // A response that prints as anyType{} is treated as having no messages and
                        // is reported through onError, the same as a failed call.
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // The whole body is passed on, not just the response value; onNext
                            // then reads Get_MessageResult from it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }

                    }else{
                        subscriber.onError(new Exception("error"));
                    }


                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    // init1 stops whichever refresh or load-more animation started this load.
                    @Override
                    public void onCompleted() {
                        // 正常完成后的操作
                        init1();
                        cancelPD();
                    }

                    // On failure or empty data the mark-all button is hidden and a toast is shown.
                    // init1 still runs so the list is not left in its refreshing state.
                    @Override
                    public void onError(Throwable e) {
                        // 处理错误
                        cancelPD();
                        init1();
                        btn_add_HuaXiao.setVisibility(View.GONE);
                        Toast.makeText(JPushHistory.this,"暂无数据",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // 处理成功
                        cancelPD();
                        // Each child of Get_MessageResult is one message. For example, three
                        // children produce three ListBean rows, added in the server's order.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_MessageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb=new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }



                        // The adapter and the list listeners are set up only on the first
                        // successful load; later loads just pass the refilled list to
                        // updateListView.
                        if(adapter==null){
                            adapter=new JPushHistoryAdapter(JPushHistory.this,list,dialogControl);
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new listViewItemClick());
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            // Pull-to-refresh is enabled while pull and auto load-more are
                            // disabled, so normally only onRefresh triggers a reload.
                            XMXXCJ_XListView.setPullLoadEnable(false);
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());
                        }else{
                            adapter.updateListView(list);
                        }

                        init1();
                    }
                });

    }
    /**
     * Runs at the end of every load, whether it succeeded or failed. It stops whichever list
     * animation the flags mark as running and resets that flag.
     */
    private void  init1(){
        if(isResh){
            XMXXCJ_XListView.stopRefresh();
            isResh=false;
        }
        if(isupResh){
            XMXXCJ_XListView.stopLoadMore();
            isupResh=false;
        }

    }
    /**
     * Formats the current time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    public class MyListener implements XListView.IXListViewListener{
        @Override
        public void onRefresh() {
            // A pull is ignored while a refresh is already running. Otherwise the list is emptied
            // on screen before getResult refills it.
            if(!isResh){
                if(list!=null){
                    list.clear();
                    if(adapter!=null)adapter.updateListView(list);
                }
                isResh=true;
                getResult();
            }

        }

        @Override
        public void onLoadMore() {
            // Sets the load-more flag only when neither kind of load is running; init1 stops the
            // load-more animation when the next load ends.
            if(!isupResh&&!isResh){
                if(list==null)list=new ArrayList<>();
                isupResh=true;
            }

        }

    }
    // 从xml读取数据
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if(soap2.getProperty("FromUserID").toString().equals("anyType{}"))
        {
            lb.setFromUserID("");
        }else{
            lb.setFromUserID(soap2.getProperty("FromUserID").toString());
        }
        if(soap2.getProperty("SendTime").toString().equals("anyType{}"))
        {
            lb.setSendTime("");
        }else{
            lb.setSendTime(soap2.getProperty("SendTime").toString());
        }
        if(soap2.getProperty("ToUserID").toString().equals("anyType{}"))
        {
            lb.setToUserID("");
        }else{
            lb.setToUserID(soap2.getProperty("ToUserID").toString());
        }
        if(soap2.getProperty("MessageType").toString().equals("anyType{}"))
        {
            lb.setMessageType("");
        }else{
            lb.setMessageType(soap2.getProperty("MessageType").toString());
        }
        if(soap2.getProperty("MessageContent").toString().equals("anyType{}"))
        {
            lb.setMessageContent("");
        }else{
            lb.setMessageContent(soap2.getProperty("MessageContent").toString());
        }
        if(soap2.getProperty("IsRead").toString().equals("anyType{}"))
        {
            lb.setIsRead("");
        }else{
            lb.setIsRead(soap2.getProperty("IsRead").toString());
        }
        if(soap2.getProperty("FromUserName").toString().equals("anyType{}"))
        {
            lb.setFromUserName("");
        }else{
            lb.setFromUserName(soap2.getProperty("FromUserName").toString());
        }
        if(soap2.getProperty("TargetID").toString().equals("anyType{}"))
        {
            lb.setTargetID("");
        }else{
            lb.setTargetID(soap2.getProperty("TargetID").toString());
        }
    }
    /**
     * The handler is created during construction on the main thread, so results posted from worker
     * threads are handled there and may update views. Success requires msg.obj to be the text 200;
     * any other code is only logged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            if (msg.obj.equals("200")) {
                Log.e("warn", "改变状态成功");
                // isWhere separates a row tap from the adapter callback. A tap opens HistoryXQ for
                // the row at pos and passes along the user and the info and powe extras from this
                // intent. The callback path reloads the list to show the new read state.
                if (isWhere) {
                    Intent intent = new Intent(JPushHistory.this, HistoryXQ.class);
                    intent.putExtra("information", (Serializable) list.get(pos));
                    intent.putExtra("person", person);
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("info_lb", getIntent().getSerializableExtra("info_lb"));
                    intent.putExtra("powe1", getIntent().getStringExtra("powe1"));
                    intent.putExtra("powe2", getIntent().getStringExtra("powe2"));
                    // The screen is started for a result so that onActivityResult can reload the
                    // list when HistoryXQ returns code 1.
                    startActivityForResult(intent,0);
                } else {
                    list.clear();
                    if (adapter != null) adapter.updateListView(list);
                    getResult();
                }

            } else {
                Log.e("warn", "改变状态失败");
            }
        }

    };
    // 取消进度条
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Handles clicks on list rows.
     */
    private class listViewItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.e("warn", position + "position");
            // The clicked position is shifted down by one before it is used as a list index. For
            // example, a click reported at position 3 reads list row 2.
            pos=position-1;
            isWhere=true;
            ISREAD(position-1);


        }

    }

    /**
     * Marks one row as read from a background thread: readSoap builds the request for list index
     * postion, QueryXml sends it, and the resulting code is passed to handler.
     */
    private void ISREAD(final int postion) {
        progressDialog=new MyProgressDialog(JPushHistory.this,false,"");
        // The row is captured with a bounds check before the thread starts. An index such as -1,
        // or one equal to the list size, gives null, so the failure branch below does not open the
        // detail screen.
        final ListBean row = postion >= 0 && postion < list.size() ? list.get(postion) : null;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String soapXml=readSoap(postion);
                    String resultCode=QueryXml.queryAddressByPhone(soapXml,JPushHistory.this);
                    Message msg= Message.obtain();
                    msg.obj=resultCode;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    cancelPD();
                    if (isWhere && row != null) {
                        Intent intent = new Intent(JPushHistory.this, HistoryXQ.class);
                        intent.putExtra("information", (Serializable) row);
                        intent.putExtra("person", person);
                        intent.putExtra("info", getIntent().getSerializableExtra("info"));
                        intent.putExtra("info_lb", getIntent().getSerializableExtra("info_lb"));
                        intent.putExtra("powe1", getIntent().getStringExtra("powe1"));
                        intent.putExtra("powe2", getIntent().getStringExtra("powe2"));
                        startActivityForResult(intent,0);
                    }
                }


            }
        }.start();
    }
    // 转义后再替换进SOAP模板
    private String soapValue(String value) {
        // Escapes XML markup and then regex replacement syntax. For example, "a<b" becomes
        // "a&lt;b", and "$5" becomes "\$5" so replaceAll does not read it as group 5.
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }
    /**
     * Loads the yidu.xml asset template and replaces $string1 to $string6, in that order, with the
     * escaped fields of the row at postion. It then fills $string7 with the fixed text 是 and
     * clears $string8.
     */
    private String readSoap(int postion){
        byte[] bytes = null;//应该是请求实体
        try {
            //返回xml
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("yidu.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes the template with the platform's default charset.
        String reSoap = new String(bytes);

        // The dollar sign in the pattern is escaped because an unescaped $ is an end-of-input
        // anchor in a regex.
        reSoap=reSoap.replaceAll("\\$string1", soapValue(list.get(postion).getID()));
        reSoap=reSoap.replaceAll("\\$string2", soapValue(list.get(postion).getFromUserID()));
        reSoap=reSoap.replaceAll("\\$string3", soapValue(list.get(postion).getSendTime()));
        reSoap=reSoap.replaceAll("\\$string4", soapValue(list.get(postion).getToUserID()));
        reSoap=reSoap.replaceAll("\\$string5", soapValue(list.get(postion).getMessageType()));
        reSoap=reSoap.replaceAll("\\$string6", soapValue(list.get(postion).getMessageContent())).
                replaceAll("\\$string7", "是").replaceAll("\\$string8","");
        Log.e("warn",reSoap);
        return reSoap;

    }

    /**
     * Result code 1 from the detail screen starts a fresh load, so the read states shown in the
     * list match the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==1){

            list.clear();
            if (adapter != null) adapter.updateListView(list);
            getResult();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from ActivityCollector, pairing the addActivity call made in
        // onCreate.
        ActivityCollector.removeActivity(this);
    }
    /**
     * Asks for confirmation first. Only the positive button calls ALLREADMod; cancel just closes
     * the dialog.
     */
    private void ALLRead(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定全部设置为已读么？");
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               ALLREADMod();
            }
        });
        builder.show();
    }
    /**
     * Sends the mark-all request from a plain thread and hands the result code to handler1 on the
     * main thread.
     */
    private void ALLREADMod(){
        progressDialog=new MyProgressDialog(JPushHistory.this,false,"");
        new Thread() {
            @Override
            public void run() {
                super.run();
              String  str=readSoap1();
                String resultCode=QueryXml.queryAddressByPhone(str,JPushHistory.this);
                Message msg= Message.obtain();
                msg.obj=resultCode;
                handler1.sendMessage(msg);

            }
        }.start();
    }
    /**
     * Loads the allread.xml template and fills $string1, its only replaced placeholder, with the
     * escaped user ID from person.
     */
    private String readSoap1(){
        byte[] bytes = null;//应该是请求实体
        try {
            //返回xml
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("allread.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap=reSoap.replaceAll("\\$string1", soapValue(person.getID()));

        Log.e("warn",reSoap);
        return reSoap;

    }
    /**
     * When the code is the text 200, it empties the list, updates the adapter and shows a success
     * toast. Any other code is only logged.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            if (msg.obj.equals("200")) {
                Log.e("warn", "改变状态成功");
                list.clear();
                if (adapter != null) adapter.updateListView(list);

                Toast.makeText(JPushHistory.this,"提交成功",Toast.LENGTH_SHORT).show();
                } else {
                Log.e("warn", "改变状态失败");
            }
        }
    };

}
