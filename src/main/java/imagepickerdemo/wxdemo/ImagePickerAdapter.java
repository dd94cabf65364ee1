package imagepickerdemo.wxdemo;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

import welrivo.JLImagePickerAdapter;

/**
 * 选中图片的网格 (末尾的 "+" 用来再选): 就是 welrivo.JLImagePickerAdapter,
 * 它的 IDialogControl 和 OnRecyclerViewItemClickListener 也在这个名字下可用.
 */
public class ImagePickerAdapter extends JLImagePickerAdapter
{
	public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, IDialogControl dialogControl)
	{
		super(context, data, maxImgCount, dialogControl);
	}
}
