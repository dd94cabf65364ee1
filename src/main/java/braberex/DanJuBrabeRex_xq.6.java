package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import bean.GongGongLei;
import bean.ListBean;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/*---------------------单据--报销单查看------------------------------*/
public class DanJuBrabeRex_xq extends AppCompatActivity {


    String HuaXiaoLeiXing = "";//报销单类型
    private ListBean ITEM;

    private boolean isCXSh = false;

    @InjectView(R.id.BXD_CKShuoMing)
    Button BXD_CKShuoMing;

    private LinearLayout BXDXQ_include;

    /*---------------------报销单详情------------------------------*/
    private LinearLayout JKD_include;
    private LinearLayout CLVBXD_include, BXD_include, FKD_include, JTFKD_include;
    LinearLayout GZFKDXQ_include;
    private LinearLayout CJKBXD_include;
    private LinearLayout TED_include;
    /*--------------------还款单详情----------------------------*/
    LinearLayout HKD_include;

    private ListBean DJ_FK;
    private ListBean DJ_FK_XMB;

    private TextView fkd_title;
    private TextView clvbxd_title;
    private TextView cjkbxd_title;
    private TextView dj_baoxiaodan;
    private String isUser = "-1";

    private TextView jtfkd_title;
    private TextView jkd_title;
    private CheckBox FKD_XJ0;

    private CheckBox FK_fs_YF0;
    private CheckBox FK_fs_WY0;
    private CheckBox FK_fs_ZP0;
    private CheckBox FK_fs_dp0;
    private LinearLayout BX_CZ;
    private LinearLayout FK_CZ;
    private LinearLayout JTFK_CK;

    private LinearLayout FK_CZ1;
    private boolean isVisable = false;
    private ListBean DJ_BX_XMB0;
    private String iswaiBufk = "-1";//是否外部付款
    private List<ListBean> list_detail_BX = new ArrayList<>();

