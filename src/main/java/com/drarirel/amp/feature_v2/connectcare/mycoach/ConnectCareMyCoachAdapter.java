/*
 * Turns a list of MyCoachModel rows into views for the My Coach screen. getItemViewType reports
 * each row type's enum ordinal, and onCreateViewHolder turns that number back into the type with
 * Type.values(), so the two always agree on which holder to build. onBindViewHolder switches on
 * the same type and casts the holder to the matching class. Row clicks are passed on to the
 * listener interface, which the fragment implements. The coach-info row reads the shared
 * association cache and keeps its expanded state in the model, so the state survives recycling.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.RowConnectCareAppointmentBinding;
import com.drarirel.amp.databinding.RowConnectCareGroupCoachingBinding;
import com.drarirel.amp.feature_v2.connectcare.CoachInfoViewHolder;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.feature_v2.connectcare.mycoach.views.ConnectCareCoachInfoView;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Shows the My Coach screen as one list of MyCoachModel rows. Each row's type selects both the
 * view holder that is created and how it is bound. The listener must be set with setListener
 * before any row is clicked, because the click handlers call it without a null check.
 */
class ConnectCareMyCoachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view holders are inner classes rather than static ones, so AppointmentViewHolder.bind
     * can reach this context to load the coach image.
     */
    private Context context;
    private ConnectCareMyCoachAdapterListener listener;
    /**
     * setModels and the constructor store the caller's list itself. The fragment's item decoration
     * reads the same list through getModels to look up row types and the last position.
     */
    private List<MyCoachModel> models;

    /**
     * Only holds the schedule and chat buttons; onBindViewHolder attaches their click handlers on
     * every bind.
     */
    class AppointmentHeaderViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llSchedule;
        LinearLayout llChat;

        AppointmentHeaderViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_appointment_header, parent, false));
            llSchedule = itemView.findViewById(R.id.llSchedule);
            llChat = itemView.findViewById(R.id.llChat);
        }
    }

    class GroupCoachingViewHolder extends RecyclerView.ViewHolder {

        RowConnectCareGroupCoachingBinding binding;

        GroupCoachingViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_group_coaching, parent, false));
            binding = RowConnectCareGroupCoachingBinding.bind(itemView);
        }
    }

    /**
     * Has no bind method and no case in onBindViewHolder, because its whole text is built once in
     * the constructor.
     */
    class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSuggest;


        public SuggestionViewHolder(Context context, ViewGroup parent) {

            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_suggest_schedule, parent, false));
            tvSuggest = itemView.findViewById(R.id.tvSuggest);

            // The schedule phrase becomes semi-bold and dark grey, and expandTemplate then puts it
            // in place of the ^1 marker in the suggestion sentence.
            Spannable span = SpannableUtils.createColoredSpannable(
                    ResourceUtils.getString(R.string.connect_care_coach_schedule),
                    new SemiBoldSpan(),
                    ResourceUtils.getColor(R.color.neutral_grayscale_900));

            tvSuggest.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.connect_care_coach_suggest_text), span));
        }
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        RowConnectCareAppointmentBinding binding;

        AppointmentViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_appointment, parent, false));
            binding = RowConnectCareAppointmentBinding.bind(itemView);
        }

        /**
         * Resets every field of the row from the model, so a recycled holder shows nothing left
         * over from an earlier appointment.
         */
        void bind(MyCoachModel model) {
            // The placeholder is set first, so it stays in place when there is no attendee or the
            // attendee is not a coach, instead of an earlier row's photo.
            binding.ivAvatar.setImageDrawable(ResourceUtils.getDrawable(R.drawable.placeholder_profile_with_circle));

            ConnectCareAppointment.Attendee attendee = model.getAppointment().getCoachAttendee();
            // When there is no coach attendee the name stays empty, and the duration text is still
            // formatted.
            String coachName = "";
            if (attendee != null) {
                coachName = attendee.getName();
                ConnectCareCoach coach = attendee.asCoach();
                if (coach != null) {
                    ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, coach);
                }
            }
            // The template is filled with the duration first and the coach name second.
            String text = String.format(ResourceUtils.getString(R.string.connect_care_duration_with_coach),
                    model.getAppointment().getDuration(),
                    coachName);
            binding.tvCoach.setText(text);

            Calendar startTime = model.getAppointment().getStartTimeCalendar();
            String date = DateUtil.formatCalendarNullable(startTime, "EEEE, MMMM d, yyyy");
            String start = DateUtil.formatCalendarNullable(startTime, "hh:mm a");
            // The same calendar is moved forward by the duration to give the end time. For
            // example, a 09:30 start with 45 minutes gives "09:30 AM - 10:15 AM". Both times are
            // formatted before and after this call, so the order matters.
            startTime.add(Calendar.MINUTE, model.getAppointment().getDurationMinutes());
            String hourRange = start + " - " + DateUtil.formatCalendarNullable(startTime, "hh:mm a");

            binding.tvDate.setText(date);
            binding.tvDuration.setText(hourRange);

        }
    }


    class AppointmentSubHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;

        AppointmentSubHeaderViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_appointment_subheader, parent, false));
            // ButterKnife.bind fills the @BindView field tvText through the matching generated
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        void bind(String text) {
            tvText.setText(text);
        }
    }


    public ConnectCareMyCoachAdapter(Context context, List models) {

        this.context = context;
        this.models = models;
    }

    public List getModels() {
        return models;
    }

    public void setListener(ConnectCareMyCoachAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Every row is rebound after the swap, because notifyDataSetChanged gives no detail about
     * which rows changed.
     */
    public void setModels(List models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no positions before models are
        // set.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyCoachModel model = models.get(position);

        // The position is copied into a local so the coach-info listener below can capture it and
        // refresh that row.
        int fixedPosition = position;
        switch (model.getType()) {

            case HEADER:
                final AppointmentHeaderViewHolder headerViewHolder = (AppointmentHeaderViewHolder) viewHolder;

                // Click handlers are attached again on each bind, so a recycled holder always
                // calls back for its current row.
                headerViewHolder.llSchedule.setOnClickListener(view -> {
                    onScheduleClick(view);
                });
                headerViewHolder.llChat.setOnClickListener(view -> {
                    onChatClick(view);
                });
                break;

            case GROUP_COACHING:
                GroupCoachingViewHolder groupCoachingViewHolder = (GroupCoachingViewHolder) viewHolder;

                groupCoachingViewHolder.binding.llViewSessions.setOnClickListener(this::onViewSessionsClick);

                break;
            case APPOINTMENT:
                AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) viewHolder;

                appointmentViewHolder.bind(model);
                // The listeners capture this bind's model, so a tap reschedules or adds a note for
                // the appointment shown right now. Tapping the whole row means reschedule, and
                // tapping tvAction means compose a note.
                appointmentViewHolder.itemView.setOnClickListener(view -> {
                    onRowClick(model, view);
                });
                appointmentViewHolder.binding.tvAction.setOnClickListener(view -> {
                    onNoteClick(model, view);
                });


                break;
            case SUB_HEADER:
                AppointmentSubHeaderViewHolder subHeaderViewHolder = (AppointmentSubHeaderViewHolder) viewHolder;

                subHeaderViewHolder.bind(model.getText());
                break;
            case COACH_INFO:
                final CoachInfoViewHolder coachInfoViewHolder = (CoachInfoViewHolder) viewHolder;
                // Expanded state is read from the model, not the view, so a recycled or rebound
                // holder shows what the user last chose.
                coachInfoViewHolder.setExpanded(model.isExpanded());
                coachInfoViewHolder.getCoachView().setListener(new ConnectCareCoachInfoView.ConnectCareCoachInfoViewListener() {
                    @Override
                    public void onLessClick() {

                        // Less and More only flip the flag on the model and ask for this one row
                        // to be rebound; onBindViewHolder then applies the flag through
                        // setExpanded.
                        model.setExpanded(false);
                        notifyItemChanged(fixedPosition);
                    }

                    @Override
                    public void onMoreClick() {
                        model.setExpanded(true);
                        notifyItemChanged(fixedPosition);
                    }
                });

                // Only the first cached association is shown. If the cache is empty, the holder is
                // left unbound.
                List<ConnectCareCoachMemberAssociation> associations = SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList();
                if (CollectionUtils.isNotEmpty(associations)) {
                    coachInfoViewHolder.bindCoach(associations.get(0));
                }


            default:
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // This is the reverse of getItemViewType: the ordinal picks back the enum constant. For
        // example, if a row's type has ordinal 4, values()[4] gives that same type back here.
        MyCoachModel.Type type =  MyCoachModel.Type.values()[viewType];

        switch (type) {
            case HEADER:
                return new AppointmentHeaderViewHolder(context, viewGroup);
            case GROUP_COACHING:
                return new GroupCoachingViewHolder(context, viewGroup);
            case SUGGESTION:
                return new SuggestionViewHolder(context, viewGroup);
            case APPOINTMENT:
                return new AppointmentViewHolder(context, viewGroup);
            case SUB_HEADER:
                return new AppointmentSubHeaderViewHolder(context, viewGroup);
            case COACH_INFO:
                // Unlike the other holders, this one is built from the context alone, without the
                // parent view group.
                return new CoachInfoViewHolder(context);
            default:
                return null;
        }
    }

    /**
     * The View argument is not used. Only the row's appointment is passed on to the listener.
     */
    private void onRowClick(MyCoachModel model, View view) {
        listener.onReschedule(model.getAppointment());
    }

    private void onNoteClick(MyCoachModel model, View view) {
        listener.onComposeNote(model.getAppointment());
    }

    private void onScheduleClick(View view) {
        listener.onSchedule();
    }

    private void onChatClick(View view) {
        listener.onChat();
    }

    private void onViewSessionsClick(View view) {
        listener.onViewGroupSessions();
    }

    interface ConnectCareMyCoachAdapterListener {

        void onReschedule(ConnectCareAppointment appointment);

        void onComposeNote(ConnectCareAppointment appointment);

        void onSchedule();

        void onChat();

        void onViewGroupSessions();
    }
}
