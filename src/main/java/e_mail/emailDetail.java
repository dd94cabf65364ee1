package e_mail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

/**
 * 邮件详情：主题、发件人、收件人、时间和正文；右上角回复 (Email_replyMail)。
 */
public class emailDetail extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emaildetail_layout);
        final emailBean info = (emailBean) getIntent().getSerializableExtra("info");
        final String mailStyle = getIntent().getStringExtra("sb");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("邮件详情");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.EmailXQ_Subject)).setText(info.getSubject());
        ((TextView) findViewById(R.id.EmailXQ_From)).setText("发件人:" + info.getFrom() + "<" + info.getAddress() + ">");
        ((TextView) findViewById(R.id.EmailXQ_To)).setText("收件人:" + info.getTo());
        ((TextView) findViewById(R.id.EmailXQ_Date)).setText("时间:" + info.getSentDate());
        ((TextView) findViewById(R.id.EmailXQ_Content)).setText(Html.fromHtml(info.getContetn() == null ? "" : info.getContetn()));
        TextView reply = (TextView) findViewById(R.id.btn_add_HuaXiao);
        reply.setText("回复");
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(emailDetail.this, Email_replyMail.class);
                intent.putExtra("sb", "回复");
                intent.putExtra("mailStyle", mailStyle);
                intent.putExtra("to", info.getAddress());
                intent.putExtra("info", info);
                intent.putExtra("html", info.getContetn());
                startActivity(intent);
            }
        });
    }
}
