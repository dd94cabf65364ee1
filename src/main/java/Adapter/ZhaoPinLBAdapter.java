/*
 * Binds one row per ListBean, showing getGangWeiName(), getName() and a 到岗 line from getZP_DGSJ(),
 * plus submit, delete, progress buttons and a lock icon. getView decides which controls show from
 * several inputs: the row's SH_State, the flags in info and info_lb, info's menu ID compared with
 * string resources, whether lbsd is set, and the sb flag. These checks run in a fixed order and
 * later ones override earlier ones. Every click goes through MyListen to the host's viewControl,
 * which gets onShowDialog and then the clicked view with the row position.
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

public class ZhaoPinLBAdapter extends BaseAdapter {
    private Context context;  //定义Context

    /**
     * Read for getBtnDel() and getMenuID(); it must be non-null once getView reaches the menu
     * checks.
     */
    Information info;

    private List<ListBean> list; // 定义一个集合用于接值

    /**
     * Only the value 1 switches on the CKJD button or the lock icon for the matching menus;
     * updateListView can change it.
     */
    int sb;

    private ListBean person;

    /**
     * May be null; read only for getBtnView() when the menu ID is "858".
     */
    private Information info_lb;
    /**
     * getView checks only whether it is null: being set is one of the three conditions for the
     * lock icon.
     */
    Information lbsd;

    /**
     * Stores each argument as given; dialogControl must be non-null because every click calls it.
     */
    public  ZhaoPinLBAdapter( Context context, List<ListBean> list,viewControl dialogControl, Information info,ListBean person, Information info_lb, Information lbsd, int sb ) {
        super();
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info=info;
        this.person=person;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.sb = sb;

    }

    /**
     * Replaces list and sb together, so the button and lock rules apply to the new data on the
     * redraw.
     */
    public void updateListView(List<ListBean> list,int sb) {
        this.list = list;      //将传的值赋值给类中的list
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No header row here, so position indexes list directly.
        return list.size(); //返回集合的长度,即是返回一共有多少行
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0; //返回条目的ID
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //判断View是不是空,实现自定义View的封装,减少了findview的索引时间
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            //将自定义界面添加进来
            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);
            //绑定V  R lid
            vh.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            vh.XMXXCJ_state= (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            vh.XMXXCJ_TJSH= (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            vh.XMXXCJ_SCXX= (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            vh.XMXXCJ_CKJD= (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            vh.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            vh.WDK_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            vh.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            vh.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);

            vh.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            // The holder is kept in the view's tag so recycled rows skip the findViewById lookups.
            convertView.setTag(vh);

        } else {
            //当View不为空时,利用Holder获取保存的数据,利用Holder减少FindViewByid,提高效率
            vh = (ViewHolder) convertView.getTag();
        }

        if(info!=null&&info.getBtnDel().equals("1")){
            vh.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
        }else {
            vh.XMXXCJ_SCXX.setVisibility(View.GONE);
        }

        // Assumes position is within list, which getCount guarantees.
        vh.XMXXCJ_pj.setText(list.get(position).getGangWeiName());
        vh.XMXXCJ_state.setText(list.get(position).getName());
        vh.SH_state.setVisibility(View.VISIBLE);
        vh.SH_state.setText("到岗:"+list.get(position).getZP_DGSJ());

        // getSH_State() must not be null. Only rows in "编辑中" get the colored submit and delete
        // buttons, delete only with delete permission; other rows hide both. Both branches set every property because rows are
        // recycled.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            vh.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            vh.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            vh.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.black));
            vh.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.black));
            vh.XMXXCJ_TJSH.setVisibility(View.GONE);
            vh.XMXXCJ_SCXX.setVisibility(View.GONE);
            vh.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }else {
            vh.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            vh.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            vh.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            vh.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            vh.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            vh.XMXXCJ_SCXX.setVisibility(info!=null&&info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            vh.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        // Fresh listeners on every bind capture the current position, so a recycled row never
        // reports the position it had before.
        vh.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        vh.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        vh.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // info is dereferenced without a null check from here on, so it must be set by this point.
        if (info.getMenuID().equals("858")){

            if(info_lb!=null&&info_lb.getBtnView().equals("1")){
                vh.WDK_spr.setVisibility(View.VISIBLE);
            }else {
                vh.WDK_spr.setVisibility(View.GONE);
            }
        }else {
            vh.WDK_spr.setVisibility(View.GONE);
        }

        vh.WDK_spr.setVisibility(View.GONE);
        // XMXXCJ_CKJDNew gets a listener on every row, even where it ends up hidden below.
        vh.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));

        // Runs after the state check, so this decides which of XMXXCJ_CKJD and XMXXCJ_CKJDNew is
        // finally shown. XMXXCJ_CKJD shows only for the dorrara_招聘需求 menu with sb == 1.
        if(info.getMenuID().equals(context.getString(R.string.dorrara_招聘需求))&&sb==1){
            vh.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            vh.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        }else {
            vh.XMXXCJ_CKJD.setVisibility(View.GONE);
            vh.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        // Logs the menu ID and sb at error level on every bind.
        Log.e("warn",info.getMenuID()+":"+sb+"sb");

        // The lock icon shows only when lbsd is set, the menu matches dorrara_招聘需求审批 and sb == 1.
        // In that case XMXXCJ_CKJDNew uses the jinduheight_ dimension instead of jinduheight.
        if(lbsd!=null&&info.getMenuID().equals(context.getString(R.string.dorrara_招聘需求审批))&&sb==1){
            // Sets the lock image and the row background from the entry's suo value.
            ViewChange(position, vh.scgy_suo,vh.WDK_ITEM_Rl);
            vh.scgy_suo.setVisibility(View.VISIBLE);
            vh.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(vh.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            // Resets the background, because a recycled row may still carry gray_ from a locked
            // row.
            vh.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            vh.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(vh.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }

        return convertView;//返回事项列表中的View
    }

    /**
     * Holds the position captured at bind time; one class serves all buttons and the lock icon,
     * and the host tells them apart by the View passed to getPosition.
     */
    private class MyListen implements  View.OnClickListener{
        int  position;
        public MyListen(int position) {
            this.position  =position ;
        }
        @Override
        public void onClick(View v){
            // onShowDialog always runs before getPosition, so the host learns the position only
            // after its dialog call.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);
        }
    }

    /**
     * 根据加锁状态改变锁图标和条目背景
     */
    private void ViewChange( int position, ImageView dj_suo, RelativeLayout item_rl ) {

        // Only the exact string "true" counts as locked; null or any other value, e.g. "True",
        // gets the open icon and a white background.
        if(list.get(position).getSuo()!=null&&list.get(position).getSuo().equals("true")){
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Implemented by the host; the adapter calls these two methods only from MyListen.onClick.
     */
    public interface viewControl{
        void onShowDialog();
        void getPosition(View v,int i);
    }

    /**
     * Static, so holders keep no reference to the adapter; one per inflated row view.
     */
    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state ;
        private RelativeLayout WDK_ITEM_Rl ;
        private TextView WDK_spr ;
        ImageView scgy_suo;
        private TextView XMXXCJ_CKJDNew;
    }
    /**
     * Assigned in the constructor; every MyListen click calls it.
     */
    private viewControl dialogControl;

}
