/*
 * Search page for project information. It shows the "Message" extra as its title and hides
 * btn_add_HuaXiao. On search it opens the activity picked by that title, forwarding the person,
 * info and title extras plus the typed project name. Leaving by the back button or the back key
 * sets result 44 only when the title is 项目信息审核. Message must be non-null, as each of these paths
 * calls equals on it.
 */
package alvevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

public class XMXXCJ_Search extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.xmxxcj_search)
            Button JHRW_search;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMXXCJ_SS_ProjectName)
    EditText XMXXCJ_SS_ProjectName;
    private String Message;
    private int mAlpha;
    private int mColor;
    private ListBean person;
    private Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxicaijisousuoye_layout);
        // Injection must precede the view calls at the end of onCreate.
        ButterKnife.inject(this);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // info is not read on this page; it is only forwarded to the next activity.
        info = (Information) getIntent().getSerializableExtra("info");
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        btn_add_HuaXiao.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_title_back, R.id.xmxxcj_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // Other titles finish without calling setResult, so the caller gets the default
                // cancelled result.
                if(Message.equals("项目信息审核")){
                    Intent intent = new Intent();
                    XMXXCJ_Search.this.setResult(44, intent);
                }
                finish();
                break;
            case R.id.xmxxcj_search:
                startSearch();
                break;
            case R.id.btn_add_HuaXiao:
                Intent caiJiXQIntent = new Intent(this,AlveVoCaiJiXQ.class);
                caiJiXQIntent.putExtra("personInformation1",person);
                startActivityForResult(caiJiXQIntent,0);
                break;
        }
    }
    /**
     * 模块列表传值
     */
    private void startSearch(){
        Intent intent = null;
        // 项目信息审核 and 项目信息初审 both open XaingMuXinXiSH and differ only in the forwarded Message
        // extra.
        if (Message.equals("项目信息采集列表")){
            intent = new Intent(this, AlveVoCaiJiLieBiao.class);
        } else if (Message.equals("项目信息采集")){
            intent = new Intent(this, AlveVoCaiJi.class);
        }else if (Message.equals("项目信息审核")){
            intent = new Intent(this, XaingMuXinXiSH.class);
        }else if(Message.equals("项目信息反馈")){
            intent = new Intent(this, XMXXFK_LIEBIAO.class);
        }else if (Message.equals("项目信息初审")){
            intent = new Intent(this, XaingMuXinXiSH.class);
        }
        intent.putExtra("personInformation1",person);
        intent.putExtra("info", info);
        intent.putExtra("Message",Message);
        // The typed name is sent as it stands, so an empty field sends an empty string.
        intent.putExtra("ProjectName", XMXXCJ_SS_ProjectName.getText().toString());
        XMXXCJ_Search.this.startActivity(intent);
    }
    /**
     * The back key ends up here and closes the page, using the same result-44 rule as the back
     * button. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }

            if(Message.equals("项目信息审核")){
                Intent intent = new Intent();
                XMXXCJ_Search.this.setResult(44, intent);
            }
            finish();
            // super still runs after finish, and its return value is passed back.
            return super.onKeyDown(keyCode, event);

    }
}
