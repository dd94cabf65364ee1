/*
 * Shows a staff directory in two forms, a department tree and a searchable flat list of people,
 * and opens a dialog that can dial the chosen person. onCreateView calls init, which wires the
 * search views and then starts getLieBiao. getLieBiao fetches the departments over SOAP into list
 * and map_dep, then calls getAllPerson. getAllPerson fetches the people into list_SS, hangs them
 * on their departments, counts them, and builds the OrgBean rows for the tree adapter. Clicks on
 * the tree, the search list or the adapter's dialog callback all look people up in list_SS by id.
 * callPhone and onRequestPermissionsResult share TEL, so a call can go ahead once CALL_PHONE is
 * granted.
 */
package com.belrivia.wyp.oa;

import Adapter.TongXunLuFragmentAdapter1;
import Adapter.TongXunLuNewAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Person;
import bean.Response;

import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jianpinsousuo.PinyinComparator;
import jianpinsousuo.SortModel;
import jianpinsousuo.SortToken;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;

import utils.MyProgressDialog;
import utils.WebServiceUtils;

/**
 * The fields below are filled in two network stages. Click handlers can only find people after
 * getAllPerson has filled list_SS, and the tree can only expand after mAdapter2 exists.
 */
public class TongXunLuFragment extends Fragment { //拨打电话权限申请
    /**
     * Request code that onRequestPermissionsResult matches; the array it is sent with holds only
     * CALL_PHONE.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CALL_PHONE,
    };
    /**
     * Number waiting for a call while the permission request is open; callPhone and TongYi write
     * it, and the permission callback reads it to retry the call.
     */
    String TEL = "";
    private RelativeLayout top_main;
    private ClearEditText clearEditText;//输入的名字
    /**
     * Holds the dialog most recently built by setBuilder, so its button handlers can dismiss it.
     */
    private AlertDialog builder;
    private ListView mTree;
    /**
     * Departments from DepartmentListAll, with roots (ParentID "0") at the front. While the tree
     * is built, getAllPerson removes every root, so afterwards getData searches only non-root
     * departments.
     */
    private List<ListBean> list = new ArrayList<>(); //所有部门列表
    private MyProgressDialog progressDialog; //加载框

    private MyProgressDialog progressDialog1; //加载框
    //检索数据
    private List<SortModel> list_SS = new ArrayList<>();
    private String[] pinyin;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    //listview
    private ListView listView_Ss;
    /**
     * Created once, on the first person load with results; until then the text watcher cannot
     * refresh it.
     */
    TongXunLuFragmentAdapter1 adapter;
    private TextView clearEditText_J;//那个假的editext
    // 取消
    private Button SS_Cancel;
    /**
     * Tree adapter; null until getAllPerson has built at least one OrgBean row and the constructor
     * has succeeded.
     */
    private TongXunLuNewAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;

    /**
     * Department id to ListBean. getAllPerson counts a person only when the person's own DepartID
     * is a key here; a later record with the same id replaces an earlier one.
     */
    Map<String, ListBean> map_dep = new HashMap<>();
    private TongXunLuFragmentAdapter1.IDialogControl dialogControl = new TongXunLuFragmentAdapter1.IDialogControl() {
        @Override
        public void onShowDialog() {


        }

        // The adapter passes a person id here; the first entry in list_SS with that id opens the
        // call dialog, and an unknown id does nothing.
        @Override
        public void getPosition(String id) {
            for (int i = 0; i < list_SS.size(); i++) {
                if (list_SS.get(i).getId().equals(id)) {
                    setBuilder(list_SS.get(i).getName(), list_SS.get(i).getTel(), list_SS.get(i).getTel_nei());
                    break;
                }
            }
        }
    };
    /**
     * Toneless pinyin output format, set by ChangeToPinYin during init and read by getCharPinYin.
     */
    private HanyuPinyinOutputFormat format = null;
    //上下文
    private Activity mCtx = null;

