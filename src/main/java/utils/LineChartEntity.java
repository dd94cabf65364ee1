/*
 * Configures an MPAndroidChart LineChart that plots money amounts by month. Each constructor
 * stores the inputs for one chart mode. init() then reads lineChart_type ("1", "2" or "3") to pick
 * the series to compute and places each series' points at the index of its own first month among
 * the "yyyy-MM" labels that getMonthBetweenDates builds from MinData to MaxData. Before a new
 * dataset is made, CLEAR_Zero trims leading and trailing zero points from each series that will be
 * visible. If the chart already holds data, only the point values of its existing datasets are
 * replaced, by index; otherwise new datasets with random colors are created. init_ww() separately
 * draws one line of names against amounts from the list given to the four-argument constructor.
 */
package utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import bean.ListBean;
import bean.ShiJiBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 实际支出、预计月均、月均走势图
 */

public class LineChartEntity {
    private Context context;
    /**
     * Target of all configuration and data calls in init() and init_ww().
     */
    private LineChart mChart;
    //初始化--支出项目
    private ListBean Pro;
    /**
     * list feeds mode "1": shiji and getYJYVals read its payMoney and mill values, and its last
     * record's visibility flag controls the second and third lines; list_ww is read only by
     * init_ww().
     */
    private List<ShiJiBean> list,list_ww;
    private List<ShiJiBean> list_yw;//业务
    private List<ShiJiBean> list_sh;//生活
    /**
     * "yyyy-MM" bounds of the shared x axis; init() returns before touching the chart when both
     * are empty strings.
     */
    String MaxData,MinData;
    String MaxData_yw,MinData_yw;//业务
    String MaxData_sh,MinData_sh;//生活
    /**
     * "1", "2" or "3" selects which series init() computes; init_ww() does not read it.
     */
    private String lineChart_type;//生活、业务
    /**
     * Dataset labels for the first, second and third line in modes "1" and "2".
     */
    String chart_name1,chart_name2,chart_name3;

    /**
     * Sets no fields, while init() and init_ww() read fields that only the other constructors
     * assign.
     */
    public  LineChartEntity(){

    }

    /**
     * Mode "1" inputs: Pro supplies planned money and start/completion months for the
     * planned-average line, and list supplies actual records for the actual-average and actual
     * lines.
     */
    public LineChartEntity(Context context, LineChart mChart,
                           List<ShiJiBean> list, ListBean Pro,
                           String MaxData, String MinData, String lineChart_type,
                           String chart_name1, String chart_name2, String chart_name3){
        this.context=context;
        this.mChart=mChart;
        this.list=list;
        this.Pro=Pro;
        this.MaxData=MaxData;
        this.MinData=MinData;
        this.lineChart_type=lineChart_type;
        this.chart_name1=chart_name1;
        this.chart_name2=chart_name2;
        this.chart_name3=chart_name3;

    }

    /**
     * Mode "2" inputs: two record lists, each with its own month bounds, drawn against the shared
     * axis bounded by MaxData and MinData.
     */
    public LineChartEntity(Context context,LineChart mChart,
                           List<ShiJiBean> list_yw,List<ShiJiBean> list_sh,
                           String MaxData_yw,String MinData_yw,
                           String MaxData_sh,String MinData_sh,
                           String MaxData,String MinData, String lineChart_type,
                           String chart_name1, String chart_name2){
        this.context=context;
        this.mChart=mChart;
        this.list_yw=list_yw;
        this.list_sh=list_sh;
        this.MaxData_yw=MaxData_yw;
        this.MinData_yw=MinData_yw;
        this.MaxData_sh=MaxData_sh;
        this.MinData_sh=MinData_sh;

        this.lineChart_type=lineChart_type;
        this.MaxData=MaxData;
        this.MinData=MinData;
        this.chart_name1=chart_name1;
        this.chart_name2=chart_name2;

    }
    /**
     * Mode "3" input: each value is the record list of one pay type, drawn as its own line;
     * randomColor() also iterates it.
     */
    Map<String,List<ShiJiBean>> list_map;
    /**
     * 业务支出明细---多条支出科目的走势
     */
    public LineChartEntity(Context context, LineChart mChart,
                           Map<String, List<ShiJiBean>> list_map,String MaxData,
                           String MinData, String lineChart_type){
        // Mode "3" constructor; the chart_name fields stay null because mode "3" labels come from
        // pay type names.
        this.context=context;
        this.mChart=mChart;
        this.list_map=list_map;
        this.MaxData=MaxData;
        this.MinData=MinData;
        this.lineChart_type=lineChart_type;

    }

