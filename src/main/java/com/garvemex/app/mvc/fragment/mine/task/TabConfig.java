/*
 * A style and callback holder for TabAdapter, built through a chained Builder. The Builder creates
 * one TabConfig, fills it with default values, and each setter overwrites some fields and returns
 * the Builder. build returns that same instance, and TabAdapter then reads its public fields when
 * binding each tab. setTabBgRes loads its drawable through AppContextHolder, so
 * AppContextHolder.init must have run before it is called.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.garvemex.app.R;

public class TabConfig {
    // ===== 外观参数（可配置） =====
    public int tabHeight;               // Tab 标签高度（dp）
    public Drawable tabBg;              // Tab 整体背景
    public int textSize;                // Tab 标题文字大小（sp）
    public int textColor;               // Tab 标题文字颜色
    public int selectedLineColor;       // Tab 选中底部线颜色
    public int selectedLineHeight;      // Tab 选中线高度（dp）
    public int badgeBgRes;              // Tab 数量角标背景资源
    public int badgeTextColor;          // Tab 数量角标文字颜色
    public int badgeTextSize;           // Tab 数量角标文字大小（sp）
    public Typeface textTypeface;       // Tab 文字字体

    // ===== Tab 点击回调接口 =====
    public interface OnTabClickListener {
        /**
         * Tab 点击回调
         * @param tabCode Tab 唯一标识
         * @param tabTitle Tab 标题
         */
        void onTabClick(String tabCode, String tabTitle);
    }

    // ===== 点击监听实例 =====
    public OnTabClickListener listener;

    /**
     * Builder 构造器 - 链式配置 Tab 样式
     */
    public static class Builder {
        private final TabConfig config;

        /**
         * These defaults stay in effect for any setting the caller does not override. Colors are
         * resource ids, not ARGB values.
         */
        public Builder() {
            config = new TabConfig();
            // 默认值
            config.tabHeight = 40;
            config.textSize = 16;
            config.textColor = android.R.color.white;
            config.selectedLineColor = android.R.color.white;
            config.selectedLineHeight = 2;
            config.badgeBgRes = R.drawable.bg_badge_red;
            config.badgeTextColor = android.R.color.white;
            config.badgeTextSize = 12;
            config.textTypeface = Typeface.DEFAULT;
        }

        // 标签背景
        public Builder setTabBg(Drawable drawable) {
            config.tabBg = drawable;
            return this;
        }

        public Builder setTabBgRes(int resId) {
            // Throws a NullPointerException if AppContextHolder.init has not been called yet,
            // since getAppContext would then return null.
            config.tabBg = AppContextHolder.getAppContext().getResources().getDrawable(resId);
            return this;
        }

        // 标签高度（dp）
        public Builder setTabHeight(int heightDp) {
            config.tabHeight = heightDp;
            return this;
        }

        // 文字样式
        public Builder setTextStyle(int size, int color) {
            // color is a color resource id, because TabAdapter resolves it with
            // Resources.getColor.
            config.textSize = size;
            config.textColor = color;
            return this;
        }

        public Builder setTextTypeface(Typeface typeface) {
            config.textTypeface = typeface;
            return this;
        }

        // 选中条颜色/高度
        public Builder setSelectedLine(int color, int heightDp) {
            config.selectedLineColor = color;
            config.selectedLineHeight = heightDp;
            return this;
        }

        // 数量角标样式
        public Builder setBadgeStyle(int badgeBgRes, int textColor, int textSize) {
            config.badgeBgRes = badgeBgRes;
            config.badgeTextColor = textColor;
            config.badgeTextSize = textSize;
            return this;
        }

        // 监听回调
        public Builder setOnTabClickListener(OnTabClickListener listener) {
            config.listener = listener;
            return this;
        }

        /**
         * Returns the Builder's single instance rather than a copy, so setter calls made after
         * build still change the returned config.
         */
        public TabConfig build() {
            return config;
        }
    }
}
