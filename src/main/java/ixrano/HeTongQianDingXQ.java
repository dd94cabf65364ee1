/*
 * Shows one contract-signing approval record and lets the user open its PDF attachments. The
 * record comes from an intent extra. onCreate binds views and calls init, which sets edit mode
 * from the "Message" extra. If a list entry was passed, init runs two SOAP queries in sequence on
 * an IO thread with results on the main thread. The first query fills the form and the attachment
 * list. Only after it succeeds does the second fetch signature records, whose image URLs are
 * loaded through a Volley ImageLoader backed by a byte-sized LRU bitmap cache. The two queries
 * share one progress dialog field.
 */
package ixrano;

import Adapter.HT_FujianAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.HT_Bean;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.R;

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

import utils.ExpandListView;
import utils.MyProgressDialog;

public class HeTongQianDingXQ extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.HTQD_Name)
    TextView HTQD_Name;
    @InjectView(R.id.HTQD_Department)
    TextView HTQD_Department;
    @InjectView(R.id.HTQD_data)
    TextView HTQD_data;
    @InjectView(R.id.HTQD_JSDW)
    EditText HTQD_JSDW;
    @InjectView(R.id.HTQD_HTMC)
    EditText HTQD_HTMC;
    @InjectView(R.id.HTQD_HTMoney)
    EditText HTQD_HTMoney;
    @InjectView(R.id.HTQD_HTType)
    TextView HTQD_HTType;
    @InjectView(R.id.HTQD_HTBH)
    EditText HTQD_HTBH;
    /**
     * Each NetworkImageView below stays blank until setData1 finds a signature record for its
     * role.
     */
    @InjectView(R.id.HTQD_HTTPFZR)
    NetworkImageView HTQD_HTTPFZR;
    @InjectView(R.id.HTQD_HTTPFZR_yj)
    EditText HTQD_HTTPFZR_yj;
    @InjectView(R.id.HTQD_HTBMFZR)
    NetworkImageView HTQD_HTBMFZR;
    @InjectView(R.id.HTQD_HTBMFZR_yj)
    EditText HTQD_HTBMFZR_yj;
    @InjectView(R.id.HTQD_HTJYBMFZR)
    NetworkImageView HTQD_HTJYBMFZR;
    @InjectView(R.id.HTQD_HTJYBMFZR_yj)
    EditText HTQD_HTJYBMFZR_yj;
    @InjectView(R.id.HTQD_HTfwry)
    NetworkImageView HTQD_HTfwry;
    @InjectView(R.id.HTQD_HTfwry_yj)
    EditText HTQD_HTfwry_yj;
    @InjectView(R.id.HTQD_HTZJL)
    NetworkImageView HTQD_HTZJL;
    @InjectView(R.id.HTQD_HTZJL_yj)
    EditText HTQD_HTZJL_yj;
    @InjectView(R.id.HT_FJ)
    ExpandListView HT_FJ;
    @InjectView(R.id.HT_FJ_tv)
    TextView HT_FJ_tv;
    @InjectView(R.id.HTQD_State)
    TextView HTQD_State;
    @InjectView(R.id.HTQD_BZ)
    TextView HTQD_BZ;
    @InjectView(R.id.HTQD_HTZJLZL)
    NetworkImageView HTQD_HTZJLZL;
    @InjectView(R.id.HTQD_HTZJLZL_yj)
    EditText HTQD_HTZJLZL_yj;
    /**
     * Stays null until initImage runs, which happens only when the signature query returns a
     * result.
     */
    private ImageLoader imageLoader;
    private RequestQueue queue;
    /**
     * Shared by both queries. Each query assigns a new dialog, and cancelPD dismisses it and
     * clears the field.
     */
    private MyProgressDialog progressDialog;//加载中等待动画
    /**
     * The list entry received in the "lb" extra. It supplies the ID sent to both queries and the
     * display names shown in setinitdata.
     */
    private ListBean info;
    /**
     * Detailed record built from the first query's response. The attachment click listener reads
     * its file list.
     */
    ListBean lb = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hetongqiandingxiangqing_layout);
        // Must come after setContentView and before init, because init immediately uses the
        // injected fields.
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // queue is null when the signature query never succeeded, so the null check is needed
        // here.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    /**
     * Toggles whether the text fields and opinion fields can be edited. The contract type view is
     * made clickable or not instead of enabled.
     */
    private void setInitView(boolean b) {
        HTQD_JSDW.setEnabled(b);
        HTQD_HTMC.setEnabled(b);
        HTQD_HTMoney.setEnabled(b);
        HTQD_HTType.setClickable(b);
        HTQD_HTBH.setEnabled(b);
        HTQD_HTTPFZR_yj.setEnabled(b);
        HTQD_HTBMFZR_yj.setEnabled(b);
        HTQD_HTJYBMFZR_yj.setEnabled(b);
        HTQD_HTfwry_yj.setEnabled(b);
        HTQD_HTZJL_yj.setEnabled(b);
        HTQD_HTZJLZL_yj.setEnabled(b);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button is registered, so this only ever closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);//隐藏添加按钮
        tvMainTitle.setText("合同签订审批表");

        // "详情" makes the form read-only, while "编辑" and "添加" make it editable. Any other value
        // leaves each view in the state the layout gives it.
        String str = GongGongLei.getData(getIntent().getStringExtra("Message"));//获取操作类型
        if (str.equals("详情")) {
            setInitView(false);
        } else if (str.equals("编辑")) {
            setInitView(true);
        } else if (str.equals("添加")) {
            setInitView(true);
        }

        // Without an "lb" extra no query is sent, and the form keeps only its title.
        if (getIntent().getSerializableExtra("lb") != null) {
            info = (ListBean) getIntent().getSerializableExtra("lb");
            getResult();
        }

    }

    /**
     * Runs the record query on an IO thread, then on the main thread fills lb and the views and
     * chains into getQianMingResult. Failures become exceptions whose message selects the toast in
     * onError.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this,false, "");//实例化加载中
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_Info_Search";
                    String soapAction = "http://tempuri.org/HeTong_Info_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", info.getID());//HT表ID
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 serialises the request the way .NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is the HTTP timeout in milliseconds, 10 seconds here.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // An empty response object prints as "anyType{}". It is reported as "无数据"
                        // like a null response, so both cases show the same no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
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
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();//取消等待动画
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(HeTongQianDingXQ.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(HeTongQianDingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(HeTongQianDingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();//取消等待动画
                        Log.e("warn", result.toString());
                        lb = new ListBean();
                        SoapObject soap2 = result;
                        setData(soap2, lb);
                        setinitdata();
                        getQianMingResult();
                    }
                });
    }

    /**
     * Copies each response property into lb through GongGongLei.getData. The two free-text fields
     * are read with getDataReal, which takes the response object and the property name.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));//表id
        lb.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
        lb.setDepartID(GongGongLei.getData(soap2.getProperty("DepartID")));//填报人所在部门
        lb.setDepartIDSuo(GongGongLei.getData(soap2.getProperty("DepartIDSuo")));
        lb.setTianBaoDate(GongGongLei.getData(soap2.getProperty("TianBaoDate")));
        lb.setOpTime(GongGongLei.getData(soap2.getProperty("opTime")));
        lb.setJianSeDanWei(GongGongLei.getData(soap2.getProperty("JianSeDanWei")));
        lb.setHeTongMingCheng(GongGongLei.getData(soap2.getProperty("HeTongMingCheng")));
        lb.setHeTongBianHao(GongGongLei.getData(soap2.getProperty("HeTongBianHao")));
        lb.setHeTongJinE(GongGongLei.getData(soap2.getProperty("HeTongJinE")));
        lb.setTanPanFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("TanPanFuZeRenYiJian")));
        lb.setBuMenFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("BuMenFuZeRenYiJian")));
        lb.setVelveRioFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("VelveRioFuZeRenYiJian")));
        lb.setFaWuYiJian(GongGongLei.getData(soap2.getProperty("FaWuYiJian")));
        lb.setZongJingLiYiJian(GongGongLei.getData(soap2.getProperty("ZongJingLiYiJian")));
        lb.setHeTongType(GongGongLei.getData(soap2.getProperty("HeTongType")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
        lb.setSH_OrderIndex(GongGongLei.getData(soap2.getProperty("SH_OrderIndex")));
        lb.setZongJingLiZhuLiYiJian(GongGongLei.getDataReal(soap2,"ZongJingLiZhuLiYiJian"));
        lb.setSH_BH(GongGongLei.getData(soap2.getProperty("SH_BH")));
        lb.setSH_CurUser(GongGongLei.getData(soap2.getProperty("SH_CurUser")));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2,"BeiZhu"));
        SoapObject soap3 = (SoapObject) soap2.getProperty("FileList");
        // When FileList reads as "", list_ht is never set on lb. setinitdata therefore checks
        // getList_ht for null before using it.
        if (!GongGongLei.getData(soap2.getProperty("FileList")).equals("")) {
            List<HT_Bean> list_ht = new ArrayList<>();
            // Each child of FileList becomes one HT_Bean in response order. That order is the row
            // order the attachment click listener indexes into.
            for (int i = 0; i < soap3.getPropertyCount(); i++) {
                HT_Bean bean1 = new HT_Bean();
                SoapObject soap4 = (SoapObject) soap3.getProperty(i);
                bean1.setID(GongGongLei.getData(soap4.getProperty("ID")));
                bean1.setHT_ID(GongGongLei.getData(soap4.getProperty("HT_ID")));
                bean1.setFileName(GongGongLei.getData(soap4.getProperty("FileName")));
                bean1.setFileUrl(GongGongLei.getData(soap4.getProperty("FileUrl")));
                list_ht.add(bean1);
            }
            lb.setList_ht(list_ht);
        }
        Log.e("warn", soap3.toString());
    }

    /**
     * Names and labels come from info, the entry passed in. Dates, amounts, state and opinions
     * come from lb, the detail response.
     */
    private void setinitdata() {
        HTQD_Name.setText(info.getUserName());
        HTQD_Department.setText(info.getDepartNameSuo());
        HTQD_data.setText(lb.getTianBaoDate());
        HTQD_JSDW.setText(info.getDanWeiName());
        HTQD_HTMC.setText(lb.getHeTongMingCheng());
        // The amount is shown with a fixed suffix, so "5000" is displayed as "5000(元)".
        HTQD_HTMoney.setText(lb.getHeTongJinE() + "(元)");
        HTQD_HTType.setText(info.getTypeName());
        HTQD_HTBH.setText(lb.getHeTongBianHao());

        HTQD_State.setText(lb.getSH_State());
        HTQD_BZ.setText(lb.getBeiZhu());
        // The state text turns green for "审批完成", red for "审批不通过", and black for any other state.
        if (lb.getSH_State().equals("审批完成")) {
            HTQD_State.setTextColor(getResources().getColor(R.color.green));
        } else if (lb.getSH_State().equals("审批不通过")) {
            HTQD_State.setTextColor(getResources().getColor(R.color.red));
        } else {
            HTQD_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        // Each opinion field is hidden when its text is empty and filled otherwise. The matching
        // signature image view stays visible either way.
        if(lb.getTanPanFuZeRenYiJian().equals("")){
            HTQD_HTTPFZR_yj.setVisibility(View.GONE);
        }else{
            HTQD_HTTPFZR_yj.setText(lb.getTanPanFuZeRenYiJian());
        }
        if(lb.getBuMenFuZeRenYiJian().equals("")){
            HTQD_HTBMFZR_yj.setVisibility(View.GONE);
        }else{
            HTQD_HTBMFZR_yj.setText(lb.getBuMenFuZeRenYiJian());
        }
        if(lb.getVelveRioFuZeRenYiJian().equals("")){
            HTQD_HTJYBMFZR_yj.setVisibility(View.GONE);
        }else{
            HTQD_HTJYBMFZR_yj.setText(lb.getVelveRioFuZeRenYiJian());
        }
        if(lb.getFaWuYiJian().equals("")){
            HTQD_HTfwry_yj.setVisibility(View.GONE);
        }else{
            HTQD_HTfwry_yj.setText(lb.getFaWuYiJian());
        }
        if(lb.getZongJingLiYiJian().equals("")){
            HTQD_HTZJL_yj.setVisibility(View.GONE);
        }else{
            HTQD_HTZJL_yj.setText(lb.getZongJingLiYiJian());
        }
        if(lb.getZongJingLiZhuLiYiJian().equals("")){
            HTQD_HTZJLZL_yj.setVisibility(View.GONE);
        }else {
            HTQD_HTZJLZL_yj.setText(lb.getZongJingLiZhuLiYiJian());
        }
        // With at least one attachment, the list is sized so every row shows at once and gets the
        // PDF click handler. Otherwise the list and its heading are hidden.
        if (lb.getList_ht() != null && lb.getList_ht().size() > 0) {
            adapter1 = new HT_FujianAdapter(HeTongQianDingXQ.this, lb.getList_ht());
            HT_FJ.setAdapter(adapter1);
            setListViewHeightBasedOnChildren(HT_FJ);
            HT_FJ.setOnItemClickListener(new gridviewListener());
        } else {
            HT_FJ.setVisibility(View.GONE);
            HT_FJ_tv.setVisibility(View.GONE);
        }

    }

    //查看图片
    public void imageBrower(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(HeTongQianDingXQ.this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * Opens only attachments whose URL contains ".pdf". Any other row does nothing. The row index
     * i maps directly to lb's file list because the adapter was built from that same list.
     */
    private class gridviewListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (lb.getList_ht().get(i).getFileUrl().contains(".pdf")) {
                // First tries a VIEW intent pinned to one specific browser app. If starting it
                // throws, it tries a second named app, and if that throws too it sends a plain
                // VIEW intent that lets the system pick a handler.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(lb.getList_ht().get(i).getFileUrl()));
                    intent.setClassName("com.UCMobile","com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        Log.e("warn","UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(lb.getList_ht().get(i).getFileUrl()));
                        intent.setClassName("com.tencent.mtt","com.tencent.mtt.MainActivity");
                        startActivity(intent);
                    } catch (Exception e1) {
                        Uri uri = Uri.parse(lb.getList_ht().get(i).getFileUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    }
                }
            }
        }
    }
    private HT_FujianAdapter adapter1;


    /**
     * The null check and reset make repeated calls harmless, for example when both callbacks of a
     * query end up calling it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sums the measured height of every row, built through the adapter, plus one divider between
     * each pair of rows, and sets that as the list's height. For example, three rows of 40 px with
     * 2 px dividers give 120 + 2 × 2 = 124 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        if (listView != null) {
            ListAdapter listAdapter = listView.getAdapter();

            if (listAdapter != null) {
                int totalHeight = 0;
                for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                    View listItem = listAdapter.getView(i, null, listView);
                    // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural
                    // height.
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }

                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
                // listView.getDividerHeight()获取子项间分隔符占用的高度
                // params.height最后得到整个ListView完整显示需要的高度
                listView.setLayoutParams(params);
            }
        }
    }

    /**
     * Same request flow as getResult, but it sends HT_ID to the signature search and runs only
     * after the record has been shown.
     */
    private void getQianMingResult() {
        progressDialog = new MyProgressDialog(this,false, "");//实例化加载中
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_Sign_Search";
                    String soapAction = "http://tempuri.org/HeTong_Sign_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("HT_ID", info.getID());//HT表ID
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
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Unlike getResult, this passes the whole body rather than the
                            // response, so onNext must unwrap "HeTong_Sign_SearchResult" itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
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
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();//取消等待动画
                        if (!e.getMessage().equals("无数据")) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(HeTongQianDingXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(HeTongQianDingXQ.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();//取消等待动画
                        Log.e("warn", result.toString());
                        // Creates the image loader before any signature image is requested, since
                        // loadImageByImageLoader needs it.
                        initImage();
                        SoapObject soapResult = (SoapObject) result.getProperty("HeTong_Sign_SearchResult");
                        // Each child of the result is one signature record, and each record is
                        // routed to its image view.
                        for (int i = 0; i < soapResult.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soapResult.getProperty(i);
                            setData1(soap2);
                        }
                    }
                });
    }

    /**
     * Chooses the image view from the "SP_Bz" role text and loads the "SignImgUrl" into it. A role
     * that matches none of the six branches is ignored. If two records share a role, the later one
     * replaces the earlier image.
     */
    private void setData1(SoapObject soap2) {
        String sp_bz = GongGongLei.getData(soap2.getProperty("SP_Bz"));//身份
        String fileurl = GongGongLei.getData(soap2.getProperty("SignImgUrl"));//url
        if (sp_bz.equals("谈判")) {
            loadImageByImageLoader(HTQD_HTTPFZR, fileurl);
        } else if (sp_bz.equals("部门")) {
            loadImageByImageLoader(HTQD_HTBMFZR, fileurl);
        } else if (sp_bz.equals("经营")) {
            loadImageByImageLoader(HTQD_HTJYBMFZR, fileurl);
        } else if (sp_bz.equals("法务")) {
            loadImageByImageLoader(HTQD_HTfwry, fileurl);
        } else if (sp_bz.equals("总经理")) {
            loadImageByImageLoader(HTQD_HTZJL, fileurl);
        }else if (sp_bz.equals("总经理助理")) {
            loadImageByImageLoader(HTQD_HTZJLZL, fileurl);
        }
    }

    private void initImage() {
        // Assigns the queue that onDestroy stops.
        queue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(queue, new BitmapCache());
    }

    //加载网络图片
    private void loadImageByImageLoader(NetworkImageView image, String goodsUrl) {
        // Resource id 0 means no placeholder and no error image, so the view stays empty while
        // loading or after a failure.
        image.setDefaultImageResId(0);
        image.setErrorImageResId(0);
        image.setImageUrl(goodsUrl, imageLoader);
    }

    /**
     * In-memory image cache for the ImageLoader, keyed by URL. Entries are weighed in bytes, so
     * the least recently used bitmaps are evicted once the total passes the limit.
     */
    private class BitmapCache implements ImageLoader.ImageCache {

        private LruCache<String, Bitmap> mCache;

        private BitmapCache() {
            // The budget is 10 × 1024 × 1024 = 10,485,760 bytes.
            int maxSize = 10 * 1024 * 1024;
            mCache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // For example, a 100 × 100 ARGB_8888 bitmap has 400 bytes per row, so it
                    // counts as 40,000 bytes.
                    return value.getRowBytes() * value.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return mCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            mCache.put(url, bitmap);
        }

    }
}
