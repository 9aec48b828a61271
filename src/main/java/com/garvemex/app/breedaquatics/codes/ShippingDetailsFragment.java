/*
 * Screen that lists shipping detail rows and asks for confirmation before the current transport
 * ends. initView gives the bound list a vertical LinearLayoutManager and a ShippingDetailsAdapter.
 * Tapping finishTv opens a HintDialog, and that dialog's listener acts on its first argument.
 * swipeRecyclerView is filled by ShippingDetailsFragment_ViewBinding, so it stays null until that
 * binding has run.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShippingDetailsFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shipping_details;
    }

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    @Override
    protected void initView() {
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ShippingDetailsAdapter mAdapter = new ShippingDetailsAdapter();
        swipeRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.finishTv})
    @Override
    public void onClick(View view) {
        // Only finishTv is routed here, by the click listener installed in
        // ShippingDetailsFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.finishTv:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("温馨提示", "确定要结束本次运输?", true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... parms) {
                        // The callback needs at least one argument, and the first one chooses the
                        // action. Only "affirm" is handled, by dismissing the dialog; any other
                        // value does nothing here.
                        switch (parms[0]) {
                            case "affirm":
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                // The dialog is shown through getFragmentManager with an empty tag.
                hintDialog.show(getFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
