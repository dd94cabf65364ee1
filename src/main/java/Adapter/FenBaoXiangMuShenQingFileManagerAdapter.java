/*
 * Lists Photo attachments by file name and shows a delete control per row only when the review
 * state and permissions allow it. Deletes are reported to the host through SC_PhotoControl,
 * onShowDialog first and then getPosition. It also holds a Volley ImageLoader that uses a static
 * request queue created once for the process, plus a per-instance LRU bitmap cache sized by bitmap
 * bytes.
 */
package Adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class FenBaoXiangMuShenQingFileManagerAdapter extends BaseAdapter {
    private Context context; //运行上下文
    private List<Photo> list;
    private RequestQueue queue;
    /**
     * Static and lazily created, so every instance of this adapter reuses one Volley queue instead
     * of starting its own worker threads.
     */
    private static RequestQueue sharedQueue;
    private ImageLoader imageLoader;
    private SC_PhotoControl dialogControl;
    private String shenhestate;
    private Information info;

    /**
     * All instances share one Volley queue; each builds its own 10 MiB bitmap cache. shenhestate must be
     * non-null. dialogControl may be null, and then delete is hidden.
     */
    public FenBaoXiangMuShenQingFileManagerAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl, String shenhestate, Information info) {
        this.context = context;
        this.list = list;
        queue = getSharedQueue(context);
        imageLoader = new ImageLoader(queue, new BitmapCache());
        this.dialogControl = dialogControl;
        this.shenhestate = shenhestate;
        this.info=info;
    }

    /**
     * synchronized so two adapters built at the same moment cannot both create a queue. The
     * application context keeps the static queue from holding on to the first caller's Context.
     */
    private static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public void updateListView(List<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface SC_PhotoControl { //对话框接口
        void onShowDialog();
        void getPosition(View v, int position);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmushenqingfujian1_layout, null);
            holder.file_Nmae1 = (TextView) convertView.findViewById(R.id.file_Nmae1);
            holder.fbxmsq_SC = (TextView) convertView.findViewById(R.id.fbxmsq_SC1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Delete shows only for the states 编辑中 or 审核不通过, and only when info is present with BtnDel
        // equal to "1". Any other state, or a missing info, hides it.
        if (shenhestate.equals("编辑中") || shenhestate.equals("审核不通过")){
            if (info!=null){
                if (info.getBtnDel().equals("1")) {
                    holder.fbxmsq_SC.setVisibility(View.VISIBLE);
                }else{
                    holder.fbxmsq_SC.setVisibility(View.GONE);
                }
            }else{
                holder.fbxmsq_SC.setVisibility(View.GONE);
            }
        }else{
            holder.fbxmsq_SC.setVisibility(View.GONE);
        }
        // Runs after the state check so a null callback always wins. Delete stays hidden and its
        // listener can never run on a null dialogControl.
        if (dialogControl==null){
            holder.fbxmsq_SC.setVisibility(View.GONE);
        }
        holder.file_Nmae1.setText(list.get(position).getFileName());
        // The listener is attached even when the control is hidden. A GONE view takes no clicks,
        // so this is harmless.
        holder.fbxmsq_SC.setOnClickListener(new MyListen(position));
        return convertView;
    }



    private static class ViewHolder {
        private TextView file_Nmae1;
        private TextView fbxmsq_SC;
    }

    /**
     * Uses the same placeholder for loading and for errors, and fetches through this instance's
     * imageLoader and cache.
     */
    private void loadImageByImageLoader(final NetworkImageView image, String goods_url) {
        image.setDefaultImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        image.setErrorImageResId(com.lzy.imagepicker.R.mipmap.default_image);
        image.setImageUrl(goods_url, imageLoader);
    }


    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }


    /**
     * Adapts an Android LruCache to Volley's ImageCache. Volley asks getBitmap first and calls
     * putBitmap after a network fetch.
     */
    private class BitmapCache implements ImageLoader.ImageCache {
        private LruCache<String, Bitmap> mCache;
        private BitmapCache() {
            // The limit is 10,485,760 bytes, because sizeOf below measures entries in bytes, not
            // in entry count.
            int maxSize = 10 * 1024 * 1024;
            mCache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Size is row bytes times height. A 100×100 ARGB_8888 bitmap is 400 × 100 =
                    // 40,000 bytes, so about 262 of them fit before the least recently used ones
                    // are evicted.
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            // Returns null on a miss, which tells Volley's ImageLoader to fetch the image over the
            // network.
            return mCache.get(url);
        }
        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            mCache.put(url, bitmap);
        }
    }
}
