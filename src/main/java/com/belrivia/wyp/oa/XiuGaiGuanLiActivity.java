/*
 * Displays one project record that arrives as nine string extras on the launching Intent, under
 * the title "项目管理修改". onCreate sets the layout, binds the fields with ButterKnife, reads the
 * extras and writes each one into a text view. Before display, four optional values have the
 * literal "anyType{}" replaced by an empty string. The back button closes the screen.
 */
package com.belrivia.wyp.oa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class XiuGaiGuanLiActivity extends AppCompatActivity {

    @InjectView(R.id.tv_ywfp5)
    TextView tv_ywfp5;
    @InjectView(R.id.bz2)
    TextView bz2;
    @InjectView(R.id.tv_ywfp3)
    TextView tv_ywfp3;
    @InjectView(R.id.tv_xiangMuFenLeiDa4)
    TextView tv_xiangMuFenLeiDa4;
    @InjectView(R.id.money_shu3)
    TextView money_shu3;
    @InjectView(R.id.money_shu2)
    TextView money_shu2;
    @InjectView(R.id.renshu_Start2)
    TextView renshu_Start2;
    @InjectView(R.id.tv_xiangMuJiHua4)
    TextView tv_xiangMuJiHua4;
    @InjectView(R.id.tv_xiangMuMingCheng4)
    TextView tv_xiangMuMingCheng4;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_gai_guan_li);
        // Must come after setContentView, because binding searches the inflated layout. Until it
        // runs, every annotated field is null.
        ButterKnife.inject(this);
        tvMainTitle.setText("项目管理修改");

        Intent intent = getIntent();

        String projectName =  intent.getStringExtra("projectName");
        String projectType = intent.getStringExtra("ProjectType");
        String Name = intent.getStringExtra("Name");
        String ProjectMoney  = intent.getStringExtra("ProjectMoney");
        String ProjectJFRY  = intent.getStringExtra("ProjectJFRY");
        String ProjectJFLXFS  = intent.getStringExtra("ProjectJFLXFS");
        String ProjectAddress  = intent.getStringExtra("ProjectAddress");
        String ProjectMoneyJH  = intent.getStringExtra("ProjectMoneyJH");
        String BZ  = intent.getStringExtra("BZ");

        // Extras map to views whose names don't match, for example ProjectMoney goes into
        // renshu_Start2. A missing extra here just gives a null, which TextView shows as empty
        // text.
        tv_xiangMuMingCheng4.setText(projectName);
        tv_xiangMuJiHua4.setText(projectType);
        tv_xiangMuFenLeiDa4.setText(Name);
        renshu_Start2.setText(ProjectMoney);
        // equals is called on the extra itself, so ProjectJFRY, ProjectJFLXFS, ProjectAddress and
        // BZ must all be present in the Intent. For example, if ProjectAddress is "anyType{}" it
        // becomes "" and tv_ywfp3 shows blank.
        if(ProjectJFRY.equals("anyType{}")){
            ProjectJFRY="";
        }
        if(ProjectJFLXFS.equals("anyType{}")){
            ProjectJFLXFS="";
        }
        if(ProjectAddress.equals("anyType{}")){
            ProjectAddress="";
        }
        if(BZ.equals("anyType{}")){
            BZ="";
        }

        money_shu3.setText(ProjectJFRY);
        money_shu2.setText(ProjectJFLXFS);
        tv_ywfp3.setText(ProjectAddress);
        // ProjectMoneyJH, like the first four extras, is not checked for the placeholder and is
        // shown exactly as received.
        tv_ywfp5.setText(ProjectMoneyJH);
        bz2.setText(BZ);

    }


    /**
     * Only iv_title_back is bound to this handler, so the default branch never does anything.
     */
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://这里做左上角的退出
                finish();
                break;
            default:
                break;

        }
    }
}
