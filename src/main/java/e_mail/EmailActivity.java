/*
 * Mail home screen: shows the inbox and sent entries with counts taken from the intent, and opens
 * the folder, compose or settings screens. On creation it fetches the user's saved mail settings
 * in the background with loadSettings. loadSettings copies them into Path's static mail fields and
 * returns the settings record ID. That ID replaces emailId, which is what the settings screen
 * receives.
 */
package e_mail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 邮箱首页：收件箱、发件箱（带未读 / 邮件数）、写邮件；右上角进入邮箱设置 (EmailManager)。
 * 打开时读取用户保存的邮箱设置 (YYXXB_Email_Info) 到 Path 的邮件设置。
 */
public class EmailActivity extends AppCompatActivity implements View.OnClickListener {
    private ListBean person;
    /**
     * Settings record ID. It starts from the emailid extra and is replaced when loadSettings finds
     * a saved record.
     */
    private String emailId;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emailactivity_layout);
        // Supplies the user ID for getSettings and is passed on to every screen opened here.
        person = (ListBean) getIntent().getSerializableExtra("person");
        emailId = getIntent().getStringExtra("emailid");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("邮箱");
        ((TextView) findViewById(R.id.btn_add_HuaXiao)).setText("设置");
        ((TextView) findViewById(R.id.Email_Inbox)).setText(badge("收件箱", getIntent().getIntExtra("inboxBadge", 0)));
        ((TextView) findViewById(R.id.Email_Sent)).setText(badge("发件箱", getIntent().getIntExtra("sentBadge", 0)));
        // Email_Write is the only registered ID without its own case, so onClick's default branch
        // handles it.
        for (int id : new int[]{R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.Email_Inbox, R.id.Email_Sent, R.id.Email_Write}) {
            findViewById(id).setOnClickListener(this);
        }
        getSettings();
    }

    /**
     * 读取用户保存的收件 (IMAP)、发件 (SMTP) 设置；没有保存过时沿用 Path 中现有的设置
     */
    private void getSettings() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // loadSettings blocks on the network, so it runs on the io scheduler, and its
                    // results are handled on the main thread.
                    subscriber.onNext(loadSettings(person.getID()));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog: Path keeps its previous settings and
                        // the user sees no message.
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onNext(String id) {
                        // null means no saved settings, so the ID from the extra is kept.
                        if (id != null) {
                            emailId = id;
                        }
                    }
                });
    }

    /**
     * 把用户保存的邮箱设置 (YYXXB_Email_Info) 放到 Path 的邮件设置，返回设置的 ID；没有保存过时不动 Path，返回 null
     */
    public static String loadSettings(String userid) throws Exception {
        SoapObject rpc = new SoapObject("http://tempuri.org/", "YYXXB_Email_Info");
        rpc.addProperty("userid", userid);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // SOAP 1.1 with the dotNet flag set, which makes ksoap2 encode the call for .NET-style
        // services.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(rpc);
        new HttpTransportSE(Path.get_oaPath(), Path.get_TimeOut()).call("http://tempuri.org/YYXXB_Email_Info", envelope);
        // A non-object or empty response returns before any Path setter runs, so the existing
        // settings are kept.
        if (!(envelope.getResponse() instanceof SoapObject) || ((SoapObject) envelope.getResponse()).getPropertyCount() == 0) {
            return null;
        }
        SoapObject info = (SoapObject) envelope.getResponse();
        // Fields ending in Shou go to the mail setters, and fields ending in Fa go to the sendmail
        // setters below.
        Path.set_mailService(GongGongLei.getDataReal(info, "FuWuQi_Shou"));
        Path.set_mailUser(GongGongLei.getDataReal(info, "ZhangHao_Shou"));
        Path.set_mailPwd(GongGongLei.getDataReal(info, "MiMa_Shou"));
        Path.set_mailHost(GongGongLei.getDataReal(info, "DuanKou_Shou"));
        Path.set_sendmailService(GongGongLei.getDataReal(info, "FuWuQi_Fa"));
        Path.set_sendmailUser(GongGongLei.getDataReal(info, "ZhangHao_Fa"));
        Path.set_sendmailPwd(GongGongLei.getDataReal(info, "MiMa_Fa"));
        Path.set_sendmailHost(GongGongLei.getDataReal(info, "DuanKou_Fa"));
        return GongGongLei.getDataReal(info, "ID");
    }

    private static String badge(String name, int count) {
        // A zero or negative count shows the bare name; a count of 3 shows the name followed by
        // (3).
        return count > 0 ? name + "(" + count + ")" : name;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                // Returns early, so the shared extras and the start call below are skipped.
                return;
            case R.id.btn_add_HuaXiao:
                intent = new Intent(this, EmailManager.class);
                intent.putExtra("id", emailId);
                intent.putExtra("biaoti", Path_user());
                break;
            case R.id.Email_Inbox:
                intent = new Intent(this, ShouJianXiang.class);
                // The same ShouJianXiang screen is opened with sb set to INBOX here or to Sent
                // below.
                intent.putExtra("sb", "INBOX");
                break;
            case R.id.Email_Sent:
                intent = new Intent(this, ShouJianXiang.class);
                intent.putExtra("sb", "Sent");
                break;
            default:
                intent = new Intent(this, sendMail.class);
                break;
        }
        intent.putExtra("person", person);
        // Every destination gets person and request code 0.
        startActivityForResult(intent, 0);
    }

    private String Path_user() {
        // Gives an empty title when person is missing.
        return person == null ? "" : person.getName();
    }
}
