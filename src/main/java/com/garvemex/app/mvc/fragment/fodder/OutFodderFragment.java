/*
 * Shows the fodder rows for one feed factory and record item with a tick column, and submits the
 * ids of the ticked rows linked to that record. initView reads "feedFactoryId" and the record from
 * the arguments and asks YtzhPresenter for the list. The presenter answers through outFodderList,
 * which builds the table. Ticks are kept in each row's operation flag, and the add button reads
 * these flags to build its request. setOutFodderList handles the submit reply and, on success,
 * closes the activity with result 3000.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FramgentOutFodderBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.FodderBean;
import com.garvemex.app.global.bean.RecordList;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OutFodderFragment extends BaseFragment<FramgentOutFodderBinding> implements YtzhContract.OutFodderList {
    /**
     * Record passed as "data"; its item id selects the list, and its id becomes linkId on submit.
     */
    RecordList record;

    YtzhPresenter ytzhPresenter;

    Column<String> name;

    /**
     * Rows of the last successful list reply; while this is null the add button does nothing.
     */
    List<FodderBean.Rows> rowsList;

    List<String> name_selected = new ArrayList<>();

    String feedFactoryId;

    @Override
    protected void initView() {
        // Both arguments must be present, because the list request uses them right away.
        feedFactoryId = getArguments().getString("feedFactoryId");
        record = (RecordList) getArguments().getSerializable("data");
        ytzhPresenter = new YtzhPresenter(this);
        Map<String, Object> map = new HashMap<>();
        map.put("applyType", 3);
        ytzhPresenter.getOutFodderList(feedFactoryId, record.getItemId());
    }

    @Override
    protected void initData() {
        getViewBinding().add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowsList != null) {
                    // Collects the ids of ticked rows; an empty selection sends nothing and shows
                    // no dialog.
                    List<?> list = rowsList.stream().filter(p -> p.isOperation()).map(p -> p.getId()).collect(Collectors.toList());

                    if (list == null || list.size() == 0) return;

                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");

                    Map<String, Object> map = new HashMap<>();
                    // recordFlag, feedIdList and linkId form the submit body; the presenter's
                    // reply arrives in setOutFodderList.
                    map.put("recordFlag", 1);
                    map.put("feedIdList", list);
                    map.put("linkId", record.getId());
                    ytzhPresenter.setOutFodderList(map);
                }


            }
        });
    }

    @Override
    public void outFodderList(FodderBean data) {
        // A failed reply leaves rowsList and the table as they were.
        if (!data.isSucceeded()) return;
        rowsList = data.getRows();
        Column<String> deptName = new Column<>("养殖场", "deptName");

        Column<String> materialName = new Column<>("饲料名称", "materialName");

        Column<String> borrowCount = new Column<>("借出数量", "borrowCount");

        // Tick icons are drawn 15dp square, converted to pixels for the current screen.
        int size = DensityUtils.dp2px(getContext(), 15f);
        //添加一个手动绘制的对象
        Column<Boolean> operation = new Column<>("勾选", "operation", new ImageResDrawFormat<Boolean>(size, size) {
            //第一步，返回context，用于获取资源图片，加载
            @Override
            protected Context getContext() {
                // Images are loaded through the application instance rather than the fragment's
                // context.
                return BaseApplication.instance;
            }

            //第二步，根据每个内容返回，每个内容对应的图片
            @Override
            protected int getResourceID(Boolean isCheck, String value, int position) {
                // Ticked rows draw ic_xz1 and unticked rows ic_wxz.
                if (isCheck) {
                    //true对应一种图片
                    return R.mipmap.ic_xz1;
                } else {
                    //false对应一种图片
                    return R.mipmap.ic_wxz;
                }
            }

        });

        //设置点击事件，由于操作列同样支持点击，这里需要使用
        //setOnColumnItemClickListener方法而不是setOnItemClickListener方法
        operation.setOnColumnItemClickListener(new OnColumnItemClickListener<Boolean>() {
            @Override
            public void onClick(Column<Boolean> column, String value, Boolean o, final int position) {
                //变更成相反结果
                if (operation.getDatas().get(position)) {
                    // The column's value and the row flag flip together: the column value drives
                    // the drawn icon, and the row flag is what the add button reads. For example,
                    // an unticked row at position 2 becomes true in both.
                    operation.getDatas().set(position, false);
                    rowsList.get(position).setOperation(false);
                } else {
                    operation.getDatas().set(position, true);
                    rowsList.get(position).setOperation(true);
                }

                // Redraws the table so the changed icon appears.
                getViewBinding().table.refreshDrawableState();
                getViewBinding().table.invalidate();
            }
        });

        TableData<FodderBean.Rows> tableData = new TableData<>("表格名", rowsList, operation, deptName, materialName, borrowCount);

        //对表格中所有内容背景色进行修改，多个内容背景，可以根据实际情况进行判定
        BaseCellBackgroundFormat tableContentBackGroudFormat = new BaseCellBackgroundFormat<CellInfo>() {

            //重写 getTextColor 来给文本修改颜色
            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }

            //   判断奇偶行，修改背景色
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                //判断奇偶行
                if (cellInfo.row % 2 != 0) {
                    //修改背景色
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                }

                //不修改
                return 0;

            }
        };
        //对表格背景色进行修改
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(tableContentBackGroudFormat);

        getViewBinding().table.setTableData(tableData);


    }

    /**
     * On success the progress dialog switches to a success message and the activity finishes with
     * result code 3000 for its caller; on failure the dialog closes and the server's message is
     * shown.
     */
    @Override
    public void setOutFodderList(BaseResponseBean data) {
        if (data.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType("借出成功");
            }
            getActivity().setResult(3000);
            getActivity().finish();
        } else {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            ToastUtils.showToast(data.getMsg());
        }
    }

    public void showName(int position, boolean selectedState) {
        List<String> datas = name.getDatas();
        if (position > -1) {
            String s = datas.get(position);
            if (selectedState && !name_selected.contains(s)) {
                name_selected.add(s);
            } else if (!selectedState && name_selected.contains(s)) {
                name_selected.remove(s);
            }
        }
        for (String s : name_selected) {
            System.out.print(s + " -- ");
        }
    }


}
