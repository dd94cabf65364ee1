/*
 * Supplies fixed lists of Chinese labels for profile choices: political affiliation, marital
 * status, star sign, ethnic group and blood type. Each static method builds a new ArrayList on
 * every call, so a caller can change its copy without affecting later calls.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class JiBenData {
    /**
     * Three entries, at indexes 0 to 2, in the order of the add calls.
     */
    public static List<String> getZhengZhiMianMao() {
        List<String> list = new ArrayList<>();
        list.add("中共党员");
        list.add("共青团员");
        list.add("群众");
        return list;
    }

    /**
     * Four entries, with 未婚 at index 0 and 丧偶 at index 3.
     */
    public static List<String> getHunYin() {
        List<String> list = new ArrayList<>();
        list.add("未婚");
        list.add("已婚");
        list.add("离婚");
        list.add("丧偶");
        return list;
    }

    /**
     * Twelve signs in a fixed order starting with 白羊座, so index 0 is 白羊座 and index 11 is 双鱼座.
     */
    public static List<String> getXingZuo() {
        List<String> list = new ArrayList<>();
        list.add("白羊座");
        list.add("金牛座");
        list.add("双子座");
        list.add("巨蟹座");
        list.add("狮子座");
        list.add("处女座");
        list.add("天秤座");
        list.add("天蝎座");
        list.add("射手座");
        list.add("摩羯座");
        list.add("水瓶座");
        list.add("双鱼座");
        return list;
    }

    /**
     * 56 entries with 汉族 at index 0. Code that stores a chosen index depends on this order staying
     * the same.
     */
    public static List<String> getMinZu() {
        List<String> list = new ArrayList<>();
        list.add("汉族");
        list.add("满族");
        list.add("蒙古族");
        list.add("回族");
        list.add("朝鲜族");
        list.add("藏族");
        list.add("维吾尔族");
        list.add("土家族");
        list.add("壮族");
        list.add("裕固族");
        list.add("彝族");
        list.add("瑶族");
        list.add("锡伯族");
        list.add("乌孜别克族");
        list.add("佤族");
        list.add("土族");
        list.add("塔塔尔族");
        list.add("塔吉克族");
        list.add("水族");
        list.add("畲族");
        list.add("撒拉族");
        list.add("羌族");
        list.add("普米族");
        list.add("怒族");
        list.add("纳西族");
        list.add("仫佬族");
        list.add("苗族");
        list.add("门巴族");
        list.add("毛南族");
        list.add("珞巴族");
        list.add("僳僳族");
        list.add("黎族");
        list.add("拉祜族");
        list.add("柯尔克孜族");
        list.add("景颇族");
        list.add("京族");
        list.add("基诺族");
        list.add("赫哲族");
        list.add("哈萨克族");
        list.add("哈尼族");
        list.add("仡佬族");
        list.add("高山族");
        list.add("鄂温克族");
        list.add("俄罗斯族");
        list.add("鄂伦春族");
        list.add("独龙族");
        list.add("东乡族");
        list.add("侗族");
        list.add("德昂族");
        list.add("傣族");
        list.add("达斡尔族");
        list.add("布依族");
        list.add("布朗族");
        list.add("保安族");
        list.add("白族");
        list.add("阿昌族");
        return list;
    }

    /**
     * Seven entries, and the last one, 未知 at index 6, covers an unknown type.
     */
    public static List<String> getXueXing() {
        List<String> list = new ArrayList<>();
        list.add("A型");
        list.add("B型");
        list.add("AB型");
        list.add("O型");
        list.add("RH阴性");
        list.add("RH阳性");
        list.add("未知");
        return list;
    }


}
