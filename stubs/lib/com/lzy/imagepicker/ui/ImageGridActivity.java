/*
 * Part of the stand-in for ImagePicker (com.lzy.widget:imagepicker, not served by any registry):
 * the picking screen. It shows the device's pictures (MediaStore, newest first) in a grid,
 * led by a camera cell when ImagePicker.isShowCamera(). Up to ImagePicker.getSelectLimit()
 * pictures are ticked and "完成" returns them. A photo taken with the camera is kept as a file
 * in the app's pictures folder and returned at once with those ticked. With the extra
 * EXTRAS_TAKE_PICKERS the camera opens straight away. The result is RESULT_CODE_ITEMS with the
 * ArrayList<ImageItem> in ImagePicker.EXTRA_RESULT_ITEMS.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's picking screen, this stub has no way to switch between image folders and no
 * preview screen, so every picture MediaStore lists sits in one grid.
 */
public class ImageGridActivity extends Activity {
    /** Boolean extra: open the camera at once instead of the grid. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;
    private static final int COLUMNS = 3;

    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private Button done;
    private GridAdapter adapter;
    private boolean takeOnly;
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takeOnly = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (takeOnly) {
            takePhoto();
            return;
        }
        loadImages();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here a tap on a picture only ticks or unticks it, whereas the library's grid in
                // multi mode opens a preview on a tap and ticks only through the cell's check box.
                ImageItem item = adapter.getItem(position);
                if (item == null) {
                    takePhoto();
                } else {
                    toggle(item);
                }
            }
        });
        layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelected();
            }
        });
        layout.addView(done);
        setContentView(layout);
        updateDone();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.mimeType = cursor.getString(3);
                if (item.path != null && new File(item.path).isFile()) {
                    images.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(ImageItem item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= ImagePicker.getInstance().getSelectLimit()) {
            Toast.makeText(this, "最多选择" + ImagePicker.getInstance().getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWithSelected() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** The camera writes into a new MediaStore entry, so the photo also lands in the gallery. */
    private void takePhoto() {
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (photoUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            cameraDone();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            try {
                selected.add(savePhoto(data));
                finishWithSelected();
                return;
            } catch (IOException e) {
                Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }
        } else if (photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
        cameraDone();
    }

    /** Without a result the grid stays; a straight camera call ends with nothing picked. */
    private void cameraDone() {
        if (takeOnly) {
            finish();
        }
    }

    /**
     * Copies the photo to a file of the app's pictures folder: from the MediaStore entry, or,
     * when the camera gave only a small bitmap in the "data" extra, from that bitmap.
     */
    private ImageItem savePhoto(Intent data) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "Pictures");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap thumbnail = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        OutputStream out = new FileOutputStream(file);
        try {
            InputStream in = photoUri == null ? null : getContentResolver().openInputStream(photoUri);
            if (in != null) {
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
            } else if (thumbnail == null || !thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("the camera gave no photo");
            }
        } finally {
            out.close();
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.size = file.length();
        item.mimeType = "image/jpeg";
        return item;
    }

    /** Draws the file through the app's ImageLoader, or decodes it here when none is set. */
    static void showImage(Activity activity, String path, ImageView view, int width, int height) {
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null) {
            loader.displayImage(activity, path, view, width, height);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    /** The camera cell (item null) first when shown, then the pictures. */
    private class GridAdapter extends BaseAdapter {
        private int offset() {
            return ImagePicker.getInstance().isShowCamera() ? 1 : 0;
        }

        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public ImageItem getItem(int position) {
            return position < offset() ? null : images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() / COLUMNS;
            if (size <= 0) {
                size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            }
            ImageItem item = getItem(position);
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                if (item == null) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    cell.addView(camera);
                } else {
                    ImageView image = new ImageView(ImageGridActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image);
                    CheckBox check = new CheckBox(ImageGridActivity.this);
                    check.setClickable(false);
                    check.setFocusable(false);
                    cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
            }
            cell.setLayoutParams(new GridView.LayoutParams(size, size));
            if (item != null) {
                showImage(ImageGridActivity.this, item.path, (ImageView) cell.getChildAt(0), size, size);
                ((CheckBox) cell.getChildAt(1)).setChecked(selected.contains(item));
            }
            return cell;
        }
    }
}
