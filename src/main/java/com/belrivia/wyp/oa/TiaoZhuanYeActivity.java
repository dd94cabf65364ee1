/*
 * Splash screen that shows a full-screen image with a translucent skip button and then opens
 * NewLoginActivity. On first launch the user must accept a privacy dialog before the countdown
 * starts, and the acceptance is stored under isRead in the YSZC preferences. The countdown is a
 * Timer that posts message 0 to handler once a second; the handler and the skip button both cancel
 * the timer before navigating. onDestroy cancels the timer and recycles the decoded bitmap.
 */
package com.belrivia.wyp.oa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GongGongLei;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import login_ui.NewLoginActivity;
import login_ui.YinSiActivity;

public class TiaoZhuanYeActivity extends AppCompatActivity {
    @InjectView(R.id.in)
    Button in;
    @InjectView(R.id.back_iv)
    ImageView back_iv;
    /**
     * Seconds shown on the skip button; the first tick fires at once, so the label reads 3, 2, 1,
     * 0 and login opens about three seconds after the countdown starts.
     */
    int countdown = 4;
    Bitmap bitmap = null;
    /**
     * Runs on the main thread, which lets it change the button text; the timer thread only sends
     * message 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countdown--;
                in.setText("跳过(" + countdown + "s)");
                if (countdown == 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    Intent intent = new Intent(TiaoZhuanYeActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };
    private Timer timer;
    /**
     * Clickable part of the policy sentence; a tap opens YinSiActivity.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            Log.e("warn", "--------------");
            Intent intent = new Intent(TiaoZhuanYeActivity.this, YinSiActivity.class);
            startActivity(intent);
        }

        // super is not called, so the default link styling is skipped and the green
        // ForegroundColorSpan alone colors the title.
        @Override
        public void updateDrawState(TextPaint ds) {
            Log.e("warn", "1111111111111111111111");
            //不需要改变现有特征的词，不用设置任何属性。
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity_layout);
        ButterKnife.inject(this);
        // Hides the status bar so the image can cover the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        in.setVisibility(View.VISIBLE);
        in.setAlpha((float) 0.3);
        try {
            int width = GongGongLei.getScreenWidth(TiaoZhuanYeActivity.this);// 屏幕宽度（像素）
            int height = GongGongLei.getScreenHeight(TiaoZhuanYeActivity.this);//屏幕高度（像素）
            // Height the image needs at the screen width for a 1080 by 1920 picture; for example,
            // width 720 gives 720*1920/1080 = 1280. The view is resized only when that height
            // reaches the screen height, and CENTER_CROP trims the overflow.
            int imgh = width * 1920 / 1080;

            if (imgh >= height) { //如果图片高度>=屏幕高度
                GongGongLei.setRelativeLayoutHeight(back_iv, imgh);
            }
            bitmap = readBitMap(TiaoZhuanYeActivity.this, R.drawable.tiaozhuanye);
            back_iv.setImageBitmap(bitmap);
            back_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } catch (Exception e) {
            Intent intent = new Intent(this, NewLoginActivity.class);
            startActivity(intent);
            finish();
        }

        isReadYSZC();
    }

    @OnClick({R.id.in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in:
                // Disabling clicks and cancelling the timer keep a second tap or a final tick from
                // starting another login screen.
                in.setClickable(false);
                if (timer != null) {
                    timer.cancel();
                }
                Intent intent = new Intent(TiaoZhuanYeActivity.this, NewLoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Recycling frees the pixel memory at once; the field is set to null so the recycled
        // bitmap is not reached through it again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, which halves memory for the
        // full-screen image, but it keeps no alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // These options let older Android versions reclaim the decoded pixels; newer versions
        // ignore them.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Log.e("warn", "close failed", e);
            }
        }
    }

    private void startCountdown() {
        // Runs with no initial delay and a 1000 ms period; the TimerTask runs on the timer thread,
        // so it only posts to handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void showPrivacyDialog() {
        String ListText = "请阅读并确认《星海办公隐私政策》,我们将按照政策内容使用和保护您的信息。";
        SpannableStringBuilder spannable = new SpannableStringBuilder(ListText);
        // Indices 6 to 16, end exclusive, cover the ten characters of the bracketed policy title,
        // from the opening bracket to the closing one; the ClickableSpan below uses the same
        // range.
        spannable.setSpan(new ForegroundColorSpan(Color.GREEN), 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final View view = LayoutInflater.from(TiaoZhuanYeActivity.this).inflate(R.layout.yinsixieyidialog_layout, null);

        final AlertDialog builder = new AlertDialog.Builder(TiaoZhuanYeActivity.this).create();
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and the user
        // must press one of the two buttons.
        builder.setCancelable(false);
        builder.show();
        Window window = builder.getWindow();
        // The custom view is set on the window after show, replacing the layout the dialog
        // installs when shown; the transparent background leaves only the custom view visible.
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView ys_tv1 = (TextView) view.findViewById(R.id.ys_tv1);
        spannable.setSpan(clickableSpan, 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
        ys_tv1.setMovementMethod(LinkMovementMethod.getInstance());
        ys_tv1.setText(spannable);


        Button ys_agreeBtn = (Button) view.findViewById(R.id.ys_agreeBtn);
        Button ys_objectBtn = (Button) view.findViewById(R.id.ys_objectBtn);
        // Agreeing stores the flag and starts the countdown, so later launches skip the dialog.
        ys_agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                YSState();
                startCountdown();
            }
        });
        // Declining closes the splash without storing anything, so the dialog returns on the next
        // launch.
        ys_objectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                finish();
            }
        });
    }

    //    用户首次阅读
    private void YSState() {
        SharedPreferences sp = getSharedPreferences("YSZC", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("isRead", "yes");
        // commit writes synchronously, before the countdown starts.
        edit.commit();
    }

    //是否读过隐私政策
    private void isReadYSZC() {
        SharedPreferences sp = getSharedPreferences("YSZC", MODE_PRIVATE);
        // Defaults to an empty string when never written, which counts as unread; only the exact
        // value yes skips the dialog.
        String aBoolean = sp.getString("isRead", "");
        Log.e("warn",aBoolean+"aaaaaaaaaaaaaaaaaa");
        if (!aBoolean.equals("yes")) {
            // 未读过则弹框 让用户阅读
            showPrivacyDialog();
        }else{
            startCountdown();
        }
    }
}
