/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package melleza;

import android.support.v7.app.AppCompatActivity;

public class GuDingZiChanBiJiBenDetails extends AppCompatActivity {
}
