/*
 * A page of a ViewPager that loads one entry of a shared ListBean list off the main thread and
 * draws it as a horizontal timeline of date columns. getCL_Data runs rq.getJH_MAXorMinTime on a
 * worker thread and posts the page index, or -1 on failure, to a Handler. The Handler clears the
 * progress dialogs and then calls setData. setData groups the entry's WCL and XL items into
 * columns by their SBSJ date, sorts the columns, and places "上" items above the axis and "下" or
 * "下异" items below it. Tapping a cell opens TuBiaoDetails or GZLLBXQ through getBottomData. The
 * list held by single.getInstance() is shared by every page and acts as both the dialog registry
 * and the busy flag.
 */
package com.belrivia.wyp.oa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Get_V_RWXXB_YYXXB_WCL;
import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import torvano.single;

import utils.FENGERIQI;
import utils.MyProgressDialog;

public class NewTuBiaoActivityFragment extends Fragment {
    /**
     * Bundle key under which mContent is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_CONTENT = "TestFragment:Content";
    private String mContent = "???";
    private FENGERIQI rq;
    private Activity context;
    private View convertView;
    LinearLayout view_LL;
    private List<String> list_name;
    private ArrayList<ListBean> list;
    private boolean isVisibleToUser1 = false;
    public int pos;
    public MyProgressDialog ProgressDialog;
    public List<MyProgressDialog> list_dialog = new ArrayList<MyProgressDialog>();
    private NoScrollViewPager viewPager;

    /**
     * Stores every dependency directly in fields rather than in fragment arguments, so the
     * instance built here is the only one that has list, rq and viewPager.
     */
    public static NewTuBiaoActivityFragment newInstance(String content, ArrayList<ListBean> list, List<String> list_name, FENGERIQI rq, Activity context, NoScrollViewPager viewPager) {
        NewTuBiaoActivityFragment fragment = new NewTuBiaoActivityFragment();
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
        // Only mContent survives recreation, and context falls back to the host activity. list,
        // rq and viewPager come only from newInstance and are not restored here.
        if (context == null) {
            context = getActivity();
        }
        if ((savedInstanceState != null)
                && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // view_LL is the container that setData appends one column view to for each date group.
        // Until this runs, view_LL is null and setData's columns are dropped.
        convertView = inflater.inflate(R.layout.newviewpageritem_layout, null);
        view_LL = (LinearLayout) convertView.findViewById(R.id.view_LL);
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


    // 后台加载指定页的数据，完成后通过 handler 刷新图表
    public void getCL_Data(final int pos) {
        // Starts a load only when the shared single list is empty. The dialog added here serves as
        // the busy marker, so a second call during a running load does nothing until dismissProgressDialogs() empties
        // the list.
        if (single.getInstance().size() <= 0) {
            // The dialog is built with an empty message and stays in the shared list until the
            // Handler dismisses it.
            ProgressDialog = new MyProgressDialog(context, false, "");
            single.getInstance().add(ProgressDialog);
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Runs on the worker thread. On success, msg.what carries the page index
                        // so the Handler knows which entry to draw. Any exception thrown by the
                        // loader becomes -1.
                        rq.getJH_MAXorMinTime(list, pos);
                        Message msg = Message.obtain();
                        msg.what = pos;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        Message msg = Message.obtain();
                        msg.what = -1;
                        handler.sendMessage(msg);
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * A Handler built with no Looper argument binds to the thread that constructs the fragment.
     * setData's view work therefore runs on that thread, not on the loader thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int ResultCode = msg.what;
            // Runs before the result check, so the busy marker is cleared on failure as well as on
            // success and a later getCL_Data can start again.
            dismissProgressDialogs();
            // -1 表示加载失败
            if (ResultCode != -1) {
                setData(ResultCode);


            }

        }
    };


    /**
     * Dismisses and removes dialogs from the shared list. Entries that are null are passed over
     * and left in the list.
     */
    private void dismissProgressDialogs() {
        for (int i = 0; i < single.getInstance().size(); i++) {
            if (single.getInstance().get(i) != null) {
                single.getInstance().get(i).dismiss();
                single.getInstance().remove(i);
            }
        }
    }

    public void setData(int position) {
      // Needs a non-null entry with a non-null WCL list; otherwise nothing is drawn. view_LL is
      // never cleared, so each call appends its columns after whatever is already shown.
      if(list.get(position)!=null&&list.get(position).getList_WCL()!=null) {
          List<Get_V_RWXXB_YYXXB_WCL> list_ = list.get(position).getList_WCL();

          List<List<Get_V_RWXXB_YYXXB_WCL>> List_new = new ArrayList<List<Get_V_RWXXB_YYXXB_WCL>>();


          int screenHeight = GongGongLei.getScreenHeight(context); // 获取屏幕高度

          // Each cell's height is half of the screen height left after 302 dp is subtracted. For
          // example, if dip2px returns 906 on a 1920 px screen, each cell is (1920 - 906) / 2 =
          // 507 px.
          screenHeight = (screenHeight - GongGongLei.dip2px(302, context)) / 2;
          // 进度分组
          for (int i = 0; i < list_.size(); i++) {
              Get_V_RWXXB_YYXXB_WCL _WCL = list_.get(i);
              // WCL pass: an item joins the first group that matches it, otherwise it starts a new
              // group. The first item always starts a group, and every group holds at least one
              // item, so get(0) on a group is always valid.
              if (List_new.size() > 0) {
                  boolean isEQ = false;
                  for (int j = 0; j < List_new.size(); j++) {
                      Log.e("warn", _WCL.getSBSJ() + ":" + _WCL.getJHXLName() + ":" + _WCL.getJHName() + "--" + List_new.get(j).get(0).getSBSJ() + ":" + List_new.get(j).get(0).getJHName() + ":" + List_new.get(j).get(0).getJHXLName());
                      // The names match when both JHName values are equal, or when either side
                      // carries one of the two "other" spellings, which matches any name. A match
                      // still needs the same SBSJ below. This means two groups with different
                      // names can share a date.
                      if (List_new.get(j).get(0).getJHName().equals(_WCL.getJHName()) || _WCL.getJHName().equals(context.getString(R.string.tubiao_其他)) || _WCL.getJHName().equals(context.getString(R.string.tubiao_其它)) || List_new.get(j).get(0).getJHName().equals(context.getString(R.string.tubiao_其它)) || List_new.get(j).get(0).getJHName().equals(context.getString(R.string.tubiao_其他))) { // 找到对应进度
                          List<Get_V_RWXXB_YYXXB_WCL> list_com = List_new.get(j);
                          // If the names match but the date differs, the scan moves on to the next
                          // group. The item only gets its own group when no group matches on both
                          // name and date.
                          if (list_com.get(0).getSBSJ().equals(_WCL.getSBSJ())) { // 日期相同
                              List_new.get(j).add(_WCL);
                              isEQ = true;
                              break;
                          }


                      }
                  }
                  // For example, items (A, day 1), (A, day 1) and (B, day 1) produce two groups:
                  // [A, A] and [B].
                  if (!isEQ) { // 没有匹配的分组
                      List<Get_V_RWXXB_YYXXB_WCL> list_com = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                      list_com.add(_WCL);
                      List_new.add(list_com);
                  }
              } else { // 第一条 肯定没有
                  List<Get_V_RWXXB_YYXXB_WCL> list_com = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                  list_com.add(_WCL);
                  List_new.add(list_com);
              }
          }
          // 小项分组
          List<Get_V_RWXXB_YYXXB_WCL> list_xl = list.get(position).getList_XL();
          // XL pass: an XL item joins the first group whose leading item has the same SBSJ,
          // whatever its name. It never creates a second group for a date that already has one.
          for (int i = 0; i < list_xl.size(); i++) {
              boolean isEQ = false;
              for (int j = 0; j < List_new.size(); j++) {
                  if (List_new.get(j).get(0).getSBSJ().equals(list_xl.get(i).getSBSJ())) {
                      List_new.get(j).add(list_xl.get(i));
                      isEQ = true;
                      break;
                  }
              }
              // 不相等
              if (!isEQ) {
                  // isq records whether the dateless XL item has already been placed in a new
                  // group by the neighbour scan below.
                  boolean isq = false;
                  // Looks for adjacent groups j and j+1 where group j is dated before the item
                  // (result 3) and group j+1 is dated after it (result 1), and inserts a new group
                  // between them.
                  for (int j = 0; j < List_new.size() - 1; j++) {
                      if(List_new.size()<=1){
                          isq=true;
                          if (getTimeCompareSize(List_new.get(j).get(0).getSBSJ(), list_xl.get(i).getSBSJ()) == 3) {
                              List<Get_V_RWXXB_YYXXB_WCL> list_com1 = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                              list_com1.add(list_xl.get(i));
                              List_new.add(list_com1);
                          }else if(getTimeCompareSize(List_new.get(j).get(0).getSBSJ(), list_xl.get(i).getSBSJ())==1){
                              List<Get_V_RWXXB_YYXXB_WCL> list_com_= new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                              list_com_.add(list_xl.get(i));
                              List_new.add(0,list_com_);
                          }
                          break;
                      }
                      // 前面一组的日期更早
                      if (getTimeCompareSize(List_new.get(j).get(0).getSBSJ(), list_xl.get(i).getSBSJ()) == 3){
                          // 后面一组的日期更晚
                          if (  getTimeCompareSize(List_new.get(j+1).get(0).getSBSJ(), list_xl.get(i).getSBSJ()) == 1) {
                               if(j+1<List_new.size()) {
                                   List<Get_V_RWXXB_YYXXB_WCL> list_com = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                                   list_com.add(list_xl.get(i));
                                   List_new.add(j+1, list_com);
                                   isq=true;
                                   break;
                               }
                          }
                      }
                  }
                  // Fallback when no gap was found: a date later than group 0 is appended at the
                  // end, otherwise it goes first. With no groups at all, it becomes the only
                  // group.
                  if(!isq){
                      if(List_new.size()>0){
                          // 和第0条数据对比
                          if( getTimeCompareSize(List_new.get(0).get(0).getSBSJ(), list_xl.get(i).getSBSJ())==3){
                              List<Get_V_RWXXB_YYXXB_WCL> list_com1 = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                              list_com1.add(list_xl.get(i));
                              List_new.add(list_com1);
                              }else{
                              List<Get_V_RWXXB_YYXXB_WCL> list_com1 = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                              list_com1.add(list_xl.get(i));
                              List_new.add(0,list_com1);
                          }
                      }else{
                          List<Get_V_RWXXB_YYXXB_WCL> list_com = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                          list_com.add(list_xl.get(i));
                          List_new.add(list_com);
                      }
                  }

              }
          }

          // This sort fixes the final column order, ascending by each group's first SBSJ.
          // Collections.sort is stable, so groups that share a date keep the order in which they
          // were built.
          dateCampare comparator = new dateCampare();
          Collections.sort(List_new, comparator);
          // Each group becomes one inflated column. Its cells go into tb_topLL1 and tb_bottomLL,
          // and its date labels go into tb_topdataTv and tb_databottomTv.
          for (int i = 0; i < List_new.size(); i++) {
              View view = LayoutInflater.from(context).inflate(R.layout.tubiaoitemtv_layout, null);
              LinearLayout tb_topLL1 = (LinearLayout) view.findViewById(R.id.tb_topLL1);
              TextView tb_topdataTv = (TextView) view.findViewById(R.id.tb_topdataTv);
              TextView tb_topdataTvSX = (TextView) view.findViewById(R.id.tb_topdataTvSX);
              RelativeLayout tb_topLL = (RelativeLayout) view.findViewById(R.id.tb_topLL);
              LinearLayout tb_bottomLL = (LinearLayout) view.findViewById(R.id.tb_bottomLL);
              TextView tb_bottomdatasx = (TextView) view.findViewById(R.id.tb_bottomdatasx);
              TextView tb_databottomTv = (TextView) view.findViewById(R.id.tb_databottomTv);
              RelativeLayout tb_bottomRL = (RelativeLayout) view.findViewById(R.id.tb_bottomRL);
              RelativeLayout tb_kdxLL = (RelativeLayout) view.findViewById(R.id.tb_kdxLL);
              TextView importmentTime = (TextView) view.findViewById(R.id.importmentTime);
              List<Get_V_RWXXB_YYXXB_WCL> list = List_new.get(i);
              List<Get_V_RWXXB_YYXXB_WCL> list_top = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
              List<Get_V_RWXXB_YYXXB_WCL> list_bottom = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
              // Splits the column by state. "上" goes on top, and "下" or "下异" goes below. Items
              // with any other state are not drawn.
              for (int j = 0; j < list.size(); j++) {
                  if (list.get(j).getState().equals("上")) {
                      list_top.add(list.get(j));
                  } else if (list.get(j).getState().equals("下") || list.get(j).getState().equals("下异")) {
                      list_bottom.add(list.get(j));
                  }
              }
              // 显示文字
              for (int j = 0; j < list_top.size(); j++) {
                  View view_ = LayoutInflater.from(context).inflate(R.layout.tubiaotoptv_layout, null);
                  TextView tb_content = (TextView) view_.findViewById(R.id.tb_content);
                  tb_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.newtubiaoitembacktop));
                  tb_content.setTextColor(Color.parseColor("#00a4e7"));
                  tb_content.setText(list_top.get(j).getJHXLName());
                  GongGongLei.setRelativeLayoutHeight(tb_content, screenHeight);
                  // With a single top item, the click is set on the whole top area tb_topLL
                  // instead of on the cell.
                  if (list_top.size() == 1){
                      setSBClick(tb_topLL, tb_content, list_top.get(0));
                  } else {
                      setSBClick(null, tb_content, list_top.get(j));
                  }

                  tb_topLL1.addView(view_);
                  //添加重要时间
                 String str = list_top.get(j).getSBSJ();
                  // For a yyyy-MM-dd value, the first dash is at index 4, so substring(5) leaves
                  // MM-dd. With no dash, indexOf gives -1 and the whole string is kept. An empty
                  // string sets nothing. importmentTime is rewritten on every pass, so the last
                  // top item's date is what is shown.
                  int dashIndex = str.indexOf("-");
                  if(str.length()>dashIndex+1){
                      str = str.substring(dashIndex+1);
                      importmentTime.setText(str);
                  }
              }

              // Orders bottom items by OrderTime, earliest first. After this, get(0) is the
              // earliest item, and it drives the label colour and date below.
              if(list_bottom.size()>1){
                  dateCampare_Bottom comparator1 = new dateCampare_Bottom();//按时间给集合排序
                  Collections.sort(list_bottom, comparator1);
              }
              // The bottom date label is green when the earliest bottom item is "下" and orange for
              // "下异".
              if (list_bottom.size() > 0) {

                  if (list_bottom.get(0).getState().equals("下")) {
                      tb_databottomTv.setBackground(context.getResources().getDrawable(R.color.color_8cc63f));
                  } else {
                      tb_databottomTv.setBackground(context.getResources().getDrawable(R.color.color_f7931e));
                  }
              }

              for (int j = 0; j < list_bottom.size(); j++) {
                  View view_ = LayoutInflater.from(context).inflate(R.layout.tubiaotoptv_layout, null);
                  TextView tb_content = (TextView) view_.findViewById(R.id.tb_content);
                  // A "下" cell shows JHXLName and BZ on two lines in green. A "下异" cell shows only
                  // BZ in orange. Each pass also recolours tb_bottomdatasx.
                  if (list_bottom.get(j).getState().equals("下")) {
                      tb_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.newtubiaoitembackbottom));
                      tb_content.setTextColor(Color.parseColor("#8cc63f"));
                      tb_content.setText(list_bottom.get(j).getJHXLName() + "\n" + list_bottom.get(j).getBZ());
                      tb_bottomdatasx.setBackground(context.getResources().getDrawable(R.color.color_8cc63f));
                  } else {
                      tb_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.newtubiaoitembackbottomyi));
                      tb_content.setTextColor(Color.parseColor("#f7931e"));
                      tb_content.setText(list_bottom.get(j).getBZ());
                      tb_bottomdatasx.setBackground(context.getResources().getDrawable(R.color.color_f7931e));
                  }
                  GongGongLei.setRelativeLayoutHeight(tb_content, screenHeight);
                  // Same rule as the top: one bottom item makes the whole tb_bottomRL area
                  // clickable.
                  if (list_bottom.size() == 1){
                      setSBClick(tb_bottomRL, tb_content, list_bottom.get(j));
                  } else {
                      setSBClick(null, tb_content, list_bottom.get(j));
                  }

