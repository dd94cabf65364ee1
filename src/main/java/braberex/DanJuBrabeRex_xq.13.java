package braberex;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import bean.Information;
import bean.ListBean;
import bean.ToastUitls;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one record and its optional linked ListBean records (DJ_JK, DJ_TE, DJ_HKD and the rest),
 * any of which may be null. Every click handler here checks or assumes which of them are set.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {


    private ListBean DJ_JK;//可能没有
    private ListBean DJ_TE;//可能没有
    private ListBean DJ_BX_XMB;//可能没有
    private ListBean DJ_BX_XMB0;//可能没有
    private ListBean DJ_CJK_XMB;//可能没有
    private ListBean DJ_FK;//可能没有
    private ListBean DJ_FK_XMB;//可能没有
    private ListBean DJ_HKD;//可能没有
    private ListBean information;//报销单基本信息
    private ListBean ITEM;//报销单基本信息
    private ListBean person;
    private String powe1;
    private String powe2;
    Information info_lb = null;

    /**
     * These start empty rather than null, so the size() check before opening a detail is safe on
     * an empty list.
     */
    private List<ListBean> list_detail_fk = new ArrayList<>();
    private List<ListBean> list_detail_fk0 = new ArrayList<>();//相关的报销单的明细

    /**
     * The code here compares this only to "1" and "2". The default "-1" matches neither.
     */
    private String isUser = "-1";
    ListBean DJ_GZFKD = null;//可能没有
    /**
     * This is forwarded together with DJ_HKD whether or not it is empty. HKtype is the value that
     * is checked before approval.
     */
    private String typeHK = "";// 如果有本单据的还款单，则他的付款方式。可能没有
    private boolean isLast = false;
    private String BXtype = "";
    private String FKtype = "";
    private String JKtype = "";
    private String TEtype = "";//提额单支付方式
    private String BXtype0 = "";
    private String CJKtype = "";
    private String FKtype0 = "";
    private String HKtype = "";// 如果有本单据的还款单，则他的付款方式。可能没有
    String GZFKDType = "";
    AlertDialog.Builder builder = null;
    private boolean djorshuoming = true;// true为单据 false为说明
    /**
     * Only the value "1" changes what the back button returns.
     */
    private String isSZCG = "";

    /**
     * ButterKnife routes every listed id to this method. An id must be both listed here and given
     * a case below, or its click is silently ignored.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JKD_SHtg, R.id.JKD_SHBTG, R.id.DQSPR_BTN, R.id.CKJD_tv,
            R.id.GLDJ_tv, R.id.JKD_CKShuoMing, R.id.BX_CKHX, R.id.XM_HXTable, R.id.CLFBXD_CKShuoMing, R.id.XM_HXTable1,
            R.id.CKHX_tv, R.id.FKD_CKShuoMing, R.id.BXD_CKShuoMing, R.id.CK_tv3, R.id.CJK_CKShuoMing, R.id.dj_dj, R.id.JTFK_CK0,
            R.id.JTFK_CKShuoMing})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_back:

                // The caller receives result code 1 only when isSZCG is "1". Otherwise finish()
                // runs with no setResult, and the caller gets the default canceled result.
                if (isSZCG.equals("1")) {
                    Intent intent1 = new Intent();
                    setResult(1, intent1);
                }
                finish();
                break;
            case R.id.btn_add_HuaXiao:// 切换单据和说明
                // The flag is flipped before QieHuan runs, so QieHuan sees the new mode.
                djorshuoming = djorshuoming == true ? false : true;
                QieHuan(false);
                break;
            case R.id.JKD_SHtg:

                // person and its sign image URL must be non-null. An empty URL blocks both
                // approval paths and shows the notice dialog instead.
                if (!person.getSignImgUrl().equals("")) {
                    // Only when isLast is true, each linked record that is present must have its
                    // payment type chosen first. The checks run in the order JK, TE, HKD, BX_XMB,
                    // FK_XMB, FK, BX_XMB0, GZFKD. The first empty one shows its toast and returns,
                    // so the activity is not started.
                    if (isLast) {
                        Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);

                        if (DJ_JK != null) {
                            intent.putExtra("DJ_JK", DJ_JK);
                            if (JKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择借款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("JKtype", JKtype);
                            }
                        }
                        if (DJ_TE != null) {
                            intent.putExtra("DJ_TE", DJ_TE);
                            if (TEtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择提额单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("TEtype", TEtype);
                            }
                        }
                        if (DJ_HKD != null) {
                            intent.putExtra("DJ_HKD", DJ_HKD);
                            intent.putExtra("typeHK", typeHK);
                            if (HKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择还款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("HKtype", HKtype);
                            }
                        }
                        if (DJ_BX_XMB != null) {
                            intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                            if (BXtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择差旅费报销单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("BXtype", BXtype);
                            }
                        }
                        if (DJ_FK_XMB != null) {
                            intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                            if (FKtype.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择付款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("FKtype", FKtype);
                            }
                        }
                        if (DJ_FK != null) {
                            intent.putExtra("DJ_FK", DJ_FK);
                            if (FKtype0.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择示例集团付款单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("FKtype0", FKtype0);
                            }
                        }
                        if (DJ_BX_XMB0 != null) {
                            intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                            if (BXtype0.equals("")) {//报销单支付方式
                                Toast.makeText(DanJuBrabeRex_xq.this, "请选择报销单支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                intent.putExtra("BXtype0", BXtype0);
                            }
                        }
                        // CJKtype has no emptiness check, so it is forwarded even when it is still
                        // "".
                        if (DJ_CJK_XMB != null) {
                            intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                            intent.putExtra("CJKtype", CJKtype);
                        }
                        // GZFKDType is put before it is checked. If it is empty, the return
                        // discards the whole intent, so the order does no harm.
                        if (DJ_GZFKD != null) {
                            intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                            intent.putExtra("GZFKDType", GZFKDType);
                            if (GZFKDType.equals("")) {
                                Toast.makeText(DanJuBrabeRex_xq.this, "请填写支付方式", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        intent.putExtra("information", information);
                        intent.putExtra("personInformation1", person);
                        intent.putExtra("isLast", isLast);
                        intent.putExtra("isUser", isUser);
                        intent.putExtra("title", "审批意见");
                        intent.putExtra("title1", "000");

                        // Every startActivityForResult in this class uses request code 0. A result
                        // therefore cannot be told apart by its request code.
                        startActivityForResult(intent, 0);


                    } else {
                        // When isLast is false, the intent carries the records but no payment
                        // types and no isLast extra, so none of the type checks above apply.
                        Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                        intent.putExtra("information", information);
                        intent.putExtra("isUser", isUser);

                        if (DJ_BX_XMB != null) {
                            intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                        }
                        if (DJ_FK_XMB != null) {
                            intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                        }
                        if (DJ_JK != null) {
                            intent.putExtra("DJ_JK", DJ_JK);
                        }
                        if (DJ_BX_XMB0 != null) {
                            intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                        }
                        if (DJ_CJK_XMB != null) {
                            intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                        }
                        if (DJ_FK != null) {
                            intent.putExtra("DJ_FK", DJ_FK);
                        }
                        if (DJ_TE != null) {
                            intent.putExtra("DJ_TE", DJ_TE);
                        }
                        if (DJ_HKD != null) {
                            intent.putExtra("DJ_HKD", DJ_HKD);
                            intent.putExtra("typeHK", typeHK);
                        }
                        if (DJ_GZFKD != null) {
                            intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                            intent.putExtra("GZFKDType", GZFKDType);
                        }
                        intent.putExtra("personInformation1", person);
                        intent.putExtra("title", "审批意见");
                        intent.putExtra("title1", "000");
                        startActivityForResult(intent, 0);
                    }
                } else {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }
                break;
            // The reject path never checks payment types. Its two branches differ only in that the
            // isLast one adds the isLast extra.
            case R.id.JKD_SHBTG:
                if (isLast) {
                    Intent intent1 = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");
                    if (DJ_BX_XMB != null) {
                        intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent1.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent1.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null)
                        intent1.putExtra("DJ_TE", DJ_TE);
                    if (DJ_HKD != null) {
                        intent1.putExtra("DJ_HKD", DJ_HKD);
                        intent1.putExtra("typeHK", typeHK);
                    }
                    if (DJ_GZFKD != null) {
                        intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent1.putExtra("GZFKDType", GZFKDType);
                    }
                    intent1.putExtra("isLast", isLast);
                    intent1.putExtra("title1", "000");
                    intent1.putExtra("isUser", isUser);

                    startActivityForResult(intent1, 0);
                } else {
                    Intent intent1 = new Intent(DanJuBrabeRex_xq.this, DanJuShenPi.class);
                    intent1.putExtra("information", information);
                    intent1.putExtra("personInformation1", person);
                    intent1.putExtra("title", "拒绝原因");

                    if (DJ_BX_XMB != null) {
                        intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent1.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent1.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null) {
                        intent1.putExtra("DJ_TE", DJ_TE);
                    }
                    if (DJ_HKD != null) {
                        intent1.putExtra("DJ_HKD", DJ_HKD);
                        intent1.putExtra("typeHK", typeHK);
                    }
                    if (DJ_GZFKD != null) {
                        intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent1.putExtra("GZFKDType", GZFKDType);
                    }
                    intent1.putExtra("isUser", isUser);
                    intent1.putExtra("title1", "000");
                    startActivityForResult(intent1, 0);
                }
                break;
            case R.id.DQSPR_BTN:
                Intent intent = new Intent(DanJuBrabeRex_xq.this, DanJuShenPiRen.class);
                intent.putExtra("lb", ITEM);
                intent.putExtra("sb", "单据");
                startActivity(intent);
                break;
            case R.id.CKJD_tv:
                // information must be non-null, because its ID is read directly.
                Intent intent2 = new Intent(DanJuBrabeRex_xq.this, ChaKanJinDu.class);
                intent2.putExtra("djid", information.getID());
                startActivity(intent2);
                break;
            case R.id.GLDJ_tv:
                // The query is skipped when Util.isFastDoubleClick() returns true, so rapid taps
                // do not start repeated requests.
                if (!Util.isFastDoubleClick())
                    getGuanLianDanJu();
                break;
            case R.id.JKD_CKShuoMing:
                // The null test comes first so getShuoMing() is never called on a missing record.
                // An empty description shows a toast instead of opening the view.
                if (DJ_JK == null || DJ_JK.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无借款单说明");
                else
                    startIntent(DJ_JK.getShuoMing());
                break;
            case R.id.XM_HXTable:
                startIntentHX();
                break;

            case R.id.BX_CKHX:
                // When isUser is "2", DJ_BX_XMB must already be set, because its JK_ID is read
                // without a null check. Any other isUser value, including the default "-1", takes
                // the else path.
                if (isUser.equals("2")) {
                    Intent intent5 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                    intent5.putExtra("djid", DJ_BX_XMB.getJK_ID());
                    intent5.putExtra("personInformation1", person);
                    startActivity(intent5);
                } else {
                    if (DJ_BX_XMB != null) {
                        Intent intent3 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKanHuaXiaoActivity.class);
                        intent3.putExtra("dj_id", DJ_BX_XMB.getID());
                        intent3.putExtra("fp", "有");
                        intent3.putExtra("person", person);
                        intent3.putExtra("dj_id1", information.getID());
                        intent3.putExtra("state", getIntent().getStringExtra("state"));
                        intent3.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
                        intent3.putExtra("information", ITEM);
                        intent3.putExtra("bxid", ITEM.getID());
                        intent3.putExtra("Message", "单据报销");
                        intent3.putExtra("personInformation1", person);
                        // The launching intent must carry an Information under "info", since
                        // getMenuID() is called on it directly.
                        Information info = (Information) getIntent().getSerializableExtra("info");
                        intent3.putExtra("meauid", info.getMenuID());
                        intent3.putExtra("info", info);
                        intent3.putExtra("powe1", powe1);
                        intent3.putExtra("powe2", powe2);
                        if (info_lb != null) {
                            intent3.putExtra("info_lb", info_lb);
                        }
                        if (getIntent().getStringExtra("state") != null) {
                            intent3.putExtra("state", getIntent().getStringExtra("state"));
                        }
                        startActivityForResult(intent3, 0);
                    }
                }
                break;
            case R.id.CLFBXD_CKShuoMing:
                if (DJ_BX_XMB == null || DJ_BX_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无差旅费报销单说明");
                else
                    startIntent(DJ_BX_XMB.getShuoMing());
                break;
            case R.id.XM_HXTable1:
                startIntentHX1();
                break;
            case R.id.CKHX_tv:
                // When isUser is neither "1" nor "2", this click does nothing.
                if (isUser.equals("1")) {
                    if (DJ_FK_XMB != null) {
                        Intent intent3 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKanHuaXiaoActivity.class);
                        intent3.putExtra("dj_id", DJ_FK_XMB.getID());
                        intent3.putExtra("dj_id1", information.getID());
                        intent3.putExtra("fp", "无");
                        intent3.putExtra("state", getIntent().getStringExtra("state"));
                        intent3.putExtra("person", person);
                        intent3.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
                        intent3.putExtra("information", ITEM);
                        intent3.putExtra("bxid", ITEM.getID());
                        intent3.putExtra("Message", "单据报销");
                        intent3.putExtra("personInformation1", person);
                        Information info = (Information) getIntent().getSerializableExtra("info");
                        intent3.putExtra("meauid", info.getMenuID());
                        intent3.putExtra("info", info);
                        intent3.putExtra("powe1", powe1);
                        intent3.putExtra("powe2", powe2);
                        if (info_lb != null) {
                            intent3.putExtra("info_lb", info_lb);
                        }
                        if (getIntent().getStringExtra("state") != null) {
                            intent3.putExtra("state", getIntent().getStringExtra("state"));
                        }
                        startActivityForResult(intent3, 0);
                    }
                } else if (isUser.equals("2") && DJ_FK_XMB != null) {
                    Intent intent4 = new Intent(DanJuBrabeRex_xq.this, DanjuChaKan1.class);
                    // This needs list_detail_fk to hold at least one item. Only the first item's
                    // detail ID is sent.
                    intent4.putExtra("djid", list_detail_fk.get(0).getBXD_DetailID());
                    intent4.putExtra("personInformation1", person);
                    startActivity(intent4);
                }
                break;
            case R.id.FKD_CKShuoMing:
                if (DJ_FK_XMB == null || DJ_FK_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无付款单说明");
                else
                    startIntent(DJ_FK_XMB.getShuoMing());
                break;
            case R.id.JTFK_CK0:
                Log.e("warn", "非普通用户");
                // The list is only checked for non-empty, and DJ_FK is then read directly. DJ_FK
                // must be set whenever list_detail_fk0 has items. The log line runs on every
                // click.
                if (list_detail_fk0.size() > 0) {
                    Intent intent7 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                    intent7.putExtra("djid", DJ_FK.getJKD_ID());
                    intent7.putExtra("personInformation1", person);
                    startActivity(intent7);
                }
                break;
            case R.id.JTFK_CKShuoMing:
                if (DJ_FK == null || DJ_FK.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无集团付款单说明");
                else
                    startIntent(DJ_FK.getShuoMing());
                break;
            case R.id.BXD_CKShuoMing:
                if (DJ_BX_XMB0 == null || DJ_BX_XMB0.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无报销单说明");
                else
                    startIntent(DJ_BX_XMB0.getShuoMing());
                break;
            case R.id.CK_tv3:
                Intent intent9 = new Intent(DanJuBrabeRex_xq.this, DanJuChaKan.class);
                // DJ_CJK_XMB must be non-null here, since there is no guard.
                intent9.putExtra("djid", DJ_CJK_XMB.getJK_ID());
                intent9.putExtra("personInformation1", person);
                startActivity(intent9);
                break;
            case R.id.CJK_CKShuoMing:
                if (DJ_CJK_XMB == null || DJ_CJK_XMB.getShuoMing().equals(""))
                    ToastUitls.showShortToast(DanJuBrabeRex_xq.this, "暂无冲借款报销单说明");
                else
                    startIntent(DJ_CJK_XMB.getShuoMing());
                break;
            case R.id.dj_dj:
                // Dj_CZ runs only while builder is still null, so once builder is set, further
                // clicks on this button do nothing.
                if (builder == null) {
                    Dj_CZ();
                }
                break;
        }
    }


    /**
     * This builds the same extras as the BX_CKHX non-"2" path, with "fp" set to "有", but opens
     * NewHuaXiaoTuBiaoActivity. It does nothing when DJ_BX_XMB is null.
     */
    private void startIntentHX() {
        if (DJ_BX_XMB != null) {
            Intent intent3 = new Intent(DanJuBrabeRex_xq.this, NewHuaXiaoTuBiaoActivity.class);
            intent3.putExtra("dj_id", DJ_BX_XMB.getID());
            intent3.putExtra("fp", "有");
            intent3.putExtra("person", person);
            intent3.putExtra("dj_id1", information.getID());
            intent3.putExtra("state", getIntent().getStringExtra("state"));
            intent3.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
            intent3.putExtra("information", ITEM);
            intent3.putExtra("bxid", ITEM.getID());
            intent3.putExtra("Message", "单据报销");
            intent3.putExtra("personInformation1", person);
            Information info = (Information) getIntent().getSerializableExtra("info");
            intent3.putExtra("meauid", info.getMenuID());
            intent3.putExtra("info", info);
            intent3.putExtra("powe1", powe1);
            intent3.putExtra("powe2", powe2);
            if (info_lb != null) {
                intent3.putExtra("info_lb", info_lb);
            }
            if (getIntent().getStringExtra("state") != null) {
                intent3.putExtra("state", getIntent().getStringExtra("state"));
            }
            startActivityForResult(intent3, 0);
        }
    }

    /**
     * This is the DJ_FK_XMB counterpart of startIntentHX, with "fp" set to "无". It does nothing
     * when DJ_FK_XMB is null.
     */
    private void startIntentHX1() {
        if (DJ_FK_XMB != null) {
            Intent intent3 = new Intent(DanJuBrabeRex_xq.this, NewHuaXiaoTuBiaoActivity.class);
            intent3.putExtra("dj_id", DJ_FK_XMB.getID());
            intent3.putExtra("dj_id1", information.getID());
            intent3.putExtra("fp", "无");
            intent3.putExtra("state", getIntent().getStringExtra("state"));
            intent3.putExtra("person", person);
            intent3.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
            intent3.putExtra("information", ITEM);
            intent3.putExtra("bxid", ITEM.getID());
            intent3.putExtra("Message", "单据报销");
            intent3.putExtra("personInformation1", person);
            Information info = (Information) getIntent().getSerializableExtra("info");
            intent3.putExtra("meauid", info.getMenuID());
            intent3.putExtra("info", info);
            intent3.putExtra("powe1", powe1);
            intent3.putExtra("powe2", powe2);
            if (info_lb != null) {
                intent3.putExtra("info_lb", info_lb);
            }
            if (getIntent().getStringExtra("state") != null) {
                intent3.putExtra("state", getIntent().getStringExtra("state"));
            }
            startActivityForResult(intent3, 0);
        }
    }
}
