/*
 * Shows a screen with a back button, title and add button, whose fields ButterKnife fills in after
 * the layout is set.
 */
package welrivo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;

public class FenBaoXiangMuFuKuanShenQingLBXQAddBCXQ extends AppCompatActivity{
  @InjectView(R.id.iv_title_back)
  Button iv_title_back;
  @InjectView(R.id.tv_Maintitle)
  TextView tvMainTitle;
  @InjectView(R.id.btn_add_HuaXiao)
  Button btn_add_HuaXiao;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.fenbaoxiangmufukuanshenqinglbxqaddbcxq_layout);
    // inject must follow setContentView, because the lookups search the content view and would
    // fail before it exists.
    ButterKnife.inject(this);
  }
}
