/*
 * Sends one stored setting to every selected device and shows a success or failure row for each,
 * under a header with the house and parameter name. initView builds resultList from the
 * ContentDeliveryData argument and shows it. It then sends one setIssued request per row, directly
 * on the thread running initView. The presenter answers through issued with the row's position,
 * and tapping a row resends it.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentResultBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.ResultVentilateFAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FResultFragment extends BaseFragment<FragmentResultBinding> implements View.OnClickListener, BatchSavingContract.Issued {
    private ResultVentilateFAdapter resultAdapter;
    ContentDeliveryData contentDeliveryData;
    List<GeneralData> resultList = new ArrayList<>();
    public BatchSavingPresenter batchSavingPresenter;
    int index;

    @Override
    protected void initView() {
        batchSavingPresenter = new BatchSavingPresenter(this);
        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().imgNext.setOnClickListener(this);
        // Fills the header from the delivery data. These reads come before the null check further
        // down.
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                index = position;
                // A tap resends the setting for the tapped row only, and its reply updates the
                // same row through issued.
                batchSavingPresenter.setIssued(resultList.get(index).getK().toString(),contentDeliveryData.getSetCmdValue(),contentDeliveryData.getContent(),position,contentDeliveryData.getTypeList());
            }
        });

        // A null or empty device list leaves resultList empty, so no requests are sent.
        if (contentDeliveryData != null && contentDeliveryData.getList() != null && contentDeliveryData.getList().size() != 0) {
            for (int i = 0; i < contentDeliveryData.getList().size(); i++) {
                if (contentDeliveryData.getList().get(i).isABoolean()) {
                    GeneralData generalData = new GeneralData();
                    generalData.setName(contentDeliveryData.getList().get(i).getName());
                    generalData.setK(contentDeliveryData.getList().get(i).getDeviceId());
                    // State 3 marks a row still waiting for a reply.
                    generalData.setState(3);
                    resultList.add(generalData);
                }
            }
        }

        resultAdapter.setData(resultList);
        swipeRecyclerView.setAdapter(resultAdapter);

        //开始发布
        if (resultList.size() != 0) {
            for (int i = 0; i < resultList.size(); i++) {
                // Unlike FA2ResultFragment, these requests start with no scheduler switch. The
                // loop index is the position that issued receives back.
                batchSavingPresenter.setIssued(resultList.get(i).getK().toString(),contentDeliveryData.getSetCmdValue(),contentDeliveryData.getContent(),i,contentDeliveryData.getTypeList());
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // img_next closes the whole host activity, not just this fragment.
        switch (v.getId()) {
            case R.id.img_next:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void issued(ObjectData text,int position) {
        // A successful reply sets state 1 and a failed one sets state 2. A null reply leaves the
        // row unchanged.
        if(text!=null){
            if(text.isSucceeded()){
                resultList.get(position).setState(1);
            }else{
                resultList.get(position).setState(2);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }
}
