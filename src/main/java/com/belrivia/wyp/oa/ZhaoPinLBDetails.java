/*
 * Shows one recruitment application for creating, editing or reviewing. onCreate reads the
 * caller's extras (menu info, current person, review state and the application lb) and either
 * starts a blank application or fills the form and locks it unless it may still be edited. Saving
 * fills an XML template from assets with the form values and sends it on a worker thread, and
 * handler shows the reply on the main thread. A successful save and a result of 1 from the
 * approval screen both close this screen with result code 1 for its caller.
 */
package com.belrivia.wyp.oa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.GangWeiName;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import braberex.XuanZeGangWei;
import braberex.ZhaoPinLBDetails_Torn;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import utils.MyProgressDialog;

/**
 * 招聘申请详情: "添加" 新建申请, "详情" 查看; 申请人的编辑中申请可修改保存, 待审批的申请可审批通过或不通过
 */
public class ZhaoPinLBDetails extends AppCompatActivity {
    private Button iv_title_back;
    private TextView tvMainTitle;
    private Button btn_add_HuaXiao;
    private EditText zpd_ZP_GSMC;
    private EditText zpd_ZP_SQBM;
    private EditText zpd_ZP_SQDATA;
    private EditText zpd_ZP_BZRS;
    private EditText zpd_ZP_XYRS;
    private EditText zpd_ZP_RS;
    private EditText zpd_ZP_GWZZ;
    private EditText zpd_ZP_ZZTJ;
    private EditText zpd_ZP_XZFW;
    private EditText zpd_ZP_DGSJ;
    private TextView zpd_GangWeiName;
    private TextView zpd_Name;
    private TextView zpd_DepartName;
    private TextView zpd_SH_State;
    private TextView zpd_SP_UserCurName;
    /**
     * Current user, from the "personInformation1" extra. Its ID and DepartID go into the save
     * request, and it is forwarded to the approval screen.
     */
    private ListBean person;
    /**
     * Menu entry that opened this screen. Its name becomes the title, and MenuID 856 is the only
     * one allowed to edit.
     */
    private Information info;
    /**
     * Application being shown or created. An empty ID makes save add it rather than edit it.
     */
    private ListBean lb;
    /**
     * Review state from the caller. Only "待审批" reveals the approve/reject panel.
     */
    private String state;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhaopinlbdetails_layout);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        zpd_ZP_GSMC = (EditText) findViewById(R.id.zpd_ZP_GSMC);
        zpd_ZP_SQBM = (EditText) findViewById(R.id.zpd_ZP_SQBM);
        zpd_ZP_SQDATA = (EditText) findViewById(R.id.zpd_ZP_SQDATA);
        zpd_ZP_BZRS = (EditText) findViewById(R.id.zpd_ZP_BZRS);
        zpd_ZP_XYRS = (EditText) findViewById(R.id.zpd_ZP_XYRS);
        zpd_ZP_RS = (EditText) findViewById(R.id.zpd_ZP_RS);
        zpd_ZP_GWZZ = (EditText) findViewById(R.id.zpd_ZP_GWZZ);
        zpd_ZP_ZZTJ = (EditText) findViewById(R.id.zpd_ZP_ZZTJ);
        zpd_ZP_XZFW = (EditText) findViewById(R.id.zpd_ZP_XZFW);
        zpd_ZP_DGSJ = (EditText) findViewById(R.id.zpd_ZP_DGSJ);
        zpd_GangWeiName = (TextView) findViewById(R.id.zpd_GangWeiName);
        zpd_Name = (TextView) findViewById(R.id.zpd_Name);
        zpd_DepartName = (TextView) findViewById(R.id.zpd_DepartName);
        zpd_SH_State = (TextView) findViewById(R.id.zpd_SH_State);
        zpd_SP_UserCurName = (TextView) findViewById(R.id.zpd_SP_UserCurName);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        state = getIntent().getStringExtra("state");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // info must come from the caller, because it is used here before any other check.
        tvMainTitle.setText(info.getMenuName());
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_add_HuaXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Approve and reject open the same approval screen and differ only in the title passed.
        findViewById(R.id.zpd_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("审批通过");
            }
        });
        findViewById(R.id.zpd_object).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shenPi("拒绝原因");
            }
        });
        zpd_GangWeiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 招聘岗位: 只在可以修改时选择
                if (btn_add_HuaXiao.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(ZhaoPinLBDetails.this, XuanZeGangWei.class);
                    // Passes the currently chosen position ID to the picker. The reply is handled
                    // in onActivityResult under result code 103.
                    intent.putExtra("Gangwei", lb.getZP_GangWeiID());
                    startActivityForResult(intent, 0);
                }
            }
        });
        // This depends only on the state extra, so the panel can appear even in add mode if the
        // caller passes "待审批".
        findViewById(R.id.zpd_sp).setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
        // A missing lb is treated like "添加": a new application with an empty ID and state "编辑中",
        // and an empty, editable form. Returning here skips filling and locking the fields.
        if ("添加".equals(getIntent().getStringExtra("Message")) || lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            btn_add_HuaXiao.setText("保存");
            return;
        }
        zpd_ZP_GSMC.setText(lb.getZP_GSMC());
        zpd_ZP_SQBM.setText(lb.getZP_SQBM());
        zpd_ZP_SQDATA.setText(lb.getZP_SQDATA());
        zpd_ZP_BZRS.setText(lb.getZP_BZRS());
        zpd_ZP_XYRS.setText(lb.getZP_XYRS());
        zpd_ZP_RS.setText(lb.getZP_RS());
        zpd_ZP_GWZZ.setText(lb.getZP_GWZZ());
        zpd_ZP_ZZTJ.setText(lb.getZP_ZZTJ());
        zpd_ZP_XZFW.setText(lb.getZP_XZFW());
        zpd_ZP_DGSJ.setText(lb.getZP_DGSJ());
        zpd_GangWeiName.setText(lb.getGangWeiName());
        zpd_Name.setText(lb.getName());
        zpd_DepartName.setText(lb.getDepartName());
        zpd_SH_State.setText(lb.getSH_State());
        zpd_SP_UserCurName.setText(lb.getSP_UserCurName());
        // 只有申请人的编辑中申请可以修改
        if (info.getMenuID().equals("856") && "编辑中".equals(lb.getSH_State())) {
            btn_add_HuaXiao.setText("保存");
        } else {
            // Hiding the save button also disables the position picker, whose click handler checks
            // this visibility.
            btn_add_HuaXiao.setVisibility(View.GONE);
            zpd_ZP_GSMC.setEnabled(false);
            zpd_ZP_SQBM.setEnabled(false);
            zpd_ZP_SQDATA.setEnabled(false);
            zpd_ZP_BZRS.setEnabled(false);
            zpd_ZP_XYRS.setEnabled(false);
            zpd_ZP_RS.setEnabled(false);
            zpd_ZP_GWZZ.setEnabled(false);
            zpd_ZP_ZZTJ.setEnabled(false);
            zpd_ZP_XZFW.setEnabled(false);
            zpd_ZP_DGSJ.setEnabled(false);
        }
    }

    /** 审批通过 / 拒绝原因 交给审批界面 */
    private void shenPi(String title) {
        Intent intent = new Intent(this, ZhaoPinLBDetails_Torn.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 103 && data != null) {
            GangWeiName gw = (GangWeiName) data.getSerializableExtra("Gangwei");
            // Stores the chosen position's ID in lb for the next save and shows its name.
            lb.setZP_GangWeiID(gw.getID());
            zpd_GangWeiName.setText(gw.getName());
        } else if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    private void save() {
        // Recruit count is the only required field, and whitespace alone counts as empty.
        if (zpd_ZP_RS.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写招聘人数", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // A null or empty ID means a new application, so the add template and the "招聘申请添加"
        // operation are used; otherwise the edit template and "招聘申请编辑".
        final boolean add = lb.getID() == null || lb.getID().equals("");
        // The template is filled here on the main thread, before the worker starts, because
        // filling it reads the EditText contents.
        final String soap = readSoap(add ? "zhaopintianjia.xml" : "zhaopinbianji.xml");
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                // The string returned by QueryXmll.queryAddressByPhone reaches handler as msg.obj.
                msg.obj = QueryXmll.queryAddressByPhone(soap, ZhaoPinLBDetails.this, add ? "招聘申请添加" : "招聘申请编辑");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            // Every reply is shown as a toast, and only the exact text "操作成功" closes the screen
            // with result 1.
            Toast.makeText(ZhaoPinLBDetails.this, result, Toast.LENGTH_SHORT).show();
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * htmlEncode escapes characters such as <, > and & so user text cannot break the XML.
     * quoteReplacement then protects $ and \, which replaceAll would otherwise read as group
     * references; for example, "5$" would make replaceAll throw.
     */
    private static String escapedText(TextView t) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /**
     * 填写模板: $string1 ID, $string2 申请人, $string3 部门, $string4 ZP_GSMC, $string5 ZP_SQBM, $string6 ZP_SQDATA, $string7 ZP_BZRS, $string8 ZP_XYRS, $string9 ZP_RS, $string10 ZP_GWZZ, $string11 ZP_ZZTJ, $string12 ZP_XZFW, $string13 ZP_DGSJ, $string14 ZP_GangWeiID (岗位).
     * 从大号到小号替换, 以免 $string1 吃掉 $string10
     */
    private String readSoap(String name) {
        byte[] bytes = null;
        try {
            // The template is loaded by file name from the APK assets.
            InputStream in = getApplicationContext().getResources().getAssets().open(name);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array order fixes the placeholder numbers: values[i - 1] fills $string followed by
        // i.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(zpd_ZP_GSMC), escapedText(zpd_ZP_SQBM), escapedText(zpd_ZP_SQDATA), escapedText(zpd_ZP_BZRS), escapedText(zpd_ZP_XYRS), escapedText(zpd_ZP_RS), escapedText(zpd_ZP_GWZZ), escapedText(zpd_ZP_ZZTJ), escapedText(zpd_ZP_XZFW), escapedText(zpd_ZP_DGSJ), lb.getZP_GangWeiID()};
        String reSoap = new String(bytes);
        for (int i = values.length; i >= 1; i--) {
            // A null value, such as a position ID that was never chosen, becomes an empty string.
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
