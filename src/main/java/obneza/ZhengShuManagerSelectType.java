/*
 * Shows a tree of categories loaded from a SOAP service and returns the one the user picks to the
 * calling activity. getLieBiao fetches a flat list on a background thread. Entries with parent "0"
 * become the adapter's first nodes, and the rest stay in list. Tapping a node calls getData, which
 * inserts that node's children from list. The add button or the adapter's dialogControl callback
 * puts the chosen name and ID into a result intent with code 1 and finishes. The launching intent
 * must carry an "id" string extra, which marks the matching entry with badge "1".
 */
package obneza;

import Adapter.ZhengShuManagerSelectTypeAdapter;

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

public class ZhengShuManagerSelectType extends AppCompatActivity {
    /**
     * Root entries built from the response and handed to the adapter; each gets a sequential id
     * starting at 1.
     */
    private List<OrgBean> mDatas2;
    private MyProgressDialog progressDialog;
    @InjectView(R.id.listView1)
    ListView mTree;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Null until a load yields at least one root entry; initEvent, getData and the add button all
     * read it.
     */
    private ZhengShuManagerSelectTypeAdapter<OrgBean> mAdapter2;
    private AlertDialog.Builder builder;
    /**
     * Number passed to callPhone again once the call permission is granted.
     */
    String TEL = "";
    /**
     * Flat list from the response; after loading, root entries are removed from it, so it holds
     * only child entries for getData to search by ParentID.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Request code used when asking for CALL_PHONE and matched in onRequestPermissionsResult.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CALL_PHONE

    };

    @Override
    @Nullable
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhengshutype_layout);
        // Must follow setContentView, since the injector looks the views up in that layout; init
        // then uses tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        // Starts an asynchronous load whose result arrives later on the main thread, so the tree
        // stays empty until then.
        getLieBiao();
        tvMainTitle.setText("选择分类");
        // An invisible button keeps its space in the title bar but receives no taps.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }

    private void initEvent() {
        // Only called after an adapter exists; a tap on a node whose SFMC is not "1" loads that
        // node's children at the tapped position.
        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                    }
                    if (!node.getSFMC().equals("1")) {
                        getData(node.getTargetID(), position);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // callPhone runs again, now passes the permission check, and starts the call.
                    callPhone(TEL);
                } else {
                    Toast.makeText(this, "您拒绝了该权限，无法拨打电话，请尽快授权", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();

                break;

            case R.id.btn_add_HuaXiao:

                // Later matches overwrite earlier ones, so if two nodes carry badge "1", the one
                // nearer the end of the list is returned.
                List<Node> list = mAdapter2.getIsSelected();
                String name = "";
                String id = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getBadge().equals("1")) {
                        Log.e("warn", list.get(i).getName() + ":" + list.get(i).getTargetID());
                        name = list.get(i).getName();
                        id = list.get(i).getTargetID();
                    }
                }
                // An empty name means no node had badge "1": a toast is shown and the activity
                // stays open.
                if (name.equals("")) {
                    Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
                    break;
                }

                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                // Result code 1 with the extras "name" and "id", the same form dialogControl uses.
                setResult(1, intent);
                finish();

                break;

            default:
                break;
        }
    }

    /**
     * 同意
     */
    private void TongYi(Node node) {
        // Stores the ID under "targid" rather than "id", so a caller must read that key for
        // results from this path.
        Intent intent = new Intent();
        intent.putExtra("name", node.getName());
        intent.putExtra("targid", node.getTargetID());
        setResult(1, intent);
        finish();
    }

