/*
 * Shows one feeder's record in a centred dialog: a headline with the warning count and a
 * two-column grid of label/value pairs built from the record's A and B detail sections. setData
 * must be called before the view is initialised, because initView reads that record to build the
 * rows. The settings button forwards "setting" to the dialog's other-event listener, and the close
 * button dismisses the dialog.
 */
package com.garvemex.app.group.farmhouse.control.feeding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.garvemex.app.global.dialog.CenterDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/***
 * 饲喂报警记录
 */
public class FeedingDialog extends CenterDialog implements View.OnClickListener {

    private TextView warnMsg;

    /**
     * Record supplied through setData; initView dereferences it without a check.
     */
    RealAfDateAB.Details data;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feeding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        warnMsg = getView().findViewById(R.id.warnMsg);
        getView().findViewById(R.id.setTing).setOnClickListener(this);
        getView().findViewById(R.id.close).setOnClickListener(this);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Two columns, so the pairs fill the grid left to right, two per row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        FeedingDialogAdapter feedingDialogAdapter = new FeedingDialogAdapter();
        List<MineBean> mapList = new ArrayList<>();
        mapList.add(new MineBean("下料量(g)", data.getAfRealDataADetails().getFoodUsed() + "", R.color.colorMain));
        mapList.add(new MineBean("单日总喂水量(L)", data.getAfRealDataADetails().getWaterUsed() + "", R.color.colorMain));

        // Feed model 0 adds an 自动 row and 1 adds 拱食; any other value adds no mode row, which
        // shifts every later pair by one cell.
        if (data.getAfRealDataBDetails().getFeedModel()==0){
            mapList.add(new MineBean("饲喂模式", "自动", R.color.colorMain));
        }else if (data.getAfRealDataBDetails().getFeedModel()==1){
            mapList.add(new MineBean("饲喂模式", "拱食", R.color.colorMain));
        }


        mapList.add(new MineBean("拱食次数", data.getAfRealDataADetails().getArchCnt() + "", R.color.colorMain));
        mapList.add(new MineBean("单日拱食下料量(g)", data.getAfRealDataBDetails().getEachArchFeedVal() + "", R.color.colorMain));
        // Day age and litter size use a different colour resource from the other values.
        mapList.add(new MineBean("日龄", data.getAfRealDataBDetails().getDayAge() + "", R.color.color111d2a9));
        mapList.add(new MineBean("胎次", data.getAfRealDataBDetails().getParityCnt() + "", R.color.colorMain));
        mapList.add(new MineBean("延时等级(min)", data.getAfRealDataBDetails().getDelayGrade() + "", R.color.colorMain));
        mapList.add(new MineBean("产仔量", data.getAfRealDataBDetails().getLitterVal() + "", R.color.color111d2a9));
        mapList.add(new MineBean("水料比(ml/g)", data.getAfRealDataBDetails().getWaterFoodRatio() + "", R.color.colorMain));
        mapList.add(new MineBean("背膘", data.getAfRealDataBDetails().getBackFat() + "", R.color.colorMain));

        warnMsg.setText("报警:" + data.getAfRealDataADetails().getWarnMsg() + "次");

        // Type 1 selects the item_entering_particulaars row layout in FeedingDialogAdapter; the
        // list is handed over before the adapter is attached.
        feedingDialogAdapter.setList(mapList, 1);
        swipeRecyclerView.setAdapter(feedingDialogAdapter);

    }

    public void setData(RealAfDateAB.Details data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setTing:
                // The listener is inherited and must be set by the caller before the settings
                // button is tapped.
                onOtherListener.onOther("setting");
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
