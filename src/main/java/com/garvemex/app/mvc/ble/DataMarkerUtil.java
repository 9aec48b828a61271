/*
 * Turns a list of integer readings into one marker Drawable per reading. Each marker's colour
 * shows whether the value repeats in the list and whether it lies within ±20% of an average the
 * caller supplies. processList runs findDuplicates once over the whole list, then asks
 * getMarkerDrawable for each element's shape, and getMarkerDrawable tests the band with
 * isIn20PercentRange. A repeated value outside the band gets a two-colour marker from
 * createSplitColorDrawable, and every other case gets one rounded rectangle. The colour constants
 * are resource ids, turned into colours through the Context on each call.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.garvemex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataMarkerUtil {

    // 默认颜色配置
    public static final int COLOR_IN_RANGE = com.garvemex.app.R.color.colorBgF8;
    public static final int COLOR_OUT_OF_RANGE = com.garvemex.app.R.color.red2;
    public static final int COLOR_DUPLICATE = com.garvemex.app.R.color.colorFFAA00;
    public static final int COLOR_NORMAL = com.garvemex.app.R.color.colorBgF8;

    // 查找重复值的索引
    public static List<Integer> findDuplicates(List<Integer> numbers) {
        // Returns every index whose value occurs more than once, in ascending order, so all copies
        // are marked and not only the later ones. For [5, 3, 5, 7] the counts are {5:2, 3:1, 7:1}
        // and the result is [0, 2].
        List<Integer> duplicateIndices = new ArrayList<>();

        // 使用Map统计每个数字出现的次数
        Map<Integer, Integer> countMap = new HashMap<>();
        // Elements must be non-null, since each one is unboxed to int here.
        for (int num : numbers) {
            countMap.put(num, countMap.getOrDefault(num, 0) + 1);
        }

        // 找出重复数字的索引
        for (int i = 0; i < numbers.size(); i++) {
            int num = numbers.get(i);
            if (countMap.get(num) > 1) {
                duplicateIndices.add(i);
            }
        }

        return duplicateIndices;
    }


    /**
     * 创建标记Drawable（实时获取颜色）
     *
     * @param context      上下文
     * @param currentValue 当前值
     * @param average      平均值
     * @param isDuplicate  是否重复值
     * @return 对应的Drawable
     */
    public static Drawable getMarkerDrawable(Context context,
                                              int currentValue,
                                              double average,
                                              boolean isDuplicate) {
        // 在运行时获取颜色
        final int colorInRange = context.getResources().getColor(COLOR_IN_RANGE);
        final int colorOutOfRange = context.getResources().getColor(COLOR_OUT_OF_RANGE);
        final int colorDuplicate = context.getResources().getColor(COLOR_DUPLICATE);

        // 处理重复值且不在20%范围内的情况（分割颜色）
        if (isDuplicate && !isIn20PercentRange(currentValue, average)) {
            // A duplicate outside the band gets the duplicate colour on the left half and the
            // out-of-range colour on the right half, with square corners. With average 100 the
            // band is (80, 120), so a repeated 120 lands here.
            return createSplitColorDrawable(colorDuplicate, colorOutOfRange);
        }
        // 处理重复值且在20%范围内的情况
        else if (isDuplicate) {
            // A duplicate inside the band takes the duplicate colour, not the in-range one.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(colorDuplicate);
            shape.setCornerRadius(4f);
            return shape;
        }
        // 处理非重复值且不在20%范围内的情况
        else if (!isIn20PercentRange(currentValue, average)) {
            // The bounds are exclusive, so with average 100 a single 80 is marked out of range.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(colorOutOfRange);
            shape.setCornerRadius(4f);
            return shape;
        }
        // 处理正常范围内的情况
        else {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(colorInRange);
            shape.setCornerRadius(4f);
            return shape;
        }
    }

    /**
     * 创建左右分割颜色的Drawable
     */
    public static Drawable createSplitColorDrawable(final int leftColor, final int rightColor) {
        // The two rectangle paints are coloured once, when the Drawable is built. Alpha and colour
        // filter are forwarded to both halves so they stay in step.
        return new Drawable() {
            private final ShapeDrawable leftDrawable = new ShapeDrawable(new RectShape());
            private final ShapeDrawable rightDrawable = new ShapeDrawable(new RectShape());

            {
                leftDrawable.getPaint().setColor(leftColor);
                rightDrawable.getPaint().setColor(rightColor);
            }

            @Override
            public void draw(Canvas canvas) {
                // Only the size of the bounds is used, and both halves are placed from the canvas
                // origin. An odd width gives the extra pixel to the right half: width 101 gives
                // halves 0–50 and 50–101.
                Rect bounds = getBounds();
                int width = bounds.width();
                int height = bounds.height();
                int halfWidth = width / 2;

                // 绘制左半部分
                leftDrawable.setBounds(0, 0, halfWidth, height);
                leftDrawable.draw(canvas);

                // 绘制右半部分
                rightDrawable.setBounds(halfWidth, 0, width, height);
                rightDrawable.draw(canvas);
            }

            @Override
            public void setAlpha(int alpha) {
                leftDrawable.setAlpha(alpha);
                rightDrawable.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                leftDrawable.setColorFilter(colorFilter);
                rightDrawable.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }


    /**
     * 批量处理列表，返回对应标记的Drawable列表
     *
     * @param context 上下文
     * @param dataList 数据列表
     * @param average 平均值
     * @return 对应Drawable列表
     */
    public static List<Drawable> processList(Context context,
                                            List<Integer> dataList,
                                            double average) {
        // Null or empty input yields an empty list; otherwise the result holds one Drawable per
        // element, in the same order.
        List<Drawable> drawableList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            return drawableList;
        }

        // 查找所有重复值的索引
        List<Integer> duplicateIndices = findDuplicates(dataList);

        // 处理每个数据
        for (int i = 0; i < dataList.size(); i++) {
            int value = dataList.get(i);
            boolean isDuplicate = duplicateIndices.contains(i);
            Drawable drawable = getMarkerDrawable(context, value, average, isDuplicate);
            drawableList.add(drawable);
        }

        return drawableList;
    }

    /**
     * 判断值是否在平均值±20%范围内
     */
    public static boolean isIn20PercentRange(int value, double average) {
        // With average 50 the range is 10, and since both bounds are exclusive only 41 through 59
        // pass. An average of 0 makes the range 0, and a negative average puts the lower bound
        // above the upper one, so in both cases no value passes.
        double range = average * 0.2;
        return value > (average - range) && value < (average + range);
    }
}
