/*
 * Shows a fixed list of dispose records, handed in through the constructor, in a vertical list.
 * AlarmOffDetailFragment creates it with the records from the alarm detail.
 */
package com.garvemex.app.mvc.fragment.iot;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentAlarmDetailTypeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.WarnOfflineDisposeRecord;
import com.garvemex.app.mvc.adapter.iot.AlarmDetailTypeAdapter;

import java.util.List;

public class AlarmDetailTypeFragment extends BaseFragment<FragmentAlarmDetailTypeBinding> {
    List<WarnOfflineDisposeRecord> list;

    /**
     * The list is kept as passed, and initView hands it to the adapter.
     */
    public AlarmDetailTypeFragment(List<WarnOfflineDisposeRecord> list) {
        this.list = list;
    }

    /**
     * Leaves list null, so initView then gives the adapter null.
     */
    public AlarmDetailTypeFragment() {
    }


    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AlarmDetailTypeAdapter alarmDetailTypeAdapter = new AlarmDetailTypeAdapter();
        alarmDetailTypeAdapter.setList(list);
        getViewBinding().swipeRecyclerView.setAdapter(alarmDetailTypeAdapter);
    }

    @Override
    protected void initData() {

    }
}
