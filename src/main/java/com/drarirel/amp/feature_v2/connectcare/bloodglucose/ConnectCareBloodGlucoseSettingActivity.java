/*
 * Shows the blood glucose target range settings as a vertical list of rows, backed by a view model
 * and an adapter. Each time it starts, it fetches the saved range from the health service, has the
 * view model build the row models from it, and hands them to the adapter. The adapter calls back
 * through its listener interface for saves and device taps. After a save, the range the server
 * returns is copied into the models that already exist, and the list is redrawn. The adapter is
 * reset in onCreateView, so each new view gets its own adapter, layout manager and decoration.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.utils.DimenUnit;

import java.util.List;

public class ConnectCareBloodGlucoseSettingActivity extends BaseFragment implements
    ConnectCareBloodGlucoseSettingAdapter.ConnectCareBloodGlucoseSettingAdapterListener {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Created with the fragment object, not the view, so its model list outlives view recreation;
   * buildModels clears and reuses that same list.
   */
  private ConnectCareBloodGlucoseSettingViewModel viewModel =
      new ConnectCareBloodGlucoseSettingViewModel();
  private ConnectCareBloodGlucoseSettingAdapter adapter;
  /**
   * Latest range received from the server, set by both the fetch and the save callbacks.
   */
  private BGMTargetRange targetRange;

  public ConnectCareBloodGlucoseSettingActivity() {
  }

  /**
   * The range pair and the save pair call the same base-class indicator methods; only the names
   * tell the two requests apart.
   */
  private void showLoadingForRange() {
    showActivityIndicatorOnUiThread();
  }

  private void hideLoadingForRange() {
    hideActivityIndicatorOnUiThread();
  }

  private void showLoadingForSave() {
    showActivityIndicatorOnUiThread();
  }

  private void hideLoadingForSave() {
    hideActivityIndicatorOnUiThread();
  }

  public static ConnectCareBloodGlucoseSettingActivity newInstance() {
    return new ConnectCareBloodGlucoseSettingActivity();
  }

  private void showModels(List<ConnectCareBloodGlucoseSettingModel> models) {
    // A null list is ignored, so whatever rows were shown before stay on screen.
    if (models == null)
      return;

    // The adapter, layout manager and decoration are set up only once per view. Later calls just hand over
    // the new list, so decorations do not pile up.
    if (adapter == null) {
      adapter = new ConnectCareBloodGlucoseSettingAdapter(getContext(), models);
      adapter.setListener(this);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
      recyclerView.addItemDecoration(new Decoration());
      recyclerView.setAdapter(adapter);
      adapter.setModels(models);
    } else {
      adapter.setModels(models);
    }
  }

  public BGMTargetRange getTargetRange() {
    return targetRange;
  }

  @Override
  public void openDeviceScreen() {
    // Opens the device screen as a separate activity, started from this fragment's context.
    startActivity(new Intent(getContext(), V2DeviceActivity.class));
  }

  @Override
  public void saveTargetRange(int fromBg, int toBg, int rangeGoal) {
    // The APIManager transformer is applied before the loading hooks. In RxJava 1 a subscriber is
    // unsubscribed after onCompleted or onError as well, so the indicator is hidden on success,
    // failure or teardown.
    viewModel.saveTargetRange(fromBg, toBg, rangeGoal).compose(APIManager.getTransformer()).doOnSubscribe(() -> showLoadingForSave()).doOnUnsubscribe(() -> hideLoadingForSave())
        .subscribe(new NetworkObserver<BGMTargetRange>(getActivity()) {
          @Override
          public void onNext(BGMTargetRange targetRange) {
            // The models are updated in place rather than rebuilt, so the device row keeps
            // whatever presence it had at the last fetch and the permission is not checked again
            // here.
            ConnectCareBloodGlucoseSettingActivity.this.targetRange = targetRange;
            List<ConnectCareBloodGlucoseSettingModel> models = viewModel.getModels();
            for (ConnectCareBloodGlucoseSettingModel model : models) {
              model.setTargetRange(getTargetRange());
            }
            // The adapter already exists at this point, so this only swaps the list in and
            // rebinds, which resets the input fields to the saved range.
            showModels(models);
          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.row_connect_care_blood_glucose_settings, container, false);
    // The unbinder is kept in the base class field so the base class can release these bindings
    // when the view goes away.
    this.unbinder = ButterKnife.bind(this, v);
    // The previous adapter belonged to the old RecyclerView; clearing it makes the next showModels
    // wire up the new view.
    adapter = null;

    return v;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so returning from the device screen fetches again and rebuilds the
    // rows, rechecking the permission that decides whether the device row appears.
    viewModel.fetchTargetRange().compose(APIManager.getTransformer()).doOnSubscribe(() -> showLoadingForRange()).doOnUnsubscribe(() -> hideLoadingForRange())
            .subscribe(new NetworkObserver<BGMTargetRange>(getActivity()) {
      @Override
      public void onNext(BGMTargetRange targetRange) {
        ConnectCareBloodGlucoseSettingActivity.this.targetRange = targetRange;
        // buildModels returns the view model's own list, which it has just cleared and refilled,
        // so the adapter and the view model share one list.
        List<ConnectCareBloodGlucoseSettingModel> models = viewModel.buildModels(targetRange);
        ConnectCareBloodGlucoseSettingActivity.this.showModels(models);
      }
    });
  }

  /**
   * Adds 10dp above and below every row, so two neighbouring rows end up 20dp apart; the pixel
   * value is truncated by the int cast.
   */
  private class Decoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      parent.getChildAdapterPosition(view);
      outRect.top = (int) DimenUnit.dpToPx(10);
      outRect.bottom = (int) DimenUnit.dpToPx(10);
    }
  }
}
