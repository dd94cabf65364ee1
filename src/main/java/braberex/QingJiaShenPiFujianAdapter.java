/*
 * Lists leave-approval attachments by file name, each row with a delete control that shows only
 * while the record may still be edited. getView decides that control's visibility from
 * shenhestate, info and dialogControl, and a click on it reports the row position back through
 * SC_PhotoControl. Every instance shares one static Volley request queue, while each builds an
 * ImageLoader over its own bitmap cache.
 */
package braberex;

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

/**
 * 请假申批附件adapter
 */
public class QingJiaShenPiFujianAdapter extends BaseAdapter {

    private List<Photo> list;
    private Context context;
    private ImageLoader imageLoader;
    private RequestQueue queue;
    private static RequestQueue sharedQueue;
    private SC_PhotoControl dialogControl;
    private String shenhestate;
    private Information info;

    /**
     * synchronized so that concurrent first calls create only one queue; the application context
     * keeps the static queue from holding on to the screen that made the first adapter.
     */
    private static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Adapter instances share one Volley request queue; each creates its own image cache.
     */
    public QingJiaShenPiFujianAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl
            , String shenhestate, Information info) {
        super();
        this.context = context;
        this.list = list;
        queue = getSharedQueue(this.context);
        imageLoader = new ImageLoader(queue, new BitmapCache());
        this.dialogControl = dialogControl;
        this.shenhestate = shenhestate;
        this.info = info;
    }

    /**
     * 更新附件数据
     *
     * @param list
     */
    public void updateListView(List<Photo> list) {
        // Keeps the caller's list itself rather than a copy, so the caller's later changes show
        // after the next notifyDataSetChanged.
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
        // Only a new row is inflated and has its two views looked up; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijitupian_layout, null);
            holder.photo_iv = (TextView) convertView.findViewById(R.id.xq_iv);
            holder.SC_photo = (TextView) convertView.findViewById(R.id.SC_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The delete control shows only when the state is one of these three, info is non-null and
        // its getBtnEdit() is "1"; every other combination hides it.
        if (shenhestate.equals("编辑中") || shenhestate.equals("审核不通过") || shenhestate.equals("审批中")) {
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
        // Without a callback the control is hidden whatever the state, because a click would call
        // methods on dialogControl.
        if (dialogControl == null) {
            holder.SC_photo.setVisibility(View.GONE);
        }
        Log.e("warn", "" + list.get(position).getFileName());
        holder.photo_iv.setText(list.get(position).getFileName());
        // A fresh listener on each bind captures the current position, so a recycled row reports
        // the item it now shows, not the one it was first built for.
        holder.SC_photo.setOnClickListener(new MyListen(position));
        return convertView;
    }

    private static class ViewHolder {
        private TextView photo_iv;
        private TextView SC_photo;
    }

    private void loadImageByImageLoader(NetworkImageView image, String goodsUrl) {
        image.setDefaultImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        image.setErrorImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        image.setImageUrl(goodsUrl, imageLoader);
    }

    private class BitmapCache implements ImageLoader.ImageCache {
        private LruCache<String, Bitmap> mCache;

        private BitmapCache() {
            // Caps the cache at 10 MiB counted in bytes: sizeOf takes rowBytes times height, e.g.
            // a 100×100 ARGB_8888 bitmap is 400 × 100 = 40,000 bytes, and the least recently used
            // entries are evicted once the total passes the cap.
            int maxSize = 10 * 1024 * 1024;
            mCache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return mCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            mCache.put(url, bitmap);
        }
    }

    //附件点击回调
    public interface SC_PhotoControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }

    //监听
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog runs before getPosition, so the receiver is asked to show its dialog
            // before it is told which row was tapped.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, this.position);
        }
    }
}
