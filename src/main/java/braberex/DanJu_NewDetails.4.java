package braberex;

import android.content.Intent;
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
    int width_bj = 200;

    //付款单的不同串联类型

    private ListBean DJ_FK_XMB = null;
    ListBean DJ_BX_XMB0 = null;  //用于报销单的获取多个内容
    ListBean DJ_CJK_XMB = null;
    ListBean DJ_FK = null;
    private String iswaiBufk = "-1";

    private List<TextView> list_hx = new ArrayList<>();
    String HuaXiaoLeiXing = "";

    private List<ListBean> list_detail_CJK = new ArrayList<>();
    private List<ListBean> list_detail_BX = new ArrayList<>();


    private String isUser = "-1";

    private List<ListBean> list_detail_fk0 = new ArrayList<>();
    private List<ListBean> list_detail_fk = new ArrayList<>();
    String strT = "";

    /**
     * Maps both a null value and the literal "anyType{}" to "". ksoap2 renders an empty element as
     * "anyType{}", so callers never see that text or null.
     */
    private String Ins1(String str) {
        if (str == null) {
            str = "";
        } else if (str.equals("anyType{}")) {
            str = "";
        }
        return str;
    }
    //填充付款单款项。
    private void setDJ_FK_XMB(SoapObject data, ListBean lb, String sb, String type) {
        lb.setID(data.getProperty("ID").toString());
        if (data.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(data.getProperty("BH").toString());
        }
        if (data.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(data.getProperty("DepartID").toString());
        }
        if (data.getProperty("FK_Date").toString().equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(data.getProperty("FK_Date").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("FK_MoneyYF").toString().equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(data.getProperty("FK_MoneyYF").toString());
        }
        if (data.getProperty("FK_MoneyUp").toString().equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(data.getProperty("FK_MoneyUp").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(data.getProperty("PayType").toString());
        }
        if (data.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(data.getProperty("PayName").toString());
        }
        if (data.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(data.getProperty("PayCount").toString());
        }
        if (data.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(data.getProperty("PayBank").toString());
        }
        if (data.getProperty("FK_User").toString().equals("anyType{}")) {
            lb.setFK_User("");
        } else {
            lb.setFK_User(data.getProperty("FK_User").toString());
        }
        if (data.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(data.getProperty("opTime").toString());
        }
        if (data.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(data.getProperty("SH_State").toString());
        }
        if (data.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(data.getProperty("SH_BH").toString());
        }
        if (data.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(data.getProperty("SH_CurUser").toString());
        }
        if (data.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(data.getProperty("SH_OrderIndex").toString());
        }
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        if (data.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBXD_ID("");
        } else {
            lb.setBXD_ID(data.getProperty("BXD_ID").toString());
        }
        if (data.getProperty("JKD_ID").toString().equals("anyType{}")) {
            lb.setJKD_ID("");
        } else {
            lb.setJKD_ID(data.getProperty("JKD_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(data, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(data, "ShuoMing"));
        lb.setDJ_TypeName("付款单");
        HuaXiaoLeiXing = GongGongLei.getDataReal(data, "HuaXiaoLeiXing");
        //需要明细的数据 付款单的列表 收款内容 款项
        if (data.toString().contains("listDetail")) {
            if (!data.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject detailList = (SoapObject) data.getProperty("listDetail");
                for (int i = 0; i < detailList.getPropertyCount(); i++) {
                    SoapObject node = (SoapObject) detailList.getProperty(i);
                    ListBean lb1 = new ListBean();
                    // Each detail row goes into a fresh bean, not into lb. setlistDetail__fkd
                    // files it into list_detail_fk0 or list_detail_fk by sb. That must finish
                    // before setINIT_fkd below, which reads those lists.
                    setlistDetail__fkd(node, lb1, sb);
                }
            }
        }
        //关于单据的详细信息
        if (data.toString().contains("XiangXiInfo")) {
            if (!data.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject node = (SoapObject) data.getProperty("XiangXiInfo");
                // Setting DJ_Date_ here is what later enables the detail block in setINIT_fkd,
                // which checks getDJ_Date_() for null.
                lb.setDJ_Date_(GongGongLei.getDataReal(node, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(node, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(node, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(node, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(node, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(node, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(node, "DJ_BeiZhu"));
            }

        }
        //附件
        if (data.toString().contains("FileList")) {
            if (!data.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject node = (SoapObject) data.getProperty("FileList");
                getFileList(node, lb);
            }
        }

        // Runs last so the detail lists, XiangXiInfo fields and file list are already filled when
        // the views are built.
        setINIT_fkd(sb, lb, type);
    }

    /* 1 收款内容 款项，存放到 list_detail_fk0 或 list_detail_fk
    * */
    private void setlistDetail__fkd(SoapObject data, ListBean lb, String sb) {
        //单据的ID 分类的内容字段 内容字段 款项
        // anyType{} 表示空值
        if (data.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(data.getProperty("ID").toString());
        }

        if (data.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(data.getProperty("FK_ID").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("BXD_DetailID").toString().equals("anyType{}")) {
            lb.setBXD_DetailID("");
        } else {
            lb.setBXD_DetailID(data.getProperty("BXD_DetailID").toString());
        }
        if (sb.equals("付款单")) {
            list_detail_fk0.add(lb);
        } else if (sb.equals("")) {
            list_detail_fk.add(lb);
        }
    }
    /* 3 根据不同的类型，选择列表形式
    * 付款单*/

    private void setINIT_fkd(String sb, ListBean lb, String type) {
        if (sb.equals("付款单")) {
            View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
            jd_LL.addView(view);
            TextView view1 = (TextView) view.findViewById(R.id.bx_CKHX);
            TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
            TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
            TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
            TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
            TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
            TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
            TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
            TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
            TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);


            // Each of the six info cells gets half of width_bj, e.g. 200 / 2 = 100.
            GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

            dj_two_tv.setText("收款人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText("收款部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:示例公司付款单");
            dj_five_tv.setText("收款日期:" + DJ_FK.getFK_Date());
            dj_six_tv.setText("收款金额:" + DJ_FK.getFK_Money());
            dj_seven_tv.setText("收款类别:");
            // Only the "类别:" label is set here; the view is kept in list_hx so its text can be
            // completed elsewhere.
            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText("收款说明:\n" + DJ_FK.getShuoMing() + "\n");
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + "收款备注:\n" + DJ_FK.getFK_Content());
            //金额，款项   填充款项内容

            if (list_detail_fk0.size() > 0) {
                setMoneyContent(sb, dj_eight_tv);
            }
            //附件
            if (lb.getList_File() != null) {
                if (lb.getList_File().size() > 0) {

                    fileL(view, lb.getList_File());

                }
            }
            //添加报销部门
            addBXBM(dj_one_tv);

            if (lb.getDJ_Date_() != null) {
                setXiangXiData(view, "示例公司付款单详细", lb);
            }

        } else if (sb.equals("")) {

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
            // strT is a field, not a local, because getListDetal1 uses it for the heading when sb
            // is "". It must be set before setMoneyContent below.
            if (type.equals("DJ_FK")) {
                strT = "收款";
            } else {
                strT = "付款";
            }

            dj_two_tv.setText(strT + "人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText(strT + "部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:付款单");
            dj_five_tv.setText(strT + "日期:" + DJ_FK_XMB.getFK_Date());
            dj_six_tv.setText(strT + "金额:" + DJ_FK_XMB.getFK_Money());
            dj_seven_tv.setText(strT + "类别:");

            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText(strT + "说明:" + "\n" + DJ_FK_XMB.getShuoMing() + "\n");
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + strT + "备注:\n" + DJ_FK_XMB.getFK_Content());
            //金额，款项   填充款项内容
            String str = dj_title(dj_four_tv);


            // Called even with an empty list_detail_fk; the cell then shows only the heading, e.g.
            // "付款内容:\n".
            setMoneyContent(sb, dj_eight_tv);

            //附件
            if (lb.getList_File() != null) {
                if (lb.getList_File().size() > 0) {

                    fileL(view, lb.getList_File());

                }
            }
            //添加报销部门
            addBXBM(dj_one_tv);

            if (lb.getDJ_Date_() != null) {
                if (str.equals("")) {
                    str = "付款单详细";
                } else {
                    // Strips the label to build the detail title, e.g. "单据类型:示例公司付款单" becomes
                    // "示例公司付款单详细".
                    String st = str.replaceAll("单据类型:", "");
                    str = st + "详细";
                }
                setXiangXiData(view, str, lb);
            }

            //查看核销按钮
            if (DJ_FK_XMB.getBXD_ID().equals("") && isUser.equals("2")) {
                bx_CKHX.setVisibility(View.GONE);
            } else if (!isUser.equals("2")) {

                bx_CKHX.setVisibility(View.VISIBLE);
                bx_CKHX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fkd_ckhx();
                    }
                });
            }
        }
    }

    //设置款项的内容。
    private void setMoneyContent(String sb, TextView dj_seven_tv) {
        if (sb.equals("祺鹏集团报销单")) {
            getListDetal1(DJ_BX_XMB0, list_detail_BX, dj_seven_tv, sb);
        } else if (sb.equals("冲借款报销单")) {
            getListDetal1(DJ_CJK_XMB, list_detail_CJK, dj_seven_tv, sb);
        } else if (sb.equals("付款单")) {
            getListDetal1(DJ_FK, list_detail_fk0, dj_seven_tv, sb);

        } else if (sb.equals("")) {
            getListDetal1(DJ_FK_XMB, list_detail_fk, dj_seven_tv, sb);
        }
    }

    private void inStartFile(ListBean t) {
        // Opens the attachment screen only for a non-empty file list; the whole bean is passed as
        // the "file" extra.
        if (t.getList_File() != null) {
            if (t.getList_File().size() > 0) {
                Intent intent = new Intent(DanJu_NewDetails.this, DanJuFileActivity.class);
                intent.putExtra("file", t);
                startActivity(intent);
            }
        }
    }
      /* 4
     款项内容 多款项
    * */

    private void getListDetal1(ListBean DJ_CJK_XMB, List<ListBean> list_detail_fk, TextView tv, String sb) {
        List<ListBean> list = list_detail_fk;
        String RES = "";
        // Builds one "content(money)" line per row, newline-separated with none after the last.
        // For example, rows 差旅/300 and 餐费/50 give "差旅(300)\n餐费(50)". An empty list gives "".
        for (int j = 0; j < list.size(); j++) {
            //不同单据取各自的金额和内容字段
            String money;
            if (sb.equals("祺鹏集团报销单")) {
                money = list.get(j).getBX_Money();
            } else if (sb.equals("冲借款报销单")) {
                money = list.get(j).getCJK_Money();
            } else if (sb.equals("还款单(外部项目)")) {
                money = list.get(j).getHK_Money();
            } else if (sb.equals("工资付款单")) {
                money = list.get(j).getFK_Money();
            } else {
                // Unknown types, including "付款单" and "", fall back to the FK_Money/FK_Content
                // fields.
                money = list.get(j).getFK_Money();
                Log.e("warn", "2030");
            }
            String s;
            if (sb.equals("祺鹏集团报销单")) {
                s = list.get(j).getBX_Content();
            } else if (sb.equals("冲借款报销单")) {
                s = list.get(j).getCJK_Content();
            } else if (sb.equals("还款单(外部项目)")) {
                s = list.get(j).getHK_Content();
            } else if (sb.equals("工资付款单")) {
                s = list.get(j).getFK_Content();
            } else {
                s = list.get(j).getFK_Content();
            }
            if (j == list.size() - 1) {
                s = s + "(" + money + ")";
            } else {
                s = s + "(" + money + ")\n";
            }

            RES = RES + s;
        }
        Log.e("warn", "2010");
        if (sb.equals("祺鹏集团报销单")) {
            DJ_CJK_XMB.getBX_Money();
            tv.setText("报销内容:\n" + RES);
        } else if (sb.equals("冲借款报销单")) {
            DJ_CJK_XMB.getCJK_Money();
            tv.setText("报销内容:\n" + RES);
        } else if (sb.equals("还款单(外部项目)")) {
            DJ_CJK_XMB.getHK_Money();
            tv.setText("还款内容:\n" + RES);
        } else if (sb.equals("工资付款单")) {
            DJ_CJK_XMB.getFK_Money();
            tv.setText("收款内容:\n" + RES);
        } else if (sb.equals("付款单")) {
            DJ_CJK_XMB.getFK_Money();
            tv.setText("收款内容:\n" + RES);
        } else {
            // The heading for sb "" comes from strT, so it reads "付款内容" or "收款内容" depending on the
            // last setINIT_fkd call.
            DJ_CJK_XMB.getFK_Money();
            tv.setText(strT + "内容:\n" + RES);
        }
    }


    /**
     * Despite the parameter name, the caller passes dj_four_tv. If DJ_FK_XMB is null the text is
     * left unchanged and returned as is.
     */
    private String dj_title(TextView dj_three_tv) {
        if (isUser.equals("2")) {

            if (DJ_FK_XMB != null) {

                dj_three_tv.setText("单据类型:" + "付款单");
                // When iswaiBufk is "1", the title is DJ_Name with all spaces removed, followed by
                // " 付 款 单". For example, DJ_Name "A 项目" gives "A项目 付 款 单".
                if (iswaiBufk.equals("1")) {

                    if (DJ_FK_XMB != null) {
                        dj_three_tv.setText("单据类型:" + DJ_FK_XMB.getDJ_Name().replaceAll(" ", "") + " 付 款 单");
                    }
                }

            }

        } else {

            if (DJ_FK_XMB != null) {
                if (iswaiBufk.equals("1")) {

                    if (DJ_FK_XMB != null) {
                        dj_three_tv.setText("单据类型:" + DJ_FK_XMB.getDJ_Name().replaceAll(" ", "") + " 付 款 单");
                    }
                } else {

                    // Users other than "2" get the fixed company title whenever iswaiBufk is not
                    // "1"; user "2" keeps "付款单".
                    dj_three_tv.setText("单据类型:" + "示例公司付款单");
                }
            }

        }
        return dj_three_tv.getText().toString();
    }
}
