/*
 * Builds the personal menu screen: a fixed list of six ListBean entries, shown through
 * MeFragmentAdapter, with taps routed by each entry's ID string to a method that opens another
 * activity or asks to log out. The ListBean from the "personInformation1" argument is read once in
 * init and shared by the adapter, the started screens and onActivityResult, which writes new phone
 * and sex values into it. Logging out goes through a confirm dialog; when Path.isZhengShi() is
 * true it waits for JPushutils to call back_, otherwise it goes straight to finisHAc.
 */
package com.belrivia.wyp.oa;

import Adapter.MeFragmentAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import bean.Information;
import bean.ListBean;
import bean.Path;

import java.util.ArrayList;
import java.util.List;

import kaoqin.DaKaActivity;
import kaoqin.KaoQinJiLu;

import login_ui.GuiZhangZhiDuActivity;
import login_ui.NewLoginActivity;

import obneza.ObneZaDengJiBiao;

import utils.JPushutils;
import utils.MyProgressDialog;

public class MeFragment extends Fragment {

    /**
     * Menu entries in display order; ItemClick reads this list by the tapped position, so entry
     * order here must match the adapter rows.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private ListView Me_mListView;
    private MyProgressDialog progressDialog;
    /**
     * The same reference is handed to MeFragmentAdapter and to several intents, so updates made in
     * onActivityResult change this one object.
     */
    private ListBean person;

    /**
     * 退出账号成功的
     * 销毁极光推送对象
     */
    JPushutils.back_PhotoControl back_ = new JPushutils.back_PhotoControl() {
        // Intentionally empty: no dialog is shown while the alias is being removed.
        @Override
        public void onShowDialog() {

        }

        // The state value is ignored, so any callback through getPosition ends the session via
        // finisHAc.
        @Override
        public void getPosition(int state) {
            finisHAc();
        }
    };
    /**
     * Host activity, set in onAttach and cleared in onDetach; every intent and the dialog are
     * built on it.
     */
    private Activity mCtx = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to getActivity() so inflation still has a context if onAttach has not yet set
        // mCtx.
        if (mCtx == null) {
            mCtx = getActivity();
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.mefragment_layout, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // Precondition: the arguments must carry a ListBean under "personInformation1"; it must be
        // read before getData, which calls person.getName().
        person = (ListBean) getArguments().getSerializable("personInformation1");
        getData();
        Me_mListView = (ListView) view.findViewById(R.id.Me_mListView);
        MeFragmentAdapter mAdapter = new MeFragmentAdapter(mCtx, list, person);
        Me_mListView.setAdapter(mAdapter);
        Me_mListView.setOnItemClickListener(new ItemClick());
    }

    /**
     * Adds six entries; only the IDs matter to ItemClick, and only the first label is built from
     * data, e.g. a person named "Li" gives "个人资料_Li".
     */
    private void getData() {
        ListBean lb1 = new ListBean();
        lb1.setID("gerenziliao");
        lb1.setName("个人资料_" + person.getName());
        lb1.setImageResours(R.mipmap.gerenziliao);
        list.add(lb1);

        ListBean lb5 = new ListBean();
        lb5.setID("kaoqinjilu");
        lb5.setName("打卡记录");
        lb5.setImageResours(R.drawable.dakajilu);
        list.add(lb5);

        ListBean lb2 = new ListBean();
        lb2.setID("xiugaimima");
        lb2.setName("修改密码");
        lb2.setImageResours(R.mipmap.xiugaimima1);
        list.add(lb2);

        ListBean lb6 = new ListBean();
        lb6.setID("shiyongshouce");
        lb6.setName("规章制度");
        lb6.setImageResours(R.mipmap.guizhangzhidu);
        list.add(lb6);

        ListBean lb3 = new ListBean();
        lb3.setID("banbenjiance");
        lb3.setName("版本信息");
        lb3.setImageResours(R.mipmap.banbenjiance);
        list.add(lb3);

        ListBean lb4 = new ListBean();
        lb4.setID("tuichuzhanghao");
        lb4.setImageResours(R.mipmap.tuichuzhanghao1);
        lb4.setName("退出账号");
        list.add(lb4);
    }

