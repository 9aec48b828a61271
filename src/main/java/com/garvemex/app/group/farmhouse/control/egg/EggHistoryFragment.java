/*
 * Shows a house's daily egg-count history for a chosen date range and lets the user edit each
 * day's egg correction offset. initView reads the house id and wires the list adapter, and
 * initData seeds the range with the last 15 days up to today and then loads. getData fetches
 * production and animal rows, computes a feed-per-egg figure for each matching day, and hands the
 * animal rows to the adapter. Tapping a row opens a HintDialog; its entry is written into that row
 * and posted by upData, which then reloads through getData. The animalDataList field is shared by
 * all three paths, so a position from the adapter must refer to the list it was last given.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AnalysisGroupBean;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 计蛋历史页
 */

public class EggHistoryFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Shows animalDataList; the positions it reports on tap are used as indexes into that same
     * list.
     */
    EggHistoryAdapter eggHistoryAdapter;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    /**
     * Read from the fragment arguments and sent as the orgId of every history query.
     */
    int houseId;
    /**
     * Empty-state view, shown when a loaded animal list is null or empty.
     */
    @BindView(R.id.line_zwsj)
    RelativeLayout line_zwsj;
    /**
     * Kept as a field so upData can close the edit dialog once the server accepts the change;
     * after a rejected update it stays open.
     */
    HintDialog hintDialog;
    /**
     * Replaced on every successful load and read by position in the item click handler and in
     * upData.
     */
    List<AnalysisGroupBean.Data.AnimalDataList> animalDataList;


    @Override
    protected void initView() {
        // Bundle.getInt yields 0 when the key is missing, so the caller must put houseId in the
        // arguments.
        houseId = getArguments().getInt("houseId");
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        eggHistoryAdapter = new EggHistoryAdapter();
        eggHistoryAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {

            @Override
            public void onItemClick(int item) {
                // A new dialog is made for each tap and prefilled with the row's current offset;
                // the entered value comes back through onOther.
                hintDialog = new HintDialog();
                hintDialog.setType("age");
                hintDialog.setData("修改计蛋修正值", "计蛋修正值：", true, animalDataList.get(item).getCurEggOffsetNum() + "");
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... Type) {
                        BigDecimal offset;
                        try {
                            // An empty entry means an offset of 0, while text BigDecimal cannot
                            // parse returns here, so no loading dialog is shown and nothing is
                            // sent. Example: "-120" gives -120, "" gives 0, "abc" does nothing.
                            offset = TextUtils.isEmpty(Type[0]) ? new BigDecimal(0) : new BigDecimal(Type[0]);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // This loading dialog stays up through upData and the reload that follows;
                        // getData's result handler dismisses it.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Must come before upData, because upData posts this row object itself, so
                        // the server receives the new offset.
                        animalDataList.get(item).setCurEggOffsetNum(offset);
                        upData(item, Type[0]);
                    }
                });
                hintDialog.show(getFragmentManager(), "");
            }

            @Override
            public void onItemClick(int item, int number) {

            }
        });
        swipeRecyclerView.setAdapter(eggHistoryAdapter);
    }

    @Override
    protected void initData() {
        // LocalDateTime.toString gives ISO form, so the first ten characters are the yyyy-MM-dd
        // date; the start is 15 days before today.
        startTime.setText(LocalDateTime.now().minusDays(15).withNano(0).toString().replace("T", " ").substring(0, 10));
        endTime.setText(LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " ").substring(0, 10));
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "集团获取水电料";
        // The dates are widened to whole days, from 00:00:00 on the start date to 23:59:59 on the
        // end date.
        requestParams.url = "/envcProData/proDataByDateOfDay?orgId=" + houseId + "&startDateStr=" + startTime.getText().toString() + " 00:00:00&endDateStr=" + endTime.getText().toString() + " 23:59:59";

        // Bound to the fragment lifecycle and observed on the main thread, since the handlers
        // touch views and the adapter.
        AppManager.getInstance().getRequest().get(requestParams, AnalysisGroupBean.class).compose(this.<AnalysisGroupBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnalysisGroupBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the list keeps its previous contents and any loading
                // dialog is closed.
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onNext(AnalysisGroupBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            animalDataList = bean.getData().getAnimalDataList();
                            if (animalDataList != null) {
                                // Each production row is matched to every animal row with the same
                                // updateDate; animal rows with no match keep whatever
                                // materialEggsAre the server sent.
                                for (AnalysisGroupBean.Data.ProDataList list : bean.getData().getProDataList()) {
                                    for (AnalysisGroupBean.Data.AnimalDataList data : animalDataList) {
                                        if (data.getUpdateDate().equals(list.getUpdateDate())) {
                                            double foodUsed = 0;
                                            // A null offset counts as 0, as in the adapter.
                                            int offset = data.getCurEggOffsetNum() == null ? 0 : data.getCurEggOffsetNum().intValue();
                                            // Both checks keep the division away from zero; in
                                            // either case the value stays 0.
                                            if (data.getCurEggNum() != 0 && data.getCurEggNum() + offset != 0) {
                                                // Feed per egg is food used times 1000 divided by
                                                // eggs plus offset. Example: foodUsed 12.5, eggs
                                                // 5000, offset -100 gives 12500 / 4900 = 2.55102...,
                                                // which scale 4 with ROUND_UP makes 2.5511.
                                                foodUsed = list.getFoodUsed() * 1000.0 / (data.getCurEggNum() + offset);
                                            }
                                            data.setMaterialEggsAre(new BigDecimal(foodUsed).setScale(4, BigDecimal.ROUND_UP).floatValue());
                                        }
                                    }
                                }
                            }
                            // Reached only when the response has code 200 and data; otherwise both
                            // the empty view and the list stay as they were.
                            if (animalDataList == null || animalDataList.size() == 0) {
                                line_zwsj.setVisibility(View.VISIBLE);
                            } else {
                                line_zwsj.setVisibility(View.GONE);
                            }
                            eggHistoryAdapter.setData(animalDataList);
                        }
                    }


                }
                // The server message is shown only when the loading dialog field is set, as it is
                // after a refresh tap or an offset edit.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    if (bean != null) {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }
        });

    }


    /**
     * Posts the edited row to the offset endpoint. postson indexes animalDataList, and
     * curEggOffsetNum is the raw dialog text, applied to the row again once the server accepts it.
     */
    private void upData(int postson, String curEggOffsetNum) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "计蛋修正";
        requestParams.type = "post";
        requestParams.object = animalDataList.get(postson);
        requestParams.url = "/envcProData/eggOffsetData";

        AppManager.getInstance().getRequest().Object(requestParams, AnalysisGroupBean.class).compose(this.<AnalysisGroupBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnalysisGroupBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onNext(AnalysisGroupBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // On success the loading dialog switches to its amendment state and stays
                        // open; the reload below dismisses it and shows the reload's message.
                        toastDialog.setType(EnumContent.amendment.getName());
                        hintDialog.dismiss();
                        AnalysisGroupBean.Data.AnimalDataList animalDataList1 = animalDataList.get(postson);
                        // Empty text again means 0, matching the parse in the dialog listener.
                        if (TextUtils.isEmpty(curEggOffsetNum)) {
                            animalDataList1.setCurEggOffsetNum(new BigDecimal(0)); //修改计蛋修正值
                        } else {
                            animalDataList1.setCurEggOffsetNum(new BigDecimal(curEggOffsetNum)); //修改计蛋修正值
                        }
                        getData();
                    } else {
                        // On a rejected update the loading dialog is dropped, so the reload that
                        // follows shows no second toast, and the edit dialog remains open; a
                        // successful reload replaces the list, and with it the locally changed
                        // offset, with the server's rows.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                        ToastUtils.showToast(bean.getMsg());
                        getData();
                    }

                } else {
                    // A null response only closes the loading dialog; the row keeps the offset set
                    // before sending.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }

            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_egg;
    }


    @OnClick({R.id.relative_data, R.id.relativeLayout_roomType, R.id.cardView1})
    public void onClick(View v) {

        switch (v.getId()) {
            // Opens a date picker for the start field and writes the chosen date into it; no query
            // runs until the refresh card is tapped.
            case R.id.relative_data:
                DateUtils.getDate(getContext(), startTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String date) {
                        startTime.setText(date);
                    }
                });
                break;

            // Same as above for the end field.
            case R.id.relativeLayout_roomType:
                DateUtils.getDate(getContext(), endTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String date) {
                        endTime.setText(date);
                    }
                });
                break;

            case R.id.cardView1:
                // Shows a loading dialog and reloads with the current range only when
                // ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    getData();
                }


                break;


        }

    }

}
