/*
 * Binds the login screen's views to the activity's fields and sends their clicks to its shared
 * onClick handler. inject looks up each view by id in the source and casts it into the matching
 * field. For the four clickable views it also attaches a debouncing listener that forwards to
 * onClick. reset nulls every field inject set. inject has to run before the activity reads any of
 * these fields.
 */
package login_ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler, so a missing view reports both.
    // Once inject returns, every field below holds a view.
    view = finder.findRequiredView(source, R.id.loginbutton, "field 'loginbutton' and method 'onClick'");
    target.loginbutton = finder.castView(view, R.id.loginbutton, "field 'loginbutton'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a bound view
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The username and password fields only get cast into fields. Only the views bound to onClick
    // in the activity receive a listener.
    view = finder.findRequiredView(source, R.id.username, "field 'etLoginUserName'");
    target.etLoginUserName = finder.castView(view, R.id.username, "field 'etLoginUserName'");
    view = finder.findRequiredView(source, R.id.password, "field 'etLoginPwd'");
    target.etLoginPwd = finder.castView(view, R.id.password, "field 'etLoginPwd'");
    view = finder.findRequiredView(source, R.id.User_Clear, "field 'User_Clear' and method 'onClick'");
    target.User_Clear = finder.castView(view, R.id.User_Clear, "field 'User_Clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.PWD_Clear, "field 'PWD_Clear' and method 'onClick'");
    target.PWD_Clear = finder.castView(view, R.id.PWD_Clear, "field 'PWD_Clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Pwd_Visable, "field 'Pwd_Visable' and method 'onClick'");
    target.Pwd_Visable = finder.castView(view, R.id.Pwd_Visable, "field 'Pwd_Visable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same six fields inject assigned. The listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.loginbutton = null;
    target.etLoginUserName = null;
    target.etLoginPwd = null;
    target.User_Clear = null;
    target.PWD_Clear = null;
    target.Pwd_Visable = null;
  }
}
