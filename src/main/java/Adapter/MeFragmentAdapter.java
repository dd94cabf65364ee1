/*
 * Builds a menu list in which each ListBean row shows an icon resource and a name. The row whose
 * ID is "banbenjiance" hides its arrow image and shows the app's version name instead. The last
 * row hides its divider. Rows are recycled through a static ViewHolder kept in the view's tag, so
 * every visibility is set explicitly on both branches of each check.
 */
package Adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class MeFragmentAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private ListBean person;

    public MeFragmentAdapter(Context context, List<ListBean> lists, ListBean person) {
        this.context = context;
        this.list = lists;
        this.person = person;
    }

    /**
     * Swaps the list reference and redraws; the version row and the last-row divider are worked
     * out again from the new list.
     */
    public void updateListView(List<ListBean> lists) {
        this.list = lists;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mefragmentadapter_layout, null);
            holder.Me_iv = (ImageView) convertView.findViewById(R.id.Me_iv);
            holder.Me_tv = (TextView) convertView.findViewById(R.id.Me_tv);
            holder.Me_zhankai = (ImageView) convertView.findViewById(R.id.Me_zhankai);
            holder.Me_BANBEN = (TextView) convertView.findViewById(R.id.Me_BANBEN);
            holder.Me_hx = (TextView) convertView.findViewById(R.id.Me_hx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // getImageResours must return a valid drawable resource ID for this context.
        holder.Me_iv.setImageResource(list.get(position).getImageResours());
        holder.Me_tv.setText(list.get(position).getName());

        // getID must not be null. Both branches set both visibilities because a recycled row may
        // come from the other kind of row.
        if(list.get(position).getID().equals("banbenjiance")){
            holder.Me_zhankai.setVisibility(View.INVISIBLE);
            holder.Me_BANBEN.setVisibility(View.VISIBLE);
            // Prefixes "v" to the version name, so "1.2.0" is shown as "v1.2.0". If the lookup
            // fails, the name stays empty and only "v" is shown.
            holder.Me_BANBEN.setText("v"+this.getVersonName(context));
        }else{
            holder.Me_zhankai.setVisibility(View.VISIBLE);
            holder.Me_BANBEN.setVisibility(View.INVISIBLE);
        }
        // Only the final position hides the divider; the else branch makes it visible again on a
        // recycled row that was last used at the end.
        if(position==(list.size()-1)){
            holder.Me_hx.setVisibility(View.INVISIBLE);
        }else{
            holder.Me_hx.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Reads this app's own package info through PackageManager. It returns the empty string if
     * NameNotFoundException is thrown, and passes on versionName as stored in PackageInfo
     * otherwise.
     */
    private String getVersonName(Context context){
        PackageManager pm = context.getPackageManager();
        String versionName="";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),0);
            pm.getApplicationInfo(context.getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }



    private static class ViewHolder {
        private ImageView Me_iv,Me_zhankai;
        private TextView Me_tv,Me_BANBEN,Me_hx;

    }
}
