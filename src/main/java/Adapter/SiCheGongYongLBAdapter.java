/*
 * Binds Information records to rows that each show a name, a date and a status, plus submit,
 * delete, progress and lock controls. Which controls appear, and in which colours, depends on the
 * row's SH_State and on the menu-level info, lbsd and the mode flag sb given at construction.
 * Every clickable control gets the same listener type: it asks the host through viewControl to
 * show a dialog, then passes the tapped view and row index, so the host tells the controls apart
 * by the view. updateListView replaces both the list and sb before redrawing. Rows are recycled
 * through a ViewHolder in the view's tag.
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

//SuoBuJu
public class SiCheGongYongLBAdapter extends BaseAdapter {
    private Context context;
    private List<Information> list;
    private viewControl dialogControl;
    /**
     * Menu-level record. getBtnDel gates the delete button, and getMenuID picks the menu-specific
     * progress and lock layout. getView calls getMenuID on it without a null check, so it must be
     * non-null when rows are bound.
     */
    Information info;
    /**
     * Only whether it is null matters here: a non-null value is one of the three conditions for
     * showing the lock icon.
     */
    Information lbsd;

    private String Message;
    private ListBean person;
    private Information info_lb;
    /**
     * Mode flag compared with 1 to choose the progress button and the lock display; updateListView
     * replaces it together with the list.
     */
    int sb;

    public SiCheGongYongLBAdapter(Context context, List<Information> list,
                                  viewControl dialogControl, Information info, String Message, ListBean person, Information info_lb, Information lbsd, int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb = info_lb;
        this.sb = sb;
        this.lbsd = lbsd;
    }

    public void updateListView(List<Information> list, int sb) {
        this.list = list;
        this.sb = sb;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            holder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            holder.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sets delete-button visibility from BtnDel first, but the status branch below sets it
        // again, so the later value is the one shown.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getWC_Date());
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getSH_State());
        // Only rows whose SH_State is exactly "编辑中" show the submit button, and the delete button
        // when BtnDel allows it, in their active colours. Every other state gets gray and black and hides them. Both branches
        // reset all four properties because rows are recycled.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            holder.XMXXCJ_SCXX.setVisibility(info == null || info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        }
        // Status text colour: "审批完成" uses tijiaoshenhe, "审批不通过" uses red, and any other status
        // uses gray2. A colour is set in every case so a recycled row does not keep a stale
        // colour.
        if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.tijiaoshenhe));
        } else if (list.get(position).getSH_State().equals("审批不通过")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.gray2));
        }
        //设置点击事件
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        // Each bound control gets a fresh listener carrying this row's position, which replaces
        // any listener a recycled view kept from its previous row.
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        if (info.getMenuID().equals("840") && info_lb != null && info_lb.getBtnView().equals("1")) {
            holder.WDK_spr.setVisibility(View.VISIBLE);
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        holder.WDK_spr.setVisibility(View.GONE);
        holder.WDK_spr.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Picks the progress button. When the menu ID matches the dorrara_私车公用单 string resource
        // and sb is 1, XMXXCJ_CKJD shows and XMXXCJ_CKJDNew hides; otherwise it is the reverse.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_私车公用单)) && sb == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        // Logs at error level on every row bind; for example, menu ID "840" with sb 1 logs
        // "840:1sb".
        Log.e("warn",info.getMenuID() + ":"+sb+"sb");
        // Lock mode needs a non-null lbsd, a menu ID matching the dorrara_私车公用单审批 resource, and sb
        // equal to 1. In lock mode ViewChange paints the icon and background, the lock becomes
        // clickable, and CKJDNew takes the jinduheight_ height. Otherwise CKJDNew takes
        // jinduheight.
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.dorrara_私车公用单审批)) && sb == 1) {
            ViewChange(position, holder.scgy_suo, holder.YGWCD_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            holder.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            // The background is reset to white because ViewChange may have grayed this recycled
            // row for an earlier record.
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }
        return convertView;
    }

    /**
     * Reflects the record's Suo value. Exactly "true" shows the closed icon on a gray_ background,
     * while null or any other value shows the open icon on white. Both branches set the background
     * so a reused row is fully repainted.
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
     * Callback for the hosting screen: onShowDialog requests a dialog, and getPosition reports the
     * tapped view and its row index.
     */
    public interface viewControl {
        void onShowDialog();//显示Dialog

        void getPosition(View view, int position);//获取View
    }

    /**
     * One listener per control and row, using the dialogControl passed to the constructor. onClick
     * calls onShowDialog before getPosition, so the host receives the dialog request first and
     * then learns which view and row were tapped.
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


    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD, XMXXCJ_CKJDNew, SH_state, WDK_spr;
        private TextView XMXXCJ_TJSH;
        private RelativeLayout YGWCD_ITEM_Rl;
        ImageView scgy_suo;
    }
}
