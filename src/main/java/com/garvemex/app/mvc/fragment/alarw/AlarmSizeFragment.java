/*
 * Shows one alarm summary passed in through the fragment arguments: its diff value, k and v go
 * into text views, and its name picks the indicator colour. Tapping the container opens the alarm
 * page for the same organization and name. initView reads the arguments and fills the views;
 * initData only wires the click.
 */
package com.garvemex.app.mvc.fragment.alarw;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlarmSizeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;

public class AlarmSizeFragment extends BaseFragment<FragmentAlarmSizeBinding> implements View.OnClickListener {
    GeneralData generalData;
    private String orgId;
    private String name;

    @Override
    protected void initView() {
        // With no arguments, every field stays null and the views keep their layout defaults; a
        // later tap still builds a bundle, holding null orgId and name.
        if (getArguments() == null) return;
        generalData = (GeneralData) getArguments().getSerializable("data");
        orgId = getArguments().getString("orgId");
        name = getArguments().getString("name");
        if (generalData == null) return;
        getViewBinding().diffValue.setText(generalData.getDiffValue().toString());
        getViewBinding().k.setText(generalData.getK().toString());
        getViewBinding().v.setText(generalData.getV().toString());
        // Only the names "alarm" and "batch" change the indicator; any other name leaves its
        // background as it is.
        switch (generalData.getName().toString()) {
            case "alarm":
                // The check compares text, so a diff value printing exactly "0" gives the neutral
                // colour and anything else, such as "3", turns the indicator red.
                if (generalData.getDiffValue().toString().equals("0")) {
                    getViewBinding().img.setBackgroundResource(R.color.color333);
                } else getViewBinding().img.setBackgroundResource(R.color.red);
                break;
            case "batch":
                getViewBinding().img.setBackgroundResource(R.color.color333);
                break;
        }
    }

    @Override
    protected void initData() {
        getViewBinding().relative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative:
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("name", name);
                // The alarm page is always opened with type "farm", whatever the summary's name
                // was.
                bundle.putString("type", "farm");
                toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                break;
        }
    }
}
