/*
 * Builds one pager page: a two-line chart of planned against actual values for the bean whose
 * index in the shared title list matches this fragment's content string. newInstance stores the
 * title list, bean list and pager in static fields, so every instance reads whatever the latest
 * call passed. onCreateView finds the index, setData configures the chart from that bean, and then
 * enableFilledLines and hideTop adjust the data sets already attached. ChartListener toggles the
 * pager's swiping during touches so that sideways drags on the chart do not turn the page.
 */
package com.belrivia.wyp.oa;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import bean.ListBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public final class TestFragment extends Fragment {
    /**
     * Bundle key for mContent; onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String KEY_CONTENT = "TestFragment:Content";
    /**
     * Static, so every fragment of this class shares it; newInstance sets it, and ChartListener
     * and setChartScaleX use it to lock or free page swiping.
     */
    static NoScrollViewPager viewPager1;
    /**
     * Static bean list indexed by the position found in onCreateView; setData reads the chart
     * values, labels and marker data from that entry.
     */
    static List<ListBean> javaBeanArrayList;
    /**
     * Title shown by this page, matched with equals against mDataList; newInstance prefixes an
     * empty string, so a null content becomes the text null.
     */
    private String mContent = "???";
    private static List<String> mDataList;
    private Context context;
    private int pos;

    /**
     * Only mContent is per instance; the other arguments overwrite the static fields for all
     * existing fragments, and context and pos are not read here.
     */
    public static TestFragment newInstance(String content, List<String> dataList, Context context, List<ListBean> javaBeanArrayList1, NoScrollViewPager viewPager, int pos) {
        TestFragment fragment = new TestFragment();
        fragment.mContent = "" + content;
        mDataList = dataList;
        javaBeanArrayList = javaBeanArrayList1;
        viewPager1=viewPager;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment that the system rebuilds is created without newInstance, so without this step
        // mContent would keep its default placeholder.
        if ((savedInstanceState != null)
                && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays -1 when no title matches, and setData then returns before configuring anything, so
        // the page holds a bare chart.
        int pos=-1;
        LineChart mDoubleLineChar = new LineChart(getActivity());
      LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(50, 50, 50, 50);
        // The loop does not break, so with duplicate titles the last match wins; for example,
        // titles A, B, A with content A give pos 2.
        for (int i=0;i<mDataList.size();i++){
            if (mDataList.get(i).equals(mContent)){
                pos=i;
            }
            Log.e("warn",mDataList.get(i)+":"+mContent);
        }
        setData(pos, mDoubleLineChar);
        layout.addView(mDoubleLineChar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
    }
    //折线图数据填充

    private void setData(int position, LineChart mDoubleLineChar) {
        // Rejects a missing bean list and any index outside it; for example, pos 3 with 3 beans
        // returns here.
        if (javaBeanArrayList == null || position < 0 || javaBeanArrayList.size() <=position ){
            return;
        }
        // Index 0 colors the planned line and index 1 the actual line, matching j in the loop
        // below.
        List<Integer> list_color = new ArrayList<>();
        list_color.add(Color.rgb(128, 0, 128));//计划紫色
        list_color.add(Color.rgb(0, 0, 255));//实际蓝色

        //设置基础属性
        mDoubleLineChar.setNoDataText("暂无数据");
        mDoubleLineChar.setBackgroundResource(R.color.white);
        mDoubleLineChar.setDrawGridBackground(false);//true表示可以画背景的矩形网格，false就是没有网格了
        mDoubleLineChar.setPinchZoom(false);//如果为true就表示x轴和y轴可以同时缩。如果为false那x轴和y轴就不能同时缩放
        mDoubleLineChar.setTouchEnabled(true);//是否可触摸
        mDoubleLineChar.setDragEnabled(true);//是否可拖拽
        mDoubleLineChar.setScaleEnabled(false);//是否可以缩放 x和y轴
        mDoubleLineChar.animateXY(2000, 2000);

        mDoubleLineChar.setOnTouchListener(new ChartListener(mDoubleLineChar));


        MyMarkerView mv=new MyMarkerView(getActivity(), R.layout.custom_marker_view,javaBeanArrayList.get(position));
        mDoubleLineChar.setMarkerView(mv);

        //x
        ArrayList<String> xVals = new ArrayList<>();
        // One label per getXValues entry; y entries take their index k as x, so label i sits under
        // point i of each line.
        for (int i = 0; i < javaBeanArrayList.get(position).getXValues().size(); i++) {
            String dateStr = javaBeanArrayList.get(position).getXValues().get(i).getxValues();
            xVals.add(dateStr);
        }

        XAxis xAxis = mDoubleLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(6f);
        xAxis.setLabelRotationAngle(-30f);
        //y
        YAxis rightAxis = mDoubleLineChar.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mDoubleLineChar.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        // The left axis is pinned from 0 to 100 with six labels, which are not forced.
        leftAxis.setLabelCount(6, false);
        leftAxis.setAxisMaxValue(100f);
        leftAxis.setSpaceTop(15f);//最大值和轴顶部之间的空隙
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.BLACK);
        //图例
        Legend mLegend = mDoubleLineChar.getLegend();
        mLegend.setEnabled(false);//不显示图例

        LineDataSet set1 = null;
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Two series: j 0 builds the planned line from getJHXYValues and j 1 builds the actual
        // line from getSJXYValues.
        int index = 2;

        //设置折线数据
        for (int j = 0; j < index; j++) {//j=0，绘制一条线 计划值        j=1，绘制一条线 实际值

            ArrayList<Entry> yVals = new ArrayList<>();
            if (j == 0) {
                for (int k = 0; k < javaBeanArrayList.get(position).getJHXYValues().size(); k++) {
                    // Each yValues string goes through Float.parseFloat, so a non-numeric or null
                    // value throws out of setData and the view is not created.
                    yVals.add(new Entry(Float.parseFloat(javaBeanArrayList.get(position).getJHXYValues().get(k).getyValues()), k));//将数据保存到Entry中
                }
                set1 = new LineDataSet(yVals, "计划值");//设置一组线呀

            } else if (j == 1) {
                for (int k = 0; k < javaBeanArrayList.get(position).getSJXYValues().size(); k++) {
                    yVals.add(new Entry(Float.parseFloat(javaBeanArrayList.get(position).getSJXYValues().get(k).getyValues()), k));//将数据保存到Entry中
                }
                set1 = new LineDataSet(yVals, "实际值");//设置一组线呀
            }


            //线
            set1.setColor(list_color.get(j));//设置线的颜色
            //值
            set1.setValueTextColor(Color.BLACK);//设置每个点的值的颜色
            //圆
            set1.setCircleColor(list_color.get(j));
            set1.setLineWidth(1f);//折线宽度
            set1.setCircleColorHole(list_color.get(j));//设置每个点中间的洞的颜色
            // A tapped point is highlighted in red with a crosshair of width 2, and the marker
            // view appears there.
            set1.setHighLightColor(Color.rgb(255, 0, 0));//击中点的高亮颜色

            set1.setHighlightLineWidth(2f);//高光线宽
            set1.setHighlightEnabled(true);//选中拐点,是否开启高亮效果(显示十字线)

            dataSets.add(set1); // add the datasets
        }
        // The bean's planned start and end times go to the chart data through setJh, and setReal
        // receives the bean's real values.
        List<String> list_jh = new ArrayList<>();
        list_jh.add(javaBeanArrayList.get(position).getJH_minTime());
        list_jh.add(javaBeanArrayList.get(position).getJH_maxTime());
        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);
        data.setJh(list_jh);
        data.setReal(javaBeanArrayList.get(position).getRealXyValues());
        data.setXVals(xVals);

        // set data
        mDoubleLineChar.setData(data);

        mDoubleLineChar.invalidate();


        // Both helpers read getData(), so they must run after setData has attached the LineData.
        enableFilledLines(mDoubleLineChar);
        hideTop(mDoubleLineChar);
    }

    //2条折线都要绘制背景线
    private void enableFilledLines(LineChart mDoubleLineChar) {
        // The cast holds because setData adds only LineDataSet instances.
        List<ILineDataSet> setsFilled = mDoubleLineChar.getData().getDataSets();

        for (ILineDataSet iSet : setsFilled) {

            LineDataSet set = (LineDataSet) iSet;
            set.setDrawFilled(true);
        }

        mDoubleLineChar.invalidate();
    }

    //点的数值是否显示
    private void hideTop(LineChart mDoubleLineChar) {
        // Hides the value text on every point of both lines, which leaves the marker as the way to
        // read values.
        List<ILineDataSet> sets = mDoubleLineChar.getData().getDataSets();

        for (ILineDataSet iSet : sets) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(false);
        }

        mDoubleLineChar.invalidate();
    }


    private class ChartListener implements View.OnTouchListener {
        LineChart linechart;

        public ChartListener(LineChart linechart) {
            this.linechart = linechart;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // issx is true only when scale X and scale Y both differ from 1; it then asks the
            // parent views not to intercept this gesture.
            boolean issx=false;
            if (linechart.getScaleX() != 1 && linechart.getScaleY() != 1) {
                issx = true;
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // On touch down the pager is locked while the chart is at scale 1 or below, so a
                // sideways drag moves the chart instead of the page.
                setChartScaleX(linechart);
                linechart.getParent().requestDisallowInterceptTouchEvent(issx);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) { //当手指移动时
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {  //当手指抬起时
                // Lifting the finger always frees the pager again, whatever setChartScaleX
                // decided.
                viewPager1.setNoScroll(false);
            }
            // Returning false lets the chart's own touch handling run after this listener.
            return false;//图表自身也可以手势拖动和放大
        }
    }

    /**
     * Scale X of 1 or less, such as the default 1, sets no-scroll on the pager; above 1, swiping
     * stays enabled; a null chart also locks it.
     */
    public void setChartScaleX(LineChart barChart) {
        if (barChart != null) {
            if (barChart.getScaleX() <=1) {
                viewPager1.setNoScroll(true);
            } else {
                viewPager1.setNoScroll(false);
            }
        }else{
            viewPager1.setNoScroll(true);
        }
    }
}
