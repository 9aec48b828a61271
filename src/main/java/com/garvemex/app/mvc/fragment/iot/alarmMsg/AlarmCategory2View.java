/*
 * Editable counterpart of the read-only grade grid. onFinishInflate sets up a three-column
 * SwipeRecyclerView over an AlarmCategory2Adapter that shares the list field. setData refills that
 * list for the category key and then notifies the adapter. The list holds the rule's own config
 * objects, so grade taps in the adapter change the rule data that was passed in.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AlarmCategory2View extends LinearLayout {
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Same object the adapter reads, so setData changes it in place instead of reassigning it.
     */
    List<AlarmRuleBean.Data.SysWarnGradeConfigs> list = new ArrayList<>();
    AlarmCategory2Adapter alarmCategory1Adapter;
    AlarmRuleBean.Data data;

    public AlarmCategory2View(Context context) {
        super(context);
    }

    public AlarmCategory2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmCategory2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        alarmCategory1Adapter = new AlarmCategory2Adapter(list);
        swipeRecyclerView.setAdapter(alarmCategory1Adapter);
    }

    public void setData(AlarmRuleBean.Data data, String t) {
        this.data = data;
        list.clear();
        // Any key other than "kcxd" or "xsw" leaves the grid empty.
        switch (t) {
            case "kcxd":
                List<AlarmRuleBean.Data.SysWarnGradeConfigs> list = data.getSysWarnGradeConfigs();
                if (list != null) {
                    this.list.clear();
                    // Same filter as the read-only grid: warnValue 0 to 3 or 55. For "kcxd" both
                    // grids therefore show the same configs.
                    this.list.addAll(list.stream().filter(item -> switch (item.getWarnValue()) {
                                case 0 -> true;
                                case 1 -> true;
                                case 2 -> true;
                                case 3 -> true;
                                case 55 -> true;
                                default -> false;
                            }
                    ).collect(Collectors.toList()));
                }
                break;
            case "xsw":
                List<AlarmRuleBean.Data.SysWarnGradeConfigs> xswWarnGradeConfigs = data.getXswWarnGradeConfigs();
                // Added unfiltered and not copied.
                this.list.addAll(xswWarnGradeConfigs);
                break;
        }
        alarmCategory1Adapter.notifyDataSetChanged();
    }

}
