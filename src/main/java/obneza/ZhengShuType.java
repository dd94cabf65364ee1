/*
 * Lets the user pick a certificate category from a tree and returns the choice to the caller with
 * result code 1. onCreate injects the views and starts a SOAP fetch of the Cer_TypeList on a
 * background thread. On the main thread, onNext parses the categories into list and marks each
 * parent entry "0". It then turns the top-level entries matching the "type" extra into numbered
 * root nodes for the tree adapter. A node click either returns that node as the result or inserts
 * its children, which getData looks up in the non-root entries still held in list.
 */
package obneza;

import Adapter.TongXunLuFragmentAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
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

import renrovia.ZhengShuTypeAdapter;
import renrovia.bean.OrgBean2;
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

public class ZhengShuType extends AppCompatActivity {
    /**
     * Created at the start of each fetch and cleared by CancelPD, so null means no dialog is
     * pending.
     */
    private MyProgressDialog progressDialog;
    private AlertDialog.Builder builder;
    /**
     * Request code sent by callPhone with its permission request and matched in
     * onRequestPermissionsResult to retry the call.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Permissions requested by callPhone when CALL_PHONE is not yet granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CALL_PHONE
    };
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.listView1)
    ListView mTree;
    /**
     * Number that onRequestPermissionsResult dials once the permission is granted.
     */
    String TEL="";
    /**
     * Every category parsed from the service; after the roots are removed it holds only child
     * entries, which getData searches by ParentID.
     */
    private List<ListBean> list = new ArrayList<ListBean>();

