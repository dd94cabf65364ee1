/*
 * Wraps JPush alias and tag calls and handles their asynchronous results. Each wrapper tags its
 * call with a fixed sequence number from 1 to 8. The overridden result callbacks switch on that
 * number to tell which operation finished. Only deleteAlias uses instance state: it stores the
 * activity and callback, and registers a progress dialog with ActivityCollector. The result for
 * sequence 2 removes that dialog, then either opens the login screen or shows a retry toast.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belrivia.wyp.oa.ActivityCollector;

import java.util.HashSet;
import java.util.Set;

import login_ui.NewLoginActivity;

public class JPushutils extends JPushMessageReceiver {
	public static final String PROJECTNAME = "PB";

	public static void setAlias(Context conn,String alias){
		setJpushAlias(conn,1,alias);
	}
	public Activity mCx = null;
	/**
	 * The progress dialog is registered with ActivityCollector so the result callback can remove
	 * it through removePro without a reference to this instance.
	 */
	public  void deleteAlias(Activity conn,back_PhotoControl das){
		progressDialog = new MyProgressDialog(conn, false,"");
		ActivityCollector.addpro(progressDialog);
		this.mCx = conn;
		this.diaControl = das;
		deleteJpushAlias(conn,2);
	}
	
	public static void getAlias(Context conn){
		Log.e("warn", "获取别名");
		getJpushAlias(conn,3);
	}
	public static void setTags(Context conn, String[] Tags){
		setJpushTags(conn,4,Tags);
	}
	public static void addTags(Context conn, String[] Tags){
		addJpushTags(conn,5,Tags);
	}
	public static void deleteTags(Context conn, String[] Tags){
		deleteJpushTags(conn,6,Tags);
	}
	public static void cleanTags(Context conn){
		cleanJpushTags(conn,7);
	}
	public static void getAllTags(Context conn){
		getAllJpushTags(conn,8);
	}

	private static void setJpushAlias(Context conn, int sequence, String alias) {
		JPushInterface.setAlias(conn, sequence, alias);
	}
	private void deleteJpushAlias(Context conn, int sequence) {
		JPushInterface.deleteAlias(conn, sequence);
	}

	private static void getJpushAlias(Context conn, int sequence) {
		JPushInterface.getAlias(conn, sequence);
	}

	/**
	 * Copies the array into a HashSet, so duplicates collapse; for example, {"a","a","b"} sends
	 * {"a","b"}. A null array throws at Tags.length.
	 */
	private static void setJpushTags(Context conn, int sequence, String[] Tags) {
		Set<String> set = new HashSet<String>();
		for (int i = 0; i < Tags.length; i++) {
			set.add(Tags[i]);
		}
		JPushInterface.setTags(conn, sequence, set);
	}

	private static void addJpushTags(Context conn, int sequence, String[] Tags) {
		Set<String> set = new HashSet<String>();
		for (int i = 0; i < Tags.length; i++) {
			set.add(Tags[i]);
		}
		JPushInterface.addTags(conn, sequence, set);
	}

	private static void deleteJpushTags(Context conn, int sequence, String[] Tags) {
		Set<String> set = new HashSet<String>();
		for (int i = 0; i < Tags.length; i++) {
			set.add(Tags[i]);
		}
		JPushInterface.deleteTags(conn, sequence, set);
	}

	private static void cleanJpushTags(Context conn, int sequence) {
		JPushInterface.cleanTags(conn, sequence);
	}

	private static void getAllJpushTags(Context conn, int sequence) {
		JPushInterface.getAllTags(conn, sequence);
	}

	private static void getRegistrationID(Context conn) {
		JPushInterface.getRegistrationID(conn);
	}
	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		Log.e("warn", jPushMessage.toString());
		// These cases match the sequence numbers passed by setAlias (1), deleteAlias (2) and
		// getAlias (3).
		switch (jPushMessage.getSequence()){
			case 1:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "设置Alias成功");
				}else{
					Log.e("warn", "设置Alias失败");
				}
				break;
			case 2:
				// Error code 6001 leads to the login screen just like success, but the stored
				// alias data is reset only on code 0.
				if(jPushMessage.getErrorCode()==0||jPushMessage.getErrorCode()==6001){
					ActivityCollector.removePro();
					Intent intent2 = new Intent(context, NewLoginActivity.class);
					intent2.putExtra("bs", "切换账号");
					intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//广播接收器的context不是Activity
					context.startActivity(intent2);
					if(jPushMessage.getErrorCode()==0){
						Log.e("warn", "删除Alias成功");
						// Resets the "alias" preferences to key "0" and an empty user; commit
						// writes them synchronously.
						SharedPreferences sp1 = context
								.getSharedPreferences("alias", Context.MODE_PRIVATE);
						SharedPreferences.Editor ed1 = sp1.edit();
						ed1.putString("key", "0");
						ed1.putString("user", "");
						ed1.commit();
					}
				}else{
					// On any other error the progress dialog is removed and the user stays on the
					// current screen with a toast.
					ActivityCollector.removePro();
					Log.e("warn", "删除Alias失败");
					Toast.makeText(context, "初始化此用户数据超时,请重试",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "Alias为："+jPushMessage.getAlias());
				}else{
					Log.e("warn", "获取Alias失败");
				}
				break;
		}
		super.onAliasOperatorResult(context, jPushMessage);
	}
	private MyProgressDialog progressDialog;
	/**
	 * Nulls the field after dismissing, so repeated calls do nothing.
	 */
	public void cancelPro(){
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public back_PhotoControl diaControl;
	public static interface back_PhotoControl {
		void getPosition(int str);
		void onShowDialog();
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// Sequences 4 to 8 come from the tag wrappers; their results are only logged.
		switch (jPushMessage.getSequence()){
			case 4:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "设置Tag成功");
				}else{
					Log.e("warn", "设置Tag失败");
				}
				break;
			case 5:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "增加Tag成功");
				}else{
					Log.e("warn", "增加Tag失败");
				}
				break;
			case 6:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "删除Tag成功");
				}else{
					Log.e("warn", "删除Tag失败");
				}
				break;
			case 7:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "删除所有Tag成功");
				}else{
					Log.e("warn", "删除所有Tag失败");
				}
				break;
			case 8:
				if(jPushMessage.getErrorCode()==0){
					Log.e("warn", "获取所有Tag成功，Tags："+jPushMessage.getTags().toString());
				}else{
					Log.e("warn", "获取所有Tag失败");
				}
				break;
		}
		super.onTagOperatorResult(context, jPushMessage);
	}
}
