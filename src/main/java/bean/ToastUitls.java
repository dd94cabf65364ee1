/*
 * Static helpers that show a short Toast built on the application context, so context must be
 * non-null; showToast also replaces one exact server message with a fixed text.
 */
package bean;

import android.content.Context;
import android.widget.Toast;

/**
 * -------------------------------------------------
 *
 * 类描述 : Toast提示
 * ------------------------------------------------
 */

public class ToastUitls {
    public static void showShortToast(Context context, String content){
        Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }
    public static void showToast(Context context, String err){
        // A null err skips the comparison.
        if(err!=null&&err.equals("服务器维护中")){
            Toast.makeText(context.getApplicationContext(), "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
        }else {

            Toast.makeText(context.getApplicationContext(), err, Toast.LENGTH_SHORT).show();
        }
    }
}
