/*
 * Lets the user pick an entry from an organisation tree or from a searchable person list, and
 * hands its name and id back to the calling activity. Departments are fetched over SOAP first,
 * then all persons, which are attached to their departments by DepartID. The persons also form a
 * flat list with sort letters for the search view, and root departments with their persons become
 * the initial tree. Tapping a tree node either returns it or expands it through getData, which
 * reads the department list; tapping a search row returns that person. Both lists are shared
 * fields filled by the network callbacks, so person loading has to follow department loading.
 */
package renrovia;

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
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;
import bean.Person;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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

import utils.CommonUtils;
import utils.MyProgressDialog;
import utils.WebServiceUtils;

public class KaoQinChaXunXuanZeRenYuan extends AppCompatActivity {

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Organisation tree, shown by default and hidden while the search list is visible.
     */
    private ListView mTree;
    /**
     * Flat person list for search, visible only in search mode.
     */
    private ListView listView_Ss;
    private TongXunLuAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;
    /**
     * Departments from DepartmentListAll, with roots first; after getAllPerson each holds its
     * persons. Tree building removes the roots, so later getData lookups see only non-root
     * departments.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Every person once, in response order; the search adapter, filterData and row clicks all read
     * it.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    YongHuGuanLiAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /*搜索框*/
    private ClearEditText clearEditText;
    /*取消搜索*/
    private Button SS_Cancel;
    private TextView clearEditText_J;
    private ListBean person;
    /**
     * Callbacks required by YongHuGuanLiAdapter; both do nothing here.
     */
    private TongXunLuFragmentAdapter.IDialogControl dialogControl = new TongXunLuFragmentAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(String id) {
        }
    };
    /**
     * Pinyin output format set by ChangeToPinYin; getCharPinYin needs it to be set first.
     */
    private HanyuPinyinOutputFormat format;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yonghuguali_layout);
        // Injection must come before init, which uses the injected title and add button.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择人员");
        // The person extra is read only when present, so person stays null otherwise.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        listView_Ss = (ListView) findViewById(R.id.listView_Ss1);
        mTree = (ListView) findViewById(R.id.listView1);
        clearEditText = (ClearEditText) findViewById(R.id.clearEditText1);
        SS_Cancel = (Button) findViewById(R.id.SS_Cancel1);
        clearEditText_J = (TextView) findViewById(R.id.clearEditText_J1);
        SS_Cancel.setVisibility(View.GONE);
        // Enters search mode by swapping the tree and the placeholder label for the search box,
        // the cancel button and the flat list.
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
                // Clearing the text fires filterData with an empty string, which restores the full
                // person list before the search view is hidden.
                clearEditText.setText("");
                SS_Cancel.setVisibility(View.GONE);
                clearEditText.setVisibility(View.GONE);
                listView_Ss.setVisibility(View.GONE);
                clearEditText_J.setVisibility(View.VISIBLE);
                mTree.setVisibility(View.VISIBLE);
            }
        });
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on each keystroke with the typed text lowercased.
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
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus switches views; losing focus leaves search mode on until
                // cancel is tapped.
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });
        // The pinyin format must exist before the getAllPerson callback calls filledData, so it is
        // set before loading starts.
        ChangeToPinYin();
        getLieBiao();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }

    }

    /**
     * Installs the tree click handler. It needs mAdapter2, so it runs only after getAllPerson has
     * built the tree, and it does nothing if the adapter is still null.
     */
    private void initEvent() {

        if (mAdapter2 != null) {
            mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {

                    }
                    // A node whose SFMC is "0" is returned as the choice and closes the screen;
                    // any other node is expanded in place with its sub-departments and persons.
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
     * Inserts at the tapped position the child departments of department id, then that
     * department's persons, reading both from list. Entries whose id already appears in
     * mAdapter2.getIsSelected() are skipped, so a second tap adds nothing. Example: department A
     * has sub-department B and person P; the first tap adds B and P, and a second tap finds both
     * ids and adds none.
     */
    private void getData(String id, int position) {
        List<Node> allNodes = mAdapter2.getIsSelected();
        int j;
        // Scans list backwards for direct children of id.
        for (j = list.size() - 1; j >= 0; j--) {
            if (id.equals(list.get(j).getParentID())) {
                Log.e("warn", list.get(j).getDepartName());
                boolean isCZ=false;
                for(int k=0;k<allNodes.size();k++){
                    if(allNodes.get(k).getTargetID().equals(list.get(j).getDepartID())){
                       isCZ=true;
                    }
                }
               if(isCZ==false){
                   if (j == list.size() - 1) {
                       mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                   } else {
                       mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                   }
               }
            }
        }
        // Each entry whose DepartID equals id adds its persons.
        for (j = 0; j < list.size(); j++) {
            if (id.equals(list.get(j).getDepartID())) {
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq = false;
                    boolean isCZ=false;
                    for(int h=0;h<allNodes.size();h++){
                        if(allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())){
                            isCZ=true;
                        }
                    }
                    Log.e("warn", list.get(j).getList_person().get(k).getName());
                    if(isCZ==false){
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
     * Empties both data lists and the tree. The local list shadows the field, so its clear empties
     * the adapter's node list, not the departments. mAdapter2 must already exist.
     */
    private void ShuaXin() {
        list.clear();
        list_SS.clear();
        if (adapter != null) {
            adapter.updateListView(list_SS);
        }
        List<Node> list = mAdapter2.getIsSelected();
        list.clear();
        mAdapter2.updateListView(list);
    }

    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;

    /**
     * Loads all departments off the main thread and, once they are in list, starts getAllPerson.
     * Both lists are cleared first so a reload does not duplicate entries.
     */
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
                    // SOAP 1.0 envelope with dotNet set, so ksoap2 encodes the request the way
                    // .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Transport timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // A response reading anyType{} carries no data and counts as an error, so
                        // the no-data toast is shown instead of an empty tree.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on; onNext reads DepartmentListAllResult
                            // from it.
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
                // CancelPD nulls the dialog after dismissing it, so onCompleted calling it again
                // after onNext is harmless.
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                Toast.makeText(KaoQinChaXunXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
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
                    // Departments are marked check "1" and persons "0".
                    lb.setCheck("1");
                    lb.setList_person(list_p);
                    // Roots (ParentID "0") go to the front and get level 1, so tree building
                    // handles them before any child department reads the last tree node. Example:
                    // response order C (parent R) then R (root) gives list R, C.
                    if (Soap.getProperty("ParentID").toString().equals("0")) {
                        lb.setCengJjID(1);
                        list.add(0, lb);
                    } else {
                        list.add(lb);
                    }
                }
                // list_SS was emptied when this load began, so the person request starts here. It
                // must come after list is filled, because persons are attached to departments by
                // DepartID.
                if (list_SS.size() == 0) {
                    getAllPerson();
                }
            }

        });

    }

    /**
     * Fetches every person and adds each one to list_SS and to the Person list of each department
     * in list with the same DepartID. It then builds the sorted search list and the initial tree.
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
                if (result != null) {
                    SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                    int propertyCount = get_groupInfo_listResult.getPropertyCount();
                    int i = 0;
                    for (; i < propertyCount; i++) {
                        SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                        Log.e("warn", tmp.toString());
                        ListBean lb1 = new ListBean();
                        lb1.setID(tmp.getProperty("ID").toString());
                        lb1.setName(tmp.getProperty("Name").toString());
                        lb1.setIMEI(GongGongLei.getData(tmp.getProperty("IMEI")));
                        // The flat list shows the no-contact text for an empty tel, while the
                        // Person copy keeps the raw value.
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
                                // Persons of this one department are appended in response order.
                                // For every other department each person goes to the front, so
                                // their order is reversed. Example: persons P1 then P2 of
                                // department D give D the list P2, P1.
                                if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                    list.get(j).getList_person().add(lb);
                                } else {
                                    list.get(j).getList_person().add(0, lb);
                                }
                            }
                        }
                    }
                    if (propertyCount > 0) {
                        // Sort models are built from list_SS and sorted by pinyinComparator, while
                        // list_SS itself keeps response order.
                        List<SortModel> list_lb = filledData();
                        // 根据a-z进行排序源数据
                        Collections.sort(list_lb, pinyinComparator);

                        // On a reload only list_SS is passed to the existing adapter; the freshly
                        // sorted models are not.
                        if (adapter != null) {
                            adapter.updateListView(list_SS);
                        } else {
                            adapter = new YongHuGuanLiAdapter(KaoQinChaXunXuanZeRenYuan.this, list_SS, list_lb, dialogControl);
                            listView_Ss.setAdapter(adapter);
                            listView_Ss.setOnItemClickListener(new onitemclick());
                        }
                    } else {
                        Toast.makeText(KaoQinChaXunXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    // Tree ids are handed out sequentially from the last node's id. Example: a
                    // root gets id 1 and its two persons get 2 and 3. A following
                    // "zhongyaorenyuan" root then gets 4, and its persons get 5 and 6 with parent
                    // 4. Coming first, that root gets 2, clear of the id 1 of the other roots.
                    mDatas2 = new ArrayList<>();
                    // Id of the last zhongyaorenyuan root, used as the parent id of its persons.
                    int index = 0;
                    for (i = 0; i < list.size(); i++) {
                        if (list.get(i).getParentID().equals("0")) {
                            OrgBean bean1;
                            if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                                mDatas2.add(bean1);
                            } else {
                                index = mDatas2.isEmpty() ? 2 : mDatas2.get(mDatas2.size() - 1).getId() + 1;
                                bean1 = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                                mDatas2.add(bean1);
                            }

                            if (list.get(i).getList_person().size() > 0) {
                                for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                    boolean isEq = false;
                                    if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                        // Persons of other roots take parent id 1, the id those
                                        // roots get.
                                        bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                        mDatas2.add(bean1);
                                    } else {
                                        bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                        mDatas2.add(bean1);
                                    }

                                }
                            }
                            // Each root is removed from list once it has become nodes, and i steps
                            // back so the entry that moves into this slot is not skipped.
                            list.remove(i);
                            i--;

                        } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                            int i1 = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                            OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        }
                    }

                    // The tree adapter is created only when the tree has nodes. initEvent must
                    // follow, because it needs mAdapter2.
                    if (mDatas2.size() > 0) {
                        try {
                            mAdapter2 = new TongXunLuAdapter<OrgBean>(KaoQinChaXunXuanZeRenYuan.this, mTree, mDatas2, 1);
                            mTree.setAdapter(mAdapter2);
                        } catch (Exception e) {
                            // A failure is only logged and leaves mAdapter2 as it was; initEvent
                            // skips its work if mAdapter2 is still null.
                            e.printStackTrace();
                        }
                        initEvent();
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                // On failure the dialog closes and the no-data toast shows; list keeps the
                // departments, but no tree is built.
                CancelPD1();
                Toast.makeText(KaoQinChaXunXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dismisses the person-request dialog once; nulling it turns repeated calls into no-ops.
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
     * Turns tone marks off, so readings come back as plain letters, and clears the cached reading.
     */
    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        pinyin = null;
    }

    private String[] pinyin;

    /**
     * Returns the first reading pinyin4j gives for the character, or null when it gives none, as
     * for characters that are not Chinese. The value passes through the pinyin field and depends
     * on the format set by ChangeToPinYin.
     */
    public String getCharPinYin(char pinYinStr) {    // 参数是要输入的汉语
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);    //取得其拼音
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a character with several readings, only the first is used.
        return pinyin == null ? null : pinyin[0];
    }

    /**
     * Builds one SortModel per person in list_SS, whose section letter comes from the first
     * character of the name. Example: Anna gives A, a name whose first Chinese character reads
     * wang gives W, and 7 gives 7; a first character with no letter reading gives #.
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<>();
        String sortString;
        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            sortString = list_SS.get(i).getName().substring(0, 1).toUpperCase();
            // A numeric first character is its own section and skips the pinyin lookup.
            boolean isSZ=CommonUtils.isNumeric(sortString);
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString);
            } else if(isSZ==false){
                char[] ch=list_SS.get(i).getName().toCharArray();
                String s=getCharPinYin(ch[0]);
                // 非汉字首字符没有拼音，归入“#”
                String sortStr=s == null ? "#" : s.substring(0, 1).toUpperCase();
                if(sortStr.matches("[A-Z]")){
                    sortModel.setSortLetters(sortStr.toUpperCase());
                }else{
                    sortModel.setSortLetters("#");
                }
            } else {
                sortModel.setSortLetters(sortString);
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // An empty filter shows the whole of list_SS. Otherwise a person matches if the name
        // contains the text or getSelling(name) starts with it. Example: typing zh keeps names
        // whose getSelling value begins with zh.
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
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    /**
     * Returns the choice with result code 1 and the extras Name and id, then closes the screen;
     * callers read those keys.
     */
    private void setBuilder(String str, String id) {
        Intent intent = new Intent();
        intent.putExtra("Name", str);
        intent.putExtra("id", id);
        setResult(1, intent);
        finish();
    }


    /**
     * Dismisses and clears progressDialog, just as CancelPD does.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 点击人员选择监听
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        /**
         * Finds the tapped row by the id text in its TXLRYLB_id view. It searches the full list_SS
         * rather than the filtered rows, so the lookup still works after filtering; the first
         * person with that id is returned.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView TXLRYLB_id = (TextView) view.findViewById(R.id.TXLRYLB_id);
            for (int i = 0; i < list_SS.size(); i++) {
                if (list_SS.get(i).getID().equals(TXLRYLB_id.getText().toString())) {
                    setBuilder(list_SS.get(i).getName(), list_SS.get(i).getID());
                    break;
                }
            }
        }
    }


}
