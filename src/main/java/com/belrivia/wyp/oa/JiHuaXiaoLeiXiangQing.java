/*
 * Shows, adds, edits or deletes one plan sub-item that belongs to a parent item passed in as the
 * "Dalei" extra. The "type" extra picks the mode at start: "详情" (details) fills the form from the
 * "listbean" extra and locks it, while "添加" (add) leaves it editable with a suggested order
 * number. Add and modify run a server check of the total weight (getQZ), then a budget check
 * (getYS), and then ask for confirmation in _dialog; delete goes straight to confirmation. The
 * confirmation text is carried through the whole chain as the action key: deleteAll uses it to
 * choose readSoap, readSoap1 or readSoap2 on a worker thread, and the handler uses it to choose
 * the result message, returning result code 1 and closing on a 200.
 */
package com.belrivia.wyp.oa;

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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

/**
 * 计划小类详情
 */
public class JiHuaXiaoLeiXiangQing extends AppCompatActivity {
    private Information info;
    /**
     * Both calendars are set to the current date in initData and supply the date pickers' first
     * shown date. Nothing ever advances them, so each picker opens on the creation-time date
     * rather than on a date already chosen.
     */
    private Calendar calender, calender2;
    /**
     * Zero-padded parts and the joined year-month-day text of the last dates picked. The fields
     * ending in 1 and dateStr belong to the start picker; the fields ending in 2 and dateStr1
     * belong to the end picker.
     */
    private String
            month1, month2,
            day1, day2,
            dateStr,
            dateStr1;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JHRW_XLXQ_projectName)
    TextView JHRW_XLXQ_projectName;
    @InjectView(R.id.JHRW_XLXQ_projectName_ID)
    TextView JHRW_XLXQ_projectName_ID;
    @InjectView(R.id.JHRW_XLXQ_JHName_ID)
    TextView JHRW_XLXQ_JHName_ID;
    @InjectView(R.id.JHRW_XLXQ_JHName)
    TextView JHRW_XLXQ_JHName;
    @InjectView(R.id.JHRW_XLXQ_JHXLName_ID)
    TextView JHRW_XLXQ_JHXLName_ID;
    @InjectView(R.id.JHRW_XLXQ_JHXLName)
    EditText JHRW_XLXQ_JHXLName;
    /**
     * The start and end dates are TextViews that open a date picker when tapped. They are filled
     * only by the pickers or, in detail mode, from the stored times.
     */
    @InjectView(R.id.JHRW_XLXQ_STime)
    TextView JHRW_XLXQ_STime;
    @InjectView(R.id.JHRW_XLXQ_ETime)
    TextView JHRW_XLXQ_ETime;
    @InjectView(R.id.JHRW_XLXQ_personSum)
    EditText JHRW_XLXQ_personSum;
    @InjectView(R.id.JHRW_XLXQ_JHSum)
    EditText JHRW_XLXQ_JHSum;
    @InjectView(R.id.JHRW_XLXQ_DW)
    EditText JHRW_XLXQ_DW;
    @InjectView(R.id.JHRW_XLXQ_XH)
    EditText JHRW_XLXQ_XH;
    @InjectView(R.id.JHRW_XLXQ_ys)
    EditText JHRW_XLXQ_ys;
    /**
     * The weight may be typed with a "%" sign. Every request that reads it from this field strips
     * the sign before sending.
     */
    @InjectView(R.id.JHRW_XLXQ_QZ)
    EditText JHRW_XLXQ_QZ;
    @InjectView(R.id.JHRW_XLXQ_BZ)
    EditText JHRW_XLXQ_BZ;

    @InjectView(R.id.iv_title_back)
    TextView iv_title_back;
    @InjectView(R.id.bfh_xl)
    TextView bfh_xl;
    @InjectView(R.id.JHXL_CZ_LL)
    LinearLayout JHXL_CZ_LL;
    @InjectView(R.id.JHXL_sc)
    Button JHXL_sc;
    @InjectView(R.id.JHXL_xg)
    Button JHXL_xg;
    /**
     * mColor and mAlpha are set in onCreate and passed to StatusBarUtil.setColor to tint the
     * status bar.
     */
    private int mColor, mAlpha;
    /**
     * Parent item taken from the "Dalei" extra. Its names fill the header fields, and its ID is
     * sent as $string8 in the three XML requests and as JHID in the weight check.
     */
    private ListBean DaLei;
    /**
     * Only one progress dialog is referenced at a time. Each network step replaces it, and
     * CancelPD dismisses it and clears the reference.
     */
    private MyProgressDialog progressDialog;
    /**
     * The handler is created while the activity is being constructed on the main thread, so
     * messages posted by the worker in deleteAll are handled on the UI thread, where toasts and
     * finish are allowed. msg.what carries the numeric result code and msg.obj carries the
     * confirmation text that names the action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is dismissed first, whatever the outcome.
            CancelPD();
            int resultCode = msg.what;
            String str = (String) msg.obj;
            // Each action branch treats only 200 as success. On success it returns result code 1
            // with an empty intent and closes the screen; any other code shows a failure toast and
            // leaves the screen open. Text that matches none of the three actions only dismisses
            // the dialog.
            if (str.equals("确定添加么")) {
                if (resultCode == 200) {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "添加成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定删除么")) {
                if (resultCode == 200) {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "删除失败",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定修改么")) {
                if (resultCode == 200) {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "修改成功",
                            Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(JiHuaXiaoLeiXiangQing.this, "修改失败",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihuaxiaoleixiangqing_layout);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(JiHuaXiaoLeiXiangQing.this, mColor, mAlpha);
        // Views must be injected before init runs, because initData writes to the injected fields
        // and init1 relies on the listeners already being set.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        initData();
    }

    private void initData() {
        getIntent().getStringExtra("qx");//权限
        // type must be present, since equals is called on it below. Any value other than the two
        // handled leaves only the parent's names filled in.
        String type = getIntent().getStringExtra("type");//是添加还是详情
        // The "Dalei" extra is required. Its project name and plan name fill the two header fields
        // in every mode.
        DaLei = (ListBean) getIntent().getSerializableExtra("Dalei");
        JHRW_XLXQ_projectName.setText(DaLei.getProjectName1());
        JHRW_XLXQ_JHName.setText(DaLei.getJHName());

        //用于获取当前日期
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        info = (Information) getIntent().getSerializableExtra("info");
        // Detail mode hides both the add button and the JHXL_CZ_LL container, then copies the
        // "listbean" values into the form. That extra must be present, and its KSSJ and JSSJ must
        // be non-null because replaceAll is called on them.
        if (type.equals("详情")) {
            btn_add_HuaXiao.setVisibility(View.GONE);
            tvMainTitle.setText("计划小类详情");
            ListBean listBean = (ListBean) getIntent().getSerializableExtra("listbean");
            JHRW_XLXQ_JHXLName.setText(listBean.getJHName());
            // Removing " 00:00:00" leaves only the date part, the same form the pickers write. For
            // example, "Y-MM-DD 00:00:00" is shown as "Y-MM-DD". A time with any other clock part
            // is shown whole.
            JHRW_XLXQ_STime.setText(listBean.getKSSJ().replaceAll(" 00:00:00", ""));
            JHRW_XLXQ_ETime.setText(listBean.getJSSJ().replaceAll(" 00:00:00", ""));
            JHRW_XLXQ_personSum.setText(listBean.getRYSL());
            JHRW_XLXQ_JHSum.setText(listBean.getJHZS());
            JHRW_XLXQ_DW.setText(listBean.getJHDW());
            JHRW_XLXQ_XH.setText(listBean.getOrderIndex());
            JHRW_XLXQ_ys.setText(listBean.getMoneyYS());
            JHRW_XLXQ_QZ.setText(listBean.getQZ());
            JHRW_XLXQ_BZ.setText(listBean.getBZ());
            JHXL_CZ_LL.setVisibility(View.GONE);
            init1();
        } else if (type.equals("添加")) {
            btn_add_HuaXiao.setText("确定");
            tvMainTitle.setText("计划小类添加");
            // The order number shown is one more than the "orderIndex" extra, or 0 when that extra
            // is absent. An extra of 4 shows 5, and no extra shows 0. An extra of exactly -1
            // cannot be told apart from a missing one, so it also gives 0. The field stays
            // editable.
            int orderindex = getIntent().getIntExtra("orderIndex", -1);
            if (orderindex != -1) {
                orderindex = orderindex + 1;
            } else {
                orderindex = 0;
            }
            JHRW_XLXQ_XH.setText(orderindex + "");
        }
    }

    /**
     * Locks every form field for detail mode. setClickable(false) on the two date views holds only
     * because init runs after ButterKnife.inject; setting a click listener makes a view clickable
     * again, so attaching listeners later would undo it.
     */
    private void init1() {
        //设置不可编辑
        JHRW_XLXQ_personSum.setEnabled(false);
        JHRW_XLXQ_XH.setEnabled(false);
        JHRW_XLXQ_JHName.setEnabled(false);
        JHRW_XLXQ_DW.setEnabled(false);
        JHRW_XLXQ_JHSum.setEnabled(false);
        JHRW_XLXQ_ys.setEnabled(false);
        JHRW_XLXQ_QZ.setEnabled(false);
        JHRW_XLXQ_BZ.setEnabled(false);
        JHRW_XLXQ_STime.setClickable(false);
        JHRW_XLXQ_ETime.setClickable(false);
        JHRW_XLXQ_JHXLName.setEnabled(false);
    }

    /**
     * One handler serves all six bound views, which it tells apart by id. It is reached through
     * the debouncing listeners set in the view injector.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JHRW_XLXQ_STime, R.id.JHRW_XLXQ_ETime, R.id.JHXL_sc, R.id.JHXL_xg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Add validates the form first. Only a complete form starts the weight check,
                // which leads on to the budget check and then to confirmation.
                if (isPass()) {
                    getQZ("确定添加么");
                }
                break;
            // Opens a picker for the start date, starting at calender's date. monthOfYear is
            // zero-based, so one is added before padding: year Y with monthOfYear 2 and dayOfMonth
            // 7 gives "Y-03-07". The text colour is set to black once a date is chosen.
            case R.id.JHRW_XLXQ_STime:
                //选择时间
                DatePickerDialog dialog = new DatePickerDialog(JiHuaXiaoLeiXiangQing.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf((monthOfYear + 1));
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + (dayOfMonth);
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }

                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        JHRW_XLXQ_STime.setText(dateStr);
                        JHRW_XLXQ_STime.setTextColor(getResources().getColor(R.color.black));
                    }
                }, calender.get(Calendar.YEAR), calender
                        .get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            // Works like the start picker, but writes month2, day2 and dateStr1 and fills the end
            // date.
            case R.id.JHRW_XLXQ_ETime:
                //选择时间
                DatePickerDialog dialog1 = new DatePickerDialog(JiHuaXiaoLeiXiangQing.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf((monthOfYear + 1));
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + (dayOfMonth);
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }

                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        JHRW_XLXQ_ETime.setText(dateStr1);
                        JHRW_XLXQ_ETime.setTextColor(getResources().getColor(R.color.black));
                    }
                }, calender2.get(Calendar.YEAR), calender2
                        .get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
                dialog1.show();
                break;
            // Delete asks for confirmation at once, with no validation or server checks. It sends
            // the stored values, not the form.
            case R.id.JHXL_sc:
                //删除
                _dialog("确定删除么");
                break;
            // Modify starts the weight check directly, without running isPass first.
            case R.id.JHXL_xg:
                //修改
                getQZ("确定修改么");
                break;
        }
    }

    /**
     * 判断信息的完整性
     *
     * @return
     */
    private boolean isPass() {
        // Checks the required fields in a fixed order and shows a toast only for the first empty
        // one. The remark (BZ) field is not checked and may be empty. Only an empty string fails;
        // whitespace counts as filled.
        boolean flag = false;
        if (JHRW_XLXQ_JHXLName.getText().toString().equals("")) {
            Toast.makeText(this, "请输入计划小类名称", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_STime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_ETime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_personSum.getText().toString().equals("")) {
            Toast.makeText(this, "请输入人数", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_JHSum.getText().toString().equals("")) {
            Toast.makeText(this, "请输入计划总数", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_DW.getText().toString().equals("")) {
            Toast.makeText(this, "请输入单位", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_XH.getText().toString().equals("")) {
            Toast.makeText(this, "请输入排序序号", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_ys.getText().toString().equals("")) {
            Toast.makeText(this, "请输入预算金额", Toast.LENGTH_SHORT).show();
        } else if (JHRW_XLXQ_QZ.getText().toString().equals("")) {
            Toast.makeText(this, "请输入权重", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 确认添加、删除或修改的对话框
     *
     * @param str
     */
    private void _dialog(final String str) {
        // The dialog's message is the action text itself. The positive button passes that same
        // text to deleteAll, and only the three known texts do anything, so the text must match
        // exactly. The negative button just dismisses the dialog.
        AlertDialog.Builder alerDialog = new AlertDialog.Builder(this);
        alerDialog.setMessage(str);
        alerDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (str.equals("确定添加么")) {
                    deleteAll(str);
                } else if (str.equals("确定删除么")) {
                    deleteAll(str);
                } else if (str.equals("确定修改么")) {
                    deleteAll(str);
                }
            }
        });
        alerDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alerDialog.show();
    }

    private void deleteAll(final String str1) {
        // The request runs on a new plain thread. The result comes back through handler, which
        // also dismisses the progress dialog created here.
        progressDialog = new MyProgressDialog(JiHuaXiaoLeiXiangQing.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String response = "";
                // The action text selects the request builder: add, delete or modify. Any other
                // text leaves response as an empty string.
                if (str1.equals("确定添加么")) {
                    response = readSoap();
                } else if (str1.equals("确定删除么")) {
                    response = readSoap1();
                } else if (str1.equals("确定修改么")) {
                    response = readSoap2();
                }
                // QueryXml.queryAddressByPhone receives the filled request and returns the result
                // code as a string, which must be numeric for parseInt. msg.obj keeps the action
                // text so the handler can pick the matching toast.
                String resultCode = QueryXml.queryAddressByPhone(response, JiHuaXiaoLeiXiangQing.this);// 处理返回的数据
                Message msg = Message.obtain();
                msg.what = Integer.parseInt(resultCode);
                msg.obj = str1;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Builds the add request. It reads the jihuaxiaoleitianjia.xml template from assets and
     * replaces each $ placeholder with a form value passed through xmlValue. $string1 is blanked
     * because a new item has no ID yet.
     */
    private String readSoap() {
        byte[] data = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("jihuaxiaoleitianjia.xml");
            data = StreamTool.read(is);//解析
        } catch (Exception e) {
            e.printStackTrace();
        }
        String text = new String(data).replaceAll("\\$string1", "");
        text = text.replaceAll("\\$string2", xmlValue(JHRW_XLXQ_JHXLName.getText().toString()));
        text = text.replaceAll("\\$string3", xmlValue(JHRW_XLXQ_DW.getText().toString()));
        text = text.replaceAll("\\$string4", xmlValue(JHRW_XLXQ_JHSum.getText().toString()));
        text = text.replaceAll("\\$string5", xmlValue(JHRW_XLXQ_personSum.getText().toString()));
        // Dates are sent with a midnight time appended, so "Y-MM-DD" becomes "Y-MM-DDT00:00:00".
        text = text.replaceAll("\\$string6", xmlValue(JHRW_XLXQ_STime.getText().toString() + "T00:00:00"));
        text = text.replaceAll("\\$string7", xmlValue(JHRW_XLXQ_ETime.getText().toString() + "T00:00:00"));
        text = text.replaceAll("\\$string8", xmlValue(DaLei.getID()));
        // $string9 takes the ID of the "person" extra, which must be present.
        text = text.replaceAll("\\$string9", xmlValue(((ListBean) getIntent().getSerializableExtra("person")).getID()));
        text = text.replaceAll("\\$XG3", xmlValue(JHRW_XLXQ_BZ.getText().toString()));//备注
        text = text.replaceAll("\\$XG4", xmlValue(JHRW_XLXQ_XH.getText().toString()));//排序
        text = text.replaceAll("\\$XG5", xmlValue(JHRW_XLXQ_ys.getText().toString()));
        // The weight is sent without its percent sign, so "30%" becomes "30".
        text = text.replaceAll("\\$XG6", xmlValue(JHRW_XLXQ_QZ.getText().toString().replace("%", "")));//权重
        Log.e("warn", text);
        return text;
    }

    /**
     * Prepares a form value for insertion into an XML template. It escapes the five XML special
     * characters and then makes the result literal for String.replaceAll. value must be non-null.
     */
    private static String xmlValue(String value) {
        // '&' is escaped first so the '&' of the entities added afterwards is not escaped again.
        // For example "a<b&c" becomes "a&lt;b&amp;c".
        String escaped = value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
        // replaceAll reads "$" and "\" in a replacement as group references and escapes.
        // quoteReplacement makes them literal, so a remark such as "$5" is inserted as typed
        // instead of failing as a missing group 5.
        return Matcher.quoteReplacement(escaped);
    }

    /**
     * Builds the delete request from the jihuaxiaoleishanchu.xml template. It uses the values
     * stored in the "listbean" extra, not the form, so edits made on screen do not change what is
     * sent. Each getter used here must return non-null, because xmlValue calls replace on it.
     */
    private String readSoap1() {
        byte[] data = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("jihuaxiaoleishanchu.xml");
            data = StreamTool.read(is);//解析
        } catch (Exception e) {
            e.printStackTrace();
        }
        String text = new String(data);
        ListBean listBean = (ListBean) getIntent().getSerializableExtra("listbean");
        text = text.replaceAll("\\$string1", xmlValue(listBean.getID()));
        text = text.replaceAll("\\$string2", xmlValue(listBean.getJHName()));
        text = text.replaceAll("\\$string3", xmlValue(listBean.getJHDW()));
        text = text.replaceAll("\\$string4", xmlValue(listBean.getJHZS()));
        text = text.replaceAll("\\$string5", xmlValue(listBean.getRYSL()));
        text = text.replaceAll("\\$string8", xmlValue(DaLei.getID()));
        text = text.replaceAll("\\$string9", xmlValue(((ListBean) getIntent().getSerializableExtra("person")).getID()));
        text = text.replaceAll("\\$XG3", xmlValue(listBean.getBZ()));//备注
        text = text.replaceAll("\\$XG4", xmlValue(listBean.getOrderIndex()));//排序
        text = text.replaceAll("\\$XG5", xmlValue(listBean.getMoneyYS()));
        // The stored weight is sent exactly as stored; this path removes no "%".
        text = text.replaceAll("\\$XG6", xmlValue(listBean.getQZ()));//权重
        Log.e("warn", text);
        return text;
    }

    /**
     * Builds the modify request from jihuarenwuxiaoleixiugai.xml. It sends the same form values as
     * readSoap, but $string1 carries the existing item's ID from "listbean", which must be
     * present.
     */
    private String readSoap2() {
        byte[] data = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets().open("jihuarenwuxiaoleixiugai.xml");
            data = StreamTool.read(is);//解析
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListBean listBean = (ListBean) getIntent().getSerializableExtra("listbean");
        String text = new String(data);
        text = text.replaceAll("\\$string1", xmlValue(listBean.getID()));
        text = text.replaceAll("\\$string2", xmlValue(JHRW_XLXQ_JHXLName.getText().toString()));
        text = text.replaceAll("\\$string3", xmlValue(JHRW_XLXQ_DW.getText().toString()));
        text = text.replaceAll("\\$string4", xmlValue(JHRW_XLXQ_JHSum.getText().toString()));
        text = text.replaceAll("\\$string5", xmlValue(JHRW_XLXQ_personSum.getText().toString()));
        text = text.replaceAll("\\$string6", xmlValue(JHRW_XLXQ_STime.getText().toString() + "T00:00:00"));
        text = text.replaceAll("\\$string7", xmlValue(JHRW_XLXQ_ETime.getText().toString() + "T00:00:00"));
        text = text.replaceAll("\\$string8", xmlValue(DaLei.getID()));
        text = text.replaceAll("\\$string9", xmlValue(((ListBean) getIntent().getSerializableExtra("person")).getID()));
        text = text.replaceAll("\\$XG3", xmlValue(JHRW_XLXQ_BZ.getText().toString()));//备注
        text = text.replaceAll("\\$XG4", xmlValue(JHRW_XLXQ_XH.getText().toString()));//排序
        text = text.replaceAll("\\$XG5", xmlValue(JHRW_XLXQ_ys.getText().toString()));
        text = text.replaceAll("\\$XG6", xmlValue(JHRW_XLXQ_QZ.getText().toString().replace("%", "")));//权重
        Log.e("warn", text);
        return text;
    }

    /**
     * Dismisses and forgets the current progress dialog. The null check turns a second call into a
     * no-op, which happens when onNext and then onCompleted both call it.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 检测计划总权重是否满足
     */
    private void getQZ(final String str) {
        // Asks the server whether the plan's total weight stays within bounds with this item's
        // weight. The SOAP call runs on an RxJava IO thread and the result is observed on the main
        // thread. A reply of "通过" (passed) moves on to getYS with the same action text.
        progressDialog = new MyProgressDialog(JiHuaXiaoLeiXiangQing.this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String methodName = "Get_QZ_JHXXB_JHXL_ISPass";//要访问的方法名称
                    // The SOAP action is the namespace followed by the method name.
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("JHID", DaLei.getID());
                    // JHXLID is empty when adding, since there is no "listbean", and holds the
                    // existing item's ID otherwise.
                    if (getIntent().getSerializableExtra("listbean") != null) {
                        rpc.addProperty("JHXLID", ((ListBean) getIntent().getSerializableExtra("listbean")).getID());
                    } else {
                        rpc.addProperty("JHXLID", "");
                    }
                    // The weight is sent with "%" removed, so "25%" goes out as "25".
                    rpc.addProperty("QZ", JHRW_XLXQ_QZ.getText().toString().replace("%", ""));

                    // Uses a SOAP 1.0 envelope with dotNet set, the ksoap2 setting for .NET
                    // services. The transport timeout is 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;// 过.net开发的 WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as "anyType{}", so an empty reply is
                        // treated as an error, just like a null one.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    // An error only dismisses the progress dialog; the user sees no message.
                    @Override
                    public void onError(Throwable throwable) {
                        CancelPD();
                    }

                    @Override
                    public void onNext(String s) {
                        CancelPD();
                        // Any reply other than "通过" is taken to mean the weight total exceeds
                        // 100%, and the chain stops here.
                        if (s.equals("通过")) {
                            getYS(str);
                        } else {
                            Toast.makeText(JiHuaXiaoLeiXiangQing.this, "计划权重总和超过100%", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * 检测计划预算是否满足
     */
    private void getYS(final String str) {
        // Follows the same pattern as getQZ, but checks whether this item's budget fits within the
        // project budget, using the "projectID" extra. A pass opens the confirmation dialog for
        // add or modify.
        progressDialog = new MyProgressDialog(JiHuaXiaoLeiXiangQing.this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String methodName = "Get_MoneyYS_Project_JHXL_ISPass";//要访问的方法名称
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The budget is sent as typed. Both branches send it; they differ only in
                    // JHXLID, which is empty when adding.
                    rpc.addProperty("ProjectID", getIntent().getStringExtra("projectID"));
                    if (getIntent().getSerializableExtra("listbean") != null) {
                        rpc.addProperty("JHXLID", ((ListBean) getIntent().getSerializableExtra("listbean")).getID());
                        rpc.addProperty("moneyJH", JHRW_XLXQ_ys.getText().toString());
                    } else {
                        rpc.addProperty("JHXLID", "");
                        rpc.addProperty("moneyJH", JHRW_XLXQ_ys.getText().toString());
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;// 过.net开发的 WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CancelPD();
                    }

                    @Override
                    public void onNext(String s) {
                        CancelPD();
                        // Only add and modify lead to a dialog; any other action text ends here
                        // with no message.
                        if (s.equals("通过")) {
                            if (str.equals("确定添加么")) {
                                _dialog("确定添加么");
                            } else if (str.equals("确定修改么")) {
                                _dialog("确定修改么");
                            }
                        } else {
                            Toast.makeText(JiHuaXiaoLeiXiangQing.this, "计划小类预算超出项目预算", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