    /**
     * Only this constructor sets list_ww, which init_ww() needs; MinData and MaxData stay null
     * here.
     */
    public LineChartEntity(Context context,LineChart mChart,List<ShiJiBean> list,String lineChart_type){
        this.context=context;
        this.mChart=mChart;
        this.list_ww=list;
        this.lineChart_type=lineChart_type;
    }
    /**
     * Runs in three phases: shared chart, legend and axis setup, then series computation by mode,
     * then either an in-place value update or a fresh LineData.
     */
    public void init() {
        if(MaxData.equals("") && MinData.equals("")){
            return;
        }else {
            //X轴间距展示的坐标值
            final ArrayList<String> xVals = getXValue();
            mChart.setTouchEnabled(true);//能否接受点击事件
            //设置图表滑动到某个位置时的缩放阻力系数，范围[0f,1f]，值越小，效果越明显
            mChart.setDragDecelerationFrictionCoef(0.9f);
            Description description = new Description();
            description.setText("");
            mChart.setDescription(description);
            Log.e("warn","--92");
            mChart.setNoDataText("暂无数据");//无数据时显示的文字
            mChart.setDrawGridBackground(false);//是否显示表格颜色
            mChart.setDrawBorders(false);//是否画边框
            mChart.setPinchZoom(true);   //若设置为true，则图表在x轴和y轴上的缩放将处于联系状态
            mChart.setBackgroundColor(Color.WHITE);

            mChart.animateY(1500);
            mChart.animateX(1500);

            //设置图标的注示
            Legend l = mChart.getLegend();
            l.setWordWrapEnabled(true);
            l.setMaxSizePercent(0.8f);//注释最大占比
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setFormSize(8f);  //注示图形大小
            l.setTextSize(8f);  //注示文字大小
            // Indexes 0 to 2 color the lines in modes "1" and "2"; a new Random on every call
            // gives new colors each time init() runs.
            List<Integer> list_color = randomColor(5);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setTextSize(8f);
            xAxis.setDrawGridLines(false); //去除背景网格
            xAxis.setDrawLabels(true);  //设置显示X轴刻度值
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Starting the axis at -0.5 leaves half a slot before index 0, so the first point does
            // not sit on the axis edge.
            xAxis.setAxisMinValue(-0.5f);
            // IndexAxisValueFormatter turns x value i into xVals.get(i), which is why entries use
            // label indexes as x.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
            xAxis.setYOffset(5);
            Log.e("warn","--121");
            //左边 Y轴
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setXOffset(10f);
            leftAxis.setYOffset(-3);
            // Amounts are plotted from zero upward whatever the smallest value is.
            leftAxis.setAxisMinimum(0f);//最小值

            leftAxis.enableGridDashedLine(10f, 10f, 0f);//网格线为虚线
            leftAxis.setDrawZeroLine(false); // no zero line
            leftAxis.setLabelCount(10,false); //label 多少个
            //设置右边Y轴不显示
            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);


            ArrayList<Entry> yVals1 = null;
            ArrayList<Entry> yVals2 = null;
            ArrayList<Entry> yVals3 = null;
            Map<String,ArrayList<Entry>> yVals=null;

            // Mode "1" makes three series (planned average, actual average, actual values); in
            // mode "2" a series stays null when its list is empty; mode "3" makes one series per
            // map entry.
            if (lineChart_type.equals("1")) {
                yVals1 = getYJYVals1(xVals);
                yVals2 = getYJYVals2(xVals);
                yVals3 = getYValues3(xVals);

            }else if (lineChart_type.equals("2")){
                if (list_yw.size()>0){
                    yVals1 = getyw_YJYVals2(xVals);
                }
                if (list_sh.size()>0){
                    yVals2 = getsh_YJYVals2(xVals);
                }

            }else if(lineChart_type.equals("3")){
                yVals = getYWDeyails_YJYVals2(xVals);
                Log.e("warn",yVals.size()+"yVals.size()");
            }

            LineDataSet set1= null;
            LineDataSet set2= null;
            LineDataSet set3= null;

            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                if (lineChart_type.equals("1")) {
                    LineDataSet set11 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                    LineDataSet set21 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                    set11.setValues(yVals1);
                    set21.setValues(yVals2);

                    LineDataSet set31 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
                    set31.setValues(yVals3);
                }else if(lineChart_type.equals("2")){
                    LineDataSet set11 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                    LineDataSet set21 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                    set11.setValues(yVals1);
                    set21.setValues(yVals2);
                }else if(lineChart_type.equals("3")){

                    int i=0;
                    // The i-th map entry in iteration order replaces the values of dataset i.
                    for (Map.Entry<String,ArrayList<Entry>> entry : yVals.entrySet()){
                        LineDataSet set =(LineDataSet) mChart.getData().getDataSetByIndex(i);
                        set.setValues(entry.getValue());
                        i++;
                    }
                }

                // notifyDataChanged recalculates the data's bounds, and notifyDataSetChanged makes
                // the chart recompute its axes before the next draw.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
            }else {
                //生成第一条线
                if (yVals1 != null && yVals1.size()>0) {
                    // Defaults to visible; in mode "2" the flag comes from the last business
                    // record, which getyw_YJYVals has just set, and in mode "1" from Pro.
                    boolean visable=true;
                    if (list_yw != null && list_yw.size()>0){
                        visable=list_yw.get(list_yw.size()-1).isVisable();
                    }
                    if (Pro!=null){
                        visable=Pro.isVisable();
                    }
                    // Runs before the dataset is built so the trimmed list is what gets drawn.
                    CLEAR_Zero(visable, yVals1);

                    set1 = new LineDataSet(yVals1,chart_name1);
                    //初始化LineDataSet
                    set1.setLineWidth(2f);//线宽
                    set1.setColor(list_color.get(0));//圆点和线的开始颜色
                    set1.setCircleColor(list_color.get(0));//圆点的颜色
                    set1.setDrawValues(false);//是否显示折点数值
                    set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    // setVisible is called only when a flag source exists; otherwise the dataset
                    // keeps its default visibility.
                    if (Pro!=null) {
                        set1.setVisible(visable);
                    }
                    if (list_yw != null && list_yw.size()>0){
                        set1.setVisible(visable);
                    }


                }

                //生成第二条线
                if (yVals2 != null && yVals2.size() > 0) {
                    // Mode "1" takes the flag from the last actual record, mode "2" from the last
                    // living-expense record that getyw_YJYVals just set.
                    boolean visable=true;
                    if (list != null && list.size()>0){
                        visable=list.get(list.size()-1).isVisable();
                    }
                    if (list_sh != null && list_sh.size()>0){
                        visable=list_sh.get(list_sh.size()-1).isVisable();
                    }
                    CLEAR_Zero(visable, yVals2);
                    set2 = new LineDataSet(yVals2,chart_name2);
                    //初始化LineDataSet
                    set2.setLineWidth(2f);//线宽
                    set2.setColor(list_color.get(1));//圆点和线的开始颜色
                    set2.setCircleColor(list_color.get(1));//圆点的颜色
                    set2.setDrawValues(false);//是否显示折点数值
                    if (list != null && list.size()>0){
                        set2.setVisible(visable);
                    }
                    if (list_sh != null && list_sh.size()>0){
                        set2.setVisible(visable);
                    }
                    set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


                }

                //生成第三条线
                if (yVals3 != null && yVals3.size()>0) {

                    // The third line exists only in mode "1" and shares the second line's flag
                    // source.
                    boolean visable=true;
                    if (list != null && list.size()>0){
                        visable=list.get(list.size()-1).isVisable();
                    }
                    CLEAR_Zero(visable, yVals3);

                    set3 = new LineDataSet(yVals3,chart_name3);
                    //初始化LineDataSet
                    set3.setLineWidth(2f);//线宽
                    set3.setColor(list_color.get(2));//圆点和线的开始颜色
                    set3.setCircleColor(list_color.get(2));//圆点的颜色
                    set3.setDrawValues(false);//是否显示折点数值

                    set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                    if (list != null && list.size()>0){
                        set3.setVisible(visable);
                    }

                }
                // Null sets are skipped, so a missing set moves later sets to lower indexes.
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                LineData data=null;
                if (lineChart_type.equals("1")) {
                    if (set1!=null){
                        dataSets.add(set1);
                    }
                    if (set2!=null){
                        dataSets.add(set2);
                    }
                    if (set3!=null){
                        dataSets.add(set3);
                    }
                    data = new LineData(dataSets);
                }else if (lineChart_type.equals("2")) {
                    if (set1!=null){
                        dataSets.add(set1);
                    }
                    if (set2!=null){
                        dataSets.add(set2);
                    }
                    data = new LineData(dataSets);
                }else if (lineChart_type.equals("3")){//多条支出科目的走势

                    if (yVals!=null){
                        int i=0;
                        // randomColor() and ywsh_value both skip empty lists, so yVals never has
                        // more entries than there are colors, and i picks a color by position.
                        List<ShiJiBean> list_color1 = randomColor();
                        for (Map.Entry<String,ArrayList<Entry>> entry : yVals.entrySet()) {
                            // key 格式为 "是否显示,科目名称"
                            String []arr=entry.getKey().split(",");
                            String label="";
                            String visable="true";
                            if (arr!=null && arr.length==2){
                                label=arr[1];
                                visable=arr[0];
                            }
                            boolean visable1=visable.equals("true")?true:false;

                            ArrayList<Entry> values = entry.getValue();
                            // Trimming happens only for visible lines, so a hidden all-zero line
                            // keeps its points.
                            CLEAR_Zero(visable1,values);//去掉首尾为0的点
                            LineDataSet set=new LineDataSet(values,label);
                            //初始化LineDataSet
                            set.setLineWidth(2f);//线宽
                            set.setColor( list_color1.get(i).getColor());//圆点和线的开始颜色
                            set.setCircleColor( list_color1.get(i).getColor());//圆点的颜色
                            set.setDrawValues(false);//是否显示折点数值
                            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                            set.setVisible(visable1);
                            dataSets.add(set);

                            i++;
                        }

                    }
                    Log.e("warn",dataSets.size()+ "307");
                    data = new LineData(dataSets);
                }


                // When lineChart_type matches no mode, data is still null here.
                mChart.setData(data);
            }

        }




    }

    /**
     * Edits the given list in place; the remaining entries keep their x indexes, so a trimmed line
     * simply starts and ends at later and earlier months.
     */
    private void CLEAR_Zero(boolean visable, ArrayList<Entry> yVals1) {
        //去掉首尾为0的点
        if (visable){
            int j=0;
            // j goes down and back up in the same pass, so it stays 0 and index 0 is removed for
            // as long as it holds a zero; the three tests all check for an exact zero. For example
            // y values 0,0,5,0,3,0 become 5,0,3, and an all-zero list becomes empty.
            while (yVals1.size()>0 && (yVals1.get(j).getY()==0 || yVals1.get(j).getY()==0.0 || yVals1.get(j).getY()==0.00)){
                yVals1.remove(j);
                j--;
                j++;
            }
            // j>0 means this loop never removes index 0, and it stops at once on an empty list
            // because j starts at -1.
            j=yVals1.size()-1;
            while (j>0 && (yVals1.get(j).getY()==0 || yVals1.get(j).getY()==0.0 || yVals1.get(j).getY()==0.00)){
                yVals1.remove(j);
                j--;
            }
            if (yVals1.size()>0){
                Log.e("warn",yVals1.get(0).getX()+"x"+yVals1.get(0).getY()+"yVals1");
            }
        }
    }

    /**
     * Planned amount per month, set by getYJYVals1 and read by getMaxY.
     */
    float yjvalue=0;
    /**
     * With different bounds every month between them is a label; with equal bounds there is one
     * label.
     */
    private ArrayList<String> getXValue(){
        ArrayList<String> XValues;

        if(!MinData.equals(MaxData)){
            XValues = getMonthBetweenDates(MinData,MaxData);

        }else {
            XValues=new ArrayList<>();
            XValues.add(MinData);
        }
        return XValues;

    }
    /**
     * 预计平均值
     */
    private ArrayList<Entry> getYJYVals1(ArrayList<String> xVals) {

        // The planned line covers the project's own month range, which can start or end inside the
        // shared axis.
        ArrayList<String> x=getMonthBetweenDates(Pro.getShiJiKaiGongRiQi(),Pro.getShiJiJunGongRiQi());
        float  sum=0f;
        // An empty planned amount leaves sum 0, so every point is 0 and CLEAR_Zero removes them
        // all when the line is visible.
        if (!Pro.getProjectMoneyJH().equals("")){
            sum=Float.valueOf(Pro.getProjectMoneyJH());
            yjvalue=sum/x.size();
        }


        // type 1 makes getYJYVals place the same per-month value at every index in range.
        return getYJYVals(xVals,x,sum,1);
    }

    private ArrayList<Entry> getYJYVals2(ArrayList<String> xVals) {

        // type 1: the total of all actual payments spread evenly over the months they span.
        return shiji(xVals,1);
    }

    private ArrayList<Entry> getYValues3(ArrayList<String> xVals) {

        // type 2: one point per record, taken in list order.
        return shiji(xVals,2);
    }
    private ArrayList<Entry> getyw_YJYVals2(ArrayList<String> xVals) {

        // Uses the business list with its own bounds, so the line can cover only part of the axis.
        return yw_value(xVals,list_yw,MinData_yw,MaxData_yw);
    }
    private ArrayList<Entry> getsh_YJYVals2(ArrayList<String> xVals) {
        return yw_value(xVals,list_sh,MinData_sh,MaxData_sh);
    }

    /**
     * 业务
     */
    private Map<String,ArrayList<Entry>> getYWDeyails_YJYVals2(ArrayList<String> xVals) {

        // Keys of the result use the form "visible,pay type name".
        return ywsh_value(xVals,list_map);
    }

    /**
     * begin is the index of x's first month in xVals and end the index of its last; the scan stops
     * at end, and a month that is not found leaves its index at 0. For example labels A to F with
     * x from C to E give begin 2 and end 4.
     */
    private ArrayList<Entry> getYJYVals(ArrayList<String> xVals,
                                        ArrayList<String> x,float sum,int type){
        ArrayList<Entry> yVals1 = new ArrayList<>();
        if (x.size()>0 && !x.get(0).equals("")){

            int begin=0;
            int end=0;
            for (int i=0;i<xVals.size();i++){
                if (xVals.get(i).equals(x.get(0))){
                    begin=i;
                }
                if(xVals.get(i).equals(x.get(x.size()-1))){
                    end =i;
                    break;
                }

            }
            for (int i=begin ;i<=end;i++) {
                if (type==1){
                    float jhMoney = sum/ x.size();
                    // Rounds half up to two places; for example 1000 over 3 months gives 333.3333,
                    // plotted as 333.33.
                    float wcl_num = new BigDecimal(jhMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    yVals1.add(new Entry(i,wcl_num));

                }else {
                    // Record i-begin is taken as the record for month i, so the list must be
                    // ordered by month with one record per month; indexes past its end and empty
                    // amounts get no point.
                    if (i-begin<=list.size()-1 && !list.get(i-begin).getPayMoney().equals("")){

                        yVals1.add(new Entry(i, Float.valueOf(list.get(i-begin).getPayMoney())));
                    }

                }


            }
        }
        return yVals1;
    }

    /**
     * Positions points like getYJYVals with type 2, and also counts records whose amount text is
     * exactly "0", "0.0" or "0.00".
     */
    private ArrayList<Entry> getyw_YJYVals(ArrayList<String> xVals,
                                        ArrayList<String> x, List<ShiJiBean> list){
        ArrayList<Entry> yVals1 = new ArrayList<>();
        if (x.size()>0 && !x.get(0).equals("")){

            int begin=0;
            int end=0;
            for (int i=0;i<xVals.size();i++){
                if (xVals.get(i).equals(x.get(0))){
                    begin=i;
                }
                if(xVals.get(i).equals(x.get(x.size()-1))){
                    end =i;
                    break;
                }

            }
            int sum=0;
            for (int i=begin ;i<=end;i++) {

                if (i-begin<=list.size()-1 && !list.get(i-begin).getPayMoney().equals("")){

                    yVals1.add(new Entry(i, Float.valueOf(list.get(i-begin).getPayMoney())));
                    if (list.get(i-begin).getPayMoney().equals("0") || list.get(i-begin).getPayMoney().equals("0.0")
                            || list.get(i-begin).getPayMoney().equals("0.00")){
                            sum++;
                    }
                }




            }


            //是否要显示这个线
            if (list.size()>0 && sum==list.size()){
                list.get(list.size()-1).setVisable(false);
            }else {
                list.get(list.size()-1).setVisable(true);
            }

        }
        return yVals1;
    }
    /**
     * Largest non-empty actual amount, raised to yjvalue if the planned per-month value is larger.
     */
    private float getMaxY(){
        float max=0;
        for (int i=0;i<list.size();i++){
            if (!list.get(i).getPayMoney().equals("")){
                 if(Float.valueOf(list.get(i).getPayMoney())>max){
                     max=Float.valueOf(list.get(i).getPayMoney());
                 }
            }
        }
        if (yjvalue>max){
            max=yjvalue;
        }
        return max;
    }
    /**
     * Formats epoch milliseconds as "yyyy-MM" in the default time zone and locale, so the result
     * can match axis labels.
     */
    private String dataFormatter(long mill){

        String format = "yyyy-MM";

        Date date1 = new Date(mill);

        SimpleDateFormat simple = new SimpleDateFormat(format, Locale.getDefault());

        return simple.format(date1);
    }

    /**
     * 按实际支出数据计算：type=1 为平均值，type=2 为实际值
     */
    private ArrayList<Entry> shiji(ArrayList<String> xVals,int type){
        // An amount or time of 0 is taken as "not yet set" when seeding min and max, and an empty
        // list leaves both at 0 so the single-month path is taken.
        float sum=0;
        long max=0,min=0;
        for (int i=0;i<list.size();i++){
            if (!list.get(i).getPayMoney().equals("")){
                sum+=Float.valueOf(list.get(i).getPayMoney());
            }
            if (max==0){
                max=list.get(i). getMill();
            }
            if (min==0){
                min=list.get(i).getMill();
            }
            if (list.get(i). getMill()>max){
                max=list.get(i). getMill();
            }
            if (list.get(i). getMill()<min){
                min=list.get(i). getMill();
            }
        }
        String minData = dataFormatter(min);
        String maxData = dataFormatter(max);
        ArrayList<Entry> yValues;
        // Equal months are passed as one label because getMonthBetweenDates always appends the end
        // month and would not produce a single label any other way.
        if (minData.equals(maxData)) {
            ArrayList<String> x=new ArrayList<>();
            x.add(minData);
            yValues = getYJYVals(xVals,x,sum,type);

        }else{
            ArrayList<String> x = getMonthBetweenDates(minData, maxData);
            yValues = getYJYVals(xVals, x, sum, type);

        }
        return yValues;
    }

    /**
     * Both bounds set and equal gives one label, both set and different gives the range, and only
     * max set gives max alone; any other case passes MinData alone, which is "" when both are
     * empty, and then getyw_YJYVals returns no points.
     */
    private ArrayList<Entry> yw_value(ArrayList<String> xVals,List<ShiJiBean>list,String MinData,String MaxData){
        ArrayList<Entry> yValues;
        if (MinData.equals(MaxData) && !MinData.equals("")){
            ArrayList<String> x=new ArrayList<>();
            x.add(MinData);
            yValues = getyw_YJYVals(xVals,x,list);
        }else if (!MinData.equals("") && !MaxData.equals("")){
            ArrayList<String> x = getMonthBetweenDates(MinData, MaxData);

            yValues = getyw_YJYVals(xVals, x,list);
        }else if (MinData.equals("")&& !MaxData.equals("")){
            ArrayList<String> x=new ArrayList<>();
            x.add(MaxData);
            yValues = getyw_YJYVals(xVals,x,list);
        }else {
            ArrayList<String> x = new ArrayList<>();
            x.add(MinData);
            yValues = getyw_YJYVals(xVals, x,list);
        }


        return yValues;
    }

    /**
     * 业务---多项支出。
     */
    private Map<String,ArrayList<Entry>> ywsh_value(ArrayList<String> xVals,Map<String,List<ShiJiBean>>list_map){
        // A HashMap keeps no order, so lines and colors follow hash order rather than input order.
        Map<String,ArrayList<Entry>> list_yalues = new HashMap<>();
        Log.e("warn",list_map.size()+"list_map.size()");
        for (Map.Entry<String,List<ShiJiBean>> entry : list_map.entrySet()){

            List<ShiJiBean> list_single = entry.getValue();//每一项支出科目，拎出来，单独设置成线
            if (list_single.size()>0){
                ArrayList<Entry> yValues;
                if (list_single.size()==1){
                    ArrayList<String> x = new ArrayList<>();
                    x.add(list_single.get(0).getPayMonth());
                    yValues = getyw_YJYVals(xVals,x,list_single);
                }else {
                    // The range runs from the first record's month to the last record's, so each
                    // list must be sorted by month.
                    ArrayList<String> x = getMonthBetweenDates(list_single.get(0).getPayMonth(), list_single.get(list_single.size()-1).getPayMonth());
                    yValues = getyw_YJYVals(xVals, x,list_single);
                }
                // The key is built after getyw_YJYVals has updated the last record's flag, so it
                // carries the current visibility; entries whose lists give equal keys overwrite
                // one another.
                list_yalues.put(String.valueOf(list_single.get(list_single.size()-1).isVisable())+","+list_single.get(0).getPayTypeName(),yValues);

            }
        }
        return list_yalues;
    }

    /**
     * Adds every month from start while it is still before end, then appends end as given; for
     * example a start two months before end gives start, start plus one month, then end. A start
     * at or after end returns just end, and a parse failure is caught and printed, returning the
     * months added so far.
     */
    public ArrayList<String> getMonthBetweenDates(String start,String end){
        ArrayList<String> date=new ArrayList<>();
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");   // 实例化模板对象
            Date d1 = sdf1.parse(start);   // 开始时间
            Date d2 = sdf1.parse(end);   // 结束时间
            Calendar monthCursor = Calendar.getInstance();   // 定义日期实例
            monthCursor.setTime(d1);   // 设置日期起始时间

            while(monthCursor.getTime().before(d2)){   // 判断是否到结束日期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");   // 实例化模板对象
                String str = sdf.format(monthCursor.getTime());

                date.add(str);

                monthCursor.add(Calendar.MONTH,1);   // 进行当前日期月份加1

            }
            // end is appended as the caller's text, not re-formatted, so it matches labels only if
            // the caller used the "yyyy-MM" form.
            date.add(end);
        }catch (Exception e){
            System.out.println("异常" + e.getMessage());
        }

        return date;
    }

    /**
     * 为每个支出科目生成一个随机颜色
     * @return
     */
    public List<ShiJiBean> randomColor() {
        // One color per non-empty list, in the map's iteration order, matching the order
        // ywsh_value's map is read in init().
        List<ShiJiBean> list=new ArrayList<>();
        Random random = new Random();

        for (Map.Entry<String,List<ShiJiBean>> entry : list_map.entrySet()){

            ShiJiBean sj=new ShiJiBean();
            if (entry.getValue().size()>0) {
                sj.setPayTypeName(entry.getValue().get(0).getPayTypeName());
                int r, g, b;
                // Each channel is picked from 0 to 255, so two lines can get the same or similar
                // colors.
                r = random.nextInt(256);
                g = random.nextInt(256);
                b = random.nextInt(256);
                sj.setColor(Color.rgb(r,g,b));
                list.add(sj);
            }
        }
        return list;


    }
    /**
     * 随机颜色 (产生num种颜色)
     * @param num
     * @return
     */
    public List<Integer> randomColor(int num) {
        // Makes num colors from a new Random, so they differ on every call.
        Random random = new Random();
        List<Integer> list=new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int r,g,b;
            r = random.nextInt(256);
            g = random.nextInt(256);
            b = random.nextInt(256);
            list.add(Color.rgb(r,g,b));
        }
        return list;
    }
    /**
     * Mode "1" reads colors 0 to 2 and mode "2" reads colors 3 and 4, so the list needs at least
     * five entries; setExtra adds these entries to the legend.
     */
    private void setLegend(Legend l,List<Integer> list_color) {
        if (lineChart_type.equals("1")){
            l.setExtra(new LegendEntry[] {
                    new LegendEntry("预计平均值",Legend.LegendForm.LINE,14f,9f,null,list_color.get(0)),
                    new LegendEntry("实际平均值",Legend.LegendForm.LINE,14f,0f,null,list_color.get(1)),
                    new LegendEntry("实际",Legend.LegendForm.LINE,14f,0f,null,list_color.get(2))
            });
        }else if(lineChart_type.equals("2")){
            l.setExtra(new LegendEntry[] {
                    new LegendEntry("业务支出",Legend.LegendForm.LINE,14f,9f,null,list_color.get(3)),
                    new LegendEntry("生活支出",Legend.LegendForm.LINE,14f,0f,null,list_color.get(4))
            });
        }

    }

    /**
     * 按名称和金额画单条折线
     */
    public void init_ww() {
        //X轴间距展示的坐标值
        ArrayList<String> xVals = new ArrayList<>();

        // Point i is placed at label i, one per record; Float.valueOf throws NumberFormatException
        // on an empty or non-numeric amount.
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i=0;i<list_ww.size();i++){
            xVals.add(list_ww.get(i).getDJ_Name());
            yVals1.add(new Entry(i, Float.valueOf(list_ww.get(i).getDJ_Money())));

        }

        mChart.setTouchEnabled(true);//能否接受点击事件
        //设置图表滑动到某个位置时的缩放阻力系数，范围[0f,1f]，值越小，效果越明显
        mChart.setDragDecelerationFrictionCoef(0.9f);
        Description description=new Description();
        description.setText("");
        mChart.setDescription(description);
        Log.e("warn","--92");

        mChart.setNoDataText("暂无数据");//无数据时显示的文字
        mChart.setDrawGridBackground(false);//是否显示表格颜色
        mChart.setDrawBorders(false);//是否画边框
        mChart.setPinchZoom(true);   //若设置为true，则图表在x轴和y轴上的缩放将处于联系状态
        mChart.setBackgroundColor(Color.WHITE);

        mChart.animateY(1500);
        mChart.animateX(1500);

        //设置图标的注示
        Legend l = mChart.getLegend();
        // The single line has an empty label, so the legend is hidden.
        l.setEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setDrawGridLines(false); //去除背景网格
        xAxis.setDrawLabels(true);  //设置显示X轴刻度值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinValue(-0.5f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setYOffset(5);
        Log.e("warn","--121");
        //左边 Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setXOffset(10f);
        leftAxis.setYOffset(-3);

        leftAxis.setAxisMinimum(0f);//最小值

        leftAxis.enableGridDashedLine(10f, 10f, 0f);//网格线为虚线
        leftAxis.setDrawZeroLine(false); // no zero line
        leftAxis.setLabelCount(10,false); //label 多少个
        //设置右边Y轴不显示
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);


        LineDataSet set1= null;


        // create a dataset and give it a type
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set11 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set11.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }else {
            //生成第一条线
            if (yVals1 != null && yVals1.size()>0) {

                set1 = new LineDataSet(yVals1,"");
                List<Integer> list_color = randomColor(1);
                //初始化LineDataSet
                set1.setLineWidth(2f);//线宽
                set1.setColor(list_color.get(0));//圆点和线的开始颜色
                set1.setCircleColor(list_color.get(0));//圆点的颜色
                set1.setDrawValues(false);//是否显示折点数值
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            if (set1 != null) {
                dataSets.add(set1);
            }

            // An empty list_ww leaves dataSets empty, so the chart gets a LineData with no lines.
            LineData data = new LineData(dataSets);


            mChart.setData(data);
        }

    }

}
