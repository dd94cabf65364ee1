/*
 * Lets a user edit the IMAP receiving and SMTP sending settings of one mail account and submit
 * them to the SOAP service at Path.get_oaPath(). onCreate binds the views, then init fills the
 * form from intent extras and the values held by Path, using a default host and the standard ports
 * where a value is empty. The login button runs isPass, then a confirm dialog, then submit, which
 * posts all eleven values on an io thread and reports back on the main thread. A reply of 操作成功
 * sets result code 1 and closes the screen. YL_Btn opens the Email_YangLi sample screen.
 */
package e_mail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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

import com.belrivia.wyp.oa.R;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class EmailManager extends AppCompatActivity{
	/**
	 * Only Del creates this dialog. cancelPD dismisses it and clears the field, and does nothing
	 * while the field is null.
	 */
	private MyProgressDialog progressDialog;//进度框
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;//返回
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.Email_user_)
	EditText Email_user_;
	@InjectView(R.id.Email_FWQ)
	EditText Email_FWQ;
	@InjectView(R.id.Email_User)
	EditText Email_User;
	@InjectView(R.id.Email_Pwd)
	EditText Email_Pwd;
	@InjectView(R.id.Email_Port)
	EditText Email_Port;
	@InjectView(R.id.Email_FWQ_send)
	EditText Email_FWQ_send;
	@InjectView(R.id.Email_User_send)
	EditText Email_User_send;
	@InjectView(R.id.Email_Pwd_send)
	EditText Email_Pwd_send;
	@InjectView(R.id.Email_Port_send)
	EditText Email_Port_send;
	@InjectView(R.id.YL_Btn)
	TextView YL_Btn;
	/**
	 * Set from the "person" extra in init and read for its ID in submit and Del. It stays null
	 * when that extra is missing.
	 */
	private ListBean person;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emailmanager_layout);
		// Must run after setContentView, because it looks up the annotated ids in the inflated
		// layout, and before init, which uses those fields.
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		tvMainTitle.setText("IMAP/SMTP服务");
		// If the extra is missing, person stays null; submit then throws on person.getID(), and
		// its outer catch reports the generic error.
		if(getIntent().getSerializableExtra("person")!=null){
			person=(ListBean) getIntent().getSerializableExtra("person");
		}
		btn_add_HuaXiao.setText("登录");
		initdata();
		hidepwd(Email_Pwd);
		hidepwd(Email_Pwd_send);
	}

	private void initdata() {
		// The biaoti extra goes into Email_user_ unchanged. isPass never checks this field, so it
		// can be submitted empty.
		String biaoti=getIntent().getStringExtra("biaoti");
		Email_user_.setText(biaoti);
		Email_FWQ.setText(Path.get_mailService());
		Email_User.setText(Path.get_mailUser());
		Email_Pwd.setText(Path.get_mailPwd());
		Email_Port.setText(Path.get_mailHost());
		// Empty stored values get defaults: host mail.company.example and port 143 for receiving,
		// and further down port 25 for sending, the usual IMAP and SMTP ports. User names and
		// passwords get no default.
		if(Email_FWQ.getText().toString().equals("")){
			Email_FWQ.setText("mail.company.example");
		}
		if(Email_Port.getText().toString().equals("")){
			Email_Port.setText("143");
		}
		Email_FWQ_send.setText(Path.get_sendmailService());
		Email_User_send.setText(Path.get_sendmailUser());
		Email_Pwd_send.setText(Path.get_sendmailPwd());
		Email_Port_send.setText(Path.get_sendmailHost());
		if(Email_FWQ_send.getText().toString().equals("")){
			Email_FWQ_send.setText("mail.company.example");
		}
		if(Email_Port_send.getText().toString().equals("")){
			Email_Port_send.setText("25");
		}
	}
	/**
	 * Shows the typed characters as dots without changing the stored text, so getText still
	 * returns the real password for submit.
	 */
	private void hidepwd(EditText Email_Pwd) {//隐藏密码
		Email_Pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}
	/**
	 * The back button closes the screen without setting a result. The login button submits only
	 * after isPass succeeds and the user confirms.
	 */
	@OnClick({R.id.iv_title_back,R.id.YL_Btn,R.id.btn_add_HuaXiao})
	public void onClick(View view){
		switch(view.getId()){
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.YL_Btn:
				Intent intent=new Intent(EmailManager.this,Email_YangLi.class);
				startActivity(intent);
				break;
			case R.id.btn_add_HuaXiao:
				if(isPass()){
					submitDialog();
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Checks the eight server, user, password and port fields in screen order and toasts only the
	 * first empty one. For example, an empty receiving password plus an empty send port reports
	 * only the password. Spaces count as filled, because only an exact empty string fails.
	 */
	private boolean isPass() {
		boolean Istrue=false;
		if(Email_FWQ.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置收件箱服务器地址",Toast.LENGTH_SHORT).show();
		}else if(Email_User.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置收件箱用户名",Toast.LENGTH_SHORT).show();
		}else if(Email_Pwd.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置收件箱密码",Toast.LENGTH_SHORT).show();
		}else if(Email_Port.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置收件箱端口",Toast.LENGTH_SHORT).show();
		}else if(Email_FWQ_send.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置发件箱服务器地址",Toast.LENGTH_SHORT).show();
		}else if(Email_User_send.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置发件箱用户名",Toast.LENGTH_SHORT).show();
		}else if(Email_Pwd_send.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置发件箱密码",Toast.LENGTH_SHORT).show();
		}else if(Email_Port_send.getText().toString().equals("")){
			Toast.makeText(EmailManager.this,"请设置发件箱端口",Toast.LENGTH_SHORT).show();
		}else{
			Istrue=true;
		}
		return Istrue;
	}
	//显示提示对话框
	private void submitDialog() {
		// Both buttons dismiss the dialog first, and only the positive button goes on to call
		// submit.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setMessage("确定提交么");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				submit();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	private void submit() {
		// subscribeOn runs this body on an io thread, which keeps the network call off the main
		// thread. observeOn delivers the result back to the main thread, where toasts and finish
		// can run.
		Observable.create(new Observable.OnSubscribe<String>()
		{
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					String wsdl="http://tempuri.org/";
					String urlPath=Path.get_oaPath();
					String methodName="YYXXB_Email_Edit";
					String soapAction="http://tempuri.org/YYXXB_Email_Edit";
					// Values are set by slot index 0 to 10: the record id, the person's ID, the
					// title, then the four receiving fields, then the four sending fields. A null
					// id extra is sent as an empty string through Ins.
					YYXXB_EMAILinfo sp=new YYXXB_EMAILinfo();
					sp.setProperty(0,Ins(getIntent().getStringExtra("id")));
					sp.setProperty(1,person.getID());
					sp.setProperty(2,Email_user_.getText().toString());
					sp.setProperty(3,Email_FWQ.getText().toString());
					sp.setProperty(4,Email_User.getText().toString());
					sp.setProperty(5,Email_Pwd.getText().toString());
					sp.setProperty(6,Email_Port.getText().toString());
					sp.setProperty(7,Email_FWQ_send.getText().toString());
					sp.setProperty(8,Email_User_send.getText().toString());
					sp.setProperty(9,Email_Pwd_send.getText().toString());
					sp.setProperty(10,Email_Port_send.getText().toString());
					Log.e("warn", "119");
					SoapObject rpc=new SoapObject(wsdl, methodName);
					// The record goes out as a single parameter named info. addMapping ties the
					// YYXXB_EMAILinfo type name in the tempuri namespace to its class so ksoap2
					// can serialize it.
					PropertyInfo objekt=new PropertyInfo();
					objekt.setName("info");
					objekt.setValue(sp);
					objekt.setType(sp.getClass());
					rpc.addProperty(objekt);
					HttpTransportSE ht=new HttpTransportSE(urlPath,Path.get_TimeOut());
					SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
					// dotNet makes ksoap2 write the envelope in the form a .NET web service
					// expects.
					envelope.dotNet=true;
					envelope.bodyOut=ht;
					envelope.setOutputSoapObject(rpc);
					envelope.addMapping(wsdl, "YYXXB_EMAILinfo", sp.getClass());
					Log.e("warn", "130");
					ht.debug=true;
					try {
						Log.e("warn", "134");
						ht.call(soapAction,envelope);
						Log.e("warn", "136");
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					// A null response, or the literal text anyType{}, is reported as the generic
					// error. Any other text is passed on as the server's message.
					Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
					if(envelope.getResponse()!=null){
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("error"));
						}else{
							subscriber.onNext(envelope.getResponse().toString());
						}
					}else{
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					// The maintenance message 服务器维护中 is kept as is so the subscriber can show a
					// separate toast for it; every other exception becomes error.
					if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
						subscriber.onError(new Exception(e.getMessage()));
					}else{
						subscriber.onError(new Exception("error"));
					}
				}
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>()
				{
					@Override
					public void onCompleted() {

					}
					@Override
					public void onError(Throwable e) {
						cancelPD();
						if(e.getMessage()!=null && e.getMessage().equals("error")){
							Toast.makeText(EmailManager.this,"操作失败",Toast.LENGTH_SHORT).show();
							Log.e("warn","error");
						}else if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
							Toast.makeText(EmailManager.this,"提交失败,请联系管理员",Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNext(String result) {
						cancelPD();
						Toast.makeText(EmailManager.this,result, Toast.LENGTH_SHORT).show();
						// Only the exact reply 操作成功 closes the screen with result code 1. Any
						// other reply is shown as a toast and the form stays open.
						if(result.equals("操作成功")){
							Intent intent=new Intent();
							setResult(1, intent);
							finish();
						}
					}
				});
	}

	/**
	 * For example, null gives "" and "abc" stays "abc".
	 */
	private String Ins(String Str) {//null 转空串
		return Str==null?"":Str;
	}
	private void cancelPD() {//取消进度框
		if (progressDialog!=null){
			progressDialog.dismiss() ;
			progressDialog=null ;
		}
	}
	/**
	 * Sends a fixed id and the person's ID to YYXXB_Email_Del, with a progress dialog created
	 * first. The request, the reply checks and the error mapping are the same as in submit.
	 */
	private void Del() {
		progressDialog = new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<String>()
		{
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					String wsdl="http://tempuri.org/";
					String urlPath=Path.get_oaPath();
					String methodName="YYXXB_Email_Del";
					String soapAction="http://tempuri.org/YYXXB_Email_Del";
					SoapObject rpc=new SoapObject(wsdl,methodName);
					rpc.addProperty("id","8790e4a2-b4a6-48c9-8d01-99605ead7b74");
					rpc.addProperty("opuser",person.getID());
					HttpTransportSE ht=new HttpTransportSE(urlPath, Path.get_TimeOut());
					SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
					envelope.dotNet=true;
					envelope.bodyOut=ht;
					envelope.setOutputSoapObject(rpc);
					ht.debug=true;
					try {
						ht.call(soapAction,envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
					if(envelope.getResponse()!=null){
						if(envelope.getResponse().toString().equals("anyType{}")){
							subscriber.onError(new Exception("error"));
						}else{
							subscriber.onNext(envelope.getResponse().toString());
						}
					}else{
						subscriber.onError(new Exception("error"));
					}
				} catch (Exception e) {
					if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
						subscriber.onError(new Exception(e.getMessage()));
					}else{
						subscriber.onError(new Exception("error"));
					}
				}
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>()
				{
					@Override
					public void onCompleted() {

					}
					@Override
					public void onError(Throwable e) {
						cancelPD();
						if(e.getMessage()!=null && e.getMessage().equals("error")){
							Toast.makeText(EmailManager.this,"删除失败",Toast.LENGTH_SHORT).show();
						}else if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
							Toast.makeText(EmailManager.this,"提交失败,请联系管理员",Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNext(String result) {
						Toast.makeText(EmailManager.this,result, Toast.LENGTH_SHORT).show();
					}
				});
	}
}
