package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.menu;
import static support.JobSupport.open;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import braberex.QingJiaShenPiLieBiao;
import e_mail.EmailActivity;
import ixrano.HeTongQianDing;
import ixrano.HeTongShenPi;
import oaserver.OaMail;
import oaserver.OaServer;
import welrivo.FenBaoXiangMuFuKuanShenQingCKLB;
import welrivo.FenBaoXiangMuFuKuanShenQingLB;
import welrivo.FenBaoXiangMuFuKuanShenQingSPLB;
import welrivo.FenBaoXiangMuLB;
import welrivo.FenBaoXiangMuLBChaKan;
import welrivo.FenBaoXiangMuShenPiLB;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app grid: a menu opens its own module's screen and hands on the powers the user holds. */
@RunWith(RobolectricTestRunner.class)
public class NewYingYongFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The leave batch approval (menu 810) is the approver's: lisi's leave approval shows the batch bar, zhangsan's does not. */
    @Test
    public void leaveBatchBarIsTheApproversPower() throws Exception {
        QingJiaShenPiLieBiao approver = open("lisi", "802");
        assertEquals(View.VISIBLE, approver.findViewById(R.id.SP_RL1).getVisibility());
        closeAll();
        QingJiaShenPiLieBiao staff = open("zhangsan", "802");
        assertEquals(View.GONE, staff.findViewById(R.id.SP_RL1).getVisibility());
    }

    /** Contract menus 1101-1103 and subcontract menus 1104-1109 open their own screens (no string id takes them). */
    @Test
    public void contractAndSubcontractMenusOpenTheirOwnScreens() throws Exception {
        NewMainActivity main = login("admin");
        Class<?>[] screens = {HeTongQianDing.class, HeTongShenPi.class, HeTongShenPi.class,
                FenBaoXiangMuLB.class, FenBaoXiangMuShenPiLB.class, FenBaoXiangMuLBChaKan.class,
                FenBaoXiangMuFuKuanShenQingLB.class, FenBaoXiangMuFuKuanShenQingSPLB.class,
                FenBaoXiangMuFuKuanShenQingCKLB.class};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = menu(main, String.valueOf(1101 + i));
            assertEquals("menu " + (1101 + i), screens[i], screen.getClass());
        }
    }

    /** Mail (90001) opens with the mailbox's counts: zhangsan's one mail in the inbox, nothing sent. */
    @Test
    public void mailOpensWithTheMailboxCounts() throws Exception {
        OaMail.start("zhangsan");
        EmailActivity home = open("zhangsan", "90001");
        assertEquals("收件箱(1)", ((TextView) home.findViewById(R.id.Email_Inbox)).getText().toString());
        assertEquals("发件箱", ((TextView) home.findViewById(R.id.Email_Sent)).getText().toString());
    }
}
