/*
 * Lets the user pick one person and hands the choice back to the calling screen. onCreate inflates
 * the layout and injects the views, then init wires the tree mode and search mode and starts
 * loading. getLieBiao fetches departments over SOAP on an io thread, and on success calls
 * getAllPerson, which fetches every person. getAllPerson fills the flat search list, attaches
 * people to their departments and builds the OrgBean rows for the tree. A click on a search row,
 * or on a tree node whose SFMC is not "1", ends in setBuilder, which sets result 10011 and
 * finishes; tree nodes with SFMC "1" expand through getData instead.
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

public class XuanZeRenYuanSingle extends AppCompatActivity {

    private ClearEditText clearEditText;
    private Button SS_Cancel;
    private TextView clearEditText_J;
    private ListView listView_Ss;
    private ListView mTree;

    private RelativeLayout top_main;
    /**
     * Departments from DepartmentListAll. Roots (ParentID "0") are inserted at the front, and
     * getAllPerson fills each entry's person list. While the tree rows are built, root entries are
     * removed from this list.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Flat list of every person from getAllPerson; it backs the search list, filterData and the
     * lookups in onitemclick and setBuilder.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    private Information info;
    /**
     * Stays null unless the "person" extra is present.
     */
    private ListBean person;
    /**
     * Tree adapter; it stays null until getAllPerson builds at least one row, and initEvent,
     * getData and ShuaXin all read it.
     */
    private XuanZeRenYuanTreeSingle<OrgBean> mAdapter2;
    /**
     * Rows for the tree adapter, rebuilt on each successful getAllPerson.
     */
    private List<OrgBean> mDatas2;  // 初始化 DAta

    /**
     * Filled by the generated injector during onCreate.
     */
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must follow setContentView so the ids exist, and init must follow inject because
        // it uses tvMainTitle and btn_add_HuaXiao.
        setContentView(R.layout.yonghuguali_layout);
        ButterKnife.inject(this);
        init();
    }


    /**
     * Search-list adapter, created on the first reply with people and reused afterwards;
     * filterData shows nothing while it is null.
     */
    XuanZeRenYuanSingleAdapter adapter;

    /**
     * Two modes share one screen and are switched only by visibility: the tree (mTree) and search
     * mode (edit box, cancel button and listView_Ss). The method wires the switches, prepares
     * pinyin support and starts the two-step load.
     */
    private void init() {
        tvMainTitle.setText("选择人员");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);
        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);
        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);

        // The cancel button belongs to search mode, so it starts hidden.
        SS_Cancel.setVisibility(View.GONE);

        // Tapping the placeholder text enters search mode: the tree is hidden and the edit box,
        // cancel button and result list are shown.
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

        // Clearing the text first fires the watcher with an empty query, which resets the result
        // list to all people before the screen returns to tree mode.
        SS_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText.setText("");
                SS_Cancel.setVisibility(View.GONE);
                clearEditText.setVisibility(View.GONE);
                listView_Ss.setVisibility(View.GONE);
                clearEditText_J.setVisibility(View.VISIBLE);
                mTree.setVisibility(View.VISIBLE);
            }
        });
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();


        // The query is lower-cased before filterData matches it.
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gaining focus also enters search mode but leaves the placeholder text visible; losing
        // focus changes nothing.
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }

            }
        });
        // ChangeToPinYin must run before any getCharPinYin call, because it creates the format
        // that call uses.
        ChangeToPinYin();
        getLieBiao();
    }


    /**
     * Handles the back button, which the generated injector also binds; finishing here without
     * setResult leaves the caller with the default canceled result.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Registers the tree click handler and does nothing when mAdapter2 is null. A node whose SFMC
     * is not "1" is returned at once through setBuilder with its name and target ID. A node with
     * SFMC "1" instead gets its children inserted by getData.
     */
    private void initEvent() {
        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {

                    }

                    if (!node.getSFMC().equals("1")) {
                        setBuilder(node.getName(), node.getTargetID());
                    } else {
                        getData(node.getTargetID(), position);
                    }
                }
            });
        }
    }

    /**
     * Inserts children of department id under the clicked row. The first pass adds sub-departments
     * whose ParentID is id, walking list from last to first. The second pass adds the people of
     * the department whose DepartID is id. An entry is skipped when a node with the same target ID
     * is already in the adapter's getIsSelected list, so clicking the same department again adds
     * nothing new.
     */
    private void getData(String id, int position) {
        List<Node> allNodes = mAdapter2.getIsSelected();
        int j;
        for (j = list.size() - 1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                boolean isCZ = false;
                // Linear scan, so each candidate costs one pass over the existing nodes.
                for (int k = 0; k < allNodes.size(); k++) {
                    if (allNodes.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                        isCZ = true;
                    }
                }

                if (!isCZ) {
                    if (j == list.size() - 1) {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false
                                , list.get(j).getCheck());
                    } else {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false
                                , list.get(j).getCheck());
                    }
                }
            }
        }


        // isEq stays false, so people are added with that flag off and with their own check value.
        for (j = 0; j < list.size(); j++) {
            if (id.equals(list.get(j).getDepartID())) {
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq = false;

                    boolean isCZ = false;
                    for (int h = 0; h < allNodes.size(); h++) {
                        if (allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())) {
                            isCZ = true;
                        }
                    }
                    Log.e("warn", list.get(j).getList_person().get(k).getName());
                    if (!isCZ) {
                        if (j == list.size() - 1) {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(),
                                    list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        } else {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(),
                                    list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        }
                    }

                }
            }
        }
    }

    /**
     * 刷新
     */
    private void ShuaXin() {
        // Empties the departments and the flat list, and clears the search adapter if it exists.
        // It then clears the tree adapter's getIsSelected list and pushes it back. This needs
        // mAdapter2 to be non-null.
        this.list.clear();
        list_SS.clear();
        if (adapter != null) {
            adapter.updateListView(list_SS);
        }

        // This local list shadows the field and holds the tree adapter's nodes, not departments.
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    /**
     * progressDialog belongs to getLieBiao and progressDialog1 to getAllPerson; each is dismissed
     * and nulled by its own cancel method.
     */
    private MyProgressDialog progressDialog, progressDialog1;

    /**
     * First load step: the departments are fetched off the main thread and parsed on it, and only
     * a successful reply goes on to getAllPerson. Both lists are cleared first so a reload starts
     * empty.
     */
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        list_SS.clear();
        list.clear();
        // Nothing runs until subscribe below; each failure path reports the same
        // Exception("error"), so the subscriber cannot tell them apart.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";

                    //  EndPoint 使用 oaPath
                    String endPoint = Path.get_oaPath();


                    //SoapAction
                    String soapAction = "http://tempuri.org/DepartmentListAll";

                    //创建 SoapObject 对象，指定命名空间和方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //SoapSerializationEnvelope 传入 WebService 的 SOAP 协议的版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form a .NET service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    //创建 HttpTransportSE 对象，传递 WebService 服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    //使用 call 方法调用 WebService 方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // ksoap2 prints an empty complex value as "anyType{}", and such a reply is
                    // treated as no data.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response object; onNext reads the
                            // DepartmentListAllResult property out of it.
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                // Every failure, whether network or empty reply, shows the same no-data toast;
                // nothing is retried.
                Toast.makeText(XuanZeRenYuanSingle.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                //获取返回的数据
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                //获取部门节点数量
                int propertyCount1 = get_info_listResult.getPropertyCount();

                //遍历部门节点，根部门放在最前
                for (int i = 0; propertyCount1 > i; i++) {
                    // Each department gets a fresh, empty person list that getAllPerson fills
                    // later.
                    List<Person> list_p = new ArrayList<>();
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb = new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    // Departments carry check "1", while people later carry "true" or "false".
                    lb.setCheck("1");
                    lb.setList_person(list_p);
                    // Roots get level 1 and go to the front, so roots A then B end up ordered B,
                    // A; other departments keep their arrival order after them.
                    if (Soap.getProperty("ParentID").toString().equals("0")) {
                        lb.setCengJjID(1);
                        list.add(0, lb);
                    } else {
                        list.add(lb);
                    }
                }
                // People are loaded only when list_SS is still empty.
                if (list_SS.size() == 0) {

                    getAllPerson();
                }
            }
        });
    }

    /**
     * Second load step: all people are fetched with no parameters. From the reply it builds the
     * flat list_SS, each department's person list in list, and the OrgBean tree rows. It relies on
     * list already holding the departments from getLieBiao.
     */
    private void getAllPerson() {
        String nameSpace = "http://tempuri.org/";
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
        String endPoint = Path.get_oaPath();
        SimpleArrayMap<String, String> mapParams = new SimpleArrayMap<String, String>();
        // Dismissed in both callbacks through CancelPD1.
        progressDialog1 = new MyProgressDialog(this, false, "");
        WebServiceUtils.call(endPoint, nameSpace, methodName, mapParams, new Response() {
                    @Override
                    public void onSuccess(SoapObject result) {
                        CancelPD1();

                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        int i;

                        for (i = 0; propertyCount > i; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn",tmp.toString());
                            ListBean lb1 = new ListBean();
                            // ID, Name and tel are read directly with toString, so each reply
                            // entry must carry them; GongGongLei reads the other fields.
                            lb1.setID(tmp.getProperty("ID").toString());
                            lb1.setName(tmp.getProperty("Name").toString());
                            lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                            lb1.setGangWeiName(GongGongLei.getData(tmp.getProperty("DepartName")));
                            lb1.setSex(GongGongLei.getDataReal(tmp, "Sex"));
                            lb1.setZhiWuName(GongGongLei.getDataReal(tmp, "GangWeiName"));
                            lb1.setZhiWu(GongGongLei.getDataReal(tmp, "GangWei"));
                            lb1.setDepartID(GongGongLei.getDataReal(tmp, "DepartID"));

                            lb1.setRuZhiDate(GongGongLei.getDataReal(tmp, "RuZhiDate"));

                            lb1.setDepartID(GongGongLei.getDataReal(tmp, "DepartID"));
                            lb1.setDepartName(GongGongLei.getDataReal(tmp, "DepartName"));

                            // An empty tel becomes the no-contact text in the flat list, while the
                            // Person copy below keeps the raw tel string.
                            if (tmp.getProperty("tel").toString().equals("anyType{}")) {
                                lb1.setTel("暂无联系方式");
                            } else {
                                lb1.setTel(tmp.getProperty("tel").toString());
                            }
                            // Only the person whose ID equals the personID extra is pre-checked;
                            // without the extra, nobody is checked.
                            if (getIntent().getStringExtra("personID") != null
                                    && getIntent().getStringExtra("personID").equals(lb1.getID())) {
                                lb1.setCheck("true");
                            } else {
                                lb1.setCheck("false");
                            }
                            // Every person goes into list_SS, whether or not a matching department
                            // exists.
                            list_SS.add(lb1);
                            // A Person copy is attached to every department in list whose DepartID
                            // matches the person's DepartID.
                            for (int j = 0; j < list.size(); j++) {
                                if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                                    Person lb = new Person();
                                    lb.setId(tmp.getProperty("ID").toString());
                                    lb.setName(tmp.getProperty("Name").toString());
                                    lb.setTel(tmp.getProperty("tel").toString());
                                    lb.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                                    lb.setGangWeiName(GongGongLei.getData(tmp.getProperty("DepartName")));
                                    lb1.setZhiWuName(GongGongLei.getDataReal(tmp, "GangWeiName"));
                                    lb1.setZhiWu(GongGongLei.getDataReal(tmp, "GangWei"));
                                    if (getIntent().getStringExtra("personID") != null) {
                                        if (getIntent().getStringExtra("personID").equals(lb.getId())) {
                                            lb.setCheck("true");
                                        } else {
                                            lb.setCheck("false");
                                        }
                                    } else {
                                        lb.setCheck("false");
                                    }
                                    // People of the fixed department ID are appended in reply
                                    // order. For other departments each new person goes to the
                                    // front, so replies P1 then P2 are stored as P2, P1.
                                    if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {

                                        list.get(j).getList_person().add(lb);
                                    } else {
                                        list.get(j).getList_person().add(0, lb);
                                    }

                                }
                            }
                        }

                        // The search list is set up only when people came back. Its index letters
                        // come from filledData, sorted by pinyinComparator.
                        if (propertyCount > 0) {
                            List<SortModel> list_lb = filledData();
                            Collections.sort(list_lb, pinyinComparator);

                            // On later loads the existing adapter is just given the new list_SS.
                            if (adapter != null) {
                                adapter.updateListView(list_SS);
                            } else {
                                adapter = new XuanZeRenYuanSingleAdapter(XuanZeRenYuanSingle.this, list_SS, list_lb, dialogControl);
                                listView_Ss.setAdapter(adapter);
                                listView_Ss.setOnItemClickListener(new onitemclick());
                            }
                        } else {
                            Toast.makeText(XuanZeRenYuanSingle.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }

                        // Tree rows are rebuilt from scratch. Ordinary roots get values 1 and 0,
                        // and every later row's first value is the previous row's plus one. For
                        // example, a root first in the reply with two people gives rows 1, 2 and
                        // 3, and the people carry second value 1.
                        mDatas2 = new ArrayList<>();
                        int index = 0;
                        for (i = 0; i < list.size(); i++) {
                            // Only roots and direct children of the fixed department ID produce
                            // rows here; deeper departments are left for getData.
                            if (list.get(i).getParentID().equals("0")) {
                                // "zhongyaorenyuan" takes the last value plus one, or 2 if it comes
                                // first, and its people use that value as their second argument.
                                // For example, if the last node is 5, then index is 6 and its
                                // people are 7 and 8 with second value 6.
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                    OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(),
                                            false, list.get(i).getCheck(),"0");
                                    mDatas2.add(bean1);
                                } else {
                                    index = mDatas2.isEmpty() ? 2 : (mDatas2.get(mDatas2.size() - 1)).getId() + 1;
                                    OrgBean bean1 = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(),
                                            false, list.get(i).getCheck(),"0");
                                    mDatas2.add(bean1);
                                }

                                // People of ordinary roots all use second value 1, whichever root
                                // they belong to.
                                if (list.get(i).getList_person().size() > 0) {
                                    for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                        boolean isEq = false;
                                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                            OrgBean bean1 = new OrgBean((mDatas2.get(mDatas2.size() - 1)).getId() + 1, 1,
                                                    list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(),
                                                    isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                            mDatas2.add(bean1);
                                        } else {
                                            OrgBean bean1 = new OrgBean((mDatas2.get(mDatas2.size() - 1)).getId() + 1, index,
                                                    list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(),
                                                    isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                            mDatas2.add(bean1);
                                        }

                                    }
                                }

                                // The root is removed once turned into rows, and i steps back so
                                // the element that slides into slot i is not skipped. With list
                                // [R, C], removing R at i = 0 sets i to -1, and the next pass
                                // reads C at 0.
                                list.remove(i);
                                i--;
                            } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                // Children of the fixed department ID are placed under second
                                // value 1, next to the first root's people. mDatas2 must not be
                                // empty at this point.
                                int i1 = (mDatas2.get(mDatas2.size() - 1)).getId() + 1;
                                OrgBean bean1 = new OrgBean((mDatas2.get(mDatas2.size() - 1)).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(),
                                        false, list.get(i).getCheck(),"0");
                                mDatas2.add(bean1);
                            }
                        }

                        // The tree adapter and its click handler are only set up when the tree has rows.
                        if (mDatas2.size() > 0) {
                            try {
                                // A failure here is only printed; mAdapter2 may then stay null,
                                // and initEvent registers nothing.
                                mAdapter2 = new XuanZeRenYuanTreeSingle<OrgBean>(XuanZeRenYuanSingle.this, mTree, mDatas2, 1);
                                mTree.setAdapter(mAdapter2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            initEvent();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the departments stay in list but no tree is built and the
                        // search list is not set up.
                        CancelPD1();
                        Toast.makeText(XuanZeRenYuanSingle.this, "暂无数据", Toast.LENGTH_SHORT).show();

                    }

                }

        );

    }

    /**
     * Nulling after dismiss makes later calls do nothing.
     */
    private void CancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;

        }
    }

    /**
     * onNext and onCompleted both call this in turn; the null check makes the second call do
     * nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Callbacks for the search adapter; both are empty, so its dialog and position events have no
     * effect here.
     */
    private XuanZeRenYuanSingleAdapter.IDialogControl dialogControl = new XuanZeRenYuanSingleAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String id) {
        }
    };

    //汉字转换成拼音的类
    private CharacterParser characterParser;
    //拼音字符串
    private String[] pinyin;


    //根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;
    /**
     * Toneless pinyin format set by ChangeToPinYin; null until then.
     */
    private HanyuPinyinOutputFormat format = null;


    /**
     * Prepares the format getCharPinYin passes to pinyin4j and resets the shared pinyin array.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * Returns the first pinyin reading of one character, or null when pinyin4j gives none, as it
     * does for a digit or a Latin letter. The array is kept in the field pinyin, which is shared
     * between calls.
     */
    public String getCharPinYin(char pinYinStr) {
        try {
            try {
                //取得该字符所对应的拼音
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pinyin == null) {
            return null;
        }
        // For a character with several readings, only the first is used.
        return pinyin[0];
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData() {
        // Builds one SortModel per person in list_SS, with name, ID and an index letter. The
        // letter is the name's first letter when that upper-cases to A–Z; otherwise it is the
        // first letter of the first character's pinyin, and "#" when neither gives a letter. For
        // example, "li" gives L and a name starting with a digit gives "#". Names must be
        // non-empty, since substring(0, 1) is taken.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            //汉字转换成拼音
            String sortString = list_SS.get(i).getName().substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {

                // Reached for any first character outside A–Z after upper-casing, such as Chinese
                // characters, digits or symbols.
                char[] ch = list_SS.get(i).getName().toCharArray();
                String s = getCharPinYin(ch[0]);
                // 没有拼音的字符归入 "#"
                String sortStr = s == null ? "#" : s.substring(0, 1).toUpperCase();
                if (sortStr.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortStr.toUpperCase());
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
     */
    private void filterData(String filterStr) {
        // With an empty query, list_SS itself is handed to the adapter, not a copy. Otherwise a
        // person matches when the name contains the query, or when characterParser's spelling of
        // the name starts with it.
        List<ListBean> filterDateList = new ArrayList<ListBean>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_SS;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_SS) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    /**
     * Reads the person ID from the row's TXLRYLB_id1 text and returns the first person in list_SS
     * with that ID; a row whose ID matches nobody does nothing.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id1);
            for (int i = 0; i < list_SS.size(); i++) {
                if (list_SS.get(i).getID().equals(TXLRYLB_id.getText().toString())) {
                    setBuilder(list_SS.get(i).getName(), list_SS.get(i).getID());
                    break;
                }

            }
        }
    }


    /**
     * Returns the choice with result code 10011: the name and id as given, plus the matching
     * ListBean from list_SS as "item". item is null when the id is not in list_SS. The screen then
     * closes.
     */
    private void setBuilder(String str, String id) {
        ListBean item = null;
        for (int i = 0; i < list_SS.size(); i++) {
            if (list_SS.get(i).getID().equals(id)) {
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
     * Dismisses and nulls progressDialog the same way CancelPD does.
     */
    private void cancelPD() {
        if (progressDialog != null) {

            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
