/*
 * Loads parameter entries for one device from the server and lays them out through KeyAdapter in a
 * three-column grid. initView creates the shared list, the grid and the adapter; initData then
 * sends the request, and the response is appended to that same list before the adapter is
 * refreshed. Tapping an item that starts a group of four marks that group's full-width item and
 * switches the adapter to its alternate row layout.
 */
package com.garvemex.app.group.parameter.key.bak;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class KeyFragmentBak extends BaseFragment {


  List<KeyBean.Data.DictCapcityEnvcList> list;
  KeyAdapter keyAdapter;


  @Override
  protected int setLayoutId() {
    return R.layout.fragment_key_bak;
  }

  @Override
  protected void initView() {
    // Has to exist before the adapter is built, because the adapter keeps this same instance and
    // so sees what the request appends later.
    list=new ArrayList<>();

    // Needs the fragment's view to exist already, since getView() is used directly.
    SwipeRecyclerView swipeRecyclerView =getView().findViewById(R.id.swipeRecyclerView);
    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
    //设置列的宽度，相加等于 SpanCount
    //这个方法需要传入一个 GridLayoutManager.SpanSizeLookup 内部类
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        //每第四项独占一整行，也就是占三格
        return (position + 1) % 4 == 0 && position!=0? 3 : 1;
      }
    });

    swipeRecyclerView.setLayoutManager(manager);
    keyAdapter = new KeyAdapter(list);
    keyAdapter.setClickListenerPosition(new OnClickListenerPosition() {
      @Override
      public void onItemClick(int position) {



        // Positions 0, 4 and 8 start a group of four, and position + 3 is that group's full-width
        // item. Only acts when the list holds at least position + 4 entries.
        if (position % 4 ==0 && position + 3 < list.size()){
          //给点击项之后的第三项设置标记
          list.get(position+3).setaBoolean(true);
          // Only holders created from now on get the alternate layout; the refresh below rebinds
          // every row.
          keyAdapter.settype(2);
        }
        //刷新
        keyAdapter.notifyDataSetChanged();
        swipeRecyclerView.scrollToPosition(position);

        GridLayoutManager gridLayoutManager = (GridLayoutManager) swipeRecyclerView.getLayoutManager();


      }

      @Override
      public void onItemClick(int position,int type) {

      }
    });
    swipeRecyclerView.setAdapter(keyAdapter);
  }

  @Override
  protected void initData() {


    sensor_data();

  }


  private void sensor_data() {

    RequestParams params = new RequestParams();
    params.tag = "获取参数列表";
    // The device code is fixed in the query string.
    params.url = "/dictDiapcityEnvc?deviceCode=" + "111";
    AppManager.getInstance()
        .getRequest().get(params, KeyBean.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<KeyBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // A failure is only printed; the list keeps whatever it held.
            e.printStackTrace();

          }

          @Override
          public void onNext(KeyBean bean) {
            if (bean != null) {

              // Only code 200 with a non-empty entry list is used; any other reply leaves the grid
              // unchanged. Entries are appended, not replaced, so a repeated request adds them
              // again.
              if (bean.getCode()==200 && bean.getData()!=null && bean.getData().getDictCapcityEnvcList().size()!=0){

                list.addAll(bean.getData().getDictCapcityEnvcList());

                keyAdapter.notifyDataSetChanged();

              }

            }
          }

        });

  }




}
