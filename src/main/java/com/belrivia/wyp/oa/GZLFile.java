/*
 * Shows a read-only detail screen for one attachment passed in the launch intent, then opens the
 * attachment when its image is tapped. onCreate sets the layout and injects views before init,
 * because init writes to those fields. init reads the Photo extra into ph, fills the text fields
 * and loads the file URL twice: once straight into the image view and once as a bitmap to size the
 * view to the image's aspect ratio. A tap on the image then goes through openFile, which uses ph
 * to pick either an image viewer or an external app.
 */
package com.belrivia.wyp.oa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;

import velbefen.ImageShowLoca;

public class GZLFile extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题内容
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_description)
    EditText iv_description;//附件说明
    @InjectView(R.id.address_pos)
    TextView address_pos;//显示地址
    @InjectView(R.id.JHRW_RecyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.address_pos_Rl)
    RelativeLayout address_pos_Rl;
    @InjectView(R.id.SBGZL_IVSShow1)
    TextView SBGZL_IVSShow1;
    @InjectView(R.id.file_addf)
    TextView file_addf;
    @InjectView(R.id.SBGZL_IVSShow_iv)
    ImageView SBGZL_IVSShow_iv;
    /**
     * Set only when the intent carries an "item" extra; openFile reads it without a null check.
     */
    Photo ph=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbaogongzuoliangphoto_layout);
        ButterKnife.inject(this);
        init();
    }
    String xq="";
    private void init() {
        // The title and button text are written twice in init; the later values are the ones
        // shown.
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Any exception in setup, such as an "item" extra that is not a Photo, is caught and only
        // logged, leaving the screen partly filled.
        try{
            tvMainTitle.setText("添加附件");
            btn_add_HuaXiao.setText("确定");
            xq=getIntent().getStringExtra("xq");
            tvMainTitle.setText("附件详情");
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            file_addf.setVisibility(View.GONE);
            if(getIntent().getSerializableExtra("item")!=null){
                ph=(Photo)getIntent().getSerializableExtra("item");
                iv_description.setText(ph.getIv_description());
                address_pos.setText(ph.getAddress_pos());
                iv_description.setEnabled(false);
                SBGZL_IVSShow1.setVisibility(View.GONE);
                SBGZL_IVSShow_iv.setVisibility(View.VISIBLE);
                Glide.with(GZLFile.this)
                        .load(ph.getFileUrl())
                        .into(SBGZL_IVSShow_iv);
                // The second load fetches the same URL as a Bitmap only to learn its size, so the
                // view's height can be set once it arrives.
                Glide.with(GZLFile.this).load(ph.getFileUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmap_=bitmap;
                        // 按屏幕宽度等比例计算图片显示高度
                        int h2=(GongGongLei.getScreenWidth(GZLFile.this)- GongGongLei.dip2px(40,GZLFile.this))*bitmap.getHeight()/bitmap.getWidth();
                        GongGongLei.setLinearLayoutHeight(SBGZL_IVSShow_iv,h2);
                    }
                });

            }

        }catch (Exception e ){
            Log.e("warn",e.getMessage()+"e.getMessage()");
        }
    }
    @OnClick({ R.id.iv_title_back,  R.id.SBGZL_IVSShow_iv})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.SBGZL_IVSShow_iv:
                openFile();
                break;
            default:
                break;

        }
    }
    private void openFile() {
        ArrayList<String> file_list=new ArrayList<>();
        file_list.add(ph.getFileUrl());
        // Image URLs go to an in-app viewer; the "loca" extra picks the viewer variant. Other
        // recognised file types go to an external app; a URL matching neither check does nothing.
        if(GongGongLei.ImageUrl(file_list.get(0))){
            if(getIntent().getStringExtra("loca")==null){
                imageBrower1(file_list,0);
            }else{
                imageBrower_Loca(file_list,0);
            }

        }else if(GongGongLei.fileStyle(file_list.get(0))){
            try{
                // Tries one named browser activity first; a missing package makes startActivity
                // throw, which falls through to the next attempt.
                Intent intent1 = new Intent("android.intent.action.VIEW");
                intent1.setData(Uri.parse(file_list.get(0)));

                intent1.setClassName("com.UCMobile","com.UCMobile.main.UCMobile");
                startActivity(intent1);
            }catch (Exception e){
                try{
                    Log.e("warn", "UC浏览器不存在");
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(file_list.get(0)));

                    // Second named browser attempt, reached only after the first one throws.
                    intent2.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                    startActivity(intent2);
                }catch (Exception e1){
                    Uri uri = Uri.parse(file_list.get(0));
                    // The last fallback is an implicit VIEW intent, so the system picks any app
                    // that can handle the URL.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW,uri);
                    // If no app handles the URL, the throw is only logged.
                    try{
                        startActivity(intent2);
                    }catch (ActivityNotFoundException e2){
                        Log.e("warn", "没有可打开该文件的应用");
                    }
                }
            }
        }
    }
    Bitmap bitmap_=null;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the sized bitmap when the activity ends.
        if(bitmap_!=null){
            bitmap_=null;
        }
    }

    /**
     * 跳转到图片浏览界面
     * @param urls2
     * @param picindex
     */
    public  void imageBrower1(ArrayList<String> urls2,int picindex) {
        // Sends the URL list, the start index and a type of 0 as extras; these keys must match
        // what the viewer activity reads.
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**
     * Same extras as imageBrower1, sent to the other viewer activity.
     */
    public  void imageBrower_Loca(ArrayList<String> urls2,int picindex) {
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
}
