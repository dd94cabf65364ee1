/*
 * Lets the user choose one or more people from a list loaded from a SOAP service, narrow the list
 * by typing, and hand the chosen names and ids back to the calling screen. onCreate binds the
 * views and calls init, which installs the text watcher and starts getRYLB. getRYLB fetches on an
 * IO thread and fills list_lb on the main thread. Typed text runs through filterData, which gives
 * the adapter either list_lb itself or a filtered copy. The confirm button scans list_lb's check
 * flags, returns comma-joined names and ids through setResult, and closes the activity.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerDetailsPersionAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SortModel;

import utils.MyProgressDialog;

public class ZuanJiManagerDetailsPersion extends AppCompatActivity {
    private MyProgressDialog progressDialog;
    private List<ListBean> list_SBTYPE = new ArrayList<ListBean>();
    /**
     * Holds every person the service returned, in service order. The adapter, filterData and the
     * confirm button all read this one list, and confirm reads the "true"/"false" check strings
     * stored on its entries.
     */
    private List<SortModel> list_lb = new ArrayList<SortModel>();
    ZuanJiManagerDetailsPersionAdapter adapter;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.p_mListView)
    ListView p_mListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJRYclearEditText)
    ClearEditText clearEditText;
    @InjectView(R.id.SZJRY_Cancel)
    Button SZJRY_Cancel;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private Subscription subscription;

    /**
     * Handed to the adapter as its callback; both methods are empty, so adapter events reported
     * through it change nothing in this activity.
     */
    private ZuanJiManagerDetailsPersionAdapter.IDialogControl dialogControl = new ZuanJiManagerDetailsPersionAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(int position, String id) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanagerdetailsperson_layout);
        // Must follow setContentView so the bound views exist, and must precede init, which writes
        // to tvMainTitle and clearEditText at once.
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Stops a request still in flight from delivering onNext or onError to an activity that
        // has already been destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void init() {
        tvMainTitle.setText("选择人员");
        btn_add_HuaXiao.setText("确定");
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // 根据输入框输入值的改变来过滤搜索
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is lowercased before filtering, so "LI" and "li" select the same
                // entries.
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getRYLB();

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.SZJRY_Cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                //返回按钮
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                //确定按钮
                String name = "";
                String id="";
                // Joins the checked entries in list order, with no trailing comma. For example, if
                // only A (id 3) and B (id 7) are checked, name becomes "A,B" and id becomes "3,7".
                // The two strings stay position-aligned.
                for (int i = 0; i < list_lb.size(); i++) {
                    if (list_lb.get(i).getCheck().equals("true")) {
                        if(name.equals("")) {
                            name = list_lb.get(i).getName();
                            id=list_lb.get(i).getId();
                        }else {
                            name = name + ","+list_lb.get(i).getName();
                            id=id+","+list_lb.get(i).getId();
                        }
                    }
                }
                // When nothing is checked, only a toast is shown: no result is set and the
                // activity stays open.
                if(name.equals("")){
                    Toast.makeText(this,"请选择人员",Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("warn", name+":"+id);
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                // The caller receives result code 1 with the extras "name" and "id".
                setResult(1, intent);
                finish();
                break;
            case R.id.SZJRY_Cancel:
                //清除按钮
                clearEditText.setText("");
                break;
        }
    }

    private void getRYLB() {
        list_SBTYPE.clear();
        progressDialog = new MyProgressDialog(ZuanJiManagerDetailsPersion.this, false, "");
        // The SOAP call runs on Schedulers.io() and results are observed on the main thread. Three
        // outcomes are possible: one onNext with the response body, or onError carrying either the
        // no-data message or the generic "error".
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "KanCha_RenYuan_List";
                    String soapAction = "http://tempuri.org/KanCha_RenYuan_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Sets a 10000 ms timeout on the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Any transport failure, including a timeout, is reduced to the generic
                        // "error" message.
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response or the literal "anyType{}" is treated as an empty result,
                    // and both produce the no-data error.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Emits the whole body rather than getResponse; onNext then picks out
                            // the result property by name.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    }
                } catch (Exception e) {
                    // Only the maintenance message is passed through unchanged so onError can show
                    // its own toast; any other exception, including a failed cast, becomes
                    // "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // Maps the error message to a toast: the no-data message, the maintenance
                        // message, and anything else each get their own text.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZuanJiManagerDetailsPersion.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiManagerDetailsPersion.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ZuanJiManagerDetailsPersion.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Expects each child of the result property to be a SoapObject that has ID
                        // and Name properties.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_RenYuan_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SortModel lb = new SortModel();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setId(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
                            // Every loaded person starts unchecked, so confirm returns nothing
                            // until the user checks someone.
                            lb.setCheck("false");
                            list_lb.add(lb);
                        }
                        // The adapter is built only on the first successful load, with list_lb
                        // passed as both list arguments. Entries appended later go into that same
                        // list.
                        if (adapter == null) {
                            adapter = new ZuanJiManagerDetailsPersionAdapter(ZuanJiManagerDetailsPersion.this, list_lb, dialogControl, list_lb);
                            p_mListView.setAdapter(adapter);
                        }
                    }
                });
    }

    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    /**
     * 设置中文转拼音的输出格式
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        //设置声调格式：
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * 把输入的汉字转换成拼音(小写)
     *
     * @param pinYinStr 汉字
     * @return 拼音
     */
    public String getCharPinYin(char pinYinStr) {
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr,
                        format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the first reading for the character, or null when the conversion produced none.
        // Characters with several readings therefore use only the first.
        return pinyin == null ? null : pinyin[0];
    }

    /**
     * 从服务器获取的数据为Listdata 而输入法及排序需要SortModel
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<SortModel>();


        for (int i = 0; i < list_SBTYPE.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SBTYPE.get(i).getName());
            sortModel.setId(list_SBTYPE.get(i).getID());
            sortModel.setCheck(list_SBTYPE.get(i).getCheck());
            // Sort letter rule: if the name's first character uppercases to A–Z, that letter is
            // used, so "anna" gives "A". Otherwise the first letter of that character's pinyin is
            // used, and anything still outside A–Z becomes "#".
            String sortString = (list_SBTYPE.get(i).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                char[] ch = list_SBTYPE.get(i).getName().toCharArray();
                String s = getCharPinYin(ch[0]);

                String sortStr = s.substring(0, 1).toUpperCase();
                if (sortStr.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortStr.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
            }

            Log.e("warn", sortModel.getSortLetters() + list_SBTYPE.get(i).getName());
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    List<SortModel> filterDateList = null;

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty filter hands the adapter list_lb itself, not a copy. Otherwise a new list keeps
        // each entry whose name, or the string characterParser.getSelling returns for it, contains
        // the filter. For example, "li" keeps an entry if either string contains "li"; this match
        // is case-sensitive.
        filterDateList = new ArrayList<SortModel>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_lb;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : list_lb) {
                String name = sortModel.getName();
                Log.e("warn", name);
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).contains(filterStr.toString())) {
                    filterDateList.add(sortModel);

                }
            }

        }
        // The adapter is null until the first load succeeds, so text typed before then changes
        // nothing on screen.
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }


}