    /**
     * Matches runs of CJK Unified Ideographs from U+4E00 to U+9FA5. parseSortKey splits on it, and
     * parseSortKeyLollipop tests the whole key against it.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onAttach normally sets mCtx already; this covers a view being created while the field is
        // still null.
        if (mCtx == null) {
            mCtx = getActivity();
        }
        View view = LayoutInflater.from(mCtx).inflate(R.layout.txl_layout, container, false);
        // init also starts both network loads, so each new view fetches the directory again.
        init(view);
        return view;
    }

    private void init(View view) {
        listView_Ss = view.findViewById(R.id.listView_Ss1);
        mTree = view.findViewById(R.id.listView1);
        clearEditText = view.findViewById(R.id.clearEditText1);
        SS_Cancel = view.findViewById(R.id.SS_Cancel1);
        clearEditText_J = view.findViewById(R.id.clearEditText_J1);
        // Starts in tree mode: the placeholder text view and the tree are shown, and the real
        // search field, Cancel and the result list are hidden.
        SS_Cancel.setVisibility(View.GONE);
        // Tapping the placeholder switches to search mode; the Cancel handler below reverses these
        // five visibility changes.
        clearEditText_J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText_J.setVisibility(View.GONE);
                mTree.setVisibility(View.GONE);
                clearEditText.setVisibility(View.VISIBLE);
                SS_Cancel.setVisibility(View.VISIBLE);
                listView_Ss.setVisibility(View.VISIBLE);
            }
        });
        SS_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text first triggers afterTextChanged, which resets the result list
                // to all of list_SS before it is hidden.
                clearEditText.setText("");
                SS_Cancel.setVisibility(View.GONE);
                clearEditText.setVisibility(View.GONE);
                listView_Ss.setVisibility(View.GONE);
                clearEditText_J.setVisibility(View.VISIBLE);
                mTree.setVisibility(View.VISIBLE);
            }
        });
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        clearEditText
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // adapter stays null until getAllPerson has loaded at least one person;
                        // the NullPointerException from typing earlier is caught here, so nothing
                        // happens. The cast works because search builds an ArrayList.
                        try {
                            String content = clearEditText.getText().toString();
                            if (content.length() > 0) {
                                ArrayList<SortModel> fileterList = (ArrayList<SortModel>) search(content);
                                adapter.updateListView(fileterList);
                            } else {

                                // An empty query shows every person again.
                                adapter.updateListView(list_SS);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        // 搜索框的编辑状态
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus has an effect; losing focus stays in search mode until Cancel
                // is pressed.
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });

        // Prepares the pinyin format, then starts the department load, which goes on to the person
        // load and the tree.
        ChangeToPinYin();
        getLieBiao();
    }

    private void initEvent() {
        // Called only at the end of getAllPerson; the null check covers an adapter constructor
        // that threw.
        if (mAdapter2!=null){
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                    }
                    // A node whose SFMC is "0" is looked up as a person by its target id; any
                    // other value is treated as a department and expanded at the clicked position.
                    if (node.getSFMC().equals("0")){
                        TongYi(node);
                    }else {
                        getData(node.getTargetID(), position);
                    }
                }

            });
        }
    }
    /**
     * Linear search of list_SS by the node's target id; when no person matches, no dialog opens
     * and TEL stays as it was.
     */
    private void TongYi(Node node){
        for (int i = 0; i < list_SS.size(); i++) {
            if (list_SS.get(i).getId().equals(node.getTargetID())){//该数据存在
                TEL = list_SS.get(i).getTel();
                setBuilder(list_SS.get(i).getName(), list_SS.get(i).getTel(), list_SS.get(i).getTel_nei());
                break;
            }
        }
    }
    /**
     * Builds a new dialog on every call and keeps it in builder so both buttons can dismiss it. An
     * empty Tel_nei hides the extension line. getAllPerson stores the placeholder 暂无联系方式 instead
     * of an empty value, so such people show 内线电话: followed by the placeholder.
     */
    private void setBuilder(String name, final String Tel, final String Tel_nei) {
        builder = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setText(name);
        if (Tel_nei.equals("")){
            street_name.setText(Tel);
            tel_nei.setVisibility(View.GONE);
        }else {
            tel_nei.setVisibility(View.VISIBLE);
            street_name.setText(Tel);
            tel_nei.setText("内线电话:" + Tel_nei);
        }
        // When the phone number is the placeholder, the confirm button only closes the dialog,
        // which the click handler below repeats.
        if (Tel.equals("暂无联系方式")){
            _sure.setText("确定");
        }else {
            _sure.setText("拨打电话");
        }
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                if (!Tel.equals("暂无联系方式")){
                    callPhone(Tel);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }
    public void callPhone(String phoneNum) {
        // ACTION_CALL dials straight away, unlike ACTION_DIAL, so it needs CALL_PHONE.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        //检查拨打电话权限
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        // Without permission the number is kept in TEL and the call is retried from
        // onRequestPermissionsResult. With permission the call starts at once.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            // 记住号码，授权后在回调中拨打
            TEL = phoneNum;
            // Fragment.requestPermissions exists from API 23 and sends the result to this
            // fragment's callback; the ActivityCompat path sends it to the host activity instead.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            startActivity(intent);
        }
    }
    //处理请求权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only one permission was requested, so only the first result is checked. On a
                // grant, callPhone runs again with TEL and now finds the permission granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(TEL);
                } else {
                    // Permission Denied
                    Toast.makeText(getActivity(), "您拒绝了该权限，无法拨打电话，请尽快授权", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Expands a department node with id in two passes, each skipping items whose id already
     * appears among the adapter's nodes, so a second click adds no duplicates. The first pass
     * walks list backwards and adds child departments (ParentID equal to id), labelled with their
     * person count. The second pass adds the people of the department whose DepartID is id,
     * labelled with their check value. For example, with list [A, B] both children of id and
     * neither present, addExtraNode is called for B, then A, then for the people.
     */
    private void getData(String id, int position)
    {
        List<Node> nodes = mAdapter2.getIsSelected();
        // Both branches of the j test below make the same call; every insertion uses the clicked
        // position.
        for (int j = list.size() - 1; j >= 0; j--) {
            boolean isCZ = false; //判断该孩子是否存在
            if (id.equals(list.get(j).getParentID())) { //部门的孩子
                for (int k = 0; k < nodes.size(); k++) { //检查孩子程序是否在列表中
                    if (nodes.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                        isCZ = true;
                    }
                }
                if (!isCZ) {
                    if (j == list.size() - 1) {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getPersonSum() + "");
                    } else {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getPersonSum() + "");
                    }
                }
            }
        }
        // Root departments are no longer in list once the tree is built, so their people cannot be
        // added here.
        for (int j = 0; j < list.size(); j++) {
            if (id.equals(list.get(j).getDepartID())) {
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq = false;
                    boolean isCZ = false;
                    for (int h = 0; h < nodes.size(); h++) {
                        if (nodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())) {
                            isCZ = true;
                        }
                    }
                    Log.e("warn", list.get(j).getList_person().get(k).getName());
                    if (!isCZ) {
                        if (j == list.size() - 1) {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        } else {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        }
                    }
                }
            }
        }
    }
    private void ShuaXin() {
        list.clear();
        list_SS.clear();
        if (adapter != null)
            adapter.updateListView(list_SS);
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }
    //获取列表数据
    private void getLieBiao() {
        // Clears both lists before the request; map_dep is not cleared and keeps any earlier
        // entries.
        progressDialog = new MyProgressDialog(getActivity(), false, "");
        list_SS.clear();
        list.clear();
        // The SOAP call runs on the io scheduler, and the subscriber below runs on the main
        // thread, where views may be touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace="http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // ksoap2's flag for encoding the request in the form .NET web services expect.
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // A transport failure is reported here, but execution goes on to read the
                        // envelope, which usually leads to a second error signal below.
                        subscriber.onError(new Exception("error"));
                    }

                    // A null response, or one whose text is anyType{}, is treated as a failure,
                    // just like an exception; every failure reaches the subscriber as the same
                    // generic Exception.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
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
                        // Each of the three callbacks dismisses the dialog; CancelPD nulls the
                        // field, so repeated calls do nothing.
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // getActivity is null if the fragment was detached before the response
                        // arrived.
                        if (getActivity()!=null){
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // Each child of DepartmentListAllResult is one department with ID,
                        // DepartName and ParentID properties.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            List<Person> list_p = new ArrayList<>();
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn",Soap.toString());
                            lb.setDepartID(Soap.getProperty("ID").toString());
                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            lb.setCheck("1");
                            lb.setList_person(list_p);
                            lb.setPersonSum(0);
                            // Roots go to the front with CengJjID 1. For example, roots R1 then R2
                            // give [R2, R1, …]. Every department starts with no people and a
                            // PersonSum of 0, which getAllPerson fills in.
                            if (Soap.getProperty("ParentID").toString().equals("0")) {
                                lb.setCengJjID(1);
                                list.add(0,lb);
                            }else {
                                list.add(lb);
                            }
                            map_dep.put(lb.getDepartID(),lb);
                        }

                            // getAllPerson needs list and map_dep filled, so it starts only after
                            // all departments are parsed, and only while list_SS is empty.
                            if (list_SS.size() == 0) {
                                getAllPerson();
                            }

                    }
                });
    }
    private void getAllPerson() {
        String nameSpace="http://tempuri.org/";
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
        String endPoint = Path.get_oaPath();
        // A separate dialog field, so this load and the department load dismiss their own dialogs.
        progressDialog1 = new MyProgressDialog(mCtx, false, "");
        // Called with no parameters; every person record comes back in one result, and the
        // Response callbacks below handle success and failure.
        WebServiceUtils.call(endPoint, nameSpace, methodName, null, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                CancelPD1();
                try {
                    SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                    int propertyCount = get_groupInfo_listResult.getPropertyCount();

                    // Each person record becomes a SortModel in list_SS. For every department, the
                    // person is attached if DepartID matches, and PersonSum goes up if the
                    // department's id appears in the person's DepartPath.
                    for (int i = 0; i < propertyCount; i++) {
                        SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                        Log.e("warn", tmp.toString());
                                SortModel lb1 = new SortModel();
                                lb1.setId(GongGongLei.getData(tmp.getProperty("ID").toString()));
                                lb1.setName(GongGongLei.getData(tmp.getProperty("Name").toString()));
                                lb1.setDepartName(GongGongLei.getDataReal(tmp,"DepartName"));
                                // An anyType{} phone value is replaced by the placeholder text
                                // that setBuilder tests to turn off dialing; tel_nei gets the same
                                // treatment.
                                if (GongGongLei.getData(tmp.getProperty("tel").toString()).equals("anyType{}")){
                                    lb1.setTel("暂无联系方式");
                                }else {
                                    lb1.setTel(GongGongLei.getData(tmp.getProperty("tel").toString()));
                                }
                                if (GongGongLei.getData(tmp.getProperty("tel_nei").toString()).equals("anyType{}")){
                                    lb1.setTel_nei("暂无联系方式");
                                }else {
                                    lb1.setTel_nei(GongGongLei.getData(tmp.getProperty("tel_nei").toString()));
                                }

                                lb1.setCheck("0");
                                // The raw name is the sort key. On API 21 and up,
                                // getSortLetterBySortKey returns # for any name that does not
                                // start with a Latin letter, so Chinese names are grouped under #.
                                String sortKey = lb1.getName();
                                String sortLetters = getSortLetterBySortKey(sortKey);
                                SortModel sortModel = new SortModel(lb1.getName(), lb1.getTel(), sortKey);
                                sortModel.setName(lb1.getName());
                                sortModel.setId(lb1.getId());
                                sortModel.setTel(lb1.getTel());
                                sortModel.setTel_nei(lb1.getTel_nei());
                                sortModel.sortLetters = sortLetters;
                                sortModel.setDepartName(lb1.getDepartName());
                                // API levels below 21 split the key on Chinese runs; later levels
                                // use the per-character or per-word split in parseSortKeyLollipop.
                                if (Build.VERSION.SDK_INT < 21) {
                                    sortModel.sortToken = parseSortKey(sortKey);
                                } else {
                                    sortModel.sortToken = parseSortKeyLollipop(sortKey);
                                }
                                list_SS.add(sortModel);
                                for (int j = 0; j < list.size(); j++) {
                                    if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                                        Person lb = new Person();
                                        lb.setId(GongGongLei.getData(tmp.getProperty("ID").toString()));
                                        lb.setName(GongGongLei.getData(tmp.getProperty("Name").toString()));
                                        lb.setTel(GongGongLei.getData(tmp.getProperty("tel").toString()));
                                        if (GongGongLei.getData(tmp.getProperty("tel_nei").toString()).equals("anyType{}")){
                                            lb.setTel_nei("暂无联系方式");
                                        }else {
                                            lb.setTel_nei(GongGongLei.getData(tmp.getProperty("tel_nei").toString()));
                                        }
                                        lb.setCheck("0");
                                        // People of this one department are appended in arrival
                                        // order; every other department inserts at the front, so
                                        // P1 then P2 end up as [P2, P1].
                                        if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                            list.get(j).getList_person().add(lb);
                                        } else {
                                            list.get(j).getList_person().add(0, lb);
                                        }
                                    }
                                    //加人用
                                    if (GongGongLei.getDataReal(tmp,"DepartPath").contains(list.get(j).getDepartID())) {
                                        if (list.get(j).getDepartName().equals("外部项目部")){
                                            Log.e("warn",GongGongLei.getData(tmp.getProperty("Name").toString())+"外部项目部");
                                        }
                                        // The person counts only if their own DepartID is a known
                                        // department.
                                        if (map_dep.get(GongGongLei.getDataReal(tmp, "DepartID"))!=null){
                                            list.get(j).setPersonSum(list.get(j).getPersonSum()+1);
                                        }
                                    }
                                }

                    }

                        for (int i = 0; i < list.size(); i++) {
                            Log.e("warn",list.get(i).getPersonSum()+"人:"+list.get(i).getDepartName());

                        }
                        // The search adapter and its item-click handler are created on the first
                        // load with results; later loads only refresh the list.
                        if (propertyCount > 0) {
                            Log.e("warn", "508");
                            if (adapter != null)
                                adapter.updateListView(list_SS);
                            else {
                                adapter = new TongXunLuFragmentAdapter1(mCtx, list_SS,dialogControl);
                                listView_Ss.setAdapter(adapter);
                                listView_Ss.setOnItemClickListener(new onitemclick());
                            }
                        } else {
                            Toast.makeText(mCtx, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                            // Turns each root and its people, plus departments whose parent is the
                            // fixed id, into OrgBean rows (id, parent id, label, target id, …).
                            // Example: an ordinary root R with people P and Q, then the
                            // zhongyaorenyuan root Z with person S, then a department D under the
                            // fixed id give R(1,0), P(2,1), Q(3,1), Z(4,0), S(5,4), D(6,1).
                            mDatas2 = new ArrayList<OrgBean>();
                            int index=0;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getParentID().equals("0")) {
                                    if (!list.get(i).getDepartID().equals("zhongyaorenyuan")){
                                        // Every ordinary root takes id 1 and shows its PersonSum;
                                        // the zhongyaorenyuan root shows its check value instead.
                                        OrgBean bean = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getPersonSum()+"","0");
                                        mDatas2.add(bean);
                                    }else {
                                        // index becomes the last bean's id plus one, or 2 if this
                                        // department comes first, and is used below as the second
                                        // argument for this department's people.
                                        index = mDatas2.isEmpty() ? 2 : mDatas2.get(mDatas2.size() - 1).getId()+1;
                                        OrgBean bean = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(),"0");
                                        mDatas2.add(bean);
                                    }
                                    if (list.get(i).getList_person().size() > 0) {
                                        for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                            boolean isEq = false;
                                            if (!list.get(i).getDepartID().equals("zhongyaorenyuan")){
                                                // Each person's id is the previous row's id plus
                                                // one. People of ordinary roots take parent id 1,
                                                // and those of the zhongyaorenyuan root take index.
                                                OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                                mDatas2.add(bean);
                                            }else {
                                                OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                                mDatas2.add(bean);
                                            }
                                        }
                                    }
                                    // Roots are removed as they are handled, and i is stepped back
                                    // so the next element is not skipped. Because roots sit at the
                                    // front of list, they are all handled before any other
                                    // department.
                                    list.remove(i);
                                    i--;
                                } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                    int i1 = mDatas2.get(mDatas2.size() - 1).getId()+1;
                                    OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getPersonSum()+"","0");
                                    mDatas2.add(bean);
                                }
                            }
                            // The tree adapter is built only when the tree has rows; otherwise
                            // mAdapter2 stays null and initEvent attaches no click handler.
                            if (mDatas2.size() > 0) {
                                try {
                                    mAdapter2 = new TongXunLuNewAdapter<>(mCtx, mTree, mDatas2, 1);
                                    mTree.setAdapter(mAdapter2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                initEvent();
                            }

                } catch (Exception e) {
                    // Any failure while parsing or building (a missing property, a failed cast)
                    // ends up here; the toast is skipped once the fragment is detached.
                    if (mCtx != null) {
                        Toast.makeText(mCtx, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                CancelPD1();
                if (mCtx != null) {
                    Toast.makeText(mCtx, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void CancelPD1() {
        // Nulling the field makes later calls do nothing; each load creates a new dialog in this
        // field when it starts.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    // 初始化拼音输出格式（不带声调）
    public void ChangeToPinYin() {
        // Resetting pinyin clears the last conversion that getCharPinYin keeps in the field.
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    // 将单个汉字转化为拼音
    public String getCharPinYin(char pinYinStr) {

        try {
            try {
                // pinyin4j returns null for a character that is not Chinese, so this method
                // returns null; for a character with several readings, only the first is returned.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pinyin == null)
            return null;

        return pinyin[0];
    }

    private void filledData() {
        for (int i = 0; i < list_SS.size(); i++) {
            char input[] = list_SS.get(i).getName().toUpperCase().trim().toCharArray();
            String sortKey = "";

            for (int j = 0; j < input.length; j++) {
                String pin = PinyinComparator.getPingYin(input[j]);
                if (sortKey.equals("")) {
                    sortKey = input[j] + " " + pin.toUpperCase();
                } else {
                    sortKey = sortKey + " " + input[j] + " " + pin.toUpperCase();
                }
            }
            Log.e("warn", sortKey + "input[j]");


            String sortLetters = getSortLetterBySortKey(sortKey);
            SortModel sortModel = new SortModel(list_SS.get(i).getName(), list_SS.get(i).getTel(), sortKey);
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getId());
            sortModel.sortLetters = sortLetters;
            if (Build.VERSION.SDK_INT < 21) {
                sortModel.sortToken = parseSortKey(sortKey);
            } else {
                sortModel.sortToken = parseSortKeyLollipop(sortKey);
            }

        }
    }

    // 从返回的Fragment集合当中。隐藏与显示对应的Fragment
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("warn", "通讯录");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Kept so that network callbacks can tell whether the fragment is still attached.
        super.onAttach(context);
        mCtx = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // getAllPerson's error paths check mCtx before showing a toast, since it is null after
        // detach.
        mCtx = null;
    }

    /**
     * 根据sortKey获取排序字母
     * @param sortKey
     * @return
     */
    private String getSortLetterBySortKey(String sortKey) {
        // A null or blank key gives null rather than #.
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }

        String letter = "#";

        // 将sortKey第一个字母变为大写并截取
        String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);

        // 判断第一个字母字母是否为英文
        if (sortString.matches("[A-Z]")) {
            // A key starting with a Latin letter uses that letter, so "amy" gives "A".
            letter = sortString.toUpperCase(Locale.CHINESE);
        } else {
            // 如果不是英文字母，判断是否是汉字
            if (Build.VERSION.SDK_INT < 21) {
                // Only below API 21 is a leading Chinese character mapped through getSortLetter to
                // the first letter of its spelling; otherwise the result stays #.
                if (sortString.matches("^[\u4e00-\u9fff]+$")) {
                    letter = getSortLetter(sortString.toUpperCase(Locale.CHINESE));
                }
            }
        }
        return letter;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param str
     */
    private List<SortModel> search(String str)
    {
        // 过滤后的list
        List<SortModel> filterList = new ArrayList<SortModel>();

        // The class [/+] also admits a leading slash, so a query starting with a digit, + or / is
        // treated as a number search. Dashes and whitespace are removed first, so "138-0013"
        // becomes "1380013", and it is matched against simpleNumber or the raw name.
        if (str.matches("^([0-9]|[/+]).*"))  // 正则表达式，用来判断字符串是否是以+或数字开头
        {
            // 去掉-以及空格
            String simpleStr = str.replaceAll("\\-|\\s", "");
            for (SortModel contact : list_SS)
            {
                // Contacts missing a number or a name never match; contains keeps each equal
                // contact only once in the result.
                if (contact.number != null && contact.name != null)
                {
                    if ((contact.simpleNumber.contains(simpleStr) ||
                            contact.name.contains(str))
                            && !filterList.contains(contact))
                    {
                        // 号码中有simpleStr出现或用户名中有str出现
                        filterList.add(contact) ;
                    }
                }
            }
        }
        else
        {
            for (SortModel contact : list_SS)
            {
                if (contact.number != null && contact.name != null)
                {
                    Log.e("warn",contact.number+"contact.number");
                    // A text query matches, without regard to case, if it is found in the name,
                    // the sort key with spaces removed, the initials (simpleSpell) or the full
                    // spelling (wholeSpell).
                    boolean isNameContains = contact.name.toLowerCase(Locale.CHINESE).
                            contains(str.toLowerCase(Locale.CHINESE));
                    boolean isSortKeyContains = contact.sortKey.toLowerCase(Locale.CHINESE).replace(" ", "").
                            contains(str.toLowerCase(Locale.CHINESE));
                    boolean isSimpleSpellContains = contact.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).
                            contains(str.toLowerCase(Locale.CHINESE));
                    boolean isWholeSpellContains = contact.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).
                            contains(str.toLowerCase(Locale.CHINESE));

                    if (isNameContains || isSortKeyContains || isSimpleSpellContains || isWholeSpellContains)
                    {
                        if (filterList.contains(contact))
                        {
                            continue;
                        }
                        else
                        {
                            filterList.add(contact);
                        }
                    }
                }
                else
                {
                    Log.e("warn","null.number");
                }
            }
        }

        return filterList;
    }

    /**
     * 按汉字拆分sortKey，得到简拼和全拼
     * @param sortKey
     * @return
     */
    public SortToken parseSortKey(String sortKey)
    {
        // Spaces are removed and the key is split on runs of Chinese characters. Each non-empty
        // Latin piece adds its first character to simpleSpell and its whole text to wholeSpell.
        // Example: "AB张CD" gives pieces "AB" and "CD", adding "AC" and "ABCD".
        SortToken token = new SortToken();

        if (sortKey != null && sortKey.length() > 0)
        {
            String[] enStrs = sortKey.replace(" ", "").split(chReg);
            for (String str : enStrs)
            {
                if (str.length() > 0)
                {
                    token.simpleSpell += str.charAt(0);  // 获取简拼

                    token.wholeSpell += str;  // 获取全拼
                }
            }
        }

        return token;
    }

    /**
     * 解析sortKey得到简拼和全拼（api >= 21时）
     * @param sortKey
     * @return
     */
    public SortToken parseSortKeyLollipop(String sortKey)
    {
        SortToken token = new SortToken();

        if (sortKey != null && sortKey.length() > 0)
        {
            // A key made only of Chinese characters is split into single characters. Any other key
            // is split before each capital letter and at whitespace, so "JohnSmith" gives "John"
            // and "Smith", and "张A" gives "张" and "A".
            boolean isChinese = sortKey.matches(chReg);
            String[] enStrs = sortKey.split(isChinese ? "" : "(?=[A-Z])|\\s");  // 区分中英文
            for (String str : enStrs)
            {
                if (str.length() > 0)
                {
                    // Empty pieces are skipped. Each piece adds the sort letter of its first
                    // character to simpleSpell and its full spelling from characterParser to
                    // wholeSpell.
                    token.simpleSpell += getSortLetter(String.valueOf(str.charAt(0)));  // 获取简拼

                    token.wholeSpell += characterParser.getSelling(str);  // 获取全拼
                }
            }
        }

        return token;
    }

    /**
     * 获取排序字母
     * @param name
     * @return
     */
    private String getSortLetter(String name)
    {
        // Returns # for null, or when the spelling does not start with a Latin letter; otherwise
        // it returns that letter in upper case.
        String letter = "#";
        if (name == null)
        {
            return letter;
        }

        // 汉字转换成拼音
        String sortKey = characterParser.getSelling(name);
        String sortString = sortKey.substring(0, 1).toUpperCase(Locale.CHINESE);

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]"))
        {
            letter = sortString.toUpperCase(Locale.CHINESE);
        }

        return letter;
    }

    /**
     * Each search row carries the person's id in a TextView; the first entry in list_SS with that
     * id opens the call dialog, and no match does nothing.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id);
            for (int j = 0; j < list_SS.size(); j++) {
                if (list_SS.get(j).getId().equals(TXLRYLB_id.getText().toString())) {
                    setBuilder(list_SS.get(j).getName(), list_SS.get(j).getTel(), list_SS.get(j).getTel_nei());
                    break;
                }
            }
        }

    }

}
