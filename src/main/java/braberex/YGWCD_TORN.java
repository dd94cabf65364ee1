/*
 * Lets a reviewer approve or reject a record with a comment, then submits that decision as a SOAP
 * request and shows the server's reply. The 'title' extra picks the mode: '审批通过' approves, and
 * '拒绝原因' rejects and requires a non-empty reason. Confirming runs submit, which builds the request
 * from an assets template on a worker thread, calls QueryXmll, and posts the result string to
 * handler. handler closes the progress dialog and shows the reply; the exact reply '操作成功' sends a
 * refresh broadcast, sets result code 1 and closes the screen.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class YGWCD_TORN  extends AppCompatActivity{
	@InjectView(R.id.iv_title_back)     Button iv_title_back;
	@InjectView(R.id.JKD_top)           TextView JKD_top;
	@InjectView(R.id.tv_Maintitle)      TextView tvMainTitle;  //标题
	@InjectView(R.id.btn_add_HuaXiao)   Button btn_add_HuaXiao;
	@InjectView(R.id.JKD_spContent)     EditText JKD_spContent;
	private int mColor, mAlpha;
	private boolean isLast;
	private String title="";
	private ListBean lb,person;
	private MyProgressDialog progressDialog;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jkdshenhetongguo_layout);
		init();
	}
	private void init(){
		mAlpha = 0;
		// An opaque colour with alpha 0 is passed to StatusBarUtil to tint the status bar.
		mColor = 0xFF00A4E7;
		StatusBarUtil.setColor(this, mColor, mAlpha);
		// Injection runs after setContentView in onCreate, so the views it looks up already exist.
		ButterKnife.inject(this);
		btn_add_HuaXiao.setText("确定");
		title=getIntent().getStringExtra("title");
		// Any title other than '拒绝原因' becomes the screen title unchanged; the same title also
		// labels the input area through JKD_top.
		if(title.equals("拒绝原因")){
			tvMainTitle.setText("审批不通过");
		}else {
			tvMainTitle.setText(title);
		}
		JKD_top.setText(title);
		lb=(ListBean) getIntent().getSerializableExtra("information");
		person=(ListBean) getIntent().getSerializableExtra("personInformation1");
		isLast=getIntent().getBooleanExtra("isLast",false);
	}
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.iv_title_back:
				finish();
				break;
			case R.id.btn_add_HuaXiao:
				// A title matching neither mode makes the confirm button do nothing.
				if(title.equals("审批通过")){
					JKD_CZ("确定通过么?");
				}else if(title.equals("拒绝原因")){
					// An empty reason blocks the rejection with a toast; the text is not trimmed,
					// so a reason made only of spaces still passes.
					if(JKD_spContent.getText().toString().equals("")){
						Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
					}else {
						JKD_CZ("确定不通过么?");
					}
				}
				break;
			default:
				break;
		}
	}
	private void JKD_CZ(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage(message);
		// The negative button has a null listener, so it only dismisses the dialog and nothing is
		// submitted.
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
                        /*提交*/
						submit();
						dialog.dismiss();
					}
				});
		builder.show();
	}
	private void submit() {
		// The dialog is created on the main thread before the worker starts; cancelPD dismisses it
		// once handler receives the result.
		progressDialog = new MyProgressDialog(this, false, "");
		new Thread(){
			public void run() {
				super.run();

				String soap = readSoap_TJ();

				// This blocking call runs on the worker thread, and its string result becomes both
				// the success check and the text shown to the user.
				String resultCode = QueryXmll.queryAddressByPhone(soap, YGWCD_TORN.this, "外出单提交审核");

				Message msg = Message.obtain();
				msg.obj = resultCode;
				// handler was created with the activity on the main thread, so handleMessage runs
				// there and can safely touch views and dialogs.
				handler.sendMessage(msg);
			};
		}.start();
	}
	private String readSoap_TJ() {
		byte[] data = null;
		try {
			InputStream in = getApplicationContext().getResources().getAssets()
					.open("yinggongwaichudanshenpi.xml");
			data = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The template holds placeholders $string1 to $string7; each pattern escapes the dollar
		// sign because replaceAll treats its first argument as a regular expression.
		String reSoap = new String(data);
		reSoap = reSoap.replaceAll("\\$string1", "");
		reSoap = reSoap.replaceAll("\\$string2", lb.getID());
		reSoap = reSoap.replaceAll("\\$string3", person.getID());
		// 用户填写的内容按 XML 转义，并避免 $ 和 \ 被当作替换语法
		String content = Matcher.quoteReplacement(TextUtils.htmlEncode(JKD_spContent.getText().toString()));
		// Both modes put the escaped comment into $string5 and differ only in the status text
		// placed in $string4.
		if(title.equals("拒绝原因")){
			reSoap = reSoap.replaceAll("\\$string4", "审批不通过");
			reSoap = reSoap.replaceAll("\\$string5", content);
		}else if(title.equals("审批通过")){
			reSoap = reSoap.replaceAll("\\$string4", "审批通过");
			reSoap = reSoap.replaceAll("\\$string5", content);
		}
		reSoap = reSoap.replaceAll("\\$string6", "");
		// $string7 receives the same record ID that was placed in $string2.
		reSoap = reSoap.replaceAll("\\$string7", lb.getID());
		// Logs the complete request, user comment included, at error level under the tag 'warn'.
		Log.e("warn", reSoap.toString());
		return reSoap;
	}
	/*提交结果返回后关闭进度框，并用对话框显示结果*/
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The progress dialog is dismissed before the result dialog is shown.
			cancelPD();
			String resultCode = (String) msg.obj; //获取消息
			showNoticeDialog(resultCode);//弹出对话框
		}
	};
	private void showNoticeDialog(final String message) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				this);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();   //去掉dialog
				// Only the exact text '操作成功' counts as success; any other reply just closes this
				// notice and leaves the screen open.
				if (message.equals("操作成功")) {
					Intent fanhui_intent = new Intent();
					fanhui_intent
							.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
					fanhui_intent.putExtra("index", "因公外出单审批");
					YGWCD_TORN.this.sendBroadcast(fanhui_intent);
					Intent intent2 = new Intent();
					// Result code 1 is set only on this success path; other ways of leaving the
					// screen keep the default RESULT_CANCELED.
					YGWCD_TORN.this.setResult(1, intent2); //返回上级所需要的值
					finish();
				}
			}
		});
		builder.setCancelable(false);
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}
	private void cancelPD() {
		// The null check lets this run when no dialog exists, and clearing the field turns a
		// repeat call into a no-op.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
