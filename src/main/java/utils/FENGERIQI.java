/*
 * Turns each ListBean's plan rows (WCL) into day-by-day chart series: a planned cumulative
 * percentage, an actual cumulative percentage and a combined x-axis label list. The chain starts
 * at getJH_MAXorMinTime and runs getJH_XYvalues, getSJxyValues, getSJDATAResult, then
 * getFirstORLast or getXResylt directly. Each step writes its result into the ListBean at index
 * pos, and the next step reads it back, so they must run in that order. Dates travel as
 * "yyyy-MM-dd" strings and become local-midnight millis via dateToMillis. A leading or trailing
 * space on an x string is a marker, stripped with replaceAll(" ", "") before any date comparison.
 */
package utils;

import android.util.Log;

import bean.Get_ChartPointJH;
import bean.Get_V_RWXXB_YYXXB_WCL;
import bean.JHXY;
import bean.ListBean;
import bean.TPA;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 处理计划表的数据
 */
public class FENGERIQI {

    /**
     * Returns dBegin followed by one entry per added day for as long as dEnd is still after the
     * running date. For example, a begin and an end two midnights apart give three entries, both
     * ends included. If dEnd equals or precedes dBegin, the list holds only dBegin. The list
     * always starts with the dBegin object itself, not a copy.
     */
    public static List<Date> findDates(Date dBegin, Date dEnd) {

        List<Date> lDate = new ArrayList<>();
        lDate.add(dBegin);

        Calendar calBegin = Calendar.getInstance();

        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEnd);

        // 测试此日期是否在指定日期之后
        while (dEnd.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            lDate.add(calBegin.getTime());
        }

