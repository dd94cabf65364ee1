/*
 * Declares an activity whose onCreate only calls the superclass and sets no layout.
 */
package obdatro;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class CaiLiaoRuZhangLeiXingDetails extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
