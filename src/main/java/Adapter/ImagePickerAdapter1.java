/*
 * Backs a RecyclerView of images chosen through the lzy ImagePicker, optionally followed by one
 * extra "add" cell. setImages copies the given list and appends an empty ImageItem as that cell
 * while the count is below maxImgCount, recording this in isAdded; bind reads isAdded to draw the
 * add icon instead of a picture. Taps on a cell go to the listener set by setOnItemClickListener,
 * with the position or -1 for the add cell. Taps on a cell's delete icon go to dialogControl,
 * first onShowDialog and then getPosition. getImages returns the chosen images without the extra
 * cell.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.belrivia.wyp.oa.R;

import imagepickerdemo.wxdemo.ImagePickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter1 extends RecyclerView.Adapter<ImagePickerAdapter1.SelectedPicViewHolder> {

    private List<ImageItem> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private int maxImgCount;            //允许选择图片最大数
    private ImagePickerAdapter.OnRecyclerViewItemClickListener listener;   //点击监听
    private boolean isAdded;            //是否额外添加了最后一个图片
    private ImagePickerAdapter.IDialogControl dialogControl;

    public void setOnItemClickListener(ImagePickerAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example with maxImgCount 9: three items become four entries, the last a blank ImageItem, and
     * isAdded is true; nine items stay nine and isAdded is false. getItemCount here counts the
     * copied items before the blank is added, and the caller's list is copied, so later changes to
     * it do not reach the adapter.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        //是否添加进最后一个图片
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With the add cell present, a new list of all but the last entry is returned; otherwise
        // the internal list itself is returned, so changes to it change the adapter's data.
        return isAdded ? new ArrayList<ImageItem>(mData.subList(0, mData.size() - 1)) : mData;
    }
    public List<ImageItem> getImages1() {

        // Returns the internal list as it stands, including the blank add entry whenever isAdded
        // is true.
        return mData;
    }

    /**
     * maxImgCount is assigned before setImages runs, because setImages compares the item count
     * against it.
     */
    public ImagePickerAdapter1(Context mContext, List<ImageItem> data, int maxImgCount, ImagePickerAdapter.IDialogControl dialogControl) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        this.dialogControl = dialogControl;
        setImages(data);
    }

    public ImagePickerAdapter1(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView gets proper layout
        // params for the cell and attaches it itself.
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private EditText iv_des;
        private ImageView ShanChu;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ShanChu = (ImageView) itemView.findViewById(R.id.ShanChu);
        }

        /**
         * Listeners are set again on every bind because a holder is reused for different
         * positions.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ShanChu.setOnClickListener(new MyListen(position));
            ImageItem item = mData.get(position);
            // The add cell exists only at the last position while isAdded is true; it gets the add
            // icon, no delete icon, and clickPosition -1 so the item listener can tell it apart
            // from a picture.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.addimage1);
                clickPosition = -1;
                ShanChu.setVisibility(View.GONE);
            } else {
                // The cast requires mContext to be an Activity; the image loader set on the
                // ImagePicker singleton draws item.path into the cell.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                ShanChu.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps on a cell do nothing.
            if (listener != null) listener.onItemClick(v, clickPosition);
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the position from bind time for the delete icon's callback.
     */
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
}
