/*
 * Shows a privacy-policy page in a WebView under a title bar. onCreate sets the layout, injects
 * the annotated views and then calls init. init hides the add button, sets the title, starts
 * loading the page, applies WebView settings and installs a client. That client cancels the
 * progress dialog when a page finishes and refuses pages with SSL errors. The back button closes
 * the activity.
 */
package login_ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import bean.GongGongLei;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import utils.MyProgressDialog;

/**
 * 隐私政策页面
 */
public class YinSiActivity extends AppCompatActivity {
    private MyProgressDialog progressDialog;
    private WebView MWebView;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;


    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button  btn_add_HuaXiao;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinsixieyi_layout);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede init, which uses btn_add_HuaXiao and tvMainTitle.
        ButterKnife.inject(this);
        init();
    }
    private void init() {
        // The client cancels this dialog from onPageFinished through GongGongLei.cancelPD.
        progressDialog=new MyProgressDialog(this,true,"");
        MWebView = (WebView) findViewById(R.id.YS_mWebView);
        // INVISIBLE hides the button but keeps its space in the title bar, unlike GONE.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("隐私政策");
        MWebView.loadUrl("http://mapservices.example/Privacy.html");
        //设置js可用
        MWebView.getSettings().setJavaScriptEnabled(true);
        MWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，总是从网络加载
        //设置当 dom storage 开启时，web content 的 dom storage 可用。
        MWebView.getSettings().setDomStorageEnabled(true);
        //设置web视图支持缩放 即WebView自身支持对网页放大缩小操作
        MWebView.getSettings().setSupportZoom(true);
        //使用WebView内建的缩放机制
        MWebView.getSettings().setBuiltInZoomControls(true);
        //设置为true时，应用程序支持和使用javascript的window.open()
        MWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持viewport，使用宽视口
        MWebView.getSettings().setUseWideViewPort(true);
        // 设置WebView是否使用预览模式加载界面
        MWebView.getSettings().setLoadWithOverviewMode(true);
        //不启用应用缓存
        MWebView.getSettings().setAppCacheEnabled(false);
        //不显示缩放按钮
        MWebView.getSettings().setDisplayZoomControls(false);
        // Android 5.0及以上以兼容模式加载http与https混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, so older devices skip this call.
            MWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        MWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each page that finishes loading in this WebView, so the dialog is
                // cancelled after the first completed load.
                GongGongLei.cancelPD(progressDialog);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    /**
     * Only the back button id is bound. Any other id reaching this method falls into the default
     * branch and does nothing.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
