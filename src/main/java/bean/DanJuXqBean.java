/*
 * Inflates one detail block for a voucher, attaches it to a container chosen by the voucher type,
 * and fills its text fields from a SOAP response according to who is viewing. The Activity
 * constructor supplies the context used for inflating and container lookups and records the screen
 * width that setCLVBXDDate splits between two panels, so that constructor must be used before
 * calling it. normalizeText turns null or "anyType{}" into an empty string before any value is
 * shown.
 */
package bean;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.ksoap2.serialization.SoapObject;

public class DanJuXqBean {
    /**
     * 屏幕宽度
     */
    private int width = 0;
    /**
     * 屏幕高度
     */
    private int height = 0;

    private Activity context;

    public DanJuXqBean(){}
    public DanJuXqBean(Activity context) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                        .getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels; widthPixels is the basis for the
        // half and full panel widths set in setCLVBXDDate.
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    /**
     * 按单据类型加入单据明细布局并设置数据
     *
     * @param soap
     * @param djXQ_include
     * @param danJuType
     */
    public void setCLVBXDDate(SoapObject soap, LinearLayout djXQ_include,
                              String danJuType, ListBean person, ListBean ITEM,
                              String power1, String power2) {
        // 布局打气筒

        View convertView = LayoutInflater.from(context).inflate(
                R.layout.danjuxqadapterlayout, null);
        // 处理引入布局框
        if (danJuType.equals("差旅费报销单")) {
            // Most types attach the block to a container found in the activity by id and ignore
            // djXQ_include, so those ids must exist in the activity's current layout.
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.CLVBXDXQ_include);
            djXQ_include1.addView(convertView);
        } else if (danJuType.equals("付款单")) {
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.FKDXQ_include);
            djXQ_include1.addView(convertView);
        } else if (danJuType.equals("祺鹏集团付款单")) {
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.JTFKDXQ_include);
            djXQ_include1.addView(convertView);
        } else if (danJuType.equals("借款单")) {
            // This type hides both the DJ_FP row and the fp_hx text; 提额单 hides both as well, and
            // the two repayment types below hide only DJ_FP.
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.JKDXQ_include);
            djXQ_include1.addView(convertView);
            ((RelativeLayout) convertView.findViewById(R.id.DJ_FP)).setVisibility(View.GONE);
            TextView fp_hx = ((TextView) convertView.findViewById(R.id.fp_hx));
            fp_hx.setVisibility(View.GONE);
        } else if (danJuType.equals("提额单")) {
            // This branch and the three after it add the block to the djXQ_include argument
            // instead. If danJuType matches no branch, the block is still filled below but is
            // never attached to any parent.
            djXQ_include.addView(convertView);
            ((RelativeLayout) convertView.findViewById(R.id.DJ_FP)).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.fp_hx)).setVisibility(View.GONE);
        } else if (danJuType.equals("祺鹏集团报销单")) {
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.BXDXQ_include);
            djXQ_include1.addView(convertView);
        } else if (danJuType.equals("冲借款报销单")) {
            LinearLayout djXQ_include1 = (LinearLayout) context.findViewById(R.id.CJKBXDXQ_include);
            djXQ_include1.addView(convertView);
        } else if (danJuType.equals("还款单(外部项目)")) {
            djXQ_include.addView(convertView);
            ((RelativeLayout) convertView.findViewById(R.id.DJ_FP)).setVisibility(View.GONE);
        } else if (danJuType.equals("还款单")) {
            djXQ_include.addView(convertView);
            ((RelativeLayout) convertView.findViewById(R.id.DJ_FP)).setVisibility(View.GONE);
        } else if (danJuType.equals("工资付款单")) {
            djXQ_include.addView(convertView);
        }

        TextView DanJuAdapter_time = (TextView) convertView
                .findViewById(R.id.DanJuAdapter_time);
        TextView DanJuAdapter_Address = (TextView) convertView
                .findViewById(R.id.DanJuAdapter_Address);
        TextView DanJuAdapter_money = (TextView) convertView
                .findViewById(R.id.DanJuAdapter_money);
        TextView DJ_BZContent = (TextView) convertView
                .findViewById(R.id.DJ_BZContent);
        // The full view needs the viewer's ID to equal the item's TianBaoRen or power2 to be
        // "615"; otherwise power1 "614" gives the reduced view, and with neither the fields keep
        // their layout defaults. person.getID() and both power strings must be non-null.
        if (person.getID().equals(ITEM.getTianBaoRen())
                || power2.equals("615")) {
            // 显示全部明细
            TextView DanJuAdapter_perons = (TextView) convertView
                    .findViewById(R.id.DanJuAdapter_perons);
            TextView DanJuAdapter_type = (TextView) convertView
                    .findViewById(R.id.DanJuAdapter_type);
            TextView DanJuAdapter_fp = (TextView) convertView
                    .findViewById(R.id.DanJuAdapter_fp);

            RelativeLayout rel_1 = (RelativeLayout) convertView
                    .findViewById(R.id.rel_1);
            RelativeLayout rl_two = (RelativeLayout) convertView
                    .findViewById(R.id.rl_two);

            // The two panels share the screen equally: a 1080 pixel wide screen gives each 540
            // pixels, and on odd widths integer division drops the remainder.
            setWidth(rel_1, width / 2);
            setWidth(rl_two, width / 2);

            // 设置数据
            DanJuAdapter_time.setText(normalizeText(soap.getProperty(
                    "DJ_Date").toString()));
            // Each property read here must exist in soap, because toString is called on
            // getProperty's result before normalizeText sees it.
            DanJuAdapter_Address.setText(normalizeText(soap.getProperty(
                    "DJ_DiDian").toString()));
            DanJuAdapter_perons
                    .setText(normalizeText(soap.getProperty(
                            "DJ_RenYuan").toString()));
            DanJuAdapter_money.setText(normalizeText(soap.getProperty(
                    "DJ_JinE").toString()));
            DanJuAdapter_type.setText(normalizeText(soap.getProperty(
                    "DJ_PayTypeName").toString()));
            DanJuAdapter_fp.setText(normalizeText(soap.getProperty(
                    "DJ_FaPiao").toString()));
            DJ_BZContent.setText(normalizeText(soap.getProperty(
                    "DJ_BeiZhu").toString()));
        } else if (power1.equals("614")) {
            // 只显示日期、地点、金额和备注
            RelativeLayout rel_1 = (RelativeLayout) convertView
                    .findViewById(R.id.rel_1);
            RelativeLayout rl_two = (RelativeLayout) convertView
                    .findViewById(R.id.rl_two);

            // The reduced view gives the first panel the whole screen width and removes the
            // second, so the person, type and invoice fields stay hidden; LL_l is hidden as well.
            setWidth(rel_1, width);
            rl_two.setVisibility(View.GONE);

            // 设置数据
            DanJuAdapter_time.setText(normalizeText(soap.getProperty("DJ_Date").toString()));
            DanJuAdapter_Address.setText(normalizeText(soap.getProperty("DJ_DiDian").toString()));
            DanJuAdapter_money.setText(normalizeText(soap.getProperty("DJ_JinE").toString()));
            DJ_BZContent.setText(normalizeText(soap.getProperty("DJ_BeiZhu").toString()));

            LinearLayout ll_l = (LinearLayout) convertView.findViewById(R.id.LL_l);
            ll_l.setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置控件的宽度
     *
     * @param rl
     * @param width
     */
    private void setWidth(RelativeLayout rl, int width) {

        // The cast needs rl's parent to be a RelativeLayout, because getLayoutParams returns the
        // params type of the parent; setLayoutParams is then called so the view lays itself out
        // again with the new width.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rl
                .getLayoutParams(); // 取控件当前的布局参数
        linearParams.width = width;// 设置控件的宽
        rl.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件

    }
    /**
     * Returns "" for null or the exact text "anyType{}" and returns the input unchanged otherwise,
     * so "500" stays "500".
     */
    private String normalizeText(String value){
        String returnValue = value;
        if(returnValue == null){
            // 如果赋值null，则返回空字符串
            returnValue = "";
        }else{
            if(returnValue.equals("anyType{}")){
                returnValue = "";
            }
        }

        return returnValue;
    }
}
