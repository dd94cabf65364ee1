/*
 * Builds one line-chart page per title in the title list for a swipeable pager, and filters touch
 * gestures so chart drags and pager swipes do not fight. instantiateItem inflates a page, fills
 * its chart from the bean at the same index and tags the page with its title; getItemPosition
 * later matches that tag. Each page's chart gets two data sets, plan and actual, drawn against
 * shared X labels. A ChartListener per chart and setChartScaleX both toggle the pager's no-scroll
 * flag, so they share that pager state.
 */
package com.belrivia.wyp.oa;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are keyed by mDataList: page i shows title i and chart data from javaBeanArrayList1 at
 * index i.
 */
public class ExamplePagerAdapter extends PagerAdapter implements OnChartValueSelectedListener {

    /**
     * Page titles; their count is the page count, and each title is also the page's view tag.
     */
    private List<String> mDataList;
    private Context context;
    /**
     * Chart data per page, matched to titles by index.
     */
    List<ListBean> javaBeanArrayList1;
    /**
     * Pager whose no-scroll flag the touch handlers set.
     */
    private NoScrollViewPager viewPager;
    /**
     * Leaves context, bean list and pager null, while instantiateItem and the touch listener use
     * them.
     */
    public ExamplePagerAdapter(List<String> dataList) {
        mDataList = dataList;
    }
    /**
     * The only constructor that sets everything instantiateItem and the chart touch handling need.
     */
    public ExamplePagerAdapter(List<String> dataList, Context context, List<ListBean> javaBeanArrayList1,NoScrollViewPager viewPager) {
        mDataList = dataList;
        this.context=context;
        this.javaBeanArrayList1=javaBeanArrayList1;
        this.viewPager=viewPager;
    }
    @Override
    public int getCount() {
        // A null title list yields zero pages rather than an exception.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.viewpageritem_layout, null);
        init(convertView,position);
        // The title tag lets getItemPosition find this page's current index after the list
        // changes.
        convertView.setTag(mDataList.get(position));
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view added in instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Relies on the tag set in instantiateItem.
        String text = (String) ((View) object).getTag();
        // A page is matched by its title tag in mDataList. A title no longer in the list returns
        // POSITION_NONE, so the pager drops that page.
        int index = mDataList.indexOf(text);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    /**
     *初始化：
     * @param convertView
     * @param position 传递过来的值，用于区分显示的是哪个界面
     */
    private void init(View convertView, int position) {

        // The inflated item layout must contain a LineChart with this id, or the cast fails.
        LineChart  mDoubleLineChar = (LineChart) convertView.findViewById(R.id.mDoubleLineChar);

        setData(position, mDoubleLineChar);

    }
    /**
     *双线图表数据初始化
     */
    private void setData( int position, LineChart mDoubleLineChar) {
        // If no bean exists for this index, the chart is left with no data set here.
        if (javaBeanArrayList1 != null && javaBeanArrayList1.size() > position) {
            // Color at index p styles data set p: purple for plan (p=0), blue for actual (p=1).
            List<Integer> list_color = new ArrayList<>();
            list_color.add(Color.rgb(128, 0, 128));
            list_color.add(Color.rgb(0, 0, 255));
            mDoubleLineChar.setNoDataText("暂无数据");
            mDoubleLineChar.setBackgroundResource(R.color.white);
            mDoubleLineChar.setDrawGridBackground(false);
            mDoubleLineChar.setPinchZoom(false);// 禁止XY轴同时双指缩放
            mDoubleLineChar.setTouchEnabled(true);// 设置是否可以触摸
            mDoubleLineChar.setDragEnabled(true);// 允许滑动更改坐标轴
            mDoubleLineChar.setScaleEnabled(false);// 设置是否允许缩放
            mDoubleLineChar.animateXY(2000, 2000);// 设置动画效果
            mDoubleLineChar.setOnChartValueSelectedListener(this);
            mDoubleLineChar.setOnTouchListener(new ChartListener(mDoubleLineChar));
            // The marker view gets this page's bean.
            MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view,javaBeanArrayList1.get(position));
            // set the marker to the chart
            mDoubleLineChar.setMarkerView(mv);
            ArrayList<String> xlist = new ArrayList<>();
            // X labels are taken in order; a label's index is the x index of the entries below.
            for(int i=0;i<javaBeanArrayList1.get(position).getXValues().size();i++){
                xlist.add(javaBeanArrayList1.get(position).getXValues().get(i).getxValues());
            }
            XAxis xAxis = mDoubleLineChar.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setAvoidFirstLastClipping(true);// 图表将避免第一个和最后一个标签条目被裁减在图表或屏幕的边缘
            xAxis.setDrawAxisLine(true);// 绘制x轴
            xAxis.setDrawGridLines(true);// 设置x轴上竖线||即经过x轴刻度绘制网格线
            xAxis.setTextSize(6);//X坐标字体大小
            xAxis.setLabelRotationAngle(-30f);//顺时针偏转30度
            YAxis rightAxis = mDoubleLineChar.getAxisRight();
            rightAxis.setEnabled(false);// 设置右Y轴上的标签是否启用；

            YAxis leftAxis = mDoubleLineChar.getAxisLeft();

            leftAxis.setDrawAxisLine(true);// Y轴是否绘制沿着L轴线

            leftAxis.setLabelCount(6, false);// 标签计数，如果“强制”设置为假，系统将自动计算一个数保证轴标签均匀分布
            // The Y range is fixed from 0 to 120 rather than fitted to the data.
            leftAxis.setAxisMaxValue(120f);// 自定义Y轴的最大值
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinValue(0f);// 最小值
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//表示的位置
            leftAxis.setTextColor(Color.BLACK);//Y坐标字体颜色
            Legend mLegend = mDoubleLineChar.getLegend();
            mLegend.setEnabled(false);// 是否绘制图例

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();// 折线

            int count2=2;
            LineDataSet set1 = null;
            // Two passes build the plan set (p=0) and then the actual set (p=1); set1 is assigned
            // in each pass before use.
            for (int p = 0; p < count2; p++) {

                ArrayList<Entry> yVals1 = new ArrayList<Entry>();//x轴，y轴的值
                if(p==0){
                    for (int i = 0; i < javaBeanArrayList1.get(position).getJHXYValues().size(); i++) {
                        // Each entry's x is its list index and its y is the parsed string, so "35"
                        // at index 2 becomes Entry(35f, 2); a string that is not a number throws
                        // NumberFormatException.
                        yVals1.add(new Entry(Float.parseFloat(javaBeanArrayList1.get(position).getJHXYValues().get(i).getyValues()), i));
                    }
                    set1 = new LineDataSet(yVals1, "计划值");
                }else if(p==1){
                    for (int i = 0; i < javaBeanArrayList1.get(position).getSJXYValues().size(); i++) {
                        yVals1.add(new Entry(Float.parseFloat(javaBeanArrayList1.get(position).getSJXYValues().get(i).getyValues()), i));
                    }
                    set1 = new LineDataSet(yVals1, "实际值");
                }

                set1.setColor(list_color.get(p));//设置线颜色
                set1.setValueTextColor(Color.BLACK);// 设置数值文件的颜色
                set1.setCircleColor(list_color.get(p));// 设置“圆”的颜色
                set1.setLineWidth(1f);// 折线宽度
                set1.setCircleColorHole(list_color.get(p));
                set1.setHighLightColor(Color.rgb(255, 0, 0));//设置点击某个点时，横竖两条线的颜色
                set1.setHighlightLineWidth(2f);
                set1.setHighlightEnabled(true);//设置是否允许高亮选中的点
                dataSets.add(set1); // add the datasets
            }

            // Holds the plan minimum time first and the plan maximum time second, in that order.
            List<String> list = new ArrayList<>();
            list.add(javaBeanArrayList1.get(position).getJH_minTime());
            list.add(javaBeanArrayList1.get(position).getJH_maxTime());
            // Both data sets share xlist, so set sizes are expected to line up with the label
            // count.
            LineData data = new LineData(xlist, dataSets);
            data.setJh(list);
            data.setReal(javaBeanArrayList1.get(position).getRealXyValues());
            data.setXVals(xlist);
            // set data
            mDoubleLineChar.setData(data);
            mDoubleLineChar.invalidate();
            BarLineChartTouchListener.setHighlightPostion();
            // These two helpers read the data back from the chart, so they must run after setData.
            setDataSetsFilled( mDoubleLineChar);
            hideTop( mDoubleLineChar);
            Highlight highlights = new Highlight(0, 0);
            // Highlights x index 0 of data set 0, so the first point starts selected.
            mDoubleLineChar.highlightValues(new Highlight[]{highlights});
        }
    }
    private void setMargin( Button button){
        RelativeLayout.LayoutParams layout=(RelativeLayout.LayoutParams)button.getLayoutParams();
        layout.setMargins(166, 0, 0, 0);
        button.setLayoutParams(layout);
    }
    /**
     * Turns on the area fill under every line.
     */
    private void setDataSetsFilled(LineChart mDoubleLineChar) {
        List<ILineDataSet> setsFilled = mDoubleLineChar.getData().getDataSets();
        for (ILineDataSet iSet : setsFilled) {
            LineDataSet set = (LineDataSet)iSet;
            set.setDrawFilled(true);
        }
        mDoubleLineChar.invalidate(); //重新绘制
    }
    /**
     * Hides the value labels printed at each point.
     */
    private void hideTop(LineChart mDoubleLineChar) {
        List<ILineDataSet> sets = mDoubleLineChar.getData().getDataSets();
        for (ILineDataSet iSet : sets) {
            LineDataSet set = (LineDataSet)iSet;
            set.setDrawValues(false);
        }
        mDoubleLineChar.invalidate(); //重新绘制
    }
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
    /**
     * Scale 1 or less, or no chart, sets the pager's no-scroll flag; only a zoomed-in chart clears
     * it.
     */
    public void setChartScaleX(LineChart barChart) {
        if(barChart!=null){
            if (barChart.getScaleX() <= 1) {
                viewPager.setNoScroll(true);
            } else {
                viewPager.setNoScroll(false);
            }
        }else{
            viewPager.setNoScroll(true);
        }

    }
    private int index1=0;
    /**
     * Returns false from onTouch, so the chart still gets every event after this listener has
     * adjusted the pager.
     */
    private class ChartListener implements View.OnTouchListener {
        LineChart linechart;

