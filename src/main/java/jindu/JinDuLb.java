/*
 * Shows a project's plan items as an expandable tree fetched from a SOAP service, and lets the
 * user open the current or historical progress of a leaf item. onCreate binds views and calls
 * init, which sets the title from the intent's proName and starts getLieBiao; that runs the
 * Project_JiHua_SearchAll request on an io thread and handles the reply on the main thread. onNext
 * builds a synthetic root item, turns the root and its direct children into JinDuBean rows for the
 * adapter, and keeps every deeper item in list. Clicking a leaf row calls setData, which moves
 * that item's children out of list into the adapter, and when the row still has no children,
 * dialog offers the two progress screens via startIntent.
 */
package jindu;

import Adapter.JinDuLbAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import imagepickerdemo.SelectDialog;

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

public class JinDuLb extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)Button btn_add_HuaXiao;
    @InjectView(R.id.JD_listView1)ListView _listView;
    private MyProgressDialog progressDialog;
    private String proName="";
    /**
     * Holds every plan item still waiting to be shown; items leave it when they become adapter
     * rows, either in onNext or in setData, so each child is added to the tree at most once.
     */
    private List<ListBean> list =new ArrayList<ListBean>();
    /**
     * Rows handed to JinDuLbAdapter: the root and its direct children only, in that order.
     */
    private List<JinDuBean> mDatas2 = new ArrayList<JinDuBean>();
    private JinDuLbAdapter<JinDuBean> mAdapter2;
    Information info;
    private Node node_;
    private int pSion=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jindulb_layout);
        ButterKnife.inject(this);
        init();
    }
    /*
    初始化
     */
    private void init(){
        tvMainTitle.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        proName = GongGongLei.getData(getIntent().getStringExtra("proName"));
        tvMainTitle.setText(proName);
        // info stays null when the starting intent carries no info extra.
        if (getIntent().getSerializableExtra("info")!=null) {
            info= (Information) getIntent().getSerializableExtra("info");
        }
        getLieBiao();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
            break;
        }
    }
    /*
    获取列表数据
     */
    private void getLieBiao(){
        progressDialog = new MyProgressDialog(this, false, "");
        // The emitter runs on an io thread and the subscriber on the main thread, so the blocking
        // SOAP call never holds the UI thread while the callbacks may still touch views and show
        // toasts.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                    String nameSpace="http://tempuri.org/";//命名空间
                    String methodName = "Project_JiHua_SearchAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Project_JiHua_SearchAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The project id is read from the intent that started this activity; the
                    // service is asked for all plan items of that project.
                    rpc.addProperty("Project_ID", getIntent().getStringExtra("Project_ID"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, here 10
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));//未连接上服务器
                    }
                    if(null != envelope.getResponse()) {
                        //请求有返回
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));//查询不到数据
                        } else {
                            final SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                }catch(Exception e){
                    // Any other exception, including a failed cast of bodyIn, is collapsed into a
                    // plain error message; only the maintenance text is kept so onError can tell
                    // it apart.
                    if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // CancelPD null-checks and clears progressDialog, so calling it from both
                        // onNext and onCompleted is harmless.
                        CancelPD();
                    }
                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // Maps the message to a toast: maintenance asks the user to contact an
                        // administrator, no data shows an empty notice, anything else a generic
                        // failure.
                        if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                            Toast.makeText(JinDuLb.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage() != null && e.getMessage().equals("无数据")){
                            Toast.makeText(JinDuLb.this,"暂无数据",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(JinDuLb.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_JiHua_SearchAllResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // A synthetic root item with ID 0 and parent -1 carries the project name,
                        // so the service's top-level items, whose ParentID is 0, hang under it.
                        ListBean lb0 = new ListBean();
                        lb0.setID("0");
                        lb0.setProjectID("xiangmumingcheng");
                        lb0.setJHName(proName);
                        lb0.setParentID("-1");
                        lb0.setJH_StartDate("");
                        lb0.setJH_EndDate("");
                        lb0.setOp_user("");
                        lb0.setOp_time("");
                        lb0.setJH_BZ("");
                        lb0.setJH_Order("");
                        lb0.setHaveChild("false");
                        list.add(lb0);
                        for (int i = 0; i < propertyCount1; i ++) {
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",Soap.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getData(Soap.getProperty("ID")));
                            lb.setProjectID(GongGongLei.getData(Soap.getProperty("ProjectID")));
                            lb.setJHName(GongGongLei.getData(Soap.getProperty("JHName")));
                            lb.setParentID(GongGongLei.getData(Soap.getProperty("ParentID")));
                            lb.setJH_StartDate(GongGongLei.getData(Soap.getProperty("JH_StartDate")));
                            lb.setJH_EndDate(GongGongLei.getData(Soap.getProperty("JH_EndDate")));
                            lb.setOp_user(GongGongLei.getData(Soap.getProperty("op_user")));
                            lb.setOp_time(GongGongLei.getData(Soap.getProperty("op_time")));
                            lb.setJH_BZ(GongGongLei.getData(Soap.getProperty("JH_BZ")));
                            lb.setJH_Order(GongGongLei.getData(Soap.getProperty("JH_Order")));
                            lb.setHaveChild("false");
                            list.add(lb);
                        }
                        /*
                        判断是否有子节点，添加是否有子节点的标识
                         */
                        for(int j=0;j<list.size();j++){
                            for(int i=0;i<list.size();i++){
                                if(list.get(i).getParentID().equals(list.get(j).getID())){
                                    list.get(j).setHaveChild("true");
                                    break;
                                }
                            }
                        }
                        // Moves the root out of list as the first bean, with 1 and 0 as its first
                        // two arguments.
                        for(int j=0;j<list.size();j++){
                            if(list.get(j).getID().equals(("0"))){
                                JinDuBean bean=new JinDuBean(1, 0, list.get(j).getJHName(),list.get(j).getID(),list.get(j).getHaveChild());
                                mDatas2.add(bean);
                                list.remove(j--);
                                break;
                            }
                        }
                        // Each direct child of the root becomes a bean whose first argument is the
                        // previous bean's id plus one and whose second is 1, the root's id: three
                        // children get 2, 3 and 4. The j-- after remove keeps the loop from
                        // skipping the item that slides into slot j.
                        for(int j=0;j<list.size();j++){
                            if(list.get(j).getParentID().equals("0")){
                                JinDuBean bean=new JinDuBean(mDatas2.get(mDatas2.size()-1).getId()+1, 1, list.get(j).getJHName(),list.get(j).getID(),list.get(j).getHaveChild());
                                mDatas2.add(bean);
                                list.remove(j--);
                            }
                        }
                        // Reverses the remaining items, so an item that came later from the
                        // service is now met first by setData.
                        List<ListBean> list1 = new ArrayList<ListBean>();
                        for(int i=0;i<list.size();i++){
                            list1.add(0,list.get(i));
                        }
                        list.clear();
                        list.addAll(list1);
                        list1.clear();
                        // initEvent registers its listener on mAdapter2, so it has to follow the
                        // adapter's creation.
                        if(mDatas2.size()>0){
                            try {
                                Log.e("warn",""+list.size());
                                mAdapter2 = new JinDuLbAdapter<JinDuBean>(JinDuLb.this, _listView, mDatas2, 1);
                                _listView.setAdapter(mAdapter2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initEvent();
                        }
                    }});
    }
    private void initEvent()
    {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener()
        {
            @Override
            public void onClick(Node node, int position)
            {
                // Only rows the adapter reports as leaves react; setData first loads that item's
                // children from list, and the progress dialog opens only if the node still has no
                // children afterwards.
                if (node.isLeaf()) {
                    setData(position, node);
                    if(node.getChildren().size()==0){
                        Log.e("warn",""+node.getName());
                        dialog(node.getTargetID(),node.getName());
                    }
                }
            }
        });
    }
    /**
     * 关闭对话框
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    private void setData(int position, Node node) {
        Log.e("warn",list.size()+"list.size+");
        // Scans list for items whose ParentID equals the clicked node's target ID, passes each
        // with the clicked position to addExtraNode, and removes it so a later click on the same
        // row finds nothing to add again; remove(i--) keeps the scan from skipping the next item.
        if(list.size()>0){
            List<Integer> list_pos = new ArrayList<Integer>();
            for(int i=0;i<list.size();i++){
                if(list.get(i).getParentID().equals(node.getTargetID())){
                    list_pos.add(i);
                    mAdapter2.addExtraNode(position,list.get(i).getJHName(),list.get(i).getID(),false,list.get(i).getHaveChild());
                    list.remove(i--);
                }
            }
        }
    }

    /*
    弹出对话框，选择查看当前进度或历史进度。
     */
    private void dialog(final String ID,final String JHName) {
        // Position 0 of names opens current progress and position 1 history, matching the order
        // they are added here.
        List<String> names = new ArrayList<String>();
        names.add("查看当前进度");
        names.add("查看历史进度");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startIntent("1",ID,JHName);
                        break;
                    case 1:
                        startIntent("2",ID,JHName);
                        break;
                }
            }
        }, names);
    }
    /**
     * 跳转到当前进度或历史进度页面
     */
    private void startIntent(String str, String id,String JHName) {
        // Only the codes 1 and 2 choose a screen; both receive the item id, its name and sb set to
        // NEW.
        Intent intent = null;
        if(str.equals("1")){
            intent = new Intent(this, JinDuItemXq.class);
        }else if(str.equals("2")){
            intent = new Intent(this, LiShiJiLu.class);
        }
        intent.putExtra("id", id);
        intent.putExtra("JHName", JHName);
        intent.putExtra("sb", "NEW");
        startActivity(intent);
    }
    /**
     * 显示选择对话框
     *
     * @param listener
     * @param names
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only while the activity is not finishing, since showing a window for
        // a finishing activity can fail; it is returned either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
