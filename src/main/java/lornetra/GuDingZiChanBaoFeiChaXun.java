/*
 * Shows a paged list of asset records loaded from a SOAP web method and lets the user filter it
 * through a drop-down search popup. Every load goes through getResult, which reads the current
 * filter fields and the page number num, calls the service on an io thread, and hands the parsed
 * rows back on the main thread to be appended to list and shown by the adapter. The initial load,
 * pull-to-refresh, load-more and the search button all share list, num and the flags isResh and
 * isupResh. init1 settles those flags and advances num once a call ends. Tapping a row opens a
 * detail screen for that row, and a department picked on another screen comes back through
 * onActivityResult.
 */
package lornetra;

import Adapter.GuDingZiChanBaoFeiChaXunAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

import renrovia.XuanZeDepartment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import melleza.GuDingZiChanBaoFeiChaXunDetails;

public class GuDingZiChanBaoFeiChaXun extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
	/**
	 * These filter inputs live inside the search popup, so all six stay null until popWindowSearch
	 * first inflates it. getResult checks the three text fields for null before reading them.
	 */
	TextView BFCX_department;
    EditText BFCX_zichanName;
	EditText BFCX_DH;
	EditText BFCX_SYR;
	TextView FBP_StartTime;
    TextView FBP_EndTime;

    /**
     * Both calendars are set to the current time in init and never changed, so each date picker
     * always opens on the day the screen was created, not on the last picked date.
     */
    private Calendar calender;// 实例化一个对象
    private Calendar calender2;// 实例化一个对象
    /**
     * dateStr and dateStr2 hold the picked start and end dates as yyyy-MM-dd and stay null until a
     * date is picked. getResult sends them as DateS and DateE either way.
     */
    private String dateStr;
    private String day1,month1;
    private String dateStr2;
    private String day2,month2;
	private Information info;
	private ListBean person;
	private String Message;
	/**
	 * These four filter values go with every request. getResult refreshes the three text ones from
	 * the popup fields, while YdepartmentID changes only when a department comes back in
	 * onActivityResult.
	 */
	String DH="";//单号
	String Assets_Name="";//设备名称；
	String YdepartmentID="";//部门
	String strYSYR="";


	private List<ListBean> list = new ArrayList<ListBean>();
    private GuDingZiChanBaoFeiChaXunAdapter adapter;
    private String cz="";
    private MyProgressDialog progressDialog;
    private Subscription subscription;
    /**
     * isResh marks a pull-to-refresh in flight and isupResh a load-more in flight; MyListener
     * starts neither while either is set. num is the 1-based page index sent as PageIndex.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private int num = 1;
	private String ProjectNameID="";
    //弹出框
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Injection must follow setContentView so the ids exist in the inflated layout, and must
        // precede init, which uses the injected views.
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a pending request's callbacks from touching views or showing toasts
        // after the activity is gone. Only the most recent call's subscription is held.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    private void init() {
		// Expects info in the intent extras, since its menu name becomes the title. The first page
		// loads with empty filters because the popup fields do not exist yet.
		Message=getIntent().getStringExtra("Message");
		info=(Information)getIntent().getSerializableExtra("info");
		person=(ListBean)getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
		btn_add_HuaXiao.setText("");
		qjd_stateLL.setVisibility(View.GONE);
		qjd_stateHXLL.setVisibility(View.GONE);
		CX_iv.setVisibility(View.VISIBLE);
		tvMainTitle.setText(info.getMenuName());
        ShuaXinDATA();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ,  R.id.QJ_SPBTG, R.id.QJ_SPZ, R.id.QJ_SPTG,R.id.QJ_sx})
    public void onClick(View view) {
        // Back closes the screen. btn_add_HuaXiao and QJ_sx both open the search popup: it is
        // built on first use, and afterwards the same instance is reshown, so entered filters are
        // kept. QJ_BJZ, QJ_SPBTG, QJ_SPZ and QJ_SPTG have no case here.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {

                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // The dim must be set again on each reshow, because dismissing the popup
                    // restores full alpha.
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }
                break;
            case R.id.QJ_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }
                break;
        }
    }



    /**
     * Restarts from page 1. The empty list is pushed to the adapter before the request, so old
     * rows do not stay on screen while it runs.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        // Kept in a field so cancelPD can dismiss it when the call ends or the screen is
        // destroyed.
        progressDialog = new MyProgressDialog(this,false,"");
        // The body runs on an io thread and the subscriber callbacks on the main thread. This
        // keeps the network call off the UI thread, while list and the views are touched only from
        // the main thread.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
					String methodName = "Get_V_ASSETS_BaoFei_Detail_Search_Page";
					String soapAction = "http://tempuri.org/Get_V_ASSETS_BaoFei_Detail_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Pages are fixed at 10 rows. With num 3, the request carries PageIndex 3 and
                    // PageSize 10.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num);
					// The filter fields are read here on the io thread. Before the popup exists
					// they are null, and the last stored values, empty at first, are sent instead.
					if(BFCX_DH!=null){
						DH=BFCX_DH.getText().toString();
					}
					if(BFCX_SYR!=null){
						strYSYR=(BFCX_SYR.getText()).toString();
					}
					if(BFCX_zichanName!=null){
						Assets_Name=(BFCX_zichanName.getText()).toString();
					}
					rpc.addProperty("DH",DH);
					rpc.addProperty("Assets_Name",Assets_Name);
					rpc.addProperty("YdepartmentID",YdepartmentID);
					rpc.addProperty("strYSYR",strYSYR);
					rpc.addProperty("DateS",dateStr);
					rpc.addProperty("DateE",dateStr2);
                    String endPoint = Path.get_oaPath();
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to the serialization used by .NET services.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn",""+envelope.getResponse());
                    // A null response and the text anyType{}, which ksoap2 prints for an empty
                    // element, both become the 无数据 error. onError turns that error into the
                    // no-data toast rather than a failure message.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body goes on, not just the response, because onNext
                            // unwraps the Result property itself.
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Passing "0" stops any refresh or load-more indicator without advancing num, so
                // after a failed load-more the next one asks for the same page.
                init1("0");
                    Log.e("warn",""+e.getMessage());
                if ("无数据".equals(e.getMessage())) {

                    Toast.makeText(GuDingZiChanBaoFeiChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                    Toast.makeText(GuDingZiChanBaoFeiChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuDingZiChanBaoFeiChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Pull-up loading is turned off only when nothing is loaded; when rows already
                // exist it is left as it was.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child property of the result element is one row. Each row is copied into a
                // new ListBean and appended, so a load-more adds to the rows already in list.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_ASSETS_BaoFei_Detail_Search_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
				for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
					SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
					Log.e("warn", soap2+"soap2");
					//数据的判断放在工具类里
					setData(soap2, lb);
					list.add(lb);
				}

                // The adapter and all XListView listeners are set up once, on the first successful
                // response, with auto-load off so more pages come only from a pull. Later
                // responses just pass the same list to updateListView.
                if (adapter == null) {
                    adapter = new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanBaoFeiChaXun.this, list);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());

                } else {
                    adapter.updateListView(list);
                }
                // This compares the last page, not the accumulated list, against the page size of
                // 10.
                if (propertyCount1 < 10) {
                    QJD_XListView.setPullLoadEnable(false);

                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }

                // Passing "1" lets init1 advance num after a successful load-more.
                init1("1");
            }

        });
    }

    /**
     * Runs at the end of every call. A first load-more raises num to 2 before its request, and
     * success here makes it 3 for the next one. A refresh leaves num alone, since onRefresh
     * already reset it to 1.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;

            }

        }
    }

    /**
     * Handles pull gestures from XListView. A gesture is ignored while either kind of request is
     * running, so two calls never append to list at once.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After the first page num is still 1, so it is raised to 2 here; later pages were
                // already advanced by init1.
                if (num == 1) {
                    num = num + 1;

                }
                getResult();
                // Setting the flag after getResult still works: results are delivered on the main
                // thread and cannot run before this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }

    }
    private String getTime() {
        // Month, day, hour and minute, used as the list's last-refresh label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private  String getTime1() {
        String timeString=null;
        // Today as yyyy-MM-dd, the same layout the date pickers produce.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        timeString=format.format(new Date());
        return timeString;
    }
    /**
     * Nulling the field makes repeat calls harmless; both the request callbacks and onDestroy call
     * this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void setData(SoapObject soap2, ListBean lb) {
		// ID is read straight from the row. Every other field goes through
		// GongGongLei.getDataReal, under the same name as its ListBean setter.
		lb.setID(soap2.getProperty("ID").toString());
		lb.setZongJia(GongGongLei.getDataReal(soap2, "ZongJia"));
		lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
		lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
		lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2,"Assets_GuiGeXingHao"));
		lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
		lb.setPresent_Num(GongGongLei.getDataReal(soap2,"Present_Num"));
		lb.setPresent_Price(GongGongLei.getDataReal(soap2, "Present_Price"));
		lb.setYuanYin(GongGongLei.getDataReal(soap2, "YuanYin"));
		lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
		lb.setLocation_Name(GongGongLei.getDataReal(soap2,"Location_Name"));
		lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
		lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
		lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
		lb.setBFD_BH(GongGongLei.getDataReal(soap2, "BFD_BH"));
		lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
		lb.setBeiZhu(GongGongLei.getDataReal(soap2,"BeiZhu"));
		lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
		lb.setName(GongGongLei.getDataReal(soap2, "Name"));
    }


	  private void popWindowSearch() {
          // Builds the popup once and keeps its fields in the activity. getResult reads them, and
          // onActivityResult sets the department label through them.
          setBackgroundAlpha(0.75f);
          View addview = LayoutInflater.from(this).inflate(
                  R.layout.gudingzichanbaofeichaxun_layout, null);

          RelativeLayout FBP_StartTimeRL=(RelativeLayout)addview.findViewById(R.id.BFCX_StartTimeRL);
          FBP_StartTimeRL.setOnClickListener(new onclick());
          RelativeLayout FBP_EndTimeRL=(RelativeLayout)addview.findViewById(R.id.BFCX_EndTimeRL);
          FBP_EndTimeRL.setOnClickListener(new onclick());
          RelativeLayout BFCX_departmentRL=(RelativeLayout)addview.findViewById(R.id.BFCX_departmentRL);



          BFCX_department=(TextView)addview.findViewById(R.id.BFCX_department);
          BFCX_zichanName=(EditText)addview.findViewById(R.id.BFCX_zichanName);
		  BFCX_DH=(EditText)addview.findViewById(R.id.BFCX_DH);
		  BFCX_SYR=(EditText)addview.findViewById(R.id.BFCX_SYR);
          FBP_StartTime = (TextView) addview.findViewById(R.id.BFCX_StartTime);
          FBP_EndTime = (TextView) addview.findViewById(R.id.BFCX_EndTime);
          Button CLLB_CXBtn=(Button)addview.findViewById(R.id.BFCX_CXBtn);
		  CLLB_CXBtn.setOnClickListener(new onclick());
          BFCX_departmentRL.setOnClickListener(new onclick());


          // Because the popup is focusable and touchable outside, a tap outside closes it and
          // triggers the dismiss listener below.
          popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, true);
          popupWindow.setTouchable(true);
          popupWindow.setOutsideTouchable(true);
          popupWindow.setTouchInterceptor(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View view, MotionEvent event) {
                  Log.i("mengdd", "onTouch : ");
                  return false;
                  // 这里如果返回true的话，touch事件将被拦截
                  // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
              }
          });

          popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
              @Override
              public void onDismiss() {
                // Restores full window alpha. The popup object is kept, so onClick can reshow it
                // with the filters still filled in.
                setBackgroundAlpha(1f);
                  closePopwindow();
              }
          });
          // A background drawable is needed for outside taps to dismiss the popup on older Android
          // versions.
          popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));

          popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

      }
    /**
     * 设置屏幕背景透明
     *
     */
    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window: 0.75 while the popup is up and 1 once it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Handles the clickable parts of the popup: the two date rows, the department row and the
     * search button.
     */
    private class onclick implements  View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.BFCX_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.BFCX_EndTimeRL:
                    selectendTime();
                    break;

                case R.id.BFCX_departmentRL:
                    Intent intent1= new Intent(GuDingZiChanBaoFeiChaXun.this,XuanZeDepartment.class);
                    intent1.putExtra("department","选择部门");
                    // The current id goes along as departmentID. The chosen department returns
                    // with result code 10.
                    intent1.putExtra("departmentID",YdepartmentID);
                    startActivityForResult(intent1,0);
                    break;
                case  R.id.BFCX_CXBtn://查询
                    // Search restarts from page 1 with the current filters, then closes the popup
                    // so the list shows while loading.
                    num=1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    closePopwindow();
                    break;
            }

        }
    }

    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is 0-based, so 1 is added before zero-padding. For example,
                // monthOfYear 2 and dayOfMonth 5 give "03" and "05", which are joined with the
                // year as yyyy-MM-dd.
                if((monthOfYear+1)<=9){
                    month1="0"+(monthOfYear+1);
                }else{
                    month1=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else{
                    day1=String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1+ "-" +day1;
                FBP_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    private void selectendTime() {
        // Same formatting as selectStartTime, stored in dateStr2 and shown in the end-time label.
        DatePickerDialog dialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if((monthOfYear+1)<=9){
                    month2="0"+(monthOfYear+1);
                }else{
                    month2=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day2="0"+dayOfMonth;
                }else{
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" +day2;
                FBP_EndTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; both launched screens use 0. Result code 1 reloads from page
        // 1, and result code 10 carries a chosen department and its id.
        if (resultCode==1){
            num=1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        }else if(resultCode==10){
            String departmentName= data.getStringExtra("DepartmentName");
			YdepartmentID= data.getStringExtra("DepartmentID");
            BFCX_department.setText(departmentName);
        }
    }
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanBaoFeiChaXun.this, GuDingZiChanBaoFeiChaXunDetails.class);
            // One is subtracted from position before indexing list, so the row at position 1 opens
            // list item 0. person, info and Message are passed along with it.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
			intent111.putExtra("personInformation1", person);// 使用这个来传递对象
			intent111.putExtra("info", info);// 使用这个来传递对象
			intent111.putExtra("Message","详情");
			intent111.putExtra("Message1",Message);
			startActivityForResult(intent111, 0);
        }
    }
}
