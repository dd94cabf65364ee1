/*
 * Shows the subcategory rows of one plan, which arrives in the "ID" intent extra. The screen
 * fetches them through a SOAP search keyed by that plan's ID and parses each returned element into
 * a ListBean. The rows appear in a list whose adapter is created on the first response and
 * refreshed on later ones. Tapping a row opens ObdaTroXiaoLeiXiangQing in detail mode, and the add
 * button opens it in add mode. When that screen returns result code 1, the list is emptied and
 * fetched again. onCreate must bind views before setIfEdit touches the add button, and create the
 * row list before the fetch, whose callback appends to it.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ToastUitls;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.adapter.JHRWGLXLAdapter;

import nornerio.commRun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

import utils.MyProgressDialog;

public class ObdaTroXiaoLeiLieBiao extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JHXL_ListView)
    ListView JHXL_ListView;


    /**
     * Read from the "qz" extra. It is handed unchanged to the adapter and to the detail screen
     * under the "qx" key.
     */
    String QZ="";
    private ListBean listBean;
    /**
     * The single row list, shared by the SOAP callback that fills it, the adapter, the row click
     * handler and both "orderIndex" extras. It is cleared and refilled in place, never replaced.
     */
    private ArrayList<ListBean> javaBeanArrayList1;
    private MyProgressDialog progressDialog;
    JHRWGLXLAdapter adapter;
    private Information info;
    /**
     * Stays null when the caller sent no "GZLLB" extra. It is passed through to the adapter as is.
     */
    private Information GZLLB;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihuaxiaoleiliebiao_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("计划任务小类");
        listBean = (ListBean) getIntent().getSerializableExtra("ID");
        QZ = getIntent().getStringExtra("qz");

        setIfEdit();

        javaBeanArrayList1 = new ArrayList<>();
        getLieBiao();

    }

    private void setIfEdit() {
        info = (Information) getIntent().getSerializableExtra("info");

        if(getIntent().getSerializableExtra("GZLLB") !=null){
            GZLLB = (Information) getIntent().getSerializableExtra("GZLLB");
        }else{
            GZLLB = null;
        }

        // The add button is shown only when an "info" extra exists and its add flag is exactly
        // "1". Otherwise it is removed from the layout.
        if(info != null && info.getBtnAdd().equals("1")){
            btn_add_HuaXiao.setText("添加小类");
        }else{
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
    }

    private void getLieBiao() {

        Map<String, String> reqSoap = new HashMap<>();
        // The plan's ID from the "ID" extra is the only search parameter.
        reqSoap.put("JHID", listBean.getID());
        // Runs the SOAP operation "JHRW_XL_search" with the given timeout. The result arrives in
        // iDialogControl.returnMsg.
        commRun commRun = new commRun(this, Path.get_TimeOut(), reqSoap, iDialogControl,"JHRW_XL_search","http://tempuri.org/JHRW_XL_search");
        commRun.SingleSerach();
    }

    commRun.IDialogControl iDialogControl = new commRun.IDialogControl() {
        @Override
        public void returnMsg(String err, int resultCode, SoapObject soap) {
            // A result code of 0 is treated as failure, and only the error text is shown. Any
            // other code is parsed as a successful response.
            if (resultCode == 0) {
                ToastUitls.showToast(ObdaTroXiaoLeiLieBiao.this, err);
            }else {
                // Rows sit under the "JHRW_XL_searchResult" property, one child SoapObject per
                // row, read by index.
                SoapObject get_info_listResult = (SoapObject) soap.getProperty("JHRW_XL_searchResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();

                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    // 序号
                    lb.setID(soap2.getProperty("ID").toString());
                    // ksoap2 renders an empty element as the text "anyType{}". Every field below
                    // maps that text to "", so the adapter never displays it.
                    if (!soap2.getProperty("JHName").toString().equals("anyType{}")) {
                        lb.setJHName(soap2.getProperty("JHName").toString());
                    }else{
                        lb.setJHName("");
                    }

                    if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("KSSJ").toString();
                        // Timestamps separate date and time with "T", and replaceAll swaps every
                        // "T" for a space so the value reads as date then time. Values without "T"
                        // are stored unchanged.
                        if(time.contains("T")){
                            time = time.replaceAll("T", " ");
                        }
                        lb.setKSSJ(time);
                    }else{
                        lb.setKSSJ("");
                    }

                    if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("JSSJ").toString();
                        if(time.contains("T")){
                            time = time.replaceAll("T", " ");
                        }
                        lb.setJSSJ(time);
                    }else{
                        lb.setJSSJ("");
                    }

                    if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                        String time = soap2.getProperty("SBSJ").toString();
                        if(time.contains("T")){
                            time = time.replaceAll("T", " ");
                        }
                        lb.setSBSJ(time);
                    }else{
                        lb.setSBSJ("");
                    }

                    if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {
                        lb.setRYSL(soap2.getProperty("RYSL").toString());
                    }else{
                        lb.setRYSL("");
                    }

                    if (!soap2.getProperty("JHDW").toString().equals("anyType{}")) {
                        lb.setJHDW(soap2.getProperty("JHDW").toString());
                    }else{
                        lb.setJHDW("");
                    }

                    if (!soap2.getProperty("JHZS").toString().equals("anyType{}")) {
                        lb.setJHZS(soap2.getProperty("JHZS").toString());
                    }else{
                        lb.setJHZS("");
                    }

                    if (!soap2.getProperty("BZ").toString().equals("anyType{}")) {
                        lb.setBZ(soap2.getProperty("BZ").toString());
                    }else{
                        lb.setBZ("");
                    }

                    if (!soap2.getProperty("QZ").toString().equals("anyType{}")) {
                        lb.setQZ(soap2.getProperty("QZ").toString());
                    }else{
                        lb.setQZ("");
                    }

                    if (!soap2.getProperty("OrderIndex").toString().equals("anyType{}")) {
                        lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                    }else{
                        lb.setOrderIndex("");
                    }

                    if (!soap2.getProperty("MoneyYS").toString().equals("anyType{}")) {
                        lb.setMoneyYS(soap2.getProperty("MoneyYS").toString());
                    }else{
                        lb.setMoneyYS("");
                    }

                    // Rows are appended, not replaced, so a repeat fetch without clearing first
                    // would duplicate every row. onActivityResult clears the list for this reason.
                    javaBeanArrayList1.add(lb);
                }

                //采集
                Information takephoto = (Information) getIntent().getSerializableExtra("takephoto");
                // The adapter and the click handler are set up on the first successful response
                // only. Later responses just push the refilled list into the existing adapter.
                if(adapter == null){
                    adapter = new JHRWGLXLAdapter(ObdaTroXiaoLeiLieBiao.this,javaBeanArrayList1,QZ,listBean,getIntent().getStringExtra("projectID"),
                            (ListBean)getIntent().getSerializableExtra("person"),GZLLB,takephoto);
                    JHXL_ListView.setAdapter(adapter);

                    JHXL_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent2 = new Intent(ObdaTroXiaoLeiLieBiao.this,ObdaTroXiaoLeiXiangQing.class);
                            intent2.putExtra("qx",QZ);
                            // The position indexes the shared list, which matches the adapter's
                            // rows because both hold the same list.
                            intent2.putExtra("listbean",(Serializable) javaBeanArrayList1.get(position));
                            intent2.putExtra("Dalei",listBean);
                            intent2.putExtra("person", getIntent().getSerializableExtra("person"));
                            // Sends the current row count, so a list of 3 rows sends 3.
                            intent2.putExtra("orderIndex",javaBeanArrayList1.size());
                            intent2.putExtra("type","详情");
                            intent2.putExtra("info",info);
                            intent2.putExtra("projectID",getIntent().getStringExtra("projectID"));
                            // Request code 0, whose outcome is handled in onActivityResult.
                            startActivityForResult(intent2,0);
                        }
                    });
                }else{
                    // Passes the same list object the adapter was built with, now holding the
                    // fresh rows.
                    adapter.updateListView(javaBeanArrayList1);
                }
            }
        }

        @Override
        public void returnStringMsg(String err, int resultCode, String res) {
        }
    };

    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_add_HuaXiao, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.iv_title_back:
                // Closes the screen without setting a result.
                ObdaTroXiaoLeiLieBiao.this.finish();

                break;
            case R.id.btn_add_HuaXiao:

                Intent intent2 = new Intent(ObdaTroXiaoLeiLieBiao.this,ObdaTroXiaoLeiXiangQing.class);
                intent2.putExtra("Dalei",listBean);
                // Add mode carries no row and no "qx" extra. The "orderIndex" it sends is the
                // current row count.
                intent2.putExtra("type","添加");
                intent2.putExtra("person", getIntent().getSerializableExtra("person"));
                intent2.putExtra("orderIndex",javaBeanArrayList1.size());
                intent2.putExtra("info",info);
                intent2.putExtra("projectID",getIntent().getStringExtra("projectID"));
                startActivityForResult(intent2,0);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload. Any other code leaves the list as it is.
        if(resultCode == 1){
            // Clearing before fetching avoids duplicates, because returnMsg appends. The adapter
            // is refreshed with the empty list so old rows vanish while the new search runs. For
            // example, 3 rows become 0, then become whatever the server returns.
            javaBeanArrayList1.clear();
            if (adapter != null){
                adapter.updateListView(javaBeanArrayList1);
            }
            getLieBiao();
        }
    }
}
