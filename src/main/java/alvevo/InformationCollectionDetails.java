/*
 * Shows, creates, edits and deletes one important-information record, together with its image
 * attachments and its list of replies, by sending SOAP requests. onCreate reads the intent extras,
 * and init1 then picks one of two modes. Add mode shows only the image picker. Detail mode fills
 * the form from lb, loads the attachment list and, through getFileLBE, goes on to load the reply
 * list. Add, edit, delete and reply requests are built from XML templates in assets by replacing
 * $stringN placeholders and are sent through norneRio; its result callbacks close a progress
 * dialog and report the outcome. Picked images are compressed by Luban, collected on worker
 * threads and handed back to the main thread through handler10 before they appear in the
 * RecyclerView grid.
 */
package alvevo;

import Adapter.InformationCollectionDetailsAdapter;
import Adapter.InformationCollectionDetailsFileAdapter;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.GuanJianXinXiBean;
import bean.HuiFuBean;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;
import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ExpandListView;
import utils.MyProgressDialog;

//重要信息收集详情
public class InformationCollectionDetails extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener{
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//发表
    @InjectView(R.id.XXCJ_title)
    EditText XXCJ_title;
    @InjectView(R.id.XXCJ_content)
    EditText XXCJ_content;
    @InjectView(R.id.fujian_lb)
    TextView fujian_lb;//附件列表
    @InjectView(R.id.mListView_lb)
    MyGridView mListView_lb;
    /**
     * Set in init to the current time; getDGTime reads it to open the date picker on that day.
     */
    private  Calendar calender;
    /**
     * Written by the getDGTime callback as year-month-day, with month and day padded to two
     * digits.
     */
    private String  dateStr;
    private String month1,day1;

    @InjectView(R.id.add_fujian_)
    TextView add_fujian_;//添加附件
    @InjectView(R.id.mRecyclerView)
    RecyclerView recyclerView;

    /**
     * Container of the reply list; getReturnBack shows it when replies load and hides it on any
     * error.
     */
    @InjectView(R.id.INFO_LL)
    LinearLayout INFO_LL;
    @InjectView(R.id.INFO_mListView)
    ExpandListView FK_mListView;

    @InjectView(R.id.XXCJFK_Button)
    TextView XXCJFK_Button;//回复

    //修改
    @InjectView(R.id.sure_xiugai)
    Button sure_xiugai;
    //删除
    @InjectView(R.id.sure_shanchu)
    Button sure_shanchu;

    @InjectView(R.id.XXCJ_YDStateRL)//阅读状态
            RelativeLayout XXCJ_YDStateRL;
    @InjectView(R.id.XXCJ_YDState)//阅读状态
            TextView XXCJ_YDState;

