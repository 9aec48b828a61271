/*
 * A ViewPager2 transformer that draws the current page on top and keeps the next page stacked
 * behind it, offset by a fixed visible strip. Each call resets the page's properties and then
 * applies formulas chosen by position. Pages in [-1, 0] rotate, shrink and slide with Z depth,
 * pages in (0, 1] are offset, shrunk and faded, and pages outside [-1, 1] are hidden. The strip
 * width is converted from dp to pixels once, using the first page's display density.
 */
package com.garvemex.app.mvc.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import lombok.NonNull;

/**
 * ViewPager2中的翻书动画
 * 该类实现了ViewPager2.PageTransformer接口，用于自定义页面切换时的动画效果。
 * 通过这个类，可以实现类似于真实书籍翻页的动画效果。
 */
public class BookPageTransformer implements ViewPager2.PageTransformer {

    // 每个页面可见宽度（单位：dp）
    private static final float EXPOSE_WIDTH = 80f;
    // 旋转角度最大值（单位：度）
    private static final float ROTATION_MAX = 15f;
    // 缩放比例最大值（0~1之间）
    private static final float SCALE_MAX = 0.1f;
    // ZIndex最大值
    private static final float Z_INDEX_MAX = 10f;

    // 标记是否已经初始化
    private boolean isInitialized = false;
    // 实际像素转换后的可见宽度
    private float exposeWidthPx;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 初始化可见宽度，只执行一次
        if (!isInitialized) {
            // The density is read from whichever page is transformed first and reused for all
            // pages.
            initExposeWidthPx(page);
            isInitialized = true;
        }

        // 获取page宽度，如果为0则直接返回
        int pageWidth = page.getWidth();
        // A page that has not been laid out yet reports width 0 and is left untouched until a
        // later call.
        if (pageWidth == 0) {
            return;
        }

        // 重置page属性
        resetPageProperties(page);

        // 根据position计算page显示的属性
        if (position < -1) { // 完全移出左侧
            // Pages beyond one page away on either side are only made transparent.
            page.setAlpha(0f);
        } else if (position <= 1) { // 位于可见范围内
            if (position > 0) { // 下一页
                handleNextPage(page, position, pageWidth);
            } else { // 当前页
                // Position exactly 0 takes this branch and gets no rotation, full scale and Z 10.
                handleCurrentPage(page, position, pageWidth);
            }
        } else { // 完全移出右侧
            page.setAlpha(0f);
        }
    }

    /**
     * 初始化可见宽度
     * 该方法用于初始化每个页面可见宽度，并将其转换为实际像素值。
     * 同时注册一个全局布局监听器，以便在视图布局完成后更新初始化标志。
     *
     * @param page 待初始化的页面
     */
    private void initExposeWidthPx(final View page) {
        // EXPOSE_WIDTH is 80 dp, so at density 2 this gives 160 px.
        exposeWidthPx = EXPOSE_WIDTH * page.getResources().getDisplayMetrics().density;
        page.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                page.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                isInitialized = true;
            }
        });
    }

    /**
     * 重置页面属性
     * 该方法用于重置页面的初始状态
     *
     * @param page 需要重置属性的页面对象
     */
    private void resetPageProperties(View page) {
        // 设置页面的透明度为不透明
        page.setAlpha(1f);
        // 重置页面的缩放比例
        page.setScaleX(1f);
        page.setScaleY(1f);
        // 重置页面的旋转角度
        page.setRotationY(0f);
        // 重置页面在x轴上的位移
        page.setTranslationX(0f);
        // 重置页面在z轴上的位移，即页面的层级
        page.setTranslationZ(0f);
    }

    /**
     * 处理当前页面的缩放、平移和旋转效果
     * 该方法主要用于实现一个视觉效果，模拟页面滑动时的动画效果
     * 它通过改变页面的缩放、平移和旋转来达到一种视觉上的动态效果
     *
     * @param page 当前页面的视图对象
     * @param position 当前页面的位置参数，范围在[-1, 0]之间，其中-1表示页面完全向左移动，0表示页面位于中间
     * @param pageWidth 当前页面的宽度
     */
    private void handleCurrentPage(View page, float position, int pageWidth) {
        // For position -0.5 this gives rotationY -7.5 degrees, scale 0.95 and Z 5.
        page.setRotationY(ROTATION_MAX * position);
        page.setTranslationX((pageWidth - exposeWidthPx) * position);
        page.setScaleX(1 - SCALE_MAX * Math.abs(position));
        page.setScaleY(1 - SCALE_MAX * Math.abs(position));
        // The current page's Z ranges from 0 to 10 while the next page stays at 0, so the current
        // page draws on top while it moves.
        page.setTranslationZ((Z_INDEX_MAX) * (1 - Math.abs(position)));
    }

    /**
     * 当处理下一个页面时调用的方法。
     * 该方法根据滚动的位置和页面宽度来调整页面的视觉表现。
     * @param page 下一个页面的视图对象。
     * @param position 下一个页面的位置参数，范围是0到1。
     * @param pageWidth 页面的宽度。
     */
    private void handleNextPage(View page, float position, int pageWidth) {
        // 计算页面的偏移量，用于实现页面滚动效果
        float offset = (1 - position);
        // This reduces to -(pageWidth - exposeWidthPx) * position. Added to ViewPager2's own
        // position * pageWidth offset, it leaves the page's left edge at exposeWidthPx * position.
        // For example, width 1080, exposeWidthPx 160 and position 0.5 give -460.
        page.setTranslationX(offset * (pageWidth - exposeWidthPx) - pageWidth + exposeWidthPx);
        // The scale runs from 0.95 at position 1 to 1.0 at position 0, so it is 0.975 at 0.5.
        page.setScaleX(1 - SCALE_MAX / 2 * offset);
        page.setScaleY(1 - SCALE_MAX / 2 * offset);
        // The alpha runs from 0.7 at position 1 to 1.0 at position 0.
        page.setAlpha(0.3f * (offset) + 0.7f);
        page.setTranslationZ(0f);
    }
}
