/*
 * Renders one row per ListBean with its CerName, CerGetDate, CerEndDate and BeiZhu text. Below the
 * text sits a nested ExpandListView of the item's Photo entries. fileInit either hides that nested
 * list and the RegistrationCard_fujian0 label when the item has no files, or shows both and gives
 * the nested list a new RegistrationCardFileAdapter over those files. Tapping a file entry passes
 * that file's URL alone to CommonUtils.imageBrower. Row views are recycled through a ViewHolder
 * kept as the view tag.
 */
package Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;
import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import utils.CommonUtils;
import utils.ExpandListView;

public class RegistrationCardAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;

    public RegistrationCardAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        context.getResources().getDisplayMetrics();
    }

    /**
     * Replaces the list reference and redraws all visible rows, which re-runs fileInit for each
     * one.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.registrationcardadapter_layout, null);
            holder.RegistrationCard_ZSType = convertView.findViewById(R.id.RegistrationCard_ZSType);
            holder.RegistrationCard_ZSTime = convertView.findViewById(R.id.RegistrationCard_ZSTime);
            holder.RegistrationCard_EndTime = convertView.findViewById(R.id.RegistrationCard_EndTime);
            holder.RegistrationCard_ZSBZ = convertView.findViewById(R.id.RegistrationCard_ZSBZ);
            holder.RegistrationCard_MGridView =  convertView.findViewById(R.id.RegistrationCard_MGridView);
            holder.RegistrationCard_fujian0 = convertView.findViewById(R.id.RegistrationCard_fujian0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four text fields are set on every bind, so a recycled row shows none of the previous
        // item's values.
        holder.RegistrationCard_ZSType.setText(list.get(position).getCerName());
        holder.RegistrationCard_ZSTime.setText(list.get(position).getCerGetDate());
        holder.RegistrationCard_ZSBZ.setText(list.get(position).getBeiZhu());
        holder.RegistrationCard_EndTime.setText(list.get(position).getCerEndDate());
        // The file area is rebuilt on each bind because a recycled row may have shown another
        // item's files.
        fileInit(position, holder.RegistrationCard_MGridView,holder.RegistrationCard_fujian0);

        return convertView;
    }

    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * getList_File must return a non-null list. An empty list hides both the nested list and the
     * label passed in as FGX, while a list with one or more files shows them again. This matters
     * because a recycled row may have had them hidden.
     */
    private void fileInit(int position, ExpandListView gridview,TextView FGX) {
        List<Photo> list_= list.get(position).getList_File();
        RegistrationCardFileAdapter urlAdapter = null;
        if(list_.size() == 0){
            gridview.setVisibility(View.GONE);
            FGX.setVisibility(View.GONE);
        }else{
            gridview.setVisibility(View.VISIBLE);
            FGX.setVisibility(View.VISIBLE);
            if (urlAdapter == null) {
                urlAdapter = new RegistrationCardFileAdapter(context, list_);
                gridview.setAdapter(urlAdapter);
                // Each listener holds this row's own file list, so the tapped position indexes
                // that item's files and not those of whichever item the row showed before.
                gridview.setOnItemClickListener(new gridviewListener(list_));
            } else {
                urlAdapter.updateListView(list_);
            }
        }
    }


    private class gridviewListener implements AdapterView.OnItemClickListener {
        List<Photo> list_;
        public gridviewListener(List<Photo> list_) {
            this.list_ = list_;
        }
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the tapped file's URL goes into the list, so the viewer receives exactly one
            // image.
            ArrayList<String> imgfiles = new ArrayList<>();
            imgfiles.add(list_.get(position).getFileUrl());
            CommonUtils.imageBrower(context, imgfiles,1);
        }
    }

    private class ViewHolder {
        private TextView RegistrationCard_ZSType, RegistrationCard_ZSTime,FGX;
        private TextView RegistrationCard_EndTime;
        private ExpandListView RegistrationCard_MGridView;
        private TextView RegistrationCard_ZSBZ,RegistrationCard_fujian0;
    }


}
