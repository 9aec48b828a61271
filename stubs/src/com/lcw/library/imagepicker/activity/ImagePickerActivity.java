// Stand-in for lcw ImagePicker's picker screen: a grid of the device's pictures (and videos, if shown)
// from MediaStore, newest first, thumbnails drawn by the app's ImageLoader, an optional camera tile;
// up to maxCount items are ticked (not mixing pictures and videos with singleType) and confirm
// returns their file paths in the "selectItems" extra. Needs a manifest entry (plain Activity).
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class ImagePickerActivity extends Activity {
    private static final int TAKE_PHOTO = 1;
    private final List<String> media = new ArrayList<>();
    private final Set<String> videos = new HashSet<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ImagePicker config;
    private Button confirm;
    private BaseAdapter adapter;
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImagePicker.getInstance();
        if (config.imagePaths != null) {
            selected.addAll(config.imagePaths);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextSize(18);
        title.setPadding(24, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> deliver());
        bar.addView(confirm);
        root.addView(bar);
        final int cell = getResources().getDisplayMetrics().widthPixels / 4;
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return media.size() + (config.showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout item = new FrameLayout(ImagePickerActivity.this);
                item.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                TextView mark = new TextView(ImagePickerActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setShadowLayer(3, 0, 0, Color.BLACK);
                if (config.showCamera && position == 0) {
                    mark.setText("拍照");
                    item.setBackgroundColor(Color.DKGRAY);
                    item.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                    return item;
                }
                String path = media.get(position - (config.showCamera ? 1 : 0));
                ImageView image = new ImageView(ImagePickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (config.imageLoader != null) {
                    config.imageLoader.loadImage(image, path);
                }
                item.addView(image, new FrameLayout.LayoutParams(-1, -1));
                mark.setText((videos.contains(path) ? "▶ " : "") + (selected.contains(path) ? "✔" : ""));
                item.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                return item;
            }
        };
        grid.setAdapter(adapter);
        // Here a tap on a picture only ticks or unticks it. In the real picker that tap opens a
        // full-size preview, and the real screen also has a folder switcher that this stub lacks.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (config.showCamera && position == 0) {
                takePhoto();
            } else {
                toggle(media.get(position - (config.showCamera ? 1 : 0)));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateConfirm();
        new Thread(this::loadMedia).start();
    }

    private void loadMedia() {
        TreeMap<Long, String> byDate = new TreeMap<>();
        Set<String> videoPaths = new HashSet<>();
        if (config.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, byDate, null);
        }
        if (config.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, byDate, videoPaths);
        }
        List<String> paths = new ArrayList<>(byDate.descendingMap().values());
        runOnUiThread(() -> {
            media.clear();
            media.addAll(paths);
            videos.addAll(videoPaths);
            adapter.notifyDataSetChanged();
        });
    }

    private void query(Uri uri, TreeMap<Long, String> byDate, Set<String> videoPaths) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                long key = cursor.getLong(1) * 1000 + byDate.size(); // keeps equal dates apart
                if (path != null) {
                    byDate.put(key, path);
                    if (videoPaths != null) {
                        videoPaths.add(path);
                    }
                }
            }
        }
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (selected.size() >= config.maxCount) {
                Toast.makeText(this, "最多选择" + config.maxCount + "个", Toast.LENGTH_SHORT).show();
            } else if (config.singleType && !selected.isEmpty() && videos.contains(selected.get(0)) != videos.contains(path)) {
                Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(path);
            }
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxCount + ")");
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri), TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO || photoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(photoUri, null, null);
            return;
        }
        try (Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                selected.add(cursor.getString(0));
            }
        }
        deliver();
    }

    private void deliver() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, selected));
        finish();
    }
}
