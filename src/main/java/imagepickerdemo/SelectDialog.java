/*
 * Dialog pinned full-width to the bottom edge, listing the given names. Tapping a row dismisses it
 * and then passes the click on to the listener. The cancel view or a touch outside only dismisses
 * it.
 */
package imagepickerdemo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 从屏幕底部弹出的选择框: 列出 names, 点一项先关掉对话框再回调它的位置; 下面有 "取消"
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener
{
	private final Activity mActivity;
	private final SelectDialogListener mListener;
	private final List<String> mName;

	public interface SelectDialogListener
	{
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names)
	{
		super(activity, theme);
		mActivity = activity;
		mListener = listener;
		mName = names;
		setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_dialog_select);
		Window window = getWindow();
		// Window attributes are set in onCreate, after setContentView, so the bottom gravity and
		// size take effect when the dialog first shows.
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.BOTTOM;
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(wl);

		ListView list = (ListView) findViewById(R.id.select_dialog_listview);
		list.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.view_dialog_select_item,
				R.id.select_dialog_item, mName));
		list.setOnItemClickListener(this);
		findViewById(R.id.select_dialog_cancel).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Dismissing first means a listener that opens another dialog or screen does so after this
		// one has closed; position is the index into names.
		dismiss();
		mListener.onItemClick(parent, view, position, id);
	}
}
