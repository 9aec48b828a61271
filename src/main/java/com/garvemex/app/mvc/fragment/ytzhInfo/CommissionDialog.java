/*
 * A centred dialog that embeds a CommissionFragment with type commissionDialog and closes when
 * affirm is tapped. initView first stores today's date as yyyy-MM-dd under
 * commissionFragmentLocalDate via SPUtils. It then finds line_zwsj in the dialog's view so that
 * the fragment's listener can reveal it together with the container.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityYtzhCommissionDialogBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.SPUtils;

import java.time.LocalDate;

public class CommissionDialog extends CenterDialog<ActivityYtzhCommissionDialogBinding> {

    RelativeLayout  line_zwsj;
    @Override
    protected void initView() {

        // Written on every initView, so the stored value is the date this dialog was last built.
        SPUtils.putString(getContext(),"commissionFragmentLocalDate", LocalDate.now().toString());
        // Looked up here because the listener below needs it; it stays unset until this line runs.
        line_zwsj = getView().findViewById(R.id.line_zwsj);

        CommissionFragment commissionFragment = new CommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "commissionDialog");
        commissionFragment.setArguments(bundle);
        commissionFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getViewBinding().frameLayoutCommission.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.VISIBLE);

            }
        });
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_commission, commissionFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        // affirm only dismisses the dialog; nothing from the embedded fragment is read here.
        getViewBinding().affirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

    }


}
