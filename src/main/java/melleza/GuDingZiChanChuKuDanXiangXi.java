/*
 * An activity subclass with no members, adding no behavior.
 */
package melleza;

import android.support.v7.app.AppCompatActivity;

public class GuDingZiChanChuKuDanXiangXi extends AppCompatActivity {
}
