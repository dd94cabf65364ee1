package Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import renrovia.XuanZeDepartmentAdapter;
import renrovia.utils.Node;

import java.util.List;

/**
 * Department tree of DepartmentList. Rows are drawn as in XuanZeDepartmentAdapter, but the nodes
 * here carry no name path, so tapping a row's check image returns the department's own name
 * (result code 10, "DepartmentName" and "DepartmentID").
 */
public class departmentListAdapter<T> extends XuanZeDepartmentAdapter<T> {
    private Activity activity;

    public departmentListAdapter(Context context, ListView tree, List<T> datas, int defaultExpandLevel)
            throws IllegalAccessException, IllegalArgumentException {
        super(context, tree, datas, defaultExpandLevel);
        activity = (Activity) context;
    }

    @Override
    public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
        View view = super.getConvertView(node, position, convertView, parent);
        view.findViewById(R.id.Lb_CHECK2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("DepartmentName", node.getName());
                intent.putExtra("DepartmentID", node.getTargetID());
                activity.setResult(10, intent);
                activity.finish();
            }
        });
        return view;
    }
}
