/*
 * Lists material entry types fetched from a SOAP web service and lets the user add, edit, delete
 * and filter them. On create it reads the menu info and the user record from the intent, then
 * loads the list through getResult. getResult runs the SOAP call on an io thread and fills the
 * shared list and adapter on the main thread. The list, the page counter num and the
 * isResh/isupResh flags tie pull refresh, filter search and reloads together, and every full
 * reload clears the list before refetching. Add and edit share one dialog, delete is confirmed in
 * another, and both result callbacks reload the list on the success text.
 */
package obdatro;

import Adapter.CaiLiaoRuZhangLeiXingAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.norneRio;

import java.io.InputStream;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.SoapUtils;

import alvevo.StreamTool;

public class CaiLiaoRuZhangLeiXing extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)//标题
            TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
            Button btn_add_HuaXiao;
    @InjectView(R.id.CL_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.CL_sx)
    TextView CL_sx;
    /**
     * Created lazily on the first successful load in onNext and null until then, so every reload
     * checks it before calling updateListView.
     */
    private CaiLiaoRuZhangLeiXingAdapter adapter;
    /**
     * Built once by popWindowSearch and then reused; later taps only show it again.
     */
    private PopupWindow popupWindow;
    /**
     * Passed to the adapter when it is created and refreshed through updateListView. It is cleared
     * before each full reload and appended to in onNext.
     */
    private List<ListBean> list = new ArrayList<>();
    private Information info;
    /**
     * User record from the intent. Its ID goes into the delete request, and it is also passed to
     * the adapter and the project picker.
     */
    private ListBean person;
    private String Message;
    /**
     * Delete confirmation dialog. getPosition opens one only while this is null, and its onDismiss
     * sets it back to null, so a second tap while it is shown opens no second dialog.
     */
    private AlertDialog builder;
    private AlertDialog builder_edit;
    /**
     * Row index reported by the adapter before the delete dialog opens. setBuilder and readSoap_SC
     * both read list.get(pos), so it must be set first. It stays -1 until a row reports.
     */
    int pos = -1;
    private MyProgressDialog progressDialog;
    /**
     * Callback the adapter calls with the clicked view and its row. Only the remove button id
     * acts: it records the row and opens the delete confirmation.
     */
    private CaiLiaoRuZhangLeiXingAdapter.viewControl MSC_PhotoControl = new CaiLiaoRuZhangLeiXingAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View v, int position) {
            pos = position;
            switch (v.getId()) {
                case R.id.CLRKType_Remove:
                    if (builder == null) {
                        setBuilder("确定删除么?");
                    }
                    break;
            }

        }
    };
    /**
     * Result handler for the delete request. Code 0 shows a timeout toast and code 1 shows the
     * failure text. Code 2 reloads from page 1 only when the result is exactly the success text;
     * any other text is shown as is. Every path first closes the progress dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "网络连接超时",
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "操作失败:" + result,
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(CaiLiaoRuZhangLeiXing.this, "操作成功",
                            Toast.LENGTH_SHORT).show();
                    // Inline full reload, the same steps as ShuaXinDATA: back to page 1, empty the
                    // list and the adapter, then refetch.
                    num = 1;
                    list.clear();
                    if (adapter != null)
                        adapter.updateListView(list);
                    getResult();
                } else {
                    Toast.makeText(CaiLiaoRuZhangLeiXing.this, "" + result,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Set by MyListener while a pull refresh or a load more is running. init1 clears them when the
     * fetch ends, and MyListener ignores new gestures while either one is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page counter. It is set to 1 on every full reload and raised by init1 after a successful
     * load more.
     */
    private int num = 1;
    /**
     * Filled from the project picker's result and sent back to the picker the next time it opens.
     */
    String projectid = "";
    private TextView ZP_XMName;
    private TextView ZP_GWName;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Button SS_search;
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private TextView ZP_Department;
    /**
     * Name filter field. It stays null until popWindowSearch builds the popup, so getResult sends
     * an empty name until then.
     */
    private EditText ZP_personName;
    private String Department = "";
    private String ZP_GWID = "";
    private String departmentID = "";
    /**
     * Name input of the add/edit dialog opened most recently; CLTypeEditClass and addTypeCZ_ read
     * it when confirming.
     */
    TextView CLRKTYPEEdit_TypeName = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cailiaoruzhangleixing_layout);
        // Injection must follow setContentView so the ids exist. It must also come before init,
        // which uses tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        Message = getIntent().getStringExtra("Message");
        // The intent must carry info: init calls getMenuName and getBtnAdd on it without a null
        // check.
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // Both calendars hold the current time and give the date pickers their initial dates.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // A flag of "1" labels the add button, and tapping it opens the add dialog. Any other
        // value keeps the button visible with empty text, and tapping it opens the filter popup
        // instead (see onClick).
        if (info.getBtnAdd().equals("1")) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("");
        }
        CL_sx.setVisibility(View.VISIBLE);
        ShuaXinDATA();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.CL_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (info.getBtnAdd().equals("1")) {
                    getTypeEditBuilder(null);
                } else {
                    // The popup is reused once it exists. The dim is reapplied because the popup's
                    // onDismiss restores full alpha.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                }
                break;
            case R.id.CL_sx:
                if (popupWindow != null) {
                    // The filter text also anchors the popup below the add button.
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Full reload: page 1, empty list, adapter updated before the fetch so stale rows vanish right
     * away.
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
        // Each fetch replaces progressDialog, and both onNext and onError close it through
        // cancelPD.
        progressDialog = new MyProgressDialog(CaiLiaoRuZhangLeiXing.this, false, "");
        // The request runs on an io thread and emits the SOAP body; the subscriber then appends
        // the rows on the main thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "JianShe_CaiLiao_Type_List";
                    String soapAction = "http://tempuri.org/JianShe_CaiLiao_Type_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The filter popup's name text is the only parameter; before the popup exists
                    // an empty name is sent.
                    if (ZP_personName != null) {
                        rpc.addProperty("name", ZP_personName.getText().toString());
                    } else {
                        rpc.addProperty("name", "");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet set to true switches ksoap2 to the parameter encoding that .NET web
                    // services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Transport timeout is 10 * 1000 = 10000 ms, that is 10 s.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // A null response and the empty-object text "anyType{}" both become the
                    // no-data error. onError shows that as a "no data" toast rather than a
                    // failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted; onNext unwraps the
                            // JianShe_CaiLiao_Type_ListResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The maintenance message is kept as is, so onError can show the
                    // contact-administrator toast instead of the raw text.
                    if (e.getMessage()!=null&& e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception("服务器维护中"));
                    }else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Passing "0" stops any running refresh or load more without advancing
                        // num.
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(CaiLiaoRuZhangLeiXing.this, "暂无数据",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "获取信息失败,请联系管理员",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "获取信息失败:" + e.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SoapObject soapResult) {
                        cancelPD();
                        // Each child of the result is one type row carrying ID and Type_Name. Rows
                        // are appended in server order after whatever the list already holds.
                        SoapObject get_info_listResult = (SoapObject) soapResult.getProperty("JianShe_CaiLiao_Type_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first success builds the adapter and sets up the list: pull refresh
                        // on, pull load and auto load off, and the refresh label set from getTime.
                        // Later loads only push the list to the adapter.
                        if (adapter == null) {
                            adapter = new CaiLiaoRuZhangLeiXingAdapter(CaiLiaoRuZhangLeiXing.this, list, MSC_PhotoControl, info, person);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(false);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Passing "1" lets init1 advance num when this fetch came from a load
                        // more.
                        init1("1");
                    }
                });
    }

    /**
     * Ends whichever gesture started the fetch. Only a load more that succeeds ("1") advances the
     * page: for example, num 2 becomes 3 on success and stays 2 on failure.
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
                num = num + 1;
            }
        }
    }

    //删除确认对话框
    private void setBuilder(String message) {
        // Uses the shared confirm layout, showing the name of row pos as the heading and message
        // below it.
        builder = new AlertDialog.Builder(CaiLiaoRuZhangLeiXing.this).create();
        View view = LayoutInflater.from(CaiLiaoRuZhangLeiXing.this).
                inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getType_Name());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires onDismiss, which sets builder back to null before the
                // delete request starts.
                builder.dismiss();
                CZ_();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Clearing the reference lets getPosition open a fresh dialog the next time.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Passes the filled delete template to norneRio, with dialogControl handling the result. If
     * building the request throws, the progress dialog is closed and the error is only logged.
     */
    private void CZ_() {
        try {
            progressDialog = new MyProgressDialog(CaiLiaoRuZhangLeiXing.this, false, "");
            new norneRio(CaiLiaoRuZhangLeiXing.this, 30000,
                    readSoap_SC(), dialogControl,
                    "建筑材料类型删除").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", "" + e.getMessage());
        }
    }

    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            // Loads the delete request template from assets.
            InputStream in = getApplicationContext().getResources().getAssets().open("jianzhucailiaoleixingshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // "\\$" escapes the dollar sign, which is an end anchor in a regex, so the literal
        // placeholder is matched. $string1 becomes the row's ID and $string2 the user's ID.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Month-day hour:minute text, used as the list's refresh-time label.
     */
    private String getTime() {
        SimpleDateFormat ss = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return ss.format(new Date());
    }


    private String getTime1() {
        SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return ss.format(new Date());
    }


    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void setData(SoapObject soap2, ListBean lb) {
        // GongGongLei.getDataReal reads the named property from one row object.
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setType_Name(GongGongLei.getDataReal(soap2, "Type_Name"));
    }

    /**
     * Reuses the filter layout and hides its date rows and project row, leaving only the name row,
     * relabelled, plus the search button. The views are kept in fields so getResult and the
     * pickers can reach them later.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(CaiLiaoRuZhangLeiXing.this).inflate(R.layout.zhaopinshenqingss_layout,
                null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview
                .findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview
                .findViewById(R.id.ZP_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        RZLCSX_StartTimeRL.setVisibility(View.GONE);
        RZLCSX_endTimeRL.setVisibility(View.GONE);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview
                .findViewById(R.id.ZP_personNameRL);//名称
        RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        TextView personName = (TextView) addview
                .findViewById(R.id.ZP_personName_);//名称
        personName.setText("名称");
        ZP_personName = (EditText) addview
                .findViewById(R.id.ZP_personName);
        RelativeLayout ZP_GWNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_GWNameRL);
        ZP_GWNameRL.setVisibility(View.GONE);
        ZP_GWNameRL.setOnClickListener(new TimeClick());
        TextView ZPW_Name_ = (TextView) addview.findViewById(R.id.ZP_GWName_);
        ZPW_Name_.setText("项目");
        ZP_XMName = (TextView) addview.findViewById(R.id.ZP_GWName);
        // The third argument makes the popup focusable, so its EditText can take keyboard input;
        // outside touches are also allowed to dismiss it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                // Returning false lets every touch pass on to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha whenever the popup closes, however it was closed.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow
                .setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.75 dims it behind the popup, and 1
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String day1;
    private String month2;
    private String day2;

    /**
     * One listener shared by every control in the popup, dispatching on the view id. Since
     * popWindowSearch hides the date and project rows, only the search button can be reached here.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ZP_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.ZP_endTimeRL:
                    getEndTime();
                    break;
                case R.id.ZP_GWNameRL:
                    // Opens the project picker with request code 0. The pick comes back with
                    // result code 1077 in onActivityResult.
                    Intent intent = new Intent(CaiLiaoRuZhangLeiXing.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("jh", "jh");
                    intent.putExtra("projectid", projectid);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.ZP_Btn:
                    // Search restarts from page 1 with the current name text, then closes the
                    // popup.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Opens a picker at calender's date and writes the chosen date as yyyy-MM-dd into the popup
     * and StartTime.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(CaiLiaoRuZhangLeiXing.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero based, so 1 is added before padding: a value of 2 becomes 3
                // and then "03", and day 7 becomes "07".
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Same as getStartTime, but it uses calender2 and fills the end-time fields.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(CaiLiaoRuZhangLeiXing.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
        dialog1.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 triggers a full reload. 1077 comes from the project picker, and its data
        // must then carry an item whose ID and project name are copied.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        } else if (resultCode == 1077) {//项目名称跳回来
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            projectid = lb.getID();
            ZP_XMName.setText(lb.getProjectName());
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            if (info.getBtnAdd().equals("1")) {
                // position - 1 matches a header row that the list counts before the data rows.
                // Rows only open for editing when adding is allowed.
                getTypeEditBuilder(list.get(position - 1));
            }
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while another gesture's fetch is still running; otherwise it does a full
            // reload from page 1.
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
                // The list is not cleared, so new rows are appended. num goes from 1 to 2 here,
                // and init1 raises it again on success.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult still works, because the result is delivered on
                // this main thread only after this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * 添加类型与编辑类型
     */
    private void getTypeEditBuilder(ListBean lb) {
        // A null lb opens an empty add dialog, and a row opens an edit dialog prefilled with its
        // name.
        builder_edit = new AlertDialog.Builder(CaiLiaoRuZhangLeiXing.this).create();
        View view = LayoutInflater.from(CaiLiaoRuZhangLeiXing.this).
                inflate(R.layout.cailiaorukuleixingedit_layout, null);
        builder_edit.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Not cancelable, so the back key cannot close it; only the two buttons do.
        builder_edit.setCancelable(false);
        // show is called before the window content is replaced, since AlertDialog installs its own
        // layout when first shown.
        builder_edit.show();
        Window window = builder_edit.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing this flag lets the soft keyboard open for the EditText inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ((TextView) view.findViewById(R.id.CLRKType_Title)).setText("材料入账类型");//标题
        CLRKTYPEEdit_TypeName = (EditText) view.findViewById(R.id.CLRKTYPEEdit_TypeName);//名称
        if (lb != null) {
            CLRKTYPEEdit_TypeName.setText(lb.getType_Name());
        }
        TextView cancel = (TextView) view.findViewById(R.id.CLRK_qxbTN);
        TextView _sure = (TextView) view.findViewById(R.id.CLRK_qdbTN);
        // Both buttons get the same row, so confirming knows whether it adds (null) or edits.
        cancel.setOnClickListener(new CLTypeEditClass(lb));
        _sure.setOnClickListener(new CLTypeEditClass(lb));
        builder_edit.show();
    }

    /**
     * Result handler for add/edit; it matches dialogControl except that on success it reloads
     * through ShuaXinDATA.
     */
    norneRio.IDialogControl dialog_control = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "网络连接超时",
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(CaiLiaoRuZhangLeiXing.this, "操作失败:" + result,
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(CaiLiaoRuZhangLeiXing.this, result,
                            Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();
                } else {
                    Toast.makeText(CaiLiaoRuZhangLeiXing.this, "" + result,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void addTypeCZ_(ListBean lb) {
        progressDialog = new MyProgressDialog(CaiLiaoRuZhangLeiXing.this, false, "");
        try {
            // SoapUtils builds the request from the row (null for add) and the typed name.
            new norneRio(CaiLiaoRuZhangLeiXing.this, 30000,
                    SoapUtils.readSoap_AddCLRKType(CaiLiaoRuZhangLeiXing.this, lb, CLRKTYPEEdit_TypeName.getText().toString()), dialog_control,
                    "建设材料类型编辑").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", e.getMessage() + "---");
        }
    }

    private class CLTypeEditClass implements View.OnClickListener {
        /**
         * Row being edited, or null when the dialog adds a new type.
         */
        private ListBean target;

        public CLTypeEditClass(ListBean lb) {
            target = lb;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CLRK_qxbTN://取消
                    if (builder_edit != null) {
                        builder_edit.dismiss();
                    }
                    break;
                case R.id.CLRK_qdbTN://确定
                    // An empty name shows a toast and keeps the dialog open; otherwise the dialog
                    // closes and the request is sent.
                    if (!CLRKTYPEEdit_TypeName.getText().toString().equals("")) {
                        if (builder_edit != null) {
                            builder_edit.dismiss();
                        }
                        addTypeCZ_(target);
                    } else {
                        Toast.makeText(CaiLiaoRuZhangLeiXing.this, "请输入材料类型名称", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
