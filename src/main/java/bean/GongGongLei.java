/*
 * Static helpers used across screens: reading ksoap2 values as strings, formatting the current
 * time, converting dp and sp to pixels and resizing views, showing prompt dialogs, classifying
 * attachments by suffix, Base64-encoding files, and opening the check-in person list by class
 * name. The instance methods either act on list rows or need the Context given to the constructor.
 * isClick blocks locked rows, and LieBiaoSuoDing switches a row's lock through OpenSuoRunnable or
 * CloseDataRunnable, then reports back through IDialogControl. BaoCunGuiJi and searchContent share
 * the history table: sent recipient names are stored once and later offered as suggestions while
 * the user types.
 */
package bean;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

import org.ksoap2.serialization.SoapObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import DataBaseOpenHelper.StuDBHelper;
import nornerio.CloseDataRunnable;
import nornerio.OpenSuoRunnable;
import utils.MyProgressDialog;
import utils.MyProgressDialogNew;

/**
 * 公共类：取值、时间、尺寸、对话框、附件类型、列表锁定等公用方法
 */
public class GongGongLei {

    /**
     * Set only by the one-argument constructor; BaoCunGuiJi and searchContent open StuDBHelper
     * with it, so they need an instance built that way.
     */
    private Context context;

    public GongGongLei() {

    }

    /**
     * 带 Context 时可使用收件人轨迹（BaoCunGuiJi / searchContent）
     */
    public GongGongLei(Context context) {
        this.context = context;
    }

    //---------------------------------取值-----------------------------------

    /**
     * ksoap2 把空元素读成 "anyType{}"，这里与 null 一样转为 ""
     */
    public static String getData(Object o) {
        // Both an empty SOAP element and a missing value give "", so callers never get null or the
        // literal anyType{}.
        if (o == null || o.toString().equals("anyType{}")) {
            return "";
        }
        return o.toString();
    }

    /**
     * 读取 soap 下名为 name 的属性值；没有该属性时为 ""
     */
    public static String getDataReal(SoapObject soap, String name) {
        Object value;
        try {
            value = soap.getProperty(name);
        } catch (RuntimeException e) { // getProperty 找不到属性时抛出
            return "";
        }
        return getData(value);
    }

    //---------------------------------时间-----------------------------------

