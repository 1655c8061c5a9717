/*
 * Turns the row models into two kinds of rows, chosen by each model's Section: a device row that
 * asks the listener to open the device screen, and a settings row with three number fields. The
 * view type is the section's ordinal, and onCreateViewHolder maps it back through values(). On
 * every keystroke the settings row checks its fields and enables Save only for a valid range that
 * differs from the bound one. Save passes the parsed numbers to the listener, which makes the
 * request and later calls setModels, and that rebinds all rows. setListener must be called before
 * any row is clicked, because the holders call the listener directly.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class ConnectCareBloodGlucoseSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  /**
   * Held by reference; in the fragment this is the view model's own list, which buildModels clears
   * and refills.
   */
  private List<ConnectCareBloodGlucoseSettingModel> models;
  private ConnectCareBloodGlucoseSettingAdapterListener listener;

  /**
   * Listener for stuff happening in the adapter.
   */
  public interface ConnectCareBloodGlucoseSettingAdapterListener {
    void openDeviceScreen();
    void saveTargetRange(int fromBg, int toBg, int rangeGoal);
  }

  class DeviceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llDevice)
    LinearLayout llDevice;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.llClose)
    LinearLayout llClose;

    DeviceViewHolder(Context context, ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_device, parent, false));
      ButterKnife.bind(this, itemView);
      // The border color comes from the program's themed background color, set once when the row
      // is created.
      ResourceUtils.setButtonStrokeColor(llDevice, ProgramManager.getInstance().getThemedBackgroundColor());
      llContent.setOnClickListener(this::onContentClick);
      // The close control is always hidden on this screen.
      llClose.setVisibility(View.GONE);
    }

    private void onContentClick(View view) {
      // Assumes setListener has already been called on the adapter.
      listener.openDeviceScreen();
    }
  }

  class SettingsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlTarget)
    RelativeLayout rlTarget;
    @BindView(R.id.tvResetRange)
    TextView tvResetRange;
    @BindView(R.id.etFromBG)
    EditText etFromBG;
    @BindView(R.id.etToBG)
    EditText etToBG;
    @BindView(R.id.etRangeGoal)
    EditText etRangeGoal;
    @BindView(R.id.btSave)
    Button btSave;

    /**
     * Range from the last bindModel; the text watcher compares the typed values against it to
     * decide whether Save is enabled.
     */
    private BGMTargetRange targetRange;

    SettingsViewHolder(Context context, ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_setting_item, parent, false));
      ButterKnife.bind(this, itemView);

      // One shared watcher on all three fields, so any edit checks all three values again.
      etFromBG.addTextChangedListener(textWatcher);
      etToBG.addTextChangedListener(textWatcher);
      etRangeGoal.addTextChangedListener(textWatcher);
    }

    void bindModel(ConnectCareBloodGlucoseSettingModel model) {
      // Stored before the setText calls, because each setText fires the watcher, which reads this
      // field. Only after the third setText does the watcher see all three new values together.
      this.targetRange = model.getTargetRange();

      // Saved values are shown only if a range exists and its updated-at is set; otherwise all
      // three fields get the defaults from BGMTargetRange.
      if (this.targetRange != null && !this.targetRange.isUpdatedAtUnset()) {
        etFromBG.setText(String.valueOf(targetRange.getBgMin()));
        etToBG.setText(String.valueOf(targetRange.getBgMax()));
        etRangeGoal.setText(String.valueOf(targetRange.getRangeGoal()));
      } else {
        etFromBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMin()));
        etToBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMax()));
        etRangeGoal.setText(String.valueOf(BGMTargetRange.fetchDefaultGoal()));
      }
    }

    @OnClick({R.id.btSave, R.id.tvResetRange, R.id.tvResetGoal})
    void onClick(View view) {
      switch (view.getId()) {
        case R.id.btSave:
          // NumberUtils.toInt gives 0 for empty or non-integer text, so "" or "7.5" is read as 0
          // and the range check then decides.
          int fromBG = NumberUtils.toInt(etFromBG.getText().toString());
          int toBG = NumberUtils.toInt(etToBG.getText().toString());
          int rangeGoal = NumberUtils.toInt(etRangeGoal.getText().toString());

          // An invalid set is dropped here without feedback; the red borders come from the
          // watcher. This check does not compare against the bound range, unlike the enabled state
          // of the button.
          if (BGMTargetRange.isValidRangeSettings(fromBG, toBG, rangeGoal)) {
            listener.saveTargetRange(fromBG, toBG, rangeGoal);
          }
          break;
        case R.id.tvResetRange:
          // Resets only the two range fields; the goal keeps whatever was typed. Each setText runs
          // the watcher again.
          etFromBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMin()));
          etToBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMax()));
          break;
        case R.id.tvResetGoal:
          etRangeGoal.setText(String.valueOf(BGMTargetRange.fetchDefaultGoal()));
          break;
        default:
      }
    }

    // Marks invalid inputs and only enables saving for a valid range that differs from the current one.
    private TextWatcher textWatcher = new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Parsed the same way as on Save, so the button state and the saved values agree on how
        // the text is read.
        int fromBG = NumberUtils.toInt(etFromBG.getText().toString());
        int toBG = NumberUtils.toInt(etToBG.getText().toString());
        int rangeGoal = NumberUtils.toInt(etRangeGoal.getText().toString());

        // An inverted range marks both fields red, whatever their own validity; for example from
        // 150 and to 100 gives two red borders even if each value passes on its own.
        if (fromBG > toBG) {
          etFromBG.setBackgroundResource(R.drawable.invalid_input_border);
          etToBG.setBackgroundResource(R.drawable.invalid_input_border);
        } else {
          if (!BGMTargetRange.isValidBloodGlucoseValue(fromBG)) {
            etFromBG.setBackgroundResource(R.drawable.invalid_input_border);
          } else {
            etFromBG.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);
          }

          if (!BGMTargetRange.isValidBloodGlucoseValue(toBG)) {
            etToBG.setBackgroundResource(R.drawable.invalid_input_border);
          } else {
            etToBG.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);
          }
        }

        if (!BGMTargetRange.isValidRangeGoalValue(rangeGoal)) {
          etRangeGoal.setBackgroundResource(R.drawable.invalid_input_border);
        } else {
          etRangeGoal.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);
        }


        // For example, if the bound range is null, any valid triple enables Save. If the typed
        // values equal the bound ones, differsFrom returns false and Save stays disabled.
        btSave.setEnabled(BGMTargetRange.isValidRangeSettings(fromBG, toBG, rangeGoal)
            && (targetRange == null || targetRange.differsFrom(fromBG, toBG, rangeGoal)));
      }
    };
  }

  /**
   * Creates an adapter for the recycler view.
   */
  public ConnectCareBloodGlucoseSettingAdapter(Context context,
      List<ConnectCareBloodGlucoseSettingModel> models) {
    this.context = context;
    this.models = models;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    // viewType is the ordinal from getItemViewType, so values()[viewType] gives back the same
    // section.
    ConnectCareBloodGlucoseSettingModel.Section section = ConnectCareBloodGlucoseSettingModel.Section.values()[viewType];

    switch (section) {
      case DEVICE:
        viewHolder = new DeviceViewHolder(context, parent);
        break;
      case TARGET_SETTING:
        viewHolder = new SettingsViewHolder(context, parent);
        break;
      default:
        viewHolder = null;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Only settings rows need data; a device row is set up entirely in its constructor.
    ConnectCareBloodGlucoseSettingModel item = models.get(position);
    ConnectCareBloodGlucoseSettingModel.Section section = item.getType();

    switch (section) {
      case TARGET_SETTING:
        ((SettingsViewHolder) viewHolder).bindModel(item);
        break;
      default:
    }
  }

  @Override
  public int getItemCount() {
    // A null list is shown as an empty list with no rows.
    if (models != null) {
      return models.size();
    } else {
      return 0;
    }
  }

  @Override
  public int getItemViewType(int position) {
    return models.get(position).getType().ordinal();
  }

  /**
   * Sets a listener for stuff happening in the adapter.
   */
  public void setListener(ConnectCareBloodGlucoseSettingAdapterListener listener) {
    this.listener = listener;
  }

  /**
   * Sets the model objects being managed by the adapter.
   */
  public void setModels(List<ConnectCareBloodGlucoseSettingModel> models) {
    this.models = models;
    // Rebinds every row, so the settings fields are reset to the model's range and any unsaved
    // edits are lost.
    notifyDataSetChanged();
  }
}
