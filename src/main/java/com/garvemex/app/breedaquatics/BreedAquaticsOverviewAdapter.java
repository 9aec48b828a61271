/*
 * Shows five identical item_breed_aquatics cells with no backing data. Each cell's progress bar is
 * drawn with the yz drawable and filled to the same fixed level, whatever its position.
 */
package com.garvemex.app.breedaquatics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class BreedAquaticsOverviewAdapter extends RecyclerView.Adapter<BreedAquaticsOverviewAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_breed_aquatics, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.progressBar.setProgressDrawable(holder.itemView.getResources().getDrawable(R.drawable.yz));
        // Setting max to 11 before progress 6 measures 6 against 11, so each bar shows about 55
        // percent full.
        holder.progressBar.setMax(11);
        holder.progressBar.setProgress(6);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            // Fills progressBar through the matching ViewBinding class before any bind reads it.
            ButterKnife.bind(this, view);
        }
    }
}
