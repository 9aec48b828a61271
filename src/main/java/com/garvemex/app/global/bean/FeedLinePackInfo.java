/*
 * Feed-line snapshot holding feed status and per-line material amounts in maps, material and feed
 * strings, feed current readings, and an int warning flag.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 料线信息
 */
@Data
public class FeedLinePackInfo {
    /**
     * 投喂状态
     */
    private Map<String, Object> feedStatusMap;

    /**
     * 料线
     */
    private Map<Integer, BigDecimal> feedMaterialMap;

    private String material;

    private String masterFeed;

    private String slaveFeed;
    /**
     * 投喂电流
     */
    private List<FlCurData> feedCurs;

    /**
     * Because this is an int, it is 0 when unset.
     */
    private int warnFlag;
}
