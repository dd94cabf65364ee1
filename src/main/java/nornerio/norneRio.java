/*
 * Runs one XML query on a worker thread and hands the XML and a status code to an IDialogControl
 * on the thread that built this object. SingleSerach waits for an AsyncTask within timeOut, runs
 * the query, then posts a Message that handler turns into a returnMsg call.
 */
package nornerio;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import bean.QueryXmll;

import com.esri.core.map.FeatureSet;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import utils.QueryXmlNew;

/**
 * 客户查询等一些XML访问，超时管理以及结果返回等
 */

public class norneRio {

	private Context context;
	private long timeOut;
	private String readSoap;
	private String label;
	private IDialogControl dialogControl;

	/**
	 * 通用线程
	 * 返回: String 为XML ,int为返回状态，0为超时,1为抛出异常，2为成功
	 * 参数：Context,Timeout,查询拼装sql请求串,查询返回XML的回调,返回标签
	 * 
	 * @param context
	 * @param timeOut
	 * @param readSoap
	 * @param iDialogControl
	 * @param label
	 */
	public norneRio(Context context, long timeOut, String readSoap,
			IDialogControl iDialogControl, String label) {
		this.context = context;
		this.timeOut = timeOut;
		this.readSoap = readSoap;
		dialogControl = iDialogControl;
		this.label = label;
	}

	public void SingleSerach() {
		final AsyncQueryTask_Click ayncQuery = new AsyncQueryTask_Click();
		ayncQuery.execute();
		new Thread() {
			@Override
			public void run() {

				super.run();
				try {
					// get blocks only this worker thread; if the task is not done within timeOut
					// milliseconds it throws TimeoutException, which becomes code 0.
					ayncQuery.get(timeOut, TimeUnit.MILLISECONDS);
					String returnxml = "";
					// Only the label 账单汇总子类 goes through QueryXmlNew and every other label uses
					// QueryXmll; a null label throws here and is reported as code 1.
					if (!label.equals("账单汇总子类")) {
						returnxml = QueryXmll.queryAddressByPhone(readSoap,
								context, label);
					} else {
						returnxml = QueryXmlNew.queryAddressByPhone(readSoap,
								context, label);
					}

					Message message = Message.obtain();
					message.obj = returnxml;
					message.what = 2;
					handler.sendMessage(message);
					
				} catch (TimeoutException e) {
					Message message = Message.obtain();
					message.what = 0;
					handler.sendMessage(message);
				} catch (Exception e) {
					Message message = Message.obtain();
					message.what = 1;
					message.obj = e.getMessage();
					handler.sendMessage(message);
				}
			};
		}.start();
	}

	private class AsyncQueryTask_Click extends
			AsyncTask<Float, Void, FeatureSet> {
		@Override
		protected FeatureSet doInBackground(Float... params) {
			return null;
		}

		@Override
		protected void onPostExecute(FeatureSet results) {

		}
	}

	/**
	 * Built without a Looper argument, so it binds to the Looper of the thread creating this
	 * object; that thread must have one, and returnMsg runs there.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			// A timeout message never sets obj, so str is null with code 0.
			String str = (String) msg.obj;
			int resultcode = msg.what;

			dialogControl.returnMsg(str, resultcode);

		}

	};

	/**
	 * 接口回调，处理返回的信息,分别为XML和返回状态
	 */
	public interface IDialogControl {
		public void returnMsg(String xml, int returncode);
	}
}
