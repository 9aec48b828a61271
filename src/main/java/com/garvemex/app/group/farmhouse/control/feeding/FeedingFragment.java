/*
 * Lists every feeder across all gateways held in the application's shared data, merged and sorted
 * by feeder id, with a gateway picker, two sort toggles and a tap-through to per-feeder settings.
 * initView copies and reverses the gateway list, builds the picker labels from it, wires the
 * adapter and calls data(). data() rebuilds the merged list, stamps each row with its gateway's
 * online flag and switches between the list and the empty view. The picker updates index, which
 * selects the title label and the houseId sent with a row tap, and the sort toggles reorder the
 * current list.
 */
package com.garvemex.app.group.farmhouse.control.feeding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/***
 * 饲喂
 */
public class FeedingFragment extends BaseFragment implements View.OnClickListener {

    private TextView batchName;
    private ImageView img_field, img_pick;

    FeedingAdapter feedingAdapter;

    List<RealAfDateAB.Details> list;

    /**
     * index is the picker choice into the reversed afData and stringList; type 0 marks the picker
     * as opened from font_data.
     */
    int index, type;

    private List<String> stringList;
    List<ParticularsBean.DataBean.AfData> afData;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feeding;
    }

    @Override
    protected void initView() {

        img_field = getView().findViewById(R.id.img_field);
        img_pick = getView().findViewById(R.id.img_pick);
        getView().findViewById(R.id.font_data).setOnClickListener(this);

        stringList = new ArrayList<>();
        // A copy is taken, so the reverse below reorders only this fragment's list.
        afData = new ArrayList<>(BaseApplication.getDataBean().getAfData());
        List<RealAfDateAB.Details> details = afData.isEmpty() ? new ArrayList<>() : afData.get(index).getRealAfDateAB().getDetails();
        // Reversed before the labels are built, so stringList.get(i) and afData.get(i) name the
        // same gateway and picker positions map directly onto afData indices.
        Collections.reverse(afData);

        for (int i = 0; i < afData.size(); i++) {
            stringList.add("网关" + afData.get(i).getRealAfDateAB().getGatewayCode());
        }

        batchName = getView().findViewById(R.id.batchName);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Vertical scrolling is turned off on the layout manager, so the RecyclerView does not
        // scroll its rows by itself.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        feedingAdapter = new FeedingAdapter();
        feedingAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("gatewayCode", list.get(position).getGatewayCode());
                bundle.putInt("afId", list.get(position).getAfId());
                // houseId is added only when index points inside afData; the title combines the
                // row's own gateway code and feeder id, so gateway 12 and feeder 3 give
                // "网关12-栏位3".
                if (afData.size() > index) {
                    bundle.putInt("houseId", afData.get(index).getDevInfo().getHouseId());
                }
                bundle.putString("houseName", "网关" + list.get(position).getGatewayCode() + "-栏位" + list.get(position).getAfId());
                toFragmentPage(VeinRouter.FEEDINGSETTINGFRAGMENT.setBundle(bundle));
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });

        swipeRecyclerView.setAdapter(feedingAdapter);

        data();
    }


    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the chosen position in stringList; because font_data sets type to 0,
                // choosing a gateway reruns data(), which refreshes the title.
                index = options1;
                if (type == 0) {
                    data();
                }
            }
        });

        getView().findViewById(R.id.line_field).setOnClickListener(this);
        getView().findViewById(R.id.line_pick).setOnClickListener(this);

    }

    public void data() {
        list = new ArrayList<>();

        // The details of all gateways are merged regardless of index, then sorted ascending by
        // feeder id, so ids 3, 1, 2 become 1, 2, 3.
        for (int i = 0; i < afData.size(); i++) {
            list.addAll(afData.get(i).getRealAfDateAB().getDetails());
        }

        list = list.stream().sorted(Comparator.comparingInt(RealAfDateAB.Details::getAfId)).collect(Collectors.toList());

        for (int i = 0; i < afData.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // Each row takes the online flag of the gateway whose device code equals the row's
                // A-detail gateway code; rows with no matching gateway keep their previous flag.
                if (afData.get(i).getDevInfo().getGatewayCode() == list.get(j).getAfRealDataADetails().getGatewayCode()) {
                    list.get(j).setOnlineStatus(afData.get(i).getDevInfo().isOnlineStatus());
                }
            }
        }


        for (RealAfDateAB.Details item : list) {
            // Copies food use onto the item itself, so the descending sort in onClick can compare
            // it through getFoodUsed.
            item.setFoodUsed(item.getAfRealDataADetails().getFoodUsed());
        }

        feedingAdapter.setList(list);

        // An empty result shows the no-data view line_zwsj and hides the list container.
        if (list.size() == 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

        // The title is set only while index is below the gateway count.
        if (index < stringList.size()) {
            batchName.setText(stringList.get(index));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_data:
                type = 0;
                // Opens the picker with the gateway labels; the selection is handled by the
                // listener set in initData.
                pvOptions.setPicker(stringList);
                pvOptions.show();
                break;
            case R.id.line_field:
                img_pick.setImageResource(R.mipmap.icon_wx);
                // variable.isFan() decides the direction and is flipped after each tap, so taps
                // alternate between ascending and descending feeder-id order; the other toggle's
                // icon is reset to icon_wx.
                if (variable.isFan()) {
                    img_field.setImageResource(R.mipmap.icon_litre);
                    list = list.stream().sorted(Comparator.comparingInt(RealAfDateAB.Details::getAfId)).collect(Collectors.toList());
                } else {
                    list = list.stream().sorted(Comparator.comparingInt(RealAfDateAB.Details::getAfId).reversed()).collect(Collectors.toList());
                    img_field.setImageResource(R.mipmap.icon_drop);
                }
                variable.setFan(!variable.isFan());
                feedingAdapter.setList(list);

                break;
            case R.id.line_pick:
                img_field.setImageResource(R.mipmap.icon_wx);

                // Toggles the same way on variable.isMin() for food used: the ascending branch
                // reads the A-detail value and the descending branch reads the copy set in data(),
                // which hold the same number once data() has run.
                if (variable.isMin()) {
                    img_pick.setImageResource(R.mipmap.icon_litre);
                    list = list.stream().sorted(Comparator.comparingInt(details -> details.getAfRealDataADetails().getFoodUsed())).collect(Collectors.toList());
                } else {
                    img_pick.setImageResource(R.mipmap.icon_drop);
                    list = list.stream().sorted(Comparator.comparingInt(RealAfDateAB.Details::getFoodUsed).reversed()).collect(Collectors.toList());
                }
                variable.setMin(!variable.isMin());
                feedingAdapter.setList(list);
                break;

        }
    }
}
