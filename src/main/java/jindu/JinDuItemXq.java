/*
 * Shows a task's attachment images in a swipeable pager with a "current of total" indicator.
 * onCreate injects the views and calls init, which picks one of two SOAP requests from the "sb"
 * extra. Each request runs on an IO thread and delivers on the main thread. The success handler
 * appends every FileUrl to the shared list and then calls getdata, which builds the pager over
 * that same list. The latest request is kept in subscription so onDestroy can cancel it.
 * pagerPosition carries the page index across recreation.
 */
package jindu;

import Adapter.LiShiJiLuAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.ExampleApplication;
import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import viewpaper.HackyViewPager;
import viewpaper.ImageDetailFragment;

public class JinDuItemXq extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Holds the image URLs in response order. getdata hands this same list to the adapter, so page
     * N shows the Nth URL collected.
     */
    private ArrayList<String> list = new ArrayList<>();
    private LiShiJiLuAdapter mAdapter;
    private ListBean info;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private String str = "";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @OnClick(R.id.iv_title_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void init() {
        tvMainTitle.setText("附件详情");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The value "LS" selects the request keyed by the serialized item's ID. Any other value
        // uses the plain "id" extra instead.
        str = GongGongLei.getData(getIntent().getStringExtra("sb"));
        String id;
        if (str.equals("LS")) {
            // If the item extra is absent, no request starts and getdata never runs. mPager then
            // stays null, which onSaveInstanceState allows for.
            if (getIntent().getSerializableExtra("item") != null) {
                info = (ListBean) getIntent().getSerializableExtra("item");
                id = info.getID();
                getLSResult(id);
            }
        } else {
            id = getIntent().getStringExtra("id");
            getLBResult(id);
        }

    }

    // 列表方式
    private void getLBResult(final String id) {
        // A new dialog is created for each request and dismissed in both onError and onNext.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_OAKQPath();
                    String METHOD_NAME = "Project_JiHua_RenWu_SearchDanQian";
                    String SOAP_ACTION = "http://tempuri.org/Project_JiHua_RenWu_SearchDanQian";
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);//定义要调用的方法
                    // The plan ID is sent as JH_ID. getLSResult sends its ID as RW_ID.
                    rpc.addProperty("JH_ID", id);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // Uses .NET-style SOAP encoding, and the transport allows 10000 ms per call.
                    envelope.dotNet = true;
                    // 设置Envelope数据
                    envelope.setOutputSoapObject(rpc);
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    HttpTransportSE ht = new HttpTransportSE(URL, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        // A transport failure is reported as "error". Returning here keeps the
                        // code from reading a response that never arrived.
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse().toString()");
                    if (envelope.getResponse() != null) {
                        // A response whose string form is anyType{} is treated as empty and
                        // reported with the no-data message, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Takes getResponse(), the result element itself. Its ID, JH_ID and
                            // FileList properties are therefore read directly in onNext.
                            SoapObject soapResponse = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    // Only the server-maintenance message is passed through unchanged. Every other
                    // failure becomes "error". onError maps these to three toasts: maintenance, no
                    // data, and generic failure.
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
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuItemXq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(JinDuItemXq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JinDuItemXq.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);

                        // Only the FileList URLs added to list reach the pager. The ID and JH_ID
                        // values stay in a local bean.
                        int propertyCount1 = result.getPropertyCount();
                        ListBean lb = new ListBean();
                        // 2.对SoapObject进行解析
                        Log.e("warn", result.toString());
                        // 获取第一级数据 <string></string>
                        lb.setID(GongGongLei.getData(result.getProperty("ID")));
                        lb.setJH_ID(GongGongLei.getData(result.getProperty("JH_ID")));
                        // 获取第二级数据
                        if (!result.getProperty("FileList").toString().equals("anyType{}")) {
                            SoapObject soap3 = (SoapObject) result.getProperty("FileList");// 获取<FileList>标记内容
                            Log.e("warn", soap3.toString() + "soap3");
                            // 获取FileList长度
                            int propertyCount2 = soap3.getPropertyCount();
                            for (int j = 0; j < propertyCount2; j++) {
                                // Each FileList child is cast to SoapObject and its FileUrl is
                                // appended. Three children become pages 0, 1 and 2 in that order.
                                SoapObject soap4 = (SoapObject) soap3.getProperty(j);
                                ListBean lb1 = new ListBean();
                                lb1.setFileUrl(GongGongLei.getData(soap4.getProperty("FileUrl")));
                                lb1.setFileName(GongGongLei.getData(soap4.getProperty("FileName")));
                                list.add(GongGongLei.getData(soap4.getProperty("FileUrl")));
                            }
                        }

                        // getdata is called only after parsing, so the adapter is built over the
                        // complete list.
                        getdata();

                    }

                });

    }

    // 取数据
    private void getLSResult(final String id) {
        // Follows the same flow as getLBResult, but calls the file-list method with RW_ID.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_OAKQPath();
                    String METHOD_NAME = "Project_JiHua_RenWu_FileList";
                    String SOAP_ACTION = "http://tempuri.org/Project_JiHua_RenWu_FileList";
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);//定义要调用的方法
                    rpc.addProperty("RW_ID", id);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    envelope.dotNet = true;
                    // 设置Envelope数据
                    envelope.setOutputSoapObject(rpc);
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    HttpTransportSE ht = new HttpTransportSE(URL, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse().toString()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Unlike getLBResult, this passes bodyIn, the whole response body.
                            // onNext therefore has to unwrap the
                            // Project_JiHua_RenWu_FileListResult property first.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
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
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuItemXq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(JinDuItemXq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JinDuItemXq.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child of the result element is one attachment. Only its FileUrl is
                        // kept.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_JiHua_RenWu_FileListResult");
                        // 获取附件个数
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            // 取出每个附件的地址
                            ListBean k = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            list.add(GongGongLei.getData(soap2.getProperty("FileUrl")));
                        }

                        getdata();
                    }

                });

    }

    /**
     * Opens the image viewer activity with the given URL list, the starting index and type 0.
     */
    public void imageBrower(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra(EXTRA_IMAGE_URLS, urls2);
        intent.putExtra(EXTRA_IMAGE_INDEX, picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }


    /**
     * The Bundle key under which the current pager page is saved and restored.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    private HackyViewPager mPager;
    private MyProgressDialog progressDialog;
    private Subscription subscription;

    private int pagerPosition;

    private TextView indicator;
    /**
     * Passed to each ImageDetailFragment. getdata sets it to 0 before the adapter creates any
     * page.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);
        ButterKnife.inject(this);

        init();
        // The position is restored after init() starts its request but still takes effect. The
        // response is delivered through a later main-thread callback, so getdata reads
        // pagerPosition only after onCreate has returned.
        if (savedInstanceState != null) {
            //当屏幕旋转的时候，保持阅读的位置
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
    }

    /**
     * The image loader is initialized before the adapter exists, so the fragments it creates can
     * load their URLs.
     */
    private void getdata() {
        ExampleApplication app = (ExampleApplication) getApplication();
        app.initImageLoader(this);

        ArrayList<String> urls = list;
        type = 0;

        mPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        //初始化指示器
        indicator = (TextView) findViewById(R.id.indicator);
        // The indicator is 1-based. With 4 URLs it starts as 1 and 4, and selecting position 2
        // shows 3 and 4.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        //为ViewPager注册页面切换监听器，否则indicator将不会更新
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CharSequence text = getString(R.string.viewpager_indicator, position + 1,
                        mPager.getAdapter().getCount());
                indicator.setText(text);
            }
        });

        // Jumps back to the page saved before recreation. On a first launch pagerPosition is 0.
        mPager.setCurrentItem(pagerPosition);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 数据未加载完成时pager尚未创建
        if (mPager != null) {
            outState.putInt(STATE_POSITION, mPager.getCurrentItem());
        }
    }


    /**
     * The state-saving adapter creates a detail fragment per page from its URL and the activity's
     * type. This keeps memory bounded for long lists.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url, type);
        }

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending response from reaching handlers that would touch this
        // destroyed activity's views and dialog.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
