/*
 * Shows a renewal order for the list passed in the fragment arguments, asks the presenter for the
 * unit price, and works out the total from the item count, that price and the period typed into
 * the often field. initView must run before initData, because initData attaches listeners to the
 * adapter that initView creates. The price arrives later through payUnitPrice, which refreshes the
 * price label and the adapter and then recomputes the total. The renew button opens a dialog, and
 * the tag the dialog returns picks the payment channel passed to setDataOrder or closes the
 * activity.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRenewalOrderBinding;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OrderDetailsBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class RenewalOrderFragment extends PayBase<FragmentRenewalOrderBinding> implements RenewContract.getPayUnitPrice {

    /**
     * Unit price per item per year; it stays 0 until payUnitPrice runs, so any total computed
     * before the price arrives is 0.
     */
    double price;
    TextView modeName2;

    RenewOrderAdapter renewOrderAdapter;

    @Override
    protected void initView() {
        super.initView();
        list = (List) getArguments().getSerializable("list");
        renewPresenter = new RenewPresenter(this, this);

        // Without a list, the header, adapter and price request are all skipped, so
        // renewOrderAdapter and modeName2 stay unset for later steps.
        if (list == null) {
            return;
        }

        ViewTotHeader header = getView().findViewById(R.id.viewTotHeader);
        header.into(getString(R.string.续费), false);
        modeName2 = header.findViewById(R.id.modeName2);
        modeName2.setText("(" + getString(R.string.您将对) + list.size() + getString(R.string.农舍进行续费) + ")");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        renewOrderAdapter = new RenewOrderAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(renewOrderAdapter);

        // Asynchronous; the answer comes back through payUnitPrice.
        renewPresenter.getPayUnitPrice();
    }

    @Override
    protected void initData() {
        super.initData();

        renewOrderAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                getAllPrice();
            }
        });

        getViewBinding().often.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped so Integer.valueOf in getAllPrice is never given an empty
                // string.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                getAllPrice();
            }
        });

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (v.getId() == R.id.renew) {

                    //续费提示框弹窗
                    RenewHintDialog dialog = new RenewHintDialog();
                    dialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... content) {
                            // The dialog reports its choice as content[0]; "Alipay" maps to order
                            // type 2, "WeChat" to 1, and "dismiss" closes the hosting activity.
                            if (content[0].equals("Alipay")) {
                                setDataOrder(2, getViewBinding().often.getText().toString(), "Alipay", list);//支付宝

                            } else if (content[0].equals("WeChat")) {
                                setDataOrder(1, getViewBinding().often.getText().toString(), "WeChat", list);//微信

                            } else if (content[0].equals("dismiss")) {
                                getActivity().finish();
                            }

                        }
                    });
                    dialog.show(getChildFragmentManager(), "");

                }

            }
        };
        getViewBinding().renew.setOnClickListener(noDoubleClickListener);

    }

    public void getAllPrice() {
        if (TextUtils.isEmpty(getViewBinding().often.getText().toString())) {
            return;
        }
        // Example: 3 items at 150 for 2 years gives 3 × 150 × 2 = 900; text that is not an integer
        // makes Integer.valueOf throw.
        double total = list.size() * price * Integer.valueOf(getViewBinding().often.getText().toString());
        getViewBinding().priceAllTv.setText("" + BigDecimalUtil.stripTrailingZeros(total, 2));
        modeName2.setText("(" + getString(R.string.您将对) + list.size() + getString(R.string.农舍进行续费) + ")");
        // The adapter receives the same period count so its rows can match the total.
        renewOrderAdapter.setOften(Integer.valueOf(getViewBinding().often.getText().toString()));
    }

    @Override
    public void orderDetails(OrderDetailsBean data, String type) {
        super.orderDetails(data, type);
    }

    @Override
    public void payUnitPrice(ObjectBean data) {
        // 150 is the fallback, but the labels and total are refreshed only on success, so after a
        // failure the fallback price is not shown.
        price = 150.00;
        if (data.isSucceeded()) {
            // The response data is parsed from its string form through BigDecimal, then narrowed
            // to double for the arithmetic in getAllPrice.
            price = BigDecimalUtil.toBigDecimal(data.getData().toString()).doubleValue();
            getViewBinding().priceTv.setText(getString(R.string.收费标准) + " - ￥" + price + "/" + getString(R.string.年) + "。");
            renewOrderAdapter.setPrice(price);

            getAllPrice();
        }

    }

}
