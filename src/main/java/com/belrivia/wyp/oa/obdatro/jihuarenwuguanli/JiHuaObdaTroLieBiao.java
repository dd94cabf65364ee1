/*
 * Shows the plan entries of one project, filtered by submitter and by a start and end date passed
 * in by the calling screen, and lets the user open an entry or add a new one. onCreate reads the
 * filter extras, turns placeholder choices into empty strings and calls getLieBiao, which sends a
 * SOAP request through commRun. The reply arrives in iDialogControl, which turns each returned row
 * into a ListBean, appends it to javaBeanArrayList1 and creates or refreshes the adapter.
 * Pull-to-refresh, load-more and init1 share the isResh and isupResh flags, so a new pull gesture
 * is ignored while one is pending.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import Adapter.JiHuaRenWuDaLeiLieBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.commRun;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

import pulltorefresh.widget.XListView;

import utils.MyProgressDialog;

/**
 * 计划任务管理大类列表
 */

public class JiHuaObdaTroLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.lv_yusuanList)
    XListView lv_yusuanList;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private MyProgressDialog progressDialog;
    /**
     * Rows backing the adapter. The same list object is handed to it, and each reply appends to
     * it, so callers clear it before reloading to avoid duplicate rows.
     */
    private ArrayList<ListBean> javaBeanArrayList1 = new ArrayList<ListBean>();

    /**
     * Filter values sent as ProjectID, dateTime_Q, dateTime_J and SBRID; onCreate replaces
     * placeholder choices in them with empty strings.
     */
    private String xiangMu_nameID1;
    private String xiangMu_startTime1;
    private String xiangMu_endTime1;
    private String xiangMu_personName1;
    private String xiangMu_personNameID1;
    private Information GZLLB;
    /**
     * Carries the BtnAdd flag that decides whether the add button shows, and is forwarded to the
     * adapter and to the screens opened from here.
     */
    private Information info;
    private JiHuaRenWuDaLeiLieBiaoAdapter adapter;
    /**
     * The person passed in by the caller; its QXDM value goes to the adapter and to each screen
     * opened from here.
     */
    private ListBean person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_hua_ren_wu_list);
        ButterKnife.inject(this);
        tvMainTitle.setText(getIntent().getStringExtra("JHRW_ProjectName"));
        xiangMu_nameID1 = getIntent().getStringExtra("XiangMu_nameID1");
        xiangMu_startTime1 = getIntent().getStringExtra("XiangMu_StartTime1");
        xiangMu_endTime1 = getIntent().getStringExtra("XiangMu_EndTime1");
        xiangMu_personName1 = getIntent().getStringExtra("XiangMu_PersonName1");
        xiangMu_personNameID1 = getIntent().getStringExtra("XiangMu_PersonNameID1");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        // Any exception in this block, such as a NullPointerException when info or one of the
        // string extras is absent, shows the "数据错误" toast and finishes the activity.
        try {
            // Only a BtnAdd value of "1" shows the add button; any other value hides it.
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加任务");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            // The placeholder "请选择" means nothing was picked, so it becomes an empty string before
            // it is sent as a filter.
            if (xiangMu_startTime1.equals("请选择")) {
                xiangMu_startTime1 = "";
            }
            if (xiangMu_endTime1.equals("请选择")) {
                xiangMu_endTime1 = "";
            }
            // Choosing "全部" or leaving the person unpicked clears the ID, not the name, since only
            // the ID is sent in the request.
            if (xiangMu_personName1.equals("全部") || xiangMu_personName1.equals("请选择")) {
                xiangMu_personNameID1 = "";
            }
            if (xiangMu_personNameID1.equals("请选择")) {
                xiangMu_personNameID1 = "";
            }
            Log.e("warn", xiangMu_nameID1);
            Log.e("warn", xiangMu_startTime1);
            Log.e("warn", xiangMu_endTime1);
            Log.e("warn", xiangMu_personName1);
            Log.e("warn", xiangMu_personNameID1);
        } catch (Exception e) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
        }

        getLieBiao();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Both ids are wired to this method through the injector's debouncing listeners.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Opens the detail screen for a new entry with request code 0; if it returns
                // result code 1, onActivityResult reloads the list.
                Intent intent1111 = new Intent(JiHuaObdaTroLieBiao.this, ObdaTroXiangQing.class);
                intent1111.putExtra("qx", person.getQXDM());
                intent1111.putExtra("person", person);
                intent1111.putExtra("projectID", xiangMu_nameID1);
                intent1111.putExtra("projectname", getIntent().getStringExtra("JHRW_ProjectName"));
                startActivityForResult(intent1111, 0);
                break;
        }
    }

    /**
     * Builds the four filter parameters and runs Get_V_JHXXB_YYXXB_PROJECT through commRun, which
     * reports its outcome to iDialogControl.returnMsg.
     */
    private void getLieBiao() {
        Map<String, String> map = new HashMap();
        // toString on a null field throws here, so every filter field must be non-null; onCreate
        // turns placeholders into empty strings, not nulls.
        map.put("ProjectID", xiangMu_nameID1.toString());
        map.put("SBRID", xiangMu_personNameID1.toString());
        map.put("dateTime_Q", xiangMu_startTime1.toString());
        map.put("dateTime_J", xiangMu_endTime1.toString());
        // The second argument is the timeout from Path, and the last two are the SOAP method name
        // and its action.
        new commRun(JiHuaObdaTroLieBiao.this, Path.get_TimeOut(), map, iDialogControl, "Get_V_JHXXB_YYXXB_PROJECT", "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT").SingleSerach();
    }

    /**
     * Receives commRun's outcome when the request completes; only returnMsg does any work here.
     */
    commRun.IDialogControl iDialogControl = new commRun.IDialogControl() {

        @Override
        public void returnMsg(String err, int ResultCode, SoapObject result) {
            // A result code of 0 means failure: init1 stops the pull indicators with flag "0", and
            // the err message is toasted.
            if (ResultCode == 0) {
                init1("0");
                ToastUitls.showToast(JiHuaObdaTroLieBiao.this, err);
            } else {
                // The rows sit under Get_V_JHXXB_YYXXB_PROJECTResult, one child SoapObject per
                // plan entry. A reply with zero children adds nothing but still creates or
                // refreshes the adapter.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();

                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    lb.setID(soap2.getProperty("ID").toString());
                    // ksoap2 prints an empty element as "anyType{}", so each optional field maps
                    // that text to an empty string.
                    if (!soap2.getProperty("JHName").toString().equals("anyType{}")) {
                        lb.setJHName(soap2.getProperty("JHName").toString());
                    } else {
                        lb.setJHName("");
                    }
                    if (!soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                        lb.setProjectName1(soap2.getProperty("ProjectName").toString());
                    } else {
                        lb.setProjectName1("");
                    }
                    if (!soap2.getProperty("ProjectID").toString().equals("anyType{}")) {
                        lb.setProjectID(soap2.getProperty("ProjectID").toString());
                    } else {
                        lb.setProjectID("");
                    }
                    if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("KSSJ").toString();
                        // Times come back shaped like yyyy-MM-ddTHH:mm:ss; replacing T with a
                        // space gives yyyy-MM-dd HH:mm:ss for display.
                        if (time.contains("T")) {
                            time = time.replaceAll("T", " ");
                        }
                        lb.setKSSJ(time);
                    } else {
                        lb.setKSSJ("");
                    }
                    if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("JSSJ").toString();
                        if (time.contains("T")) {
                            time = time.replaceAll("T", " ");
                        }
                        lb.setJSSJ(time);
                    } else {
                        lb.setJSSJ("");
                    }
                    if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("SBSJ").toString();
                        if (time.contains("T")) {
                            time = time.replaceAll("T", " ");
                        }
                        lb.setSBSJ(time);
                    } else {
                        lb.setSBSJ("");
                    }
                    if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {
                        lb.setRYSL(soap2.getProperty("RYSL").toString());
                    } else {
                        lb.setRYSL("");
                    }
                    if (!soap2.getProperty("JHDW").toString().equals("anyType{}")) {
                        lb.setJHDW(soap2.getProperty("JHDW").toString());
                    } else {
                        lb.setJHDW("");
                    }
                    if (!soap2.getProperty("JHZS").toString().equals("anyType{}")) {
                        lb.setJHZS(soap2.getProperty("JHZS").toString());
                    } else {
                        lb.setJHZS("");
                    }
                    if (!soap2.getProperty("Name").toString().equals("anyType{}")) {
                        lb.setName1(soap2.getProperty("Name").toString());
                    } else {
                        lb.setName1("");
                    }
                    if (!soap2.getProperty("BZ").toString().equals("anyType{}")) {
                        lb.setBZ(soap2.getProperty("BZ").toString());
                    } else {
                        lb.setBZ("");
                    }

                    if (!soap2.getProperty("QZ").toString().equals("anyType{}")) {
                        lb.setQZ(soap2.getProperty("QZ").toString());
                    } else {
                        lb.setQZ("");
                    }
                    if (!soap2.getProperty("OrderIndex").toString().equals("anyType{}")) {
                        lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                    } else {
                        lb.setOrderIndex("");
                    }
                    javaBeanArrayList1.add(lb);
                }

                // The first successful reply creates the adapter and configures the list:
                // pull-to-refresh on, load-more and auto-load off, and the item click handler set.
                // Later replies only pass the same list to updateListView.
                if (adapter == null) {
                    adapter = new JiHuaRenWuDaLeiLieBiaoAdapter(JiHuaObdaTroLieBiao.this, javaBeanArrayList1, person.getQXDM(), info, dialogControl);
                    lv_yusuanList.setAdapter(adapter);
                    lv_yusuanList.setPullRefreshEnable(true);
                    lv_yusuanList.setPullLoadEnable(false);
                    lv_yusuanList.setAutoLoadEnable(false);
                    lv_yusuanList.setXListViewListener(new MyListener());
                    // Shows the time of this first load as the last refresh time.
                    lv_yusuanList.setRefreshTime(getTime());
                    lv_yusuanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            Intent intent1111 = new Intent(JiHuaObdaTroLieBiao.this, ObdaTroXiaoLeiLieBiao.class);
                            // The list's first row is the pull-to-refresh header, so the tapped
                            // position is one more than the index into javaBeanArrayList1.
                            intent1111.putExtra("ID", (Serializable) javaBeanArrayList1.get(position - 1));
                            intent1111.putExtra("qz", person.getQXDM());
                            intent1111.putExtra("projectID", xiangMu_nameID1);
                            // takephoto and GZLLB are forwarded unchanged from this screen's own
                            // extras to the sub-list screen.
                            intent1111.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                            intent1111.putExtra("person", person);
                            intent1111.putExtra("GZLLB", getIntent().getSerializableExtra("GZLLB"));
                            intent1111.putExtra("info", info);
                            startActivity(intent1111);

                        }
                    });
                } else {
                    adapter.updateListView(javaBeanArrayList1);
                }
                // Flag "1" marks success, so init1 also advances num if a load-more is pending.
                init1("1");
            }
        }

        @Override
        public void returnStringMsg(String err, int ResultCode, String result) {

        }

    };
    /**
     * isResh is true while a pull-to-refresh request is pending and isupResh while a load-more is;
     * init1 clears both when a reply arrives.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page counter: reset to 1 on refresh, raised by onLoadMore and by init1 after a successful
     * load-more.
     */
    private int num = 1;

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // While either request is pending, a new pull is ignored.
            if (isResh || isupResh) return;
            num = 1;
            // The list is emptied and passed to the adapter before the request, so stale rows
            // vanish at once and the reply's rows are not appended after them.
            if (javaBeanArrayList1 != null) {
                javaBeanArrayList1.clear();
                if (adapter != null) adapter.updateListView(javaBeanArrayList1);
            }
            isResh = true;
            getLieBiao();

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");

            if (isupResh || isResh)
                return;
            // Starting from page 1, num moves to 2 here; if the reply succeeds while isupResh is
            // set, init1 raises it again, giving 1 → 2 → 3.
            if (num == 1) {
                num++;
            }
            if (javaBeanArrayList1 == null) {
                javaBeanArrayList1 = new ArrayList<ListBean>();
            }
            getLieBiao();
            isupResh = true;
            Log.e("warn", "sadasdasdasdsad");
        }


    }

    private String getTime() {
        // Formats the current time as month-day hour:minute, using Locale.CHINA so the output does
        // not vary with the device locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Ends whichever pull indicator is showing and clears its flag, so the next gesture is
     * accepted. Only a successful load-more, with flag "1", advances num.
     */
    private void init1(String flag) {
        if (isResh) {
            lv_yusuanList.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            lv_yusuanList.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Dismisses and drops the progress dialog if one exists; nulling the field makes a second call
     * do nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Callbacks from the adapter's rows; onShowDialog is left empty here.
     */
    private JiHuaRenWuDaLeiLieBiaoAdapter.IDialogControl dialogControl = new JiHuaRenWuDaLeiLieBiaoAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        // Opens the entry at this adapter position in the detail screen with request code 0, so
        // its result reaches onActivityResult. Unlike the item click, this position indexes
        // javaBeanArrayList1 directly.
        @Override
        public void getPosition(int position) {
            Log.e("warn", position + "pos");
            Intent intent1111 = new Intent(JiHuaObdaTroLieBiao.this, ObdaTroXiangQing.class);
            intent1111.putExtra("listbeen", (Serializable) javaBeanArrayList1.get(position));
            intent1111.putExtra("qx", person.getQXDM());
            intent1111.putExtra("info", info);
            intent1111.putExtra("person", person);
            startActivityForResult(intent1111, 0);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the detail screen clears the rows, empties the adapter and
        // fetches the whole list again. Any other result keeps the current rows.
        if (resultCode == 1) {
            if (javaBeanArrayList1 != null) {
                javaBeanArrayList1.clear();
            }
            if (adapter != null)
                adapter.updateListView(javaBeanArrayList1);
            getLieBiao();
        }
    }
}
