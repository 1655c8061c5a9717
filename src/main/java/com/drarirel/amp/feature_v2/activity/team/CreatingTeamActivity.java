/*
 * Screen where the user types a team name for an activity and submits it to create a team. The
 * activity model arrives as a serializable intent extra. It fills the top banner and the
 * description, and it supplies the id passed to the presenter's createTeam and joinTeam calls. A
 * text watcher keeps the character counter, the error row and the create button in step with the
 * typed name. The presenter reports back through onTeamCreated, onTeamExists and onTeamJoined.
 * Creation opens the invitation screen only when the team can hold more than one member, and both
 * creation and joining close this screen.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.activity.utils.TopBannerViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.InvitationData;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

public class CreatingTeamActivity extends BaseActivity implements CreatingTeamContract.View, TopBannerViewHolder.TopBannerViewHolderListener {

    /**
     * Counted on the raw, untrimmed text, so 41 characters (spaces included) turns the counter red
     * and keeps the button disabled.
     */
    private static final int MAX_TEAM_NAME = 40;

    /**
     * Shared key: start writes the activity under it and readActivityFromIntent reads it back.
     */
    private static final String EXTRA_ACTIVITY = "ACTIVITY";

    @BindView(R.id.topBanner)
    RelativeLayout topBanner;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.btnCreateTeam)
    Button btnCreateTeam;
    @BindView(R.id.counterView)
    TextView counterView;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.errorView)
    LinearLayout errorView;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.imgError)
    ImageView imgError;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    /**
     * Must be set before setupViews and onCreateTeam run, because both use it directly;
     * onTeamCreated and onTeamLinkClick tolerate null.
     */
    private Activity activity;
    /**
     * Built after the intent is read and given this view, so its network callbacks report back to
     * this screen.
     */
    private CreatingTeamContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_create_layout);
        // Binding has to come before setupViews, which touches every bound view; the result goes
        // into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        // The activity must be read before setupViews, which binds the banner and formats the
        // description from it.
        readActivityFromIntent();
        presenter = new CreatingTeamPresenter(this);
        setupViews();
    }

    private void readActivityFromIntent() {
        activity = (Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY);
    }

    private void setupViews() {
        TopBannerViewHolder viewHolder = new TopBannerViewHolder(topBanner);
        viewHolder.bind(activity, this);

        // Starts disabled because the field is empty; only the text watcher enables it.
        btnCreateTeam.setEnabled(false);

        tvDesc.setText(String.format(ResourceUtils.getString(R.string.team_create_desc), activity.getMaxTeamSize()));
        // The counter starts at a length of 0 against the 40 limit and is rewritten on each edit.
        counterView.setText(String.format(ResourceUtils.getString(R.string.character_counter), 0, MAX_TEAM_NAME));
        counterView.setTypeface(FontUtils.getDMSansRegular());

        edtContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Length of the whole field, including leading and trailing spaces.
                int textLength = edtContent.length();
                // Any earlier error, including a team-exists message from onTeamExists, is hidden
                // as soon as the user edits.
                errorView.setVisibility(View.INVISIBLE);

                counterView.setText(String.format(ResourceUtils.getString(R.string.character_counter), textLength, MAX_TEAM_NAME));
                // Over the limit, for example 41 characters, the counter turns red and semibold
                // and the length error is shown; at 40 or fewer the normal style returns.
                if (textLength > MAX_TEAM_NAME) {
                    counterView.setTextColor(ResourceUtils.getColor(R.color.brand_primary_founders_red));
                    counterView.setTypeface(FontUtils.getDMSansSemiBold());
                    errorView.setVisibility(View.VISIBLE);
                    tvStatus.setText(ResourceUtils.getString(R.string.team_create_error));
                } else {
                    counterView.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
                    counterView.setTypeface(FontUtils.getDMSansRegular());
                    errorView.setVisibility(View.INVISIBLE);
                }

                // Enabled only for 1 to MAX_TEAM_NAME characters. The limit counts untrimmed
                // text, and the trimmed name that onCreateTeam sends must not be empty.
                btnCreateTeam.setEnabled(edtContent.getText().toString().trim().length() != 0 && textLength <= MAX_TEAM_NAME);
            }
        });
    }

    /**
     * Other screens open this one here. REORDER_TO_FRONT brings an already running instance
     * forward rather than adding another.
     */
    public static void start(Context context, Activity activity) {
        Intent intent = new Intent(context, CreatingTeamActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_ACTIVITY, activity);
        context.startActivity(intent);
    }

    @Override
    public void onInfoClick(Activity activity) {
        // Nothing to handle
    }

    @Override
    public void onTeamCreated(InvitationData data) {
        // Team size is the capacity, so a size of 1 leaves no one to invite.
        Team team = data.getTeam();
        // If team size is 1, don't show invitation screen.
        if (team.getTeamSize() > 1) {
            // Passes activity id 0 when the activity is missing.
            InvitationTeamActivity.start(this, data, activity != null ? activity.getId() : 0);
        }
        // Finishes in both cases, so going back does not return to the creation form.
        finish();
    }

    @Override
    public void onTeamExists(Team team) {
        // The error row shown here is hidden again by the text watcher on the next edit.
        errorView.setVisibility(View.VISIBLE);
        // If team over size or completed, don't allow to join
        if (team.getTotalMembers() == team.getTeamSize() || team.getTeamProgress() >= team.getTeamTarget()) {
            tvStatus.setText(ResourceUtils.getString(R.string.team_exist_not_join_error));
        } else {
            // Otherwise the message embeds a clickable semibold join link naming the team, and
            // tapping it calls onTeamLinkClick.
            Spannable clickableSpannable = SpannableUtils
                    .createClickableSemiBoldSpannable(String.format(ResourceUtils.getString(R.string.join_content), team.getTeamName()),
                            view -> onTeamLinkClick(team, view));
            // expandTemplate puts the spannable in place of the template's ^1 placeholder and
            // keeps its click span.
            CharSequence errorSpanned = TextUtils.expandTemplate(ResourceUtils.getString(R.string.team_exist_error),
                    clickableSpannable);
            tvStatus.setText(errorSpanned);
            // LinkMovementMethod is needed for the clickable span to receive taps.
            tvStatus.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Stays disabled until the name is edited, because the text watcher is the only place that
        // enables it again.
        btnCreateTeam.setEnabled(false);
    }

    private void onTeamLinkClick(Team team, View view) {
        if (activity != null) {
            // Joining needs the activity id; without an activity the tap only redraws the view.
            presenter.joinTeam(activity.getId(), team.getId());
        }
        // Forces the tapped text view to redraw.
        view.invalidate();
    }

    @Override
    public void onTeamJoined(int activityId, Team team) {
        // Only closes the screen; the presenter posts the refresh notifications after this call.
        finish();
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.btnCreateTeam)
    public void onCreateTeam() {
        // The binding class's debounced listener calls this; the presenter shows progress and
        // answers through the callbacks above.
        presenter.createTeam(activity.getId(), edtContent.getText().toString().trim());
    }

}