    /**
     * Forwards "personInformation1", "Message" and "Password" from the arguments, plus info, which
     * ItemClick always passes as null.
     */
    private void XGMM(Information info) {
        Bundle bundle = getArguments();
        Intent intent = new Intent(mCtx, XiuGaiMiMa.class);
        intent.putExtra("personInformation1", bundle.getSerializable("personInformation1"));
        intent.putExtra("Message", bundle.getString("Message"));
        intent.putExtra("info", info);
        intent.putExtra("Password", bundle.getString("Password"));
        startActivity(intent);
    }

    /**
     * Shows a confirm dialog; the negative button only dismisses it, and only the positive button
     * leads to finisHAc.
     */
    private void tuichu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setMessage("是否退出应用");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //有极光推送的时候
                        if (Path.isZhengShi()){
                            // In this branch finisHAc is not called here; it runs later when
                            // JPushutils invokes back_.getPosition.
                            JPushutils utils = new JPushutils();
                            utils.deleteAlias(mCtx, back_);
                        }else {
                            //没有的话直接跳到登录界面
                            finisHAc();
                        }
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Finishing the host after starting NewLoginActivity removes the current screen so Back does
     * not return to it.
     */
    private void finisHAc() {
        Intent intent = new Intent(mCtx, NewLoginActivity.class);
        intent.putExtra("bs", "切换账号");
        mCtx.startActivity(intent);
        mCtx.finish();
    }

    /**
     * Started for a result with request code 0; "GRZLPOWER" is copied only when present, so the
     * target sees no extra rather than a null one.
     */
    private void MeCLick() {
        Bundle bundle = getArguments();
        Intent intent = new Intent(mCtx, ObneZaDengJiBiao.class);
        intent.putExtra("lb", person);
        if (getArguments().getSerializable("GRZLPOWER")!=null) {
            intent.putExtra("GRZLPOWER", getArguments().getSerializable("GRZLPOWER"));
        }
        intent.putExtra("into", "档案");
        startActivityForResult(intent, 0);
    }
    //打卡
    private void DaKa() {
        // Opens DaKaActivity only when Util.isFastDoubleClick() returns false, ignoring rapid
        // repeat taps.
        if (!Util.isFastDoubleClick()) {
            Bundle bundle = getArguments();
            Intent intent = new Intent(mCtx, DaKaActivity.class);
            intent.putExtra("personInformation1", bundle.getSerializable("personInformation1"));
            startActivity(intent);
        }
    }
    //考勤记录
    private void KaoQinJiLu() {
        Intent intent = new Intent(mCtx, KaoQinJiLu.class);
        intent.putExtra("person",person);
        startActivity(intent);
    }
    //规章制度
    private void ShiYongShouCe(){
        Intent intent = new Intent(mCtx, GuiZhangZhiDuActivity.class);
        intent.putExtra("person",person);
        startActivity(intent);
    }
    /**
     * fragment发生改变的时候触发该方法
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the visibility change; no data is reloaded here.
        if (hidden) {
            Log.e("warn", "不可见");
        } else {
            Log.e("warn", "可见");
        }
    }

    /**
     * 接收到值的时候  当前界面的数据改变
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 is handled and requestCode is not checked, so any child returning 10
        // must supply "phone" and "sex"; no adapter refresh is triggered here.
        if (resultCode == 10) {
            String phone = data.getStringExtra("phone");
            String sex = data.getStringExtra("sex");
            person.setTel(phone);//改变手机号
            person.setSex(sex);//改变性别
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity, since finisHAc calls finish() on it.
        mCtx = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    /**
     * Compares the tapped entry's ID against fixed strings; an ID with no branch, such as
     * "banbenjiance", does nothing on tap.
     */
    private class ItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (list.get(position).getID().equals("gerenziliao")) {
                MeCLick();
            } else if (list.get(position).getID().equals("xiugaimima")) {
                XGMM(null);
            } else if (list.get(position).getID().equals("tuichuzhanghao")) {
                tuichu();
            } else if (list.get(position).getID().equals("daka")) {
                DaKa();
            }else if (list.get(position).getID().equals("kaoqinjilu")) {
                KaoQinJiLu();
            }else if (list.get(position).getID().equals("shiyongshouce")) {
                ShiYongShouCe();
            }
        }
    }
}
