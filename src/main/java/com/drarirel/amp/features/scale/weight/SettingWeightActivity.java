/*
 * Lets the user choose a weight goal and the reference weight it is measured against, then sends
 * the choice to a presenter and returns the saved goal to the caller. onCreate hides the content
 * and asks the presenter for the current goal. The presenter answers through showUserWeightGoal,
 * which builds three pickers: a wheel of whole-number weights, a row of recommended goals worked
 * out as percentages of the user's weight, and a row of reference weights (original or current).
 * The wheel and the recommendation row both write weightGoalSelected in the display unit, and the
 * reference row writes weightGoalType. Save converts pounds to kilograms, logs analytics and calls
 * the presenter, whose reply through showUpdateUserWeightGoal finishes the activity with
 * RESULT_OK.
 */
package com.drarirel.amp.features.scale.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.apptype.WeightGoalType;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.listitem.RecommendedGoalWeightListItem;
import com.drarirel.amp.listitem.SettingHeightListItem;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.UserWeightGoal;
import com.drarirel.amp.schema.WeightGoalRecommendation;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;
import com.drarirel.amp.uicomponent.discretescrollview.transform.ScaleTransformer;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the weight-goal contract and also listens to the wheel, so settling on an
 * item sets the goal and scrolling hides the item text.
 */
