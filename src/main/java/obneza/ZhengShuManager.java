/*
 * Loads the certificate categories from a SOAP web service on an IO thread, turns the flat rows
 * into a tree of OrgBean2 items and shows them through ZhengShuManagerAdapter. init reads the
 * intent extras, wires the back and add buttons and calls getLieBiao. getLieBiao runs again
 * whenever ZhengShuTianJia or ZhengShiEdit ends with result 1, and it builds a fresh adapter each
 * time. Both edit paths, the adapter's callback and a tap on a leaf node, go through edit, so they
 * pass the same extras. progressDialog is shared between getLieBiao and cancelPD.
 */
package obneza;

import Adapter.ZhengShuManagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;

import renrovia.bean.OrgBean2;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 证书管理: 证书分类树(Cer_TypeList)。有添加权限时"添加"打开 ZhengShuTianJia;
 * 分类的编辑图标和点选小类打开 ZhengShiEdit(修改/删除); 两者返回结果码 1 后重新加载分类。
 */
public class ZhengShuManager extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    ListView mTree;

    /**
     * Dismissed and cleared by cancelPD on both the success path and the failure path.
     */
    private MyProgressDialog progressDialog;
    private Information info;
    private ListBean person;
    private ZhengShuManagerAdapter<OrgBean2> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhengshumanager_layout);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        mTree = (ListView) findViewById(R.id.ZSManager_listView);
        init();
    }

    private void init() {
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        tvMainTitle.setText(info.getMenuName());
        // Only a BtnAdd of "1" shows the button. Any other value makes it INVISIBLE, so it still
        // takes up its space in the layout.
        if (info.getBtnAdd().equals("1")) {
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_add_HuaXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhengShuManager.this, ZhengShuTianJia.class);
                intent.putExtra("info", info);
                intent.putExtra("person", person);
                // Adding and editing both use request code 0, and onActivityResult looks only at
                // the result code.
                startActivityForResult(intent, 0);
            }
        });
        getLieBiao();
    }

    /** 编辑图标(证书大类) */
    private ZhengShuManagerAdapter.IDialogControl dialogControl = new ZhengShuManagerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(Node node) {
            // Goes through the same edit path as a tap on a leaf category.
            edit(node);
        }
    };

    /**
     * The ID and parent ID are passed as the node holds them, next to the display name.
     */
    private void edit(Node node) {
        Intent intent = new Intent(this, ZhengShiEdit.class);
        intent.putExtra("info", info);
        intent.putExtra("person", person);
        intent.putExtra("name", node.getName());
        intent.putExtra("id", node.getTargetID());
        intent.putExtra("pid", node.getParid());
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the child screen with back, keeps the current tree as
        // it is.
        if (resultCode == 1) {
            getLieBiao();
        }
    }

    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The request runs on an IO thread via subscribeOn, and the callbacks come back on the
        // main thread so they can touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "Cer_TypeList");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is a 10000 ms timeout for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(Path.get_oaPath(), 10000);
                    ht.call("http://tempuri.org/Cer_TypeList", envelope);
                    // A null response or "anyType{}" counts as no data and is reported as the
                    // "无数据" error, which onError shows as 暂无数据 instead of the generic failure
                    // toast.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        subscriber.onNext((SoapObject) envelope.bodyIn);
                    }
                } catch (Exception e) {
                    // Every exception, whether from the network or from parsing, becomes the same
                    // message, so onError shows the generic toast.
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
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(ZhengShuManager.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhengShuManager.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of Cer_TypeListResult is one category row carrying ID, CerName and
                // ParentID.
                SoapObject rows = (SoapObject) result.getProperty("Cer_TypeListResult");
                List<ListBean> list = new ArrayList<>();
                Map<String, Integer> index = new HashMap<>();
                for (int i = 0; i < rows.getPropertyCount(); i++) {
                    SoapObject row = (SoapObject) rows.getProperty(i);
                    ListBean lb = new ListBean();
                    lb.setID(row.getProperty("ID").toString());
                    lb.setCerName(row.getProperty("CerName").toString());
                    lb.setParentID(row.getProperty("ParentID").toString());
                    list.add(lb);
                    // Rows are numbered from 1 in response order, and index maps each server ID to
                    // that number for the parent lookup below.
                    index.put(lb.getID(), i + 1);
                }
                // 证书大类(有下级的分类)的 SFMC 为 "0"
                List<OrgBean2> datas = new ArrayList<>();
                for (ListBean lb : list) {
                    // A category is a leaf ("1") unless some row names it as its parent. The check
                    // scans the whole list for every row, so it takes rows × rows comparisons.
                    String sfmc = "1";
                    for (ListBean other : list) {
                        if (other.getParentID().equals(lb.getID())) {
                            sfmc = "0";
                        }
                    }
                    // A ParentID that matches no row gets 0. For example, with rows A (ID 5,
                    // parent 0) and B (ID 7, parent 5), A gets number 1, parent 0 and SFMC "0",
                    // and B gets number 2, parent 1 and SFMC "1".
                    Integer pid = index.get(lb.getParentID());
                    datas.add(new OrgBean2(index.get(lb.getID()), pid == null ? 0 : pid, lb.getCerName(), lb.getID(),
                            false, sfmc, "0", lb.getParentID()));
                }
                try {
                    // A new adapter is built on every load, so the tree always shows the latest
                    // response.
                    mAdapter = new ZhengShuManagerAdapter<>(ZhengShuManager.this, mTree, datas, 1, dialogControl);
                    mTree.setAdapter(mAdapter);
                    mAdapter.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                        @Override
                        public void onClick(Node node, int position) {
                            // Only leaves open the edit screen here, and a tap on a category that
                            // has children does nothing in this listener.
                            if (node.getSFMC().equals("1")) {
                                edit(node);
                            }
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(ZhengShuManager.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void cancelPD() {
        // The null check plus the reset make a second call do nothing, so both onError and onNext
        // can call this safely.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
