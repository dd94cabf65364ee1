/*
 * Builds its own transparent-background Dialog from a custom style and layout and shows it during
 * construction, then sends dismiss to that inner Dialog instead of the inherited ProgressDialog.
 */
package utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.belrivia.wyp.oa.R;

public class MyProgressDialog extends ProgressDialog {
	private Dialog progressDialog;

	public MyProgressDialog(Context context, boolean isOpenTouch, String msg) {
		super(context);
		try {
			this.progressDialog = new Dialog(context, R.style.progress_dialog);
			this.progressDialog.setContentView(R.layout.wait_dialog);
			progressDialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			this.progressDialog.setCancelable(isOpenTouch);
			if (context != null)
				this.progressDialog.show();
		} catch (Exception e) {
			dismiss();
		}
	}

	@Override
	public void dismiss() {
		try {
			// If construction failed before the inner Dialog existed, this call fails and the
			// exception is swallowed.
			progressDialog.dismiss();
		} catch (Exception e) {

		}
	}

}
