/*
 * Shows one planned-task record read-only, or a form for adding one, and sends add, modify and
 * delete requests to a SOAP service. onCreate picks the mode: with a "listbeen" extra it fills and
 * locks the fields, otherwise it takes the project from the intent and asks the server how many
 * tasks that project already has, to propose the next order number. Adding and modifying first ask
 * the server, in getQZ, whether the entered weight still fits, then show a confirmation in
 * _dialog, then run deleteAll, which builds the request from an asset template on a worker thread.
 * The status code comes back through handler, which closes the screen with result 1 on 200.
 * projectid, listBean and progressDialog are shared across these steps.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.RenWu;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

public class RenWuXiangQing extends BaseActivity {

    // 界面控件声明
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JHRW_DLXQ_projectName_ID)
    TextView JHRW_DLXQ_projectName_ID;
    @InjectView(R.id.JHRW_DLXQ_projectName)
    TextView JHRW_DLXQ_projectName;
    @InjectView(R.id.JHRW_DLXQ_JHName_ID)
    TextView JHRW_DLXQ_JHName_ID;
    @InjectView(R.id.JHRW_DLXQ_JHName)
    EditText JHRW_DLXQ_JHName;
    @InjectView(R.id.JHRW_DLXQ_XH)
    EditText JHRW_DLXQ_XH;
    @InjectView(R.id.JHRW_DLXQ_QZ)
    EditText JHRW_DLXQ_QZ;
    @InjectView(R.id.JHRW_DLXQ_BZ)
    EditText JHRW_DLXQ_BZ;
    @InjectView(R.id.bfh)
    TextView bfh;
    //删除，修改布局
    @InjectView(R.id.JHDL_CZ_LL)
    LinearLayout JHDL_CZ_LL;
    @InjectView(R.id.JHDL_sc)
    Button JHDL_sc;
    @InjectView(R.id.JHDL_xg)
    Button JHDL_xg;

    /**
     * Spinner for the request in progress. Each request creates a new one, and CancelPD dismisses
     * it and sets it to null; only one reference is kept, so a request started while another is
     * running replaces it.
     */
    private MyProgressDialog progressDialog;
    //列表集合
    private ArrayList<RenWu> renWus;
    /**
     * The record being shown; null means add mode, and XQ_init, the project choosers, getQZ and
     * readSoap1/readSoap2 all branch on or read it.
     */
    private ListBean listBean = null;
    private Information info;
    /**
     * The current user's record from the "person" extra, forwarded to the project picker; the
     * request builders read the extra from the intent again rather than this field.
     */
    ListBean person;

    /**
     * ID of the selected project. It comes from the "projectID" extra in add mode, from listBean
     * in view mode, and from either project chooser later; the order-index, weight and add/modify
     * requests all send it.
     */
    private String projectid = "";

    // 项目名称弹出框
    AlertDialog.Builder builderPjName;
    /**
     * arr holds project names and arr1 the matching project IDs at the same index; getProjectName
     * fills both and projectNameDialog reads them, so they must keep equal length and order.
     */
    private String[] arr;
    private String[] arr1;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may show toasts. msg.what carries the status code parsed in deleteAll and msg.obj the
     * prompt string that selected the request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismisses the spinner that deleteAll started, before the outcome is reported.
            CancelPD();
            int resultCode = msg.what;
            String type = (String) msg.obj;

            // The prompt text doubles as the request type, so these literals must match the ones
            // passed to _dialog and getQZ exactly. Any code other than 200 shows the failure toast
            // and keeps the screen open.
            if (type.equals("确定添加么")) {
                if (resultCode == 200) {
                    Toast.makeText(RenWuXiangQing.this, "添加成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Result code 1 with an empty intent tells the caller, through its
                    // onActivityResult, that data changed.
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(RenWuXiangQing.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            } else if (type.equals("确定删除么")) {
                if (resultCode == 200) {
                    Toast.makeText(RenWuXiangQing.this, "删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(RenWuXiangQing.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if (type.equals("确定修改么")) {
                if (resultCode == 200) {
                    Toast.makeText(RenWuXiangQing.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(RenWuXiangQing.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Records returned for the current project by getProjectNameOrderIndex. The list is cleared
     * before each lookup, and only its size is used to propose the order number.
     */
    private List<ListBean> list_order = new ArrayList<ListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_wu_xiang_qing);
        // Must follow setContentView, because the injector looks every view up in the layout just
        // inflated.
        ButterKnife.inject(this);
        tvMainTitle.setText("计划任务详情");
        if (getIntent().getSerializableExtra("listbeen") != null) {
            listBean = (ListBean) getIntent().getSerializableExtra("listbeen");
        }
        getIntent().getStringExtra("qx");
        info = (Information) getIntent().getSerializableExtra("info");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }


        // A passed record means view mode. Without one the screen switches to add mode: the title
        // and button text change, the project comes from the intent, and the order number is
        // fetched for that project.
        if (listBean != null) {
            XQ_init();
        } else {
            btn_add_HuaXiao.setText("确定");
            tvMainTitle.setText("计划任务添加");
            JHRW_DLXQ_projectName.setText(getIntent().getStringExtra("projectname"));
            projectid = getIntent().getStringExtra("projectID");
            // This call uses projectid set on the line above, so the two lines must stay in this
            // order.
            getProjectNameOrderIndex();

        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JHRW_DLXQ_projectName, R.id.JHDL_sc, R.id.JHDL_xg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Adding passes the local empty-field check first, then the server-side weight
                // check in getQZ; the confirmation dialog only opens once the server answers with
                // the pass result.
                if (isPass()) {
                    getQZ("确定添加么");
                }
                break;
            case R.id.JHRW_DLXQ_projectName:
                // Request code 0 opens the project chooser; its reply is handled in
                // onActivityResult, which reacts only to result code 1077.
                Intent intent = new Intent(this, XuanZeXiangMuActivity.class);
                intent.putExtra("personInformation1", person);
                intent.putExtra("jh", "jh");
                intent.putExtra("projectid", projectid);
                startActivityForResult(intent, 0);
                break;
            case R.id.JHDL_sc:
                // Deleting skips both isPass and the weight check and goes straight to
                // confirmation, because it sends the stored record values rather than the form.
                _dialog("确定删除么");
                break;
            case R.id.JHDL_xg:
                // Modifying runs the server weight check but not isPass, so empty fields are not
                // caught locally on this path.
                getQZ("确定修改么");
                break;

        }
    }


    //页面详情填充
    private void XQ_init() {
        //计划名称
        if (!listBean.getJHName().equals("anyType{}")) {
            // Copies the record into the form, showing an empty field wherever the service
            // returned the text "anyType{}" for a missing value.
            JHRW_DLXQ_JHName.setText(listBean.getJHName());
        } else {
            JHRW_DLXQ_JHName.setText("");
        }
        //项目名称
        if (!listBean.getProjectName1().equals("anyType{}")) {
            JHRW_DLXQ_projectName.setText(listBean.getProjectName1());
        } else {
            JHRW_DLXQ_projectName.setText("");
        }
        //排序序号
        if (!listBean.getOrderIndex().equals("anyType{}")) {
            JHRW_DLXQ_XH.setText(listBean.getOrderIndex());
        } else {
            JHRW_DLXQ_XH.setText("");
        }
        //备注
        if (!listBean.getBZ().equals("anyType{}")) {
            JHRW_DLXQ_BZ.setText(listBean.getBZ());
        } else {
            JHRW_DLXQ_BZ.setText("");
        }
        //所占权重
        if (!listBean.getQZ().equals("anyType{}")) {

            JHRW_DLXQ_QZ.setText(listBean.getQZ());
        } else {
            JHRW_DLXQ_QZ.setText("");
        }
        // Hides the layout holding the delete and modify buttons, then disables every input and
        // hides the add button, so the screen becomes read-only.
        JHDL_CZ_LL.setVisibility(View.GONE);

        JHRW_DLXQ_QZ.setEnabled(false);
        JHRW_DLXQ_BZ.setEnabled(false);
        JHRW_DLXQ_XH.setEnabled(false);
        JHRW_DLXQ_projectName.setClickable(false);
        JHRW_DLXQ_JHName.setEnabled(false);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Keeps the record's project ID so that any later request refers to the same project.
        projectid = listBean.getProjectID();

    }

    /**
     * 判断是否可以添加任务
     */
    private boolean isPass() {
        // Checks the fields in screen order and toasts only the first empty one; for example, with
        // a project and a plan name filled in but no order number, it reports the order number and
        // returns false. Only an exactly empty string fails, so text made only of spaces passes.
        boolean flag = false;
        if (JHRW_DLXQ_projectName.getText().toString().equals("")) {
            Toast.makeText(RenWuXiangQing.this, "请选择项目名称", Toast.LENGTH_SHORT).show();
        } else if (JHRW_DLXQ_JHName.getText().toString().equals("")) {
            Toast.makeText(RenWuXiangQing.this, "请输入计划名称", Toast.LENGTH_SHORT).show();
        } else if (JHRW_DLXQ_XH.getText().toString().equals("")) {
            Toast.makeText(RenWuXiangQing.this, "请输入排序序号", Toast.LENGTH_SHORT).show();
        } else if (JHRW_DLXQ_QZ.getText().toString().equals("")) {
            Toast.makeText(RenWuXiangQing.this, "请输入所占权重", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private void getProjectName() {
        // Lists the projects available to the user in the "person" extra and opens a chooser over
        // them. The SOAP call runs on the io scheduler and the results are handled on the main
        // thread.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // RYID is the ID of the user record passed in the "person" extra.
                    rpc.addProperty("RYID", ((ListBean) getIntent().getSerializableExtra("person")).getID());

                    // A SOAP 1.0 envelope with dotNet set, as ksoap2 needs for .NET-style
                    // services; the transport timeout is 10000 ms, that is 10 s.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response, or the text "anyType{}", is reported as the no-data error;
                    // otherwise the whole body is emitted so onNext can read the named result
                    // property.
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
                    // Only the server-maintenance message is passed on unchanged. Every other
                    // failure becomes "error", which onError turns into the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(RenWuXiangQing.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(RenWuXiangQing.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RenWuXiangQing.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();

                        // Each child of the result property is one project, and its ProjectName
                        // and ID are copied into arr and arr1 at the same index i.
                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Project_List_All_QXDMResult");
                        //加载页面数据源
                        int count = get_groupInfo_listResult.getPropertyCount();
                        arr = new String[count];
                        arr1 = new String[count];
                        for (int i = 0; i < count; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            arr[i] = tmp.getProperty("ProjectName").toString();
                            arr1[i] = tmp.getProperty("ID").toString();
                        }
                        // The chooser only opens when at least one project came back; an empty
                        // list shows the no-data toast instead.
                        if (count > 0) {
                            projectNameDialog();
                        } else {
                            Toast.makeText(RenWuXiangQing.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void projectNameDialog() {

        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");

        // A checked item of -1 preselects nothing. Picking a row stores its name and ID, clears
        // the plan name, and then refetches the order number in add mode or clears it in view
        // mode.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String val = arr[i];
                projectid = arr1[i];
                //放入内容
                JHRW_DLXQ_projectName.setText(val);


                JHRW_DLXQ_JHName.setText("");
                if (listBean == null) {
                    //如果当前选择的是添加了话再获取项目下的排序序号，否则按照原有的不变
                    getProjectNameOrderIndex();
                } else {
                    JHRW_DLXQ_XH.setText("");
                }

                // 取消对话框
                dialogInterface.dismiss();
            }
        });
        builderPjName.show();
    }


    /**
     * Guarded by the null check and cleared afterwards, so calling it more than once per request
     * is harmless; onNext and onCompleted both call it.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void _dialog(final String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message shown is the type string itself, which the positive button then hands to
        // deleteAll.
        builder.setMessage(type);

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All three known prompts take the same deleteAll call; any other string
                        // does nothing when confirmed. The negative button only closes the dialog.
                        if (type.equals("确定添加么")) {
                            deleteAll(type);
                        } else if (type.equals("确定删除么")) {

                            deleteAll(type);
                        } else if (type.equals("确定修改么")) {
                            deleteAll(type);
                        }
                    }
                });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void deleteAll(final String type) {
        // Despite its name, this runs add, modify and delete alike. The worker thread picks the
        // template builder by type, passes the XML to QueryXml.queryAddressByPhone, parses the
        // returned text as an integer status, and posts it to handler together with the type.
        progressDialog = new MyProgressDialog(this, false, "");
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String soap = "";
                if (type.equals("确定添加么")) {
                    soap = readSoap();
                } else if (type.equals("确定删除么")) {
                    soap = readSoap1();
                } else if (type.equals("确定修改么")) {
                    soap = readSoap2();
                }
                // Runs on the worker thread, so the result reaches the UI only through
                // handler.sendMessage and never through direct view calls.
                String handletype = QueryXml.queryAddressByPhone(soap, RenWuXiangQing.this);
                Message msg = Message.obtain();
                msg.what = Integer.parseInt(handletype);
                msg.obj = type;

                handler.sendMessage(msg);

            }
        };
        thread.start();
    }

    /**
     * 转义XML特殊字符，并使替换串中的$和\按原样输出
     */
    private static String escapeXml(String value) {
        // & is replaced first so the entities added for < and > are not escaped again, e.g.
        // "a<b&c" becomes "a&lt;b&amp;c".
        if (value == null) {
            return null;
        }
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        // The escaped text is later used as a replaceAll replacement, where $ and \ have special
        // meaning; quoteReplacement makes them literal, so for example an input of "a$1" is
        // inserted as a$1 rather than as a group reference.
        return Matcher.quoteReplacement(escaped);
    }

    /**
     * 添加数据
     */
    private String readSoap() {
        byte[] data = null;
        try {
            // Builds the add request from the jihuarenwutianjia.xml asset by replacing each $
            // placeholder with an escaped form value; the ID placeholder is left empty because the
            // record does not exist yet.
            InputStream inStream = getApplicationContext().getResources().getAssets()
                    .open("jihuarenwutianjia.xml");
            data = StreamTool.read(inStream);//返回字节数组

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The asset bytes are decoded with the platform default charset.
        String xml = new String(data);
        xml = xml.replaceAll("\\$string1", "");// ID无用
        xml = xml.replaceAll("\\$string2", escapeXml(JHRW_DLXQ_JHName.getText().toString()));

        // The user ID for $string9 is read from the "person" extra again, not from the person
        // field.
        ListBean person = (ListBean) getIntent().getSerializableExtra("person");

        xml = xml.replaceAll("\\$string8", escapeXml(projectid));
        xml = xml.replaceAll("\\$string9", escapeXml(person.getID()));
        xml = xml.replaceAll("\\$XG3", escapeXml(JHRW_DLXQ_BZ.getText().toString()));
        xml = xml.replaceAll("\\$XG4", escapeXml(JHRW_DLXQ_XH.getText().toString()));
        // "%" is removed here as in the modify request, matching the form sent to the weight check.
        xml = xml.replaceAll("\\$XG6", escapeXml(JHRW_DLXQ_QZ.getText().toString().replace("%", "")));
        // Logs the full request XML, including the values the user entered.
        Log.e("warn", xml);
        return xml;
    }

    /**
     * 删除数据
     */
    private String readSoap1() {
        // Builds the delete request from the jihuarenwushanchu.xml asset. Every value comes from
        // the stored listBean rather than the form, so edits on screen do not affect it.
        byte[] data = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets()
                    .open("jihuarenwushanchu.xml");
            data = StreamTool.read(inStream);//返回字节数组

        } catch (Exception e) {
            e.printStackTrace();
        }
        String xml = new String(data);
        xml = xml.replaceAll("\\$string1", escapeXml(listBean.getID()));// ID
        xml = xml.replaceAll("\\$string2", escapeXml(listBean.getJHName()));


        ListBean person = (ListBean) getIntent().getSerializableExtra("person");

        xml = xml.replaceAll("\\$string8", escapeXml(listBean.getProjectID()));
        xml = xml.replaceAll("\\$string9", escapeXml(person.getID()));
        xml = xml.replaceAll("\\$XG3", escapeXml(listBean.getBZ()));
        xml = xml.replaceAll("\\$XG4", escapeXml(listBean.getOrderIndex()));
        xml = xml.replaceAll("\\$XG6", escapeXml(listBean.getQZ()));
        Log.e("warn", xml);

        return xml;
    }

    /**
     * 修改数据
     */
    private String readSoap2() {
        // Builds the modify request from the jihuarenwuxiugai.xml asset. The record ID comes from
        // listBean and the other values come from the form and projectid, as in readSoap.
        byte[] data = null;
        try {
            InputStream inStream = getApplicationContext().getResources().getAssets()
                    .open("jihuarenwuxiugai.xml");
            data = StreamTool.read(inStream);//返回字节数组

        } catch (Exception e) {
            e.printStackTrace();
        }
        String xml = new String(data);
        xml = xml.replaceAll("\\$string1", escapeXml(listBean.getID()));// ID
        xml = xml.replaceAll("\\$string2", escapeXml(JHRW_DLXQ_JHName.getText().toString()));


        ListBean person = (ListBean) getIntent().getSerializableExtra("person");

        xml = xml.replaceAll("\\$string8", escapeXml(projectid));
        xml = xml.replaceAll("\\$string9", escapeXml(person.getID()));
        xml = xml.replaceAll("\\$XG3", escapeXml(JHRW_DLXQ_BZ.getText().toString()));
        xml = xml.replaceAll("\\$XG4", escapeXml(JHRW_DLXQ_XH.getText().toString()));
        // The percent sign is stripped from the weight, for example "30%" becomes "30", so the
        // same number is sent here and in getQZ.
        xml = xml.replaceAll("\\$XG6", escapeXml(JHRW_DLXQ_QZ.getText().toString().replace("%", "")));
        Log.e("warn", xml);

        return xml;
    }

    /**
     * 获取项目名称对应的计划任务的【排序序号】
     */
    private void getProjectNameOrderIndex() {
        // Clearing first matters because the proposed number is the list size plus one, so
        // leftovers from an earlier project would inflate it.
        list_order.clear();
        progressDialog = new MyProgressDialog(this, false, "");

        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Only ProjectID carries a value; the other properties are sent empty.
                    rpc.addProperty("ProjectID", projectid);
                    rpc.addProperty("SBRID", "");
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("dateTime_Q", "");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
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
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        // Any failure, including an empty answer for a project with no tasks yet,
                        // proposes order number 1.
                        JHRW_DLXQ_XH.setText("1");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPD();

                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                        //加载页面数据源
                        int count = get_groupInfo_listResult.getPropertyCount();
                        for (int i = 0; i < count; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());

                            // ID
                            lb.setID(soap2.getProperty("ID").toString());
                            // 计划名称
                            if (!soap2.getProperty("JHName").toString().equals("anyType{}")) {
                                lb.setJHName(soap2.getProperty("JHName").toString());
                            } else {
                                lb.setJHName("");
                            }

                            // 项目名称
                            if (!soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                                lb.setProjectName1(soap2.getProperty("ProjectName").toString());
                            } else {
                                lb.setProjectName1("");
                            }

                            // 计划开始时间
                            if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("KSSJ").toString();
                                // replaceAll changes every "T" in the timestamp to a space, so a
                                // date-T-time value is shown as date and time separated by a
                                // space.
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setKSSJ(time);
                            } else {
                                lb.setKSSJ("");
                            }

                            // 计划结束时间
                            if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("JSSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setJSSJ(time);
                            } else {
                                lb.setJSSJ("");
                            }

                            // 实报时间
                            if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("SBSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setSBSJ(time);
                            } else {
                                lb.setSBSJ("");
                            }

                            // 人员数量
                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {
                                lb.setRYSL(soap2.getProperty("RYSL").toString());
                            } else {
                                lb.setRYSL("");
                            }

                            // 计划单位
                            if (!soap2.getProperty("JHDW").toString().equals("anyType{}")) {
                                lb.setJHDW(soap2.getProperty("JHDW").toString());
                            } else {
                                lb.setJHDW("");
                            }

                            // 计划总数
                            if (!soap2.getProperty("JHZS").toString().equals("anyType{}")) {
                                lb.setJHZS(soap2.getProperty("JHZS").toString());
                            } else {
                                lb.setJHZS("");
                            }

                            // 姓名
                            if (!soap2.getProperty("Name").toString().equals("anyType{}")) {
                                lb.setName1(soap2.getProperty("Name").toString());
                            } else {
                                lb.setName1("");
                            }

                            // 备注
                            if (!soap2.getProperty("BZ").toString().equals("anyType{}")) {
                                lb.setBZ(soap2.getProperty("BZ").toString());
                            } else {
                                lb.setBZ("");
                            }

                            // 权重
                            if (!soap2.getProperty("QZ").toString().equals("anyType{}")) {
                                lb.setQZ(soap2.getProperty("QZ").toString());
                            } else {
                                lb.setQZ("");
                            }

                            // 排序序号
                            if (!soap2.getProperty("OrderIndex").toString().equals("anyType{}")) {
                                lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                            } else {
                                lb.setOrderIndex("");
                            }

                            list_order.add(lb);
                        }
                        // The next order number is the count of existing tasks plus one; for
                        // example, three returned records give "4". The parsed fields themselves
                        // do not affect it.
                        int count1 = list_order.size();
                        int max_order = count1 + 1;
                        JHRW_DLXQ_XH.setText("" + max_order);
                    }
                });
    }

    /**
     * 判断选择项目名称对应的剩余权重
     */
    private void getQZ(final String type) {
        // Asks the server whether the entered weight still fits within the project, and opens the
        // confirmation only when it does. The request sends projectid, the record ID as JHID
        // (empty in add mode), and the weight with "%" removed.
        progressDialog = new MyProgressDialog(this, false, "");

        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String methodName = "Get_QZ_Project_ISPass";
                    String soapAction = "http://tempuri.org/Get_QZ_Project_ISPass";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ProjectID", projectid);
                    if (listBean != null) {
                        rpc.addProperty("JHID", listBean.getID());
                    } else {
                        rpc.addProperty("JHID", "");
                    }
                    rpc.addProperty("QZ", JHRW_DLXQ_QZ.getText().toString().replace("%", ""));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {

                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only dismiss the spinner, with no message, so the user stays on
                        // the form.
                        CancelPD();
                    }

                    @Override
                    public void onNext(String result) {
                        CancelPD();
                        // Only the exact text "通过" lets the flow continue, and only the add and
                        // modify prompts continue; any other reply shows the toast saying the
                        // total weight exceeds 100%.
                        if (result.equals("通过")) {
                            if (type.equals("确定添加么")) {
                                _dialog("确定添加么");
                            } else if (type.equals("确定修改么")) {
                                _dialog("确定修改么");
                            }
                        } else {
                            Toast.makeText(RenWuXiangQing.this, "计划权重总和超过100%", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1077 is the result code the project chooser returns; any other result, including a
        // cancelled pick, leaves the form unchanged.
        if (resultCode == 1077) {
            // This local variable shadows the listBean field, which is why the mode test below has
            // to use RenWuXiangQing.this.listBean. The name is read with getProjectName, not the
            // getProjectName1 used for task records.
            ListBean listBean = (ListBean) data.getSerializableExtra("item");
            projectid = listBean.getID();
            JHRW_DLXQ_projectName.setText(listBean.getProjectName());

            JHRW_DLXQ_JHName.setText("");
            // As in projectNameDialog, add mode refetches the order number for the new project,
            // while view mode clears it.
            if (RenWuXiangQing.this.listBean == null) {
                //如果当前选择的是添加了话再获取项目下的排序序号，否则按照原有的不变
                getProjectNameOrderIndex();
            } else {
                JHRW_DLXQ_XH.setText("");
            }
        }
    }
}
