/*
 * Lets the user pick one person to add to a clock-in range whose id and name arrive as the intent
 * extras fw_id and fw_name. Departments are loaded first over SOAP on an io thread. Only then are
 * all people loaded and attached to their departments in list, while a flat copy in list_SS feeds
 * the searchable list. From these the department tree mDatas2 is built for TongXunLuAdapter. A tap
 * on a person node in the tree or on a search row opens a confirm dialog. Confirming sends a SOAP
 * request built from an asset template on a worker thread, and handler_ finishes the activity with
 * result 1 when the reply is "成功".
 */
package kaoqin;

import Adapter.TongXunLuFragmentAdapter;
import Adapter.YongHuGuanLiAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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
import bean.QueryXmll;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.TongXunLuAdapter;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.io.InputStream;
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

import alvevo.StreamTool;

public class DaKaFanWeiXuanZeRenYuan extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Departments from DepartmentListAll, each holding its own people list. Root entries (ParentID
     * "0") are removed while the tree is built, so afterwards only non-root departments remain for
     * getData to expand on tap.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Flat list of every person, used as the source for search and filtering. It is cleared at the
     * start of each department load, and its emptiness decides whether getAllPerson runs.
     */
    private List<ListBean> list_SS = new ArrayList<>();

    /**
     * Adapter for the search list. It is created once in getAllPerson and later only refreshed
     * through updateListView.
     */
    YongHuGuanLiAdapter adapter;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    private ClearEditText clearEditText;
    private ListView listView_Ss;

    /**
     * Tree adapter. It stays null until people have loaded and the tree has at least one node, and
     * initEvent and getData both rely on it.
     */
    private TongXunLuAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;
    private ListView mTree;

    private Button SS_Cancel;
    private TextView clearEditText_J;

    private ListBean person;

    /**
     * Shared by the department load and the add request. CancelPD and cancelPD both dismiss it and
     * null it, so a second dismiss does nothing.
     */
    private MyProgressDialog progressDialog;
    /**
     * Used only for the people load and cleared by CancelPD1.
     */
    private MyProgressDialog progressDialog1;

    private AlertDialog builder;

    private Information info;

    private RelativeLayout top_main;

    /**
     * Passed to YongHuGuanLiAdapter; both callbacks do nothing here.
     */
    private TongXunLuFragmentAdapter.IDialogControl dialogControl = new TongXunLuFragmentAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String position) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuguali_layout);
        // Must run before init, because init reads tvMainTitle and btn_add_HuaXiao, which are only
        // set by injection.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择人员");

        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        // INVISIBLE rather than GONE, so the hidden button still takes up its space in the title
        // bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);

        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);

        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);


        // The screen starts in tree mode: the tree and the search hint are shown, and the cancel
        // button is hidden until search mode.
        SS_Cancel.setVisibility(View.GONE);

        // Tapping the search hint switches to search mode. The hint and the tree are hidden, and
        // the input, the cancel button and the result list are shown.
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
        // Clearing the text first fires the text watcher with an empty string, which puts the full
        // list_SS back into the search adapter before the view returns to tree mode.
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
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();


        // Each edit refilters list_SS with the input lowercased, so the filter always receives
        // lowercase text.
        clearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        //搜索展开
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus alone shows the result list and the cancel button over the tree, but
                // leaves the hint's visibility as it is.
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });


        //设置拼音参数
        ChangeToPinYin();
        // ChangeToPinYin runs first because getLieBiao eventually leads to filledData, which calls
        // getCharPinYin with the format set there.
        getLieBiao();
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // Only the back button is bound here. finish is called without setResult, so the caller
        // receives the default cancelled result.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        // Does nothing while the tree adapter is still null.
        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {
                    }
                    // A node whose SFMC is "0" is treated as a person and opens the confirm
                    // dialog. Any other node is a department and is expanded under its row.
                    if (node.getSFMC().equals("0")) {
                        setBuilder(node.getName(), node.getTargetID());
                    } else {
                        getData(node.getTargetID(), position);
                    }
                }
            });
        }
    }

    /**
     * Expands the department with this id under tree row position. The first pass adds its
     * sub-departments and the second adds its people. Any candidate whose id already appears among
     * the adapter's getIsSelected nodes is skipped, so tapping the same department again adds
     * nothing new.
     */
    private void getData(String id, int position) {
        //先加载部门，在加载人员，否则会呈现重叠样式
        List<Node> map = mAdapter2.getIsSelected();
        // Sub-departments are those whose ParentID equals the tapped id. For example, tapping D
        // with children D1 and D2 adds both unless either is already a node.
        for (int j = list.size() - 1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                boolean isCZ = false;
                // isCZ becomes true if any existing node has this department's id as its target.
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

        // Finds the tapped department itself in list and adds its people. Roots were removed from
        // list when the tree was built, so for a root this pass matches nothing.
        for (int j = 0; j < list.size(); j++) {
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

    private void ShuaXin() {
        list.clear();
        list_SS.clear();
        if (adapter != null) {
            adapter.updateListView(list_SS);
        }
        // This local list is the adapter's node list, not the field of the same name, and it is
        // cleared in place before the refresh.
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    private void getLieBiao() {
        progressDialog = new MyProgressDialog(DaKaFanWeiXuanZeRenYuan.this, false, "");
        list_SS.clear();
        list.clear();
        // Calls DepartmentListAll on an io thread and delivers the response body on the main
        // thread. A network failure, a null response or an empty result all end in onError and the
        // "暂无数据" toast.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //调用的方法名
                    String methodName = "DepartmentListAll";
                    //EndPoint
                    String endPoint = Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    //指定WebService的命名空间和调用的方法名

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 生成调用WebService方法的SOAP请求信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Second argument is the timeout in milliseconds, here 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex value as "anyType{}", so an empty
                        // department list is reported as an error.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on, and onNext then reads
                            // DepartmentListAllResult from it.
                            SoapObject soapResult = (SoapObject)
                                    envelope.bodyIn;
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
                        Toast.makeText(DaKaFanWeiXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();
                        // Each child property of the result is one department with ID, DepartName
                        // and ParentID.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            List<Person> list_p = new ArrayList<Person>();
                            SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                            ListBean lb = new ListBean();
                            Log.e("warn", Soap.toString());
                            lb.setDepartID(Soap.getProperty("ID").toString());
                            lb.setDepartName(Soap.getProperty("DepartName").toString());
                            lb.setParentID(Soap.getProperty("ParentID").toString());
                            // Departments carry check "1" and people carry "0", and both values
                            // are passed on to the tree nodes.
                            lb.setCheck("1");
                            lb.setList_person(list_p);
                            // Roots go to the front, so they end up in reverse arrival order ahead
                            // of the rest. For example, arrivals A (root), B, C (root) give list
                            // C, A, B.
                            if (Soap.getProperty("ParentID").toString().equals("0")) {
                                lb.setCengJjID(1);
                                list.add(0, lb);
                            } else {
                                list.add(lb);
                            }
                        }

                        // list_SS was cleared when this load started, so people are normally
                        // fetched once for each department load, and only after list is filled,
                        // because people are matched to departments by DepartID.
                        if (list_SS.size() == 0) {
                            getAllPerson();
                        }
                    }
                });
    }

    private void getAllPerson() {
        String nameSpace = "http://tempuri.org/";
        //调用的方法名
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLvAll";
        //EndPoint
        String endPoint = Path.get_oaPath();
        // The service receives the single parameter viewAll with the value "否".
        SimpleArrayMap<String, String> mapParams = new SimpleArrayMap<>();
        mapParams.put("viewAll", "否");
        //加载进度条
        progressDialog1 = new MyProgressDialog(DaKaFanWeiXuanZeRenYuan.this, false, "");
        WebServiceUtils.call(endPoint, nameSpace, methodName, mapParams, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                CancelPD1();
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvAllResult");
                final int propertyCount = get_groupInfo_listResult.getPropertyCount();
                // Each result row is one person. It goes into list_SS and into every department in
                // list whose DepartID matches.
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb1 = new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                    // The placeholder text is used only in list_SS, while the Person copy below
                    // keeps the raw tel string.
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
                            // People of this fixed department are appended in arrival order. Every
                            // other department gets new people at the front, so P1 then P2 end up
                            // as P2, P1.
                            if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                list.get(j).getList_person().add(lb);
                            } else {
                                list.get(j).getList_person().add(0, lb);
                            }
                        }
                    }
                }

                // Sort keys are built from list_SS and sorted by pinyin, and the sorted list is
                // handed to the adapter on first creation. Later calls only refresh list_SS.
                if (propertyCount > 0) {
                    // 根据a-z进行排序源数据
                    List<SortModel> list_lb = filledData();
                    Collections.sort(list_lb, pinyinComparator);
                    if (adapter != null) {
                        adapter.updateListView(list_SS);
                    } else {
                        adapter = new YongHuGuanLiAdapter(DaKaFanWeiXuanZeRenYuan.this, list_SS, list_lb,dialogControl);
                        listView_Ss.setAdapter(adapter);
                        listView_Ss.setOnItemClickListener(new onitemclick());
                    }
                } else {
                    Toast.makeText(DaKaFanWeiXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }

                /**
                 * 通信录
                 * 通信录人员加载
                 */
                mDatas2 = new ArrayList<OrgBean>();
                // index keeps the id of the zhongyaorenyuan root, so that root's people can use it
                // as their parent.
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Root departments become top-level nodes with parent 0. Ordinary roots take
                    // id 1, and their people take the previous node's id plus one with parent 1.
                    if (list.get(i).getParentID().equals("0")) {
                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                            OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        } else {
                            // The root whose DepartID is "zhongyaorenyuan" gets an id one past the
                            // last node, and its people use that id as parent. For example, if the
                            // last node id is 5, the root becomes 6 and its people become 7, 8 and
                            // so on with parent 6. If no node exists yet, the root takes an id
                            // above any id the remaining departments and people can reach.
                            index = mDatas2.isEmpty() ? list.size() + list_SS.size() + 1 : mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            OrgBean bean1 = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        }
                        if (list.get(i).getList_person().size() > 0) {
                            for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                boolean isEq = false;
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                    OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                } else {
                                    //重要人员
                                    OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                }
                            }
                        }

                        // Each root is removed from list once it is turned into nodes, and i--
                        // makes the loop look again at the element that moved into index i.
                        list.remove(i);
                        i--;
                    } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {//重要人员
                        OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                        mDatas2.add(bean1);
                    }
                }

                // The tree adapter is built only if the tree has nodes. Otherwise mAdapter2 stays
                // null and initEvent is not called.
                if (mDatas2.size() > 0) {
                    //通信录人员加载
                    try {
                        // If construction throws, the exception is only printed and initEvent
                        // still runs on whatever adapter is set.
                        mAdapter2 = new TongXunLuAdapter<OrgBean>(DaKaFanWeiXuanZeRenYuan.this, mTree, mDatas2, 1);
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initEvent();
                }
            }

            @Override
            public void onError(Exception exception) {
                CancelPD1();
                Toast.makeText(DaKaFanWeiXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void CancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }


    /**
     * The row's position is not used. The id text shown in the row is matched against list_SS,
     * which works the same for filtered and unfiltered lists, and the first match opens the
     * dialog.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id);
            for (int k = 0; k < list_SS.size(); k++) {
                if (list_SS.get(k).getID().equals(TXLRYLB_id.getText().toString())) {
                    setBuilder(list_SS.get(k).getName(), list_SS.get(k).getID());
                    break;
                }
            }
        }
    }

    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * 判断字符转大写首字母
     */
    private HanyuPinyinOutputFormat format = null;
    /**
     * Holds the readings from the latest conversion and is shared by every call to getCharPinYin.
     */
    private String[] pinyin;

    // 转换未拼音格式
    public void ChangeToPinYin() {
        // Readings are produced without tone marks, so a character yields plain letters such as
        // "zhang".
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//无音标
        pinyin = null;
    }

    public String getCharPinYin(char pinYinStr) {
        try {
            try {
                // A Chinese character can have several readings, and toHanyuPinyinStringArray
                // returns all of them.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the first reading is used as the character's pinyin.
        return pinyin == null ? null : pinyin[0];
    }

    /**
     * 为ListView填充数据
     *
     * @return
     */
    private List<SortModel> filledData() {
        // Builds one SortModel for each entry in list_SS, in the same order, with name, id and an
        // index letter.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            // The index letter comes from the first character: an ASCII letter is used directly,
            // otherwise the first letter of its pinyin, otherwise "#". For example, "Tom" gives
            // "T" and "张三" gives "Z" from "zhang".
            String sortString = list_SS.get(i).getName().substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                char[] ch = (list_SS.get(i).getName()).toCharArray();
                String s = this.getCharPinYin(ch[0]);
                // 非汉字（如数字、符号）没有拼音
                String sortStr = s == null ? "#" : s.substring(0, 1).toUpperCase();
                // A pinyin that does not start with A to Z still falls back to "#".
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
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<ListBean> filterDateList = new ArrayList<ListBean>();

        // An empty filter hands the adapter list_SS itself rather than a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list_SS;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_SS) {
                String name = sortModel.getName();
                // A person is kept if the name contains the input or the
                // characterParser.getSelling form of the name starts with it. For example, typing
                // "三" keeps "张三" by substring.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Before people have loaded, the adapter is null and typing has no effect.
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    private void setBuilder(String name, String id) {
        // A new dialog is created on every call and stored in builder, which the button listeners
        // below dismiss.
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(name);
        // fw_name comes from the launching intent and names the range the person will be added to.
        street_name.setText("确定要添加到“" + GongGongLei.getData(getIntent().getStringExtra("fw_name")) + "”范围么?");

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                // The dialog is closed before the request starts, and CZ_ shows its own progress
                // dialog.
                CZ_(name, id);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    private void CZ_(final String name, final String id) {
        // The progress dialog is shown on the main thread before the blocking request runs on a
        // worker thread.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The request body is built from the asset template with this person's id and the
                // range id.
                String soap = readSoap_Add(id);
                // The result string is passed through Message.obj to handler_, which is the only
                // way it reaches the UI thread here.
                String resultCode = QueryXmll.queryAddressByPhone(soap, DaKaFanWeiXuanZeRenYuan.this, "打卡添加人员");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there and may update views.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only the exact reply "成功" counts as success. Any other reply is shown to the user as
            // a toast.
            if (result.equals("成功")) {
                Toast.makeText(DaKaFanWeiXuanZeRenYuan.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Result code 1 tells the caller a person was added. It is the only path in the
                // activity that sets a result.
                setResult(1, intent);
                finish();
            } else {
                Toast.makeText(DaKaFanWeiXuanZeRenYuan.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private String readSoap_Add(String id) {
        byte[] bytes = null;
        try {
            // dakafanweitianjiarenyuan.xml is the request template, with $string1 and $string2 as
            // the places to fill.
            InputStream in = getApplicationContext().getResources()
                    .getAssets().open("dakafanweitianjiarenyuan.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dollar sign is escaped because replaceAll treats the first argument as a regular
        // expression. $string1 becomes the person id and $string2 becomes the fw_id extra.
        String reSoap = new String(bytes).replaceAll("\\$string1", id);
        reSoap = reSoap.replaceAll("\\$string2", GongGongLei.getData(getIntent().getStringExtra("fw_id")));
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Does the same work as CancelPD on the same field.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
