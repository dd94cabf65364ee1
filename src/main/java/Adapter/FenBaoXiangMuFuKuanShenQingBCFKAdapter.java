/*
 * Backs a list of Information rows, showing each row's FenBao_DanWei text beside a fbdw_remove
 * view. The remove view's visibility comes from the ListBean item and Information info given to
 * the constructor, not from the row, so every row gets the same visibility. Clicking fbdw_remove
 * hands the view and row position to the viewControl callback. That is the only way a row is
 * reported back, since getItem returns null.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FenBaoXiangMuFuKuanShenQingBCFKAdapter extends BaseAdapter {

    private Context context;
    private List<Information> list;
    viewControl dialogControl;
    private String str;
    Information info;
    ListBean item;



    public FenBaoXiangMuFuKuanShenQingBCFKAdapter(Context context, List<Information> list,ListBean item,
                                                  String str,viewControl dialogControl,Information info){
        this.context = context;
        this.list = list;
        this.item = item;
        this.str = str;
        this.dialogControl = dialogControl;
        this.info = info;
    }


    /**
     * Keeps the caller's list reference in place of the old one and asks attached views to redraw.
     * A null list would make the next getCount throw.
     */
    public void updateListView(List<Information> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return this.list.size();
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
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmufkshenqingyfkdapter_layout,null);
            holder.FBXM_FBDWName = convertView.findViewById(R.id.FBXMfk_FKName);
            holder.fbdw_remove = convertView.findViewById(R.id.fbfk_remove);

            convertView.setTag(holder);

        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.FBXM_FBDWName.setText(list.get(position).getFenBao_DanWei());

        // A null item shows the remove view on every row. Otherwise it shows only when item's
        // SH_State is "编辑中" and info's BtnDel is "1", so info must be non-null whenever item is.
        if(item == null){
            holder.fbdw_remove.setVisibility(View.VISIBLE);
        }else {
            if(item.getSH_State().equals("编辑中") && info.getBtnDel().equals("1")){
                holder.fbdw_remove.setVisibility(View.VISIBLE);
            }else{
                holder.fbdw_remove.setVisibility(View.GONE);
            }

        }

        // A new listener is attached on every bind so that a recycled row reports its current
        // position, not the one it was first inflated for.
        holder.fbdw_remove.setOnClickListener(new MyListen(position));

        return convertView;
    }

    private class ViewHolder{

        private TextView FBXM_FBDWName,fbdw_remove;

    }


    private class MyListen implements View.OnClickListener{
        int position;
        public MyListen(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only getPosition is called here; this adapter never calls onShowDialog.
            dialogControl.getPosition(v,position);
        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
