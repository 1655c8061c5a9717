/*
 * Renders a settings screen in a RecyclerView from a list of SettingListItem and picks one of
 * three row layouts from each item's setting type: a block of notification toggles, an on/off row
 * shared by MFA and biometric auth, or a metric/imperial choice. The enum ordinal serves as the
 * view type, and onCreateViewHolder turns it back into the enum with values(), so the two methods
 * stay in step. The notification and measurement holders write user changes back into the shared
 * data list, and every holder reports changes to the V2SettingAdapterListener. Binding detaches a
 * widget's listener before setting its state and reattaches it afterwards, so state set by the
 * code is not reported as a user change.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.V2ToggleButtonView;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class V2SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only for string lookups in the MFA row; row layouts are inflated with the parent's
     * context.
     */
    private Context context;
    /**
     * Held by reference, not copied, so the setValue calls made by the holders also change the
     * caller's items.
     */
    private List<SettingListItem> data;
    /**
     * Called from the holder callbacks, and nearly every call site dereferences it directly, so it
     * must be non-null before the user can interact with a row.
     */
    private V2SettingAdapterListener listener;

    public V2SettingAdapter(Context context, List<SettingListItem> data, V2SettingAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls the position-based methods
        // below, which index data without a null check.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps the ordinal back with values()[viewType]; for example, an item
        // of type MEASUREMENT returns MEASUREMENT's ordinal, which becomes MEASUREMENT again
        // there.
        return data.get(position).getSettingType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingListItem item = data.get(position);
        SettingListItem.SettingType type = item.getSettingType();
        // Each cast relies on onCreateViewHolder having built the matching holder for this view
        // type; MFA and BIOMETRIC_AUTH share MfaViewHolder.
        switch (type) {
            case NOTIFICATION:
                ((NotificationViewHolder) holder).bindNotifications(item, position);
                break;

            case MFA:
            case BIOMETRIC_AUTH:
                ((MfaViewHolder) holder).bindMfa(item);
                break;

            case MEASUREMENT:
                ((MeasurementViewHolder) holder).bindMeasurement(item, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the inverse of getItemViewType; a view type outside the enum's range throws
        // ArrayIndexOutOfBoundsException here.
        SettingListItem.SettingType type = SettingListItem.SettingType.values()[viewType];
        switch (type) {
            case NOTIFICATION:
                // attachToRoot is false because RecyclerView attaches the row itself, while the
                // parent still supplies the layout params.
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_setting_notification_item, parent, false));

            case MFA:
            case BIOMETRIC_AUTH:
                return new MfaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_setting_mfa_item, parent, false));

            case MEASUREMENT:
                return new MeasurementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_setting_measurement_item, parent, false));
        }

        return null;
    }

    public void setData(List<SettingListItem> data) {
        this.data = data;
        // Replacing the list invalidates every position, so all visible rows are rebound through
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    /**
     * One on/off row whose label text, label color and toggle background follow the checked state;
     * MFA and biometric rows differ only in the setting type this holder passes to the listener.
     */
    class MfaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOnOff)
        TextView tvOnOff;
        @BindView(R.id.tgOnOff)
        ToggleButton tgOnOff;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvSettingTitle)
        TextView tvSettingTitle;

        public MfaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs only for user changes, because bindMfa attaches it after setting the initial state.
         * It recolors the label the same way bindMfa does, then reports the new state with the
         * item's type; for example, switching a biometric row on sends (true, BIOMETRIC_AUTH).
         */
        private void onToggleChanged(SettingListItem item, CompoundButton buttonView, boolean isChecked) {
            if (tgOnOff.isChecked()) {
                tvOnOff.setText(context.getResources().getString(R.string.toggle_on));
                // The on color is passed through ProgramManager.resolveColor, while the off color
                // is used as it is.
                tvOnOff.setTextColor(ProgramManager.getInstance().resolveColor(ResourceUtils.getColor(R.color.accessible_blue)));

            } else {
                tvOnOff.setText(context.getResources().getString(R.string.toggle_off));
                tvOnOff.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            }

            listener.onMfaSettingChanged(isChecked, item.getSettingType());
        }

        public void bindMfa(SettingListItem item) {
            tvSettingTitle.setText(item.getTitle());
            tvDesc.setText(item.getDescription());

            // A recycled holder may still carry the previous row's listener; clearing it first
            // stops setChecked from reporting a change for the wrong item.
            tgOnOff.setOnCheckedChangeListener(null);
            tgOnOff.setChecked(item.isEnabled());

            // This repeats onToggleChanged's label logic once for the bound state, because no
            // listener is attached yet to do it.
            if (tgOnOff.isChecked()) {
                tvOnOff.setText(context.getResources().getString(R.string.toggle_on));
                tvOnOff.setTextColor(ProgramManager.getInstance().resolveColor(ResourceUtils.getColor(R.color.accessible_blue)));

            } else {
                tvOnOff.setText(context.getResources().getString(R.string.toggle_off));
                tvOnOff.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            }

            // The lambda captures this item, so later toggles report the type of the row last
            // bound to this holder.
            tgOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleChanged(item, buttonView, isChecked));

            // A new StateListDrawable is built on every bind. States are matched in the order they
            // are added, so the checked entry must come before the wildcard, which matches any
            // state; in reverse order the toggle would always show the off drawable.
            StateListDrawable background = new StateListDrawable();
            Drawable toggledOnBg = ResourceUtils.getDrawable(R.drawable.toggle_switch_on);
            // SRC_IN keeps the drawable's shape and paints its visible pixels with the resolved
            // blue.
            toggledOnBg.setColorFilter(ProgramManager.getInstance().resolveColor(ResourceUtils.getColor(R.color.accessible_blue)), PorterDuff.Mode.SRC_IN);
            background.addState(new int[]{android.R.attr.state_checked}, toggledOnBg);
            background.addState(StateSet.WILD_CARD, ResourceUtils.getDrawable( R.drawable.toggle_switch_off));
            tgOnOff.setBackground(background);
        }
    }

    /**
     * Holds four category toggles and an "all" toggle whose checked state is derived from the
     * categories.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAll)
        TextView tvAll;
        @BindView(R.id.tgButtonAll)
        V2ToggleButtonView tgButtonAll;
        @BindView(R.id.tvPath)
        TextView tvPath;
        @BindView(R.id.tgButtonPath)
        V2ToggleButtonView tgButtonPath;
        @BindView(R.id.tvInbox)
        TextView tvInbox;
        @BindView(R.id.tgButtonInbox)
        V2ToggleButtonView tgButtonInbox;
        @BindView(R.id.tvSurvey)
        TextView tvSurvey;
        @BindView(R.id.tgButtonSurvey)
        V2ToggleButtonView tgButtonSurvey;
        @BindView(R.id.lineChat)
        View lineChat;
        @BindView(R.id.rlChat)
        RelativeLayout rlChat;
        @BindView(R.id.tvChat)
        TextView tvChat;
        @BindView(R.id.tgButtonChat)
        V2ToggleButtonView tgButtonChat;

        /**
         * Kept as a field so that bindNotifications and updateAllToggle can detach it and reattach
         * the same instance; onToggled reports the new state for all categories through a single
         * callback.
         */
        private final V2ToggleButtonView.V2ToggleButtonViewListener allToggleButtonHandler = new V2ToggleButtonView.V2ToggleButtonViewListener() {
            @Override
            public void onToggled(boolean isOn) {
                if (listener != null) {
                    listener.onAllNotificationChanged(isOn);
                }
            }

            @Override
            public void onClicked() {
                // String.valueOf(true).toUpperCase() gives "TRUE", so the listener receives either
                // "TRUE" or "FALSE".
                listener.onNotificationSettingChanged(UserSetting.SettingType.ALL_NOTIFICATION_SETTING, String.valueOf(tgButtonAll.isOn()).toUpperCase());
            }
        };

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * After a single toggle changes, "all" is recomputed from chat, inbox, survey and path, as
         * at bind. The handler is removed around setChecked so this recomputation is not
         * reported as a user toggle of "all".
         */
        private void updateAllToggle() {
            tgButtonAll.setListener(null);
            tgButtonAll.setChecked(tgButtonChat.isOn() && tgButtonInbox.isOn() && tgButtonSurvey.isOn() && tgButtonPath.isOn());
            tgButtonAll.setListener(allToggleButtonHandler);
        }

        /**
         * Sets the four category toggles from the item's user settings and derives "all". Entries
         * whose type is not chat, path, survey or inbox set no toggle, but they still count toward
         * "all" unless they are habit settings.
         */
        public void bindNotifications(SettingListItem item, int position) {
            List<UserSetting> lsUserSetting = item.getUserSettings();
            // "all" starts TRUE, and any counted entry that is not TRUE turns it FALSE. For
            // example, chat TRUE, path FALSE and habit FALSE give FALSE because of path, while an
            // empty list leaves "all" on.
            SettingValue allSetting = SettingValue.TRUE; // check with all notification every time get data
            for (UserSetting userSetting : lsUserSetting) {
                // Habit settings are left out of both the "all" computation and the toggles.
                if (userSetting.getSettingType() == UserSetting.SettingType.HABIT_NOTIFICATION_SETTING) {
                    continue;
                }

                if (userSetting.getSettingType() != null && userSetting.getSettingValue() != SettingValue.TRUE) {
                    allSetting = SettingValue.FALSE;
                }

                // Entries with a null type have already been excluded from "all"; they stop here
                // because a switch on a null enum throws.
                if (userSetting.getSettingType() == null)
                    continue;

                switch (userSetting.getSettingType()) {
                    case CHAT_NOTIFICATION_SETTING:
                        tvChat.setText(userSetting.getSettingDescription());

                        tgButtonChat.setListener(null);
                        tgButtonChat.setChecked(userSetting.getSettingValue() == SettingValue.TRUE);
                        // The listener captures this userSetting and position. onToggled reports
                        // the new value by setting id, writes it into data.get(position), then
                        // recomputes "all"; onClicked reports the type with "TRUE" or "FALSE".
                        tgButtonChat.setListener(new V2ToggleButtonView.V2ToggleButtonViewListener() {
                            @Override
                            public void onToggled(boolean isOn) {
                                // The value is read from the toggle's current state rather than
                                // from the isOn argument.
                                SettingValue onOff = tgButtonChat.isOn() ? SettingValue.TRUE : SettingValue.FALSE;
                                listener.onSettingValueChanged(userSetting.getId(), onOff);
                                // setValue goes to the row's single SettingListItem, not to the
                                // UserSetting, so the item holds the value of whichever category
                                // was toggled last.
                                data.get(position).setValue(onOff);

                                updateAllToggle();
                            }

                            @Override
                            public void onClicked() {
                                listener.onNotificationSettingChanged(userSetting.getSettingType(), String.valueOf(tgButtonChat.isOn()).toUpperCase());
                            }
                        });
                        break;

                    case PATH_NOTIFICATION_SETTING:
                        tvPath.setText(userSetting.getSettingDescription());

                        tgButtonPath.setListener(null);
                        tgButtonPath.setChecked(userSetting.getSettingValue() == SettingValue.TRUE);
                        // Same steps as the chat toggle, for the path setting; the survey and
                        // inbox cases below repeat the pattern.
                        tgButtonPath.setListener(new V2ToggleButtonView.V2ToggleButtonViewListener() {
                            @Override
                            public void onToggled(boolean isOn) {
                                SettingValue onOff = tgButtonPath.isOn() ? SettingValue.TRUE : SettingValue.FALSE;
                                listener.onSettingValueChanged(userSetting.getId(), onOff);
                                data.get(position).setValue(onOff);

                                updateAllToggle();
                            }

                            @Override
                            public void onClicked() {
                                listener.onNotificationSettingChanged(userSetting.getSettingType(), String.valueOf(tgButtonPath.isOn()).toUpperCase());
                            }
                        });
                        break;

                    case SURVEY_NOTIFICATION_SETTING:
                        tvSurvey.setText(userSetting.getSettingDescription());

                        tgButtonSurvey.setListener(null);
                        tgButtonSurvey.setChecked(userSetting.getSettingValue() == SettingValue.TRUE);
                        tgButtonSurvey.setListener(new V2ToggleButtonView.V2ToggleButtonViewListener() {
                            @Override
                            public void onToggled(boolean isOn) {
                                SettingValue onOff = tgButtonSurvey.isOn() ? SettingValue.TRUE : SettingValue.FALSE;
                                listener.onSettingValueChanged(userSetting.getId(), onOff);
                                data.get(position).setValue(onOff);

                                updateAllToggle();
                            }

                            @Override
                            public void onClicked() {
                                listener.onNotificationSettingChanged(userSetting.getSettingType(), String.valueOf(tgButtonSurvey.isOn()).toUpperCase());
                            }
                        });
                        break;

                    case INBOX_NOTIFICATION_SETTING:
                        tvInbox.setText(userSetting.getSettingDescription());

                        tgButtonInbox.setListener(null);
                        tgButtonInbox.setChecked(userSetting.getSettingValue() == SettingValue.TRUE);
                        tgButtonInbox.setListener(new V2ToggleButtonView.V2ToggleButtonViewListener() {
                            @Override
                            public void onToggled(boolean isOn) {
                                SettingValue onOff = tgButtonInbox.isOn() ? SettingValue.TRUE : SettingValue.FALSE;
                                listener.onSettingValueChanged(userSetting.getId(), onOff);
                                data.get(position).setValue(onOff);

                                updateAllToggle();
                            }

                            @Override
                            public void onClicked() {
                                listener.onNotificationSettingChanged(userSetting.getSettingType(), String.valueOf(tgButtonInbox.isOn()).toUpperCase());
                            }
                        });
                        break;
                }
            }

            // The handler is detached first and attached only after the computed state is applied.
            tgButtonAll.setListener(null);
            // "all" is on only when every counted entry was TRUE.
            tgButtonAll.setChecked(allSetting == SettingValue.TRUE);
            tgButtonAll.setListener(allToggleButtonHandler);
        }
    }

    /**
     * A radio group choosing metric or imperial; each change is reported, stored in the row's item
     * and saved through AMPShareprefer.
     */
    class MeasurementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioGroup)
        RadioGroup rdGMeasurement;
        @BindView(R.id.rbText)
        RadioButton rbImperial;
        @BindView(R.id.rbEmail)
        RadioButton rbMetric;

        public MeasurementViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The choice is decided from rbMetric alone, so any state in which metric is not checked,
         * including neither button checked, becomes IMPERIAL. The steps run in this order: report
         * by setting id, update data at the bound position, then persist.
         */
        private void onUnitChanged(SettingListItem item, int position, RadioGroup group, int checkId) {
            if (rbMetric.isChecked()) {
                listener.onSettingValueChanged(item.getSettingId(), SettingValue.METRIC);
                data.get(position).setValue(SettingValue.METRIC);
                AMPShareprefer.updateUserSettingValue(SettingValue.METRIC);

            } else {
                listener.onSettingValueChanged(item.getSettingId(), SettingValue.IMPERIAL);
                data.get(position).setValue(SettingValue.IMPERIAL);
                AMPShareprefer.updateUserSettingValue(SettingValue.IMPERIAL);
            }
        }

        public void bindMeasurement(SettingListItem item, int position) {

            // Cleared so that neither the setChecked calls below nor a listener left over from
            // another row fires onUnitChanged.
            rdGMeasurement.setOnCheckedChangeListener(null);
            // A value that is neither METRIC nor IMPERIAL leaves both buttons unchecked; inside
            // the group, checking one button unchecks the other.
            rbMetric.setChecked(item.getValue() == SettingValue.METRIC);
            rbImperial.setChecked(item.getValue() == SettingValue.IMPERIAL);

            // The lambda captures the item and position from this bind; a recycled holder gets a
            // new lambda the next time it is bound.
            rdGMeasurement.setOnCheckedChangeListener((group, checkId) -> onUnitChanged(item, position, group, checkId));
        }
    }

    /**
     * MFA toggles call onMfaSettingChanged; each category toggle and the unit choice call
     * onSettingValueChanged with a setting id; the "all" toggle calls onAllNotificationChanged;
     * toggle clicks call onNotificationSettingChanged with "TRUE" or "FALSE".
     */
    public interface V2SettingAdapterListener {
        void onMfaSettingChanged(boolean isOn, SettingListItem.SettingType settingType);
        void onSettingValueChanged(int settingId, SettingValue value);
        void onAllNotificationChanged(boolean isOn);
        void onNotificationSettingChanged(UserSetting.SettingType settingType, String newValue);
    }
}