                  tb_bottomLL.addView(view_);
                  String str =list_bottom.get(j).getSBSJ();

              }
              // The column is 40 dp wide per cell of its taller side, plus 60 raw px added after
              // conversion. For example, 3 top cells and 1 bottom cell give dip2px(120) + 60.
              int max = list_bottom.size();
              if (max < list_top.size()) {
                  max = list_top.size();
              }
              int width = max * 40;
              width = GongGongLei.dip2px(width, context) + 60;
              GongGongLei.setRelativeLayoutWidth(tb_kdxLL, width);

              if (list_bottom.size() > 0) {
                  // This sets tb_bottomdatasx to green for any non-empty bottom list, after the
                  // loop's per-item colours. replaceFirst then puts the year on its own line above
                  // MM-dd.
                  tb_bottomdatasx.setBackgroundColor(context.getResources().getColor(R.color.color_8cc63f));
                  tb_databottomTv.setText(list_bottom.get(0).getSBSJ().replaceFirst("-", "\n"));
                  GongGongLei.setRelativeLayoutWidth(tb_databottomTv, GongGongLei.dip2px(list_bottom.size() * 40, context));
              } else {
                  // With no bottom items, an empty placeholder cell of the same height keeps the
                  // column aligned. INVISIBLE hides tb_bottomRL but keeps its space in the layout.
                  View view_ = LayoutInflater.from(context).inflate(R.layout.tubiaotoptv_layout, null);
                  TextView tb_content = (TextView) view_.findViewById(R.id.tb_content);
                  tb_content.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.newtubiaoitembackbottom));
                  tb_bottomLL.addView(view_);
                  GongGongLei.setRelativeLayoutWidth(tb_databottomTv, GongGongLei.dip2px(list_top.size() * 40, context));
                  GongGongLei.setRelativeLayoutHeight(tb_content, screenHeight);
                  tb_bottomRL.setVisibility(View.INVISIBLE);
              }

              if (list_top.size() > 0) {
                  // The top label uses the first top item's SBSJ, split after the year in the same
                  // way as the bottom label.
                  tb_topdataTv.setText((list_top.get(0).getSBSJ()).replaceFirst("-", "\n"));
              } else {
                  // This placeholder mirrors the bottom one, so a column with only bottom items
                  // keeps an empty, invisible top half.
                  View view_ = LayoutInflater.from(context).inflate(R.layout.tubiaotoptv_layout, null);
                  TextView tb_content = (TextView) view_.findViewById(R.id.tb_content);
                  tb_topLL1.addView(view_);
                  GongGongLei.setRelativeLayoutHeight(tb_content, screenHeight);
                  tb_topLL.setVisibility(View.INVISIBLE);
              }

              // When setData runs while no view exists, the column is built but discarded, with
              // only a log line to show it.
              if (view_LL != null) {
                  Log.e("warn", "view_LL---");
                  view_LL.addView(view);
              }
              if (view_LL == null) {
                  Log.e("warn", "view_LL---");
              }
          }
      }

    }


    /**
     * 比较两个日期的大小
     */
    public int getTimeCompareSize(String startTime, String endTime) {
        // Returns 1 when startTime is later than endTime, 2 when they are equal and 3 when endTime
        // is later. For example, an end one day after the start gives 3. It returns 0 when either
        // string fails to parse. DateFormat.parse(String) reads only the leading yyyy-MM-dd, so
        // trailing text such as a time is ignored.
        int i = 0;
        //注意：SimpleDateFormat构造函数的样式与strTime的样式必须相符
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //必须捕获异常
            Date date1 = dateFormat.parse(startTime);
            Date date2 = dateFormat.parse(endTime);
            if (date2.getTime() < date1.getTime()) {  // date1比date2大
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (ParseException px) {
            px.printStackTrace();
        }
        return i;
    }


    /**
     * A null rl puts the listener on the single cell tv. Otherwise the listener goes on the
     * enclosing area rl, and tv itself gets none. Both routes call getBottomData with the same
     * item.
     */
    private void setSBClick(RelativeLayout rl, TextView tv,
                            final Get_V_RWXXB_YYXXB_WCL _WCL) {
        if (rl == null) {
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getBottomData(_WCL);
                }
            });
        } else {
            rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getBottomData(_WCL);
                }
            });
        }

    }

    /**
     * Builds a new "上" item copied from _WCL, with its SBSJ set to the item's JSSJ so that it
     * would sit in the column of its end date.
     */
    private Get_V_RWXXB_YYXXB_WCL getInitTopData(Get_V_RWXXB_YYXXB_WCL _WCL) {
        Get_V_RWXXB_YYXXB_WCL wcl_ = new Get_V_RWXXB_YYXXB_WCL();
        wcl_.setJHXLName(_WCL.getJHXLName());
        wcl_.setSBSJ(_WCL.getJSSJ());
        wcl_.setState("上");
        wcl_.setJHZS(_WCL.getJHZS());
        wcl_.setJHDW(_WCL.getJHDW());
        wcl_.setJHID(_WCL.getJHID());
        wcl_.setJHName(_WCL.getJHName());
        wcl_.setProjectName(_WCL.getProjectName());
        wcl_.setProjectID(_WCL.getProjectID());
        wcl_.setKSSJ(_WCL.getKSSJ());
        wcl_.setJSSJ(_WCL.getJSSJ());
        wcl_.setJHXXBID(_WCL.getJHXXBID());
        wcl_.setWcb(_WCL.getWcb());
        wcl_.setRWSL(_WCL.getRWSL());
        wcl_.setJHXLQZ(_WCL.getJHXLQZ());
        return wcl_;
    }

    /**
     * A "上" item is passed whole to TuBiaoDetails. Any other state is repacked into a ListBean and
     * opened in GZLLBXQ.
     */
    private void getBottomData(final Get_V_RWXXB_YYXXB_WCL _WCL) {
        // 点击上方进度
        if (_WCL.getState().equals("上")) {
            Intent intent = new Intent(context, TuBiaoDetails.class);
            intent.putExtra("_WCL", _WCL);
            startActivity(intent);
        }else {
            // Only the fields listed here reach GZLLBXQ. Any other field of the item is not
            // carried over.
            ListBean lb = new ListBean();
            lb.setID(_WCL.getID());
            lb.setProjectName(_WCL.getProjectName());
            lb.setJHName(_WCL.getJHName());
            lb.setJHXLName(_WCL.getJHXLName());
            lb.setRWSL(_WCL.getRWSL());
            lb.setRYSL(_WCL.getRYSL());
            lb.setRYNameLB(_WCL.getRYNameLB());
            lb.setName(_WCL.getName());
            lb.setSBSJ(_WCL.getSBSJ());
            lb.setBZ(_WCL.getBZ());
           lb.setWaiPinRenYuan(_WCL.getWaiPinRenYuan());
           lb.setJiXieShuLiang(_WCL.getJiXieShuLiang());
            Intent intent111 = new Intent(context, GZLLBXQ.class);
            intent111.putExtra("information", lb);
            // Forwards the host activity's "person" extra under a new key, read from the Intent
            // that started context. The detail screen is started for a result with request code 0.
            intent111.putExtra("personInformation1", context.getIntent().getSerializableExtra("person"));
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Reduces both yyyy-MM-dd strings to yyyy-MM and compares the results, so any two days of the
     * same month give true. A parse failure is swallowed and gives false.
     */
    public boolean matchSameMonth(String date, String date2) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date d = df.parse(date);
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = df1.parse(date2);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            String str1 = simpleDateFormat.format(d);
            String str2 = simpleDateFormat.format(d1);
            Log.e("warn", str1 + ":" + str2 + "月份比");
            if (str1.equals(str2)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Orders items by OrderTime in yyyy-MM-dd HH:mm:ss format, earliest first. A value that fails
     * to parse compares as equal to the other item.
     */
    public class dateCampare_Bottom implements Comparator<Get_V_RWXXB_YYXXB_WCL> {
        @Override
        public int compare(Get_V_RWXXB_YYXXB_WCL zf_tzzb1, Get_V_RWXXB_YYXXB_WCL zf_tzzb2) {
            int i = 0;
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date dt1 = df.parse(zf_tzzb1.getOrderTime());
                Date dt2 = df.parse(zf_tzzb2.getOrderTime());
                if (dt1.getTime() > dt2.getTime()) {
                    i = 1;
                } else if (dt1.getTime() < dt2.getTime()) {
                    i = -1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return i;
        }
    }

    /**
     * Orders groups by the SBSJ date of each group's first item, earliest first. Time of day is
     * ignored, and a value that fails to parse compares as equal.
     */
    public class dateCampare implements Comparator<List<Get_V_RWXXB_YYXXB_WCL>> {
        @Override
        public int compare(List<Get_V_RWXXB_YYXXB_WCL> zf_tzzb1, List<Get_V_RWXXB_YYXXB_WCL> zf_tzzb2) {
            int i = 0;
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dt1 = df.parse(zf_tzzb1.get(0).getSBSJ());
                Date dt2 = df.parse(zf_tzzb2.get(0).getSBSJ());
                if (dt1.getTime() > dt2.getTime()) {
                    i = 1;
                } else if (dt1.getTime() < dt2.getTime()) {
                    i = -1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return i;
        }
    }


}
