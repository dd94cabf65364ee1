/*
 * Binds each ListBean to a recycled row of suobuju_layout, showing the name, the date part of
 * op_time and the department, then choosing which action buttons, colours, lock icon and row
 * height that row gets. getView sets visibility in successive blocks, and a later block overrides
 * an earlier one: first BtnDel, then SH_State, then the menu ID "837", then the menu ID together
 * with sb. Every clickable child gets a MyListen that reports the click through the viewControl
 * callback. The host tells the buttons apart by the view it is passed. updateListView replaces the
 * list and sb together, and sb applies to every row.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class RenYuanRuZhiLiuChengShenQingLBAdapter extends BaseAdapter {
    /**
     * Supplies BtnDel and MenuID for all rows; getView calls getMenuID on it without a null check
     * from the "837" test onward, so binding needs it set.
     */
    Information info;
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    private String Message;
    private ListBean person;
    private Information info_lb;
    /**
     * Only whether it is null matters here: a non-null value is one of three conditions for
     * showing the lock icon.
     */
    Information lbsd;
    /**
     * Mode flag; only the value 1 counts, enabling the progress-button swap and the lock branch
     * for the matching menu IDs.
     */
    int sb;

    public RenYuanRuZhiLiuChengShenQingLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person, Information info_lb, Information lbsd,int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.sb = sb;
    }

    /**
     * Replaces the list reference and sb together, then asks the ListView to rebind its visible
     * rows.
     */
    public void updateListView(List<ListBean> data,int sb) {
        this.list = data;
        this.sb = sb;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null; an empty list yields no rows.
     */
    @Override

    public int getCount() {
        //返回数据项数量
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

        // Rows are inflated once and their child views cached in a ViewHolder stored as the tag.
        // Recycled rows reuse it, so every visibility and colour must be set again on each bind,
        // in both branches.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);
            viewHolder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            viewHolder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            viewHolder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            viewHolder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            viewHolder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            viewHolder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            viewHolder.WDK_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            viewHolder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            viewHolder.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);
            viewHolder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        // SCXX visibility from BtnDel is decided here; the SH_State block below keeps it for
        // "编辑中" and hides it otherwise.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        } else {
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }

        viewHolder.XMXXCJ_pj.setText(list.get(position).getName());
        String Time="";
        // Keeps only the text before the first space: if the first space is at index 10,
        // substring(0, 10) yields the first ten characters. A value with no space is shown whole.
        if (list.get(position).getOp_time().contains(" ")) {
            int L = list.get(position).getOp_time().indexOf(" ");
            Time=list.get(position).getOp_time().substring(0,L);
        }else {
            Time=list.get(position).getOp_time();
        }
        viewHolder.XMXXCJ_state.setText(Time);
        viewHolder.SH_state.setVisibility(View.VISIBLE);
        viewHolder.SH_state.setText(list.get(position).getDepartName());


        // Only the exact state "编辑中" gets the coloured, visible submit and (with BtnDel) delete buttons. Any
        // other state greys them and hides them.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            //不可操作灰色
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.GONE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        } else {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }

        // Runs after the state block, so for this menu ID submit and delete stay hidden even for
        // rows still in the editing state.
        if (info.getMenuID().equals("837")){
            viewHolder.XMXXCJ_TJSH.setVisibility(View.GONE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }

        // A new listener is made on every bind so the captured position matches the row now shown,
        // not the one a recycled view last held.
        viewHolder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));

        viewHolder.WDK_spr.setVisibility(View.GONE);

        viewHolder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Overrides the CKJD visibility set above: CKJD shows only for the entry-registration menu
        // when sb is 1. CKJDNew shows in every other case, so exactly one of the two is visible.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_入职登记))&&sb == 1) {
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            viewHolder.XMXXCJ_CKJD.setVisibility(View.GONE);
            viewHolder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        Log.e("warn",info.getMenuID()+":"+String.valueOf(sb)+"sb");
        //可锁定列表
        if (lbsd !=null&& info.getMenuID().equals(context.getString(R.string.dorrara_入职登记审批))&&sb == 1) {
            ViewChange(position, viewHolder.scgy_suo, viewHolder.WDK_ITEM_Rl);
            viewHolder.scgy_suo.setVisibility(View.VISIBLE);
            viewHolder.scgy_suo.setOnClickListener(new MyListen(position));
            // The two branches give CKJDNew different heights: jinduheight_ when the lock is
            // shown, jinduheight otherwise.
            GongGongLei.setLinearLayoutHeight(viewHolder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            viewHolder.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(viewHolder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }

        return convertView;
    }

    /**
     * Only the exact string "true" from getSuo counts as locked, giving the closed icon on gray_.
     * Null or any other value shows the open icon on white.
     */
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {
        if (list.get(position).getSuo() != null && list.get(position).getSuo().equals("true")) {
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Implemented by the host: MyListen calls onShowDialog first and then getPosition with the
     * clicked view and the row index.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }

    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private RelativeLayout WDK_ITEM_Rl;
        private TextView WDK_spr;
        private TextView XMXXCJ_CKJDNew;
        ImageView scgy_suo;
    }

    /**
     * Captures the row position at bind time and forwards the clicked view v, so one callback
     * serves every button in the row.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
