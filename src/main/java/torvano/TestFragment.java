/*
 * Shows one ListBean from a shared list as a two-series line chart on a view pager page. A caller
 * builds the fragment with newInstance, then calls getCL_Data with a list index. That call
 * registers a progress dialog in the single.getInstance() collection, calls rq.getJH_MAXorMinTime
 * on a background thread, and posts the index (or -1 on an exception) to handler. The handler
 * closes the registered dialogs and calls setData, which sets up axes, colours, a today marker and
 * the planned and actual data sets. ChartListener turns the pager's swiping on and off while the
 * chart is dragged.
 */
package torvano;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bean.ListBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.belrivia.wyp.oa.MyMarkerView;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import utils.FENGERIQI;
import utils.MyProgressDialog;

public final class TestFragment extends Fragment {

    /**
     * Bundle key under which mContent is saved; onCreate reads it back only when the saved state
     * contains it.
     */
    private static final String KEY_CONTENT = "TestFragment:Content";

    private String mContent = "???";

    public LineChart mDoubleLineChar;
    private View convertView;
    /**
     * These fields are set only through newInstance. A fragment built by the empty constructor
     * keeps them null, and then setData's null check skips drawing.
     */
    private ArrayList<ListBean> list;
    private List<String> list_name;
    private FENGERIQI rq;
    private Context context;
    public LinearLayout Tu_RL;
    /**
     * The DrawView currently inside Tu_RL, kept so the next result can remove it before adding a
     * new one and leave only one overlay.
     */
    public DrawView view;
    public MyProgressDialog ProgressDialog;
    private NoScrollViewPager viewPager;
    public int pos;
    /**
     * Chart mode flag. True draws a coloured planned/actual chart; false draws series and labels
     * with colour 0, which is fully transparent, and overlays a DrawView. getCL_Data sets it
     * before starting the thread, and handler reads it after.
     */
    public boolean isGTUORTB = true;
    private boolean isVisibleToUser1 = false;
    public List<MyProgressDialog> list_dialog = new ArrayList<MyProgressDialog>();

    public TestFragment() {
    }


