/*
 * Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (not served by any
 * registry). load() reads the document (a file, or an asset copied to the cache) and shows the
 * current page with android.graphics.pdf.PdfRenderer. Where PdfRenderer cannot open it (as under
 * Robolectric) the page count is read from the PDF's "/Type /Page" objects and nothing is drawn.
 * The listeners hear, on the main thread, loadComplete(pages) and onPageChanged(defaultPage,
 * pages); jumpTo, or a vertical swipe when swiping is on, changes the page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private final ImageView pageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PdfRenderer renderer;
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled = true;
    private OnPageChangeListener pageChangeListener;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(null, assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(pageCount - 1, page));
        showPage();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        pageView.setImageBitmap(null);
        pageCount = 0;
    }

    private void showPage() {
        if (renderer == null) {
            return;
        }
        PdfRenderer.Page page = renderer.openPage(currentPage);
        int width = getWidth() > 0 ? getWidth() : page.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        pageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a vertical swipe of more than 50 pixels is handled, unlike the library, which also
        // has drag scrolling, fling and pinch zoom.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && swipeEnabled) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > 50) {
                jumpTo(currentPage + (dy < 0 ? 1 : -1));
            }
        }
        return true;
    }

    private File asFile(String assetName) throws IOException {
        File out = new File(getContext().getCacheDir(), "pdfview-" + assetName.replace('/', '_'));
        try (InputStream in = getContext().getAssets().open(assetName); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    private static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            pages++;
        }
        for (Matcher m = COUNT.matcher(text); pages == 0 && m.find(); ) {
            pages = Math.max(pages, Integer.parseInt(m.group(1)));
        }
        return pages;
    }

    /** The settings of one load, ended by load(). */
    public class Configurator {
        private final File file;
        private final String assetName;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        Configurator(File file, String assetName) {
            this.file = file;
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        /**
         * Ignored, so pages always turn by vertical swipe, unlike the library, which lays pages
         * side by side and scrolls sideways when this is true.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /**
         * Ignored, unlike the library, which zooms on a double tap when this is on.
         */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener l) {
            onLoad = l;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener l) {
            onPageChange = l;
            return this;
        }

        /**
         * Ignored, unlike the library, which draws the document's annotations when this is on.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * Ignored, unlike the library, which uses the password to open protected documents.
         */
        public Configurator password(String password) {
            return this;
        }

        /** No scroll handle is drawn. */
        public Configurator scrollHandle(Object handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /**
         * Ignored, unlike the library, which puts this many dp between pages and shows them in one
         * scrolling column rather than one at a time.
         */
        public Configurator spacing(int dp) {
            return this;
        }

        /**
         * Opens the document on the calling thread and only posts the callbacks, unlike the
         * library, which decodes the document in a background task.
         */
        public void load() {
            recycle();
            pageChangeListener = onPageChange;
            try {
                File source = file != null ? file : asFile(assetName);
                try {
                    renderer = new PdfRenderer(ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY));
                    pageCount = renderer.getPageCount();
                } catch (Throwable noRenderer) {
                    renderer = null;
                    pageCount = countPages(source);
                }
            } catch (IOException e) {
                pageCount = 0;
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onLoad != null) {
                        onLoad.loadComplete(pageCount);
                    }
                    jumpTo(defaultPage);
                }
            });
        }
    }
}
