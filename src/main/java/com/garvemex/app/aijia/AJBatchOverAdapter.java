/*
 * Binds summary rows to grid cells, each showing a title, an alive count, a dead-and-culled count
 * and an optional egg count. Counts are formatted by UnitUtils.getResultW. When a row has an egg
 * count, it is shown underlined and its container becomes clickable. A click passes the row
 * position to a listener the owning screen registers, and that screen uses the position to look up
 * the row again.
 */
package com.garvemex.app.aijia;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AJHusbandry1Bean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.UnitUtils;

import java.util.List;

public class AJBatchOverAdapter extends RecyclerView.Adapter<AJBatchOverAdapter.ViewHolder> {
  /**
   * Stays null until setData is called; getItemCount reports zero rows in that case.
   */
  List<AJHusbandry1Bean> list;
  OnClickListenerPositionInt onClickListenerPositionInt;

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_aj1, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
    AJHusbandry1Bean data = list.get(i);
    viewHolder.title.setText(data.getTitle());
    viewHolder.alive.setText(UnitUtils.getResultW(data.getAlive()));
    viewHolder.ayerDeadAndWeedNum.setText(UnitUtils.getResultW(data.getAyerDeadAndWeedNum()));

    // A null egg count leaves the text empty and hides the clickable container, so rows without
    // eggs cannot open the detail view; otherwise the HTML u tag underlines the formatted number.
    viewHolder.eggNum.setText(data.getEggNum() == null ? "" : Html.fromHtml("<u>" + UnitUtils.getResultW(data.getEggNum()) + "</u>"));
    viewHolder.liner.setVisibility(data.getEggNum() == null ? View.GONE : View.VISIBLE);

    viewHolder.liner.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Sends the position captured at bind time; the fragment indexes its own list with it, so
        // both lists must hold the same rows in the same order.
        onClickListenerPositionInt.onItemClick(i);
      }
    });
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  /**
   * Keeps the caller's list itself rather than a copy, then redraws every row.
   */
  public void setData(List<AJHusbandry1Bean> data) {
    this.list = data;
    notifyDataSetChanged();
  }

  public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
    this.onClickListenerPositionInt = onClickListenerPositionInt;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView title;
    private TextView alive;
    private TextView eggNum;
    private TextView ayerDeadAndWeedNum;
    private LinearLayout liner;

    public ViewHolder(@NonNull View view) {
      super(view);

      liner = view.findViewById(R.id.liner);
      title = view.findViewById(R.id.title);
      alive = view.findViewById(R.id.alive);
      ayerDeadAndWeedNum = view.findViewById(R.id.ayerDeadAndWeedNum);
      eggNum = view.findViewById(R.id.eggNum);

    }
  }
}
