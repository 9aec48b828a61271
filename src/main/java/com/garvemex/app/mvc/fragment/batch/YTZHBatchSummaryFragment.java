/*
 * Shows a summary table for one batch picked in the embedded YtzhFarmBatch1Fragment header. The
 * header's click callback stores the picked batch in res, shows its start date (and end date when
 * present) and calls getDetail. getDetail fetches that batch's summary and copies each row. It
 * orders the rows by the workshop number in their names, with the total row last, and binds them
 * to the table. An empty result or a null selection shows the no-data view instead of the table.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhBatchSummaryBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BatchSummaryBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.RecBatchSummary;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.mvc.fragment.global.YtzhFarmBatch1Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class YTZHBatchSummaryFragment extends BaseFragment<FragmentYtzhBatchSummaryBinding> {

    /**
     * The batch currently selected in the header; getDetail reads its name, dept id and group id,
     * so it must be set before that call.
     */
    BatchHouse.Data res;

    @Override
    protected void initView() {
       //基本信息
        YtzhFarmBatch1Fragment ytzhFarmBatch1Fragment = new YtzhFarmBatch1Fragment();
        ytzhFarmBatch1Fragment.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {


            @Override
            public void onItemClick(Object watchedPosition, Object object) {
                 // A null selection hides the table and shows the no-data view without sending a
                 // request.
                 res = (BatchHouse.Data) object;
                 if(res == null){
                     line_zwsj.setVisibility(View.VISIBLE);
                     getViewBinding().table.setVisibility(View.GONE);
                 }else {
                     line_zwsj.setVisibility(View.GONE);
                     getViewBinding().table.setVisibility(View.VISIBLE);

                     //展示头部时间
                     String time;
                     // The end date is appended only when present; otherwise only the start date
                     // is shown.
                     if(res.getEndDate()!= null){
                         time =getString(R.string.开始日期)+" "+res.getStartDate()+"   "+getString(R.string.结束日期)+" "+res.getEndDate();
                     }else{
                         time =getString(R.string.开始日期)+" "+res.getStartDate();
                     }
                     getViewBinding().content.setText(time);
                     getDetail();
                 }
            }
        });


        // The header is added to frameLayout_head as a child fragment, and its listener is set
        // before the commit.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_head, ytzhFarmBatch1Fragment).commit();
    }

    @Override
    protected void initData() {
    }

    public void getDetail() {
        RequestParams requestParams = new RequestParams();
        // The query parameters are joined directly into the URL from the selected batch's name,
        // dept id and group id.
        requestParams.url = "ytzh/batchInfo/batchSummary?batchName="+res.getBatchName()+"&deptId="+res.getDeptId()+"&groupId="+res.getGroupId();
        requestParams.tag = "获取批次总结";
        AppManager.getInstance().getRequest()
                .get(requestParams, BatchSummaryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchSummaryBean>() {
                    @Override
                    public void onNext(BatchSummaryBean dateBean) {
                        if(dateBean != null){
                            List<RecBatchSummary> recBatchSummaryList = new ArrayList<>();
                            // Each returned item is copied field by field into a new
                            // RecBatchSummary, in the constructor's order.
                            for (RecBatchSummary data : dateBean.getData()) {
                                RecBatchSummary bs = new RecBatchSummary(
                                        data.getDeptName(),//车间名称
                                        data.getVarietyName(),//鸡品种
                                        data.getIntoDate(),//上苗日期
                                        data.getInventory(),//转入只数
                                        data.getDayAge(),//日龄
                                        data.getHisDeadNum(),//累计死亡只数
                                        data.getHisWeedNum(),//累计淘汰只数
                                        data.getSurvivalRate(),//当前成活率
                                        data.getSlaughterhouseDate(),//出栏日期
                                        data.getVarietyCount(),//出栏数量
                                        data.getGrossWeight(),//出栏总重
                                        data.getAvgGrossWeight(),//出栏均重
                                        data.getHisFoodUsed(),//累计饲料
                                        data.getFcr(),//当前料肉比
                                        data.getEpi()//生产指数
                                );

                                recBatchSummaryList.add(bs);
                            }
                            //按车间号排序
                            sortByDeptName(recBatchSummaryList);
                            if(recBatchSummaryList.size() == 0){
                                line_zwsj.setVisibility(View.VISIBLE);
                                getViewBinding().table.setVisibility(View.GONE);
                            }else {
                                line_zwsj.setVisibility(View.GONE);
                                getViewBinding().table.setVisibility(View.VISIBLE);
                            }
                            // setData is also called with an empty list.
                            getViewBinding().table.setData(recBatchSummaryList);
                        }
                    }
                });
    }

    // 车间号排序
    private void sortByDeptName(List<RecBatchSummary> list) {
        // The total row goes last. Names containing digits come next, ordered by numeric value,
        // and names without digits follow them. Ties and digit-less names fall back to
        // String.compareTo. Example: "2号舍" precedes "10号舍" because 2 has fewer digits than 10,
        // whereas plain string order would put "10号舍" first.
        Collections.sort(list, new Comparator<RecBatchSummary>() {
            @Override
            public int compare(RecBatchSummary item1, RecBatchSummary item2) {
                // A null item is treated as an empty name, which has no digits and so sorts after
                // the numbered names.
                String name1 = item1 == null ? "" : item1.getDeptName();
                String name2 = item2 == null ? "" : item2.getDeptName();

                boolean isTotal1 = isTotalRow(name1);
                boolean isTotal2 = isTotalRow(name2);

                if (isTotal1 || isTotal2) {
                    if (isTotal1 && isTotal2) {
                        return 0;
                    }
                    // Two total rows tie; otherwise the total row is the larger one, so it sorts
                    // last.
                    return isTotal1 ? 1 : -1;
                }

                String digits1 = extractDigits(name1);
                String digits2 = extractDigits(name2);
                boolean hasDigits1 = !TextUtils.isEmpty(digits1);
                boolean hasDigits2 = !TextUtils.isEmpty(digits2);

                if (hasDigits1 && hasDigits2) {
                    int numCompare = compareDigitString(digits1, digits2);
                    if (numCompare != 0) {
                        return numCompare;
                    }
                } else if (hasDigits1 != hasDigits2) {
                    // 有数字的排在前面，纯文本后置
                    return hasDigits1 ? -1 : 1;
                }

                // This is reached when neither name has digits or when the numbers tie; for
                // example, "1栋" and "1号" fall back to text order.
                return name1.compareTo(name2);
            }
        });
    }

    private boolean isTotalRow(String name) {
        // A row counts as the total row only when its name exactly equals the 合计 string resource.
        return getString(R.string.合计).equals(name);
    }

    /**
     * Collects every digit in the name in order, so separate runs are joined: "A1栋2" gives "12".
     * Character.isDigit accepts any Unicode decimal digit.
     */
    private String extractDigits(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Compares digit strings as numbers without parsing them, so strings longer than any integer
     * type still compare. After leading zeros are stripped, the longer string is larger, and equal
     * lengths compare character by character. Equal values put the form with fewer leading zeros
     * first, for example "7" before "007".
     */
    private int compareDigitString(String a, String b) {
        String normalizedA = trimLeadingZero(a);
        String normalizedB = trimLeadingZero(b);
        if (normalizedA.length() != normalizedB.length()) {
            return normalizedA.length() - normalizedB.length();
        }
        int lexicographic = normalizedA.compareTo(normalizedB);
        if (lexicographic != 0) {
            return lexicographic;
        }
        return a.length() - b.length();
    }

    /**
     * At least one character is kept, so "000" becomes "0" rather than empty, and "0012" becomes
     * "12".
     */
    private String trimLeadingZero(String value) {
        int index = 0;
        while (index < value.length() - 1 && value.charAt(index) == '0') {
            index++;
        }
        return value.substring(index);
    }
}
