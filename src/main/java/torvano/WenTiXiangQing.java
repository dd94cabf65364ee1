/*
 * Shows the answers to one project question and lets the user reply, mark the question resolved,
 * delete one answer or delete all of them. getData fetches the answers over SOAP on an io thread
 * and, on the main thread, appends them to list, which backs WenTiXiangQingAdapter. The adapter
 * reports taps through dialogControl, which either opens HuiFu or shows a confirmation dialog. A
 * confirmed action runs deleteAll on a plain thread, which fills an asset XML template and posts
 * the server's code to handler. handler and onActivityResult empty list before calling getData
 * again, because getData only appends.
 */
package torvano;

import Adapter.WenTiXiangQingAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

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

//项目问题·详情
public class WenTiXiangQing extends AppCompatActivity {
    /**
     * Bound by ButterKnife.inject in init, so these stay null until then.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XQ_mListView)
    ListView _mListView;

    /**
     * Status bar tint values passed to StatusBarUtil.setColor in init.
     */
    private int mAlpha;
    private int mColor;

    /**
     * lb is the question being shown and person the current user, both read from the intent; their
     * IDs go into every request, so later code expects both to be present.
     */
    private ListBean lb, person;

    private WenTiXiangQingAdapter Adapter;
    private MyProgressDialog progressDialog;
    /**
     * Answers of the question, in server order; getData appends to it and the adapter is built on
     * it, so any reload must clear it first or entries repeat.
     */
    private List<ListBean> list = new ArrayList<>();
    private Information WTLB;

