/*
 * Edits SalaryDetail rows of a salary sheet in place, where each row has an index, staff and post,
 * an amount and a remark. Typing in a row writes straight into that row's SysSalaryDetail, and a
 * staff picker fills staff and post from PostNameList. Deleting a row removes it from the shared
 * list. Valid amount edits and deletes both call onItemClick with the row position, so the owner
 * can react to the change. A lone row cannot be deleted.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SysSalaryDetail;
import com.garvemex.app.global.bean.YtzhWageAddBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

public class PaycheckAddAdapter extends RecyclerView.Adapter<PaycheckAddAdapter.ViewHolder> {
    /**
     * The owner's list, kept by reference; edits and removals here change it directly.
     */
    List<SysSalaryDetail> dataList;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    /**
     * Choices for the staff picker; while null, tapping a name shows a toast instead.
     */
    List<YtzhWageAddBean.Data> PostNameList;
    Context context;

    public PaycheckAddAdapter(List<SysSalaryDetail> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_paycheck_add, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SysSalaryDetail data = dataList.get(position);
        holder.postName.setText(data.getPostName());
        holder.ename.setText(data.getStaffName());
        // Index shown from 1, e.g. position 0 shows "1".
        holder.tv_id.setText(position + 1 + "");
        // Old watchers are detached before setText, so filling the fields does not write back into
        // the data or fire the listener.
        holder.monthlySalary.removeTextChangedListener(holder.salaryWatcher);
        holder.remark.removeTextChangedListener(holder.remarkWatcher);

        // A null amount shows as an empty field.
        holder.monthlySalary.setText(data.getSalaryAmount() == null ? "" : data.getSalaryAmount() + "");

        holder.remark.setText(data.getRemark() != null ? data.getRemark() : "");

        holder.monthlySalary.addTextChangedListener(holder.salaryWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field keeps the previous amount in the
                // data; "12.5" stores BigDecimal 12.5, while "." throws NumberFormatException and
                // returns without notifying.
                if (!TextUtils.isEmpty(s.toString()) ) {
                    try {
                        data.setSalaryAmount(new BigDecimal(s.toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    onClickListenerPositionInt.onItemClick(position);
                }
            }
        });

        holder.remark.addTextChangedListener(holder.remarkWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every remark change is stored, including an empty one.
                data.setRemark(s.toString());
            }
        });


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed at its bound position, the listener gets that position, and
                // all rows rebind so indices and captured positions move up.
                dataList.remove(position);
                onClickListenerPositionInt.onItemClick(position);
                PaycheckAddAdapter.this.notifyDataSetChanged();


            }
        });

        holder.ename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostNameList == null) {
                    ToastUtils.showToast("人员列表为空");
                    return;
                }

                OptionsPickerView optionsPicker = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {


                        // opt1 indexes PostNameList in the same order as the names given to
                        // setPicker below.
                        YtzhWageAddBean.Data data1 = PostNameList.get(opt1);
                        // Post, name and id are written into the row, and the holder's text is
                        // updated directly without a rebind.
                        dataList.get(position).setPostName(data1.getPostName());
                        dataList.get(position).setStaffName(data1.getEname());
                        dataList.get(position).setStaffId(data1.getId());
                        holder.ename.setText(data1.getEname());
                        holder.postName.setText(data1.getPostName());
                    }
                });


                // Picker entries are the staff names (getEname) in list order.
                optionsPicker.setPicker(PostNameList.stream().map(x -> x.getEname()).collect(Collectors.toList()));
                optionsPicker.show();
            }
        });
        // With one row left, its delete icon is hidden, so the list keeps at least one row; e.g.
        // size 1 at position 0 gives GONE.
        if (dataList.size() == 1 && position == 0) {
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // No null check; dataList must not be null.
        return dataList.size();
    }

    public void setPostNameList(List<YtzhWageAddBean.Data> PostNameList) {
        this.PostNameList = PostNameList;
        notifyDataSetChanged();

    }

    /**
     * Besides replacing the choices, this clears each row's post, staff name and staff id,
     * dropping earlier picks.
     */
    public void setPostNameListNull(List<YtzhWageAddBean.Data> PostNameList) {
        this.PostNameList = PostNameList;
        if (dataList != null) {
            dataList.forEach(data -> {
                data.setPostName(null);
                data.setStaffName(null);
                data.setStaffId(null);
            });

        }
        notifyDataSetChanged();

    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound at the same row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText remark;
        EditText monthlySalary;
        private TextView tv_id;
        private TextView ename, postName;
        private ImageView delete;
        /**
         * Kept on the holder so the next bind can detach them before resetting the text.
         */
        TextWatcherTool salaryWatcher, remarkWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            remark = (EditText) itemView.findViewById(R.id.remark);
            monthlySalary = (EditText) itemView.findViewById(R.id.monthlySalary);
            ename = (TextView) itemView.findViewById(R.id.ename);
            postName = (TextView) itemView.findViewById(R.id.postName);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            // The delete icon is the iv_type view, set to ic_delete here.
            delete = (ImageView) itemView.findViewById(R.id.iv_type);
            delete.setImageResource(R.mipmap.ic_delete);
        }
    }
}
