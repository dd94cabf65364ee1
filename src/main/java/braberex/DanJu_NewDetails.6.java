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
    int width_bj = 200;
    ListBean DJ_TE = null;
    ListBean DJ_HKD = null;
    private List<TextView> list_hx = new ArrayList<>();
    String HuaXiaoLeiXing = "";

    private void setDJ_TE(SoapObject soap4_juti, ListBean list2_item) {
        Log.e("warn", soap4_juti.toString());
        list2_item.setID(GongGongLei.getDataReal(soap4_juti, "ID"));
        list2_item.setBH(GongGongLei.getDataReal(soap4_juti, "BH"));
        list2_item.setDepartID(GongGongLei.getDataReal(soap4_juti, "DepartID"));
        list2_item.setJK_Date(GongGongLei.getDataReal(soap4_juti, "JK_Date"));
        list2_item.setJK_Money(GongGongLei.getDataReal(soap4_juti, "JK_Money"));
        list2_item.setJK_MoneyUp(GongGongLei.getDataReal(soap4_juti, "JK_MoneyUp"));
        list2_item.setJK_Content(GongGongLei.getDataReal(soap4_juti, "JK_Content"));
        list2_item.setPayType(GongGongLei.getDataReal(soap4_juti, "PayType"));
        list2_item.setPayName(GongGongLei.getDataReal(soap4_juti, "PayName"));
        list2_item.setPayCount(GongGongLei.getDataReal(soap4_juti, "PayCount"));
        list2_item.setPayBank(GongGongLei.getDataReal(soap4_juti, "PayBank"));
        list2_item.setJK_User(GongGongLei.getDataReal(soap4_juti, "JK_User"));
        list2_item.setOpTime(GongGongLei.getDataReal(soap4_juti, "opTime"));
        list2_item.setSH_State(GongGongLei.getDataReal(soap4_juti, "SH_State"));
        list2_item.setSH_BH(GongGongLei.getDataReal(soap4_juti, "SH_BH"));
        list2_item.setSH_CurUser(GongGongLei.getDataReal(soap4_juti, "SH_CurUser"));
        list2_item.setSH_OrderIndex(GongGongLei.getDataReal(soap4_juti, "SH_OrderIndex"));
        list2_item.setDJ_ID(GongGongLei.getDataReal(soap4_juti, "DJ_ID"));
        list2_item.setJK_MoneyShengYu(GongGongLei.getDataReal(soap4_juti, "JK_MoneyShengYu"));
        list2_item.setDJ_Name(GongGongLei.getDataReal(soap4_juti, "DJ_Name"));
        list2_item.setShuoMing(GongGongLei.getDataReal(soap4_juti, "ShuoMing"));
        // This is a single activity field, so whichever document is parsed last decides its value.
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap4_juti, "HuaXiaoLeiXing");
        // Presence is tested on the object's printed text before getProperty is called, so
        // getProperty never runs for a FileList element that is absent from the response.
        if (soap4_juti.toString().contains("FileList")) {
            // An empty element prints as "anyType{}"; skipping it avoids casting an empty value to
            // SoapObject and leaves the file list unset.
            if (!soap4_juti.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("FileList");
                getFileList(soap4, list2_item);
            }
        }

        // Same presence and empty checks as FileList. The DJ_*_ fields are set only inside this
        // branch, so they stay null when XiangXiInfo is absent or empty.
        if (soap4_juti.toString().contains("XiangXiInfo")) {
            if (!soap4_juti.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap5 = (SoapObject) soap4_juti.getProperty("XiangXiInfo");

                list2_item.setDJ_Date_(GongGongLei.getDataReal(soap5, "DJ_Date"));
                list2_item.setDJ_DiDian_(GongGongLei.getDataReal(soap5, "DJ_DiDian"));
                list2_item.setDJ_RenYuan_(GongGongLei.getDataReal(soap5, "DJ_RenYuan"));
                list2_item.setDJ_JinE_(GongGongLei.getDataReal(soap5, "DJ_JinE"));
                list2_item.setDJ_PayTypeName_(GongGongLei.getDataReal(soap5, "DJ_PayTypeName"));
                list2_item.setDJ_FaPiao_(GongGongLei.getDataReal(soap5, "DJ_FaPiao"));
                list2_item.setDJ_BeiZhu_(GongGongLei.getDataReal(soap5, "DJ_BeiZhu"));
            }
        }
    }

    /**
     * 设置
     */
    private void setTED_(ListBean list2_item) {
        // Each call inflates a new block and appends it to jd_LL, so calling twice stacks two
        // copies.
        View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(view);
        TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
        TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);

        // These six labels get half of width_bj, which is 100 with the default of 200.
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        // The values shown come from ITEM and the DJ_TE field, not from list2_item, so both must
        // be non-null before this runs.
        dj_two_tv.setText("借款人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("借款部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:借款单(提额单)");
        dj_five_tv.setText("借款日期:" + DJ_TE.getJK_Date());
        dj_six_tv.setText("借款金额:" + DJ_TE.getJK_Money());
        // The category label gets no value here. It is only collected in list_hx with the other
        // category labels.
        dj_seven_tv.setText("借款类别:");
        list_hx.add(dj_seven_tv);
        dj_eight_tv.setText("借款内容:" + "\n" + DJ_TE.getJK_Content());
        dj_nine_tv.setText("借款说明:" + "\n" + DJ_TE.getShuoMing());
        // The file area is filled only when at least one file was parsed.
        if (list2_item.getList_File() != null && list2_item.getList_File().size() > 0) {
            fileL(view, list2_item.getList_File());
        }
        addBXBM(dj_one_tv);
        // A non-null DJ_Date_ marks that the XiangXiInfo block was parsed into this bean.
        if (list2_item.getDJ_Date_() != null) {
            setXiangXiData(view, "借款单(提额单)详细", list2_item);
        }
    }

    /**
     * 解析
     */
    private void DJ_HK_XMB(SoapObject soap4_juti, ListBean list2_item) {
        // These fields are read with getProperty without a presence check, so the response must
        // contain each of them. ID is stored as its raw text.
        list2_item.setID(soap4_juti.getProperty("ID").toString());
        if (soap4_juti.getProperty("BH").toString().equals("anyType{}")) {
            list2_item.setBH("");
        } else {
            list2_item.setBH(soap4_juti.getProperty("BH").toString());
        }

        if (soap4_juti.getProperty("DepartID").toString().equals("anyType{}")) {
            list2_item.setDepartID("");
        } else {
            list2_item.setDepartID(soap4_juti.getProperty("DepartID").toString());
        }

        list2_item.setHK_Date(GongGongLei.getDataReal(soap4_juti, "HK_Date"));
        list2_item.setHK_Money(GongGongLei.getDataReal(soap4_juti, "HK_Money"));
        list2_item.setHK_MoneyUp(GongGongLei.getDataReal(soap4_juti, "HK_MoneyUp"));
        list2_item.setHK_Content(GongGongLei.getDataReal(soap4_juti, "HK_Content"));

        if (soap4_juti.getProperty("PayType").toString().equals("anyType{}")) {
            list2_item.setPayType("");
        } else {
            list2_item.setPayType(soap4_juti.getProperty("PayType").toString());
        }

        if (soap4_juti.getProperty("PayName").toString().equals("anyType{}")) {
            list2_item.setPayName("");
        } else {
            list2_item.setPayName(soap4_juti.getProperty("PayName").toString());
        }

        if (soap4_juti.getProperty("PayCount").toString().equals("anyType{}")) {
            list2_item.setPayCount("");
        } else {
            list2_item.setPayCount(soap4_juti.getProperty("PayCount").toString());
        }

        if (soap4_juti.getProperty("PayBank").toString().equals("anyType{}")) {
            list2_item.setPayBank("");
        } else {
            list2_item.setPayBank(soap4_juti.getProperty("PayBank").toString());
        }

        list2_item.setHK_User(GongGongLei.getDataReal(soap4_juti, "HK_User"));

        if (soap4_juti.getProperty("opTime").toString().equals("anyType{}")) {
            list2_item.setOpTime("");
        } else {
            list2_item.setOpTime(soap4_juti.getProperty("opTime").toString());
        }

        if (soap4_juti.getProperty("SH_State").toString().equals("anyType{}")) {
            list2_item.setSH_State("");
        } else {
            list2_item.setSH_State(soap4_juti.getProperty("SH_State").toString());
        }

        if (soap4_juti.getProperty("SH_BH").toString().equals("anyType{}")) {
            list2_item.setSH_BH("");
        } else {
            list2_item.setSH_BH(soap4_juti.getProperty("SH_BH").toString());
        }

        if (soap4_juti.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            list2_item.setSH_CurUser("");
        } else {
            list2_item.setSH_CurUser(soap4_juti.getProperty("SH_CurUser").toString());
        }

        if (soap4_juti.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            list2_item.setSH_OrderIndex("");
        } else {
            list2_item.setSH_OrderIndex(soap4_juti.getProperty("SH_OrderIndex").toString());
        }

        if (soap4_juti.getProperty("DJ_ID").toString().equals("anyType{}")) {
            list2_item.setDJ_ID("");
        } else {
            list2_item.setDJ_ID(soap4_juti.getProperty("DJ_ID").toString());
        }
        list2_item.setDJ_Type(GongGongLei.getDataReal(soap4_juti, "DJ_Type"));
        list2_item.setDJ_Name(GongGongLei.getDataReal(soap4_juti, "DJ_Name"));
        list2_item.setJKD_ID(GongGongLei.getDataReal(soap4_juti, "JKD_ID"));
        list2_item.setShuoMing(GongGongLei.getDataReal(soap4_juti, "ShuoMing"));
        // The type name is fixed here rather than taken from the response.
        list2_item.setDJ_TypeName("还款单");
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap4_juti, "HuaXiaoLeiXing");

        // Each listDetail child must be a complex element, because it is cast to SoapObject.
        if (soap4_juti.toString().contains("listDetail")) {
            if (!soap4_juti.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("listDetail");
                for (int m = 0; m < soap4.getPropertyCount(); m++) {
                    SoapObject soap5 = (SoapObject) soap4.getProperty(m);
                    // A fresh bean per row. setlistDetail__hkd appends it to list_hkd, which is
                    // not cleared here, so parsing twice doubles the rows.
                    ListBean item = new ListBean();
                    setlistDetail__hkd(soap5, item);
                }
            }
        }

        if (soap4_juti.toString().contains("XiangXiInfo")) {
            if (!soap4_juti.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap5 = (SoapObject) soap4_juti.getProperty("XiangXiInfo");

                list2_item.setDJ_Date_(GongGongLei.getDataReal(soap5, "DJ_Date"));
                list2_item.setDJ_DiDian_(GongGongLei.getDataReal(soap5, "DJ_DiDian"));
                list2_item.setDJ_RenYuan_(GongGongLei.getDataReal(soap5, "DJ_RenYuan"));
                list2_item.setDJ_JinE_(GongGongLei.getDataReal(soap5, "DJ_JinE"));
                list2_item.setDJ_PayTypeName_(GongGongLei.getDataReal(soap5, "DJ_PayTypeName"));
                list2_item.setDJ_FaPiao_(GongGongLei.getDataReal(soap5, "DJ_FaPiao"));
                list2_item.setDJ_BeiZhu_(GongGongLei.getDataReal(soap5, "DJ_BeiZhu"));
            }
        }
        if (soap4_juti.toString().contains("FileList")) {
            if (!soap4_juti.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("FileList");
                getFileList(soap4, list2_item);
            }
        }
        // Rendering runs last because it reads the file list and DJ_Date_ that were set just above
        // on list2_item. The other values it shows come from DJ_HKD.
        setINIT_hkd("还款单(外部项目)", list2_item);
    }

    /**
     * Holds the repayment detail rows appended by setlistDetail__hkd and read when the repayment
     * block is rendered.
     */
    private List<ListBean> list_hkd = new ArrayList<>();

    /**
     * An empty "anyType{}" element becomes an empty string. All four properties must exist, or
     * getProperty is called for a missing name.
     */
    private void setlistDetail__hkd(SoapObject soap5, ListBean item) {
        if (soap5.getProperty("ID").toString().equals("anyType{}")) {
            item.setID("");
        } else {
            item.setID(soap5.getProperty("ID").toString());
        }
        if (soap5.getProperty("HK_ID").toString().equals("anyType{}")) {
            item.setHK_ID("");
        } else {
            item.setHK_ID(soap5.getProperty("HK_ID").toString());
        }
        if (soap5.getProperty("HK_Content").toString().equals("anyType{}")) {
            item.setHK_Content("");
        } else {
            item.setHK_Content(soap5.getProperty("HK_Content").toString());
        }
        if (soap5.getProperty("HK_Money").toString().equals("anyType{}")) {
            item.setHK_Money("");
        } else {
            item.setHK_Money(soap5.getProperty("HK_Money").toString());
        }

        list_hkd.add(item);
    }

    @InjectView(R.id.jd_LL)
    LinearLayout jd_LL;

    /**
     * 设置
     */
    private void setINIT_hkd(String dan_ju_lei_xing, ListBean list2_item) {
        // Only this exact type string renders anything. Any other value returns without adding a
        // view.
        if (dan_ju_lei_xing.equals("还款单(外部项目)")) {
            View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
            jd_LL.addView(view);
            TextView bx_CKHX = (TextView) view.findViewById(R.id.bx_CKHX);
            TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
            TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
            TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
            TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
            TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
            TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
            TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
            TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
            TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);

            GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

            // The values come from ITEM and the DJ_HKD field, so both must be set before DJ_HK_XMB
            // reaches this call.
            dj_two_tv.setText("还款人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText("还款部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:" + "还款单");
            dj_five_tv.setText("还款日期:" + DJ_HKD.getHK_Date());
            dj_six_tv.setText("还款金额:" + DJ_HKD.getHK_Money());
            dj_seven_tv.setText("还款类别:");
            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText("还款说明:" + "\n" + DJ_HKD.getShuoMing());
            // This appends to the explanation set just above, so the order of these two lines
            // fixes which heading comes first.
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + "\n还款备注:" + "\n" + DJ_HKD.getHK_Content());

            // The detail label is filled only when detail rows exist. Otherwise it keeps whatever
            // the layout gives it.
            if (list_hkd.size() > 0) {
                setHKD_DATA("还款单(外部项目)", dj_eight_tv);
            }

            if (list2_item.getList_File() != null && list2_item.getList_File().size() > 0) {
                fileL(view, list2_item.getList_File());
            }

            addBXBM(dj_one_tv);
            if (list2_item.getDJ_Date_() != null) {
                setXiangXiData(view, "还款单详细", list2_item);
            }
        }
    }

    /**
     * Like setINIT_hkd, this acts only for the exact type string and does nothing for others.
     */
    private void setHKD_DATA(String dan_ju_lei_xing, TextView dj_tv) {
        if (dan_ju_lei_xing.equals("还款单(外部项目)")) {
            getListDetal1(DJ_HKD, list_hkd, dj_tv, dan_ju_lei_xing);
        }
    }

}
