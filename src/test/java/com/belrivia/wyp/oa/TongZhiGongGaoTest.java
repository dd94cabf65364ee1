/*
 * Robolectric test of the notices screen opened as zhangsan from the app grid. It waits for the
 * notice list, taps the top row, and checks the title, the publisher line and the body on the
 * detail screen that opens.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;

import android.widget.ListView;
import android.widget.TextView;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the notices from the app grid, newest first; a tapped notice opens in full. */
@RunWith(RobolectricTestRunner.class)
public class TongZhiGongGaoTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aTappedNoticeOpensInFull() throws Exception {
        TongZhiGongGao screen = open("zhangsan", "tongzhigonggao");
        ListView list = rows(screen, R.id.tzgg_XListView, 2);
        // Row 0 is the newest notice, since the list runs newest first.
        tapRow(list, 0);

        TongZhiGongGaoXQ notice = next(screen);
        assertEquals("所务会通知", ((TextView) notice.findViewById(R.id.TZGGXQ_Title)).getText().toString());
        // The publisher line keeps its 发布人: prefix before the name.
        assertEquals("发布人:李四", ((TextView) notice.findViewById(R.id.TZGGXQ_User)).getText().toString());
        assertEquals("周五下午三点在三楼会议室召开所务会，请各组负责人参加。",
                ((TextView) notice.findViewById(R.id.TZGGXQ_Content)).getText().toString());
    }
}
