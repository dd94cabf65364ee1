/*
 * Lists a training record's attached files by name, each with a delete button. The button is shown
 * only while the record is 编辑中, info grants BtnEdit "1" and dialogControl is non-null. Delete
 * clicks go through MyListen, which calls dialogControl.onShowDialog and then getPosition with the
 * clicked view and row. The constructor also prepares a Volley ImageLoader for loading images into
 * a NetworkImageView by URL, backed by a Volley queue shared across instances and a per-instance
 * LRU bitmap cache.
 */
package Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.Photo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class PeiXunFileAdapter extends BaseAdapter {

    private List<Photo> list;
    private Context context;

    /**
     * Static, so it is created once from the application context on the first construction and
     * reused by later instances.
     */
    private static RequestQueue sharedQueue;
    private RequestQueue queue;
    private ImageLoader imageLoader;

    private SC_PhotoControl dialogControl;
    private String shenhestate;
    private Information info;

    public PeiXunFileAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl,
                             String shenhestate, Information info) {
        this.context = context;
        this.list = list;
        // All adapter instances share one Volley queue; each has its own 10 MB bitmap cache.
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(this.context.getApplicationContext());
        }
        queue = sharedQueue;
        imageLoader = new ImageLoader(queue, new BitmapCache());
        this.dialogControl = dialogControl;
        this.shenhestate = shenhestate;
        this.info = info;
    }

    /**
     * 自定义方法 数据改变时更新列表使用
     *
     * @param list
     */
    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijitupian_layout, null);
            //xq_iv
            holder.photo_iv = (TextView) convertView.findViewById(R.id.xq_iv);

            holder.SC_photo = (TextView) convertView.findViewById(R.id.SC_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // shenhestate must be non-null. Only the exact string 编辑中 can reveal delete, and then only
        // with a non-null info whose BtnEdit is "1".
        if (shenhestate.equals("编辑中")) {
            if (info != null) {
                if (info.getBtnEdit().equals("1")) {
                    holder.SC_photo.setVisibility(View.VISIBLE);
                } else {
                    holder.SC_photo.setVisibility(View.GONE);
                }
            } else {
                holder.SC_photo.setVisibility(View.GONE);
            }
        } else {
            holder.SC_photo.setVisibility(View.GONE);
        }
        // Checked last so it overrides the branches above: with no host to call, the delete button
        // stays hidden.
        if (dialogControl == null) {
            holder.SC_photo.setVisibility(View.GONE);
        }

        Log.e("warn", list.get(position).getFileName() + "");
        holder.photo_iv.setText(list.get(position).getFileName());
        // A new listener on each bind keeps the reported row correct when views are recycled.
        holder.SC_photo.setOnClickListener(new MyListen(position));


        return convertView;
    }

    /**
     * 加载图片使用的是 Volley 加 NetworkImageView
     *
     * @param image
     * @param goodsUrl
     */
    private void loadImageByImageLoader(NetworkImageView image, String goodsUrl) {
        // 设置加载过程中的图片
        image.setDefaultImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        // 设置加载失败的图片
        image.setErrorImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        // 开始加载网络图片  imageurl : 图片的url
        image.setImageUrl(goodsUrl, imageLoader);

    }

    private static class ViewHolder {
        private TextView photo_iv;
        private TextView SC_photo;

    }


    /**
     * 缓存
     */
    private class BitmapCache implements ImageLoader.ImageCache {

        /**
         * Keyed by image URL, with entries measured in bytes through sizeOf below.
         */
        private LruCache<String, Bitmap> mCache;
        //               10MB         10*1024*1024
        int maxSize = 10 * 1024 * 1024;

        {
            // Instance initializers run in textual order, so this block must stay below the
            // maxSize declaration for maxSize to hold 10 MB when the cache is built.
            mCache = new LruCache<String, Bitmap>(maxSize) {

                // Counts a bitmap's bytes, so the limit is 10,485,760 bytes. A 500x400 ARGB_8888
                // bitmap has 2000 bytes per row times 400 rows, or 800,000 bytes, so about 13 such
                // bitmaps fit before the least recently used are evicted.
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    //  value.getRowBytes()  获取每行字节数        value.getHeight()  获取行数
                    return (value.getRowBytes() * value.getHeight());
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            // Returns null on a miss, which makes the ImageLoader fetch the image over the
            // network.
            return mCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            // Adding an entry may evict the least recently used bitmaps to keep the total under
            // maxSize.
            mCache.put(url, bitmap);
        }


    }

    /**
     * 创建一个接口，监听 Adapter 中的Button 的点击事件
     */
    public interface SC_PhotoControl {
        /**
         * dialog 显示监听
         */
        void onShowDialog();

        /**
         * 获取位置监听
         *
         * @param position
         */
        void getPosition(View view, int position);
    }

    /**
     * 点击事件
     */
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog always runs before getPosition for the same click.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }


}
