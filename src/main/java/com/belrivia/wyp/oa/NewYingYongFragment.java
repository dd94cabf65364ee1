package com.belrivia.wyp.oa;

import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import Adapter.NewYingYongFragmentAdapter;
import Adapter.NewYingYongpopWindowAdapter1;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：登录返回的菜单列表（ListUserMenu）中，顶级菜单（ParentID为"0"）排成网格，
 * 点击后弹出其下可见（BtnView不为"0"）的菜单，点击菜单按菜单ID跳转（CommonUtils.MeauItemClick）。
 */
public class NewYingYongFragment extends Fragment {

    private ListBean personInformation;
    private final List<Information> groups = new ArrayList<>();
    private Information GRZLPOWER;//个人资料修改权限（菜单818）
    private Information info;
    private Information info_lb;
    private String powe1 = "";
    private String powe2 = "";
    private PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newyingyongfragment_layout, container, false);
        personInformation = (ListBean) getArguments().getSerializable("personInformation");
        List<Information> menus = personInformation == null || personInformation.getList_inf() == null
                ? new ArrayList<Information>() : personInformation.getList_inf();
        for (Information inf : menus) {
            if (inf.getMenuID().equals("818")) {
                GRZLPOWER = inf;
            }
            if (inf.getParentID().equals("0") && !children(inf).isEmpty()) {
                inf.setImageResours(-1);
                inf.setBadge("");
                groups.add(inf);
            }
        }
        GridView gridView = (GridView) view.findViewById(R.id.newYY_GridView);
        // 三列网格，每格为屏宽的三分之一
        gridView.setAdapter(new NewYingYongFragmentAdapter(getActivity(), groups,
                GongGongLei.getScreenWidth(getActivity()) / 3));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                showMenus(v, groups.get(position));
            }
        });
        return view;
    }

    /**
     * 顶级菜单下用户可见的菜单
     */
    private List<Information> children(Information group) {
        List<Information> list = new ArrayList<>();
        for (Information inf : personInformation.getList_inf()) {
            if (inf.getParentID().equals(group.getMenuID()) && !inf.getBtnView().equals("0")) {
                list.add(inf);
            }
        }
        return list;
    }

    private void showMenus(View anchor, Information group) {
        final List<Information> list = children(group);
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.newyingyongpop_layout, null);
        ((TextView) content.findViewById(R.id.newYY_popTitle)).setText(group.getMenuName());
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.newYY_popRecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        NewYingYongpopWindowAdapter1 adapter = new NewYingYongpopWindowAdapter1(getActivity(), list);
        adapter.setOnItemClickListener(new NewYingYongpopWindowAdapter1.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                popupWindow.dismiss();
                new CommonUtils(getActivity(), SingletonManager.getSingleton(), null)
                        .MeauItemClick(list.get(posion).getMenuID());
            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    public Information getGRZLPOWER() {
        return GRZLPOWER;
    }

    public Information getInfo() {
        return info;
    }

    public Information getinfo_lb() {
        return info_lb;
    }

    public String getPowe1() {
        return powe1;
    }

    public String getPowe2() {
        return powe2;
    }
}
