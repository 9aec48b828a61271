// Stand-in for ZoomPreviewPicture's (com.ycjiang:ImagePreview, not served) GPreviewBuilder: shows the
// given pictures full screen (a DialogFragment with one page each, loaded through the app's
// ZoomMediaLoader loader), starting at the current index, with a number or dot indicator; with
// single fling a tap closes it. (Drag-to-close of the original is not done: setDrag is accepted.)
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    private final FragmentActivity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private IndicatorType type = IndicatorType.Dot;

    public enum IndicatorType {
        Dot, Number
    }

    /**
     * A plain Activity that is not a FragmentActivity fails this cast with ClassCastException,
     * whereas the real builder accepts any Activity.
     */
    private GPreviewBuilder(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.getActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    /**
     * The real builder starts a separate preview Activity and passes the pictures in its Intent.
     * This stub instead shows a DialogFragment that holds the builder by reference, so the
     * pictures need not be Parcelable, and they are lost if the system recreates the fragment.
     */
    public void start() {
        PreviewFragment fragment = new PreviewFragment();
        fragment.builder = this;
        fragment.show(activity.getSupportFragmentManager(), "GPreview");
    }

    /** The full-screen preview. */
    public static class PreviewFragment extends DialogFragment {
        GPreviewBuilder builder;
        private TextView indicator;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            if (builder == null) { // recreated by the system without its pictures
                dismissAllowingStateLoss();
                return dialog;
            }
            final List<IThumbViewInfo> items = builder.data;
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(Color.BLACK);
            ViewPager pager = new ViewPager(requireContext());
            indicator = new TextView(requireContext());
            indicator.setTextColor(Color.WHITE);
            indicator.setPadding(0, 0, 0, 48);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    ImageView image = new ImageView(container.getContext());
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    if (builder.singleFling) {
                        image.setOnClickListener(v -> dismiss());
                    }
                    String url = items.get(position).getUrl();
                    MySimpleTarget target = new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            image.setImageDrawable(errorDrawable);
                        }
                    };
                    if (url != null && url.toLowerCase().endsWith(".gif")) {
                        ZoomMediaLoader.getInstance().getLoader().displayGifImage(PreviewFragment.this, url, image, target);
                    } else {
                        ZoomMediaLoader.getInstance().getLoader().displayImage(PreviewFragment.this, url, image, target);
                    }
                    container.addView(image);
                    return image;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showIndicator(position, items.size());
                }
            });
            int start = Math.max(0, Math.min(builder.currentIndex, items.size() - 1));
            pager.setCurrentItem(start, false);
            showIndicator(start, items.size());
            root.addView(pager);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            dialog.setContentView(root);
            return dialog;
        }

        private void showIndicator(int position, int count) {
            if (builder.type == IndicatorType.Number) {
                indicator.setText((position + 1) + "/" + count);
            } else {
                StringBuilder dots = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    dots.append(i == position ? "● " : "○ ");
                }
                indicator.setText(dots.toString().trim());
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (builder != null) {
                ZoomMediaLoader.getInstance().getLoader().onStop(this);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (builder != null) {
                ZoomMediaLoader.getInstance().getLoader().clearMemory(requireContext());
            }
        }
    }
}
