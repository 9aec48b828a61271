// Stand-in for SmartTable's ImageResDrawFormat: draws, centred in each cell at w x h px, the image
// resource that getResourceID returns for the cell's value (0 = no image).
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {
    private final int imageWidth;
    private final int imageHeight;
    private final SparseArray<Bitmap> cache = new SparseArray<>();
    private final Rect imgRect = new Rect();

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        int resId = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row);
        if (resId == 0) {
            return;
        }
        Bitmap bitmap = cache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
            if (bitmap == null) {
                return;
            }
            cache.put(resId, bitmap);
        }
        int left = rect.centerX() - imageWidth / 2;
        int top = rect.centerY() - imageHeight / 2;
        imgRect.set(left, top, left + imageWidth, top + imageHeight);
        c.drawBitmap(bitmap, null, imgRect, config.getPaint());
    }
}
