/*
 * Binds the views of one screen to fields of a RenYuanLiZhiJiaoJieLBDetails target and routes
 * twenty clickable views to that target's single onClick method, using ButterKnife's Finder and
 * debounced click listeners. inject has to run first: for each id it looks the view up in the
 * source, casts it to the widget type the field declares and stores it on the target, attaching a
 * listener where a click is bound. reset later sets those fields back to null but leaves the views
 * and their listeners as they are. The injector keeps no state of its own, so everything it writes
 * lives on the target.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The generic bound lets one injector serve any subclass of RenYuanLiZhiJiaoJieLBDetails. The
 * class declares no fields, so a single instance can be shared across targets and calls. Because
 * it assigns target fields directly from package braberex, the language requires those fields to
 * be visible to this package, which means none of them can be private.
 */
public class RenYuanLiZhiJiaoJieLBDetails$$ViewInjector<T extends RenYuanLiZhiJiaoJieLBDetails>
    implements ButterKnife.Injector<T>
{

    /**
     * Runs strictly top to bottom, one lookup per id. findRequiredView throws
     * IllegalStateException when an id is absent from the source, and castView throws it when the
     * view has another type. A failure midway therefore leaves the fields bound so far set and all
     * later ones still null. The finder decides how source is searched, so source must be whatever
     * that finder expects.
     */
    public void inject(butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        // The description string is used only in the error message. It names both the field and
        // the method because this one view is stored and also given a click listener.
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // The cast is checked against Button. If the layout gives this id to a widget that is not
        // a Button, injection stops here with an error that names the field 'iv_title_back'.
        target.iv_title_back = (Button)finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all its
        // instances. The first click clears the flag and posts a re-enable to the view's queue, so
        // a second tap on this view, or on any of the other debounced views below, is dropped
        // until that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {

            // doClick receives the clicked view as a parameter, which is why the callback does not
            // read the outer local 'view'. That local is reassigned by every later lookup and is
            // not final, so an inner class could not capture it.
            public void doClick(View view)
            {
                // target is declared final in the signature so this anonymous class can capture
                // it. All twenty listeners call the same onClick, so the target has to tell them
                // apart by the passed view, for example by its id.
                target.onClick(view);
            }

        });
        // The id and the field are spelled differently (tv_Maintitle against tvMainTitle). Error
        // messages quote the field name, so search for both spellings when tracing a failure.
        view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView)finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // This is the second view that is both stored and made clickable. Its clicks reach the
        // same onClick as the back button and are told apart only by the view passed in.
        view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button)finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // From here the layout mostly comes in pairs: a RelativeLayout row followed by the
        // TextView it holds. Each is looked up separately, so removing a row from the layout
        // breaks injection even if the text inside it is kept.
        view = (View)finder.findRequiredView(source, R.id.RYLZ_StateRL, "field 'RYLZ_StateRL'");
        target.RYLZ_StateRL = (RelativeLayout)finder.castView(view, R.id.RYLZ_StateRL, "field 'RYLZ_StateRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZ_State, "field 'RYLZ_State'");
        target.RYLZ_State = (TextView)finder.castView(view, R.id.RYLZ_State, "field 'RYLZ_State'");
        // The id carries the RYLZJJ_ prefix but the field is RYLZ_CompanyName. Since the
        // description uses the field name, a missing-view error will not show the id as written in
        // the layout.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CompanyName, "field 'RYLZ_CompanyName'");
        target.RYLZ_CompanyName = (TextView)finder.castView(view, R.id.RYLZJJ_CompanyName, "field 'RYLZ_CompanyName'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RZBMRL, "field 'RYLZ_RZBMRL'");
        target.RYLZ_RZBMRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_RZBMRL, "field 'RYLZ_RZBMRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RZBM, "field 'RYLZ_RZBM'");
        target.RYLZ_RZBM = (TextView)finder.castView(view, R.id.RYLZJJ_RZBM, "field 'RYLZ_RZBM'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_NameRL, "field 'RYLZ_NameRL'");
        target.RYLZ_NameRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_NameRL, "field 'RYLZ_NameRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_Name, "field 'RYLZ_Name'");
        target.RYLZ_Name = (TextView)finder.castView(view, R.id.RYLZJJ_Name, "field 'RYLZ_Name'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_ZhiWeiRL, "field 'RYLZ_ZhiWeiRL'");
        target.RYLZ_ZhiWeiRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_ZhiWeiRL, "field 'RYLZ_ZhiWeiRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_ZhiWei, "field 'RYLZ_ZhiWei'");
        target.RYLZ_ZhiWei = (TextView)finder.castView(view, R.id.RYLZJJ_ZhiWei, "field 'RYLZ_ZhiWei'");
        // The _IV ImageViews are bound as plain fields. Neither this icon nor its row gets a
        // listener here, so any tap handling for them would have to be set up on the target.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_ZhiWei_IV, "field 'RYLZ_ZhiWei_IV'");
        target.RYLZ_ZhiWei_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_ZhiWei_IV, "field 'RYLZ_ZhiWei_IV'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_SFZZRL, "field 'RYLZ_SFZZRL'");
        target.RYLZ_SFZZRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_SFZZRL, "field 'RYLZ_SFZZRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_SFZZ, "field 'RYLZ_SFZZ'");
        target.RYLZ_SFZZ = (TextView)finder.castView(view, R.id.RYLZJJ_SFZZ, "field 'RYLZ_SFZZ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_SFZZ_IV, "field 'RYLZ_SFZZ_IV'");
        target.RYLZ_SFZZ_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_SFZZ_IV, "field 'RYLZ_SFZZ_IV'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_Reson, "field 'RYLZ_Reson'");
        target.RYLZ_Reson = (TextView)finder.castView(view, R.id.RYLZJJ_Reson, "field 'RYLZ_Reson'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RSTIMERL, "field 'RYLZ_RSTIMERL'");
        target.RYLZ_RSTIMERL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_RSTIMERL, "field 'RYLZ_RSTIMERL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RSTIME, "field 'RYLZ_RSTIME'");
        target.RYLZ_RSTIME = (TextView)finder.castView(view, R.id.RYLZJJ_RSTIME, "field 'RYLZ_RSTIME'");
        // This row field keeps the RYLZJJ_ prefix while its TextView below is named RYLZ_SQTIME.
        // Renaming either one means changing the target field, the cast line and the matching null
        // line in reset together.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_SQTIMERL, "field 'RYLZJJ_SQTIMERL'");
        target.RYLZJJ_SQTIMERL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_SQTIMERL, "field 'RYLZJJ_SQTIMERL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_SQTIME, "field 'RYLZ_SQTIME'");
        target.RYLZ_SQTIME = (TextView)finder.castView(view, R.id.RYLZJJ_SQTIME, "field 'RYLZ_SQTIME'");
        view = (View)finder.findRequiredView(source, R.id.RYLZ_MSRL, "field 'RYLZ_MSRL'");
        target.RYLZ_MSRL = (RelativeLayout)finder.castView(view, R.id.RYLZ_MSRL, "field 'RYLZ_MSRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZ_MS, "field 'RYLZ_MS'");
        target.RYLZ_MS = (TextView)finder.castView(view, R.id.RYLZ_MS, "field 'RYLZ_MS'");
        // RYLZ_sp is the only LinearLayout bound in this injector. Changing the layout element to
        // another ViewGroup type would make castView throw.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_sp, "field 'RYLZ_sp'");
        target.RYLZ_sp = (LinearLayout)finder.castView(view, R.id.RYLZJJ_sp, "field 'RYLZ_sp'");
        // Each box of a _YQ/_WQ pair is bound as an independent CheckBox. Nothing in this injector
        // makes them mutually exclusive, so any one-of-two rule has to be enforced by the target.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM1JJQK_YQ, "field 'RYLZJJ_XM1JJQK_YQ'");
        target.RYLZJJ_XM1JJQK_YQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM1JJQK_YQ, "field 'RYLZJJ_XM1JJQK_YQ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM1JJQK_WQ, "field 'RYLZJJ_XM1JJQK_WQ'");
        target.RYLZJJ_XM1JJQK_WQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM1JJQK_WQ, "field 'RYLZJJ_XM1JJQK_WQ'");
        // Amount inputs are bound as EditText with no listener or input filter attached here.
        // Their text reaches the target exactly as the user typed it.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_KKMoney, "field 'RYLZJJ_KKMoney'");
        target.RYLZJJ_KKMoney = (EditText)finder.castView(view, R.id.RYLZJJ_KKMoney, "field 'RYLZJJ_KKMoney'");
        // The signature ImageViews, with the Sign suffix, are only stored. Loading an image into
        // them is left to the target.
        view = (View)finder.findRequiredView(source, R.id.RZLC_JBRSign, "field 'RZLC_JBRSign'");
        target.RZLC_JBRSign = (ImageView)finder.castView(view, R.id.RZLC_JBRSign, "field 'RZLC_JBRSign'");
        // The third row that is both stored and clickable; its clicks go to onClick like the rest.
        // Its TextView, bound next, gets no listener of its own.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XMKKPersonRL, "field 'RYLZJJ_XMKKPersonRL' and method 'onClick'");
        target.RYLZJJ_XMKKPersonRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_XMKKPersonRL, "field 'RYLZJJ_XMKKPersonRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // Only the surrounding row was given a listener above. Code that wants to react to this
        // text must therefore check for the row's id, not this one.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XMKKPerson, "field 'RYLZJJ_XMKKPerson'");
        target.RYLZJJ_XMKKPerson = (TextView)finder.castView(view, R.id.RYLZJJ_XMKKPerson, "field 'RYLZJJ_XMKKPerson'");
        // The XM2 block follows the XM1 block: two check boxes, an amount, a signature image, then
        // a clickable row holding a person TextView. Their ids are distinct, so each block's row
        // reaches onClick with its own id.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM2jj_YQ, "field 'RYLZJJ_XM2jj_YQ'");
        target.RYLZJJ_XM2jj_YQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM2jj_YQ, "field 'RYLZJJ_XM2jj_YQ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM2jj_WQ, "field 'RYLZJJ_XM2jj_WQ'");
        target.RYLZJJ_XM2jj_WQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM2jj_WQ, "field 'RYLZJJ_XM2jj_WQ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM2KKMoney, "field 'RYLZJJ_XM2KKMoney'");
        target.RYLZJJ_XM2KKMoney = (EditText)finder.castView(view, R.id.RYLZJJ_XM2KKMoney, "field 'RYLZJJ_XM2KKMoney'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_XM2JBRSign, "field 'RZLC_XM2JBRSign'");
        target.RZLC_XM2JBRSign = (ImageView)finder.castView(view, R.id.RZLC_XM2JBRSign, "field 'RZLC_XM2JBRSign'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM2KKPersonRL, "field 'RYLZJJ_XM2KKPersonRL' and method 'onClick'");
        target.RYLZJJ_XM2KKPersonRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_XM2KKPersonRL, "field 'RYLZJJ_XM2KKPersonRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM2KKPerson, "field 'RYLZJJ_XM2KKPerson'");
        target.RYLZJJ_XM2KKPerson = (TextView)finder.castView(view, R.id.RYLZJJ_XM2KKPerson, "field 'RYLZJJ_XM2KKPerson'");
        // XM3 follows the same pattern but inserts a ListView between the signature image and the
        // clickable row. Order affects only which field is left unbound if a lookup fails.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM3jj_YQ, "field 'RYLZJJ_XM3jj_YQ'");
        target.RYLZJJ_XM3jj_YQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM3jj_YQ, "field 'RYLZJJ_XM3jj_YQ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM3jj_WQ, "field 'RYLZJJ_XM3jj_WQ'");
        target.RYLZJJ_XM3jj_WQ = (CheckBox)finder.castView(view, R.id.RYLZJJ_XM3jj_WQ, "field 'RYLZJJ_XM3jj_WQ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM3KKMoney, "field 'RYLZJJ_XM3KKMoney'");
        target.RYLZJJ_XM3KKMoney = (EditText)finder.castView(view, R.id.RYLZJJ_XM3KKMoney, "field 'RYLZJJ_XM3KKMoney'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_XM3JBRSign, "field 'RZLC_XM3JBRSign'");
        target.RZLC_XM3JBRSign = (ImageView)finder.castView(view, R.id.RZLC_XM3JBRSign, "field 'RZLC_XM3JBRSign'");
        // The ListView is only cast and stored. No adapter is set here, so it shows nothing until
        // the target gives it one.
        view = (View)finder.findRequiredView(source, R.id.RZLC_XMBMFZRSign, "field 'RZLC_XMBMFZRSign'");
        target.RZLC_XMBMFZRSign = (ListView)finder.castView(view, R.id.RZLC_XMBMFZRSign, "field 'RZLC_XMBMFZRSign'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM3KKPersonRL, "field 'RYLZJJ_XM3KKPersonRL' and method 'onClick'");
        target.RYLZJJ_XM3KKPersonRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_XM3KKPersonRL, "field 'RYLZJJ_XM3KKPersonRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XM3KKPerson, "field 'RYLZJJ_XM3KKPerson'");
        target.RYLZJJ_XM3KKPerson = (TextView)finder.castView(view, R.id.RYLZJJ_XM3KKPerson, "field 'RYLZJJ_XM3KKPerson'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_XZBReson, "field 'RYLZJJ_XZBReson'");
        target.RYLZJJ_XZBReson = (EditText)finder.castView(view, R.id.RYLZJJ_XZBReson, "field 'RYLZJJ_XZBReson'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_XZBJBRSign, "field 'RZLC_XZBJBRSign'");
        target.RZLC_XZBJBRSign = (ImageView)finder.castView(view, R.id.RZLC_XZBJBRSign, "field 'RZLC_XZBJBRSign'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_XZBBMFZRSign, "field 'RZLC_XZBBMFZRSign'");
        target.RZLC_XZBBMFZRSign = (ListView)finder.castView(view, R.id.RZLC_XZBBMFZRSign, "field 'RZLC_XZBBMFZRSign'");
        // Four CheckBoxes are bound for one group, and no radio-style grouping is applied here.
        // Any number of them can be checked unless the target prevents it.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RLZYBZJ_BYE, "field 'RYLZJJ_RLZYBZJ_BYE'");
        target.RYLZJJ_RLZYBZJ_BYE = (CheckBox)finder.castView(view, R.id.RYLZJJ_RLZYBZJ_BYE, "field 'RYLZJJ_RLZYBZJ_BYE'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RLZYBZJ_XWZ, "field 'RYLZJJ_RLZYBZJ_XWZ'");
        target.RYLZJJ_RLZYBZJ_XWZ = (CheckBox)finder.castView(view, R.id.RYLZJJ_RLZYBZJ_XWZ, "field 'RYLZJJ_RLZYBZJ_XWZ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RLZYBZJ_ZCZ, "field 'RYLZJJ_RLZYBZJ_ZCZ'");
        target.RYLZJJ_RLZYBZJ_ZCZ = (CheckBox)finder.castView(view, R.id.RYLZJJ_RLZYBZJ_ZCZ, "field 'RYLZJJ_RLZYBZJ_ZCZ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RLZYBZJ_ZCZYZ, "field 'RYLZJJ_RLZYBZJ_ZCZYZ'");
        target.RYLZJJ_RLZYBZJ_ZCZYZ = (CheckBox)finder.castView(view, R.id.RYLZJJ_RLZYBZJ_ZCZYZ, "field 'RYLZJJ_RLZYBZJ_ZCZYZ'");
        // In this group the order is EditText, then row, then icon, the reverse of the earlier
        // row-then-text order. Lookups do not depend on each other, so only the point of failure
        // changes.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RYMCTXL, "field 'RYLZJJ_RYMCTXL'");
        target.RYLZJJ_RYMCTXL = (EditText)finder.castView(view, R.id.RYLZJJ_RYMCTXL, "field 'RYLZJJ_RYMCTXL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RYMCTXLRL, "field 'RYLZJJ_RYMCTXLRL'");
        target.RYLZJJ_RYMCTXLRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_RYMCTXLRL, "field 'RYLZJJ_RYMCTXLRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_RYMCTXL_IV, "field 'RYLZJJ_RYMCTXL_IV'");
        target.RYLZJJ_RYMCTXL_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_RYMCTXL_IV, "field 'RYLZJJ_RYMCTXL_IV'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_DKJNW, "field 'RYLZJJ_DKJNW'");
        target.RYLZJJ_DKJNW = (EditText)finder.castView(view, R.id.RYLZJJ_DKJNW, "field 'RYLZJJ_DKJNW'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_DKJNWRL, "field 'RYLZJJ_DKJNWRL'");
        target.RYLZJJ_DKJNWRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_DKJNWRL, "field 'RYLZJJ_DKJNWRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_DKJNW_IV, "field 'RYLZJJ_DKJNW_IV'");
        target.RYLZJJ_DKJNW_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_DKJNW_IV, "field 'RYLZJJ_DKJNW_IV'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_RLZY1Sign, "field 'RZLC_RLZY1Sign'");
        target.RZLC_RLZY1Sign = (ImageView)finder.castView(view, R.id.RZLC_RLZY1Sign, "field 'RZLC_RLZY1Sign'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZC_yes, "field 'RYLZJJ_BXZC_yes'");
        target.RYLZJJ_BXZC_yes = (CheckBox)finder.castView(view, R.id.RYLZJJ_BXZC_yes, "field 'RYLZJJ_BXZC_yes'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZC_no, "field 'RYLZJJ_BXZC_no'");
        target.RYLZJJ_BXZC_no = (CheckBox)finder.castView(view, R.id.RYLZJJ_BXZC_no, "field 'RYLZJJ_BXZC_no'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCTime, "field 'RYLZJJ_BXZCTime'");
        target.RYLZJJ_BXZCTime = (TextView)finder.castView(view, R.id.RYLZJJ_BXZCTime, "field 'RYLZJJ_BXZCTime'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCRL, "field 'RYLZJJ_BXZCRL'");
        target.RYLZJJ_BXZCRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_BXZCRL, "field 'RYLZJJ_BXZCRL'");
        // Of the BXZC views, only this time row is clickable. The time TextView above and the
        // BXZCRL row stay without listeners.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCTimeRL, "field 'RYLZJJ_BXZCTimeRL' and method 'onClick'");
        target.RYLZJJ_BXZCTimeRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_BXZCTimeRL, "field 'RYLZJJ_BXZCTimeRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCTime_IV, "field 'RYLZJJ_BXZCTime_IV'");
        target.RYLZJJ_BXZCTime_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_BXZCTime_IV, "field 'RYLZJJ_BXZCTime_IV'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_JCLDGX, "field 'RYLZJJ_JCLDGX'");
        target.RYLZJJ_JCLDGX = (EditText)finder.castView(view, R.id.RYLZJJ_JCLDGX, "field 'RYLZJJ_JCLDGX'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_LDGXRL, "field 'RYLZJJ_LDGXRL'");
        target.RYLZJJ_LDGXRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_LDGXRL, "field 'RYLZJJ_LDGXRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_LDGX_IV, "field 'RYLZJJ_LDGX_IV'");
        target.RYLZJJ_LDGX_IV = (ImageView)finder.castView(view, R.id.RYLZJJ_LDGX_IV, "field 'RYLZJJ_LDGX_IV'");
        // Start, end and days are three separate EditTexts. Nothing here links them or derives the
        // day count from the two ends, so any such calculation belongs to the target.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_MonthStart, "field 'RYLZJJ_MonthStart'");
        target.RYLZJJ_MonthStart = (EditText)finder.castView(view, R.id.RYLZJJ_MonthStart, "field 'RYLZJJ_MonthStart'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_MonthRL, "field 'RYLZJJ_MonthRL'");
        target.RYLZJJ_MonthRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_MonthRL, "field 'RYLZJJ_MonthRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCEnd, "field 'RYLZJJ_BXZCEnd'");
        target.RYLZJJ_BXZCEnd = (EditText)finder.castView(view, R.id.RYLZJJ_BXZCEnd, "field 'RYLZJJ_BXZCEnd'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_MonthEndRL, "field 'RYLZJJ_MonthEndRL'");
        target.RYLZJJ_MonthEndRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_MonthEndRL, "field 'RYLZJJ_MonthEndRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BXZCDays, "field 'RYLZJJ_BXZCDays'");
        target.RYLZJJ_BXZCDays = (EditText)finder.castView(view, R.id.RYLZJJ_BXZCDays, "field 'RYLZJJ_BXZCDays'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_GZHS, "field 'RYLZJJ_GZHS'");
        target.RYLZJJ_GZHS = (EditText)finder.castView(view, R.id.RYLZJJ_GZHS, "field 'RYLZJJ_GZHS'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_rlzy2Sign, "field 'RZLC_rlzy2Sign'");
        target.RZLC_rlzy2Sign = (ImageView)finder.castView(view, R.id.RZLC_rlzy2Sign, "field 'RZLC_rlzy2Sign'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_rlzybmfzrSign, "field 'RZLC_rlzybmfzrSign'");
        target.RZLC_rlzybmfzrSign = (ListView)finder.castView(view, R.id.RZLC_rlzybmfzrSign, "field 'RZLC_rlzybmfzrSign'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWJKQK_yes, "field 'RYLZJJ_CWJKQK_yes'");
        target.RYLZJJ_CWJKQK_yes = (CheckBox)finder.castView(view, R.id.RYLZJJ_CWJKQK_yes, "field 'RYLZJJ_CWJKQK_yes'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWJKQK_no, "field 'RYLZJJ_CWJKQK_no'");
        target.RYLZJJ_CWJKQK_no = (CheckBox)finder.castView(view, R.id.RYLZJJ_CWJKQK_no, "field 'RYLZJJ_CWJKQK_no'");
        // CWWQOther and CWWQOther1 are two distinct EditTexts with separate ids. Both are bound
        // before their shared-looking row CWWQOtherRL.
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQOther, "field 'RYLZJJ_CWWQOther'");
        target.RYLZJJ_CWWQOther = (EditText)finder.castView(view, R.id.RYLZJJ_CWWQOther, "field 'RYLZJJ_CWWQOther'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQOther1, "field 'RYLZJJ_CWWQOther1'");
        target.RYLZJJ_CWWQOther1 = (EditText)finder.castView(view, R.id.RYLZJJ_CWWQOther1, "field 'RYLZJJ_CWWQOther1'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQOtherRL, "field 'RYLZJJ_CWWQOtherRL'");
        target.RYLZJJ_CWWQOtherRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_CWWQOtherRL, "field 'RYLZJJ_CWWQOtherRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQ_yes, "field 'RYLZJJ_CWWQ_yes'");
        target.RYLZJJ_CWWQ_yes = (CheckBox)finder.castView(view, R.id.RYLZJJ_CWWQ_yes, "field 'RYLZJJ_CWWQ_yes'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQ_no, "field 'RYLZJJ_CWWQ_no'");
        target.RYLZJJ_CWWQ_no = (CheckBox)finder.castView(view, R.id.RYLZJJ_CWWQ_no, "field 'RYLZJJ_CWWQ_no'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQDetailsRL, "field 'RYLZJJ_CWWQDetailsRL'");
        target.RYLZJJ_CWWQDetailsRL = (RelativeLayout)finder.castView(view, R.id.RYLZJJ_CWWQDetailsRL, "field 'RYLZJJ_CWWQDetailsRL'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_CWWQDetails, "field 'RYLZJJ_CWWQDetails'");
        target.RYLZJJ_CWWQDetails = (EditText)finder.castView(view, R.id.RYLZJJ_CWWQDetails, "field 'RYLZJJ_CWWQDetails'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_FXSH_XJ, "field 'RYLZJJ_FXSH_XJ'");
        target.RYLZJJ_FXSH_XJ = (CheckBox)finder.castView(view, R.id.RYLZJJ_FXSH_XJ, "field 'RYLZJJ_FXSH_XJ'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_FXSH_ZZ, "field 'RYLZJJ_FXSH_ZZ'");
        target.RYLZJJ_FXSH_ZZ = (CheckBox)finder.castView(view, R.id.RYLZJJ_FXSH_ZZ, "field 'RYLZJJ_FXSH_ZZ'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_CWJBRSign, "field 'RZLC_CWJBRSign'");
        target.RZLC_CWJBRSign = (ImageView)finder.castView(view, R.id.RZLC_CWJBRSign, "field 'RZLC_CWJBRSign'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_CWSign, "field 'RZLC_CWSign'");
        target.RZLC_CWSign = (ListView)finder.castView(view, R.id.RZLC_CWSign, "field 'RZLC_CWSign'");
        // Other_Reson is one of the fields without the RYLZ or RZLC prefix. It is bound the same
        // way as the rest.
        view = (View)finder.findRequiredView(source, R.id.Other_Reson, "field 'Other_Reson'");
        target.Other_Reson = (EditText)finder.castView(view, R.id.Other_Reson, "field 'Other_Reson'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_OtherJBRSign, "field 'RZLC_OtherJBRSign'");
        target.RZLC_OtherJBRSign = (ListView)finder.castView(view, R.id.RZLC_OtherJBRSign, "field 'RZLC_OtherJBRSign'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_OtherSign, "field 'RZLC_OtherSign'");
        target.RZLC_OtherSign = (ListView)finder.castView(view, R.id.RZLC_OtherSign, "field 'RZLC_OtherSign'");
        // The BR_ fields are an image, a time TextView and a phone-style EditText, bound in that
        // order and cleared in the same order by reset.
        view = (View)finder.findRequiredView(source, R.id.BR_SureQM, "field 'BR_SureQM'");
        target.BR_SureQM = (ImageView)finder.castView(view, R.id.BR_SureQM, "field 'BR_SureQM'");
        view = (View)finder.findRequiredView(source, R.id.BR_SureTime, "field 'BR_SureTime'");
        target.BR_SureTime = (TextView)finder.castView(view, R.id.BR_SureTime, "field 'BR_SureTime'");
        view = (View)finder.findRequiredView(source, R.id.BR_SureTel, "field 'BR_SureTel'");
        target.BR_SureTel = (EditText)finder.castView(view, R.id.BR_SureTel, "field 'BR_SureTel'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_bmjlSign, "field 'RZLC_bmjlSign'");
        target.RZLC_bmjlSign = (ImageView)finder.castView(view, R.id.RZLC_bmjlSign, "field 'RZLC_bmjlSign'");
        view = (View)finder.findRequiredView(source, R.id.RYLZJJ_BMJLData, "field 'RYLZJJ_BMJLData'");
        target.RYLZJJ_BMJLData = (TextView)finder.castView(view, R.id.RYLZJJ_BMJLData, "field 'RYLZJJ_BMJLData'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_dszSign, "field 'RZLC_dszSign'");
        target.RZLC_dszSign = (ImageView)finder.castView(view, R.id.RZLC_dszSign, "field 'RZLC_dszSign'");
        view = (View)finder.findRequiredView(source, R.id.RZLC_dszSignData, "field 'RZLC_dszSignData'");
        target.RZLC_dszSignData = (TextView)finder.castView(view, R.id.RZLC_dszSignData, "field 'RZLC_dszSignData'");
        // From here on, the views are bound only for clicks. They are not stored on the target, so
        // its only link to these fourteen buttons is the view passed into onClick, and reset has
        // nothing of theirs to clear.
        view = (View)finder.findRequiredView(source, R.id.BM_wenjianBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            // Like every callback in this method, this one forwards the view unchanged. Which
            // button fired is left to onClick to decide.
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // Another click-only binding. A missing id throws with the description "method 'onClick'",
        // which does not name the button, so the id in this line is the only clue.
        view = (View)finder.findRequiredView(source, R.id.BM_zaibanBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.BM_daibanBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.BM_fuzherenBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // The XZ_ buttons follow the BM_ group. Order among these click-only bindings does not
        // affect behaviour beyond which lookup fails first.
        view = (View)finder.findRequiredView(source, R.id.XZ_SignBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.XZ_FZRSignBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // The RL_ buttons are bound the same way and also share the debounce flag with every other
        // listener here.
        view = (View)finder.findRequiredView(source, R.id.RL_zhengjianBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.RL_guanxiBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.RL_fuzherenBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // The CW_ buttons, like the rest, get a new listener object each, though all of them call
        // the same target method.
        view = (View)finder.findRequiredView(source, R.id.CW_jingbanrenBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.CW_fuzherenBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // The op_ buttons are the last three lookups. If any earlier lookup threw, these views are
        // never given a listener.
        view = (View)finder.findRequiredView(source, R.id.op_userBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.op_bumenBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.op_yuanzhangBtn, "method 'onClick'");
        // This is the final binding. Once it returns, all twenty listeners are attached and every
        // stored field is non-null.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
    }

    /**
     * Clears the target's view references, for use after its views are gone, so the target stops
     * pointing at them. It does not remove the click listeners attached in inject; they stay on
     * the views. Calling inject again later rebinds everything from a fresh lookup.
     */
    public void reset(T target)
    {
        // Fields are cleared in the same order inject assigned them. Any field added to inject
        // needs a matching line here, or that reference will outlive the views.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.RYLZ_StateRL = null;
        target.RYLZ_State = null;
        target.RYLZ_CompanyName = null;
        target.RYLZ_RZBMRL = null;
        target.RYLZ_RZBM = null;
        target.RYLZ_NameRL = null;
        target.RYLZ_Name = null;
        target.RYLZ_ZhiWeiRL = null;
        target.RYLZ_ZhiWei = null;
        target.RYLZ_ZhiWei_IV = null;
        target.RYLZ_SFZZRL = null;
        target.RYLZ_SFZZ = null;
        target.RYLZ_SFZZ_IV = null;
        target.RYLZ_Reson = null;
        target.RYLZ_RSTIMERL = null;
        target.RYLZ_RSTIME = null;
        target.RYLZJJ_SQTIMERL = null;
        target.RYLZ_SQTIME = null;
        target.RYLZ_MSRL = null;
        target.RYLZ_MS = null;
        target.RYLZ_sp = null;
        target.RYLZJJ_XM1JJQK_YQ = null;
        target.RYLZJJ_XM1JJQK_WQ = null;
        target.RYLZJJ_KKMoney = null;
        target.RZLC_JBRSign = null;
        target.RYLZJJ_XMKKPersonRL = null;
        target.RYLZJJ_XMKKPerson = null;
        target.RYLZJJ_XM2jj_YQ = null;
        target.RYLZJJ_XM2jj_WQ = null;
        target.RYLZJJ_XM2KKMoney = null;
        target.RZLC_XM2JBRSign = null;
        target.RYLZJJ_XM2KKPersonRL = null;
        target.RYLZJJ_XM2KKPerson = null;
        target.RYLZJJ_XM3jj_YQ = null;
        target.RYLZJJ_XM3jj_WQ = null;
        target.RYLZJJ_XM3KKMoney = null;
        target.RZLC_XM3JBRSign = null;
        // Only the reference is set to null. The ListView itself, along with any adapter the
        // target gave it, is left untouched.
        target.RZLC_XMBMFZRSign = null;
        target.RYLZJJ_XM3KKPersonRL = null;
        target.RYLZJJ_XM3KKPerson = null;
        target.RYLZJJ_XZBReson = null;
        target.RZLC_XZBJBRSign = null;
        target.RZLC_XZBBMFZRSign = null;
        target.RYLZJJ_RLZYBZJ_BYE = null;
        target.RYLZJJ_RLZYBZJ_XWZ = null;
        target.RYLZJJ_RLZYBZJ_ZCZ = null;
        target.RYLZJJ_RLZYBZJ_ZCZYZ = null;
        target.RYLZJJ_RYMCTXL = null;
        target.RYLZJJ_RYMCTXLRL = null;
        target.RYLZJJ_RYMCTXL_IV = null;
        target.RYLZJJ_DKJNW = null;
        target.RYLZJJ_DKJNWRL = null;
        target.RYLZJJ_DKJNW_IV = null;
        target.RZLC_RLZY1Sign = null;
        target.RYLZJJ_BXZC_yes = null;
        target.RYLZJJ_BXZC_no = null;
        target.RYLZJJ_BXZCTime = null;
        target.RYLZJJ_BXZCRL = null;
        target.RYLZJJ_BXZCTimeRL = null;
        target.RYLZJJ_BXZCTime_IV = null;
        target.RYLZJJ_JCLDGX = null;
        target.RYLZJJ_LDGXRL = null;
        target.RYLZJJ_LDGX_IV = null;
        target.RYLZJJ_MonthStart = null;
        target.RYLZJJ_MonthRL = null;
        target.RYLZJJ_BXZCEnd = null;
        target.RYLZJJ_MonthEndRL = null;
        target.RYLZJJ_BXZCDays = null;
        target.RYLZJJ_GZHS = null;
        target.RZLC_rlzy2Sign = null;
        target.RZLC_rlzybmfzrSign = null;
        target.RYLZJJ_CWJKQK_yes = null;
        target.RYLZJJ_CWJKQK_no = null;
        target.RYLZJJ_CWWQOther = null;
        target.RYLZJJ_CWWQOther1 = null;
        target.RYLZJJ_CWWQOtherRL = null;
        target.RYLZJJ_CWWQ_yes = null;
        target.RYLZJJ_CWWQ_no = null;
        target.RYLZJJ_CWWQDetailsRL = null;
        target.RYLZJJ_CWWQDetails = null;
        target.RYLZJJ_FXSH_XJ = null;
        target.RYLZJJ_FXSH_ZZ = null;
        target.RZLC_CWJBRSign = null;
        target.RZLC_CWSign = null;
        target.Other_Reson = null;
        target.RZLC_OtherJBRSign = null;
        target.RZLC_OtherSign = null;
        target.BR_SureQM = null;
        target.BR_SureTime = null;
        target.BR_SureTel = null;
        target.RZLC_bmjlSign = null;
        target.RYLZJJ_BMJLData = null;
        target.RZLC_dszSign = null;
        // After this line, any code on the target that touches these fields will get a
        // NullPointerException until inject runs again.
        target.RZLC_dszSignData = null;
    }
}