        return lDate;
    }

    /**
     * For every item, widens the item's own KSSJ..JSSJ span to cover each WCL row's start, end and
     * (when present) report date. It stores the result as MinTime/MaxTime strings. Any date that
     * SimpleDateFormat cannot parse as yyyy-MM-dd throws ParseException and stops the whole loop.
     */
    public void getMAXorMinTime(ArrayList<ListBean> list) throws ParseException {
        for (int i = 0; i < list.size(); i++) {
            List<Get_V_RWXXB_YYXXB_WCL> list_wcl = list.get(i).getList_WCL();
            long minTime = dateToMillis(list.get(i).getKSSJ());
            long maxTime = dateToMillis(list.get(i).getJSSJ());
            for (int j = 0; j < list_wcl.size(); j++) {
                // An empty SBSJ means not yet reported. dateToMillis("") would throw ParseException, so
                // only the start and end dates are used.
                if (!list_wcl.get(j).getSBSJ().equals("")) {
                    long sb_time = dateToMillis(list_wcl.get(j).getSBSJ());
                    long start_time = dateToMillis(list_wcl.get(j).getKSSJ());
                    long end_time = dateToMillis(list_wcl.get(j).getJSSJ());
                    if (minTime > sb_time) {
                        minTime = sb_time;
                    }
                    if (maxTime < sb_time) {
                        maxTime = sb_time;
                    }
                    if (minTime > start_time) {
                        minTime = start_time;
                    }
                    if (maxTime < end_time) {
                        maxTime = end_time;
                    }
                } else {
                    long start_time = dateToMillis(list_wcl.get(j).getKSSJ());
                    long end_time = dateToMillis(list_wcl.get(j).getJSSJ());
                    if (minTime > start_time) {
                        minTime = start_time;
                    }
                    if (maxTime < end_time) {
                        maxTime = end_time;
                    }
                }

            }
            list.get(i).setMaxTime(toDateString(maxTime));
            list.get(i).setMinTime(toDateString(minTime));
        }

        // The second pass reloads the span just stored and widens it again by every chart point's
        // P_Date, so the stored range covers plan rows, reports and points together.
        for (int i = 0; i < list.size(); i++) {
            long minTime = dateToMillis(list.get(i).getMinTime());
            long maxTime = dateToMillis(list.get(i).getMaxTime());
            List<Get_ChartPointJH> list_point = list.get(i).getList_point();
            for (int j = 0; j < list_point.size(); j++) {
                long _time = dateToMillis(list_point.get(j).getP_Date());
                if (_time > maxTime) {
                    maxTime = _time;
                }
                if (_time < minTime) {
                    minTime = _time;
                }
            }
            list.get(i).setMaxTime(toDateString(maxTime));
            list.get(i).setMinTime(toDateString(minTime));
        }

    }

    /**
     * 对计划
     * @param pos
     */
    public void getJH_MAXorMinTime(ArrayList<ListBean> list, int pos) throws ParseException {
        // Computes only the plan span: the item's KSSJ/JSSJ widened by each WCL row's KSSJ/JSSJ,
        // with report dates ignored. getJH_XYvalues reads this span back through getJH_maxTime, so
        // it must be stored before that call. pos must be a valid index, and the item's lDate must
        // already hold the chart days.
        List<Get_V_RWXXB_YYXXB_WCL> list_wcl = list.get(pos).getList_WCL();
        long minTime = dateToMillis(list.get(pos).getKSSJ());
        long maxTime = dateToMillis(list.get(pos).getJSSJ());
        for (int j = 0; j < list_wcl.size(); j++) {
            long start_time = dateToMillis(list_wcl.get(j).getKSSJ());
            long end_time = dateToMillis(list_wcl.get(j).getJSSJ());
            if (minTime > start_time) {
                minTime = start_time;
            }
            if (maxTime < end_time) {
                maxTime = end_time;
            }

        }
        list.get(pos).setJH_maxTime(toDateString(maxTime));
        list.get(pos).setJH_minTime(toDateString(minTime));
        // Entry point of the chain; every later step runs from here for the same pos.
        getJH_XYvalues(list, pos);
    }

    /**
     * 对计划数据的处理
     * @param pos
     */
    private void getJH_XYvalues(ArrayList<ListBean> list, int pos) throws ParseException {
        // Planned amounts are cut to two decimals with HALF_DOWN and parsed back to float. For
        // example, 10/3 becomes 3.33, and a value below 1 formats as ".50", which Float.valueOf
        // still reads as 0.5.
        DecimalFormat jy = new DecimalFormat("#.00");
        jy.setRoundingMode(RoundingMode.HALF_DOWN);
        List<String> jhxlmc = new ArrayList<>();
        List<List<TPA>> list_list_tpa = new ArrayList<>();
        jhxlmc.clear();
        List<Date> ildate = list.get(pos).getlDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<JHXY> list_xy = new ArrayList<>();

        for (int i = 0; i < ildate.size(); i++) {
            List<TPA> list_tpa = new ArrayList<>();
            // jhxlmc holds the line names already handled on the current day only. It is reset per
            // day, so the same line is handled again on the next day.
            jhxlmc.clear();
            JHXY jhxy = new JHXY();
            float yValues = 0;
            String xValues = sdf.format(ildate.get(i));
            if (list.get(pos).getList_WCL().size() > 0) {
                for (int j = 0; j < list.get(pos).getList_WCL().size(); j++) {
                    TPA tpa = new TPA();
                    if (!list.get(pos).getList_WCL().get(j).getSBSJ().equals("")) {
                        boolean isE = false;
                        // A reported row whose line name already appeared today adds nothing to y
                        // or the TPA list. It can still mark the day's x with a leading space when
                        // its report date is this day and no later than JH_maxTime.
                        for (int h = 0; h < jhxlmc.size(); h++) {
                            if (jhxlmc.get(h).equals(list.get(pos).getList_WCL().get(j).getJHXLName())) {
                                isE = true;
                                if (list.get(pos).getList_WCL().get(j).getSBSJ().equals(xValues.replaceAll(" ", ""))) {
                                    if (dateToMillis(list.get(pos).getList_WCL().get(j).getSBSJ()) <= dateToMillis(list.get(pos).getJH_maxTime())) {
                                        xValues = " " + sdf.format(ildate.get(i));
                                    }
                                }
                            }
                        }
                        // 同一线路已处理过，跳过
                        if (isE) {
                            continue;
                        }
                        long x_data = dateToMillis(sdf.format(ildate.get(i)));
                        long jh_startdata = dateToMillis(list.get(pos).getList_WCL().get(j).getKSSJ());
                        long jh_enddata = dateToMillis(list.get(pos).getList_WCL().get(j).getJSSJ());
                        if (x_data >= jh_startdata && x_data <= jh_enddata) {
                            //表示在计划时间内
                            long Num = (jh_enddata - jh_startdata) / (1000 * 24 * 60 * 60) + 1;
                            long space = (x_data - jh_startdata) / (1000 * 24 * 60 * 60) + 1;
                            float Values = Float
                                                   .valueOf(jy.format(Float.valueOf(list.get(pos).getList_WCL().get(j).getJHZS()) / Num * space));
                            float qz = Float.valueOf(list.get(pos).getList_WCL().get(j).getJHXLQZ()) / 100;
                            // Adds this row's planned share of its weight: Values/JHZS times
                            // JHXLQZ. Continuing the example, 4/10 with JHXLQZ 30 adds 12 to the
                            // day's y.
                            yValues += Values / Float.valueOf(list.get(pos).getList_WCL().get(j).getJHZS()) * qz * 100;
                            if (list.get(pos).getList_WCL().get(j).getSBSJ().equals(xValues.replaceAll(" ", ""))) {
                                if (dateToMillis(list.get(pos).getList_WCL().get(j).getSBSJ()) <= dateToMillis(list.get(pos).getJH_maxTime().replaceAll(" ", ""))) {
                                    xValues = " " + sdf.format(ildate.get(i));
                                }
                            }
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setP(Values + "");
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());
                        } else if (x_data >= jh_enddata) {
                            if (x_data <= dateToMillis(list.get(pos).getJH_maxTime())) {
                                yValues += Float.valueOf(list.get(pos).getList_WCL().get(j).getJHXLQZ());
                            }
                            tpa.setP(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());
                        } else {
                            // A day before the row's plan start contributes nothing to y, and the
                            // planned amount is recorded as 0.
                            tpa.setP("0");
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());
                        }
                    } else {
                        //当上报时间为空
                        long x_data = dateToMillis(sdf.format(ildate.get(i)));
                        // Same three cases as above for a row with no report date, except no x
                        // marker is set and the actual amount A starts at "0.0".
                        long jh_startdata = dateToMillis(list.get(pos).getList_WCL().get(j).getKSSJ());
                        long jh_enddata = dateToMillis(list.get(pos).getList_WCL().get(j).getJSSJ());
                        if (x_data >= jh_startdata && x_data <= jh_enddata) {
                            //表示在计划时间内
                            long Num = (jh_enddata - jh_startdata) / (1000 * 24 * 60 * 60) + 1;
                            long space = (x_data - jh_startdata) / (1000 * 24 * 60 * 60) + 1;
                            float Values = Float.valueOf(jy.format(Float.valueOf(list.get(pos).getList_WCL().get(j).getJHZS()) / Num * space));
                            float qz = Float.valueOf(list.get(pos).getList_WCL().get(j).getJHXLQZ()) / 100;
                            yValues += Values / Float.valueOf(list.get(pos).getList_WCL().get(j).getJHZS()) * qz * 100;
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setP(Values + "");
                            tpa.setA("0.0");
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());
                        } else if (x_data >= jh_enddata) {
                            if (x_data <= dateToMillis(list.get(pos).getJH_maxTime())) {
                                yValues += Float.valueOf(list.get(pos).getList_WCL().get(j).getJHXLQZ());
                            }
                            tpa.setP(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setA("0.0");
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());
                        } else {
                            tpa.setP("0.0");
                            tpa.setTime(sdf.format(ildate.get(i)));
                            tpa.setT(list.get(pos).getList_WCL().get(j).getJHZS());
                            tpa.setA("0.0");
                            tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                            tpa.setJHDW(list.get(pos).getList_WCL().get(j).getJHDW());

                        }
                    }
                    // A TPA is added for every row not skipped, and its line name joins jhxlmc so
                    // later reported rows of the same line are skipped today.
                    list_tpa.add(tpa);
                    String JHXLName = list.get(pos).getList_WCL().get(j).getJHXLName();
                    jhxlmc.add(JHXLName);
                }
            }
            jhxy.setxValues(xValues);
            jhxy.setyValues(yValues + "");
            list_xy.add(jhxy);
            list_list_tpa.add(list_tpa);
        }

        // Prefixes a space to x labels equal to the plan's first or last day. A label already
        // marked with a leading space no longer equals the bare date, so it is not marked twice.
        for (int i = 0; i < list_xy.size(); i++) {
            if (list_xy.get(i).getxValues().equals(list.get(pos).getJH_minTime()) || list_xy.get(i)
                                                                                            .getxValues().equals(list.get(pos).getJH_maxTime())) {
                String x = list_xy.get(i).getxValues();
                x = " " + x;
                list_xy.get(i).setxValues(x);
            }
        }

        list.get(pos).setJHXYValues(list_xy);
        list.get(pos).setList_tpa(list_list_tpa);
        getSJxyValues(list, pos);
    }

    /**
     * 根据计划的数据处理实际的数据值
     */
    private void getSJxyValues(ArrayList<ListBean> list, int pos) throws ParseException {

        // Builds the actual series from report dates. For each day, every WCL row contributes
        // either a new TPA carrying the running actual amount A for its line, or it is merged into
        // a TPA already made that day. Only days with at least one report produce a point. Its y
        // is cumulative and its x carries a trailing space. The per-day TPA lists are stored as
        // List_a.
        List<List<TPA>> list_list_tpa = new ArrayList<>();
        boolean isEq = false;
        List<Date> ildate = list.get(pos).getlDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<JHXY> list_xy = new ArrayList<>();

        //设置每一天每条线的a
        for (int i = 0; i < ildate.size(); i++) {
            List<TPA> list_tpa = new ArrayList<>();
            JHXY jhxy = new JHXY();
            float yValues = 0;
            String xValues = sdf.format(ildate.get(i));
            for (int j = 0; j < list.get(pos).getList_WCL().size(); j++) {
                float rwsl = 0;
                String sj_sbsj = list.get(pos).getList_WCL().get(j).getSBSJ();
                TPA tpa = new TPA();
                // A row counts only on the day whose formatted date equals its SBSJ exactly, so
                // rows with an empty SBSJ never match.
                if (xValues.equals(sj_sbsj)) {
                    //当和计划时间一样才进行处理....
                    isEq = true;
                    float JHZS = Float.valueOf(list.get(pos).getList_WCL().get(j).getJHZS());
                    float SJZS = Float.valueOf(list.get(pos).getList_WCL().get(j).getRWSL());
                    rwsl = SJZS;
                    float QZ = Float.valueOf(list.get(pos).getList_WCL().get(j).getJHXLQZ());
                    // Adds the reported share of the weight: RWSL/JHZS times JHXLQZ. For example,
                    // 5 of 10 with weight 60 adds 30. This is added even when the row is then
                    // merged into an existing TPA.
                    yValues += SJZS / JHZS * QZ;
                    boolean isXL = false;
                    // A second report for the same line on the same day is summed into that line's
                    // existing A instead of creating another TPA.
                    for (int l = 0; l < list_tpa.size(); l++) {
                        if (list_tpa.get(l).getXLMC().equals(list.get(pos).getList_WCL().get(j).getJHXLName())) {
                            rwsl += Float.valueOf(list_tpa.get(l).getA());
                            list_tpa.get(l).setA(rwsl + "");
                            isXL = true;
                        }
                    }
                    if (isXL) {
                        continue;
                    }
                    // The first report of a line today adds the previous day's A for that line, so
                    // A stays a running total. list_list_tpa gets one entry per day, so index i-1
                    // always exists here.
                    if ((i - 1) >= 0) {
                        List<TPA> list_tpa1 = list_list_tpa.get(i - 1);
                        for (int l = 0; l < list_tpa1.size(); l++) {
                            if (list_tpa1.get(l).getXLMC().equals(list.get(pos).getList_WCL()
                                                                          .get(j).getJHXLName())) {
                                rwsl += Float.valueOf(list_tpa1.get(l).getA());
                            }
                        }
                    }
                    tpa.setTime(sdf.format(ildate.get(i)));
                    tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                    tpa.setA(rwsl + "");
                } else {
                    //当和计划时间不一样
                    boolean isXL = false;
                    for (int l = 0; l < list_tpa.size(); l++) {
                        if (list_tpa.get(l).getXLMC().equals(list.get(pos).getList_WCL().get(j).getJHXLName())) {
                            isXL = true;
                        }
                    }
                    if (isXL) {
                        continue;
                    }
                    // Without a report today, the line carries over the previous day's total. On
                    // the first day it starts at 0.
                    if ((i - 1) >= 0) {
                        List<TPA> list_tpa1 = list_list_tpa.get(i - 1);
                        if (list_tpa1.size() > 0) {
                            for (int l = 0; l < list_tpa1.size(); l++) {
                                if (list_tpa1.get(l).getXLMC()
                                             .equals(list.get(pos).getList_WCL().get(j).getJHXLName())) {
                                    rwsl += Float.valueOf(list_tpa1.get(l).getA());
                                }
                            }
                        }
                        tpa.setTime(sdf.format(ildate.get(i)));
                        tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                        tpa.setA(rwsl + "");
                    } else {
                        tpa.setTime(sdf.format(ildate.get(i)));
                        tpa.setXLMC(list.get(pos).getList_WCL().get(j).getJHXLName());
                        tpa.setA(rwsl + "");
                    }
                }
                list_tpa.add(tpa);
            }
            // Adds the previous reported point's y, so the series is cumulative. For example, 30
            // on one day plus 40 on a later day gives 70 there.
            if (isEq) {
                if (list_xy.size() > 0) {
                    yValues += Float.valueOf(list_xy.get(list_xy.size() - 1).getyValues());
                }
                jhxy.setxValues(xValues + " ");
                jhxy.setyValues(yValues + "");
                list_xy.add(jhxy);
            }
            isEq = false;
            list_list_tpa.add(list_tpa);
        }
        list.get(pos).setList_a(list_list_tpa);

        // If the first reported point is not the first chart day, a zero point for that day is put
        // in front, so a non-empty actual series always starts at lDate's first day. With no
        // reports, the list stays empty.
        if (list_xy.size() > 0) {
            String s = list_xy.get(0).getxValues();
            String data = s.replaceAll(" ", "");
            if (!data.equals(sdf.format(ildate.get(0)))) {
                JHXY jhxy = new JHXY();
                jhxy.setxValues(sdf.format(ildate.get(0)) + " ");
                jhxy.setyValues("0");
                list_xy.add(0, jhxy);
            }
        }
        list.get(pos).setSJXYValues(list_xy);

        // RealXyValues keeps only the reported x labels, including the leading zero point when one
        // was added.
        List<String> real = new ArrayList<>();
        for (int i = 0; i < list_xy.size(); i++) {
            real.add(list_xy.get(i).getxValues());
        }
        list.get(pos).setRealXyValues(real);
        getSJDATAResult(list, pos);
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone and returns local midnight in
     * milliseconds. Text after the date is ignored by parse, and an empty or malformed string
     * throws ParseException. A new formatter is made per call, so no formatter state is shared.
     */
    public long dateToMillis(String dateTime)
            throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = dateFormat.parse(dateTime);
        calendar.setTime(date);
        return calendar.getTimeInMillis(); //getTimeInMillis 时间戳是以毫秒为单位
    }

    /**
     * Inverse of dateToMillis in the default time zone: the time of day is dropped, so any instant
     * within a day maps to that day's string.
     */
    public String toDateString(long millisecond) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        return formatter.format(calendar.getTime());
    }

    /**
     * 判断实际数据是否只有一条
     * @param pos  线路的位置
     */
    private void getSJDATAResult(ArrayList<ListBean> list, int pos) throws ParseException {
        // Makes the actual series one entry per chart day. Because of the zero point added
        // earlier, a single point always lies on day 0. For days d0,d1,d2 and the point at d0, j=1
        // and j=2 each insert a "0" point at their own index, giving three entries in day order.
        // Lists of size 0 or at least 2 go to getFirstORLast instead.
        List<Date> ildate = list.get(pos).getlDate();
        List<JHXY> list_sj = list.get(pos).getSJXYValues();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (list_sj.size() == 1) {
            for (int j = 0; j < ildate.size(); j++) {
                JHXY sj = new JHXY();
                if (!sdf.format(ildate.get(j)).equals(list_sj.get(0).getxValues().replaceAll(" ", ""))) {
                    sj.setxValues(sdf.format(ildate.get(j)));
                    sj.setyValues("0");
                    list_sj.add(j, sj);
                }
            }
            getXResylt(list, pos);
        } else {
            getFirstORLast(list, pos);
        }
    }

    /**
     * 获取上报时间缺少的空值
     * @param k 线路的位置
     */
    private void getFirstORLast(ArrayList<ListBean> list, int k) throws ParseException {
        // Fills the gaps between consecutive reported points by straight-line interpolation, then
        // pads every chart day still missing with a "0" point. The rebuilt list replaces
        // SJXYValues. Each pair of neighbours is expanded with findDates over the days between
        // them, both ends included.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<JHXY> list_sj = list.get(k).getSJXYValues();
        List<JHXY> list_sj_new = new ArrayList<>();
        for (int i = 0; i < list_sj.size(); i++) {
            if ((i + 1) < list_sj.size()) {
                String first = list_sj.get(i).getxValues().replaceAll(" ", "");
                String last = list_sj.get(i + 1).getxValues().replace(" ", "");
                Date begin = sdf.parse(first);
                Date end = sdf.parse(last);
                List<Date> lDate = findDates(begin, end);
                for (int j = 0; j < lDate.size(); j++) {
                    String newX, newY;
                    JHXY sj = new JHXY();
                    // A pair's first day is the previous pair's last day, already added, so it is
                    // marked with the "-1"/"-1" sentinel and dropped. Only the very first pair
                    // keeps its start point.
                    if (j == 0) {
                        if (i == 0) {
                            newX = list_sj.get(i).getxValues();
                            newY = list_sj.get(i).getyValues();
                        } else {
                            newX = "-1";
                            newY = "-1";
                        }
                    } else if (j == lDate.size() - 1) {
                        newX = list_sj.get(i + 1).getxValues();
                        newY = list_sj.get(i + 1).getyValues();

                    } else {
                        // Interior days get an unmarked date and y = y_i + (days since point i) *
                        // (y_{i+1} - y_i) / (days between points). For example, 30 and 70 two days
                        // apart give 50 on the middle day. The end point keeps its own x,
                        // including the trailing space marker.
                        newX = sdf.format(lDate.get(j));
                        String beg = list_sj.get(i).getxValues().replaceAll(" ", "");
                        long i_ = dateToMillis(beg);
                        long space = (dateToMillis(sdf.format(lDate.get(j))) - i_) / (24 * 60 * 60 * 1000);
                        long i_1 = dateToMillis(list_sj.get(i).getxValues().replaceAll(" ", ""));
                        long space_1 = (dateToMillis(list_sj.get(i + 1).getxValues().replaceAll(" ", "")) - i_1) / (24 * 60 * 60 * 1000);
                        float pj = (Float.valueOf(list_sj.get(i + 1).getyValues()) - Float.valueOf(list_sj.get(i).getyValues())) / space_1;
                        newY = Float.valueOf(list_sj.get(i).getyValues()) + space * pj + "";
                    }
                    if (!(newX.equals("-1") && newY.equals("-1"))) {
                        sj.setxValues(newX);
                        sj.setyValues(newY);
                        list_sj_new.add(sj);
                    }

                }
            }
        }
        List<Date> ildate = list.get(k).getlDate();
        boolean iseq = false;
        // Days after the last report, or every day when there were no reports, have no entry. Each
        // gets a "0" point inserted at its own index, which works because the entries before it
        // already cover days 0..i-1 in order.
        for (int i = 0; i < ildate.size(); i++) {
            JHXY jh = new JHXY();
            for (int j = 0; j < list_sj_new.size(); j++) {
                if (sdf.format(ildate.get(i)).equals(list_sj_new.get(j).getxValues().replaceAll(" ", ""))) {
                    iseq = true;
                    list_sj_new.get(j).getxValues();
                    list_sj_new.get(j).getyValues();
                    break;
                }

            }
            if (!iseq) {
                jh.setxValues(sdf.format(ildate.get(i)));
                jh.setyValues("0");
                list_sj_new.add(i, jh);
            }
            iseq = false;
        }

        list.get(k).setSJXYValues(list_sj_new);
        getXResylt(list, k);
    }

    /**
     * 获取X轴的结果
     * @param k 线路的下标
     */
    private void getXResylt(ArrayList<ListBean> list, int k) {
        // Builds the combined x labels by pairing plan and actual entries at the same index. It
        // assumes SJXYValues has at least as many entries as JHXYValues. When the two dates
        // differ, an empty JHXY is still added, so indexes stay aligned.
        List<JHXY> list_jh = list.get(k).getJHXYValues();
        List<JHXY> list_sj = list.get(k).getSJXYValues();
        List<JHXY> xValues = new ArrayList<>();
        for (int i = 0; i < list_jh.size(); i++) {
            JHXY x = new JHXY();
            // Combines the space markers. Both marked gives " date ", plan-only keeps the plan
            // label, and neither keeps the actual label.
            if (list_jh.get(i).getxValues().replaceAll(" ", "")
                       .equals(list_sj.get(i).getxValues().replaceAll(" ", ""))) {
                if (list_jh.get(i).getxValues().contains(" ") && list_sj.get(i).getxValues()
                                                                         .contains(" ")) {
                    x.setxValues(" " + list_jh.get(i).getxValues().replaceAll(" ", "") + " ");
                } else if (list_jh.get(i).getxValues().contains(" ") && !list_sj.get(i).getxValues()
                                                                                 .contains(" ")) {
                    x.setxValues(list_jh.get(i).getxValues());
                } else if (!list_jh.get(i).getxValues().contains(" ") && list_sj.get(i).getxValues()
                                                                                       .contains(" ")) {
                    // If only the actual side is marked and planned y is zero (checked as both
                    // "0.0" and "0"), the actual label with its trailing space is used. Otherwise
                    // the date is marked on both sides.
                    if (list_jh.get(i).getyValues().equals("0.0") || list_jh.get(i).getyValues()
                                                                                   .equals("0")) {
                        x.setxValues(list_sj.get(i).getxValues());
                    } else {
                        x.setxValues(" " + list_sj.get(i).getxValues().replaceAll(" ", "") + " ");
                    }
                } else {
                    x.setxValues(list_sj.get(i).getxValues());
                }
            }
            xValues.add(x);
        }
        Log.e("warn", "resultresult");
        list.get(k).setXValues(xValues);

    }

    /**
     * x轴
     */
    private void getXLA(ArrayList<ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            List<Date> ildate = list.get(i).getlDate();
            List<Get_V_RWXXB_YYXXB_WCL> list_wcl = list.get(i).getList_WCL();
            List<String> jhxlmc = new ArrayList<>();
            for (int j = 0; j < ildate.size(); j++) {
                for (int k = 0; k < list_wcl.size(); k++) {
                }
            }
        }
    }

    private void getJHdata() {

    }
}
