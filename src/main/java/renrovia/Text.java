/*
 * Shows a department-and-staff tree loaded from a SOAP web service, lets the user tick people, and
 * returns the ticked names and ids to the caller as the activity result. Loading is a chain: the
 * department list comes first, then the user's related people, then all staff, and only that last
 * step builds the tree adapter and the flat, pinyin-sorted search list. The parallel lists
 * name_list and id_list hold the selection: index i of one pairs with index i of the other. They
 * start from the launching intent, and the tree, the search list and the confirm button all read
 * and change them. Departments not placed in the tree stay in list and are added under a node only
 * when that node is clicked.
 */
package renrovia;

import Adapter.XuanZeRenYuanAdapter;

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

/**
 * Entries in the group keyed by DepartID "zhongyaorenyuan" carry a trailing space in name and id.
 * That space marks them as the twin of the same person under a real department, and most
 * comparisons strip spaces so both twins map to one selection pair.
 */
public class Text extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Working department list: filled by getLieBiao, given its people by getZYRY and getAllPerson,
     * then cut down by getAllPerson to the departments not yet in the tree; getData and
     * getCH_person read it to expand nodes later.
     */
    private List<ListBean> list=new ArrayList<>();
    /**
     * Read only by setdata, which adds its entries under a clicked node for one of two fixed
     * department ids.
     */
    private List<ListBean> list_CH=new ArrayList<>();
    /**
     * progressDialog serves getLieBiao and getZYRY while progressDialog1 serves getAllPerson, so
     * each has its own cancel method.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    /**
     * Read only by setdata, for the other of its two fixed department ids.
     */
    private List<ListBean> list_SJ=new ArrayList<>();
    /**
     * One bean per related-person row from getZYRY; once it is non-empty, getLieBiao does not
     * fetch those rows again.
     */
    private List<ListBean> list_ZYRY=new ArrayList<>();
    /**
     * Flat list of all staff, one entry per row of the all-staff call, backing the search list;
     * while it is non-empty, getZYRY does not call getAllPerson again.
     */
    private List<ListBean> list_SS=new ArrayList<>();

    private int mAlpha;
    private int mColor;
    private ListView mTree;
    /**
     * Tree adapter; it stays null until getAllPerson finds at least one row for the tree, so
     * handlers that can run earlier either check for null or rely on a catch.
     */
    private SimpleTreeListViewAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;
    @InjectView(R.id.SS_Cancel)
    Button SS_Cancel;
    @InjectView(R.id.clearEditText)
    ClearEditText clearEditText;
    @InjectView(R.id.listView_Ss)
    ListView listView_Ss;
    /**
     * Search-list adapter, created in getAllPerson only when the all-staff call returns rows; the
     * search handlers check it for null or catch the failure while it is unset.
     */
    XuanZeRenYuanAdapter adapter;
    @InjectView(R.id.clearEditText_J)
    TextView clearEditText_J;
    @InjectView(R.id.TOP_Clear)
    Button TOP_Clear;
    /**
     * Selection names, paired by index with id_list; both are null when the launching intent
     * carried no such extras, which is why most users check for null or create them first.
     */
    ArrayList<String> name_list;
    ArrayList<String> id_list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // 设置透明
        mAlpha = 0 ;
        // 设置着色的颜色
        mColor = 0XFF00A4E7;
        // 通用类库中设置background的alpha值为0，
        // 则setStatusBarColor的颜色值为其颜色值
        StatusBarUtil.setColor(this, mColor, mAlpha);

        // Must run after setContentView, because the injector looks the views up in the inflated
        // layout, and before any injected field below is touched.
        ButterKnife.inject(this);
        tvMainTitle.setText("人员列表");
        btn_add_HuaXiao.setText("确定");
        // The tree list is not among the injected views, so it is looked up here.
        mTree = (ListView) findViewById(R.id.listView);

        // Start in tree mode; the cancel button shows only after search mode is entered.
        SS_Cancel.setVisibility(View.GONE);
        TOP_Clear.setVisibility(View.VISIBLE);
        TOP_Clear.setClickable(true);
        // getStringArrayListExtra returns null when the caller passed no such extra.
        name_list= getIntent().getStringArrayListExtra("name_list");
        id_list= getIntent().getStringArrayListExtra("id_list");
        // Starts the asynchronous load chain. Its results are delivered on the main thread after
        // onCreate returns, so characterParser, pinyinComparator and format, set below, exist
        // before filledData or filterData use them.
        getLieBiao();
        // Tapping the placeholder text switches to search mode and refreshes the search list with
        // the current selection.
        clearEditText_J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText_J.setVisibility(View.GONE);
                mTree.setVisibility(View.GONE);
                clearEditText.setVisibility(View.VISIBLE);
                SS_Cancel.setVisibility(View.VISIBLE);
                listView_Ss.setVisibility(View.VISIBLE);
                // Creating the lists here means the search adapter is handed non-null selection
                // lists.
                if (name_list==null) {
                    name_list=new ArrayList<>();
                    id_list=new ArrayList<>();
                }
                if (adapter!=null) {
                    adapter.updateListView1(list_SS,name_list,id_list);
                }
            }
        });
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        clearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering runs on every text change, with the text lowercased first.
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
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus switches views; losing focus leaves search mode in place
                // until cancel is pressed.
                if (b) {
                    mTree.setVisibility(View.GONE);
                    SS_Cancel.setVisibility(View.VISIBLE);
                    listView_Ss.setVisibility(View.VISIBLE);
                }
            }
        });
           // Prepares the pinyin output format that getCharPinYin needs.
           ChangeToPinYin();
    }
    /**
     * Output format set by ChangeToPinYin; pinyin below holds the readings from the last
     * getCharPinYin call.
     */
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;


    /**
     * Installs the tree click handler and is called only once mAdapter2 exists. A node whose SFMC
     * is "0" is handled as a person and toggles its selection; any other node is handled as a
     * department and expanded through getData.
     */
    private void initEvent() {
        mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                                                @Override
                                                public void onClick(Node node,
                                                                    int position) {
                                                    if (node.isLeaf()) {

                                                    }
                                                    if (node.getSFMC().equals("0")) {
                                                        if (node.isChecked()) {  //这个是列表上的选中状态
                                                            node.setChecked(false);
                                                            // TongYi mirrors the new check state onto this
                                                            // person's twin, the same person shown inside or
                                                            // outside the group.
                                                            TongYi(node,false);

                                                            if (name_list!=null) {
                                                                // Removes pairs matching this node after its spaces
                                                                // are stripped, so unticking either twin drops the
                                                                // one shared selection entry.
                                                                for (int i = 0; i < name_list.size(); i++) {
                                                                    if (name_list.get(i).equals(node.getName().replaceAll(" ",""))&&id_list.get(i).equals(node.getTargetID().replaceAll(" ",""))) {
                                                                        name_list.remove(i);
                                                                        id_list.remove(i);
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            node.setChecked(true);
                                                            TongYi(node,true);
                                                                if (name_list!=null) {
                                                            // isY prevents a duplicate pair, e.g. when the twin
                                                            // was ticked earlier and its pair is already stored.
                                                            boolean isY = false;
                                                            for (int i = 0; i < name_list.size(); i++) {
                                                                if (name_list.get(i).equals(node.getName().replaceAll(" ","") )&&id_list.get(i).equals(node.getTargetID().replaceAll(" ","") )) {
                                                                    isY = true;
                                                                    break;
                                                                }
                                                            }
                                                            if (!isY) {
                                                                name_list.add(node.getName().replaceAll(" ","") );
                                                                id_list.add(node.getTargetID().replaceAll(" ","") );
                                                            }
                                                        } else {
                                                            // When the intent brought no lists, the first pick
                                                            // creates them.
                                                            name_list=new ArrayList<>();
                                                            id_list=new ArrayList<>();
                                                            name_list.add(node.getName().replaceAll(" ",""));
                                                            id_list.add(node.getTargetID().replaceAll(" ",""));
                                                        }
                                                    }
                                                    } else {
                                                        // Department click: add its sub-departments and
                                                        // people beneath position.
                                                        getData(node.getTargetID(), position);
                                                    }
                                                }

                                            }
        );}

    /**
     * Finds the twin of node by name and gives it the state ISEQ. A name containing a space is a
     * group entry, and its twin is the node whose name plus one space equals it, e.g. "张三 "
     * matches "张三". A name without spaces is compared against spaced names once their spaces are
     * removed. Only the first match is updated before the list is refreshed; if no twin is in the
     * tree yet, nothing changes.
     */
    private void TongYi(Node node ,boolean ISEQ) {
        if (node.getName().contains(" ")) {
            List<Node> allNodes = mAdapter2.getIsSelected();
            for (int i = 0; i < allNodes.size(); i++) {
                if ((allNodes.get(i).getName() + " ").equals(node.getName())) {
                    allNodes.get(i).setChecked(ISEQ);
                    mAdapter2.updateListView(allNodes);
                    break;
                }
            }
        }else {
            List<Node> allNodes = mAdapter2.getIsSelected();
            for (int i = 0; i < allNodes.size(); i++) {
                if (allNodes.get(i).getName().contains(" ")) {
                    if (allNodes.get(i).getName().replaceAll(" ","").equals(node.getName())) {
                        allNodes.get(i).setChecked(ISEQ);
                        mAdapter2.updateListView(allNodes);
                        break;
                    }
                }
            }
        }
    }

/**
 * Expands a clicked department in two passes over list. The first pass adds its sub-departments
 * (ParentID equals id), unticked; the second adds the people of the department itself (DepartID
 * equals id). Each candidate is added at position only if no tree node already has its id as
 * TargetID, so a second click adds nothing new. Departments that getAllPerson already moved into
 * the tree are no longer in list and are not found here.
 */
private void getData(String id, int position) {
    List<Node> allNodes = mAdapter2.getIsSelected();
    //获得 id相同的list
    for (int j = 0; j < list.size(); j++) {
        if (id.equals(list.get(j).getParentID())) {
            Log.e("warn", list.get(j).getDepartName());
            boolean isCZ=false;
            for (int k = 0; k < allNodes.size(); k++) {
                if (allNodes.get(k).getTargetID().equals(list.get(j).getDepartID())) {
                    isCZ=true;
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

    for (int j = 0; j < list.size(); j++) {
        if (id.equals(list.get(j).getDepartID())) {
            Log.e("warn", list.get(j).getList_person().size() + "");
            for (int k = 0; k < list.get(j).getList_person().size(); k++) {
                // A person starts ticked when its exact name and id pair is in the selection;
                // people found here were added by getAllPerson without the trailing space, so no
                // stripping is needed.
                boolean isEq = false;
                if (name_list != null) {
                    if (id_list != null) {
                        for (int K = 0; K < name_list.size(); K++) {
                            if (list.get(j).getList_person().get(k).getName().equals(name_list.get(K))) {
                                if (id_list.get(K).equals(list.get(j).getList_person().get(k).getId())) {
                                    isEq = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                boolean isCZ=false;
                for (int h = 0; h < allNodes.size(); h++) {
                    if (allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())) {
                        isCZ=true;
                    }
                }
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
     * Builds tree beans from list, all unticked. For list index i, a root gets the numbers 1 and
     * 0, and any other department gets i + 1 and 1; e.g. a non-root at index 3 gets 4 and 1.
     */
    private void initDatas() {
        mDatas2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentID().equals("0")) {
                OrgBean bean1= new OrgBean(1, 0, list.get(i).getDepartName(),list.get(i).getDepartID(), false, "","0");
                mDatas2.add(bean1);
            }else {
                OrgBean bean1= new OrgBean(i + 1, 1, list.get(i).getDepartName(),list.get(i).getDepartID(), false, "","0");
                mDatas2.add(bean1);
            }
        }
    }

    /**
     * Fetches all departments with the DepartmentListAll SOAP call on an io thread and handles the
     * reply on the main thread. The worker emits the response body only when a response exists and
     * is not the empty marker; the other paths report an error, which shows a toast. On success it
     * fills list and starts getZYRY.
     */
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(Text.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    /*********************************建立连接*******************************************/
                    // 建立连接的命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 方法名称
                    String methodName = "DepartmentListAll";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/DepartmentListAll";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // dotNet makes ksoap2 encode the request the way .NET ASMX services expect.
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // Connection timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }/*******************************对返回的内容进行处理*****************************/
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex result as "anyType{}", so that string
                        // means the service returned nothing.
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("error"));

                        } else {

                            // bodyIn holds the whole response object; onNext reads the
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
                Toast.makeText(Text.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                // isZYRY makes sure the group entry is appended only once, when the first root is
                // seen.
                boolean isZYRY=false;
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
                // 获取返回的数据
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    List<Person> list_p=new ArrayList<>();
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb=new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setDepartName(Soap.getProperty("DepartName").toString());
                    lb.setParentID(Soap.getProperty("ParentID").toString());
                    lb.setCheck("1");
                    lb.setList_person(list_p);
                    // Roots go to the front and others to the back. E.g. rows A (root), B (child),
                    // C (root) give list C, A, group, B, because the group is appended right after
                    // A is seen.
                    if (Soap.getProperty("ParentID").toString().equals("0")) {
                        lb.setCengJjID(1);
                        list.add(0,lb);
                        if (!isZYRY) {
                            ListBean lb1=new ListBean();
                            List<Person> list_p1=new ArrayList<>();
                            lb1.setDepartID("zhongyaorenyuan");
                            lb1.setDepartName("重要人员");
                            lb1.setParentID("0");
                            lb1.setCheck("1");
                            lb1.setList_person(list_p1);
                            list.add(lb1);
                            isZYRY=true;
                        }
                       } else {
                        list.add(lb);
                    }
                }
                // Related people are fetched only on the first load; getZYRY then chains to
                // getAllPerson.
                if (list_ZYRY.size()==0) {
                getZYRY();
                }
            }
        });
    }
    /**
     * Dismisses and clears the dialog, so later calls, e.g. from both onNext and onCompleted, do
     * nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    private void CancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }
    }
    /**
     * Loads the people of department id via GetUsersWithDepartID and adds them, together with its
     * sub-departments, under the node at position. People from the call get check "", while
     * sub-departments are moved out of list into the same Person list with check "1". On error,
     * only the sub-departments are moved. setdata1 runs only when at least one entry was
     * collected.
     */
    private void getCH_person(final String id, final int position) {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    /*********************************建立连接*******************************************/
                    // 建立连接的命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 方法名称
                    String methodName = "GetUsersWithDepartID";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/GetUsersWithDepartID";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The department whose people the service should return.
                    rpc.addProperty("DepartID",id );
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }/*******************************对返回的内容进行处理*****************************/
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                List<Person> list_person=new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getParentID().equals(id)) {
                        Person lb=new Person();
                        lb.setName(list.get(j).getDepartName());
                        lb.setId(list.get(j).getDepartID());
                        lb.setCheck("1");
                        list_person.add(lb);
                        list.remove(j);
                        j--;
                    }
                }
                if (list_person.size()>0) {
                    setdata1(id,position,list_person);
                }
            }

            @Override
            public void onNext(SoapObject result) {

                // GetUsersWithDepartIDResult holds one child object per person, each read for its
                // ID and Name.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("GetUsersWithDepartIDResult");
                // 获取返回的数据

                int propertyCount1 = get_info_listResult.getPropertyCount();
                List<Person> list_person=new ArrayList<>();
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    Person lb=new Person();
                    Log.e("warn", Soap.toString());
                    lb.setId(Soap.getProperty("ID").toString());
                    lb.setName(Soap.getProperty("Name").toString());
                    lb.setCheck("");
                    list_person.add(lb);
                }
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getParentID().equals(id)) {
                        Person lb=new Person();
                        lb.setName(list.get(j).getDepartName());
                        lb.setId(list.get(j).getDepartID());
                        lb.setCheck("1");
                        list_person.add(lb);
                        // remove shifts later elements down by one, so j steps back to read the
                        // element that now sits at j.
                        list.remove(j);
                        j--;
                    }
                }
                if (list_person.size()>0) {
                    setdata1(id,position,list_person);
                }
                CancelPD();
            }
        });
    }
    /**
     * Adds each entry of list_ under the node at pos, ticked when its exact name and id pair is in
     * the selection. If any tree node already bears the first entry's name, the department is
     * taken as already expanded and nothing is added. list_ must be non-empty; both callers in
     * getCH_person check this.
     */
    private void setdata1(String id, int pos, List<Person> list_) {
        List<Node> allNodes = mAdapter2.getIsSelected();
        for (int i = 0; i < allNodes.size(); i++) {
            if (allNodes.get(i).getName().equals(list_.get(0).getName())) {
                return;
            }
        }

                    for (int i = 0; i < list_.size(); i++) {
                        boolean isEq = false;
                        if (name_list != null) {
                            if (id_list != null) {
                                for (int j = 0; j < name_list.size(); j++) {
                                    if (list_.get(i).getName().equals(name_list.get(j))) {
                                        if (id_list.get(j).equals(list_.get(i).getId())) {
                                            isEq = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (i == list_.size() - 1) {
                            mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(), isEq, list_.get(i).getCheck());
                        } else {
                            mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(), isEq, list_.get(i).getCheck());
                    }
                }
    }


    /**
     * Adds list_CH or list_SJ under pos when id is one of two fixed department ids; any other id
     * adds nothing. The local lists shadow the fields, so entries are ticked against the selection
     * the launching intent passed, not against picks made since launch.
     */
    private void setdata(String id,int pos) {
        ArrayList<String> name_list= getIntent().getStringArrayListExtra("name_list");
        ArrayList<String> id_list= getIntent().getStringArrayListExtra("id_list");
        if (id.equals("0d92deba-c6bd-477a-9eab-b61b742c43a2")) {
            for (int i = 0; i < list_CH.size(); i++) {
                boolean isEq = false;
                if (name_list != null) {
                    if (id_list != null) {
                        for (int j = 0; j < name_list.size(); j++) {
                            if (list_CH.get(i).getDepartName().equals(name_list.get(j))) {
                                if (id_list.get(j).equals(list_CH.get(i).getDepartID())) {
                                    isEq = true;
                                }
                            }
                        }
                    }
                }
                if (i == list_CH.size() - 1) {
                    mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(), list_CH.get(i).getDepartID(), isEq, "");
                } else {
                    mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(), list_CH.get(i).getDepartID(), isEq, "");
                }
            }
        }else if(id.equals("ec598689-59ce-4900-8294-8be593cb5991")) {
            for (int i = 0; i < list_SJ.size(); i++) {
                boolean isEq = false;
                if (name_list != null) {
                    if (id_list != null) {
                        for (int j = 0; j < name_list.size(); j++) {
                            if (list_SJ.get(i).getDepartName().equals(name_list.get(j))) {
                                if (id_list.get(j).equals(list_SJ.get(i).getDepartID())) {
                                    isEq = true;
                                }
                            }
                        }
                    }
                }
                if (i == list_SJ.size() - 1) {
                    mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(), list_SJ.get(i).getDepartID(), isEq, "");
                } else {
                    mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(), list_SJ.get(i).getDepartID(), isEq, "");
                }
            }
        }
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.SS_Cancel,R.id.TOP_Clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The selection is returned only when both lists are non-empty; result code 1
                // carries them to the caller under the extras "name" and "id".
                if (name_list != null) {
                    if (name_list.size() > 0) {
                        if (id_list.size() > 0) {

                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("name", name_list);
                            intent.putStringArrayListExtra("id", id_list);
                            setResult(1, intent);
                            finish();
                        }else {
                            Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();

                        }
                    }else {
                        Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();

                    }
                }else {
                    Toast.makeText(this, "请选择人员", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.TOP_Clear:
                // Clears the selection in place, then unticks every tree node. Before the tree
                // exists mAdapter2 is null, and the catch ends the handler with only the lists
                // cleared.
                try {
                    if (name_list != null) {
                        name_list.clear();
                        id_list.clear();
                    }
                    List<Node> allNodes = mAdapter2.getIsSelected();
                    for (int j = 0; j < allNodes.size(); j++) {

                        allNodes.get(j).setChecked(false);
                    }
                    mAdapter2.updateListView(allNodes);
                    if (adapter != null) {
                        if (name_list != null) {
                            adapter.updateListView1(list_SS, name_list, id_list);
                        }
                    }
                }catch (Exception e) {

                }
                break;
            case R.id.SS_Cancel:
                // Picks made in the search list live only in the selection lists, so leaving
                // search re-ticks each tree node whose space-stripped id and name form a selected
                // pair and unticks the rest.
                if (mAdapter2 != null) {
                List<Node> allNodes = mAdapter2.getIsSelected();
                for (int j = 0; j < allNodes.size(); j++) {
                    boolean iseq=false;
                    for (int i = 0; i < name_list.size(); i++) {
                        if (allNodes.get(j).getTargetID().replaceAll(" ", "").equals(id_list.get(i)) && allNodes.get(j).getName().replaceAll(" ", "").equals(name_list.get(i))) {

                            allNodes.get(j).setChecked(true);
                            iseq=true;
                            break;
                        }
                    }
                    if (!iseq) {
                        allNodes.get(j).setChecked(false);
                    }
                }
                mAdapter2.updateListView(allNodes);
                }

                // Back to tree mode: clear the query and restore the views that were hidden on
                // entering search.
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
     * Fetches the people related to the intent's userid with Project_CaiJi_User_Relation_Search
     * and adds them to the group entry. Both success and error go on to getAllPerson while list_SS
     * is still empty, so the tree is built even without these rows.
     */
    private void getZYRY() {
        progressDialog = new MyProgressDialog(Text.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    /*********************************建立连接*******************************************/
                    // 建立连接的命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 方法名称
                    String methodName = "Project_CaiJi_User_Relation_Search";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/Project_CaiJi_User_Relation_Search";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The user id comes from the launching intent.
                    rpc.addProperty("userid",getIntent().getStringExtra("userid"));
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }/*******************************对返回的内容进行处理*****************************/
                    Log.e("warn", envelope.getResponse() + "111111");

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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }

            @Override
            public void onError(Throwable e) {
                CancelPD();
                if (list_SS.size()==0) {
                    getAllPerson();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_CaiJi_User_Relation_SearchResult");
                // 获取返回的数据

                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject Soap = (SoapObject) get_info_listResult.getProperty(i);
                    ListBean lb=new ListBean();
                    Log.e("warn", Soap.toString());
                    lb.setDepartID(Soap.getProperty("ID").toString());
                    lb.setUserID(Soap.getProperty("UserID").toString());
                    lb.setTargetUserID(Soap.getProperty("TargetUserID").toString());
                    lb.setTargetUserName(Soap.getProperty("TargetUserName").toString());
                        lb.setCheck("0");
                        // Each related person goes into the group entry of list, with a space
                        // appended to id and name to mark it as the group twin.
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getDepartID().equals("zhongyaorenyuan")) {
                                Person lb1=new Person();
                                lb1.setId(Soap.getProperty("TargetUserID").toString() + " ");
                                lb1.setName(Soap.getProperty("TargetUserName").toString() + " ");
                                lb1.setCheck("0");
                                list.get(j).getList_person().add(lb1);
                                break;
                            }
                        }
                    list_ZYRY.add(lb);
                }
                if (list_SS.size()==0) {
                    getAllPerson();
                }
            }
        });
    }
    /**
     * Fetches all staff through WebServiceUtils and, on success, builds both views. It first fills
     * list_SS and the sorted search adapter, then builds the tree beans from the roots and the
     * group, and finally creates the tree adapter. Each staff row also becomes a Person in the
     * department of list with the same DepartID.
     */
    private void getAllPerson() {
          //    接口地址:V_YYXXB_DEPARTMENTinfo_TongXunLv
        //接口参数:无
        // 建立连接的命名空间
        String nameSpace = "http://tempuri.org/";
        // 方法名称
        String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
        // EndPoint
        String endPoint = Path.get_oaPath();
        // 弹出等待窗口
        progressDialog1 = new MyProgressDialog(this, false, "");
        WebServiceUtils.call(endPoint, nameSpace, methodName, null, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                CancelPD1();
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    ListBean lb1=new ListBean();
                    lb1.setID(tmp.getProperty("ID").toString());
                    lb1.setName(tmp.getProperty("Name").toString());
                    lb1.setCheck("0");
                    list_SS.add(lb1);
                    for (int j = 0; j < list.size(); j++) {
                        if (tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())) {
                            {
                                Person lb=new Person();
                                lb.setId(tmp.getProperty("ID").toString());
                                lb.setName(tmp.getProperty("Name").toString());
                                lb.setCheck("0");
                                // For one fixed department, people keep response order; everywhere
                                // else each person is put first, so they end up in reverse order.
                                if (list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                                    list.get(j).getList_person().add(lb);

                                } else {
                                    list.get(j).getList_person().add(0,lb);

                                }
                            }
                        }
                    }
                }
                // With no rows, adapter stays null and only the toast appears.
                if (propertyCount>0) {
                    List<SortModel> list_lb = filledData();
                    Collections.sort(list_lb, pinyinComparator);
                    adapter = new XuanZeRenYuanAdapter(Text.this, list_SS,list_lb,name_list,id_list);
                    listView_Ss.setAdapter(adapter);
                }else {
                    Toast.makeText(Text.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
                // Tree numbering: each new bean takes the last bean's first number plus one.
                // Example with list A (root, 2 people), group (2 people), B (a sub-department of
                // the fixed department): A gets 1, its people 2 and 3, the group 4 (kept in
                // index), its people 5 and 6 with 4 as second number, and B 7 with 1.
                mDatas2 = new ArrayList<>();
                int index=0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentID().equals("0"))
                    {
                        // Ordinary roots all get the numbers 1 and 0; their people and the listed
                        // sub-departments use 1 as second number.
                        if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {

                            OrgBean bean1= new OrgBean(1, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(),"0");
                            mDatas2.add(bean1);
                        }else {
                            // The group takes a number of its own, one past the last bean, and its
                            // people use it as second number. This needs a bean to exist already,
                            // which holds because getLieBiao places a root before the group in
                            // list.
                            index=mDatas2.get(mDatas2.size()-1).getId()+1;
                            OrgBean bean1= new OrgBean(index, 0, list.get(i).getDepartName(), list.get(i).getDepartID(), false, list.get(i).getCheck(),"0");
                            mDatas2.add(bean1);
                        }
                        if (list.get(i).getList_person().size()>0) {
                            for (int k = 0; k < list.get(i).getList_person().size(); k++) {
                                boolean isEq=false;
                                if (name_list != null) {
                                    if (id_list != null) {
                                        for (int K = 0; K < name_list.size(); K++) {
                                            // Spaces are stripped so a group member counts as
                                            // ticked when its real-department twin's pair is
                                            // selected.
                                            if (list.get(i).getList_person().get(k).getName().replaceAll(" ", "").equals(name_list.get(K))) {
                                                if (id_list.get(K).equals(list.get(i).getList_person().get(k).getId().replaceAll(" ",""))) {
                                                    isEq=true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!list.get(i).getDepartID().equals("zhongyaorenyuan")) {

                                    OrgBean bean1= new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, 1, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                    mDatas2.add(bean1);
                                }else {
                                    Log.e("warn",list.get(i).getList_person().size()+"list.get(i).getList_person().size()");
                                    OrgBean bean1= new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, index, list.get(i).getList_person().get(k).getName(), list.get(i).getList_person().get(k).getId(), isEq, list.get(i).getList_person().get(k).getCheck(),"0");
                                    mDatas2.add(bean1);
                                }
                            }
                        }
                        // Roots and the group are removed once placed, with i stepping back; what
                        // stays in list is expanded later through getData.
                        list.remove(i);
                        i--;
                    }else {
                        // Only sub-departments of one fixed department are placed in the tree now;
                        // other non-root departments wait for getData.
                        if (list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")) {
                            int i1=mDatas2.get(mDatas2.size()-1).getId()+1;
                            OrgBean bean1= new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, 1, list.get(i).getDepartName(),list.get(i).getDepartID() , false, list.get(i).getCheck(),"0");
                            mDatas2.add(bean1);
                        }
                    }
                }
                // Copies the list and reinserts each element at the front, which reverses list.
                List<ListBean> list11=new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    list11.add(list.get(i));
                }
                list.clear();
                for (int i = 0; i < list11.size(); i++) {
                    list.add(0,list11.get(i));
                }
                // The tree and its click handler are installed only when the tree has rows.
                if (mDatas2.size()>0) {
                    try {
                        mAdapter2 = new SimpleTreeListViewAdapter<>(Text.this, mTree, mDatas2,0);
                        Log.e("warn", list.size() + "");
                        mTree.setAdapter(mAdapter2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only now does mAdapter2 exist, so the click handler can be set.
                    initEvent();
                }
            }

            @Override
            public void onError(Exception e) {
                CancelPD1();
                Toast.makeText(Text.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Drops tone marks so getCharPinYin yields bare readings such as zhang rather than zhang1;
     * must run before getCharPinYin.
     */
    public void ChangeToPinYin(){
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }
    /**
     * Returns the first reading of pinYinStr, e.g. the first of several for a character with more
     * than one. It returns null when the library has no reading, as for letters, digits and
     * symbols. The readings are kept in the pinyin field.
     */
    public String getCharPinYin(char pinYinStr ) {
        try {

            try {
                pinyin=PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);

            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        if (pinyin==null) {
            return null;
        }else {
            return pinyin[0];
        }
    }
    /**
     * Both are created in onCreate; filterData uses the parser and getAllPerson sorts with the
     * comparator.
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        try {
            List<ListBean> filterDateList = new ArrayList<ListBean>();

            // An empty query shows the whole list_SS again.
            if (TextUtils.isEmpty(filterStr)) {
                filterDateList = list_SS;
            } else {
                filterDateList.clear();
                for (ListBean sortModel : list_SS) {
                    String name = sortModel.getName();
                    Log.e("warn", name);
                    // A name matches when it contains the query or when its full spelling from
                    // characterParser starts with it.
                    if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                        filterDateList.add(sortModel);
                    }
                }
            }

            // Any failure, such as adapter still being null before the staff list loads, is
            // swallowed and leaves the list as it was.
            adapter.updateListView(filterDateList, name_list, id_list);
        }catch (Exception e) {

        }
    }
    /**
     * Builds one SortModel per list_SS entry, with the letter used for grouping and sorting. That
     * letter is the uppercased first character when it is A to Z, the character itself when
     * CommonUtils.isNumeric accepts it, otherwise the uppercased first letter of its pinyin, or
     * "#" when there is none. Examples: "anna" gives A, "张三" gives Z, "_x" gives #. Every name
     * needs at least one character, or substring throws.
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < list_SS.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list_SS.get(i).getName());
            sortModel.setId(list_SS.get(i).getID());
            String sortString="";
            sortString= list_SS.get(i).getName().substring(0, 1).toUpperCase();
            boolean isSZ=CommonUtils.isNumeric(sortString);
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]") ) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                if (!isSZ) {
                    // Only the first character's reading decides the letter.
                    char[] ch = list_SS.get(i).getName().toCharArray();
                    String s = getCharPinYin(ch[0]);
                    // 非汉字的首字符没有拼音，归入"#"
                    String sortStr = s == null ? "#" : s.substring(0, 1).toUpperCase();



                    if (sortStr.matches("[A-Z]")) { // 正则表达式，判断首字母是否是英文字母
                        sortModel.setSortLetters(sortStr.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                }else {
                    sortModel.setSortLetters(sortString);
                }

            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
