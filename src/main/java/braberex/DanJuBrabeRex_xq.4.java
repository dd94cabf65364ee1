package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Detail screen for expense documents. It maps ksoap2 replies into ListBean rows and fills the
 * payment-slip and repayment-slip sections of the layout.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {
    LinearLayout GZFKDXQ_include;
    Button GZFKD_CKShuoMing;
    LinearLayout HKD_include;
    private ListBean ITEM;
    /**
     * Set to true only when a reply carries a non-empty XiangXiInfo block. The parsers here never
     * set it back to false.
     */
    private boolean isVisable = false;
    String HuaXiaoLeiXing = "";
    private List<ListBean> list_hkd = new ArrayList<>();
    private List<TextView> list_two_hkd = new ArrayList<>();
    private List<TextView> list_five_hkd = new ArrayList<>();
    List<TextView> list_three_hkd = new ArrayList<>();
    List<TextView> list_four_hkd = new ArrayList<>();
    /**
     * Set to true when SH_BH is any of "209" to "214". The parsers here only set it, so one
     * matching document keeps it true for later documents.
     */
    private boolean isCXSh = false;
    private List<ListBean> list_detail_gzfk = new ArrayList<>();

    /**
     * Parses a payment-slip reply into lb. It also appends its detail rows to list_detail_gzfk and
     * shows or hides the explanation button.
     */
    private void setDJ_GZFK_XMB(SoapObject soap2, ListBean lb, String sb) {
        // ID is copied without the empty check, so an empty ID element stays as the text
        // "anyType{}".
        lb.setID(soap2.getProperty("ID").toString());
        // ksoap2 prints an empty element as "anyType{}", so every field below maps that text to ""
        // before storing it.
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
        // The type name is fixed by which parser runs, not read from the reply.
        lb.setDJ_TypeName("付款单");
        // The null check comes first because only a non-null SH_BH can be compared. An empty SH_BH
        // is "" here and does not match.
        if (lb.getSH_BH() != null
                && (lb.getSH_BH()
                .equals("209") || lb.getSH_BH().equals("210")
                || lb.getSH_BH().equals("211")
                || lb.getSH_BH().equals("212")
                || lb.getSH_BH().equals("213")
                || lb.getSH_BH().equals("214"))) {
            isCXSh = true;
        }
        // Copied raw with no empty check. The last parsed document wins.
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        // The explanation button is shown exactly when Ins returns a non-empty string for
        // ShuoMing.
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            GZFKD_CKShuoMing.setVisibility(View.GONE);
        } else {
            GZFKD_CKShuoMing.setVisibility(View.VISIBLE);
        }
        // The reply text is checked for the name before calling getProperty, because ksoap2 fails
        // on a property name that is not present.
        if (soap2.toString().contains("listDetail")) {
            if (!(soap2.getProperty("listDetail").toString()).equals("anyType{}")) {

                SoapObject soap3 = (SoapObject) soap2.getProperty(("listDetail"));
                // Every child of listDetail must be a SoapObject, or the cast throws
                // ClassCastException.
                for (int i = 0; i < soap3.getPropertyCount(); i++) {
                    SoapObject soap4 = (SoapObject) soap3.getProperty(i);
                    ListBean lb1 = new ListBean();
                    setlistDetail__GZfkd(soap4, lb1, sb);

                }
            }
        }
        if (soap2.toString().contains("XiangXiInfo")) {
            if (!(soap2.getProperty("XiangXiInfo").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("XiangXiInfo"));
                isVisable = true;
                // The title string selects which layout section initCLVBXD fills.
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
     * Appends one payment detail row to list_detail_gzfk. The list is not cleared here, so parsing
     * the same reply twice duplicates rows.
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
    /**
     * Must be set before DJ_HK_XMB or setINIT_hkd runs, because both read it without a null check.
     */
    private ListBean DJ_HKD;

    /**
     * Parses a repayment-slip reply into lb and fills the repayment section of view. The order
     * matters: list_hkd is filled before setHKD_DATA checks its size, and lb's file list is filled
     * before the file button check.
     */
    private void DJ_HK_XMB(SoapObject soap2, ListBean lb, View view) {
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
        // These fields go through GongGongLei.getDataReal, not the "anyType{}" check used for the
        // other fields.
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
        // view must contain these ids. Otherwise findViewById returns null and the calls below
        // throw.
        final Button HKD_CKShuoMing = (Button) view.findViewById(R.id.HKD_CKShuoMing);
        TextView HKD_BZCONTENT = (TextView) view.findViewById(R.id.HKD_BZCONTENT3);
        HKD_BZCONTENT.setText(DJ_HKD.getHK_Content());
        HKD_BZCONTENT.setVisibility(View.VISIBLE);
        Log.e("warn", lb.getHK_Content() + "lb.getHK_Content()");
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            HKD_CKShuoMing.setVisibility(View.GONE);
        } else {
            HKD_CKShuoMing.setVisibility(View.VISIBLE);
            // The click listener is attached only when the button is visible.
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
                initCLVBXD(soap4, "还款单(外部项目)", HKD_include);
            }
        }
        if (soap2.toString().contains("FileList")) {
            if (!(soap2.getProperty("FileList").toString()).equals("anyType{}")) {

                SoapObject soap4 = (SoapObject) soap2.getProperty(("FileList"));
                getFileList(soap4, lb);
            }
        }
        // Runs whether or not listDetail or FileList were present.
        setINIT_hkd("还款单(外部项目)", lb, view);
        // The detail fields are filled only when at least one repayment row was parsed.
        if (list_hkd.size() > 0) {
            setHKD_DATA("还款单(外部项目)", view);
        }
        // The file button stays in its layout default state unless lb holds at least one file.
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {
            final Button JTFK_CKFile = (Button) view.findViewById(R.id.HKD_CKFile);
            JTFK_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb, JTFK_CKFile);
        }
    }

    /**
     * Only the title "还款单(外部项目)" does anything here. Any other title is ignored.
     */
    private void setHKD_DATA(String sb, View view) {
        if (sb.equals("还款单(外部项目)")) {
            EditText Two_OneL = (EditText) view.findViewById(R.id.HKD_Two_OneL2);
            EditText three_one = (EditText) view.findViewById(R.id.HKD_three_one2);
            EditText fourH_One = (EditText) view.findViewById(R.id.HKD_fourH_One2);
            EditText fiveH_One = (EditText) view.findViewById(R.id.HKD_fiveH_One2);
            getListDetal1(Two_OneL, three_one, fourH_One, fiveH_One, DJ_HKD, list_hkd, list_two_hkd, list_three_hkd, list_four_hkd, list_five_hkd, "还款单(外部项目)");
        }
    }

    /**
     * Payee, date, number and content come from DJ_HKD, not lb. The department name comes from
     * ITEM, so both must be non-null.
     */
    private void setINIT_hkd(String sb, ListBean lb, View view) {
        if (sb.equals("还款单(外部项目)")) {
            TextView title = (TextView) view.findViewById(R.id.HKD_COMPANY);
            // The layout's default title is kept when DJ_Name is null or empty.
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
            // JKD_ID must be non-null. An empty value hides the link to the loan slip.
            if (DJ_HKD.getJKD_ID().equals("")) {
                JTFK_CK0.setVisibility(View.GONE);
            } else {
                JTFK_CK0.setVisibility(View.VISIBLE);
                JTFK_CK0.setOnClickListener(new onclickDJ());
            }
        }
        // Runs for every title, not only the one handled above.
        isChecked1(sb);
    }

    /**
     * Appends one repayment row to list_hkd. Rows accumulate across calls because the list is not
     * cleared here.
     */
    private void setlistDetail__hkd(SoapObject soap2, ListBean lb) {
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

    /**
     * Unlike setINIT_hkd, this reads the date and number from lb.
     */
    private void setHKD_(ListBean lb, View view) {
        TextView dfasdfaf = (TextView) view.findViewById(R.id.HKD_COMPANY);
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            dfasdfaf.setText(lb.getDJ_Name());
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
        // replaceAll removes every occurrence, not only a leading or trailing one. For example,
        // "工程部" becomes "工程" and "部门管理部" becomes "门管理". Both patterns hold no regex
        // metacharacters, so they match literally. ITEM and its department name must be non-null.
        String str = (ITEM.getDepartName()).replaceAll("华辰", "").replaceAll("部", "");
        bumen.setText(str);
    }
}
