package braberex;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import utils.MyProgressDialog;

public class DanJuBrabeRex_xq extends AppCompatActivity {

    private LinearLayout BXD_include;
    private LinearLayout BXDXQ_include;
    private LinearLayout CLVBXDXQ_include, CLVBXD_include;
    private LinearLayout JTFK_CK;
    private LinearLayout FK_CZ, FK_CZ1;
    private LinearLayout BX_CZ;
    /**
     * Created on the thread that builds the activity, so handleMessage runs on that thread and may
     * touch views. msg.obj must be a String, or the cast throws.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            // The progress dialog is dismissed before the result dialog opens, so the two never
            // show together.
            cancelPD();
            showDialog(result);
        }
    };
    private ListView FK_dszsp0, fkd_bmsp0, fkd_cwsp0, fkd_bxr0;
    private CheckBox FK_fs_WY0, FKD_XJ0, FK_fs_ZP0, FK_fs_dp0, FK_fs_YF0;

    private ListView FK_dszsp1, fkd_bmsp1, fkd_cwsp1, fkd_bxr1;
    private CheckBox FK_fs_WY1, FKD_XJ1, FK_fs_ZP1, FK_fs_dp1;

    private ListView FK_dszsp2, fkd_bmsp2, fkd_cwsp2, fkd_bxr2;
    private CheckBox FK_fs_WY2, FKD_XJ2, FK_fs_ZP2, FK_fs_dp2;

    private CheckBox FK_fs_WY, FKD_XJ, FK_fs_ZP, FK_fs_dp;
    private CheckBox fkfs_cjk, fkfs_dp_, fkfs_wy, fkfs_xj;

    private LinearLayout FKDXQ_include;
    private LinearLayout CJKBXD_include;
    private LinearLayout CJKBXDXQ_include;

    private LinearLayout JKDXQ_include;
    private LinearLayout JKD_include;
    private LinearLayout JTFKDXQ_include;
    private LinearLayout JTFKD_include;
    private LinearLayout TED_include;
    private ListView dszsp;
    private ListView FK_dszsp;
    private ListView cwsp;
    private ListView bmsp;
    private ListView bxr;
    private int table_height;
    private int table_width;
    private int table_height_;
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_;
    private MyProgressDialog progressDialog1;
    private TextView dj_baoxiaodan;
    private TextView jkd_title;
    private TextView clvbxd_title;
    private TextView cjkbxd_title;
    private TextView jtfkd_title;
    private TextView fkd_title;
    private ListBean ITEM;
    private ListBean information;
    private ListBean DJ_BX_XMB, DJ_BX_XMB0;
    private ListBean DJ_FK, DJ_FK_XMB;
    private ListBean DJ_CJK_XMB;
    private ListBean DJ_JK;
    private ListBean DJ_TE;
    private ListBean DJ_HKD;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * DanJuClass gets this activity twice, as the constructor's two arguments. It must exist
     * before getView() and the other set-up methods, which all delegate to it.
     */
    private DanJuClass dj_class;
    private ListBean person;
    @InjectView(R.id.Print_Count)
    TextView Print_Count;
    @InjectView(R.id.fffffffffffffffffffff)
    TextView fffffffffffffffffffff;
    @InjectView(R.id.JTFK_CKShuoMing)
    Button JTFK_CKShuoMing;
    @InjectView(R.id.DJ_HXType)
    TextView DJ_HXType;
    @InjectView(R.id.JKD_CXSH)
    Button JKD_CXSH;
    @InjectView(R.id.JKD_SHBTG)
    Button JKD_SHBTG;
    @InjectView(R.id.JKD_SHtg)
    Button JKD_SHtg;
    @InjectView(R.id.GLDJ_tv)
    Button GLDJ_tv;
    @InjectView(R.id.CKHX_tv)
    Button CKHX_tv;
    @InjectView(R.id.GLXM_TV)
    TextView GLXM_TV;
    @InjectView(R.id.dj_dj)
    TextView dj_dj;
    @InjectView(R.id.XM_HXTable)
    Button XM_HXTable;
    @InjectView(R.id.XM_HXTable1)
    Button XM_HXTable1;
    @InjectView(R.id.CK_tv3)
    Button CK_tv3;
    @InjectView(R.id.CKJD_tv)
    Button CKJD_tv;
    @InjectView(R.id.DanJu_mScrollView)
    ScrollView DanJu_mScrollView;
    @InjectView(R.id.DQSPR_BTN)
    Button DQSPR_BTN;
    @InjectView(R.id.CLFBXD_CKShuoMing)
    Button CLFBXD_CKShuoMing;
    @InjectView(R.id.DJ_CLFBXD)
    TextView DJ_CLFBXD;
    @InjectView(R.id.DJ_CLFBXD1)
    TextView DJ_CLFBXD0;
    @InjectView(R.id.CJK_CKShuoMing)
    Button CJK_CKShuoMing;
    @InjectView(R.id.DJ_SCRY)
    TextView DJ_SCRY;
    @InjectView(R.id.DJ_FKD_)
    TextView DJ_FKD_;
    @InjectView(R.id.DJ_FKD_1)
    TextView DJ_FKD_0;
    @InjectView(R.id.FKD_CKShuoMing)
    Button FKD_CKShuoMing;
    @InjectView(R.id.dj_gzfkd)
    CheckBox dj_gzfkd;

