/*
 * Shows one fixed-asset scrap record taken from the Intent and fills the text fields from it. It
 * then fetches the record's attachments from a SOAP service on an IO thread and lists them in a
 * grid on the main thread. Tapping a file opens images in an image viewer, and other accepted
 * types either locally or in an external app. A second flow edits the residual value in a custom
 * dialog, asks for confirmation, then sends item and person through norneRio and reports the
 * result via dialogControl_XJ. item is shared by every path, so init must have set it first.
 */
package melleza;

import Adapter.BaoFeiFileAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.util.ArrayList;
import java.util.List;

import welrivo.ShowLocaFile;

import velbefen.ImageShowLoca;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class GuDingZiChanBaoFeiDetails_Item extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Record shown on this screen. It stays null when the Intent has no "item" extra, and then no
     * field is filled and no fetch starts.
     */
    ListBean item=null;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCBF_XH)
    TextView GDZCGH_XH;
    @InjectView(R.id.GDZCBF_type)
    TextView GDZCGH_type;
    @InjectView(R.id.GDZCBF_mingchen)
    TextView GDZCGH_mingchen;
    @InjectView(R.id.GDZCBF_bianma)
    TextView GDZCGH_bianma;
    @InjectView(R.id.GDZCBF_guigexinghao)
    TextView GDZCGH_guigexinghao;
    @InjectView(R.id.GDZCBF_shuliang)
    TextView GDZCGH_shuliang;
    @InjectView(R.id.GDZCBF_danwei)
    TextView GDZCGH_danwei;
    @InjectView(R.id.GDZCBF_YPosition)
    TextView GDZCGH_YPosition;
    @InjectView(R.id.GDZCBF_BFReason)
    TextView GDZCBF_BFReason;
    @InjectView(R.id.BF_MyGridView)
    MyGridView BF_MyGridView;
    @InjectView(R.id.bf_filetitle)//附件名称
            TextView bf_filetitle;
    /**
     * Non-null only while a confirmation dialog exists. XunJia_dialog uses it as a guard against
     * opening a second one.
     */
    AlertDialog.Builder builder_dialog;
    /**
     * Separate progress dialogs for the attachment fetch and the residual value update, so each
     * completion path closes only its own.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_XJ;

    /**
     * Attachments parsed from the response. Each successful fetch appends to this list, and the
     * same list backs the grid adapter and the item clicks by position.
     */
    private List<Photo> list_getfile =new ArrayList<Photo>();
    BaoFeiFileAdapter mAdapter;
    private AlertDialog builder_DJ=null;//残值修改弹出框
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanbaofei_detailsitem_layout);
        // inject must run after setContentView so the views exist, and before init, which writes
        // to them.
        ButterKnife.inject(this);
        init();
    }


    private void init(){
        // The first getSerializableExtra only checks that the extra is present; the second reads
        // it.
        if(getIntent().getSerializableExtra("item")!=null){
            item=(ListBean) getIntent().getSerializableExtra("item");
            tvMainTitle.setText(item.getAssets_Name());
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            GDZCGH_XH.setText(getIntent().getStringExtra("bh"));//序号由调用方传入
            GDZCGH_type.setText(item.getAssets_TypeName());
            GDZCGH_mingchen.setText(item.getAssets_Name());
            GDZCGH_bianma.setText(item.getAssets_BH());
            GDZCGH_guigexinghao.setText(item.getAssets_GuiGeXingHao());
            GDZCGH_shuliang.setText(item.getPresent_Num());
            GDZCGH_danwei.setText(item.getAssets_DanWei());
            GDZCGH_YPosition.setText(item.getLocation_Name());
            GDZCBF_BFReason.setText(item.getYuanYin());//报费原因

        getFileLBE();//获取报费附件
        }
        //固定资产归还  得到领用人
        if(getIntent().getSerializableExtra("person")!=null){
            // person is later passed with item to SoapUtils when the residual value is saved. It
            // stays null if the extra is absent.
            person=(ListBean) getIntent().getSerializableExtra("person");
        }

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        // Only the back button id is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * 获取报废附件
     */
    private void getFileLBE() {
        // Created before the request starts. GongGongLei.cancelPD closes it in onCompleted,
        // onError and onNext.
        progressDialog = new MyProgressDialog(this, false, "");

        // The SOAP call runs on Schedulers.io(), and results are delivered on the main thread so
        // the subscriber can update views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_Assets_BaoFei_Detail_info";
                    String soapAction = "http://tempuri.org/V_Assets_BaoFei_Detail_info";
                    // Calls V_Assets_BaoFei_Detail_info with the record's ID as its only
                    // parameter.
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", item.getID());//报费id

                    // dotNet=true serializes the request in the form .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout in milliseconds, here 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure is reported as a generic error and returns early, so
                        // the response is never read.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn","" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty object as anyType{}. That case and a null
                        // response are both reported as no data; otherwise the whole bodyIn object
                        // is emitted, not just the response value.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // The producer never calls onCompleted, so onNext closes the progress
                            // dialog itself.
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the server maintenance message is forwarded unchanged. Any other
                    // exception becomes the generic "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // Any failure, including no data, hides the attachment grid and its title, leaving
                // only the text fields.
                BF_MyGridView.setVisibility(View.GONE);
                bf_filetitle.setVisibility(View.GONE);

            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_Assets_BaoFei_Detail_infoResult");
                // The result is checked through its string form. Without FileList, the grid and
                // title keep whatever visibility the layout gives them.
                if (get_info_listResult.toString().contains("FileList")) {
                    BF_MyGridView.setVisibility(View.VISIBLE);
                    bf_filetitle.setVisibility(View.VISIBLE);
                    SoapObject get_info_listResult1 = (SoapObject) get_info_listResult.getProperty("FileList");
                    int propertyCount1 = get_info_listResult1.getPropertyCount();
                    // Each child of FileList becomes one Photo with ID, FileName and FileUrl. For
                    // example, three children add three entries to list_getfile.
                    for (int i = 0; i < propertyCount1; i++) {
                        Photo lb = new Photo();
                        SoapObject soap2 = (SoapObject) get_info_listResult1.getProperty(i);
                        Log.e("warn",soap2.toString());

                        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                        lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                        lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                        list_getfile.add(lb);
                    }
                    setFileView();
                }
            }
        });
    }

    private void setFileView() {
        // The adapter and the item click listener are set up once. Later calls pass the same list
        // to updateListView.
        if (mAdapter == null) {
            Log.e("warn","aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa1");
            mAdapter = new BaoFeiFileAdapter(this, list_getfile);
            BF_MyGridView.setAdapter(mAdapter);
            Log.e("warn","aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            BF_MyGridView.setOnItemClickListener(new itemOnclick());
        }else{
            mAdapter.updateListView(list_getfile);
        }
    }
    private class itemOnclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i indexes list_getfile directly, so the adapter must show items in list
            // order.
            openFile(list_getfile.get(i).getFileUrl(), list_getfile.get(i).getID());
        }
    }
    /**
     * 打开文件
     * @param url
     * @param id 判断是否是本地文件
     */

    private void openFile(String url,String id) {
        // Images open in the image viewer with a one-element list. Non-image URLs that fileStyle
        // accepts open in ShowLocaFile when id is empty, or in an external app otherwise. Any
        // other URL does nothing.
        ArrayList<String> file_list = new ArrayList<String>();

        if (GongGongLei.ImageUrl(url)){
            file_list.add(url);
            imageBrower1(file_list,0);
        }else if(GongGongLei.fileStyle(url)){
           // Per the javadoc, an empty id marks a local file, so it is opened in ShowLocaFile with
           // the URL.
           if(id.equals("")){
                Intent intent=new Intent(this,ShowLocaFile.class);
                intent.putExtra("url",url);
                startActivity(intent);
            }else {
                // startActivity throws when the named browser package is not installed. That moves
                // to a second named browser, then to a plain ACTION_VIEW that lets the system pick
                // an app.
                try {
                    //UC浏览器打开引用
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                }catch (Exception e){
                    try {
                        Log.e("warn","UC浏览器不存在");
                        //QQ浏览器打开引用
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                        startActivity(intent);
                    }catch (Exception e1){
                        //调用系统的其他软件处理
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                }
            }
        }

    }
    /**
     * @param urls2     为ArrayList
     * @param picindex  为传进来的图片索引
     */
    public void imageBrower1(ArrayList<String> urls2, int picindex) {
        // image_index selects the starting image, and type is passed as 0. openFile always passes
        // index 0 with a single URL.
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }



//下为残值修改的弹框
    ListBean person;//获取领用人名字，电话，id
    /**
     * Both views live inside the dialog layout and are assigned by DingJia_meau. isPass and
     * onActivityResult read them, so the dialog must be built first.
     */
    EditText GDZCBJB_XCanZhi=null;
    TextView GDZCBJB_Location;
    /**
     * 残值修改
     */
    public void DingJia_meau() {

            // show() runs before getWindow().setContentView, so the custom view replaces the
            // dialog's default content.
            builder_DJ = new android.support.v7.app.AlertDialog.Builder(this).create();// 先得到构造器
            final View view = LayoutInflater.from(this).inflate(
                    R.layout.canzhixiugai_layout, null);
            // Not cancelable, so only the cancel and confirm buttons in the layout close it.
            builder_DJ.setCancelable(false);
            builder_DJ.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            builder_DJ.show();
            Window window = builder_DJ.getWindow();
            window.setContentView(view);
            // Color 0 is fully transparent, which removes the default window background behind the
            // custom layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside
            // this dialog.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            //原值
            TextView GDZCBJB_YCanZhi_ = (TextView) view.findViewById(R.id.GDZCBJB_YCanZhi_);
            GDZCBJB_YCanZhi_.setText("原值( 元 )");
            TextView GDZCBJB_YCanZhi=(TextView)view.findViewById(R.id.GDZCBJB_YCanZhi);
            // The original value shows item's present price. The editable residual value field
            // below starts with item's current residual value.
            GDZCBJB_YCanZhi.setText(item.getPresent_Price());

            //残值（元）
            TextView GDZCBJB_XCanZhi_=(TextView)view.findViewById(R.id.GDZCBJB_XCanZhi_);
            GDZCBJB_XCanZhi_.setText("残值( 元 )");
            //资产名称
            TextView GDZCBJB_ZCMC = (TextView) view.findViewById(R.id.GDZCBJB_ZCMC);
            GDZCBJB_ZCMC.setText(item.getAssets_Name());
            GDZCBJB_XCanZhi=(EditText)view.findViewById(R.id.GDZCBJB_XCanZhi);
            GDZCBJB_XCanZhi.setText(item.getCanZhi());
            //选择位置
            RelativeLayout GDZCBJB_LocationRL=(RelativeLayout)view.findViewById(R.id.GDZCBJB_LocationRL);
            GDZCBJB_LocationRL.setVisibility(View.VISIBLE);
            GDZCBJB_LocationRL.setOnClickListener(new onclick());
            GDZCBJB_Location=(TextView)view.findViewById(R.id.GDZCBJB_Location);
            GDZCBJB_Location.setText(item.getXLocation_Name());

            TextView CZ_qxbTN = (TextView) view.findViewById(R.id.CZ_qxbTN);
            TextView CZ_qdbTN = (TextView) view.findViewById(R.id.CZ_qdbTN);
            // Cancel and confirm each get their own onclick instance, which branches on view id.
            CZ_qxbTN.setOnClickListener(new onclick());
            CZ_qdbTN.setOnClickListener(new onclick());

    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CZ_qxbTN:
                    if (builder_DJ != null)
                        builder_DJ.dismiss();
                    break;
                case R.id.CZ_qdbTN:
                    // Confirm closes the edit dialog only when the input passes, then opens the
                    // yes/no confirmation. If the input fails, a toast shows and the edit dialog
                    // stays open.
                    if (isPass()) {
                        if (builder_DJ != null)
                            builder_DJ.dismiss();
                        XunJia_dialog("确定修改么");
                    }
                    break;
            }
        }
    }
    private boolean isPass() {
        boolean ispass = false;
        // Only an empty string fails. Any other text passes, including non-numeric text.
        if (GDZCBJB_XCanZhi.getText().toString().equals("")) {
            Toast.makeText(this, "请输入残值", Toast.LENGTH_SHORT).show();
        } else {
            ispass = true;
        }
        return ispass;
    }


    public void XunJia_dialog(String str) {

            // The null check stops confirmation dialogs from stacking. onDismiss resets
            // builder_dialog so the next call can build a new one, and str is used only when
            // building.
            if (builder_dialog == null) {
                builder_dialog = new AlertDialog.Builder(this);
                builder_dialog.setMessage(str);
                builder_dialog
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                builder_dialog = null;
                            }
                        });
                builder_dialog.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The edited value is copied into item before the request, so the
                                // payload built from item carries it. The value stays in item even
                                // if the request fails.
                                item.setCanZhi(GDZCBJB_XCanZhi.getText().toString());
                                XunJiaRunnable();//执行残值修改

                            }
                        });
                builder_dialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                builder_dialog.show();
            }

    }

    /**
     * norneRio runs the request with a 30000 ms timeout and reports back through
     * dialogControl_XJ, which closes progressDialog_XJ. If building the request throws, the
     * progress dialog is closed here instead.
     */
    private void XunJiaRunnable() {

        try {
            progressDialog_XJ = new MyProgressDialog(this, false, "");
            new norneRio(this, 30000L, SoapUtils.getGuDingZiChanGuiHuanCanZhi(this, person, item), dialogControl_XJ, "固定资产归还残值修改").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_XJ);
            Log.e("warn",e.getMessage()+"sdad");

        }
    }

    /**
     * resultCode 0 shows a timeout toast, 1 shows a failure toast with the server text, and 2
     * decides by the text. Other codes only close the progress dialog.
     */
    norneRio.IDialogControl dialogControl_XJ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_XJ);
            if (resultCode == 0) {
                Toast.makeText(GuDingZiChanBaoFeiDetails_Item.this, "网络连接超时",
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanBaoFeiDetails_Item.this, "操作失败:" + result,
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // Only the exact text 操作成功 opens the success dialog with code 1001. Any other text
                // with code 2 is shown as a toast.
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功",  GuDingZiChanBaoFeiDetails_Item.this, 1001);
                } else {
                    Toast.makeText(GuDingZiChanBaoFeiDetails_Item.this, "" + result,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 当选择地址时
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1077 is handled. In that case data must carry an "item" extra and the
        // dialog must exist so GDZCBJB_Location is set. Both the new location name and its ID are
        // copied onto item before the label is refreshed.
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            item.setXLocation_Name(lb.getLocation_Name());
            item.setXLocation_ID(lb.getID());
            GDZCBJB_Location.setText(item.getXLocation_Name());
        }
    }//获取地址

}
