/*
 * Shows a pick-one-person screen and returns the chosen person to the caller. init wires a search
 * mode and a tree mode, then calls getLieBiao. getLieBiao fetches departments over SOAP on an
 * RxJava io thread into list, and on success calls getAllPerson. getAllPerson loads every person
 * into list_SS and into their department's person list, then builds the sorted search adapter and
 * the OrgBean tree. list and list_SS are the shared state between these steps. A tap on a search
 * row, or on a tree node whose SFMC is not "1", ends in setBuilder. setBuilder calls
 * setResult(10011) and finishes.
 */
package renrovia;

import Adapter.XuanZeRenYuanSingleAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Person;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.adapter.XuanZeRenYuanTreeSingle;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SortModel;

import utils.MyProgressDialog;
import utils.WebServiceUtils;

public class XuanZeRenYuanSingle1 extends AppCompatActivity {

    /**
     * Tree view of departments and people. It is visible in tree mode and hidden while searching.
     */
    private ListView mTree;
    /**
     * Department rows from DepartmentListAll, each holding its people. Roots (ParentID "0") are
     * put at the front, then removed again while the tree is built. After getAllPerson it holds
     * only non-root departments.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Every person from the staff call. It is the source for search filtering, sort letters and
     * the setBuilder lookup.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    /**
     * One dialog per request. CancelPD and CancelPD1 dismiss and null them.
     */
    private MyProgressDialog progressDialog,progressDialog1;
    private Information info;
    /**
     * Flat OrgBean list of id and parent-id pairs that the tree adapter turns into a hierarchy.
     */
    private List<OrgBean> mDatas2;
    private XuanZeRenYuanTreeSingle<OrgBean> mAdapter2;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    private ClearEditText clearEditText;
    private TextView clearEditText_J;
    private ListView listView_Ss;
    /**
     * Used only by filterData to match typed text against getSelling of each name.
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Search list adapter. It stays null until the first staff load that returns rows, and
     * filterData skips updates until then.
     */
    XuanZeRenYuanSingleAdapter adapter;

