/*
 * Backs a RecyclerView of picked images or files, with an extra add tile at the end while there is
 * room. setImages copies the given items and appends an empty ImageItem as that tile when the
 * count is below maxImgCount, recording this in isAdded; getImages hands the items back without
 * it. Each bound holder shows its item as an image when GongGongLei.ImageUrl accepts the path, and
 * as a file icon otherwise. It reports taps to the item click listener, passing -1 for the add
 * tile. A tap on the delete icon goes through MyListen to the IDialogControl, which first shows a
 * dialog and then gets the position.
 */
package Adapter;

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

public class FenBaoXiangMuAddFuJianAdapter extends RecyclerView.Adapter<FenBaoXiangMuAddFuJianAdapter.SelectedPicViewHolder> {
    private boolean isAdded; // 是否额外添加了最后一个图片
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private int maxImgCount;//允许选择图片最大数
    private FenBaoXiangMuAddFuJianAdapter.IDialogControl dialogControl;

    /**
     * 点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    // 回调接口
    private FenBaoXiangMuAddFuJianAdapter.OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(FenBaoXiangMuAddFuJianAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Worked case with maxImgCount 9: three items become four with the tile and isAdded true,
     * while nine or more items get no tile and isAdded false. The copy keeps the tile out of the
     * caller's list.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // getItemCount reads mData, so this check must follow the copy, and maxImgCount must
        // already be set.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }
    public List<ImageItem> getImages() {
        if (isAdded){
            // Drops the tile from the end and returns a copy of the rest.
            return new ArrayList<>(mData.subList(0,mData.size()-1));
        }else{
            // Without a tile this is the adapter's own list, so changes made through it reach the
            // adapter.
            return mData;
        }
    }

    /**
     * maxImgCount is assigned before setImages because setImages compares the item count with it.
     */
    public FenBaoXiangMuAddFuJianAdapter(Context mContext, List<ImageItem> data, int maxImgCount, FenBaoXiangMuAddFuJianAdapter.IDialogControl dialogControl) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        this.dialogControl = dialogControl;
        setImages(data);
    }



    /**
     * Like the four-argument constructor but leaves dialogControl unset.
     */
    public FenBaoXiangMuAddFuJianAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img, ShanChu;
        private TextView title_;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ShanChu = (ImageView) itemView.findViewById(R.id.ShanChu);
            ShanChu.setImageResource(R.mipmap.shanchutupianbtn);
            title_ = (TextView) itemView.findViewById(R.id.title_);
        }

        public void bind(int position) {

            itemView.setOnClickListener(this); // because I implemented the interface...
            // A new MyListen per bind captures this bind's position for the delete icon.
            MyListen myListen = new MyListen(position);
            ShanChu.setOnClickListener(myListen);
            ImageItem item = mData.get(position);
            // An item counts as the tile only if it is the last one and isAdded is set.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.addimage1);
                // -1 tells the click listener that the add tile was tapped rather than an item.
                clickPosition = -1;
                ShanChu.setVisibility(View.GONE);
                title_.setVisibility(View.GONE);
            } else {
                // The cast requires mContext to be an Activity.
                if (GongGongLei.ImageUrl(item.path))
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                else {
                    iv_img.setImageResource(R.mipmap.wenjiansuoluetu);
                }
                title_.setVisibility(View.GONE);
                ShanChu.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until setOnItemClickListener has been called.
            if (listener != null)
                listener.onItemClick(v, clickPosition);
        }


    }

    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int p) {
            position = p;
        }

        @Override
        public void onClick(View v) {
            // The dialog is shown before the position is reported.
            dialogControl.onShowDialog();  //显示对话框
            dialogControl.getPosition(v, position); //获取控件的位置
        }
    }

    public interface IDialogControl {//定义一个接口
        void onShowDialog();

        void getPosition(View imageView, int position);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the item itself while the parent still
        // supplies its layout params.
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

}
