/*
 * Binds the login screen's views to the activity's fields and routes taps on the login button,
 * both clear icons and the visibility icon to the activity's single onClick handler. inject looks
 * up each id in source through the finder, casts it to the field's declared type and stores it on
 * target. The description strings passed with each id name the field and method, so a missing view
 * produces a failure that says which binding broke. reset nulls every field inject set, so the
 * activity holds no view references after unbinding.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Generic over T so the same binder serves NewLoginActivity and any subclass; target is final
 * because the anonymous listeners below capture it.
 */
public class NewLoginActivity$$ViewInjector<T extends NewLoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginbutton, "field 'loginbutton' and method 'onClick'");
    target.loginbutton = finder.castView(view, R.id.loginbutton, "field 'loginbutton'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap on the login button reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.username, "field 'etLoginUserName'");
    target.etLoginUserName = finder.castView(view, R.id.username, "field 'etLoginUserName'");
    view = finder.findRequiredView(source, R.id.password, "field 'etLoginPwd'");
    target.etLoginPwd = finder.castView(view, R.id.password, "field 'etLoginPwd'");
    view = finder.findRequiredView(source, R.id.User_Clear, "field 'User_Clear' and method 'onClick'");
    target.User_Clear = finder.castView(view, R.id.User_Clear, "field 'User_Clear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.PWD_Clear, "field 'PWD_Clear' and method 'onClick'");
    target.PWD_Clear = finder.castView(view, R.id.PWD_Clear, "field 'PWD_Clear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Pwd_Visable, "field 'Pwd_Visable' and method 'onClick'");
    target.Pwd_Visable = finder.castView(view, R.id.Pwd_Visable, "field 'Pwd_Visable'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The background image, both checkboxes and the version label are bound as fields only; no
    // listener is attached to them here.
    view = finder.findRequiredView(source, R.id.login_bj, "field 'login_bj'");
    target.login_bj = finder.castView(view, R.id.login_bj, "field 'login_bj'");
    view = finder.findRequiredView(source, R.id.Login_RemberPwd, "field 'Login_RemberPwd'");
    target.Login_RemberPwd = finder.castView(view, R.id.Login_RemberPwd, "field 'Login_RemberPwd'");
    view = finder.findRequiredView(source, R.id.Login_ZDLogin, "field 'Login_ZDLogin'");
    target.Login_ZDLogin = finder.castView(view, R.id.Login_ZDLogin, "field 'Login_ZDLogin'");
    view = finder.findRequiredView(source, R.id.Login_versonName1, "field 'Login_versonName1'");
    target.Login_versonName1 = finder.castView(view, R.id.Login_versonName1, "field 'Login_versonName1'");
  }

  /**
   * Clears each of the ten fields that inject assigned; the click listeners stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.loginbutton = null;
    target.etLoginUserName = null;
    target.etLoginPwd = null;
    target.User_Clear = null;
    target.PWD_Clear = null;
    target.Pwd_Visable = null;
    target.login_bj = null;
    target.Login_RemberPwd = null;
    target.Login_ZDLogin = null;
    target.Login_versonName1 = null;
  }
}
