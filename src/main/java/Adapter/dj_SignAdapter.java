/*
 * Binds approval steps into the shared danjuwenben_layout row. Glide loads the approver's
 * signature into the image slot, the first text shows the approver's name with the approval state,
 * and the second shows the time with the opinion. Row views are reused, but their children are
 * looked up by id again on each bind.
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

/** The approval steps of a bill: approver's signature, name and result, time and opinion. */
public class dj_SignAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public dj_SignAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.danjuwenben_layout, null);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.danju_item_iv);
        ListBean lb = list.get(position);
        // Only a non-null, non-empty URL is loaded. Otherwise Glide gets a null source, which
        // clears any signature a recycled row still shows from an earlier approver.
        if (lb.getSignImgUrl() != null && !lb.getSignImgUrl().equals("")) {
            Glide.with(context).load(lb.getSignImgUrl()).into(iv);
        } else {
            Glide.with(context).load((String) null).into(iv);
        }
        ((TextView) convertView.findViewById(R.id.danju_item_tv1)).setText(lb.getSP_UserName() + " " + lb.getSP_State());
        ((TextView) convertView.findViewById(R.id.danju_item_tv2)).setText(lb.getSP_Time() + " " + lb.getSP_Content());
        return convertView;
    }
}
