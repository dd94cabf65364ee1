package braberex;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail screen for a reimbursement document. ITEM and DJ_BX_XMB must be set before init1 runs,
 * because init1 reads both without null checks.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {
    private ListBean ITEM;
    private ListBean DJ_BX_XMB;
    /**
     * Role flag compared as a string. "1" makes the amount line open DanJuHuaXiao, "2" shows the
     * surplus or overspend line, and any other value, including this default, adds neither.
     */
    private String isUser = "-1";
    /**
     * 封装的单据
     */
    private ListBean DJ_JK, DJ_BX_XMB0, DJ_CJK_XMB, DJ_FK, DJ_TE, DJ_HKD, DJ_FK_XMB;
    ListBean DJ_GZFKD = null;
    private CheckBox fkfs_wy;
    private CheckBox fkfs_xj;
    private CheckBox fkfs_cjk;
    private CheckBox fkfs_dp_;
    private ListBean information;
    private ListBean person;
    /**
     * Row views for the first four detail lines, in column order 0..13 as setData_bx fills them.
     */
    private List<TextView> list_two = new ArrayList<TextView>();
    private List<TextView> list_three = new ArrayList<TextView>();
    private List<TextView> list_four = new ArrayList<TextView>();
    private List<TextView> list_five = new ArrayList<TextView>();
    private List<ListBean> list_detail = new ArrayList<ListBean>();
    /**
     * 审批流程签名list
     */
    private List<ListBean> list_photo = new ArrayList<ListBean>();
    private boolean isLast = false;

    /**
     * Fills the header, payment and amount fields from DJ_BX_XMB. The file button stays hidden
     * unless lb carries at least one file.
     */
    private void init1(final ListBean lb) {
        if (lb.getList_File() != null && lb.getList_File().size() > 0) {

            Button CLFBXD_CKFile = (Button) findViewById(R.id.CLFBXD_CKFile);
            CLFBXD_CKFile.setVisibility(View.VISIBLE);
            CLFBXD_CKFile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent inte = new Intent(DanJuBrabeRex_xq.this,
                            DanJuFileActivity.class);
                    inte.putExtra("file", lb);
                    // Passes the caller's "Message" extra through unchanged, so the file screen
                    // gets the same value this screen was opened with.
                    inte.putExtra("Message",
                            DanJuBrabeRex_xq.this.getIntent()
                                    .getStringExtra("Message"));
                    DanJuBrabeRex_xq.this.startActivity(inte);
                }
            });
        }
        TextView title = (TextView) findViewById(R.id.clvbxd_left);
        // A null or empty name leaves the layout's own title text in place.
        if (lb.getDJ_Name() != null && !lb.getDJ_Name().equals("")) {
            title.setText(lb.getDJ_Name());
        }
        TextView bx_department = (TextView) findViewById(R.id.bx_department);
        bx_department.setText("部门:" + ITEM.getDepartName());
        TextView bumen_bxr1 = (TextView) findViewById(R.id.bumen_bxr1);
        setDepartment(bumen_bxr1);
        TextView bx_sb_time = (TextView) findViewById(R.id.bx_sb_time);
        // Keeps only the first 10 characters, so a 19-character timestamp string shows as its
        // 10-character date part. Shorter strings are shown as they are.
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
        // These fields must be assigned before isChecked() runs, since isChecked uses them.
        fkfs_wy = (CheckBox) findViewById(R.id.fkfs_wy_);
        fkfs_xj = (CheckBox) findViewById(R.id.fkfs_xj_);
        fkfs_cjk = (CheckBox) findViewById(R.id.fkfs_cjk_);
        fkfs_dp_ = (CheckBox) findViewById(R.id.fkfs_dp_);
        // The payment-type boxes only display the stored choice. Making them unclickable stops the
        // user from changing them.
        fkfs_wy.setClickable(false);
        fkfs_xj.setClickable(false);
        fkfs_cjk.setClickable(false);
        fkfs_dp_.setClickable(false);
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
        // Only for role "1" does tapping the amount open the write-off screen for this document
        // id, with "fp" set to "有".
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
        if (isUser.equals("2")) {
            TextView jycz = (TextView) findViewById(R.id.jycz);
            jycz.setVisibility(View.VISIBLE);
            jycz.setText("结余、超支金额:" + DJ_BX_XMB.getBX_MoneyCZ());
        }
    }

    /**
     * Writes up to four detail rows into the row views and sums each money column over all rows.
     * An empty list_detail leaves every view untouched.
     */
    private void setData_bx() {
        if (list_detail.size() > 0) {
            float fjf = 0.0f;
            float hc = 0.0f;
            float qc = 0.0f;
            float zc = 0.0f;
            float cf = 0.0f;
            float qt = 0.0f;
            float hj = 0.0f;
            for (int i = 0; i < list_detail.size(); i++) {
                // Only indices 0 to 3 have row views. A fifth or later detail line is not
                // displayed, but its amounts still count toward the totals below.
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
                // Empty strings are skipped. A null value fails on equals, and non-numeric text
                // makes Float.valueOf throw NumberFormatException, so each money field must be
                // empty or a number.
                if (!list_detail.get(i).getMoney_FeiJi().equals("")) {
                    // Float sums print in Java's float form, so "12.5" plus "7.5" shows as "20.0".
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
            // A zero total leaves the layout's default text instead of showing "0.0".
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
            // The "other" column total goes into je_heji.
            if (qt != 0.0) {
                je_heji.setText(qt + "");
            }
            if (hj != 0.0) {
                hj_heji.setText(hj + "");
            }
        }
    }

    /**
     * Ticks the box whose label matches the stored pay type exactly. Any other value leaves all
     * four unchecked.
     */
    private void isChecked() {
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

    /**
     * Fetches the approval flow for this document on the io scheduler and handles it on the main
     * thread. Every failure reaches onError, which only dismisses the progress dialog, so
     * powerVisable() is not called on that path.
     */
    private void getLC_Data() {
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

                            request.addProperty("djID", information.getID());
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            // Serializes the request in the .NET style that the
                            // Get_V_DanJu_LiuCheng service expects.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(request);

                            // Ten-second timeout for the HTTP call.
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
                            // A null response and ksoap2's empty-object text "anyType{}" are both
                            // reported as the same generic error. onNext only fires for a
                            // non-empty reply.
                            if (envelope.getResponse() != null) {
                                if (envelope.getResponse().toString()
                                        .equals("anyType{}")) {
                                    sub.onError(new Exception("error"));
                                } else {
                                    // bodyIn is emitted rather than getResponse(), because onNext
                                    // reads "Get_V_DanJu_LiuChengResult" off it by name.
                                    soap = (SoapObject) envelope.bodyIn;
                                    sub.onNext(soap);
                                    sub.onCompleted();
                                }
                            } else {
                                sub.onError(new Exception("error"));
                            }

                        } catch (Exception e) {
                            // Any other exception in building, calling or casting is reduced to
                            // the same generic error. The original cause is not passed on.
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
                        cancelPD();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each child property is one approval step. It is parsed into a new
                        // ListBean and handed to getQianMing with its index and the total count.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("Get_V_DanJu_LiuChengResult");
                        int propertyCount1 = get_info_listResult
                                .getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            // Reset to false for every step. Java passes it by value, so
                            // getQianMing cannot change this local.
                            boolean isEQ = false;
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            setData_bxPhoto(soap2, lb);
                            getQianMing(list_photo, lb, i, propertyCount1,
                                    isEQ);
                        }
                        // Each document type that this screen holds triggers setPhoto with its own
                        // type code. Several can run if several fields are non-null.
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
                            // isLast is set whenever the position matches, even for a document
                            // that is already completed or rejected. The amount checks below run
                            // only while it is still pending.
                            isLast = true;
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

                        // Runs only after the signatures and any checks are done, so the
                        // permission-dependent views are shown against the final isLast value.
                        cancelPD();
                        powerVisable();
                    }
                });
    }

}
