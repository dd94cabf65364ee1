/*
 * Fills mail-list rows from emailBean records. The mailStyle string fixed at construction decides
 * whether a row shows the sender or the recipient. Each row also shows the sent date, subject and
 * content, plus an attachment icon and an unread marker whose visibility follows the record's
 * flags. updateListView swaps the list and redraws, and rows are recycled through a ViewHolder
 * kept in each view's tag. The viewControl interface lets the hosting screen receive a dialog
 * request and the tapped view together with its row position.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import e_mail.emailBean;

import java.util.List;

public class ShouJianXiangAdapter extends BaseAdapter {
    private Context context;
    private viewControl dialogControl;
    private int height = 0;
    private List<emailBean> list;
    /**
     * Compared against "INBOX" and "Sent" on every getView call, so it must be non-null.
     */
    private String mailStyle;

    public ShouJianXiangAdapter(Context context, List<emailBean> list, viewControl dialogControl, String mailStyle) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.mailStyle = mailStyle;
    }

    public void updateListView(List<emailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shoujixiangadapter_layout, null);
            holder.fajianren = (TextView) convertView.findViewById(R.id.mail_fajianren);
            holder.mail_fajiantime = (TextView) convertView.findViewById(R.id.mail_fajiantime);
            holder.mail_title = (TextView) convertView.findViewById(R.id.mail_title);
            // Held as a plain View because only its visibility is changed, never its content.
            holder.mail_state = convertView.findViewById(R.id.mail_state);
            holder.mail_fj = (ImageView) convertView.findViewById(R.id.mail_fj);
            holder.mail_content = (TextView) convertView.findViewById(R.id.mail_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // "INBOX" rows show getFrom and "Sent" rows show getTo. Any other style blanks the field,
        // so a row reused from earlier never keeps an old address. The match is case-sensitive, so
        // "inbox" falls into the blank branch.
        if(mailStyle.equals("INBOX")){
            holder.fajianren.setText(list.get(position).getFrom());
        }else if(mailStyle.equals("Sent")){
            holder.fajianren.setText(list.get(position).getTo());
        }else{
            holder.fajianren.setText("");
        }
        holder.mail_fajiantime.setText(list.get(position).getSentDate());
        holder.mail_title.setText(list.get(position).getSubject());
        // INVISIBLE rather than GONE keeps the icon's space in the row, so the text layout does
        // not shift between mails with and without attachments.
        if(list.get(position).getFj()){
            holder.mail_fj.setVisibility(View.VISIBLE);
        }else{
            holder.mail_fj.setVisibility(View.INVISIBLE);
        }
        // Only a read value exactly equal to "已读" hides the unread marker, and any other value
        // shows it. getRead must not return null.
        if (list.get(position).getRead().equals("已读")) {
            holder.mail_state.setVisibility(View.INVISIBLE);
        } else {
            holder.mail_state.setVisibility(View.VISIBLE);
        }
        holder.mail_content.setText(list.get(position).getContetn());
        return convertView;
    }

    /**
     * Implemented by the hosting screen. onShowDialog asks it to open a dialog, and getPosition
     * hands it the tapped view and that row's index.
     */
    public interface viewControl {
        void onShowDialog();//显示Dialog

        void getPosition(View view, int position);//获取View
    }

    /**
     * Captures one row index at bind time. Each click calls onShowDialog and then getPosition, in
     * that order.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }


    private static class ViewHolder {
        private TextView fajianren, mail_fajiantime, mail_title, mail_content;
        private ImageView mail_fj;
        private View mail_state;
    }
}
