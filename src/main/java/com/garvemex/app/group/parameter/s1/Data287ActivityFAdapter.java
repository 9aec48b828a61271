/*
 * Lists register-entry beans one row each, with a one-based address title, an editable address
 * field and an enable switch whose edits write straight into the beans. setData supplies the list,
 * setType turns editing on or off, and typeIndex sets a mode in which 1 hides each row's line_type
 * block. Each of these three calls rebinds every row.
 */
package com.garvemex.app.group.parameter.s1;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.DevProRegAndBean;

import java.util.List;

public class Data287ActivityFAdapter extends RecyclerView.Adapter<Data287ActivityFAdapter.ViewHolder> {
    /**
     * While false, the switch ignores taps and the address field cannot take focus.
     */
    private boolean editable;
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_287_data, parent, false);
        return new ViewHolder(itemView);
    }

    int type;

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For type 1 the block is hidden; for any other value its visibility stays as it was.
        if (type == 1) {
            holder.line_type.setVisibility(View.GONE);
        }
        // Rows are numbered from one, so position 0 reads 设备地址1.
        holder.title.setText("设备地址" + (position + 1));
        // The previous watcher is removed before setText; otherwise setting this row's address
        // would fire the old watcher and write the text into the entry it was bound to.
        if (holder.watcher != null) {
            holder.address.removeTextChangedListener(holder.watcher);
        }
        holder.address.setText(list.get(position).getAddr());
        //启用状态
        if (list.get(position).getType() == 0) {
            holder.fontType.setImageResource(R.drawable.ic_kaiguanguan_red);
            holder.type.setText("停用");
        } else if (list.get(position).getType() == 1) {
            holder.fontType.setImageResource(R.drawable.ic_kaiguankai);
            holder.type.setText("启用");
        }
        //启用/停用开关，仅在可编辑时生效
        holder.fontType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (list.get(position).getType() == 1) {
                        holder.fontType.setImageResource(R.drawable.ic_kaiguanguan_red);
                        list.get(position).setType(0);
                        holder.type.setText("停用");
                    } else if (list.get(position).getType() == 0) {
                        list.get(position).setType(1);
                        holder.type.setText("启用");
                        holder.fontType.setImageResource(R.drawable.ic_kaiguankai);
                    }
                }
            }
        });
        holder.address.setFocusable(editable);
        holder.address.setFocusableInTouchMode(editable);
        // The new watcher captures this bind's position and copies the trimmed text into that
        // entry after every change. It is attached last, so the setText above does not trigger it.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setAddr(holder.address.getText().toString().trim());
            }
        };
        holder.address.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Sets editable and rebinds all rows, so the field focus and switch handling follow the new
     * value.
     */
    public void setType(boolean editable) {
        this.editable = editable;
      notifyDataSetChanged();
    }


    public void setData(List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets the type mode read in onBindViewHolder and rebinds all rows.
     */
    public void typeIndex(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText address;
        private ImageView fontType;
        private TextView title, type, zt;
        private LinearLayout line_type;
        private TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            fontType = itemView.findViewById(R.id.fontType);
            title = itemView.findViewById(R.id.title);
            type = itemView.findViewById(R.id.type);
            zt = itemView.findViewById(R.id.zt);
            line_type = itemView.findViewById(R.id.line_type);
        }

    }

}
