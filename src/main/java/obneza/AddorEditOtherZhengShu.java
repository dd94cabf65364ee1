/*
 * Lets the user add, view or edit one certificate record held in Singleton's shared lists: the
 * getOtherzs_info list when the state extra is "zc", otherwise getOtherzs_SPinfo, with the record
 * picked by the pos extra. In add mode the form starts empty and editable; in detail mode it is
 * filled from the info extra and locked, and with edit1 "编辑" the confirm button reads "修改", so its
 * first press unlocks the form and the image picker. Picked images pass through compressImages
 * into selImageList, and on confirm addCer or XGCer write the form and those images as Photo items
 * into the shared list, tagged with an op type, then finish with result code 1. delZS tags or
 * removes the record the same way, while the SOAP helpers fill asset templates and hand replies
 * back to the main thread through Handlers.
 */
package obneza;

import Adapter.ZhengShuFileAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Bitmaptype;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.SelectDialog;
import imagepickerdemo.imageloader.GlideImageLoader;
import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import velbefen.ImageShowLoca;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * The picker adapter calls onItemClick with IMAGE_ITEM_ADD for its add tile and with the image
 * index for any other tile.
 */
public class AddorEditOtherZhengShu extends AppCompatActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * onItemClick treats position -1 as the add tile; any other position is an index into the
     * adapter's images and opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;//添加图片按钮初始位置
    /**
     * onActivityResult accepts picked items only with REQUEST_CODE_SELECT and preview results only
     * with REQUEST_CODE_PREVIEW, so these must match the codes passed to startActivityForResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;//从相册选择图片
    public static final int REQUEST_CODE_PREVIEW = 101;//选中图片预览

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GRZL_ZSType)
    TextView GRZL_ZSType;
    @InjectView(R.id.GRZL_ZSTime)
    TextView GRZL_ZSTime;
    @InjectView(R.id.GRZL_ZSBZ)
    EditText GRZL_ZSBZ;
    @InjectView(R.id.ZS_gridview)
    RecyclerView recyclerView;
    @InjectView(R.id.ZS_fujian)
    TextView ZS_fujian;
    @InjectView(R.id.ZS_Remove)
    Button ZS_Remove;
    @InjectView(R.id.ZS_MGridView)
    ListView ZS_MGridView;
    @InjectView(R.id.ZS_fujian0)
    TextView ZS_fujian0;
    @InjectView(R.id.GRZL_EndTime)
    TextView GRZL_EndTime;

    /**
     * Holds "添加" only when launched in add mode; onClick's confirm branch compares against it, and
     * the empty default means detail or edit mode.
     */
    String isType = "";
    /**
     * Filled from the edit1 extra in detail mode and passed on to ZhengShuFileAdapter; init calls
     * equals on it, so detail mode needs that extra.
     */
    String edit = "";

    /**
     * Both calendars are fixed when init runs, so each date picker opens on the day the screen was
     * created, not on the date already shown in its field.
     */
    private Calendar calender;

    /**
     * Zero-padded parts of the issue date built by getTime; month2, day2 and dateStr2 do the same
     * for the end date in getTime1, so the two pickers share no state.
     */
    private String month1;
    private String day1;
    private String dateStr;
    private String month2;
    private String day2;
    private String dateStr2;
    private Calendar calender1;
    /**
     * Record passed as the info extra in detail mode; initData copies it into the form, and its ID
     * keys the modify, delete and file-list requests.
     */
    private ListBean info;
    /**
     * Owner of the certificate; the confirm button saves only when it is non-null, and its ID
     * fills the owner slot of each SOAP template.
     */
    private ListBean person;
    /**
     * Button flags for detail mode; btnEdit hides both modify and remove when it is absent, and
     * each "0" flag hides one of them.
     */
    private Information info1;
    /**
     * Tracks one dialog at a time: each new MyProgressDialog overwrites it, and cancelPD dismisses
     * whichever was stored last.
     */
    private MyProgressDialog progressDialog;

    /**
     * Picks the shared list: "zc" selects getOtherzs_info, any other value getOtherzs_SPinfo.
     * Several methods call equals on it, so the state extra has to be set.
     */
    private String state = "";
    private String name = "";
    /**
     * Type id saved with the record; it starts from info in detail mode and is replaced by the
     * ZhengShuType result.
     */
    private String targid = "";


    /**
     * Cap on selImageList; each picker launch is allowed maxImgCount minus the current count, for
     * example 6 - 2 = 4 more images.
     */
    private int maxImgCount = 6;               //允许选择图片最大数
    /**
     * Created only by initWidget, that is in add mode or after the modify press; addCer and XGCer
     * turn each entry into a Photo.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private ImagePickerAdapter adapter;

    private Bitmap myBitmap = null;

    /**
     * The picker adapter calls getPosition for a delete request on a tile; confirming removes that
     * index from selImageList and rebinds the adapter, and cancelling leaves the list unchanged.
     */
    private ImagePickerAdapter.IDialogControl dialogControl = new ImagePickerAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddorEditOtherZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                }
            });
            builder.show();

        }

    };
    /**
     * Last list received from the picker or the preview in onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Each entry's image string becomes one file element in the add and modify SOAP requests.
     */
    List<Bitmaptype> Bitmap_list = new ArrayList<>();
    /**
     * Certificate name shown in the type field and saved as CerName; it comes from info in detail
     * mode or from the ZhengShuType result.
     */
    private String parNmae = "";
    /**
     * Number of compression callbacks reported in the current batch, successes and errors alike,
     * compared with the batch size to detect the end.
     */
    private int num = 0;
    /**
     * Staging list that handler10 rebuilds from list_file before appending it to selImageList.
     */
    ArrayList<ImageItem> images1 = new ArrayList<>();
    /**
     * Files returned by Luban for the current batch; background threads add to it, so every access
     * during compression locks on it.
     */
    List<File> list_file = new ArrayList<>();
    /**
     * Runs on the main thread after the last compression callback. It turns each returned file
     * into an ImageItem with its path and name and appends them, so selImageList holds the files
     * Luban returned and failed images are left out.
     */
    private Handler handler10 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cleared first so the items of a previous batch are not appended a second time.
            images1.clear();
            cancelPD();
            for (int i = 0; i < list_file.size(); i++) {
                ImageItem item = new ImageItem();
                item.path = list_file.get(i).getPath();
                item.name = list_file.get(i).getName();
                images1.add(item);
            }
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };
    /**
     * Appends images1 as it currently stands, without rebuilding it from list_file, and closes the
     * dialog.
     */
    private Handler handler0 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            selImageList.addAll(images1);
            adapter.setImages(selImageList);
        }
    };
    /**
     * Receives the reply text from CZ_. Only the exact text "操作成功" counts as success: the activity
     * then returns result code 1 and closes. Any other text is shown as a toast and the screen
     * stays open.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(AddorEditOtherZhengShu.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            } else {
                Toast.makeText(AddorEditOtherZhengShu.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Photos of the current record; fileInit and the delete dialog point it at a record's file
     * list, and getFileResult appends server results to it.
     */
    private List<Photo> list = new ArrayList<>();
    /**
     * File URLs collected by getFileResult, cleared together with list in handler_1.
     */
    private ArrayList<String> list_url = new ArrayList<>();
    /**
     * Created once by fileInit when the record has files; later calls only refresh it, and the
     * null checks cover records without files.
     */
    private ZhengShuFileAdapter urlAdapter = null;
    /**
     * Delete callback for an existing attachment at position in the shared record. A photo with an
     * empty ID is removed from the list outright; one with an ID stays in the list tagged "删除",
     * and the record is tagged "修改".
     */
    private ZhengShuFileAdapter.SC_PhotoControl MSC_PhotoControl = new ZhengShuFileAdapter.SC_PhotoControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, final int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddorEditOtherZhengShu.this);
            builder.setTitle("提示");
            builder.setMessage("要删除这张照片吗？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // pos comes from the launching intent and its default -1 is not checked here,
                    // so this path relies on the extra being present.
                    int pos = getIntent().getIntExtra("pos", -1);
                    if (state.equals("zc")) {
                        if (Singleton.getInstance().getOtherzs_info().get(pos).getList_File().get(position).getID().equals("")) {
                            Singleton.getInstance().getOtherzs_info().get(pos).getList_File().remove(position);
                        } else {
                            Singleton.getInstance().getOtherzs_info().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance().getOtherzs_info().get(pos).setOp_type("修改");
                        }
                        // The list view is refreshed only when an adapter exists, which fileInit
                        // creates only for a record that had files.
                        if (urlAdapter != null) {
                            list = Singleton.getInstance().getOtherzs_info().get(pos).getList_File();
                            urlAdapter.updateListView(list, "1");
                        }
                    } else {
                        if (Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File().get(position).getID().equals("")) {
                            Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File().remove(position);
                        } else {
                            Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File().get(position).setOp_type("删除");
                            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setOp_type("修改");
                        }
                        if (urlAdapter != null) {
                            list = Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File();
                            urlAdapter.updateListView(list, "1");
                        }
                    }
                }
            });
            builder.show();

        }

    };
    /**
     * Handles the reply of deletefile: on "操作成功" it empties the URL and photo lists, refreshes the
     * list view to empty, then reloads the files from the server through getFileResult; on any
     * other text it only shows that text.
     */
    private Handler handler_1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD();
            String str = (String) msg.obj;
            if (str.equals("操作成功")) {
                Toast.makeText(AddorEditOtherZhengShu.this, str, Toast.LENGTH_SHORT).show();
                list_url.clear();
                list.clear();
                if (urlAdapter != null) {
                    urlAdapter.updateListView(list, "1");
                }
                getFileResult();
            } else {
                Toast.makeText(AddorEditOtherZhengShu.this, str, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The layout must be set before ButterKnife.inject looks up the bound views, and init uses
     * those fields, so these three calls keep this order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addzizhizhengshu_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Picks the mode from the edit extra. "添加" opens an empty editable form with the picker ready
     * and the remove button and attachment list hidden. Any other value opens detail mode: the
     * form is filled from info when given and locked, and edit1 chooses between btnEdit and
     * read-only viewing.
     */
    private void init() {
        state = getIntent().getStringExtra("state");
        calender = Calendar.getInstance();
        calender1 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("personInformation") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation");
        }
        // The null check comes first because detail mode may launch without the edit extra.
        if (getIntent().getStringExtra("edit") != null && getIntent().getStringExtra("edit").equals("添加")) {
            isType = getIntent().getStringExtra("edit");
            ZS_Remove.setVisibility(View.GONE);
            ZS_MGridView.setVisibility(View.GONE);
            ZS_fujian0.setVisibility(View.GONE);
            tvMainTitle.setText("添加证书");
            initImagePicker();
            initWidget();
            btn_add_HuaXiao.setText("确定");
            setEnable(true);
        } else {
            tvMainTitle.setText("证书详情");
            if (getIntent().getSerializableExtra("info1") != null) {
                info1 = (Information) getIntent().getSerializableExtra("info1");
            }
            if (getIntent().getSerializableExtra("info") != null) {
                info = (ListBean) getIntent().getSerializableExtra("info");
                initData();
            }
            edit = getIntent().getStringExtra("edit1");
            // Without "编辑" the confirm button is made invisible, so the record can only be viewed,
            // while its attachment list still shows.
            if (edit.equals("编辑")) {
                btnEdit();
            } else {
                ZS_fujian.setVisibility(View.GONE);
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                ZS_MGridView.setVisibility(View.VISIBLE);
            }
            // Locks the inputs in both detail paths; the modify press in onClick unlocks them
            // again.
            setEnable(false);//文本框设置成不可编辑
            // Without the info extra no attachment list is built.
            if (info != null) {
                fileInit();
            }
        }


    }

    /**
     * Sets up edit mode while still locked: the picker grid and its label stay hidden until the
     * modify press, existing attachments show, and the buttons follow info1. The confirm button
     * gets the label "修改" only when info1 exists, so the first press unlocks the form instead of
     * saving.
     */
    private void btnEdit() {
        recyclerView.setVisibility(View.GONE);
        ZS_fujian.setVisibility(View.GONE);
        ZS_MGridView.setVisibility(View.VISIBLE);
        ZS_fujian0.setVisibility(View.VISIBLE);
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            ZS_Remove.setVisibility(View.GONE);
        } else {
            // getBtnEdit and getBtnDel are compared with equals, so info1 needs both flags set.
            if (info1.getBtnEdit().equals("0")) {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
            if (info1.getBtnDel().equals("0")) {
                ZS_Remove.setVisibility(View.GONE);
            } else {
                ZS_Remove.setVisibility(View.VISIBLE);
            }
            btn_add_HuaXiao.setText("修改");
        }
    }

    /**
     * The three picker fields are gated by clickability because injection gave them click
     * listeners; setting false after inject keeps them from opening, while the note field is an
     * EditText and is enabled or disabled instead.
     */
    private void setEnable(boolean b) {
        GRZL_ZSType.setClickable(b);
        GRZL_ZSTime.setClickable(b);
        GRZL_ZSBZ.setEnabled(b);
        GRZL_EndTime.setClickable(b);
    }

    /**
     * Copies info into the form and keeps its type id and name in targid and parNmae, so saving
     * without picking a new type keeps the original one.
     */
    private void initData() {
        GRZL_ZSType.setText(info.getCerName());

        GRZL_ZSTime.setText(info.getCerGetDate());

        GRZL_ZSBZ.setText(info.getBeiZhu());
        targid = info.getCerTypeID();

        GRZL_EndTime.setText(info.getCerEndDate());
        parNmae = info.getCerName();
    }

    /**
     * Shows the record's attachments. An empty list hides the list view and its label; otherwise
     * the adapter is created on the first call and refreshed on later ones, and GongGongLei
     * recalculates the list view height from its rows each time.
     */
    private void fileInit() {
        list = info.getList_File();
        if (list.size() == 0) {
            ZS_MGridView.setVisibility(View.GONE);
            ZS_fujian0.setVisibility(View.GONE);
        } else {
            if (urlAdapter == null) {
                Log.e("warn", list.get(0).getOp_type() + "list.get(0).getOp_type()");
                urlAdapter = new ZhengShuFileAdapter(this, list, MSC_PhotoControl, info1, "0", edit);
                ZS_MGridView.setAdapter(urlAdapter);
                ZS_MGridView.setOnItemClickListener(new gridviewListener());
                GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);
            } else {
                urlAdapter.updateListView(list, "1");
                GongGongLei.setListViewHeightBasedOnChildren(ZS_MGridView);

            }
        }
    }

    /**
     * Tapping an attachment row opens the image viewer at that row's index.
     */
    private class gridviewListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            imageBrower(i);
        }
    }

    /**
     * Dispatches by view id. The confirm button has three roles: save a new record in add mode,
     * unlock the form while it reads "修改", or save the changes otherwise; both saves run only when
     * isPass succeeds and person is set.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.GRZL_ZSType, R.id.GRZL_ZSTime, R.id.ZS_Remove, R.id.GRZL_EndTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (isType.equals("添加")) {
                    if (isPass() && person != null) {
                        addCer();
                    }
                } else {
                    // The button label doubles as the edit state, so changing it to "确定" here
                    // makes the next press save.
                    if (btn_add_HuaXiao.getText().toString().equals("修改")) {
                        btn_add_HuaXiao.setText("确定");
                        recyclerView.setVisibility(View.VISIBLE);
                        ZS_fujian.setVisibility(View.VISIBLE);
                        // initWidget creates a new empty selImageList, so XGCer appends only the
                        // images picked after unlocking; existing attachments stay in the shared
                        // record.
                        initImagePicker();
                        initWidget();
                        setEnable(true);
                        if (urlAdapter != null) {
                            urlAdapter.updateListView(list, "1");
                        }
                    } else {
                        if (isPass() && person != null) {
                            XGCer();
                        }
                    }
                }
                break;
            case R.id.GRZL_ZSType:
                // ZhengShuType is expected to return result code 1 with name, targid and parNmae,
                // which onActivityResult reads.
                Intent intent = new Intent(this, ZhengShuType.class);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                startActivityForResult(intent, 0);
                break;
            case R.id.GRZL_ZSTime:
                getTime();
                break;
            case R.id.GRZL_EndTime:
                getTime1();
                break;
            case R.id.ZS_Remove:
                delZS();
                break;
        }
    }

    /**
     * Op time stamp in 24-hour yyyy-MM-dd HH:mm:ss form, formatted with the China locale.
     */
    private String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return sdf.format(curDate);
    }

    /**
     * Checks only the three picked fields, in the order type, issue date, end date, and reports
     * the first empty one; the note may be left empty.
     */
    private boolean isPass() {
        if (GRZL_ZSType.getText().toString().equals("")) {
            Toast.makeText(this, "请选择证书类型", Toast.LENGTH_SHORT).show();
            return false;
        } else if (GRZL_ZSTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择获取证书的时间", Toast.LENGTH_SHORT).show();
            return false;
        } else if (GRZL_EndTime.getText().toString().equals("")) {
            Toast.makeText(this, "请选择证书到期时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * DatePicker months are zero-based, so 1 is added before padding: monthOfYear 2 and dayOfMonth
     * 5 give month "03" and day "05", joined with the year by hyphens.
     */
    private void getTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1 + "-"
                                + day1;
                        GRZL_ZSTime.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same padding as getTime, but writes month2, day2 and dateStr2 and fills the end date field.
     */
    private void getTime1() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;

                        GRZL_EndTime.setText(dateStr2);
                    }
                }, calender1.get(Calendar.YEAR),
                calender1.get(Calendar.MONTH), calender1.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Configures the process-wide ImagePicker instance, so these settings hold for every later
     * launch until changed; onItemClick overwrites the select limit before each launch.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Each call replaces selImageList with a new empty list, dropping earlier picks, and lays the
     * grid out in 4 columns.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();

        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, dialogControl);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the dialog only while the activity is not finishing, and returns it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The add tile opens a choice of camera or album; any other position opens the preview with
     * the adapter's current images, starting at that index, and its result later replaces
     * selImageList.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(AddorEditOtherZhengShu.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(AddorEditOtherZhengShu.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Handles three result codes: picked items go through compression before they are added,
     * preview results replace selImageList whole, and code 1 from ZhengShuType updates the type.
     * Any other code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    compressImages(images);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1) {
            // Code 1 reads its extras from data without a null check, so ZhengShuType must return
            // an intent with it.
            name = GongGongLei.getData(data.getStringExtra("name"));

            targid = GongGongLei.getData(data.getStringExtra("targid"));

            parNmae = GongGongLei.getData(data.getStringExtra("parNmae"));

            // Only the name is displayed; targid is the value the saves store as the type id.
            GRZL_ZSType.setText(parNmae);
        }
    }

    /**
     * Compresses every picked image with Luban. Files under 60 KB are left uncompressed. num and
     * list_file are reset first so a previous batch does not count toward this one. handler10 runs
     * only once every file has reported, a failed one counted without being added.
     */
    private void compressImages(ArrayList<ImageItem> images) {
        num = 0;
        list_file.clear();
        // This dialog stays up until handler10 calls cancelPD after the last callback.
        progressDialog = new MyProgressDialog(this, false, "图片压缩中...");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list.add(images.get(i).path);
        }
        // Images under 60 KB skip compression; Luban reports once per image, so successes and
        // errors both count toward num.
        Luban.with(this)
                .load(list)                                   // 传人要压缩的图片列表
                .ignoreBy(60)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // Each success is recorded on its own thread; the lock on list_file keeps
                        // the add and the increment together, so exactly one thread sees num reach
                        // the batch size.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                synchronized (list_file) {
                                    list_file.add(file);
                                    num++;
                                    // The batch ends only when the reported count equals the
                                    // number of images passed in.
                                    if (num == images.size()) {
                                        // handler10 ignores the message text; only the arrival of
                                        // the message matters.
                                        Message msg = Message.obtain();
                                        msg.obj = "完成";
                                        handler10.sendMessage(msg);
                                    }
                                }
                            }
                        }.start();

                    }


                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("warn", String.valueOf(e));
                        // An error takes the same lock and counts toward num without adding a
                        // file, so a batch still ends when some images fail.
                        synchronized (list_file) {
                            num++;
                            if (num == images.size()) {
                                Message msg = Message.obtain();
                                msg.obj = "完成";
                                handler10.sendMessage(msg);
                            }
                        }
                    }
                }).launch();    //启动压缩
    }


    /**
     * Decodes an image file scaled down by an integer sample size. The first decode reads only the
     * bounds; the longer side is divided by 480 for landscape or by 600 for portrait, so a
     * 1920x1080 image gives 1920/480 = 4 and loads near 480x270. Square images and images already
     * within bounds keep a sample size of 1.
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 600f;//这里设置高度为600f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1, since the decoder treats values below 1 as 1 anyway.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置缩放比例

        //新的压缩图片
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }

    /**
     * Encodes a bitmap as PNG and returns it as Base64 text, or null for a null bitmap or an IO
     * failure. The loop re-encodes while the output stays above 150 KB, lowering the quality by 10
     * each pass, so it makes at most ten passes, from 90 down to 0.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                int options = 90;
                //循环判断如果压缩后图片是否大于150kb,大于继续压缩
                Log.e("warn", baos.toByteArray().length / 1024 + "length");

                // Integer division means the loop goes on only from 151 * 1024 = 154624 bytes
                // upward.
                while (baos.toByteArray().length / 1024 > 150) {
                    baos.reset();//清空baos
                    bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                    if (options < 10) {
                        break;
                    }
                    options -= 10;
                }
                baos.flush();
                baos.close();
                // toByteArray still works after close, because closing a ByteArrayOutputStream has
                // no effect.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Safe to call more than once: nulling the field makes later calls do nothing until a new
     * dialog is stored.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The prompt text itself selects the request in CZ_, so str must be exactly one of the three
     * prompts CZ_ compares against.
     */
    private void JKD_CZ(final String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddorEditOtherZhengShu.this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_(str);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Appends a new record to the shared list chosen by state, with an empty ID, op type "添加" and
     * status "待审核", plus one Photo per selected image holding its local path and an empty ID.
     * Nothing is sent from here: it only returns result code 1 and closes.
     */
    private void addCer() {
        List<ListBean> list;
        if (state.equals("zc")) {
            list = Singleton.getInstance().getOtherzs_info();
        } else {
            list = Singleton.getInstance().getOtherzs_SPinfo();
        }
        ListBean lb = new ListBean();
        lb.setID("");
        lb.setUserID(person.getID());//参数1必填

        lb.setCerTypeID(targid);//类型ID，必填

        lb.setCerGetDate(GRZL_ZSTime.getText().toString());//获取证书的时间
        lb.setBeiZhu(GRZL_ZSBZ.getText().toString());//备注
        lb.setOptime(getCurrentTime());//操作时间，必填
        lb.setCerName(parNmae);//名字
        lb.setCerEndDate(GRZL_EndTime.getText().toString());
        List<Photo> list_file = new ArrayList<>();

        // selImageList exists here because add mode ran initWidget during init.
        for (int i = 0; i < selImageList.size(); i++) {
            Photo ph = new Photo();
            ph.setFileUrl(selImageList.get(i).path);
            ph.setID("");
            ph.setOp_type("添加");
            ph.setCerID("");
            ph.setFileName(selImageList.get(i).name);
            ph.setFileByte("");
            ph.setSH_State("");
            ph.setSH_Time("");
            ph.setSH_User("");
            list_file.add(ph);
        }
        lb.setList_File(list_file);
        lb.setSH_State("待审核");
        lb.setSH_Time("");
        lb.setSH_User("");
        lb.setOp_type("添加");
        list.add(lb);

        // Writes the list back through the setter after appending, whichever list object the
        // getter returned.
        if (state.equals("zc")) {
            Singleton.getInstance().setOtherzs_info(list);
        } else {
            Singleton.getInstance().setOtherzs_SPinfo(list);
        }

        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * Updates the record at pos in place with the form fields and a fresh Optime, appends the
     * newly picked images as "添加" photos beside the existing ones, then returns result code 1.
     */
    private void XGCer() {
        // Detail mode must pass a valid pos extra; -1 is not handled in this method.
        int pos = getIntent().getIntExtra("pos", -1);
        if (state.equals("zc")) {
            Singleton.getInstance().getOtherzs_info().get(pos).setCerTypeID(targid);//类型ID，必填

            Singleton.getInstance().getOtherzs_info().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());//获取证书的时间
            Singleton.getInstance().getOtherzs_info().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());//备注
            Singleton.getInstance().getOtherzs_info().get(pos).setOptime(getCurrentTime());//操作时间，必填
            Singleton.getInstance().getOtherzs_info().get(pos).setCerName(parNmae);//名字
            Singleton.getInstance().getOtherzs_info().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        } else {
            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setCerTypeID(targid);//类型ID，必填

            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setCerGetDate(GRZL_ZSTime.getText().toString());//获取证书的时间
            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setBeiZhu(GRZL_ZSBZ.getText().toString());//备注
            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setOptime(getCurrentTime());//操作时间，必填
            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setCerName(parNmae);//名字
            Singleton.getInstance().getOtherzs_SPinfo().get(pos).setCerEndDate(GRZL_EndTime.getText().toString());
        }
        List<Photo> list_file = new ArrayList<>();

        for (int i = 0; i < selImageList.size(); i++) {
            Photo ph = new Photo();
            ph.setFileUrl(selImageList.get(i).path);
            ph.setID("");
            ph.setCerID("");
            ph.setFileName(selImageList.get(i).name);
            ph.setFileByte("");
            ph.setSH_State("");
            ph.setSH_Time("");
            ph.setSH_User("");
            ph.setOp_type("添加");
            list_file.add(ph);
        }

        if (state.equals("zc")) {
            if (list_file.size() > 0) {
                Singleton.getInstance().getOtherzs_info().get(pos).getList_File().addAll(list_file);
            }
            // A record whose ID is still empty keeps op type "添加", so editing it again stays an
            // add; one with an ID becomes "修改".
            if (Singleton.getInstance().getOtherzs_info().get(pos).getID().equals("")) {
                Singleton.getInstance().getOtherzs_info().get(pos).setOp_type("添加");
            } else {
                Singleton.getInstance().getOtherzs_info().get(pos).setOp_type("修改");
            }

        } else {
            if (list_file.size() > 0) {
                Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File().addAll(list_file);
            }
            if (Singleton.getInstance().getOtherzs_SPinfo().get(pos).getID().equals("")) {
                Singleton.getInstance().getOtherzs_SPinfo().get(pos).setOp_type("添加");
            } else {
                Singleton.getInstance().getOtherzs_SPinfo().get(pos).setOp_type("修改");
            }
        }
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * Removes a record with an empty ID from the shared list outright; one with an ID stays and is
     * tagged "删除". When the pos extra is missing and reads -1, nothing happens and the screen
     * stays open.
     */
    private void delZS() {
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos >= 0) {
            if (state.equals("zc")) {
                if (Singleton.getInstance().getOtherzs_info().get(pos).getID().equals("")) {
                    Singleton.getInstance().getOtherzs_info().remove(pos);
                } else {
                    Singleton.getInstance().getOtherzs_info().get(pos).setOp_type("删除");
                }
            } else {
                if (Singleton.getInstance().getOtherzs_SPinfo().get(pos).getID().equals("")) {
                    Singleton.getInstance().getOtherzs_SPinfo().remove(pos);
                } else {
                    Singleton.getInstance().getOtherzs_SPinfo().get(pos).setOp_type("删除");
                }
            }
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }
    }

    /**
     * Runs the selected SOAP request on a new thread and posts the reply text to handler_, which
     * closes the dialog on the main thread. A prompt that matches none of the three leaves
     * resultCode empty, and handler_ then shows an empty toast.
     */
    private void CZ_(final String str1) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                String str = "";
                if (str1.equals("确定添加么?")) {
                    str = readSoap_add();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditOtherZhengShu.this, "资质证书上传");
                } else if (str1.equals("确定删除么?")) {
                    str = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditOtherZhengShu.this, "资质证书删除");
                } else if (str1.equals("确定修改么?")) {
                    str = readSoap_XG();
                    resultCode = QueryXmll.queryAddressByPhone(str, AddorEditOtherZhengShu.this, "资质证书修改");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Fills the upload template from assets: each placeholder is replaced by regex, $string1 with
     * an empty ID for a new record and $string2 to $string6 with owner, type, date, note and time,
     * then $photo with one file element per Bitmap_list entry.
     */
    private String readSoap_add() {
        byte[] bytes = null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshushangchuan.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", person.getID());//参数1必填

        reSoap = reSoap.replaceAll("\\$string3", targid);//类型ID，必填

        reSoap = reSoap.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());//获取证书的时间
        reSoap = reSoap.replaceAll("\\$string5", GRZL_ZSBZ.getText().toString());//备注
        reSoap = reSoap.replaceAll("\\$string6", getCurrentTime());//操作时间，必填
        String photo = "";
        for (int i = 0; i < Bitmap_list.size(); i++) {
            String base64 = Bitmap_list.get(i).getImageString();
            photo = photo + "<YYXXB_ARCHIVE_CER_FILEinfo>" +
                    "<ID></ID>" +
                    "<CerID></CerID>" +
                    "<FileName>" + System.currentTimeMillis() + ".png" + "</FileName>" +
                    "<FileUrl></FileUrl>" +
                    "<FileByte>" + base64 + "</FileByte>" +
                    "</YYXXB_ARCHIVE_CER_FILEinfo>";

        }
        reSoap = reSoap.replaceAll("\\$photo", photo);
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Same layout as readSoap_add, except that $string1 receives info's ID, so this needs info to
     * be set.
     */
    private String readSoap_XG() {
        byte[] bytes = null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshuxiugai.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", info.getID());

        reSoap = reSoap.replaceAll("\\$string2", person.getID());//参数1必填

        reSoap = reSoap.replaceAll("\\$string3", targid);//类型ID，必填

        reSoap = reSoap.replaceAll("\\$string4", GRZL_ZSTime.getText().toString());//获取证书的时间
        reSoap = reSoap.replaceAll("\\$string5", GRZL_ZSBZ.getText().toString());//备注
        reSoap = reSoap.replaceAll("\\$string6", getCurrentTime());//操作时间，必填
        Log.e("warn", getCurrentTime() + "getCurrentTime()");
        String photo = "";
        for (int i = 0; i < Bitmap_list.size(); i++) {
            String base64 = Bitmap_list.get(i).getImageString();
            photo = photo + "<YYXXB_ARCHIVE_CER_FILEinfo>" +
                    "<ID></ID>" +
                    "<CerID></CerID>" +
                    "<FileName>" + System.currentTimeMillis() + ".png" + "</FileName>" +
                    "<FileUrl></FileUrl>" +
                    "<FileByte>" + base64 + "</FileByte>" +
                    "</YYXXB_ARCHIVE_CER_FILEinfo>";

        }
        reSoap = reSoap.replaceAll("\\$photo", photo);
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * The delete template takes only the record ID and the owner ID, so both info and person must
     * be set.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("zhengshushanchu.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", info.getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Asks the server for the file list of info's record on the io scheduler and handles the
     * answer on the main thread. A null response or the text "anyType{}" counts as no data and
     * becomes an error; otherwise each child of the result becomes a Photo appended to list, with
     * its URL appended to list_url.
     */
    private void getFileResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "YYXXB_Archive_Cer_FileList";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/YYXXB_Archive_Cer_FileList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("cer_id", info.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet makes ksoap2 write the request in the form a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Only errors other than the maintenance and no-data texts are logged, but
                        // every error hides the attachment list and its label.
                        if (e.getMessage() != null && !e.getMessage().equals("服务器维护中") && !e.getMessage().equals("无数据")) {
                            Log.e("warn", e.getMessage());
                        }
                        ZS_MGridView.setVisibility(View.GONE);
                        ZS_fujian0.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("YYXXB_Archive_Cer_FileListResult");
                        Log.e("warn", get_info_listResult.toString());
                        SoapObject soap2;
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child property is one file record carrying FileUrl, FileName and
                        // ID.
                        for (int i = 0; i < propertyCount1; i++) {
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Photo photo = new Photo();
                            photo.setFileUrl(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                            photo.setFileName(GongGongLei.getData(soap2.getProperty("FileName").toString()));
                            photo.setID(GongGongLei.getData(soap2.getProperty("ID").toString()));
                            list_url.add(GongGongLei.getData(soap2.getProperty("FileUrl").toString()));
                            list.add(photo);
                        }
                    }
                });
    }

    /**
     * Sends the delete-attachment request for the photo at pos in list on a new thread and posts
     * the reply to handler_1, with pos carried in msg.what.
     */
    private void deletefile(final int pos) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = "";
                str = readSoap_SCFILE(pos);
                Log.e("warn", str);
                String resultCode = QueryXmll.queryAddressByPhone(str, AddorEditOtherZhengShu.this, "资质证书删除图片");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                msg.what = pos;
                handler_1.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Uses plain replace, not regex, with the bare tokens string1 and string2, so this template
     * must carry them without a $ prefix; every occurrence of each token is replaced.
     */
    private String readSoap_SCFILE(int pos) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("shanchuzizhizhengshutupian.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replace("string1", list.get(pos).getID());
        reSoap = reSoap.replace("string2", person.getID());
        return reSoap;
    }

    /**
     * Gathers the file URLs of the shared record at pos in list order and opens the viewer at
     * picindex, so the index must follow the row order of the attachment list.
     */
    public void imageBrower(int picindex) {
        int pos = getIntent().getIntExtra("pos", -1);
        ArrayList<String> list_ = new ArrayList<>();
        List<Photo> list_file;
        if (state.equals("zc")) {
            list_file = Singleton.getInstance().getOtherzs_info().get(pos).getList_File();
            for (int i = 0; i < list_file.size(); i++) {
                list_.add(list_file.get(i).getFileUrl());
            }
        } else {
            list_file = Singleton.getInstance().getOtherzs_SPinfo().get(pos).getList_File();
            for (int i = 0; i < list_file.size(); i++) {
                list_.add(list_file.get(i).getFileUrl());
            }
        }
        Intent intent = new Intent(this, ImageShowLoca.class);
        intent.putExtra("image_urls", list_);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    /**
     * URL-encodes the text, then writes spaces as %20 and keeps : and / literal, so "a b/c"
     * becomes "a+b%2Fc" and then "a%20b/c"; it returns an empty string if the encoding fails.
     */
    private String getUrlEncode(String URL) {
        String url = "";
        try {
            url = URLEncoder
                    .encode(URL, "utf-8")
                    .replaceAll("\\+", "%20");
            url = url.replaceAll("%3A", ":").replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return url;
    }

}
