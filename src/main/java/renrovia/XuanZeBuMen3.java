/*
 * Lets the user pick one department, or several when started with type "muli", from a list fetched
 * over SOAP. onCreate reads the preselected id or ids from the "cpbm" extra and starts
 * getZuanJiProResult. That method calls DepartmentListSuo on an io thread and, back on the main
 * thread, turns each returned record into a ListBean through setData1, checking the preselected
 * ones. In single mode a tap on a row returns that department. In multi mode taps toggle checks,
 * and the confirm button returns the checked names and ids joined by commas. Both paths return
 * result code 101 with extras departmentName and departmentID.
 */
package renrovia;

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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

public class XuanZeBuMen3 extends AppCompatActivity {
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
    private TextView zjgzl_DKData;
    EditText zjgzl_sbName;
    private Button zjgzl_Btn;
    private ImageView zjgzl_xiala;
    private ImageView zjgzl_xiala1;
    /**
     * Holds one preselected id, or comma-joined ids in multi mode. It stays empty when the extra
     * is absent, because onNext calls equals on it.
     */
    private String departmentID="";
    /**
     * Null when the extra is missing, so every check tests for null first. Only the value "muli"
     * enables multi-select.
     */
    private String type="";
    XuanZeBuMen2Adapter mAdapter = null;
    /**
     * Backs the adapter. onNext appends to it, so a reload keeps whatever it already holds unless
     * it is cleared first.
     */
    List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog = null;
    /**
     * When true, init1 stops the list's refresh animation and resets the flag.
     */
    private boolean isResh=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjixuanzexiangmuactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("选择部门");
        btn_add_HuaXiao.setText("");
        if(getIntent().getStringExtra("cpbm") !=null)
        {
            departmentID= getIntent().getStringExtra("cpbm");
        }
       type= getIntent().getStringExtra("type");
        Log.e("warn",departmentID+"departmentID");
        // The result is delivered on the main thread, so it is handled only after onCreate returns
        // and the button setup below is done.
        getZuanJiProResult();
        if(type !=null && type.equals("muli"))
        {
            // Only multi mode shows the confirm button. In single mode a tap on a row returns at
            // once.
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("确定");
        }
        else
        {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE) ;
        }

    }
    @OnClick({R.id.iv_title_back,
            R.id.btn_add_HuaXiao,
    })
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                String departmentName = "";
                String departmentID = "";
                // Builds the name list and the id list in step, so the nth name matches the nth
                // id. For example, checked rows A with id 3 and B with id 7 give "A,B" and "3,7".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsCheck().equals("true")) {
                        if (departmentName.equals("")) {
                            departmentName += list.get(i).getDepartName();
                        } else {
                            departmentName += "," + list.get(i).getDepartName();
                        }
                        if (departmentID.equals("")) {
                            departmentID += list.get(i).getDepartID();
                        } else {
                            departmentID += "," + list.get(i).getDepartID();
                        }
                    }
                }
                // An empty name list is taken to mean nothing was checked, so the activity stays
                // open and asks for a choice.
                if (departmentName.equals("")) {
                    Toast.makeText(this, "请选择部门", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("departmentName", departmentName);
                    intent.putExtra("departmentID", departmentID);
                    // The caller receives 101 in both single and multi mode.
                    setResult(101, intent);
                    finish();
                }
                break;
        }
    }
    /**
     * Creates a progress dialog that both onNext and onError close. It then runs the SOAP call on
     * an io thread and observes the outcome on the main thread.
     */
    private void getZuanJiProResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String endPoint = Path.get_oaPath();
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListSuo";
                    String soapAction = "http://tempuri.org/DepartmentListSuo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("pid","0");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form ASP.NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout in milliseconds, here ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" is an empty SOAP object. It is
                        // reported as no data, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not just the response, so onNext
                            // unwraps DepartmentListSuoResult itself.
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
                .observeOn(
                        AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                // "无数据" is the marker set above for an empty or null response. The literal comes
                // first so a null message does not throw here.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(XuanZeBuMen3.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(XuanZeBuMen3.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("warn",e.getMessage()+"e.getMessage()");
                    Toast.makeText(XuanZeBuMen3.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // Each property of DepartmentListSuoResult is one department record holding ID,
                // DepartName and ParentID.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListSuoResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                SoapObject soap2;
                ListBean lb;
                Map<String, String> map = new HashMap<>();
                // In multi mode the preselected ids are split into a map used as a set. For
                // example, "3,7" gives keys 3 and 7, so the records with those ids start checked.
                if (type != null && type.equals("muli") && !departmentID.equals("")) {
                    String[] arr;
                    arr = departmentID.split(",");
                    for (int i = 0; i < arr.length; i++) {
                        map.put(arr[i], arr[i]);
                    }
                }
                for (int i = 0; i < propertyCount1; i++) {
                    lb = new ListBean();
                    soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData1(soap2, lb, map);
                    Log.e("warn",soap2.toString());
                    // Records are appended, so anything already in list stays in front of them.
                    list.add(lb);

                }
                // The adapter, item listener and disabled pull refresh and load-more are set up on
                // the first load only. Later loads just refresh the adapter with the same list.
                if (mAdapter == null) {
                    mAdapter = new XuanZeBuMen2Adapter(XuanZeBuMen3.this, list);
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

    /**
     * Formats the current time as zero-padded month-day and hour:minute in the China locale.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return format.format(curDate);
    }

    /**
     * Copies ID, DepartName and ParentID into lb, then sets its check flag as the string "true" or
     * "false". In multi mode the flag depends on membership in map. Otherwise it depends on
     * equality with the single preselected id, so with departmentID "7" only the record whose ID
     * is "7" is checked.
     */
    private void setData1(SoapObject Soap, ListBean lb,
                          Map<String, String> map) {
        lb.setDepartID(Soap.getProperty("ID").toString());
        lb.setDepartName(Soap.getProperty("DepartName").toString());
        lb.setParentID(Soap.getProperty("ParentID").toString());
        if (type != null && type.equals("muli")) {
            if (map.get(lb.getDepartID()) != null) {
                lb.setIsCheck("true");
            } else {
                lb.setIsCheck("false");
            }
        } else {
            if (lb.getDepartID().equals(departmentID)) {
                lb.setIsCheck("true");
            } else {
                lb.setIsCheck("false");
            }
        }
    }

    /**
     * Stops the refresh animation only if a refresh was flagged, then clears the flag.
     */
    private void init1() {
        if(isResh)
        {
            ZjX_XListView.stopRefresh();
            isResh=false;
        }
    }

private PopupWindow popupWindow;

    TextView zk_ProName;

    /**
     * Dims the activity to 75% opacity and drops a search popup below the confirm button. However
     * the popup is dismissed, the listener restores full opacity.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.kanchazuanjixiangmu_layout, null);
        zk_ProName = (TextView) addview.findViewById(R.id.KCZJ_ProName);
        Button zK_Btn = (Button) addview.findViewById(R.id.KCZJ_Btn);
        zK_Btn.setOnClickListener(new onclick());
        // The true flag makes the popup focusable so its text field can
        // take input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Touches outside the popup dismiss it, which runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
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
        // 设置弹窗背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        // 设置弹窗的位置，相对于当前View的位置
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置背景的透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, so 0.75 dims everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Handles the popup's search button. "全部" or an empty query reloads every department from the
     * server, and any other text filters list in place.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.KCZJ_Btn:
                    closePopwindow();
                    if (zk_ProName.getText().toString().equals("全部") || zk_ProName.getText().toString().equals("")) {
                        if (list != null) {
                            // The list is cleared before reloading because onNext appends to it.
                            list.clear();
                            if (mAdapter!=null)
                            {
                                mAdapter.updateListView(list);
                            }
                        }
                        getZuanJiProResult();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            // Keeps only items whose project name contains the query. Removing at
                            // i shifts the next item into slot i, so i steps back to examine it.
                            // Each query filters whatever the previous one left.
                            if (!list.get(i).getProjectName().contains(zk_ProName.getText().toString())) {
                                list.remove(i);
                                i--;
                            }
                        }
                        if (list != null && mAdapter != null) {
                            mAdapter.updateListView(list);
                        }
                    }
                    break;
            }
        }
    }
    /**
     * The tapped position is one more than the list index, so position 1 reads list.get(0).
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Multi mode only toggles the row's check flag and redraws. The result is sent later
            // by the confirm button.
            if (type != null && type.equals("muli")) {
                if (list.get(position - 1).getIsCheck().equals("true")) {
                    list.get(position - 1).setIsCheck("false");
                } else {
                    list.get(position - 1).setIsCheck("true");
                }
                if (mAdapter != null) {
                    mAdapter.updateListView(list);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("departmentName", list.get(position - 1).getDepartName());
                intent.putExtra("departmentID", list.get(position - 1).getDepartID());
                setResult(101, intent);
                finish();
            }
        }
    }
}