    /**
     * Index in list of the answer picked for a single delete; only action 4 sets it and only
     * readSoap2 reads it.
     */
    private int delete_postion = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.inject looks the views up in it.
        setContentView(R.layout.wentixiangqing_layout);
        init();
    }

    private void init() {
        ButterKnife.inject(this);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);

        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("项目问题详情");

        // Extras from the launching screen: lb and person go to the adapter and to HuiFu, WTLB
        // only to the adapter.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        person = (ListBean) getIntent().getSerializableExtra("person");
        WTLB = (Information) getIntent().getSerializableExtra("WTLB");

        getData();
    }

    /**
     * Only the back button is bound; it closes the screen without setting a result.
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
     * The SOAP call runs on Schedulers.io and its result is observed on the main thread, so list
     * and the adapter are only touched there. The progress dialog made here is dismissed by
     * cancelPro in both onNext and onError.
     */
    private void getData() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Project_Question_Answer_Search";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Project_Question_Answer_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("questionID", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to the encoding a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    // ksoap2 renders an element with no content as anyType{}; an empty response,
                    // like a null one, is reported as an error rather than as an empty list.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else if (envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("error"));
                    } else {
                        // bodyIn is the whole response body, so onNext still unwraps the
                        // Project_Question_Answer_SearchResult property from it.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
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

                    }

                    // On failure the adapter is still created or refreshed with whatever list
                    // holds, so the list view stays bound even when nothing was loaded.
                    @Override
                    public void onError(Throwable e) {
                        cancelPro();
                        if (Adapter != null) {
                            Adapter.updateListView(list);
                        } else {
                            Adapter = new WenTiXiangQingAdapter(WenTiXiangQing.this, list, lb, person, dialogControl, WTLB);
                            _mListView.setAdapter(Adapter);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPro();
                        // Each child of the result is one answer; every field is copied as text,
                        // and anyType{} (an empty element) is stored as an empty string.
                        if (!result.toString().equals("anyType{}")) {
                            SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_Question_Answer_SearchResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            for (int i = 0; i < propertyCount1; i++) {
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                Log.e("warn", soap2.toString());
                                ListBean point = new ListBean();
                                if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                    point.setID("");
                                } else {
                                    point.setID(soap2.getProperty("ID").toString());
                                }
                                if (soap2.getProperty("Q_ID").toString().equals("anyType{}")) {
                                    point.setQ_ID("");
                                } else {
                                    point.setQ_ID(soap2.getProperty("Q_ID").toString());
                                }
                                if (soap2.getProperty("A_Content").toString().equals("anyType{}")) {
                                    point.setA_Content("");
                                } else {
                                    point.setA_Content(soap2.getProperty("A_Content").toString());
                                }
                                if (soap2.getProperty("A_Time").toString().equals("anyType{}")) {
                                    point.setA_Time("");
                                } else {
                                    // Every T in the time text becomes a space, so a value with T
                                    // between the date and the time reads with a space there
                                    // instead.
                                    point.setA_Time(soap2.getProperty("A_Time").toString().replaceAll("T", " "));
                                }
                                if (soap2.getProperty("A_YYXXBID").toString().equals("anyType{}")) {
                                    point.setA_YYXXBID("");
                                } else {
                                    point.setA_YYXXBID(soap2.getProperty("A_YYXXBID").toString());
                                }
                                if (soap2.getProperty("Name").toString().equals("anyType{}")) {
                                    point.setName("");
                                } else {
                                    point.setName(soap2.getProperty("Name").toString());
                                }
                                list.add(point);
                            }
                            // The first successful load creates and attaches the adapter; later
                            // loads only hand the list to updateListView.
                            if (Adapter != null) {
                                Adapter.updateListView(list);
                            } else {
                                Adapter = new WenTiXiangQingAdapter(WenTiXiangQing.this, list, lb, person, dialogControl, WTLB);
                                _mListView.setAdapter(Adapter);
                            }
                        }
                    }
                });
    }

    /**
     * Dismisses the dialog and drops the reference, so a second call does nothing.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Opens HuiFu to reply to the answer at pos, sending that answer as lb when the list has any,
     * the question as lb1 and the user. Only the result code is checked on return, not request
     * code 0.
     */
    private void HF(int pos) {
        Intent intent = new Intent(this, HuiFu.class);
        if (list.size() > 0) {
            intent.putExtra("lb", list.get(pos));
        }
        intent.putExtra("lb1", lb);
        intent.putExtra("person", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means the data changed: list is emptied and shown empty at once, then
        // reloaded by getData.
        if (resultCode == 1) {
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            } else {
                Adapter = new WenTiXiangQingAdapter(WenTiXiangQing.this, list, lb, person, dialogControl, WTLB);
                _mListView.setAdapter(Adapter);
            }
            getData();
        }
    }

    /**
     * Callback handed to the adapter: the first argument is the answer index and the second picks
     * the action. 1 opens a reply, 2 asks to delete all, 3 asks to resolve and 4 stores the index
     * and asks to delete that answer; any other value does nothing.
     */
    private WenTiXiangQingAdapter.IDialogControl dialogControl = new WenTiXiangQingAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(int pos, int position) {
            if (position == 1) {
                HF(pos);
            } else if (position == 2) {
                delete_dialog("确定全部删除么");
            } else if (position == 3) {
                delete_dialog("确定解决么");
            } else if (position == 4) {
                delete_postion = pos;
                delete_dialog("确定删除么");
            }
        }
    };

    /**
     * The message text doubles as the action key: on confirm the same string goes to deleteAll to
     * choose the template, and it comes back to handler as msg.obj.
     */
    private void delete_dialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (message.equals("确定全部删除么")) {
                    deleteAll(message);
                } else if (message.equals("确定解决么")) {
                    deleteAll(message);
                } else if (message.equals("确定删除么")) {
                    deleteAll(message);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds and sends the request on a new thread and hands the outcome to handler, so the result
     * is handled on the main thread. The key 确定删除么1 comes only from handler, as the second step
     * after a successful delete-all.
     */
    private void deleteAll(final String action) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // An unknown action leaves the body empty.
                String soapXml = "";
                if (action.equals("确定全部删除么")) {
                    soapXml = readSoap();
                } else if (action.equals("确定解决么")) {
                    soapXml = readSoap1();
                } else if (action.equals("确定删除么")) {
                    soapXml = readSoap2();
                } else if (action.equals("确定删除么1")) {
                    soapXml = readSoap3();
                }
                // The returned code travels as msg.what, so it has to be numeric text.
                String resultCode = QueryXml.queryAddressByPhone(soapXml, WenTiXiangQing.this);
                Message msg = Message.obtain();
                msg.what = Integer.parseInt(resultCode);
                msg.obj = action;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Makes a value fit for the templates: htmlEncode turns markup characters into entities, then
     * quoteReplacement escapes $ and \ so replaceAll inserts the text literally. For example,
     * a&b$1 is inserted as a&amp;b$1 instead of being read as a reference to group 1.
     */
    private static String xmlValue(String value) {
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * Step one of delete-all: fills deleteallhuida.xml with the question ID in $string1 and the
     * user ID in $string5, and blanks $string2 to $string4 and $string7. The patterns escape $ so
     * that it matches literally.
     */
    private String readSoap() {
        byte data[] = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("deleteallhuida.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap;
        reSoap = new String(data);
        reSoap = reSoap
                .replaceAll("\\$string1", xmlValue(lb.getID()))
                .replaceAll("\\$string2", "")
                .replaceAll("\\$string3", "")
                .replaceAll("\\$string4", "");

        reSoap = reSoap
                .replaceAll("\\$string5", xmlValue(person.getID()))
                .replaceAll("\\$string7", "");
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Resolve request: fills wentijiejue.xml with the question's ID, project ID, title and
     * content, the user ID, and a fixed status text in $string7.
     */
    private String readSoap1() {
        byte data[] = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("wentijiejue.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap;
        reSoap = new String(data);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(lb.getID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(lb.getProjectID()));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(lb.getQ_Title()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(lb.getQ_Content()));
        reSoap = reSoap.replaceAll("\\$string5", xmlValue(person.getID()))
                .replaceAll("\\$string7", "已解决");
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Single delete: takes the answer at delete_postion, so it depends on action 4 having set that
     * index for the current list; $string4 and $string7 are left as they are.
     */
    private String readSoap2() {
        byte data[] = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("deleteitem.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap;
        reSoap = new String(data);
        reSoap = reSoap
                .replaceAll("\\$string1", xmlValue(list.get(delete_postion).getID()))
                .replaceAll("\\$string2", "")
                .replaceAll("\\$string3", "");

        reSoap = reSoap
                .replaceAll("\\$string5", xmlValue(person.getID()));
        Log.e("warn", reSoap);
        return reSoap;
    }

    //删除全部
    private String readSoap3() {
        // Step two of delete-all, sent only after step one returns 200: fills deleteitemall.xml
        // with the question and project IDs and the user ID.
        byte data[] = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("deleteitemall.xml");
            data = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap;
        reSoap = new String(data);
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(lb.getID()));
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(lb.getProjectID()));
        reSoap = reSoap
                .replaceAll("\\$string3", "")
                .replaceAll("\\$string4", "");

        reSoap = reSoap
                .replaceAll("\\$string5", xmlValue(person.getID()))
                .replaceAll("\\$string7", "");
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views; msg.what holds the server code and msg.obj the action key.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the dialog from deleteAll first; the delete-all chain then opens a new one
            // for its second request.
            cancelPro();
            int resultCode = msg.what;
            String action = (String) msg.obj;
            if (action.equals("确定全部删除么")) {
                if (resultCode == 200) {
                    // Delete-all is two requests in a row; the second one runs only when the first
                    // returns 200.
                    deleteAll("确定删除么1");
                } else {
                    Toast.makeText(WenTiXiangQing.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if (action.equals("确定解决么")) {
                if (resultCode == 200) {
                    Toast.makeText(WenTiXiangQing.this, "提交成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Result code 1 asks the caller to refresh, the same rule this screen applies
                    // in onActivityResult.
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(WenTiXiangQing.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            } else if (action.equals("确定删除么")) {
                if (resultCode == 200) {
                    Toast.makeText(WenTiXiangQing.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // Emptied before getData, because getData appends to list.
                    list.clear();
                    if (Adapter != null) {
                        Adapter.updateListView(list);
                    } else {
                        Adapter = new WenTiXiangQingAdapter(WenTiXiangQing.this, list, lb, person, dialogControl, WTLB);
                        _mListView.setAdapter(Adapter);
                    }
                    getData();
                } else {
                    Toast.makeText(WenTiXiangQing.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if (action.equals("确定删除么1")) {
                if (resultCode == 200) {
                    Toast.makeText(WenTiXiangQing.this, "删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(WenTiXiangQing.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
