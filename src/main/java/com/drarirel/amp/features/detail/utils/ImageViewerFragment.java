/*
 * Shows one image from a URL. newInstance puts the URL in the fragment arguments and onCreate
 * reads it back. onCreateView then has Picasso load the URL into the image view through a
 * ResizeTransformation, showing a placeholder drawable meanwhile. The progress spinner is tinted
 * gray and hidden once the image has loaded.
 */
package com.drarirel.amp.features.detail.utils;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResizeTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageViewerFragment extends Fragment {
    @BindView(R.id.imgResourceImage)
    ImageView imgResourceImage;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Argument key written by newInstance and read by onCreate.
     */
    private static final String IMAGE_URL = "IMAGE_URL";

    private String imageUrl;

    public static ImageViewerFragment newInstance(String imageUrl) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(IMAGE_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        ButterKnife.bind(this, view);
        // MULTIPLY mixes the gray_line colour into the spinner's indeterminate drawable, so the
        // spinner matches the gray line colour, not the theme.
        progressBar.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.gray_line), PorterDuff.Mode.MULTIPLY);
        // The load is asynchronous; the view is returned at once and the callback updates it
        // later.
        Picasso.with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.simple_place_holder)
                .transform(new ResizeTransformation())
                .into(imgResourceImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The spinner is hidden only when the load succeeds.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {

                    }
                });
        return view;
    }
}
