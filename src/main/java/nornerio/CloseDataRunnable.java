/*
 * Sends a SOAP request built from the liebiaosuodingtianjia.xml asset and reports the result
 * through IDialogControl. SingleSerach starts an empty AsyncTask, and a plain thread waits up to
 * timeOut ms for it, builds the request with getReadSoap, calls QueryXmll.queryAddressByPhone, and
 * posts the outcome to handler. handler closes the progress dialog and then calls returnMsg.
 */
package nornerio;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import bean.GongGongLei;
import bean.QueryXmll;

import com.esri.core.map.FeatureSet;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class CloseDataRunnable {
	private Context context;
	private long timeOut;
	private IDialogControl dialogControl; // 回调 获取异步执行后的数据
	private MyProgressDialog progressDialog; // 进度条
	private String TargetID;
	private String TargetType;
	private String User_ID;

	public CloseDataRunnable(Context context, long timeOut,
			IDialogControl dialogControl, String targetID, String targetType,String user_ID) {
		super();
		this.context = context;
		this.timeOut = timeOut;
		this.dialogControl = dialogControl;
		TargetID = targetID;
		TargetType = targetType;
		User_ID = user_ID;
	}

	/**
	 * Any exception on the worker thread, including a timeout from get, becomes what=1 with
	 * "操作失败"; success posts what=2 with the returned result string.
	 */
	public void SingleSerach() {
		final AsyncQueryTask_Click ayncQuery = new AsyncQueryTask_Click();
		ayncQuery.execute();
		progressDialog = new MyProgressDialog(context, false, "");
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					ayncQuery.get(timeOut,
							TimeUnit.MILLISECONDS);
					String resultCode = QueryXmll.queryAddressByPhone(getReadSoap(TargetID, TargetType, User_ID), context,"列表锁定添加");
					Message msg = Message.obtain();
					msg.obj = resultCode;
					msg.what = 2;
					handler.sendMessage(msg);

				} catch (Exception e) { // 操作失败
					Message msg = Message.obtain();
					msg.what = 1;
					msg.obj = "操作失败";
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	/**
	 * xml读取发送soap
	 * 
	 * @return
	 */
	private String getReadSoap(String TargetID, String TargetType, String User_ID) {
		// If the asset cannot be read, bytes stays null and new String(bytes) throws, which
		// SingleSerach reports as what=1.
		byte[] bytes = null;
		try {
			InputStream in = context.getApplicationContext()
					.getResources().getAssets().open("liebiaosuodingtianjia.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The placeholders are regex patterns, so each $ is escaped. The values are replacement
		// strings, where a '$' or '\' is read specially. $string1 is blanked.
		String reSoap = new String(bytes).replaceAll("\\$string1", "")
				.replaceAll("\\$string2", TargetID)
				.replaceAll("\\$string3", TargetType)
				.replaceAll("\\$string4", User_ID);

		reSoap = reSoap.replaceAll("\\$string5", GongGongLei.getTime1());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object. That
	 * thread must have a Looper, and the callback runs there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelLoading();
			String result = (String) msg.obj;
			int resultcode = msg.what;
			dialogControl.returnMsg(result, resultcode);
		}
	};

	/**
	 * 空任务，SingleSerach 在发送请求前等待其结束（最长 timeOut）
	 */
	private class AsyncQueryTask_Click extends
			AsyncTask<Float, Void, FeatureSet> {
		@Override
		protected FeatureSet doInBackground(Float... querys) {
			return null;
		}

		@Override
		protected void onPostExecute(FeatureSet results) {

		}
	}

	/**
	 * 取消 进度条
	 */
	private void cancelLoading() {
		// Nulling the field turns a second call into a no-op.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * 利用接口回调的方式返回并处理查询到的信息
	 */
	public interface IDialogControl {

		public void returnMsg(String msg, int msgcode);

	}
}
