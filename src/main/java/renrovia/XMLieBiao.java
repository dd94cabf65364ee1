/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package renrovia;

import android.support.v7.app.AppCompatActivity;

public class XMLieBiao extends AppCompatActivity{}
