/*
 * Turns a menu selection into a screen launch. MeauItemClick compares the given ID against fixed
 * numeric codes and string-resource names, finds the matching menu Information in the ListBean's
 * list through getClassInfo, and passes it to a private launcher. Each launcher builds an explicit
 * Intent and starts the target Activity from the stored context, attaching the ListBean, the menu
 * entry and whatever permission or configuration objects that screen needs, all taken from fields
 * set by a constructor. An instance therefore needs a non-null Activity and ListBean before
 * MeauItemClick is called. Separate static helpers tint the status bar, open an image viewer and
 * test whether a string holds only digits.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import braberex.ChuanXiu;
import braberex.ContinuingEducation;
import braberex.DanJu;
import braberex.DanJuCaiGouLB;
import braberex.GeRenBuZhuLb;
import braberex.KaoQinChaXun;
import braberex.NianJiaLB;
import braberex.PeiXunLB;
import braberex.QingJiaDanLB;
import braberex.QingJiaShenPiLB;
import braberex.QingJiaShenPiLieBiao;
import braberex.RenYuanLiZhiJiaoJieLB;
import braberex.RenYuanLiZhiShenQingLB;
import braberex.RenYuanRuZhiLiuChengShenQingLB;
import braberex.SiCheGongYongBaoBiao;
import braberex.SiCheGongYongChaXunGeRen;
import braberex.SiCheGongYongLB;
import braberex.SouSuo;
import braberex.WDK_LB;
import braberex.XioaJiaLB;
import braberex.YGWAD_ShenPiLB;
import braberex.YGWCD_WaiChuDanLB;
import braberex.ZhaoPinLB;

import bean.Information;
import bean.ListBean;
import bean.PeiXunBean;

import peldaren.PeldaRenLB;

import com.belrivia.wyp.oa.GZLsousuo;
import com.belrivia.wyp.oa.ImageShowActivity;
import com.belrivia.wyp.oa.JiHuaRenWuActivity;
import com.belrivia.wyp.oa.JinDuGuanLiActivity;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TongZhiGongGao;
import com.belrivia.wyp.oa.TuBiaoActivity;
import com.belrivia.wyp.oa.Util;
import com.belrivia.wyp.oa.XiangMuYuSuanActivity;
import com.belrivia.wyp.oa.ZhuangShiGongChengChuKu;
import com.belrivia.wyp.oa.ZhuangShiGongChengKuCun;
import com.belrivia.wyp.oa.ZhuangShiGongChengLBActivity;
import com.belrivia.wyp.oa.ZuanJiGzLSS;
import com.belrivia.wyp.oa.ZuanJiXiangMuShenHe;
import com.belrivia.wyp.oa.ZuanJiXuanZeXiangMu;
import com.belrivia.wyp.oa.ZuanKongFenBuActivity;
import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.JiHuaObdaTro_Search;

import e_mail.EmailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welrivo.FenBaoXiangMuFuKuanShenQingCKLB;
import welrivo.FenBaoXiangMuFuKuanShenQingLB;
import welrivo.FenBaoXiangMuFuKuanShenQingSPLB;
import welrivo.FenBaoXiangMuLB;
import welrivo.FenBaoXiangMuLBChaKan;
import welrivo.FenBaoXiangMuShenPiLB;
import welrivo.FuJianGuanLiActivity;
import welrivo.LouHaoGuanLiLBActivity;
import welrivo.LouHaoLieBiaoActivity;
import welrivo.RiZhiLieBiaoActivity;

import jindu.JinDuChaXun;

import velverio.BiaoQianDengJiLieBiao;
import velverio.HuiKuanRenLingLieBiao;
import velverio.HuiKuanXinXiLuRuLieBiao;

import kaoqin.DaKaActivity;
import kaoqin.SheDingDaKaFanWei;
import kaoqin.personLocation;

import login_ui.NewCompanyZhiDuActivity;

import obneza.GeRenDangAnShenPi;
import obneza.ZhengShuManager;

import dorrara.RenYuanYiDongLB;
import dorrara.YuanGongZhuanZhengLB;

import obdatro.CaiGouJiHuaLB;
import obdatro.CaiLiaoRuZhang;
import obdatro.CaiLiaoRuZhangLeiXing;

import tuwen.TuWenZhiZuoDanLieBiao;
import tuwen.ZangDanMingXiHuiZongLiebiao;

import lornetra.GuDingZiChanBaoFeiChaXun;
import lornetra.GuDingZiChanTiaoZheng;
import lornetra.WaiWeiTuBiao;
import lornetra.XMManagerLB;

import welsatix.XMHuikuanss;

import alvevo.GuanJianXinXiCaiJilb;
import alvevo.InformationCollectionLB;
import alvevo.XMXXCJ_Search;
import alvevo.XMXXFK_LIEBIAO;
import alvevo.XaingMuXinXiSH;
import alvevo.AlveVoCaiJiLieBiao;

import melleza.GuDingZiChanBaoFeiLieBiao;
import melleza.GuDingZiChanCaiGouLieBiao;
import melleza.GuDingZiChanCanZhiBianHuaChaXun;
import melleza.GuDingZiChanChuKu;
import melleza.GuDingZiChanChuKuChaXun;
import melleza.GuDingZiChanGeRen;
import melleza.GuDingZiChanGuiHuaLieBiao;
import melleza.GuDingZiChanGuiHuanChaXun;
import melleza.GuDingZiChanPanDianTingJi;
import melleza.GuDingZiChanRuKuChaXun;
import melleza.GuDingZiChanTiaoZhengChaXun;
import melleza.JiSuanJiCaiGouLieBiao;

import ixrano.HeTongQianDing;
import ixrano.HeTongShenPi;
import ixrano.YongHuGuanLi;

/**
 * 公共的工具类
 *
 */
public class CommonUtils {

    /**
     * 改变状态栏的颜色
     */
    public static void setStatuColor( Activity activity, int color) {
        // FLAG_TRANSLUCENT_STATUS exists from API 19 onward, so on older devices this method does
        // nothing at all and the status bar keeps whatever the theme gives it.
        if (Build.VERSION.SDK_INT >= 19) {
            // The window is switched to a translucent status bar before the tint manager is
            // created and configured, so the tint is applied over a bar that no longer paints its
            // own opaque background.
            setTranslucentStatus(true, activity);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(color);// 通知栏所需颜色
        }
    }


