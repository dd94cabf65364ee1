/*
 * Lets the user pick a department and returns it to the caller. onCreate reads the preselected
 * departmentID from the intent, then fetches the department list with a SOAP call on an io thread
 * and handles the result on the main thread. The shared list gets a fixed first entry plus one
 * entry per returned department, and the entry whose ID equals departmentID is flagged checked.
 * Tapping a row sends that entry back with result code 10010 and finishes. A search popup anchored
 * on the add button filters list in place, or clears it and refetches when the text is empty or
 * "全部".
 */
package utils;

import Adapter.XuanZeBuMen2Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanZeBuMen2 extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZjX_XListView)
    XListView ZjX_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    private PopupWindow popupWindow;
    private ImageView zjgzl_xiala, zjgzl_xiala1;
    private Button zjgzl_Btn;
    private TextView zjgzl_DKData;
    EditText zjgzl_sbName;
    TextView zk_ProName;
    /**
     * If the intent has no extra this becomes null, and String.equals(null) is false, so no entry
     * is flagged.
     */
    private String departmentID = "";
    XuanZeBuMen2Adapter mAdapter = null;
    /**
     * Shared by the adapter, the row click listener and the search filter. Each fetch appends to
     * it, so it is only replaced when cleared first.
     */
    List<ListBean> list = new ArrayList<>();
    /**
     * A new dialog is made on each fetch and closed by cancelPD in both onNext and onError.
     */
    private MyProgressDialog progressDialog = null;
    /**
     * Read and reset only by init1.
     */
    private boolean isResh = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjixuanzexiangmuactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("选择部门");
        btn_add_HuaXiao.setText("");
        // Must be read before the fetch starts, because setData1 compares every returned ID
        // against it.
        departmentID = getIntent().getStringExtra("departmentID");
        getZuanJiProResult();
        // Hiding the button also hides the anchor of the search popup.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and then reused. Dimming matches popWindowSearch, and
                // the dismiss listener restores full alpha.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * The request runs in Observable.create on Schedulers.io, and results are delivered on the
     * main thread. Each call ends in either onNext with the response body or onError with a
     * message that picks the toast.
     */
    private void getZuanJiProResult() {
        progressDialog = new MyProgressDialog(XuanZeBuMen2.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String endPoint = Path.get_oaPath();
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListSuo";
                    String soapAction = "http://tempuri.org/DepartmentListSuo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("pid", "0");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Sets ksoap2 to write the envelope in the form a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is a 10000 ms connection timeout.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Transport failures are replaced by a generic "error" message, which
                        // lands in the last onError branch. The return stops the code from reading
                        // a response that was never received.
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is the text of an empty SOAP object. Both that and a null
                        // response become "无数据", which onError shows as the "暂无数据" toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not getResponse, because onNext reads
                            // the DepartmentListSuoResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
                        // The dialog is dismissed before any toast, whichever branch runs.
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(XuanZeBuMen2.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(XuanZeBuMen2.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("warn", e.getMessage() + "e.getMessage()");
                            Toast.makeText(XuanZeBuMen2.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child property of this object is one department record.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListSuoResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Top-level entry, shown before the department list
                        ListBean lb1 = new ListBean();
                        // This entry skips setData1, so it is never preselected, even when
                        // departmentID is empty.
                        lb1.setDepartID("");
                        lb1.setDepartName("示例单位");
                        lb1.setIsCheck("false");
                        list.add(lb1);
                        // With 3 departments returned, list gains 4 entries at indexes 0–3: the
                        // top-level entry, then the departments in response order.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData1(soap2, lb);
                            Log.e("warn", soap2.toString());
                            list.add(lb);
                        }
                        // The first result creates the adapter and turns off pull-to-refresh and
                        // load-more. Later results only push list to the existing adapter.
                        if (mAdapter == null) {
                            mAdapter = new XuanZeBuMen2Adapter(XuanZeBuMen2.this, list);
                            ZjX_XListView.setAdapter(mAdapter);
                            ZjX_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            ZjX_XListView.setPullRefreshEnable(false);
                            ZjX_XListView.setPullLoadEnable(false);
                        } else {
                            mAdapter.updateListView(list);

                        }
                    }
                });
    }

    private String getTime() {
        // Formats the current time as month-day hour:minute using the China locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // position - 1: the list view's header takes the first position
            intent.putExtra("item_",list.get(position-1));
            // The caller reads the chosen entry under the "item_" extra. Tapping position 1
            // returns list index 0, the top-level entry.
            setResult(10010,intent);
            finish();
        }
    }
    /**
     * Copies ID, DepartName and ParentID as strings and stores the check flag as the text "true"
     * or "false". For example, with departmentID "12", only the record whose ID is "12" gets
     * "true".
     */
    private void setData1(SoapObject Soap, ListBean lb) {
        lb.setDepartID(Soap.getProperty("ID").toString());
        lb.setDepartName(Soap.getProperty("DepartName").toString());
        lb.setParentID(Soap.getProperty("ParentID").toString());
        if (lb.getDepartID().equals(departmentID)) {
            lb.setIsCheck("true");
        } else {
            lb.setIsCheck("false");
        }
    }

    /**
     * Stops the list's refresh animation only when a refresh was flagged, then clears the flag.
     */
    private void init1() {
        if (isResh) {
            ZjX_XListView.stopRefresh();
            isResh = false;
        }
    }

    /**
     * The window is dimmed before the popup opens. The popup is focusable and closes on outside
     * touches, and dismissing it restores full alpha. zk_ProName is kept in a field because the
     * search button reads it later.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        LayoutInflater inflater = LayoutInflater.from(this);
        View addview = null;

        addview = inflater.inflate(R.layout.kanchazuanjixiangmu_layout, null);
        zk_ProName = (TextView) addview.findViewById(R.id.KCZJ_ProName);
        Button zK_Btn = (Button) addview.findViewById(R.id.KCZJ_Btn);
        zK_Btn.setOnClickListener(new onclick());
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves the touch to PopupWindow's default handling, so outside
                // taps still dismiss it.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // Outside-touch dismissal on older platform versions only works when the popup has a
        // background drawable.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the activity window's alpha: 0.75f dims it while the popup is open, and 1f restores it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        // The popup is created lazily, so it may not exist yet.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.KCZJ_Btn:
                    closePopwindow();
                    // An empty query or "全部" means no filter, so the full list is fetched again.
                    if (zk_ProName.getText().toString().equals("全部") || zk_ProName.getText().toString().equals("")) {
                        // No filter: reload the full list
                        if (list != null) {
                            // Clearing first matters because the fetch appends. Without it, the
                            // new results would follow the old ones.
                            list.clear();
                            if (mAdapter != null) {
                                mAdapter.updateListView(list);
                            }
                        }

                        getZuanJiProResult();
                    } else {
                        // Keep only the entries whose name contains the search text
                        for (int i = 0; i < list.size(); i++) {
                            // contains matches a case-sensitive substring. Filtering works on the
                            // current list, so a second search narrows the earlier result further.
                            // For example, with [A,B,C], removing B at i=1 sets i to 0, and the
                            // loop's i++ then checks C, now at index 1.
                            if (list.get(i).getProjectName().contains(zk_ProName.getText().toString())) {

                            } else {
                                list.remove(i);
                                i--;
                            }
                        }
                        if (list != null && mAdapter != null) {
                            mAdapter.updateListView(list);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
