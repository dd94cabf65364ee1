/*
 * Lists project entries page by page from the SOAP method Project_CaiJi_LieBiao_List_Page,
 * filtered by the project name passed in the Intent and by the user's ID. onCreate wires the list
 * and fetches page 1. Pull-to-refresh calls reload, which resets the page and the shared list,
 * while load-more raises num and fetches again. getResult runs the call on an io thread and
 * handles its result on the main thread, appending rows to list, which the adapter displays. When
 * a fetch fails, the page number is rolled back so that the next load-more asks for the same page.
 */
package alvevo;

import Adapter.XMXXFK_LIEBIAOAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * Projects waiting for the follow-up feedback (项目信息反馈): the reviewed collections (type 已审核),
 * 20 a page. A row opens FK_Content; its result 1001 reloads the list.
 */
public class XMXXFK_LIEBIAO extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    XListView XMXXFK_XListView;
    /**
     * Logged-in user from the "personInformation1" extra; its ID is sent as userid, and it is
     * handed to the adapter and to FK_Content.
     */
    private ListBean person;
    private XMXXFK_LIEBIAOAdapter adapter;
    /**
     * Rows of every page loaded so far; the adapter shows this same list, and only reload clears
     * it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex; it is read on the io thread when the call is built.
     */
    private int num = 1;
    /**
     * Created anew for each fetch and dismissed by cancelPD on either outcome.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxifankuiliebiao_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        XMXXFK_XListView = (XListView) findViewById(R.id.XMXXFK_XListView);
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("项目信息反馈");
        btn_add_HuaXiao.setVisibility(View.GONE);
        XMXXFK_XListView.setPullRefreshEnable(true);
        // Load-more stays off until a page comes back full (see onNext).
        XMXXFK_XListView.setPullLoadEnable(false);
        XMXXFK_XListView.setAutoLoadEnable(false);
        XMXXFK_XListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onLoadMore() {
                num = num + 1;
                getResult();
            }
        });
        XMXXFK_XListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of list indexes; a tap whose index falls outside
                // list, such as position 0, is ignored.
                if (position - 1 < 0 || position - 1 >= list.size()) {
                    return;
                }
                Intent intent = new Intent(XMXXFK_LIEBIAO.this, FK_Content.class);
                intent.putExtra("person", person);
                intent.putExtra("lb", list.get(position - 1));
                // The opened page's result code comes back through onActivityResult.
                startActivityForResult(intent, 0);
            }
        });
        getResult();
    }

    /**
     * The list is cleared and shown empty before page 1 is fetched, so the new page is not
     * appended to the old rows.
     */
    private void reload() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", "Project_CaiJi_LieBiao_List_Page");
                    rpc.addProperty("PageSize", "20");
                    // Page 3, for example, is requested with PageIndex 3 and PageSize 20.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("xmname", getIntent().getStringExtra("ProjectName"));
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("type", "已审核");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    new HttpTransportSE(Path.get_oaPath(), 10000)
                            .call("http://tempuri.org/Project_CaiJi_LieBiao_List_Page", envelope);
                    // ksoap2 reads an empty result as null or "anyType{}"; this case is sent to
                    // onError as "无数据" so that the toast reads 暂无数据 rather than a failure.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        // The whole response body is passed on, and onNext takes the
                        // ..._PageResult property from it.
                        subscriber.onNext((SoapObject) envelope.bodyIn);
                    }
                } catch (Exception e) {
                    // Every exception is replaced by "error", so the user sees 获取信息失败 and the
                    // cause is dropped.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Undo the increment made by load-more; for example, if page 3 fails, num
                        // returns to 2 and the next load-more asks for page 3 again. A failed
                        // refresh keeps num at 1.
                        if (num > 1) {
                            num = num - 1;
                        }
                        XMXXFK_XListView.stopRefresh();
                        XMXXFK_XListView.stopLoadMore();
                        Toast.makeText(XMXXFK_LIEBIAO.this, e.getMessage().equals("无数据") ? "暂无数据" : "获取信息失败",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        XMXXFK_XListView.stopRefresh();
                        XMXXFK_XListView.stopLoadMore();
                        // Each child of the result element is one record, mapped by row.
                        SoapObject rows = (SoapObject) result.getProperty("Project_CaiJi_LieBiao_List_PageResult");
                        for (int i = 0; i < rows.getPropertyCount(); i++) {
                            list.add(row((SoapObject) rows.getProperty(i)));
                        }
                        if (adapter == null) {
                            adapter = new XMXXFK_LIEBIAOAdapter(XMXXFK_LIEBIAO.this, list, person);
                            XMXXFK_XListView.setAdapter(adapter);
                        } else {
                            adapter.updateListView(list);
                        }
                        // A full page of 20 may have more behind it: 20 rows enable load-more,
                        // while 7 rows disable it.
                        XMXXFK_XListView.setPullLoadEnable(rows.getPropertyCount() >= 20);
                    }
                });
    }

    /**
     * Missing fields become "" through getDataReal, and every new row is marked unread.
     */
    private static ListBean row(SoapObject s) {
        ListBean lb = new ListBean();
        lb.setID(GongGongLei.getDataReal(s, "ID"));
        lb.setProjectName(GongGongLei.getDataReal(s, "XMName"));
        lb.setJianSheDanWei(GongGongLei.getDataReal(s, "JianSheDanWei"));
        lb.setShenHeState(GongGongLei.getDataReal(s, "ShenHeState"));
        lb.setFuZeRen(GongGongLei.getDataReal(s, "FuZeRen"));
        lb.setFanKuiNeiRong(GongGongLei.getDataReal(s, "FanKuiNeiRong"));
        lb.setNoRead(true);
        return lb;
    }

    /**
     * The reference is cleared, so a second call before the next fetch does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1001 reloads from page 1; any other result, such as a plain back press, keeps the
        // loaded rows.
        if (resultCode == 1001) {
            reload();
        }
    }
}
