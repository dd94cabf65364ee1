/*
 * Chart marker for MPAndroidChart that, when a point is highlighted, shows a time label and one
 * text line per item for that x index. The chart calls refreshContent with the selected Entry;
 * both the item lists and the time label are looked up in the ListBean given to the constructor,
 * using the entry's x index. The offset overrides place the marker above and to the left of the
 * point.
 */
package com.belrivia.wyp.oa;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.JHXY;
import bean.ListBean;
import bean.TPA;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class MyMarkerView extends MarkerView {
    private TextView tvContent;
    private RelativeLayout tvContent_title;
    private TextView tv_time;
    /**
     * Supplies the per-index TPA lists and the x labels.
     */
    private ListBean LB;

    public MyMarkerView(Context context, int layoutResource, ListBean lb) {
        super(context, layoutResource);
        tvContent=(TextView)findViewById(R.id.tvContent);
        tvContent_title = (RelativeLayout) findViewById(R.id.tvContent_title);
        tv_time= (TextView) findViewById(R.id.tv_time);
        LB=lb;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //在这里我们可以得到对应的字
        String time = getTime(e.getXIndex());
        // Each list stays null when the x index is past its outer list, so a missing index yields
        // empty text instead of an exception.
        List<TPA> list_=null;
        List<TPA> list_1=null;
        if (e.getXIndex()<LB.getList_tpa().size()){
            list_= LB.getList_tpa().get(e.getXIndex());
        }
        if (e.getXIndex()<LB.getList_a().size()){
            list_1= LB.getList_a().get(e.getXIndex());
        }
        String str="";
        // Each line reads "XLMC:T:t(JHDW) P:p(JHDW) A:a(JHDW)", with a newline after every line
        // but the last, so two items give one "\n" and no trailing newline.
        for (int i = 0; list_ != null && i < list_.size(); i++) {
            // A is taken from list_1 at the same index when it has one; otherwise the branch below
            // falls back to list_'s own getA, while JHDW always comes from list_.
            if ( i<list_.size()&&list_1 != null&&i<list_1.size()){
                if (i!=list_.size()-1){
                    str = str +list_.get(i).getXLMC()+":T:"+list_.get(i).getT()
                            +"("+list_.get(i).getJHDW()+") "+
                            "P:"+list_.get(i).getP()+"("+list_.get(i).getJHDW()+") "+
                            "A:"+list_1.get(i).getA()+"("+list_.get(i).getJHDW()+")"+"\n";
                }else {
                    str = str +list_.get(i).getXLMC()+":T:"+list_.get(i).getT()
                            +"("+list_.get(i).getJHDW()+") "+
                            "P:"+list_.get(i).getP()+"("+list_.get(i).getJHDW()+") "+
                            "A:"+list_1.get(i).getA()+"("+list_.get(i).getJHDW()+")";
                }
            }else {
                if (i!=list_.size()-1){
                    str = str +list_.get(i).getXLMC()+":T:"+list_.get(i).getT()
                            +"("+list_.get(i).getJHDW()+") "+
                            "P:"+list_.get(i).getP()+"("+list_.get(i).getJHDW()+") "+
                            "A:"+list_.get(i).getA()+"("+list_.get(i).getJHDW()+")"+"\n";
                }else {
                    str = str +list_.get(i).getXLMC()+":T:"+list_.get(i).getT()
                            +"("+list_.get(i).getJHDW()+") "+
                            "P:"+list_.get(i).getP()+"("+list_.get(i).getJHDW()+") "+
                            "A:"+list_.get(i).getA()+"("+list_.get(i).getJHDW()+")";
                }
            }

        }
        tv_time.setText(time);
        tvContent.setText(str+"");
    }

    @Override
    public int getXOffset(float xpos) {
        // places the marker-view to the left of the selected point
        return -(getWidth() );
    }

    @Override
    public int getYOffset(float ypos) {
        // places the marker-view above the selected point
        return -(getHeight());
    }

    /**
     * xValue must be a valid index into getXValues(); all spaces are removed from the label, so "1
     * 2" becomes "12".
     */
    private String getTime(int xValue) {
        if (LB != null) {
            JHXY jhxy = LB.getXValues().get(xValue);
            return jhxy.getxValues().replaceAll(" ", "");
        } else {
            return "";
        }
    }
}
