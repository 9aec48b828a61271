/*
 * Binds each camera row to a list item that shows a 1-based index, a description field, a stock
 * field and four on/off switch icons, and writes every edit straight back into the row objects. On
 * a row's first bind, the four flags are read from its comma-separated cameraType string. After
 * that, the flags stored in the row decide what is shown. Switch taps change a row only while
 * editable is true, and the text fields take focus only then; setType sets that flag. setData
 * swaps in the caller's list without copying it, so the caller sees every change in its own
 * objects.
 */
package com.garvemex.app.group.safety.set;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.SafetyBaasicBean;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class SafetyBasicAdapter extends RecyclerView.Adapter<SafetyBasicAdapter.ViewHolder> {
    /**
     * The caller's own list object, given by setData. It is null until then, and getItemCount
     * reports 0 while it is null.
     */
    List<SafetyBaasicBean.Rows> list;
    OnClickListenerPosition onClickListenerPosition;
    /**
     * False by default. While false, switch taps do nothing and both text fields refuse focus, so
     * the row cannot be changed from the screen.
     */
    boolean editable;
    /**
     * Rows whose type flags have already been read from cameraType.
     */
    private final Set<SafetyBaasicBean.Rows> parsedRows = Collections.newSetFromMap(new IdentityHashMap<SafetyBaasicBean.Rows, Boolean>());

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the application-wide context and passes attachToRoot false, because
        // RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_safety_basic, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The watchers from this holder's previous bind are removed before setText. Otherwise
        // filling in this row's text would fire them and write it into whichever row the holder
        // showed before.
        holder.tarStock.removeTextChangedListener(holder.tarStockWatcher);
        holder.cameraDescribe.removeTextChangedListener(holder.describeWatcher);
        // String concatenation turns a null description into the literal text "null" in the field.
        holder.cameraDescribe.setText("" + list.get(position).getCameraDescribe());
        // The label counts from 1: position 0 shows "1" and position 4 shows "5".
        holder.tv_id.setText("" + (position + 1));
        // cameraType may be null or empty. TextUtils.isEmpty treats both as empty, so such a row
        // keeps whatever flags it already holds and is never marked as parsed.
        String strings = list.get(position).getCameraType();
        holder.tarStock.setText("" + list.get(position).getTarStock());

        // cameraType is a comma separated list of enabled type numbers
        if (!TextUtils.isEmpty(strings)) {
            // Flags are read from cameraType only on a row's first bind, so later toggles survive.
            boolean firstBind = parsedRows.add(list.get(position));
            // parsedRows.add returns true only the first time a given object is added, so the
            // three flags below are derived once per object. Later taps stored in the row are not
            // overwritten on rebind.
            if (firstBind) {
            // A digit is matched anywhere in the string. For example, "1,3" sets type1 and type3
            // to true and type2 to false.
            if (strings.contains("1")) {
                list.get(position).setCameraType1(true);
            } else list.get(position).setCameraType1(false);
            if (strings.contains("2")) {
                list.get(position).setCameraType2(true);
            } else list.get(position).setCameraType2(false);
            if (strings.contains("3")) {
                list.get(position).setCameraType3(true);
            } else list.get(position).setCameraType3(false);
            }
            // Type 4 is only ever switched on here, never off. The stock field is made visible on
            // every bind whose cameraType contains "4", whatever the current type4 flag is.
            if (strings.contains("4")) {
                if (firstBind) list.get(position).setCameraType4(true);
                holder.tarStock.setVisibility(View.VISIBLE);
            }
        }

        // Icons are drawn from the flags as they stand after parsing, so a rebind shows toggles
        // made since the first bind.
        if (list.get(position).isCameraType1()) {
            holder.cameraType1.setImageResource(R.drawable.ic_kaiguankai);
        } else holder.cameraType1.setImageResource(R.drawable.ic_kaiguanguan_red);
        if (list.get(position).isCameraType2()) {
            holder.cameraType2.setImageResource(R.drawable.ic_kaiguankai);
        } else holder.cameraType2.setImageResource(R.drawable.ic_kaiguanguan_red);
        if (list.get(position).isCameraType3()) {
            holder.cameraType3.setImageResource(R.drawable.ic_kaiguankai);
        } else holder.cameraType3.setImageResource(R.drawable.ic_kaiguanguan_red);
        if (list.get(position).isCameraType4()) {
            holder.cameraType4.setImageResource(R.drawable.ic_kaiguankai);
        } else holder.cameraType4.setImageResource(R.drawable.ic_kaiguanguan_red);


        // The icon is flipped from the old flag value first, and then the flag is inverted. Each
        // tap therefore keeps the icon and the row in step. The position captured at bind time
        // picks the row.
        holder.cameraType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (!list.get(position).isCameraType1()) {
                        holder.cameraType1.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.cameraType1.setImageResource(R.drawable.ic_kaiguanguan_red);

                    }
                    list.get(position).setCameraType1(!list.get(position).isCameraType1());
                }
            }
        });
        holder.cameraType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (!list.get(position).isCameraType2()) {
                        holder.cameraType2.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.cameraType2.setImageResource(R.drawable.ic_kaiguanguan_red);

                    }
                    list.get(position).setCameraType2(!list.get(position).isCameraType2());
                }
            }
        });
        holder.cameraType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (!list.get(position).isCameraType3()) {
                        holder.cameraType3.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.cameraType3.setImageResource(R.drawable.ic_kaiguanguan_red);

                    }
                    list.get(position).setCameraType3(!list.get(position).isCameraType3());
                }
            }
        });
        holder.cameraType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editable) {
                    if (!list.get(position).isCameraType4()) {
                        holder.cameraType4.setImageResource(R.drawable.ic_kaiguankai);
                    } else {
                        holder.cameraType4.setImageResource(R.drawable.ic_kaiguanguan_red);
                    }
                    list.get(position).setCameraType4(!list.get(position).isCameraType4());
                }
            }
        });


        // Focusability follows editable, so read-only mode blocks typing. The watchers are still
        // attached, but no user edit can reach them.
        holder.cameraDescribe.setFocusable(editable);
        holder.cameraDescribe.setFocusableInTouchMode(editable);

        holder.tarStock.setFocusable(editable);
        holder.tarStock.setFocusableInTouchMode(editable);

        // The new watcher is stored in the holder so that the next bind can remove exactly this
        // instance before it sets new text.
        holder.tarStock.addTextChangedListener(holder.tarStockWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change to the text, storing the whole current text in the row
                // bound at this position.
                list.get(position).setTarStock(editable.toString());
            }
        });
        holder.cameraDescribe.addTextChangedListener(holder.describeWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                list.get(position).setCameraDescribe(editable.toString());
            }
        });


    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the reference rather than a copy and redraws every item. parsedRows tracks rows by
     * identity, so objects that were already bound keep their flags, while any other object is
     * parsed from cameraType on its first bind.
     */
    public void setData(List<SafetyBaasicBean.Rows> getRows) {
        list = getRows;
        notifyDataSetChanged();

    }

    /**
     * Finds the item's views once and holds the two active watchers, so that binds can detach
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;
        private EditText tarStock;
        private EditText cameraDescribe;
        private ImageView cameraType1;
        private ImageView cameraType2;
        private ImageView cameraType3;
        private ImageView cameraType4;
        private ImageView iv_type;
        private TextWatcher tarStockWatcher;
        private TextWatcher describeWatcher;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tarStock = itemView.findViewById(R.id.tarStock);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_id = itemView.findViewById(R.id.tv_id);
            // The type icon is hidden for every item of this list.
            iv_type.setVisibility(View.GONE);
            cameraDescribe = itemView.findViewById(R.id.cameraDescribe);
            cameraType1 = itemView.findViewById(R.id.cameraType1);
            cameraType2 = itemView.findViewById(R.id.cameraType2);
            cameraType3 = itemView.findViewById(R.id.cameraType3);
            cameraType4 = itemView.findViewById(R.id.cameraType4);
        }

    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;

    }

    /**
     * Changing editable needs a full redraw, because focusability and tap handling are only
     * applied inside onBindViewHolder.
     */
    public void setType(boolean b) {
        editable = b;
        notifyDataSetChanged();
    }

    // one view type per position
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each index its own view type. Pooled holders are then only
        // rebound to the index they were created for.
        return position;
    }
}