    LinearLayout GZFKDXQ_include;
    LinearLayout GZFKD_include;
    CheckBox GZFKD_XJ, GZFKD_ZP, GZFKD_dp, GZFKD_WY;
    @InjectView(R.id.DJ_gzfkd_)
    TextView DJ_gzfkd_;
    ListView GZFK_cwsp,GZFK_dszsp,GZFK_bmsp,GZFK_bxr;
    Button GZFKD_CKShuoMing;

    private RelativeLayout TED_table;
    Button TED_CKShuoMing;
    ListView HKD_bmsp2, HKD_bxr2, HKD_dszsp2, HKD_cwsp2;
    CheckBox HKD_fs_XJ2, HKD_fs_WY2, JKD_WY, JKD_ZP, JKD_XJ, HKD_fs_ZP2,JKD_DPCheck;
    LinearLayout HKD_include;
    RelativeLayout HKD_table;
    @InjectView(R.id.JKD_CKShuoMing)
    Button JKD_CKShuoMing;

    CheckBox TED_XJ, TED_ZP, TED_WY;
    ListView TED_cwsp, TED_bxr, TED_dszsp, TED_bmsp;
    @InjectView(R.id.ted_LL)
    LinearLayout ted_LL;
    private List<TextView> list_one = new ArrayList<>();
    private List<TextView> list_two = new ArrayList<>();
    private List<TextView> list_three = new ArrayList<>();
    private List<TextView> list_four = new ArrayList<>();
    private List<TextView> list_five = new ArrayList<>();
    int height_tol = 0;
    private List<TextView> list_one_ = new ArrayList<>();
    private List<TextView> list_two_ = new ArrayList<>();
    private List<TextView> list_five_ = new ArrayList<>();
    private List<TextView> list_all = new ArrayList<>();
    ListView JKD_cwsp;
    private ListView JKD_dszsp;
    ListView JKD_bmsp;
    ListView JKD_bxr;
    private List<TextView> list_three_ = new ArrayList<>();
    private List<TextView> list_four_ = new ArrayList<>();
    private List<TextView> list_one_0 = new ArrayList<>();
    private List<TextView> list_two_0 = new ArrayList<>();
    private List<TextView> list_five_0 = new ArrayList<>();
    private List<TextView> list_all0 = new ArrayList<>();
    private List<TextView> list_three_0 = new ArrayList<>();
    private List<TextView> list_four_0 = new ArrayList<>();
    private List<TextView> list_one_1 = new ArrayList<>();
    private List<TextView> list_two_1 = new ArrayList<>();
    private List<TextView> list_five_1 = new ArrayList<>();
    private List<TextView> list_all1 = new ArrayList<>();
    List<TextView> list_three_1 = new ArrayList<>();
    List<TextView> list_four_1 = new ArrayList<>();
    private List<TextView> list_one_2 = new ArrayList<>();
    private List<TextView> list_two_2 = new ArrayList<>();
    private List<TextView> list_five_2 = new ArrayList<>();
    private List<TextView> list_all2 = new ArrayList<>();
    List<TextView> list_three_2 = new ArrayList<>();
    List<TextView> list_four_2 = new ArrayList<>();
    @InjectView(R.id.BX_CKHX)
    Button BX_CKHX;
    @InjectView(R.id.BXD_CKShuoMing)
    Button BXD_CKShuoMing;

