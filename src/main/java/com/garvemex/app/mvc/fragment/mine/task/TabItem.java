package com.garvemex.app.mvc.fragment.mine.task;

import lombok.Data;

@Data
public class TabItem {
    // Tab 标签的唯一标识
    private String tabCode;
    // Tab 标签的标题
    private String tabTitle;
    // Tab 标签的数量（角标）
    private int badgeCount;

    /**
     * 构造方法，用于创建 TabItem 实例
     * @param tabCode Tab 标签的唯一标识
     * @param tabTitle Tab 标签的标题
     * @param badgeCount Tab 标签的数量（角标）
     */
    public TabItem(String tabCode, String tabTitle, int badgeCount) {
        this.tabCode = tabCode;
        this.tabTitle = tabTitle;
        this.badgeCount = badgeCount;
    }
}