    /**
     * 确定选择
     */
    private void setBuilder(final String name, final String targid) {
        // Only the positive button returns the result and finishes; the negative button just
        // closes the dialog. The ID goes under "targid".
        builder = new AlertDialog.Builder(this);

        builder.setMessage("确定选择" + name +"么");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("targid", targid);
                setResult(1, intent);
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * If CALL_PHONE is not granted, asks for it and returns without calling;
     * onRequestPermissionsResult calls this again after a grant. Otherwise it starts ACTION_CALL
     * with a tel: URI.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            startActivity(intent);
        }
    }
    /**
     * Callback handed to the adapter; getPosition returns the given node as the result and
     * finishes. The outer this is named because a bare this here means the callback.
     */
    private ZhengShuManagerSelectTypeAdapter.IDialogControl dialogControl = new ZhengShuManagerSelectTypeAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(Node node) {
            Intent intent = new Intent();
            intent.putExtra("name", node.getName());
            intent.putExtra("id", node.getTargetID());
            setResult(1, intent);
            ZhengShuManagerSelectType.this.finish();
        }


    };

    /**
     * Adds at the tapped position i each entry of list whose ParentID equals gid. The entry whose
     * ID matches the intent's "id" extra gets badge "1", and the others get "0".
     */
    private void getData(String gid, int i) {
        List<Node> map = mAdapter2.getIsSelected();

        for (int j = list.size() - 1; j >= 0; j--) {
            if (gid.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getCerName());
                boolean isCZ = false;
                // A child whose ID already appears as a target ID among the nodes getIsSelected
                // returns is skipped, so it is not inserted twice.
                for (int k = 0; k < map.size(); k++) {

                    if (map.get(k).getTargetID().equals(list.get(j).getID())) {
                        isCZ = true;
                    }
                }
                if (!isCZ) {
                    // Calling equals on the extra throws if the launching intent has no "id".
                    if (getIntent().getStringExtra("id").equals(list.get(j).getID())) {
                        mAdapter2.addExtraNode(i, list.get(j).getCerName(), list.get(j).getID(), false, list.get(j).getCheck(), "1");
                    } else {
                        mAdapter2.addExtraNode(i, list.get(j).getCerName(), list.get(j).getID(), false, list.get(j).getCheck(), "0");
                    }
                }
            }
        }
    }


    private void getLieBiao() {
        // A new dialog is made for each load; CancelPD dismisses it and nulls the field.
        progressDialog = new MyProgressDialog(this, false, "");
        // Cleared so that a reload does not append to entries from an earlier response.
        list.clear();
        // subscribeOn runs the SOAP call on an IO thread, and observeOn delivers the results on
        // the main thread, so the subscriber may touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Cer_TypeList";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Cer_TypeList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // SOAP 1.0 envelope with dotNet set, calling Cer_TypeList under the
                    // tempuri.org namespace; 10000 is the HTTP timeout in milliseconds.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");// 获取服务器响应返回的信息
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" counts as empty and gets the same
                        // "无数据" error as a null response, which onError turns into a no-data
                        // toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {

                            // The whole body is emitted; onNext reads its Cer_TypeListResult
                            // property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception ex) {
                    if (ex.getMessage() != null && ex.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(ex.getMessage()));
                    } else {
                        subscriber.onError(new Exception(ex.getMessage()));
                    }

                }


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                        // onNext has already called CancelPD, so this call does nothing because
                        // the field is null.
                        CancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // The message set in the producer picks the toast: the maintenance
                        // message, the no-data message, or any other failure, which is also
                        // logged.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhengShuManagerSelectType.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZhengShuManagerSelectType.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("warn", String.valueOf(e.getMessage()));
                            Toast.makeText(ZhengShuManagerSelectType.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // Each child of Cer_TypeListResult is one entry whose ID, CerName and
                        // ParentID are read as strings.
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
                            // check starts at "1" and is cleared below for every entry that has
                            // children.
                            lb.setCheck("1");
                            lb.setList_person(list_p);

                            list.add(lb);

                        }

                        // check becomes "0" when any other entry names this one as its parent.
                        // Example: A (ID 5, parent 0) and B (ID 7, parent 5) leave A with "0" and
                        // B with "1". The double loop is quadratic in the entry count.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (i != j && list.get(j).getParentID().equals(list.get(i).getID())) {
                                    list.get(i).setCheck("0");
                                }
                            }
                        }

                        mDatas2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Each root entry (ParentID "0") gets an id one above the last root
                            // added, starting at 1, and moves from list to mDatas2.
                            int id = 1;
                            if (list.get(i).getParentID().equals("0")) {
                                if (mDatas2.size() != 0) {
                                    id = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                                }
                                OrgBean bean;
                                if (getIntent().getStringExtra("id").equals(list.get(i).getID())) {
                                    bean = new OrgBean(id, 0, list.get(i).getCerName(), list.get(i).getID(), false, list.get(i).getCheck(), "1");
                                } else {
                                    bean = new OrgBean(id, 0, list.get(i).getCerName(), list.get(i).getID(), false, list.get(i).getCheck(), "0");
                                }

                                mDatas2.add(bean);
                                // Removing shifts the next entry into index i, so i-- makes the
                                // loop look at that index again. Example: with [A(0), B(0), C(5)],
                                // A moves with id 1, B shifts to index 0 and moves with id 2, and
                                // [C] is left.
                                list.remove(i);
                                i--;
                            }
                        }


                        // If there is no root entry, no adapter is set. The tree then stays empty
                        // and mAdapter2 stays null.
                        if (mDatas2.size() > 0) {
                            try {
                                // An exception from building the adapter is only printed;
                                // initEvent still runs and does nothing while mAdapter2 is null.
                                mAdapter2 = new ZhengShuManagerSelectTypeAdapter<OrgBean>(ZhengShuManagerSelectType.this, mTree, mDatas2, 1, dialogControl);
                                mTree.setAdapter(mAdapter2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            initEvent();
                        }


                    }
                });
    }

    /**
     * Can be called more than once: after the first dismiss the field is null, so later calls do
     * nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
