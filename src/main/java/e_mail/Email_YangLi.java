/*
 * Shows a static sample layout titled 样例 with the HuaXiao button hidden. The only action is the
 * back button, which closes the screen.
 */
package e_mail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

public class Email_YangLi extends AppCompatActivity {
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yangli_layout);
		ButterKnife.inject(this);
		tvMainTitle.setText("样例");
		// INVISIBLE rather than GONE keeps the button's space, so the title bar layout does not
		// shift.
		btn_add_HuaXiao.setVisibility(View.INVISIBLE);
	}
	/**
	 * Only the back button is bound to this handler, so no bound view reaches the default branch.
	 */
	@OnClick({R.id.iv_title_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back://返回
				finish();
				break;
			default:
				break;
		}
	}
}
