package braberex;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Detail screen for an expense document. It parses the SoapObject reply into ListBean records and
 * per-type detail lists, then fills the views from them.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {

    /**
     * Becomes true once the extra detail block has been parsed.
     */
    private boolean isVisable = false;
    String HuaXiaoLeiXing = "";
    /**
     * Set by the SH_BH code check in setCJKDJ_BX_XMB.
     */
    private boolean isCXSh = false;
    // 冲借款明细
    private List<ListBean> list_detail_CJK = new ArrayList<ListBean>();
    /**
     * Detail rows of 祺鹏集团报销单.
     */
    private List<ListBean> list_detail_BX = new ArrayList<ListBean>();

    /***
     * 得到CJKBXD主表和明细
     *
     * @param soap 表报销SoapObject对象
     */
    private void setCJKDJ_BX_XMB(SoapObject soap, ListBean item_xmb, String leixing) {
        // Unlike the fields below, ID is copied without the empty check.
        item_xmb.setID(soap.getProperty("ID").toString());
        // ksoap2 prints an empty element as "anyType{}", so each field maps that text to "" and
        // the beans never hold the placeholder.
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
        // CJK_User is stored in the shared BX_User field, so screens that read BX_User see the
        // borrower.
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

        // The button is hidden when the explanation is empty and shown otherwise.
        item_xmb.setShuoMing(Ins(soap.getProperty("ShuoMing")));
        if (Ins(soap.getProperty("ShuoMing")).equals("")) {
            CJK_CKShuoMing.setVisibility(View.GONE);
        } else {
            CJK_CKShuoMing.setVisibility(View.VISIBLE);
        }

        // SH_BH is not read from this SoapObject, so this uses whatever value item_xmb already
        // carried. Any of the codes 209 to 214 sets isCXSh, and nothing here sets it back to
        // false.
        if (item_xmb.getSH_BH() != null) {
            if (item_xmb.getSH_BH().equals("209") || item_xmb.getSH_BH().equals("210") || item_xmb.getSH_BH().equals("211") || item_xmb.getSH_BH().equals("212") || item_xmb.getSH_BH().equals("213") || item_xmb.getSH_BH().equals("214")) {
                isCXSh = true;
            }
        }

        // HuaXiaoLeiXing is read without the contains guard or the empty check, so it may hold the
        // literal "anyType{}".
        HuaXiaoLeiXing = soap.getProperty("HuaXiaoLeiXing").toString();

        // JK_ID is always "" or the reply value after the step above, so equals cannot meet null
        // here.
        if (!item_xmb.getJK_ID().equals("")) {
            CK_tv3.setVisibility(View.VISIBLE);
        } else {
            CK_tv3.setVisibility(View.GONE);
        }

        // The contains test on the whole text comes before getProperty because ksoap2 throws when
        // asked for a name the object lacks. The match can also come from nested text, not only
        // from a top-level property name.
        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listdetl = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listdetl.getPropertyCount(); k++) {
                    SoapObject item_soap = (SoapObject) listdetl.getProperty(k);
                    ListBean listbean = new ListBean();
                    // Each row is added to list_detail_CJK only when leixing is 冲借款报销单; for any
                    // other type the parsed bean is dropped. The lists are never cleared here, so
                    // parsing the same reply twice adds each row twice.
                    setlistDetail__CJKbxd(item_soap, listbean, leixing);
                }
            }
        }

        // 详细信息
        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXi = (SoapObject) soap.getProperty("XiangXiInfo");
                initCLVBXD(XiangXi, "冲借款报销单", CJKBXDXQ_include);
                // isVisable turns true only when XiangXiInfo is present and not empty.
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

        // getList_File stays null when the reply has no FileList. The file button is only ever
        // made visible here, never hidden.
        if (item_xmb.getList_File() != null) {
            if (item_xmb.getList_File().size() > 0) {
                Button CJK_CKFile = (Button) findViewById(R.id.CJK_CKFile);
                CJK_CKFile.setVisibility(View.VISIBLE);
                inStartFile(item_xmb, CJK_CKFile);
            }
        }

        // This runs only after details, extra info and files have been parsed, because
        // setMoneyContent reads list_detail_CJK. It is skipped when there are no detail rows.
        if (leixing.equals("冲借款报销单")) {
            CJKBXDView(item_xmb);

            isChecked1(leixing);
            if (list_detail_CJK.size() > 0) {
                setMoneyContent(leixing);
            }
        }
    }

    /**
     * Source of the payment and amount fields shown by CJKBXDView; it must be non-null before that
     * view is filled.
     */
    private ListBean DJ_CJK_XMB;
    private LinearLayout CJKBXDXQ_include;

    /***
     * 冲借款报销单
     */
    private void CJKBXDView(ListBean item_xmb) {
        TextView FK_company = (TextView) findViewById(R.id.FK_company);
        // An empty or null name leaves the layout's default text in place.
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
        // The box is display-only; it mirrors CJK_JieYuGuiHuan and cannot be toggled.
        CJK_fs_CK.setClickable(false);
        // Only the exact text "是" checks the box; "" and any other value leave it unchecked.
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
            bean.setID("");
        } else {
            bean.setID(soap.getProperty("ID").toString());
        }
        //CJKBXD表ID
        if (soap.getProperty("CJK_ID").toString().equals("anyType{}")) {
            // CJK_ID goes into BX_ID, so CJK rows and BXD rows share the same parent-id field.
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
            // A zero amount "0.00" is treated like an empty element, so it shows as blank rather
            // than as zero.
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

        // Routing by type: 祺鹏集团报销单 rows go to list_detail_BX, 冲借款报销单 rows to list_detail_CJK, and
        // every other type to list_detail.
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
        // Only 祺鹏集团报销单 keeps these rows; for other types the parsed bean is not stored.
        if (leixing.equals("祺鹏集团报销单")) {
            list_detail_BX.add(bean);
        }
    }

    /**
     * Supplies the department name shown by CJKBXDView; it must be non-null before that call.
     */
    private ListBean ITEM;
    @InjectView(R.id.CK_tv3)
    Button CK_tv3;
    @InjectView(R.id.CJK_CKShuoMing)
    Button CJK_CKShuoMing;

    /**
     * Detail rows of every type that has no list of its own.
     */
    private List<ListBean> list_detail = new ArrayList<ListBean>();
}
