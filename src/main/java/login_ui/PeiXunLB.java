/*
 * Shows a list of PeiXun documents that must each be read, collects a handwritten signature and
 * submits it to a service. init reads the "person" and "px" extras, and yRead fills the
 * ExpandListView. Tapping an item opens NewCompanyZhiDuActivity, and a result code of 1 with "pos"
 * marks that item as read. qianming_btn opens SignActivity, whose result code 1001 returns the
 * signature file path. Once every item is read and a path exists, the end button turns blue.
 * Pressing it rechecks through ispass, asks for confirmation, and sends a request built by
 * readSoap through norneRio; dialogControl then reports the outcome.
 */
package login_ui;

import Adapter.PeiXunNewLBAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.PeiXun;
import bean.PeiXunBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.ExpandListView;
import utils.MyProgressDialog;

import alvevo.StreamTool;

public class PeiXunLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back_)
    ImageView iv_title_back_;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.qianming_btn)
    TextView qianming_btn;
    @InjectView(R.id.px_mListView)
    ExpandListView px_mListView;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.qianming_iv)
    ImageView qianming_iv;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.qianming_endBtn)
    TextView qianming_endBtn;

    Information info;
    private boolean qianming =false;
    PeiXunBean px;
    ListBean person;
    /**
     * Starts empty and is filled from SignActivity's 1001 result. ispass and ispass1 treat a null
     * or empty value as "no signature yet".
     */
    String filePath="";
    /**
     * The same list instance is handed to the adapter and read by the item-click listener.
     * onActivityResult flips read flags on its elements in place and then refreshes the adapter.
     */
    List<PeiXun> list;
    PeiXunNewLBAdapter mAdapter ;
    /**
     * Created only inside the confirmation dialog's positive button. It is dismissed through
     * GongGongLei.cancelPD by dialogControl or by the handler's failure branch.
     */
    private MyProgressDialog pro;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peixunlbnew_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        // The add button and both back views are hidden. Together with onKeyDown swallowing Back,
        // the user has no visible way to leave through these controls.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        iv_title_back.setVisibility(View.INVISIBLE);
        iv_title_back_.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("员工学习制度");
        // person is optional when the screen opens. Without it, SubMitDialog stops with an "操作失败"
        // toast, and readSoap relies on it for the ID.
        if (getIntent().getSerializableExtra("person")!=null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // list is set only when a "px" extra exists. Without it, list stays null, the adapter is
        // never created, and the ispass loops see no items.
        if (getIntent().getSerializableExtra("px")!=null){
            px = (PeiXunBean) getIntent().getSerializableExtra("px");
            list = px.getList();
            yRead();
        }
    }

    /**
     * Reached through the listeners installed by the view injector. The switch tells the three
     * sources apart by view id.
     */
    @OnClick({R.id.iv_title_back,R.id.qianming_btn,R.id.qianming_endBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.qianming_btn:
                Intent intent = new Intent(PeiXunLB.this, SignActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.qianming_endBtn:
                // ispass shows a toast for the first unmet condition. The confirmation dialog
                // appears only when every condition holds.
                boolean b = ispass();
                if (b){
                    try {
                        SubMitDialog();
                    }catch (Exception e){
                        GongGongLei.cancelPD(pro);
                    }
                }
                break;
        }
    }
    /**
     * Creates the adapter and item-click listener on the first call only. Later calls just push
     * the current list through updateListView.
     */
    private void yRead() {
        if (mAdapter == null) {
            mAdapter = new PeiXunNewLBAdapter(PeiXunLB.this, list);
            px_mListView.setAdapter(mAdapter);
            px_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent3 = new Intent(PeiXunLB.this, NewCompanyZhiDuActivity.class);
                    intent3.putExtra("person", person);
                    intent3.putExtra("info", info);
                    // Passes the item's title, PDF URL and current read flag, plus its position as
                    // "pos". That position lets onActivityResult mark the right row. Request code
                    // 0 is also used for SignActivity, so results are told apart by resultCode
                    // alone.
                    intent3.putExtra("FILE_NAME", list.get(position).getTitle());
                    intent3.putExtra("pdfurl", list.get(position).getPDFUrl());
                    intent3.putExtra("yyd", list.get(position).isYRead());
                    intent3.putExtra("pos", position);
                    startActivityForResult(intent3, 0);
                }
            });
        } else {
            mAdapter.updateListView(list);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every Back key-down so the activity is not closed this way. All other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from the document screen. data is read without a null check, so that
        // screen must return an Intent along with this code.
        if (resultCode == 1) {
            int pos = data.getIntExtra("pos",-1);
            // A missing "pos" yields -1, which marks nothing. For example, pos 2 marks the third
            // document as read.
            if(pos!=-1){
                list.get(pos).setYRead(true);
                if (mAdapter!=null)
                    mAdapter.updateListView(list);
            }
            // The button is only recolored here and never disabled. Its tap still runs ispass, so
            // the colour is only a hint.
            if (ispass1()){
                qianming_endBtn.setBackgroundColor(getResources().getColor(R.color.blue));
                qianming_endBtn.setTextColor(getResources().getColor(R.color.white));
            }
        }else if (resultCode == 1001){
            // Result code 1001 is SignActivity's success code. Its "filePath" extra names the PNG
            // it saved, which is shown in qianming_iv.
            filePath=data.getStringExtra("filePath");
            qianming_iv.setImageURI(Uri.fromFile(new File(data.getStringExtra("filePath"))));
            qianming =true;
            if (ispass1()){
                qianming_endBtn.setBackgroundColor(getResources().getColor(R.color.blue));
                qianming_endBtn.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }
    /**
     * Walks the items in order and stops at the first unread one. For example, with three items
     * and the second unread, it shows the reading toast and returns false without looking at the
     * signature. Only after all items pass does it require a non-empty filePath.
     */
    private boolean ispass(){
        for (int i =0 ;list!=null&&i<list.size();i++){
            if (list.get(i).isYRead()==false){
                Toast.makeText(PeiXunLB.this,"请完整仔细阅读文档，并滑至最低部",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (filePath!=null&&!filePath.equals("")){
            return true;
        }else {
            Toast.makeText(PeiXunLB.this,"请制作签名",Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Makes the same two checks as ispass but shows no toasts. It is used only to decide when to
     * recolor the end button.
     */
    private boolean ispass1(){
        for (int i =0 ;list!=null&&i<list.size();i++){
            if (list.get(i).isYRead()==false){
                return false;
            }
        }
        if (filePath!=null&&!filePath.equals("")){
            return true;
        }else {
           return false;
        }
    }
    /**
     * Compresses the image at path with Luban, leaving files below the ignoreBy threshold of 50 as
     * they are. On success, the compressed file is handed to the handler with what 1. onStart and
     * onError do nothing, so a compression error produces no message and no toast.
     */
    private void Scalebitmap(String path){
        Luban.with(PeiXunLB.this)
                .load(path)                         //传入要压缩的图片路径
                .ignoreBy(50)                                 //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The worker thread only builds and posts the Message. The handler then
                        // runs on the thread it was created on, here the main thread during field
                        // initialization.
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    msg.obj = file;
                                    handler.sendMessage(msg);
                                }catch (Exception  e){
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                }
                            }
                        }.start();

                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * what 1 carries a compressed File and sends the signature request with it. Any other value
     * dismisses the progress dialog and reports that compression failed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                File file = (File) msg.obj;
                new norneRio(PeiXunLB.this, 30000, readSoap(file), dialogControl, "制度签名").SingleSerach();
            }else {
                GongGongLei.cancelPD(pro);
                Toast.makeText(PeiXunLB.this,"签名图片压缩失败",Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads the request template from the assets folder, then fills $string1 with the person's ID
     * and $string2 with the image as base64. replaceAll treats its pattern as a regex, so the
     * dollar signs are escaped.
     */
    private String readSoap(File file) {
        byte[] bytes = null;
        try {
            // If the asset cannot be read, the exception is only printed and bytes stays null. The
            // String constructor on the next line then throws.
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("guizhangzhiduqianming.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // replaceAll also reads $ and \ in the replacement text as group references or escapes.
        // Base64 output contains neither character, but an ID containing them would be rewritten.
        reSoap = reSoap.replaceAll("\\$string1", person.getID());
        reSoap = reSoap.replaceAll("\\$string2",GongGongLei.fileToBase64(file));
        Log.e("warn",reSoap.toString());
        return reSoap;

    }
    /**
     * Asks for confirmation before submitting. The positive button requires person, shows the
     * progress dialog, and sends the uncompressed file at filePath through norneRio. The result
     * arrives in dialogControl.
     */
    public void SubMitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PeiXunLB.this);
        builder.setTitle("提示");
        builder.setMessage("确定同意以上内容，并提交电子签名吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before this check, so a missing person only shows a
                // toast. No progress dialog or request is created in that case.
                if (person == null) {
                    Toast.makeText(PeiXunLB.this, "操作失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                pro = new MyProgressDialog(PeiXunLB.this,false,"");
                File file = new File(filePath);
                new norneRio(PeiXunLB.this, 30000, readSoap(file), dialogControl, "制度签名").SingleSerach();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Dismisses the progress dialog for every result code before branching. Code 0 reports a
     * timeout and code 1 reports failure with the returned text. Code 2 counts as success only
     * when result is exactly "操作成功", and any other code shows nothing.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(pro);
            if (resultCode == 0) {
                Toast.makeText(PeiXunLB.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(PeiXunLB.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", PeiXunLB.this , 300);
                } else {
                    Toast.makeText(PeiXunLB.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
