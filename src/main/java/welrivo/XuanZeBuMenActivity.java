/*
 * Lets the user pick a department from a tree and returns that choice to the caller. On create it
 * fetches the full department list over SOAP on an IO thread. Back on the main thread it turns the
 * reply into ListBean rows in the list field and into a first set of OrgBean nodes for the tree
 * adapter. Clicking a node either returns its ID and name with result code 10080, or inserts that
 * department's children below it, taken from the cached list. Click handling is only installed
 * after the adapter exists, so the list is always filled before getData runs.
 */
package welrivo;

import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.XuanZeBuMenAdapter;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 选择部门
 */
public class XuanZeBuMenActivity extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private ListView mTree;
    private XuanZeBuMenAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;
    private MyProgressDialog progressDialog;
    /**
     * Flat copy of every department from the fetch; getData finds children only here, so nodes can
     * be expanded only from this list.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Kept so that onDestroy can stop the pending request when the activity closes.
     */
    private rx.Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzebumenactivity_layout);
        // Must come after setContentView, because the views are looked up in the inflated layout;
        // init uses the injected fields.
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        mTree = (ListView) findViewById(R.id.listView1);
        // INVISIBLE hides the button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("选择部门");
        getLieBiao();
    }

    private void initEvent() {
        // mAdapter2 stays null if the adapter constructor threw, and then no click handling is
        // set.
        if(mAdapter2!=null){
            mAdapter2.setOnTreeNodeClickLitener(
                    new TreeListViewAdapter.OnTreeNodeClickListener() {
                        public void onClick(Node node, int position) {
                            if(node.isLeaf()){

                            }
                            // An SFMC of "0" ends the selection and returns this node; any other
                            // value loads the node's children under it.
                            if(node.getSFMC().equals("0")){//点击最底层的时候返回
                                Intent intent = new Intent();
                                intent.putExtra("id", node.getTargetID());
                                intent.putExtra("name", node.getName());
                                // The caller reads result code 10080 and the extras id and name.
                                setResult(10080, intent);
                                finish();
                            }else {
                                getData(node.getTargetID(), position);
                            }
                        }
                    });
        }

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }
    }

    /**
     * Inserts under the clicked node, at its position, each cached department whose ParentID
     * equals the node's target ID. A department whose ID already appears among the adapter's nodes
     * is skipped. Example: clicking node A, with B and C listed under parent A, adds both on the
     * first click and nothing on the second.
     */
    private void getData(String id, int position) {
        List<Node> map = mAdapter2.getIsSelected();

        for (int j = list.size()-1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())){
                Log.e("warn",list.get(j).getDepartName());
                //验证是否重复添加
                boolean isCZ = false;
                // Scans every node from getIsSelected; a single matching ID is enough to skip the
                // department.
                for (int k = 0; k < map.size(); k++) {
                    if (map.get(k).getTargetID().equals(list.get(j).getDepartID())){
                        isCZ = true;
                    }
                }

                if (!isCZ) {
                    if (j==list.size()-1) {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), list.get(j).isNoRead(), list.get(j).getCheck());
                    }else {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), list.get(j).isNoRead(), list.get(j).getCheck());
                    }

                }


            }
        }


    }


    private void getLieBiao() {
        // The dialog is shown for the whole request and is dismissed through CancelPD on every
        // outcome.
        progressDialog = new MyProgressDialog(this, false, "");

        list.clear();
        subscription = rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                        String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/"+"DepartmentListAll";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} is an empty .NET result and is
                        // reported as an error, as is a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on rather than getResponse, because onNext
                            // reads the DepartmentListAllResult property from it.
                            SoapObject soapObject = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapObject);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();

            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                // Every kind of failure shows the same short toast.
                Toast.makeText(getApplicationContext(), "暂无数据", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                // Each child of DepartmentListAllResult is one department, with ID, DepartName and
                // ParentID properties.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                mDatas2 = new ArrayList<OrgBean>();
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject Soap=(SoapObject)get_info_listResult.getProperty(i);
                    Log.e("warn",Soap.toString());
                    ListBean lb = new ListBean();
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    lb.setCheck("0");
                    // The department the caller passed as departmentid gets NoRead true; all
                    // others get false.
                    if (lb.getDepartID().equals(getIntent().getStringExtra("departmentid"))){
                        lb.setNoRead(true);
                    }else {
                        lb.setNoRead(false);
                    }
                    list.add(lb);
                    // A ParentID of "0" marks a top-level department, which becomes a root node
                    // with id 1 and check "1".
                    if (lb.getParentID().equals("0")) {
                        OrgBean bean = new OrgBean(1, 0, lb.getDepartName(), lb.getDepartID(), lb.isNoRead(), "1", "0");
                        mDatas2.add(bean);
                    }
                }

                // Sets check to "1" on each department that at least one other department names as
                // its parent; the rest keep "0". Example: if B's ParentID is A's DepartID, A gets
                // "1", and B keeps "0" unless some row lists B as its parent.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(i).getDepartID().equals(list.get(j).getParentID())) {
                            list.get(i).setCheck("1");
                        }

                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    // Children of one fixed parent ID become the second tree level. Each gets the
                    // last node's id plus one, so with one root at id 1, three such children get
                    // ids 2, 3 and 4. This needs at least one root already in mDatas2, because its
                    // last element is read.
                    if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                        int key = mDatas2.get(mDatas2.size() - 1).getId() + 1;

                        OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), list.get(i).isNoRead(), list.get(i).getCheck(), "0");
                        mDatas2.add(bean);

                    }
                }


                // The adapter is only built when at least one node exists; with none, the list
                // view stays empty and no click handler is set.
                if (mDatas2.size() > 0) {
                    try {
                        mAdapter2 = new XuanZeBuMenAdapter<OrgBean>(XuanZeBuMenActivity.this, mTree, mDatas2, 1);
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initEvent();

                }

            }

        });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops delivery to the subscriber, so callbacks that touch views or the
        // dialog do not run after the activity is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The field is nulled after dismissing, so the later call from onCompleted, which follows
     * onNext, does nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
