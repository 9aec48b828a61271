/*
 * Binds the required ProgressBar with id progressBar from an item view into an overview-adapter
 * ViewHolder, and unbind() later clears that field and drops the holder reference.
 */
package com.garvemex.app.breedaquatics;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class BreedAquaticsOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedAquaticsOverviewAdapter.ViewHolder target;

  public BreedAquaticsOverviewAdapter$ViewHolder_ViewBinding(
      BreedAquaticsOverviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BreedAquaticsOverviewAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so clearing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
