/*
 * Binds a list of ListBean message records to ListView rows that show each record's message type,
 * content and send time, and turns taps on two row views into callbacks. The host supplies the
 * list and an IDialogControl. getView fills a new or recycled row and gives each of the two views
 * a listener that passes a fixed label and the row position to IDialogControl.getPosition.
 * updateListView swaps in a new list and makes the view redraw.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import q.rorbin.badgeview.Badge;

public class JPushHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private IDialogControl dialogControl;

    public JPushHistoryAdapter(Context context, List<ListBean> list,
                               IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list appear only after
     * another notifyDataSetChanged.
     */
    public void updateListView(List<ListBean> list) {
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
        // Inflation and the five findViewById lookups happen only for a new row; a recycled row
        // gets its holder back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.tuisonglishixioaxi_layout, null);
            holder.history_MessageType = (TextView) convertView.findViewById(R.id.GZLLB_ProjectName1);
            holder.history_MessageContent = (TextView) convertView.findViewById(R.id.GZLLB_JHName1);
            holder.history_SendTime = (TextView) convertView.findViewById(R.id.GZLLB_JHXLName1);
            holder.History_yd = (TextView) convertView.findViewById(R.id.History_yd1);
            holder.History_xq = (TextView) convertView.findViewById(R.id.History_xq1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A field equal to the literal "anyType{}" is shown as empty text, and each getter must
        // return non-null because equals is called on its result. Both branches set text, so a
        // recycled row never keeps an earlier record's value.
        if (!(list.get(position).getSendTime().equals("anyType{}"))) {
            holder.history_SendTime.setText(list.get(position).getSendTime());
        } else {
            holder.history_SendTime.setText("");
        }

        if (!list.get(position).getMessageType().equals("anyType{}")) {
            holder.history_MessageType.setText(list.get(position).getMessageType());
        } else {
            holder.history_MessageType.setText("");
        }
        if (!list.get(position).getMessageContent().equals("anyType{}")) {
            holder.history_MessageContent.setText(list.get(position).getMessageContent());
        } else {
            holder.history_MessageContent.setText("");
        }
        // New listeners are attached on every bind, so a recycled row reports its current position
        // rather than the one it was first built for. The label tells the callback which of the
        // two views was tapped.
        holder.History_yd.setOnClickListener(new MyListen("回调", position));
        holder.History_xq.setOnClickListener(new MyListen("详情", position));

        return convertView;
    }

    private class MyListen implements View.OnClickListener {
        int position;
        String label;

        public MyListen(String label, int position) {
            this.position = position;
            this.label = label;
        }

        @Override
        public void onClick(View v) {
            dialogControl.getPosition(label, position);
        }

    }

    /**
     * Stored in the row's tag so that rebinding a recycled row skips findViewById.
     */
    private static class ViewHolder {
        private TextView history_MessageType;
        private TextView history_SendTime;
        private TextView history_MessageContent;
        private Badge badge;
        private TextView History_yd, History_xq;
    }

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(String label, int position);
    }
}
