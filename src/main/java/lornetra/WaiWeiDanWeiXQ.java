/*
 * Detail screen for one outside unit, shown from the ListBean passed under "item". onCreate sets
 * the layout and status bar, injects the views, then init copies the bean's fields into text views
 * and shows the contract file's name. Tapping the contract-view text calls getPDF, which asks
 * getfile for an encoded file path. It then tries two fixed browser components by class name and
 * falls back to a plain VIEW intent. The back button closes the screen.
 */
package lornetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/***
 外委单位详情
 ***/
public class WaiWeiDanWeiXQ extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.WWDW_XQ_DWName)
    TextView WWDW_XQ_DWName;
    @InjectView(R.id.WWDW_XQ_LXR)
    TextView WWDW_XQ_LXR;
    @InjectView(R.id.WWDW_XQ_LXFS)
    TextView WWDW_XQ_LXFS;
    @InjectView(R.id.WWDW_XQ_GZL)
    TextView WWDW_XQ_GZL;
    @InjectView(R.id.WWDW_XQ_GZDW)
    TextView WWDW_XQ_GZDW;
    @InjectView(R.id.WWDW_XQ_HTE)
    TextView WWDW_XQ_HTE;
    @InjectView(R.id.WWDW_XQ_WTSJ)
    TextView WWDW_XQ_WTSJ;
    @InjectView(R.id.WWDW_XQ_HT)
    TextView WWDW_XQ_HT;
    @InjectView(R.id.WWDW_XQ_HT_CK)
    TextView WWDW_XQ_HT_CK;

    private int mAlpha;              //透明度
    private int mColor;

    //从前页面传过来的数据
    private ListBean item;

    /**
     * The layout must be set before inject, and inject must run before init, because init writes
     * to the injected views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweidanweixiangqing_layout);

        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);       //状态栏颜色

        ButterKnife.inject(this);

        init();
    }

    /**
     * Assumes the "item" extra is present; a null bean throws at the first getter call below.
     */
    private void init() {
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        btn_add_HuaXiao.setVisibility(View.GONE);

        item = (ListBean) getIntent().getSerializableExtra("item");

        WWDW_XQ_DWName.setText(item.getDanWeiName());
        WWDW_XQ_LXR.setText(item.getLianXiRen());
        WWDW_XQ_LXFS.setText(item.getLianXiFangShi());
        WWDW_XQ_GZL.setText(item.getWW_GongZuoLiang());
        WWDW_XQ_GZDW.setText(item.getWW_GongZuoLiangDangWei());
        WWDW_XQ_HTE.setText(item.getWW_Money());
        WWDW_XQ_WTSJ.setText(item.getWW_WeiTuoShiJian());
        // Shows the part from the last "/" onward, slash included: "a/b/c.pdf" gives index 3 and
        // "/c.pdf". A name with no "/" gives index -1, and substring(-1) throws
        // StringIndexOutOfBoundsException.
        if (item.getWW_HeTongFile() == null || item.getWW_HeTongFile().equals("")) {
            WWDW_XQ_HT.setText("");
        } else {
            int index = item.getWW_HeTongFile().lastIndexOf("/");
            String fileName = item.getWW_HeTongFile().substring(index);
            WWDW_XQ_HT.setText(fileName);
        }
    }

    /**
     * The add button is bound here but hidden in init and has no case below, so it falls to
     * default.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.WWDW_XQ_HT_CK})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.WWDW_XQ_HT_CK:
                getPDF();
                break;
            default:
                break;
        }
    }

    //查看PDF文件
    private void getPDF() {
        String file = getfile();
        if (file == null) {
            return;
        }
        try {
            // Each attempt names an exact component. startActivity throws when that app is
            // missing, which moves on to the next attempt. The last, implicit VIEW intent is not
            // caught.
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri u = Uri.parse(file);
            intent.setData(u);
            intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
            startActivity(intent);
        } catch (Exception e) {
            try {
                Log.e("warn", "UC浏览器不存在");
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri u = Uri.parse(file);
                intent.setData(u);
                intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                startActivity(intent);
            } catch (Exception e2) {
                Uri u = Uri.parse(file);
                Intent intent = new Intent("android.intent.action.VIEW", u);
                startActivity(intent);
            }
        }
    }

    private String getfile() {
        String path = null;
        if (item.getWW_HeTongFile() == null) {
            path = "";
        } else {
            if (item.getWW_HeTongFile() == null || item.getWW_HeTongFile().equals("")) {

            } else {
                try {
                    String Name = URLEncoder.encode(item.getWW_HeTongFile(), "utf-8").replaceAll("\\+", "%" + "20");
                    Name = Name.replaceAll("%3A", ":");
                    Name = Name.replaceAll("%2F", "/");
                    path = Name;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
}
