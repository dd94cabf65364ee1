/*
 * onCreateView scans the user's menu list once, copying certain menu IDs into fields and
 * collecting the top-level menus that have visible children for the grid. A grid tap opens a popup
 * of those children; a popup tap goes through open(), which either jumps at once or first loads
 * data on an IO thread and jumps on the main thread. Every jump builds a new CommonUtils from
 * commonUtils(), so the document and mail-count fields that open() fills are what the jump passes
 * on.
 */
package com.belrivia.wyp.oa;

import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import Adapter.NewYingYongFragmentAdapter;
import Adapter.NewYingYongpopWindowAdapter1;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.PeiXun;
import bean.PeiXunBean;
import e_mail.EmailActivity;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Session;
import javax.mail.Store;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 应用：登录返回的菜单列表（ListUserMenu）中，顶级菜单（ParentID为"0"）排成网格，
 * 点击后弹出其下可见（BtnView不为"0"）的菜单，点击菜单按菜单ID跳转（CommonUtils.MeauItemClick）。
 * 各页面读取的权限是菜单列表中的菜单（用户有此菜单即有此权限），随跳转交给页面。
 */
public class NewYingYongFragment extends Fragment {

    /**
     * Taken from the "personInformation" argument; children and power read its menu list without
     * null checks, so both need the bean and its list.
     */
    private ListBean personInformation;
    /**
     * Top-level menus shown in the grid, in menu-list order; the adapter shows this same list.
     */
    private final List<Information> groups = new ArrayList<>();
    private Information GRZLPOWER;//个人资料修改权限（菜单818）
    private Information info;
    private Information info_lb;//查看当前审批人（菜单821）
    /**
     * Holds the ID string itself when the menu exists, empty otherwise, and is passed as-is into
     * CommonUtils.
     */
    private String powe1 = "";//单据详情只看时间、地点（菜单614）
    private String powe2 = "";//单据详情（菜单615）
    private PeiXunBean px;//公司制度的文档
    /**
     * Written on the IO thread by open() and read when that jump's CommonUtils is built.
     */
    private int inbox;//收件箱邮件数
    private int sent;//发件箱邮件数
    private PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newyingyongfragment_layout, container, false);
        personInformation = (ListBean) getArguments().getSerializable("personInformation");
        // A missing bean or list gives an empty grid instead of failing.
        List<Information> menus = personInformation == null || personInformation.getList_inf() == null
                ? new ArrayList<Information>() : personInformation.getList_inf();
        for (Information inf : menus) {
            // Each ID is tested separately; if an ID appears twice, the later menu is kept.
            if (inf.getMenuID().equals("818")) {
                GRZLPOWER = inf;
            }
            if (inf.getMenuID().equals("821")) {
                info_lb = inf;
            }
            if (inf.getMenuID().equals("614")) {
                powe1 = "614";
            }
            if (inf.getMenuID().equals("615")) {
                powe2 = "615";
            }
            // Only top-level menus with at least one visible child enter the grid, so a grid tap
            // never opens an empty popup. Each kept menu's image field is set to -1 and its badge
            // cleared before the adapter sees it.
            if (inf.getParentID().equals("0") && !children(inf).isEmpty()) {
                inf.setImageResours(-1);
                inf.setBadge("");
                groups.add(inf);
            }
        }
        GridView gridView = (GridView) view.findViewById(R.id.newYY_GridView);
        // 三列网格，每格为屏宽的三分之一
        final NewYingYongFragmentAdapter adapter = new NewYingYongFragmentAdapter(getActivity(), groups,
                GongGongLei.getScreenWidth(getActivity()) / 3);
        gridView.setAdapter(adapter);
        // 主页回到前台时（onStart）刷新网格
        ((NewMainActivity) getActivity()).setOnclikListener(new MainActivity.OnMyclikListener() {
            @Override
            public void callBack(String value) {
                adapter.notifyDataSetChanged();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes groups directly, the same list the adapter shows.
                showMenus(v, groups.get(position));
            }
        });
        return view;
    }

    /**
     * 顶级菜单下用户可见的菜单
     */
    private List<Information> children(Information group) {
        // Scans the whole menu list on every call and keeps list order.
        List<Information> list = new ArrayList<>();
        for (Information inf : personInformation.getList_inf()) {
            if (inf.getParentID().equals(group.getMenuID()) && !inf.getBtnView().equals("0")) {
                list.add(inf);
            }
        }
        return list;
    }

    private void showMenus(View anchor, Information group) {
        final List<Information> list = children(group);
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.newyingyongpop_layout, null);
        ((TextView) content.findViewById(R.id.newYY_popTitle)).setText(group.getMenuName());
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.newYY_popRecycler);
        // Child menus in four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        NewYingYongpopWindowAdapter1 adapter = new NewYingYongpopWindowAdapter1(getActivity(), list);
        adapter.setOnItemClickListener(new NewYingYongpopWindowAdapter1.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // popupWindow is the popup shown most recently, dismissed before the jump.
                popupWindow.dismiss();
                open(list.get(position).getMenuID());
            }
        });
        recyclerView.setAdapter(adapter);
        // Focusable, so a tap outside or Back closes it; the transparent background drawable is
        // what lets outside touches dismiss it on older platforms.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * 公司制度先取规章制度的文档，邮件先读取用户保存的邮箱设置、数收件箱、发件箱的邮件，再跳转；其他菜单直接跳转
     */
    private void open(final String id) {
        // Only the company-rules ID (read from a string resource) and "90001" need data first;
        // every other menu jumps at once with a null first argument.
        if (!id.equals(getString(R.string.rs_公司制度)) && !id.equals("90001")) {
            commonUtils(null).MeauItemClick(id);
            return;
        }
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Runs on an IO thread; a failure loading settings is printed and the counting
                // still runs.
                if (id.equals("90001")) {
                    try {
                        EmailActivity.loadSettings(personInformation.getID());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both counts fall back to 0 when the mailbox is unreachable, so the jump
                    // still happens.
                    inbox = count("INBOX");
                    sent = count("Sent");
                } else {
                    px = documents();
                }
                // Emits onNext only, never onCompleted; the jump follows on the main thread.
                subscriber.onNext(id);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String id) {
                // Skips the jump when the fragment has been detached while loading.
                if (getActivity() != null) {
                    commonUtils(null).MeauItemClick(id);
                }
            }
        });
    }

    /**
     * 规章制度的文档（Get_YYXXB_PEIXUNMINGDAN_PDF），取不到时为空列表
     */
    private PeiXunBean documents() {
        // Starts empty, so a failed call still gives a usable bean; documents parsed before a
        // failure are kept.
        PeiXunBean bean = new PeiXunBean();
        bean.setList(new ArrayList<PeiXun>());
        try {
            String methodName = "Get_YYXXB_PEIXUNMINGDAN_PDF";
            SoapObject rpc = new SoapObject("http://tempuri.org/", methodName);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
            // dotNet selects the encoding .NET web services expect; the call times out after 10000
            // ms.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(rpc);
            new HttpTransportSE(Path.get_oaPath(), 10000).call("http://tempuri.org/" + methodName, envelope);
            // The result is read from the "<method>Result" property of the body, one child object
            // per document carrying ID, Title and PDFUrl.
            SoapObject soap = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(methodName + "Result");
            for (int i = 0; i < soap.getPropertyCount(); i++) {
                SoapObject soap2 = (SoapObject) soap.getProperty(i);
                PeiXun doc = new PeiXun();
                doc.setID(GongGongLei.getDataReal(soap2, "ID"));
                doc.setTitle(GongGongLei.getDataReal(soap2, "Title"));
                doc.setPDFUrl(GongGongLei.getDataReal(soap2, "PDFUrl"));
                bean.getList().add(doc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 邮箱（bean.Path 的邮件设置）中文件夹的邮件数，连不上时为0
     */
    private int count(String folder) {
        Properties prop = new Properties();
        prop.put("mail.store.protocol", "imap");
        prop.put("mail.imap.host", Path.get_mailService());
        prop.put("mail.imap.port", Path.get_mailHost());
        try {
            Store store = Session.getInstance(prop).getStore("imap");
            // Each count opens and closes its own IMAP connection with the stored user and
            // password.
            store.connect(Path.get_mailUser(), Path.get_mailPwd());
            try {
                Folder f = store.getFolder(folder);
                // A folder that does not exist counts as 0; the finally closes the store even when
                // counting fails.
                return f.exists() ? f.getMessageCount() : 0;
            } finally {
                store.close();
            }
        } catch (Exception e) {
            // Any failure, whether connecting, logging in or opening the folder, gives 0.
            return 0;
        }
    }

    /**
     * 菜单跳转：带上用户菜单列表中各页面读取的权限（没有的为null）、邮件数和公司制度的文档
     */
    public CommonUtils commonUtils(Information info_rydw) {
        // Built fresh on each jump, so it carries the current mail counts and documents; every
        // power(...) is looked up again per call and goes in as null when the user lacks that
        // menu.
        return new CommonUtils(power(R.string.tubiao_问题列表), info_lb, power(R.string.dorrara_请假批量审批),
                power(R.string.dorrara_因公外出单批量审批), powe1, powe2, 0, sent, inbox, getActivity(), null,
                SingletonManager.getSingleton(), info_rydw, null, null, power(R.string.dorrara_真实路线),
                power(R.string.jindu_地块详情), power(R.string.jindu_批量选择), power(R.string.dorrara_里程),
                power(R.string.dorrara_离职交接行政签字), power(R.string.dorrara_离职交接人力证件签字),
                power(R.string.dorrara_离职交接人力关系签字), power(R.string.dorrara_离职交接财务签字),
                power(R.string.danju_单据部门), power(R.string.rwgl_相册上传), px,
                power(R.string.xzgl_固定资产询价), power(R.string.xzgl_固定资产定价),
                power(R.string.xzgl_固定资产入库单), power(R.string.xzgl_固定资产采购入库),
                power(R.string.xzgl_固定资产线下询价), power(R.string.xzgl_固定资产线下入库单),
                power(R.string.xzgl_固定资产调整残值), power(R.string.xx_重要信息收集回复),
                power(R.string.danju_单据新详情), power(R.string.dorrara_列表锁定));
    }

    /**
     * 用户菜单列表中菜单ID为此字符串的菜单，没有时为null
     */
    private Information power(int menuId) {
        // The first menu whose ID equals the resource's text is returned, so each resource must
        // hold a menu ID.
        for (Information inf : personInformation.getList_inf()) {
            if (inf.getMenuID().equals(getString(menuId))) {
                return inf;
            }
        }
        return null;
    }

    /**
     * These getters return what onCreateView gathered, so before the view is created they give
     * null or empty values.
     */
    public Information getGRZLPOWER() {
        return GRZLPOWER;
    }

    public Information getInfo() {
        return info;
    }

    public Information getinfo_lb() {
        return info_lb;
    }

    public String getPowe1() {
        return powe1;
    }

    public String getPowe2() {
        return powe2;
    }
}
