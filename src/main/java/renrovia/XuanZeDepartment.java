/*
 * Shows a department picker built from a list fetched over SOAP. onCreate sets the title, hides
 * the add button, stores the preselected departmentID and starts the fetch. The fetch runs on an
 * io thread and delivers on the main thread. There, records with ParentID "0" become roots,
 * children of the first root become second-level nodes, and every other record waits in list.
 * Clicking a leaf calls setData, which moves that node's pending children into the adapter, so
 * deeper levels are filled lazily. The adapter's check icon returns the choice to the caller.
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class XuanZeDepartment extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DQ_listView)
    ListView DQ_listView;
    /**
     * ID of the department passed in by the caller; the record with the same ID is flagged through
     * setNoRead(true), and that flag becomes the node's checked state.
     */
    private String departmentID="";
    private XuanZeDepartmentAdapter mAdapter2;
    private MyProgressDialog progressDialog;
    private Node node_;
    /**
     * Beans handed to the adapter; their int ids run upward from 1, and roots use 0 as parent id.
     */
    private List<OrgBean> mDatas2 = new ArrayList<>();
    /**
     * Non-root records not yet in the tree; setData removes each one as it is inserted, so a
     * record is never added twice.
     */
    private List<ListBean>list=new ArrayList<>();
    /**
     * Root records; only the first one's ID is used to pick the second-level nodes.
     */
    private List<ListBean>list1=new ArrayList<>();
    private int mColor;
    private int mAlpha;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiangmusuozaidi_layout);
        ButterKnife.inject(this);
        // The title comes from the "department" extra when present, otherwise a default caption is
        // shown.
        if(getIntent().getStringExtra("department")!=null){
            tvMainTitle.setText(getIntent().getStringExtra("department"));
        }else{
            tvMainTitle.setText("选择部门");
        }
        btn_add_HuaXiao.setVisibility(View.GONE);
        // If the extra is missing this is null, equals(null) is false for every record, and no
        // node is flagged.
        departmentID=getIntent().getStringExtra("departmentID");
        getQJ_Department();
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
     * 获取部门
     */
    private void getQJ_Department() {
        // The dialog is dismissed through cancelPD on both the error and the data path.
        progressDialog = new MyProgressDialog(this, false, "");
        // Emits the raw SOAP body once, or an error; every failure becomes a generic Exception, so
        // the subscriber can only show a toast.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The dotNet flag matches .NET-style SOAP
                    // services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // Network timeout of 10000 ms for the call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // Returning after onError keeps the response checks below from running on a
                    // failed call.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    if (envelope.getResponse() != null) {
                        // A response printed as "anyType{}" carries no data and is treated like a
                        // failure.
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(XuanZeDepartment.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each property of this result is one department record with ID, DepartName and
                // ParentID.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Id given to the next root node; first-level children use the first root's id as
                // their parent id.
                int pos=1;
                for (int i = 0; i < propertyCount1; i++) {
                    List<Person>list_p=new ArrayList<>();
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb = new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    if (lb.getDepartID().equals(departmentID)) {
                        lb.setNoRead(true);
                    } else {
                        lb.setNoRead(false);
                    }
                    lb.setList_person(list_p);
                    // Example: roots with IDs 5 and 9 become beans 1 and 2 with parent 0, leaving
                    // pos at 3; badge "1" lets the adapter show their expand icon.
                    if(Soap.getProperty("ParentID").toString().equals("0")){
                             OrgBean  bean1 = new OrgBean(pos, 0, Soap.getProperty("DepartName").toString(), Soap.getProperty("ID").toString(), lb.isNoRead(),  Soap.getProperty("DepartName").toString(),"1");
                             mDatas2.add(bean1);
                             pos++;
                            lb.setBadge("1");
                            list1.add(lb);
                    }else{
                        // Non-roots start with badge "0" and their own name as check, which later
                        // grows into the path label.
                        lb.setBadge("0");
                        lb.setCheck( Soap.getProperty("DepartName").toString());
                        list.add(lb);
                    }

                }
                // Marks every record that is the parent of another pending record with badge "1".
                // Example: C (ID 12, parent 9) and D (ID 20, parent 12) set C's badge, while 9 is
                // a root outside list and is unaffected.
                for(int i = 0; i < list.size(); i++) {
                    for(int j = 0; j < list.size(); j++) {
                        if (list.get(i).getParentID().equals(list.get(j).getDepartID()) ){
                            list.get(j).setBadge("1");
                            break;
                        }
                    }
                }
                List<Integer> list_pos=new ArrayList<>();
                // Only children of the first root are added now; children of other roots stay in
                // list until their root is clicked. Their parent id is mDatas2.get(0).getId(),
                // which is 1.
                if(list1.size()>0){
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getParentID().equals(list1.get(0).getDepartID())) {
                            //获得结束后的ID
                           int pid= mDatas2.get(mDatas2.size()-1).getId()+1;
                            OrgBean bean1 = new OrgBean(pid, mDatas2.get(0).getId(), list.get(i).getDepartName(), list.get(i).getDepartID(),list.get(i).isNoRead(),list.get(i).getCheck(),list.get(i).getBadge());
                            mDatas2.add(bean1);
                            list_pos.add(i);
                        }
                    }
                }
                // Removing from the highest index down keeps the stored indices valid, and the int
                // cast selects remove(int index) instead of remove(Object).
                for(int i=list_pos.size()-1;i>=0;i--){
                    list.remove((int) list_pos.get(i));
                }
                // Rebuilding list by inserting each record at index 0 reverses its order.
                // addExtraNode puts each new child right after its parent, which reverses it
                // again. Example: pending [c3, c2, c1] is shown as c1, c2, c3.
                List<ListBean>list0=new ArrayList<>();
                for(int i=0;i<list.size();i++){
                    list0.add(list.get(i));
                }
                list.clear();
                for(int i=0;i<list0.size();i++){
                    list.add(0,list0.get(i));
                }
                // The adapter is set only when a root exists.
                if (list1.size() > 0) {
                    try {
                        // Default expand level 1; the constructor declares reflection exceptions,
                        // which are only printed here.
                        mAdapter2 = new XuanZeDepartmentAdapter<OrgBean>(XuanZeDepartment.this, DQ_listView, mDatas2, 1);
                        Log.e("warn", list.size() + "");
                        DQ_listView.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initEvent();
                }


            }
        });
    }

    private void initEvent() {
        // A tree click only loads children when the clicked node is reported as a leaf.
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                        setData(position, node);
                    }
            }
        });
    }

    /**
     * Moves every pending record whose ParentID equals the clicked node's target ID under that
     * node at the given visible position, and sets the node's badge to "1". Each child's label is
     * the parent's SFMC joined to the child's check with "、", so "Sales" and "East" give
     * "Sales、East".
     */
    private void setData(int position, Node node) {
        Log.e("warn", list.size() + "list.size+");
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getParentID().equals(node.getTargetID())) {//主要判断这是哪个部门的ID
                    node.setBadge("1");
                    mAdapter2.addExtraNode(position, list.get(i).getDepartName(), list.get(i).getDepartID(), list.get(i).isNoRead(),node.getSFMC()+"、"+list.get(i).getCheck(),list.get(i).getBadge());
                    list.remove(i);
                    // Stepping back after remove keeps the loop on the element that shifted into
                    // slot i.
                    i--;
                }
            }
        }
    }
    /**
     * Safe to call more than once: the null check and reset mean only the first call dismisses.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
