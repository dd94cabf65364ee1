/*
 * Lets the user pick people from a department tree or a searchable flat list and returns the
 * choice to the caller. onCreate reads any earlier choice into name_list and id_list and starts
 * getLieBiao, which loads the departments over SOAP; its success handler runs getAllPerson, which
 * loads the people, attaches each to its department in list, fills list_SS and builds the tree and
 * search adapters. Tapping a person node returns that one person with result code 1500; a
 * department node expands below itself; the add button returns the selection with code 1. Search
 * filters list_SS by name or pinyin spelling.
 */
package renrovia;

import Adapter.XuanZeRenYuanActivityAdapter;

import android.content.Intent;
import android.os.Bundle;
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
import bean.Person;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import renrovia.adapter.SimpleTreeListViewAdapter;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.io.Serializable;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SortModel;

import utils.MyProgressDialog;
import utils.WebServiceUtils;

public class XuanZeRenYuanActivity extends AppCompatActivity {


    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;;
    /**
     * Departments from getLieBiao, each a ListBean carrying its own person list, with roots
     * (ParentID "0") inserted at the front. getAllPerson later removes the roots and reverses what
     * remains, and getData and getCH_person look entries up by ParentID and DepartID.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Read only by setdata, which turns their entries into tree nodes for two fixed department
     * ids.
     */
    private List<ListBean> list_CH = new ArrayList<>();
    private List<ListBean> list_SJ = new ArrayList<>();
    /**
     * Every person row from getAllPerson, in server order. It backs the search list and
     * filterData, initEvent finds a tapped person here by ID, and getLieBiao starts the person
     * load only while it is empty.
     */
    private List<ListBean> list_SS = new ArrayList<>();
    /**
     * Shown during the department load and dismissed by CancelPD; progressDialog1 plays the same
     * part for the person load with CancelPD1.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    @InjectView(R.id.SS_Cancel)
    Button SS_Cancel;
    @InjectView(R.id.clearEditText)
    ClearEditText clearEditText;
    @InjectView(R.id.listView_Ss)
    ListView listView_Ss;
    /**
     * Search list adapter, handed list_SS, its section letters and the current choice; it exists
     * only after getAllPerson receives rows.
     */
    XuanZeRenYuanActivityAdapter adapter;
    @InjectView(R.id.clearEditText_J)
    TextView clearEditText_J;
    // 汉字转拼音
    private HanyuPinyinOutputFormat format = null;
    /**
     * Last result of PinyinHelper in getCharPinYin, kept between calls; ChangeToPinYin resets it
     * to null.
     */
    private String[] pinyin;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    @InjectView(R.id.TOP_Clear)
    Button TOP_Clear;

