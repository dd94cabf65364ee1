/*
 * Binds the approval screen's views to its fields and sends clicks from three of them to the
 * single target.onClick. Those three are the back button, the confirm button and TSRY_RL, and
 * onClick tells them apart by view id. reset clears the same eight fields so the target stops
 * pointing at views after unbinding.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanChuKuDetails_torn$$ViewInjector<T extends melleza.GuDingZiChanChuKuDetails_torn>
 implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // Unlike on the read-only detail screen, btn_add_HuaXiao carries a listener here, because
        // a tap on it starts the confirmation.
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as an EditText because the target reads the typed reason from it. A view of
        // another type at this id fails in castView.
        view = (View) finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        // TSRY_RL is a RelativeLayout. Setting a listener on it makes it clickable, and its taps
        // arrive at the same onClick as the buttons.
        view = (View) finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
        target.TSRY_RL = finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TSRY_title, "field 'TSRY_title'");
        target.TSRY_title = finder.castView(view, R.id.TSRY_title, "field 'TSRY_title'");
        view = (View) finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content'");
        target.TSRY_content = finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
        view = (View) finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
        target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
    }

    /**
     * Every field that inject assigned is nulled here, including the three click sources. Their
     * listeners stay on the views themselves.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent = null;
        target.TSRY_RL = null;
        target.TSRY_title = null;
        target.TSRY_content = null;
        target.JKD_top = null;
    }
}
