package braberex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import utils.MyProgressDialog;

/**
 * 离职交接单详情: 查看交接单; 待审批时当前经办人/负责人在自己的一栏签字(审批通过),
 * 人力资源的证件一栏先选择返还的证件
 */
public class RenYuanLiZhiJiaoJieLBDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.RYLZ_StateRL)
    RelativeLayout RYLZ_StateRL;
    @InjectView(R.id.RYLZ_State)
    TextView RYLZ_State;
    @InjectView(R.id.RYLZJJ_CompanyName)
    TextView RYLZ_CompanyName;
    @InjectView(R.id.RYLZJJ_RZBMRL)
    RelativeLayout RYLZ_RZBMRL;
    @InjectView(R.id.RYLZJJ_RZBM)
    TextView RYLZ_RZBM;
    @InjectView(R.id.RYLZJJ_NameRL)
    RelativeLayout RYLZ_NameRL;
    @InjectView(R.id.RYLZJJ_Name)
    TextView RYLZ_Name;
    @InjectView(R.id.RYLZJJ_ZhiWeiRL)
    RelativeLayout RYLZ_ZhiWeiRL;
    @InjectView(R.id.RYLZJJ_ZhiWei)
    TextView RYLZ_ZhiWei;
    @InjectView(R.id.RYLZJJ_ZhiWei_IV)
    ImageView RYLZ_ZhiWei_IV;
    @InjectView(R.id.RYLZJJ_SFZZRL)
    RelativeLayout RYLZ_SFZZRL;
    @InjectView(R.id.RYLZJJ_SFZZ)
    TextView RYLZ_SFZZ;
    @InjectView(R.id.RYLZJJ_SFZZ_IV)
    ImageView RYLZ_SFZZ_IV;
    @InjectView(R.id.RYLZJJ_Reson)
    TextView RYLZ_Reson;
    @InjectView(R.id.RYLZJJ_RSTIMERL)
    RelativeLayout RYLZ_RSTIMERL;
    @InjectView(R.id.RYLZJJ_RSTIME)
    TextView RYLZ_RSTIME;
    @InjectView(R.id.RYLZJJ_SQTIMERL)
    RelativeLayout RYLZJJ_SQTIMERL;
    @InjectView(R.id.RYLZJJ_SQTIME)
    TextView RYLZ_SQTIME;
    @InjectView(R.id.RYLZ_MSRL)
    RelativeLayout RYLZ_MSRL;
    @InjectView(R.id.RYLZ_MS)
    TextView RYLZ_MS;
    @InjectView(R.id.RYLZJJ_sp)
    LinearLayout RYLZ_sp;
    @InjectView(R.id.RYLZJJ_XM1JJQK_YQ)
    CheckBox RYLZJJ_XM1JJQK_YQ;
    @InjectView(R.id.RYLZJJ_XM1JJQK_WQ)
    CheckBox RYLZJJ_XM1JJQK_WQ;
    @InjectView(R.id.RYLZJJ_KKMoney)
    EditText RYLZJJ_KKMoney;
    @InjectView(R.id.RZLC_JBRSign)
    ImageView RZLC_JBRSign;
    @InjectView(R.id.RYLZJJ_XMKKPersonRL)
    RelativeLayout RYLZJJ_XMKKPersonRL;
    @InjectView(R.id.RYLZJJ_XMKKPerson)
    TextView RYLZJJ_XMKKPerson;
    @InjectView(R.id.RYLZJJ_XM2jj_YQ)
    CheckBox RYLZJJ_XM2jj_YQ;
    @InjectView(R.id.RYLZJJ_XM2jj_WQ)
    CheckBox RYLZJJ_XM2jj_WQ;
    @InjectView(R.id.RYLZJJ_XM2KKMoney)
    EditText RYLZJJ_XM2KKMoney;
    @InjectView(R.id.RZLC_XM2JBRSign)
    ImageView RZLC_XM2JBRSign;
    @InjectView(R.id.RYLZJJ_XM2KKPersonRL)
    RelativeLayout RYLZJJ_XM2KKPersonRL;
    @InjectView(R.id.RYLZJJ_XM2KKPerson)
    TextView RYLZJJ_XM2KKPerson;
    @InjectView(R.id.RYLZJJ_XM3jj_YQ)
    CheckBox RYLZJJ_XM3jj_YQ;
    @InjectView(R.id.RYLZJJ_XM3jj_WQ)
    CheckBox RYLZJJ_XM3jj_WQ;
    @InjectView(R.id.RYLZJJ_XM3KKMoney)
    EditText RYLZJJ_XM3KKMoney;
    @InjectView(R.id.RZLC_XM3JBRSign)
    ImageView RZLC_XM3JBRSign;
    @InjectView(R.id.RZLC_XMBMFZRSign)
    ListView RZLC_XMBMFZRSign;
    @InjectView(R.id.RYLZJJ_XM3KKPersonRL)
    RelativeLayout RYLZJJ_XM3KKPersonRL;
    @InjectView(R.id.RYLZJJ_XM3KKPerson)
    TextView RYLZJJ_XM3KKPerson;
    @InjectView(R.id.RYLZJJ_XZBReson)
    EditText RYLZJJ_XZBReson;
    @InjectView(R.id.RZLC_XZBJBRSign)
    ImageView RZLC_XZBJBRSign;
    @InjectView(R.id.RZLC_XZBBMFZRSign)
    ListView RZLC_XZBBMFZRSign;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_BYE)
    CheckBox RYLZJJ_RLZYBZJ_BYE;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_XWZ)
    CheckBox RYLZJJ_RLZYBZJ_XWZ;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_ZCZ)
    CheckBox RYLZJJ_RLZYBZJ_ZCZ;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_ZCZYZ)
    CheckBox RYLZJJ_RLZYBZJ_ZCZYZ;
    @InjectView(R.id.RYLZJJ_RYMCTXL)
    EditText RYLZJJ_RYMCTXL;
    @InjectView(R.id.RYLZJJ_RYMCTXLRL)
    RelativeLayout RYLZJJ_RYMCTXLRL;
    @InjectView(R.id.RYLZJJ_RYMCTXL_IV)
    ImageView RYLZJJ_RYMCTXL_IV;
    @InjectView(R.id.RYLZJJ_DKJNW)
    EditText RYLZJJ_DKJNW;
    @InjectView(R.id.RYLZJJ_DKJNWRL)
    RelativeLayout RYLZJJ_DKJNWRL;
    @InjectView(R.id.RYLZJJ_DKJNW_IV)
    ImageView RYLZJJ_DKJNW_IV;
    @InjectView(R.id.RZLC_RLZY1Sign)
    ImageView RZLC_RLZY1Sign;
    @InjectView(R.id.RYLZJJ_BXZC_yes)
    CheckBox RYLZJJ_BXZC_yes;
    @InjectView(R.id.RYLZJJ_BXZC_no)
    CheckBox RYLZJJ_BXZC_no;
    @InjectView(R.id.RYLZJJ_BXZCTime)
    TextView RYLZJJ_BXZCTime;
    @InjectView(R.id.RYLZJJ_BXZCRL)
    RelativeLayout RYLZJJ_BXZCRL;
    @InjectView(R.id.RYLZJJ_BXZCTimeRL)
    RelativeLayout RYLZJJ_BXZCTimeRL;
    @InjectView(R.id.RYLZJJ_BXZCTime_IV)
    ImageView RYLZJJ_BXZCTime_IV;
    @InjectView(R.id.RYLZJJ_JCLDGX)
    EditText RYLZJJ_JCLDGX;
    @InjectView(R.id.RYLZJJ_LDGXRL)
    RelativeLayout RYLZJJ_LDGXRL;
    @InjectView(R.id.RYLZJJ_LDGX_IV)
    ImageView RYLZJJ_LDGX_IV;
    @InjectView(R.id.RYLZJJ_MonthStart)
    EditText RYLZJJ_MonthStart;
    @InjectView(R.id.RYLZJJ_MonthRL)
    RelativeLayout RYLZJJ_MonthRL;
    @InjectView(R.id.RYLZJJ_BXZCEnd)
    EditText RYLZJJ_BXZCEnd;
    @InjectView(R.id.RYLZJJ_MonthEndRL)
    RelativeLayout RYLZJJ_MonthEndRL;
    @InjectView(R.id.RYLZJJ_BXZCDays)
    EditText RYLZJJ_BXZCDays;
    @InjectView(R.id.RYLZJJ_GZHS)
    EditText RYLZJJ_GZHS;
    @InjectView(R.id.RZLC_rlzy2Sign)
    ImageView RZLC_rlzy2Sign;
    @InjectView(R.id.RZLC_rlzybmfzrSign)
    ListView RZLC_rlzybmfzrSign;
    @InjectView(R.id.RYLZJJ_CWJKQK_yes)
    CheckBox RYLZJJ_CWJKQK_yes;
    @InjectView(R.id.RYLZJJ_CWJKQK_no)
    CheckBox RYLZJJ_CWJKQK_no;
    @InjectView(R.id.RYLZJJ_CWWQOther)
    EditText RYLZJJ_CWWQOther;
    @InjectView(R.id.RYLZJJ_CWWQOther1)
    EditText RYLZJJ_CWWQOther1;
    @InjectView(R.id.RYLZJJ_CWWQOtherRL)
    RelativeLayout RYLZJJ_CWWQOtherRL;
    @InjectView(R.id.RYLZJJ_CWWQ_yes)
    CheckBox RYLZJJ_CWWQ_yes;
    @InjectView(R.id.RYLZJJ_CWWQ_no)
    CheckBox RYLZJJ_CWWQ_no;
    @InjectView(R.id.RYLZJJ_CWWQDetailsRL)
    RelativeLayout RYLZJJ_CWWQDetailsRL;
    @InjectView(R.id.RYLZJJ_CWWQDetails)
    EditText RYLZJJ_CWWQDetails;
    @InjectView(R.id.RYLZJJ_FXSH_XJ)
    CheckBox RYLZJJ_FXSH_XJ;
    @InjectView(R.id.RYLZJJ_FXSH_ZZ)
    CheckBox RYLZJJ_FXSH_ZZ;
    @InjectView(R.id.RZLC_CWJBRSign)
    ImageView RZLC_CWJBRSign;
    @InjectView(R.id.RZLC_CWSign)
    ListView RZLC_CWSign;
    @InjectView(R.id.Other_Reson)
    EditText Other_Reson;
    @InjectView(R.id.RZLC_OtherJBRSign)
    ListView RZLC_OtherJBRSign;
    @InjectView(R.id.RZLC_OtherSign)
    ListView RZLC_OtherSign;
    @InjectView(R.id.BR_SureQM)
    ImageView BR_SureQM;
    @InjectView(R.id.BR_SureTime)
    TextView BR_SureTime;
    @InjectView(R.id.BR_SureTel)
    EditText BR_SureTel;
    @InjectView(R.id.RZLC_bmjlSign)
    ImageView RZLC_bmjlSign;
    @InjectView(R.id.RYLZJJ_BMJLData)
    TextView RYLZJJ_BMJLData;
    @InjectView(R.id.RZLC_dszSign)
    ImageView RZLC_dszSign;
    @InjectView(R.id.RZLC_dszSignData)
    TextView RZLC_dszSignData;
    private ListBean person;
    private Information info;
    private ListBean lb;
    private String state;
    private String zhengJian = "";
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanlizhijiaojielbdetails_layout);
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        state = getIntent().getStringExtra("state");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(info.getMenuName());
        btn_add_HuaXiao.setVisibility(View.GONE);
        if (lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            RYLZ_Name.setText(person.getName());
            return;
        }
        RYLZ_Name.setText(lb.getUser_Name());
        RYLZ_State.setText(lb.getSH_State());
        RYLZ_SQTIME.setText(lb.getUser_Date());
        BR_SureTel.setText(lb.getUser_Tel());
        RYLZJJ_RYMCTXL.setText(lb.getRL_ZhengJian_RenYuanMingCe());
        RYLZJJ_KKMoney.setText(lb.getBM_WenJian_KouKuan());
        RYLZJJ_CWWQDetails.setText(lb.getCW_WeiQing_ShiXiang());
        RYLZ_sp.setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.RYLZJJ_XMKKPersonRL, R.id.RYLZJJ_XM2KKPersonRL, R.id.RYLZJJ_XM3KKPersonRL, R.id.RYLZJJ_BXZCTimeRL, R.id.BM_wenjianBtn, R.id.BM_zaibanBtn, R.id.BM_daibanBtn, R.id.BM_fuzherenBtn, R.id.XZ_SignBtn, R.id.XZ_FZRSignBtn, R.id.RL_zhengjianBtn, R.id.RL_guanxiBtn, R.id.RL_fuzherenBtn, R.id.CW_jingbanrenBtn, R.id.CW_fuzherenBtn, R.id.op_userBtn, R.id.op_bumenBtn, R.id.op_yuanzhangBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.RL_zhengjianBtn:
                // 人力资源经办人先选择返还的证件, 选好后再签字
                if (isShenPi()) {
                    Intent intent = new Intent(this, RenYuanLiZhiJiaoJieZhengJianFanHuan.class);
                    intent.putExtra("person", person);
                    intent.putExtra("id", zhengJian);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.BM_wenjianBtn:
            case R.id.BM_zaibanBtn:
            case R.id.BM_daibanBtn:
            case R.id.BM_fuzherenBtn:
            case R.id.XZ_SignBtn:
            case R.id.XZ_FZRSignBtn:
            case R.id.RL_guanxiBtn:
            case R.id.RL_fuzherenBtn:
            case R.id.CW_jingbanrenBtn:
            case R.id.CW_fuzherenBtn:
            case R.id.op_userBtn:
            case R.id.op_bumenBtn:
            case R.id.op_yuanzhangBtn:
                if (isShenPi()) {
                    sign("");
                }
                break;
            default:
                break;
        }
    }

    private boolean isShenPi() {
        if (!"待审批".equals(state)) {
            Toast.makeText(this, "当前无需审批", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && data != null) {
            zhengJian = data.getStringExtra("id");
            sign(data.getStringExtra("name"));
        }
    }

    /** 当前审批人签字: 离职交接审核, 审批通过 */
    private void sign(final String content) {
        progressDialog = new MyProgressDialog(this, false, "");
        final String soap = readSoap(content);
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.obj = QueryXmll.queryAddressByPhone(soap, RenYuanLiZhiJiaoJieLBDetails.this, "离职交接审核");
                handler.sendMessage(msg);
            }
        }.start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(RenYuanLiZhiJiaoJieLBDetails.this, result, Toast.LENGTH_SHORT).show();
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /** 与列表提交同一模板 lizhijiaojieshenhe.xml: $string2 和 $string7 为单据ID, $string3 审批人 */
    private String readSoap(String content) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("lizhijiaojieshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        reSoap = reSoap.replaceAll("\\$string4", "审批通过");
        reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(TextUtils.htmlEncode(content == null ? "" : content)));
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", lb.getID());
        return reSoap;
    }
}
