/*
 * Binds the activity's layout views to its fields and its click handler. inject looks up each view
 * by resource id in the given source, casts it to the field's type and stores it on the target,
 * and it gives the five clickable views a listener that forwards to the target's onClick. reset
 * clears the same fields so the views are no longer held. inject must run after the layout is set,
 * because each lookup requires the view to exist.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class addGongZuoLiang$$ViewInjector<T extends addGongZuoLiang> implements ButterKnife.Injector<T>
{
    /**
     * Every lookup here is required, so a layout missing any of these ids fails at bind time
     * instead of leaving a null field. The description string names the field and, where present,
     * the method, so the failure points at the right member.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener filters rapid repeat taps before forwarding. All clickable views
        // route to the single onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            public void doClick(View view) {
                target.onClick(view);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.addGZJL_startTime, "field 'addGZJL_startTime' and method 'onClick'");
        target.addGZJL_startTime = (TextView) finder.castView(view, R.id.addGZJL_startTime, "field 'addGZJL_startTime'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.addGZJL_endTime, "field 'addGZJL_endTime' and method 'onClick'");
        target.addGZJL_endTime = (TextView) finder.castView(view, R.id.addGZJL_endTime, "field 'addGZJL_endTime'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });

        // The id and the field name differ here, so renaming either side means keeping this
        // mapping in step with the activity's annotation.
        view = (View) finder.findRequiredView(source, R.id.addGZJL_company, "field 'addGZJL_companyl'");
        target.addGZJL_companyl = (EditText) finder.castView(view, R.id.addGZJL_company, "field 'addGZJL_companyl'");

        view = (View) finder.findRequiredView(source, R.id.addGZJL_ZhiWu, "field 'addGZJL_ZhiWu'");
        target.addGZJL_ZhiWu = (EditText) finder.castView(view, R.id.addGZJL_ZhiWu, "field 'addGZJL_ZhiWu'");

        view = (View) finder.findRequiredView(source, R.id.addGZJL_XinZi, "field 'addGZJL_XinZi'");
        target.addGZJL_XinZi = (EditText) finder.castView(view, R.id.addGZJL_XinZi, "field 'addGZJL_XinZi'");

        view = (View) finder.findRequiredView(source, R.id.addGZJL_ZhengMingR, "field 'addGZJL_ZhengMingR'");
        target.addGZJL_ZhengMingR = (EditText) finder.castView(view, R.id.addGZJL_ZhengMingR, "field 'addGZJL_ZhengMingR'");

        view = (View) finder.findRequiredView(source, R.id.addGZJL_ZhengMingRTel, "field 'addGZJL_ZhengMingRTel'");
        target.addGZJL_ZhengMingRTel = (EditText) finder.castView(view, R.id.addGZJL_ZhengMingRTel, "field 'addGZJL_ZhengMingRTel'");

        view = (View) finder.findRequiredView(source, R.id.addGZJL_Reason, "field 'addGZJL_Reason'");
        target.addGZJL_Reason = (EditText) finder.castView(view, R.id.addGZJL_Reason, "field 'addGZJL_Reason'");

        view = (View) finder.findRequiredView(source, R.id.GZJL_XMJL_LL, "field 'GZJL_XMJL_LL'");
        target.GZJL_XMJL_LL = (LinearLayout) finder.castView(view, R.id.GZJL_XMJL_LL, "field 'GZJL_XMJL_LL'");

        // The project-entry list view is stored under _mListView, a name not derived from its id.
        view = (View) finder.findRequiredView(source, R.id.GZJL_XMJLListView, "field '_mListView'");
        target._mListView = (ListView) finder.castView(view, R.id.GZJL_XMJLListView, "field '_mListView'");

        // The add button for project entries is the last view wired to onClick.
        view = (View) finder.findRequiredView(source, R.id.GZJL_AddBtn, "field 'GZJL_AddBtn' and method 'onClick'");
        target.GZJL_AddBtn = (Button) finder.castView(view, R.id.GZJL_AddBtn, "field 'GZJL_AddBtn'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.GZJL_XMXLTV, "field 'GZJL_XMXLTV'");
        target.GZJL_XMXLTV = (TextView) finder.castView(view, R.id.GZJL_XMXLTV, "field 'GZJL_XMXLTV'");
    }

    /**
     * Sets every field bound in inject back to null. The click listeners already set on the views
     * stay in place, and the target must not use these fields again until inject runs anew.
     */
    public void reset(T target)
    {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.addGZJL_startTime = null;
        target.addGZJL_endTime = null;
        target.addGZJL_companyl = null;
        target.addGZJL_ZhiWu = null;
        target.addGZJL_XinZi = null;
        target.addGZJL_ZhengMingR = null;
        target.addGZJL_ZhengMingRTel = null;
        target.addGZJL_Reason = null;
        target.GZJL_XMJL_LL = null;
        target._mListView = null;
        target.GZJL_AddBtn = null;
        target.GZJL_XMXLTV = null;
    }
}
