/*
 * Shows one clock-in range record and lets the user edit it and submit the changes. init reads the
 * record, the caller's person data and the edit permission from intent extras, fills the form and
 * locks every input through setInit(false). When editing is allowed, the button reading 修改 unlocks
 * the inputs and changes to 确定; pressing 确定 validates the form with isPass and asks for
 * confirmation. Confirming runs CZ_ on a background thread, which fills the asset template in
 * readSoap_XG and sends it through QueryXmll; handler_ then takes the reply on the main thread.
 * The time picker, the popup menu and two child activities write back into the form through the
 * shared flags xbORsb and cjORbz and the id/name lists.
 */
package kaoqin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.GeRenBuZhuLbDetailsProject;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import utils.MyProgressDialog;

import alvevo.StreamTool;

/**
 * Implements OnTimeSetListener so the shared time picker dialog reports its chosen time to
 * onTimeSet.
 */
public class DaKaFanWeiItemXQ extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.addFW_FWName)
    EditText addFW_FWName;
    @InjectView(R.id.addFW_FWSBTime)
    TextView addFW_FWSBTime;
    @InjectView(R.id.addFW_FWXBTime)
    TextView addFW_FWXBTime;
    @InjectView(R.id.addFW_FWCJ)
    TextView addFW_FWCJ;
    @InjectView(R.id.addFW_FWBZ)
    TextView addFW_FWBZ;
    @InjectView(R.id.addFW_FWR)
    EditText addFW_FWR;
    @InjectView(R.id.addFW_FWX)
    TextView addFW_FWX;
    @InjectView(R.id.addFW_FWY)
    TextView addFW_FWY;
    @InjectView(R.id.addFW_FWMap)
    Button addFW_FWMap;
    @InjectView(R.id.pop_meau)
    TextView pop_meau;
    @InjectView(R.id.bz_popMeau)
    TextView bz_popMeau;
    @InjectView(R.id.DaKa_IV1)
    ImageView DaKa_IV1;
    @InjectView(R.id.DaKa_IV2)
    ImageView DaKa_IV2;
    @InjectView(R.id.DaKa_IV3)
    ImageView DaKa_IV3;
    @InjectView(R.id.DaKa_IV4)
    ImageView DaKa_IV4;
    @InjectView(R.id.DKFW_XMRL)
    RelativeLayout DKFW_XMRL;
    @InjectView(R.id.addFW_XMName)
    TextView addFW_XMName;

    /**
     * The record on display. It is set only from the "lb" extra, and while it is null the confirm
     * step in onClick never opens the dialog.
     */
    private ListBean lb;
    private Information info;
    private AlertDialog builder;
    /**
     * Selects which field the shared yes/no popup writes to: 1 for the 存假 field (FWCJ), 2 for the
     * 补助 field (FWBZ), -1 before any choice.
     */
    private int cjORbz = -1;
    /**
     * Selects which field onTimeSet fills: 1 for the start time (SBTime), 2 for the end time
     * (XBTime). While it is -1, a chosen time is discarded.
     */
    private int xbORsb = -1;
    private MyProgressDialog progressDialog;
    /**
     * Read from the intent and passed on unchanged to the project picker screen.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tianjiadakafanwei_layout);
        // Must follow setContentView, because injection finds the views in the inflated layout.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("打卡范围详情");
        // With no "info" extra, the button stays visible but has empty text, so a press goes
        // straight to the submit branch of onClick.
        btn_add_HuaXiao.setText("");
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            // Only the value "1" allows editing. Any other value hides the edit button and the
            // four images for the whole life of the screen.
            if (info.getBtnEdit().equals("1")) {
                btn_add_HuaXiao.setText("修改");
            } else {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                DaKa_IV1.setVisibility(View.GONE);
                DaKa_IV2.setVisibility(View.GONE);
                DaKa_IV3.setVisibility(View.GONE);
                DaKa_IV4.setVisibility(View.GONE);
            }
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
            initData();
        }
        // The current hour and minute become the picker's starting time. The picker is created
        // once, so later opens keep this start value.
        final Calendar now = Calendar.getInstance();
        HOUR = now.get(Calendar.HOUR_OF_DAY);
        MINUTE = now.get(Calendar.MINUTE);
        // Must run after ButterKnife.inject, because setOnClickListener makes views clickable
        // again. Running it after initData also means the filled form starts read-only.
        setInit(false);
    }

    /**
     * EditTexts are disabled, and the other views are made non-clickable so onClick never fires
     * for them. Passing true reverses both.
     */
    private void setInit(boolean b) {
        addFW_FWName.setEnabled(b); //范围名称
        addFW_FWR.setEnabled(b); //输入打卡半径
        addFW_FWMap.setClickable(b); //地图打点
        DKFW_XMRL.setClickable(b); //选择项目人员
        addFW_FWSBTime.setClickable(b);
        addFW_FWXBTime.setClickable(b);
        addFW_FWCJ.setClickable(b);
        addFW_FWBZ.setClickable(b);
    }

    private void initData() {
        addFW_FWName.setText(GongGongLei.getData(lb.getFW_Name())); //打卡范围名称
        addFW_FWR.setText(GongGongLei.getData(lb.getFW_JW_radius())); //打卡半径
        addFW_FWSBTime.setText(GongGongLei.getData(lb.getDaKa_SBSJ()));
        addFW_FWXBTime.setText(GongGongLei.getData(lb.getDaKa_XBSJ()));
        addFW_FWCJ.setText(GongGongLei.getData(lb.getISCunJia())); //是否存假
        addFW_FWBZ.setText(GongGongLei.getData(lb.getIsBuZhu())); //是否有补助
        addFW_FWX.setText(GongGongLei.getData(lb.getFW_JW_X())); //x值
        addFW_FWY.setText(GongGongLei.getData(lb.getFW_JW_Y())); //y值
        // Builds three lists aligned by index (id, name, dep_Name) plus newline-joined display
        // text. For example, projects A and B give "A\nB", with id holding their two ids in the
        // same order.
        List<Information> list_inf = lb.getList_inf();
        if (list_inf != null) {
            String XM_NAME = "";
            id = new ArrayList<>();
            name = new ArrayList<>();
            dep_Name = new ArrayList<>();
            for (int i = 0; i < list_inf.size(); i++) {
                // Only the first name is added without a leading newline.
                if (XM_NAME.equals("")) {
                    XM_NAME += list_inf.get(i).getProjectName();
                } else {
                    XM_NAME += "\n" + list_inf.get(i).getProjectName();
                }
                id.add(list_inf.get(i).getProject_ID());
                name.add(list_inf.get(i).getProjectName());
                dep_Name.add(list_inf.get(i).getDepartName());
            }
            addFW_XMName.setText(XM_NAME);
        }
    }

    /**
     * One handler serves every clickable view and switches on the id of the clicked view.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.addFW_FWSBTime, R.id.addFW_FWXBTime, R.id.addFW_FWCJ, R.id.addFW_FWBZ, R.id.addFW_FWMap, R.id.DKFW_XMRL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The button's text holds the state. 修改 unlocks the form and relabels the button;
                // any other text means submit.
                if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                    btn_add_HuaXiao.setText("确定");
                    setInit(true);
                } else {
                    // isPass shows a toast for the first empty field and returns false. The
                    // confirmation dialog opens only when every field is filled and a record is
                    // loaded.
                    if (isPass() && lb != null) {
                        setBuilder("确定修改么?");
                    }
                }
                break;
            case R.id.addFW_FWSBTime:
                // The flag must be set before the picker opens, because onTimeSet reads it to
                // choose the target field.
                xbORsb = 1;
                TimePicker();
                break;
            case R.id.addFW_FWXBTime:
                xbORsb = 2;
                TimePicker();
                break;
            case R.id.addFW_FWCJ:
                cjORbz = 1;
                // The popup is built on the first use and reused afterwards; only the anchor
                // changes, pop_meau for 存假 and bz_popMeau for 补助.
                if (mPopupMenuView3 != null) {
                    mPopupMenuView3.show(pop_meau);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau1();
                }
                break;
            case R.id.addFW_FWBZ:
                cjORbz = 2;
                if (mPopupMenuView3 != null) {
                    mPopupMenuView3.show(bz_popMeau);
                    setBackgroundAlpha(0.75f);
                } else {
                    setZBTYPE_Meau1();
                }
                break;
            case R.id.addFW_FWMap:
                // The map screen receives the current coordinates, and its answer comes back in
                // onActivityResult with result code 1.
                Intent intent = new Intent(this, selectMapDian.class);
                intent.putExtra("x", addFW_FWX.getText().toString());
                intent.putExtra("y", addFW_FWY.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.DKFW_XMRL: //项目人员
                // Both child screens use request code 0, so onActivityResult tells them apart by
                // result code: 1 for the map, 10030 for projects.
                Intent intent2 = new Intent(this, GeRenBuZhuLbDetailsProject.class);
                intent2.putExtra("person", person);
                intent2.putExtra("name", name);
                intent2.putExtra("id", id);
                startActivityForResult(intent2, 0);
                break;
        }
    }

    /**
     * Returns the current time in 24-hour "yyyy-MM-dd HH:mm:ss" format, including seconds.
     */
    private String getTime1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported. Text is
     * compared without trimming, so a field holding only spaces passes. X and Y must both be
     * non-empty.
     */
    private boolean isPass() {
        boolean pass = false;
        if (addFW_FWName.getText().toString().equals("")) {
            Toast.makeText(this, "请输入范围名称", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWSBTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择上班时间", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWXBTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择下班时间", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWCJ.getText().toString().equals("")) {
            Toast.makeText(this, "请选择是否有存假", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWBZ.getText().toString().equals("")) {
            Toast.makeText(this, "请选择是否有补助", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWR.getText().toString().equals("")) {
            Toast.makeText(this, "请输入打卡半径", Toast.LENGTH_SHORT).show();
        } else if (addFW_FWX.getText().toString().equals("") || addFW_FWY.getText().toString().equals("")) {
            Toast.makeText(this, "请选择地图打卡位置", Toast.LENGTH_SHORT).show();
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * Reuses the address dialog layout: its name and phone rows are hidden and only the prompt
     * text is shown.
     */
    private void setBuilder(final String str) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        street_name.setVisibility(View.GONE);
        final Button cancel = (Button) view.findViewById(R.id.street_cancel);
        final Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(str);  //设置要提示的什么
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before CZ_ starts. The same prompt string is passed on,
                // and CZ_ compares it to decide which request to send.
                builder.dismiss();
                CZ_(str);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The progress dialog is created on the calling thread before the worker starts, and cancelPD
     * in handler_ closes it.
     */
    private void CZ_(final String str) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String result = "";
                // Only the edit prompt sends a request. Any other prompt leaves result empty, and
                // handler_ then shows an empty toast.
                if (str.equals("确定修改么?")) {
                    String soap_XG = readSoap_XG();
                    result = QueryXmll.queryAddressByPhone(soap_XG, DaKaFanWeiItemXQ.this, "打卡范围修改");
                }
                // The result goes through handler_ because the Toast and finish calls it leads to
                // must run on the main thread.
                Message message = Message.obtain();
                message.obj = result;
                handler_.sendMessage(message);
            }
        }.start();
    }

    // 转义XML特殊字符，避免输入内容破坏请求结构
    private static String escapeXml(String s) {
        // & must be replaced first. Otherwise the & produced by "&lt;" is escaped again, turning
        // "a<b" into "a&amp;lt;b" instead of "a&lt;b".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Loads the template and replaces each $stringN and $ZKFn placeholder. Placeholders 1, 3, 4,
     * 5, 9, ZKF1 and ZKF6 keep the stored record's values, and the rest take the form's current
     * values.
     */
    private String readSoap_XG() {
        byte[] data = null;
        InputStream is = null;
        try {
            is = getApplicationContext().getResources().getAssets().open("dakafanweixiugai.xml");
            data = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String soap_XG = new String(data);
        // replaceAll treats its pattern as a regex, so the dollar sign is escaped to match a
        // literal $.
        soap_XG = soap_XG.replaceAll("\\$string1", lb.getFW_ID());
        // The name is first escaped for XML. It is then quoted, because in a replacement string
        // "$1" or a backslash would otherwise be read as a group reference or an escape.
        soap_XG = soap_XG.replaceAll("\\$string2", Matcher.quoteReplacement(escapeXml(addFW_FWName.getText().toString())));
        soap_XG = soap_XG.replaceAll("\\$string3", lb.getFW_BD_X());
        soap_XG = soap_XG.replaceAll("\\$string4", lb.getFW_BD_radius());
        soap_XG = soap_XG.replaceAll("\\$string5", lb.getFW_BD_Y());
        soap_XG = soap_XG.replaceAll("\\$string6", addFW_FWX.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$string7", addFW_FWY.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$string8", addFW_FWR.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$string9", lb.getFW_Date());
        //范围人员

        soap_XG = soap_XG.replaceAll("\\$ZKF1", lb.getFW_RY());
        soap_XG = soap_XG.replaceAll("\\$ZKF2", addFW_FWSBTime.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$ZKF3", addFW_FWXBTime.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$ZKF4", addFW_FWCJ.getText().toString());
        soap_XG = soap_XG.replaceAll("\\$ZKF5", Matcher.quoteReplacement(addFW_FWBZ.getText().toString()));
        soap_XG = soap_XG.replaceAll("\\$ZKF6", lb.getSl());
        // One element per selected project, with Project_ID and ProjectName taken from the same
        // index. For example, id [7] with name ["A&B"] gives ProjectName "A&amp;B". When either
        // list is null, the placeholder becomes empty.
        String projectXml = "";
        if (id != null && name != null) {
            for (int i = 0; i < id.size(); i++) {
                projectXml += "<V_PROJECT_DAKA_FANWEIinfo>" +
                        "<ID></ID>" +
                        "<Project_ID>"+id.get(i)+"</Project_ID>" +
                        "<DaKa_FanWei_ID>"+lb.getFW_ID()+"</DaKa_FanWei_ID>" +
                        "<ProjectName>"+escapeXml(name.get(i))+"</ProjectName>" +
                        "<DepartName></DepartName>" +
                        "</V_PROJECT_DAKA_FANWEIinfo>";
            }
        }
        // Project names may contain $ or a backslash, so the built XML is quoted before it is used
        // as the replacement.
        soap_XG = soap_XG.replaceAll("\\$ZKF7", Matcher.quoteReplacement(projectXml));
        Log.e("warn", soap_XG.toString());
        return soap_XG;
    }

    /**
     * Created as a field while the activity is being constructed on the main thread, so its
     * messages are handled on the main looper.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only the exact reply 成功 counts as success. Any other text, including an empty one,
            // is shown as a toast and the screen stays open.
            if (result.equals("成功")) {
                Toast.makeText(DaKaFanWeiItemXQ.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent fanhui_intent = new Intent();
                // Result code 1 tells the calling screen that the record changed.
                setResult(1, fanhui_intent);
                DaKaFanWeiItemXQ.this.finish();
            } else {
                Toast.makeText(DaKaFanWeiItemXQ.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The field is cleared after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Stores the popup in mPopupMenuView3 so later clicks reuse it. On dismiss, the window returns
     * to full opacity.
     */
    private void setZBTYPE_Meau1() {
        mPopupMenuView3 = new PopupMenuView(this);
        mPopupMenuView3.setOnMenuClickListener(new OnOptionMenuClickListener3());
        List<OptionMenu> list = getZBTYPE_item1();
        mPopupMenuView3.setMenuItems(list);
        mPopupMenuView3.setSites(3, 1, 0, 2);
        mPopupMenuView3.setOrientation(LinearLayout.HORIZONTAL);
        mPopupMenuView3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // cjORbz was set by onClick just before this call, and it chooses which anchor the popup
        // opens on.
        if (cjORbz == 1) {
            mPopupMenuView3.show(pop_meau);
        } else {
            mPopupMenuView3.show(bz_popMeau);
        }
        setBackgroundAlpha(0.75f);
    }

    /**
     * The two choices are 有 and 无. The chosen title text is written into the field as it is.
     */
    private List<OptionMenu> getZBTYPE_item1() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("有"));
        list_yw.add(new OptionMenu("无"));
        return list_yw;
    }

    /**
     * Dims the whole activity window: 0.75 while a popup is showing, 1 to restore it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Created on the first TimePicker call and reused for later ones.
     */
    private TimePickerDialog tpd = null;
    private int HOUR = 0;
    private int MINUTE = 0;

    private void TimePicker() {
        if (tpd == null) {
            // The picker uses the 24-hour format and starts at HOUR and MINUTE. Seconds are
            // disabled, so the second argument of onTimeSet is ignored.
            tpd = TimePickerDialog.newInstance(DaKaFanWeiItemXQ.this, HOUR, MINUTE, true);
            tpd.enableSeconds(false);
            tpd.enableMinutes(true);
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.d("TimePicker", "Dialog was cancelled");
                }
            });
            tpd.show(getFragmentManager(), "Timepickerdialog");
        } else {
            tpd.show(getFragmentManager(), "Timepickerdialog");
        }
    }


    /**
     * Pads the hour and minute to two digits each. For example, 9 and 5 give "09:05", while 14 and
     * 30 give "14:30".
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = "" + hourOfDay;
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        String minu = "" + minute;
        if (minu.length() < 2) {
            minu = "0" + minu;
        }
        if (xbORsb == 1) {
            addFW_FWSBTime.setText(hour + ":" + minu);
        } else if (xbORsb == 2) {
            addFW_FWXBTime.setText(hour + ":" + minu);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            // The map screen returns "a,b". The second part goes to X and the first part to Y, so
            // "31.2,121.5" sets X to 121.5 and Y to 31.2. A string without exactly one comma is
            // ignored.
            String point = data.getStringExtra("point");
            if (point.contains(",")) {
                String[] arr = point.split(",");
                if (arr.length == 2) {
                    addFW_FWX.setText(arr[1]);
                    addFW_FWY.setText(arr[0]);
                }
            }
        } else if (resultCode == 10030) {
            // A project selection replaces all three lists and rebuilds the newline-joined display
            // text. These lists are what readSoap_XG sends.
            name = data.getStringArrayListExtra("name");
            id = data.getStringArrayListExtra("id");
            dep_Name = data.getStringArrayListExtra("dep_Name");
            if (name != null && id != null) {
                String xmStr = "";
                for (int i = 0; i < name.size(); i++) {
                    if (xmStr.equals("")) {
                        xmStr += name.get(i);
                    } else {
                        xmStr += "\n" + name.get(i);
                    }
                }
                addFW_XMName.setText(xmStr);
            }
        }
    }

    /**
     * Lists aligned by index that describe the selected projects. They stay null until initData
     * finds a project list or the picker returns one.
     */
    ArrayList<String> name = null;
    ArrayList<String> id = null;
    ArrayList<String> dep_Name = null;

    /**
     * The shared popup for both yes/no fields. It stays null until its first use in
     * setZBTYPE_Meau1.
     */
    private PopupMenuView mPopupMenuView3;

    /**
     * One listener serves both fields and uses cjORbz to decide which one receives the chosen
     * title. It always returns true.
     */
    private class OnOptionMenuClickListener3 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            if (cjORbz == 1) {
                addFW_FWCJ.setText(menu.getTitle());
            } else if (cjORbz == 2) {
                addFW_FWBZ.setText(menu.getTitle());
            }
            return true;
        }
    }
}
