package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import com.belrivia.wyp.oa.R;

/** Job 28: the list tab of the staff distribution: ranges of the unit's people, a range opens its people. */
@RunWith(RobolectricTestRunner.class)
public class PersonLocationTest {

    @Test
    public void theListTabShowsTheRangesAndOpensTheirPeople() throws Exception {
        ListBean lisi = Ui.zhangsan();
        lisi.setID("u0000000-0000-0000-0000-000000000002");
        lisi.setDepartID("d0000000-0000-0000-0000-000000000002");
        personLocation screen = Ui.start(personLocation.class, Ui.intent(personLocation.class).putExtra("person", lisi));
        Ui.click(screen.findViewById(R.id.Location_LB));
        final ListView ranges = (ListView) screen.findViewById(R.id.FWLB_mListView);
        Ui.until(() -> ranges.getAdapter() != null);
        assertEquals(2, ranges.getAdapter().getCount());
        assertEquals("院本部(0)人", ranges.getAdapter().getItem(0));

        ranges.performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("kaoqin.getPersonLB", next.getComponent().getClassName());
        assertEquals("院本部", ((ListBean) next.getSerializableExtra("FW")).getFW_Name());
    }
}
