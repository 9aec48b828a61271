/*
 * Binds a list of feed-picking detail rows to editable list items and writes each edit straight
 * back into that row's bean. On each bind, the old text watchers come off before the fields are
 * filled, and new ones go on afterwards. The host sets the approval status and the editable flag,
 * and these decide which sections show and which fields take input. Name and delete taps go back
 * to the host through the position listener. Vehicle choices come from a dialog, and the last
 * selection is shared by every row.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.bean.RecordList;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Adapter for the feed-picking add list. The host must call setData, and set the click listener
 * before rows can be tapped.
 */
public class FodPickingderAddAdapter extends RecyclerView.Adapter<FodPickingderAddAdapter.ViewHolder> {

    /**
     * Row beans held by reference, so edits made through the watchers land in the caller's list.
     */
    List<PharmacyParBean.Data.DetailList> list;
    boolean isCount;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Approval status that chooses which sections each row shows and whether the vehicle picker
     * opens.
     */
    int approvalStatus;
    /**
     * Vehicle choices handed to the picker dialog. It is replaced after each pick, so any row's
     * next dialog opens with the last returned list.
     */
    List<RecordList> carList;
    /**
     * When false, name and day taps are ignored and the main count cannot take focus.
     */
    boolean editable;
    private Context context;
    /**
     * Manager used to show the vehicle picker dialog.
     */
    FragmentManager childFragmentManager;

    public FodPickingderAddAdapter(Context context, FragmentManager childFragmentManager) {
        this.context = context;
        this.childFragmentManager = childFragmentManager;
    }


