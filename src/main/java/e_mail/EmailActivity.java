package e_mail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

/**
 * 邮箱首页：收件箱、发件箱（带未读 / 邮件数）、写邮件；右上角进入邮箱设置 (EmailManager)。
 */
public class EmailActivity extends AppCompatActivity implements View.OnClickListener {
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emailactivity_layout);
        person = (ListBean) getIntent().getSerializableExtra("person");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("邮箱");
        ((TextView) findViewById(R.id.btn_add_HuaXiao)).setText("设置");
        ((TextView) findViewById(R.id.Email_Inbox)).setText(badge("收件箱", getIntent().getIntExtra("inboxBadge", 0)));
        ((TextView) findViewById(R.id.Email_Sent)).setText(badge("发件箱", getIntent().getIntExtra("sentBadge", 0)));
        for (int id : new int[]{R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.Email_Inbox, R.id.Email_Sent, R.id.Email_Write}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    private static String badge(String name, int count) {
        return count > 0 ? name + "(" + count + ")" : name;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                return;
            case R.id.btn_add_HuaXiao:
                intent = new Intent(this, EmailManager.class);
                intent.putExtra("id", getIntent().getStringExtra("emailid"));
                intent.putExtra("biaoti", Path_user());
                break;
            case R.id.Email_Inbox:
                intent = new Intent(this, ShouJianXiang.class);
                intent.putExtra("sb", "INBOX");
                break;
            case R.id.Email_Sent:
                intent = new Intent(this, ShouJianXiang.class);
                intent.putExtra("sb", "Sent");
                break;
            default:
                intent = new Intent(this, sendMail.class);
                break;
        }
        intent.putExtra("person", person);
        startActivityForResult(intent, 0);
    }

    private String Path_user() {
        return person == null ? "" : person.getName();
    }
}
