package braberex;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import bean.GongGongLei;
import bean.ListBean;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/*
 * Voucher detail screen. Fills the detail views from a SOAP response,
 * including the amount rows, the payment-type checkboxes and the
 * attachment button.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {
    @InjectView(R.id.JKD_CKShuoMing)
    Button JKD_CKShuoMing;

    private ListBean ITEM;

    private ListBean DJ_JK;
    private ListBean DJ_TE;
    CheckBox JKD_XJ;
    CheckBox JKD_ZP;
    CheckBox JKD_DPCheck;
    CheckBox JKD_WY;
    CheckBox TED_XJ;
    CheckBox TED_ZP;
    CheckBox TED_WY;
    private LinearLayout JKDXQ_include;


    /**
     * Copies the fields of one SOAP record into lb and sets up the screen parts that depend on
     * them. Any field whose text is "anyType{}" is stored as "", so later getters and the checkbox
     * matching never see that text. ID and HuaXiaoLeiXing are copied without this mapping.
     */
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


        // This is read raw, so an empty element leaves the literal "anyType{}" in the field.
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        // The 说明 button is shown only when Ins() gives non-empty text. It is hidden again when the
        // text is empty, so a reused screen does not keep a stale button.
        if (Ins(soap2.getProperty("ShuoMing")).equals("")) {
            JKD_CKShuoMing.setVisibility(View.GONE);
        } else JKD_CKShuoMing.setVisibility(View.VISIBLE);

        // isCXSh is only ever set to true here and never reset, so once a record with one of these
        // SH_BH values is loaded, it stays true.
        if (lb.getSH_BH() != null && (lb.getSH_BH().equals("209") || lb.getSH_BH().equals("210") || lb.getSH_BH().equals("211") || lb.getSH_BH().equals("212") || lb.getSH_BH().equals("213") || lb.getSH_BH().equals("214"))) {
            isCXSh = true;
        }

        // XiangXiInfo is optional. The contains() check on the whole dump comes before
        // getProperty(), so records without the field skip the detail block. When the block is
        // drawn, isVisable is set.
        if (soap2.toString().contains("XiangXiInfo") && !soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
            SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
            initCLVBXD(soap4, "借款单", JKDXQ_include);
            isVisable = true;
        }

        // FileList is optional and guarded in the same way.
        if (soap2.toString().contains("FileList") && !soap2.getProperty("FileList").toString().equals("anyType{}")) {
            SoapObject soap4 = (SoapObject) soap2.getProperty("FileList");
            getFileList(soap4, lb);
        }
        // The attachment button stays hidden unless at least one file was parsed.
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {
            Button JKD_CKFile = (Button) findViewById(R.id.JKD_CKFile);
            JKD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb, JKD_CKFile);
        }

    }

    /**
     * The click handler is attached only for a non-empty file list. It sends the whole ListBean to
     * DanJuFileActivity under the "file" key.
     */
    private void inStartFile(final ListBean lb, Button btn) {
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

    /**
     * This fills the loan views from DJ_JK and ITEM, not from lb. Only the name comes from lb, so
     * DJ_JK and ITEM must be set before this is called.
     */
    private void setDADA_JK(ListBean lb) {
        TextView dfasdfaf = (TextView) findViewById(R.id.jk_left);
        // An empty or null DJ_Name keeps the heading from the layout.
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            dfasdfaf.setText(lb.getDJ_Name());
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

        // This must run after DJ_JK is populated. PayType must not be null, which setDJ_JK ensures
        // by storing "" for empty values.
        init_JK();
    }

    /**
     * Checks the box that matches the loan's PayType. An unmatched or empty type leaves all four
     * unchecked. Boxes are never unchecked here, so an earlier check stays.
     */
    private void init_JK() {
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

    /**
     * Only three types are mapped for DJ_TE. Any other PayType, including 电票, leaves all three
     * boxes unchecked. PayType must not be null.
     */
    private void init_TE() {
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
        // The title in sb picks which family of getters is used. Any title other than the two
        // named ones falls back to the FK getters, here and in every branch below.
        if (sb.equals("祺鹏集团报销单")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getBX_MoneyUp());
        } else if (sb.equals("冲借款报销单")) {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getCJK_MoneyUp());
        } else {
            fiveH_One.setText("合计金额(大写):" + DJ_CJK_XMB.getFK_MoneyUp());
        }

        // Only the first three detail entries are shown, in the two, three and four rows. Any
        // further entries still have their amount split but are then dropped.
        for (int j = 0; j < list_detail_fk.size(); j++) {
            String money;
            if (sb.equals("祺鹏集团报销单")) {
                money = list_detail_fk.get(j).getBX_Money();
            } else if (sb.equals("冲借款报销单")) {
                money = list_detail_fk.get(j).getCJK_Money();
            } else {
                money = list_detail_fk.get(j).getFK_Money();
            }
            // Stripping the dots turns "123.45" into "12345", so the cells below get the fraction
            // digits too. Because the cells are filled from the right, amounts only line up in the
            // same columns when they all have the same number of decimal places.
            money = money.replaceAll("\\.", "");
            // This builds one cell per character with the currency sign first. For "12345" that is
            // ["￥","1","2","3","4","5"], six cells in all.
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

                // Cells are filled right-aligned, and the last digit goes into the last TextView
                // of the row. The row must hold at least arr.length views, or the start index goes
                // negative and get() throws.
                for (int i = 0; i < arr.length; i++) {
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

        // The total goes into the five row using the same right-aligned rule as the detail rows.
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
        // Same as getListDetal, with an extra branch for the 还款单(外部项目) title that reads the HK
        // fields. Any other title still falls back to FK.
        if (sb.equals("祺鹏集团报销单")) {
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

            money = money.replaceAll("\\.", "");
            String[] arr;
            // Up to nine digits, the ￥ sign is put in front, so at most ten cells are used.
            // "1234567.89" becomes "123456789" plus the sign, which is ten cells.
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
                // From ten digits on, the ￥ sign is left out and each digit takes one cell.
                // "12345678.90" becomes ten cells with no sign.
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

                // As above, the row needs at least arr.length views, or the index goes negative.
                for (int i = 0; i < arr.length; i++) {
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

        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                list_five_.get(list_five_.size() - arr.length + i).setText(arr[i]);
            }
        }
    }


    /**
     * These are the per-row digit cells for the amount grid, in screen order left to right. The
     * fill methods count from the end of each list, so the rightmost cell must be last.
     */
    private List<TextView> list_two_ = new ArrayList<>();
    private List<TextView> list_five_ = new ArrayList<>();
    private List<TextView> list_three_ = new ArrayList<>();
    private List<TextView> list_four_ = new ArrayList<>();

    private boolean isVisable = false;

    String HuaXiaoLeiXing = "";
    private boolean isCXSh = false;
    /**
     * These are the detail rows passed to getListDetal and getListDetal1. Only the first three are
     * ever drawn.
     */
    private List<ListBean> list_detail_fk = new ArrayList<>();
}