    /**
     * The ListBean passed as personInformation1. Its ID fills the author placeholders of the add,
     * edit and reply requests, and XQinit compares it with lb's submitter ID.
     */
    private ListBean person;
    /**
     * Menu entry passed as info. Its menu ID and its BtnEdit and BtnDel flags decide which edit,
     * delete and reply controls XQinit shows.
     */
    private Information info;//Main的list对象
    /**
     * The record being shown. Its ID keys the attachment, reply, edit, delete and add-file
     * requests.
     */
    private GuanJianXinXiBean lb;//重要信息收集
    /**
     * Only checked for null, as part of the condition in XQinit that shows the reply button.
     */
    Information xmxxhf;//重要信息收集回复的菜单
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Mode taken from the Message extra. init1 acts only on the two exact values it compares; null
     * or any other value leaves the layout's default visibility.
     */
    private String Message1 ="";
    private String state ="";
    String GWID = "";
    private ArrayList<String> name_list = null;
    private ArrayList<String> id_list = null;
    private String perid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.informationcollectiondetails_layout);
        // ButterKnife.inject has to run after setContentView so that the required views exist, and
        // before init, which writes to them.
        ButterKnife.inject(this);
        init();
    }


    /**
     * Each serializable extra is read only when it is present, so a missing one leaves the field
     * null on a fresh activity. The mode extra is read last because init1 depends on Message1 and
     * on the fields set here.
     */
    private void init() {
        calender = Calendar.getInstance();
        if( getIntent().getSerializableExtra("personInformation1") != null){
            person	= (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if( getIntent().getSerializableExtra("info") != null){
            info	= (Information) getIntent().getSerializableExtra("info");
        }
        tvMainTitle.setText("重要信息详情");
        if( getIntent().getSerializableExtra("lb") != null){
            lb	= (GuanJianXinXiBean)getIntent().getSerializableExtra("lb");
        }

        if( getIntent().getSerializableExtra("xmxxhf") != null){
            xmxxhf	= (Information)getIntent().getSerializableExtra("xmxxhf");
        }
        state = getIntent().getStringExtra("state");
        Message1 = getIntent().getStringExtra("Message");
        init1();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.sure_shanchu,R.id.sure_xiugai,R.id.XXCJFK_Button})
    public void onClick(View view) {
        // A single handler serves all five bound buttons: the injector forwards every click here,
        // and the switch picks the action by view ID.
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Add and edit validate both text fields first; delete skips that check.
                if(isPass()){
                    // builder is non-null while a confirmation is open, because JKD_CZ sets it and
                    // its dismiss listener clears it. A second tap therefore cannot stack a second
                    // dialog.
                    if(builder == null) {
                        JKD_CZ("确定添加么?");
                    }
                }
                break;
            case R.id.sure_shanchu:
                if(builder == null) {
                    JKD_CZ("确定删除么?");
                }
                break;
            case R.id.sure_xiugai:
                if(isPass()){
                    if(builder == null) {
                        JKD_CZ("确定修改么?");
                    }
                }
                break;

            case R.id.XXCJFK_Button:
                // Reuses the reply dialog if it is still open; otherwise a fresh one is built.
                hf_dialog();
                break;
        }
    }


    /**
     * Matches exact strings. In detail mode the add button is hidden before XQinit runs.
     */
    private void init1() {
        if(Message1!=null){
            if(Message1.equals("添加")){
                TJinit();
            }else if(Message1.equals("详情")){
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                XQinit();
            }
        }

    }
    /**
     * Add mode: the picker grid takes the place of the server attachment list, because attachments
     * are only loaded in detail mode.
     */
    private void TJinit(){
        btn_add_HuaXiao.setText("确定");
        add_fujian_.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        fujian_lb.setVisibility(View.GONE);
        mListView_lb.setVisibility(View.GONE);
        initImagePicker();
        initWidget();
    }
    /**
     * Editing is allowed only when the menu ID equals the xx_GJxxcj string and BtnEdit is "1".
     * Otherwise the title and content are disabled and the picker is hidden. info is dereferenced
     * before any null check, so detail mode needs the info extra.
     */
    private void XQinit(){
        fujian_lb.setVisibility(View.VISIBLE);
        mListView_lb.setVisibility(View.VISIBLE);
        if(info.getMenuID().equals(getString(R.string.xx_GJxxcj)) && info.getBtnEdit().equals("1")){
            add_fujian_.setVisibility(View.VISIBLE);
            sure_xiugai.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            initImagePicker();
            initWidget();
            setEnabled(true);
        }else{
            btn_add_HuaXiao.setVisibility(View.GONE);
            add_fujian_.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            setEnabled(false);
        }
        // Delete depends on the separate BtnDel flag under the same menu ID, so a menu can allow
        // deleting without allowing editing.
        if( info.getMenuID().equals(getString(R.string.xx_GJxxcj)) && info.getBtnDel().equals("1")){
            sure_shanchu.setVisibility(View.VISIBLE);
        }

        if(lb!=null){
            XXCJ_title.setText(lb.getTitle());
            XXCJ_content.setText(lb.getNeiRong());

            // The read-state row is shown only when lb's submitter ID equals person's ID. Green
            // text marks a record that others have read; red marks one they have not.
            if(lb.getSBRID().equals(person.getID())){
                if(info!=null&& info.getMenuID().equals(getString(R.string.xx_GJxxcj))){
                    XXCJ_YDStateRL.setVisibility(View.VISIBLE);
                    if(lb.getMyYiDuType().equals("已读")){
                        XXCJ_YDState.setTextColor(getResources().getColor(R.color.green));
                        XXCJ_YDState.setText("已被他人阅读");
                    }else{
                        XXCJ_YDState.setText("未被他人阅读");
                        XXCJ_YDState.setTextColor(getResources().getColor(R.color.red));
                    }

                }
            }
        }
        // && binds tighter than ||, so the button is shown for the xx_GJxxcj menu whatever xmxxhf
        // holds, and for the list menu only when xmxxhf is non-null.
        if( info.getMenuID().equals(getString(R.string.xx_GJxxcj)) || info.getMenuID().equals(getString(R.string.xx_重要信息收集列表)) && xmxxhf != null){
            XXCJFK_Button.setVisibility(View.VISIBLE);
        }
        // Argument 0 makes getFileLBE go on to load the replies once the attachment request has
        // finished, whether it succeeded or failed.
        getFileLBE(0);
    }

    /**
     * Locks or unlocks both text fields together; the caller toggles the attachment controls
     * separately.
     */
    private void setEnabled(boolean b){
        XXCJ_title.setEnabled(b);
        XXCJ_content.setEnabled(b);
    }

    /**
     * The title is checked before the content, so only the first empty field is reported. Text
     * made of spaces passes, because the check is an exact comparison with "".
     */
    private boolean isPass() {
        boolean result = false;
        if(XXCJ_title.getText().toString().equals("")) {
            Toast.makeText(InformationCollectionDetails.this, "请输入标题", Toast.LENGTH_SHORT).show();
        }else if(XXCJ_content.getText().toString().equals("")) {
         Toast.makeText(InformationCollectionDetails.this, "请输入内容", Toast.LENGTH_SHORT).show();
        }else{
            result = true;
        }
        return result;
    }


    //发表(添加)信息返回的状态集合
    norneRio.IDialogControl commdialogControl=new norneRio.IDialogControl(){

        // Result callback shared by add and delete. Code 0 is shown as a timeout and code 1 as a
        // failure with the returned text. Under code 2 only the exact success string opens the
        // success dialog with code 1; any other text is shown as a toast.
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog is closed before the code is inspected, so it goes away on every
            // result.
            GongGongLei.cancelPD(progressDialog);
            if(resultCode == 0) {
                Toast.makeText(InformationCollectionDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            }else if(resultCode == 1) {
                Toast.makeText(InformationCollectionDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }else if(resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功",InformationCollectionDetails.this,1);
                }else{
                    Toast.makeText(InformationCollectionDetails.this, ""+result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    //修改状态返回结果集合
    norneRio.IDialogControl commdialogControl_xg=new norneRio.IDialogControl(){

        // Edit result callback. It uses the same codes as the add and delete callback, but code 0
        // reads as a plain failure, and a non-success text under code 2 is prefixed as a failure.
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if(resultCode == 0) {
                Toast.makeText(InformationCollectionDetails.this, "操作失败", Toast.LENGTH_SHORT).show();
            }else if(resultCode == 1) {
                Toast.makeText(InformationCollectionDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }else if(resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功",InformationCollectionDetails.this,1);
                }else{
                    Toast.makeText(InformationCollectionDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };



    /**
     * onItemClick treats this position as the add tile; any other position is an index into the
     * selected images.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * 上传图片的接口类
     */
    private ImagePickerAdapter.IDialogControl dialogControl =new ImagePickerAdapter.IDialogControl(){

        @Override
        public void onShowDialog() {

        }

        // Asks before removing a picked image. position is captured as final, so the confirm
        // handler removes the index that was tapped and then refreshes the adapter with the
        // shorter list.
        @Override
        public void getPosition(View v,final int position) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(InformationCollectionDetails.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();
        }
    };



    //附件删除返回结果
    norneRio.IDialogControl dialogControl_file=new norneRio.IDialogControl(){
        // Result of an attachment delete. On success the list is cleared and the adapter is given
        // the empty list before getFileLBE(1) fetches it again, so the reloaded items are not
        // appended to the old ones. Argument 1 skips reloading the replies.
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_delFile);
            if(resultCode == 0) {
                Toast.makeText(InformationCollectionDetails.this,"附件删除失败",Toast.LENGTH_SHORT).show();
            }else if(resultCode == 1) {
                Toast.makeText(InformationCollectionDetails.this,"附件删除失败:"+result,Toast.LENGTH_SHORT).show();
            }else if(resultCode == 2) {
                if(result.equals("操作成功") ){
                    Toast.makeText(InformationCollectionDetails.this,"操作成功",Toast.LENGTH_SHORT).show();
                    list_getfile.clear();
                    if (Adapter != null) {
                        Adapter.updateListView(list_getfile);
                    }
                    getFileLBE(1);
                }else {
                    Toast.makeText(InformationCollectionDetails.this,"附件删除失败:"+result,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Opens ImageShowActivity on urls2 starting at picindex; itemOnclick passes a one-item list
     * with index 0.
     */
    public void imageBrower(ArrayList<String> urls2, int picindex) {
        Intent intent = new Intent(InformationCollectionDetails.this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**点击附件时的弹出框*/
    public void  CZSuccessDialog_delFile(final int position){
        // position indexes list_getfile. The attachment ID is read only once the user confirms,
        // inside the positive button handler.
        AlertDialog.Builder builder =new AlertDialog.Builder(this);//1.初始化
        builder.setTitle("提示");//2.设置标题
        builder.setMessage("确定删除么?");//3.设置message
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {//5.设置正面按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sets the dedicated progress dialog that dialogControl_file closes, separate from
                // the shared progressDialog.
                progressDialog_delFile = new MyProgressDialog(InformationCollectionDetails.this,false,"");
                // Uses a 10 second timeout, where the record operations in JKD_CZ use 30 seconds.
                new norneRio(InformationCollectionDetails.this,10000, readSoap_delFile(list_getfile.get(position).getID()),dialogControl_file,"重要信息附件删除").SingleSerach();
            }
        });

        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {//6.设置反面按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//取消dialog
            }
        });
        builder.show();
    }
    //解析xml
    private String readSoap_TJ(){
        // Loads the add template from assets and fills in its placeholders. User text is escaped
        // by xmlText, and Matcher.quoteReplacement stops any $ or backslash in it from being read
        // as a group reference by replaceAll.
        byte[] ar =null;
        try {
            InputStream in =this.getApplicationContext().getResources().getAssets().open("zhongyaoxinxitianjia.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        str = str.replaceAll("\\$string4",person.getID());
        str = str.replaceAll("\\$string2",Matcher.quoteReplacement(xmlText(XXCJ_title.getText().toString())));
        str = str.replaceAll("\\$string3",Matcher.quoteReplacement(xmlText(XXCJ_content.getText().toString())));
        // $string5 gets the current time from GongGongLei.getTime2, whereas the edit request keeps
        // the record's original time.
        str = str.replaceAll("\\$string5",GongGongLei.getTime2());

        String string1 ="";
        // Each selected image becomes one PROJECT_GUANJIANXINXI_FILEinfo element holding its
        // Base64 content, type and name, so two images give two consecutive elements. With no
        // images, string1 stays empty and $string1 is replaced with nothing. For images that came
        // through compressImages, mimeType holds the file extension with its dot, such as .jpg.
        if(selImageList !=null && selImageList.size()>0){
            for(int i=0;i<selImageList.size();i++){
                string1 =string1+"<PROJECT_GUANJIANXINXI_FILEinfo><FileData>"+ GongGongLei.fileToBase64(selImageList.get(i).path)+"</FileData>"
                        +"<FileType>"+xmlText(selImageList.get(i).mimeType)+"</FileType>"
                        +"<FileName>"+xmlText(selImageList.get(i).name)+"</FileName></PROJECT_GUANJIANXINXI_FILEinfo>";
            }
        }
        str = str.replaceAll("\\$string1",Matcher.quoteReplacement(string1));
        Log.e("warn",str.toString());
        return str;
    }

    //解析修改xml
    private String readSoap_XG(){
        // Fills the edit template the same way readSoap_TJ fills the add one, with three
        // differences: the record ID goes in $string1, lb's original submit time goes in $string5
        // and the attachment elements go in $string6.
        byte[] ar =null;
        try {
            InputStream in =this.getApplicationContext().getResources().getAssets().open("xxxcj_zhongyaoxinxicaijixiugai.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        str = str.replaceAll("\\$string1",lb.getID());
        str = str.replaceAll("\\$string4",person.getID());
        str = str.replaceAll("\\$string2",Matcher.quoteReplacement(xmlText(XXCJ_title.getText().toString())));
        str = str.replaceAll("\\$string3",Matcher.quoteReplacement(xmlText(XXCJ_content.getText().toString())));
        str = str.replaceAll("\\$string5",lb.getSBTime());

        String string1 ="";
        if(selImageList !=null && selImageList.size()>0){
            for(int i=0;i<selImageList.size();i++){
                string1 =string1+"<PROJECT_GUANJIANXINXI_FILEinfo><FileData>"+ GongGongLei.fileToBase64(selImageList.get(i).path)+"</FileData>"
                        +"<FileType>"+xmlText(selImageList.get(i).mimeType)+"</FileType>"
                        +"<FileName>"+xmlText(selImageList.get(i).name)+"</FileName></PROJECT_GUANJIANXINXI_FILEinfo>";
            }
        }
        str = str.replaceAll("\\$string6",Matcher.quoteReplacement(string1));
        Log.e("warn",str.toString());
        return str;
    }


    //删除
    private String readSoap_SC(){
        // Delete needs only the record ID, which replaces $string1.
        byte[] ar =null;
        try {
            InputStream in =this.getApplicationContext().getResources().getAssets().open("xxcj_zhongyaoxinxishanchu.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        str = str.replaceAll("\\$string1",lb.getID());
        Log.e("warn",str.toString());
        return str;
    }

    //单独添加附件
    private String readSoap_addfile(){
        // Builds the add-attachment request from the record ID, the author ID, the current form
        // text and the current time; no attachment data goes into it.
        byte[] ar =null;
        try {
            InputStream in =this.getApplicationContext().getResources().getAssets().open("xxcj_dandutianjiafujian.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        str = str.replaceAll("\\$string1",lb.getID());
        str = str.replaceAll("\\$string4",person.getID());
        str = str.replaceAll("\\$string2",Matcher.quoteReplacement(xmlText(XXCJ_title.getText().toString())));
        str = str.replaceAll("\\$string3",Matcher.quoteReplacement(xmlText(XXCJ_content.getText().toString())));
        str = str.replaceAll("\\$string5",GongGongLei.getTime2());

        Log.e("warn",str.toString());
        return str;
    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, ' and ". For example, "a<b & c" becomes "a&lt;b &amp;
     * c". null is returned unchanged.
     */
    private static String xmlText(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
    /**
     * Shows a date picker opened on calender's date. The chosen date is not returned; the listener
     * formats it into dateStr.
     */
    private void getDGTime() {

        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The month is zero-based, so 1 is added before padding. Month index 2 and
                        // day 5 give month1 "03" and day1 "05"; month index 10 gives "11" with no
                        // padding.
                        if(monthOfYear+1<=9){
                            month1="0"+(monthOfYear+1);
                        }else{
                            month1=String.valueOf(monthOfYear+1);
                        }
                        if(dayOfMonth <=9){
                            day1="0"+dayOfMonth;
                        }else{
                            day1=String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" +month1+ "-"+ day1 ;
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Progress dialog owned by getSuo and cleared by cancelPD1 or GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog1;
    //获取上级部门
    private void getSuo() {
        // Calls Get_User_DepartmentParent with lb's department ID on an io thread and receives the
        // reply on the main thread; the dialog shown here is closed on both success and error.
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable<SoapObject> ob = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> sub) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = nameSpace + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("departmentid", lb.getDepartID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to the element-qualified encoding that ASP.NET
                    // services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10 second timeout on the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        sub.onError(new Exception(e.getMessage()));
                    }

                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            sub.onError(new Exception("error"));
                        }else{
                            SoapObject soapResult = (SoapObject)(envelope.getResponse());  //把返回的结果向下转型为一个SoapObject对象
                            sub.onNext(soapResult);
                            sub.onCompleted();
                        }
                    } else {
                        sub.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    sub.onError(new Exception(e.getMessage()));

                }
            }
        });


        Subscriber<SoapObject> sub = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn",e.getMessage());
                GongGongLei.cancelPD(progressDialog1);
            }

            @Override
            public void onNext(SoapObject list_info) {
                GongGongLei.cancelPD(progressDialog1);
                Log.e("warn",list_info.toString());
                // The parent department's ID is read from the ID property of the returned object.
                String SuoID=list_info.getProperty("ID").toString();
                    if(lb.getDepartID().equals(SuoID)){

                    }
            }
        };

        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub);

    }

    /**
     * Dismisses and nulls progressDialog1, so a second call does nothing.
     */
    private void cancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }

    }
    /**
     * The record's attachments. getFileLBE fills it, and the click and delete handlers index it by
     * position, so it has to match what the adapter shows.
     */
    private List<Photo> list_getfile = new ArrayList<>();//获取附件
    /**
     * Created on the first successful load and reused by later loads.
     */
    InformationCollectionDetailsFileAdapter Adapter;
    /**
     * Loads the record's attachments. sb chooses what follows. Any value other than 1 chains
     * getReturnBack after either success or failure, so replies load on first display; XQinit
     * passes 0. The value 1 refreshes only the attachments; dialogControl_file passes it after a
     * delete.
     */
    private void getFileLBE(final int sb) {
        // Reuses the shared progressDialog field, which compression and the record operations also
        // use.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> ob = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> sub) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // Uses the get_oaPath1 endpoint, unlike getSuo, which uses get_oaPath.
                    String endPoint = Path.get_oaPath1();
                    String methodName = "Get_PROJECT_GUANJIANXINXI_File";
                    String soapAction = nameSpace + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("GUANJIANXINXIID", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        sub.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse()+"附件");
                    if (envelope.getResponse() != null) {
                        // An empty or missing response is reported as an error carrying the
                        // no-data message, and onError treats it like any other failure.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            sub.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is passed on instead of getResponse, so onNext first has to
                            // unwrap the Get_PROJECT_GUANJIANXINXI_FileResult property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            sub.onNext(soapResult);
                        }//最后通知调用者
                    } else {
                        sub.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                        sub.onError(new Exception(e.getMessage()));
                    }else{
                        sub.onError(new Exception(e.getMessage()));
                    }
                }
            }
        });


        Subscriber<SoapObject> sub = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                // This observable emits no onCompleted on success, so onNext and onError close the
                // dialog themselves.
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                if("无数据".equals(e.getMessage())){

                }else if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){

                }
                Log.e("warn", "" + e.getMessage());
                GongGongLei.cancelPD(progressDialog);
                // A failure still chains the reply load when sb is not 1, so a record with no
                // attachments still shows its replies.
                if (sb!=1){
                    getReturnBack();
                }

            }

            @Override
            public void onNext(SoapObject list_info) {
                fujian_lb.setVisibility(View.VISIBLE);
                mListView_lb.setVisibility(View.VISIBLE);
                GongGongLei.cancelPD(progressDialog);
                // Each child of the result element is one attachment with ID, FileName and
                // FileUrl. Items are appended, so callers clear list_getfile before reloading. The
                // local named lb shadows the record field only inside this loop.
                SoapObject get_info_listResult = (SoapObject) list_info.getProperty("Get_PROJECT_GUANJIANXINXI_FileResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    Photo lb = new Photo();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                    lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName")));
                    lb.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl")));
                    list_getfile.add(lb);
                }
                // The first load creates the adapter, passing dialogC for delete taps and
                // itemOnclick for opening items; later loads only push the updated list.
                if (Adapter == null) {
                    Adapter = new InformationCollectionDetailsFileAdapter(InformationCollectionDetails.this,list_getfile, dialogC, info);
                    mListView_lb.setAdapter(Adapter);
                    mListView_lb .setOnItemClickListener(new itemOnclick());
                } else {
                    Adapter.updateListView(list_getfile);
                }
                if (sb!=1){
                    getReturnBack();
                }
            }
        };
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub);
    }
    /**
     * 点击事件
     */
    InformationCollectionDetailsFileAdapter.SC_PhotoControl dialogC =new InformationCollectionDetailsFileAdapter.SC_PhotoControl(){
        @Override
        public void onShowDialog() {
        }
        // Delete tap on an attachment, reported by the file adapter; it opens the confirmation for
        // that position.
        @Override
        public void getPosition(View v, int position) {
            CZSuccessDialog_delFile(position);
        }
    };
    /**
     * 单个点击事件
     */
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // URLs that GongGongLei.ImageUrl accepts open in the in-app image viewer. Anything
            // else is opened with a VIEW intent, trying one named browser component, then a
            // second, and finally an implicit intent that lets the system choose an app.
            if(GongGongLei.ImageUrl(list_getfile.get(position).getFileUrl())){
                ArrayList<String> list = new ArrayList<>();
                list.add(list_getfile.get(position).getFileUrl());
                imageBrower(list, 0);
            }else{
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(list_getfile.get(position).getFileUrl()));
                    // setClassName makes startActivity throw when that component is not installed,
                    // which sends control to the next attempt in the catch.
                    intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                    startActivity(intent);
                } catch (Exception e) {
                    try{
                        Log.e("warn","UC浏览器不存在");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(list_getfile.get(position).getFileUrl()));
                        intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                        startActivity(intent);
                    }catch (Exception e1){
                        //若无此组件，直接使用隐式intent，会弹出可以打开的应用列表
                        Uri uri = Uri.parse(list_getfile.get(position).getFileUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }

                }
            }
        }

    }


    /*重要信息收集*/
    /**图片选择*********************************************************/
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * These request codes tell the picker result apart from the preview result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private static String[] PERMISSIONS_STORAGE1 = {Manifest.permission.READ_CONTACTS};
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Also the base from which each picker call subtracts the images already chosen.
     */
    private int maxImgCount = 30;               //允许选择图片最大数
    private Bitmap myBitmap = null;
    /**
     * Grid adapter over selImageList. initWidget creates it, so it stays null until add mode or
     * editable detail mode runs.
     */
    private ImagePickerAdapter adapter;
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings persist for anything else that later uses
        // the same instance.
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Starts at the full 30; onItemClick lowers the limit by the number already chosen before
        // each pick.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
    /**初始化选择器样式*/
    private void initWidget() {
        // A new list is created on each call, so calling this again drops any picked images. The
        // grid shows 4 columns.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount,dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    /**
     * When the activity is finishing, the dialog is still created and returned but not shown.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /***
     * 方法点击事件
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position IMAGE_ITEM_ADD opens the camera-or-album chooser; any other position previews
        // the selected images starting at that index.
        switch (position) {

            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量 按钮时间
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                // The limit is what remains of maxImgCount: with 30 allowed and 12
                                // already chosen, the picker accepts at most 18 more.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(InformationCollectionDetails.this, ImageGridActivity.class);
                                // EXTRAS_TAKE_PICKERS makes the grid activity go straight to the
                                // camera.
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size()); //允许选择的最大数
                                Intent intent1 = new Intent(InformationCollectionDetails.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                // 打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview receives the full list. onActivityResult uses the list it returns
                // under RESULT_CODE_BACK to replace selImageList.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION,position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
    /**
     * The last list received from the picker or the preview; each result overwrites it.
     */
    ArrayList<ImageItem> images = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from a child screen is passed up to this activity's caller with code 1,
        // and this screen closes.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }else if(resultCode== 1001){
            list_huifu.clear();
            if (hfAdapter != null) {
                hfAdapter.updateListView(list_huifu);
            }
            getReturnBack();
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressImages(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }
    /**
     * Sets a ListView's height to the full height of its rows. Each row is created and measured
     * with unspecified size, then the dividers are added. Example: three rows of 100 px with 2 px
     * dividers give 300 + 2 * 2 = 304 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView != null) {
            // 获取ListView对应的Adapter
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter != null){
                int totalHeight = 0;
                for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                    View listItem = listAdapter.getView(i, null, listView);
                    listItem.measure(0, 0); // 计算子项View 的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }

                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height =totalHeight+ (listView.getDividerHeight() * (listAdapter
                        .getCount() - 1));
                // listView.getDividerHeight()获取子项间分隔符占用的高度
                // params.height最后得到整个ListView完整显示需要的高度
                listView.setLayoutParams(params);
            }
        }
    }

    //提交
    AlertDialog.Builder builder = null;
    /**
     * Shows the confirmation for add, edit or delete. The request is chosen by comparing str with
     * the exact prompt text that onClick passes, and any text other than the add and delete
     * prompts falls through to edit.
     */
    private  void  JKD_CZ(final String str){
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Building a request reads assets and the form. Exceptions from that step are
                // caught here; they close the progress dialog and show a failure toast.
                try {
                    progressDialog = new MyProgressDialog(InformationCollectionDetails.this,false,"");
                    if(str.equals("确定添加么?")){
                        // 30 second timeout. Add and delete share commdialogControl, while edit
                        // has its own callback.
                        new norneRio(InformationCollectionDetails.this,30000, readSoap_TJ(),commdialogControl,"重要信息添加").SingleSerach();
                    }else if(str.equals("确定删除么?")){
                        new norneRio(InformationCollectionDetails.this,30000, readSoap_SC(),commdialogControl,"重要信息删除").SingleSerach();
                    }else {//修改
                        new norneRio(InformationCollectionDetails.this,30000, readSoap_XG(), commdialogControl_xg, "重要信息修改").SingleSerach();
                    }
                    // Dismissing fires the dismiss listener, which resets builder so the buttons
                    // in onClick can open a dialog again.
                    dialog.dismiss();
                }catch (Exception e){
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", "" + e.getMessage());
                    Toast.makeText(InformationCollectionDetails.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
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
     * Shared by getFileLBE, image compression and the add, edit and delete callbacks. Each start
     * replaces the reference, so only the latest dialog can be closed through it.
     */
    private MyProgressDialog progressDialog = null;

    /**
     * Confirmation before a reply is sent. On confirm, the reply input dialog is dismissed and
     * nulled before submit. submit still reads HF_Content, which keeps its own reference to the
     * EditText.
     */
    public void CZSuccessDialog(){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);//1.初始化
        builder.setTitle("提示");//2.设置标题
        builder.setMessage("确定提交么");//3.设置message
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {//5.设置正面按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(HF_dialog != null){
                    HF_dialog.dismiss();//取消dialog
                    HF_dialog = null;
                }
                submit();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {//6.设置反面按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//取消dialog
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {//6.设置反面按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//取消dialog
            }
        });
        builder.show();
    }
    /**
     * Reply input dialog. It is non-null while open, and its dismiss listener clears it so the
     * next hf_dialog call builds a new one.
     */
    AlertDialog HF_dialog;
    /**
     * Reuses a dialog that is still open. Otherwise it inflates a fresh layout, so earlier reply
     * text does not survive a dismiss.
     */
    private void hf_dialog() {
        if (HF_dialog == null) {
            HF_dialog = new AlertDialog.Builder(this).create();
            View view = LayoutInflater.from(this).inflate(R.layout.huifudialog_layout, null);
            HF_dialog.setView(view);
            Button HF_cancel = (Button) view.findViewById(R.id.HF_cancel);
            Button HF_sure = (Button) view.findViewById(R.id.HF_sure);
            HF_Content = (EditText) view.findViewById(R.id.HF_Content);

            HF_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text stops here with a toast; otherwise a second confirmation opens on
                    // top of the input dialog.
                    if(isHFPass()){
                        CZSuccessDialog();
                    }
                }
            });
            HF_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HF_dialog.dismiss();
                }
            });
            HF_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (HF_dialog != null) {
                        HF_dialog = null;
                    }
                }
            });
        }
        HF_dialog.show();
    }



    /**
     * Only the exact empty string is rejected; text made of spaces passes.
     */
    private boolean isHFPass() {
        boolean result = false;
        if (HF_Content.getText().toString().equals("")) {
            Toast.makeText(InformationCollectionDetails.this, "请输入回复信息", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }
    private void submit() {
        // Uses its own progress dialog, so the reply callback does not close the one used by
        // loads.
        progressDialog_HF = new MyProgressDialog(this, false, "");
        new norneRio(InformationCollectionDetails.this, 30000, readSoap(), dialogControl_HF, "重要信息回复").SingleSerach();
    }

    //回复
    private String readSoap() {
        // Fills the reply template: the record ID goes in $string1 when lb exists, the escaped
        // reply text in $string2 and the author ID in $string3. With lb null, the $string1
        // placeholder is left in the request as it is.
        byte[] ar = null;
        try {
            InputStream in = this.getApplicationContext().getResources().getAssets().open("zhongyaoxinxihuifu.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        if (lb != null) {
            str = str.replaceAll("\\$string1", lb.getID());
        }
        str = str.replaceAll("\\$string2", Matcher.quoteReplacement(xmlText(HF_Content.getText().toString())));
        str = str.replaceAll("\\$string3", person.getID());
        Log.e("warn", str);
        return str;
    }
    /**
     * Created on the first successful reply load, then updated in place.
     */
    InformationCollectionDetailsAdapter hfAdapter;
    private MyProgressDialog progressDialog_delFile;
    //回复列表
    private List<HuiFuBean> list_huifu = new ArrayList<>();
    /**
     * Loads the replies for lb's ID on an io thread. On success the reply block is shown and
     * filled; on any error, including having no replies, it is hidden.
     */
    private void getReturnBack() {
        progressDialog_hf = new MyProgressDialog(this, false, "");
        Observable<SoapObject> ob = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> sub) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath1();
                    String methodName = "Get_V_PROJECT_GUANJIANXINXI_HuiFu";
                    String soapAction = nameSpace + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("GUANJIANXINXIID", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        sub.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "回复");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            sub.onError(new Exception("无数据"));
                        } else {
                            // As in getFileLBE, bodyIn is passed on, and onNext unwraps it through
                            // the Get_V_PROJECT_GUANJIANXINXI_HuiFuResult property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            sub.onNext(soapResult);
                        }//最后通知调用者
                    } else {
                        sub.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        sub.onError(new Exception(e.getMessage()));
                    } else {
                        sub.onError(new Exception(e.getMessage()));
                    }
                }
            }
        });


        Subscriber<SoapObject> sub = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog_hf);
                if ("无数据".equals(e.getMessage())) {

                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                }
                Log.e("warn", "" + e.getMessage());
                // Having no replies, or any failure, hides the whole reply block.
                INFO_LL.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SoapObject list_info) {
                GongGongLei.cancelPD(progressDialog_hf);
                INFO_LL.setVisibility(View.VISIBLE);
                SoapObject get_info_listResult = (SoapObject) list_info.getProperty("Get_V_PROJECT_GUANJIANXINXI_HuiFuResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child element becomes one HuiFuBean, and items are appended rather than
                // replacing the list.
                for (int i = 0; i < propertyCount1; i++) {
                    HuiFuBean lb = new HuiFuBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                    lb.setGuanJianXinXiID(GongGongLei.getData(soap2.getProperty("GuanJianXinXiID")));
                    lb.setHuiFu_NR(GongGongLei.getData(soap2.getProperty("HuiFu_NR")));
                    lb.setHuiFu_UserID(GongGongLei.getData(soap2.getProperty("HuiFu_UserID")));
                    lb.setHuiFu_Time(GongGongLei.getData(soap2.getProperty("HuiFu_Time")));
                    lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
                    list_huifu.add(lb);
                }
                if (hfAdapter == null) {
                    // person is passed to the adapter along with the list.
                    hfAdapter = new InformationCollectionDetailsAdapter(InformationCollectionDetails.this,list_huifu, person);
                    FK_mListView.setAdapter(hfAdapter);
                } else {
                    hfAdapter.updateListView(list_huifu);
                }
            }

        };
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub);
    }

    EditText HF_Content = null;
    private MyProgressDialog progressDialog_HF;
    //添加回复结果集合
    norneRio.IDialogControl dialogControl_HF = new norneRio.IDialogControl() {

        // Reply result. On success the reply list is cleared and the adapter emptied before
        // getReturnBack fetches again, so the new reply appears without duplicates.
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_HF);
            if (resultCode == 0) {
                // Here the timeout text comes from a string resource, unlike the other callbacks.
                Toast.makeText(InformationCollectionDetails.this, getString(R.string.runnable_连接超时), Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(InformationCollectionDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(InformationCollectionDetails.this,"操作成功",Toast.LENGTH_SHORT).show();
                    list_huifu.clear();
                    if (hfAdapter != null) {
                        hfAdapter.updateListView(list_huifu);
                    }
                    getReturnBack();

                } else {
                    Toast.makeText(InformationCollectionDetails.this,"操作失败:"+result,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //删除附件
    private String readSoap_delFile(String id) {
        // Fills the attachment delete template with the attachment's ID in $string1; that
        // replacement runs only when lb is set.
        byte[] ar = null;
        try {
            InputStream in = this.getApplicationContext().getResources().getAssets().open("zhongyaoxinxifujianshanchu.xml");
            ar = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = new String(ar);
        if (lb != null) {
            str = str.replaceAll("\\$string1", id);
        }

        return str;
    }
    /**
     * Progress dialog used only by getReturnBack.
     */
    private MyProgressDialog progressDialog_hf;
    /**
     * Counts finished compressions, successes and failures alike. compressImages resets it, and
     * the call that brings it up to the batch size triggers handler10.
     */
    private int num = 0;
    /**
     * Created on the thread that builds the activity, so it runs on the main thread once every
     * image in a batch has finished. It turns each compressed File into an ImageItem and takes
     * mimeType from the last dot of the name onward, so photo.jpg gives .jpg.
     */
    private Handler handler10 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // images1 is cleared so that only this batch is appended. Failed images are absent,
            // because only successful results reach list_file.
            images1.clear();
            // Closes the "compressing" progress dialog opened in compressImages.
            cancelPD();
            for(int i=0;i<list_file.size();i++){
                ImageItem item =new ImageItem();
                item.path= list_file.get(i).getPath();
                item.name= list_file.get(i).getName();

                if (list_file.get(i).getName()!=null){
                    int index = list_file.get(i).getName().lastIndexOf(".");
                    String type = list_file.get(i).getName().substring(index);
                    item.mimeType=type;
                }
                images1.add(item);
            }
            // Appends rather than replaces, so earlier picks stay in the grid.
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }

    };

    ArrayList<ImageItem> images1 = new ArrayList<>();
    /*压缩图片队列*/
    List<File> list_file = new ArrayList<>();
    /*压缩图片*/
    private void compressImages(final ArrayList<ImageItem> images) {
        // Resets the counter and the file list for a new batch; both are read by the callbacks
        // below.
        num = 0;
        list_file.clear();
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        List<String> list_photo = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list_photo.add(images.get(i).path);
        }
        // Luban compresses each path and calls back once per image. ignoreBy(60) leaves images
        // below its 60 KB threshold uncompressed.
        Luban.with(this)
                .load(list_photo)                                   // 传人要压缩的图片列表
                .ignoreBy(60)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // list_file is the lock for both the list and num, keeping them
                                // consistent across worker threads, and only the call that
                                // completes the batch sends the message. Example: three images
                                // with one failure put two files in list_file and bring num to 3,
                                // so handler10 adds two items.
                                synchronized (list_file) {
                                    list_file.add(file);
                                    num += 1;
                                    if (num == images.size()) {
                                        Message msg = Message.obtain();
                                        msg.obj = "完成";
                                        handler10.sendMessage(msg);
                                    }
                                }
                            }
                        }.start();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("warn", "" + e.getMessage());
                        // Failures still count toward num, so a batch with errors still completes
                        // and closes its dialog.
                        synchronized (list_file) {
                            num += 1;
                            if (num == images.size()) {
                                Message msg = Message.obtain();
                                msg.obj = "完成";
                                handler10.sendMessage(msg);
                            }
                        }
                    }
                }).launch();    //启动压缩
    }
    /**
     * Dismisses and nulls progressDialog, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }



}
