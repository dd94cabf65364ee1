/*
 * Binds the views of HuiKuanXinXiLuRuLieBiaoDetails for ButterKnife. inject looks up each required
 * view by resource ID and casts it into the matching field of the target. It also gives the five
 * clickable views listeners that all forward to the target's single onClick. reset nulls the same
 * fifteen fields so the activity drops its view references. inject must run after the target's
 * layout is set, because a missing view fails the lookup.
 */
package velverio;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

/**
 * T is bound to the activity type, so the generated code can write the activity's package-private
 * view fields directly.
 */
public class HuiKuanXinXiLuRuLieBiaoDetails$$ViewInjector<T extends velverio.HuiKuanXinXiLuRuLieBiaoDetails> implements ButterKnife.Injector<T> {
    public HuiKuanXinXiLuRuLieBiaoDetails$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the ID is not in the source hierarchy, and the description
        // string names the field and method in that error. castView does the cast with the same
        // description, so a view of the wrong class reports which field it was meant for.
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
        // target's onClick then switches on the view ID, so one method serves every clickable
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView)finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button)finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.HK_DanWei, "field 'HK_DanWei'");
        target.HK_DanWei = (EditText)finder.castView(view, R.id.HK_DanWei, "field 'HK_DanWei'");
        view = (View)finder.findRequiredView(source, R.id.HKMoney, "field 'HKMoney'");
        target.HKMoney = (EditText)finder.castView(view, R.id.HKMoney, "field 'HKMoney'");
        view = (View)finder.findRequiredView(source, R.id.HKTime_RL, "field 'HKTime_RL' and method 'onClick'");
        target.HKTime_RL = (RelativeLayout)finder.castView(view, R.id.HKTime_RL, "field 'HKTime_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.HKTime, "field 'HKTime'");
        target.HKTime = (TextView)finder.castView(view, R.id.HKTime, "field 'HKTime'");
        view = (View)finder.findRequiredView(source, R.id.HK_fjlb, "field 'fjlb'");
        target.fjlb = (TextView)finder.castView(view, R.id.HK_fjlb, "field 'fjlb'");
        // The MyGridView and the RecyclerView come from IDs that differ only in case (HK_GridView
        // and HK_gridview). The first shows attachments loaded from the server, and the second
        // shows newly picked files.
        view = (View)finder.findRequiredView(source, R.id.HK_GridView, "field '_GridView'");
        target._GridView = (MyGridView)finder.castView(view, R.id.HK_GridView, "field '_GridView'");
        view = (View)finder.findRequiredView(source, R.id.HK_SCBtn, "field 'HK_SCBtn' and method 'onClick'");
        target.HK_SCBtn = (Button)finder.castView(view, R.id.HK_SCBtn, "field 'HK_SCBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.HK_gridview, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)finder.castView(view, R.id.HK_gridview, "field 'recyclerView'");
        view = (View)finder.findRequiredView(source, R.id.HK_tjfj, "field 'tjfj'");
        target.tjfj = (TextView)finder.castView(view, R.id.HK_tjfj, "field 'tjfj'");
        view = (View)finder.findRequiredView(source, R.id.HKLRRLCaiWuZhang, "field 'HKLRRLCaiWuZhang'");
        target.HKLRRLCaiWuZhang = (TextView)finder.castView(view, R.id.HKLRRLCaiWuZhang, "field 'HKLRRLCaiWuZhang'");
        view = (View)finder.findRequiredView(source, R.id.HKLRRLCaiWuZhang_IV, "field 'HKLRRLCaiWuZhang_IV'");
        target.HKLRRLCaiWuZhang_IV = (ImageView)finder.castView(view, R.id.HKLRRLCaiWuZhang_IV, "field 'HKLRRLCaiWuZhang_IV'");
        view = (View)finder.findRequiredView(source, R.id.HKLRRLCaiWuZhang_RL, "field 'HKLRRLCaiWuZhang_RL' and method 'onClick'");
        target.HKLRRLCaiWuZhang_RL = (RelativeLayout)finder.castView(view, R.id.HKLRRLCaiWuZhang_RL, "field 'HKLRRLCaiWuZhang_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.HK_DanWei = null;
        target.HKMoney = null;
        target.HKTime_RL = null;
        target.HKTime = null;
        target.fjlb = null;
        target._GridView = null;
        target.HK_SCBtn = null;
        target.recyclerView = null;
        target.tjfj = null;
        target.HKLRRLCaiWuZhang = null;
        target.HKLRRLCaiWuZhang_IV = null;
        target.HKLRRLCaiWuZhang_RL = null;
    }
}
