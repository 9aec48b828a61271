/*
 * Builds a sampling form that either creates a record or edits the one passed in the "data"
 * argument, keeping the form and the OnDetails object ytzhMeasureDetails in step. initView fills
 * the form and picks "post" or "put". add() copies every form field back into the object, and the
 * save button validates before sending the object through the presenter with that type. When a
 * hatch record arrives in onDetails, the row list is replaced and the dates cleared, and
 * setAllPassRate and setMeasureCont recompute the totals and the day count. Leaving by either back
 * button or the system back compares the object's text with the snapshot taken at load, which
 * tells finish whether anything changed.
 */
package com.garvemex.app.ytzh.incubate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSamplingAddBinding;
import com.garvemex.app.global.bean.BusinessMeasureDetail;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class SamplingAddCodeFragment extends BaseYtzhCodeFragment<FragmentSamplingAddBinding> implements IncubateContract.setIncBusiness {
    OnDetails ytzhMeasureDetails;

    @Override
    void code() {
    }

    SamplingAddAdapter samplingAddAdapter;
    List<BusinessMeasureDetail> listList = new ArrayList<>();
    EditText remark;
    /**
     * Default sample size read from shared preferences under "measureCount" (0 if unset);
     * onDetails gives it to every freshly loaded row.
     */
    int measureCount = SPUtils.getInt(getContext(), "measureCount", 0);
    /**
     * This is a field rather than a local so that the forEach lambda in the save handler can set
     * it.
     */
    boolean missingNoCount;
    /**
     * Sent with the record to setMeasureDetails; stays "post" for a new record and becomes "put"
     * when an existing one is passed in.
     */
    String type = "post";
    /**
     * Text of ytzhMeasureDetails taken right after the first add() in initView; the back handlers
     * compare against it to detect edits.
     */
    String contentYtzh;
    /**
     * Optional outer view whose core_iv_back button gets the same back behaviour as ivBackLeft.
     */
    View view;

    public SamplingAddCodeFragment() {
    }

    public SamplingAddCodeFragment(View view) {
        this.view = view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        ytzhMeasureDetails = (OnDetails) getArguments().getSerializable("data");//接收页面传递的数据
        // The int argument "type" is used directly as the visibility value for the title bar.
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));
        remark = getView().findViewById(R.id.remark);

        incubatePresenter = new IncubatePresenter(this, this, this);

        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.抽检信息, 0, false);
        if (ytzhMeasureDetails == null) {
            ytzhMeasureDetails = new OnDetails();
            type = "post";
        } else {
            type = "put";

            farmId = ytzhMeasureDetails.getDeptId();
            linkBoxId = ytzhMeasureDetails.getLinkBoxId();
            // Rows of the existing record are copied into listList, which add() then sets back on
            // the record, so the record and the adapter share the same list.
            listList.addAll(ytzhMeasureDetails.getBusinessMeasureDetailList());
            setAllPassRate();
            onDetails = new OnDetails();
            onDetails.setId(ytzhMeasureDetails.getLinkOnId());
            boxCodeTv.setText(ytzhMeasureDetails.getBoxCode());
            onDate.setText(ytzhMeasureDetails.getOnDate());
            getViewBinding().measureDate.setText(ytzhMeasureDetails.getMeasureDate());
            getViewBinding().measureCont.setText(ytzhMeasureDetails.getMeasureDays() + "");
            remark.setText(ytzhMeasureDetails.getRemark());
        }
        // Runs before the snapshot so that contentYtzh reflects the form exactly as shown; a back
        // press with no edits then produces the same text and finish receives true.
        add();
        contentYtzh = ytzhMeasureDetails.toString();


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        samplingAddAdapter = new SamplingAddAdapter(listList);
        getViewBinding().swipeRecyclerView.setAdapter(samplingAddAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setAllPassRate() {
        // Rows whose noCount is still null are skipped, so unfinished rows count as zero failures.
        int allNo = listList.stream().filter(it -> it.getNoCount() != null).mapToInt(BusinessMeasureDetail::getNoCount).sum();
        getViewBinding().allNo.setText("总计不合格蛋：" + allNo);
        int eggCount = listList.stream().mapToInt(BusinessMeasureDetail::getMeasureCount).sum();
        // Healthy-embryo rate is sampled eggs minus failures over sampled eggs, as a percentage
        // rounded to 2 places. For example, two rows sampling 50 each with 3 and null failures
        // give (100-3)/100*100 = 97. An empty or all-zero list gives 100 instead of dividing by
        // zero.
        BigDecimal bigDecimal = BigDecimalUtil.round(eggCount == 0 ? 100d : ((eggCount - allNo) * 1d) / eggCount * 100d, 2);
        String s = bigDecimal.toPlainString();
        getViewBinding().allPassRate.setText("健胚率：" + s + "%");
    }

    @Override
    protected void initData() {
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    // Passes true when the form text matches the load-time snapshot and false if
                    // anything was edited.
                    finish(contentYtzh.equals(ytzhMeasureDetails.toString()));
                }
            });
        }
        if (ivBackLeft != null)
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(ytzhMeasureDetails.toString()));
                }
            });

        samplingAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Any row edit in the adapter recomputes the totals shown under the list.
                setAllPassRate();
            }
        });

        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {//保存抽检信息
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: hatch code, then measure
                // date, then a loaded hatch record.
                if (TextUtils.isEmpty(boxCodeTv.getText().toString())) {
                    ToastUtils.showToast("请选择孵化编号");
                } else if (TextUtils.isEmpty(getViewBinding().measureDate.getText().toString())) {
                    ToastUtils.showToast("请选择上孵日期");
                } else if (onDetails == null) {
                    ToastUtils.showToast("请先上孵");
                } else {
                    missingNoCount = false;
                    // Every row without a failure count shows the toast, and any one of them
                    // blocks the save.
                    listList.forEach(it -> {
                        if (it.getNoCount() == null) {
                            ToastUtils.showToast("请输入不合格蛋");
                            missingNoCount = true;
                        }
                    });
                    if (!missingNoCount) {
                        // Form fields are copied into the record just before sending so the
                        // request carries the latest edits.
                        add();
                        incubatePresenter.setMeasureDetails(ytzhMeasureDetails, type);
                    }
                }
            }

        });

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.linerMeasureDate) {//呼出日历选择器
                    DateUtils.getDateDay(getContext(), getViewBinding().measureDate);
                    // After the picker writes the chosen date into measureDate, the day count is
                    // recomputed from it.
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object item) {
                            setMeasureCont();
                        }
                    });
                }
            }
        };
        getViewBinding().linerMeasureDate.setOnClickListener(listener);
    }


    public void add() {
        // Copies form state into ytzhMeasureDetails; linkOnId is only updated once a hatch record
        // exists, so while onDetails is null the id already stored is kept.
        ytzhMeasureDetails.setDeptId(farmId);
        ytzhMeasureDetails.setLinkBoxId(linkBoxId);
        if (onDetails != null)
            ytzhMeasureDetails.setLinkOnId(onDetails.getId());
        ytzhMeasureDetails.setBoxCode(boxCodeTv.getText().toString());//孵化编号
        ytzhMeasureDetails.setOnDate(getViewBinding().onDate.getText().toString());//上孵日期
        ytzhMeasureDetails.setMeasureDate(getViewBinding().measureDate.getText().toString());//抽检日期
        ytzhMeasureDetails.setBusinessMeasureDetailList(listList);
        ytzhMeasureDetails.setRemark(remark.getText().toString());
    }


    /**
     * 抽检天数
     */
    @SuppressLint("SetTextI18n")
    public void setMeasureCont() {
        if (onDetails == null) {
            getViewBinding().measureCont.setText("0");
        } else {
            LocalDate onDate = LocalDateTimeUtils.toLocalDate(getViewBinding().onDate.getText().toString());
            LocalDate measureDate = LocalDateTimeUtils.toLocalDate(getViewBinding().measureDate.getText().toString());
            // Counts days from the hatch date to the measure date; a measure date five days after
            // the hatch date gives 5.
            long until = onDate.until(measureDate, ChronoUnit.DAYS);
            // A measure date before the hatch date is refused: the toast shows, the measure date
            // is reset to the hatch date and the count becomes 0.
            if (until < 0) {
                ToastUtils.showToast("抽检日期不能小于上孵日期");
                until = 0;
                getViewBinding().measureDate.setText(getViewBinding().onDate.getText().toString());
            }
            getViewBinding().measureCont.setText(until + "");
        }
    }

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        // The server message is shown in every case. On success, the details page opens if an id
        // came back, and then the activity closes.
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.SAMPLINGLISTDETAILSFRAGMENT.setBundle(bundle)); //查看对应的详情
            }
            getActivity().finish();
        }
    }

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        super.onDetails(baseResponseBean);
        // A new hatch record makes the old measure date and day count stale, so both are cleared
        // before the rows are rebuilt.
        into();//清空数据
        listList.clear();//随着数据的变化需对listList进行覆盖
        listList.addAll(onDetails.getMeasureList());
        listList.forEach(it -> {
            // Each fresh row starts at 100% with the stored default sample size, before any
            // failures are entered.
            it.setPassRate(new BigDecimal(100));
            it.setMeasureCount(measureCount);
        });
        samplingAddAdapter.notifyDataSetChanged();
        setAllPassRate();

        setMeasureCont();
    }

    public void into() {
        //清空数据
        getViewBinding().measureDate.setText(null);//抽检日期
        getViewBinding().measureCont.setText(null);//抽测天数
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Registered with this fragment as lifecycle owner, so the callback only handles back
        // presses while the fragment is alive. It runs the same change check as the on-screen back
        // buttons.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 处理自己的逻辑，比如退出当前界面
                add();
                finish(contentYtzh.equals(ytzhMeasureDetails.toString()));
            }
        };
        // 添加返回键的回调，使点击物理键和屏幕返回时，都被处理
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

}
