/*
 * Shows batch-house detail records as editable rows: a number, house, chicken type, variety,
 * policy and flag, plus three edit fields for the given count, priced count and unit price. Text
 * watchers on those fields write back into the row object and recompute the initial inventory
 * (given + priced) and the amount (priced × price), so the caller reads the edits from the same
 * objects it passed to setData. The boolean set through setType(boolean) acts as an edit switch:
 * when it is false, the fields are not focusable and clicks on the label fields and delete do
 * nothing. When it is true, those clicks reach the listener as a field key plus the row position,
 * and the caller picks a value and rebinds. The variety label is found by matching the row's
 * varietyId against the list from setBreedingVariety.
 */
package com.garvemex.app.mvc.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchHouseDetailBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

import java.util.List;
import java.util.stream.Collectors;

public class BatchHouseAddAdapter extends RecyclerView.Adapter<BatchHouseAddAdapter.ViewHolder> {

    /**
     * The row objects are changed in place by the watchers below.
     */
    List<BatchHouseDetailBean.Data.DetailList> list;
    /**
     * May be null, in which case the variety label is not set.
     */
    List<BreedingVarietyBean.Data> varietyIdList;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Read at bind time for focusability and at click time by the listeners.
     */
    boolean aBoolean;
    int approvalStatus;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_house_add, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BatchHouseDetailBean.Data.DetailList detailList = list.get(position);
        // The watchers from the previous bind are detached first; otherwise the setText calls
        // below would fire them and write this row's values into the object the holder showed
        // before.
        holder.giveCount.removeTextChangedListener(holder.giveWatcher);
        holder.pricingCount.removeTextChangedListener(holder.pricingWatcher);
        holder.unitPrice.removeTextChangedListener(holder.priceWatcher);
        holder.pricingCount.setText(detailList.getPricingCount() + "");
        holder.wkFlag.setText(detailList.getWkFlag() != null && detailList.getWkFlag().equals("1") ? "是" : "否");
        holder.giveCount.setText(detailList.getGiveCount() + "");
        holder.unitPrice.setText(detailList.getUnitPrice() + "");
        holder.initInventory.setText(detailList.getInitInventory() + "");
        holder.policyName.setText(detailList.getPolicyName());
        // The amount is recomputed from the stored count and price on every bind and saved back,
        // so totalAmount is set even if no field is edited.
        holder.sum.setText(BigDecimalUtil.mul(detailList.getPricingCount(), detailList.getUnitPrice()) + "");
        detailList.setTotalAmount(BigDecimalUtil.mul(detailList.getPricingCount(), detailList.getUnitPrice()).doubleValue());

        int chickenType = detailList.getChickenType();

        holder.tv_id.setText((position + 1) + "");

        String s = "";

        // Codes other than 1, 2 and 3 leave the label empty.
        switch (chickenType) {
            case 1:
                s = "公鸡";
                break;
            case 2:
                s = "母鸡";
                break;
            case 3:
                s = "混合";
                break;
        }

        holder.house.setText(detailList.getDeptName());
        holder.chickenType.setText(s);

        if (varietyIdList != null) {
            // The first matching variety is used; if nothing matches, the label keeps its current
            // text.
            List<BreedingVarietyBean.Data> collect = varietyIdList.stream().filter(variety -> variety.getId() == detailList.getVarietyId()).collect(Collectors.toList());

            if (collect != null && collect.size() != 0) {
                BreedingVarietyBean.Data data = collect.get(0);
                // The label reads "manufacturer-strain", or just the strain when the manufacturer
                // is empty.
                holder.varietyId.setText(TextUtils.isEmpty(data.getManufacturer()) ? data.getStrainName() : data.getManufacturer() + "-" + data.getStrainName());
            }
        }

