/*
 * Edits one partition's settings, chosen by the "subId" argument: two fields bound to the subId
 * entry of the main list, plus a page of detail rows cut from a shared detail list. initView
 * slices that detail list and sets up the adapter. initData then sets the edit mode, fills the
 * fields and attaches watchers that write text back into the main-list entry. initData relies on
 * initView having already assigned transInfo, subId and both field views.
 */
package com.garvemex.app.group.parameter.simulation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.utitls.EditTextBean;

import java.util.List;

public class ParaGet_PartitionTransF100 extends BaseFragment {

    private EditTextBean minVol, tarTemp;
    private PartitionTransAdapter partitionTransAdapter;
    private List<SimulationBean.Data.ParaGet_PartitionTrans.ParaPartitionTransDetailsList> paraPartitionTransDetailsList;
    SimulationBean.Data transInfo;
    /**
     * Index of this partition. It selects the main-list entry and the start of its slice of detail
     * rows.
     */
    private int subId;

    @Override
    protected void initView() {
        minVol = getView().findViewById(R.id.minVol);
        tarTemp = getView().findViewById(R.id.tarTemp);
        transInfo = (SimulationBean.Data) getArguments().getSerializable("transInfo");
        subId = getArguments().getInt("subId");
        paraPartitionTransDetailsList = transInfo.getParaGet_PartitionTrans().getParaPartitionTransDetailsList();
        RecyclerView recy = getView().findViewById(R.id.recyclerView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        partitionTransAdapter = new PartitionTransAdapter();
        // each partition shows its own block of up to 10 detail rows
        if (paraPartitionTransDetailsList.size() != 0 && paraPartitionTransDetailsList.size() > subId * 10) {
            // Example: with 25 detail rows and subId 2 the slice is subList(20, 25), five rows.
            // With 20 rows and subId 2 the check fails and the adapter gets no data. subList is a
            // view over the same list, so the rows shown are transInfo's own detail objects.
            partitionTransAdapter.setData(paraPartitionTransDetailsList.subList(subId * 10,
                    Math.min(subId * 10 + 10, paraPartitionTransDetailsList.size())));
        }
        partitionTransAdapter.setType(variable.isRight());
        recy.setAdapter(partitionTransAdapter);
    }

    @Override
    protected void initData() {
        tarTemp.setFocusable(variable.isRight());
        tarTemp.setFocusableInTouchMode(variable.isRight());
        minVol.setFocusable(variable.isRight());
        minVol.setFocusableInTouchMode(variable.isRight());
        // Fields are filled before the watchers below are added, so this initial text is not
        // written back. get(subId) needs the main list to hold at least subId + 1 entries.
        tarTemp.setText(transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).getTarTemp());
        minVol.setText(transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).getMinVol());

        tarTemp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The entry is looked up again on each edit and the raw text is stored, so
                // clearing the field saves an empty string.
                transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setTarTemp(s.toString());

            }
        });
        minVol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(subId).setMinVol(s.toString());

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_partitiontrans_f100;
    }
}
