/*
 * Adapter for a grid of picked images that may end in an "add" tile. setImages copies the given
 * list and appends an empty ImageItem as that tile when there is room below maxImgCount, recording
 * this in isAdded; getImages strips the tile back off. Each holder shows either the add icon or
 * the item's image or a fixed thumbnail, plus its name. Tapping a tile reports its position to the
 * item listener, using -1 for the add tile, and tapping the delete icon goes to IDialogControl.
 */
package welrivo;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GongGongLei;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

public class JLImagePickerAdapter extends RecyclerView.Adapter<JLImagePickerAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private List<ImageItem> mData;//图片数据
    private int maxImgCount;//最大数量
    private boolean isAdded;//是否已经添加新 + 号了的 图片
    private LayoutInflater mInflater;

    private OnRecyclerViewItemClickListener listener;//adpter上的可以点击每个item的监听方法

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example with maxImgCount 3: two items give a size of 2, which is below 3, so the add tile
     * makes it 3 and isAdded is true. Three items append nothing. A null list throws from the
     * ArrayList constructor.
     */
    public void setImages(List<ImageItem> data) {
        this.mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With isAdded set, size 3 yields items 0 and 1 in a new list. Otherwise the adapter's own
        // list is returned, so changes made by the caller show up in the adapter.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public JLImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, IDialogControl dialogControl) {//maxImgCount 最多选择几个 图片
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        this.dialogControl=dialogControl;
        setImages(data);
    }
    public interface IDialogControl {
        void onShowDialog();
        void getPosition(View view, int position);
    }
    /**
     * dialogControl stays null with this constructor, and MyListen calls it without a check, so
     * the delete icon needs the four-argument form.
     */
    public JLImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext=mContext;
        this.maxImgCount=maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    //每项Item的点击监听
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private IDialogControl dialogControl;

    /**
     * The position is captured when the row is bound. onShowDialog runs first, then getPosition
     * receives the tapped view and that position.
     */
    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position){
            this.position=position;
        }
        @Override
        public void onClick(View view) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(view,position);
        }
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ShanChu;
        private TextView title_;
        /**
         * Holds -1 for the add tile, otherwise the bound position, and is read by onClick.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ShanChu = (ImageView) itemView.findViewById(R.id.ShanChu);
            title_ = (TextView) itemView.findViewById(R.id.title_);
        }

        /**
         * Holders are recycled, so both listeners are set again on every bind, and a fresh
         * MyListen is created to carry the current position.
         */
        public void bind(final int position) {

            //item的点击监听
            itemView.setOnClickListener(this);
            //删除图片的监听
            ShanChu.setOnClickListener(new MyListen(position));
            ImageItem item = mData.get(position);
            //如果已经选择的图片的数量等于最大图片数量的话，就不需要最后面那个添加按钮了
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.addimage1);
                clickPosition = -1;
                // Visibility is set in both branches because a recycled holder may have last shown
                // the other kind of tile.
                ShanChu.setVisibility(View.GONE);
                title_.setVisibility(View.GONE);
            } else {
                if(GongGongLei.ImageUrl(item.path)){
                    // This path needs mContext to be an Activity, or the cast throws.
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                }else{
                    iv_img.setImageResource(R.mipmap.wenjiansuoluetu);
                }
                title_.setVisibility(View.VISIBLE);
                title_.setText(item.name);

                ShanChu.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View view) {
            // The item listener is optional, and taps are ignored until one is set.
            if (listener != null) {
                listener.onItemClick(view, clickPosition);
            }
        }
    }
}