        // Position is captured at bind time, and the listener is called without a null check, so
        // it must be set before edit mode allows clicks.
        holder.wkFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("wkFlag", position, 0);
                }
            }
        });

        holder.house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("deptName", position, 0);
                }
            }
        });

        holder.chickenType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("chickenType", position, 0);
                }
            }
        });

        holder.varietyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("varietyId", position, 0);
                }
            }
        });

        holder.policyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("policyName", position, 0);
                }
            }
        });

        holder.delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                if (aBoolean) {
                    onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
                }

            }
        });

        // The watcher is stored on the holder so the next bind can detach it.
        holder.giveCount.addTextChangedListener(holder.giveWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Text that is not a plain int, such as 3000000000, is ignored and leaves
                        // the previous value.
                        detailList.setGiveCount(Integer.valueOf(s.toString()));
                    } else {
                        // Emptying the field writes "0", and that setText runs this watcher again
                        // with "0", which stores 0 and recomputes the inventory; the field
                        // therefore never stays empty.
                        holder.giveCount.setText("0");
                    }
                    // The inventory is given + priced, for example 5 + 100 = 105; if the priced
                    // field is not an int, the exception skips the sum after the given count has
                    // already been stored.
                    if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(holder.pricingCount.getText().toString())) {
                        Integer givenCount = Integer.valueOf(s.toString());
                        Integer pricedCount = Integer.valueOf(holder.pricingCount.getText().toString());
                        int i = givenCount + pricedCount;
                        holder.initInventory.setText(i + "");
                        detailList.setInitInventory(i);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        holder.pricingCount.addTextChangedListener(holder.pricingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        detailList.setPricingCount(Integer.valueOf(s.toString()));
                    } else {
                        holder.pricingCount.setText("0");
                    }
                    // This also refreshes the inventory, because the priced count feeds both the
                    // inventory and the amount.
                    if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(holder.giveCount.getText().toString())) {
                        Integer pricedCount = Integer.valueOf(s.toString());
                        Integer givenCount = Integer.valueOf(holder.giveCount.getText().toString());
                        int i = pricedCount + givenCount;

                        // The row's stored price is used, since unitPrice may hold a lone ".".
                        Double price = detailList.getUnitPrice();

                        // This total multiplies the priced count by the price, so 100 × 2.5 = 250.
                        Double totalAmount = pricedCount * price;

                        holder.initInventory.setText(i + "");
                        // The text shows the formatted value, while the row keeps the raw double.
                        holder.sum.setText(BigDecimalUtil.format(totalAmount) + "");
                        detailList.setInitInventory(i);

                        detailList.setTotalAmount(totalAmount);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        holder.unitPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A lone "." returns early and leaves the stored price as it was until a digit
                    // follows; for example, ".5" then stores 0.5.
                    if (".".equals(s.toString())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        detailList.setUnitPrice(Double.valueOf(s.toString()));
                    } else {
                        // As with the counts, emptying the field writes "0" and runs this watcher
                        // again with that value.
                        holder.unitPrice.setText("0");
                    }
                    // Only the amount depends on the price, for example 2.5 × 100 = 250, so the
                    // inventory is left alone here.
                    if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(holder.pricingCount.getText().toString())) {
                        Double price = Double.valueOf(s.toString());
                        Integer pricedCount = Integer.valueOf(holder.pricingCount.getText().toString());
                        Double totalAmount = price * pricedCount;

                        holder.sum.setText(BigDecimalUtil.format(totalAmount) + "");

                        detailList.setTotalAmount(totalAmount);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });


        // Outside edit mode the fields cannot take focus and so cannot be typed into; the watchers
        // stay attached.
        holder.pricingCount.setFocusable(aBoolean);
        holder.pricingCount.setFocusableInTouchMode(aBoolean);
        holder.unitPrice.setFocusable(aBoolean);
        holder.unitPrice.setFocusableInTouchMode(aBoolean);
        holder.giveCount.setFocusable(aBoolean);
        holder.giveCount.setFocusableInTouchMode(aBoolean);
    }

    @Override
    public int getItemCount() {
        return this.list != null ? this.list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText giveCount, pricingCount, unitPrice;
        TextView initInventory, wkFlag, house, chickenType, varietyId, delete, policyName, tv_id, sum;
        /**
         * The watchers currently attached to each field, kept so onBindViewHolder can detach them
         * before rebinding.
         */
        TextWatcher giveWatcher, pricingWatcher, priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            giveCount = itemView.findViewById(R.id.giveCount);
            pricingCount = itemView.findViewById(R.id.pricingCount);
            unitPrice = itemView.findViewById(R.id.unitPrice);
            initInventory = itemView.findViewById(R.id.initInventory);
            tv_id = itemView.findViewById(R.id.tv_id);
            sum = itemView.findViewById(R.id.sum);

            chickenType = itemView.findViewById(R.id.chickenType);
            house = itemView.findViewById(R.id.house);
            varietyId = itemView.findViewById(R.id.varietyId);
            delete = itemView.findViewById(R.id.delete);
            policyName = itemView.findViewById(R.id.policyName);
            wkFlag = itemView.findViewById(R.id.wkFlag);
        }
    }


    public void setData(List<BatchHouseDetailBean.Data.DetailList> data) {
        this.list = data;
        this.notifyDataSetChanged();
    }

    public void setType(int type) {
        this.approvalStatus = type;
    }

    /**
     * No notify is made here, so existing rows keep their focusability until they are bound again.
     */
    public void setType(boolean type) {
        this.aBoolean = type;
    }

    public void setBreedingVariety(List<BreedingVarietyBean.Data> data) {
        this.varietyIdList = data;
        // The refresh lets variety labels resolve when this list arrives after the rows.
        this.notifyDataSetChanged();
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the pool keeps holders per position and reuses a
        // holder only for the same position.
        return position;
    }
}