    /**
     * Sets or clears only the translucent-status bit in the window's layout flags and leaves every
     * other flag as it was; called here only with on = true.
     */
    private static void setTranslucentStatus(boolean on, Activity activity) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR adds the bit without touching the rest, so a window that already had, for
            // example, the keep-screen-on bit set keeps it and gains translucency as well.
            winParams.flags |= bits;
        } else {
            // AND with the complement clears just this bit; if the bit was not set, the flags
            // value comes out unchanged.
            winParams.flags &= ~bits;
        }
        // Editing the LayoutParams object alone has no effect on screen; passing it back through
        // setAttributes is what makes the window apply the new flags.
        win.setAttributes(winParams);
    }



    /**
     * Held as an Activity rather than a plain Context because five launchers call
     * startActivityForResult, which only Activity provides; their results arrive in this
     * Activity's onActivityResult, not in this helper.
     */
    private Activity context;
    /**
     * Supplies the menu list that getClassInfo searches, and every instance launcher forwards it,
     * under personInformation1, personInformation2 or person depending on the target screen; the
     * key is part of the contract with that screen.
     */
    private ListBean lb;
    Information info_rydw;//人员的单位或者部门信息
    /**
     * Forwarded only by the chart branch for ID 301, and there only when non-null.
     */
    private Information WTLB;
    /**
     * Many launchers add this as info_lb only when it is non-null, so those screens must cope with
     * the key being absent.
     */
    private Information info_lb;
    Information qj_spPower;//请假审批权限
    Information YGWCD_spPower;//因公外出单审批权限
    /**
     * powe1 and powe2 start as empty strings and keep that value under the three-argument
     * constructor; DanJu and Danjucaigou forward both without a null check.
     */
    private String powe1="";
    private String powe2="";
    private int emailbadge=0;
    /**
     * Sent and inbox become the sentBadge and inboxBadge int extras of the email screen; with the
     * three-argument constructor both stay 0.
     */
    private int Sent=0;
    private int inbox=0;
    /**
     * Forwarded to the email screen as emailid; null unless the long constructor set it.
     */
    String EmailID;
    /**
     * The four SCGY_* objects travel together to the business-trip and private-car screens (WCD,
     * WCD1, WCDsp, SCGYD) without null checks, so under the short constructor those screens read
     * null for each key.
     */
    Information SCGY_ALLRoute;
    Information SCGY_ALLDian;
    Information SCGY_RealRoute;
    /**
     * DKDetails goes to the 1406/1407, 1411 and 1412 screens; KC_PL only to the 1406/1407 screen.
     */
    Information DKDetails;
    Information KC_PL;
    Information SCGY_LC;

    //人事模块的薪资核算 、岗位考核 、个人调岗 、员工离职的审核情况
    private Information XZ_SP;
    private Information RLZJ_SP;
    private Information RLGX_SP;
    /**
     * XZ_SP, RLZJ_SP, RLGX_SP and CW_SP are read only by RenYuanLiZhiJJ, which forwards all four
     * without null checks.
     */
    private Information CW_SP;
    Information dj_bm;//单据信息的部门
    /**
     * Forwarded by both plan-task launchers, RWJH_Click and RWJHGL_Click, even when null.
     */
    Information takephoto;
    /**
     * Read only by GongSiZhiDu, which sends it as px.
     */
    PeiXunBean px;
    /**
     * The six purchase-related gdzc_* objects go together to both the fixed-asset purchase list
     * and the computer purchase list; gdzc_TZXXZG goes to the adjustment and return screens.
     */
    Information gdzc_xunJia;
    Information gdzc_dingJia;
    Information gdzc_rukudan;
    Information gdzc_cgruku;
    Information gdzc_xunjiaXianXia;
    Information gdzc_runkudan_XianXia;
    Information gdzc_TZXXZG;
    /**
     * Read only by XINXI_Click, forwarded without a null check.
     */
    Information xmxxhf;
    /**
     * Read only by DanJu, and added there only when non-null.
     */
    Information dj_newDetails;
    /**
     * Added by many launchers only when non-null, under the key lbsd.
     */
    Information lbsd;
    /**
     * An instance built this way has no context and no ListBean, so MeauItemClick on it fails at
     * the first resource lookup or list search; only the static helpers are usable without the
     * other constructors.
     */
    public CommonUtils(){

    }
    /**
     * Sets just the three fields the simpler launchers need; every other Information field stays
     * null, powe1 and powe2 stay empty and the badge counts stay 0, so launchers that forward
     * those fields send null or default values.
     */
    public CommonUtils(Activity context, ListBean lb,Information info_rydw){
        this.context=context;
        this.lb=lb;
        this.info_rydw=info_rydw;
    }
    /**
     * Argument order differs from field order: context is the tenth argument and lb the twelfth,
     * and most parameters share the type Information, so the compiler cannot catch two entries
     * passed in swapped positions.
     */
    public CommonUtils(Information WTLB,Information info_lb,Information qj_spPower,
                       Information YGWCD_spPower,String powe1,String powe2,int emailbadge,
                       int Sent,int inbox,Activity context, String EmailID, ListBean lb,
                       Information info_rydw,Information SCGY_ALLRoute,Information SCGY_ALLDian,
                       Information SCGY_RealRoute,Information DKDetails,Information KC_PL,
                       Information SCGY_LC,Information XZ_SP, Information RLZJ_SP,
                       Information RLGX_SP,Information CW_SP,Information dj_bm,Information takephoto,
                       PeiXunBean px,Information gdzc_xunJia,Information gdzc_dingJia,
                       Information gdzc_rukudan,Information gdzc_cgruku,Information gdzc_xunjiaXianXia,
                       Information gdzc_runkudan_XianXia,Information gdzc_TZXXZG,
                       Information xmxxhf,Information dj_newDetails,Information lbsd){
        // Each reference is stored as given, so the Information objects are shared with the caller
        // and any change the caller makes before a menu click is seen by that launch.
        this.WTLB=WTLB;
        this.info_lb=info_lb;
        this.qj_spPower=qj_spPower;
        this.YGWCD_spPower=YGWCD_spPower;
        this.powe1=powe1;
        this.powe2=powe2;
        this.emailbadge=emailbadge;
        this.Sent=Sent;
        this.inbox=inbox;
        this.context=context;
        this.EmailID=EmailID;
        this.lb=lb;
        this.info_rydw=info_rydw;
        this.SCGY_ALLRoute=SCGY_ALLRoute;
        this.SCGY_ALLDian=SCGY_ALLDian;
        this.SCGY_RealRoute=SCGY_RealRoute;
        this.DKDetails=DKDetails;
        this.KC_PL=KC_PL;
        this.SCGY_LC=SCGY_LC;
        this.XZ_SP=XZ_SP;
        this.RLZJ_SP=RLZJ_SP;
        this.RLGX_SP=RLGX_SP;
        this.CW_SP=CW_SP;
        this.dj_bm=dj_bm;
        this.takephoto=takephoto;
        this.px=px;
        this.gdzc_xunJia=gdzc_xunJia;
        this.gdzc_dingJia=gdzc_dingJia;
        this.gdzc_rukudan=gdzc_rukudan;
        this.gdzc_cgruku=gdzc_cgruku;
        this.gdzc_xunjiaXianXia=gdzc_xunjiaXianXia;
        this.gdzc_runkudan_XianXia=gdzc_runkudan_XianXia;
        this.gdzc_TZXXZG=gdzc_TZXXZG;
        this.xmxxhf=xmxxhf;
        this.dj_newDetails=dj_newDetails;
        this.lbsd=lbsd;
    }



    /**
     * 菜单项点击，按菜单ID跳转到对应页面
     *
     * @param id 菜单ID
     */

    public void MeauItemClick(String id) {
        // One if/else chain, so only the first test that matches runs. Tests compare against fixed
        // codes such as "203" or against string resources fetched from context each time a test is
        // evaluated, so the order of tests decides which screen wins if a resource string ever
        // equals a code. id must be non-null because equals is called on it. Example: "203" or the
        // project-expense resource name both reach XMHX_Click with the 203 entry.
        if (id.equals("203") || id.equals(context.getString(R.string.rwgl_项目花销列表))) {
            //项目毛利预算
            XMHX_Click(getClassInfo(id));
        } else if (id.equals("201")) {
            // The task-plan screen receives two menu entries, 201 as info and 202 as GZLLB; 202 is
            // the same entry the workload-list branch below uses, and either lookup can return
            // null if the user's menu lacks it.
            RWJH_Click(getClassInfo(id), getClassInfo("202"));
        } else if (id.equals("207")) {

            // 207, 208 and 209 all open the allowance list; only the Information object differs,
            // so the target screen tells them apart by that entry.
            BZ_Click(getClassInfo(id));
        } else if (id.equals("208")) {

            BZ_Click(getClassInfo(id));
        } else if (id.equals("209")) {
            BZ_Click(getClassInfo(id));
        }
        else if (id.equals(context.getString (R.string.rwgl_计划任务管理))) {
            // Same pairing with the 202 entry as the 201 branch, but the target is the plan-task
            // search screen.
            RWJHGL_Click(getClassInfo(id), getClassInfo("202"));
        }
        else if (id.equals (context.getString (R.string.rwgl_采购计划采集))||
                id.equals (context.getString (R.string.rwgl_采购计划采集审批))||
                id.equals (context.getString (R.string.rwgl_采购计划列表))
                ) {
            //采购计划采集
            RWGL_CGJHClick(getClassInfo(id));
        }
        else if (   id.equals (context.getString (R.string.rwgl_材料入账))||
                id.equals (context.getString (R.string.rwgl_材料入账列表))
                ){
            //材料入账
            CaiLiao_Click(getClassInfo(id));
        }
        else if (id.equals (context.getString (R.string.velverio_标前登记申请))||
                id.equals (context.getString (R.string.velverio_标前登记审批))||
                id.equals (context.getString (R.string.velverio_标前登记列表))
                ) {
            //标前登记列表
            BiaoQianDengJi_Click(getClassInfo(id));
        }
        else if (id.equals (context.getString (R.string.rwgl_材料入账类型))) {
            //材料入账类型
            CaiLiaotype_Click(getClassInfo(id));
        }

        else if (id.equals (context.getString (R.string.xx_GJxxcj))) {
            //现场采集项目信息
            XINXI_Click(getClassInfo(id));
        }
        else if (id.equals (context.getString (R.string.xx_重要信息收集列表))) {
            //现场采集项目信息
            XINXI_Click(getClassInfo(id));
        }
        else if (id.equals("501")) {
            //项目信息采集列表
            XXCJLB_CLICK(getClassInfo(id),"项目信息采集列表");
        }
        else if (id.equals("502")) {
            //项目信息采集
            XXCJ_CLICK(getClassInfo(id),"项目信息采集");
        }
        else if (id.equals("503")) {
            //项目信息审核
            XXSH_CLICK(getClassInfo(id),"项目信息审核");
        }
        else if (id.equals("504")) {
            //项目信息反馈
            XXFK_CLICK(getClassInfo(id),"项目信息反馈");
        }

        else if (id.equals (context.getString (R.string.rwgl_关键点信息采集))) {
            //关键点信息采集
            GJD_CLICK(getClassInfo(id),"");
        }
        else if (id.equals (context.getString (R.string.rwgl_关键点信息列表))) {
            //关键点信息列表
            GJD_CLICK(getClassInfo(id),"");
        }

        else if(id.equals("301")){
            //图表显示
            TuBiaoClick(getClassInfo(id),getClassInfo("303"),WTLB);
        }

        else if(id.equals("602")){
            //借款单
            BXDSH_CLICK(getClassInfo(id));

        }
        else if(id.equals("603"))
        {//财务审批
            // 602, 603 and 601 all open SouSuo; each launcher picks its own fixed Message, and
            // only the review path (603) is started for a result.
            JKD_SHENHE(getClassInfo(id));//确定为审核界面
        }
        else if(id.equals("601"))
        {//财务列表
            // Unlike 604 to 609, which pass their Message in, the 601 launcher fixes its Message
            // internally.
            JKD_LB(getClassInfo(id));//确定为个人显示界面
        }
        else if(id.equals("607")){
            //付款单列表
            FKD_Click("付款单列表",getClassInfo(id));

        }
        else if (id.equals("609")){
            //付款单审核
            FKD_Click("付款单审核",getClassInfo(id));
        }
        else if(id.equals("608")){
            //付款单申请
            FKD_Click("付款单",getClassInfo(id));
        }
        else if(id.equals("604")){
            //报销单列表
            BrabeRexDan("报销单列表",getClassInfo(id));
        }
        else if(id.equals("605")){
            //报销单
            BrabeRexDan("报销单",getClassInfo(id));
        }
        else if(id.equals("606")){
            //报销单审核
            BrabeRexDan("报销单审核",getClassInfo(id));
        }
        else if(id.equals("202")){
            //工作量查询列表
            GZLSS("工作量列表",getClassInfo(id));
        }
        else if(id.equals("404")){
            //项目回款
            XMHKJH("项目回款",getClassInfo(id));
        }
        else if(id.equals("401")){
            //项目管理
            XMGL("项目管理",getClassInfo(id));
        }
        else if(id.equals("801")){
            //请假单
            QJD("请假单",getClassInfo(id));
        }
        else if(id.equals (context.getString (R.string.dorrara_请假审批))){
            //请假审批
            QJD_SH("请假审核",getClassInfo(id));
        }
        else if(id.equals("803")){
            //请假列表
            QJDLB("请假列表",getClassInfo(id));
        }
        else if(id.equals("804")){
            //因公外出单
            WCD1("因公外出单",getClassInfo(id));
        }
        else if(id.equals(context.getString (R.string.dorrara_因公外出单审批))){
            //因公外出单审批
            WCDsp("因公外出单审批",getClassInfo(id));
        }
        else if(id.equals("806")){
            //因公外出单列表
            WCD("因公外出单列表",getClassInfo(id));
        }
        else if(id.equals("809")){
            //未打卡说明列表
            WDK("未打卡说明列表",getClassInfo(id));
        }
        else if(id.equals("807")){
            //未打卡说明
            WDK1("未打卡说明",getClassInfo(id));
        }
        else if(id.equals("808")){
            //未打卡审核
            WDK("未打卡说明审批",getClassInfo(id));
        }

        else if(id.equals("tongzhigonggao")){
            //通知公告显示
            TZGG("通知公告管理",null);
        }else if(id.equals("505")){
            //项目信息初审
            XMXXCS("项目信息初审",null);
        }
        else if(id.equals("610")){
            //单据
            DanJu("单据报销",getClassInfo(id));
        }
        else if(id.equals("611")){
            //单据审批
            DanJu("单据审批",getClassInfo(id));
        }
        else if(id.equals("612")){
            //单据
            DanJu("单据列表",getClassInfo(id));
        }
        else if(id.equals("619")){
            //单据
            DanJu("单据列表外部项目",getClassInfo(id));
        }
        else if(id.equals("620")){
            //采购单据
            Danjucaigou(getClassInfo(id));
        }
        else if(id.equals("813")){
            //考勤模块的打卡
            if (!Util.isFastDoubleClick()) {
                // When Util.isFastDoubleClick returns true the launch is skipped, so a tap that
                // Util counts as rapid does not open a second check-in screen; this entry does no
                // menu lookup at all.
                KaoQin("签到");
            }

        }
        else if (id.equals("814")){
            //销假
            XiaoJia("销假",getClassInfo(id));
        }
        else if(id.equals("815")){
            //销假审批
            XiaoJiaSP("销假审批",getClassInfo(id));
        }
        else if(id.equals("816")){
            //销假列表
            XiaoJiaSP("销假列表",getClassInfo(id));
        }
        else if(id.equals("822")){
            //传讯
            Information inf1=getClassInfo(id);
            // From here the Message is the entry's own menu name, so these branches need the ID to
            // exist in lb's list: a null lookup makes getMenuName throw before any screen opens.
            // 822, 823 and 824 share one launcher.
            ChuanXiu(inf1.getMenuName(),inf1);
        }
        else if(id.equals("823")){
            //传讯审批
            Information inf1= getClassInfo(id);
            ChuanXiu(inf1.getMenuName(),inf1);
        }
        else if(id.equals("824")){
            //传讯列表
            Information inf1= getClassInfo(id);
            ChuanXiu(inf1.getMenuName(),inf1);
        }
        else if(id.equals("832")){
            //个人考勤列表
            Information inf1= getClassInfo(id);
            // Personal attendance query; the same precondition holds that 832 exists in the menu
            // list.
            GeRenKaoQin(inf1.getMenuName(),inf1);
        }
        else if(id.equals("833")){
            //人员入职流程申请
            Information inf1= getClassInfo(id);
            // 833, 834, 835 and 837 all open the onboarding list, each passing its own entry and
            // menu name, which is how the screen separates apply, approve and list.
            RenYuanRuZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("834")){
            //人员入职流程申请审批
            Information inf1= getClassInfo(id);
            RenYuanRuZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("835")){
            //人员入职流程申请列表
            Information inf1= getClassInfo(id);
            RenYuanRuZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("837")){
            //员工入职申请列表
            Information inf1= getClassInfo(id);
            RenYuanRuZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("838")){
            //私车公用单申请
            Information inf1= getClassInfo(id);
            // 838, 839 and 840 share the private-car launcher, which also forwards YGWCD_spPower
            // and the four SCGY_* objects.
            SCGYD(inf1.getMenuName(),inf1);
        }
        else if(id.equals("839")){
            //审批
            Information inf1= getClassInfo(id);
            SCGYD(inf1.getMenuName(),inf1);
        }
        else if(id.equals("840")){
            //列表
            Information inf1= getClassInfo(id);
            SCGYD(inf1.getMenuName(),inf1);
        }
        else if(id.equals("842")){
            //人员离职申请
            Information inf1= getClassInfo(id);
            // 842, 843 and 844 share the resignation launcher and differ only by entry and menu
            // name.
            RenYuanLiZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("843")){
            //人员离职申请审批
            Information inf1= getClassInfo(id);
            RenYuanLiZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("844")){
            //人员离职申请列表
            Information inf1= getClassInfo(id);
            RenYuanLiZhi(inf1.getMenuName(),inf1);
        }
        else if(id.equals("845")){
            //人员离职交接申请
            Information inf1= getClassInfo(id);
            // 845, 846 and 847 share the handover launcher, which adds the four approval objects
            // XZ_SP, CW_SP, RLGX_SP and RLZJ_SP.
            RenYuanLiZhiJJ(inf1.getMenuName(),inf1);
        }
        else if(id.equals("846")){
            //人员离职交接申请审批
            Information inf1= getClassInfo(id);
            RenYuanLiZhiJJ(inf1.getMenuName(),inf1);
        }
        else if(id.equals("847")){
            //人员离职交接申请列表
            Information inf1= getClassInfo(id);
            RenYuanLiZhiJJ(inf1.getMenuName(),inf1);
        }
        else if(id.equals("853")){
            //年假
            Information inf= getClassInfo(id);
            // 853, 854 and 855 all open the annual-leave list, each passing its own menu entry as
            // info.
            NianJia(inf.getMenuName(),inf);
        }
        else if(id.equals("854")){
            //年假
            Information inf= getClassInfo(id);
            NianJia(inf.getMenuName(),inf);
        }
        else if(id.equals("855")){
            //年假
            Information inf= getClassInfo(id);
            NianJia(inf.getMenuName(),inf);
        }
        else if(id.equals("856")){
            //招聘
            Information inf= getClassInfo(id);
            // 856, 857 and 858 likewise all open the recruitment list with their own entries.
            ZhaoPin(inf.getMenuName(),inf);
        }
        else if(id.equals("857")){
            //招聘
            Information inf= getClassInfo(id);
            ZhaoPin(inf.getMenuName(),inf);
        }
        else if(id.equals("858")){
            //招聘
            Information inf= getClassInfo(id);
            ZhaoPin(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.peixunshenpi))){
            //培训审批
            Information inf= getClassInfo(id);
            // Training IDs are string resources rather than numeric codes; approval, application
            // and list all open PeiXunLB.
            PeiXun(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.peixunshenqing))){
            //培训申请
            Information inf= getClassInfo(id);
            PeiXun(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.peixunliebiao))){
            //培训列表
            Information inf= getClassInfo(id);
            PeiXun(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.ContinuingEducation))){
            //继续教育
            Information inf= getClassInfo(id);
            // The three continuing-education resource names open the same screen and differ only
            // by entry.
            JXEducation(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.ContinuingEducationsp))){
            //继续教育审批
            Information inf= getClassInfo(id);
            JXEducation(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.ContinuingEducationlb))){
            //继续教育列表
            Information inf= getClassInfo(id);
            JXEducation(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongyidonglb))){
            //员工异动列表
            Information inf= getClassInfo(id);
            // List, approval and application of staff transfers all open RenYuanYiDongLB.
            YuanGongYiDong(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongyidongshenpi))){
            //员工异动审批
            Information inf= getClassInfo(id);
            YuanGongYiDong(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongyidongshenqing))){
            //员工异动申请
            Information inf= getClassInfo(id);
            YuanGongYiDong(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongzhuanzhenlb))){
            //员工转正列表
            Information inf= getClassInfo(id);
            // The three confirmation IDs share one launcher, which, unlike its neighbours, sends
            // no lbsd.
            YuanGongZhuanZheng(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongzhuanzhengshenqing))){
            //员工转正申请
            Information inf= getClassInfo(id);
            YuanGongZhuanZheng(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_yuangongzhuanzhenshenpi))){
            //员工转正审批
            Information inf= getClassInfo(id);
            YuanGongZhuanZheng(inf.getMenuName(),inf);
        }
        else if(id.equals(context.getString(R.string.rs_公司制度))){
            //公司制度
            Information inf= getClassInfo(id);
            // The company-rules screen is the only one that receives the PeiXunBean px.
            GongSiZhiDu(inf.getMenuName(),inf);
        }
        else if(id.equals("90001")){
            //e-mail
            Email_();
        }
        else if(id.equals("825")){
            //位置签到
            WeiZhi();
        }
        else if(id.equals("205")){
            //计划任务看查
            Information inf=getClassInfo(id);
            // 205 opens the progress query screen with its own entry and the ListBean under the
            // key person.
            JiHuaRenWuKanCha(inf);
        }
        else if(id.equals("205")){
            //工作量看查
            Information inf=getClassInfo(id);
            GongZuoLiangKanCha(inf);
        }
        else if(id.equals("702")){
            //用户管理
            Information inf=getClassInfo(id);
            // User management is the only screen that receives info_rydw.
            YongHuGuanLi(inf);
        }
        else if(id.equals("1101")){
            //合同签订
            Information inf=getClassInfo(id);
            // Contract signing; info_lb is added only when non-null.
            HTQianDing(inf);
        }
        else if(id.equals("1102")){
            //合同审批
            Information inf=getClassInfo(id);
            // 1102 and 1103 both open the contract approval screen, each with its own entry.
            HTSP(inf);
        }
        else if(id.equals("1103")){
            //合同审批
            Information inf=getClassInfo(id);
            HTSP(inf);
        }
        else if(id.equals("411")){
            //外部项目进度查询
            Information inf=getClassInfo(id);
            // 411 opens the external progress chart with only person and info.
            WaiWei_FKJinDu(inf);
        }
        else if(id.equals("812")){
            //考勤范围设定
            Information inf=getClassInfo(id);
            // Check-in range setting receives only person and info.
            DakaFW_SheDing(inf);
        }
        else if(id.equals("1402")){
            //钻机参与项目选择（进度录入）
            Information inf=getClassInfo(id);
            // 1402 opens the rig project selection screen.
            ZuanJiJinDu(inf);
        }
        else if(id . equals("1405")){
            //钻机工作量申请
            Information inf=getClassInfo(id);
            // 1405 opens the rig workload search screen.
            ZuanJiGZL(inf);
        }
        else if(id.equals("1406")){
            //进度管理
            Information inf=getClassInfo(id);
            // 1406 and 1407 open the progress screen with DKDetails and KC_PL; 1411 reaches the
            // same screen through its own launcher but without KC_PL.
            JinDuGuanLi(inf);
        }
        else if(id.equals("1407")){
            //进度管理
            Information inf=getClassInfo(id);
            JinDuGuanLi(inf);
        }
        else if(id.equals("1409")){
            //钻机审核
            Information inf=getClassInfo(id);
            // 1409 opens the rig review screen, which also gets a ZJSH marker extra.
            ZuanJiShenHe(inf);
        }
        else if(id.equals("1411")){
            //进度管理
            Information inf=getClassInfo(id);
            // Same progress screen as 1406, without the KC_PL extra.
            JinDuGuanLiChaKan_1411(inf);
        }
        else if(id.equals("1412")){
            //钻孔分布
            Information inf=getClassInfo(id);
            // 1412 opens the borehole distribution screen with DKDetails.
            JinDuGuanLiChaKan_1412(inf);
        }
        else if(id.equals("710")){
            //证书
            Information inf=getClassInfo(id);
            // 710 opens the certificate screen with person and info only.
            ZhnegShuManager(inf);
        }
        else if(id.equals("826")){
            //档案审批
            Information inf=getClassInfo(id);
            // 826 opens the personal-file approval screen with person and info only.
            DASP_(inf);
        }
        else if(id.equals("1301")){
            //北斗车辆
            Information inf=getClassInfo(id);
            // 1301 opens the vehicle list with person and info only.
            CarInformation_(inf);
        }

                                        else if(id.equals(context.getString(R.string.xzgl_固定资产采购))||
                                                id.equals(context.getString(R.string.xzgl_固定资产采购审批))||
                                                id.equals(context.getString(R.string.xzgl_固定资产采购列表))
                                                ){
                                            //固定资产采购
                                            Information inf=getClassInfo(id);
                                            // Each fixed-asset group matches three resource names
                                            // (apply, approval, list) and shares one launcher; the
                                            // purchase one also carries the six gdzc_* purchase
                                            // objects.
                                            GDZCCGInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产出库))||
                                                id.equals(context.getString(R.string.XZgl_固定资产出库审批))||
                                                id.equals(context.getString(R.string.XZgl_固定资产出库列表))
                                                ){
                                            //固定资产出库
                                            Information inf=getClassInfo(id);
                                            // Outbound apply, approval and list all open
                                            // GuDingZiChanChuKu.
                                            GDZCCKInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产调整))||
                                                id.equals(context.getString(R.string.XZgl_固定资产调整审批))||
                                                id.equals(context.getString(R.string.XZgl_固定资产调整列表))
                                                ){
                                            //固定资产调整
                                            Information inf=getClassInfo(id);
                                            // Adjustment apply, approval and list share a launcher
                                            // that adds gdzc_TZXXZG.
                                            GDZCTZInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产归还))||
                                                id.equals(context.getString(R.string.XZgl_固定资产归还审批))||
                                                id.equals(context.getString(R.string.XZgl_固定资产归还列表))
                                                ){
                                            //归还
                                            Information inf=getClassInfo(id);
                                            // Return apply, approval and list share a launcher
                                            // that also adds gdzc_TZXXZG.
                                            GDZCGuiHuanInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产归还单查询))){
                                            //归还
                                            Information inf=getClassInfo(id);
                                            // The return-query screen is matched by a single
                                            // resource name and also gets gdzc_TZXXZG.
                                            GDZCGuiHuanChaXunInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产出库查询))){
                                            //出库search
                                            Information inf=getClassInfo(id);
                                            // Outbound query, matched by its own single resource
                                            // name.
                                            GDZCChuKuSearchInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产入库查询))){
                                            //入库查询
                                            Information inf=getClassInfo(id);
                                            // Inbound query, matched by its own single resource
                                            // name.
                                            GDZCRuKuChaXunSearchInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产盘点统计))){
                                            //盘点统计
                                            Information inf=getClassInfo(id);
                                            // Stock-count statistics screen, reached by one
                                            // resource name.
                                            GDZCPanDianTongJiSearchInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.xzgl_个人固定资产统计))){
                                            //个人固定资产统计
                                            Information inf=getClassInfo(id);
                                            // Per-person fixed-asset statistics screen, reached by
                                            // one resource name.
                                            GDZCGRTongJiSearchInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产调整查询))){
                                            //固定资产调整查询
                                            Information inf=getClassInfo(id);
                                            // Adjustment query, reached by one resource name.
                                            GDZCTiaoZhengSearchInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产报废))||
                                                id.equals(context.getString(R.string.XZgl_固定资产报废审批))||
                                                id.equals(context.getString(R.string.XZgl_固定资产报废列表))
                                                ){
                                            //固定资产报废
                                            Information inf=getClassInfo(id);
                                            // Scrapping apply, approval and list all open
                                            // GuDingZiChanBaoFeiLieBiao.
                                            GDZCBaoFeiInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.XZgl_固定资产报废查询))){
                                            //固定资产报废查询
                                            Information inf=getClassInfo(id);
                                            // Scrapping query, reached by one resource name.
                                            GDZCBaoFeiChaXunInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.xzgl_固定资产残值变化查询))){
                                            //固定资产残值变化查询
                                            Information inf=getClassInfo(id);
                                            // Residual-value change query, reached by one resource
                                            // name.
                                            GDZCCZBHChaXunInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.xzgl_计算机采购))||
                                                id.equals(context.getString(R.string.xzgl_计算机采购审批))||
                                                id.equals(context.getString(R.string.xzgl_计算机采购列表))
                                                ){
                                            //计算机采购
                                            Information inf=getClassInfo(id);
                                            // Computer purchase apply, approval and list share a
                                            // launcher that sends the same six gdzc_* objects as
                                            // the fixed-asset purchase launcher.
                                            JSJCGInformation_(inf);
                                        }
                                        else if(id.equals("1501")){
                                            //装饰工程入库
                                            Information inf=getClassInfo(id);
                                            // 1501, 1502 and 1503 open three separate
                                            // decoration-project screens: list, outbound and
                                            // stock.
                                            ZSGCRKInformation_(inf);
                                        }
                                        else if(id.equals("1502")){
                                            //装饰工程出库
                                            Information inf=getClassInfo(id);
                                            ZSGCKCInformation_(inf);
                                        }
                                        else if(id.equals("1503")){
                                            //装饰工程库存
                                            Information inf=getClassInfo(id);
                                            ZSGCKuCunInformation_(inf);
                                        }
                                        else if(id.equals("1601")){
                                            //楼号管理
                                            Information inf=getClassInfo(id);
                                            // 1601 opens the building-number management list,
                                            // while the resource-named entry below opens the
                                            // building-number list screen.
                                            LouHaoInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.welrivo_楼号列表))){
                                            //楼号列表
                                            Information inf=getClassInfo(id);
                                            LouHaoLieBiaoInformation_(inf);
                                        }
                                        else if(id.equals("1602")){
                                            //附件管理
                                            Information inf=getClassInfo(id);
                                            // 1602 opens the attachment manager with person and
                                            // info only.
                                            FileManagerInformation_(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.welrivo_日志列表))){
                                            //日志列表
                                            Information inf=getClassInfo(id);
                                            // The log list is matched by a resource name, not a
                                            // code.
                                            RiZhiLieBiaoInformation_(inf);
                                        }


                                        else if(id.equals("1104")){
                                            //分包项目申请
                                            Information inf=getClassInfo(id);
                                            // 1104 to 1109 each map to their own subcontract
                                            // screen: project apply, approval and view, then
                                            // payment apply, payment approval and payment view.
                                            FBXMSQInformation_(inf);
                                        }
                                        else if(id.equals("1105")){
                                            //分包项目审批
                                            Information inf=getClassInfo(id);
                                            FBXMSPInformation_(inf);
                                        }
                                        else if(id.equals("1106")){
                                            //分包项目列表
                                            Information inf=getClassInfo(id);
                                            FBXMLBInformation_(inf);
                                        }
                                        else if(id.equals("1107")){
                                            //付款申请列表
                                            Information inf=getClassInfo(id);
                                            FBXMFKLBInformation_(inf);
                                        }
                                        else if(id.equals("1108")){
                                            //付款申请审批列表
                                            Information inf=getClassInfo(id);
                                            FBXMFKSPLBInformation_(inf);
                                        }
                                        else if(id.equals("1109")){
                                            //付款申请查看列表
                                            Information inf=getClassInfo(id);
                                            FBXMFKLBckInformation_(inf);
                                        }
                                        //tab回款信息录入或者回款信息
                                        else if(id.equals(context.getString (R.string.velverio_回款信息录入))||
                                                id.equals(context.getString (R.string.velverio_回款信息列表))){
                                            //回款信息录入
                                            Information inf=getClassInfo(id);
                                            // Entry and list of returned payments share
                                            // HKXXLRInformation_ and differ only by entry.
                                            HKXXLRInformation_(inf);
                                        }
                                        // tab财务回款项目认领列表或者回款项目认领 或者回款项目认领审批
                                        else if(id.equals(context.getString (R.string.velverio_财务回款项目认领))||
                                                id.equals(context.getString (R.string.velverio_财务回款认领审批))||
                                                id.equals(context.getString (R.string.velverio_财务回款认领列表)))
                                        {


                                            //回款项目认领
                                            Information inf=getClassInfo(id);
                                            // The three claim resource names (claim, claim
                                            // approval, claim list) all open
                                            // HuiKuanRenLingLieBiao.
                                            HKRLInformation_(inf);
                                        }

                                        else if(id.equals("1302"))
                                        {
                                            //私车公用报表
                                            Information inf=getClassInfo(id);
                                            // 1302 opens the private-car report screen.
                                            SiCheGongYongBaoBiao(inf);
                                        }
                                        else if(id.equals("836"))
                                        {
                                            //私车公用个人列表
                                            Information inf=getClassInfo(id);
                                            // 836 opens the personal private-car query screen.
                                            SiCheGongYongLBo(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.danju_打印制作单申请))||
                                                id.equals(context.getString(R.string.danju_打印制作单审批))||
                                                id.equals(context.getString(R.string.danju_打印制作单列表))
                                                )
                                        {
                                            //打印制作单申请
                                            Information inf=getClassInfo(id);
                                            // Print-order apply, approval and list all open the
                                            // same list screen.
                                            TuWen_ZZDClick(inf);
                                        }
                                        else if(id.equals(context.getString(R.string.tw_账单明细汇总申请单))||
                                                id.equals(context.getString(R.string.tw_账单明细汇总单审批))||
                                                id.equals(context.getString(R.string.tw_账单明细汇总单列表))
                                                ){
                                            //账单明细汇总申请单
                                            Information inf=getClassInfo(id);
                                            // Bill-summary apply, approval and list share one
                                            // launcher; an id matching none of the tests falls out
                                            // of the chain and nothing is launched.
                                            TuWen_ZDClick(inf);
                                        }

    }


    /**
     * Linear search of lb's menu list that returns the first Information whose menu ID equals id,
     * or null if none does; e.g. with entries 201 and 202, a call for "202" returns the second
     * entry and a call for "999" returns null. lb and its list must be non-null.
     */
    private Information getClassInfo(String id) {
        List<Information> list = lb.getList_inf();
        for (int i = 0; i < list.size(); i++) {
            // getMenuID is the receiver of equals, so every entry checked before a match must have
            // a non-null menu ID.
            if (list.get(i).getMenuID().equals(id)) {

                // Returning on the first hit means that if two entries share an ID, the earlier
                // one wins.
                return list.get(i);
            }
        }
        // Callers that pass this straight to a launcher send a null info extra; callers that call
        // getMenuName on it need the ID to exist.
        return null;
    }

    /**
     * Forwards the ListBean as personInformation1 and the menu entry as info; reached from ID 203
     * or the project-expense resource name.
     */
    private void XMHX_Click(Information info) {
        Intent xiangMuYuSuan = new Intent(context, XiangMuYuSuanActivity.class);

        xiangMuYuSuan.putExtra("personInformation1", lb);
        xiangMuYuSuan.putExtra("info", info);
        // A plain startActivity: nothing is returned to the menu Activity when this screen closes.
        context.startActivity(xiangMuYuSuan);
    }
        /**
         * Same two extras as XMHX_Click, aimed at the print-order list; the three print-order
         * resource names all arrive here.
         */
        private void TuWen_ZZDClick(Information info){
            Intent xiangMuYuSuan = new Intent(context, TuWenZhiZuoDanLieBiao.class);

            xiangMuYuSuan.putExtra("personInformation1", lb);
            xiangMuYuSuan.putExtra("info", info);
            context.startActivity(xiangMuYuSuan);

    }
    /**
     * Same two extras, aimed at the bill-summary list.
     */
    private void TuWen_ZDClick(Information info){
        Intent xiangMuYuSuan = new Intent(context, ZangDanMingXiHuiZongLiebiao.class);

        xiangMuYuSuan.putExtra("personInformation1", lb);
        xiangMuYuSuan.putExtra("info", info);
        context.startActivity(xiangMuYuSuan);

    }


    /**
     * Puts the ListBean under personInformation2 rather than personInformation1, and the second
     * entry under GZLLB; the task-plan screen must read exactly these keys.
     */
    private void RWJH_Click(Information info, Information info1) {
        Intent JiHuaRenWu = new Intent(context, JiHuaRenWuActivity.class);

        JiHuaRenWu.putExtra("personInformation2", lb);
        JiHuaRenWu.putExtra("info", info);
        JiHuaRenWu.putExtra("GZLLB", info1);
        // takephoto is sent even when null; under the three-argument constructor it is always
        // null.
        JiHuaRenWu.putExtra("takephoto", takephoto);

        context.startActivity(JiHuaRenWu);
    }
    /**
     * Identical extras to RWJH_Click, including personInformation2 and GZLLB, sent to the
     * plan-task search screen instead.
     */
    private void RWJHGL_Click(Information info, Information info1) {
        Intent JiHuaRenWu = new Intent(context, JiHuaObdaTro_Search.class);

        JiHuaRenWu.putExtra("personInformation2", lb);
        JiHuaRenWu.putExtra("info", info);
        JiHuaRenWu.putExtra("GZLLB", info1);
        JiHuaRenWu.putExtra("takephoto", takephoto);

        context.startActivity(JiHuaRenWu);
    }
    /**
     * Shared by 207, 208 and 209; only the info extra differs between them.
     */
    private void BZ_Click(Information info) {
        Intent JiHuaRenWu = new Intent(context, GeRenBuZhuLb.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        context.startActivity(JiHuaRenWu);
    }
    // 原材料入账
    private void CaiLiao_Click(Information info) {
        // Material booking screen receives only the ListBean and its menu entry.
        Intent JiHuaRenWu = new Intent(context, CaiLiaoRuZhang.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        context.startActivity(JiHuaRenWu);
    }
    //材料入账类型
    private void CaiLiaotype_Click(Information info) {
        // Booking-type screen receives the same two extras.
        Intent JiHuaRenWu = new Intent(context, CaiLiaoRuZhangLeiXing.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        context.startActivity(JiHuaRenWu);
    }
    //标前登记列表
    private void BiaoQianDengJi_Click(Information info) {
        // All three pre-bid registration names open this list with their own entry.
        Intent JiHuaRenWu = new Intent(context, BiaoQianDengJiLieBiao.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        context.startActivity(JiHuaRenWu);
    }


    //采购计划的采集
    private void RWGL_CGJHClick(Information info) {
        Intent JiHuaRenWu = new Intent(context, CaiGouJiHuaLB.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        // Message is taken from info.getMenuName(), so info must be non-null here; the three
        // procurement names thus differ by both info and Message.
        JiHuaRenWu.putExtra("Message", info.getMenuName());
        context.startActivity(JiHuaRenWu);
    }

    //现场信息采集收集
    private void XINXI_Click(Information info) {
        Intent JiHuaRenWu = new Intent(context, InformationCollectionLB.class);
        JiHuaRenWu.putExtra("personInformation1", lb);
        JiHuaRenWu.putExtra("info", info);
        // xmxxhf is forwarded without a null check; both collection menu names reach this
        // launcher.
        JiHuaRenWu.putExtra("xmxxhf",xmxxhf);
        context.startActivity(JiHuaRenWu);
    }
//用来跳转到图表显示的方法
    private void TuBiaoClick(Information info,Information xiagnmuInformation,Information WTLB) {
        // The chart screen gets the ListBean under person, unlike the personInformation1 key most
        // earlier launchers use.
        Intent TuBiao = new Intent(context, TuBiaoActivity.class);
        TuBiao.putExtra("person", lb);
        // The 303 entry (as GJD) and WTLB are each added only when non-null, so the chart screen
        // must handle either key missing; person and info are always present.
        if(xiagnmuInformation!=null)
            TuBiao.putExtra("GJD", xiagnmuInformation);
        if(WTLB!=null)
            TuBiao.putExtra("WTLB", WTLB);
        TuBiao.putExtra("info", info);
        context.startActivity(TuBiao);
    }
    /**
     * Message is the fixed label chosen in the 502 branch, not the entry's menu name.
     */
    private void XXCJ_CLICK(Information info,String Message) {
        Intent intent = new Intent(context,XMXXCJ_Search.class);
        intent.putExtra("personInformation1", lb);
        intent.putExtra("info", info);
        intent.putExtra("Message",Message);
        context.startActivity(intent);
    }
    private void XXSH_CLICK(Information info,String Message) {
        Intent intent1 = new Intent(context,XaingMuXinXiSH.class);
        intent1.putExtra("personInformation1", lb);
        intent1.putExtra("info", info);
        intent1.putExtra("Message",Message);
        // Started for a result with request code 0, so a result comes back to the hosting
        // Activity; 505 opens the same screen through XMXXCS with plain startActivity and a null
        // info.
        context.startActivityForResult(intent1, 0);
    }
    private void XXFK_CLICK(Information info,String Message) {
        // 504 feedback list receives the ListBean, its entry and the fixed feedback label.
        Intent intent2 = new Intent(context,XMXXFK_LIEBIAO.class);
        intent2.putExtra("personInformation1", lb);
        intent2.putExtra("info", info);
        intent2.putExtra("Message",Message);
        context.startActivity(intent2);
    }
    private void GJD_CLICK(Information info,String Message) {
        // Both key-point menu names share this launcher with the same Message and differ only by
        // info.
        Intent intent2= new Intent(context,GuanJianXinXiCaiJilb.class);
        intent2.putExtra("personInformation1", lb);
        intent2.putExtra("info", info);
        intent2.putExtra("Message",Message);
        context.startActivity(intent2);
    }
    private void XXCJLB_CLICK(Information info,String Message) {
        // 501 collection list receives its entry and the fixed list label.
        Intent intent3 = new Intent(context,AlveVoCaiJiLieBiao.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        intent3.putExtra("Message",Message);
        context.startActivity(intent3);
    }
//借款单
    private void BXDSH_CLICK(Information info) {
        // 602 loan form opens SouSuo with a fixed Message; SouSuo serves loans, reimbursements and
        // payments, told apart only by Message.
        Intent intent3 = new Intent(context,SouSuo.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        intent3.putExtra("Message","借款单");
        context.startActivity(intent3);
    }

  //借款单列表
    private void JKD_LB(Information info) {
        // 601 list uses SouSuo with its own fixed Message and plain startActivity.
        Intent intent = new Intent(context,SouSuo.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("info",info);
        intent.putExtra("Message","借款单列表");
        context.startActivity(intent);
    }

//借款单审核
    private void JKD_SHENHE(Information info) {
        Intent intent3 = new Intent(context,SouSuo.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        intent3.putExtra("Message","借款单审核");
        // The review path alone among the three loan launchers is started for a result, with
        // request code 0.
        context.startActivityForResult(intent3, 0);
    }
//报销单
    private void BrabeRexDan(String Message, Information info) {
        // 604, 605 and 606 pass their Message in, and all three, including the list, are started
        // for a result with request code 0.
        Intent intent = new Intent(context,SouSuo.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("info",info);
        intent.putExtra("Message",Message);
        context.startActivityForResult(intent,0);
    }
//付款单
    private void FKD_Click(String Message,Information info){
        Intent intent = new Intent(context, SouSuo.class);
        intent.putExtra("personInformation1", lb);
        intent.putExtra("Message", Message);
        intent.putExtra("info",info);
        // 付款单 launches also go to SouSuo and return with request code 0. The extras match
        // BrabeRexDan, so only Message separates them.
        context.startActivityForResult(intent,0);
    }
    //工作量查询
    private void GZLSS(String Message, Information info) {
        // 202 workload list opens GZLsousuo with a caller-chosen Message.
        Intent intent = new Intent(context,GZLsousuo.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    //回款计划
    private void XMHKJH(String Message, Information info) {
        // 404 opens the project payment-collection search.
        Intent intent = new Intent(context,XMHuikuanss.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    //项目管理
    private void XMGL(String Message, Information info) {
        // 401 opens the project management list.
        Intent intent = new Intent(context,XMManagerLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }

    //请假申请
    private void QJD(String Message, Information info) {
        // 801 leave application forwards only the ListBean, Message and info; the approval and
        // list launchers add info_lb.
        Intent intent = new Intent(context,QingJiaDanLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    private void QJDSH(String Message, Information info) {
        Intent intent = new Intent(context,QingJiaShenPiLB.class);
        intent.putExtra("personInformation1",lb);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        if(qj_spPower!=null)
            intent.putExtra("qj_spPower",qj_spPower);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
//请假审核
    private void QJD_SH(String Message, Information info) {
        // Approval is reached through a resource name and opens QingJiaShenPiLieBiao; info_lb,
        // qj_spPower and lbsd are each added only when non-null.
        Intent intent = new Intent(context, QingJiaShenPiLieBiao.class);
        intent.putExtra("personInformation1",lb);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        if(qj_spPower!=null)
            intent.putExtra("qj_spPower", qj_spPower);
        if (lbsd != null) {
            intent.putExtra("lbsd", lbsd);
        }

        intent.putExtra("Message",Message);
        intent.putExtra("info",info);

        context.startActivity(intent);
    }
//请假列表
    private void QJDLB(String Message, Information info) {
        // 803 list opens QingJiaShenPiLB, a different class from the approval screen
        // QingJiaShenPiLieBiao, and adds only info_lb as an optional extra.
        Intent intent = new Intent(context, QingJiaShenPiLB.class);
        intent.putExtra("personInformation1",lb);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    //因公外出单
    private void WCD(String Message, Information info) {
        // 806 list: the four SCGY_* objects go without null checks, info_lb only when non-null.
        Intent intent = new Intent(context, YGWCD_WaiChuDanLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        intent.putExtra("info",info);

        intent.putExtra("SCGY_ALLRoute", SCGY_ALLRoute);
        intent.putExtra("SCGY_ALLDian", SCGY_ALLDian);
        intent.putExtra("SCGY_RealRoute", SCGY_RealRoute);
        intent.putExtra("SCGY_LC", SCGY_LC);
        context.startActivity(intent);
    }


    //因公外出单审批
    private void WCDsp(String Message, Information info) {
        // Approval adds YGWCD_spPower without a check, plus lbsd and info_lb each only when
        // non-null.
        Intent intent = new Intent(context, YGWAD_ShenPiLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("YGWCD_spPower", YGWCD_spPower);
        intent.putExtra("info",info);
        intent.putExtra("SCGY_ALLRoute", SCGY_ALLRoute);
        intent.putExtra("SCGY_ALLDian", SCGY_ALLDian);
        intent.putExtra("SCGY_RealRoute", SCGY_RealRoute);
        intent.putExtra("SCGY_LC", SCGY_LC);
        if (lbsd != null)
            intent.putExtra("lbsd", lbsd);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        context.startActivity(intent);
    }


    /**
     * 804 application: same target and extras as WCD; the two differ only by Message and info.
     */
    private void WCD1(String Message, Information info) {
        Intent intent = new Intent(context, YGWCD_WaiChuDanLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        intent.putExtra("SCGY_ALLRoute", SCGY_ALLRoute);
        intent.putExtra("SCGY_ALLDian", SCGY_ALLDian);
        intent.putExtra("SCGY_LC", SCGY_LC);
        intent.putExtra("SCGY_RealRoute", SCGY_RealRoute);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        context.startActivity(intent);
    }

//未打卡说明列表
    private void WDK(String Message, Information info) {
        // 809 list and 808 approval share this launcher and add info_lb; 807 goes through WDK1,
        // which leaves it out.
        Intent intent = new Intent(context, WDK_LB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        if (lbsd!=null){
            intent.putExtra("lbsd",lbsd);
        }
        context.startActivity(intent);
    }
    /**
     * Same target as WDK; lbsd is the only optional extra here.
     */
    private void WDK1(String Message, Information info) {
        Intent intent = new Intent(context, WDK_LB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        if (lbsd!=null){
            intent.putExtra("lbsd",lbsd);
        }
        context.startActivity(intent);
    }
    /**
     * The announcement branch passes null for info without any lookup, so the screen receives a
     * null info extra.
     */
    private void TZGG(String Message, Information info) {
        Intent intent = new Intent(context,TongZhiGongGao.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("Message",Message);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    /**
     * 505 opens the same review screen as XXSH_CLICK, but with plain startActivity and a null info
     * from the menu chain.
     */
    private void XMXXCS(String Message, Information info){
        Intent intent3 = new Intent(context,XaingMuXinXiSH.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        intent3.putExtra("Message",Message);
        context.startActivity(intent3);
    }
    /**
     * 610, 611, 612 and 619 all land here, and Message tells the screen which mode to use;
     * info_lb, dj_bm, dj_newDetails and lbsd are added only when non-null.
     */
    private void DanJu(String Message, Information info){
        Intent intent3 = new Intent(context,DanJu.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if(dj_bm!=null)
            intent3.putExtra("dj_bm",dj_bm);
        if(dj_newDetails!=null)
            intent3.putExtra("dj_newDetails",dj_newDetails);
        if(lbsd!=null)
            intent3.putExtra("lbsd",lbsd);
        intent3.putExtra("Message",Message);
        // powe1 and powe2 are always sent, as empty strings under the three-argument constructor.
        intent3.putExtra("powe1",powe1);
        intent3.putExtra("powe2",powe2);
        context.startActivity(intent3);


    }

    private void KaoQin(String Message){
        // The check-in screen gets the ListBean twice, under personInformation1 and under a second
        // key that begins with a space, and is started for a result with request code 0 without
        // any info extra.
        Intent intent3 = new Intent(context,DaKaActivity.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra(" personInformation", lb);
        context.startActivityForResult(intent3, 0);
    }


//销假
    private void XiaoJia(String Message, Information info) {
        // 814 application: lbsd is the only optional extra.
        Intent intent3 = new Intent(context,XioaJiaLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        if (lbsd!=null){
            intent3.putExtra("lbsd",lbsd);
        }
        context.startActivity(intent3);
    }

    private void XiaoJiaSP(String Message, Information info) {
        // 815 approval and 816 list share this launcher, which adds info_lb as well as lbsd, each
        // only when non-null.
        Intent intent3 = new Intent(context,XioaJiaLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        if (lbsd!=null){
            intent3.putExtra("lbsd",lbsd);
        }
        if (info_lb!=null){
            intent3.putExtra("info_lb",info_lb);
        }

        context.startActivity(intent3);
    }
//传讯
    private void ChuanXiu(String Message, Information info){
        // 822, 823 and 824 share this launcher; Message is the entry's own menu name, and info_lb
        // and lbsd are optional.
        Intent intent3 = new Intent(context, ChuanXiu.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if(lbsd!=null)
            intent3.putExtra("lbsd",lbsd);
        context.startActivity(intent3);
    }
//个人考勤
    private void GeRenKaoQin(String Message, Information info){
        // 832 personal attendance query receives only the ListBean, Message and info.
        Intent intent3 = new Intent(context, KaoQinChaXun.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        context.startActivity(intent3);
    }
//人员入职流程申请
    private void RenYuanRuZhi(String Message, Information info){
        // Onboarding apply, approve and list all reach this launcher; lbsd is the only optional
        // extra.
        Intent intent3 = new Intent(context, RenYuanRuZhiLiuChengShenQingLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
//私车公用单
    private void SCGYD(String Message, Information info){
        // YGWCD_spPower and the four SCGY_* objects go without null checks; lbsd only when
        // non-null.
        Intent intent3 = new Intent(context, SiCheGongYongLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        intent3.putExtra("YGWCD_spPower", YGWCD_spPower);
        intent3.putExtra("SCGY_LC", SCGY_LC);
        intent3.putExtra("SCGY_ALLRoute", SCGY_ALLRoute);
        intent3.putExtra("SCGY_ALLDian", SCGY_ALLDian);
        intent3.putExtra("SCGY_RealRoute", SCGY_RealRoute);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
//人员离职申请列表
    private void RenYuanLiZhi(String Message, Information info){
        // Resignation apply, approve and list share this launcher; lbsd is the only optional
        // extra.
        Intent intent3 = new Intent(context, RenYuanLiZhiShenQingLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
//人员离职交接申请
    private void RenYuanLiZhiJJ(String Message, Information info){
        // Handover screens receive the four approval objects without null checks, so under the
        // short constructor each is read back as null.
        Intent intent3 = new Intent(context, RenYuanLiZhiJiaoJieLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("Message",Message);
        intent3.putExtra("info", info);
        intent3.putExtra("XZ_SP",XZ_SP);
        intent3.putExtra("CW_SP",CW_SP);
        intent3.putExtra("RLGX_SP",RLGX_SP);
        intent3.putExtra("RLZJ_SP",RLZJ_SP);
        context.startActivity(intent3);
    }
//年假
    private void NianJia(String Message, Information info){
        // Annual-leave list receives the ListBean and info, with info_lb and lbsd each added only
        // when non-null.
        Intent intent3 = new Intent(context, NianJiaLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }

    private void ZhaoPin(String Message, Information info){
        // Recruitment list uses the same optional pair, info_lb and lbsd.
        Intent intent3 = new Intent(context, ZhaoPinLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
//培训
    private void PeiXun(String Message, Information info){
        // Training list uses the same optional pair.
        Intent intent3 = new Intent(context, PeiXunLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }

//继续教育

    private void JXEducation(String Message, Information info){
        // Continuing-education screen uses the same optional pair.
        Intent intent3 = new Intent(context, ContinuingEducation.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
//人员异动列表
    private void YuanGongYiDong(String Message, Information info){
        // Transfer list uses the same optional pair.
        Intent intent3 = new Intent(context, RenYuanYiDongLB.class);
        intent3.putExtra("personInformation1", lb);
        intent3.putExtra("info", info);
        if(info_lb!=null)
            intent3.putExtra("info_lb",info_lb);
        if (lbsd != null)
            intent3.putExtra("lbsd", lbsd);
        context.startActivity(intent3);
    }
private void YuanGongZhuanZheng (String Message, Information info){
    // Confirmation list takes info_lb as its only optional extra.
    Intent intent3 = new Intent(context, YuanGongZhuanZhengLB.class);
    intent3.putExtra("personInformation1", lb);
    intent3.putExtra("info", info);
    if(info_lb!=null)
        intent3.putExtra("info_lb",info_lb);

    context.startActivity(intent3);
}
    private void GongSiZhiDu (String Message, Information info){
        // Uses the key person for the ListBean, and adds px.
        Intent intent3 = new Intent(context, NewCompanyZhiDuActivity.class);
        intent3.putExtra("person", lb);
        intent3.putExtra("info", info);
        intent3.putExtra("px", px);
        context.startActivity(intent3);
    }
    //e-mail
    private void Email_() {
        // Badge counts go as int extras and the email ID as a string; with the three-argument
        // constructor those are 0, 0 and null.
        Intent intent = new Intent(context, EmailActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("inboxBadge", inbox);
        intent.putExtra("sentBadge", Sent);
        intent.putExtra("emailid", EmailID);
        context.startActivity(intent);
    }


    private void WeiZhi() {
        // The location check-in screen receives only the ListBean, with no menu entry.
        Intent intent = new Intent(context, personLocation.class);
        intent.putExtra("person", lb);
        context.startActivity(intent);
    }
    //计划任务看查
    private void JiHuaRenWuKanCha(Information inf){
        // Opens JinDuChaXun with the ListBean under person and the menu entry.
        Intent intent = new Intent(context, JinDuChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    //工作量看查
    private void GongZuoLiangKanCha(Information inf){
        // Opens the same JinDuChaXun screen with the same two extras.
        Intent intent = new Intent(context, JinDuChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }

    private void YongHuGuanLi(Information inf){
        Intent intent = new Intent(context, YongHuGuanLi.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // info_rydw is the only optional extra here; without it the screen still opens.
        if(info_rydw!=null){
            intent.putExtra("info_rydw",info_rydw);
        }else{
            // The missing case is only logged at error level; the launch still goes ahead.
            Log.e("warn","819KKK");
        }
        context.startActivity(intent);
    }
    private void HTQianDing(Information inf){
        // Contract signing: info_lb is added only when non-null.
        Intent intent = new Intent(context, HeTongQianDing.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        context.startActivity(intent);
    }
    private void HTSP(Information inf){
        // Shared by 1102 and 1103, with the same optional info_lb.
        Intent intent = new Intent(context, HeTongShenPi.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        if(info_lb!=null)
            intent.putExtra("info_lb",info_lb);
        context.startActivity(intent);
    }
    private void WaiWei_FKJinDu(Information inf){
        // External progress chart receives person and info only.
        Intent intent = new Intent(context, WaiWeiTuBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void DakaFW_SheDing(Information inf){
        // Check-in range setting receives person and info only.
        Intent intent = new Intent(context, SheDingDaKaFanWei.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void ZuanJiJinDu(Information inf){
        // Rig project selection receives person and info only.
        Intent intent = new Intent(context, ZuanJiXuanZeXiangMu.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private  void ZuanJiGZL(Information inf){
        // Rig workload search receives person and info only.
        Intent intent = new Intent(context, ZuanJiGzLSS.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void ZhnegShuManager(Information inf){
        // Certificate screen receives person and info only.
        Intent intent = new Intent(context, ZhengShuManager.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void DASP_(Information inf){
        // Personal-file approval receives person and info only.
        Intent intent = new Intent(context, GeRenDangAnShenPi.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void CarInformation_(Information inf){
        // Vehicle list receives person and info only.
        Intent intent = new Intent(context, PeldaRenLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void ZSGCRKInformation_(Information inf){
        // 1501 opens the decoration-project list with person and info only.
        Intent intent = new Intent(context, ZhuangShiGongChengLBActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void GDZCCGInformation_(Information inf){
        Intent intent = new Intent(context, GuDingZiChanCaiGouLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // The six gdzc_* objects go without null checks, in the same keys JSJCGInformation_ uses,
        // so both purchase screens read the same set.
        intent.putExtra("gdzc_xunJia",gdzc_xunJia);
        intent.putExtra("gdzc_dingJia",gdzc_dingJia);
        intent.putExtra("gdzc_rukudan",gdzc_rukudan);
        intent.putExtra("gdzc_cgruku",gdzc_cgruku);
        intent.putExtra("gdzc_xunjiaXianXia",gdzc_xunjiaXianXia);
        intent.putExtra("gdzc_runkudan_XianXia",gdzc_runkudan_XianXia);
        context.startActivity(intent);
    }
    private void GDZCCKInformation_(Information inf){
        // Fixed-asset outbound screen receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanChuKu.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void GDZCTZInformation_(Information inf){
        Intent intent = new Intent(context, GuDingZiChanTiaoZheng.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // gdzc_TZXXZG goes without a null check; the return and return-query launchers send the
        // same key.
        intent.putExtra("gdzc_TZXXZG",gdzc_TZXXZG);
        context.startActivity(intent);
    }
    private void GDZCGuiHuanInformation_(Information inf){
        // Return list receives gdzc_TZXXZG alongside person and info.
        Intent intent = new Intent(context, GuDingZiChanGuiHuaLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        intent.putExtra("gdzc_TZXXZG",gdzc_TZXXZG);
        context.startActivity(intent);
    }
    private void GDZCGuiHuanChaXunInformation_(Information inf){
        // Return query receives the same three extras as the return list.
        Intent intent = new Intent(context, GuDingZiChanGuiHuanChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        intent.putExtra("gdzc_TZXXZG",gdzc_TZXXZG);
        context.startActivity(intent);
    }
    private void GDZCChuKuSearchInformation_(Information inf){
        // Outbound query receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanChuKuChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }

    private void GDZCRuKuChaXunSearchInformation_(Information inf){
        // Inbound query receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanRuKuChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }

    private void GDZCPanDianTongJiSearchInformation_(Information inf){
        // Stock-count statistics receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanPanDianTingJi.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }

    private void GDZCGRTongJiSearchInformation_(Information inf){
        // Per-person statistics receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanGeRen.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void GDZCTiaoZhengSearchInformation_(Information inf){
        // Adjustment query receives person and info only, without gdzc_TZXXZG.
        Intent intent = new Intent(context, GuDingZiChanTiaoZhengChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }

    private void GDZCBaoFeiInformation_(Information inf){
        // Scrapping apply, approval and list receive person and info only.
        Intent intent = new Intent(context, GuDingZiChanBaoFeiLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void GDZCBaoFeiChaXunInformation_(Information inf){
        // Scrapping query receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanBaoFeiChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void GDZCCZBHChaXunInformation_(Information inf){
        // Residual-value query receives person and info only.
        Intent intent = new Intent(context, GuDingZiChanCanZhiBianHuaChaXun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void JSJCGInformation_(Information inf){
        Intent intent = new Intent(context, JiSuanJiCaiGouLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // Same six gdzc_* extras, under the same keys, as the fixed-asset purchase launcher.
        intent.putExtra("gdzc_xunJia",gdzc_xunJia);
        intent.putExtra("gdzc_dingJia",gdzc_dingJia);
        intent.putExtra("gdzc_rukudan",gdzc_rukudan);
        intent.putExtra("gdzc_cgruku",gdzc_cgruku);
        intent.putExtra("gdzc_xunjiaXianXia",gdzc_xunjiaXianXia);
        intent.putExtra("gdzc_runkudan_XianXia",gdzc_runkudan_XianXia);
        context.startActivity(intent);
    }
    private void ZSGCKCInformation_(Information inf){
        // 1502 opens the decoration-project outbound screen.
        Intent intent = new Intent(context, ZhuangShiGongChengChuKu.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void ZSGCKuCunInformation_(Information inf){
        // 1503 opens the decoration-project stock screen.
        Intent intent = new Intent(context, ZhuangShiGongChengKuCun.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void LouHaoInformation_(Information inf){
        // 1601 building-number management receives person and info only.
        Intent intent = new Intent(context, LouHaoGuanLiLBActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void LouHaoLieBiaoInformation_(Information inf){
        // The building-number list is reached by resource name and receives person and info only.
        Intent intent = new Intent(context, LouHaoLieBiaoActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FileManagerInformation_(Information inf){
        // 1602 attachment manager receives person and info only.
        Intent intent = new Intent(context, FuJianGuanLiActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void RiZhiLieBiaoInformation_(Information inf) {
        // The log list receives person and info only.
        Intent intent = new Intent(context, RiZhiLieBiaoActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMSQInformation_(Information inf){
        // 1104 subcontract project application screen.
        Intent intent = new Intent(context, FenBaoXiangMuLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMSPInformation_(Information inf){
        // 1105 subcontract project approval screen.
        Intent intent = new Intent(context, FenBaoXiangMuShenPiLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMLBInformation_(Information inf){
        // 1106 subcontract project view list.
        Intent intent = new Intent(context, FenBaoXiangMuLBChaKan.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMFKLBInformation_(Information inf){
        // 1107 subcontract payment application list.
        Intent intent = new Intent(context, FenBaoXiangMuFuKuanShenQingLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMFKSPLBInformation_(Information inf){
        // 1108 subcontract payment approval list.
        Intent intent = new Intent(context, FenBaoXiangMuFuKuanShenQingSPLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void FBXMFKLBckInformation_(Information inf){
        // 1109 subcontract payment view list.
        Intent intent = new Intent(context, FenBaoXiangMuFuKuanShenQingCKLB.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void HKXXLRInformation_(Information inf){
        // Entry and list of returned payments share this screen; only info differs.
        Intent intent = new Intent(context, HuiKuanXinXiLuRuLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void HKRLInformation_(Information inf){
        // Claim, claim approval and claim list share this screen; only info differs.
        Intent intent = new Intent(context, HuiKuanRenLingLieBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void JinDuGuanLi(Information inf){
        Intent intent = new Intent(context, JinDuGuanLiActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // DKDetails and KC_PL go without null checks; 1406 and 1407 both arrive here.
        intent.putExtra("DKDetails",DKDetails);
        intent.putExtra("KC_PL",KC_PL);
        context.startActivity(intent);
    }
    private void ZuanJiShenHe(Information inf){
        Intent intent = new Intent(context, ZuanJiXiangMuShenHe.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // The value equals its key, so the screen receives a fixed ZJSH marker string alongside
        // person and info.
        intent.putExtra("ZJSH","ZJSH");
        context.startActivity(intent);
    }
    private void JinDuGuanLiChaKan_1411(Information inf){
        Intent intent = new Intent(context, JinDuGuanLiActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        // 1411 reaches the same progress screen as 1406 and 1407, but with DKDetails only and no
        // KC_PL.
        intent.putExtra("DKDetails",DKDetails);
        context.startActivity(intent);
    }
    private void JinDuGuanLiChaKan_1412(Information inf){
        // 1412 opens the borehole distribution screen with DKDetails.
        Intent intent = new Intent(context, ZuanKongFenBuActivity.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        intent.putExtra("DKDetails",DKDetails);
        context.startActivity(intent);
    }
    private void SiCheGongYongBaoBiao(Information inf){
        // 1302 report receives person and info only.
        Intent intent = new Intent(context, SiCheGongYongBaoBiao.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void SiCheGongYongLBo(Information inf){
        // 836 personal query receives person and info only.
        Intent intent = new Intent(context, SiCheGongYongChaXunGeRen.class);
        intent.putExtra("person", lb);
        intent.putExtra("info", inf);
        context.startActivity(intent);
    }
    private void Danjucaigou(Information inf){
        // 620 purchase documents use the personInformation1 key, a fixed Message, optional
        // info_lb, and powe1 and powe2 always.
        Intent intent = new Intent(context, DanJuCaiGouLB.class);
        intent.putExtra("personInformation1",lb);
        intent.putExtra("info", inf);
        if(info_lb!=null)
            intent. putExtra("info_lb",info_lb);
        intent.putExtra("Message","采购单据登记");
        intent.putExtra("powe1",powe1);
        intent.putExtra("powe2",powe2);
        context.startActivity(intent);
    }




    /**
     * 长图大图查看
     *
     * @param urls2
     * @param picindex
     */
    public static void imageBrower(Context context, ArrayList<String> urls2, int picindex) {
        // Static, so it needs no CommonUtils instance; the caller's Context starts the viewer with
        // the URL list under image_urls, picindex under image_index, and type fixed at 0.
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }


    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str){
        // The pattern is compiled on every call, and matches() requires the whole string to be
        // digits: "123" gives true, while "12a", "-5" and "1.5" give false, since a sign and a
        // decimal point fall outside [0-9].
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        // A failed full match returns false; every string made only of the digits 0 to 9 reaches
        // the true return below.
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

}
