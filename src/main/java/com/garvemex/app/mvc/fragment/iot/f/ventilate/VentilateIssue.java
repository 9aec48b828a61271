/*
 * Shows thirty ventilation levels in a three-column checklist so the user can choose which ones to
 * send. When type is "deleted", every level starts selected and the select-all toggle does
 * nothing; otherwise every level starts unselected. Affirm passes the name, the row data, the
 * selection list, deviceId and setCmdValue to the result page. Close, affirm and onDestroy all set
 * result 3000, which the level list uses to reload.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.VentilateDialogAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 通风级别 F100N
 * */
public class VentilateIssue extends BaseFragment<FragmentVentilateBinding> implements View.OnClickListener {
    /**
     * Holds thirty entries labelled 通风级别 plus 1 to 30, each carrying its own selection flag.
     */
    List<GeneralData> list;
    VentilateDialogAdapter ventilateDialogAdapter;
    /**
     * Tracks whether any level is selected and drives the select-all icon.
     */
    boolean present;
    private String type;

    @Override
    protected void initView() {
        list = new ArrayList<>();
        type = getArguments().getString("type");
        if (type != null && type.equals("deleted")) {
            getViewBinding().img.setImageResource(R.mipmap.ic_sel);
            for (int i = 1; i < 31; i++) {
                list.add(new GeneralData(getString(R.string.通风级别) + i, true));
            }
            getViewBinding().linearNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            for (int i = 1; i < 31; i++) {
                list.add(new GeneralData(getString(R.string.通风级别) + i, false));
            }
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ventilateDialogAdapter = new VentilateDialogAdapter(list, type);
        ventilateDialogAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // In "all" mode taps leave the icon alone. Otherwise present is recomputed as
                // whether any entry is selected.
                if (type != null && type.equals("all")) {
                } else {
                    present = list.stream().anyMatch(data -> data.isABoolean());
                    getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(ventilateDialogAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().all.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                if (type != null && type.equals("deleted")) {
                } else {
                    // Flips the select-all state and copies it to all thirty entries.
                    present = !present;
                    getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
                    list.forEach(data -> data.setABoolean(present));
                    ventilateDialogAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.close:
                // Sets result 3000 before finishing so the caller reloads its levels.
                getActivity().setResult(3000);
                getActivity().finish();
                break;
            case R.id.affirm:
                Bundle bundle = new Bundle();
                bundle.putString("name", getArguments().getString("name"));
                bundle.putSerializable("data", getArguments().getSerializable("data"));
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("deviceId", getArguments().getString("deviceId"));
                bundle.putString("setCmdValue", getArguments().getString("setCmdValue"));
                toFragmentPage(VeinRouter.RESULTFRAGMENTTFJB.setBundle(bundle));
                // The result page is started first, then this page finishes with result 3000.
                getActivity().setResult(3000);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets result 3000 again, so leaving by any route reports the same code.
        getActivity().setResult(3000);
    }
}
