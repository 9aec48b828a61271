/*
 * Shows one row per feed detail entry and writes each edit straight back into the entry objects of
 * the list given to setData. Each bind fills the row's views from its entry, then attaches
 * watchers that copy typed count, confirmed count and unit price into that entry. The approval
 * status and the editing flag, set through the two setType overloads, decide which controls are
 * visible or focusable when a row is bound. Taps on the name and delete controls go to the
 * registered listener with a tag string and the row position, and a picked feed date is saved into
 * the entry itself.
 */
package com.garvemex.app.mvc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;

public class FodderAddAdapter extends RecyclerView.Adapter<FodderAddAdapter.ViewHolder> {
    private Context context;
    List<PharmacyParBean.Data.DetailList> list;
    int approvalStatus;
    /**
     * Read once, when the adapter is constructed; every bind checks the price permission against
     * this same list.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    boolean editable;

    public FodderAddAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FodderAddAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_fodder_add, parent, false));

    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is only reused for that same position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PharmacyParBean.Data.DetailList detailList = list.get(position);
        // The old watchers captured the previously bound entry, so they are removed before
        // setText; otherwise filling the fields would fire them and overwrite that other entry.
        holder.mainCount.removeTextChangedListener(holder.mainCountWatcher);
        holder.confirmCount.removeTextChangedListener(holder.confirmCountWatcher);
        holder.materialPrice.removeTextChangedListener(holder.materialPriceWatcher);
        // Every bind resets the confirmed count to the main count, replacing any value typed into
        // the confirm field before the row was rebound.
        detailList.setConfirmCount(detailList.getMainCount());
        holder.dicName.setText(detailList.getDicName());
        // Shows the stored date without its first five characters; the entry keeps the full
        // string.
        holder.feedDay.setText(TextUtils.isEmpty(detailList.getFeedDay()) ? null : detailList.getFeedDay().substring(5));
        holder.mainCount.setText(detailList.getMainCount() == null ? null : BigDecimalUtil.stripTrailingZeros(detailList.getMainCount()));
        holder.materialPrice.setText(detailList.getUnitPrice() == null ? null : BigDecimalUtil.stripTrailingZeros(detailList.getUnitPrice()));
        // The price field is shown only when the stored permissions contain this exact string.
        holder.materialPrice.setVisibility(permissionList.contains("ytzh:feed:price") ? View.VISIBLE : View.GONE);
        holder.confirmCount.setText(detailList.getConfirmCount() != null
                ? BigDecimalUtil.stripTrailingZeros(detailList.getConfirmCount()) : null);
        detailList.setType("1");
        detailList.setMainCount(detailList.getMainCount());
        // The amount is a double product, for example count 3 and price 2.5 give 7.5.
        if (detailList.getMainCount() != null && detailList.getUnitPrice() != null) {
            // A price picked after the count was typed still gives the line amount.
            detailList.setItemAmount(detailList.getMainCount().doubleValue() * detailList.getUnitPrice().doubleValue());
        }

        // Empty text and a lone "." are skipped, so the entry keeps its last parsed count while
        // the user is still typing.
        holder.mainCountWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {

                } else if (editable.toString().equals(".")) {

                } else {
                    detailList.setMainCount(new BigDecimal(editable.toString()));
                    if (detailList.getUnitPrice() != null){
                        // The amount is taken from the field text parsed as a double, not from the
                        // BigDecimal just stored.
                        detailList.setItemAmount(Double.valueOf(holder.mainCount.getText().toString()) * detailList.getUnitPrice().doubleValue());
                    }
                }
            }
        };
        holder.mainCount.addTextChangedListener(holder.mainCountWatcher);
        // Uses the same skip rules as the count watcher and stores only the confirmed count.
        holder.confirmCountWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {

                } else if (editable.toString().equals(".")) {

                } else {
                    detailList.setConfirmCount(new BigDecimal(editable.toString()));
                }
            }
        };
        holder.confirmCount.addTextChangedListener(holder.confirmCountWatcher);
        holder.materialPriceWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {

                } else if (editable.toString().equals(".")) {

                } else {
                    // Only the price is stored here; the line amount is recomputed on the next
                    // count edit or the next bind.
                    detailList.setUnitPrice(new BigDecimal(editable.toString()));
                }
            }
        };
        holder.materialPrice.addTextChangedListener(holder.materialPriceWatcher);
        // The position is the one captured at bind time, and the listener must have been
        // registered before the row is tapped.
        holder.dicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable)
                    onClickListenerPositionObjectInt.onItemClick("dicName", position, 0);

            }
        });
        holder.feedDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    // DateUtils opens a date choice for the feed day view, and the callback
                    // registered next receives the chosen value.
                    DateUtils.getDateDay(context, holder.feedDay);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            holder.feedDay.setText(ob.toString());
                            // An empty choice shows "--"; otherwise the date is trimmed the same
                            // way as at bind.
                            holder.feedDay.setText(TextUtils.isEmpty(ob.toString()) ? "--" : ob.toString().substring(5));
                            detailList.setFeedDay(ob.toString());
                        }
                    });
                }

            }
        });
        // Delete is forwarded whether or not editing is on, but the control is visible only for
        // statuses 0, 1 and 4.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        // Holders are reused, so every bind first restores the defaults: delete and confirm are
        // hidden and the count and price fields are focusable only when editing is on.
        holder.delete.setVisibility(View.GONE);
        holder.confirmCount.setVisibility(View.GONE);
        holder.mainCount.setFocusable(editable);
        holder.mainCount.setFocusableInTouchMode(editable);
        holder.materialPrice.setFocusable(editable);
        holder.materialPrice.setFocusableInTouchMode(editable);
        switch (approvalStatus) {
            case 0:
            case 1:
            case 4:
                holder.delete.setVisibility(View.VISIBLE);
                break;
            // Status 2 locks count and price even when editing is on, while showing the confirm
            // field; statuses not listed keep the defaults.
            case 2:
                holder.confirmCount.setVisibility(View.VISIBLE);
                holder.mainCount.setFocusable(false);
                holder.mainCount.setFocusableInTouchMode(false);
                holder.materialPrice.setFocusable(false);
                holder.materialPrice.setFocusableInTouchMode(false);
                break;
            case 3:
            case 5:
                holder.confirmCount.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows no rows.
        return list != null
                ? list.size() : 0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText materialPrice;
        TextView dicName;
        TextView feedDay;
        TextView delete;
        EditText mainCount;
        EditText confirmCount;
        /**
         * The watchers are kept on the holder so the next bind can detach them.
         */
        TextWatcherTool mainCountWatcher;
        TextWatcherTool confirmCountWatcher;
        TextWatcherTool materialPriceWatcher;

        public ViewHolder(View rootView) {
            super(rootView);
            this.materialPrice = (EditText) rootView.findViewById(R.id.materialPrice);
            this.dicName = (TextView) rootView.findViewById(R.id.dicName);
            this.feedDay = (TextView) rootView.findViewById(R.id.feedDay);
            this.delete = (TextView) rootView.findViewById(R.id.delete);
            this.mainCount = (EditText) rootView.findViewById(R.id.mainCount);
            this.confirmCount = (EditText) rootView.findViewById(R.id.confirmCount);
        }

    }

    /**
     * The adapter keeps this same list object, so edits made in rows are visible to the caller
     * through its entries.
     */
    public void setData(List<PharmacyParBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Neither setType overload refreshes the list; the new value applies when rows are next bound.
     */
    public void setType(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setType(boolean editable) {
        this.editable = editable;
    }


    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


}
