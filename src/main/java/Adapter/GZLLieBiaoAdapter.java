/*
 * Lists ListBean records, one row each, showing the project name, JHName, a task-count line and
 * the SBSJ time. Any of these fields that equals the literal placeholder "anyType{}" is shown as
 * empty text. updateListView swaps the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GZLLieBiaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public GZLLieBiaoAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and triggers a redraw, and the size reported by getCount follows
     * the new list.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hvh;
        if (convertView == null) {
            hvh = new ViewHolder();
            // Inflated with a null parent, so the root layout's own parameters are not applied
            // from the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.gongzuoliangliebiaoadapter_layout, null);
            hvh.GZLLB_ProjectName = ((TextView) convertView.findViewById(R.id.GZLLB_ProjectName));
            hvh.GZLLB_JHName = ((TextView) convertView.findViewById(R.id.GZLLB_JHName));
            hvh.GZLLB_JHXLName = ((TextView) convertView.findViewById(R.id.GZLLB_JHXLName));
            hvh.GZLLB_TIME = ((TextView) convertView.findViewById(R.id.GZLLB_TIME));
            convertView.setTag(hvh);
        } else {
            hvh = (ViewHolder) convertView.getTag();
        }


        // Each getter must return non-null, since equals is called on it directly, and a value of
        // "5" becomes "任务数量:5".
        if (!list.get(position).getRWSL().equals("anyType{}")) {
            hvh.GZLLB_JHXLName.setText("任务数量:" + list.get(position).getRWSL());
        } else {
            // Setting empty text in the else branches is needed because a recycled row would
            // otherwise keep the previous row's text.
            hvh.GZLLB_JHXLName.setText("");
        }

        if (!list.get(position).getProjectName().equals("anyType{}")) {
            hvh.GZLLB_ProjectName.setText(list.get(position).getProjectName());
        } else {
            hvh.GZLLB_ProjectName.setText("");
        }

        if (!list.get(position).getJHName().equals("anyType{}")) {
            hvh.GZLLB_JHName.setText(list.get(position).getJHName());
        } else {
            hvh.GZLLB_JHName.setText("");
        }

        // SBSJ is shown exactly as received, with no reformatting.
        if (!list.get(position).getSBSJ().equals("anyType{}")) {
            hvh.GZLLB_TIME.setText(list.get(position).getSBSJ());
        } else {
            hvh.GZLLB_TIME.setText("");
        }

        return convertView;
    }


    /**
     * Static holder with no outer reference, caching the four text views found at inflation.
     */
    private static class ViewHolder {
        private TextView GZLLB_ProjectName, GZLLB_JHName, GZLLB_JHXLName, GZLLB_TIME;


    }
}
