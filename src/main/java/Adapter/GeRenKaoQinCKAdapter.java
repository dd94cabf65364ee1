/*
 * Shows daily attendance rows from ListBean: the date, up to two clock entries each split into
 * date and time parts, a range line, a source icon, and a status badge (DaKa_BK1). The badge is
 * driven by the filter string sb given at construction. For the four single statuses it gets a
 * fixed colour and letter, while for "全部" it takes each row's Shuoming. In "全部" mode the badge is
 * hidden when Shuoming is empty or when the row's date equals newTiem. updateListView swaps the
 * list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GeRenKaoQinCKAdapter extends BaseAdapter {
    /**
     * Both values are fixed for the adapter's lifetime, sb picks the badge mode and newTiem is
     * compared with each row's getKq_date.
     */
    String sb, newTiem;
    private Context context;
    private List<ListBean> list;

    public GeRenKaoQinCKAdapter(Context context, List<ListBean> list, String sb, String newTiem) {
        this.context = context;
        this.list = list;
        this.newTiem = newTiem;
        this.sb = sb;
    }

    /**
     * Replaces the list reference only, and sb and newTiem keep their constructor values.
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
        ViewHolder cbvh;
        // Views are found once on inflation and cached in the tag, and recycled rows reuse them.
        if (convertView == null) {
            cbvh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gerenkaoqinadapter_layout, null);
            cbvh.DAKA_Data = ((TextView) convertView.findViewById(R.id.DAKA_grData1));
            //时间
            cbvh.DAKA_position1 = (TextView) convertView.findViewById(R.id.DAKA_position1);
            cbvh.DAKA_position11 = (TextView) convertView.findViewById(R.id.DAKA_position11);
            cbvh.DaKa_BK1 = (TextView) convertView.findViewById(R.id.DaKa_BK1);
            cbvh.DAKA_fanwei1 = ((TextView) convertView.findViewById(R.id.DAKA_fanwei1));
            //时间2
            cbvh.DAKA_position2 = ((TextView) convertView.findViewById(R.id.DAKA_position2));
            cbvh.DAKA_position22 = ((TextView) convertView.findViewById(R.id.DAKA_position22));
            //地址2
            cbvh.DAKA_fanwei2 = ((TextView) convertView.findViewById(R.id.DAKA_fanwei2));
            //打卡图标
            cbvh.daka_shizhong11 = ((ImageView) convertView.findViewById(R.id.daka_shizhong11));
            cbvh.daka_shizhong12 = ((ImageView) convertView.findViewById(R.id.daka_shizhong12));
            cbvh.DAKA_Rll2 = (RelativeLayout) convertView.findViewById(R.id.DAKA_Rll2);
            cbvh.DAKA_Rll1 = (RelativeLayout) convertView.findViewById(R.id.DAKA_Rll1);


            convertView.setTag(cbvh);
        } else {
            cbvh = (ViewHolder) convertView.getTag();
        }
//日期
        cbvh.DAKA_Data.setText(list.get(position).getKq_date());
//第1个打卡
        String time1 = list.get(position).getDakaTime1();
        String time11 = "";
        // An empty value hides the first block. A non-empty value shorter than 12 characters is
        // shown whole in the date field with an empty time field.
        if (time1.equals("") || time1.length() < 12) {
            if (time1.equals("")) {
                cbvh.DAKA_Rll1.setVisibility(View.GONE);
            } else {
                cbvh.DAKA_Rll1.setVisibility(View.VISIBLE);
            }

        } else {
            cbvh.DAKA_Rll1.setVisibility(View.VISIBLE);
            // For a value laid out as "YYYY-MM-DD HH:MM:SS", the part from index 11 becomes
            // "HH:MM:SS" and the first 10 characters become "YYYY-MM-DD", with index 10 dropped as
            // the separator. The length check of at least 12 guarantees both substring calls are
            // in range.
            time11 = time1.substring(11);
            time1 = time1.substring(0, 10);
        }

        cbvh.DAKA_position1.setText(time1);
        cbvh.DAKA_position11.setText(time11);
        // Both branches write the same "范围:" plus FW_Name text, so the range shows whenever
        // DaKa_From is non-null whatever its value.
        if (list.get(position).getDaKa_From() != null) {
            if (list.get(position).getDaKa_From().equals("手机打卡")) {
                cbvh.DAKA_fanwei1.setText("范围:" + list.get(position).getFW_Name());
            } else {
                if (list.get(position).getDaKa_From() != null) {
                    cbvh.DAKA_fanwei1.setText("范围:" + list.get(position).getFW_Name());
                }
            }
        }
//第2个打卡
        String time2 = list.get(position).getDakaTime2();
        String time22 = "";
        if (time2.equals("") || time2.length() < 12) {
            if (time2.equals("")) {
                cbvh.DAKA_Rll2.setVisibility(View.GONE);
            } else {
                cbvh.DAKA_Rll2.setVisibility(View.VISIBLE);
            }

        } else {
            cbvh.DAKA_Rll2.setVisibility(View.VISIBLE);
            time22 = time2.substring(11);
            time2 = time2.substring(0, 10);
        }

        cbvh.DAKA_position2.setText(time2);
        cbvh.DAKA_position22.setText(time22);
        if (list.get(position).getDaKa_From_XB() != null) {
            if (list.get(position).getDaKa_From_XB().equals("手机打卡")) {
                cbvh.DAKA_fanwei2.setText("范围:" + list.get(position).getFW_Name_XB());
            } else {
                if (list.get(position).getDaKa_From_XB() != null) {
                    cbvh.DAKA_fanwei2.setText("范围:" + list.get(position).getFW_Name_XB());
                }
            }
        }

        //如果是手机打卡就是是手机的图标
        if (list.get(position).getDaKa_From() != null) {
            if (list.get(position).getDaKa_From().equals("手机打卡")) {
                cbvh.daka_shizhong11.setImageResource(R.mipmap.shouji);
            } else {
                if (list.get(position).getFanWei_ID().equals("")) {
                    cbvh.daka_shizhong11.setImageResource(R.mipmap.dakaji);
                } else {
                    cbvh.daka_shizhong11.setImageResource(R.mipmap.dakaji);
                }
            }
        }
        // Same icon choice for the second entry, using DaKa_From_XB and FanWei_ID_XB.
        if (list.get(position).getDaKa_From_XB() != null) {
            if (list.get(position).getDaKa_From_XB().equals("手机打卡")) {
                cbvh.daka_shizhong12.setImageResource(R.mipmap.shouji);
            } else {
                if (list.get(position).getFanWei_ID_XB().equals("")) {
                    cbvh.daka_shizhong12.setImageResource(R.mipmap.dakaji);
                } else {
                    cbvh.daka_shizhong12.setImageResource(R.mipmap.dakaji);
                }
            }
        }
        //判断值换颜色
        if (sb.equals("迟到")) {
            cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.chidao));
            cbvh.DaKa_BK1.setText("迟");
        } else if (sb.equals("早退")) {
            cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.zaotui));
            cbvh.DaKa_BK1.setText("退");
        } else if (sb.equals("未打卡")) {
            cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.weidaka));
            cbvh.DaKa_BK1.setText("未");
        } else if (sb.equals("旷工")) {
            cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.kuanggong));
            cbvh.DaKa_BK1.setText("旷");
        } else if (sb.equals("全部")) {
            if (list.get(position).getShuoming().equals("迟")) {
                cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.chidao));
            } else if (list.get(position).getShuoming().equals("退")) {
                cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.zaotui));
            } else if (list.get(position).getShuoming().equals("旷")) {
                cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.kuanggong));
            } else if (list.get(position).getShuoming().equals("未")) {
                cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.weidaka));
            } else {
                cbvh.DaKa_BK1.setBackground(context.getResources().getDrawable(R.drawable.quanbu1));
            }
            // An empty Shuoming hides the badge. A row whose date equals newTiem also hides it.
            // Otherwise the badge shows the Shuoming text, so "迟" on another date shows "迟" on the
            // chidao background.
            if (list.get(position).getShuoming().equals("")) {
                cbvh.DaKa_BK1.setVisibility(View.GONE);
            } else {
                if (list.get(position).getKq_date().equals(newTiem)) {
                    cbvh.DaKa_BK1.setVisibility(View.GONE);
                } else {
                    cbvh.DaKa_BK1.setVisibility(View.VISIBLE);
                    cbvh.DaKa_BK1.setText(list.get(position).getShuoming());
                }
            }

        }
        return convertView;
    }

    /**
     * Writes time1 into t1 and then time2 into t2, with no splitting or checks.
     */
    private void getTime(TextView t1, String time1, TextView t2, String time2) {
        t1.setText(time1);
        t2.setText(time2);
    }

    /**
     * Holds the views cached at inflation, and fields that getView never assigns stay null.
     */
    private class ViewHolder {
        TextView DAKA_Data, DAKA_Data1, DAKA_Data12;
        TextView DAKA_position, DAKA_fanwei, sb_dahx;
        TextView DAKA_position1, DAKA_fanwei1, DAKA_position11;
        TextView daka_sbtime_2, DAKA_position2, DAKA_position22, DAKA_fanwei2, DAKA_Data2;
        ImageView daka_shizhong11, daka_shizhong12;
        TextView DaKa_BK1;
        RelativeLayout DAKA_Rll1, DAKA_Rll2;
    }

}
