/*
 * Shows a rules screen that loads three things at once from a SOAP web service on background
 * threads: a list of PDF documents, the user's training signature time, and a list of uploaded
 * videos. onCreate sets the layout, binds the views and sets up the image loader, then init reads
 * the passed-in user and starts all three requests. Each request has its own progress dialog and
 * delivers its result on the main thread. There, response rows become PeiXun beans held in list or
 * list_player and shown through an adapter created on the first result. Tapping a row opens a PDF
 * viewer or the player, and the signature image is fetched by URL through ImageLoader.
 */
package login_ui;

import Adapter.PeiXunNewLBAdapter;
import Adapter.PlayerLBAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ImageLoderUtils;
import bean.ListBean;
import bean.Path;
import bean.PeiXun;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.belrivia.wyp.oa.ExampleApplication;
import com.belrivia.wyp.oa.GuiZhangZhiDuNewActivity;
import com.belrivia.wyp.oa.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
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

public class GuiZhangZhiDuActivity extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.RZ_mListView)
    ExpandListView RZ_mListView;
    @InjectView(R.id.gzzd_nameRL)
    RelativeLayout gzzd_nameRL;
    @InjectView(R.id.sysc_nameRL)
    RelativeLayout sysc_nameRL;
    /**
     * Filled either by getSign from the user's signature URL or with the placeholder image when
     * that URL is empty.
     */
    @InjectView(R.id.sign_iv)
    ImageView sign_iv;//签名
    @InjectView(R.id.sign_time)
    TextView sign_time;
    /**
     * Made visible only when the signature-time request returns a result; on the error path it
     * keeps whatever visibility the layout gives it.
     */
    @InjectView(R.id.QM_LL)
    LinearLayout QM_LL;
    /**
     * There is one dialog per request, because the three requests finish independently and each
     * callback closes only its own dialog.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_qm;
    private MyProgressDialog progressDialog_player;

    @InjectView(R.id.player_mListView)
    ExpandListView player_mListView;

    /**
     * Created on the first successful result and reused after that; see yRead and player_lb.
     */
    PeiXunNewLBAdapter mAdapter;
    PlayerLBAdapter mAdapter_Player;
    /**
     * The user handed over by the starting activity. Its ID is sent by the signature and video
     * requests, and its signature URL drives getSign.
     */
    ListBean person;
    /**
     * Rows of the PDF list. getPXLB appends to it and the item click reads from it by position, so
     * it must stay in step with what mAdapter shows.
     */
    List<PeiXun> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because inject finds its views in this content.
        setContentView(R.layout.guizhangzhidua_layout);
        ButterKnife.inject(this);
        //初始化图片加载
        ExampleApplication app = (ExampleApplication) this.getApplication();
        // This runs before init because getSign calls ImageLoader.getInstance(), which needs the
        // loader set up first.
        app.initImageLoader(this);//初始化图片加载
        init();
    }

    private void init() {

        tvMainTitle.setText("规章制度");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        // When the extra is absent, person stays null.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // The three requests start back to back and run concurrently, so their results can arrive
        // in any order.
        getPXLB();
        getpeixunqianming();
        getPlayerLB();
    }

    /**
     * The generated injector wires these three ids to this method through a debouncing listener.
     */
    @OnClick({R.id.iv_title_back, R.id.gzzd_nameRL, R.id.sysc_nameRL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.gzzd_nameRL:
                Intent intent = new Intent(this, GuiZhangZhiDuA.class);
                // Both extras are passed as strings; "type" carries the text "false", not a
                // boolean.
                intent.putExtra("type", "false");
                intent.putExtra("title", "规章制度");
                startActivity(intent);
                break;
            case R.id.sysc_nameRL:
                Intent intent2 = new Intent(this, QiPengShouCe_Oa.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 获取规章制度列表
     */
    private void getPXLB() {
        // Each request follows the same pattern: it builds a SOAP call, sends it on an io thread,
        // and emits the response body once or an error.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Get_YYXXB_PEIXUNMINGDAN_PDF";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the call in the form .NET web services expect,
                    // and debug keeps request and response dumps on the transport.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is in milliseconds, so the call gives up after ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        //调用WS
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // getResponse is the result value inside the body, while bodyIn is the whole
                    // body object, which onNext unwraps again by the Result property name.
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // Only a null result counts as no data here; an empty string still goes on to
                    // onNext.
                    if (envelope.getResponse() != null) {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                    } else {
                        subscriber.onError(new Exception("暂无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())//在非UI线程获取数据
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行界面更新
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on failure too, so it never stays open after an
                        // error.
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", e.getMessage() + "result");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", result + "result");
                        // The Result property holds one child SoapObject per document. For
                        // example, three children produce three PeiXun rows appended to list, read
                        // by their field names via GongGongLei.getDataReal.
                        SoapObject soap = (SoapObject) result.getProperty("Get_YYXXB_PEIXUNMINGDAN_PDFResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            PeiXun bean = new PeiXun();
                            bean.setID(GongGongLei.getDataReal(soap2, "ID"));
                            bean.setTitle(GongGongLei.getDataReal(soap2, "Title"));
                            bean.setPDFUrl(GongGongLei.getDataReal(soap2, "PDFUrl"));
                            // Every row starts unread.
                            bean.setYRead(false);
                            list.add(bean);
                        }
                        yRead();
                    }
                });
    }

    /**
     * On the first call this creates the adapter and the click handler. Later calls hand the same
     * list back through updateListView to refresh the rows.
     */
    private void yRead() {
        if (mAdapter == null) {
            mAdapter = new PeiXunNewLBAdapter(this, list);
            RZ_mListView.setAdapter(mAdapter);
            RZ_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuiZhangZhiDuActivity.this, GuiZhangZhiDuNewActivity.class);
                    intent.putExtra("FILE_NAME", list.get(position).getTitle());
                    intent.putExtra("pdfurl", list.get(position).getPDFUrl());
                    // Opens the PDF screen with the tapped row's title as FILE_NAME and its URL as
                    // pdfurl.
                    startActivityForResult(intent, 0);
                }
            });
        } else {
            mAdapter.updateListView(list);
        }
    }

    /**
     * Decodes a raw resource as RGB_565, which stores two bytes per pixel instead of the four of
     * ARGB_8888. A 100x100 image therefore takes about 20,000 bytes rather than 40,000.
     */
    public Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Log.e("warn", "close failed", e);
            }
        }
    }


    /**
     * Returns null for a null bitmap or after an IOException. Otherwise it returns the PNG bytes
     * as a Base64 string, with the line breaks that Base64.DEFAULT inserts.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new java.io.ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                int options = 90;
                // The size is checked in whole KiB through integer division. For example, 153,600
                // bytes gives 150 and stops the loop; the loop runs only from 154,624 bytes (151
                // KiB) up.
                while (baos.toByteArray().length / 1024 > 150) {  //判断如果图片大于150k,进行压缩
                    // Each pass rescales the original bitmap, not the previous result, so the
                    // sizes do not compound. A 1000x800 bitmap is written at 900x720, then
                    // 800x640, and so on.
                    baos.reset();//重置baos即清空baos
                    //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
                    // PNG ignores the quality, so the size is shrunk instead: each side to options%
                    // (at least one pixel), still written as PNG.
                    Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * options / 100), Math.max(1, bitmap.getHeight() * options / 100), true).compress(Bitmap.CompressFormat.PNG, 100, baos);//这里压缩options%，把压缩后的数据存放到baos中
                    // The scale goes 90, 80, ... 10, 0. The loop stops after writing at 0, so there
                    // are at most 10 re-encodes.
                    if (options < 10) {
                        break;
                    }
                    options -= 10;//每次都减少10
                }
                Log.e("warn", baos.toByteArray().length / 1024 + "length");
                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray still
                // returns the bytes, and the second close in the finally block has no further
                // effect.
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /***
     * 获取培训签名
     */
    private void getpeixunqianming() {
        // Unlike the PDF list, this request sends the user's ID as the UserID parameter.
        progressDialog_qm = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "GetV_YYXXB_PEIXUNMINGDAN_UserID";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("UserID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        //调用WS
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // Both a null result and an empty-string result count as no signature and go
                    // to onError.
                    if (envelope.getResponse() != null && !envelope.getResponse().toString().equals("")) {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                    } else {
                        subscriber.onError(new Exception("暂无签名"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())//在非UI线程获取数据
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行界面更新
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ("暂无签名".equals(e.getMessage())) {

                        }
                        // Whether or not the signature time failed to load, a non-empty signature
                        // URL on person still gets its image loaded; only an empty URL shows the
                        // placeholder.
                        GongGongLei.cancelPD(progressDialog_qm);
                        Log.e("warn", e.getMessage() + "result");
                        if (!person.getSignImgUrl().equals("")) {
                            getSign();//签名地址不为空时加载签名
                        } else {
                            sign_iv.setImageResource(R.mipmap.zanwuqianming);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // The signature block is shown before its fields are filled.
                        QM_LL.setVisibility(View.VISIBLE);
                        GongGongLei.cancelPD(progressDialog_qm);
                        Log.e("warn", result + "result");
                        SoapObject soap = (SoapObject) result.getProperty("GetV_YYXXB_PEIXUNMINGDAN_UserIDResult");
                        // Only the SBTime field of the result is used: it becomes the signature
                        // time text.
                        sign_time.setText(GongGongLei.getDataReal(soap,"SBTime"));
                        getSign();
                    }
                });
    }

    private void getSign() {
        // The URL gets a random query suffix before loading, and the display options come from
        // ImageLoderUtils.
        ImageLoader.getInstance().displayImage(get_SkyLineWebUrl(person.getSignImgUrl()), sign_iv, ImageLoderUtils.getDisplayImageOption(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The message is only logged and nothing is shown to the user. It stays null for
                // any failure type not listed below.
                String message = null;
                switch (failReason.getType()) {
                    case IO_ERROR://图片的下载过程出错
                        message = "下载错误";
                        break;
                    case DECODING_ERROR://图片无法显示
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED://网络有问题，无法下载
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY://图片太大无法显示
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN://未知的错误
                        message = "未知的错误";
                        break;
                }
                Log.e("warn", message + "message");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }
        });

    }

    public String get_SkyLineWebUrl(String path) {
        // Math.random() is in [0,1), so after the cast x is 0 to 999, and with 999 added it is 999
        // to 1998. For example, 0.5 gives 1499, turning "a.png" into "a.png?1499". A changed URI
        // keeps the image loader from matching a copy cached under an earlier URI, unless the same
        // number comes up again.
        int x = (int) (Math.random() * 1000) + 999;
        path = path + "?" + x;
        return path;
    }

    /**
     * 通过用户ID获取视频列表
     */
    private void getPlayerLB() {
        // The video list is cleared before reloading, so repeated calls replace the rows rather
        // than adding to them.
        list_player.clear();
        progressDialog_player = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "VIDEO_UPLOAD_SearchList";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The video search is also scoped to the user's ID.
                    rpc.addProperty("UserID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        //调用WS
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // As in the PDF request, only a null result counts as no data.
                    if (envelope.getResponse() != null) {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                    } else {
                        subscriber.onError(new Exception("暂无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())//在非UI线程获取数据
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行界面更新
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_player);
                        Log.e("warn", e.getMessage() + "result");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_player);
                        Log.e("warn", result + "result");
                        // Each child of the Result property becomes one PeiXun with nine fields
                        // read by name, appended to list_player.
                        SoapObject soap = (SoapObject) result.getProperty("VIDEO_UPLOAD_SearchListResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            PeiXun bean = new PeiXun();
                            bean.setID(GongGongLei.getDataReal(soap2, "ID"));
                            bean.setUpLoad_UserID(GongGongLei.getDataReal(soap2, "UpLoad_UserID"));
                            bean.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
                            bean.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                            bean.setFileUrl(GongGongLei.getDataReal(soap2, "FileUrl"));
                            bean.setTitle_Name(GongGongLei.getDataReal(soap2, "Title_Name"));
                            bean.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
                            bean.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
                            bean.setName(GongGongLei.getDataReal(soap2, "Name"));
                            list_player.add(bean);
                        }
                        player_lb();
                    }
                });
    }

    /**
     * This field initializer runs at construction, before onCreate, so the list already exists
     * when getPlayerLB clears it, even though it is declared below.
     */
    private List<PeiXun> list_player = new ArrayList<>();

    /**
     * Mirrors yRead for the video list. The adapter and click handler are created once, and later
     * results refresh the same adapter.
     */
    private void player_lb() {
        if (mAdapter_Player == null) {
            mAdapter_Player = new PlayerLBAdapter(this, list_player);
            player_mListView.setAdapter(mAdapter_Player);
            player_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuiZhangZhiDuActivity.this, Player.class);
                    // The whole bean is sent under the key "url". The Serializable cast succeeds
                    // only if PeiXun implements Serializable; otherwise the tap throws
                    // ClassCastException.
                    intent.putExtra("url", (Serializable) list_player.get(position));
                    startActivityForResult(intent, 0);
                }
            });
        } else {
            mAdapter_Player.updateListView(list_player);
        }
    }
}
