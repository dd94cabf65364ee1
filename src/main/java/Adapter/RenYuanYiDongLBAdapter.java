/*
 * Fills suobuju_layout rows from a ListBean list, showing the name, the fill-in date and
 * YRDepartName, then choosing action buttons, colours, the WDK_spr button, the lock icon and the
 * row height. getView applies visibility in ordered blocks, and a later block overrides an earlier
 * one. All clickable children share MyListen, which passes the clicked view and row index to the
 * viewControl host. updateListView sets sb and the list together, and sb applies to every row.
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

public class RenYuanYiDongLBAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    /**
     * Source of BtnDel and MenuID; getMenuID is read without a null check from the WDK_spr test
     * onward, so binding needs it set.
     */
    Information info;
    private String Message;
    private ListBean person;
    /**
     * Only its BtnView value is read, and only when the menu ID is the movement-list one; when it
     * is null, WDK_spr stays hidden.
     */
    private Information info_lb;
    /**
     * Only whether it is null matters: a non-null value is one of three conditions for the lock
     * icon.
     */
    Information lbsd;
    /**
     * Only the value 1 enables the progress-button swap and the lock branch for the matching menu
     * IDs.
     */
    int sb;

    public RenYuanYiDongLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person, Information info_lb, Information lbsd,int sb) {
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
     * Replaces sb and the list reference together, then triggers a rebind of the visible rows.
     */
    public void updateListView(List<ListBean> data,int sb) {
        this.sb = sb;
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null; an empty list gives no rows.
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

        // Inflates a row and caches its children in the tag only when no recycled view is
        // supplied; a recycled row keeps its old state, so each branch below sets both outcomes.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);
            viewHolder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            viewHolder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            viewHolder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            viewHolder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            viewHolder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            // The department label comes from the SH_state1 view ID, although the holder field is
            // called SH_state.
            viewHolder.SH_state = (TextView) convertView.findViewById(R.id.SH_state1);
            viewHolder.WDK_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            viewHolder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            viewHolder.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);
            viewHolder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        // SCXX visibility set from BtnDel here is replaced by the SH_State block below, which
        // still honours BtnDel in the editing branch.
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
        // The fill-in date is shown as stored, with no trimming.
        viewHolder.XMXXCJ_state.setText(list.get(position).getTianBiao_Date());
        viewHolder.SH_state.setVisibility(View.VISIBLE);
        viewHolder.SH_state.setText(list.get(position).getYRDepartName());

        // Only the exact state "编辑中" shows submit with the tijiaoshenhe background and, when
        // BtnDel is "1", delete in red. Any other state greys both buttons and hides them.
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

        // New listeners on every bind keep the captured position in step with the row a recycled
        // view now shows.
        viewHolder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));


        // The && order checks info_lb for null before BtnView is read. WDK_spr shows only for the
        // movement-list menu when BtnView is "1".
        if (info.getMenuID().equals(context.getString(R.string.rs_yuangongyidonglb))&&info_lb != null && info_lb.getBtnView().equals("1")) {
            viewHolder.WDK_spr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.WDK_spr.setVisibility(View.GONE);
        }
        // The listener is attached even when WDK_spr is GONE; a GONE view receives no taps.
        viewHolder.WDK_spr.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Overrides the CKJD visibility set by the state block: CKJD shows only for the
        // movement-application menu when sb is 1, and CKJDNew shows otherwise.
        if (info.getMenuID().equals(context.getString(R.string.rs_yuangongyidongshenqing))&&sb == 1) {
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            viewHolder.XMXXCJ_CKJD.setVisibility(View.GONE);
            viewHolder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        Log.e("warn",info.getMenuID()+":"+String.valueOf(sb)+"sb");
        //可锁定列表
        if (lbsd !=null&& info.getMenuID().equals(context.getString(R.string.rs_yuangongyidongshenpi))&&sb == 1) {
            ViewChange(position, viewHolder.scgy_suo, viewHolder.WDK_ITEM_Rl);
            viewHolder.scgy_suo.setVisibility(View.VISIBLE);
            viewHolder.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(viewHolder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            viewHolder.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(viewHolder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }

        return convertView;
    }

    /**
     * Only getSuo equal to "true" gives the closed icon on gray_; null or any other value gives
     * the open icon on white.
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
     * Host callback; MyListen always calls onShowDialog before getPosition.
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
     * Holds the row position fixed at bind time and forwards the tapped view so the host can tell
     * which button was pressed.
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
