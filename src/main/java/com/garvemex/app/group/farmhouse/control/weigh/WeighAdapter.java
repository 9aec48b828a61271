/*
 * Adapter for editable weighing rows, each showing a point name, count, weight and variety name.
 * Edits are written straight back into the list items through TextWatchers, so the caller's list
 * always holds the current input. Delete taps and name taps are passed to OnClickListenerPosition
 * with the row position. setType and setOnClickListenerPosition must be called before rows are
 * bound or tapped, because binding compares type and the click handlers call the listener.
 */
package com.garvemex.app.group.farmhouse.control.weigh;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.WeighListBeanListBean;

import java.util.List;

public class WeighAdapter extends RecyclerView.Adapter<WeighAdapter.ViewHlder> {

    /**
     * "update" makes every row deletable; any other value protects row 0. A null value throws
     * during binding.
     */
    String type;
    /**
     * setList stores the caller's reference, so the watchers below change the caller's objects
     * directly.
     */
    List<com.garvemex.app.global.bean.WeighListBeanListBean.Data.List> list;
    public OnClickListenerPosition onClickListenerPosition;

    @Override
    public WeighAdapter.ViewHlder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHlder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(WeighAdapter.ViewHlder holder, int position) {

        // in non-update mode the first row cannot be deleted
        if (type.equals("update")) {
            holder.imgiDelete.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            // Row 0 keeps the icon from the layout and gets no red delete icon.
            if (position == 0) {

            } else {
                holder.imgiDelete.setImageResource(R.drawable.ic_kaiguanguan_red);
            }
        }

        // Together with getItemViewType returning the position, this keeps each holder tied to one
        // row, so the position captured by the listeners stays correct.
        holder.setIsRecyclable(false);

        // An empty point name is shown as "0".
        if (TextUtils.isEmpty(list.get(position).getPointName())) {
            holder.pointName.setText("0");
        } else {
            holder.pointName.setText(list.get(position).getPointName());
        }


        // Numbers are shown by string concatenation, so a weight of 12.5 shows "12.5" and 0.0
        // shows "0.0".
        holder.pointCount.setText(list.get(position).getPointCount() + "");
        holder.weight.setText(list.get(position).getWeight() + "");

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 signals a delete. Outside update mode, row 0 is never passed on, and
                // other rows only when the list has more than one item.
                if (type.equals("update")) {
                    onClickListenerPosition.onItemClick(1, position);
                } else {
                    if (position == 0) {

                    } else {
                        if (list.size() > 1) {
                            onClickListenerPosition.onItemClick(1, position);
                        }
                    }
                }

            }
        });
        holder.pointName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is fixed when the row is bound; the size check skips the write if
                // the list has since shrunk below it.
                if (list.size() > position) {
                    list.get(position).setPointName(s.toString());
                }
            }
        });
        holder.weight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (list.size() > position) {

                    // Empty input stores 0.0. Input starting with "." gets a leading "0", so ".5"
                    // becomes "0.5" before parsing.
                    if (TextUtils.isEmpty(s.toString())) {
                        list.get(position).setWeight(0.0);
                    } else {
                        String str;
                        if (s.toString().substring(0, 1).equals(".")) {
                            str = "0" + s.toString();
                        } else {
                            str = s.toString();
                        }
                        list.get(position).setWeight(Double.valueOf(str));
                       String countText = holder.pointCount.getText().toString();
                       double pointCount = TextUtils.isEmpty(countText) ? 0 : Double.valueOf(countText);
                       double weight = Double.valueOf(str);
                        // The average per point is weight divided by count; for example, a weight
                        // of 1200 with a count of 2 gives 600, which is over 500 and shows a
                        // toast. A count of 0 skips the check.
                        if(pointCount!=0){
                            Double avrage=weight/pointCount;
                            if (avrage>500) {
                                ToastUtils.showToast("您输入的平均重量在"+avrage);
                            }
                        }
                    }
                }
            }
        });
        holder.pointCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count stores 0. Otherwise the count is stored as an Integer and read
                // again as a double for the average, which is checked against 5000 here, unlike
                // the 500 in the weight watcher. For example, a count of 3 with a weight of 16000
                // gives about 5333 and shows a toast.
                if (list.size() > position) {
                    if (TextUtils.isEmpty(s.toString())) {
                        list.get(position).setPointCount(0);
                    } else {
                        list.get(position).setPointCount(Integer.valueOf(s.toString()));
                        double pointCount = Double.valueOf(holder.pointCount.getText().toString());
                        String weightText = holder.weight.getText().toString();
                        double weight = TextUtils.isEmpty(weightText) ? 0 : Double.valueOf(weightText);
                        if(pointCount!=0){
                            Double avrage=weight/pointCount;
                            if (avrage>5000) {
                                ToastUtils.showToast("您输入的平均重量在"+avrage);
                            }
                        }
                    }
                }
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name tap uses the one-argument onItemClick, unlike the two-argument delete
                // code, so the listener can tell the two apart.
                onClickListenerPosition.onItemClick(position);
            }
        });
        holder.name.setText(list.get(position).getVarietiesName());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public void setList(List<com.garvemex.app.global.bean.WeighListBeanListBean.Data.List> clonList) {
        list = clonList;
        // All rows are rebound, and their views are refilled from the new list.
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Caches the six views of item_weight that the bind step fills and listens to.
     */
    public class ViewHlder extends RecyclerView.ViewHolder {
        private EditText pointName;
        private EditText pointCount;
        private EditText weight;
        private TextView name;
        private RelativeLayout delete;
        private ImageView imgiDelete;

        public ViewHlder(View inflate) {
            super(inflate);
            pointName = inflate.findViewById(R.id.pointName);
            pointCount = inflate.findViewById(R.id.pointCount);
            weight = inflate.findViewById(R.id.weight);
            name = inflate.findViewById(R.id.name);
            delete = inflate.findViewById(R.id.delete);
            imgiDelete = inflate.findViewById(R.id.imgiDelete);
        }
    }
}