    /*树形菜单*/
    private ListView mTree;
    /**
     * Tree nodes built by getAllPerson; the first two constructor numbers of each OrgBean serve as
     * its node id and parent id, from which the tree adapter forms the hierarchy.
     */
    private List<OrgBean> mDatas2;
    /**
     * Tree adapter over mDatas2, created in getAllPerson; initEvent, getData, TongYi, setdata1,
     * setdata and the TOP_Clear and SS_Cancel branches all work through it.
     */
    private SimpleTreeListViewAdapter<OrgBean> mAdapter2;
    //已选择用户的名字
    ArrayList<String> name_list;
    //已选择用户的id
    ArrayList<String> id_list;
    //状态栏颜色
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject and findViewById below, which look the
        // views up in it.
        setContentView(R.layout.activity_main2);

        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this,mColor,mAlpha);

        ButterKnife.inject(this);
        tvMainTitle.setText("人员列表");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        mTree = (ListView) findViewById(R.id.listView);
        SS_Cancel.setVisibility(View.GONE);
        TOP_Clear.setVisibility(View.VISIBLE);
        TOP_Clear.setClickable(true);
        // The caller's earlier choice as parallel lists, where index i of one pairs with index i
        // of the other; either is null when its extra is absent.
        name_list=getIntent().getStringArrayListExtra("name_list");
        id_list=getIntent().getStringArrayListExtra("id_list");
        TOP_Clear.setVisibility(View.GONE);
        // Both loads finish after onCreate returns, so the tree and search adapters start out null
        // and the listeners below have to allow for that.
        getLieBiao();
        // Tapping the search placeholder swaps the tree for the search box and list and refreshes
        // the search adapter, when one exists, with list_SS and the current choice; when name_list
        // is null, each null selection list is first replaced by an empty one.
        clearEditText_J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText_J.setVisibility(View.GONE);
                mTree.setVisibility(View.GONE);
                clearEditText.setVisibility(View.VISIBLE);
                SS_Cancel.setVisibility(View.VISIBLE);
                listView_Ss.setVisibility(View.VISIBLE);
                if (name_list != null && adapter != null) {
                    adapter.updateListView1(list_SS, name_list, id_list);
                } else {
                    if (name_list == null) {
                        name_list = new ArrayList<>();
                    }
                    if (id_list == null) {
                        id_list = new ArrayList<>();
                    }
                    if (adapter != null) {
                        adapter.updateListView1(list_SS, name_list, id_list);
                    }
                }
            }
        });
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // 根据输入框输入值的改变来过滤搜索
        clearEditText.addTextChangedListener(new TextWatcher() {
            // Runs on every edit, including when the cancel button sets the text to "", and
            // filterData then shows all of list_SS again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Gaining focus switches to the search view; losing it changes nothing, so only the cancel
        // button brings the tree back.
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });
        // Sets the pinyin format that getCharPinYin needs. filledData calls it from getAllPerson,
        // which is reached from a main-thread callback after onCreate returns, so the format is
        // ready by then.
        ChangeToPinYin();



    }
    /**
     * Registers the tree click handler, so it must run after mAdapter2 is created, as getAllPerson
     * does. A node whose getSFMC() is "0" is handled as a person; any other is treated as a
     * department whose children getData adds below the tapped position.
     */
    private void initEvent()
    {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                if (node.isLeaf()) {
                }
                //是人则直接添加
                if (node.getSFMC().equals("0")) {
                    // Finds the tapped person in list_SS by ID; if none matches, nothing is
                    // returned and the screen stays open.
                    for (int i = 0; i < list_SS.size(); i++) {
                        if (list_SS.get(i).getID().equals(node.getTargetID())) {
                            if (name_list == null) {
                                name_list = new ArrayList<>();
                                name_list.add(list_SS.get(i).getName());
                            } else {
                                // Clearing before adding makes this a single choice: whatever was
                                // chosen before, including the caller's list, is replaced by this
                                // one person.
                                name_list.clear();
                                name_list.add(list_SS.get(i).getName());
                            }
                            if (id_list == null) {
                                id_list = new ArrayList<>();
                                id_list.add(list_SS.get(i).getID());
                            } else {
                                id_list.clear();
                                id_list.add(list_SS.get(i).getID());
                            }
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("name", name_list);
                            intent.putStringArrayListExtra("id", id_list);
                            // The cast needs ListBean to implement Serializable, or it throws
                            // ClassCastException.
                            intent.putExtra("listbean", (Serializable) list_SS.get(i));
                            // Result code 1500 tells the caller that one person came back with the
                            // listbean extra; the add button uses code 1.
                            setResult(1500, intent);
                            finish();
                        }


                    }

                } else {
                    getData(node.getTargetID(), position);
                }

            }
        });

    }


    //单选选中数据
    private void TongYi(Node node,boolean isEQ) {

        // Sets isEQ on the first tree node whose name equals the given node's name apart from
        // spaces, then refreshes the tree. A name with spaces matches a node whose name plus one
        // trailing space equals it, so "ab " matches "ab"; a name without spaces matches a spaced
        // node once all its spaces are removed, so "ab" matches "a b" or "ab ".
        if (node.getName().contains(" ")){
            List<Node> allNodes = mAdapter2.getIsSelected();
            for (int i = 0; i < allNodes.size(); i++) {
                if ((allNodes.get(i).getName()+" ").equals(node.getName())) {
                    allNodes.get(i).setChecked(isEQ);
                    mAdapter2.updateListView(allNodes);
                    break;
                }
            }
        }else {
            List<Node> allNodes = mAdapter2.getIsSelected();
            for (int i = 0; i < allNodes.size(); i++) {
                if (allNodes.get(i).getName().contains(" ")) {
                    if (allNodes.get(i).getName().replaceAll(" ", "").equals(node.getName())) {
                        allNodes.get(i).setChecked(isEQ);
                        mAdapter2.updateListView(allNodes);
                        break;
                    }
                }
            }
        }



    }

    //点击部门，下面数据展现出来
    private void getData(String id,int position)
    {
        // Adds below position first the child departments of id, then the people of department id,
        // all taken from list. An entry is skipped when a tree node already has its id, so a
        // second tap on the same department adds nothing new.
        List<Node> allNodes =mAdapter2.getIsSelected();
        for (int j = 0; j < list.size(); j++)
        {
            if (id.equals(list.get(j).getParentID()))
            {
                Log.e("warn",list.get(j).getDepartName());
                boolean isCZ = false;
                for (int k = 0; k < allNodes.size(); k++) {
                    if (allNodes.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                        isCZ = true;
                    }
                }
                if (!isCZ) {
                    if (j == (list.size() - 1)) {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                    } else {
                        mAdapter2.addExtraNode(position, list.get(j).getDepartName(), list.get(j).getDepartID(), false, list.get(j).getCheck());
                    }
                }
            }
        }

        for (int j = 0; j < list.size(); j++)
        {
            if (id.equals(list.get(j).getDepartID()))
            {
                Log.e("warn",""+list.get(j).getList_person().size());
                for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                    boolean isEq=false;
                    if (name_list!=null&&id_list!=null){
                        for (int K = 0; K <name_list.size() ; K++) {
                            // A person starts checked only when name and id match at the same
                            // index of name_list and id_list; a name at index 2 whose id sits at
                            // index 3 does not count.
                            if (list.get(j).getList_person().get(k).getName().equals(name_list.get(K))&&id_list.get(K).equals(list.get(j).getList_person().get(k).getId())){
                                isEq=true;
                                break;
                            }
                        }
                    }
                    boolean isCZ=false;
                    for (int h = 0; h <allNodes.size() ; h++) {
                        if (allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())){
                            isCZ=true;
                        }
                    }
                    if (!isCZ){
                        if (j==(list.size()-1)) {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        } else {
                            mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(), isEq, list.get(j).getList_person().get(k).getCheck());
                        }
                    }
                }
            }
        }
    }

    //初始化部门数据
    private void initDatas()
    {
        // Builds tree nodes from list alone: every root department gets id 1 and parent 0, and any
        // other at index i gets id i+1 and parent 1. With list [root, A, B] that gives ids 1, 2
        // and 3, with A and B under the root.
        mDatas2 = new ArrayList<OrgBean>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentID().equals("0")) {
                OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, "","0");
                mDatas2.add(bean1);
            } else {
                OrgBean bean1 = new OrgBean(i+1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, "","0");
                mDatas2.add(bean1);
            }

        }
    }

    //获取部门列表
    private void getLieBiao()
    {
        // The dialog is dismissed by CancelPD from whichever handler runs first; CancelPD nulls
        // it, so later calls do nothing.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP request runs on an io thread and the handlers on the main thread, so onNext can
        // change list and start getAllPerson, which touches views.
        Observable.create(new Observable.OnSubscribe<SoapObject>()
        {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber)
            {
                try
                {
                    //1、确定命名空间
                    String nameSpace = "http://tempuri.org/";
                    //2、确定方法名
                    String methodName = "DepartmentListAll";
                    //3、确定访问地址
                    String endPoint = Path.get_oaPath();
                    //1、说明要执行的是服务器上的哪一个方法
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    //4、创建soapObject对象，参数为：1、命名空间，2、方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //5、创建信封，并设置soap信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //6、设置envelope的bodyout为rpc对象
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    //7、创建HtppTransportStream对象，传入服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //8、调用对象的call方法
                    try
                    {
                        ht.call(soapAction, envelope);
                    } catch (Exception e)
                    {
                        subscriber.onError(new Exception("error"));
                    }
                    //9、处理返回的数据，并转换成SoapObject类型
                    if (envelope.getResponse() != null)
                    {
                        // A response that prints as "anyType{}" is ksoap2's text form of an empty
                        // result; it counts as an error, so the user sees the no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}"))
                        {
                            subscriber.onError(new Exception("error"));
                        } else
                        {
                            // bodyIn is the whole response body rather than getResponse(), so
                            // onNext looks up DepartmentListAllResult in it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else
                    {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e)
                {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>()
        {
            @Override
            public void onCompleted()
            {
                CancelPD();
            }

            @Override
            public void onError(Throwable e)
            {

                CancelPD();
                Toast.makeText(XuanZeRenYuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNext(SoapObject result)
            {
                CancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child of the result is one department with ID, DepartName and ParentID;
                // each starts with check value "1" and an empty person list for getAllPerson to
                // fill.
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
                    // Roots go to index 0, so several roots end up in reverse reading order: roots
                    // R1 then R2 give [R2, R1, ...] ahead of all other departments.
                    if (Soap.getProperty("ParentID").toString().equals("0")) {
                        lb.setCengJjID(1);
                        list.add(0, lb);
                    } else {
                        list.add(lb);
                    }
                }
                // getAllPerson needs list complete, since it attaches each person to the
                // department with that DepartID; an empty list_SS means people have not been
                // loaded yet.
                if(list_SS.size()==0) {
                    getAllPerson();
                }

            }
        });
    }

    //隐藏dialog
    private void CancelPD()
    {
        // The null check plus nulling makes a second call harmless, as when onNext and then
        // onCompleted both call it.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }
    private void CancelPD1()
    {
        // Same as CancelPD, for the dialog of the person load.
        if (progressDialog1 != null)
        {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }

    }


    //根据部门id，获取该部门的人员和子部门
    private void getCH_person(String id, int position)
    {

        // Loads the people of department id, appends the child departments of id from list, and
        // hands the combined list to setdata1 for insertion below position. On error only the
        // child departments are added. Child departments taken this way are removed from list so a
        // later call does not add them again.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //1、确定命名空间
                    String nameSpace = "http://tempuri.org/";
                    //2、确定方法名
                    String methodName = "GetUsersWithDepartID";
                    //3、确定访问地址
                    String endPoint = Path.get_oaPath();
                    //1、说明要执行的是服务器上的哪一个方法
                    String soapAction = "http://tempuri.org/GetUsersWithDepartID";
                    //4、创建soapobject对象，参数为：1、命名空间，2、方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("DepartID", id);
                    //5、创建信封，并设置soap信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //6、设置envelope的bodyout为rpc对象
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    //7、创建HtppTransportStream对象，传入服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //8、调用对象的call方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    //9、处理返回的数据，并转换成object类型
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
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();

                //把子部门加入节点列表，并从部门列表中删除
                List<Person> list_person = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getParentID().equals(id)) {
                        Person lb = new Person();
                        lb.setName(list.get(j).getDepartName());
                        lb.setId(list.get(j).getDepartID());
                        lb.setCheck("1");
                        list_person.add(lb);
                        // Removing shifts the next entry into index j, and j-- makes the loop look
                        // at that index again, so for [C1, C2] both children are found.
                        list.remove(j);
                        j--;
                    }
                }
                // setdata1 reads the first entry, so it is called only with a non-empty list.
                if (list_person.size() > 0) {
                    setdata1(id, position, list_person);
                }
            }

            @Override
            public void onNext(SoapObject result) {

                SoapObject get_info_listResult = (SoapObject) result.getProperty("GetUsersWithDepartIDResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                List<Person> list_person = new ArrayList<>();
                //通过for循环手工添加
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    Person lb = new Person();
                    Log.e("warn", Soap.toString());
                    lb.setId(Soap.getProperty("ID").toString());
                    lb.setName(Soap.getProperty("Name").toString());
                    // People get check "" and child departments "1", the value each entry passes
                    // on to its tree node.
                    lb.setCheck("");
                    list_person.add(lb);

                }
                //把子部门加入节点列表，并从部门列表中删除
                for (int j = 0; j < list.size(); j++) {

                    if (list.get(j).getParentID().equals(id)) {
                        Person lb = new Person();
                        lb.setName(list.get(j).getDepartName());
                        lb.setId(list.get(j).getDepartID());
                        lb.setCheck("1");
                        list_person.add(lb);
                        list.remove(j);
                        j--;
                    }
                }
                if (list_person.size() > 0) {
                    setdata1(id, position, list_person);
                }
                CancelPD();
            }
        });


    }


    //添加单选数据（在增加部门树天假数据时）
    private void setdata1(String id, int pos, List<Person> list_) {
        // If any tree node already has the first entry's name, the whole batch counts as added and
        // nothing is inserted; list_ must hold at least one entry.
        List<Node> allNodes = mAdapter2.getIsSelected();
        for (int i = 0; i < allNodes.size(); i++) {
            if (allNodes.get(i).getName().equals(list_.get(0).getName())) {
                return;
            }
        }
        for (int i = 0; i < list_.size(); i++) {
            boolean isEq = false;
            if (name_list != null && id_list != null) {
                for (int j = 0; j < name_list.size(); j++) {
                    if (list_.get(i).getName().equals(name_list.get(j)) && id_list.get(j).equals(list_.get(i).getId())) {
                        isEq = true;
                    }
                }
            }
            if (i == (list_.size() - 1)) {
                mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(), isEq, list_.get(i).getCheck());
            } else {
                mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(), isEq, list_.get(i).getCheck());
            }
        }
    }


    //添加单选数据（在点击部门，添加人员）
    private void setdata(String id, int pos) {
        // Reads the caller's choice again from the intent into locals that hide the fields, so
        // picks made on this screen do not affect the check marks here. Only two fixed department
        // ids add anything, from list_CH or list_SJ; any other id adds no node.
        ArrayList<String> name_list = getIntent().getStringArrayListExtra("name_list");
        ArrayList<String> id_list = getIntent().getStringArrayListExtra("id_list");
        if (id.equals("0d92deba-c6bd-477a-9eab-b61b742c43a2")) {
            for (int i = 0; i < list_CH.size(); i++) {
                boolean isEq = false;
                if (name_list != null && id_list != null) {
                    for (int j = 0; j < name_list.size(); j++) {
                        if (list_CH.get(i).getDepartName().equals(name_list.get(j)) && id_list.get(j).equals(list_CH.get(i).getDepartID())) {
                            isEq = true;
                        }
                    }
                }
                if (i == (list_CH.size() - 1)) {
                    mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(), list_CH.get(i).getDepartID(), isEq, "");

                } else {
                    mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(), list_CH.get(i).getDepartID(), isEq, "");
                }
            }
        } else if (id.equals("ec598689-59ce-4900-8294-8be593cb5991")) {
            for (int i = 0; i < list_SJ.size(); i++) {
                boolean isEq = false;
                if (name_list != null && id_list != null) {
                    for (int j = 0; j < name_list.size(); j++) {
                        if (list_SJ.get(i).getDepartName().equals(name_list.get(j)) && id_list.get(j).equals(list_SJ.get(i).getDepartID())) {
                            isEq = true;
                        }
                    }
                }
                if (i == (list_SJ.size() - 1)) {
                    mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(), list_SJ.get(i).getDepartID(), isEq, "");
                } else {
                    mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(), list_SJ.get(i).getDepartID(), isEq, "");
                }
            }

        }
    }

    /**
     * Clicks on these four ids arrive here through the view injector's debouncing listeners.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.SS_Cancel,R.id.TOP_Clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Finishing without setResult leaves the caller with the default canceled result.
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The add button returns only when name_list exists and both lists hold entries;
                // otherwise the user is asked to choose people.
                if (name_list!=null){
                if (name_list.size()<=0||id_list.size()<=0){
                    Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
                    break;
                }else {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("name", name_list);
                    intent.putStringArrayListExtra("id", id_list);
                    // Result code 1 returns the whole selection, with no listbean extra.
                    setResult(1, intent);
                    finish();
                }}else {
                    Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.TOP_Clear:
                // Clears the choice in place, unchecks every tree node and refreshes both lists.
                // If the tree has not loaded, mAdapter2 is null, the catch ends the branch, and
                // the lists stay cleared with nothing refreshed.
                try {
                    if (name_list!=null){
                    name_list.clear();
                    id_list.clear();}
                    List<Node> allNodes =mAdapter2.getIsSelected();
                    for (int j = 0; j < allNodes.size(); j++) {
                        allNodes.get(j).setChecked(false);
                    }
                    mAdapter2.updateListView(allNodes);
                    if (adapter != null&&name_list!=null) {
                        adapter.updateListView1(list_SS, name_list, id_list);
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.SS_Cancel:
                // Leaving search rebuilds each node's check mark from name_list and id_list,
                // comparing with spaces stripped. Both lists must be non-null and the same length.
                // Skipped while the tree adapter does not exist yet.
                if (mAdapter2 != null) {
                    List<Node> allNodes = mAdapter2.getIsSelected();
                    for (int j = 0; j < allNodes.size(); j++) {
                        boolean iseq=false;
                        for (int i = 0; i <name_list.size() ; i++) {
                            if (allNodes.get(j).getTargetID().replaceAll(" ","").equals(id_list.get(i))&&allNodes.get(j).getName().replaceAll(" ","").equals(name_list.get(i))){
                                allNodes.get(j).setChecked(true);
                                iseq=true;
                                break;
                            }
                        }
                        if (!iseq){
                            allNodes.get(j).setChecked(false);
                        }
                    }
                    mAdapter2.updateListView(allNodes);
                }
                // Clearing the text fires filterData with "", so the search list shows all of
                // list_SS when it is opened again.
                clearEditText.setText("");
                SS_Cancel.setVisibility(View.GONE);
                clearEditText.setVisibility(View.GONE);
                listView_Ss.setVisibility(View.GONE);
                clearEditText_J.setVisibility(View.VISIBLE);
                mTree.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Loads the person rows in one WebServiceUtils call with no parameters. Each row goes into
     * list_SS and, as a Person, into the department in list with the same DepartID; the search
     * adapter, tree nodes and tree adapter are built afterwards, so list must already hold the
     * departments.
     */
    private void getAllPerson() {
        //1、确定命名空间
        String nameSpace = "http://tempuri.org/";
        //2、确定方法名
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
        //3、确定访问地址
        String endPoint = Path.get_oaPath();

        // Dismissed by CancelPD1 on success or on error.
        progressDialog1 = new MyProgressDialog(this, false, "");
        WebServiceUtils.call(endPoint, nameSpace, methodName, null, new Response() {
            @Override
            public void onSuccess(SoapObject result) {

                CancelPD1();
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    ListBean lb1 = new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setDepartName(GongGongLei.getDataReal(tmp, "DepartName"));
                    lb1.setZhiWuName(GongGongLei.getDataReal(tmp, "ZhiWuName"));
                    lb1.setRuZhiDate(GongGongLei.getDataReal(tmp, "RuZhiDate"));
                    lb1.setGangWeiName(GongGongLei.getDataReal(tmp, "GangWeiName"));
                    lb1.setCheck("0");
                    list_SS.add(lb1);
                    // A row joins each department in list whose DepartID equals the row's; with no
                    // such department it appears only in list_SS.
                    for (int j = 0; j < list.size(); j++) {
                        if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                            Person lb = new Person();
                            lb.setId(tmp.getProperty("ID").toString());
                            lb.setName(tmp.getProperty("Name").toString());
                            lb.setCheck("0");
                            // For one fixed department, people are appended in server order; for
                            // the rest, each goes to the front, reversing that order, so rows P1
                            // and P2 give [P2, P1].
                            if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                list.get(j).getList_person().add(lb);
                            } else {
                                list.get(j).getList_person().add(0, lb);
                            }
                        }
                    }

                }
                // With no rows the search adapter is not built and the no-data toast shows; the
                // tree is still built from the departments.
                if (propertyCount > 0) {
                    List<SortModel> list_lb;
                    list_lb = filledData();
                    adapter = new XuanZeRenYuanActivityAdapter(XuanZeRenYuanActivity.this, list_SS, list_lb, name_list, id_list);
                    listView_Ss.setAdapter(adapter);
                } else {
                    Toast.makeText(XuanZeRenYuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
                // Builds the tree. A root department other than "zhongyaorenyuan" gets id 1 and
                // parent 0, and its people follow with ids one past the last node and parent 1; a
                // department under one fixed parent id gets the next id and parent 1, with no
                // people. For list [R with people a and b, then D under that parent] the nodes are
                // R 1/0, a 2/1, b 3/1 and D 4/1.
                mDatas2 = new ArrayList<OrgBean>();
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentID().equals("0")) {
                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                            OrgBean bean1 = new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        } else {
                            // Gets an id one higher than the last node added so far. For example,
                            // a last id of 7 gives 8. The same value is kept in index, and this
                            // department's people use it as their parent. With no node added yet
                            // it gets 2, clear of the id 1 that the other roots take.
                            index = (mDatas2.isEmpty() ? 1 : mDatas2.get(mDatas2.size() - 1).getId()) + 1;
                            OrgBean bean1 = new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                            mDatas2.add(bean1);
                        }
                        if (list.get(i).getList_person().size() > 0) {
                            for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                boolean isEq = false;
                                // Spaces are stripped from the person's name and id before
                                // comparing with the choice, so "a b" matches a chosen "ab".
                                if (name_list != null && id_list != null) {
                                    for (int K = 0; K < name_list.size(); K++) {
                                        if (list.get(i).getList_person().get(k).getName().replaceAll(" ", "").equals(name_list.get(K)) && id_list.get(K).equals(list.get(i).getList_person().get(k).getId().replaceAll(" ", ""))) {
                                            isEq = true;
                                            break;
                                        }
                                    }
                                }
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {
                                    OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                } else {
                                    Log.e("warn", list.get(i).getList_person().size() + "list.get(i).getList_person().size()");
                                    OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(), "0");
                                    mDatas2.add(bean1);
                                }

                            }
                        }
                        // Roots leave list once turned into nodes; i-- revisits the entry that
                        // shifted into index i.
                        list.remove(i);
                        i--;
                    } else if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                        int i1 = mDatas2.get(mDatas2.size() - 1).getId() + 1;
                        OrgBean bean1 = new OrgBean(mDatas2.get(mDatas2.size() - 1).getId() + 1, 1, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(), "0");
                        mDatas2.add(bean1);
                    }
                }
                // Copying out and reinserting each entry at index 0 reverses list: [A, B, C]
                // becomes [C, B, A], the order in which getData later scans it.
                List<ListBean> list11 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list11.add(list.get(i));
                }
                list.clear();
                for (int i = 0; i < list11.size(); i++) {
                    list.add(0, list11.get(i));
                }
                // The tree adapter and its click handling are set up only when the tree has
                // nodes. Until then mAdapter2 is null.
                if (mDatas2.size() > 0) {

                    try {

                        mAdapter2 = new SimpleTreeListViewAdapter<OrgBean>(XuanZeRenYuanActivity.this, mTree, mDatas2, 1);
                        Log.e("warn", list.size() + "");
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // initEvent needs mAdapter2, so it follows the adapter's creation.
                    initEvent();
                }

            }

            @Override
            public void onError(Exception e) {

                // On failure no person, search adapter or tree is built, and mAdapter2 stays null.
                CancelPD1();
                Toast.makeText(XuanZeRenYuanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();


            }
        });

    }

    public void ChangeToPinYin() {
        //设置汉字拼音OutputFormat
        format = new HanyuPinyinOutputFormat();
        // Toneless output means each reading comes back without its tone number.
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    public String getCharPinYin(char pinYinStr) {
        // Returns the first of the readings pinyin4j gives for the character, or null when it has
        // none, as for a digit or a Latin letter; a character with several readings yields only
        // the first.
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
     * 为ListView填充数据
     */
    private List<SortModel> filledData() {
        // Makes one SortModel per list_SS entry, in the same order, with name, id and a section
        // letter. The letter is the name's first character when that is A to Z after upper-casing;
        // otherwise it is the first letter of that character's pinyin when A to Z, else "#". Names
        // must not be empty, since substring(0, 1) would throw.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            String sortString = list_SS.get(i).getName().substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                //判断首字符是不是英文
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                //对非英文的第一个字，获得拼音
                char[] ch = list_SS.get(i).getName().toCharArray();
                String s = getCharPinYin(ch[0]);
                // When the character has no pinyin, as for a leading digit like "3", no section
                // letter is set at all.
                if (s != null && s.length() > 0) {
                    String sortStr = s.substring(0, 1).toUpperCase();
                    if (sortStr.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortStr.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }

            }
            Log.e("warn",sortModel.getSortLetters()+list_SS.get(i).getName());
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
        // An empty filter shows list_SS itself. Otherwise a person matches when the filter occurs
        // in the name or begins the spelling that characterParser gives for it; for "ab", a name
        // containing "ab" matches, and so does one whose spelling starts with "ab".
        List<ListBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // Not a copy: the adapter receives list_SS itself.
            filterDateList = list_SS;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list_SS) {
                String name = sortModel.getName();
                Log.e("warn", name);
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // Skipped until adapter exists, which happens only after at least one person has loaded.
        if (adapter != null) {
            adapter.updateListView(filterDateList,name_list,id_list);
        }
    }
}
