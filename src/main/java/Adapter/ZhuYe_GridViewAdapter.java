/*
 * Fills a home-screen grid of menu entries, each cell an icon, a name and a numeric badge drawn
 * with QBadgeView. getView sizes every cell from the screen size and the title height passed in,
 * so that three columns and seven rows fit on screen. A tap on a cell reports its position through
 * IDialogControl.getPosition. updateListView swaps in a new Information list and redraws.
 */
package Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ZhuYe_GridViewAdapter extends BaseAdapter {

    private Activity context;
    private List<Information> list;
    private IDialogControl dialogControl;


    public interface IDialogControl {
        public void onShowDialog();

        public void getPosition(int postion); //获取点击position

    }

    /**
     * Height in pixels taken off the screen height before it is split into seven rows.
     */
    int title_height = 0;

    public ZhuYe_GridViewAdapter(Activity context, List<Information> list, int title_height, IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        this.title_height = title_height;
        this.dialogControl = dialogControl;

    }

    public void updateListView(List<Information> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuyegridviewadapter_layout, null);
            holder.gridview_text = (TextView) convertView.findViewById(R.id.gridview_text);
            holder.ZhuYe_LL = (RelativeLayout) convertView.findViewById(R.id.ZhuYe_BZ);
            holder.gridview_iv = (ImageView) convertView.findViewById(R.id.gridview_IV);
            // The badge is created only when a cell is inflated and is kept in the holder, so each
            // recycled cell updates that same badge.
            holder.badge = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.badge));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Screen size is read on every bind, in pixels of the default display.
        WindowManager wm = context.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();//获取屏幕的宽度
        int height = wm.getDefaultDisplay().getHeight();//获取屏幕的高度


        holder.ZhuYe_LL.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.xiaobiankuang));

        //按屏幕尺寸设置每个格子的宽高,每行3个,共7行
        int height_ = (height - title_height) / 7 - 30;
        // Integer division throughout. Example: a 1080x1920 screen with title_height 200 gives
        // cells (1080-60)/3 = 340 wide and (1920-200)/7-30 = 215 high.
        setKuanAndGao(holder.ZhuYe_LL, (width - 60) / 3, height_);




        holder.gridview_iv.setImageResource(list.get(position).getImageResours());
        holder.gridview_text.setText(list.get(position).getMenuName());
        holder.gridview_text.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        // getBadge must be a decimal integer string; any other value, including null, makes
        // parseInt throw and the bind fails.
        holder.badge.setBadgeNumber(Integer.parseInt(list.get(position).getBadge()));
        holder.badge.setBadgeTextSize(10, true);
        holder.badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
            }
        });


        // The listener is rebuilt on each bind so it carries the current position.
        holder.ZhuYe_LL.setOnClickListener(new MyListen(position, holder.badge));

        return convertView;
    }


    private class MyListen implements View.OnClickListener {
        int position;
        String str;

        public MyListen(int position, Badge badge) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.getPosition(position);
        }
    }

    class ViewHolder {
        private TextView gridview_text;
        private RelativeLayout ZhuYe_LL;
        private ImageView gridview_iv;
        private Badge badge;
    }


    /**
     * Casts to LinearLayout.LayoutParams, so the cell's parent in the inflated layout must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    private void setKuanAndGao(RelativeLayout ll, int width, int height) {
        LinearLayout.LayoutParams linearParams_third = (LinearLayout.LayoutParams) ll.getLayoutParams();
        linearParams_third.height = height;
        linearParams_third.width = width;
        ll.setLayoutParams(linearParams_third);
    }


}
