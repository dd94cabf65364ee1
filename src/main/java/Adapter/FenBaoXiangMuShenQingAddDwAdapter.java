/*
 * Lists Information records in a ListView, showing unit name, qualification and quoted price, and
 * decides per row whether a check box and a remove control appear. What shows depends on the
 * parent ListBean item, the state string str and info's BtnDel flag. All three are fixed in the
 * constructor, so every row takes the same branch. In the editable check-box case, the Check field
 * on the records serves as a single-selection flag. Taps on the row body and on the remove control
 * both go to the host's getPosition, which tells them apart by the view passed.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FenBaoXiangMuShenQingAddDwAdapter extends BaseAdapter {
    private Context context; //运行上下文
    private List<Information> list;
    ListBean item;
    Information info;

    private String str;

    /**
     * item and str may be null. When item is non-null and its SH_State is 编辑中 or 审批不通过, info must
     * be non-null, because getView reads its BtnDel.
     */
    public FenBaoXiangMuShenQingAddDwAdapter(Context context, List<Information> list, ListBean item, String str, viewControl dialogControl,Information info) {
        this.context = context;
        this.list = list;
        this.item = item;
        this.str = str;
        this.dialogControl=dialogControl;
        this.info=info;
    }

    /**
     * Any Check flags set by the user live on the records in this list, so a new list brings its
     * own selection state.
     */
    public void updateListView(List<Information> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    viewControl dialogControl;

    public interface viewControl { //对话框接口
        void onShowDialog();
        void getPosition(View v , int position);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmushenqingadddwadapter_layout, null);
            holder.FBXM_FBDWName = (TextView) convertView.findViewById(R.id.FBXM_FBDWName);
            holder.FBXM_FBBJ = (TextView) convertView.findViewById(R.id.FBXM_FBBJ);
            holder.FBXM_FBKP = (TextView) convertView.findViewById(R.id.FBXM_FBKP);
            holder.FBDW_CK = (CheckBox) convertView.findViewById(R.id.FBDW_CK);
            holder.FBDW_RL = (RelativeLayout) convertView.findViewById(R.id.FBDW_RL);
            holder.fbdw_remove = (TextView) convertView.findViewById(R.id.fbdw_remove);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.FBXM_FBDWName.setText(list.get(position).getFenBao_DanWei());
        holder.FBXM_FBBJ.setText("资质:" + list.get(position).getFenBao_KaoPing());
        holder.FBXM_FBKP.setText(list.get(position).getFenBao_BaoJia() + " 元");
        //审批人
        if (item != null && item.getSH_CurZW().equals("12eb02a1-69e1-4656-8079-7b63472f3de8") && str != null && str.equals("待审批")) {
            holder.FBDW_CK.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked below, so that programmatic setChecked
            // can also call it. It then writes back the value the record already holds.
            holder.FBDW_CK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Clearing every row before setting this one gives single selection. With
                        // rows A, B and C and A checked, checking C leaves only C as "true", and
                        // the redraw unchecks A's box.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck("false");
                        }
                        list.get(position).setCheck("true");
                        notifyDataSetChanged();
                    } else {
                        list.get(position).setCheck("false");
                        notifyDataSetChanged();
                    }
                }
            });
            // A null Check counts as unchecked, so records that were never touched start
            // unchecked.
            if (list.get(position).getCheck() != null && list.get(position).getCheck().equals("true")) {
                holder.FBDW_CK.setChecked(true);
            }else{
                holder.FBDW_CK.setChecked(false);
            }
        }else if (str!=null && str.equals("审批完成")){
            holder.FBDW_CK.setVisibility(View.VISIBLE);
            holder.FBDW_CK.setEnabled(false);
            if (list.get(position).getIs_Selected().equals("是")) {
                holder.FBDW_CK.setChecked(true);
            }else{
                holder.FBDW_CK.setChecked(false);
            }
        }else if (str!=null && !str.equals("编辑中") && !str.equals("审批不通过")){
            holder.FBDW_CK.setVisibility(View.VISIBLE);
            holder.FBDW_CK.setEnabled(false);
        }else{
            // A null str, or the states 编辑中 and 审批不通过, hide the box.
            holder.FBDW_CK.setVisibility(View.GONE);
        }

        // With no parent item the remove control always shows. Otherwise it shows only when
        // SH_State is 编辑中 or 审批不通过 and BtnDel is "1".
        if (item==null){
            holder.fbdw_remove.setVisibility(View.VISIBLE);
        }else if (item.getSH_State().equals("编辑中")&&info.getBtnDel().equals("1")
                ||item.getSH_State().equals("审批不通过")&&info.getBtnDel().equals("1")) {
            holder.fbdw_remove.setVisibility(View.VISIBLE);
        }else{
            holder.fbdw_remove.setVisibility(View.GONE);
        }

        // The row body and the remove control share one listener type, so the host must read the
        // view passed to getPosition to know which was tapped.
        holder.FBDW_RL.setOnClickListener(new MyListen(position));
        holder.fbdw_remove.setOnClickListener(new MyListen(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView FBXM_FBDWName;
        private TextView FBXM_FBBJ;
        private TextView FBXM_FBKP;
        private CheckBox FBDW_CK;
        private RelativeLayout FBDW_RL;
        private TextView fbdw_remove;
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Unlike the other callbacks, only getPosition is called here; onShowDialog is never
            // invoked by this adapter.
            dialogControl.getPosition(v, position);
        }
    }
}
