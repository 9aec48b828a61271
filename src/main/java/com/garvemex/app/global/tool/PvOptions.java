package com.garvemex.app.global.tool;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.util.Collections;
import java.util.List;

/**
 * Builds the option pickers of the app, and the drag helper that reorders the config grids.
 */
public class PvOptions {

    /**
     * The shared picker: each page rebuilds it with initOptionPicker (so the selection reaches that
     * page), then sets its items with setPicker and shows it.
     */
    public static OptionsPickerView pvOptions;

    public static void initOptionPicker(Context context, OnOptionsSelectListener listener) {
        pvOptions = initOptionPicker1(context, listener);
    }

    /**
     * A picker of its own for the caller.
     */
    public static OptionsPickerView initOptionPicker1(Context context, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(context, listener)
                .setSubmitColor(ResourceTool.resColor(R.color.colorMain))
                .setCancelColor(ResourceTool.resColor(R.color.colorMain))
                .build();
    }

    /**
     * Lets the items of the grid be dragged into a new order. The list is reordered with the
     * drag, and listener hears of it (with the list) when the item is dropped.
     */
    public static ItemTouchHelper getHelper(RecyclerView.Adapter<?> adapter, List<?> list, OnClickListenerPositionObject listener) {
        return new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                Collections.rotate(list.subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                listener.onItemClick(list);
            }
        });
    }
}
