/*
 * Shows and edits a device's meal curve entries as a list, then checks them and passes them on for
 * saving. Data arrives either from nfcBean when the view is built or from a settings reply in
 * updateText, and both paths go through setData, which copies one page into mealCurveList and
 * hands it to FeedingMealCurveAdapter. For afDevType 0 a row of three tabs picks the page through
 * index, and title rows are mixed into the page. The item-click path runs setValue before setSave,
 * and the no-double-click path saves, stores data back in nfcBean and posts it to NfcFragment over
 * EventBus.
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMealCurveNf012Binding;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedingMealCurveFragment extends SettingFeedingHeadFragment<FragmentMealCurveNf012Binding> {

    /**
     * Holds the entries as received; setData reads pages from it and setSave delivers it as is, so
     * title rows never enter it.
     */
    public AfGetMealCurveBean data;
    FeedingMealCurveAdapter feedingMealCurveAdapter;
    SwipeRecyclerView swipeRecyclerViewHead;
    /**
     * Display copy for the current page, rebuilt on each setData call; for afDevType 0 it also
     * carries title rows, unlike data.
     */
    List<AfGetMealCurveBean.MealCurveList> mealCurveList = new ArrayList<>();

    /**
     * Selected tab, 0 to 2; setData turns it into the page range, and it stays 0, showing the
     * first ten entries, until a tab is picked.
     */
    int index;

    @Override
    protected void initView1() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedingMealCurveAdapter = new FeedingMealCurveAdapter();
        // Fixed command codes for writing and reading the meal curve, kept in inherited fields.
        setCmdValue = AfCmdType.SET_MEAL_CURVE.getCmdValue();
        cmdValue = AfCmdType.GET_MEAL_CURVE.getCmdValue();
        // When nfcBean is null the list stays empty until updateText supplies data.
        if (nfcBean != null) {
            data = nfcBean.getAFMealCurvePack();
            setData();
        }
    }


    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising paraResult to JSON and parsing it back turns whatever it holds into an
        // AfGetMealCurveBean; the old data is replaced, not merged.
        data = JsonUtils.fromJson(
                JsonUtils.toJson(object.getData().getParaResult()),
                AfGetMealCurveBean.class);
        setData();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initData2() {
        swipeRecyclerViewHead = getView().findViewById(R.id.swipeRecyclerView_head);

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // isAdd keeps the validation result; setSave follows regardless of that result.
                isAdd = setValue();
                setSave();
            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // This path calls setSave without setValue, then sets the pack flag to 1 and posts
                // nfcBean in a MessageEvent tagged NfcFragment.
                setSave();
                nfcBean.setAFMealCurvePack(data);
                nfcBean.setAFMealCurvePackInt(1);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };

        // Only afDevType 0 gets the tab row; each tab's value 0, 1 or 2 is the page index that
        // setData uses.
        if (afDevType == 0) {
            IncubateHeadAdapter adapter = new IncubateHeadAdapter();
            List<GeneralData> list = new ArrayList<>();
            list.add(new GeneralData(getString(R.string.曲线) + "1", 0));
            list.add(new GeneralData(getString(R.string.曲线) + "2", 1));
            list.add(new GeneralData(getString(R.string.曲线) + "3", 2));
            adapter.setData(list);
            adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int item) {
                    // Picking a tab only changes index; setData then cuts the new page from data.
                    index = item;
                    setData();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);

            getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);
        }

    }


    private void setData() {
        if (data == null) {
            // noData(false) switches to the empty state and leaves the old list untouched.
            noData(false);
            return;
        }
        mealCurveList.clear();

        int pageSize = 10; // 每页显示的数据条数
        // With pageSize 10, index 2 gives the range 20 to 29; positions past the list's end are
        // never reached, so a short list gives a short or empty page.
        int startIndex = index * pageSize;
        int endIndex = startIndex + pageSize;
        // Scans the whole list and keeps positions inside [startIndex, endIndex); for other device
        // types index stays 0, so only the first ten entries show.
        for (int k = 0; k < data.getMealCurveList().size(); k++) {
            if (k >= startIndex && k < endIndex) {
                mealCurveList.add(data.getMealCurveList().get(k));
            }
        }

        // Adds a title row at 0 and another at 4. After the first insert, entries 0 to 2 sit at 1
        // to 3, so the second title splits the page into 3 entries and 7 entries. This matches the
        // front-3/back-7 check in setValue. A page of fewer than 3 entries gets the second title
        // at its end. One shared object serves as both titles.
        if (afDevType == 0) {
            AfGetMealCurveBean.MealCurveList mealCurveList1 = new AfGetMealCurveBean.MealCurveList();
            mealCurveList1.setABoolean(true);
            mealCurveList.add(0, mealCurveList1);
            mealCurveList.add(Math.min(4, mealCurveList.size()), mealCurveList1);
        }

        // setList gets mealCurveList itself, so the adapter shares the list that the next setData
        // clears and refills.
        feedingMealCurveAdapter.setList(mealCurveList, getContext(), afDevType, afSwVersion);
        if (mealCurveList.size() != 0) {
            // For afDevType 0, position 1 is the first real entry because position 0 is a title.
            // Other types have no title row, so position 0 is the first real entry.
            tvTime.setText(DateUtils.getUpdateTime1(mealCurveList.get(afDevType == 0 ? 1 : 0).getUpdateTime()));
        }
        noData(data != null && mealCurveList != null);

        // Setting the adapter again after setList makes the RecyclerView rebind every row from the
        // new list.
        getViewBinding().swipeRecyclerView.setAdapter(feedingMealCurveAdapter);
    }

    /**
     * Returns true when the ratios pass the checks for afDevType 1 or 0, and false with a toast
     * otherwise; any other device type returns false.
     */
    private boolean setValue() {
        switch (afDevType) {
            case 1:
                double sum = 0;
                // Only enabled entries count and a null ratio adds 0; exactly 100 passes. For
                // example, enabled ratios 40, 35 and 30 give 105 and fail.
                for (int k = 0; k < data.getMealCurveList().size(); k++) {
                    if (data.getMealCurveList().get(k).isFlag()) {
                        sum += data.getMealCurveList().get(k).getRatio() == null
                                ? 0 :
                                data.getMealCurveList().get(k).getRatio().doubleValue();
                    }
                }

                if (sum > 100) {
                    ToastUtils.showToast(getString(R.string.所有餐次的百分比之和不能大于100请修改));
                    // toastDialog is inherited and may be null; when present it is closed so the
                    // error toast is what remains.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }

                    return false;
                }

                return true;
            case 0:
                // 数据校验
                if (data == null || data.getMealCurveList() == null || data.getMealCurveList().size() != 30) {
                    ToastUtils.showToast("数据异常，需包含30条餐次记录");
                    return false;
                }

                boolean isValid = true;

// 定义每组数据的前3条和后7条的索引（相对于组内的起始和结束索引）
                int frontStart = 0;
                int frontEnd = 2;
                int backStart = 3;
                int backEnd = 9; // 每组10条数据，后7条索引3-9


                List<AfGetMealCurveBean.MealCurveList> allCurves = data.getMealCurveList();
                double curve1FrontSum = 0, curve1BackSum = 0, curve2FrontSum = 0, curve2BackSum = 0, curve3FrontSum = 0, curve3BackSum = 0;


// 遍历分割后的列表，计算前3条和后7条的和
                for (int i = 0; i < 3; i++) {
                    int start = i * 10;
                    int end = start + 10;
                    // Curve i covers entries i*10 to i*10+9; for i equal to 1 that is entries 10
                    // to 19.
                    List<AfGetMealCurveBean.MealCurveList> curve = allCurves.subList(start, end);

                    // 计算前3条和
                    double frontSum = 0;
                    for (int k = frontStart; k <= frontEnd; k++) {
                        if (curve.get(k).isFlag()) {
                            frontSum += curve.get(k).getRatio() != null ? curve.get(k).getRatio().doubleValue() : 0;
                        }
                    }

                    // 计算后7条和
                    double backSum = 0;
                    for (int k = backStart; k <= backEnd; k++) {
                        if (curve.get(k).isFlag()) {
                            backSum += curve.get(k).getRatio() != null ? curve.get(k).getRatio().doubleValue() : 0;
                        }
                    }
                    // 根据曲线索引存储和值
                    switch (i) {
                        case 0:
                            curve1FrontSum = frontSum;
                            curve1BackSum = backSum;
                            break;
                        case 1:
                            curve2FrontSum = frontSum;
                            curve2BackSum = backSum;
                            break;
                        case 2:
                            curve3FrontSum = frontSum;
                            curve3BackSum = backSum;
                            break;
                    }

                    // 校验前3条和与后7条和是否分别超过100
                    if (frontSum > 100 || backSum > 100) {
                        isValid = false;
                    }
                }

                // 输出结果
                if (!isValid) {
                    // Adds one line per failing curve; trim removes the last newline before the
                    // toast.
                    StringBuilder errorMessage = new StringBuilder("以下组存在比例超限：\n");
                    if (curve1FrontSum > 100 || curve1BackSum > 100) {
                        errorMessage.append("曲线1：前3条和/后7条和超过100\n");
                    }
                    if (curve2FrontSum > 100 || curve2BackSum > 100) {
                        errorMessage.append("曲线2：前3条和/后7条和超过100\n");
                    }
                    if (curve3FrontSum > 100 || curve3BackSum > 100) {
                        errorMessage.append("曲线3：前3条和/后7条和超过100\n");
                    }
                    ToastUtils.showToast(errorMessage.toString().trim());
                    return false;
                }

                return true;
        }
        return false;
    }


    /**
     * Hands data on through the inherited contentDeliveryData without checking it; callers decide
     * whether setValue runs first.
     */
    private void setSave() {
        contentDeliveryData.setContent(data);
    }
}
