/*
 * Holds process-wide state in static fields, each read and replaced through a static getter and
 * setter. The fields are ListBean lists and records in two parallel groups, named _info and
 * _SPinfo, plus four arrays of Esri graphics, a separate jb_info record and a text value. Separate
 * reset methods clear the _info group, the _SPinfo group, the graphic arrays, or jb_info alone.
 * The object from getInstance carries no state of its own, because every field is static.
 */
package utils;

import bean.ListBean;

import com.esri.core.map.Graphic;

import java.util.List;

public class Singleton {
    /**
     * Private, so outside code gets an object only through getInstance. The static accessors need
     * no object at all.
     */
    private Singleton() {
    }

    ;
    private static List<ListBean> zs_info;
    private static List<ListBean> gz_info;
    private static List<ListBean> xx_info;
    private static List<ListBean> jt_info;
    private static ListBean da_info;
    private static List<ListBean> zs_SPinfo;
    private static List<ListBean> gz_SPinfo;
    private static List<ListBean> xx_SPinfo;
    private static List<ListBean> jt_SPinfo;
    private static ListBean da_SPinfo;
    /**
     * Created lazily by getInstance, and it can be replaced through setInstance.
     */
    private static Singleton instance = null;
    private static List<ListBean> otherzs_SPinfo;
    private static List<ListBean> zczs_SPinfo;
    private static List<ListBean> zczs_info;
    private static List<ListBean> otherzs_info;
    /**
     * The four graphic arrays are cleared together by setJDGLNull. Getters return the stored array
     * itself, so any change to its elements is seen by every reader.
     */
    private static Graphic[] grs_2;
    private static Graphic[] grs_3;
    private static Graphic[] grs_2_;
    private static Graphic[] grs_3_;

    public static Graphic[] getGrs_2_() {
        return grs_2_;
    }

    public static void setGrs_2_(Graphic[] grs_2_) {
        Singleton.grs_2_ = grs_2_;
    }

    public static Graphic[] getGrs_3_() {
        return grs_3_;
    }

    public static void setGrs_3_(Graphic[] grs_3_) {
        Singleton.grs_3_ = grs_3_;
    }

    public static Graphic[] getGrs_3() {
        return grs_3;
    }

    public static void setGrs_3(Graphic[] grs_3) {
        Singleton.grs_3 = grs_3;
    }

    public static Graphic[] getGrs_2() {
        return grs_2;
    }

    public static void setGrs_2(Graphic[] grs_2) {
        Singleton.grs_2 = grs_2;
    }

    /**
     * Starts as a fixed label and keeps any value passed to setTs. No reset method touches it.
     */
    private static String Ts = "查看";

    public static String getTs() {
        return Ts;
    }

    public static void setTs(String ts) {
        Ts = ts;
    }

    public static List<ListBean> getOtherzs_info() {
        return otherzs_info;
    }

    public static void setOtherzs_info(List<ListBean> otherzs_info) {
        Singleton.otherzs_info = otherzs_info;
    }

    public static List<ListBean> getZczs_info() {
        return zczs_info;
    }

    public static void setZczs_info(List<ListBean> zczs_info) {
        Singleton.zczs_info = zczs_info;
    }

    /**
     * Sits outside both groups: neither setAllNull nor setAllSPNull clears it, only setjbSPNull
     * does.
     */
    private static ListBean jb_info;

    public static ListBean getJb_info() {
        return jb_info;
    }

    public static void setJb_info(ListBean jb_info) {
        Singleton.jb_info = jb_info;
    }

    public static void setjbSPNull() {
        jb_info = null;
    }

    /**
     * Double-checked locking: the outer test skips the lock once an instance exists. The inner
     * test under the class lock stops two threads that both saw null from each creating one.
     */
    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the seven _info fields (da, jt, xx, gz, zs, zczs, otherzs), so their getters return
     * null until they are set again. Callers must therefore handle null from them.
     */
    public static void setAllNull() {
        da_info = null;
        jt_info = null;
        xx_info = null;
        gz_info = null;
        zs_info = null;
        zczs_info = null;
        otherzs_info = null;

    }

    /**
     * Clears all four graphic arrays at once.
     */
    public static void setJDGLNull() {
        grs_3 = null;
        grs_2 = null;
        grs_3_ = null;
        grs_2_ = null;
    }

    public static ListBean getDa_info() {
        return da_info;
    }

    public static void setDa_info(ListBean da_info) {
        Singleton.da_info = da_info;
    }

    public static List<ListBean> getJt_info() {
        return jt_info;
    }

    /**
     * Setters store the reference passed in, so later changes the caller makes to the list show up
     * through every getter.
     */
    public static void setJt_info(List<ListBean> jt_info) {
        Singleton.jt_info = jt_info;
    }

    public static List<ListBean> getXx_info() {
        return xx_info;
    }

    public static void setXx_info(List<ListBean> xx_info) {
        Singleton.xx_info = xx_info;
    }

    public static List<ListBean> getGz_info() {
        return gz_info;
    }

    public static void setGz_info(List<ListBean> gz_info) {
        Singleton.gz_info = gz_info;
    }

    public static List<ListBean> getZs_info() {
        return zs_info;
    }

    public static void setZs_info(List<ListBean> zs_info) {
        Singleton.zs_info = zs_info;
    }

    /**
     * Counterpart of setAllNull for the seven _SPinfo fields. The _info fields are left untouched.
     */
    public static void setAllSPNull() {
        da_SPinfo = null;
        jt_SPinfo = null;
        xx_SPinfo = null;
        gz_SPinfo = null;
        zs_SPinfo = null;
        otherzs_SPinfo = null;
        zczs_SPinfo = null;
    }

    public static List<ListBean> getOtherzs_SPinfo() {
        return otherzs_SPinfo;
    }

    public static void setOtherzs_SPinfo(List<ListBean> otherzs_SPinfo) {
        Singleton.otherzs_SPinfo = otherzs_SPinfo;
    }

    public static List<ListBean> getZczs_SPinfo() {
        return zczs_SPinfo;
    }

    public static void setZczs_SPinfo(List<ListBean> zczs_SPinfo) {
        Singleton.zczs_SPinfo = zczs_SPinfo;
    }

    /**
     * Overwrites the cached instance, so the next getInstance call returns this value, or builds a
     * new object if null was passed.
     */
    public static void setInstance(Singleton instance) {
        Singleton.instance = instance;
    }

    public static ListBean getDa_SPinfo() {
        return da_SPinfo;
    }

    public static void setDa_SPinfo(ListBean da_SPinfo) {
        Singleton.da_SPinfo = da_SPinfo;
    }

    public static List<ListBean> getJt_SPinfo() {
        return jt_SPinfo;
    }

    public static void setJt_SPinfo(List<ListBean> jt_SPinfo) {
        Singleton.jt_SPinfo = jt_SPinfo;
    }

    public static List<ListBean> getXx_SPinfo() {
        return xx_SPinfo;
    }

    public static void setXx_SPinfo(List<ListBean> xx_SPinfo) {
        Singleton.xx_SPinfo = xx_SPinfo;
    }

    public static List<ListBean> getGz_SPinfo() {
        return gz_SPinfo;
    }

    public static void setGz_SPinfo(List<ListBean> gz_SPinfo) {
        Singleton.gz_SPinfo = gz_SPinfo;
    }

    public static List<ListBean> getZs_SPinfo() {
        return zs_SPinfo;
    }

    public static void setZs_SPinfo(List<ListBean> zs_SPinfo) {
        Singleton.zs_SPinfo = zs_SPinfo;
    }


}
