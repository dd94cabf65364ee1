/*
 * Connects MailFileLB's four annotated view fields to the views with matching ids in the source,
 * and sends clicks on the back button to the activity's onClick. inject looks up each view, casts
 * it to the field's type and stores it on the target. reset sets the same four fields back to
 * null.
 */
package e_mail;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class MailFileLB$$ViewInjector<T extends MailFileLB> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The description string appears only in the error the finder raises when no view has this
        // id, so a missing view fails here instead of leaving a null field.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view2, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores further taps until its posted re-enable has run on the
        // main thread, so a quick double tap calls onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view2, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view2 = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view2, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view2 = (View) finder.findRequiredView(source, R.id.email_file, "field 'email_file'");
        target.email_file = (ListView) finder.castView(view2, R.id.email_file, "field 'email_file'");
    }

    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.email_file = null;
    }
}
