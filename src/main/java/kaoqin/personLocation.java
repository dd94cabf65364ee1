/*
 * Shows people's positions in two switchable panes, a map fragment and a list fragment, which
 * share one container, plus a drop-down search popup for choosing a time. init creates both
 * fragments and opens the map pane. The two tab buttons call map or lb; each restyles the tabs,
 * packs the person extra (and, for the list, the chosen time) into arguments, and hands off to
 * switchFragment. The popup is built on the first search tap and reused afterwards. Its search
 * button reports the chosen time through the callbacks registered with the two setOnclikListener
 * overloads.
 */
package kaoqin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.belrivia.wyp.oa.R;

import java.util.Calendar;

public class personLocation extends AppCompatActivity {
    /**
     * Kept as fields so that onAttachFragment can adopt instances the fragment manager attaches,
     * instead of init creating duplicates.
     */
    private Fragment mapFragment, fanWeiLBFragment;
    /**
     * Sent to each pane in its arguments under "personInformation". It is null when the intent
     * carried no "person" extra.
     */
    private ListBean person;
    private boolean isMap = false;
    private PopupWindow popupWindow;
    /**
     * Notified when the search button is pressed: myListener every time, myListener1 only while
     * the list pane is added.
     */
    OnMyclikListener myListener;
    OnMyclikListener1 myListener1;
    private Calendar calender;
    /**
     * Holds "最近", an empty string, or a date picked in the dialog. It stays null until the popup
     * is first built, which is why lb checks it.
     */
    private TextView SS_Time_1;
    private String dateStr;
    private String month1, day1;
    private CheckBox SS_ZJTime, SS_XZTime;
    private EditText SS_person_;
    private TextView Select_QJDepartment;
    private Button SS_search;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.Location_map)
    Button Location_map;
    @InjectView(R.id.Location_LB)
    Button Location_LB;
    @InjectView(R.id.top_main)
    RelativeLayout top_main;

    /**
     * The map SDK is initialised with the application context before the layout is inflated and
     * the views are injected. init then relies on the injected fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.personlocation_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * If onAttachFragment has already adopted a fragment instance, the null checks keep it rather
     * than replacing it.
     */
    private void init() {
        tvMainTitle.setText("人员分布");
        CX_iv.setVisibility(View.VISIBLE);
        CX_iv.setImageResource(R.mipmap.chaxunss);
        btn_add_HuaXiao.setText("");
        person = (ListBean) getIntent().getSerializableExtra("person");
        if (mapFragment == null) {
            mapFragment = new MapFragment();
        }
        if (fanWeiLBFragment == null) {
            fanWeiLBFragment = new FanWeiLBFragment();
        }
        map();
    }

    /**
     * The active tab gets white 16sp text and the other tab black 14sp. The bundle only takes
     * effect the first time the map pane is added; after that, switchFragment just shows the pane
     * and ignores the bundle.
     */
    private void map() {
        isMap = true;
        Location_map.setTextColor(getResources().getColor(R.color.white));
        Location_map.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Location_LB.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        Location_LB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        Bundle bundle = new Bundle();
        bundle.putSerializable("personInformation", person);
        switchFragment(fanWeiLBFragment, mapFragment, "mapFragment", bundle);
    }

    /**
     * The time is sent under "datime" only if the popup has been built. Because arguments apply
     * only when the list pane is first added, a time picked later reaches that pane through
     * myListener1 instead of through this bundle.
     */
    private void lb() {
        isMap = false;
        Location_LB.setTextColor(getResources().getColor(R.color.white));
        Location_LB.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Location_map.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        Location_map.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        Bundle bundle = new Bundle();
        if (SS_Time_1 != null) {
            bundle.putString("datime", SS_Time_1.getText().toString());
        }
        bundle.putSerializable("personInformation", person);
        switchFragment(mapFragment, fanWeiLBFragment, "fanWeiLBFragment", bundle);
    }

    @OnClick({R.id.iv_title_back, R.id.Location_map, R.id.Location_LB, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // The first tap builds and shows the popup. Later taps show the existing popup again
            // and re-dim the window, because dismissing it restores full brightness.
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(top_main, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.Location_map:
                map();
                break;
            case R.id.Location_LB:
                lb();
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (mapFragment == null && fragment instanceof MapFragment) {
            mapFragment = fragment;
        }
        if (fanWeiLBFragment == null && fragment instanceof FanWeiLBFragment) {
            fanWeiLBFragment = fragment;
        }
    }

    /**
     * When `to` is not yet added, its arguments are set and it is added to map_ll under the tag.
     * Otherwise it is only shown and the bundle is ignored. `from` is hidden only if it is added,
     * so both panes stay in the manager and keep their state. For example, the first call from
     * init has the list not added, so only the map is added; the first lb call then hides the map
     * and adds the list. commitAllowingStateLoss lets a switch go through after the state has been
     * saved, at the cost of that switch possibly being lost on restore.
     */
    public void switchFragment(Fragment from, Fragment to, String tag, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (bundle != null) {
                to.setArguments(bundle);
            }
            transaction.add(R.id.map_ll,to,tag).commitAllowingStateLoss();
        } else {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            transaction.show(to).commitAllowingStateLoss();
        }
    }

    /**
     * 时间选择窗口
     */
    private void popWindowSearch() {
        // The window is dimmed first, and the popup is then inflated, wired up and shown below
        // top_main.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.renyaunsousuoweizhi_layout, null);
        /* 获取当前日期和时间 */
        calender = Calendar.getInstance(); // 此类对象不能直接new出来，需要使用该方法
        SS_ZJTime = (CheckBox) addview.findViewById(R.id.SS_ZJTime);
        SS_XZTime = (CheckBox) addview.findViewById(R.id.SS_XZTime);
        SS_Time_1 = (TextView) addview.findViewById(R.id.SS_Time_1);
        SS_search = (Button) addview.findViewById(R.id.SS_search2);

        // The two checkboxes exclude each other: checking one unchecks the other. Checking this
        // one writes "最近" into the time field and disables it, and the search button treats that
        // text as "no date".
        SS_ZJTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SS_XZTime.setChecked(false);
                    SS_ZJTime.setTextColor(getResources().getColor(R.color.blue));
                    SS_Time_1.setText("最近");
                    SS_Time_1.setEnabled(false);
                } else {
                    SS_ZJTime.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
                    SS_Time_1.setEnabled(false);
                }
            }
        });

        // Choosing a specific time clears the field, shows a hint and enables the field so that
        // tapping it opens the date picker.
        SS_XZTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SS_ZJTime.setChecked(false);
                    SS_Time_1.setText("");
                    SS_XZTime.setTextColor(getResources().getColor(R.color.blue));
                    SS_Time_1.setHint("请选择时间");
                    SS_Time_1.setEnabled(true);
                } else {
                    SS_XZTime.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
                    SS_Time_1.setEnabled(false);
                }
            }
        });

        // Checking the box here fires its listener at once, so the popup opens in choose-time mode
        // with an empty, enabled time field.
        SS_XZTime.setText(GongGongLei.getTime2());
        SS_XZTime.setChecked(true);
        SS_Time_1.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        // The fourth argument makes the popup focusable so it takes input. Outside touches also
        // dismiss it. The touch interceptor only logs and returns false, so it never consumes a
        // touch.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i("tester", "onTouch : ");
                return false;
            }
        });
        // Every dismissal, whether by an outside touch or after a search, restores the window to
        // full brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(top_main, 0, 0);
    }

    /**
     * 设置背景的明暗度
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Does nothing before the popup exists. The popup object is kept so the next search tap can
     * show it again.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles both the time field and the search button, telling them apart by view id. Each view
     * gets its own instance.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_Time_1:
                    getStartTime();// 时间选择器
                    break;
                case R.id.SS_search2:
                    // "最近" is reported as empty strings. An empty field only shows a toast.
                    // closePopwindow runs after every branch, so the popup closes even when the
                    // toast asks for a time.
                    if (SS_Time_1.getText().toString().equals("最近")) {
                        myListener.callBack("", "", "");
                        if (fanWeiLBFragment.isAdded()) {
                            myListener1.callBack("", "", "");
                        }
                    } else {
                        if (SS_Time_1.getText().toString().equals("")) {
                            Toast.makeText(personLocation.this, "请选择时间", Toast.LENGTH_SHORT).show();
                        } else {
                            myListener.callBack(SS_Time_1.getText().toString(), "", "");
                            if (fanWeiLBFragment.isAdded()) {
                                myListener1.callBack(SS_Time_1.getText().toString(), "", "");
                            }
                        }
                    }
                    closePopwindow();
                    break;
            }
        }
    }

    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(personLocation.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added, and single-digit values are
                // zero-padded. For example, monthOfYear 2 and dayOfMonth 5 give "03" and "05",
                // producing year-03-05.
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
                dateStr = String.valueOf(year) + "-" + month1 + "-"
                        + day1;
                SS_Time_1.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The two overloads differ only in the listener interface type. The caller's argument type
     * decides which field is set.
     */
    public void setOnclikListener(OnMyclikListener onMyListener) {
        myListener = onMyListener;
    }

    interface OnMyclikListener {
        void callBack(String string, String s, String s1);
    }

    public void setOnclikListener(OnMyclikListener1 onMyListener) {
        myListener1 = onMyListener;
    }

    interface OnMyclikListener1 {
        void callBack(String string, String s, String s1);
    }
}
