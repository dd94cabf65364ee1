/*
 * Shows a tree of departments to pick from, with the department passed in as departmentID marked
 * as selected. On create, a SOAP call to DepartmentListAll runs on an IO thread and its reply is
 * parsed on the main thread. Top-level departments (ParentID "0") and the direct children of the
 * first of them become tree rows, and every other department waits in list. Tapping a leaf row
 * moves that department's waiting children into the tree under it, so the tree grows one level per
 * tap. The subscription and progress dialog are released on destroy.
 */
package renrovia;

import Adapter.GuDingZiChanXuanZeBuMenAdapter;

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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

//固定资产下的选择部门详情页面
public class GuDingZiChanXuanZeBuMen extends AppCompatActivity{

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DQ_listView)
    ListView DQ_listView;
   /**
    * Read from the departmentID intent extra and may be null, in which case no department's ID
    * equals it and none is marked.
    */
   private String departmentID="";//第一次possition的部门的id
    private GuDingZiChanXuanZeBuMenAdapter mAdapter2;//拟新建树addItem的adapter
    /**
     * Rows handed to the tree adapter: every root department plus the first root's direct
     * children, with ids numbered from 1 in insertion order.
     */
    private List<OrgBean> mDatas2 = new ArrayList<>();
    /**
     * Non-root departments not yet in the tree; setData removes each entry from here as it adds it
     * under a tapped node.
     */
    private List<ListBean> list = new ArrayList<>();//将所有的数据放知道List中
    /**
     * Only the first entry's children are put into the initial tree.
     */
    private List<ListBean> list1 = new ArrayList<>();//部门根节点
    private Node node_;
    private MyProgressDialog progressDialog;
    /**
     * Kept so onDestroy can unsubscribe and stop a late reply from reaching this activity's views.
     */
    private Subscription subscription;

    private int mColor;
    private int mAlpha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        this.setContentView(R.layout.xiangmusuozaidi_layout);
        ButterKnife.inject(this);
        // The title shows the department extra when present, otherwise a fixed prompt.
        if (this.getIntent().getStringExtra("department")!=null){
            tvMainTitle.setText(this.getIntent().getStringExtra("department"));
        }else{
            tvMainTitle.setText("选择部门");
        }
        btn_add_HuaXiao.setVisibility(View.GONE);
        //获得默认选中的部门ID
        departmentID=this.getIntent().getStringExtra("departmentID");
        getQJ_Department();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                this.finish();
                break;
        }
    }
    //获取部门列表
    private void getQJ_Department(){
        // Dismissed by cancelPD, either from a subscriber callback or from onDestroy.
        progressDialog = new MyProgressDialog(this,false,"");
        // The work inside create runs on the IO scheduler and the subscriber callbacks run on the
        // main thread, so the network call stays off the UI thread and the list view is touched
        // only on it.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String mNamespace = "http://tempuri.org/";
                    String mMethodName = "DepartmentListAll";
                    String mEndPoint = Path.get_oaPath();
                    String mSoapAction = "http://tempuri.org/DepartmentListAll";

                    SoapObject mSoapObject = new SoapObject(mNamespace, mMethodName);
                    SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 encodes the request in the style an ASP.NET web
                    // service expects.
                    mEnvelope.dotNet = true;
                    mEnvelope.setOutputSoapObject(mSoapObject);
                    //Android传输对象代理
                    HttpTransportSE mTransport = new HttpTransportSE(mEndPoint, 10000);
                    mTransport.debug = true;//调试
                    try {
                        mTransport.call(mSoapAction, mEnvelope);//调用
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response or the empty-object text anyType{} means there is no usable
                    // data, so both are reported as errors, which the subscriber shows as a
                    // no-data toast.
                    if(mEnvelope.getResponse()!=null){
                        if(mEnvelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // The whole body is emitted, not just the response value; onNext then
                            // reads its DepartmentListAllResult property.
                            SoapObject mSoap1 =(SoapObject) mEnvelope.bodyIn;
                            subscriber.onNext(mSoap1);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }catch (Exception e){
                    subscriber.onError(new Exception("error"));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(GuDingZiChanXuanZeBuMen.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                            // Each child of DepartmentListAllResult is one department with ID,
                            // DepartName and ParentID properties, and the loop sorts every one
                            // into the roots or the waiting list.
                            SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            for (int i = 0; i < propertyCount1; i++) {
                                List<Person> list_p = new ArrayList<>();
                                SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                                ListBean lb = new ListBean();
                                Log.e("warn", Soap.toString());
                                lb.setDepartID(Soap.getProperty("ID").toString());
                                lb.setDepartName(Soap.getProperty("DepartName").toString());
                                lb.setParentID(Soap.getProperty("ParentID").toString());
                                //判断默认选中
                                if (lb.getDepartID().equals(departmentID)) {
                                    lb.setNoRead(true);
                                } else {
                                    lb.setNoRead(false);
                                }
                                lb.setList_person(list_p);
                                //外级节点
                                if (Soap.getProperty("ParentID").toString().equals("0")) {
                                    // Root rows get ids 1, 2, 3 in arrival order, parent id 0 and
                                    // badge "1"; the first root seen gets id 1 because mDatas2 is
                                    // still empty then.
                                    OrgBean bean = new OrgBean(mDatas2.size() + 1, 0, Soap.getProperty("DepartName").toString(), Soap.getProperty("ID").toString(),
                                            lb.isNoRead(), Soap.getProperty("DepartName").toString(), "1");
                                    mDatas2.add(bean);
                                    lb.setBadge("1");
                                    list1.add(lb);
                                } else {
                                    // Non-root departments start with badge "0" and keep their own
                                    // name in check, which setData later joins after the tapped
                                    // node's SFMC text.
                                    lb.setBadge("0");
                                    lb.setCheck(Soap.getProperty("DepartName").toString());
                                    list.add(lb);
                                }

                            }
                        // Gives badge "1" to each waiting department that is the parent of another
                        // waiting department. For example, if A has ID 5 and B has ParentID 5, A's
                        // badge becomes "1".
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(i).getParentID().equals(list.get(j).getDepartID())) {
                                    list.get(j).setBadge("1");
                                    break;
                                }
                            }
                        }
                            List<Integer> list_pos = new ArrayList<>();
                            //添加根部门下的一级部门
                            if (list1.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getParentID().equals(list1.get(0).getDepartID())) {
                                        // Each new child takes the last row's id plus one and the
                                        // first root's id as its parent. With one root (id 1), its
                                        // children become 2, 3, 4 under 1.
                                        int pid = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                                        OrgBean bean = new OrgBean(pid, mDatas2.get(0).getId(), list.get(i).getDepartName(), list.get(i).getDepartID(),
                                                list.get(i).isNoRead(), list.get(i).getCheck(), list.get(i).getBadge());
                                        mDatas2.add(bean);
                                        list_pos.add(i);//记录已添加的部门的位置
                                    }
                                }
                            }

                            // Removing from the highest recorded index down keeps the lower
                            // recorded indexes valid; ascending removal would shift later entries
                            // and drop the wrong departments.
                            for (int i = list_pos.size() - 1; i >= 0; i--) {
                                list.remove((int) list_pos.get(i));
                            }
                        // Copies list, then re-adds each copied entry at index 0, which reverses
                        // the order of the waiting departments; setData scans them in that
                        // reversed order.
                        List<ListBean> list0 = new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            list0.add(list.get(i));
                        }
                        list.clear();
                        for (int i=0;i<list0.size();i++){
                            list.add(0,list0.get(i));
                        }
                            // The tree is shown only when there is a root.
                            if (list1.size() > 0) {
                                // Any exception while building or setting the adapter is only
                                // printed.
                                try {
                                    mAdapter2 = new GuDingZiChanXuanZeBuMenAdapter(GuDingZiChanXuanZeBuMen.this, DQ_listView, mDatas2, 1);
                                    Log.e("warn", list.size() + "");
                                    DQ_listView.setAdapter(mAdapter2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The tap handler is registered only after the adapter has been
                                // created, because initEvent calls into mAdapter2.
                                initEvent();
                            }
                    }
                });
    }
    private void initEvent() {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only taps on leaf rows are handled here; taps on rows that already have children
                // do nothing in this listener.
                if (node.isLeaf()) {
                    setData(position, node);
                }
            }
        });
    }
    /**
     * 点击多级菜单添加多级菜单
     */
    private void setData(int position, Node node) {
        Log.e("warn", list.size() + "list.size+");
        // Moves every waiting department whose ParentID equals the tapped node's target ID into
        // the tree right under it, then drops it from list so it is added only once. Each child's
        // text is the node's SFMC value and the child's name joined by 、. The node gets badge "1".
        // A tapped department with no waiting children changes nothing.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //将该节点的子部门加入树中
                if (list.get(i).getParentID().equals(node.getTargetID())) {
                    node.setBadge("1");
                    mAdapter2.addExtraNode(position, list.get(i).getDepartName(), list.get(i).getDepartID(), list.get(i).isNoRead(), node.getSFMC() + "、" + list.get(i).getCheck(), list.get(i).getBadge());
                    // After a removal, stepping i back makes the loop recheck the entry that slid
                    // into slot i. For example, with matches at 2 and 3, removing 2 moves the old
                    // 3 into slot 2, which is then checked.
                    list.remove(i);
                    i--;
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a late reply from touching views of a destroyed activity; then
        // any progress dialog still open is dismissed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }
    /**
     * Setting the field to null makes later calls do nothing, since cancelPD runs from the
     * callbacks and again from onDestroy.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
