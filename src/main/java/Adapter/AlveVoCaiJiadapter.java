/*
 * Binds each ListBean to one row of a project list, showing the project name and its review state
 * and styling the submit and delete buttons to match that state. Rows reuse inflated views through
 * a ViewHolder kept in the view tag. The delete button also depends on the permission flag of the
 * shared Information. Clicks on the three action views all reach the host's viewControl, first
 * through onShowDialog and then through getPosition with the clicked view and row position.
 * updateListView swaps in a new list and asks the ListView to rebind every visible row.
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

public class AlveVoCaiJiadapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Supplies the delete permission: getBtnDel() equal to "1" allows the delete button, and any
     * other value hides it. It is read on every bind, so it must not be null.
     */
    Information info;
    int selectedIndex=-1;
    /**
     * Host callback that receives every click on a row's submit, delete and detail views.
     */
    private viewControl dialogControl;
    public AlveVoCaiJiadapter(Context context, List<ListBean> list, viewControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info=info;
    }
    /**
     * Keeps the given list by reference without copying it, so later changes the caller makes to
     * that list appear at the next notify.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives no item and id 0 for every row, so hosts must use the position from the callback
        // to index their own copy of the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates and looks up the child views only when there is no recycled row; a reused row
        // gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijiadapter_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.XMXXCJ_ReadState= (TextView) convertView.findViewById(R.id.XMXXCJ_ReadState);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The state branches below reset the delete button's visibility for each state, so the
        // state decides the final result.
        if (info.getBtnDel().equals("1")){
            holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
        }else {
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }

        holder.XMXXCJ_pj.setText(list.get(position).getProjectName());

        // Chooses the button colours. Only "编辑中" and "审核不通过" get the active colours (tijiaoshenhe
        // submit, red delete, white text). Every other state, including an unknown one, gets gray
        // with black text; for example "待审核" is drawn gray.
        if (!list.get(position).getShenHeState().equals("编辑中")&&!list.get(position).getShenHeState().equals("审核不通过")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }else if (list.get(position).getShenHeState().equals("审核不通过")){
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
        }
         // The submit button is visible only in "编辑中" and "审核不通过", and delete is visible there
         // only if getBtnDel() is "1". For example, "归档" uses the guidang text colour and hides
         // both buttons. Unknown states fall to the last branch.
         if (list.get(position).getShenHeState().equals("编辑中")){ //编辑中
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.huise));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            holder.XMXXCJ_SCXX.setVisibility(info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        }else if (list.get(position).getShenHeState().equals("待审核")){ //待审核
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.huise));
             holder.XMXXCJ_TJSH.setVisibility(View.GONE);
             holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }else if (list.get(position).getShenHeState().equals("审核通过")){ //审核通过
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.green));
             holder.XMXXCJ_TJSH.setVisibility(View.GONE);
             holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }else if (list.get(position).getShenHeState().equals("审核不通过")){ //审核不通过
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.red));
             holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
             holder.XMXXCJ_SCXX.setVisibility(info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        }else if (list.get(position).getShenHeState().equals("已反馈")){ //已反馈
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.blue));
             holder.XMXXCJ_TJSH.setVisibility(View.GONE);
             holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }else if (list.get(position).getShenHeState().equals("归档")){ //归档
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.guidang));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }else {
            holder.XMXXCJ_state.setTextColor(context.getResources().getColor(R.color.huise));
             holder.XMXXCJ_TJSH.setVisibility(View.GONE);
             holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        // Shows the raw state string as it is, so the text and colour choice use the same value.
        holder.XMXXCJ_state.setText(list.get(position).getShenHeState());

        // New listeners are made on each bind so the captured position matches the row that this
        // recycled view now shows.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // The read badge is shown when isNoRead() returns false and hidden when it returns true.
        if (!list.get(position).isNoRead()){
            holder.XMXXCJ_ReadState.setVisibility(View.VISIBLE);
        }else {
            holder.XMXXCJ_ReadState.setVisibility(View.GONE);
        }


        return convertView;
    }
    private static class ViewHolder {

        private TextView XMXXCJ_pj;
        private  TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView XMXXCJ_ReadState;
    }
    /**
     * getPosition passes the clicked view, so the host tells submit, delete and detail apart by
     * that view's id.
     */
    public interface viewControl {
        public void getPosition(View view, int position);

        public void onShowDialog();

    }
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog runs before getPosition, so the host learns the position of this click
            // only after onShowDialog returns.
            dialogControl.onShowDialog();
                dialogControl.getPosition(v, position);
        }
    }
}
