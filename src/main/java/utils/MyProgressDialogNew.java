/*
 * Builds and shows a transparent inner Dialog during construction, and adds a message line that
 * can be set later. The line is hidden when no text is given.
 */
package utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

public class MyProgressDialogNew extends ProgressDialog {
	
	private Dialog progressDialog;
	private TextView msg;
	
	public MyProgressDialogNew(Context context, boolean isOpenTouch,final String msgStr) {
		super(context);
		try {
			this.progressDialog = new Dialog(context, R.style.progress_dialog);
			this.progressDialog.setContentView(R.layout.wait_dialognew_layout);
			progressDialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			this.progressDialog.setCancelable(isOpenTouch);
			msg=(TextView)progressDialog.findViewById(R.id.id_tv_loadingmsg);
			// A null or empty message sets the TextView to GONE, so it takes no space in the
			// layout.
			if(msgStr==null||msgStr.equals("")){
				msg.setVisibility(View.GONE);
			}else{
				msg.setText(msgStr);
			}
			if (context != null)
				this.progressDialog.show();
		} catch (Exception e) {
			dismiss();
		}
	}
	public void setMsgText(String msgStr){
		// msg stays null if construction failed before the lookup, and then this does nothing.
		// Otherwise it makes the line visible again even if it was hidden at creation.
		if(msg!=null){
			msg.setVisibility(View.VISIBLE);
			msg.setText(msgStr);
		}
			
	}
	@Override
	public void dismiss() {
		// Closes only the inner Dialog, and any failure is ignored.
		try {
			progressDialog.dismiss();
		} catch (Exception e) {

		}
	}

}
