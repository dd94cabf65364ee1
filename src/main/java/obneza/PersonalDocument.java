/*
 * Builds a personal record screen: a basic-information view in dangan_jbxx, followed by six list
 * sections (family, study, work, registration, professional title and other certificates) appended
 * to dangan_main. Every section is created before JiBenXinXi_View.getdata runs. dialogControl is
 * handed to JiBenXinXi_View, and its getPosition passes each list to the matching section's
 * initdata. Nothing beyond the title bar is built unless the intent carries a "listBean" extra.
 */
package obneza;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 个人档案
 */
public class PersonalDocument extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.dangan_main)
    LinearLayout dangan_main;
    @InjectView(R.id.dangan_jbxx)
    LinearLayout dangan_jbxx;
    @InjectView(R.id.dangan_title1)
    TextView dangan_title;
    //family
    FamilyMembers familyMembers=null;
    LearningExperience learningExperience =null;
    WorkExperience workExperienceAdapter =null;
    RegistrationCard registrationCard =null;
    ProfessionalTitleCertificate professionalTitleCertificate=null;
    OtherCertification  otherCertification=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personaldocument_layout);
        ButterKnife.inject(this);

        // The add button's text is cleared, and this screen attaches no click handler to it.
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("档案信息");

        addJBXXView();

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                PersonalDocument.this.finish();
                break;
            default:
                break;
        }
    }
    private void addJBXXView() {
        // Every section depends on the "listBean" extra; without it, only the title bar is set up.
        if (getIntent().getSerializableExtra("listBean")!=null) {
            ListBean listBean= (ListBean) getIntent().getSerializableExtra("listBean");
            listBean.getID();
            dangan_title.setText("基本信息");
            // The basic-information view goes into dangan_jbxx, separate from the list sections in
            // dangan_main.
            final JiBenXinXi_View jiBenXinXi_View = new JiBenXinXi_View(this, dangan_jbxx,listBean,dialogControl);
            jiBenXinXi_View.addView();
            // The call order sets the top-to-bottom order of the sections, because each call
            // appends a title and a list to dangan_main.
            addJTXXView() ;
            addXXJLView();
            addGZJLView() ;
            addZCZiew();
            addProfessionalTitleCertificateView();
            addOtherCertificationView();
            // getdata comes last so that each section already has its list view when data comes
            // back through dialogControl.
            jiBenXinXi_View.getdata();
        }
    }
    //家庭信息
    private void addJTXXView() {
        familyMembers = new FamilyMembers(this, dangan_main);
        familyMembers.addView();
    }
    //学习经历
    private void addXXJLView(){
        learningExperience =new LearningExperience(this,dangan_main);
        learningExperience.addView();
    }

    //工作经历
    private void addGZJLView(){
        workExperienceAdapter =new WorkExperience(this,dangan_main);
        workExperienceAdapter.addView();
    }
    //注册
    private void addZCZiew(){
        registrationCard =new RegistrationCard(this,dangan_main);
        registrationCard.addView();
    }
//    职称
    private void addProfessionalTitleCertificateView(){
       professionalTitleCertificate=new ProfessionalTitleCertificate(this,dangan_main);
        professionalTitleCertificate.addView();
    }
//    其他证书
    private void addOtherCertificationView(){
        otherCertification =new OtherCertification(this,dangan_main);
        otherCertification.addView();
    }
/**
 * Callback handed to JiBenXinXi_View. onShowDialog does nothing here, and getPosition gives each
 * of the six lists to its section in parameter order.
 */
JiBenXinXi_View.SC_PhotoControl dialogControl=new JiBenXinXi_View.SC_PhotoControl() {
    @Override
    public void onShowDialog() {

    }

    @Override
    public void getPosition(List<ListBean> list_family,List<ListBean>list_Study,List<ListBean>list_Work,List<ListBean>list_Cer,List<ListBean>list_zcCer,List<ListBean>list_OtherCer) {
    familyMembers.initdata(list_family);
        learningExperience.initdata(list_Study);
        workExperienceAdapter.initdata(list_Work);
        registrationCard.initdata(list_Cer);
        professionalTitleCertificate.initdata(list_zcCer);
        otherCertification.initdata(list_OtherCer);
    }
};
}
