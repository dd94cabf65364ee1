/*
 * Binds a list of ListBean records to rows built from peixunlbadapternew_layout, showing a title,
 * the 培训内容 text and a date, and setting up the row's action buttons. Which buttons appear, and in
 * which colours, depends on the row's SH_State, on the flags in the Information objects, on the
 * menu ID and on the sb flag. Every button tap goes through MyListen to the supplied viewControl:
 * onShowDialog first, then getPosition with the tapped view and the row index. updateListView
 * swaps in a new list and sb value.
 */
package Adapter;

import android.annotation.SuppressLint;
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

public class PeiXunLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    /**
     * getView reads getBtnDel for the delete button and reads the menu ID unconditionally, so this
     * must be non-null by the time rows are bound.
     */
    Information info ;
    /**
     * Only its presence is checked: the lock icon can appear only when it is non-null.
     */
    Information lbsd;
    private ListBean person;
    private Information info_lb;
    /**
     * The value 1 selects the old CKJD progress button under the peixunshenqing menu, and enables
     * the lock icon under the peixunshenpi menu.
     */
    int sb;

    public PeiXunLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info , ListBean person, Information info_lb,Information lbsd,int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.person = person;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.sb = sb;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show on the next rebind.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        notifyDataSetChanged();
        this.sb=sb;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    /**
     * No item objects or ids are exposed; click receivers get the row index through
     * viewControl.getPosition instead.
     */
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
        ViewHolder holder;
        // Rows are recycled, and the holder travels in the view's tag so later binds skip
        // findViewById. Because of this reuse, every visibility and colour below is set on each
        // bind, or a row would keep the state of the row it replaced.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.peixunlbadapternew_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.PX_time);
            holder.WDK_spr = (TextView) convertView
                    .findViewById(R.id.WDK_spr);
            holder.scgy_suo = (ImageView) convertView
                    .findViewById(R.id.scgy_suo);
            holder.YGWCD_ITEM_Rl =  (RelativeLayout) convertView
                    .findViewById(R.id.YGWCD_ITEM_Rl);
            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Resets the delete button from the permission flag before the state branch. The editing
        // branch only ever makes it visible, so without this reset a reused row could keep a
        // visible delete button.
        if (info != null && info.getBtnDel().equals("1"))
            holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
        else
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);

        holder.XMXXCJ_pj.setSingleLine(true);
        holder.XMXXCJ_pj.setText(list.get(position).getPX_ZJRorBM());
        holder.XMXXCJ_state.setText("培训内容:" + list.get(position).getPX_PXNR());
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getPX_CPRQ());

        // For any state other than 编辑中, the submit and delete buttons are greyed and hidden,
        // whatever the permissions.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.gray));
            holder.XMXXCJ_SCXX
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
                    com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
                    com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);

        } else {
            // Editing rows show submit on the tijiaoshenhe colour and delete on red. Delete is
            // shown only when BtnDel is "1", and otherwise stays GONE from the reset above.
            holder.XMXXCJ_TJSH
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources()
                    .getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
                    R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
                    R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            if (info != null && info.getBtnDel().equals("1"))
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);

        }

        // A new listener is created on each bind and captures the current position, so a recycled
        // button reports the row it now shows.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));

        if (info.getMenuID().equals("858")) {
            if (info_lb!=null&&info_lb.getBtnView().equals("1"))
                holder.WDK_spr.setVisibility(View.VISIBLE);
            else
                holder.WDK_spr.setVisibility(View.GONE);
        }else
            holder.WDK_spr.setVisibility(View.GONE);

        holder.WDK_spr.setVisibility(View.GONE);

        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Has the final say on the progress buttons, overriding the visibility set in the state
        // branches. With the peixunshenqing menu and sb == 1 only CKJD shows; in every other case
        // only CKJDNew shows.
        if (info.getMenuID().equals(context.getString(R.string.peixunshenqing))&&sb==1){
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);

        }else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        Log.e("warn",info.getMenuID()+":"+sb+"sb");
        // Lock mode needs lbsd set, the peixunshenpi menu and sb == 1. ViewChange then draws the
        // icon and background from the row's lock flag, and CKJDNew is given the jinduheight_
        // dimension instead of jinduheight.
        if (lbsd!=null&&info.getMenuID().equals(context.getString(R.string.peixunshenpi))&&sb==1){
            ViewChange(position,holder.scgy_suo,holder.YGWCD_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            holder.scgy_suo.setOnClickListener(new MyListen(position));

            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else
        {
            // The white reset matters for reused rows, which may still carry the gray_ background
            // that ViewChange gave a locked row.
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }
        return convertView;
    }
    private static class ViewHolder {
        private RelativeLayout YGWCD_ITEM_Rl;
        private TextView XMXXCJ_pj, XMXXCJ_state, XMXXCJ_TJSH, XMXXCJ_SCXX,
                XMXXCJ_CKJD, SH_state,WDK_spr,XMXXCJ_CKJDNew;
        ImageView scgy_suo;
    }

    /**
     * Bound to one row index. All the row's buttons share this type, so the receiver tells them
     * apart by the View passed to getPosition.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog always runs before getPosition, so during onShowDialog the receiver has
            // not yet been given this tap's view and position.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    @SuppressLint("ResourceType")
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {
        // A row is locked only when getSuo() is exactly "true". Null or any other string, such as
        // "TRUE", counts as open.
        if (list.get(position).getSuo()!=null&&list.get(position).getSuo().equals("true")) {
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }
    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int p);
    }
}