    private List<OrgBean2> mDatas2;
    /**
     * Null until a fetch succeeds and leaves child entries, which is why initEvent checks it
     * first.
     */
    private ZhengShuTypeAdapter<OrgBean2> mAdapter2;
    private TongXunLuFragmentAdapter.IDialogControl dialogControl = new TongXunLuFragmentAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String id) {
        }
    };


    //普通的onClick
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button is bound here; it closes the activity without setting a result.
        switch (view.getId()) {

            case R.id.iv_title_back:
                finish();
                break;

            default:
                break;

        }

    }

    @Override
    @Nullable
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhengshutype_layout);
        // Views must be injected before init, because init writes to the title view and the add
        // button.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The fetch is asynchronous, so the two lines below run before the tree is filled.
        getLieBiao();

        tvMainTitle.setText("选择分类");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }


    private void initEvent() {
        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {


                    if (node.isLeaf()) {
                    }
                    // A node whose SFMC is "1" becomes the selection; any other value expands the
                    // node by inserting its children at its position.
                    if (node.getSFMC().equals("1")) {
                        TongYi(node);
                    } else {
                   getData(node,position);
                    }


                }
            });
        }
    }


    /**
     * Returns result code 1 with the node's name, its target ID and its parid under the key
     * "parNmae", then closes; callers must read these exact keys.
     */
    private void TongYi(Node node) {

        Intent intent = new Intent();
        intent.putExtra("name", node.getName());
        intent.putExtra("targid", node.getTargetID());
        intent.putExtra("parNmae", node.getParid());
        setResult(1, intent);
        finish();



    }

    /**
     * Confirming returns result code 1 with name and targid and closes the activity; cancelling
     * only dismisses the dialog.
     */
    private void setBuilder(String name, String targid) {
        builder = new AlertDialog.Builder(this);
        builder.setMessage("确定选择" + name + "么");
        //添加确定按钮 被点击响应事件
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("targid", targid);

                        setResult(1, intent);
                        finish();




                    }

                });
        //添加取消按钮 被点击响应事件
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }

                });

        builder.show();

    }


    /**
     * Dials directly only when CALL_PHONE is already granted; otherwise it requests the
     * permission, and onRequestPermissionsResult retries with TEL.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            // 有权限，直接拨打电话。
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty grantResults array counts as a refusal, so the user gets the toast
                // instead of a call.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 申请成功，可以拨号
                    callPhone(TEL);
                } else {
                    // 申请失败
                    Toast.makeText(this, "您拒绝了该权限，无法拨打电话，请尽快授权", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    // 将所点节点的子分类插入树中，已显示的子节点跳过
    private void getData(Node node,int position){
        // A child whose ID equals the target ID of any node in this list is skipped, so a second
        // click on the same node adds nothing.
        List<Node> map = mAdapter2.getIsSelected();
        // Walks list from last to first and passes the clicked node's position to every
        // addExtraNode call.
        for (int j = list.size() - 1; j >= 0; j--) {
            if (node.getTargetID().equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getCerName());

                boolean isCZ = false;
                for (int k = 0; k < map.size(); k++) {

                    if (map.get(k).getTargetID().equals(list.get(j).getID())) {

                        isCZ = true;
                    }
                }
                if (isCZ == false) {

                    // The new node's path is the clicked node's parid, then ">", then the child's
                    // name; a parid of "A" and child "B" give "A>B".
                    if (j == list.size() - 1)
                        mAdapter2.addExtraNode(position, list.get(j).getCerName(), list.get(j).getID(), false, list.get(j).getCheck(), node.getParid() + ">" + list.get(j).getCerName());
                    else
                        mAdapter2.addExtraNode(position, list.get(j).getCerName(), list.get(j).getID(), false, list.get(j).getCheck(), node.getParid() + ">" + list.get(j).getCerName());

                }


            }


        }



    }

    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");


        // Cleared so that a repeated fetch does not append duplicate entries.
        list.clear();

        // The SOAP call runs on an io thread and the result is handled on the main thread, where
        // the views can be changed.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {


                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_TypeList";
                    //EndPoint 调用地址
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + "Cer_TypeList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Makes ksoap2 encode the request in the form that .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The request times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {

                        // A transport failure reaches onError with only its message kept.
                        subscriber.onError(new Exception(e.getMessage()));

                    }


                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // An empty response that prints as "anyType{}" is reported as "无数据", the
                        // same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole response body is passed on; onNext reads
                            // Cer_TypeListResult from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;


                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {

                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {

                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {


                        subscriber.onError(new Exception(e.getMessage()));
                    } else {


                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();

            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                // Errors are told apart only by their message. "服务器维护中" asks the user to contact
                // the administrator, and "无数据" shows a no-data toast. Anything else is logged and
                // shown as a generic failure.
                if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {

                    Toast.makeText(ZhengShuType.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                } else {
                    if("无数据".equals(e.getMessage()))
                    {
                        Toast.makeText(ZhengShuType.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }else {


                        Log.e("warn", String.valueOf(e.getMessage()));
                        Toast.makeText(ZhengShuType.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onNext(SoapObject result) {
                // Also called in onCompleted; the second call does nothing because CancelPD nulls
                // the dialog.
                CancelPD();
                // Each child property of Cer_TypeListResult is one category, with ID, CerName and
                // ParentID read as strings.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Cer_TypeListResult");


                int propertyCount1 = get_info_listResult.getPropertyCount();


                for (int i = 0; i < propertyCount1; i++) {
                    List<Person> list_p = new ArrayList<>();

                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb = new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setID(Soap.getProperty("ID").toString());
                    lb.setCerName(Soap.getProperty("CerName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    // Default mark "1"; the next loop changes it to "0" for any entry that another
                    // entry names as its parent.
                    lb.setCheck("1");
                    lb.setList_person(list_p);
                    list.add(lb);
                }

                // 有子分类的条目标记为 "0"
                for (int i = 0; i < list.size(); i++) {

                    // With A (ID 5) and B (ParentID 5), A becomes "0" and B stays "1". Every pair
                    // is compared, so the cost grows with the square of the list size.
                    for (int j = 0; j < list.size(); j++) {

                        if (i != j) {

                            if (list.get(j).getParentID().equals(list.get(i).getID())) {

                                list.get(i).setCheck("0");
                            }
                        }

                    }
                }
             mDatas2 = new ArrayList<OrgBean2>();

                // The first root gets id 1, and each later root takes the last root's id plus 1,
                // giving 1, 2, 3.
                int index = 1;
                for (int i = 0; i < list.size(); i++) {


                    // Only entries with ParentID "0" whose ID equals the "type" extra become
                    // roots. If that extra is absent, equals(null) is false and no root is added.
                    if (list.get(i).getParentID().equals("0")&&list.get(i).getID().equals(getIntent().getStringExtra("type")) ) {

                        if (mDatas2.size() != 0) {

                            index = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                        }
                        OrgBean2 bean1 = new OrgBean2(index, 0, list.get(i).getCerName(), list.get(i).getID(), false, list.get(i).getCheck(),"0",list.get(i).getCerName());

                        mDatas2.add(bean1);

                        // Removing the root leaves only child entries for getData. The decrement
                        // makes the loop revisit index i, which now holds the next entry.
                        list.remove(i);

                        i--;
                    }
                }

                // The adapter and the click listener are set up only when child entries remain;
                // otherwise the list view gets no adapter.
                if (list.size()>0)

                {
                    try {
                        mAdapter2 = new ZhengShuTypeAdapter<>(ZhengShuType.this, mTree, mDatas2, 2);

                        mTree.setAdapter(mAdapter2);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Must come after mAdapter2 is created, or initEvent attaches nothing.
                    initEvent();
                }



            }
        });

    }


    /**
     * Nulling the field makes any later call a no-op until a new fetch creates another dialog.
     */
    private void CancelPD() {


        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
