/*
 * Shows and edits a meal curve through FeedingMealCurveNF03Adapter, loading data from nfcBean or a
 * settings reply and handing the adapter data's own list. For device type 2 when compareVersion
 * returns true for "2.01", setData inserts title rows into that list, and setSave strips them
 * again before passing data on. Saving goes either through the inherited content delivery alone or
 * also stores data in nfcBean and posts it to NfcFragment.
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMealCurveBinding;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class FeedingMealCurveNF03Fragment extends SettingFeedingHeadFragment<FragmentMealCurveBinding> {

    public AfGetMealCurveBean data;
    FeedingMealCurveNF03Adapter feedingMealCurveAdapter;
    List<AfGetMealCurveBean.MealCurveList> mealCurveList;

    @Override
    protected void initView1() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedingMealCurveAdapter = new FeedingMealCurveNF03Adapter();
        // Command values come from the fragment arguments, so this fragment must be created with
        // arguments holding setCmdValue and cmdValue.
        setCmdValue = getArguments().getString("setCmdValue");
        cmdValue = getArguments().getString("cmdValue");
        if (nfcBean != null) {
            data = nfcBean.getAFMealCurvePack();
            setData();
        }
    }


    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The JSON round trip turns paraResult into an AfGetMealCurveBean and replaces data before
        // the list is rebuilt.
        data = JsonUtils.fromJson(
                JsonUtils.toJson(object.getData().getParaResult()),
                AfGetMealCurveBean.class);
        setData();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Saves directly; this fragment runs no ratio check before delivering.
                setSave();
            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                setSave();
                nfcBean.setAFMealCurvePack(data);
                nfcBean.setAFMealCurvePackInt(1);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };
    }


    /**
     * Expects data to be non-null; both getMealCurveList calls return the same list, so the title
     * rows go into data itself.
     */
    private void setData() {
        mealCurveList = data.getMealCurveList();
        List<AfGetMealCurveBean.MealCurveList> mealCurveLists = data.getMealCurveList();
        if (afDevType == 2 && DateUtils.compareVersion(afSwVersion, "2.01")) {
            AfGetMealCurveBean.MealCurveList mealCurveList1 = new AfGetMealCurveBean.MealCurveList();
            mealCurveList1.setABoolean(true);
            // Inserting at 0, then 6, then 12 places a title before each run of 5 entries. For
            // example, 15 entries make groups 1 to 5, 7 to 11 and 13 to 17. With fewer than 10
            // entries the later titles go at the end.
            mealCurveLists.add(0, mealCurveList1);
            mealCurveLists.add(Math.min(6, mealCurveLists.size()), mealCurveList1);
            mealCurveLists.add(Math.min(12, mealCurveLists.size()), mealCurveList1);
        }


        feedingMealCurveAdapter.setList(mealCurveLists, getContext(), afDevType, afSwVersion);
        if (mealCurveLists.size() != 0) {
            // Position 1 is the first real entry only when a title was inserted at 0; otherwise it is 0.
            tvTime.setText(DateUtils.getUpdateTime1(
                    mealCurveLists.get(mealCurveLists.get(0).isABoolean() ? 1 : 0).getUpdateTime()));
        }
        // Setting the adapter after setList makes the RecyclerView read the new list.
        getViewBinding().swipeRecyclerView.setAdapter(feedingMealCurveAdapter);
        noData(mealCurveLists != null && mealCurveLists.size() != 0);
    }


    private void setSave() {
        // Keeps only rows whose isABoolean is false, so the shared title rows are dropped and data
        // holds entries only; a later setData adds the titles again.
        data.setMealCurveList(data.getMealCurveList().stream()
                .filter(list -> !list.isABoolean())
                .collect(Collectors.toList()));
        contentDeliveryData.setContent(data);
    }
}
