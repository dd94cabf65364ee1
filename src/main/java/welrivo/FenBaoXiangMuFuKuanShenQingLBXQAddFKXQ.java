/*
 * Shows one already-paid installment of a subcontract payment request as a read-only form.
 * onCreate inflates the layout and binds the views through ButterKnife. init then sets the title,
 * reads the intent extras, disables every input and hides the add button before initData fills the
 * fields from the ListBean passed as the "item" extra. The only active control is the back button,
 * which closes the screen.
 */
package welrivo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class FenBaoXiangMuFuKuanShenQingLBXQAddFKXQ extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.FBXMFK_FBHTYFKSJ)
    TextView FBXMFK_FBHTYFKSJ;

    @InjectView(R.id.FBXMFK_FKJDYD)
    EditText FBXMFK_FKJDYD;

    @InjectView(R.id.FBXMFK_FBHTYFKSJRLl)
    RelativeLayout FBXMFK_FBHTYFKSJRLl;

    @InjectView(R.id.FBXMFK_SJGZWCQK)
    EditText FBXMFK_SJGZWCQK;

    @InjectView(R.id.FBXMFK_YFKJE)
    EditText FBXMFK_YFKJE;

    private String month1;
    private String day1;
    private String dateStr;

    private Calendar calender;

    private Information item;
    private Information info;
    /**
     * Overwritten in init by the "sb" extra. getStringExtra returns null when the caller sends
     * none, so this field does not necessarily keep its initial "".
     */
    String sb="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmufukuanxiangqingtianjiafkxq_layout);
        // Must follow setContentView, because the injector looks up the ids in the inflated
        // layout. Must precede init, because init uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("已付款详情");
        this.sb = getIntent().getStringExtra("sb");

        if (getIntent().getSerializableExtra("info") != null) {
            this.info = (Information)getIntent().getSerializableExtra("info");
        }
        // With false, the date row stops responding to taps and the three text fields are
        // disabled. Nothing in this class passes true, so the form stays view-only.
        isEnable(false);

        // INVISIBLE hides the button but keeps its space in the title bar, so the title layout
        // does not shift.
        this.btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        initData();
    }

    private void isEnable(boolean b)
    {
        this.FBXMFK_FBHTYFKSJRLl.setClickable(b);
        this.FBXMFK_FKJDYD.setEnabled(b);
        this.FBXMFK_SJGZWCQK.setEnabled(b);
        this.FBXMFK_YFKJE.setEnabled(b);
    }

    private void initData() {
      // The "item" extra is a precondition here. The cast and the getters run without a null
      // check, so a caller that omits it makes the screen fail while opening.
      ListBean item=(ListBean) getIntent().getSerializableExtra("item");
        // Each bean value is shown as it arrives, with no formatting or parsing. The amount field,
        // for instance, receives the FK_Money text unchanged.
        this.FBXMFK_FBHTYFKSJ.setText(item.getFK_Date());
        this.FBXMFK_FKJDYD.setText(item.getFK_YueDing());
        this.FBXMFK_SJGZWCQK.setText(item.getFK_WanChengQingKuang());
        FBXMFK_YFKJE.setText(item.getFK_Money());
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // Only the back button is bound to this method, so the switch has a single case. finish
        // returns to the caller without setting a result.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

    private boolean isPass() {
        boolean b = false;

        if (this.FBXMFK_FBHTYFKSJ.getText().toString().equals(""))
        {
            Toast.makeText(this, "请选择分包合同已付款时间", Toast.LENGTH_SHORT).show();
        } else if (this.FBXMFK_FKJDYD.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入付款节点约定", Toast.LENGTH_SHORT).show();
        } else if (this.FBXMFK_SJGZWCQK.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入实际工作完成情况", Toast.LENGTH_SHORT).show();
        } else if (this.FBXMFK_YFKJE.getText().toString().equals(""))
        {
            Toast.makeText(this, "请输入已付款金额(元)及比例", Toast.LENGTH_SHORT).show();
        } else {
            b = true;
        }
        return b;
    }
    private void selectTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                //获取选中年月日
                if (monthOfYear+1<=9){
                    month1="0"+(monthOfYear+1);
                }else {
                    month1=String.valueOf(monthOfYear+1);
                }
                if (dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else {
                    day1=String.valueOf(dayOfMonth);
                }
                //更新日期
                dateStr=year + "-" + month1 + "-" + day1;
                FBXMFK_FBHTYFKSJ.setText(dateStr);
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONDAY), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


}