    Information info_lb = null;
    private boolean isVisable = false;
    private List<ListBean> list_detail = new ArrayList<>();
    private String powe1;
    private String powe2;
    private String iswaiBufk = "-1";
    private String isUser = "-1";


    String HuaXiaoLeiXing = "";
    ListBean DJ_GZFKD=null;
    private List<TextView> list_onegz_2 = new ArrayList<>();
    private List<TextView> list_twogz_2 = new ArrayList<>();
    private List<TextView> list_fivegz_2 = new ArrayList<>();
    private List<TextView> list_all2gz = new ArrayList<>();
    List<TextView> list_threegz_2 = new ArrayList<>();
    List<TextView> list_fourgz_2 = new ArrayList<>();
    private String typeHK = "";
    private List<ListBean> list_hkd = new ArrayList<>();
    private List<TextView> list_one_hkd = new ArrayList<>();
    private List<TextView> list_two_hkd = new ArrayList<>();
    private List<TextView> list_five_hkd = new ArrayList<>();
    private List<TextView> list_allhkd = new ArrayList<>();
    List<TextView> list_three_hkd = new ArrayList<>();
    List<TextView> list_four_hkd = new ArrayList<>();
    private boolean isCXSh = false;
    private List<ListBean> list_photo = new ArrayList<>();
    private List<ListBean> list_detail_fk = new ArrayList<>();
    private List<ListBean> list_detail_CJK = new ArrayList<>();
    private List<ListBean> list_detail_BX = new ArrayList<>();
    private List<ListBean> list_detail_fk0 = new ArrayList<>();
    private List<ListBean> list_detail_gzfk = new ArrayList<>();
    private List<ListBean> list1 = new ArrayList<>();
    List<ListBean> list_last = new ArrayList<>();
    private boolean isLast = false;
    private String BXtype = "";
    private String FKtype = "";
    private String JKtype = "";
    private String TEtype = "";
    private String BXtype0 = "";
    private String CJKtype = "";
    private String FKtype0 = "";
    private String HKtype = "";
    String GZFKDType = "";
    AlertDialog.Builder builder = null;
    private boolean djorshuoming = true;
    private String isSZCG = "";

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FK_bmsp)
    ListView FK_bmsp;
    @InjectView(R.id.FK_cwsp)
    ListView FK_cwsp;
    @InjectView(R.id.FK_bxr)
    ListView FK_bxr;
    @InjectView(R.id.qp_fkd_title)
    TextView qp_fkd_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjubaoxiaoxiangqing_layout);
        init();
    }

    private void init() {
        // The views marked @InjectView stay null until this call, so it has to come before
        // tvMainTitle or any other injected view is used.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("Message");
        tvMainTitle.setText(title);
        // Both extras are cast to ListBean. A different Serializable type throws
        // ClassCastException, and a missing extra leaves the field null.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ITEM = (ListBean) getIntent().getSerializableExtra("information");
        // DanJuClass must be created before the getView() to getview2() calls below, since each of
        // them calls it.
        dj_class = new DanJuClass(this, DanJuBrabeRex_xq.this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Order matters here. getView() and setWidthHeight() go first, then the payment-table
        // set-up methods, and the "powe1"/"powe2" fields are read only after all of them.
        getView();
        setWidthHeight();
        getFKview();
        getview0();
        getview1();
        getview2();
        powe1 = getIntent().getStringExtra("powe1");
        powe2 = getIntent().getStringExtra("powe2");
        // dj_dj is shown only for menu "620" with "sb" equal to 1. A missing "sb" gives -1 and
        // leaves it in its layout state.
        if (getIntent().getStringExtra("meauid") != null) {
            if (getIntent().getStringExtra("meauid").equals("620")) {
                if (getIntent().getIntExtra("sb", -1) == 1) {
                    dj_dj.setVisibility(View.VISIBLE);
                }
            }
        }
        getProjectItem();


        String state = getIntent().getStringExtra("state");
        Information info = null;
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        // setRead() runs only when ITEM is unread ("否") and either the "state" extra is "审批不通过" or
        // the "info" extra has menu ID "610" and ITEM's SH_State is "审批不通过". Once either branch
        // matches, ITEM and its IsRead must be non-null. The info branch also needs a non-null
        // menu ID and SH_State.
        if (((state != null && state.equals("审批不通过")) || (info!=null&& info.getMenuID().equals("610")&&ITEM.getSH_State().equals("审批不通过")))&& ITEM.getIsRead().equals("否")) {
            setRead();
        }




    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the "sx" extra is present, result code 100 with an empty Intent is set on every
        // resume. The caller receives it when this activity finishes.
        if (getIntent().getStringExtra("sx") != null) {
            Log.e("warn", "191");
            Intent intent = new Intent();
            setResult(100, intent);
        }
    }


    private void getView() {

        RelativeLayout layout = findViewById(R.id.JKD_FKrLB);
        JKD_ZP = findViewById(R.id.JKD_ZPCheck);
        JKD_XJ = findViewById(R.id.JKD_XJCheck);
        // The payment-method check boxes are made non-clickable so they only display what the code
        // sets; the user cannot toggle them. Every getview method below does the same.
        JKD_ZP.setClickable(false);
        JKD_XJ.setClickable(false);

        RelativeLayout layout1 = findViewById(R.id.JKD_WYrLB);
        JKD_WY = findViewById(R.id.JKD_WYCheck);
        JKD_DPCheck = findViewById(R.id.JKD_DPCheck);
        JKD_WY.setClickable(false);
        JKD_DPCheck.setClickable(false);

        JKD_dszsp = findViewById(R.id.JKD_dszsp);
        JKD_cwsp = findViewById(R.id.JKD_cwsp);
        JKD_bmsp = findViewById(R.id.JKD_bmsp);
        JKD_bxr = findViewById(R.id.JKD_bxr);

        // Field look-ups done here stay local to this activity. Any other views are resolved by
        // DanJuClass.
        dj_class.getView();

    }


    private void setWidthHeight() {

        dszsp = findViewById(R.id.dszsp);
        cwsp = findViewById(R.id.cwsp);
        bmsp = findViewById(R.id.bmsp);
        bxr = findViewById(R.id.bxr);
        // height_tol is an int passed by value, so anything the callee does with it never changes
        // this field. The lists are passed as references, so items DanJuClass adds to them can be
        // seen through list_one to list_five.
        dj_class.setWidthHeight(height_tol, list_one, list_two, list_three, list_four, list_five, dszsp, bmsp, bxr, cwsp);
    }



    /**
     * Converts dp to pixels, rounding to the nearest pixel for positive values. At density 1.5,
     * 15dp gives 22.5 + 0.5 = 23.0, which becomes 23 px. At density 2.0, 10dp gives 20.5, which
     * becomes 20 px.
     */
    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Casting to int truncates, and adding 0.5 first turns that into rounding for non-negative
        // input.
        return (int) (dpValue * scale + 0.5f);
    }

    private void getFKview() {
        FK_fs_WY = findViewById(R.id.FK_fs_WY);
        FKD_XJ = findViewById(R.id.FK_fs_XJ);
        FK_fs_WY.setClickable(false);
        FKD_XJ.setClickable(false);


        FK_fs_ZP = findViewById(R.id.FK_fs_ZP);
        FK_fs_ZP.setClickable(false);

        FK_fs_dp = findViewById(R.id.FK_fs_dp);
        FK_fs_dp.setClickable(false);

        FK_dszsp = findViewById(R.id.FK_dszsp);
        // table_height_ is passed by value, just like height_tol. The list_*_ group belongs to
        // this table, while the _0, _1 and _2 groups go to getview0 to getview2. Mixing groups
        // would share rows between tables.
        dj_class.getview(list_one_, list_two_, list_three_, list_four_, list_five_, list_all, table_height_);

    }

    private void getview0() {
        FK_fs_WY0 = findViewById(R.id.FK_fs_WY0);
        FKD_XJ0 = findViewById(R.id.FK_fs_XJ0);
        FK_fs_WY0.setClickable(false);
        FKD_XJ0.setClickable(false);

        FK_fs_ZP0 = findViewById(R.id.FK_fs_ZP0);
        FK_fs_ZP0.setClickable(false);

        // Only this variant has the FK_fs_YF check box. getview1 and getview2 have no matching
        // field.
        FK_fs_YF0 = findViewById(R.id.FK_fs_YF0);
        FK_fs_YF0.setClickable(false);

        FK_fs_dp0 = findViewById(R.id.FK_fs_dp0);
        FK_fs_dp0.setClickable(false);

        FK_dszsp0 = findViewById(R.id.FK_dszsp0);
        fkd_cwsp0 = findViewById(R.id.FK_cwsp0);
        fkd_bxr0 = findViewById(R.id.FK_bxr0);
        fkd_bmsp0 = findViewById(R.id.FK_bmsp0);
        // The FK_*0 list views are stored here for the _0 table. The row lists are handed to
        // DanJuClass, which is where any filling of them happens.
        dj_class.getview0(list_one_0, list_two_0, list_three_0, list_four_0, list_five_0, list_all0, table_height_);

    }

    private void getview1() {
        FK_fs_WY1 = findViewById(R.id.FK_fs_WY1);
        FKD_XJ1 = findViewById(R.id.FK_fs_XJ1);
        FK_fs_dp1 = findViewById(R.id.FK_fs_dp1);
        FK_fs_WY1.setClickable(false);
        FKD_XJ1.setClickable(false);

        FK_fs_dp1.setClickable(false);

        FK_fs_ZP1 = findViewById(R.id.FK_fs_ZP1);
        FK_fs_ZP1.setClickable(false);

        FK_dszsp1 = findViewById(R.id.FK_dszsp1);
        fkd_cwsp1 = findViewById(R.id.FK_cwsp1);
        fkd_bxr1 = findViewById(R.id.FK_bxr1);
        fkd_bmsp1 = findViewById(R.id.FK_bmsp1);
        dj_class.getview1(list_one_1, list_two_1, list_three_1, list_four_1, list_five_1, list_all1, table_height_);

    }

    private void getview2() {
        FK_fs_WY2 = findViewById(R.id.FK_fs_WY2);
        FKD_XJ2 = findViewById(R.id.FK_fs_XJ2);
        FK_fs_dp2 = findViewById(R.id.FK_fs_dp2);
        FK_fs_WY2.setClickable(false);
        FKD_XJ2.setClickable(false);

        FK_fs_dp2.setClickable(false);


        FK_fs_ZP2 = findViewById(R.id.FK_fs_ZP2);
        FK_fs_ZP2.setClickable(false);

        FK_dszsp2 = findViewById(R.id.FK_dszsp2);
        fkd_cwsp2 = findViewById(R.id.FK_cwsp2);
        fkd_bxr2 =  findViewById(R.id.FK_bxr2);
        fkd_bmsp2 = findViewById(R.id.FK_bmsp2);
        dj_class.getview2(list_one_2, list_two_2, list_three_2, list_four_2, list_five_2, list_all2, table_height_);

    }



}
