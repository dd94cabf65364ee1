/*
 * Confirms an approve or reject decision on an onboarding request and sends it to a SOAP service.
 * init reads the mode from the "title" extra and two ListBean records; the confirm button checks
 * for a rejection reason, then JKD_CZ asks for confirmation. Confirming calls submit, which fills
 * an asset template off the main thread, passes it to QueryXmll and hands the returned string to
 * handler on the main thread. showNoticeDialog shows that string and, only on "操作成功", broadcasts a
 * refresh and finishes with result code 1. The builder field is also a guard that keeps a second
 * confirmation dialog from opening.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

//人员入职审批：通过或不通过
public class RenYuanRuZhi_TORN extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.JKD_spContent)
	EditText JKD_spContent;
	@InjectView(R.id.JKD_top)
	TextView JKD_top;
	private MyProgressDialog progressDialog;
	/**
	 * Besides the header text, title picks the behaviour: only "审批通过" and "拒绝原因" lead to a submit,
	 * and they set different values for $string5.
	 */
	private String title = "";//同意还是不同意
	private int mAlpha;
	private int mColor;
	/**
	 * lb supplies the ID written into $string1 and $string3, person the ID written into $string4.
	 */
	private ListBean lb ,person;
	/**
	 * Non-null exactly while a confirmation dialog is open: onClick tests it before opening
	 * another, and the dialog's dismiss listener sets it back to null.
	 */
	AlertDialog.Builder builder = null;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkdshenhetongguo_layout);
		// inject must run before init, because init writes to the injected views.
		ButterKnife.inject(this);
        init();
	}

	private void init(){
		btn_add_HuaXiao.setText("确定");

		title = getIntent().getStringExtra("title");

		// In rejection mode the header shows a fixed "审批不通过" while the label above the input keeps
		// the title text; any other title is shown unchanged in both places.
		if(title.equals("拒绝原因")){
			tvMainTitle.setText("审批不通过");
		}else{
			tvMainTitle.setText(title);
		}
        JKD_top.setText(title);

		lb = (ListBean)getIntent().getSerializableExtra("information");
		person = (ListBean)getIntent().getSerializableExtra("personInformation1");

	}
	
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
	public void onClick(View v){
		switch(v.getId()){
		case R.id.iv_title_back:
			finish();
			break;
		case R.id.btn_add_HuaXiao:
			// Any title other than these two makes the confirm button do nothing.
			if(title.equals("审批通过")){
				if(builder == null )
					JKD_CZ("确定通过么?");
			}else if(title.equals("拒绝原因")){
				// A rejection needs a non-empty reason; an approval may be sent with the input
				// empty.
				if(JKD_spContent.getText().toString().equals("")){
					Toast.makeText(this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
					return;
				}else{
					if(builder == null )
						JKD_CZ("确定不通过么?");
				}
			}
			break;
		}
	}

	/**
	 * Both buttons dismiss the dialog, so either choice runs the dismiss listener and re-enables
	 * the confirm button.
	 */
	private void JKD_CZ(String message){
		builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage(message);
		builder.setNegativeButton("取消",null);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				submit();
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

	private void submit() {
		// The progress dialog is stored so that handleMessage can dismiss it through cancelPD once
		// the reply arrives.
		progressDialog =  new MyProgressDialog(this, false, "");
		new Thread() {
			public void run() {
				super.run();
				// Reading the asset and the network call run on this worker thread; the result
				// reaches the UI only through handler, because views may be touched only on the
				// main thread.
				String str = readSoap_TJ();
				String resultCode =  QueryXmll.queryAddressByPhone(str, RenYuanRuZhi_TORN.this,"入职流程提交审核");
				Message msg = Message.obtain();
				msg.obj = resultCode;
				handler.sendMessage(msg);
			}
		}.start();
	} 
 
	/**
	 * Created in a field initializer while the activity is constructed on the main thread, so
	 * handleMessage runs on that thread's looper.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelPD();
			String resultCode = (String) msg.obj;
			showNoticeDialog(resultCode);
		}
		
	};
	//提交人员入职申请
		private String readSoap_TJ(){
			 // Loads the SOAP template from assets and replaces placeholders $string1 to $string7;
			 // the pattern escapes $ because it is an end anchor in a regex.
			 byte[] data = null;
			try {
				InputStream in = getApplicationContext().getResources().getAssets().open("ruzhitijiaoshenhe.xml");
				data = StreamTool.read(in);
			} catch (Exception e) {
				e.printStackTrace();
			}

			String reSoap = new String(data);

			
			
			// $string1 and $string3 both get the request's ID, while $string2 and, below, $string7
			// are emptied.
			reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
			reSoap = reSoap.replaceAll("\\$string3", lb.getID());
			reSoap = reSoap.replaceAll("\\$string4", person.getID());
			if(title.equals("拒绝原因")){
				reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
				// The reason is HTML-encoded so characters such as < and & cannot break the XML,
				// then quoteReplacement keeps $ and \ literal for replaceAll; for example "A&B $5"
				// goes in as "A&amp;B $5".
				reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));
			}
			else if(title.equals("审批通过")){
				reSoap = reSoap.replaceAll("\\$string5", "审批通过");
				// In approval mode the same input text, possibly empty, fills $string6.
				reSoap = reSoap.replaceAll("\\$string6", Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString())));
			}
			reSoap = reSoap.replaceAll("\\$string7", "");
			Log.e("warn", reSoap.toString());
			return reSoap;
		}
	/**
	 * The notice cannot be cancelled, so the user must press the button; only the exact text
	 * "操作成功" closes this screen.
	 */
	private void showNoticeDialog(final String str) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setMessage(str);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(str.equals("操作成功")) {
					Intent fanhui_intent = new Intent();
					// Any receiver registered for this action is told, through the "index" extra,
					// which list should be reloaded.
					fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
					fanhui_intent.putExtra("index", "未打卡说明审批");
					sendBroadcast(fanhui_intent);

					Intent intent2 = new Intent();

					// Result code 1 with an empty intent tells the calling screen that the
					// decision was saved.
					setResult(1, intent2);
					finish();
				}
			}
		});
		builder.setCancelable(false);
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}
	/**
	 * The null check and reset make a second call harmless.
	 */
	private void cancelPD() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	
}
