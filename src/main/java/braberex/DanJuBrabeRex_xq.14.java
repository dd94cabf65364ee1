package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;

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

/**
 * Shows one document loaded by the "bxid" extra, marks it read and lets the user register it.
 * Result code 1 is returned to the caller whenever this screen ends after a successful register, a
 * successful read mark, or a child reporting 1.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {


    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.Print_Count)
    TextView Print_Count;

    @InjectView(R.id.DJ_HXType)
    TextView DJ_HXType;


    @InjectView(R.id.DJ_SCRY)
    TextView DJ_SCRY;//市场人员


    String HuaXiaoLeiXing = "";

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;


    @InjectView(R.id.GLDJ_tv)
    Button GLDJ_tv;

    private ListBean ITEM;
    private ListBean person;
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    private String isUser = "-1";
    private boolean djorshuoming = true;
    private String isSZCG = "";

    AlertDialog.Builder builder = null;

    /**
     * Asks for confirmation before registering. The builder field is cleared on dismiss, so it is
     * non-null only while this dialog is open.
     */
    private void Dj_CZ() {
        builder = new AlertDialog.Builder(this);
        builder.setMessage("确定登记么");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request starts before the dialog closes. Cancel sends nothing.
                CZ_();
                dialog.dismiss();
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    private void CZ_() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The SOAP request is built and sent off the main thread. Only the result string
                // crosses back, through handler_.
                String str = readSoap1();
                String resultCode = QueryXmll.queryAddressByPhone(str, DanJuBrabeRex_xq.this, "单据登记");

                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created in a field initializer on the main thread, so handleMessage runs on the UI thread
     * and may touch dialogs.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            showDialog(result);
        }
    };

    private String readSoap1() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("danjudengji.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Decoded with the platform default charset.
        String reSoap = new String(bytes);

        // The dollar sign is escaped because replaceAll takes a regex, and a bare "$" is an
        // end-of-input anchor.
        reSoap = reSoap.replaceAll("\\$string1",ITEM.getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    private void showDialog(final String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the result is always dismissed through the button, which triggers the
        // dismiss check below.
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the exact reply "操作成功" closes the screen with result 1. Any other reply
                // leaves the user here after the dialog.
                if (str.equals("操作成功")) {
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    /**
     * djorshuoming inverts the meaning of b_. With djorshuoming true, b_ true shows the document
     * layout, sets the title for it and labels the button "查看单据", while false shows the detail
     * layout with "查看详细". With djorshuoming false the two cases swap.
     */
    private void QieHuan(boolean b_) {
        boolean b = b_;
        if (b) {
            if (djorshuoming) {
                setDJXQVisable(false);
                setDJLayVisable(true);

                settitle(true);
                btn_add_HuaXiao.setText("查看单据");
            } else {
                setDJXQVisable(true);
                setDJLayVisable(false);

                settitle(false);
                btn_add_HuaXiao.setText("查看详细");

            }
        } else {
            if (djorshuoming) {
                setDJXQVisable(true);
                setDJLayVisable(false);

                settitle(false);
                btn_add_HuaXiao.setText("查看详细");
            } else {
                setDJXQVisable(false);
                setDJLayVisable(true);

                settitle(true);
                btn_add_HuaXiao.setText("查看单据");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isSZCG is "1" only after setRead got "操作成功", so the caller learns the read mark
            // succeeded.
            if (isSZCG.equals("1")) {
                Intent intent = new Intent();
                setResult(1, intent);
            }
            finish();
        }
        // The back key still reaches the superclass after finish().
        return super.onKeyDown(keyCode, event);
    }


    private void startIntent(String djid) {
        Intent intent = new Intent(this, BrabeRexShuoMing.class);
        intent.putExtra("djid", djid);
        startActivity(intent);
    }

    private void showNoticeDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child's result 1 is passed up unchanged. Result 11 closes this screen without setting
        // a result here.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 11) {
            finish();
        }
    }

    private void getProjectItem() {
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            // Emits exactly one SoapObject for the document, or an error with message "无数据" (empty
            // or null reply), "error" (any other failure).
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "V_DanJu_Search_ByID";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The same "bxid" extra keys both this lookup and the read mark in setRead.
                    rpc.addProperty("DJ_ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "ProjectNmae");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 prints an empty complex response, so it is
                        // handled as no data, like a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            SoapObject soapProvince1 = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapProvince1);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD1();
                // Every exception created by this observable carries a non-null message, which the
                // first equals relies on.
                if (e.getMessage().equals("无数据")) {
                    Toast.makeText(DanJuBrabeRex_xq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJuBrabeRex_xq.this, "刷新数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD1();
                // Every field of ITEM is filled before inV and ShuaXin run, because inV reads
                // DJ_Type and Print_Count from it.
                ITEM.setID(GongGongLei.getData(result.getProperty("ID")));
                ITEM.setDepartID(GongGongLei.getData(result.getProperty("DepartID")));
                ITEM.setTianBaoRen(GongGongLei.getData(result.getProperty("TianBaoRen")));
                ITEM.setTianBaoDate(GongGongLei.getData(result.getProperty("TianBaoDate")));
                ITEM.setOpTime(GongGongLei.getData(result.getProperty("opTime")));

                ITEM.setSH_State(GongGongLei.getData(result.getProperty("SH_State")));
                ITEM.setSH_BH(GongGongLei.getData(result.getProperty("SH_BH")));
                ITEM.setSH_OrderIndex(GongGongLei.getData(result.getProperty("SH_OrderIndex")));
                ITEM.setTianBaoRenDepartPath(GongGongLei.getData(result.getProperty("TianBaoRenDepartPath")));
                ITEM.setTianBaoRenName(GongGongLei.getData(result.getProperty("TianBaoRenName")));
                ITEM.setDepartName(GongGongLei.getData(result.getProperty("DepartName")));

                ITEM.setZhiWuName(GongGongLei.getData(result.getProperty("ZhiWuName")));
                ITEM.setStateOrder(GongGongLei.getData(result.getProperty("StateOrder")));
                ITEM.setSP_BZ(GongGongLei.getData(result.getProperty("SP_BZ")));
                ITEM.setPrint_Count(GongGongLei.getData(result.getProperty("Print_Count")));
                ITEM.setZhiChuType(GongGongLei.getData(result.getProperty("ZhiChuType")));
                ITEM.setProjectName(GongGongLei.getData(result.getProperty("ProjectName")));
                ITEM.setProject_NameQT(GongGongLei.getData(result.getProperty("Project_NameQT")));

                ITEM.setDJ_Type(GongGongLei.getData(result.getProperty("DJ_Type")));

                ITEM.setDanJu_TypeID(GongGongLei.getData(result.getProperty("DanJu_TypeID")));


                // The linked-document button stays hidden unless the service returns a non-empty
                // DanJu_ID_GuanLian.
                if (!GongGongLei.getDataReal(result, "DanJu_ID_GuanLian").equals("")) {
                    GLDJ_tv.setVisibility(View.VISIBLE);
                }
                ITEM.setDanJu_ID_GuanLian(GongGongLei.getDataReal(result, "DanJu_ID_GuanLian"));

                // ShiChangRenYuanName is only set when non-empty and is left unchanged otherwise.
                // getHXType checks it for null to choose its label format.
                String scry = GongGongLei.getDataReal(result, "ShiChangRenYuanName");
                if (!scry.equals("")) {
                    ITEM.setShiChangRenYuanName(scry);
                    DJ_SCRY.setVisibility(View.VISIBLE);
                    DJ_SCRY.setText("市场人员: " + scry);
                }

                TextView bumen_skr2 = (TextView) findViewById(R.id.bumen_skr2);
                TextView bumen_skr3 = (TextView) findViewById(R.id.bumen_skr3);
                TextView bumen_bxr4 = (TextView) findViewById(R.id.bumen_bxr4);
                setDepartment(bumen_skr2);
                setDepartment(bumen_skr3);
                setDepartment(bumen_bxr4);

                inV();
                ShuaXin();
            }
        });
    }

    private void setRead() {
        // Emits the reply string on success. An empty or null reply gives an error with an empty
        // message.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "MessageRead_Set";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Marks the message for this document as read by the current user. Failures
                    // are ignored on purpose in onError.
                    rpc.addProperty("targetid", getIntent().getStringExtra("bxid"));
                    rpc.addProperty("userid", person.getID());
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

                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception(""));

                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception(""));

                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String result) {
                if (result.equals("操作成功")) {
                    // Read by onKeyDown to return result 1 when the user backs out.
                    isSZCG = "1";
                }
                Log.e("warn", result + "5056");
            }
        });
    }

    private void inV() {
        Print_Count.setText("打印次数:" +ITEM.getPrint_Count() );

        // DJ_Type "2" is the external-project case: it hides the expense-type line and loads the
        // external description instead of the two document layouts. Any other value, including
        // "0", takes the normal path.
        if (Ins1(ITEM.getDJ_Type()).equals("0")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }else if(Ins1(ITEM.getDJ_Type()).equals("2")){
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message"))+"(外部项目)");
            isUser = "1";
            DJ_HXType.setVisibility(View.GONE);
        }else {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }

        if (isUser.equals("2"))
        {
            getDJ_LAYOUT();
            getDJXQ_LAYOUT();
        } else {
            getWaiBuShuoMing();
        }

        getDJ_title();

    }

    private void cancelPD1() {
        // Nulling the dialog after dismissing makes a repeated call a no-op.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }


    private void getHXType() {
        // Looks up the expense-type name for HuaXiaoLeiXing and writes it together with ITEM's
        // ZhiChuType into DJ_HXType.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "DanJu_HuaXiaoLeiXing_Name";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // HuaXiaoLeiXing starts as "" and is sent as is if nothing has set it.
                    rpc.addProperty("id", HuaXiaoLeiXing);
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

                    Log.e("warn", envelope.getResponse() + "费用类型");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }


                } catch (Exception e) {
                    // The "服务器维护中" message is kept so the subscriber can tell it apart. Every
                    // other failure becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));

                    }
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e.getMessage().equals("无数据") || e.getMessage() == null || !e.getMessage().equals("服务器维护中")) {


                }
                // On any failure the line falls back to the expense kind alone, if ITEM has one.
                if (ITEM.getZhiChuType() != null) {
                    DJ_HXType.setText("支出类型:" + ITEM.getZhiChuType());
                }
            }

            @Override
            public void onNext(String result) {
                // With ShiChangRenYuanName set, the text ends with ";". For example, "费用类型:A;
                // 支出类型:B;" instead of "费用类型:A; 支出类型:B".
                if (result != null && !result.equals("anyType{}")) {
                    if (ITEM.getShiChangRenYuanName() != null) {
                        DJ_HXType.setText("费用类型:" + result + "; 支出类型:" + ITEM.getZhiChuType() + ";");
                    } else {
                        DJ_HXType.setText("费用类型:" + result + "; 支出类型:" + ITEM.getZhiChuType());
                    }
                }
            }
        });
    }


}