    /**
     * Fields are assigned directly rather than through an arguments bundle, so only mContent
     * survives through onSaveInstanceState.
     */
    public static TestFragment newInstance(String content, ArrayList<ListBean> list,
                                           List<String> list_name, FENGERIQI rq, Context context, NoScrollViewPager viewPager) {
        TestFragment fragment = new TestFragment();
        fragment.mContent = content;
        fragment.list = list;
        fragment.list_name = list_name;
        fragment.rq = rq;
        fragment.context = context;
        fragment.viewPager = viewPager;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params of the inflated root are not resolved against the
        // container.
        convertView = inflater.inflate(R.layout.viewpageritem_layout, null);
        Tu_RL = (LinearLayout) convertView.findViewById(R.id.Tu_RL);
        mDoubleLineChar = (LineChart) convertView.findViewById(R.id.mDoubleLineChar);


        return convertView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void getCL_Data(final int pos, boolean isGTUorTB) {
        // Work starts only when the shared dialog collection is empty, so calls made while a
        // dialog is still registered are ignored.
        if(single.getInstance().size()<=0){
            isGTUORTB = isGTUorTB;
            ProgressDialog = new MyProgressDialog(context, false, "");
            single.getInstance().add(ProgressDialog);
            // Any exception from the background call is turned into the -1 code, so the handler
            // always receives exactly one message per started thread.
            new Thread() {
                public void run() {
                    super.run();

                    try {
                        rq.getJH_MAXorMinTime(list, pos);
                        Message msg = Message.obtain();
                        // The list index travels as msg.what, so pos must be non-negative; -1 is
                        // reserved for failure.
                        msg.what = pos;
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        Message msg = Message.obtain();
                        msg.what = -1;
                        handler.sendMessage(msg);
                    }

                }
            }.start();
        }

    }

    /**
     * Created with the no-argument constructor while the fragment is constructed, so it uses that
     * thread's Looper, and handleMessage runs there, where views can be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int ResultCode = msg.what;
            //关闭dialog
            can();
            if (ResultCode != -1) {
                if (isGTUORTB) {
                    setData(ResultCode, isGTUORTB);
                } else {
                    setData(ResultCode, isGTUORTB);
                    if (view != null) {
                        Tu_RL.removeView(view);
                    }
                    // Uses the same index that setData just charted, so the overlay and the chart
                    // describe the same ListBean.
                    view = new DrawView(context, list.get(ResultCode));
                    Tu_RL.addView(view);
                }
            }
        }
    };

    // Locks the view pager while a drag happens near the highlighted point
    private class ChartListener implements View.OnTouchListener {
        LineChart linechart;

        public ChartListener(LineChart linechart) {
            this.linechart = linechart;

        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Passed to requestDisallowInterceptTouchEvent below, so the parent is kept from
            // intercepting only when both scale factors differ from 1.
            boolean isScaled = linechart.getScaleX() != 1.0 && linechart.getScaleY() != 1.0;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Stored x positions of the highlight; only the first element is compared with the
                // finger.
                List<Float> list_pos = BarLineChartTouchListener.getHighlightPostion();
                viewPager.setNoScroll(true);
                if (list_pos.size() != 0) {

                    // Example: with the highlight at x=400, a finger at 650 (distance 250) keeps
                    // the pager locked, while a finger at 750 (distance 350) lets it swipe again.
                    // With no stored position the pager stays locked until ACTION_UP.
                    if (Math.abs(event.getX() - list_pos.get(0)) < 300) {

                        linechart.getParent().requestDisallowInterceptTouchEvent(isScaled);
                    } else {
                        viewPager.setNoScroll(false);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                viewPager.setNoScroll(false);
            }
            // Returning false lets the chart's own touch handling still receive every event.
            return false;
        }
    }

    /**
     * Dismisses each non-null registered dialog and removes it from the shared collection, which
     * lets getCL_Data start again.
     */
    private void can() {
        for (int i = 0; i < single.getInstance().size(); i++) {
            if (single.getInstance().get(i) != null) {
                single.getInstance().get(i).dismiss();
                single.getInstance().remove(i);
            }
        }

    }

    /**
     * 设置数据
     */
    public void setData(final int position, boolean isGTUorTB) {
        // Set when an x label matches today's date; with several matches the last index wins.
        boolean isLimit = false;
        float Limit_position = -1;
        // Skips everything when the chart is not inflated yet, list is missing, or position is out
        // of range.
        if ((mDoubleLineChar != null) && (list != null) && (list.size() > position)) {
            List<Integer> list_color = new ArrayList<Integer>();
            // Index 0 colours the planned series and index 1 the actual one; the value 0 makes
            // both transparent.
            if (isGTUorTB) {
                list_color.add(Color.rgb(128, 0, 128));
                list_color.add(Color.rgb(0, 0, 255));
            } else {
                list_color.add(0);
                list_color.add(0);
            }
            mDoubleLineChar.setDescription("");
            mDoubleLineChar.setNoDataText("暂无数据");
            Log.e("warn", isGTUorTB + "");
            mDoubleLineChar.setBackgroundResource(R.color.transparent);
            mDoubleLineChar.setDrawGridBackground(false);

            // enable touch gestures
            mDoubleLineChar.setPinchZoom(false);
            mDoubleLineChar.setTouchEnabled(true);
            mDoubleLineChar.setDragEnabled(true);
            mDoubleLineChar.setScaleEnabled(false);

            mDoubleLineChar.setOnTouchListener(new ChartListener(mDoubleLineChar));

            MyMarkerView mv = new MyMarkerView(context,
                    R.layout.custom_marker_view, list.get(position));
            mDoubleLineChar.setMarkerView(mv);

            ArrayList<String> xVals = new ArrayList<String>();

            for (int i = 0; i < list.get(position).getXValues().size(); i++) {
                xVals.add(list.get(position).getXValues().get(i).getxValues());
                // Spaces are removed before comparing, so a label only needs to equal the
                // yyyy-MM-dd form once its spaces are stripped.
                String time = list.get(position).getXValues().get(i).getxValues().replaceAll(" ", "");
                if (time.equals(getNewTime())) {
                    isLimit = true;
                    Limit_position = i;
                    Log.e("warn", time + ":" + getNewTime() + ":" + Limit_position);
                }
            }

            XAxis xAxis = mDoubleLineChar.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(6f);

            // vertical line marking today's date
            if (isLimit) {
                // Entries use their list index as x, so the limit line sits at the matching
                // label's index.
                LimitLine ll = new LimitLine(Limit_position, "");
                ll.setLineColor(Color.rgb(0, 164, 231));
                ll.setLineWidth(1f);
                xAxis.addLimitLine(ll);

            }

            YAxis rightAxis = mDoubleLineChar.getAxisRight();
            rightAxis.setEnabled(false);
            YAxis leftAxis = mDoubleLineChar.getAxisLeft();
            leftAxis.setDrawAxisLine(true);
            leftAxis.setLabelCount(6, false);
            // The top starts at 100 and the loop over actual values may raise it; the bottom is
            // fixed at 0.
            leftAxis.setAxisMaxValue(100f);
            Log.e("warn", leftAxis.getAxisLineWidth() + "leftAxis.getAxisLineWidth()");

            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinValue(0f);
            leftAxis.setTextSize(10f);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

            if (isGTUorTB) {
                leftAxis.setTextColor(Color.BLACK);
            } else {
                leftAxis.setTextColor(0);
            }
            Legend mLegend = mDoubleLineChar.getLegend();
            mLegend.setEnabled(false);

            // Holds the data set built in the current pass; each pass creates a new one before it
            // is styled and added.
            LineDataSet set2 = null;
            int index = 2;
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            for (int i = 0; i < index; i++) {
                List<Entry> yVals = new ArrayList<Entry>();
                if (i == 0) {
                    for (int j = 0; j < list.get(position).getJHXYValues().size(); j++) {
                        // A value that is not numeric makes Float.parseFloat throw
                        // NumberFormatException, which setData does not catch.
                        yVals.add(new Entry(Float.parseFloat(list.get(position).getJHXYValues().get(j).getyValues()), j));
                    }
                    if (isGTUorTB) {
                        set2 = new LineDataSet(yVals, "计划值");
                    } else {
                        set2 = new LineDataSet(yVals, "甘特图");
                    }

                } else if (i == 1) {
                    for (int j = 0; j < list.get(position).getSJXYValues().size(); j++) {
                        yVals.add(new Entry(Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()), j));
                        // Any actual value in (100, 120] lifts the top to 120 unless it is already
                        // higher, and any above 120 sets it to 140. Example: values 90 then 130
                        // give a top of 140.
                        if ((Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()) > 100) &&
                                (Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()) <= 120) &&
                                (leftAxis.getAxisMaximum() < 120f)) {
                            leftAxis.setAxisMaxValue(120f);
                        } else if ((Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()) > 120) &&
                                (Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()) <= 140)) {
                            leftAxis.setAxisMaxValue(140f);
                        } else if ((Float.parseFloat(list.get(position).getSJXYValues().get(j).getyValues()) > 140)) {
                            leftAxis.setAxisMaxValue(140f);
                        }
                    }
                    if (isGTUorTB) {
                        set2 = new LineDataSet(yVals, "实际值");
                    } else {
                        set2 = new LineDataSet(yVals, "甘特图");
                    }

                }

                // list_color is read with the same index as the data set, so dataSets keeps the
                // planned, then actual order.
                set2.setColor(list_color.get(i));
                if (isGTUorTB) {
                    set2.setValueTextColor(Color.BLACK);
                } else {
                    set2.setValueTextColor(0);
                }
                set2.setCircleColor(list_color.get(i));
                set2.setLineWidth(1f);
                set2.setCircleColorHole(list_color.get(i));
                set2.setHighLightColor(Color.rgb(255, 0, 0));
                set2.setHighlightLineWidth(2f);
                set2.setHighlightEnabled(true);

                dataSets.add(set2);
            }

            // Minimum time first, then maximum time, handed to the chart data next to the real
            // values.
            List<String> list_jh = new ArrayList<>();
            list_jh.add(list.get(position).getJH_minTime());
            list_jh.add(list.get(position).getJH_maxTime());

            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);
            data.setJh(list_jh);
            data.setReal(list.get(position).getRealXyValues());
            data.setXVals(xVals);
            // set data
            mDoubleLineChar.setData(data);

            mDoubleLineChar.invalidate();
            // Called after new data is set, before the first point is highlighted below.
            BarLineChartTouchListener.setHighlightPostion();
            if (isGTUorTB) {
                // Area fills are drawn only in chart mode; in the other mode the series stay
                // invisible.
                fillDataSetAreas(mDoubleLineChar);
            }

            // Value labels are turned off for every set after styling, whatever setValueTextColor
            // chose.
            hideTop(mDoubleLineChar);
            // Highlights x-index 0 of data set 0, so the marker view opens on the first point.
            Highlight h1 = new Highlight(0, 0);
            mDoubleLineChar.highlightValues(new Highlight[]{h1});
        }
    }

    private String getNewTime() {
        // Produces the same yyyy-MM-dd form that setData compares stripped x labels against.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date());
    }

    private void setMargin(Button bn) {
        // The cast requires the button to sit in a RelativeLayout; any other layout params type
        // throws ClassCastException.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) bn.getLayoutParams();
        layout.setMargins(166, 0, 0, 0);
        bn.setLayoutParams(layout);
    }

    /**
     * Fills the first data set in a brown tone and every later one in blue, each at alpha 90 out
     * of 255, then redraws.
     */
    private void fillDataSetAreas(LineChart mDoubleLineChar) {

        List<ILineDataSet> setsFilled = mDoubleLineChar.getData().getDataSets();
        for (int i = 0; i < setsFilled.size(); i++) {
            LineDataSet set = (LineDataSet) setsFilled.get(i);
            if (i == 0) {
                set.setFillColor(Color.rgb(165, 42, 42));
                set.setFillAlpha(90);
                set.setDrawFilled(true);
            } else {
                set.setFillColor(Color.rgb(0, 0, 255));
                set.setFillAlpha(90);
                set.setDrawFilled(true);
            }
        }

        mDoubleLineChar.invalidate();
    }

    /**
     * Turns off the drawn numbers for every data set in the chart's current data and redraws; it
     * requires data to be set already.
     */
    private void hideTop(LineChart mDoubleLineChar) {
        List<ILineDataSet> sets = mDoubleLineChar.getData()
                .getDataSets();
        for (ILineDataSet iSet : sets) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(false);
        }
        mDoubleLineChar.invalidate();
    }
}
