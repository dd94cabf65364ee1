/*
 * Binds the views of the stock-in detail screen to fields of its activity and routes five of those
 * views' clicks to the activity's onClick. inject looks up each required view by resource id in
 * the source, casts it to the field's type and stores it on the target. reset sets the same fields
 * back to null. ButterKnife.inject(this) in the activity's onCreate reaches this class after
 * setContentView, so every bound field is filled before init reads any of them.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

public class JiSuanJiRuKuDanDetails$$ViewInjector<T extends JiSuanJiRuKuDanDetails> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when the id is not in the source's hierarchy, and castView throws
     * when the view is not the field's type; the description strings only feed those error
     * messages.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener below attaches to the
        // view found just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops a repeat click that arrives while an earlier click is
        // still being handled, then forwards to onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id and the field name differ here, so a rename on either side must also change this
        // pair.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RKRQ, "field 'GDZCCG_RKRQ'");
        target.GDZCCG_RKRQ = (TextView) finder.castView(view, R.id.GDZCCG_RKRQ, "field 'GDZCCG_RKRQ'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RuKuDanHao, "field 'GDZCCG_RuKuDanHao'");
        target.GDZCCG_RuKuDanHao = (TextView) finder.castView(view, R.id.GDZCCG_RuKuDanHao, "field 'GDZCCG_RuKuDanHao'");
        view = (View) finder.findRequiredView(source, R.id.GDZC_ZhiDan, "field 'GDZC_ZhiDan'");
        // This list view is the field the activity fills with the signature adapter.
        target.GDZC_ZhiDan = (ExpandListView) finder.castView(view, R.id.GDZC_ZhiDan, "field 'GDZC_ZhiDan'");
        view = (View) finder.findRequiredView(source, R.id.GDZC_XZWY, "field 'GDZC_XZWY'");
        target.GDZC_XZWY = (ImageView) finder.castView(view, R.id.GDZC_XZWY, "field 'GDZC_XZWY'");
        view = (View) finder.findRequiredView(source, R.id.GDZC_BeiZHu, "field 'GDZC_BeiZHu'");
        target.GDZC_BeiZHu = (TextView) finder.castView(view, R.id.GDZC_BeiZHu, "field 'GDZC_BeiZHu'");
        // This field is the item list, whose rows open the item detail screens.
        view = (View) finder.findRequiredView(source, R.id.mListView_RK, "field 'mListView'");
        target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_RK, "field 'mListView'");
        // The container holding the approval buttons is bound under a field name that does not
        // match its id.
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RKsp, "field 'CGJH_sp'");
        target.CGJH_sp = (LinearLayout) finder.castView(view, R.id.GDZCCG_RKsp, "field 'CGJH_sp'");
        // The confirm-stock-in button is stored under a shorter field name than its id.
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RKspass, "field 'GDZCCG_pass' and method 'onClick'");
        target.GDZCCG_pass = (Button) finder.castView(view, R.id.GDZCCG_RKspass, "field 'GDZCCG_pass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.GDZC_CaiGouDan, "field 'GDZC_CaiGouDan' and method 'onClick'");
        target.GDZC_CaiGouDan = (TextView) finder.castView(view, R.id.GDZC_CaiGouDan, "field 'GDZC_CaiGouDan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The approve and reject buttons below both forward to the same onClick as the other
        // clickable views.
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RKspass1, "field 'GDZCCG_RKspass1' and method 'onClick'");
        target.GDZCCG_RKspass1 = (Button) finder.castView(view, R.id.GDZCCG_RKspass1, "field 'GDZCCG_RKspass1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_RKsobject1, "field 'GDZCCG_RKsobject1' and method 'onClick'");
        target.GDZCCG_RKsobject1 = (Button) finder.castView(view, R.id.GDZCCG_RKsobject1, "field 'GDZCCG_RKsobject1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This text view shows the record's review state; no listener is attached.
        view = (View) finder.findRequiredView(source, R.id.GDZCCG_SHState, "field 'GDZCCG_SHState'");
        target.GDZCCG_SHState = (TextView) finder.castView(view, R.id.GDZCCG_SHState, "field 'GDZCCG_SHState'");
    }

    /**
     * reset clears the same fifteen fields that inject sets, but it leaves the click listeners on
     * the views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GDZCCG_RKRQ = null;
        target.GDZCCG_RuKuDanHao = null;
        target.GDZC_ZhiDan = null;
        target.GDZC_XZWY = null;
        target.GDZC_BeiZHu = null;
        target.mListView = null;
        target.CGJH_sp = null;
        target.GDZCCG_pass = null;
        target.GDZC_CaiGouDan = null;
        target.GDZCCG_RKspass1 = null;
        target.GDZCCG_RKsobject1 = null;
        target.GDZCCG_SHState = null;
    }
}