    /**
     * Both callbacks do nothing. The adapter constructor just needs an instance.
     */
    private XuanZeRenYuanSingleAdapter.IDialogControl dialogControl = new XuanZeRenYuanSingleAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }
        @Override
        public void getPosition(String Mobile) {
        }
    };

    /**
     * ButterKnife.inject must run before init, because init writes to tvMainTitle and
     * btn_add_HuaXiao.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuguali_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择人员");
        // Stored only when the caller passed a "person" extra; otherwise the field stays null.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);
        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);
        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);

        // The screen starts in tree mode. Tapping clearEditText_J switches to search mode, and
        // SS_Cancel switches back.
        SS_Cancel.setVisibility(View.GONE);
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
                // Clearing the text fires onTextChanged, so the search list is reset to all of
                // list_SS before it is hidden.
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

        clearEditText.addTextChangedListener(new TextWatcher() {
            // Input is lowercased before filtering. Names are compared as stored, so only
            // getSelling output is matched case-insensitively against the typed letters.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框输入值的改变来过滤搜索
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus changes the layout. Losing focus leaves search mode in place
                // until SS_Cancel is tapped.
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sets the pinyin format that getCharPinYin needs. It runs before the requests, whose
        // results later reach filledData.
        ChangeToPinYin();

        // Starts the load chain: departments first, then people inside its onNext.
        getLieBiao();
    }

    /**
     * Called through the injector's debouncing listener. Only the back button is bound, and it
     * closes the screen without setting a result.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:

                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Called after the tree adapter is built. The null check skips wiring when the tree could not
     * be created.
     */
    private void initEvent() {
        if (mAdapter2 != null)
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {

                    if (node.isLeaf()) {
                    }
                    // A node whose SFMC is "1" is expanded in place by getData. Any other node is
                    // returned to the caller as the selection.
                    if (!node.getSFMC().equals("1")) {
                        setBuilder(node.getName(), node.getTargetID());
                    }
                    //获取点击部门的子节点(部门和人员)，并加入列表中
                    else {
                        getData(node.getTargetID(), position, node.getName());
                    }
                }
            });

    }

    /**
     * Adds children under the tree row at position. First it adds departments whose ParentID is
     * id, walking list back to front. Then it adds the people of the department whose DepartID is
     * id. Any item whose ID already appears in getIsSelected is skipped, so tapping twice adds
     * nothing new. Root departments were removed from list, so for a root id only its child
     * departments match here; its people were already put in mDatas2.
     */
    private void getData(String id, int position, String Name) {

        //已加入树中的节点
        List<Node> allNodes = mAdapter2.getIsSelected();
        for (int j = list.size() - 1; j >= 0; j--) {
            //子部分添加
            //判断是不是所选部门的子部分  并且防止重复添加
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                //防止重复添加
                boolean isCZ = false;
                // Scans every node already in the tree, so each candidate costs one pass over all
                // of them.
                for (int k = 0; k < allNodes.size(); k++) {
                    //去掉重复项
                    if (allNodes.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                        isCZ = true;
                    }
                }
                if (!isCZ) {
                    if (j == list.size() - 1) {
                        //写入所选部门的子部门
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                    } else {
                        //写入所选部门的子部门
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                    }
                }
            }

        }
        for (int j = 0; j < list.size(); j++) {
            //人员部分添加
            if (id.equals(list.get(j).getDepartID())) {

                // People are added with isEq false and keep the check flag set in getAllPerson.
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq = false;
                    //防止重复添加
                    boolean isCZ = false;
                    for (int h = 0; h < allNodes.size(); h++) {
                        //去掉重复项
                        if (allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())) {
                            isCZ = true;
                        }
                    }
                    Log.e("warn", list.get(j).getList_person().get(k).getName());
                    if (!isCZ) {
                        if (j == list.size() - 1) {
                            //写入所选人员
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        } else {
                            //写入所选人员
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        }
                    }
                }

            }

        }
    }

    private void ShuaXin() {
        this.list.clear();
        list_SS.clear();
        if (adapter != null) {
            adapter.updateListView(list_SS);
        }
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    /**
     * Clears both lists first, so a repeated call does not stack rows. The SOAP call runs on
     * Schedulers.io and results arrive on the main thread.
     */
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        list_SS.clear();
        list.clear();
        final String nameSpace = "http://tempuri.org/";
        final String methodName = "DepartmentListAll";
        final String endPoint = Path.get_oaPath();
        final String soapAction = "http://tempuri.org/DepartmentListAll";
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // VER10 is the ksoap2 code for SOAP 1.0. dotNet selects the encoding used by
                    // .NET services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is ksoap2's timeout in milliseconds, here 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex value as "anyType{}", which is treated as
                        // no data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole response body is passed on, and onNext digs
                            // DepartmentListAllResult out of it.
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
                        Toast.makeText(XuanZeRenYuanSingle1.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                        int count = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < count; i++) {
                            List<Person> list_p = new ArrayList<>();
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn", Soap.toString());
                            lb.setDepartID(Soap.getProperty("ID").toString());
                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            lb.setCheck("1");
                            lb.setList_person(list_p);
                            if (Soap.getProperty("ParentID").toString().equals("0")) {
                                lb.setCengJjID(1);
                                list.add(0, lb);
                            } else {
                                list.add(lb);
                            }
                        }

                        // getLieBiao cleared list_SS, so this normally runs once per department
                        // load.
                        if (list_SS.size() == 0) {
                            getAllPerson();
                        }
                    }
                });

    }

    /**
     * Calls the staff service with no parameters. On success it fills list_SS and the departments'
     * person lists, then builds the search list and the tree.
     */
    private void getAllPerson() {
        String nameSpace = "http://tempuri.org/";
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
        String endPoint = Path.get_oaPath();
        SimpleArrayMap<String, String> mapParams = new SimpleArrayMap<>();

        progressDialog1 = new MyProgressDialog(this, false, "");

        WebServiceUtils.call(endPoint, nameSpace, methodName, mapParams, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                CancelPD1();
                ListBean lb1;
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                int count = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < count; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    lb1 = new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                    lb1.setGangWeiName(GongGongLei.getData(tmp.getProperty("DepartName")));
                    lb1.setSex(GongGongLei.getDataReal(tmp,"Sex"));
                    lb1.setZhiWuName(GongGongLei.getDataReal(tmp,"GangWeiName"));
                    lb1.setZhiWu(GongGongLei.getDataReal(tmp,"GangWei"));
                    lb1.setDepartID(GongGongLei.getDataReal(tmp,"DepartID"));
                    lb1.setRuZhiDate(GongGongLei.getDataReal(tmp,"RuZhiDate"));
                    lb1.setDepartID(GongGongLei.getDataReal(tmp,"DepartID"));
                    lb1.setDepartName(GongGongLei.getDataReal(tmp,"DepartName"));
                    // An empty tel shows the placeholder "no contact info" in the search list. The
                    // Person copy below keeps the raw value.
                    if (tmp.getProperty("tel").toString().equals("anyType{}")) {
                        lb1.setTel("暂无联系方式");
                    } else {
                        lb1.setTel(tmp.getProperty("tel").toString());
                    }
                    // Only the person whose ID equals the caller's "personID" extra is marked
                    // "true". Without that extra, every person is "false".
                    if (getIntent().getStringExtra("personID") != null && getIntent().getStringExtra("personID").equals(lb1.getID())) {
                        lb1.setCheck("true");
                    } else {
                        lb1.setCheck("false");
                    }
                    list_SS.add(lb1);
                    // The person is copied into every department entry in list with the same
                    // DepartID.
                    for (int j = 0; j < list.size(); j++) {
                        if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                            /**添加对象个体**/
                            Person lb = new Person();
                            lb.setId(tmp.getProperty("ID").toString());
                            lb.setName(tmp.getProperty("Name").toString());
                            lb.setTel(tmp.getProperty("tel").toString());
                            lb.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                            lb.setGangWeiName(GongGongLei.getData(tmp.getProperty("DepartName")));
                            lb1.setZhiWuName(GongGongLei.getDataReal(tmp,"GangWeiName"));
                            lb1.setZhiWu(GongGongLei.getDataReal(tmp,"GangWei"));
                            if(getIntent().getStringExtra("personID") != null && getIntent().getStringExtra("personID").equals(lb.getId()))
                            {
                                lb.setCheck("true");
                            }
                            else
                            {
                                lb.setCheck("false");
                            }

                            /**对象集合**/
                            if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                list.get(j).getList_person().add(lb);
                            } else {
                                list.get(j).getList_person().add(0, lb);
                            }
                        }
                    }
                }

                // list_lb is sorted by pinyinComparator, but only a newly created adapter receives
                // it. An existing adapter is given list_SS alone.
                if (count > 0) {
                    List<SortModel> list_lb = filledData();

                    // 根据a-z进行排序源数据
                    Collections.sort(list_lb, pinyinComparator);

                    if (adapter != null) {
                        adapter.updateListView(list_SS);
                    } else {
                        adapter = new XuanZeRenYuanSingleAdapter(XuanZeRenYuanSingle1.this, list_SS, list_lb, dialogControl);
                        listView_Ss.setAdapter(adapter);
                        listView_Ss.setOnItemClickListener(new onitemclick());
                    }
                } else {
                    Toast.makeText(XuanZeRenYuanSingle1.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }


                // Walks list building tree entries. Each root other than "zhongyaorenyuan" gets id
                // 1 and parent 0, and its people take the previous entry's id plus one with parent
                // 1. The "zhongyaorenyuan" root and its people use index, as shown below.
                mDatas2 = new ArrayList<OrgBean>();
                int index = 0;
                //添加带头部的列表
                for(int i = 0;i < list.size();i++){
                    //部门添加位置
                    //[index]位置为部门的头部id
                    if(list.get(i).getParentID().equals("0")){
                        if(!list.get(i).getDepartID().equals("zhongyaorenyuan")){
                            OrgBean parent = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
                            mDatas2.add(parent);
                        }else{
                            // Example: if the last entry has 5, this root gets 6, and its people
                            // get 7, 8, … with second argument 6. Coming first, it gets 2, clear of
                            // the 1 that the other roots take.
                            index = mDatas2.isEmpty() ? 2 : mDatas2.get(mDatas2.size()-1).getId()+1;
                            OrgBean parent = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
                            mDatas2.add(parent);
                        }

                        //人员添加位置
                        if(list.get(i).getList_person().size()>0){
                            for(int j = 0;j < list.get(i).getList_person().size();j++){
                                boolean isEq = false;
                                if(!list.get(i).getDepartID().equals("zhongyaorenyuan"))
                                {
                                    OrgBean child = new OrgBean((mDatas2.get(mDatas2.size() - 1).getId()) + 1, 1, list.get(i).getList_person().get(j).getName(), list.get(i).getList_person().get(j).getId(),isEq,list.get(i).getList_person().get(j).getCheck(),"0");
                                    mDatas2.add(child);
                                }
                                else
                                {
                                    OrgBean child = new OrgBean((mDatas2.get(mDatas2.size() - 1).getId()) + 1, index, list.get(i).getList_person().get(j).getName(), list.get(i).getList_person().get(j).getId(),isEq,list.get(i).getList_person().get(j).getCheck(),"0");
                                    mDatas2.add(child);
                                }
                            }
                        }
                        // Removes the root and steps i back, so the entry that shifts into slot i
                        // is not skipped. getData later relies on list holding only non-root
                        // departments.
                        list.remove(i);
                        i--;
                    }else if(list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")){
                        int i1 = mDatas2.get(mDatas2.size()-1).getId()+1;
                        OrgBean child = new OrgBean(((mDatas2.get(mDatas2.size()-1).getId())+1), 1, list.get(i).getDepartName(),list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
                        mDatas2.add(child);
                    }
                }


                // The tree is built only when at least one entry was collected into mDatas2.
                if(mDatas2.size()>0){
                    // If the adapter constructor throws, the trace is printed and mTree keeps
                    // whatever adapter it had before.
                    try {
                        mAdapter2 = new XuanZeRenYuanTreeSingle<OrgBean>(XuanZeRenYuanSingle1.this,mTree, mDatas2, 1);
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                  initEvent();
                }
            }

            @Override
            public void onError(Exception e) {
                CancelPD1();
                Toast.makeText(XuanZeRenYuanSingle1.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Nulling after dismiss makes a second call harmless, for example when a callback fires twice.
     */
    private void CancelPD1() {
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

    /**
     * Null until ChangeToPinYin runs; getCharPinYin passes it to pinyin4j.
     */
    private HanyuPinyinOutputFormat format = null;        //定制汉语拼音提取样式
    /**
     * Holds the result of the last getCharPinYin call across calls. If a conversion throws, the
     * previous call's array is returned again.
     */
    private String[] pinyin;

    public void ChangeToPinYin(){
        format = new HanyuPinyinOutputFormat();
        // Drops tone marks and numbers, so readings are plain letters and their first letter can
        // be tested against [A-Z].
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }
    /**
     * pinyin4j returns null for characters that are not Chinese, giving null here. For a character
     * with several readings, only the first is used.
     */
    public String getCharPinYin(char PinYinStr){

        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(PinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return pinyin==null?null:pinyin[0];
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            String pinyin = list_SS.get(i).getName().substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            String sortString;
            if (pinyin.matches("[A-Z]")) {
                sortString = pinyin.toUpperCase();
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                char[] ch = list_SS.get(i).getName().toCharArray();
                pinyin = getCharPinYin(ch[0]);
                sortString = pinyin == null ? "" : pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<ListBean> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_SS;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_SS) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }
    private Button SS_Cancel;
    /**
     * Reads the person ID from the row's TXLRYLB_id1 text and returns the first list_SS entry with
     * that ID. If nothing matches, the tap does nothing.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id1);
            for(int i = 0;i < list_SS.size();i++){
                if(list_SS.get(i).getID().equals(TXLRYLB_id.getText().toString()))
                {
                    setBuilder(list_SS.get(i).getName(),list_SS.get(i).getID());
                    break;
                }
            }
        }
    }
    private ListBean person;
    /**
     * item is the list_SS entry with this id, or null when the id is not a person, such as a
     * department node. The caller receives Name, id and item under result code 10011, and the
     * screen closes.
     */
    private void setBuilder(String str,String id) {

        ListBean item = null;
        for (int i = 0; i < list_SS.size(); i++) {
            if(list_SS.get(i).getID().equals(id)) {
                item = list_SS.get(i);
                break;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("Name", str);
        intent.putExtra("id", id);
        intent.putExtra("item", item);
        setResult(10011, intent);
        finish();
    }
    /**
     * Same steps as CancelPD on the same dialog field.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
