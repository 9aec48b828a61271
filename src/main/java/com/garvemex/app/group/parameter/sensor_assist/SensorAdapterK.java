/*
 * Binds a list of auxiliary-control entries to rows, one row per entry, and writes user edits
 * straight back into those same entry objects. Each row shows a title chosen by its position, a
 * switch icon that reflects the entry's control status, and five text fields that mirror string
 * properties of the entry. The owner passes the backing list to setList, then calls setData to
 * pick read-only or editable mode, and setData rebinds every row. The switch can be tapped and the
 * fields can take focus only in editable mode. The adapter holds the caller's list by reference,
 * so after editing, the caller's list already holds the entered values.
 */
package com.garvemex.app.group.parameter.sensor_assist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SensorSBeanK;

import java.util.List;

public class SensorAdapterK extends RecyclerView.Adapter<SensorAdapterK.ViewHolder> {
    /**
     * Read at bind time for every row: when false, all five fields lose focusability and the
     * switch gets no click listener, so a change only takes effect after a rebind such as the one
     * setData triggers.
     */
    private boolean editable=false;
    private boolean issue=false;


    /**
     * Backing list, held by reference. getItemCount treats null as zero rows, and onBindViewHolder
     * reads an element for every position it binds, so the list has to be set before any row
     * binds.
     */
    List<SensorSBeanK.Data.ParaGetAuxiliaryControl.ParaAuxiliaryControlList> list;


    /**
     * Stores the reference only and does not notify, so the new list shows after a later refresh
     * such as setData.
     */
    public void setList(List<SensorSBeanK.Data.ParaGetAuxiliaryControl.ParaAuxiliaryControlList> list) {
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_k,parent,false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the first four positions get a title here; a row at position 4 or later keeps the
        // title text from the inflated layout.
        if (position == 0) {
            holder. tv_title1.setText("湿度(%)");
        } else if (position == 1) {
            holder. tv_title1.setText("CO2(ppm)");
        } else if (position == 2) {
            holder. tv_title1.setText("NH3(ppm)");
        } else if (position == 3) {
            holder. tv_title1.setText("N2S(ppm)");
        }

        if(list.get(position).isControlStatus()){
            holder.  iv2.setImageResource(R.drawable.ic_kaiguankai);
        }else holder.  iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
        // Old watchers are detached before the fields are filled, because setText fires
        // afterTextChanged and would otherwise copy the freshly set text back through a watcher
        // from an earlier bind.
        holder. ed3.removeTextChangedListener(holder.ed3Watcher);
        holder. ed4.removeTextChangedListener(holder.ed4Watcher);
        holder. ed5.removeTextChangedListener(holder.ed5Watcher);
        holder. ed6.removeTextChangedListener(holder.ed6Watcher);
        holder. ed7.removeTextChangedListener(holder.ed7Watcher);
        holder. ed3.setText(list.get(position).getContinuousTime());
        holder. ed4.setText(list.get(position).getTransitionRegion());
        holder. ed5.setText(list.get(position).getDelayTime());
        holder. ed6.setText(list.get(position).getTempAdjustBase());
        holder. ed7.setText(list.get(position).getTempAdjustMaxRange());
        // Both focus flags follow editable, so while read-only the fields take focus neither by
        // key navigation nor by touch.
        holder. ed3.setFocusable(editable);
        holder. ed3.setFocusableInTouchMode(editable);
        holder. ed4.setFocusable(editable);
        holder. ed4.setFocusableInTouchMode(editable);
        holder. ed5.setFocusable(editable);
        holder. ed5.setFocusableInTouchMode(editable);
        holder. ed6.setFocusable(editable);
        holder. ed6.setFocusableInTouchMode(editable);
        holder. ed7.setFocusable(editable);
        holder. ed7.setFocusableInTouchMode(editable);




        if(editable){
            holder.  iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the status before it is flipped: an entry that was
                    // on shows the red off icon and is then stored as off, and an entry that was
                    // off shows the on icon and becomes on.
                    if(list.get(position).isControlStatus()){
                        holder.  iv2.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }else  holder.  iv2.setImageResource(R.drawable.ic_kaiguankai);
                    list.get(position).setControlStatus(!list.get(position).isControlStatus());
                }
            });
        } else holder.  iv2.setOnClickListener(null);

        // Watchers are attached only after the setText calls above, so they record user typing
        // rather than the values just loaded. Each one stores its field's trimmed text into the
        // entry at this position and is kept on the holder so the next bind can detach it.
        holder. ed7.addTextChangedListener(holder.ed7Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTempAdjustMaxRange(holder. ed7.getText().toString().trim());

            }
        });
        holder. ed6.addTextChangedListener(holder.ed6Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTempAdjustBase(holder. ed6.getText().toString().trim());

            }
        });
        holder. ed5.addTextChangedListener(holder.ed5Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setDelayTime(holder. ed5.getText().toString().trim());

            }
        });
        holder. ed4.addTextChangedListener(holder.ed4Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setTransitionRegion(holder. ed4.getText().toString().trim());

            }
        });
        holder. ed3.addTextChangedListener(holder.ed3Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 list.get(position).setContinuousTime(holder. ed3.getText().toString().trim());

            }
        });
    }

    /**
     * Switches rows between read-only and editable and rebinds all of them, which also shows any
     * list passed to setList earlier.
     */
    public void setData(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {return position;}

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title1;
        private ImageView iv2;
        private EditText ed3;
        private EditText ed4;
        private EditText ed5;
        private EditText ed6;
        private EditText ed7;
        /**
         * Watchers attached during the last bind, kept so onBindViewHolder can remove them before
         * attaching new ones; they are null until the first bind.
         */
        private TextWatcher ed3Watcher, ed4Watcher, ed5Watcher, ed6Watcher, ed7Watcher;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title1 = (TextView) itemView.findViewById(R.id.tv_title1);
            iv2 = (ImageView) itemView.findViewById(R.id.iv2);
            ed3 = (EditText) itemView.findViewById(R.id.ed3);
            ed4 = (EditText) itemView.findViewById(R.id.ed4);
            ed5 = (EditText) itemView.findViewById(R.id.ed5);
            ed6 = (EditText) itemView.findViewById(R.id.ed6);
            ed7 = (EditText) itemView.findViewById(R.id.ed7);

        }
    }






}
