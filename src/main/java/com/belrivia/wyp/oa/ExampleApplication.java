/*
 * Application class that hands startup to Tinker through its constructor arguments. It also keeps
 * three Graphic arrays and one string as process-wide state that components can read and replace.
 * initImageLoader must run before the global ImageLoader is used, since that is where it is
 * configured.
 */
package com.belrivia.wyp.oa;

import android.content.Context;

import com.esri.core.map.Graphic;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * 自行实现的Application类
 */
public class ExampleApplication extends TinkerApplication {


    private String BL= "123456578";

    private Graphic[] grs_15;
    private Graphic[] grs_2;
    private Graphic[] grs_3;


    public ExampleApplication() {
        // Tinker receives the delegate and loader classes as class-name strings, so renaming
        // either class requires updating these literals.
        super(ShareConstants.TINKER_ENABLE_ALL, "com.belrivia.wyp.oa.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }

    public Graphic[] getGrs_15() {
        return grs_15;
    }

    /**
     * Stores the caller's array reference as is, so later changes to that array show through
     * getGrs_15.
     */
    public void setGrs_15(Graphic[] grs_15) {
        this.grs_15 = grs_15;
    }

    public Graphic[] getGrs_2() {
        return grs_2;
    }

    public void setGrs_2(Graphic[] grs_2) {
        this.grs_2 = grs_2;
    }

    public Graphic[] getGrs_3() {
        return grs_3;
    }

    public void setGrs_3(Graphic[] grs_3) {
        this.grs_3 = grs_3;
    }

    public String getBL() {
        return BL;
    }

    public void setBL(String BL) {
        this.BL = BL;
    }
}
