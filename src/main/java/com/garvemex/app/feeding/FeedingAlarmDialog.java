/*
 * Shows the current feeding alarms, passed in through the launching Intent, as a five-column
 * table, and shows an empty placeholder instead when there are none. Before the table is filled,
 * each alarm's start time is used to work out how long it has lasted, and only then is the start
 * time reformatted for display. The close button simply finishes the activity.
 */
package com.garvemex.app.feeding;

import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogFeedingAlarmBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AfWarnDataVo;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class FeedingAlarmDialog extends BaseActivity<DialogFeedingAlarmBinding> implements View.OnClickListener {

    List<AfWarnDataVo> warnDataVoList;

    @Override
    protected void initView() {
        // The list arrives as a serializable Intent extra, and the cast to a typed List is
        // unchecked.
        warnDataVoList = (List<AfWarnDataVo>) getIntent().getSerializableExtra("warnDataVoList");

        // For a null or empty list the placeholder is shown and the table is hidden, and the
        // method returns before any columns are built.
        if (warnDataVoList == null || warnDataVoList.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().table.setVisibility(View.GONE);

            return;
        }

        // The second argument of each Column is the name of the AfWarnDataVo field that the column
        // reads.
        Column<String> col1 = new Column<>(getString(R.string.农舍), "houseName");
        Column<String> col2 = new Column<>(getString(R.string.栏位), "afId");
        Column<String> col3 = new Column<>(getString(R.string.当前告警), "warnTypeName");

        Column<String> col4 = new Column<>(getString(R.string.开始时间), "startTime");
        Column<String> col5 = new Column<>(getString(R.string.持续时间), "keepTime");

        // The duration must be computed before startTime is overwritten, because it parses the raw
        // start string; an alarm that started 90 seconds ago gives 90 seconds to
        // getSecondsToString.
        warnDataVoList.forEach(warnDataVo -> {

            // 持续时间=现在的时间-开始时间
            warnDataVo.setKeepTime(DateUtils.getSecondsToString(DateUtils.localTimeToSecond(LocalDateTime.now())
                    - DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(warnDataVo.getStartTime()))));

            warnDataVo.setStartTime(DateUtils.getUpdateTime1(warnDataVo.getStartTime()));
        });

        TableData<AfWarnDataVo> tableData = new TableData<>("表格名", warnDataVoList, col1, col2, col3, col4, col5);

        getViewBinding().table.setTableData(tableData);
    }

    @Override
    protected void initData() {
        // Only the close button is wired to this listener, so onClick checks for its id alone.
        getViewBinding().close123.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close123) {
            finish();
        }
    }
}
