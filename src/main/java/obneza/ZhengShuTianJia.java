/*
 * Runs a form that adds a category: the user picks a type, types a name, confirms in a dialog, and
 * a worker thread sends the request built from an XML asset template. The type comes from a popup
 * menu. Picking the first entry sets ZBTYPE to "0" directly; picking the second opens
 * ZhengShuManagerSelectType, and onActivityResult stores the id it returns. ZBTYPE is shared
 * state, written by the menu and onActivityResult and read by isPass and readSoap2. The handler
 * gets the request's result string back on the UI thread, shows it, and on success returns result
 * code 1 and closes.
 */
package obneza;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class ZhengShuTianJia extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZSManager_SelectFL_RL)
    RelativeLayout ZSManager_SelectFL_RL;
    @InjectView(R.id.ZSManager_SelectF)
    TextView ZSManager_SelectF;
    @InjectView(R.id.ZSManager_FLNameE)
    EditText ZSManager_FLNameE;
    @InjectView(R.id.ZSManager_SelectFL_iv)
    ImageView ZSManager_SelectFL_iv;
    /**
     * Built on the first tap of the type row and reused on every later tap.
     */
    private PopupMenuView mPopupMenuView2;
    private Information info;
    private ListBean person;
    private MyProgressDialog progressDialog;
    private AlertDialog.Builder builder;
    /**
     * Created while the activity is constructed, so handleMessage runs on the UI thread even
     * though addZhengShu posts from a worker thread. It closes the progress dialog first, then
     * takes one of three paths: the exact success text finishes with result 1, the string "1"
     * (sent when the request throws) shows the generic failure text, and any other string is shown
     * as it is.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            if (result.equals("操作成功")){
                Toast.makeText(ZhengShuTianJia.this,"操作成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The caller sees result code 1 with an empty intent. This class also treats code
                // 1 as success in its own onActivityResult.
                setResult(1,intent);
                finish();
            }else if (!result.equals("1")){
                Toast.makeText(ZhengShuTianJia.this,result,Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(ZhengShuTianJia.this,"操作失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Empty means no type chosen yet, "0" means the first menu entry, and anything else is an id
     * returned by the selection screen.
     */
    String ZBTYPE = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhengshutianjia_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("确定");
        // An info extra only switches the title text here.
        if (getIntent().getSerializableExtra("info") != null){
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText("分类添加");
        }
        if (getIntent().getSerializableExtra("person") != null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.ZSManager_SelectFL_RL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (isPass()){
                    setBuilder();
                }
                break;
            case R.id.ZSManager_SelectFL_RL:
                // On the first tap setZBTYPE_Meau both builds and shows the popup. Both paths dim
                // the window to 0.75, and the popup's dismiss listener brings it back to full
                // opacity.
                if (mPopupMenuView2 != null) {
                    mPopupMenuView2.show(ZSManager_SelectFL_iv);
                    setBackgroundAlpha(0.75f);
                }else {
                    setZBTYPE_Meau();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Type is checked before name, so only the first missing item gets a toast. The name check is
     * an exact empty comparison, so a name of only spaces passes.
     */
    private boolean isPass() {
        boolean pass = false;
        if (ZBTYPE.equals("")){
            Toast.makeText(ZhengShuTianJia.this,"请选择分类",Toast.LENGTH_SHORT).show();
        } else if (ZSManager_FLNameE.getText().toString().equals("")){
            Toast.makeText(ZhengShuTianJia.this,"请填写分类名称",Toast.LENGTH_SHORT).show();
        } else {
            pass = true;
        }
        return pass;
    }

    /**
     * The request starts only from the positive button; the negative button just closes the
     * dialog.
     */
    private void setBuilder() {
        builder = new AlertDialog.Builder(this);
        builder.setMessage("确定添加么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                addZhengShu();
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

    private void addZhengShu() {

        // This dialog is closed by the handler. Both the success and exception paths send a
        // message, so the dialog is closed in either case.
        progressDialog = new MyProgressDialog(ZhengShuTianJia.this, false, "");
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Reading the template and making the call both happen off the UI thread. Any
                    // exception in either step becomes the message "1".
                    String soap = readSoap2();
                    String resultCode = QueryXmll.queryAddressByPhone(soap, ZhengShuTianJia.this,"证书类型添加");
                    Message msg = Message.obtain();
                    msg.obj = resultCode;
                    handler.sendMessage(msg);
                }catch (Exception e){
                    Message msg = Message.obtain();
                    msg.obj = "1";
                    handler.sendMessage(msg);
                }

            }
        }.start();
    }
    /**
     * Reads the asset template and fills its placeholders: $string1 with nothing, $string2 with
     * the escaped name, and $string3 with the escaped ZBTYPE. The dollar sign is escaped in each
     * pattern because a bare $ is an end anchor in a regex. For example, with the first menu entry
     * chosen, $string3 becomes 0.
     */
    private String readSoap2() {

        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("zhengshuleiixngtianjia.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bytes are decoded with the platform default charset.
        String reSoap = new String(bytes).replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(ZSManager_FLNameE.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(ZBTYPE));
        Log.e("warn",reSoap);
        return reSoap;

    }

    /**
     * Escapes XML special characters, then "$" and "\" so replaceAll inserts the text as is. For
     * example, A&B$1 goes into the request as A&amp;B$1.
     */
    private static String xmlValue(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    private void setZBTYPE_Meau() {
        mPopupMenuView2 = new PopupMenuView(this);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        // The popup is reused, so this listener restores opacity after every show, not only the
        // first one.
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView2.show(ZSManager_SelectFL_iv);
        setBackgroundAlpha(0.75f);

    }
    /**
     * The titles are compared by text in OnOptionMenuClickListener2, so changing one here means
     * changing it there too.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("一级分类"));
        list_yw.add(new OptionMenu("子分类"));
        return list_yw;
    }
    /**
     * Changes the opacity of the whole activity window: 0.75 dims it and 1.0 restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Any title other than the first entry opens the selection screen, passing the current
            // label and id, for example "" before any pick or "0" after picking the first entry.
            // ZBTYPE stays unchanged until a result comes back. Returning true reports the click
            // as handled.
            if(menu.getTitle().equals("一级分类")){
                ZSManager_SelectF.setText(menu.getTitle());
                ZBTYPE = "0";
            }else {
                Intent intent = new Intent(ZhengShuTianJia.this,ZhengShuManagerSelectType.class);
                intent.putExtra("name",ZSManager_SelectF.getText().toString());
                intent.putExtra("id",ZBTYPE);
                startActivityForResult(intent,0);
            }
            return true;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 updates the selection, and requestCode is not checked. Any other code
        // keeps the earlier label and ZBTYPE.
        if (resultCode == 1){
            ZSManager_SelectF.setText(GongGongLei.getData(data.getStringExtra("name")));
            ZBTYPE = data.getStringExtra("id");
        }
    }
}
