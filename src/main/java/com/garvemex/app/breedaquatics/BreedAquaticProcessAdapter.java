/*
 * Shows a fixed run of five item_breed_process rows with no backing data, so the rows differ only
 * in the background colour that onBindViewHolder picks from each position.
 */
package com.garvemex.app.breedaquatics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class BreedAquaticProcessAdapter extends RecyclerView.Adapter<BreedAquaticProcessAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context held in BaseApplication.instance rather than the parent's;
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_breed_process, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions 0, 2 and 4 get white, and positions 1 and 3 get login_bg, giving alternating
        // stripes.
        if (position % 2 == 0) { //偶数
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_bg)
        LinearLayout line_bg;

        public ViewHolder(View view) {
            super(view);
            // Fills line_bg through the matching ViewBinding class, which must happen before
            // onBindViewHolder reads that field.
            ButterKnife.bind(this, view);
        }
    }
}
