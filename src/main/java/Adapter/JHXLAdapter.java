/*
 * Lists ListBean entries with name and weight, and gives each row two buttons that open other
 * screens. The details button starts JiHuaXiaoLeiGZLXQ and the submit button starts
 * SBGongZuoLiang. Both pass the row's ListBean as "xiaolei", the listBean field as "dalei", and
 * the qx, projectID, person and takephoto values from the constructor. The submit button shows
 * only when GZLLB is non-null and its BtnAdd is "1". Name and weight fields holding "anyType{}"
 * show as blank text.
 */
package Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.JiHuaXiaoLeiGZLXQ;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.SBGongZuoLiang;

import java.io.Serializable;
import java.util.List;

public class JHXLAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String qx;
    /**
     * Passed on unchanged to both opened screens under the key "dalei".
     */
    ListBean listBean;
    private String projectID;
    private ListBean person;
    /**
     * May be null, which hides the submit button; it is sent as an extra only to the details
     * screen.
     */
    private Information GZLLB;
    Information takephoto;

    public JHXLAdapter(Context context, List<ListBean> list, String qx, ListBean listBean, String projectID, ListBean person, Information GZLLB, Information takephoto) {
        this.context = context;
        this.list = list;
        this.qx = qx;
        this.listBean = listBean;
        this.projectID = projectID;
        this.person = person;
        this.GZLLB = GZLLB;
        this.takephoto = takephoto;
    }


    /**
     * Stores the list reference and redraws. The click listeners read list only when clicked, so
     * they see the new list.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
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

    /**
     * position is final so the click listeners below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jihuarenwuxiaoleiliebiaodaapter_layout, null);
            holder.JHRW_PJname = (TextView) convertView.findViewById(R.id.JHRW_XLPJname);
            holder.JHRW_QZ = (TextView) convertView.findViewById(R.id.JHRW_XLQZ);
            holder.JHRW_XQ = (TextView) convertView.findViewById(R.id.JHRW_XLXQ);
            holder.JHRW_SB = (TextView) convertView.findViewById(R.id.JHRW_XLSB);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // JHName and QZ must be non-null, because equals is called on them.
        if (!list.get(position).getJHName().equals("anyType{}")) {
            holder.JHRW_PJname.setText(list.get(position).getJHName());
        } else {
            holder.JHRW_PJname.setText("");
        }
        if (!list.get(position).getQZ().equals("anyType{}")) {
            // Example: a QZ of "30" shows as "计划权重:30".
            holder.JHRW_QZ.setText("计划权重:" + list.get(position).getQZ());
        } else {
            holder.JHRW_QZ.setText("");
        }
        // Visibility is set in every case, so a reused row loses a submit button shown for an
        // earlier row.
        if (GZLLB == null) {
            holder.JHRW_SB.setVisibility(View.GONE);
        } else {
            if (GZLLB.getBtnAdd().equals("1")) {
                holder.JHRW_SB.setVisibility(View.VISIBLE);
            } else {
                holder.JHRW_SB.setVisibility(View.GONE);
            }
        }

        // New listeners are attached on each bind so their clicks use this row's position.
        holder.JHRW_XQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, JiHuaXiaoLeiGZLXQ.class);
                // The cast picks the Serializable overload of putExtra; the entry is read from
                // list at click time, not at bind time.
                i.putExtra("xiaolei", (Serializable) list.get(position));
                i.putExtra("dalei", listBean);
                i.putExtra("qx", qx);
                // Only the details screen receives the "from" marker and GZLLB; the submit screen
                // gets neither.
                i.putExtra("from", "jhrw");
                i.putExtra("GZLLB", GZLLB);
                i.putExtra("projectID", projectID);
                i.putExtra("person", person);
                i.putExtra("takephoto", takephoto);
                context.startActivity(i);
            }
        });

        holder.JHRW_SB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SBGongZuoLiang.class);
                i.putExtra("xiaolei", (Serializable) list.get(position));
                i.putExtra("dalei", listBean);
                i.putExtra("qx", qx);
                i.putExtra("projectID", projectID);
                i.putExtra("person", person);
                i.putExtra("takephoto", takephoto);
                context.startActivity(i);
            }
        });
        return convertView;
    }

    /**
     * Static holder for the four text views, kept as the row's tag.
     */
    private static class ViewHolder {
        private TextView JHRW_PJname;
        private TextView JHRW_XQ;
        private TextView JHRW_SB;
        private TextView JHRW_QZ;
    }
}
