/*
 * Runs a four-page guide in a ViewPager: three image pages made by WellmetricsGuidingFragment and
 * a final WellmetricsGuidingLastFragment. The step title and description texts follow the selected
 * page through onPageSelected, which looks them up by position in stepTitles and stepDescs and
 * hides them on the last page. startForResult launches the guide for a result. finishWithResult,
 * called from the last page, returns RESULT_OK, while the close icon finishes without setting a
 * result.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class WellmetricsGuidingActivity extends BaseActivity {

  private WellmetricsGuidingPageAdapter pageAdapter;

  @BindView(R.id.vpGuiding)
  ViewPager vpGuiding;

  @BindView(R.id.indicator)
  CircleIndicator indicator;

  @BindView(R.id.tvStepDesc)
  TextView tvStepDesc;

  @BindView(R.id.tvStepTitleCurrent)
  TextView tvStepTitleCurrent;

  @BindView(R.id.tvStepTitleNew)
  TextView tvStepTitleNew;

  /**
   * Indexed by pager position 0 to 2. There is no entry for the last page, so these arrays must
   * keep exactly one entry per image page.
   */
  private int[] stepTitles = {
      R.string.wellmetrics_guiding_step_1_title, R.string.wellmetrics_guiding_step_2_title,
      R.string.wellmetrics_guiding_step_3_title
  };

  private int[] stepDescs = {
      R.string.wellmetrics_guiding_step1_desc, R.string.wellmetrics_guiding_step_2_desc,
      R.string.wellmetrics_guiding_step_3_desc
  };

  private void setUpPager() {
    List<BaseFragment> fragments = new ArrayList<>();

    fragments.add(WellmetricsGuidingFragment.newInstance(R.drawable.wellmetric_step_1));
    fragments.add(WellmetricsGuidingFragment.newInstance(R.drawable.wellmetric_step_2));
    fragments.add(WellmetricsGuidingFragment.newInstance(R.drawable.wellmetric_step_3));
    fragments.add(new WellmetricsGuidingLastFragment());

    pageAdapter = new WellmetricsGuidingPageAdapter(getSupportFragmentManager(), fragments);
    vpGuiding.setAdapter(pageAdapter);
    indicator.setViewPager(vpGuiding);
    // A limit equal to the page count keeps every page's fragment alive, so swiping back does not
    // recreate any of them.
    vpGuiding.setOffscreenPageLimit(fragments.size());

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // The last page has its own content, so the step texts are hidden there
        int visibility = position == pageAdapter.getCount() - 1 ? View.GONE : View.VISIBLE;
        tvStepDesc.setVisibility(visibility);
        tvStepTitleCurrent.setVisibility(visibility);
        tvStepTitleNew.setVisibility(visibility);

        // Guards the array lookup: on the last page, position 3, showStep(3) would index past the
        // three-entry arrays.
        if (position < pageAdapter.getCount() - 1) {
          showStep(position);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };

    vpGuiding.addOnPageChangeListener(pageChangeListener);
  }

  /**
   * The context must be an Activity, because it is cast in order to call startActivityForResult.
   */
  public static void startForResult(Context context, int requestCode) {
    Intent starter = new Intent(context, WellmetricsGuidingActivity.class);
    ((Activity) context).startActivityForResult(starter, requestCode);
  }

  private void showStep(int position) {
    tvStepTitleCurrent.setText(stepTitles[position]);
    tvStepDesc.setText(stepDescs[position]);
  }

  public void finishWithResult() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wellmetrics_guiding);
    unbinder = ButterKnife.bind(this);

    // tvStepTitleNew starts fully transparent and scaled to zero, so at first only
    // tvStepTitleCurrent shows a title.
    tvStepTitleNew.setAlpha(0);
    tvStepTitleNew.setScaleX(0);
    tvStepTitleNew.setScaleY(0);

    setUpPager();

    // The listener added in setUpPager does not fire for the initial page, so step 0's texts are
    // set here directly.
    showStep(0);
  }

  @OnClick(R.id.imgClose)
  public void imgCloseClick() {
    finish();
  }

  /**
   * Returns the prebuilt fragments from the list by position rather than creating new ones in
   * getItem.
   */
  private static class WellmetricsGuidingPageAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragmentList;

    WellmetricsGuidingPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
      super(fm);
      this.fragmentList = fragments;
    }

    @Override
    public int getCount() {
      return fragmentList.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
      return fragmentList.get(position);
    }
  }
}
