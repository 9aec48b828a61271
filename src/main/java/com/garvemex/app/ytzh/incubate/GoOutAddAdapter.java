/*
 * Backs a RecyclerView of hatch-out detail rows, one row per element of the list passed in. Each
 * bound row shows the egg count read-only and four editable counts: chicken A, chicken B, dead and
 * balut. Edited counts are written straight back into the matching list element. After each
 * accepted edit, the registered position listener is called with the row's position. The list is
 * held by reference, so the caller sees edited values in its own list.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.GoOutListDetails;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class GoOutAddAdapter extends RecyclerView.Adapter<GoOutAddAdapter.ViewHolder> {
    /**
     * The caller's list object; edits change its elements in place.
     */
    List<GoOutListDetails.BusinessHatcheryOutDetailList> list;
    /**
     * It must be set before any count is edited, because every accepted edit calls it.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public GoOutAddAdapter(List<GoOutListDetails.BusinessHatcheryOutDetailList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the application context, with attachToRoot false, so the RecyclerView adds
        // the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_go_out_add, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.viewTotHeader.modeName.setText("出雏信息");
        viewHolder.viewTotHeader.linerRight.setVisibility(View.GONE);
        // Watchers from the previous binding are removed before the text is set, so filling the
        // fields does not write into another row's element or fire the listener.
        viewHolder.deadCount.removeTextChangedListener(viewHolder.deadWatcher);
        viewHolder.chickenBCount.removeTextChangedListener(viewHolder.chickenBWatcher);
        viewHolder.chickenACount.removeTextChangedListener(viewHolder.chickenAWatcher);
        viewHolder.balutCount.removeTextChangedListener(viewHolder.balutWatcher);
        // A null count shows as empty text rather than as the word null.
        viewHolder.balutCount.setText(list.get(i).getBalutCount() == null ? null : list.get(i).getBalutCount().toString());
        viewHolder.chickenACount.setText(list.get(i).getChickenACount() == null ? null : list.get(i).getChickenACount().toString());
        viewHolder.chickenBCount.setText(list.get(i).getChickenBCount() == null ? null : list.get(i).getChickenBCount().toString());
        viewHolder.deadCount.setText(list.get(i).getDeadCount() == null ? null : list.get(i).getDeadCount().toString());
        viewHolder.eggCount.setText(list.get(i).getEggCount() == null ? null : list.get(i).getEggCount().toString());

        // Each watcher captures the position i of this binding, and the holder keeps it so the
        // next bind can remove it.
        viewHolder.deadWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, or text that is not an int-range integer, is ignored, so clearing a
                // field keeps the last stored count.
                Integer count = DateUtils.parseCount(editable.toString());
                // Only a parsed value is stored, and the listener runs after the element is
                // updated, so it sees the new count.
                if (count != null) {
                    list.get(i).setDeadCount(count);
                    onClickListenerPositionInt.onItemClick(i);
                }
            }
        };
        viewHolder.deadCount.addTextChangedListener(viewHolder.deadWatcher);
        viewHolder.chickenBWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer count = DateUtils.parseCount(editable.toString());
                if (count != null) {
                    list.get(i).setChickenBCount(count);
                    onClickListenerPositionInt.onItemClick(i);
                }
            }
        };
        viewHolder.chickenBCount.addTextChangedListener(viewHolder.chickenBWatcher);
        viewHolder.chickenAWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer count = DateUtils.parseCount(editable.toString());
                if (count != null) {
                    list.get(i).setChickenACount(count);
                    onClickListenerPositionInt.onItemClick(i);
                }
            }
        };
        viewHolder.chickenACount.addTextChangedListener(viewHolder.chickenAWatcher);
        viewHolder.balutWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer count = DateUtils.parseCount(editable.toString());
                if (count != null) {
                    list.get(i).setBalutCount(count);
                    onClickListenerPositionInt.onItemClick(i);
                }
            }
        };
        viewHolder.balutCount.addTextChangedListener(viewHolder.balutWatcher);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Holds the row views plus the current watcher for each editable field; the watcher fields are
     * null on the first bind, when no watcher is registered yet.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewTotHeader viewTotHeader;
        /**
         * The egg count is display-only and has no watcher, so it never changes the list.
         */
        private TextView eggCount;
        private EditText chickenACount;
        private EditText chickenBCount;
        private EditText deadCount;
        private EditText balutCount;
        private TextWatcherTool deadWatcher;
        private TextWatcherTool chickenBWatcher;
        private TextWatcherTool chickenAWatcher;
        private TextWatcherTool balutWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            eggCount = itemView.findViewById(R.id.eggCount);
            chickenACount = itemView.findViewById(R.id.chickenACount);
            chickenBCount = itemView.findViewById(R.id.chickenBCount);
            deadCount = itemView.findViewById(R.id.deadCount);
            balutCount = itemView.findViewById(R.id.balutCount);
        }
    }
}
