/*
 * Robolectric tests of the drilling rig screens, opened as lisi from menu 1402. The hole helper
 * walks through the search, the project picker, the hole list and the hole detail, and returns the
 * detail of the named hole. From there the tests change a hole's crew and remark, filter the
 * people list, add a photo file with a hole state and delete another file. Results are checked by
 * polling the KANCHA_KONG and KANCHA_KONG_FILE tables on the OaServer started once per class.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.type;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZuanJiManagerTest {

    /**
     * ID of hole ZK2 in KANCHA_KONG, which is also the Kong_ID of its files.
     */
    private static final String ZK2 = "z0000000-0000-0000-0000-000000000002";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** lisi's drilling rig menu (1402): the picked survey project's holes, and the detail of one. */
    private static ZuanJiManagerDetails hole(String name) throws Exception {
        ZuanJiXuanZeXiangMu search = open("lisi", "1402");
        click(search, R.id.SS_ProjectName1);
        Activity picker = next(search);
        // Row 0 of the project picker is the project whose holes include the one named.
        tapRow(rows(picker, R.id.ZjX_XListView, 1), 0);
        back(picker, search);
        click(search, R.id.SS_search11);
        ZuanJiManager list = next(search);
        ListView holes = rows(list, R.id.ZJ_mListView, 2);
        tapRow(holes, rowWith(holes, name));
        ZuanJiManagerDetails detail = next(list);
        settle();   // its device types are in: their answer would close the save's wait dialog
        return detail;
    }

    /** The row of the file list that shows the hole state. */
    private static View fileRow(AdapterView<?> files, String state) {
        // Each row is built straight from the adapter, whether it is on screen or not.
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            View row = files.getAdapter().getView(i, null, files);
            if (state.equals(((android.widget.TextView) row.findViewById(R.id.zjDetails_tv)).getText().toString())) {
                return row;
            }
        }
        // A state that is not found fails the test with the state named, rather than with a null
        // view.
        throw new AssertionError(state + " is not in the files");
    }

    /** Job 175: a hole's crew, picked from the people list, and remark are changed. */
    @Test
    public void changesAHolesCrewAndRemark() throws Exception {
        ZuanJiManagerDetails detail = hole("ZK2");
        click(detail, R.id.ZJ_ZuanKongRYRL);
        Activity people = next(detail);
        ListView names = rows(people, R.id.p_mListView, 1);
        // The person is picked by tapping XZRY_LL inside 张三's row, and the people screen's add
        // button then confirms the choice.
        tapInRow(names, rowWith(names, "张三"), R.id.XZRY_LL);
        click(people, R.id.btn_add_HuaXiao);
        back(people, detail);
        ((EditText) detail.findViewById(R.id.ZJ_ZuanKongBZ)).setText("换张三带班");
        click(detail, R.id.btn_add_HuaXiao);
        confirm();
        // Polling on the new remark shows that the save has reached the store.
        waitFor(() -> "换张三带班".equals(JobSupport.row("KANCHA_KONG", ZK2).get("KongBz")));
        Map<String, Object> row = JobSupport.row("KANCHA_KONG", ZK2);
        // The hole stores both the picked user's ID and the user's name.
        assertEquals(ZHANGSAN, row.get("JoinUserID"));
        assertEquals("张三", row.get("JoinUserName"));
        settle();
    }

    /** Job 175: a name typed into the people list's search box leaves only that person listed. */
    @Test
    public void peopleListKeepsTheTypedName() throws Exception {
        ZuanJiManagerDetails detail = hole("ZK2");
        click(detail, R.id.ZJ_ZuanKongRYRL);
        Activity people = next(detail);
        ListView names = rows(people, R.id.p_mListView, 2);
        type(people, R.id.ZJRYclearEditText, "张三");
        assertEquals(1, JobSupport.rows(names));
        // The search leaves 张三 as the only row, at index 0.
        assertEquals(0, rowWith(names, "张三"));
    }

    /** Job 1402: a photo taken for a hole becomes its file, showing the hole state picked; a file of it is deleted. */
    @Test
    public void aHoleGetsAFileAndLosesOne() throws Exception {
        ZuanJiManagerDetails detail = hole("ZK2");
        AdapterView<?> files = detail.findViewById(R.id.ZJ_detailsListView);
        // ZK2 has two files before the photo; the counts of 3 and 2 below follow from this.
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() == 2);
        click(detail, R.id.ZJ_detailsaddfile);
        Activity form = next(detail);
        RecyclerView cells = form.findViewById(R.id.fle_gridview);
        // The grid is measured and laid out at 1080 px wide by hand, because a RecyclerView
        // creates no view holders until layout, and the lookup below would otherwise return null.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, cells.getMeasuredHeight());
        click(cells.findViewHolderForAdapterPosition(0).itemView);   // the + cell
        ListView ways = ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_listview);
        // 拍照 is chosen from the dialog's list of ways to add a picture.
        tapRow(ways, rowWith(ways, "拍照"));
        ImageGridActivity camera = next(form);
        // the camera app takes the photo into the picture the picker asked for
        Intent shot = shadowOf(camera).getNextStartedActivity();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The picker starts the camera with an output Uri extra, and a 64 by 48 JPEG at quality 90
        // is registered as that Uri's content, so reading the Uri yields a real image.
        shadowOf(camera.getContentResolver()).registerInputStream((android.net.Uri) shot.getParcelableExtra("output"),
                new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        // RESULT_OK is reported back to the picker so that it takes the photo written to that Uri.
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent());
        back(camera, form);
        settle();   // the photo is compressed
        click(form, R.id.ZJ_Filetype);
        // 已终孔 is the hole state that the new file shows and stores as StateName.
        pickMenu("已终孔");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        back(form, detail);
        // Two files before plus the new one gives 3, first in the table and then in the list.
        waitFor(() -> JobSupport.rows("KANCHA_KONG_FILE", "Kong_ID", ZK2).size() == 3);
        waitFor(() -> files.getAdapter().getCount() == 3);
        List<Map<String, Object>> stored = JobSupport.rows("KANCHA_KONG_FILE", "StateName", "已终孔");
        // The last 已终孔 row is taken, because other files may already carry that state.
        Map<String, Object> added = stored.get(stored.size() - 1);
        assertEquals(ZK2, added.get("Kong_ID"));
        assertEquals(JobSupport.LISI, added.get("op_user"));

        // The file showing 钻进中 is deleted, and its stored row has the ID polled below. The list
        // then falls back to 2.
        click(fileRow(files, "钻进中").findViewById(R.id.zjDetails_sc));
        confirm();
        waitFor(() -> JobSupport.row("KANCHA_KONG_FILE", "zf000000-0000-0000-0000-000000000002") == null);
        waitFor(() -> files.getAdapter().getCount() == 2);
    }
}
