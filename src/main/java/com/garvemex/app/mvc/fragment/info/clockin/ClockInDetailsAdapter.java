package com.garvemex.app.mvc.fragment.info.clockin;

import com.garvemex.app.global.bean.FilesList;

import java.util.List;

/**
 * The photos of a clock-in record, read-only: ClockInAdapter outside editing mode, so a tap
 * reports "add" with the position and the page opens the preview.
 */
public class ClockInDetailsAdapter extends ClockInAdapter {

    public ClockInDetailsAdapter(List<FilesList> list) {
        super(list);
    }
}
