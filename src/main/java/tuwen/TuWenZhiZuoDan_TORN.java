/*
 * An approval screen whose behaviour depends on the "title" extra, which decides both the heading
 * and what the confirm button does. init reads that title and two ListBean records from the
 * intent. Confirming opens a yes/no dialog. Choosing yes builds a SOAP request from both records
 * and a state string, and sends it through norneRio. The result comes back in dialogControl.
 * builder is shared state: it is non-null while a confirmation dialog is open, which stops
 * repeated taps from stacking dialogs. progressDialog is created when the request starts and
 * cancelled when the result arrives.
 */
package tuwen;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.Calendar;

import utils.MyProgressDialog;
import utils.SoapUtils;

public class TuWenZhiZuoDan_TORN extends AppCompatActivity {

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
     * Reassigned from the intent in init, and equals is then called on it directly, so the "title"
     * extra must be present.
     */
    private String title = "";
    private String dateStr;
    private String day1;
    private String month1;
    /**
     * Read from the "personInformation1" extra and passed, together with lb, to the request
     * builder.
     */
    private ListBean person;
    /**
     * Non-null exactly while a confirmation dialog built by JKD_CZ is showing; its dismiss
     * listener sets it back to null.
     */
    AlertDialog.Builder builder = null;
    private MyProgressDialog progressDialog ;
    /**
     * Captured once in init, so the date picker always opens on the date the screen was created.
     */
    private Calendar calender;
    private ListBean lb;
    ListBean addContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkdshenhetongguo_layout);
        // Must follow setContentView, because injection looks the views up in the layout that was
        // just set.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        title = getIntent().getStringExtra("title");
        lb = (ListBean) getIntent().getSerializableExtra("information");
        // Hides the date row, so startTime is only reachable if code elsewhere makes the row
        // visible again.
        TSRY_RL.setVisibility(View.GONE);
        // The rejection title gets the fixed heading "审批不通过"; any other title is shown unchanged.
        if(title.equals("拒绝原因")){
            tvMainTitle.setText("审批不通过");
        }else {
            tvMainTitle.setText(title);
        }
        calender = Calendar.getInstance();
        JKD_top.setText(title);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
    }


    @OnClick({R.id.btn_add_HuaXiao, R.id.iv_title_back,R.id.TSRY_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The approval title confirms without any input. The rejection title needs a
                // non-empty reason first. Any other title makes the confirm button do nothing.
                if (title.equals("审批通过")) {
                    if(builder==null){
                        JKD_CZ("确定处理么?");
                    }
                } else if (title.equals("拒绝原因")) {
                    // Only an empty string is rejected; a reason of only spaces passes.
                    if(JKD_spContent.getText().toString().equals("")){
                        Toast.makeText(this, "请填写拒绝原因", Toast.LENGTH_SHORT).show();
                    }else {
                       if(builder==null){
                           JKD_CZ("确定不通过么?");
                       }
                    }
                }
                break;
            case R.id.TSRY_RL:
               startTime();
                break;
        }
    }

    private void startTime() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // DatePicker months are zero-based, so one is added before padding. For example,
                // month index 2 and day 5 give "-03-05", which keeps the fixed yyyy-MM-dd width.
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year)+ "-" + month1 + "-" + day1;
                TSRY_content.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Receives the request outcome and cancels the progress dialog before branching. Code 0 shows
     * a timeout toast, code 1 shows the failure text, and code 2 carries the server reply. Any
     * other code only cancels the progress dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(TuWenZhiZuoDan_TORN.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(TuWenZhiZuoDan_TORN.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {  //图文制作单
                // Only the exact reply "操作成功" opens the success dialog; any other reply is shown
                // as a toast.
                if(result.equals("操作成功")){
                    GongGongLei.CZSuccessDialog("操作成功",TuWenZhiZuoDan_TORN.this,1);
                }else {
                    Toast.makeText(TuWenZhiZuoDan_TORN.this, ""+result, Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    /**
     * The negative button has a null listener, so it just closes the dialog, and the dismiss
     * listener still clears builder.
     */
    private void JKD_CZ(String message) {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    progressDialog = new MyProgressDialog(TuWenZhiZuoDan_TORN.this, false, "");
                    // The server state comes from the title: the rejection title sends "审批不通过",
                    // and every other title sends "审批完成".
                    String state = title.equals("拒绝原因") ? "审批不通过" : "审批完成";
                    new norneRio(TuWenZhiZuoDan_TORN.this, 30000, SoapUtils.getTuWenZhiZuoDanShenPi(TuWenZhiZuoDan_TORN.this,person,lb,state), dialogControl, "图文制作单审批").SingleSerach();

                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn",e.getMessage()+"sdad");
                }
                dialog.dismiss();
            }
        });
        // Runs for every kind of dismissal (confirm, cancel, back key), so a new confirmation can
        // always be opened afterwards.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * A non-cancelable notice. When the message is exactly "操作成功", pressing OK sends a broadcast
     * whose "index" extra is set, returns result code 1 to the caller and finishes the activity.
     */
    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (message.equals("操作成功")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "采购计划审批");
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
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
