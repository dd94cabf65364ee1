/*
 * Shows a pick-a-location screen. On create it asks a SOAP web service for a flat list of areas on
 * an IO thread. Back on the main thread, entries whose FatherID is "0" become root rows of a tree
 * list and the rest wait in list. Clicking a leaf row moves its waiting children from list into
 * the tree under it through setData, so the tree grows one level per click. When a clicked leaf is
 * at level 2, its name and id go back to the caller with result code 11 and the activity finishes.
 */
package alvevo;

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

public class XiangMuSuoZaiDi extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DQ_listView)
    ListView DQ_listView;

    private MyProgressDialog progressDialog;
    /**
     * Entries still waiting to be attached under a parent; setData removes each one as it is added
     * to the tree.
     */
    private List<ListBean> list = new ArrayList<>();
    private SimpleTreeListViewAdapter mAdapter2;
    /**
     * Root rows for the tree adapter, one per entry whose FatherID is "0".
     */
    private List<OrgBean> mDatas2 = new ArrayList<>();
    private int pSion = 1;
    private int mAlpha;
    private int mColor;
    /**
     * Last level-2 node picked; it is read right before the result intent is built.
     */
    private Node node_;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmusuozaidi_layout);

        mAlpha = 0;
        mColor = 0xFF00A4E7;

        // Passes mColor and mAlpha (0) to StatusBarUtil to colour the status bar.
        StatusBarUtil.setColor(this, mColor, mAlpha);

        // Must run before the title and button are used below, since those fields stay null until
        // injected.
        ButterKnife.inject(this);
        // A caller can set the title with the "sb" extra; otherwise the default label is shown.
        if (getIntent().getStringExtra("sb") != null) {
            tvMainTitle.setText(getIntent().getStringExtra("sb"));
        } else {
            tvMainTitle.setText("项目所在地");
        }
        btn_add_HuaXiao.setVisibility(View.GONE);

        getLieBiao();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Only the back arrow has a case; it closes the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    // 获取城市地址
    private void getLieBiao() {
        // Kept in a field so CancelPD can dismiss it from whichever callback runs.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "get_ChengShiDiZhi";

                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/get_ChengShiDiZhi";

                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    // 等价于envelope.bodyOut = rpc;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure is reported at once, and the return keeps the code from
                    // reading an envelope that has no response.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} carries no rows, so it goes to
                        // onError like a failure and the no-data toast is shown.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on; onNext pulls out
                            // get_ChengShiDiZhiResult itself.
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(XiangMuSuoZaiDi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("get_ChengShiDiZhiResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Numbers root rows from 1, with 0 as their parent id: entries with
                        // FatherID 0, 3, 0 give root ids 1 and 2.
                        int pos = 1;
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn", Soap.toString());
                            lb.setID(Soap.getProperty("ID").toString());
                            lb.setQYMC(Soap.getProperty("QYMC").toString());
                            lb.setLX(Soap.getProperty("LX").toString());
                            lb.setFatherID(Soap.getProperty("FatherID").toString());
                            // Roots go straight into mDatas2; every other entry waits in list
                            // until a click on its parent attaches it.
                            if (Soap.getProperty("FatherID").toString().equals("0")) {
                                OrgBean bean1 = new OrgBean(pos, 0, Soap.getProperty("QYMC").toString(), Soap.getProperty("ID").toString(), false, Soap.getProperty("QYMC").toString(), "0");
                                mDatas2.add(bean1);
                                pos++;
                            } else {
                                list.add(lb);
                            }
                        }
                        // The adapter and the click handler are only set up when at least one
                        // non-root entry exists.
                        if (list.size() > 0) {
                            try {
                                mAdapter2 = new SimpleTreeListViewAdapter<OrgBean>(XiangMuSuoZaiDi.this, DQ_listView, mDatas2, 0);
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
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only leaf rows react; setData first attaches any waiting children of the node,
                // so a leaf with children in list grows beneath it.
                if (node.isLeaf()) {
                    setData(position, node);
                    // Level 2 ends the pick: the checked flag flips, then the name and id go back
                    // to the caller under result code 11.
                    if (node.getLevel() == 2) {
                        if (node.isChecked()) {
                            node.setChecked(false);
                        } else {
                            node.setChecked(true);
                        }
                        node_ = node;
                        Intent intent = new Intent();
                        intent.putExtra("node_name", node_.getSFMC());
                        intent.putExtra("name_id", node_.getTargetID());
                        XiangMuSuoZaiDi.this.setResult(11, intent);
                        XiangMuSuoZaiDi.this.finish();
                    }
                }
            }
        });
    }


    private void CancelPD() {
        // Clearing the field makes any later call do nothing, which matters because a successful
        // load calls this from both onNext and onCompleted.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Moves every entry in list whose FatherID equals the node's target id into the adapter at
     * position. Each label is the node's SFMC followed by the entry's QYMC.
     */
    private void setData(int position, Node node) {
        Log.e("warn", list.size() + "list.size+");
        if (list.size() > 0) {
            List<Integer> list_pos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFatherID().equals(node.getTargetID())) {
                    list_pos.add(i);
                    mAdapter2.addExtraNode(position, list.get(i).getQYMC(), list.get(i).getID(), false, node.getSFMC() + list.get(i).getQYMC());
                    // Removing shifts later items left, so i-- checks the same index again: with
                    // list A(5), B(5), C(7) and target id 5, both A and B are found at index 0 and
                    // only C remains.
                    list.remove(i);
                    i--;
                }
            }
        }
    }
}
