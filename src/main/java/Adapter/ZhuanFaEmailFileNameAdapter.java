/*
 * Lists the attachments of an email being forwarded, each row showing a fileBean's name and size,
 * plus a progress bar until the file is marked as downloaded. Each row's delete button calls the
 * SC_PhotoControl callback, first onShowDialog and then getPosition with the row index.
 * updateListView replaces the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import bean.fileBean;

import com.belrivia.wyp.oa.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 转发邮件界面文件名适配器
 */

public class ZhuanFaEmailFileNameAdapter extends BaseAdapter {

    private Context context;

    private  List<fileBean> list;
    private  SC_PhotoControl dialogControl;
    public interface  SC_PhotoControl
    {
        public void onShowDialog(); //弹出一个dialog
        public void getPosition(View view,int position); //获取点击部分的Id和position
    }

    public ZhuanFaEmailFileNameAdapter(Context context, List<fileBean> list, SC_PhotoControl  dialogControl)
    {
        this.context=context;
        this.list=list;
        this.dialogControl=dialogControl;
    }

    public  void  updateListView(List<fileBean> list)
    {
        this.list=list;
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
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuanfaemailfilenameadapter_layout, null);
            holder.ZF_fileName = (TextView) convertView.findViewById(R.id.ZF_fileName);
            holder.ZF_Delphoto=(TextView)convertView.findViewById(R.id.ZF_Delphoto);
            holder.ZF_ProgressBar=(ProgressBar)convertView.findViewById(R.id.ZF_ProgressBar);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Bytes to MB, rounded to two decimals; when 1 MB or less, the bytes are shown in KB instead. Example:
        // 524288 bytes gives 0.5, so "512.0KB". 3145728 bytes gives "3.0MB".
        float size=list.get(position).getSize()/(1024*1024f);
        // Locale.US fixes the decimal separator as '.', so Float.valueOf can parse the formatted
        // text back whatever the device locale.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        String size1=df.format(size);

        // Parsing the rounded text back makes the check below use the two-decimal value, so 1.004
        // MB becomes 1.00 and is shown in KB.
        size=Float.valueOf(size1);

        String sizeText;

        if(size<=1)
        {
            // "#.00" writes values under 1 with no leading zero, such as ".50", which
            // Float.valueOf still reads.
            size=Float.valueOf(df.format(list.get(position).getSize()/1024f));
            // Adding a float to a string prints its shortest form, so 512.00 shows as "512.0" and
            // 512.50 as "512.5".
            sizeText=size+"KB";
        }else {
            sizeText=size+"MB";
        }


        holder.ZF_fileName.setText(list.get(position).getFileNmae()+"-"+sizeText);

        // A listener per bind carries this row's position to the callback.
        holder.ZF_Delphoto.setOnClickListener(new MyListen(position));

        //判断是否下载完成，
        if(list.get(position).isDownFinish())
        {
            // Set in both branches since a recycled row keeps the previous bar state.
            holder.ZF_ProgressBar.setVisibility(View.GONE);
        }else {
            holder.ZF_ProgressBar.setVisibility(View.VISIBLE);
        }
        return convertView;
    }



    /**
     * 给删除图案添加监听
     */
    private class  MyListen  implements View.OnClickListener
    {
        int  position;

        public MyListen(int position)
        {
            this.position=position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    private class ViewHolder {

        private TextView ZF_fileName;//文件名称
        private TextView ZF_Delphoto;  //删除文件名的按钮
        private ProgressBar ZF_ProgressBar;
    }
}
