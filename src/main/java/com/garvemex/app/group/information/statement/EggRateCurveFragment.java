/*
 * Shows an egg-rate curve for a farm or one of its houses, hosting either a chart child fragment
 * or a list child fragment in R.id.frameLayout. initView reads the report parameters from the
 * arguments, copies them into one shared Bundle and shows the chart fragment first. Unless state
 * is "house", a horizontal title strip lists the farm followed by its houses. Tapping an entry
 * rewrites the house-specific keys in that bundle and swaps in a new child of the kind chosen by
 * variable.isFan(). The two icons switch between chart and list and record that choice through
 * variable.setFan.
 */
package com.garvemex.app.group.information.statement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BreedingBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EggRateCurveFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.swipeRecyclerView_head)
    SwipeRecyclerView swipeRecyclerView_head;
    /**
     * Source of the house entries for the title strip; read from the "data" argument only when
     * state is not "house", and it may be null.
     */
    BreedingBean.Data data;
    EggRateCurveTitleAdapter eggRateCurveTitleAdapter;
    /**
     * Most recently created chart fragment; the chart icon shows this same instance again rather
     * than building a new one.
     */
    EggRateCurveWebFragment curveWebFragment;
    private String batchId;
    private int farmId;
    private int houseId;
    private String farmName = "";
    /**
     * One bundle reused as the arguments of every child fragment created here, so keys written by
     * an item click stay in effect for later icon clicks.
     */
    Bundle bundle = new Bundle();
    private String reportDate = "";
    private String type = "";
    private String state = "";
    /**
     * Selected strip position, where position 0 is the farm itself and houses start at 1.
     */
    int index;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_egg_rate_curve;
    }

    @Override
    protected void initView() {
        reportDate = getArguments().getString("reportDate");
        farmId = getArguments().getInt("farmId");
        type = getArguments().getString("type");
        state = getArguments().getString("state");
        farmName = getArguments().getString("farmName");
        batchId = getArguments().getString("batchId");
        houseId = getArguments().getInt("houseId");
        // The argument counts houses from 0 while the strip puts the farm at position 0, so one is
        // added: an argument index of 2 highlights strip position 3, the third house.
        index = getArguments().getInt("index") + 1;
        img1.setImageResource(R.mipmap.icon_tb);
        img2.setImageResource(R.mipmap.icon_lb_h);

        if (!state.equals("house")) {
            data = (BreedingBean.Data) getArguments().getSerializable("data");
            // Extra first entry standing for the whole farm, carrying the farm id and farm name in
            // the house fields.
            BreedingBean.Data.DetailData data1 = new BreedingBean.Data.DetailData();
            data1.setHouseId(farmId);
            data1.setHouseName(farmName);
            List<BreedingBean.Data.DetailData> list = new ArrayList<>();
            list.add(data1);
            // With no data the strip holds only the farm entry.
            if (data != null)
                list.addAll(data.getDetailData());
            eggRateCurveTitleAdapter = new EggRateCurveTitleAdapter();
            eggRateCurveTitleAdapter.setData(list, index);
            eggRateCurveTitleAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                @Override
                public void onItemClick(int position) {
                    bundle.putString("reportDate", reportDate);
                    index = position;
                    // Position 0 means the whole farm, so houseId 0 is sent and the label shows
                    // only the farm name. Any other position sends that house's id and labels it
                    // farm-dash-house, so farm "A" and house "3" give "A-3".
                    if (index == 0) {
                        houseName1.setText(list.get(position).getHouseName());
                        bundle.putInt("houseId", 0);
                    } else {
                        bundle.putInt("houseId", list.get(position).getHouseId());
                        houseName1.setText(list.get(0).getHouseName() + "-" + list.get(position).getHouseName());
                    }
                    // The label is read back after being set, so the name key matches what the
                    // header shows.
                    bundle.putString("name", houseName1.getText().toString());
                    bundle.putInt("index", position);
                    // Follows the last chart or list choice made with the icons, building a fresh
                    // child so it reads the updated bundle.
                    if (variable.isFan()) {
                        EggRateCurveViewFragment curveViewFragment = new EggRateCurveViewFragment();
                        curveViewFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, curveViewFragment).commitAllowingStateLoss();
                    } else {
                        curveWebFragment = new EggRateCurveWebFragment();
                        curveWebFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, curveWebFragment).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onItemClick(int position, int group) {
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            swipeRecyclerView_head.setLayoutManager(layoutManager);
            swipeRecyclerView_head.setAdapter(eggRateCurveTitleAdapter);
        }
        // These keys are written in both modes; farmId is stored as a string while houseId stays
        // an int.
        bundle.putString("batchId", batchId);
        bundle.putString("farmId", farmId + "");
        bundle.putInt("index", index);
        bundle.putInt("houseId", houseId);
        bundle.putString("reportDate", reportDate);
        bundle.putString("type", type);
        bundle.putString("name", houseName1.getText().toString());
        // The chart is always shown first here, whatever variable.isFan() holds, which matches the
        // icon images set above.
        curveWebFragment = new EggRateCurveWebFragment();
        curveWebFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, curveWebFragment).commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }

    /**
     * Both icons arrive here through the binding; img1 selects the chart and img2 the list, and
     * each swaps the highlighted icon images to match.
     */
    @OnClick({R.id.img1, R.id.img2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img1://图表
                img1.setImageResource(R.mipmap.icon_tb);
                img2.setImageResource(R.mipmap.icon_lb_h);
                variable.setFan(false);
                // Shows again the chart fragment created most recently, either in initView or by
                // an item click.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, curveWebFragment).commitAllowingStateLoss();
                break;
            case R.id.img2://列表
                img1.setImageResource(R.mipmap.icon_tb_h);
                img2.setImageResource(R.mipmap.icon_lb);
                variable.setFan(true);
                // A new list fragment is built each time from the shared bundle, so it reflects
                // the latest strip selection.
                EggRateCurveViewFragment curveViewFragment = new EggRateCurveViewFragment();
                curveViewFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, curveViewFragment).commitAllowingStateLoss();
                break;
        }
    }
}
