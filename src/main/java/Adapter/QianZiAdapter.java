/*
 * Shows the signatures of approvers: each row loads a ListBean's signature image with Glide and
 * shows its approval time. Views are cached in a ViewHolder on the row's tag, and the list from
 * the constructor is read directly.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.bumptech.glide.Glide;

import java.util.List;

import bean.ListBean;

/**
 * Signatures of the approvers who passed a step: each row shows the signer's signature image
 * (SignImgUrl) and the time of the approval.
 */
public class QianZiAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;

	public QianZiAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.qianziadapter_layout, null);
			holder.QZ_Sign = (ImageView) convertView.findViewById(R.id.QZ_Sign);
			holder.QZ_Time = (TextView) convertView.findViewById(R.id.QZ_Time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ListBean lb = list.get(position);
		// A non-empty URL loads that image. An empty one loads null, which makes Glide clear the
		// view, so a recycled row doesn't keep the previous signer's signature.
		if (!lb.getSignImgUrl().equals("")) {
			Glide.with(context).load(lb.getSignImgUrl()).into(holder.QZ_Sign);
		} else {
			Glide.with(context).load((String) null).into(holder.QZ_Sign);
		}
		// The time is set on every bind, so reused rows always show their own step's time.
		holder.QZ_Time.setText(lb.getSP_Time());
		return convertView;
	}

	class ViewHolder {
		ImageView QZ_Sign;
		TextView QZ_Time;
	}
}
