/*
 * Builds the menu tree from the person's menu list. It filters the visible entries and turns each
 * into an OrgBean whose id and parent id are 1-based positions in the filtered list, then hands
 * them to YingYongFragmentAdapter for a tree ListView. Tapping a leaf that has a parent opens that
 * menu through CommonUtils.MeauItemClick. The fragment also keeps menu 818 for getGRZLPOWER and
 * registers with the host MainActivity to redraw the list when its callback fires.
 */
package com.belrivia.wyp.oa;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import Adapter.YingYongFragmentAdapter;
import bean.Information;
import bean.ListBean;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用（旧版主页）：菜单列表按 ParentID 组成树，顶级菜单为分组，点击菜单按菜单ID跳转。
 */
public class YingYongFragment extends Fragment {

    /**
     * Null unless the menu list contains MenuID 818. It is recorded even when that entry is
     * filtered out of the visible tree.
     */
    private Information GRZLPOWER;//个人资料修改权限（菜单818）

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yingyongfragment_layout, container, false);
        ListBean personInformation = (ListBean) getArguments().getSerializable("personInformation");
        List<Information> menus = personInformation == null || personInformation.getList_inf() == null
                ? new ArrayList<Information>() : personInformation.getList_inf();
        List<OrgBean> datas = new ArrayList<>();
        List<Information> visible = new ArrayList<>();
        for (Information inf : menus) {
            if (inf.getMenuID().equals("818")) {
                GRZLPOWER = inf;
            }
            // Keeps top-level entries and any entry whose BtnView is anything other than "0".
            if (inf.getParentID().equals("0") || !inf.getBtnView().equals("0")) {
                visible.add(inf);
            }
        }
        for (int i = 0; i < visible.size(); i++) {
            Information inf = visible.get(i);
            // pId 0 marks a root. Otherwise it is the 1-based index of the visible entry whose
            // MenuID equals this ParentID, taking the last one if several match. Example: visible
            // [A with id 10 and parent 0, B with id 11 and parent 10] gives OrgBean(1, 0) and
            // OrgBean(2, 1). A parent that was filtered out also yields 0, so its child shows as a
            // root.
            int pId = 0;
            for (int j = 0; j < visible.size(); j++) {
                if (visible.get(j).getMenuID().equals(inf.getParentID())) {
                    pId = j + 1;
                }
            }
            datas.add(new OrgBean(i + 1, pId, inf.getMenuName(), inf.getMenuID(), false, "1", "0"));
        }
        ListView listView = (ListView) view.findViewById(R.id.YY_ListView);
        try {
            YingYongFragmentAdapter<OrgBean> adapter = new YingYongFragmentAdapter<>(getActivity(), listView, datas, 0, menus);
            adapter.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    // Only leaves with a parent respond. Roots, including childless ones, act as
                    // group headers and do nothing.
                    if (node.isLeaf() && node.getParent() != null) {
                        new CommonUtils(getActivity(), SingletonManager.getSingleton(), null)
                                .MeauItemClick(node.getTargetID());
                    }
                }
            });
            listView.setAdapter(adapter);
            // 主页回到前台时（onStart）刷新菜单
            ((MainActivity) getActivity()).setOnclikListener(new MainActivity.OnMyclikListener() {
                @Override
                public void callBack(String value) {
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (IllegalAccessException e) {
            // If the adapter constructor throws, the list is shown without an adapter and no click
            // or refresh handling is registered.
            e.printStackTrace();
        }
        return view;
    }

    public Information getGRZLPOWER() {
        return GRZLPOWER;
    }
}
