/*
 * Builds a vertical picker: a RecyclerView of text rows in which the selected row is coloured
 * colorMain and the others color999. After the first layout pass it works out how many 40dp rows
 * fill half the view, and initView pads the data with that many null entries at each end so the
 * first and last real entries can reach the centre. A tap on a row and the end of a finger scroll
 * both go through scrollToCenter, which clamps the target, reports the real data index to the
 * listener and scrolls. The listener must be set before layout and before any selection, because
 * these paths call it without a null check.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.tool.CenterItemUtils;
import com.garvemex.app.mvc.tool.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewFanshaped extends LinearLayout {

    /**
     * Set by the touch listener and cleared when the next idle state is handled, so only scrolls
     * that follow a touch trigger re-centring, not the scroll that scrollToCenter starts.
     */
    private boolean isTouch = false;
    /**
     * Half the list height in pixels, the y value that each row's centre is compared with when
     * snapping.
     */
    private int centerToTopDistance;
    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    private MAdapter mAdapter;
    /**
     * Index into the padded mDatas, not into the caller's list; -1 means nothing is selected yet.
     */
    private int selectPosition = -1;
    private List<String> mDatas;

    private int childViewHalfCount;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    RecyclerView recyclerView;
    /**
     * Kept so findView can remove the previous scroll listener before adding a new one; otherwise
     * each initView would stack another listener.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public ViewFanshaped(Context context) {
        super(context);
    }

    public ViewFanshaped(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFanshaped(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener makes this measurement run only once, on the first
                    // layout.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                centerToTopDistance = recyclerView.getHeight() / 2;
                int childViewHeight = UiUtils.dip2px(getContext(), 40); //列表子view的高度
                // Example: a 200px list with 40px rows gives 200 / 40 = 5, then (5 + 1) / 2 = 3
                // padding rows at each end.
                childViewHalfCount = (recyclerView.getHeight() / childViewHeight + 1) / 2; //错开半条item，得到的个数
                // Reports 2048 to the listener once the sizes are known.
                onClickListenerPositionInt.onItemClick(2048);
            }
        });
    }

    int index;

    public void initView(List<String> list, int index) {
        this.index = index;
        // Relies on childViewHalfCount from the layout pass; if this runs before that pass, the
        // count is still 0 and no padding is added.
        if (mDatas == null) mDatas = new ArrayList<>();
        mDatas.clear();
        mDatas.addAll(list);
        initDataAll();
    }

    /**
     * 在首尾填充null值
     */
    private void initDataAll() {
        // With 3 items and a half count of 3, mDatas becomes 3 nulls, then the items at positions
        // 3 to 5, then 3 more nulls, 9 entries in all.
        for (int k = 0; k < this.childViewHalfCount; k++) {
            mDatas.add(0, null);
        }
        for (int k = 0; k < this.childViewHalfCount; k++) {
            mDatas.add(null);
        }
        findView();
    }

    private void findView() {
        mAdapter = new MAdapter();
        recyclerView.setAdapter(mAdapter);
        if (scrollListener != null) recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止
                    final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = layoutManager.findFirstVisibleItemPosition(); //得到显示在屏幕第一个view的position
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:首个item: " + firstPosition + "  末尾item:" + lastPosition + "   是否需要移动：" + isTouch);
                    if (isTouch) {
                        isTouch = false;
                        // Takes the middle visible position, for example first 2 and last 6 give 2
                        // + 4 / 2 = 4.
                        int centerPosition = firstPosition + ((lastPosition - firstPosition) / 2);
                        centerViewItems.clear();
                        // For a non-zero middle, it measures the row above, the middle row and the
                        // row below against centerToTopDistance and lets getMinDifferItem choose
                        // among those three.
                        if (centerPosition != 0) {
                            for (int i = centerPosition - 1; i < centerPosition + 2; i++) {
                                View targetView = recyclerView.getLayoutManager().findViewByPosition(i);
                                int targetCenter = targetView.getTop() + (targetView.getHeight() / 2);
                                centerViewItems.add(new CenterItemUtils.CenterViewItem(i, Math.abs(centerToTopDistance - targetCenter)));
                            }
                            centerPosition = CenterItemUtils.getMinDifferItem(centerViewItems).position;
                        }
                        scrollToCenter(centerPosition);
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //重绘所有子view
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true; //用户手动滑动RecyclerView置true，当滚动停止的时候需要移动列表，其他情况不做处理
                // Returning false leaves the touch to RecyclerView, so scrolling still works.
                return false;
            }
        });
        // Posted with a 100 ms delay after the adapter is set; index + childViewHalfCount turns
        // the caller's data index into its padded position.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToCenter(index + childViewHalfCount);
            }
        }, 100);
    }

    //得到目标item，scroll使其居中
    private void scrollToCenter(int position) {
        // Clamps into the real-data range: with 9 entries and a half count of 3, positions run
        // from 3 to 9 - 3 - 1 = 5.
        if (position < childViewHalfCount)
            position = childViewHalfCount;
        if (position >= mAdapter.getItemCount() - childViewHalfCount - 1)
            position = mAdapter.getItemCount() - childViewHalfCount - 1;
        // The listener gets the data index, so padded positions 3 to 5 are reported as 0 to 2.
        onClickListenerPositionInt.onItemClick(position - childViewHalfCount);
        selectPosition = position;
        // Targets the row that is half count past the selection, not the selection itself.
        recyclerView.smoothScrollToPosition(position + childViewHalfCount);
        // Rebinds every row so the colours follow the new selectPosition.
        mAdapter.notifyDataSetChanged();
    }

    private void smoothToPosition(int position) {
        if (position < childViewHalfCount)
            position = childViewHalfCount;
        if (position >= mAdapter.getItemCount() - childViewHalfCount - 1)
            position = mAdapter.getItemCount() - childViewHalfCount - 1;
        ((LinearLayoutManager) recyclerView.getLayoutManager())
                .scrollToPosition(position);
        mAdapter.setSelectPosition(position + childViewHalfCount);
    }

    class MAdapter extends RecyclerView.Adapter<MAdapter.VH> {

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_arc, parent, false));
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            final int fp = position;
            ((MatrixTranslateLayout) holder.itemView).setParentHeight(recyclerView.getHeight());
            if (selectPosition == position)//被选中的item
                holder.tv.setTextColor(getResources().getColor(R.color.colorMain));
            else {
                holder.tv.setTextColor(getResources().getColor(R.color.color999));
            }
            // Padding entries are null, so their rows stay INVISIBLE but still take space, which
            // lets the end items reach the middle.
            if (TextUtils.isEmpty(mDatas.get(position)))
                holder.itemView.setVisibility(View.INVISIBLE);
            else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.tv.setText(mDatas.get(position));
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fp is the padded position, which is what scrollToCenter expects.
                    scrollToCenter(fp);
                }
            });

        }

        public void setSelectPosition(int cposition) {
            selectPosition = cposition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Counts the padding entries as well as the real data.
            return mDatas.size();
        }

        class VH extends RecyclerView.ViewHolder {
            public TextView tv;

            public VH(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