        public ChartListener(LineChart linechart) {
            this.linechart=linechart;
        }

        //设置图表不被放大或缩小时，手势滑动显示所有的图表。放大或者缩小后，viewPage滑动不能用
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean isScaled=false;
            // Counts as scaled only when both the X and Y scale differ from 1; zooming on one axis
            // alone leaves isScaled false.
            if(linechart.getScaleX()!=1&&linechart.getScaleY()!=1){
                isScaled=true;
            }else{
                isScaled=false;
            }
            if(event.getAction()!=MotionEvent.ACTION_DOWN){
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    // Highlight positions are read from a static on the chart touch listener; only
                    // the first value is compared.
                    List<Float> list_pos= BarLineChartTouchListener.getHighlightPostion();
                    // The pager is locked on every move; with no highlight positions it stays
                    // locked until the finger lifts.
                    viewPager.setNoScroll(true);
                    if (list_pos.size() != 0) {
                        // Example: a move at x=500 with the highlight at 350 is 150 px away, under
                        // 300, so the parent is asked to stop intercepting only if the chart is
                        // scaled; at x=700 it is 350 away and the pager may scroll again.
                        if (Math.abs(event.getX() - list_pos.get(0)) < 300) {
                            linechart.getParent().requestDisallowInterceptTouchEvent(isScaled);
                        }else{
                            viewPager.setNoScroll(false);
                        }
                    }
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    // Lifting the finger always releases the pager.
                    viewPager.setNoScroll(false);
                }
            }
            return false;
        }
    }
}
