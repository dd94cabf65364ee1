/*
 * Binds the EmailManager screen's views to its fields and routes three of them to its onClick.
 * inject finds each id in source through the finder, casts the view to the field's type and stores
 * it on target. The back button, the HuaXiao button and YL_Btn also get a debouncing click
 * listener that forwards to target.onClick. reset undoes the binding by clearing every field that
 * inject set.
 */
package e_mail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class EmailManager$$ViewInjector<T extends EmailManager> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails for an id that is absent from source, and the quoted text names the
     * field and method in that error. So a layout missing any of these ids stops binding at the
     * first one.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView checks the found view against the field's type, so a layout view of another
        // class fails here rather than later inside EmailManager.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and the text fields get no listener; only views named in EmailManager's
        // @OnClick are wired to a click handler.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.Email_user_, "field 'Email_user_'");
        target.Email_user_ = (EditText) finder.castView(view, R.id.Email_user_, "field 'Email_user_'");
        view = (View) finder.findRequiredView(source, R.id.Email_FWQ, "field 'Email_FWQ'");
        target.Email_FWQ = (EditText) finder.castView(view, R.id.Email_FWQ, "field 'Email_FWQ'");
        view = (View) finder.findRequiredView(source, R.id.Email_User, "field 'Email_User'");
        target.Email_User = (EditText) finder.castView(view, R.id.Email_User, "field 'Email_User'");
        view = (View) finder.findRequiredView(source, R.id.Email_Pwd, "field 'Email_Pwd'");
        target.Email_Pwd = (EditText) finder.castView(view, R.id.Email_Pwd, "field 'Email_Pwd'");
        view = (View) finder.findRequiredView(source, R.id.Email_Port, "field 'Email_Port'");
        target.Email_Port = (EditText) finder.castView(view, R.id.Email_Port, "field 'Email_Port'");
        view = (View) finder.findRequiredView(source, R.id.Email_FWQ_send, "field 'Email_FWQ_send'");
        target.Email_FWQ_send = (EditText) finder.castView(view, R.id.Email_FWQ_send, "field 'Email_FWQ_send'");
        view = (View) finder.findRequiredView(source, R.id.Email_User_send, "field 'Email_User_send'");
        target.Email_User_send = (EditText) finder.castView(view, R.id.Email_User_send, "field 'Email_User_send'");
        view = (View) finder.findRequiredView(source, R.id.Email_Pwd_send, "field 'Email_Pwd_send'");
        target.Email_Pwd_send = (EditText) finder.castView(view, R.id.Email_Pwd_send, "field 'Email_Pwd_send'");
        view = (View) finder.findRequiredView(source, R.id.Email_Port_send, "field 'Email_Port_send'");
        target.Email_Port_send = (EditText) finder.castView(view, R.id.Email_Port_send, "field 'Email_Port_send'");
        // YL_Btn is a TextView but still clickable. Its listener calls the same shared onClick,
        // which tells the views apart by id.
        view = (View) finder.findRequiredView(source, R.id.YL_Btn, "field 'YL_Btn' and method 'onClick'");
        target.YL_Btn = (TextView) finder.castView(view, R.id.YL_Btn, "field 'YL_Btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each of the thirteen bound fields to null so the activity no longer holds the views
     * after unbinding. Any field added to inject must also be cleared here.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.Email_user_ = null;
        target.Email_FWQ = null;
        target.Email_User = null;
        target.Email_Pwd = null;
        target.Email_Port = null;
        target.Email_FWQ_send = null;
        target.Email_User_send = null;
        target.Email_Pwd_send = null;
        target.Email_Port_send = null;
        target.YL_Btn = null;
    }
}
