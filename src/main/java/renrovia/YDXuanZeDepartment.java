/*
 * Screen for choosing a department, built as a tree list from the department list that a SOAP
 * service returns. onCreate reads the preselected department id from the intent and starts the
 * load. The request runs on an IO thread, and the result is parsed on the main thread. Root
 * departments and the direct children of the first root become the initial rows of
 * XuanZeDepartmentAdapter. Every other department waits in list until its parent row, as a leaf,
 * is tapped; setData then inserts it. The subscription and progress dialog are released in
 * onDestroy.
 */
package renrovia;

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

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Person;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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

public class YDXuanZeDepartment extends AppCompatActivity {
    private int mColor;
    private int mAlpha;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.DQ_listView)
    ListView DQ_listView;

    /**
     * Created only after a load that found at least one root department; initEvent and setData
     * rely on it being set.
     */
    private XuanZeDepartmentAdapter mAdapter2;
    /**
     * Rows handed to the adapter, numbered 1, 2, 3 in insertion order; the second constructor
     * argument is the parent row's number, with 0 for roots.
     */
    private List<OrgBean> mDatas2 = new ArrayList<OrgBean>();
    /**
     * Non-root departments not yet in the tree; setData removes each one as it is inserted, so
     * none is added twice.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private List<ListBean> list1 = new ArrayList<ListBean>();

    private Node node_;
    /**
     * When the intent carries no departmentID this becomes null, equals(null) is false for every
     * department, and nothing is marked.
     */
    private String departmentID="";

    private MyProgressDialog progressDialog;

    private Subscription subscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late onNext or onError from touching views of a destroyed
        // activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiangmusuozaidi_layout);
        // Must follow setContentView, because the injected views are looked up in the layout set
        // there.
        ButterKnife.inject(this);
        if (getIntent().getStringExtra("department") != null) {
            tvMainTitle.setText(getIntent().getStringExtra("department"));
        } else {
            tvMainTitle.setText("选择部门");
        }
        btn_add_HuaXiao.setVisibility(View.GONE);

        departmentID = getIntent().getStringExtra("departmentID");
        getQJ_Department();
    }

    @OnClick({ R.id.iv_title_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void getQJ_Department() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    final String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to the encoding a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, 10 seconds
                    // here.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    // No response, or one that prints as an empty anyType object, counts as no
                    // data. Otherwise the whole bodyIn is emitted, so onNext reads
                    // DepartmentListAllResult from it.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        });

        // subscribeOn keeps the network call off the UI thread, and observeOn delivers onNext and
        // onError on the main thread, where views may be changed.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Any failure, including an empty result, ends with the dialog closed and a short
                // toast.
                cancelPD();
                Toast.makeText(YDXuanZeDepartment.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result is one department with ID, DepartName and ParentID
                // properties.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    List<Person> list_p = new ArrayList<Person>();
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb = new ListBean();
                    Log.e("warn", Soap.toString() + "");
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    //如果是选择的部门，则设置已阅状态，方便显示时选择
                    if (lb.getDepartID().equals(departmentID)) {
                        lb.setNoRead(true);
                    } else {
                        lb.setNoRead(false);
                    }
                    lb.setList_person(list_p);
                    // ParentID "0" marks a root department, which becomes a row with parent 0;
                    // roots take ids 1, 2, 3 in order.
                    if (Soap.getProperty("ParentID").toString().equals("0")) {
                        OrgBean bean1 = new OrgBean(mDatas2.size() + 1, 0,
                                Soap.getProperty("DepartName").toString(),
                                Soap.getProperty("ID").toString(), lb.isNoRead(),
                                Soap.getProperty("DepartName").toString(), "1");
                        mDatas2.add(bean1);
                        lb.setBadge("1");
                        list1.add(lb);
                    } else {
                        // Badge starts at "0" for non-roots and is raised to "1" below if another
                        // non-root names this department as its parent.
                        lb.setBadge("0");
                        lb.setCheck(GongGongLei.getDataReal(Soap, "DepartName"));
                        list.add(lb);
                    }
                }

                // For each department, the first department in list whose id equals its ParentID
                // gets badge "1". With B.ParentID equal to A's ID, A's badge becomes "1".
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(i).getParentID()
                                .equals(list.get(j).getDepartID())) {
                            list.get(j).setBadge("1");
                            break;
                        }
                    }
                }

                // Only children of the first root are placed now; children of other roots stay in
                // list until their root is tapped.
                List<Integer> list_pos = new ArrayList<Integer>();
                if (list1.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getParentID()
                                .equals(list1.get(0).getDepartID())) {
                            // Continues the row numbering from the last row: with roots 1 and 2,
                            // the first child gets 3 and the next 4, both with parent 1, the first
                            // root's row.
                            int pid = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            OrgBean bean1 = new OrgBean(pid, 1, list.get(i).getDepartName(),
                                    list.get(i).getDepartID(), list.get(i).isNoRead(),
                                    list.get(i).getCheck(), list.get(i).getBadge());
                            mDatas2.add(bean1);
                            list_pos.add(i);
                        }
                    }
                }
                // list_pos is ascending, so removing from its end keeps the remaining indexes
                // valid: for [1, 3], index 3 goes before 1.
                for (int i = list_pos.size() - 1; i >= 0; i--) {
                    list.remove((int) list_pos.get(i));
                }
                // Copying and then inserting each element at index 0 reverses list, so [A, B, C]
                // becomes [C, B, A], and setData scans in that order.
                List<ListBean> list0 = new ArrayList<ListBean>();
                for (int i = 0; i < list.size(); i++) {
                    list0.add(list.get(i));
                }
                list.clear();
                for (int i = 0; i < list0.size(); i++) {
                    list.add(0, list0.get(i));
                }

                // The adapter is built only when there is a root; otherwise nothing is shown.
                if (list1.size() > 0) {
                    try {
                        mAdapter2 = new XuanZeDepartmentAdapter(YDXuanZeDepartment.this, DQ_listView, mDatas2, 1);
                        Log.e("warn", "" + list.size());
                        DQ_listView.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Needs mAdapter2, so it runs only inside the root check.
                    initEvent();
                }
            }
        });
    }

    private void initEvent() {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {

            @Override
            public void onClick(Node node, int position) {
                // Only a leaf row triggers loading of its child departments.
                if (node.isLeaf()) {
                    setData(position, node);
                }
            }
        });
    }

    /**
     * Inserts under the tapped node every waiting department whose ParentID equals the node's
     * target id. The path is the node's path plus "/" plus the name, so a child Y of a root X gets
     * X/Y.
     */
    private void setData(int position, Node node) {

        Log.e("warn", list.size() + "list.size+");
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParentID()
                        .equals(node.getTargetID())) {
                    // The tapped node gets badge "1" as soon as one child is found.
                    node.setBadge("1");
                    mAdapter2.addExtraNode(position, list.get(i).getDepartName(),
                            list.get(i).getDepartID(), list.get(i).isNoRead(),
                            node.getSFMC() + "/" + list.get(i).getDepartName(),
                            list.get(i).getBadge());
                    list.remove(i);
                    // Stepping i back after remove keeps the element that moved into slot i from
                    // being skipped.
                    i--;
                }
            }
        }
    }

    /*
    * 关闭progressDialog
    * */
    private void cancelPD() {
        // Resetting to null makes a second call harmless, as when onNext runs and then onDestroy.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
