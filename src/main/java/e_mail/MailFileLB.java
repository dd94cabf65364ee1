/*
 * Lists the attachment names of one mail and opens an attachment already stored under /mnt/sdcard,
 * or asks ReciveOneMail to download it. Names, sizes, mail style and mail info come in as intent
 * extras, and list_file and list_fileSize are read together by position. A row tap only opens
 * files that already exist. The adapter callback dialogContro2 can also start a download after a
 * storage permission check. ReciveOneMail reports back through dialogControl, which forwards a
 * status code to mHandler, and a finished download refreshes the adapter.
 */
package e_mail;

import Adapter.Email_FileAdapter;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.File;
import java.util.ArrayList;

import utils.MyProgressDialog;

public class MailFileLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.email_file)
    ListView email_file;
    private String mailStyle = "";
    emailBean info = null;
    /**
     * Attachment names and their sizes, paired by index: entry i of list_fileSize belongs to entry
     * i of list_file.
     */
    private ArrayList<String> list_file;
    private ArrayList<Integer> list_fileSize;
    /**
     * These are compared with msg.what, which carries the code ReciveOneMail hands to
     * dialogControl; mHandler acts on DOWNLOAD_FINISH only.
     */
    private static final int DOWNLOAD_CANCEL = 0;
    private static final int DOWNLOAD_ERROE = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailfilelb_layout);
        // This must follow setContentView so the ids exist, and must come before init, which uses
        // the injected fields.
        ButterKnife.inject(this);
        init();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void init() {
        tvMainTitle.setText("\u9644\u4ef6\u8be6\u60c5");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        mailStyle = getIntent().getStringExtra("mailStyle");
        info = (emailBean) getIntent().getSerializableExtra("info");
        // getStringArrayListExtra returns null for a missing key, and both lists are indexed on
        // every tap.
        list_file = getIntent().getStringArrayListExtra("list_file");
        list_fileSize = getIntent().getIntegerArrayListExtra("list_filesize");
        // Field initializers run when the activity is constructed, before onCreate, so
        // dialogContro2 and dialogControl are already set when they are handed over here.
        mAdapter = new Email_FileAdapter(this, list_file, list_fileSize, dialogContro2);
        email_file.setAdapter(mAdapter);
        email_file.setOnItemClickListener(new email_fileItemClickListener());
        pmm = new ReciveOneMail(null, this, dialogControl);
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int num = msg.what;
            cancelPD();
            if (num == DOWNLOAD_ERROE) {
                mAdapter = new Email_FileAdapter(MailFileLB.this, list_file, list_fileSize, dialogContro2);
                email_file.setAdapter(mAdapter);
                email_file.setOnItemClickListener(new email_fileItemClickListener());
            } else {
                Toast.makeText(MailFileLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
            }
        }
    };



    private boolean isExist(String fileName) {
        File storefile = new File(fileName);
        return storefile.exists();
    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class email_fileItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long arg3) {
            // A row named report.pdf maps to /mnt/sdcard/report.pdf. When that file does not exist
            // the tap does nothing, because downloads start only from the adapter callback.
            String url1 = File.separator + "mnt" + File.separator + "sdcard" + File.separator + list_file.get(arg2);
            if (isExist(url1)) {
                if (pmm != null) {
                    pmm.openFile(url1);
                }
            }

        }
    }

    ReciveOneMail pmm;
    Email_FileAdapter mAdapter;

    int pos = -1;
    Email_FileAdapter.viewControl dialogContro2 = new Email_FileAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View v, int position) {
            pos = position;

            String url1 = File.separator + "mnt" + File.separator + "sdcard" + File.separator + list_file.get(position);
            Log.e("warn", url1);
            if (isExist(url1) == false) {
                // Without the permission, isGrantExternalRW asks for it and returns false, so this
                // tap starts no download and the user must tap again after granting it.
                if (isGrantExternalRW() == true) {
                    if (pmm != null) {
                        // This reads the same extra again into a local that hides the info field.
                        // getMessageNum is called on it, so the intent must carry an info extra.
                        emailBean info = (emailBean) getIntent().getSerializableExtra("info");
                        pmm.showNoticeDialog(info.getMessageNum(), list_file.get(position), mailStyle, list_fileSize.get(pos));

                    }
                }
            } else {
                if (pmm != null) {
                    pmm.openFile(url1);
                }
            }
        }
    };

    ReciveOneMail.SC_PhotoControl dialogControl = new ReciveOneMail.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        // Here position is a status code, not a row index, and it becomes msg.what below.
        @Override
        public void getPosition(Dialog mDownloadDialog, int position, String url) {
            Log.e("warn", position + "position");
            if (mDownloadDialog != null) {
                mDownloadDialog.dismiss();
            }
            // Sending through mHandler runs the handling on the looper of the thread that built
            // the activity, which is the main thread.
            Message msg = Message.obtain();
            msg.what = position;
            msg.obj = url;
            mHandler.sendMessage(msg);
        }
    };
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FINISH://完成
                    String filestr = (String) msg.obj;
                    if (mAdapter != null) {
                        // Hands the unchanged list_file back to the adapter. Every other status
                        // code falls through with no effect.
                        mAdapter.updateListView(list_file);
                    }
                    break;
            }
        }

        ;
    };

    public boolean isGrantExternalRW() {

        // Below API 23 the method returns true at once. From API 23 on, only write access is
        // checked, but read and write are requested together under request code 1, and false is
        // returned because the user's answer arrives later.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return false;
        }
        return true;
    }
}
