package Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;

import bean.ListBean;

/**
 * The submitter's column of a form (报销人 / 借款人): the signature and submit time of the
 * submission step, with the department of the form.
 */
public class DanJuBrabeRexRenAdapter extends ShenPitupianAdapter {
    private String department;

    public DanJuBrabeRexRenAdapter(Context context, List<ListBean> list, int height, String department) {
        super(context, list, height);
        this.department = department;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView time = (TextView) view.findViewById(R.id.shenpi_time);
        time.setText(department + " " + time.getText());
        return view;
    }
}
