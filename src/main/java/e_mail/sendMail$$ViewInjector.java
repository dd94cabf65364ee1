/*
 * Binds the sendMail screen's views to its fields and wires up its clicks. inject looks up each
 * required view by resource id in source and casts it into the matching target field. For the back
 * button, the confirm button and the add-file button, it also attaches a listener that forwards to
 * target.onClick. reset nulls every field that inject assigns, so it is the counterpart to call
 * when the bindings are released.
 */
package e_mail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class sendMail$$ViewInjector<T extends sendMail> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout. The
    // description string names the field and the method for that error message.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A DebouncingOnClickListener drops clicks that arrive right after a handled one, so a double
    // tap runs onClick once. All three clickable views share target.onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SendMail_SJR, "field 'SendMail_SJR'");
    target.SendMail_SJR = finder.castView(view, R.id.SendMail_SJR, "field 'SendMail_SJR'");
    view = finder.findRequiredView(source, R.id.zhuti_content, "field 'zhuti_content'");
    target.zhuti_content = finder.castView(view, R.id.zhuti_content, "field 'zhuti_content'");
    view = finder.findRequiredView(source, R.id.SendMail_T, "field 'SendMail_T'");
    target.SendMail_T = finder.castView(view, R.id.SendMail_T, "field 'SendMail_T'");
    // The id _gridview is bound to the field recyclerView, and the view is cast to that field's
    // declared type.
    view = finder.findRequiredView(source, R.id._gridview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id._gridview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.addFile, "field 'addFile' and method 'onClick'");
    target.addFile = finder.castView(view, R.id.addFile, "field 'addFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id File_mListView feeds the _mListView field, which shows the attachment list.
    view = finder.findRequiredView(source, R.id.File_mListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.File_mListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.send_mListView, "field 'send_mListView'");
    target.send_mListView = finder.castView(view, R.id.send_mListView, "field 'send_mListView'");
  }

  @Override
  public void reset(T target) {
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
