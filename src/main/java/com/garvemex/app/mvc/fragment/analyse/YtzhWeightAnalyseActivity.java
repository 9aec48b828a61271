/*
 * Lists broiler weight analysis rows for one batch in a table, filtered by a date range and
 * wkFlag. initView sets a default 30-day range ending today, reads an optional batchBean extra as
 * the preselected batch, and hosts YtzhFarmBatchFragment, whose picks set areaId, farmDeptId and
 * res. Date changes, wkFlag picks and batch picks all call getWeight. getWeight queries
 * AnalyseModel with the current fields and, when data arrives, labels each row by initial weight,
 * fills the table, stripes its rows and colours weight cells through getTextColor2. res gates the
 * query, and list holds the rows that getTextColor2 indexes by table row.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWeightAnalyseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.WeightAnalyseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.RecBroilerWeightAnalyse;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.YtzhFarmBatchFragment;
import com.garvemex.app.mvc.model.AnalyseModel;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YtzhWeightAnalyseActivity extends BaseActivity<FragmentWeightAnalyseBinding> {

    AnalyseModel analyseModel = new AnalyseModel();

    CardView timeCardView;
    TextView startDate;
    TextView endDate;


    /**
     * Rows from the latest response; getTextColor2 reads it by table row, so it must match the
     * data set on the table.
     */
    List<RecBroilerWeightAnalyse> list;

    /**
     * Selected batch; its id is the batch argument of the query.
     */
    BatchHouse.Data res;

    /**
     * deptId of the preset batch, else its farmId, or the second part of a batch pick.
     */
    String farmDeptId;

    /**
     * First part of a batch pick; stays null for a preset batch until the user picks.
     */
    String areaId;
    /**
     * Value of the chosen wkFlagList entry: null for the first entry, otherwise '1' or '0'; starts
     * as null.
     */
    Object wkFlag;

    List<GeneralData> wkFlagList = new ArrayList<>();

    @Override
    protected void initView() {
        // Entry order is the picker order; the first entry carries null, the same as wkFlag's
        // starting value.
        wkFlagList.add(new GeneralData("全部", null));
        wkFlagList.add(new GeneralData("是", "1"));
        wkFlagList.add(new GeneralData("否", "0"));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startDate = findViewById(R.id.startDate);
        timeCardView = findViewById(R.id.timeCardView);
        endDate = findViewById(R.id.endDate);
        // Both texts come from LocalDate.toString, so they are yyyy-MM-dd strings when first
        // passed to the query.
        startDate.setText(LocalDate.now().minusDays(30).toString());
        endDate.setText(LocalDate.now().toString());

        if (getIntent() != null) {
            res = (BatchHouse.Data) getIntent().getSerializableExtra("batchBean");
        }
        YtzhFarmBatchFragment fragment = new YtzhFarmBatchFragment();
        if (res != null) {
            // A preset batch with an empty deptId falls back to its farmId.
            farmDeptId = !TextUtils.isEmpty(res.getDeptId())
                    ? res.getDeptId() : res.getFarmId();
            fragment.setDefaultSelection(res);
        }
        fragment.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object ob1, Object ob2) {
                // ob1 is read as 'areaId,farmDeptId': 'a1,d9' gives areaId 'a1' and farmDeptId
                // 'd9', and text without a comma throws on index 1.
                String huose = ob1.toString();
                areaId = huose.split(",")[0];
                farmDeptId = huose.split(",")[1];
                res = (BatchHouse.Data) ob2;
                // Synced after res and farmDeptId change, so the title names the newly picked
                // farm.
                syncSelectedFarmTitle();
                // A fresh dialog is shown for each pick; getWeight dismisses it when data arrives
                // or when res is null.
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                getWeight();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_head, fragment).commit();
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.timeCardView) {
                    DateUtils.getDateDay(YtzhWeightAnalyseActivity.this, startDate);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            // The callback value is parsed as a date, and the end is set 30 days
                            // after it, so picking day N gives an end of day N+30.
                            LocalDate date = LocalDateTimeUtils.toLocalDate(ob.toString());
                            endDate.setText(date.plusDays(30).toString());
                            toastDialog = new ToastDialog();
                            toastDialog.show(getSupportFragmentManager(), "");
                            getWeight();
                        }
                    });
                } else if (id == R.id.linearLayoutWkFlag) {
                    OptionsPickerView pvOptions = PvOptions.initOptionPicker1(YtzhWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            GeneralData data = wkFlagList.get(options1);
                            // Label and value come from the same entry; index 1 shows its label
                            // and sets wkFlag to '1'.
                            getViewBinding().wkFlag.setText(data.getK().toString());
                            wkFlag = data.getV();
                            // Unlike the date and batch paths, this one shows no new dialog before
                            // querying.
                            getWeight();
                        }
                    });
                    pvOptions.setPicker(wkFlagList.stream()
                            .map(data -> data.getK().toString()).collect(Collectors.toList()));
                    pvOptions.show();
                }
            }
        };

        timeCardView.setOnClickListener(listener);
        getViewBinding().linearLayoutWkFlag.setOnClickListener(listener);
    }

    /**
     * Updates the title from res's farm name. The title is shown when both farmDeptId and the name
     * are non-empty and hidden when both are empty. It is left unchanged when only one of them is
     * set, and nothing happens when the title view is absent.
     */
    private void syncSelectedFarmTitle() {
        if (titleName == null) {
            return;
        }
        String farmName = null;
        if (res != null) {
            farmName = res.getFarmName();
        }
        if (!TextUtils.isEmpty(farmDeptId) && !TextUtils.isEmpty(farmName)) {
            titleName.setVisibility(View.VISIBLE);
            titleName.setText(farmName);
        } else if (TextUtils.isEmpty(farmDeptId) && TextUtils.isEmpty(farmName)) {
            titleName.setVisibility(View.GONE);
        }
    }


    /**
     * Nothing is queried while res is null. The date
     * range comes from the two date views as text.
     */
    public void getWeight() {
        // The dialog is dismissed even when skipping, so a pick that leaves res null does not keep
        // it showing.
        if (res == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Every filter is read at call time, so the query uses whatever the views and fields hold
        // when a change fires.
        analyseModel.getWeightAnalyse(res.getId(), areaId, farmDeptId,
                startDate.getText().toString(), endDate.getText().toString(), wkFlag, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        WeightAnalyseBean weightAnalyseBean = (WeightAnalyseBean) dateBean;
                        if (weightAnalyseBean == null) {
                            getViewBinding().table.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);
                        }
                        list = weightAnalyseBean == null ? null : weightAnalyseBean.getData();
                        // A null bean and an empty row list both end in the same empty-state view.
                        if (list == null || list.size() == 0) {
                            getViewBinding().table.setVisibility(View.GONE);
                            line_zwsj.setVisibility(View.VISIBLE);

                        } else {
                            list.forEach(recBroilerWeightAnalyse -> {
                                // Rows without an initial weight keep their current label.
                                // intValue truncates, so 39.9 becomes 39 and is labelled 小雏, while
                                // 40.0 is labelled 大雏.
                                if (recBroilerWeightAnalyse.getInitWeight() != null) {
                                    if (recBroilerWeightAnalyse.getInitWeight().intValue() >= 40) {
                                        recBroilerWeightAnalyse.setChuchu("大雏");
                                    } else {
                                        recBroilerWeightAnalyse.setChuchu("小雏");
                                    }
                                }
                            });
                            // getTextColor2 looks rows up in list by cellInfo.row, so list must be
                            // the data given to the table here.
                            getViewBinding().table.setData(list);
                            line_zwsj.setVisibility(View.GONE);
                            getViewBinding().table.setVisibility(View.VISIBLE);
                            BaseCellBackgroundFormat<CellInfo> colorFormat = new BaseCellBackgroundFormat<CellInfo>() {
                                @Override
                                public int getBackGroundColor(CellInfo cellInfo) {
                                    // Odd rows get the colorBgF8 tint and even rows stay
                                    // transparent: row 0 clear, row 1 tinted, row 2 clear.
                                    if (cellInfo.row % 2 != 0) {
                                        return ContextCompat.getColor(YtzhWeightAnalyseActivity.this, R.color.colorBgF8);
                                    } else {
                                        return Color.TRANSPARENT;
                                    }
                                }

                                @Override
                                public int getTextColor(CellInfo cellInfo) {
                                    // getTextColor2 returns a colour resource id, which is turned
                                    // into a colour value here.
                                    int color = getTextColor2(cellInfo);
                                    return ContextCompat.getColor(YtzhWeightAnalyseActivity.this, color);
                                }
                            };
                            getViewBinding().table.getConfig().setContentCellBackgroundFormat(colorFormat);
                        }
                        // Dismissed after both empty and filled results.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Chooses the text colour resource for one cell. In the weight7, weight14, weight21, weight28
     * and weight35 columns, a non-null value whose integer part is below 150, 400, 850, 1400 or
     * 2000 respectively gives red. Everything else, including null values and other columns, gives
     * color333. Because intValue truncates, 399.9 in weight14 counts as 399 and is red, while 400
     * is not.
     */
    public int getTextColor2(CellInfo cellInfo) {
        // The cell's row index is used directly as the index into list.
        RecBroilerWeightAnalyse recChickenWeightAnalyse = list.get(cellInfo.row);
        BigDecimal weight7 = recChickenWeightAnalyse.getWeight7();
        BigDecimal weight14 = recChickenWeightAnalyse.getWeight14();
        BigDecimal weight21 = recChickenWeightAnalyse.getWeight21();
        BigDecimal weight28 = recChickenWeightAnalyse.getWeight28();
        BigDecimal weight35 = recChickenWeightAnalyse.getWeight35();
        if (cellInfo.column.getFieldName().equals("weight7")) {
            if (weight7 != null) {
                if (weight7.intValue() < 150) {
                    return R.color.red;
                }
            }
        } else if (cellInfo.column.getFieldName().equals("weight14")) {
            if (weight14 != null) {
                if (weight14.intValue() < 400) {
                    return R.color.red;
                }
            }
        } else if (cellInfo.column.getFieldName().equals("weight21")) {
            if (weight21 != null) {
                if (weight21.intValue() < 850) {
                    return R.color.red;
                }
            }
        } else if (cellInfo.column.getFieldName().equals("weight28")) {
            if (weight28 != null) {
                if (weight28.intValue() < 1400) {
                    return R.color.red;
                }
            }
        } else if (cellInfo.column.getFieldName().equals("weight35")) {
            if (weight35 != null) {
                if (weight35.intValue() < 2000) {
                    return R.color.red;
                }
            }
        }
        return R.color.color333;
    }


}
