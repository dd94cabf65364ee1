/*
 * Screen for approving or rejecting one staff-change record, optionally with a chosen date, and
 * sending the decision as an XML request filled from an asset template. The intent supplies the
 * title, which sets the mode by exact text match, the record lb, an optional addContent and the
 * acting person. The confirm button opens a confirmation dialog guarded by the builder field; its
 * OK button fills the template in readSoap_TJ and hands the text to norneRio, whose answer comes
 * back through dialogControl. The date row opens a picker that stores the chosen date in dateStr
 * for that request.
 */
package dorrara;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class RenYuanYiDong_TORN extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_spContent)
    EditText JKD_spContent;
    @InjectView(R.id.TSRY_RL)
    RelativeLayout TSRY_RL;
    @InjectView(R.id.TSRY_title)
    TextView TSRY_title;
    @InjectView(R.id.TSRY_content)
    TextView TSRY_content;

    @InjectView(R.id.JKD_top)
    TextView JKD_top;
    /**
     * Captured once in init, so the date picker always opens on that day rather than on a date
     * picked earlier.
     */
    private Calendar calender;
    /**
     * Stays null until a date is picked; JKD_CZ copies it into a record only when it is non-null.
     */
    private String dateStr;
    private String month1,day1;
    private MyProgressDialog progressDialog;
    private String title = "";
    /**
     * lb supplies most template values; person is read in init and only its ID is used, for
     * $string4.
     */
    private ListBean lb,person;
    /**
     * Set only when the intent carries it; when present, getStringxML and $LASDA2 read from it
     * instead of lb.
     */
    ListBean addContent;
    //确认对话框,不为null时表示正在显示
    AlertDialog.Builder builder = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        ButterKnife.inject(this);
        // init must come after ButterKnife.inject because it writes to the injected views.
        init();
    }

    private void init(){
        btn_add_HuaXiao.setText("确定");
        // The title is compared by exact text here, in onClick and in readSoap_TJ, so it decides
        // the mode of the whole screen.
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if(getIntent().getSerializableExtra("addContent") != null){
            addContent = (ListBean) getIntent().getSerializableExtra("addContent");
        }
        // In reject mode the date row is hidden, so dateStr can only be set in other modes.
        if(title.equals("拒绝原因")){
            tvMainTitle.setText("审批不通过");
            TSRY_RL.setVisibility(View.GONE);
        }else{
            tvMainTitle.setText(title);
        }

        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://确定
                if(title.equals("审批通过")){
                    // The null check stops a second confirmation opening while one is up; JKD_CZ's
                    // dismiss listener resets builder afterwards.
                    if(builder == null)JKD_CZ("确定通过么?");
                }else if(title.equals("拒绝原因")){
                    // A reason is required only for rejection; approval sends whatever the text
                    // box holds, even nothing.
                    if(!JKD_spContent.getText().toString().equals("")){
                        if(builder == null)JKD_CZ("确定不通过么?");
                    }else{
                        Toast.makeText(this,"请填写拒绝原因",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.TSRY_RL:
                startTime();
                break;
        }
    }
    private void startTime() {

        // Each pick overwrites month1, day1, dateStr and the row text, so only the last chosen
        // date is sent.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            /**
             * params：view：该事件关联的组件
             * params：myyear：当前选择的年
             * params：mymonth：当前选择的月
             *
             *
             */
            @Override
            public void onDateSet(DatePicker view, int myyear, int mymonth,int mydayOfMonth) {
                // DatePicker months count from 0, hence the +1; both parts are padded to two
                // digits, e.g. month index 2 and day 5 give "03" and "05".
                if(mymonth + 1 <= 9){
                    month1 = "0"+(mymonth + 1);
                }else{
                    month1 = String.valueOf(mymonth + 1);
                }
                if(mydayOfMonth <= 9){
                    day1 = "0"+mydayOfMonth;
                }else{
                    day1 = String.valueOf(mydayOfMonth);
                }
                //更新TextView控件日期
                dateStr = String.valueOf(myyear) + "-"  + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    //重新写一个回调接口
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            // The spinner is closed first whatever the code; codes other than 0, 1 and 2 show
            // nothing more.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0)// 网络连接超时
            {
                Toast.makeText(RenYuanYiDong_TORN.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(RenYuanYiDong_TORN.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    // Only the exact text 操作成功 counts as success; any other text with code 2 is
                    // just shown as a toast.
                    GongGongLei.CZSuccessDialog("操作成功", RenYuanYiDong_TORN.this,1);
                }else{
                    Toast.makeText(RenYuanYiDong_TORN.this, ""+result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    private void JKD_CZ(String message){
        // This new builder is what onClick checks; after Cancel or OK the dismiss listener sets it
        // back to null so the confirm button works again.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消",null);
        // The request body is built on the UI thread before the request starts with a 30000 ms
        // timeout; an exception in either step closes the spinner and shows "操作失败".
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Kept in the field so both dialogControl.returnMsg and the catch block can
                    // close it.
                    progressDialog = new MyProgressDialog(RenYuanYiDong_TORN.this, false, "");
                    // A date picked in the date row goes to the request as the effective date (TZSXRQ).
                    if (dateStr != null) {
                        (addContent != null ? addContent : lb).setTZSXRQ(dateStr);
                    }
                    // The date must be set before readSoap_TJ runs, because getStringxML reads
                    // TZSXRQ from addContent when present, else from lb.
                    new norneRio(RenYuanYiDong_TORN.this, 30000L, readSoap_TJ(), dialogControl,"员工异动审核").SingleSerach();
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Toast.makeText(RenYuanYiDong_TORN.this, "操作失败", Toast.LENGTH_SHORT).show();
                    Log.e("warn", e.getMessage() + "sdad");
                }
                // Dismissing also fires the dismiss listener, which clears builder.
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                builder = null;
            }
        });
        builder.show();
    }
    private String readSoap_TJ(){
        byte[] bytes = null;
        // Reads the whole template asset into bytes; a read failure is only printed, leaving bytes
        // null.
        try {
            InputStream in = this
                    .getApplicationContext().getResources().getAssets()
                    .open("rs_yuangongyidongshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes with the platform default charset.
        String reSoap = new String(bytes);
        // Each token is a regex with its $ escaped, because $ is special in patterns; lb's ID
        // fills both $string1 and $string3, and $string2 becomes empty.
        reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", lb.getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID());

        // Only these two titles fill $string5 and $string6; the typed reason is passed through
        // xmlText first.
        if (title.equals("拒绝原因")) {
            reSoap = reSoap.replaceAll("\\$string5", "审批不通过");
            reSoap = reSoap.replaceAll("\\$string6", xmlText(JKD_spContent.getText().toString()));
        }else if(title.equals("审批通过")){
            reSoap = reSoap.replaceAll("\\$string5", "审批通过");
            reSoap = reSoap.replaceAll("\\$string6", xmlText(JKD_spContent.getText().toString()));
        }


        // These tokens always take lb's values, whether or not addContent is present.
        reSoap = reSoap
                .replaceAll("\\$KDFASH1",lb.getID())
                .replaceAll("\\$KDFASH2",lb.getRZRQ())
                .replaceAll("\\$KDFASH3",lb.getTianBiao_Date())
                .replaceAll("\\$KDFASH4",lb.getBMLB())
                .replaceAll("\\$KDFASH5",lb.getJSZL())
                .replaceAll("\\$KDFASH6",lb.getYRZJ())
                .replaceAll("\\$KDFASH7",lb.getYRGWGZ())
                .replaceAll("\\$KDFASH8",lb.getYRJXGZ())
                .replaceAll("\\$KDFASH9",lb.getYRGLGZ())
                .replaceAll("\\$SDLADKLFJKSFA1",lb.getYRCBHB())
                .replaceAll("\\$SDLADKLFJKSFA2",lb.getYRBZQK())
                .replaceAll("\\$SDLADKLFJKSFA3",lb.getYRTOTAL())
                .replaceAll("\\$YRLGJGFD4",lb.getOp_user())
                .replaceAll("\\$YRLGJGFD5",lb.getOp_time())
                .replaceAll("\\$YRLGJGFD6",lb.getSH_State())
                .replaceAll("\\$YRLGJGFD7",lb.getUserID())
                .replaceAll("\\$YRLGJGFD8",lb.getYRDepartID())
                .replaceAll("\\$YRLGJGFD9",lb.getSex())
                .replaceAll("\\$HGFFDGKD1",lb.getYRGangWeiID())
                .replaceAll("\\$HGFFDGKD4",lb.getYRJTGS())
                .replaceAll("\\$string7",lb.getYRSuoID())
                .replaceAll("\\$string8",lb.getGRSuoID());
        reSoap = reSoap.replaceAll("\\$DKAQEQD1",lb.getSH_CurZW());
        // An empty order index removes the whole SH_OrderIndex element from the text; otherwise
        // only the bare DKAQEQD2 token is replaced.
        if(lb.getSH_OrderIndex().equals("")){
            reSoap = reSoap.replaceAll("<SH_OrderIndex>DKAQEQD2</SH_OrderIndex>","");
        }else {
            reSoap = reSoap.replaceAll("DKAQEQD2", lb.getSH_OrderIndex());
        }
        reSoap = reSoap.replaceAll("\\$DKAQEQD3",lb.getSH_BH());

        // With addContent, the getStringxML tokens and $LASDA2 come from it, while $LASDA1 always
        // comes from lb.
        if (addContent != null) {
            reSoap = getStringxML(reSoap,addContent);
            reSoap = reSoap.replaceAll("\\$LASDA1", xmlText(lb.getYRBeiZhu()));
            reSoap = reSoap.replaceAll("\\$LASDA2", xmlText(addContent.getXRBeiZhu()));
        } else {
            reSoap = getStringxML(reSoap,lb);
            reSoap = reSoap.replaceAll("\\$LASDA1", xmlText(lb.getYRBeiZhu()));
            reSoap = reSoap.replaceAll("\\$LASDA2", xmlText(lb.getXRBeiZhu()));
        }

        Log.e("warn",reSoap.toString());
        return reSoap;
    }
    //公共的
    private String getStringxML(String reSoap,ListBean lb){
        // Fills the tokens shared by both branches of readSoap_TJ from the given record; only the
        // $YRLGJGFD2 value goes through xmlText.
        return reSoap
                .replaceAll("\\$SDLADKLFJKSFA4",lb.getGRZJ())
                .replaceAll("\\$SDLADKLFJKSFA5",lb.getGRGWGZ())
                .replaceAll("\\$SDLADKLFJKSFA6",lb.getGRJXGZ())
                .replaceAll("\\$SDLADKLFJKSFA7",lb.getGRGLGZ())
                .replaceAll("\\$SDLADKLFJKSFA8",lb.getGRCBHB())
                .replaceAll("\\$SDLADKLFJKSFA9",lb.getGRBZQK())
                .replaceAll("\\$YRLGJGFD1",lb.getGRTOTAL())
                .replaceAll("\\$YRLGJGFD3",lb.getTZSXRQ())
                .replaceAll("\\$HGFFDGKD2",lb.getGRGangWeiID())
                .replaceAll("\\$HGFFDGKD3",lb.getGRDepartID())
                .replaceAll("\\$HGFFDGKD5",lb.getGRJTGS())
                .replaceAll("\\$HGFFDGKD6",lb.getGRDepartPath())
                .replaceAll("\\$YRLGJGFD2",xmlText(lb.getTZYY()));
    }
    //文本转为XML字符内容,并作为替换串使用
    private static String xmlText(String value) {
        // A null value is returned as is.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The five characters with special meaning in XML text become entity references, e.g.
            // a<b&c becomes a&lt;b&amp;c.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        // quoteReplacement escapes $ and backslash so replaceAll inserts the text literally; a
        // value containing $1 is written as $1, not read as a group reference.
        return Matcher.quoteReplacement(sb.toString());
    }
    //结果提示对话框,操作成功时通知刷新并返回
    private void showNoticeDialog(final String message) {
        // Not cancelable, so the user has to press OK; for any other message OK only closes the
        // dialog and the screen stays open.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (message.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index","人员异动审批");
                    // The broadcast with the index extra goes out before setResult(1) and finish,
                    // so receivers can refresh while the caller gets result code 1.
                    sendBroadcast(fanhui_intent);
                    Intent intent2 = new Intent();
                    setResult(1,intent2);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
    /**
     * A Handler built with no Looper argument uses the looper of the thread that creates the
     * activity; msg.obj must be a String, shown as the dialog message after the spinner closes.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String resultCode = (String) msg.obj;
            showNoticeDialog(resultCode);
        }
    };
    private void cancelPD() {
        // Clearing the field makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
