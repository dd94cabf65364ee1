/*
 * Lists email attachments by name with a human-readable size, plus a download marker. Names and
 * sizes are parallel lists read by the same position. The marker is hidden when a file with that
 * name already exists under /mnt/sdcard. Tapping the marker goes through MyListen to the caller's
 * viewControl, first onShowDialog and then getPosition with the tapped index.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Email_FileAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;
	private ArrayList<Integer> list_fileSize;
	
	private viewControl dialogControl;
	
	/**
	 * list and list_fileSize must be the same length and in the same order, since getView reads
	 * both at one index.
	 */
	public Email_FileAdapter(Context context, List<String> list,ArrayList<Integer> list_fileSize,viewControl dialogControl) {
		super();
		this.context = context;
		this.list = list;
		this.list_fileSize=list_fileSize;
		this.dialogControl=dialogControl;
	}

	/**
	 * Only the names are replaced; the size list stays the same, so the new names must still line
	 * up with the old sizes by index.
	 */
	public void updateListView(List<String> list) {
		this.list = list;
		Log.e("warn","2222222222222222222222222222");
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.email_fileadapter_layoutlayout, null);
			
			holder.email_fileName = (TextView) convertView.findViewById(R.id.email_fileName);
			holder.email_fileSize = (TextView) convertView.findViewById(R.id.email_fileSize);
			holder.email_fileDownLoad = (TextView) convertView.findViewById(R.id.email_fileDownLoad);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		holder.email_fileName.setText(list.get(position));
		// Bytes to MiB: 524288 gives 0.5, formatted "0.50"; at most 1 MiB the bytes are shown in
		// KB instead, "512.0KB"; 3145728 gives "3.0M". Exactly 1 MiB shows "1024.0KB".
		float size=list_fileSize.get(position)/(float)(1048576);
		// Locale.US makes the formatter always use a dot as the decimal separator, whatever the
		// device locale.
		DecimalFormat df=new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		String size1=df.format(size);
		// Formatted with a dot decimal separator, which Float.valueOf needs.
		size=Float.valueOf(size1);
		// The test runs on the rounded value, so about 1052770 bytes (1.004 MiB) rounds to 1.00
		// and is shown in KB.
		if(size<=1){
			// Rounded to two places, then printed as a Float, so trailing zeros drop: 1536 bytes
			// gives "1.50", then 1.5, shown as "1.5KB".
			size=Float.valueOf(df.format(list_fileSize.get(position)/1024f));
			holder.email_fileSize.setText(size+"KB");
		}else{
			holder.email_fileSize.setText(size+"M");
		}
		// A new listener is made on each bind, so a recycled row reports its current position and
		// not the one it was first built for.
		holder.email_fileDownLoad.setOnClickListener(new MyListen(position));
		// The path is built from the file name alone, and exists() is checked on every bind.
		String url=File.separator+"mnt"+File.separator
				+"sdcard"+File.separator+list.get(position);
		Log.e("warn", url+"url");
		if (isExist(url)) {

			holder.email_fileDownLoad.setVisibility(View.GONE);
		} else {

			holder.email_fileDownLoad.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	/**
	 * Returns whether a file or directory exists at the given path.
	 */
	private boolean isExist(String fileName) {
		File storefile = new File(fileName);
		return storefile.exists();
	}
	
	/**
	 * ViewHolder用来辅助展示数据
	 */
	private class ViewHolder {

		private TextView email_fileName; //文件名称
		private TextView email_fileSize; //文件大小
		private TextView email_fileDownLoad; //下载标记
	}
	
	/**
	 * 自定义监听事件
	 */
	private class MyListen implements  View.OnClickListener{

		/**
		 * Row index captured when the row was bound.
		 */
		int position;
		public MyListen(int position){
			this.position=position;
			
		}
		@Override
		public void onClick(View v) {
			// The order is fixed: the dialog callback runs before the clicked view and index are
			// handed over.
			dialogControl.onShowDialog();
			dialogControl.getPosition(v,position);
		}
		
	}
	
	/**
	 * 定义接口，对下载弹框进行控制
	 */
	public interface viewControl{
		/**
		 * Called first on each marker tap.
		 */
		public void onShowDialog();
		/**
		 * Receives the tapped marker view and its row index.
		 */
		public void getPosition(View v,int position);
	}

}
