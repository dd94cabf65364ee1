/*
 * Shows one private-car-for-business form, either a fresh one or a row passed from the list, and
 * lets its owner edit and save it or lets an approver pass or reject it. onCreate reads the intent
 * extras into lb, person and info, fills the views, and sets the edit flag that gates saving, the
 * linked-outing picker and the return-trip picker. Route screens hand back start, end and via
 * points plus a distance through onActivityResult, which refreshes info_start, info_end and
 * list_tjd. save builds a SOAP body from an asset template through readSoap and sends it on a
 * worker thread; the handler closes the screen with result 1 on success.
 */
package braberex;

import Adapter.TJDAdapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;
import bean.TuJingDi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import utils.ExpandListView;
import utils.MyProgressDialog;

/**
 * 私车公用单详情: "添加" 新建, "详情" 查看; 编辑中的单据可修改保存, 路线规划(MapPOI)和真实路径(ZhenShiLuJingActivity),
 * 待审批的单据可审批通过或不通过(SCGY_TORN)
 */
public class SiCheGongYongLBDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SCGY_Name1)
    TextView YGWCD_Name;
    @InjectView(R.id.SCGY_DEPARTMENT1)
    TextView YGWCD_DEPARTMENT;
    @InjectView(R.id.SCGY_YGWCD_RL1)
    RelativeLayout SCGY_YGWCD_RL1;
    @InjectView(R.id.SCGY_YGWCD_tv)
    TextView SCGY_YGWCD_tv;
    @InjectView(R.id.SCGY_CPHM_RL1)
    RelativeLayout YGWCD_CPHM_RL;
    @InjectView(R.id.SCGY_CPHM1)
    EditText YGWCD_CPHM;
    @InjectView(R.id.SCGY_ggjt1)
    TextView YGWCD_ggjt;
    @InjectView(R.id.SCGY_CFD_RL2)
    RelativeLayout YGWCD_CFD_RL2;
    @InjectView(R.id.SCGY_CFD2)
    EditText YGWCD_CFD;
    @InjectView(R.id.SCGY_TJD_RL2)
    RelativeLayout YGWCD_TJD_RL2;
    @InjectView(R.id.SCGY_MDD_RL2)
    RelativeLayout YGWCD_MDD_RL2;
    @InjectView(R.id.SCGY_MDD2)
    EditText YGWCD_MDD;
    @InjectView(R.id.SCGY_LCS_RL2)
    RelativeLayout SCGY_LCS_RL2;
    @InjectView(R.id.scgy_LCS2)
    EditText YGWCD_LCS;
    @InjectView(R.id.SCGY_LCSReal_RL2)
    RelativeLayout SCGY_LCSReal_RL2;
    @InjectView(R.id.SCGY_LCSReal)
    TextView SCGY_LCSReal;
    @InjectView(R.id.SCGY_BXJE_RL2)
    RelativeLayout SCGY_BXJE_RL2;
    @InjectView(R.id.SCGY_BXJE2)
    EditText YGWCD_BXJE;
    @InjectView(R.id.scgy_FC_RL2)
    RelativeLayout YGWCD_FC_RL;
    @InjectView(R.id.SCGY_FC2)
    EditText YGWCD_FC;
    @InjectView(R.id.SCGY_FC_iv2)
    ImageView YGWCD_FC_iv;
    @InjectView(R.id.YGWCD_PS_RLL)
    RelativeLayout YGWCD_PS_RLL;
    @InjectView(R.id.SCGY_ZSWLJ)
    TextView YGWCD_ZSWLJ;
    @InjectView(R.id.GJD_Btn)
    Button GJD_Btn;
    @InjectView(R.id.SCGY_SPLL1)
    LinearLayout SCGY_SPLL;
    @InjectView(R.id.scgy_RLZYB)
    TextView scgy_RLZYB;
    @InjectView(R.id.tjd_mExpandListView)
    ExpandListView tjd_mExpandListView;
    /**
     * Logged-in user; supplies the name and department for a new form and the user and department
     * IDs written into the template.
     */
    private ListBean person;
    /**
     * Menu entry from the intent; onCreate reads its title and menu ID without a null check, so
     * callers must pass it.
     */
    private Information info;
    /**
     * The form being shown; a new form is created with ID "" and state 编辑中, which makes save()
     * choose the add template.
     */
    private Information lb;
    private String state;
    private String Message_;
    /**
     * True only for a new form or for an 编辑中 form opened from menu "838"; when false the save
     * button is hidden and the text fields are disabled.
     */
    private boolean edit;
    /**
     * Start and end points with coordinates; null until loaded from lb's stored coordinates or
     * returned by a route screen, and while null readSoap falls back to lb's stored coordinate
     * strings.
     */
    private Information info_start;
    private Information info_end;
    /**
     * Via points shown by the adapter and serialized into $string15; a route screen's returned
     * list replaces this one wholesale rather than merging into it.
     */
    private List<Information> list_tjd = new ArrayList<Information>();
    private TJDAdapter tjdAdapter;
    /**
     * Created in save() and closed by the handler when the server reply arrives.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sichegongyonglbdetails_layout);
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        state = getIntent().getStringExtra("state");
        Message_ = getIntent().getStringExtra("Message");
        lb = (Information) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(info.getMenuName());
        // The approval buttons appear only when the caller passed state 待审批.
        SCGY_SPLL.setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
        // A null lb is treated like 添加, so the form opens blank with the user's own name and
        // department.
        if ("添加".equals(Message_) || lb == null) {
            lb = new Information();
            lb.setID("");
            lb.setSH_State("编辑中");
            YGWCD_Name.setText(person.getName());
            YGWCD_DEPARTMENT.setText(person.getDepartName());
            edit = true;
        } else {
            YGWCD_Name.setText(lb.getName());
            YGWCD_DEPARTMENT.setText(lb.getDepartName());
            SCGY_YGWCD_tv.setText(lb.getWC_Date());
            YGWCD_CPHM.setText(lb.getCar_No());
            YGWCD_ggjt.setText(lb.getYuanYin());
            YGWCD_CFD.setText(lb.getChuFaDi());
            YGWCD_MDD.setText(lb.getMuDiDi());
            YGWCD_LCS.setText(lb.getLiCheng());
            SCGY_LCSReal.setText(lb.getLiCheng_Real());
            YGWCD_BXJE.setText(lb.getBX_Money());
            YGWCD_FC.setText(lb.getShiFouFanCheng());
            scgy_RLZYB.setText(lb.getShenPi_Content());
            // 列表带来的途经地 (tujingdi) 和已保存的起止点, 路线规划照此画出路线
            for (int i = 0; lb.getTuJingDi() != null && i < lb.getTuJingDi().size(); i++) {
                TuJingDi t = lb.getTuJingDi().get(i);
                list_tjd.add(point(t.getTuJingDi(), t.getTuJingDi_X(), t.getTuJingDi_Y()));
            }
            // Coordinates are parsed only when the stored X is non-empty, because point() would
            // throw on an empty string.
            if (!TextUtils.isEmpty(lb.getChuFaDi_X())) {
                info_start = point(lb.getChuFaDi(), lb.getChuFaDi_X(), lb.getChuFaDi_Y());
            }
            if (!TextUtils.isEmpty(lb.getMuDiDi_X())) {
                info_end = point(lb.getMuDiDi(), lb.getMuDiDi_X(), lb.getMuDiDi_Y());
            }
            // 只有申请人的编辑中单据可以修改
            edit = info.getMenuID().equals("838") && "编辑中".equals(lb.getSH_State());
        }
        // Both adapter callbacks are left empty; the adapter also receives the form state.
        tjdAdapter = new TJDAdapter(this, list_tjd, new TJDAdapter.viewControl() {
            @Override
            public void onShowDialog() {
            }

            @Override
            public void getPosition(View v, int position) {
            }
        }, lb.getSH_State());
        tjd_mExpandListView.setAdapter(tjdAdapter);
        if (edit) {
            btn_add_HuaXiao.setText("保存");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
            // Read-only forms keep their loaded values, but typing is blocked in each of these six
            // fields.
            for (EditText e : new EditText[]{YGWCD_CPHM, YGWCD_CFD, YGWCD_MDD, YGWCD_LCS, YGWCD_BXJE, YGWCD_FC}) {
                e.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.SCGY_YGWCD_RL1, R.id.SCGY_CFD_RL2, R.id.SCGY_TJD_RL2,
            R.id.SCGY_MDD_RL2, R.id.scgy_FC_RL2, R.id.SCGY_ZSWLJ, R.id.GJD_Btn, R.id.SCGY_agree, R.id.SCGY_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                save();
                break;
            case R.id.SCGY_YGWCD_RL1:
                // 关联因公外出单
                if (edit) {
                    // Request code 0; a result code of 1030 is handled in onActivityResult as the
                    // chosen outing under the extra "wc".
                    Intent wc = new Intent(this, SiCheGongYongGuanLianYGWCD.class);
                    wc.putExtra("person", person);
                    wc.putExtra("WC_ID", lb.getWC_ID());
                    startActivityForResult(wc, 0);
                }
                break;
            case R.id.SCGY_TJD_RL2:
                // 途经地: 选择起止点和途经点
                Intent points = new Intent(this, RouteActivity.class);
                points.putExtra("SH_State", lb.getSH_State());
                startActivityForResult(points, 2);
                break;
            case R.id.scgy_FC_RL2:
                if (edit) {
                    // Only 是 or 否 can be chosen; the dialog's index maps straight into this array.
                    final String[] fc = {"是", "否"};
                    new android.support.v7.app.AlertDialog.Builder(this).setTitle("是否返程")
                            .setItems(fc, new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(android.content.DialogInterface dialog, int which) {
                                    YGWCD_FC.setText(fc[which]);
                                }
                            }).show();
                }
                break;
            case R.id.SCGY_CFD_RL2:
            case R.id.SCGY_MDD_RL2:
                // 路线规划: 出发地, 途经地, 目的地和里程
                Intent route = new Intent(this, MapPOI.class);
                route.putExtra("power", "路线");
                route.putExtra("idf", Message_);
                route.putExtra("SH_State", lb.getSH_State());
                // Passes on whatever SCGY_LC extra this screen was itself started with.
                route.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));
                // The stored mileage must parse as a double; an empty value sends no Distance
                // extra.
                if (!TextUtils.isEmpty(lb.getLiCheng())) {
                    route.putExtra("Distance", Double.valueOf(lb.getLiCheng()));
                }
                if (info_start != null) {
                    route.putExtra("info_start", info_start);
                }
                if (info_end != null) {
                    route.putExtra("info_end", info_end);
                }
                // Via points travel wrapped in a ListBean; an empty list sends no extra at all.
                if (list_tjd.size() > 0) {
                    ListBean tjd = new ListBean();
                    tjd.setList_inf(list_tjd);
                    route.putExtra("list_tjd", tjd);
                }
                // Request code 0; this screen's reply is recognised by result code 111, not by the
                // request code.
                startActivityForResult(route, 0);
                break;
            case R.id.SCGY_ZSWLJ:
            case R.id.GJD_Btn:
                // 真实路径: 已保存的单据才有位置点
                if (lb.getID() != null && !lb.getID().equals("")) {
                    Intent real = new Intent(this, ZhenShiLuJingActivity.class);
                    real.putExtra("sc_id", lb.getID());
                    real.putExtra("person", person);
                    real.putExtra("info", lb);
                    real.putExtra("state", lb.getSH_State());
                    // edit travels as the string "true" or "false", not as a boolean extra.
                    real.putExtra("isClickable", edit ? "true" : "false");
                    real.putExtra("lc", lb.getLiCheng_Real());
                    real.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
                    real.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));
                    startActivityForResult(real, 0);
                }
                break;
            case R.id.SCGY_agree:
                shenPi("审批通过");
                break;
            case R.id.SCGY_reject:
                shenPi("拒绝原因");
                break;
            default:
                break;
        }
    }

    private void shenPi(String title) {
        // Agree and reject share this launcher and differ only in the title extra; a result of 1
        // from SCGY_TORN closes this screen as well.
        Intent intent = new Intent(this, SCGY_TORN.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch must come before the generic resultCode 1 check; otherwise a route-screen
        // reply with code 1 would close the form instead of filling in the points.
        if (requestCode == 2 && resultCode == 1 && data != null) {
            // 选好的起止点和途经点, 里程由路线规划算出
            info_start = (Information) data.getSerializableExtra("info_start");
            info_end = (Information) data.getSerializableExtra("info_end");
            ListBean points = (ListBean) data.getSerializableExtra("list_tjd");
            if (points != null && points.getList_inf() != null) {
                list_tjd = points.getList_inf();
                tjdAdapter.updateListView(list_tjd);
            }
            if (info_start != null) {
                YGWCD_CFD.setText(info_start.getAddressName());
            }
            if (info_end != null) {
                YGWCD_MDD.setText(info_end.getAddressName());
            }
        } else if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        } else if (resultCode == 1030 && data != null) {
            // The chosen outing's ID is kept in lb and later written as $string14; only its date
            // is shown.
            ListBean wc = (ListBean) data.getSerializableExtra("wc");
            lb.setWC_ID(wc.getID());
            SCGY_YGWCD_tv.setText(wc.getWC_Date());
        } else if (resultCode == 111 && data != null) {
            // 路线规划的结果: 起止点, 途经点和里程
            info_start = (Information) data.getSerializableExtra("info_start");
            info_end = (Information) data.getSerializableExtra("info_end");
            if (info_start != null) {
                YGWCD_CFD.setText(info_start.getAddressName());
            }
            if (info_end != null) {
                YGWCD_MDD.setText(info_end.getAddressName());
            }
            ListBean tjd = (ListBean) data.getSerializableExtra("tjd");
            if (tjd != null && tjd.getList_inf() != null) {
                list_tjd = tjd.getList_inf();
                tjdAdapter.updateListView(list_tjd);
            }
            // A missing distance extra shows as 0.0 because of the default value.
            YGWCD_LCS.setText(String.valueOf(data.getDoubleExtra("distance", 0)));
        }
    }

    private void save() {
        // The plate number is the only field checked before sending.
        if (YGWCD_CPHM.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写车牌号码", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // A null or empty ID means the form was never saved, so the add template and label are
        // used; otherwise the edit ones are.
        final boolean add = lb.getID() == null || lb.getID().equals("");
        final String soap = readSoap(add ? "sichegongyongtianjia.xml" : "sichegongyongbianji.xml");
        // The request runs off the main thread, and its string result is handed to handler.
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.obj = QueryXmll.queryAddressByPhone(soap, SiCheGongYongLBDetails.this, add ? "私车公用单添加" : "私车公用单修改");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created as a field during activity construction on the main thread, so handleMessage runs
     * there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(SiCheGongYongLBDetails.this, result, Toast.LENGTH_SHORT).show();
            // Only the exact reply 操作成功 closes the form; any other text is just shown.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /** 地点: 名称, 经度 x, 纬度 y */
    private static Information point(String name, String x, String y) {
        // Precondition: x and y are decimal strings, since Double.valueOf throws
        // NumberFormatException otherwise; x becomes the Lot field and y the Lat field.
        Information p = new Information();
        p.setAddressName(name);
        p.setLot(Double.valueOf(x));
        p.setLat(Double.valueOf(y));
        return p;
    }

    private static String escapedText(TextView t) {
        // HTML-encodes the text so characters like < and & do not break the XML, then quotes $ and
        // \ so that replaceAll inserts them literally.
        return Matcher.quoteReplacement(TextUtils.htmlEncode(t.getText().toString()));
    }

    /**
     * 填写模板: $string1 ID, $string2 申请人, $string3 部门, $string4 车牌号码, $string5 出发地, $string6 目的地,
     * $string7 里程, $string8 报销金额, $string9 是否返程, $string10 出发地经度, $string11 出发地纬度, $string12
     * 目的地经度, $string13 目的地纬度, $string14 关联的因公外出单, $string15 途经地. 从大号到小号替换, 以免 $string1 吃掉 $string10
     */
    private String readSoap(String name) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(name);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each via point becomes one SICHEGONGYONG_TUJINGDIinfo element; an empty list leaves
        // $string15 empty.
        String tjd = "";
        for (Information p : list_tjd) {
            tjd += "<SICHEGONGYONG_TUJINGDIinfo><TuJingDi>" + TextUtils.htmlEncode(p.getAddressName()) + "</TuJingDi><TuJingDi_X>"
                    + p.getLot() + "</TuJingDi_X><TuJingDi_Y>" + p.getLat() + "</TuJingDi_Y></SICHEGONGYONG_TUJINGDIinfo>";
        }
        // Coordinates prefer a point chosen in this session and fall back to the strings loaded
        // with lb; the via-point XML is quoted once more because it is also used as a replacement.
        String[] values = {lb.getID(), person.getID(), person.getDepartID(), escapedText(YGWCD_CPHM), escapedText(YGWCD_CFD), escapedText(YGWCD_MDD),
                escapedText(YGWCD_LCS), escapedText(YGWCD_BXJE), escapedText(YGWCD_FC),
                info_start == null ? lb.getChuFaDi_X() : String.valueOf(info_start.getLot()),
                info_start == null ? lb.getChuFaDi_Y() : String.valueOf(info_start.getLat()),
                info_end == null ? lb.getMuDiDi_X() : String.valueOf(info_end.getLot()),
                info_end == null ? lb.getMuDiDi_Y() : String.valueOf(info_end.getLat()), lb.getWC_ID(),
                Matcher.quoteReplacement(tjd)};
        String reSoap = new String(bytes);
        for (int i = values.length; i >= 1; i--) {
            // Null entries become empty strings; values[i - 1] fills $string i, so the array order
            // must match the template numbering.
            reSoap = reSoap.replaceAll("\\$string" + i, values[i - 1] == null ? "" : values[i - 1]);
        }
        return reSoap;
    }
}
