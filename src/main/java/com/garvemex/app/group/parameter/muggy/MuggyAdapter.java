/*
 * Binds a list of damp-heat detail rows to a RecyclerView, showing for each row a 1-based number,
 * a switch icon and three text fields. Edits go straight back into the row objects: each field's
 * TextWatcher writes its text into the item, and a click on the switch flips the item's detail
 * flag. The list is held by reference, so the caller that passed it to setData sees every edit in
 * its own objects. The editable field decides whether the fields take focus and whether the switch
 * reacts, and setType should be called before the rows are bound so the fields pick it up.
 */
package com.garvemex.app.group.parameter.muggy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.bean.MuggyBean;

import java.util.List;

public class MuggyAdapter extends RecyclerView.Adapter<MuggyAdapter.ViewHolder> {

    /**
     * Held by reference from setData, not copied, and the watchers and switch clicks change these
     * items in place. It is null until setData is called, and getItemCount then reports zero rows.
     */
    List<MuggyBean.Data.ParaGetDampHeatPara.ParaDampHeatDetails> list;
    /**
     * Read at bind time for the fields' focusability but read live by the switch click listener. A
     * change through setType therefore reaches the switch at once and the text fields only at the
     * next bind.
     */
    private boolean editable;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so that the root layout params declared in item_muggy are kept.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_muggy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stripes rows by parity: position 0 is white, position 1 uses login_bg, and position 2 is
        // white again.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }
        // The number is 1-based, so position 0 shows "1".
        holder.id.setText((position + 1) + "");
        if (list.get(position).isDetailFlag()) {
            holder.detailFlag.setImageResource(R.drawable.ic_kaiguankai);
        } else {
            holder.detailFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }
        // The old watchers are detached before setText, because otherwise filling in this row's
        // values would fire the previous binding's afterTextChanged and write those values into
        // the item that watcher was bound to.
        holder.scaleFactor.removeTextChangedListener(holder.scaleFactorWatcher);
        holder.tarHumi.removeTextChangedListener(holder.tarHumiWatcher);
        holder.dayAge.removeTextChangedListener(holder.dayAgeWatcher);
        holder.scaleFactor.setText(list.get(position).getScaleFactor());
        holder.tarHumi.setText(list.get(position).getTarHumi());
        holder.dayAge.setText(list.get(position).getDayAge());
        holder.scaleFactor.setFocusable(editable);
        holder.scaleFactor.setFocusableInTouchMode(editable);
        holder.tarHumi.setFocusable(editable);
        holder.tarHumi.setFocusableInTouchMode(editable);
        holder.dayAge.setFocusable(editable);
        holder.dayAge.setFocusableInTouchMode(editable);
        // Each new watcher is stored in the holder so the next bind can detach it. After every
        // change it copies the field's whole text into the item at the bound position.
        holder.dayAge.addTextChangedListener(holder.dayAgeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setDayAge(holder.dayAge.getText().toString());
            }
        });
        holder.tarHumi.addTextChangedListener(holder.tarHumiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTarHumi(holder.tarHumi.getText().toString());
            }
        });
        holder.scaleFactor.addTextChangedListener(holder.scaleFactorWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setScaleFactor(holder.scaleFactor.getText().toString());
            }
        });
        // Does nothing unless editable. The icon is chosen from the current flag before the flag
        // is flipped, so a true flag shows ic_kaiguanguan_red and then becomes false.
        holder.detailFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    if (list.get(position).isDetailFlag()) {
                        holder.detailFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        holder.detailFlag.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    list.get(position).setDetailFlag(!list.get(position).isDetailFlag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView id;
        private ImageView detailFlag;
        private BaseEditText scaleFactor, tarHumi, dayAge;
        private TextWatcher scaleFactorWatcher, tarHumiWatcher, dayAgeWatcher;
        private RelativeLayout line1;

        public ViewHolder(View view) {
            super(view);
            id = (TextView) view.findViewById(R.id.id);
            detailFlag = view.findViewById(R.id.detailFlag);
            scaleFactor = view.findViewById(R.id.scaleFactor);
            tarHumi = view.findViewById(R.id.tarHumi);
            dayAge = view.findViewById(R.id.dayAge);
            line1 = view.findViewById(R.id.line1);
        }
    }

    public void setType(boolean b) {
        editable = b;
    }

    /**
     * Replaces the backing list and rebinds every row, which also applies the current editable
     * value to all fields.
     */
    public void setData(List<MuggyBean.Data.ParaGetDampHeatPara.ParaDampHeatDetails> paraDampHeatDetails) {
        this.list = paraDampHeatDetails;
        notifyDataSetChanged();
    }

    // One view type per row, so a row's views are never reused for another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
