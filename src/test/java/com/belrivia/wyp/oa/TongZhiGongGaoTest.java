package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.Information;
import kaoqin.Ui;

/** Job 19: the notices, newest first; a tapped notice opens in full. */
@RunWith(RobolectricTestRunner.class)
public class TongZhiGongGaoTest {

    @Test
    public void aTappedNoticeOpensInFull() throws Exception {
        Information info = new Information();
        info.setMenuName("通知公告管理");
        TongZhiGongGao screen = Ui.start(TongZhiGongGao.class, Ui.intent(TongZhiGongGao.class)
                .putExtra("info", info).putExtra("personInformation1", Ui.zhangsan()));
        final ListView list = (ListView) screen.findViewById(R.id.tzgg_XListView);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 4);
        ListAdapter adapter = list.getAdapter();
        View first = adapter.getView(1, null, list);
        list.performItemClick(first, 1, adapter.getItemId(1));

        Intent next = shadowOf(screen).getNextStartedActivity();
        TongZhiGongGaoXQ notice = Ui.start(TongZhiGongGaoXQ.class, next);
        assertEquals("所务会通知", ((TextView) notice.findViewById(R.id.TZGGXQ_Title)).getText().toString());
        assertEquals("发布人:李四", ((TextView) notice.findViewById(R.id.TZGGXQ_User)).getText().toString());
        assertEquals("周五下午三点在三楼会议室召开所务会，请各组负责人参加。",
                ((TextView) notice.findViewById(R.id.TZGGXQ_Content)).getText().toString());
    }
}
