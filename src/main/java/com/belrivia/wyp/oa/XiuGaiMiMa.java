/*
 * Lets a user change their password. onCreate tints the status bar, binds the views and reads the
 * user record from the intent. Tapping save disables the button and opens a confirmation dialog.
 * Confirming validates the three fields against the old password carried in the intent; if they
 * pass, the MD5 of the new password is sent to a SOAP service on an IO thread, and the outcome is
 * reported on the main thread. The save button stays disabled while the dialog or request is
 * pending and is re-enabled when either ends.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class XiuGaiMiMa extends AppCompatActivity {
    @InjectView(R.id.Sure_PASSWORD)
    EditText Sure_PASSWORD;
    @InjectView(R.id.X_PASSWORD)
    EditText X_PASSWORD;
    @InjectView(R.id.Y_PASSWORD)
    EditText Y_PASSWORD;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * User record passed in under "personInformation1"; its ID is sent both as the user whose
     * password changes and as the operator.
     */
    private ListBean lb;
    /**
     * Spinner shown while the request runs; cancelPD dismisses it and nulls it.
     */
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiugaimima_layout);

        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must run after setContentView so the views exist, and before init, which writes to the
        // injected title and button.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("修改密码");
        btn_add_HuaXiao.setText("保存");
        // Null if the caller sent no such extra; getResult would then throw inside its try and
        // report failure through onError.
        lb = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                btn_add_HuaXiao.setClickable(false);//添加按钮，点击后将它设置为不可点击
                // The button stays disabled until a cancel, a failed validation or a request
                // callback re-enables it, which blocks a second dialog or request.
                setBuilder1();
                break;
        }
    }

    /**
     * Rebuilt on every save tap; the inner listeners read this field, so they act on the newest
     * dialog.
     */
    private AlertDialog builder1;

    private void setBuilder1() {
        builder1 = null;
        builder1 = new AlertDialog.Builder(this).create();
        // Reuses a generic confirm layout and uses only its text view and its cancel and confirm
        // buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);//获取布局信息
        builder1.setView(view);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setVisibility(View.VISIBLE);
        street_show.setText("确定修改吗？");

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the cancel listener, so this path must re-enable the
                // button itself when validation fails.
                builder1.dismiss();
                if (isPass()) {
                    //传值
                    getResult();
                } else {
                    btn_add_HuaXiao.setClickable(true);//添加按钮，设置为可点击
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_add_HuaXiao.setClickable(true);//添加按钮，设置为可点击
                builder1.dismiss();
            }
        });

        // Covers a back press or an outside tap, which cancel the dialog without touching either
        // button.
        builder1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btn_add_HuaXiao.setClickable(true);//添加按钮，设置为可点击
            }
        });

        builder1.show();//显示对话框
    }

    //校验原始密码和两次输入的新密码
    private boolean isPass() {
        // Checks run in order and only the first failure shows a toast. The old password must
        // equal the "Password" extra, then both new fields must be non-empty, then they must
        // match. For example, a correct old password with new "a" and confirm "b" gives the
        // mismatch toast.
        boolean isPass = false;
        if (!getIntent().getStringExtra("Password").equals(Y_PASSWORD.getText().toString())) {
            Toast.makeText(this, "原始密码输入错误", Toast.LENGTH_SHORT).show();
        } else if (X_PASSWORD.getText().toString().equals("")) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (Sure_PASSWORD.getText().toString().equals("")) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!X_PASSWORD.getText().toString().equals(Sure_PASSWORD.getText().toString())) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            isPass = true;
        }
        return isPass;
    }

    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");

        // The SOAP call runs on an IO thread through subscribeOn, and observeOn delivers the
        // results on the main thread so the callbacks can touch views.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "UserPassWordReSet";
                    String soapAction = "http://tempuri.org/UserPassWordReSet";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数userid、pwd、opuser
                    rpc.addProperty("userid", lb.getID());
                    // Sends the MD5 of the confirmation field, which isPass has already made equal
                    // to the new-password field.
                    rpc.addProperty("pwd", MD5Utils.md5Password(Sure_PASSWORD.getText().toString()));
                    rpc.addProperty("opuser", lb.getID());
                    // 生成调用WebService方法的SOAP请求信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); // 使用call方法调用WebService方法
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    // A null response, or ksoap2's empty-object text "anyType{}", counts as
                    // failure; any other text is passed on as the service's message.
                    if (envelope.getResponse() != null) {
                        if (!envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Any exception, including one from reading lb, becomes a generic error so the
                    // subscriber shows the failure toast.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

            @Override
            public void onCompleted() {
                // onNext has already dismissed the spinner on success; cancelPD's null check makes
                // this second call a no-op.
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                btn_add_HuaXiao.setClickable(true);
                Toast.makeText(XiuGaiMiMa.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(String result) {
                cancelPD();
                Log.e("warn", result + "result");
                btn_add_HuaXiao.setClickable(true);
                // Shows the service's reply text and then closes the screen without setting a
                // result for the caller.
                Toast.makeText(XiuGaiMiMa.this, result, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
