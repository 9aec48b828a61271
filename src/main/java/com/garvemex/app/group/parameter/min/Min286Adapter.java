/*
 * Binds two parallel lists, minimum-ventilation detail entries and outdoor correction entries, so
 * that row N shows detail entry N and outdoor entry N together. Text typed into the fields is
 * written straight back into those bean objects by TextWatchers, and taps on the two switch images
 * invert each bean's flag, but only while editing is turned on through setData. Every holder
 * records the watchers it receives, so the next bind can detach them before it sets new text.
 * Because both lists are kept by reference, whoever owns them sees the edited values.
 */
package com.garvemex.app.group.parameter.min;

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

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.Min286Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Min286Adapter extends RecyclerView.Adapter<Min286Adapter.ViewHolder> {

    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateDetailsList> paraMinVentilateDetailsList;
    private List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList;
    /**
     * Off by default, so fields start read-only and the switches ignore taps until setData(true).
     */
    private boolean editable = false;

    /**
     * Both lists are read with the same position, so the outdoor list must hold at least as many
     * entries as the details list, which alone sets the row count.
     */
    public Min286Adapter(List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateDetailsList> paraMinVentilateDetailsList,
                                                                 List<Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList> paraMinVentilateOutdoorList) {
        this.paraMinVentilateDetailsList = paraMinVentilateDetailsList;
        this.paraMinVentilateOutdoorList = paraMinVentilateOutdoorList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Min286Adapter.ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_286_min, parent, false));
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.line_zxtf.setVisibility(View.VISIBLE);

        // Detaches the previous bind's watchers before any setText below; otherwise setting the
        // new text would fire them and write it into the beans they were bound to, and every
        // rebind would stack another watcher on the same field.
        for (Map.Entry<TextView, TextWatcher> entry : holder.watchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        holder.watchers.clear();

        // Rows are numbered from 1: position 0 shows "1", position 4 shows "5".
        holder.tvId.setText("" + (position + 1));

        // A true flag shows the on image, false the red off image.
        if (paraMinVentilateDetailsList.get(position).isFlag()){
            holder.ivType.setImageResource(R.drawable.ic_kaiguankai);
        }else {
            holder.ivType.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        holder.dayAge.setText(paraMinVentilateDetailsList.get(position).getDayAge());
        holder.weight.setText(paraMinVentilateDetailsList.get(position).getWeight());
        holder.minVentilate.setText(paraMinVentilateDetailsList.get(position).getMinVentilate());
        holder.respire.setText(paraMinVentilateDetailsList.get(position).getRespire());

        // Focusability follows the editable flag, so a field takes keyboard input only while
        // editing is on; setData rebinds every row to apply a change.
        holder.dayAge.setFocusable(editable);
        holder.dayAge.setFocusableInTouchMode(editable);
        holder.weight.setFocusable(editable);
        holder.weight.setFocusableInTouchMode(editable);
        holder.minVentilate.setFocusable(editable);
        holder.minVentilate.setFocusableInTouchMode(editable);
        holder.respire.setFocusable(editable);
        holder.respire.setFocusableInTouchMode(editable);

        holder.ivType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first row's switch can never be toggled, even while editing.
                if (position == 0){
                    return;
                }

                if (editable){


                    // The image is swapped to the opposite state first and then the flag is
                    // inverted, so picture and bean stay in step without a rebind.
                    if (paraMinVentilateDetailsList.get(position).isFlag()){
                        holder.ivType.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }else {
                        holder.ivType.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraMinVentilateDetailsList.get(position).setFlag(!paraMinVentilateDetailsList.get(position).isFlag());

                }
            }
        });

        // Each watcher is recorded through keep before it is attached, and uses the bound position
        // so typed text lands in that detail bean.
        holder.minVentilate.addTextChangedListener(keep(holder, holder.minVentilate, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed before storing, so " 12 " is saved as "12".
                paraMinVentilateDetailsList.get(position).setMinVentilate(holder.minVentilate.getText().toString().trim());
            }
        }));

        holder.respire.addTextChangedListener(keep(holder, holder.respire, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateDetailsList.get(position).setRespire(holder.respire.getText().toString().trim());
            }
        }));

        holder.dayAge.addTextChangedListener(keep(holder, holder.dayAge, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateDetailsList.get(position).setDayAge(holder.dayAge.getText().toString().trim());
            }
        }));

        holder.weight.addTextChangedListener(keep(holder, holder.weight, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateDetailsList.get(position).setWeight(holder.weight.getText().toString().trim());
            }
        }));


        // Looked up once per bind; the watchers and the click listener below hold this bean object
        // itself rather than looking it up by position again. The local name hides the field of
        // the same name.
        Min286Bean.Data.ParaGetMinVent21.ParaMinVentilateOutdoorList paraMinVentilateOutdoorList = this.paraMinVentilateOutdoorList.get(position);

        if (paraMinVentilateOutdoorList.isFlag()){
            holder.flag.setImageResource(R.drawable.ic_kaiguankai);
        }else {
            holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
        }

        holder.correctionLevel.setText(paraMinVentilateOutdoorList.getCorrectionLevel());
        holder.outdoorTemp.setText(paraMinVentilateOutdoorList.getOutdoorTemp());
        holder.respireRatio.setText(paraMinVentilateOutdoorList.getRespireRatio());

        // Outdoor fields follow the same editable rule as the detail fields above.
        holder.correctionLevel.setFocusable(editable);
        holder.correctionLevel.setFocusableInTouchMode(editable);
        holder.outdoorTemp.setFocusable(editable);
        holder.outdoorTemp.setFocusableInTouchMode(editable);
        holder.respireRatio.setFocusable(editable);
        holder.respireRatio.setFocusableInTouchMode(editable);


        holder.correctionLevel.addTextChangedListener(keep(holder, holder.correctionLevel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorList.setCorrectionLevel(holder.correctionLevel.getText().toString().trim());
            }
        }));

        holder.outdoorTemp.addTextChangedListener(keep(holder, holder.outdoorTemp, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorList.setOutdoorTemp(holder.outdoorTemp.getText().toString().trim());
            }
        }));

        holder.respireRatio.addTextChangedListener(keep(holder, holder.respireRatio, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                paraMinVentilateOutdoorList.setRespireRatio(holder.respireRatio.getText().toString().trim());
            }
        }));

        // Unlike the detail switch, this one has no first-row exception: any row can be toggled
        // while editing is on.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editable){


                    if (paraMinVentilateOutdoorList.isFlag()){
                        holder.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }else {
                        holder.flag.setImageResource(R.drawable.ic_kaiguankai);
                    }
                    paraMinVentilateOutdoorList.setFlag(!paraMinVentilateOutdoorList.isFlag());

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return paraMinVentilateDetailsList.size();
    }


    /**
     * Switching editing on or off rebinds every row, which reapplies focusability and reattaches
     * all watchers.
     */
    public void setData(boolean isEdit) {
        this.editable = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Records the watcher in the holder's map and returns it unchanged, so it can wrap the
     * addTextChangedListener argument; the map is what lets the next bind find and remove it.
     * Recording a second watcher for the same view replaces the first entry.
     */
    private static TextWatcher keep(ViewHolder holder, TextView view, TextWatcher watcher) {
        holder.watchers.put(view, watcher);
        return watcher;
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the position it was created
        // for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //1
        private TextView tvId;
        //2
        private EditText dayAge;
        //3
        private ImageView ivType;
        //4
        private EditText weight;
        //5
        private TextView minVentilate;
        //6
        private EditText respire;
        //7
        private LinearLayout line_zxtf;
        //1
        private ImageView flag;
        //2
        private EditText respireRatio;
        //3
        private EditText correctionLevel;
        //4
        private EditText outdoorTemp;
        /**
         * Maps each field to the watcher currently attached to it; emptied at the start of every
         * bind.
         */
        private final Map<TextView, TextWatcher> watchers = new HashMap<>();

        public ViewHolder(View view) {
            super(view);

            // The ids come from item_286_min; minVentilate is found as a TextView, not an
            // EditText, though it takes the same focus and watcher setup as the edit fields.
            tvId = view.findViewById(R.id.tv_id);
            dayAge = view.findViewById(R.id.ed_dayAge);
            ivType = view.findViewById(R.id.iv_type);
            weight = view.findViewById(R.id.ed_weight);
            minVentilate = view.findViewById(R.id.tv_minVentilate);
            respire = view.findViewById(R.id.ed_respire);
            flag = view.findViewById(R.id.flag);
            respireRatio = view.findViewById(R.id.respireRatio);
            correctionLevel = view.findViewById(R.id.correctionLevel);
            outdoorTemp = view.findViewById(R.id.outdoorTemp);
            line_zxtf = view.findViewById(R.id.line_zxtf);

        }
    }

}