    /**
     * Holds the row views and the watchers currently attached to them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        EditText remark;
        TextView tv_id;
        TextView car;
        TextView dicName;
        EditText mainCount;
        TextView feedDay;
        EditText sendCount;
        EditText confirmCount;
        LinearLayout linearSendCount;
        LinearLayout linearConfirmCount;
        private ImageView delete;
        LinearLayout borrowOutCountLinearLayout;
        LinearLayout carLinearLayout;
        private TextView borrowOutCount;
        /**
         * Kept so onBindViewHolder can detach the previous bean's watchers before reusing these
         * fields.
         */
        TextWatcherTool mainCountWatcher, confirmCountWatcher, sendCountWatcher, remarkWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.remark);
            sendCount = itemView.findViewById(R.id.sendCount);
            confirmCount = itemView.findViewById(R.id.confirmCount);
            tv_id = itemView.findViewById(R.id.tv_id);
            car = itemView.findViewById(R.id.car);
            dicName = itemView.findViewById(R.id.dicName);
            feedDay = itemView.findViewById(R.id.feedDay);
            delete = itemView.findViewById(R.id.delete);
            mainCount = itemView.findViewById(R.id.mainCount);
            delete = itemView.findViewById(R.id.iv_type);
            delete.setImageResource(R.mipmap.ic_delete);
            borrowOutCountLinearLayout = itemView.findViewById(R.id.borrowOutCountLinearLayout);
            borrowOutCount = itemView.findViewById(R.id.borrowOutCount);
            carLinearLayout = itemView.findViewById(R.id.carLinearLayout);
            linearConfirmCount = itemView.findViewById(R.id.linearConfirmCount);
            linearSendCount = itemView.findViewById(R.id.linearSendCount);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the application instance as context rather than the adapter's context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_picking_fodder_add, viewGroup, false));
    }

    /**
     * Fills one row from its bean, attaches watchers and click handlers bound to that bean and
     * position, then sets visibility and focus from approvalStatus and editable.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PharmacyParBean.Data.DetailList detailList = list.get(position);
        // Watchers come off first so the setText calls below do not write this bean's values into
        // the previously bound bean.
        holder.mainCount.removeTextChangedListener(holder.mainCountWatcher);
        holder.confirmCount.removeTextChangedListener(holder.confirmCountWatcher);
        holder.sendCount.removeTextChangedListener(holder.sendCountWatcher);
        holder.remark.removeTextChangedListener(holder.remarkWatcher);


        // Send and confirm counts can never be focused here, so they only display values, whatever
        // the status.
        holder.sendCount.setFocusable(false);
        holder.sendCount.setFocusableInTouchMode(false);
        holder.confirmCount.setFocusable(false);
        holder.confirmCount.setFocusableInTouchMode(false);

        // Row numbers start at 1: position 0 shows "1".
        holder.tv_id.setText(position + 1 + "");

        holder.dicName.setText(detailList.getDicName());

        holder.remark.setText(detailList.getRemark());

        holder.borrowOutCount.setText(DateUtils.getContent(detailList.getBorrowOutCount()));
        // A null count shows as an empty field instead of "null".
        holder.sendCount.setText(detailList.getSendCount() == null ? "" : detailList.getSendCount() + "");
        holder.confirmCount.setText(detailList.getConfirmCount() != null ? detailList.getConfirmCount() + "" : "");


        // Drops the first five characters; for a value in yyyy-MM-dd form, this leaves MM-dd.
        holder.feedDay.setText(TextUtils.isEmpty(detailList.getFeedDay()) ? null : detailList.getFeedDay().substring(5));

        // Trailing zeros are removed for display, so a stored 3.50 would show as 3.5.
        holder.mainCount.setText(detailList.getMainCount() != null ? BigDecimalUtil.stripTrailingZeros(detailList.getMainCount()) : null);
        detailList.setType("1");
        detailList.setMainCount(detailList.getMainCount());
        if (detailList.getMainCount() != null && detailList.getUnitPrice() != null) {
            // A feed picked after the count was typed still gives the line amount.
            detailList.setItemAmount(detailList.getMainCount().doubleValue() * detailList.getUnitPrice().doubleValue());
        }
        holder.mainCount.addTextChangedListener(holder.mainCountWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, "." and "--" are skipped because new BigDecimal would reject them;
                // the bean then keeps its last parsed count, so clearing the field does not clear
                // it.
                if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".") || s.toString().equals("--"))
                    return;
                detailList.setMainCount(new BigDecimal(s.toString()));
                // Amount is count times unit price as doubles, for example 2.5 typed with a unit
                // price of 4 gives 10.0.
                if (detailList.getUnitPrice()!=null)
                detailList.setItemAmount(Double.valueOf(holder.mainCount.getText().toString()) * detailList.getUnitPrice().doubleValue());
            }
        });
        holder.confirmCount.addTextChangedListener(holder.confirmCountWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".") || s.toString().equals("--"))
                    return;
                detailList.setConfirmCount(new BigDecimal(s.toString()));
            }
        });
        holder.sendCount.addTextChangedListener(holder.sendCountWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".") || s.toString().equals("--"))
                    return;
                detailList.setSendCount(new BigDecimal(s.toString()));
            }
        });
        holder.remark.addTextChangedListener(holder.remarkWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // The remark is copied on every change, empty text included.
                detailList.setRemark(s.toString());
            }
        });

        holder.dicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; the host decides what to do with the "dicName" tag and
                // position.
                if (!editable) return;
                onClickListenerPositionObjectInt.onItemClick("dicName", position, 0);
            }
        });
        holder.feedDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable)
                    return;
                // Opens the date picker for this row. The callback registered next fills the field
                // and the bean once a day is chosen.
                DateUtils.getDateDay(context, holder.feedDay);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        holder.feedDay.setText(ob.toString());
                        holder.feedDay.setText(TextUtils.isEmpty(ob.toString()) ? "--" : ob.toString().substring(5));
                        // The bean keeps the full date string, while the field shows it without
                        // its first five characters.
                        detailList.setFeedDay(ob.toString());
                    }
                });

            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is reported without checking editable; visibility below controls whether
                // it can be tapped at all.
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);

            }
        });

        // Everything is hidden first so a reused holder does not keep sections from an earlier
        // bind; the switch then reveals what the status needs.
        holder.linearSendCount.setVisibility(View.GONE);
        holder.linearConfirmCount.setVisibility(View.GONE);
        holder.borrowOutCountLinearLayout.setVisibility(View.GONE);
        holder.delete.setVisibility(View.GONE);
        holder.mainCount.setFocusable(editable);
        holder.carLinearLayout.setVisibility(View.GONE);
        holder.mainCount.setFocusableInTouchMode(editable);
        // Status 0 shows the vehicle section. Statuses 1 and 4 show the send, confirm and
        // borrow-out sections. Statuses 2, 3 and 5 show those same sections read-only. Any other
        // status leaves them all hidden.
        switch (approvalStatus) {
            case 0:
                holder.carLinearLayout.setVisibility(View.VISIBLE);
                // The first row never shows a delete button, so the list cannot be emptied from
                // here.
                if (position!=0)
                holder.delete.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 4:
                holder.linearSendCount.setVisibility(View.VISIBLE);
                holder.linearConfirmCount.setVisibility(View.VISIBLE);
                holder.borrowOutCountLinearLayout.setVisibility(View.VISIBLE);
                if (position!=0)
                holder.delete.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.linearSendCount.setVisibility(View.VISIBLE);
                holder.linearConfirmCount.setVisibility(View.VISIBLE);
                // Status 2 also locks the main count, which stays editable under 3 and 5 when
                // editable is true.
                holder.mainCount.setFocusable(false);
                holder.mainCount.setFocusableInTouchMode(false);
                holder.remark.setFocusable(false);
                holder.remark.setFocusableInTouchMode(false);
                holder.borrowOutCountLinearLayout.setVisibility(View.VISIBLE);
                // falls through to the read-only handling of statuses 3 and 5
            case 3:
            case 5:
                holder.remark.setFocusable(false);
                holder.remark.setFocusableInTouchMode(false);
                holder.linearSendCount.setVisibility(View.VISIBLE);
                holder.linearConfirmCount.setVisibility(View.VISIBLE);
                holder.borrowOutCountLinearLayout.setVisibility(View.VISIBLE);
                break;
        }


        holder.car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only for statuses 0, 1 and 4; for other statuses, taps on the
                // vehicle field do nothing.
                if (approvalStatus == 0 || approvalStatus == 1 || approvalStatus == 4) {
                    PickingFodderDialog dialog = new PickingFodderDialog(carList);
                    dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
                        @Override
                        public void object(Object date) {
                            // The dialog hands back the full list with each record's selected flag
                            // set.
                            detailList.setRecordList((List<RecordList>) date);
                            // The adapter-wide choices are taken from the full returned list
                            // before filtering, so unselected records stay offered to later
                            // dialogs.
                            carList = detailList.getRecordList();
                            // Selected records are shown as driver name and car number joined by
                            // "-", for example two picks become "A-1,B-2".
                            List<String> collect = detailList.getRecordList().stream().filter(list -> list.isABoolean()).map(list -> list.getDriverName() + "-" + list.getCarNo()).collect(Collectors.toList());
                            if (collect.size() == 0) {
                                holder.car.setText("");
                            } else {
                                holder.car.setText(TextUtils.join(",", collect));
                            }

                            // The row then keeps only the selected records.
                            detailList.setRecordList(detailList.getRecordList().stream().filter(list -> list.isABoolean()).collect(Collectors.toList()));
                        }
                    });
                    // Shown on the host's child fragment manager with an empty tag.
                    dialog.show(childFragmentManager, "");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing binds before setData.
        return list != null ? list.size() : 0;
    }

    public void setData(List<PharmacyParBean.Data.DetailList> list) {
        // Replaces the list reference and rebinds every row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    /**
     * Sets the status without a refresh, so it takes effect at the next bind, for example after
     * setData.
     */
    public void setType(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Sets the editable flag without a refresh, like the status setter above.
     */
    public void setType(boolean isType) {
        this.editable = isType;
    }

    /**
     * Replaces the shared vehicle choices and rebinds every row.
     */
    public void setCarList(List<RecordList> carList) {
        this.carList = carList;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void sendCount(boolean isCount) {
        this.isCount = isCount;
        notifyDataSetChanged();
    }

    /**
     * Receives the "dicName" and "delete" taps with the row position and 0.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


}
