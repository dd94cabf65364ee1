/*
 * Shows one work-experience record from the launching intent as read-only, and lets the user
 * switch to edit mode to change its fields, its nested project entries, or delete the record.
 * Saves and deletes go into a shared list held by Singleton: getGz_info when state is "zc",
 * getGz_SPinfo otherwise. The record is found by the "pos" extra, and op_type is marked 添加, 修改 or
 * 删除 depending on whether its ID is empty. The activity then returns result code 1 and finishes.
 * Project entries are edited in child activities started for a result, and onActivityResult merges
 * their output into the same shared list and refreshes the adapter. Separate helpers fill SOAP
 * templates from assets and send them on a worker thread, with the reply handled by handler1.
 */
package obneza;

import Adapter.addGongZuoLiangAdapter1;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;
import bean.ToastUitls;
import bean.XiangMuJingLi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * Expects the intent extras "info" (the record) and "edit", which are read unconditionally.
 * "state", "pos", "personInformation" and an optional "info1" carrying the button permissions come
 * from the same intent.
 */
public class EditOrDelGongZuoJingLi extends AppCompatActivity {

    /**
     * "zc" selects the shared getGz_info list for every write; any other value selects
     * getGz_SPinfo.
     */
    private String state = "";
    /**
     * "编辑" allows the 修改 button, subject to info1. The value is also handed to the adapter and to
     * the project-entry screen.
     */
    String edit = "";

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.addGZJL_startTime)
    TextView addGZJL_startTime;
    @InjectView(R.id.addGZJL_endTime)
    TextView addGZJL_endTime;
    @InjectView(R.id.addGZJL_company)
    EditText addGZJL_companyl;
    @InjectView(R.id.addGZJL_ZhiWu)
    EditText addGZJL_ZhiWu;
    @InjectView(R.id.addGZJL_XinZi)
    EditText addGZJL_XinZi;
    @InjectView(R.id.addGZJL_ZhengMingR)
    EditText addGZJL_ZhengMingR;
    @InjectView(R.id.addGZJL_ZhengMingRTel)
    EditText addGZJL_ZhengMingRTel;
    @InjectView(R.id.addGZJL_Reason)
    EditText addGZJL_Reason;
    @InjectView(R.id.GZJL_Remove)
    Button GZJL_Remove;

    @InjectView(R.id.GZJL_XMJL_LL)
    LinearLayout GZJL_XMJL_LL;
    @InjectView(R.id.GZJL_XMJLListView)
    ListView _mListView;
    @InjectView(R.id.GZJL_AddBtn)
    Button GZJL_AddBtn;
    @InjectView(R.id.GZJL_XMXLTV)
    TextView GZJL_XMXLTV;
    /**
     * Stays null when the record arrives with no project list, and is created later in
     * onActivityResult on the first added entry.
     */
    addGongZuoLiangAdapter1 mAdapter;
    /**
     * Starts as the record's own list; after any add, edit or delete it is replaced by the list
     * inside Singleton at pos.
     */
    private List<XiangMuJingLi> list_pj;
    /**
     * Its ID fills $zkf1 in the edit template and $string2 in the delete template.
     */
    public ListBean personInformation;
    private String month1, day1, month2, day2;
    private String dateStr, dateStr1;
    /**
     * Both are set to the current time in init and never changed, so each date picker opens on
     * today rather than on the last picked date.
     */
    private Calendar calender, calender2;
    private ListBean info;
    private MyProgressDialog progressDialog;//进程条
    /**
     * When present, getBtnEdit() or getBtnDel() equal to "0" hides the edit or delete button. When
     * absent, the edit button is hidden and delete is left alone.
     */
    private Information info1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject so the views exist, and init must
        // come after because it uses the injected fields.
        super.onCreate(savedInstanceState);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.addgongzuoliang_layout);
        ButterKnife.inject(EditOrDelGongZuoJingLi.this);
        init();
    }

    private void init() {
        info = (ListBean) getIntent().getSerializableExtra("info");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        tvMainTitle.setText("工作经历详情");
        btn_add_HuaXiao.setText("修改");
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        // info1 is optional, so it is only read when the extra exists; otherwise the field stays
        // null.
        if (getIntent().getSerializableExtra("info1") != null) {
            info1 = (Information) getIntent().getSerializableExtra("info1");
        }
        edit = getIntent().getStringExtra("edit");
        // In any mode other than "编辑" the edit button is hidden, so the screen stays read-only for
        // good.
        if (edit.equals("编辑")) {
            btnEdit();
        } else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        state = getIntent().getStringExtra("state");
        initDate();
        // Starts read-only, which also hides the remove button; BtnDel is only consulted when edit
        // mode begins.
        isEnable(false);
    }

    /**
     * The button stays visible only when info1 exists and its edit flag is not "0".
     */
    private void btnEdit() {
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        } else {
            if (info1.getBtnEdit().equals("0")) {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Can only hide the button, so it must run after isEnable(true) has made it visible, as
     * onClick does.
     */
    private void BtnDel() {
        if (info1 != null) {
            if (info1.getBtnDel().equals("0")) {
                GZJL_Remove.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The date TextViews are toggled through setClickable, since they open pickers instead of
     * taking typed input. The EditTexts are toggled through setEnabled.
     */
    private void isEnable(boolean tag) {
        addGZJL_startTime.setClickable(tag);
        addGZJL_endTime.setClickable(tag);
        addGZJL_companyl.setEnabled(tag);
        addGZJL_ZhiWu.setEnabled(tag);
        addGZJL_XinZi.setEnabled(tag);
        addGZJL_ZhengMingR.setEnabled(tag);
        addGZJL_ZhengMingRTel.setEnabled(tag);
        addGZJL_Reason.setEnabled(tag);
        if (!tag) {
            GZJL_Remove.setVisibility(View.GONE);
        } else {
            GZJL_Remove.setVisibility(View.VISIBLE);
        }
    }

    private void initDate() {
        // The project section is visible in both modes, but its add button appears only after
        // switching to edit mode.
        GZJL_XMJL_LL.setVisibility(View.VISIBLE);
        GZJL_AddBtn.setVisibility(View.GONE);
        // Ins turns null fields into "", so a record with a missing end date shows an empty view.
        addGZJL_startTime.setText(Ins(info.getRiQiStart()));
        addGZJL_endTime.setText(Ins(info.getRiQiEnd()));
        addGZJL_endTime.setHint("");
        addGZJL_companyl.setText(Ins(info.getGongZuoDanWei()));
        addGZJL_ZhiWu.setText(Ins(info.getZhiWu()));
        addGZJL_XinZi.setText(Ins(info.getXinzi()));
        addGZJL_ZhengMingR.setText(Ins(info.getZhengMingRen()));
        addGZJL_ZhengMingRTel.setText(Ins(info.getZhengMingRenTel()));
        addGZJL_Reason.setText(Ins(info.getLiZhiYuanYin()));
        // The adapter is built only when the record has a project list; here it gets "0", while
        // later refreshes pass "1".
        if (info.getList_JingL() != null) {
            list_pj = info.getList_JingL();
            mAdapter = new addGongZuoLiangAdapter1(this, list_pj, dialogControl, info1,edit,"0");
            _mListView.setAdapter(mAdapter);
            _mListView.setOnItemClickListener(new onitemclick());
            // Called after every adapter change in this class so the list's height follows its
            // item count.
            GongGongLei.setListViewHeightBasedOnChildren(_mListView);
            // The section label shows only when there is at least one entry; an empty list hides
            // it.
            if (list_pj.size() > 0) {
                GZJL_XMXLTV.setVisibility(View.VISIBLE);
            } else {
                GZJL_XMXLTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns "" for null and the string itself otherwise, so setText never receives null.
     */
    private String Ins(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.addGZJL_startTime, R.id.addGZJL_endTime, R.id.GZJL_AddBtn, R.id.GZJL_Remove})
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_title_back:
                finish();
                break;
            // 修改/确定
            case R.id.btn_add_HuaXiao:
                // The button's own text is the mode flag: "修改" switches to edit mode and relabels
                // it "确定", and "确定" validates and saves.
                if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                    GZJL_XMJL_LL.setVisibility(View.VISIBLE);
                    GZJL_AddBtn.setVisibility(View.VISIBLE);
                    btn_add_HuaXiao.setText("确定");
                    isEnable(true);
                    // BtnDel runs after isEnable(true) so a delete flag of "0" can hide the remove
                    // button that was just shown.
                    BtnDel();
                    if(mAdapter != null) {
                        mAdapter.updateListView(list_pj,"1");
                    }
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                } else {
                    // isPass shows a toast for the first failing field; nothing is saved until all
                    // checks pass.
                    if (isPass()) {
                        editGZJL();
                    }
                }
                break;
            case R.id.addGZJL_startTime:
                getStartTime();
                break;
            case R.id.addGZJL_endTime:
                getEndTime();
                break;
            case R.id.GZJL_AddBtn:
                // The child screen gets this record's ID and state "details". An added entry comes
                // back under result code 1 and is appended in onActivityResult.
                Intent intent = new Intent(this, GongZuoJingLi_XiangMuJingLi.class);
                intent.putExtra("Work_ID",info.getID());
                intent.putExtra("state","details");
                startActivityForResult(intent, 0);
                break;
            case R.id.GZJL_Remove:
                delGZJLC();
                break;
        }
    }

    /**
     * 删除该项目经历
     */
    private void delJJ(final int position) {
        // Asks for confirmation, then changes the entry at position in the shared record at pos.
        // An entry with an empty ID is removed outright. Any other entry is marked 删除 and kept,
        // and the parent record is marked 修改 so the deletion can still be sent.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("提示");
        ad.setMessage("要删除这条工作经历么");
        ad.setNegativeButton("取消",null);
        ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //返回listView中的item的索引
                int pos = getIntent().getIntExtra("pos", -1);
                // The same "zc" rule as editGZJL picks which shared list holds the record.
                if (state.equals("zc")) {
                    // 修改主table
                    if (Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).getID().equals("")) {
                        Singleton.getInstance().getGz_info().get(pos).getList_JingL().remove(position);
                    }else {
                        Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setOp_type("删除");
                        Singleton.getInstance().getGz_info().get(pos).setOp_type("修改");
                    }

                    // The adapter is refreshed from the shared list, so list_pj afterwards points
                    // at the list inside Singleton.
                    if (mAdapter != null) {
                        list_pj = Singleton.getInstance().getGz_info().get(pos).getList_JingL();
                        mAdapter.updateListView(list_pj,"1");
                        GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    }
                } else {
                    if (Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).getID().equals("")) {
                        Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().remove(position);
                    }else {
                        Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setOp_type("删除");
                        Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("修改");
                    }

                    if (mAdapter != null) {
                        list_pj = Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL();
                        mAdapter.updateListView(list_pj,"1");
                        GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    }
                }
            }
        });
        ad.show();//显示出来

    }

    // 列表项删除回调
    private addGongZuoLiangAdapter1.SC_PhotoControl dialogControl = new addGongZuoLiangAdapter1.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int pos) {
            delJJ(pos);
        }
    };

    /**
     * Checks the fields in screen order and stops at the first failure, so only one toast appears.
     * The end date is not checked and may be empty. A phone number passes if it fits any of the
     * three formats and is at least 7 characters long: "12345" fails, and "0571-8888888" passes
     * through zuoJi.
     */
    private boolean isPass() {
        boolean tag = false;
        if (addGZJL_startTime.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请选择开始时间");
        } else if (addGZJL_companyl.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入工作单位");
        } else if (addGZJL_ZhiWu.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入职务");
        } else if (addGZJL_XinZi.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入薪资");
        } else if (addGZJL_ZhengMingR.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入证明人");
        } else if ((!isPhone(addGZJL_ZhengMingRTel.getText().toString())
                && !zuoJi(addGZJL_ZhengMingRTel.getText().toString())
                && !NoNormalZJ(addGZJL_ZhengMingRTel.getText().toString()))
                || addGZJL_ZhengMingRTel.getText().toString().length() < 7) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入正确的联系方式");
        } else if (addGZJL_Reason.getText().toString().equals("")) {
            ToastUitls.showShortToast(EditOrDelGongZuoJingLi.this, "请输入离职原因");
        } else {
            tag = true;
        }

        return tag;
    }

    /**
     * DatePicker months are zero-based, so one is added before padding; monthOfYear 2 and day 5
     * give year-03-05.
     */
    private void getStartTime() {
        DatePickerDialog dpDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Values of 9 or less get a leading zero, so the text always has two-digit month
                // and day.
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                addGZJL_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dpDialog.show();
    }

    /**
     * Same padding as getStartTime, but it writes its own month2, day2 and dateStr1 fields and the
     * end-date view.
     */
    private void getEndTime() {
        DatePickerDialog dpDialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                addGZJL_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dpDialog2.show();
    }

    /**
     * The message doubles as the key passed to addGZJL, which picks the request by matching this
     * exact text.
     */
    private void sureTS(final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                addGZJL(title);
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

    private void editGZJL() {
        // Without a valid pos the method returns without saving or finishing.
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos < 0) return;
        if (state.equals("zc")) {
            // The form is written straight into the shared record object, overwriting its fields
            // in place.
            Singleton.getInstance().getGz_info().get(pos).setOp_time(GongGongLei.getTime2());
            Singleton.getInstance().getGz_info().get(pos).setRiQiStart(addGZJL_startTime.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setRiQiEnd(addGZJL_endTime.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setGongZuoDanWei(addGZJL_companyl.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setXinzi(addGZJL_XinZi.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setZhengMingRen(addGZJL_ZhengMingR.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setZhengMingRenTel(addGZJL_ZhengMingRTel.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setLiZhiYuanYin(addGZJL_Reason.getText().toString());
            Singleton.getInstance().getGz_info().get(pos).setZhiWu(addGZJL_ZhiWu.getText().toString());
            // Any edit puts the record back to 待审核 and clears the earlier review time and
            // reviewer.
            Singleton.getInstance().getGz_info().get(pos).setSH_State("待审核");
            Singleton.getInstance().getGz_info().get(pos).setSH_Time("");
            Singleton.getInstance().getGz_info().get(pos).setSH_User("");
            // A record with an empty ID has never been stored remotely, so it stays an add;
            // otherwise it becomes a modify.
            if(Singleton.getInstance().getGz_info().get(pos).getID().equals("")){
                Singleton.getInstance().getGz_info().get(pos).setOp_type("添加");
            }else {
                Singleton.getInstance().getGz_info().get(pos).setOp_type("修改");
            }
        } else {
            Singleton.getInstance().getGz_SPinfo().get(pos).setOp_time(GongGongLei.getTime2());
            Singleton.getInstance().getGz_SPinfo().get(pos).setRiQiStart(addGZJL_startTime.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setRiQiEnd(addGZJL_endTime.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setGongZuoDanWei(addGZJL_companyl.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setXinzi(addGZJL_XinZi.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setZhengMingRen(addGZJL_ZhengMingR.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setZhengMingRenTel(addGZJL_ZhengMingRTel.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setLiZhiYuanYin(addGZJL_Reason.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setZhiWu(addGZJL_ZhiWu.getText().toString());
            Singleton.getInstance().getGz_SPinfo().get(pos).setSH_State("待审核");
            Singleton.getInstance().getGz_SPinfo().get(pos).setSH_Time("");
            Singleton.getInstance().getGz_SPinfo().get(pos).setSH_User("");
            if(Singleton.getInstance().getGz_SPinfo().get(pos).getID().equals("")){
                Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("添加");
            }else {
                Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("修改");
            }
        }

        Intent i = new Intent();
        // Result code 1 tells the caller the shared list has changed.
        setResult(1, i);
        finish();
    }

    /**
     * An unsaved record (empty ID) is removed from the shared list, which shifts the index of
     * every later record. A saved one stays in the list and is only marked 删除.
     */
    private void delGZJLC() {
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos < 0) return;
        if (state.equals("zc")) {
            //在主表中修改数据
            if (Singleton.getInstance().getGz_info().get(pos).getID().equals("")) {
                Singleton.getInstance().getGz_info().remove(pos);
            }else {
                Singleton.getInstance().getGz_info().get(pos).setOp_type("删除");
            }
        } else {
            //在子表中修改数据
            if (Singleton.getInstance().getGz_SPinfo().get(pos).getID().equals("")) {
                Singleton.getInstance().getGz_SPinfo().remove(pos);
            }else {
                Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("删除");
            }
        }
        Intent i = new Intent();
        setResult(1, i);
        finish();
    }

    /**
     * 提交修改或删除请求
     */
    private void addGZJL(final String title) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();

                String result = "";
                String soap1 = "";
                if (title.equals("确认提交么?")) {
                    soap1 = readSoap11();
                    result = QueryXmll.queryAddressByPhone(soap1, EditOrDelGongZuoJingLi.this, "修改工作经历");
                } else if (title.equals("确认删除么?")) {
                    soap1 = readSoap12();
                    result = QueryXmll.queryAddressByPhone(soap1, EditOrDelGongZuoJingLi.this, "删除工作经历");
                }

                Message msg = Message.obtain();
                msg.obj = result;
                handler1.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch views.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String result = (String) msg.obj;

            // Only the exact reply "操作成功" counts as success and closes the screen with result 1.
            // "服务器维护中" gets a fixed message, and any other reply is shown after "提交失败:".
            if (result.equals("操作成功")) {
                Toast.makeText(EditOrDelGongZuoJingLi.this, "提交成功", Toast.LENGTH_SHORT).show();
                Intent i = new Intent();
                setResult(1, i);
                finish();
            } else if (result.equals("服务器维护中")) {
                Toast.makeText(EditOrDelGongZuoJingLi.this, "提交失败,请联系管理员", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(EditOrDelGongZuoJingLi.this, "提交失败:" + result, Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Reads the edit template from assets and replaces each placeholder with one value. The
     * $string1-$string9 and $string0 placeholders take the record ID, user ID and the form fields
     * in screen order. $zkf1 takes the person ID and $zkf2 the record's stored op time.
     */
    private String readSoap11() {
        byte[] data = null;
        try {
            //读取soap模板
            InputStream inStream = getApplicationContext().getResources().getAssets().open("editgongzuojingli.xml");
            data = StreamTool.read(inStream);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(data) decodes with the platform default charset.
        String reSoap = new String(data);
        reSoap = reSoap.replaceAll("\\$string1", info.getID());
        reSoap = reSoap.replaceAll("\\$string2", info.getUserID());
        reSoap = reSoap.replaceAll("\\$string3", addGZJL_startTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string4", addGZJL_endTime.getText().toString());
        reSoap = reSoap.replaceAll("\\$string5", addGZJL_companyl.getText().toString());
        reSoap = reSoap.replaceAll("\\$string6", addGZJL_ZhiWu.getText().toString());
        reSoap = reSoap.replaceAll("\\$string7", addGZJL_XinZi.getText().toString());
        reSoap = reSoap.replaceAll("\\$string8", addGZJL_ZhengMingR.getText().toString());
        reSoap = reSoap.replaceAll("\\$string9", addGZJL_ZhengMingRTel.getText().toString());
        reSoap = reSoap.replaceAll("\\$string0", addGZJL_Reason.getText().toString());
        reSoap = reSoap.replaceAll("\\$zkf1", personInformation.getID());
        reSoap = reSoap.replaceAll("\\$zkf2", info.getOp_time());
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * The delete template needs only the record ID and the person ID.
     */
    private String readSoap12() {
        byte[] data = null;
        try {
            //读取soap模板
            InputStream inStream = getApplicationContext().getResources().getAssets().open("delgongzuojingli.xml");
            data = StreamTool.read(inStream);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(data);
        reSoap = reSoap.replaceAll("\\$string1", info.getID());
        reSoap = reSoap.replaceAll("\\$string2", personInformation.getID());
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Clears the field after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 是否是手机号码
     */
    public static boolean isPhone(String inputText) {
        // Accepts exactly 11 digits starting with 13, 14, 15, 17 or 18; "13812345678" matches,
        // while "12812345678" and a 10-digit number do not.
        Pattern p = Pattern.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }

    /**
     * 是否是座机号码
     */
    private boolean zuoJi(String inputText) {
        // Inputs longer than 9 characters must be an area code plus number: "0", two or three
        // digits not starting with 0, a hyphen, and 5 to 10 digits, as in "0571-8888888". Shorter inputs
        // must be 6 to 9 digits not starting with 0.
        Pattern pattern1 = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");
        Pattern pattern2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean isMatch = false;
        // Input length alone picks the pattern, so a 10-character string of plain digits fails
        // both.
        if (inputText.length() > 9) {
            Matcher m1 = pattern1.matcher(inputText);
            isMatch = m1.matches();
        } else {
            Matcher m2 = pattern2.matcher(inputText);
            isMatch = m2.matches();
        }
        Log.e("warn", isMatch + "b");

        return isMatch;
    }

    /**
     * 是否全部为数字
     */
    public boolean isDaiMa(String inputText) {
        String regex = "^\\d+$";
        return inputText.matches(regex);
    }

    /**
     * 是否是其他格式的号码(带"-"后缀或6到9位数字)
     */
    private boolean NoNormalZJ(String inputText) {
        Pattern pattern1 = Pattern.compile("^[0-9]{5,9}-[0-9]{1,4}$");
        Pattern pattern2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean isMatch = false;
        if (inputText.length() > 9) {
            Matcher m1 = pattern1.matcher(inputText);
            isMatch = m1.matches();
        } else {
            Matcher m2 = pattern2.matcher(inputText);
            isMatch = m2.matches();
        }
        Log.e("warn", isMatch + "b");

        return isMatch;
    }

    /**
     * 返回的项目经历信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10010 carries an edited existing entry and its "position". Result code 1
        // carries a new entry to append. Both find the record by this activity's own "pos" extra.
        if (resultCode == 10010) {
            //返回listView中的item的索引
            int pos = getIntent().getIntExtra("pos", -1);
            //返回项目经历item的索引位置
            int position = data.getIntExtra("position", -1);
            //返回项目经历详情信息
            XiangMuJingLi item = (XiangMuJingLi) data.getSerializableExtra("l");

            if (state.equals("zc")) {
                // The six values are copied into the existing entry instead of swapping the
                // object, so its ID and other fields are kept.
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setStartTime(item.getStartTime());
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setEndTime(item.getEndTime());
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setProjectNmae(item.getProjectNmae());
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setProjectZhiNeng(item.getProjectZhiNeng());
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setProjectDev(item.getProjectDev());
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setProjectDetails(item.getProjectDetails());
                // The op_type of the entry itself is marked here, while the add branch below marks
                // the parent record.
                if(Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).getID().equals("")){
                    Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setOp_type("添加");
                }else{
                    Singleton.getInstance().getGz_info().get(pos).getList_JingL().get(position).setOp_type("修改");
                }
                if (mAdapter != null) {
                    list_pj = Singleton.getInstance().getGz_info().get(pos).getList_JingL();
                    mAdapter.updateListView(list_pj,"1");
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                }
            } else {
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setStartTime(item.getStartTime());
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setEndTime(item.getEndTime());
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setProjectNmae(item.getProjectNmae());
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setProjectZhiNeng(item.getProjectZhiNeng());
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setProjectDev(item.getProjectDev());
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setProjectDetails(item.getProjectDetails());
                if(Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).getID().equals("")){
                    Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setOp_type("添加");
                }else{
                    Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().get(position).setOp_type("修改");
                }
                if (mAdapter != null) {
                    list_pj = Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL();
                    mAdapter.updateListView(list_pj,"1");
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                }
            }
        } else if (resultCode == 1) {
            //返回listView中的item的索引
            int pos = getIntent().getIntExtra("pos", -1);
            //返回项目经历详情信息
            XiangMuJingLi item = (XiangMuJingLi) data.getSerializableExtra("l");
            if (state.equals("zc")) {
                // The new entry is appended to the shared record's list, and the parent becomes 添加
                // or 修改 depending on its own ID.
                Singleton.getInstance().getGz_info().get(pos).getList_JingL().add(item);
                if(Singleton.getInstance().getGz_info().get(pos).getID().equals("")){
                    Singleton.getInstance().getGz_info().get(pos).setOp_type("添加");
                }else{
                    Singleton.getInstance().getGz_info().get(pos).setOp_type("修改");
                }
                list_pj = Singleton.getInstance().getGz_info().get(pos).getList_JingL();
                if (mAdapter != null) {
                    mAdapter.updateListView(list_pj,"1");
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                } else {
                    // This builds the adapter the first time an entry is added to a record that
                    // had none, passing "1" to match edit mode.
                    mAdapter = new addGongZuoLiangAdapter1(this, list_pj, dialogControl, info1,edit,"1");
                    _mListView.setAdapter(mAdapter);
                    _mListView.setOnItemClickListener(new onitemclick());
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                }
            } else {
                Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL().add(item);
                if(Singleton.getInstance().getGz_SPinfo().get(pos).getID().equals("")){
                    Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("添加");
                }else{
                    Singleton.getInstance().getGz_SPinfo().get(pos).setOp_type("修改");
                }
                list_pj = Singleton.getInstance().getGz_SPinfo().get(pos).getList_JingL();
                if (mAdapter != null) {
                    mAdapter.updateListView(list_pj,"1");
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                } else {
                    mAdapter = new addGongZuoLiangAdapter1(this, list_pj, dialogControl, info1,edit,"1");
                    _mListView.setAdapter(mAdapter);
                    _mListView.setOnItemClickListener(new onitemclick());
                    GongGongLei.setListViewHeightBasedOnChildren(_mListView);
                    GZJL_XMXLTV.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Opens XiangMuJingLiEdit1 with the tapped entry and its index. onActivityResult reads the
     * index back as "position" under result code 10010.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(EditOrDelGongZuoJingLi.this, XiangMuJingLiEdit1.class);
            // Uses list_pj, so the index must match what the adapter currently shows, which holds
            // because both are updated together.
            intent.putExtra("item", (Serializable) list_pj.get(position));
            intent.putExtra("position", position);
            intent.putExtra("edit", edit);
            intent.putExtra("info1", info1);
            startActivityForResult(intent, 0);
        }
    }

}
