/*
 * Screen for approving, rejecting or revoking a document record passed in through Intent extras.
 * The title extra picks the action. The confirm button opens a confirmation dialog, then a
 * background thread fills an XML asset template and sends it through QueryXmll. The reply string
 * goes to handler_, which shows it and closes the screen on success. Separately, network changes
 * reported by NetworkManager show a notice and lock the confirm button and back key for 15
 * seconds, using the shared ds flag, a Timer and a second Handler.
 */
package braberex;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanvibex.networklib.NetworkManager;
import com.lanvibex.networklib.annotation.Network;
import com.lanvibex.networklib.type.NetType;
import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class DanJuShenPi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;

    @InjectView(R.id.JKD_top)
    TextView JKD_top;


    /**
     * The record being acted on; its getters fill the $string placeholders of the approval
     * template and $string1 of the revoke template.
     */
    private ListBean information;
    /**
     * Current user record; its ID fills $LCstring3.
     */
    private ListBean person;
    private boolean isLast;
    /**
     * Each of these optional records comes from an extra of the same name; a non-null one becomes
     * an ID/PayType/DJ_ID fragment in readSoap1.
     */
    private ListBean DJ_BX_XMB;
    private ListBean DJ_FK_XMB;
    private ListBean DJ_JK;
    private ListBean DJ_BX_XMB0;
    private ListBean DJ_CJK_XMB;
    private ListBean DJ_FK;
    ListBean DJ_TE;
    private ListBean DJ_HKD;
    ListBean DJ_GZFKD;
    /**
     * Non-null from the moment a request starts until handler_ calls cancelPD; the timer handler
     * reads this to decide whether the button may be re-enabled.
     */
    private MyProgressDialog progressDialog;



    /**
     * Selects the action: the approve title, the reject title or the revoke title. For reject and
     * revoke, a non-empty reason is required.
     */
    private String title = "";
    /**
     * Non-null while the confirmation dialog is up; onClick ignores confirm presses until the
     * dismiss listener clears it.
     */
    AlertDialog.Builder builder = null;

    /**
     * Runs on the main thread and receives the reply string from CZ_. It re-enables the button
     * only when the 15-second network lock is not active, then shows the reply. Any exception
     * shows a toast and closes the screen.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            cancelPD();
            try {
                    btn_add_HuaXiao.setClickable(!ds.equals("doing"));
                    String result = (String) msg.obj;
                    showNoticeDialog(result);

            } catch (Exception e) {
                Toast.makeText(DanJuShenPi.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    };

    /**
     * Registration with NetworkManager here is matched by unRegisterObserver in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        NetworkManager.getDefault().registerObserver(this);
        init();
    }

    /**
     * Views must be injected before the button and text views below are touched; before inject
     * they are null.
     */
    private void init() {
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this,mColor,mAlpha);
        ButterKnife.inject(this);
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        tvMainTitle.setText(title);
        JKD_top.setText(title);
        // information and person are read by readSoap1 without null checks, so the caller must
        // supply both extras for approve and reject.
        information = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        isLast = getIntent().getBooleanExtra("isLast", false);

        DJ_BX_XMB = (ListBean) getIntent().getSerializableExtra("DJ_BX_XMB");
        DJ_FK_XMB = (ListBean) getIntent().getSerializableExtra("DJ_FK_XMB");
        DJ_JK = (ListBean) getIntent().getSerializableExtra("DJ_JK");
        DJ_BX_XMB0 = (ListBean) getIntent().getSerializableExtra("DJ_BX_XMB0");
        DJ_CJK_XMB = (ListBean) getIntent().getSerializableExtra("DJ_CJK_XMB");
        DJ_FK = (ListBean) getIntent().getSerializableExtra("DJ_FK");
        DJ_TE = (ListBean) getIntent().getSerializableExtra("DJ_TE");
        DJ_HKD = (ListBean) getIntent().getSerializableExtra("DJ_HKD");
        if (getIntent().getSerializableExtra("DJ_GZFKD") != null) {
            DJ_GZFKD = (ListBean) getIntent().getSerializableExtra("DJ_GZFKD");
        }
        // Sets the starting NetState from the current connection before any change callback
        // arrives.
        isMobile();
    }

    /**
     * Back is ignored while the network lock is active. The confirm button first disables itself
     * so that a second tap cannot open another dialog. It re-enables itself when the reason check
     * fails or the dialog is cancelled.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                {
                    if (ds.equals("doing")) {

                    } else {
                        finish();
                    }
                }
                break;

            case R.id.btn_add_HuaXiao://确定
            {
                if (builder == null) {
                    btn_add_HuaXiao.setClickable(false);

                    if (title.equals("审批意见")) {
                        JKD_CZ("确定通过么?");
                    } else if (title.equals("拒绝原因")) {
                        // Only reject and revoke require a reason; approve proceeds with an empty
                        // text field.
                        if (JKD_spContent.getText().toString().equals("")) {
                            Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                            btn_add_HuaXiao.setClickable(true);
                        } else {
                            JKD_CZ("确定不通过么?");
                        }
                    } else if (title.equals("撤销原因")) {
                        if (JKD_spContent.getText().toString().equals("")) {
                            Toast.makeText(this, "请填写撤销原因", Toast.LENGTH_SHORT).show();
                            btn_add_HuaXiao.setClickable(true);
                        } else {
                            JKD_CZ("确定撤销么?");
                        }
                    }

                }
                break;
            }
        }
    }

    /**
     * The dialog message is also the key CZ_ uses to choose the request, so these three strings
     * must match the ones CZ_ compares. The dialog is not cancelable, so only its two buttons
     * close it. Cancel re-enables the button. Confirm leaves the button disabled until handler_
     * replies.
     */
    private void JKD_CZ(final String title_yiyi) {

        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(title_yiyi);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_add_HuaXiao.setClickable(true);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_(title_yiyi);
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Creates the progress dialog on the main thread, then builds and sends the request on a new
     * thread, because the network call must not run on the main thread. A reply is always posted
     * to handler_: the service result, "操作失败" on any exception, or an empty string if the message
     * matches none of the three.
     */
    private void CZ_(final String title_) {

        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            public void run() {
                super.run();


                try {

                    String str = "";
                    // Approve and reject send the same template and service name; readSoap1 tells
                    // them apart by title when it fills $LCstring4.
                    if (title_.equals("确定通过么?")) {
                        String Conditions = readSoap1();
                        str = QueryXmll.queryAddressByPhone(Conditions, DanJuShenPi.this, "单据审批");
                    } else if (title_.equals("确定不通过么?")) {
                        String Conditions = readSoap1();
                        str = QueryXmll.queryAddressByPhone(Conditions, DanJuShenPi.this, "单据审批");
                    } else if (title_.equals("确定撤销么?")) {
                        String Conditions = readSoap2();
                        str = QueryXmll.queryAddressByPhone(Conditions, DanJuShenPi.this, "单据撤销");
                    }

                    Message msg = Message.obtain();
                    msg.obj = str;
                    handler_.sendMessage(msg);
                } catch (Exception ex) {
                    Message msg = Message.obtain();
                    msg.obj = "操作失败";
                    handler_.sendMessage(msg);
                }
            }

            ;
        }.start();

    }

    //审批通过 拒绝进行的操作
    private String readSoap1() {
        // Loads the approval template from assets and replaces $-placeholders with replaceAll.
        // Each pattern escapes the $, since a bare $ is a regex end anchor. "\\$string1" does not
        // touch "$LCstring1", because the $ must come directly before "string".
        byte[] b = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets()
                    .open("danjushenpi.xml");
            b = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();

        }
        String s = new String(b);
        s = s.replaceAll("\\$string1", information.getID());
        s = s.replaceAll("\\$string2", information.getDepartID());
        s = s.replaceAll("\\$string3", information.getTianBaoRen());
        s = s.replaceAll("\\$string6", information.getSH_State());
        s = s.replaceAll("\\$string7", information.getSH_BH());
        s = s.replaceAll("\\$string8", information.getSH_CurZW());
        s = s.replaceAll("\\$string9", information.getSH_OrderIndex());
        s = s.replaceAll("\\$string0", information.getTianBaoRenDepartPath());

        // $LCstring1, 6 and 8 are always blanked. $LCstring2 repeats the record ID.
        s = s.replaceAll("\\$LCstring1", "");
        s = s.replaceAll("\\$LCstring2", information.getID());//对应ID
        s = s.replaceAll("\\$LCstring3", person.getID());
        // The revoke title never reaches readSoap1, so one of these two branches always fills
        // $LCstring4.
        if (title.equals("审批意见")) {
            s = s.replaceAll("\\$LCstring4", "审批通过");
        } else if (title.equals("拒绝原因")) {
            s = s.replaceAll("\\$LCstring4", "审批不通过");
        }

        // The free text is XML-escaped first and then regex-quoted. An input of "a$1<b" is
        // inserted as "a$1&lt;b".
        s = s.replaceAll("\\$LCstring5", Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));
        s = s.replaceAll("\\$LCstring6", "");
        s = s.replaceAll("\\$LCstring8", "");
        //报销单
        String BXtype = getIntent().getStringExtra("BXtype");
        String isUser = getIntent().getStringExtra("isUser");
        if (BXtype == null) {
            BXtype = "";
        }
        // Each optional record becomes one fragment. For example, ID 7, type "" and DJ_ID 3 give
        // "<ID>7</ID><PayType></PayType><DJ_ID>3</DJ_ID>". When this record is null, its
        // placeholders are left in the text unchanged.
        if (DJ_BX_XMB != null) {
            String bxStr = "<ID>" + DJ_BX_XMB.getID() + "</ID>" +
                    "<PayType>" + BXtype + "</PayType>" +
                    "<DJ_ID>" + DJ_BX_XMB.getDJ_ID() + "</DJ_ID>" +
                    "";
            // When isUser is "2", the fragment goes into the second placeholder and the first is
            // blanked; otherwise the reverse. Only one of the pair ever carries the fragment.
            if (isUser.equals("2")) {
                s = s.replaceAll("\\$HuaXiao", "");
                s = s.replaceAll("\\$DJJGDFAFGAS", bxStr);
            } else {
                s = s.replaceAll("\\$HuaXiao", bxStr);
                s = s.replaceAll("\\$DJJGDFAFGAS", "");
            }
        }
        String FKtype = getIntent().getStringExtra("FKtype");
        if (FKtype == null) {
            FKtype = "";
        }
        if (DJ_FK_XMB != null) {
            String bxStr = "<ID>" + DJ_FK_XMB.getID() + "</ID>" +
                    "<PayType>" + FKtype + "</PayType>" +
                    "<DJ_ID>" + DJ_FK_XMB.getDJ_ID() + "</DJ_ID>" +
                    "";
            if (isUser.equals("2")) {
                s = s.replaceAll("\\$FKAJSHFKH", "");
                s = s.replaceAll("\\$YIRTUTRIY", bxStr);
            } else {
                s = s.replaceAll("\\$FKAJSHFKH", bxStr);
                s = s.replaceAll("\\$YIRTUTRIY", "");
            }
        }


        String JKtype = getIntent().getStringExtra("JKtype");
        if (JKtype == null) {
            JKtype = "";
        }
        if (DJ_JK != null) {
            String bxStr = "<ID>" + DJ_JK.getID() + "</ID>" +
                    "<PayType>" + JKtype + "</PayType>" +
                    "<DJ_ID>" + DJ_JK.getDJ_ID() + "</DJ_ID>" +
                    "";
            s = s.replaceAll("\\$RTEYTEY", bxStr);
        }

        String TEtype = getIntent().getStringExtra("TEtype");
        if (TEtype == null) {
            TEtype = "";
        }
        // Unlike the records above, $TEDHKV is always replaced, with an empty string when DJ_TE is
        // null.
        String bxStr_TE = "";
        if (DJ_TE != null) {
            bxStr_TE = "<ID>" + DJ_TE.getID() + "</ID>" +
                    "<PayType>" + TEtype + "</PayType>" +
                    "<DJ_ID>" + DJ_TE.getDJ_ID() + "</DJ_ID>" +
                    "";
        }
        s = s.replaceAll("\\$TEDHKV", bxStr_TE);

        String BXtype0 = getIntent().getStringExtra("BXtype0");
        if (BXtype0 == null) {
            BXtype0 = "";
        }
        if (DJ_BX_XMB0 != null) {
            String bxStr = "<ID>" + DJ_BX_XMB0.getID() + "</ID>" +
                    "<PayType>" + BXtype0 + "</PayType>" +
                    "<DJ_ID>" + DJ_BX_XMB0.getDJ_ID() + "</DJ_ID>" +
                    "";
            s = s.replaceAll("\\$DASYGDAS", bxStr);
        }


        String CJKtype = getIntent().getStringExtra("CJKtype");
        if (CJKtype == null) {
            CJKtype = "";
        }
        if (DJ_CJK_XMB != null) {
            String bxStr = "<ID>" + DJ_CJK_XMB.getID() + "</ID>" +
                    "<PayType>" + CJKtype + "</PayType>" +
                    "<DJ_ID>" + DJ_CJK_XMB.getDJ_ID() + "</DJ_ID>" +
                    "";
            s = s.replaceAll("\\$KLPJKLJP", bxStr);
        }

        String FKtype0 = getIntent().getStringExtra("FKtype0");
        if (FKtype0 == null) {
            FKtype0 = "";
        }
        if (DJ_FK != null) {
            String bxStr = "<ID>" + DJ_FK.getID() + "</ID>" +
                    "<PayType>" + FKtype0 + "</PayType>" +
                    "<DJ_ID>" + DJ_FK.getDJ_ID() + "</DJ_ID>" +
                    "";
            s = s.replaceAll("\\$QPJTFKD", bxStr);
        }

        String HKtype = getIntent().getStringExtra("HKtype");
        if (HKtype == null) {
            HKtype = "";
        }
        String typeHK = getIntent().getStringExtra("typeHK");
        // Only "外" and "内" fill a slot. "外" goes to $KJFHKD2 and "内" to $KJFHKD1, and the other
        // slot is blanked. Any other typeHK value, or no extra at all, leaves both placeholders as
        // they are.
        if (typeHK != null) {
            String str = "";
            if (DJ_HKD != null) {
                str = "<ID>" + DJ_HKD.getID() + "</ID>" +
                        "<PayType>" + HKtype + "</PayType>" +
                        "<DJ_ID>" + DJ_HKD.getDJ_ID() + "</DJ_ID>" +
                        "";
            }
            if (typeHK.equals("外")) {
                s = s.replaceAll("\\$KJFHKD2", str);
                s = s.replaceAll("\\$KJFHKD1", "");
            } else if (typeHK.equals("内")) {
                s = s.replaceAll("\\$KJFHKD1", str);
                s = s.replaceAll("\\$KJFHKD2", "");
            }
        }


        //故障反馈单
        String typeGZ = getIntent().getStringExtra("GZFKDType");
        // The GZFKDType extra both turns this section on and supplies the PayType. With the extra
        // present but no record, $KJFHKD3 is blanked.
        if (typeGZ != null) {
            String str = "";
            if (DJ_GZFKD != null) {
                str = "<ID>" + DJ_GZFKD.getID() + "</ID>" +
                        "<PayType>" + typeGZ + "</PayType>" +
                        "<DJ_ID>" + DJ_GZFKD.getDJ_ID() + "</DJ_ID>" +
                        "";
            }
            s = s.replaceAll("\\$KJFHKD3", str);
        }
        // Logs the full request body at error level before it is returned.
        Log.e("warn", s.toString());
        return s;
    }

    private String readSoap2() {
        // Loads the revoke template. The flow record comes from the lastLC extra and fills
        // $string2 to $string9, except $string6, which takes the escaped reason text.
        byte[] b = null;
        try {
            InputStream is = getApplicationContext().getResources().getAssets()
                    .open("danjushenpichexiao.xml");
            b = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();

        }
        String s = new String(b);
        s = s.replaceAll("\\$string1", information.getID());

        ListBean lastLC = (ListBean) getIntent().getSerializableExtra("lastLC");

        s = s.replaceAll("\\$string2", lastLC.getLC_ID());//流程ID
        s = s.replaceAll("\\$string3", lastLC.getDJ_ID());//流转单据ID
        s = s.replaceAll("\\$string4", lastLC.getSP_User());//登录用户帐号
        s = s.replaceAll("\\$string5", lastLC.getSP_State());
        // The reason is XML-escaped and then quoted, like $LCstring5 in readSoap1. The lastLC
        // values are inserted as they are.
        s = s.replaceAll("\\$string6", Matcher.quoteReplacement(escapeXml(JKD_spContent.getText().toString())));//审批意见
        s = s.replaceAll("\\$string7", lastLC.getSP_Sign());
        s = s.replaceAll("\\$string8", lastLC.getSP_Time());
        s = s.replaceAll("\\$string9", lastLC.getSP_BZ());
        Log.e("warn", s.toString());
        return s;
    }

    /**
     * Replaces the five XML special characters with entities. For example, "R&D <x>" becomes
     * "R&amp;D &lt;x&gt;". Any other character is copied unchanged.
     */
    private static String escapeXml(String text) {
        // Starts with the input length as capacity; the builder grows when entities make the
        // output longer.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Formats the current time as zero-padded month-day hour:minute in the China locale.
     */
    private String getTime() {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return df.format(curDate);
    }

    /**
     * Only the exact reply "操作成功" leads on. It broadcasts the receiver action with index "单据审批",
     * sets result code 1 and finishes. Any other reply just closes the dialog and keeps the screen
     * open.
     */
    private void showNoticeDialog(final String str) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(DanJuShenPi.this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (str.equals("操作成功")) {
                            Intent fanhui_intent = new Intent();
                            // 对应BroadcastReceiver中intentFilter的action
                            fanhui_intent
                                    .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                            fanhui_intent.putExtra("index",  "单据审批");
                            sendBroadcast(fanhui_intent);

                            Intent intent2 = new Intent();
                            setResult(1, intent2);
                            finish();
                        }
                    }
                });

        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Setting the field to null matters: the timer handler re-enables the button only once no
     * request is pending.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows a dialog holding four random digits, each 0 to 9; for example, Math.random() = 0.37
     * gives digit 3. The user must type the same text. Cancel closes the whole screen.
     */
    private void JKD_YZM() {

        View v = LayoutInflater.from(this).inflate(R.layout.yanzhengmabuju_layout, null);
        final EditText JKD_YZM = (EditText) v.findViewById(R.id.JKD_YZM);

        String s = "";
        for (int i = 0; i < 4; i++) {
            s = s + String.valueOf((int) (Math.random() * 10));
        }
        final EditText JKD_YZM_ = (EditText) v.findViewById(R.id.JKD_YZM_);
        JKD_YZM_.setText(s);

        final AlertDialog builder = new AlertDialog.Builder(this).setView(v)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();

        builder.setCancelable(false);
        builder.show();

        // The positive button's listener is replaced after show(), because getButton returns the
        // button only once the dialog is shown. Because of this, a mismatch shows a toast and
        // keeps the dialog open instead of closing it.
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (JKD_YZM.getText().toString().equals(JKD_YZM_.getText().toString())) {
                    builder.dismiss();
                } else {
                    Toast.makeText(DanJuShenPi.this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Cancelling the timer drops a pending unlock task, so the handler is not called after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkManager.getDefault().unRegisterObserver(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * "base" for a mobile connection, "wifi" for any other connected type, "" when there is none.
     * The value is only recorded here.
     */
    private String NetState = "base";
    android.app.AlertDialog.Builder builderNetState = null;

    public void isMobile() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the connectivity service is unavailable, NetState keeps its previous value.
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null) {
                NetState = "";
            } else {
                int i = info.getType();
                if (i == ConnectivityManager.TYPE_MOBILE) {
                    NetState = "base";
                } else {
                    NetState = "wifi";
                }
            }
        }
    }

    /**
     * NetworkManager calls this on each network change. Switching to Wi-Fi or mobile shows the
     * notice and starts the 15-second lock. Losing the network only records "", and AUTO is
     * ignored.
     */
    @Network(netType = NetType.AUTO)
    public void network(NetType netType) {

        switch (netType) {
            case AUTO:
                break;
            case WIFI:
                NetState = "wifi";
                showNetStateDialog();
                break;
            case CMNET:
            case CMWAP:
                showNetStateDialog();
                NetState = "base";
                break;
            case NONE:
                NetState = "";
                break;
        }
    }

    /**
     * builderNetState stays non-null while the notice is up. Repeated switches therefore neither
     * stack dialogs nor restart the timer until the notice is dismissed.
     */
    private void showNetStateDialog() {
        if (builderNetState == null) {
            builderNetState = new android.app.AlertDialog.Builder(this);
            builderNetState.setCancelable(false);
            builderNetState.setTitle("注意:15秒内请停留在此界面");
            builderNetState.setMessage("网络发生切换，请等待15秒之后进行操作，以便服务器处理之前的操作，如果再次提交审批返回'此条数据已发生变化，您无权审批'代表之前操作已经成功。");
            builderNetState.setPositiveButton("确定",
                    new android.app.AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builderNetState.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builderNetState = null;
                }
            });
            Dialog noticeDialog = builderNetState.create();
            noticeDialog.show();
            DingShi();
        }
    }

    /**
     * One Timer is kept and reused. Each DingShi call schedules a new one-shot task on it, and
     * onDestroy cancels it.
     */
    Timer timer = null;
    /**
     * "doing" during the 15-second lock and "end" otherwise. Back handling, onClick and handler_
     * all read this flag.
     */
    private String ds = "end";

    /**
     * Greys out the confirm button and disables it, then after 15000 ms posts to handler. The task
     * runs on the Timer's thread, so it must go through the Handler to touch views.
     */
    private void DingShi() {
        ds = "doing";
        btn_add_HuaXiao.setTextColor(getResources().getColor(R.color.huise));
        btn_add_HuaXiao.setClickable(false);
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                handler.sendMessage(message);
            }
        };
        //设置定时时间
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(task, 15000);
    }

    /**
     * Ends the lock on the main thread. The button becomes clickable again only when no request is
     * pending; otherwise handler_ re-enables it when the reply arrives.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ds = "end";
            btn_add_HuaXiao.setTextColor(getResources().getColor(R.color.white));
            btn_add_HuaXiao.setClickable(progressDialog == null);
        }
    };

    //控制是否需要设置回退键可用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // During the lock, super is skipped, so the default back handling does not run and the
        // screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ds.equals("doing")) {
                return false;
            } else {
                return super.onKeyDown(keyCode, event);//调用父类onKeyDown方法
            }
        } else {
            return super.onKeyDown(keyCode, event);//调用父类onKeyDown方法
        }
    }

    // ---------------状态栏改变 ----------------
    private int mAlpha;
    /**
     * init sets these to 0xFF00A4E7 and 0 and passes them to StatusBarUtil.setColor.
     */
    private int mColor;
}
