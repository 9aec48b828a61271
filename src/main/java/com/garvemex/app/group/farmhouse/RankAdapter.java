/*
 * Draws a row of grade slots and marks the current one. The row count is map.get("max"), and only
 * the slot whose zero-based index equals map.get("curRunGrade") shows its image. Both keys must be
 * present, since their Integer values are unboxed. For example, max 5 and curRunGrade 2 give five
 * slots with the third one marked.
 */
package com.garvemex.app.group.farmhouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.Map;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.Viewholder> {
    private Map<String, Integer> map;

    public RankAdapter(Map<String, Integer> map) {
        this.map = map;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // The Integer is unboxed, so this is a numeric comparison; a curRunGrade outside 0 to
        // max-1 leaves every slot unmarked.
        if (position == map.get("curRunGrade")) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            // GONE resets a recycled holder that was marked for an earlier position.
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A max of 0 shows no slots at all.
        return map.get("max");
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private ImageView image;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
