/*
 * Shows departments as an expandable tree in a list. onCreate binds the views, sets the title and
 * starts one SOAP call, DepartmentListAll, on an io thread. The main-thread handler sorts the
 * result into roots and other departments. It puts the roots and the first root's direct children
 * into mDatas2 for the adapter. The remaining departments wait in list until their parent row is
 * clicked, and setData then inserts them. onDestroy unsubscribes so late results do not touch the
 * finished activity.
 */
package com.belrivia.wyp.oa;

import Adapter.departmentListAdapter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;
import bean.Person;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class DepartmentList extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DQ_listView)
    ListView DQ_listView;
    /**
     * Rows handed to the adapter, in this order: roots first, then the first root's direct
     * children, with ids counting up from 1.
     */
    private List<OrgBean> mDatas2 = new ArrayList<>();
    private departmentListAdapter mAdapter2;
    private MyProgressDialog progressDialog;
    private Node node_;
    /**
     * Non-root departments not yet shown in the tree, and the roots. Entries leave list as they
     * are moved into the tree, so each department is added at most once.
     */
    private List<ListBean> list = new ArrayList<>();
    private List<ListBean> list1 = new ArrayList<>();
    private int mColor;
    private int mAlpha;
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiangmusuozaidi_layout);
        mAlpha = 0;//0~255 透明度值
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);


        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout; before this call the view fields are null.
        ButterKnife.inject(this);

        if (getIntent().getStringExtra("department") != null)
            tvMainTitle.setText(getIntent().getStringExtra("department"));
        else
            tvMainTitle.setText("项目所在地");

        btn_add_HuaXiao.setVisibility(View.GONE);
        // Started after injection because the result handler writes to DQ_listView and the
        // adapter.
        getQJ_Department();

    }

    //一系列点击事件的监听器

    @OnClick({
            R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;


        }
    }

    private void getQJ_Department() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The OnSubscribe body runs on an io thread (subscribeOn) and the Subscriber callbacks on
        // the main thread (observeOn), so onNext and onError may change views. Every failure path
        // emits the same generic exception, so onError shows one toast whatever went wrong.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // We create a SoapObject, set our namespace and soap method name
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // version
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,
                            10000);
                    ht.debug = true;
                    try {
                        // Web Service
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        // Returning after onError keeps the code below from emitting a second
                        // event.
                        return;
                    }
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" is an empty result and is handled
                        // like a failure.
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is emitted rather than getResponse, which is why
                            // onNext first reads the DepartmentListAllResult property.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(DepartmentList.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        //省部级区部
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("DepartmentListAllResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child is one department; ID, DepartName and ParentID are read as
                        // strings, and a missing property throws inside onNext.
                        for (int i = 0; i < propertyCount1; i++) {
                            List<Person> list_p = new ArrayList<>();
                            SoapObject Soap = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn", Soap.toString());
                            lb.setDepartID(Soap.getProperty("ID").toString());
                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            lb.setList_person(list_p);

                            // ParentID "0" marks a root. Roots go straight into mDatas2, numbered
                            // by its current size plus one, so the first root gets 1 and the
                            // second 2. All other departments go to list with check "1".
                            if (Soap.getProperty("ParentID").toString().equals("0")) {//区部
                                OrgBean bean1 = new OrgBean(mDatas2.size() + 1, 0, Soap.getProperty("DepartName").toString(), Soap
                                        .getProperty("ID").toString(), false, "1", "1");
                                mDatas2.add(bean1);
                                lb.setBadge("1");
                                list1.add(lb);
                            } else {
                                lb.setBadge("0");
                                lb.setCheck("1");
                                list.add(lb);
                            }
                        }

                        //判断badge值
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(i).getParentID().equals(list.get(j).getDepartID())) {
                                    list.get(j).setBadge("1");
                                    break;
                                }
                            }
                        }
                        //省部级区部
                        List<Integer> list_pos = new ArrayList<>();
                        // Only children of the first root, list1.get(0), are added now. Each gets
                        // the last row's id plus one, so after roots 1 and 2 they get 3, 4 and so
                        // on.
                        if (list1.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getParentID().equals(list1.get(0).getDepartID())) {
                                    int pid = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                                    OrgBean bean1 = new OrgBean(pid, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list
                                            .get(i).getCheck(), list.get(i).getBadge());
                                    mDatas2.add(bean1);
                                    // Positions are collected and removed after the loop, because
                                    // removing inside it would shift the indexes still being
                                    // scanned.
                                    list_pos.add(i);
                                }
                            }

                        }
                        // Removing from the highest position down keeps the lower ones valid: with
                        // positions [1, 3], index 3 goes first, then 1.
                        for (int i = list_pos.size() - 1; i >= 0; i--) {
                            list.remove((int) list_pos.get(i));
                        }
                        //反转
                        List<ListBean> list0 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            list0.add(list.get(i));
                        }

                        list.clear();
                        for (int i = 0; i < list0.size(); i++) {
                            list.add(0, list0.get(i));
                        }


                        // The adapter and its click handling are set up only when a root exists.
                        // Otherwise the list stays empty.
                        if (list1.size() > 0) {
                            try {
                                mAdapter2 = new departmentListAdapter<>(DepartmentList.this, DQ_listView, mDatas2, 1);
                                Log.e("warn", list.size() + "");
                                DQ_listView.setAdapter(mAdapter2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // initEvent dereferences mAdapter2, so it is called only inside this
                            // check, after the adapter is built.
                            initEvent();
                        }
                    }
                });
    }

    private void initEvent() {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only leaf rows reach setData; position is the clicked row, under which the
                // children are inserted.
                if (node.isLeaf()) {
                    setData(position, node);
                }
            }
        });
    }

    /**
     * Moves every department in list whose ParentID equals node.getTargetID() into the tree
     * through addExtraNode at position, and sets the node's badge to "1". Matches are removed from
     * list, so a later click on the same node adds nothing twice. The --i steps back because
     * remove shifts the next element into index i.
     */
    private void setData(int position, Node node) {
        Log.e("warn", list.size() + "list.size+");
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParentID().equals(node.getTargetID())) {
                    node.setBadge("1");
                    mAdapter2.addExtraNode(position, list.get(i).getDepartName(), list.get(i).getDepartID(), false,
                            list
                                    .get(i).getCheck(), list.get(i).getBadge());
                    list.remove(i);
                    --i;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending main-thread callbacks from touching views after the activity
        // is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Setting the field to null after dismissing makes any further call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
