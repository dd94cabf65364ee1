package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;
import butterknife.InjectView;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class DanJu_NewDetails extends AppCompatActivity {

    private ListBean ITEM;
    @InjectView(R.id.jd_LL)
    LinearLayout jd_LL;
    /**
     * Base width. The views take half of it, 200 / 2 = 100.
     */
    int width_bj = 200;


    /**
     * Starts null. QPJTBXDView reads date, amount, 说明 and 备注 from here, so it must be assigned
     * first.
     */
    ListBean DJ_BX_XMB0 = null;
    /**
     * Starts null. CJKBXDView reads its header values from here, so it must be assigned first.
     */
    ListBean DJ_CJK_XMB = null;
    private List<TextView> list_hx = new ArrayList<TextView>();

    String HuaXiaoLeiXing = "";
    //多类别详情
    private List<ListBean> list_detail_CJK = new ArrayList<ListBean>();
    /**
     * Filled only by setlistDetail__QPJTbxd. A non-empty list makes QPJTBXDView call
     * setMoneyContent.
     */
    private List<ListBean> list_detail_BX = new ArrayList<ListBean>();

    /**
     * 解析集团报销单
     */
    private void setQPJTDJ_BX_XMB(SoapObject soap, ListBean lb, String DJ_Name) {
        // ID is stored as is, with no "anyType{}" mapping, unlike every other field.
        lb.setID(soap.getProperty("ID").toString()); // 主键
        // ksoap2 renders an empty or nil element as the text "anyType{}". Each field below maps
        // that to "" so the bean never holds the placeholder.
        if (soap.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap.getProperty("BH").toString());//单据编号
        }
        Log.e("warn", "667");
        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap.getProperty("DepartID").toString());//部门ID
        }
        if (soap.getProperty("BXD_Date").toString().equals("anyType{}")) {
            lb.setBX_Date("");
        } else {
            lb.setBX_Date(soap.getProperty("BXD_Date").toString());//报销日期
        }

        if (soap.getProperty("BXD_Money").toString().equals("anyType{}")) {
            lb.setBX_Money("");
        } else {
            lb.setBX_Money(soap.getProperty("BXD_Money").toString());//报销金额
        }
        Log.e("warn", "683");
        if (soap.getProperty("BXD_MoneyUp").toString().equals("anyType{}")) {
            lb.setBX_MoneyUp("");
        } else {
            lb.setBX_MoneyUp(soap.getProperty("BXD_MoneyUp").toString());//报销大写
        }
        Log.e("warn", "688");
        if (soap.getProperty("BXD_Content").toString().equals("anyType{}")) {
            lb.setBX_Content("");
        } else {
            lb.setBX_Content(soap.getProperty("BXD_Content").toString());//报销内容
        }

        if (soap.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap.getProperty("PayType").toString());//支付方式
        }

        if (soap.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap.getProperty("PayName").toString());//账户名
        }
        Log.e("warn", "704");
        if (soap.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap.getProperty("PayCount").toString());//账号
        }

        if (soap.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap.getProperty("PayBank").toString());//开户行
        }

        if (soap.getProperty("BXD_User").toString().equals("anyType{}")) {
            lb.setBX_User("");
        } else {
            lb.setBX_User(soap.getProperty("BXD_User").toString());//操作人ID
        }
        Log.e("warn", "721");
        if (soap.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap.getProperty("opTime").toString());//操作时间(审核通过时间)
        }

        if (soap.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap.getProperty("SH_State").toString());//审核状态
        }
        Log.e("warn", "732");
        if (soap.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap.getProperty("DJ_ID").toString());//单据ID(用来查询单据名称)
        }
        if (soap.getProperty("DJ_Type").toString().equals("anyType{}")) {
            lb.setDJ_Type("");
        } else {
            lb.setDJ_Type(soap.getProperty("DJ_Type").toString());//单据类型(用来查询单据类型)
        }

        if (soap.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(soap.getProperty("FK_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(soap, "DJ_Name"));//单据名称
        lb.setShuoMing(GongGongLei.getDataReal(soap, "ShuoMing"));//说明
        // This is an activity-wide field, so whichever parser runs last decides its value.
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap, "HuaXiaoLeiXing");


        // This checks the whole text form of soap, so a match anywhere, even inside a nested
        // value, passes. getProperty is only reached when the name appears in that text. An empty
        // element, shown as "anyType{}", is then skipped.
        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listDetail.getPropertyCount(); k++) {
                    SoapObject ly = (SoapObject) listDetail.getProperty(k);
                    ListBean lb_un = new ListBean();
                    // The parsed row is not kept here. setlistDetail__QPJTbxd adds it to
                    // list_detail_BX only when DJ_Name is exactly "祺鹏集团报销单"; for any other name
                    // the row is dropped.
                    setlistDetail__QPJTbxd(ly, lb_un, DJ_Name);
                }


            }
        }

        // The DJ_*_ detail fields are set only in this branch. Without a non-empty XiangXiInfo
        // they keep whatever lb already held.
        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("XiangXiInfo");
                //详情信息
                lb.setDJ_Date_(GongGongLei.getDataReal(FIColl, "DJ_Date"));//借用日期
                lb.setDJ_DiDian_(GongGongLei.getDataReal(FIColl, "DJ_DiDian"));//借用地点
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(FIColl, "DJ_RenYuan"));//借款人员
                lb.setDJ_JinE_(GongGongLei.getDataReal(FIColl, "DJ_JinE"));//借款金额
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(FIColl, "DJ_PayTypeName"));//付款方式
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(FIColl, "DJ_FaPiao"));//付款发票
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(FIColl, "DJ_BeiZhu"));//付款备注


            }
        }
        // The attachment list is read into lb only when FileList is present and non-empty. The
        // view code then checks for null and size.
        if (soap.toString().contains("FileList")) {
            if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("FileList");
                getFileList(FIColl, lb);

            }
        }


        Log.e("warn", "758");
        // The name must match exactly. For any other DJ_Name, lb is filled but no view is added.
        if (DJ_Name.equals("祺鹏集团报销单")) {
            QPJTBXDView(lb, DJ_Name);
        }
        Log.e("warn", "764");
    }

    /**
     * 集团报销单明细
     */
    private void setlistDetail__QPJTbxd(SoapObject soap, ListBean lb, String DJ_Name) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap.getProperty("ID").toString());//明细主键
        }
        if (soap.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBX_ID("");
        } else {
            lb.setBX_ID(soap.getProperty("BXD_ID").toString());//报销单ID
        }

        if (soap.getProperty("BXD_Content").toString().equals("anyType{}")) {
            lb.setBX_Content("");
        } else {
            lb.setBX_Content(soap.getProperty("BXD_Content").toString());//报销内容
        }
        if (soap.getProperty("BXD_Money").toString().equals("anyType{}")) {
            lb.setBX_Money("");
        } else {
            lb.setBX_Money(soap.getProperty("BXD_Money").toString());//报销金额
        }
        if (soap.getProperty("BXD_MoneySY").toString().equals("anyType{}")) {
            lb.setBXD_MoneySY("");
        } else {
            lb.setBXD_MoneySY(soap.getProperty("BXD_MoneySY").toString());//剩余应付款
        }
        if (soap.getProperty("BXD_IsYingFu").toString().equals("anyType{}")) {
            lb.setBXD_IsYingFu("");
        } else {
            lb.setBXD_IsYingFu(soap.getProperty("BXD_IsYingFu").toString());//是否应付
        }

        if (DJ_Name.equals("祺鹏集团报销单")) {
            // Rows accumulate across calls, because list_detail_BX is never cleared here.
            list_detail_BX.add(lb);
        }

    }

    /**
     * 集团报销单的view
     */
    private void QPJTBXDView(ListBean lb, String DJ_Name) {
        // Inflating with a null root drops the layout parameters declared on the XML root. jd_LL
        // then applies its own defaults.
        View mView = LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(mView);

        TextView dj_one_tv = (TextView) mView.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) mView.findViewById(R.id.dj_two_tv);

        TextView dj_three_tv = (TextView) mView.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) mView.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) mView.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) mView.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) mView.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) mView.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) mView.findViewById(R.id.dj_nine_tv);

        // With the default width_bj of 200, each of these six views gets 100. dj_one_tv,
        // dj_eight_tv and dj_nine_tv keep their layout widths.
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);


        dj_two_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("报销部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:报销单");
        dj_five_tv.setText("报销日期:" + DJ_BX_XMB0.getBX_Date());
        dj_six_tv.setText("报销金额:" + DJ_BX_XMB0.getBX_Money());
        dj_seven_tv.setText("报销类别:");
        // Only the label is set here. The view is kept in list_hx, which grows by one for every
        // bill view built.
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("报销说明:\n" + DJ_BX_XMB0.getShuoMing() + "\n");
        // The second call appends, so the final text is "报销说明:\n<说明>\n报销备注:\n<备注>". Reversing the
        // two calls would lose the 说明 part.
        dj_nine_tv.setText(dj_nine_tv.getText().toString() + "报销备注:\n" + DJ_BX_XMB0.getBX_Content());

        if (list_detail_BX.size() > 0) {
            // dj_eight_tv is filled only when detail rows exist; with none, it keeps its layout
            // default.
            setMoneyContent(DJ_Name, dj_eight_tv);

        }
        //附件图片
        if (lb.getList_File() != null) {
            // A null list and an empty list both skip the attachment section.
            if (lb.getList_File().size() > 0) {
                fileL(mView, lb.getList_File());
            }
        }


        // dj_one_tv is handed to addBXBM after every other view is filled.
        addBXBM(dj_one_tv);

        //查询明细

        if (lb.getDJ_Date_() != null) {
            // In the parsers shown, DJ_Date_ is set only from XiangXiInfo, so the detail section
            // is added only when that block was parsed into lb.
            setXiangXiData(mView, "报销单详细", lb);
        }

    }

    /**
     * 解析冲借款报销单
     */
    private void setCJKDJ_BX_XMB(SoapObject soap, ListBean lb, String DJ_Name) {
        lb.setID(soap.getProperty("ID").toString()); // 主键
        if (soap.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap.getProperty("BH").toString());//单据编号
        }

        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap.getProperty("DepartID").toString());//部门ID
        }
        if (soap.getProperty("CJK_Date").toString().equals("anyType{}")) {
            lb.setCJK_Date("");
        } else {
            lb.setCJK_Date(soap.getProperty("CJK_Date").toString());//报销日期
        }

        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            lb.setCJK_Money("");
        } else {
            lb.setCJK_Money(soap.getProperty("CJK_Money").toString());//总金额
        }
        // Each amount keeps the server's text form. "" means the element came back empty.
        if (soap.getProperty("CJK_MoneyJK").toString().equals("anyType{}")) {
            lb.setCJK_MoneyJK("");
        } else {
            lb.setCJK_MoneyJK(soap.getProperty("CJK_MoneyJK").toString());//借款金额
        }
        if (soap.getProperty("CJK_MoneyCEBX").toString().equals("anyType{}")) {
            lb.setCJK_MoneyCEBX("");
        } else {
            lb.setCJK_MoneyCEBX(soap.getProperty("CJK_MoneyCEBX").toString());//超额报销
        }
        if (soap.getProperty("CJK_MoneyCEHK").toString().equals("anyType{}")) {
            lb.setCJK_MoneyCEHK("");
        } else {
            lb.setCJK_MoneyCEHK(soap.getProperty("CJK_MoneyCEHK").toString());//超额还款
        }
        if (soap.getProperty("CJK_JieYuGuiHuan").toString().equals("anyType{}")) {
            lb.setCJK_JieYuGuiHuan("");
        } else {
            lb.setCJK_JieYuGuiHuan(soap.getProperty("CJK_JieYuGuiHuan").toString());//节余归还
        }

        if (soap.getProperty("CJK_MoneyUp").toString().equals("anyType{}")) {
            lb.setCJK_MoneyUp("");
        } else {
            lb.setCJK_MoneyUp(soap.getProperty("CJK_MoneyUp").toString());//报销大写
        }
        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            lb.setCJK_Content("");
        } else {
            lb.setCJK_Content(soap.getProperty("CJK_Content").toString());//报销内容
        }


        if (soap.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap.getProperty("PayType").toString());//支付方式
        }

        if (soap.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap.getProperty("PayName").toString());//账户名
        }
        if (soap.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap.getProperty("PayCount").toString());//账号
        }

        if (soap.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap.getProperty("PayBank").toString());//开户行
        }

        // CJK_User goes into the shared BX_User field, so both bill types read the operator from
        // the same getter.
        if (soap.getProperty("CJK_User").toString().equals("anyType{}")) {
            lb.setBX_User("");
        } else {
            lb.setBX_User(soap.getProperty("CJK_User").toString());//操作人ID
        }
        if (soap.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap.getProperty("opTime").toString());//操作时间(审核通过时间)
        }

        if (soap.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap.getProperty("SH_State").toString());//审核状态
        }
        if (soap.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap.getProperty("DJ_ID").toString());//单据ID(用来查询单据名称)
        }
        if (soap.getProperty("DJ_Type").toString().equals("anyType{}")) {
            lb.setDJ_Type("");
        } else {
            lb.setDJ_Type(soap.getProperty("DJ_Type").toString());//单据类型(用来查询单据类型)
        }

        if (soap.getProperty("JK_ID").toString().equals("anyType{}")) {
            lb.setJK_ID("");
        } else {
            lb.setJK_ID(soap.getProperty("JK_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(soap, "DJ_Name"));//单据名称
        lb.setShuoMing(GongGongLei.getDataReal(soap, "ShuoMing"));//说明
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap, "HuaXiaoLeiXing");


        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listDetail.getPropertyCount(); k++) {
                    SoapObject ly = (SoapObject) listDetail.getProperty(k);
                    ListBean lb_un = new ListBean();
                    setlistDetail__CJKbxd(ly, lb_un, DJ_Name);
                }


            }
        }

        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("XiangXiInfo");
                //详情信息
                lb.setDJ_Date_(GongGongLei.getDataReal(FIColl, "DJ_Date"));//借用日期
                lb.setDJ_DiDian_(GongGongLei.getDataReal(FIColl, "DJ_DiDian"));//借用地点
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(FIColl, "DJ_RenYuan"));//借款人员
                lb.setDJ_JinE_(GongGongLei.getDataReal(FIColl, "DJ_JinE"));//借款金额
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(FIColl, "DJ_PayTypeName"));//付款方式
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(FIColl, "DJ_FaPiao"));//付款发票
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(FIColl, "DJ_BeiZhu"));//付款备注


            }
        }
        if (soap.toString().contains("FileList")) {
            if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("FileList");
                getFileList(FIColl, lb);

            }
        }
        // Only this exact name builds the view; otherwise lb is filled without display.
        if (DJ_Name.equals("冲借款报销单")) {
            CJKBXDView(lb, DJ_Name);
        }

    }

    /**
     * 冲借款报销单明细存储
     */
    private void setlistDetail__CJKbxd(SoapObject soap, ListBean lb, String DJ_Name) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap.getProperty("ID").toString());//明细主键
        }
        // The CJK_ID of a detail row is stored through setBX_ID, the same field the group bill
        // uses for BXD_ID.
        if (soap.getProperty("CJK_ID").toString().equals("anyType{}")) {
            lb.setBX_ID("");
        } else {
            lb.setBX_ID(soap.getProperty("CJK_ID").toString());//报销单ID
        }

        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            lb.setCJK_Content("");
        } else {
            lb.setCJK_Content(soap.getProperty("CJK_Content").toString());//报销内容
        }
        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            lb.setCJK_Money("");
        } else {
            lb.setCJK_Money(soap.getProperty("CJK_Money").toString());//报销金额
        }


        // Rows accumulate across calls, because list_detail_CJK is never cleared here.
        if (DJ_Name.equals("冲借款报销单")) {
            list_detail_CJK.add(lb);
        }

    }

    /**
     * 冲借款报销单view
     */
    private void CJKBXDView(ListBean lb, String DJ_Name) {
        View mView = LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(mView);

        TextView bx_CKHX = (TextView) mView.findViewById(R.id.bx_CKHX);
        TextView dj_one_tv = (TextView) mView.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) mView.findViewById(R.id.dj_two_tv);

        TextView dj_three_tv = (TextView) mView.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) mView.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) mView.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) mView.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) mView.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) mView.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) mView.findViewById(R.id.dj_nine_tv);

        // With width_bj at 200, each of these six views gets 100.
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        dj_two_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("报销部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:冲借款报销单");
        dj_five_tv.setText("报销日期:" + DJ_CJK_XMB.getCJK_Date());
        dj_six_tv.setText("报销金额:" + DJ_CJK_XMB.getCJK_Money());
        dj_seven_tv.setText("报销类别:");
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("报销说明:\n" + DJ_CJK_XMB.getShuoMing() + "\n");
        dj_nine_tv.setText(dj_nine_tv.getText().toString() + "报销备注:\n" + DJ_CJK_XMB.getCJK_Content());

        if (list_detail_CJK.size() > 0) {
            // With no rows in list_detail_CJK, dj_eight_tv keeps its layout default.
            setMoneyContent(DJ_Name, dj_eight_tv);

        }
        //附件图片
        if (lb.getList_File() != null) {
            // A null list and an empty list both skip attachments.
            if (lb.getList_File().size() > 0) {
                fileL(mView, lb.getList_File());
            }
        }


        addBXBM(dj_one_tv);

        //查询明细

        if (lb.getDJ_Date_() != null) {
            // The detail section appears only when DJ_Date_ was filled from XiangXiInfo.
            setXiangXiData(mView, "冲借款报销单详细", lb);
        }

    }

}
