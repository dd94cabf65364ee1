/*
 * Lets the user draw a signature on a LinePathView and save it as a PNG in external storage. The
 * path is returned to the caller under "filePath" with result code 1001. Saving is refused with a
 * toast until the view reports it was touched. initPermission then checks storage permissions and
 * either saves at once or asks for them through RxPermissions in chechVersion, whose grant branch
 * saves the same way. The clear control wipes the drawing.
 */
package login_ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.view.LinePathView;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observer;

import utils.MyProgressDialog;

public class SignActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.pdf_mLinePathView)
    LinePathView pdf_mLinePathView;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    ListBean person;
    /**
     * This storage-root default is replaced before each save with a name built from
     * System.currentTimeMillis() and ".png". Each save therefore writes a new file.
     */
    String filePath = Environment.getExternalStorageDirectory() + "/";
    Bitmap bit = null;
    private MyProgressDialog pro = null;
    private String[] permissions1 = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};//保存签名所需的存储权限

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signactivity_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("制作签名");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The usable width is the screen width minus GongGongLei.dip2px(24, this). The drawing
        // area's height is set to a third of it, so a width of 1008 gives a height of 336.
        int width = GongGongLei.getScreenWidth(SignActivity.this) - GongGongLei.dip2px(24, SignActivity.this);
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        pdf_mLinePathView.setPaintWidth(30);
        GongGongLei.setLinearLayoutHeight(pdf_mLinePathView, width/3);
    }

    @OnClick({R.id.iv_title_back, R.id.pdf_clear_pain, R.id.pdf_save_pain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.pdf_clear_pain:
                if (pdf_mLinePathView != null)
                    pdf_mLinePathView.clear();
                break;
            case R.id.pdf_save_pain:
                // getisTouched gates saving, so an untouched pad never reaches the permission
                // check. Exceptions from that path are only logged.
                if (pdf_mLinePathView.getisTouched()) {
                    try {
                        initPermission(permissions1);
                    } catch (Exception e) {
                        Log.e("warn",e.getMessage());
                    }
                } else {
                    Toast.makeText(SignActivity.this, "请在方框区域内手写签名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the bitmap only when one has been assigned.
        if (bit != null)
            bit.recycle();
    }

    private void initPermission(String[] permissions1) {
        Log.e("warn","694");
        // An empty array from checkPermission leads straight to saving. Any entries it returns are
        // passed to chechVersion to be requested.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            try {
                // setResult must run before finish so that PeiXunLB receives 1001 with the path.
                // If save throws, neither call runs and the user stays on this screen.
                filePath = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".png";
                pdf_mLinePathView.save(filePath);
                Intent intent = new Intent();
                intent.putExtra("filePath", filePath);
                setResult(1001, intent);
                finish();
            } catch (Exception e) {
                Log.e("warn", "save sign failed", e);
                Toast.makeText(SignActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            chechVersion(permissions);
        }
    }

    private void chechVersion(String[] permissions) {
        // Asks for the permissions that are still missing. onCompleted and onError only log, so an
        // error ends the flow without saving and without a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Log.e("warn","7271");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn","732");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RxPermissions emits true only when every requested permission is
                        // granted. A denial tells the user and does not ask again.
                        if (aBoolean) {
                            try {
                                filePath = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".png";
                                pdf_mLinePathView.save(filePath);
                                Intent intent = new Intent();
                                intent.putExtra("filePath", filePath);
                                setResult(1001, intent);
                                finish();
                            } catch (Exception e) {
                                Log.e("warn", "save sign failed", e);
                                Toast.makeText(SignActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SignActivity.this, "请授予存储权限后再保存签名", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
