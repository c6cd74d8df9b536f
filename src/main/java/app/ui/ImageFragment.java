/*
 * Shows one drawable as the background of its single image view. The resource ID travels in the
 * arguments under "param3": ImageFragmentFactory.newInstance writes it, onCreate reads it into
 * imageRes and onCreateView applies it. Creating the fragment through the factory is therefore
 * what gives it an image.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.razorpay.R;

import app.ui.binding.RelativeItemHolder;

import java.util.LinkedHashMap;

public final class ImageFragment extends BaseFragment {
    public RelativeItemHolder binding;

    public int imageRes;

    public LinkedHashMap viewCache = new LinkedHashMap();

    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // With no arguments imageRes stays 0, and setBackgroundResource(0) leaves the view
            // with no background.
            this.imageRes = this.requireArguments().getInt("param3");
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s2.o_2.m(inflater, "inflater");
        View view = inflater.inflate(2131558860, container, false);
        ImageView imageView;
        // The image view is required. If the layout lacks it, the method throws with that ID's
        // resource name.
        if ((imageView = (ImageView) l5.f_2.J(view, R.id.image)) == null) {
            String resourceName = view.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            this.binding = new RelativeItemHolder((RelativeLayout) view, imageView, 0);
            imageView.setBackgroundResource(this.imageRes);
            RelativeItemHolder holder = this.binding;
            s2.o_2.i(holder);
            return holder.getRelativeLayout();
        }
    }

    public static final class ImageFragmentFactory {
        /**
         * Wraps the resource ID in a new argument bundle, so the value survives the fragment being
         * recreated from its arguments.
         */
        public final ImageFragment newInstance(int imageRes) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putInt("param3", imageRes);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Shared factory instance. It holds no fields, so one copy serves every caller.
     */
    public static final ImageFragment.ImageFragmentFactory FACTORY = new ImageFragmentFactory();
}
