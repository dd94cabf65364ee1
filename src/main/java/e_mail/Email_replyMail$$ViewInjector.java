/*
 * Binds the reply-mail screen's widgets to the activity's fields by resource id and routes taps on
 * three buttons to the activity's single onClick handler. The activity calls inject once its
 * layout is set, and reset clears the same ten references afterwards. Each lookup goes through the
 * finder, which takes the view from the given source and then casts it to the field's declared
 * type.
 */
package e_mail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import mabbas007.tagsedittext.TagsEditText;

public class Email_replyMail$$ViewInjector<T extends Email_replyMail> implements ButterKnife.Injector<T> {

    /**
     * Called to inject available views from the view finder into the
     * target object.
     *
     * @param finder The view finder.
     * @param target The target object being bound.
     * @param source The source of views, typically a Dialog, View or Activity. - 视图类型或对话框等
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted text names
        // the field and method in that failure message. castView repeats the text if the view's
        // class does not match Button.
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The back button, the confirm button and the attachment button all share onClick, which
        // tells them apart by view id. The debouncing wrapper drops a repeat tap that arrives
        // before the previous one has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Fields without a listener, like this title, are bound by lookup and cast alone.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The recipient field is a tag-entry widget, so the activity reads recipients both as tags
        // and as raw text through this one reference.
        view = (View) finder.findRequiredView(source, R.id.SendMail_SJR, "field 'SendMail_SJR'");
        target.SendMail_SJR = (TagsEditText) finder.castView(view, R.id.SendMail_SJR, "field 'SendMail_SJR'");

        view = (View) finder.findRequiredView(source, R.id.zhuti_content, "field 'zhuti_content'");
        target.zhuti_content = (EditText) finder.castView(view, R.id.zhuti_content, "field 'zhuti_content'");

        view = (View) finder.findRequiredView(source, R.id.SendMail_T, "field 'SendMail_T'");
        target.SendMail_T = (EditText) finder.castView(view, R.id.SendMail_T, "field 'SendMail_T'");

        // The layout id and the field name differ here: the view with id _gridview becomes the
        // recyclerView field.
        view = (View) finder.findRequiredView(source, R.id._gridview, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id._gridview, "field 'recyclerView'");

        view = (View) finder.findRequiredView(source, R.id.addFile, "field 'addFile' and method 'onClick'");
        target.addFile = (Button) finder.castView(view, R.id.addFile, "field 'addFile'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.File_mListView, "field '_mListView'");
        target._mListView = (ListView) finder.castView(view, R.id.File_mListView, "field '_mListView'");

        view = (View) finder.findRequiredView(source, R.id.send_mListView, "field 'send_mListView'");
        target.send_mListView = (ListView) finder.castView(view, R.id.send_mListView, "field 'send_mListView'");
    }

    /**
     * Resets {@code target} back to the state before it was injected.
     *
     * @param target The target object being unbound.
     */
    @Override
    public void reset(T target) {
        // Setting every bound field back to null lets the views be released once the target stops
        // using them. The click listeners set in inject stay on the views.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;

        target.SendMail_SJR = null;

        target.zhuti_content = null;

        target.SendMail_T = null;
        target.recyclerView = null;

        target.addFile = null;
        target._mListView = null;
        target.send_mListView = null;
    }
}
