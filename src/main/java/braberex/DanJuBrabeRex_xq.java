/*
 * Loads one expense document bundle from the SOAP backend and shows it as printed forms: loan,
 * reimbursement, payment, loan-offset, DJ_TE, repayment and salary payment. Each part is shown
 * only if the bundle contains it. The screen also lets the current approver open the approve or
 * reject screen. Loading runs as a chain on the main thread. init binds views, getProjectItem
 * fills ITEM and sets isUser through inV, ShuaXin fetches the bundle, setData parses each present
 * part into its own ListBean field and fills its form, and getLC_Data loads the approval flow to
 * draw signatures and decide isLast. DanJuClass receives the cell lists and signature list views
 * through its methods. When isLast holds, each form's payment-type checkboxes become editable, and
 * JKD_SHtg requires a choice before it starts DanJuShenPi.
 */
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
import android.widget.Toast;
import bean.Path;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.view.LayoutInflater;
import android.widget.EditText;
import bean.GongGongLei;
import bean.DanJuXqBean;
import bean.Photo;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import bean.ToastUitls;
import butterknife.OnClick;
import com.belrivia.wyp.oa.Util;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import bean.QueryXmll;
import java.io.InputStream;
import alvevo.StreamTool;

/**
 * Every ListBean field of a form type stays null until setData finds that form's key in the bundle
 * response. Signature drawing, checkbox enabling, title text and the extras sent on approve or
 * reject all branch on whether the field is null. So null here means the form is not part of this
 * bundle, and code that adds a form type has to follow that rule.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {

    private LinearLayout BXD_include;
    private LinearLayout BXDXQ_include;
    private LinearLayout CLVBXDXQ_include, CLVBXD_include;
    private LinearLayout JTFK_CK;
    private LinearLayout FK_CZ, FK_CZ1;
    private LinearLayout BX_CZ;
    /**
     * Built in a field initializer, so it belongs to the main thread's looper and handleMessage
     * runs on the UI thread. CZ_ posts the registration result string to it from its worker
     * thread. It dismisses progressDialog before showDialog shows the text, so the spinner never
     * stays over the result dialog.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            showDialog(result);
        }
    };
    /**
     * The suffixes 0, 1 and 2 tie each set of signature lists and payment checkboxes to one form.
     * 0 belongs to DJ_BX_XMB0, 1 to DJ_CJK_XMB and 2 to DJ_FK, matching how QPJTBXDView,
     * isChecked1 and the *Check methods use them. getview0, getview1 and getview2 bind these sets.
     */
    private ListView FK_dszsp0, fkd_bmsp0, fkd_cwsp0, fkd_bxr0;
    private CheckBox FK_fs_WY0, FKD_XJ0, FK_fs_ZP0, FK_fs_dp0, FK_fs_YF0;

    private ListView FK_dszsp1, fkd_bmsp1, fkd_cwsp1, fkd_bxr1;
    private CheckBox FK_fs_WY1, FKD_XJ1, FK_fs_ZP1, FK_fs_dp1;

    private ListView FK_dszsp2, fkd_bmsp2, fkd_cwsp2, fkd_bxr2;
    private CheckBox FK_fs_WY2, FKD_XJ2, FK_fs_ZP2, FK_fs_dp2;

    /**
     * The unsuffixed FK_fs_* boxes belong to DJ_FK_XMB. The fkfs_* boxes belong to DJ_BX_XMB and
     * are bound only inside init1, so they stay null for a bundle without that form.
     * DJ_BX_XMBCheck guards on the bean for that reason.
     */
    private CheckBox FK_fs_WY, FKD_XJ, FK_fs_ZP, FK_fs_dp;
    private CheckBox fkfs_cjk, fkfs_dp_, fkfs_wy, fkfs_xj;

    /**
     * These detail containers are bound only by getDJXQ_LAYOUT, which inV calls only when isUser
     * is "2". initCLVBXD fills them with detail content, and setDJXQVisable switches them between
     * VISIBLE and GONE.
     */
    private LinearLayout FKDXQ_include;
    private LinearLayout CJKBXD_include;
    private LinearLayout CJKBXDXQ_include;

    private LinearLayout JKDXQ_include;

    /*---------------------报销单详情------------------------------*/
    private LinearLayout JKD_include;
    private LinearLayout JTFKDXQ_include;
    private LinearLayout JTFKD_include;
    private LinearLayout TED_include;
    /**
     * These are the signature list views of the travel reimbursement form, bound in
     * setWidthHeight. setPhoto passes them to dj_class together with every other form's lists, so
     * each form keeps its own four columns.
     */
    private ListView dszsp;
    private ListView FK_dszsp;
    private ListView cwsp;
    private ListView bmsp;
    private ListView bxr;
    /**
     * table_height_ is handed to the dj_class.getview* calls but never assigned. Java passes ints
     * by value, so those calls always receive the default 0.
     */
    private int table_height;
    private int table_width;
    private int table_height_;
    /**
     * Each method uses its own progress dialog. progressDialog serves ShuaXin and CZ_ and is
     * closed by cancelPD. progressDialog1 serves getProjectItem and is closed by cancelPD1.
     * progressDialog_ serves getGuanLianDanJu. The cancel methods null their field after
     * dismissing, so a second cancel does nothing.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_;
    private MyProgressDialog progressDialog1;
    private TextView dj_baoxiaodan;
    private TextView jkd_title;
    private TextView clvbxd_title;
    private TextView cjkbxd_title;
    private TextView jtfkd_title;
    private TextView fkd_title;

    /**
     * ITEM starts as the "information" intent extra, and getProjectItem overwrites it field by
     * field from the server. information is the bundle header that setData parses from
     * DanJu_Search_ByID. Approval screens, the flow request and last-approver detection all use
     * information.
     */
    private ListBean ITEM;
    private ListBean information;
    private ListBean DJ_BX_XMB, DJ_BX_XMB0;
    private ListBean DJ_FK, DJ_FK_XMB;

    /**
     * DJ_CJK_XMB is the loan-offset form, filled from the DJ_CJK key by setCJKDJ_BX_XMB. Its rows
     * go to list_detail_CJK and its header goes to the suffix-1 views.
     */
    private ListBean DJ_CJK_XMB;
    /**
     * 封装的单据
     */
    private ListBean DJ_JK;
    /**
     * DJ_TE, DJ_HKD and DJ_GZFKD come from forms whose layouts are inflated on demand inside
     * setData. Their view fields, such as TED_* and HKD_*, exist only after that inflation.
     */
    private ListBean DJ_TE;
    private ListBean DJ_HKD;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Created in init with this activity passed both as context and as owner. It must exist before
     * getView and the other binding helpers, because each of them ends by calling into it.
     */
    private DanJuClass dj_class;
    /**
     * The logged-in user from the "personInformation1" extra. Its ID, ZhiWu and SignImgUrl decide
     * whether the user sees the detail layouts, whether the user is the last approver, and whether
     * JKD_SHtg may open the approval screen at all.
     */
    private ListBean person;
    @InjectView(R.id.Print_Count)
    TextView Print_Count;
    @InjectView(R.id.fffffffffffffffffffff)
    TextView fkd_title_tv;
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
    /**
     * Checked by GZFKDViewinit when the salary payment form is present. setData hides it, together
     * with DJ_gzfkd_, when DanJu_TypeID is not "108".
     */
    @InjectView(R.id.dj_gzfkd)
    CheckBox dj_gzfkd;

    /**
     * The salary form's views live in a layout that setData inflates at run time, so these fields
     * stay null unless DanJu_TypeID is "108". setDJXQVisable and setDJLayVisable both tolerate
     * null for this reason.
     */
    LinearLayout GZFKDXQ_include;
    LinearLayout GZFKD_include;
    CheckBox GZFKD_XJ, GZFKD_ZP, GZFKD_dp, GZFKD_WY;
    @InjectView(R.id.DJ_gzfkd_)
    TextView DJ_gzfkd_;
    ListView GZFK_cwsp,GZFK_dszsp,GZFK_bmsp,GZFK_bxr;
    Button GZFKD_CKShuoMing;

    /**
     * TED_table and the TED_* views are bound in tiedanViewinit. That method runs only when the
     * response contains a non-empty DJ_TE block.
     */
    private RelativeLayout TED_table;
    Button TED_CKShuoMing;
    ListView HKD_bmsp2, HKD_bxr2, HKD_dszsp2, HKD_cwsp2;
    CheckBox HKD_fs_XJ2, HKD_fs_WY2, JKD_WY, JKD_ZP, JKD_XJ, HKD_fs_ZP2,JKD_DPCheck;
    /*--------------------还款单详情----------------------------*/
    LinearLayout HKD_include;
    /**
     * HKD_table and the HKD_* views are bound in HKDViewinit. It runs once for each repayment key
     * found in setData.
     */
    RelativeLayout HKD_table;
    @InjectView(R.id.JKD_CKShuoMing)
    Button JKD_CKShuoMing;

    CheckBox TED_XJ, TED_ZP, TED_WY;
    ListView TED_cwsp, TED_bxr, TED_dszsp, TED_bmsp;
    @InjectView(R.id.ted_LL)
    LinearLayout ted_LL;
    /**
     * Cell buffers for the travel reimbursement grid, handed to dj_class.setWidthHeight.
     * setData_bx writes detail row 0 into list_two, row 1 into list_three, row 2 into list_four
     * and row 3 into list_five. It reads cell indexes 0 to 13 only.
     */
    private List<TextView> list_one = new ArrayList<>();
    private List<TextView> list_two = new ArrayList<>();
    private List<TextView> list_three = new ArrayList<>();
    private List<TextView> list_four = new ArrayList<>();
    private List<TextView> list_five = new ArrayList<>();
    /**
     * Passed by value to dj_class and never changed here, so every receiver gets 0.
     */
    int height_tol = 0;
    /**
     * Cell buffers of the DJ_FK_XMB payment form, handed to dj_class.getview. getListDetal1 writes
     * each row's amount right-aligned into the last cells of list_two_, list_three_ and
     * list_four_, and the total into list_five_.
     */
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
    /**
     * Buffers with suffix 0 belong to the DJ_BX_XMB0 money grid. setMoneyContent passes them to
     * getListDetal1 together with list_detail_BX.
     */
    private List<TextView> list_one_0 = new ArrayList<>();
    private List<TextView> list_two_0 = new ArrayList<>();
    private List<TextView> list_five_0 = new ArrayList<>();
    private List<TextView> list_all0 = new ArrayList<>();
    private List<TextView> list_three_0 = new ArrayList<>();
    private List<TextView> list_four_0 = new ArrayList<>();
    /**
     * Buffers with suffix 1 belong to the loan-offset money grid. setMoneyContent passes them with
     * list_detail_CJK.
     */
    private List<TextView> list_one_1 = new ArrayList<>();
    private List<TextView> list_two_1 = new ArrayList<>();
    private List<TextView> list_five_1 = new ArrayList<>();
    private List<TextView> list_all1 = new ArrayList<>();
    List<TextView> list_three_1 = new ArrayList<>();
    List<TextView> list_four_1 = new ArrayList<>();
    /**
     * Buffers with suffix 2 belong to the DJ_FK payment grid. setMoneyContent passes them with
     * list_detail_fk0.
     */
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

    /**
     * Read in setVisableORGone from the "info_lb" extra. Its menu ID can show DQSPR_BTN, and it is
     * forwarded to child screens whenever it is present.
     */
    Information info_lb = null;

    /**
     * Any parser that finds a non-empty XiangXiInfo block turns this true. powerVisable switches
     * to the detail layouts only when it is true.
     */
    private boolean isVisable = false;

    /**
     * Travel reimbursement rows that setlistDetail__bxd collects when called with an empty label.
     * setData_bx reads them to fill the grid and the totals row.
     */
    private List<ListBean> list_detail = new ArrayList<>();
    /**
     * Permission codes from the intent. powerVisable and initCLVBXD compare them to "614" and
     * "615", and they are forwarded unchanged to every child screen that takes them.
     */
    private String powe1;
    private String powe2;
    /**
     * Becomes "1" only when the DJ_FK_XMB key is parsed. settitle1 then titles fkd_title with that
     * form's DJ_Name instead of the fixed fallback text.
     */
    private String iswaiBufk = "-1";

    /**
     * inV sets this to "1" when ITEM's DJ_Type is "2" and to "2" otherwise. It starts as "-1", so
     * any check that runs before getProjectItem returns matches neither value.
     */
    private String isUser = "-1";


    /**
     * Each sub-form parser overwrites this. getHXType therefore queries the expense type of
     * whichever form setData parsed last.
     */
    String HuaXiaoLeiXing = "";
    /**
     * Null unless DanJu_TypeID is "108". It is the trigger for the salary form's signatures,
     * checkbox enabling and approval extras.
     */
    ListBean DJ_GZFKD=null;
    private List<TextView> list_onegz_2 = new ArrayList<>();
    private List<TextView> list_twogz_2 = new ArrayList<>();
    private List<TextView> list_fivegz_2 = new ArrayList<>();
    private List<TextView> list_all2gz = new ArrayList<>();
    List<TextView> list_threegz_2 = new ArrayList<>();
    List<TextView> list_fourgz_2 = new ArrayList<>();
    /**
     * "外" after the DJ_HK_XMB key and "内" after the DJ_HK key. It goes with DJ_HKD to DanJuShenPi
     * on approve and on reject.
     */
    private String typeHK = "";
    private List<ListBean> list_hkd = new ArrayList<>();
    private List<TextView> list_one_hkd = new ArrayList<>();
    private List<TextView> list_two_hkd = new ArrayList<>();
    private List<TextView> list_five_hkd = new ArrayList<>();
    private List<TextView> list_allhkd = new ArrayList<>();
    List<TextView> list_three_hkd = new ArrayList<>();
    List<TextView> list_four_hkd = new ArrayList<>();
    /**
     * Set by any parser whose SH_BH is one of "209" to "214". Only getLast_SP reads it, and there
     * a true value keeps its inner check from being reached.
     */
    private boolean isCXSh = false;
    /**
     * 审批流程签名list
     */
    private List<ListBean> list_photo = new ArrayList<>();


    private List<ListBean> list_detail_fk = new ArrayList<>();
    // 冲借款明细
    private List<ListBean> list_detail_CJK = new ArrayList<>();
    /**
     * Detail rows per form: list_detail_BX for DJ_BX_XMB0, list_detail_fk0 for DJ_FK,
     * list_detail_fk for DJ_FK_XMB and list_detail_gzfk for the salary form. The grid for each
     * form is filled only when its list is non-empty.
     */
    private List<ListBean> list_detail_BX = new ArrayList<>();
    private List<ListBean> list_detail_fk0 = new ArrayList<>();
    private List<ListBean> list_detail_gzfk = new ArrayList<>();
    /**
     * getQianMing adds the last record of every flow response here. getLast_SP reads only the
     * first element.
     */
    private List<ListBean> list1 = new ArrayList<>();
    /**
     * Approval chain steps appended by getLast_SP and never cleared. Its last element is compared
     * with the bundle's current step.
     */
    List<ListBean> list_last = new ArrayList<>();
    /**
     * True when the current user holds the bundle's current position and that position equals one
     * hard-coded ID. JKD_SHtg then requires a payment type for the present forms.
     */
    private boolean isLast = false;
    /**
     * Payment type chosen by the last approver for each form, written by the checkbox listeners of
     * the *Check methods. An empty string means nothing is chosen, and JKD_SHtg stops with a toast
     * for that form while it stays empty.
     */
    private String BXtype = "";
    private String FKtype = "";
    private String JKtype = "";
    private String TEtype = "";
    private String BXtype0 = "";
    private String CJKtype = "";
    private String FKtype0 = "";
    private String HKtype = "";
    String GZFKDType = "";
    /**
     * Non-null while the register confirmation is open. A dj_dj tap then does not build a second
     * dialog, and the dismiss listener clears it again.
     */
    AlertDialog.Builder builder = null;
    /**
     * btn_add_HuaXiao flips this before calling QieHuan(false). true selects the detail layouts
     * and false selects the printed forms.
     */
    private boolean djorshuoming = true;
    /**
     * Becomes "1" after MessageRead_Set answers with the success text. Back navigation then sets
     * result 1 so the caller refreshes its list.
     */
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
        // All setup lives in init so the layout is inflated before any view lookup.
        init();
    }

    private void init() {
        // Must run first, because tvMainTitle and every other @InjectView field is null until
        // injection.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("Message");
        tvMainTitle.setText(title);
        // Both extras are used without null checks later, so callers must always supply them.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ITEM = (ListBean) getIntent().getSerializableExtra("information");
        // dj_class must exist before getView and the helpers below, because each of them ends in a
        // dj_class call.
        dj_class = new DanJuClass(this, DanJuBrabeRex_xq.this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Binds every statically laid-out form and hands its cell buffers to dj_class. This must
        // finish before getProjectItem, whose callback writes into these views.
        getView();
        setWidthHeight();
        getFKview();
        getview0();
        getview1();
        getview2();
        powe1 = getIntent().getStringExtra("powe1");
        powe2 = getIntent().getStringExtra("powe2");
        // The register button dj_dj appears only for menu "620" with the int extra "sb" equal to
        // 1. A missing "sb" reads as -1 and keeps the button hidden.
        if (getIntent().getStringExtra("meauid") != null) {
            if (getIntent().getStringExtra("meauid").equals("620")) {
                if (getIntent().getIntExtra("sb", -1) == 1) {
                    dj_dj.setVisibility(View.VISIBLE);
                }
            }
        }
        // Starts the asynchronous chain getProjectItem → inV → ShuaXin → getLC_Data. The result is
        // delivered later on the main thread, so ITEM in the read check below is still the
        // intent's copy.
        getProjectItem();


        String state = getIntent().getStringExtra("state");
        Information info = null;
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        // Marks the message as read when the caller's state, or for menu "610" ITEM's own state,
        // is the rejected status and ITEM is unread. info is optional, so its menu check is
        // guarded by the null test.
        if (((state != null && state.equals("审批不通过")) || (info!=null&& info.getMenuID().equals("610")&&ITEM.getSH_State().equals("审批不通过")))&& ITEM.getIsRead().equals("否")) {
            setRead();
        }




    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the caller passed "sx", result 100 is set on every resume. A later setResult, such
        // as 1 from back navigation, replaces it.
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
        // Payment checkboxes start non-clickable so the form reads like paper. DJ_JKCheck makes
        // them clickable again for the last approver.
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

        // dj_class binds its own part of the loan form after the fields above are set.
        dj_class.getView();

    }


    private void setWidthHeight() {

        dszsp = findViewById(R.id.dszsp);
        cwsp = findViewById(R.id.cwsp);
        bmsp = findViewById(R.id.bmsp);
        bxr = findViewById(R.id.bxr);
        // The same list objects are filled by dj_class here and written by setData_bx later. They
        // must never be replaced by new lists after this call.
        dj_class.setWidthHeight(height_tol, list_one, list_two, list_three, list_four, list_five, dszsp, bmsp, bxr, cwsp);
    }



    private int dp2px(float dpValue) {
        // Rounds dp to pixels by adding 0.5 before the int cast. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void getFKview() {
        // Binds the DJ_FK_XMB payment checkboxes. FK_bmsp, FK_cwsp and FK_bxr of the same form
        // come from ButterKnife instead.
        FK_fs_WY = findViewById(R.id.FK_fs_WY);
        FKD_XJ = findViewById(R.id.FK_fs_XJ);
        FK_fs_WY.setClickable(false);
        FKD_XJ.setClickable(false);


        FK_fs_ZP = findViewById(R.id.FK_fs_ZP);
        FK_fs_ZP.setClickable(false);

        FK_fs_dp = findViewById(R.id.FK_fs_dp);
        FK_fs_dp.setClickable(false);

        FK_dszsp = findViewById(R.id.FK_dszsp);
        dj_class.getview(list_one_, list_two_, list_three_, list_four_, list_five_, list_all, table_height_);

    }

    private void getview0() {
        FK_fs_WY0 = findViewById(R.id.FK_fs_WY0);
        FKD_XJ0 = findViewById(R.id.FK_fs_XJ0);
        FK_fs_WY0.setClickable(false);
        FKD_XJ0.setClickable(false);

        FK_fs_ZP0 = findViewById(R.id.FK_fs_ZP0);
        FK_fs_ZP0.setClickable(false);

        // Only this reimbursement section has the payable ("应付") box. QPJTBXDView and
        // DJ_BX_XMB0Check match it, so it takes part in the section's mutual exclusion.
        FK_fs_YF0 = findViewById(R.id.FK_fs_YF0);
        FK_fs_YF0.setClickable(false);

        FK_fs_dp0 = findViewById(R.id.FK_fs_dp0);
        FK_fs_dp0.setClickable(false);

        FK_dszsp0 = findViewById(R.id.FK_dszsp0);
        fkd_cwsp0 = findViewById(R.id.FK_cwsp0);
        fkd_bxr0 = findViewById(R.id.FK_bxr0);
        fkd_bmsp0 = findViewById(R.id.FK_bmsp0);
        // Passes the suffix-0 buffers. setMoneyContent later reads the same lists for the
        // DJ_BX_XMB0 grid.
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
        // Passes the suffix-1 buffers, which the loan-offset grid reads later.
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
        // Passes the suffix-2 buffers, which the DJ_FK payment grid reads later.
        dj_class.getview2(list_one_2, list_two_2, list_three_2, list_four_2, list_five_2, list_all2, table_height_);

    }


    private void ShuaXin() {
        // The dialog created here is dismissed by this onError or, on success, by cancelPD in
        // getLC_Data's callbacks. It therefore covers the header load and the flow load together.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // Calls DanJu_Search_ByID with the "bxid" extra as ID on an io thread, using a
                    // SOAP 1.0 envelope in .NET mode and a 10-second HTTP timeout.
                    String nameSpace = "http://tempuri.org/", endPoint = Path.get_oaPath(),
                            methodName = "DanJu_Search_ByID",
                            soapAction = "http://tempuri.org/DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // An empty .NET result comes back as the text anyType{}. It is treated like a
                    // missing response and reported with the no-data message, which onError turns
                    // into a toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage() + "421");
                        cancelPD();
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DanJuBrabeRex_xq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        ((LinearLayout) findViewById(R.id.top_title)).setVisibility(View.INVISIBLE);
                        TextView DJ_ProjectName = (TextView) findViewById(R.id.DJ_ProjectName);
                        DJ_ProjectName.setVisibility(View.GONE);
                        btn_add_HuaXiao.setVisibility(View.GONE);
                        DanJu_mScrollView.setVisibility(View.GONE);
                        errorV();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // information must exist before setData fills it. setData also fills every
                        // form bean, and powerVisable then reads isVisable as the parsers left it.
                        information = new ListBean();
                        setData(result, information);
                        Log.e("warn", "ITEM前");
                        powerVisable();
                        Log.e("warn", "ITEM后");
                        // dj_class.Title receives every form bean, null ones included, plus the
                        // title views and buttons it may change.
                        dj_class.Title(DJ_BX_XMB, DJ_FK_XMB, DJ_JK, DJ_BX_XMB0, DJ_CJK_XMB, DJ_FK, DJ_TE, DJ_HKD,
                                isUser, BX_CKHX, CKHX_tv, DJ_CLFBXD, DJ_FKD_, DJ_CLFBXD0, DJ_FKD_0,
                                fkd_title_tv, qp_fkd_title, iswaiBufk, XM_HXTable, XM_HXTable1);
                        // getLC_Data sends information.getID(), so it can only start after setData
                        // has filled information.
                        getLC_Data();
                        setVisableORGone();
                        selectBXBM();
                        TextView DJ_ProjectName = (TextView) findViewById(R.id.DJ_ProjectName);
                        // Project label rules. With project "其他" (other) and a free-text name X it
                        // reads 项目:其他(X). With "其他" and no free text it reads 项目:其他. Otherwise an
                        // empty ProjectName hides the label, and a non-empty one is shown after
                        // 项目:.
                        if (ITEM.getProjectID().equals("其他")) {
                            if (ITEM.getProject_NameQT().equals("")) {
                                DJ_ProjectName.setText("项目:" + ITEM.getProjectID());
                            } else {
                                DJ_ProjectName.setText("项目:" + ITEM.getProjectID() + "(" + ITEM.getProject_NameQT() + ")");
                            }
                        } else if (ITEM.getProjectName().equals("")) {
                            DJ_ProjectName.setVisibility(View.GONE);
                        } else {
                            DJ_ProjectName.setText("项目:" + ITEM.getProjectName());
                        }
                        Log.e("warn", "ITEM后");
                        // type index "2" has no write-off mode to show
                        if (!Ins1(ITEM.getDJ_Type()).equals("2")) {
                            DJ_HXType.setVisibility(View.VISIBLE);
                            getHXType();
                        }
                    }
                });
    }

    // the submitter or holders of permission 614/615 get the detail view
    private void powerVisable() {
        // The submitter match short-circuits, so powe1 and powe2 are read only for users who are
        // not the submitter. The inner test repeats the identity check and adds isVisable, so a
        // bundle without any XiangXiInfo keeps showing the printed forms.
        if (isUser.equals("2")
                && (person.getID().equals(ITEM.getTianBaoRen()) || powe1.equals("614") || powe2.equals("615"))) {
            Log.e("warn", "441");
            if (isVisable && (person.getID().equals(ITEM.getTianBaoRen()) || powe1.equals("614") || powe2.equals("615"))) {
                // Shows the detail layouts, hides the forms, shows the operation rows and relabels
                // the toggle button. This is the same state QieHuan produces while djorshuoming is
                // true.
                setDJXQVisable(true);
                setDJLayVisable(false);
                Log.e("warn", "450");
                settitle(true);
                Log.e("warn", "453");
                qVis(false);
                Log.e("warn", "455");
            }
        }
        // Runs on every call, whichever branch ran above. powerVisable runs twice, once after
        // setData and once after the flow loads, so the plain titles are reapplied each time.
        settitle1(true);
    }

    /**
     * Both branches make the toggle button visible. Only the label differs.
     */
    private void qVis(boolean b) {
        if (b) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("查看单据");
        } else {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("查看详细");
        }
    }

    private void errorV() {
    }

    private void setVisableORGone() {
        String str = getIntent().getStringExtra("state");
        // The approve and reject buttons appear only when the caller passes the pending-approval
        // state ("待审批"). Every other state keeps them hidden.
        if (str != null && str.equals("待审批")) {
            JKD_SHtg.setVisibility(View.VISIBLE);
            JKD_SHBTG.setVisibility(View.VISIBLE);
        }
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
            String meauid = getIntent().getStringExtra("meauid");
            // DQSPR_BTN shows for info_lb menu "821" opened from menu "612" or "619". The "meauid"
            // extra must be present whenever "info_lb" is.
            if (info_lb.getMenuID().equals("821") && (meauid.equals("612") || meauid.equals("619"))) {
                DQSPR_BTN.setVisibility(View.VISIBLE);
            }
        }
    }

    private void selectBXBM() {
        // Lists extra departments with their amounts. For example, departments A with 300 and B
        // with 200 give 报销部门:A(300元)、B(200元). With no departments the row stays hidden.
        if (information.getList_DepartOther() != null && information.getList_DepartOther().size() > 0) {
            ((LinearLayout) findViewById(R.id.bxbm_ll)).setVisibility(View.VISIBLE);
            TextView bxbm_tv = (TextView) findViewById(R.id.bxbm_tv);
            String str = "";
            for (int i = 0; i < information.getList_DepartOther().size(); i++) {
                Information info = information.getList_DepartOther().get(i);
                if (str.equals("")) {
                    str = str + info.getDepartName() + "(" + info.getDepart_Money() + "元)";
                } else {
                    str = str + "、" + info.getDepartName() + "(" + info.getDepart_Money() + "元)";
                }
            }
            bxbm_tv.setText("报销部门:" + str);
        }
    }
    private void setData(SoapObject soap2, ListBean lb) {
        // The top-level scalar keys below are read without a presence check, so every
        // DanJu_Search_ByID response must carry them. Optional blocks are looked for in the
        // response text before getProperty is called.
        Log.e("warn",soap2.toString());

        // ID is stored raw, without the anyType{} to empty-string mapping the other fields get.
        lb.setID(soap2.getProperty("ID").toString());

        if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if(soap2.getProperty("TianBaoRen").toString().equals("anyType{}")){
            lb.setTianBaoRen("");
        }else {
            lb.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
        }
        if(soap2.getProperty("TianBaoDate").toString().equals("anyType{}")){
            lb.setTianBaoDate("");
        }else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        }

        if(soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }

        if(soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if(soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if(soap2.getProperty("SH_CurZW").toString().equals("anyType{}")){
            lb.setSH_CurZW("");
        }else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if(soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")){
            lb.setTianBaoRenDepartPath("");
        }else {
            lb.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
        }
        if(soap2.getProperty("Project_ID").toString().equals("anyType{}")){
            lb.setProjectID("");
        }else {
            lb.setProjectID(soap2.getProperty("Project_ID").toString());
        }
        if(soap2.getProperty("DJ_Type").toString().equals("anyType{}")){
            lb.setDJ_Type("");
        }else {
            lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        }
       if(lb.getSH_BH()!=null){
            // An approval number from "209" to "214" sets isCXSh. The same check is repeated in
            // every sub-form parser, so any one matching form sets the flag for the whole bundle.
            if(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214")){
                isCXSh=true;
            }
        }
        // Optional lists are detected by searching the response's text form for the key name. They
        // are skipped when the value is anyType{}, which is how an empty list arrives.
        if(soap2.toString().contains("listDepartOther")&&!soap2.getProperty("listDepartOther").toString().equals("anyType{}")){
            List<Information> list_DepartOther=new ArrayList<>();
            SoapObject listDepartOther= (SoapObject) soap2.getProperty("listDepartOther");
            for (int i=0;i<listDepartOther.getPropertyCount();i++){
                SoapObject DepartOther= (SoapObject) listDepartOther.getProperty(i);
                Information info=new Information(); 
                info.setID(GongGongLei.getDataReal(DepartOther,"ID"));
                info.setDanJu_ID(GongGongLei.getDataReal(DepartOther,"DanJu_ID"));
                info.setDepartID_Other(GongGongLei.getDataReal(DepartOther,"DepartID_Other"));
                info.setSP_User(GongGongLei.getDataReal(DepartOther,"SP_User"));
                info.setSP_Time(GongGongLei.getDataReal(DepartOther,"SP_Time"));
                info.setDepartName(GongGongLei.getDataReal(DepartOther,"DepartName"));
                info.setDepart_Money(GongGongLei.getDataReal(DepartOther,"Depart_Money"));
                list_DepartOther.add(info);
            }
            lb.setList_DepartOther(list_DepartOther);
        }
        String str="";
        // Builds the linked-projects line and also keeps the entries on lb. For example, projects
        // P1 with 100 and P2 with 50 give 关联项目:P1(100元)、 P2(50元). Note the space after the
        // separator here, which the department line does not have.
        if(soap2.toString().contains("listProjectMoney")&&!soap2.getProperty("listProjectMoney").toString().equals("anyType{}")){
            List<Information> listProjectMoney=new ArrayList<>();
            SoapObject list_ProjectMoney= (SoapObject) soap2.getProperty("listProjectMoney");
            for (int i=0;i<list_ProjectMoney.getPropertyCount();i++){
                SoapObject DepartOther= (SoapObject) list_ProjectMoney.getProperty(i);
                Information info=new Information();
                info.setID(GongGongLei.getDataReal(DepartOther,"ID"));
                info.setProject_Money(GongGongLei.getDataReal(DepartOther,"Project_Money"));
                info.setProjectName(GongGongLei.getDataReal(DepartOther,"ProjectName"));
                listProjectMoney.add(info);
                if(str.equals("")){
                    str="关联项目:"+info.getProjectName()+"("+info.getProject_Money()+"元)";
                }else {
                    str+="、 "+info.getProjectName()+"("+info.getProject_Money()+"元)";
                }
            }
            GLXM_TV.setText(str);
            lb.setListProjectMoney(listProjectMoney);
        }
        // DJ_BX_XMB is filled here or by the bare DJ_BX key below. Either way setDJ_BX_XMB fills
        // the travel reimbursement form and its grid.
        if(soap2.toString().contains("DJ_BX_XMB")&&!soap2.getProperty("DJ_BX_XMB").toString().equals("anyType{}")){
            DJ_BX_XMB=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BX_XMB");
            setDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB);
        }
        if(soap2.toString().contains("DJ_FK_XMB")&&!soap2.getProperty("DJ_FK_XMB").toString().equals("anyType{}")){
            // iswaiBufk becomes "1" only through this key. The bare DJ_FK key below fills the same
            // bean without setting it, so the titles differ between the two.
            DJ_FK_XMB=new ListBean();
            iswaiBufk="1";
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK_XMB");
            setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"");
        }
        if(soap2.toString().contains("DJ_JK")&&!soap2.getProperty("DJ_JK").toString().equals("anyType{}")){
            DJ_JK=new ListBean();
            SoapObject soap_JK_XMB= (SoapObject) soap2.getProperty("DJ_JK");
            setDJ_JK(soap_JK_XMB,DJ_JK);
            setDADA_JK(DJ_JK);
        }else {
            LinearLayout JKD_LL= (LinearLayout) findViewById(R.id.JKD_LL);
            JKD_LL.setVisibility(View.GONE);
        }
        // The key is matched with "=anyType{ID" so the bare DJ_BX block is not mistaken for
        // DJ_BX_XMB or DJ_BXD, which start with the same letters. The else branch hides the
        // section only if the DJ_BX_XMB block above left the bean null, so the two blocks must
        // keep this order.
        if(soap2.toString().contains("DJ_BX=anyType{ID")&&!soap2.getProperty("DJ_BX").toString().equals("anyType{}")){
            DJ_BX_XMB=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BX");
            setDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB);
        }else {
            if(DJ_BX_XMB==null){
                LinearLayout BXD_LL= (LinearLayout) findViewById(R.id.BXD_LL);
                BXD_LL.setVisibility(View.GONE);
            }
            
        }
        // Same rule as the DJ_BX block: the exact-key match avoids DJ_FK_XMB and DJ_FK_JT, and
        // hiding depends on the DJ_FK_XMB block having run first.
        if(soap2.toString().contains("DJ_FK=anyType{ID")&&!soap2.getProperty("DJ_FK").toString().equals("anyType{}")){
            DJ_FK_XMB=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK");
            setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"");
        }else {
            if(DJ_FK_XMB==null){
                LinearLayout FKD_LL= (LinearLayout) findViewById(R.id.FKD_LL);
                FKD_LL.setVisibility(View.GONE);
            }
            
        }
        if(soap2.toString().contains("DJ_BXD")&&!soap2.getProperty("DJ_BXD").toString().equals("anyType{}")){
            DJ_BX_XMB0=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BXD");
            // The label passed here is what setQPJTDJ_BX_XMB and its row parser compare against. A
            // different label changes which lists receive rows and whether the header is filled.
            setQPJTDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB0,"示例公司报销单");
        }else {
            LinearLayout FKD_LL0= (LinearLayout) findViewById(R.id.FKD_LL0);
            FKD_LL0.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_CJK")&&!soap2.getProperty("DJ_CJK").toString().equals("anyType{}")){
            DJ_CJK_XMB=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_CJK");
            // Passing the loan-offset label makes the parser fill its header, checkboxes and money
            // grid right away.
            setCJKDJ_BX_XMB(soap_FK_XMB,DJ_CJK_XMB,"冲借款报销单");
        }else {
            LinearLayout FKD_LL1= (LinearLayout) findViewById(R.id.FKD_LL1);
            FKD_LL1.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_FK_JT")&&!soap2.getProperty("DJ_FK_JT").toString().equals("anyType{}")){
            DJ_FK=new ListBean();
            SoapObject soap_JK_XMB= (SoapObject) soap2.getProperty("DJ_FK_JT");
            // DJ_FK is filled with the "付款单" label. setDJ_FK_XMB then sends it to the suffix-2
            // views, list_detail_fk0 and JTFK_CKShuoMing.
            setDJ_FK_XMB(soap_JK_XMB,DJ_FK,"付款单");
            // This payment form offers no cheque option, so the cheque box and its label are
            // hidden after parsing.
            FK_fs_ZP2.setVisibility(View.GONE);
            TextView FK_fs_ZP2_tv= (TextView) findViewById(R.id.FK_fs_ZP2_tv);
            FK_fs_ZP2_tv.setVisibility(View.GONE);
        }else {
            LinearLayout FKD_LL2= (LinearLayout) findViewById(R.id.FKD_LL2);
            FKD_LL2.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_TE")&&!soap2.getProperty("DJ_TE").toString().equals("anyType{}")){

            // The DJ_TE form is inflated on demand into ted_LL. tiedanViewinit must run before
            // setDJ_TE, because the parser toggles TED_CKShuoMing and passes TED_include, and both
            // are bound there.
            LinearLayout ted_LL= (LinearLayout) findViewById(R.id.ted_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.tiedan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            ted_LL.addView(view);
            tiedanViewinit(view);
            DJ_TE=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_TE");
            setDJ_TE(soap_TE,DJ_TE,view);
            setTED_(DJ_TE,view);
        }

        // Both repayment keys inflate the same layout into HKD_LL and fill DJ_HKD. If both keys
        // appeared, two views would be added and DJ_HKD and typeHK would keep the second one's
        // values.
        if(soap2.toString().contains("DJ_HK_XMB")&&!soap2.getProperty("DJ_HK_XMB").toString().equals("anyType{}")){
            typeHK="外";
            TextView DJ_hkd_= (TextView) findViewById(R.id.DJ_hkd_);
            DJ_hkd_.setText("还款单(外部项目)");
            LinearLayout HKD_LL= (LinearLayout) findViewById(R.id.HKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.huankuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            HKD_LL.addView(view);
            // HKDViewinit binds HKD_include and the checkboxes before DJ_HK_XMB, which passes
            // HKD_include to initCLVBXD and checks the boxes through isChecked1.
            HKDViewinit(view);
            DJ_HKD=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_HK_XMB");
            DJ_HK_XMB(soap_TE,DJ_HKD,view);
            setHKD_(DJ_HKD,view);
        }
        // "DJ_HK=" includes the equals sign so the DJ_HK_XMB block does not also match this check.
        if(soap2.toString().contains("DJ_HK=")&&!soap2.getProperty("DJ_HK").toString().equals("anyType{}")){
            typeHK="内";
            TextView DJ_hkd_= (TextView) findViewById(R.id.DJ_hkd_);
            DJ_hkd_.setText("还款单");
            LinearLayout HKD_LL= (LinearLayout) findViewById(R.id.HKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.huankuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            HKD_LL.addView(view);
            HKDViewinit(view);
            DJ_HKD=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_HK");
            DJ_HK_XMB(soap_TE,DJ_HKD,view);
            setHKD_(DJ_HKD,view);
        }


        // The salary payment form is chosen by the bundle type "108" rather than by a key match.
        // Its data is then read from DJ_FK_GZ.
        if(soap2.toString().contains("DanJu_TypeID") && soap2.getProperty("DanJu_TypeID").toString().equals("108")){

            LinearLayout GZFKD_LL= (LinearLayout) findViewById(R.id.GZFKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.gongzifukuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_skr1);
            setDepartment(bumen_addview);
            GZFKD_LL.addView(view);
            // GZFKD_include, GZFKDXQ_include and GZFKD_CKShuoMing must be bound before
            // setDJ_GZFK_XMB runs. The parser toggles that button and passes that detail
            // container.
            GZFKD_include= (LinearLayout) view.findViewById(R.id.GZFKD_include);
            GZFKDXQ_include= (LinearLayout) view.findViewById(R.id.FKDXQ_include);
            GZFKD_CKShuoMing= (Button) view.findViewById(R.id.FKD_CKShuoMing);
            GZFKD_CKShuoMing.setOnClickListener(new onclickDJ());
            DJ_GZFKD=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK_GZ");
            setDJ_GZFK_XMB(soap_FK_XMB,DJ_GZFKD,"工资付款单");
            // GZFKDViewinit runs after parsing, because it reads the parsed fields and rows to
            // fill the inflated view.
            GZFKDViewinit(view,DJ_GZFKD);
        }else {
            // For any other bundle type, the salary checkbox and its label are hidden.
            dj_gzfkd.setVisibility(View.GONE);
            DJ_gzfkd_.setVisibility(View.GONE);
        }
        Log.e("warn","788");
    }
    private void GZFKDViewinit(View view, ListBean lb) {
        // Reads DJ_GZFKD rather than lb for the header. Both point at the same bean because
        // setData assigns the field before parsing.
        GZFK_bxr= (ListView) view.findViewById(R.id.FK_bxr);
        GZFK_bmsp= (ListView) view.findViewById(R.id.FK_bmsp);
        GZFK_cwsp= (ListView) view.findViewById(R.id.FK_cwsp);
        GZFK_dszsp= (ListView) view.findViewById(R.id.FK_dszsp);

        TextView FKD_HM= (TextView) view.findViewById(R.id.FKD_HM);
        TextView FKD_ZH= (TextView) view.findViewById(R.id.FKD_ZH);
        TextView FKD_KHH= (TextView) view.findViewById(R.id.FKD_KHH);
        TextView FK_BZCONTENT= (TextView) view.findViewById(R.id.FK_BZCONTENT);
        FKD_HM.setText("户名:"+DJ_GZFKD.getPayName());
        FKD_ZH.setText("账号:"+DJ_GZFKD.getPayCount());
        FKD_KHH.setText("开户行:"+DJ_GZFKD.getPayBank());
        FK_BZCONTENT.setText(DJ_GZFKD.getFK_Content());
        TextView FK_department= (TextView) view.findViewById(R.id.FK_department);
        FK_department.setText("部门:"+ITEM.getDepartName());
        TextView FK_sb_time= (TextView) view.findViewById(R.id.FK_sb_time);
        FK_sb_time.setText(DJ_GZFKD.getFK_Date());
        TextView FK_BianHao= (TextView) view.findViewById(R.id.FK_BianHao);
        FK_BianHao.setText(DJ_GZFKD.getBH());

        GZFKD_WY= (CheckBox) view.findViewById(R.id.FK_fs_WY);
        GZFKD_XJ= (CheckBox) view.findViewById(R.id.FK_fs_XJ);
        GZFKD_ZP= (CheckBox) view.findViewById(R.id.FK_fs_ZP);
        GZFKD_dp= (CheckBox) view.findViewById(R.id.FK_fs_dp);
        GZFKD_WY.setClickable(false);
        GZFKD_XJ.setClickable(false);
        GZFKD_dp.setClickable(false);
        GZFKD_ZP.setClickable(false);

        // Checks the box that matches the stored pay type. An unknown or empty type clears all
        // four boxes.
        if(DJ_GZFKD.getPayType().equals("网银")){
            GZFKD_WY.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("现金")){
            GZFKD_XJ.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("支票")){
            GZFKD_ZP.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("电票")){
            GZFKD_dp.setChecked(true);
        }else {
            GZFKD_WY.setChecked(false);
            GZFKD_XJ.setChecked(false);
            GZFKD_ZP.setChecked(false);
            GZFKD_dp.setChecked(false);
        }

        EditText Two_OneL= (EditText) view.findViewById(R.id.Two_OneL);
        EditText three_one= (EditText) view.findViewById(R.id.three_one);
        EditText fourH_One= (EditText) view.findViewById(R.id.fourH_One);
        EditText fiveH_One= (EditText) view.findViewById(R.id.fiveH_One);
        // dj_class fills the salary cell lists from the inflated view. This must happen before
        // getListDetal1, which indexes those lists from their ends.
        dj_class.GZFKD_getview2(list_onegz_2, list_twogz_2,list_threegz_2,list_fourgz_2,list_fivegz_2,list_all2gz,table_height_,view);
        // The "付款单" label makes getListDetal1 read the FK_* amount and content fields, which the
        // salary rows also use.
        getListDetal1(Two_OneL,three_one,fourH_One,fiveH_One,DJ_GZFKD,list_detail_gzfk,list_twogz_2,list_threegz_2,list_fourgz_2,list_fivegz_2,"付款单");
        Log.e("warn","1732");
        // The file button appears only when FileList produced at least one entry.
        if(lb.getList_File() != null && lb.getList_File().size()>0){

            Button FKD_CKFile= (Button) view.findViewById(R.id.FKD_CKFile);
            FKD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb,FKD_CKFile);
        }

        dj_gzfkd.setChecked(true);
    }

    /**
     * Same field mapping as setDJ_FK_XMB, but rows go to list_detail_gzfk, and the explanation
     * button and detail container are the salary form's own. lb's type name is still set to "付款单".
     */
    private void setDJ_GZFK_XMB(SoapObject soap2, ListBean lb, String sb) {
        lb.setID(soap2.getProperty("ID").toString());
        if ((soap2.getProperty("BH").toString()).equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if ((soap2.getProperty("DepartID").toString()).equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if ((soap2.getProperty("FK_Date").toString()).equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(soap2.getProperty("FK_Date").toString());
        }
        if ((soap2.getProperty("FK_Money").toString()).equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(soap2.getProperty("FK_Money").toString());
        }
        if ((soap2.getProperty("FK_MoneyYF").toString()).equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(soap2.getProperty("FK_MoneyYF").toString());
        }
        if ((soap2.getProperty("FK_MoneyUp").toString()).equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(soap2.getProperty("FK_MoneyUp").toString());
        }
        if ((soap2.getProperty("FK_Content").toString()).equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(soap2.getProperty("FK_Content").toString());
        }
        if ((soap2.getProperty("PayType").toString()).equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if ((soap2.getProperty("PayName").toString()).equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if ((soap2.getProperty("PayCount").toString()).equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if ((soap2.getProperty("PayBank").toString()).equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }

        if ((soap2.getProperty("FK_User").toString()).equals("anyType{}")) {
            lb.setFK_User("");
        } else {
            lb.setFK_User(soap2.getProperty("FK_User").toString());
        }
        if ((soap2.getProperty("opTime").toString()).equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if ((soap2.getProperty("SH_State").toString()).equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if ((soap2.getProperty("SH_BH").toString()).equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if ((soap2.getProperty("SH_CurUser").toString()).equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if ((soap2.getProperty("SH_OrderIndex").toString()).equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if ((soap2.getProperty("DJ_ID").toString()).equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if ((soap2.getProperty("BXD_ID").toString()).equals("anyType{}")) {
            lb.setBXD_ID("");
        } else {
            lb.setBXD_ID(soap2.getProperty("BXD_ID").toString());
        }
        if ((soap2.getProperty("JKD_ID").toString()).equals("anyType{}")) {
            lb.setJKD_ID("");
        } else {
            lb.setJKD_ID(soap2.getProperty("JKD_ID").toString());
        }
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
        lb.setDJ_TypeName("付款单");
        if (lb.getSH_BH() != null
                && (lb.getSH_BH()
                .equals("209") || lb.getSH_BH().equals("210")
                || lb.getSH_BH().equals("211")
                || lb.getSH_BH().equals("212")
                || lb.getSH_BH().equals("213")
                || lb.getSH_BH().equals("214"))) {
            isCXSh = true;
        }
        // Stored raw, so an empty value reaches getHXType as the text anyType{}.
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        // The explanation button shows only when ShuoMing has text. Its click is handled by
        // onclickDJ, which setData attached earlier.
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            GZFKD_CKShuoMing.setVisibility(View.GONE);
        } else {
            GZFKD_CKShuoMing.setVisibility(View.VISIBLE);
        }
        if (soap2.toString().contains("listDetail")) {
            if (!(soap2.getProperty("listDetail").toString()).equals("anyType{}")) {

                SoapObject soap3 = (SoapObject) soap2.getProperty(("listDetail"));
                for (int i = 0; i < soap3.getPropertyCount(); i++) {
                    SoapObject soap4 = (SoapObject) soap3.getProperty(i);
                    ListBean lb1 = new ListBean();
                    // Each row is appended to list_detail_gzfk in response order. getListDetal1
                    // then shows at most the first three rows.
                    setlistDetail__GZfkd(soap4, lb1, sb);

                }
            }
        }
        if (soap2.toString().contains("XiangXiInfo")) {
            if (!(soap2.getProperty("XiangXiInfo").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("XiangXiInfo"));
                // Any XiangXiInfo block switches isVisable on. Its content is written only if
                // initCLVBXD's permission test passes.
                isVisable = true;
                initCLVBXD(soap4, "工资付款单", GZFKDXQ_include);
            }
        }
        if (soap2.toString().contains("FileList")) {
            if (!(soap2.getProperty("FileList").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("FileList"));
                getFileList(soap4, lb);
            }
        }

    }

    /**
     * Copies one salary payment row into lb and appends it to list_detail_gzfk. The sb argument is
     * accepted but not used for routing.
     */
    private void setlistDetail__GZfkd(SoapObject soap2, ListBean lb, String sb) {
        if ((soap2.getProperty("ID").toString()).equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap2.getProperty("ID").toString());
        }
        if ((soap2.getProperty("FK_ID").toString()).equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(soap2.getProperty("FK_ID").toString());
        }
        if ((soap2.getProperty("FK_Content").toString()).equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(soap2.getProperty("FK_Content").toString());
        }
        if ((soap2.getProperty("FK_Money").toString()).equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(soap2.getProperty("FK_Money").toString());
        }
        if ((soap2.getProperty("BXD_DetailID").toString())
                .equals("anyType{}")) {
            lb.setBXD_DetailID("");
        } else {
            lb.setBXD_DetailID(soap2.getProperty("BXD_DetailID").toString());
        }
        list_detail_gzfk.add(lb);
    }

    private void DJ_HK_XMB(SoapObject soap2, ListBean lb, View view) {
        // Parses a repayment form into lb and fills the inflated view. Several lines read DJ_HKD
        // directly, so the caller must assign DJ_HKD = lb first, as setData does.
        lb.setID(soap2.getProperty("ID").toString());
        if ((soap2.getProperty("BH").toString()).equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if ((soap2.getProperty("DepartID").toString()).equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        // Amount and content keys use GongGongLei.getDataReal, while the other keys use the inline
        // anyType{} check.
        lb.setHK_Date(GongGongLei.getDataReal(soap2, "HK_Date"));
        lb.setHK_Money(GongGongLei.getDataReal(soap2, "HK_Money"));
        lb.setHK_MoneyUp(GongGongLei.getDataReal(soap2, "HK_MoneyUp"));
        lb.setHK_Content(GongGongLei.getDataReal(soap2, "HK_Content"));
        if ((soap2.getProperty("PayType").toString()).equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if ((soap2.getProperty("PayName").toString()).equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if ((soap2.getProperty("PayCount").toString()).equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }

        if ((soap2.getProperty("PayBank").toString()).equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }

        lb.setHK_User(GongGongLei.getDataReal(soap2, "HK_User"));
        if ((soap2.getProperty("opTime").toString()).equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if ((soap2.getProperty("SH_State").toString()).equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }

        if ((soap2.getProperty("SH_BH").toString()).equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }

        if ((soap2.getProperty("SH_CurUser").toString())
                .equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if ((soap2.getProperty("SH_OrderIndex").toString()).equals(
                "anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if ((soap2.getProperty("DJ_ID").toString()).equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        lb.setDJ_Type(GongGongLei.getDataReal(soap2, "DJ_Type"));
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setJKD_ID(GongGongLei.getDataReal(soap2, "JKD_ID"));
        lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
        lb.setDJ_TypeName("还款单");
        if (lb.getSH_BH() != null
                && (lb.getSH_BH()
                .equals("209") || lb.getSH_BH().equals("210")
                || lb.getSH_BH().equals("211")
                || lb.getSH_BH().equals("212")
                || lb.getSH_BH().equals("213")
                || lb.getSH_BH().equals("214"))) {
            isCXSh = true;
        }
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        final Button HKD_CKShuoMing = (Button) view.findViewById(R.id.HKD_CKShuoMing);
        TextView HKD_BZCONTENT = (TextView) view.findViewById(R.id.HKD_BZCONTENT3);
        // Writes the repayment content into its own text field and makes sure that field is
        // visible.
        HKD_BZCONTENT.setText(DJ_HKD.getHK_Content());
        HKD_BZCONTENT.setVisibility(View.VISIBLE);
        Log.e("warn", lb.getHK_Content() + "lb.getHK_Content()");
        // The explanation button shows only when ShuoMing has text. Its click goes through
        // onclickDJ, which opens DJ_HKD's explanation.
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            HKD_CKShuoMing.setVisibility(View.GONE);
        } else {
            HKD_CKShuoMing.setVisibility(View.VISIBLE);
            HKD_CKShuoMing.setOnClickListener(new onclickDJ());
        }
        if (soap2.toString().contains("listDetail")) {
            if (!(soap2.getProperty("listDetail").toString()).equals("anyType{}")) {

                SoapObject soap3 = (SoapObject) soap2.getProperty(("listDetail"));
                for (int i = 0; i < soap3.getPropertyCount(); i++) {
                    SoapObject soap4 = (SoapObject) soap3.getProperty(i);
                    ListBean lb1 = new ListBean();
                    setlistDetail__hkd(soap4, lb1);
                }
            }
        }
        if (soap2.toString().contains("XiangXiInfo")) {
            if (!(soap2.getProperty("XiangXiInfo").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("XiangXiInfo"));
                isVisable = true;
                // HKD_include was bound by HKDViewinit before this call. The external-repayment
                // label is used for both repayment keys.
                initCLVBXD(soap4, "还款单(外部项目)", HKD_include);
            }
        }
        if (soap2.toString().contains("FileList")) {
            if (!(soap2.getProperty("FileList").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("FileList"));
                getFileList(soap4, lb);
            }
        }
        // setINIT_hkd and setHKD_DATA always get the external label, so the view is filled the
        // same way whether typeHK is "内" or "外".
        setINIT_hkd("还款单(外部项目)", lb, view);
        // The money grid is filled only when at least one repayment row was parsed.
        if (list_hkd.size() > 0) {
            setHKD_DATA("还款单(外部项目)", view);
        }
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {
            // The file button is looked up inside the inflated view, because the repayment layout
            // is not part of the activity layout.
            final Button JTFK_CKFile = (Button) view.findViewById(R.id.HKD_CKFile);
            JTFK_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb, JTFK_CKFile);
        }
    }

    private void setHKD_DATA(String sb, View view) {
        // Only the external-repayment label fills the grid. Any other label leaves the grid empty.
        if (sb.equals("还款单(外部项目)")) {
            EditText Two_OneL = (EditText) view.findViewById(R.id.HKD_Two_OneL2);
            EditText three_one = (EditText) view.findViewById(R.id.HKD_three_one2);
            EditText fourH_One = (EditText) view.findViewById(R.id.HKD_fourH_One2);
            EditText fiveH_One = (EditText) view.findViewById(R.id.HKD_fiveH_One2);
            getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_HKD, list_hkd, list_two_hkd, list_three_hkd, list_four_hkd, list_five_hkd, "还款单(外部项目)");
        }
    }

    private void setINIT_hkd(String sb, ListBean lb, View view) {
        // Fills the header only for the external-repayment label, then always calls isChecked1
        // with the same label.
        if (sb.equals("还款单(外部项目)")) {
            TextView title = (TextView) view.findViewById(R.id.HKD_COMPANY);
            if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
                title.setText(lb.getDJ_Name());
            }
            TextView FKD_HM = (TextView) view.findViewById(R.id.HKD_HM2);
            TextView FKD_ZH = (TextView) view.findViewById(R.id.HKD_ZH2);
            TextView FKD_KHH = (TextView) view.findViewById(R.id.HKD_KHH2);
            TextView FK_BZCONTENT = (TextView) view.findViewById(R.id.HKD_BZCONTENT2);
            FKD_HM.setText("户名:" + DJ_HKD.getPayName());
            FKD_ZH.setText("账号:" + DJ_HKD.getPayCount());
            FKD_KHH.setText("开户行:" + DJ_HKD.getPayBank());
            FK_BZCONTENT.setText(DJ_HKD.getFK_Content());
            TextView FK_department = (TextView) view.findViewById(R.id.HKD_department2);
            FK_department.setText("部门:" + ITEM.getDepartName());
            TextView FK_sb_time = (TextView) view.findViewById(R.id.HKD_sb_time2);
            FK_sb_time.setText(DJ_HKD.getFK_Date());
            TextView FK_BianHao = (TextView) view.findViewById(R.id.HKD_BianHao2);
            FK_BianHao.setText(DJ_HKD.getBH());
            final Button JTFK_CK0 = (Button) view.findViewById(R.id.HKD_CK0);
            JTFK_CK0.setText("查看借款单");
            // An empty JKD_ID hides the view-loan button. Otherwise onclickDJ handles the tap and
            // opens DanJuChaKan with that ID.
            if (DJ_HKD.getJKD_ID().equals("")) {
                JTFK_CK0.setVisibility(View.GONE);
            } else {
                JTFK_CK0.setVisibility(View.VISIBLE);
                JTFK_CK0.setOnClickListener(new onclickDJ());
            }
        }
        isChecked1(sb);
    }

    private void setlistDetail__hkd(SoapObject soap2, ListBean lb) {
        // Copies one repayment row into lb and appends it to list_hkd. The grid and the view-loan
        // button both depend on that list.
        if ((soap2.getProperty("ID").toString()).equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap2.getProperty("ID").toString());
        }
        if ((soap2.getProperty("HK_ID").toString()).equals("anyType{}")) {
            lb.setHK_ID("");
        } else {
            lb.setHK_ID(soap2.getProperty("HK_ID").toString());
        }
        if ((soap2.getProperty("HK_Content").toString())
                .equals("anyType{}")) {
            lb.setHK_Content("");
        } else {
            lb.setHK_Content(soap2.getProperty("HK_Content").toString());
        }
        if ((soap2.getProperty("HK_Money").toString())
                .equals("anyType{}")) {
            lb.setHK_Money("");
        } else {
            lb.setHK_Money(soap2.getProperty("HK_Money").toString());
        }
        list_hkd.add(lb);
    }

    private void setHKD_(ListBean lb, View view) {
        // Runs after DJ_HK_XMB, so the date field ends up showing HK_Date, even though setINIT_hkd
        // first wrote FK_Date there.
        TextView titleView = (TextView) view.findViewById(R.id.HKD_COMPANY);
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            titleView.setText(lb.getDJ_Name());
        }

        TextView JKD_department = (TextView) view.findViewById(R.id.HKD_department2);
        JKD_department.setText("部门:" + ITEM.getDepartName());
        TextView JKD_sb_time = (TextView) view.findViewById(R.id.HKD_sb_time2);
        JKD_sb_time.setText(lb.getHK_Date());
        TextView JKD_BianHao = (TextView) view.findViewById(R.id.HKD_BianHao2);
        JKD_BianHao.setText(lb.getBH());
    }

    // Strips the company prefix and the trailing "部" from the department name
    private void setDepartment(TextView bumen) {
        // Both replacements remove every occurrence, not only a trailing one. For example, 技术部二部
        // becomes 技术二. ITEM's department name must be non-null.
        String str = (ITEM.getDepartName()).replaceAll("华辰", "").replaceAll("部", "");
        bumen.setText(str);
    }
	/**
	 * Bound in getDJ_LAYOUT together with the other static form containers. setDJLayVisable
	 * toggles it.
	 */
	private LinearLayout FKD_include;
	private void setDJ_TE(final SoapObject soap2, final ListBean lb, final View view) {
		Log.e("warn",soap2.toString());
		// Unlike the older parsers, every field of the DJ_TE form is read through
		// GongGongLei.getDataReal.
		lb.setID(GongGongLei.getDataReal(soap2, "ID"));
		lb.setBH(GongGongLei.getDataReal(soap2, "BH"));

		lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
		lb.setJK_Date(GongGongLei.getDataReal(soap2, "JK_Date"));
		lb.setJK_Money(GongGongLei.getDataReal(soap2, "JK_Money"));
		lb.setJK_MoneyUp(GongGongLei.getDataReal(soap2, "JK_MoneyUp"));
		lb.setJK_Content(GongGongLei.getDataReal(soap2, "JK_Content"));
		//付款信息
		lb.setPayType(GongGongLei.getDataReal(soap2, "PayType"));
		lb.setPayName(GongGongLei.getDataReal(soap2, "PayName"));
		lb.setPayCount(GongGongLei.getDataReal(soap2, "PayCount"));
		lb.setPayBank(GongGongLei.getDataReal(soap2, "PayBank"));


		lb.setJK_User(GongGongLei.getDataReal(soap2, "JK_User"));
		lb.setOpTime(GongGongLei.getDataReal(soap2, "opTime"));
		lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
		lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
		//当前审核人
		lb.setSH_CurUser(GongGongLei.getDataReal(soap2, "SH_CurUser"));
		//当前审核的顺序4.2.3这种
		lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
		lb.setDJ_ID(GongGongLei.getDataReal(soap2, "DJ_ID"));
		lb.setJK_MoneyShengYu(GongGongLei.getDataReal(soap2, "JK_MoneyShengYu"));
		lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
		lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
		// Stored raw, so getHXType may be called with anyType{} if this form is the last one
		// parsed.
		HuaXiaoLeiXing=soap2.getProperty("HuaXiaoLeiXing").toString();
		// TED_CKShuoMing was bound by tiedanViewinit before parsing began, so it can be toggled
		// here.
		if(Ins(soap2.getProperty("ShuoMing")).equals("")){//没有值
			TED_CKShuoMing.setVisibility(View.GONE);
		}else{
			TED_CKShuoMing.setVisibility(View.VISIBLE);
			TED_CKShuoMing.setOnClickListener(new onclickDJ());
		}


		if(lb.getSH_BH()!=null&&(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||
				lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214"))){
			isCXSh = true;
		}

		if(soap2.toString().contains("XiangXiInfo")){
			if(!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("XiangXiInfo");
				// The DJ_TE detail content goes into TED_include, which tiedanViewinit bound from
				// the inflated view.
				initCLVBXD(soap4,"提额单",TED_include);
				isVisable=true;
			}
		}

		if(soap2.toString().contains("FileList")){
			if(!soap2.getProperty("FileList").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("FileList");
				getFileList(soap4, lb);
			}
		}

		// The file button comes from the inflated view and opens DanJuFileActivity with this bean.
		if(lb.getList_File()!=null&&lb.getList_File().size()>0){
			Button JKD_CKFile= (Button) view.findViewById(R.id.TED_CKFile);
			JKD_CKFile.setVisibility(View.VISIBLE);
			inStartFile(lb,JKD_CKFile);
		}
	}

	private void setTED_(ListBean lb,View view) {

		// Header fields are filled from DJ_TE, which setData assigned before calling this, so lb
		// and DJ_TE are the same bean.
		TextView titleView= (TextView) view.findViewById(R.id.TED_left);
		if(lb.getDJ_Name()!=null&&!lb.getDJ_Name().equals("")){
			titleView.setText(lb.getDJ_Name());
		}

		TextView JKD_department= (TextView) view.findViewById(R.id.TED_department);
		JKD_department.setText("部门:"+ITEM.getDepartName());

		TextView JKD_sb_time= (TextView) view.findViewById(R.id.TED_sb_time);
		JKD_sb_time.setText(DJ_TE.getJK_Date());

		TextView JKD_BianHao= (TextView) view.findViewById(R.id.TED_BianHao);
		JKD_BianHao.setText(DJ_TE.getBH());

		TextView JKD_JinEDaXie= (TextView) view.findViewById(R.id.TED_JinEDaXie);
		JKD_JinEDaXie.setText("金额(大写) "+DJ_TE.getJK_MoneyUp());

		EditText JKD_reason1= (EditText) view.findViewById(R.id.TED_reason1);
		JKD_reason1.setText(DJ_TE.getJK_Content());//借款原因

		EditText JKD_JINE= (EditText) view.findViewById(R.id.TED_JINE);
		JKD_JINE.setText(DJ_TE.getJK_Money());//金额

		EditText JKD_Hm1= (EditText) view.findViewById(R.id.TED_Hm1);
		JKD_Hm1.setText(DJ_TE.getPayName());//户名

		EditText JKD_ZH1= (EditText) view.findViewById(R.id.TED_ZH1);
		JKD_ZH1.setText(DJ_TE.getPayCount());//账号

		EditText JKD_KHH1= (EditText) view.findViewById(R.id.TED_KHH1);
		JKD_KHH1.setText(DJ_TE.getPayBank());//开户行

		// Checks the pay-type box after the text fields are set. DJ_TECheck may later make those
		// boxes editable.
		init_TE();
	}

	private void HKDViewinit(View view) {
		// The repayment form has only online-bank, cash and cheque boxes. All three stay
		// non-clickable until DJ_HKDCheck.
		HKD_fs_WY2= (CheckBox) view.findViewById(R.id.HKD_fs_WY2);
		HKD_fs_XJ2= (CheckBox) view.findViewById(R.id.HKD_fs_XJ2);
		HKD_fs_WY2.setClickable(false);
		HKD_fs_XJ2.setClickable(false);
		HKD_fs_ZP2= (CheckBox) view.findViewById(R.id.HKD_fs_ZP2);
		HKD_fs_ZP2.setClickable(false);
		HKD_dszsp2= (ListView) view.findViewById(R.id.HKD_dszsp2);
		HKD_cwsp2= (ListView) view.findViewById(R.id.HKD_cwsp2);
		HKD_bxr2= (ListView) view.findViewById(R.id.HKD_bxr2);
		HKD_bmsp2= (ListView) view.findViewById(R.id.HKD_bmsp2);

		// dj_class fills the repayment cell lists from the inflated view. setHKD_DATA later writes
		// amounts into them from their ends.
		dj_class.getview_hk(list_one_hkd, list_two_hkd, list_three_hkd, list_four_hkd, list_five_hkd, list_allhkd,
				view);
		HKD_include= (LinearLayout) view.findViewById(R.id.HKD_include);
		HKD_table= (RelativeLayout) view.findViewById(R.id.HKD_table2);
	}

	private void tiedanViewinit(View view){
		RelativeLayout HKD_FKrLB= (RelativeLayout) view.findViewById(R.id.TED_FKrLB);
		// Binds the DJ_TE form's views from the inflated layout. setDJ_TE relies on TED_CKShuoMing
		// and TED_include being set here.
		TED_CKShuoMing= (Button) view.findViewById(R.id.TED_CKShuoMing);
		TED_ZP= (CheckBox) view.findViewById(R.id.TED_ZPCheck);
		TED_XJ= (CheckBox) view.findViewById(R.id.TED_XJCheck);
		TED_ZP.setClickable(false);
		TED_XJ.setClickable(false);
		RelativeLayout HKD_WYrLB= (RelativeLayout) view.findViewById(R.id.TED_WYrLB);
		TED_WY= (CheckBox) view.findViewById(R.id.TED_WYCheck);
		TED_WY.setClickable(false);
		TED_dszsp= (ListView) view.findViewById(R.id.TED_dszsp);
		TED_cwsp= (ListView) view.findViewById(R.id.TED_cwsp);
		TED_bmsp= (ListView) view.findViewById(R.id.TED_bmsp);
		TED_bxr= (ListView) view.findViewById(R.id.TED_bxr);


		// dj_class binds its own part of the DJ_TE form before the container fields are read.
		dj_class.getTEDView(view);



		TED_include= (LinearLayout) view.findViewById(R.id.TED_include);
		TED_table= (RelativeLayout) view.findViewById(R.id.TED_table);
	}

	private void cancelPD(){
		// Safe to call repeatedly: getLC_Data's error and success callbacks both call it, and the
		// second call finds null.
		if (progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}



	/**
	 * 设置报销单数据
	 */
	private void setDJ_BX_XMB(final SoapObject soap2,final ListBean lb) {

		// ID is stored raw. Every other key maps anyType{} to an empty string before storing.
		lb.setID(soap2.getProperty("ID").toString());

		if(soap2.getProperty("BH").toString().equals("anyType{}")){
			lb.setBH("");
		}else{
			lb.setBH(soap2.getProperty("BH").toString());
		}

		if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
			lb.setDepartID("");
		}else{
			lb.setDepartID(soap2.getProperty("DepartID").toString());
		}

		if(soap2.getProperty("BX_Date").toString().equals("anyType{}")){
			lb.setBX_Date("");
		}else{
			lb.setBX_Date(soap2.getProperty("BX_Date").toString());
		}

		if(soap2.getProperty("BX_Money").toString().equals("anyType{}")){
			lb.setBX_Money("");
		}else{
			lb.setBX_Money(soap2.getProperty("BX_Money").toString());
		}

		if(soap2.getProperty("BX_MoneyUp").toString().equals("anyType{}")){
			lb.setBX_MoneyUp("");
		}else{
			lb.setBX_MoneyUp(soap2.getProperty("BX_MoneyUp").toString());
		}

		if(soap2.getProperty("BX_MoneyYJ").toString().equals("anyType{}")){
			lb.setBX_MoneyYJ("");
		}else{
			lb.setBX_MoneyYJ(soap2.getProperty("BX_MoneyYJ").toString());
		}

		if(soap2.getProperty("BX_MoneyCZ").toString().equals("anyType{}")){
			lb.setBX_MoneyCZ("");
		}else{
			lb.setBX_MoneyCZ(soap2.getProperty("BX_MoneyCZ").toString());
		}

		if(soap2.getProperty("BX_Content").toString().equals("anyType{}")){
			lb.setBX_Content("");
		}else{
			lb.setBX_Content(soap2.getProperty("BX_Content").toString());
		}

		if(soap2.getProperty("PayType").toString().equals("anyType{}")){
			lb.setPayType("");
		}else{
			lb.setPayType(soap2.getProperty("PayType").toString());
		}

		if(soap2.getProperty("PayName").toString().equals("anyType{}")){
			lb.setPayName("");
		}else{
			lb.setPayName(soap2.getProperty("PayName").toString());
		}

		if(soap2.getProperty("PayCount").toString().equals("anyType{}")){
			lb.setPayCount("");
		}else{
			lb.setPayCount(soap2.getProperty("PayCount").toString());
		}

		if(soap2.getProperty("PayBank").toString().equals("anyType{}")){
			lb.setPayBank("");
		}else{
			lb.setPayBank(soap2.getProperty("PayBank").toString());
		}

		if(soap2.getProperty("BX_User").toString().equals("anyType{}")){
			lb.setBX_User("");
		}else{
			lb.setBX_User(soap2.getProperty("BX_User").toString());
		}

		if(soap2.getProperty("opTime").toString().equals("anyType{}")){
			lb.setOpTime("");
		}else{
			lb.setOpTime(soap2.getProperty("opTime").toString());
		}

		if(soap2.getProperty("SH_State").toString().equals("anyType{}")){
			lb.setSH_State("");
		}else{
			lb.setSH_State(soap2.getProperty("SH_State").toString());
		}

		if(soap2.getProperty("SH_BH").toString().equals("anyType{}")){
			lb.setSH_BH("");
		}else{
			lb.setSH_BH(soap2.getProperty("SH_BH").toString());
		}

		//当前审核人
		if(soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
			lb.setSH_CurUser("");
		}else{
			lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
		}

		//当前审核的顺序4.2.3这种
		if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
			lb.setSH_OrderIndex("");
		}else{
			lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
		}

		if(soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
			lb.setDJ_ID("");
		}else{
			lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
		}

		if(soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
			lb.setDJ_ID("");
		}else{
			lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
		}

		if(soap2.getProperty("JK_ID").toString().equals("anyType{}")){
			lb.setJK_ID("");
		}else{
			lb.setJK_ID(soap2.getProperty("JK_ID").toString());
		}

		if(soap2.getProperty("BX_JieYuGuiHuan").toString().equals("anyType{}")){
			lb.setBX_JieYuGuiHuan("");
		}else{
			lb.setBX_JieYuGuiHuan(soap2.getProperty("BX_JieYuGuiHuan").toString());
		}

		lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));

		lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
		lb.setDJ_TypeName("报销单");
		// Hides the explanation button when ShuoMing has no text. getWaiBuShuoMing may have shown
		// it earlier, so this decides the final state.
		if(Ins(soap2.getProperty("ShuoMing")).equals("")){//没有值
			CLFBXD_CKShuoMing.setVisibility(View.GONE);
		}else{
			CLFBXD_CKShuoMing.setVisibility(View.VISIBLE);
		}

		if(lb.getSH_BH()!=null&&(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||
				lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214"))){
			isCXSh = true;
		}

		HuaXiaoLeiXing=soap2.getProperty("HuaXiaoLeiXing").toString();
		if(soap2.toString().contains("listDetail")){
			if(!soap2.getProperty("listDetail").toString().equals("anyType{}")){//判断这个集合里面有没有值
				SoapObject soap3= (SoapObject) soap2.getProperty("listDetail");
				for(int i=0;i<soap3.getPropertyCount();i++){
					SoapObject soap4 = (SoapObject) soap3.getProperty(i);
					ListBean lb1=new ListBean();
					// The empty label routes every row into list_detail, which setData_bx reads.
					setlistDetail__bxd(soap4, lb1,"");

				}
			}
		}


		if(soap2.toString().contains("XiangXiInfo")){
			if(!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("XiangXiInfo");
				// Detail content goes into CLVBXDXQ_include. That container is bound only for
				// isUser "2", which initCLVBXD's own test also requires.
				initCLVBXD(soap4,"差旅费报销单",CLVBXDXQ_include);
				isVisable=true;
			}
		}

		if(soap2.toString().contains("FileList")){
			if(!soap2.getProperty("FileList").toString().equals("anyType{}")){
				SoapObject soap4= (SoapObject) soap2.getProperty("FileList");
				getFileList(soap4, lb);
			}
		}

		// init1 reads DJ_BX_XMB directly, so the caller must have assigned it to lb. setData_bx
		// then writes the rows collected above into the grid and totals row.
		init1(lb);
		setData_bx();

	}

	private void getFileList(SoapObject soap4, ListBean lb) {
		// Builds a new list from every FileList entry in response order and replaces lb's file
		// list. Callers check its size to decide whether to show a file button.
		List<Photo> list_file=new ArrayList<Photo>();
		for(int i=0;i<soap4.getPropertyCount();i++){
			Photo ph=new Photo();
			SoapObject soap5= (SoapObject) soap4.getProperty(i);
			ph.setID(GongGongLei.getDataReal(soap5, "ID"));
			ph.set_dj_id(GongGongLei.getDataReal(soap5, "DJ_ID"));
			ph.setFileName(GongGongLei.getDataReal(soap5, "FileName"));
			ph.setFileUrl(GongGongLei.getDataReal(soap5, "FileUrl"));
			list_file.add(ph);
		}
		lb.setList_File(list_file);
	}


	//显示各单据的说明按钮
	private void getWaiBuShuoMing() {
		// Used for external-project bundles instead of the detail layouts. It runs in inV before
		// ShuaXin, so the parsers later hide the button again for a present form without
		// explanation text.
		CJK_CKShuoMing.setVisibility(View.VISIBLE);
		CLFBXD_CKShuoMing.setVisibility(View.VISIBLE);
		FKD_CKShuoMing.setVisibility(View.VISIBLE);
		JTFK_CKShuoMing.setVisibility(View.VISIBLE);
		BXD_CKShuoMing.setVisibility(View.VISIBLE);
		JKD_CKShuoMing.setVisibility(View.VISIBLE);
	}

	//有权限时设置单据详情
	private void initCLVBXD(SoapObject soap4,String str,LinearLayout djXQ_include) {
		Log.e("warn","788");
		// Fills a detail container only for isUser "2", with the same identity and permission test
		// as powerVisable. For isUser "1" the containers were never bound, and this test skips
		// them.
		if(isUser.equals("2")&&(person.getID().equals(ITEM.getTianBaoRen())||powe1.equals("614")||powe2.equals("615"))){
			new DanJuXqBean(this).setCLVBXDDate(soap4,djXQ_include,str,person,ITEM,powe1,powe2);
		}
	}

	private void getDJXQ_LAYOUT(){
		// Binds the six static detail containers. The three inflated ones are bound by their own
		// init methods.
		CLVBXDXQ_include= (LinearLayout) findViewById(R.id.CLVBXDXQ_include);
		FKDXQ_include= (LinearLayout) findViewById(R.id.FKDXQ_include);
		JTFKDXQ_include= (LinearLayout) findViewById(R.id.JTFKDXQ_include);
		JKDXQ_include= (LinearLayout) findViewById(R.id.JKDXQ_include);
		BXDXQ_include= (LinearLayout) findViewById(R.id.BXDXQ_include);
		CJKBXDXQ_include= (LinearLayout) findViewById(R.id.CJKBXDXQ_include);

	}

	/**
	 * One flag drives all nine blocks. TED_table, HKD_table and GZFKDXQ_include are null until their
	 * init runs, and the overloads skip nulls with a log.
	 */
	private void setDJXQVisable(boolean b){
		setDJXQVisable1(CLVBXDXQ_include,b);
		setDJXQVisable1(FKDXQ_include,b);
		setDJXQVisable1(JTFKDXQ_include,b);
		setDJXQVisable1(JKDXQ_include,b);
		setDJXQVisable1(BXDXQ_include,b);
		setDJXQVisable1(CJKBXDXQ_include,b);
		setDJXQVisable1(TED_table,b);
		setDJXQVisable1(HKD_table,b);
		setDJXQVisable1(GZFKDXQ_include,b);
	}

	private void setDJXQVisable1(LinearLayout l,boolean b){
		// Logs instead of failing when a container is absent, which is the normal case for forms
		// not in the bundle.
		if(l!=null){
			if(b){
				l.setVisibility(View.VISIBLE);
			}else{
				l.setVisibility(View.GONE);
			}
		}else{
			Log.e("warn", "795795795");
		}
	}

	private void setDJXQVisable1(RelativeLayout l,boolean b){
		if(l!=null){
			if(b){
				l.setVisibility(View.VISIBLE);
			}else{
				l.setVisibility(View.GONE);
			}
		}else{
			Log.e("warn", "795795795");
		}
	}


	private void getDJ_LAYOUT(){
		// Binds the six static form containers. TED_include, HKD_include and GZFKD_include come
		// from inflated layouts.
		CLVBXD_include= (LinearLayout) findViewById(R.id.CLVBXD_include);
		FKD_include= (LinearLayout) findViewById(R.id.FKD_include);
		JTFKD_include= (LinearLayout) findViewById(R.id.JTFKD_include);
		JKD_include= (LinearLayout) findViewById(R.id.JKD_include);
		BXD_include= (LinearLayout) findViewById(R.id.BXD_include);
		CJKBXD_include= (LinearLayout) findViewById(R.id.CJKBXD_include);
	}

    private void setDJLayVisable(boolean flag) {
        // Mirrors setDJXQVisable over the printed-form containers. QieHuan and powerVisable always
        // call the two with opposite flags.
        setDJLayVisable1(CLVBXD_include, flag);
        setDJLayVisable1(FKD_include, flag);
        setDJLayVisable1(JTFKD_include, flag);
        setDJLayVisable1(JKD_include, flag);
        setDJLayVisable1(BXD_include, flag);
        setDJLayVisable1(CJKBXD_include, flag);
        setDJLayVisable1(TED_include, flag);
        setDJLayVisable1(HKD_include, flag);
        setDJLayVisable1(GZFKD_include, flag);
    }

    private void setDJLayVisable1(LinearLayout t, boolean flag) {
        // Null containers are skipped without a log, unlike setDJXQVisable1.
        if (t != null) {
            if (flag) {
                t.setVisibility(View.VISIBLE);
            } else {
                t.setVisibility(View.GONE);
            }

        }
    }

    private void setDJLayVisable1(RelativeLayout t, boolean flag) {
        if (t != null) {
            if (flag) {
                t.setVisibility(View.VISIBLE);
            } else {
                t.setVisibility(View.GONE);
            }

        }
    }

    private String Ins(Object o) {
        // Normalizes a SOAP value to text. null becomes an empty string, anyType{} becomes an
        // empty string, and any other value becomes its toString.
        return o == null ? "" : o.toString().equals("anyType{}") ? "" : o.toString();
    }

    private String Ins1(String o) {
        // String version of Ins: null and anyType{} give an empty string, and any other string is
        // returned as it is.
        return o == null ? "" : o.equals("anyType{}") ? "" : o;
    }

    private void getDJ_title() {
        // Binds title views and operation rows by their ids. settitle and settitle1 null-check
        // each one, so an id missing from the layout only skips that title.
        jkd_title = ((TextView) findViewById(R.id.dfasdfaf));
        clvbxd_title = ((TextView) findViewById(R.id.aaaaaaaaaaaaaaaaa));
        fkd_title = (TextView) findViewById(R.id.fffffffffffffffffffff);
        jtfkd_title = (TextView) findViewById(R.id.fffffffffffffffffffff1);
        dj_baoxiaodan = (TextView) findViewById(R.id.dj_baoxiaodan);
        cjkbxd_title = (TextView) findViewById(R.id.cjkbxd_title);
        BX_CZ = (LinearLayout) findViewById(R.id.BX_CZ);
        FK_CZ = (LinearLayout) findViewById(R.id.FK_CZ);
        JTFK_CK = (LinearLayout) findViewById(R.id.JTFK_CK);
        FK_CZ1 = (LinearLayout) findViewById(R.id.FK_CZ1);
    }

    private void settitle(boolean flag) {
        // Shows or hides the four operation rows together. QieHuan passes true with the printed
        // forms and false with the detail layouts.
        if (flag) {
            if (BX_CZ != null) {
                BX_CZ.setVisibility(View.VISIBLE);
            }
            if (FK_CZ != null) {
                FK_CZ.setVisibility(View.VISIBLE);
            }
            if (JTFK_CK != null) {
                JTFK_CK.setVisibility(View.VISIBLE);
            }
            if (FK_CZ1 != null) {
                FK_CZ1.setVisibility(View.VISIBLE);
            }
        } else {
            if (BX_CZ != null) {
                BX_CZ.setVisibility(View.GONE);
            }
            if (FK_CZ != null) {
                FK_CZ.setVisibility(View.GONE);
            }
            if (JTFK_CK != null) {
                JTFK_CK.setVisibility(View.GONE);
            }
            if (FK_CZ1 != null) {
                FK_CZ1.setVisibility(View.GONE);
            }
        }
    }

    private void settitle1(boolean flag) {
        if (flag) {
            if (jkd_title != null) {
                jkd_title.setText("借款单");
            }
            if (clvbxd_title != null) {
                clvbxd_title.setText("差旅费报销单");
            }
            // fkd_title uses DJ_FK_XMB's DJ_Name once iswaiBufk is "1". Without it, the fixed
            // fallback depends on isUser: a plain payment title for "2" and a company-named title
            // otherwise.
            if (isUser.equals("2")) {
                if (fkd_title != null && DJ_FK_XMB != null && iswaiBufk.equals("1")) {
                    fkd_title.setText(DJ_FK_XMB.getDJ_Name() + " 付 款 单");
                } else if (fkd_title != null) {
                    fkd_title.setText("付款单");
                }
            } else {
                if (fkd_title != null && DJ_FK_XMB != null && iswaiBufk.equals("1")) {
                    fkd_title.setText(DJ_FK_XMB.getDJ_Name() + " 付 款 单");
                } else if (fkd_title != null) {
                    fkd_title.setText("恒达公司付款单");
                }
            }
            Log.e("warn", " 付 款 单..................");
            // jtfkd_title is renamed only when DJ_FK exists. Otherwise the layout's own text stays
            // and the else branch only logs.
            if (jtfkd_title != null && DJ_FK != null) {
                jtfkd_title.setText(DJ_FK.getDJ_Name() + " 付 款 单");

                Log.e("warn", DJ_FK.getDJ_Name() + " 付 款 单..................");

            } else {
                Log.e("warn", "jtfkd_title==null");
            }
            if (dj_baoxiaodan != null) {
                dj_baoxiaodan.setText("报销单");
            }
            if (cjkbxd_title != null) {
                cjkbxd_title.setText("冲借款报销单");
            }

        } else {
            if (jkd_title != null) {
                jkd_title.setText("借款单详细");
            }
            if (clvbxd_title != null) {
                clvbxd_title.setText("差旅费报销单详细");
            }
            if (isUser.equals("2")) {
                if (fkd_title != null && DJ_FK_XMB != null && iswaiBufk.equals("1")) {
                    fkd_title.setText("" + DJ_FK_XMB.getDJ_Name() + " 付 款 单 详 细");
                } else if (fkd_title != null) {
                    fkd_title.setText("付款单详细");
                }
            } else {
                if (fkd_title != null && DJ_FK_XMB != null && iswaiBufk.equals("1")) {
                    fkd_title.setText("" + DJ_FK_XMB.getDJ_Name() + " 付 款 单 详 细");
                } else if (fkd_title != null) {
                    fkd_title.setText("恒达公司付款单详细");
                }
            }

            if (jtfkd_title != null && DJ_FK != null) {
                jtfkd_title.setText(DJ_FK.getDJ_Name() + " 付 款 单 详 细");
            }
            if (dj_baoxiaodan != null) {
                dj_baoxiaodan.setText("报销单详细");
            }
            if (cjkbxd_title != null) {
                cjkbxd_title.setText("冲借款报销单详细");
            }
        }
    }

    private void setQPJTDJ_BX_XMB(SoapObject soapObject, ListBean p, String title) {
        // The parser for the DJ_BXD form. Its BXD_-prefixed keys are mapped onto the BX_* setters,
        // so the same getters serve both reimbursement kinds.
        p.setID(soapObject.getProperty("ID").toString());

        if (soapObject.getProperty("BH").toString().equals("anyType{}")) {
            p.setBH("");
        } else {
            p.setBH(soapObject.getProperty("BH").toString());
        }
        Log.e("warn", "667");
        if (soapObject.getProperty("DepartID").toString().equals("anyType{}")) {
            p.setDepartID("");
        } else {
            p.setDepartID(soapObject.getProperty("DepartID").toString());
        }
        if (soapObject.getProperty("BXD_Date").toString().equals("anyType{}")) {
            p.setBX_Date("");
        } else {
            p.setBX_Date((soapObject.getProperty("BXD_Date").toString()));
        }
        if (soapObject.getProperty("BXD_Money").toString().equals("anyType{}")) {
            p.setBX_Money("");
        } else {
            p.setBX_Money((soapObject.getProperty("BXD_Money").toString()));
        }
        Log.e("warn", "683");
        if (soapObject.getProperty("BXD_MoneyUp").toString().equals("anyType{}")) {
            p.setBX_MoneyUp("");
        } else {
            p.setBX_MoneyUp(soapObject.getProperty("BXD_MoneyUp").toString());
        }
        Log.e("warn", "688");
        if (soapObject.getProperty("BXD_Content").toString().equals("anyType{}")) {
            p.setBX_Content("");
        } else {
            p.setBX_Content(soapObject.getProperty("BXD_Content").toString());
        }
        if (soapObject.getProperty("PayType").toString().equals("anyType{}")) {
            p.setPayType("");
        } else {
            p.setPayType(soapObject.getProperty("PayType").toString());
        }
        if (soapObject.getProperty("PayName").toString().equals("anyType{}")) {
            p.setPayName("");
        } else {
            p.setPayName(soapObject.getProperty("PayName").toString());
        }
        Log.e("warn", "704");
        if (soapObject.getProperty("PayCount").toString().equals("anyType{}")) {
            p.setPayCount("");
        } else {
            p.setPayCount(soapObject.getProperty("PayCount").toString());
        }
        if (soapObject.getProperty("PayBank").toString().equals("anyType{}")) {
            p.setPayBank("");
        } else {
            p.setPayBank(soapObject.getProperty("PayBank").toString());
        }
        if (soapObject.getProperty("BXD_User").toString().equals("anyType{}")) {
            p.setBX_User("");
        } else {
            p.setBX_User(soapObject.getProperty("BXD_User").toString());
        }
        Log.e("warn", "721");
        if (soapObject.getProperty("opTime").toString().equals("anyType{}")) {
            p.setOpTime("");
        } else {
            p.setOpTime(soapObject.getProperty("opTime").toString());
        }
        if (soapObject.getProperty("SH_State").toString().equals("anyType{}")) {
            p.setSH_State("");
        } else {
            p.setSH_State(soapObject.getProperty("SH_State").toString());
        }
        Log.e("warn", "732");
        if (soapObject.getProperty("DJ_ID").toString().equals("anyType{}")) {
            p.setDJ_ID("");
        } else {
            p.setDJ_ID(soapObject.getProperty("DJ_ID").toString());
        }
        if (soapObject.getProperty("DJ_Type").toString().equals("anyType{}")) {
            p.setDJ_Type("");
        } else {
            p.setDJ_Type(soapObject.getProperty("DJ_Type").toString());
        }
        if (soapObject.getProperty("FK_ID").toString().equals("anyType{}")) {
            p.setFK_ID("");
        } else {
            p.setFK_ID(soapObject.getProperty("FK_ID").toString());
        }
        p.setDJ_Name(GongGongLei.getDataReal(soapObject, "DJ_Name"));
        p.setShuoMing(Ins(soapObject.getProperty("ShuoMing")));
        // Hides or shows BXD_CKShuoMing from ShuoMing, which overrides the state getWaiBuShuoMing
        // may have set.
        if (Ins(soapObject.getProperty("ShuoMing")).equals("")) {
            BXD_CKShuoMing.setVisibility(View.GONE);
        } else {
            BXD_CKShuoMing.setVisibility(View.VISIBLE);

        }

        if (p.getSH_BH() != null) {
            if (p.getSH_BH().equals("209") || p.getSH_BH().equals("210") || p.getSH_BH().equals("211") || p.getSH_BH().equals("212") || p.getSH_BH().equals("213") || p.getSH_BH().equals("214")
            ) {
                isCXSh = true;
            }
        }

        HuaXiaoLeiXing = soapObject.getProperty("HuaXiaoLeiXing").toString();


        Log.e("warn", "749");
        if (soapObject.toString().contains("listDetail")) {
            if (!soapObject.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soapObject.getProperty("listDetail");
                for (int i = 0; i < listDetail.getPropertyCount(); i++) {
                    SoapObject s = (SoapObject) listDetail.getProperty(i);
                    ListBean p1 = new ListBean();
                    // Rows are passed the caller's title. setlistDetail__QPJTbxd keeps a row only
                    // when that title equals its expected label.
                    setlistDetail__QPJTbxd(s, p1, title);
                }
            }
        }
        if (soapObject.toString().contains("XiangXiInfo")) {
            if (!soapObject.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXiInfo = (SoapObject) soapObject.getProperty("XiangXiInfo");
                // Detail content goes into BXDXQ_include, bound only for isUser "2".
                initCLVBXD(XiangXiInfo, "恒达公司报销单", BXDXQ_include);
                isVisable = true;
            }
        }


        if (soapObject.toString().contains("FileList")) {
            if (!soapObject.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FileList = (SoapObject) soapObject.getProperty("FileList");
                getFileList(FileList, p);
            }
        }

        // The file button appears only when FileList produced entries.
        if (p.getList_File() != null && p.getList_File().size() > 0) {
            Button BXD_CKFile = (Button) findViewById(R.id.BXD_CKFile);
            BXD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(p, BXD_CKFile);
        }
        Log.e("warn", "758");
        // The header and money grid are filled only when the title equals this exact label. Any
        // other title leaves the parsed data without a filled header.
        if (title.equals("恒达公司报销单")) {
            QPJTBXDView(p);
            if (list_detail_BX.size() > 0) {
                setMoneyContent(title);
            }
        }
        Log.e("warn", "764");
    }

    private void QPJTBXDView(ListBean p) {
        // Reads DJ_BX_XMB0 directly, so the bean passed in must be DJ_BX_XMB0. The company title
        // changes only when DJ_Name has text.
        TextView FK_company = (TextView) findViewById(R.id.FK_company0);
        if (p.getDJ_Name() != null && !p.getDJ_Name().equals("")) {
            FK_company.setText(p.getDJ_Name());
        }
        TextView FKD_HM = (TextView) findViewById(R.id.FKD_HM0);
        TextView FKD_ZH = (TextView) findViewById(R.id.FKD_ZH0);
        TextView FKD_KHH = (TextView) findViewById(R.id.FKD_KHH0);
        TextView FK_BZCONTENT = (TextView) findViewById(R.id.FK_BZCONTENT0);
        FKD_HM.setText("户名:" + DJ_BX_XMB0.getPayName());
        FKD_ZH.setText("账号:" + DJ_BX_XMB0.getPayCount());
        FKD_KHH.setText("开户行:" + DJ_BX_XMB0.getPayBank());
        FK_BZCONTENT.setText(DJ_BX_XMB0.getBX_Content());

        TextView FK_department = (TextView) findViewById(R.id.FK_department0);
        FK_department.setText("部门:" + ITEM.getDepartName());
        TextView FK_sb_time = (TextView) findViewById(R.id.FK_sb_time0);
        FK_sb_time.setText(DJ_BX_XMB0.getBX_Date());
        TextView FK_BianHao = (TextView) findViewById(R.id.FK_BianHao0);
        FK_BianHao.setText(DJ_BX_XMB0.getBH());

        // Checks the box matching the pay type, payable included. Any other value clears all five
        // boxes.
        if (DJ_BX_XMB0.getPayType().equals("网银")) {
            FK_fs_WY0.setChecked(true);
        } else if (DJ_BX_XMB0.getPayType().equals("现金")) {
            FKD_XJ0.setChecked(true);
        } else if (DJ_BX_XMB0.getPayType().equals("支票")) {
            FK_fs_ZP0.setChecked(true);
        } else if (DJ_BX_XMB0.getPayType().equals("应付")) {
            FK_fs_YF0.setChecked(true);
        } else if (DJ_BX_XMB0.getPayType().equals("电票")) {
            FK_fs_dp0.setChecked(true);
        } else {
            FK_fs_YF0.setChecked(false);
            FK_fs_WY0.setChecked(false);
            FKD_XJ0.setChecked(false);
            FK_fs_ZP0.setChecked(false);
            FK_fs_dp0.setChecked(false);
        }
    }

    /***
     * 得到CJKBXD主表和明细
     *
     * @param soap 表报销SoapObject对象
     */
    private void setCJKDJ_BX_XMB(SoapObject soap, ListBean item_xmb, String leixing) {
        // Parses the loan-offset form. It reads the borrowed, difference-reimbursed and
        // difference-repaid amounts and the leftover-returned flag alongside the usual header
        // fields.
        item_xmb.setID(soap.getProperty("ID").toString());
        if (soap.getProperty("BH").toString().equals("anyType{}")) {
            item_xmb.setBH("");
        } else {
            item_xmb.setBH(soap.getProperty("BH").toString());
        }
        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            item_xmb.setDepartID("");
        } else {
            item_xmb.setDepartID(soap.getProperty("DepartID").toString());
        }
        if (soap.getProperty("CJK_Date").toString().equals("anyType{}")) {
            item_xmb.setCJK_Date("");
        } else {
            item_xmb.setCJK_Date(soap.getProperty("CJK_Date").toString());
        }
        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            item_xmb.setCJK_Money("");
        } else {
            item_xmb.setCJK_Money(soap.getProperty("CJK_Money").toString());
        }
        if (soap.getProperty("CJK_MoneyJK").toString().equals("anyType{}")) {
            item_xmb.setCJK_MoneyJK("");
        } else {
            item_xmb.setCJK_MoneyJK(soap.getProperty("CJK_MoneyJK").toString());
        }
        if (soap.getProperty("CJK_MoneyCEBX").toString().equals("anyType{}")) {
            item_xmb.setCJK_MoneyCEBX("");
        } else {
            item_xmb.setCJK_MoneyCEBX(soap.getProperty("CJK_MoneyCEBX").toString());
        }
        if (soap.getProperty("CJK_MoneyCEHK").toString().equals("anyType{}")) {
            item_xmb.setCJK_MoneyCEHK("");
        } else {
            item_xmb.setCJK_MoneyCEHK(soap.getProperty("CJK_MoneyCEHK").toString());
        }
        if (soap.getProperty("CJK_JieYuGuiHuan").toString().equals("anyType{}")) {
            item_xmb.setCJK_JieYuGuiHuan("");
        } else {
            item_xmb.setCJK_JieYuGuiHuan(soap.getProperty("CJK_JieYuGuiHuan").toString());
        }
        if (soap.getProperty("CJK_MoneyUp").toString().equals("anyType{}")) {
            item_xmb.setCJK_MoneyUp("");
        } else {
            item_xmb.setCJK_MoneyUp(soap.getProperty("CJK_MoneyUp").toString());
        }
        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            item_xmb.setCJK_Content("");
        } else {
            item_xmb.setCJK_Content(soap.getProperty("CJK_Content").toString());
        }
        if (soap.getProperty("PayType").toString().equals("anyType{}")) {
            item_xmb.setPayType("");
        } else {
            item_xmb.setPayType(soap.getProperty("PayType").toString());
        }
        if (soap.getProperty("PayName").toString().equals("anyType{}")) {
            item_xmb.setPayName("");
        } else {
            item_xmb.setPayName(soap.getProperty("PayName").toString());
        }
        if (soap.getProperty("PayCount").toString().equals("anyType{}")) {
            item_xmb.setPayCount("");
        } else {
            item_xmb.setPayCount(soap.getProperty("PayCount").toString());
        }
        if (soap.getProperty("PayBank").toString().equals("anyType{}")) {
            item_xmb.setPayBank("");
        } else {
            item_xmb.setPayBank(soap.getProperty("PayBank").toString());
        }
        // The CJK_User key is stored with setBX_User, so the submitter is read back through
        // getBX_User.
        if (soap.getProperty("CJK_User").toString().equals("anyType{}")) {
            item_xmb.setBX_User("");
        } else {
            item_xmb.setBX_User(soap.getProperty("CJK_User").toString());
        }
        if (soap.getProperty("opTime").toString().equals("anyType{}")) {
            item_xmb.setOpTime("");
        } else {
            item_xmb.setOpTime(soap.getProperty("opTime").toString());
        }
        if (soap.getProperty("SH_State").toString().equals("anyType{}")) {
            item_xmb.setSH_State("");
        } else {
            item_xmb.setSH_State(soap.getProperty("SH_State").toString());
        }
        if (soap.getProperty("DJ_ID").toString().equals("anyType{}")) {
            item_xmb.setDJ_ID("");
        } else {
            item_xmb.setDJ_ID(soap.getProperty("DJ_ID").toString());
        }
        if (soap.getProperty("DJ_Type").toString().equals("anyType{}")) {
            item_xmb.setDJ_Type("");
        } else {
            item_xmb.setDJ_Type(soap.getProperty("DJ_Type").toString());
        }
        if (soap.getProperty("JK_ID").toString().equals("anyType{}")) {
            item_xmb.setJK_ID("");
        } else {
            item_xmb.setJK_ID(soap.getProperty("JK_ID").toString());
        }
        item_xmb.setDJ_Name(GongGongLei.getDataReal(soap, "DJ_Name"));

        item_xmb.setShuoMing(Ins(soap.getProperty("ShuoMing")));
        if (Ins(soap.getProperty("ShuoMing")).equals("")) {
            CJK_CKShuoMing.setVisibility(View.GONE);
        } else {
            CJK_CKShuoMing.setVisibility(View.VISIBLE);
        }

        if (item_xmb.getSH_BH() != null) {
            if (item_xmb.getSH_BH().equals("209") || item_xmb.getSH_BH().equals("210") || item_xmb.getSH_BH().equals("211") || item_xmb.getSH_BH().equals("212") || item_xmb.getSH_BH().equals("213") || item_xmb.getSH_BH().equals("214")) {
                isCXSh = true;
            }
        }

        HuaXiaoLeiXing = soap.getProperty("HuaXiaoLeiXing").toString();

        // CK_tv3 opens the linked loan form, so it shows only when JK_ID is non-empty.
        if (!item_xmb.getJK_ID().equals("")) {
            CK_tv3.setVisibility(View.VISIBLE);
        } else {
            CK_tv3.setVisibility(View.GONE);
        }

        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listdetl = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listdetl.getPropertyCount(); k++) {
                    SoapObject item_soap = (SoapObject) listdetl.getProperty(k);
                    ListBean listbean = new ListBean();
                    // The label passed from setData routes each row into list_detail_CJK.
                    setlistDetail__CJKbxd(item_soap, listbean, leixing);
                }
            }
        }

        // 详细信息
        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXi = (SoapObject) soap.getProperty("XiangXiInfo");
                // Detail content goes into CJKBXDXQ_include, bound only for isUser "2".
                initCLVBXD(XiangXi, "冲借款报销单", CJKBXDXQ_include);
                isVisable = true;
            }
        }

        // 解析附件
        if (soap.toString().contains("FileList")) {
            if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap2 = (SoapObject) soap.getProperty("FileList");
                getFileList(soap2, item_xmb);
            }
        }

        if (item_xmb.getList_File() != null) {
            if (item_xmb.getList_File().size() > 0) {
                Button CJK_CKFile = (Button) findViewById(R.id.CJK_CKFile);
                CJK_CKFile.setVisibility(View.VISIBLE);
                inStartFile(item_xmb, CJK_CKFile);
            }
        }

        // Only the loan-offset label fills the header, the pay-type boxes and the money grid.
        // setData passes exactly that label.
        if (leixing.equals("冲借款报销单")) {
            CJKBXDView(item_xmb);

            isChecked1(leixing);
            if (list_detail_CJK.size() > 0) {
                setMoneyContent(leixing);
            }
        }
    }

    /***
     * 冲借款报销单
     */
    private void CJKBXDView(ListBean item_xmb) {
        // Reads DJ_CJK_XMB directly, so item_xmb must be that field, as it is when called from
        // setCJKDJ_BX_XMB.
        TextView FK_company = (TextView) findViewById(R.id.FK_company);
        if (item_xmb.getDJ_Name() != null && !item_xmb.getDJ_Name().equals("")) {
            FK_company.setText(item_xmb.getDJ_Name());
        }
        TextView FKD_HM = (TextView) findViewById(R.id.FKD_HM1);
        TextView FKD_ZH = (TextView) findViewById(R.id.FKD_ZH1);
        TextView FKD_KHH = (TextView) findViewById(R.id.FKD_KHH1);
        TextView FK_BZCONTENT = (TextView) findViewById(R.id.FK_BZCONTENT1);
        FKD_HM.setText("户名:" + DJ_CJK_XMB.getPayName());
        FKD_ZH.setText("账号:" + DJ_CJK_XMB.getPayCount());
        FKD_KHH.setText("开户行:" + DJ_CJK_XMB.getPayBank());
        FK_BZCONTENT.setText(DJ_CJK_XMB.getCJK_Content());

        TextView FK_department = (TextView) findViewById(R.id.FK_department1);
        FK_department.setText("部门:" + ITEM.getDepartName());
        TextView FK_sb_time = (TextView) findViewById(R.id.FK_sb_time1);
        FK_sb_time.setText(DJ_CJK_XMB.getCJK_Date());
        TextView FK_BianHao = (TextView) findViewById(R.id.FK_BianHao1);
        FK_BianHao.setText(DJ_CJK_XMB.getBH());
        TextView FKD_JKJE = (TextView) findViewById(R.id.FKD_JKJE);
        FKD_JKJE.setText("借款金额: " + DJ_CJK_XMB.getCJK_MoneyJK());
        TextView FKD_CEBXJE = (TextView) findViewById(R.id.FKD_CEBXJE);
        FKD_CEBXJE.setText("差额报销金额: " + DJ_CJK_XMB.getCJK_MoneyCEBX());
        TextView FKD_CEHKJE = (TextView) findViewById(R.id.FKD_CEHKJE);
        FKD_CEHKJE.setText("差额还款金额: " + DJ_CJK_XMB.getCJK_MoneyCEHK());
        CheckBox CJK_fs_CK = (CheckBox) findViewById(R.id.CJK_fs_CK);
        CJK_fs_CK.setClickable(false);
        // The leftover-returned box is checked only for "是" (yes). Any other value, empty
        // included, leaves it unchecked.
        if (DJ_CJK_XMB.getCJK_JieYuGuiHuan().equals("是")) {
            CJK_fs_CK.setChecked(true);
        } else {
            CJK_fs_CK.setChecked(false);
        }
    }

    /***
     * 获取CJKBXD表明细
     *
     * @param soap soapObject对象
     * @param bean 报销对象
     */
    private void setlistDetail__CJKbxd(SoapObject soap, ListBean bean, String leixing) {
        //ID
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            // Copies one loan-offset row. CJK_ID is stored with setBX_ID, and only the loan-offset
            // label adds the row to list_detail_CJK.
            bean.setID("");
        } else {
            bean.setID(soap.getProperty("ID").toString());
        }
        //CJKBXD表ID
        if (soap.getProperty("CJK_ID").toString().equals("anyType{}")) {
            bean.setBX_ID("");
        } else {
            bean.setBX_ID(soap.getProperty("CJK_ID").toString());
        }
        //内容
        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            bean.setCJK_Content("");
        } else {
            bean.setCJK_Content(soap.getProperty("CJK_Content").toString());
        }
        //金额
        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            bean.setCJK_Money("");
        } else {
            bean.setCJK_Money(soap.getProperty("CJK_Money").toString());
        }

        if (leixing.equals("冲借款报销单")) {
            list_detail_CJK.add(bean);
        }


    }

    /***
     * 获取表明细
     *
     * @param soap soapObject对象
     * @param bean 报销对象
     */
    private void setlistDetail__bxd(SoapObject soap, ListBean bean, String leixing) {
        //ID
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            // Copies one travel reimbursement row: departure and arrival month, day and place, six
            // cost kinds, a total, an invoice flag and a note.
            bean.setID("");
        } else {
            bean.setID(soap.getProperty("ID").toString());
        }
        //BXD表ID
        if (soap.getProperty("BX_ID").toString().equals("anyType{}")) {
            bean.setBX_ID("");
        } else {
            bean.setBX_ID(soap.getProperty("BX_ID").toString());
        }
        if (soap.getProperty("CF_Yue").toString().equals("anyType{}")) {
            bean.setCF_Yue("");
        } else {
            bean.setCF_Yue(soap.getProperty("CF_Yue").toString());
        }
        if (soap.getProperty("CF_Ri").toString().equals("anyType{}")) {
            bean.setCF_Ri("");
        } else {
            bean.setCF_Ri(soap.getProperty("CF_Ri").toString());
        }
        if (soap.getProperty("CF_Di").toString().equals("anyType{}")) {
            bean.setCF_Di("");
        } else {
            bean.setCF_Di(soap.getProperty("CF_Di").toString());
        }
        if (soap.getProperty("DD_Yue").toString().equals("anyType{}")) {
            bean.setDD_Yue("");
        } else {
            bean.setDD_Yue(soap.getProperty("DD_Yue").toString());
        }
        if (soap.getProperty("DD_Ri").toString().equals("anyType{}")) {
            bean.setDD_Ri("");
        } else {
            bean.setDD_Ri(soap.getProperty("DD_Ri").toString());
        }
        if (soap.getProperty("DD_Di").toString().equals("anyType{}")) {
            bean.setDD_Di("");
        } else {
            bean.setDD_Di(soap.getProperty("DD_Di").toString());
        }
        //飞机金额
        if (soap.getProperty("Money_FeiJi").toString().equals("0.00") || soap.getProperty("Money_FeiJi").toString().equals("anyType{}")) {
            bean.setMoney_FeiJi("");
        } else {
            bean.setMoney_FeiJi(soap.getProperty("Money_FeiJi").toString());
        }
        //火车金额
        if (soap.getProperty("Money_HuoChe").toString().equals("0.00") || soap.getProperty("Money_HuoChe").toString().equals("anyType{}")) {
            bean.setMoney_HuoChe("");
        } else {
            bean.setMoney_HuoChe(soap.getProperty("Money_HuoChe").toString());
        }
        //汽车金额
        if (soap.getProperty("Money_QiChe").toString().equals("0.00") || soap.getProperty("Money_QiChe").toString().equals("anyType{}")) {
            bean.setMoney_QiChe("");
        } else {
            bean.setMoney_QiChe(soap.getProperty("Money_QiChe").toString());
        }
        //住宿金额
        if (soap.getProperty("Money_ZhuShu").toString().equals("0.00") || soap.getProperty("Money_ZhuShu").toString().equals("anyType{}")) {
            bean.setMoney_ZhuShu("");
        } else {
            bean.setMoney_ZhuShu(soap.getProperty("Money_ZhuShu").toString());
        }
        //餐费金额
        if (soap.getProperty("Money_CanFei").toString().equals("0.00") || soap.getProperty("Money_CanFei").toString().equals("anyType{}")) {
            bean.setMoney_CanFei("");
        } else {
            bean.setMoney_CanFei(soap.getProperty("Money_CanFei").toString());
        }
        //其他金额
        if (soap.getProperty("Money_QiTa").toString().equals("0.00") || soap.getProperty("Money_QiTa").toString().equals("anyType{}")) {
            bean.setMoney_QiTa("");
        } else {
            bean.setMoney_QiTa(soap.getProperty("Money_QiTa").toString());
        }
        //合计金额
        if (soap.getProperty("Money_HeJi").toString().equals("0.00") || soap.getProperty("Money_HeJi").toString().equals("anyType{}")) {
            bean.setMoney_HeJi("");
        } else {
            bean.setMoney_HeJi(soap.getProperty("Money_HeJi").toString());
        }
        //发票
        if (soap.getProperty("FP").toString().equals("anyType{}")) {
            bean.setFP("");
        } else {
            bean.setFP(soap.getProperty("FP").toString());
        }
        if (soap.getProperty("bz").toString().equals("anyType{}")) {
            bean.setBz("");
        } else {
            bean.setBz(soap.getProperty("bz").toString());
        }

        // The label chooses the list: one reimbursement label goes to list_detail_BX, the
        // loan-offset label to list_detail_CJK, and anything else, "" included, to list_detail.
        if (leixing.equals("祺鹏集团报销单")) {
            list_detail_BX.add(bean);
        } else if (leixing.equals("冲借款报销单")) {
            list_detail_CJK.add(bean);
        } else {
            list_detail.add(bean);
        }
    }

    /***
     * 获取集团报销单明细
     *
     * @param soap soapObject对象
     * @param bean 报销对象
     */
    private void setlistDetail__QPJTbxd(SoapObject soap, ListBean bean, String leixing) {
        //ID
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            // Copies one DJ_BXD row, including the remaining amount and the payable flag. The row
            // is kept only for one exact label.
            bean.setID("");
        } else {
            bean.setID(soap.getProperty("ID").toString());
        }
        //BXD表ID
        if (soap.getProperty("BXD_ID").toString().equals("anyType{}")) {
            bean.setBX_ID("");
        } else {
            bean.setBX_ID(soap.getProperty("BXD_ID").toString());
        }
        //内容
        if (soap.getProperty("BXD_Content").toString().equals("anyType{}")) {
            bean.setBX_Content("");
        } else {
            bean.setBX_Content(soap.getProperty("BXD_Content").toString());
        }
        //金额
        if (soap.getProperty("BXD_Money").toString().equals("anyType{}")) {
            bean.setBX_Money("");
        } else {
            bean.setBX_Money(soap.getProperty("BXD_Money").toString());
        }
        if (soap.getProperty("BXD_MoneySY").toString().equals("anyType{}")) {
            bean.setBXD_MoneySY("");
        } else {
            bean.setBXD_MoneySY(soap.getProperty("BXD_MoneySY").toString());
        }
        //是否应付
        if (soap.getProperty("BXD_IsYingFu").toString().equals("anyType{}")) {
            bean.setBXD_IsYingFu("");
        } else {
            bean.setBXD_IsYingFu(soap.getProperty("BXD_IsYingFu").toString());
        }
        if (leixing.equals("祺鹏集团报销单")) {
            list_detail_BX.add(bean);
        }
    }

    private void init1(final ListBean lb) {
        // Unlike inStartFile, this listener also forwards the caller's "Message" extra to
        // DanJuFileActivity.
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {

            Button CLFBXD_CKFile = (Button) findViewById(R.id.CLFBXD_CKFile);
            CLFBXD_CKFile.setVisibility(View.VISIBLE);
            CLFBXD_CKFile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent inte = new Intent(DanJuBrabeRex_xq.this,
                            DanJuFileActivity.class);
                    inte.putExtra("file", lb);
                    inte.putExtra("Message",
                            DanJuBrabeRex_xq.this.getIntent()
                                    .getStringExtra("Message"));
                    DanJuBrabeRex_xq.this.startActivity(inte);
                }
            });
        }
        // Reads DJ_BX_XMB for most fields, so the caller must have assigned it to lb.
        TextView title = (TextView) findViewById(R.id.clvbxd_left);
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            title.setText(lb.getDJ_Name());
        }
        TextView bx_department = (TextView) findViewById(R.id.bx_department);
        bx_department.setText("部门:" + ITEM.getDepartName());
        TextView bumen_bxr1 = (TextView) findViewById(R.id.bumen_bxr1);
        setDepartment(bumen_bxr1);
        TextView bx_sb_time = (TextView) findViewById(R.id.bx_sb_time);
        // Dates of 10 or more characters keep only their first 10. For example, a 19-character
        // date-time keeps just its date part, and shorter values are shown whole.
        if (DJ_BX_XMB.getBX_Date().length() >= 10) {
            bx_sb_time.setText(DJ_BX_XMB.getBX_Date().substring(0, 10));
        } else {
            bx_sb_time.setText(DJ_BX_XMB.getBX_Date());
        }
        TextView BX_BianHao = (TextView) findViewById(R.id.BX_BianHao);
        BX_BianHao.setText(DJ_BX_XMB.getBH());
        TextView bx_content = (TextView) findViewById(R.id.bx_content);
        bx_content.setText(DJ_BX_XMB.getBX_Content());
        TextView bxje = (TextView) findViewById(R.id.bxje);
        bxje.setText("报销金额(大写):" + DJ_BX_XMB.getBX_MoneyUp());
        // The fkfs_* boxes are bound here and nowhere else. That is why DJ_BX_XMBCheck depends on
        // DJ_BX_XMB having been parsed.
        fkfs_wy = (CheckBox) findViewById(R.id.fkfs_wy_);
        fkfs_xj = (CheckBox) findViewById(R.id.fkfs_xj_);
        fkfs_cjk = (CheckBox) findViewById(R.id.fkfs_cjk_);
        fkfs_dp_ = (CheckBox) findViewById(R.id.fkfs_dp_);
        fkfs_wy.setClickable(false);
        fkfs_xj.setClickable(false);
        fkfs_cjk.setClickable(false);
        fkfs_dp_.setClickable(false);
        // isChecked needs the boxes bound just above, so it must stay after those lookups.
        isChecked();
        TextView hm = (TextView) findViewById(R.id.hm);
        hm.setText("户名:" + DJ_BX_XMB.getPayName());
        TextView zh = (TextView) findViewById(R.id.zh);
        zh.setText("账户:" + DJ_BX_XMB.getPayCount());
        EditText khh = (EditText) findViewById(R.id.khh);
        khh.setText("开户行:" + DJ_BX_XMB.getPayBank());
        TextView yjje = (TextView) findViewById(R.id.yjje);
        yjje.setText("预借金额:" + DJ_BX_XMB.getBX_MoneyYJ());
        TextView bxje_ = (TextView) findViewById(R.id.bxje_);
        bxje_.setText("报销金额:" + DJ_BX_XMB.getBX_Money());
        // For external-project bundles, tapping the amount opens DanJuHuaXiao for this form with
        // the invoice flag "有".
        if (isUser.equals("1")) {
            bxje_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DJ_BX_XMB != null) {
                        Intent intent_ = new Intent(DanJuBrabeRex_xq.this,
                                DanJuHuaXiao.class);
                        intent_.putExtra("djid", DJ_BX_XMB.getID());
                        intent_.putExtra("fp", "有");
                        startActivity(intent_);
                    }
                }
            });
        }
        // Internal bundles also show the surplus or overspend amount.
        if (isUser.equals("2")) {
            TextView jycz = (TextView) findViewById(R.id.jycz);
            jycz.setVisibility(View.VISIBLE);
            jycz.setText("结余、超支金额:" + DJ_BX_XMB.getBX_MoneyCZ());
        }
    }

    private void setData_bx() {
        // Fills up to four grid rows and sums the cost columns over every row. The sums include
        // rows beyond the fourth, which are not shown.
        if (list_detail.size() > 0) {
            float fjf = 0.0f;
            float hc = 0.0f;
            float qc = 0.0f;
            float zc = 0.0f;
            float cf = 0.0f;
            float qt = 0.0f;
            float hj = 0.0f;
            for (int i = 0; i < list_detail.size(); i++) {
                // Row i goes to one list: 0 to list_two, 1 to list_three, 2 to list_four, 3 to
                // list_five. Cells 0 to 13 take the fields in this fixed order, and any further
                // cells are left alone.
                if (i == 0) {
                    for (int j = 0; j < list_two.size(); j++) {
                        if (j == 0) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getCF_Yue());
                        } else if (j == 1) {
                            list_two.get(j).setText(list_detail.get(i).getCF_Ri());
                        } else if (j == 2) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getCF_Di());
                        } else if (j == 3) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getDD_Yue());
                        } else if (j == 4) {
                            list_two.get(j).setText(list_detail.get(i).getDD_Ri());
                        } else if (j == 5) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getDD_Di());
                        } else if (j == 6) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_FeiJi());
                        } else if (j == 7) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_HuoChe());
                        } else if (j == 8) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_QiChe());
                        } else if (j == 9) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_ZhuShu());
                        } else if (j == 10) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_CanFei());
                        } else if (j == 11) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_QiTa());
                        } else if (j == 12) {
                            list_two.get(j).setText(list_detail.get(i).getBz());
                        } else if (j == 13) {
                            list_two.get(j).setText(
                                    list_detail.get(i).getMoney_HeJi());
                        }
                    }
                } else if (i == 1) {
                    for (int j = 0; j < list_three.size(); j++) {
                        if (j == 0) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getCF_Yue());
                        } else if (j == 1) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getCF_Ri());
                        } else if (j == 2) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getCF_Di());
                        } else if (j == 3) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getDD_Yue());
                        } else if (j == 4) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getDD_Ri());
                        } else if (j == 5) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getDD_Di());
                        } else if (j == 6) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_FeiJi());
                        } else if (j == 7) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_HuoChe());
                        } else if (j == 8) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_QiChe());
                        } else if (j == 9) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_ZhuShu());
                        } else if (j == 10) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_CanFei());
                        } else if (j == 11) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_QiTa());
                        } else if (j == 12) {
                            list_three.get(j).setText(list_detail.get(i).getBz());
                        } else if (j == 13) {
                            list_three.get(j).setText(
                                    list_detail.get(i).getMoney_HeJi());
                        }
                    }
                } else if (i == 2) {
                    for (int j = 0; j < list_four.size(); j++) {
                        if (j == 0) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getCF_Yue());
                        } else if (j == 1) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getCF_Ri());
                        } else if (j == 2) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getCF_Di());
                        } else if (j == 3) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getDD_Yue());
                        } else if (j == 4) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getDD_Ri());
                        } else if (j == 5) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getDD_Di());
                        } else if (j == 6) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_FeiJi());
                        } else if (j == 7) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_HuoChe());
                        } else if (j == 8) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_QiChe());
                        } else if (j == 9) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_ZhuShu());
                        } else if (j == 10) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_CanFei());
                        } else if (j == 11) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_QiTa());
                        } else if (j == 12) {
                            list_four.get(j).setText(list_detail.get(i).getBz());
                        } else if (j == 13) {
                            list_four.get(j).setText(
                                    list_detail.get(i).getMoney_HeJi());
                        }
                    }
                } else if (i == 3) {
                    for (int j = 0; j < list_five.size(); j++) {
                        if (j == 0) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getCF_Yue());
                        } else if (j == 1) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getCF_Ri());
                        } else if (j == 2) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getCF_Di());
                        } else if (j == 3) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getDD_Yue());
                        } else if (j == 4) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getDD_Ri());
                        } else if (j == 5) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getDD_Di());
                        } else if (j == 6) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_FeiJi());
                        } else if (j == 7) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_HuoChe());
                        } else if (j == 8) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_QiChe());
                        } else if (j == 9) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_ZhuShu());
                        } else if (j == 10) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_CanFei());
                        } else if (j == 11) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_QiTa());
                        } else if (j == 12) {
                            list_five.get(j).setText(list_detail.get(i).getBz());
                        } else if (j == 13) {
                            list_five.get(j).setText(
                                    list_detail.get(i).getMoney_HeJi());
                        }
                    }
                }
                // Non-empty amounts must parse as numbers, because Float.valueOf throws on
                // anything else. Blank values were already mapped to empty strings and are
                // skipped.
                if (!list_detail.get(i).getMoney_FeiJi().equals("")) {
                    fjf = fjf
                            + Float.valueOf(list_detail.get(i).getMoney_FeiJi());
                }
                if (!list_detail.get(i).getMoney_HuoChe().equals("")) {
                    hc = hc
                            + Float.valueOf(list_detail.get(i).getMoney_HuoChe());
                }
                if (!list_detail.get(i).getMoney_QiChe().equals("")) {
                    qc = qc
                            + Float.valueOf(list_detail.get(i).getMoney_QiChe());
                }
                if (!list_detail.get(i).getMoney_ZhuShu().equals("")) {
                    zc = zc
                            + Float.valueOf(list_detail.get(i).getMoney_ZhuShu());
                }
                if (!list_detail.get(i).getMoney_CanFei().equals("")) {
                    cf = cf
                            + Float.valueOf(list_detail.get(i).getMoney_CanFei());
                }
                if (!list_detail.get(i).getMoney_QiTa().equals("")) {
                    qt = qt
                            + Float.valueOf(list_detail.get(i).getMoney_QiTa());
                }
                if (!list_detail.get(i).getMoney_HeJi().equals("")) {
                    hj = hj
                            + Float.valueOf(list_detail.get(i).getMoney_HeJi());
                }
            }
            TextView fj_heji = (TextView) findViewById(R.id.fj_heji);
            TextView HC_heji = (TextView) findViewById(R.id.HC_heji);
            TextView qc_heji = (TextView) findViewById(R.id.qc_heji);
            TextView zs_heji = (TextView) findViewById(R.id.zs_heji);
            TextView cf_heji = (TextView) findViewById(R.id.cf_heji);
            TextView je_heji = (TextView) findViewById(R.id.je_heji);
            TextView view = (TextView) findViewById(R.id.bz_heji);
            TextView hj_heji = (TextView) findViewById(R.id.hj_heji);
            // A total is written only when it is non-zero, using float text. For example, rows
            // with 1200.00 and 350.50 for air give 1550.5. An all-empty column keeps its layout
            // text.
            if (fjf != 0.0) {
                fj_heji.setText(fjf + "");
            }
            if (hc != 0.0) {
                HC_heji.setText(hc + "");
            }
            if (qc != 0.0) {
                qc_heji.setText(qc + "");
            }
            if (zc != 0.0) {
                zs_heji.setText(zc + "");
            }
            if (cf != 0.0) {
                cf_heji.setText(cf + "");
            }
            if (qt != 0.0) {
                // The other-costs total goes to je_heji. bz_heji is looked up but not written.
                je_heji.setText(qt + "");
            }
            if (hj != 0.0) {
                hj_heji.setText(hj + "");
            }
        }
    }

    private void isChecked() {
        // Checks the box matching the pay type: online bank, cash, loan offset or electronic bill.
        // With no match, all boxes stay as they are.
        if (DJ_BX_XMB.getPayType().equals("网银")) {
            fkfs_wy.setChecked(true);
        } else if (DJ_BX_XMB.getPayType().equals("现金")) {
            fkfs_xj.setChecked(true);
        } else if (DJ_BX_XMB.getPayType().equals("冲借款")) {
            fkfs_cjk.setChecked(true);
        } else if (DJ_BX_XMB.getPayType().equals("电票")) {
            fkfs_dp_.setChecked(true);
        }
    }

    private void getLC_Data() {
        // Loads the approval flow records for the bundle. It draws each present form's signatures
        // and decides whether the current user approves last.
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> sub) {
                        try {
                            String namespace = "http://tempuri.org/";// 定义命名空间
                            String endPoint = Path.get_oaPath();
                            String methodName = "Get_V_DanJu_LiuCheng";
                            String soapAction = "http://tempuri.org/Get_V_DanJu_LiuCheng";
                            SoapObject request = new SoapObject(namespace,
                                    methodName);

                            // information.getID() comes from setData, so this must start after
                            // ShuaXin's onNext has parsed the bundle.
                            request.addProperty("djID", information.getID());
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(request);

                            HttpTransportSE ht = new HttpTransportSE(endPoint,
                                    10000);
                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                sub.onError(new Exception("error"));
                            }
                            SoapObject soap;
                            Log.e("warn",
                                    envelope.getResponse()
                                            + "envelope.getResponse()");
                            if (envelope.getResponse() != null) {
                                if (envelope.getResponse().toString()
                                        .equals("anyType{}")) {
                                    sub.onError(new Exception("error"));
                                } else {
                                    // The whole response body is passed on, not getResponse().
                                    // onNext therefore reads the Get_V_DanJu_LiuChengResult
                                    // property itself.
                                    soap = (SoapObject) envelope.bodyIn;
                                    sub.onNext(soap);
                                    sub.onCompleted();
                                }
                            } else {
                                sub.onError(new Exception("error"));
                            }

                        } catch (Exception e) {
                            sub.onError(new Exception("error"));
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed flow load still dismisses ShuaXin's dialog, but signatures and
                        // last-approver checks are skipped.
                        cancelPD();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("Get_V_DanJu_LiuChengResult");
                        int propertyCount1 = get_info_listResult
                                .getPropertyCount();
                        // Each record is parsed and then passed to getQianMing, which keeps one
                        // signature per signer and note pair. isEQ is always passed as false.
                        for (int i = 0; i < propertyCount1; i++) {
                            boolean isEQ = false;
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            setData_bxPhoto(soap2, lb);
                            getQianMing(list_photo, lb, i, propertyCount1,
                                    isEQ);
                        }
                        // Each present form's signatures are drawn through a code string that
                        // dj_class understands. Forms absent from the bundle get no call.
                        if (DJ_BX_XMB != null) {
                            setPhoto(list_photo, "1");// 设置报销签名
                        }
                        if (DJ_FK_XMB != null) {
                            setPhoto(list_photo, "2");// 设置付款签名
                        }
                        if (DJ_JK != null) {
                            setPhoto(list_photo, "3");// 设置借款签名
                        }
                        if (DJ_BX_XMB0 != null) {
                            setPhoto(list_photo, "11");// 设置报销签名
                        }
                        if (DJ_CJK_XMB != null) {
                            setPhoto(list_photo, "22");// 设置冲借款签名
                        }
                        if (DJ_FK != null) {
                            setPhoto(list_photo, "33");// 设置付款签名
                        }
                        if (DJ_TE != null) {
                            setPhoto(list_photo, "44");// 设置特快专递签名
                        }
                        if (DJ_HKD != null) {
                            setPhoto(list_photo, "55");// 设置回款单签名
                        }
                        if (DJ_GZFKD != null) {
                            setPhoto(list_photo, "66");// 设置工资放款单签名
                        }
                        // 当前登录职务与待审核职务相同且为指定职务时，标记为最后一级审核
                        if (information.getSH_CurZW().equals(
                                person.getZhiWu())
                                && information.getSH_CurZW().equals(
                                "fb152acf-0549-42a5-b18c-034d99cfe1b2")) {
                            isLast = true;
                            // Payment-type boxes become editable only while the bundle is neither
                            // completed ("审批完成") nor rejected ("审批不通过").
                            if (!information.getSH_State().equals("审批完成")
                                    && !information.getSH_State().equals(
                                    "审批不通过")) {
                                DJ_JKCheck();
                                DJ_BX_XMBCheck();// 判断报销金额
                                DJ_FK_XMBCheck();// 判断付款金额
                                DJ_BX_XMB0Check();// 判断报销金额
                                DJ_CJK_XMBCheck();// 判断冲借款金额
                                DJ_FKCheck();// 判断付款金额
                                DJ_TECheck();// 判断特快专递
                                DJ_HKDCheck();// 判断回款单
                                dj_GZFKDCheck();// 判断工资放款单
                            }
                        }

                        // The dialog is dismissed only after the signatures are drawn.
                        // powerVisable runs again because isVisable and the titles may need
                        // reapplying.
                        cancelPD();
                        powerVisable();
                    }
                });
    }

    private void setDJ_FK_XMB(SoapObject soap2, ListBean lb, String sb) {
        // sb picks the section. "付款单" sends the form to the DJ_FK views, and "" sends it to the
        // DJ_FK_XMB views. Other labels parse the data but fill no section.
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("FK_Date").toString().equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(soap2.getProperty("FK_Date").toString());
        }

        if (soap2.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(soap2.getProperty("FK_Money").toString());
        }
        if (soap2.getProperty("FK_MoneyYF").toString().equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(soap2.getProperty("FK_MoneyYF").toString());
        }
        if (soap2.getProperty("FK_MoneyUp").toString().equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(soap2.getProperty("FK_MoneyUp").toString());
        }
        if (soap2.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(soap2.getProperty("FK_Content").toString());
        }
        if (soap2.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if (soap2.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");

        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");

        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }

        if (soap2.getProperty("FK_User").toString().equals("anyType{}")) {
            lb.setFK_User("");

        } else {
            lb.setFK_User(soap2.getProperty("FK_User").toString());
        }

        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");

        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");

        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");

        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");

        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");

        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");

        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if (soap2.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBXD_ID("");

        } else {
            lb.setBXD_ID(soap2.getProperty("BXD_ID").toString());
        }
        if (soap2.getProperty("JKD_ID").toString().equals("anyType{}")) {
            lb.setJKD_ID("");

        } else {
            lb.setJKD_ID(soap2.getProperty("JKD_ID").toString());
        }

        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));
        lb.setDJ_TypeName("付款单");
        // 审核编号为209-214时标记为现场审核
        if (lb.getSH_BH() != null) {
            if (lb.getSH_BH().equals("209") || lb.getSH_BH().equals("210") || lb.getSH_BH().equals("211") ||
                    lb.getSH_BH().equals("212") || lb.getSH_BH().equals("213") || lb.getSH_BH().equals("214")) {
                isCXSh = true;
            }
        }
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        // The empty-text test picks the visibility. sb picks the button: JTFK_CKShuoMing for
        // "付款单", FKD_CKShuoMing for "".
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            if (sb.equals("付款单")) {
                JTFK_CKShuoMing.setVisibility(View.GONE);
            } else if (sb.equals("")) {
                FKD_CKShuoMing.setVisibility(View.GONE);
            }
        } else {
            if (sb.equals("付款单")) {
                JTFK_CKShuoMing.setVisibility(View.VISIBLE);
            } else if (sb.equals("")) {
                FKD_CKShuoMing.setVisibility(View.VISIBLE);
            }
        }


        if (soap2.toString().contains("listDetail")) {
            if (!soap2.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap3 = (SoapObject) soap2.getProperty("listDetail");
                for (int i = 0; i < soap3.getPropertyCount(); i++) {
                    SoapObject soap4 = (SoapObject) soap3
                            .getProperty(i);
                    ListBean lb1 = new ListBean();
                    // Rows go to list_detail_fk0 or list_detail_fk according to sb.
                    setlistDetail__fkd(soap4, lb1, sb);
                }

            }
        }
        if (soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                isVisable = true;
                // The empty label sends detail content to FKDXQ_include. Any other label sends it
                // to JTFKDXQ_include.
                if (sb.equals("")) {
                    initCLVBXD(soap4, "付款单", FKDXQ_include);
                } else {
                    initCLVBXD(soap4, "示例公司付款单", JTFKDXQ_include);
                }

            }
        }
        if (soap2.toString().contains("FileList")) {
            if (!soap2.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("FileList");
                getFileList(soap4, lb);

            }
        }
        // Fills the header and pay-type boxes before the grid, and reads DJ_FK or DJ_FK_XMB, which
        // setData assigned before calling.
        setINIT_fkd(sb, lb);
        // The grid is filled only when rows exist for that section. A form without rows keeps only
        // its header and total fields blank.
        if (sb.equals("付款单")) {
            if (list_detail_fk0.size() > 0) {
                setMoneyContent(sb);
            }
        } else {
            if (sb.equals("")) {
                if (list_detail_fk.size() > 0) {
                    setMoneyContent("");
                }
            }
        }


        // Each section has its own file button, shown only when FileList produced entries.
        if (sb.equals("付款单")) {
            if (lb.getList_File() != null && lb.getList_File().size() > 0) {
                Button JTFK_CKFile = (Button) findViewById(R.id.JTFK_CKFile);
                JTFK_CKFile.setVisibility(View.VISIBLE);
                inStartFile(lb, JTFK_CKFile);
            }
        } else {
            if (sb.equals("")) {
                if (lb.getList_File() != null && lb.getList_File().size() > 0) {
                    Button FKD_CKFile = (Button) findViewById(R.id.FKD_CKFile);
                    FKD_CKFile.setVisibility(View.VISIBLE);
                    inStartFile(lb, FKD_CKFile);
                }
            }
        }

    }

    private void setlistDetail__fkd(SoapObject soap2, ListBean lb, String sb) {
        // Copies one payment row. sb routes it to list_detail_fk0 for "付款单" or to list_detail_fk
        // for "". Any other label drops it.
        if (soap2.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");

        } else {
            lb.setID(soap2.getProperty("ID").toString());
        }
        if (soap2.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");

        } else {
            lb.setFK_ID(soap2.getProperty("FK_ID").toString());
        }
        if (soap2.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");

        } else {
            lb.setFK_Content(soap2.getProperty("FK_Content").toString());
        }
        if (soap2.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");

        } else {
            lb.setFK_Money(soap2.getProperty("FK_Money").toString());
        }
        if (soap2.getProperty("BXD_DetailID").toString().equals("anyType{}")) {
            lb.setBXD_DetailID("");

        } else {
            lb.setBXD_DetailID(soap2.getProperty("BXD_DetailID").toString());
        }
        if (sb.equals("付款单")) {
            list_detail_fk0.add(lb);
        } else {
            if (sb.equals("")) {
                list_detail_fk.add(lb);
            }
        }

    }

    private void setINIT_fkd(String sb, ListBean lb) {
        // Fills the DJ_FK header. The view-loan button is hidden when JKD_ID is empty, and it
        // keeps its layout state otherwise, with @OnClick handling taps.
        if (sb.equals("付款单")) {
            TextView title = findViewById(R.id.FK_COMPANY);
            if (lb.getDJ_Name() != null) {
                if (!lb.getDJ_Name().equals("")) {
                    title.setText(lb.getDJ_Name());

                }
            }
            TextView FKD_HM = (TextView) findViewById(R.id.FKD_HM2);
            TextView FKD_ZH = (TextView) findViewById(R.id.FKD_ZH2);
            TextView FKD_KHH = (TextView) findViewById(R.id.FKD_KHH2);
            TextView FK_BZCONTENT = (TextView) findViewById(R.id.FK_BZCONTENT2);

            FKD_HM.setText("户名:" + DJ_FK.getPayName());
            FKD_ZH.setText("账号:" + DJ_FK.getPayCount());
            FKD_KHH.setText("开户行:" + DJ_FK.getPayBank());
            FK_BZCONTENT.setText(DJ_FK.getFK_Content());
            TextView FK_department = findViewById(R.id.FK_department2);
            FK_department.setText("部门:" + ITEM.getDepartName());
            TextView FK_sb_time = findViewById(R.id.FK_sb_time2);
            FK_sb_time.setText(DJ_FK.getFK_Date());
            TextView FK_BianHao = findViewById(R.id.FK_BianHao2);
            FK_BianHao.setText(DJ_FK.getBH());
            Button JTFK_CK0 = findViewById(R.id.JTFK_CK0);
            JTFK_CK0.setText("查看借款单");
            if (DJ_FK.getJKD_ID().equals("")) {
                JTFK_CK0.setVisibility(View.GONE);
            }
        } else {
            if (sb.equals("")) {
                // For "", fills the DJ_FK_XMB header into the unsuffixed views, including the
                // shortened department name.
                TextView title = findViewById(R.id.qp_fkd_title);
                if (lb.getDJ_Name() != null) {
                    if (!lb.getDJ_Name().equals("")) {
                        title.setText(lb.getDJ_Name());

                    }
                }
                TextView FKD_HM = (TextView) findViewById(R.id.FKD_HM);
                TextView FKD_ZH = (TextView) findViewById(R.id.FKD_ZH);
                TextView FKD_KHH = (TextView) findViewById(R.id.FKD_KHH);
                TextView FK_BZCONTENT = (TextView) findViewById(R.id.FK_BZCONTENT);
                FKD_HM.setText("户名:" + DJ_FK_XMB.getPayName());
                FKD_ZH.setText("账号:" + DJ_FK_XMB.getPayCount());
                FKD_KHH.setText("开户行:" + DJ_FK_XMB.getPayBank());
                FK_BZCONTENT.setText(DJ_FK_XMB.getFK_Content());
                TextView FK_department = findViewById(R.id.FK_department);
                FK_department.setText("部门:" + ITEM.getDepartName());
                TextView bumen_skr1 = findViewById(R.id.bumen_skr1);
                setDepartment(bumen_skr1);
                TextView FK_sb_time = findViewById(R.id.FK_sb_time);
                FK_sb_time.setText(DJ_FK_XMB.getFK_Date());
                TextView FK_BianHao = findViewById(R.id.FK_BianHao);
                FK_BianHao.setText(DJ_FK_XMB.getBH());
                // Without a linked BXD_ID, internal bundles hide this form's write-off view and
                // chart buttons. External bundles keep them.
                if (DJ_FK_XMB.getBXD_ID().equals("")) {
                    if (isUser.equals("2")) {
                        CKHX_tv.setVisibility(View.GONE);
                        XM_HXTable1.setVisibility(View.GONE);
                    }
                }

            }
        }
        // Checks the pay-type box for whichever label was filled above.
        isChecked1(sb);
    }

    // 显示相应的付款方式
    private void isChecked1(String sb) {
        // 冲借款
        if (sb.equals("冲借款报销单")) {
            if (DJ_CJK_XMB.getPayType().equals("网银")) {
                FK_fs_WY1.setChecked(true);
            } else if (DJ_CJK_XMB.getPayType().equals("现金")) {
                FKD_XJ1.setChecked(true);
            } else if (DJ_CJK_XMB.getPayType().equals("支票")) {
                FK_fs_ZP1.setChecked(true);
            } else if (DJ_CJK_XMB.getPayType().equals("电票")) {
                FK_fs_dp1.setChecked(true);
            } else {
                FK_fs_WY1.setChecked(false);
                FKD_XJ1.setChecked(false);
                FK_fs_ZP1.setChecked(false);
                FK_fs_dp1.setChecked(false);
            }
        } else if (sb.equals("付款单")) {
            if (DJ_FK.getPayType().equals("网银")) {
                FK_fs_WY2.setChecked(true);
            } else if (DJ_FK.getPayType().equals("现金")) {
                FKD_XJ2.setChecked(true);
            } else if (DJ_FK.getPayType().equals("支票")) {
                FK_fs_ZP2.setChecked(true);
            } else if (DJ_FK.getPayType().equals("电票")) {
                FK_fs_dp2.setChecked(true);
            } else {
                FK_fs_WY2.setChecked(false);
                FKD_XJ2.setChecked(false);
                FK_fs_ZP2.setChecked(false);
                FK_fs_dp2.setChecked(false);
            }
        } else if (sb.equals("还款单(外部项目)")) {
            // The repayment branch has no electronic-bill option, matching the three boxes that
            // HKDViewinit binds.
            if (DJ_HKD.getPayType().equals("网银")) {
                HKD_fs_WY2.setChecked(true);
            } else if (DJ_HKD.getPayType().equals("现金")) {
                HKD_fs_XJ2.setChecked(true);
            } else if (DJ_HKD.getPayType().equals("支票")) {
                HKD_fs_ZP2.setChecked(true);
            } else {
                HKD_fs_WY2.setChecked(false);
                HKD_fs_XJ2.setChecked(false);
                HKD_fs_ZP2.setChecked(false);
            }
        } else {
            if (sb.equals("")) {
                if (DJ_FK_XMB.getPayType().equals("网银")) {
                    FK_fs_WY.setChecked(true);
                } else if (DJ_FK_XMB.getPayType().equals("现金")) {
                    FKD_XJ.setChecked(true);
                } else if (DJ_FK_XMB.getPayType().equals("支票")) {
                    FK_fs_ZP.setChecked(true);
                } else if (DJ_FK_XMB.getPayType().equals("电票")) {
                    FK_fs_dp.setChecked(true);
                } else {
                    FK_fs_WY.setChecked(false);
                    FKD_XJ.setChecked(false);
                    FK_fs_ZP.setChecked(false);
                    FK_fs_dp.setChecked(false);
                }
            }

        }
    }

    private void setMoneyContent(String sb) {
        // Each label selects one form's four text fields, bean, row list and cell buffers, and
        // passes them to getListDetal1. An unknown label does nothing.
        if (sb.equals("示例公司报销单")) {
            EditText Two_OneL = (EditText) findViewById(R.id.Two_OneL0);
            EditText three_one = (EditText) findViewById(R.id.three_one0);
            EditText fourH_One = (EditText) findViewById(R.id.fourH_One0);
            EditText fiveH_One = (EditText) findViewById(R.id.fiveH_One0);
            getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_BX_XMB0, list_detail_BX,
                    list_two_0, list_three_0, list_four_0, list_five_0, "示例公司报销单");
        } else if (sb.equals("冲借款报销单")) {
            EditText Two_OneL = (EditText) findViewById(R.id.Two_OneL1);
            EditText three_one = (EditText) findViewById(R.id.three_one1);
            EditText fourH_One = (EditText) findViewById(R.id.fourH_One1);
            EditText fiveH_One = (EditText) findViewById(R.id.fiveH_One1);
            getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_CJK_XMB, list_detail_CJK,
                    list_two_1, list_three_1, list_four_1, list_five_1, "冲借款报销单");
        } else if (sb.equals("付款单")) {
            EditText Two_OneL = (EditText) findViewById(R.id.Two_OneL2);
            EditText three_one = (EditText) findViewById(R.id.three_one2);
            EditText fourH_One = (EditText) findViewById(R.id.fourH_One2);
            EditText fiveH_One = (EditText) findViewById(R.id.fiveH_One2);
            getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_FK, list_detail_fk0,
                    list_two_2, list_three_2, list_four_2, list_five_2, "付款单");
            Log.e("warn", "1732");
        } else {
            if (sb.equals("")) {
                EditText Two_OneL = (EditText) findViewById(R.id.Two_OneL);
                EditText three_one = (EditText) findViewById(R.id.three_one);
                EditText fourH_One = (EditText) findViewById(R.id.fourH_One);
                EditText fiveH_One = (EditText) findViewById(R.id.fiveH_One);
                getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_FK_XMB, list_detail_fk,
                        list_two_, list_three_, list_four_, list_five_, "");
            }

        }

    }


    private void setDJ_JK(SoapObject soap2, ListBean lb) {

        Log.e("warn", soap2.toString());
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")) {

            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")) {

            lb.setJK_Date("");
        } else {
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")) {

            lb.setJK_Money("");
        } else {
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")) {

            lb.setJK_MoneyUp("");
        } else {
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")) {

            lb.setJK_Content("");
        } else {
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }

        if (soap2.getProperty("PayType").toString().equals("anyType{}")) {

            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }

        if (soap2.getProperty("PayName").toString().equals("anyType{}")) {

            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }

        if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {

            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {

            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }


        if (soap2.getProperty("JK_User").toString().equals("anyType{}")) {

            lb.setJK_User("");
        } else {
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }

        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {

            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {

            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());


        }

        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {

            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }

        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {

            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {

            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }

        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {

            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }

        if (soap2.getProperty("JK_MoneyShengYu").toString().equals("anyType{}")) {

            lb.setJK_MoneyShengYu("");
        } else {
            lb.setJK_MoneyShengYu(soap2.getProperty("JK_MoneyShengYu").toString());
        }
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(Ins(soap2.getProperty("ShuoMing")));


        // Stored raw, so getHXType gets this loan form's value if no form parsed later overwrites
        // it.
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            JKD_CKShuoMing.setVisibility(View.GONE);
        } else JKD_CKShuoMing.setVisibility(View.VISIBLE);

        if (lb.getSH_BH() != null && (lb.getSH_BH().equals("209") || lb.getSH_BH().equals("210") || lb.getSH_BH().equals("211") || lb.getSH_BH().equals("212") || lb.getSH_BH().equals("213") || lb.getSH_BH().equals("214"))) {
            isCXSh = true;
        }

        // Detail content goes into JKDXQ_include, bound only for isUser "2".
        if (soap2.toString().contains("XiangXiInfo") && !soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
            SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
            initCLVBXD(soap4, "借款单", JKDXQ_include);
            isVisable = true;
        }

        if (soap2.toString().contains("FileList") && !soap2.getProperty("FileList").toString().equals("anyType{}")) {
            SoapObject soap4 = (SoapObject) soap2.getProperty("FileList");
            getFileList(soap4, lb);
        }
        // Shows the loan file button only when FileList produced entries.
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {
            Button JKD_CKFile = (Button) findViewById(R.id.JKD_CKFile);
            JKD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb, JKD_CKFile);
        }

    }

    private void inStartFile(final ListBean lb, Button btn) {
        // The listener is attached only when files exist, so a button left visible without files
        // does nothing on tap. DanJuFileActivity receives the whole bean.
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuFileActivity.class);
                    intent.putExtra("file", lb);
                    startActivity(intent);
                }
            });
        }
    }

    private void setDADA_JK(ListBean lb) {
        // Fills the loan form from DJ_JK, which setData assigned just before calling this, so lb
        // and DJ_JK are the same bean.
        TextView titleView = (TextView) findViewById(R.id.jk_left);
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            titleView.setText(lb.getDJ_Name());
        }


        TextView JKD_department = (TextView) findViewById(R.id.JKD_department);
        JKD_department.setText("部门:" + ITEM.getDepartName());

        TextView bumen_jkr = (TextView) findViewById(R.id.bumen_jkr);
        setDepartment(bumen_jkr);

        TextView JKD_sb_time = (TextView) findViewById(R.id.JKD_sb_time);
        JKD_sb_time.setText(DJ_JK.getJK_Date());


        TextView JKD_BianHao = (TextView) findViewById(R.id.JKD_BianHao);
        JKD_BianHao.setText(DJ_JK.getBH());


        TextView JKD_JinEDaXie = (TextView) findViewById(R.id.JKD_JinEDaXie);
        JKD_JinEDaXie.setText("金额(大写) " + DJ_JK.getJK_MoneyUp());


        EditText JKD_reason1 = (EditText) findViewById(R.id.JKD_reason1);
        JKD_reason1.setText(DJ_JK.getJK_Content());

        EditText JKD_JINE = (EditText) findViewById(R.id.JKD_JINE);
        JKD_JINE.setText(DJ_JK.getJK_Money());

        EditText JKD_Hm1 = (EditText) findViewById(R.id.JKD_Hm1);
        JKD_Hm1.setText(DJ_JK.getPayName());

        EditText JKD_ZH1 = (EditText) findViewById(R.id.JKD_ZH1);
        JKD_ZH1.setText(DJ_JK.getPayCount());

        EditText JKD_KHH1 = (EditText) findViewById(R.id.JKD_KHH1);
        JKD_KHH1.setText(DJ_JK.getPayBank());

        // Checks the pay-type box last. DJ_JKCheck may later make those boxes editable.
        init_JK();
    }

    private void init_JK() {
        // Checks the box matching the stored pay type. With no match, nothing is checked, because
        // there is no clearing branch.
        if (DJ_JK.getPayType().equals("网银")) {
            JKD_WY.setChecked(true);
        } else if (DJ_JK.getPayType().equals("支票")) {
            JKD_ZP.setChecked(true);
        } else if (DJ_JK.getPayType().equals("现金")) {
            JKD_XJ.setChecked(true);
        } else if (DJ_JK.getPayType().equals("电票")) {
            JKD_DPCheck.setChecked(true);
        }

    }

    private void init_TE() {
        // Only online bank, cheque and cash are recognized. Any other value leaves all three boxes
        // unchecked.
        if (DJ_TE.getPayType().equals("网银")) {
            TED_WY.setChecked(true);
        } else if (DJ_TE.getPayType().equals("支票")) {
            TED_ZP.setChecked(true);
        } else if (DJ_TE.getPayType().equals("现金")) {
            TED_XJ.setChecked(true);
        }

    }

    /**
     * 传递单据数据
     */
    private void getListDetal(TextView Two_OneL, TextView three_one,
                              TextView fourH_One, TextView fiveH_One,
                              ListBean DJ_CJK_XMB, List<ListBean> list_detail_fk,
                              List<TextView> list_two_, List<TextView> list_three_,
                              List<TextView> list_four_, List<TextView> list_five_, String sb) {
        // The uppercase total text comes from the field that matches the label: BX, CJK, or FK for
        // any other label.
        if (sb.equals("祺鹏集团报销单")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getBX_MoneyUp());
        } else if (sb.equals("冲借款报销单")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getCJK_MoneyUp());
        } else {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getFK_MoneyUp());
        }

        for (int j = 0; j < list_detail_fk.size(); j++) {
            String money;
            if (sb.equals("祺鹏集团报销单")) {
                money = list_detail_fk.get(j).getBX_Money();
            } else if (sb.equals("冲借款报销单")) {
                money = list_detail_fk.get(j).getCJK_Money();
            } else {
                money = list_detail_fk.get(j).getFK_Money();
            }
            // Removes the decimal point and splits the amount into one character per cell, with ￥
            // first. For example, 1234.56 becomes ￥ 1 2 3 4 5 6, seven cells.
            money = money.replaceAll("\\.", "");
            String[] arr = new String[money.length() + 1];
            arr[0] = "￥";
            for (int i = 0; i < money.length(); i++) {
                if (i != money.length() - 1) {
                    arr[i + 1] = money.substring(i, i + 1);
                } else {
                    arr[i + 1] = money.substring(i);
                }
            }
            if (j == 0) {
                if (sb.equals("祺鹏集团报销单")) {
                    Two_OneL.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    Two_OneL.setText(list_detail_fk.get(j).getCJK_Content());
                } else {
                    Two_OneL.setText(list_detail_fk.get(j).getFK_Content());
                }

                for (int i = 0; i < arr.length; i++) {
                    // Writes right-aligned: the last character lands in the last cell of the row
                    // list. The list needs at least as many cells as characters.
                    list_two_.get(list_two_.size() - arr.length + i).setText(arr[i]);
                }
            } else if (j == 1) {
                if (sb.equals("祺鹏集团报销单")) {
                    three_one.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    three_one.setText(list_detail_fk.get(j).getCJK_Content());
                } else {
                    three_one.setText(list_detail_fk.get(j).getFK_Content());
                }
                for (int i = 0; i < arr.length; i++) {
                    list_three_.get(list_three_.size() - arr.length + i).setText(arr[i]);
                }
            } else if (j == 2) {
                if (sb.equals("祺鹏集团报销单")) {
                    fourH_One.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    fourH_One.setText(list_detail_fk.get(j).getCJK_Content());
                } else {
                    fourH_One.setText(list_detail_fk.get(j).getFK_Content());
                }
                for (int i = 0; i < arr.length; i++) {
                    list_four_.get(list_four_.size() - arr.length + i).setText(arr[i]);
                }
            }
        }
        String money;
        if (sb.equals("祺鹏集团报销单")) {
            money = DJ_CJK_XMB.getBX_Money();
        } else if (sb.equals("冲借款报销单")) {
            money = DJ_CJK_XMB.getCJK_Money();
        } else {
            money = DJ_CJK_XMB.getFK_Money();
        }
        // The total uses the same splitting and goes into the last cells of list_five_.
        money = money.replaceAll("\\.", "");
        String[] arr = new String[money.length() + 1];
        arr[0] = "￥";
        for (int i = 0; i < money.length(); i++) {
            if (i != money.length() - 1) {
                arr[i + 1] = money.substring(i, i + 1);
            } else {
                arr[i + 1] = money.substring(i);
            }
        }

        for (int i = 0; i < arr.length; i++) {
            list_five_.get(list_five_.size() - arr.length + i).setText(arr[i]);
        }

    }


    /**
     * 传递单据数据
     */
    private void getListDetal1(EditText Two_OneL, EditText three_one,
                               EditText fourH_One, EditText fiveH_One,
                               ListBean DJ_CJK_XMB, List<ListBean> list_detail_fk,
                               List<TextView> list_two_, List<TextView> list_three_,
                               List<TextView> list_four_, List<TextView> list_five_, String sb) {
        if (sb.equals("祺鹏集团报销单")) {
            // Like getListDetal, with an extra repayment label whose amounts come from the HK_*
            // fields.
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getBX_MoneyUp());
        } else if (sb.equals("冲借款报销单")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getCJK_MoneyUp());
        } else if (sb.equals("还款单(外部项目)")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getHK_MoneyUp());
        } else {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getFK_MoneyUp());
        }

        for (int j = 0; j < list_detail_fk.size(); j++) {
            String money;
            if (sb.equals("祺鹏集团报销单")) {
                money = list_detail_fk.get(j).getBX_Money();
            } else if (sb.equals("冲借款报销单")) {
                money = list_detail_fk.get(j).getCJK_Money();
            } else if (sb.equals("还款单(外部项目)")) {
                money = list_detail_fk.get(j).getHK_Money();
            } else {
                money = list_detail_fk.get(j).getFK_Money();
                Log.e("warn", "2030");
            }

            // Amounts are assumed to carry two decimals, so the last two cells are the fraction
            // digits. For example, 100.00 becomes ￥ 1 0 0 0 0.
            money = money.replaceAll("\\.", "");
            String[] arr;
            // From 10 digits on, the ￥ cell is left out so the number fits the row. For example,
            // 12345678.90 becomes 1234567890, which is ten cells with no currency sign.
            if (money.length() < 10) {
                arr = new String[money.length() + 1];
                arr[0] = "￥";
                for (int i = 0; i < money.length(); i++) {
                    if (i != money.length() - 1) {
                        arr[i + 1] = money.substring(i, i + 1);
                    } else {
                        arr[i + 1] = money.substring(i);
                    }
                }
            } else {
                arr = new String[money.length()];
                for (int i = 0; i < money.length(); i++) {
                    if (i != money.length() - 1) {
                        arr[i] = money.substring(i, i + 1);
                    } else {
                        arr[i] = money.substring(i);
                    }
                }
            }
            if (j == 0) {
                if (sb.equals("祺鹏集团报销单")) {
                    Two_OneL.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    Two_OneL.setText(list_detail_fk.get(j).getCJK_Content());
                } else if (sb.equals("还款单(外部项目)")) {
                    Two_OneL.setText(list_detail_fk.get(j).getHK_Content());
                } else {
                    Two_OneL.setText(list_detail_fk.get(j).getFK_Content());
                    Log.e("warn", "2055");
                }

                for (int i = 0; i < arr.length; i++) {
                    // Only rows 0, 1 and 2 are shown. Later rows are ignored here, although the
                    // total below still covers them as the server sent it.
                    list_two_.get(list_two_.size() - arr.length + i).setText(arr[i]);
                }
            } else if (j == 1) {
                if (sb.equals("祺鹏集团报销单")) {
                    three_one.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    three_one.setText(list_detail_fk.get(j).getCJK_Content());
                } else if (sb.equals("还款单(外部项目)")) {
                    three_one.setText(list_detail_fk.get(j).getHK_Content());
                } else {
                    three_one.setText(list_detail_fk.get(j).getFK_Content());
                    Log.e("warn", "2070");
                }
                for (int i = 0; i < arr.length; i++) {
                    list_three_.get(list_three_.size() - arr.length + i).setText(arr[i]);
                }
            } else if (j == 2) {
                if (sb.equals("祺鹏集团报销单")) {
                    fourH_One.setText(list_detail_fk.get(j).getBX_Content());
                } else if (sb.equals("冲借款报销单")) {
                    fourH_One.setText(list_detail_fk.get(j).getCJK_Content());
                } else if (sb.equals("还款单(外部项目)")) {
                    fourH_One.setText(list_detail_fk.get(j).getHK_Content());
                } else {

                    fourH_One.setText(list_detail_fk.get(j).getFK_Content());
                    Log.e("warn", "2083");
                }
                for (int i = 0; i < arr.length; i++) {
                    list_four_.get(list_four_.size() - arr.length + i).setText(arr[i]);
                }
            }
        }
        Log.e("warn", "2010");

        String money;
        if (sb.equals("祺鹏集团报销单")) {
            money = DJ_CJK_XMB.getBX_Money();
        } else if (sb.equals("冲借款报销单")) {
            money = DJ_CJK_XMB.getCJK_Money();
        } else if (sb.equals("还款单(外部项目)")) {
            money = DJ_CJK_XMB.getHK_Money();
        } else {
            money = DJ_CJK_XMB.getFK_Money();

        }

        money = money.replaceAll("\\.", "");
        String[] arr;
        if (money.length() < 10) {
            arr = new String[money.length() + 1];
            arr[0] = "￥";
            for (int i = 0; i < money.length(); i++) {
                if (i != money.length() - 1) {
                    arr[i + 1] = money.substring(i, i + 1);
                } else {
                    arr[i + 1] = money.substring(i);
                }
            }
        } else {
            arr = new String[money.length()];
            for (int i = 0; i < money.length(); i++) {
                if (i != money.length() - 1) {
                    arr[i] = money.substring(i, i + 1);
                } else {
                    arr[i] = money.substring(i);
                }
            }
        }

        // arr is always assigned by one of the two branches above, so the total is always written.
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                list_five_.get(list_five_.size() - arr.length + i).setText(arr[i]);
            }
        }
    }

    //日期转时间戳
    public long dateToMillis(String dateTime)  throws ParseException{

        // Parses text in the yyyy-MM-dd HH:mm:ss form in the device's time zone. Any other form
        // throws ParseException to the caller.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime));
        return calendar.getTimeInMillis();
    }


    private void  setData_bxPhoto(SoapObject soap2,ListBean lb){
        // Copies one approval flow record. LC_ID is stored raw, and the other fields map anyType{}
        // to an empty string.
        lb.setLC_ID(soap2.getProperty("LC_ID").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
            lb.setSP_User("");
        } else {
            lb.setSP_User(soap2.getProperty("SP_User").toString());
        }
        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
            lb.setSP_State("");
        } else {
            lb.setSP_State(soap2.getProperty("SP_State").toString());
        }
        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
            lb.setSP_Content("");
        } else {
            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
        }
        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
            lb.setSP_Sign("");
        } else {
            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
        }
        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
            lb.setSP_Time("");
        } else {
            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
        }
        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
            lb.setSP_UserName("");
        } else {
            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
        }
        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
            lb.setSignImgUrl("");
        } else {
            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
        }
        if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
            lb.setSP_BZ("");
        } else {
            lb.setSP_BZ(soap2.getProperty("SP_BZ").toString());
        }

    }
    private void  getQianMing(List<ListBean> list_bx,ListBean lb1,int g ,int propertyCount1,boolean isEQ){
        // Keeps a record only if it is a submission ("提交审批") or a signed approval ("审批通过" with
        // sign "是"), and only if the same signer and note pair is not already kept. For example, A
        // submits, then B approves and signs twice with the same note: the list keeps A and B.
        if(list_bx.size()!=0)
        {
            for(int j=0;j<list_bx.size();j++)
            {
                if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是")))
                        && list_bx.get(j).getSP_User().equals(lb1.getSP_User())
                        && list_bx.get(j).getSP_BZ().equals(lb1.getSP_BZ()))
                {
                    isEQ=true;
                    break;
                }
            }
            if(isEQ==false){
                if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是"))))
                {
                    list_bx.add(lb1);
                }
            }
        }else{
            if((lb1.getSP_State().equals("提交审批")||(lb1.getSP_State().equals("审批通过")&&lb1.getSP_Sign().equals("是"))))
            {
                list_bx.add(lb1);
            }
        }

        // The last record of each response is added to list1 whatever its state. getLast_SP reads
        // that as the latest step.
        if (g ==propertyCount1-1) {
            list1.add(lb1);
        }
    }
    private void setPhoto(List<ListBean> list_bx,String str){

        // Forwards every form's signature list views to dj_class in a fixed argument order. The
        // code string str selects which form's views are filled.
        dj_class.setPhoto(list_bx,str,bxr,FK_bxr,JKD_bxr,
                fkd_bxr0,fkd_bxr1,fkd_bxr2,
                bmsp,FK_bmsp,JKD_bmsp,fkd_bmsp0,fkd_bmsp1,fkd_bmsp2,
                cwsp,FK_cwsp,JKD_cwsp,fkd_cwsp0,fkd_cwsp1,fkd_cwsp2,
                dszsp,FK_dszsp,JKD_dszsp,FK_dszsp0,FK_dszsp1,FK_dszsp2,
                height_tol,information,
                TED_bxr,TED_bmsp,TED_dszsp,TED_cwsp,
                HKD_bxr2,HKD_cwsp2,HKD_dszsp2,HKD_bmsp2,
                GZFK_bxr,GZFK_bmsp,GZFK_cwsp,GZFK_dszsp,ITEM.getDepartName());
    }

    // 审批流程
    private void getLast_SP() {
        //运行在子线程中
            Observable.create(new Observable.OnSubscribe<SoapObject>()
            {
                @Override
                public void call(Subscriber<? super SoapObject>subscriber) {
                    try {
                        // Fetches the position-based approval chain for the bundle's approval
                        // number, with an empty department.
                        String SOAP_ACTION = "http://tempuri.org/ZhiWu_ShenPiLiuCheng_search";
                        String nameSpace = "http://tempuri.org/";
                        String METHOD_NAME = "ZhiWu_ShenPiLiuCheng_search";
                        String endPoint = Path.get_oaPath();
                        SoapObject rpc = new SoapObject(nameSpace, METHOD_NAME);
                        rpc.addProperty("SP_ID", information.getSH_BH());
                        rpc.addProperty("Depart_ID", "");// 部门
                        Log.e("warn",information.getDepartID()+"information.getDepartID()");
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                        envelope.dotNet = true;

                        envelope.setOutputSoapObject(rpc);
                        HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                        ht.debug = true;
                        try {
                            ht.call(SOAP_ACTION, envelope);
                        } catch (Exception e1) {
                            subscriber.onError(new Exception("error"));
                        }

                        Log.e("warn","0.0"+envelope.getResponse());
                        if (envelope.getResponse() != null)
                        {
                            if(envelope.getResponse().toString().equals("anyType{}")) {
                                subscriber.onError(new Exception("error"));
                            }else{
                                // The whole body is passed on, so onNext reads the
                                // ZhiWu_ShenPiLiuCheng_searchResult property itself.
                                SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(soapResult);
                                subscriber.onCompleted();
                            }
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    }catch (Exception e)
                    {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }).subscribeOn(Schedulers.io())//线程规划
                    .observeOn(AndroidSchedulers.mainThread()) //两个线程驱动来连接
                    .subscribe(
                            //观察者调用自定义的监听
                            new Subscriber<SoapObject>(){
                                @Override
                                public void onCompleted()
                                {
                                }
                                @Override
                                public void onError(Throwable e) {

                                    cancelPD();
                                }
                                @Override
                                public void onNext(SoapObject result)
                                {
                                    cancelPD();
                                    result = (SoapObject) result.getProperty("ZhiWu_ShenPiLiuCheng_searchResult");
                                    int  propertyCount1 = result.getPropertyCount();
                                    ListBean lb;
                                    for (int i = 0; i <propertyCount1; i++) {
                                        lb = new ListBean();
                                        SoapObject soap2= (SoapObject) result.getProperty(i);
                                        if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                            lb.setID("");
                                        } else {
                                            lb.setID(soap2.getProperty("ID").toString());
                                        }
                                        if (soap2.getProperty("SP_ID").toString().equals("anyType{}")) {
                                            lb.setSP_ID("");
                                        } else {
                                            lb.setSP_ID(soap2.getProperty("SP_ID").toString());
                                        }
                                        if (soap2.getProperty("SP_Order").toString().equals("anyType{}")) {
                                            lb.setSP_Order("");
                                        } else {
                                            lb.setSP_Order(soap2.getProperty("SP_Order").toString());
                                        }
                                        if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
                                            lb.setOp_time("");
                                        } else {
                                            lb.setOp_time(soap2.getProperty("op_time").toString());
                                        }
                                        if (soap2.getProperty("op_user").toString().equals("anyType{}")) {
                                            lb.setOp_user("");
                                        } else {
                                            lb.setOp_user(soap2.getProperty("op_user").toString());
                                        }
                                        if (soap2.getProperty("LC_Name").toString().equals("anyType{}")) {
                                            lb.setLC_Name("");
                                        } else {
                                            lb.setLC_Name(soap2.getProperty("LC_Name").toString());
                                        }
                                            // Steps are appended to list_last, so its last element
                                            // is the last step received.
                                            list_last.add(lb);
                                    }
                                    if (list_last.size()>0) {
                                        lb=list_last.get(list_last.size()-1);
                                        Log.e("warn",lb.getSP_Order()+lb.getLC_Name()+information.getSH_OrderIndex());
                                        // The user is the last approver when the last chain step
                                        // matches the current order index, and the user's position
                                        // equals both the current one and the hard-coded ID. The
                                        // salary form's boxes are not enabled on this path.
                                        if(lb.getSP_Order().equals(information.getSH_OrderIndex())&& information.getSH_CurZW().equals(person.getZhiWu())&&information.getSH_CurZW().equals("fb152acf-0549-42a5-b18c-034d99cfe1b2")){
                                            isLast=true;
                                            if(!information.getSH_State().equals("审批完成")&&!information.getSH_State().equals("审批不通过")){
                                                DJ_JKCheck();
                                                DJ_BX_XMBCheck();
                                                DJ_FK_XMBCheck();
                                                DJ_BX_XMB0Check();
                                                DJ_CJK_XMBCheck();
                                                DJ_FKCheck();
                                                DJ_TECheck();
                                                DJ_HKDCheck();}
                                        }

                                        // list1.get(0) requires getLC_Data to have added at least
                                        // one record first.
                                        lb=list1.get(0);
                                        if(lb!=null){
                                            Log.e("warn",isLast+"isLast");
                                            Log.e("warn",person.getID()+":"+lb.getSP_User()+lb.getSP_State()+":"+information.getSH_State());
                                            if(isLast==false  &&
                                                    (isCXSh==false &&!lb.getSP_State().equals("审批撤销")&& !information.getSH_State().equals("审批完成"))
                                                    &&(!lb.getSP_State().equals("提交审批"))) {
                                                Log.e("warn",person.getID()+":"+lb.getSP_User()+lb.getSP_State()+":"+information.getSH_State());
                                                if (person.getID().equals(lb.getSP_User())) {
                                                 }
                                            }
                                        }
                                    }
                                    // Reapplies the layout choice and titles once the chain is
                                    // processed.
                                    powerVisable();
                                }
                            }
                    );
    }

	private void DJ_TECheck() {

		// Only a present DJ_TE form gets editable boxes. Their listeners then record the choice in
		// TEtype.
		if (DJ_TE != null) {


			TED_ZP.setClickable(true);
			TED_XJ.setClickable(true);
			TED_WY.setClickable(true);
			TECheckClick();
		}

		
	}

	private void TECheckClick() {

		// Each listener clears the other boxes before setting TEtype. Clearing a checked sibling
		// fires that sibling's listener, which resets TEtype to "", so the value has to be
		// assigned last. Unchecking a box leaves TEtype "".
		TED_ZP.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_XJ.setChecked(false);
                    TED_WY.setChecked(false);

                    TEtype = "支票";
                } else {

                    TEtype = "";
                }

            }
        });

        // Same pattern for cash: clear the others first, then set TEtype to "现金".
        TED_XJ.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_ZP.setChecked(false);
                    TED_WY.setChecked(false);
                    TEtype = "现金";
                } else {
                    TEtype = "";
                }

            }
        });

        // Same pattern for online bank: clear the others first, then set TEtype to "网银".
        TED_WY.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    TED_ZP.setChecked(false);
                    TED_XJ.setChecked(false);
                    TEtype = "网银";

                } else {
                    TEtype = "";
                }

            }
        });

	}

	private void DJ_HKDCheck() {

		// A present repayment form gets editable boxes. The chosen type is stored in HKtype, which
		// JKD_SHtg requires when isLast holds.
		if (DJ_HKD != null) {


			HKD_fs_ZP2.setClickable(true);
			HKD_fs_XJ2.setClickable(true);
			HKD_fs_WY2.setClickable(true);
			HKDCheckClick();
		}

		
	}

	private void HKDCheckClick() {

		// Each listener clears the siblings first, then sets HKtype, because a cleared sibling's
		// listener resets HKtype to "".
		HKD_fs_ZP2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_XJ2.setChecked(false);
                    HKD_fs_WY2.setChecked(false);

                    HKtype = "支票";
                } else {

                    HKtype = "";
                }

            }
        });

        HKD_fs_XJ2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_ZP2.setChecked(false);
                    HKD_fs_WY2.setChecked(false);
                    HKtype = "现金";
                } else {
                    HKtype = "";
                }

            }
        });

        HKD_fs_WY2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    HKD_fs_ZP2.setChecked(false);
                    HKD_fs_XJ2.setChecked(false);
                    HKtype = "网银";

                } else {
                    HKtype = "";
                }

            }
        });

	}

	private void dj_GZFKDCheck() {

		// A present salary form gets four editable boxes. The chosen type goes to GZFKDType, which
		// JKD_SHtg requires when isLast holds.
		if (DJ_GZFKD != null) {


			GZFKD_WY.setClickable(true);
			GZFKD_XJ.setClickable(true);
			GZFKD_dp.setClickable(true);
			GZFKD_ZP.setClickable(true);
			GZFKD_CheckClick();
		}
		

		
	}

	private void GZFKD_CheckClick() {

		// Clears the siblings before assigning GZFKDType, so the reset from a cleared sibling's
		// listener is overwritten.
		GZFKD_WY.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_XJ.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "网银";
                } else {

                    GZFKDType = "";
                }

            }
        });

        GZFKD_XJ.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "现金";
                } else {
                    GZFKDType = "";
                }

            }
        });

        GZFKD_dp.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_XJ.setChecked(false);
                    GZFKD_ZP.setChecked(false);
                    GZFKDType = "电票";
                } else {
                    GZFKDType = "";
                }

            }
        });

        GZFKD_ZP.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    GZFKD_WY.setChecked(false);
                    GZFKD_XJ.setChecked(false);
                    GZFKD_dp.setChecked(false);
                    GZFKDType = "支票";
                } else {
                    GZFKDType = "";
                }

            }
        });

	}
    /*借款*/
    private void DJ_JKCheck() {
        // A box that init_JK pre-checked from server data does not set JKtype, because the
        // listeners are installed afterwards. JKtype stays "" until the approver changes a box.
        if (DJ_JK != null) {
            //付款方式可选，各项互斥单选

             JKD_ZP.setClickable(true);
             JKD_XJ.setClickable(true);
             JKD_WY.setClickable(true);
             JKD_DPCheck.setClickable(true);

            CheckClick();
        }
    }

    private void CheckClick() {
        // The clear-then-assign order keeps the final JKtype correct. Setting an unchecked box to
        // false does not fire its listener.
        JKD_ZP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    JKD_XJ.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKD_DPCheck.setChecked(false);

                    JKtype = "支票";
                } else {
                    JKtype = "";
                }
            }
        });
        JKD_XJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    JKD_ZP.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKD_DPCheck.setChecked(false);
                    JKtype = "现金";
                } else {
                    JKtype = "";
                }
            }
        });
        JKD_WY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    JKD_ZP.setChecked(false);
                    JKD_XJ.setChecked(false);
                    JKD_DPCheck.setChecked(false);
                    JKtype = "网银";
                } else {
                    JKtype = "";
                }
            }
        });
        JKD_DPCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    JKD_ZP.setChecked(false);
                    JKD_XJ.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKtype = "电票";
                } else {
                    JKtype = "";
                }
            }
        });
    }
    /*报销*/
    private void DJ_BX_XMBCheck() {
        // The travel reimbursement boxes were bound in init1, which runs only for this form. The
        // null check on DJ_BX_XMB guards them.
        if (DJ_BX_XMB != null) {
            //付款方式可选，各项互斥单选

                fkfs_wy.setClickable(true);
                fkfs_xj.setClickable(true);
                fkfs_cjk.setClickable(true);
                fkfs_dp_.setClickable(true);
            // Each listener clears the other three boxes first, then sets BXtype, so resets fired
            // by cleared siblings are overwritten.
            fkfs_wy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_xj.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        BXtype = "网银";
                    } else {
                        BXtype = "";
                    }
                }
            });

            fkfs_xj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        BXtype = "现金";
                    } else {
                        BXtype = "";
                    }
                }
            });

            fkfs_cjk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_xj.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        BXtype = "冲借款";
                    } else {
                        BXtype = "";
                    }
                }
            });
            fkfs_dp_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_xj.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        BXtype = "电票";
                    } else {
                        BXtype = "";
                    }
                }
            });
        }
    }
    private void DJ_BX_XMB0Check() {
        // Five mutually exclusive options, payable included. The chosen one is kept in BXtype0.
        if (DJ_BX_XMB0 != null) {
            //付款方式可选，各项互斥单选
            FK_fs_WY0.setClickable(true);
            FKD_XJ0.setClickable(true);
            FK_fs_ZP0.setClickable(true);
            FK_fs_YF0.setClickable(true);
            FK_fs_dp0.setClickable(true);
            FK_fs_WY0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "网银";
                    } else {
                        BXtype0 = "";
                    }
                }
            });

            FKD_XJ0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "现金";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_ZP0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "支票";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_YF0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "应付";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_dp0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        BXtype0 = "电票";
                    } else {
                        BXtype0 = "";
                    }
                }
            });

        }
    }
    private void DJ_CJK_XMBCheck() {
        // The loan-offset boxes become editable and set CJKtype. JKD_SHtg forwards CJKtype without
        // requiring a value.
        if (DJ_CJK_XMB != null) {
            //付款方式可选，各项互斥单选
            FK_fs_WY1.setClickable(true);
            FKD_XJ1.setClickable(true);
            FK_fs_ZP1.setClickable(true);
            FK_fs_dp1.setClickable(true);
            FK_fs_WY1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        CJKtype = "网银";
                    } else {
                        CJKtype = "";
                    }
                }
            });

            FKD_XJ1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        CJKtype = "现金";
                    } else {
                        CJKtype = "";
                    }
                }
            });
            FK_fs_ZP1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FKD_XJ1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        CJKtype = "支票";
                    } else {
                        CJKtype = "";
                    }
                }
            });

            FK_fs_dp1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FKD_XJ1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        CJKtype = "电票";
                    } else {
                        CJKtype = "";
                    }
                }
            });


        }
    }
    /*付款*/
    private void DJ_FKCheck() {
        // The DJ_FK boxes become editable, and the choice is kept in FKtype0. Its cheque box was
        // hidden in setData, so in practice only three options show.
        if (DJ_FK != null) {

            //付款方式可选，各项互斥单选

            FK_fs_WY2.setClickable(true);
            FKD_XJ2.setClickable(true);
            FK_fs_ZP2.setClickable(true);
            FK_fs_dp2.setClickable(true);
            FK_fs_ZP2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        FKtype0 = "支票";
                    } else {
                        FKtype0 = "";
                    }
                }
            });

            FKD_XJ2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        FKtype0 = "现金";
                    } else {
                        FKtype0 = "";
                    }
                }
            });
            FK_fs_WY2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FKD_XJ2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        FKtype0 = "网银";
                    } else {
                        FKtype0 = "";
                    }
                }
            });
            FK_fs_dp2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FKD_XJ2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FKtype0 = "电票";
                    } else {
                        FKtype0 = "";
                    }
                }
            });


        }
    }
    private void DJ_FK_XMBCheck() {
        // The DJ_FK_XMB boxes become editable, and the choice is kept in FKtype.
        if (DJ_FK_XMB != null) {

            //付款方式可选，各项互斥单选
            FK_fs_WY.setClickable(true);
            FKD_XJ.setClickable(true);
            FK_fs_ZP.setClickable(true);
            FK_fs_dp.setClickable(true);
            FK_fs_WY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ.setChecked(false);
                        FK_fs_ZP.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        FKtype = "网银";
                    } else {
                        FKtype = "";
                    }
                }
            });

            FKD_XJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FK_fs_ZP.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        FKtype = "现金";
                    } else {
                        FKtype = "";
                    }
                }
            });
            FK_fs_ZP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FKD_XJ.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        FKtype = "支票";
                    } else {
                        FKtype = "";
                    }
                }
            });

            FK_fs_dp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FKD_XJ.setChecked(false);
                        FK_fs_ZP.setChecked(false);

                        FKtype = "电票";
                    } else {
                        FKtype = "";
                    }
                }
            });


        }
    }

    /**
     * ButterKnife routes taps on these statically laid-out views here. Buttons inside inflated
     * layouts use onclickDJ instead.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JKD_SHtg, R.id.JKD_SHBTG, R.id.DQSPR_BTN, R.id.CKJD_tv,
            R.id.GLDJ_tv, R.id.JKD_CKShuoMing, R.id.BX_CKHX, R.id.XM_HXTable, R.id.CLFBXD_CKShuoMing, R.id.XM_HXTable1,
            R.id.CKHX_tv, R.id.FKD_CKShuoMing, R.id.BXD_CKShuoMing, R.id.CK_tv3, R.id.CJK_CKShuoMing, R.id.dj_dj, R.id.JTFK_CK0,
            R.id.JTFK_CKShuoMing})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_back:

                // Back reports result 1 to the caller only after the read mark succeeded, so the
                // caller can refresh its unread state.
                if (isSZCG.equals("1")) {
                    Intent intent1 = new Intent();
                    setResult(1, intent1);
                }
                finish();
                break;
            case R.id.btn_add_HuaXiao:// 切换单据和说明
                // Flips which half is shown. QieHuan(false) then shows the detail layouts for true
                // and the printed forms for false.
                djorshuoming = djorshuoming == true ? false : true;
                QieHuan(false);
                break;
            case R.id.JKD_SHtg:

                // Approving needs a signature image. Without one, a notice asks the user to have
                // it made.
                if (!person.getSignImgUrl().equals("")) {
                    // The last approver must pick a payment type for each present form, except the
                    // loan-offset form. The first missing choice shows a toast and stops, and no
                    // screen opens.
                    if (isLast) {
                        Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);

                        if (DJ_JK != null) {
                            intent.putExtra("DJ_JK", DJ_JK);
                            if (JKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择借款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("JKtype", JKtype);
                            }
                        }
                        if (DJ_TE != null) {
                            intent.putExtra("DJ_TE", DJ_TE);
                            if (TEtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择提额单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("TEtype", TEtype);
                            }
                        }
                        if (DJ_HKD != null) {
                            intent.putExtra("DJ_HKD", DJ_HKD);
                            intent.putExtra("typeHK", typeHK);
                            if (HKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择还款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("HKtype", HKtype);
                            }
                        }
                        if (DJ_BX_XMB != null) {
                            intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                            if (BXtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择差旅费报销单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("BXtype", BXtype);
                            }
                        }
                        if (DJ_FK_XMB != null) {
                            intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                            if (FKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择付款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("FKtype", FKtype);
                            }
                        }
                        if (DJ_FK != null) {
                            intent.putExtra("DJ_FK", DJ_FK);
                            if (FKtype0.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择示例集团付款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("FKtype0", FKtype0);
                            }
                        }
                        if (DJ_BX_XMB0 != null) {
                            intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                            if (BXtype0.equals("")) {//报销单支付方式
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择报销单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("BXtype0", BXtype0);
                            }
                        }
                        // The loan-offset type is forwarded even when empty, unlike the other
                        // forms.
                        if (DJ_CJK_XMB != null) {
                            intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                            intent.putExtra("CJKtype", CJKtype);
                        }
                        if (DJ_GZFKD != null) {
                            intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                            intent.putExtra("GZFKDType", GZFKDType);
                            if (GZFKDType.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请填写支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // information, person, isLast and isUser always go along. Request code 0
                        // routes the result to onActivityResult, where 1 and 11 close this screen.
                        intent.putExtra("information", information);
                        intent.putExtra("personInformation1", person);
                        intent.putExtra("isLast", isLast);
                        intent.putExtra("isUser", isUser);
                        intent.putExtra("title", "审批意见");
                        intent.putExtra("title1", "000");

                        startActivityForResult(intent, 0);


                    } else {
                        // An approver who is not last sends the present forms without payment
                        // types.
                        Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                        intent.putExtra("information", information);
                        intent.putExtra("isUser", isUser);

                        if (DJ_BX_XMB != null) {
                            intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                        }
                        if (DJ_FK_XMB != null) {
                            intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                        }
                        if (DJ_JK != null) {
                            intent.putExtra("DJ_JK", DJ_JK);
                        }
                        if (DJ_BX_XMB0 != null) {
                            intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                        }
                        if (DJ_CJK_XMB != null) {
                            intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                        }
                        if (DJ_FK != null) {
                            intent.putExtra("DJ_FK", DJ_FK);
                        }
                        if (DJ_TE != null) {
                            intent.putExtra("DJ_TE", DJ_TE);
                        }
                        if (DJ_HKD != null) {
                            intent.putExtra("DJ_HKD", DJ_HKD);
                            intent.putExtra("typeHK", typeHK);
                        }
                        if (DJ_GZFKD != null) {
                            intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                            intent.putExtra("GZFKDType", GZFKDType);
                        }
                        intent.putExtra("personInformation1", person);
                        intent.putExtra("title", "审批意见");
                        intent.putExtra("title1", "000");
                        startActivityForResult(intent, 0);
                    }
                } else {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }
                break;
            case R.id.JKD_SHBTG:
                // Rejection sends the same present forms in both branches. Only the last-approver
                // branch adds isLast.
                if (isLast) {
                    Intent intent1 = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");
                    if (DJ_BX_XMB != null) {
                        intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent1.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent1.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null)
                        intent1.putExtra("DJ_TE", DJ_TE);
                    if (DJ_HKD != null) {
                        intent1.putExtra("DJ_HKD", DJ_HKD);
                        intent1.putExtra("typeHK", typeHK);
                    }
                    if (DJ_GZFKD != null) {
                        intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent1.putExtra("GZFKDType", GZFKDType);
                    }
                    intent1.putExtra("isLast", isLast);
                    intent1.putExtra("title1", "000");
                    intent1.putExtra("isUser", isUser);

                    startActivityForResult(intent1, 0);
                } else {
                    Intent intent1 = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");

                    if (DJ_BX_XMB != null) {
                        intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent1.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent1.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null) {
                        intent1.putExtra("DJ_TE", DJ_TE);
                    }
                    if (DJ_HKD != null) {
                        intent1.putExtra("DJ_HKD", DJ_HKD);
                        intent1.putExtra("typeHK", typeHK);
                    }
                    if (DJ_GZFKD != null) {
                        intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent1.putExtra("GZFKDType", GZFKDType);
                    }
                    intent1.putExtra("isUser", isUser);
                    intent1.putExtra("title1", "000");
                    startActivityForResult(intent1, 0);
                }
                break;
            case R.id.DQSPR_BTN:
                // Opens the current-approver list for ITEM.
                Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPiRen.class);
                intent.putExtra("lb", ITEM);
                intent.putExtra("sb", "单据");
                startActivity(intent);
                break;
            case R.id.CKJD_tv:
                Intent intent2 = new Intent(DanJuBrabeRex_xq.this, ChaKanJinDu.class);
                intent2.putExtra("djid", information.getID());
                startActivity(intent2);
                break;
            case R.id.GLDJ_tv:
                // Util.isFastDoubleClick filters rapid repeat taps so the linked form is requested
                // only once.
                if (!Util.isFastDoubleClick())
                    getGuanLianDanJu();
                break;
            case R.id.JKD_CKShuoMing:
                // The explanation screen opens only when the form exists and has text. Otherwise a
                // toast says there is none.
                if (DJ_JK == null || DJ_JK.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无借款单说明");
                else
                    startIntent(DJ_JK.getShuoMing());
                break;
            case R.id.XM_HXTable:
                startIntentHX();
                break;

            case R.id.BX_CKHX:
                // Internal bundles open the linked loan form by DJ_BX_XMB's JK_ID. External ones
                // open the write-off view of this form.
                if (isUser.equals("2")) {
                    Intent intent5 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                    intent5.putExtra("djid", DJ_BX_XMB.getJK_ID());
                    intent5.putExtra("personInformation1", person);
                    startActivity(intent5);
                } else {
                    if (DJ_BX_XMB != null) {
                        Intent intent3 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKanHuaXiaoActivity.class);
                        intent3.putExtra("dj_id", DJ_BX_XMB.getID());
                        intent3.putExtra("fp", "有");
                        intent3.putExtra("person", person);
                        intent3.putExtra("dj_id1", information.getID());
                        intent3.putExtra("state", getIntent().getStringExtra("state"));
                        intent3.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
                        intent3.putExtra("information", ITEM);
                        intent3.putExtra("bxid", ITEM.getID());
                        intent3.putExtra("Message", "单据报销");
                        intent3.putExtra("personInformation1", person);
                        // The "info" extra must be present here, since its menu ID is read without
                        // a null check.
                        Information info = (Information) getIntent().getSerializableExtra("info");
                        intent3.putExtra("meauid", info.getMenuID());
                        intent3.putExtra("info", info);
                        intent3.putExtra("powe1", powe1);
                        intent3.putExtra("powe2", powe2);
                        if (info_lb != null) {
                            intent3.putExtra("info_lb", info_lb);
                        }
                        if (getIntent().getStringExtra("state") != null) {
                            intent3.putExtra("state", getIntent().getStringExtra("state"));
                        }
                        startActivityForResult(intent3, 0);
                    }
                }
                break;
            case R.id.CLFBXD_CKShuoMing:
                if (DJ_BX_XMB == null || DJ_BX_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无差旅费报销单说明");
                else
                    startIntent(DJ_BX_XMB.getShuoMing());
                break;
            case R.id.XM_HXTable1:
                startIntentHX1();
                break;
            case R.id.CKHX_tv:
                // External bundles open DJ_FK_XMB's write-off view. Internal ones open the first
                // row's linked reimbursement detail, and only when rows exist.
                if (isUser.equals("1")) {
                    if (DJ_FK_XMB != null) {
                        Intent intent3 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKanHuaXiaoActivity.class);
                        intent3.putExtra("dj_id", DJ_FK_XMB.getID());
                        intent3.putExtra("dj_id1", information.getID());
                        intent3.putExtra("fp", "无");
                        intent3.putExtra("state", getIntent().getStringExtra("state"));
                        intent3.putExtra("person", person);
                        intent3.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
                        intent3.putExtra("information", ITEM);
                        intent3.putExtra("bxid", ITEM.getID());
                        intent3.putExtra("Message", "单据报销");
                        intent3.putExtra("personInformation1", person);
                        Information info = (Information) getIntent().getSerializableExtra("info");
                        intent3.putExtra("meauid", info.getMenuID());
                        intent3.putExtra("info", info);
                        intent3.putExtra("powe1", powe1);
                        intent3.putExtra("powe2", powe2);
                        if (info_lb != null) {
                            intent3.putExtra("info_lb", info_lb);
                        }
                        if (getIntent().getStringExtra("state") != null) {
                            intent3.putExtra("state", getIntent().getStringExtra("state"));
                        }
                        startActivityForResult(intent3, 0);
                    }
                } else if (isUser.equals("2") && DJ_FK_XMB != null && list_detail_fk.size() > 0) {
                    Intent intent4 = new Intent(DanJuBrabeRex_xq.this, DanjuChaKan1.class);
                    intent4.putExtra("djid", list_detail_fk.get(0).getBXD_DetailID());
                    intent4.putExtra("personInformation1", person);
                    startActivity(intent4);
                }
                break;
            case R.id.FKD_CKShuoMing:
                if (DJ_FK_XMB == null || DJ_FK_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无付款单说明");
                else
                    startIntent(DJ_FK_XMB.getShuoMing());
                break;
            case R.id.JTFK_CK0:
                Log.e("warn", "非普通用户");
                // Opens the loan linked to DJ_FK, but only if that form had rows.
                if (list_detail_fk0.size() > 0) {
                    Intent intent7 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                    intent7.putExtra("djid", DJ_FK.getJKD_ID());
                    intent7.putExtra("personInformation1", person);
                    startActivity(intent7);
                }
                break;
            case R.id.JTFK_CKShuoMing:
                if (DJ_FK == null || DJ_FK.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无集团付款单说明");
                else
                    startIntent(DJ_FK.getShuoMing());
                break;
            case R.id.BXD_CKShuoMing:
                if (DJ_BX_XMB0 == null || DJ_BX_XMB0.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无报销单说明");
                else
                    startIntent(DJ_BX_XMB0.getShuoMing());
                break;
            case R.id.CK_tv3:
                // CK_tv3 is shown only when JK_ID is non-empty, so DJ_CJK_XMB exists whenever it
                // can be tapped.
                Intent intent9 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                intent9.putExtra("djid", DJ_CJK_XMB.getJK_ID());
                intent9.putExtra("personInformation1", person);
                startActivity(intent9);
                break;
            case R.id.CJK_CKShuoMing:
                if (DJ_CJK_XMB == null || DJ_CJK_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无冲借款报销单说明");
                else
                    startIntent(DJ_CJK_XMB.getShuoMing());
                break;
            case R.id.dj_dj:
                // builder is non-null while the confirmation is open, so repeated taps do not
                // stack dialogs.
                if (builder == null) {
                    Dj_CZ();
                }
                break;
        }
    }


    private void startIntentHX() {
        // Opens the write-off chart for DJ_BX_XMB with invoices ("有"). The "info" extra must be
        // present.
        if (DJ_BX_XMB != null) {
            Intent intent3 = new Intent(DanJuBrabeRex_xq.this, NewHuaXiaoTuBiaoActivity.class);
            intent3.putExtra("dj_id", DJ_BX_XMB.getID());
            intent3.putExtra("fp", "有");
            intent3.putExtra("person", person);
            intent3.putExtra("dj_id1", information.getID());
            intent3.putExtra("state", getIntent().getStringExtra("state"));
            intent3.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
            intent3.putExtra("information", ITEM);
            intent3.putExtra("bxid", ITEM.getID());
            intent3.putExtra("Message", "单据报销");
            intent3.putExtra("personInformation1", person);
            Information info = (Information) getIntent().getSerializableExtra("info");
            intent3.putExtra("meauid", info.getMenuID());
            intent3.putExtra("info", info);
            intent3.putExtra("powe1", powe1);
            intent3.putExtra("powe2", powe2);
            if (info_lb != null) {
                intent3.putExtra("info_lb", info_lb);
            }
            if (getIntent().getStringExtra("state") != null) {
                intent3.putExtra("state", getIntent().getStringExtra("state"));
            }
            startActivityForResult(intent3, 0);
        }
    }

    private void startIntentHX1() {
        // Opens the write-off chart for DJ_FK_XMB without invoices ("无"). The "info" extra must be
        // present.
        if (DJ_FK_XMB != null) {
            Intent intent3 = new Intent(DanJuBrabeRex_xq.this, NewHuaXiaoTuBiaoActivity.class);
            intent3.putExtra("dj_id", DJ_FK_XMB.getID());
            intent3.putExtra("dj_id1", information.getID());
            intent3.putExtra("fp", "无");
            intent3.putExtra("state", getIntent().getStringExtra("state"));
            intent3.putExtra("person", person);
            intent3.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
            intent3.putExtra("information", ITEM);
            intent3.putExtra("bxid", ITEM.getID());
            intent3.putExtra("Message", "单据报销");
            intent3.putExtra("personInformation1", person);
            Information info = (Information) getIntent().getSerializableExtra("info");
            intent3.putExtra("meauid", info.getMenuID());
            intent3.putExtra("info", info);
            intent3.putExtra("powe1", powe1);
            intent3.putExtra("powe2", powe2);
            if (info_lb != null) {
                intent3.putExtra("info_lb", info_lb);
            }
            if (getIntent().getStringExtra("state") != null) {
                intent3.putExtra("state", getIntent().getStringExtra("state"));
            }
            startActivityForResult(intent3, 0);
        }
    }

    private void Dj_CZ() {
        // Asks for confirmation. Only the positive button calls CZ_, and any dismissal clears
        // builder.
        builder = new AlertDialog.Builder(this);
        builder.setMessage("确定登记么");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_();
                dialog.dismiss();
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    private void CZ_() {
        // The register call runs on a plain thread. QueryXmll's result string reaches handler_ on
        // the main thread, which closes the dialog and shows the text.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap1();
                String resultCode = QueryXmll.queryAddressByPhone(str, DanJuBrabeRex_xq.this, "单据登记");

                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    private String readSoap1() {
        byte[] bytes = null;
        try {
            // Loads the request template from the assets. The placeholders $string1 and $string2
            // are replaced with the document ID and the user ID.
            InputStream in = getApplicationContext().getResources().getAssets().open("danjudengji.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();

        }
        String reSoap = new String(bytes);

        // The dollar sign is escaped because replaceAll takes a regular expression.
        reSoap = reSoap.replaceAll("\\$string1",ITEM.getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Shows the server's reply. Only the exact success text ("操作成功") sets result 1 and closes this
     * screen when the dialog is dismissed.
     */
    private void showDialog(final String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (str.equals("操作成功")) {
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    private void QieHuan(boolean b_) {
        boolean b = b_;
        // The true branch is the reverse of the false branch. onClick always passes false, so
        // djorshuoming alone decides: true shows the detail layouts with the label 查看详细, false
        // shows the forms with the label 查看单据.
        if (b) {
            if (djorshuoming) {
                setDJXQVisable(false);
                setDJLayVisable(true);

                settitle(true);
                btn_add_HuaXiao.setText("查看单据");
            } else {
                setDJXQVisable(true);
                setDJLayVisable(false);

                settitle(false);
                btn_add_HuaXiao.setText("查看详细");

            }
        } else {
            if (djorshuoming) {
                setDJXQVisable(true);
                setDJLayVisable(false);

                settitle(false);
                btn_add_HuaXiao.setText("查看详细");
            } else {
                setDJXQVisable(false);
                setDJLayVisable(true);

                settitle(true);
                btn_add_HuaXiao.setText("查看单据");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 1 when the read mark succeeded, finishes, then still lets the
        // superclass handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSZCG.equals("1")) {
                Intent intent = new Intent();
                setResult(1, intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void startIntent(String djid) {
        // Opens the explanation screen. The "djid" extra carries the explanation text itself, not
        // an ID.
        Intent intent = new Intent(this, BrabeRexShuoMing.class);
        intent.putExtra("djid", djid);
        startActivity(intent);
    }

    private void showNoticeDialog(String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from any child screen is passed up and closes this one. Result 11 closes
        // without passing a result.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 11) {
            finish();
        }
    }

    private void getProjectItem() {
        // progressDialog1 covers only this header request. cancelPD1 closes it on both outcomes.
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "V_DanJu_Search_ByID";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Fetches the document header by the "bxid" extra. onNext overwrites ITEM's
                    // fields, so ITEM ends up matching the server.
                    rpc.addProperty("DJ_ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "ProjectNmae");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD1();
                // Every error built in call carries a message, so the no-data comparison does not
                // meet a null message.
                if (e.getMessage().equals("无数据")) {
                    Toast.makeText(DanJuBrabeRex_xq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJuBrabeRex_xq.this, "刷新数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD1();
                ITEM.setID(GongGongLei.getData(result.getProperty("ID")));
                ITEM.setDepartID(GongGongLei.getData(result.getProperty("DepartID")));
                ITEM.setTianBaoRen(GongGongLei.getData(result.getProperty("TianBaoRen")));
                ITEM.setTianBaoDate(GongGongLei.getData(result.getProperty("TianBaoDate")));
                ITEM.setOpTime(GongGongLei.getData(result.getProperty("opTime")));

                ITEM.setSH_State(GongGongLei.getData(result.getProperty("SH_State")));
                ITEM.setSH_BH(GongGongLei.getData(result.getProperty("SH_BH")));
                ITEM.setSH_OrderIndex(GongGongLei.getData(result.getProperty("SH_OrderIndex")));
                ITEM.setTianBaoRenDepartPath(GongGongLei.getData(result.getProperty("TianBaoRenDepartPath")));
                ITEM.setTianBaoRenName(GongGongLei.getData(result.getProperty("TianBaoRenName")));
                ITEM.setDepartName(GongGongLei.getData(result.getProperty("DepartName")));

                ITEM.setZhiWuName(GongGongLei.getData(result.getProperty("ZhiWuName")));
                ITEM.setStateOrder(GongGongLei.getData(result.getProperty("StateOrder")));
                ITEM.setSP_BZ(GongGongLei.getData(result.getProperty("SP_BZ")));
                ITEM.setPrint_Count(GongGongLei.getData(result.getProperty("Print_Count")));
                ITEM.setZhiChuType(GongGongLei.getData(result.getProperty("ZhiChuType")));
                ITEM.setProjectName(GongGongLei.getData(result.getProperty("ProjectName")));
                ITEM.setProject_NameQT(GongGongLei.getData(result.getProperty("Project_NameQT")));

                ITEM.setDJ_Type(GongGongLei.getData(result.getProperty("DJ_Type")));

                ITEM.setDanJu_TypeID(GongGongLei.getData(result.getProperty("DanJu_TypeID")));


                // The linked-form button appears only when DanJu_ID_GuanLian is non-empty.
                if (!GongGongLei.getDataReal(result, "DanJu_ID_GuanLian").equals("")) {
                    GLDJ_tv.setVisibility(View.VISIBLE);
                }
                ITEM.setDanJu_ID_GuanLian(GongGongLei.getDataReal(result, "DanJu_ID_GuanLian"));

                String scry = GongGongLei.getDataReal(result, "ShiChangRenYuanName");
                // Salesperson name is shown only when present, and storing it on ITEM makes
                // getHXType add a trailing semicolon.
                if (!scry.equals("")) {
                    ITEM.setShiChangRenYuanName(scry);
                    DJ_SCRY.setVisibility(View.VISIBLE);
                    DJ_SCRY.setText("市场人员: " + scry);
                }

                TextView bumen_skr2 = (TextView) findViewById(R.id.bumen_skr2);
                TextView bumen_skr3 = (TextView) findViewById(R.id.bumen_skr3);
                TextView bumen_bxr4 = (TextView) findViewById(R.id.bumen_bxr4);
                setDepartment(bumen_skr2);
                setDepartment(bumen_skr3);
                setDepartment(bumen_bxr4);

                // inV must run before ShuaXin. It sets isUser and binds the containers that the
                // parsers and powerVisable use.
                inV();
                ShuaXin();
            }
        });
    }

    private void setRead() {
        // Marks the document's message as read for this user. Only an exact success reply sets
        // isSZCG, and errors are ignored.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "MessageRead_Set";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("targetid", getIntent().getStringExtra("bxid"));
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception(""));

                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception(""));

                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String result) {
                if (result.equals("操作成功")) {
                    isSZCG = "1";
                }
                Log.e("warn", result + "5056");
            }
        });
    }

    private void inV() {
        // Shows the print count from the refreshed ITEM.
        Print_Count.setText("打印次数:" +ITEM.getPrint_Count() );

        // DJ_Type "2" marks an external-project bundle: it gets the "(外部项目)" title suffix and
        // isUser "1", and the expense-type line is hidden. Every other type gets isUser "2".
        if (Ins1(ITEM.getDJ_Type()).equals("0")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }else if(Ins1(ITEM.getDJ_Type()).equals("2")){
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message"))+"(外部项目)");
            isUser = "1";
            DJ_HXType.setVisibility(View.GONE);
        }else {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }

        // Internal bundles bind the form and detail containers. External ones show the explanation
        // buttons instead.
        if (isUser.equals("2"))
        {
            getDJ_LAYOUT();
            getDJXQ_LAYOUT();
        } else {
            getWaiBuShuoMing();
        }

        getDJ_title();

    }

    private void cancelPD1() {
        // Same pattern as cancelPD, for the header request's dialog.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }


    private void getHXType() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    String methodName = "DanJu_HuaXiaoLeiXing_Name";

                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Sends HuaXiaoLeiXing, the value from the last form parsed. If it is raw
                    // anyType{}, the server receives that text.
                    rpc.addProperty("id", HuaXiaoLeiXing);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "费用类型");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }


                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));

                    }
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The first if has an empty body. Every error ends by showing the spending type
                // from ITEM, if any.
                if (e.getMessage().equals("无数据") || e.getMessage() == null || !e.getMessage().equals("服务器维护中")) {


                }
                if (ITEM.getZhiChuType() != null) {
                    DJ_HXType.setText("支出类型:" + ITEM.getZhiChuType());
                }
            }

            @Override
            public void onNext(String result) {
                // Shows the expense type and spending type. A trailing semicolon is added when
                // ITEM has a salesperson name.
                if (result != null && !result.equals("anyType{}")) {
                    if (ITEM.getShiChangRenYuanName() != null) {
                        DJ_HXType.setText("费用类型:" + result + "; 支出类型:" + ITEM.getZhiChuType() + ";");
                    } else {
                        DJ_HXType.setText("费用类型:" + result + "; 支出类型:" + ITEM.getZhiChuType());
                    }
                }
            }
        });
    }

	// Loads the linked document and opens it in a new detail screen
	private void getGuanLianDanJu() {
		// Shows progressDialog_ while the linked form's header is fetched. GongGongLei.cancelPD
		// closes it on both outcomes.
		progressDialog_ = new MyProgressDialog(this, false, "");
		rx.Observable<SoapObject> observable_20171122 = rx.Observable
				.create(new rx.Observable.OnSubscribe<SoapObject>() {
					@Override
					public void call(Subscriber<? super SoapObject> subscriber) {
						try {
							String nameSpace = "http://tempuri.org/";
							String endPoint = Path.get_oaPath();
							String methodName = "V_DanJu_Search_ByID";
							String soapAction = "http://tempuri.org/V_DanJu_Search_ByID";
							SoapObject rpc = new SoapObject(nameSpace, methodName);
							// Requests the header of the linked document, not of this one.
							rpc.addProperty("DJ_ID", ITEM.getDanJu_ID_GuanLian());
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
									SoapEnvelope.VER10);
							envelope.dotNet = true;
							envelope.setOutputSoapObject(rpc);
							HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
							ht.debug = true;
							try {
								ht.call(soapAction, envelope);
							} catch (Exception e) {
								subscriber.onError(new Exception(e.getMessage()));
							}
							Log.e("warn", envelope.getResponse() + "ProjectNmae");
							if (envelope.getResponse() != null) {
								if (envelope.getResponse().toString().equals("anyType{}")) {
									subscriber.onError(new Exception("无数据"));
								} else {
									SoapObject soapResult = (SoapObject) envelope.getResponse();
									subscriber.onNext(soapResult);
								}
							} else {
								subscriber.onError(new Exception("无数据"));
							}
						} catch (Exception e) {
							subscriber.onError(new Exception(e.getMessage()));
						}
					}
				});

		rx.Subscriber<SoapObject> subscriber_20171122 = new rx.Subscriber<SoapObject>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				GongGongLei.cancelPD(progressDialog_);
				if ("无数据".equals(e.getMessage())) {
					Toast.makeText(DanJuBrabeRex_xq.this, "无效的数据", Toast.LENGTH_SHORT).show();
				} else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
					Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(DanJuBrabeRex_xq.this, "获取数据失败:" + e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(SoapObject soap2) {
				GongGongLei.cancelPD(progressDialog_);
				// Parses the linked header into a local bean for logging. The screen opened below
				// gets ITEM and uses bxid to load the linked document itself.
				ListBean danju = new ListBean();
				danju.setID(soap2.getProperty("ID").toString());
				if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
					danju.setDepartID("");
				} else {
					danju.setDepartID(soap2.getProperty("DepartID").toString());
				}
				if (soap2.getProperty("TianBaoRen").toString().equals("anyType{}")) {
					danju.setTianBaoRen("");
				} else {
					danju.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
				}
				if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
					danju.setTianBaoDate("");
				} else {
					danju.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
				}
				if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
					danju.setOpTime("");
				} else {
					danju.setOpTime(soap2.getProperty("opTime").toString());
				}
				if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
					danju.setSH_State("");
				} else {
					danju.setSH_State(soap2.getProperty("SH_State").toString());
				}
				if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
					danju.setSH_BH("");
				} else {
					danju.setSH_BH(soap2.getProperty("SH_BH").toString());
				}
				if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
					danju.setSH_CurZW("");
				} else {
					danju.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
				}
				if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
					danju.setSH_OrderIndex("");
				} else {
					danju.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
				}
				if (soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")) {
					danju.setTianBaoRenDepartPath("");
				} else {
					danju.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
				}
				if (soap2.getProperty("TianBaoRenName").toString().equals("anyType{}")) {
					danju.setTianBaoRenName("");
				} else {
					danju.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
				}
				if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
					danju.setDepartName("");
				} else {
					danju.setDepartName(soap2.getProperty("DepartName").toString());
				}
				if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
					danju.setZhiWuName("");
				} else {
					danju.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
				}
				if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
					danju.setStateOrder("");
				} else {
					danju.setStateOrder(soap2.getProperty("StateOrder").toString());
				}
				if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
					danju.setSP_BZ("");
				} else {
					danju.setSP_BZ(soap2.getProperty("SP_BZ").toString());
				}
				if (soap2.getProperty("Print_Count").toString().equals("anyType{}")) {
					danju.setPrint_Count("");
				} else {
					danju.setPrint_Count(soap2.getProperty("Print_Count").toString());
				}
				if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
					danju.setProjectName("");
				} else {
					danju.setProjectName(soap2.getProperty("ProjectName").toString());
				}
				if (soap2.getProperty("Project_ID").toString().equals("anyType{}")) {
					danju.setProjectID("");
				} else {
					danju.setProjectID(soap2.getProperty("Project_ID").toString());
				}
				if (soap2.getProperty("Project_NameQT").toString().equals("anyType{}")) {
					danju.setProject_NameQT("");
				} else {
					danju.setProject_NameQT(soap2.getProperty("Project_NameQT").toString());
				}
				if (soap2.getProperty("DJ_Type").toString().equals("anyType{}")) {
					danju.setDJ_Type("");
				} else {
					danju.setDJ_Type(soap2.getProperty("DJ_Type").toString());
				}
				if (soap2.getProperty("DanJu_TypeID").toString().equals("anyType{}")) {
					danju.setDanJu_TypeID("");
				} else {
					danju.setDanJu_TypeID(soap2.getProperty("DanJu_TypeID").toString());
				}

				danju.setIsRead(GongGongLei.getDataReal(soap2, "IsRead"));

				Log.e("warn", "5399--------------");

				Information info = (Information) getIntent().getSerializableExtra("info");
				Intent intent111 = new Intent(DanJuBrabeRex_xq.this, DanJuBrabeRex_xq.class);
				intent111.putExtra("Message", "单据报销");
				intent111.putExtra("information", ITEM);
				// bxid points at the linked document, so the new screen loads that document. The
				// "info" extra must be present for its menu ID.
				intent111.putExtra("bxid", ITEM.getDanJu_ID_GuanLian());
				intent111
						.putExtra("personInformation1", person);
				intent111.putExtra("meauid", info.getMenuID());
				intent111.putExtra("powe1", powe1);
				intent111.putExtra("powe2", powe2);
				intent111.putExtra("info", info);
				if (info_lb != null) {
					intent111.putExtra("info_lb", info_lb);
				}
				startActivityForResult(intent111, 0);
			}
		};

		observable_20171122.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber_20171122);
	}

	/**
	 * Click handler for buttons in inflated layouts, which ButterKnife cannot bind. Each case
	 * reads the bean of its own form, which setData filled before attaching the listener.
	 */
	private class onclickDJ implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {

				case R.id.HKD_CK0:
					// Opens the linked loan only when the repayment form has rows.
					if (list_hkd.size() > 0) {
						Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
						intent.putExtra("djid", DJ_HKD.getJKD_ID());
						intent.putExtra("personInformation1", person);
						startActivity(intent);
					}
					break;
				case R.id.HKD_CKShuoMing:
					startIntent(DJ_HKD.getShuoMing());
					break;
				// This id also exists in the static layout, but this listener is attached only to
				// the salary form's inflated button, so it opens DJ_GZFKD's explanation.
				case R.id.FKD_CKShuoMing:
					startIntent(DJ_GZFKD.getShuoMing());
					break;
				case R.id.TED_CKShuoMing:
					startIntent(DJ_TE.getShuoMing());
					break;
			}
		}
	}



}
