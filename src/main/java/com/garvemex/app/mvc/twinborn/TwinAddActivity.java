/*
 * Lets the user build or edit a grid layout of cells for one house, set each cell's conType and
 * linkId, and save that layout to one or more houses. On start it asks IotPresenter for the stored
 * layout. The TwinbornBean overload of configDevice turns that result into the shared list of row
 * beans, each holding its cells, and TwinAddAdapter draws that list. Taps in the grid set
 * mainIndex and itemIndex, and the number field and the four type buttons write into the cell
 * those indices point at. Saving opens TwinAddDialog to pick houses and sends one flattened copy
 * of the cells for each chosen house; the BaseResponseBean overload of configDevice then closes
 * the screen on success.
 */
package com.garvemex.app.mvc.twinborn;

import android.content.res.Configuration;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityAddTwinBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.Twinborn2Bean;
import com.garvemex.app.global.bean.TwinbornBean;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class TwinAddActivity extends BaseActivity<ActivityAddTwinBinding> implements IotContract.getConfigDevice, IotContract.setConfigDevice, View.OnClickListener {

    TwinAddAdapter twinAddAdapter;

    /**
     * Row beans, each with its cells in getList(). The same list object is handed to
     * TwinAddAdapter, so any change here needs a notifyDataSetChanged before it shows.
     */
    List<Twinborn2Bean> list = new ArrayList<>();

    String houseId;
    /**
     * Entries in "name-orgId" form, passed as they are to TwinAddDialog for the house picker.
     */
    List<String> houseInfosList;

    IotPresenter iotPresenter;

    /**
     * Row index in list and cell index within that row of the selected cell. Both start at 0 and
     * are reset to 0 whenever a new grid is generated.
     */
    int mainIndex, itemIndex;

    /**
     * Request body for saving. It is reused on every save, so each put replaces the value left by
     * the previous save.
     */
    Map<String, Object> mapMap = new HashMap<>();

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        houseId = getIntent().getStringExtra("houseId");

        houseInfosList = (List<String>) getIntent().getSerializableExtra("houseInfosList");
        getViewBinding().swipeRecyclerViewIcon.setLayoutManager(new LinearLayoutManager(this));
        twinAddAdapter = new TwinAddAdapter(list);
        // Marks the first cell of the first row as selected, matching mainIndex and itemIndex at
        // 0.
        twinAddAdapter.setPosition(0, 0);
        getViewBinding().swipeRecyclerViewIcon.setAdapter(twinAddAdapter);
        iotPresenter = new IotPresenter(this, this);
        // Asks for the layout stored for houseId; the TwinbornBean overload of configDevice
        // rebuilds the grid from such a result.
        iotPresenter.getConfigDevice(houseId);
    }

    @Override
    protected void initData() {
        twinAddAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int p) {

                // Remembers which cell was tapped so that the number field and type buttons act on
                // it, and redraws the grid so the mark moves there.
                mainIndex = position;
                itemIndex = p;
                twinAddAdapter.setPosition(position, p);
            }
        });
        getViewBinding().add.setOnClickListener(this);
        getViewBinding().saves.setOnClickListener(this);
        getViewBinding().analog.setOnClickListener(this);
        getViewBinding().relay.setOnClickListener(this);
        getViewBinding().ec.setOnClickListener(this);
        getViewBinding().deactivate.setOnClickListener(this);
        getViewBinding().number.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null) {
                    // There is nothing to edit before a grid exists. An empty field is skipped, so
                    // deleting the last digit leaves the cell's linkId as it was.
                    if (list.size() == 0 || TextUtils.isEmpty(getViewBinding().number.getText().toString())) {
                        return;
                    }
                    // Each edit writes the parsed value straight into the selected cell. Text that
                    // Integer.valueOf can't parse, such as a number beyond int range, throws
                    // NumberFormatException.
                    list.get(mainIndex).getList().get(itemIndex).setLinkId(Integer.valueOf(getViewBinding().number.getText().toString()));
                    twinAddAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void configDevice(TwinbornBean data) {
        // Only a successful response changes anything. The list is cleared first so the loaded
        // layout replaces any grid already shown.
        if (data.isSucceeded()) {
            list.clear();
            Map<String, Map<String, List<Twinborn2Bean>>> liDingData = data.getData();
            if (liDingData != null) {
                Map<String, List<Twinborn2Bean>> listMap = liDingData.get("3");
                // A present entry means a layout is stored: the size fields are locked, the button
                // offers 修改布局, and the grid area is shown.
                if (listMap != null) {
                    getViewBinding().row.setFocusable(false);
                    getViewBinding().row.setFocusableInTouchMode(false);
                    getViewBinding().liner.setFocusable(false);
                    getViewBinding().liner.setFocusableInTouchMode(false);
                    getViewBinding().add.setText(R.string.修改布局);
                    getViewBinding().linearAll.setVisibility(View.VISIBLE);
                    // Cells arrive as a flat list and are grouped by rowNum into one row bean per
                    // row. For example, cells with rowNum 0, 0 and 1 give two rows, holding two
                    // cells and one cell.
                    Map<Integer, List<Twinborn2Bean>> rowNumMap = listMap.get("10").stream()
                            .collect(Collectors.groupingBy(Twinborn2Bean::getRowNum, Collectors.mapping(bean -> bean, Collectors.toList())));
                    rowNumMap.forEach((integer, list1) -> {
                        Twinborn2Bean bean = new Twinborn2Bean();
                        bean.setDesignType(10);
                        bean.setRowNum(integer);
                        bean.setHouseId(houseId);
                        bean.setMenuType(3);
                        // link ids are shown one higher than stored; lowered again on save
                        list1.forEach(bean1 -> {
                            bean1.setLinkId(bean1.getLinkId() + 1);
                        });
                        bean.setList(list1);
                        list.add(bean);
                    });
                    if (list.size() != 0) {
                        // row gets the cell count of the first row and liner gets the number of
                        // rows, the same meaning the add button reads them with. Setting number
                        // fires the text watcher, which writes the same value back into the
                        // selected cell while the selection is still at 0,0, as on first load.
                        getViewBinding().row.setText("" + list.get(0).getList().size());
                        getViewBinding().liner.setText("" + list.size());
                        getViewBinding().number.setText("" + list.get(0).getList().get(0).getLinkId());
                    }
                    twinAddAdapter.notifyDataSetChanged();
                } else {
                    // No layout is stored, so the size fields stay editable and the button offers
                    // 生成布局 to generate a new grid.
                    getViewBinding().row.setFocusable(true);
                    getViewBinding().row.setFocusableInTouchMode(true);
                    getViewBinding().liner.setFocusable(true);
                    getViewBinding().liner.setFocusableInTouchMode(true);
                    getViewBinding().add.setText(R.string.生成布局);
                }
            } else {
                // With no data at all, only the progress dialog is closed, if one exists.
                if (toastDialog != null) toastDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // The button toggles. With label 修改布局 it only unlocks the size fields for editing;
                // otherwise it locks them and builds a fresh grid.
                if (getViewBinding().add.getText().equals(getString(R.string.修改布局))) {
                    getViewBinding().add.setText(R.string.生成布局);
                    getViewBinding().row.setFocusable(true);
                    getViewBinding().row.setFocusableInTouchMode(true);
                    getViewBinding().liner.setFocusable(true);
                    getViewBinding().liner.setFocusableInTouchMode(true);
                } else {
                    getViewBinding().liner.setFocusable(false);
                    getViewBinding().liner.setFocusableInTouchMode(false);
                    getViewBinding().row.setFocusable(false);
                    getViewBinding().row.setFocusableInTouchMode(false);
                    getViewBinding().add.setText(R.string.修改布局);
                    // The old grid and selection are dropped first, and setPosition also redraws,
                    // so the emptied grid shows even when the size check below fails.
                    list.clear();
                    mainIndex = 0;
                    itemIndex = 0;
                    twinAddAdapter.setPosition(0, 0);
                    if (!TextUtils.isEmpty(getViewBinding().liner.getText().toString()) &&
                            !TextUtils.isEmpty(getViewBinding().row.getText().toString())) {
                        // liner gives the number of rows and row the cells per row. For example,
                        // liner 2 and row 3 build two row beans with rowNum 0 and 1, each holding
                        // cells with colNum 0, 1 and 2. A value of 0 builds no rows or no cells.
                        for (int i = 0; i < Integer.valueOf(getViewBinding().liner.getText().toString()); i++) {
                            Twinborn2Bean bean = new Twinborn2Bean();
                            List<Twinborn2Bean> list1 = new ArrayList<>();
                            bean.setDesignType(10);
                            bean.setRowNum(i);
                            bean.setHouseId(houseId);
                            bean.setMenuType(3);
                            for (int i1 = 0; i1 < Integer.valueOf(getViewBinding().row.getText().toString()); i1++) {
                                Twinborn2Bean bean1 = new Twinborn2Bean();
                                bean1.setDesignType(10);
                                bean1.setColNum(i1);
                                bean1.setRowNum(i);
                                bean1.setHouseId(houseId);
                                bean1.setMenuType(3);
                                list1.add(bean1);
                            }
                            bean.setList(list1);
                            list.add(bean);
                        }
                        twinAddAdapter.notifyDataSetChanged();
                        getViewBinding().add.setText(R.string.修改布局);
                        getViewBinding().linearAll.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast(getString(R.string.最少保证1行一列));
                    }
                }
                break;
            case R.id.saves:
                // The dialog returns the chosen house ids through onList, and the layout is sent
                // only when that list is not null.
                TwinAddDialog addDialog = new TwinAddDialog(houseInfosList, houseId);
                addDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                    @Override
                    public void onList(List<String> houseIds, int position) {
                        super.onList(houseIds, position);
                        if (houseIds != null) {
                            // A progress dialog is shown here; the save result later relabels or
                            // closes it.
                            toastDialog = new ToastDialog();
                            toastDialog.show(getSupportFragmentManager(), "");
                            // House ids go out comma-joined, so ids a and b become "a,b".
                            mapMap.put("houseIds", String.join(",", houseIds));
                            mapMap.put("designType", "10");
                            mapMap.put("menuType", 3);
                            List<Twinborn2Bean> cells = new ArrayList<>();
                            if (list != null) {
                                // copy the layout once for every selected house
                                List<Twinborn2Bean> beans = new ArrayList<>();
                                houseIds.forEach(s -> {
                                    List<Twinborn2Bean> houseRows = new ArrayList<>();

                                    list.forEach(bean -> {
                                        // The copies carry the target houseId. Because the linkId
                                        // decrement below touches only the copies, the grid on
                                        // screen keeps its shown values if saving fails.
                                        Twinborn2Bean bean2 = new Twinborn2Bean();
                                        bean2.setLinkId(bean.getLinkId());
                                        bean2.setDesignType(bean.getDesignType());
                                        bean2.setRowNum(bean.getRowNum());
                                        bean2.setConType(bean.getConType());
                                        bean2.setHouseId(s);
                                        bean2.setMenuType(bean.getMenuType());

                                        List<Twinborn2Bean> cellCopies = new ArrayList<>();
                                        bean.getList().forEach(cell -> {
                                            Twinborn2Bean bean3 = new Twinborn2Bean();
                                            bean3.setLinkId(cell.getLinkId());
                                            bean3.setConType(cell.getConType());
                                            bean3.setDesignType(cell.getDesignType());
                                            bean3.setColNum(cell.getColNum());
                                            bean3.setRowNum(cell.getRowNum());

                                            bean3.setHouseId(s);
                                            bean3.setMenuType(cell.getMenuType());
                                            cellCopies.add(bean3);
                                        });
                                        bean2.setList(cellCopies);
                                        houseRows.add(bean2);
                                    });
                                    beans.addAll(houseRows);
                                });
                                // Only cells are sent, with the rows flattened. For example, two
                                // houses with a 2 by 3 grid give twelve cells.
                                beans.forEach(row -> {
                                    cells.addAll(row.getList());
                                });
                                cells.forEach(bean -> {
                                    // This undoes the plus one applied on load: a shown 5 is saved
                                    // as 4, and 0 stays 0.
                                    if (bean.getLinkId() > 0) {
                                        bean.setLinkId(bean.getLinkId() - 1);
                                    }
                                    // Nested lists are cleared so each cell goes out without a
                                    // child list.
                                    bean.setList(null);
                                });

                                mapMap.put("list", cells);
                                iotPresenter.setConfigDevice(mapMap);
                            }

                        }
                    }
                });
                addDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.analog:
                // The four type buttons follow one pattern. When a grid and a number are present,
                // the selected cell gets a fixed conType (analog 1, relay 2, ec 3, deactivate 0)
                // and the typed linkId; otherwise the tap is ignored.
                if (list.size() == 0 || TextUtils.isEmpty(getViewBinding().number.getText().toString())) {
                    return;
                }
                Twinborn2Bean bean7 = list.get(mainIndex).getList().get(itemIndex);
                bean7.setConType(1);
                bean7.setLinkId(Integer.valueOf(getViewBinding().number.getText().toString()));
                twinAddAdapter.notifyDataSetChanged();
                break;
            case R.id.relay:
                if (list.size() == 0 || TextUtils.isEmpty(getViewBinding().number.getText().toString())) {
                    return;
                }
                Twinborn2Bean bean2 = list.get(mainIndex).getList().get(itemIndex);
                bean2.setConType(2);
                bean2.setLinkId(Integer.valueOf(getViewBinding().number.getText().toString()));
                twinAddAdapter.notifyDataSetChanged();
                break;
            case R.id.ec:
                if (list.size() == 0 || TextUtils.isEmpty(getViewBinding().number.getText().toString())) {
                    return;
                }
                Twinborn2Bean bean3 = list.get(mainIndex).getList().get(itemIndex);
                bean3.setConType(3);
                bean3.setLinkId(Integer.valueOf(getViewBinding().number.getText().toString()));
                twinAddAdapter.notifyDataSetChanged();
                break;
            case R.id.deactivate:
                if (list.size() == 0 || TextUtils.isEmpty(getViewBinding().number.getText().toString())) {
                    return;
                }
                Twinborn2Bean bean4 = list.get(mainIndex).getList().get(itemIndex);
                bean4.setConType(0);
                bean4.setLinkId(Integer.valueOf(getViewBinding().number.getText().toString()));
                twinAddAdapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void configDevice(BaseResponseBean data) {
        if (data.isSucceeded()) {
            // On success, a MessageEvent tagged "TwinAddActivity" is posted on EventBus. The
            // screen closes 600 ms after the progress dialog shows 保存成功, so it closes only when
            // that dialog exists.
            EventBus.getDefault().post(new MessageEvent("TwinAddActivity"));
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 600);
            }
        } else {
            // On failure, the server message is shown and the progress dialog is closed, leaving
            // the grid in place for another try.
            ToastUtils.showToast(data.getMsg());
            if (toastDialog != null)
                toastDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hands the resources of the new configuration to ResourceTool.
        ResourceTool.set(getResources());
    }
}
