/*
 * A table of standard wages per post, with columns for post name, minimum salary and maximum
 * salary. initView creates YtzhPresenter and requests the post list, and initData sets the table's
 * padding and minimum width. When postList succeeds it builds the columns, applies a striped row
 * background and shows either the table or the empty view line_zwsj.
 */
package com.garvemex.app.ytzh.wages;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhStandardwageBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.YtzhStandardWageBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.util.List;

public class YtzhStandardWageFragment extends BaseFragment<FragmentYtzhStandardwageBinding> implements YtzhContract.PostList {

    YtzhPresenter ytzhPresenter;

    @Override
    protected void initView() {
        ytzhPresenter = new YtzhPresenter(this);
        ytzhPresenter.getPostList();
    }

    @Override
    protected void initData() {
        getViewBinding().table.getConfig().setHorizontalPadding(0);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(0);
        // The minimum table width is the screen width in pixels minus dp2px(24); for example, with
        // 1080 px and dp2px returning 72, it is 1008.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(24,getContext()));

    }

    @Override
    public void postList(YtzhStandardWageBean data) {
        // A failed response leaves the table and the empty view as they were.
        if (data.isSucceeded()){
            List<YtzhStandardWageBean.Rows> list = data.getData();

            Column postName= new Column<>("岗位", "postName");
            Column minSalary_column = new Column<>("最低工资", "minSalary");
            Column maxSalary_column = new Column<>("最高工资", "maxSalary");

            TableData<YtzhStandardWageBean.Rows> tableData = new TableData<>("表格名", list,
                    postName,
                    minSalary_column,
                    maxSalary_column

            );

            getViewBinding().table.setTableData(tableData);

            BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Rows with an odd index get colorBgF8 and even rows return 0, which stripes
                    // every second row.
                    if (cellInfo.row % 2 != 0) {
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    } else {
                        return 0;
                    }
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // 0 is returned for the text color of every cell.
                    return 0;
                }
            };
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

            // An empty list hides the table and shows line_zwsj; any other size does the reverse,
            // so repeated calls always leave exactly one of the two visible.
            if (list.size()==0){
                getViewBinding().table.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            }else{
                getViewBinding().table.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.GONE);
            }

        }
    }
}
