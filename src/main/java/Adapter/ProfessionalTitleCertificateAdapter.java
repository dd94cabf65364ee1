/*
 * Binds ListBean records to rows from registrationcardadapter_layout, filling the name,
 * obtain-date, end-date and remark fields. Each row also holds a nested ExpandListView of attached
 * files. fileInit hides that list and its label when the record has no files; otherwise it gives
 * the list a fresh RegistrationCardFileAdapter and a click listener. Tapping a file passes that
 * file's URL to CommonUtils.imageBrower.
 */
package Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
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

public class ProfessionalTitleCertificateAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public ProfessionalTitleCertificateAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

    }

    /**
     * Replaces the list reference and asks the ListView to rebind the visible rows.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * No item objects or ids are exposed; rows are addressed only by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the ViewHolder stored in its tag. The text setters and fileInit
        // below run on every bind, so a reused row shows the current record.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.registrationcardadapter_layout, null);

            holder.RegistrationCard_ZSType = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSType);
            holder.RegistrationCard_ZSTime = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSTime);
            holder.RegistrationCard_EndTime = (TextView) convertView.findViewById(R.id.RegistrationCard_EndTime);
            holder.RegistrationCard_ZSBZ = (TextView) convertView.findViewById(R.id.RegistrationCard_ZSBZ);
            holder.RegistrationCard_MGridView = (ExpandListView) convertView.findViewById(R.id.RegistrationCard_MGridView);
            holder.RegistrationCard_fujian0 = (TextView) convertView.findViewById(R.id.RegistrationCard_fujian0);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.RegistrationCard_ZSType.setText(list.get(position).getCerName());
        holder.RegistrationCard_ZSTime.setText(list.get(position).getCerGetDate());
        holder.RegistrationCard_ZSBZ.setText(list.get(position).getBeiZhu());
        holder.RegistrationCard_EndTime.setText(list.get(position).getCerEndDate());

        // Also resets the attachment list. This matters for recycled rows that showed another
        // record's files.
        fileInit(position, holder.RegistrationCard_MGridView, holder.RegistrationCard_fujian0);
        return convertView;
    }

    private class ViewHolder {
        private TextView RegistrationCard_ZSType, RegistrationCard_ZSTime, RegistrationCard_ZSBZ, FGX, RegistrationCard_fujian0, RegistrationCard_EndTime;
        private ExpandListView RegistrationCard_MGridView;
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before the int cast, which rounds to the
     * nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void fileInit(int position, ExpandListView listview, TextView tv) {
        // Here list is the row's attachment list and shadows the field. getList_File must not
        // return null, because size() is called on it.
        List<Photo> list = this.list.get(position).getList_File();

        // With no attachments, both the nested list and its label are hidden, leaving only the
        // certificate text.
        if (list.size() == 0) {
            listview.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            RegistrationCardFileAdapter urlAdapter = null;
            if (urlAdapter == null) {
                // Each bind that has files builds a new adapter and listener holding this row's
                // attachment list.
                urlAdapter = new RegistrationCardFileAdapter(context, list);
                listview.setAdapter(urlAdapter);
                listview.setOnItemClickListener(new gridviewListener(list));
            } else {
                urlAdapter.updateListView(list);
            }

        }

    }

    /**
     * Holds one row's attachment list, so a tap's position indexes into that row's files.
     */
    private class gridviewListener implements AdapterView.OnItemClickListener {
        List<Photo> list_;

        public gridviewListener(List<Photo> list) {
            this.list_ = list;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Only the tapped file's URL goes into the one-element list handed to imageBrower.
            ArrayList<String> list_1 = new ArrayList<String>();
            list_1.add(list_.get(position).getFileUrl());
            CommonUtils.imageBrower(context, list_1, 1);
        }

    }
}
