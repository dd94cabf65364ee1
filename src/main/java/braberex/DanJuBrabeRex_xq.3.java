package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Detail screen for one document received as a SOAP object. It shows a section for each
 * sub-document present and hides the sections for those missing.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity {

    private ListBean DJ_BX_XMB;
    private ListBean DJ_BX_XMB0;
    private ListBean DJ_CJK_XMB;
    private ListBean DJ_FK;
    private ListBean DJ_FK_XMB;
    private ListBean DJ_HKD;
    private ListBean DJ_JK;
    private ListBean DJ_TE;
    private CheckBox FK_fs_ZP2;
    @InjectView(R.id.GLXM_TV)
    TextView GLXM_TV;
    LinearLayout GZFKDXQ_include;
    Button GZFKD_CKShuoMing;
    CheckBox GZFKD_WY;
    CheckBox GZFKD_XJ;
    CheckBox GZFKD_ZP;
    CheckBox GZFKD_dp;
    LinearLayout GZFKD_include;
    ListView GZFK_bmsp;
    ListView GZFK_bxr;
    ListView GZFK_cwsp;
    ListView GZFK_dszsp;
    private ListBean ITEM;
    private DanJuClass dj_class;
    private int table_height_;

    @InjectView(R.id.ted_LL)
    LinearLayout ted_LL;
    
    private String iswaiBufk = "-1";
    @InjectView(R.id.dj_gzfkd)
    CheckBox dj_gzfkd;
    @InjectView(R.id.DJ_gzfkd_)
    TextView DJ_gzfkd_;
    ListBean DJ_GZFKD = null;
    private List<TextView> list_onegz_2=new ArrayList<>();
    private List<TextView> list_twogz_2=new ArrayList<>();
    private List<TextView> list_fivegz_2=new ArrayList<>();
    private List<TextView> list_all2gz=new ArrayList<>();
    List<TextView> list_threegz_2=new ArrayList<>();
    List<TextView> list_fourgz_2=new ArrayList<>();
	
    private String typeHK=""; //记录是否是外部项目还款单
    
    
    private boolean isCXSh=false;  //是否是重新审核的单据！

    private List<ListBean> list_detail_gzfk=new ArrayList<>();
    /**
     * Copies the header fields of soap2 into lb, then builds or hides each sub-document section.
     * Missing scalar fields become "". ITEM, dj_class and FK_fs_ZP2 must be set before this is
     * called, since the sections built here use them.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());

        lb.setID(soap2.getProperty("ID").toString());

        // ksoap2 prints an empty element as "anyType{}". Each field maps that to "" so later
        // string comparisons never see the literal.
        if(soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if(soap2.getProperty("TianBaoRen").toString().equals("anyType{}")){
            lb.setTianBaoRen("");
        }else {
            lb.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
        }
        if(soap2.getProperty("TianBaoDate").toString().equals("anyType{}")){
            lb.setTianBaoDate("");
        }else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        }

        if(soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }

        if(soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if(soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if(soap2.getProperty("SH_CurZW").toString().equals("anyType{}")){
            lb.setSH_CurZW("");
        }else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        if(soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if(soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")){
            lb.setTianBaoRenDepartPath("");
        }else {
            lb.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
        }
        if(soap2.getProperty("Project_ID").toString().equals("anyType{}")){
            lb.setProjectID("");
        }else {
            lb.setProjectID(soap2.getProperty("Project_ID").toString());
        }
        if(soap2.getProperty("DJ_Type").toString().equals("anyType{}")){
            lb.setDJ_Type("");
        }else {
            lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        }
       if(lb.getSH_BH()!=null){
            // SH_BH values 209 to 214 mark a re-review document. isCXSh is only ever set to true
            // here, never reset.
            if(lb.getSH_BH().equals("209")||lb.getSH_BH().equals("210")||lb.getSH_BH().equals("211")||lb.getSH_BH().equals("212")||lb.getSH_BH().equals("213")||lb.getSH_BH().equals("214")){
                isCXSh=true;
            }
        }
        // Every optional element is first looked up in the toString text, because getProperty
        // throws for a name the object lacks. The "anyType{}" test then skips elements that came
        // back empty.
        if(soap2.toString().contains("listDepartOther")&&!soap2.getProperty("listDepartOther").toString().equals("anyType{}")){
            List<Information> list_DepartOther=new ArrayList<>();
            SoapObject listDepartOther= (SoapObject) soap2.getProperty("listDepartOther");
            for (int i=0;i<listDepartOther.getPropertyCount();i++){
                SoapObject DepartOther= (SoapObject) listDepartOther.getProperty(i);
                Information info=new Information(); 
                info.setID(GongGongLei.getDataReal(DepartOther,"ID"));
                info.setDanJu_ID(GongGongLei.getDataReal(DepartOther,"DanJu_ID"));
                info.setDepartID_Other(GongGongLei.getDataReal(DepartOther,"DepartID_Other"));
                info.setSP_User(GongGongLei.getDataReal(DepartOther,"SP_User"));
                info.setSP_Time(GongGongLei.getDataReal(DepartOther,"SP_Time"));
                info.setDepartName(GongGongLei.getDataReal(DepartOther,"DepartName"));
                info.setDepart_Money(GongGongLei.getDataReal(DepartOther,"Depart_Money"));
                list_DepartOther.add(info);
            }
            lb.setList_DepartOther(list_DepartOther);
        }
        String str="";
        if(soap2.toString().contains("listProjectMoney")&&!soap2.getProperty("listProjectMoney").toString().equals("anyType{}")){
            List<Information> listProjectMoney=new ArrayList<>();
            SoapObject list_ProjectMoney= (SoapObject) soap2.getProperty("listProjectMoney");
            for (int i=0;i<list_ProjectMoney.getPropertyCount();i++){
                SoapObject DepartOther= (SoapObject) list_ProjectMoney.getProperty(i);
                Information info=new Information();
                info.setID(GongGongLei.getDataReal(DepartOther,"ID"));
                info.setProject_Money(GongGongLei.getDataReal(DepartOther,"Project_Money"));
                info.setProjectName(GongGongLei.getDataReal(DepartOther,"ProjectName"));
                listProjectMoney.add(info);
                if(str.equals("")){
                    // Builds a label such as "关联项目:A(100元)、 B(50元)". The first entry carries the
                    // prefix and later ones are joined with "、 ".
                    str="关联项目:"+info.getProjectName()+"("+info.getProject_Money()+"元)";
                }else {
                    str+="、 "+info.getProjectName()+"("+info.getProject_Money()+"元)";
                }
            }
            GLXM_TV.setText(str);
            lb.setListProjectMoney(listProjectMoney);
        }
        if(soap2.toString().contains("DJ_BX_XMB")&&!soap2.getProperty("DJ_BX_XMB").toString().equals("anyType{}")){
            DJ_BX_XMB=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BX_XMB");
            setDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB);
        }
        if(soap2.toString().contains("DJ_FK_XMB")&&!soap2.getProperty("DJ_FK_XMB").toString().equals("anyType{}")){
            DJ_FK_XMB=new ListBean();
            // Marks the payment as belonging to an external project. Only the DJ_FK_XMB path sets
            // this.
            iswaiBufk="1";
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK_XMB");
            setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"");
        }
        if(soap2.toString().contains("DJ_JK")&&!soap2.getProperty("DJ_JK").toString().equals("anyType{}")){
            DJ_JK=new ListBean();
            SoapObject soap_JK_XMB= (SoapObject) soap2.getProperty("DJ_JK");
            setDJ_JK(soap_JK_XMB,DJ_JK);
            setDADA_JK(DJ_JK);
        }else {
            // Sections whose element is absent or empty are hidden, so only the sub-documents
            // actually returned are shown.
            LinearLayout JKD_LL= (LinearLayout) findViewById(R.id.JKD_LL);
            JKD_LL.setVisibility(View.GONE);
        }
        // "DJ_BX=anyType{ID" matches only the DJ_BX element itself, since a bare "DJ_BX" would
        // also match DJ_BX_XMB and DJ_BXD. When present, it replaces any bean built from DJ_BX_XMB
        // above.
        if(soap2.toString().contains("DJ_BX=anyType{ID")&&!soap2.getProperty("DJ_BX").toString().equals("anyType{}")){
            DJ_BX_XMB=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BX");
            setDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB);
        }else {
            // The section is hidden only when neither DJ_BX nor DJ_BX_XMB supplied a bean, so this
            // block must stay after the DJ_BX_XMB block.
            if(DJ_BX_XMB==null){
                LinearLayout BXD_LL= (LinearLayout) findViewById(R.id.BXD_LL);
                BXD_LL.setVisibility(View.GONE);
            }
            
        }
        // "DJ_FK=anyType{ID" is needed because "DJ_FK" alone also matches DJ_FK_XMB, DJ_FK_JT and
        // DJ_FK_GZ. When present, it replaces the DJ_FK_XMB bean but leaves iswaiBufk at "1" if
        // that was already set.
        if(soap2.toString().contains("DJ_FK=anyType{ID")&&!soap2.getProperty("DJ_FK").toString().equals("anyType{}")){
            DJ_FK_XMB=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK");
            setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"");
        }else {
            // The section is hidden only when neither DJ_FK nor DJ_FK_XMB supplied a bean, so this
            // block must stay after the DJ_FK_XMB block.
            if(DJ_FK_XMB==null){
                LinearLayout FKD_LL= (LinearLayout) findViewById(R.id.FKD_LL);
                FKD_LL.setVisibility(View.GONE);
            }
            
        }
        if(soap2.toString().contains("DJ_BXD")&&!soap2.getProperty("DJ_BXD").toString().equals("anyType{}")){
            DJ_BX_XMB0=new ListBean();
            SoapObject soap_BX_XMB= (SoapObject) soap2.getProperty("DJ_BXD");
            setQPJTDJ_BX_XMB(soap_BX_XMB,DJ_BX_XMB0,"示例公司报销单");
        }else {
            LinearLayout FKD_LL0= (LinearLayout) findViewById(R.id.FKD_LL0);
            FKD_LL0.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_CJK")&&!soap2.getProperty("DJ_CJK").toString().equals("anyType{}")){
            DJ_CJK_XMB=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_CJK");
            setCJKDJ_BX_XMB(soap_FK_XMB,DJ_CJK_XMB,"冲借款报销单");
        }else {
            LinearLayout FKD_LL1= (LinearLayout) findViewById(R.id.FKD_LL1);
            FKD_LL1.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_FK_JT")&&!soap2.getProperty("DJ_FK_JT").toString().equals("anyType{}")){
            DJ_FK=new ListBean();
            SoapObject soap_JK_XMB= (SoapObject) soap2.getProperty("DJ_FK_JT");
            setDJ_FK_XMB(soap_JK_XMB,DJ_FK,"付款单");
            // FK_fs_ZP2 must already be bound before setData runs, or this line throws.
            FK_fs_ZP2.setVisibility(View.GONE);
            TextView FK_fs_ZP2_tv= (TextView) findViewById(R.id.FK_fs_ZP2_tv);
            FK_fs_ZP2_tv.setVisibility(View.GONE);
        }else {
            LinearLayout FKD_LL2= (LinearLayout) findViewById(R.id.FKD_LL2);
            FKD_LL2.setVisibility(View.GONE);
        }
        if(soap2.toString().contains("DJ_TE")&&!soap2.getProperty("DJ_TE").toString().equals("anyType{}")){

            // This local shadows the injected ted_LL field.
            LinearLayout ted_LL= (LinearLayout) findViewById(R.id.ted_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.tiedan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            // The department label is filled before the view is attached; the section contents are
            // then bound by tiedanViewinit and setTED_.
            ted_LL.addView(view);
            tiedanViewinit(view);
            DJ_TE=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_TE");
            setDJ_TE(soap_TE,DJ_TE,view);
            setTED_(DJ_TE,view);
        }

        if(soap2.toString().contains("DJ_HK_XMB")&&!soap2.getProperty("DJ_HK_XMB").toString().equals("anyType{}")){
            typeHK="外";
            TextView DJ_hkd_= (TextView) findViewById(R.id.DJ_hkd_);
            DJ_hkd_.setText("还款单(外部项目)");
            LinearLayout HKD_LL= (LinearLayout) findViewById(R.id.HKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.huankuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            HKD_LL.addView(view);
            HKDViewinit(view);
            DJ_HKD=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_HK_XMB");
            DJ_HK_XMB(soap_TE,DJ_HKD,view);
            setHKD_(DJ_HKD,view);
        }
        // "DJ_HK=" keeps this from matching DJ_HK_XMB. If both are present, both views are added
        // to HKD_LL and typeHK and the title end up as the internal ones.
        if(soap2.toString().contains("DJ_HK=")&&!soap2.getProperty("DJ_HK").toString().equals("anyType{}")){
            typeHK="内";
            TextView DJ_hkd_= (TextView) findViewById(R.id.DJ_hkd_);
            DJ_hkd_.setText("还款单");
            LinearLayout HKD_LL= (LinearLayout) findViewById(R.id.HKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.huankuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_addview);
            setDepartment(bumen_addview);

            HKD_LL.addView(view);
            HKDViewinit(view);
            DJ_HKD=new ListBean();
            SoapObject soap_TE= (SoapObject) soap2.getProperty("DJ_HK");
            DJ_HK_XMB(soap_TE,DJ_HKD,view);
            setHKD_(DJ_HKD,view);
        }


        // Type 108 is the payroll payment form. DJ_FK_GZ is read without a presence check, so a
        // 108 document must carry it.
        if(soap2.toString().contains("DanJu_TypeID") && soap2.getProperty("DanJu_TypeID").toString().equals("108")){

            LinearLayout GZFKD_LL= (LinearLayout) findViewById(R.id.GZFKD_LL);
            View view= LayoutInflater.from(this).inflate(R.layout.gongzifukuandan_layout,null);
            TextView bumen_addview= (TextView) view.findViewById(R.id.bumen_skr1);
            setDepartment(bumen_addview);
            GZFKD_LL.addView(view);
            GZFKD_include= (LinearLayout) view.findViewById(R.id.GZFKD_include);
            GZFKDXQ_include= (LinearLayout) view.findViewById(R.id.FKDXQ_include);
            GZFKD_CKShuoMing= (Button) view.findViewById(R.id.FKD_CKShuoMing);
            GZFKD_CKShuoMing.setOnClickListener(new onclickDJ());
            DJ_GZFKD=new ListBean();
            SoapObject soap_FK_XMB= (SoapObject) soap2.getProperty("DJ_FK_GZ");
            setDJ_GZFK_XMB(soap_FK_XMB,DJ_GZFKD,"工资付款单");
            GZFKDViewinit(view,DJ_GZFKD);
        }else {
            dj_gzfkd.setVisibility(View.GONE);
            DJ_gzfkd_.setVisibility(View.GONE);
        }
        Log.e("warn","788");
    }
    /**
     * Binds the inflated payroll form to DJ_GZFKD. The header fields come from the DJ_GZFKD field,
     * not lb, so both must refer to the same bean; lb is only consulted for attachments.
     * getPayType() must not be null.
     */
    private void GZFKDViewinit(View view, ListBean lb) {
        GZFK_bxr= (ListView) view.findViewById(R.id.FK_bxr);
        GZFK_bmsp= (ListView) view.findViewById(R.id.FK_bmsp);
        GZFK_cwsp= (ListView) view.findViewById(R.id.FK_cwsp);
        GZFK_dszsp= (ListView) view.findViewById(R.id.FK_dszsp);

        TextView FKD_HM= (TextView) view.findViewById(R.id.FKD_HM);
        TextView FKD_ZH= (TextView) view.findViewById(R.id.FKD_ZH);
        TextView FKD_KHH= (TextView) view.findViewById(R.id.FKD_KHH);
        TextView FK_BZCONTENT= (TextView) view.findViewById(R.id.FK_BZCONTENT);
        FKD_HM.setText("户名:"+DJ_GZFKD.getPayName());
        FKD_ZH.setText("账号:"+DJ_GZFKD.getPayCount());
        FKD_KHH.setText("开户行:"+DJ_GZFKD.getPayBank());
        FK_BZCONTENT.setText(DJ_GZFKD.getFK_Content());
        TextView FK_department= (TextView) view.findViewById(R.id.FK_department);
        FK_department.setText("部门:"+ITEM.getDepartName());
        TextView FK_sb_time= (TextView) view.findViewById(R.id.FK_sb_time);
        FK_sb_time.setText(DJ_GZFKD.getFK_Date());
        TextView FK_BianHao= (TextView) view.findViewById(R.id.FK_BianHao);
        FK_BianHao.setText(DJ_GZFKD.getBH());

        GZFKD_WY= (CheckBox) view.findViewById(R.id.FK_fs_WY);
        GZFKD_XJ= (CheckBox) view.findViewById(R.id.FK_fs_XJ);
        GZFKD_ZP= (CheckBox) view.findViewById(R.id.FK_fs_ZP);
        GZFKD_dp= (CheckBox) view.findViewById(R.id.FK_fs_dp);
        // The payment method boxes display the stored choice and are not user-editable.
        GZFKD_WY.setClickable(false);
        GZFKD_XJ.setClickable(false);
        GZFKD_dp.setClickable(false);
        GZFKD_ZP.setClickable(false);

        // At most one box is checked. An unrecognised pay type leaves all four unchecked.
        if(DJ_GZFKD.getPayType().equals("网银")){
            GZFKD_WY.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("现金")){
            GZFKD_XJ.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("支票")){
            GZFKD_ZP.setChecked(true);
        }else if(DJ_GZFKD.getPayType().equals("电票")){
            GZFKD_dp.setChecked(true);
        }else {
            GZFKD_WY.setChecked(false);
            GZFKD_XJ.setChecked(false);
            GZFKD_ZP.setChecked(false);
            GZFKD_dp.setChecked(false);
        }

        EditText Two_OneL= (EditText) view.findViewById(R.id.Two_OneL);
        EditText three_one= (EditText) view.findViewById(R.id.three_one);
        EditText fourH_One= (EditText) view.findViewById(R.id.fourH_One);
        EditText fiveH_One= (EditText) view.findViewById(R.id.fiveH_One);
        // dj_class fills the row lists from the view first; getListDetal1 then reads those lists,
        // so this order must be kept.
        dj_class.GZFKD_getview2(list_onegz_2, list_twogz_2,list_threegz_2,list_fourgz_2,list_fivegz_2,list_all2gz,table_height_,view);
        getListDetal1(Two_OneL,three_one,fourH_One,fiveH_One,DJ_GZFKD,list_detail_gzfk,list_twogz_2,list_threegz_2,list_fourgz_2,list_fivegz_2,"付款单");
        Log.e("warn","1732");
        // The attachment button appears only when at least one file exists and stays hidden
        // otherwise.
        if(lb.getList_File() != null && lb.getList_File().size()>0){

            Button FKD_CKFile= (Button) view.findViewById(R.id.FKD_CKFile);
            FKD_CKFile.setVisibility(View.VISIBLE);
            inStartFile(lb,FKD_CKFile);
        }

        // Ticks the payroll section marker. When the document is not type 108, the marker and its
        // label are hidden instead.
        dj_gzfkd.setChecked(true);
    }
}
