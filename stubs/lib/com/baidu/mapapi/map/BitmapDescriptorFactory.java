/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory (not served by any
 * registry). Resources and assets are read through the context given to SDKInitializer.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        Context c = SDKInitializer.getContext();
        return new BitmapDescriptor(c == null ? null : BitmapFactory.decodeResource(c.getResources(), resId));
    }

    public static BitmapDescriptor fromAsset(String name) {
        Context c = SDKInitializer.getContext();
        Bitmap b = null;
        if (c != null) {
            try (InputStream in = c.getAssets().open(name)) {
                b = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                b = null;
            }
        }
        return new BitmapDescriptor(b);
    }

    public static BitmapDescriptor fromAssetWithDpi(String name) {
        return fromAsset(name);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** Lays the view out at its wanted size and draws it into a bitmap. */
    public static BitmapDescriptor fromView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return new BitmapDescriptor(b);
    }
}
