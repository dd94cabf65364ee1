/*
 * Shows the user directory as a department tree plus a searchable flat list of people, and opens a
 * detail screen for a tapped person. init reads the optional extras and calls getLieBiao, which
 * fetches departments over SOAP into list. Only after that succeeds does it call getAllPerson,
 * which fetches people into list_SS and into each matching department's person list. getAllPerson
 * then builds the search adapter and the tree adapter. The toggle button flips viewAll and reloads
 * both requests through ShuaXin1. Every tap path finds a person in list_SS by ID and calls
 * setBuilder.
 */
package ixrano;

import Adapter.TongXunLuFragmentAdapter;
import Adapter.YongHuGuanLiAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.TongXunLuAdapter;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import imagepickerdemo.SelectDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

public class YongHuGuanLi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)/*返回*/
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    /**
     * Gives the screen title and is passed on to the detail screen unchanged; it stays null when
     * the extra is absent.
     */
    private Information info;
    private Information info_rydw;
    /**
     * Passed on to the detail screen under "person". The tapped user goes separately under
     * "userid".
     */
    private ListBean person;

    private TongXunLuAdapter<OrgBean> mAdapter2;  //组织机构和人员树形结构适配器
    private List<OrgBean> mDatas2;//组织机构和人员的数据
    private ListView mTree;//组织机构和人员树形结构

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Null until the first load that returns people. getAllPerson replaces it on every load, so
     * callers check it for null.
     */
    YongHuGuanLiAdapter adapter;
    private AlertDialog builder;
    /**
     * Set by TongYi to the phone number of the tapped person before the detail screen opens.
     */
    String TEL = "";
    /**
     * Built on the first getMeaudata call only. The name given on that first call stays as its
     * first entry for later calls.
     */
    private List<String> list_meau = null;

    /**
     * Departments from DepartmentListAll, roots first, each carrying its own people. getAllPerson
     * removes the root entries while building the tree, so afterwards it holds only non-root
     * departments.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Every person from the last load, in server order. It is the source for search filtering and
     * for every lookup by ID.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    private ListView listView_Ss;
    private RelativeLayout top_main;
    private ClearEditText clearEditText;
    private TextView clearEditText_J; //放大镜
    private Button SS_Cancel;
    private String[] pinyin;
    private HanyuPinyinOutputFormat format = null;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;

    /**
     * Sent as the viewAll SOAP parameter of getAllPerson; the toggle button switches it between
     * "否" and "是".
     */
    private String viewAll = "否";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuguali_layout);
        // Must follow setContentView, because injection finds the annotated views in the inflated
        // layout.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            // The title comes from the menu name in info when that extra is present; otherwise the
            // fixed default is used.
            tvMainTitle.setText(GongGongLei.getData(info.getMenuName()));
        } else
            tvMainTitle.setText("用户管理");

        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info_rydw") != null) {
            info_rydw = (Information) getIntent().getSerializableExtra("info_rydw");
            Log.e("warb", "819___");
        }

        // The button's label also serves as the toggle state: onClick compares it against this
        // exact text.
        btn_add_HuaXiao.setText("显示全部");
        /*搜索*/
        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);
        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);
        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);

        SS_Cancel.setVisibility(View.GONE);
        // Tapping the magnifier enters search mode: the tree and magnifier are hidden, and the
        // edit box, cancel button and search list are shown.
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
                // Clearing the text first makes the watcher call filterData with an empty query,
                // which puts the full list back before search mode is hidden.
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

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lowercased before matching; filterData compares it with names and
                // their pinyin.
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus also enters search mode but leaves the magnifier visible, unlike
                // the magnifier tap.
                if (hasFocus) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });
        // The pinyin format must exist before filledData runs inside getAllPerson's onNext, so it
        // is set up before the first load starts.
        ChangeToPinYin();
        getLieBiao();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_HuaXiao:
                // The search text is cleared so that the search list restarts unfiltered once the
                // reload finishes.
                clearEditText.setText("");
                if (btn_add_HuaXiao.getText().toString().equals("显示全部")) {
                    viewAll = "是";
                    btn_add_HuaXiao.setText("关闭全部");
                    ShuaXin1();
                } else {
                    btn_add_HuaXiao.setText("显示全部");
                    viewAll = "否";
                    ShuaXin1();
                }
                break;
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Empties people, departments, tree data and both adapters' views, then reloads from the
     * server. The tree's node list is cleared in place and handed back, so the old tree shows
     * nothing until a new adapter replaces it.
     */
    private void ShuaXin1() {
        list_SS.clear();
        if (mDatas2 != null)
            mDatas2.clear();
        list.clear();
        if (adapter != null)
            adapter.updateListView(list_SS);

        if (mAdapter2 != null) {
            List<Node> lsit_ = mAdapter2.getIsSelected();
            lsit_.clear();
            mAdapter2.updateListView(lsit_);
        }

        getLieBiao();
    }


    /**
     * 设置Item点击事件
     */
    private void initEvent() {
        // mAdapter2 exists only after getAllPerson has built a tree with rows, so no listener is
        // set before that.
        if (mAdapter2 != null)
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {

                    }
                    // Nodes whose getSFMC is "0" are treated as people and open their details. Any
                    // other node is expanded by adding its child departments and people under it.
                    if (node.getSFMC().equals("0")) {
                        TongYi(node);
                    } else {
                        getData(node.getTargetID(), position);
                    }
                }

            });

    }

    /**
     * Finds the first entry in list_SS with the node's TargetID. If none matches, nothing opens.
     */
    private void TongYi(Node node) {
        for (int i = 0; i < list_SS.size(); i++) {
            if (list_SS.get(i).getID().equals(node.getTargetID())) {
                TEL = list_SS.get(i).getTel();
                setBuilder(list_SS.get(i));
                break;
            }
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned in
        // either case.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;

    }

    /**
     * The signed-in person goes under "person" and the selected user under "userid". info_rydw is
     * forwarded only when this screen received it.
     */
    private void setBuilder(ListBean person1) {
        Intent intent = new Intent(this, YongHuGuanLixQ.class);
        intent.putExtra("info", info);
        intent.putExtra("person", person);
        intent.putExtra("userid", person1);
        if (info_rydw != null) {
            intent.putExtra("info_rydw", info_rydw);
        }
        startActivity(intent);

    }


    private List<String> getMeaudata(String name) {
        if (list_meau == null) {
            list_meau = new ArrayList<>();
            list_meau.add(name);
            list_meau.add("停用手机签到");
            list_meau.add("启用手机签到");
            list_meau.add("重置IMEI");
            list_meau.add("查看档案");
            list_meau.add("账号启用");
            list_meau.add("账号停用");
            list_meau.add("重置密码");
        }
        return list_meau;
    }


    /*显示选中部门下的人员数据*/
    private void getData(final String id, int position) {
        List<Node> map = mAdapter2.getIsSelected();
        int j;
        for (j = list.size() - 1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                boolean isCZ = false;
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
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        } else {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        }
                    }

                }

            }
        }

    }

    /**
     * Clears lists and views without reloading, and it dereferences mAdapter2 without a null
     * check. The local list on the next lines shadows the field, so it clears the tree adapter's
     * node list rather than the departments.
     */
    private void ShuaXin() {
        list.clear();
        list_SS.clear();
        if (adapter != null)
            adapter.updateListView(list_SS);
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    /*获取数据列表*/
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        list_SS.clear();
        list.clear();

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "DepartmentListAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as "anyType{}", so an empty result is
                        // reported as an error rather than parsed.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body; onNext unwraps the
                            // DepartmentListAllResult property from it.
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
                // Every failure of this request shows the same no-data toast, and getAllPerson is
                // not called.
                Toast.makeText(YongHuGuanLi.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each row becomes a department with an empty person list and check "1". A
                // ParentID of "0" marks a root, which gets level 1 and is inserted at the front,
                // so roots end up in reverse arrival order. Example: rows B (root), C (child), A
                // (root) give list A, B, C.
                for (int i = 0; i < propertyCount1; i++) {
                    List<Person> list_p = new ArrayList<Person>();
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);

                    ListBean lb = new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    lb.setCheck("1");
                    lb.setList_person(list_p);
                    if (!lb.getParentID().equals("0")) {
                        list.add(lb);
                    } else {
                        lb.setCengJjID(1);
                        list.add(0, lb);
                    }
                }
                // People are fetched only after departments are parsed, because getAllPerson
                // attaches each person by matching DepartID against list.
                if (list_SS.size() == 0) {
                    getAllPerson();
                }
            }
        });
    }

    /*获取全员数据*/
    private void getAllPerson() {
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLvAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/V_YYXXB_DEPARTMENTinfo_TongXunLvAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("viewAll", viewAll);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 20 * 1000);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD1();
                // "无数据" gives a no-data toast and "服务器维护中" asks the user to contact an
                // administrator. Any other message is shown as-is; when it is null, the toast text
                // ends in "null".
                if ("无数据".equals(e.getMessage()))
                    Toast.makeText(YongHuGuanLi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(YongHuGuanLi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YongHuGuanLi.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("warn", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD1();
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvAllResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                // Each row is added once to list_SS, with check "0" and a placeholder phone when
                // tel is empty. It is also added as a Person to each department in list whose
                // DepartID matches. The Person's name is "Name (GangWeiName)", and its tel keeps
                // the raw value without the placeholder.
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb1 = new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                    lb1.setGangWeiName(GongGongLei.getData(tmp.getProperty("GangWeiName")));

                    if (tmp.getProperty("tel").toString().equals("anyType{}"))
                        lb1.setTel("暂无联系方式");
                    else
                        lb1.setTel(tmp.getProperty("tel").toString());
                    lb1.setCheck("0");
                    list_SS.add(lb1);
                    for (int j = 0; j < list.size(); j++) {
                        if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                            Person lb = new Person();
                            lb.setId(tmp.getProperty("ID").toString());
                            lb.setName(tmp.getProperty("Name").toString() + " (" + GongGongLei.getData(tmp.getProperty("GangWeiName")) + ")");
                            lb.setTel(tmp.getProperty("tel").toString());
                            lb.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                            lb.setView_TongXunLv(GongGongLei.getData(tmp.getProperty("View_TongXunLv")));
                            lb.setDepartName(GongGongLei.getData(tmp.getProperty("DepartName")));
                            lb.setCheck("0");
                            // People of this one department keep server order; every other
                            // department gets them prepended, so rows P1 then P2 give [P2, P1].
                            if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                list.get(j).getList_person().add(lb);
                            } else {
                                list.get(j).getList_person().add(0, lb);
                            }
                        }
                    }
                }
                // Each load makes a new adapter, so its rows and their sort letters (list_lb) stay
                // the same length when 显示全部 changes how many people there are.
                if (propertyCount > 0) {
                    // filledData leaves out people whose name starts with a digit. The sort
                    // letters are ordered with pinyinComparator before the adapter receives them.
                    List<SortModel> list_lb = filledData();
                    Collections.sort(list_lb, pinyinComparator);
                    adapter = new YongHuGuanLiAdapter(YongHuGuanLi.this, list_SS, list_lb, dialogControl);
                    listView_Ss.setAdapter(adapter);
                    // Row taps go through onitemclick, which matches by the ID shown in the row
                    // rather than by position.
                    listView_Ss.setOnItemClickListener(new onitemclick());
                } else {
                    Toast.makeText(YongHuGuanLi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }

                // Builds the tree rows from root departments and the departments under the fixed
                // ParentID. A root other than "zhongyaorenyuan" gets id 1 and pId 0, and each of
                // its people gets the next id with pId 1. Example: a root with two people gives
                // ids 1, 2 and 3; a following child department then gets id 4 with pId 1.
                mDatas2 = new ArrayList<OrgBean>();
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentID().equals("0")) {
                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                            OrgBean bean = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean);
                        } else {
                            // One past the last entry, or 2 if this root comes first. Example:
                            // root 1 with people 2 and 3 gives index 4, and its people become 5
                            // and 6 with pId 4.
                            index = mDatas2.isEmpty() ? 2 : mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            OrgBean bean = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean);
                        }
                        if (list.get(i).getList_person().size() > 0)
                            for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                boolean isEq = false;
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                    OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean);
                                } else {
                                    OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean);
                                }
                            }
                        // The root is removed and i stepped back so the entry that shifts into
                        // slot i is not skipped.
                        list.remove(i);
                        i--;
                    } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                        int i1 = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                        // Departments under this fixed ParentID are added without their people;
                        // tapping them later adds the people through getData.
                        OrgBean bean = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                        mDatas2.add(bean);
                    }
                }
                // The tree is only set up when it has rows.
                if (mDatas2.size() > 0) {
                    // Exceptions from building the tree adapter are printed and not rethrown.
                    try {
                        mAdapter2 = new TongXunLuAdapter<OrgBean>(YongHuGuanLi.this, mTree, mDatas2, 1);
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initEvent();
                }
            }


        });
    }

    /**
     * Closes the getAllPerson progress dialog. Nulling the field makes a second call do nothing.
     */
    private void CancelPD1() {
        /*关闭等待框*/
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }

    /**
     * Closes the getLieBiao progress dialog. Nulling the field makes a second call do nothing.
     */
    private void CancelPD() {
        /*关闭等待框*/
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Prepares a toneless pinyin format for getCharPinYin and clears the last result held in
     * pinyin.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }
    /**
     * Returns the first pinyin reading of one character, or null when pinyin4j has no reading for
     * it, as for Latin letters or symbols. The result also stays in the pinyin field until the
     * next call. Example: '张' gives "zhang".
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
        //不是汉字时返回 null
        if (pinyin == null) {
            return null;
        }


        return pinyin[0];
    }
    /**
     * Gives each person whose name does not start with a digit a sort letter. A leading Latin
     * letter is uppercased. Otherwise the first letter of the pinyin is used, and "#" is used when
     * there is none. Examples: "anna" gives "A", "李" gives "L", "_x" gives "#".
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            String sortString1 = list_SS.get(i).getName().substring(0, 1);
            Log.e("warn", sortString1 + "sortString1");

            if (!isNumeric(sortString1)) {
                String sortString = sortString1.toUpperCase();

                Log.e("warn", sortString + "sortString");

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    char[] ch = list_SS.get(i).getName().toCharArray();
                    //进行字符识别 找到汉字字符
                    String s = getCharPinYin(ch[0]);
                    String sortStr = s == null ? "#" : s.substring(0, 1).toUpperCase();
                    if (sortStr.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortStr.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }

    /*判断是否为数字*/
    public boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string, and filledData passes single characters, so only
        // '0' to '9' count here.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * An empty query hands list_SS itself to the adapter. Otherwise it keeps the names that
     * contain the query or whose characterParser.getSelling value starts with it. The query
     * arrives lowercased but names are compared unchanged, so an uppercase Latin name does not
     * match its lowercase query as a substring.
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

        if (adapter != null)
            adapter.updateListView(filterDateList);
    }

    /**
     * Callback from YongHuGuanLiAdapter. getPosition opens the first person in list_SS with the
     * given ID; onShowDialog does nothing.
     */
    private TongXunLuFragmentAdapter.IDialogControl dialogControl = new TongXunLuFragmentAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String id) {
            for (int i = 0; i < list_SS.size(); i++) {
                if (list_SS.get(i).getID().equals(id)) {

                    setBuilder(list_SS.get(i));
                    break;
                }
            }
        }
    };

    /**
     * Looks the person up by the ID text in the tapped row, so it still finds the right entry when
     * the list is filtered and positions differ from list_SS.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id);
            for (int i = 0; i < list_SS.size(); i++) {
                if (list_SS.get(i).getID().equals(TXLRYLB_id.getText().toString())) {
                    setBuilder(list_SS.get(i));
                    break;
                }
            }

        }
    }
}
