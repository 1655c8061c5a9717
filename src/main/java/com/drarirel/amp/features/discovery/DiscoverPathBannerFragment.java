/*
 * Shows one Path as a banner page. The Path travels serialized in the fragment arguments and is
 * read back in onCreate; onCreateView then binds the views and fills them. Revive paths show only
 * a logo image, while other paths show a title and a category icon. Tapping the page opens that
 * path's detail screen.
 */
package com.drarirel.amp.features.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

public class DiscoverPathBannerFragment extends BaseFragment {

    private static final String PATH_DATA = "PATH_DATA";

    @BindView(R.id.imgCategory)
    ImageView imgCategory;

    @BindView(R.id.imgBackground)
    ImageView imgBackground;

    @BindView(R.id.tvPathName)
    TextView tvPathName;

    @BindView(R.id.imgRevive)
    ImageView imgRevive;

    /**
     * Null when no arguments were set. In that case setupView leaves the views as inflated and
     * attaches no click listener.
     */
    private Path mPath;

    private void onPathClick(View view) {
        PathDetailActivity.launch(getContext(), mPath.getId());
    }

    /**
     * Passing the Path through the arguments bundle lets it come back when the system recreates
     * the fragment.
     */
    public static DiscoverPathBannerFragment newInstance(Path path) {
        DiscoverPathBannerFragment fragment = new DiscoverPathBannerFragment();
        Bundle args = new Bundle();
        args.putSerializable(PATH_DATA, path);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupView(View view) {
        if (mPath != null) {
            // The background is cropped to the full screen width and to this dimension's height in
            // pixels, with a placeholder shown until the image loads.
            int heightPx = (int) getContext().getResources().getDimension(R.dimen.discover_banner_height);
            PicassoManager.loadCroppedWithPlaceholder(mPath.getBackgroundUrl(), imgBackground,
                    R.drawable.placeholder_path_d,
                    UiUtil.getScreenWidth(),
                    heightPx);

            // Both branches set all three visibilities, so a layout always ends up showing either
            // the logo alone or the title-and-icon pair.
            if (mPath.getType() == Path.Type.REVIVE) {
                imgRevive.setVisibility(View.VISIBLE);
                tvPathName.setVisibility(View.GONE);
                imgCategory.setVisibility(View.GONE);
                Picasso.with(getContext()).load(mPath.getReviveLogoUrl())
                        .placeholder(R.drawable.revive_logo_wht)
                        .into(imgRevive);
            } else {
                imgRevive.setVisibility(View.GONE);
                tvPathName.setVisibility(View.VISIBLE);
                imgCategory.setVisibility(View.VISIBLE);
                tvPathName.setText(mPath.getTitle());
                imgCategory.setImageResource(mPath.getCategory().getRecommendedIconResId());
            }

            view.setOnClickListener(this::onPathClick);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so mPath is ready by the time setupView reads it.
        if (getArguments() != null) {
            mPath = (Path) getArguments().getSerializable(PATH_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_path_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupView(view);
        return view;
    }
}
