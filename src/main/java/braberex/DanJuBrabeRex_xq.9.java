package braberex;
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

/**
 * Detail screen that fills several document variants from SOAP replies. The string sb picks which
 * copy of the views and lists a call works on.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {

    /**
     * Detail rows for sb "". list_detail_fk0 holds the rows for "付款单".
     */
    private List<ListBean> list_detail_fk = new ArrayList<ListBean>();

    private ListBean ITEM;
    private ListBean DJ_FK_XMB, DJ_HKD, DJ_FK, DJ_BX_XMB0, DJ_CJK_XMB;

    private LinearLayout FKDXQ_include, JTFKDXQ_include;

    /**
     * Set to true when a reply carries XiangXiInfo, and never reset in the methods here.
     */
    private boolean isVisable = false;
    private CheckBox FKD_XJ, FKD_XJ1, FKD_XJ2, FK_fs_WY, FK_fs_WY1, FK_fs_WY2, FK_fs_ZP, FK_fs_ZP1, FK_fs_ZP2, FK_fs_dp, FK_fs_dp1, FK_fs_dp2;
    CheckBox HKD_fs_XJ2, HKD_fs_WY2, HKD_fs_ZP2;

    /**
     * ButterKnife leaves these fields null until injection has run on this activity, so the
     * setters below need that done first.
     */
    @InjectView(R.id.FKD_CKShuoMing)
    Button FKD_CKShuoMing;
    @InjectView(R.id.JTFK_CKShuoMing)
    Button JTFK_CKShuoMing;


    @InjectView(R.id.XM_HXTable1)
    Button XM_HXTable1;
    @InjectView(R.id.CKHX_tv)
    Button CKHX_tv;

    /**
     * Only "2" changes behaviour; it hides the write-off buttons for a form without a BXD_ID.
     */
    private String isUser = "-1";

    /**
     * Each group of four lists goes with one variant in setMoneyContent. The suffix matches: none
     * for "", 0, 1 and 2.
     */
    private List<TextView> list_two_ = new ArrayList<TextView>();
    private List<TextView> list_five_ = new ArrayList<TextView>();
    private List<TextView> list_three_ = new ArrayList<TextView>();
    private List<TextView> list_four_ = new ArrayList<TextView>();

    private List<TextView> list_two_0 = new ArrayList<TextView>();
    private List<TextView> list_five_0 = new ArrayList<TextView>();
    private List<TextView> list_three_0 = new ArrayList<TextView>();
    private List<TextView> list_four_0 = new ArrayList<TextView>();

    private List<TextView> list_two_1 = new ArrayList<TextView>();
    private List<TextView> list_five_1 = new ArrayList<TextView>();
    List<TextView> list_three_1 = new ArrayList<TextView>();
    List<TextView> list_four_1 = new ArrayList<TextView>();

    private List<TextView> list_two_2 = new ArrayList<TextView>();
    private List<TextView> list_five_2 = new ArrayList<TextView>();
    List<TextView> list_three_2 = new ArrayList<TextView>();
    List<TextView> list_four_2 = new ArrayList<TextView>();

    /**
     * Copies one payment-form record from the SOAP reply into lb, then fills the view set that sb
     * selects. An sb of "付款单" uses the views with the 2 suffix and list_detail_fk0, and "" uses
     * the unsuffixed views and list_detail_fk. Any other sb still fills lb, but its detail rows
     * are dropped and no section views are set. "anyType{}" is the text ksoap2 gives an empty
     * element, and each field turns it into "".
     */
    private void setDJ_FK_XMB(SoapObject soap2, ListBean lb, String sb) {
        // ID is copied without the empty check, so an empty ID stays as the text "anyType{}".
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
        // The type name is always "付款单", whichever sb was passed.
        lb.setDJ_TypeName("付款单");
        // 审核编号为209-214时标记为现场审核
        if (lb.getSH_BH() != null) {
            if (lb.getSH_BH().equals("209") || lb.getSH_BH().equals("210") || lb.getSH_BH().equals("211") ||
                    lb.getSH_BH().equals("212") || lb.getSH_BH().equals("213") || lb.getSH_BH().equals("214")) {
                // This method only ever sets the flag to true, never back to false. So it stays
                // true once any parsed record has one of these numbers.
                isCXSh = true;
            }
        }
        // This value is read without the empty check, so an empty element leaves the text
        // "anyType{}" here.
        HuaXiaoLeiXing = soap2.getProperty("HuaXiaoLeiXing").toString();
        // When ShuoMing is empty, the 查看说明 button for the chosen variant is hidden, and otherwise
        // it is shown. Other sb values leave both buttons alone.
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


        // This is a substring test on the whole object's text. Each optional block is read only
        // when its name appears there and the value is not the empty marker.
        if (soap2.toString().contains("listDetail")) {
            if (!soap2.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap3 = (SoapObject) soap2.getProperty("listDetail");
                // Each child becomes a new bean that is appended to the list for sb. The lists are
                // never cleared here, so parsing the same reply twice doubles the rows.
                for (int i = 0; i < soap3.getPropertyCount(); i++) {
                    SoapObject soap4 = (SoapObject) soap3
                            .getProperty(i);
                    ListBean lb1 = new ListBean();
                    setlistDetail__fkd(soap4, lb1, sb);
                }

            }
        }
        if (soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                isVisable = true;
                // The labels cross over: sb "" shows "付款单" in FKDXQ_include. Every other sb,
                // including "付款单", shows "示例公司付款单" in JTFKDXQ_include.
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
        // setINIT_fkd reads DJ_FK or DJ_FK_XMB and ITEM, not lb, so those fields must be non-null
        // before this call.
        setINIT_fkd(sb, lb);
        // This runs after the listDetail loop, because the size check needs the rows already
        // appended. With no rows the money section is not filled at all.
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


        // The attachment button is shown only when lb holds at least one file. Otherwise it keeps
        // its layout visibility.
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

    /**
     * Copies one detail row and appends it to the list that sb selects. For any other sb the row
     * is built and then discarded.
     */
    private void setlistDetail__fkd(SoapObject soap2, ListBean lb, String sb) {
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

    private List<ListBean> list_detail_fk0 = new ArrayList<ListBean>();

    /**
     * Fills the header and payee views for sb "付款单" or "". isChecked1 still runs for every sb
     * value.
     */
    private void setINIT_fkd(String sb, ListBean lb) {
        if (sb.equals("付款单")) {
            TextView title = findViewById(R.id.FK_COMPANY);
            // A null or empty DJ_Name keeps the title text that the layout already has.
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
            // JKD_ID was turned from the empty marker into "", so a form with no loan ID hides the
            // 查看借款单 button.
            if (DJ_FK.getJKD_ID().equals("")) {
                JTFK_CK0.setVisibility(View.GONE);
            }
        } else {
            if (sb.equals("")) {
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
                // The write-off buttons are hidden only when there is no BXD_ID and isUser is "2".
                // With the default "-1" they stay visible.
                if (DJ_FK_XMB.getBXD_ID().equals("")) {
                    if (isUser.equals("2")) {
                        CKHX_tv.setVisibility(View.GONE);
                        XM_HXTable1.setVisibility(View.GONE);
                    }
                }

            }
        }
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
            // This variant has no 电票 option, so 电票 falls to the else branch.
            if (DJ_HKD.getPayType().equals("网银")) {
                HKD_fs_WY2.setChecked(true);
            } else if (DJ_HKD.getPayType().equals("现金")) {
                HKD_fs_XJ2.setChecked(true);
            } else if (DJ_HKD.getPayType().equals("支票")) {
                HKD_fs_ZP2.setChecked(true);
            } else {
                FK_fs_WY2.setChecked(false);
                FKD_XJ2.setChecked(false);
                FK_fs_ZP2.setChecked(false);
                FK_fs_dp2.setChecked(false);
            }
        } else {
            // Branches are matched on the exact sb text, and any value not listed touches no box.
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

    /**
     * The sb value chooses the suffix of the four EditTexts and the four row-view lists: 0 for
     * "示例公司报销单", 1 for "冲借款报销单", 2 for "付款单", none for "". An unknown sb does nothing.
     */
    private void setMoneyContent(String sb) {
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

    private List<ListBean> list_detail_CJK = new ArrayList<ListBean>(), list_detail_BX = new ArrayList<ListBean>();
    String HuaXiaoLeiXing = "";
    private boolean isCXSh = false;

}
