/*
 * Binds the widgets of the JiBenXinXi screen to that class's fields through the ButterKnife
 * Injector contract, and releases them again. inject asks the Finder to locate each id in source,
 * casts each found view to the type of its field and stores it on target. For the views whose
 * description string says and method 'onClick', it also attaches a DebouncingOnClickListener that
 * forwards the tapped view to target.onClick. reset writes null into the same fields in the same
 * order, so target stops holding those views. inject must run only once every id below exists in
 * source.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by JiBenXinXi, so the compiler checks that each field written below exists on that
 * class. If a field's declared type does not match the widget in the layout, the failure comes
 * from castView at runtime, not at compile time, with the description string in its message.
 */
public class JiBenXinXi$$ViewInjector<T extends JiBenXinXi> implements ButterKnife.Injector<T>{

    /**
     * Runs the lookups one id at a time, top to bottom. The first id absent from source makes
     * findRequiredView throw, which leaves the fields before it assigned and all later ones
     * untouched. finder decides how ids are resolved in source, for example inside an Activity's
     * window or a View's subtree. target is declared final because every anonymous listener below
     * captures it.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each setOnClickListener call acts on whatever view
        // holds at that moment, so a listener block must stay after the findRequiredView call for
        // its own id and before the next lookup.
        View view;
        // The third argument only feeds the exception message when the id is missing or the cast
        // fails; it changes nothing when the lookup succeeds. The words and method 'onClick' in it
        // mark the views that also get a click listener just below.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener runs doClick only while its enabled flag is set, clears the
        // flag, and sets it again from a Runnable posted to the view. The flag is shared by all
        // instances, so a second tap on any bound view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every listener funnels into the same target.onClick and passes the clicked view
                // as p0, so onClick can tell controls apart only by that view. A new clickable
                // control needs both a listener here and handling in onClick.
                target.onClick(p0);
            }
        });
        // No listener is attached here, so taps on the title never reach onClick; the same holds
        // for every lookup whose description lacks and method 'onClick'.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // Bound and wired like the back icon above: both are routed to the one onClick, with the
        // view passed in as the only way to know which was pressed.
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A plain field binding with no listener. Because findRequiredView is used rather than an
        // optional lookup, a layout without this id makes inject throw here.
        view= (View) finder.findRequiredView(source,R.id.JBXX_Name,"field 'JBXX_Name'");
        target.JBXX_Name= finder.castView(view,R.id.JBXX_Name,"field 'JBXX_Name'");

        // From here on, many rows come in pairs. A clickable control is bound with a listener, and
        // a second view, such as JBXX_MinZuXiaLa or JBXX_sexPOP, is bound without one, so nothing
        // in this injector reacts when the second view is tapped.
        view = (View) finder.findRequiredView(source, R.id.JBXX_sex, "field 'JBXX_sex' and method 'onClick'");
        target.JBXX_sex = finder.castView(view, R.id.JBXX_sex, "field 'JBXX_sex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.JBXX_data, "field 'JBXX_data' and method 'onClick'");
        target.JBXX_data = finder.castView(view, R.id.JBXX_data, "field 'JBXX_data'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_ShenGao,"field 'JBXX_ShenGao'");
        target.JBXX_ShenGao= finder.castView(view,R.id.JBXX_ShenGao,"field 'JBXX_ShenGao'");

        // JBXX_MinZu gets the click listener, while JBXX_MinZuXiaLa, bound right after it, gets
        // only a field reference. Removing either id from the layout makes inject throw, since
        // neither lookup is optional.
        view = (View) finder.findRequiredView(source, R.id.JBXX_MinZu, "field 'JBXX_MinZu' and method 'onClick'");
        target.JBXX_MinZu = finder.castView(view, R.id.JBXX_MinZu, "field 'JBXX_MinZu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_MinZuXiaLa,"field 'JBXX_MinZuXiaLa'");
        target.JBXX_MinZuXiaLa= finder.castView(view,R.id.JBXX_MinZuXiaLa,"field 'JBXX_MinZuXiaLa'");

        view = (View) finder.findRequiredView(source, R.id.JBXX_JiGuan, "field 'JBXX_JiGuan' and method 'onClick'");
        target.JBXX_JiGuan = finder.castView(view, R.id.JBXX_JiGuan, "field 'JBXX_JiGuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.JBXX_XueXing, "field 'JBXX_XueXing' and method 'onClick'");
        target.JBXX_XueXing = finder.castView(view, R.id.JBXX_XueXing, "field 'JBXX_XueXing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_XueXingXiaLa,"field 'JBXX_XueXingXiaLa'");
        target.JBXX_XueXingXiaLa= finder.castView(view,R.id.JBXX_XueXingXiaLa,"field 'JBXX_XueXingXiaLa'");

        view = (View) finder.findRequiredView(source, R.id.JBXX_SanQi, "field 'JBXX_SanQi' and method 'onClick'");
        target.JBXX_SanQi = finder.castView(view, R.id.JBXX_SanQi, "field 'JBXX_SanQi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The same pattern as MinZu, XueXing and HunYin: the control forwards clicks, and its
        // XiaLa partner below is only stored on target.
        view = (View) finder.findRequiredView(source, R.id.JBXX_ZhengZhiMianMao, "field 'JBXX_ZhengZhiMianMao' and method 'onClick'");
        target.JBXX_ZhengZhiMianMao = finder.castView(view, R.id.JBXX_ZhengZhiMianMao, "field 'JBXX_ZhengZhiMianMao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view= (View) finder.findRequiredView(source,R.id.JBXX_ZhengZhiMianMaoXiaLa,"field 'JBXX_ZhengZhiMianMaoXiaLa'");
        target.JBXX_ZhengZhiMianMaoXiaLa= finder.castView(view,R.id.JBXX_ZhengZhiMianMaoXiaLa,"field 'JBXX_ZhengZhiMianMaoXiaLa'");

        view = (View) finder.findRequiredView(source, R.id.JBXX_HunYin, "field 'JBXX_HunYin' and method 'onClick'");
        target.JBXX_HunYin = finder.castView(view, R.id.JBXX_HunYin, "field 'JBXX_HunYin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_HunYinXiaLa,"field 'JBXX_HunYinXiaLa'");
        target.JBXX_HunYinXiaLa= finder.castView(view,R.id.JBXX_HunYinXiaLa,"field 'JBXX_HunYinXiaLa'");

        // JBXX_ChuShengDi and JBXX_JiBing sit back to back with their own listeners; each block
        // reassigns view first, so each listener lands on the right widget.
        view = (View) finder.findRequiredView(source, R.id.JBXX_ChuShengDi, "field 'JBXX_ChuShengDi' and method 'onClick'");
        target.JBXX_ChuShengDi = finder.castView(view, R.id.JBXX_ChuShengDi, "field 'JBXX_ChuShengDi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.JBXX_JiBing, "field 'JBXX_JiBing' and method 'onClick'");
        target.JBXX_JiBing = finder.castView(view, R.id.JBXX_JiBing, "field 'JBXX_JiBing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.JBXX_ZhaoPinQuDao, "field 'JBXX_ZhaoPinQuDao' and method 'onClick'");
        target.JBXX_ZhaoPinQuDao = finder.castView(view, R.id.JBXX_ZhaoPinQuDao, "field 'JBXX_ZhaoPinQuDao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view= (View) finder.findRequiredView(source,R.id.JBXX_ZhiChengQingKuang,"field 'JBXX_ZhiChengQingKuang'");
        target.JBXX_ZhiChengQingKuang= finder.castView(view,R.id.JBXX_ZhiChengQingKuang,"field 'JBXX_ZhiChengQingKuang'");

        // The id and the field are separate names. Renaming one in the layout or in JiBenXinXi
        // means changing the R.id reference and the matching target assignment here, and also the
        // line in reset.
        view = (View) finder.findRequiredView(source, R.id.ZCQK_Rl, "field 'ZCQK_Rl' and method 'onClick'");
        target.ZCQK_Rl = finder.castView(view, R.id.ZCQK_Rl, "field 'ZCQK_Rl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Two lookups in a row with no listener between them. Moving a listener block into this
        // spot would attach it to whichever of these two views was looked up last.
        view= (View) finder.findRequiredView(source,R.id.JBXX_ZCQKPop,"field 'JBXX_ZCQKPop'");
        target.JBXX_ZCQKPop= finder.castView(view,R.id.JBXX_ZCQKPop,"field 'JBXX_ZCQKPop'");
        view= (View) finder.findRequiredView(source,R.id.JBXX_ZhengShu,"field 'JBXX_ZhengShu'");
        target.JBXX_ZhengShu= finder.castView(view,R.id.JBXX_ZhengShu,"field 'JBXX_ZhengShu'");

        // JBXX_ZY_RL takes the click, and JBXX_ZYPop is bound separately below; the same split
        // repeats for JBXX_XL_Rl and JBXX_XLPop.
        view = (View) finder.findRequiredView(source, R.id.JBXX_ZY_RL, "field 'JBXX_ZY_RL' and method 'onClick'");
        target.JBXX_ZY_RL = finder.castView(view, R.id.JBXX_ZY_RL, "field 'JBXX_ZY_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_ZYPop,"field 'JBXX_ZYPop'");
        target.JBXX_ZYPop= finder.castView(view,R.id.JBXX_ZYPop,"field 'JBXX_ZYPop'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_QiTaZhengShu,"field 'JBXX_QiTaZhengShu'");
        target.JBXX_QiTaZhengShu= finder.castView(view,R.id.JBXX_QiTaZhengShu,"field 'JBXX_QiTaZhengShu'");
        view = (View) finder.findRequiredView(source, R.id.JBXX_XL_Rl, "field 'JBXX_XL_Rl' and method 'onClick'");
        target.JBXX_XL_Rl = finder.castView(view, R.id.JBXX_XL_Rl, "field 'JBXX_XL_Rl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_XLPop,"field 'JBXX_XLPop'");
        target.JBXX_XLPop= finder.castView(view,R.id.JBXX_XLPop,"field 'JBXX_XLPop'");

        // The listener belongs to JBXX_HuKouAdress only because it is set before the next
        // findRequiredView call reassigns view to JBXX_ShenFenZheng.
        view = (View) finder.findRequiredView(source, R.id.JBXX_HuKouAdress, "field 'JBXX_HuKouAdress' and method 'onClick'");
        target.JBXX_HuKouAdress = finder.castView(view, R.id.JBXX_HuKouAdress, "field 'JBXX_HuKouAdress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_ShenFenZheng,"field 'JBXX_ShenFenZheng'");
        target.JBXX_ShenFenZheng= finder.castView(view,R.id.JBXX_ShenFenZheng,"field 'JBXX_ShenFenZheng'");
        view = (View) finder.findRequiredView(source, R.id.JBXX_ShengYu, "field 'JBXX_ShengYu' and method 'onClick'");
        target.JBXX_ShengYu = finder.castView(view, R.id.JBXX_ShengYu, "field 'JBXX_ShengYu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Unlike its neighbours, the listener for JBXX_newAdress is set after a blank line. It
        // still targets JBXX_newAdress because view is not reassigned in between.
        view= (View) finder.findRequiredView(source,R.id.JBXX_newAdress,"field 'JBXX_newAdress' and method 'onClick'");
        target.JBXX_newAdress= finder.castView(view,R.id.JBXX_newAdress,"field 'JBXX_newAdress'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Contact fields from here to JBXX_LianXiRenTel are plain bindings: none gets a listener,
        // and each one missing from the layout stops inject with an exception.
        view= (View) finder.findRequiredView(source,R.id.JBXX_familyTel,"field 'JBXX_familyTel'");
        target.JBXX_familyTel= finder.castView(view,R.id.JBXX_familyTel,"field 'JBXX_familyTel'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_Tel,"field 'JBXX_Tel'");
        target.JBXX_Tel= finder.castView(view,R.id.JBXX_Tel,"field 'JBXX_Tel'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_Email,"field 'JBXX_Email'");
        target.JBXX_Email= finder.castView(view,R.id.JBXX_Email,"field 'JBXX_Email'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_LianXiRen,"field 'JBXX_LianXiRen'");
        target.JBXX_LianXiRen= finder.castView(view,R.id.JBXX_LianXiRen,"field 'JBXX_LianXiRen'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_LianXiRenTel,"field 'JBXX_LianXiRenTel'");
        target.JBXX_LianXiRenTel= finder.castView(view,R.id.JBXX_LianXiRenTel,"field 'JBXX_LianXiRenTel'");

        // These views are bound with no listener even though their base controls above forward
        // clicks to onClick.
        view= (View) finder.findRequiredView(source,R.id.JBXX_sexPOP,"field 'JBXX_sexPOP'");
        target.JBXX_sexPOP= finder.castView(view,R.id.JBXX_sexPOP,"field 'JBXX_sexPOP'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_SanQiPop,"field 'JBXX_SanQiPop'");
        target.JBXX_SanQiPop= finder.castView(view,R.id.JBXX_SanQiPop,"field 'JBXX_SanQiPop'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_JiBingPop,"field 'JBXX_JiBingPop'");
        target.JBXX_JiBingPop= finder.castView(view,R.id.JBXX_JiBingPop,"field 'JBXX_JiBingPop'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_ZhaoPinQuDaoPop,"field 'JBXX_ZhaoPinQuDaoPop'");
        target.JBXX_ZhaoPinQuDaoPop= finder.castView(view,R.id.JBXX_ZhaoPinQuDaoPop,"field 'JBXX_ZhaoPinQuDaoPop'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_ShengYuPop,"field 'JBXX_ShengYuPop'");
        target.JBXX_ShengYuPop= finder.castView(view,R.id.JBXX_ShengYuPop,"field 'JBXX_ShengYuPop'");

        // Bound and wired like the other clickable rows; the listener is created with target
        // captured, so it keeps calling onClick on the same JiBenXinXi instance for as long as the
        // view holds it.
        view= (View) finder.findRequiredView(source,R.id.JBXX_TiaoBiaoRiQi,"field 'JBXX_TiaoBiaoRiQi' and method 'onClick'");
        target.JBXX_TiaoBiaoRiQi= finder.castView(view,R.id.JBXX_TiaoBiaoRiQi,"field 'JBXX_TiaoBiaoRiQi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.JBXX_JSRL,"field 'JBXX_JSRL'");
        target.JBXX_JSRL=finder.castView(view,R.id.JBXX_JSRL,"field 'JBXX_JSRL'");
        view= (View) finder.findRequiredView(source,R.id.JBXX_JSR,"field 'JBXX_JSR'");
        target.JBXX_JSR= finder.castView(view,R.id.JBXX_JSR,"field 'JBXX_JSR'");

        view= (View) finder.findRequiredView(source,R.id.JBXX_JSRTel,"field 'JBXX_JSRTel'");
        target.JBXX_JSRTel= finder.castView(view,R.id.JBXX_JSRTel,"field 'JBXX_JSRTel'");

        // JBXX_Remove forwards to the same onClick as every other control, so that method handles
        // this tap just as it does the form rows.
        view = (View) finder.findRequiredView(source, R.id.JBXX_Remove, "field 'JBXX_Remove' and method 'onClick'");
        target.JBXX_Remove = finder.castView(view, R.id.JBXX_Remove, "field 'JBXX_Remove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The description strings must spell the field name exactly as it appears in JiBenXinXi
        // for an error message to point at the right field.
        view= (View) finder.findRequiredView(source, R.id.NeiXian_Tel, "field 'NeiXian_Tel'");
        target.NeiXian_Tel = finder.castView(view, R.id.NeiXian_Tel, "field 'NeiXian_Tel'");

        view= (View) finder.findRequiredView(source, R.id.JBXX_yhkh, "field 'JBXX_yhkh'");
        target.JBXX_yhkh = finder.castView(view, R.id.JBXX_yhkh, "field 'JBXX_yhkh'");
        view= (View) finder.findRequiredView(source, R.id.JBXX_khh, "field 'JBXX_khh'");
        target.JBXX_khh = finder.castView(view, R.id.JBXX_khh, "field 'JBXX_khh'");
        view= (View) finder.findRequiredView(source, R.id.JBXX_SCJN, "field 'JBXX_SCJN'");
        target.JBXX_SCJN = finder.castView(view, R.id.JBXX_SCJN, "field 'JBXX_SCJN'");
        view= (View) finder.findRequiredView(source, R.id.JBXX_grah, "field 'JBXX_grah'");
        target.JBXX_grah = finder.castView(view, R.id.JBXX_grah, "field 'JBXX_grah'");
        // JBXX_ChuChai_RL takes the click, while JBXX_ChuChai and JBXX_ChuChaiPop, bound after it,
        // are only stored on target.
        view = (View) finder.findRequiredView(source, R.id.JBXX_ChuChai_RL, "field 'JBXX_ChuChai_RL' and method 'onClick'");
        target.JBXX_ChuChai_RL = finder.castView(view, R.id.JBXX_ChuChai_RL, "field 'JBXX_ChuChai_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
               target.onClick(p0);
            }

            ;
        });
        view= (View) finder.findRequiredView(source, R.id.JBXX_ChuChai, "field 'JBXX_ChuChai'");
        target.JBXX_ChuChai= finder.castView(view,R.id.JBXX_ChuChai,"field 'JBXX_ChuChai'");;
        view= (View) finder.findRequiredView(source, R.id.JBXX_ChuChaiPop, "field 'JBXX_ChuChaiPop'");
        target.JBXX_ChuChaiPop= finder.castView(view,R.id.JBXX_ChuChaiPop,"field 'JBXX_ChuChaiPop'");

        view= (View) finder.findRequiredView(source, R.id.JBXX_BYSchool, "field 'JBXX_BYSchool'");
        target.JBXX_BYSchool = finder.castView(view, R.id.JBXX_BYSchool, "field 'JBXX_BYSchool'");
        view= (View) finder.findRequiredView(source, R.id.JBXX_BYZhuanYe, "field 'JBXX_BYZhuanYe'");
        target.JBXX_BYZhuanYe = finder.castView(view, R.id.JBXX_BYZhuanYe, "field 'JBXX_BYZhuanYe'");
        // JBXX_BiYeRiQi is bound and wired in one block after the two plain bindings for school
        // and major.
        view = (View) finder.findRequiredView(source, R.id.JBXX_BiYeRiQi, "field 'JBXX_BiYeRiQi' and method 'onClick'");
        target.JBXX_BiYeRiQi= finder.castView(view,R.id.JBXX_BiYeRiQi,"field 'JBXX_BiYeRiQi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
               target.onClick(p0);
            }

            ;
        });
        view = (View) finder.findRequiredView(source, R.id.JBXX_FZJL_RL, "field 'JBXX_FZJL_RL' and method 'onClick'");
        target.JBXX_FZJL_RL = finder.castView(view, R.id.JBXX_FZJL_RL, "field 'JBXX_FZJL_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }

            ;
        });
        view= (View) finder.findRequiredView(source, R.id.JBXX_FZJL, "field 'JBXX_FZJL'");
        target.JBXX_FZJL= finder.castView(view,R.id.JBXX_FZJL,"field 'JBXX_FZJL'");;
        // Field names are case-sensitive. jbxx_FZJL_iv and jbxx_CBSJ_iv begin in lower case,
        // unlike JBXX_FZJL and JBXX_CBSJ, and both inject and reset have to use those exact
        // spellings.
        view= (View) finder.findRequiredView(source, R.id.jbxx_FZJL_iv, "field 'jbxx_FZJL_iv'");
        target.jbxx_FZJL_iv= finder.castView(view,R.id.jbxx_FZJL_iv,"field 'jbxx_FZJL_iv'");
        view = (View) finder.findRequiredView(source, R.id.JBXX_CBSJ_RL, "field 'JBXX_CBSJ_RL' and method 'onClick'");
        target.JBXX_CBSJ_RL= finder.castView(view,R.id.JBXX_CBSJ_RL,"field 'JBXX_CBSJ_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        view= (View) finder.findRequiredView(source, R.id.JBXX_CBSJ, "field 'JBXX_CBSJ'");
        target.JBXX_CBSJ= finder.castView(view,R.id.JBXX_CBSJ,"field 'JBXX_CBSJ'");;
        view= (View) finder.findRequiredView(source, R.id.jbxx_CBSJ_iv, "field 'jbxx_CBSJ_iv'");
        target.jbxx_CBSJ_iv= finder.castView(view,R.id.jbxx_CBSJ_iv,"field 'jbxx_CBSJ_iv'");

        // personPhoto forwards clicks like the rows above, while touxiangtext, bound next, gets no
        // listener.
        view= (View) finder.findRequiredView(source, R.id.personPhoto, "field 'personPhoto' and method 'onClick'");
        target.personPhoto= finder.castView(view,R.id.personPhoto,"field 'personPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup. A binding added here needs a matching null assignment in reset, or
        // target keeps a reference to that view after reset.
        view= (View) finder.findRequiredView(source, R.id.touxiangtext, "field 'touxiangtext'");
        target.touxiangtext= finder.castView(view,R.id.touxiangtext,"field 'touxiangtext'");

    }

    /**
     * Writes null into each field that inject assigns, in the same order, so target drops its
     * references to the views. The listeners set in inject are not removed here, and no view is
     * looked up, so reset does not need finder or source.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle=null;
        target.btn_add_HuaXiao=null;
        target.JBXX_Name=null;
        target.JBXX_sex=null;
        target.JBXX_data=null;
        target.JBXX_ShenGao=null;
        target.JBXX_MinZu=null;
        target.JBXX_MinZuXiaLa = null;
        target.JBXX_JiGuan=null;
        target.JBXX_XueXing=null;
        target.JBXX_XueXingXiaLa = null;
        target.JBXX_SanQi=null;
        target.JBXX_ZhengZhiMianMao=null;
        target.JBXX_ZhengZhiMianMaoXiaLa = null;
        target.JBXX_HunYin=null;
        target.JBXX_HunYinXiaLa = null;
        target.JBXX_ChuShengDi=null;
        target.JBXX_JiBing=null;
        target.JBXX_ZhaoPinQuDao=null;
        target.JBXX_ZhiChengQingKuang=null;
        target.ZCQK_Rl = null;
        target.JBXX_ZCQKPop=null;
        target.JBXX_ZhengShu=null;
        target.JBXX_ZY_RL = null;
        target.JBXX_ZYPop=null;
        target.JBXX_QiTaZhengShu=null;
        target.JBXX_XL_Rl = null;
        target.JBXX_XLPop=null;
        target.JBXX_HuKouAdress=null;
        target.JBXX_ShenFenZheng=null;
        target.JBXX_ShengYu=null;
        target.JBXX_newAdress=null;
        target.JBXX_familyTel=null;
        target.JBXX_Tel=null;
        target.JBXX_Email=null;
        target.JBXX_LianXiRen=null;
        target.JBXX_LianXiRenTel=null;
        target.JBXX_sexPOP=null;
        target.JBXX_SanQiPop=null;
        target.JBXX_JiBingPop=null;
        target.JBXX_ZhaoPinQuDaoPop=null;
        target.JBXX_ShengYuPop=null;
        target.JBXX_TiaoBiaoRiQi=null;
        target.JBXX_JSRL= null;
        target.JBXX_JSR=null;
        target.JBXX_JSRTel=null;
        target.JBXX_Remove = null;
        target.NeiXian_Tel=null;
        target.JBXX_yhkh=null;
        target.JBXX_khh=null;
        target.JBXX_SCJN=null;
        target.JBXX_grah=null;
        target.JBXX_ChuChai_RL = null;
        target.JBXX_ChuChai=null;
        target.JBXX_ChuChaiPop=null;
        target.JBXX_BYSchool=null;
        target.JBXX_BYZhuanYe=null;
        target.JBXX_BiYeRiQi=null;
        target.JBXX_FZJL_RL = null;
        target.JBXX_FZJL=null;
        target.jbxx_FZJL_iv=null;
        target.JBXX_CBSJ_RL=null;
        target.JBXX_CBSJ=null;
        target.jbxx_CBSJ_iv=null;
        target.personPhoto=null;
        target.touxiangtext = null;
    }
}
