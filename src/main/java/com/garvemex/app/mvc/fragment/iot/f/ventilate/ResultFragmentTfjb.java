/*
 * Shows the outcome of sending selected ventilation entries to a device through
 * BatchSavingPresenter. initView reads the device id, set command, parameter list and selection
 * list from the arguments. It builds one row per selected entry, then, if any rows exist, shows a
 * dialog and issues every entry on an io thread. issuedVen receives each reply, marks its row and
 * refreshes the list, closing the dialog on the last row. Tapping a row re-sends that one entry.
 * The back arrow, the next button and system Back all end in finish().
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentResultTfBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.ResultVentilateFAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ResultFragmentTfjb extends BaseFragment<FragmentResultTfBinding> implements View.OnClickListener, BatchSavingContract.IssuedVen {
    String deviceId;
    List<GeneralData> list;
    /**
     * One row per selected entry. Each row's V is its position in list and paraResultList, and its
     * state stays 3 until a reply sets 1 on success or 2 on failure.
     */
    List<GeneralData> ResultList = new ArrayList<>();
    List<VentilateF.ParaResult> paraResultList;
    private ResultVentilateFAdapter resultAdapter;
    String setCmdValue;
    BatchSavingPresenter batchSavingPresenter;

    /**
     * Passes true to finish(boolean) only when no row has state 2. For example, states 1,3 give
     * true, while 1,2 give false.
     */
    public void finish() {
        List<GeneralData> list = ResultList.stream().filter(data -> data.getState() == 2)
                .collect(Collectors.toList());
        finish((list == null || list.size() == 0));
    }

    @Override
    protected void initView() {
        if (ivBackLeft != null)
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        batchSavingPresenter = new BatchSavingPresenter(ResultFragmentTfjb.this);
        // All four arguments are required. The entries of list and paraResultList are matched by
        // the same index.
        deviceId = getArguments().getString("deviceId");
        setCmdValue = getArguments().getString("setCmdValue");
        paraResultList = (List<VentilateF.ParaResult>) getArguments().getSerializable("data");
        list = (List<GeneralData>) getArguments().getSerializable("list");
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Re-sends a single row: V maps the row back to its paraResultList entry, and
                // position lets issuedVen update that row.
                batchSavingPresenter.setIssued(deviceId, setCmdValue,
                        paraResultList.get(Integer.valueOf(ResultList.get(position).getV().toString())), position, null);
            }
        });
        // Only entries whose isABoolean is true become rows. For example, flags true,false,true
        // give two rows, named from R.string.通风 plus 1 and 3, with V 0 and 2.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isABoolean()) {
                GeneralData ge = new GeneralData();
                ge.setName(getString(R.string.通风) + (i + 1));
                ge.setV(i);
                ge.setState(3);
                ResultList.add(ge);
            }
        }
        resultAdapter.setData(ResultList);
        swipeRecyclerView.setAdapter(resultAdapter);
        if (ResultList.size() != 0) {
            toastDialog = new ToastDialog();
            toastDialog.show(getFragmentManager(), "1");
            // The whole batch is issued inside onNext on an io thread, and this subscription
            // ignores errors and completion.
            Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    for (int i = 0; i < ResultList.size(); i++) {
                        int index = Integer.valueOf(ResultList.get(i).getV().toString());
                        // Passes the row index i and the entry index, so each reply can be matched
                        // to its row.
                        batchSavingPresenter.setIssued(deviceId, setCmdValue,
                                paraResultList.get(index), i, index, 0, null);
                    }
                }
            });
        }

    }

    @Override
    protected void initData() {
        getViewBinding().imgNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_next:
                finish();
                break;
        }
    }

    @Override
    public void issuedVen(ObjectData baseResponseBean, int index, int venIndex, int venParIndex) {
        // index is the row index that was passed to setIssued, so the row turns 1 on success and 2
        // on failure.
        if (baseResponseBean.isSucceeded()) {
            ResultList.get(index).setState(1);
        } else {
            ResultList.get(index).setState(2);
        }
        // The dialog closes when the reply for the last row arrives. It exists only if rows were
        // issued, hence the null check.
        if (index == ResultList.size() - 1 && toastDialog != null)
            toastDialog.dismiss();
        resultAdapter.notifyDataSetChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        // Bound to this fragment's lifecycle, so system Back runs finish() only while the fragment
        // is alive.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
