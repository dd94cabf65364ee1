/*
 * Shows a department tree loaded from a SOAP service and lets the user tick people, returning
 * their names and ids to the caller. onCreate binds the views and starts getLieBiao, which loads
 * all departments off the main thread, puts the root and second-level ones in the adapter and
 * keeps deeper ones in list. Tapping a node whose SFMC is not empty calls getCH_person, which
 * fetches that department's members, moves its sub-departments out of list, and hands both to
 * setdata1 to insert below the node once. The confirm button collects every checked node into the
 * result intent.
 */
package alvevo;

import android.content.Intent;
import android.os.Bundle;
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
import com.belrivia.wyp.oa.R;

import renrovia.adapter.SimpleTreeListViewAdapter;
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

public class XZPerson extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    //    返回
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Created at the start of getLieBiao and cleared by CancelPD, which every network callback
     * calls, so it may already be null.
     */
    private MyProgressDialog progressDialog;
    private ListView mTree;
    private List<OrgBean> mDatas2;
    private SimpleTreeListViewAdapter<OrgBean> mAdapter2;
    private boolean isCH=false,isSJ=false,isJY=false,isGH=false,isJS=false,isJL=false;
    private List<ListBean> list_=new ArrayList<>();
    private List<ListBean> list_CH=new ArrayList<>();
    private List<ListBean> list_SJ=new ArrayList<>();
    private List<ListBean> list_JY=new ArrayList<>();
    private List<ListBean> list_GH=new ArrayList<>();
    private List<ListBean> list_JS=new ArrayList<>();
    private List<ListBean> list_JL=new ArrayList<>();
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        mAlpha=0;//颜色透明，0~255. 0表示完全透明, 255表示完全不透明
        mColor=0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must come after setContentView, since the bound views only exist once the layout is
        // inflated; the setText calls below rely on the fields it fills.
        ButterKnife.inject(this);
        tvMainTitle.setText("人员列表");
        btn_add_HuaXiao.setText("确定");

        mTree = (ListView) findViewById(R.id.listView);
        // The tree stays empty until this asynchronous load finishes, and mAdapter2 stays null
        // until then, which the confirm branch of onClick checks.
        getLieBiao();

    }

    /**
     * Called only after mAdapter2 is set. A tap on a node whose SFMC is empty flips its checked
     * state; any other node triggers a member fetch for its target id, passing its list position
     * so the new rows go below it.
     */
    private void initEvent() {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(final Node node, final int position) {



                if (node.isLeaf()) {
                }
                if(node.getSFMC().equals("")){
                    if(node.isChecked()){
                        node.setChecked(false);
                    }else {
                        node.setChecked(true);
                    }
                }else {
                    getCH_person(node.getTargetID(),position);
                }
            }

        });

    }

    /**
     * Builds the same two levels as onNext from list, but with an empty check string, ids taken
     * from the loop index plus one, and without removing used entries from list.
     */
    private void initDatas() {
        mDatas2 = new ArrayList<OrgBean>();


        for(int i=0;i<list.size();i++) {
            if (list.get(i).getParentID().equals("0")) {
                OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, "","0");
                mDatas2.add(bean1);
            } else {
                if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                    OrgBean bean1 = new OrgBean(i + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false,"","0");
                    mDatas2.add(bean1);
                }
            }
        }
    }

    /**
     * 获取部门信息
     */
    private void getLieBiao(){

        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // Runs on the io scheduler. Each failure, whether a transport exception, a null
                // response or an empty response, is reported as a generic onError, so the
                // subscriber cannot tell them apart.
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // dotNet mode matches the encoding a .NET service expects; the HttpTransportSE
                    // timeout below is 10 * 1000 ms, ten seconds.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10 * 1000);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex result as anyType{}, so a response with
                        // no departments is treated as an error.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));

                        }else {
                            // bodyIn is the whole response body; onNext then reads the
                            // DepartmentListAllResult property from it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    }else {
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

                        CancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(XZPerson.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                        int propertyCount1=get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);

                            ListBean lb = new ListBean();
                            Log.e("warn",Soap.toString());

                            lb.setDepartID(Soap.getProperty("ID").toString());
                            //第二层id为59b8d575-a420-4dc3-b8f2-b2bf723be406


                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            lb.setCheck("1");
                            // Root entries (ParentID "0") are inserted at index 0, so they precede
                            // all others in list and become beans first; the id lookup for
                            // second-level beans relies on a bean already being in mDatas2.
                            if(Soap.getProperty("ParentID").toString().equals("0")){
                                lb.setCengJjID(1);
                                list.add(0,lb);
                            }else {
                                list.add(lb);
                            }

                        }
                        mDatas2 = new ArrayList<OrgBean>();
                        // Walks list once, moving the roots and the children of the fixed
                        // second-level parent id into mDatas2 and deleting them from list; i--
                        // after each remove keeps the loop on the entry that slid into slot i.
                        // Whatever stays in list is deeper and is only added later by
                        // getCH_person.
                        for(int i=0;i<list.size();i++) {
                            if (list.get(i).getParentID().equals("0")) {
                                OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(),"0");
                                mDatas2.add(bean1);
                                list.remove(i);
                                i--;
                            } else {
                                if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                    // Ids count up from the previous bean: with one root at id 1,
                                    // three children get 2, 3 and 4, and each has 1, the root's
                                    // id, as its second argument.
                                    OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+ 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(),"0");
                                    mDatas2.add(bean1);
                                    list.remove(i);
                                    i--;
                                }
                            }
                        }



                        // The adapter and click handler are set when the tree has at least one
                        // department.
                        if (mDatas2.size() > 0) {
                            try {
                                mAdapter2 = new SimpleTreeListViewAdapter<OrgBean>(XZPerson.this, mTree,
                                        mDatas2, 0);
                                Log.e("warn",""+list.size());

                                mTree.setAdapter(mAdapter2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initEvent();
                        }
                    }
                });
    }




    //    取消等待框
    private void CancelPD() {
        // Dismisses and drops the dialog at most once; later calls, such as the one from
        // onCompleted after onNext, find it null and do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Departments from DepartmentListAll not yet shown in the tree; getLieBiao takes out the first
     * two levels and getCH_person removes each sub-department when its parent is expanded.
     */
    private List<ListBean> list=new ArrayList<>();

    /**
     * Department ids whose members and sub-departments were already added to the tree.
     */
    private List<String> expandedIds=new ArrayList<>();

    /**
     * 获取组成员
     */
    private void getCH_person(final String id, final int position) {
        // Requests the members of department id; the request mirrors getLieBiao's apart from the
        // DepartID parameter and uses the same error handling, so an empty member list counts as
        // an error.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetUsersWithDepartID";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/GetUsersWithDepartID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);


                    rpc.addProperty("DepartID", id);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10 * 1000);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));

                        }else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    }else {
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

                        CancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed or empty member request the department's sub-departments are
                        // still moved out of list and shown, so a department without people can
                        // still be opened.
                        CancelPD();
                        List<Person> list_person=new ArrayList<>();

                        for (int j=0;j<list.size();j++){

                            if(list.get(j).getParentID().equals(id)){

                                Person lb = new Person();
                                lb.setName(list.get(j).getDepartName());
                                lb.setId(list.get(j).getDepartID());
                                lb.setCheck("1");

                                list_person.add(lb);

                                list.remove(j);
                                j--;
                            }
                        }
                        if(list_person.size()>0){
                            setdata1(id,position,list_person);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        SoapObject get_info_listResult = (SoapObject) result.getProperty("GetUsersWithDepartIDResult");
                        int propertyCount1=get_info_listResult.getPropertyCount();


                        List<Person> list_person=new ArrayList<>();

                        // Members come first with an empty check string; the sub-departments
                        // appended after them get "1", so the two kinds differ in the check value
                        // passed to addExtraNode.
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);

                            Person lb = new Person();
                            Log.e("warn",Soap.toString());
                            lb.setId(Soap.getProperty("ID").toString());
                            lb.setName(Soap.getProperty("Name").toString());
                            lb.setCheck("");
                            list_person.add(lb);
                        }

                        // Each matching sub-department is removed from list, so a repeated tap on
                        // the same node finds none; together with expandedIds this keeps rows from
                        // being added twice.
                        for (int j=0;j<list.size();j++){

                            if(list.get(j).getParentID().equals(id)){
                                Person lb = new Person();
                                lb.setName(list.get(j).getDepartName());
                                lb.setId(list.get(j).getDepartID());
                                lb.setCheck("1");

                                list_person.add(lb);

                                list.remove(j);
                                j--;
                            }
                        }
                        if(list_person.size()>0){
                            setdata1(id,position,list_person);
                        }

                        CancelPD();

                    }
                });
    }

    /**
     * Callers only pass a non-empty list_. If department id was already expanded, this click was
     * handled before, and nothing is added again.
     */
    private void setdata1(String id,int pos,List<Person> list_) {

        List<Node> allNodes=mAdapter2.getIsSelected();
        // A repeat tap still reaches here after a fresh member request, and returns before
        // anything is inserted.
        if(expandedIds.contains(id)){
            return;
        }
        expandedIds.add(id);
        // The caller may pass an earlier selection as the parallel lists name_list and id_list;
        // id_list is read at the same index, so it must be at least as long as name_list.
        ArrayList<String> name_list= getIntent().getStringArrayListExtra("name_list");
        ArrayList<String> id_list=getIntent().getStringArrayListExtra("id_list");

        for (int i = 0; i < list_.size(); i++) {
            boolean isEq=false;
            if(name_list!=null&&id_list!=null){
                for(int j=0;j<name_list.size();j++){
                    // An entry is pre-checked only when one index j matches both name and id: with
                    // name_list [A, B] and id_list [1, 2], B with id 2 is checked while B with id
                    // 3 is not.
                    if(list_.get(i).getName().equals(name_list.get(j))){
                        if(id_list.get(j).equals(list_.get(i).getId())){
                            isEq=true;
                        }
                    }
                }
            }
            if (i == list_.size() - 1) {

                // Each entry is inserted at the clicked node's position pos, together with its
                // pre-checked flag and its check value.
                mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(),isEq,list_.get(i).getCheck());
            } else {
                mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(),isEq,list_.get(i).getCheck());
            }
        }


    }

    //    点击事件
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
//            返回
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // mAdapter2 is null when the department load failed or produced no top-level rows,
                // and then the confirm tap does nothing.
                if(mAdapter2!=null){

                    List<Node> allNodes=mAdapter2.getIsSelected();

                    ArrayList<String> name=new ArrayList<>();
                    ArrayList<String> id=new ArrayList<>();

                    // Collects every checked node returned by getIsSelected, pairing each name
                    // with its target id at the same index of the two result lists.
                    for(int i=0;i<allNodes.size();i++){
                        if(allNodes.get(i).isChecked()){
                            name.add(allNodes.get(i).getName());
                            id.add(allNodes.get(i).getTargetID());
                        }
                    }

                    if(name.size()<=0||id.size()<=0){
                        Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
                    }else {

                        Intent intent=new Intent();
                        intent.putStringArrayListExtra("name", name);
                        intent.putStringArrayListExtra("id", id);
                        // Result code 1 with the "name" and "id" lists is what the launching
                        // screen receives; with nothing checked the screen stays open.
                        setResult(1, intent);
                        finish();
                    }


                }
                break;
        }
    }
}
