/*
 * Lists report rows for a chosen area, plan type and date range. On start it loads the area list,
 * fills listStr from the keys of the returned map and loads rows for the first area. After that,
 * the picker, the two plan-type tabs and the two date cards each change one of areaId, planType,
 * startDate or endDate and then call initData1 again. initData1 reads all four values at call time
 * and shows a loading dialog; on response it fills the adapter, toggles the empty-state view and
 * dismisses the dialog. Network callbacks post to the main looper and return early when the view
 * is gone.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenSuchBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.chicken.ChickenSuchAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.ReportMode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ChickenSuchFragment extends BaseFragment<FragmentChickenSuchBinding> implements View.OnClickListener {

    /**
     * Area entries for the picker, built from the overview map keys. The field stays null until
     * the area request returns non-null data.
     */
    List<FastBean> listStr;

    ReportMode reportMode = new ReportMode();

    AreaMode areaMode = new AreaMode();

    /**
     * Holds the getName value of the selected listStr entry and is sent to reportMode as the area.
     */
    private String areaId;

    ChickenSuchAdapter chickenSuchAdapter;


    /**
     * Set to 1 while the lineBreed tab is chosen and 2 for lineLeisure, starting at the lineBreed
     * value.
     */
    int planType = 1;


    @Override
    protected void initView() {

        getViewBinding().lineBreed.setOnClickListener(this);
        getViewBinding().lineLeisure.setOnClickListener(this);
        getViewBinding().farmName.setOnClickListener(this);
        getViewBinding().imgCut.setOnClickListener(this);
        getViewBinding().cardViewStartDate.setOnClickListener(this);
        getViewBinding().cardViewEndDate.setOnClickListener(this);

        // The default range is the 90 days ending today, as LocalDate.toString ISO strings that
        // initData1 sends exactly as shown in the fields.
        getViewBinding().startDate.setText(LocalDate.now().minusDays(90).toString());
        getViewBinding().endDate.setText(LocalDate.now().toString());

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        chickenSuchAdapter = new ChickenSuchAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(chickenSuchAdapter);

        areaMode.getData(null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BreedOverviewBean.Data data = (BreedOverviewBean.Data) dateBean;
                if (data != null) {

                    // The list is assigned here but filled only inside the posted Runnable, so a
                    // picker tap in between finds an empty list rather than null.
                    listStr = new ArrayList<>();

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }

                            if (data.getMaps() != null) {
                                for (Map.Entry<String, Map<String, Integer>> breed : data.getMaps().entrySet()) {
                                    if (breed.getKey() != null) {
                                        // Each key is split on "_", and its first two parts build
                                        // the FastBean. The bean's title is shown in farmName and
                                        // its name becomes areaId.
                                        String[] breedArr = breed.getKey().split("_");
                                        listStr.add(new FastBean(breedArr[0], breedArr[1]));
                                    }
                                }
                            } else {
                                // A null map shows the empty-state view, while a null data object
                                // skips the post entirely and leaves the screen as it was.
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }

                            // The first area is selected automatically, so rows load without a
                            // picker tap.
                            if (listStr != null && listStr.size() != 0) {
                                getViewBinding().farmName.setText(listStr.get(0).getTitle());
                                areaId = listStr.get(0).getName();
                                initData1();
                            }
                        }
                    });


                }
            }
        });
        // options1 is a position in the titles list that onClick builds from listStr in order, so
        // it selects the matching listStr entry.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                getViewBinding().farmName.setText(listStr.get(options1).getTitle());
                areaId = listStr.get(options1).getName();
                initData1();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void initData1() {

        // A new dialog is shown on every call, and each response dismisses whichever dialog the
        // field holds at that moment.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // The area, plan type and both date texts are read at this moment, so any change made
        // before the call is part of the request.
        reportMode.getData(areaId, planType, getViewBinding().startDate.getText().toString(), getViewBinding().endDate.getText().toString(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        List entures = (List) dateBean;
                        chickenSuchAdapter.setData(entures);
                        // The adapter receives the list as it is, null included. A null or empty
                        // result shows the empty-state view instead of hiding it.
                        if (entures != null && entures.size() != 0) {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                        } else {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        }

                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.farmName:
            case R.id.imgCut:
                // The picker is filled from listStr on each tap, so nothing opens until the area
                // list has loaded.
                if (listStr == null) {
                    break;
                }
                // The picker is refilled with the current titles on each tap, keeping its
                // positions in step with listStr.
                PvOptions.pvOptions.setPicker(listStr.stream().map(bean -> bean.getTitle()).collect(Collectors.toList()));
                PvOptions.pvOptions.show();
                break;
            case R.id.lineBreed:
                getViewBinding().breed.setBackgroundResource(R.color.blue);
                getViewBinding().leisure.setBackgroundResource(R.color.white);
                // Switching tabs swaps the two highlight colors and reloads with the new plan
                // type.
                planType = 1;
                initData1();
                break;
            case R.id.lineLeisure:
                getViewBinding().breed.setBackgroundResource(R.color.white);
                getViewBinding().leisure.setBackgroundResource(R.color.blue);
                planType = 2;
                initData1();
                break;
            case R.id.cardViewStartDate:

                DateUtils.getDateDay(getContext(), getViewBinding().startDate);
                // The listener is registered on each tap of the start card. A chosen date is
                // written to startDate and immediately triggers a reload with the new range.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().startDate.setText(ob.toString());
                        initData1();
                    }
                });
                break;
            case R.id.cardViewEndDate:
                // Follows the same flow as the start card but writes the chosen date into endDate
                // before reloading.
                DateUtils.getDateDay(getContext(), getViewBinding().endDate);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {

                        getViewBinding().endDate.setText(ob.toString());
                        initData1();
                    }
                });
                break;


        }
    }

}