public class SettingWeightActivity extends BaseActivity implements SettingWeightContract.View,
    DiscreteScrollView.OnItemChangedListener<SettingWeightAdapter.SettingWeightViewHolder>,
    DiscreteScrollView.ScrollStateChangeListener<SettingWeightAdapter.SettingWeightViewHolder>{
  /**
   * Intent extra keys: the first two are read in onCreate, and WEIGHT_GOAL_DATA carries the saved
   * goal back in the result Intent.
   */
  public static final String IS_FIRST_TIME_DATA = "IS_FIRST_TIME_DATA";
  public static final String IS_FROM_PATH_DATA = "IS_FROM_PATH_DATA";
  public static final String WEIGHT_GOAL_DATA = "WEIGHT_GOAL_DATA";

  @BindView(R.id.tvSkip)
  TextView tvSkip;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvAgainstGoalTitle)
  TextView tvAgainstGoalTitle;
  @BindView(R.id.btnSave)
  Button btnSave;
  @BindView(R.id.rvValueWeight)
  DiscreteScrollView rvValueWeight;
  @BindView(R.id.rvRecommendedGold)
  RecyclerView rvRecommendedGold;
  @BindView(R.id.rvAgainstGold)
  RecyclerView rvAgainstGold;
  @BindView(R.id.tvGoldWeightUnit)
  TextView tvGoldWeightUnit;
  @BindView(R.id.mainView)
  View mainView;
  
  /**
   * Created in onCreate with this activity as both context and view; every data load and save goes
   * through it.
   */
  private SettingWeightContract.Presenter presenter;
  /**
   * Wheel items in the same order as the adapter, so an adapter position indexes this list
   * directly.
   */
  private List<SettingHeightListItem> data;
  private RecommendedGoalWeightAdapter recommendedGoalAdapter, againstGoldAdapter;
  private List<RecommendedGoalWeightListItem> recommendedGoalWeightListItems, againstGoalWeightListItems;
  /**
   * Both hold weights in the display unit (kg or lb). weightGoalSelected is what Save sends, while
   * wheelWeightSelected remembers the last wheel value so that deselecting a recommendation can
   * fall back to it.
   */
  private float weightGoalSelected, wheelWeightSelected;
  /**
   * isHasOriginalWeight is set only while the reference list is built; the confirmation popup and
   * the initial weightGoalType read it afterwards.
   */
  private boolean isFirstTime = false, isFromPath = false, isHasOriginalWeight;
  private UserWeightGoal userWeightGoal;
  /**
   * True while the selected goal came from a recommendation; updateAnalytic uses it with
   * analyticSetType to pick which set-goal event to log.
   */
  boolean isFromRecommended = false;
  private String analyticSetType = "";
  private WeightGoalType weightGoalType = WeightGoalType.ORIGINAL;

  /**
   * The context must be an Activity because of the cast. Only the first-time flag is sent, so
   * isFromPath falls back to its default of true in onCreate.
   */
  public static void start(Context context, int requestCode, boolean isFirstTime) {
    Intent starter = new Intent(context, SettingWeightActivity.class);
    starter.putExtra(IS_FIRST_TIME_DATA, isFirstTime);
    ((Activity) context).startActivityForResult(starter, requestCode);
  }

  /**
   * Sends only the path flag, so isFirstTime reads as false, and the result arrives in the
   * fragment's onActivityResult.
   */
  public static void start(Fragment fragment, boolean isFromPath, int requestCode){
    Intent intent = new Intent(fragment.getContext(), SettingWeightActivity.class);
    intent.putExtra(IS_FROM_PATH_DATA, isFromPath);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_weight);
    unbinder = ButterKnife.bind(this);

    presenter = new SettingWeightPresenter(this, this);
    isFirstTime = getIntent().getBooleanExtra(IS_FIRST_TIME_DATA, false);
    // The default is true, so callers that do not pass the flag are treated as coming from the
    // path.
    isFromPath = getIntent().getBooleanExtra(IS_FROM_PATH_DATA, true);

    // Content and Save stay hidden until showUserWeightGoal has filled the pickers, so a goal
    // cannot be saved before data exists.
    mainView.setVisibility(View.GONE);
    btnSave.setVisibility(View.GONE);
    setUpToolbar();
    getUserWeightGoal();
  }

  private void setUpToolbar(){
    // On first use the layout's default title and the Skip link stay; later edits get the settings
    // title and no Skip.
    if (!isFirstTime) {
      tvTitle.setText(getString(R.string.setting_goal_title));
      tvSkip.setVisibility(View.GONE);
    }
  }

  private void getUserWeightGoal(){
    AMPProgressDialog.show(this);
    presenter.getUserWeightGoal();
  }

  /**
   * Analytics run first on the display-unit value. The presenter then receives kilograms, together
   * with the chosen reference type.
   */
  private void updateUserWeightGoal(float weight) {
    updateAnalytic(weight);
    float weightKG = weight;
    if(userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.IMPERIAL){
      weightKG = ScaleOperatorHelper.convertLbToKg(weight);
    }

    AMPProgressDialog.show(this);
    presenter.updateUserWeightGoal(weightKG, weightGoalType);
  }

  private void setUpRecommendedGoldAdapter(UserWeightGoal userWeightGoal) {
    LinearLayoutManager llm =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    rvRecommendedGold.setLayoutManager(llm);

    setUpItemDecoration(rvRecommendedGold);

    recommendedGoalWeightListItems = createRecommendedGoalWeightData(userWeightGoal);
    // Tapping an item toggles it and clears every other item, so at most one recommendation is
    // selected. Selecting sets the goal to the item's value and logs edit events; deselecting
    // restores the last wheel value.
    recommendedGoalAdapter =
        new RecommendedGoalWeightAdapter(recommendedGoalWeightListItems, this, pos -> {
          for (int i = 0; i < recommendedGoalWeightListItems.size(); i++) {
            if (pos == i) {
              recommendedGoalWeightListItems.get(i).setSelected(!recommendedGoalWeightListItems.get(i).isSelected());

              if(recommendedGoalWeightListItems.get(i).isSelected()){
                weightGoalSelected = recommendedGoalWeightListItems.get(i).getValue();
                trackUpdateGoal("Revive_Weight_Goal_Edit_Recommended");
                trackUpdateGoal(recommendedGoalWeightListItems.get(i).getAnalyticType());
                analyticSetType = recommendedGoalWeightListItems.get(i).getAnalyticSetType();
                isFromRecommended = true;
              } else {
                weightGoalSelected = wheelWeightSelected;
                isFromRecommended = false;
                analyticSetType = "";
              }
            } else {
              recommendedGoalWeightListItems.get(i).setSelected(false);
            }
          }
          recommendedGoalAdapter.notifyDataSetChanged();
        });
    rvRecommendedGold.setAdapter(recommendedGoalAdapter);
  }

  /**
   * Builds three recommendations in a fixed order: reasonable, ideal, ambitious. Each is a
   * percentage reduction of the current weight in the display unit; with 200 lb and a 10 percent
   * reasonable rate, that item's value is 180 lb.
   */
  private List<RecommendedGoalWeightListItem> createRecommendedGoalWeightData(
      UserWeightGoal userWeightGoal) {
    float userWeight = userWeightGoal.getWeightInfo().getUserWeight();
    // Weights are converted to pounds for imperial users, so these values match the units shown on
    // the wheel.
    if (userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.IMPERIAL) {
      userWeight = ScaleOperatorHelper.convertKgToLb(userWeight);
    }
    List<RecommendedGoalWeightListItem> data = new ArrayList<>();

    WeightGoalRecommendation weightGoalRecommendation = userWeightGoal.getRecommendations();

    SettingValue settingValue = userWeightGoal.getWeightInfo().getMeasurement();

    RecommendedGoalWeightListItem reasonableItem = RecommendedGoalWeightListItem.builder()
        .currentWeight(userWeight)
        .type(getString(R.string.weight_goal_recommend_reasonable))
        .value(calValue(weightGoalRecommendation.getReasonable(),userWeight))
        .percent(weightGoalRecommendation.getReasonable())
        .settingValue(settingValue)
        .analyticType("Revive_Weight_Goal_Edit_Reasonable")
        .analyticSetType("Revive_Weight_Set_Goal_Reasonable")
        .build();
    data.add(reasonableItem);

    RecommendedGoalWeightListItem idealItem = RecommendedGoalWeightListItem.builder()
        .currentWeight(userWeight)
        .type(getString(R.string.weight_goal_recommend_ideal))
        .value(calValue(weightGoalRecommendation.getIdeal(),userWeight))
        .percent(weightGoalRecommendation.getIdeal())
        .settingValue(settingValue)
        .analyticType("Revive_Weight_Goal_Edit_Ideal")
        .analyticSetType("Revive_Weight_Set_Goal_Ideal")
        .build();
    data.add(idealItem);

    RecommendedGoalWeightListItem ambitiousItem = RecommendedGoalWeightListItem.builder()
        .currentWeight(userWeight)
        .type(getString(R.string.weight_goal_recommend_ambitious))
        .value(calValue(weightGoalRecommendation.getAmbitious(),userWeight))
        .percent(weightGoalRecommendation.getAmbitious())
        .settingValue(settingValue)
        .analyticType("Revive_Weight_Goal_Edit_Ambitious")
        .analyticSetType("Revive_Weight_Set_Goal_Ambitious")
        .build();
    data.add(ambitiousItem);

    return data;
  }

  /**
   * Asks before switching the reference to the current weight. Use Current applies the change,
   * while Keep Original only closes the dialog and leaves the selection as it was.
   */
  private void showConfirmChangeWeightAgainstPopup(int position){
    AlertDialog dialog =
        DialogBuilder.createDialog(this, R.layout.revive_weight_goal_confirmation_popup, true);

    // If the dialog cannot be built, nothing is shown and the reference stays unchanged.
    if (dialog != null) {
      Button btnUseCurrentWeight = dialog.findViewById(R.id.btnUseCurrentWeight);
      Button btnKeepOriginalWeight = dialog.findViewById(R.id.btnKeepOriginalWeight);

      // Without an original weight there is nothing to keep, so only the Use Current choice is
      // offered.
      if (isHasOriginalWeight) {
        btnKeepOriginalWeight.setVisibility(View.VISIBLE);
      } else {
        btnKeepOriginalWeight.setVisibility(View.GONE);
      }

      btnUseCurrentWeight.setOnClickListener(view -> {
        changeWeightAgainst(position);
        dialog.dismiss();
      });

      btnKeepOriginalWeight.setOnClickListener(view -> {
        dialog.dismiss();
      });

      dialog.show();
    }
  }

  /**
   * Selects only the item at position, copies its label into the title and its type into
   * weightGoalType, which later goes to the presenter and to analytics.
   */
  private void changeWeightAgainst(int position){
    for (int i = 0; i < againstGoalWeightListItems.size(); i++) {
      if (i == position) {
        againstGoalWeightListItems.get(i).setSelected(true);
        updateAgainstGoalSelectedTitle(againstGoalWeightListItems.get(i).getType());
        weightGoalType = againstGoalWeightListItems.get(i).getWeightGoalType();
      } else {
        againstGoalWeightListItems.get(i).setSelected(false);
      }
    }
    againstGoldAdapter.notifyDataSetChanged();
  }

  private void setUpAgainstGoldAdapter(UserWeightGoal userWeightGoal) {
    LinearLayoutManager llm =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    rvAgainstGold.setLayoutManager(llm);

    setUpItemDecoration(rvAgainstGold);

    againstGoalWeightListItems = createAgainstGoalWeightData(userWeightGoal);
    againstGoldAdapter =
        new RecommendedGoalWeightAdapter(againstGoalWeightListItems, this, pos -> {
          RecommendedGoalWeightListItem tempItem = againstGoalWeightListItems.get(pos);
          if(!tempItem.isSelected() && tempItem.getWeightGoalType() == WeightGoalType.CURRENT){
            showConfirmChangeWeightAgainstPopup(pos);
          }else{
            changeWeightAgainst(pos);
          }
        });
    rvAgainstGold.setAdapter(againstGoldAdapter);
  }

  /**
   * The Original item, when present, comes first and is preselected. On first use with an original
   * weight, only Original is listed; with no original weight, only Current is listed and the title
   * names Current; otherwise both appear.
   */
  private List<RecommendedGoalWeightListItem> createAgainstGoalWeightData(
      UserWeightGoal userWeightGoal) {

    float userWeight = userWeightGoal.getWeightInfo().getUserWeight();
    float originalWeight = userWeightGoal.getWeightInfo().getWeightAtGoalSetting();
    if (userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.IMPERIAL) {
      userWeight = ScaleOperatorHelper.convertKgToLb(userWeight);
      originalWeight = ScaleOperatorHelper.convertKgToLb(originalWeight);
    }
    List<RecommendedGoalWeightListItem> data = new ArrayList<>();
    SettingValue settingValue = userWeightGoal.getWeightInfo().getMeasurement();

    // A weight at goal setting of zero or less counts as no original weight.
    if (originalWeight > 0) {
      isHasOriginalWeight = true;
      RecommendedGoalWeightListItem originItem = RecommendedGoalWeightListItem.builder()
          .value(originalWeight)
          .type(getString(R.string.setting_weight_original))
          .settingValue(settingValue)
          .isSelected(true)
          .weightGoalType(WeightGoalType.ORIGINAL)
          .build();
      data.add(originItem);
    } else {
      isHasOriginalWeight = false;
      updateAgainstGoalSelectedTitle(getString(R.string.setting_weight_current));
    }

    if(!isFirstTime || !isHasOriginalWeight) {
      RecommendedGoalWeightListItem currentItem = RecommendedGoalWeightListItem.builder()
          .value(userWeight)
          .type(getString(R.string.setting_weight_current))
          .settingValue(settingValue)
          .weightGoalType(WeightGoalType.CURRENT)
          .build();
      data.add(currentItem);
    }

    return data;
  }

  /**
   * The string resource holds a {0} placeholder that is replaced with the reference label; the
   * result is then parsed as HTML before it is displayed.
   */
  private void updateAgainstGoalSelectedTitle(String againstType){
    String targetString = getString(R.string.setting_weight_against_selected_title).replace("{0}", againstType);

    tvAgainstGoalTitle.setText(Html.fromHtml(targetString));
  }

  /**
   * The wheel lists every whole number from minValue to maxValue and starts at targetWeight, or at
   * the last item when that value is not in the range. Item clicks are ignored; only settling on
   * an item changes the goal.
   */
  public void setUpWeightValueAdapter(int minValue, int maxValue, int targetWeight) {
    data = createData(minValue, maxValue);
    SettingWeightAdapter settingWeightAdapter = new SettingWeightAdapter(data, this, pos -> {
    });
    rvValueWeight.setSlideOnFling(true);
    rvValueWeight.setAdapter(settingWeightAdapter);
    rvValueWeight.addOnItemChangedListener(this);
    rvValueWeight.addScrollStateChangeListener(this);
    rvValueWeight.setItemTransformer(
        new ScaleTransformer.Builder().setMinScale(0.9f).build());
    rvValueWeight.setItemTransitionTimeMillis(150);
    rvValueWeight.scrollToPosition(findTargetPosition(targetWeight, data));
  }

  /**
   * The range is inclusive: 60 and 62 give 60, 61 and 62. A minimum above the maximum gives an
   * empty list.
   */
  protected List<SettingHeightListItem> createData(int minValue, int maxValue) {
    List<SettingHeightListItem> data = new ArrayList<>();
    int count = minValue;
    while (count <= maxValue) {
      SettingHeightListItem item = SettingHeightListItem.builder()
          .value(count)
          .build();
      data.add(item);
      count++;
    }
    return data;
  }


  /**
   * Every item gets the app margin on its right, and only the first item also gets it on the left,
   * so the gaps are even and the row starts indented.
   */
  private void setUpItemDecoration(RecyclerView recyclerView) {
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int margin = (int) getResources().getDimension(R.dimen.margin_app);
        outRect.right = margin;
        if (parent.getChildAdapterPosition(view) == 0) {
          outRect.left = margin; //first item offset
        }
      }
    });
  }

  /**
   * Called by the presenter once the goal has loaded. The Original title is set before the
   * reference list is built, so createAgainstGoalWeightData can replace it with Current when there
   * is no original weight. Building that list also sets isHasOriginalWeight, which the last line
   * needs to choose the starting weightGoalType.
   */
  @Override
  public void showUserWeightGoal(UserWeightGoal userWeightGoal) {
    this.userWeightGoal = userWeightGoal;
    int minWeight = presenter.getMinValue(userWeightGoal);
    int maxWeight = presenter.getMaxValue(userWeightGoal);

    // The wheel holds integers, so the stored goal is rounded; for example, 71.6 becomes 72.
    setUpWeightValueAdapter(minWeight, maxWeight, Math.round(userWeightGoal.getWeightGoal()));
    setUpRecommendedGoldAdapter(userWeightGoal);
    updateAgainstGoalSelectedTitle(getString(R.string.setting_weight_original));
    setUpAgainstGoldAdapter(userWeightGoal);

    mainView.setVisibility(View.VISIBLE);
    btnSave.setVisibility(View.VISIBLE);

    // The starting goal is the weight at goal setting, converted to pounds below for imperial
    // users. It stays until a wheel or recommendation choice replaces it.
    weightGoalSelected = userWeightGoal.getWeightInfo().getWeightAtGoalSetting();

    switch (userWeightGoal.getWeightInfo().getMeasurement()) {
      case METRIC:
        tvGoldWeightUnit.setText(getString(R.string.weight_kg));
        break;
      case IMPERIAL:
        tvGoldWeightUnit.setText(getString(R.string.weight_lbs));
        weightGoalSelected = ScaleOperatorHelper.convertKgToLb(weightGoalSelected);
        break;
    }
    wheelWeightSelected = weightGoalSelected;
    // Each load starts out measuring against the original weight when one exists.
    weightGoalType = isHasOriginalWeight ? WeightGoalType.ORIGINAL : WeightGoalType.CURRENT;
  }

  /**
   * Called by the presenter after a successful save: hands the returned goal to the caller and
   * closes the screen.
   */
  @Override
  public void showUpdateUserWeightGoal(UserWeightGoal userWeightGoal) {
    Intent intent = new Intent();
    intent.putExtra(WEIGHT_GOAL_DATA, userWeightGoal);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @OnClick({R.id.tvSkip, R.id.btnSave})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvSkip:
        // Skipping returns no data, so the caller can tell a skip apart from a save.
        setResult(Activity.RESULT_CANCELED);
        finish();
        break;
      case R.id.btnSave:
        updateUserWeightGoal(weightGoalSelected);
        break;
    }
  }

  @Override
  public void onScroll(float v, int i, int i1, @Nullable SettingWeightAdapter.SettingWeightViewHolder settingWeightViewHolder,
      @Nullable SettingWeightAdapter.SettingWeightViewHolder t1) {
  }

  @Override
  public void onCurrentItemChanged(@Nullable SettingWeightAdapter.SettingWeightViewHolder viewHolder, int adapterPosition) {
    if (viewHolder != null) {
      weightGoalSelected = (data.get(adapterPosition)).getValue();
      wheelWeightSelected = weightGoalSelected;
      viewHolder.showText();
      isFromRecommended = false;
    }
  }

  @Override
  public void onScrollStart(@NonNull SettingWeightAdapter.SettingWeightViewHolder settingWeightViewHolder, int i) {
    settingWeightViewHolder.hideText();
  }

  @Override
  public void onScrollEnd(@NonNull SettingWeightAdapter.SettingWeightViewHolder settingWeightViewHolder, int i) {

  }

  /**
   * Searches linearly for an exact integer match. Values outside the range fall back to the last
   * index; for example, 150 in a list ending at 120 lands on 120.
   */
  protected int findTargetPosition(int target, List<SettingHeightListItem> data) {
    for (int i = 0; i < data.size(); i++) {
      SettingHeightListItem item = data.get(i);
      if (item.getValue() == target) {
        return i;
      }
    }
    return data.size() - 1;
  }

  /**
   * Percent is attached only when it is not negative, so a goal above the current weight logs the
   * weight alone.
   */
  private void trackWeightGoal(String screenName, float weight, float percent) {
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.INTERACTION.getValue());
    bundle.putFloat(AnalyticManager.AnalyticParam.WEIGHT.getValue(), weight);
    if(percent >= 0) {
      bundle.putFloat(AnalyticManager.AnalyticParam.PERCENT.getValue(), percent);
    }
    AnalyticManager.getInstance(this).trackViewScreen(screenName, bundle);
  }

  public void trackViewScreen(String screenName) {
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.INTERACTION.getValue());
    AnalyticManager.getInstance(this).trackViewScreen(screenName, bundle);
  }

  @Override
  public void trackViewScreen() {
    trackViewScreen("Revive_Weight_Goal");
  }

  private void trackUpdateGoal(String screenName) {
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.INTERACTION.getValue());
    AnalyticManager.getInstance(this).trackViewScreen(screenName, bundle);
  }

  /**
   * Turns a reduction percentage into a goal weight: 15 percent of 80 kg gives (85/100) times 80,
   * which is 68 kg.
   */
  private float calValue(float nummberPercent, float userWeight){
    return ((100 - nummberPercent) / 100) * userWeight;
  }

  /**
   * Works in pounds. The current weight is always converted, and the goal only when the unit is
   * metric, so both share a unit. For example, 200 lb now and a 180 lb goal give (20 times 100)
   * divided by 200, a 10 percent loss.
   */
  private void updateAnalytic(float weight){
    float userWeight = userWeightGoal.getWeightInfo().getUserWeight();
    userWeight = ScaleOperatorHelper.convertKgToLb(userWeight);
    if(userWeightGoal.getWeightInfo().getMeasurement() == SettingValue.METRIC){
      weight = ScaleOperatorHelper.convertKgToLb(weight);
    }
    float percent = ((userWeight - weight) * 100)/userWeight;
    if(isFirstTime) {
      trackWeightGoal("Revive_First_Weight_Goal", weight, percent);
    }

    trackWeightGoal("Revive_Weight_Edit_Goal_Weight", weight, percent);
    trackWeightGoal("Revive_Weight_Edit_Goal_Percent", weight, percent);
    if(isFromPath) {
      trackWeightGoal("Revive_Weight_Goal_Edit", weight, percent);
    } else {
      trackViewScreen("Me_Edit_Goal_Reset_Goal");
    }
    // Extra reset events are sent only when the goal is measured against the current weight.
    if(weightGoalType == WeightGoalType.CURRENT) {
      trackWeightGoal("Revive_Weight_Reset_Goal_Weight", weight, percent);
      trackWeightGoal("Revive_Weight_Reset_Goal_Percent", weight, percent);
      if(isFromPath) {
        trackViewScreen("Revive_Path_Reset_Goal");
      }
    }
    // A save from a recommendation logs the generic and the specific set events without a weight;
    // a manual save logs the weight with percent 0.
    if(isFromRecommended) {
      trackUpdateGoal("Revive_Weight_Set_Goal_Recommended");
      trackUpdateGoal(analyticSetType);
    } else {
      trackWeightGoal("Revive_Weight_Set_Goal", weight, 0);
    }
  }
}
