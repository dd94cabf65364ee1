package braberex;

import static braberex.KaoQinTests.*;

import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oaserver.OaServer;

/** One person's attendance by day, as KaoQinChaXun opens it: all days, then the absent ones. */
@RunWith(RobolectricTestRunner.class)
public class GeRenKaoQinCKTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** No screen's request outlives its test. */
    @After
    public void settle() throws Exception {
        KaoQinTests.settle();
    }

    @Test
    public void daysOfTheRangeAndTheAbsentOnes() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GeRenKaoQinCK.class);
        i.putExtra("personid", ZHANGSAN);
        i.putExtra("startTime", "2024-05-06");
        i.putExtra("endTime", "2024-05-08");
        i.putExtra("KQCX_RY", "张三");
        GeRenKaoQinCK ck = Robolectric.buildActivity(GeRenKaoQinCK.class, i).setup().get();
        ListView lv = ck.findViewById(R.id.GRKQ_ListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);   // 05-06 punched in and out
        click(ck, R.id.GRKQ_KG);
        waitFor(() -> lv.getAdapter().getCount() == 2);   // 05-07 and 05-08 without a punch
    }
}
