/*
 * Plays one training video passed as the PeiXun extra "url". Its Title_Name becomes the screen
 * title, and its FileUrl is parsed as the video URI, which starts playing at once with standard
 * media controls.
 */
package login_ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import bean.PeiXun;

import com.belrivia.wyp.oa.R;

/**
 * 培训视频播放：播放规章制度页视频列表传来的视频（url 为该行 PeiXun，地址在 FileUrl）。
 */
public class Player extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_layout);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        PeiXun video = (PeiXun) getIntent().getSerializableExtra("url");
        VideoView videoView = (VideoView) findViewById(R.id.Player_VideoView);
        // Without the extra, the title stays unset and the video view stays idle.
        if (video != null) {
            ((TextView) findViewById(R.id.tv_Maintitle)).setText(video.getTitle_Name());
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(video.getFileUrl()));
            videoView.start();
        }
    }
}