    /**
     * Switches every document section together. Sections missing from the current layout stay null
     * and are skipped.
     */
    private void setDJLayVisable(boolean flag) {
        setDJLayVisable1(CLVBXD_include, flag);
        setDJLayVisable1(FKD_include, flag);
        setDJLayVisable1(JTFKD_include, flag);
        setDJLayVisable1(JKD_include, flag);
        setDJLayVisable1(BXD_include, flag);
        setDJLayVisable1(CJKBXD_include, flag);
        setDJLayVisable1(TED_include, flag);
        setDJLayVisable1(HKD_include, flag);
        setDJLayVisable1(GZFKDXQ_include, flag);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no space.
     */
    private void setDJLayVisable1(LinearLayout t, boolean flag) {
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
        // ksoap2 renders an empty element as the text "anyType{}". Both that and null become "",
        // so callers can test for emptiness with equals("").
        return o == null ? "" : o.toString().equals("anyType{}") ? "" : o.toString();
    }

    private String Ins1(String o) {
        return o == null ? "" : o.equals("anyType{}") ? "" : o;
    }

    /**
     * findViewById returns null for ids missing from the current layout. The null checks in
     * settitle and settitle1 rely on that, so this must run after the content view is set.
     */
    private void getDJ_title() {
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

    /**
     * Shows or hides the four action bars as a group; any bar not found in the layout is ignored.
     */
    private void settitle(boolean flag) {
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
        // true selects the short captions and false the "详细" (detail) forms; both branches set the
        // same views.
        if (flag) {
            if (jkd_title != null) {
                jkd_title.setText("借款单");
            }
            if (clvbxd_title != null) {
                clvbxd_title.setText("差旅费报销单");
            }
            // isUser and iswaiBufk start at "-1", so until they are set this takes the else branch
            // with the fixed company caption. A named caption is used only when iswaiBufk is "1"
            // and DJ_FK_XMB is set.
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
        // These fields are read without a presence check and must all be in the response. ID is
        // also stored as-is, without the "anyType{}" mapping used for the rest.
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
        if (Ins(soapObject.getProperty("ShuoMing")).equals("")) {
            // BXD_CKShuoMing is dereferenced without a null check. The view injection must have
            // run before this method is called.
            BXD_CKShuoMing.setVisibility(View.GONE);
        } else {
            BXD_CKShuoMing.setVisibility(View.VISIBLE);

        }

        // Codes 209 to 214 inclusive set the flag. Nothing in this class sets it back to false, so
        // it stays true once any of these codes is seen.
        if (p.getSH_BH() != null) {
            if (p.getSH_BH().equals("209") || p.getSH_BH().equals("210") || p.getSH_BH().equals("211") || p.getSH_BH().equals("212") || p.getSH_BH().equals("213") || p.getSH_BH().equals("214")
            ) {
                isCXSh = true;
            }
        }

        // Stored raw, so an empty element leaves "anyType{}" here rather than "".
        HuaXiaoLeiXing = soapObject.getProperty("HuaXiaoLeiXing").toString();


        Log.e("warn", "749");
        // getProperty on a missing name throws in ksoap2, so each optional child is first looked
        // for by name in the whole rendered object. The name only has to appear somewhere in that
        // text, not necessarily as this object's own property.
        if (soapObject.toString().contains("listDetail")) {
            if (!soapObject.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soapObject.getProperty("listDetail");
                for (int i = 0; i < listDetail.getPropertyCount(); i++) {
                    SoapObject s = (SoapObject) listDetail.getProperty(i);
                    ListBean p1 = new ListBean();
                    // p1 is not referenced again here. Any detail rows have to be kept by the
                    // called method.
                    setlistDetail__QPJTbxd(s, p1, title);
                }
            }
        }
        if (soapObject.toString().contains("XiangXiInfo")) {
            if (!soapObject.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXiInfo = (SoapObject) soapObject.getProperty("XiangXiInfo");
                initCLVBXD(XiangXiInfo, "恒达公司报销单", BXDXQ_include);
                // Set only when XiangXiInfo is present and non-empty.
                isVisable = true;
            }
        }


        if (soapObject.toString().contains("FileList")) {
            if (!soapObject.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FileList = (SoapObject) soapObject.getProperty("FileList");
                // FileList has to be parsed into p before the file-button check below. Otherwise
                // getList_File() is still empty and the button stays hidden.
                getFileList(FileList, p);
            }
        }

        if (p.getList_File() != null && p.getList_File().size() > 0) {
            // findViewById is not null-checked here, so the current layout must contain
            // BXD_CKFile.
            Button BXD_CKFile = (Button) findViewById(R.id.BXD_CKFile);
            BXD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(p, BXD_CKFile);
        }
        Log.e("warn", "758");
        // This must be the same fixed title passed to initCLVBXD above. Any other title parses the
        // data but fills no header views and sets no totals.
        if (title.equals("恒达公司报销单")) {
            QPJTBXDView(p);
            // Totals are only filled when list_detail_BX already holds rows.
            if (list_detail_BX.size() > 0) {
                setMoneyContent(title);
            }
        }
        Log.e("warn", "764");
    }

    private void QPJTBXDView(ListBean p) {
        TextView FK_company = (TextView) findViewById(R.id.FK_company0);
        if (p.getDJ_Name() != null && !p.getDJ_Name().equals("")) {
            FK_company.setText(p.getDJ_Name());
        }
        TextView FKD_HM = (TextView) findViewById(R.id.FKD_HM0);
        TextView FKD_ZH = (TextView) findViewById(R.id.FKD_ZH0);
        TextView FKD_KHH = (TextView) findViewById(R.id.FKD_KHH0);
        TextView FK_BZCONTENT = (TextView) findViewById(R.id.FK_BZCONTENT0);
        // Pay, date and number fields come from DJ_BX_XMB0, not from p, and the department comes
        // from ITEM. Both must be set before this runs.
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

        // A match checks only its own box and leaves the other four as they were. Any other value,
        // including the "" stored for an empty PayType, clears all five. getPayType() must not
        // return null.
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

}
