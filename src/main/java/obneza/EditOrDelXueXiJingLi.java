/*
 * Shows one study-history record passed in the intent as "info", first as read-only. The edit
 * button's text works as a mode switch. The first press unlocks the fields. The second press
 * validates them and writes them into an in-memory list held by Singleton at the intent's "pos",
 * then finishes with result code 1. The list is Xx_info when state is "zc" and Xx_SPinfo
 * otherwise. Delete either removes that entry or flags it for deletion. A second path fills SOAP
 * templates from assets and sends them on a worker thread, and handler1 reports the reply on the
 * main thread.
 */
package obneza;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class EditOrDelXueXiJingLi extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.addEducation_startTime)
    TextView addEducation_startTime;
    @InjectView(R.id.addEducation_endTime)
    TextView addEducation_endTime;
    @InjectView(R.id.addEducation_school)
    EditText addEducation_school;
    @InjectView(R.id.addEducation_ZY)
    EditText addEducation_ZY;
    @InjectView(R.id.addEducation_XL)
    EditText addEducation_XL;
    @InjectView(R.id.addEducation_type)
    TextView addEducation_type;
    @InjectView(R.id.pop)
    TextView pop;
    @InjectView(R.id.XXJL_Remove)
    Button XXJL_Remove;
    /**
     * Created in editEduction and dismissed and cleared by cancelPD when the reply arrives.
     */
    private MyProgressDialog progressDialog;
    /**
     * Hold the last start and end dates picked, built from their zero-padded month and day parts.
     */
    private String dateStr,dateStr1,month1,month2,day1,day2;
    /**
     * Both are set to the current date in init and never changed, so each date picker opens on
     * today rather than on the date already shown.
     */
    private Calendar calender,calender2;
    /**
     * Built lazily on the first tap on the study type and reused afterwards.
     */
    private PopupMenuView mPopupMenuView3;
    /**
     * Selects the list that edits and deletes touch: "zc" means Xx_info, any other value means
     * Xx_SPinfo.
     */
    private String state="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, because injection finds views in the
        // inflated layout. init runs last because it reads the injected fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addxuexijingli_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        calender = Calendar.getInstance();
        calender2= Calendar.getInstance();
        // info must be set before initDate, which reads every displayed value from it.
        info = (ListBean) getIntent().getSerializableExtra("info");
        tvMainTitle.setText("学习经历详情");
        btn_add_HuaXiao.setText("修改");
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        // info1 is optional. Without it, btnEdit hides the edit button.
        if (getIntent().getSerializableExtra("info1")!=null) {
            info1= (Information) getIntent().getSerializableExtra("info1");
        }
        // The edit button is only offered when the "edit" extra is "编辑". Even then, btnEdit can
        // hide it.
        if (getIntent().getStringExtra("edit").equals("编辑")){
           btnEdit();
        }else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        state=getIntent().getStringExtra("state");
        // Must run after injection: attaching a click listener makes a view clickable, and this
        // call turns the pickers back off until edit mode.
        isEnable(false);
        initDate();

    }
    private Information info1;
    /**
     * Hides the edit button when there is no info1, or when its BtnEdit flag is "0".
     */
    private void btnEdit() {
        if (info1==null){
           btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }else {
            if (info1.getBtnEdit().equals("0")){
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called right after isEnable(true) has shown the remove button, so it can hide it again when
     * info1's BtnDel flag is "0".
     */
    private void BtnDel() {
        if (info1!=null&&info1.getBtnDel().equals("0")){
            XXJL_Remove.setVisibility(View.GONE);
        }
    }

    /**
     * The dates and the type are TextViews that open pickers, so only their clickability changes.
     * The three text fields are enabled or disabled. The remove button is visible only in edit
     * mode.
     */
    private void isEnable(boolean b) {
        addEducation_startTime.setClickable(b);
        addEducation_endTime.setClickable(b);
        addEducation_school.setEnabled(b);
        addEducation_ZY.setEnabled(b);
        addEducation_XL.setEnabled(b);
        addEducation_type.setClickable(b);
        if (b==false){
            XXJL_Remove.setVisibility(View.GONE);
        }else {
            XXJL_Remove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null value from the record is shown as an empty field rather than the text "null".
     */
    private void initDate() {
     addEducation_startTime.setText(nullToEmpty(info.getNianYueStart()));
     addEducation_endTime.setText(nullToEmpty(info.getNianYueEnd()));
     addEducation_school.setText(nullToEmpty(info.getBiYeYuanXiao()));
     addEducation_ZY.setText(nullToEmpty(info.getZhuanYe()));
     addEducation_XL.setText(nullToEmpty(info.getXueLi()));
     addEducation_type.setText(nullToEmpty(info.getXueXiLeiXing()));
    }

    private ListBean info;
    private String nullToEmpty(String s) {
        return s==null?"":s;
    }
    public ListBean personInformation;
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.addEducation_startTime,R.id.addEducation_endTime, R.id.addEducation_type,R.id.XXJL_Remove})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_title_back:finish();break;
            case R.id.btn_add_HuaXiao :
                // "修改" means the screen is read-only: the press unlocks it and relabels the button
                // "确定". Any other label means edit mode, so the press validates and saves.
                if (btn_add_HuaXiao.getText().toString().equals("修改")){
                btn_add_HuaXiao.setText("确定");
                    isEnable(true);
                    BtnDel();
            }else {
                if (isPass()){
                    editEduction_();
                }

                }break;
            case R.id.XXJL_Remove: delStudly();break;
            case R.id.addEducation_startTime:getStartTime();break;
            case R.id.addEducation_endTime:getEndTime(); break;
            // The first tap builds and shows the popup. Later taps reuse it and dim the window the
            // same way.
            case R.id.addEducation_type:
                if (mPopupMenuView3==null){
                    setZBTYPE_Meau1();
                }else {
                    mPopupMenuView3.show(pop);
                    setBackgroundAlpha(0.75f);
                }
                break;
        }
    }
    /**
     * Checks the fields in screen order and stops at the first empty one, showing its prompt. It
     * returns true only when all six are non-empty. Text is not trimmed, so a field holding only a
     * space passes.
     */
    private boolean isPass() {
        boolean istrue=false;
         if (addEducation_startTime.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请选择开始时间");
         }else if(addEducation_endTime.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请选择结束时间");
         }else if(addEducation_school.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请输入毕业院校");
         }else if(addEducation_ZY.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请输入专业");
         }else if(addEducation_XL.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请输入学历");
         }else if(addEducation_type.getText().toString().equals("")){
             ToastUitls.showShortToast(EditOrDelXueXiJingLi.this,"请选择学习类型");
         }else {
             istrue=true;
         }
        return istrue;
    }

  //开始时间
  private void getStartTime() {
      DatePickerDialog dp=new DatePickerDialog(
              this,
              new DatePickerDialog.OnDateSetListener() {
                  @Override
                  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                      // monthOfYear is 0-based, so 1 is added before padding: monthOfYear 2 and
                      // dayOfMonth 5 become "03" and "05". This keeps the text in year-month-day
                      // form with two-digit parts.
                      if ((((monthOfYear+1)<=9))) {
                          month1="0"+(monthOfYear+1);
                      }else {
                          month1=String.valueOf((monthOfYear+1));
                      }
                      if (dayOfMonth<=9) {
                          day1="0"+dayOfMonth;
                      }else {
                          day1=String.valueOf(dayOfMonth);
                      }
                      dateStr=year+"-"+month1+"-"+day1;
                      addEducation_startTime.setText(dateStr);
                  }
              },
              calender.get(Calendar.YEAR),
              calender.get(Calendar.MONTH),
              calender.get(Calendar.DATE)
      );
      dp.show();
  }
    //结束时间
    private void getEndTime() {
        // Same as getStartTime, but it stores its result in month2, day2 and dateStr1 and writes
        // it to the end-date field.
        DatePickerDialog dp=new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if ((((monthOfYear+1)<=9))) {
                            month2="0"+(monthOfYear+1);
                        }else {
                            month2=String.valueOf((monthOfYear+1));
                        }
                        if (dayOfMonth<=9) {
                            day2="0"+dayOfMonth;
                        }else {
                            day2=String.valueOf(dayOfMonth);
                        }
                        dateStr1=year+"-"+month2+"-"+day2;
                        addEducation_endTime.setText(dateStr1);
                    }
                },
                calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DATE)
        );
        dp.show();
    }
    /**
     * The message text also serves as the action key passed to editEduction, which acts only on
     * "确认修改么?" or "确认删除么?".
     */
    private void sureTS(final String str) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              editEduction(str);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
             dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void editEduction_() {
        //修改动态列表事件
        int pos = getIntent().getIntExtra("pos", -1);
        // Without a "pos" extra the default of -1 skips everything, and the activity stays open
        // with nothing saved.
        if (pos >= 0){
            if (state.equals("zc")) {
                // getInstance's return value is discarded; each list is reached through
                // Singleton's static getters.
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setOp_time(GongGongLei.getTime2());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setNianYueStart ( addEducation_startTime.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setNianYueEnd (  addEducation_endTime.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setBiYeYuanXiao(addEducation_school.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setZhuanYe   (addEducation_ZY.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setXueLi     ( addEducation_XL.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setXueXiLeiXing( addEducation_type.getText().toString());
                Singleton.getInstance();
                // Every saved edit resets the review fields, marking the entry as "待审核" with an
                // empty review time and reviewer.
                Singleton.getXx_info().get(pos).setSH_State     ( "待审核");
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setSH_Time      ("");
                Singleton.getInstance();
                Singleton.getXx_info().get(pos).setSH_User      ( "");
                Singleton.getInstance();
                // An entry with an empty ID gets op type "添加", and one with an ID gets "修改". The
                // entry's stored op type tells the two cases apart.
                if ( Singleton.getXx_info().get(pos).getID().equals("")) {
                    Singleton.getInstance();
                    Singleton.getXx_info().get(pos).setOp_type("添加");
                }else {
                    Singleton.getInstance();
                    Singleton.getXx_info().get(pos).setOp_type("修改");
                }
            }else {
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setOp_time(GongGongLei.getTime2());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setNianYueStart ( addEducation_startTime.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setNianYueEnd (  addEducation_endTime.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setBiYeYuanXiao(addEducation_school.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setZhuanYe   (addEducation_ZY.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setXueLi     ( addEducation_XL.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setXueXiLeiXing( addEducation_type.getText().toString());
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setSH_State     ( "待审核");
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setSH_Time      ("");
                Singleton.getInstance();
                Singleton.getXx_SPinfo().get(pos).setSH_User      ( "");
                Singleton.getInstance();
                if ( Singleton.getXx_SPinfo().get(pos).getID().equals("")) {
                    Singleton.getInstance();
                    Singleton.getXx_SPinfo().get(pos).setOp_type("添加");
                }else {
                    Singleton.getInstance();
                    Singleton.getXx_SPinfo().get(pos).setOp_type("修改");
                }
            }
            Intent intent = new Intent();
            // Result code 1, with an empty intent, tells the caller the shared list changed.
            setResult(1, intent);
            finish();
        }

    }
    private void delStudly() {
        //删除动态列表事件
        int pos = getIntent().getIntExtra("pos", -1);
        // A pos of -1 (no extra) does nothing and leaves the activity open.
        if (pos >= 0){
            if (state.equals("zc")) {
                Singleton.getInstance();
                // An entry with an empty ID is removed, which shifts every later index down by
                // one. An entry with an ID stays in the list and is only flagged "删除".
                if ( Singleton.getXx_info().get(pos).getID().equals("")) {
                    Singleton.getInstance();
                    Singleton.getXx_info().remove(pos);
                }else {
                    Singleton.getInstance();
                    Singleton.getXx_info().get(pos).setOp_type("删除");
                }
            }else {
                Singleton.getInstance();
                if ( Singleton.getXx_SPinfo().get(pos).getID().equals("")) {
                    Singleton.getInstance();
                    Singleton.getXx_SPinfo().remove(pos);
                }else {
                    Singleton.getInstance();
                    Singleton.getXx_SPinfo().get(pos).setOp_type("删除");
                }
            }
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }

    }
    /**
     * The request runs on a new thread, and the reply string goes to handler1 on the main thread.
     * If action matches neither prompt, result stays "" and the handler shows "操作失败:" with nothing
     * after it.
     */
    private void editEduction(final String action) {
        progressDialog = new MyProgressDialog(this,false,"");
        new Thread(){
            @Override
            public void run() {
                super.run();
                String result="";
                String soap="";
                if (action.equals("确认修改么?")){
                    soap=readSoap11();
                    result= QueryXmll.queryAddressByPhone(soap,EditOrDelXueXiJingLi.this,"修改学习经历");
                }else if(action.equals("确认删除么?")){
                    soap=readSoap12();
                    result= QueryXmll.queryAddressByPhone(soap,EditOrDelXueXiJingLi.this,"删除学习经历");
                }

                // Message.obtain takes a message from the system pool rather than allocating one;
                // only obj carries data here.
                Message msg=Message.obtain();
                msg.obj=result;
                handler1.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Reads the edit template from assets and fills the placeholders: $string1 to $string3 from
     * info, $string4 to $string9 from the six fields, and $string0 from personInformation. The
     * "\\$" escapes the dollar sign, which is otherwise a regex anchor. Bytes are decoded with the
     * platform default charset.
     */
    private String  readSoap11() {
        byte[] read = null;
        try {
            read = StreamTool.read(getApplicationContext().getResources().getAssets().open("editxuexijingli.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap=new String(read);
        reSoap=reSoap.replaceAll("\\$string1",xmlValue(info.getID()));
        reSoap=reSoap.replaceAll("\\$string2",xmlValue(info.getUserID()));
        reSoap=reSoap.replaceAll("\\$string3",xmlValue(info.getOp_time()));
        reSoap=reSoap.replaceAll("\\$string4", xmlValue(addEducation_startTime.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string5", xmlValue(addEducation_endTime.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string6", xmlValue(addEducation_school.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string7",xmlValue(addEducation_ZY.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string8", xmlValue(addEducation_XL.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string9",xmlValue(addEducation_type.getText().toString()));
        reSoap=reSoap.replaceAll("\\$string0",xmlValue(personInformation.getID()));
        Log.e("warn",reSoap);

        return reSoap;
    }
    /**
     * Escapes XML special characters and then quotes the result for use as a replaceAll
     * replacement. "&" goes first so the entities added later are not escaped twice: "a<b&c"
     * becomes "a&lt;b&amp;c". s must not be null.
     */
    private String xmlValue(String s) {
        String escaped = s.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
        // Without quoting, a value such as "a$1" would be read as a group reference by replaceAll;
        // quoted, it is inserted as written.
        return Matcher.quoteReplacement(escaped);
    }
    /**
     * The delete template has only two placeholders: $string1 for the record's ID and $string2 for
     * the person's ID.
     */
    private String  readSoap12() {
        byte[] read = null;
        try {
            read = StreamTool.read(getApplicationContext().getResources().getAssets().open("delxuexijingli.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap=new String(read);
        reSoap=reSoap.replaceAll("\\$string1",xmlValue(info.getID()));
        reSoap=reSoap.replaceAll("\\$string2",xmlValue(personInformation.getID()));
        Log.e("warn",reSoap);
        return reSoap;
    }
    /**
     * Created with no looper argument while the activity is constructed on the main thread, so
     * handleMessage runs there and can touch views. "操作成功" finishes with result 1. "服务器维护中" shows
     * a fixed failure toast. Any other reply is shown after "操作失败:".
     */
    private Handler handler1=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String s=(String)msg.obj;
            if (s.equals("操作成功")){
                Toast.makeText(EditOrDelXueXiJingLi.this, s, Toast.LENGTH_SHORT).show();
                Intent intent=new Intent();
                setResult(1,intent);
                finish();
            }else if (s.equals("服务器维护中")){
                Toast.makeText(EditOrDelXueXiJingLi.this, "操作失败,请联系管理员", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(EditOrDelXueXiJingLi.this, "操作失败:"+s, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * The null check and reset make repeated calls harmless.
     */
    private void cancelPD() {
        if (progressDialog!=null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    //---------------学习经历的弹窗----------
    private void setZBTYPE_Meau1()
    {
        // Built once and anchored at pop. Its dismiss listener restores full window opacity,
        // undoing the 0.75 dimming applied when it is shown.
        mPopupMenuView3 = new PopupMenuView(this);
        mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
        mPopupMenuView3.setMenuItems(getZBTYPE_item1());
        mPopupMenuView3.setSites(3, 1, 0, 2);
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView3.show(pop);
        setBackgroundAlpha(0.75f);
    }

    /**
     * The four fixed study types offered in the popup. The chosen title is copied as-is into the
     * type field.
     */
    private List<OptionMenu> getZBTYPE_item1()
    {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("全日制"));
        list_yw.add(new OptionMenu("自考"));
        list_yw.add(new OptionMenu("业余"));
        list_yw.add(new OptionMenu("其他"));
        return list_yw;
    }
    /**
     * Sets the alpha of the whole activity window: 0.75 while the popup is open, 1.0 after it
     * closes.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener
    {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Only the menu title is kept, so the saved study type is exactly one of the four
            // option strings.
            addEducation_type.setText(menu.getTitle());
            return true;
        }
    }


}