    /**
     * 刷新时间，例如 "03-07 14:05"
     */
    public static String getTime() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // may not be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 当前时间，例如 "2024-03-07 14:05:09"
     */
    public static String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 当前日期，例如 "2024-03-07"
     */
    public static String getTime2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 当前小时，两位，例如 "09"
     */
    public static String getHour() {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.CHINA);
        return format.format(new Date());
    }

    //---------------------------------尺寸-----------------------------------

    public static int dip2px(int dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 15 dp gives 22.5
        // + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(int spValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity also includes the user's font-size setting, so the same sp value can give
        // more pixels than the same dp value.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Works for any parent layout, whatever the name says; the view must already have layout
     * params (for example, be in a parent), otherwise params is null. setLayoutParams triggers a
     * new layout.
     */
    public static void setLinearLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setLinearLayoutwidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setRelativeLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Same as setRelativeLayoutHeight.
     */
    public static void setRelativeLayoutHeight1(View view, int height) {
        setRelativeLayoutHeight(view, height);
    }

    public static void setRelativeLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setRelativeLayoutHeightAndWidth(View view, int height, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * 按子项高度之和设置 ListView 的高度（嵌在 ScrollView 中时使用）
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built fresh without a recycled view and measured with unspecified specs
            // (0), so each one reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers: three rows of 50 px with a 2 px divider give 150 + 4 = 154.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    //---------------------------------对话框-----------------------------------

    public static void cancelPD(MyProgressDialog progressDialog) {
        // Does nothing when the dialog was never created; unlike the activity helper, it does not
        // clear the caller's reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static void cancelPDNew(MyProgressDialogNew progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 操作成功提示，确定后以 resultCode 返回并关闭页面
     */
    public static void CZSuccessDialog(String str, final Context context, final int resultCode) {
        // context must be an Activity because of the casts below. The dialog cannot be cancelled,
        // so the page always closes with resultCode, which the opener reads in onActivityResult
        // (XMXXFK_LIEBIAO, for one, reloads on 1001).
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty Intent: only the result code carries information.
                Intent intent = new Intent();
                ((Activity) context).setResult(resultCode, intent);
                ((Activity) context).finish();
            }
        });
        builder.show();
    }

    /**
     * 确认提示，点击确定时回调 getPosition("确定1")
     */
    public static void SubmitTS(Context context, String str, final viewControl control) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(str);
        // Only 确定 calls back, always with the fixed text "确定1"; 取消 just dismisses.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                control.getPosition("确定1");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 结果提示，点击确定时把提示文字原样回调给 getPosition
     */
    public static void BackTS(Context context, final String str, final viewControl control) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(str);
        // Not cancelable, so the callback runs once the user taps 确定; it receives the shown
        // message, which lets one listener tell several prompts apart.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                control.getPosition(str);
            }
        });
        builder.show();
    }

    //---------------------------------附件-----------------------------------

    /**
     * 是否为图片
     */
    public static boolean ImageUrl(String url) {
        // The suffix match ignores case: "A.JPG" counts, but "a.jpg?x=1" does not.
        return endsWithOne(url, ".jpg", ".jpeg", ".png", ".gif", ".bmp");
    }

    /**
     * 是否为可打开的文档
     */
    public static boolean fileStyle(String url) {
        return endsWithOne(url, ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt");
    }

    /**
     * 点击项在图片预览中的位置: 预览里没有它前面的文档项
     */
    public static int imageIndex(List<ImageItem> items, int position) {
        // Counts the items before position that are not documents. For [img, doc, img, img] with
        // position 3, i=0 counts, i=1 is skipped and i=2 counts, giving 2. position must not
        // exceed items.size().
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (!fileStyle(items.get(i).path)) {
                index++;
            }
        }
        return index;
    }

    private static boolean endsWithOne(String url, String... suffixes) {
        if (url == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, for example of Turkish
        // dotted-I rules.
        String lower = url.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static String fileToBase64(String path) {
        return fileToBase64(new File(path));
    }

    /**
     * 把文件编码为Base64形式的数据；读取失败时为 null
     */
    public static String fileToBase64(File file) {
        // Stays null on any failure, such as a missing file, so callers must check for null.
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Base64.DEFAULT wraps the output with line breaks; the whole file is held in memory
            // both as bytes and as a string.
            base64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    //---------------------------------列表锁定-----------------------------------

    /**
     * 锁定的行不能打开
     */
    public boolean isClick(ListBean lb) {
        // Only the exact string "true" locks a row; null, "false" or "True" leave it clickable.
        return !"true".equals(lb.getSuo());
    }

    public boolean isClick1(Information info) {
        return !"true".equals(info.getSuo());
    }

    /**
     * 已锁定的行解锁（Record_LockDelete），否则按 type 加锁（列表锁定添加）；完成后回调 returnMsg
     */
    public void LieBiaoSuoDing(Context context, String type, ListBean lb, ListBean person, IDialogControl control) {
        // Both lock methods differ only in where the ID and lock flag come from; each delegates to
        // suoDing.
        suoDing(context, type, lb.getID(), lb.getSuo(), person.getID(), control);
    }

    public void LieBiaoSuoDingInfo(Context context, String type, Information info, ListBean person, IDialogControl control) {
        suoDing(context, type, info.getID(), info.getSuo(), person.getID(), control);
    }

    private void suoDing(final Context context, String type, String targetID, String suo, String userID,
                         final IDialogControl control) {
        // A "true" flag means the row is locked, so this branch unlocks it. Otherwise
        // CloseDataRunnable adds a lock of the given type.
        if ("true".equals(suo)) {
            new OpenSuoRunnable(context, Path.get_TimeOut(), new OpenSuoRunnable.IDialogControl() {
                @Override
                public void returnMsg(int msgcode, String msg) {
                    // msgcode 1 stays silent; any other code shows the message. The caller's
                    // callback runs in both cases.
                    if (msgcode != 1) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                    control.returnMsg(msg);
                }
            }, targetID, userID).SingleSerach();
        } else {
            new CloseDataRunnable(context, Path.get_TimeOut(), new CloseDataRunnable.IDialogControl() {
                @Override
                public void returnMsg(String msg, int msgcode) {
                    // Only msgcode 2 with the exact message 操作成功 stays silent. Note that this
                    // callback takes (msg, code), the reverse of OpenSuoRunnable's.
                    if (msgcode != 2 || !"操作成功".equals(msg)) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                    control.returnMsg(msg);
                }
            }, targetID, type, userID).SingleSerach();
        }
    }

    //---------------------------------跳转-----------------------------------

    /**
     * 打开打卡范围的人员列表（kaoqin.getPersonLB）。按类名启动，公共类不依赖考勤模块的类
     */
    public static void startIntent(Activity activity, ListBean fw, ListBean person, String DaKa_Date) {
        Intent intent = new Intent();
        // Resolved by name when startActivity runs; if no such activity is declared, startActivity
        // throws ActivityNotFoundException.
        intent.setClassName(activity, "kaoqin.getPersonLB");
        // The casts select the Serializable overload of putExtra.
        intent.putExtra("FW", (Serializable) fw);
        intent.putExtra("person", (Serializable) person);
        intent.putExtra("DaKa_Date", DaKa_Date);
        activity.startActivity(intent);
    }

    //---------------------------------收件人轨迹-----------------------------------

    /**
     * 保存发送过的收件人（history 表），已有的不重复保存
     */
    public void BaoCunGuiJi(List<String> list) {
        // One connection serves the whole batch and is closed at the end.
        SQLiteDatabase db = new StuDBHelper(context).getWritableDatabase();
        for (String name : list) {
            // Each insert is seen by the next lookup, so names repeated within list are also
            // stored once: ["a", "b", "a"] inserts a and b.
            Cursor cursor = db.rawQuery("select id from history where name=?", new String[]{name});
            boolean has = cursor.moveToFirst();
            cursor.close();
            if (!has) {
                ContentValues values = new ContentValues();
                values.put("name", name);
                db.insert("history", null, values);
            }
        }
        db.close();
    }

    /**
     * 输入收件人时在 listView 中列出匹配的历史收件人，点击后填入
     */
    public void searchContent(final ListView listView, final EditText editText) {
        final List<String> list = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setVisibility(View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is the text after the last separator, trimmed. For "张三, 李", the last
                // separator is the space at index 3, giving the key "李". Text ending in a
                // separator gives an empty key and no suggestions.
                String key = s.toString().substring(lastSeparator(s.toString()) + 1).trim();
                list.clear();
                if (!key.equals("")) {
                    SQLiteDatabase db = new StuDBHelper(context).getReadableDatabase();
                    Cursor cursor = db.rawQuery("select name from history where name like ?", new String[]{"%" + key + "%"});
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    cursor.close();
                    db.close();
                }
                adapter.notifyDataSetChanged();
                // The list is hidden when nothing matches, and its height is recomputed each time
                // so that it fits its rows.
                listView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                setListViewHeightBasedOnChildren(listView);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = editText.getText().toString();
                // Replaces only the partial last name, keeping earlier recipients: picking "李四"
                // turns "张三, 李" into "张三, 李四 ". setText fires afterTextChanged, and the trailing
                // space makes the key empty, so the suggestions clear and hide.
                editText.setText(text.substring(0, lastSeparator(text) + 1) + list.get(position) + " ");
                // Moves the cursor to the end so that typing goes on after the inserted name.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    /**
     * 收件人之间的分隔符（空格、逗号、分号、换行）最后出现的位置；没有时为 -1
     */
    private static int lastSeparator(String text) {
        // Scans from the end: for "a;b c", it returns 3, the index of the space.
        for (int i = text.length() - 1; i >= 0; i--) {
            if (" ,;\n".indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    //---------------------------------回调-----------------------------------

    /**
     * 列表锁定完成后的回调
     */
    public interface IDialogControl {
        /**
         * Receives the message from the unlock or lock request, whether it succeeded or not.
         */
        void returnMsg(String result);
    }

    /**
     * 提示框按钮回调
     */
    public interface viewControl {
        /**
         * SubmitTS and BackTS call only getPosition; this method is not called by any shown
         * dialog.
         */
        void onShowDialog();

        void getPosition(String str);
    }
}
