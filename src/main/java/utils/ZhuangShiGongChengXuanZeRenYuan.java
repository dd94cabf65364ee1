/*
 * Lets the user pick one person, either from an expandable department tree or from a searchable
 * flat list, and returns that person's name and id to the caller with result code 1 before
 * finishing. onCreate binds the views and calls init, which wires the search toggles and then
 * starts getLieBiao. Its SOAP reply fills `list` with departments, and only after that does
 * getAllPerson fetch people, attach each one to its department in `list` and collect all of them
 * in `list_SS`. That second reply builds the sorted search adapter, turns root departments and
 * their members into OrgBean rows for the tree adapter, and calls initEvent. A tree click either
 * finishes with a selection or calls getData, which inserts child departments and members taken
 * from what remains in `list`.
 */
package utils;

import Adapter.TongXunLuFragmentAdapter;
import Adapter.YongHuGuanLiAdapter;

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

import renrovia.TongXunLuAdapter;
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

public class ZhuangShiGongChengXuanZeRenYuan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    private Information info;
    /**
     * Assigned from the "person" intent extra only when that extra is present; otherwise it stays
     * null.
     */
    private ListBean person;
    /**
     * Departments from DepartmentListAll, roots first, each carrying its Person members;
     * getAllPerson later removes the roots, leaving the non-root departments that getData searches
     * when a tree node expands.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Flat list of every person from getAllPerson; it feeds the search adapter, filterData and the
     * item-click lookup.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    private RelativeLayout top_main;
    /**
     * Each of the two requests has its own dialog field, closed by CancelPD and CancelPD1
     * respectively, so one request finishing does not close the other's dialog.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    private ClearEditText clearEditText;
    private ListView listView_Ss;
    private Button SS_Cancel;
    private TextView clearEditText_J;
    /**
     * No-op callbacks handed to the search-list adapter, so its dialog and position events have no
     * effect here.
     */
    private TongXunLuFragmentAdapter.IDialogControl dialogControl = new TongXunLuFragmentAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(String id) {
        }
    };
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    YongHuGuanLiAdapter adapter;
    /**
     * Output format for getCharPinYin; it stays null until ChangeToPinYin runs.
     */
    private HanyuPinyinOutputFormat format = null;
    /**
     * Holds the readings from the most recent getCharPinYin call and is shared across calls.
     */
    private String[] pinyin;
    private ListView mTree;
    /**
     * Rows for the tree, rebuilt in getAllPerson; their ids and parent ids follow the numbering
     * scheme laid out there.
     */
    private List<OrgBean> mDatas2;
    private TongXunLuAdapter<OrgBean> mAdapter2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuguali_layout);
        // Injection needs the layout to be set first, and init reads the injected fields, so these
        // three steps must stay in this order.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择人员");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        // INVISIBLE hides the add button but keeps its space in the title bar layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);
        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);
        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);
        // The cancel button stays hidden until search mode is entered.
        SS_Cancel.setVisibility(View.GONE);
        // Tapping the prompt swaps the tree for the search box, the cancel button and the result
        // list.
        clearEditText_J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditText_J.setVisibility(View.GONE);
                mTree.setVisibility(View.GONE);
                clearEditText.setVisibility(View.VISIBLE);
                SS_Cancel.setVisibility(View.VISIBLE);
                listView_Ss.setVisibility(View.VISIBLE);
            }
        });
        SS_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with an empty string, so filterData restores
                // the full list before the search views are hidden and the tree comes back.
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

        // Each edit re-filters the flat list with the lowercased text; the other two watcher
        // callbacks do nothing.
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                // Gaining focus enters search mode without hiding the prompt; losing focus changes
                // nothing.
                if (b) {
                    //获取焦点
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);

                }
            }
        });
        // ChangeToPinYin must run before any data arrives, because filledData calls getCharPinYin
        // with the format it creates.
        ChangeToPinYin();
        getLieBiao();
    }

    /**
     * Bound by the injector to the back button; it finishes without calling setResult.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Attaches the tree click listener only once getAllPerson has created mAdapter2, and is called
     * right after that adapter is set. A node whose getSFMC() is "0" ends the activity with its
     * name and target id under result code 1, the same extras the search list returns. Any other
     * node is expanded in place through getData.
     */
    private void initEvent() {
        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                    }
                    if (node.getSFMC().equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("name", node.getName());
                        intent.putExtra("id", node.getTargetID());
                        setResult(1, intent);
                        finish();
                    } else {
                        getData(node.getTargetID(), position);
                    }
                }
            });
        }

    }

    /**
     * Inserts rows into the tree at the clicked position: first every department in `list` whose
     * ParentID equals id, then every member of the department whose DepartID equals id. A
     * candidate is skipped when getIsSelected() already holds a node with the same target id.
     * Roots were removed from `list` in getAllPerson, so only non-root departments can supply
     * children here.
     */
    private void getData(String id, int position) {
        List<Node> map = mAdapter2.getIsSelected();
        int j;
        // Walks `list` from its end; each department is passed with false and its own check value,
        // which getLieBiao sets to "1".
        for (j = list.size() - 1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                boolean isCZ = false;
                // Linear scan over the adapter's nodes for every candidate, so the cost grows with
                // nodes times departments.
                for (int k = 0; k < map.size(); k++) {
                    if (map.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                        isCZ = true;
                    }
                }
                if (!isCZ) {
                    if (j == list.size() - 1) {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());

                    } else {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());

                    }
                }
            }
        }
        // Members of the clicked department are added after its sub-departments, each with the
        // check value "0" set in getAllPerson.
        for (j = 0; j < list.size(); j++) {
            if (id.equals(list.get(j).getDepartID())) {
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq = false;
                    boolean isCZ = false;
                    for (int h = 0; h < map.size(); h++) {
                        if (map.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())) {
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
     * Empties both data lists, the search adapter and the tree's selected-node list; mAdapter2
     * must already exist, since it is used without a null check.
     */
    private void ShuaXin() {
        list.clear();
        list_SS.clear();
        if (adapter != null) {
            adapter.updateListView(list_SS);
        }
        // This local `list` shadows the field, so the clear that follows acts on the adapter's
        // node list, not on the departments.
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    //webservice 获取部门列表
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        // Both lists are emptied before the request so a reload starts from nothing; getAllPerson
        // runs only when list_SS is still empty after this reply.
        list_SS.clear();
        list.clear();
        // The SOAP call runs on an io thread and its reply is delivered on the main thread, where
        // `list` is filled and views can be touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // dotNet switches on the encoding
                    // a .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is the transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    // A missing response, or one that prints as "anyType{}" (an empty element), is
                    // reported as an error, so the subscriber shows a toast instead of parsing.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on rather than just the response, so onNext
                            // reads DepartmentListAllResult itself.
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
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure closes the dialog and shows the same toast as an empty
                        // reply.
                        CancelPD();
                        Toast.makeText(ZhuangShiGongChengXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        SoapObject soapResult = result;
                        SoapObject get_info_listResult = (SoapObject) soapResult.getProperty("DepartmentListAllResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child becomes a department with check "1" and an empty member list,
                        // which getAllPerson fills.
                        for (int i = 0; i < propertyCount1; i++) {
                            List<Person> list_p = new ArrayList<>();
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn", Soap.toString());
                            lb.setDepartID(Soap.getProperty("ID").toString());
                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            lb.setCheck("1");
                            lb.setList_person(list_p);
                            // Roots (ParentID "0") get CengJjID 1 and go to the front, so they
                            // come before other departments but in reverse reply order: replies A
                            // (root), B, C (root) give [C, A, B].
                            if (Soap.getProperty("ParentID").toString().equals("0")) {
                                lb.setCengJjID(1);
                                list.add(0, lb);
                            } else {
                                list.add(lb);
                            }
                        }
                        // People are fetched only after the departments exist, because
                        // getAllPerson attaches each person to a department in `list`.
                        if (list_SS.size() == 0) {
                            getAllPerson();
                        }
                    }
                });
    }

    //查询全部数据
    private void getAllPerson() {
        // Uses WebServiceUtils with a single viewAll parameter; the reply is parsed in the
        // Response callbacks below.
        String nameSpace = "http://tempuri.org/";
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLvAll";
        String endPoint = Path.get_oaPath();
        SimpleArrayMap<String, String> mapParams = new SimpleArrayMap<String, String>();
        mapParams.put("viewAll", "否");
        progressDialog1 = new MyProgressDialog(this, false, "");
        WebServiceUtils.call(endPoint, nameSpace, methodName, mapParams, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                CancelPD1();
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvAllResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                int i;
                // Each reply row feeds two structures: a ListBean in the flat list_SS, and a
                // Person in every department of `list` whose DepartID matches the row's DepartID.
                for (i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb1 = new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                    // Only the flat-list entry replaces a "anyType{}" phone with placeholder text;
                    // the Person copy keeps the raw string.
                    if (tmp.getProperty("tel").toString().equals("anyType{}")) {
                        lb1.setTel("暂无联系方式");
                    } else {
                        lb1.setTel(tmp.getProperty("tel").toString());
                    }
                    lb1.setCheck("0");
                    list_SS.add(lb1);
                    for (int j = 0; j < list.size(); j++) {
                        if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                            Person lb = new Person();
                            lb.setId(tmp.getProperty("ID").toString());
                            lb.setName(tmp.getProperty("Name").toString());
                            lb.setTel(tmp.getProperty("tel").toString());
                            lb.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                            lb.setCheck("0");
                            // Members of the one fixed department are appended in reply order;
                            // every other department has members prepended, so replies P1 then P2
                            // leave it as [P2, P1].
                            if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                list.get(j).getList_person().add(lb);
                            } else {
                                list.get(j).getList_person().add(0, lb);
                            }
                        }
                    }
                }
                // The search adapter is created once and afterwards only refreshed; an empty reply
                // shows a toast, but the tree below is still rebuilt.
                if (propertyCount > 0) {
                    // Runs after list_SS is complete, since filledData makes one sort entry per
                    // person.
                    List<SortModel> list_lb = filledData();
                    // 根据a-z进行排序源数据
                    Collections.sort(list_lb, pinyinComparator);
                    if (adapter != null) {
                        adapter.updateListView(list_SS);
                    } else {
                        // The sorted letter list is handed over only when the adapter is created.
                        adapter = new YongHuGuanLiAdapter(ZhuangShiGongChengXuanZeRenYuan.this, list_SS, list_lb, dialogControl);
                        listView_Ss.setAdapter(adapter);
                        // Row taps go to onitemclick, which looks up the tapped row's id in
                        // list_SS.
                        listView_Ss.setOnItemClickListener(new onitemclick());
                    }

                } else {
                    Toast.makeText(ZhuangShiGongChengXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }

                // Tree node IDs grow by one from the last bean added. Ordinary roots always get ID
                // 1 and their members get parent 1. The root "zhongyaorenyuan" gets last ID + 1,
                // or ID 2 if it comes first, so that ID 1 stays free for ordinary roots.
                mDatas2 = new ArrayList<OrgBean>();
                // Holds the id given to the special root so its members can name it as their
                // parent.
                int index = 0;
                // Roots are removed from `list` as they are emitted, and i is stepped back so the
                // element that shifts into slot i is not skipped; after the loop `list` holds only
                // non-root departments.
                for (i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentID().equals("0")) {
                        OrgBean bean1;
                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                            bean1 = new OrgBean(1, 0, list.get(i).getDepartName(),
                                    list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        } else {
                            // Example: an ordinary root R with members m1 and m2, followed by the
                            // special root with member z, gives R=1, m1=2 and m2=3 under parent 1,
                            // the special root 4, and z=5 under parent 4.
                            index = mDatas2.isEmpty() ? 2 : mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            bean1 = new OrgBean(index, 0, list.get(i).getDepartName(),
                                    list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        }

                        if (list.get(i).getList_person().size() > 0) {
                            for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                boolean isEq = false;
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                    // Each member takes the id one past the last row added, so
                                    // member ids keep increasing.
                                    bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k)
                                            .getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person()
                                            .get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                } else {
                                    bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k)
                                            .getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person()
                                            .get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                }
                            }
                        }
                        list.remove(i);
                        i--;
                    } else {
                        // A non-root department whose parent is the fixed department becomes a
                        // child of id 1 at once; other non-root departments are left for getData.
                        // This relies on mDatas2 already holding a row, which is the case whenever
                        // a root exists, because roots sit at the front of `list`.
                        if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                            int i1 = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1,
                                    list.get(i).getDepartName(), list.get(i).getDepartID(),
                                    false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        }
                    }
                }
                // The tree is only set up when it has rows.
                if (mDatas2.size() > 0) {
                    // Construction errors are only printed, and mAdapter2 keeps its earlier value;
                    // initEvent then attaches the listener only if an adapter exists.
                    try {
                        mAdapter2 = new TongXunLuAdapter<>(ZhuangShiGongChengXuanZeRenYuan.this,
                                mTree, mDatas2, 1);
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
                Toast.makeText(ZhuangShiGongChengXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Nulling the field after dismissing makes a second call do nothing.
     */
    private void CancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }

    /**
     * Same pattern for the department request's dialog; every callback of that request calls it.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Prepares the format used by getCharPinYin; readings come without tone marks, so their first
     * letter can serve as a sort letter.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * Returns only the first of the readings pinyin4j reports for the character, or null when it
     * reports none, as for Latin letters, digits and symbols.
     */
    public String getCharPinYin(char pinYinStr) {
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyin == null ? null : pinyin[0];
    }
    /**
     * Builds one sort entry per person in list_SS with its name, id and a sort letter: the
     * uppercased first character when that is A–Z, otherwise the first letter of the character's
     * first toneless reading, otherwise "#". For example "bob" gives "B", a name whose first
     * character reads "wang" gives "W", and "3rd" gives "#". Names must not be empty, since their
     * first character is taken without a check.
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            String sortString = list_SS.get(i).getName().substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                char[] ch = list_SS.get(i).getName().toCharArray();
                String s = getCharPinYin(ch[0]);//**获取拼音
                // 非汉字字符没有拼音，归入 "#"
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
     * The text arrives lowercased from the watcher. Empty text shows list_SS itself rather than a
     * copy; otherwise a person matches when the name contains the text or when
     * characterParser.getSelling(name) starts with it. The name is not lowercased, so uppercase
     * letters in a name are not matched by typed letters.
     */
    private void filterData(String filterStr) {
        List<ListBean> filterDateList = new ArrayList<ListBean>();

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
        // Until getAllPerson creates the adapter, filtering changes nothing on screen.
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    private void cancelPD() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Handles taps in the search list by reading the person id from the row's TXLRYLB_id text view
     * and looking it up in list_SS, so the result follows the id shown in the row, not the tapped
     * position.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id);
            for (int i = 0; i < list_SS.size(); i++) {
                // The first match ends the activity with the same name and id extras and result
                // code 1 as a tree selection; with no match the tap does nothing.
                if (list_SS.get(i).getID().equals(TXLRYLB_id.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("name", list_SS.get(i).getName());
                    intent.putExtra("id", TXLRYLB_id.getText().toString());
                    setResult(1, intent);
                    finish();
                    break;
                }
            }
        }
    }
}
