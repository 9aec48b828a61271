package com.garvemex.app.group.farmhouse.control.feeding.curve;

import java.util.List;

import lombok.Data;

/**
 * What GFeedFragment hands to the chart page as JSON: the hourly arch counts, the food or water
 * used, the hour labels and the type ("food" or "water").
 */
@Data
public class GFeed {
    private List<String> archCnt;
    private List<String> foodUsedList;
    private List<String> timeList;
    private String type;
}
